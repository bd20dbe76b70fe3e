package com.landevo.resources

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.landevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every view binding class inflates its layout in a screen under the app theme; a binding's bind()
 * throws when a view it binds is missing from the layout or has another class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        val context = screen.setup().get()
        val inflater = context.layoutInflater
        val bindings = listOf("com/landevo/databinding", "com/landevo/design/databinding").flatMap { dir ->
            File(R::class.java.classLoader!!.getResource(dir)!!.toURI()).listFiles().orEmpty().map { it.name }
                .filter { it.endsWith("Binding.class") }
                .map { dir.replace('/', '.') + "." + it.removeSuffix(".class") }
        }
        assertTrue("binding classes found", bindings.size > 250)

        val failures = bindings.mapNotNull { name ->
            val type = Class.forName(name)
            try {
                val withAttach = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                }
                if (withAttach != null) withAttach.invoke(null, inflater, FrameLayout(context), false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                // A Hilt view needs a Hilt screen around it: its screen's own test inflates it.
                if (cause.message.orEmpty().startsWith("class ") && cause.message!!.contains("Hilt view must be attached")) null
                else "$name: $cause"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
