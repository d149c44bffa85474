/*
 * One ObjectBox record of a book read: id 0 marks a record not yet stored, and put fills in the
 * assigned id.
 */
package com.galletor.xiaoshuoguan.objectbox.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class HistoryEntity implements Serializable {
    @Id
    public long id;

    public String bookId;

    public String author;

    public String cover;

    public String shortIntro;

    public String title;

    public long lastModified;
}
