/*
 * Holds a PairFirst and a PairSecond in final fields set at construction.
 */
package unnamed;

public final class ObjectPair {

    public final PairFirst first;
    public final PairSecond second;

    public ObjectPair(PairFirst first, PairSecond second) {
        this.first = first;
        this.second = second;
    }
}
