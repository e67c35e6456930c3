/*
 * Connects the transfer request list to RequestsViewModel. RequestsAdapter draws each request and
 * opens it on tap; ItemsObserver and MessageObserver move the view model's list and messages into
 * RequestsFragment and stop the refresh spinner; PageChangeListener and RequestsRefreshListener
 * ask for pages; the two fetch blocks wrap the inbound and outbound calls as coroutine blocks.
 */
package app.stock.verification.messaging.module.ui.requests

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.stock.verification.messaging.module.data.TransferRequest
import app.stock.verification.messaging.module.databinding.ItemTrqsBinding
import app.ui.binding.BindingListAdapter
import app.ui.pagination.PositionListener
import app.ui.pagination.startOver
import com.veldevo.app.stock.verification.transfers.R
import com.veldevo.app.stock.verification.transfers.presentation.requests.RequestsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The list of transfer requests; a tap opens the request
class RequestsAdapter : BindingListAdapter<TransferRequest, ItemTrqsBinding>(ItemTrqsBinding::inflate) {
    override fun bind(binding: ItemTrqsBinding, request: TransferRequest) {
        binding.code.text = request.code
        // A missing warehouse is dropped, not shown as null: only source WH1, no date and status
        // OPEN give "WH1 ·  · OPEN".
        binding.details.text = listOfNotNull(request.sourceWarehouse, request.destinationWarehouse).joinToString(" → ") +
            " · " + request.date.orEmpty() + " · " + request.status.orEmpty()
        // Set on each bind, so a recycled row opens the request it now shows; the code travels as
        // the "code" argument that RequestUi's listeners read.
        binding.root.setOnClickListener { view ->
            NavHostFragment.findNavController(FragmentManager.findFragment(view)).navigate(R.id.requestFragment, bundleOf("code" to request.code))
        }
    }
}

class ItemsObserver<T>(private val fragment: RequestsFragment) : Observer<T> {
    override fun onChanged(items: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.items = items as List<TransferRequest>
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}

class MessageObserver<T>(private val fragment: RequestsFragment) : Observer<T> {
    override fun onChanged(message: T) {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.showSnackbar(message.toString())
    }
}

// loads the page the list has scrolled to
class PageChangeListener(private val fragment: RequestsFragment) : PositionListener {
    /**
     * The position the pagination reports is the page number sent to the fetch.
     */
    override fun onPosition(position: Int) = fragment.fetchRequests(position)
}

class RequestsRefreshListener(private val fragment: RequestsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Emptying first, then restarting pagination, then fetching keeps paging from resuming at
        // an old page; page 0 replaces the list in RequestsViewModel.
        fragment.adapter.items = emptyList()
        fragment.binding.pagination.startOver()
        fragment.fetchRequests(RequestsFragment.initialPage)
    }
}

class FetchInboundBlock(
    private val viewModel: RequestsViewModel,
    private val source: String,
    private val destination: String,
    private val date: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchInbound(source, destination, date, page)
}

class FetchOutboundBlock(
    private val viewModel: RequestsViewModel,
    private val source: String,
    private val destination: String,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchOutbound(source, destination, page)
}
