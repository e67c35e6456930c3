/*
 * Fills ItemTrqBinding's two final fields by finding R.id.description and R.id.quantity in the
 * row's root, once, when the binding is built.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.transfers.R;

public class ItemTrqBindingImpl extends ItemTrqBinding {

    public ItemTrqBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.description), root.findViewById(R.id.quantity));
    }
}
