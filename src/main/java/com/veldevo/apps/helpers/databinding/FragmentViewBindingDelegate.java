package com.veldevo.apps.helpers.databinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding, made from its current view on first use and again when the view is recreated.
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> {
    private final Fragment fragment;
    private final Function1<View, T> viewBindingFactory;
    /**
     * Keeps the last binding and its views until the next access after the view changes.
     */
    private T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<View, T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        // requireView throws before onCreateView and after onDestroyView, so the binding is only
        // usable while the view exists.
        View view = fragment.requireView();
        // After the view is recreated, for example when the fragment comes back from the back
        // stack, the cached binding points at old views, so it is rebuilt.
        if (binding == null || binding.getRoot() != view) {
            binding = viewBindingFactory.invoke(view);
        }
        return binding;
    }
}
