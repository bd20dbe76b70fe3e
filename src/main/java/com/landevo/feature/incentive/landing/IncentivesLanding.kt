/*
 * Renders an incentives screen: a collapsing-toolbar scaffold holding a row of filter-button tabs
 * above a horizontal pager with one page per tab. One remembered pager state links the two parts.
 * Tabs reads its current page to highlight a button, and a click scrolls the pager to that page.
 * Swiping the pager changes the current page, which recomposes the tabs. UI parameters come from
 * LiveData and are passed down to each tab's page.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package com.landevo.feature.incentive.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.landevo.R
import com.landevo.design.ListSeparator
import com.landevo.design.base.WonoloTheme
import com.landevo.design.filter.button.FilterButton
import com.landevo.design.scaffold.WonoloCollapsingToolbarScaffold
import com.landevo.feature.incentive.landing.model.IncentivesLandingTab
import com.landevo.feature.incentive.landing.model.IncentivesLandingUiParameters
import com.landevo.feature.incentive.view.IncentivesCarousel

import kotlinx.coroutines.launch

/**
 * Both the button index and the pager page index come from this array's order, which keeps the
 * tabs and pages in step.
 */
private val tabsList = IncentivesLandingTab.values()

@Composable
fun IncentivesLanding(
    incentivesLandingUiParameters: LiveData<IncentivesLandingUiParameters>,
    onBackPressed: (() -> Unit)? = null,
) {
    // observeAsState needs an initial value, so a default-constructed parameters object is shown
    // until the LiveData emits. Each later emission recomposes the screen.
    val uiParameters: IncentivesLandingUiParameters by incentivesLandingUiParameters.observeAsState(
        IncentivesLandingUiParameters()
    )

    WonoloCollapsingToolbarScaffold(
        toolbarTitle = stringResource(id = R.string.incentives_landing_title),
        onBackPressed = onBackPressed,
    ) {
        Column(Modifier.fillMaxSize()) {
            // The pager state is shared by Tabs, which reads currentPage, and by TabContent, which
            // drives the pager with it. Remembering it keeps the selected page across
            // recompositions.
            val pagerState = rememberPagerState()
            val coroutineScope = rememberCoroutineScope()
            // scrollToPage is a suspend function, so it runs in a scope tied to this composition.
            // It jumps straight to the tapped index without animating.
            Tabs(selectedTab = pagerState.currentPage) { tabIndex: Int ->
                coroutineScope.launch {
                    pagerState.scrollToPage(tabIndex)
                }
            }
            TabContent(pagerState, uiParameters)
        }
    }
}

@Composable
private fun Tabs(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
) {
    // horizontalScroll lets the row overflow when the titles are wider than the screen. The
    // padding comes after the scroll, so it sits inside the scrolled content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection is worked out from position alone. For example, currentPage 1 highlights the
        // second button, and tapping the first reports index 0.
        tabsList.forEachIndexed { index, tab ->
            FilterButton(
                text = stringResource(tab.titleResId),
                isSelected = selectedTab == index,
                onClick = {
                    onTabSelected(index)
                },
            )
        }
    }
    // Tabs emits two children into the caller's Column, so the separator lands directly under the
    // button row.
    ListSeparator()
}

@Composable
private fun ColumnScope.TabContent(pagerState: PagerState, parameters: IncentivesLandingUiParameters) {
    // weight(1f) is only available inside ColumnScope, hence the receiver. The pager takes all the
    // height left below the tabs, and count matches tabsList so every page maps to a tab.
    HorizontalPager(
        count = tabsList.size,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        state = pagerState
    ) { page ->
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
        ) {
            // page indexes tabsList, so page 0 renders whichever tab comes first in the enum's
            // order.
            when(tabsList[page]) {
                IncentivesLandingTab.CURRENT -> CurrentIncentivesTab(parameters)
                IncentivesLandingTab.PAST -> PastIncentivesTab(parameters)
                else -> {}
            }
        }
    }
}

@Composable
fun CurrentIncentivesTab(uiParameters: IncentivesLandingUiParameters) {
    Column {
        // A Spacer with only top padding works as a vertical gap of that height.
        Spacer(modifier = Modifier.padding(top = 32.dp))
        Text(
            text = stringResource(id = R.string.incentives_landing_in_progress),
            style = WonoloTheme.Typography.headingMedium
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        InProgressIncentivesList()
        Spacer(modifier = Modifier.padding(top = 32.dp))
        ListSeparator()
        Spacer(modifier = Modifier.padding(top = 32.dp))
        Text(
            text = stringResource(id = R.string.incentives_landing_future),
            style = WonoloTheme.Typography.headingMedium
        )
        Spacer(modifier = Modifier.padding(top = 16.dp))
        IncentivesCarousel()
        Spacer(modifier = Modifier.padding(top = 32.dp))
        ListSeparator()
        Spacer(modifier = Modifier.padding(top = 32.dp))
        // The two underlined texts are styled as links by copying bodySmall with only the
        // decoration changed.
        Text(
            text = stringResource(id = R.string.incentives_landing_learn_more),
            style = WonoloTheme.Typography.bodySmall
                .copy(textDecoration = TextDecoration.Underline)
        )
        Text(
            text = stringResource(id = R.string.incentives_landing_terms),
            style = WonoloTheme.Typography.bodySmall
                .copy(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.padding(top = 32.dp))
    }
}

@Composable
fun InProgressIncentivesList() {
}

@Composable
fun PastIncentivesTab(uiParameters: IncentivesLandingUiParameters) {
    Column {
        Spacer(modifier = Modifier.padding(top = 32.dp))
        Spacer(modifier = Modifier.padding(top = 32.dp))
        // bodyRegular is copied with the text03 color, so only the color differs from the base
        // style.
        Text(
            text = stringResource(id = R.string.incentives_landing_past_6_months_only),
            style = WonoloTheme.Typography.bodyRegular
                .copy(color = WonoloTheme.Colors.text03)
        )
        Spacer(modifier = Modifier.padding(top = 32.dp))
    }
}

/**
 * The previews render each tab with default-constructed parameters.
 */
@Preview
@Composable
fun CurrentIncentivesTabPreview() {
    CurrentIncentivesTab(uiParameters = IncentivesLandingUiParameters())
}

@Preview
@Composable
fun PastIncentivesTabPreview() {
    PastIncentivesTab(uiParameters = IncentivesLandingUiParameters())
}

@Preview
@Composable
fun IncentivesLandingPreview() {
    // MutableLiveData is created already holding a value, so the preview shows it straight away,
    // and the back callback does nothing.
    IncentivesLanding(MutableLiveData(IncentivesLandingUiParameters()), {  })
}
