/*
 * Concrete binding that finds the message and button by id in the root view and hands both to the
 * abstract parent's constructor.
 */
package app.stock.verification.messaging.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.auth.R;

public class FragmentLinkAccountBindingImpl extends FragmentLinkAccountBinding {

    public FragmentLinkAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.message), root.findViewById(R.id.button));
    }
}
