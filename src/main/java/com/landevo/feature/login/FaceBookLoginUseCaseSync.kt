package com.landevo.feature.login

import com.landevo.feature.login.model.LoginRequestModel
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Signs in with a Facebook access token. The returned user is stored and the UI state is updated
 * as for an email login; a failed call is passed on as an error.
 */
class FaceBookLoginUseCaseSync @Inject constructor(
    private val internalApi: InternalApi,
    private val userRepository: UserRepository,
    private val updateUserAfterLoginUseCase: UpdateUserAfterLoginUseCase
) {
    operator fun invoke(fbToken: String?, loginUiState: LoginUiParametersModel): Single<LoginUiParametersModel> {
        val loginRequest = LoginRequestModel(
            user = null,
            auth = LoginRequestModel.AuthModel(provider = "facebook", fbToken = fbToken)
        )
        return internalApi.login(loginRequest, "").map { user ->
            userRepository.setUser(user)
            updateUserAfterLoginUseCase(user, loginUiState, fbToken)
        }
    }
}
