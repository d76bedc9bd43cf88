package com.service.umpush

import com.alibaba.android.arouter.facade.template.IProvider

/** The app's side of the Umeng push receiver, found by its route. */
interface UmPushReceiverDelegate : IProvider
