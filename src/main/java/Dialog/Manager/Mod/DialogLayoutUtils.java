/*
 * Thin static wrappers cast Object arguments to Android view, dialog, preference, cipher and
 * stream types and forward to a single call. Each wrapper is gated by a guard integer from this
 * class or from DialogHelper, DialogCryptoUtils or DialogUtils. When the guard's sign test fails,
 * the call is skipped or a null, zero or empty fallback is returned. decodeShorts XORs a slice of
 * a short array into characters. decryptString turns character pairs into bytes by their positions
 * in a built alphabet, then XORs a leading span of the bytes with a generated digit string, doing
 * each string and buffer step through these wrappers.
 */
package Dialog.Manager.Mod;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

public class DialogLayoutUtils {

    public static boolean enabled = true;

    /**
     * Two shorts, returned by getEncodedShorts and read one element at a time by decryptString,
     * each with its own XOR key.
     */
    private static final short[] encodedShorts = {3104, 1427};

    // Guard value derived from a key lookup
    public static int getLayoutFlag() {
        // Only the sign of this result matters to the wrappers. Some need it non-negative and
        // others strictly positive, so a zero result lets the first kind run but blocks the
        // second.
        return 0x1ac211 ^ DialogCryptoUtils.getKeyFlag("\u06e6\u06e5\u06e1");
    }

    public static void setElevation(Object lin, float elev) { if (getLayoutFlag() >= 0) ((LinearLayout) lin).setElevation(elev); }

    /**
     * Returns null instead of a Typeface when the helper guard is negative, so callers must cope
     * with a missing font.
     */
    public static Typeface createTypeface(Object assets, Object path) { return DialogHelper.getHelperFlag() >= 0 ? Typeface.createFromAsset((AssetManager) assets, (String) path) : null; }

    /**
     * Unlike most wrappers here, this one needs a strictly positive guard, so a zero guard leaves
     * the padding unchanged.
     */
    public static void setPadding(Object lin, int l, int t, int r, int b) { if (DialogHelper.getHelperFlag() > 0) ((LinearLayout) lin).setPadding(l, t, r, b); }

    public static void setOrientation(Object lin, int orientation) { if (DialogCryptoUtils.getCryptoFlag() >= 0) ((LinearLayout) lin).setOrientation(orientation); }

    public static void setOnClick(Object tv, Object listener) { if (getLayoutFlag() >= 0) ((TextView) tv).setOnClickListener((View.OnClickListener) listener); }

    public static void setBackground(Object lin, Object bg) { if (DialogCryptoUtils.getCryptoFlag() > 0) ((LinearLayout) lin).setBackgroundDrawable((Drawable) bg); }

    public static void setTextColor(Object tv, int color) { if (DialogHelper.getHelperFlag() >= 0) ((TextView) tv).setTextColor(color); }

    public static void setDialogView(Object dialog, Object layout, int l, int t, int r, int b) { if (DialogHelper.getHelperFlag() >= 0) ((AlertDialog) dialog).setView((View) layout, l, t, r, b); }

    /**
     * decryptString passes every intermediate StringBuffer through here, so a negative crypto
     * guard turns its accumulators into null.
     */
    public static String bufferToString(Object buffer) { return DialogCryptoUtils.getCryptoFlag() >= 0 ? ((StringBuffer) buffer).toString() : null; }

    /**
     * Needs a strictly positive layout guard, otherwise yields null. decryptString uses this value
     * as its starting accumulators and as the marker reset.
     */
    public static String blankString() { return getLayoutFlag() > 0 ? "" : null; }

    public static void setLayoutParams(Object v, Object params) { if (DialogCryptoUtils.getCryptoFlag() > 0) ((TextView) v).setLayoutParams((ViewGroup.LayoutParams) params); }

    /**
     * Falls back to 0, not to defaultValue, when the helper guard is not strictly positive.
     */
    public static int getPrefInt(Object prefs, Object key, int defaultValue) { return DialogHelper.getHelperFlag() > 0 ? ((SharedPreferences) prefs).getInt((String) key, defaultValue) : 0; }

