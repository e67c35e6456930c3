/*
 * Checks a code typed for a phone number and leaves the screen once the view model reports
 * success. The number arrives in the navigation arguments and is shown. The verify button sends
 * the number and the trimmed code to the view model. Two LiveData observers react: verified pops
 * back to the landing screen, and errorLiveData shows a snackbar.
 */
package com.veldevo.app.stock.verification.auth.presentation.phone;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.veldevo.app.stock.verification.auth.R;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.auth.databinding.FragmentVerificationCodeBinding;
import app.stock.verification.messaging.auth.presentation.phone.PhoneViewModel;
import app.verification.args.VerificationFragmentArgs;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

/** Checks the code sent to the phone number; once verified, the user signs in again from the landing screen. */
public final class VerificationFragment extends Fragment {

    public VerificationFragment() {
        super(R.layout.fragment_verification_code);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentVerificationCodeBinding binding = DataBindingUtil.bind(view);
        // requireArguments throws when the fragment was opened without arguments, so this screen
        // must be reached through a navigation action that carries phoneNumber.
        String phoneNumber = VerificationFragmentArgs.fromBundle(requireArguments()).phoneNumber;
        PhoneViewModel viewModel = (PhoneViewModel) AppModules.resolveViewModel(this, null, null, () -> ViewModelOwner.Companion.from(this, this), Reflection.getOrCreateKotlinClass(PhoneViewModel.class), null);
        binding.phoneNumber.setText(phoneNumber);
        binding.verifyButton.setOnClickListener(button -> viewModel.verify(phoneNumber, binding.code.getText().toString().trim()));
        // Both observers use the view's lifecycle, so they are dropped when the view is destroyed
        // and not stacked when it is recreated. Any value posted to verified pops back to
        // landingFragment, which stays on the stack.
        viewModel.verified.observe(getViewLifecycleOwner(), done -> NavHostFragment.findNavController(this).popBackStack(R.id.landingFragment, false));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), error -> Snackbar.make(view, error, Snackbar.LENGTH_LONG).show());
    }
}
