/*
 * Builds the debit card explainer screen: it inflates the layout, sets the title, and wires the
 * next button to the debit card info destination. The explainer text is styled in one
 * SpannableStringBuilder. updateBoldToString puts a medium-weight typeface span on each card
 * brand. A clickable span then covers the issuers phrase, logging an analytics click and opening
 * the supported issuers screen. The builder is assigned to the TextView only after every span is
 * in place.
 */
package com.landevo.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.landevo.R
import com.landevo.base.CustomTypefaceSpan
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebitCardExplainerFragment : Hilt_DebitCardExplainerFragment() {

    /**
     * Filled by Hilt field injection and read only when the issuers link is tapped.
     */
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_debit_card_explainer, container, false)

        updateTitle(getString(R.string.debit_card_header))

        // Nullable lookup, so a layout without this id simply gets no click listener instead of
        // crashing.
        val debitCardInfoSubmitButton: Button? = rootView.findViewById(R.id.btn_bg_check_next)
        debitCardInfoSubmitButton?.setOnClickListener {
            val action =
                DebitCardExplainerFragmentDirections.actionDebitCardExplainerFragmentToDebitCardInfoFragment()
            findNavController().navigate(action)
        }

        //bold segment
        val explainerTextView: TextView? =
            rootView.findViewById(R.id.debit_card_explainer_content_textview)
        val explainerTextRaw: String =
            getString(R.string.debit_card_explainer_content_text)
        val explainerTextSpannableBuilder: SpannableStringBuilder =
            SpannableStringBuilder(explainerTextRaw)

        // Bolding happens only if the font resource loads; a null font leaves the brand names in
        // the normal face.
        val typeFace: Typeface? = ResourcesCompat.getFont(mContext, R.font.roboto_medium)
        if (typeFace != null) {
            // The patterns include the trailing comma, so a brand is bolded only where a comma
            // follows it in the string, and only at its first occurrence.
            updateBoldToString("Visa,", typeFace, explainerTextSpannableBuilder)
            updateBoldToString("Mastercard,", typeFace, explainerTextSpannableBuilder)
            updateBoldToString("Discover", typeFace, explainerTextSpannableBuilder)
        }

        //color the link segment
        val firstIndexSupportedCardLink: Int =
            "supported debit card issuers".let { explainerTextRaw.indexOf(it) }

        // When indexOf returns -1 (for example, a translation without the phrase), both the click
        // span and the coloring are skipped and the text stays plain.
        if (firstIndexSupportedCardLink != -1) {
            val ss: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    segmentAnalytics.trackingSegment(
                        AnalyticsConstants.EventType.EVENT_CLICK, "source",
                        "what is debit card"
                    )
                    this@DebitCardExplainerFragment.findNavController().navigate(
                        DebitCardExplainerFragmentDirections.actionDebitCardExplainerFragmentToSupportedCardIssuersActivity()
                    )
                }

                // Keeps the default link paint from super but turns the underline off.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            // The end offset 28 is the length of "supported debit card issuers" (9+1+5+1+4+1+7),
            // so this range matches the colored range below; changing the phrase means updating
            // both.
            explainerTextSpannableBuilder.setSpan(
                ss,
                firstIndexSupportedCardLink,
                firstIndexSupportedCardLink + 28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
            // highlight stops the tapped range from flashing a selection color.
            explainerTextView?.movementMethod = LinkMovementMethod.getInstance()
            explainerTextView?.highlightColor = Color.TRANSPARENT

            // Passes the neutral color resource with the same start and end offsets as the click
            // span.
            StringUtils.colorText(
                R.color.neutral,
                explainerTextSpannableBuilder, mContext, firstIndexSupportedCardLink,
                firstIndexSupportedCardLink + "supported debit card issuers".length
            )
        }
        explainerTextView?.text = explainerTextSpannableBuilder

        return rootView
    }

    /**
     * Finds the first match of boldString in the builder's current text and covers it with a
     * CustomTypefaceSpan. No match leaves the text unchanged, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at either edge out of the span.
     */
    private fun updateBoldToString(
        boldString: String, typeFace: Typeface,
        explainerTextSpannableBuilder: SpannableStringBuilder
    ) {
        val boldIndex: Int = boldString.let { explainerTextSpannableBuilder.indexOf(it) }
        if (boldIndex != -1) {
            explainerTextSpannableBuilder.setSpan(
                CustomTypefaceSpan("", typeFace),
                boldIndex,
                boldIndex + boldString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
