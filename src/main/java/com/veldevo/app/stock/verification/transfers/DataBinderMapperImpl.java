/*
 * Builds data-binding objects for four layouts. A layout resource id is mapped through
 * layoutIndexes to a local index from 1 to 4. The root view's tag is then compared with the
 * expected "layout/<name>_0" string, and on a match the corresponding binding class is constructed
 * around the view. InnerLayoutIdLookup maps those tag strings back to layout ids, and
 * InnerBrLookup maps binding variable ids to their names.
 */
package com.veldevo.app.stock.verification.transfers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.stock.verification.messaging.module.databinding.FragmentRequestBindingImpl;
import app.stock.verification.messaging.module.databinding.FragmentRequestsBindingImpl;
import app.stock.verification.messaging.module.databinding.ItemTrqBindingImpl;
import app.stock.verification.messaging.module.databinding.ItemTrqsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(4);
  static {
    layoutIndexes.put(R.layout.fragment_request, 1);
    layoutIndexes.put(R.layout.fragment_requests, 2);
    layoutIndexes.put(R.layout.item_trq, 3);
    layoutIndexes.put(R.layout.item_trqs, 4);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are chained, so only the four layouts listed here resolve through this
    // class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A layout id that is not in the table yields 0 and falls through to the final null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout variant, so this fails with an
      // exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_request_0".equals(tag)) {
            return new FragmentRequestBindingImpl(component, view);
          }
          // The layout id matched but the tag is some other string, so it is rejected and the
          // received tag is put in the message.
          throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_requests_0".equals(tag)) {
            return new FragmentRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_trq_0".equals(tag)) {
            return new ItemTrqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trq is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_trqs_0".equals(tag)) {
            return new ItemTrqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trqs is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map gives 0, the same result as a null tag; for example
    // "layout/item_trq_0" gives R.layout.item_trq.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only keys 0 and 8192000 produce
    // a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      sKeys.put(0, "_all");
      sKeys.put(8192000, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    static {
      sKeys.put("layout/fragment_request_0", R.layout.fragment_request);
      sKeys.put("layout/fragment_requests_0", R.layout.fragment_requests);
      sKeys.put("layout/item_trq_0", R.layout.item_trq);
      sKeys.put("layout/item_trqs_0", R.layout.item_trqs);
    }
  }
}
