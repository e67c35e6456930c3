/*
 * Finds fragment_lpo's list, back button, submit button and status text in the root by id and
 * passes them to FragmentLpoBinding; a missing id leaves that field null.
 */
package app.stock.verification.orders.lpo.feature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.lpo.R;

public class FragmentLpoBindingImpl extends FragmentLpoBinding {

    public FragmentLpoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.backButton),
                root.findViewById(R.id.submitButton), root.findViewById(R.id.status));
    }
}
