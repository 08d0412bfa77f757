package app.lock.ui;

import androidx.fragment.app.Fragment;

import fragmenthelpers.FragmentViewModels;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class ViewModelOwnerLambda extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return FragmentViewModels.activityStore(this.fragment, "requireActivity().viewModelStore");
    }
}
