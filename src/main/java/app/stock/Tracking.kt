package app.stock

import timber.log.Timber

// Records an analytics event (the app logs it)
fun track(event: String) {
    // Events reach only the Timber log, and with no tree planted nothing is recorded.
    Timber.i("Event: %s", event)
}
