/*
 * Reusable UPDATE setting a chapter's totalQuestion, selected by numeric id; placeholder 1 is the
 * count and placeholder 2 the id.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdateTotalQuestionStatement extends SharedSQLiteStatement {

    public UpdateTotalQuestionStatement(RoomManager manager) {
        super(manager);
    }

    @Override
    public String createQuery() {
        return "UPDATE Chapter SET totalQuestion = ? WHERE id = ?";
    }
}
