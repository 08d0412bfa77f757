/*
 * Works the same as FunctionFirstObserver with the constructor arguments in the other order: each
 * LiveData value reaches function.invoke as it is, and the result is discarded.
 */
package app.firstentry;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Forwards each observed value to the wrapped function; the id tells the call sites apart. */
public final class IntFirstObserver implements Observer {
    public final int id;
    public final Function1 function;

    public IntFirstObserver(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
