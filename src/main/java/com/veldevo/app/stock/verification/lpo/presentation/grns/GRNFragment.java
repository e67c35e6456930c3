/*
 * Shows the view model's grns list in a RecyclerView for a code passed in the fragment arguments.
 * The view model is resolved lazily through a Koin ViewModelOwner tied to this fragment's
 * ViewModelStore. onViewCreated attaches a new GrnAdapter, then observes grns through GrnObserver,
 * and finally launches GrnFetchAction in the view model's coroutine scope.
 */
package com.veldevo.app.stock.verification.lpo.presentation.grns;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnAdapter;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnFetchAction;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnObserver;
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnViewModel;

import com.veldevo.app.stock.verification.lpo.R;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.androidx.viewmodel.ViewModelOwner;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class GRNFragment extends Fragment {

    /**
     * Resolved on first getValue with LazyThreadSafetyMode.NONE, so it must be read from one
     * thread only; here that is the main thread, in onViewCreated.
     */
    public final Lazy viewModel;
    public GrnAdapter grnAdapter;
    // Views looked up by id, kept until the view is destroyed
    public HashMap viewCache;

    public GRNFragment() {
        // Passing the layout to the Fragment constructor lets the base class inflate fragment_grn
        // without an onCreateView override.
        super(R.layout.fragment_grn);
        // The owner producer ties the view model to this fragment's ViewModelStore, so it survives
        // view recreation but not the fragment.
        Function0<ViewModelOwner> ownerProducer = () -> new ViewModelOwner(getViewModelStore(), this);
        viewModel = AppModules.lazy(LazyThreadSafetyMode.NONE, () -> AppModules.getViewModel(this, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(GrnViewModel.class), null));
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to the old view tree, so the next onViewCreated
        // looks up grnRV again in the new one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.grnAdapter = new GrnAdapter();
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(R.id.grnRV);
        if (cached == null) {
            View v = getView();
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
            Intrinsics.throwUninitializedPropertyAccessException("grnAdapter");
            throw null;
        }
        grnRV.setAdapter(adapter);
        ((LiveData) ((GrnViewModel) viewModel.getValue()).grns).observe(getViewLifecycleOwner(), new GrnObserver<>(this));
        String key = getString(R.string.args_lpo_code);
        Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.args_lpo_code)");
        // A missing key gives an empty string, but missing arguments give null, which the
        // checkNotNull below turns into a NullPointerException.
        Bundle args = getArguments();
        String lpoCode;
        if (args != null) {
            lpoCode = args.getString(key, "");
        } else {
            lpoCode = null;
        }
        GrnViewModel grnViewModel = (GrnViewModel) viewModel.getValue();
        Intrinsics.checkNotNull(lpoCode);
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(grnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrnFetchAction(grnViewModel, lpoCode, null));
    }
}
