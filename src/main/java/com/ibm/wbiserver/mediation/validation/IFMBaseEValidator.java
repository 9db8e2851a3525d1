package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.ToLocation;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!-- end-user-doc
 * -->
 */
public class IFMBaseEValidator extends EObjectValidator {
	
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2005."; //$NON-NLS-1$
    
	/**
	 * The XML Type validator
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * @see org.eclipse.emf.ecore.util.EObjectValidator#getEPackage()
	 */
	protected EPackage getEPackage() {
		return InterfaceMediationPackage.eINSTANCE;
	}
	
	/**
	 * The cached validator instance
	 */
	public static final IFMBaseEValidator INSTANCE = new IFMBaseEValidator();

	/**
	 * Dispatches the specified object to the validate method for its
	 * classifier.
	 */
	protected boolean validate(int classifierID, Object value,
			DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
		case 0:
			return validateBoTransform((BoTransform) value, diagnostics,
					context);
		case 1:
			return validateDocumentRoot((DocumentRoot) value, diagnostics,
					context);
		case 2:
			return validateFromLocation((FromLocation) value, diagnostics,
					context);
		case 3:
			return validateInterfaceMediation((InterfaceMediation) value,
					diagnostics, context);
		case 4:
			return validateJavaSnippet((JavaSnippet) value, diagnostics,
					context);
		case 5:
			return validateOperationBinding((OperationBinding) value,
					diagnostics, context);
		case 6:
			return validateParameterBinding((ParameterBinding) value,
					diagnostics, context);
		case 7:
			return validateParameterMediation((ParameterMediation) value,
					diagnostics, context);
		case 8:
			return validatePassThru((PassThru) value, diagnostics, context);
		case 9:
			return validateSetValue((SetValue) value, diagnostics, context);
		case 10:
			return validateToLocation((ToLocation) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the DocumentRoot <code>documentRoot</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics,
				context);
	}

	/**
	 * Validates the FromLocation <code>fromLocation</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateFromLocation(FromLocation fromLocation,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(fromLocation, diagnostics,
				context);
	}

	/**
	 * Validates the InterfaceMediation <code>interfaceMediation</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateInterfaceMediation(
			InterfaceMediation interfaceMediation, DiagnosticChain diagnostics,
			Map context) {

		// verify that we have at least one OperationBinding
		if (interfaceMediation.getOperationBinding().size() <= 0) {
			String message = ValidationPlugin
					.getResourceString("ifm_no_operationbindings");
			diagnostics
					.add(new MediationValidationDiagnostic(
							message,
							Diagnostic.ERROR,
							interfaceMediation));

			return false; // without operationBindings the remaining
			// validation is skipped.
		}

		return validate_EveryDefaultConstraint(interfaceMediation, diagnostics,
				context);
	}

	/**
	 * Validates the OperationBinding <code>operationBinding</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateOperationBinding(OperationBinding operationBinding,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(operationBinding, diagnostics,
				context);
	}

	/**
	 * Validates the ParameterBinding <code>parameterBinding</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateParameterBinding(ParameterBinding parameterBinding,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(parameterBinding, diagnostics,
				context);
	}

	/**
	 * Validates the ParameterMediation <code>parameterMediation</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateParameterMediation(
			ParameterMediation parameterMediation,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(parameterMediation,
				diagnostics, context);
	}

	/**
	 * Validates the BoTransform <code>boTransform</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBoTransform(BoTransform boTransform,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(boTransform, diagnostics,
				context);
	}

	/**
	 * Validates the SetValue <code>setValue</code>. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateSetValue(SetValue setValue,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(setValue, diagnostics, context);
	}

	/**
	 * Validates the PassThru <code>passThru</code>. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePassThru(PassThru passThru,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(passThru, diagnostics, context);
	}

	/**
	 * Validates the JavaSnippet <code>javaSnippet</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateJavaSnippet(JavaSnippet javaSnippet,
			DiagnosticChain diagnostics, Map context) {
		if (javaSnippet.getJavaclass() == null
				|| javaSnippet.getJavaclass().equals("")) {
			String message = ValidationPlugin
					.getResourceString("ifm_javasnippet_noclass");
			diagnostics
					.add(new MediationValidationDiagnostic(
							message,
							Diagnostic.ERROR,
							javaSnippet));
			return false;
		}

		return validate_EveryDefaultConstraint(javaSnippet, diagnostics,
				context);
	}

	/**
	 * Validates the ToLocation <code>toLocation</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateToLocation(ToLocation toLocation,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(toLocation, diagnostics,
				context);
	}
}
