// Stand-in for the AdMob SDK's AdError: raised only when a test makes an interstitial fail to show.
package com.google.android.gms.ads;

public class AdError {
}
