package com.bravilin.dailyyoga

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** Test helpers: run the main looper, follow started activities, read texts, save screenshots. */
object Screens {
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(ms, TimeUnit.MILLISECONDS)
        looper.idle()
    }

    private val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** the activity leaves the screen */
    fun stop(activity: Activity) {
        controllers.remove(activity)!!.pause().stop()
        idle()
    }

    /** the activity, finished, is destroyed */
    fun destroy(activity: Activity) {
        controllers.remove(activity)!!.pause().stop().destroy()
        idle()
    }

    /** the activity is made anew, as on a rotation: the new instance */
    fun recreate(activity: Activity): AppCompatActivity {
        val controller = controllers.remove(activity)!!.recreate()
        return (controller.get() as AppCompatActivity).also { controllers[it] = controller; idle() }
    }

    /** the launcher intent of the manifest, started as a launcher would */
    fun launch(): AppCompatActivity {
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): AppCompatActivity {
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        return controller.get().also { controllers[it] = controller; idle() }
    }

    /** lets the looper run (up to maxMs) until the activity starts another one, and opens that one */
    fun next(activity: Activity, maxMs: Long = 5000): AppCompatActivity? {
        var waited = 0L
        while (waited <= maxMs) {
            shadowOf(activity).nextStartedActivity?.let { return start(it) }
            idle(100)
            waited += 100
        }
        return null
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** the shown view whose text is [text] */
    fun withText(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** waits in real time (the practice timer is a java.util.Timer) until [done], running the main looper */
    fun waitFor(maxMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        return done()
    }

    fun findText(view: View): TextView = when (view) {
        is TextView -> view
        else -> (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findText(view.getChildAt(it)) }.getOrNull() }
    }

    fun shot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}

/** the home tabs as a returning user reaches them: through the splash, with personal_info saved */
fun AppTest.openHomeTabs(): AppCompatActivity {
    savePersonalInfo()
    return Screens.next(Screens.launch())!!
}

/** the dialog fragment that is showing in the activity or in one of its fragments, if any */
fun AppCompatActivity.shownDialog(): androidx.fragment.app.DialogFragment? {
    fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
}
