package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An ICE program: its event handlers and macros, in order; its id, namespaces and version.
 */
public interface Ice extends EObject {
    /**
     * Handlers and macros in document order; getOnEvent and getMacro list each kind alone.
     */
    FeatureMap getGroup();

    EList<OnEvent> getOnEvent();

    EList<Macro> getMacro();

    String getId();

    void setId(String value);

    String getTargetNamespace();

    void setTargetNamespace(String value);

    String getVariableNamespace();

    void setVariableNamespace(String value);

    String getVersion();

    void setVersion(String value);
}
