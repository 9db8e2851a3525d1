/*
 * Declares a named implementation that holds components, exports, imports and dynamic imports as
 * lists, gives access to its Module, and can look up a Part by name.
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Aggregate</b>, written from its Impl class and the package metadata.
 */
public interface Aggregate extends Implementation {
    String getName();

    void setName(String newName);

    /**
     * These lists are untyped EList, so the element types come from the model rather than from the
     * Java signature.
     */
    EList getComponents();

    EList getExports();

    EList getImports();

    EList getDynamicImports();

    Part getTarget(String name);

    Module getModule();

}
