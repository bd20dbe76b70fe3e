/*
 * Serves as the base for sign-up step fragments, sharing the activity-scoped SignUpViewModel with
 * them. Once the view exists, it finds the step's action button by R.id.btnStepAction, so
 * subclasses may use btnAction only after calling super.onViewCreated.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.fragments.NewBaseFragment
import com.landevo.models.SignUpUserModel

abstract class BaseSignUpStepFragment : NewBaseFragment() {

    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Left unassigned for SignUpNotificationPrimerFragment, so reading it there throws
     * UninitializedPropertyAccessException.
     */
    protected open lateinit var btnAction: AppCompatButton

    abstract fun useKeyboard(): Boolean

    /**
     * The default is read from the view model at each call, so a call without an argument gets the
     * current model, which may be null.
     */
    protected open fun updateData(signUpModel: SignUpUserModel? = viewModel.signUpModel) {}

    protected open fun clearFocus() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this is SignUpNotificationPrimerFragment)
            return

        btnAction = view.findViewById(R.id.btnStepAction)
    }
}
