/*
 * Binds a Chapter to an INSERT into the Chapter table, keeping a reference to the DAO so
 * sectionList can be serialized with its converter.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.Chapter;

public final class ChapterInsertionAdapter extends EntityInsertionAdapter<Chapter> {
    public final ChapterDaoImpl dao;

    public ChapterInsertionAdapter(ChapterDaoImpl dao, RoomManager manager) {
        super(manager);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception; nullif turns
        // an id of 0 into NULL so the database assigns one, while an id of 7 is inserted as 7.
        return "INSERT OR ABORT INTO `Chapter` (`subjectId`,`chapterId`,`chapterName`,`sectionList`,`totalQuestion`,`practicedNumber`,`accuracy`,`id`,`isExpanded`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Chapter value) {
        // Indexes 1 to 9 follow the column order in the query text, so reordering either side
        // requires changing the other.
        statement.bindLong(1, value.getSubjectId());
        if (value.getChapterId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2,value.getChapterId());
        }
        if (value.getChapterName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3,value.getChapterName());
        }
        String sectionJson = this.dao.converter.sectionsToJson(value.getSectionList());
        if (sectionJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4,sectionJson);
        }
        statement.bindLong(5,value.getTotalQuestion());
        statement.bindLong(6,value.getPracticedNumber());
        statement.bindLong(7,value.getAccuracy());
        statement.bindLong(8, value.getId());
        // The boolean is stored as 1 or 0.
        int expanded = value.isExpanded() ? 1 : 0;
        statement.bindLong(9,expanded);
    }
}
