/*
 * Port that is also Describable and can belong to an Import, an Export or a Component; Import and
 * Export declare getInterfaceSet and setInterfaceSet typed to this interface.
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
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>InterfaceSet</b>, written from its Impl class and the package metadata.
 */
public interface InterfaceSet extends Port, Describable {
    /**
     * Redeclares getDescription and setDescription from Describable with identical signatures,
     * which changes nothing for callers.
     */
    String getDescription();

    void setDescription(String newDescription);

    Import getImport();

    void setImport(Import newImport);

    Export getExport();

    void setExport(Export newExport);

    Component getComponent();

    void setComponent(Component newComponent);

}
