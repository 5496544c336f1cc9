/*
 * Abstract animated property whose constructor passes a list of models to its superclass.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedModel extends AnimatedProperty {

    public ListBackedModel(List models) {
        super(models);
    }
}
