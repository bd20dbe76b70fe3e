/*
 * Builds the Compose rows for the payment home screen: a wallet entry and a saved pay-method
 * entry. Both go through one shared cell layout of icon, a title and subtitle column, and a
 * trailing action button. The two setContent helpers let Java code fill an existing ComposeView
 * and wire the cell's action to the view model or listener. Data flows one way: callers pass
 * values and a click callback, and the cell keeps no state of its own.
 */
package com.landevo.feature.payment.home.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.landevo.R
import com.landevo.design.ListSeparator
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.InlineTextLinkButton
import com.landevo.feature.payment.home.PaymentViewModel
import com.landevo.listener.PaymentListener
import com.landevo.models.PayMethodInformationModel

@Composable
fun Wallet(onOpenWalletClicked: () -> Unit) {
    PaymentMethodCell(
        icon = R.drawable.wonolo_wallet,
        title = stringResource(id = R.string.wonolo_wallet),
        subtitle = stringResource(id = R.string.wonolo_wallet_description),
        CtaLabel = stringResource(id = R.string.open),
        CtaOnClick = onOpenWalletClicked
    )
    // Only the wallet entry adds a full-width separator under its cell; PaymentMethod draws none.
    ListSeparator(modifier = Modifier.fillMaxWidth())
}

@Composable
fun PaymentMethod(data: PayMethodInformationModel, onClick: () -> Unit) {
    // Debit methods get the card icon; any method with isDebit false gets the bank icon.
    val icon = if (data.isDebit) R.drawable.ic_card_small else R.drawable.bank_icon
    // A null bankName shows as an empty title instead of failing.
    PaymentMethodCell(
        icon = icon,
        title = data.bankName ?: "",
        subtitle = data.getLastFour(),
        CtaLabel = stringResource(id = R.string.edit),
        CtaOnClick = onClick
    )
}

@Composable
fun PaymentMethodCell(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
    CtaLabel: String,
    CtaOnClick: () -> Unit
) {
    // Padding is applied only at the start, so this row adds no end padding after the trailing
    // button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = WonoloTheme.Colors.white)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription means accessibility services skip the icon, so the title text
        // has to carry the meaning.
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(20.dp))
        // weight(1f) gives the text column whatever width is left after the icon, spacer and
        // button, so long text cannot push the button off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = WonoloTheme.Typography.bodySmallMedium
            )
            Text(
                text = subtitle,
                style = WonoloTheme.Typography.caption
            )
        }
        InlineTextLinkButton(text = CtaLabel, onClick = CtaOnClick)
    }
}

@Preview
@Composable
fun WalletPreview() {
    // The empty lambda is enough because the preview needs no click handling.
    Wallet {}
}

fun initializeWalletFromJava(composeView: ComposeView, viewModel: PaymentViewModel) {
    // setContent replaces whatever the view showed before, so calling this again rebuilds the row
    // with the new callback.
    composeView.setContent {
        Wallet(viewModel::onOpenWalletClicked)
    }
}

fun initializePaymentMethodFromJava(composeView: ComposeView, listener: PaymentListener, data: PayMethodInformationModel) {
    composeView.setContent {
        // The data is captured when setContent runs, so showing a changed model means calling this
        // function again.
        PaymentMethod(data = data, onClick = listener::gotoEdit)
    }
}
