/*
 * Describes an interface type by name and URI, with an optional Java instance class, a list of
 * OperationTypes, lookup by operation name, a compatibility check against another InterfaceType
 * and a location URI; it also extends a same-named interface from another package.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>InterfaceType</b>, written from its Impl class and the package metadata.
 */
public interface InterfaceType extends EObject, com.ibm.websphere.sca.scdl.InterfaceType {
    String getName();

    void setName(String newName);

    /**
     * The URI here is a String, while getLocationURI returns the EMF URI type spelled out in full.
     */
    String getURI();

    void setURI(String newURI);

    Class getInstanceClass();

    void setInstanceClass(Class newInstanceClass);

    EList getOperationTypes();

    /**
     * Same signature as Port.getOperationType_, so an operation type can be looked up by name from
     * either.
     */
    OperationType getOperationType_(String name);

    /**
     * OperationType declares a matching isCompatible that compares operation types.
     */
    boolean isCompatible(InterfaceType targetInterfaceType);

    org.eclipse.emf.common.util.URI getLocationURI();

}
