/*
 * Forwards a click on a row to the host's itemClickListener, together with the holder's adapter
 * position at click time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {

  public final ItemClickHost listener;
  public final RecyclerView.ViewHolder holder;

  public ViewHolderClickListener(ItemClickHost listener, RecyclerView.ViewHolder holder) {
    this.listener = listener;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // getAdapterPosition returns RecyclerView.NO_POSITION while the position is unresolved, and
    // that value is passed on unchecked.
    listener.itemClickListener.onItemClick(view, holder.getAdapterPosition());
  }
}
