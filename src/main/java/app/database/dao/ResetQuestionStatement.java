/*
 * Resets every question row, because there is no WHERE clause. userAnswer becomes the text '[]'
 * and the three flags become 0.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class ResetQuestionStatement extends SharedSQLiteStatement {
    public ResetQuestionStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE question set userAnswer ='[]',userAnswerIsRight = 0,isCollect = 0,isWrong=0";
    }
}
