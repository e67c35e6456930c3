package com.veldevo.app.stock.verification.lpo.presentation.grns;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnAdapter;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnFetchAction;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnObserver;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnViewModel;

import com.veldevo.app.stock.verification.lpo.R;

import f.m.b.m_2;

import j.d_2;
import j.t.c.j_2;
import j.t.c.u;

import m.b.b.a.a;

import java.util.HashMap;

public final class GRNFragment extends m_2 {

    public final d_2 viewModel;
    public GrnAdapter grnAdapter;
    // Views looked up by id, kept until the view is destroyed
    public HashMap viewCache;

    public GRNFragment() {
        super(R.layout.fragment_grn);
        j.t.b.a<a> ownerProducer = () -> new a(h(), this);
        viewModel = AppModules.lazy(j.e_2.g, () -> AppModules.getViewModel(this, null, null, ownerProducer, u.a(GrnViewModel.class), null));
    }

    public void T() {
        super.H = true;
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void k0(View view, Bundle state) {
        j_2.e(view, "view");
        this.grnAdapter = new GrnAdapter();
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(R.id.grnRV);
        if (cached == null) {
            View v = super.J;
            if (v == null) {
                cached = null;
            } else {
                cached = v.findViewById(R.id.grnRV);
                viewCache.put(R.id.grnRV, cached);
            }
        }
        RecyclerView grnRV = (RecyclerView) cached;
        GrnAdapter adapter = grnAdapter;
        if (adapter == null) {
            j_2.k("grnAdapter");
            throw null;
        }
        grnRV.setAdapter(adapter);
        ((LiveData) ((GrnViewModel) viewModel.getValue()).grns).e(this.D(), new GrnObserver<>(this));
        String key = B(R.string.args_lpo_code);
        j_2.d(key, "getString(R.string.args_lpo_code)");
        Bundle args = super.j_3;
        String lpoCode;
        if (args != null) {
            lpoCode = args.getString(key, "");
        } else {
            lpoCode = null;
        }
        GrnViewModel grnViewModel = (GrnViewModel) viewModel.getValue();
        j_2.c(lpoCode);
        AppModules.launch(f.h.b.e_2.F(grnViewModel), null, null, new GrnFetchAction(grnViewModel, lpoCode, null), 3, null);
    }
}
