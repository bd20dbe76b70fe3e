package com.landevo.feature.login

import com.landevo.utils.Utils
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * What a finished tap sequence on the hidden areas of the login screen asks for.
 */
enum class EnvironmentChangeCode {
    END_POINT_CODE,
    AUTH_CODE
}

/**
 * Collects the taps on the two hidden areas of the login screen ("1" and "2"). When the latest
 * taps spell [Utils.END_POINT_CODE] the endpoint menu is asked for, when they spell
 * [Utils.SIGN_IN_BY_AUTH_CODE] the auth token prompt; otherwise nothing is returned.
 */
class EnvironmentVariableChangeCheckUseCase @Inject constructor() {

    private var enteredCode = ""

    operator fun invoke(code: String): Single<EnvironmentChangeCode>? {
        // Only as many taps as the longest code are kept, so earlier mistaps drop out.
        enteredCode = (enteredCode + code).takeLast(maxOf(Utils.END_POINT_CODE.length, Utils.SIGN_IN_BY_AUTH_CODE.length))
        val result = when {
            enteredCode.endsWith(Utils.END_POINT_CODE) -> EnvironmentChangeCode.END_POINT_CODE
            enteredCode.endsWith(Utils.SIGN_IN_BY_AUTH_CODE) -> EnvironmentChangeCode.AUTH_CODE
            else -> return null
        }
        enteredCode = ""
        return Single.just(result)
    }
}
