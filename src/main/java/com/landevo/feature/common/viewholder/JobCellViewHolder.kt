/*
 * Hosts a job cell Composable inside a RecyclerView row and sends taps on it to a view model
 * shared across the main navigation graph. On construction the holder resolves FindWorkViewModel,
 * sizes its ComposeView to the row's full width, and ties the composition's disposal to the view
 * tree lifecycle. Each bind replaces the composition with either a card-wrapped or a plain cell,
 * chosen by the model's isCardView flag. onViewRecycled disposes that composition.
 * registerViewHolder gives the adapter a factory keyed by Model's class.
 */
package com.landevo.feature.common.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.feature.common.view.JobCell
import com.landevo.feature.common.view.JobCellModel
import com.landevo.feature.findwork.FindWorkViewModel
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel

/**
 * View Holder that shows a job cell inside a Compose view.
 *
 * @param composeView is the compose View that hosts the job cell Composable
 * @param fragment is the hosted fragment that this is associated to
 */
internal class JobCellViewHolder(
    val composeView: ComposeView,
    val fragment: Fragment
) : WonoloViewHolder<JobCellViewHolder.Model>(composeView) {

    private lateinit var viewModel: FindWorkViewModel

    init {
        // Scoping to the main_navigation graph's back stack entry, not the fragment, lets every
        // row and other destinations in that graph share one view model instance;
        // getBackStackEntry throws if that graph is not on the back stack.
        val viewModelStore = fragment.findNavController().getBackStackEntry(R.id.main_navigation)
        // The Hilt factory is needed so FindWorkViewModel's injected dependencies can be supplied.
        val viewModelFactory = HiltViewModelFactory(composeView.context, viewModelStore)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(FindWorkViewModel::class.java)

        composeView.apply {
            // The ComposeView is created without a parent, so RecyclerView layout params must be
            // set here: full width, height from content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // When row is scrolled out of view dispose compose view content.
        composeView.disposeComposition()
    }

    override fun bind(item: Model) {
        super.bind(item)
        // For example, a model with isCardView true gets 8dp padding, rounded corners and
        // elevation; false renders the bare cell.
        if (item.jobCellModel.isCardView) {
            // setContent replaces any earlier composition, so the click lambda captures this
            // item's job rather than one from a recycled row.
            composeView.setContent {
                Surface(
                    modifier = Modifier.padding(8.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = Color.White,
                    elevation = 4.dp
                ) {
                    // The click passes the raw API job record, not the display model, to the view
                    // model.
                    JobCell(
                        data = item.jobCellModel,
                        clickListener = { viewModel.onJobRequestClicked(item.jobModel) }
                    )
                }
            }
        } else {
            composeView.setContent {
                JobCell(
                    data = item.jobCellModel,
                    clickListener = { viewModel.onJobRequestClicked(item.jobModel) }
                )
            }
        }
    }

    /**
     * Pairs the API job record, used on click, with the display model that JobCell renders.
     */
    open class Model(
        val jobModel: NearbyJobAPIResponseModel.NearbyJobRequestsModel,
        val jobCellModel: JobCellModel
    ) : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            // Each holder gets a fresh ComposeView and the adapter-supplied fragment, which it
            // needs for the view model lookup.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                JobCellViewHolder(ComposeView(parent.context), fragment)
            }
        }
    }
}
