/*
 * Shows a paged inventory list for one warehouse. Tabs pick the warehouse, swipe-to-refresh
 * reloads, and a search field in the options menu filters the list. The lateinit binding and view
 * model are set in setUpBinding, so it must run before onViewCreated. onViewCreated wires the
 * adapter, the observers of items, progress and role, and the listeners, each handed this
 * fragment. Loading and searching both launch blocks on Dispatchers.IO in the view model's scope.
 */
package com.veldevo.app.stock.verification.inventory.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.veldevo.app.stock.verification.inventory.R
import com.veldevo.app.stock.verification.ui.main.MainActivity
import app.base.BaseFragment
import app.ui.decoration.DividerItemDecoration
import app.stock.track
import app.stock.inventory.databinding.FragmentInventoryBinding
import app.stock.inventory.events.InventoryEvents
import app.stock.inventory.ui.InventoryAdapter
import app.stock.inventory.ui.InventoryViewModel
import app.stock.inventory.ui.ItemsObserver
import app.stock.inventory.ui.PageChangeListener
import app.stock.inventory.ui.ProgressObserver
import app.stock.inventory.ui.RefreshListener
import app.stock.inventory.ui.RoleObserver
import app.stock.inventory.ui.TabSelectedListener
import app.stock.inventory.ui.loadPageBlock
import app.stock.inventory.ui.searchInventoryBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import com.veldevo.app.stock.verification.inventory.R as MainR

class InventoryFragment : BaseFragment<InventoryViewModel>() {

    /**
     * Bound in setUpBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInventoryBinding

    /**
     * Created in onViewCreated and emptied on every search text change.
     */
    private lateinit var inventoryAdapter: InventoryAdapter


    override fun getLayoutRes() = R.layout.fragment_inventory
    override fun getTitleRes() = R.string.title_inventory

    // Runs once, the first time the view is set up
    private val initLazy = lazy {
        // The event is tracked only on the first read of value; later view setups reuse the cached
        // result.
        track(InventoryEvents.SCREEN_VIEWED)
    }

    override fun setUpBinding(view: View, savedInstanceState: Bundle?) {
        // Reading value is what triggers the lazy block.
        initLazy.value
        binding = FragmentInventoryBinding.bind(view)
        // Resolved through Koin, then passed to setViewModel so the viewModel property used
        // elsewhere is available.
        val model: InventoryViewModel = getViewModel<InventoryViewModel>()
        setViewModel(model)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

    }


    /**
     * Picks a warehouse from the current role and tab, then loads the given page, zero by default.
     */
    fun loadPage(page: Int = DEFAULT_PAGE) {
        val role = viewModel.role.value
        // Tab 1 shows the secondary warehouse, every other tab the primary one
        val warehouseCode = if (binding.warehousesTL.selectedTabPosition != 1) {
            role?.warehouses?.primary?.code
        } else {
            role?.warehouses?.secondary?.code
        }
        // With no role yet, or no code for the chosen warehouse, nothing is launched.
        warehouseCode?.let {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = loadPageBlock(viewModel, warehouseCode, page))
        }
    }

    companion object {
        /**
         * Exposes the value as a static field to Java callers.
         */
        @JvmField
        val DEFAULT_PAGE = 0
    }

    override fun onLoadData() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inventoryAdapter = InventoryAdapter()
        binding.pager.adapter = inventoryAdapter
        binding.pager.addItemDecoration(DividerItemDecoration(requireContext()))
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, ProgressObserver(this))
        viewModel.role.observe(viewLifecycleOwner, RoleObserver(this))
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.negativeAction
            )
        )
        // These listeners take the fragment so they can call back into it, for example loadPage.
        binding.pager.setOnPageChangeListener(PageChangeListener(this))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.warehousesTL.addOnTabSelectedListener(TabSelectedListener(this))
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_search)
        // The action bar's themed context gives the SearchView the toolbar's styling.
        val themedContext: Context = (context as MainActivity).supportActionBar!!.themedContext
        val searchView = SearchView(themedContext)
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Old rows are cleared before the search starts, so stale results never mix with
                // new ones.
                inventoryAdapter.items.clear()
                inventoryAdapter.notifyDataSetChanged()
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = searchInventoryBlock(viewModel, newText, arguments
                        ?.getString(getString(MainR.string.args_zone_code)).toString())
                )

                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only logs; results already follow each text change.
                Timber.d(query)
                return false
            }
        })
        searchView.setOnClickListener { }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the search item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
    }


}
