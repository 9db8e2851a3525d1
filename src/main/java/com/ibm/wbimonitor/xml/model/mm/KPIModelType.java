package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * The KPI model: its KPI contexts.
 */
public interface KPIModelType extends NamedElementType {
    /**
     * A live list; changes through it change this model.
     */
    EList<KPIContextType> getKpiContext();
}
