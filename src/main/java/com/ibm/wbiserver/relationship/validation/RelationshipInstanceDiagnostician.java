package com.ibm.wbiserver.relationship.validation;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * The diagnostician of a relationship instance (in no part): each object of the instance tree, from the relationship
 * instance down to its role instances and key attribute values, is validated by one relationship instance validator,
 * which keeps the relationship it found for the objects below it.
 */
public class RelationshipInstanceDiagnostician extends Diagnostician {

	/**
	 * One validator serves every object validated, so what it keeps from the relationship at the
	 * top reaches the objects below it.
	 */
	private final RelationshipInstanceEValidator instanceValidator = new RelationshipInstanceEValidator();

	public RelationshipInstanceDiagnostician(EValidator.Registry registry) {
		super(registry);
	}

	/** Each object is validated by the one instance validator, whichever validator the registry holds. */
	protected boolean doValidate(EValidator eValidator, EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map context) {
		return instanceValidator.validate(eClass, eObject, diagnostics, context);
	}
}
