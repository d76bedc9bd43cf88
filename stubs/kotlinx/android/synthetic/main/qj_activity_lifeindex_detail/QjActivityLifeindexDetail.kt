// Stand-in for the views that the Kotlin Android Extensions plugin (kotlin-android-extensions, not served with
// Kotlin 2) would generate for layout qj_activity_lifeindex_detail: an activity's views by their layout ids.
package kotlinx.android.synthetic.main.qj_activity_lifeindex_detail

import android.app.Activity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taldalin.tianqi.R

/**
 * Looks views up on every access; the plugin's generated code caches them per activity.
 */
val Activity.commonTitleLayout: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!

val Activity.detailRecyclerView: ParentRecyclerView get() = findViewById<ParentRecyclerView>(R.id.detailRecyclerView)!!

val Activity.jkStatusView: StatusView get() = findViewById<StatusView>(R.id.jkStatusView)!!

val Activity.smart_refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!
