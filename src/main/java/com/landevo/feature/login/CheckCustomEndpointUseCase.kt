package com.landevo.feature.login

import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Checks that a typed-in service root is a backend that answers: it asks that root for the current
 * user with the stored user's token. The call completes only on a successful answer.
 */
class CheckCustomEndpointUseCase @Inject constructor(
    private val internalApi: InternalApi,
    private val userRepository: UserRepository
) {
    operator fun invoke(endPoint: String): Completable =
        internalApi.checkCustomEndpoint(endPoint.trimEnd('/') + "/api/users/me", userRepository.user?.token ?: "")
}
