/*
 * Shows a paged, pull-to-refresh list of LPOs for one zone code taken from the fragment arguments.
 * setUpBinding loads the modules, binds the layout and resolves an LposViewModel kept in this
 * fragment's ViewModelStore. onViewCreated then attaches the adapter, page-change and refresh
 * listeners, observes the view model's lpos and loading data, and requests the first page.
 * loadPage starts a LoadLposCoroutine in the view model's scope, and its results come back to the
 * screen through those observers. setUpBinding must set binding before onViewCreated or getBinding
 * read it, or they throw.
 */
package com.veldevo.app.stock.verification.lpo.presentation.lpos;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import com.veldevo.app.stock.verification.lpo.R;
import app.stock.verification.messaging.AppModules;
import app.stock.verification.orders.lpo.feature.databinding.FragmentLposBinding;
import com.veldevo.app.stock.verification.messaging.lpo.di.modules.Modules;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LoadLposCoroutine;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposAdapter;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposListObserver;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposLoadingObserver;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposPageChangeListener;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposRefreshListener;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposViewModel;
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class LposFragment extends BaseFragment<LposViewModel> {

    /**
     * Page number requested once when the view is created.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Stays null until setUpBinding runs; every read here checks it and throws
     * UninitializedPropertyAccessException when it is unset.
     */
    public FragmentLposBinding binding;
    /**
     * Created fresh in each onViewCreated, so each new view gets its own adapter.
     */
    public LposAdapter adapter;
    // Loads the LPO modules once, on first access
    public final Lazy<Unit> unitLazy = AppModules.lazy(new Function0<Unit>() {
        public final void loadModules() {
            AppModules.loadModules(Modules.ALL);
        }

        @Override
        public Unit invoke() {
            loadModules();
            return Unit.INSTANCE;
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lpos;
    }

    /**
     * Left empty because the first load is started from onViewCreated through loadPage.
     */
    @Override
    public void onLoadData() {

    }

    @Override
    public int getTitleRes() {
        return R.string.title_lpos;
    }

    @Override
    public void setUpBinding(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the lazy value forces the module load before the view model lookup below, which
        // resolves LposViewModel from those modules.
        Unit call = this.unitLazy.getValue();
        FragmentLposBinding bind = FragmentLposBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentLposBinding.bind(view)");
        this.binding = bind;
        // The owner wraps this fragment's ViewModelStore, so repeated lookups for the same
        // fragment return the instance already held there.
        setViewModel((BaseViewModel) AppModules.getViewModel(this, null, null, new Function0<ViewModelOwner>() {
            @Override
            public ViewModelOwner invoke() {
                Fragment fragment = LposFragment.this;
                Intrinsics.checkNotNullParameter(fragment, "storeOwner");
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore, fragment);
            }
        }, Reflection.getOrCreateKotlinClass(LposViewModel.class), null));
        FragmentLposBinding fragmentLposBinding = this.binding;
        if (fragmentLposBinding != null) {
            // Gives the binding a lifecycle owner so layout expressions can observe LiveData.
            fragmentLposBinding.setLifecycleOwner(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void loadPage(int page) {
        // Used as the default when the arguments exist but hold no zone code.
        String zoneName = "";
        Bundle arguments = getArguments();
        // The key is the text of the zone_code string resource, so callers must store the code
        // under that same text; with no arguments bundle at all the value is null.
        String zoneCode = (arguments != null) ?
                arguments.getString(getString(R.string.zone_code),
                        zoneName) : null;
        LposViewModel viewModel = getViewModel();
        // A null zone code, from a missing arguments bundle, fails here before any coroutine is
        // launched.
        Intrinsics.checkNotNull(zoneCode);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(zoneCode, "zoneCode");
        // Running in viewModelScope ties the load to the view model's life, not the view's, and
        // results are published through the lpos and loading data observed in onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadLposCoroutine(viewModel, zoneCode, page, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = new LposAdapter();
        FragmentLposBinding fragmentLposBinding = this.binding;
        if (fragmentLposBinding != null) {
            PaginationRecyclerView paginationRecyclerView = fragmentLposBinding.pagination;
            LposAdapter lposAdapter = this.adapter;
            paginationRecyclerView.setAdapter(lposAdapter);
            // The listener is given this fragment so it can act on it when the list asks for
            // another page.
            paginationRecyclerView.setOnPageChangeListener(new LposPageChangeListener(this));
            FragmentLposBinding fragmentLposBinding2 = this.binding;
            if (fragmentLposBinding2 != null) {
                fragmentLposBinding2.swipeRefresh.setProgressBackgroundColorSchemeColor(
                        ContextCompat.getColor(requireContext(), R.color.negativeAction));
                // Observers are bound to the view lifecycle, so they are removed when the view is
                // destroyed and are not stacked up when the view is created again.
                getViewModel().lpos.observe(getViewLifecycleOwner(),
                        new LposListObserver<>(this));
                getViewModel().loading.observe(getViewLifecycleOwner(),
                        new LposLoadingObserver<>(this));
                // Requested only after both observers are registered, so the loading state and the
                // first results reach the view.
                loadPage(INITIAL_PAGE);
                FragmentLposBinding fragmentLposBinding3 = this.binding;
                if (fragmentLposBinding3 != null) {
                    fragmentLposBinding3.swipeRefresh.setOnRefreshListener(
                            new LposRefreshListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static accessor that lets helper classes holding this fragment read binding with the same
     * uninitialized check.
     */
    public static final FragmentLposBinding getBinding(LposFragment fragment) {
        FragmentLposBinding fragmentLposBinding = fragment.binding;
        if (fragmentLposBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentLposBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
