package com.landevo.network

import java.io.IOException

/**
 * An IOException for when there is no network connection.
 */
class NoNetworkException : IOException()
