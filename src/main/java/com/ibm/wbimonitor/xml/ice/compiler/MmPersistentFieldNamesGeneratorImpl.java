package com.ibm.wbimonitor.xml.ice.compiler;

import com.ibm.wbimonitor.xml.model.mm.MonitorDetailsModelType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import org.eclipse.emf.ecore.EObject;

/**
 * Names what the ICE program keeps of a monitor model: a monitoring context's instances are
 * documents whose root element is the context's persistent name (the monitor's, the monitor details
 * model's and the contexts' ids, outermost first, separated by dots), a metric's or counter's value
 * is the child element of its id.
 */
public class MmPersistentFieldNamesGeneratorImpl {

    /**
     * One shared instance. The constructor is protected, so only subclasses can make others.
     */
    public static final MmPersistentFieldNamesGeneratorImpl INSTANCE = new MmPersistentFieldNamesGeneratorImpl();

    protected MmPersistentFieldNamesGeneratorImpl() {
    }

    /** The root element name of the context's instances, e.g. "OrderMonitor.OrderMonitorMDM.Order". */
    public String getInstanceName(MonitoringContextType context) {
        StringBuilder name = new StringBuilder(context.getId());
        // Walks to the root, prefixing every monitoring context, the monitor details model and the
        // monitor. Other containers are skipped, but the walk continues past them.
        for (EObject o = context.eContainer(); o != null; o = o.eContainer()) {
            if (o instanceof MonitoringContextType || o instanceof MonitorDetailsModelType || o instanceof MonitorType) {
                // A null id is inserted as "null.".
                name.insert(0, ((NamedElementType) o).getId() + "."); //$NON-NLS-1$
            }
        }
        return name.toString();
    }

    /** The element name of the field of a metric or counter. */
    public String getFieldName(NamedElementType element) {
        // The bare id, unqualified: fields are distinct only as far as ids are distinct within a
        // context.
        return element.getId();
    }
}
