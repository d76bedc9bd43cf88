/*
 * Listener contract through which a view component reports user actions, view events, denied
 * permissions and a setting's state.
 */
package unnamed

import android.view.View

interface ActionCallback3 {
    fun onDismiss()
    
    fun onConfirm()
    
    fun onViewClick(view : View?)
    
    fun onViewAttached(view : View?)
    
    fun onPermissionsDenied(permissions: List<String>)
    
    fun onSettingChanged(isOpen: Boolean)
    
}
