/*
 * Renders a list of smart cards as folding cells. getView reuses or inflates a cell, caches its
 * child views in a ViewHolder, and resets them with clearData. It then hands the holder to one
 * card binder class, chosen by the card-type checks, along with the shared listener, location,
 * launcher, analytics and API client. Only in-progress and upcoming job cards respond to taps by
 * folding or unfolding. The adapter records which list positions are unfolded in a set, so
 * recycled cells are snapped to the right state before they are rebound.
 */
package com.landevo.adapters;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.makeramen.RoundedImageView;
import com.ramotion.foldingcell.FoldingCell;
import com.landevo.R;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.CardTypeExtensionKt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;
import java.util.HashSet;

public class FoldingCellListAdapter extends ArrayAdapter<CardModel> {

    /**
     * Hilt entry point used to pull the InternalApi singleton into this adapter, since the adapter
     * takes its other dependencies as constructor arguments rather than through injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface FoldingCellListAdapterEntryPoint {
        InternalApi internalApi();
    }


    // simple set of indexes which is enough to reflect any state transition
    private final HashSet<Integer> unfoldedIndexes = new HashSet<>();
    /**
     * Same list instance handed to the ArrayAdapter superclass; getView reads cards from it by
     * position, so it must hold at least as many items as the adapter reports.
     */
    private final ArrayList<CardModel> mModelList;
    private final SmartCardListerner mListener;
    private final Context mContext;
    private final Location mLocation;
    /**
     * Handed on to the binders that launch an activity for a result; the adapter itself never
     * launches it.
     */
    private final ActivityResultLauncher<Intent> mReloadSmartScreenLauncher;
    private final NavBarViewModel navBarViewModel;
    private final SegmentAnalytics segmentAnalytics;
    private final InternalApi internalApi;


    /**
     * Takes the card list and collaborators from the caller; only InternalApi is fetched, from the
     * application's Hilt singleton component, so the context must be attached to an application
     * set up with Hilt.
     */
    public FoldingCellListAdapter(Context context,
                                  ArrayList<CardModel> objects,
                                  SmartCardListerner smartCardListerner,
                                  Location location,
                                  ActivityResultLauncher<Intent> launchReloadSmartScreen,
                                  NavBarViewModel navBarViewModel,
                                  SegmentAnalytics segmentAnalytics) {
        // Resource id 0 is passed because getView inflates R.layout.cell itself and never relies
        // on the superclass's default view creation.
        super(context, 0, objects);
        mContext = context;
        mModelList = objects;
        mListener = smartCardListerner;
        mLocation = location;
        mReloadSmartScreenLauncher = launchReloadSmartScreen;
        this.navBarViewModel = navBarViewModel;
        this.segmentAnalytics = segmentAnalytics;
        this.internalApi = EntryPointAccessors.fromApplication(context, FoldingCellListAdapterEntryPoint.class).internalApi();
    }

