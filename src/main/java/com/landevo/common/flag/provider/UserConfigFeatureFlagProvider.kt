/*
 * Serves the stored user's own flag map at priority 2.
 */
package com.landevo.common.flag.provider

import com.landevo.repository.UserRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserConfigFeatureFlagProvider @Inject constructor(
    private val userRepository: UserRepository
) : MapFeatureFlagProvider() {

    override val priority: Int = 2

    /**
     * Read once when this singleton is built; a missing user gives an empty map, so no flag is
     * reported.
     */
    override val flagsMap: Map<String, Boolean> =
        userRepository.getUser()?.userFeatureFlags ?: emptyMap()
}
