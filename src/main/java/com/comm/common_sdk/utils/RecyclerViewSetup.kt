package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list that lays out [preloadSize] extra pixels ahead, in [orientation] (RecyclerView.HORIZONTAL / VERTICAL). */
fun RecyclerView.setupList(preloadSize: Int, orientation: Int): LinearLayoutManager =
    preloadLinearLayout(preloadSize, orientation)

/** The same list set-up under the name the 24-hour index card uses. */
fun RecyclerView.horizontalLinearLayout(preloadSize: Int, orientation: Int): LinearLayoutManager =
    preloadLinearLayout(preloadSize, orientation)

/** A grid of [spanCount] columns. */
fun RecyclerView.setupGrid(spanCount: Int): GridLayoutManager = gridLayout(spanCount)

/** A grid of [spanCount] columns whose items keep their size. */
fun RecyclerView.fixedGridLayout(spanCount: Int): GridLayoutManager = gridLayout(spanCount, hasFixedSize = true)

/** A vertical list (the add-city search results). */
fun RecyclerView.setupLayout(): LinearLayoutManager = verticalLinearLayout()

/** A vertical list (the city popups). */
fun RecyclerView.initRecyclerView(): LinearLayoutManager = verticalLinearLayout()