    /**
     * Order matters here: fold state is restored, the holder is reset by clearData, one binder
     * fills it, and a click listener is attached last so it captures this position's model. The
     * first matching type check wins, so a card matching several predicates is drawn by the
     * earliest branch; a card matching none keeps only clearData's defaults.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // get item for selected view
        CardModel model;
        // if cell is exists - reuse it, if not - create the new one from resource
        FoldingCell cell = (FoldingCell) convertView;
        ViewHolder viewHolder;
        // A new cell gets its holder created once and stored as the view tag, so later recycles
        // can skip the findViewById lookups.
        if (cell == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            cell = (FoldingCell) vi.inflate(R.layout.cell, parent, false);
            //add holder convert view
            viewHolder = new ViewHolder(cell);
            cell.setTag(viewHolder);
        } else {
            // for existing cell set valid valid state(without animation)
            if (unfoldedIndexes.contains(position)) {
                // A recycled cell may still show the fold state of the position it last held; the
                // true argument skips the animation so the state is set instantly while scrolling.
                cell.unfold(true);
            } else {
                cell.fold(true);
            }
            viewHolder = (ViewHolder) cell.getTag();
        }
        // A null entry skips resetting, binding and the click listener, and the cell is returned
        // as inflated or recycled.
        model = mModelList.get(position);
        if (model != null) {
            // Reset must come before binding because holders are shared across card types; without
            // it a card could inherit another type's map, texts or hidden views from the previous
            // bind.
            clearData(viewHolder);

            if (CardTypeExtensionKt.isInProgressJobCard(model)
                    || CardTypeExtensionKt.isUpComingJobCard(model)) {
                UpcomingCard.updateDataCard(mContext,
                        mLocation,
                        viewHolder,
                        model,
                        position,
                        mListener,
                        mReloadSmartScreenLauncher,
                        segmentAnalytics);
            } else if (CardTypeExtensionKt.isNotificationCard(model)) {
                NotificationCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        position,
                        mReloadSmartScreenLauncher,
                        mListener);
            } else if (CardTypeExtensionKt.isMessageCard(model)) {
                MessageCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        position,
                        mListener);
            } else if (CardTypeExtensionKt.isSuggestedJobRequestCard(model)) {
                SuggestedCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener);
            } else if (CardTypeExtensionKt.isNewsCard(model)) {
                NewsCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        segmentAnalytics,
                        mListener);
            } else if (CardTypeExtensionKt.isGenericCard(model)) {
                GenericCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener);
            } else if (CardTypeExtensionKt.isReminderJobCard(model)
                    && model.isPaymentDestinationCardObjectType()) {
                PaymentDestinationReminderCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener);
            } else if (CardTypeExtensionKt.isPlaceHolderCard(model)) {
                EmptyCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener);
            } else if (CardTypeExtensionKt.isOnboardingCard(model)) {
                NewOnboardingCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        navBarViewModel,
                        segmentAnalytics,
                        mListener);
            } else if (CardTypeExtensionKt.isModularOnboardingCard(model)) {
                ModularOnboardingCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener);
            } else if (CardTypeExtensionKt.isPreferredJobCard(model)) {
                PreferredJobCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        position,
                        mReloadSmartScreenLauncher,
                        mListener);
            } else if (CardTypeExtensionKt.isNotificationOffCard(model)) {
                NotificationOffCard.updateDataCard(mContext,
                        viewHolder,
                        model,
                        mListener, internalApi, mListener);
            } else if (CardTypeExtensionKt.isRejectedJobCard(model)) {
                NotGrantedCard.Companion.updateDataCard(mContext,
                        viewHolder,
                        model,
                        position,
                        mListener);
            } else if (CardTypeExtensionKt.isPendingJobCard(model)) {
                PendingApplicationCard.Companion.updateDataCard(mContext,
                        viewHolder,
                        model,
                        position,
                        mReloadSmartScreenLauncher,
                        mListener);
            }

            // Effectively final copy so the lambda can reference the cell; the listener is
            // replaced on every bind with a non-null model, so after a bind it refers to that
            // bind's position and model.
            final FoldingCell fc = cell;
            cell.setOnClickListener(v -> {
                // only job cards can be folded and unfolded
                if (CardTypeExtensionKt.isInProgressJobCard(model)
                        || CardTypeExtensionKt.isUpComingJobCard(model)) {
                    // The false argument lets the toggle animate; registerToggle then records the
                    // new state so recycling can restore it.
                    fc.toggle(false);
                    registerToggle(position);
                }
            });
        }
        return cell;
    }




    /**
     * Flips the recorded state for a position and touches no view. For example, a first tap on
     * position 3 adds 3 to the set, and a second tap removes it again.
     */
    private void registerToggle(int position) {
        if (unfoldedIndexes.contains(position))
            registerFold(position);
        else
            registerUnfold(position);
    }

    private void registerFold(int position) {
        unfoldedIndexes.remove(position);
    }

    private void registerUnfold(int position) {
        unfoldedIndexes.add(position);
    }

    /**
     * Returns the live set rather than a copy, so callers can see and change the adapter's fold
     * record; entries are list positions, so they describe whichever card currently sits at that
     * position.
     */
    public HashSet<Integer> getUnfoldedIndexes() {
        return unfoldedIndexes;
    }


