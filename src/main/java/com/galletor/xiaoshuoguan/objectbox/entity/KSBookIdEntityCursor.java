/*
 * Writes KSBookIdEntity objects through ObjectBox's native cursor. Factory builds one cursor per
 * transaction handle, and put packs the two string fields into one native collect call, then
 * stores the returned id on the entity.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class KSBookIdEntityCursor extends Cursor<KSBookIdEntity> {
    private static final KSBookIdEntity_.KSBookIdEntityIdGetter ID_GETTER = KSBookIdEntity_.__ID_GETTER;

    private static final int __ID_bookId = KSBookIdEntity_.bookId.id;
    private static final int __ID_ksBookId = KSBookIdEntity_.ksBookId.id;

    public KSBookIdEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KSBookIdEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(KSBookIdEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(KSBookIdEntity entity) {
        String bookId = entity.bookId;
        // A null string is sent with property id 0, which marks the slot as unused so no value is
        // written for it.
        int __id1 = bookId != null ? __ID_bookId : 0;
        String ksBookId = entity.ksBookId;
        int __id2 = ksBookId != null ? __ID_ksBookId : 0;

        // Only the first two string slots are used and every other slot gets id 0. The flags make
        // this single call both the first and the complete one.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, bookId, __id2, ksBookId, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back lets the caller see the id assigned on insert.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<KSBookIdEntity> {
        @Override
        public Cursor<KSBookIdEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new KSBookIdEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
