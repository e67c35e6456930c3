/*
 * Concrete binding for the auth navigation host layout, with no variables and no observed fields.
 * The public constructor maps the view tree once, indexing views through viewIdMap, and passes the
 * array to the private constructor. dirtyFlags then records whether a rebind is pending:
 * construction and invalidateAll set it to 1, and executeBindings clears it, each under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.veldevo.app.stock.verification.R;

public class AuthNavHostBindingImpl extends AuthNavHostBinding 
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The view with id auth_nav_host goes to slot 1 of the mapped array and the root goes to
        // slot 0, which is why mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.auth_nav_host, 1);
    }

    public AuthNavHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass
    private AuthNavHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;// 0xffffffffffffffff;
        // The root's layout tag is only needed for mapping, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so every variable is reported as handled even though nothing is
        // stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag, so hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }
}
