/*
 * Maps Tourists objects to rows of the SQLite table TOURISTS through greenDAO's AbstractDao, with
 * a Long primary key held in the entity's id. When writing, bindValues copies each non-null field
 * into statement parameters 1 to 29. When reading, readEntity takes columns offset+0 to offset+28
 * from a Cursor, either into a new object or into an existing one. After an insert,
 * updateKeyAfterInsert stores the database rowid back into the entity. Four places must agree
 * position for position: the Properties ordinals, the column order in createTable, the bind
 * indexes (ordinal plus one) and the cursor offsets (ordinal). The table must exist, via
 * createTable, before any of these run.
 */
package com.zhuge.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zhuge.common.bean.Tourists;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TOURISTS".
*/
public class TouristsDao extends AbstractDao<Tourists, Long> {

    /**
     * createTable and dropTable write the quoted name "TOURISTS" literally instead of using this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "TOURISTS";

    /**
     * Properties of entity Tourists.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, marked as primary key (the true flag), maps to column "_id" and is the Long
         * key type that AbstractDao<Tourists, Long> works with; bindValues uses parameter 1 and
         * readKey reads offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is both the cursor position relative to offset and one less than the bind
         * index; for example Username has ordinal 3, so it is bound at parameter 4 and read from
         * offset+3.
         */
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Rc_userid = new Property(2, String.class, "rc_userid", false, "RC_USERID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Headimgurl = new Property(4, String.class, "headimgurl", false, "HEADIMGURL");
        public final static Property DescStrStart = new Property(5, String.class, "descStrStart", false, "DESC_STR_START");
        public final static Property DescStrMiddle = new Property(6, String.class, "descStrMiddle", false, "DESC_STR_MIDDLE");
        public final static Property DescStrEnd = new Property(7, String.class, "descStrEnd", false, "DESC_STR_END");
        public final static Property CareAreaStr = new Property(8, String.class, "careAreaStr", false, "CARE_AREA_STR");
        public final static Property CareOtherStr = new Property(9, String.class, "careOtherStr", false, "CARE_OTHER_STR");
        /**
         * The four Integer properties from here through Status are stored as SQLite INTEGER, bound
         * through bindLong after unboxing, and read back with getInt.
         */
        public final static Property User_tag = new Property(10, Integer.class, "user_tag", false, "USER_TAG");
        public final static Property Collect_tag = new Property(11, Integer.class, "collect_tag", false, "COLLECT_TAG");
        public final static Property Label = new Property(12, Integer.class, "label", false, "LABEL");
        public final static Property Status = new Property(13, Integer.class, "status", false, "STATUS");
        /**
         * Stored in an INTEGER column as 1 or 0, because bindValues maps true to 1L and false to
         * 0L; reading treats any nonzero value as true and a NULL column as a null Boolean.
         */
        public final static Property Active_consultation = new Property(14, Boolean.class, "active_consultation", false, "ACTIVE_CONSULTATION");
        public final static Property UserType = new Property(15, String.class, "userType", false, "USER_TYPE");
        public final static Property RequireUserType = new Property(16, String.class, "requireUserType", false, "REQUIRE_USER_TYPE");
        public final static Property AllotTime = new Property(17, String.class, "allotTime", false, "ALLOT_TIME");
        public final static Property RequireInfo = new Property(18, String.class, "requireInfo", false, "REQUIRE_INFO");
        public final static Property Mirror_id = new Property(19, String.class, "mirror_id", false, "MIRROR_ID");
        public final static Property RobTime = new Property(20, String.class, "robTime", false, "ROB_TIME");
        public final static Property Label_url = new Property(21, String.class, "label_url", false, "LABEL_URL");
        public final static Property Notes = new Property(22, String.class, "notes", false, "NOTES");
        public final static Property Customer_lost_url = new Property(23, String.class, "customer_lost_url", false, "CUSTOMER_LOST_URL");
        public final static Property Seem_broker = new Property(24, String.class, "seem_broker", false, "SEEM_BROKER");
        public final static Property Consultation_text = new Property(25, String.class, "consultation_text", false, "CONSULTATION_TEXT");
        public final static Property Consultation_type = new Property(26, String.class, "consultation_type", false, "CONSULTATION_TYPE");
        public final static Property Contacts = new Property(27, String.class, "contacts", false, "CONTACTS");
        /**
         * Last ordinal 28, which gives 29 columns in all; a new property would take ordinal 29,
         * bind index 30, cursor offset+29, a new column at the end of createTable and a new
         * constructor argument in readEntity.
         */
        public final static Property User_from = new Property(28, String.class, "user_from", false, "USER_FROM");
    }


