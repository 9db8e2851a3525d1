package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.common.util.EList;

/**
 * The dimensional model: its cubes.
 */
public interface DimensionalModelType extends NamedElementType {
    /**
     * The cubes this dimensional model holds; may be empty.
     */
    EList<CubeType> getCube();
}
