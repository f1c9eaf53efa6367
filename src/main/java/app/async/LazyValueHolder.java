package app.async;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * 統一管理對「同一個值」的存取。
 */
public abstract class LazyValueHolder {
    /**
     * Every load goes through this host for its access and state checks and for the source that
     * creates values.
     */
    public final RoomDatabase host;

    // 標記共用的值目前是否已被取用。
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    /**
     * Created at most once, on the first get() that finds it null; later shared uses return this
     * same instance.
     */
    public volatile SupportSQLiteStatement value;

    public LazyValueHolder(RoomDatabase host) {
        this.host = host;
    }


    // 子類別提供用來建立值的 SQL。
    public abstract String createQuery();

    /**
     * Only the caller that flips inUse from false to true gets the shared value; anyone else
     * gets a fresh, unshared one.
     */
    public SupportSQLiteStatement get() {
        host.assertNotMainThread();

        // 共用的值尚未被取用時就用它，否則另外建立一個新的。
        if (inUse.compareAndSet(false, true)) {
            if (value == null) {
                value = load();
            }

            return value;
        } else {
            return load();
        }
    }


    /**
     * The query is read before the checks run, so createQuery() is called even when a check throws.
     */
    public final SupportSQLiteStatement load() {
        String query = createQuery();
        host.assertNotMainThread();
        host.assertNotSuspendingTransaction();

        return host.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    // 歸還共用的值後，下一次 get() 可以再使用它。
    public void release(SupportSQLiteStatement resource) {
        // Compared by identity, so only the shared instance frees the slot; returning a fresh copy
        // does nothing.
        if (resource == value) {
            inUse.set(false);
        }
    }
}
