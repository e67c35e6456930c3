/*
 * Holds the inventory layout's pager, refresh layout and warehouse tabs, each found once by id
 * from the root view when the binding is constructed.
 */
package app.stock.inventory.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.veldevo.app.stock.verification.inventory.R;
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView;

import app.ui.binding.PlainBinding;

/** The binding of fragment_inventory (written by hand: no data-binding compiler here). */
public class FragmentInventoryBinding extends PlainBinding {
    /**
     * findViewById gives null for an id the layout lacks, so these fields can be null.
     */
    public final PaginationRecyclerView pager;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout warehousesTL;

    public FragmentInventoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        pager = root.findViewById(R.id.pager);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        warehousesTL = root.findViewById(R.id.warehousesTL);
    }

    /**
     * Binds an already inflated view with DataBindingUtil's default component, which is null
     * unless the app set one.
     */
    public static FragmentInventoryBinding bind(View view) {
        return new FragmentInventoryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
