/*
 * Wraps an Android Toast built on the application context and a view that can be copied into an
 * ImageView. Layout comes from the ToastUtils instance passed in. The view field starts null here
 * and is read by createSnapshotView, and cancel clears both the toast and the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public abstract class BaseToast implements Cancellable {
    public final ToastUtils utils;
    public Toast toast;
    public View view;

    public BaseToast(ToastUtils utils) {
        toast = new Toast(Utils.getApp());

        this.utils = utils;

        // Gravity is applied when any one of the three values differs from -1. For example,
        // gravity -1 with x offset 0 still calls setGravity with all three values as given.
        if (utils.mGravity != -1 || utils.mXOffset != -1 || utils.mYOffset != -1) {
            toast.setGravity(utils.mGravity, utils.mXOffset, utils.mYOffset);
        }
    }

    @Override
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
        // Nulling both fields makes a second cancel do nothing and leaves createSnapshotView with
        // no view.
        toast = null;
        view = null;
    }

    /**
     * Get a snapshot ImageView of the current toast view.
     *
     * @param id Tag suffix of the ImageView.
     * @return Snapshot ImageView.
     */
    public final ImageView createSnapshotView(int id) {
        // Renders whatever view is held at call time.
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        ImageView snapshotView = new ImageView(Utils.getApp());
        snapshotView.setTag("TAG_TOAST" + id);
        snapshotView.setImageBitmap(bitmap);
        return snapshotView;
    }
}
