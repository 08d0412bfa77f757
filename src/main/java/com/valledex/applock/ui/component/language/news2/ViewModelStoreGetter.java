/*
 * Returns the activity's ViewModelStore when invoked, serving as the store argument of a
 * ViewModelLazy, so the view model is kept in and reused from that store.
 */
package com.valledex.applock.ui.component.language.news2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        // Throws with a message naming viewModelStore if the activity yields null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
