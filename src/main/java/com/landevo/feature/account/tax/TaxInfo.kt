/*
 * Builds the tax information screen in Compose: a collapsing-toolbar scaffold around a lazy list
 * holding an intro paragraph, one row per tax form, and an optional see-older/see-fewer link. All
 * screen state arrives as LiveData that TaxInfoContent observes, so each value the owner posts
 * recomposes the list, and user actions leave only through the three callbacks. The list shows
 * exactly the items it is given; expanding or collapsing means the caller replaces the list and
 * flips its two flags after onFewerOlderClicked fires. Models flagged isDummyListItem draw as
 * placeholder rows for the loading state, and the previews at the end exercise the collapsed,
 * expanded, short, loading and empty cases.
 */
package com.landevo.feature.account.tax

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.accompanist.placeholder.material.placeholder
import com.landevo.R
import com.landevo.design.ListSeparator
import com.landevo.design.badge.Badge
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.InlineTextLinkButton
import com.landevo.design.placeholder.placeholderHighlight
import com.landevo.design.scaffold.WonoloCollapsingToolbarScaffold
import com.landevo.design.snackbar.NO_SNACKBAR
import com.landevo.design.snackbar.SnackbarConfig

/**
 * Public entry point that reads no values itself: the snackbar LiveData goes to the scaffold, and
 * the form list, both flags and the two list callbacks are passed unchanged to TaxInfoContent.
 */
@Composable
fun TaxInfo(
    taxFormsLiveData: LiveData<SnapshotStateList<TaxInfoListItemModel>>,
    shouldShowListExpandCollapseButtonLiveData: LiveData<Boolean>,
    shouldShowAllFormsLiveData: LiveData<Boolean>,
    snackbarConfigLiveData: LiveData<SnackbarConfig>,
    onBackPressed: () -> Unit,
    onFewerOlderClicked: () -> Unit,
    onShareClicked: (TaxInfoListItemModel) -> Unit
) {
    WonoloCollapsingToolbarScaffold(
        snackbarConfig = snackbarConfigLiveData,
        toolbarTitle = "Tax Info",
        onBackPressed = onBackPressed
    ) {
        // The body lambda is the scaffold's content, so the lazy list below scrolls under the
        // collapsing toolbar that the scaffold draws from toolbarTitle and onBackPressed.
        TaxInfoContent(
            taxInfoFormsLiveData = taxFormsLiveData,
            shouldShowAllFormsLiveData = shouldShowAllFormsLiveData,
            shouldShowListExpandCollapseButtonLiveData = shouldShowListExpandCollapseButtonLiveData,
            onFewerOlderClicked = onFewerOlderClicked,
            onShareClicked = onShareClicked
        )
    }
}

@Composable
private fun TaxInfoContent(
    taxInfoFormsLiveData: LiveData<SnapshotStateList<TaxInfoListItemModel>>,
    shouldShowAllFormsLiveData: LiveData<Boolean>,
    shouldShowListExpandCollapseButtonLiveData: LiveData<Boolean>,
    onFewerOlderClicked: () -> Unit,
    onShareClicked: (TaxInfoListItemModel) -> Unit
) {
    // observeAsState subscribes only while this composable is in composition and returns the
    // empty-list default until the LiveData holds a value, so the no-new-forms message shows
    // before the first load instead of a blank area.
    val taxInfoForms by taxInfoFormsLiveData.observeAsState(listOf())
    // Both flags default to false, so with no posted value the expand/collapse link is hidden, and
    // if shown it would read see older.
    val showAllForms by shouldShowAllFormsLiveData.observeAsState(false)
    val shouldShowListExpandCollapseButton by shouldShowListExpandCollapseButtonLiveData
        .observeAsState(false)

    // Item order is fixed: the intro paragraph, then either the empty message or the form rows,
    // then the optional link.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            TaxInfoParagraph(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_24_dp),
                        vertical = 0.dp
                    )
            )
        }
        // The link lives only in the else branch, so with zero forms it never appears, even when
        // its visibility flag is true.
        if (taxInfoForms.isEmpty()) {
            item {
                Text(
                    text = stringResource(id = R.string.tax_no_new_forms),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_24_dp),
                            vertical = 0.dp
                        ),
                    style = WonoloTheme.Typography.bodyRegular
                )
            }
        } else {
            // Every entry in the current list becomes a row; the row count depends entirely on
            // what the caller posts, not on showAllForms. No key is passed, so rows are identified
            // by position.
            items(count = taxInfoForms.size) { index ->
                TaxInfoForm(
                    model = taxInfoForms[index],
                    onShareClicked = onShareClicked
                )
            }
            // Visibility and label come from two separate flags; for example, the collapsed
            // preview passes visible true and showAll false and so gets the see-older label.
            if (shouldShowListExpandCollapseButton) {
                item {
                    SeeOlderFewerButton(
                        showAllForms = showAllForms,
                        onListExpandOrCollapseClick = onFewerOlderClicked
                    )
                }
            }
        }
    }
}

