/*
 * Always empty: created with capacity 0 and never filled here.
 */
package unnamed;

import java.util.HashMap;

/**
 * Layout ids of the webtbs module by root tag: it has no layouts.
 */
public abstract class WebTbsLayoutIdMap {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
