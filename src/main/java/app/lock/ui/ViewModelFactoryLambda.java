package app.lock.ui;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class ViewModelFactoryLambda extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return androidx.appcompat.widget.d_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
