/*
 * Fills ItemTrqsBinding's code and details fields by looking up their ids in the row's root once,
 * as the binding is built.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.transfers.R;

public class ItemTrqsBindingImpl extends ItemTrqsBinding {

    public ItemTrqsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.code), root.findViewById(R.id.details));
    }
}
