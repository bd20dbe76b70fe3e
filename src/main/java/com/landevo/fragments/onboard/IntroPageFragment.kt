/*
 * Base for the three intro pages: it finds the text container, and runAnimation plays the
 * subclass's animation on it after a 100 ms delay. Each page's companion flag records whether it
 * has animated; once all three are set, every newly created page shows its text immediately, and
 * resetAnimation clears them so the animations replay.
 */
package com.landevo.fragments.onboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.landevo.R
import com.landevo.fragments.NewBaseFragment
import com.landevo.utils.Utils

abstract class IntroPageFragment : NewBaseFragment() {

    protected var mTextContainer: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTextContainer = view.findViewById(R.id.intro_text_container_view)

        if (allAnimationFinished()) {
            mTextContainer?.visibility = View.VISIBLE
        }
    }

    private var mAnimation: Animation? = null


    /**
     * Anim resource that runAnimation loads.
     */
    internal abstract fun getAnimationId(): Int

    abstract fun executeTextContainerAnimation()

    internal fun runAnimation() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            activity?.let {
                // Checked inside the delayed runnable because the activity or container may be
                // gone after the 100 ms wait.
                if (mTextContainer == null) return@postDelayed
                mAnimation = AnimationUtils.loadAnimation(it, getAnimationId())
                Utils.runAnimation(mAnimation, mTextContainer, View.VISIBLE)
            }
        }, 100)
    }

    companion object {

        private fun allAnimationFinished(): Boolean {
            return Intro1Fragment.mAnimationEnded
                    && Intro2Fragment.mAnimationEnded
                    && Intro3Fragment.mAnimationEnded
        }

        fun resetAnimation() {
            Intro1Fragment.mAnimationEnded = false
            Intro2Fragment.mAnimationEnded = false
            Intro3Fragment.mAnimationEnded = false
        }
    }
}
