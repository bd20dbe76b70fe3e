/*
 * Callback contract reporting an operation's outcome: success, or failure with an ApiError.
 */
package com.landevo.feature.quiz.model;

import com.landevo.network.model.ApiError;

public interface OnboardQuizManagerHandler {
    void onSuccess();

    void onFailure(ApiError apiError);
}
