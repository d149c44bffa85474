/*
 * Describes KSBookIdEntity to ObjectBox: its table name, entity id 5, three properties with id as
 * the key, an id getter and the cursor factory that KSBookIdEntityCursor supplies. Every getter
 * returns a shared static object, including the same __ALL_PROPERTIES array on each call.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KSBookIdEntity_ implements EntityInfo<KSBookIdEntity> {
    public static final String __DB_NAME = "KSBookIdEntity";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "KSBookIdEntity";

    public static final Class<KSBookIdEntity> __ENTITY_CLASS = KSBookIdEntity.class;

    public static final CursorFactory<KSBookIdEntity> __CURSOR_FACTORY = new KSBookIdEntityCursor.Factory();

    /**
     * Must stay above the Property fields, which pass it as their entity. Static initializers run
     * in order, so moving it down would hand them null.
     */
    public static final KSBookIdEntity_ __INSTANCE = new KSBookIdEntity_();

    @Internal
    static final KSBookIdEntityIdGetter __ID_GETTER = new KSBookIdEntityIdGetter();

    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Its id field is what KSBookIdEntityCursor sends as the property id for bookId in put;
     * ksBookId works the same way.
     */
    public static final Property bookId = new Property(__INSTANCE, 1, 2, String.class, "bookId");

    public static final Property ksBookId = new Property(__INSTANCE, 2, 3, String.class, "ksBookId");

    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            bookId,
            ksBookId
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
    public Class<KSBookIdEntity> getEntityClass() {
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
    public IdGetter<KSBookIdEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<KSBookIdEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class KSBookIdEntityIdGetter implements IdGetter<KSBookIdEntity> {
        @Override
        public long getId(KSBookIdEntity object) {
            // Reads the public id field directly, so a null object throws NullPointerException.
            return object.id;
        }
    }
}
