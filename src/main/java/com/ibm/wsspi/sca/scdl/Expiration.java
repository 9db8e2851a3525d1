package com.ibm.wsspi.sca.scdl;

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
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Expiration</b>, written from its Impl class and the package metadata.
 */
public interface Expiration extends ReferenceQualifier {
    /**
     * The value is a boxed Long, so it can be null, and unboxing a null throws
     * NullPointerException.
     */
    Long getValue();

    void setValue(Long newValue);

}
