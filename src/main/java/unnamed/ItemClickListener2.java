/*
 * Routes a click on a downloading-list row to one of two static handlers on
 * DownloadingAdapter.ItemViewHolder, picked by the kind given at construction; each handler
 * receives the adapter, the row's holder and the clicked view.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.progress.adapter.DownloadingAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DownloadingAdapter adapter;
    public final DownloadingAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onItemClick and every other kind to onActionClick.
        switch (this.kind) {
            default:
                DownloadingAdapter.ItemViewHolder.onActionClick(
                        this.adapter, holder, view);
                return;

            case 0:
                DownloadingAdapter.ItemViewHolder.onItemClick(
                        this.adapter, holder, view);
        }
    }

    public ItemClickListener2(DownloadingAdapter itemViewHolder, DownloadingAdapter.ItemViewHolder itemViewHolder2, int kind) {
        this.kind = kind;
        this.adapter = itemViewHolder;
        this.holder = itemViewHolder2;
    }
}
