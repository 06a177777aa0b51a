/*
 * Reusable statement that moves one question to another chapter. Parameter 1 is the new chapterId
 * and parameter 2 is the question id.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdateQuestionChapterStatement extends SharedSQLiteStatement {
    public UpdateQuestionChapterStatement(RoomManager __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Question SET chapterId =? WHERE id = ?";
    }
}
