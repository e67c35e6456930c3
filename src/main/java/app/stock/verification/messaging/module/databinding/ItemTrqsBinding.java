/*
 * Gives an item_trqs row typed access to its code and details text views, which RequestsAdapter
 * fills; inflate is the row factory RequestsAdapter hands to BindingListAdapter.
 */
package app.stock.verification.messaging.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.PlainBinding;
import com.veldevo.app.stock.verification.transfers.R;

/** The binding of item_trqs (written by hand: no data-binding compiler here). */
public abstract class ItemTrqsBinding extends PlainBinding {
    public final TextView code;
    public final TextView details;

    protected ItemTrqsBinding(Object bindingComponent, View root, TextView code, TextView details) {
        super(bindingComponent, root);
        this.code = code;
        this.details = details;
    }

    /**
     * The row is inflated unattached, since RecyclerView attaches it; parent only supplies the
     * layout-param context.
     */
    public static ItemTrqsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_trqs, parent, false);
    }
}
