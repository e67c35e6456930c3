/*
 * LiveData that hands each set value to observers once. setValue raises a pending flag, and the
 * wrapped observer clears that flag on delivery.
 */
package app.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * Every wrapped observer shares this flag, so with two observers only the first one notified
     * receives a value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered", new Object[0]);
        }

        // each value set is delivered at most once
        super.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Null values are skipped and leave the flag set.
                if (value != null && pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
