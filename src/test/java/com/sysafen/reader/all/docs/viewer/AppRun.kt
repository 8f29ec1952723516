/*
 * Test harness that stands the app up under Robolectric the way a device would, and drives it.
 * boot registers providers and storage and resets per-test switches, so every test calls it first.
 * Activities are built from the intents the app itself sends, through controller, start and next.
 * The main looper is advanced by idle, or polled by settle for work coming back from worker
 * threads. texts and screen read what a user would see, for assertions.
 */
package com.sysafen.reader.all.docs.viewer

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.android.providers.media.MediaProvider
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.TimeUnit

/**
 * Runs the app as Android would: the media index registered, activities started from the intents
 * the app sends, the main looper moved on.
 */
object AppRun {
    val app get() = RuntimeEnvironment.getApplication()

    /** The device's parts the app expects: its media index and a primary external storage volume. */
    fun boot() {
        // FileProvider keeps its roots in a static cache that would still point at an earlier test's
        // storage: drop it and attach the manifest's provider again, as a fresh process has it.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The manifest's provider info is fetched with GET_META_DATA so FileProvider gets its
        // paths meta-data. The !! fails the boot if the manifest has no provider for this
        // authority.
        Robolectric.buildContentProvider(FileProvider::class.java).create(app.packageManager
            .resolveContentProvider("${app.packageName}.provider", PackageManager.GET_META_DATA)!!)
        Robolectric.buildContentProvider(MediaProvider::class.java).create("media")
        ShadowEnvironment.addExternalDir("emulated")
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT)
        // Reset so that a test making interstitials fail cannot carry that into the next one.
        InterstitialAd.failToShow = false
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun controller(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    fun start(intent: Intent): Activity = controller(intent).get()

    /** The activity that [from] started last, started in its turn, or null. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    fun idle(seconds: Long = 0) {
        // With the default 0 this runs only tasks already due. A number of seconds also runs
        // delayed posts that fall within that time.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
    }

    /** Waits for worker threads that post back to the main looper. */
    fun settle(done: () -> Boolean) {
        // Polls every 20 ms for at most 20 s, running the main looper each round so runOnUiThread
        // posts land. On timeout it simply returns, and the caller's assertion reports the
        // failure.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** MODE_DEFAULT as on a fresh device; MODE_ALLOWED once the user allows it in the settings screen. */
    fun setAllFilesAccess(mode: Int) {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /** The texts a user sees on the screen. */
    fun texts(view: View): List<String> = when {
        // A hidden view is skipped together with its subtree. Buttons and edit fields count, since
        // they are TextViews.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity) = activity.javaClass.simpleName + " " + texts(activity.window.decorView)
}
