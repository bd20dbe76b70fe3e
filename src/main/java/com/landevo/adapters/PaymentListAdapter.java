package com.landevo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.feature.payment.home.PaymentViewModel;
import com.landevo.feature.payment.home.view.WalletKt;
import com.landevo.feature.payment.model.PaymentModel;
import com.landevo.listener.PaymentListener;
import com.landevo.models.PayListItem;
import com.landevo.models.PayMethodInformationModel;
import com.landevo.models.TotalPayModel;
import com.landevo.utils.KotlinUtils;

import java.util.ArrayList;

/**
 * Drives a RecyclerView of mixed payment rows, where each PayListItem's getType chooses both the
 * holder and the binding. Type 0 is a payment-method row and type 3 a wallet row, both rendered in
 * Compose through WalletKt helpers. Type 1 is the total-pay row, and every other type gets the XML
 * job/bonus payment row. onBindViewHolder casts each item to the model class for types 0, 1 and 2,
 * so the list's types and classes must match. Clicks go to the PaymentListener, while the wallet
 * row receives the PaymentViewModel once, when its holder is created.
 */
public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored by reference, so changes made by the caller need the usual RecyclerView
     * notify calls to appear.
     */
    private ArrayList<PayListItem> payListItems;
    private Context mContext;
    private PaymentListener mListener;

    /**
     * Used only by wallet rows, which bind to it when their holder is built.
     */
    private final PaymentViewModel viewModel;

    public PaymentListAdapter(Context context,
                              ArrayList<PayListItem> payMentModels,
                              PaymentListener listener,
                              PaymentViewModel viewModel) {
        payListItems = payMentModels;
        mContext = context;
        mListener = listener;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the item's getType value returned by getItemViewType.
        switch (viewType){
            case 0:
                // A bare ComposeView is created; its content is set later in onBind for each item.
                return new PaymentMethodViewHolder(new ComposeView(parent.getContext()));
            case 1:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_total_payment, parent, false);
                return new TotalPayMentViewHolder(view);
            case 3:
                return new WalletViewHolder(new ComposeView(parent.getContext()));
            default:
                // Type 2 and any type not listed above get the job/bonus payment layout.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_job_payment, parent, false);
                return new PayMentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       PayListItem payListItem = payListItems.get(position);
        // A null item leaves the recycled holder as it was.
        if(payListItem != null) {
            switch (payListItem.getType()) {
                // Each cast requires the item's class to match its type. For example, a type-1
                // item that is not a TotalPayModel throws ClassCastException. Types other than 0,
                // 1 and 2 are not bound here.
                case 0:
                    ((PaymentMethodViewHolder) holder).onBind((PayMethodInformationModel) payListItem);
                    break;
                case 2:
                    PaymentModel paymentModel = (PaymentModel) payListItem;
                    PayMentViewHolder payMentViewHolder = (PayMentViewHolder) holder;
                    setPayMentValue(payMentViewHolder, paymentModel);
                    break;
                case 1:
                    TotalPayMentViewHolder totalPayMentViewHolder = (TotalPayMentViewHolder) holder;
                    setTotayPayValue(totalPayMentViewHolder, (TotalPayModel) payListItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        return payListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the switches in onCreateViewHolder and onBindViewHolder, since the same
        // number selects both the holder and the cast.
        return payListItems.get(position).getType();
    }

    private void setTotayPayValue(TotalPayMentViewHolder holder, TotalPayModel totalPayModel){
        holder.imgInfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info icon only asks the listener to show the pay-date information.
                mListener.showPayDate();
            }
        });
        // The total is shown exactly as the model's text, with no formatting applied here.
        holder.tvTotalPayValue.setText(totalPayModel.getValue());
    }

    private void setPayMentValue(PayMentViewHolder holder, PaymentModel paymentModel){
        // With a logo URL, default_logo is the placeholder and the error image. Without one,
        // default_logo is loaded directly, so a recycled row never keeps a previous logo.
        if(KotlinUtils.Companion.textIsNotEmpty(paymentModel.getLogoURL())) {
            Picasso.get().load(paymentModel.getLogoURL())
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .into(holder.itemMyJobIvIcon);
        } else {
            Picasso.get().load(R.drawable.default_logo)
                    .into(holder.itemMyJobIvIcon);
        }
        // Job and bonus rows share the same views. A job row shows the business name and start
        // time, while a bonus row shows the bonus descriptor and puts the bonus category in the
        // date slot.
        if(paymentModel.isJob()) {
            holder.tvBusinessName.setText(paymentModel.getBusinessName());
            holder.tvBusinessName2.setText(paymentModel.getBusinessName());
            holder.tvPayValue.setText(paymentModel.getAmountString());
            holder.tvDate.setText(paymentModel.getJobStartTime());
            holder.tvStatus.setText(paymentModel.getPaymentStatus());

            // Both name views hold the same text, so only the visibility choice differs. For
            // example, a job with an empty start time shows just tvBusinessName2, while one with a
            // start time shows tvBusinessName plus tvDate.
            if(KotlinUtils.Companion.textIsEmptyOrNull(paymentModel.getJobStartTime())){
                holder.tvDate.setVisibility(View.GONE);
                holder.tvBusinessName.setVisibility(View.GONE);
                holder.tvBusinessName2.setVisibility(View.VISIBLE);
            }else {
                holder.tvBusinessName.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvBusinessName2.setVisibility(View.GONE);
            }

        } else {
            holder.tvBusinessName.setText(paymentModel.getBonusDescriptor());
            holder.tvBusinessName2.setText(paymentModel.getBonusDescriptor());
            holder.tvPayValue.setText(paymentModel.getAmountString());
            holder.tvDate.setText(paymentModel.getBonusCategory());
            holder.tvStatus.setText(paymentModel.getPaymentStatus());

            // Same rule as for jobs, keyed on the bonus category instead of the start time.
            if(KotlinUtils.Companion.textIsEmptyOrNull(paymentModel.getBonusCategory())){
                holder.tvDate.setVisibility(View.GONE);
                holder.tvBusinessName.setVisibility(View.GONE);
                holder.tvBusinessName2.setVisibility(View.VISIBLE);
            }else {
                holder.tvBusinessName.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvBusinessName2.setVisibility(View.GONE);
            }
        }

        setFilterColor(holder.tvStatus, paymentModel);
        // The click handler captures this row's model, so the details opened match what is
        // displayed.
        holder.coverPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.openPaymentDetails(paymentModel);
            }
        });
    }

    /**
     * Maps the status colour name: "green" gives green, "red" gives red, and any other value,
     * including null or empty, gives grey. The String switch is case-sensitive, so "Green" maps to
     * grey.
     */
    private void setFilterColor(TextView textView, PaymentModel paymentModel) {
        String color = paymentModel.getPaymentStatusColor();
        if(KotlinUtils.Companion.textIsNotEmpty(color)){
            switch (color){
                case "green":
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.pay_status_color_green));
                    break;
                case "red":
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.pay_status_color_red));
                    break;
                default:
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.pay_status_color_grey));
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.pay_status_color_grey));
        }
    }

    /**
     * An inner class, so that onBind can pass the adapter's listener into the Compose content.
     */
    class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        ComposeView itemView;

        PaymentMethodViewHolder(ComposeView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Runs on every bind, so the Compose content is set up again with the new model each time.
         */
        void onBind(PayMethodInformationModel payMentModel) {
            WalletKt.initializePaymentMethodFromJava(itemView, mListener, payMentModel);
        }
    }

    /**
     * Fonts are applied once per created holder: medium for the pay value, both name views and the
     * status, and regular for the date.
     */
    static class PayMentViewHolder extends RecyclerView.ViewHolder{
        View coverPayment;
        RoundedImageView itemMyJobIvIcon;
        AppCompatTextView tvBusinessName, tvBusinessName2, tvDate, tvStatus, tvPayValue;

        PayMentViewHolder(View itemView) {
            super(itemView);
            coverPayment = itemView.findViewById(R.id.cover_payment);
            itemMyJobIvIcon = itemView.findViewById(R.id.item_my_job_iv_icon);
            tvPayValue = itemView.findViewById(R.id.tv_pay_value);
            Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_medium);
            tvPayValue.setTypeface(typeface);
            tvBusinessName = itemView.findViewById(R.id.tv_business_name);
            tvBusinessName2 = itemView.findViewById(R.id.tv_business_name_2);
            tvBusinessName.setTypeface(typeface);
            tvBusinessName2.setTypeface(typeface);
            typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_regular);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDate.setTypeface(typeface);
            typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_medium);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvStatus.setTypeface(typeface);
        }
    }

    /**
     * An inner class, so that it can reach the adapter's viewModel. The Compose content is set
     * once in the constructor and is not rebound per position, so the view model drives what it
     * shows.
     */
    class WalletViewHolder extends RecyclerView.ViewHolder{

        ComposeView itemView;

        WalletViewHolder(ComposeView itemView) {
            super(itemView);
            this.itemView = itemView;
            WalletKt.initializeWalletFromJava(itemView, viewModel);
        }
    }

    /**
     * Holds the total-value text and the info icon, whose click handler is attached on each bind.
     */
    static class TotalPayMentViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView tvTotalPayValue;
        ImageView imgInfor;

        TotalPayMentViewHolder(View itemView) {
            super(itemView);
            imgInfor = itemView.findViewById(R.id.img_infor_payment);
            tvTotalPayValue = itemView.findViewById(R.id.tv_total_value);
            Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_regular);
            tvTotalPayValue.setTypeface(typeface);
        }
    }
}
