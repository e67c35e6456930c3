/*
 * Concrete binding for the main toolbar layout: it keeps the root ConstraintLayout here and passes
 * the MaterialToolbar from mapped slot 1 to ToolbarBinding. It declares no variables or observed
 * fields, so dirtyFlags only records whether a rebind is pending. Construction and invalidateAll
 * set the flag to 1 and request a rebind, and executeBindings clears it, each under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.veldevo.app.stock.verification.R;

public class MainToolbarBindingImpl extends ToolbarBinding 
{
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // mapBindings puts the root at index 0 and this id's view at index 1, matching the casts
        // in the private constructor.
        viewIdMap.put(R.id.mainToolbar, 1);
    }

    public MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once and shared between superclass and this class
    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
        this.dirtyFlags = -1;
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        // The layout tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means construction or invalidateAll requested work that executeBindings has
            // not yet run.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id although no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
