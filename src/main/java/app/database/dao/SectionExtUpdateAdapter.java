/*
 * Binds a SectionExt onto a reusable UPDATE that rewrites all five columns of the row whose id
 * matches the entity's id.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.SectionExt;

public final class SectionExtUpdateAdapter extends EntityDeletionOrUpdateAdapter<SectionExt> {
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
        // The id is bound twice, once as the new value and once as the WHERE key. For id 7 this
        // runs SET id = 7 WHERE id = 7, so the key never changes.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
    }

    public SectionExtUpdateAdapter(RoomManager database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `SectionExt` SET `sectionId` = ?,`lastQuestionIndex` = ?,`rightCount` = ?,`wrongCount` = ?,`id` = ? WHERE `id` = ?";
    }
}
