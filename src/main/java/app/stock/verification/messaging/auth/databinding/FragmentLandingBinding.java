/*
 * Holds the landing layout's root and web view, which the caller passes in already found; getRoot
 * hands back that same root, and the binding keeps no other state.
 */
package app.stock.verification.messaging.auth.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The view binding of fragment_landing. */
public final class FragmentLandingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public FragmentLandingBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
