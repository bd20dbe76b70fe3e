/*
 * Fills a recycled folding-cell view holder for a not-granted (rejected) smart card. It sets the
 * cancelled styling, then picks the title, day, hour and description from whether a rejection time
 * and a customer name are present. It then sets the venue, card label and avatar images. Last, it
 * wires the read-more button to open the job detail screen. Each text view it writes gets a value
 * in every branch, so no text from an earlier card stays behind.
 */
package com.landevo.adapters

import android.content.Context
import android.content.Intent
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.listener.SmartCardListerner
import com.landevo.models.CardModel
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import com.landevo.utils.findColor
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.visible

class NotGrantedCard {
    companion object {
        fun updateDataCard(
            context: Context,
            holder: FoldingCellListAdapter.ViewHolder,
            entry: CardModel,
            position: Int,
            mListener: SmartCardListerner
        ) {
            holder.mImgCardType.visible()
            holder.mDynamicActionView.visible()
            holder.mDynamicActionW2View.gone()
            holder.mImgCardType.setImageResource(R.drawable.card_canceled_bg)
            holder.lblStyleLine.setBackgroundResource(R.color.card_cancelled)
            holder.mBtnReadmore.setBackgroundResource(R.drawable.button_view_job_cancelled_smart_card_background)
            holder.mBtnReadmore.setTextColor(context.findColor(R.color.white))


            holder.mTvDes.maxLines = 3
            holder.mTvDes.setTextColor(context.findColor(R.color.card_cancelled))

            // A null name becomes "" and surrounding spaces are trimmed, so a name made only of
            // spaces takes the no-name branches below.
            val customerName = entry.getCustomerName()?.trim() ?: ""
            val rejectedAt = entry.getRejectedAt()

            // Four description cases are chosen here: time and name, time only, name only, or
            // neither. Only the first two fill the day and hour views.
            if(rejectedAt != null) {
                // The same instant is rendered three ways: the hour, a long "EEE, MMM dd" date for
                // the description, and a short "M/d/yy" date for the day view.
                val formattedHour = DateUtil.getFormattedHour(rejectedAt.time)
                val formattedDate = StringUtils.formatDateToString(rejectedAt, "EEE, MMM dd")
                val shortFormattedDate = StringUtils.formatDateToString(rejectedAt, "M/d/yy")

                holder.mTvDay.text = shortFormattedDate
                holder.mTvHour.text = formattedHour

                if(customerName.isNotNullOrEmpty()) {
                    holder.mTvCoverTitle1.text = customerName

                    // The string resource must take its arguments in the order name, date, hour. A
                    // resource with different placeholders would give wrong text or throw at
                    // format time.
                    holder.mTvDes.text = String.format(context.getString(R.string.not_granted_card_type_description), customerName, formattedDate, formattedHour)
                } else {
                    holder.mTvCoverTitle1.text = ""

                    holder.mTvDes.text = String.format(context.getString(R.string.not_granted_card_type_description_without_customer_name), formattedDate, formattedHour)
                }

            } else if(customerName.isNotNullOrEmpty()) {
                holder.mTvCoverTitle1.text = customerName

                holder.mTvDes.text = String.format(context.getString(R.string.not_granted_card_type_description_without_time), customerName)

                //Reset day and hour text
                holder.mTvDay.text = ""
                holder.mTvHour.text = ""
            } else {
                holder.mTvCoverTitle1.text = ""

                // getText is used because no arguments are formatted in, and it keeps any styling
                // in the resource text.
                holder.mTvDes.text = context.getText(R.string.not_granted_card_type_description_without_time_and_customer_name)

                //Reset day and hour text
                holder.mTvDay.text = ""
                holder.mTvHour.text = ""
            }

            // The venue is trimmed when present and cleared otherwise, so a recycled holder shows
            // no old venue.
            if (entry.getVenue().isNotNullOrEmpty()){
                holder.mTvCoverTitle2.text = entry.getVenue()!!.trim()
            }else{
                holder.mTvCoverTitle2.text = ""
            }

            holder.lblCardType.text = context.getString(R.string.not_granted_card_type)
            holder.lblCardType.maxLines = 2
            // With no avatar both image views load the launcher icon, so no earlier card's
            // picture stays.
            if (KotlinUtils.textIsNotEmpty(entry.getAvatar())) {
                Picasso.get().load(entry.getAvatar()).placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImgCardView)
                Picasso.get().load(entry.getAvatar()).placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImgDetailCardView)
            } else {
                Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgCardView)
                Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgDetailCardView)
            }

            // The cover action button has no role on this card type.
            holder.mBtnActionCover.gone()

            // A null job model or an id of 0 or below means there is no job to open, so the button
            // is hidden. For example, id 0 gives 0 > 0, which is false, and hides it.
            if ((entry.getJobModel()?.id ?: 0L) > 0L) {
                holder.mBtnReadmore.text = context.getString(R.string.view_job)
                // The adapter position is stored as the tag for any code that reads the button's
                // tag.
                holder.mBtnReadmore.tag = position
                // The lambda captures this bind's entry. A later bind replaces the listener, so a
                // click always acts on the card shown at that moment.
                holder.mBtnReadmore.setOnClickListener {
                    mListener.trackSmartCardClick(entry, "smart_card_rejected")

                    // The job id is read again at click time and passed through the generated
                    // navigation arguments as a bundle.
                    val builder =
                        JobDetailFragmentArgs.Builder()
                            .setJobId(entry.getJobModel().id)
                            .setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN)
                    // The detail screen is opened with plain startActivity, so no result comes
                    // back to the card list.
                    val intent = Intent(context, NoNavMainActivity::class.java)
                    intent.putExtras(builder.build().toBundle())
                    context.startActivity(intent)

                    // The open metric is recorded after the activity start is requested.
                    Utils.onKeyMetric(
                        Utils.EVENT_SMART_CARD_TRACKING,
                        Utils.SMART_CARD_TYPE_REJECTED_JOB,
                        Utils.SMART_CARD_ACTION_OPEN
                    )
                }
            } else {
                holder.mBtnReadmore.gone()
            }
        }
    }
}
