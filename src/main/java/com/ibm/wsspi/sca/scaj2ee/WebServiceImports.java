package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EObject;

/**
 * The deployment settings of a module's web service imports.
 */
public interface WebServiceImports extends EObject {
    /**
     * The bindings and extensions of the imports' references are separate parts and are set
     * independently.
     */
    ComponentScopedRefsBindings getComponentScopedRefsBindings();

    void setComponentScopedRefsBindings(ComponentScopedRefsBindings value);

    ComponentScopedRefsExtensions getComponentScopedRefsExtensions();

    void setComponentScopedRefsExtensions(ComponentScopedRefsExtensions value);
}
