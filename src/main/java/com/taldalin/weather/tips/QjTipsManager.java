/*
 * Keeps a list of pending tips and drives a single QjTipsTextView. addTips and removeTips pair
 * entries on level and show flag. showTips sorts the list and displays its head only when the
 * caller's level is the lowest one pending, and hanNextTips puts the head's text on the view
 * without showing it. setTipsTextView must be called first, since both display methods return
 * early while the view is null.
 */
package com.taldalin.weather.tips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QjTipsManager {

    private QjTipsTextView mTipsTextView = null;

    private final List<QjTipsEntity> mList = new ArrayList<>();

    /**
     * 放入提示list
     */
    public void addTips(QjTipsEntity tipsEntity) {
        if (mList == null) {
            return;
        }
        try {
            QjTipsEntity entity = null;
            // An entry with equal level and equal show flag counts as a duplicate, so the new tip
            // is not added; entity only marks that a match was found.
            for (QjTipsEntity tipsEntity1 : mList) {
                if (tipsEntity1 != null) {
                    if (tipsEntity1.level == tipsEntity.level) {
                        if (tipsEntity.show == tipsEntity1.show) {
                            entity = tipsEntity;
                            break;
                        }
                    }
                }
            }

            if (entity == null) {
                mList.add(tipsEntity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissTips(QjTipsTextView textView) {
        if (textView != null) {
            textView.dismiss();
        }
    }

    public boolean hanNextTips() {
        if (mList == null || mList.isEmpty()) {
            return false;
        }
        if (mTipsTextView == null) {
            return false;
        }
        // 显示list里的第一条
        QjTipsEntity tipsEntity = mList.get(0);
        if (tipsEntity == null) {
            return false;
        }
        mTipsTextView.setTips(tipsEntity);
        return true;
    }

    /**
     * 删除提示list
     */
    public boolean removeTips(QjTipsEntity tipsEntity) {
        QjTipsEntity remove = null;
        for (QjTipsEntity entity : mList) {
            if (entity != null) {
                if (entity.level == tipsEntity.level) {
                    // Matches on equal level but opposite show flag, so a tip added with show true
                    // is removed by passing the same level with show false; returns false when
                    // nothing matches.
                    if (tipsEntity.show != entity.show) {
                        remove = entity;
                        break;
                    }
                }
            }
        }

        if (remove == null) {
            return false;
        }
        return mList.remove(remove);
    }

    /**
     * 设置textView,只设置一个
     */
    public void setTipsTextView(QjTipsTextView tipsTextView) {
        this.mTipsTextView = tipsTextView;
    }

    /**
     * 显示一个提示
     */
    public void showTips(QjTipsEntity tipsEntity) {
        // 将list排序
        Collections.sort(mList);

        if (mList != null && mList.isEmpty()) {
            return;
        }
        QjTipsEntity entity = mList.get(0);
        if (entity == null) {
            return;
        }
        if (mTipsTextView == null) {
            return;
        }
        // Example: after sorting, levels 1 and 3 are pending; showTips with level 3 returns here,
        // and nothing is shown until the level 1 entry is removed.
        if (tipsEntity.level != entity.level) {
            return;
        }

        // 原则上只显示一个提示
        mTipsTextView.setTips(entity);
        mTipsTextView.show();
    }
}
