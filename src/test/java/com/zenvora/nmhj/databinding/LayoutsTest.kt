/*
 * Checks layouts and resource references by reflection over build output and sources. The first
 * test calls each generated binding's static inflate on a fresh FrameLayout and records which
 * layout names the bindings cover. It then inflates every other XML layout through its R.layout id
 * and collects all failures into one assertion. The second test scans sources for R.type.name
 * references and lists each that has no R field or, outside styleable, no resource behind it.
 */
package com.zenvora.nmhj.databinding

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ym.jrjczj.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout inflates through its binding (or plainly where no binding exists); every R name the code uses resolves. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    // An activity's inflater, so that <fragment> and FragmentContainerView tags inflate too.
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = context.layoutInflater

    /**
     * Only the first directory that exists is walked: src/main/java if present, otherwise
     * target/gen/src.
     */
    private fun sources(): Sequence<File> =
        sequenceOf(File("src/main/java"), File("target/gen/src")).filter { it.isDirectory }.take(1)
            .flatMap { it.walkTopDown() }.filter { it.isFile && (it.name.endsWith(".kt") || it.name.endsWith(".java")) }

    @Test
    fun everyLayoutInflatesWithItsViews() {
        val failures = mutableListOf<String>()
        val bound = mutableSetOf<String>()
        val built = File("target/classes/com/zenvora/nmhj/databinding").listFiles().orEmpty()
            .map { it.name.removeSuffix(".class") }.filter { it.endsWith("Binding") }
        for (name in built) {
            val binding = Class.forName("com.zenvora.nmhj.databinding.$name")
            // A binding whose layout has a <merge> root inflates into its parent; one without inflate only binds.
            val inflate = binding.methods.filter { it.name == "inflate" && it.parameterCount in 2..3 && it.parameterTypes[1] == ViewGroup::class.java }.maxByOrNull { it.parameterCount } ?: continue
            // Turns the class name back into a layout name, e.g. ActivityMainBinding into
            // activity_main.
            bound += name.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            try {
                if (inflate.parameterCount == 3) inflate.invoke(null, inflater, FrameLayout(context), false)
                else inflate.invoke(null, inflater, FrameLayout(context))
            } catch (e: InvocationTargetException) {
                // Walks to the innermost cause, since the reflective wrapper hides the real
                // inflation error.
                failures += "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        for (file in File("src/main/res/layout").listFiles().orEmpty()) {
            val name = file.name.removeSuffix(".xml")
            if (name in bound) continue
            try {
                inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), false)
            } catch (e: Exception) {
                failures += "layout $name: $e"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun everyResourceNameTheCodeUsesResolves() {
        // Lines starting with * or // are dropped so comments do not count; the lookbehinds keep
        // android.R and names merely ending in R out.
        val used = sources().map { f -> f.readLines().filterNot { it.trim().startsWith("*") || it.trim().startsWith("//") }.joinToString("\n") }
            .flatMap { Regex("""(?<!android\.)(?<!\w)R\.(string|color|dimen|drawable|mipmap|layout|anim|raw|style|array|xml|id|styleable|attr)\.(\w+)""").findAll(it) }
            .map { it.groupValues[1] to it.groupValues[2] }.toSet()
        val res: Resources = context.resources
        val missing = used.filter { (type, name) ->
            val field = runCatching { Class.forName("com.ym.jrjczj.R\$$type").getField(name) }.getOrNull()
            // Styleable fields are only required to exist because they are not resource ids; any
            // other name must also resolve through Resources.
            field == null || (type != "styleable" && runCatching { res.getResourceName(field.getInt(null)) }.isFailure)
        }
        assertEquals(missing.joinToString(), 0, missing.size)
    }
}
