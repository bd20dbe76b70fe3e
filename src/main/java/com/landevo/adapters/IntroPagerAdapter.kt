/*
 * Feeds an intro pager with an effectively endless page count, cycling through three intro
 * fragments by position. getItem maps a position with (position + 1) % mNumOfTabs and builds a
 * fresh fragment on every call, overwriting the stored field. getFragmentByIndex uses the same
 * mapping to return the instance most recently built for that page.
 */
package com.landevo.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landevo.fragments.onboard.Intro1Fragment
import com.landevo.fragments.onboard.Intro2Fragment
import com.landevo.fragments.onboard.Intro3Fragment
import com.landevo.fragments.onboard.IntroPageFragment

class IntroPagerAdapter(fm: FragmentManager, private val mNumOfTabs: Int) :
    FragmentStatePagerAdapter(fm) {

    private var intro1: Intro1Fragment = Intro1Fragment()
    private var intro2: Intro2Fragment = Intro2Fragment()
    private var intro3: Intro3Fragment = Intro3Fragment()

    override fun getItem(position: Int): Fragment {
        lateinit var fragment: Fragment
        // With mNumOfTabs = 3, position 0 gives index 1 (intro1), position 1 gives 2 (intro2),
        // position 2 gives 0 (intro3), then the cycle repeats; a zero mNumOfTabs makes the modulo
        // throw.
        val index = (position + 1) % mNumOfTabs

        when (index) {
            1 -> {
                intro1 = Intro1Fragment()
                fragment = intro1
            }
            2 -> {

                intro2 = Intro2Fragment()
                fragment = intro2
            }
            else -> {
                intro3 = Intro3Fragment()
                fragment = intro3
            }
        }
        return fragment
    }

    /**
     * Any index other than 1 or 2 falls to intro3, so with mNumOfTabs = 2 only intro1 and intro3
     * are ever returned.
     */
    fun getFragmentByIndex(position: Int): IntroPageFragment {
        lateinit var fragment: IntroPageFragment
        val index = (position + 1) % mNumOfTabs

        when (index) {
            1 -> {
                fragment = intro1
            }
            2 -> {

                fragment = intro2
            }
            else -> {
                fragment = intro3
            }
        }
        return fragment
    }


    /**
     * The huge count lets the user keep swiping forward while the modulo wraps positions back onto
     * the three pages.
     */
    override fun getCount(): Int = Int.MAX_VALUE


}
