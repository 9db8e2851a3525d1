package com.ibm.wbit.wiring.ui.properties.framework;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Default implementation of a no-add contribution.
 * That is to say that it is not possible to "add" a new object
 * relative to the parent.
 */
public class StandardNoAddSCAUIContribution
    extends StandardSCAUIContribution {

    private final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Always false, whatever class is passed.
     */
    public boolean canAdd(EClass _eClass) {
        return false;
    }
    
    /**
     * Always false, whatever container is passed.
     */
    public boolean canAdd(EObject _eObject) {
        return false;
    }

}
