package com.landevo.fragments.takequiz

/**
 * Implemented by screens whose right button label depends on quiz state; call it after the button
 * view exists.
 */
interface IQuizLandingButtonAction {

    /**
     * Update the text on button, this action would be called on view created
     *
     * */

    fun updateRightButtonTitle()
}
