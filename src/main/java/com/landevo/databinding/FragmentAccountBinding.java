/*
 * Binds the fragment_account layout, whose root is a LinearLayout, to nineteen typed view fields:
 * seven AccountListItemView rows, text views, a tax info group, a notification banner, a tooltip,
 * an avatar image and a scroll view. Callers either call an inflate method, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up all
 * nineteen ids in one fixed chain of null checks and builds the binding only at the end, when
 * every lookup has succeeded. The first null lookup instead throws a NullPointerException naming
 * that id. Once built, the binding only holds the view references and never changes them.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;
import com.landevo.design.tooltip.Tooltip;
import com.landevo.feature.account.AccountListItemView;
import com.landevo.feature.common.NotificationBanner;

public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    public final TextView appVersion;

    /**
     * One of seven AccountListItemView rows; bind finds each by its own id, so two rows cannot
     * share an id.
     */
    @NonNull
    public final AccountListItemView helpView;

    @NonNull
    public final AccountListItemView incentivesView;

    @NonNull
    public final AccountListItemView inviteFriendsView;

    /**
     * legal and legalText are separate fields, a LinearLayout and a TextView, each found by its
     * own id and each required.
     */
    @NonNull
    public final LinearLayout legal;

    @NonNull
    public final TextView legalText;

    /**
     * NotificationBanner looked up under the camel-case id notificationBanner, unlike the
     * snake_case ids around it, so the layout must keep that exact spelling.
     */
    @NonNull
    public final NotificationBanner notificationBanner;

    @NonNull
    public final AccountListItemView profileView;

    @NonNull
    public final AccountListItemView pushNotificationsView;

    /**
     * The layout root; there is no public copy of it, so callers reach it only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollviewAccount;

    @NonNull
    public final AccountListItemView suggestImprovementsView;

    /**
     * The tax info group: the container, its badge image and its text are three separately
     * required views.
     */
    @NonNull
    public final LinearLayout taxInfo;

    @NonNull
    public final ImageView taxInfoBadge;

    @NonNull
    public final TextView taxInfoText;

    /**
     * Found under R.id.tooltip; bind only checks that it is present and does not configure it.
     */
    @NonNull
    public final Tooltip tooltip;

    @NonNull
    public final TextView tvUserName;

    /**
     * Avatar view of type RoundedImageView; a view of another class under user_avatar_iv makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final RoundedImageView userAvatarIv;

    @NonNull
    public final LinearLayout usernameHeader;

    @NonNull
    public final AccountListItemView wonoloerHubView;

    /**
     * Private constructor taking the root plus nineteen views, in bind's lookup order; bind is its
     * only caller.
     */
    private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
            @NonNull AccountListItemView helpView, @NonNull AccountListItemView incentivesView,
            @NonNull AccountListItemView inviteFriendsView, @NonNull LinearLayout legal,
            @NonNull TextView legalText, @NonNull NotificationBanner notificationBanner,
            @NonNull AccountListItemView profileView,
            @NonNull AccountListItemView pushNotificationsView, @NonNull ScrollView scrollviewAccount,
            @NonNull AccountListItemView suggestImprovementsView, @NonNull LinearLayout taxInfo,
            @NonNull ImageView taxInfoBadge, @NonNull TextView taxInfoText, @NonNull Tooltip tooltip,
            @NonNull TextView tvUserName, @NonNull RoundedImageView userAvatarIv,
            @NonNull LinearLayout usernameHeader, @NonNull AccountListItemView wonoloerHubView) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.helpView = helpView;
        this.incentivesView = incentivesView;
        this.inviteFriendsView = inviteFriendsView;
        this.legal = legal;
        this.legalText = legalText;
        this.notificationBanner = notificationBanner;
        this.profileView = profileView;
        this.pushNotificationsView = pushNotificationsView;
        this.scrollviewAccount = scrollviewAccount;
        this.suggestImprovementsView = suggestImprovementsView;
        this.taxInfo = taxInfo;
        this.taxInfoBadge = taxInfoBadge;
        this.taxInfoText = taxInfoText;
        this.tooltip = tooltip;
        this.tvUserName = tvUserName;
        this.userAvatarIv = userAvatarIv;
        this.usernameHeader = usernameHeader;
        this.wonoloerHubView = wonoloerHubView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, the view a fragment would return as its
        // content.
        return rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must attach getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; with true LayoutInflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching is done by hand; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // The chain runs through all nineteen ids starting with app_version; id is reassigned
        // before each lookup, so on failure it holds the view that was not found.
        int id = R.id.app_version;
        TextView appVersion = ViewBindings.findChildViewById(rootView, id);
        if (appVersion != null) {
            id = R.id.help_view;
            AccountListItemView helpView = ViewBindings.findChildViewById(rootView, id);
            if (helpView != null) {
                id = R.id.incentives_view;
                AccountListItemView incentivesView = ViewBindings.findChildViewById(rootView, id);
                if (incentivesView != null) {
                    id = R.id.invite_friends_view;
                    AccountListItemView inviteFriendsView = ViewBindings.findChildViewById(rootView, id);
                    if (inviteFriendsView != null) {
                        id = R.id.legal;
                        LinearLayout legal = ViewBindings.findChildViewById(rootView, id);
                        if (legal != null) {
                            id = R.id.legal_text;
                            TextView legalText = ViewBindings.findChildViewById(rootView, id);
                            if (legalText != null) {
                                // The camel-case id here is spelled exactly as
                                // R.id.notificationBanner, so a layout that renames it fails at
                                // this step.
                                id = R.id.notificationBanner;
                                NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
                                if (notificationBanner != null) {
                                    id = R.id.profile_view;
                                    AccountListItemView profileView = ViewBindings.findChildViewById(rootView, id);
                                    if (profileView != null) {
                                        id = R.id.push_notifications_view;
                                        AccountListItemView pushNotificationsView = ViewBindings.findChildViewById(rootView, id);
                                        if (pushNotificationsView != null) {
                                            id = R.id.scrollview_account;
                                            ScrollView scrollviewAccount = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollviewAccount != null) {
                                                id = R.id.suggest_improvements_view;
                                                AccountListItemView suggestImprovementsView = ViewBindings.findChildViewById(rootView, id);
                                                if (suggestImprovementsView != null) {
                                                    id = R.id.tax_info;
                                                    LinearLayout taxInfo = ViewBindings.findChildViewById(rootView, id);
                                                    if (taxInfo != null) {
                                                        id = R.id.tax_info_badge;
                                                        ImageView taxInfoBadge = ViewBindings.findChildViewById(rootView, id);
                                                        if (taxInfoBadge != null) {
                                                            id = R.id.tax_info_text;
                                                            TextView taxInfoText = ViewBindings.findChildViewById(rootView, id);
                                                            if (taxInfoText != null) {
                                                                // Fifteenth lookup; the chain does not stop early on
                                                                // a match, so each later view still has to be found.
                                                                id = R.id.tooltip;
                                                                Tooltip tooltip = ViewBindings.findChildViewById(rootView, id);
                                                                if (tooltip != null) {
                                                                    id = R.id.tv_user_name;
                                                                    TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvUserName != null) {
                                                                        id = R.id.user_avatar_iv;
                                                                        RoundedImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (userAvatarIv != null) {
                                                                            id = R.id.username_header;
                                                                            LinearLayout usernameHeader = ViewBindings.findChildViewById(rootView, id);
                                                                            if (usernameHeader != null) {
                                                                                id = R.id.wonoloer_hub_view;
                                                                                AccountListItemView wonoloerHubView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (wonoloerHubView != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root is cast to LinearLayout only here, so a
                                                                                    // root of another type throws ClassCastException
                                                                                    // after every child was already found.
                                                                                    return new FragmentAccountBinding((LinearLayout) rootView, appVersion, helpView, incentivesView, inviteFriendsView, legal, legalText, notificationBanner, profileView, pushNotificationsView, scrollviewAccount, suggestImprovementsView, taxInfo, taxInfoBadge, taxInfoText, tooltip, tvUserName, userAvatarIv, usernameHeader, wonoloerHubView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing id among the nineteen lands here. Example: if only wonoloer_hub_view is
        // absent, the eighteen earlier lookups succeed, id is R.id.wonoloer_hub_view, and the
        // message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
