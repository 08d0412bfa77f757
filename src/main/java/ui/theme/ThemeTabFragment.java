/*
 * Shows one category's themes in a three-column grid, reading the list from the ThemeViewModel
 * shared through the activity. The adapter is built once, with filter mode fixed from the list as
 * it is at that moment. The observer then submits this category's themes each time the list
 * changes. requireArguments throws if the fragment was created without arguments.
 */
package ui.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.ThemeAdapter;

import com.valledex.applock.data.model.CategoryTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * One category's themes (argument "category_theme") in a grid. Outside the first category a theme
 * must be unlocked unless the first category holds it too (ThemeAdapter's filter mode).
 */
public final class ThemeTabFragment extends Fragment {
    public static final int INITIAL_TAB = 0;

    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String category = requireArguments().getString("category_theme");
        ThemeViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);
        List<CategoryTheme> categories = viewModel.categories.getValue();
        // Filter mode is off when the list is null or empty, or when its first category is this
        // one. With categories A and B, the tab for B gets true and the tab for A gets false.
        boolean filterMode = categories != null && !categories.isEmpty()
                && !categories.get(0).getCategory().equals(category);
        ThemeAdapter adapter = new ThemeAdapter(viewModel, requireContext(), filterMode);
        recyclerView.setAdapter(adapter);
        viewModel.categories.observe(getViewLifecycleOwner(), list -> {
            for (CategoryTheme it : list) {
                if (it.getCategory().equals(category)) {
                    // A copy of the category's themes is submitted. If no category matches,
                    // nothing is submitted and the grid keeps its earlier items. If two categories
                    // share the name, the later one is submitted last.
                    adapter.submitList(new ArrayList<>(it.getData()));
                }
            }
        });
    }
}
