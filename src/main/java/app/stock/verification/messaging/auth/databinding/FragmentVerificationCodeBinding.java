/*
 * Holds the verification layout's number label, code field and verify button, found once by id
 * from the root view when the binding is constructed.
 */
package app.stock.verification.messaging.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.auth.R;

import app.ui.binding.PlainBinding;

/** The binding of fragment_verification_code (written by hand: no data-binding compiler here). */
public class FragmentVerificationCodeBinding extends PlainBinding {
    /**
     * A read-only TextView here, unlike the EditText in the add-phone binding.
     */
    public final TextView phoneNumber;
    public final EditText code;
    public final Button verifyButton;

    public FragmentVerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        phoneNumber = root.findViewById(R.id.phoneNumber);
        code = root.findViewById(R.id.code);
        verifyButton = root.findViewById(R.id.verifyButton);
    }
}
