/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, serving as the factory
 * argument of a ViewModelLazy so the view model is built only on first access.
 */
package com.valledex.applock.ui.component.language.news2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        // Fails fast with a message naming the factory if the activity returns none.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
