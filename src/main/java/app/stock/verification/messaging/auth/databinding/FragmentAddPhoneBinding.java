/*
 * Holds the add-phone layout's number field and send button, found once by id from the root view
 * when the binding is constructed; an id the layout lacks leaves its field null.
 */
package app.stock.verification.messaging.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.auth.R;

import app.ui.binding.PlainBinding;

/** The binding of fragment_add_phone (written by hand: no data-binding compiler here). */
public class FragmentAddPhoneBinding extends PlainBinding {
    public final EditText phoneNumber;
    public final Button sendButton;

    public FragmentAddPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        phoneNumber = root.findViewById(R.id.phoneNumber);
        sendButton = root.findViewById(R.id.sendButton);
    }
}
