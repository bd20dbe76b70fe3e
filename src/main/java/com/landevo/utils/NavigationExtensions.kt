package com.landevo.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.landevo.R

/**
 * Navigates only when the current destination knows the action, so a repeated tap that arrives
 * after the destination already changed does nothing instead of throwing.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

@JvmName("navigateSafelyOf")
fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

/**
 * Opens an app link (for example wonolointernal://jobs) through the navigation graph's deep
 * links. A web address opens in the web page screen, under [title] when given. A link that no
 * destination handles is ignored.
 */
@JvmOverloads
fun NavController.navigateWonoloDeepLink(link: String, title: String? = null) {
    val uri = Uri.parse(link)
    if (uri.scheme == "http" || uri.scheme == "https") {
        try {
            navigate(R.id.action_global_webViewHostActivity, bundleOf("url" to link, "title" to (title ?: "")))
        } catch (e: IllegalArgumentException) {
            LogUtils.debug("navigateWonoloDeepLink", "No web page action for $link")
        }
    } else {
        navigateWonoloDeepLink(uri)
    }
}

fun NavController.navigateWonoloDeepLink(uri: Uri) {
    // A wonolo:// link opens what the same wonolointernal:// link opens.
    val link = if (uri.scheme == "wonolo") uri.buildUpon().scheme("wonolointernal").build() else uri
    if (graph.hasDeepLink(link)) {
        navigate(link)
    } else {
        LogUtils.debug("navigateWonoloDeepLink", "No destination for $uri")
    }
}

fun Fragment.navigateWonoloDeepLink(link: String) = NavHostFragment.findNavController(this).navigateWonoloDeepLink(link)

@JvmName("navigateWonoloDeepLinkOf")
fun navigateWonoloDeepLink(navController: NavController, link: String, title: String? = null) =
    navController.navigateWonoloDeepLink(link, title)

@JvmName("navigateWonoloDeepLinkOf")
fun navigateWonoloDeepLink(navController: NavController, uri: Uri) = navController.navigateWonoloDeepLink(uri)

@JvmName("navigateWonoloDeepLinkOf")
fun navigateWonoloDeepLink(fragment: Fragment, link: String) = fragment.navigateWonoloDeepLink(link)

/**
 * The deep link that opened this activity: the one navigation passed along when it started the
 * activity from a link, else the intent's own data; "" when there is none.
 */
@Suppress("DEPRECATION")
fun Activity.getDeeplinkUrl(): String =
    (intent?.getParcelableExtra<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data ?: intent?.data)?.toString() ?: ""
