/*
 * Maps content rows to DBContentEntity objects for greenDAO. Properties fixes each field's column
 * position, bindValues writes an entity's fields into a statement, and the two readEntity forms
 * read them back from a cursor. With Void as the key type, every key method returns null or false,
 * so no entity ever reports a key.
 */
package com.normerix.original.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerix.original.entitys.DBContentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for DBContentEntity rows in table "content". Like DBTitlteEntityDao it has no key.
 */
public class DBContentEntityDao extends AbstractDao<DBContentEntity, Void> {

    public static final String TABLENAME = "content";

    /**
     * Properties of entity DBContentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, used for binding (plus one) and for reading
         * (added to the cursor offset); false marks the column as not the primary key.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "type");
        public final static Property Ct = new Property(1, String.class, "ct", false, "ct");
    }

    public DBContentEntityDao(DaoConfig config) {
        super(config);
    }

    public DBContentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBContentEntity entity) {
        // Cleared first so a reused statement drops earlier values; a null field is then left
        // unbound, which SQLite stores as NULL.
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }

        String ct = entity.getCt();
        if (ct != null) {
            stmt.bindString(2, ct);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBContentEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public DBContentEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: at offset 0, type comes from
        // column 0 and ct from column 1; at offset 2, they come from columns 2 and 3.
        DBContentEntity entity = new DBContentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ct
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBContentEntity entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(DBContentEntity entity, long rowId) {
        // rowId is ignored and nothing is written back, since the entity has no key field.
        return null;
    }

    @Override
    public Void getKey(DBContentEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(DBContentEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
