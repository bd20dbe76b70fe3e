package com.landevo.base

import com.landevo.activities.NavigationBarActivity

/**
 * Base of activities that host their steps as fragments in the content_frame container, with the
 * toolbar, back handling and current-fragment lookup of NavigationBarActivity.
 */
abstract class WOBaseActivity : NavigationBarActivity()
