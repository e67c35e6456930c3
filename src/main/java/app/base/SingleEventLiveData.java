package app.base;

import f.p.l_2;
import f.p.q;
import f.p.r;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends q<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(l_2 owner, r<? super T> observer) {
        // c counts the active observers
        if (c > 0) {
            o.a.a.d_5.h("Multiple observers registered", new Object[0]);
        }

        // each value set is delivered at most once
        super.e(owner, new r() {
            @Override
            public final void onChanged(Object value) {
                if (value != null && pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
            }
        });
    }

    @Override
    public void j(T t) {
        pending.set(true);
        super.j(t);
    }
}
