// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): visits the objects of a model.
package com.ibm.wbit.refactor.utils;

import org.eclipse.emf.ecore.EObject;

public interface EMFVisitor {

	/** @return whether the object's contents are visited too */
	boolean visit(EObject object);
}
