/*
 * Inflates the second intro page and fades its text container in the first time
 * executeTextContainerAnimation runs; later calls only make the container visible.
 */
package com.landevo.fragments.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landevo.R

class Intro2Fragment : IntroPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.intro_2, container, false)
    }

    override fun executeTextContainerAnimation() {
        if (!mAnimationEnded) {
            runAnimation()
            mAnimationEnded = true
        } else {
            mTextContainer?.visibility = View.VISIBLE
        }
    }

    override fun getAnimationId(): Int {
        return R.anim.fade_in
    }

    companion object {
        /**
         * Shared by all instances; IntroPageFragment reads and clears it.
         */
        var mAnimationEnded = false
    }
}
