/*
 * Keeps one process-wide static flag, starting true, that setInterstitialShow overwrites; being
 * static, it lasts for the life of the process.
 */
package com.sysafen.reader.all.docs.viewer.utils;

import android.app.Application;

/**
 * The application class named in the manifest. It holds whether an interstitial may show now:
 * false while one is on screen.
 */
public class App_Class extends Application {

    private static boolean interstitialShow = true;

    public static void setInterstitialShow(boolean show) {
        interstitialShow = show;
    }
}
