/*
 * Logs in with a raw auth token: it fetches the user for that token, saves the token on the user
 * and stores the user in the repository, then maps the user to the next login UI state. Workers go
 * through UpdateUserAfterLoginUseCase, which persists the token and requests navigation to Home.
 * Employers are logged out first, and their state is emitted only when that logout ends. Any other
 * user gets the incoming state with only the loader cleared.
 */
package com.landevo.feature.login

import com.landevo.common.model.ConsumableValue
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginWithAuthTokenUseCaseSync @Inject constructor(
    private val internalApi: InternalApi,
    private val userRepository: UserRepository,
    private val updateUserAfterLoginUseCase: UpdateUserAfterLoginUseCase
) {

    operator fun invoke(authToken: String, loginUiState: LoginUiParametersModel): Single<LoginUiParametersModel> {
        return internalApi.getUserWithToken(authToken).doOnError {
            // Runs the post-login update with whatever user the repository already holds, and then
            // the error still reaches the subscriber.
            updateUserAfterLoginUseCase.invoke(userRepository.user)
        }.flatMap {
            val userModel = it
            var newUiState = loginUiState.copy()
            newUiState = newUiState.copy(
                endpointProccessLoader = false
            )
            // The token is attached before the user is stored, so the repository's user carries
            // the token that fetched it.
            userModel.token = authToken
            userRepository.user = userModel
            if (userModel.isWorker) {
                newUiState = updateUserAfterLoginUseCase.invoke(userModel, newUiState)
            } else if (userModel.isEmployer) {
                // employers are logged out and sent to the web view
                val loggedOutUiState = newUiState
                // Wrapping the logout delays the emission until the logout finishes, and
                // setDisposable ties the logout subscription to the subscriber's disposal.
                return@flatMap Single.create<LoginUiParametersModel> { emitter ->
                    emitter.setDisposable(userRepository.logout()
                        .subscribe({
                            // The state is emitted once the logout has finished.
                            emitter.onSuccess(loggedOutUiState.copy(
                                shouldShowRequestorActivity = ConsumableValue(true)
                                ))
                        }, {
                            // A failed logout emits the same state, so the requestor screen opens
                            // either way.
                            emitter.onSuccess(loggedOutUiState.copy(
                                shouldShowRequestorActivity = ConsumableValue(true)
                            ))
                        }))
                }
            }

            Single.just(newUiState)
        }
    }
}
