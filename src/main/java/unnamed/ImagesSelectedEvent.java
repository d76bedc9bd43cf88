/*
 * Keeps a copy of the list it is built with, so clearing the album's selection afterwards leaves
 * these images intact. A null list throws.
 */
package unnamed;

import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The images picked in the album, handed to the feedback form. */
public class ImagesSelectedEvent {
    public final ArrayList<QjImageInfoBean> images;

    public ImagesSelectedEvent(ArrayList<QjImageInfoBean> images) {
        this.images = new ArrayList<>(images);
    }
}
