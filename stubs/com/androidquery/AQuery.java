/** Stand-in for android-query's AQuery (not served): the rich ad kit's adapter only holds one. */
package com.androidquery;

import android.content.Context;

public class AQuery {
    private final Context context;

    public AQuery(Context context) {
        this.context = context;
    }
}
