/*
 * Holds the two home layout views that the home screen uses, the menu list and the progress bar;
 * FragmentHomeBindingImpl finds them by id and passes them up.
 */
package com.veldevo.app.stock.verification.home.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.app.stock.verification.home.R;

import app.ui.binding.PlainBinding;

/** The binding of fragment_home (written by hand: no data-binding compiler here). */
public abstract class FragmentHomeBinding extends PlainBinding {
    public final RecyclerView menuList;
    public final ProgressBar progressBar;

    protected FragmentHomeBinding(Object bindingComponent, View root, RecyclerView menuList, ProgressBar progressBar) {
        super(bindingComponent, root);
        this.menuList = menuList;
        this.progressBar = progressBar;
    }

    public static FragmentHomeBinding bind(View view) {
        // Goes through the inherited bind with the default component and fragment_home's layout
        // id, then casts the returned binding to this type.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
