package com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.stock.verification.orders.lpo.feature.data.Lpo
import app.stock.verification.orders.lpo.feature.databinding.ItemLposBinding
import app.ui.pagination.PositionListener
import com.veldevo.app.stock.verification.lpo.R
import com.veldevo.app.stock.verification.lpo.presentation.lpos.LposFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The zone's LPOs; a tap opens the LPO's GRNs
class LposAdapter : RecyclerView.Adapter<LposAdapter.Row>() {
    var items: List<Lpo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Row(val binding: ItemLposBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemLposBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(row: Row, position: Int) {
        val lpo = items[position]
        row.binding.code.text = lpo.code
        row.binding.details.text = listOfNotNull(lpo.supplier, lpo.date, lpo.status).joinToString(" · ")
        row.itemView.setOnClickListener { view ->
            val fragment = FragmentManager.findFragment<LposFragment>(view)
            NavHostFragment.findNavController(fragment).navigate(R.id.grnFragment, bundleOf(fragment.getString(R.string.args_lpo_code) to lpo.code))
        }
    }

    override fun getItemCount() = items.size
}

class LposListObserver<T>(private val fragment: LposFragment) : Observer<T> {
    override fun onChanged(lpos: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.items = lpos as List<Lpo>
    }
}

class LposLoadingObserver<T>(private val fragment: LposFragment) : Observer<T> {
    override fun onChanged(loading: T) {
        LposFragment.getBinding(fragment).swipeRefresh.isRefreshing = loading == true
    }
}

// loads the page the list has scrolled to
class LposPageChangeListener(private val fragment: LposFragment) : PositionListener {
    override fun onPosition(position: Int) = fragment.loadPage(position)
}

class LposRefreshListener(private val fragment: LposFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.loadPage(LposFragment.INITIAL_PAGE)
}

class LoadLposCoroutine(
    private val viewModel: LposViewModel,
    private val zoneCode: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLpos(zoneCode, page)
}
