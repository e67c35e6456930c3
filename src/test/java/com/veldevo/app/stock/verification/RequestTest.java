/*
 * Takes one pending transfer request from the request list into its detail screen under
 * Robolectric. The test checks the request's items, total and status, approves it, and then
 * confirms that a second approval is refused with the server's message.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldevo.app.stock.verification.transfers.presentation.request.RequestFragment;
import com.veldevo.app.stock.verification.transfers.presentation.requests.RequestsFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stock.verification.messaging.module.databinding.FragmentRequestBinding;

@RunWith(RobolectricTestRunner.class)
public class RequestTest extends AppScreenTest {

    @Test
    public void requestShowsItsItemsAndIsApprovedOnce() throws Exception {
        server.addTransferRequest(RequestsTest.transfer("TRQ-7", "WH1", "WH2", "2026-12-01", "PENDING"));
        RequestsFragment list = (RequestsFragment) openFromHome(0);
        await(() -> list.adapter.getItemCount() == 1);
        list.binding.pagination.getChildAt(0).performClick();
        // Idling the main looper lets the work queued by the click run, so currentScreen then
        // gives the RequestFragment instead of the list.
        shadowOf(Looper.getMainLooper()).idle();
        RequestFragment screen = (RequestFragment) currentScreen((MainActivity) list.requireActivity());
        FragmentRequestBinding binding = RequestFragment.bindingOf(screen);
        await(() -> screen.adapter.getItemCount() == 2);
        // The seeded JSON holds total 150.0, made of two items for 100.0 and 50.0, and the screen
        // shows it with two decimals.
        assertEquals("Total: 150.00", binding.total.getText().toString());
        assertEquals("PENDING", binding.status.getText().toString());

        binding.approveButton.performClick();
        await(() -> "APPROVED".contentEquals(binding.status.getText()));
        assertEquals("APPROVED", server.transferRequest("TRQ-7").get("status").getAsString());

        // The request is no longer PENDING, so the transfers handler answers 400 with the detail
        // "Request TRQ-7 is already APPROVED", and the screen must show that text.
        binding.approveButton.performClick();
        await(() -> shown(screen.requireActivity().getWindow().getDecorView(), "Request TRQ-7 is already APPROVED"));
    }
}
