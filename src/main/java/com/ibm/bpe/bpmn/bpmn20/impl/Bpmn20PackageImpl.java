/*
 * Builds the Ecore description of the BPMN 2.0 model in fixed phases. init makes or reuses the
 * single instance, creates every classifier, completes it and freezes it, then registers it under
 * its namespace URI. createPackageContents gives each class its features with explicit feature
 * IDs. initializePackageContents then sets supertypes, names, types, bounds and flags, adds enum
 * literals and ends with the XML annotations. The getters return classes and features as these
 * phases left them. A feature getter reads a fixed position in its class's own feature list, so
 * its cast and index depend on the order of the create calls.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The BPMN 2.0 model package: builds the classes, features and enumerations of the model. The feature
 * order of each class follows the feature IDs that the Impl classes switch on (supertypes first, mixins
 * after the first supertype); substitution groups are feature maps tied to their members by extended
 * metadata, so that a list such as Process.getFlowElement() is a view of its group.
 */
public class Bpmn20PackageImpl extends EPackageImpl implements Bpmn20Package {

	/**
	 * One slot per modelled class. Each slot is null until createPackageContents fills it, and its
	 * getter returns the slot unchecked, so a call before that phase returns null.
	 */
	private EClass activityEClass = null;
	private EClass extensibleElementEClass = null;
	private EClass extensibilityElementEClass = null;
	private EClass extensibilityAttributeEClass = null;
	private EClass unknownExtensibilityElementEClass = null;
	private EClass unknownExtensibilityAttributeEClass = null;
	private EClass documentRootEClass = null;
	private EClass artifactEClass = null;
	private EClass adHocSubProcessEClass = null;
	private EClass bPMNElementEClass = null;
	private EClass assignmentEClass = null;
	private EClass associationEClass = null;
	private EClass auditingEClass = null;
	private EClass baseElementEClass = null;
	private EClass baseElementWithMixedContentEClass = null;
	private EClass boundaryEventEClass = null;
	private EClass businessRuleTaskEClass = null;
	private EClass callableElementEClass = null;
	private EClass callActivityEClass = null;
	private EClass callChoreographyEClass = null;
	private EClass callConversationEClass = null;
	private EClass cancelEventDefinitionEClass = null;
	private EClass catchEventEClass = null;
	private EClass categoryEClass = null;
	private EClass categoryValueEClass = null;
	private EClass choreographyEClass = null;
	private EClass choreographyActivityEClass = null;
	private EClass choreographyTaskEClass = null;
	private EClass collaborationEClass = null;
	private EClass compensateEventDefinitionEClass = null;
	private EClass complexBehaviorDefinitionEClass = null;
	private EClass complexGatewayEClass = null;
	private EClass conditionalEventDefinitionEClass = null;
	private EClass conversationEClass = null;
	private EClass conversationAssociationEClass = null;
	private EClass conversationLinkEClass = null;
	private EClass conversationNodeEClass = null;
	private EClass correlationKeyEClass = null;
	private EClass correlationPropertyEClass = null;
	private EClass correlationPropertyBindingEClass = null;
	private EClass correlationPropertyRetrievalExpressionEClass = null;
	private EClass correlationSubscriptionEClass = null;
	private EClass dataAssociationEClass = null;
	private EClass dataInputEClass = null;
	private EClass dataInputAssociationEClass = null;
	private EClass dataObjectEClass = null;
	private EClass dataObjectReferenceEClass = null;
	private EClass dataOutputEClass = null;
	private EClass dataOutputAssociationEClass = null;
	private EClass dataStateEClass = null;
	private EClass dataStoreEClass = null;
	private EClass dataStoreReferenceEClass = null;
	private EClass definitionsEClass = null;
	private EClass documentationEClass = null;
	private EClass endEventEClass = null;
	private EClass endPointEClass = null;
	private EClass errorEClass = null;
	private EClass errorEventDefinitionEClass = null;
	private EClass escalationEClass = null;
	private EClass escalationEventDefinitionEClass = null;
	private EClass elementWithDocumentationEClass = null;
	private EClass eventBasedGatewayEClass = null;
	private EClass elementWithIDEClass = null;
	private EClass exclusiveGatewayEClass = null;
	private EClass expressionEClass = null;
	private EClass extensionEClass = null;
	private EClass extensionElementsEClass = null;
	private EClass elementWithIsCollectionEClass = null;
	private EClass elementWithNameEClass = null;
	private EClass formalExpressionEClass = null;
	private EClass gatewayEClass = null;
	private EClass globalBusinessRuleTaskEClass = null;
	private EClass globalChoreographyTaskEClass = null;
	private EClass globalConversationEClass = null;
	private EClass globalManualTaskEClass = null;
	private EClass globalScriptTaskEClass = null;
	private EClass globalTaskEClass = null;
	private EClass globalUserTaskEClass = null;
	private EClass groupEClass = null;
	private EClass humanPerformerEClass = null;
	private EClass implicitThrowEventEClass = null;
	private EClass importEClass = null;
	private EClass inclusiveGatewayEClass = null;
	private EClass inputOutputBindingEClass = null;
	private EClass inputOutputSpecificationEClass = null;
	private EClass inputSetEClass = null;
	private EClass interfaceEClass = null;
	private EClass intermediateCatchEventEClass = null;
	private EClass intermediateThrowEventEClass = null;
	private EClass itemDefinitionEClass = null;
	private EClass laneEClass = null;
	private EClass laneSetEClass = null;
	private EClass linkEventDefinitionEClass = null;
	private EClass eventEClass = null;
	private EClass manualTaskEClass = null;
	private EClass messageEClass = null;
	private EClass messageEventDefinitionEClass = null;
	private EClass messageFlowEClass = null;
	private EClass messageFlowAssociationEClass = null;
	private EClass monitoringEClass = null;
	private EClass multiInstanceLoopCharacteristicsEClass = null;
	private EClass operationEClass = null;
	private EClass outputSetEClass = null;
	private EClass parallelGatewayEClass = null;
	private EClass participantEClass = null;
	private EClass participantAssociationEClass = null;
	private EClass participantMultiplicityEClass = null;
	private EClass partnerEntityEClass = null;
	private EClass partnerRoleEClass = null;
	private EClass performerEClass = null;
	private EClass potentialOwnerEClass = null;
	private EClass processEClass = null;
	private EClass propertyEClass = null;
	private EClass receiveTaskEClass = null;
	private EClass relationshipEClass = null;
	private EClass renderingEClass = null;
	private EClass resourceEClass = null;
	private EClass resourceAssignmentExpressionEClass = null;
	private EClass resourceParameterEClass = null;
	private EClass resourceParameterBindingEClass = null;
	private EClass resourceRoleEClass = null;
	private EClass eventDefinitionEClass = null;
	private EClass scriptEClass = null;
	private EClass scriptTaskEClass = null;
	private EClass sendTaskEClass = null;
	private EClass sequenceFlowEClass = null;
	private EClass serviceTaskEClass = null;
	private EClass signalEClass = null;
	private EClass signalEventDefinitionEClass = null;
	private EClass standardLoopCharacteristicsEClass = null;
	private EClass startEventEClass = null;
	private EClass subChoreographyEClass = null;
	private EClass subConversationEClass = null;
	private EClass subProcessEClass = null;
	private EClass taskEClass = null;
	private EClass terminateEventDefinitionEClass = null;
	private EClass textEClass = null;
	private EClass textAnnotationEClass = null;
	private EClass throwEventEClass = null;
	private EClass timerEventDefinitionEClass = null;
	private EClass transactionEClass = null;
	private EClass userTaskEClass = null;
	private EClass flowElementEClass = null;
	private EClass flowNodeEClass = null;
	private EClass itemAwareElementEClass = null;
	private EClass loopCharacteristicsEClass = null;
	private EClass rootElementEClass = null;
	/**
	 * Enum slots are filled together near the end of createPackageContents. They receive their
	 * literals in initializePackageContents, after all classes have been initialised.
	 */
	private EEnum adHocOrderingEEnum = null;
	private EEnum associationDirectionEEnum = null;
	private EEnum choreographyLoopTypeEEnum = null;
	private EEnum eventBasedGatewayTypeEEnum = null;
	private EEnum gatewayDirectionEEnum = null;
	private EEnum itemKindEEnum = null;
	private EEnum multiInstanceFlowConditionEEnum = null;
	private EEnum processTypeEEnum = null;
	private EEnum relationshipDirectionEEnum = null;

	/**
	 * Private, so instances come only from init. The namespace URI and the factory singleton are
	 * handed to EPackageImpl here.
	 */
	private Bpmn20PackageImpl() {
		super(eNS_URI, Bpmn20Factory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of init. It is set before the build starts rather
	 * than after it.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one registered package, building it on the first call only.
	 */
	public static Bpmn20Package init() {
		// On later calls, init returns what the registry holds under the URI. That is the package
		// registered at the end of the first call, unless something else replaced it since.
		if (isInited) return (Bpmn20Package)EPackage.Registry.INSTANCE.getEPackage(Bpmn20Package.eNS_URI);
		// Reuses an instance of this class already registered under the URI; any other kind of
		// entry is replaced by a new instance and overwritten at registration.
		Bpmn20PackageImpl theBpmn20Package = (Bpmn20PackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof Bpmn20PackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new Bpmn20PackageImpl());
		// Setting the flag before building means a nested call to init during the build returns
		// early instead of building a second package.
		isInited = true;
		// Touching the XML type package forces it to initialise and register itself before this
		// package's features refer to XML types.
		XMLTypePackage.eINSTANCE.eClass();
		// All classifiers must exist before initialisation, because supertypes, reference types
		// and enum-typed attributes point at each other across the whole package.
		theBpmn20Package.createPackageContents();
		// Fills in the classes, features and enums created in the previous step and adds the XML
		// annotations.
		theBpmn20Package.initializePackageContents();
		// Freezing marks the metadata as complete, so that EMF may cache what it derives from it.
		// Nothing may be changed after this.
		theBpmn20Package.freeze();
		// Registration comes last, so that other callers never find a half-built package under the
		// URI.
		EPackage.Registry.INSTANCE.put(Bpmn20Package.eNS_URI, theBpmn20Package);
		return theBpmn20Package;
	}

	/**
	 * Returns the class object created for ACTIVITY.
	 */
	public EClass getActivity() {
		return activityEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features Activity declares itself, not the 11 it
	 * inherits through FlowNode. So the feature created with ID 11 sits at position 0 and the one
	 * with ID 22 at position 11.
	 */
	public EReference getActivity_IoSpecification() {
		return (EReference)activityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 holds the feature created with ID 12.
	 */
	public EReference getActivity_Property() {
		return (EReference)activityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds ID 13, dataInputAssociation, a containment list.
	 */
	public EReference getActivity_DataInputAssociation() {
		return (EReference)activityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 holds ID 14.
	 */
	public EReference getActivity_DataOutputAssociation() {
		return (EReference)activityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is an attribute, the feature-map group created with ID 15, between references.
	 * The cast must match the create call made at the same position, or it throws a
	 * ClassCastException.
	 */
	public EAttribute getActivity_ResourceRoleGroup() {
		return (EAttribute)activityEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 is the derived member of the group at position 4; reading it filters that group's
	 * entries instead of holding a list of its own.
	 */
	public EReference getActivity_ResourceRole() {
		return (EReference)activityEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is the second group, created with ID 17.
	 */
	public EAttribute getActivity_LoopCharacteristicsGroup() {
		return (EAttribute)activityEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 is the derived single-valued member of the group at position 6.
	 */
	public EReference getActivity_LoopCharacteristics() {
		return (EReference)activityEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Positions 8 to 10 are plain attributes with IDs 19 to 21, all marked unsettable during
	 * initialisation.
	 */
	public EAttribute getActivity_CompletionQuantity() {
		return (EAttribute)activityEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 20, a boolean defaulting to "false".
	 */
	public EAttribute getActivity_IsForCompensation() {
		return (EAttribute)activityEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 21, a BigInteger like completionQuantity.
	 */
	public EAttribute getActivity_StartQuantity() {
		return (EAttribute)activityEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * The last of Activity's twelve features, ID 22. It is a cross-reference that resolves
	 * proxies, not a containment.
	 */
	public EReference getActivity_DefaultSequenceFlow() {
		return (EReference)activityEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the ExtensibleElement class.
	 */
	public EClass getExtensibleElement() {
		return extensibleElementEClass;
	}

	/**
	 * ExtensibleElement inherits IDs 0 and 1 from BPMNElement, so its only own feature has ID 2
	 * but sits at position 0.
	 */
	public EReference getExtensibleElement_ExtensibilityElements() {
		return (EReference)extensibleElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ExtensibilityElement class.
	 */
	public EClass getExtensibilityElement() {
		return extensibilityElementEClass;
	}

	/**
	 * ExtensibilityElement has no supertypes, so position and feature ID agree at 0.
	 */
	public EAttribute getExtensibilityElement_ElementType() {
		return (EAttribute)extensibilityElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ExtensibilityAttribute declares no features and reaches elementType through its supertype.
	 */
	public EClass getExtensibilityAttribute() {
		return extensibilityAttributeEClass;
	}

	/**
	 * Returns the UnknownExtensibilityElement class.
	 */
	public EClass getUnknownExtensibilityElement() {
		return unknownExtensibilityElementEClass;
	}

	/**
	 * elementType from ExtensibilityElement takes ID 0, so element has ID 1 at position 0.
	 */
	public EAttribute getUnknownExtensibilityElement_Element() {
		return (EAttribute)unknownExtensibilityElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * UnknownExtensibilityAttribute inherits both features and declares none.
	 */
	public EClass getUnknownExtensibilityAttribute() {
		return unknownExtensibilityAttributeEClass;
	}

	/**
	 * The document root has no supertypes, so for each of its 138 features the position passed to
	 * get equals the feature ID used at creation, from 0 to 137.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Position 0 is the mixed feature map, typed as feature-map entries and annotated as an
	 * element wildcard.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Namespace prefix map, made of string-to-string map entries.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Schema location map, also string-to-string entries.
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * From position 3 on, each feature is a single-valued, derived containment for one global
	 * element, here activity.
	 */
	public EReference getDocumentRoot_Activity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 holds ID 4, the adHocSubProcess element.
	 */
	public EReference getDocumentRoot_AdHocSubProcess() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 5: flowElement.
	 */
	public EReference getDocumentRoot_FlowElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * ID 6: artifact.
	 */
	public EReference getDocumentRoot_Artifact() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * ID 7: assignment.
	 */
	public EReference getDocumentRoot_Assignment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * ID 8: association.
	 */
	public EReference getDocumentRoot_Association() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * ID 9: auditing.
	 */
	public EReference getDocumentRoot_Auditing() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * ID 10: baseElement.
	 */
	public EReference getDocumentRoot_BaseElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * ID 11, typed by the mixed-content base class.
	 */
	public EReference getDocumentRoot_BaseElementWithMixedContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * ID 12: boundaryEvent.
	 */
	public EReference getDocumentRoot_BoundaryEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * ID 13: businessRuleTask.
	 */
	public EReference getDocumentRoot_BusinessRuleTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * ID 14: callableElement.
	 */
	public EReference getDocumentRoot_CallableElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * ID 15: callActivity.
	 */
	public EReference getDocumentRoot_CallActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * ID 16: callChoreography.
	 */
	public EReference getDocumentRoot_CallChoreography() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * ID 17: callConversation.
	 */
	public EReference getDocumentRoot_CallConversation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * ID 18: conversationNode.
	 */
	public EReference getDocumentRoot_ConversationNode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * ID 19: cancelEventDefinition.
	 */
	public EReference getDocumentRoot_CancelEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * ID 20: eventDefinition.
	 */
	public EReference getDocumentRoot_EventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * ID 21: rootElement.
	 */
	public EReference getDocumentRoot_RootElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * ID 22: catchEvent.
	 */
	public EReference getDocumentRoot_CatchEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * ID 23: category.
	 */
	public EReference getDocumentRoot_Category() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * ID 24: categoryValue.
	 */
	public EReference getDocumentRoot_CategoryValue() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * ID 25: choreography.
	 */
	public EReference getDocumentRoot_Choreography() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * ID 26: collaboration.
	 */
	public EReference getDocumentRoot_Collaboration() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * ID 27: choreographyActivity.
	 */
	public EReference getDocumentRoot_ChoreographyActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * ID 28: choreographyTask.
	 */
	public EReference getDocumentRoot_ChoreographyTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * ID 29: compensateEventDefinition.
	 */
	public EReference getDocumentRoot_CompensateEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * ID 30: complexBehaviorDefinition.
	 */
	public EReference getDocumentRoot_ComplexBehaviorDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * ID 31: complexGateway.
	 */
	public EReference getDocumentRoot_ComplexGateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * ID 32: conditionalEventDefinition.
	 */
	public EReference getDocumentRoot_ConditionalEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	/**
	 * ID 33: conversation.
	 */
	public EReference getDocumentRoot_Conversation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * ID 34: conversationAssociation.
	 */
	public EReference getDocumentRoot_ConversationAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * ID 35: conversationLink.
	 */
	public EReference getDocumentRoot_ConversationLink() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * ID 36: correlationKey.
	 */
	public EReference getDocumentRoot_CorrelationKey() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(36);
	}

	/**
	 * ID 37: correlationProperty.
	 */
	public EReference getDocumentRoot_CorrelationProperty() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	/**
	 * ID 38: correlationPropertyBinding.
	 */
	public EReference getDocumentRoot_CorrelationPropertyBinding() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	/**
	 * ID 39: correlationPropertyRetrievalExpression.
	 */
	public EReference getDocumentRoot_CorrelationPropertyRetrievalExpression() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
	}

	/**
	 * ID 40: correlationSubscription.
	 */
	public EReference getDocumentRoot_CorrelationSubscription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * ID 41: dataAssociation.
	 */
	public EReference getDocumentRoot_DataAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	/**
	 * ID 42: dataInput.
	 */
	public EReference getDocumentRoot_DataInput() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	/**
	 * ID 43: dataInputAssociation.
	 */
	public EReference getDocumentRoot_DataInputAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	/**
	 * ID 44: dataObject.
	 */
	public EReference getDocumentRoot_DataObject() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(44);
	}

	/**
	 * ID 45: dataObjectReference.
	 */
	public EReference getDocumentRoot_DataObjectReference() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	/**
	 * ID 46: dataOutput.
	 */
	public EReference getDocumentRoot_DataOutput() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(46);
	}

	/**
	 * ID 47: dataOutputAssociation.
	 */
	public EReference getDocumentRoot_DataOutputAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(47);
	}

	/**
	 * ID 48: dataState.
	 */
	public EReference getDocumentRoot_DataState() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(48);
	}

	/**
	 * ID 49: dataStore.
	 */
	public EReference getDocumentRoot_DataStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(49);
	}

	/**
	 * ID 50: dataStoreReference.
	 */
	public EReference getDocumentRoot_DataStoreReference() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(50);
	}

	/**
	 * ID 51: definitions.
	 */
	public EReference getDocumentRoot_Definitions() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(51);
	}

	/**
	 * ID 52: documentation.
	 */
	public EReference getDocumentRoot_Documentation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(52);
	}

	/**
	 * ID 53: endEvent.
	 */
	public EReference getDocumentRoot_EndEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(53);
	}

	/**
	 * ID 54: endPoint.
	 */
	public EReference getDocumentRoot_EndPoint() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(54);
	}

	/**
	 * ID 55: error.
	 */
	public EReference getDocumentRoot_Error() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(55);
	}

	/**
	 * ID 56: errorEventDefinition.
	 */
	public EReference getDocumentRoot_ErrorEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(56);
	}

	/**
	 * ID 57: escalation.
	 */
	public EReference getDocumentRoot_Escalation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(57);
	}

	/**
	 * ID 58: escalationEventDefinition.
	 */
	public EReference getDocumentRoot_EscalationEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(58);
	}

	/**
	 * ID 59: event.
	 */
	public EReference getDocumentRoot_Event() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(59);
	}

	/**
	 * ID 60: eventBasedGateway.
	 */
	public EReference getDocumentRoot_EventBasedGateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(60);
	}

