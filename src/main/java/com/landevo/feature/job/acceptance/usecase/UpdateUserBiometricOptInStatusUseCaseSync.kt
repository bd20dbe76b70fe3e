/*
 * Saves the user's biometric opt-in choice through the user repository and, after that request
 * succeeds, returns the navigation for the first acceptance step. The request is subscribed on the
 * io scheduler and observed on the Android main thread, so the first-step lookup inside flatMap
 * runs on the main thread. The repository's response value is ignored, and a failed update errors
 * the Single so the lookup never runs.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.models.JobAcceptanceModel
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateUserBiometricOptInStatusUseCaseSync @Inject constructor(
    val userRepository: UserRepository,
    val getFirstJobAcceptanceStepUseCaseSync: GetFirstJobAcceptanceStepUseCaseSync
) {
    operator fun invoke(
        isBiometricOptIn: Boolean,
        jobAcceptanceModel: JobAcceptanceModel
    ): Single<JobAcceptanceNavigation> {
        return userRepository.updateUserInfo(
            UpdateUserRequestModel(UpdateUserRequestModel.UpdateUserRequestUserModel(biometricOptIn = isBiometricOptIn))
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Single.just(getFirstJobAcceptanceStepUseCaseSync.invoke(jobAcceptanceModel)) }
    }
}
