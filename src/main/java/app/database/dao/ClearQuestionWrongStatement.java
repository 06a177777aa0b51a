/*
 * Reusable SQL statement that clears the wrong flag of one question. The question's id is the
 * single bound parameter.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class ClearQuestionWrongStatement extends SharedSQLiteStatement {
    public ClearQuestionWrongStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE question set isWrong = 0 WHERE id = ?";
    }
}
