package com.ibm.wsspi.sca.scdl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Bus</b>, written from its Impl class and the package metadata.
 */
public interface Bus extends Aggregate {
    /**
     * A value kept apart from the name that Bus inherits from Aggregate.
     */
    String getSIBusName();

    void setSIBusName(String siBusName);

    /** The component of that name on the bus (a started module stands on it as a component whose implementation is the module), or null. */
    Component getComponent(String name);

    /** The service of the export of a module on the bus. */
    Object locateService(String moduleName, String exportName);

}
