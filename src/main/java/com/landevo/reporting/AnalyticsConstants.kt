/*
 * Holds the string constants used to build analytics events. EventKey names the properties
 * attached to an event, and EventValue supplies common values for those properties, such as page,
 * tab, button and dialog identifiers. EventType gives the event name strings. The two constant
 * objects are internal to the module, while EventType and the outer object are public. Keys and
 * values are snake_case strings, and event types are upper case.
 */
package com.landevo.reporting

object AnalyticsConstants {
    /**
     * Property names for event payloads; a constant's name does not always match its string, so
     * search by the string when tracing a reported property.
     */
    internal object EventKey {
        const val KEY_NAME = "name"
        const val KEY_PAGE = "page"
        const val KEY_TYPE = "type"
        const val KEY_LABEL = "label"
        const val KEY_BUTTON = "button"
        const val ROUTING_OPTION = "routing_option"
        const val KEY_WONOLOER_ID = "wonoloer_id"
        // MyJobs Deep Link Flag
        const val KEY_DEEP_LINK = "deep_link"

        const val KEY_SEARCH_RADIUS = "search_radius"
        /**
         * Sent as num_jobs_displayed, not num_jobs.
         */
        const val KEY_NUM_JOBS = "num_jobs_displayed"
        const val KEY_HOME_ZIP = "home_zip"
        const val KEY_SMARTCARD_ID = "smartcard_id"
        const val KEY_JOB_STATE = "job_state"

        // This is the applet id of Smart ID or Smart Card.
        const val KEY_BADGE_ID = "badge_id"

        // This is whether the Smart ID or Smart Card requires the appletId for verification or not.
        const val KEY_REQUIRES_BADGE = "requires_badge"

        // Indicate whether the flow is failed or successful and completed or not, also the step a flow succeeds.
        const val KEY_RESULT = "result"

        // This is all result steps need to be ordered.
        const val KEY_STEPS_COMPLETED = "steps_completed"
        /**
         * The string spells 1st, so the key sent is days_to_1st_start.
         */
        const val KEY_DAYS_TO_FIRST_START = "days_to_1st_start"
        const val KEY_OPT_IN_DATE = "opt_in_date"
        const val KEY_DATA = "data"
        const val KEY_TEXT = "text"
        const val KEY_TAG_COUNT = "tag_count"
        const val KEY_STAR_RATING = "star_rating"
        const val KEY_TAGS_SELECTED = "tags_selected"
        const val KEY_DATA_LOADED = "data_loaded"
        const val KEY_DAY_OF_WEEK = "day_of_week"
        const val KEY_METHOD = "method"


        const val KEY_JOBS = "jobs"
        const val KEY_JOB_ID = "job_id"
        /**
         * job_id and job_ids are separate properties, one for a single id and one for several.
         */
        const val KEY_JOB_IDS = "job_ids"

        const val KEY_BUTTONS = "buttons"
        const val KEY_DIALOG = "dialog"
        const val KEY_SOURCE = "source"
        const val KEY_CHANNEL = "channel"
        const val KEY_CLICK = "click"
        const val KEY_JOB_REQUEST_ID = "job_request_id"
        /**
         * KEY_IS_MULTIDAY_JOB sends is_multi_day, while KEY_MULTIDAY_JOB sends the short string
         * mdj; they are two different keys.
         */
        const val KEY_IS_MULTIDAY_JOB = "is_multi_day"
        const val KEY_DAYS_UNTIL_START = "days_until_start"
        const val KEY_BUTTON_DATA = "button_data"
        const val KEY_JSON = "json"
        const val KEY_FLAG = "flag"
        const val KEY_SORT = "sort"
        const val KEY_JOBS_DISPLAYED = "jobs_displayed"
        const val KEY_MULTIDAY_JOB = "mdj"
        /**
         * Sent as multiday_job_request_id, distinct from the job_request_id key above.
         */
        const val KEY_MDJ_ID = "multiday_job_request_id"
        const val KEY_TOTAL_PAYMENT = "total_payment"
        const val KEY_MESSAGE = "message"

        const val KEY_CATEGORY = "category"
        const val KEY_CUSTOMER_ID = "customer_id"
    }

