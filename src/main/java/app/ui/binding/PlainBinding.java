package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding whose layout has no binding expressions: what the data-binding compiler generates for it, less the views.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent, View root) {
        // The 0 means there are no local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        // Clears the root's tag, then lets the base class tag the root with this binding so later
        // lookups find it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every set is declined.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
