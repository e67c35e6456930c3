/*
 * Abstract data-binding base for the auth navigation host layout; it keeps the layout's
 * ConstraintLayout for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AuthNavHostBinding extends ViewDataBinding 
{
    public final ConstraintLayout constraintLayout;

    public AuthNavHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView authNavHost, ConstraintLayout constraintLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the ConstraintLayout is stored as a field.
        this.constraintLayout = constraintLayout2;
    }
}
