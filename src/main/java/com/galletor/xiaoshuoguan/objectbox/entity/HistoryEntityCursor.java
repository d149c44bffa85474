/*
 * Writes HistoryEntity objects into the ObjectBox native store. put reads each field, maps a null
 * string to property id 0 so that it is skipped, and sends the values in two native calls. The
 * first call opens the record with four strings. The second adds title and lastModified, completes
 * the record and returns its id. That id is written back into the entity, so callers see the id of
 * a new record. The property ids come from HistoryEntity_ and have to agree with the model that
 * MyObjectBox builds.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class HistoryEntityCursor extends Cursor<HistoryEntity> {
    private static final HistoryEntity_.HistoryEntityIdGetter ID_GETTER = HistoryEntity_.__ID_GETTER;

    private static final int __ID_bookId = HistoryEntity_.bookId.id;
    private static final int __ID_author = HistoryEntity_.author.id;
    private static final int __ID_cover = HistoryEntity_.cover.id;
    private static final int __ID_shortIntro = HistoryEntity_.shortIntro.id;
    private static final int __ID_title = HistoryEntity_.title.id;
    private static final int __ID_lastModified = HistoryEntity_.lastModified.id;

    public HistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HistoryEntity entity) {
        String bookId = entity.bookId;
        // A property id of 0 leaves the slot unused, so a null string is not written.
        int __id1 = bookId != null ? __ID_bookId : 0;
        String author = entity.author;
        int __id2 = author != null ? __ID_author : 0;
        String cover = entity.cover;
        int __id3 = cover != null ? __ID_cover : 0;
        String shortIntro = entity.shortIntro;
        int __id4 = shortIntro != null ? __ID_shortIntro : 0;

        // Four strings open the put; the fifth string and lastModified complete it.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, bookId, __id2, author, __id3, cover, __id4, shortIntro);

        String title = entity.title;
        int __id5 = title != null ? __ID_title : 0;

        // The key passed is entity.id: 0 asks ObjectBox for a new id, and any other value
        // overwrites the record with that id. Unused string, byte-array and number slots get id 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id5, title, 0, null, 0, null, 0, null,
                __ID_lastModified, entity.lastModified, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<HistoryEntity> {
        @Override
        public Cursor<HistoryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HistoryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
