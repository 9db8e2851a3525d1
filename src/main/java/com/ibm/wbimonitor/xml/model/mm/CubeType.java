package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A cube over a monitoring context: its measures.
 */
public interface CubeType extends NamedElementType {
    /**
     * Names the monitoring context the cube draws its data from.
     */
    String getMonitoringContext();

    void setMonitoringContext(String value);

    /**
     * The cube's measures; an empty list means it has none.
     */
    EList<MeasureType> getMeasure();
}
