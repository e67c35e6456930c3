/*
 * Base for screens that inflate a layout, bind it, set the activity title and show snackbars for
 * the view model's message events. onCreateView inflates getLayoutRes, passes the view to
 * setUpBinding and sets the title from getTitleRes. onActivityCreated then subscribes to both
 * message streams, so viewModel must be assigned through setViewModel before that point.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends BaseViewModel> extends Fragment {
   public abstract int getLayoutRes();

   public abstract int getTitleRes();

   public void onLoadData() {

   }

   public final V getViewModel() {
      return this.viewModel;
   }

   public abstract void setUpBinding(View view, Bundle savedInstanceState);

   public final void setViewModel(BaseViewModel viewModel) {
      // The cast is unchecked, so a wrong subclass only surfaces as a ClassCastException where a V
      // is used.
      this.viewModel = (V) viewModel;
   }

   public final void showSnackbar(String message) {
      // Duration 0 is Snackbar.LENGTH_LONG.
      Snackbar.make(requireView(), message, 0).show();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // D() is the view's lifecycle owner
      viewModel.indefiniteMessage.observe(getViewLifecycleOwner(), new SnackbarObserver<CharSequence>(0, this));
      viewModel.shortMessage.observe(getViewLifecycleOwner(), new SnackbarObserver<CharSequence>(1, this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(getLayoutRes(), container, false);
      setUpBinding(view, savedInstanceState);
      requireActivity().setTitle(getTitleRes());
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      onLoadData();
   }

   public V viewModel;
}
