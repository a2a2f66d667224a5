/*
 * Click handler for one month cell. It ignores disabled items, marks a normal item as selected and
 * asks the host's adapter to redraw only that position, then passes the position and item to the
 * adapter's select listener if one is set.
 */
package com.obroria.designsystem.view.dialog.adapter;

import android.view.View;

import com.obroria.designsystem.view.dialog.model.MonthDataItem;

import unnamed.MonthHost;

public final class MonthClickListener implements View.OnClickListener {
  
  public final MonthHost host;
  public final MonthDataItem dataItem;
  public final int position;

  public MonthClickListener(MonthHost host, MonthDataItem dataItem, int position) {
    this.host = host ;
    this.dataItem = dataItem;
    this.position = position;
    
  }

  @Override
  public void onClick(View v) {
    if (dataItem.getState() == MonthDataItem.State.DISABLE) {
      return;
    }
    if (dataItem.getState() == MonthDataItem.State.NORMAL) {
      dataItem.setState(MonthDataItem.State.SELECTED);
      host.adapter.notifyItemChanged(position );
    }
    // An item that is already selected skips the state change but still reaches the listener.
    if (MonthAdapter.getOnSelectListener(host.adapter) != null) {
      MonthAdapter.getOnSelectListener(host.adapter).onSelect(position, dataItem);
    }
  }
}
