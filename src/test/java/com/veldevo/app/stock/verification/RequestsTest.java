/*
 * Tests the transfer request list: an outbound list for one warehouse that loads page by page, its
 * refresh, the error shown when a refresh fails, and the filter menu opening a date picker.
 * transfer builds the request JSON that this file and RequestTest seed into the server.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;

import com.veldevo.app.stock.verification.transfers.presentation.requests.RequestsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.stock.verification.messaging.module.data.TransferRequest;
import app.stock.verification.messaging.module.ui.requests.RequestsRefreshListener;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends AppScreenTest {

    /**
     * Every request built here has total 150.0 from the same two items (10 of P1 for 100.0, 5 of
     * P2 for 50.0); only code, warehouses, date and status vary. The values are pasted into the
     * JSON unescaped, so they must be plain text without quotes.
     */
    static String transfer(String code, String source, String destination, String date, String status) {
        return "{\"code\":\"" + code + "\",\"sourceWarehouse\":\"" + source + "\",\"destinationWarehouse\":\"" + destination
                + "\",\"date\":\"" + date + "\",\"status\":\"" + status + "\",\"total\":150.0,\"items\":["
                + "{\"productCode\":\"P1\",\"description\":\"Sugar 1kg\",\"quantity\":10,\"amount\":100.0},"
                + "{\"productCode\":\"P2\",\"description\":\"Salt 500g\",\"quantity\":5,\"amount\":50.0}]}";
    }

    /**
     * Looks at the adapter's loaded items rather than the screen, so a code counts as listed once
     * its page has arrived.
     */
    private boolean listed(RequestsFragment screen, String code) {
        for (TransferRequest request : screen.adapter.getItems()) {
            if (request.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void outboundListsTheWarehousesRequestsPageByPageAndRefreshes() throws Exception {
        for (int i = 1; i <= 13; i++) {
            server.addTransferRequest(transfer("TRQ-" + i, "WH1", "WH2", "2026-12-01", "PENDING"));
        }
        // TRQ-OTHER runs from WH2 to WH1, so the outbound list for WH1 must leave it out.
        server.addTransferRequest(transfer("TRQ-OTHER", "WH2", "WH1", "2026-12-01", "PENDING"));
        RequestsFragment screen = (RequestsFragment) openFromHome(0);
        await(() -> screen.adapter.getItemCount() >= 10);

        // With ten requests a page, the first page holds 10 of the 13 WH1 requests. Reaching the
        // tenth row has to bring in the second page with the other 3.
        screen.binding.pagination.scrollToPosition(9);
        await(() -> screen.adapter.getItemCount() == 13);
        // Each answered call is recorded as "METHOD path status", so this proves that an outbound
        // call got a 200.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/outbound") && r.endsWith(" 200")));
        assertTrue(listed(screen, "TRQ-1"));
        assertTrue(!listed(screen, "TRQ-OTHER"));

        server.addTransferRequest(transfer("TRQ-14", "WH1", "WH3", "2026-12-02", "PENDING"));
        new RequestsRefreshListener(screen).onRefresh();
        await(() -> listed(screen, "TRQ-14"));

        // Only the next authorised call fails, here with 500, and the refresh has to show the
        // detail text.
        server.failNext(500, "Transfers are unavailable");
        new RequestsRefreshListener(screen).onRefresh();
        await(() -> shown(screen.requireActivity().getWindow().getDecorView(), "Transfers are unavailable"));
    }

    @Test
    public void filterShowsTheDatePicker() throws Exception {
        RequestsFragment screen = (RequestsFragment) openFromHome(1);
        shadowOf(screen.requireActivity()).clickMenuItem(com.veldevo.app.stock.verification.transfers.R.id.actionFilter);
        assertEquals(DatePickerDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
