package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * The monitor details model: the top-level monitoring contexts.
 */
public interface MonitorDetailsModelType extends NamedElementType {
    /**
     * A live list; nested contexts are reached through each context's own list.
     */
    EList<MonitoringContextType> getMonitoringContext();
}
