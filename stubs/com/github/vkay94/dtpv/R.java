// Stand-in for the R class of DoubleTapPlayerView (the library is not served): the ids that the app's
// controller layout shares with ExoPlayer's PlayerControlView are ExoPlayer UI's own.
package com.github.vkay94.dtpv;

public final class R {
    public static final class id {
        public static int exo_duration = com.google.android.exoplayer2.ui.R.id.exo_duration;
        public static int exo_position = com.google.android.exoplayer2.ui.R.id.exo_position;
        public static int exo_progress = com.google.android.exoplayer2.ui.R.id.exo_progress;
    }
}
