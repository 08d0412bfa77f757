/*
 * Shows one category of apps as a three-column grid. The fragment reads a type string from its
 * arguments, picks the matching LiveData of AppProtectViewModel and observes it with the matching
 * observer class. That observer pushes each list into the adapter and toggles the empty-state
 * texts. onCreateView must run before onViewCreated, because the binding it stores is what the
 * grid and every observer read. The view model is taken from the store given by
 * StoreOwnerProvider, so it is not owned by this fragment alone.
 */
package app.protect;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AppProtectAdapter;
import app.binding.FragmentAppListBinding;
import com.valledex.applock.data.model.AppProtect;
import app.firstentry.ActivityObserver;
import app.firstentry.FunctionFirstObserver;
import app.firstentry.IntFirstObserver;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bgstudio.applock.evnemex.R;

import java.util.ArrayList;
import java.util.List;

public final class AppProtectListFragment extends Fragment {

    public static final int initialPosition = 0;
    /**
     * Holds the layout inflated in onCreateView. Until then it is null, and every reader throws
     * through throwUninitializedPropertyAccessException.
     */
    public FragmentAppListBinding binding;
    /**
     * Created in onViewCreated with an empty list; the observers replace its data on each
     * emission.
     */
    public AppProtectAdapter adapter;
    /**
     * The lazy takes its store from StoreOwnerProvider and its creation extras and factory from
     * the hosting activity. The view model is built or fetched on the first getValue, and later
     * calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(AppProtectViewModel.class), new StoreOwnerProvider(this), new ExtrasProvider(this), new FactoryProvider(this));

    public final AppProtectViewModel getViewModel(){
        return (AppProtectViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAppListBinding binding1 = FragmentAppListBinding.inflate(inflater, container);
        // Stored before returning, so that onViewCreated and the observers can reach the recycler
        // view and the empty-state texts.
        binding = binding1;
        ConstraintLayout root = binding1.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppProtectViewModel appProtectViewModel = getViewModel();
        // The adapter starts empty and shows nothing until the chosen LiveData emits.
        ArrayList appProtectList = new ArrayList();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        adapter = new AppProtectAdapter(appProtectViewModel, appProtectList, context);
        FragmentAppListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        RecyclerView recyclerView = binding.recyclerView;
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        BaseBundle bundle = getArguments();
        // Without arguments no LiveData is observed and the grid stays empty.
        if (bundle != null) {
            // "type_app" is the key that Factory.newInstance writes.
            String fragmentType = bundle.getString("type_app");
            // The type is compared with localized string resources, so a caller must pass that
            // same text, e.g. newInstance(getString(R.string.all)). Each test is a separate if: a
            // type matching no resource observes nothing, and two resources with equal text would
            // both register.
            if (Intrinsics.areEqual(fragmentType, getString(R.string.all))) {
                LiveData<List<AppProtect>> data = getViewModel().allApps;
                // Observers are bound to the fragment's view lifecycle, so they stop firing
                // when the view is destroyed.
                Function1 observer = new AllAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new FunctionFirstObserver(observer, 16));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.hot))) {
                LiveData<List<AppProtect>> data = getViewModel().hotApps;
                Function1 observer = new HotAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new IntFirstObserver(16, observer));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.social))) {
                LiveData<List<AppProtect>> data = getViewModel().socialApps;
                Function1 observer= new SocialAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new ActivityObserver(16, observer));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.system))) {
                LiveData<List<AppProtect>> data = getViewModel().systemApps;
                Function1 observer= new SystemAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new FunctionFirstObserver(observer,17));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.payment))) {
                LiveData<List<AppProtect>> data = getViewModel().paymentApps;
                Function1 observer = new PaymentAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new IntFirstObserver(17, observer));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.player))) {
                LiveData<List<AppProtect>> data = getViewModel().playerApps;
                Function1 observer = new PlayerAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new ActivityObserver(17, observer));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.game))) {
                LiveData<List<AppProtect>> data = getViewModel().gameApps;
                Function1 observer = new GameAppsObserver(this);
                data.observe(getViewLifecycleOwner(), new FunctionFirstObserver(observer,18));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.unlocked))) {
                // The unlocked and locked lists use ProtectListUpdateHandler and
                // ProtectListVisibilityHandler instead of the per-category observer classes.
                LiveData<List<AppProtect>> data = getViewModel().unlockedApps;
                Function1 observer = new ProtectListUpdateHandler(this);
                data.observe(getViewLifecycleOwner(), new IntFirstObserver(18, observer));
            }
            if (Intrinsics.areEqual(fragmentType, getString(R.string.locked))){
                LiveData<List<AppProtect>> data = getViewModel().lockedApps;
                Function1 observer = new ProtectListVisibilityHandler(this);
                data.observe(getViewLifecycleOwner(), new ActivityObserver(18, observer));
            }
        }
    }

    public static final class Factory {
        /**
         * A null typeName is stored as is; areEqual against a resource string is then false, so no
         * list is observed.
         */
        public static AppProtectListFragment newInstance(String typeName) {
            AppProtectListFragment appProtectListFragment = new AppProtectListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type_app", typeName);
            appProtectListFragment.setArguments(bundle);
            return appProtectListFragment;
        }
    }
}
