/*
 * Holds a contact's id, name, avatar URI, a selection flag and lists of phone numbers and emails,
 * which addNumber and addEmail append to. toString renders the name followed by only the first
 * phone and the first email, each with its type.
 */
package com.landevo.models;

import android.net.Uri;

import com.landevo.feature.referral.repository.model.ContactEmail;
import com.landevo.feature.referral.repository.model.ContactPhone;

import java.util.ArrayList;

public class Contact {
    public String id;
    public String name;
    public Uri avatar;
    public Boolean isSelected = false;
    public ArrayList<ContactPhone> numbers;
    public ArrayList<ContactEmail> emails;

    /**
     * Starts both lists empty, so the add methods and toString work right after construction.
     */
    public Contact(String id, String name) {
        this.id = id;
        this.name = name;
        emails = new ArrayList<ContactEmail>();
        numbers = new ArrayList<ContactPhone>();
    }

    @Override
    public String toString() {
        // For name "N" with one phone "555" of type "mobile" and no email, the result is "N (555 -
        // mobile)"; with no phone or email it is just the name.
        String data = name;

        if(numbers.size() > 0) {
            ContactPhone first = numbers.get(0);
            data += " ("+first.number+" - "+first.type+")";
        }

        if(emails.size() > 0) {
            ContactEmail first = emails.get(0);
            data += " [" + first.address + " - " + first.type + "]";
        }

        return data;
    }

    public void addEmail(String addr, String typ) {
        emails.add(new ContactEmail(addr, typ));
    }

    public void addNumber(String value, String typ) {
        numbers.add(new ContactPhone(value, typ));
    }

    public void addAvatar(Uri uri) {
        avatar = uri;
    }
}
