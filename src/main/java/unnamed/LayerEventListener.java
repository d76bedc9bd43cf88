package unnamed;

/**
 * Listener contract for changes to content layers and content groups, combined with two inherited
 * callback contracts. Layer methods take a ContentLayer and shape methods take a ContentGroup,
 * mostly in parallel pairs covering visibility, size and transform. Implementers must supply every
 * method.
 */
public interface LayerEventListener extends CompositeTaskCallback, ContentListener {
    void onVisibilityChanged(ContentLayer ContentLayer, boolean visibleOnly);

    void onLayerSizeChanged(ContentLayer ContentLayer, int visibleAlone, int visibleOnly);

    void onShapeSizeChanged(ContentGroup ContentGroup, int visibleOnly, int transform);

    void onShapeOffsetChanged(ContentGroup ContentGroup, int visibleOnly, int oldMargins);

    /**
     * Carries a boolean, a float and three ints, in the same order as onShapeTransformed.
     */
    void onLayerTransformed(ContentLayer ContentLayer, boolean visibleOnly, float visibleAlone, int transform, int query, int visibleOld);

    void onShapeTransformed(ContentGroup ContentGroup, boolean visibleOnly, float visibleAlone, int transform, int query, int visibleOld);

    void onLayerProgress(ContentLayer ContentLayer, int transform, int oldMargins);

    void onShapeVisibilityChanged(ContentGroup ContentGroup, boolean visibleOnly);

}
