/*
 * Implements many single-method callbacks in one class; type picks the branch inside apply, g and
 * invoke, and the other methods ignore it. apply turns its input into a value: a flag from a list,
 * the result of a static method taking a tl, a list of entries built row by row from a cursor, or
 * a single Long. g rebuilds objects from a Bundle, filling missing keys from static default
 * objects or fixed numbers. The remaining methods return a fixed extractor array, find a FLAC
 * extractor constructor by reflection, or call a single method on what they receive.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub_2;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * The library branches R8 merged into SwitchHandler (AppLovin, ExoPlayer's extractors and
 * metadata, WorkManager, Firebase datatransport), moved here unchanged. They reach those libraries'
 * internals, which no served package exposes, so this file stays out of the build (README,
 * "Left out").
 */
public final class SwitchHandlerLibraryGlue implements p.a_2, y.t0_2.d_2, ub_2.b_2,
        q8.n_2.a_2, u8.g_2.a_2, ta.p_2.a_2, ta.g_2, z8.f.a_2.a_3, z8.l_2 {
    /**
     * Read by apply, g and invoke; the other methods behave the same for every type.
     */
    public final int type;

    public SwitchHandlerLibraryGlue(int type) {
        this.type = type;
    }

    /**
     * Ignores type: the argument must be an adview.b_2, which goes straight to tr.d.
     */
    @Override
    public void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    /**
     * Ignores type: the argument must be a y8.g_2.a_2, and its c() is called once.
     */
    @Override
    public void accept(Object obj) {
        ((y8.g_2.a_2) obj).c();
    }

    @Override
    public Object apply(Object obj) {
        // Types 0, 1, 5 to 9 and 12 have their own branches; every other type reads a single count
        // from a cursor.
        switch (this.type) {
            case 0:
                // True when any element is Boolean.TRUE; an empty list gives false.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 1:
                // The Void input is only cast, and this branch always answers true.
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            // Types 5 to 8 cast the input to tl and return the matching static method of
            // sdk.ad.b_2, each type its own method; type 9 uses AppLovinNativeAdImpl.x instead.
            // Any input that is not a tl throws ClassCastException.
            case 8:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.M((tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.F((tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.W((tl) obj);
            case 9:
                return AppLovinNativeAdImpl.x((tl) obj);
            case 12:
                g8.b_2 encoding = q8.n_2.h;
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Builds one entry per remaining row; an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    // Column 0 is never read; each entry takes columns 1, 2 and 3.
                    j8.j_2.a_2 builder = j8.s_2.a();
                    // Column 1 goes to the method builder.b(String) and column 3 to the field
                    // builder.b below; the two are separate members.
                    builder.b(cursor.getString(1));
                    // Column 2 holds an integer that t8.a_2.b converts before it is passed to the
                    // builder.
                    builder.c(t8.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Column 3 is optional Base64 text with default flags; a null column leaves
                    // the field null rather than an empty array.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    // builder.a() runs once per row, after all three columns are set, so each
                    // entry reflects exactly one row.
                    arrayList.add(builder.a());
                }
                return arrayList;
            default:
                g8.b_2 sharedEncoding = q8.n_2.h;
                Cursor countCursor = (Cursor) obj;
                // Returns the first column of the first row as a Long, or null when the cursor has
                // no rows.
                return countCursor.moveToNext() ? Long.valueOf(countCursor.getLong(0)) : null;
        }
    }

    @Override
    public z8.h_2[] b(Uri uri, Map map) {
        return defaultExtractors();
    }

    @Override
    public u8.g_2 g(Bundle bundle) {
        // Types 17, 18, 19, 22 and 23 each rebuild one object; every other type builds a w8.d_2
        // from five int keys. Every branch reads from bundle, so a null bundle throws in each of
        // them.
        switch (this.type) {
            case 17:
                u8.m0_2 initial = u8.m0_2.K;
                u8.m0_2.a_2 builder = new u8.m0_2.a_2();
                // Only sets the class loader here; the reads below still dereference the bundle,
                // so a null bundle throws.
                if (bundle != null) {
                    // Parcelables read from the bundle below are unmarshalled with the class
                    // loader of ta.c_2, which lets getParcelable find the classes it needs.
                    ClassLoader classLoader = ta.c_2.class.getClassLoader();
                    int utilMarker = ta.i0.a;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(u8.m0_2.L);
                u8.m0_2 defaults = u8.m0_2.K;
                // Each missing string key falls back to the matching field of u8.m0_2.K rather
                // than to null.
                builder.a = string == null ? defaults.b : string;
                String string2 = bundle.getString(u8.m0_2.M);
                builder.b = string2 == null ? defaults.c : string2;
                String string3 = bundle.getString(u8.m0_2.N);
                builder.c = string3 == null ? defaults.d : string3;
                // Each int, long and float falls back to the matching field of the default object
                // through the two-argument getters.
                builder.d = bundle.getInt(u8.m0_2.O, defaults.f);
                builder.e = bundle.getInt(u8.m0_2.P, defaults.g);
                builder.f = bundle.getInt(u8.m0_2.Q, defaults.h);
                builder.g = bundle.getInt(u8.m0_2.R, defaults.i);
                String string4 = bundle.getString(u8.m0_2.S);
                builder.h = string4 == null ? defaults.k : string4;
                m9.a_2 parcelable = (m9.a_2) bundle.getParcelable(u8.m0_2.T);
                builder.i = parcelable == null ? defaults.l : parcelable;
                String string5 = bundle.getString(u8.m0_2.U);
                builder.j = string5 == null ? defaults.m : string5;
                String string6 = bundle.getString(u8.m0_2.V);
                builder.k = string6 == null ? defaults.n : string6;
                builder.l = bundle.getInt(u8.m0_2.W, defaults.o);
                // Example: arrays under d(0) and d(1) and none under d(2) give a two-element list,
                // and the loop ends on the third read; an array under d(3) would then never be
                // read.
                ArrayList arrayList = new ArrayList();
                int index = 0;
                // Byte arrays are stored under consecutive indexed keys until one is missing.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(u8.m0_2.d(index));
                    if (byteArray == null) {
                        builder.m = arrayList;
                        // Unlike the fields around them, n and u have no default: a missing key
                        // leaves them null.
                        builder.n = (y8.d_2) bundle.getParcelable(u8.m0_2.Y);
                        builder.o = bundle.getLong(u8.m0_2.Z, defaults.r);
                        builder.p = bundle.getInt(u8.m0_2.a0, defaults.s);
                        builder.q = bundle.getInt(u8.m0_2.b0, defaults.t);
                        builder.r = bundle.getFloat(u8.m0_2.c0, defaults.u);
                        builder.s = bundle.getInt(u8.m0_2.d0, defaults.v);
                        builder.t = bundle.getFloat(u8.m0_2.e0, defaults.w);
                        builder.u = bundle.getByteArray(u8.m0_2.f0);
                        builder.v = bundle.getInt(u8.m0_2.g0, defaults.y);
                        // The nested bundle is decoded whole by the creator ua.b_2.l rather than
                        // field by field.
                        Bundle bundle2 = bundle.getBundle(u8.m0_2.h0);
                        // A missing nested bundle leaves builder.w unset instead of using a
                        // default.
                        if (bundle2 != null) {
                            builder.w = (ua.b_2) ua.b_2.l.g(bundle2);
                        }
                        builder.x = bundle.getInt(u8.m0_2.i0_2, defaults.A);
                        builder.y = bundle.getInt(u8.m0_2.j0, defaults.B);
                        builder.z = bundle.getInt(u8.m0_2.k0, defaults.C);
                        builder.A = bundle.getInt(u8.m0_2.l0, defaults.D);
                        builder.B = bundle.getInt(u8.m0_2.m0, defaults.E);
                        builder.C = bundle.getInt(u8.m0_2.n0, defaults.F);
                        builder.D = bundle.getInt(u8.m0_2.p0, defaults.G);
                        builder.E = bundle.getInt(u8.m0_2.q0, defaults.H);
                        builder.F = bundle.getInt(u8.m0_2.o0, defaults.I);
                        return new u8.m0_2(builder);
                    }
                    arrayList.add(byteArray);
                    index++;
                }
            case 18:
                // A missing id becomes the empty string, so the following null check never fails.
                String string7 = bundle.getString(u8.s0.j, "");
                string7.getClass();
                // Each of the four nested bundles is decoded by the creator held on its target
                // type.
                Bundle bundle3 = bundle.getBundle(u8.s0.k);
                // Each missing nested bundle is replaced by the matching static default object.
                u8.s0.e_2 firstPart = bundle3 == null ? u8.s0.e_2.h : (u8.s0.e_2) u8.s0.e_2.n.g(bundle3);
                Bundle bundle4 = bundle.getBundle(u8.s0.l);
                u8.t0_2 secondPart = bundle4 == null ? u8.t0_2.K : (u8.t0_2) u8.t0_2.s0.g(bundle4);
                Bundle bundle5 = bundle.getBundle(u8.s0.m);
                u8.s0.c_2 thirdPart = bundle5 == null ? u8.s0.c_2.o : (u8.s0.c_2) u8.s0.b_2.n.g(bundle5);
                Bundle bundle6 = bundle.getBundle(u8.s0.n);
                // The third constructor argument is always null; a missing sixth bundle falls back
                // to u8.s0.h_2.f.
                return new u8.s0(string7, thirdPart, null, firstPart, secondPart, bundle6 == null ? u8.s0.h_2.f : (u8.s0.h_2) u8.s0.h_2.j.g(bundle6));
            case 19:
                u8.s0.h_2.a_2 requestBuilder = new u8.s0.h_2.a_2();
                // None of the three fields has a default: getParcelable, getString and getBundle
                // return null for a missing key, and the null goes straight into the builder.
                requestBuilder.a = (Uri) bundle.getParcelable(u8.s0.h_2.g);
                requestBuilder.b = bundle.getString(u8.s0.h_2.h);
                requestBuilder.c = bundle.getBundle(u8.s0.h_2.i);
                return new u8.s0.h_2(requestBuilder);
            case 22:
                u8.u1_2.b_2 result = new u8.u1_2.b_2();
                // A missing int or second long becomes 0 and a missing flag false.
                int intField = bundle.getInt(u8.u1_2.b_2.j, 0);
                // The default for the first long is -9223372036854775807, one above
                // Long.MIN_VALUE.
                long firstLong = bundle.getLong(u8.u1_2.b_2.k, -9223372036854775807L);
                long secondLong = bundle.getLong(u8.u1_2.b_2.l, 0L);
                boolean boolField = bundle.getBoolean(u8.u1_2.b_2.m, false);
                Bundle bundle7 = bundle.getBundle(u8.u1_2.b_2.n);
                // Both leading arguments are null; a missing nested bundle is replaced by
                // x9.b_2.i.
                result.h(null, null, intField, firstLong, secondLong, bundle7 != null ? (x9.b_2) x9.b_2.o.g(bundle7) : x9.b_2.i, boolField);
                return result;
            case 23:
                String groupKey = u8.v1_2.a_2.h;
                com.applovin.impl.sdk.ad.i_2 creator = w9.m0_2.j;
                Bundle bundle8 = bundle.getBundle(u8.v1_2.a_2.h);
                // The group bundle is required; this throws when it is absent.
                bundle8.getClass();
                // group.b sets the length of the fallback arrays below.
                w9.m0_2 group = (w9.m0_2) creator.g(bundle8);
                // Arrays read from the bundle are used at whatever length they were stored with;
                // only the fallbacks are sized to group.b.
                int[] intArray = bundle.getIntArray(u8.v1_2.a_2.i);
                // Missing arrays default to all zeros or all false, sized to group.b so they line
                // up with the group.
                if (intArray == null) {
                    intArray = new int[group.b];
                }
                boolean[] booleanArray = bundle.getBooleanArray(u8.v1_2.a_2.j);
                if (booleanArray == null) {
                    booleanArray = new boolean[group.b];
                }
                boolean boolValue = bundle.getBoolean(u8.v1_2.a_2.k, false);
                // The flag is read last but passed second, after the group.
                return new u8.v1_2.a_2(group, boolValue, intArray, booleanArray);
            default:
                // containsKey is checked first because Bundle.getInt alone returns 0 for a missing
                // key, which would not match the default of 1 used for the third and fourth
                // values.
                String firstKey = w8.d_2.j;
                // Missing keys default to 0, 0, 1, 1 and 0 in argument order.
                int first = bundle.containsKey(firstKey) ? bundle.getInt(firstKey) : 0;
                String secondKey = w8.d_2.k;
                int second = bundle.containsKey(secondKey) ? bundle.getInt(secondKey) : 0;
                String thirdKey = w8.d_2.l;
                int third = bundle.containsKey(thirdKey) ? bundle.getInt(thirdKey) : 1;
                String fourthKey = w8.d_2.m;
                int fourth = bundle.containsKey(fourthKey) ? bundle.getInt(fourthKey) : 1;
                String fifthKey = w8.d_2.n;
                return new w8.d_2(first, second, third, fourth, bundle.containsKey(fifthKey) ? bundle.getInt(fifthKey) : 0);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Type 15 reports a processed seek; any other type reports the first rendered frame.
        switch (this.type) {
            // Both branches cast to u8.i1_2.c_2, so any other listener type throws
            // ClassCastException.
            case 15:
                ((u8.i1_2.c_2) obj).onSeekProcessed();
                return;
            default:
                ((u8.i1_2.c_2) obj).onRenderedFirstFrame();
                return;
        }
    }

    // Returns the FLAC extractor constructor only when the FLAC native library is available.
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flags = z8.f.c;
        // isAvailable is invoked with a null receiver, so it must be static. A missing FlacLibrary
        // class throws ClassNotFoundException to the caller rather than giving null; null comes
        // only when the class exists and isAvailable returns something other than Boolean.TRUE.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null))
                ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(z8.h_2.class)
                .getConstructor(int.class) : null;
    }

    /**
     * Always returns a new one-element array, whatever Uri and headers b received.
     */
    public z8.h_2[] defaultExtractors() {
        // Each call builds a new j9.w_2, so no extractor instance is shared between callers.
        return new z8.h_2[]{new j9.w_2()};
    }
}
