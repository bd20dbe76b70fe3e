/*
 * Declares the incentives carousel composable and a preview composable that just renders it.
 */
package com.landevo.feature.incentive.view

import androidx.compose.runtime.Composable

@Composable
fun IncentivesCarousel() {

}

@Composable
fun IncentivesCarouselPreview() {
    IncentivesCarousel()
}
