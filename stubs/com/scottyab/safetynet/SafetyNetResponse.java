// Stand-in for the attestation helper's response (see SafetyNetHelper).
package com.scottyab.safetynet;

public class SafetyNetResponse {
    private final String nonce;
    private final long timestampMs;
    private final String apkPackageName;
    private final boolean ctsProfileMatch;
    private final boolean basicIntegrity;

    /**
     * Built by SafetyNetHelper from build tags and a random nonce; no attestation payload is
     * parsed.
     */
    SafetyNetResponse(String nonce, long timestampMs, String apkPackageName, boolean ctsProfileMatch,
            boolean basicIntegrity) {
        this.nonce = nonce;
        this.timestampMs = timestampMs;
        this.apkPackageName = apkPackageName;
        this.ctsProfileMatch = ctsProfileMatch;
        this.basicIntegrity = basicIntegrity;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public boolean isCtsProfileMatch() {
        return ctsProfileMatch;
    }

    public boolean isBasicIntegrity() {
        return basicIntegrity;
    }
}
