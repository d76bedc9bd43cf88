/*
 * Draws a model layer's shape list by wrapping it in one unnamed ShapeContentGroup and forwarding
 * key path lookup, bounds and drawing to that group. Drop shadow and blur settings come from this
 * layer when it has them and otherwise from the parent composite layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

// 内容层
public class ContainerLayer extends BaseLayer {
    public final ShapeContentGroup containerLayer;
    public final CompositeLayer parentLayer;

    public ContainerLayer(LottieDrawable ld, Layer2 layer, CompositeLayer parent,Layer composition) {
        super(ld, layer);
        this.parentLayer = parent;//合成layer
        FaceComposition painter = new FaceComposition("__container", layer.getShapes(), false);//无名shapeGroup
        containerLayer = new ShapeContentGroup(ld, this, painter,composition);
        // The group gets empty lists for both setContents arguments, so no outside content is
        // passed in.
        containerLayer.setContents(Collections.emptyList(),Collections.emptyList());
    }

    @Override
    public void resolveKeyPath(ViewNode keyPath, int depth, List<ViewNode> accumulator, ViewNode currentPartialKeyPath) {
        containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Content bounds are measured with this layer's boundsMatrix after the base bounds call.
        containerLayer.getBounds(outBounds, boundsMatrix, applyParents);//content包围盒bound
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        containerLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Nullable
    @Override
    public DropShadowSettings getDropShadowEffect() {
        DropShadowSettings effect = super.getDropShadowEffect();
        // Falls back to the parent only when this layer has no effect, so parentLayer must be
        // non-null in that case.
        return effect != null ? effect : parentLayer.getDropShadowEffect();
    }

    @Nullable
    @Override
    public BlurSettings getBlurEffect() {
        BlurSettings effect = super.getBlurEffect();
        return effect != null ? effect : parentLayer.getBlurEffect();
    }
}
