/*
 * Supplies the activity's default CreationExtras on demand as the extras argument of a
 * ViewModelLazy; each invoke reads them fresh from the held activity.
 */
package com.valledex.applock.ui.component.language.news2;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
