package com.zhuge.common.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zhuge.common.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database. DaoMaster.OpenHelper creates every table on first use; on a
 * schema version change all tables are dropped and created again, since they only cache data that
 * the app loads anew from the server.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
    }
}
