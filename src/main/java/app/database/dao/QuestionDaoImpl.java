/*
 * Reads and updates rows of the Question table for suspending callers. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments by position and passes a Callable to
 * CoroutinesRoom.execute. Most reads share the helpers queryInt, queryIds and queryQuestions,
 * which close the cursor and release the query in a finally block. Each write instead acquires one
 * of the four SharedSQLiteStatement fields, binds it inside the callable, runs it in a transaction
 * and releases it. ClearQuestionWrongCallable does the same for clearWrong by reading db and
 * clearWrongStatement from this object.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.ListConverters;

import com.velnerel.accountants.data.entity.QuestionChapterEntity;
import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.Question;
import com.velnerel.accountants.database.table.QuestionOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements QuestionDao. Suspending methods return whatever CoroutinesRoom.execute returns for the
 * given continuation; writes run as transactions, reads can be cancelled with the coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDaoImpl implements QuestionDao {
    // The database that every query and statement here runs on; ClearQuestionWrongCallable also
    // opens its transaction on it through this field.
    public final RoomDatabase db;

    // Converts the option and userAnswer columns between JSON text and QuestionOption lists, both
    // when rows are mapped in queryQuestions and when updateAnswer writes an answer.
    public final ListConverters listConverters = ListConverters.INSTANCE;

    // Each statement field is compiled once per DAO and reused, so every acquire must be paired
    // with a release before the next call can take it again. This one serves resetAnswers and
    // binds no arguments.
    public final ResetQuestionStatement resetStatement;

    // Serves setCollect, which binds the flag at position 1 and the question id at position 2.
    public final UpdateQuestionCollectStatement collectStatement;

    // Serves updateAnswer, which binds four positions: the answer as JSON, the result value, the
    // wrong flag and the question id.
    public final UpdateQuestionAnswerStatement answerStatement;

    /**
     * Run by ClearQuestionWrongCallable for clearWrong, which binds only the id.
     */
    public final SharedSQLiteStatement clearWrongStatement;

    // Every statement is built against the same RoomManager that becomes db, so their acquires and
    // the transactions around them all use one database.
    public QuestionDaoImpl(final RoomManager __db) {
        this.db = __db;
        this.resetStatement = new ResetQuestionStatement(__db);
        this.collectStatement = new UpdateQuestionCollectStatement(__db);
        this.answerStatement = new UpdateQuestionAnswerStatement(__db);
        this.clearWrongStatement = new ClearQuestionWrongStatement(__db);
    }

    @Override
    public Object resetAnswers(Continuation<? super Unit> $completion) {
        // Passing true makes CoroutinesRoom run the callable as a transaction on the database's
        // write path, with no cancellation signal.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement binds nothing, so it runs exactly as acquired. If
                // executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the change back, while release still hands the statement
                // back for reuse.
                final SupportSQLiteStatement _stmt = resetStatement.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    resetStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getQuestionById(long id, Continuation<? super Question> $completion) {
        // One argument, the id; queryQuestions is asked for a single result, so the continuation
        // gets the Question with this id, or null when no row matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return queryQuestions(_statement, true, $completion);
    }

    @Override
    public Object getQuestionIdsBySection(String sectionId, Continuation<? super List<Long>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Question WHERE sectionId = ?", 1);
        // A null sectionId is bound as NULL, and since "sectionId = NULL" is never true in SQL,
        // such a call yields an empty list rather than an error.
        if (sectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sectionId);
        }
        return queryIds(_statement, $completion);
    }

    @Override
    public Object countAll(Continuation<? super Integer> $completion) {
        // COUNT always returns exactly one row, so queryInt gives the row count, 0 for an empty
        // table, and never null for this query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Question ", 0);
        return queryInt(_statement, $completion);
    }

    @Override
    public Object isCollected(long id, Continuation<? super Boolean> $completion) {
        // Only the first row is read; a stored 0 gives false and any other integer gives true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT isCollect FROM Question WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read calls pass false, so CoroutinesRoom runs them outside a transaction, together with
        // a fresh cancellation signal for this call.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cursor is opened without a copy step and without a signal of its own; the
                // finally block frees both the cursor and the pooled query even when reading
                // throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // No row, or a NULL value, gives null.
                    Boolean _result = null;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0) != 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getChapterStatistics(String chapterId, Continuation<? super QuestionChapterEntity> $completion) {
        // Worked example: a chapter with 10 questions where 4 store userAnswerIsRight 1, 2 store
        // another nonzero value and 4 store 0 gives completeCount 6, rightCount 4 and totalCount
        // 10. totalCount counts every row whose id is nonzero.
        final String _sql = "\n" +
                "SELECT  \n" +
                "  SUM(CASE WHEN userAnswerIsRight != 0 THEN 1 ELSE 0 END) AS completeCount,  \n" +
                "  SUM(CASE WHEN userAnswerIsRight = 1 THEN 1 ELSE 0 END) AS rightCount,\n" +
                "  SUM(CASE WHEN id !=0 THEN 1 ELSE 0 END) AS totalCount\n" +
                "FROM  \n" +
                "  question\n" +
                "  WHERE chapterId = ?\n" +
                "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null chapterId binds NULL, so no row matches, every SUM is NULL and the result becomes
        // QuestionChapterEntity(0, 0, 0).
        if (chapterId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chapterId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<QuestionChapterEntity>() {
            @Override
            public QuestionChapterEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // These strings must match the aliases in the SQL; a misspelled alias makes
                    // getColumnIndexOrThrow throw instead of reading some other column.
                    final int _cursorIndexOfCompleteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completeCount");
                    final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
                    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
                    QuestionChapterEntity _result = null;
                    // The aggregate always yields one row; SUM over no rows is NULL, which getInt
                    // reads as 0.
                    if (_cursor.moveToFirst()) {
                        _result = new QuestionChapterEntity(_cursor.getInt(_cursorIndexOfCompleteCount), _cursor.getInt(_cursorIndexOfRightCount), _cursor.getInt(_cursorIndexOfTotalCount));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getWrongQuestionIds(Continuation<? super List<Long>> $completion) {
        // Only rows storing exactly 1 in isWrong match; the row mapping in queryQuestions instead
        // turns any nonzero isWrong into true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Question WHERE isWrong = 1 ", 0);
        return queryIds(_statement, $completion);
    }

    @Override
    public Object countBySubjects(List<Long> subjectId, Continuation<? super Integer> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Worked example: for ids [3, 7, 9], appendPlaceholders adds "?,?,?", so the SQL ends "IN
        // (?,?,?)", and bindIds fills positions 1 to 3 in list order. The argument count given to
        // acquire is the list size, so the SQL and the bindings stay in step.
        _stringBuilder.append("SELECT COUNT(id) FROM Question WHERE subjectId IN (");
        final int _inputSize = subjectId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        bindIds(_statement, subjectId);
        return queryInt(_statement, $completion);
    }

    @Override
    public Object getQuestionsBySection(String sectionId, Continuation<? super List<Question>> $completion) {
        // Same binding rule as getQuestionIdsBySection, but full rows are mapped and all matches
        // are returned as a list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE sectionId = ?", 1);
        if (sectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sectionId);
        }
        return queryQuestions(_statement, false, $completion);
    }

    @Override
    public Object getCollectedQuestionIds(Continuation<? super List<Long>> $completion) {
        // As with isWrong, only rows storing exactly 1 in isCollect are returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Question WHERE isCollect = 1 ", 0);
        return queryIds(_statement, $completion);
    }

    @Override
    public Object setCollect(final long questionId, final boolean collect, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // true stores 1 and false stores 0, the values getCollectedQuestionIds and
                // getCollectedQuestions filter on.
                final SupportSQLiteStatement _stmt = collectStatement.acquire();
                // Bind positions follow the SQL order: isCollect, then id.
                _stmt.bindLong(1, collect ? 1 : 0);
                _stmt.bindLong(2, questionId);
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    collectStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAnswer(final long questionId, final int userAnswerIsRight, final List<QuestionOption> userAnswer, final boolean isWrong, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the JSON conversion, so if the converter
                // throws, the statement is neither run nor released.
                final SupportSQLiteStatement _stmt = answerStatement.acquire();
                // Bind positions follow the SQL order: userAnswer, userAnswerIsRight, isWrong, id.
                final String _tmp = listConverters.questionOptionsToJson(userAnswer);
                // When the converter gives null, position 1 gets NULL instead of a string.
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                // The int is stored as given, widened to long; getChapterStatistics counts 1 as
                // right and any nonzero value as answered.
                _stmt.bindLong(2, userAnswerIsRight);
                // isWrong becomes 1 or 0, the values getWrongQuestionIds and getWrongQuestions
                // filter on.
                _stmt.bindLong(3, isWrong ? 1 : 0);
                _stmt.bindLong(4, questionId);
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    answerStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object countCorrectBySubjects(List<Long> subjectId, Continuation<? super Integer> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT COUNT(id) FROM Question WHERE subjectId IN (");
        final int _inputSize = subjectId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Counts rows of the listed subjects whose userAnswerIsRight is nonzero, the same test
        // getChapterStatistics uses for completeCount, not the = 1 test of rightCount.
        _stringBuilder.append(") AND userAnswerIsRight!=0");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        bindIds(_statement, subjectId);
        return queryInt(_statement, $completion);
    }

    @Override
    public Object getCollectedQuestions(Continuation<? super List<Question>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE isCollect = 1 ", 0);
        return queryQuestions(_statement, false, $completion);
    }

    @Override
    public Object clearWrong(long questionId, Continuation<? super Unit> $completion) {
        // The callable gets this DAO so it can reach db and clearWrongStatement; true runs it as a
        // transaction like the other writes.
        return CoroutinesRoom.execute(db, true, new ClearQuestionWrongCallable(this, questionId), $completion);
    }

    @Override
    public Object getWrongQuestions(Continuation<? super List<Question>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE isWrong = 1 ", 0);
        return queryQuestions(_statement, false, $completion);
    }

    /**
     * Binds the ids of an IN list, one per placeholder, starting at 1.
     */
    private static void bindIds(final RoomSQLiteQuery _statement, final List<Long> ids) {
        // Positions start at 1 and advance once per element, so the k-th element lands on
        // placeholder k. A null element binds NULL, which no IN comparison matches.
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
    }

    /**
     * Reads the first column of the first row as an Integer; no row or NULL gives null.
     */
    private Object queryInt(final RoomSQLiteQuery _statement, Continuation<? super Integer> $completion) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    Integer _result = null;
                    // Both checks are needed: moveToFirst is false when there are no rows, and
                    // isNull keeps a NULL value from being read as 0.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads the first column of every row as an id. No rows gives an empty list.
     */
    private Object queryIds(final RoomSQLiteQuery _statement, Continuation<? super List<Long>> $completion) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getCount sizes the list up front; moveToNext starts before the first row, so
                    // the loop visits each row once.
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL id becomes a null element in the list, not 0.
                        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Maps Question rows. With single set the continuation gets the first row or null, otherwise
     * the list of all rows (empty when none match).
     */
    private Object queryQuestions(final RoomSQLiteQuery _statement, final boolean single, Continuation<?> $completion) {
        // Returns Object because the same body serves a Question continuation and a List<Question>
        // continuation; single decides which one the result fits.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each column index is looked up once, before the loop, and reused for every
                    // row; a missing column throws before any row is read.
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    final int _cursorIndexOfQuestionTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionTypeName");
                    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
                    final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
                    final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
                    final int _cursorIndexOfUserAnswerIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerIsRight");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfIsWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "isWrong");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // option and userAnswer are taken as raw text, null when the column is
                        // NULL, and listConverters turns them into lists in the constructor call
                        // below.
                        final String _tmpOption = _cursor.isNull(_cursorIndexOfOption) ? null : _cursor.getString(_cursorIndexOfOption);
                        final String _tmpUserAnswer = _cursor.isNull(_cursorIndexOfUserAnswer) ? null : _cursor.getString(_cursorIndexOfUserAnswer);
                        // id is not a constructor argument, so it is set after construction.
                        final Question _item = new Question(
                                _cursor.getLong(_cursorIndexOfSubjectId),
                                _cursor.isNull(_cursorIndexOfChapterId) ? null : _cursor.getString(_cursorIndexOfChapterId),
                                _cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getString(_cursorIndexOfSectionId),
                                _cursor.getInt(_cursorIndexOfQuestionType),
                                _cursor.isNull(_cursorIndexOfQuestionTypeName) ? null : _cursor.getString(_cursorIndexOfQuestionTypeName),
                                _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion),
                                listConverters.jsonToQuestionOptions(_tmpOption),
                                _cursor.isNull(_cursorIndexOfExplain) ? null : _cursor.getString(_cursorIndexOfExplain),
                                listConverters.jsonToQuestionOptions(_tmpUserAnswer),
                                _cursor.getInt(_cursorIndexOfUserAnswerIsRight),
                                _cursor.getInt(_cursorIndexOfIsCollect) != 0,
                                _cursor.getInt(_cursorIndexOfIsWrong) != 0);
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                        // With single, the loop stops at the first row, so getQuestionById returns
                        // after one row even if more rows match.
                        if (single) {
                            return _item;
                        }
                    }
                    // Reached only when the loop ends without an early return: with single and no
                    // rows this gives null, otherwise the full list, empty when nothing matched.
                    return single ? null : _result;
                } finally {
                    // The finally block also runs after the early return, so the cursor and query
                    // are freed on both paths.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, (Continuation<Object>) $completion);
    }
}
