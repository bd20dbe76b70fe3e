// Stand-in for SurveyMonkey's Android SDK, which no registry serves: only the members this app calls.
package com.surveymonkey.surveymonkeyandroidsdk.utils;

public class SMError extends Exception {
    private final String description;

    public SMError(String description) {
        super(description);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
