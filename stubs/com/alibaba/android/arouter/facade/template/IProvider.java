// Stand-in for ARouter's IProvider: a service found by the router, created once, init(Context) called once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /**
     * This is an empty default here, while the library's init is abstract.
     */
    default void init(Context context) {
    }
}
