package com.ibm.wbiserver.migration.ics.utils;

/**
 * Names and namespaces of the migrated business objects and their graphs, and attribute paths.
 */
public class BOUtil {

    /**
     * The base has no trailing slash; getBONS adds it.
     */
    private static final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema"; //$NON-NLS-1$

    private BOUtil() {
    }

    /**
     * The business graph of a business object: Customer gives CustomerBG.
     */
    public static String getBGName(String boName) {
        return boName + "BG"; //$NON-NLS-1$
    }

    /**
     * The namespace of a business object: .../BOSchema/Customer.
     */
    public static String getBONS(String boName) {
        return BO_NS + "/" + boName; //$NON-NLS-1$
    }

    /**
     * The namespace of a business object's graph: .../BOSchema/Customer/CustomerBG.
     */
    public static String getBGNS(String boName) {
        return getBONS(boName) + "/" + getBGName(boName); //$NON-NLS-1$
    }

    /**
     * A qualified name: prefix:name, or the name alone without a prefix.
     */
    public static String getQName(String prefix, String name) {
        // An empty prefix is treated like a missing one.
        if (prefix == null || prefix.length() == 0) {
            return name;
        }
        return prefix + ":" + name; //$NON-NLS-1$
    }

    /**
     * Turns a repository attribute path (segments joined by '.', an index after the segment it
     * belongs to, as "Items.0.Name" or "Items[0].Name") into the migrated form: segments joined by
     * '/', an index joined to its segment by '.' ("Items.0/Name"). Null stays null.
     */
    public static String convertPath(String path) {
        if (path == null) {
            return null;
        }
        // A bracketed index is first rewritten to dot form, so both notations split alike:
        // "Items[0].Name" becomes "Items.0.Name", then [Items, 0, Name], and the result is
        // "Items.0/Name".
        String[] segments = path.replaceAll("\\[(\\d+)\\]", ".$1").split("\\."); //$NON-NLS-1$ //$NON-NLS-2$
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < segments.length; i++) {
            // Empty segments, from a leading dot or "..", are dropped.
            if (segments[i].length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                // A numeric segment joins with '.', any other with '/'. The first segment kept
                // gets no separator, even if it is numeric.
                sb.append(segments[i].matches("\\d+") ? '.' : '/'); //$NON-NLS-1$
            }
            sb.append(segments[i]);
        }
        return sb.toString();
    }
}
