// Stand-in for the AdMob SDK's MediaContent: media of a blank native ad, without video.
package com.google.android.gms.ads;

public class MediaContent {

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
