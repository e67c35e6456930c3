/*
 * Gives an item_grn row typed access to its code and details text, which GrnAdapter fills; inflate
 * is the row factory GrnAdapter hands to BindingListAdapter.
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

/** The binding of item_grn (written by hand: no data-binding compiler here). */
public class ItemGrnBinding extends PlainBinding {
    public final TextView code;
    public final TextView details;

    /**
     * Views are found by id once, so later binds never search the view tree.
     */
    public ItemGrnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        code = root.findViewById(R.id.code);
        details = root.findViewById(R.id.details);
    }

    public static ItemGrnBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached, since RecyclerView attaches rows itself; parent supplies the
        // layout-param context.
        return DataBindingUtil.inflate(inflater, R.layout.item_grn, parent, false);
    }
}
