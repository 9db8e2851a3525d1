// Stand-in for the server's widget runtime (EMF helpers): the client class of a data object, and its check.
package com.ibm.odcb.jrender.misc;

import commonj.sdo.DataObject;

public class EMFHelper {

    public static String getEClassName(Object object) {
        return object instanceof DataObject && ((DataObject) object).getType() != null ? ((DataObject) object).getType().getName() : null;
    }

    /** A data object without a type cannot be copied to its server object. */
    public static void validateDataObject(DataObject object) {
        if (object == null || object.getType() == null) {
            throw new IllegalArgumentException("not a typed data object: " + object);
        }
    }
}
