/*
 * Answers calls on a dynamic proxy for a protocol-negotiation callback, choosing a branch by
 * method name, return type and argument count. The handler keeps its own protocol list and records
 * outcomes in its public fields: selected holds the chosen or reported protocol, and unsupported
 * is set by a void unsupported() call. A call that matches none of the handled shapes is invoked
 * reflectively on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnInvocationHandler implements InvocationHandler {
    /**
     * Protocol names in preference order; element 0 is chosen when nothing offered matches.
     */
    public final List protocols;
    public String selected;
    public boolean unsupported;

    public AlpnInvocationHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        Class returnType = method.getReturnType();
        Object[] callArgs = args;
        // A no-argument call can arrive with null args, so an empty array is put in its place to
        // let the length checks below work.
        if (args == null) {
            callArgs = Util.EMPTY_ARRAY;
        }

        if (methodName.equals("supports") && Boolean.TYPE == returnType) {
            return true;
        } else {
            if (methodName.equals("unsupported") && Void.TYPE == returnType) {
                this.unsupported = true;
                return null;
            } else if (methodName.equals("protocols") && callArgs.length == 0) {
                return this.protocols;
            } else {
                if (!methodName.equals("selectProtocol") && !methodName.equals("select")) {
                    if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && callArgs.length == 1) {
                        this.selected = (String)callArgs[0];
                        return null;
                    } else {
                        return method.invoke(this, callArgs);
                    }
                }

                if (String.class == returnType && callArgs.length == 1) {
                    Object offered = callArgs[0];
                    if (offered instanceof List) {
                        List offeredProtocols = (List)offered;
                        int count = offeredProtocols.size();

                        // Walks the offered list in the peer's order and takes the first entry
                        // this handler also lists: offered [h2, http/1.1] against own [http/1.1]
                        // gives http/1.1.
                        for(int index = 0; index < count; ++index) {
                            String protocol = (String)offeredProtocols.get(index);
                            if (this.protocols.contains(protocol)) {
                                this.selected = protocol;
                                return protocol;
                            }
                        }

                        // With no overlap the first own protocol is chosen anyway, so offered
                        // [spdy/3] against own [h2, http/1.1] gives h2; an empty own list makes
                        // get(0) throw.
                        this.selected = (String)this.protocols.get(0);
                        return this.selected;
                    }
                }

                // A select call whose return type is not String, or whose single argument is not a
                // List, is invoked on the handler like any other unhandled method.
                return method.invoke(this, callArgs);
            }
        }
    }
}
