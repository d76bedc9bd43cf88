package com.module.livinindex.bean

/** Answer of the life index detail request: one item per day. */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
