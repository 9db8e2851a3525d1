package com.ibm.bpe.customactivities.dma.model.util;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TAbstractInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TAtomicSQLSnippetSequence;
import com.ibm.bpe.customactivities.dma.model.TCleanupStatement;
import com.ibm.bpe.customactivities.dma.model.TColumn;
import com.ibm.bpe.customactivities.dma.model.TColumnDefinition;
import com.ibm.bpe.customactivities.dma.model.TData;
import com.ibm.bpe.customactivities.dma.model.TDataDefinitionStatement;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TDsJob;
import com.ibm.bpe.customactivities.dma.model.TDsJobParameter;
import com.ibm.bpe.customactivities.dma.model.TDsJobStatement;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationService;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceParameter;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceStatement;
import com.ibm.bpe.customactivities.dma.model.TMetadata;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TPreparationStatement;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSet;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetTarget;
import com.ibm.bpe.customactivities.dma.model.TRow;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSet;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetDataDefinitionStatements;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippet;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;
import com.ibm.bpe.customactivities.dma.model.TVariableAccess;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;

import java.util.List;

import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.WSDLElement;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 */
public class DmaSwitch {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

	/**
	 * The cached model package
	 */
	protected static DmaPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */

	public DmaSwitch() {
		// The package is cached in a static field that every instance shares. Each construction
		// writes the same singleton, so a repeated assignment does no harm.
		if (modelPackage == null) {
			modelPackage = DmaPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */

	public Object doSwitch(EObject theEObject) {
		// A null argument throws NullPointerException here, before any case method runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Classes that belong to this model package are dispatched by classifier ID. Any other
		// class climbs to its first supertype only, so later supertypes in the list are never
		// visited.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			// If a foreign class has no supertypes, the walk ends in defaultCase. Otherwise the
			// recursion continues until it reaches a class of this package or a root.
			return
					eSuperTypes.isEmpty() ?
							defaultCase(theEObject) :
							doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */

	protected Object doSwitch(int classifierID, EObject theEObject) {
		// The case numbers must match the classifier IDs that DmaPackage assigns. If the model is
		// regenerated and the IDs shift, a case casts to the wrong type and throws
		// ClassCastException.
		switch (classifierID) {
			case 0: {
				DocumentRoot documentRoot = (DocumentRoot) theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				TAbstractDataManagementActivity tAbstractDataManagementActivity =
						(TAbstractDataManagementActivity) theEObject;
				Object result = caseTAbstractDataManagementActivity(tAbstractDataManagementActivity);
				// Order runs from the most specific to the most general: the model's own supertype
				// first, then the WSDL extensibility element, then WSDLElement, then the
				// javax.wsdl interface. The first non-null result wins, so an override of a
				// general case only sees objects whose specific cases returned null.
				if (result == null)
					result = caseExtensibilityElement(tAbstractDataManagementActivity);
				if (result == null) result = caseWSDLElement(tAbstractDataManagementActivity);
				if (result == null)
					result = caseIExtensibilityElement(tAbstractDataManagementActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				TAbstractDeploymentDataSetup tAbstractDeploymentDataSetup =
						(TAbstractDeploymentDataSetup) theEObject;
				Object result = caseTAbstractDeploymentDataSetup(tAbstractDeploymentDataSetup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				TAbstractInstanceDataSetup tAbstractInstanceDataSetup =
						(TAbstractInstanceDataSetup) theEObject;
				Object result = caseTAbstractInstanceDataSetup(tAbstractInstanceDataSetup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				TAbstractStatement tAbstractStatement = (TAbstractStatement) theEObject;
				Object result = caseTAbstractStatement(tAbstractStatement);
				if (result == null) result = caseExtensibilityElement(tAbstractStatement);
				if (result == null) result = caseWSDLElement(tAbstractStatement);
				if (result == null) result = caseIExtensibilityElement(tAbstractStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				TAtomicSQLSnippetSequence tAtomicSQLSnippetSequence =
						(TAtomicSQLSnippetSequence) theEObject;
				Object result = caseTAtomicSQLSnippetSequence(tAtomicSQLSnippetSequence);
				// A subtype first tries its own case, then its abstract parent's case. An override
				// of caseTAbstractDataManagementActivity therefore covers every activity subtype
				// that leaves its own case null.
				if (result == null)
					result = caseTAbstractDataManagementActivity(tAtomicSQLSnippetSequence);
				if (result == null) result = caseExtensibilityElement(tAtomicSQLSnippetSequence);
				if (result == null) result = caseWSDLElement(tAtomicSQLSnippetSequence);
				if (result == null) result = caseIExtensibilityElement(tAtomicSQLSnippetSequence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				TCleanupStatement tCleanupStatement = (TCleanupStatement) theEObject;
				Object result = caseTCleanupStatement(tCleanupStatement);
				// Cleanup statements fall back to the data definition statement case, not to
				// caseTAbstractStatement. The two statement families share no case.
				if (result == null) result = caseTDataDefinitionStatement(tCleanupStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				TColumn tColumn = (TColumn) theEObject;
				Object result = caseTColumn(tColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				TColumnDefinition tColumnDefinition = (TColumnDefinition) theEObject;
				Object result = caseTColumnDefinition(tColumnDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				TData tData = (TData) theEObject;
				Object result = caseTData(tData);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				TDataDefinitionStatement tDataDefinitionStatement = (TDataDefinitionStatement) theEObject;
				Object result = caseTDataDefinitionStatement(tDataDefinitionStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				TDataSource tDataSource = (TDataSource) theEObject;
				Object result = caseTDataSource(tDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				TDeclarationEntry tDeclarationEntry = (TDeclarationEntry) theEObject;
				Object result = caseTDeclarationEntry(tDeclarationEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				TDeploymentDataSetup tDeploymentDataSetup = (TDeploymentDataSetup) theEObject;
				Object result = caseTDeploymentDataSetup(tDeploymentDataSetup);
				// Deployment setup reaches only its abstract parent and defaultCase. There is no
				// WSDL case in this chain.
				if (result == null) result = caseTAbstractDeploymentDataSetup(tDeploymentDataSetup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				TDmaFault tDmaFault = (TDmaFault) theEObject;
				Object result = caseTDmaFault(tDmaFault);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				TDsJob tDsJob = (TDsJob) theEObject;
				Object result = caseTDsJob(tDsJob);
				if (result == null) result = caseTAbstractDataManagementActivity(tDsJob);
				if (result == null) result = caseExtensibilityElement(tDsJob);
				if (result == null) result = caseWSDLElement(tDsJob);
				if (result == null) result = caseIExtensibilityElement(tDsJob);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				TDsJobParameter tDsJobParameter = (TDsJobParameter) theEObject;
				Object result = caseTDsJobParameter(tDsJobParameter);
				// Job parameters fall back to caseTVariableAccess and then through the same WSDL
				// chain that a plain TVariableAccess uses.
				if (result == null) result = caseTVariableAccess(tDsJobParameter);
				if (result == null) result = caseExtensibilityElement(tDsJobParameter);
				if (result == null) result = caseWSDLElement(tDsJobParameter);
				if (result == null) result = caseIExtensibilityElement(tDsJobParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				TDsJobStatement tDsJobStatement = (TDsJobStatement) theEObject;
				Object result = caseTDsJobStatement(tDsJobStatement);
				if (result == null) result = caseTAbstractStatement(tDsJobStatement);
				if (result == null) result = caseExtensibilityElement(tDsJobStatement);
				if (result == null) result = caseWSDLElement(tDsJobStatement);
				if (result == null) result = caseIExtensibilityElement(tDsJobStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				TInputSetReference tInputSetReference = (TInputSetReference) theEObject;
				Object result = caseTInputSetReference(tInputSetReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				TInstanceDataSetup tInstanceDataSetup = (TInstanceDataSetup) theEObject;
				Object result = caseTInstanceDataSetup(tInstanceDataSetup);
				if (result == null) result = caseTAbstractInstanceDataSetup(tInstanceDataSetup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				TInvokeInformationService tInvokeInformationService =
						(TInvokeInformationService) theEObject;
				Object result = caseTInvokeInformationService(tInvokeInformationService);
				if (result == null)
					result = caseTAbstractDataManagementActivity(tInvokeInformationService);
				if (result == null) result = caseExtensibilityElement(tInvokeInformationService);
				if (result == null) result = caseWSDLElement(tInvokeInformationService);
				if (result == null) result = caseIExtensibilityElement(tInvokeInformationService);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				TInvokeInformationServiceParameter tInvokeInformationServiceParameter =
						(TInvokeInformationServiceParameter) theEObject;
				Object result =
						caseTInvokeInformationServiceParameter(tInvokeInformationServiceParameter);
				if (result == null) result = caseTVariableAccess(tInvokeInformationServiceParameter);
				if (result == null)
					result = caseExtensibilityElement(tInvokeInformationServiceParameter);
				if (result == null) result = caseWSDLElement(tInvokeInformationServiceParameter);
				if (result == null)
					result = caseIExtensibilityElement(tInvokeInformationServiceParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				TInvokeInformationServiceStatement tInvokeInformationServiceStatement =
						(TInvokeInformationServiceStatement) theEObject;
				Object result =
						caseTInvokeInformationServiceStatement(tInvokeInformationServiceStatement);
				if (result == null) result = caseTAbstractStatement(tInvokeInformationServiceStatement);
				if (result == null)
					result = caseExtensibilityElement(tInvokeInformationServiceStatement);
				if (result == null) result = caseWSDLElement(tInvokeInformationServiceStatement);
				if (result == null)
					result = caseIExtensibilityElement(tInvokeInformationServiceStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				TMetadata tMetadata = (TMetadata) theEObject;
				Object result = caseTMetadata(tMetadata);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				TParameter tParameter = (TParameter) theEObject;
				Object result = caseTParameter(tParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				TPreparationStatement tPreparationStatement = (TPreparationStatement) theEObject;
				Object result = caseTPreparationStatement(tPreparationStatement);
				if (result == null) result = caseTDataDefinitionStatement(tPreparationStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				TProperty tProperty = (TProperty) theEObject;
				Object result = caseTProperty(tProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				TResultSetReference tResultSetReference = (TResultSetReference) theEObject;
				Object result = caseTResultSetReference(tResultSetReference);
				// Result set references go straight from their own case to the WSDL chain, with no
				// model supertype in between.
				if (result == null) result = caseExtensibilityElement(tResultSetReference);
				if (result == null) result = caseWSDLElement(tResultSetReference);
				if (result == null) result = caseIExtensibilityElement(tResultSetReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				TRetrieveSet tRetrieveSet = (TRetrieveSet) theEObject;
				Object result = caseTRetrieveSet(tRetrieveSet);
				if (result == null) result = caseTAbstractDataManagementActivity(tRetrieveSet);
				if (result == null) result = caseExtensibilityElement(tRetrieveSet);
				if (result == null) result = caseWSDLElement(tRetrieveSet);
				if (result == null) result = caseIExtensibilityElement(tRetrieveSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				TRetrieveSetSource tRetrieveSetSource = (TRetrieveSetSource) theEObject;
				Object result = caseTRetrieveSetSource(tRetrieveSetSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				TRetrieveSetStatement tRetrieveSetStatement = (TRetrieveSetStatement) theEObject;
				Object result = caseTRetrieveSetStatement(tRetrieveSetStatement);
				if (result == null) result = caseTAbstractStatement(tRetrieveSetStatement);
				if (result == null) result = caseExtensibilityElement(tRetrieveSetStatement);
				if (result == null) result = caseWSDLElement(tRetrieveSetStatement);
				if (result == null) result = caseIExtensibilityElement(tRetrieveSetStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				TRetrieveSetTarget tRetrieveSetTarget = (TRetrieveSetTarget) theEObject;
				Object result = caseTRetrieveSetTarget(tRetrieveSetTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				TRow tRow = (TRow) theEObject;
				Object result = caseTRow(tRow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				TSchemaName tSchemaName = (TSchemaName) theEObject;
				Object result = caseTSchemaName(tSchemaName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				TSet tSet = (TSet) theEObject;
				Object result = caseTSet(tSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				TSetAddress tSetAddress = (TSetAddress) theEObject;
				Object result = caseTSetAddress(tSetAddress);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				TSetDataDefinitionStatements tSetDataDefinitionStatements =
						(TSetDataDefinitionStatements) theEObject;
				Object result = caseTSetDataDefinitionStatements(tSetDataDefinitionStatements);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				TSetProperties tSetProperties = (TSetProperties) theEObject;
				Object result = caseTSetProperties(tSetProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				TSetReference tSetReference = (TSetReference) theEObject;
				Object result = caseTSetReference(tSetReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				TSetReferenceDataDefinitionEntry tSetReferenceDataDefinitionEntry =
						(TSetReferenceDataDefinitionEntry) theEObject;
				Object result =
						caseTSetReferenceDataDefinitionEntry(tSetReferenceDataDefinitionEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				TSqlBody tSqlBody = (TSqlBody) theEObject;
				Object result = caseTSqlBody(tSqlBody);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				TSqlFault tSqlFault = (TSqlFault) theEObject;
				Object result = caseTSqlFault(tSqlFault);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				TSqlSnippet tSqlSnippet = (TSqlSnippet) theEObject;
				Object result = caseTSqlSnippet(tSqlSnippet);
				if (result == null) result = caseTAbstractDataManagementActivity(tSqlSnippet);
				if (result == null) result = caseExtensibilityElement(tSqlSnippet);
				if (result == null) result = caseWSDLElement(tSqlSnippet);
				if (result == null) result = caseIExtensibilityElement(tSqlSnippet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				TSqlSnippetStatement tSqlSnippetStatement = (TSqlSnippetStatement) theEObject;
				Object result = caseTSqlSnippetStatement(tSqlSnippetStatement);
				if (result == null) result = caseTAbstractStatement(tSqlSnippetStatement);
				if (result == null) result = caseExtensibilityElement(tSqlSnippetStatement);
				if (result == null) result = caseWSDLElement(tSqlSnippetStatement);
				if (result == null) result = caseIExtensibilityElement(tSqlSnippetStatement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				TStatementDataDefinitionEntry tStatementDataDefinitionEntry =
						(TStatementDataDefinitionEntry) theEObject;
				Object result =
						caseTStatementDataDefinitionEntry(tStatementDataDefinitionEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				TTableName tTableName = (TTableName) theEObject;
				Object result = caseTTableName(tTableName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				TUseDataSource tUseDataSource = (TUseDataSource) theEObject;
				Object result = caseTUseDataSource(tUseDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				TVariableAccess tVariableAccess = (TVariableAccess) theEObject;
				Object result = caseTVariableAccess(tVariableAccess);
				if (result == null) result = caseExtensibilityElement(tVariableAccess);
				if (result == null) result = caseWSDLElement(tVariableAccess);
				if (result == null) result = caseIExtensibilityElement(tVariableAccess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				TVariableEntry tVariableEntry = (TVariableEntry) theEObject;
				Object result = caseTVariableEntry(tVariableEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID this switch does not list goes straight to defaultCase, with no case method
			// called.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseDocumentRoot(DocumentRoot object) {
		// Every case method returns null, so a bare DmaSwitch always yields null. Subclasses
		// override only the cases they need, and any non-null value stops the chain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TAbstract Data
	 * Management Activity</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TAbstract Data Management
	 *         Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTAbstractDataManagementActivity(TAbstractDataManagementActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TAbstract Deployment Data
	 * Setup</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TAbstract Deployment Data
	 *         Setup</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTAbstractDeploymentDataSetup(TAbstractDeploymentDataSetup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TAbstract Instance Data
	 * Setup</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TAbstract Instance Data
	 *         Setup</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTAbstractInstanceDataSetup(TAbstractInstanceDataSetup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TAbstract Statement</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TAbstract Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTAbstractStatement(TAbstractStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TAtomic SQL Snippet
	 * Sequence</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TAtomic SQL Snippet
	 *         Sequence</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTAtomicSQLSnippetSequence(TAtomicSQLSnippetSequence object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TCleanup Statement</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TCleanup Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTCleanupStatement(TCleanupStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TColumn</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TColumn</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTColumn(TColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TColumn Definition</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TColumn Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTColumnDefinition(TColumnDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TData</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TData</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTData(TData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TData Definition
	 * Statement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TData Definition
	 *         Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDataDefinitionStatement(TDataDefinitionStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TData Source</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TData Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDataSource(TDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDeclaration Entry</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDeclaration Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDeclarationEntry(TDeclarationEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDeployment Data
	 * Setup</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDeployment Data
	 *         Setup</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDeploymentDataSetup(TDeploymentDataSetup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDma Fault</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDma Fault</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDmaFault(TDmaFault object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDs Job</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDs Job</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDsJob(TDsJob object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDs Job Parameter</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDs Job Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDsJobParameter(TDsJobParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TDs Job Statement</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TDs Job Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTDsJobStatement(TDsJobStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TInput Set
	 * Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TInput Set
	 *         Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTInputSetReference(TInputSetReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TInstance Data
	 * Setup</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TInstance Data
	 *         Setup</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTInstanceDataSetup(TInstanceDataSetup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TInvoke Information
	 * Service</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TInvoke Information
	 *         Service</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTInvokeInformationService(TInvokeInformationService object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TInvoke Information
	 * Service Parameter</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TInvoke Information
	 *         Service Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTInvokeInformationServiceParameter(TInvokeInformationServiceParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TInvoke Information
	 * Service Statement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TInvoke Information
	 *         Service Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTInvokeInformationServiceStatement(TInvokeInformationServiceStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TMetadata</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TMetadata</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTMetadata(TMetadata object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TParameter</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TParameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTParameter(TParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TPreparation
	 * Statement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TPreparation
	 *         Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTPreparationStatement(TPreparationStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TProperty</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TProperty</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTProperty(TProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TResult Set
	 * Reference</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TResult Set
	 *         Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTResultSetReference(TResultSetReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TRetrieve Set</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TRetrieve Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTRetrieveSet(TRetrieveSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TRetrieve Set
	 * Source</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TRetrieve Set
	 *         Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTRetrieveSetSource(TRetrieveSetSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TRetrieve Set
	 * Statement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TRetrieve Set
	 *         Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTRetrieveSetStatement(TRetrieveSetStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TRetrieve Set
	 * Target</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TRetrieve Set
	 *         Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTRetrieveSetTarget(TRetrieveSetTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TRow</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TRow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTRow(TRow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSchema Name</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSchema Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSchemaName(TSchemaName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSet(TSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet Address</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet Address</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSetAddress(TSetAddress object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet Data Definition
	 * Statements</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet Data Definition
	 *         Statements</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSetDataDefinitionStatements(TSetDataDefinitionStatements object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet Properties</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSetProperties(TSetProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet Reference</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSetReference(TSetReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSet Reference Data
	 * Definition Entry</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSet Reference Data
	 *         Definition Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSetReferenceDataDefinitionEntry(TSetReferenceDataDefinitionEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSql Body</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSql Body</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSqlBody(TSqlBody object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSql Fault</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSql Fault</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSqlFault(TSqlFault object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSql Snippet</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSql Snippet</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSqlSnippet(TSqlSnippet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TSql Snippet
	 * Statement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TSql Snippet
	 *         Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTSqlSnippetStatement(TSqlSnippetStatement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TStatement Data
	 * Definition Entry</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TStatement Data
	 *         Definition Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTStatementDataDefinitionEntry(TStatementDataDefinitionEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TTable Name</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TTable Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTTableName(TTableName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TUse Data Source</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TUse Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTUseDataSource(TUseDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TVariable Access</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TVariable Access</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTVariableAccess(TVariableAccess object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TVariable Entry</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TVariable Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseTVariableEntry(TVariableEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>WSDL Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>WSDL Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseWSDLElement(WSDLElement object) {
		// This is reached only after the model cases and caseExtensibilityElement have all
		// returned null for the object.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IExtensibility
	 * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExtensibility
	 *         Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseIExtensibilityElement(ExtensibilityElement object) {
		// The name says IExtensibilityElement, but the parameter is the javax.wsdl interface. The
		// wst type is handled by caseExtensibilityElement below, and chains call that one first.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extensibility
	 * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extensibility
	 *         Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */

	public Object caseExtensibilityElement(org.eclipse.wst.wsdl.ExtensibilityElement object) {
		// The wst extensibility element type is written fully qualified because the simple name
		// ExtensibilityElement is already imported from javax.wsdl.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will
	 * terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */

	public Object defaultCase(EObject object) {
		// This is the last fallback in every chain. When it returns null, doSwitch returns null
		// for any object that no override handled.
		return null;
	}

} // DmaSwitch
