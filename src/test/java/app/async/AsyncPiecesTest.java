/*
 * Robolectric tests for four small helpers: a coroutine context element, SerialExecutor, a
 * LazyValueHolder that hands out Room statements, and a per-thread cipher holder. Most checks use
 * assertSame or assertNotSame, because whether an instance is shared or fresh is the behavior
 * under test.
 */
package app.async;

import static org.junit.Assert.*;

import android.app.Application;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.robolectric.RuntimeEnvironment;
import dynamite.util.AesGcmCipherLocal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import javax.crypto.Cipher;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncPiecesTest {
    @Test
    public void contextElementIsFoundByItsKeyAndRemovedWithIt() {
        ContextElement element = new ContextElement();
        assertSame(element, element.get(ContextElement.key));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(ContextElement.key));
        assertSame(element, element.plus(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void serialExecutorRunsInOrderAndSurvivesThrowingTask() {
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        // The backing executor only queues, so each link of the serial chain is run by hand below.
        SerialExecutor executor = new SerialExecutor(pending::add);
        List<Integer> order = new ArrayList<>();
        executor.execute(() -> order.add(1));
        executor.execute(() -> { throw new IllegalStateException(); });
        executor.execute(() -> order.add(3));
        // Only the first task has been passed on; the next one is handed over only when the
        // running one finishes.
        assertEquals(1, pending.size());
        pending.poll().run();
        // The second task throws to its caller, yet the third is still handed over, as the next
        // poll shows.
        assertThrows(IllegalStateException.class, () -> pending.poll().run());
        pending.poll().run();
        assertEquals(List.of(1, 3), order);
        assertTrue(pending.isEmpty());
        assertNull(executor.active);
    }

    @Test
    public void lazyValueHolderSharesOneStatementAndHandsFreshOneWhileTaken() {
        Db db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Db.class)
                .allowMainThreadQueries().build();
        LazyValueHolder holder = new LazyValueHolder(db) {
            @Override
            public String createQuery() {
                return "SELECT 7";
            }
        };
        // The first get takes the shared statement; while it is out, further gets return fresh
        // ones.
        SupportSQLiteStatement shared = holder.get();
        SupportSQLiteStatement fresh = holder.get();
        assertNotSame(shared, fresh);
        assertEquals(7, fresh.simpleQueryForLong());
        // Releasing a fresh statement does not free the shared one; only releasing the shared
        // statement makes get return it again.
        holder.release(fresh);
        assertNotSame(shared, holder.get());
        holder.release(shared);
        assertSame(shared, holder.get());
        assertEquals(7, shared.simpleQueryForLong());
    }

    @Test
    public void cipherLocalGivesEachThreadItsOwnCipher() throws Exception {
        AesGcmCipherLocal local = new AesGcmCipherLocal(1);
        Cipher mine = (Cipher) local.get();
        assertSame(mine, local.get());
        assertEquals("AES/GCM/NoPadding", mine.getAlgorithm());
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = local.get());
        thread.start();
        thread.join();
        assertTrue(other[0] instanceof Cipher);
        assertNotSame(mine, other[0]);
        // Built with argument 0, the holder yields 0L instead of a cipher.
        assertEquals(0L, new AesGcmCipherLocal(0).get());
    }

    public abstract static class Db extends RoomDatabase {}
}
