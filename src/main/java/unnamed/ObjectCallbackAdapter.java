package unnamed;

import android.view.MenuItem;

import app.welvavel.hdvideo.downloader.home.MainFragment;

import com.google.android.material.navigation.NavigationBarView;

/**
 * One object implements many single-method callback interfaces. The kind chosen at construction
 * selects the branch in methods that switch on it, and each method casts target to the type its
 * callback needs. A target of the wrong type fails with ClassCastException only when the callback
 * fires. Here is the one that is constructed (the main screen's bottom bar); the
 * others are in ObjectCallbackAdapter.2.java.
 */
public final class ObjectCallbackAdapter implements NavigationBarView.OnItemSelectedListener {
    // Selects which callback behaviour this adapter forwards to its target.
    public final int kind;
    public final Object target;

    /**
     * Neither argument is checked here; kind and target must be paired to match the interface the
     * instance is registered as.
     */
    public ObjectCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }



    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only kind 6 treats target as a MainFragment; the other kinds (a NavController's) are in
        // ObjectCallbackAdapter.2.java.
        return MainFragment.onBottomTabSelected((MainFragment) this.target, menuItem);
    }

}