    // View Holder Pattern
    public static class ViewHolder {
        /**
         * Fields are package-private so the card binder classes in this package can read and style
         * them directly; the card 1 and card 2 views live in the same inflated cell, and clearData
         * decides which block is visible.
         */
        Button mBtnActionDetail;
        Button mBtnOpenJob;
        Button mBtnActionCover;
        TextView mTvCoverTitle1;
        TextView mTvCoverTitle2;
        TextView mTvDetailTitle1;
        TextView mTvDetailTitle2;
        TextView mTvDes;
        TextView mTvDeatailDes;
        AppCompatButton mBtnReadmore;
        ImageView mapView;
        LinearLayout mLnActionDetail;
        LinearLayout mLnTitleDetail;
        RoundedImageView mImgCardView;
        RoundedImageView mImgDetailCardView;
        TextView mTvDay;
        TextView mTvHour;
        RelativeLayout mRltLeftCover;
        ImageView mImgCardType;
        TextView lblStyleLine;
        RelativeLayout mRltDetailBgColor;
        LinearLayout mLnUiCard1;
        LinearLayout mLnUiCard2;
        //card 2
        Button mBtnActionCover2;
        Button mBtnReadmore2;
        LinearLayout mLnMapView;
        TextView mTvDes2;
        RoundedImageView mImgCardView2;
        TextView mLabel1;
        TextView mLabel2;
        TextView lblStyleLine2;
        TextView lblCardType;
        TextView mTvCoverOnboard;
        //dynamic to action view

        LinearLayout mDynamicActionView;
        LinearLayout mDynamicActionW2View;
        Button mBtnActionCoverW2;
        Button mBtnActionCoverW1;
        Button mBtnActionDetailCoverW2;
        Button mBtnActionCardCover3;


        /**
         * Looks up every child view once per inflated cell, so the findViewById cost is paid when
         * a cell is created rather than on every bind.
         */
        public ViewHolder(FoldingCell view) {
            //card 1
            mBtnActionDetail = view.findViewById(R.id.btn_action_card_detail);
            mBtnOpenJob = view.findViewById(R.id.btn_open_job);
            mBtnActionCover = view.findViewById(R.id.btn_action_card_cover);
            mTvCoverTitle1 = view.findViewById(R.id.tv_cover_title1);
            mTvCoverTitle2 = view.findViewById(R.id.tv_cover_title2);
            mTvDetailTitle1 = view.findViewById(R.id.tv_detail_title_1);
            mTvDetailTitle2 = view.findViewById(R.id.tv_detail_title_2);
            mTvDes = view.findViewById(R.id.tv_description);
            mTvDeatailDes = view.findViewById(R.id.tv_description_detail);
            mBtnReadmore = view.findViewById(R.id.btn_readmore);
            mapView = view.findViewById(R.id.map_view);
            mLnActionDetail = view.findViewById(R.id.lb_action_detail);
            mLnTitleDetail = view.findViewById(R.id.ln_title_detail);
            mImgCardView = view.findViewById(R.id.img_card_view);
            mImgDetailCardView = view.findViewById(R.id.img_card_view_detail);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvHour = view.findViewById(R.id.tv_hour);
            mRltLeftCover = view.findViewById(R.id.rlt_left_cover);
            mImgCardType = view.findViewById(R.id.img_card_type);
            lblStyleLine = view.findViewById(R.id.lbl_style_line);
            mRltDetailBgColor = view.findViewById(R.id.rlt_detail_bg_color);
            mLnUiCard1 = view.findViewById(R.id.ln_ui_card1);
            mLnUiCard2 = view.findViewById(R.id.ln_ui_card2);
            //card 2
            mBtnActionCover2 = view.findViewById(R.id.btn_action_card_cover2);
            mBtnReadmore2 = view.findViewById(R.id.btn_readmore2);
            mLnMapView = view.findViewById(R.id.ln_mapview);
            mTvDes2 = view.findViewById(R.id.tv_description2);
            mImgCardView2 = view.findViewById(R.id.img_card_view2);
            mLabel1 = view.findViewById(R.id.label_1);
            mLabel2 = view.findViewById(R.id.label_2);
            lblStyleLine2 = view.findViewById(R.id.lbl_style_message_line);
            lblCardType = view.findViewById(R.id.lbl_card_type);
            mTvCoverOnboard = view.findViewById(R.id.tv_cover_onboard);

            //card detail view
            mDynamicActionView = view.findViewById(R.id.viewDynamic);
            mDynamicActionW2View = view.findViewById(R.id.viewDynamicW2);
            mBtnActionCoverW2 = view.findViewById(R.id.btn_action_card_cover_w2_2);
            mBtnActionCoverW1 = view.findViewById(R.id.btn_action_card_cover_w2_1);
            mBtnActionDetailCoverW2 = view.findViewById(R.id.btn_action_card_detail_w2);
            mBtnActionCardCover3 = view.findViewById(R.id.btn_action_card_cover_3);
        }

    }


