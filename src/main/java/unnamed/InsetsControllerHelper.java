package unnamed;

import android.os.Build;
import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

/**
 * API 30+ half of the screens' hideNavigationBar: a hidden navigation bar comes back for a while
 * on a swipe. Called under three names by its three callers.
 */
@RequiresApi(Build.VERSION_CODES.R)
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void configureController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        configureController(controller);
    }

    public static void configure(WindowInsetsController controller) {
        configureController(controller);
    }
}
