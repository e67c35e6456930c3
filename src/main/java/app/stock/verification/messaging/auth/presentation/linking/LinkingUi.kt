/*
 * Connects the link-account screen to its view model: a click starts the request in the view
 * model's scope, the status LiveData toggles the button, and each result is shown in a snackbar.
 */
package app.stock.verification.messaging.auth.presentation.linking

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.veldevo.app.stock.verification.auth.R
import com.veldevo.app.stock.verification.auth.presentation.linking.LinkingFragment
import kotlinx.coroutines.launch

// sends the link request for the user's e-mail
class LinkingClickListener(private val fragment: LinkingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = LinkingFragment.requireViewModel(fragment)
        // The view model's scope runs on the main thread, as requestLink's setValue calls need,
        // and it outlives the fragment's view.
        viewModel.viewModelScope.launch { viewModel.requestLink(fragment.email) }
    }
}

// the button shows progress while the request runs
class StateObserver<T>(private val fragment: LinkingFragment) : Observer<T> {
    override fun onChanged(running: T) {
        val button = fragment.binding.button
        // A null status counts as not running.
        button.isEnabled = running != true
        button.setText(if (running == true) R.string.txt_sending else R.string.btn_link_account)
    }
}

class ResultObserver<T>(private val fragment: LinkingFragment) : Observer<T> {
    override fun onChanged(message: T) {
        Snackbar.make(fragment.requireView(), message.toString(), Snackbar.LENGTH_LONG).show()
    }
}
