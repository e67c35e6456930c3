/*
 * Clears host.holder whenever the adapter reports a general change, so TouchInterceptor stops
 * measuring against an old row.
 */
package app.ui.touch;

import androidx.recyclerview.widget.RecyclerView;

public final class ClearingObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
        host.holder = null;
    }

    public ClearingObserver(TouchHost host) {
        this.host = host;
    }

    public final TouchHost host;



}
