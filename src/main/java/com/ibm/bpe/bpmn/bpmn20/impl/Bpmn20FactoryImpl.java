/*
 * Builds objects for a BPMN 2.0 model on the EMF framework and converts the model's attribute text
 * to and from values. The reflective create reads an EClass's classifier ID and calls the matching
 * typed method, and each typed method returns a new implementation object. createFromString and
 * convertToString dispatch data types by ID in the same way. Enum IDs are resolved in the switch
 * itself, most object-wrapper IDs call back through the shared Bpmn20Factory.eINSTANCE to reach
 * the enum case, and the union type tries anyURI before token. Every ID must stay aligned with
 * Bpmn20Package, and init prefers the factory already registered for the package namespace.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.AdHocOrdering;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.AssociationDirection;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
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
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGatewayType;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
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
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ItemKind;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceFlowCondition;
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
import com.ibm.bpe.bpmn.bpmn20.ProcessType;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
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
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.w3c.dom.Element;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class Bpmn20FactoryImpl extends EFactoryImpl implements Bpmn20Factory
{
  /**
   * A public constant holding a notice string. Nothing in this class reads it, so changing it only
   * affects outside code that refers to it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

  /**
   * Creates an instance of the factory.
   */
  /**
   * Returns the factory registered for the package's namespace, or a new one when none is.
   */
  public static Bpmn20Factory init()
  {
    // Any exception from the registry lookup or from the cast is logged and then handled the same
    // as finding nothing, so init returns a factory instead of failing.
    try
    {
      // The registry is keyed by the package namespace URI. Once a factory is registered there,
      // every call to init returns that same object. If the registered factory does not implement
      // Bpmn20Factory, the cast throws ClassCastException, which the catch below handles.
      Bpmn20Factory theBpmn20Factory = (Bpmn20Factory)org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEFactory(Bpmn20Package.eNS_URI);
      if (theBpmn20Factory != null)
      {
        return theBpmn20Factory;
      }
    }
    catch (Exception exception)
    {
      org.eclipse.emf.ecore.plugin.EcorePlugin.INSTANCE.log(exception);
    }
    // Reached when the lookup returned null or threw. Each such call builds a separate factory,
    // and this method attaches it to no package, so getBpmn20Package on it depends on the package
    // being set by some other step.
    return new Bpmn20FactoryImpl();
  }

  /**
   * Takes no arguments and sets no state of its own. The link to the package is held by
   * EFactoryImpl, and finding the registered instance is handled by init.
   */
  public Bpmn20FactoryImpl()
  {
    super();
  }

  /**
   * This is the reflective entry point used when a model is loaded or an object is created by
   * EClass. The typed create methods below each return a new Impl with no further setup.
   */
  @Override
  public EObject create(EClass eClass)
  {
    // Each case maps a classifier ID from Bpmn20Package to its concrete Impl. The numbering has
    // gaps, for example 7, 9, 13, 14, 22 and 26. Those IDs have no case here, so create on them
    // falls to the default and throws. Keep these numbers in step with the package whenever
    // classifiers are added or reordered.
    switch (eClass.getClassifierID())
    {
      // ID 0 has no case either, so 1 is the lowest ID this switch can build. Every case only
      // calls the matching typed method. A change to how one type is built therefore belongs in
      // that typed method, and it then applies to reflective and typed creation alike.
      case 1: return createExtensibleElement();
      case 2: return createExtensibilityElement();
      case 3: return createExtensibilityAttribute();
      case 4: return createUnknownExtensibilityElement();
      case 5: return createUnknownExtensibilityAttribute();
      // The document root is returned like any other object and is not added to a resource here,
      // so whoever loads or builds a model must place it in one.
      case 6: return createDocumentRoot();
      case 8: return createAdHocSubProcess();
      case 10: return createAssignment();
      case 11: return createAssociation();
      case 12: return createAuditing();
      case 15: return createBoundaryEvent();
      case 16: return createBusinessRuleTask();
      case 17: return createCallableElement();
      case 18: return createCallActivity();
      case 19: return createCallChoreography();
      case 20: return createCallConversation();
      case 21: return createCancelEventDefinition();
      case 23: return createCategory();
      case 24: return createCategoryValue();
      case 25: return createChoreography();
      case 27: return createChoreographyTask();
      case 28: return createCollaboration();
      case 29: return createCompensateEventDefinition();
      case 30: return createComplexBehaviorDefinition();
      case 31: return createComplexGateway();
      case 32: return createConditionalEventDefinition();
      case 33: return createConversation();
      case 34: return createConversationAssociation();
      case 35: return createConversationLink();
      case 37: return createCorrelationKey();
      case 38: return createCorrelationProperty();
      case 39: return createCorrelationPropertyBinding();
      case 40: return createCorrelationPropertyRetrievalExpression();
      case 41: return createCorrelationSubscription();
      case 42: return createDataAssociation();
      case 43: return createDataInput();
      case 44: return createDataInputAssociation();
      case 45: return createDataObject();
      case 46: return createDataObjectReference();
      case 47: return createDataOutput();
      case 48: return createDataOutputAssociation();
      case 49: return createDataState();
      case 50: return createDataStore();
      case 51: return createDataStoreReference();
      case 52: return createDefinitions();
      case 53: return createDocumentation();
      case 54: return createEndEvent();
      case 55: return createEndPoint();
      // This case returns the model's own Error type. createError names that type in full, because
      // a bare Error in this file would mean java.lang.Error.
      case 56: return createError();
      case 57: return createErrorEventDefinition();
      case 58: return createEscalation();
      case 59: return createEscalationEventDefinition();
      case 61: return createEventBasedGateway();
      case 63: return createExclusiveGateway();
      case 64: return createExpression();
      case 65: return createExtension();
      case 66: return createExtensionElements();
      case 69: return createFormalExpression();
      case 70: return createGateway();
      case 71: return createGlobalBusinessRuleTask();
      case 72: return createGlobalChoreographyTask();
      case 73: return createGlobalConversation();
      case 74: return createGlobalManualTask();
      case 75: return createGlobalScriptTask();
      case 76: return createGlobalTask();
      case 77: return createGlobalUserTask();
      case 78: return createGroup();
      case 79: return createHumanPerformer();
      case 80: return createImplicitThrowEvent();
      case 81: return createImport();
      case 82: return createInclusiveGateway();
      case 83: return createInputOutputBinding();
      case 84: return createInputOutputSpecification();
      case 85: return createInputSet();
      case 86: return createInterface();
      case 87: return createIntermediateCatchEvent();
      case 88: return createIntermediateThrowEvent();
      case 89: return createItemDefinition();
      case 90: return createLane();
      case 91: return createLaneSet();
      case 92: return createLinkEventDefinition();
      case 94: return createManualTask();
      case 95: return createMessage();
      case 96: return createMessageEventDefinition();
      case 97: return createMessageFlow();
      case 98: return createMessageFlowAssociation();
      case 99: return createMonitoring();
      case 100: return createMultiInstanceLoopCharacteristics();
      case 101: return createOperation();
      case 102: return createOutputSet();
      case 103: return createParallelGateway();
      case 104: return createParticipant();
      case 105: return createParticipantAssociation();
      case 106: return createParticipantMultiplicity();
      case 107: return createPartnerEntity();
      case 108: return createPartnerRole();
      case 109: return createPerformer();
      case 110: return createPotentialOwner();
      // As with Error, createProcess returns the model's Process type named in full, because a
      // bare Process here would mean java.lang.Process.
      case 111: return createProcess();
      case 112: return createProperty();
      case 113: return createReceiveTask();
      case 114: return createRelationship();
      case 115: return createRendering();
      case 116: return createResource();
      case 117: return createResourceAssignmentExpression();
      case 118: return createResourceParameter();
      case 119: return createResourceParameterBinding();
      case 120: return createResourceRole();
      case 122: return createScript();
      case 123: return createScriptTask();
      case 124: return createSendTask();
      case 125: return createSequenceFlow();
      case 126: return createServiceTask();
      case 127: return createSignal();
      case 128: return createSignalEventDefinition();
      case 129: return createStandardLoopCharacteristics();
      case 130: return createStartEvent();
      case 131: return createSubChoreography();
      case 132: return createSubConversation();
      case 133: return createSubProcess();
      case 134: return createTask();
      case 135: return createTerminateEventDefinition();
      case 136: return createText();
      case 137: return createTextAnnotation();
      case 139: return createTimerEventDefinition();
      case 140: return createTransaction();
      // ID 141 is the highest class ID handled here, and the data-type switches start at 147. IDs
      // 142 to 146 are therefore handled by none of the three switches, and each switch raises
      // IllegalArgumentException for them.
      case 141: return createUserTask();
      default:
        // An EClass whose ID has no case, including one from another package that happens to share
        // a number, is rejected with an IllegalArgumentException instead of returning null.
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * This converts attribute text into values by data type ID. Unknown IDs throw an
   * IllegalArgumentException instead of falling back to the superclass.
   */
  @Override
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    // The cases run by classifier ID, so they must stay in step with the IDs assigned in
    // Bpmn20Package. Cases 147 to 155 are the enum types themselves, and 156 to 168 are the object
    // wrappers and the remaining data types.
    switch (eDataType.getClassifierID())
    {
      // Each enum case resolves its text through the enum type's own static get. The accepted
      // spellings are therefore defined by that enum type, not by this factory.
      case 147:
        AdHocOrdering result = AdHocOrdering.get(initialValue);
        // An unknown literal makes get return null. That null is turned into an
        // IllegalArgumentException, so a bad enum string never becomes a null attribute value. The
        // same pattern repeats for each enum case below.
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        // The enumerator constant itself is returned, so an attribute filled from this case holds
        // the shared constant and can be compared with ==.
        return result;
      case 148:
        AssociationDirection result1 = AssociationDirection.get(initialValue);
        if (result1 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result1;
      // Cases 148 to 155 repeat the same lookup, each with its own numbered result variable. All
      // cases share one switch scope, and Java requires each local declared in it to have a
      // distinct name.
      case 149:
        ChoreographyLoopType result2 = ChoreographyLoopType.get(initialValue);
        if (result2 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result2;
      case 150:
        EventBasedGatewayType result3 = EventBasedGatewayType.get(initialValue);
        if (result3 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result3;
      case 151:
        GatewayDirection result4 = GatewayDirection.get(initialValue);
        if (result4 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result4;
      case 152:
        ItemKind result5 = ItemKind.get(initialValue);
        if (result5 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result5;
      case 153:
        MultiInstanceFlowCondition result6 = MultiInstanceFlowCondition.get(initialValue);
        if (result6 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result6;
      case 154:
        ProcessType result7 = ProcessType.get(initialValue);
        if (result7 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result7;
      case 155:
        RelationshipDirection result8 = RelationshipDirection.get(initialValue);
        if (result8 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result8;
      // IDs 156 to 166 are the object forms of the value types. Worked path for 156:
      // createFromString(wrapper type, text) calls createAdHocOrderingObjectFromString, which
      // calls createFromString again with the AdHocOrdering type and so ends in case 147 above.
      case 156:
        return createAdHocOrderingObjectFromString(eDataType, initialValue);
      case 157:
        return createAssociationDirectionObjectFromString(eDataType, initialValue);
      // Case 158 differs from the other enum wrappers. Its helper does not route to case 149, so
      // its parsing comes from the inherited EFactoryImpl conversion applied to the wrapper type
      // itself.
      case 158:
        return createTChoreographyLoopTypeObjectFromString(eDataType, initialValue);
      case 159:
        return createEventBasedGatewayTypeObjectFromString(eDataType, initialValue);
      case 160:
        return createGatewayDirectionObjectFromString(eDataType, initialValue);
      // The union helper tries anyURI first and then reaches case 162 through the shared factory,
      // so text that anyURI rejects passes through this switch a second time before it is parsed
      // as a token.
      case 161:
        return createImplementationFromString(eDataType, initialValue);
      case 162:
        return createTImplementationMember1FromString(eDataType, initialValue);
      case 163:
        return createItemKindObjectFromString(eDataType, initialValue);
      case 164:
        return createMultiInstanceFlowConditionObjectFromString(eDataType, initialValue);
      case 165:
        return createTProcessTypeObjectFromString(eDataType, initialValue);
      case 166:
        return createRelationshipDirectionObjectFromString(eDataType, initialValue);
      // The last two IDs use the inherited EFactoryImpl conversion for their own types. Their
      // helpers cast the result to String and to a DOM Element respectively.
      case 167:
        return createTransactionMethodFromString(eDataType, initialValue);
      case 168:
        return createDOMElementFromString(eDataType, initialValue);
      default:
        // Any ID outside 147 to 168 ends here. Unlike the enum failures above, the message names
        // the data type rather than the value, which shows whether a type or a literal was
        // rejected.
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * This is the inverse of createFromString, keyed by the same IDs. The two switches must list the
   * same cases, or a value that loads will fail to save, or the reverse.
   */
  @Override
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    // For the enum IDs 147 to 155, null gives null and any other value gives its toString, which
    // for these enumerators is the literal. That keeps it symmetric with the get lookup in
    // createFromString.
    switch (eDataType.getClassifierID())
    {
      // The value is not checked against the enum type here. Any non-null object is written as its
      // toString, so this case trusts callers to pass an enumerator of the right type.
      case 147:
        return instanceValue == null ? null : instanceValue.toString();
      case 148:
        return instanceValue == null ? null : instanceValue.toString();
      case 149:
        return instanceValue == null ? null : instanceValue.toString();
      case 150:
        return instanceValue == null ? null : instanceValue.toString();
      case 151:
        return instanceValue == null ? null : instanceValue.toString();
      case 152:
        return instanceValue == null ? null : instanceValue.toString();
      case 153:
        return instanceValue == null ? null : instanceValue.toString();
      case 154:
        return instanceValue == null ? null : instanceValue.toString();
      case 155:
        return instanceValue == null ? null : instanceValue.toString();
      // The wrapper helpers for 156, 157, 159, 160, 163, 164, 165 and 166 call this method again
      // with the enum type and end in one of the cases above. IDs 158, 161, 162, 167 and 168 take
      // their own routes.
      case 156:
        return convertAdHocOrderingObjectToString(eDataType, instanceValue);
      case 157:
        return convertAssociationDirectionObjectToString(eDataType, instanceValue);
      case 158:
        return convertTChoreographyLoopTypeObjectToString(eDataType, instanceValue);
      case 159:
        return convertEventBasedGatewayTypeObjectToString(eDataType, instanceValue);
      case 160:
        return convertGatewayDirectionObjectToString(eDataType, instanceValue);
      case 161:
        // The union writer differs from the enum cases: they map null to null, but this helper
        // throws IllegalArgumentException for a null value.
        return convertImplementationToString(eDataType, instanceValue);
      case 162:
        return convertTImplementationMember1ToString(eDataType, instanceValue);
      case 163:
        return convertItemKindObjectToString(eDataType, instanceValue);
      case 164:
        return convertMultiInstanceFlowConditionObjectToString(eDataType, instanceValue);
      case 165:
        return convertTProcessTypeObjectToString(eDataType, instanceValue);
      case 166:
        return convertRelationshipDirectionObjectToString(eDataType, instanceValue);
      case 167:
        return convertTransactionMethodToString(eDataType, instanceValue);
      case 168:
        return convertDOMElementToString(eDataType, instanceValue);
      // Matches the default in createFromString, so a data type without a case fails in the same
      // way whether a model is being loaded or saved.
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Every typed create method from here on returns a new implementation object with default
   * feature values and no container. To be saved, the object has to be added to a containment
   * feature or to a resource's contents by the caller.
   */
  public ExtensibleElement createExtensibleElement()
  {
    ExtensibleElementImpl extensibleElement = new ExtensibleElementImpl();
    return extensibleElement;
  }

  public ExtensibilityElement createExtensibilityElement()
  {
    ExtensibilityElementImpl extensibilityElement = new ExtensibilityElementImpl();
    return extensibilityElement;
  }

  public ExtensibilityAttribute createExtensibilityAttribute()
  {
    ExtensibilityAttributeImpl extensibilityAttribute = new ExtensibilityAttributeImpl();
    return extensibilityAttribute;
  }

  public UnknownExtensibilityElement createUnknownExtensibilityElement()
  {
    UnknownExtensibilityElementImpl unknownExtensibilityElement = new UnknownExtensibilityElementImpl();
    return unknownExtensibilityElement;
  }

  public UnknownExtensibilityAttribute createUnknownExtensibilityAttribute()
  {
    UnknownExtensibilityAttributeImpl unknownExtensibilityAttribute = new UnknownExtensibilityAttributeImpl();
    return unknownExtensibilityAttribute;
  }

  /**
   * The root is returned without being placed in any resource. Nothing links it to other objects
   * until the caller sets its features.
   */
  public DocumentRoot createDocumentRoot()
  {
    DocumentRootImpl documentRoot = new DocumentRootImpl();
    return documentRoot;
  }

  public AdHocSubProcess createAdHocSubProcess()
  {
    AdHocSubProcessImpl adHocSubProcess = new AdHocSubProcessImpl();
    return adHocSubProcess;
  }

  public Assignment createAssignment()
  {
    AssignmentImpl assignment = new AssignmentImpl();
    return assignment;
  }

  public Association createAssociation()
  {
    AssociationImpl association = new AssociationImpl();
    return association;
  }

  public Auditing createAuditing()
  {
    AuditingImpl auditing = new AuditingImpl();
    return auditing;
  }

  public BoundaryEvent createBoundaryEvent()
  {
    BoundaryEventImpl boundaryEvent = new BoundaryEventImpl();
    return boundaryEvent;
  }

  public BusinessRuleTask createBusinessRuleTask()
  {
    BusinessRuleTaskImpl businessRuleTask = new BusinessRuleTaskImpl();
    return businessRuleTask;
  }

  public CallableElement createCallableElement()
  {
    CallableElementImpl callableElement = new CallableElementImpl();
    return callableElement;
  }

  public CallActivity createCallActivity()
  {
    CallActivityImpl callActivity = new CallActivityImpl();
    return callActivity;
  }

  public CallChoreography createCallChoreography()
  {
    CallChoreographyImpl callChoreography = new CallChoreographyImpl();
    return callChoreography;
  }

  public CallConversation createCallConversation()
  {
    CallConversationImpl callConversation = new CallConversationImpl();
    return callConversation;
  }

  public CancelEventDefinition createCancelEventDefinition()
  {
    CancelEventDefinitionImpl cancelEventDefinition = new CancelEventDefinitionImpl();
    return cancelEventDefinition;
  }

  public Category createCategory()
  {
    CategoryImpl category = new CategoryImpl();
    return category;
  }

  public CategoryValue createCategoryValue()
  {
    CategoryValueImpl categoryValue = new CategoryValueImpl();
    return categoryValue;
  }

  public Choreography createChoreography()
  {
    ChoreographyImpl choreography = new ChoreographyImpl();
    return choreography;
  }

  public ChoreographyTask createChoreographyTask()
  {
    ChoreographyTaskImpl choreographyTask = new ChoreographyTaskImpl();
    return choreographyTask;
  }

  public Collaboration createCollaboration()
  {
    CollaborationImpl collaboration = new CollaborationImpl();
    return collaboration;
  }

  public CompensateEventDefinition createCompensateEventDefinition()
  {
    CompensateEventDefinitionImpl compensateEventDefinition = new CompensateEventDefinitionImpl();
    return compensateEventDefinition;
  }

  public ComplexBehaviorDefinition createComplexBehaviorDefinition()
  {
    ComplexBehaviorDefinitionImpl complexBehaviorDefinition = new ComplexBehaviorDefinitionImpl();
    return complexBehaviorDefinition;
  }

  public ComplexGateway createComplexGateway()
  {
    ComplexGatewayImpl complexGateway = new ComplexGatewayImpl();
    return complexGateway;
  }

  public ConditionalEventDefinition createConditionalEventDefinition()
  {
    ConditionalEventDefinitionImpl conditionalEventDefinition = new ConditionalEventDefinitionImpl();
    return conditionalEventDefinition;
  }

  public Conversation createConversation()
  {
    ConversationImpl conversation = new ConversationImpl();
    return conversation;
  }

  public ConversationAssociation createConversationAssociation()
  {
    ConversationAssociationImpl conversationAssociation = new ConversationAssociationImpl();
    return conversationAssociation;
  }

  public ConversationLink createConversationLink()
  {
    ConversationLinkImpl conversationLink = new ConversationLinkImpl();
    return conversationLink;
  }

  public CorrelationKey createCorrelationKey()
  {
    CorrelationKeyImpl correlationKey = new CorrelationKeyImpl();
    return correlationKey;
  }

  public CorrelationProperty createCorrelationProperty()
  {
    CorrelationPropertyImpl correlationProperty = new CorrelationPropertyImpl();
    return correlationProperty;
  }

  public CorrelationPropertyBinding createCorrelationPropertyBinding()
  {
    CorrelationPropertyBindingImpl correlationPropertyBinding = new CorrelationPropertyBindingImpl();
    return correlationPropertyBinding;
  }

  public CorrelationPropertyRetrievalExpression createCorrelationPropertyRetrievalExpression()
  {
    CorrelationPropertyRetrievalExpressionImpl correlationPropertyRetrievalExpression = new CorrelationPropertyRetrievalExpressionImpl();
    return correlationPropertyRetrievalExpression;
  }

  public CorrelationSubscription createCorrelationSubscription()
  {
    CorrelationSubscriptionImpl correlationSubscription = new CorrelationSubscriptionImpl();
    return correlationSubscription;
  }

  public DataAssociation createDataAssociation()
  {
    DataAssociationImpl dataAssociation = new DataAssociationImpl();
    return dataAssociation;
  }

  public DataInput createDataInput()
  {
    DataInputImpl dataInput = new DataInputImpl();
    return dataInput;
  }

  public DataInputAssociation createDataInputAssociation()
  {
    DataInputAssociationImpl dataInputAssociation = new DataInputAssociationImpl();
    return dataInputAssociation;
  }

  public DataObject createDataObject()
  {
    DataObjectImpl dataObject = new DataObjectImpl();
    return dataObject;
  }

  public DataObjectReference createDataObjectReference()
  {
    DataObjectReferenceImpl dataObjectReference = new DataObjectReferenceImpl();
    return dataObjectReference;
  }

  public DataOutput createDataOutput()
  {
    DataOutputImpl dataOutput = new DataOutputImpl();
    return dataOutput;
  }

  public DataOutputAssociation createDataOutputAssociation()
  {
    DataOutputAssociationImpl dataOutputAssociation = new DataOutputAssociationImpl();
    return dataOutputAssociation;
  }

  public DataState createDataState()
  {
    DataStateImpl dataState = new DataStateImpl();
    return dataState;
  }

  public DataStore createDataStore()
  {
    DataStoreImpl dataStore = new DataStoreImpl();
    return dataStore;
  }

  public DataStoreReference createDataStoreReference()
  {
    DataStoreReferenceImpl dataStoreReference = new DataStoreReferenceImpl();
    return dataStoreReference;
  }

  public Definitions createDefinitions()
  {
    DefinitionsImpl definitions = new DefinitionsImpl();
    return definitions;
  }

  public Documentation createDocumentation()
  {
    DocumentationImpl documentation = new DocumentationImpl();
    return documentation;
  }

  public EndEvent createEndEvent()
  {
    EndEventImpl endEvent = new EndEventImpl();
    return endEvent;
  }

  public EndPoint createEndPoint()
  {
    EndPointImpl endPoint = new EndPointImpl();
    return endPoint;
  }

  /**
   * The return type is written in full because the model's Error interface is not imported, and a
   * bare Error would resolve to java.lang.Error.
   */
  public com.ibm.bpe.bpmn.bpmn20.Error createError()
  {
    ErrorImpl error = new ErrorImpl();
    return error;
  }

  public ErrorEventDefinition createErrorEventDefinition()
  {
    ErrorEventDefinitionImpl errorEventDefinition = new ErrorEventDefinitionImpl();
    return errorEventDefinition;
  }

  public Escalation createEscalation()
  {
    EscalationImpl escalation = new EscalationImpl();
    return escalation;
  }

  public EscalationEventDefinition createEscalationEventDefinition()
  {
    EscalationEventDefinitionImpl escalationEventDefinition = new EscalationEventDefinitionImpl();
    return escalationEventDefinition;
  }

  public EventBasedGateway createEventBasedGateway()
  {
    EventBasedGatewayImpl eventBasedGateway = new EventBasedGatewayImpl();
    return eventBasedGateway;
  }

  public ExclusiveGateway createExclusiveGateway()
  {
    ExclusiveGatewayImpl exclusiveGateway = new ExclusiveGatewayImpl();
    return exclusiveGateway;
  }

  public Expression createExpression()
  {
    ExpressionImpl expression = new ExpressionImpl();
    return expression;
  }

  public Extension createExtension()
  {
    ExtensionImpl extension = new ExtensionImpl();
    return extension;
  }

  public ExtensionElements createExtensionElements()
  {
    ExtensionElementsImpl extensionElements = new ExtensionElementsImpl();
    return extensionElements;
  }

  public FormalExpression createFormalExpression()
  {
    FormalExpressionImpl formalExpression = new FormalExpressionImpl();
    return formalExpression;
  }

  /**
   * Gateway has its own case (70), as does Expression (64), so these general types can be created
   * directly and not only through their more specific subtypes.
   */
  public Gateway createGateway()
  {
    GatewayImpl gateway = new GatewayImpl();
    return gateway;
  }

  public GlobalBusinessRuleTask createGlobalBusinessRuleTask()
  {
    GlobalBusinessRuleTaskImpl globalBusinessRuleTask = new GlobalBusinessRuleTaskImpl();
    return globalBusinessRuleTask;
  }

  public GlobalChoreographyTask createGlobalChoreographyTask()
  {
    GlobalChoreographyTaskImpl globalChoreographyTask = new GlobalChoreographyTaskImpl();
    return globalChoreographyTask;
  }

  public GlobalConversation createGlobalConversation()
  {
    GlobalConversationImpl globalConversation = new GlobalConversationImpl();
    return globalConversation;
  }

  public GlobalManualTask createGlobalManualTask()
  {
    GlobalManualTaskImpl globalManualTask = new GlobalManualTaskImpl();
    return globalManualTask;
  }

  public GlobalScriptTask createGlobalScriptTask()
  {
    GlobalScriptTaskImpl globalScriptTask = new GlobalScriptTaskImpl();
    return globalScriptTask;
  }

  public GlobalTask createGlobalTask()
  {
    GlobalTaskImpl globalTask = new GlobalTaskImpl();
    return globalTask;
  }

  public GlobalUserTask createGlobalUserTask()
  {
    GlobalUserTaskImpl globalUserTask = new GlobalUserTaskImpl();
    return globalUserTask;
  }

  public Group createGroup()
  {
    GroupImpl group = new GroupImpl();
    return group;
  }

  public HumanPerformer createHumanPerformer()
  {
    HumanPerformerImpl humanPerformer = new HumanPerformerImpl();
    return humanPerformer;
  }

  public ImplicitThrowEvent createImplicitThrowEvent()
  {
    ImplicitThrowEventImpl implicitThrowEvent = new ImplicitThrowEventImpl();
    return implicitThrowEvent;
  }

  /**
   * The local variable is named import_ because import is a reserved word in Java.
   */
  public Import createImport()
  {
    ImportImpl import_ = new ImportImpl();
    return import_;
  }

  public InclusiveGateway createInclusiveGateway()
  {
    InclusiveGatewayImpl inclusiveGateway = new InclusiveGatewayImpl();
    return inclusiveGateway;
  }

  public InputOutputBinding createInputOutputBinding()
  {
    InputOutputBindingImpl inputOutputBinding = new InputOutputBindingImpl();
    return inputOutputBinding;
  }

  public InputOutputSpecification createInputOutputSpecification()
  {
    InputOutputSpecificationImpl inputOutputSpecification = new InputOutputSpecificationImpl();
    return inputOutputSpecification;
  }

  public InputSet createInputSet()
  {
    InputSetImpl inputSet = new InputSetImpl();
    return inputSet;
  }

  /**
   * The local variable is named interface_ for the same reason: interface is a reserved word in
   * Java.
   */
  public Interface createInterface()
  {
    InterfaceImpl interface_ = new InterfaceImpl();
    return interface_;
  }

  public IntermediateCatchEvent createIntermediateCatchEvent()
  {
    IntermediateCatchEventImpl intermediateCatchEvent = new IntermediateCatchEventImpl();
    return intermediateCatchEvent;
  }

  public IntermediateThrowEvent createIntermediateThrowEvent()
  {
    IntermediateThrowEventImpl intermediateThrowEvent = new IntermediateThrowEventImpl();
    return intermediateThrowEvent;
  }

  public ItemDefinition createItemDefinition()
  {
    ItemDefinitionImpl itemDefinition = new ItemDefinitionImpl();
    return itemDefinition;
  }

  public Lane createLane()
  {
    LaneImpl lane = new LaneImpl();
    return lane;
  }

  public LaneSet createLaneSet()
  {
    LaneSetImpl laneSet = new LaneSetImpl();
    return laneSet;
  }

  public LinkEventDefinition createLinkEventDefinition()
  {
    LinkEventDefinitionImpl linkEventDefinition = new LinkEventDefinitionImpl();
    return linkEventDefinition;
  }

  public ManualTask createManualTask()
  {
    ManualTaskImpl manualTask = new ManualTaskImpl();
    return manualTask;
  }

  public Message createMessage()
  {
    MessageImpl message = new MessageImpl();
    return message;
  }

  public MessageEventDefinition createMessageEventDefinition()
  {
    MessageEventDefinitionImpl messageEventDefinition = new MessageEventDefinitionImpl();
    return messageEventDefinition;
  }

  public MessageFlow createMessageFlow()
  {
    MessageFlowImpl messageFlow = new MessageFlowImpl();
    return messageFlow;
  }

  public MessageFlowAssociation createMessageFlowAssociation()
  {
    MessageFlowAssociationImpl messageFlowAssociation = new MessageFlowAssociationImpl();
    return messageFlowAssociation;
  }

  public Monitoring createMonitoring()
  {
    MonitoringImpl monitoring = new MonitoringImpl();
    return monitoring;
  }

  public MultiInstanceLoopCharacteristics createMultiInstanceLoopCharacteristics()
  {
    MultiInstanceLoopCharacteristicsImpl multiInstanceLoopCharacteristics = new MultiInstanceLoopCharacteristicsImpl();
    return multiInstanceLoopCharacteristics;
  }

  public Operation createOperation()
  {
    OperationImpl operation = new OperationImpl();
    return operation;
  }

  public OutputSet createOutputSet()
  {
    OutputSetImpl outputSet = new OutputSetImpl();
    return outputSet;
  }

  public ParallelGateway createParallelGateway()
  {
    ParallelGatewayImpl parallelGateway = new ParallelGatewayImpl();
    return parallelGateway;
  }

  public Participant createParticipant()
  {
    ParticipantImpl participant = new ParticipantImpl();
    return participant;
  }

  public ParticipantAssociation createParticipantAssociation()
  {
    ParticipantAssociationImpl participantAssociation = new ParticipantAssociationImpl();
    return participantAssociation;
  }

  public ParticipantMultiplicity createParticipantMultiplicity()
  {
    ParticipantMultiplicityImpl participantMultiplicity = new ParticipantMultiplicityImpl();
    return participantMultiplicity;
  }

  public PartnerEntity createPartnerEntity()
  {
    PartnerEntityImpl partnerEntity = new PartnerEntityImpl();
    return partnerEntity;
  }

  public PartnerRole createPartnerRole()
  {
    PartnerRoleImpl partnerRole = new PartnerRoleImpl();
    return partnerRole;
  }

  public Performer createPerformer()
  {
    PerformerImpl performer = new PerformerImpl();
    return performer;
  }

  public PotentialOwner createPotentialOwner()
  {
    PotentialOwnerImpl potentialOwner = new PotentialOwnerImpl();
    return potentialOwner;
  }

  /**
   * Named in full for the same reason as createError: Process is not imported, so a bare Process
   * would mean java.lang.Process.
   */
  public com.ibm.bpe.bpmn.bpmn20.Process createProcess()
  {
    ProcessImpl process = new ProcessImpl();
    return process;
  }

  public Property createProperty()
  {
    PropertyImpl property = new PropertyImpl();
    return property;
  }

  public ReceiveTask createReceiveTask()
  {
    ReceiveTaskImpl receiveTask = new ReceiveTaskImpl();
    return receiveTask;
  }

  public Relationship createRelationship()
  {
    RelationshipImpl relationship = new RelationshipImpl();
    return relationship;
  }

  public Rendering createRendering()
  {
    RenderingImpl rendering = new RenderingImpl();
    return rendering;
  }

  public Resource createResource()
  {
    ResourceImpl resource = new ResourceImpl();
    return resource;
  }

  public ResourceAssignmentExpression createResourceAssignmentExpression()
  {
    ResourceAssignmentExpressionImpl resourceAssignmentExpression = new ResourceAssignmentExpressionImpl();
    return resourceAssignmentExpression;
  }

  public ResourceParameter createResourceParameter()
  {
    ResourceParameterImpl resourceParameter = new ResourceParameterImpl();
    return resourceParameter;
  }

  public ResourceParameterBinding createResourceParameterBinding()
  {
    ResourceParameterBindingImpl resourceParameterBinding = new ResourceParameterBindingImpl();
    return resourceParameterBinding;
  }

  public ResourceRole createResourceRole()
  {
    ResourceRoleImpl resourceRole = new ResourceRoleImpl();
    return resourceRole;
  }

  public Script createScript()
  {
    ScriptImpl script = new ScriptImpl();
    return script;
  }

  public ScriptTask createScriptTask()
  {
    ScriptTaskImpl scriptTask = new ScriptTaskImpl();
    return scriptTask;
  }

  public SendTask createSendTask()
  {
    SendTaskImpl sendTask = new SendTaskImpl();
    return sendTask;
  }

  public SequenceFlow createSequenceFlow()
  {
    SequenceFlowImpl sequenceFlow = new SequenceFlowImpl();
    return sequenceFlow;
  }

  public ServiceTask createServiceTask()
  {
    ServiceTaskImpl serviceTask = new ServiceTaskImpl();
    return serviceTask;
  }

  public Signal createSignal()
  {
    SignalImpl signal = new SignalImpl();
    return signal;
  }

  public SignalEventDefinition createSignalEventDefinition()
  {
    SignalEventDefinitionImpl signalEventDefinition = new SignalEventDefinitionImpl();
    return signalEventDefinition;
  }

  public StandardLoopCharacteristics createStandardLoopCharacteristics()
  {
    StandardLoopCharacteristicsImpl standardLoopCharacteristics = new StandardLoopCharacteristicsImpl();
    return standardLoopCharacteristics;
  }

  public StartEvent createStartEvent()
  {
    StartEventImpl startEvent = new StartEventImpl();
    return startEvent;
  }

  public SubChoreography createSubChoreography()
  {
    SubChoreographyImpl subChoreography = new SubChoreographyImpl();
    return subChoreography;
  }

  public SubConversation createSubConversation()
  {
    SubConversationImpl subConversation = new SubConversationImpl();
    return subConversation;
  }

  public SubProcess createSubProcess()
  {
    SubProcessImpl subProcess = new SubProcessImpl();
    return subProcess;
  }

  public Task createTask()
  {
    TaskImpl task = new TaskImpl();
    return task;
  }

  public TerminateEventDefinition createTerminateEventDefinition()
  {
    TerminateEventDefinitionImpl terminateEventDefinition = new TerminateEventDefinitionImpl();
    return terminateEventDefinition;
  }

  public Text createText()
  {
    TextImpl text = new TextImpl();
    return text;
  }

  public TextAnnotation createTextAnnotation()
  {
    TextAnnotationImpl textAnnotation = new TextAnnotationImpl();
    return textAnnotation;
  }

  public TimerEventDefinition createTimerEventDefinition()
  {
    TimerEventDefinitionImpl timerEventDefinition = new TimerEventDefinitionImpl();
    return timerEventDefinition;
  }

  public Transaction createTransaction()
  {
    TransactionImpl transaction = new TransactionImpl();
    return transaction;
  }

  /**
   * This is the last typed method. Adding a new model class takes a method like this plus a case
   * in create using the ID the package assigns to that class.
   */
  public UserTask createUserTask()
  {
    UserTaskImpl userTask = new UserTaskImpl();
    return userTask;
  }

  public AdHocOrdering createAdHocOrderingObjectFromString(EDataType eDataType, String initialValue)
  {
    // Each object-wrapper type delegates to the shared factory instance with the matching enum
    // data type, so the wrapper accepts exactly the literals the enum accepts. A bad literal
    // raises the same IllegalArgumentException as the enum case, and the eDataType argument is
    // ignored.
    return (AdHocOrdering)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getAdHocOrdering(), initialValue);
  }

  public String convertAdHocOrderingObjectToString(EDataType eDataType, Object instanceValue)
  {
    // This delegates to the enum case for the same data type, so a null value converts to null.
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getAdHocOrdering(), instanceValue);
  }

  /**
   * Same delegation as the AdHocOrdering wrapper. When the shared factory is this class, the cast
   * holds, because case 148 either returns an AssociationDirection or throws.
   */
  public AssociationDirection createAssociationDirectionObjectFromString(EDataType eDataType, String initialValue)
  {
    return (AssociationDirection)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getAssociationDirection(), initialValue);
  }

  /**
   * Goes through case 148, so a null value is written as null and any other value as its toString.
   */
  public String convertAssociationDirectionObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getAssociationDirection(), instanceValue);
  }

  public Enumerator createTChoreographyLoopTypeObjectFromString(EDataType eDataType, String initialValue)
  {
    // Unlike the other wrappers, this one uses the inherited EFactoryImpl conversion on the given
    // eDataType instead of delegating to the ChoreographyLoopType case. The result is only cast to
    // Enumerator.
    return (Enumerator)super.createFromString(eDataType, initialValue);
  }

  /**
   * Mirrors the create method above. Both sides use the inherited conversion on the wrapper type,
   * so values read through one are written back by the same rules.
   */
  public String convertTChoreographyLoopTypeObjectToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  /**
   * Routes to case 150. A literal that EventBasedGatewayType.get does not know raises
   * IllegalArgumentException there, and the exception passes through this method unchanged.
   */
  public EventBasedGatewayType createEventBasedGatewayTypeObjectFromString(EDataType eDataType, String initialValue)
  {
    return (EventBasedGatewayType)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getEventBasedGatewayType(), initialValue);
  }

  /**
   * Writes through case 150, so null stays null and any other value is written as its toString.
   */
  public String convertEventBasedGatewayTypeObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getEventBasedGatewayType(), instanceValue);
  }

  /**
   * Routes to case 151. The result is cast back to GatewayDirection, which that case always
   * returns unless it throws.
   */
  public GatewayDirection createGatewayDirectionObjectFromString(EDataType eDataType, String initialValue)
  {
    return (GatewayDirection)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getGatewayDirection(), initialValue);
  }

  /**
   * Writes through case 151 with the same null and toString rules as the other enum cases.
   */
  public String convertGatewayDirectionObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getGatewayDirection(), instanceValue);
  }

  /**
   * Parses the union type: tries anyURI first, then falls back to the token member type.
   */
  public String createImplementationFromString(EDataType eDataType, String initialValue)
  {
    // The union is tried member by member: anyURI first, and any RuntimeException or null from it
    // is swallowed so the token member gets its chance. Only the token parse can throw to the
    // caller, so its failure is the one reported for input that neither member accepts.
    try
    {
      // The anyURI conversion belongs to the XML type library, so which URI forms are accepted is
      // decided there, not by this model. Text that conversion accepts with a non-null result is
      // returned at once, and the token step never runs.
      String result = (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getAnyURI(), initialValue);
      // A null result does not count as success. The code falls through to the token member,
      // exactly as if anyURI had thrown.
      if(result != null) return result;
    }
    catch (RuntimeException rte) {}
    // The fallback goes through the shared factory instance with the token member type, which
    // lands in createTImplementationMember1FromString. That means the value is read as an XML
    // token rather than as a URI.
    return (String)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getTImplementationMember1(), initialValue);
  }

  /**
   * Serializes the union type: tries anyURI first, then the token member type.
   */
  public String convertImplementationToString(EDataType eDataType, Object instanceValue)
  {
    // Serialization picks the member by an isInstance test on the value, not by parsing. Since
    // both members are backed by String, a String value matches anyURI first and is normally
    // written by that branch.
    if (XMLTypePackage.eINSTANCE.getAnyURI().isInstance(instanceValue))
    {
      // This try keeps any exception from the anyURI writer from reaching the caller, so the token
      // branch below still gets a chance to write the value.
      try
      {
        // The value is written with the XML type library's anyURI conversion, the same member the
        // reader tries first, so a value read as anyURI is normally written back the same way.
        String result = XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getAnyURI(), instanceValue);
        // As in the reader, a null result is treated as failure, and control moves on to the token
        // member test.
        if (result != null) return result;
      }
      catch (Exception e) {}
    }
    // This branch is reached only when the anyURI branch was skipped, threw, or returned null.
    // Exceptions are swallowed here too, so the IllegalArgumentException below is the only failure
    // the caller sees.
    if (Bpmn20Package.eINSTANCE.getTImplementationMember1().isInstance(instanceValue))
    {
      // As with anyURI, this try keeps a failure from the token writer contained, so the caller
      // only ever sees the IllegalArgumentException below.
      try
      {
        // Goes through the shared factory to case 162 and from there to the token writer of the
        // XML type library.
        String result = Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getTImplementationMember1(), instanceValue);
        // A null from the token writer is also treated as failure, which leaves the final
        // exception as the only outcome.
        if (result != null) return result;
      }
      catch (Exception e) {}
    }
    // This is reached when the value is an instance of neither member type or when both
    // conversions failed. A null instanceValue ends here too, since the code above never takes an
    // early null-to-null path.
    throw new IllegalArgumentException("Invalid value: '"+instanceValue+"' for datatype :" + eDataType.getName());
  }

  public String createTImplementationMember1FromString(EDataType eDataType, String initialValue)
  {
    // The token member is parsed as xsd:token by the XML type factory. The result is a plain
    // String, which is why the union above can return it as a String.
    return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getToken(), initialValue);
  }

  /**
   * Writes using the XML type library's token conversion. The second branch of the union writer
   * also ends here, reached through case 162.
   */
  public String convertTImplementationMember1ToString(EDataType eDataType, Object instanceValue)
  {
    return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getToken(), instanceValue);
  }

  /**
   * Routes to case 152, so ItemKind.get decides which literals are valid, and an unknown literal
   * surfaces as IllegalArgumentException.
   */
  public ItemKind createItemKindObjectFromString(EDataType eDataType, String initialValue)
  {
    return (ItemKind)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getItemKind(), initialValue);
  }

  /**
   * Writes through case 152: null stays null and an enumerator becomes its literal.
   */
  public String convertItemKindObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getItemKind(), instanceValue);
  }

  /**
   * Routes to case 153. The cast back to MultiInstanceFlowCondition matches what that case
   * returns.
   */
  public MultiInstanceFlowCondition createMultiInstanceFlowConditionObjectFromString(EDataType eDataType, String initialValue)
  {
    return (MultiInstanceFlowCondition)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getMultiInstanceFlowCondition(), initialValue);
  }

  /**
   * Writes through case 153 with the same null and toString rules.
   */
  public String convertMultiInstanceFlowConditionObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getMultiInstanceFlowCondition(), instanceValue);
  }

  /**
   * Routes to case 154, the ProcessType enum case, whose get lookup defines the accepted text.
   */
  public ProcessType createTProcessTypeObjectFromString(EDataType eDataType, String initialValue)
  {
    return (ProcessType)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getProcessType(), initialValue);
  }

  /**
   * Writes through case 154 with the same null and toString rules as the other enum cases.
   */
  public String convertTProcessTypeObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getProcessType(), instanceValue);
  }

  /**
   * Routes to case 155. An unknown literal is rejected there with IllegalArgumentException.
   */
  public RelationshipDirection createRelationshipDirectionObjectFromString(EDataType eDataType, String initialValue)
  {
    return (RelationshipDirection)Bpmn20Factory.eINSTANCE.createFromString(Bpmn20Package.eINSTANCE.getRelationshipDirection(), initialValue);
  }

  /**
   * Writes through case 155, so null stays null and an enumerator becomes its literal.
   */
  public String convertRelationshipDirectionObjectToString(EDataType eDataType, Object instanceValue)
  {
    return Bpmn20Factory.eINSTANCE.convertToString(Bpmn20Package.eINSTANCE.getRelationshipDirection(), instanceValue);
  }

  public String createTransactionMethodFromString(EDataType eDataType, String initialValue)
  {
    // The inherited conversion is used here, so parsing follows whatever instance class the
    // package gives this data type; the result is cast to String.
    return (String)super.createFromString(eDataType, initialValue);
  }

  /**
   * Mirrors createTransactionMethodFromString by using the inherited conversion on the same data
   * type, so reading and writing follow the same rules.
   */
  public String convertTransactionMethodToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  public Element createDOMElementFromString(EDataType eDataType, String initialValue)
  {
    // The inherited conversion is cast to a DOM Element, so this relies on that conversion
    // yielding an Element for this data type. Any other result fails with ClassCastException.
    return (Element)super.createFromString(eDataType, initialValue);
  }

  /**
   * Writes a DOM Element with the inherited conversion for this data type, the counterpart of the
   * inherited parsing used by createDOMElementFromString.
   */
  public String convertDOMElementToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  public Bpmn20Package getBpmn20Package()
  {
    // This casts the package that EFactoryImpl holds for this factory. It is valid only once the
    // factory has been attached to a Bpmn20Package.
    return (Bpmn20Package)getEPackage();
  }

  public static Bpmn20Package getPackage()
  {
    // This returns the static package singleton rather than the package this particular factory
    // instance holds.
    return Bpmn20Package.eINSTANCE;
  }

} //Bpmn20FactoryImpl
