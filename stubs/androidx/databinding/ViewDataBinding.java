// Stand-in for the androidx.databinding runtime's ViewDataBinding (the runtime is not served): the base of the
// generated *Binding/*BindingImpl classes. Views are found without the layout compiler's tags:
// - index 0 is the root view (unless an id is listed for index 0);
// - a view whose tag is "binding_N" fills index N; a view whose id is in the class's id table fills its index;
// - included layouts (IncludedLayouts): inside the view that holds them, the children that fill no index,
//   in layout order, become the bindings of the listed layouts and fill the remaining empty indexes in order.
// Rebinding runs executePendingBindings() on the main thread; LiveData fields are observed with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

    private final View mRoot;
    private final LiveDataObserver[] mLiveDataObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mUnbound;
    /**
     * Rebinds even while the root is detached; the library waits until the root is attached to the
     * window.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * The binding component is ignored; the library keeps it and throws for a non-null argument
     * that is not a DataBindingComponent.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveDataObservers = new LiveDataObserver[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs directly, with no guard against reentry and no containing binding to hand the work to,
     * both of which the library has.
     */
    public void executePendingBindings() {
        if (mUnbound) {
            return;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executePendingBindings();
        }
    }

    /**
     * Posts to the main Handler whatever the lifecycle state; the library drops the request while
     * the owner is below STARTED and uses a Choreographer frame callback.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataObserver observer : mLiveDataObservers) {
            if (observer != null) {
                observer.observe();
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Returns true also when null replaces null; the library returns false there.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataObserver old = mLiveDataObservers[localFieldId];
        if (old != null && old.liveData == observable) {
            return false;
        }
        if (old != null) {
            old.stop();
            mLiveDataObservers[localFieldId] = null;
        }
        if (observable != null) {
            LiveDataObserver observer = new LiveDataObserver(localFieldId, observable);
            mLiveDataObservers[localFieldId] = observer;
            observer.observe();
        }
        return true;
    }

    /** an included layout's binding: it rebinds through executeBindingsOn() from this one */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    /** nothing in the app listens to a binding's own properties: nobody to tell */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void unbind() {
        mUnbound = true;
        for (LiveDataObserver observer : mLiveDataObservers) {
            if (observer != null) {
                observer.stop();
            }
        }
        MAIN.removeCallbacks(mRebindRunnable);
    }

    /**
     * Kept in a weak map keyed by view rather than in the view tag the library sets, so the view's
     * own tag is untouched.
     */
    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            ROOTS.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOTS.get(view);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(root, layoutId,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Set<Integer> idIndexes = new HashSet<>();
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                idIndexes.add(viewsWithIds.valueAt(i));
            }
        }
        if (numBindings > 0 && !idIndexes.contains(0)) {
            bindings[0] = root;
        }
        Set<View> skipped = new HashSet<>();
        mapViews(root, bindings, includes, viewsWithIds, skipped);
        if (includes != null) {
            for (int p = 0; p < includes.layoutIds.length; p++) {
                int[] layouts = includes.layoutIds[p];
                if (layouts == null || !(bindings[p] instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup holder = (ViewGroup) bindings[p];
                int next = 0;
                for (int c = 0; c < holder.getChildCount() && next < layouts.length; c++) {
                    View child = holder.getChildAt(c);
                    if (!skipped.contains(child)) {
                        continue;
                    }
                    int[] slots = includes.indexes[p];
                    // Listed indexes are used only when there is one for each included layout;
                    // otherwise each include takes the first empty index after 0, and once none is
                    // left the holder's remaining includes stay unbound.
                    int slot = slots != null && slots.length == layouts.length ? slots[next] : firstEmpty(bindings);
                    if (slot < 0) {
                        break;
                    }
                    bindings[slot] = DataBindingUtil.bind(child, layouts[next++], bindingComponent);
                }
            }
        }
        return bindings;
    }

    /**
     * Unlike the one-root form, index 0 is not preset to a root and includes are never bound, so
     * included layouts under several roots stay empty.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Set<View> skipped = new HashSet<>();
        for (View root : roots) {
            mapViews(root, bindings, includes, viewsWithIds, skipped);
        }
        return bindings;
    }

    private static int firstEmpty(Object[] bindings) {
        for (int i = 1; i < bindings.length; i++) {
            if (bindings[i] == null) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOf(View view, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                return Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            return viewsWithIds.get(view.getId(), -1);
        }
        return -1;
    }

    /** fills bindings from tags and ids; the children of a view holding includes that fill nothing are skipped */
    private static void mapViews(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
                                 Set<View> skipped) {
        int index = indexOf(view, viewsWithIds);
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        int self = -1;
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] == view) {
                self = i;
                break;
            }
        }
        boolean holdsIncludes = includes != null && self >= 0 && self < includes.layoutIds.length
                && includes.layoutIds[self] != null;
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (holdsIncludes && indexOf(child, viewsWithIds) < 0) {
                skipped.add(child);
                continue;
            }
            mapViews(child, bindings, includes, viewsWithIds, skipped);
        }
    }

    /** the layouts included in a binding's views: for the view at index i, the layout ids it includes */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private final class LiveDataObserver implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        private boolean observing;

        LiveDataObserver(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            if (mLifecycleOwner == null) {
                return;
            }
            if (observing) {
                liveData.removeObserver(this);
            }
            ((LiveData<Object>) liveData).observe(mLifecycleOwner, this);
            observing = true;
        }

        void stop() {
            if (observing) {
                liveData.removeObserver(this);
                observing = false;
            }
        }

        @Override
        public void onChanged(Object value) {
            // A value delivered while observe() registers also triggers a rebind; the library
            // ignores changes during registration.
            if (!mUnbound && onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }
}
