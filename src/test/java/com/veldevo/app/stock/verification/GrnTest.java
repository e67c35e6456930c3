/*
 * Tests the GRN list for an LPO. Only GRNs whose LPO code matches are listed, in the order they
 * were added, and tapping a row navigates to the LPO screen with that GRN's code as its argument.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.veldevo.app.stock.verification.lpo.presentation.grns.GRNFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrnTest extends AppScreenTest {

    @Test
    public void lposGrnsShowAndATapOpensTheGrn() throws Exception {
        server.addLpo(LposTest.lpo("LPO-1", "Z1"));
        server.addGrn(grn("GRN-1", "LPO-1"));
        server.addGrn(grn("GRN-2", "LPO-1"));
        // GRN-9 belongs to another LPO, so an item count of 2 shows it was filtered out.
        server.addGrn(grn("GRN-9", "LPO-9"));
        GRNFragment screen = openGrns(0);
        await(() -> screen.grnAdapter.getItemCount() == 2);
        assertEquals("GRN-1", screen.grnAdapter.getItems().get(0).getCode());

        // The adapter count is not enough on its own: rows must be laid out as child views before
        // one can be clicked.
        await(() -> grnList(screen).getChildCount() == 2);
        View second = grnList(screen).getChildAt(1);
        second.performClick();
        // The click posts the navigation, and idling the main looper runs it before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = (MainActivity) screen.requireActivity();
        assertEquals(R.id.lpoFragment, main.getNavController().getCurrentDestination().getId());
        // The argument is read from the lpoFragment back stack entry, under the key held in
        // args_grn_code.
        assertEquals("GRN-2", main.getNavController().getBackStackEntry(R.id.lpoFragment).getArguments()
                .getString(main.getString(R.string.args_grn_code)));
    }
}
