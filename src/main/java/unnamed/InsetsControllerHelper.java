package unnamed;

import android.view.WindowInsetsController;

/**
 * Hidden system bars come back only for a while after a swipe.
 */
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
