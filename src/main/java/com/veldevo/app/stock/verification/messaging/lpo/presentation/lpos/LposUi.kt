/*
 * Connects the LPO list screen's pieces to LposFragment. The adapter binds each LPO row and opens
 * its GRNs. Two observers copy the list and loading LiveData into the adapter and the swipe
 * refresh. Two listeners either load the page the list scrolls to or start over on refresh, and
 * LoadLposCoroutine runs a single page load.
 */
package com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.stock.verification.orders.lpo.feature.data.Lpo
import app.stock.verification.orders.lpo.feature.databinding.ItemLposBinding
import app.ui.binding.BindingListAdapter
import app.ui.pagination.PositionListener
import app.ui.pagination.startOver
import com.veldevo.app.stock.verification.lpo.R
import com.veldevo.app.stock.verification.lpo.presentation.lpos.LposFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The zone's LPOs; a tap opens the LPO's GRNs
class LposAdapter : BindingListAdapter<Lpo, ItemLposBinding>(ItemLposBinding::inflate) {
    override fun bind(binding: ItemLposBinding, lpo: Lpo) {
        binding.code.text = lpo.code
        // Null fields are skipped: supplier "S", no date and status "OPEN" give "S · OPEN", and
        // three nulls give an empty line.
        binding.details.text = listOfNotNull(lpo.supplier, lpo.date, lpo.status).joinToString(" · ")
        binding.root.setOnClickListener { view ->
            val fragment = FragmentManager.findFragment<LposFragment>(view)
            NavHostFragment.findNavController(fragment).navigate(R.id.grnFragment, bundleOf(fragment.getString(R.string.args_lpo_code) to lpo.code))
        }
    }
}

class LposListObserver<T>(private val fragment: LposFragment) : Observer<T> {
    override fun onChanged(lpos: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.items = lpos as List<Lpo>
    }
}

class LposLoadingObserver<T>(private val fragment: LposFragment) : Observer<T> {
    override fun onChanged(loading: T) {
        // Null or false stop the spinner; only true shows it.
        LposFragment.getBinding(fragment).swipeRefresh.isRefreshing = loading == true
    }
}

// loads the page the list has scrolled to
class LposPageChangeListener(private val fragment: LposFragment) : PositionListener {
    /**
     * The scroll position is passed on unchanged as the page to load.
     */
    override fun onPosition(position: Int) = fragment.loadPage(position)
}

class LposRefreshListener(private val fragment: LposFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.adapter.items = emptyList()
        LposFragment.getBinding(fragment).pagination.startOver()
        fragment.loadPage(LposFragment.INITIAL_PAGE)
    }
}

class LoadLposCoroutine(
    private val viewModel: LposViewModel,
    private val zoneCode: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLpos(zoneCode, page)
}
