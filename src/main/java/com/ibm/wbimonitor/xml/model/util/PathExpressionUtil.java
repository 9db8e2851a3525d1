package com.ibm.wbimonitor.xml.model.util;

import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import org.eclipse.emf.ecore.EObject;

/**
 * Resolves the path expressions of the monitor model, by which its elements name each other: the
 * ids of an element and of its named containers below a context root, separated by '/'
 * ("Order/OrderPlaced" is the inbound event OrderPlaced of the monitoring context Order).
 */
public class PathExpressionUtil {

    private PathExpressionUtil() {
    }

    /** The element the path names below the root, or null. */
    public static EObject evaluatePathExpression(EObject root, String path) {
        if (root == null || path == null) {
            return null;
        }
        EObject current = root;
        // Empty steps from a leading, trailing or doubled '/' are skipped, so
        // "/Order//OrderPlaced/" names the same element as "Order/OrderPlaced". A blank path gives
        // the root itself.
        for (String id : path.trim().split("/")) { //$NON-NLS-1$
            // Only the whole path is trimmed, so a step with spaces around it matches no id.
            if (id.length() == 0) {
                continue;
            }
            current = child(current, id);
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    /** The named element of the id among the contents of the object, at any depth of unnamed contents. */
    private static EObject child(EObject parent, String id) {
        // The search is depth-first in content order, and the first match wins. Named elements are
        // not searched below, so each step matches only at the next named level.
        for (EObject o : parent.eContents()) {
            if (o instanceof NamedElementType) {
                if (id.equals(((NamedElementType) o).getId())) {
                    return o;
                }
            } else {
                EObject found = child(o, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
