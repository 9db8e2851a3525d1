// Stand-in for the server's context propagation: values carried with the current thread's work.
package com.ibm.wsspi.session;

import com.ibm.ws.session.WBIActivityNotActiveException;
import com.ibm.ws.session.WBIReservedKeyException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ContextPropogation {
    public static final ContextPropogation INSTANCE = new ContextPropogation();

    private final ThreadLocal values = new ThreadLocal() {
        protected Object initialValue() { return new HashMap(); }
    };

    public Serializable get(String key) throws WBIActivityNotActiveException {
        return (Serializable) ((Map) values.get()).get(key);
    }

    public void set(String key, Serializable value) throws WBIReservedKeyException, WBIActivityNotActiveException {
        if (key == null) throw new WBIReservedKeyException(null);
        ((Map) values.get()).put(key, value);
    }
}
