/*
 * Lists the cities where the service is active. On view creation it requests the markets list from
 * the API and copies each entry of the response's active_markets_list array into marketList.
 * updateViews then binds that list to the RecyclerView through a new adapter. The primary button
 * opens WhereIsYourJobFragment with slide animations, and the close button pops the back stack. A
 * failed request shows an alert holding the error message.
 */
package com.landevo.fragments.onboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.activities.NavigationBarActivity
import com.landevo.adapters.SentryAvailableCitiesAdapter
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.WonoloFactory
import com.landevo.databinding.FragmentSentryAvailableCitiesBinding
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.LogUtils
import com.landevo.utils.addFragment
import com.landevo.utils.assignViews
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class SentryAvailableCitiesFragment : Hilt_SentryAvailableCitiesFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSentryAvailableCitiesBinding

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    var marketList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSentryAvailableCitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views route their taps to onClick below, which tells them apart by comparing view
        // references.
        assignViews(this, binding.btnSentryAvailableCities, binding.sentryCloseButton)

        APIClient.getInstance().getMarketsList(object : APIClientResponseHandler(activity) {
            override fun onSuccess(statusCode: Int, result: JSONObject?) {
                super.onSuccess(statusCode, result)

                // Starts as an empty array, so a missing or malformed key leaves the list empty
                // rather than failing.
                var activeMarketsList: JSONArray = JSONArray()
                try {
                    // A null result gives an empty array. A missing key makes getJSONArray throw,
                    // which the catch below only logs, leaving activeMarketsList empty.
                    activeMarketsList = result?.getJSONArray("active_markets_list") ?: JSONArray()
                } catch (e: JSONException) {
                    LogUtils.debug(getTitleFragment(), "active_markets_list is returned null from server")
                }

                for (i: Int in 0 until activeMarketsList.length()) {
                    marketList.add(activeMarketsList.getString(i))
                }
                // Runs after the loop, so the adapter receives every fetched market at once. If
                // the array was empty, the list shows no rows.
                updateViews()
            }

            override fun onFailure(error: APIError?) {
                super.onFailure(error)
                error?.let { apiError ->
                    val context: Context = activity ?: return@let
                    WonoloFactory.AlertDialog(context, R.string.alert_dialog_title_sorry, apiError.message, R.string.button_title_ok, null, null, null).show()
                }
            }
        })
        // Sent right after the request is queued, so the page view is tracked whether or not the
        // request succeeds.
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, "page", "sentry_available_cities")
    }

    /**
     * A fresh adapter and layout manager are built on each call, replacing whatever the
     * RecyclerView held before.
     */
    fun updateViews() {
        val sentryAvailableCitiesAdapter = SentryAvailableCitiesAdapter()
        sentryAvailableCitiesAdapter.addCities(marketList)

        val layoutManager = LinearLayoutManager(activity)
        binding.sentryAvailableCitiesList.setLayoutManager(layoutManager)
        binding.sentryAvailableCitiesList.setAdapter(sentryAvailableCitiesAdapter)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSentryAvailableCities) {
            (activity as NavigationBarActivity).addFragment(
                WhereIsYourJobFragment(),
                addToBackStack = true,
                enterAnim = R.anim.slide_up,
                exitAnim = R.anim.slide_down
            )
        } else if (v == binding.sentryCloseButton) {
            onBackPressed()
        }
    }

    /**
     * Pops the top entry synchronously. Its false result is ignored by onClick.
     */
    fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStackImmediate()

        return false
    }
}
