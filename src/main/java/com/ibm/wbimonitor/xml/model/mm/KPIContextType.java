package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A KPI context: its KPIs.
 */
public interface KPIContextType extends ContextType {
    /**
     * A live list; changes through it change this context.
     */
    EList<KPIType> getKpi();
}
