package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

/** Last notice after a permission was refused (points to the settings). */
class NoticeDialog(context: Context, dialogBean: OsDialogBean?) : ProtocolBigImageDialog(context, dialogBean)
