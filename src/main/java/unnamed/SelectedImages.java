/*
 * Holds one process-wide list of selected images with a cap that defaults to 4, matching images by
 * path rather than by object identity.
 */
package unnamed;

import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

public class SelectedImages {
     public static int maxCount = 4;
     public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();

     public static void setMaxCount(int maxCount) {
         SelectedImages.maxCount = maxCount;
     }

     public static int getMaxCount() {
         return maxCount;
     }

     public static boolean isFull() {
         CommonUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
         CommonUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedImages.size());
         CommonUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
         // Full once the count reaches the cap: 4 images with a cap of 4 is full, and lowering the
         // cap below the current count also reports full.
         return selectedImages.size() >= maxCount;
     }

     public static void clearImages() {
         // Replaces the list object, so any reference taken earlier keeps the old contents.
         selectedImages = new ArrayList<>();
     }

     public static int indexOfImage(QjImageInfoBean bean) {
         int index = 0;
         if (CommonUtils.isEmptyList(selectedImages)) {
             return index;
         }
         // No early exit, so with duplicate paths the last match wins; no match also yields 0, the
         // same as a match at the first position.
         for (int i = 0, len = selectedImages.size(); i < len; i++) {
             QjImageInfoBean anInfo = selectedImages.get(i);
             if (anInfo.path.equals(bean.path)) {
                 index = i;
             }
         }
         return index;
     }

     public static boolean containsImage(QjImageInfoBean bean) {
         boolean isDeleted = false;
         for (QjImageInfoBean anInfo : selectedImages) {
             if (anInfo.path.equals(bean.path)) {
                 isDeleted = true;
                 break;
             }
         }
         return isDeleted;
     }

     public static boolean removeImage(QjImageInfoBean bean) {
         boolean isDeleted = false;
         for (QjImageInfoBean anInfo : selectedImages) {
             if (anInfo.path.equals(bean.path)) {
                 isDeleted = true;
                 selectedImages.remove(anInfo);
                 // Leaving right after the removal keeps the for-each iterator from seeing the
                 // changed list, which would throw ConcurrentModificationException; only the first
                 // match is removed.
                 break;
             }
         }
         return isDeleted;
     }
 }
