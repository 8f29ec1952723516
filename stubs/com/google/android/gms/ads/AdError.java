// Stand-in for the AdMob SDK's AdError: never raised, since the stand-in ads do not fail.
package com.google.android.gms.ads;

public class AdError {
}
