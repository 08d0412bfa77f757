/*
 * One page of the first-run pager. It shows a RecyclerView of apps from the activity-scoped
 * AppLockViewModel, using the LiveData chosen by the "position" argument. Each list it observes is
 * handed to the adapter, together with a lock-state updater that lockStateUpdater picks for the
 * same position. The host activity receives lock-state results only if it implements
 * LockStateListener, which onAttach checks.
 */
package com.valledex.applock.ui.component.firstentry.allapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.applock.ui.AppProtectAdapter;
import app.firstentry.ActivityObserver;
import app.firstentry.AppLockViewModel;
import app.firstentry.ListLockStateUpdater;
import app.firstentry.ListLockStateUpdaterB;
import app.firstentry.LockStateUpdater;

import com.valledex.applock.data.model.AppProtect;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One page of the first-run screen: the apps of one tab (EntryTab order) from the activity's view
 * model. After each list is shown, the tab's lock-state updater tells the activity whether every app
 * of the tab is locked.
 */
public final class AllAppFragment extends Fragment {
    public static int classInit;

    /** Told, per tab slot, whether every app in that tab is locked. */
    public interface LockStateListener {
        void setAllLocked(int slot, boolean allLocked);
    }

    /**
     * This stays null unless the host context implements LockStateListener.
     */
    public LockStateListener lockStateListener;

    /**
     * Created in onViewCreated; it is null before then.
     */
    public AppProtectAdapter adapter;

    /**
     * The position is kept in the arguments, so a recreated fragment shows the same tab. It must
     * index the lists array in onViewCreated.
     */
    public static AllAppFragment newInstance(int position) {
        AllAppFragment fragment = new AllAppFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LockStateListener) {
            lockStateListener = (LockStateListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole view is this RecyclerView, and onViewCreated casts it back to set the adapter.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every page shares one view model and its lists.
        AppLockViewModel viewModel = new ViewModelProvider(requireActivity()).get(AppLockViewModel.class);
        adapter = new AppProtectAdapter(viewModel, requireContext());
        ((RecyclerView) view).setAdapter(adapter);
        int position = requireArguments().getInt("position");
        // The array order maps positions to lists: 0 all, 1 games, 2 payment, 3 system, 4
        // messaging, 5 social, 6 media. A position outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        MutableLiveData<List<AppProtect>>[] lists = new MutableLiveData[]{viewModel.getAllAppsLive(),
                viewModel.getGameAppsLive(), viewModel.getPaymentAppsLive(), viewModel.getSystemAppsLive(),
                viewModel.getMessagingAppsLive(), viewModel.getSocialAppsLive(), viewModel.getMediaAppsLive()};
        // The updater is built from the list as observed, not from the copy given to the adapter.
        Function1<List<AppProtect>, Unit> show = list -> {
            // A copy: the view model republishes the same list object after changing it.
            adapter.submitList(new ArrayList<>(list), lockStateUpdater(position, list));
            return Unit.INSTANCE;
        };
        // Observing with the view's lifecycle stops updates once the view is destroyed, and stops
        // observers piling up when the view is recreated.
        lists[position].observe(getViewLifecycleOwner(), new ActivityObserver(1, show));
    }

    private Runnable lockStateUpdater(int position, List<AppProtect> list) {
        // Positions 0 to 5 pair three updater classes with 0 for the first three and 1 for the
        // next three. For example, position 4 gives ListLockStateUpdater with 1. Position 6, and
        // any other value, gives LockStateUpdater with 2.
        switch (position) {
            case 0:
                return new LockStateUpdater(this, list, 0);
            case 1:
                return new ListLockStateUpdater(this, list, 0);
            case 2:
                return new ListLockStateUpdaterB(this, list, 0);
            case 3:
                return new LockStateUpdater(this, list, 1);
            case 4:
                return new ListLockStateUpdater(this, list, 1);
            case 5:
                return new ListLockStateUpdaterB(this, list, 1);
            default:
                return new LockStateUpdater(this, list, 2);
        }
    }
}
