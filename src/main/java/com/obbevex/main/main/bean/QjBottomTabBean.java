/*
 * Describes one bottom navigation tab: its position, the fragment class it shows, its label, the
 * animation names for its selected and normal looks, and its icon resource.
 */
package com.obbevex.main.main.bean;

import java.util.Objects;

public class QjBottomTabBean {

    /**
     * 底部的索引
     */
    public int index;
    /**
     * 当前对应的Fragment
     */
    public Class currentFragment;
    /**
     * 底部tab显示的名字
     */
    public String tabName;
    /**
     * 被选中时teb效果
     */
    public String animationName;
    /**
     * 未选中时teb效果
     */
    public String normalAnimationName;
    /**
     * 底部Tab显示的图标
     */
    public int tabLogo;

    public QjBottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }

    @Override
    public boolean equals(Object o) {
        // Only tabName counts, so two tabs named the same are equal even with different index or
        // fragment.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QjBottomTabBean qjBottomTabBean = (QjBottomTabBean) o;
        return Objects.equals(tabName, qjBottomTabBean.tabName);
    }

    @Override
    public int hashCode() {
        // Hashes tabName alone to stay consistent with equals, so such tabs also collide as map or
        // set keys.
        return Objects.hash(tabName);
    }
}
