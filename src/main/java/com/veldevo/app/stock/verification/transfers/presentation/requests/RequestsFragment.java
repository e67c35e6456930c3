/*
 * Lists transfer requests with paging and a date-filter menu. setUpBinding first forces
 * moduleLazy, which loads the transfer modules through SessionProvider, and then binds the layout
 * and resolves a RequestsViewModel tied to this fragment. onViewCreated starts the first fetch and
 * attaches the adapter, the page listener, the LiveData observers and swipe-to-refresh.
 * fetchRequests picks an outbound or inbound fetch from the "direction" argument and launches it
 * in the view model's scope. The calendar field holds the date the picker opens on and is updated
 * each time a date is set.
 */
package com.veldevo.app.stock.verification.transfers.presentation.requests;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.veldevo.app.stock.verification.transfers.R;
import com.veldevo.apps.helpers.pagination.PaginationRecyclerView;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.module.databinding.FragmentRequestsBinding;
import app.stock.verification.messaging.module.ui.requests.FetchInboundBlock;
import app.stock.verification.messaging.module.ui.requests.FetchOutboundBlock;
import app.stock.verification.messaging.module.ui.requests.ItemsObserver;
import app.stock.verification.messaging.module.ui.requests.MessageObserver;
import app.stock.verification.messaging.module.ui.requests.PageChangeListener;
import app.stock.verification.messaging.module.ui.requests.RequestsAdapter;
import app.stock.verification.messaging.module.ui.requests.RequestsRefreshListener;
import app.stock.verification.messaging.module.ui.requests.RequestsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RequestsFragment extends BaseFragment<RequestsViewModel> {

    public static final int initialPage = 0;

    /**
     * LazyKt.lazy runs SessionProvider only on the first getValue for this fragment instance;
     * later calls return the cached Unit without loading again.
     */
    public final Lazy<Unit> moduleLazy = LazyKt.lazy(SessionProvider.INSTANCE);

    public FragmentRequestsBinding binding;

    public RequestsAdapter adapter;
    /**
     * Holds the construction time until a date is picked; the filter dialog opens on its year,
     * month and day.
     */
    public final Calendar calendar;

    @Override
    public void setUpBinding(View view, Bundle savedInstanceState) {
        // Runs before resolveViewModel, so the transfer modules are already loaded when the view
        // model is resolved.
        moduleLazy.getValue();
        FragmentRequestsBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentRequestsBinding.bind(view)");
        this.binding = binding;
        setViewModel((BaseViewModel) AppModules.resolveViewModel(this, null, null, new RequestsViewModelInitializer(this), Reflection.getOrCreateKotlinClass(RequestsViewModel.class), null));
        FragmentRequestsBinding binding2 = this.binding;
        binding2.setLifecycleOwner(this);
    }

    /**
     * The int is passed unchanged as the last data argument of either fetch block; onViewCreated
     * passes 0.
     */
    public final void fetchRequests(int i) {
        Bundle arguments = getArguments();
        // Without an arguments bundle, code is null and the checkNotNull in either branch throws.
        String code = arguments != null ? arguments.getString("whCode", "") : null;
        Bundle arguments2 = getArguments();
        // The comparison is case-sensitive. "OUTBOUND" takes the outbound branch, while
        // "outbound", an empty or missing value, or no arguments at all fall through to the
        // inbound fetch.
        if (StringsKt.equals(arguments2 != null ? arguments2.getString("direction", "") : null, "OUTBOUND", false)) {
            RequestsViewModel viewModel = getViewModel();
            Intrinsics.checkNotNull(code);
            // Main.immediate runs the block at once when the caller is already on the main thread,
            // up to its first suspension. The warehouse code goes in the second argument here with
            // "" in the third, the reverse of the inbound call.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new FetchOutboundBlock(viewModel, code, "", i, null));
        } else {
            RequestsViewModel viewModel = getViewModel();
            Intrinsics.checkNotNull(code);
            // Only the inbound fetch receives a date, and it comes from AppModules.formatDate(1).
            String date = AppModules.formatDate(1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new FetchInboundBlock(viewModel, "", code, date, i, null));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first fetch starts before the observers are attached. LiveData hands its latest
        // value to an observer when it becomes active, so a value set in the meantime is still
        // delivered.
        fetchRequests(0);
        this.adapter = new RequestsAdapter();
        FragmentRequestsBinding binding = this.binding;
        PaginationRecyclerView paginationRecyclerView = binding.pagination;
        paginationRecyclerView.setAdapter(adapter);
        paginationRecyclerView.setOnPageChangeListener(new PageChangeListener(this));
        getViewModel().itemsLiveData.observe(getViewLifecycleOwner(), new ItemsObserver<>(this));
        getViewModel().messageLiveData.observe(getViewLifecycleOwner(), new MessageObserver<>(this));
        binding.swipeRefresh.setOnRefreshListener(new RequestsRefreshListener(this));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.negativeAction));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_trq_filter, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != R.id.actionFilter) {
            // Returning false leaves other menu items for other handlers to process.
            return false;
        }
        // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, so the
        // dialog opens on the last picked date or on the construction date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), R.style.datePickerTheme, dateSetListener, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, "datePickerDialog.datePicker");
        // Caps the picker at the current moment, so dates in the future cannot be selected.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        return true;
    }

    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
            // The picked date is written back into the calendar field, so the next dialog opens on
            // it; i2 is the zero-based month the picker reports.
            RequestsFragment.this.calendar.set(1, i);
            RequestsFragment.this.calendar.set(2, i2);
            RequestsFragment.this.calendar.set(5, i3);
            RequestsFragment fragment = RequestsFragment.this;
            Intrinsics.checkNotNullExpressionValue(fragment.calendar.getTime(), "myCalendar.time");
            RequestsFragment.this.showSnackbar("Feature coming soon.");
        }
    };

    public RequestsFragment() {
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar2, "Calendar.getInstance()");
        this.calendar = calendar2;
        new Date();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_requests;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_transfer_requests;
    }

    @Override
    public void onLoadData() {
    }
}
