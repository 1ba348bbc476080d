package net.evderen.gugong.start

import android.view.LayoutInflater
import android.widget.FrameLayout
import net.evderen.gugong.testing.Server
import net.evderen.gugong.ui.main.MainActivity
import net.evderen.gugong.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every ViewBinding class binds the layout it inflates under the app theme. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val pkg = "net.evderen.gugong.databinding"
        // Lists the binding classes from the class directory, so the package has to be a directory
        // on the classpath, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        // Names with '$' are nested classes, not bindings.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") && '$' !in it }.map { it.removeSuffix(".class") }
        Server.server
        // MainActivity runs under the app theme; Hilt's views (FavView, LikeView) need a Hilt activity as their context
        val inflater = Screens.start(MainActivity::class.java).layoutInflater
        // Every binding is tried and the failures are gathered, not stopped at the first.
        val failed = names.mapNotNull { name ->
            runCatching {
                // inflate(LayoutInflater) where the class has it, else inflate(inflater, null, false), else (merge root) inflate(inflater, parent)
                val m = Class.forName("$pkg.$name").methods.filter { it.name == "inflate" }.minBy { it.parameterCount }
                when (m.parameterCount) {
                    1 -> m.invoke(null, inflater)
                    2 -> m.invoke(null, inflater, FrameLayout(inflater.context))
                    else -> m.invoke(null, inflater, null, false)
                }
            }
                .exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // On failure the message lists every binding that did not inflate.
        assertEquals(failed.joinToString("\n"), 0, failed.size)
        println("${names.size} bindings inflated")
    }
}
