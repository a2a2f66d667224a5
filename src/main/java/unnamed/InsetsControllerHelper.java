/*
 * Sets a window's insets controller so that system bars the screens have hidden come back only for
 * a while after a swipe from the edge.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

/**
 * API 30+ half of the screens' hideNavigationBar: a hidden navigation bar comes back for a while
 * on a swipe.
 */
@RequiresApi(Build.VERSION_CODES.R)
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    /**
     * May only be called on API 30 or higher, as the class's RequiresApi demands; the controller
     * comes from the caller's window.
     */
    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