    /**
     * Builds the DAO from configuration alone, with no session passed to AbstractDao.
     */
    public TouristsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession on to AbstractDao together with the configuration.
     */
    public TouristsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the clause lets the CREATE run against a database that already
        // has the table without raising an SQLite error; with false, the empty string leaves a
        // plain CREATE TABLE, which fails if TOURISTS exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, since reads go by position.
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite makes it an alias of the rowid and
        // assigns a value that is never reused when NULL is inserted there. All other columns
        // allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TOURISTS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"RC_USERID\" TEXT," + // 2: rc_userid
                "\"USERNAME\" TEXT," + // 3: username
                "\"HEADIMGURL\" TEXT," + // 4: headimgurl
                "\"DESC_STR_START\" TEXT," + // 5: descStrStart
                "\"DESC_STR_MIDDLE\" TEXT," + // 6: descStrMiddle
                "\"DESC_STR_END\" TEXT," + // 7: descStrEnd
                "\"CARE_AREA_STR\" TEXT," + // 8: careAreaStr
                "\"CARE_OTHER_STR\" TEXT," + // 9: careOtherStr
                "\"USER_TAG\" INTEGER," + // 10: user_tag
                "\"COLLECT_TAG\" INTEGER," + // 11: collect_tag
                "\"LABEL\" INTEGER," + // 12: label
                "\"STATUS\" INTEGER," + // 13: status
                "\"ACTIVE_CONSULTATION\" INTEGER," + // 14: active_consultation
                "\"USER_TYPE\" TEXT," + // 15: userType
                "\"REQUIRE_USER_TYPE\" TEXT," + // 16: requireUserType
                "\"ALLOT_TIME\" TEXT," + // 17: allotTime
                "\"REQUIRE_INFO\" TEXT," + // 18: requireInfo
                "\"MIRROR_ID\" TEXT," + // 19: mirror_id
                "\"ROB_TIME\" TEXT," + // 20: robTime
                "\"LABEL_URL\" TEXT," + // 21: label_url
                "\"NOTES\" TEXT," + // 22: notes
                "\"CUSTOMER_LOST_URL\" TEXT," + // 23: customer_lost_url
                "\"SEEM_BROKER\" TEXT," + // 24: seem_broker
                "\"CONSULTATION_TEXT\" TEXT," + // 25: consultation_text
                "\"CONSULTATION_TYPE\" TEXT," + // 26: consultation_type
                "\"CONTACTS\" TEXT," + // 27: contacts
                "\"USER_FROM\" TEXT);"); // 28: user_from
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent does nothing instead of
        // raising an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOURISTS\"";
        db.execSQL(sql);
    }

    /**
     * Fills the greenDAO DatabaseStatement for an insert or update; parameter numbers start at 1,
     * so each field sits at its Properties ordinal plus one.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Tourists entity) {
        // The statement may be reused across entities and null fields are skipped below, so
        // without clearing, a slot could keep the previous entity's value; after clearBindings
        // every skipped parameter is bound as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and on insert SQLite then assigns a new rowid, which
        // updateKeyAfterInsert later copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String rc_userid = entity.getRc_userid();
        if (rc_userid != null) {
            stmt.bindString(3, rc_userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(5, headimgurl);
        }
 
        String descStrStart = entity.getDescStrStart();
        if (descStrStart != null) {
            stmt.bindString(6, descStrStart);
        }
 
        String descStrMiddle = entity.getDescStrMiddle();
        if (descStrMiddle != null) {
            stmt.bindString(7, descStrMiddle);
        }
 
        String descStrEnd = entity.getDescStrEnd();
        if (descStrEnd != null) {
            stmt.bindString(8, descStrEnd);
        }
 
        String careAreaStr = entity.getCareAreaStr();
        if (careAreaStr != null) {
            stmt.bindString(9, careAreaStr);
        }
 
        String careOtherStr = entity.getCareOtherStr();
        if (careOtherStr != null) {
            stmt.bindString(10, careOtherStr);
        }
 
        Integer user_tag = entity.getUser_tag();
        if (user_tag != null) {
            // The Integer is unboxed and widened to long, because statements only bind integers as
            // long; for example a user_tag of 7 is bound as 7L at parameter 11.
            stmt.bindLong(11, user_tag);
        }
 
        Integer collect_tag = entity.getCollect_tag();
        if (collect_tag != null) {
            stmt.bindLong(12, collect_tag);
        }
 
        Integer label = entity.getLabel();
        if (label != null) {
            stmt.bindLong(13, label);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Boolean active_consultation = entity.getActive_consultation();
        if (active_consultation != null) {
            // Turns the Boolean into 1L or 0L because SQLite has no boolean type; readEntity
            // reverses this with getShort(...) != 0.
            stmt.bindLong(15, active_consultation ? 1L: 0L);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(16, userType);
        }
 
        String requireUserType = entity.getRequireUserType();
        if (requireUserType != null) {
            stmt.bindString(17, requireUserType);
        }
 
        String allotTime = entity.getAllotTime();
        if (allotTime != null) {
            stmt.bindString(18, allotTime);
        }
 
        String requireInfo = entity.getRequireInfo();
        if (requireInfo != null) {
            stmt.bindString(19, requireInfo);
        }
 
        String mirror_id = entity.getMirror_id();
        if (mirror_id != null) {
            stmt.bindString(20, mirror_id);
        }
 
        String robTime = entity.getRobTime();
        if (robTime != null) {
            stmt.bindString(21, robTime);
        }
 
        String label_url = entity.getLabel_url();
        if (label_url != null) {
            stmt.bindString(22, label_url);
        }
 
        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(23, notes);
        }
 
        String customer_lost_url = entity.getCustomer_lost_url();
        if (customer_lost_url != null) {
            stmt.bindString(24, customer_lost_url);
        }
 
        String seem_broker = entity.getSeem_broker();
        if (seem_broker != null) {
            stmt.bindString(25, seem_broker);
        }
 
        String consultation_text = entity.getConsultation_text();
        if (consultation_text != null) {
            stmt.bindString(26, consultation_text);
        }
 
        String consultation_type = entity.getConsultation_type();
        if (consultation_type != null) {
            stmt.bindString(27, consultation_type);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(28, contacts);
        }
 
        String user_from = entity.getUser_from();
        if (user_from != null) {
            // Parameter 29 is the highest index and matches the USER_FROM column, the last one in
            // createTable.
            stmt.bindString(29, user_from);
        }
    }

    /**
     * Does the same job as the DatabaseStatement overload but binds directly on an Android
     * SQLiteStatement; the two bodies must stay identical in order and indexes, or writes would
     * differ by which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Tourists entity) {
        // Same reason as in the other overload: fields that are null are not bound, so earlier
        // bindings must be wiped first.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String rc_userid = entity.getRc_userid();
        if (rc_userid != null) {
            stmt.bindString(3, rc_userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String headimgurl = entity.getHeadimgurl();
        if (headimgurl != null) {
            stmt.bindString(5, headimgurl);
        }
 
        String descStrStart = entity.getDescStrStart();
        if (descStrStart != null) {
            stmt.bindString(6, descStrStart);
        }
 
        String descStrMiddle = entity.getDescStrMiddle();
        if (descStrMiddle != null) {
            stmt.bindString(7, descStrMiddle);
        }
 
        String descStrEnd = entity.getDescStrEnd();
        if (descStrEnd != null) {
            stmt.bindString(8, descStrEnd);
        }
 
        String careAreaStr = entity.getCareAreaStr();
        if (careAreaStr != null) {
            stmt.bindString(9, careAreaStr);
        }
 
        String careOtherStr = entity.getCareOtherStr();
        if (careOtherStr != null) {
            stmt.bindString(10, careOtherStr);
        }
 
        Integer user_tag = entity.getUser_tag();
        if (user_tag != null) {
            stmt.bindLong(11, user_tag);
        }
 
        Integer collect_tag = entity.getCollect_tag();
        if (collect_tag != null) {
            stmt.bindLong(12, collect_tag);
        }
 
        Integer label = entity.getLabel();
        if (label != null) {
            stmt.bindLong(13, label);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Boolean active_consultation = entity.getActive_consultation();
        if (active_consultation != null) {
            stmt.bindLong(15, active_consultation ? 1L: 0L);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(16, userType);
        }
 
        String requireUserType = entity.getRequireUserType();
        if (requireUserType != null) {
            stmt.bindString(17, requireUserType);
        }
 
        String allotTime = entity.getAllotTime();
        if (allotTime != null) {
            stmt.bindString(18, allotTime);
        }
 
        String requireInfo = entity.getRequireInfo();
        if (requireInfo != null) {
            stmt.bindString(19, requireInfo);
        }
 
        String mirror_id = entity.getMirror_id();
        if (mirror_id != null) {
            stmt.bindString(20, mirror_id);
        }
 
        String robTime = entity.getRobTime();
        if (robTime != null) {
            stmt.bindString(21, robTime);
        }
 
        String label_url = entity.getLabel_url();
        if (label_url != null) {
            stmt.bindString(22, label_url);
        }
 
        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(23, notes);
        }
 
        String customer_lost_url = entity.getCustomer_lost_url();
        if (customer_lost_url != null) {
            stmt.bindString(24, customer_lost_url);
        }
 
        String seem_broker = entity.getSeem_broker();
        if (seem_broker != null) {
            stmt.bindString(25, seem_broker);
        }
 
        String consultation_text = entity.getConsultation_text();
        if (consultation_text != null) {
            stmt.bindString(26, consultation_text);
        }
 
        String consultation_type = entity.getConsultation_type();
        if (consultation_type != null) {
            stmt.bindString(27, consultation_type);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(28, contacts);
        }
 
        String user_from = entity.getUser_from();
        if (user_from != null) {
            stmt.bindString(29, user_from);
        }
    }

    /**
     * Reads only the primary key, which sits at the first column of this entity's block starting
     * at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0, because getLong would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tourists readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the Tourists constructor and
        // the ordinals. The offset lets the entity's 29 columns start anywhere in a wider row; for
        // example with offset 5, id comes from column 5 and user_from from column 33. For
        // active_consultation, getShort(...) != 0 turns the stored 1 or 0 back into a Boolean.
        Tourists entity = new Tourists(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rc_userid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headimgurl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // descStrStart
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // descStrMiddle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // descStrEnd
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // careAreaStr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // careOtherStr
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // user_tag
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // collect_tag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // label
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // active_consultation
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // requireUserType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // allotTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // requireInfo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mirror_id
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // robTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // label_url
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // notes
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // customer_lost_url
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // seem_broker
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // consultation_text
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // consultation_type
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // contacts
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // user_from
        );
        // Every field comes straight from the cursor; no default replaces a NULL column, so the
        // entity gets null there.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tourists entity, int offset) {
        // Overwrites every field of the given entity, including setting null where the column is
        // NULL, so values already in the object do not survive the reload; same column mapping as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRc_userid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadimgurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescStrStart(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescStrMiddle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescStrEnd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCareAreaStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCareOtherStr(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUser_tag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCollect_tag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLabel(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
        entity.setActive_consultation(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setUserType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRequireUserType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAllotTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRequireInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMirror_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRobTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLabel_url(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNotes(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCustomer_lost_url(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSeem_broker(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setConsultation_text(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setConsultation_type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setContacts(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUser_from(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Tourists entity, long rowId) {
        // rowId is the value the database assigned on insert; it is stored into the entity so
        // later updates and deletes bind the right key. For example, an insert that returns rowId
        // 42 leaves getId() equal to 42 and returns 42L.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tourists entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Tourists entity) {
        // Unlike getKey there is no null check, so a null entity throws NullPointerException; an
        // entity that has not been inserted and has no id set gives false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true, which fits a DAO that writes into existing entities through setters in
        // readEntity(Cursor, Tourists, int) and updateKeyAfterInsert.
        return true;
    }
    
}
