/*
 * View lookups and casts for generated view bindings. Optional forms return null when the view is
 * absent, and required forms throw an IllegalStateException naming the view and the who text.
 * Every typed form ends in castView, which turns a wrong type into an IllegalStateException with
 * the ClassCastException as its cause. Most public methods are aliases. find, findTypedView,
 * findRequiredViewAs and castRequiredViewAsType all mean findRequiredViewAsType. findViewAs and
 * findViewAsType both mean the typed findView.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * View lookups of the ButterKnife *_ViewBinding classes: find a view by id in a source view, optionally required
 * (an IllegalStateException names the missing view) and cast to the field's type.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Falls back to the numeric id when the resource has no entry name, so building an error
     * message never throws.
     */
    private static String nameOf(View source, int id) {
        try {
            return source.getContext().getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return castView(source.findViewById(id), id, who, cls);
    }

    public static <T> T find(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return findView(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findView(source, id, who, cls);
    }

    public static <T> T findTypedView(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        // For an entry named title, the message reads "Required view 'title' with ID <id> for
        // <who> was not found."
        throw new IllegalStateException("Required view '" + nameOf(source, id) + "' with ID " + id
                + " for " + who + " was not found.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredViewAs(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Takes the view itself instead of searching for it, so its message carries only the numeric
     * id.
     */
    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return castView(view, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // A null view passes through as null, which is what lets the optional typed lookups return
        // null.
        if (view == null) {
            return null;
        }
        try {
            // Class.cast throws on a wrong type; the catch below rewraps it with the view's name
            // so the failing binding can be identified.
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + nameOf(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    public static <T> T cast(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }
}
