// Stand-in for the AdMob SDK's LoadAdError: never raised, since the stand-in ads do not fail.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
