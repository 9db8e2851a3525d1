// Stand-in for the installer framework's StringUtils.
package com.ibm.ws.install.ni.framework.utils;

import java.util.Collection;
import java.util.Iterator;

public class StringUtils {

    public static String[] getCollectionAsStringArray(Collection items) {
        String[] result = new String[items.size()];
        int i = 0;
        for (Iterator it = items.iterator(); it.hasNext();) {
            result[i++] = it.next().toString();
        }
        return result;
    }
}
