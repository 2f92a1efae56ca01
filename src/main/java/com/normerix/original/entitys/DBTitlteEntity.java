/*
 * Holds one row of the grouping table: a numeric id, five kind levels, a title, a description and
 * three lists of id strings. DBKnowledgeDaoUtil finds rows by exact title or by exact thd_kind.
 * Those id strings have the List<String> form that getDBKnowledgeOnLong takes to load articles.
 * The class sets no defaults and checks nothing, so any field nobody sets stays null.
 */
package com.normerix.original.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A row of table "main": a column of a kind, with the ids of its articles.
 */
public class DBTitlteEntity implements Serializable {
    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String fst_kind;
    private String scd_kind;
    /**
     * The level that getDBTitlteOnThd matches by equality; DBKnowledgeDaoUtil queries none of the
     * other four kinds.
     */
    private String thd_kind;
    private String for_kind;
    private String fif_kind;
    private String title;
    /**
     * These three lists are held as given, not copied; serializing the entity needs the List
     * objects placed here to be serializable.
     */
    private List<String> hot_bd_id;
    private List<String> hot_rk_id;
    private List<String> hot_new_id;
    private String desc;

    public DBTitlteEntity(Long id, String fst_kind, String scd_kind, String thd_kind, String for_kind, String fif_kind, String title, List<String> hot_bd_id, List<String> hot_rk_id, List<String> hot_new_id, String desc) {
        this.id = id;
        this.fst_kind = fst_kind;
        this.scd_kind = scd_kind;
        this.thd_kind = thd_kind;
        this.for_kind = for_kind;
        this.fif_kind = fif_kind;
        this.title = title;
        this.hot_bd_id = hot_bd_id;
        this.hot_rk_id = hot_rk_id;
        this.hot_new_id = hot_new_id;
        this.desc = desc;
    }

    public DBTitlteEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public String getThd_kind() {
        return thd_kind;
    }

    public void setThd_kind(String thd_kind) {
        this.thd_kind = thd_kind;
    }

    public String getFor_kind() {
        return for_kind;
    }

    public void setFor_kind(String for_kind) {
        this.for_kind = for_kind;
    }

    public String getFif_kind() {
        return fif_kind;
    }

    public void setFif_kind(String fif_kind) {
        this.fif_kind = fif_kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getHot_bd_id() {
        return hot_bd_id;
    }

    public void setHot_bd_id(List<String> hot_bd_id) {
        this.hot_bd_id = hot_bd_id;
    }

    public List<String> getHot_rk_id() {
        return hot_rk_id;
    }

    public void setHot_rk_id(List<String> hot_rk_id) {
        this.hot_rk_id = hot_rk_id;
    }

    public List<String> getHot_new_id() {
        return hot_new_id;
    }

    public void setHot_new_id(List<String> hot_new_id) {
        this.hot_new_id = hot_new_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
