package com.valledex.applock.data.local;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.activity.m_2;

import app.data.dao.ProtectDao;
import app.data.dao.ProtectDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.i_2;
import k2.p_2;

public final class AppDatabase_Impl extends AppDatabase {

  public volatile ProtectDaoImpl protectDao;

  @Override
  public final i_2 d() {
    HashMap hashMap = new HashMap(0);
    HashMap hashMap1 = new HashMap(0);
    return new i_2(this, hashMap, hashMap1, "FileItem", "AppProtect");
  }

  @Override
  public final o2.b_2 e(k2.b_2 configuration) {
    // Schema version 1. The two hash strings at the end are the identity hashes that this schema
    // is checked against.
    p_2 openHelper = new p_2(configuration, new p_2.a_2(1) {
      @Override
      public void a(p2.c_2 db) {
        db.D("CREATE TABLE IF NOT EXISTS `FileItem` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlOld` TEXT NOT NULL, `urlNew` TEXT NOT NULL, `duration` INTEGER NOT NULL, `uri` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.D("CREATE TABLE IF NOT EXISTS `AppProtect` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `isLock` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the first hash passed at the end of this
        // helper. A stored hash that differs marks the file as a different schema.
        db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9c26f6750cdd90b3164584a922eab89')");
      }

      @Override
      public void b(p2.c_2 db) {
        // Only the two entity tables are dropped. room_master_table stays and is rewritten when
        // the tables are created again.
        db.D("DROP TABLE IF EXISTS `FileItem`");
        db.D("DROP TABLE IF EXISTS `AppProtect`");
        if (AppDatabase_Impl.this.f != null) {
          int size = AppDatabase_Impl.this.f.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.f.get(i).getClass();
          }
        }
      }

      @Override
      public void c(p2.c_2 db) {
        if (AppDatabase_Impl.this.f != null) {
          int size = AppDatabase_Impl.this.f.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.f.get(i).getClass();
          }
        }
      }

      @Override
      public void d(p2.c_2 db) {
        // The open database is stored and configured before the callbacks in f see it, so a
        // callback can already use this database object.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.k(db);
        if (AppDatabase_Impl.this.f != null) {
          int size = AppDatabase_Impl.this.f.size();
          for (int i = 0; i < size; i++) {
            AppDatabase_Impl.this.f.get(i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(p2.c_2 db) {
        // Runs before validation on every open.
        m_2.t(db);
      }

      @Override
      public p_2.b_2 g(p2.c_2 db) {
        // Expected FileItem columns. Only id has a primary-key position (1), and every column is
        // NOT NULL with no default.
        HashMap hashMap = new HashMap(11);
        hashMap.put("id", new m2.a_2.a_3(1, "id", "INTEGER", null, true, 1));
        hashMap.put("name", new m2.a_2.a_3(0, "name", "TEXT", null, true, 1));
        hashMap.put("urlOld", new m2.a_2.a_3(0, "urlOld", "TEXT", null, true, 1));
        hashMap.put("urlNew", new m2.a_2.a_3(0, "urlNew", "TEXT", null, true, 1));
        hashMap.put("duration", new m2.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
        hashMap.put("uri", new m2.a_2.a_3(0, "uri", "TEXT", null, true, 1));
        hashMap.put("size", new m2.a_2.a_3(0, "size", "INTEGER", null, true, 1));
        hashMap.put("date", new m2.a_2.a_3(0, "date", "TEXT", null, true, 1));
        hashMap.put("isSelect", new m2.a_2.a_3(0, "isSelect", "INTEGER", null, true, 1));
        hashMap.put("type", new m2.a_2.a_3(0, "type", "INTEGER", null, true, 1));
        hashMap.put("isTrash", new m2.a_2.a_3(0, "isTrash", "INTEGER", null, true, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet1 = new HashSet(0);
        m2.a_2 expectedFileItem = new m2.a_2("FileItem", hashMap, hashSet, hashSet1);
        m2.a_2 foundFileItem = m2.a_2.a(db, "FileItem");
        // Any difference in columns, foreign keys or indices makes validation fail. The message
        // shows both the expected and the found table so the mismatch can be traced.
        if (!expectedFileItem.equals(foundFileItem)) {
          return new p_2.b_2(false, "FileItem(com.valledex.applock.data.model.FileItem).\n"
                  + " Expected:\n" + expectedFileItem + "\n"
                  + " Found:\n" + foundFileItem);
        }
        // Expected AppProtect columns. packageName is the only key, so saving the same package
        // twice targets one row.
        HashMap hashMap1 = new HashMap(3);
        hashMap1.put("packageName", new m2.a_2.a_3(1, "packageName", "TEXT", null, true, 1));
        hashMap1.put("name", new m2.a_2.a_3(0, "name", "TEXT", null, true, 1));
        hashMap1.put("isLock", new m2.a_2.a_3(0, "isLock", "INTEGER", null, true, 1));
        HashSet hashSet2 = new HashSet(0);
        HashSet hashSet3 = new HashSet(0);
        m2.a_2 expectedAppProtect = new m2.a_2("AppProtect", hashMap1, hashSet2, hashSet3);
        m2.a_2 foundAppProtect = m2.a_2.a(db, "AppProtect");
        if (!expectedAppProtect.equals(foundAppProtect)) {
          return new p_2.b_2(false, "AppProtect(com.valledex.applock.data.model.AppProtect).\n"
                  + " Expected:\n" + expectedAppProtect + "\n"
                  + " Found:\n" + foundAppProtect);
        }
        // Reached only when both tables match exactly.
        return new p_2.b_2(true, null);
      }
    }, "d9c26f6750cdd90b3164584a922eab89", "0be45186e25ee3776dca810a51c326e2");
    Context context = configuration.a;
    Intrinsics.checkNotNullParameter(context, "context");
    o2.b_2.b_3 helperConfiguration = new o2.b_2.b_3(context, configuration.b, openHelper, false);
    return configuration.c.a(helperConfiguration);
  }

  @Override
  public final List<l2.a_2> f(LinkedHashMap linkedHashMap) {
    // No automatic migrations are declared, so a version change needs a migration supplied
    // elsewhere.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    HashMap hashMap = new HashMap();
    hashMap.put(ProtectDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final ProtectDao dao() {
    // Double-checked lazy creation. The volatile field lets readers skip the lock once the DAO
    // exists, and the second null check under the lock keeps two threads from each building one.
    if (protectDao != null) {
      return protectDao;
    } else {
      synchronized (this) {
        if (protectDao == null) {
          protectDao = new ProtectDaoImpl(this);
        }
        return protectDao;
      }
    }
  }
}
