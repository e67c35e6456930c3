/*
 * Builds the request binding from a root view: it looks up all six views by id and passes them to
 * the parent in its constructor's order.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.transfers.R;

public class FragmentRequestBindingImpl extends FragmentRequestBinding {

    public FragmentRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.approveButton), root.findViewById(R.id.rejectButton), root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.total), root.findViewById(R.id.status));
    }
}
