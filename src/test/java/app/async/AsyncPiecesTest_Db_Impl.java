/*
 * The Room implementation for AsyncPiecesTest.Db, found by the Db_Impl name. It has an open helper
 * whose version-1 callbacks create and migrate nothing, an invalidation tracker with no tables,
 * and a clearAllTables that does nothing.
 */
package app.async;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What Room's builder loads for AsyncPiecesTest.Db: a bare open helper. */
public class AsyncPiecesTest_Db_Impl extends AsyncPiecesTest.Db {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The in-memory builder passes a null name, so this helper opens an in-memory database in
        // which the tests' statements compile and run.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {}

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {}
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this);
    }

    @Override
    public void clearAllTables() {}
}