    /**
     * When the layout guard is not strictly positive, the cipher is left uninitialised.
     */
    public static void initCipher(Object cipher, int mode, Object key) throws InvalidKeyException { if (getLayoutFlag() > 0) ((Cipher) cipher).init(mode, (Key) key); }

    /**
     * Hands out the shared static array itself, so a caller that writes into it changes every
     * later decode.
     */
    public static short[] getEncodedShorts() { return DialogUtils.getUtilsFlag() >= 0 ? encodedShorts : null; }

    public static Window getDialogWindow(Object dialog) { return getLayoutFlag() >= 0 ? ((AlertDialog) dialog).getWindow() : null; }

    public static int stringLength(Object s) { return DialogUtils.getUtilsFlag() >= 0 ? ((String) s).length() : 0; }

    public static byte[] toByteArray(Object bytes) { return DialogUtils.getUtilsFlag() >= 0 ? ((ByteArrayOutputStream) bytes).toByteArray() : null; }

    /**
     * Each output char is data[offset + i] XOR key, kept to 16 bits; for example, short 5 with key
     * 3 gives char 6. An offset + length beyond the array throws ArrayIndexOutOfBoundsException.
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

        // Fifteen passes grow two strings. The first appends DialogHelper.intToString(i) for i
        // from 0 to 14 and serves as the nibble alphabet. The second appends (int)
        // (randomFraction() * 10) ^ i, so its digits depend on randomFraction.
        for (int i = 0; i < 15; i++) {
            base16Chars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendString(DialogHelper.appendString(new StringBuffer(), base16Chars), DialogHelper.intToString(i))
            );
            encryptionChars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendInt(DialogHelper.appendString(new StringBuffer(), encryptionChars), (int) (DialogStyleUtils.randomFraction() * 10) ^ i)
            );
        }

        // Capacity hint of half the input length, since two input characters yield one byte.
        ByteArrayOutputStream buf = new ByteArrayOutputStream(DialogLayoutUtils.stringLength(data)/2);

        for (int i = 0; i < DialogLayoutUtils.stringLength(data); i += 2) {
            // A character's index in the alphabet is its nibble; indices 1 and 10 give (1 << 4) |
            // 10 = 26. A character not in the alphabet contributes -1 from indexOf, which makes
            // the shifted value negative.
            DialogHelper.writeByte(buf,
                    DialogUtils.indexOfChar(base16Chars, DialogUtils.safeCharAt(data, i)) << 4
                    | DialogUtils.indexOfChar(base16Chars, DialogUtils.safeCharAt(data, i + 1)));
        }

       byte[] bytes = DialogLayoutUtils.toByteArray(buf);

       // The marker string decides how many bytes are XOR-ed
       String marker = DialogStyleUtils.decodeShorts(getEncodedShorts(), 0, 1, 3137);
       while (DialogLayoutUtils.stringLength(marker) > 0) {
           marker = DialogLayoutUtils.blankString();
           if (DialogLayoutUtils.stringLength(marker) == 0) {
               marker = decodeShorts(getEncodedShorts(), 1, 1, 1522);
           }
       }

       // Only the first markerLength bytes are XORed below; bytes past that keep their
       // pair-decoded value.
       int markerLength = DialogLayoutUtils.stringLength(marker);
       int keyLength = DialogLayoutUtils.stringLength(encryptionChars);
       for (int i = 0; i < markerLength; i++) {
           // Key characters cycle by i % keyLength, so a keyLength of 0 would throw
           // ArithmeticException.
           bytes[i] ^= DialogUtils.safeCharAt(encryptionChars, i % keyLength);
       }

       // Filler loop with no effect on the result
       for (; index < bytes.length; index = DialogLayoutUtils.stringLength(DialogLayoutUtils.blankString()) + 1) {}

       // new String(bytes) decodes with the platform default charset.
       return new String(bytes);

    }

}
