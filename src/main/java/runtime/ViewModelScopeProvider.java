/*
 * Static helpers. hide uses GONE, so the hidden view also gives up its layout space.
 * getViewModelScope returns the view model's scope, which is cancelled when the view model is
 * cleared.
 */
package runtime;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Small view helpers the screens share: show and hide a view, and a view model's coroutine scope.
 */
public final class ViewModelScopeProvider {
    private ViewModelScopeProvider() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
