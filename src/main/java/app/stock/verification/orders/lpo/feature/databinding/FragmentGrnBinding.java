/*
 * Gives fragment_grn typed access to its grnRV list, looked up by id once when the binding is
 * built; a layout without that id leaves it null.
 */
package app.stock.verification.orders.lpo.feature.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainBinding;
import com.veldevo.app.stock.verification.lpo.R;

/** The binding of fragment_grn (written by hand: no data-binding compiler here). */
public class FragmentGrnBinding extends PlainBinding {
    public final RecyclerView grnRV;

    public FragmentGrnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        grnRV = root.findViewById(R.id.grnRV);
    }
}
