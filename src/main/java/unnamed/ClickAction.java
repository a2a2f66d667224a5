/*
 * Click listener that sends a view click to one of three handlers, chosen by a kind code fixed at
 * construction, using a stored target object and position. Kind 0 hands the adapter, position and
 * view to DownloadedAdapter.onItemViewClicked. Kind 1 hands position, bundle and view to
 * Navigation.Ooooooo. Any other kind treats the target as a StyledPlayerControlView selection
 * adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;

    /**
     * This constructor always sets kind to 1, so a listener built this way only takes the
     * Navigation branch.
     */
    public ClickAction(int position, Bundle bundle) {
        this.kind = 1;
        this.position = position;
        this.target = bundle;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        int position = this.position;
        switch (kind) {
            case 0:
                DownloadedAdapter.onItemViewClicked((DownloadedAdapter) target, position, view);
                return;
            case 1:
                Navigation.Ooooooo(position, (Bundle) target, view);
                return;
            default:
                com.google.android.exoplayer2.ui.oOOoooo selectionAdapter = (com.google.android.exoplayer2.ui.oOOoooo) target;
                StyledPlayerControlView styledPlayerControlView = selectionAdapter.OOooooo;
                int selectedIndex = selectionAdapter.oOooooo;
                // Clicking the row already at index oOooooo skips the update, but OOoooo's dismiss
                // call runs either way; for example, position 2 with oOooooo 2 only dismisses.
                if (position != selectedIndex) {
                    StyledPlayerControlView.Ooooooo(styledPlayerControlView, selectionAdapter.Ooooooo[position]);
                }
                styledPlayerControlView.OOoOooo.dismiss();
                return;
        }
    }

    /**
     * The branch chosen in onClick casts the target, so the adapter must suit kind: a
     * DownloadedAdapter for 0, or an oOOoooo for 2 and above.
     */
    public ClickAction(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }
}
