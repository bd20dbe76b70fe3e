/*
 * Fills a recycled folding-cell view holder for a pending-application smart card. It applies the
 * upcoming styling, sets the customer name, venue and arrival description when present, sets the
 * card label and avatar images, and wires the read-more button. Unlike a plain activity start, the
 * job detail screen is launched through the supplied ActivityResultLauncher. Its result then
 * reaches whatever callback the caller registered with that launcher.
 */
package com.landevo.adapters

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.activity.result.ActivityResultLauncher
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.listener.SmartCardListerner
import com.landevo.models.CardModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.findColor
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.visible

class PendingApplicationCard {
    companion object {
        fun updateDataCard(
            context: Context,
            holder: FoldingCellListAdapter.ViewHolder,
            entry: CardModel,
            position: Int,
            reloadSmartScreenCallBack: ActivityResultLauncher<Intent>,
            mListener: SmartCardListerner
        ) {
            holder.mImgCardType.visible()
            holder.mDynamicActionView.visible()
            holder.mDynamicActionW2View.gone()
            holder.mImgCardType.setImageResource(R.drawable.card_upcoming_bg)
            holder.lblStyleLine.setBackgroundResource(R.color.main_theme)
            holder.mBtnReadmore.setBackgroundResource(R.drawable.button_onboard)
            holder.mBtnReadmore.setTextColor(context.findColor(R.color.text_theme_color))

            // A present name is trimmed and the view made visible. An absent name only clears the
            // text.
            if (entry.getCustomerName().isNotNullOrEmpty()) {
                holder.mTvCoverTitle1.text = entry.getCustomerName()!!.trim()
                holder.mTvCoverTitle1.visible()
            } else {
                holder.mTvCoverTitle1.text = ""
            }
            if (entry.getVenue().isNotNullOrEmpty()) {
                holder.mTvCoverTitle2.text = entry.getVenue()!!.trim()
                holder.mTvCoverTitle2.visible()
            } else {
                holder.mTvCoverTitle2.text = ""
            }

            // Line limit, gray colour and visibility are set only when an arrival description
            // exists. The else branch just empties the text.
            if (entry.getDescriptionArrival().isNotNullOrEmpty()) {
                holder.mTvDes.maxLines = 3
                holder.mTvDes.text = entry.getDescriptionArrival()!!.trim()
                holder.mTvDes.setTextColor(context.findColor(R.color.gray))
                holder.mTvDes.visible()
            } else {
                holder.mTvDes.text = ""
            }

            holder.lblCardType.text = context.getString(R.string.pending_application_card_type)
            holder.lblCardType.maxLines = 2
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX. The
            // default sp unit would scale it a second time.
            holder.lblCardType.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.card_type_confirmation_size))
            // The avatar URL is loaded into both the cover and the detail image. The launcher icon
            // serves as placeholder and error image, and also as the image when no URL is given.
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

            holder.mBtnActionCover.gone()

            // A null job model or an id not above 0 hides the button, because there is no job to
            // show.
            if ((entry.getJobModel()?.id ?: 0L) > 0L) {
                holder.mBtnReadmore.text = context.getString(R.string.view_more_button_title)
                holder.mBtnReadmore.tag = position
                // This listener replaces any listener left from an earlier bind of the same
                // holder.
                holder.mBtnReadmore.setOnClickListener {
                    mListener.trackSmartCardClick(entry, "smart_card_pending")

                    val builder =
                        JobDetailFragmentArgs.Builder()
                            .setJobId(entry.getJobModel().id)
                            .setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN)
                    val intent = Intent(context, NoNavMainActivity::class.java)
                    intent.putExtras(builder.build().toBundle())
                    // Launching through the launcher, rather than startActivity, lets the caller
                    // react when the detail screen returns.
                    reloadSmartScreenCallBack.launch(intent)


                    //Push click event
                    Utils.onKeyMetric(
                        Utils.EVENT_SMART_CARD_TRACKING,
                        Utils.SMART_CARD_TYPE_PENDING_JOB,
                        Utils.SMART_CARD_ACTION_OPEN
                    )
                }
            } else {
                holder.mBtnReadmore.gone()
            }
        }
    }
}
