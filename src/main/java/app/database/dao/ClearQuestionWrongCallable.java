/*
 * Wraps one question id and its QuestionDaoImpl in a Callable returning Unit.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the DAO's clear-wrong statement for a single id inside one transaction.
 */
public final class ClearQuestionWrongCallable implements Callable<Unit> {
    public final long id;
    public final QuestionDaoImpl dao;
    public ClearQuestionWrongCallable(QuestionDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }
    @Override
    public Unit call() {
        // The statement belongs to the DAO and is shared, so acquire is paired with the release in
        // the finally block, which runs after the transaction ends.
        SupportSQLiteStatement _stmt = this.dao.clearWrongStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, this.id);
        RoomDatabase database = this.dao.db;
        database.beginTransaction();
        try {
            // If this throws, the transaction ends unsuccessfully and the change is rolled back.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            this.dao.clearWrongStatement.release(_stmt);
        }
    }
}
