package com.obsalia.xttz.view.coverflow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A CoverFlowAdapter implements the FancyCoverFlow cover flow items. Create
 * Cover Flow items by implementing {@link CoverFlowAdapter#getCoverFlowItem}
 * instead of {@link #getView}.
 */
// 每个Item的大小由getCoverFlowItem(position, recycleView, parent)返回的child的LayoutParams来确定
public abstract class CoverFlowAdapter extends BaseAdapter {

    /**
     * reusableView is the content view of a recycled wrapper, or null. The returned view must not
     * be null, and its LayoutParams become the wrapper's.
     */
    public abstract View getCoverFlowItem(int position, View reusableView,
                                          ViewGroup parent);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // parent must be a FancyCoverFlow, otherwise this cast throws ClassCastException.
        FancyCoverFlow coverFlow = (FancyCoverFlow) parent;

        View contentView = null;
        // 重用View和初始化reflectionView
        // Init the view flipper if needed
        FancyCoverFlowItemWrapper reuseableWrapper;
        // 重用itemview
        if (convertView != null) {
            // Recycled views are assumed to be wrappers created by this method.
            reuseableWrapper = (FancyCoverFlowItemWrapper) convertView;

            // The content view is taken out before removeAllViews so the subclass can reuse it,
            // and removal frees it to be added again.
            contentView = reuseableWrapper.getChildAt(0);

            // 清除重用的itemview的所有子组件,然后更改View的嵌套情况
            reuseableWrapper.removeAllViews();

        } else
            reuseableWrapper = new FancyCoverFlowItemWrapper(parent.getContext());

        // Let the adapter provide a View to show at this position
        View newCoverItem = getCoverFlowItem(position, contentView, parent);
        if (newCoverItem == null) {
            throw new NullPointerException(
                    "getCoverFlowItem() was expected to return a view, but null was returned.");
        }

        // 是否反射
        boolean reflectionEnabled = coverFlow.isReflectionEnabled();
        // Set on every bind, because a recycled wrapper may still hold the setting from an earlier
        // position.
        reuseableWrapper.setReflectionEnabled(reflectionEnabled);
        // Set reflection properties if enabled
        if (reflectionEnabled) {
            reuseableWrapper.setReflectionGap(coverFlow.getReflectionGap());
            reuseableWrapper.setReflectionRatio(coverFlow.getReflectionRatio());
        }
        // wrapper只有固定的一个子视图
        reuseableWrapper.addView(newCoverItem);
        // 包装视图的大小
        reuseableWrapper.setLayoutParams(newCoverItem.getLayoutParams());
        return reuseableWrapper;
    }
}
