/*
 * Maps layout resource ids to data-binding classes for three fragment layouts. getDataBinder first
 * turns a layout id into a small local constant through layoutIds. It then switches on that
 * constant and checks that the root view's tag names the expected layout before it builds the
 * binding. getLayoutId works the other way, turning a tag string back into a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 */
package com.veldevo.app.stock.verification.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.stock.verification.messaging.auth.databinding.FragmentAddPhoneBinding;
import app.stock.verification.messaging.auth.databinding.FragmentLinkAccountBindingImpl;
import app.stock.verification.messaging.auth.databinding.FragmentVerificationCodeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTADDPHONE = 1;

  private static final int LAYOUT_FRAGMENTLINKACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 3;

  /**
   * Keyed by layout resource id; each value is one of the local constants above.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_add_phone, LAYOUT_FRAGMENTADDPHONE);
    layoutIds.put(R.layout.fragment_link_account, LAYOUT_FRAGMENTLINKACCOUNT);
    layoutIds.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is empty, so this mapper names no other mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0, which skips the switch and ends in the null return
    // below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag is an error (RuntimeException), not a quiet non-match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDPHONE: {
          // The tag must equal this string exactly, including the _0 suffix; any other tag for a
          // known layout throws IllegalArgumentException instead of returning null.
          if ("layout/fragment_add_phone_0".equals(tag)) {
            return new FragmentAddPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKACCOUNT: {
          if ("layout/fragment_link_account_0".equals(tag)) {
            return new FragmentLinkAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new FragmentVerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout every call passes the tag check and
      // then falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7929856, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: each tag string maps back to its layout
     * resource id, and an unknown tag makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_add_phone_0", R.layout.fragment_add_phone);
      sKeys.put("layout/fragment_link_account_0", R.layout.fragment_link_account);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
    }
  }
}
