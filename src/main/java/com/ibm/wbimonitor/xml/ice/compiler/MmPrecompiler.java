package com.ibm.wbimonitor.xml.ice.compiler;

import com.ibm.wbimonitor.xml.model.mm.DimensionalModelType;
import com.ibm.wbimonitor.xml.model.mm.KPIModelType;
import com.ibm.wbimonitor.xml.model.mm.MonitorDetailsModelType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import org.eclipse.emf.ecore.EObject;

/**
 * What the compiler works out of a monitor model before it compiles it: the paths by which its
 * elements are named.
 */
public class MmPrecompiler {

    private MmPrecompiler() {
    }

    /**
     * The path of the element: its id and the ids of its named containers below the monitor's
     * models, outermost first, separated by the given character ("Order/Amount" with '/').
     */
    public static String getPathForModelElement(NamedElementType element, char separator) {
        // String.valueOf turns a null id into "null", where the StringBuilder constructor would
        // throw.
        StringBuilder path = new StringBuilder(String.valueOf(element.getId()));
        for (EObject o = element.eContainer(); o != null; o = o.eContainer()) {
            if (o instanceof MonitorType || o instanceof MonitorDetailsModelType || o instanceof KPIModelType
                    || o instanceof DimensionalModelType) {
                // Stops at the first of the four model types, so their ids and the monitor's never
                // appear. An element outside them is prefixed up to the root.
                break;
            }
            if (o instanceof NamedElementType) {
                // Containers that are not named elements add neither an id nor a separator.
                path.insert(0, ((NamedElementType) o).getId() + separator);
            }
        }
        return path.toString();
    }
}
