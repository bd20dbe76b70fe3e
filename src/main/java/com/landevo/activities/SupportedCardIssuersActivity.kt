/*
 * Shows SupportedCardIssuersFragment as the sole screen of the base container activity, through
 * getFragmentObject.
 */
package com.landevo.activities

import androidx.fragment.app.Fragment
import com.landevo.base.BaseDefaultFragmentContainerActivity
import com.landevo.fragments.SupportedCardIssuersFragment

class SupportedCardIssuersActivity : BaseDefaultFragmentContainerActivity() {

    override fun getFragmentObject(): Fragment {
        return SupportedCardIssuersFragment()
    }
}