    /**
     * Values paired with EventKey entries; some strings repeat, such as PAGE_FIND_WORK and
     * FIND_WORK both being find_work, so either constant records the same value.
     */
    internal object EventValue {
        const val EMAIL = "email"
        const val JOB_DETAILS = "job_details"
        const val JOB_DETAILS_WITHDRAWAL_POLICY = "job_details_withdrawal_policy"
        const val TAB_FIND_WORK = "tab_find_work"
        const val TAB_FEED = "tab_feed"
        const val TAB_MY_JOBS = "tab_my_jobs"
        const val TAB_ACCOUNT = "tab_account"
        const val TAB_PAYMENT = "tab_payment"
        const val PAGE_FIND_WORK = "find_work"
        const val NEAR_BY_JOBS = "nearby_jobs"
        const val MY_JOBS = "my_jobs"
        const val YES = "yes"
        const val NO = "no"
        /**
         * A format pattern rather than a literal value: %1$s takes the first argument, so
         * formatting with 3 gives question_3_end. The backslash only keeps Kotlin from reading the
         * dollar sign as a string template.
         */
        const val QUESTION_NUMBER_END = "question_%1\$s_end"
        const val LUMOS_PREFERENCES = "preference_survey"
        const val LOCATION_SERVICE_DIALOG = "location_service_dialog"
        const val APPLY = "apply"
        const val QUIZ = "quiz"
        const val AGREE_TO_TERMS = "agree_to_terms"
        const val BGC = "bgc"
        const val TAKE_PHOTO_START = "take_photo_start"
        const val SCAN_QR_CODE = "scan_qr_code"
        const val SMART_CARD_MESSAGE = "smart_card_message"
        const val ACCESS_CONTROL = "access_control"
        const val INTERNET_ERROR = "internet_error"
        const val CHANNEL_REFERRAL = "channel_referral"
        const val ACCEPT_CONFIRM_DATES = "accept_confirm_dates"

        const val SIGN_UP = "sign_up"
        const val START_JOB = "start_job"
        const val COMPLETE_JOB = "complete_job"
        /**
         * Lower-case withdraw_job is a different string from the EventType WITHDRAW_JOB value,
         * which is upper case.
         */
        const val WITHDRAW_JOB = "withdraw_job"
        const val ACCEPT_BGC_SUBMITTED = "accept_bgc_submitted"

        const val ENTER_NAME = "enter_name"
        const val ENTER_EMAIL = "enter_email"
        const val ENTER_PASSWORD = "enter_password"
        const val ENTER_PHONE = "enter_phone"
        const val ENTER_CODE = "enter_code"
        const val FIND_WORK = "find_work"
        const val FACEBOOK = "facebook"
        const val HOME = "home"
        const val PAY = "pay"
        const val PROFILE = "profile"

        const val ADD_TO_CALENDAR = "add_to_calendar"


        const val CHAT_REQUESTER_QUICK_REPLIES = "chat_requester_quick_replies"
        const val CHAT_REQUESTER = "chat_requester"

        /**
         * The smart card upcoming job values share one prefix and differ only in the action
         * suffix.
         */
        const val SMART_CARD_UPCOMING_JOB_COMPLETE = "smart_card_upcoming_job_complete"
        const val SMART_CARD_UPCOMING_JOB_START = "smart_card_upcoming_job_start"
        const val SMART_CARD_UPCOMING_JOB_DIRECTIONS = "smart_card_upcoming_job_directions"
        const val SMART_CARD_UPCOMING_JOB_PAUSE = "smart_card_upcoming_job_pause"
        const val SMART_CARD_UPCOMING_JOB_RESUME = "smart_card_upcoming_job_resume"

        /**
         * These strings use the starpower prefix with no underscore between the two words.
         */
        const val STAR_POWER_RATE = "starpower_rate"
        const val STAR_POWER_FEEDBACK = "starpower_feedback"
        const val STAR_POWER_SORRY = "starpower_sorry"
        const val STAR_POWER_ENJOYING = "starpower_enjoying"
    }

    enum class EventType constructor(@JvmField val value: String) {
        EVENT_VIEW_PAGE("VIEWED_PAGE"),
        EVENT_CLICK("CLICK"),
        EVENT_MOBILE_INSTALL_ATTRIBUTED("MOBILE_INSTALL_ATTRIBUTED"),
        EVENT_TOGGLE("TOGGLE"),
        EVENT_VIEWED_DIALOG("VIEWED_DIALOG"),
        EVENT_ACCEPT_JOB("ACCEPT_JOB"),
        EVENT_FORM_SUBMIT("FORM_SUBMIT"),
        WITHDRAW_JOB("WITHDRAW_JOB"),
        COMPLETE_JOB("COMPLETE_JOB"),
        /**
         * Last entry, so it takes no trailing comma; adding an entry after it needs one.
         */
        EVENT_VIEW_TRUST_AND_SAFETY_FEE("VIEW_TRUST_AND_SAFETY_FEE")
    }
}
