// Stand-in for the BPM runtime's versioning context of business object types (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class VersioningContext {
    private static final ThreadLocal<VersioningContext> CURRENT = new ThreadLocal<VersioningContext>() {
        protected VersioningContext initialValue() { return new VersioningContext(); }
    };

    public static VersioningContext getThreadContext() { return CURRENT.get(); }

    /** Declared properties of a business object type, from -Dalrano.type.NAME=prop1,prop2; none when undeclared. */
    public String[] getTypeProperties(String typeName) {
        String props = System.getProperty("alrano.type." + typeName);
        return props == null || props.trim().length() == 0 ? new String[0] : props.trim().split("\\s*,\\s*");
    }
}
