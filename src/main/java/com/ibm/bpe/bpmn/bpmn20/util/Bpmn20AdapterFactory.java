package com.ibm.bpe.bpmn.bpmn20.util;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataObjectReference;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubChoreography;
import com.ibm.bpe.bpmn.bpmn20.SubConversation;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class Bpmn20AdapterFactory extends AdapterFactoryImpl {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Group 2010.\n\n";

  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static Bpmn20Package modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public Bpmn20AdapterFactory() {
    if (modelPackage == null) {
      modelPackage = Bpmn20Package.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc -->
   * <p>
   * This implementation returns <code>true</code> if the object is either the
   * model's package or is an instance object of the model. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      } else
        return false;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected Bpmn20Switch modelSwitch = new Bpmn20Switch() {

    @Override
    public Object caseBPMNElement(BPMNElement object) {
      return createBPMNElementAdapter();
    }

    @Override
    public Object caseExtensibleElement(ExtensibleElement object) {
      return createExtensibleElementAdapter();
    }

    @Override
    public Object caseExtensibilityElement(ExtensibilityElement object) {
      return createExtensibilityElementAdapter();
    }

    @Override
    public Object caseExtensibilityAttribute(ExtensibilityAttribute object) {
      return createExtensibilityAttributeAdapter();
    }

    @Override
    public Object caseUnknownExtensibilityElement(
      UnknownExtensibilityElement object) {
      return createUnknownExtensibilityElementAdapter();
    }

    @Override
    public Object caseUnknownExtensibilityAttribute(
      UnknownExtensibilityAttribute object) {
      return createUnknownExtensibilityAttributeAdapter();
    }

    @Override
    public Object caseDocumentRoot(DocumentRoot object) {
      return createDocumentRootAdapter();
    }

    @Override
    public Object caseActivity(Activity object) {
      return createActivityAdapter();
    }

    @Override
    public Object caseAdHocSubProcess(AdHocSubProcess object) {
      return createAdHocSubProcessAdapter();
    }

    @Override
    public Object caseArtifact(Artifact object) {
      return createArtifactAdapter();
    }

    @Override
    public Object caseAssignment(Assignment object) {
      return createAssignmentAdapter();
    }

    @Override
    public Object caseAssociation(Association object) {
      return createAssociationAdapter();
    }

    @Override
    public Object caseAuditing(Auditing object) {
      return createAuditingAdapter();
    }

    @Override
    public Object caseBaseElement(BaseElement object) {
      return createBaseElementAdapter();
    }

    @Override
    public Object caseBaseElementWithMixedContent(
      BaseElementWithMixedContent object) {
      return createBaseElementWithMixedContentAdapter();
    }

    @Override
    public Object caseBoundaryEvent(BoundaryEvent object) {
      return createBoundaryEventAdapter();
    }

    @Override
    public Object caseBusinessRuleTask(BusinessRuleTask object) {
      return createBusinessRuleTaskAdapter();
    }

    @Override
    public Object caseCallableElement(CallableElement object) {
      return createCallableElementAdapter();
    }

    @Override
    public Object caseCallActivity(CallActivity object) {
      return createCallActivityAdapter();
    }

    @Override
    public Object caseCallChoreography(CallChoreography object) {
      return createCallChoreographyAdapter();
    }

    @Override
    public Object caseCallConversation(CallConversation object) {
      return createCallConversationAdapter();
    }

    @Override
    public Object caseCancelEventDefinition(CancelEventDefinition object) {
      return createCancelEventDefinitionAdapter();
    }

    @Override
    public Object caseCatchEvent(CatchEvent object) {
      return createCatchEventAdapter();
    }

    @Override
    public Object caseCategory(Category object) {
      return createCategoryAdapter();
    }

    @Override
    public Object caseCategoryValue(CategoryValue object) {
      return createCategoryValueAdapter();
    }

    @Override
    public Object caseChoreography(Choreography object) {
      return createChoreographyAdapter();
    }

    @Override
    public Object caseChoreographyActivity(ChoreographyActivity object) {
      return createChoreographyActivityAdapter();
    }

    @Override
    public Object caseChoreographyTask(ChoreographyTask object) {
      return createChoreographyTaskAdapter();
    }

    @Override
    public Object caseCollaboration(Collaboration object) {
      return createCollaborationAdapter();
    }

    @Override
    public Object caseCompensateEventDefinition(
      CompensateEventDefinition object) {
      return createCompensateEventDefinitionAdapter();
    }

    @Override
    public Object caseComplexBehaviorDefinition(
      ComplexBehaviorDefinition object) {
      return createComplexBehaviorDefinitionAdapter();
    }

    @Override
    public Object caseComplexGateway(ComplexGateway object) {
      return createComplexGatewayAdapter();
    }

    @Override
    public Object caseConditionalEventDefinition(
      ConditionalEventDefinition object) {
      return createConditionalEventDefinitionAdapter();
    }

    @Override
    public Object caseConversation(Conversation object) {
      return createConversationAdapter();
    }

    @Override
    public Object caseConversationAssociation(ConversationAssociation object) {
      return createConversationAssociationAdapter();
    }

    @Override
    public Object caseConversationLink(ConversationLink object) {
      return createConversationLinkAdapter();
    }

    @Override
    public Object caseConversationNode(ConversationNode object) {
      return createConversationNodeAdapter();
    }

    @Override
    public Object caseCorrelationKey(CorrelationKey object) {
      return createCorrelationKeyAdapter();
    }

    @Override
    public Object caseCorrelationProperty(CorrelationProperty object) {
      return createCorrelationPropertyAdapter();
    }

    @Override
    public Object caseCorrelationPropertyBinding(
      CorrelationPropertyBinding object) {
      return createCorrelationPropertyBindingAdapter();
    }

    @Override
    public Object caseCorrelationPropertyRetrievalExpression(
      CorrelationPropertyRetrievalExpression object) {
      return createCorrelationPropertyRetrievalExpressionAdapter();
    }

    @Override
    public Object caseCorrelationSubscription(CorrelationSubscription object) {
      return createCorrelationSubscriptionAdapter();
    }

    @Override
    public Object caseDataAssociation(DataAssociation object) {
      return createDataAssociationAdapter();
    }

    @Override
    public Object caseDataInput(DataInput object) {
      return createDataInputAdapter();
    }

    @Override
    public Object caseDataInputAssociation(DataInputAssociation object) {
      return createDataInputAssociationAdapter();
    }

    @Override
    public Object caseDataObject(DataObject object) {
      return createDataObjectAdapter();
    }

    @Override
    public Object caseDataObjectReference(DataObjectReference object) {
      return createDataObjectReferenceAdapter();
    }

    @Override
    public Object caseDataOutput(DataOutput object) {
      return createDataOutputAdapter();
    }

    @Override
    public Object caseDataOutputAssociation(DataOutputAssociation object) {
      return createDataOutputAssociationAdapter();
    }

    @Override
    public Object caseDataState(DataState object) {
      return createDataStateAdapter();
    }

    @Override
    public Object caseDataStore(DataStore object) {
      return createDataStoreAdapter();
    }

    @Override
    public Object caseDataStoreReference(DataStoreReference object) {
      return createDataStoreReferenceAdapter();
    }

    @Override
    public Object caseDefinitions(Definitions object) {
      return createDefinitionsAdapter();
    }

    @Override
    public Object caseDocumentation(Documentation object) {
      return createDocumentationAdapter();
    }

    @Override
    public Object caseEndEvent(EndEvent object) {
      return createEndEventAdapter();
    }

    @Override
    public Object caseEndPoint(EndPoint object) {
      return createEndPointAdapter();
    }

    @Override
    public Object caseError(com.ibm.bpe.bpmn.bpmn20.Error object) {
      return createErrorAdapter();
    }

    @Override
    public Object caseErrorEventDefinition(ErrorEventDefinition object) {
      return createErrorEventDefinitionAdapter();
    }

    @Override
    public Object caseEscalation(Escalation object) {
      return createEscalationAdapter();
    }

    @Override
    public Object caseEscalationEventDefinition(EscalationEventDefinition object) {
      return createEscalationEventDefinitionAdapter();
    }

    @Override
    public Object caseEvent(Event object) {
      return createEventAdapter();
    }

    @Override
    public Object caseEventBasedGateway(EventBasedGateway object) {
      return createEventBasedGatewayAdapter();
    }

    @Override
    public Object caseEventDefinition(EventDefinition object) {
      return createEventDefinitionAdapter();
    }

    @Override
    public Object caseExclusiveGateway(ExclusiveGateway object) {
      return createExclusiveGatewayAdapter();
    }

    @Override
    public Object caseExpression(Expression object) {
      return createExpressionAdapter();
    }

    @Override
    public Object caseExtension(Extension object) {
      return createExtensionAdapter();
    }

    @Override
    public Object caseExtensionElements(ExtensionElements object) {
      return createExtensionElementsAdapter();
    }

    @Override
    public Object caseFlowElement(FlowElement object) {
      return createFlowElementAdapter();
    }

    @Override
    public Object caseFlowNode(FlowNode object) {
      return createFlowNodeAdapter();
    }

    @Override
    public Object caseFormalExpression(FormalExpression object) {
      return createFormalExpressionAdapter();
    }

    @Override
    public Object caseGateway(Gateway object) {
      return createGatewayAdapter();
    }

    @Override
    public Object caseGlobalBusinessRuleTask(GlobalBusinessRuleTask object) {
      return createGlobalBusinessRuleTaskAdapter();
    }

    @Override
    public Object caseGlobalChoreographyTask(GlobalChoreographyTask object) {
      return createGlobalChoreographyTaskAdapter();
    }

    @Override
    public Object caseGlobalConversation(GlobalConversation object) {
      return createGlobalConversationAdapter();
    }

    @Override
    public Object caseGlobalManualTask(GlobalManualTask object) {
      return createGlobalManualTaskAdapter();
    }

    @Override
    public Object caseGlobalScriptTask(GlobalScriptTask object) {
      return createGlobalScriptTaskAdapter();
    }

    @Override
    public Object caseGlobalTask(GlobalTask object) {
      return createGlobalTaskAdapter();
    }

    @Override
    public Object caseGlobalUserTask(GlobalUserTask object) {
      return createGlobalUserTaskAdapter();
    }

    @Override
    public Object caseGroup(Group object) {
      return createGroupAdapter();
    }

    @Override
    public Object caseHumanPerformer(HumanPerformer object) {
      return createHumanPerformerAdapter();
    }

    @Override
    public Object caseImplicitThrowEvent(ImplicitThrowEvent object) {
      return createImplicitThrowEventAdapter();
    }

    @Override
    public Object caseImport(Import object) {
      return createImportAdapter();
    }

    @Override
    public Object caseInclusiveGateway(InclusiveGateway object) {
      return createInclusiveGatewayAdapter();
    }

    @Override
    public Object caseInputOutputBinding(InputOutputBinding object) {
      return createInputOutputBindingAdapter();
    }

    @Override
    public Object caseInputOutputSpecification(InputOutputSpecification object) {
      return createInputOutputSpecificationAdapter();
    }

    @Override
    public Object caseInputSet(InputSet object) {
      return createInputSetAdapter();
    }

    @Override
    public Object caseInterface(Interface object) {
      return createInterfaceAdapter();
    }

    @Override
    public Object caseIntermediateCatchEvent(IntermediateCatchEvent object) {
      return createIntermediateCatchEventAdapter();
    }

    @Override
    public Object caseIntermediateThrowEvent(IntermediateThrowEvent object) {
      return createIntermediateThrowEventAdapter();
    }

    @Override
    public Object caseItemDefinition(ItemDefinition object) {
      return createItemDefinitionAdapter();
    }

    @Override
    public Object caseLane(Lane object) {
      return createLaneAdapter();
    }

    @Override
    public Object caseLaneSet(LaneSet object) {
      return createLaneSetAdapter();
    }

    @Override
    public Object caseLinkEventDefinition(LinkEventDefinition object) {
      return createLinkEventDefinitionAdapter();
    }

    @Override
    public Object caseLoopCharacteristics(LoopCharacteristics object) {
      return createLoopCharacteristicsAdapter();
    }

    @Override
    public Object caseManualTask(ManualTask object) {
      return createManualTaskAdapter();
    }

    @Override
    public Object caseMessage(Message object) {
      return createMessageAdapter();
    }

    @Override
    public Object caseMessageEventDefinition(MessageEventDefinition object) {
      return createMessageEventDefinitionAdapter();
    }

    @Override
    public Object caseMessageFlow(MessageFlow object) {
      return createMessageFlowAdapter();
    }

    @Override
    public Object caseMessageFlowAssociation(MessageFlowAssociation object) {
      return createMessageFlowAssociationAdapter();
    }

    @Override
    public Object caseMonitoring(Monitoring object) {
      return createMonitoringAdapter();
    }

    @Override
    public Object caseMultiInstanceLoopCharacteristics(
      MultiInstanceLoopCharacteristics object) {
      return createMultiInstanceLoopCharacteristicsAdapter();
    }

    @Override
    public Object caseOperation(Operation object) {
      return createOperationAdapter();
    }

    @Override
    public Object caseOutputSet(OutputSet object) {
      return createOutputSetAdapter();
    }

    @Override
    public Object caseParallelGateway(ParallelGateway object) {
      return createParallelGatewayAdapter();
    }

    @Override
    public Object caseParticipant(Participant object) {
      return createParticipantAdapter();
    }

    @Override
    public Object caseParticipantAssociation(ParticipantAssociation object) {
      return createParticipantAssociationAdapter();
    }

    @Override
    public Object caseParticipantMultiplicity(ParticipantMultiplicity object) {
      return createParticipantMultiplicityAdapter();
    }

    @Override
    public Object casePartnerEntity(PartnerEntity object) {
      return createPartnerEntityAdapter();
    }

    @Override
    public Object casePartnerRole(PartnerRole object) {
      return createPartnerRoleAdapter();
    }

    @Override
    public Object casePerformer(Performer object) {
      return createPerformerAdapter();
    }

    @Override
    public Object casePotentialOwner(PotentialOwner object) {
      return createPotentialOwnerAdapter();
    }

    @Override
    public Object caseProcess(com.ibm.bpe.bpmn.bpmn20.Process object) {
      return createProcessAdapter();
    }

    @Override
    public Object caseProperty(Property object) {
      return createPropertyAdapter();
    }

    @Override
    public Object caseReceiveTask(ReceiveTask object) {
      return createReceiveTaskAdapter();
    }

    @Override
    public Object caseRelationship(Relationship object) {
      return createRelationshipAdapter();
    }

    @Override
    public Object caseRendering(Rendering object) {
      return createRenderingAdapter();
    }

    @Override
    public Object caseResource(Resource object) {
      return createResourceAdapter();
    }

    @Override
    public Object caseResourceAssignmentExpression(
      ResourceAssignmentExpression object) {
      return createResourceAssignmentExpressionAdapter();
    }

    @Override
    public Object caseResourceParameter(ResourceParameter object) {
      return createResourceParameterAdapter();
    }

    @Override
    public Object caseResourceParameterBinding(ResourceParameterBinding object) {
      return createResourceParameterBindingAdapter();
    }

    @Override
    public Object caseResourceRole(ResourceRole object) {
      return createResourceRoleAdapter();
    }

    @Override
    public Object caseRootElement(RootElement object) {
      return createRootElementAdapter();
    }

    @Override
    public Object caseScript(Script object) {
      return createScriptAdapter();
    }

    @Override
    public Object caseScriptTask(ScriptTask object) {
      return createScriptTaskAdapter();
    }

    @Override
    public Object caseSendTask(SendTask object) {
      return createSendTaskAdapter();
    }

    @Override
    public Object caseSequenceFlow(SequenceFlow object) {
      return createSequenceFlowAdapter();
    }

    @Override
    public Object caseServiceTask(ServiceTask object) {
      return createServiceTaskAdapter();
    }

    @Override
    public Object caseSignal(Signal object) {
      return createSignalAdapter();
    }

    @Override
    public Object caseSignalEventDefinition(SignalEventDefinition object) {
      return createSignalEventDefinitionAdapter();
    }

    @Override
    public Object caseStandardLoopCharacteristics(
      StandardLoopCharacteristics object) {
      return createStandardLoopCharacteristicsAdapter();
    }

    @Override
    public Object caseStartEvent(StartEvent object) {
      return createStartEventAdapter();
    }

    @Override
    public Object caseSubChoreography(SubChoreography object) {
      return createSubChoreographyAdapter();
    }

    @Override
    public Object caseSubConversation(SubConversation object) {
      return createSubConversationAdapter();
    }

    @Override
    public Object caseSubProcess(SubProcess object) {
      return createSubProcessAdapter();
    }

    @Override
    public Object caseTask(Task object) {
      return createTaskAdapter();
    }

    @Override
    public Object caseTerminateEventDefinition(TerminateEventDefinition object) {
      return createTerminateEventDefinitionAdapter();
    }

    @Override
    public Object caseText(Text object) {
      return createTextAdapter();
    }

    @Override
    public Object caseTextAnnotation(TextAnnotation object) {
      return createTextAnnotationAdapter();
    }

    @Override
    public Object caseThrowEvent(ThrowEvent object) {
      return createThrowEventAdapter();
    }

    @Override
    public Object caseTimerEventDefinition(TimerEventDefinition object) {
      return createTimerEventDefinitionAdapter();
    }

    @Override
    public Object caseTransaction(Transaction object) {
      return createTransactionAdapter();
    }

    @Override
    public Object caseUserTask(UserTask object) {
      return createUserTaskAdapter();
    }

    @Override
    public Object caseElementWithID(ElementWithID object) {
      return createElementWithIDAdapter();
    }

    @Override
    public Object caseElementWithName(ElementWithName object) {
      return createElementWithNameAdapter();
    }

    @Override
    public Object caseElementWithIsCollection(ElementWithIsCollection object) {
      return createElementWithIsCollectionAdapter();
    }

    @Override
    public Object caseItemAwareElement(ItemAwareElement object) {
      return createItemAwareElementAdapter();
    }

    @Override
    public Object caseElementWithDocumentation(ElementWithDocumentation object) {
      return createElementWithDocumentationAdapter();
    }

    @Override
    public Object defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  public Adapter createAdapter(Notifier target) {
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class '{@link BPMNElement
   * <em>BPMN Element</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see BPMNElement
   * @generated
   */
  public Adapter createBPMNElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ExtensibleElement
   * <em>Extensible Element</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see ExtensibleElement
   * @generated
   */
  public Adapter createExtensibleElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ExtensibilityElement
   * <em>Extensibility Element</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see ExtensibilityElement
   * @generated
   */
  public Adapter createExtensibilityElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ExtensibilityAttribute
   * <em>Extensibility Attribute</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful
   * to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see ExtensibilityAttribute
   * @generated
   */
  public Adapter createExtensibilityAttributeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link UnknownExtensibilityElement <em>Unknown Extensibility Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see UnknownExtensibilityElement
   * @generated
   */
  public Adapter createUnknownExtensibilityElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link UnknownExtensibilityAttribute <em>Unknown Extensibility Attribute</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see UnknownExtensibilityAttribute
   * @generated
   */
  public Adapter createUnknownExtensibilityAttributeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DocumentRoot <em>Document Root</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DocumentRoot
   * @generated
   */
  public Adapter createDocumentRootAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Activity <em>Activity</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Activity
   * @generated
   */
  public Adapter createActivityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link AdHocSubProcess <em>Ad Hoc Sub Process</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see AdHocSubProcess
   * @generated
   */
  public Adapter createAdHocSubProcessAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Artifact <em>Artifact</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Artifact
   * @generated
   */
  public Adapter createArtifactAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Assignment <em>Assignment</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Assignment
   * @generated
   */
  public Adapter createAssignmentAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Association <em>Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Association
   * @generated
   */
  public Adapter createAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Auditing <em>Auditing</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Auditing
   * @generated
   */
  public Adapter createAuditingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link BaseElement <em>Base Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see BaseElement
   * @generated
   */
  public Adapter createBaseElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link BaseElementWithMixedContent <em>Base Element With Mixed Content</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see BaseElementWithMixedContent
   * @generated
   */
  public Adapter createBaseElementWithMixedContentAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link BoundaryEvent <em>Boundary Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see BoundaryEvent
   * @generated
   */
  public Adapter createBoundaryEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link BusinessRuleTask <em>Business Rule Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see BusinessRuleTask
   * @generated
   */
  public Adapter createBusinessRuleTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CallableElement <em>Callable Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CallableElement
   * @generated
   */
  public Adapter createCallableElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CallActivity <em>Call Activity</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CallActivity
   * @generated
   */
  public Adapter createCallActivityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CallChoreography <em>Call Choreography</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CallChoreography
   * @generated
   */
  public Adapter createCallChoreographyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CallConversation <em>Call Conversation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CallConversation
   * @generated
   */
  public Adapter createCallConversationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CancelEventDefinition <em>Cancel Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CancelEventDefinition
   * @generated
   */
  public Adapter createCancelEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CatchEvent <em>Catch Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CatchEvent
   * @generated
   */
  public Adapter createCatchEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Category <em>Category</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Category
   * @generated
   */
  public Adapter createCategoryAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CategoryValue <em>Category Value</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CategoryValue
   * @generated
   */
  public Adapter createCategoryValueAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Choreography <em>Choreography</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Choreography
   * @generated
   */
  public Adapter createChoreographyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ChoreographyActivity <em>Choreography Activity</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ChoreographyActivity
   * @generated
   */
  public Adapter createChoreographyActivityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ChoreographyTask <em>Choreography Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ChoreographyTask
   * @generated
   */
  public Adapter createChoreographyTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Collaboration <em>Collaboration</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Collaboration
   * @generated
   */
  public Adapter createCollaborationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CompensateEventDefinition <em>Compensate Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CompensateEventDefinition
   * @generated
   */
  public Adapter createCompensateEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ComplexBehaviorDefinition <em>Complex Behavior Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ComplexBehaviorDefinition
   * @generated
   */
  public Adapter createComplexBehaviorDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ComplexGateway <em>Complex Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ComplexGateway
   * @generated
   */
  public Adapter createComplexGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ConditionalEventDefinition <em>Conditional Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ConditionalEventDefinition
   * @generated
   */
  public Adapter createConditionalEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Conversation <em>Conversation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Conversation
   * @generated
   */
  public Adapter createConversationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ConversationAssociation <em>Conversation Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ConversationAssociation
   * @generated
   */
  public Adapter createConversationAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ConversationLink <em>Conversation Link</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ConversationLink
   * @generated
   */
  public Adapter createConversationLinkAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ConversationNode <em>Conversation Node</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ConversationNode
   * @generated
   */
  public Adapter createConversationNodeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CorrelationKey <em>Correlation Key</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CorrelationKey
   * @generated
   */
  public Adapter createCorrelationKeyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CorrelationProperty <em>Correlation Property</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CorrelationProperty
   * @generated
   */
  public Adapter createCorrelationPropertyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CorrelationPropertyBinding <em>Correlation Property Binding</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CorrelationPropertyBinding
   * @generated
   */
  public Adapter createCorrelationPropertyBindingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CorrelationPropertyRetrievalExpression <em>Correlation Property Retrieval Expression</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CorrelationPropertyRetrievalExpression
   * @generated
   */
  public Adapter createCorrelationPropertyRetrievalExpressionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link CorrelationSubscription <em>Correlation Subscription</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see CorrelationSubscription
   * @generated
   */
  public Adapter createCorrelationSubscriptionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataAssociation <em>Data Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataAssociation
   * @generated
   */
  public Adapter createDataAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataInput <em>Data Input</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataInput
   * @generated
   */
  public Adapter createDataInputAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataInputAssociation <em>Data Input Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataInputAssociation
   * @generated
   */
  public Adapter createDataInputAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataObject <em>Data Object</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataObject
   * @generated
   */
  public Adapter createDataObjectAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataObjectReference <em>Data Object Reference</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataObjectReference
   * @generated
   */
  public Adapter createDataObjectReferenceAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataOutput <em>Data Output</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataOutput
   * @generated
   */
  public Adapter createDataOutputAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataOutputAssociation <em>Data Output Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataOutputAssociation
   * @generated
   */
  public Adapter createDataOutputAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataState <em>Data State</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataState
   * @generated
   */
  public Adapter createDataStateAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataStore <em>Data Store</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataStore
   * @generated
   */
  public Adapter createDataStoreAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DataStoreReference <em>Data Store Reference</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DataStoreReference
   * @generated
   */
  public Adapter createDataStoreReferenceAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Definitions <em>Definitions</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Definitions
   * @generated
   */
  public Adapter createDefinitionsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Documentation <em>Documentation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Documentation
   * @generated
   */
  public Adapter createDocumentationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link EndEvent <em>End Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see EndEvent
   * @generated
   */
  public Adapter createEndEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link EndPoint <em>End Point</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see EndPoint
   * @generated
   */
  public Adapter createEndPointAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.Error <em>Error</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.Error
   * @generated
   */
  public Adapter createErrorAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ErrorEventDefinition <em>Error Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ErrorEventDefinition
   * @generated
   */
  public Adapter createErrorEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Escalation <em>Escalation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Escalation
   * @generated
   */
  public Adapter createEscalationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link EscalationEventDefinition <em>Escalation Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see EscalationEventDefinition
   * @generated
   */
  public Adapter createEscalationEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Event <em>Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Event
   * @generated
   */
  public Adapter createEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link EventBasedGateway <em>Event Based Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see EventBasedGateway
   * @generated
   */
  public Adapter createEventBasedGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link EventDefinition <em>Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see EventDefinition
   * @generated
   */
  public Adapter createEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ExclusiveGateway <em>Exclusive Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ExclusiveGateway
   * @generated
   */
  public Adapter createExclusiveGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Expression <em>Expression</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Expression
   * @generated
   */
  public Adapter createExpressionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Extension <em>Extension</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Extension
   * @generated
   */
  public Adapter createExtensionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ExtensionElements <em>Extension Elements</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ExtensionElements
   * @generated
   */
  public Adapter createExtensionElementsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link FlowElement <em>Flow Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see FlowElement
   * @generated
   */
  public Adapter createFlowElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link FlowNode <em>Flow Node</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see FlowNode
   * @generated
   */
  public Adapter createFlowNodeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link FormalExpression <em>Formal Expression</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see FormalExpression
   * @generated
   */
  public Adapter createFormalExpressionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Gateway <em>Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Gateway
   * @generated
   */
  public Adapter createGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalBusinessRuleTask <em>Global Business Rule Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalBusinessRuleTask
   * @generated
   */
  public Adapter createGlobalBusinessRuleTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalChoreographyTask <em>Global Choreography Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalChoreographyTask
   * @generated
   */
  public Adapter createGlobalChoreographyTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalConversation <em>Global Conversation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalConversation
   * @generated
   */
  public Adapter createGlobalConversationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalManualTask <em>Global Manual Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalManualTask
   * @generated
   */
  public Adapter createGlobalManualTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalScriptTask <em>Global Script Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalScriptTask
   * @generated
   */
  public Adapter createGlobalScriptTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalTask <em>Global Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalTask
   * @generated
   */
  public Adapter createGlobalTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link GlobalUserTask <em>Global User Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see GlobalUserTask
   * @generated
   */
  public Adapter createGlobalUserTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Group <em>Group</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Group
   * @generated
   */
  public Adapter createGroupAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link HumanPerformer <em>Human Performer</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see HumanPerformer
   * @generated
   */
  public Adapter createHumanPerformerAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ImplicitThrowEvent <em>Implicit Throw Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ImplicitThrowEvent
   * @generated
   */
  public Adapter createImplicitThrowEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Import <em>Import</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Import
   * @generated
   */
  public Adapter createImportAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link InclusiveGateway <em>Inclusive Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see InclusiveGateway
   * @generated
   */
  public Adapter createInclusiveGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link InputOutputBinding <em>Input Output Binding</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see InputOutputBinding
   * @generated
   */
  public Adapter createInputOutputBindingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link InputOutputSpecification <em>Input Output Specification</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see InputOutputSpecification
   * @generated
   */
  public Adapter createInputOutputSpecificationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link InputSet <em>Input Set</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see InputSet
   * @generated
   */
  public Adapter createInputSetAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Interface <em>Interface</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Interface
   * @generated
   */
  public Adapter createInterfaceAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link IntermediateCatchEvent <em>Intermediate Catch Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see IntermediateCatchEvent
   * @generated
   */
  public Adapter createIntermediateCatchEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link IntermediateThrowEvent <em>Intermediate Throw Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see IntermediateThrowEvent
   * @generated
   */
  public Adapter createIntermediateThrowEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ItemDefinition <em>Item Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ItemDefinition
   * @generated
   */
  public Adapter createItemDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Lane <em>Lane</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Lane
   * @generated
   */
  public Adapter createLaneAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link LaneSet <em>Lane Set</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see LaneSet
   * @generated
   */
  public Adapter createLaneSetAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link LinkEventDefinition <em>Link Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see LinkEventDefinition
   * @generated
   */
  public Adapter createLinkEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link LoopCharacteristics <em>Loop Characteristics</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see LoopCharacteristics
   * @generated
   */
  public Adapter createLoopCharacteristicsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ManualTask <em>Manual Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ManualTask
   * @generated
   */
  public Adapter createManualTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Message <em>Message</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Message
   * @generated
   */
  public Adapter createMessageAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link MessageEventDefinition <em>Message Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see MessageEventDefinition
   * @generated
   */
  public Adapter createMessageEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link MessageFlow <em>Message Flow</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see MessageFlow
   * @generated
   */
  public Adapter createMessageFlowAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link MessageFlowAssociation <em>Message Flow Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see MessageFlowAssociation
   * @generated
   */
  public Adapter createMessageFlowAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Monitoring <em>Monitoring</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Monitoring
   * @generated
   */
  public Adapter createMonitoringAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link MultiInstanceLoopCharacteristics <em>Multi Instance Loop Characteristics</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see MultiInstanceLoopCharacteristics
   * @generated
   */
  public Adapter createMultiInstanceLoopCharacteristicsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Operation <em>Operation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Operation
   * @generated
   */
  public Adapter createOperationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link OutputSet <em>Output Set</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see OutputSet
   * @generated
   */
  public Adapter createOutputSetAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ParallelGateway <em>Parallel Gateway</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ParallelGateway
   * @generated
   */
  public Adapter createParallelGatewayAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Participant <em>Participant</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Participant
   * @generated
   */
  public Adapter createParticipantAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ParticipantAssociation <em>Participant Association</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ParticipantAssociation
   * @generated
   */
  public Adapter createParticipantAssociationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ParticipantMultiplicity <em>Participant Multiplicity</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ParticipantMultiplicity
   * @generated
   */
  public Adapter createParticipantMultiplicityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link PartnerEntity <em>Partner Entity</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see PartnerEntity
   * @generated
   */
  public Adapter createPartnerEntityAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link PartnerRole <em>Partner Role</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see PartnerRole
   * @generated
   */
  public Adapter createPartnerRoleAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Performer <em>Performer</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Performer
   * @generated
   */
  public Adapter createPerformerAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link PotentialOwner <em>Potential Owner</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see PotentialOwner
   * @generated
   */
  public Adapter createPotentialOwnerAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.Process <em>Process</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.Process
   * @generated
   */
  public Adapter createProcessAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Property <em>Property</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Property
   * @generated
   */
  public Adapter createPropertyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ReceiveTask <em>Receive Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ReceiveTask
   * @generated
   */
  public Adapter createReceiveTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Relationship <em>Relationship</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Relationship
   * @generated
   */
  public Adapter createRelationshipAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Rendering <em>Rendering</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Rendering
   * @generated
   */
  public Adapter createRenderingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Resource <em>Resource</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Resource
   * @generated
   */
  public Adapter createResourceAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ResourceAssignmentExpression <em>Resource Assignment Expression</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ResourceAssignmentExpression
   * @generated
   */
  public Adapter createResourceAssignmentExpressionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ResourceParameter <em>Resource Parameter</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ResourceParameter
   * @generated
   */
  public Adapter createResourceParameterAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ResourceParameterBinding <em>Resource Parameter Binding</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ResourceParameterBinding
   * @generated
   */
  public Adapter createResourceParameterBindingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ResourceRole <em>Resource Role</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ResourceRole
   * @generated
   */
  public Adapter createResourceRoleAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link RootElement <em>Root Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see RootElement
   * @generated
   */
  public Adapter createRootElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Script <em>Script</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Script
   * @generated
   */
  public Adapter createScriptAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ScriptTask <em>Script Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ScriptTask
   * @generated
   */
  public Adapter createScriptTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SendTask <em>Send Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SendTask
   * @generated
   */
  public Adapter createSendTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SequenceFlow <em>Sequence Flow</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SequenceFlow
   * @generated
   */
  public Adapter createSequenceFlowAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ServiceTask <em>Service Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ServiceTask
   * @generated
   */
  public Adapter createServiceTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Signal <em>Signal</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Signal
   * @generated
   */
  public Adapter createSignalAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SignalEventDefinition <em>Signal Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SignalEventDefinition
   * @generated
   */
  public Adapter createSignalEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StandardLoopCharacteristics <em>Standard Loop Characteristics</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see StandardLoopCharacteristics
   * @generated
   */
  public Adapter createStandardLoopCharacteristicsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StartEvent <em>Start Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see StartEvent
   * @generated
   */
  public Adapter createStartEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SubChoreography <em>Sub Choreography</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SubChoreography
   * @generated
   */
  public Adapter createSubChoreographyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SubConversation <em>Sub Conversation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SubConversation
   * @generated
   */
  public Adapter createSubConversationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link SubProcess <em>Sub Process</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see SubProcess
   * @generated
   */
  public Adapter createSubProcessAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Task <em>Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Task
   * @generated
   */
  public Adapter createTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link TerminateEventDefinition <em>Terminate Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see TerminateEventDefinition
   * @generated
   */
  public Adapter createTerminateEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Text <em>Text</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Text
   * @generated
   */
  public Adapter createTextAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link TextAnnotation <em>Text Annotation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see TextAnnotation
   * @generated
   */
  public Adapter createTextAnnotationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ThrowEvent <em>Throw Event</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ThrowEvent
   * @generated
   */
  public Adapter createThrowEventAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link TimerEventDefinition <em>Timer Event Definition</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see TimerEventDefinition
   * @generated
   */
  public Adapter createTimerEventDefinitionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Transaction <em>Transaction</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Transaction
   * @generated
   */
  public Adapter createTransactionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link UserTask <em>User Task</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see UserTask
   * @generated
   */
  public Adapter createUserTaskAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ElementWithID <em>Element With ID</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ElementWithID
   * @generated
   */
  public Adapter createElementWithIDAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ElementWithName <em>Element With Name</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ElementWithName
   * @generated
   */
  public Adapter createElementWithNameAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ElementWithIsCollection <em>Element With Is Collection</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ElementWithIsCollection
   * @generated
   */
  public Adapter createElementWithIsCollectionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ItemAwareElement <em>Item Aware Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ItemAwareElement
   * @generated
   */
  public Adapter createItemAwareElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ElementWithDocumentation <em>Element With Documentation</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ElementWithDocumentation
   * @generated
   */
  public Adapter createElementWithDocumentationAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. <!-- begin-user-doc --> This
   * default implementation returns null. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} //Bpmn20AdapterFactory
