/*
 * Shows the breach-of-contract screen and turns two phrases in its text into tappable links
 * without underlines. The description's link opens the jobs screen through an internal deep link.
 * The support text's link opens the in-app web view host with the support page and a
 * contact-support title. Both spans are built in findView, which onCreateView calls once after
 * inflating the layout.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landevo.R;
import com.landevo.activities.WebViewHostActivityArgs;
import com.landevo.utils.NavigationExtensionsKt;

public class BreachOfContractFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breach_of_contact, container, false);
        findView(view);
        return view;
    }

    private void findView(View view) {
        // find work link
        TextView tvBreachOfContractDes = view.findViewById(R.id.tv_breach_of_contract_des);
        // LinkMovementMethod is what lets the ClickableSpan set below receive taps.
        tvBreachOfContractDes.setMovementMethod(LinkMovementMethod.getInstance());
        String contractDes = getString(R.string.breach_of_contract_des);
        SpannableString contractDesSpannable = new SpannableString(contractDes);
        // Finds where the link goes by searching for a separate marker string; if the marker is
        // absent, the text is shown with no link.
        int startIndex = contractDes.indexOf(
                getString(R.string.breach_of_contract_des_finding_begin_index));
        if (startIndex != -1) {
            String findWorker = getString(R.string.breach_of_contract_des_highlight);
            ClickableSpan findWorkerSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Hands the navigation controller and an internal link to the shared deep-link
                    // helper to open the job list.
                    NavigationExtensionsKt.navigateWonoloDeepLink(findNavController(),
                            "wonolointernal://jobs");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    //remove underline for this span
                    ds.setUnderlineText(false);
                }
            };
            // The span starts one character past the marker's index and covers the highlight's
            // length; with the marker at 10 and an 8-character highlight, it covers 11 up to 19
            // exclusive.
            int endIndex = startIndex + findWorker.length() + 1;
            contractDesSpannable.setSpan(findWorkerSpan, startIndex + 1, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvBreachOfContractDes.setText(contractDesSpannable);

        // support
        String wonoloSupportUrl = getString(R.string.wonolo_support_link);
        TextView tvBreachOfContractSupport = view.findViewById(R.id.tv_breach_support);
        tvBreachOfContractSupport.setMovementMethod(LinkMovementMethod.getInstance());
        String breachOfContractSupport = getString(R.string.breach_of_contract_support);
        SpannableString breachOfContractSupportSpannable = new SpannableString(
                breachOfContractSupport);
        // Here the clickable range is found by searching the support text for the displayed link
        // text itself.
        int startIndexSupport = breachOfContractSupport.indexOf(wonoloSupportUrl);
        ClickableSpan supportSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Navigates through the global web-view action, passing the support URL and a
                // contact-support title packed into a Bundle by the argument builder.
                findNavController().navigate(R.id.action_global_webViewHostActivity,
                        new WebViewHostActivityArgs.Builder(getString(R.string.wonolo_support_url),
                                getString(
                                        R.string.contact_support)).build().toBundle());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //remove underline for this span
                ds.setUnderlineText(false);
            }
        };
        breachOfContractSupportSpannable.setSpan(supportSpan, startIndexSupport,
                startIndexSupport + wonoloSupportUrl.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBreachOfContractSupport.setText(breachOfContractSupportSpannable);
    }
}
