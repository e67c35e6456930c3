/*
 * Gives an item_lpo row typed access to its description and quantity text, which LpoAdapter fills;
 * inflate is the row factory LpoAdapter hands to BindingListAdapter.
 */
package app.stock.verification.orders.lpo.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.PlainBinding;
import com.veldevo.app.stock.verification.lpo.R;

/** The binding of item_lpo (written by hand: no data-binding compiler here). */
public class ItemLpoBinding extends PlainBinding {
    public final TextView description;
    public final TextView quantity;

    /**
     * Views are found by id once, so later binds never search the view tree.
     */
    public ItemLpoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        description = root.findViewById(R.id.description);
        quantity = root.findViewById(R.id.quantity);
    }

    public static ItemLpoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached, since RecyclerView attaches rows itself; parent supplies the
        // layout-param context.
        return DataBindingUtil.inflate(inflater, R.layout.item_lpo, parent, false);
    }
}
