/*
 * Gives each list screen a RecyclerView adapter whose rows hold a binding made by the inflate
 * function passed in; subclasses only write bind.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// A list whose rows are view bindings; setting the items redraws it
abstract class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> B
) : RecyclerView.Adapter<BindingListAdapter.Row<B>>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Redraws every row with no diff, so each assignment should be the complete list.
            notifyDataSetChanged()
        }

    class Row<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(inflate(LayoutInflater.from(parent.context), parent))

    /**
     * position indexes items directly; it stays in range because getItemCount reads the same list.
     */
    override fun onBindViewHolder(row: Row<B>, position: Int) = bind(row.binding, items[position])

    override fun getItemCount() = items.size

    abstract fun bind(binding: B, item: T)
}
