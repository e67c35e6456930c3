package app.stock.verification.messaging.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.PlainBinding;

/** The binding of fragment_add_phone (written by hand: no data-binding compiler here). */
public class FragmentAddPhoneBinding extends PlainBinding {

    public FragmentAddPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
