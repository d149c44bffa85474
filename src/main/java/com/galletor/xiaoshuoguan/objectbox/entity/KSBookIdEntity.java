/*
 * ObjectBox-stored pairing of a bookId with a ksBookId; both strings default to empty, not null.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class KSBookIdEntity  implements Serializable {
    @Id
    public long id;

    public String bookId = "";

    public String ksBookId = "";
}
