/*
 * Builds the direct deposit explainer screen: it inflates the layout, sets the title, and wires
 * the next button to the checking account info destination. It then rebuilds the first explainer
 * paragraph so the last occurrence of "checking account" appears in a medium typeface, using
 * StringUtils.makeTextWithCustomTypeface.
 */
package com.landevo.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.landevo.R
import com.landevo.utils.StringUtils

class DirectDepositExplainerFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_direct_deposit_explainer,
            container, false
        )

        updateTitle(getString(R.string.direct_deposit_header))

        val directDepositInfoSubmitButton: Button? =
            rootView.findViewById(R.id.btn_bg_check_next)
        directDepositInfoSubmitButton?.setOnClickListener {
            val action =
                DirectDepositExplainerFragmentDirections.actionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment()
            findNavController().navigate(action)
        }

        //bold segment
        val firstExplainerTextView: TextView? =
            rootView.findViewById(R.id.direct_deposit_explainer_first_content_textview)
        val firstExplainerText: String =
            getString(R.string.direct_deposit_explainer_first_content_text)
        // lastIndexOf picks the final mention of the phrase; if the phrase is absent, the TextView
        // keeps the text from the layout.
        val firstIndexBoldStart: Int = "checking account".let { firstExplainerText.lastIndexOf(it) }

        if (firstIndexBoldStart != -1) {
            val typeFace: Typeface? = ResourcesCompat.getFont(mContext, R.font.roboto_medium)
            // The end offset start + 16 is the length of "checking account" (8+1+7); the font may
            // be null here and is passed on unchanged.
            firstExplainerTextView?.text = StringUtils.makeTextWithCustomTypeface(
                firstExplainerText, firstIndexBoldStart, firstIndexBoldStart + 16,
                typeFace
            )
        }

        return rootView
    }

}
