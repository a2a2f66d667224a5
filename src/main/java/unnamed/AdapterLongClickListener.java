/*
 * Forwards a long click on an adapter item to one of two static BaseQuickAdapter handlers, chosen
 * by a type code fixed at construction. The listener passes along the view holder and adapter,
 * which identify the pressed row.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public AdapterLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        type = i;
        holder = baseViewHolder;
        adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Type 0 goes to Ooooooo and every other value goes to ooooooo. The handler's boolean
        // result decides whether the long click is consumed.
        switch (type) {
            case 0:
                return BaseQuickAdapter.Ooooooo(holder, adapter, view);
            default:
                return BaseQuickAdapter.ooooooo(holder, adapter, view);
        }
    }

}
