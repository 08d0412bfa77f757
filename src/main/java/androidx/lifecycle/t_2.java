/*
 * Holds one ProtectDao, fixed at construction in the public final field b.
 */
package androidx.lifecycle;

import app.data.dao.ProtectDao;

/**
 * The repository's handle on the database: b is the DAO that file and app rows go through.
 */
public final class t_2 {
    public final ProtectDao b;

    public t_2(ProtectDao b) {
        this.b = b;
    }
}
