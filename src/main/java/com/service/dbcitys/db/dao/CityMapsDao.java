/*
 * Maps CityMaps objects to rows of a three-column greenDAO table keyed by the string area code
 * instead of SQLite's row id. greenDAO calls bindValues to fill insert and update statements, and
 * readKey and readEntity to turn cursor rows back into objects. All of them use the column order
 * declared in Properties, so the three must change together.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.CityDaoSession;
import unnamed.StringDecoder;

/**
 * CityMaps 实体的 DAO，以区域编码为主键
 */
public class CityMapsDao extends AbstractDao<CityMaps, String> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Column metadata in ordinal order; each Property gives ordinal, Java type, property name,
     * primary-key flag and column name, and only AreaCode carries the primary-key flag.
     */
    public static class Properties {
        public static final Property AreaCode = new Property(0, String.class,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                true,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property NewAreaCode = new Property(1, String.class,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        public static final Property NewAreaName = new Property(2, String.class,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public CityMapsDao(DaoConfig config, CityDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // Clearing first leaves column 3 as SQL NULL when NewAreaName is null, instead of keeping
        // a value bound for an earlier entity.
        stmt.clearBindings();

        // Area code and new area code are bound without a null check, so both must be set before
        // an insert or update.
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String NewAreaName = entity.getNewAreaName();
        if (NewAreaName != null) {
            stmt.bindString(3, NewAreaName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();

        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());

        String NewAreaName = entity.getNewAreaName();
        if (NewAreaName != null) {
            stmt.bindString(3, NewAreaName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; with offset 3 it is read from cursor
        // column 3.
        return cursor.getString(offset + 0);
    }

    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+2 in Properties order; only NewAreaName is tested for
        // NULL, matching the bind that skips it.
        CityMaps entity = new CityMaps( //
                cursor.getString(offset + 0), // AreaCode
                cursor.getString(offset + 1), // NewAreaCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // NewAreaName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        entity.setAreaCode(cursor.getString(offset + 0));
        entity.setNewAreaCode(cursor.getString(offset + 1));
        entity.setNewAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(CityMaps entity, long rowId) {
        // Keys are string area codes, so the row id from the insert is ignored and the entity's
        // own code is returned.
        return entity.getAreaCode();
    }

    @Override
    public String getKey(CityMaps entity) {
        if (entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityMaps entity) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
