package com.ibm.ws.sca.deploy.builder.util;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Tells whether a model holds an object of a class (or of one of its subclasses): what a content
 * describer of the deploy plug-in asks of a file's model.
 */
public class ModelFinderEvaluator {

    private final EClass eClass;

    public ModelFinderEvaluator(EClass eClass) {
        this.eClass = eClass;
    }

    public EClass getEClass() {
        return eClass;
    }

    /** Whether the resource's contents hold an object of the class. */
    public boolean evaluate(Resource resource) {
        // Walks the whole content tree and stops at the first match. An empty resource gives
        // false.
        for (Iterator it = resource.getAllContents(); it.hasNext();) {
            // isSuperTypeOf is also true for the class itself, so an exact instance matches too.
            if (eClass.isSuperTypeOf(((EObject) it.next()).eClass())) {
                return true;
            }
        }
        return false;
    }
}
