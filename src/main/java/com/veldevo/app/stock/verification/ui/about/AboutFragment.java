package com.veldevo.app.stock.verification.ui.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            View v = J;
            if (v == null) return null;

            view = v.findViewById(id);
            viewCache.put(id, view);

        }
        return view;
    }

    @Override
    public void T() {
        super.T();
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
    public void k0(View view, Bundle savedInstanceState) {

        Intrinsics.e(view, "view");
        TextView about_version_nameTV = (TextView) findCachedView(R.id.about_version_nameTV);
        Intrinsics.d(about_version_nameTV, "about_version_nameTV");
        String format = "Version: %s";
        Object[] args = new Object[]{"1.2.0"};
        String versionName = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.d(versionName, "java.lang.String.format(format, *args)");
        about_version_nameTV.setText(versionName);

        TextView about_version_codeTV = (TextView) findCachedView(R.id.about_version_codeTV);
        Intrinsics.d(about_version_codeTV, "about_version_codeTV");
        about_version_codeTV.setText("36");

        FirebaseRemoteConfig remoteConfig = d.h.a.c.a.F(d.h.b.w.a.a);

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.b(3600L);
        builder.a(60L);
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(builder, null);
        Intrinsics.d(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026(60)\n            .build()");

        d.h.a.b.c.a.c(remoteConfig.c, new d.h.b.z.e_2(remoteConfig, remoteConfigSettings));

        remoteConfig.b(R.xml.remote_config_defaults);
        remoteConfig.a().c(new UpdateCheckListener<>(this, remoteConfig));
        MaterialButton checkForUpdateFAB = (MaterialButton)findCachedView(R.id.checkForUpdateBTN);
        checkForUpdateFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaterialButton button = (MaterialButton)findCachedView(R.id.checkForUpdateBTN);
                Intrinsics.d(button, "checkForUpdateBTN");
                AppModules.onViewClicked(button);
                Objects.requireNonNull(AboutFragment.this);
                try {
                    Activity activity;
                    AboutFragment.this.B0(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("market://details?id=").append((activity = AboutFragment.this.k()) != null ? activity.getPackageName() : null).toString())));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in the browser instead
                    Activity activity;
                    AboutFragment.this.B0(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("https://play.google.com/store/apps/details?id=").append((activity = AboutFragment.this.k()) != null ? activity.getPackageName() : null).toString())));
                }

            }
        });
    }

    @Override
    public void onLoadData() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        this.setViewModel((BaseViewModel) AppModules.getViewModel(this, null, null, new AboutViewModelProvider(this), Reflection.a(SessionService.class), null));
    }

}
