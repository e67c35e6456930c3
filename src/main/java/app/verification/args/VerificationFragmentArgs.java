/*
 * Navigation argument holder carrying one required, non-null phoneNumber string for a verification
 * screen. It is built either directly or from a Bundle, and equality depends only on that string.
 */
package app.verification.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationFragmentArgs implements NavArgs {

    public final String phoneNumber;

    public VerificationFragmentArgs(String str) {
        // Rejects a null phoneNumber, which matches the null check fromBundle makes before calling
        // this constructor.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        this.phoneNumber = str;
    }

    public static final VerificationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null fail with different
        // IllegalArgumentException messages. Only a non-null string yields an instance.
        if (bundle.containsKey("phoneNumber")) {
            String string = bundle.getString("phoneNumber");
            if (string != null) {
                return new VerificationFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerificationFragmentArgs) {
                if (Intrinsics.areEqual(this.phoneNumber, ((VerificationFragmentArgs) obj).phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes phoneNumber itself, so equal numbers give equal hashes. The null branch returns
        // 0.
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "VerificationFragmentArgs(phoneNumber=" + this.phoneNumber + ")";
    }
}
