/*
 * Builds the screen for choosing how to get paid, by direct deposit or by debit card, with each
 * option opening its own explainer screen. When the view is created, it restyles a phrase in two
 * texts and makes the footer log an analytics click and open the list of supported issuers. It
 * also registers a back-press callback on the activity. onResume and onPause switch that callback
 * on and off. It is on only while this screen sits right above the new pay view and the user has
 * no payment destination, and while on it swallows back presses. If a destination is already set,
 * the screen pops itself instead.
 */
package com.landevo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.landevo.R
import com.landevo.activities.SupportedCardIssuersActivity
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddPayMethodFragment : Hilt_AddPayMethodFragment() {
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_add_pay_method, container, false)

        val bankDescTextView =
            rootView.findViewById<TextView>(R.id.bank_acount_description_text_view)
        val directDepositDesc = mContext.getString(R.string.direct_deposit_description)
        // The last occurrence is styled. For a description ending in "your checking account" with
        // the phrase at index 40, the span runs from 40 to 56, because the phrase is 16 characters
        // long. If the phrase is absent, the text view keeps its layout text.
        val accountStartIndex = directDepositDesc.lastIndexOf("checking account")
        if (accountStartIndex != -1) {
            val robotoMedium =
                ResourcesCompat.getFont(mContext, R.font.roboto_medium)
            val accountEndIndex = accountStartIndex + "checking account".length
            bankDescTextView?.text = StringUtils.makeTextWithCustomTypeface(
                directDepositDesc,
                accountStartIndex,
                accountEndIndex,
                robotoMedium
            )
        }

        val textFooter =
            rootView.findViewById<TextView>(R.id.add_pay_method_second_text_footer_textview)
        val content = mContext.getString(R.string.add_pay_method_second_text_footer)
        val subString = "supported debit card issuers"
        // Unlike the description above, the first occurrence is colored here. The 28-character
        // phrase found at index 10 gives the span 10 to 38.
        val startIndex = content.indexOf(subString)
        if (startIndex != -1) {
            val styledText = StringUtils.colorText(
                R.color.neutral,
                content,
                mContext,
                startIndex,
                startIndex + subString.length
            )
            textFooter?.text = styledText
        }

        textFooter?.setOnClickListener(View.OnClickListener {
            segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_CLICK,
                "source",
                "pay_supported_payment_methods"
            )
            // The issuers activity is launched only when a context is available. The analytics
            // event above is sent either way.
            if (mContext != null)
                mContext.startActivity(Intent(mContext, SupportedCardIssuersActivity::class.java))
        })

        val directDepositButton =
            rootView.findViewById<RelativeLayout>(R.id.direct_deposit_container_view)
        directDepositButton?.setOnClickListener {
            findNavController().navigate(R.id.action_addPayMethodFragment_to_directDepositExplainerFragment)
        }

        val debitCardButton = rootView.findViewById<RelativeLayout>(R.id.debit_card_container_view)
        debitCardButton?.setOnClickListener {
            findNavController().navigate(R.id.action_addPayMethodFragment_to_debitCardExplainerFragment)
        }

        // The callback is tied to the activity's lifecycle rather than the view's. It starts
        // disabled, and only onResume turns it on.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            disableBackPressedCallback
        )

        return rootView
    }

    /**
     * Created disabled. When enabled, its empty handler consumes back presses, so neither the
     * activity nor navigation reacts to them.
     */
    val disableBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        }

    override fun onPause() {
        super.onPause()
        // Blocking is turned off whenever the screen is left, so back works normally for whatever
        // the activity shows next.
        disableBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()

        // True only when the entry directly beneath this screen is the new pay view. A missing
        // previous entry compares unequal, and back handling is then left untouched.
        val arrivingFromNewPayView = findNavController().previousBackStackEntry?.destination?.id ==
                R.id.newPayViewFragment
        if (arrivingFromNewPayView) {
            if (userRepository.user?.paymentDestination != null) {
                // A pay method already exists, so the screen navigates up at once, back to the new
                // pay view.
                findNavController().navigateUp()
            } else {
                // No pay method yet: swallow back presses on this screen
                disableBackPressedCallback.isEnabled = true
            }
        }
    }
}
