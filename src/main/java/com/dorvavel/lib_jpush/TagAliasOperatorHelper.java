package com.dorvavel.lib_jpush;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets or deletes this device's JPush alias, so the platform can push to one store. Each request
 * is kept under its sequence number until remove(sequence).
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    private final SparseArray<TagAliasBean> actionCache = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void remove(int sequence) {
        actionCache.remove(sequence);
    }

    /**
     * Only alias requests are handled; ACTION_SET sets bean's alias, ACTION_DELETE deletes it.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                actionCache.put(sequence, tagAliasBean);
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                actionCache.put(sequence, tagAliasBean);
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    public static class TagAliasBean {
        int action;
        String alias;
        boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            this.isAliasAction = aliasAction;
        }
    }
}
