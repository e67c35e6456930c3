package app.stock.verification.orders.lpo.feature.presentation.grns

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.stock.verification.orders.lpo.feature.data.Grn
import app.stock.verification.orders.lpo.feature.databinding.ItemGrnBinding
import com.veldevo.app.stock.verification.lpo.R
import com.veldevo.app.stock.verification.lpo.presentation.grns.GRNFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// An LPO's GRNs; a tap opens the GRN's detail
class GrnAdapter : RecyclerView.Adapter<GrnAdapter.Row>() {
    var items: List<Grn> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Row(val binding: ItemGrnBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemGrnBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(row: Row, position: Int) {
        val grn = items[position]
        row.binding.code.text = grn.code
        row.binding.details.text = listOfNotNull(grn.date, grn.status).joinToString(" · ")
        row.itemView.setOnClickListener { view ->
            val fragment = FragmentManager.findFragment<GRNFragment>(view)
            NavHostFragment.findNavController(fragment).navigate(R.id.lpoFragment, bundleOf(fragment.getString(R.string.args_grn_code) to grn.code))
        }
    }

    override fun getItemCount() = items.size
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
