/*
 * Reusable UPDATE of a chapter's practice count and accuracy, matched by its chapterId text;
 * ChapterDaoImpl.updateProgress binds the three placeholders in order.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;

public final class UpdateByChapterStatement extends SharedSQLiteStatement {

    public UpdateByChapterStatement(RoomManager manager) {
        super(manager);
    }

    @Override
    public String createQuery() {
        return "UPDATE Chapter SET practicedNumber = ?,accuracy = ?  WHERE chapterId = ?";
    }
}
