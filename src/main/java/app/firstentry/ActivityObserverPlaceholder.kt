package app.firstentry

import androidx.lifecycle.Observer

/**
 * Stand-in for the merged observer in ActivityObserver.java (out of this branch's build): every
 * numbered kind hands the value to the function.
 */
class ActivityObserver(@JvmField val id: Int, @JvmField val function: Function1<Any?, Any?>) : Observer<Any?> {
    // placeholder: owned by first entry (app/firstentry/ActivityObserver.java replaces it)
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
