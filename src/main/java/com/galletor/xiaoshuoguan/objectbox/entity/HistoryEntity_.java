/*
 * Describes the HistoryEntity type to ObjectBox: its table name, entity id 4, its seven
 * properties, which of them is the id, how to read an object's id and which cursor factory writes
 * it. All of this is held in static final fields. Each interface method returns one of those
 * shared objects, so getAllProperties hands back the same array on every call. The Property fields
 * pass __INSTANCE, so it must stay declared above them: Java runs static initializers in order and
 * would otherwise give them null.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HistoryEntity_ implements EntityInfo<HistoryEntity> {
    public static final String __DB_NAME = "HistoryEntity";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "HistoryEntity";

    public static final Class<HistoryEntity> __ENTITY_CLASS = HistoryEntity.class;

    public static final CursorFactory<HistoryEntity> __CURSOR_FACTORY = new HistoryEntityCursor.Factory();

    public static final HistoryEntity_ __INSTANCE = new HistoryEntity_();

    @Internal
    static final HistoryEntityIdGetter __ID_GETTER = new HistoryEntityIdGetter();

    /**
     * The true flag marks id as the id property. The second argument follows the position in
     * __ALL_PROPERTIES, from 0 for id to 6 for lastModified.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property bookId = new Property(__INSTANCE, 1, 2, String.class, "bookId");

    public static final Property author = new Property(__INSTANCE, 2, 3, String.class, "author");

    public static final Property cover = new Property(__INSTANCE, 3, 4, String.class, "cover");

    public static final Property shortIntro = new Property(__INSTANCE, 4, 5, String.class, "shortIntro");

    public static final Property title = new Property(__INSTANCE, 5, 6, String.class, "title");

    public static final Property lastModified = new Property(__INSTANCE, 6, 7, long.class, "lastModified");

    /**
     * Keep this order aligned with the second constructor argument of each Property above.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            bookId,
            author,
            cover,
            shortIntro,
            title,
            lastModified
    };

    public static final Property __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<HistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class HistoryEntityIdGetter implements IdGetter<HistoryEntity> {
        @Override
        public long getId(HistoryEntity object) {
            // Reads the public id field directly, so a null object throws NullPointerException.
            return object.id;
        }
    }
}
