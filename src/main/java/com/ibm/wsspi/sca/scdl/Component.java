/*
 * Declares a component model object that is both a Part of this package and the second Component
 * interface it extends. It links an interface set, a reference set, a service set, an
 * implementation, a document root and an aggregate. It also offers reference lookup, service
 * location and endpoint reference creation.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Collections;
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
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Component</b>, written from its Impl class and the package metadata.
 */
public interface Component extends Part, com.ibm.websphere.sca.scdl.Component {
    InterfaceSet getInterfaceSet();

    void setInterfaceSet(InterfaceSet newInterfaceSet);

    ReferenceSet getReferenceSet();

    void setReferenceSet(ReferenceSet newReferenceSet);

    Implementation getImplementation();

    void setImplementation(Implementation newImplementation);

    DocumentRoot getDocumentRoot();

    void setDocumentRoot(DocumentRoot newDocumentRoot);

    Aggregate getAggregate();

    void setAggregate(Aggregate newAggregate);

    ServiceSet getServiceSet();

    void setServiceSet(ServiceSet newServiceSet);

    /**
     * Ends in an underscore because getReference(String) is already declared with the other
     * package's Reference type, and Java cannot overload on return type alone.
     */
    Reference getReference_(String name);

    /**
     * locateService, like getService, comes in two forms: one takes a Reference object and the
     * other a reference name.
     */
    Object locateService(Reference reference);

    Object locateService(String referenceName);

    Object createEndpointReference(InterfaceType interfaceType);

    Object getService(Reference reference, Object endpointReference);

    Object getService(String dynamicReferenceName, Object endpointReference);

    com.ibm.websphere.sca.scdl.Reference getReference(String referenceName);

    List getReferences();

    List getInterfaceTypes();

    com.ibm.websphere.sca.scdl.InterfaceType getInterfaceType(String uri, String name);

}
