/*
 * Shows the user's adjusted balance as a list. A request fetches the adjusted transactions, and
 * the result becomes one optional header row followed by one row per transaction. Tapping a
 * transaction row opens its adjustments screen. The fetch is started from onCreateView by reading
 * the adjustedTransactionList getter, which opens a progress dialog that the response handler's
 * onFinish dismisses. A null result or a failure shows an error alert, but only while the
 * context's activity is alive.
 */
package com.landevo.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.WOProgressDialog
import com.landevo.binder.AdjustedBalanceListHeaderViewBinder
import com.landevo.binder.AdjustedBalanceListItemViewBinder
import com.landevo.models.AdjustedTransactionMetaDataModel
import com.landevo.models.AdjustedTransactionModel
import com.landevo.models.TransactionItemModel
import com.landevo.utils.Utils
import me.drakeet.multitype.MultiTypeAdapter
import org.json.JSONObject

class AdjustedBalanceFragment : BaseFragment(),
    AdjustedBalanceListItemViewBinder.IOnItemClickListener {
    private var mRecyclerView: RecyclerView? = null
    private var adapter: MultiTypeAdapter? = null
    private var items: MutableList<Any> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.adjusted_balance_layout, container, false)
        updateTitle(getString(R.string.adjusted_balance_title))
        findView(v)
        // Reading this property is what starts the network request. Its value is Unit and is
        // discarded.
        adjustedTransactionList
        return v
    }

    /**
     * Called from the success callback. It builds a new adapter and a new row list each time it
     * runs, rather than updating the old ones.
     */
    private fun initAdapter(adjustedTransactionModel: AdjustedTransactionModel?) {
        adapter = MultiTypeAdapter()
        // Each item class is mapped to its binder, so the class of each element in the list
        // decides which row layout draws it.
        adapter?.register(
            AdjustedTransactionMetaDataModel::class.java,
            AdjustedBalanceListHeaderViewBinder()
        )
        adapter?.register(
            TransactionItemModel::class.java,
            AdjustedBalanceListItemViewBinder(this)
        )
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.itemAnimator = DefaultItemAnimator()
        mRecyclerView?.adapter = adapter
        // A fresh list replaces the old one, so a second load does not append to earlier rows.
        items = ArrayList()
        // The header goes first when metadata is present. With metadata and three transactions,
        // the list holds four items and the transactions sit at positions 1 to 3. Without
        // metadata, they start at position 0.
        adjustedTransactionModel?.metadata?.let {
            AdjustedTransactionMetaDataModel(
                it
            )
        }?.let { items.add(it) }
        adjustedTransactionModel?.transactions?.forEach {
            items.add(TransactionItemModel(it))
        }
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Positions index the adapter's items. Negative positions are ignored, and the header row
     * fails the type check, so only transaction rows lead anywhere.
     */
    override fun onClick(position: Int) {
        if (position > -1 && adapter?.items?.get(position) is TransactionItemModel) {
            goToAdjustmentsFragment(
                (adapter?.items?.get(position) as TransactionItemModel).transactionItemModelId
            )
        }
    }

    private fun goToAdjustmentsFragment(transactionID: Long?) {
        // Null, zero and negative ids are skipped, so tapping such a row does nothing.
        if (transactionID != null && transactionID > 0) {
            val direction = AdjustedBalanceFragmentDirections
                .actionAdjustedBalanceFragmentToAdjustmentsFragment(transactionID, false)
            findNavController().navigate(direction)
        }
    }

    fun findView(v: View) {
        mRecyclerView = v.findViewById(R.id.recycler_view_adjusted_balance)
    }

    /**
     * A Unit property whose getter performs the request. Every read sends a new request and shows
     * another progress dialog.
     */
    private val adjustedTransactionList: Unit
        get() {
            val dialog: WOProgressDialog? = WOProgressDialog.show(
                mContext,
                getString(R.string.retrieving_adjusted_balance_info_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait)
            )
            APIClient.getInstance().getAdjustedTransactionList(
                object : APIClientResponseHandler(mContext) {
                    override fun onSuccess(statusCode: Int, result: JSONObject?) {
                        // A non-null body is parsed into the model and displayed. A null body gets
                        // the same kind of alert as a failure, with a fixed message.
                        if (result != null) initAdapter(
                            AdjustedTransactionModel(result)
                        ) else {
                            if (Utils.activityIsAlive(this@AdjustedBalanceFragment.mContext)) {
                                AlertDialog.Builder(this@AdjustedBalanceFragment.mContext)
                                    .setTitle(R.string.alert_dialog_title_sorry)
                                    .setMessage(getString(R.string.error_getting_adjusted_balance_info))
                                    .setPositiveButton(R.string.button_title_ok, null).create()
                                    .show()
                            }
                        }
                    }

                    override fun onFailure(error: APIError) {
                        // The base handler runs first, then the error's own message is shown in
                        // the alert.
                        super.onFailure(error)
                        if (Utils.activityIsAlive(this@AdjustedBalanceFragment.mContext)) {
                            AlertDialog.Builder(this@AdjustedBalanceFragment.mContext)
                                .setTitle(R.string.alert_dialog_title_sorry)
                                .setMessage(error.message)
                                .setPositiveButton(R.string.button_title_ok, null).create()
                                .show()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Dismisses the progress dialog opened before the request. The safe call
                        // tolerates show having returned null.
                        dialog?.dismiss()
                    }
                })
        }
}
