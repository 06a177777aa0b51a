/*
 * Reusable UPDATE of practicedNumber and accuracy that selects the row by numeric id, not
 * chapterId; placeholders bind in that order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdatePracticeStatement extends SharedSQLiteStatement {

    public UpdatePracticeStatement(RoomManager manager) {
        super(manager);
    }

    @Override
    public String createQuery() {
        return "UPDATE Chapter SET practicedNumber = ?, accuracy = ? WHERE id = ?";
    }
}
