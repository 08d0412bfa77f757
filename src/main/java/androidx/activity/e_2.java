/*
 * Runnable that finds a key by its index in the owner registry and delivers the held result under
 * that key: to the registered entry's callback when one exists, otherwise into g for later pickup.
 */
package androidx.activity;

public final class e_2 implements Runnable {
    public final ComponentActivity$b d;
    public final int b;
    public final e.a_2.a_3 c;

    public e_2(ComponentActivity$b owner, int index, e.a_2.a_3 resultHolder) {
        this.d = owner;
        this.b = index;
        this.c = resultHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = this.c.a;
        androidx.activity.result.f registry = this.d;
        String key = (String) registry.b.get(this.b);
        if (key == null) {
            return;
        }
        androidx.activity.result.f.a_2 entry = (androidx.activity.result.f.a_2) registry.f.get(key);
        if (entry != null) {
            androidx.activity.result.b_2 callback = entry.a;
            if (callback != null) {
                // The callback fires only if remove reports the key was present in e; in either
                // case the result is not stored in g.
                if (registry.e.remove(key)) {
                    callback.a(result);
                }
                return;
            }
        }
        registry.h.remove(key);
        registry.g.put(key, result);
    }
}
