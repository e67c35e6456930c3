/*
 * Shows an LPO's GRNs: GrnAdapter draws each and opens its detail on tap, GrnObserver hands
 * GrnViewModel's list to GRNFragment's adapter, and GrnFetchAction wraps the fetch as a coroutine
 * block.
 */
package app.stock.verification.orders.lpo.feature.presentation.grns

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.stock.verification.orders.lpo.feature.data.Grn
import app.stock.verification.orders.lpo.feature.databinding.ItemGrnBinding
import app.ui.binding.BindingListAdapter
import com.veldevo.app.stock.verification.lpo.R
import com.veldevo.app.stock.verification.lpo.presentation.grns.GRNFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// An LPO's GRNs; a tap opens the GRN's detail
class GrnAdapter : BindingListAdapter<Grn, ItemGrnBinding>(ItemGrnBinding::inflate) {
    override fun bind(binding: ItemGrnBinding, grn: Grn) {
        binding.code.text = grn.code
        // Null parts are dropped: a date only gives just the date, and neither gives empty text.
        binding.details.text = listOfNotNull(grn.date, grn.status).joinToString(" · ")
        binding.root.setOnClickListener { view ->
            val fragment = FragmentManager.findFragment<GRNFragment>(view)
            // The code goes under the key from R.string.args_grn_code, the same resource
            // LpoSubmitListener reads, so both ends agree.
            NavHostFragment.findNavController(fragment).navigate(R.id.lpoFragment, bundleOf(fragment.getString(R.string.args_grn_code) to grn.code))
        }
    }
}

class GrnObserver<T>(private val fragment: GRNFragment) : Observer<T> {
    override fun onChanged(grns: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.grnAdapter.items = grns as List<Grn>
    }
}

class GrnFetchAction(
    private val viewModel: GrnViewModel,
    private val lpoCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchGrns(lpoCode)
}
