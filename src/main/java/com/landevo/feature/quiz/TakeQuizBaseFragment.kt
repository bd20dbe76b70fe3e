package com.landevo.feature.quiz

import com.landevo.fragments.NewBaseFragment
import com.landevo.listener.INewBaseActivity
import com.landevo.listener.ITakingQuizInfoManger
import com.landevo.listener.ITakingQuizNavigation
import com.landevo.listener.ITakingQuizService

abstract class TakeQuizBaseFragment : NewBaseFragment() {

    /**
     * update title and title of fragment
     *
     * @param title new title
     */
    override fun updateTitle(title: String) {
        this.title = title
        setFragmentTitle(title)
    }

    /**
     * Sets the title and forwards it to the hosting [NewQuizFlowActivity], if any.
     *
     * @param title new title
     */
    override fun setFragmentTitle(title: String?) {
        this.title = title
        (activity as? NewQuizFlowActivity)?.updateTitle(this.title)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on resume so the host shows this fragment's title after returning to it.
        setFragmentTitle(getTitleFragment())
    }

    /**
     * Null when the host does not supply an ITakingQuizNavigation, so callers must handle a
     * missing navigator.
     */
    protected open val takingQuizNavigator: ITakingQuizNavigation?
        get() = (activity as? INewBaseActivity)?.navigator as? ITakingQuizNavigation

    protected open val takingQuizService: ITakingQuizService?
        get() = (activity as? INewBaseActivity)?.service as? ITakingQuizService

    protected open val takingQuizInfoManager: ITakingQuizInfoManger?
        get() = (activity as? INewBaseActivity)?.infoManager as? ITakingQuizInfoManger
}
