/*
 * Builds the store's schema: getModel describes both entities and their properties as bytes, and
 * builder hands those bytes, plus the entity info of HistoryEntity_ and KSBookIdEntity_, to a
 * BoxStoreBuilder that the app completes with its context and builds.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point for working with the ObjectBox store: the model of both entities, with the
 * entity and property ids of HistoryEntity_ and KSBookIdEntity_.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(HistoryEntity_.__INSTANCE);
        builder.entity(KSBookIdEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity, index and relation ids name the highest ones in use. Entity 5 carries
        // the same uid as KSBookIdEntity below, and 0 is used because neither entity has an index
        // or relation.
        modelBuilder.lastEntityId(5, 2106935582735394785L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        EntityBuilder entityBuilder = modelBuilder.entity("HistoryEntity");
        // lastPropertyId repeats the id and uid of lastModified, HistoryEntity's highest property,
        // 7.
        entityBuilder.id(4, 5467283645512938211L).lastPropertyId(7, 8120395727414862504L);
        // Reads create each entity through its no-argument constructor and then set its fields.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 1839201785503827410L).flags(PropertyFlags.ID);
        entityBuilder.property("bookId", PropertyType.String).id(2, 3498017733516624115L);
        entityBuilder.property("author", PropertyType.String).id(3, 6941228710341129702L);
        entityBuilder.property("cover", PropertyType.String).id(4, 4237746192580411873L);
        entityBuilder.property("shortIntro", PropertyType.String).id(5, 7754380061273890026L);
        entityBuilder.property("title", PropertyType.String).id(6, 2990617456830227359L);
        // NOT_NULL matches the primitive long field, which cannot hold null.
        entityBuilder.property("lastModified", PropertyType.Long).id(7, 8120395727414862504L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("KSBookIdEntity");
        entityBuilder.id(5, 2106935582735394785L).lastPropertyId(3, 6612874049135509870L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 5086104219478152347L).flags(PropertyFlags.ID);
        entityBuilder.property("bookId", PropertyType.String).id(2, 1374562300912765488L);
        entityBuilder.property("ksBookId", PropertyType.String).id(3, 6612874049135509870L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
