/*
 * Declares the accessors of a reference in the SCDL model. It holds a description and a
 * multiplicity as strings, a settable link to the ReferenceSet that holds it, its wires, and its
 * qualifiers, which it offers both as a list and as a feature map group.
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
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Reference</b>, written from its Impl class and the package metadata.
 */
public interface Reference extends Port, Describable, com.ibm.websphere.sca.scdl.Reference {
    String getDescription();

    void setDescription(String newDescription);

    String getMultiplicity();

    void setMultiplicity(String newMultiplicity);

    /**
     * The qualifiers are also offered through this feature map group, next to the plain list that
     * getReferenceQualifiers returns.
     */
    FeatureMap getReferenceQualifierGroup();

    ReferenceSet getReferenceSet();

    void setReferenceSet(ReferenceSet newReferenceSet);

    List getWires();

    List getReferenceQualifiers();

    /**
     * Selects among the qualifiers by model class, so callers pass an EClass rather than a Java
     * type or an index.
     */
    ReferenceQualifier getReferenceQualifier(EClass referenceQualifierClass);

}
