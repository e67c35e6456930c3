/*
 * Builds a FragmentRequestsBinding over an inflated root by finding its pagination list and
 * swipe-refresh layout by id; a layout lacking either id leaves that field null.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.transfers.R;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding {

    public FragmentRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pagination), root.findViewById(R.id.swipeRefresh));
    }
}
