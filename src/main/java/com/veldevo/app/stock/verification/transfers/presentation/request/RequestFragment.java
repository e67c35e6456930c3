/*
 * Shows one transfer request. setUpBinding binds the layout and resolves a RequestViewModel tied
 * to this fragment's ViewModelStore. onViewCreated then wires the list adapter, the LiveData
 * observers, the approve and reject buttons and swipe-to-refresh, and finally calls fetchRequest.
 * fetchRequest reads the "code" argument and launches a FetchRequestBlock coroutine in the view
 * model's scope, so the work is cancelled when that view model is cleared. The static bindingOf
 * and viewModelOf accessors expose the binding and view model of a given instance.
 */
package com.veldevo.app.stock.verification.transfers.presentation.request;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.app.stock.verification.transfers.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.module.databinding.FragmentRequestBinding;
import app.stock.verification.messaging.module.ui.request.ApproveClickListener;
import app.stock.verification.messaging.module.ui.request.ErrorObserver;
import app.stock.verification.messaging.module.ui.request.FetchRequestBlock;
import app.stock.verification.messaging.module.ui.request.RefreshListener;
import app.stock.verification.messaging.module.ui.request.RejectClickListener;
import app.stock.verification.messaging.module.ui.request.RequestAdapter;
import app.stock.verification.messaging.module.ui.request.RequestViewModel;
import app.stock.verification.messaging.module.ui.request.TotalObserver;
import app.ui.decoration.DividerItemDecoration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RequestFragment extends BaseFragment<RequestViewModel> {

    public static final int initialPage = 0;

    /**
     * Set in setUpBinding; it stays null until then, and bindingOf throws if it is read earlier.
     */
    public FragmentRequestBinding binding;

    /**
     * Created anew in onViewCreated, so each new view hierarchy gets its own adapter.
     */
    public RequestAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_request;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_transfer_request;
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void setUpBinding(View view, Bundle savedInstanceState) {
        FragmentRequestBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentRequestBinding.bind(view)");
        this.binding = binding;
        // RequestViewModelInitializer supplies this fragment's own ViewModelStore as the owner, so
        // the view model is scoped to this fragment.
        setViewModel((BaseViewModel) AppModules.resolveViewModel(this, null, null, new RequestViewModelInitializer(this), Reflection.getOrCreateKotlinClass(RequestViewModel.class), null));
        FragmentRequestBinding binding2 = this.binding;
        // Setting the view model and a lifecycle owner lets layout expressions read the view model
        // and observe its LiveData.
        binding2.setViewModel(getViewModel());
        binding2.setLifecycleOwner(this);
    }

    public final void fetchRequest() {
        Bundle arguments = getArguments();
        // A missing "code" key gives "". Without an arguments bundle, code is null and the check
        // below throws a NullPointerException, so the fragment must be opened with arguments.
        String code = arguments != null ? arguments.getString("code", "") : null;
        RequestViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(code);
        // EmptyCoroutineContext adds nothing to the scope, so the block runs on the view model
        // scope's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRequestBlock(viewModel, code, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RequestAdapter requestAdapter = new RequestAdapter();
        this.adapter = requestAdapter;
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(requestAdapter);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext));
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed
        // rather than when the fragment is.
        getViewModel().totalLiveData.observe(getViewLifecycleOwner(), new TotalObserver<>(this));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new ErrorObserver<>(this));
        binding.approveButton.setOnClickListener(new ApproveClickListener(this));
        binding.rejectButton.setOnClickListener(new RejectClickListener(this));
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.negativeAction));
        // The fetch starts last, so the adapter, observers and listeners are already in place when
        // results arrive.
        fetchRequest();
    }

    public static final FragmentRequestBinding bindingOf(RequestFragment fragment) {
        FragmentRequestBinding binding = fragment.binding;
        if (binding == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public static final RequestViewModel viewModelOf(RequestFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
