/*
 * Process-wide static registries, shared by every caller. They hold maps for routes, groups,
 * services and providers, plus interceptors in a list and in a tree map that rejects duplicate
 * priorities.
 */
package unnamed;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ARouterWarehouse {

    public static final HashMap routes = new HashMap();
    public static final HashMap groups = new HashMap();
    public static final HashMap services = new HashMap();
    public static final HashMap providers = new HashMap();
    public static final UniqueKeyTreeMap interceptorsByPriority = new UniqueKeyTreeMap("More than one interceptors use same priority [%s]");
    public static final ArrayList interceptorList = new ArrayList();

}
