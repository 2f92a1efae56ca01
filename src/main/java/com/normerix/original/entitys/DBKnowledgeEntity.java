/*
 * Holds one article as the knowledge DAO reads it. One readEntity form builds it through the
 * four-argument constructor, and the other fills an existing instance through the setters. Java
 * serialization of an article also needs its content list to be serializable.
 */
package com.normerix.original.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * An article: id like "c12", title, publish time and its content blocks.
 */
public class DBKnowledgeEntity implements Serializable {
    private String id;
    private String title;
    private String publish_time;
    private List<DBContentEntity> content;

    public DBKnowledgeEntity(String id, String title, String publish_time, List<DBContentEntity> content) {
        this.id = id;
        this.title = title;
        this.publish_time = publish_time;
        // The list is kept as given, not copied, so later changes the caller makes to it show
        // here.
        this.content = content;
    }

    public DBKnowledgeEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public List<DBContentEntity> getContent() {
        return content;
    }

    public void setContent(List<DBContentEntity> content) {
        this.content = content;
    }
}
