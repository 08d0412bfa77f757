/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: every emitted value, null
 * included, goes unchanged to function.invoke, and its return value is dropped.
 */
package app.firstentry;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Forwards each observed value to the wrapped function; the id tells the call sites apart. */
public final class FunctionFirstObserver implements Observer {
    public final Function1 function;
    public final int id;

    public FunctionFirstObserver(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
