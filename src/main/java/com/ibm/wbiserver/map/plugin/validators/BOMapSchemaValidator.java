package com.ibm.wbiserver.map.plugin.validators;

import com.ibm.wbiserver.map.plugin.model.MapPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The schema validator of the map model (in no part): each object of a map meets the constraints its class declares
 * (the bounds of its features, its data values), as the map schema gives them.
 */
public class BOMapSchemaValidator extends EObjectValidator {

	public static final BOMapSchemaValidator INSTANCE = new BOMapSchemaValidator();

	protected EPackage getEPackage() {
		return MapPackage.eINSTANCE;
	}

	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// Values that are not EObjects pass; every EObject is checked only against the default
		// constraints, whatever its classifier id.
		return !(value instanceof EObject) || validate_EveryDefaultConstraint((EObject) value, diagnostics, context);
	}
}
