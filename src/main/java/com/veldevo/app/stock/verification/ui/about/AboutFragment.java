/*
 * Shows the app version on the about screen, sets up Firebase Remote Config with a fetch whose
 * result goes to UpdateCheckListener, and wires a button that opens the app's store page. Views
 * are found by id through findCachedView, which fills viewCache lazily from the fragment's current
 * root view. onDestroyView and onLoadData clear that cache so views from an old root are not
 * reused. setUpBinding installs the view model through AppModules, with AboutViewModelProvider
 * supplying this fragment as the owner of the view model store.
 */
package com.veldevo.app.stock.verification.ui.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.veldevo.app.stock.verification.R;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.SessionService;
import app.stock.verification.messaging.AppModules;
import app.about.update.UpdateCheckListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class AboutFragment extends BaseFragment<SessionService> {
    /**
     * Raw map from a boxed view id to its View; it stays null until the first lookup creates it.
     */
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            View v = getView();
            // Before a root view exists, or after it is destroyed, null is returned and nothing is
            // cached.
            if (v == null) return null;

            view = v.findViewById(id);
            // A null result from findViewById is stored too, but since get then returns null, the
            // view is looked up again on the next call.
            viewCache.put(id, view);

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to views of the destroyed root, so a later root is not served the old
        // instances.
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        TextView about_version_nameTV = (TextView) findCachedView(R.id.about_version_nameTV);
        Intrinsics.checkNotNullExpressionValue(about_version_nameTV, "about_version_nameTV");
        // The version line is built from a fixed string, giving "Version: 1.2.0"; it is not read
        // from the package info.
        String format = "Version: %s";
        Object[] args = new Object[]{"1.2.0"};
        String versionName = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(versionName, "java.lang.String.format(format, *args)");
        about_version_nameTV.setText(versionName);

        TextView about_version_codeTV = (TextView) findCachedView(R.id.about_version_codeTV);
        Intrinsics.checkNotNullExpressionValue(about_version_codeTV, "about_version_codeTV");
        // The version code is likewise a fixed text.
        about_version_codeTV.setText("36");

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Fetched values are reused for up to 3600 seconds, one hour, before a new fetch hits the
        // network, and each fetch gives up after 60 seconds.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        builder.setFetchTimeoutInSeconds(60L);
        FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
        Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026(60)\n            .build()");

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        // The XML defaults apply until a fetched config is activated; the listener gets the
        // finished fetch-and-activate task along with this fragment and the config instance.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new UpdateCheckListener<>(this, remoteConfig));
        MaterialButton checkForUpdateFAB = (MaterialButton)findCachedView(R.id.checkForUpdateBTN);
        checkForUpdateFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaterialButton button = (MaterialButton)findCachedView(R.id.checkForUpdateBTN);
                Intrinsics.checkNotNullExpressionValue(button, "checkForUpdateBTN");
                // The button shows a progress drawable before the store page is opened.
                DrawableButtonExtensionsKt.showProgress(button);
                Objects.requireNonNull(AboutFragment.this);
                try {
                    Activity activity;
                    AboutFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((new StringBuilder()).append("market://details?id=").append((activity = AboutFragment.this.getActivity()) != null ? activity.getPackageName() : null).toString())));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in the browser instead
                    Activity activity;
                    AboutFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((new StringBuilder()).append("https://play.google.com/store/apps/details?id=").append((activity = AboutFragment.this.getActivity()) != null ? activity.getPackageName() : null).toString())));
                }

            }
        });
    }

    @Override
    public void onLoadData() {
        // Clearing makes the next findCachedView calls look views up again from the current root.
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void setUpBinding(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model is requested as SessionService, with the provider supplying this
        // fragment's ViewModelStore, and is stored through setViewModel.
        this.setViewModel((BaseViewModel) AppModules.getViewModel(this, null, null, new AboutViewModelProvider(this), Reflection.getOrCreateKotlinClass(SessionService.class), null));
    }

}
