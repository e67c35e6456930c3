/*
 * Tests the inventory screen opened from the fourth home entry. Stock arrives a page at a time,
 * and a refresh starts paging over. A search replaces the list with the zone's matches across
 * warehouses, and tabs narrow the list to one warehouse. A page answering after a search must not
 * be added to the matches. stock() seeds the server with JSON rows, always with quantity 4, and
 * shown() reads the product codes from the adapter behind the pager list.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veldevo.app.stock.verification.inventory.presentation.InventoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkHolder;
import app.stock.inventory.data.StockItem;
import app.stock.inventory.ui.InventoryAdapter;
import app.stock.inventory.ui.RefreshListener;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest extends AppScreenTest {

    /**
     * Values go into the JSON unescaped, so they must hold no quote or backslash.
     */
    private void stock(String product, String warehouse, String zone) {
        server.addStock("{\"productCode\":\"" + product + "\",\"description\":\"" + product + "\",\"warehouseCode\":\""
                + warehouse + "\",\"zoneCode\":\"" + zone + "\",\"quantity\":4}");
    }

    private static List<String> shown(InventoryFragment screen) {
        // The pager id comes from the inventory module's R class, not the app's.
        RecyclerView list = screen.requireView().findViewById(com.veldevo.app.stock.verification.inventory.R.id.pager);
        List<String> products = new ArrayList<>();
        for (StockItem item : ((InventoryAdapter) list.getAdapter()).getItems()) {
            products.add(item.getProductCode());
        }
        return products;
    }

    @Test
    public void tabsShowEachWarehousesStockAndSearchFindsMatches() throws Exception {
        stock("Sugar 1kg", "WH1", "Z1");
        stock("Salt 500g", "WH1", "Z1");
        for (int i = 1; i <= 10; i++) {
            stock("Rice " + i + "kg", "WH1", "Z1");
        }
        stock("Sugar 2kg", "WH-RET", "Z1");
        stock("Sugar 5kg", "WH9", "Z2");
        InventoryFragment screen = (InventoryFragment) openFromHome(3);
        RecyclerView list = screen.requireView().findViewById(com.veldevo.app.stock.verification.inventory.R.id.pager);
        // WH1 in Z1 holds 12 rows: Sugar 1kg, Salt 500g and Rice 1kg to Rice 10kg. A first page of
        // at least ten arrives, and scrolling to position 9 loads the remaining two for a total of
        // 12.
        await(() -> shown(screen).size() >= 10);
        list.scrollToPosition(9);
        await(() -> shown(screen).size() == 12);
        // Rows keep the order they were added in, and the WH-RET and WH9 rows are absent from this
        // first tab.
        assertEquals(List.of("Sugar 1kg", "Salt 500g", "Rice 1kg"), shown(screen).subList(0, 3));
        // a refresh starts paging over: scrolling to the end reaches the second page again
        new RefreshListener(screen).onRefresh();
        await(() -> shown(screen).size() >= 10);
        list.scrollToPosition(9);
        await(() -> shown(screen).size() == 12);

        RoboMenu menu = new RoboMenu(screen.requireContext());
        screen.onCreateOptionsMenu(menu, screen.requireActivity().getMenuInflater());
        MenuItem search = menu.findItem(com.veldevo.app.stock.verification.inventory.R.id.action_search);
        ((SearchView) search.getActionView()).setQuery("sugar", false);
        // Matching ignores case. "sugar" finds Sugar 1kg in WH1 and Sugar 2kg in WH-RET, both in
        // zone Z1, while Sugar 5kg in Z2 is left out.
        await(() -> shown(screen).equals(List.of("Sugar 1kg", "Sugar 2kg")));
        // once laid out, the list asks for its next page: the matches are the whole list, and stay so
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The sleep lets any page request started by the layout come back, and idling delivers it.
        // The list must still equal the two matches.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sugar 1kg", "Sugar 2kg"), shown(screen));

        TabLayout tabs = screen.requireView().findViewById(com.veldevo.app.stock.verification.inventory.R.id.warehousesTL);
        // Selecting the second tab narrows the matches to Sugar 2kg, the one held in WH-RET.
        tabs.getTabAt(1).select();
        await(() -> shown(screen).equals(List.of("Sugar 2kg")));
    }

    @Test
    public void aPageAnsweringAfterASearchIsNotAddedToItsMatches() throws Exception {
        stock("Sugar 1kg", "WH1", "Z1");
        for (int i = 1; i <= 11; i++) {
            stock("Rice " + i + "kg", "WH1", "Z1");
        }
        // Every page after the first answers 1500 ms late, so the second page is still in flight
        // when the search starts.
        server.laterStockPagesDelayMillis = 1500;
        InventoryFragment screen = (InventoryFragment) openFromHome(3);
        RecyclerView list = screen.requireView().findViewById(com.veldevo.app.stock.verification.inventory.R.id.pager);
        await(() -> shown(screen).size() == 10);
        list.scrollToPosition(9);
        // A second stock GET shows that the second-page request has been sent before the search.
        await(() -> server.requests.stream().filter(request -> request.startsWith("GET /svc/inventory/api/stock ")).count() == 2);

        RoboMenu menu = new RoboMenu(screen.requireContext());
        screen.onCreateOptionsMenu(menu, screen.requireActivity().getMenuInflater());
        ((SearchView) menu.findItem(com.veldevo.app.stock.verification.inventory.R.id.action_search).getActionView()).setQuery("sugar", false);
        // The first page held Sugar 1kg and Rice 1kg to Rice 9kg; the late page would carry Rice
        // 10kg and Rice 11kg.
        await(() -> shown(screen).equals(List.of("Sugar 1kg")));
        // Once the OkHttp dispatcher has no running calls, the delayed page has answered. The
        // sleep and idle let its result reach the main thread, and the list must still hold only
        // the single match.
        await(() -> NetworkHolder.dispatcher.runningCallsCount() == 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sugar 1kg"), shown(screen));
    }
}
