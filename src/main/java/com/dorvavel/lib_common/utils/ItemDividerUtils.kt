package com.dorvavel.lib_common.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object ItemDividerUtils {

    /** A line between the rows of a vertical list. */
    fun verticalDivider(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
}
