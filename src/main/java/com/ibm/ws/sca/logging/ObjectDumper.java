package com.ibm.ws.sca.logging;

import java.util.Arrays;

/**
 * Turns a traced object into text: the debug and entry dumpers give its string form, the ALL and
 * FFDC dumpers also its class and identity.
 */
public class ObjectDumper {

    /**
     * DEBUG and ENTRY give the same output, as do ALL and FFDC; they are still distinct instances.
     */
    public static final ObjectDumper DEBUG_DUMPER = new ObjectDumper(false);

    public static final ObjectDumper ENTRY_DUMPER = new ObjectDumper(false);

    public static final ObjectDumper ALL_DUMPER = new ObjectDumper(true);

    public static final ObjectDumper FFDC_DUMPER = new ObjectDumper(true);

    private final boolean full;

    protected ObjectDumper(boolean full) {
        this.full = full;
    }

    public String dump(Object o) {
        if (o == null)
            return "null";
        // Object arrays are printed element by element, nested ones included. Primitive arrays go
        // through String.valueOf.
        String text = o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o);
        if (!full)
            return text;
        // E.g. "java.lang.String@" + identity hash in hex + " abc".
        return o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o)) + " " + text;
    }
}
