/*
 * Keeps one Room database for the whole process, builds it on first use, and hands out its
 * ProtectDao through the abstract dao(). Callers get it through companion.getDatabase(context),
 * which locks on the Companion object so that only one build runs.
 */
package com.valledex.applock.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ProtectDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * database.
     */
    public static volatile AppDatabase instance;

    public static final Companion companion = new Companion();

    public abstract ProtectDao dao();

    public static final class Companion {
        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Build the Room database on first use.
            if (instance == null) {
                synchronized (this) {
                    // Another caller may have built it while this one waited.
                    if (AppDatabase.instance != null) return AppDatabase.instance;
                    // Uses the application context so the database does not keep the caller's
                    // Activity or other short-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    AppDatabase.instance = Room.databaseBuilder(applicationContext, AppDatabase.class,
                            "MyDb").build();
                }
            }

            // Reads the shared field once into a local, so the null check and the return use the
            // same value.
            AppDatabase database = instance;
            Intrinsics.checkNotNull(database);
            return database;
        }
    }
}
