package app.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseViewModelActivity<V extends BaseViewModel> extends AppCompatActivity {
   public V viewModel;

   public abstract View getSnackbarView();

   public final V getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onStart() {
      // viewModel must be set before the first start, or this throws a NullPointerException.
      super.onStart();
      // the last start's observer goes, so that observers do not pile up
      viewModel.indefiniteMessage.removeObservers(this);
      // Bound to the activity's lifecycle; messages show on getSnackbarView().
      viewModel.indefiniteMessage.observe(this, new ViewSnackbarObserver<>(this));
   }
}