/**
 * Centred text link whose label names the next action: showAllForms true offers to collapse (see
 * fewer), false offers to expand (see older). Both directions fire the same callback, so the
 * caller must track and toggle the state itself.
 */
@Composable
internal fun SeeOlderFewerButton(
    showAllForms: Boolean,
    onListExpandOrCollapseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(R.dimen.margin_24_dp),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InlineTextLinkButton(
            text = stringResource(
                id = if (showAllForms) {
                    R.string.tax_see_fewer
                } else {
                    R.string.tax_see_older
                }
            ),
            onClick = onListExpandOrCollapseClick
        )
    }
}

/**
 * Draws the intro text and the section heading. The caller's modifier is applied to both Text
 * elements, so they share full width and the 24dp horizontal inset, while the spacers get fresh
 * modifiers.
 */
@Composable
internal fun TaxInfoParagraph(modifier: Modifier) {
    // The three strings are joined into one AnnotatedString so the deadline part can be bold
    // inline; all three spans share colour and 18sp size and differ only in font family. Nothing
    // is inserted between the appended strings, so any spacing at the joins must be inside the
    // string resources.
    val taxPageText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = WonoloTheme.Colors.text02,
                fontSize = 18.sp,
                fontFamily = WonoloTheme.Typography.regularFontFamily
            )
        ) {
            append(stringResource(id = R.string.tax_form_1))
        }
        withStyle(
            style = SpanStyle(
                color = WonoloTheme.Colors.text02,
                fontSize = 18.sp,
                fontFamily = WonoloTheme.Typography.boldFontFamily
            )
        ) {
            append(stringResource(id = R.string.tax_form_2_deadline))
        }
        withStyle(
            style = SpanStyle(
                color = WonoloTheme.Colors.text02,
                fontSize = 18.sp,
                fontFamily = WonoloTheme.Typography.regularFontFamily
            )
        ) {
            append(stringResource(id = R.string.tax_form_3))
        }
    }
    Text(
        text = taxPageText,
        modifier = modifier
    )

    Spacer(Modifier.height(dimensionResource(R.dimen.margin_16_dp)))

    Text(
        text = stringResource(R.string.tax_forms_title),
        modifier = modifier,
        style = WonoloTheme.Typography.headingLarge
    )

    // This spacer separates the heading from the first row, which begins with its own 16dp spacer,
    // for 32dp in total.
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_16_dp)))
}

/**
 * Draws one form entry as top spacing, the content row, bottom spacing and a divider. The model is
 * either a real form or a placeholder flagged isDummyListItem.
 */
