/*
 * Binds a Question entity onto a reusable INSERT statement, so each insert writes one Question
 * row. Nullable text fields become SQL NULL and booleans become 1 or 0. The option and user-answer
 * lists first go through the owning QuestionDaoImpl's converter to JSON text.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.Question;

public final class QuestionInsertAdapter extends EntityInsertionAdapter<Question> {
    /**
     * Owning DAO, used here only to reach its listConverters for the two list columns.
     */
    public final QuestionDaoImpl dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, Question entity) {
        statement.bindLong(1, entity.getSubjectId());
        if (entity.getChapterId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getChapterId());
        }
        if (entity.getSectionId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSectionId());
        }
        statement.bindLong(4, entity.getQuestionType());
        if (entity.getQuestionTypeName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getQuestionTypeName());
        }
        if (entity.getQuestion() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getQuestion());
        }
        // A null JSON result from the converter is written as SQL NULL rather than as text.
        String optionJson = dao.listConverters.questionOptionsToJson(entity.getOption());
        if (optionJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, optionJson);
        }
        if (entity.getExplain() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getExplain());
        }
        String userAnswerJson = dao.listConverters.questionOptionsToJson(entity.getUserAnswer());
        if (userAnswerJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, userAnswerJson);
        }
        statement.bindLong(10, entity.getUserAnswerIsRight());
        // Booleans are stored as integers: isCollect true binds 1 and false binds 0.
        statement.bindLong(11, entity.isCollect() ? 1 : 0);
        statement.bindLong(12, entity.isWrong() ? 1 : 0);
        statement.bindLong(13, entity.getId());
    }

    public QuestionInsertAdapter(QuestionDaoImpl dao, RoomManager database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without a key of
        // its own and the database assigns one. OR ABORT makes a conflicting insert fail with an
        // exception.
        return "INSERT OR ABORT INTO `Question` (`subjectId`,`chapterId`,`sectionId`,`questionType`,`questionTypeName`,`question`,`option`,`explain`,`userAnswer`,`userAnswerIsRight`,`isCollect`,`isWrong`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
