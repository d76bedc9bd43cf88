package unnamed

import android.content.Context
import com.jalriria.component.regular.bean.OsDialogBean

/** Asks for a permission: the explanation dialog whose positive button starts the request. */
class PermissionRequestDialog(context: Context, dialogBean: OsDialogBean?) : ProtocolBigImageDialog(context, dialogBean)
