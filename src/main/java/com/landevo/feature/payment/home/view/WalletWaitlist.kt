/*
 * Shows a dismissible waitlist banner whose visibility follows a LiveData flag and whose title,
 * subtitle and illustration switch between a pay and a spend set picked by a plain boolean. The
 * composable keeps no state of its own besides the observed flag; the close icon and the join
 * button hand their clicks straight to the caller's lambdas. initializeFromJava wires it into a
 * ComposeView from PaymentViewModel's fields and handlers, and two previews render each variant
 * with the flag already true.
 */
package com.landevo.feature.payment.home.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.PrimaryButton
import com.landevo.feature.payment.home.PaymentViewModel
import com.landevo.R

@Composable
fun WalletWaitlist(
    shouldShowLiveData: LiveData<Boolean>,
    shouldShowWaitlistPayVariant: Boolean,
    onCloseWalletWaitlistClicked: () -> Unit,
    onJoinWalletWaitlistClicked: () -> Unit
) {
    // Until the LiveData delivers a value the flag reads false, so the banner starts hidden and
    // appears only once true arrives.
    val shouldShow by shouldShowLiveData.observeAsState(initial = false)
    // All three lookups use the same flag: true picks the pay title, gray_wallet image and pay
    // subtitle, and false picks the spend set.
    val titleRes = if (shouldShowWaitlistPayVariant) R.string.wallet_wailist_title_pay else R.string.wallet_wailist_title_spend
    val imageRes = if (shouldShowWaitlistPayVariant) R.drawable.gray_wallet else R.drawable.illustration_wonolo_card
    val subtitleRes = if (shouldShowWaitlistPayVariant) R.string.wallet_wailist_subtitle_pay else R.string.wallet_wailist_subtitle_spend

    // On hide, the content leaves composition only after the shrink and fade finish, so the space
    // it held collapses.
    AnimatedVisibility(visible = shouldShow, enter = fadeIn() + expandVertically(), exit = shrinkVertically() + fadeOut()) {
        Box(
            Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            WonoloTheme.Colors.white,
                            Color(0xFFF2F2F2)
                        )
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Box stacks its children, so this icon drawn before the Row sits beneath it where
            // they overlap. Padding comes before clickable, so the 12dp margin is not part of the
            // tap area. The remembered interaction source survives recomposition, and the
            // unbounded ripple spreads past the icon's bounds.
            Image(
                painter = painterResource(R.drawable.icon_close),
                contentDescription = "close",
                Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onCloseWalletWaitlistClicked
                    )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column whatever width the unweighted image leaves, so
                // long strings wrap instead of pushing the image off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 12.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(titleRes),
                        color = WonoloTheme.Colors.text02,
                        style = WonoloTheme.Typography.bodyBold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = subtitleRes),
                        style = WonoloTheme.Typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The button is always enabled; pressing it calls onJoinWalletWaitlistClicked
                    // directly.
                    PrimaryButton(onClick = onJoinWalletWaitlistClicked, text = stringResource(id = R.string.wallet_wailist_join), enabled = true)
                }
                // align(Bottom) overrides the Row's Top alignment for this child only, so the
                // illustration rests on the row's bottom edge.
                Image(
                    painter = painterResource(id = imageRes),
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 0.dp,
                            bottom = 12.dp
                        ),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * MutableLiveData(true) already holds a value, so the banner is shown at once; false selects the
 * spend strings and image.
 */
@Preview
@Composable fun WalletWaitlistSpendPreview() {
    WalletWaitlist(
        MutableLiveData(true),
        false,
        {},
        {}
    )
}

@Preview
@Composable fun WalletWaitlistPayPreview() {
    // Same as the spend preview but with true, which selects the pay title, subtitle and gray
    // wallet image.
    WalletWaitlist(
        MutableLiveData(true),
        true,
        {},
        {}
    )
}

/**
 * The handlers are method references bound to this viewModel instance.
 * shouldShowWaitlistPayVariant is passed as a plain boolean, so it is not observed for changes the
 * way shouldShowWaitlist is.
 */
fun initializeFromJava(composeView: ComposeView, viewModel: PaymentViewModel) {
    composeView.setContent {
        WalletWaitlist(
            shouldShowLiveData = viewModel.shouldShowWaitlist,
            shouldShowWaitlistPayVariant = viewModel.shouldShowWaitlistPayVariant,
            onCloseWalletWaitlistClicked = viewModel::onCloseWalletWaitlistClicked,
            onJoinWalletWaitlistClicked = viewModel::onJoinWalletWaitlistClicked
        )
    }
}
