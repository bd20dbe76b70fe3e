/*
 * Holds three reusable composable lambdas for the tax screen: two list-item bodies drawn inside a
 * lazy list and one icon slot.
 */
package com.landevo.feature.account.tax

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.landevo.R
import com.landevo.design.base.WonoloTheme

object ComposableSingletonsTaxInfo {
    /**
     * List item showing the tax explanation paragraph, inset horizontally by the 24dp margin
     * resource.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        TaxInfoParagraph(
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.margin_24_dp)
            )
        )
    }

    /**
     * List item shown when no forms are available; it uses the same horizontal margin as the
     * paragraph so the two line up.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tax_no_forms_available),
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.margin_24_dp)
            ),
            style = WonoloTheme.Typography.bodyRegular
        )
    }

    /**
     * Has no list receiver, so it fits an icon or button slot rather than a list item; the share
     * label doubles as its accessibility description.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_share_24),
            contentDescription = stringResource(R.string.share_button_content_description)
        )
    }
}
