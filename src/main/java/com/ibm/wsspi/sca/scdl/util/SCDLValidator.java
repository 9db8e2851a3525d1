package com.ibm.wsspi.sca.scdl.util;

import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Expiration;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;
import com.ibm.wsspi.sca.scdl.SecurityPermission;
import com.ibm.wsspi.sca.scdl.Service;
import com.ibm.wsspi.sca.scdl.ServiceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.wsspi.sca.scdl.SCDLPackage
 * @generated
 */
public class SCDLValidator extends EObjectValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * The shared validator instance.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final SCDLValidator INSTANCE = new SCDLValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of
	 * diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.wsspi.sca.scdl"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional
	 * hand written constants.
	 * 
	 * 
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * The cached base package validator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public SCDLValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected EPackage getEPackage() {
		return SCDLPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
		case 0:
			return validateReference((Reference) value, diagnostics, context);
		case 1:
			return validateWire((Wire) value, diagnostics, context);
		case 2:
			return validateImport((Import) value, diagnostics, context);
		case 3:
			return validateExport((Export) value, diagnostics, context);
		case 4:
			return validateImplementation((Implementation) value, diagnostics, context);
		case 5:
			return validateBinding((Binding) value, diagnostics, context);
		case 6:
			return validateInterface((Interface) value, diagnostics, context);
		case 7:
			return validateOperation((Operation) value, diagnostics, context);
		case 8:
			return validateQualifier((Qualifier) value, diagnostics, context);
		case 9:
			return validateModule((Module) value, diagnostics, context);
		case 10:
			return validateDisplayable((Displayable) value, diagnostics, context);
		case 11:
			return validateDescribable((Describable) value, diagnostics, context);
		case 12:
			return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
		case 13:
			return validateExportBinding((ExportBinding) value, diagnostics, context);
		case 14:
			return validateIcon((Icon) value, diagnostics, context);
		case 15:
			return validateImplementationQualifier((ImplementationQualifier) value, diagnostics, context);
		case 16:
			return validateImportBinding((ImportBinding) value, diagnostics, context);
		case 17:
			return validateInterfaceQualifier((InterfaceQualifier) value, diagnostics, context);
		case 18:
			return validateInterfaceSet((InterfaceSet) value, diagnostics, context);
		case 19:
			return validateReferenceQualifier((ReferenceQualifier) value, diagnostics, context);
		case 20:
			return validateSecurityIdentity((SecurityIdentity) value, diagnostics, context);
		case 21:
			return validateSecurityPermission((SecurityPermission) value, diagnostics, context);
		case 22:
			return validateTransaction((Transaction) value, diagnostics, context);
		case 23:
			return validateReferenceSet((ReferenceSet) value, diagnostics, context);
		case 24:
			return validateBus((Bus) value, diagnostics, context);
		case 25:
			return validateAggregate((Aggregate) value, diagnostics, context);
		case 26:
			return validatePort((Port) value, diagnostics, context);
		case 27:
			return validateServiceSet((ServiceSet) value, diagnostics, context);
		case 28:
			return validateExpiration((Expiration) value, diagnostics, context);
		case 29:
			return validateReliability((Reliability) value, diagnostics, context);
		case 30:
			return validateRequestExpiration((RequestExpiration) value, diagnostics, context);
		case 31:
			return validateResponseExpiration((ResponseExpiration) value, diagnostics, context);
		case 32:
			return validateSCAImportBinding((SCAImportBinding) value, diagnostics, context);
		case 33:
			return validateInterfaceType((InterfaceType) value, diagnostics, context);
		case 34:
			return validateOperationType((OperationType) value, diagnostics, context);
		case 35:
			return validateService((Service) value, diagnostics, context);
		case 36:
			return validatePart((Part) value, diagnostics, context);
		case 37:
			return validateComponent((Component) value, diagnostics, context);
		case 38:
			return validateJoinActivitySession((JoinActivitySession) value, diagnostics, context);
		case 39:
			return validateActivitySession((ActivitySession) value, diagnostics, context);
		case 40:
			return validateSuspendTransaction((SuspendTransaction) value, diagnostics, context);
		case 41:
			return validateJoinTransaction((JoinTransaction) value, diagnostics, context);
		case 42:
			return validateSuspendActivitySession((SuspendActivitySession) value, diagnostics, context);
		case 43:
			return validateIInterfaceType((com.ibm.websphere.sca.scdl.InterfaceType) value, diagnostics, context);
		case 44:
			return validateIOperationType((com.ibm.websphere.sca.scdl.OperationType) value, diagnostics, context);
		case 45:
			return validateIReference((com.ibm.websphere.sca.scdl.Reference) value, diagnostics, context);
		case 46:
			return validateIComponent((com.ibm.websphere.sca.scdl.Component) value, diagnostics, context);
		case 47:
			return validateDeliverAsyncAt((DeliverAsyncAt) value, diagnostics, context);
		case 48:
			return validateBindingQualifier((BindingQualifier) value, diagnostics, context);
		case 49:
			return validateIsTargetSCA((IsTargetSCA) value, diagnostics, context);
		case 50:
			return validateTransactionAttribute(value, diagnostics, context);
		case 51:
			return validateInteractionStyle(value, diagnostics, context);
		case 52:
			return validateReliabilityAttribute(value, diagnostics, context);
		case 53:
			return validateActivitySessionAttribute(value, diagnostics, context);
		case 54:
			return validateLocalTransactionBoundaryAttribute(value, diagnostics, context);
		case 55:
			return validateDeliverAsyncAtAttribute(value, diagnostics, context);
		case 56:
			return validateMultiplicity((String) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the XXX constraint of '<em>Component</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateComponent(Component component, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(component, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Join Activity Session</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateJoinActivitySession(JoinActivitySession joinActivitySession, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(joinActivitySession, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Activity Session</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateActivitySession(ActivitySession activitySession, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(activitySession, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Suspend Transaction</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateSuspendTransaction(SuspendTransaction suspendTransaction, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(suspendTransaction, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Join Transaction</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateJoinTransaction(JoinTransaction joinTransaction, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(joinTransaction, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Suspend Activity Session</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateSuspendActivitySession(SuspendActivitySession suspendActivitySession, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(suspendActivitySession, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>IInterface Type</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIInterfaceType(com.ibm.websphere.sca.scdl.InterfaceType iInterfaceType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>IOperation Type</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIOperationType(com.ibm.websphere.sca.scdl.OperationType iOperationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>IReference</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIReference(com.ibm.websphere.sca.scdl.Reference iReference, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>IComponent</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIComponent(com.ibm.websphere.sca.scdl.Component iComponent, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Deliver Async At</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateDeliverAsyncAt(DeliverAsyncAt deliverAsyncAt, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(deliverAsyncAt, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Binding Qualifier</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateBindingQualifier(BindingQualifier bindingQualifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(bindingQualifier, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Is Target SCA</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIsTargetSCA(IsTargetSCA isTargetSCA, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(isTargetSCA, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Reference</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateReference(Reference reference, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(reference, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Wire</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateWire(Wire wire, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(wire, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Import</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateImport(Import import_, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(import_, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Export</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateExport(Export export, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(export, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Implementation</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateImplementation(Implementation implementation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(implementation, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Binding</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateBinding(Binding binding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(binding, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Interface</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateInterface(Interface interface_, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(interface_, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Operation</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateOperation(Operation operation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(operation, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Qualifier</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateQualifier(Qualifier qualifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(qualifier, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Module</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateModule(Module module, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(module, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Displayable</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateDisplayable(Displayable displayable, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(displayable, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Describable</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateDescribable(Describable describable, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(describable, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Document Root</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Export Binding</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateExportBinding(ExportBinding exportBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(exportBinding, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Icon</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateIcon(Icon icon, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(icon, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Implementation Qualifier</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateImplementationQualifier(ImplementationQualifier implementationQualifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(implementationQualifier, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Import Binding</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateImportBinding(ImportBinding importBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(importBinding, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Interface Qualifier</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateInterfaceQualifier(InterfaceQualifier interfaceQualifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(interfaceQualifier, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Interface Set</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateInterfaceSet(InterfaceSet interfaceSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(interfaceSet, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Reference Qualifier</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateReferenceQualifier(ReferenceQualifier referenceQualifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(referenceQualifier, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Security Identity</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateSecurityIdentity(SecurityIdentity securityIdentity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(securityIdentity, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Security Permission</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateSecurityPermission(SecurityPermission securityPermission, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(securityPermission, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Transaction</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateTransaction(Transaction transaction, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(transaction, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Reference Set</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateReferenceSet(ReferenceSet referenceSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(referenceSet, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Bus</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateBus(Bus bus, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(bus, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Aggregate</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateAggregate(Aggregate aggregate, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(aggregate, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Port</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validatePort(Port port, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(port, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Service Set</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateServiceSet(ServiceSet serviceSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(serviceSet, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Expiration</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateExpiration(Expiration expiration, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expiration, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Reliability</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateReliability(Reliability reliability, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(reliability, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Request Expiration</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateRequestExpiration(RequestExpiration requestExpiration, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(requestExpiration, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Response Expiration</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateResponseExpiration(ResponseExpiration responseExpiration, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(responseExpiration, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>SCA Import Binding</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateSCAImportBinding(SCAImportBinding scaImportBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scaImportBinding, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Interface Type</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateInterfaceType(InterfaceType interfaceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(interfaceType, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Operation Type</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateOperationType(OperationType operationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(operationType, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Service</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateService(Service service, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(service, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Part</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validatePart(Part part, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(part, diagnostics, context);
	}

	/**
	 * Validates the XXX constraint of '<em>Transaction Attribute</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateTransactionAttribute(Object transactionAttribute, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Interaction Style</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateInteractionStyle(Object interactionStyle, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Reliability Attribute</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateReliabilityAttribute(Object reliabilityAttribute, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Activity Session Attribute</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateActivitySessionAttribute(Object activitySessionAttribute, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Local Transaction Boundary Attribute</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateLocalTransactionBoundaryAttribute(Object localTransactionBoundaryAttribute, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Deliver Async At Attribute</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateDeliverAsyncAtAttribute(Object deliverAsyncAtAttribute, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the XXX constraint of '<em>Multiplicity</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateMultiplicity(String multiplicity, DiagnosticChain diagnostics, Map context) {
		return validateMultiplicity_Enumeration(multiplicity, diagnostics, context);
	}

	/**
	 * The permitted values of the '<em>Multiplicity</em>' enumeration.
	 * 
	 * 
	 * @generated
	 */
	public static final Collection MULTIPLICITY__ENUMERATION__VALUES = wrapEnumerationValues(new Object[] {"1..1", //$NON-NLS-1$
			"0..n"}); //$NON-NLS-1$

	/**
	 * Validates the Enumeration constraint of '<em>Multiplicity</em>'.
	 * 
	 * 
	 * @generated
	 */
	public boolean validateMultiplicity_Enumeration(String multiplicity, DiagnosticChain diagnostics, Map context) {
		boolean result = MULTIPLICITY__ENUMERATION__VALUES.contains(multiplicity);
		if (!result && diagnostics != null) {
			reportEnumerationViolation(SCDLPackage.eINSTANCE.getMultiplicity(), multiplicity, MULTIPLICITY__ENUMERATION__VALUES, diagnostics, context);
		}
		return result;
	}

}
