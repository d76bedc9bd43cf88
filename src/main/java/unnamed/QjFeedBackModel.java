/*
 * Adds nothing to BaseModel; the constructor only hands the repository manager on to it.
 */
package unnamed;

import com.jess.arms.mvp.BaseModel;

/** The feedback page's model: the repository its presenter's requests go through. */
public class QjFeedBackModel extends BaseModel {
    public QjFeedBackModel(ServiceProvider repositoryManager) {
        super(repositoryManager);
    }
}
