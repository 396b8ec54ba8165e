/*
 * Computes the signing-certificate fingerprint that TranslatorActivity_22 sends with each
 * translate request. It reads the signatures through PackageManager and hashes the first one with
 * SHA-1.
 */
package ralridex.com.Education.Dictionary.English.Amharic.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApplicationUtils {

    /**
     * The hex SHA-1 of the package's signing certificate, as the translation service's
     * X-Android-Cert header takes it; null when the package has none.
     */
    public static String getSignature(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed, even when the package lists several.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X gives two uppercase digits per byte, negative bytes included: 0x0A and -1
                // append "0A" and "FF". The 20-byte digest therefore yields 40 characters with no
                // separators.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
