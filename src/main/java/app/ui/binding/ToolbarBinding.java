/*
 * Abstract data-binding base that exposes the layout's MaterialToolbar to callers and to
 * subclasses such as MainToolbarBindingImpl.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding 
{
    public final MaterialToolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar mainToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = mainToolbar;
    }
}
