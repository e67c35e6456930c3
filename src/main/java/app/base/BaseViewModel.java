package app.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

   public final MessageEvent indefiniteMessage = new MessageEvent();
   public final MessageEvent shortMessage = new MessageEvent();
   // errors show as the screen's indefinite message
   public final MessageEvent errorLiveData = indefiniteMessage;
}
