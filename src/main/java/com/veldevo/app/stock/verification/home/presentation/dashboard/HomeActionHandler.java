/*
 * Routes a tap on a home menu entry by its title. One entry only shows a notice; the others read
 * the loaded role from the home view model and navigate with its main warehouse code or zone code.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.veldevo.app.stock.verification.home.R;

import app.network2.Result;
import app.roles.model.Role;

import kotlin.Pair;

/** Opens the screen of a tapped home menu entry, for the signed-in user's role. */
public final class HomeActionHandler {
    public final HomeFragment fragment;

    public HomeActionHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClicked(HomeMenuItem item) {
        if (item.title.equals("Stock Count")) {
            fragment.showSnackbar("Feature coming soon.");
            return;
        }
        // Taps are dropped silently while the role is loading or has failed, since every route
        // below needs the role's codes.
        Object state = HomeFragment.viewModelOf(fragment).state.getValue();
        if (!(state instanceof Result.Success)) {
            return;
        }
        Role role = (Role) ((Result.Success) state).data;
        switch (item.title) {
            case "Outbounds":
                // Outbounds and Inbounds both open the main warehouse and differ only in the
                // direction string.
                fragment.navigateToWarehouse(role.getWarehouses().getMainWH().getCode(), "OUTBOUND");
                break;
            case "Inbounds":
                fragment.navigateToWarehouse(role.getWarehouses().getMainWH().getCode(), "INBOUND");
                break;
            case "LPOs":
                // The LPO route passes the zone code under the text of the zone_code string, and
                // the inventory route uses args_zone_code; each destination must read its own key.
                NavHostFragment.findNavController(fragment).navigate(R.id.lposFragment,
                        BundleKt.bundleOf(new Pair<>(fragment.getString(R.string.zone_code), role.getZone().getCode())));
                break;
            case "Inventory":
                NavHostFragment.findNavController(fragment).navigate(R.id.inventoryFragment,
                        BundleKt.bundleOf(new Pair<>(fragment.getString(R.string.args_zone_code), role.getZone().getCode())));
                break;
            default:
                break;
        }
    }
}
