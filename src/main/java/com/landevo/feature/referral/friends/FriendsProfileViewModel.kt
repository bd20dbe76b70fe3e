/*
 * Fetches one user's profile over the network for a given user id and exposes the result, plus an
 * error signal, as LiveData. getWonoloerDetails runs the request on the IO scheduler and delivers
 * the result on the main thread. Its subscription is kept in a CompositeDisposable that onCleared
 * disposes.
 */
package com.landevo.feature.referral.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.referral.repository.model.WonoloerProfile
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class FriendsProfileViewModel @Inject constructor(val internalApi: InternalApi) : ViewModel() {

    private val wonoloerProfile: MutableLiveData<WonoloerProfile> = MutableLiveData()
    private val _errorMessage = MutableLiveData<ConsumableValue<Unit>>()
    private val compositeDisposable = CompositeDisposable()

    fun getWonoloerDetails(userId: String) {
        val disposable = internalApi.getWonoloerDetails(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                wonoloerProfile.value = it
            }, {
                it.printStackTrace()
                // A new ConsumableValue is posted on every failure, so each failed request emits
                // its own distinct value rather than reusing the last one.
                _errorMessage.value = ConsumableValue(Unit)
            })

        compositeDisposable.add(disposable)
    }

    val liveData: LiveData<WonoloerProfile> get() = wonoloerProfile

    val errorMessage: LiveData<ConsumableValue<Unit>> get() = _errorMessage

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still in flight, so its callbacks no longer write to the
        // LiveData once the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
