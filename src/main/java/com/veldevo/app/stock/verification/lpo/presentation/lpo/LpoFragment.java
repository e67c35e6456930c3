package com.veldevo.app.stock.verification.lpo.presentation.lpo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.core.ui.base.BaseFragment;
import app.stock.core.ui.base.BaseViewModel;
import app.stock.core.ui.decoration.ListDividerDecoration;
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

import j.t.c.j_2;
import j.t.c.u;

import m.b.b.a.a;

public final class LpoFragment extends BaseFragment<LpoViewModel> {

    public FragmentLpoBinding binding;
    public LpoAdapter adapter;

    @Override
    public void T() {
        super.T();
    }

    public int getLayoutId() {
        return R.layout.fragment_lpo;
    }

    public void clearFindViewByIdCache() {
    }

    public int getTitleId() {
        return R.string.title_lpo;
    }

    public void onBindView(View view, Bundle state) {
        j_2.e(view, "view");
        FragmentLpoBinding bound = (FragmentLpoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lpo);
        j_2.d(bound, "FragmentLpoBinding.bind(view)");
        this.binding = bound;
        this.attachViewModel((BaseViewModel) AppModules.getViewModel(this, null, null, () -> new a(h(), this), u.a(LpoViewModel.class), null));
        FragmentLpoBinding current = binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        current.setViewModel(this.getViewModel());
        current = binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        current.setLifecycleOwner(this);
    }

    public void k0(View view, Bundle state) {
        j_2.e(view, "view");
        LpoAdapter lpoAdapter = adapter = new LpoAdapter();
        FragmentLpoBinding current = binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        RecyclerView recyclerView = current.recyclerView;
        recyclerView.setAdapter(lpoAdapter);
        Context context = r0();
        j_2.d(context, "requireContext()");
        recyclerView.g(new ListDividerDecoration(context));
        ((LiveData) this.getViewModel().items).e(this.D(), new LpoObserver<>(this));
        ((LiveData) this.getViewModel().status).e(this.D(), new LpoStatusObserver<>(this));
        Bundle args = j_3;
        String grnCode;
        if (args != null) {
            grnCode = args.getString(B(R.string.args_grn_code), "");
        } else {
            grnCode = null;
        }
        LpoViewModel lpoViewModel = this.getViewModel();
        j_2.c(grnCode);
        AppModules.launch(f.h.b.e_2.F(lpoViewModel), null, null, new LpoFetchAction(lpoViewModel, grnCode, null), 3, null);
        current = binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        ((Button) current.backButton).setOnClickListener(new LpoBackListener(this));
        current = binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        ((Button) current.submitButton).setOnClickListener(new LpoSubmitListener(this));
    }

    public static final FragmentLpoBinding bindingOf(LpoFragment fragment) {
        FragmentLpoBinding current = fragment.binding;
        if (current == null) {
            j_2.k("binding");
            throw null;
        }
        return current;
    }

    public static final LpoViewModel viewModelOf(LpoFragment fragment) {
        return fragment.getViewModel();
    }
}
