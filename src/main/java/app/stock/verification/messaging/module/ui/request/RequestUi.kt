/*
 * Wires the screen of one transfer request. RequestAdapter draws its items, observers push
 * RequestViewModel's results into RequestFragment's views, and click and refresh listeners start
 * the view model's calls. TotalObserver redraws total, items and status together whenever
 * totalLiveData changes, reading the request the view model stored just before. Approve and reject
 * take the request code from the fragment's "code" argument and run in viewModelScope.
 */
package app.stock.verification.messaging.module.ui.request

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.stock.verification.messaging.module.data.TransferItem
import app.stock.verification.messaging.module.databinding.ItemTrqBinding
import app.ui.binding.BindingListAdapter
import com.veldevo.app.stock.verification.transfers.presentation.request.RequestFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The items of one transfer request
class RequestAdapter : BindingListAdapter<TransferItem, ItemTrqBinding>(ItemTrqBinding::inflate) {
    override fun bind(binding: ItemTrqBinding, item: TransferItem) {
        binding.description.text = item.description ?: item.productCode
        // Both values are formatted to two decimals in the default locale; e.g. quantity 3 and
        // amount 12.5 give "3.00 · 12.50".
        binding.quantity.text = "%.2f · %.2f".format(item.quantity, item.amount)
    }
}

// shows the request's total, and its items with it
class TotalObserver<T>(private val fragment: RequestFragment) : Observer<T> {
    override fun onChanged(total: T) {
        val binding = RequestFragment.bindingOf(fragment)
        // The cast needs a non-null Double, the type of totalLiveData.
        binding.total.text = "Total: %.2f".format(total as Double)
        // No request yet, or no items, gives an empty list rather than leaving the old rows.
        fragment.adapter.items = RequestFragment.viewModelOf(fragment).requestLiveData.value?.items.orEmpty()
        binding.status.text = RequestFragment.viewModelOf(fragment).requestLiveData.value?.status
        binding.swipeRefresh.isRefreshing = false
    }
}

/**
 * Stops the spinner on failure as well, so a failed refresh does not keep it turning.
 */
class ErrorObserver<T>(private val fragment: RequestFragment) : Observer<T> {
    override fun onChanged(message: T) {
        RequestFragment.bindingOf(fragment).swipeRefresh.isRefreshing = false
        fragment.showSnackbar(message.toString())
    }
}

class ApproveClickListener(private val fragment: RequestFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = RequestFragment.viewModelOf(fragment)
        // A missing "code" argument sends an empty code; the launch is tied to the view model, not
        // to the view.
        viewModel.viewModelScope.launch { viewModel.approve(fragment.requireArguments().getString("code", "")) }
    }
}

class RejectClickListener(private val fragment: RequestFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = RequestFragment.viewModelOf(fragment)
        viewModel.viewModelScope.launch { viewModel.reject(fragment.requireArguments().getString("code", "")) }
    }
}

class RefreshListener(private val fragment: RequestFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.fetchRequest()
}

class FetchRequestBlock(
    private val viewModel: RequestViewModel,
    private val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchRequest(code)
}
