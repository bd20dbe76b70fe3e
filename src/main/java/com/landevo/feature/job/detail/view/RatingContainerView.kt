/*
 * Fills a rating header layout from a job. In requestor mode it shows the employer's average
 * rating to one decimal place and the sum of the per-entry rating counts, and hides each part when
 * there is no data. In the other mode it shows only the job's own rating and hides the count. Both
 * constructors that inflate the layout do so before any setRatings call can use the binding.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.landevo.databinding.LayoutRatingContainerBinding
import com.landevo.models.CustomerRatingModel
import com.landevo.models.JobModel
import com.landevo.utils.gone
import java.util.Locale

class RatingContainerView : LinearLayoutCompat {
    private val binding : LayoutRatingContainerBinding

    constructor(context: Context): super(context){
        binding = LayoutRatingContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Delegates with defStyleAttr 0, so the layout is inflated only once, in the three-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = LayoutRatingContainerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setRatings(jobModel: JobModel?, ratingType: RatingViewType = RatingViewType.REQUESTOR_RATING){
        if(ratingType == RatingViewType.REQUESTOR_RATING){
            // A missing employer, ratings object or average falls back to 0.0, and 0.0 is then
            // treated as no rating at all.
            val customerAverageRating = jobModel?.employer?.customerRatings?.customerAverageRating?: 0.0

            if(customerAverageRating != 0.0)
                // For example, 4.26 renders as "4.3"; Locale.US keeps the decimal separator a dot.
                binding.tvRating.text = java.lang.String.format(Locale.US, "%1.1f", customerAverageRating)
            else
            {
                binding.imgTotalStarRating.gone()
                binding.tvRating.gone()
            }

            // A missing list counts as empty
            val isCustomerRatingListEmpty = jobModel?.employer?.customerRatings?.customerRatingList?.isNotEmpty() != true
            if(!isCustomerRatingListEmpty)
                binding.tvRatingCountTotal.text =
                    String.format("(%d)", getTotalRatingsCount(jobModel?.employer?.customerRatings?.customerRatingList))
            else
                binding.tvRatingCountTotal.gone()
        }else if(ratingType == RatingViewType.WONOLOER_RATING){
            binding.tvRatingCountTotal.gone()
            // Shows jobRating through toString with no decimal formatting, unlike the requestor
            // branch.
            binding.tvRating.text = jobModel?.jobRating.toString()
        }
    }

    enum class RatingViewType{
        REQUESTOR_RATING,
        WONOLOER_RATING
    }

    /**
     * Sums each entry's count rather than the list size. For example, entries with counts 3 and 5
     * give 8, and a null list gives 0.
     */
    private fun getTotalRatingsCount(customerRatings: List<CustomerRatingModel>?): Int {
        var count = 0
        customerRatings?.let {
            for (model in it) {
                count += model.count
            }
        }

        return count
    }
}
