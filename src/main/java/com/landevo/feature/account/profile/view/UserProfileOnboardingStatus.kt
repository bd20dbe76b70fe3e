/*
 * Renders an onboarding status card in Jetpack Compose: a heading, one row per OnboardingComponent
 * in list order, and an optional full-width continue button. Each row takes drawable and string
 * resource ids from its component and dims the icon when the component is not enabled. Four
 * previews pass fixed lists to show all-disabled, all-enabled, partly complete and error states.
 * initializeFromJava connects a ComposeView to this card, taking the items and the button flag
 * from the view model.
 */
package com.landevo.feature.account.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.landevo.R
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.PrimaryButton
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel.OnboardingComponent

/**
 * Holds no state of its own; the caller supplies the rows and decides whether the button appears.
 * An empty list leaves only the heading, the spacer and the optional button.
 */
@Composable
fun UserOnboardingStatus(
    onContinueClicked: () -> Unit,
    itemList: List<UserProfileOnboardingStatusViewModel.OnboardingComponent>,
    showContinueButton: Boolean
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.onboarding_status),
            color = WonoloTheme.Colors.text03,
            style = WonoloTheme.Typography.bodySmallMedium,
            modifier = Modifier.padding(vertical = 6.dp)
        )
        // Rows are drawn in the order of the list, with no keys and no dividers between them.
        for (component in itemList) {
            BackgroundCheckListItem(component)
        }
        // The spacer is added even when the button is hidden, so the card always ends with 6dp of
        // space below the last row.
        Spacer(Modifier.height(6.dp))
        if (showContinueButton) {
            // isEnabled is fixed to true, so showContinueButton is the only gate: whenever the
            // button is shown, it can be clicked.
            PrimaryButton(
                onClick = onContinueClicked,
                text = stringResource(R.string.button_continue),
                isEnabled = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Draws one row: a 24dp icon, then its label 8dp to the right, both centred vertically.
 */
@Composable
private fun BackgroundCheckListItem(component: OnboardingComponent) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(vertical = 6.dp)
    ) {
        Image(
            painter = painterResource(component.imageId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .alpha(if (component.isEnabled) 1f else 0.25f)
        )
        Text(
            text = stringResource(component.textId),
            modifier = Modifier.padding(start = 8.dp),
            style = WonoloTheme.Typography.caption
        )
    }
}

@Preview
@Composable
fun AllDisabled() {
    UserOnboardingStatus(
        onContinueClicked = {},
        listOf(
            OnboardingComponent(R.drawable.ic_bcg_basic_info, R.string.add_basic_information, false),
            OnboardingComponent(R.drawable.ic_bcg_run, R.string.run_background_check, false),
            OnboardingComponent(R.drawable.ic_bcg_pass, R.string.pass_background_check, false),
            OnboardingComponent(R.drawable.ic_bcg_start, R.string.start_wonoloing, false)
        ),
        showContinueButton = false
    )
}

@Preview
@Composable
fun AllEnabled() {
    UserOnboardingStatus(
        onContinueClicked = {},
        listOf(
            OnboardingComponent(R.drawable.ic_bcg_basic_info, R.string.add_basic_information, true),
            OnboardingComponent(R.drawable.ic_bcg_run, R.string.run_background_check, true),
            OnboardingComponent(R.drawable.ic_bcg_pass, R.string.pass_background_check, true),
            OnboardingComponent(R.drawable.ic_bcg_start, R.string.start_wonoloing, true)
        ),
        showContinueButton = false
    )
}

@Preview
@Composable
fun OnboardingNotComplete() {
    UserOnboardingStatus(
        onContinueClicked = {},
        listOf(
            OnboardingComponent(R.drawable.ic_bcg_basic_info, R.string.add_basic_information, true),
            OnboardingComponent(R.drawable.ic_bcg_run, R.string.run_background_check, true),
            OnboardingComponent(R.drawable.ic_bcg_pass, R.string.pass_background_check, false),
            OnboardingComponent(R.drawable.ic_bcg_start, R.string.start_wonoloing, false)
        ),
        showContinueButton = true
    )
}

/**
 * The last two rows use different strings here, and the last row also uses a different icon. Only
 * the last row is enabled, so its icon is the only one drawn at full opacity.
 */
@Preview
@Composable
fun Error() {
    UserOnboardingStatus(
        onContinueClicked = {},
        listOf(
            OnboardingComponent(R.drawable.ic_bcg_basic_info, R.string.add_basic_information, false),
            OnboardingComponent(R.drawable.ic_bcg_run, R.string.run_background_check, false),
            OnboardingComponent(R.drawable.ic_bcg_pass, R.string.onboarding_status_pending_background_check_text_view, false),
            OnboardingComponent(R.drawable.icon_onboard_x, R.string.onboarding_status_unsuccessful_for_complete_text_view, true)
        ),
        showContinueButton = false
    )
}

/**
 * Both view model getters are called inside the setContent lambda, so they run when the content
 * composes rather than when this function is called.
 */
fun initializeFromJava(composeView: ComposeView, viewModel: UserProfileOnboardingStatusViewModel, onContinueClicked: () -> Unit) {
    composeView.setContent {
        UserOnboardingStatus(
            onContinueClicked = onContinueClicked,
            viewModel.getBGCListItems(),
            viewModel.shouldShowContinueButton()
        )
    }
}
