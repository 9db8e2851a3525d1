/*
 * Named, Describable member of an Interface that holds its own interface qualifiers, as a
 * FeatureMap group and as a List, plus its OperationType.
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
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Operation</b>, written from its Impl class and the package metadata.
 */
public interface Operation extends Describable {
    String getName();

    void setName(String newName);

    /**
     * Qualifiers appear both in this FeatureMap group and in getInterfaceQualifiers.
     */
    FeatureMap getInterfaceQualifierGroup();

    Interface getInterface();

    void setInterface(Interface newInterface);

    List getInterfaceQualifiers();

    /**
     * The setter precedes its getter in the declaration order.
     */
    void setOperationType(OperationType newOperationType);

    OperationType getOperationType();

}
