/*
 * Part that consumes a service; like Export it carries Displayable text, an owner as DocumentRoot
 * or Aggregate and an InterfaceSet, but binds through ImportBinding and adds an isTargetSCA query.
 */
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
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Import</b>, written from its Impl class and the package metadata.
 */
public interface Import extends Part, Displayable {
    DocumentRoot getDocumentRoot();

    void setDocumentRoot(DocumentRoot newDocumentRoot);

    /**
     * The matching getAggregate is declared further down.
     */
    void setAggregate(Aggregate newAggregate);

    InterfaceSet getInterfaceSet();

    void setInterfaceSet(InterfaceSet newInterfaceSet);

    ImportBinding getBinding();

    void setBinding(ImportBinding newBinding);

    Aggregate getAggregate();

    /**
     * Primitive boolean, unlike the Boolean value of IsTargetSCA; ImportBinding declares the same
     * method.
     */
    boolean isTargetSCA();

}
