package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * A metric of a monitoring context: its maps, type and whether it is part of the instance's key.
 */
public interface MetricType extends NamedElementType {
    /**
     * A live list; changes through it change this metric.
     */
    EList<MapType> getMap();

    String getType();

    void setType(String value);

    boolean isIsPartOfKey();

    void setIsPartOfKey(boolean value);
}
