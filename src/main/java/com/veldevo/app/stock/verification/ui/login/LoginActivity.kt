/*
 * Login screen that hosts the auth navigation graph. It inflates activity_login through data
 * binding and gets LoginViewModel from Koin. It then connects three LiveData streams (deep-link
 * URI, loading flag and auth token) to observer classes that are given this activity. Because the
 * activity is the lifecycle owner, those observers stop receiving updates once it is destroyed.
 */
package com.veldevo.app.stock.verification.ui.login

import android.net.Uri
import android.os.Bundle
import app.roles.model.AuthToken
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.veldevo.app.stock.verification.R
import com.veldevo.app.stock.verification.data.AppPreferences
import app.ui.binding.AuthNavHostBinding
import app.base.BaseViewModelActivity as BaseActivity
import app.login.DeepLinkObserver
import app.login.LoginStateObserver
import app.login.LoginViewModel
import app.login.TokenObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseActivity<LoginViewModel>() {

    lateinit var binding: AuthNavHostBinding
    lateinit var navController: NavController
    private val prefs: AppPreferences by inject()

    // the preferences, as TokenObserver reads them
    @JvmField
    val preferencesLazy: Lazy<AppPreferences> = lazy { prefs }

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = getViewModel<LoginViewModel>()
        // Lets LiveData used in layout binding expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.uriLiveData.observe(this, DeepLinkObserver<Uri>(this))

        viewModel.isLoading.observe(this, LoginStateObserver<Boolean>(this))

        viewModel.keycloakTokenLiveData.observe(this, TokenObserver<AuthToken>(this))


        // Must run after setContentView; it throws if auth_nav_host is missing or is not a
        // NavHostFragment.
        navController = this.supportFragmentManager
            .findFragmentById(R.id.auth_nav_host)
            .let { (it as NavHostFragment).navController }
    }

    override fun getSnackbarView(): View {
        return binding.root
    }

    /**
     * Returns the binding root, the same view that snackbars attach to.
     */
    fun getRootView(): View = getSnackbarView()
}
