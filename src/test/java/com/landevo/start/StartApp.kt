package com.landevo.start

import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command. Starts the backend stand-in, points the app at it, launches the launcher
 * activity under the real DroidApp and prints where the app lands:
 *
 *   mvn -B test -Dtest=StartApp -Dstart.user=new|signedin|onboarding
 *
 * new: nobody signed in; signedin: alex@example.com (onboarded); onboarding: sam@example.com
 * (sign-up unfinished).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val user = System.getProperty("start.user", "new")
        val backend = BackendServer.start()
        val launcher = AppLauncher(backend)
        try {
            when (user) {
                "new" -> Unit
                "signedin" -> launcher.signedInAs("alex@example.com")
                "onboarding" -> launcher.signedInAs("sam@example.com")
                else -> error("start.user must be new, signedin or onboarding, not $user")
            }
            launcher.launch()
            launcher.run(20)
            println("=== start.user=$user: the app landed on")
            println(launcher.describe())
            println("=== backend received: " + backend.received().joinToString { "${it.method} ${it.requestUrl?.encodedPath}" })
        } finally {
            launcher.finish()
            backend.shutdown()
        }
    }
}
