package app.verification.args;

import android.os.Bundle;

import d.c.a.a.a;

import f.r.d_2;

import j.t.c.j_2;

public final class VerificationFragmentArgs implements d_2 {

    public final String phoneNumber;

    public VerificationFragmentArgs(String str) {
        j_2.e(str, "phoneNumber");
        this.phoneNumber = str;
    }

    public static final VerificationFragmentArgs fromBundle(Bundle bundle) {
        j_2.e(bundle, "bundle");
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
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
                if (j_2.a(this.phoneNumber, ((VerificationFragmentArgs) obj).phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return a.f(a.i("VerificationFragmentArgs(phoneNumber="), this.phoneNumber, ")");
    }
}
