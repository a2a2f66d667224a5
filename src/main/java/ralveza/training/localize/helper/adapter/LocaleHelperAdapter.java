/*
 * Feeds a caller-supplied list of Language items to a RecyclerView. Each row is inflated from
 * item_language, and all drawing is handed to LanguageViewHolder.bind. The holder gets the adapter
 * itself, so it can reach the listener, the selection index and the LocaleDataFlag held here.
 * Payload rebinds redraw a row only when the selection marker is among the payloads.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.LanguageViewHolder;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private static final String ITEM_SELECTION_PAYLOAD = "item_selection_payload";
   /**
    * Starts at -1, meaning no row has been selected yet; nothing in this class changes it
    * afterwards.
    */
   public int prePositionLanguageSelected;
   public final LocaleDataFlag localeDataFlag;
   public List<Language> language;
   public ItemListener itemListener;

   public LocaleHelperAdapter(List<Language> language, ItemListener itemListener) {
      this.localeDataFlag = new LocaleDataFlag();
      new ArrayList();
      this.prePositionLanguageSelected = -1;
      this.language = language;
      this.itemListener = itemListener;
   }

   public int getItemCount() {
      // Reads the list given to the constructor directly, so that list must not be null.
      return this.language.size();
   }

   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      ((LanguageViewHolder)viewHolder).bind(this.language.get(position));
   }

   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
      return new LanguageViewHolder(this, view);
   }

   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloadLists) {
      // An empty payload list means a full rebind, which the superclass forwards to the
      // two-argument onBindViewHolder.
      if (payloadLists.isEmpty()) {
         super.onBindViewHolder(viewHolder, position, payloadLists);
      } else {
         Iterator<Object> payloadList = payloadLists.iterator();

         while(payloadList.hasNext()) {
            // Each payload that matches the selection marker triggers a full bind of that row;
            // other payloads leave the row as it was.
            if (payloadList.next() == "item_selection_payload") {
               ((LanguageViewHolder)viewHolder).bind(this.language.get(position));
            }
         }
      }

   }

}
