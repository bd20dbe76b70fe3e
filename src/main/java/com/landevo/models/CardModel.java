/*
 * Builds a card from a JSON object: loadFromJson reads object_type, object_id and card_type at the
 * top level, then walks the optional "metadata" object and fills this card's fields. When metadata
 * carries a job_request, it also fills a nested JobModel that mirrors location, description, state
 * and classification. Some metadata keys are read after job_request keys with the same meaning
 * (venue, description, start_time), so the order of the code decides which value wins. A
 * JSONException stops parsing but keeps every field already set, and equality uses only the object
 * id.
 */
package com.landevo.models;

import android.util.Log;

import com.landevo.base.JobState;
import com.landevo.utils.CardType;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.ObjectCardType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CardModel {

    private long mObjectId;
    /**
     * Stays UNKNOWN until loadFromJson maps object_type; the two is…CardObjectType checks read it.
     */
    private ObjectCardType mObjectType = ObjectCardType.UNKNOWN;
    private CardType mCardType = CardType.UNKNOWN;
    private JobModel mJobModel;
    /**
     * Starts as an empty string rather than null, so getOnboardingAppt returns "" when metadata
     * has no usable onboarding_appt.
     */
    private String mOnboardingAppt = "";
    private String mClassification;
    private String mAvatar;
    private String mTitle;
    private String mDirection;
    private String mDescription;
    private String mShortDescription;
    private String mFullDescription;
    private String mDescriptionArrival;
    private String mUrl;
    private String mZip;
    private String mAddress;
    private String mCity;
    private String mImage;
    private String mSender;
    private String mMessage;
    private String mButtonTitle;
    private int mUnreadMessage;
    private Date mStartTime;
    private Date mUpdatedAt;
    private Boolean mShouldShowInsurance;
    private int mSuggestedJobCount;
    private double mLatitude;
    private double mLongtitude;

    private JobState mJobState;
    private String mFirstName;
    private String mLastName;

    private String mWage;
    private String mVenue;
    private String mCustomerName;
    private long mJobRequestId;
    /**
     * Boxed flags start at false; isPinRequired and isWandaPinRequired unbox them, so they must
     * never be set to null.
     */
    private Boolean mIsPinRequired = false;
    private Boolean mIsWandaPinRequired = false;
    /**
     * -1 means no multi-day id; loadFromJson marks the JobModel as multi-day only for values above
     * -1.
     */
    private Integer mMdjId = -1;
    private Date mRejectedAt;

    private ModularOnboardModel mModularOnboardModel;

    /**
     * Both constructors set the same defaults, so a card built from JSON and one built empty begin
     * in the same state before any parsing.
     */
    public CardModel() {
        mJobState = JobState.UNKNOWN;
        mJobRequestId = 0;
        mSuggestedJobCount = 0;
        mShouldShowInsurance = false;
    }

    /**
     * Sets the defaults first, so keys missing from obj leave those defaults in place.
     */
    public CardModel(JSONObject obj) {
        mJobState = JobState.UNKNOWN;
        mJobRequestId = 0;
        mSuggestedJobCount = 0;
        mShouldShowInsurance = false;

        loadFromJson(obj);
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    private void setCustomerName(String mCustomerName) {
        this.mCustomerName = mCustomerName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    private void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    private void setLastName(String lastName) {
        this.mLastName = lastName;
    }


    public void setWage(String wage) {
        this.mWage = wage;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }


    public String getVenue() {
        return mVenue;
    }

    public void setVenue(String venue) {
        this.mVenue = venue;
    }

    public JobState getJobState() {
        return mJobState;
    }

    /**
     * The string overload is for parsing and maps raw text through JobState.fromString; the public
     * overload below takes an already parsed state.
     */
    private void setJobState(String jobState) {
        this.mJobState = JobState.fromString(jobState);
    }

    public void setJobState(JobState state) {
        this.mJobState = state;
    }

    public String getClassification() {
        return mClassification;
    }

    public void setClassification(String classification) {
        this.mClassification = classification;
    }

    /**
     * Returns true only for the exact, case-sensitive value "w2"; the textIsNotEmpty guard runs
     * first, so equals is skipped when it fails.
     */
    public Boolean isJobW2() {
        return KotlinUtils.Companion.textIsNotEmpty(this.mClassification)
                && this.mClassification.equals("w2");
    }

    public String getSender() {
        return mSender;
    }

    private void setSender(String mSender) {
        this.mSender = mSender;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    private void setButtonTitle(String mButtonTitle) {
        this.mButtonTitle = mButtonTitle;
    }

    public boolean isPinRequired() {
        return mIsPinRequired;
    }

    private void setIsPinRequired(boolean isRequired) {
        this.mIsPinRequired = isRequired;
    }

    private void setIsWandaPinRequired(boolean isRequired) {
        this.mIsWandaPinRequired = isRequired;
    }

    public boolean isWandaPinRequired() {
        return this.mIsWandaPinRequired;
    }

    /**
     * Fills this card in place; it can be called again on an existing card, and keys absent from
     * the new JSON keep their earlier values.
     */
    public void loadFromJson(JSONObject obj) {
        try {
            // optString gives "" for a missing key, which is then passed to ObjectCardType's
            // fromString.
            setObjectType(obj.optString("object_type"));
            // A missing object_id leaves the id at 0 and parsing continues with the later fields.
            if (KotlinUtils.Companion.textIsNotEmpty(obj.optString("object_id"))) {
                // getLong throws JSONException for a value that is not a number, which ends the
                // whole parse in the catch at the bottom.
                setObjectID(obj.getLong("object_id"));
            }
            setCardType(obj.optString("card_type"));
            // getJSONObject throws if metadata is text rather than an object, and that also lands
            // in the final catch with nothing below parsed.
            if (obj.has("metadata") && KotlinUtils.Companion.textIsNotEmpty(obj.getString("metadata"))) {
                JSONObject mdObj = obj.getJSONObject("metadata");
                // The isNull check keeps a JSON null from reaching getBoolean, which would throw
                // and stop parsing.
                if (mdObj.has("required_pin") && !mdObj.isNull("required_pin")) {
                    setIsPinRequired(mdObj.getBoolean("required_pin"));
                }
                if (mdObj.has("is_wanda_pin_required") && !mdObj.isNull("is_wanda_pin_required")) {
                    setIsWandaPinRequired(mdObj.getBoolean("is_wanda_pin_required"));
                }
                //get avatar
                if (mdObj.has("avatar")) {
                    setAvatar(mdObj.getString("avatar"));
                }

                if (mdObj.has("unread_count")) {
                    setUnreadMessage(mdObj.getInt("unread_count"));
                }

                // rejected at
                setRejectedAt(new Date(mdObj.optLong("rejected_at") * 1000));

                if (mdObj.has("job_request") && !mdObj.isNull("job_request")) {
                    // The JobModel takes mObjectId as its id, so object_id must be parsed before
                    // this point, as it is above.
                    mJobModel = new JobModel();
                    mJobModel.setId(mObjectId);
                    JSONObject jobObj = mdObj.getJSONObject("job_request");
                    if (jobObj.has("description")) {
                        setDescription(jobObj.getString("description"));
                        mJobModel.setDescription(mDescription);
                    }
                    // Without a usable id, mJobRequestId keeps its default of 0.
                    if (jobObj.has("id") && !jobObj.isNull("id")) {
                        setJobRequestId(jobObj.getLong("id"));
                    }
                    if (jobObj.has("description_arrival")) {
                        setDescriptionArrival(jobObj.getString("description_arrival"));
                    }
                    // getDouble throws on non-numeric text, which stops parsing and leaves the
                    // JobModel partly filled.
                    if (jobObj.has("latitude")) {
                        setLatitude(jobObj.getDouble("latitude"));
                        mJobModel.setLatitude(mLatitude);
                    }

                    if (jobObj.has("longitude")) {
                        setLongtitude(jobObj.getDouble("longitude"));
                        mJobModel.setLongitude(mLongtitude);
                    }
                    if (jobObj.has("address")) {
                        setAddress(jobObj.getString("address"));
                        mJobModel.setAddress(mAddress);
                    }
                    if (jobObj.has("city")) {
                        setCity(jobObj.getString("city"));
                        mJobModel.setCity(mCity);
                    }
                    if (jobObj.has("zip")) {
                        setZip(jobObj.getString("zip"));
                        mJobModel.setZip(mZip);
                    }
                    // A venue found later in metadata overwrites this value on both the card and
                    // the JobModel.
                    if (jobObj.has("venue")) {
                        setVenue(jobObj.getString("venue"));
                        mJobModel.setVenue(jobObj.getString("venue"));
                    }
                    // This start time has no zone, so it is read in the device's default time
                    // zone; if it cannot be parsed the error is logged and the start time stays as
                    // it was, and a metadata start_time parsed later can still overwrite it.
                    if (jobObj.has("start_time") && KotlinUtils.Companion.textIsNotEmpty(jobObj.getString("start_time"))) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                                Locale.getDefault());
                        try {
                            setStartTime(dateFormat.parse(jobObj.getString("start_time")));
                        } catch (ParseException ex) {
                            try {
                                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                                setStartTime(dateFormat.parse(jobObj.getString("start_time")));
                            } catch (ParseException e) {
                                Log.e("CardModel 268", "Parse time error: " + e.toString());
                            }
                        }

                    }
                }

                // Only values above -1 mark the job as multi-day: 0 sets the multi-day id to 0 and
                // the flag to true, while -1 leaves both unchanged. With no job_request there is
                // no JobModel, and only the card keeps the id.
                if (mdObj.has("mdj_id")) {
                    setMdjId(mdObj.getInt("mdj_id"));
                    if (getMdjId() > -1 && mJobModel != null) {
                        mJobModel.setMultiDayJobRequestId(getMdjId());
                        mJobModel.setMultiDay(true);
                    }
                }

                if (mdObj.has("job_state")) {
                    // optString plus fromString maps the text to a JobState; the copy to the
                    // JobModel happens only when a job_request created one.
                    setJobState(mdObj.optString("job_state"));
                    if (mJobModel != null) {
                        mJobModel.setJobState(getJobState());
                    }
                }

                if (mdObj.has("job_request_classification")) {
                    setClassification(mdObj.getString("job_request_classification"));
                    if (mJobModel != null) {
                        mJobModel.setJobClassification(mdObj.getString("job_request_classification"));
                    }
                }

                // Read after job_request, so this venue replaces the job_request venue on both the
                // card and the JobModel.
                if (mdObj.has("venue")) {
                    setVenue(mdObj.getString("venue"));
                    if (mJobModel != null) {
                        mJobModel.setVenue(mdObj.getString("venue"));
                    }
                }

                if (mdObj.has("customer_name")) {
                    setCustomerName(mdObj.getString("customer_name"));
                }

                if (mdObj.has("employer_first_name")) {
                    setFirstName(mdObj.getString("employer_first_name"));
                }

                if (mdObj.has("employer_last_name")) {
                    setLastName(mdObj.getString("employer_last_name"));
                }

                if (mdObj.has("title")) {
                    setTitle(mdObj.getString("title"));
                }

                if (mdObj.has("short_description")) {
                    setShortDescription(mdObj.getString("short_description"));
                }

                // The null guard keeps buttonTitle unset instead of failing on a JSON null.
                if (mdObj.has("button_title") && !mdObj.isNull("button_title")) {
                    setButtonTitle(mdObj.getString("button_title"));
                }

                if (mdObj.has("full_description")) {
                    setFullDescription(mdObj.getString("full_description"));
                }
                if (mdObj.has("url")) {
                    setUrl(mdObj.getString("url"));
                }

                // Overwrites the card's description taken from job_request, but the JobModel keeps
                // the earlier description.
                if (mdObj.has("description")) {
                    setDescription(mdObj.getString("description"));
                }

                // Only the key's presence counts: even a false or null value turns the insurance
                // flag on.
                if (mdObj.has("invalid_insurance")) {
                    setShouldShowInsurance(true);
                }

                if (mdObj.has("onboarding_appt") && !mdObj.isNull("onboarding_appt")) {
                    setOnboardingAppt(mdObj.getString("onboarding_appt"));
                }

                // Tries ISO text with milliseconds and a numeric zone offset first, then falls
                // back to "yyyy-MM-dd HH:mm:ss" read as GMT. A success replaces any start time
                // from job_request; if both patterns fail, the earlier value stays.
                if (mdObj.has("start_time") &&
                        KotlinUtils.Companion.textIsNotEmpty(mdObj.getString("start_time"))) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            Locale.getDefault());
                    // The GMT zone matters for text without an offset, such as the fallback
                    // pattern; text that carries an offset is placed by that offset.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                    try {
                        setStartTime(dateFormat.parse(mdObj.getString("start_time")));
                    } catch (ParseException ex) {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                        try {
                            setStartTime(dateFormat.parse(mdObj.getString("start_time")));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (mdObj.has("updated_at") &&
                        KotlinUtils.Companion.textIsNotEmpty(mdObj.getString("updated_at"))) {

                    // Whole-number values are treated directly as epoch milliseconds, with no
                    // scaling unlike rejected_at, so 1500 gives a Date 1.5 seconds after the
                    // epoch. Any other type is parsed as text.
                    Object updatedAt = mdObj.get("updated_at");

                    if (updatedAt instanceof Integer) {
                        setUpdatedAt(new Date((int) updatedAt));

                    } else if (updatedAt instanceof Long) {
                        setUpdatedAt(new Date((long) updatedAt));

                    } else {
                        // Same two-pattern parse as start_time; if both fail, updatedAt keeps its
                        // previous value.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                        try {
                            setUpdatedAt(dateFormat.parse(mdObj.getString("updated_at")));
                        } catch (ParseException ex) {
                            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            try {
                                setUpdatedAt(dateFormat.parse(mdObj.getString("updated_at")));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                if (mdObj.has("image")) {
                    setImage(mdObj.getString("image"));
                }

                // unread_count was already read above; this second read sets the same number and
                // only adds the non-empty check.
                if (mdObj.has("unread_count") &&
                        KotlinUtils.Companion.textIsNotEmpty(mdObj.getString("unread_count"))) {
                    setUnreadMessage(mdObj.getInt("unread_count"));
                }

                // Empty sender or message text is skipped, so a previously set value is not wiped
                // by "".
                if (mdObj.has("sender_name") &&
                        KotlinUtils.Companion.textIsNotEmpty(mdObj.getString("sender_name"))) {
                    setSender(mdObj.getString("sender_name"));
                }

                if (mdObj.has("message") &&
                        KotlinUtils.Companion.textIsNotEmpty(mdObj.getString("message"))) {
                    setMessage(mdObj.getString("message"));
                }

                // ModularOnboardModel is built from the whole metadata object, not just the
                // next_step value.
                if (mdObj.has("next_step")) {
                    setModularOnboardModel(new ModularOnboardModel(mdObj));
                }


            }


        } catch (JSONException e) {
            // The error is only printed, not rethrown, so callers get a partly filled card with no
            // signal that parsing stopped.
            e.printStackTrace();
        }
    }

    private ObjectCardType getObjectType() {
        return mObjectType;
    }

    private void setObjectType(String mObjectType) {
        this.mObjectType = ObjectCardType.Companion.fromString(mObjectType);
    }

    private void setObjectID(long objectID) {
        this.mObjectId = objectID;
    }

    public long getObjectId() {
        return mObjectId;
    }

    public CardType getCardType() {
        return mCardType;
    }

    private void setCardType(String cardType) {
        this.mCardType = CardType.Companion.fromString(cardType);
    }

    public void setCardType(CardType mCardType) {
        this.mCardType = mCardType;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    private void setShortDescription(String mShortDescription) {
        this.mShortDescription = mShortDescription;
    }

    public String getFullDescription() {
        return mFullDescription;
    }

    private void setFullDescription(String mFullDescription) {
        this.mFullDescription = mFullDescription;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Date mStartTime) {
        this.mStartTime = mStartTime;
    }

    public double getLatitude() {
        return mLatitude;
    }

    private void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double getLongtitude() {
        return mLongtitude;
    }

    private void setLongtitude(double longtitude) {
        this.mLongtitude = longtitude;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public int getUnreadMessage() {
        return mUnreadMessage;
    }

    private void setUnreadMessage(int unreadMessage) {
        this.mUnreadMessage = unreadMessage;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    /**
     * Treats both Java null and the literal text "null" (any case) as absent and returns "" for
     * them.
     */
    public String getDescriptionArrival() {
        if (mDescriptionArrival != null && !mDescriptionArrival.equalsIgnoreCase("null")) {
            return mDescriptionArrival;
        } else {
            return "";
        }
    }

    private void setDescriptionArrival(String descriptionArrival) {
        this.mDescriptionArrival = descriptionArrival;
    }

    public String getOnboardingAppt() {
        return mOnboardingAppt;
    }

    public void setOnboardingAppt(String onboardingAppt) {
        this.mOnboardingAppt = onboardingAppt;
    }

    public String getZip() {
        return mZip;
    }

    public void setZip(String mZip) {
        this.mZip = mZip;
    }

    public JobModel getJobModel() {
        return mJobModel;
    }

    public void setJobModel(JobModel job) {
        this.mJobModel = job;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public String getDirection() {
        return mDirection;
    }

    public void setDirection(String mDirection) {
        this.mDirection = mDirection;
    }

    public Boolean shouldShowInsurance() {
        return mShouldShowInsurance;
    }

    public void setShouldShowInsurance(Boolean insurance) {
        this.mShouldShowInsurance = insurance;
    }

    public int getSuggestedJobCount() {
        return mSuggestedJobCount;
    }

    public void setSuggestedJobCount(int jobCount) {
        this.mSuggestedJobCount = jobCount;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    /**
     * Two cards are equal when their object ids match, so cards parsed without object_id all share
     * id 0 and compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CardModel)) return false;
        CardModel object = (CardModel) obj;
        return this.getObjectId() == object.getObjectId();
    }

    public long getJobRequestId() {
        return mJobRequestId;
    }

    private void setJobRequestId(long id) {
        mJobRequestId = id;
    }

    private Integer getMdjId() {
        return mMdjId;
    }

    private void setMdjId(Integer mdj_id) {
        mMdjId = mdj_id;
    }

    public ModularOnboardModel getModularOnboardModel() {
        return mModularOnboardModel;
    }

    private void setModularOnboardModel(ModularOnboardModel modularOnboardModel) {
        this.mModularOnboardModel = modularOnboardModel;
    }

    public Date getRejectedAt() {
        return mRejectedAt;
    }

    private void setRejectedAt(Date rejectedAt) {
        mRejectedAt = rejectedAt;
    }

    /**
     * Compares the object type parsed from object_type; on a card never loaded from JSON it is
     * UNKNOWN, so both checks return false.
     */
    public boolean isJobRequestCardObjectType() {
        return getObjectType().equals(ObjectCardType.JOB_REQUEST);
    }

    public boolean isPaymentDestinationCardObjectType() {
        return getObjectType().equals(ObjectCardType.PAYMENT_DESTINATION);
    }
}
