/*
 * Named point on a Part that carries Interfaces and interface qualifiers, looks up interface and
 * operation types, and hands out proxies; InterfaceSet extends it.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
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
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Port</b>, written from its Impl class and the package metadata.
 */
public interface Port extends EObject {
    String getName();

    void setName(String newName);

    /**
     * Qualifiers are exposed as this FeatureMap group and again as the List from
     * getInterfaceQualifiers.
     */
    FeatureMap getInterfaceQualifierGroup();

    List getInterfaces();

    List getInterfaceQualifiers();

    Part getPart();

    /**
     * Raw List; getInterfaceType_ selects an entry by URI and name.
     */
    List getInterfaceTypes();

    InterfaceType getInterfaceType_(String uri, String name);

    OperationType getOperationType_(String name);

    /**
     * Maps an InterfaceType to the Interface on this port.
     */
    Interface getInterface(InterfaceType interfaceType);

    /**
     * Proxies are returned as Object; the overloads take nothing, a header Map for a callback
     * proxy, or an endpoint reference.
     */
    Object getProxy();

    Object getCallbackProxy(Map headers);

    Object getProxy(Object endpointReference);

    /**
     * Takes the wanted InterfaceType and returns an InterfaceType from this port.
     */
    InterfaceType getCompatibleInterface(InterfaceType interfaceType);

}
