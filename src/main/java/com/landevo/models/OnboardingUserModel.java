/*
 * Gathers the data a user enters during onboarding: password, name, date of birth, address, SSN,
 * document type and the front and back document image files. It is a plain mutable holder with few
 * derived values. getFullAddress joins the two address lines, setSSN keeps a validity flag in step
 * with the SSN, and getSSNWithoutSpace strips spaces.
 */
package com.landevo.models;

import com.landevo.utils.KotlinUtils;

import java.io.File;
import java.util.Date;

public class OnboardingUserModel {
    private String mPassword;
    /**
     * Plain int code with no checking; callers decide what each value means.
     */
    private int documentType;

    public String firstName;
    public String middleName;
    public String lastName;
    private String mDateOfBirth;
    private String mAddress1;
    private String mAddress2;
    private boolean mIsRequestCopy;
    private String mCity;
    private String mState;
    private String mZipCode;
    private String mSSN;
    /**
     * Only written by setSSN, so it always reflects whether the last SSN set was non-empty.
     */
    private boolean mIsValidSSN;
    private boolean mIsCertifyRead;
    /**
     * Kept apart from mDateOfBirth; setting one of the two never updates the other.
     */
    private Date mDOB;

    private File mFrontImageFile;
    private File mBackImageFile;

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.mDateOfBirth = dateOfBirth;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String address1) {
        this.mAddress1 = address1;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public void setAddress2(String address2) {
        this.mAddress2 = address2;
    }

    /**
     * Joins the lines with ", " only when both are non-empty: "1 Main St" and "Apt 2" give "1 Main
     * St, Apt 2", a single non-empty line is returned alone, and neither gives "".
     */
    public String getFullAddress() {
        if (KotlinUtils.Companion.textIsNotEmpty(mAddress1) && KotlinUtils.Companion.textIsNotEmpty(mAddress2)) {
            return getAddress1() + ", " + getAddress2();
        } else if (KotlinUtils.Companion.textIsNotEmpty(mAddress1)) {
            return getAddress1();
        } else if (KotlinUtils.Companion.textIsNotEmpty(mAddress2)) {
            return getAddress2();
        } else {
            return "";
        }
    }

    public boolean getIsRequestCopy() {
        return mIsRequestCopy;
    }

    /**
     * The parameter name differs, but the value is stored as the request-copy flag.
     */
    public void setIsRequestCopy(boolean isRealAddress) {
        this.mIsRequestCopy = isRealAddress;
    }

    public boolean isValidSSN() {
        return mIsValidSSN;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        this.mState = state;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    public String getSSN() {
        return mSSN;
    }

    /**
     * Sets the SSN and recomputes mIsValidSSN in the same call; the check is only that the text is
     * non-empty.
     */
    public void setSSN(String security) {
        this.mSSN = security;
        this.mIsValidSSN = KotlinUtils.Companion.textIsNotEmpty(this.mSSN);
    }

    /**
     * Removes every space, so "12 34" becomes "1234"; a null or empty SSN gives "".
     */
    public String getSSNWithoutSpace() {
        return KotlinUtils.Companion.textIsNotEmpty(mSSN) ? mSSN.replace(" ", "") : "";
    }

    public boolean getIsCertifyRead() {
        return mIsCertifyRead;
    }

    public void setIsCertifyRead(boolean isCertifyRead) {
        this.mIsCertifyRead = isCertifyRead;
    }

    public Date getDOB() {
        return mDOB;
    }

    public void setDOB(Date DOB) {
        this.mDOB = DOB;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }


    public File getFrontImageFile() {
        return mFrontImageFile;
    }

    public void setFrontImageFile(File mFrontImageFile) {
        this.mFrontImageFile = mFrontImageFile;
    }

    public File getBackImageFile() {
        return mBackImageFile;
    }

    public void setBackImageFile(File mBackImageFile) {
        this.mBackImageFile = mBackImageFile;
    }
}
