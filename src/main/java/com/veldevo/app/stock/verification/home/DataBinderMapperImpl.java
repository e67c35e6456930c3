/*
 * Maps the home module's one data-binding layout to its binding class. A layout resource id goes
 * through layoutIds to a local constant, the root view's tag is checked against the expected
 * layout tag, and only a matching pair yields a FragmentHomeBindingImpl. All tables are static and
 * filled once, when the class loads.
 */
package com.veldevo.app.stock.verification.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.app.stock.verification.home.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTHOME = 1;

    /**
     * SparseIntArray.get returns 0 for an absent key, so the local layout constants start at 1 and
     * callers treat any value above 0 as a known layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry; convertBrIdToString returns null for any other id, because
            // SparseArray.get gives null when the key is missing.
            idToName.put(0, "_all");
        }
    }

    public static class LayoutTags {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

        static {
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localizedName = BrIdNames.idToName.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unregistered layout id maps to 0, skips the tag checks and returns null rather than
        // throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTHOME: {
                    // A tag that names any other layout or version is rejected with an exception
                    // instead of being bound to the wrong class.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag and an unregistered tag both give 0, the same value that marks an unknown
        // layout in layoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
