/*
 * Click handler for one year cell. A normal item becomes selected and the host's adapter redraws
 * just its position, then the adapter's select listener, if set, receives the position and item.
 */
package com.obroria.designsystem.view.dialog.adapter;

import android.view.View;

import com.obroria.designsystem.view.dialog.model.YearDataItem;

import unnamed.YearHost;

public final class YearClickListener implements View.OnClickListener {
  
  public final YearHost host;
  public final YearDataItem dataItem;
  public final int position;

  public YearClickListener(YearHost host, YearDataItem dataItem, int position) {
    this.host = host ;
    this.dataItem = dataItem;
    this.position = position;
    
  }

  @Override
  public void onClick(View v) {
    // No state blocks a year click, so an item in any state other than normal reaches the listener
    // unchanged.
    if (dataItem.getState() == YearDataItem.State.NORMAL) {
      dataItem.setState(YearDataItem.State.SELECTED);
      host.adapter.notifyItemChanged(position );
    }
    if (YearAdapter.getOnSelectListener(host.adapter) != null) {
      YearAdapter.getOnSelectListener(host.adapter).onSelect(position, dataItem);
    }
  }
}
