/*
 * Holds the request list layout's paginated list and its refresh layout. Unlike the other request
 * binding it takes no view model, and a subclass must find both views and pass them in.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.binding.PlainBinding;
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView;

/** The binding of fragment_requests (written by hand: no data-binding compiler here). */
public abstract class FragmentRequestsBinding extends PlainBinding {
    public final PaginationRecyclerView pagination;
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentRequestsBinding(Object bindingComponent, View root, PaginationRecyclerView pagination, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root);
        this.pagination = pagination;
        this.swipeRefresh = swipeRefresh;
    }
}
