/*
 * Binds a Chapter to an UPDATE that overwrites all its columns in the row with the same id, using
 * the DAO's converter to turn sectionList into JSON text.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.Chapter;

public final class ChapterUpdateAdapter extends EntityDeletionOrUpdateAdapter<Chapter> {

    public final ChapterDaoImpl dao;

    public ChapterUpdateAdapter(ChapterDaoImpl dao, RoomManager manager) {
        super(manager);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception; a WHERE clause that matches no
        // row simply updates nothing.
        return "UPDATE OR ABORT `Chapter` SET `subjectId` = ?,`chapterId` = ?,`chapterName` = ?,`sectionList` = ?,`totalQuestion` = ?,`practicedNumber` = ?,`accuracy` = ?,`id` = ?,`isExpanded` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Chapter value) {
        statement.bindLong(1, value.getSubjectId());
        if (value.getChapterId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getChapterId());
        }

        if (value.getChapterName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getChapterName());
        }

        String sectionJson = this.dao.converter.sectionsToJson(value.getSectionList());
        if (sectionJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sectionJson);
        }

        statement.bindLong(5, value.getTotalQuestion());
        statement.bindLong(6, value.getPracticedNumber());
        statement.bindLong(7, value.getAccuracy());
        // The id is bound twice, at 8 as the new value and at 10 to find the row, so a Chapter
        // with id 5 runs SET id = 5 WHERE id = 5 and keeps its key.
        statement.bindLong(8, value.getId());
        int expanded = value.isExpanded() ? 1 : 0;
        statement.bindLong(9, expanded);
        statement.bindLong(10, value.getId());
    }
}
