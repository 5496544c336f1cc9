/*
 * Model source whose toContent builds a ModelContent from the drawable, the layer and this object,
 * which carries the animatable property given at construction.
 */
package unnamed;

public final class ContentFactory implements ContentModelSource {
    public final AnimatableProperty factory;

    public ContentFactory(String name, AnimatablePropertyValue factory) {
        this.factory = factory;
    }

    @Override
    public final DrawContent toContent(com.airbnb.lottie.b drawable, Composition composition, ModelLayer layer) {
        return new ModelContent(drawable, layer, this);
    }
}
