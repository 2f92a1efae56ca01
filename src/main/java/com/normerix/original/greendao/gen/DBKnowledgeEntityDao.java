/*
 * Maps article rows to DBKnowledgeEntity objects for greenDAO, with the id string as primary key.
 * Properties fixes the column order id, title, publish_time, content. bindValues follows that
 * order from index 1, and both readEntity forms follow it from the cursor offset. The content
 * column holds text while the entity holds a list, so contentConverter turns one into the other in
 * both directions.
 */
package com.normerix.original.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerix.original.entitys.DBContentEntity;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.greendao.conver.ContentConver;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for DBKnowledgeEntity rows in table "knowledge", keyed by the article id. The content blocks
 * are stored in the row's content column.
 */
public class DBKnowledgeEntityDao extends AbstractDao<DBKnowledgeEntity, String> {

    public static final String TABLENAME = "knowledge";

    /**
     * Properties of entity DBKnowledgeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Publish_time = new Property(2, String.class, "publish_time", false, "publish_time");
        /**
         * Typed String, the column's stored type, so a query condition on it compares the JSON
         * text rather than the list.
         */
        public final static Property Content = new Property(3, String.class, "content", false, "content");
    }

    /**
     * One converter per DAO, shared by bindValues and both readEntity forms.
     */
    private final ContentConver contentConverter = new ContentConver();

    public DBKnowledgeEntityDao(DaoConfig config) {
        super(config);
    }

    public DBKnowledgeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBKnowledgeEntity entity) {
        // Cleared first so no value from an earlier use of the statement stays bound; a null field
        // is left unbound and so written as NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String publish_time = entity.getPublish_time();
        if (publish_time != null) {
            stmt.bindString(3, publish_time);
        }

        List<DBContentEntity> content = entity.getContent();
        if (content != null) {
            // The list goes in as JSON text: one image block becomes [{"type":"1","ct":"u"}], and
            // an empty list becomes [].
            stmt.bindString(4, contentConverter.convertToDatabaseValue(content));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBKnowledgeEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DBKnowledgeEntity readEntity(Cursor cursor, int offset) {
        // A NULL content column gives null content; any text is parsed as a JSON array, so []
        // gives an empty list, not null.
        DBKnowledgeEntity entity = new DBKnowledgeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publish_time
            cursor.isNull(offset + 3) ? null : contentConverter.convertToEntityProperty(cursor.getString(offset + 3)) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBKnowledgeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublish_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : contentConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    protected final String updateKeyAfterInsert(DBKnowledgeEntity entity, long rowId) {
        // The key is the id the entity already carries, so rowId is ignored and an insert never
        // assigns an id.
        return entity.getId();
    }

    @Override
    public String getKey(DBKnowledgeEntity entity) {
        // Gives null for a null entity or for one without an id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DBKnowledgeEntity entity) {
        // True only when the id is set; an article without an id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
