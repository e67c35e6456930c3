/*
 * Shows the home dashboard. setUpBinding loads the home dependency modules, binds the layout and
 * resolves a HomeViewModel scoped to this fragment. onViewCreated then fills the menu list with
 * five fixed entries and observes the view model's state for the lifetime of the view.
 * navigateToWarehouse opens the warehouse screen, passing a warehouse code and a direction.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.veldevo.app.stock.verification.home.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.stock.verification.messaging.AppModules;
import com.veldevo.app.stock.verification.home.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends BaseFragment<HomeViewModel> {
    /**
     * Assigned in setUpBinding; onViewCreated dereferences it and the view model, so setUpBinding
     * must run first.
     */
    public FragmentHomeBinding binding;
    // Loads the home dependency modules on first access
    public final Lazy moduleLazy;
    public HomeAdapter adapter;

    @Override
    public void setUpBinding(View view, Bundle savedInstanceState) {
        // Reading the lazy value runs LoadModulesAction only on first access, so the modules are
        // loaded once per fragment before the view model is resolved.
        moduleLazy.getValue();
        FragmentHomeBinding bind = FragmentHomeBinding.bind(view);
        this.binding = bind;
        setViewModel((BaseViewModel) AppModules.resolveViewModel(this, null, null, new ViewModelOwnerFactory(this), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null));
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        // With a lifecycle owner set, LiveData expressions in the layout update the views while
        // the fragment is active.
        fragmentHomeBinding.setLifecycleOwner(this);
    }

    public static final HomeViewModel viewModelOf(HomeFragment homeFragment) {
        return (HomeViewModel) homeFragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public HomeFragment() {
        this.moduleLazy = LazyKt.lazy(LoadModulesAction.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The menu is a fixed list of five items, each pairing a drawable with a label; the action
        // handler keeps a reference to this fragment.
        this.adapter = new HomeAdapter(new ArrayList<>(Arrays.asList(new HomeMenuItem(R.drawable.ic_outbound, "Outbounds"), new HomeMenuItem(R.drawable.ic_inbound, "Inbounds"), new HomeMenuItem(R.drawable.ic_lpo, "LPOs"), new HomeMenuItem(R.drawable.ic_inventory, "Inventory"), new HomeMenuItem(R.drawable.ic_stock_count, "Stock Count"))), new HomeActionHandler(this));
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        fragmentHomeBinding.menuList.setAdapter(this.adapter);
        LiveData state = (LiveData) ((HomeViewModel) getViewModel()).state;
        // Observing through the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        state.observe(getViewLifecycleOwner(), new HomeStateObserver<>(this));
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_home;
    }

    public final void navigateToWarehouse(String whCode, String direction) {
        NavController navController = NavHostFragment.findNavController(this);
        // The destination must read the arguments under the same keys, whCode and direction.
        navController.navigate(R.id.manageWarehouseFragment, BundleKt.bundleOf(new Pair<>("whCode", whCode), new Pair<>("direction", direction)));
    }
}
