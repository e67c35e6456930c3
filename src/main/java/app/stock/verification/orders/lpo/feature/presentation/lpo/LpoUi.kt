/*
 * Drives the screen of one GRN's items: LpoAdapter draws them, two observers move LpoViewModel's
 * items and status into LpoFragment, the back button pops the screen and the submit button posts
 * the GRN. The GRN code comes from the fragment arguments under the R.string.args_grn_code key.
 */
package app.stock.verification.orders.lpo.feature.presentation.lpo

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.stock.verification.orders.lpo.feature.data.GrnItem
import app.stock.verification.orders.lpo.feature.databinding.ItemLpoBinding
import app.ui.binding.BindingListAdapter
import com.veldevo.app.stock.verification.lpo.R
import com.veldevo.app.stock.verification.lpo.presentation.lpo.LpoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The items of a GRN: ordered and received quantities
class LpoAdapter : BindingListAdapter<GrnItem, ItemLpoBinding>(ItemLpoBinding::inflate) {
    override fun bind(binding: ItemLpoBinding, item: GrnItem) {
        binding.description.text = item.description ?: item.productCode
        // Received comes first: 8 received of 10 ordered shows "8.00 / 10.00".
        binding.quantity.text = "%.2f / %.2f".format(item.receivedQuantity, item.orderedQuantity)
    }
}

class LpoObserver<T>(private val fragment: LpoFragment) : Observer<T> {
    override fun onChanged(items: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.items = items as List<GrnItem>
    }
}

class LpoStatusObserver<T>(private val fragment: LpoFragment) : Observer<T> {
    override fun onChanged(status: T) {
        // A null status clears the text.
        LpoFragment.bindingOf(fragment).status.text = status?.toString()
    }
}

class LpoBackListener(private val fragment: LpoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

class LpoSubmitListener(private val fragment: LpoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = LpoFragment.viewModelOf(fragment)
        // A missing argument gives an empty code; the reply redraws items and status like a fetch.
        val grnCode = fragment.requireArguments().getString(fragment.getString(R.string.args_grn_code), "")
        viewModel.viewModelScope.launch { viewModel.submit(grnCode) }
    }
}

/**
 * Wraps viewModel.fetch(grnCode) so it can be passed where a coroutine block with a scope argument
 * is expected.
 */
class LpoFetchAction(
    private val viewModel: LpoViewModel,
    private val grnCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetch(grnCode)
}
