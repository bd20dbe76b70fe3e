/*
 * Drives place suggestions for an auto-complete field. The adapter's Filter sends the typed text
 * to PlacesAPI and stores the returned predictions in mResultList. getCount, getItem and getView
 * read from that list rather than from ArrayAdapter's own storage. performFiltering runs on the
 * Filter's worker thread and publishResults on the UI thread. mResultList is replaced only in
 * publishResults, so it changes on the UI thread.
 */
package com.landevo.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.landevo.R
import com.landevo.api.PlacesAPI
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils

class PlacesAutoCompleteAdapter(context: Context, placeAPI: PlacesAPI) :
    ArrayAdapter<AutocompletePrediction>(
        context,
        R.layout.bgcheck_google_place_list_item,
        android.R.id.text1
    ), Filterable {
    private var mResultList: ArrayList<AutocompletePrediction>? = null
    private var mPlaceAPI: PlacesAPI = placeAPI
    /**
     * Passed to the prediction text getters so the parts matching the query appear in bold.
     */
    private val STYLE_BOLD = StyleSpan(Typeface.BOLD)
    /**
     * Receives the new result count each time a non-empty result set is published.
     */
    var mOnPublishResultsListener: OnPublishResultsListener? =
        null

    override fun getCount(): Int {
        return if (mResultList != null) {
            mResultList!!.size
        } else 0
    }

    override fun getItem(position: Int): AutocompletePrediction? {
        return if (mResultList == null) null else mResultList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The super call inflates the row layout. That layout must contain both text1 and text2,
        // or the non-null TextView casts below throw.
        val row = super.getView(position, convertView, parent)
        val item: AutocompletePrediction? = getItem(position)
        val textView1 = row.findViewById<View>(android.R.id.text1) as TextView
        val textView2 = row.findViewById<View>(android.R.id.text2) as TextView
        if (item != null) {
            textView1.text = item.getPrimaryText(STYLE_BOLD)
            textView2.text = item.getSecondaryText(STYLE_BOLD)
        }
        return row
    }

    override fun getFilter(): Filter {
        // A new Filter is created on each call.
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Empty or null input skips the PlacesAPI call and yields an empty list. A null
                // from autoPredict is passed through as well.
                fun filterResults(): ArrayList<AutocompletePrediction>? {
                    var autoPredictList: ArrayList<AutocompletePrediction>? = ArrayList()
                    if (charSequence != null && KotlinUtils.textIsNotEmpty(charSequence.toString())) {
                        LogUtils.debug("SearchAddress", "key: $charSequence")
                        autoPredictList = mPlaceAPI.autoPredict(charSequence.toString())
                    }
                    return autoPredictList
                }

                return FilterResults().apply {
                    filterResults().also {
                        values = it
                        // The count falls back to 0 when the prediction list is null.
                        count = it?.size ?: 0
                    }

                }
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // Only a non-empty result replaces the list and notifies the listener. A count of
                // 0 just invalidates the adapter.
                if (results != null && results.count > 0) {
                    mResultList = results.values as ArrayList<AutocompletePrediction>
                    if (mOnPublishResultsListener != null && mResultList != null) {
                        mOnPublishResultsListener?.onPublishResultsChange(mResultList!!.size)
                    }
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    // Passing null gives the full text with no styling, which the auto-complete
                    // field uses as the text for a chosen suggestion.
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }
        }
    }

    interface OnPublishResultsListener {
        fun onPublishResultsChange(count: Int)
    }
}
