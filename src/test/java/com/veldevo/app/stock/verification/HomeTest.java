/*
 * Tests the home menu. Once the home view model's state is a success, the list shows five entries
 * in a fixed order. Each tap opens the destination for the signed-in user's role, with that user's
 * warehouse or zone in the arguments. BlankScreens keeps the destinations from building their real
 * screens, so only navigation and arguments are checked. tap() pops back after each check, so
 * every entry is tapped from home.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.app.stock.verification.home.presentation.dashboard.HomeFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network2.Result;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppScreenTest {

    // The home test stops at the screen a tap opens: each one stands in as a blank fragment
    static final class BlankScreens extends FragmentFactory {
        /**
         * Full class names are compared, so exactly HomeFragment goes through the default
         * reflective factory and every other name gets an empty Fragment.
         */
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
            return className.equals(HomeFragment.class.getName()) ? super.instantiate(classLoader, className) : new Fragment();
        }
    }

    @Test
    public void eachEntryOpensItsScreenForTheUsersRole() throws Exception {
        MainActivity main = openMain();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        // The factory must be set before any tap, because navigation builds destinations through
        // this manager. Home already exists, so it is unaffected.
        host.getChildFragmentManager().setFragmentFactory(new BlankScreens());
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The menu rows exist only after the state becomes a success, so the list is read only
        // after this wait.
        await(() -> HomeFragment.viewModelOf(home).state.getValue() instanceof Result.Success);
        RecyclerView list = home.binding.menuList;
        String[] titles = {"Outbounds", "Inbounds", "LPOs", "Inventory", "Stock Count"};
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // getChildAt(i) matches adapter position i only because the list is unscrolled and all
            // five rows are laid out.
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.homeItemTitle)).getText().toString());
        }
        NavController navigation = main.getNavController();

        // Entry 0 opens manageWarehouseFragment with whCode WH1 and direction OUTBOUND. Entry 1
        // opens the same destination with direction INBOUND.
        Bundle outbound = tap(list, 0, navigation, R.id.manageWarehouseFragment);
        assertEquals("WH1", outbound.getString("whCode"));
        assertEquals("OUTBOUND", outbound.getString("direction"));
        assertEquals("INBOUND", tap(list, 1, navigation, R.id.manageWarehouseFragment).getString("direction"));
        // The LPO and inventory screens read the zone under different resource keys, zone_code and
        // args_zone_code, and both get Z1.
        assertEquals("Z1", tap(list, 2, navigation, R.id.lposFragment).getString(main.getString(R.string.zone_code)));
        assertEquals("Z1", tap(list, 3, navigation, R.id.inventoryFragment).getString(main.getString(R.string.args_zone_code)));

        // Stock Count opens no screen: the tap shows a message and the destination stays
        // homeFragment.
        list.getChildAt(4).performClick();
        await(() -> shown(main.getWindow().getDecorView(), "Feature coming soon."));
        assertEquals(R.id.homeFragment, navigation.getCurrentDestination().getId());
    }

    // Taps a home entry, checks the screen it opens, and comes back with that screen's arguments
    private static Bundle tap(RecyclerView list, int position, NavController navigation, int destination) {
        list.getChildAt(position).performClick();
        // The click posts the navigation; idling runs it so the current destination has changed
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, navigation.getCurrentDestination().getId());
        // The arguments are read before popping, because after the pop the entry is gone and
        // getBackStackEntry would throw.
        Bundle arguments = navigation.getBackStackEntry(destination).getArguments();
        navigation.popBackStack();
        // Idling after the pop puts home back as the current destination, so the next tap starts
        // from there.
        shadowOf(Looper.getMainLooper()).idle();
        return arguments;
    }
}
