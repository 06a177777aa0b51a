/*
 * Implements ChapterDao against a Room database. Reads build Chapter objects row by row from the
 * Chapter table. Writes go through either a prepared update adapter or a shared UPDATE statement.
 * The suspending methods hand their work to CoroutinesRoom.execute, which runs the Callable under
 * Room's coroutine support and resumes the continuation with its result, while updateProgress runs
 * on the calling thread. Every read and write acquires a statement, uses it once and releases it
 * in a finally block. Each write runs inside its own transaction, so a failure leaves the table
 * unchanged.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.ListConverters;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.Chapter;
import com.velnerel.accountants.database.table.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDaoImpl implements ChapterDao {
    // Database that every query and transaction here runs against; the constructor receives it as
    // a RoomManager, so RoomManager must be a RoomDatabase.
    public final RoomDatabase __db;

    // Writes a whole Chapter row matched by its id; update() is its only caller in this class.
    public final ChapterUpdateAdapter __updateAdapterOfChapter;

    // Shared UPDATE keyed by chapterId, which updateProgress acquires and releases on each call.
    public final UpdateByChapterStatement __preparedStmtOfUpdateByChapter;

    // Converts the sectionList column between JSON text and a list of Section; the adapters reach
    // it through their dao field.
    public final ListConverters converter = ListConverters.INSTANCE;

    // Field initializers run before this body, so converter is already set when the adapters
    // receive this.
    public ChapterDaoImpl(final RoomManager __db) {
        this.__db = __db;
        new ChapterInsertionAdapter(this, __db);
        this.__updateAdapterOfChapter = new ChapterUpdateAdapter(this, __db);
        new UpdateTotalQuestionStatement(__db);
        new UpdatePracticeStatement(__db);
        this.__preparedStmtOfUpdateByChapter = new UpdateByChapterStatement(__db);
    }

    @Override
    public Object update(final Chapter chapter, Continuation<? super Unit> $completion) {
        // The true flag marks this work as a transaction for Room's coroutine dispatch; the
        // Callable still opens and closes the transaction itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter binds every column from chapter and runs the UPDATE; a chapter
                    // whose id matches no row changes nothing and raises no error, since the
                    // affected-row count is ignored.
                    __updateAdapterOfChapter.handle(chapter);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Without a prior setTransactionSuccessful, for example when handle throws,
                    // ending the transaction rolls the update back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getChaptersBySubject(long subjectId, Continuation<? super List<Chapter>> $completion) {
        final String _sql = "SELECT * FROM Chapter WHERE subjectId = ?";
        // Room pools query objects: this one is acquired with one argument slot, and the release
        // must follow in the finally block once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite arguments are numbered from 1, so subjectId fills the single placeholder.
        _statement.bindLong(_argIndex, subjectId);
        // The signal lets cancelling the calling coroutine abort the running query; false below
        // means no transaction is needed for a plain read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {

            @Override
            public List<Chapter> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per query, so a missing column fails with
                    // an exception before any row is read.
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfSectionList = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionList");
                    final int _cursorIndexOfTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestion");
                    final int _cursorIndexOfPracticedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "practicedNumber");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                    // Sized to the row count; no matching rows gives an empty list, never null.
                    final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Chapter _item;
                        final long _tmpSubjectId;
                        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                        final String _tmpChapterId;
                        // Nullable text columns are checked with isNull first, so a NULL cell
                        // yields a null field.
                        if (_cursor.isNull(_cursorIndexOfChapterId)) {
                            _tmpChapterId = null;
                        } else {
                            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        }
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final List<Section> _tmpSectionList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSectionList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSectionList);
                        }
                        // A NULL sectionList reaches jsonToSections as null; what list, if any,
                        // comes back is up to the converter.
                        _tmpSectionList = converter.jsonToSections(_tmp);
                        final int _tmpTotalQuestion;
                        _tmpTotalQuestion = _cursor.getInt(_cursorIndexOfTotalQuestion);
                        final int _tmpPracticedNumber;
                        _tmpPracticedNumber = _cursor.getInt(_cursorIndexOfPracticedNumber);
                        final int _tmpAccuracy;
                        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
                        // The constructor takes only the seven data columns; id and isExpanded are
                        // set afterwards through setters.
                        _item = new Chapter(_tmpSubjectId,_tmpChapterId,_tmpChapterName,_tmpSectionList,_tmpTotalQuestion,_tmpPracticedNumber,_tmpAccuracy);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        // isExpanded is stored as an integer: 0 reads as false and any other
                        // value, say 1 or 2, as true.
                        _tmpIsExpanded = _tmp_1 != 0;
                        _item.setExpanded(_tmpIsExpanded);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor before releasing the statement returns both resources
                    // even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public void updateProgress(final int practicedNumber, final int accuracy, final String chapterId) {
        // Throws when a suspending Room transaction is active and this blocking call would not run
        // inside it.
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so acquire must be paired with the release
        // in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByChapter.acquire();
        int _argIndex = 1;
        // Parameters follow the placeholder order practicedNumber, accuracy, chapterId; the ints
        // are widened to long for binding.
        _stmt.bindLong(_argIndex, practicedNumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accuracy);
        _argIndex = 3;
        // A null chapterId binds NULL, and chapterId = NULL is never true in SQL, so no row is
        // updated.
        if (chapterId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chapterId);
        }
        __db.beginTransaction();
        try {
            // The number of changed rows is discarded; an unknown chapterId is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release happens after the transaction ends, so the statement can be handed out again
            // even if the update threw.
            __preparedStmtOfUpdateByChapter.release(_stmt);
        }
    }

    @Override
    public Object getAllChapters(Continuation<? super List<Chapter>> $completion) {
        final String _sql = "SELECT * FROM Chapter";
        // No placeholders, hence zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Same read path as getChaptersBySubject; any column added to Chapter must be mapped in
        // both loops.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfSectionList = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionList");
                    final int _cursorIndexOfTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestion");
                    final int _cursorIndexOfPracticedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "practicedNumber");
                    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                    final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Chapter _item;
                        final long _tmpSubjectId;
                        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                        final String _tmpChapterId;
                        if (_cursor.isNull(_cursorIndexOfChapterId)) {
                            _tmpChapterId = null;
                        } else {
                            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                        }
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final List<Section> _tmpSectionList;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSectionList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSectionList);
                        }
                        _tmpSectionList = converter.jsonToSections(_tmp);
                        final int _tmpTotalQuestion;
                        _tmpTotalQuestion = _cursor.getInt(_cursorIndexOfTotalQuestion);
                        final int _tmpPracticedNumber;
                        _tmpPracticedNumber = _cursor.getInt(_cursorIndexOfPracticedNumber);
                        final int _tmpAccuracy;
                        _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
                        _item = new Chapter(_tmpSubjectId,_tmpChapterId,_tmpChapterName,_tmpSectionList,_tmpTotalQuestion,_tmpPracticedNumber,_tmpAccuracy);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final boolean _tmpIsExpanded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                        _tmpIsExpanded = _tmp_1 != 0;
                        _item.setExpanded(_tmpIsExpanded);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
