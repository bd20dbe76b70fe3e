/*
 * Shows the incentives landing screen by hosting the IncentivesLanding composable in a
 * ComposeView, feeding it the view model's UI parameters and popping the back stack on back.
 */
package com.landevo.feature.incentive.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.landevo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncentivesLandingFragment : Hilt_IncentivesLandingFragment() {

  /**
   * Scoped to the incentivesLanding navigation graph, so other fragments in that graph share this
   * instance.
   */
  private val viewModel: IncentivesLandingViewModel by hiltNavGraphViewModels(R.id.incentivesLanding)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      IncentivesLanding(
        incentivesLandingUiParameters = viewModel.uiParams,
        onBackPressed = {
          findNavController().popBackStack()
        }
      )
    }
  }

}
