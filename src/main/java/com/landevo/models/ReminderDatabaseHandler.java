/*
 * Stores one reminder row per job in a local SQLite table, made of the job id, an event id and an
 * end time, with methods to add, read, update, delete and list rows. Each method opens the
 * database itself through the helper's getReadableDatabase or getWritableDatabase. ReminderEvent
 * is the row object passed in and returned.
 */
package com.landevo.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReminderDatabaseHandler extends SQLiteOpenHelper {
    
    // Database Version
    private static final int DATABASE_VERSION = 1;
    
    // Database Name
    private static final String DATABASE_NAME = "reminderManager";
    
    // Reminder table name
    private static final String TABLE_REMINDER = "reminder_event";
    
    // Reminder Table Columns names
    private static final String KEY_ID_JOB = "id_job";
    private static final String KEY_ID_EVENT = "id_event";
    private static final String KEY_END_TIME = "end_time";
    
    public ReminderDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id_job is the primary key, so each job can have at most one reminder row and a second
        // insert for the same job is rejected.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_REMINDER + "("
                + KEY_ID_JOB + " LONG PRIMARY KEY," + KEY_ID_EVENT + " LONG,"
                + KEY_END_TIME + " LONG)";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }
    
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDER);
        
        // Create tables again
        onCreate(db);
    }
    
    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */
    
    // Adding new reminder
    public long addReminder(ReminderEvent contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
        values.put(KEY_ID_JOB, contact.getIdJob());
        values.put(KEY_ID_EVENT, contact.getIdEvent());
        values.put(KEY_END_TIME, contact.getEndTime());
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example
        // on a duplicate id_job.
        long rtn = db.insert(TABLE_REMINDER, null, values);
        if(rtn > 0) {
            db.close();
            return rtn;
        }
        
        // Inserting Row again
        rtn = db.insert(TABLE_REMINDER, null, values);
        db.close(); // Closing database connection
        return rtn;
    }
    
    // Getting single reminder
    public ReminderEvent getReminderByJoId(long idJob) {
        SQLiteDatabase db = this.getReadableDatabase();
        
        // The job id is a long concatenated straight into the WHERE clause, so no selection
        // arguments are needed.
        Cursor cursor = db.query(TABLE_REMINDER, new String[]{KEY_ID_JOB, KEY_ID_EVENT,
                        KEY_END_TIME}, KEY_ID_JOB + " = " + idJob, null, null, null, null,
                null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // A row with any null column is treated as not found.
            if (cursor.isNull(0) || cursor.isNull(1) || cursor.isNull(2))
                return null;
            // Columns are read as text and parsed back to long, in the order of the projection
            // above.
            ReminderEvent contact = new ReminderEvent(Long.parseLong(cursor.getString(0)),
                    Long.parseLong(cursor.getString(1)), Long.parseLong(cursor.getString(2)));
            // return reminder
            cursor.close();
            return contact;
        }
        return null;
    }
    
    // Updating single reminder
    public int updateReminder(ReminderEvent contact) {
        // Returns the number of rows changed, which is 0 when no row has this job id; the job id
        // itself is never changed.
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values = new ContentValues();
        values.put(KEY_ID_EVENT, contact.getIdEvent());
        values.put(KEY_END_TIME, contact.getEndTime());
        
        // updating row
        return db.update(TABLE_REMINDER, values, KEY_ID_JOB + " = ?",
                new String[]{String.valueOf(contact.getIdJob())});
    }
    
    // Deleting single reminder
    public void deleteReminder(ReminderEvent contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_REMINDER, KEY_ID_JOB + " = ?",
                new String[]{String.valueOf(contact.getIdJob())});
        db.close();
    }
    
    // Getting All Reminders
    public List<ReminderEvent> getAllReminders() {
        List<ReminderEvent> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_REMINDER;
        
        // SELECT * returns the columns in table creation order, so indexes 0, 1 and 2 are id_job,
        // id_event and end_time.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ReminderEvent contact = new ReminderEvent();
                contact.setIdJob(cursor.getLong(0));
                contact.setIdEvent(cursor.getLong(1));
                contact.setEndTime(cursor.getLong(2));
                // Adding reminder to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        
        // return reminder list
        return contactList;
    }
}
