/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class
 * for three fragment layouts and three item layouts. Each R.layout id is first mapped to a small
 * internal constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string is then checked
 * against the one expected for that layout before the binding is built. getLayoutId runs the
 * reverse path, from a tag string back to the R.layout id, and convertBrIdToString names binding
 * variable ids. No other mappers are chained in, so layouts outside these six get null or 0.
 */
package com.veldevo.app.stock.verification.lpo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.stock.verification.orders.lpo.feature.databinding.FragmentGrnBinding;
import app.stock.verification.orders.lpo.feature.databinding.FragmentLpoBindingImpl;
import app.stock.verification.orders.lpo.feature.databinding.FragmentLposBinding;
import app.stock.verification.orders.lpo.feature.databinding.ItemGrnBinding;
import app.stock.verification.orders.lpo.feature.databinding.ItemLpoBinding;
import app.stock.verification.orders.lpo.feature.databinding.ItemLposBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTGRN = 1;

  private static final int LAYOUT_FRAGMENTLPO = 2;

  private static final int LAYOUT_FRAGMENTLPOS = 3;

  private static final int LAYOUT_ITEMGRN = 4;

  private static final int LAYOUT_ITEMLPO = 5;

  private static final int LAYOUT_ITEMLPOS = 6;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants above as values; being static, it is filled
   * once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grn, LAYOUT_FRAGMENTGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lpo, LAYOUT_FRAGMENTLPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lpos, LAYOUT_FRAGMENTLPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grn, LAYOUT_ITEMGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lpo, LAYOUT_ITEMLPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lpos, LAYOUT_ITEMLPOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.item_grn maps to 4 and falls into the LAYOUT_ITEMGRN branch, while any
    // other layout id yields 0, skips the block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string for this layout: a null tag fails with
      // RuntimeException, and a different string fails with IllegalArgumentException naming the
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGRN: {
          if ("layout/fragment_grn_0".equals(tag)) {
            return new FragmentGrnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLPO: {
          if ("layout/fragment_lpo_0".equals(tag)) {
            return new FragmentLpoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lpo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLPOS: {
          if ("layout/fragment_lpos_0".equals(tag)) {
            return new FragmentLposBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lpos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRN: {
          if ("layout/item_grn_0".equals(tag)) {
            return new ItemGrnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLPO: {
          if ("layout/item_lpo_0".equals(tag)) {
            return new ItemLpoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lpo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLPOS: {
          if ("layout/item_lpos_0".equals(tag)) {
            return new ItemLposBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lpos is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, which would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Example: "layout/item_lpo_0" returns R.layout.item_lpo, and an unknown tag returns 0 because
    // the map lookup gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty list means this mapper has no dependent mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to names: 0 stands for _all, and the one other entry names
     * viewModel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8126464, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder, mapping each expected tag string
     * back to its R.layout id, so the two tables must be edited together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_grn_0", R.layout.fragment_grn);
      sKeys.put("layout/fragment_lpo_0", R.layout.fragment_lpo);
      sKeys.put("layout/fragment_lpos_0", R.layout.fragment_lpos);
      sKeys.put("layout/item_grn_0", R.layout.item_grn);
      sKeys.put("layout/item_lpo_0", R.layout.item_lpo);
      sKeys.put("layout/item_lpos_0", R.layout.item_lpos);
    }
  }
}
