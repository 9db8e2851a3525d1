package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The component scoped references' extensions of the module's web service imports.
 */
public interface ComponentScopedRefsExtensions extends EObject {
    /**
     * The package types these entries only as EObject, so callers must check their class.
     */
    EList getComponentScopedRefs();
}
