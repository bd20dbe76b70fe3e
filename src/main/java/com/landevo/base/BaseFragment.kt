package com.landevo.base

import com.landevo.fragments.NewBaseFragment

/**
 * Base of the job acceptance screens. It is NewBaseFragment, whose page tracking (trackViewPage on
 * start) and isSafe these screens use, under the name they extend.
 */
abstract class BaseFragment : NewBaseFragment()
