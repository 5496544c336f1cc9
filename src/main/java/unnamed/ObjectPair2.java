/*
 * Mutable pair whose equality and hash use both elements, with nulls allowed in either.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair2 {
    public Object first;
    public Object second;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ObjectPair2)) {
            return false;
        }
        ObjectPair2 pair = (ObjectPair2) o;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        // XOR of the element hashes with null counting as 0, so pairs (a, b) and (b, a) share a
        // hash without being equal.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
