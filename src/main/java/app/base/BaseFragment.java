package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import f.m.b.m_2;

public abstract class BaseFragment<V extends BaseViewModel> extends m_2 {
   public abstract int getLayoutRes();

   public abstract int getTitleRes();

   public void onLoadData() {

   }

   public final V getViewModel() {
      return this.viewModel;
   }

   public abstract void onViewCreated(View view, Bundle savedInstanceState);

   public final void setViewModel(V viewModel) {
      this.viewModel = viewModel;
   }

   public final void showSnackbar(String message) {
      Snackbar.make(s0(), message, 0).k();
   }

   @Override
   public void H(Bundle savedInstanceState) {
      H = true;
      // D() is the view's lifecycle owner
      viewModel.indefiniteMessage.e(D(), new SnackbarObserver<CharSequence>(0, this));
      viewModel.shortMessage.e(D(), new SnackbarObserver<CharSequence>(1, this));
   }

   @Override
   public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(getLayoutRes(), container, false);
      onViewCreated(view, savedInstanceState);
      q0().setTitle(getTitleRes());
      return view;
   }

   @Override
   public void T() {
      H = true;
      onLoadData();
   }

   public V viewModel;
}
