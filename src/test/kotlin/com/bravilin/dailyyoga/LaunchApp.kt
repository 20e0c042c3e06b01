package com.bravilin.dailyyoga

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app through the manifest's launcher intent, follows each screen
 * that it opens, prints the texts on it and saves a screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        var activity = Screens.launch()
        var index = 1
        while (true) {
            println("== screen $index: ${activity.javaClass.simpleName}")
            println(Screens.texts(activity.window.decorView).joinToString(" | "))
            println("screenshot: " + Screens.shot(activity, "launch_${index}_${activity.javaClass.simpleName}"))
            activity = Screens.next(activity) ?: break
            index++
        }
    }
}
