package app.lock.ui;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class ViewModelExtrasLambda extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
