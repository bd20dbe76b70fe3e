/*
 * Contact section of the user profile. It shows the user's phone number with a verification marker
 * and routes three buttons (edit, call and text) to one onClick. Construction inflates the layout,
 * wires the listeners and blanks the title and number. setValue fills them from a UserModel, while
 * onClick later reads the phone from the base class's mUser rather than from the views.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.models.UserModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.StringUtils;
import com.landevo.utils.Utils;

public class UserProfileContactView extends BaseJobUserProfileChildView implements View.OnClickListener {

    private TextView mTvSectionTitle;
    private TextView mTvPhone;
    private ImageView mPhoneIcon;
    private LinearLayout mPhoneViewGroup;


    public UserProfileContactView(Context context) {
        super(context);
        init();
    }

    public UserProfileContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfileContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.user_profile_contact_layout, this);
        findViews();
    }

    private void findViews() {
        mTvSectionTitle = (TextView) findViewById(R.id.tv_view_title);
        // The edit button is kept only as a local, because after it is shown and wired here
        // nothing else in the class touches it.
        Button mBtnEdit = (Button) findViewById(R.id.btn_edit);
        mBtnEdit.setVisibility(View.VISIBLE);
        mBtnEdit.setOnClickListener(this);

        mPhoneIcon = (ImageView) findViewById(R.id.phone_icon);
        mTvPhone = (TextView) findViewById(R.id.text_view_phone_number);
        mPhoneViewGroup = (LinearLayout) findViewById(R.id.phone_view_group);
        findViewById(R.id.phone_call_button).setOnClickListener(this);
        findViewById(R.id.phone_text_button).setOnClickListener(this);

        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
        mTvPhone.setText(null);
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        mTvSectionTitle.setText(R.string.user_profile_contact_header_title);

        // With a null user only the title changes, and the number keeps its previous text.
        if (user != null) {
            String phone = user.getPhone();
            // The phone group is hidden for every non-null user, whatever the phone value.
            mPhoneViewGroup.setVisibility(View.GONE);

            if (KotlinUtils.Companion.textIsNotEmpty(phone)) {
                // For example, an unverified number shows as the formatted number followed by "
                // (Not Verified)", and its icon drops to quarter opacity. A verified number has no
                // suffix and full opacity.
                String validPhone = user.isPhoneNumberVerified() ? "" : " (Not Verified)";
                phone = StringUtils.getFormattedPhoneNumber(phone);
                mTvPhone.setText(String.format("%s%s", phone, validPhone));
                mPhoneIcon.setAlpha(user.isPhoneNumberVerified() ? 1 : 0.25f);
            } else {
                mPhoneIcon.setAlpha(0.25f);
                mTvPhone.setText(mContext.getString(R.string.no_phone_number_message_user_profile));
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_edit) {
            if (mFragment != null) mFragment.gotoPhoneNumberActivity();

        } else if (id == R.id.phone_call_button) {

            // Without call permission it asks the fragment to request the permission instead of
            // dialling. With permission it dials the cleaned number only when a phone is present.
            if (Utils.canMakePhoneCall(mContext)) {
                if (mUser != null && KotlinUtils.Companion.textIsNotEmpty(mUser.getPhone())) {
                    Utils.call(mContext, StringUtils.getCleanedPhoneNumber(mUser.getPhone()));
                }
            } else {
                if (mFragment != null) mFragment.showRequestCallPermission();
            }

        } else if (id == R.id.phone_text_button) {
            // Texting has no permission check here, only the check for a non-empty phone.
            if (mUser != null && KotlinUtils.Companion.textIsNotEmpty(mUser.getPhone())) {
                Utils.textSMS(mContext, StringUtils.getCleanedPhoneNumber(mUser.getPhone()));

            }
        }
    }
}
