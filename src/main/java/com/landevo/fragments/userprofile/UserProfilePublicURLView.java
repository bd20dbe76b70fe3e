/*
 * Shows the public profile URL section of a user profile. init inflates the layout and wires
 * clicks. setValue decides what is visible: the on/off toggle row appears only when the user's id
 * matches APIClient's active user, and the trimmed, linkified URL appears only when the user has
 * not opted out and the URL is non-empty. onClick routes the toggle to mFragment using the opt-out
 * flag cached by the last setValue, and sends copy and share through the URL of mUser with
 * analytics events from the injected SegmentAnalytics.
 */
package com.landevo.fragments.userprofile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.models.UserModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class UserProfilePublicURLView extends Hilt_UserProfilePublicURLView implements View.OnClickListener {

    private TextView mTvSectionTitle;
    private Button mPublicProfileSwitch;
    private TextView mTvProfileUrl;
    private RelativeLayout mRltPublicURl;
    private LinearLayout mLnPublicUrlContent;
    /**
     * Opt-out flag cached by updatePublicURLStatus. It starts false, so a toggle click before any
     * setValue requests updatePublicUrl(true).
     */
    private boolean mIsOptOutSlug = false;
    private View mVerticalSpacingView;
    /**
     * The members injector assigns this field directly, so it must stay non-private. Only the copy
     * and share paths read it.
     */
    @Inject SegmentAnalytics segmentAnalytics;

    public UserProfilePublicURLView(Context context) {
        super(context);
        init();
    }

    public UserProfilePublicURLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfilePublicURLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This function use to find and initialize view
     */
    private void findViews() {
        mTvSectionTitle = (TextView) findViewById(R.id.tv_view_title);
        mTvProfileUrl = (TextView) findViewById(R.id.text_view_profile_url);
        mRltPublicURl = (RelativeLayout) findViewById(R.id.rlt_on_off_profile_url);
        mLnPublicUrlContent = (LinearLayout) findViewById(R.id.ln_public_url_content);
        mVerticalSpacingView = findViewById(R.id.vertical_spacing_10_dp_view);
        mPublicProfileSwitch = (Button) findViewById(R.id.btn_on_off_public_url);
        mPublicProfileSwitch.setOnClickListener(this);
        findViewById(R.id.link_copy_button).setOnClickListener(this);
        findViewById(R.id.link_share_button).setOnClickListener(this);
        // Blanks the title and URL so nothing shows until setValue fills them.
        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
        mTvProfileUrl.setText(null);
    }

    /**
     * Using this function to init inflate view, find views and add listener
     */
    private void init() {
        // Inflating into this must come before findViews, because findViewById only searches
        // children that already exist; otherwise the casts get null and setOnClickListener throws.
        inflate(getContext(), R.layout.user_profile_public_url_layout, this);
        findViews();
    }

    /**
     * Pass data to child view in user profile
     * @param user
     */
    @Override
    public void setValue(UserModel user) {
        // The super call runs first. The click handlers later read mUser and mFragment, which this
        // class never assigns itself.
        super.setValue(user);
        updatePublicURLStatus(user);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_on_off_public_url:
                // With no fragment attached the click is ignored.
                if(mFragment != null){
                    // Toggle off if it is in opt off slug or vice versa
                    mFragment.updatePublicUrl(!mIsOptOutSlug);
                }
                // The toggle image is not redrawn here; it changes only when setValue runs again
                // with the updated user.
                break;
            case R.id.link_copy_button:
                // Copy and share both need a user with a non-null URL. The helper then rejects a
                // URL that is empty after trimming.
                if(mUser != null && mUser.getPublicProfileURL() != null){
                    // The event is tracked before the helper checks for emptiness, so a URL of
                    // only spaces is still counted although nothing is copied.
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name","click_copy_profile");
                    publicProfileURLCopy(mContext,mUser.getPublicProfileURL().trim());
                }
                break;
            case R.id.link_share_button:
                if(mUser != null && mUser.getPublicProfileURL() != null){
                    publicProfileURLShare(mContext,mUser.getPublicProfileURL().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Public profile - Share to other social platform
     * @param context
     * @param url
     */
    private void publicProfileURLShare(Context context,String url){
        // Unlike copy, the share event is tracked only after the URL passes the emptiness check.
        if(KotlinUtils.Companion.textIsNotEmpty(url)){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setType("text/plain");

            final PackageManager pm = mContext.getPackageManager();
            // Lists the activities that accept this text/plain ACTION_SEND intent so that their
            // labels can be reported in the event.
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            List<String> nameApps = new ArrayList();
            for (final ResolveInfo info : matches) {
                final ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                LogUtils.Companion.debug("nameapp", "publicProfileURLShare: "+applicationInfo.loadLabel(pm).toString());
                nameApps.add(applicationInfo.loadLabel(pm).toString());
            }
            HashMap<String, Object> hashMapAction = new HashMap<>();
            hashMapAction.put("name","share_profile");
            HashMap<Object, Object> hashMapShareMethod = new HashMap<>();
            hashMapShareMethod.put("share_method", nameApps);
            // The map is turned into JSON and parsed back into a plain map, so the event carries
            // something like share_method mapped to a list of labels such as App A and App B.
            String jsonShareMethod = new Gson().toJson(hashMapShareMethod);
            hashMapAction.put("json", new Gson().fromJson(jsonShareMethod, HashMap.class));
            hashMapAction.put("source","profile");
            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK,hashMapAction);
            // The chooser resolves targets on its own; the label list above is used only for
            // tracking.
            context.startActivity(Intent.createChooser(intent, "Share Link"));
        }
    }

    /**
     * Public profile - Copy public profile url to memory
     * @param context
     * @param url
     */
    private void publicProfileURLCopy(Context context, String url){
        if(KotlinUtils.Companion.textIsNotEmpty(url)){
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // If no clipboard service is returned, nothing is copied and no snackbar is shown.
            if(clipboard != null){
                ClipData clip = ClipData.newPlainText("profile url", url);
                clipboard.setPrimaryClip(clip);
                WonoloSnackBar.Companion.showSnackbar(context, context.getString(R.string.link_copied),this, 0);
            }
        }
    }
    /**
     * Display ON/OFF public url status
     * @param user
     */
    private void updatePublicURLStatus(UserModel user){

        // Assumes APIClient has an active user, since getId is called on it without a check.
        if(user.getId() == APIClient.getInstance().getActiveUser().getId()){
            mRltPublicURl.setVisibility(VISIBLE);
            mTvSectionTitle.setText(R.string.user_profile_your_public_profile_header_title);
        }else {
            mRltPublicURl.setVisibility(GONE);
            // The spacer hidden here can be made visible again below. For example, another user
            // who has not opted out and has a URL ends with the row gone but the spacer and
            // content visible.
            mVerticalSpacingView.setVisibility(GONE);
            mTvSectionTitle.setText(R.string.user_profile_public_profile_header_title);
        }
        // Display public url status
        if(mIsOptOutSlug = user.isOptOutSlug()){
            mPublicProfileSwitch.setBackgroundResource(R.drawable.toggle_big_off);
            mVerticalSpacingView.setVisibility(GONE);
            mLnPublicUrlContent.setVisibility(GONE);
        }else {
            // Display public profile url link
            if(KotlinUtils.Companion.textIsNotEmpty(user.getPublicProfileURL())){
                // An exception while setting or linkifying the text is printed and skipped; the
                // toggle still shows on and the content stays visible.
                try {
                    mTvProfileUrl.setText(user.getPublicProfileURL().trim());
                    Linkify.addLinks(mTvProfileUrl,Linkify.ALL);
                }catch (Exception e){
                    e.printStackTrace();
                }

                mPublicProfileSwitch.setBackgroundResource(R.drawable.toggle_big_on);
                mLnPublicUrlContent.setVisibility(VISIBLE);
                mVerticalSpacingView.setVisibility(VISIBLE);
            }else {
                // A user who has not opted out but has an empty URL gets the same off look as an
                // opted-out user. mIsOptOutSlug stays false, though, so a click requests
                // updatePublicUrl(true).
                mPublicProfileSwitch.setBackgroundResource(R.drawable.toggle_big_off);
                mVerticalSpacingView.setVisibility(GONE);
                mLnPublicUrlContent.setVisibility(GONE);
            }
        }
    }
}
