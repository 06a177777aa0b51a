/*
 * Reusable statement that sets the collect flag of one question. Parameter 1 is the flag value and
 * parameter 2 is the question id.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdateQuestionCollectStatement extends SharedSQLiteStatement {
    public UpdateQuestionCollectStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE question set isCollect = ? WHERE id = ?";
    }
}
