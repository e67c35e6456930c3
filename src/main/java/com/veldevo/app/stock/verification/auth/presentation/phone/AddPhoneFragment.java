/*
 * Collects a phone number and hands it to PhoneViewModel. When codeSent emits, it navigates to the
 * verification screen, passing the number as "phoneNumber", and each errorLiveData message shows
 * as a long snackbar. The layout comes from the constructor, so onViewCreated only binds the
 * inflated view and resolves the view model.
 */
package com.veldevo.app.stock.verification.auth.presentation.phone;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.veldevo.app.stock.verification.auth.R;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.auth.databinding.FragmentAddPhoneBinding;
import app.stock.verification.messaging.auth.presentation.phone.PhoneViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

/** Takes the user's phone number and has a verification code sent to it. */
public final class AddPhoneFragment extends Fragment {

    public AddPhoneFragment() {
        super(R.layout.fragment_add_phone);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentAddPhoneBinding binding = DataBindingUtil.bind(view);
        // Resolved with this fragment as both the store owner and the saved-state owner, so it is
        // scoped to this fragment, not the activity.
        PhoneViewModel viewModel = (PhoneViewModel) AppModules.resolveViewModel(this, null, null, () -> ViewModelOwner.Companion.from(this, this), Reflection.getOrCreateKotlinClass(PhoneViewModel.class), null);
        // Surrounding spaces are trimmed; an empty field sends an empty string.
        binding.sendButton.setOnClickListener(button -> viewModel.sendCode(binding.phoneNumber.getText().toString().trim()));
        viewModel.codeSent.observe(getViewLifecycleOwner(), phoneNumber -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_addPhoneFragment_to_verificationFragment, BundleKt.bundleOf(new Pair<>("phoneNumber", phoneNumber))));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), error -> Snackbar.make(view, error, Snackbar.LENGTH_LONG).show());
    }
}
