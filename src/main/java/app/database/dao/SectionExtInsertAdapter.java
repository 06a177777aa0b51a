/*
 * Binds a SectionExt onto a reusable INSERT. A null sectionId becomes SQL NULL, and the three
 * counters and the id bind as integers in column order.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.SectionExt;

public final class SectionExtInsertAdapter extends EntityInsertionAdapter<SectionExt> {
    @Override
    public final void bind(SupportSQLiteStatement statement, SectionExt entity) {
        if (entity.getSectionId() != null) {
            statement.bindString(1, entity.getSectionId());
        } else {
            statement.bindNull(1);
        }
        statement.bindLong(2, entity.getLastQuestionIndex());
        statement.bindLong(3, entity.getRightCount());
        statement.bindLong(4, entity.getWrongCount());
        statement.bindLong(5, entity.getId());
    }

    public SectionExtInsertAdapter(RoomManager database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif maps an id of 0 to NULL, so a new record gets a database-assigned id. OR ABORT
        // makes a conflicting insert throw.
        return "INSERT OR ABORT INTO `SectionExt` (`sectionId`,`lastQuestionIndex`,`rightCount`,`wrongCount`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }
}
