/*
 * Part that exposes a service: besides the Part name and Displayable text it holds a target given
 * both as a String name and as a Port, a default flag, an owner as DocumentRoot or Aggregate, an
 * InterfaceSet and one ExportBinding.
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
 * The model object <b>Export</b>, written from its Impl class and the package metadata.
 */
public interface Export extends Part, Displayable {
    /**
     * Its setter, setTargetPort, is declared last in this interface rather than next to the
     * getter.
     */
    Port getTargetPort();

    String getTargetName();

    void setTargetName(String newTargetName);

    /**
     * Returns a Boolean object, so a caller that unboxes it must first handle null.
     */
    Boolean getDefault();

    void setDefault(Boolean newDefault);

    DocumentRoot getDocumentRoot();

    void setDocumentRoot(DocumentRoot newDocumentRoot);

    Aggregate getAggregate();

    void setAggregate(Aggregate newAggregate);

    InterfaceSet getInterfaceSet();

    void setInterfaceSet(InterfaceSet newInterfaceSet);

    /**
     * ExportBinding declares getExport and setExport typed to this interface, giving a two-way
     * link.
     */
    ExportBinding getBinding();

    void setBinding(ExportBinding newBinding);

    void setTargetPort(Port newTargetPort);

}
