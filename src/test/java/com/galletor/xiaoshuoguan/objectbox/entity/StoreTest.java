/*
 * Opens the app's own ObjectBox store under Robolectric and round-trips both entities through it.
 * Each test gets the store from the running ReaderApplication, so it uses the same builder and
 * model as the app, and closes the store afterwards. HistoryEntity is checked for every field, for
 * lookup by id and by bookId, and for update in place. KSBookIdEntity is checked with a full
 * record and with one whose ksBookId is left null.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galletor.xiaoshuoguan.ReaderApplication;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both entities through the store that the app itself opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private BoxStore store;

    @Before
    public void openStore() {
        // On any other os.arch the tests count as skipped, not failed.
        Assume.assumeTrue("ObjectBox serves its Linux native library for x86_64 only",
                "amd64".equals(System.getProperty("os.arch")));
        store = ((ReaderApplication) RuntimeEnvironment.getApplication()).getBoxStore();
    }

    @After
    public void closeStore() {
        // store stays null when the assumption skipped setup, so only a store that was opened gets
        // closed.
        if (store != null) store.close();
    }

    private static HistoryEntity history(String bookId, long lastModified) {
        HistoryEntity entity = new HistoryEntity();
        entity.bookId = bookId;
        entity.author = bookId + " author";
        entity.cover = bookId + ".jpg";
        entity.shortIntro = bookId + " intro";
        entity.title = bookId + " title";
        entity.lastModified = lastModified;
        return entity;
    }

    @Test
    public void historyIsPutAndReadBackByIdAndBookId() {
        Box<HistoryEntity> box = store.boxFor(HistoryEntity.class);
        HistoryEntity first = history("b1", 1000L);
        HistoryEntity second = history("b2", 2000L);
        box.put(first, second);

        // put has written the new ids back into first and second, which is what lets the test
        // fetch them by id.
        HistoryEntity read = box.get(first.id);
        assertEquals(first.id, read.id);
        assertEquals("b1", read.bookId);
        assertEquals("b1 author", read.author);
        assertEquals("b1.jpg", read.cover);
        assertEquals("b1 intro", read.shortIntro);
        assertEquals("b1 title", read.title);
        assertEquals(1000L, read.lastModified);

        HistoryEntity found = (HistoryEntity) box.query(HistoryEntity_.bookId.equal("b2")).build().findUnique();
        assertEquals(second.id, found.id);
        assertEquals("b2 title", found.title);
        assertEquals(2000L, found.lastModified);

        found.title = "b2 read again";
        // found keeps its nonzero id, so this put overwrites the record instead of adding one: the
        // id is unchanged and the count stays 2.
        box.put(found);
        assertEquals(second.id, found.id);
        assertEquals(2, box.count());
        assertEquals("b2 read again", box.get(second.id).title);
    }

    @Test
    public void bookIdMapIsPutAndReadBackWithNullLeftOut() {
        Box<KSBookIdEntity> box = store.boxFor(KSBookIdEntity.class);
        KSBookIdEntity mapped = new KSBookIdEntity();
        mapped.bookId = "b1";
        mapped.ksBookId = "ks1";
        KSBookIdEntity unmapped = new KSBookIdEntity();
        unmapped.ksBookId = null;
        box.put(mapped, unmapped);

        KSBookIdEntity read = box.get(mapped.id);
        assertEquals("b1", read.bookId);
        assertEquals("ks1", read.ksBookId);

        read = box.get(unmapped.id);
        assertEquals("", read.bookId);
        assertNull(read.ksBookId);
    }
}
