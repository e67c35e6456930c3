/*
 * Gives an item_trq row typed access to its description and quantity text views, which
 * RequestAdapter fills; inflate is the row factory that RequestAdapter hands to
 * BindingListAdapter.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.PlainBinding;
import com.veldevo.app.stock.verification.transfers.R;

/** The binding of item_trq (written by hand: no data-binding compiler here). */
public abstract class ItemTrqBinding extends PlainBinding {
    public final TextView description;
    public final TextView quantity;

    protected ItemTrqBinding(Object bindingComponent, View root, TextView description, TextView quantity) {
        super(bindingComponent, root);
        this.description = description;
        this.quantity = quantity;
    }

    /**
     * attachToParent is false because RecyclerView adds the row itself; parent still lets the
     * root's layout params resolve against it.
     */
    public static ItemTrqBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_trq, parent, false);
    }
}
