package app.stock.verification.messaging.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.PlainBinding;

/** The binding of fragment_verification_code (written by hand: no data-binding compiler here). */
public class FragmentVerificationCodeBinding extends PlainBinding {

    public FragmentVerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
