/*
 * Opens the app's SQLite database for RoomManager and hands out its three DAOs. createOpenHelper
 * wires a RoomOpenHelper delegate that can create, drop and validate the Question, Chapter and
 * SectionExt tables, and that forwards create, open and destructive-migration events to the
 * registered callbacks. Each DAO getter builds its implementation on the first call under this
 * object's lock and returns the same object afterwards. clearAllTables deletes every row of the
 * three tables in one transaction, then checkpoints and vacuums the file.
 */
package com.velnerel.accountants.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ChapterDao;
import app.database.dao.ChapterDaoImpl;
import app.database.dao.QuestionDao;
import app.database.dao.QuestionDaoImpl;
import app.database.dao.SectionExtDao;
import app.database.dao.SectionExtDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor would generate for RoomManager (no processor runs in this
 * build): Room.databaseBuilder(...).build() loads this class by name. Schema version 1 holds the
 * tables of the three entities; the asset accountants_db (src/main/sql/accountants_db.sql) must
 * have exactly this schema, or opening it fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
    /**
     * md5 of the three CREATE TABLE statements below. Also stored in the asset's room_master_table;
     * change both together with the schema.
     */
    static final String IDENTITY_HASH = "4f5a0bbeca78472e6e75311de45b52de";

    // Null until questionDao is first called; volatile so the unlocked check in the getter sees a
    // DAO that another thread finished constructing.
    private volatile QuestionDao _questionDao;

    // Same lazy, volatile pattern as _questionDao, set by chapterDao.
    private volatile ChapterDao _chapterDao;

    // Same lazy, volatile pattern as _questionDao, set by sectionExtDao.
    private volatile SectionExtDao _sectionExtDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the schema version this delegate describes; RoomOpenHelper compares it with the
        // file's version when deciding whether to create or migrate.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column order, types and NOT NULL flags here must agree with onValidateSchema
                // below, or a database created by this method would fail its own validation. Every
                // column is NOT NULL, and id is the AUTOINCREMENT primary key of each table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`subjectId` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `questionType` INTEGER NOT NULL, `questionTypeName` TEXT NOT NULL, `question` TEXT NOT NULL, `option` TEXT NOT NULL, `explain` TEXT NOT NULL, `userAnswer` TEXT NOT NULL, `userAnswerIsRight` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `isWrong` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`subjectId` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `sectionList` TEXT NOT NULL, `totalQuestion` INTEGER NOT NULL, `practicedNumber` INTEGER NOT NULL, `accuracy` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isExpanded` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SectionExt` (`sectionId` TEXT NOT NULL, `lastQuestionIndex` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `wrongCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table keeps the identity hash in a single row with id 42; INSERT OR
                // REPLACE overwrites that row rather than adding a second, and RoomOpenHelper
                // checks the stored hash on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // The three entity tables are dropped before callbacks hear
                // onDestructiveMigration; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Question`");
                db.execSQL("DROP TABLE IF EXISTS `Chapter`");
                db.execSQL("DROP TABLE IF EXISTS `SectionExt`");
                // mCallbacks stays null when no callback was added to the builder, so each
                // forwarding loop checks for null first.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker is set up on it before any
                // callback receives onOpen.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are removed before a migration touches the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Capacity 13 equals the Question table's column count, just as 9 and 5 do for
                // Chapter and SectionExt below.
                final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(13);
                _columnsQuestion.put("subjectId", column("subjectId", "INTEGER", 0));
                _columnsQuestion.put("chapterId", column("chapterId", "TEXT", 0));
                _columnsQuestion.put("sectionId", column("sectionId", "TEXT", 0));
                _columnsQuestion.put("questionType", column("questionType", "INTEGER", 0));
                _columnsQuestion.put("questionTypeName", column("questionTypeName", "TEXT", 0));
                _columnsQuestion.put("question", column("question", "TEXT", 0));
                _columnsQuestion.put("option", column("option", "TEXT", 0));
                _columnsQuestion.put("explain", column("explain", "TEXT", 0));
                _columnsQuestion.put("userAnswer", column("userAnswer", "TEXT", 0));
                _columnsQuestion.put("userAnswerIsRight", column("userAnswerIsRight", "INTEGER", 0));
                _columnsQuestion.put("isCollect", column("isCollect", "INTEGER", 0));
                _columnsQuestion.put("isWrong", column("isWrong", "INTEGER", 0));
                // id is the only column with primary key position 1; every other column has 0,
                // meaning it is not part of the key.
                _columnsQuestion.put("id", column("id", "INTEGER", 1));
                // Tables are checked in the order Question, Chapter, SectionExt, and the first
                // invalid result is returned at once, so a Question mismatch hides any later one.
                // The label names the table and entity class in the failure message.
                final RoomOpenHelper.ValidationResult _resultQuestion = validate(db, "Question", "Question(com.velnerel.accountants.database.table.Question)", _columnsQuestion);
                if (!_resultQuestion.isValid) {
                    return _resultQuestion;
                }
                final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(9);
                _columnsChapter.put("subjectId", column("subjectId", "INTEGER", 0));
                _columnsChapter.put("chapterId", column("chapterId", "TEXT", 0));
                _columnsChapter.put("chapterName", column("chapterName", "TEXT", 0));
                _columnsChapter.put("sectionList", column("sectionList", "TEXT", 0));
                _columnsChapter.put("totalQuestion", column("totalQuestion", "INTEGER", 0));
                _columnsChapter.put("practicedNumber", column("practicedNumber", "INTEGER", 0));
                _columnsChapter.put("accuracy", column("accuracy", "INTEGER", 0));
                _columnsChapter.put("id", column("id", "INTEGER", 1));
                _columnsChapter.put("isExpanded", column("isExpanded", "INTEGER", 0));
                final RoomOpenHelper.ValidationResult _resultChapter = validate(db, "Chapter", "Chapter(com.velnerel.accountants.database.table.Chapter)", _columnsChapter);
                if (!_resultChapter.isValid) {
                    return _resultChapter;
                }
                final HashMap<String, TableInfo.Column> _columnsSectionExt = new HashMap<String, TableInfo.Column>(5);
                _columnsSectionExt.put("sectionId", column("sectionId", "TEXT", 0));
                _columnsSectionExt.put("lastQuestionIndex", column("lastQuestionIndex", "INTEGER", 0));
                _columnsSectionExt.put("rightCount", column("rightCount", "INTEGER", 0));
                _columnsSectionExt.put("wrongCount", column("wrongCount", "INTEGER", 0));
                _columnsSectionExt.put("id", column("id", "INTEGER", 1));
                return validate(db, "SectionExt", "SectionExt(com.velnerel.accountants.database.table.SectionExt)", _columnsSectionExt);
            }
        };
        // The same hash is given as both the current and the legacy identity hash, so the stored
        // hash has exactly one accepted value.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        // config.name is the database file name; the callback built above receives the create,
        // open, upgrade and downgrade events for it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The configured factory is Room's asset-copying wrapper, so createFromAsset takes effect.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Every column is NOT NULL with no default; only id is part of the primary key.
     */
    private static TableInfo.Column column(String name, String type, int primaryKeyPosition) {
        // The null is the column's default value, and CREATED_FROM_ENTITY records that the
        // expectation comes from the entity rather than from the file.
        return new TableInfo.Column(name, type, true, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /**
     * Compares a table as found in the database with the expected columns (no indices, no foreign
     * keys).
     */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String tableName, String label, HashMap<String, TableInfo.Column> columns) {
        final TableInfo _expected = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read describes the table as it exists in the file; a table that is missing
        // reads with no columns and fails the comparison.
        final TableInfo _existing = TableInfo.read(db, tableName);
        if (!_expected.equals(_existing)) {
            // The message prints both descriptions after the label, so a mismatch in one column
            // type shows up as a difference between the Expected and Found blocks.
            return new RoomOpenHelper.ValidationResult(false, label + ".\n Expected:\n" + _expected + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches exactly these three tables; the empty maps mean there are no FTS
        // shadow tables or views to translate.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Question", "Chapter", "SectionExt");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction: either every table is emptied or, if one
            // delete throws, none of them is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Question`");
            _db.execSQL("DELETE FROM `Chapter`");
            _db.execSQL("DELETE FROM `SectionExt`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a delete threw; the checkpoint copies the write-ahead log into the
            // file so that VACUUM can then rebuild it without the freed pages. VACUUM cannot run
            // inside a transaction, so it is skipped when an outer transaction is still open after
            // endTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so the set is empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared for the single schema version 1.
        return new ArrayList<Migration>();
    }

    @Override
    public QuestionDao questionDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // repeated null check inside the lock makes two threads racing on the first call create
        // only one QuestionDaoImpl.
        if (_questionDao != null) {
            return _questionDao;
        }
        synchronized (this) {
            if (_questionDao == null) {
                _questionDao = new QuestionDaoImpl(this);
            }
            return _questionDao;
        }
    }

    @Override
    public ChapterDao chapterDao() {
        // Same double-checked creation as questionDao, for ChapterDaoImpl.
        if (_chapterDao != null) {
            return _chapterDao;
        }
        synchronized (this) {
            if (_chapterDao == null) {
                _chapterDao = new ChapterDaoImpl(this);
            }
            return _chapterDao;
        }
    }

    @Override
    public SectionExtDao sectionExtDao() {
        // Same double-checked creation as questionDao, for SectionExtDaoImpl.
        if (_sectionExtDao != null) {
            return _sectionExtDao;
        }
        synchronized (this) {
            if (_sectionExtDao == null) {
                _sectionExtDao = new SectionExtDaoImpl(this);
            }
            return _sectionExtDao;
        }
    }
}
