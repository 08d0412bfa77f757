/*
 * Static wrappers cover window, Base64, color, preference, layout, cipher and dialog calls. Each
 * casts its Object arguments and runs only when a guard integer from a sibling class passes its
 * sign test; otherwise it is skipped or returns null, zero or false. randomFraction also supplies
 * the random digits for the decryptString copies in DialogLayoutUtils and DialogUtils. Its own
 * decryptString builds the same alphabet and digit key as those copies, and XORs every decoded
 * byte with the key.
 */
package Dialog.Manager.Mod;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class DialogStyleUtils {

    public static int styleOffset = -62;

    // Guard value derived from a key lookup
    public static int getStyleFlag() {
        // Same pattern as the other guard getters: a fixed constant XORed with getKeyFlag for this
        // class's own key string.
        return 0xffe55520 ^ DialogCryptoUtils.getKeyFlag("\u06e0\u06df\u06e1");
    }

    public static void setSoftInputMode(Object window, int mode) { if (DialogCryptoUtils.getCryptoFlag() > 0) ((Window) window).setSoftInputMode(mode); }

    /**
     * Flags are android.util.Base64 option bits; returns null when the crypto guard is negative.
     */
    public static byte[] base64Decode(Object data, int flags) { return DialogCryptoUtils.getCryptoFlag() >= 0 ? Base64.decode((String) data, flags) : null; }

    /**
     * On a negative helper guard returns 0, which as an ARGB int is fully transparent black.
     */
    public static int parseColor(Object color) { return DialogHelper.getHelperFlag() >= 0 ? Color.parseColor((String) color) : 0; }

    /**
     * Returns the editor for chaining, or null when the helper guard is not strictly positive.
     */
    public static SharedPreferences.Editor putInt(Object editor, Object key, int value) { return DialogHelper.getHelperFlag() > 0 ? ((SharedPreferences.Editor) editor).putInt((String) key, value) : null; }

    public static void setLayoutParams(Object v, Object params) { if (DialogHelper.getHelperFlag() >= 0) ((LinearLayout) v).setLayoutParams((ViewGroup.LayoutParams) params); }

    public static SharedPreferences.Editor editPrefs(Object prefs) { return DialogCryptoUtils.getCryptoFlag() >= 0 ? ((SharedPreferences) prefs).edit() : null; }

    /**
     * Runs only when the crypto guard is strictly positive; otherwise returns null without
     * touching the cipher.
     */
    public static byte[] doFinal(Object cipher, Object data) throws BadPaddingException, IllegalBlockSizeException { return DialogCryptoUtils.getCryptoFlag() > 0 ? ((Cipher) cipher).doFinal((byte[]) data) : null; }

    /**
     * commit writes synchronously and reports success; false can also mean the guard blocked the
     * call.
     */
    public static boolean commitEditor(Object editor) { return DialogCryptoUtils.getCryptoFlag() >= 0 ? ((SharedPreferences.Editor) editor).commit() : false; }

    public static void setMargins(Object p, int l, int t, int r, int b) { if (DialogCryptoUtils.getCryptoFlag() > 0) ((LinearLayout.LayoutParams) p).setMargins(l, t, r, b); }

    public static void showDialog(Object dialog) { if (DialogLayoutUtils.getLayoutFlag() > 0) ((AlertDialog) dialog).show(); }

    public static void dismissDialog(Object dialog) { if (DialogUtils.getUtilsFlag() > 0) ((AlertDialog) dialog).dismiss(); }

    /**
     * Gives a value in [0, 1) from Math.random, or exactly 0.0 when the utils guard is negative.
     * With 0.0, every key digit in decryptString equals its loop index, because (int) (0.0 * 10) ^
     * i is i.
     */
    public static double randomFraction() { return DialogUtils.getUtilsFlag() >= 0 ? Math.random() : 0.0; }

    public static void setTypeface(Object tv, Object typeface, int style) { if (DialogHelper.getHelperFlag() >= 0) ((TextView) tv).setTypeface((Typeface) typeface, style); }

    public static void setPadding(Object v, int l, int t, int r, int b) { if (DialogUtils.getUtilsFlag() >= 0) ((TextView) v).setPadding(l, t, r, b); }

    /**
     * Same element-wise XOR decode as DialogLayoutUtils.decodeShorts;
     * DialogLayoutUtils.decryptString calls this copy for its first marker.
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

        // Builds the alphabet and the digit key. For example, if randomFraction returns 0.37 at i
        // = 2, the appended digit is 3 ^ 2 = 1.
        for (int i = 0; i < 15; i++) {
            base16Chars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendString(DialogHelper.appendString(new StringBuffer(), base16Chars), DialogHelper.intToString(i))
            );
            encryptionChars = DialogLayoutUtils.bufferToString(
                DialogHelper.appendInt(DialogHelper.appendString(new StringBuffer(), encryptionChars), (int) (randomFraction() * 10) ^ i)
            );
        }

        // Capacity is only a size hint of half the input length.
        ByteArrayOutputStream buf = new ByteArrayOutputStream(DialogLayoutUtils.stringLength(data)/2);

        while (DialogLayoutUtils.stringLength(data) > 0) {
            DialogHelper.writeByte(buf,
                    DialogUtils.indexOfChar(base16Chars, DialogUtils.safeCharAt(data, -2)) << 4
                    | DialogUtils.indexOfChar(base16Chars, DialogUtils.safeCharAt(data, -1)));
        }

       byte[] bytes = DialogLayoutUtils.toByteArray(buf);

       int length = bytes.length;
       int keyLength = DialogLayoutUtils.stringLength(encryptionChars);
       // Unlike DialogLayoutUtils.decryptString, this loop XORs every byte. Key characters cycle
       // by index % keyLength, so byte number keyLength reuses key character 0.
       for (; index < length; index++) {
           bytes[index] ^= DialogUtils.safeCharAt(encryptionChars, index % keyLength);
       }

       // Bytes are turned into text with the platform default charset.
       return new String(bytes);

    }

}
