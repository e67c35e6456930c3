/*
 * Tests the LPO screen opened by tapping a GRN row. The screen shows the GRN's items and status.
 * Submitting once moves the GRN to VERIFIED both on screen and on the server. A second submit
 * shows an already-verified message, and the back button returns to the GRN list.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldevo.app.stock.verification.lpo.presentation.grns.GRNFragment;
import com.veldevo.app.stock.verification.lpo.presentation.lpo.LpoFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stock.verification.orders.lpo.feature.databinding.FragmentLpoBinding;

@RunWith(RobolectricTestRunner.class)
public class LpoTest extends AppScreenTest {

    @Test
    public void grnItemsAndStatusShowItIsSubmittedOnceAndBackReturns() throws Exception {
        server.addLpo(LposTest.lpo("LPO-1", "Z1"));
        server.addGrn(grn("GRN-1", "LPO-1"));
        GRNFragment grns = openGrns(0);
        await(() -> grnList(grns).getChildCount() == 1);
        grnList(grns).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = (MainActivity) grns.requireActivity();
        LpoFragment screen = (LpoFragment) currentScreen(main);
        FragmentLpoBinding binding = LpoFragment.bindingOf(screen);
        // The GRN built by grn() must show two item rows before the status is read.
        await(() -> screen.adapter.getItemCount() == 2);
        assertEquals("RECEIVED", binding.status.getText().toString());

        binding.submitButton.performClick();
        // contentEquals is used because getText returns a CharSequence, not a String.
        await(() -> "VERIFIED".contentEquals(binding.status.getText()));
        // The server's copy is checked too, so the status change cannot be only local to the
        // screen.
        assertEquals("VERIFIED", server.grn("GRN-1").get("status").getAsString());
        binding.submitButton.performClick();
        // Submitting the same GRN again must be refused with this message naming the GRN and its
        // status.
        await(() -> shown(main.getWindow().getDecorView(), "GRN GRN-1 is already VERIFIED"));

        binding.backButton.performClick();
        // The back click posts the navigation, and idling runs it before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.grnFragment, main.getNavController().getCurrentDestination().getId());
    }
}
