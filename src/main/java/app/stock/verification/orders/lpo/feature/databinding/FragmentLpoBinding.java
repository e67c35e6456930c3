/*
 * Holds fragment_lpo's list, back and submit buttons and status text, handed in by
 * FragmentLpoBindingImpl, plus a viewModel reference for the layout.
 */
package app.stock.verification.orders.lpo.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoViewModel;
import app.ui.binding.PlainBinding;

/** The binding of fragment_lpo (written by hand: no data-binding compiler here). */
public abstract class FragmentLpoBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    public final Button backButton;
    public final Button submitButton;
    public final TextView status;

    // the layout's data-binding variable
    public LpoViewModel viewModel;

    /**
     * The views are final and come from the subclass, which finds them in root.
     */
    protected FragmentLpoBinding(Object bindingComponent, View root, RecyclerView recyclerView, Button backButton, Button submitButton, TextView status) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.status = status;
    }

    /**
     * Only stores the reference: PlainBinding runs no bindings, so no view changes here; LpoUi's
     * observers and listeners drive the screen.
     */
    public void setViewModel(LpoViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