	/**
	 * ID 61: exclusiveGateway.
	 */
	public EReference getDocumentRoot_ExclusiveGateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(61);
	}

	/**
	 * ID 62: expression.
	 */
	public EReference getDocumentRoot_Expression() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(62);
	}

	/**
	 * ID 63: extension.
	 */
	public EReference getDocumentRoot_Extension() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(63);
	}

	/**
	 * ID 64: extensionElements.
	 */
	public EReference getDocumentRoot_ExtensionElements() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(64);
	}

	/**
	 * ID 65: flowNode.
	 */
	public EReference getDocumentRoot_FlowNode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(65);
	}

	/**
	 * ID 66: formalExpression.
	 */
	public EReference getDocumentRoot_FormalExpression() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(66);
	}

	/**
	 * ID 67: gateway.
	 */
	public EReference getDocumentRoot_Gateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(67);
	}

	/**
	 * ID 68: globalBusinessRuleTask.
	 */
	public EReference getDocumentRoot_GlobalBusinessRuleTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(68);
	}

	/**
	 * ID 69: globalChoreographyTask.
	 */
	public EReference getDocumentRoot_GlobalChoreographyTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(69);
	}

	/**
	 * ID 70: globalConversation.
	 */
	public EReference getDocumentRoot_GlobalConversation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(70);
	}

	/**
	 * ID 71: globalManualTask.
	 */
	public EReference getDocumentRoot_GlobalManualTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(71);
	}

	/**
	 * ID 72: globalScriptTask.
	 */
	public EReference getDocumentRoot_GlobalScriptTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(72);
	}

	/**
	 * ID 73: globalTask.
	 */
	public EReference getDocumentRoot_GlobalTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(73);
	}

	/**
	 * ID 74: globalUserTask.
	 */
	public EReference getDocumentRoot_GlobalUserTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(74);
	}

	/**
	 * ID 75: group.
	 */
	public EReference getDocumentRoot_Group() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(75);
	}

	/**
	 * ID 76: humanPerformer.
	 */
	public EReference getDocumentRoot_HumanPerformer() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(76);
	}

	/**
	 * ID 77: performer.
	 */
	public EReference getDocumentRoot_Performer() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(77);
	}

	/**
	 * ID 78: resourceRole.
	 */
	public EReference getDocumentRoot_ResourceRole() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(78);
	}

	/**
	 * ID 79: implicitThrowEvent.
	 */
	public EReference getDocumentRoot_ImplicitThrowEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(79);
	}

	/**
	 * ID 80: import.
	 */
	public EReference getDocumentRoot_Import() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(80);
	}

	/**
	 * ID 81: inclusiveGateway.
	 */
	public EReference getDocumentRoot_InclusiveGateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(81);
	}

	/**
	 * ID 82: inputSet.
	 */
	public EReference getDocumentRoot_InputSet() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(82);
	}

	/**
	 * ID 83: interface.
	 */
	public EReference getDocumentRoot_Interface() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(83);
	}

	/**
	 * ID 84: intermediateCatchEvent.
	 */
	public EReference getDocumentRoot_IntermediateCatchEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(84);
	}

	/**
	 * ID 85: intermediateThrowEvent.
	 */
	public EReference getDocumentRoot_IntermediateThrowEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(85);
	}

	/**
	 * Positions 86 and 87 are attributes holding plain Java objects in the middle of a run of
	 * references, so these two getters cast to EAttribute. Both were made with createEAttribute.
	 */
	public EAttribute getDocumentRoot_IoBinding() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(86);
	}

	/**
	 * Position 87 is the second Java-object attribute, marked transient.
	 */
	public EAttribute getDocumentRoot_IoSpecification() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(87);
	}

	/**
	 * From position 88 the run of element references resumes, here itemDefinition.
	 */
	public EReference getDocumentRoot_ItemDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(88);
	}

	/**
	 * ID 89: lane.
	 */
	public EReference getDocumentRoot_Lane() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(89);
	}

	/**
	 * ID 90: laneSet.
	 */
	public EReference getDocumentRoot_LaneSet() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(90);
	}

	/**
	 * ID 91: linkEventDefinition.
	 */
	public EReference getDocumentRoot_LinkEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(91);
	}

	/**
	 * ID 92: loopCharacteristics.
	 */
	public EReference getDocumentRoot_LoopCharacteristics() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(92);
	}

	/**
	 * ID 93: manualTask.
	 */
	public EReference getDocumentRoot_ManualTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(93);
	}

	/**
	 * ID 94: message.
	 */
	public EReference getDocumentRoot_Message() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(94);
	}

	/**
	 * ID 95: messageEventDefinition.
	 */
	public EReference getDocumentRoot_MessageEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(95);
	}

	/**
	 * ID 96: messageFlow.
	 */
	public EReference getDocumentRoot_MessageFlow() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(96);
	}

	/**
	 * ID 97: messageFlowAssociation.
	 */
	public EReference getDocumentRoot_MessageFlowAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(97);
	}

	/**
	 * ID 98: monitoring.
	 */
	public EReference getDocumentRoot_Monitoring() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(98);
	}

	/**
	 * ID 99: multiInstanceLoopCharacteristics.
	 */
	public EReference getDocumentRoot_MultiInstanceLoopCharacteristics() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(99);
	}

	/**
	 * ID 100: operation.
	 */
	public EReference getDocumentRoot_Operation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(100);
	}

	/**
	 * ID 101: outputSet.
	 */
	public EReference getDocumentRoot_OutputSet() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(101);
	}

	/**
	 * ID 102: parallelGateway.
	 */
	public EReference getDocumentRoot_ParallelGateway() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(102);
	}

	/**
	 * ID 103: participant.
	 */
	public EReference getDocumentRoot_Participant() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(103);
	}

	/**
	 * ID 104: participantAssociation.
	 */
	public EReference getDocumentRoot_ParticipantAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(104);
	}

	/**
	 * ID 105: participantMultiplicity.
	 */
	public EReference getDocumentRoot_ParticipantMultiplicity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(105);
	}

	/**
	 * ID 106: partnerEntity.
	 */
	public EReference getDocumentRoot_PartnerEntity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(106);
	}

	/**
	 * ID 107: partnerRole.
	 */
	public EReference getDocumentRoot_PartnerRole() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(107);
	}

	/**
	 * ID 108: potentialOwner.
	 */
	public EReference getDocumentRoot_PotentialOwner() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(108);
	}

	/**
	 * ID 109: process.
	 */
	public EReference getDocumentRoot_Process() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(109);
	}

	/**
	 * ID 110: property.
	 */
	public EReference getDocumentRoot_Property() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(110);
	}

	/**
	 * ID 111: receiveTask.
	 */
	public EReference getDocumentRoot_ReceiveTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(111);
	}

	/**
	 * ID 112: relationship.
	 */
	public EReference getDocumentRoot_Relationship() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(112);
	}

	/**
	 * ID 113: rendering.
	 */
	public EReference getDocumentRoot_Rendering() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(113);
	}

	/**
	 * ID 114: resource.
	 */
	public EReference getDocumentRoot_Resource() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(114);
	}

	/**
	 * ID 115: resourceAssignmentExpression.
	 */
	public EReference getDocumentRoot_ResourceAssignmentExpression() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(115);
	}

	/**
	 * ID 116: resourceParameter.
	 */
	public EReference getDocumentRoot_ResourceParameter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(116);
	}

	/**
	 * ID 117: resourceParameterBinding.
	 */
	public EReference getDocumentRoot_ResourceParameterBinding() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(117);
	}

	/**
	 * ID 118: script.
	 */
	public EReference getDocumentRoot_Script() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(118);
	}

	/**
	 * ID 119: scriptTask.
	 */
	public EReference getDocumentRoot_ScriptTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(119);
	}

	/**
	 * ID 120: sendTask.
	 */
	public EReference getDocumentRoot_SendTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(120);
	}

	/**
	 * ID 121: sequenceFlow.
	 */
	public EReference getDocumentRoot_SequenceFlow() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(121);
	}

	/**
	 * ID 122: serviceTask.
	 */
	public EReference getDocumentRoot_ServiceTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(122);
	}

	/**
	 * ID 123: signal.
	 */
	public EReference getDocumentRoot_Signal() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(123);
	}

	/**
	 * ID 124: signalEventDefinition.
	 */
	public EReference getDocumentRoot_SignalEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(124);
	}

	/**
	 * ID 125: standardLoopCharacteristics.
	 */
	public EReference getDocumentRoot_StandardLoopCharacteristics() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(125);
	}

	/**
	 * ID 126: startEvent.
	 */
	public EReference getDocumentRoot_StartEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(126);
	}

	/**
	 * ID 127: subChoreography.
	 */
	public EReference getDocumentRoot_SubChoreography() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(127);
	}

	/**
	 * ID 128: subConversation.
	 */
	public EReference getDocumentRoot_SubConversation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(128);
	}

	/**
	 * ID 129: subProcess.
	 */
	public EReference getDocumentRoot_SubProcess() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(129);
	}

	/**
	 * ID 130: task.
	 */
	public EReference getDocumentRoot_Task() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(130);
	}

	/**
	 * ID 131: terminateEventDefinition.
	 */
	public EReference getDocumentRoot_TerminateEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(131);
	}

	/**
	 * ID 132: text.
	 */
	public EReference getDocumentRoot_Text() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(132);
	}

	/**
	 * ID 133: textAnnotation.
	 */
	public EReference getDocumentRoot_TextAnnotation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(133);
	}

	/**
	 * ID 134: throwEvent.
	 */
	public EReference getDocumentRoot_ThrowEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(134);
	}

	/**
	 * ID 135: timerEventDefinition.
	 */
	public EReference getDocumentRoot_TimerEventDefinition() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(135);
	}

	/**
	 * ID 136: transaction.
	 */
	public EReference getDocumentRoot_Transaction() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(136);
	}

	/**
	 * Position 137, the last of the 138 document root features.
	 */
	public EReference getDocumentRoot_UserTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(137);
	}

	/**
	 * Artifact declares no features; its 5 come from BaseElement, so it has no feature getters.
	 */
	public EClass getArtifact() {
		return artifactEClass;
	}

	/**
	 * Returns the AdHocSubProcess class.
	 */
	public EClass getAdHocSubProcess() {
		return adHocSubProcessEClass;
	}

	/**
	 * AdHocSubProcess inherits 29 features from SubProcess, which adds its 6 to Activity's 23. So
	 * completionCondition, created with ID 29, is at position 0.
	 */
	public EReference getAdHocSubProcess_CompletionCondition() {
		return (EReference)adHocSubProcessEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 30, a boolean defaulting to "true".
	 */
	public EAttribute getAdHocSubProcess_CancelRemainingInstances() {
		return (EAttribute)adHocSubProcessEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 31, typed by the AdHocOrdering enum with default literal "Parallel".
	 */
	public EAttribute getAdHocSubProcess_Ordering() {
		return (EAttribute)adHocSubProcessEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the BPMNElement class, at the top of the supertype chain.
	 */
	public EClass getBPMNElement() {
		return bPMNElementEClass;
	}

	/**
	 * BPMNElement heads the ExtensibleElement chain and has no supertypes, so its two features
	 * keep IDs 0 and 1 at positions 0 and 1.
	 */
	public EAttribute getBPMNElement_DocumentationElement() {
		return (EAttribute)bPMNElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 1: a cross-reference, not a containment.
	 */
	public EReference getBPMNElement_EnclosingDefinitions() {
		return (EReference)bPMNElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Assignment class.
	 */
	public EClass getAssignment() {
		return assignmentEClass;
	}

	/**
	 * BaseElement supplies 5 features: 3 through ExtensibleElement, then id, then documentation.
	 * So Assignment's from has ID 5 at position 0.
	 */
	public EReference getAssignment_From() {
		return (EReference)assignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getAssignment_To() {
		return (EReference)assignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Association class.
	 */
	public EClass getAssociation() {
		return associationEClass;
	}

	/**
	 * Artifact adds nothing to BaseElement's 5, so associationDirection has ID 5 at position 0; it
	 * is an enum attribute defaulting to "None".
	 */
	public EAttribute getAssociation_AssociationDirection() {
		return (EAttribute)associationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6: a cross-reference that resolves proxies.
	 */
	public EReference getAssociation_SourceRef() {
		return (EReference)associationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7, a cross-reference like sourceRef.
	 */
	public EReference getAssociation_TargetRef() {
		return (EReference)associationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Auditing declares no features and only inherits BaseElement's five.
	 */
	public EClass getAuditing() {
		return auditingEClass;
	}

	/**
	 * BaseElement declares no features; all 5 of its features come from its three supertypes, in
	 * the order those supertypes are added during initialisation.
	 */
	public EClass getBaseElement() {
		return baseElementEClass;
	}

	/**
	 * Returns the mixed-content base class.
	 */
	public EClass getBaseElementWithMixedContent() {
		return baseElementWithMixedContentEClass;
	}

	/**
	 * The mixed-content base inherits the same 5 features, so body has ID 5 at position 0; it is a
	 * transient Java-object attribute.
	 */
	public EAttribute getBaseElementWithMixedContent_Body() {
		return (EAttribute)baseElementWithMixedContentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the BoundaryEvent class.
	 */
	public EClass getBoundaryEvent() {
		return boundaryEventEClass;
	}

	/**
	 * CatchEvent brings 19 features (Event's 12 plus its own 7), so cancelActivity has ID 19 at
	 * position 0.
	 */
	public EAttribute getBoundaryEvent_CancelActivity() {
		return (EAttribute)boundaryEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 20, a cross-reference to the activity the event is attached to.
	 */
	public EReference getBoundaryEvent_AttachedToRef() {
		return (EReference)boundaryEventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the BusinessRuleTask class.
	 */
	public EClass getBusinessRuleTask() {
		return businessRuleTaskEClass;
	}

	/**
	 * Task adds nothing to Activity's 23 features, so implementation has ID 23 at position 0.
	 */
	public EAttribute getBusinessRuleTask_Implementation() {
		return (EAttribute)businessRuleTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the CallableElement class.
	 */
	public EClass getCallableElement() {
		return callableElementEClass;
	}

	/**
	 * RootElement's 5 plus ElementWithName's 1 make 6, so ioSpecification has ID 6 at position 0.
	 */
	public EReference getCallableElement_IoSpecification() {
		return (EReference)callableElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7, a containment list.
	 */
	public EReference getCallableElement_IoBinding() {
		return (EReference)callableElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8: the last of CallableElement's nine features, a non-containment list.
	 */
	public EReference getCallableElement_SupportedInterfaceRef() {
		return (EReference)callableElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the CallActivity class.
	 */
	public EClass getCallActivity() {
		return callActivityEClass;
	}

	/**
	 * ID 23 again, after Activity's 23 features; a transient Java-object attribute.
	 */
	public EAttribute getCallActivity_CalledElement() {
		return (EAttribute)callActivityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the CallChoreography class.
	 */
	public EClass getCallChoreography() {
		return callChoreographyEClass;
	}

	/**
	 * ChoreographyActivity brings 15 features (FlowNode's 11 plus its own 4), so this feature has
	 * ID 15 at position 0.
	 */
	public EReference getCallChoreography_ParticipantAssociation() {
		return (EReference)callChoreographyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 16, a cross-reference.
	 */
	public EReference getCallChoreography_CalledChoreographyRef() {
		return (EReference)callChoreographyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the CallConversation class.
	 */
	public EClass getCallConversation() {
		return callConversationEClass;
	}

	/**
	 * ConversationNode brings 9 features (6 inherited plus 3 of its own), so this feature has ID 9
	 * at position 0.
	 */
	public EReference getCallConversation_ParticipantAssociation() {
		return (EReference)callConversationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10.
	 */
	public EReference getCallConversation_CalledCollaborationRef() {
		return (EReference)callConversationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * CancelEventDefinition declares no features.
	 */
	public EClass getCancelEventDefinition() {
		return cancelEventDefinitionEClass;
	}

	/**
	 * Returns the CatchEvent class.
	 */
	public EClass getCatchEvent() {
		return catchEventEClass;
	}

	/**
	 * Event has 12 features (FlowNode's 11 plus property), so dataOutput has ID 12 at position 0.
	 */
	public EReference getCatchEvent_DataOutput() {
		return (EReference)catchEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 13.
	 */
	public EReference getCatchEvent_DataOutputAssociation() {
		return (EReference)catchEventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 14, single-valued.
	 */
	public EReference getCatchEvent_OutputSet() {
		return (EReference)catchEventEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 15, is the group attribute whose derived member is at position 4.
	 */
	public EAttribute getCatchEvent_EventDefinitionGroup() {
		return (EAttribute)catchEventEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 16: a view over the group at position 3.
	 */
	public EReference getCatchEvent_EventDefinition() {
		return (EReference)catchEventEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 17, a boolean attribute defaulting to "false".
	 */
	public EAttribute getCatchEvent_ParallelMultiple() {
		return (EAttribute)catchEventEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 18: the last of CatchEvent's 19 features, a non-containment list.
	 */
	public EReference getCatchEvent_EventDefinitionRef() {
		return (EReference)catchEventEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the Category class.
	 */
	public EClass getCategory() {
		return categoryEClass;
	}

	/**
	 * RootElement's 5 plus a name give 6, so categoryValue has ID 6 at position 0.
	 */
	public EReference getCategory_CategoryValue() {
		return (EReference)categoryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the CategoryValue class.
	 */
	public EClass getCategoryValue() {
		return categoryValueEClass;
	}

	/**
	 * CategoryValue sits directly on BaseElement, so value has ID 5 at position 0.
	 */
	public EAttribute getCategoryValue_Value() {
		return (EAttribute)categoryValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Choreography class.
	 */
	public EClass getChoreography() {
		return choreographyEClass;
	}

	/**
	 * Collaboration brings 19 features, so the flowElement group has ID 19 at position 0.
	 */
	public EAttribute getChoreography_FlowElementGroup() {
		return (EAttribute)choreographyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 20, is the derived member of that group.
	 */
	public EReference getChoreography_FlowElement() {
		return (EReference)choreographyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ChoreographyActivity class.
	 */
	public EClass getChoreographyActivity() {
		return choreographyActivityEClass;
	}

	/**
	 * ChoreographyActivity sits on FlowNode's 11 features, so correlationKey has ID 11 at position
	 * 0.
	 */
	public EReference getChoreographyActivity_CorrelationKey() {
		return (EReference)choreographyActivityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 12.
	 */
	public EReference getChoreographyActivity_InitiatingParticipantRef() {
		return (EReference)choreographyActivityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 13, a list of participant references.
	 */
	public EReference getChoreographyActivity_ParticipantRef() {
		return (EReference)choreographyActivityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 14, typed by the ChoreographyLoopType enum with default "None".
	 */
	public EAttribute getChoreographyActivity_LoopType() {
		return (EAttribute)choreographyActivityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the ChoreographyTask class.
	 */
	public EClass getChoreographyTask() {
		return choreographyTaskEClass;
	}

	/**
	 * ChoreographyTask's only own feature has ID 15, after ChoreographyActivity's 15.
	 */
	public EReference getChoreographyTask_MessageFlowRef() {
		return (EReference)choreographyTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Collaboration class.
	 */
	public EClass getCollaboration() {
		return collaborationEClass;
	}

	/**
	 * Collaboration inherits 6 features (RootElement's 5 plus name), so its 13 own features take
	 * IDs 6 to 18 at positions 0 to 12.
	 */
	public EReference getCollaboration_Participant() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getCollaboration_MessageFlow() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8, is the artifact group attribute.
	 */
	public EAttribute getCollaboration_ArtifactGroup() {
		return (EAttribute)collaborationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9, the derived member of the artifact group.
	 */
	public EReference getCollaboration_Artifact() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 10, the second group, for conversation nodes.
	 */
	public EAttribute getCollaboration_ConversationNodeGroup() {
		return (EAttribute)collaborationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 11, the member of that group.
	 */
	public EReference getCollaboration_ConversationNode() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 12.
	 */
	public EReference getCollaboration_ConversationAssociation() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, ID 13.
	 */
	public EReference getCollaboration_ParticipantAssociation() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 14.
	 */
	public EReference getCollaboration_MessageFlowAssociation() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 15.
	 */
	public EReference getCollaboration_CorrelationKey() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 16, a non-containment list.
	 */
	public EReference getCollaboration_ChoreographyRef() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11, ID 17.
	 */
	public EReference getCollaboration_ConversationLink() {
		return (EReference)collaborationEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12, ID 18: the last feature, a boolean defaulting to "false".
	 */
	public EAttribute getCollaboration_IsClosed() {
		return (EAttribute)collaborationEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the CompensateEventDefinition class.
	 */
	public EClass getCompensateEventDefinition() {
		return compensateEventDefinitionEClass;
	}

	/**
	 * EventDefinition adds nothing to RootElement's 5, so waitForCompletion has ID 5 at position
	 * 0.
	 */
	public EAttribute getCompensateEventDefinition_WaitForCompletion() {
		return (EAttribute)compensateEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getCompensateEventDefinition_ActivityRef() {
		return (EReference)compensateEventDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ComplexBehaviorDefinition class.
	 */
	public EClass getComplexBehaviorDefinition() {
		return complexBehaviorDefinitionEClass;
	}

	/**
	 * ComplexBehaviorDefinition sits on BaseElement, so condition has ID 5 at position 0.
	 */
	public EReference getComplexBehaviorDefinition_Condition() {
		return (EReference)complexBehaviorDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6, a contained implicit throw event.
	 */
	public EReference getComplexBehaviorDefinition_Event() {
		return (EReference)complexBehaviorDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ComplexGateway class.
	 */
	public EClass getComplexGateway() {
		return complexGatewayEClass;
	}

	/**
	 * Gateway has 12 features (FlowNode's 11 plus gatewayDirection), so activationCondition has ID
	 * 12 at position 0.
	 */
	public EReference getComplexGateway_ActivationCondition() {
		return (EReference)complexGatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 13.
	 */
	public EReference getComplexGateway_DefaultSequenceFlow() {
		return (EReference)complexGatewayEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ConditionalEventDefinition class.
	 */
	public EClass getConditionalEventDefinition() {
		return conditionalEventDefinitionEClass;
	}

	/**
	 * condition has ID 5, directly after the features inherited through EventDefinition.
	 */
	public EReference getConditionalEventDefinition_Condition() {
		return (EReference)conditionalEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Conversation declares no features and inherits ConversationNode's 9.
	 */
	public EClass getConversation() {
		return conversationEClass;
	}

	/**
	 * Returns the ConversationAssociation class.
	 */
	public EClass getConversationAssociation() {
		return conversationAssociationEClass;
	}

	/**
	 * ConversationAssociation sits on BaseElement, so this feature has ID 5 at position 0.
	 */
	public EReference getConversationAssociation_OuterConversationNodeRef() {
		return (EReference)conversationAssociationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getConversationAssociation_InnerConversationNodeRef() {
		return (EReference)conversationAssociationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ConversationLink class.
	 */
	public EClass getConversationLink() {
		return conversationLinkEClass;
	}

	/**
	 * BaseElement plus a name give 6, so sourceRef has ID 6 at position 0.
	 */
	public EReference getConversationLink_SourceRef() {
		return (EReference)conversationLinkEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getConversationLink_TargetRef() {
		return (EReference)conversationLinkEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ConversationNode class.
	 */
	public EClass getConversationNode() {
		return conversationNodeEClass;
	}

	/**
	 * BaseElement plus a name give 6, so participantRef has ID 6. Subclasses start their own IDs
	 * at 9.
	 */
	public EReference getConversationNode_ParticipantRef() {
		return (EReference)conversationNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getConversationNode_MessageFlowRef() {
		return (EReference)conversationNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8, a containment list.
	 */
	public EReference getConversationNode_CorrelationKey() {
		return (EReference)conversationNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the CorrelationKey class.
	 */
	public EClass getCorrelationKey() {
		return correlationKeyEClass;
	}

	/**
	 * This feature has ID 6, after BaseElement's 5 and the name.
	 */
	public EReference getCorrelationKey_CorrelationPropertyRef() {
		return (EReference)correlationKeyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the CorrelationProperty class.
	 */
	public EClass getCorrelationProperty() {
		return correlationPropertyEClass;
	}

	/**
	 * This feature has ID 6 at position 0.
	 */
	public EReference getCorrelationProperty_CorrelationPropertyRetrievalExpression() {
		return (EReference)correlationPropertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7, a cross-reference to an ItemDefinition.
	 */
	public EReference getCorrelationProperty_Type() {
		return (EReference)correlationPropertyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the CorrelationPropertyBinding class.
	 */
	public EClass getCorrelationPropertyBinding() {
		return correlationPropertyBindingEClass;
	}

	/**
	 * dataPath has ID 5, directly after BaseElement's five.
	 */
	public EReference getCorrelationPropertyBinding_DataPath() {
		return (EReference)correlationPropertyBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getCorrelationPropertyBinding_CorrelationPropertyRef() {
		return (EReference)correlationPropertyBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the CorrelationPropertyRetrievalExpression class.
	 */
	public EClass getCorrelationPropertyRetrievalExpression() {
		return correlationPropertyRetrievalExpressionEClass;
	}

	/**
	 * messagePath has ID 5 at position 0.
	 */
	public EReference getCorrelationPropertyRetrievalExpression_MessagePath() {
		return (EReference)correlationPropertyRetrievalExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getCorrelationPropertyRetrievalExpression_MessageRef() {
		return (EReference)correlationPropertyRetrievalExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the CorrelationSubscription class.
	 */
	public EClass getCorrelationSubscription() {
		return correlationSubscriptionEClass;
	}

	/**
	 * This feature has ID 5 at position 0.
	 */
	public EReference getCorrelationSubscription_CorrelationPropertyBinding() {
		return (EReference)correlationSubscriptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getCorrelationSubscription_CorrelationKeyRef() {
		return (EReference)correlationSubscriptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the DataAssociation class.
	 */
	public EClass getDataAssociation() {
		return dataAssociationEClass;
	}

	/**
	 * sourceRef has ID 5 and is a list, while targetRef at position 1 is single-valued.
	 */
	public EReference getDataAssociation_SourceRef() {
		return (EReference)dataAssociationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getDataAssociation_TargetRef() {
		return (EReference)dataAssociationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7, a contained expression.
	 */
	public EReference getDataAssociation_Transformation() {
		return (EReference)dataAssociationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 8, a list of contained assignments.
	 */
	public EReference getDataAssociation_Assignment() {
		return (EReference)dataAssociationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * DataInput declares no features; its 9 come from four supertypes: 5 + 1 + 2 + 1.
	 */
	public EClass getDataInput() {
		return dataInputEClass;
	}

	/**
	 * DataInputAssociation declares no features and inherits DataAssociation's.
	 */
	public EClass getDataInputAssociation() {
		return dataInputAssociationEClass;
	}

	/**
	 * DataObject gets FlowElement's 9 plus ItemAwareElement's 2 plus isCollection, 12 in all, and
	 * declares none of its own.
	 */
	public EClass getDataObject() {
		return dataObjectEClass;
	}

	/**
	 * Returns the DataObjectReference class.
	 */
	public EClass getDataObjectReference() {
		return dataObjectReferenceEClass;
	}

	/**
	 * FlowElement's 9 plus ItemAwareElement's 2 give 11, so dataObjectRef has ID 11 at position 0.
	 */
	public EReference getDataObjectReference_DataObjectRef() {
		return (EReference)dataObjectReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * DataOutput is built the same way as DataInput and declares no features.
	 */
	public EClass getDataOutput() {
		return dataOutputEClass;
	}

	/**
	 * DataOutputAssociation declares no features.
	 */
	public EClass getDataOutputAssociation() {
		return dataOutputAssociationEClass;
	}

	/**
	 * DataState declares no features.
	 */
	public EClass getDataState() {
		return dataStateEClass;
	}

	/**
	 * Returns the DataStore class.
	 */
	public EClass getDataStore() {
		return dataStoreEClass;
	}

	/**
	 * RootElement's 5, name and ItemAwareElement's 2 give 8, so capacity has ID 8 at position 0.
	 */
	public EAttribute getDataStore_Capacity() {
		return (EAttribute)dataStoreEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 9, a boolean defaulting to "true".
	 */
	public EAttribute getDataStore_IsUnlimited() {
		return (EAttribute)dataStoreEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the DataStoreReference class.
	 */
	public EClass getDataStoreReference() {
		return dataStoreReferenceEClass;
	}

	/**
	 * ID 11, from the same 9 + 2 count as DataObjectReference.
	 */
	public EReference getDataStoreReference_DataStoreRef() {
		return (EReference)dataStoreReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Definitions class.
	 */
	public EClass getDefinitions() {
		return definitionsEClass;
	}

	/**
	 * Definitions takes ExtensibleElement's 3, then id and name, without documentation, so import
	 * has ID 5 at position 0.
	 */
	public EReference getDefinitions_Import() {
		return (EReference)definitionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getDefinitions_Extension() {
		return (EReference)definitionsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7, is the rootElement group attribute.
	 */
	public EAttribute getDefinitions_RootElementGroup() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 8, the derived member of that group.
	 */
	public EReference getDefinitions_RootElement() {
		return (EReference)definitionsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 9, a containment list typed only as EObject.
	 */
	public EReference getDefinitions_BPMNDiagram() {
		return (EReference)definitionsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 10.
	 */
	public EReference getDefinitions_Relationship() {
		return (EReference)definitionsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Positions 6 to 10 are string attributes with IDs 11 to 15.
	 */
	public EAttribute getDefinitions_Exporter() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, ID 12.
	 */
	public EAttribute getDefinitions_ExporterVersion() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 13, which has a default value.
	 */
	public EAttribute getDefinitions_ExpressionLanguage() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 14.
	 */
	public EAttribute getDefinitions_TargetNamespace() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 15: the last feature of Definitions.
	 */
	public EAttribute getDefinitions_TypeLanguage() {
		return (EAttribute)definitionsEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the Documentation class.
	 */
	public EClass getDocumentation() {
		return documentationEClass;
	}

	/**
	 * Documentation takes ExtensibleElement's 3 plus id, so body has ID 4 at position 0.
	 */
	public EAttribute getDocumentation_Body() {
		return (EAttribute)documentationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 5, defaulting to "text/plain".
	 */
	public EAttribute getDocumentation_TextFormat() {
		return (EAttribute)documentationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * EndEvent declares no features and inherits ThrowEvent's 18.
	 */
	public EClass getEndEvent() {
		return endEventEClass;
	}

	/**
	 * EndPoint declares no features.
	 */
	public EClass getEndPoint() {
		return endPointEClass;
	}

	/**
	 * Returns the Error class.
	 */
	public EClass getError() {
		return errorEClass;
	}

	/**
	 * RootElement plus name give 6, so errorCode has ID 6 at position 0.
	 */
	public EAttribute getError_ErrorCode() {
		return (EAttribute)errorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getError_StructureRef() {
		return (EReference)errorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ErrorEventDefinition class.
	 */
	public EClass getErrorEventDefinition() {
		return errorEventDefinitionEClass;
	}

	/**
	 * errorRef has ID 5 at position 0.
	 */
	public EReference getErrorEventDefinition_ErrorRef() {
		return (EReference)errorEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Escalation class.
	 */
	public EClass getEscalation() {
		return escalationEClass;
	}

	/**
	 * Escalation is laid out like Error: escalationCode has ID 6 at position 0.
	 */
	public EAttribute getEscalation_EscalationCode() {
		return (EAttribute)escalationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getEscalation_StructureRef() {
		return (EReference)escalationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the EscalationEventDefinition class.
	 */
	public EClass getEscalationEventDefinition() {
		return escalationEventDefinitionEClass;
	}

	/**
	 * escalationRef has ID 5 at position 0.
	 */
	public EReference getEscalationEventDefinition_EscalationRef() {
		return (EReference)escalationEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ElementWithDocumentation class.
	 */
	public EClass getElementWithDocumentation() {
		return elementWithDocumentationEClass;
	}

	/**
	 * On its own this class's feature has ID 0. Inside BaseElement the same feature takes ID 4,
	 * being the third supertype's contribution.
	 */
	public EReference getElementWithDocumentation_Documentation() {
		return (EReference)elementWithDocumentationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the EventBasedGateway class.
	 */
	public EClass getEventBasedGateway() {
		return eventBasedGatewayEClass;
	}

	/**
	 * After Gateway's 12 features: ID 12, typed by the EventBasedGatewayType enum.
	 */
	public EAttribute getEventBasedGateway_EventGatewayType() {
		return (EAttribute)eventBasedGatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 13.
	 */
	public EAttribute getEventBasedGateway_Instantiate() {
		return (EAttribute)eventBasedGatewayEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ElementWithID class.
	 */
	public EClass getElementWithID() {
		return elementWithIDEClass;
	}

	/**
	 * ID 0 on the class itself and 3 within BaseElement. This is the attribute marked as the ID
	 * during initialisation.
	 */
	public EAttribute getElementWithID_Id() {
		return (EAttribute)elementWithIDEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ExclusiveGateway class.
	 */
	public EClass getExclusiveGateway() {
		return exclusiveGatewayEClass;
	}

	/**
	 * ID 12, after Gateway's 12 features.
	 */
	public EReference getExclusiveGateway_DefaultSequenceFlow() {
		return (EReference)exclusiveGatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Expression declares no features of its own.
	 */
	public EClass getExpression() {
		return expressionEClass;
	}

	/**
	 * Returns the Extension class.
	 */
	public EClass getExtension() {
		return extensionEClass;
	}

	/**
	 * Extension has no supertypes, so its three features keep IDs 0 to 2 at positions 0 to 2.
	 */
	public EReference getExtension_Documentation() {
		return (EReference)extensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 1.
	 */
	public EAttribute getExtension_MustUnderstand() {
		return (EAttribute)extensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 2, a cross-reference typed as EObject.
	 */
	public EReference getExtension_Definition() {
		return (EReference)extensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the ExtensionElements class.
	 */
	public EClass getExtensionElements() {
		return extensionElementsEClass;
	}

	/**
	 * any has ID 3, after ExtensibleElement's 3.
	 */
	public EAttribute getExtensionElements_Any() {
		return (EAttribute)extensionElementsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ElementWithIsCollection class.
	 */
	public EClass getElementWithIsCollection() {
		return elementWithIsCollectionEClass;
	}

	/**
	 * ID 0 on the class itself; a class that adds this mixin last, such as ItemDefinition, places
	 * the feature after its other features.
	 */
	public EAttribute getElementWithIsCollection_IsCollection() {
		return (EAttribute)elementWithIsCollectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ElementWithName class.
	 */
	public EClass getElementWithName() {
		return elementWithNameEClass;
	}

	/**
	 * ID 0 on the class itself. Most subclasses place the name after BaseElement's 5, as ID 5.
	 */
	public EAttribute getElementWithName_Name() {
		return (EAttribute)elementWithNameEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the FormalExpression class.
	 */
	public EClass getFormalExpression() {
		return formalExpressionEClass;
	}

	/**
	 * Expression gives the 6 features of the mixed-content base, so language has ID 6 at position
	 * 0.
	 */
	public EAttribute getFormalExpression_Language() {
		return (EAttribute)formalExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getFormalExpression_EvaluatesToTypeRef() {
		return (EReference)formalExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Gateway class.
	 */
	public EClass getGateway() {
		return gatewayEClass;
	}

	/**
	 * Gateway's only feature has ID 11, after FlowNode's 11.
	 */
	public EAttribute getGateway_GatewayDirection() {
		return (EAttribute)gatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the GlobalBusinessRuleTask class.
	 */
	public EClass getGlobalBusinessRuleTask() {
		return globalBusinessRuleTaskEClass;
	}

	/**
	 * GlobalTask has 11 features (CallableElement's 9 plus its own 2), so implementation has ID
	 * 11.
	 */
	public EAttribute getGlobalBusinessRuleTask_Implementation() {
		return (EAttribute)globalBusinessRuleTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the GlobalChoreographyTask class.
	 */
	public EClass getGlobalChoreographyTask() {
		return globalChoreographyTaskEClass;
	}

	/**
	 * Choreography has 21 features, so initiatingParticipantRef has ID 21 at position 0.
	 */
	public EReference getGlobalChoreographyTask_InitiatingParticipantRef() {
		return (EReference)globalChoreographyTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GlobalConversation declares no features.
	 */
	public EClass getGlobalConversation() {
		return globalConversationEClass;
	}

	/**
	 * GlobalManualTask declares no features.
	 */
	public EClass getGlobalManualTask() {
		return globalManualTaskEClass;
	}

	/**
	 * Returns the GlobalScriptTask class.
	 */
	public EClass getGlobalScriptTask() {
		return globalScriptTaskEClass;
	}

	/**
	 * script has ID 11, after GlobalTask's 11.
	 */
	public EReference getGlobalScriptTask_Script() {
		return (EReference)globalScriptTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 12.
	 */
	public EAttribute getGlobalScriptTask_ScriptLanguage() {
		return (EAttribute)globalScriptTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the GlobalTask class.
	 */
	public EClass getGlobalTask() {
		return globalTaskEClass;
	}

	/**
	 * The resourceRole group has ID 9, after CallableElement's 9.
	 */
	public EAttribute getGlobalTask_ResourceRoleGroup() {
		return (EAttribute)globalTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10, the derived member of that group.
	 */
	public EReference getGlobalTask_ResourceRole() {
		return (EReference)globalTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the GlobalUserTask class.
	 */
	public EClass getGlobalUserTask() {
		return globalUserTaskEClass;
	}

	/**
	 * rendering has ID 11, after GlobalTask's 11.
	 */
	public EReference getGlobalUserTask_Rendering() {
		return (EReference)globalUserTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 12.
	 */
	public EAttribute getGlobalUserTask_Implementation() {
		return (EAttribute)globalUserTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Group class.
	 */
	public EClass getGroup() {
		return groupEClass;
	}

	/**
	 * Group adds nothing between Artifact and itself, so this feature has ID 5.
	 */
	public EReference getGroup_CategoryValueRef() {
		return (EReference)groupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * HumanPerformer declares no features.
	 */
	public EClass getHumanPerformer() {
		return humanPerformerEClass;
	}

	/**
	 * ImplicitThrowEvent declares no features.
	 */
	public EClass getImplicitThrowEvent() {
		return implicitThrowEventEClass;
	}

	/**
	 * Returns the Import class.
	 */
	public EClass getImport() {
		return importEClass;
	}

	/**
	 * Import has no supertypes, so its three features keep IDs 0 to 2 at positions 0 to 2.
	 */
	public EAttribute getImport_ImportType() {
		return (EAttribute)importEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 1.
	 */
	public EAttribute getImport_Location() {
		return (EAttribute)importEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 2.
	 */
	public EAttribute getImport_Namespace() {
		return (EAttribute)importEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the InclusiveGateway class.
	 */
	public EClass getInclusiveGateway() {
		return inclusiveGatewayEClass;
	}

	/**
	 * ID 12, after Gateway's 12 features.
	 */
	public EReference getInclusiveGateway_DefaultSequenceFlow() {
		return (EReference)inclusiveGatewayEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the InputOutputBinding class.
	 */
	public EClass getInputOutputBinding() {
		return inputOutputBindingEClass;
	}

	/**
	 * inputDataRef has ID 5 at position 0.
	 */
	public EReference getInputOutputBinding_InputDataRef() {
		return (EReference)inputOutputBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getInputOutputBinding_OutputDataRef() {
		return (EReference)inputOutputBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EReference getInputOutputBinding_OperationRef() {
		return (EReference)inputOutputBindingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the InputOutputSpecification class.
	 */
	public EClass getInputOutputSpecification() {
		return inputOutputSpecificationEClass;
	}

	/**
	 * dataInput has ID 5; the four containment lists take IDs 5 to 8.
	 */
	public EReference getInputOutputSpecification_DataInput() {
		return (EReference)inputOutputSpecificationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getInputOutputSpecification_DataOutput() {
		return (EReference)inputOutputSpecificationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EReference getInputOutputSpecification_InputSet() {
		return (EReference)inputOutputSpecificationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 8.
	 */
	public EReference getInputOutputSpecification_OutputSet() {
		return (EReference)inputOutputSpecificationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the InputSet class.
	 */
	public EClass getInputSet() {
		return inputSetEClass;
	}

	/**
	 * BaseElement plus name give 6, so the four reference lists take IDs 6 to 9.
	 */
	public EReference getInputSet_DataInputRefs() {
		return (EReference)inputSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getInputSet_OptionalInputRefs() {
		return (EReference)inputSetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getInputSet_WhileExecutingInputRefs() {
		return (EReference)inputSetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9.
	 */
	public EReference getInputSet_OutputSetRefs() {
		return (EReference)inputSetEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the Interface class.
	 */
	public EClass getInterface() {
		return interfaceEClass;
	}

	/**
	 * operation has ID 6 at position 0.
	 */
	public EReference getInterface_Operation() {
		return (EReference)interfaceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getInterface_ImplementationRef() {
		return (EReference)interfaceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * IntermediateCatchEvent declares no features.
	 */
	public EClass getIntermediateCatchEvent() {
		return intermediateCatchEventEClass;
	}

	/**
	 * IntermediateThrowEvent declares no features.
	 */
	public EClass getIntermediateThrowEvent() {
		return intermediateThrowEventEClass;
	}

	/**
	 * Returns the ItemDefinition class.
	 */
	public EClass getItemDefinition() {
		return itemDefinitionEClass;
	}

	/**
	 * RootElement's 5 plus isCollection give 6, so itemKind has ID 6; it is typed by the ItemKind
	 * enum.
	 */
	public EAttribute getItemDefinition_ItemKind() {
		return (EAttribute)itemDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getItemDefinition_StructureRef() {
		return (EReference)itemDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Lane class.
	 */
	public EClass getLane() {
		return laneEClass;
	}

	/**
	 * partitionElement has ID 6 at position 0.
	 */
	public EReference getLane_PartitionElement() {
		return (EReference)laneEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7, a contained child lane set.
	 */
	public EReference getLane_ChildLaneSet() {
		return (EReference)laneEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getLane_PartitionElementRef() {
		return (EReference)laneEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9.
	 */
	public EReference getLane_FlowNodeRef() {
		return (EReference)laneEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the LaneSet class.
	 */
	public EClass getLaneSet() {
		return laneSetEClass;
	}

	/**
	 * lane has ID 6 at position 0.
	 */
	public EReference getLaneSet_Lane() {
		return (EReference)laneSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the LinkEventDefinition class.
	 */
	public EClass getLinkEventDefinition() {
		return linkEventDefinitionEClass;
	}

	/**
	 * EventDefinition's 5 plus the name mixin give 6, so source has ID 6.
	 */
	public EReference getLinkEventDefinition_Source() {
		return (EReference)linkEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getLinkEventDefinition_Target() {
		return (EReference)linkEventDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Event class.
	 */
	public EClass getEvent() {
		return eventEClass;
	}

	/**
	 * property has ID 11, after FlowNode's 11.
	 */
	public EReference getEvent_Property() {
		return (EReference)eventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ManualTask declares no features.
	 */
	public EClass getManualTask() {
		return manualTaskEClass;
	}

	/**
	 * Returns the Message class.
	 */
	public EClass getMessage() {
		return messageEClass;
	}

	/**
	 * itemRef has ID 6 at position 0.
	 */
	public EReference getMessage_ItemRef() {
		return (EReference)messageEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the MessageEventDefinition class.
	 */
	public EClass getMessageEventDefinition() {
		return messageEventDefinitionEClass;
	}

	/**
	 * messageRef has ID 5 at position 0.
	 */
	public EReference getMessageEventDefinition_MessageRef() {
		return (EReference)messageEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getMessageEventDefinition_OperationRef() {
		return (EReference)messageEventDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the MessageFlow class.
	 */
	public EClass getMessageFlow() {
		return messageFlowEClass;
	}

	/**
	 * sourceRef has ID 6 at position 0.
	 */
	public EReference getMessageFlow_SourceRef() {
		return (EReference)messageFlowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getMessageFlow_TargetRef() {
		return (EReference)messageFlowEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getMessageFlow_MessageRef() {
		return (EReference)messageFlowEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the MessageFlowAssociation class.
	 */
	public EClass getMessageFlowAssociation() {
		return messageFlowAssociationEClass;
	}

	/**
	 * innerMessageFlowRef has ID 5 at position 0.
	 */
	public EReference getMessageFlowAssociation_InnerMessageFlowRef() {
		return (EReference)messageFlowAssociationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getMessageFlowAssociation_OuterMessageFlowRef() {
		return (EReference)messageFlowAssociationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Monitoring declares no features.
	 */
	public EClass getMonitoring() {
		return monitoringEClass;
	}

	/**
	 * Returns the MultiInstanceLoopCharacteristics class.
	 */
	public EClass getMultiInstanceLoopCharacteristics() {
		return multiInstanceLoopCharacteristicsEClass;
	}

	/**
	 * LoopCharacteristics adds nothing to BaseElement's 5, so the eleven own features take IDs 5
	 * to 15 at positions 0 to 10.
	 */
	public EReference getMultiInstanceLoopCharacteristics_LoopCardinality() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getMultiInstanceLoopCharacteristics_LoopDataInputRef() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EReference getMultiInstanceLoopCharacteristics_LoopDataOutputRef() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 8, a contained DataInput.
	 */
	public EReference getMultiInstanceLoopCharacteristics_InputDataItem() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 9.
	 */
	public EReference getMultiInstanceLoopCharacteristics_OutputDataItem() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 10, a containment list.
	 */
	public EReference getMultiInstanceLoopCharacteristics_ComplexBehaviorDefinition() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 11.
	 */
	public EReference getMultiInstanceLoopCharacteristics_CompletionCondition() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Positions 7 and 8 are the only attributes, IDs 12 and 13, placed among references.
	 */
	public EAttribute getMultiInstanceLoopCharacteristics_Behavior() {
		return (EAttribute)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 13, a boolean defaulting to "false".
	 */
	public EAttribute getMultiInstanceLoopCharacteristics_IsSequential() {
		return (EAttribute)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 14.
	 */
	public EReference getMultiInstanceLoopCharacteristics_OneBehaviorEventRef() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 15: the last feature.
	 */
	public EReference getMultiInstanceLoopCharacteristics_NoneBehaviorEventRef() {
		return (EReference)multiInstanceLoopCharacteristicsEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the Operation class.
	 */
	public EClass getOperation() {
		return operationEClass;
	}

	/**
	 * inMessageRef has ID 6 at position 0.
	 */
	public EReference getOperation_InMessageRef() {
		return (EReference)operationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getOperation_OutMessageRef() {
		return (EReference)operationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getOperation_ErrorRef() {
		return (EReference)operationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9, a reference to another Operation.
	 */
	public EReference getOperation_ImplementationRef() {
		return (EReference)operationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the OutputSet class.
	 */
	public EClass getOutputSet() {
		return outputSetEClass;
	}

	/**
	 * The mirror of InputSet: the four lists take IDs 6 to 9.
	 */
	public EReference getOutputSet_DataOutputRefs() {
		return (EReference)outputSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getOutputSet_OptionalOutputRefs() {
		return (EReference)outputSetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getOutputSet_WhileExecutingOutputRefs() {
		return (EReference)outputSetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9.
	 */
	public EReference getOutputSet_InputSetRefs() {
		return (EReference)outputSetEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * ParallelGateway declares no features.
	 */
	public EClass getParallelGateway() {
		return parallelGatewayEClass;
	}

	/**
	 * Returns the Participant class.
	 */
	public EClass getParticipant() {
		return participantEClass;
	}

	/**
	 * interfaceRef has ID 6 at position 0.
	 */
	public EReference getParticipant_InterfaceRef() {
		return (EReference)participantEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getParticipant_EndPointRef() {
		return (EReference)participantEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8, a contained multiplicity.
	 */
	public EReference getParticipant_ParticipantMultiplicity() {
		return (EReference)participantEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 9.
	 */
	public EReference getParticipant_ProcessRef() {
		return (EReference)participantEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the ParticipantAssociation class.
	 */
	public EClass getParticipantAssociation() {
		return participantAssociationEClass;
	}

	/**
	 * innerParticipantRef has ID 5 at position 0.
	 */
	public EReference getParticipantAssociation_InnerParticipantRef() {
		return (EReference)participantAssociationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getParticipantAssociation_OuterParticipantRef() {
		return (EReference)participantAssociationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ParticipantMultiplicity class.
	 */
	public EClass getParticipantMultiplicity() {
		return participantMultiplicityEClass;
	}

	/**
	 * maximum has ID 5 and is an int defaulting to "1".
	 */
	public EAttribute getParticipantMultiplicity_Maximum() {
		return (EAttribute)participantMultiplicityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6, an int defaulting to "0".
	 */
	public EAttribute getParticipantMultiplicity_Minimum() {
		return (EAttribute)participantMultiplicityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the PartnerEntity class.
	 */
	public EClass getPartnerEntity() {
		return partnerEntityEClass;
	}

	/**
	 * participantRef has ID 6 at position 0.
	 */
	public EReference getPartnerEntity_ParticipantRef() {
		return (EReference)partnerEntityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the PartnerRole class.
	 */
	public EClass getPartnerRole() {
		return partnerRoleEClass;
	}

	/**
	 * participantRef has ID 6, laid out as in PartnerEntity.
	 */
	public EReference getPartnerRole_ParticipantRef() {
		return (EReference)partnerRoleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Performer declares no features and inherits ResourceRole's 9.
	 */
	public EClass getPerformer() {
		return performerEClass;
	}

	/**
	 * PotentialOwner declares no features.
	 */
	public EClass getPotentialOwner() {
		return potentialOwnerEClass;
	}

	/**
	 * Returns the Process class.
	 */
	public EClass getProcess() {
		return processEClass;
	}

	/**
	 * CallableElement brings 9 features, so Process's 16 own features take IDs 9 to 24 at
	 * positions 0 to 15.
	 */
	public EReference getProcess_Auditing() {
		return (EReference)processEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10.
	 */
	public EReference getProcess_Monitoring() {
		return (EReference)processEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 11.
	 */
	public EReference getProcess_Property() {
		return (EReference)processEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 12.
	 */
	public EReference getProcess_LaneSet() {
		return (EReference)processEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 13, is the flowElement group. The list behind Process flow elements lives
	 * here.
	 */
	public EAttribute getProcess_FlowElementGroup() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 14, the derived member over the group at position 4.
	 */
	public EReference getProcess_FlowElement() {
		return (EReference)processEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 15, the artifact group.
	 */
	public EAttribute getProcess_ArtifactGroup() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, ID 16, its member.
	 */
	public EReference getProcess_Artifact() {
		return (EReference)processEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 17, the resourceRole group.
	 */
	public EAttribute getProcess_ResourceRoleGroup() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 18, its member.
	 */
	public EReference getProcess_ResourceRole() {
		return (EReference)processEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 19.
	 */
	public EReference getProcess_CorrelationSubscription() {
		return (EReference)processEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11, ID 20, a reference to other processes.
	 */
	public EReference getProcess_Supports() {
		return (EReference)processEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12, ID 21.
	 */
	public EReference getProcess_DefinitionalCollaborationRef() {
		return (EReference)processEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13, ID 22, a boolean.
	 */
	public EAttribute getProcess_IsClosed() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14, ID 23, a boolean.
	 */
	public EAttribute getProcess_IsExecutable() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15, ID 24: the last feature, typed by the ProcessType enum.
	 */
	public EAttribute getProcess_ProcessType() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Property gets 8 inherited features and declares none.
	 */
	public EClass getProperty() {
		return propertyEClass;
	}

	/**
	 * Returns the ReceiveTask class.
	 */
	public EClass getReceiveTask() {
		return receiveTaskEClass;
	}

	/**
	 * implementation has ID 23, after Task's 23.
	 */
	public EAttribute getReceiveTask_Implementation() {
		return (EAttribute)receiveTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24.
	 */
	public EAttribute getReceiveTask_Instantiate() {
		return (EAttribute)receiveTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 25.
	 */
	public EReference getReceiveTask_MessageRef() {
		return (EReference)receiveTaskEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 26.
	 */
	public EReference getReceiveTask_OperationRef() {
		return (EReference)receiveTaskEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the Relationship class.
	 */
	public EClass getRelationship() {
		return relationshipEClass;
	}

	/**
	 * source has ID 5 and is a multi-valued Java-object attribute.
	 */
	public EAttribute getRelationship_Source() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EAttribute getRelationship_Target() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7, typed by the RelationshipDirection enum.
	 */
	public EAttribute getRelationship_Direction() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 8.
	 */
	public EAttribute getRelationship_Type() {
		return (EAttribute)relationshipEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Rendering declares no features.
	 */
	public EClass getRendering() {
		return renderingEClass;
	}

	/**
	 * Returns the Resource class.
	 */
	public EClass getResource() {
		return resourceEClass;
	}

	/**
	 * resourceParameter has ID 6 at position 0.
	 */
	public EReference getResource_ResourceParameter() {
		return (EReference)resourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the ResourceAssignmentExpression class.
	 */
	public EClass getResourceAssignmentExpression() {
		return resourceAssignmentExpressionEClass;
	}

	/**
	 * The expression group has ID 5 at position 0.
	 */
	public EAttribute getResourceAssignmentExpression_ExpressionGroup() {
		return (EAttribute)resourceAssignmentExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6, the single-valued member of that group.
	 */
	public EReference getResourceAssignmentExpression_Expression() {
		return (EReference)resourceAssignmentExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ResourceParameter class.
	 */
	public EClass getResourceParameter() {
		return resourceParameterEClass;
	}

	/**
	 * isRequired has ID 6 at position 0.
	 */
	public EAttribute getResourceParameter_IsRequired() {
		return (EAttribute)resourceParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getResourceParameter_Type() {
		return (EReference)resourceParameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ResourceParameterBinding class.
	 */
	public EClass getResourceParameterBinding() {
		return resourceParameterBindingEClass;
	}

	/**
	 * The group has ID 5; its member is at position 1.
	 */
	public EAttribute getResourceParameterBinding_ExpressionGroup() {
		return (EAttribute)resourceParameterBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getResourceParameterBinding_Expression() {
		return (EReference)resourceParameterBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EReference getResourceParameterBinding_ParameterRef() {
		return (EReference)resourceParameterBindingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the ResourceRole class.
	 */
	public EClass getResourceRole() {
		return resourceRoleEClass;
	}

	/**
	 * resourceRef has ID 6 at position 0.
	 */
	public EReference getResourceRole_ResourceRef() {
		return (EReference)resourceRoleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getResourceRole_ResourceParameterBinding() {
		return (EReference)resourceRoleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getResourceRole_ResourceAssignmentExpression() {
		return (EReference)resourceRoleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * EventDefinition declares no features.
	 */
	public EClass getEventDefinition() {
		return eventDefinitionEClass;
	}

	/**
	 * Script declares no features and inherits the mixed-content base's 6.
	 */
	public EClass getScript() {
		return scriptEClass;
	}

	/**
	 * Returns the ScriptTask class.
	 */
	public EClass getScriptTask() {
		return scriptTaskEClass;
	}

	/**
	 * script has ID 23, after Task's 23.
	 */
	public EReference getScriptTask_Script() {
		return (EReference)scriptTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24.
	 */
	public EAttribute getScriptTask_ScriptFormat() {
		return (EAttribute)scriptTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the SendTask class.
	 */
	public EClass getSendTask() {
		return sendTaskEClass;
	}

	/**
	 * implementation has ID 23, as in ReceiveTask.
	 */
	public EAttribute getSendTask_Implementation() {
		return (EAttribute)sendTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24.
	 */
	public EReference getSendTask_MessageRef() {
		return (EReference)sendTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 25.
	 */
	public EReference getSendTask_OperationRef() {
		return (EReference)sendTaskEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the SequenceFlow class.
	 */
	public EClass getSequenceFlow() {
		return sequenceFlowEClass;
	}

	/**
	 * conditionExpression has ID 9, after FlowElement's 9.
	 */
	public EReference getSequenceFlow_ConditionExpression() {
		return (EReference)sequenceFlowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10, a boolean attribute.
	 */
	public EAttribute getSequenceFlow_IsImmediate() {
		return (EAttribute)sequenceFlowEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 11.
	 */
	public EReference getSequenceFlow_SourceRef() {
		return (EReference)sequenceFlowEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 12.
	 */
	public EReference getSequenceFlow_TargetRef() {
		return (EReference)sequenceFlowEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the ServiceTask class.
	 */
	public EClass getServiceTask() {
		return serviceTaskEClass;
	}

	/**
	 * implementation has ID 23, after Task's 23.
	 */
	public EAttribute getServiceTask_Implementation() {
		return (EAttribute)serviceTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24.
	 */
	public EReference getServiceTask_OperationRef() {
		return (EReference)serviceTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the Signal class.
	 */
	public EClass getSignal() {
		return signalEClass;
	}

	/**
	 * structureRef has ID 6 at position 0.
	 */
	public EReference getSignal_StructureRef() {
		return (EReference)signalEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the SignalEventDefinition class.
	 */
	public EClass getSignalEventDefinition() {
		return signalEventDefinitionEClass;
	}

	/**
	 * signalRef has ID 5 at position 0.
	 */
	public EReference getSignalEventDefinition_SignalRef() {
		return (EReference)signalEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the StandardLoopCharacteristics class.
	 */
	public EClass getStandardLoopCharacteristics() {
		return standardLoopCharacteristicsEClass;
	}

	/**
	 * loopCondition has ID 5 at position 0.
	 */
	public EReference getStandardLoopCharacteristics_LoopCondition() {
		return (EReference)standardLoopCharacteristicsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6, a BigInteger with no default.
	 */
	public EAttribute getStandardLoopCharacteristics_LoopMaximum() {
		return (EAttribute)standardLoopCharacteristicsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EAttribute getStandardLoopCharacteristics_TestBefore() {
		return (EAttribute)standardLoopCharacteristicsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the StartEvent class.
	 */
	public EClass getStartEvent() {
		return startEventEClass;
	}

	/**
	 * isInterrupting has ID 19, after CatchEvent's 19.
	 */
	public EAttribute getStartEvent_IsInterrupting() {
		return (EAttribute)startEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the SubChoreography class.
	 */
	public EClass getSubChoreography() {
		return subChoreographyEClass;
	}

	/**
	 * ChoreographyActivity's 15 features put the flowElement group at ID 15 and its member at 16.
	 */
	public EAttribute getSubChoreography_FlowElementGroup() {
		return (EAttribute)subChoreographyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 16.
	 */
	public EReference getSubChoreography_FlowElement() {
		return (EReference)subChoreographyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 17, the artifact group.
	 */
	public EAttribute getSubChoreography_ArtifactGroup() {
		return (EAttribute)subChoreographyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 18, its member.
	 */
	public EReference getSubChoreography_Artifact() {
		return (EReference)subChoreographyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the SubConversation class.
	 */
	public EClass getSubConversation() {
		return subConversationEClass;
	}

	/**
	 * The group has ID 9, after ConversationNode's 9.
	 */
	public EAttribute getSubConversation_ConversationNodeGroup() {
		return (EAttribute)subConversationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10.
	 */
	public EReference getSubConversation_ConversationNode() {
		return (EReference)subConversationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the SubProcess class.
	 */
	public EClass getSubProcess() {
		return subProcessEClass;
	}

	/**
	 * laneSet has ID 23, after Activity's 23; SubProcess's six features run from 23 to 28.
	 */
	public EReference getSubProcess_LaneSet() {
		return (EReference)subProcessEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24, the flowElement group.
	 */
	public EAttribute getSubProcess_FlowElementGroup() {
		return (EAttribute)subProcessEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 25, its member.
	 */
	public EReference getSubProcess_FlowElement() {
		return (EReference)subProcessEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 26, the artifact group.
	 */
	public EAttribute getSubProcess_ArtifactGroup() {
		return (EAttribute)subProcessEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 27, its member.
	 */
	public EReference getSubProcess_Artifact() {
		return (EReference)subProcessEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 28.
	 */
	public EAttribute getSubProcess_TriggeredByEvent() {
		return (EAttribute)subProcessEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Task declares no features, which is why each task subclass starts its own IDs at 23.
	 */
	public EClass getTask() {
		return taskEClass;
	}

	/**
	 * TerminateEventDefinition declares no features.
	 */
	public EClass getTerminateEventDefinition() {
		return terminateEventDefinitionEClass;
	}

	/**
	 * Returns the Text class.
	 */
	public EClass getText() {
		return textEClass;
	}

	/**
	 * body has ID 3, after ExtensibleElement's 3.
	 */
	public EAttribute getText_Body() {
		return (EAttribute)textEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the TextAnnotation class.
	 */
	public EClass getTextAnnotation() {
		return textAnnotationEClass;
	}

	/**
	 * text has ID 5 at position 0.
	 */
	public EReference getTextAnnotation_Text() {
		return (EReference)textAnnotationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EAttribute getTextAnnotation_TextFormat() {
		return (EAttribute)textAnnotationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ThrowEvent class.
	 */
	public EClass getThrowEvent() {
		return throwEventEClass;
	}

	/**
	 * dataInput has ID 12, after Event's 12; ThrowEvent's six features run from 12 to 17.
	 */
	public EReference getThrowEvent_DataInput() {
		return (EReference)throwEventEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 13.
	 */
	public EReference getThrowEvent_DataInputAssociation() {
		return (EReference)throwEventEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 14.
	 */
	public EReference getThrowEvent_InputSet() {
		return (EReference)throwEventEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 15, the eventDefinition group.
	 */
	public EAttribute getThrowEvent_EventDefinitionGroup() {
		return (EAttribute)throwEventEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 16, its member.
	 */
	public EReference getThrowEvent_EventDefinition() {
		return (EReference)throwEventEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 17.
	 */
	public EReference getThrowEvent_EventDefinitionRef() {
		return (EReference)throwEventEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the TimerEventDefinition class.
	 */
	public EClass getTimerEventDefinition() {
		return timerEventDefinitionEClass;
	}

	/**
	 * timeDate has ID 5; the three timer expressions take IDs 5 to 7.
	 */
	public EReference getTimerEventDefinition_TimeDate() {
		return (EReference)timerEventDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 6.
	 */
	public EReference getTimerEventDefinition_TimeDuration() {
		return (EReference)timerEventDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 7.
	 */
	public EReference getTimerEventDefinition_TimeCycle() {
		return (EReference)timerEventDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the Transaction class.
	 */
	public EClass getTransaction() {
		return transactionEClass;
	}

	/**
	 * method has ID 29, after SubProcess's 29.
	 */
	public EAttribute getTransaction_Method() {
		return (EAttribute)transactionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the UserTask class.
	 */
	public EClass getUserTask() {
		return userTaskEClass;
	}

	/**
	 * rendering has ID 23, after Task's 23.
	 */
	public EReference getUserTask_Rendering() {
		return (EReference)userTaskEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 24.
	 */
	public EAttribute getUserTask_Implementation() {
		return (EAttribute)userTaskEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the FlowElement class.
	 */
	public EClass getFlowElement() {
		return flowElementEClass;
	}

	/**
	 * BaseElement's 5 plus a name give 6, so auditing has ID 6. FlowElement's three features take
	 * IDs 6 to 8.
	 */
	public EReference getFlowElement_Auditing() {
		return (EReference)flowElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 7.
	 */
	public EReference getFlowElement_Monitoring() {
		return (EReference)flowElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 8.
	 */
	public EReference getFlowElement_CategoryValueRef() {
		return (EReference)flowElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the FlowNode class.
	 */
	public EClass getFlowNode() {
		return flowNodeEClass;
	}

	/**
	 * incoming has ID 9, after FlowElement's 9.
	 */
	public EReference getFlowNode_Incoming() {
		return (EReference)flowNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10, which brings FlowNode's total to 11.
	 */
	public EReference getFlowNode_Outgoing() {
		return (EReference)flowNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the ItemAwareElement class.
	 */
	public EClass getItemAwareElement() {
		return itemAwareElementEClass;
	}

	/**
	 * On this mixin, dataState has ID 0. Classes that add the mixin after other supertypes place
	 * its two features further along, for example at 9 and 10 in DataObject.
	 */
	public EReference getItemAwareElement_DataState() {
		return (EReference)itemAwareElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 of the mixin, ID 1.
	 */
	public EReference getItemAwareElement_ItemSubjectRef() {
		return (EReference)itemAwareElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * LoopCharacteristics declares no features.
	 */
	public EClass getLoopCharacteristics() {
		return loopCharacteristicsEClass;
	}

	/**
	 * RootElement declares no features.
	 */
	public EClass getRootElement() {
		return rootElementEClass;
	}

	/**
	 * Returns the enum created for AD_HOC_ORDERING.
	 */
	public EEnum getAdHocOrdering() {
		return adHocOrderingEEnum;
	}

	/**
	 * Returns the enum created for ASSOCIATION_DIRECTION.
	 */
	public EEnum getAssociationDirection() {
		return associationDirectionEEnum;
	}

	/**
	 * Returns the enum created for CHOREOGRAPHY_LOOP_TYPE.
	 */
	public EEnum getChoreographyLoopType() {
		return choreographyLoopTypeEEnum;
	}

	/**
	 * Returns the enum created for EVENT_BASED_GATEWAY_TYPE.
	 */
	public EEnum getEventBasedGatewayType() {
		return eventBasedGatewayTypeEEnum;
	}

	/**
	 * Returns the enum created for GATEWAY_DIRECTION.
	 */
	public EEnum getGatewayDirection() {
		return gatewayDirectionEEnum;
	}

	/**
	 * Returns the enum created for ITEM_KIND.
	 */
	public EEnum getItemKind() {
		return itemKindEEnum;
	}

	/**
	 * Returns the enum created for MULTI_INSTANCE_FLOW_CONDITION.
	 */
	public EEnum getMultiInstanceFlowCondition() {
		return multiInstanceFlowConditionEEnum;
	}

	/**
	 * Returns the enum created for PROCESS_TYPE.
	 */
	public EEnum getProcessType() {
		return processTypeEEnum;
	}

	/**
	 * Its literals are added in the same order as RelationshipDirection's values 0 to 3.
	 */
	public EEnum getRelationshipDirection() {
		return relationshipDirectionEEnum;
	}

	/**
	 * The package's only plain data type, filled at the end of createPackageContents.
	 */
	private EDataType tImplementationMember1EDataType = null;

	/**
	 * Returns the data type created for TIMPLEMENTATION_MEMBER1.
	 */
	public EDataType getTImplementationMember1() {
		return tImplementationMember1EDataType;
	}

	/**
	 * The factory handed to the constructor, cast back to this model's factory type.
	 */
	public Bpmn20Factory getBpmn20Factory() {
		return (Bpmn20Factory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that a second call leaves the built classifiers in place.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every classifier and its features, but sets no names, types or supertypes yet. Each
	 * feature is appended to its class's own list with an explicit feature ID, and those IDs must
	 * match the supertype order set during initialisation.
	 */
	public void createPackageContents() {
		// A second call returns here; rebuilding would leave the slots pointing at duplicate
		// classifiers.
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier ID constant from Bpmn20Package and returns the new
		// class for the slot.
		activityEClass = createEClass(ACTIVITY);
		// Activity's twelve features are created with IDs 11 to 22. Their order fixes positions 0
		// to 11, which the Activity feature getters rely on.
		createEReference(activityEClass, 11);
		createEReference(activityEClass, 12);
		createEReference(activityEClass, 13);
		createEReference(activityEClass, 14);
		// The two groups, IDs 15 and 17, are attributes; each is followed by its derived member,
		// IDs 16 and 18.
		createEAttribute(activityEClass, 15);
		createEReference(activityEClass, 16);
		createEAttribute(activityEClass, 17);
		createEReference(activityEClass, 18);
		createEAttribute(activityEClass, 19);
		createEAttribute(activityEClass, 20);
		createEAttribute(activityEClass, 21);
		createEReference(activityEClass, 22);
		// ExtensibleElement's one feature is given ID 2 because BPMNElement, its supertype,
		// supplies IDs 0 and 1.
		extensibleElementEClass = createEClass(EXTENSIBLE_ELEMENT);
		createEReference(extensibleElementEClass, 2);
		// ExtensibilityElement has no supertypes, so its one feature starts at 0.
		extensibilityElementEClass = createEClass(EXTENSIBILITY_ELEMENT);
		createEAttribute(extensibilityElementEClass, 0);
		extensibilityAttributeEClass = createEClass(EXTENSIBILITY_ATTRIBUTE);
		unknownExtensibilityElementEClass = createEClass(UNKNOWN_EXTENSIBILITY_ELEMENT);
		// UnknownExtensibilityElement's element is given ID 1, after the elementType it inherits.
		createEAttribute(unknownExtensibilityElementEClass, 1);
		unknownExtensibilityAttributeEClass = createEClass(UNKNOWN_EXTENSIBILITY_ATTRIBUTE);
		// The document root has no supertypes, so its 138 features take IDs 0 to 137 in the order
		// of the getters.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		// ID 0 is the mixed feature map, an attribute.
		createEAttribute(documentRootEClass, 0);
		// IDs 1 and 2 are the prefix and schema-location maps; element references start at 3.
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		// IDs 3 to 85 are all references, one per global element.
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		createEReference(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEReference(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEReference(documentRootEClass, 22);
		createEReference(documentRootEClass, 23);
		createEReference(documentRootEClass, 24);
		createEReference(documentRootEClass, 25);
		createEReference(documentRootEClass, 26);
		createEReference(documentRootEClass, 27);
		createEReference(documentRootEClass, 28);
		createEReference(documentRootEClass, 29);
		createEReference(documentRootEClass, 30);
		createEReference(documentRootEClass, 31);
		createEReference(documentRootEClass, 32);
		createEReference(documentRootEClass, 33);
		createEReference(documentRootEClass, 34);
		createEReference(documentRootEClass, 35);
		createEReference(documentRootEClass, 36);
		createEReference(documentRootEClass, 37);
		createEReference(documentRootEClass, 38);
		createEReference(documentRootEClass, 39);
		createEReference(documentRootEClass, 40);
		createEReference(documentRootEClass, 41);
		createEReference(documentRootEClass, 42);
		createEReference(documentRootEClass, 43);
		createEReference(documentRootEClass, 44);
		createEReference(documentRootEClass, 45);
		createEReference(documentRootEClass, 46);
		createEReference(documentRootEClass, 47);
		createEReference(documentRootEClass, 48);
		createEReference(documentRootEClass, 49);
		createEReference(documentRootEClass, 50);
		createEReference(documentRootEClass, 51);
		createEReference(documentRootEClass, 52);
		createEReference(documentRootEClass, 53);
		createEReference(documentRootEClass, 54);
		createEReference(documentRootEClass, 55);
		createEReference(documentRootEClass, 56);
		createEReference(documentRootEClass, 57);
		createEReference(documentRootEClass, 58);
		createEReference(documentRootEClass, 59);
		createEReference(documentRootEClass, 60);
		createEReference(documentRootEClass, 61);
		createEReference(documentRootEClass, 62);
		createEReference(documentRootEClass, 63);
		createEReference(documentRootEClass, 64);
		createEReference(documentRootEClass, 65);
		createEReference(documentRootEClass, 66);
		createEReference(documentRootEClass, 67);
		createEReference(documentRootEClass, 68);
		createEReference(documentRootEClass, 69);
		createEReference(documentRootEClass, 70);
		createEReference(documentRootEClass, 71);
		createEReference(documentRootEClass, 72);
		createEReference(documentRootEClass, 73);
		createEReference(documentRootEClass, 74);
		createEReference(documentRootEClass, 75);
		createEReference(documentRootEClass, 76);
		createEReference(documentRootEClass, 77);
		createEReference(documentRootEClass, 78);
		createEReference(documentRootEClass, 79);
		createEReference(documentRootEClass, 80);
		createEReference(documentRootEClass, 81);
		createEReference(documentRootEClass, 82);
		createEReference(documentRootEClass, 83);
		createEReference(documentRootEClass, 84);
		createEReference(documentRootEClass, 85);
		// IDs 86 and 87 are attributes; every other feature of the document root from 3 on is a
		// reference.
		createEAttribute(documentRootEClass, 86);
		createEAttribute(documentRootEClass, 87);
		// References resume at ID 88 and continue to 137.
		createEReference(documentRootEClass, 88);
		createEReference(documentRootEClass, 89);
		createEReference(documentRootEClass, 90);
		createEReference(documentRootEClass, 91);
		createEReference(documentRootEClass, 92);
		createEReference(documentRootEClass, 93);
		createEReference(documentRootEClass, 94);
		createEReference(documentRootEClass, 95);
		createEReference(documentRootEClass, 96);
		createEReference(documentRootEClass, 97);
		createEReference(documentRootEClass, 98);
		createEReference(documentRootEClass, 99);
		createEReference(documentRootEClass, 100);
		createEReference(documentRootEClass, 101);
		createEReference(documentRootEClass, 102);
		createEReference(documentRootEClass, 103);
		createEReference(documentRootEClass, 104);
		createEReference(documentRootEClass, 105);
		createEReference(documentRootEClass, 106);
		createEReference(documentRootEClass, 107);
		createEReference(documentRootEClass, 108);
		createEReference(documentRootEClass, 109);
		createEReference(documentRootEClass, 110);
		createEReference(documentRootEClass, 111);
		createEReference(documentRootEClass, 112);
		createEReference(documentRootEClass, 113);
		createEReference(documentRootEClass, 114);
		createEReference(documentRootEClass, 115);
		createEReference(documentRootEClass, 116);
		createEReference(documentRootEClass, 117);
		createEReference(documentRootEClass, 118);
		createEReference(documentRootEClass, 119);
		createEReference(documentRootEClass, 120);
		createEReference(documentRootEClass, 121);
		createEReference(documentRootEClass, 122);
		createEReference(documentRootEClass, 123);
		createEReference(documentRootEClass, 124);
		createEReference(documentRootEClass, 125);
		createEReference(documentRootEClass, 126);
		createEReference(documentRootEClass, 127);
		createEReference(documentRootEClass, 128);
		createEReference(documentRootEClass, 129);
		createEReference(documentRootEClass, 130);
		createEReference(documentRootEClass, 131);
		createEReference(documentRootEClass, 132);
		createEReference(documentRootEClass, 133);
		createEReference(documentRootEClass, 134);
		createEReference(documentRootEClass, 135);
		createEReference(documentRootEClass, 136);
		createEReference(documentRootEClass, 137);
		// Artifact has no create calls of its own.
		artifactEClass = createEClass(ARTIFACT);
		adHocSubProcessEClass = createEClass(AD_HOC_SUB_PROCESS);
		// IDs 29 to 31 follow SubProcess's 29 features.
		createEReference(adHocSubProcessEClass, 29);
		createEAttribute(adHocSubProcessEClass, 30);
		createEAttribute(adHocSubProcessEClass, 31);
		// BPMNElement's two features are given IDs 0 and 1, the first in every chain that starts
		// at this class.
		bPMNElementEClass = createEClass(BPMNELEMENT);
		createEAttribute(bPMNElementEClass, 0);
		createEReference(bPMNElementEClass, 1);
		assignmentEClass = createEClass(ASSIGNMENT);
		// Assignment's features are given IDs 5 and 6, after BaseElement's five.
		createEReference(assignmentEClass, 5);
		createEReference(assignmentEClass, 6);
		associationEClass = createEClass(ASSOCIATION);
		// Association's features are given IDs 5 to 7; the first is an enum-typed attribute.
		createEAttribute(associationEClass, 5);
		createEReference(associationEClass, 6);
		createEReference(associationEClass, 7);
		auditingEClass = createEClass(AUDITING);
		// BaseElement has no create calls of its own; its 5 features come from its supertypes.
		baseElementEClass = createEClass(BASE_ELEMENT);
		baseElementWithMixedContentEClass = createEClass(BASE_ELEMENT_WITH_MIXED_CONTENT);
		// body is given ID 5.
		createEAttribute(baseElementWithMixedContentEClass, 5);
		boundaryEventEClass = createEClass(BOUNDARY_EVENT);
		// BoundaryEvent's features are given IDs 19 and 20.
		createEAttribute(boundaryEventEClass, 19);
		createEReference(boundaryEventEClass, 20);
		businessRuleTaskEClass = createEClass(BUSINESS_RULE_TASK);
		// BusinessRuleTask's feature is given ID 23.
		createEAttribute(businessRuleTaskEClass, 23);
		callableElementEClass = createEClass(CALLABLE_ELEMENT);
		// CallableElement's features are given IDs 6 to 8.
		createEReference(callableElementEClass, 6);
		createEReference(callableElementEClass, 7);
		createEReference(callableElementEClass, 8);
		callActivityEClass = createEClass(CALL_ACTIVITY);
		// CallActivity's feature is given ID 23.
		createEAttribute(callActivityEClass, 23);
		callChoreographyEClass = createEClass(CALL_CHOREOGRAPHY);
		// CallChoreography's features are given IDs 15 and 16.
		createEReference(callChoreographyEClass, 15);
		createEReference(callChoreographyEClass, 16);
		callConversationEClass = createEClass(CALL_CONVERSATION);
		// CallConversation's features are given IDs 9 and 10.
		createEReference(callConversationEClass, 9);
		createEReference(callConversationEClass, 10);
		cancelEventDefinitionEClass = createEClass(CANCEL_EVENT_DEFINITION);
		catchEventEClass = createEClass(CATCH_EVENT);
		// CatchEvent's features are given IDs 12 to 18; the group is an attribute at 15.
		createEReference(catchEventEClass, 12);
		createEReference(catchEventEClass, 13);
		createEReference(catchEventEClass, 14);
		createEAttribute(catchEventEClass, 15);
		createEReference(catchEventEClass, 16);
		createEAttribute(catchEventEClass, 17);
		createEReference(catchEventEClass, 18);
		categoryEClass = createEClass(CATEGORY);
		// Category's feature is given ID 6.
		createEReference(categoryEClass, 6);
		categoryValueEClass = createEClass(CATEGORY_VALUE);
		// CategoryValue's feature is given ID 5.
		createEAttribute(categoryValueEClass, 5);
		choreographyEClass = createEClass(CHOREOGRAPHY);
		// Choreography's features are given IDs 19 and 20.
		createEAttribute(choreographyEClass, 19);
		createEReference(choreographyEClass, 20);
		choreographyActivityEClass = createEClass(CHOREOGRAPHY_ACTIVITY);
		// ChoreographyActivity's features are given IDs 11 to 14.
		createEReference(choreographyActivityEClass, 11);
		createEReference(choreographyActivityEClass, 12);
		createEReference(choreographyActivityEClass, 13);
		createEAttribute(choreographyActivityEClass, 14);
		choreographyTaskEClass = createEClass(CHOREOGRAPHY_TASK);
		// ChoreographyTask's feature is given ID 15.
		createEReference(choreographyTaskEClass, 15);
		collaborationEClass = createEClass(COLLABORATION);
		// Collaboration's thirteen features are given IDs 6 to 18; attributes sit at 8, 10 and 18.
		createEReference(collaborationEClass, 6);
		createEReference(collaborationEClass, 7);
		createEAttribute(collaborationEClass, 8);
		createEReference(collaborationEClass, 9);
		createEAttribute(collaborationEClass, 10);
		createEReference(collaborationEClass, 11);
		createEReference(collaborationEClass, 12);
		createEReference(collaborationEClass, 13);
		createEReference(collaborationEClass, 14);
		createEReference(collaborationEClass, 15);
		createEReference(collaborationEClass, 16);
		createEReference(collaborationEClass, 17);
		createEAttribute(collaborationEClass, 18);
		compensateEventDefinitionEClass = createEClass(COMPENSATE_EVENT_DEFINITION);
		// CompensateEventDefinition's features are given IDs 5 and 6.
		createEAttribute(compensateEventDefinitionEClass, 5);
		createEReference(compensateEventDefinitionEClass, 6);
		complexBehaviorDefinitionEClass = createEClass(COMPLEX_BEHAVIOR_DEFINITION);
		// ComplexBehaviorDefinition's features are given IDs 5 and 6.
		createEReference(complexBehaviorDefinitionEClass, 5);
		createEReference(complexBehaviorDefinitionEClass, 6);
		complexGatewayEClass = createEClass(COMPLEX_GATEWAY);
		// ComplexGateway's features are given IDs 12 and 13.
		createEReference(complexGatewayEClass, 12);
		createEReference(complexGatewayEClass, 13);
		conditionalEventDefinitionEClass = createEClass(CONDITIONAL_EVENT_DEFINITION);
		// ConditionalEventDefinition's feature is given ID 5.
		createEReference(conditionalEventDefinitionEClass, 5);
		conversationEClass = createEClass(CONVERSATION);
		conversationAssociationEClass = createEClass(CONVERSATION_ASSOCIATION);
		// ConversationAssociation's features are given IDs 5 and 6.
		createEReference(conversationAssociationEClass, 5);
		createEReference(conversationAssociationEClass, 6);
		conversationLinkEClass = createEClass(CONVERSATION_LINK);
		// ConversationLink's features are given IDs 6 and 7.
		createEReference(conversationLinkEClass, 6);
		createEReference(conversationLinkEClass, 7);
		conversationNodeEClass = createEClass(CONVERSATION_NODE);
		// ConversationNode's features are given IDs 6 to 8.
		createEReference(conversationNodeEClass, 6);
		createEReference(conversationNodeEClass, 7);
		createEReference(conversationNodeEClass, 8);
		correlationKeyEClass = createEClass(CORRELATION_KEY);
		// CorrelationKey's feature is given ID 6.
		createEReference(correlationKeyEClass, 6);
		correlationPropertyEClass = createEClass(CORRELATION_PROPERTY);
		// CorrelationProperty's features are given IDs 6 and 7.
		createEReference(correlationPropertyEClass, 6);
		createEReference(correlationPropertyEClass, 7);
		correlationPropertyBindingEClass = createEClass(CORRELATION_PROPERTY_BINDING);
		// CorrelationPropertyBinding's features are given IDs 5 and 6.
		createEReference(correlationPropertyBindingEClass, 5);
		createEReference(correlationPropertyBindingEClass, 6);
		correlationPropertyRetrievalExpressionEClass = createEClass(CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION);
		// CorrelationPropertyRetrievalExpression's features are given IDs 5 and 6.
		createEReference(correlationPropertyRetrievalExpressionEClass, 5);
		createEReference(correlationPropertyRetrievalExpressionEClass, 6);
		correlationSubscriptionEClass = createEClass(CORRELATION_SUBSCRIPTION);
		// CorrelationSubscription's features are given IDs 5 and 6.
		createEReference(correlationSubscriptionEClass, 5);
		createEReference(correlationSubscriptionEClass, 6);
		dataAssociationEClass = createEClass(DATA_ASSOCIATION);
		// DataAssociation's features are given IDs 5 to 8.
		createEReference(dataAssociationEClass, 5);
		createEReference(dataAssociationEClass, 6);
		createEReference(dataAssociationEClass, 7);
		createEReference(dataAssociationEClass, 8);
		// DataInput and DataInputAssociation have no create calls of their own.
		dataInputEClass = createEClass(DATA_INPUT);
		dataInputAssociationEClass = createEClass(DATA_INPUT_ASSOCIATION);
		// DataObject has no create calls; its 12 features are inherited.
		dataObjectEClass = createEClass(DATA_OBJECT);
		dataObjectReferenceEClass = createEClass(DATA_OBJECT_REFERENCE);
		// DataObjectReference's feature is given ID 11.
		createEReference(dataObjectReferenceEClass, 11);
		dataOutputEClass = createEClass(DATA_OUTPUT);
		dataOutputAssociationEClass = createEClass(DATA_OUTPUT_ASSOCIATION);
		dataStateEClass = createEClass(DATA_STATE);
		dataStoreEClass = createEClass(DATA_STORE);
		// DataStore's features are given IDs 8 and 9.
		createEAttribute(dataStoreEClass, 8);
		createEAttribute(dataStoreEClass, 9);
		dataStoreReferenceEClass = createEClass(DATA_STORE_REFERENCE);
		// DataStoreReference's feature is given ID 11.
		createEReference(dataStoreReferenceEClass, 11);
		definitionsEClass = createEClass(DEFINITIONS);
		// Definitions' eleven features are given IDs 5 to 15.
		createEReference(definitionsEClass, 5);
		createEReference(definitionsEClass, 6);
		createEAttribute(definitionsEClass, 7);
		createEReference(definitionsEClass, 8);
		createEReference(definitionsEClass, 9);
		createEReference(definitionsEClass, 10);
		createEAttribute(definitionsEClass, 11);
		createEAttribute(definitionsEClass, 12);
		createEAttribute(definitionsEClass, 13);
		createEAttribute(definitionsEClass, 14);
		createEAttribute(definitionsEClass, 15);
		documentationEClass = createEClass(DOCUMENTATION);
		// Documentation's features are given IDs 4 and 5.
		createEAttribute(documentationEClass, 4);
		createEAttribute(documentationEClass, 5);
		endEventEClass = createEClass(END_EVENT);
		endPointEClass = createEClass(END_POINT);
		errorEClass = createEClass(ERROR);
		// Error's features are given IDs 6 and 7.
		createEAttribute(errorEClass, 6);
		createEReference(errorEClass, 7);
		errorEventDefinitionEClass = createEClass(ERROR_EVENT_DEFINITION);
		// ErrorEventDefinition's feature is given ID 5.
		createEReference(errorEventDefinitionEClass, 5);
		escalationEClass = createEClass(ESCALATION);
		// Escalation's features are given IDs 6 and 7.
		createEAttribute(escalationEClass, 6);
		createEReference(escalationEClass, 7);
		escalationEventDefinitionEClass = createEClass(ESCALATION_EVENT_DEFINITION);
		// EscalationEventDefinition's feature is given ID 5.
		createEReference(escalationEventDefinitionEClass, 5);
		elementWithDocumentationEClass = createEClass(ELEMENT_WITH_DOCUMENTATION);
		// On the mixin itself, documentation is given ID 0.
		createEReference(elementWithDocumentationEClass, 0);
		eventBasedGatewayEClass = createEClass(EVENT_BASED_GATEWAY);
		// EventBasedGateway's features are given IDs 12 and 13.
		createEAttribute(eventBasedGatewayEClass, 12);
		createEAttribute(eventBasedGatewayEClass, 13);
		elementWithIDEClass = createEClass(ELEMENT_WITH_ID);
		// On the mixin itself, id is given ID 0.
		createEAttribute(elementWithIDEClass, 0);
		exclusiveGatewayEClass = createEClass(EXCLUSIVE_GATEWAY);
		// ExclusiveGateway's feature is given ID 12.
		createEReference(exclusiveGatewayEClass, 12);
		expressionEClass = createEClass(EXPRESSION);
		extensionEClass = createEClass(EXTENSION);
		// Extension's features are given IDs 0 to 2 because it has no supertypes.
		createEReference(extensionEClass, 0);
		createEAttribute(extensionEClass, 1);
		createEReference(extensionEClass, 2);
		extensionElementsEClass = createEClass(EXTENSION_ELEMENTS);
		// ExtensionElements' feature is given ID 3.
		createEAttribute(extensionElementsEClass, 3);
		elementWithIsCollectionEClass = createEClass(ELEMENT_WITH_IS_COLLECTION);
		// On the mixin itself, isCollection is given ID 0.
		createEAttribute(elementWithIsCollectionEClass, 0);
		elementWithNameEClass = createEClass(ELEMENT_WITH_NAME);
		// On the mixin itself, name is given ID 0.
		createEAttribute(elementWithNameEClass, 0);
		formalExpressionEClass = createEClass(FORMAL_EXPRESSION);
		// FormalExpression's features are given IDs 6 and 7.
		createEAttribute(formalExpressionEClass, 6);
		createEReference(formalExpressionEClass, 7);
		gatewayEClass = createEClass(GATEWAY);
		// Gateway's feature is given ID 11.
		createEAttribute(gatewayEClass, 11);
		globalBusinessRuleTaskEClass = createEClass(GLOBAL_BUSINESS_RULE_TASK);
		// GlobalBusinessRuleTask's feature is given ID 11.
		createEAttribute(globalBusinessRuleTaskEClass, 11);
		globalChoreographyTaskEClass = createEClass(GLOBAL_CHOREOGRAPHY_TASK);
		// GlobalChoreographyTask's feature is given ID 21.
		createEReference(globalChoreographyTaskEClass, 21);
		globalConversationEClass = createEClass(GLOBAL_CONVERSATION);
		globalManualTaskEClass = createEClass(GLOBAL_MANUAL_TASK);
		globalScriptTaskEClass = createEClass(GLOBAL_SCRIPT_TASK);
		// GlobalScriptTask's features are given IDs 11 and 12.
		createEReference(globalScriptTaskEClass, 11);
		createEAttribute(globalScriptTaskEClass, 12);
		globalTaskEClass = createEClass(GLOBAL_TASK);
		// GlobalTask's features are given IDs 9 and 10.
		createEAttribute(globalTaskEClass, 9);
		createEReference(globalTaskEClass, 10);
		globalUserTaskEClass = createEClass(GLOBAL_USER_TASK);
		// GlobalUserTask's features are given IDs 11 and 12.
		createEReference(globalUserTaskEClass, 11);
		createEAttribute(globalUserTaskEClass, 12);
		groupEClass = createEClass(GROUP);
		// Group's feature is given ID 5.
		createEReference(groupEClass, 5);
		humanPerformerEClass = createEClass(HUMAN_PERFORMER);
		implicitThrowEventEClass = createEClass(IMPLICIT_THROW_EVENT);
		importEClass = createEClass(IMPORT);
		// Import's features are given IDs 0 to 2 because it has no supertypes.
		createEAttribute(importEClass, 0);
		createEAttribute(importEClass, 1);
		createEAttribute(importEClass, 2);
		inclusiveGatewayEClass = createEClass(INCLUSIVE_GATEWAY);
		// InclusiveGateway's feature is given ID 12.
		createEReference(inclusiveGatewayEClass, 12);
		inputOutputBindingEClass = createEClass(INPUT_OUTPUT_BINDING);
		// InputOutputBinding's features are given IDs 5 to 7.
		createEReference(inputOutputBindingEClass, 5);
		createEReference(inputOutputBindingEClass, 6);
		createEReference(inputOutputBindingEClass, 7);
		inputOutputSpecificationEClass = createEClass(INPUT_OUTPUT_SPECIFICATION);
		// InputOutputSpecification's features are given IDs 5 to 8.
		createEReference(inputOutputSpecificationEClass, 5);
		createEReference(inputOutputSpecificationEClass, 6);
		createEReference(inputOutputSpecificationEClass, 7);
		createEReference(inputOutputSpecificationEClass, 8);
		inputSetEClass = createEClass(INPUT_SET);
		// InputSet's features are given IDs 6 to 9.
		createEReference(inputSetEClass, 6);
		createEReference(inputSetEClass, 7);
		createEReference(inputSetEClass, 8);
		createEReference(inputSetEClass, 9);
		interfaceEClass = createEClass(INTERFACE);
		// Interface's features are given IDs 6 and 7.
		createEReference(interfaceEClass, 6);
		createEReference(interfaceEClass, 7);
		intermediateCatchEventEClass = createEClass(INTERMEDIATE_CATCH_EVENT);
		intermediateThrowEventEClass = createEClass(INTERMEDIATE_THROW_EVENT);
		itemDefinitionEClass = createEClass(ITEM_DEFINITION);
		// ItemDefinition's features are given IDs 6 and 7.
		createEAttribute(itemDefinitionEClass, 6);
		createEReference(itemDefinitionEClass, 7);
		laneEClass = createEClass(LANE);
		// Lane's features are given IDs 6 to 9.
		createEReference(laneEClass, 6);
		createEReference(laneEClass, 7);
		createEReference(laneEClass, 8);
		createEReference(laneEClass, 9);
		laneSetEClass = createEClass(LANE_SET);
		// LaneSet's feature is given ID 6.
		createEReference(laneSetEClass, 6);
		linkEventDefinitionEClass = createEClass(LINK_EVENT_DEFINITION);
		// LinkEventDefinition's features are given IDs 6 and 7.
		createEReference(linkEventDefinitionEClass, 6);
		createEReference(linkEventDefinitionEClass, 7);
		eventEClass = createEClass(EVENT);
		// Event's feature is given ID 11.
		createEReference(eventEClass, 11);
		manualTaskEClass = createEClass(MANUAL_TASK);
		messageEClass = createEClass(MESSAGE);
		// Message's feature is given ID 6.
		createEReference(messageEClass, 6);
		messageEventDefinitionEClass = createEClass(MESSAGE_EVENT_DEFINITION);
		// MessageEventDefinition's features are given IDs 5 and 6.
		createEReference(messageEventDefinitionEClass, 5);
		createEReference(messageEventDefinitionEClass, 6);
		messageFlowEClass = createEClass(MESSAGE_FLOW);
		// MessageFlow's features are given IDs 6 to 8.
		createEReference(messageFlowEClass, 6);
		createEReference(messageFlowEClass, 7);
		createEReference(messageFlowEClass, 8);
		messageFlowAssociationEClass = createEClass(MESSAGE_FLOW_ASSOCIATION);
		// MessageFlowAssociation's features are given IDs 5 and 6.
		createEReference(messageFlowAssociationEClass, 5);
		createEReference(messageFlowAssociationEClass, 6);
		monitoringEClass = createEClass(MONITORING);
		multiInstanceLoopCharacteristicsEClass = createEClass(MULTI_INSTANCE_LOOP_CHARACTERISTICS);
		// MultiInstanceLoopCharacteristics' eleven features are given IDs 5 to 15; the attributes
		// sit at 12 and 13.
		createEReference(multiInstanceLoopCharacteristicsEClass, 5);
		createEReference(multiInstanceLoopCharacteristicsEClass, 6);
		createEReference(multiInstanceLoopCharacteristicsEClass, 7);
		createEReference(multiInstanceLoopCharacteristicsEClass, 8);
		createEReference(multiInstanceLoopCharacteristicsEClass, 9);
		createEReference(multiInstanceLoopCharacteristicsEClass, 10);
		createEReference(multiInstanceLoopCharacteristicsEClass, 11);
		createEAttribute(multiInstanceLoopCharacteristicsEClass, 12);
		createEAttribute(multiInstanceLoopCharacteristicsEClass, 13);
		createEReference(multiInstanceLoopCharacteristicsEClass, 14);
		createEReference(multiInstanceLoopCharacteristicsEClass, 15);
		operationEClass = createEClass(OPERATION);
		// Operation's features are given IDs 6 to 9.
		createEReference(operationEClass, 6);
		createEReference(operationEClass, 7);
		createEReference(operationEClass, 8);
		createEReference(operationEClass, 9);
		outputSetEClass = createEClass(OUTPUT_SET);
		// OutputSet's features are given IDs 6 to 9.
		createEReference(outputSetEClass, 6);
		createEReference(outputSetEClass, 7);
		createEReference(outputSetEClass, 8);
		createEReference(outputSetEClass, 9);
		parallelGatewayEClass = createEClass(PARALLEL_GATEWAY);
		participantEClass = createEClass(PARTICIPANT);
		// Participant's features are given IDs 6 to 9.
		createEReference(participantEClass, 6);
		createEReference(participantEClass, 7);
		createEReference(participantEClass, 8);
		createEReference(participantEClass, 9);
		participantAssociationEClass = createEClass(PARTICIPANT_ASSOCIATION);
		// ParticipantAssociation's features are given IDs 5 and 6.
		createEReference(participantAssociationEClass, 5);
		createEReference(participantAssociationEClass, 6);
		participantMultiplicityEClass = createEClass(PARTICIPANT_MULTIPLICITY);
		// ParticipantMultiplicity's features are given IDs 5 and 6.
		createEAttribute(participantMultiplicityEClass, 5);
		createEAttribute(participantMultiplicityEClass, 6);
		partnerEntityEClass = createEClass(PARTNER_ENTITY);
		// PartnerEntity's feature is given ID 6.
		createEReference(partnerEntityEClass, 6);
		partnerRoleEClass = createEClass(PARTNER_ROLE);
		// PartnerRole's feature is given ID 6.
		createEReference(partnerRoleEClass, 6);
		performerEClass = createEClass(PERFORMER);
		potentialOwnerEClass = createEClass(POTENTIAL_OWNER);
		processEClass = createEClass(PROCESS);
		// Process's sixteen features are given IDs 9 to 24; the three groups sit at 13, 15 and 17.
		createEReference(processEClass, 9);
		createEReference(processEClass, 10);
		createEReference(processEClass, 11);
		createEReference(processEClass, 12);
		createEAttribute(processEClass, 13);
		createEReference(processEClass, 14);
		createEAttribute(processEClass, 15);
		createEReference(processEClass, 16);
		createEAttribute(processEClass, 17);
		createEReference(processEClass, 18);
		createEReference(processEClass, 19);
		createEReference(processEClass, 20);
		createEReference(processEClass, 21);
		createEAttribute(processEClass, 22);
		createEAttribute(processEClass, 23);
		createEAttribute(processEClass, 24);
		propertyEClass = createEClass(PROPERTY);
		receiveTaskEClass = createEClass(RECEIVE_TASK);
		// ReceiveTask's features are given IDs 23 to 26.
		createEAttribute(receiveTaskEClass, 23);
		createEAttribute(receiveTaskEClass, 24);
		createEReference(receiveTaskEClass, 25);
		createEReference(receiveTaskEClass, 26);
		relationshipEClass = createEClass(RELATIONSHIP);
		// Relationship's features are given IDs 5 to 8.
		createEAttribute(relationshipEClass, 5);
		createEAttribute(relationshipEClass, 6);
		createEAttribute(relationshipEClass, 7);
		createEAttribute(relationshipEClass, 8);
		renderingEClass = createEClass(RENDERING);
		resourceEClass = createEClass(RESOURCE);
		// Resource's feature is given ID 6.
		createEReference(resourceEClass, 6);
		resourceAssignmentExpressionEClass = createEClass(RESOURCE_ASSIGNMENT_EXPRESSION);
		// ResourceAssignmentExpression's features are given IDs 5 and 6.
		createEAttribute(resourceAssignmentExpressionEClass, 5);
		createEReference(resourceAssignmentExpressionEClass, 6);
		resourceParameterEClass = createEClass(RESOURCE_PARAMETER);
		// ResourceParameter's features are given IDs 6 and 7.
		createEAttribute(resourceParameterEClass, 6);
		createEReference(resourceParameterEClass, 7);
		resourceParameterBindingEClass = createEClass(RESOURCE_PARAMETER_BINDING);
		// ResourceParameterBinding's features are given IDs 5 to 7.
		createEAttribute(resourceParameterBindingEClass, 5);
		createEReference(resourceParameterBindingEClass, 6);
		createEReference(resourceParameterBindingEClass, 7);
		resourceRoleEClass = createEClass(RESOURCE_ROLE);
		// ResourceRole's features are given IDs 6 to 8.
		createEReference(resourceRoleEClass, 6);
		createEReference(resourceRoleEClass, 7);
		createEReference(resourceRoleEClass, 8);
		eventDefinitionEClass = createEClass(EVENT_DEFINITION);
		scriptEClass = createEClass(SCRIPT);
		scriptTaskEClass = createEClass(SCRIPT_TASK);
		// ScriptTask's features are given IDs 23 and 24.
		createEReference(scriptTaskEClass, 23);
		createEAttribute(scriptTaskEClass, 24);
		sendTaskEClass = createEClass(SEND_TASK);
		// SendTask's features are given IDs 23 to 25.
		createEAttribute(sendTaskEClass, 23);
		createEReference(sendTaskEClass, 24);
		createEReference(sendTaskEClass, 25);
		sequenceFlowEClass = createEClass(SEQUENCE_FLOW);
		// SequenceFlow's features are given IDs 9 to 12.
		createEReference(sequenceFlowEClass, 9);
		createEAttribute(sequenceFlowEClass, 10);
		createEReference(sequenceFlowEClass, 11);
		createEReference(sequenceFlowEClass, 12);
		serviceTaskEClass = createEClass(SERVICE_TASK);
		// ServiceTask's features are given IDs 23 and 24.
		createEAttribute(serviceTaskEClass, 23);
		createEReference(serviceTaskEClass, 24);
		signalEClass = createEClass(SIGNAL);
		// Signal's feature is given ID 6.
		createEReference(signalEClass, 6);
		signalEventDefinitionEClass = createEClass(SIGNAL_EVENT_DEFINITION);
		// SignalEventDefinition's feature is given ID 5.
		createEReference(signalEventDefinitionEClass, 5);
		standardLoopCharacteristicsEClass = createEClass(STANDARD_LOOP_CHARACTERISTICS);
		// StandardLoopCharacteristics' features are given IDs 5 to 7.
		createEReference(standardLoopCharacteristicsEClass, 5);
		createEAttribute(standardLoopCharacteristicsEClass, 6);
		createEAttribute(standardLoopCharacteristicsEClass, 7);
		startEventEClass = createEClass(START_EVENT);
		// StartEvent's feature is given ID 19.
		createEAttribute(startEventEClass, 19);
		subChoreographyEClass = createEClass(SUB_CHOREOGRAPHY);
		// SubChoreography's features are given IDs 15 to 18.
		createEAttribute(subChoreographyEClass, 15);
		createEReference(subChoreographyEClass, 16);
		createEAttribute(subChoreographyEClass, 17);
		createEReference(subChoreographyEClass, 18);
		subConversationEClass = createEClass(SUB_CONVERSATION);
		// SubConversation's features are given IDs 9 and 10.
		createEAttribute(subConversationEClass, 9);
		createEReference(subConversationEClass, 10);
		subProcessEClass = createEClass(SUB_PROCESS);
		// SubProcess's features are given IDs 23 to 28.
		createEReference(subProcessEClass, 23);
		createEAttribute(subProcessEClass, 24);
		createEReference(subProcessEClass, 25);
		createEAttribute(subProcessEClass, 26);
		createEReference(subProcessEClass, 27);
		createEAttribute(subProcessEClass, 28);
		taskEClass = createEClass(TASK);
		terminateEventDefinitionEClass = createEClass(TERMINATE_EVENT_DEFINITION);
		textEClass = createEClass(TEXT);
		// Text's feature is given ID 3.
		createEAttribute(textEClass, 3);
		textAnnotationEClass = createEClass(TEXT_ANNOTATION);
		// TextAnnotation's features are given IDs 5 and 6.
		createEReference(textAnnotationEClass, 5);
		createEAttribute(textAnnotationEClass, 6);
		throwEventEClass = createEClass(THROW_EVENT);
		// ThrowEvent's features are given IDs 12 to 17.
		createEReference(throwEventEClass, 12);
		createEReference(throwEventEClass, 13);
		createEReference(throwEventEClass, 14);
		createEAttribute(throwEventEClass, 15);
		createEReference(throwEventEClass, 16);
		createEReference(throwEventEClass, 17);
		timerEventDefinitionEClass = createEClass(TIMER_EVENT_DEFINITION);
		// TimerEventDefinition's features are given IDs 5 to 7.
		createEReference(timerEventDefinitionEClass, 5);
		createEReference(timerEventDefinitionEClass, 6);
		createEReference(timerEventDefinitionEClass, 7);
		transactionEClass = createEClass(TRANSACTION);
		// Transaction's feature is given ID 29.
		createEAttribute(transactionEClass, 29);
		userTaskEClass = createEClass(USER_TASK);
		// UserTask's features are given IDs 23 and 24.
		createEReference(userTaskEClass, 23);
		createEAttribute(userTaskEClass, 24);
		flowElementEClass = createEClass(FLOW_ELEMENT);
		// FlowElement's features are given IDs 6 to 8.
		createEReference(flowElementEClass, 6);
		createEReference(flowElementEClass, 7);
		createEReference(flowElementEClass, 8);
		flowNodeEClass = createEClass(FLOW_NODE);
		// FlowNode's features are given IDs 9 and 10.
		createEReference(flowNodeEClass, 9);
		createEReference(flowNodeEClass, 10);
		itemAwareElementEClass = createEClass(ITEM_AWARE_ELEMENT);
		// On the mixin itself, ItemAwareElement's features are given IDs 0 and 1.
		createEReference(itemAwareElementEClass, 0);
		createEReference(itemAwareElementEClass, 1);
		loopCharacteristicsEClass = createEClass(LOOP_CHARACTERISTICS);
		rootElementEClass = createEClass(ROOT_ELEMENT);

		// The enums are created empty; their literals are added only after all classes are
		// initialised.
		adHocOrderingEEnum = createEEnum(AD_HOC_ORDERING);
		associationDirectionEEnum = createEEnum(ASSOCIATION_DIRECTION);
		choreographyLoopTypeEEnum = createEEnum(CHOREOGRAPHY_LOOP_TYPE);
		eventBasedGatewayTypeEEnum = createEEnum(EVENT_BASED_GATEWAY_TYPE);
		gatewayDirectionEEnum = createEEnum(GATEWAY_DIRECTION);
		itemKindEEnum = createEEnum(ITEM_KIND);
		multiInstanceFlowConditionEEnum = createEEnum(MULTI_INSTANCE_FLOW_CONDITION);
		processTypeEEnum = createEEnum(PROCESS_TYPE);
		relationshipDirectionEEnum = createEEnum(RELATIONSHIP_DIRECTION);
		// The one data type is created last.
		tImplementationMember1EDataType = createEDataType(TIMPLEMENTATION_MEMBER1);
	}

	/**
	 * Guards initializePackageContents the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Runs only after createPackageContents has filled every slot. It sets supertypes first, then
	 * each class and feature, then the enum literals, the data type, the resource and the XML
	 * annotations.
	 */
	public void initializePackageContents() {
		// A second call returns here; repeating it would add every supertype a second time.
		if (isInitialized) return;
		isInitialized = true;

		// The package's name, prefix and URI come from the constants in Bpmn20Package.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Looks up the XML type package that init loaded first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Supertypes come first so that each class's inherited features are known before its own
		// are initialised. The first supertype added contributes the first inherited IDs.
		activityEClass.getESuperTypes().add(getFlowNode());
		extensibleElementEClass.getESuperTypes().add(getBPMNElement());
		extensibilityAttributeEClass.getESuperTypes().add(getExtensibilityElement());
		unknownExtensibilityElementEClass.getESuperTypes().add(getExtensibilityElement());
		unknownExtensibilityAttributeEClass.getESuperTypes().add(getUnknownExtensibilityElement());
		artifactEClass.getESuperTypes().add(getBaseElement());
		adHocSubProcessEClass.getESuperTypes().add(getSubProcess());
		assignmentEClass.getESuperTypes().add(getBaseElement());
		associationEClass.getESuperTypes().add(getArtifact());
		auditingEClass.getESuperTypes().add(getBaseElement());
		// The order here sets BaseElement's layout: ExtensibleElement gives IDs 0 to 2,
		// ElementWithID gives 3 and ElementWithDocumentation gives 4. Swapping two of these lines
		// would break every feature ID built on BaseElement.
		baseElementEClass.getESuperTypes().add(getExtensibleElement());
		baseElementEClass.getESuperTypes().add(getElementWithID());
		baseElementEClass.getESuperTypes().add(getElementWithDocumentation());
		// The mixed-content base repeats the same three supertypes in the same order, so it shares
		// BaseElement's first five IDs.
		baseElementWithMixedContentEClass.getESuperTypes().add(getExtensibleElement());
		baseElementWithMixedContentEClass.getESuperTypes().add(getElementWithID());
		baseElementWithMixedContentEClass.getESuperTypes().add(getElementWithDocumentation());
		boundaryEventEClass.getESuperTypes().add(getCatchEvent());
		businessRuleTaskEClass.getESuperTypes().add(getTask());
		// CallableElement is RootElement's 5 followed by name, which is why its own IDs start at
		// 6.
		callableElementEClass.getESuperTypes().add(getRootElement());
		callableElementEClass.getESuperTypes().add(getElementWithName());
		callActivityEClass.getESuperTypes().add(getActivity());
		callChoreographyEClass.getESuperTypes().add(getChoreographyActivity());
		callConversationEClass.getESuperTypes().add(getConversationNode());
		cancelEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		catchEventEClass.getESuperTypes().add(getEvent());
		categoryEClass.getESuperTypes().add(getRootElement());
		categoryEClass.getESuperTypes().add(getElementWithName());
		categoryValueEClass.getESuperTypes().add(getBaseElement());
		choreographyEClass.getESuperTypes().add(getCollaboration());
		choreographyActivityEClass.getESuperTypes().add(getFlowNode());
		choreographyTaskEClass.getESuperTypes().add(getChoreographyActivity());
		collaborationEClass.getESuperTypes().add(getRootElement());
		collaborationEClass.getESuperTypes().add(getElementWithName());
		compensateEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		complexBehaviorDefinitionEClass.getESuperTypes().add(getBaseElement());
		complexGatewayEClass.getESuperTypes().add(getGateway());
		conditionalEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		conversationEClass.getESuperTypes().add(getConversationNode());
		conversationAssociationEClass.getESuperTypes().add(getBaseElement());
		conversationLinkEClass.getESuperTypes().add(getBaseElement());
		conversationLinkEClass.getESuperTypes().add(getElementWithName());
		conversationNodeEClass.getESuperTypes().add(getBaseElement());
		conversationNodeEClass.getESuperTypes().add(getElementWithName());
		correlationKeyEClass.getESuperTypes().add(getBaseElement());
		correlationKeyEClass.getESuperTypes().add(getElementWithName());
		correlationPropertyEClass.getESuperTypes().add(getRootElement());
		correlationPropertyEClass.getESuperTypes().add(getElementWithName());
		correlationPropertyBindingEClass.getESuperTypes().add(getBaseElement());
		correlationPropertyRetrievalExpressionEClass.getESuperTypes().add(getBaseElement());
		correlationSubscriptionEClass.getESuperTypes().add(getBaseElement());
		dataAssociationEClass.getESuperTypes().add(getBaseElement());
		dataInputEClass.getESuperTypes().add(getBaseElement());
		dataInputEClass.getESuperTypes().add(getElementWithName());
		// DataInput lists its supertypes as BaseElement, then name, then the two ItemAwareElement
		// features, then isCollection, which adds up to 9 features.
		dataInputEClass.getESuperTypes().add(getItemAwareElement());
		dataInputEClass.getESuperTypes().add(getElementWithIsCollection());
		dataInputAssociationEClass.getESuperTypes().add(getDataAssociation());
		// DataObject begins with FlowElement, so its first 9 features match those of every other
		// flow element.
		dataObjectEClass.getESuperTypes().add(getFlowElement());
		dataObjectEClass.getESuperTypes().add(getItemAwareElement());
		dataObjectEClass.getESuperTypes().add(getElementWithIsCollection());
		dataObjectReferenceEClass.getESuperTypes().add(getFlowElement());
		dataObjectReferenceEClass.getESuperTypes().add(getItemAwareElement());
		dataOutputEClass.getESuperTypes().add(getBaseElement());
		dataOutputEClass.getESuperTypes().add(getElementWithName());
		dataOutputEClass.getESuperTypes().add(getItemAwareElement());
		dataOutputEClass.getESuperTypes().add(getElementWithIsCollection());
		dataOutputAssociationEClass.getESuperTypes().add(getDataAssociation());
		dataStateEClass.getESuperTypes().add(getBaseElement());
		dataStateEClass.getESuperTypes().add(getElementWithName());
		dataStoreEClass.getESuperTypes().add(getRootElement());
		dataStoreEClass.getESuperTypes().add(getElementWithName());
		dataStoreEClass.getESuperTypes().add(getItemAwareElement());
		dataStoreReferenceEClass.getESuperTypes().add(getFlowElement());
		dataStoreReferenceEClass.getESuperTypes().add(getItemAwareElement());
		// Definitions takes ExtensibleElement, id and name, but not documentation, so its own IDs
		// start at 5 rather than 6.
		definitionsEClass.getESuperTypes().add(getExtensibleElement());
		definitionsEClass.getESuperTypes().add(getElementWithID());
		definitionsEClass.getESuperTypes().add(getElementWithName());
		// Documentation takes only ExtensibleElement and id, 4 features, so a documentation
		// element carries no documentation list of its own.
		documentationEClass.getESuperTypes().add(getExtensibleElement());
		documentationEClass.getESuperTypes().add(getElementWithID());
		endEventEClass.getESuperTypes().add(getThrowEvent());
		endPointEClass.getESuperTypes().add(getRootElement());
		errorEClass.getESuperTypes().add(getRootElement());
		errorEClass.getESuperTypes().add(getElementWithName());
		errorEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		escalationEClass.getESuperTypes().add(getRootElement());
		escalationEClass.getESuperTypes().add(getElementWithName());
		escalationEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		eventBasedGatewayEClass.getESuperTypes().add(getGateway());
		exclusiveGatewayEClass.getESuperTypes().add(getGateway());
		expressionEClass.getESuperTypes().add(getBaseElementWithMixedContent());
		extensionElementsEClass.getESuperTypes().add(getExtensibleElement());
		formalExpressionEClass.getESuperTypes().add(getExpression());
		gatewayEClass.getESuperTypes().add(getFlowNode());
		globalBusinessRuleTaskEClass.getESuperTypes().add(getGlobalTask());
		globalChoreographyTaskEClass.getESuperTypes().add(getChoreography());
		globalConversationEClass.getESuperTypes().add(getCollaboration());
		globalManualTaskEClass.getESuperTypes().add(getGlobalTask());
		globalScriptTaskEClass.getESuperTypes().add(getGlobalTask());
		globalTaskEClass.getESuperTypes().add(getCallableElement());
		globalUserTaskEClass.getESuperTypes().add(getGlobalTask());
		groupEClass.getESuperTypes().add(getArtifact());
		humanPerformerEClass.getESuperTypes().add(getPerformer());
		implicitThrowEventEClass.getESuperTypes().add(getThrowEvent());
		inclusiveGatewayEClass.getESuperTypes().add(getGateway());
		inputOutputBindingEClass.getESuperTypes().add(getBaseElement());
		inputOutputSpecificationEClass.getESuperTypes().add(getBaseElement());
		inputSetEClass.getESuperTypes().add(getBaseElement());
		inputSetEClass.getESuperTypes().add(getElementWithName());
		interfaceEClass.getESuperTypes().add(getRootElement());
		interfaceEClass.getESuperTypes().add(getElementWithName());
		intermediateCatchEventEClass.getESuperTypes().add(getCatchEvent());
		intermediateThrowEventEClass.getESuperTypes().add(getThrowEvent());
		// ItemDefinition adds isCollection after RootElement, which puts that feature at ID 5.
		itemDefinitionEClass.getESuperTypes().add(getRootElement());
		itemDefinitionEClass.getESuperTypes().add(getElementWithIsCollection());
		laneEClass.getESuperTypes().add(getBaseElement());
		laneEClass.getESuperTypes().add(getElementWithName());
		laneSetEClass.getESuperTypes().add(getBaseElement());
		laneSetEClass.getESuperTypes().add(getElementWithName());
		linkEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		linkEventDefinitionEClass.getESuperTypes().add(getElementWithName());
		eventEClass.getESuperTypes().add(getFlowNode());
		manualTaskEClass.getESuperTypes().add(getTask());
		messageEClass.getESuperTypes().add(getRootElement());
		messageEClass.getESuperTypes().add(getElementWithName());
		messageEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		messageFlowEClass.getESuperTypes().add(getBaseElement());
		messageFlowEClass.getESuperTypes().add(getElementWithName());
		messageFlowAssociationEClass.getESuperTypes().add(getBaseElement());
		monitoringEClass.getESuperTypes().add(getBaseElement());
		multiInstanceLoopCharacteristicsEClass.getESuperTypes().add(getLoopCharacteristics());
		operationEClass.getESuperTypes().add(getBaseElement());
		operationEClass.getESuperTypes().add(getElementWithName());
		outputSetEClass.getESuperTypes().add(getBaseElement());
		outputSetEClass.getESuperTypes().add(getElementWithName());
		parallelGatewayEClass.getESuperTypes().add(getGateway());
		participantEClass.getESuperTypes().add(getBaseElement());
		participantEClass.getESuperTypes().add(getElementWithName());
		participantAssociationEClass.getESuperTypes().add(getBaseElement());
		participantMultiplicityEClass.getESuperTypes().add(getBaseElement());
		partnerEntityEClass.getESuperTypes().add(getRootElement());
		partnerEntityEClass.getESuperTypes().add(getElementWithName());
		partnerRoleEClass.getESuperTypes().add(getRootElement());
		partnerRoleEClass.getESuperTypes().add(getElementWithName());
		performerEClass.getESuperTypes().add(getResourceRole());
		potentialOwnerEClass.getESuperTypes().add(getHumanPerformer());
		// Process has the single supertype CallableElement, which gives it the 9 features its own
		// IDs follow.
		processEClass.getESuperTypes().add(getCallableElement());
		propertyEClass.getESuperTypes().add(getBaseElement());
		propertyEClass.getESuperTypes().add(getElementWithName());
		propertyEClass.getESuperTypes().add(getItemAwareElement());
		receiveTaskEClass.getESuperTypes().add(getTask());
		relationshipEClass.getESuperTypes().add(getBaseElement());
		renderingEClass.getESuperTypes().add(getBaseElement());
		resourceEClass.getESuperTypes().add(getRootElement());
		resourceEClass.getESuperTypes().add(getElementWithName());
		resourceAssignmentExpressionEClass.getESuperTypes().add(getBaseElement());
		resourceParameterEClass.getESuperTypes().add(getBaseElement());
		resourceParameterEClass.getESuperTypes().add(getElementWithName());
		resourceParameterBindingEClass.getESuperTypes().add(getBaseElement());
		resourceRoleEClass.getESuperTypes().add(getBaseElement());
		resourceRoleEClass.getESuperTypes().add(getElementWithName());
		eventDefinitionEClass.getESuperTypes().add(getRootElement());
		scriptEClass.getESuperTypes().add(getBaseElementWithMixedContent());
		scriptTaskEClass.getESuperTypes().add(getTask());
		sendTaskEClass.getESuperTypes().add(getTask());
		sequenceFlowEClass.getESuperTypes().add(getFlowElement());
		serviceTaskEClass.getESuperTypes().add(getTask());
		signalEClass.getESuperTypes().add(getRootElement());
		signalEClass.getESuperTypes().add(getElementWithName());
		signalEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		standardLoopCharacteristicsEClass.getESuperTypes().add(getLoopCharacteristics());
		startEventEClass.getESuperTypes().add(getCatchEvent());
		subChoreographyEClass.getESuperTypes().add(getChoreographyActivity());
		subConversationEClass.getESuperTypes().add(getConversationNode());
		subProcessEClass.getESuperTypes().add(getActivity());
		taskEClass.getESuperTypes().add(getActivity());
		terminateEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		textEClass.getESuperTypes().add(getExtensibleElement());
		textAnnotationEClass.getESuperTypes().add(getArtifact());
		throwEventEClass.getESuperTypes().add(getEvent());
		timerEventDefinitionEClass.getESuperTypes().add(getEventDefinition());
		transactionEClass.getESuperTypes().add(getSubProcess());
		userTaskEClass.getESuperTypes().add(getTask());
		// FlowElement's pairing of BaseElement and name gives 6 features; everything in a flow
		// starts from there.
		flowElementEClass.getESuperTypes().add(getBaseElement());
		flowElementEClass.getESuperTypes().add(getElementWithName());
		flowNodeEClass.getESuperTypes().add(getFlowElement());
		loopCharacteristicsEClass.getESuperTypes().add(getBaseElement());
		rootElementEClass.getESuperTypes().add(getBaseElement());

		// The three flags are abstract, interface and generated; Activity is abstract but not an
		// interface.
		initEClass(activityEClass, com.ibm.bpe.bpmn.bpmn20.Activity.class, "Activity", true, false, true);
		// The flags after the container class are transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived and ordered. This one is a changeable
		// single containment.
		initEReference(getActivity_IoSpecification(), this.getInputOutputSpecification(), null, "ioSpecification", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getActivity_Property(), this.getProperty(), null, "property", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getActivity_DataInputAssociation(), this.getDataInputAssociation(), null, "dataInputAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getActivity_DataOutputAssociation(), this.getDataOutputAssociation(), null, "dataOutputAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, true, false, true);
		// A group is a feature-map attribute with upper bound -1. It is not unique, because the
		// same feature may appear in several entries.
		initEAttribute(getActivity_ResourceRoleGroup(), ecorePackage.getEFeatureMapEntry(), "resourceRoleGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, false, false, false, false, true);
		// The member is transient, volatile and derived, so it stores nothing and reads and writes
		// through the group at position 4.
		initEReference(getActivity_ResourceRole(), this.getResourceRole(), null, "resourceRole", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getActivity_LoopCharacteristicsGroup(), ecorePackage.getEFeatureMapEntry(), "loopCharacteristicsGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, false, false, false, false, true);
		// A single-valued member of a multi-valued group; the annotations tie the two together.
		initEReference(getActivity_LoopCharacteristics(), this.getLoopCharacteristics(), null, "loopCharacteristics", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, true, true, true, true, false, false, true, true, true);
		// unsettable is true, so an explicitly set value can be told apart from one that was never
		// set.
		initEAttribute(getActivity_CompletionQuantity(), ecorePackage.getEBigInteger(), "completionQuantity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, false, true);
		// Defaults are given as strings and converted by the feature's type, so "false" becomes
		// Boolean.FALSE.
		initEAttribute(getActivity_IsForCompensation(), ecorePackage.getEBoolean(), "isForCompensation", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, false, true);
		initEAttribute(getActivity_StartQuantity(), ecorePackage.getEBigInteger(), "startQuantity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, true, false, false, false, true);
		// A plain cross-reference: not containment, resolves proxies, so the target may be in
		// another resource.
		initEReference(getActivity_DefaultSequenceFlow(), this.getSequenceFlow(), null, "defaultSequenceFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Activity.class, false, false, true, false, true, false, true, false, true);
		// ExtensibleElement is concrete: it is neither abstract nor an interface.
		initEClass(extensibleElementEClass, com.ibm.bpe.bpmn.bpmn20.ExtensibleElement.class, "ExtensibleElement", false, false, true);
		initEReference(getExtensibleElement_ExtensibilityElements(), this.getExtensibilityElement(), null, "extensibilityElements", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ExtensibleElement.class, false, false, true, true, false, false, true, false, true);
		initEClass(extensibilityElementEClass, com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement.class, "ExtensibilityElement", false, false, true);
		// A transient Java-object attribute: it is kept in memory but not serialised.
		initEAttribute(getExtensibilityElement_ElementType(), ecorePackage.getEJavaObject(), "elementType", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement.class, true, false, true, false, false, false, false, true);
		initEClass(extensibilityAttributeEClass, com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute.class, "ExtensibilityAttribute", false, false, true);
		initEClass(unknownExtensibilityElementEClass, com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement.class, "UnknownExtensibilityElement", false, false, true);
		initEAttribute(getUnknownExtensibilityElement_Element(), ecorePackage.getEJavaObject(), "element", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement.class, true, false, true, false, false, false, false, true);
		initEClass(unknownExtensibilityAttributeEClass, com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityAttribute.class, "UnknownExtensibilityAttribute", false, false, true);
		// DocumentRoot is concrete; serialisation starts from it.
		initEClass(documentRootEClass, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, "DocumentRoot", false, false, true);
		// The mixed map holds the root's content, text and elements, in document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, false, false, true, false, false, false, false, true);
		// The prefix map is a containment list of string-to-string map entries.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, false, false, true, true, false, false, true, false, true);
		// Each global element of the document root is a transient, volatile, derived containment
		// of at most one object.
		initEReference(getDocumentRoot_Activity(), this.getActivity(), null, "activity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_AdHocSubProcess(), this.getAdHocSubProcess(), null, "adHocSubProcess", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_FlowElement(), this.getFlowElement(), null, "flowElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Artifact(), this.getArtifact(), null, "artifact", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Assignment(), this.getAssignment(), null, "assignment", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Association(), this.getAssociation(), null, "association", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Auditing(), this.getAuditing(), null, "auditing", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BaseElement(), this.getBaseElement(), null, "baseElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BaseElementWithMixedContent(), this.getBaseElementWithMixedContent(), null, "baseElementWithMixedContent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BoundaryEvent(), this.getBoundaryEvent(), null, "boundaryEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BusinessRuleTask(), this.getBusinessRuleTask(), null, "businessRuleTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CallableElement(), this.getCallableElement(), null, "callableElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CallActivity(), this.getCallActivity(), null, "callActivity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CallChoreography(), this.getCallChoreography(), null, "callChoreography", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CallConversation(), this.getCallConversation(), null, "callConversation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConversationNode(), this.getConversationNode(), null, "conversationNode", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CancelEventDefinition(), this.getCancelEventDefinition(), null, "cancelEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_EventDefinition(), this.getEventDefinition(), null, "eventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_RootElement(), this.getRootElement(), null, "rootElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CatchEvent(), this.getCatchEvent(), null, "catchEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Category(), this.getCategory(), null, "category", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CategoryValue(), this.getCategoryValue(), null, "categoryValue", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Choreography(), this.getChoreography(), null, "choreography", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Collaboration(), this.getCollaboration(), null, "collaboration", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ChoreographyActivity(), this.getChoreographyActivity(), null, "choreographyActivity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ChoreographyTask(), this.getChoreographyTask(), null, "choreographyTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CompensateEventDefinition(), this.getCompensateEventDefinition(), null, "compensateEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ComplexBehaviorDefinition(), this.getComplexBehaviorDefinition(), null, "complexBehaviorDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ComplexGateway(), this.getComplexGateway(), null, "complexGateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConditionalEventDefinition(), this.getConditionalEventDefinition(), null, "conditionalEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Conversation(), this.getConversation(), null, "conversation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConversationAssociation(), this.getConversationAssociation(), null, "conversationAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConversationLink(), this.getConversationLink(), null, "conversationLink", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CorrelationKey(), this.getCorrelationKey(), null, "correlationKey", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CorrelationProperty(), this.getCorrelationProperty(), null, "correlationProperty", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CorrelationPropertyBinding(), this.getCorrelationPropertyBinding(), null, "correlationPropertyBinding", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CorrelationPropertyRetrievalExpression(), this.getCorrelationPropertyRetrievalExpression(), null, "correlationPropertyRetrievalExpression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CorrelationSubscription(), this.getCorrelationSubscription(), null, "correlationSubscription", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataAssociation(), this.getDataAssociation(), null, "dataAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataInput(), this.getDataInput(), null, "dataInput", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataInputAssociation(), this.getDataInputAssociation(), null, "dataInputAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataObject(), this.getDataObject(), null, "dataObject", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataObjectReference(), this.getDataObjectReference(), null, "dataObjectReference", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataOutput(), this.getDataOutput(), null, "dataOutput", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataOutputAssociation(), this.getDataOutputAssociation(), null, "dataOutputAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataState(), this.getDataState(), null, "dataState", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataStore(), this.getDataStore(), null, "dataStore", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataStoreReference(), this.getDataStoreReference(), null, "dataStoreReference", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Definitions(), this.getDefinitions(), null, "definitions", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Documentation(), this.getDocumentation(), null, "documentation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_EndEvent(), this.getEndEvent(), null, "endEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_EndPoint(), this.getEndPoint(), null, "endPoint", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Error(), this.getError(), null, "error", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ErrorEventDefinition(), this.getErrorEventDefinition(), null, "errorEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Escalation(), this.getEscalation(), null, "escalation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_EscalationEventDefinition(), this.getEscalationEventDefinition(), null, "escalationEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Event(), this.getEvent(), null, "event", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_EventBasedGateway(), this.getEventBasedGateway(), null, "eventBasedGateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ExclusiveGateway(), this.getExclusiveGateway(), null, "exclusiveGateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Expression(), this.getExpression(), null, "expression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Extension(), this.getExtension(), null, "extension", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ExtensionElements(), this.getExtensionElements(), null, "extensionElements", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_FlowNode(), this.getFlowNode(), null, "flowNode", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_FormalExpression(), this.getFormalExpression(), null, "formalExpression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Gateway(), this.getGateway(), null, "gateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalBusinessRuleTask(), this.getGlobalBusinessRuleTask(), null, "globalBusinessRuleTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalChoreographyTask(), this.getGlobalChoreographyTask(), null, "globalChoreographyTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalConversation(), this.getGlobalConversation(), null, "globalConversation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalManualTask(), this.getGlobalManualTask(), null, "globalManualTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalScriptTask(), this.getGlobalScriptTask(), null, "globalScriptTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalTask(), this.getGlobalTask(), null, "globalTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GlobalUserTask(), this.getGlobalUserTask(), null, "globalUserTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Group(), this.getGroup(), null, "group", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_HumanPerformer(), this.getHumanPerformer(), null, "humanPerformer", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Performer(), this.getPerformer(), null, "performer", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ResourceRole(), this.getResourceRole(), null, "resourceRole", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ImplicitThrowEvent(), this.getImplicitThrowEvent(), null, "implicitThrowEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Import(), this.getImport(), null, "import", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_InclusiveGateway(), this.getInclusiveGateway(), null, "inclusiveGateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_InputSet(), this.getInputSet(), null, "inputSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Interface(), this.getInterface(), null, "interface", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_IntermediateCatchEvent(), this.getIntermediateCatchEvent(), null, "intermediateCatchEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_IntermediateThrowEvent(), this.getIntermediateThrowEvent(), null, "intermediateThrowEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		// Like the other Java-object attributes, ioBinding is transient.
		initEAttribute(getDocumentRoot_IoBinding(), ecorePackage.getEJavaObject(), "ioBinding", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, false, true, false, false, false, false, true);
		initEAttribute(getDocumentRoot_IoSpecification(), ecorePackage.getEJavaObject(), "ioSpecification", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, false, true, false, false, false, false, true);
		initEReference(getDocumentRoot_ItemDefinition(), this.getItemDefinition(), null, "itemDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Lane(), this.getLane(), null, "lane", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_LaneSet(), this.getLaneSet(), null, "laneSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_LinkEventDefinition(), this.getLinkEventDefinition(), null, "linkEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_LoopCharacteristics(), this.getLoopCharacteristics(), null, "loopCharacteristics", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ManualTask(), this.getManualTask(), null, "manualTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Message(), this.getMessage(), null, "message", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MessageEventDefinition(), this.getMessageEventDefinition(), null, "messageEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MessageFlow(), this.getMessageFlow(), null, "messageFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MessageFlowAssociation(), this.getMessageFlowAssociation(), null, "messageFlowAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Monitoring(), this.getMonitoring(), null, "monitoring", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MultiInstanceLoopCharacteristics(), this.getMultiInstanceLoopCharacteristics(), null, "multiInstanceLoopCharacteristics", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Operation(), this.getOperation(), null, "operation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_OutputSet(), this.getOutputSet(), null, "outputSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ParallelGateway(), this.getParallelGateway(), null, "parallelGateway", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Participant(), this.getParticipant(), null, "participant", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ParticipantAssociation(), this.getParticipantAssociation(), null, "participantAssociation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ParticipantMultiplicity(), this.getParticipantMultiplicity(), null, "participantMultiplicity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_PartnerEntity(), this.getPartnerEntity(), null, "partnerEntity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_PartnerRole(), this.getPartnerRole(), null, "partnerRole", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_PotentialOwner(), this.getPotentialOwner(), null, "potentialOwner", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Process(), this.getProcess(), null, "process", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Property(), this.getProperty(), null, "property", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ReceiveTask(), this.getReceiveTask(), null, "receiveTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Relationship(), this.getRelationship(), null, "relationship", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Rendering(), this.getRendering(), null, "rendering", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Resource(), this.getResource(), null, "resource", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ResourceAssignmentExpression(), this.getResourceAssignmentExpression(), null, "resourceAssignmentExpression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ResourceParameter(), this.getResourceParameter(), null, "resourceParameter", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ResourceParameterBinding(), this.getResourceParameterBinding(), null, "resourceParameterBinding", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Script(), this.getScript(), null, "script", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ScriptTask(), this.getScriptTask(), null, "scriptTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SendTask(), this.getSendTask(), null, "sendTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SequenceFlow(), this.getSequenceFlow(), null, "sequenceFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ServiceTask(), this.getServiceTask(), null, "serviceTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Signal(), this.getSignal(), null, "signal", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SignalEventDefinition(), this.getSignalEventDefinition(), null, "signalEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_StandardLoopCharacteristics(), this.getStandardLoopCharacteristics(), null, "standardLoopCharacteristics", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_StartEvent(), this.getStartEvent(), null, "startEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SubChoreography(), this.getSubChoreography(), null, "subChoreography", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SubConversation(), this.getSubConversation(), null, "subConversation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_SubProcess(), this.getSubProcess(), null, "subProcess", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Task(), this.getTask(), null, "task", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_TerminateEventDefinition(), this.getTerminateEventDefinition(), null, "terminateEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Text(), this.getText(), null, "text", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_TextAnnotation(), this.getTextAnnotation(), null, "textAnnotation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ThrowEvent(), this.getThrowEvent(), null, "throwEvent", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_TimerEventDefinition(), this.getTimerEventDefinition(), null, "timerEventDefinition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Transaction(), this.getTransaction(), null, "transaction", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_UserTask(), this.getUserTask(), null, "userTask", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DocumentRoot.class, true, true, true, true, false, false, true, true, true);
		// Artifact is abstract, so only its subclasses can be created by the factory.
		initEClass(artifactEClass, com.ibm.bpe.bpmn.bpmn20.Artifact.class, "Artifact", true, false, true);
		initEClass(adHocSubProcessEClass, com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess.class, "AdHocSubProcess", false, false, true);
		initEReference(getAdHocSubProcess_CompletionCondition(), this.getExpression(), null, "completionCondition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getAdHocSubProcess_CancelRemainingInstances(), ecorePackage.getEBoolean(), "cancelRemainingInstances", "true", 0, 1, com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess.class, false, false, true, true, false, false, false, true);
		// An enum-typed attribute with default literal "Parallel"; the string must match a literal
		// name of AdHocOrdering.
		initEAttribute(getAdHocSubProcess_Ordering(), this.getAdHocOrdering(), "ordering", "Parallel", 0, 1, com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess.class, false, false, true, true, false, false, false, true);
		// BPMNElement is abstract.
		initEClass(bPMNElementEClass, com.ibm.bpe.bpmn.bpmn20.BPMNElement.class, "BPMNElement", true, false, true);
		initEAttribute(getBPMNElement_DocumentationElement(), ecorePackage.getEJavaObject(), "documentationElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.BPMNElement.class, true, false, true, false, false, false, false, true);
		// Not a containment, so the element does not own its enclosing Definitions.
		initEReference(getBPMNElement_EnclosingDefinitions(), this.getDefinitions(), null, "enclosingDefinitions", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.BPMNElement.class, false, false, true, false, true, false, true, false, true);
		initEClass(assignmentEClass, com.ibm.bpe.bpmn.bpmn20.Assignment.class, "Assignment", false, false, true);
		initEReference(getAssignment_From(), this.getExpression(), null, "from", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Assignment.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAssignment_To(), this.getExpression(), null, "to", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Assignment.class, false, false, true, true, false, false, true, false, true);
		initEClass(associationEClass, com.ibm.bpe.bpmn.bpmn20.Association.class, "Association", false, false, true);
		// The default "None" must match a literal added to AssociationDirection.
		initEAttribute(getAssociation_AssociationDirection(), this.getAssociationDirection(), "associationDirection", "None", 0, 1, com.ibm.bpe.bpmn.bpmn20.Association.class, false, false, true, true, false, false, false, true);
		initEReference(getAssociation_SourceRef(), this.getBaseElement(), null, "sourceRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Association.class, false, false, true, false, true, false, true, false, true);
		initEReference(getAssociation_TargetRef(), this.getBaseElement(), null, "targetRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Association.class, false, false, true, false, true, false, true, false, true);
		initEClass(auditingEClass, com.ibm.bpe.bpmn.bpmn20.Auditing.class, "Auditing", false, false, true);
		// BaseElement is abstract, so the factory cannot create it directly.
		initEClass(baseElementEClass, com.ibm.bpe.bpmn.bpmn20.BaseElement.class, "BaseElement", true, false, true);
		initEClass(baseElementWithMixedContentEClass, com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent.class, "BaseElementWithMixedContent", true, false, true);
		initEAttribute(getBaseElementWithMixedContent_Body(), ecorePackage.getEJavaObject(), "body", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent.class, true, false, true, false, false, false, false, true);
		initEClass(boundaryEventEClass, com.ibm.bpe.bpmn.bpmn20.BoundaryEvent.class, "BoundaryEvent", false, false, true);
		initEAttribute(getBoundaryEvent_CancelActivity(), ecorePackage.getEBoolean(), "cancelActivity", "true", 0, 1, com.ibm.bpe.bpmn.bpmn20.BoundaryEvent.class, false, false, true, true, false, false, false, true);
		initEReference(getBoundaryEvent_AttachedToRef(), this.getActivity(), null, "attachedToRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.BoundaryEvent.class, false, false, true, false, true, false, true, false, true);
		initEClass(businessRuleTaskEClass, com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask.class, "BusinessRuleTask", false, false, true);
		// A string default; unlike an enum default, it is not checked against any set of literals.
		initEAttribute(getBusinessRuleTask_Implementation(), ecorePackage.getEString(), "implementation", "##unspecified", 0, 1, com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask.class, false, false, true, true, false, false, false, true);
		initEClass(callableElementEClass, com.ibm.bpe.bpmn.bpmn20.CallableElement.class, "CallableElement", false, false, true);
		initEReference(getCallableElement_IoSpecification(), this.getInputOutputSpecification(), null, "ioSpecification", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CallableElement.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCallableElement_IoBinding(), this.getInputOutputBinding(), null, "ioBinding", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CallableElement.class, false, false, true, true, false, false, true, false, true);
		// A many-valued cross-reference: upper bound -1 and not a containment.
		initEReference(getCallableElement_SupportedInterfaceRef(), this.getInterface(), null, "supportedInterfaceRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CallableElement.class, false, false, true, false, true, false, true, false, true);
		initEClass(callActivityEClass, com.ibm.bpe.bpmn.bpmn20.CallActivity.class, "CallActivity", false, false, true);
		// A transient Java-object attribute, like the other Java-object attributes.
		initEAttribute(getCallActivity_CalledElement(), ecorePackage.getEJavaObject(), "calledElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CallActivity.class, true, false, true, false, false, false, false, true);
		initEClass(callChoreographyEClass, com.ibm.bpe.bpmn.bpmn20.CallChoreography.class, "CallChoreography", false, false, true);
		initEReference(getCallChoreography_ParticipantAssociation(), this.getParticipantAssociation(), null, "participantAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CallChoreography.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCallChoreography_CalledChoreographyRef(), this.getCallableElement(), null, "calledChoreographyRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CallChoreography.class, false, false, true, false, true, false, true, false, true);
		initEClass(callConversationEClass, com.ibm.bpe.bpmn.bpmn20.CallConversation.class, "CallConversation", false, false, true);
		initEReference(getCallConversation_ParticipantAssociation(), this.getParticipantAssociation(), null, "participantAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CallConversation.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCallConversation_CalledCollaborationRef(), this.getCollaboration(), null, "calledCollaborationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CallConversation.class, false, false, true, false, true, false, true, false, true);
		initEClass(cancelEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition.class, "CancelEventDefinition", false, false, true);
		// CatchEvent is abstract.
		initEClass(catchEventEClass, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, "CatchEvent", true, false, true);
		initEReference(getCatchEvent_DataOutput(), this.getDataOutput(), null, "dataOutput", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCatchEvent_DataOutputAssociation(), this.getDataOutputAssociation(), null, "dataOutputAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCatchEvent_OutputSet(), this.getOutputSet(), null, "outputSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getCatchEvent_EventDefinitionGroup(), ecorePackage.getEFeatureMapEntry(), "eventDefinitionGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, false, false, false, false, true);
		// The eventDefinition member is multi-valued and derived from the group at position 3.
		initEReference(getCatchEvent_EventDefinition(), this.getEventDefinition(), null, "eventDefinition", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getCatchEvent_ParallelMultiple(), ecorePackage.getEBoolean(), "parallelMultiple", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, true, false, false, false, true);
		initEReference(getCatchEvent_EventDefinitionRef(), this.getEventDefinition(), null, "eventDefinitionRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CatchEvent.class, false, false, true, false, true, false, true, false, true);
		initEClass(categoryEClass, com.ibm.bpe.bpmn.bpmn20.Category.class, "Category", false, false, true);
		initEReference(getCategory_CategoryValue(), this.getCategoryValue(), null, "categoryValue", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Category.class, false, false, true, true, false, false, true, false, true);
		initEClass(categoryValueEClass, com.ibm.bpe.bpmn.bpmn20.CategoryValue.class, "CategoryValue", false, false, true);
		initEAttribute(getCategoryValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CategoryValue.class, false, false, true, false, false, false, false, true);
		initEClass(choreographyEClass, com.ibm.bpe.bpmn.bpmn20.Choreography.class, "Choreography", false, false, true);
		initEAttribute(getChoreography_FlowElementGroup(), ecorePackage.getEFeatureMapEntry(), "flowElementGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Choreography.class, false, false, true, false, false, false, false, true);
		initEReference(getChoreography_FlowElement(), this.getFlowElement(), null, "flowElement", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Choreography.class, true, true, true, true, false, false, true, true, true);
		// ChoreographyActivity is abstract.
		initEClass(choreographyActivityEClass, com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity.class, "ChoreographyActivity", true, false, true);
		initEReference(getChoreographyActivity_CorrelationKey(), this.getCorrelationKey(), null, "correlationKey", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getChoreographyActivity_InitiatingParticipantRef(), this.getParticipant(), null, "initiatingParticipantRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity.class, false, false, true, false, true, false, true, false, true);
		initEReference(getChoreographyActivity_ParticipantRef(), this.getParticipant(), null, "participantRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity.class, false, false, true, false, true, false, true, false, true);
		// Enum-typed, with default literal "None".
		initEAttribute(getChoreographyActivity_LoopType(), this.getChoreographyLoopType(), "loopType", "None", 0, 1, com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity.class, false, false, true, true, false, false, false, true);
		initEClass(choreographyTaskEClass, com.ibm.bpe.bpmn.bpmn20.ChoreographyTask.class, "ChoreographyTask", false, false, true);
		initEReference(getChoreographyTask_MessageFlowRef(), this.getMessageFlow(), null, "messageFlowRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ChoreographyTask.class, false, false, true, false, true, false, true, false, true);
		initEClass(collaborationEClass, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, "Collaboration", false, false, true);
		initEReference(getCollaboration_Participant(), this.getParticipant(), null, "participant", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCollaboration_MessageFlow(), this.getMessageFlow(), null, "messageFlow", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getCollaboration_ArtifactGroup(), ecorePackage.getEFeatureMapEntry(), "artifactGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, false, false, false, false, true);
		initEReference(getCollaboration_Artifact(), this.getArtifact(), null, "artifact", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getCollaboration_ConversationNodeGroup(), ecorePackage.getEFeatureMapEntry(), "conversationNodeGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, false, false, false, false, true);
		initEReference(getCollaboration_ConversationNode(), this.getConversationNode(), null, "conversationNode", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, true, true, true, true, false, false, true, true, true);
		initEReference(getCollaboration_ConversationAssociation(), this.getConversationAssociation(), null, "conversationAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCollaboration_ParticipantAssociation(), this.getParticipantAssociation(), null, "participantAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCollaboration_MessageFlowAssociation(), this.getMessageFlowAssociation(), null, "messageFlowAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCollaboration_CorrelationKey(), this.getCorrelationKey(), null, "correlationKey", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCollaboration_ChoreographyRef(), this.getChoreography(), null, "choreographyRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, false, true, false, true, false, true);
		initEReference(getCollaboration_ConversationLink(), this.getConversationLink(), null, "conversationLink", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, true, false, true);
		// A boolean defaulting to "false".
		initEAttribute(getCollaboration_IsClosed(), ecorePackage.getEBoolean(), "isClosed", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.Collaboration.class, false, false, true, true, false, false, false, true);
		initEClass(compensateEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition.class, "CompensateEventDefinition", false, false, true);
		initEAttribute(getCompensateEventDefinition_WaitForCompletion(), ecorePackage.getEBoolean(), "waitForCompletion", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition.class, false, false, true, true, false, false, false, true);
		initEReference(getCompensateEventDefinition_ActivityRef(), this.getActivity(), null, "activityRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEClass(complexBehaviorDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition.class, "ComplexBehaviorDefinition", false, false, true);
		initEReference(getComplexBehaviorDefinition_Condition(), this.getFormalExpression(), null, "condition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition.class, false, false, true, true, false, false, true, false, true);
		initEReference(getComplexBehaviorDefinition_Event(), this.getImplicitThrowEvent(), null, "event", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition.class, false, false, true, true, false, false, true, false, true);
		initEClass(complexGatewayEClass, com.ibm.bpe.bpmn.bpmn20.ComplexGateway.class, "ComplexGateway", false, false, true);
		initEReference(getComplexGateway_ActivationCondition(), this.getExpression(), null, "activationCondition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ComplexGateway.class, false, false, true, true, false, false, true, false, true);
		initEReference(getComplexGateway_DefaultSequenceFlow(), this.getSequenceFlow(), null, "defaultSequenceFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ComplexGateway.class, false, false, true, false, true, false, true, false, true);
		initEClass(conditionalEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition.class, "ConditionalEventDefinition", false, false, true);
		initEReference(getConditionalEventDefinition_Condition(), this.getExpression(), null, "condition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition.class, false, false, true, true, false, false, true, false, true);
		initEClass(conversationEClass, com.ibm.bpe.bpmn.bpmn20.Conversation.class, "Conversation", false, false, true);
		initEClass(conversationAssociationEClass, com.ibm.bpe.bpmn.bpmn20.ConversationAssociation.class, "ConversationAssociation", false, false, true);
		initEReference(getConversationAssociation_OuterConversationNodeRef(), this.getConversationNode(), null, "outerConversationNodeRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ConversationAssociation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getConversationAssociation_InnerConversationNodeRef(), this.getConversationNode(), null, "innerConversationNodeRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ConversationAssociation.class, false, false, true, false, true, false, true, false, true);
		initEClass(conversationLinkEClass, com.ibm.bpe.bpmn.bpmn20.ConversationLink.class, "ConversationLink", false, false, true);
		initEReference(getConversationLink_SourceRef(), this.getBaseElement(), null, "sourceRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ConversationLink.class, false, false, true, false, true, false, true, false, true);
		initEReference(getConversationLink_TargetRef(), this.getBaseElement(), null, "targetRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ConversationLink.class, false, false, true, false, true, false, true, false, true);
		// ConversationNode is abstract.
		initEClass(conversationNodeEClass, com.ibm.bpe.bpmn.bpmn20.ConversationNode.class, "ConversationNode", true, false, true);
		initEReference(getConversationNode_ParticipantRef(), this.getParticipant(), null, "participantRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ConversationNode.class, false, false, true, false, true, false, true, false, true);
		initEReference(getConversationNode_MessageFlowRef(), this.getMessageFlow(), null, "messageFlowRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ConversationNode.class, false, false, true, false, true, false, true, false, true);
		initEReference(getConversationNode_CorrelationKey(), this.getCorrelationKey(), null, "correlationKey", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ConversationNode.class, false, false, true, true, false, false, true, false, true);
		initEClass(correlationKeyEClass, com.ibm.bpe.bpmn.bpmn20.CorrelationKey.class, "CorrelationKey", false, false, true);
		initEReference(getCorrelationKey_CorrelationPropertyRef(), this.getCorrelationProperty(), null, "correlationPropertyRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CorrelationKey.class, false, false, true, false, true, false, true, false, true);
		initEClass(correlationPropertyEClass, com.ibm.bpe.bpmn.bpmn20.CorrelationProperty.class, "CorrelationProperty", false, false, true);
		initEReference(getCorrelationProperty_CorrelationPropertyRetrievalExpression(), this.getCorrelationPropertyRetrievalExpression(), null, "correlationPropertyRetrievalExpression", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CorrelationProperty.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCorrelationProperty_Type(), this.getItemDefinition(), null, "type", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationProperty.class, false, false, true, false, true, false, true, false, true);
		initEClass(correlationPropertyBindingEClass, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding.class, "CorrelationPropertyBinding", false, false, true);
		initEReference(getCorrelationPropertyBinding_DataPath(), this.getFormalExpression(), null, "dataPath", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCorrelationPropertyBinding_CorrelationPropertyRef(), this.getCorrelationProperty(), null, "correlationPropertyRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding.class, false, false, true, false, true, false, true, false, true);
		initEClass(correlationPropertyRetrievalExpressionEClass, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression.class, "CorrelationPropertyRetrievalExpression", false, false, true);
		initEReference(getCorrelationPropertyRetrievalExpression_MessagePath(), this.getFormalExpression(), null, "messagePath", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCorrelationPropertyRetrievalExpression_MessageRef(), this.getMessage(), null, "messageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression.class, false, false, true, false, true, false, true, false, true);
		initEClass(correlationSubscriptionEClass, com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription.class, "CorrelationSubscription", false, false, true);
		initEReference(getCorrelationSubscription_CorrelationPropertyBinding(), this.getCorrelationPropertyBinding(), null, "correlationPropertyBinding", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCorrelationSubscription_CorrelationKeyRef(), this.getCorrelationKey(), null, "correlationKeyRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription.class, false, false, true, false, true, false, true, false, true);
		initEClass(dataAssociationEClass, com.ibm.bpe.bpmn.bpmn20.DataAssociation.class, "DataAssociation", false, false, true);
		initEReference(getDataAssociation_SourceRef(), this.getBaseElement(), null, "sourceRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.DataAssociation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getDataAssociation_TargetRef(), this.getBaseElement(), null, "targetRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DataAssociation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getDataAssociation_Transformation(), this.getFormalExpression(), null, "transformation", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DataAssociation.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataAssociation_Assignment(), this.getAssignment(), null, "assignment", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.DataAssociation.class, false, false, true, true, false, false, true, false, true);
		initEClass(dataInputEClass, com.ibm.bpe.bpmn.bpmn20.DataInput.class, "DataInput", false, false, true);
		initEClass(dataInputAssociationEClass, com.ibm.bpe.bpmn.bpmn20.DataInputAssociation.class, "DataInputAssociation", false, false, true);
		initEClass(dataObjectEClass, com.ibm.bpe.bpmn.bpmn20.DataObject.class, "DataObject", false, false, true);
		initEClass(dataObjectReferenceEClass, com.ibm.bpe.bpmn.bpmn20.DataObjectReference.class, "DataObjectReference", false, false, true);
		initEReference(getDataObjectReference_DataObjectRef(), this.getDataObject(), null, "dataObjectRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DataObjectReference.class, false, false, true, false, true, false, true, false, true);
		initEClass(dataOutputEClass, com.ibm.bpe.bpmn.bpmn20.DataOutput.class, "DataOutput", false, false, true);
		initEClass(dataOutputAssociationEClass, com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation.class, "DataOutputAssociation", false, false, true);
		initEClass(dataStateEClass, com.ibm.bpe.bpmn.bpmn20.DataState.class, "DataState", false, false, true);
		initEClass(dataStoreEClass, com.ibm.bpe.bpmn.bpmn20.DataStore.class, "DataStore", false, false, true);
		initEAttribute(getDataStore_Capacity(), ecorePackage.getEBigInteger(), "capacity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DataStore.class, false, false, true, false, false, false, false, true);
		// A boolean defaulting to "true".
		initEAttribute(getDataStore_IsUnlimited(), ecorePackage.getEBoolean(), "isUnlimited", "true", 0, 1, com.ibm.bpe.bpmn.bpmn20.DataStore.class, false, false, true, true, false, false, false, true);
		initEClass(dataStoreReferenceEClass, com.ibm.bpe.bpmn.bpmn20.DataStoreReference.class, "DataStoreReference", false, false, true);
		initEReference(getDataStoreReference_DataStoreRef(), this.getDataStore(), null, "dataStoreRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.DataStoreReference.class, false, false, true, false, true, false, true, false, true);
		initEClass(definitionsEClass, com.ibm.bpe.bpmn.bpmn20.Definitions.class, "Definitions", false, false, true);
		initEReference(getDefinitions_Import(), this.getImport(), null, "import", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDefinitions_Extension(), this.getExtension(), null, "extension", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDefinitions_RootElementGroup(), ecorePackage.getEFeatureMapEntry(), "rootElementGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, false, false, false, false, true);
		initEReference(getDefinitions_RootElement(), this.getRootElement(), null, "rootElement", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, true, true, true, true, false, false, true, true, true);
		// Typed as EObject, so any model object may be contained here.
		initEReference(getDefinitions_BPMNDiagram(), ecorePackage.getEObject(), null, "bPMNDiagram", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDefinitions_Relationship(), this.getRelationship(), null, "relationship", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDefinitions_Exporter(), ecorePackage.getEString(), "exporter", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDefinitions_ExporterVersion(), ecorePackage.getEString(), "exporterVersion", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, false, false, false, false, true);
		// Carries a non-null string default and is unsettable.
		initEAttribute(getDefinitions_ExpressionLanguage(), ecorePackage.getEString(), "expressionLanguage", "http://www.w3.org/1999/XPath", 0, 1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, false, true);
		initEAttribute(getDefinitions_TargetNamespace(), ecorePackage.getEString(), "targetNamespace", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, false, false, false, false, true);
		initEAttribute(getDefinitions_TypeLanguage(), ecorePackage.getEString(), "typeLanguage", "http://www.w3.org/2001/XMLSchema", 0, 1, com.ibm.bpe.bpmn.bpmn20.Definitions.class, false, false, true, true, false, false, false, true);
		initEClass(documentationEClass, com.ibm.bpe.bpmn.bpmn20.Documentation.class, "Documentation", false, false, true);
		initEAttribute(getDocumentation_Body(), ecorePackage.getEJavaObject(), "body", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Documentation.class, true, false, true, false, false, false, false, true);
		initEAttribute(getDocumentation_TextFormat(), ecorePackage.getEString(), "textFormat", "text/plain", 0, 1, com.ibm.bpe.bpmn.bpmn20.Documentation.class, false, false, true, true, false, false, false, true);
		initEClass(endEventEClass, com.ibm.bpe.bpmn.bpmn20.EndEvent.class, "EndEvent", false, false, true);
		initEClass(endPointEClass, com.ibm.bpe.bpmn.bpmn20.EndPoint.class, "EndPoint", false, false, true);
		initEClass(errorEClass, com.ibm.bpe.bpmn.bpmn20.Error.class, "Error", false, false, true);
		initEAttribute(getError_ErrorCode(), ecorePackage.getEString(), "errorCode", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Error.class, false, false, true, false, false, false, false, true);
		initEReference(getError_StructureRef(), this.getItemDefinition(), null, "structureRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Error.class, false, false, true, false, true, false, true, false, true);
		initEClass(errorEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition.class, "ErrorEventDefinition", false, false, true);
		initEReference(getErrorEventDefinition_ErrorRef(), this.getError(), null, "errorRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEClass(escalationEClass, com.ibm.bpe.bpmn.bpmn20.Escalation.class, "Escalation", false, false, true);
		initEAttribute(getEscalation_EscalationCode(), ecorePackage.getEString(), "escalationCode", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Escalation.class, false, false, true, false, false, false, false, true);
		initEReference(getEscalation_StructureRef(), this.getItemDefinition(), null, "structureRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Escalation.class, false, false, true, false, true, false, true, false, true);
		initEClass(escalationEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition.class, "EscalationEventDefinition", false, false, true);
		initEReference(getEscalationEventDefinition_EscalationRef(), this.getEscalation(), null, "escalationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition.class, false, false, true, false, true, false, true, false, true);
		// Abstract and an interface: a mixin that contributes a feature but is never created on
		// its own.
		initEClass(elementWithDocumentationEClass, com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation.class, "ElementWithDocumentation", true, true, true);
		initEReference(getElementWithDocumentation_Documentation(), this.getDocumentation(), null, "documentation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation.class, false, false, true, true, false, false, true, false, true);
		initEClass(eventBasedGatewayEClass, com.ibm.bpe.bpmn.bpmn20.EventBasedGateway.class, "EventBasedGateway", false, false, true);
		initEAttribute(getEventBasedGateway_EventGatewayType(), this.getEventBasedGatewayType(), "eventGatewayType", "Exclusive", 0, 1, com.ibm.bpe.bpmn.bpmn20.EventBasedGateway.class, false, false, true, true, false, false, false, true);
		initEAttribute(getEventBasedGateway_Instantiate(), ecorePackage.getEBoolean(), "instantiate", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.EventBasedGateway.class, false, false, true, true, false, false, false, true);
		// ElementWithID is also an abstract interface mixin.
		initEClass(elementWithIDEClass, com.ibm.bpe.bpmn.bpmn20.ElementWithID.class, "ElementWithID", true, true, true);
		// The isID flag is true here, and only here, making id the attribute that XML resources
		// use to find elements.
		initEAttribute(getElementWithID_Id(), ecorePackage.getEString(), "id", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ElementWithID.class, false, false, true, false, true, false, false, true);
		initEClass(exclusiveGatewayEClass, com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway.class, "ExclusiveGateway", false, false, true);
		initEReference(getExclusiveGateway_DefaultSequenceFlow(), this.getSequenceFlow(), null, "defaultSequenceFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway.class, false, false, true, false, true, false, true, false, true);
		initEClass(expressionEClass, com.ibm.bpe.bpmn.bpmn20.Expression.class, "Expression", false, false, true);
		initEClass(extensionEClass, com.ibm.bpe.bpmn.bpmn20.Extension.class, "Extension", false, false, true);
		initEReference(getExtension_Documentation(), this.getDocumentation(), null, "documentation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Extension.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getExtension_MustUnderstand(), ecorePackage.getEBoolean(), "mustUnderstand", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.Extension.class, false, false, true, true, false, false, false, true);
		initEReference(getExtension_Definition(), ecorePackage.getEObject(), null, "definition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Extension.class, false, false, true, false, true, false, true, false, true);
		initEClass(extensionElementsEClass, com.ibm.bpe.bpmn.bpmn20.ExtensionElements.class, "ExtensionElements", false, false, true);
		initEAttribute(getExtensionElements_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ExtensionElements.class, false, false, true, false, false, false, false, true);
		// ElementWithIsCollection is an abstract interface mixin.
		initEClass(elementWithIsCollectionEClass, com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection.class, "ElementWithIsCollection", true, true, true);
		// Boolean-typed with no default string.
		initEAttribute(getElementWithIsCollection_IsCollection(), ecorePackage.getEBoolean(), "isCollection", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection.class, false, false, true, false, false, false, false, true);
		// ElementWithName is an abstract interface mixin.
		initEClass(elementWithNameEClass, com.ibm.bpe.bpmn.bpmn20.ElementWithName.class, "ElementWithName", true, true, true);
		initEAttribute(getElementWithName_Name(), ecorePackage.getEString(), "name", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ElementWithName.class, false, false, true, false, false, false, false, true);
		initEClass(formalExpressionEClass, com.ibm.bpe.bpmn.bpmn20.FormalExpression.class, "FormalExpression", false, false, true);
		initEAttribute(getFormalExpression_Language(), ecorePackage.getEString(), "language", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.FormalExpression.class, false, false, true, false, false, false, false, true);
		initEReference(getFormalExpression_EvaluatesToTypeRef(), this.getItemDefinition(), null, "evaluatesToTypeRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.FormalExpression.class, false, false, true, false, true, false, true, false, true);
		initEClass(gatewayEClass, com.ibm.bpe.bpmn.bpmn20.Gateway.class, "Gateway", false, false, true);
		// Enum-typed, with default literal "Unspecified".
		initEAttribute(getGateway_GatewayDirection(), this.getGatewayDirection(), "gatewayDirection", "Unspecified", 0, 1, com.ibm.bpe.bpmn.bpmn20.Gateway.class, false, false, true, true, false, false, false, true);
		initEClass(globalBusinessRuleTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask.class, "GlobalBusinessRuleTask", false, false, true);
		initEAttribute(getGlobalBusinessRuleTask_Implementation(), ecorePackage.getEString(), "implementation", "##unspecified", 0, 1, com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask.class, false, false, true, true, false, false, false, true);
		initEClass(globalChoreographyTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask.class, "GlobalChoreographyTask", false, false, true);
		initEReference(getGlobalChoreographyTask_InitiatingParticipantRef(), this.getParticipant(), null, "initiatingParticipantRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask.class, false, false, true, false, true, false, true, false, true);
		initEClass(globalConversationEClass, com.ibm.bpe.bpmn.bpmn20.GlobalConversation.class, "GlobalConversation", false, false, true);
		initEClass(globalManualTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalManualTask.class, "GlobalManualTask", false, false, true);
		initEClass(globalScriptTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask.class, "GlobalScriptTask", false, false, true);
		initEReference(getGlobalScriptTask_Script(), this.getScript(), null, "script", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getGlobalScriptTask_ScriptLanguage(), ecorePackage.getEString(), "scriptLanguage", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask.class, false, false, true, false, false, false, false, true);
		initEClass(globalTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalTask.class, "GlobalTask", false, false, true);
		initEAttribute(getGlobalTask_ResourceRoleGroup(), ecorePackage.getEFeatureMapEntry(), "resourceRoleGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.GlobalTask.class, false, false, true, false, false, false, false, true);
		initEReference(getGlobalTask_ResourceRole(), this.getResourceRole(), null, "resourceRole", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.GlobalTask.class, true, true, true, true, false, false, true, true, true);
		initEClass(globalUserTaskEClass, com.ibm.bpe.bpmn.bpmn20.GlobalUserTask.class, "GlobalUserTask", false, false, true);
		initEReference(getGlobalUserTask_Rendering(), this.getRendering(), null, "rendering", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.GlobalUserTask.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getGlobalUserTask_Implementation(), ecorePackage.getEString(), "implementation", "##unspecified", 0, 1, com.ibm.bpe.bpmn.bpmn20.GlobalUserTask.class, false, false, true, true, false, false, false, true);
		initEClass(groupEClass, com.ibm.bpe.bpmn.bpmn20.Group.class, "Group", false, false, true);
		initEReference(getGroup_CategoryValueRef(), this.getCategoryValue(), null, "categoryValueRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Group.class, false, false, true, false, true, false, true, false, true);
		initEClass(humanPerformerEClass, com.ibm.bpe.bpmn.bpmn20.HumanPerformer.class, "HumanPerformer", false, false, true);
		initEClass(implicitThrowEventEClass, com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent.class, "ImplicitThrowEvent", false, false, true);
		initEClass(importEClass, com.ibm.bpe.bpmn.bpmn20.Import.class, "Import", false, false, true);
		initEAttribute(getImport_ImportType(), ecorePackage.getEString(), "importType", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Import.class, false, false, true, false, false, false, false, true);
		initEAttribute(getImport_Location(), ecorePackage.getEString(), "location", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Import.class, false, false, true, false, false, false, false, true);
		initEAttribute(getImport_Namespace(), ecorePackage.getEString(), "namespace", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Import.class, false, false, true, false, false, false, false, true);
		initEClass(inclusiveGatewayEClass, com.ibm.bpe.bpmn.bpmn20.InclusiveGateway.class, "InclusiveGateway", false, false, true);
		initEReference(getInclusiveGateway_DefaultSequenceFlow(), this.getSequenceFlow(), null, "defaultSequenceFlow", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.InclusiveGateway.class, false, false, true, false, true, false, true, false, true);
		initEClass(inputOutputBindingEClass, com.ibm.bpe.bpmn.bpmn20.InputOutputBinding.class, "InputOutputBinding", false, false, true);
		initEReference(getInputOutputBinding_InputDataRef(), this.getDataInput(), null, "inputDataRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.InputOutputBinding.class, false, false, true, false, true, false, true, false, true);
		initEReference(getInputOutputBinding_OutputDataRef(), this.getDataOutput(), null, "outputDataRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.InputOutputBinding.class, false, false, true, false, true, false, true, false, true);
		initEReference(getInputOutputBinding_OperationRef(), this.getOperation(), null, "operationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.InputOutputBinding.class, false, false, true, false, true, false, true, false, true);
		initEClass(inputOutputSpecificationEClass, com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification.class, "InputOutputSpecification", false, false, true);
		initEReference(getInputOutputSpecification_DataInput(), this.getDataInput(), null, "dataInput", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInputOutputSpecification_DataOutput(), this.getDataOutput(), null, "dataOutput", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInputOutputSpecification_InputSet(), this.getInputSet(), null, "inputSet", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInputOutputSpecification_OutputSet(), this.getOutputSet(), null, "outputSet", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification.class, false, false, true, true, false, false, true, false, true);
		initEClass(inputSetEClass, com.ibm.bpe.bpmn.bpmn20.InputSet.class, "InputSet", false, false, true);
		initEReference(getInputSet_DataInputRefs(), this.getDataInput(), null, "dataInputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getInputSet_OptionalInputRefs(), this.getDataInput(), null, "optionalInputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getInputSet_WhileExecutingInputRefs(), this.getDataInput(), null, "whileExecutingInputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getInputSet_OutputSetRefs(), this.getOutputSet(), null, "outputSetRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.InputSet.class, false, false, true, false, true, false, true, false, true);
		initEClass(interfaceEClass, com.ibm.bpe.bpmn.bpmn20.Interface.class, "Interface", false, false, true);
		initEReference(getInterface_Operation(), this.getOperation(), null, "operation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Interface.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInterface_ImplementationRef(), ecorePackage.getEObject(), null, "implementationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Interface.class, false, false, true, false, true, false, true, false, true);
		initEClass(intermediateCatchEventEClass, com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent.class, "IntermediateCatchEvent", false, false, true);
		initEClass(intermediateThrowEventEClass, com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent.class, "IntermediateThrowEvent", false, false, true);
		initEClass(itemDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.ItemDefinition.class, "ItemDefinition", false, false, true);
		// Enum-typed, with default literal "Information".
		initEAttribute(getItemDefinition_ItemKind(), this.getItemKind(), "itemKind", "Information", 0, 1, com.ibm.bpe.bpmn.bpmn20.ItemDefinition.class, false, false, true, true, false, false, false, true);
		initEReference(getItemDefinition_StructureRef(), ecorePackage.getEObject(), null, "structureRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ItemDefinition.class, false, false, true, false, true, false, true, false, true);
		initEClass(laneEClass, com.ibm.bpe.bpmn.bpmn20.Lane.class, "Lane", false, false, true);
		initEReference(getLane_PartitionElement(), this.getBaseElement(), null, "partitionElement", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Lane.class, false, false, true, true, false, false, true, false, true);
		initEReference(getLane_ChildLaneSet(), this.getLaneSet(), null, "childLaneSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Lane.class, false, false, true, true, false, false, true, false, true);
		initEReference(getLane_PartitionElementRef(), this.getBaseElement(), null, "partitionElementRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Lane.class, false, false, true, false, true, false, true, false, true);
		initEReference(getLane_FlowNodeRef(), this.getFlowNode(), null, "flowNodeRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Lane.class, false, false, true, false, true, false, true, false, true);
		initEClass(laneSetEClass, com.ibm.bpe.bpmn.bpmn20.LaneSet.class, "LaneSet", false, false, true);
		initEReference(getLaneSet_Lane(), this.getLane(), null, "lane", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.LaneSet.class, false, false, true, true, false, false, true, false, true);
		initEClass(linkEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition.class, "LinkEventDefinition", false, false, true);
		// source is many-valued and target single-valued, both references to other link event
		// definitions.
		initEReference(getLinkEventDefinition_Source(), this.getLinkEventDefinition(), null, "source", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEReference(getLinkEventDefinition_Target(), this.getLinkEventDefinition(), null, "target", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition.class, false, false, true, false, true, false, true, false, true);
		// Event is abstract.
		initEClass(eventEClass, com.ibm.bpe.bpmn.bpmn20.Event.class, "Event", true, false, true);
		initEReference(getEvent_Property(), this.getProperty(), null, "property", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Event.class, false, false, true, true, false, false, true, false, true);
		initEClass(manualTaskEClass, com.ibm.bpe.bpmn.bpmn20.ManualTask.class, "ManualTask", false, false, true);
		initEClass(messageEClass, com.ibm.bpe.bpmn.bpmn20.Message.class, "Message", false, false, true);
		initEReference(getMessage_ItemRef(), this.getItemDefinition(), null, "itemRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Message.class, false, false, true, false, true, false, true, false, true);
		initEClass(messageEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition.class, "MessageEventDefinition", false, false, true);
		initEReference(getMessageEventDefinition_MessageRef(), this.getMessage(), null, "messageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMessageEventDefinition_OperationRef(), this.getOperation(), null, "operationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEClass(messageFlowEClass, com.ibm.bpe.bpmn.bpmn20.MessageFlow.class, "MessageFlow", false, false, true);
		initEReference(getMessageFlow_SourceRef(), this.getBaseElement(), null, "sourceRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageFlow.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMessageFlow_TargetRef(), this.getBaseElement(), null, "targetRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageFlow.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMessageFlow_MessageRef(), this.getMessage(), null, "messageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageFlow.class, false, false, true, false, true, false, true, false, true);
		initEClass(messageFlowAssociationEClass, com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation.class, "MessageFlowAssociation", false, false, true);
		initEReference(getMessageFlowAssociation_InnerMessageFlowRef(), this.getMessageFlow(), null, "innerMessageFlowRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMessageFlowAssociation_OuterMessageFlowRef(), this.getMessageFlow(), null, "outerMessageFlowRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation.class, false, false, true, false, true, false, true, false, true);
		initEClass(monitoringEClass, com.ibm.bpe.bpmn.bpmn20.Monitoring.class, "Monitoring", false, false, true);
		initEClass(multiInstanceLoopCharacteristicsEClass, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, "MultiInstanceLoopCharacteristics", false, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_LoopCardinality(), this.getExpression(), null, "loopCardinality", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_LoopDataInputRef(), this.getBaseElement(), null, "loopDataInputRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_LoopDataOutputRef(), this.getBaseElement(), null, "loopDataOutputRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_InputDataItem(), this.getDataInput(), null, "inputDataItem", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_OutputDataItem(), this.getDataOutput(), null, "outputDataItem", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_ComplexBehaviorDefinition(), this.getComplexBehaviorDefinition(), null, "complexBehaviorDefinition", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_CompletionCondition(), this.getExpression(), null, "completionCondition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		// Enum-typed, with default literal "All".
		initEAttribute(getMultiInstanceLoopCharacteristics_Behavior(), this.getMultiInstanceFlowCondition(), "behavior", "All", 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, false, true);
		initEAttribute(getMultiInstanceLoopCharacteristics_IsSequential(), ecorePackage.getEBoolean(), "isSequential", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, true, false, false, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_OneBehaviorEventRef(), this.getEventDefinition(), null, "oneBehaviorEventRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, false, true, false, true, false, true);
		initEReference(getMultiInstanceLoopCharacteristics_NoneBehaviorEventRef(), this.getEventDefinition(), null, "noneBehaviorEventRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics.class, false, false, true, false, true, false, true, false, true);
		initEClass(operationEClass, com.ibm.bpe.bpmn.bpmn20.Operation.class, "Operation", false, false, true);
		initEReference(getOperation_InMessageRef(), this.getMessage(), null, "inMessageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Operation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOperation_OutMessageRef(), this.getMessage(), null, "outMessageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Operation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOperation_ErrorRef(), this.getError(), null, "errorRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Operation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOperation_ImplementationRef(), this.getOperation(), null, "implementationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Operation.class, false, false, true, false, true, false, true, false, true);
		initEClass(outputSetEClass, com.ibm.bpe.bpmn.bpmn20.OutputSet.class, "OutputSet", false, false, true);
		initEReference(getOutputSet_DataOutputRefs(), this.getDataOutput(), null, "dataOutputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.OutputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOutputSet_OptionalOutputRefs(), this.getDataOutput(), null, "optionalOutputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.OutputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOutputSet_WhileExecutingOutputRefs(), this.getDataOutput(), null, "whileExecutingOutputRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.OutputSet.class, false, false, true, false, true, false, true, false, true);
		initEReference(getOutputSet_InputSetRefs(), this.getInputSet(), null, "inputSetRefs", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.OutputSet.class, false, false, true, false, true, false, true, false, true);
		initEClass(parallelGatewayEClass, com.ibm.bpe.bpmn.bpmn20.ParallelGateway.class, "ParallelGateway", false, false, true);
		initEClass(participantEClass, com.ibm.bpe.bpmn.bpmn20.Participant.class, "Participant", false, false, true);
		initEReference(getParticipant_InterfaceRef(), this.getInterface(), null, "interfaceRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Participant.class, false, false, true, false, true, false, true, false, true);
		initEReference(getParticipant_EndPointRef(), this.getEndPoint(), null, "endPointRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Participant.class, false, false, true, false, true, false, true, false, true);
		initEReference(getParticipant_ParticipantMultiplicity(), this.getParticipantMultiplicity(), null, "participantMultiplicity", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Participant.class, false, false, true, true, false, false, true, false, true);
		initEReference(getParticipant_ProcessRef(), this.getProcess(), null, "processRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Participant.class, false, false, true, false, true, false, true, false, true);
		initEClass(participantAssociationEClass, com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation.class, "ParticipantAssociation", false, false, true);
		initEReference(getParticipantAssociation_InnerParticipantRef(), this.getParticipant(), null, "innerParticipantRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation.class, false, false, true, false, true, false, true, false, true);
		initEReference(getParticipantAssociation_OuterParticipantRef(), this.getParticipant(), null, "outerParticipantRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation.class, false, false, true, false, true, false, true, false, true);
		initEClass(participantMultiplicityEClass, com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity.class, "ParticipantMultiplicity", false, false, true);
		// Integer defaults are strings too: "1" for maximum and "0" for minimum.
		initEAttribute(getParticipantMultiplicity_Maximum(), ecorePackage.getEInt(), "maximum", "1", 0, 1, com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity.class, false, false, true, true, false, false, false, true);
		initEAttribute(getParticipantMultiplicity_Minimum(), ecorePackage.getEInt(), "minimum", "0", 0, 1, com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity.class, false, false, true, true, false, false, false, true);
		initEClass(partnerEntityEClass, com.ibm.bpe.bpmn.bpmn20.PartnerEntity.class, "PartnerEntity", false, false, true);
		initEReference(getPartnerEntity_ParticipantRef(), this.getParticipant(), null, "participantRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.PartnerEntity.class, false, false, true, false, true, false, true, false, true);
		initEClass(partnerRoleEClass, com.ibm.bpe.bpmn.bpmn20.PartnerRole.class, "PartnerRole", false, false, true);
		initEReference(getPartnerRole_ParticipantRef(), this.getParticipant(), null, "participantRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.PartnerRole.class, false, false, true, false, true, false, true, false, true);
		initEClass(performerEClass, com.ibm.bpe.bpmn.bpmn20.Performer.class, "Performer", false, false, true);
		initEClass(potentialOwnerEClass, com.ibm.bpe.bpmn.bpmn20.PotentialOwner.class, "PotentialOwner", false, false, true);
		initEClass(processEClass, com.ibm.bpe.bpmn.bpmn20.Process.class, "Process", false, false, true);
		initEReference(getProcess_Auditing(), this.getAuditing(), null, "auditing", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcess_Monitoring(), this.getMonitoring(), null, "monitoring", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcess_Property(), this.getProperty(), null, "property", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcess_LaneSet(), this.getLaneSet(), null, "laneSet", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getProcess_FlowElementGroup(), ecorePackage.getEFeatureMapEntry(), "flowElementGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, false, false, false, false, true);
		// A many-valued derived member over the Process flowElement group.
		initEReference(getProcess_FlowElement(), this.getFlowElement(), null, "flowElement", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getProcess_ArtifactGroup(), ecorePackage.getEFeatureMapEntry(), "artifactGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, false, false, false, false, true);
		initEReference(getProcess_Artifact(), this.getArtifact(), null, "artifact", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getProcess_ResourceRoleGroup(), ecorePackage.getEFeatureMapEntry(), "resourceRoleGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, false, false, false, false, true);
		initEReference(getProcess_ResourceRole(), this.getResourceRole(), null, "resourceRole", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, true, true, true, true, false, false, true, true, true);
		initEReference(getProcess_CorrelationSubscription(), this.getCorrelationSubscription(), null, "correlationSubscription", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, true, false, true);
		// Typed by Process itself: a list of references to other processes.
		initEReference(getProcess_Supports(), this.getProcess(), null, "supports", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, false, true, false, true, false, true);
		initEReference(getProcess_DefinitionalCollaborationRef(), this.getCollaboration(), null, "definitionalCollaborationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getProcess_IsClosed(), ecorePackage.getEBoolean(), "isClosed", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, false, true);
		initEAttribute(getProcess_IsExecutable(), ecorePackage.getEBoolean(), "isExecutable", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, false, true);
		// Enum-typed, with default literal "None".
		initEAttribute(getProcess_ProcessType(), this.getProcessType(), "processType", "None", 0, 1, com.ibm.bpe.bpmn.bpmn20.Process.class, false, false, true, true, false, false, false, true);
		initEClass(propertyEClass, com.ibm.bpe.bpmn.bpmn20.Property.class, "Property", false, false, true);
		initEClass(receiveTaskEClass, com.ibm.bpe.bpmn.bpmn20.ReceiveTask.class, "ReceiveTask", false, false, true);
		initEAttribute(getReceiveTask_Implementation(), ecorePackage.getEString(), "implementation", "##WebService", 0, 1, com.ibm.bpe.bpmn.bpmn20.ReceiveTask.class, false, false, true, true, false, false, false, true);
		initEAttribute(getReceiveTask_Instantiate(), ecorePackage.getEBoolean(), "instantiate", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.ReceiveTask.class, false, false, true, true, false, false, false, true);
		initEReference(getReceiveTask_MessageRef(), this.getMessage(), null, "messageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ReceiveTask.class, false, false, true, false, true, false, true, false, true);
		initEReference(getReceiveTask_OperationRef(), this.getOperation(), null, "operationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ReceiveTask.class, false, false, true, false, true, false, true, false, true);
		initEClass(relationshipEClass, com.ibm.bpe.bpmn.bpmn20.Relationship.class, "Relationship", false, false, true);
		// A many-valued transient Java-object attribute.
		initEAttribute(getRelationship_Source(), ecorePackage.getEJavaObject(), "source", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Relationship.class, true, false, true, false, false, false, false, true);
		initEAttribute(getRelationship_Target(), ecorePackage.getEJavaObject(), "target", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Relationship.class, true, false, true, false, false, false, false, true);
		// Default "None", which RelationshipDirection's get(String) resolves to NONE_LITERAL.
		initEAttribute(getRelationship_Direction(), this.getRelationshipDirection(), "direction", "None", 0, 1, com.ibm.bpe.bpmn.bpmn20.Relationship.class, false, false, true, true, false, false, false, true);
		initEAttribute(getRelationship_Type(), ecorePackage.getEString(), "type", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Relationship.class, false, false, true, false, false, false, false, true);
		initEClass(renderingEClass, com.ibm.bpe.bpmn.bpmn20.Rendering.class, "Rendering", false, false, true);
		initEClass(resourceEClass, com.ibm.bpe.bpmn.bpmn20.Resource.class, "Resource", false, false, true);
		initEReference(getResource_ResourceParameter(), this.getResourceParameter(), null, "resourceParameter", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.Resource.class, false, false, true, true, false, false, true, false, true);
		initEClass(resourceAssignmentExpressionEClass, com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression.class, "ResourceAssignmentExpression", false, false, true);
		initEAttribute(getResourceAssignmentExpression_ExpressionGroup(), ecorePackage.getEFeatureMapEntry(), "expressionGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression.class, false, false, true, false, false, false, false, true);
		// A single-valued member over the expression group.
		initEReference(getResourceAssignmentExpression_Expression(), this.getExpression(), null, "expression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression.class, true, true, true, true, false, false, true, true, true);
		initEClass(resourceParameterEClass, com.ibm.bpe.bpmn.bpmn20.ResourceParameter.class, "ResourceParameter", false, false, true);
		initEAttribute(getResourceParameter_IsRequired(), ecorePackage.getEBoolean(), "isRequired", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceParameter.class, false, false, true, true, false, false, false, true);
		initEReference(getResourceParameter_Type(), this.getItemDefinition(), null, "type", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceParameter.class, false, false, true, false, true, false, true, false, true);
		initEClass(resourceParameterBindingEClass, com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding.class, "ResourceParameterBinding", false, false, true);
		initEAttribute(getResourceParameterBinding_ExpressionGroup(), ecorePackage.getEFeatureMapEntry(), "expressionGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding.class, false, false, true, false, false, false, false, true);
		initEReference(getResourceParameterBinding_Expression(), this.getExpression(), null, "expression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding.class, true, true, true, true, false, false, true, true, true);
		initEReference(getResourceParameterBinding_ParameterRef(), this.getResourceParameter(), null, "parameterRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding.class, false, false, true, false, true, false, true, false, true);
		initEClass(resourceRoleEClass, com.ibm.bpe.bpmn.bpmn20.ResourceRole.class, "ResourceRole", false, false, true);
		initEReference(getResourceRole_ResourceRef(), this.getResource(), null, "resourceRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceRole.class, false, false, true, false, true, false, true, false, true);
		initEReference(getResourceRole_ResourceParameterBinding(), this.getResourceParameterBinding(), null, "resourceParameterBinding", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ResourceRole.class, false, false, true, true, false, false, true, false, true);
		initEReference(getResourceRole_ResourceAssignmentExpression(), this.getResourceAssignmentExpression(), null, "resourceAssignmentExpression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ResourceRole.class, false, false, true, true, false, false, true, false, true);
		// EventDefinition is abstract.
		initEClass(eventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.EventDefinition.class, "EventDefinition", true, false, true);
		initEClass(scriptEClass, com.ibm.bpe.bpmn.bpmn20.Script.class, "Script", false, false, true);
		initEClass(scriptTaskEClass, com.ibm.bpe.bpmn.bpmn20.ScriptTask.class, "ScriptTask", false, false, true);
		initEReference(getScriptTask_Script(), this.getScript(), null, "script", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ScriptTask.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getScriptTask_ScriptFormat(), ecorePackage.getEString(), "scriptFormat", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ScriptTask.class, false, false, true, false, false, false, false, true);
		initEClass(sendTaskEClass, com.ibm.bpe.bpmn.bpmn20.SendTask.class, "SendTask", false, false, true);
		initEAttribute(getSendTask_Implementation(), ecorePackage.getEString(), "implementation", "##WebService", 0, 1, com.ibm.bpe.bpmn.bpmn20.SendTask.class, false, false, true, true, false, false, false, true);
		initEReference(getSendTask_MessageRef(), this.getMessage(), null, "messageRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SendTask.class, false, false, true, false, true, false, true, false, true);
		initEReference(getSendTask_OperationRef(), this.getOperation(), null, "operationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SendTask.class, false, false, true, false, true, false, true, false, true);
		initEClass(sequenceFlowEClass, com.ibm.bpe.bpmn.bpmn20.SequenceFlow.class, "SequenceFlow", false, false, true);
		initEReference(getSequenceFlow_ConditionExpression(), this.getExpression(), null, "conditionExpression", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SequenceFlow.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getSequenceFlow_IsImmediate(), ecorePackage.getEBoolean(), "isImmediate", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.SequenceFlow.class, false, false, true, true, false, false, false, true);
		initEReference(getSequenceFlow_SourceRef(), this.getFlowNode(), null, "sourceRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SequenceFlow.class, false, false, true, false, true, false, true, false, true);
		initEReference(getSequenceFlow_TargetRef(), this.getFlowNode(), null, "targetRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SequenceFlow.class, false, false, true, false, true, false, true, false, true);
		initEClass(serviceTaskEClass, com.ibm.bpe.bpmn.bpmn20.ServiceTask.class, "ServiceTask", false, false, true);
		initEAttribute(getServiceTask_Implementation(), ecorePackage.getEString(), "implementation", "##WebService", 0, 1, com.ibm.bpe.bpmn.bpmn20.ServiceTask.class, false, false, true, true, false, false, false, true);
		initEReference(getServiceTask_OperationRef(), this.getOperation(), null, "operationRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ServiceTask.class, false, false, true, false, true, false, true, false, true);
		initEClass(signalEClass, com.ibm.bpe.bpmn.bpmn20.Signal.class, "Signal", false, false, true);
		initEReference(getSignal_StructureRef(), this.getItemDefinition(), null, "structureRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Signal.class, false, false, true, false, true, false, true, false, true);
		initEClass(signalEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition.class, "SignalEventDefinition", false, false, true);
		initEReference(getSignalEventDefinition_SignalRef(), this.getSignal(), null, "signalRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition.class, false, false, true, false, true, false, true, false, true);
		initEClass(standardLoopCharacteristicsEClass, com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics.class, "StandardLoopCharacteristics", false, false, true);
		initEReference(getStandardLoopCharacteristics_LoopCondition(), this.getExpression(), null, "loopCondition", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getStandardLoopCharacteristics_LoopMaximum(), ecorePackage.getEBigInteger(), "loopMaximum", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics.class, false, false, true, false, false, false, false, true);
		initEAttribute(getStandardLoopCharacteristics_TestBefore(), ecorePackage.getEBoolean(), "testBefore", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics.class, false, false, true, true, false, false, false, true);
		initEClass(startEventEClass, com.ibm.bpe.bpmn.bpmn20.StartEvent.class, "StartEvent", false, false, true);
		initEAttribute(getStartEvent_IsInterrupting(), ecorePackage.getEBoolean(), "isInterrupting", "true", 0, 1, com.ibm.bpe.bpmn.bpmn20.StartEvent.class, false, false, true, true, false, false, false, true);
		initEClass(subChoreographyEClass, com.ibm.bpe.bpmn.bpmn20.SubChoreography.class, "SubChoreography", false, false, true);
		initEAttribute(getSubChoreography_FlowElementGroup(), ecorePackage.getEFeatureMapEntry(), "flowElementGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubChoreography.class, false, false, true, false, false, false, false, true);
		initEReference(getSubChoreography_FlowElement(), this.getFlowElement(), null, "flowElement", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubChoreography.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getSubChoreography_ArtifactGroup(), ecorePackage.getEFeatureMapEntry(), "artifactGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubChoreography.class, false, false, true, false, false, false, false, true);
		initEReference(getSubChoreography_Artifact(), this.getArtifact(), null, "artifact", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubChoreography.class, true, true, true, true, false, false, true, true, true);
		initEClass(subConversationEClass, com.ibm.bpe.bpmn.bpmn20.SubConversation.class, "SubConversation", false, false, true);
		initEAttribute(getSubConversation_ConversationNodeGroup(), ecorePackage.getEFeatureMapEntry(), "conversationNodeGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubConversation.class, false, false, true, false, false, false, false, true);
		initEReference(getSubConversation_ConversationNode(), this.getConversationNode(), null, "conversationNode", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubConversation.class, true, true, true, true, false, false, true, true, true);
		initEClass(subProcessEClass, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, "SubProcess", false, false, true);
		initEReference(getSubProcess_LaneSet(), this.getLaneSet(), null, "laneSet", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getSubProcess_FlowElementGroup(), ecorePackage.getEFeatureMapEntry(), "flowElementGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, false, false, true, false, false, false, false, true);
		initEReference(getSubProcess_FlowElement(), this.getFlowElement(), null, "flowElement", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getSubProcess_ArtifactGroup(), ecorePackage.getEFeatureMapEntry(), "artifactGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, false, false, true, false, false, false, false, true);
		initEReference(getSubProcess_Artifact(), this.getArtifact(), null, "artifact", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getSubProcess_TriggeredByEvent(), ecorePackage.getEBoolean(), "triggeredByEvent", "false", 0, 1, com.ibm.bpe.bpmn.bpmn20.SubProcess.class, false, false, true, true, false, false, false, true);
		initEClass(taskEClass, com.ibm.bpe.bpmn.bpmn20.Task.class, "Task", false, false, true);
		initEClass(terminateEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition.class, "TerminateEventDefinition", false, false, true);
		initEClass(textEClass, com.ibm.bpe.bpmn.bpmn20.Text.class, "Text", false, false, true);
		initEAttribute(getText_Body(), ecorePackage.getEJavaObject(), "body", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.Text.class, true, false, true, false, false, false, false, true);
		initEClass(textAnnotationEClass, com.ibm.bpe.bpmn.bpmn20.TextAnnotation.class, "TextAnnotation", false, false, true);
		initEReference(getTextAnnotation_Text(), this.getText(), null, "text", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.TextAnnotation.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getTextAnnotation_TextFormat(), ecorePackage.getEString(), "textFormat", "text/plain", 0, 1, com.ibm.bpe.bpmn.bpmn20.TextAnnotation.class, false, false, true, true, false, false, false, true);
		// ThrowEvent is abstract.
		initEClass(throwEventEClass, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, "ThrowEvent", true, false, true);
		initEReference(getThrowEvent_DataInput(), this.getDataInput(), null, "dataInput", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, false, false, true, true, false, false, true, false, true);
		initEReference(getThrowEvent_DataInputAssociation(), this.getDataInputAssociation(), null, "dataInputAssociation", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, false, false, true, true, false, false, true, false, true);
		initEReference(getThrowEvent_InputSet(), this.getInputSet(), null, "inputSet", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getThrowEvent_EventDefinitionGroup(), ecorePackage.getEFeatureMapEntry(), "eventDefinitionGroup", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, false, false, true, false, false, false, false, true);
		initEReference(getThrowEvent_EventDefinition(), this.getEventDefinition(), null, "eventDefinition", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, true, true, true, true, false, false, true, true, true);
		initEReference(getThrowEvent_EventDefinitionRef(), this.getEventDefinition(), null, "eventDefinitionRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.ThrowEvent.class, false, false, true, false, true, false, true, false, true);
		initEClass(timerEventDefinitionEClass, com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition.class, "TimerEventDefinition", false, false, true);
		initEReference(getTimerEventDefinition_TimeDate(), this.getExpression(), null, "timeDate", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTimerEventDefinition_TimeDuration(), this.getExpression(), null, "timeDuration", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTimerEventDefinition_TimeCycle(), this.getExpression(), null, "timeCycle", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition.class, false, false, true, true, false, false, true, false, true);
		initEClass(transactionEClass, com.ibm.bpe.bpmn.bpmn20.Transaction.class, "Transaction", false, false, true);
		// A string default, "##Compensate".
		initEAttribute(getTransaction_Method(), ecorePackage.getEString(), "method", "##Compensate", 0, 1, com.ibm.bpe.bpmn.bpmn20.Transaction.class, false, false, true, true, false, false, false, true);
		initEClass(userTaskEClass, com.ibm.bpe.bpmn.bpmn20.UserTask.class, "UserTask", false, false, true);
		initEReference(getUserTask_Rendering(), this.getRendering(), null, "rendering", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.UserTask.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getUserTask_Implementation(), ecorePackage.getEString(), "implementation", "##unspecified", 0, 1, com.ibm.bpe.bpmn.bpmn20.UserTask.class, false, false, true, true, false, false, false, true);
		// FlowElement is abstract.
		initEClass(flowElementEClass, com.ibm.bpe.bpmn.bpmn20.FlowElement.class, "FlowElement", true, false, true);
		initEReference(getFlowElement_Auditing(), this.getAuditing(), null, "auditing", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.FlowElement.class, false, false, true, true, false, false, true, false, true);
		initEReference(getFlowElement_Monitoring(), this.getMonitoring(), null, "monitoring", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.FlowElement.class, false, false, true, true, false, false, true, false, true);
		initEReference(getFlowElement_CategoryValueRef(), this.getCategoryValue(), null, "categoryValueRef", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.FlowElement.class, false, false, true, false, true, false, true, false, true);
		// FlowNode is abstract.
		initEClass(flowNodeEClass, com.ibm.bpe.bpmn.bpmn20.FlowNode.class, "FlowNode", true, false, true);
		initEReference(getFlowNode_Incoming(), this.getSequenceFlow(), null, "incoming", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.FlowNode.class, false, false, true, false, true, false, true, false, true);
		initEReference(getFlowNode_Outgoing(), this.getSequenceFlow(), null, "outgoing", null, 0, -1, com.ibm.bpe.bpmn.bpmn20.FlowNode.class, false, false, true, false, true, false, true, false, true);
		// ItemAwareElement is an abstract interface mixin.
		initEClass(itemAwareElementEClass, com.ibm.bpe.bpmn.bpmn20.ItemAwareElement.class, "ItemAwareElement", true, true, true);
		initEReference(getItemAwareElement_DataState(), this.getDataState(), null, "dataState", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ItemAwareElement.class, false, false, true, true, false, false, true, false, true);
		initEReference(getItemAwareElement_ItemSubjectRef(), this.getItemDefinition(), null, "itemSubjectRef", null, 0, 1, com.ibm.bpe.bpmn.bpmn20.ItemAwareElement.class, false, false, true, false, true, false, true, false, true);
		// LoopCharacteristics is abstract.
		initEClass(loopCharacteristicsEClass, com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics.class, "LoopCharacteristics", true, false, true);
		// RootElement is abstract.
		initEClass(rootElementEClass, com.ibm.bpe.bpmn.bpmn20.RootElement.class, "RootElement", true, false, true);

		// Literals are added in the order of their int values, so an enum's literal list matches
		// its get(int) codes.
		initEEnum(adHocOrderingEEnum, AdHocOrdering.class, "AdHocOrdering");
		addEEnumLiteral(adHocOrderingEEnum, AdHocOrdering.PARALLEL_LITERAL);
		addEEnumLiteral(adHocOrderingEEnum, AdHocOrdering.SEQUENTIAL_LITERAL);
		initEEnum(associationDirectionEEnum, AssociationDirection.class, "AssociationDirection");
		addEEnumLiteral(associationDirectionEEnum, AssociationDirection.NONE_LITERAL);
		addEEnumLiteral(associationDirectionEEnum, AssociationDirection.ONE_LITERAL);
		addEEnumLiteral(associationDirectionEEnum, AssociationDirection.BOTH_LITERAL);
		initEEnum(choreographyLoopTypeEEnum, ChoreographyLoopType.class, "ChoreographyLoopType");
		addEEnumLiteral(choreographyLoopTypeEEnum, ChoreographyLoopType.NONE_LITERAL);
		addEEnumLiteral(choreographyLoopTypeEEnum, ChoreographyLoopType.STANDARD_LITERAL);
		addEEnumLiteral(choreographyLoopTypeEEnum, ChoreographyLoopType.MULTI_INSTANCE_SEQUENTIAL_LITERAL);
		addEEnumLiteral(choreographyLoopTypeEEnum, ChoreographyLoopType.MULTI_INSTANCE_PARALLEL_LITERAL);
		initEEnum(eventBasedGatewayTypeEEnum, EventBasedGatewayType.class, "EventBasedGatewayType");
		addEEnumLiteral(eventBasedGatewayTypeEEnum, EventBasedGatewayType.EXCLUSIVE_LITERAL);
		addEEnumLiteral(eventBasedGatewayTypeEEnum, EventBasedGatewayType.PARALLEL_LITERAL);
		initEEnum(gatewayDirectionEEnum, GatewayDirection.class, "GatewayDirection");
		addEEnumLiteral(gatewayDirectionEEnum, GatewayDirection.UNSPECIFIED_LITERAL);
		addEEnumLiteral(gatewayDirectionEEnum, GatewayDirection.CONVERGING_LITERAL);
		addEEnumLiteral(gatewayDirectionEEnum, GatewayDirection.DIVERGING_LITERAL);
		addEEnumLiteral(gatewayDirectionEEnum, GatewayDirection.MIXED_LITERAL);
		initEEnum(itemKindEEnum, ItemKind.class, "ItemKind");
		addEEnumLiteral(itemKindEEnum, ItemKind.INFORMATION_LITERAL);
		addEEnumLiteral(itemKindEEnum, ItemKind.PHYSICAL_LITERAL);
		initEEnum(multiInstanceFlowConditionEEnum, MultiInstanceFlowCondition.class, "MultiInstanceFlowCondition");
		addEEnumLiteral(multiInstanceFlowConditionEEnum, MultiInstanceFlowCondition.NONE_LITERAL);
		addEEnumLiteral(multiInstanceFlowConditionEEnum, MultiInstanceFlowCondition.ONE_LITERAL);
		addEEnumLiteral(multiInstanceFlowConditionEEnum, MultiInstanceFlowCondition.ALL_LITERAL);
		addEEnumLiteral(multiInstanceFlowConditionEEnum, MultiInstanceFlowCondition.COMPLEX_LITERAL);
		initEEnum(processTypeEEnum, ProcessType.class, "ProcessType");
		addEEnumLiteral(processTypeEEnum, ProcessType.NONE_LITERAL);
		addEEnumLiteral(processTypeEEnum, ProcessType.PUBLIC_LITERAL);
		addEEnumLiteral(processTypeEEnum, ProcessType.PRIVATE_LITERAL);
		// RelationshipDirection's four literals, added in the order 0 to 3 of its VALUES_ARRAY.
		initEEnum(relationshipDirectionEEnum, RelationshipDirection.class, "RelationshipDirection");
		addEEnumLiteral(relationshipDirectionEEnum, RelationshipDirection.NONE_LITERAL);
		addEEnumLiteral(relationshipDirectionEEnum, RelationshipDirection.FORWARD_LITERAL);
		addEEnumLiteral(relationshipDirectionEEnum, RelationshipDirection.BACKWARD_LITERAL);
		addEEnumLiteral(relationshipDirectionEEnum, RelationshipDirection.BOTH_LITERAL);

		// The data type is serializable and has String as its instance class; the last flag marks
		// it as not generated.
		initEDataType(tImplementationMember1EDataType, String.class, "tImplementationMember1", true, false);

		// Puts the package into a resource under its namespace URI.
		createResource(eNS_URI);
		// Runs last, after every feature getter it calls returns an initialised feature.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Adds ExtendedMetaData annotations that control how classes and features map onto XML
	 * elements.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source ExtendedMetaData reads.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// each class is named after its schema type (tTask, tFormalExpression), as xsi:type gives it
		for (Object classifier : getEClassifiers()) {
			// Only classes are annotated here; the enums and the data type are skipped, and so is
			// the document root, which gets its own annotation below.
			if (classifier instanceof EClass && classifier != documentRootEClass) {
				// Every class gets kind elementOnly, including the mixed-content ones.
				addAnnotation((EClass)classifier, source, new String[] {"name", "t" + ((EClass)classifier).getName(), "kind", "elementOnly"});
			}
		}
		// An empty name and kind mixed mark this class as the document root of the schema.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		// A group is annotated with kind group and a name ending in ":group". The member below
		// names that same string under the group key, and that shared name ties member to group.
		addAnnotation(getActivity_ResourceRoleGroup(), source, new String[] {"kind", "group", "name", "resourceRole:group", "namespace", "##targetNamespace"});
		// The member's group key "resourceRole:group" matches the name given to the group just
		// above.
		addAnnotation(getActivity_ResourceRole(), source, new String[] {"kind", "element", "name", "resourceRole", "namespace", "##targetNamespace", "group", "resourceRole:group"});
		addAnnotation(getActivity_LoopCharacteristicsGroup(), source, new String[] {"kind", "group", "name", "loopCharacteristics:group", "namespace", "##targetNamespace"});
		addAnnotation(getActivity_LoopCharacteristics(), source, new String[] {"kind", "element", "name", "loopCharacteristics", "namespace", "##targetNamespace", "group", "loopCharacteristics:group"});
		// The mixed feature is marked as an element wildcard named ":mixed".
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		// CatchEvent's eventDefinition group.
		addAnnotation(getCatchEvent_EventDefinitionGroup(), source, new String[] {"kind", "group", "name", "eventDefinition:group", "namespace", "##targetNamespace"});
		// The member of the CatchEvent group.
		addAnnotation(getCatchEvent_EventDefinition(), source, new String[] {"kind", "element", "name", "eventDefinition", "namespace", "##targetNamespace", "group", "eventDefinition:group"});
		// Choreography's flowElement group.
		addAnnotation(getChoreography_FlowElementGroup(), source, new String[] {"kind", "group", "name", "flowElement:group", "namespace", "##targetNamespace"});
		// The member of the Choreography group.
		addAnnotation(getChoreography_FlowElement(), source, new String[] {"kind", "element", "name", "flowElement", "namespace", "##targetNamespace", "group", "flowElement:group"});
		// Collaboration's artifact group.
		addAnnotation(getCollaboration_ArtifactGroup(), source, new String[] {"kind", "group", "name", "artifact:group", "namespace", "##targetNamespace"});
		// The member of the artifact group.
		addAnnotation(getCollaboration_Artifact(), source, new String[] {"kind", "element", "name", "artifact", "namespace", "##targetNamespace", "group", "artifact:group"});
		// Collaboration's conversationNode group.
		addAnnotation(getCollaboration_ConversationNodeGroup(), source, new String[] {"kind", "group", "name", "conversationNode:group", "namespace", "##targetNamespace"});
		// The member of the conversationNode group.
		addAnnotation(getCollaboration_ConversationNode(), source, new String[] {"kind", "element", "name", "conversationNode", "namespace", "##targetNamespace", "group", "conversationNode:group"});
		// Definitions' rootElement group.
		addAnnotation(getDefinitions_RootElementGroup(), source, new String[] {"kind", "group", "name", "rootElement:group", "namespace", "##targetNamespace"});
		// The member of the rootElement group.
		addAnnotation(getDefinitions_RootElement(), source, new String[] {"kind", "element", "name", "rootElement", "namespace", "##targetNamespace", "group", "rootElement:group"});
		// any accepts elements from other namespaces only and processes them laxly.
		addAnnotation(getExtensionElements_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##other", "name", ":0", "processing", "lax"});
		// GlobalTask's resourceRole group.
		addAnnotation(getGlobalTask_ResourceRoleGroup(), source, new String[] {"kind", "group", "name", "resourceRole:group", "namespace", "##targetNamespace"});
		// The member of the GlobalTask group.
		addAnnotation(getGlobalTask_ResourceRole(), source, new String[] {"kind", "element", "name", "resourceRole", "namespace", "##targetNamespace", "group", "resourceRole:group"});
		// Process flowElement group; the member on the next line is a view of it.
		addAnnotation(getProcess_FlowElementGroup(), source, new String[] {"kind", "group", "name", "flowElement:group", "namespace", "##targetNamespace"});
		// The member of the Process flowElement group.
		addAnnotation(getProcess_FlowElement(), source, new String[] {"kind", "element", "name", "flowElement", "namespace", "##targetNamespace", "group", "flowElement:group"});
		// Process artifact group.
		addAnnotation(getProcess_ArtifactGroup(), source, new String[] {"kind", "group", "name", "artifact:group", "namespace", "##targetNamespace"});
		// The member of the Process artifact group.
		addAnnotation(getProcess_Artifact(), source, new String[] {"kind", "element", "name", "artifact", "namespace", "##targetNamespace", "group", "artifact:group"});
		// Process resourceRole group.
		addAnnotation(getProcess_ResourceRoleGroup(), source, new String[] {"kind", "group", "name", "resourceRole:group", "namespace", "##targetNamespace"});
		// The member of the Process resourceRole group.
		addAnnotation(getProcess_ResourceRole(), source, new String[] {"kind", "element", "name", "resourceRole", "namespace", "##targetNamespace", "group", "resourceRole:group"});
		// ResourceAssignmentExpression's expression group.
		addAnnotation(getResourceAssignmentExpression_ExpressionGroup(), source, new String[] {"kind", "group", "name", "expression:group", "namespace", "##targetNamespace"});
		// The member of that expression group.
		addAnnotation(getResourceAssignmentExpression_Expression(), source, new String[] {"kind", "element", "name", "expression", "namespace", "##targetNamespace", "group", "expression:group"});
		// ResourceParameterBinding's expression group.
		addAnnotation(getResourceParameterBinding_ExpressionGroup(), source, new String[] {"kind", "group", "name", "expression:group", "namespace", "##targetNamespace"});
		// The member of that expression group.
		addAnnotation(getResourceParameterBinding_Expression(), source, new String[] {"kind", "element", "name", "expression", "namespace", "##targetNamespace", "group", "expression:group"});
		// SubChoreography's flowElement group.
		addAnnotation(getSubChoreography_FlowElementGroup(), source, new String[] {"kind", "group", "name", "flowElement:group", "namespace", "##targetNamespace"});
		// The member of that flowElement group.
		addAnnotation(getSubChoreography_FlowElement(), source, new String[] {"kind", "element", "name", "flowElement", "namespace", "##targetNamespace", "group", "flowElement:group"});
		// SubChoreography's artifact group.
		addAnnotation(getSubChoreography_ArtifactGroup(), source, new String[] {"kind", "group", "name", "artifact:group", "namespace", "##targetNamespace"});
		// The member of that artifact group.
		addAnnotation(getSubChoreography_Artifact(), source, new String[] {"kind", "element", "name", "artifact", "namespace", "##targetNamespace", "group", "artifact:group"});
		// SubConversation's conversationNode group.
		addAnnotation(getSubConversation_ConversationNodeGroup(), source, new String[] {"kind", "group", "name", "conversationNode:group", "namespace", "##targetNamespace"});
		// The member of that conversationNode group.
		addAnnotation(getSubConversation_ConversationNode(), source, new String[] {"kind", "element", "name", "conversationNode", "namespace", "##targetNamespace", "group", "conversationNode:group"});
		// SubProcess's flowElement group.
		addAnnotation(getSubProcess_FlowElementGroup(), source, new String[] {"kind", "group", "name", "flowElement:group", "namespace", "##targetNamespace"});
		// The member of that flowElement group.
		addAnnotation(getSubProcess_FlowElement(), source, new String[] {"kind", "element", "name", "flowElement", "namespace", "##targetNamespace", "group", "flowElement:group"});
		// SubProcess's artifact group.
		addAnnotation(getSubProcess_ArtifactGroup(), source, new String[] {"kind", "group", "name", "artifact:group", "namespace", "##targetNamespace"});
		// The member of that artifact group.
		addAnnotation(getSubProcess_Artifact(), source, new String[] {"kind", "element", "name", "artifact", "namespace", "##targetNamespace", "group", "artifact:group"});
		// ThrowEvent's eventDefinition group.
		addAnnotation(getThrowEvent_EventDefinitionGroup(), source, new String[] {"kind", "group", "name", "eventDefinition:group", "namespace", "##targetNamespace"});
		// The last group-member pair, for ThrowEvent.
		addAnnotation(getThrowEvent_EventDefinition(), source, new String[] {"kind", "element", "name", "eventDefinition", "namespace", "##targetNamespace", "group", "eventDefinition:group"});
	}

} //Bpmn20PackageImpl
