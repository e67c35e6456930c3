/*
 * Shows an item list for one code passed in the arguments, with back and submit buttons, on top of
 * BaseFragment. setUpBinding must run before onViewCreated, because every later read of binding
 * throws UninitializedPropertyAccessException if it has not. It binds the view to
 * FragmentLpoBinding, obtains the LpoViewModel through Koin and hands it to the binding.
 * onViewCreated then wires the RecyclerView, observes the items and status LiveData, starts
 * LpoFetchAction and installs the button listeners. bindingOf and viewModelOf expose the binding
 * and view model as static calls.
 */
package com.veldevo.app.stock.verification.lpo.presentation.lpo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.ui.decoration.DividerItemDecoration;
import app.stock.verification.messaging.AppModules;
import app.stock.verification.orders.lpo.feature.databinding.FragmentLpoBinding;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoAdapter;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoBackListener;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoFetchAction;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoObserver;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoStatusObserver;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoSubmitListener;
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoViewModel;

import com.veldevo.app.stock.verification.lpo.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class LpoFragment extends BaseFragment<LpoViewModel> {

    /**
     * Set only in setUpBinding and null until then.
     */
    public FragmentLpoBinding binding;
    public LpoAdapter adapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public int getLayoutRes() {
        return R.layout.fragment_lpo;
    }

    public void onLoadData() {
    }

    public int getTitleRes() {
        return R.string.title_lpo;
    }

    public void setUpBinding(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The concrete binding comes from the view's tag, so the view must come from fragment_lpo,
        // which getDataBinder in DataBinderMapperImpl turns into FragmentLpoBindingImpl.
        FragmentLpoBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "FragmentLpoBinding.bind(view)");
        this.binding = bound;
        // The view model lives in this fragment's ViewModelStore through a Koin ViewModelOwner,
        // and it is handed to setViewModel before the binding reads it back with getViewModel.
        this.setViewModel((BaseViewModel) AppModules.getViewModel(this, null, null, () -> new ViewModelOwner(getViewModelStore(), this), Reflection.getOrCreateKotlinClass(LpoViewModel.class), null));
        FragmentLpoBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.setViewModel(this.getViewModel());
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lifecycle owner is the fragment itself, so LiveData used in the layout updates while
        // the fragment is started.
        current.setLifecycleOwner(this);
    }

    public void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        LpoAdapter lpoAdapter = adapter = new LpoAdapter();
        FragmentLpoBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = current.recyclerView;
        recyclerView.setAdapter(lpoAdapter);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is not attached.
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        ((LiveData) this.getViewModel().items).observe(this.getViewLifecycleOwner(), new LpoObserver<>(this));
        ((LiveData) this.getViewModel().status).observe(this.getViewLifecycleOwner(), new LpoStatusObserver<>(this));
        // Arguments follow the same rule as in GRNFragment: a missing args_grn_code entry gives an
        // empty code, while no arguments at all fail the checkNotNull.
        Bundle args = getArguments();
        String grnCode;
        if (args != null) {
            grnCode = args.getString(getString(R.string.args_grn_code), "");
        } else {
            grnCode = null;
        }
        LpoViewModel lpoViewModel = this.getViewModel();
        Intrinsics.checkNotNull(grnCode);
        // The fetch runs in viewModelScope, so it is cancelled with the view model rather than
        // with the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(lpoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LpoFetchAction(lpoViewModel, grnCode, null));
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) current.backButton).setOnClickListener(new LpoBackListener(this));
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) current.submitButton).setOnClickListener(new LpoSubmitListener(this));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before setUpBinding has set binding.
     */
    public static final FragmentLpoBinding bindingOf(LpoFragment fragment) {
        FragmentLpoBinding current = fragment.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public static final LpoViewModel viewModelOf(LpoFragment fragment) {
        return fragment.getViewModel();
    }
}
