/*
 * Holds the link-account layout's message text and button, handed in by a subclass that finds
 * them, plus the view model the layout reads. bind returns whatever binding DataBindingUtil's
 * mappers give for the view, cast to this type, so the view's layout must map to a subclass.
 */
package app.stock.verification.messaging.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.stock.verification.messaging.auth.presentation.linking.LinkingViewModel;
import app.ui.binding.PlainBinding;

/** The binding of fragment_link_account (written by hand: no data-binding compiler here). */
public abstract class FragmentLinkAccountBinding extends PlainBinding {
    public final TextView message;
    public final Button button;

    // the layout's data-binding variable
    public LinkingViewModel viewModel;

    protected FragmentLinkAccountBinding(Object bindingComponent, View root, TextView message, Button button) {
        super(bindingComponent, root);
        this.message = message;
        this.button = button;
    }

    /**
     * Only stores the model; nothing in this class reacts when it changes.
     */
    public void setViewModel(LinkingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static FragmentLinkAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
