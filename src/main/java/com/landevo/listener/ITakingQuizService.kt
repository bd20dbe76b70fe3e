package com.landevo.listener

import com.squareup.moshi.Moshi
import com.landevo.network.InternalApi

/**
 * Server calls of the quiz flow.
 */
interface ITakingQuizService : IBaseAction {
    fun getQuizFromAPI()
    fun postQuizResultToAPI(internalApi: InternalApi, moshi: Moshi)
}
