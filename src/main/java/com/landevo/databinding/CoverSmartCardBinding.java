/*
 * Binds a card layout with a LinearLayout root and twenty-nine required child views: buttons,
 * rounded and plain images, text labels and nested layouts. The inflate overloads funnel into
 * bind, which fetches each child by ID in a fixed sequence and stops at the first absent one,
 * naming it in a NullPointerException. Only when every lookup succeeds does the private
 * constructor run, so every public field of a built binding is non-null. All fields are final and
 * assigned once, so a binding always refers to the view tree it was built from.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

@SuppressWarnings("ALL")
public final class CoverSmartCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is not among the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnActionCardCover;

    @NonNull
    public final Button btnActionCardCover2;

    @NonNull
    public final Button btnActionCardCover3;

    @NonNull
    public final Button btnActionCardCoverW21;

    @NonNull
    public final Button btnActionCardCoverW22;

    /**
     * Declared as AppCompatButton, unlike the other six buttons, so the view under btn_readmore
     * must be that class or a subclass or bind fails its cast.
     */
    @NonNull
    public final AppCompatButton btnReadmore;

    @NonNull
    public final Button btnReadmore2;

    @NonNull
    public final ImageView imgCardType;

    /**
     * The views under img_card_view and img_card_view2 must be RoundedImageView instances for the
     * lookup casts to succeed.
     */
    @NonNull
    public final RoundedImageView imgCardView;

    @NonNull
    public final RoundedImageView imgCardView2;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView lblCardType;

    @NonNull
    public final TextView lblStyleLine;

    @NonNull
    public final TextView lblStyleMessageLine;

    @NonNull
    public final LinearLayout lnAddress;

    @NonNull
    public final LinearLayout lnUiCard1;

    @NonNull
    public final LinearLayout lnUiCard2;

    @NonNull
    public final RelativeLayout rltLeftCover;

    @NonNull
    public final TextView tvCoverOnboard;

    @NonNull
    public final TextView tvCoverTitle1;

    @NonNull
    public final TextView tvCoverTitle2;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescription2;

    @NonNull
    public final TextView tvHour;

    /**
     * Typed as plain View, so any widget class under R.id.view satisfies the lookup.
     */
    @NonNull
    public final View view;

    @NonNull
    public final LinearLayout viewDynamic;

    @NonNull
    public final LinearLayout viewDynamicW2;

    /**
     * Private, so instances come only from bind after all twenty-nine lookups return non-null
     * views; the parameters follow the same order as those lookups.
     */
    private CoverSmartCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnActionCardCover,
                                  @NonNull Button btnActionCardCover2, @NonNull Button btnActionCardCover3,
                                  @NonNull Button btnActionCardCoverW21, @NonNull Button btnActionCardCoverW22,
                                  @NonNull AppCompatButton btnReadmore, @NonNull Button btnReadmore2,
                                  @NonNull ImageView imgCardType, @NonNull RoundedImageView imgCardView,
                                  @NonNull RoundedImageView imgCardView2, @NonNull TextView label1,
                                  @NonNull TextView label2, @NonNull TextView lblCardType,
                                  @NonNull TextView lblStyleLine, @NonNull TextView lblStyleMessageLine,
                                  @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnUiCard1,
                                  @NonNull LinearLayout lnUiCard2, @NonNull RelativeLayout rltLeftCover,
                                  @NonNull TextView tvCoverOnboard, @NonNull TextView tvCoverTitle1,
                                  @NonNull TextView tvCoverTitle2, @NonNull TextView tvDay,
                                  @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
                                  @NonNull TextView tvHour, @NonNull View view,
                                  @NonNull LinearLayout viewDynamic, @NonNull LinearLayout viewDynamicW2) {
        this.rootView = rootView;
        this.btnActionCardCover = btnActionCardCover;
        this.btnActionCardCover2 = btnActionCardCover2;
        this.btnActionCardCover3 = btnActionCardCover3;
        this.btnActionCardCoverW21 = btnActionCardCoverW21;
        this.btnActionCardCoverW22 = btnActionCardCoverW22;
        this.btnReadmore = btnReadmore;
        this.btnReadmore2 = btnReadmore2;
        this.imgCardType = imgCardType;
        this.imgCardView = imgCardView;
        this.imgCardView2 = imgCardView2;
        this.label1 = label1;
        this.label2 = label2;
        this.lblCardType = lblCardType;
        this.lblStyleLine = lblStyleLine;
        this.lblStyleMessageLine = lblStyleMessageLine;
        this.lnAddress = lnAddress;
        this.lnUiCard1 = lnUiCard1;
        this.lnUiCard2 = lnUiCard2;
        this.rltLeftCover = rltLeftCover;
        this.tvCoverOnboard = tvCoverOnboard;
        this.tvCoverTitle1 = tvCoverTitle1;
        this.tvCoverTitle2 = tvCoverTitle2;
        this.tvDay = tvDay;
        this.tvDescription = tvDescription;
        this.tvDescription2 = tvDescription2;
        this.tvHour = tvHour;
        this.view = view;
        this.viewDynamic = viewDynamic;
        this.viewDynamicW2 = viewDynamicW2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverSmartCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind
        // expects; parent still supplies LayoutParams suited to that container.
        View root = inflater.inflate(R.layout.cover_smart_card, parent, false);
        // When attachToParent is true, parent must be non-null for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverSmartCardBinding bind(@NonNull View rootView) {
        
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup returned null.
        int id;
        // Each failed lookup breaks out of this block to the shared error path below. For example,
        // if btn_readmore2 is absent, id equals R.id.btn_readmore2 at the break and the exception
        // names that resource, while the IDs after it are never searched.
        missingId: {
            id = R.id.btn_action_card_cover;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. It is generic, so the declared type of the local decides the cast:
            // a view of an incompatible class under this ID throws ClassCastException instead of
            // being reported as missing.
            Button btnActionCardCover = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCardCover == null) {
                break missingId;
            }

            id = R.id.btn_action_card_cover2;
            Button btnActionCardCover2 = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCardCover2 == null) {
                break missingId;
            }

            id = R.id.btn_action_card_cover_3;
            Button btnActionCardCover3 = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCardCover3 == null) {
                break missingId;
            }

            id = R.id.btn_action_card_cover_w2_1;
            Button btnActionCardCoverW21 = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCardCoverW21 == null) {
                break missingId;
            }

            id = R.id.btn_action_card_cover_w2_2;
            Button btnActionCardCoverW22 = ViewBindings.findChildViewById(rootView, id);
            if (btnActionCardCoverW22 == null) {
                break missingId;
            }

            // Only this lookup expects AppCompatButton; a plain Button under btn_readmore passes
            // the null check but fails the cast.
            id = R.id.btn_readmore;
            AppCompatButton btnReadmore = ViewBindings.findChildViewById(rootView, id);
            if (btnReadmore == null) {
                break missingId;
            }

            id = R.id.btn_readmore2;
            Button btnReadmore2 = ViewBindings.findChildViewById(rootView, id);
            if (btnReadmore2 == null) {
                break missingId;
            }

            // ImageView accepts any subclass, unlike the two RoundedImageView lookups that follow,
            // which require that exact class or a subclass of it.
            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.img_card_view;
            RoundedImageView imgCardView = ViewBindings.findChildViewById(rootView, id);
            if (imgCardView == null) {
                break missingId;
            }

            id = R.id.img_card_view2;
            RoundedImageView imgCardView2 = ViewBindings.findChildViewById(rootView, id);
            if (imgCardView2 == null) {
                break missingId;
            }

            id = R.id.label_1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label_2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.lbl_card_type;
            TextView lblCardType = ViewBindings.findChildViewById(rootView, id);
            if (lblCardType == null) {
                break missingId;
            }

            id = R.id.lbl_style_line;
            TextView lblStyleLine = ViewBindings.findChildViewById(rootView, id);
            if (lblStyleLine == null) {
                break missingId;
            }

            id = R.id.lbl_style_message_line;
            TextView lblStyleMessageLine = ViewBindings.findChildViewById(rootView, id);
            if (lblStyleMessageLine == null) {
                break missingId;
            }

            // Nested layouts such as lnAddress, lnUiCard1, lnUiCard2 and rltLeftCover are found
            // the same way as leaf widgets; finding them does not check their contents.
            id = R.id.ln_address;
            LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
            if (lnAddress == null) {
                break missingId;
            }

            id = R.id.ln_ui_card1;
            LinearLayout lnUiCard1 = ViewBindings.findChildViewById(rootView, id);
            if (lnUiCard1 == null) {
                break missingId;
            }

            id = R.id.ln_ui_card2;
            LinearLayout lnUiCard2 = ViewBindings.findChildViewById(rootView, id);
            if (lnUiCard2 == null) {
                break missingId;
            }

            id = R.id.rlt_left_cover;
            RelativeLayout rltLeftCover = ViewBindings.findChildViewById(rootView, id);
            if (rltLeftCover == null) {
                break missingId;
            }

            id = R.id.tv_cover_onboard;
            TextView tvCoverOnboard = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverOnboard == null) {
                break missingId;
            }

            id = R.id.tv_cover_title1;
            TextView tvCoverTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_cover_title2;
            TextView tvCoverTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_description2;
            TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            // Because the local is typed as View, this step can fail only when the ID is absent,
            // never through a cast.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewDynamic;
            LinearLayout viewDynamic = ViewBindings.findChildViewById(rootView, id);
            if (viewDynamic == null) {
                break missingId;
            }

            id = R.id.viewDynamicW2;
            LinearLayout viewDynamicW2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDynamicW2 == null) {
                break missingId;
            }

            // Reached only when all twenty-nine locals are non-null; the root cast requires the
            // layout's root to be a LinearLayout.
            return new CoverSmartCardBinding((LinearLayout) rootView, btnActionCardCover, btnActionCardCover2,
                    btnActionCardCover3, btnActionCardCoverW21, btnActionCardCoverW22, btnReadmore, btnReadmore2,
                    imgCardType, imgCardView, imgCardView2, label1, label2, lblCardType, lblStyleLine,
                    lblStyleMessageLine, lnAddress, lnUiCard1, lnUiCard2, rltLeftCover, tvCoverOnboard,
                    tvCoverTitle1, tvCoverTitle2, tvDay, tvDescription, tvDescription2, tvHour, view, viewDynamic,
                    viewDynamicW2);
        }
        // Runs only after a break; getResourceName converts the stored int ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
