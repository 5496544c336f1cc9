/*
 * Describes one named, indexed shape path in an animation model. It creates its drawable content
 * as a TrimmedPathContent, passing along the drawable, the layer and this item.
 */
package unnamed;

public final class ShapePathItem implements ContentModel {
    public final String name;
    public final int index;
    public final ShapeValue shapeType;
    public final boolean hidden;

    public ShapePathItem(String name, int index, ShapeValue shapeType, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeType = shapeType;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentModel
    public final Content createContent(com.airbnb.lottie.b drawable, Composition composition, BaseLayer baseLayer) {
        return new TrimmedPathContent(drawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // The text includes only name and index; shapeType and hidden are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
