/*
 * Reusable SQL statement that removes every SectionExt row. It takes no parameters, so callers
 * bind nothing before executing it.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class DeleteAllSectionExtStatement extends SharedSQLiteStatement {
    public DeleteAllSectionExtStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "Delete From SectionExt ";
    }
}
