/*
 * Connects InventoryFragment's list, refresh spinner and warehouse tabs to its data: observers
 * copy LiveData values into the adapter and the spinner, and listeners ask the fragment to load.
 * Views are found by id through requireView on every call, so these callbacks throw if they run
 * while the fragment has no view. Each Role value triggers a load.
 */
package app.stock.inventory.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.roles.model.Role
import app.stock.inventory.data.StockItem
import app.ui.pagination.PositionListener
import app.ui.pagination.startOver
import com.google.android.material.tabs.TabLayout
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView
import com.veldevo.app.stock.verification.inventory.R
import com.veldevo.app.stock.verification.inventory.presentation.InventoryFragment

// The stock of the chosen warehouse
class InventoryAdapter : RecyclerView.Adapter<InventoryAdapter.Row>() {
    /**
     * Changed only in place, so whoever changes it must notify the adapter afterwards.
     */
    val items = mutableListOf<StockItem>()

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById<TextView>(R.id.description)!!
        val quantity: TextView = view.findViewById<TextView>(R.id.quantity)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_inventory, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val item = items[position]
        row.description.text = item.description ?: item.productCode
        // Always two decimals: 12.5 shows as 12.50 and 3 as 3.00.
        row.quantity.text = "%.2f".format(item.quantity)
    }

    override fun getItemCount() = items.size
}

private fun InventoryFragment.list() = requireView().findViewById<PaginationRecyclerView>(R.id.pager)

private fun InventoryFragment.swipeRefresh() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

class ItemsObserver<T>(private val fragment: InventoryFragment) : Observer<T> {
    override fun onChanged(items: T) {
        // The cast fails if the list has no InventoryAdapter yet, so the fragment must set it
        // before observing.
        val adapter = fragment.list().adapter as InventoryAdapter
        adapter.items.clear()
        @Suppress("UNCHECKED_CAST")
        adapter.items.addAll(items as List<StockItem>)
        adapter.notifyDataSetChanged()
    }
}

class ProgressObserver<T>(private val fragment: InventoryFragment) : Observer<T> {
    override fun onChanged(loading: T) {
        // Anything other than true, null included, hides the spinner.
        fragment.swipeRefresh().isRefreshing = loading == true
    }
}

// the first page loads once the user's role, and so the warehouses, is known
class RoleObserver<T>(private val fragment: InventoryFragment) : Observer<T> {
    override fun onChanged(role: T) {
        // Null or non-Role values load nothing.
        if (role is Role) fragment.loadPage()
    }
}

class PageChangeListener(private val fragment: InventoryFragment) : PositionListener {
    override fun onPosition(position: Int) = fragment.loadPage(position)
}

// a reload (refresh, another tab) empties the list first, as the search does, so that paging starts over
private fun InventoryFragment.reload() {
    val adapter = list().adapter as InventoryAdapter
    adapter.items.clear()
    adapter.notifyDataSetChanged()
    list().startOver()
    loadPage()
}

class RefreshListener(private val fragment: InventoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.reload()
}

class TabSelectedListener(private val fragment: InventoryFragment) : TabLayout.OnTabSelectedListener {
    /**
     * Only a newly selected tab reloads; tapping the current tab again does nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) = fragment.reload()

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
