package com.veldevo.app.stock.verification.ui.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.veldevo.app.stock.verification.R
import com.veldevo.app.stock.verification.data.AppPreferences
import app.ui.binding.AuthNavHostBinding
import com.veldevo.common.ui.base.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseActivity<LoginViewModel>() {

    lateinit var binding: AuthNavHostBinding
    lateinit var navController: NavController
    private val prefs: AppPreferences by inject()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = getViewModel<LoginViewModel>()
        binding.lifecycleOwner = this

        viewModel.uriLiveData.observe(this, DeepLinkObserver(this))

        viewModel.isLoading.observe(this, LoginStateObserver(this))

        viewModel.keycloakTokenLiveData.observe(this, TokenObserver(this))


        navController = this.supportFragmentManager
            .findFragmentById(R.id.auth_nav_host)
            .let { (it as NavHostFragment).navController }
    }

    override fun provideRootView(): View {
        return binding.root
    }
}
