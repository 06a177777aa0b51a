/*
 * Implements SectionExtDao by running each operation through CoroutinesRoom. The three writes
 * share one pattern: begin a transaction, run the shared statement or adapter, mark it successful,
 * then end it in finally, so a thrown error rolls the work back. The read builds a query, maps the
 * first cursor row to a SectionExt and releases its resources afterwards. The insert, update and
 * delete helpers are created once per DAO and reused across calls.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnerel.accountants.database.RoomManager;
import com.velnerel.accountants.database.table.SectionExt;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SectionExtDaoImpl implements SectionExtDao {
    public final RoomDatabase database;
    public final DeleteAllSectionExtStatement deleteAllStatement;
    public final SectionExtInsertAdapter insertAdapter;
    public final SectionExtUpdateAdapter updateAdapter;

    public SectionExtDaoImpl(RoomManager __db) {
        this.database = __db;
        this.insertAdapter = new SectionExtInsertAdapter(__db);
        this.updateAdapter = new SectionExtUpdateAdapter(__db);
        this.deleteAllStatement = new DeleteAllSectionExtStatement(__db);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {
        // Passing true runs the Callable in Room's transaction mode, and the explicit begin and
        // end calls below frame the work.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The shared statement is acquired before the transaction and released in finally
                // after it ends, so the next call can reuse it.
                SupportSQLiteStatement _stmt = SectionExtDaoImpl.this.deleteAllStatement.acquire();
                SectionExtDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this call, endTransaction would roll the delete back.
                    SectionExtDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SectionExtDaoImpl.this.database.endTransaction();
                    SectionExtDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object update(SectionExt record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SectionExtDaoImpl.this.database.beginTransaction();
                try {
                    // handle runs the UPDATE for the record's id and its changed-row count is
                    // discarded, so an id with no matching row updates nothing and raises no
                    // error.
                    SectionExtDaoImpl.this.updateAdapter.handle(record);
                    SectionExtDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SectionExtDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object insert(SectionExt record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SectionExtDaoImpl.this.database.beginTransaction();
                try {
                    // The insert uses OR ABORT, so a constraint conflict throws. The transaction
                    // then ends without success and the exception reaches the caller.
                    SectionExtDaoImpl.this.insertAdapter.insert(record);
                    SectionExtDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SectionExtDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object findBySectionId(String sectionId, Continuation<? super SectionExt> $completion) {
        // The query is built and bound on the calling thread before execution. A null sectionId
        // binds NULL, which `sectionId = NULL` never matches, so the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SectionExt  WHERE sectionId = ?", 1);
        if (sectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sectionId);
        }
        // false runs the query outside a transaction. The cancellation signal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SectionExt>() {
            @Override // java.util.concurrent.Callable
            public SectionExt call() {
                Cursor _cursor = DBUtil.query(SectionExtDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of
                    // reading a wrong index.
                    int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    int _cursorIndexOfLastQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestionIndex");
                    int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
                    int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    SectionExt _result = null;
                    // Only the first row is read. With no row the method returns null, and any
                    // further rows with the same sectionId are ignored.
                    if (_cursor.moveToFirst()) {
                        String tmpSectionId;
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            tmpSectionId = null;
                        } else {
                            tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                        }
                        _result = new SectionExt(tmpSectionId, _cursor.getInt(_cursorIndexOfLastQuestionIndex), _cursor.getInt(_cursorIndexOfRightCount), _cursor.getInt(_cursorIndexOfWrongCount));
                        // id is not a constructor argument, so it is set after construction.
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping throws, which
                    // returns the query to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
