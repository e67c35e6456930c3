/*
 * Shows a list of menu entries, each an icon and a title, and forwards a row tap with its entry to
 * HomeActionHandler.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.app.stock.verification.home.R;

import java.util.List;

/** The home menu's rows; a tap goes to the action handler. */
public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Row> {
    /**
     * The list is held by reference, not copied, so a change to it shows only after the adapter is
     * notified.
     */
    public final List<HomeMenuItem> items;
    public final HomeActionHandler handler;

    public HomeAdapter(List<HomeMenuItem> items, HomeActionHandler handler) {
        this.items = items;
        this.handler = handler;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params resolve.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        HomeMenuItem item = items.get(position);
        row.icon.setImageResource(item.icon);
        row.title.setText(item.title);
        // The listener is set on every bind, so a recycled row taps the entry it now shows.
        row.itemView.setOnClickListener(view -> handler.onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Row(View view) {
            super(view);
            icon = view.findViewById(R.id.homeItemIcon);
            title = view.findViewById(R.id.homeItemTitle);
        }
    }
}
