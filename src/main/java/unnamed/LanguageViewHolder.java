/*
 * Binds one Language to its row and turns taps into a single selection across the whole list. The
 * adapter's prePositionLanguageSelected holds the position of the selected row. bind sets it from
 * the data, and onClick moves it: it unselects the old row, selects the new one and redraws both
 * with a payload. The adapter's itemListener hears only about an actual change of selection.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.model.Language;

/**
 * A row of item_language: flag, name and selection mark. A tap on a row other than the selected
 * one moves the selection there and tells the adapter's itemListener.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LocaleHelperAdapter adapter;
    public final ImageView ivFlag;
    public final TextView tvName;
    public final View cbItem;

    public LanguageViewHolder(LocaleHelperAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.ivFlag = itemView.findViewById(R.id.ivFlagItemLanguage);
        this.tvName = itemView.findViewById(R.id.tvNameLanguage);
        this.cbItem = itemView.findViewById(R.id.cbItemLanguage);
        itemView.setOnClickListener(this);
        // The checkbox gets the same listener, so a tap on it counts as a tap on the row.
        if (cbItem != null) cbItem.setOnClickListener(this);
    }

    public void bind(Language language) {
        Integer flag = adapter.localeDataFlag.get(language.getLanguageCode());
        // A language with no entry in localeDataFlag leaves whatever image the recycled view
        // already showed.
        if (ivFlag != null && flag != null) ivFlag.setImageResource(flag);
        if (tvName != null) tvName.setText(language.getLanguageName());
        // Only a selected row writes the position, so when several rows are bound, the last
        // selected one bound wins.
        if (language.isSelected()) adapter.prePositionLanguageSelected = getAdapterPosition();
        itemView.setSelected(language.isSelected());
        if (cbItem instanceof Checkable) ((Checkable) cbItem).setChecked(language.isSelected());
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // A tap on the row that is already selected, or on a row with no adapter position, changes
        // nothing; the checkbox is forced back to checked in case the click toggled it off.
        if (position == RecyclerView.NO_POSITION || adapter.prePositionLanguageSelected == position) {
            if (cbItem instanceof Checkable) ((Checkable) cbItem).setChecked(true);
            return;
        }
        // -1 means no earlier selection, so there is no row to unselect.
        if (adapter.prePositionLanguageSelected != -1) {
            // Example: with row 2 selected, a tap on row 5 sets row 2 to false and redraws it,
            // then selects row 5 and redraws that.
            adapter.language.get(adapter.prePositionLanguageSelected).setSelected(false);
            adapter.notifyItemChanged(adapter.prePositionLanguageSelected, "item_selection_payload");
        }
        adapter.language.get(position).setSelected(true);
        adapter.prePositionLanguageSelected = position;
        adapter.notifyItemChanged(position, "item_selection_payload");
        // The listener is called only after the data and the stored position are updated, so it
        // sees the new state.
        adapter.itemListener.onItemClickListener(adapter.language.get(position));
    }
}