    /**
     * Restores the defaults every binder starts from: card 1 block shown and card 2 hidden, cover
     * and detail views visible, texts emptied, description at two lines in black, the onboarding
     * cover hidden, and the extra card 2 buttons hidden. A binder only needs to change what
     * differs from these defaults.
     */
    private void clearData(ViewHolder viewHolder) {
        viewHolder.mLnUiCard1.setVisibility(View.VISIBLE);
        viewHolder.mLnUiCard2.setVisibility(View.GONE);
        //card 1
        viewHolder.mRltLeftCover.setVisibility(View.VISIBLE);
        viewHolder.mTvDay.setVisibility(View.VISIBLE);
        viewHolder.mTvHour.setVisibility(View.VISIBLE);
        viewHolder.mTvHour.setTextColor(this.mContext.getResources().getColor(R.color.black));
        viewHolder.mapView.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.VISIBLE);
        viewHolder.mTvDetailTitle2.setVisibility(View.VISIBLE);
        viewHolder.mTvDetailTitle1.setVisibility(View.VISIBLE);
        viewHolder.mLnTitleDetail.setVisibility(View.VISIBLE);
        viewHolder.mTvCoverTitle2.setVisibility(View.VISIBLE);
        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mapView.setVisibility(View.VISIBLE);
        viewHolder.mLnActionDetail.setVisibility(View.VISIBLE);

        viewHolder.mTvDay.setText("");
        viewHolder.mTvHour.setText("");
        viewHolder.mTvCoverTitle1.setText("");
        viewHolder.mTvDes.setText("");
        viewHolder.mTvDes.setLines(2);
        viewHolder.mTvDes.setVisibility(View.VISIBLE);
        viewHolder.mTvDes.setTextColor(this.mContext.getResources().getColor(R.color.black));
        viewHolder.mTvDeatailDes.setText("");
        viewHolder.mTvCoverTitle2.setText("");
        viewHolder.mTvDetailTitle2.setText("");
        viewHolder.mTvDetailTitle1.setText("");
        viewHolder.mTvDeatailDes.setText("");
        viewHolder.lblCardType.setText("");
        viewHolder.lblCardType.setMaxLines(1);
        // getDimension returns pixels already scaled for screen density, so the size is applied
        // with COMPLEX_UNIT_PX to avoid scaling it a second time.
        viewHolder.lblCardType.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.card_type_default_size));
        viewHolder.mTvCoverOnboard.setText("");
        viewHolder.mTvCoverOnboard.setVisibility(View.GONE);
        viewHolder.mTvCoverOnboard.setMaxLines(2);
        //card 2
        viewHolder.mBtnActionDetailCoverW2.setVisibility(View.GONE);
        viewHolder.mBtnActionCardCover3.setVisibility(View.GONE);
        viewHolder.mBtnActionCardCover3.setText("");
        // The map container background is reset to the theme colour on each bind, so a colour set
        // for a previous card does not carry over.
        viewHolder.mLnMapView.setBackgroundColor(this.mContext.getResources().getColor(R.color.main_theme));
    }


}
