/*
 * Sends a first-job reminder for one user id; the request runs on the io scheduler, and its
 * completion or error is delivered on the Android main thread.
 */
package com.landevo.feature.referral.friends

import com.landevo.feature.referral.repository.model.RemindFirstJobModel
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RemindFirstJobAsyncUseCase @Inject constructor(
    private val internalApi: InternalApi
) {

    operator fun invoke(remindUserId: Int): Completable =
        internalApi.remindFirstJob(RemindFirstJobModel(remindUserId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
