/*
 * Accepts the agreement on the server, then resolves the next sign-up step. The request runs on
 * the IO scheduler and is observed on the main thread.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AcceptAgreementAndResumeUseCaseASync @Inject constructor(
        val internalApi: InternalApi,
        private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {
    fun invoke(
            currentSignUpStep: SignupStep,
            signUpUserModel: SignUpUserModel
    ): Single<SignUpNavigation> {
        // The next-step invoke runs when this method is called, before the request starts. andThen
        // only delays subscribing to its Single until the Completable completes, and an agreement
        // error skips it.
        return internalApi
                .acceptAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(getSignUpFlowNextStepUseCaseSync.invoke(currentSignUpStep, signUpUserModel))
    }
}
