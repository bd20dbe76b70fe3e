/*
 * Shows the withdrawal policy screen and turns one phrase in each of two policy paragraphs into a
 * link. onCreateView inflates the layout and hands the root to findView. findView wraps each
 * paragraph's string resource in a SpannableString and attaches a ClickableSpan over a fixed
 * character range. The first link opens a jobs deep link, and the second navigates to the
 * breach-of-contract screen.
 */
package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.landevo.R;
import com.landevo.fragments.BaseFragment;
import com.landevo.utils.NavigationExtensionsKt;

public class WithdrawPolicyFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawl_policy, container, false);
        findView(view);
        return view;
    }

    private void findView(View v) {
        TextView tv = v.findViewById(R.id.tv_policy_1);
        // LinkMovementMethod is what routes touches on the text to ClickableSpan.onClick. Without
        // it the span would still be drawn but would not respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(getResources().getString(R.string.withdraw_policy_1));
        // Clickable link over a fixed character range of the policy text
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                NavController navController = Navigation.findNavController(textView);
                // The NavController is found by walking up from the tapped TextView to its nearest
                // navigation host. The internal jobs URI is then opened through the shared
                // navigation extension.
                NavigationExtensionsKt.navigateWonoloDeepLink(navController, "wonolointernal://jobs");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from the superclass but turns off the underline.
                ds.setUnderlineText(false);
            }
        };
        // The span covers indices 79 through 86, eight characters of the string. The offsets are
        // hard-coded, so the string resource and these numbers must change together. setSpan
        // rejects an end beyond the string's length.
        ss.setSpan(clickableSpan, 79, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);

        TextView tv5 = v.findViewById(R.id.tv_policy_5);
        tv5.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss_tv5 = new SpannableString(getResources().getString(R.string.withdraw_policy_5));
        ClickableSpan clickableSpanContract = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                // Unlike the first span, this lookup starts from the fragment's root view rather
                // than from the tapped view. Both walk up to the same NavController while the
                // fragment is on screen.
                Navigation.findNavController(getView()).navigate(WithdrawPolicyFragmentDirections.actionWithdrawPolicyFragmentToBreachOfContractFragment());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span covers indices 20 through 38, nineteen characters. As above, a reworded
        // withdraw_policy_5 string needs new offsets.
        ss_tv5.setSpan(clickableSpanContract, 20, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv5.setText(ss_tv5);
    }
}
