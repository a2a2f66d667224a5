/*
 * Resolves this library's four layouts to their binding classes. getLayoutId turns a root view's
 * tag string into a layout id through LAYOUT_IDS. getDataBinder maps a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a case number from 1 to 4, checks the view's tag, and builds the
 * matching binding. An id it does not know gives null, and so do every multi-view bind and every
 * variable-name lookup. There is no mutable state: both tables are filled once in the static
 * block.
 */
package com.example.crossexchange;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.example.crossexchange.databinding.ActivityCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.ItemCrossExchangeBindingImpl;

/**
 * The cross-exchange library's binding mapper, which the app's mapper consults: it knows the
 * library's four data-binding layouts, none of which has variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so case numbers start at 1 and 0 means the
     * layout is not one of these.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    /**
     * Keys are the exact tag strings expected on each layout's root view.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_exchange, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cross_exchange, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_cross_exchange, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cross_exchange, 4);
        LAYOUT_IDS.put("layout/activity_cross_exchange_0", R.layout.activity_cross_exchange);
        LAYOUT_IDS.put("layout/fragment_all_cross_exchange_0", R.layout.fragment_all_cross_exchange);
        LAYOUT_IDS.put("layout/fragment_other_cross_exchange_0", R.layout.fragment_other_cross_exchange);
        LAYOUT_IDS.put("layout/item_cross_exchange_0", R.layout.item_cross_exchange);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_all_cross_exchange gives 2. Any other id gives 0 and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view from one of these layouts without a tag cannot be verified, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            case 1:
                // The tag is compared with equals, so a tag from another layout, or any non-String
                // tag, throws IllegalArgumentException naming what was received.
                if ("layout/activity_cross_exchange_0".equals(tag)) {
                    return new ActivityCrossExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cross_exchange is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_all_cross_exchange_0".equals(tag)) {
                    return new FragmentAllCrossExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_other_cross_exchange_0".equals(tag)) {
                    return new FragmentOtherCrossExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
            case 4:
                if ("layout/item_cross_exchange_0".equals(tag)) {
                    return new ItemCrossExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cross_exchange is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts is bound from several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so there is no BR id to name.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new empty list on each call: this mapper depends on no other mapper.
        return new ArrayList<>();
    }
}
