// Stand-in for the attestation helper com.scottyab.safetynet, and for Google Play services'
// attestation and Google's server behind it, none of which can be had here. The verdict comes from
// the device itself, later on the main thread: without Google Play services the request fails;
// else basic integrity holds unless the build is signed with test keys, and the CTS profile
// matches only a build signed with release keys.
package com.scottyab.safetynet;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.security.SecureRandom;

public class SafetyNetHelper {
    /** The error code when Google Play services is not installed. */
    public static final int GOOGLE_PLAY_SERVICES_MISSING = 1;

    private SafetyNetResponse lastResponse;

    /** The stand-in needs no API key. */
    public SafetyNetHelper(String apiKey) {
    }

    public void requestTest(Context context, SafetyNetWrapperCallback callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            mainThread.post(() -> callback.error(GOOGLE_PLAY_SERVICES_MISSING,
                    "Google Play services is not installed"));
            return;
        }
        byte[] nonce = new byte[24];
        new SecureRandom().nextBytes(nonce);
        String tags = Build.TAGS == null ? "" : Build.TAGS;
        SafetyNetResponse response = new SafetyNetResponse(Base64.encodeToString(nonce, Base64.NO_WRAP),
                System.currentTimeMillis(), context.getPackageName(), tags.contains("release-keys"),
                !tags.contains("test-keys"));
        mainThread.post(() -> {
            lastResponse = response;
            callback.success(response.isCtsProfileMatch(), response.isBasicIntegrity());
        });
    }

    public SafetyNetResponse getLastResponse() {
        return lastResponse;
    }

    public interface SafetyNetWrapperCallback {
        void error(int errorCode, String errorMessage);

        void success(boolean ctsProfileMatch, boolean basicIntegrity);
    }
}
