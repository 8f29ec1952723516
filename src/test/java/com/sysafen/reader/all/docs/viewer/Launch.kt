/*
 * Starts the launcher activity and prints AppRun.screen for it and for each new screen AppRun.next
 * reports over ten one-step idles; it asserts nothing, so it fails only if a step throws.
 */
package com.sysafen.reader.all.docs.viewer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start run: opens the LAUNCHER activity as a launcher does and prints each screen it reaches
 * while the splash moves on. Not a test: run it with -Dtest=Launch (README).
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        AppRun.boot()
        var activity = AppRun.start(AppRun.launcherIntent())
        println(AppRun.screen(activity))
        for (second in 1..10) {
            AppRun.idle(1)
            activity = AppRun.next(activity) ?: continue
            println(AppRun.screen(activity))
        }
    }
}
