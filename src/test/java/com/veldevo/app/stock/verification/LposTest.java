/*
 * Tests the LPO list opened from the third home entry. The list loads a zone's LPOs page by page,
 * a refresh starts paging over and picks up LPOs added meanwhile, and a tap opens the GRN list for
 * that LPO. lpo() builds the JSON the server is seeded with, and listed() checks whether a code is
 * in the adapter.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldevo.app.stock.verification.lpo.presentation.lpos.LposFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stock.verification.orders.lpo.feature.data.Lpo;
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposRefreshListener;

@RunWith(RobolectricTestRunner.class)
public class LposTest extends AppScreenTest {

    /**
     * Supplier, date and status are fixed. Code and zone go into the JSON unescaped, so they must
     * hold no quote.
     */
    static String lpo(String code, String zone) {
        return "{\"code\":\"" + code + "\",\"zoneCode\":\"" + zone + "\",\"supplier\":\"Acme\",\"date\":\"2026-12-01\",\"status\":\"OPEN\"}";
    }

    /**
     * A linear scan over the adapter's current items; it is false until the page holding the code
     * has loaded.
     */
    static boolean listed(LposFragment screen, String code) {
        for (Lpo lpo : screen.adapter.getItems()) {
            if (lpo.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void zoneLposPageByPageAndATapOpensTheirGrns() throws Exception {
        // Z1 gets 12 LPOs and Z2 one. The first page holds at least ten, scrolling to position 9
        // brings the total to 12, and the Z2 LPO is never listed.
        for (int i = 1; i <= 12; i++) {
            server.addLpo(lpo("LPO-" + i, "Z1"));
        }
        server.addLpo(lpo("LPO-Z2", "Z2"));
        LposFragment screen = (LposFragment) openFromHome(2);
        await(() -> screen.adapter.getItemCount() >= 10);
        screen.binding.pagination.scrollToPosition(9);
        await(() -> screen.adapter.getItemCount() == 12);
        assertFalse(listed(screen, "LPO-Z2"));

        // LPO-13 is added after the first load, so it can only appear through the refresh.
        server.addLpo(lpo("LPO-13", "Z1"));
        new LposRefreshListener(screen).onRefresh();
        await(() -> listed(screen, "LPO-13"));
        // the refresh starts paging over: scrolling to the end reaches every LPO again
        screen.binding.pagination.scrollToPosition(9);
        // After the refresh, Z1 holds 13 LPOs, and all of them must load again page by page.
        await(() -> screen.adapter.getItemCount() == 13);

        screen.binding.pagination.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the test
        // waits before clicking row 0.
        await(() -> screen.binding.pagination.findViewHolderForAdapterPosition(0) != null);
        screen.binding.pagination.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = (MainActivity) screen.requireActivity();
        assertEquals(R.id.grnFragment, main.getNavController().getCurrentDestination().getId());
        // Row 0 after the refresh is LPO-13, and its code reaches grnFragment under the
        // args_lpo_code key.
        assertEquals("LPO-13", main.getNavController().getBackStackEntry(R.id.grnFragment).getArguments()
                .getString(main.getString(R.string.args_lpo_code)));
    }
}
