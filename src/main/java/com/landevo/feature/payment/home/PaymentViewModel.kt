/*
 * Backs the payment home screen: it decides whether the wallet waitlist banner shows, handles its
 * close and join actions, and opens the wallet dashboard by fetching its URL from the internal
 * API. init must receive a NavController before any click handler runs, or navigation silently
 * does nothing. Wallet requests run on the IO scheduler, deliver on the main thread, and are
 * disposed together in onCleared; failures surface as an error event.
 */
package com.landevo.feature.payment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.common.flag.model.FeatureFlag
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.payment.home.data.PaymentSignedInRepository
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import com.landevo.utils.navigateSafely

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val paymentSignedInRepository: PaymentSignedInRepository,
    private val userRepository: UserRepository,
    private val resourceResolver: ResourceResolver,
    private val runtimeBehavior: RuntimeBehavior,
    private val internalApi: InternalApi
) : ViewModel() {

    /**
     * Held weakly so this ViewModel, which outlives configuration changes, does not keep the
     * controller alive; it stays null until init runs.
     */
    private var navController: WeakReference<NavController>? = null
    /**
     * Gathers every wallet URL subscription so onCleared can cancel them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    // wallet waitlist is shown until dismissed, and only while the wallet feature is off
    private val _shouldShowWaitlist by lazy {
        // Computed once, on first access; later flag or preference changes do not update it.
        MutableLiveData(
            !paymentSignedInRepository.haveDismissedWalletWaitlistBefore
            && !runtimeBehavior.isFeatureEnabled(FeatureFlag.WALLET)
        )
    }

    /**
     * Read-only view of the same LiveData, so observers cannot set values.
     */
    val shouldShowWaitlist: LiveData<Boolean> by lazy { _shouldShowWaitlist }

    /**
     * Each failure posts a new value wrapping Unit, which carries no error detail.
     */
    private val _walletErrorMessage = MutableLiveData<ConsumableValue<Unit>>()
    val walletErrorMessage: LiveData<ConsumableValue<Unit>> = _walletErrorMessage

    /**
     * Evaluated on every read, so the join URL follows the flag at click time.
     */
    val shouldShowWaitlistPayVariant get() = runtimeBehavior.isFeatureEnabled(FeatureFlag.WALLET_WAITLIST)

    var ranAutoEdit = false
    var ranAutoVerify = false

    fun init(navController: NavController) {
        this.navController = WeakReference(navController)
    }

    fun onCloseWalletWaitlistClicked() {
        // Hides the banner now and persists the dismissal so later instances start hidden.
        _shouldShowWaitlist.value = false
        paymentSignedInRepository.haveDismissedWalletWaitlistBefore = true
    }

    fun onJoinWalletWaitlistClicked() {
        // Does nothing if init was never called or the controller has been collected.
        navController?.get()?.navigate(
            MainNavigationDirections.actionGlobalWebViewHostActivity(
                getWalletWaitlistUrl(),
                resourceResolver.getString(R.string.pay_view_title)
            )
        )
    }

    fun onOpenWalletClicked() {
        // On success the returned URL opens in the web view host with an empty title; on error
        // nothing navigates.
        val disposable: Disposable = internalApi.getWalletDashboardUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navController?.get()?.navigateSafely(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        it, ""
                    )
                )
            }, {
                _walletErrorMessage.value = ConsumableValue(Unit)
            })
        compositeDisposable.add(disposable)
    }

    private fun getWalletWaitlistUrl(): String {
        // With WALLET_WAITLIST on, the pay form is chosen and its single %s is replaced by the
        // user's email.
        val urlFormat = if (shouldShowWaitlistPayVariant) {
            URL_WALLET_WAITLIST_FORM_PAY
        } else {
            URL_WALLET_WAITLIST_FORM_SPEND
        }

        return String.format(urlFormat, userRepository.user?.email)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending wallet request so its callbacks never run after clearing.
        compositeDisposable.dispose()
    }
}

// wallet waitlist urls including pre-populated email
const val URL_WALLET_WAITLIST_FORM_PAY = "https://forms.example/wallet-waitlist/pay?entry=%s"
const val URL_WALLET_WAITLIST_FORM_SPEND = "https://forms.example/wallet-waitlist/spend?entry=%s"
