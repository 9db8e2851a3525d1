package com.ibm.wbit.wiring.ui.properties.framework.emf;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Visited with each attribute and reference of a model class.
 */
public interface IEmfFeatureVisitor {

	void visitAttribute(EClass eClass, EAttribute attribute);

	/**
	 * EmfSingularFeatureVisitor visits every attribute of a class before any reference.
	 */
	void visitRelationship(EClass eClass, EReference reference);
}
