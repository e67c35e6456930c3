/*
 * Gives fragment_lpos typed access to its paging list and its swipe-refresh layout, both found by
 * id once in the constructor.
 */
package app.stock.verification.orders.lpo.feature.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.PlainBinding;
import com.veldevo.app.stock.verification.lpo.R;
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView;

/** The binding of fragment_lpos (written by hand: no data-binding compiler here). */
public class FragmentLposBinding extends PlainBinding {
    public final PaginationRecyclerView pagination;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentLposBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        pagination = root.findViewById(R.id.pagination);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
    }

    /**
     * For a view already inflated from the layout; DataBindingUtil returns a binding already
     * attached to the view before it builds a new one.
     */
    public static FragmentLposBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
