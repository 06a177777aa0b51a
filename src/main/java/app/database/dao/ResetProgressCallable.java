package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the DAO's answer update statement for a single id inside one transaction.
 */
public final class ResetProgressCallable implements Callable<Unit> {
    public final long id;
    public final QuestionDaoImpl dao;
    public ResetProgressCallable(QuestionDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }
    @Override
    public Unit call() {
        // Both locals refer to the same shared statement, so the statement acquired is the one
        // released.
        SharedSQLiteStatement sharedStatement = this.dao.answerUpdateStatement;
        SharedSQLiteStatement releasingStatement = this.dao.answerUpdateStatement;
        SupportSQLiteStatement _stmt = sharedStatement.acquire();
        int _argIndex = 1;
        // Only one argument is bound: the id at position 1.
        _stmt.bindLong(_argIndex, this.id);
        RoomDatabase database = this.dao.db;
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the release, and both run even if the update throws.
            database.endTransaction();
            releasingStatement.release(_stmt);
        }
    }
}
