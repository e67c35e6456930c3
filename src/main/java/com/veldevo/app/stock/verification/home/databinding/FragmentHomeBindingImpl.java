/*
 * Fills the home binding by looking up menuList and progressBar in the root view; findViewById
 * gives null for an id the layout lacks.
 */
package com.veldevo.app.stock.verification.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.veldevo.app.stock.verification.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.menuList), root.findViewById(R.id.progressBar));
    }
}
