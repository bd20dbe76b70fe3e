package io.castle.highwind.android

/**
 * Something that makes request tokens; each call to [token] builds a new one.
 */
abstract class TokenProvider(protected val tokenStore: TokenStore) {
    abstract fun token(): String
}

/**
 * Storage handed to a token provider; tokens here are built fresh on every call, so it holds
 * nothing.
 */
class TokenStore
