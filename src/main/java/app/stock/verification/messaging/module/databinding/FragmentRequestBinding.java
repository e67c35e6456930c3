/*
 * Holds the request layout's item list, approve and reject buttons, refresh layout, and total and
 * status labels, handed in by a subclass that finds them, plus the view model the layout reads.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.stock.verification.messaging.module.ui.request.RequestViewModel;
import app.ui.binding.PlainBinding;

/** The binding of fragment_request (written by hand: no data-binding compiler here). */
public abstract class FragmentRequestBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    public final Button approveButton;
    public final Button rejectButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView total;
    public final TextView status;

    /**
     * Arguments must come in this order, and each goes to the field of the same name.
     */
    protected FragmentRequestBinding(Object bindingComponent, View root, RecyclerView recyclerView, Button approveButton, Button rejectButton, SwipeRefreshLayout swipeRefresh, TextView total, TextView status) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.swipeRefresh = swipeRefresh;
        this.total = total;
        this.status = status;
    }

    // the layout's data-binding variable
    public RequestViewModel viewModel;

    /**
     * Only stores the model; nothing in this class reacts to it.
     */
    public void setViewModel(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
