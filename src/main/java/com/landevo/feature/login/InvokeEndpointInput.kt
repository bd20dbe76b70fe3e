/*
 * Wraps a no-argument callback as a function object that forwards every invocation to it
 * unchanged.
 */
package com.landevo.feature.login

class InvokeEndpointInput(
    private val inputEndpoint: () -> Unit
) : () -> Unit {
    override operator fun invoke() = inputEndpoint()
}
