/*
 * Provides read access to a bank routing-number SQLite database that ships as the raw resource
 * routing_number. The constructor copies that resource into the app's databases folder if the file
 * is absent, then opens it through the helper. Opening with a newer DB_VERSION makes onUpgrade set
 * mNeedUpdate, and a later updateDataBase call then deletes the file and copies it again.
 * getBankNameByRoutingNumber queries the BankRoutingNumberDB table.
 */
package com.landevo.models;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import com.landevo.R;
import com.landevo.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoutingNumberDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, but reassigned in every constructor call from the context's data directory.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "routing_number.db";
    private static final int DB_VERSION = 1;
    /**
     * Set only by onUpgrade and cleared by updateDataBase once the fresh copy is written.
     */
    private boolean mNeedUpdate = false;

    private SQLiteDatabase mDataBase;

    private final Context mContext;

    public RoutingNumberDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        this.mContext = context;
        // The copy has to happen before getReadableDatabase; otherwise the helper would open an
        // empty database file.
        copyDataBase();
        this.getReadableDatabase();
    }

    public void updateDataBase() {
        if (mNeedUpdate) {
            File dbFile = new File(DB_PATH + DB_NAME);
            if (dbFile.exists())
                dbFile.delete();
            copyDataBase();
            mNeedUpdate = false;
        }
    }

    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
     * First has the helper create and close an empty database file, which also makes the databases
     * folder exist, then overwrites that file with the bundled copy. An IOException is only
     * printed, leaving whatever file is already there.
     */
    private void copyDataBase() {
        if (!checkDataBase()) {
            try {
                this.getReadableDatabase();
                this.close();
                copyDBFile();
            } catch (IOException mIOException) {
                mIOException.printStackTrace();
            }
        }
    }

    private void copyDBFile() throws IOException {
        InputStream mInput = mContext.getResources().openRawResource(R.raw.routing_number);
        OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at end of stream, which ends the loop; the buffer is written 1024 bytes
        // at a time at most.
        while ((mLength = mInput.read(mBuffer)) > 0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Opens a separate handle stored in mDataBase; close() shuts that handle along with the
     * helper's own.
     */
    public boolean openDataBase() throws SQLException {
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.Companion.debug("Zzz", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only records that a new copy is needed; the schema comes from the bundled file, not from
        // SQL here.
        if(newVersion > oldVersion)
            mNeedUpdate = true;
    }


    /**
     * Returns a SparseArray keyed by the routing number. If several rows match, each put replaces
     * the last, so only the final bank name is kept; no match gives an empty array.
     */
    public SparseArray<String> getBankNameByRoutingNumber(int routingNumber){
        String selectQuery = "SELECT bank_name FROM BankRoutingNumberDB where routing_number = " + routingNumber;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        SparseArray<String> mapRoutingBank = new SparseArray<>();
        if(cursor.moveToFirst()){
            do {
                mapRoutingBank.put(routingNumber, cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mapRoutingBank;
    }
}
