package com.module.shopping.adapter

import android.view.View

/** Commodities of the home goods dialog for non-members: as for members, with the plain price. */
class QjHomeShoppingNonmemberAdapter(listener: View.OnClickListener? = null) :
    QjHomeShoppingMemberAdapter(listener, false)
