/*
 * Static pass-throughs to the signing APIs of PackageInfo, SigningInfo and PackageManager. They
 * keep no state and add no checks of their own.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class PackageSignatures {

    public static long getLongVersion(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static Signature[] getApkContentSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /**
     * type takes a PackageManager certificate-input constant, such as CERT_INPUT_SHA256 or
     * CERT_INPUT_RAW_X509, which says how certificate is encoded.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
