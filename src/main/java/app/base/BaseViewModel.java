package app.base;

import f.p.v;

public class BaseViewModel extends v {

   public final MessageEvent indefiniteMessage = new MessageEvent();
   public final MessageEvent shortMessage = new MessageEvent();
}
