/*
 * Maps AttentionCityEntity objects to and from one database table through greenDAO's AbstractDao,
 * with the table and column names produced by StringDecoder.decode. Writes go through either
 * bindValues overload, which fills statement parameters 1 to 20 in the order of the Properties
 * ordinals. Reads go through readKey and the two readEntity overloads, which take columns offset+0
 * to offset+19 in that same order. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, and getKey and hasKey then report it. createTable and dropTable are static, so
 * they need only a Database and no DAO instance.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.CityDaoSession;
import unnamed.StringDecoder;

/**
 * DAO keyed by a Long id, with all column positions hard-coded in the bind and read methods below.
 * Adding, removing or reordering a column means changing Properties, both bindValues overloads and
 * both readEntity overloads together.
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * Computed once when the class initializes and used as the table name wherever the DAO refers
     * to this table.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Properties of entity AttentionCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Id is
         * the only property whose primary-key flag is true. Each ordinal n is bound at parameter
         * n+1 and read at cursor offset+n, so Id (0) goes to parameter 1 and column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property CityName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * The int.class properties (ordinals 3, 8 and 14 to 17) are primitives, so they are always
         * bound and never read as null.
         */
        public final static Property CityType = new Property(3, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property ParentAreaCode = new Property(4, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyCondition = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyDay = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SkyNight = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LabelType = new Property(8, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property LowestTemperature = new Property(10, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property HighestTemperature = new Property(11, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property WeatherDate = new Property(12, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AttentionTime = new Property(13, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsDefault = new Property(14, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsPosition = new Property(15, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property InsertFrom = new Property(16, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property DefaultCityFrom = new Property(17, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SunRiseTime = new Property(18, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property SunSetTime = new Property(19, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The session and its config come from the caller, and AbstractDao keeps both.
     */
    public AttentionCityEntityDao(DaoConfig config, CityDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is empty, so the two decoded fragments are
        // joined directly with nothing in between.
        String constraint = ifNotExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional middle fragment is added only when ifExists is true, the same pattern
        // createTable uses.
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // Clearing first matters because a null field is skipped rather than bound. Without the
        // clear, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so the row is written without a key value; after
        // the insert, updateKeyAfterInsert receives the resulting row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // areaCode and cityName are bound without a null check, unlike the other string fields, so
        // callers are expected to supply both.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        // Primitive int fields are widened to long for binding, and no null case is possible.
        stmt.bindLong(4, entity.getCityType());

        // Each nullable string from here on is bound only when present and otherwise stays NULL
        // after clearBindings.
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }

        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        // The four int flags fill parameters 15 to 18, matching ordinals 14 to 17 in Properties.
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());

        // The last two fields follow the same ordinal+1 rule: sunRiseTime (ordinal 18) binds at 19
        // and sunSetTime (ordinal 19) binds at 20.
        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        // Same binding sequence as the DatabaseStatement overload, but on Android's
        // SQLiteStatement. Both overloads must stay in step, or rows written through one path
        // would differ from the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on a null value, so
        // a null areaCode or cityName fails here instead of writing NULL.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());

        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }

        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }

        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }

        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }

        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }

        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }

        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }

        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());

        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }

        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of the entity's block, so for offset 3 the id is read
        // from column 3; an SQL NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // Arguments must follow the entity constructor's parameter order, which matches the
        // ordinals. For example, sunSetTime is ordinal 19 and is read from offset+19, column 24
        // when offset is 5. Nullable strings are checked with isNull first; areaCode and cityName
        // are read directly.
        AttentionCityEntity entity = new AttentionCityEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // areaCode
                cursor.getString(offset + 2), // cityName
                cursor.getInt(offset + 3), // cityType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skyDay
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // skyNight
                cursor.getInt(offset + 8), // labelType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lowestTemperature
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // highestTemperature
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weatherDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // attentionTime
                cursor.getInt(offset + 14), // isDefault
                cursor.getInt(offset + 15), // isPosition
                cursor.getInt(offset + 16), // insertFrom
                cursor.getInt(offset + 17), // defaultCityFrom
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sunRiseTime
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // sunSetTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        // Fills an existing instance instead of creating one, using the same columns as the
        // constructing overload. The two must be changed together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkyDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkyNight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelType(cursor.getInt(offset + 8));
        entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLowestTemperature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHighestTemperature(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeatherDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAttentionTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDefault(cursor.getInt(offset + 14));
        entity.setIsPosition(cursor.getInt(offset + 15));
        entity.setInsertFrom(cursor.getInt(offset + 16));
        entity.setDefaultCityFrom(cursor.getInt(offset + 17));
        entity.setSunRiseTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSunSetTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        // Writes the row id produced by the insert back into the entity, so a later hasKey returns
        // true and updates can find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AttentionCityEntity entity) {
        // Accepts a null entity and returns null for it, and also returns null for an entity not
        // yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        // The entity must be non-null here; getKey is the method that checks for null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh entities of this type rather than
        // treating them as insert-only.
        return true;
    }

}
