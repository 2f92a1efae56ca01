package com.normerix.original.entitys;

import java.io.Serializable;

/**
 * A content block of an article: type "1" is an image whose url is ct; any other type is text.
 */
public class DBContentEntity implements Serializable {
    private String type;
    private String ct;

    public DBContentEntity(String type, String ct) {
        this.type = type;
        this.ct = ct;
    }

    public DBContentEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }
}
