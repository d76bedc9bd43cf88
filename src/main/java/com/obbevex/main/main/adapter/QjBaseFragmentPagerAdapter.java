/*
 * Feeds a ViewPager2 with fragments built by reflection from a list of fragment classes, one page
 * per class. setList or appendList fill the class list, and createFragment turns a position into a
 * new instance through getItem and createItem. Each new instance is stored by position in a public
 * map so callers can reach it later. The first two pages are also handed to FirstPageLoader and
 * SecondPageLoader, and page 0 triggers the optional first-fragment listener.
 */
package com.obbevex.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FirstPageLoader;
import unnamed.ListUtils;
import unnamed.SecondPageLoader;

public class QjBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {

    /**
     * Page classes in display order, and the single source of getItemCount and getCount.
     */
    private final List<Class<Entity>> mList = new ArrayList<>();

    /**
     * Page ids that containsItem checks, filled from class hash codes when setList runs.
     */
    private final List<Long> pageIds = new ArrayList<>();

    private FirstFragmentLoadListener mOnFirstFragmentLoadFinish;

    public QjBaseFragmentPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItem builds a fresh instance on every call and records it in map.
        Entity f = getItem(position);

        // Only pages 0 and 1 get preloading, each through its own loader.
        if (position == 0) {
            FirstPageLoader.INSTANCE.preload(f);
        } else if (position == 1) {
            SecondPageLoader.getInstance().preload(f);
        }
        return f;
    }

    @Override
    public long getItemId(int position) {
        // 获取某预制fragment的唯一标识
        return mList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // 根据Id查询fragment是否在adapter中
        return pageIds.contains(itemId);
    }

    /**
     * 获取集合数量
     */
    public int getCount() {
        return mList.size();
    }

    /**
     * 根据下标添加
     */
    public void appendList(int i, Class<Entity> item) {
        // A null class is ignored, so nothing is inserted and no change is announced.
        if (item != null) {
            mList.add(i, item);
            notifyItemInserted(i);
        }
    }

    /**
     * 获取所有集合
     */
    public List<Class<Entity>> getList() {
        // Returns a copy, so callers changing it do not change the pages.
        return new ArrayList<>(mList);
    }

    /**
     * 清空并重写添加
     */
    @SafeVarargs
    public final void setList(Class<Entity>... es) {
        // Wraps the arguments as a list and goes through the list overload.
        setList(Arrays.asList(es));
    }

    /**
     * 清空并重写添加
     */
    public void setList(List<Class<Entity>> data) {
        mList.clear();
        if (!ListUtils.isEmpty(data)) {
            mList.addAll(data);
        }
        for (Class<Entity> obj : mList) {
            pageIds.add((long) obj.hashCode());
        }
        // Announces every page from 0 onward as newly inserted.
        notifyItemRangeInserted(0, mList.size());
    }

    /**
     * 添加所有集合
     */
    public void appendList(List<Class<Entity>> data) {
        if (!ListUtils.isEmpty(data)) {
            mList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int num) {
        mList.remove(num);
        notifyItemRemoved(num);
    }

    public Entity createItem(int position) {
        try {
            // Needs a public no-argument constructor; if it is missing, private or throws, the
            // stack trace is printed and null is returned.
            return mList.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }


    public Class getCurrentTab(int position) {
        // A position at or past the end gives null instead of an index exception.
        if (position < getCount()) {
            return mList.get(position);
        }
        return null;
    }

    /**
     * Instances keyed by page position, replaced whenever getItem builds that position again.
     */
    public Map<Integer, Entity> map = new LinkedHashMap<>();

    public AppBaseFragment getPrimaryItem(int position) {
        // The check is against how many positions have been stored: after pages 0 and 1 are built,
        // size is 2, so position 1 returns its fragment and position 2 returns null.
        if (position < map.size()) {
            return map.get(position);
        }
        return null;
    }
    /**
     * 获取单个对象
     */
    public Entity getItem(int position) {
        Entity obj = createItem(position);
        map.put(position, obj);
        // The listener hears only about the fragment built for page 0, each time that page is
        // built.
        if (position == 0) {
            if (mOnFirstFragmentLoadFinish != null)
                mOnFirstFragmentLoadFinish.onFirstFragmentLoad(obj);
        }

        return obj;
    }

    public void setOnFirstFragmentLoadFinish(FirstFragmentLoadListener callback) {
        mOnFirstFragmentLoadFinish = callback;
    }

    public interface FirstFragmentLoadListener {
        void onFirstFragmentLoad(AppBaseFragment fragment);

    }


}
