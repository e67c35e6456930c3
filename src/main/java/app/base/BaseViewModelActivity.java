package app.base;

import android.view.View;

import f.b.c.h_2;

public abstract class BaseViewModelActivity<V extends BaseViewModel> extends h_2 {
   public V viewModel;

   public abstract View getSnackbarView();

   public final V getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onStart() {
      super.onStart();
      viewModel.indefiniteMessage.e(this, new ViewSnackbarObserver<>(this));
   }
}