@Composable
internal fun TaxInfoForm(
    model: TaxInfoListItemModel,
    onShareClicked: (TaxInfoListItemModel) -> Unit
) {
    // Placeholder rows use the 24dp inset shared by the paragraph and separator, so the skeleton
    // block lines up with the text above; real rows use 12dp.
    val horizontalPadding = if (model.isDummyListItem) {
        dimensionResource(id = R.dimen.margin_24_dp)
    } else {
        dimensionResource(id = R.dimen.margin_12_dp)
    }
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_16_dp)))
    // The placeholder modifier comes after the padding, so for a dummy model it covers the padded
    // row and hides the badge, name, status and share button under it; for a real model visible is
    // false and the content draws normally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp
            )
            .placeholder(
                visible = model.isDummyListItem,
                highlight = placeholderHighlight()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left over after the optional share
        // button, which pushes the icon to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge sits before the file name, and the 8dp spacer after it keeps the gap
                // the same whatever hasBadge is.
                Badge(
                    hasBadge = model.hasBadge
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.margin_8_dp)))
                Text(
                    text = model.fileName,
                    style = WonoloTheme.Typography.bodyBold
                )
            }
            // The status line begins with a 16dp spacer, so the caption is indented from the start
            // of the file-name line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.width(dimensionResource(R.dimen.margin_16_dp)))
                // status holds a string resource id, not text: it is resolved to text here and
                // compared as a raw id below.
                Text(
                    text = stringResource(id = model.status),
                    color = WonoloTheme.Colors.text03,
                    style = WonoloTheme.Typography.caption
                )
            }
        }
        // Only the tax_issued status shows the share button; any other id, such as
        // tax_no_form_needed, leaves the text column alone in the row. The whole model goes back
        // to the caller, which decides what to share.
        if (model.status == R.string.tax_issued) {
            IconButton(
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_share),
                        tint = WonoloTheme.Colors.text02,
                        contentDescription = "share icon"
                    )
                },
                onClick = { onShareClicked(model) }
            )
        }
    }
    // The bottom spacer and the separator sit outside the placeholder-covered row, so the divider
    // stays visible under dummy rows as well.
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_16_dp)))
    ListSeparator(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.margin_24_dp),
            vertical = 0.dp
        )
    )
}

/**
 * Ten forms, link shown, showAllForms false: all ten rows render and the link reads see older. The
 * first entry sets hasBadge to show the badge.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoCollapsedList() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf(
                TaxInfoListItemModel(
                    fileName = "2021 Acme 1099",
                    status = R.string.tax_issued,
                    hasBadge = true
                ),
                TaxInfoListItemModel(
                    fileName = "2020 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2019 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2018 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2017 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2016 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2015 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2014 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2013 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2012 Acme 1099",
                    status = R.string.tax_issued
                )
            )
        ),
        MutableLiveData(true),
        MutableLiveData(false),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}

/**
 * Seven forms with both flags true: the same layout as the collapsed preview, but the link reads
 * see fewer.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoExpandedList() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf(
                TaxInfoListItemModel(
                    fileName = "2021 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2020 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2019 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2018 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2017 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2016 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2015 Acme 1099",
                    status = R.string.tax_issued
                )
            )
        ),
        MutableLiveData(true),
        MutableLiveData(true),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}

/**
 * Five forms with the visibility flag false: the list ends after the last row's separator and
 * shows no link, even though showAllForms is true.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoFiveForms() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf(
                TaxInfoListItemModel(
                    fileName = "2021 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2020 Acme 1099",
                    status = R.string.tax_no_form_needed
                ),
                TaxInfoListItemModel(
                    fileName = "2019 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2018 Acme 1099",
                    status = R.string.tax_issued
                ),
                TaxInfoListItemModel(
                    fileName = "2017 Acme 1099",
                    status = R.string.tax_no_form_needed
                )
            )
        ),
        MutableLiveData(false),
        MutableLiveData(true),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}

/**
 * Loading state: five dummy models, each drawn as a placeholder block with the wider 24dp inset.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoPlaceholder() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf(
                TaxInfoListItemModel(
                    isDummyListItem = true
                ),
                TaxInfoListItemModel(
                    isDummyListItem = true
                ),
                TaxInfoListItemModel(
                    isDummyListItem = true
                ),
                TaxInfoListItemModel(
                    isDummyListItem = true
                ),
                TaxInfoListItemModel(
                    isDummyListItem = true
                )
            )
        ),
        MutableLiveData(false),
        MutableLiveData(false),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}

/**
 * Empty list with both flags false: the intro and heading are followed only by the no-new-forms
 * message.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoNoForms() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf<TaxInfoListItemModel>()
        ),
        MutableLiveData(false),
        MutableLiveData(false),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}

/**
 * Given an empty list, both flags false and NO_SNACKBAR, this renders the same body as
 * TaxInfoNoForms.
 */
@Preview(showBackground = true)
@Composable
fun TaxInfoError() {
    TaxInfo(
        MutableLiveData(
            mutableStateListOf<TaxInfoListItemModel>()
        ),
        MutableLiveData(false),
        MutableLiveData(false),
        MutableLiveData(NO_SNACKBAR),
        {},
        {},
        {}
    )
}
