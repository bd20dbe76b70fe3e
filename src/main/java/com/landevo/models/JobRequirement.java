/*
 * Holds one job requirement, made of an id, text, an optional selected flag and an int state, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, content, selected, state.
 */
package com.landevo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class JobRequirement implements Serializable, Parcelable {
    private int mId;
    private String mContent;
    /**
     * Boxed Boolean, so it has three states (null, true, false) that the parcel code keeps apart.
     */
    private Boolean mSelected;
    private int mState;

    JobRequirement(int id, String content, Boolean isSelected) {
        this.mId = id;
        this.mContent = content;
        this.mSelected = isSelected;
        // New requirements start with RequirementState.UNKNOWN's value as their state.
        this.mState = RequirementState.UNKNOWN.getValue();
    }

    protected JobRequirement(Parcel in) {
        mId = in.readInt();
        mContent = in.readString();
        byte tmpMSelected = in.readByte();
        // Decodes the byte written by writeToParcel: 0 becomes null, 1 becomes true, and any other
        // value becomes false.
        mSelected = tmpMSelected == 0 ? null : tmpMSelected == 1;
        mState = in.readInt();
    }

    public Boolean isSelected() {
        return mSelected;
    }

    public void setSelected(Boolean selected) {
        mSelected = selected;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public int getId() {
        return mId;
    }

    public void setId(int value) {
        mId = value;
    }

    public int getState() {
        return mState;
    }

    public void setState(int value) {
        mState = value;
    }

    public static final Creator<JobRequirement> CREATOR = new Creator<JobRequirement>() {
        @Override
        public JobRequirement createFromParcel(Parcel in) {
            return new JobRequirement(in);
        }

        @Override
        public JobRequirement[] newArray(int size) {
            return new JobRequirement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mContent);
        // Encodes the three-state flag in one byte: null is 0, true is 1 and false is 2.
        dest.writeByte((byte) (mSelected == null ? 0 : mSelected ? 1 : 2));
        dest.writeInt(mState);
    }
}
