package com.landevo.feature.job.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.databinding.DialogRequestorInforFragmentBinding
import com.landevo.databinding.StarRatingBarBinding
import com.landevo.models.JobModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The requestor's rating breakdown: the average, and for each star value its share and count. The
 * job comes in the "job" argument; rating_list entry i is taken as the (i + 1)-star row.
 */
@AndroidEntryPoint
class RequestorInfoSheetDialogFragment : Hilt_RequestorInfoSheetDialogFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRequestorInforFragmentBinding.inflate(inflater, container, false)
        val job = arguments?.getSerializable("job") as JobModel?
        binding.tvEmployerName.text = job?.employer?.businessName
        binding.layoutRating.setRatings(job)
        val rows = listOf(
            binding.layoutOneStar to binding.tv1StarRatingCount,
            binding.layoutTwoStar to binding.tv2StarRatingCount,
            binding.layoutThreeStar to binding.tv3StarRatingCount,
            binding.layoutFourStar to binding.tv4StarRatingCount,
            binding.layoutFiveStar to binding.tv5StarRatingCount,
        )
        val ratings = job?.employer?.customerRatings?.customerRatingList.orEmpty()
        rows.forEachIndexed { index, (bar, count) ->
            val rating = ratings.getOrNull(index)
            bindRow(bar, index + 1, rating?.percentage ?: 0.0)
            count.text = (rating?.count ?: 0).toString()
        }
        binding.imgClose.setOnClickListener { dismiss() }
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, "dialog", "requestor_info")
        return binding.root
    }

    private fun bindRow(bar: StarRatingBarBinding, stars: Int, percentage: Double) {
        bar.tvRatingStar.text = stars.toString()
        bar.pgbRating.max = 100
        bar.pgbRating.progress = percentage.toInt()
    }
}
