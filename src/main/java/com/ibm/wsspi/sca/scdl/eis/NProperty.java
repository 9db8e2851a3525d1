package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Properties of any name: each an element of the property's name holding its value (an AnyType).
 */
public interface NProperty extends EObject {
    /**
     * Wildcard feature: property names are not fixed by the model.
     */
    FeatureMap getAny();
}
