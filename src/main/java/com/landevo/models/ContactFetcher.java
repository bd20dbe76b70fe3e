/*
 * Loads the device's contacts from the Android contacts provider and fills each one with its phone
 * numbers and email addresses. fetchAll queries the contacts table once and builds one Contact per
 * row, keyed by contact id in a map. It then passes that map to matchContactNumbers and
 * matchContactEmails, which each run their own provider query and attach rows to the matching
 * Contact. Because the map and the returned list hold the same objects, the matching steps change
 * the entries in the list in place.
 */
package com.landevo.models;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.loader.content.CursorLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContactFetcher {
    /**
     * Used both to build each CursorLoader and to read resources for the phone and email type
     * labels.
     */
    private final Context context;

    public ContactFetcher(Context context) {
        this.context = context;
    }

    /**
     * Returns one Contact per contact row, in provider default order, with avatar, numbers and
     * emails attached; an empty provider yields an empty list.
     */
    public ArrayList<Contact> fetchAll() {
        String[] projectionFields = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        };

        ArrayList<Contact> contactList = new ArrayList<>();
        // loadInBackground is called directly below, so the query runs on the calling thread
        // rather than through a LoaderManager.
        CursorLoader cursorLoader = new CursorLoader(context, ContactsContract.Contacts.CONTENT_URI,
                projectionFields, // the columns to retrieve
                null, // the selection criteria (none)
                null, // the selection args (none)
                null // the sort order (default)
        );
        Cursor c = cursorLoader.loadInBackground();
        // Presized to the row count so filling the map for a large address book does not trigger
        // rehashing.
        Map<String, Contact> contactMap = new HashMap<>(c.getCount());

        // iterate every contact in the phone
        if (c.moveToFirst()) {
            // Column indexes are looked up once, before the loop, since every row uses the same
            // projection.
            int idIndex = c.getColumnIndex(projectionFields[0]);
            int nameIndex = c.getColumnIndex(projectionFields[1]);

            do {
                String contactId = c.getString(idIndex);
                String name = c.getString(nameIndex);

                // Long.parseLong throws NumberFormatException if the id text is not numeric.
                long contactIdL = Long.parseLong(contactId);
                // For id 42 this appends /42 to the contacts content URI; that contact URI is what
                // the avatar is given.
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdL);

                Contact contact = new Contact(contactId, name);
                contact.addAvatar(contactUri);

                // The same Contact goes into both collections, so numbers and emails added later
                // through the map also appear in contactList.
                contactMap.put(contactId, contact);
                contactList.add(contact);
            } while (c.moveToNext());
        }
        c.close();

        // Match numbers with Contact objects
        matchContactNumbers(contactMap);
        // Match emails with Contact objects
        matchContactEmails(contactMap);

        return contactList;
    }

    /**
     * Reads every phone row in the provider, one row per number, and adds each number with its
     * readable type label to its Contact. A contact with three numbers gets three addNumber calls,
     * in provider order.
     */
    public void matchContactNumbers(Map<String, Contact> contactMap) {
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
        String TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;
        String CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;

        String[] projection = new String[]{
                NUMBER,
                TYPE,
                CONTACT_ID
        };

        CursorLoader cursorLoader = new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, // the columns to retrieve
                null, // the selection criteria (none)
                null, // the selection args (none)
                null // the sort order (default)
        );
        Cursor c = cursorLoader.loadInBackground();

        if (c.moveToFirst()) {
            int numberIndex = c.getColumnIndex(NUMBER);
            int typeIndex = c.getColumnIndex(TYPE);
            int contactIdIndex = c.getColumnIndex(CONTACT_ID);

            // Loops on isAfterLast instead of a do/while, so every branch has to move the cursor
            // on by itself.
            while (!c.isAfterLast()) {
                String number = c.getString(numberIndex);
                String contactId = c.getString(contactIdIndex);
                int type = c.getInt(typeIndex);

                Contact contact = contactMap.get(contactId);
                if (contact == null) {
                    // Moving on before continue is required; without it the loop would read the
                    // same row forever.
                    c.moveToNext();
                    continue;
                }

                // The string "Custom" is passed as the label, so custom-typed numbers get that
                // text instead of a stored label.
                String numberType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, "Custom").toString();
                contact.addNumber(number, numberType);

                c.moveToNext();
            }
        }
        c.close();
    }

    /**
     * Same pattern as matchContactNumbers, applied to email rows: each address is attached with
     * its type label, and rows whose contact id is not in the map are skipped.
     */
    public void matchContactEmails(Map<String, Contact> contactMap) {
        String emlData = ContactsContract.CommonDataKinds.Email.DATA;
        String emlType = ContactsContract.CommonDataKinds.Email.TYPE;
        String CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;

        String[] projection = new String[]{
                emlData,
                emlType,
                CONTACT_ID
        };

        CursorLoader cursorLoader = new CursorLoader(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                projection, // the columns to retrieve
                null, // the selection criteria (none)
                null, // the selection args (none)
                null // the sort order (default)
        );
        Cursor c = cursorLoader.loadInBackground();

        if (c.moveToFirst()) {
            int dataIndex = c.getColumnIndex(emlData);
            int typeIndex = c.getColumnIndex(emlType);
            int contactIdIndex = c.getColumnIndex(CONTACT_ID);

            while (!c.isAfterLast()) {
                String data = c.getString(dataIndex);
                String contactId = c.getString(contactIdIndex);
                int type = c.getInt(typeIndex);

                Contact contact = contactMap.get(contactId);
                if (contact == null) {
                    // Advances before continue so a skipped row cannot stall the loop.
                    c.moveToNext();
                    continue;
                }

                String dataType = ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), type, "Custom").toString();
                contact.addEmail(data, dataType);

                c.moveToNext();
            }
        }
        c.close();
    }
}
