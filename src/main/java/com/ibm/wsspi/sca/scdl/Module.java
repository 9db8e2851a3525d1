/*
 * Top-level Aggregate that is also Displayable: it holds required modules, a default Component,
 * name lookups for components, imports and exports, a URI-based target lookup, a class loader, a
 * service lookup, a short name and its module-and-library attributes.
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
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>Module</b>, written from its Impl class and the package metadata.
 */
public interface Module extends Aggregate, Displayable {
    /**
     * Redeclares the Displayable display-name and icon accessors with the same signatures.
     */
    String getDisplayName();

    void setDisplayName(String newDisplayName);

    Icon getIcon();

    void setIcon(Icon newIcon);

    DocumentRoot getDocumentRoot();

    void setDocumentRoot(DocumentRoot newDocumentRoot);

    /**
     * Raw EList, so callers cast each element.
     */
    EList getRequiredModules();

    Component getDefaultComponent();

    void setDefaultComponent(Component newDefaultComponent);

    /**
     * Lookup by name for each part kind: Component, Import and Export.
     */
    Component getComponent(String name);

    Import getImport(String name);

    Export getExport(String name);

    /**
     * Resolves a part from an EMF URI rather than a String name.
     */
    Part getTarget(org.eclipse.emf.common.util.URI uri);

    /**
     * Has both getter and setter, so the class loader can be set after construction.
     */
    ClassLoader getClassLoader();

    void setClassLoader(ClassLoader classLoader);

    /**
     * Returns Object, so callers cast the located service.
     */
    Object locateService(String name);

    /** @return the module's name as the process-center contribution name */
    String getShortName();

    /**
     * DocumentRoot.getModuleAndLibraryAttributes returns the same type.
     */
    ModuleAndLibraryAttributes getModuleAttributes();

    void setModuleAttributes(ModuleAndLibraryAttributes moduleAttributes);

}
