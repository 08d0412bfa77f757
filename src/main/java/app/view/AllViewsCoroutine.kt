package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view below it when it is a group.
suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // The group itself is always yielded before anything from its children.
        yieldAll(view.descendants)
    }
}
