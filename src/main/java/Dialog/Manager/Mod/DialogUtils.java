/*
 * Guard-gated wrappers cover digests, text views, dialog windows, string lookup, intents, assets,
 * URIs, ciphers and dialog creation. Each casts its Object arguments and runs only when a guard
 * integer from this or a sibling class passes its sign test. getUtilsFlag also supplies the guard
 * for several wrappers in DialogLayoutUtils and DialogStyleUtils. safeCharAt and indexOfChar are
 * the string primitives that all three decryptString copies call. The copy here XORs every
 * pair-decoded byte with a digit key built from randomFraction.
 */
package Dialog.Manager.Mod;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class DialogUtils {

    public static int utilsOffset = -44;

    // Guard value used by the wrappers below; derived from a key lookup
    public static int getUtilsFlag() {
        // Also read by DialogLayoutUtils.getEncodedShorts, stringLength and toByteArray, and by
        // DialogStyleUtils.randomFraction, so it gates the steps decryptString depends on.
        return 0x1aae82 ^ DialogCryptoUtils.getKeyFlag("\u06e1\u06e1\u06e2");
    }

    /**
     * Needs a strictly positive guard, otherwise returns null; getInstance throws
     * NoSuchAlgorithmException for an unknown algorithm name.
     */
    public static MessageDigest getDigest(Object algorithm) throws NoSuchAlgorithmException { return getUtilsFlag() > 0 ? MessageDigest.getInstance((String) algorithm) : null; }

    /**
     * a and b are the offset and length into the input byte array.
     */
    public static void updateDigest(Object digest, Object input, int a, int b) { if (DialogHelper.getHelperFlag() >= 0) ((MessageDigest) digest).update((byte[]) input, a, b); }

    public static void setTextSize(Object tv, float size) {
        if (DialogLayoutUtils.getLayoutFlag() > 0) {
            ((TextView) tv).setTextSize(size);
        }
    }

    /**
     * Android requires requestWindowFeature before the dialog's content is set. A false result
     * means either a refused feature or a blocked guard.
     */
    public static boolean requestFeature(Object dialog, int feature) { return DialogCryptoUtils.getCryptoFlag() > 0 ? ((AlertDialog) dialog).requestWindowFeature(feature) : false; }

    public static void setGravity(Object tv, int gravity) { if (DialogCryptoUtils.getCryptoFlag() >= 0) ((TextView) tv).setGravity(gravity); }

    public static Typeface getSansSerif() { return DialogHelper.getHelperFlag() > 0 ? Typeface.SANS_SERIF : null; }

    /**
     * On the guarded path String.charAt throws StringIndexOutOfBoundsException for any index
     * outside 0..length-1, negative ones included. '\0' comes back only when the helper guard is
     * negative.
     */
    public static char safeCharAt(Object s, int index) {
        return DialogHelper.getHelperFlag() >= 0 ? ((String) s).charAt(index) : '\0';
    }

    /**
     * Returns -1 when c is absent, and 0 when the crypto guard is not strictly positive;
     * decryptString treats that 0 as nibble value 0.
     */
    public static int indexOfChar(Object s, int c) { return DialogCryptoUtils.getCryptoFlag() > 0 ? ((String) s).indexOf(c) : 0; }

    public static void startActivity(Object ctx, Object intent) { if (DialogCryptoUtils.getCryptoFlag() >= 0) ((Context) ctx).startActivity((Intent) intent); }

    public static AssetManager getAssetManager(Object ctx) { return DialogCryptoUtils.getCryptoFlag() >= 0 ? ((Context) ctx).getAssets() : null; }

    public static Uri parseUri(Object uri) { return DialogLayoutUtils.getLayoutFlag() >= 0 ? Uri.parse((String) uri) : null; }

    /**
     * Returns null unless the crypto guard is strictly positive.
     */
    public static Cipher getCipher(Object transformation) throws NoSuchAlgorithmException, NoSuchPaddingException { return DialogCryptoUtils.getCryptoFlag() > 0 ? Cipher.getInstance((String) transformation) : null; }

    public static AlertDialog createDialog(Object builder) { return DialogHelper.getHelperFlag() > 0 ? ((AlertDialog.Builder) builder).create() : null; }

    /**
     * Third copy of the element-wise XOR decode; for example, short 9 with key 1 gives char 8.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decryptString(String data) {
        int index = 0;
        String base16Chars = DialogLayoutUtils.blankString();
        String encryptionChars = DialogLayoutUtils.blankString();

        for (int i = 0; i < 15; i++) {
            base16Chars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendString(DialogHelper.appendString(new StringBuffer(), base16Chars), DialogHelper.intToString(i))
            );
            encryptionChars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendInt(DialogHelper.appendString(new StringBuffer(), encryptionChars), (int) (DialogStyleUtils.randomFraction() * 10) ^ i)
            );
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(DialogLayoutUtils.stringLength(data)/2);

        // Each pair forms one byte, with the first character's alphabet index as the high nibble
        // and the second's as the low; indices 4 and 2 give 0x42.
        for (int i = 0; i < DialogLayoutUtils.stringLength(data); i += 2) {
            DialogHelper.writeByte(buf,
                    indexOfChar(base16Chars, safeCharAt(data, i)) << 4
                    | indexOfChar(base16Chars, safeCharAt(data, i + 1)));
        }

       byte[] bytes = DialogLayoutUtils.toByteArray(buf);

       int length = bytes.length;
       int keyLength = DialogLayoutUtils.stringLength(encryptionChars);
       // Every decoded byte is XORed with key character i % keyLength.
       for (int i = 0; i < length; i++) {
           bytes[i] ^= safeCharAt(encryptionChars, i % keyLength);
       }

       // Filler loop with no effect on the result
       for (; index < bytes.length; index = DialogLayoutUtils.stringLength(DialogLayoutUtils.blankString()) + 1) {}

       // Bytes become text through the platform default charset.
       return new String(bytes);

    }

}
