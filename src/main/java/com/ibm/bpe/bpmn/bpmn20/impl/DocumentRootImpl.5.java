package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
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
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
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
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import java.util.Collection;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DocumentRootImpl extends EObjectImpl
        implements DocumentRoot {

    /**
     * Routes the new value to the typed setter of the given feature; features
     * without a case here go to the dynamic setter.
     */
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (this.eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getMixed().clear();
                getMixed().addAll((Collection) newValue);
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                getXMLNSPrefixMap().addAll(
                        (Collection) newValue);
                return;
            case 2:
                getXSISchemaLocation().clear();
                getXSISchemaLocation().addAll(
                        (Collection) newValue);
                return;
            case 3:
                setActivity((Activity) newValue);
                return;
            case 4:
                setAdHocSubProcess((AdHocSubProcess) newValue);
                return;
            case 5:
                setFlowElement((FlowElement) newValue);
                return;
            case 6:
                setArtifact((Artifact) newValue);
                return;
            case 7:
                setAssignment((Assignment) newValue);
                return;
            case 8:
                setAssociation((Association) newValue);
                return;
            case 9:
                setAuditing((Auditing) newValue);
                return;
            case 10:
                setBaseElement((BaseElement) newValue);
                return;
            case 11:
                setBaseElementWithMixedContent((BaseElementWithMixedContent) newValue);
                return;
            case 12:
                setBoundaryEvent((BoundaryEvent) newValue);
                return;
            case 13:
                setBusinessRuleTask((BusinessRuleTask) newValue);
                return;
            case 14:
                setCallableElement((CallableElement) newValue);
                return;
            case 15:
                setCallActivity((CallActivity) newValue);
                return;
            case 16:
                setCallChoreography((CallChoreography) newValue);
                return;
            case 17:
                setCallConversation((CallConversation) newValue);
                return;
            case 18:
                setConversationNode((ConversationNode) newValue);
                return;
            case 19:
                setCancelEventDefinition((CancelEventDefinition) newValue);
                return;
            case 20:
                setEventDefinition((EventDefinition) newValue);
                return;
            case 21:
                setRootElement((RootElement) newValue);
                return;
            case 22:
                setCatchEvent((CatchEvent) newValue);
                return;
            case 23:
                setCategory((Category) newValue);
                return;
            case 24:
                setCategoryValue((CategoryValue) newValue);
                return;
            case 25:
                setChoreography((Choreography) newValue);
                return;
            case 26:
                setCollaboration((Collaboration) newValue);
                return;
            case 27:
                setChoreographyActivity((ChoreographyActivity) newValue);
                return;
            case 28:
                setChoreographyTask((ChoreographyTask) newValue);
                return;
            case 29:
                setCompensateEventDefinition((CompensateEventDefinition) newValue);
                return;
            case 30:
                setComplexBehaviorDefinition((ComplexBehaviorDefinition) newValue);
                return;
            case 31:
                setComplexGateway((ComplexGateway) newValue);
                return;
            case 32:
                setConditionalEventDefinition((ConditionalEventDefinition) newValue);
                return;
            case 33:
                setConversation((Conversation) newValue);
                return;
            case 34:
                setConversationAssociation((ConversationAssociation) newValue);
                return;
            case 35:
                setConversationLink((ConversationLink) newValue);
                return;
            case 36:
                setCorrelationKey((CorrelationKey) newValue);
                return;
            case 37:
                setCorrelationProperty((CorrelationProperty) newValue);
                return;
            case 38:
                setCorrelationPropertyBinding((CorrelationPropertyBinding) newValue);
                return;
            case 39:
                setCorrelationPropertyRetrievalExpression(
                        (CorrelationPropertyRetrievalExpression) newValue);
                return;
            case 40:
                setCorrelationSubscription((CorrelationSubscription) newValue);
                return;
            case 41:
                setDataAssociation((DataAssociation) newValue);
                return;
            case 42:
                setDataInput((DataInput) newValue);
                return;
            case 43:
                setDataInputAssociation((DataInputAssociation) newValue);
                return;
            case 44:
                setDataObject((DataObject) newValue);
                return;
            case 45:
                setDataObjectReference((DataObjectReference) newValue);
                return;
            case 46:
                setDataOutput((DataOutput) newValue);
                return;
            case 47:
                setDataOutputAssociation((DataOutputAssociation) newValue);
                return;
            case 48:
                setDataState((DataState) newValue);
                return;
            case 49:
                setDataStore((DataStore) newValue);
                return;
            case 50:
                setDataStoreReference((DataStoreReference) newValue);
                return;
            case 51:
                setDefinitions((Definitions) newValue);
                return;
            case 52:
                setDocumentation((Documentation) newValue);
                return;
            case 53:
                setEndEvent((EndEvent) newValue);
                return;
            case 54:
                setEndPoint((EndPoint) newValue);
                return;
            case 55:
                setError((com.ibm.bpe.bpmn.bpmn20.Error) newValue);
                return;
            case 56:
                setErrorEventDefinition((ErrorEventDefinition) newValue);
                return;
            case 57:
                setEscalation((Escalation) newValue);
                return;
            case 58:
                setEscalationEventDefinition((EscalationEventDefinition) newValue);
                return;
            case 59:
                setEvent((Event) newValue);
                return;
            case 60:
                setEventBasedGateway((EventBasedGateway) newValue);
                return;
            case 61:
                setExclusiveGateway((ExclusiveGateway) newValue);
                return;
            case 62:
                setExpression((Expression) newValue);
                return;
            case 63:
                setExtension((Extension) newValue);
                return;
            case 64:
                setExtensionElements((ExtensionElements) newValue);
                return;
            case 65:
                setFlowNode((FlowNode) newValue);
                return;
            case 66:
                setFormalExpression((FormalExpression) newValue);
                return;
            case 68:
                setGlobalBusinessRuleTask((GlobalBusinessRuleTask) newValue);
                return;
            case 69:
                setGlobalChoreographyTask((GlobalChoreographyTask) newValue);
                return;
            case 70:
                setGlobalConversation((GlobalConversation) newValue);
                return;
            case 71:
                setGlobalManualTask((GlobalManualTask) newValue);
                return;
            case 72:
                setGlobalScriptTask((GlobalScriptTask) newValue);
                return;
            case 73:
                setGlobalTask((GlobalTask) newValue);
                return;
            case 74:
                setGlobalUserTask((GlobalUserTask) newValue);
                return;
            case 75:
                setGroup((Group) newValue);
                return;
            case 76:
                setHumanPerformer((HumanPerformer) newValue);
                return;
            case 77:
                setPerformer((Performer) newValue);
                return;
            case 78:
                setResourceRole((ResourceRole) newValue);
                return;
            case 79:
                setImplicitThrowEvent((ImplicitThrowEvent) newValue);
                return;
            case 80:
                setImport((Import) newValue);
                return;
            case 81:
                setInclusiveGateway((InclusiveGateway) newValue);
                return;
            case 82:
                setInputSet((InputSet) newValue);
                return;
            case 83:
                setInterface((Interface) newValue);
                return;
            case 84:
                setIntermediateCatchEvent((IntermediateCatchEvent) newValue);
                return;
            case 85:
                setIntermediateThrowEvent((IntermediateThrowEvent) newValue);
                return;
            case 86:
                setIoBinding((InputOutputBinding) newValue);
                return;
            case 87:
                setIoSpecification((InputOutputSpecification) newValue);
                return;
            case 88:
                setItemDefinition((ItemDefinition) newValue);
                return;
            case 89:
                setLane((Lane) newValue);
                return;
            case 90:
                setLaneSet((LaneSet) newValue);
                return;
            case 91:
                setLinkEventDefinition((LinkEventDefinition) newValue);
                return;
            case 92:
                setLoopCharacteristics((LoopCharacteristics) newValue);
                return;
            case 93:
                setManualTask((ManualTask) newValue);
                return;
            case 94:
                setMessage((Message) newValue);
                return;
            case 95:
                setMessageEventDefinition((MessageEventDefinition) newValue);
                return;
            case 96:
                setMessageFlow((MessageFlow) newValue);
                return;
            case 97:
                setMessageFlowAssociation((MessageFlowAssociation) newValue);
                return;
            case 98:
                setMonitoring((Monitoring) newValue);
                return;
            case 99:
                setMultiInstanceLoopCharacteristics((MultiInstanceLoopCharacteristics) newValue);
                return;
            case 100:
                setOperation((Operation) newValue);
                return;
            case 101:
                setOutputSet((OutputSet) newValue);
                return;
            case 102:
                setParallelGateway((ParallelGateway) newValue);
                return;
            case 103:
                setParticipant((Participant) newValue);
                return;
            case 104:
                setParticipantAssociation((ParticipantAssociation) newValue);
                return;
            case 105:
                setParticipantMultiplicity((ParticipantMultiplicity) newValue);
                return;
            case 106:
                setPartnerEntity((PartnerEntity) newValue);
                return;
            case 107:
                setPartnerRole((PartnerRole) newValue);
                return;
            case 108:
                setPotentialOwner((PotentialOwner) newValue);
                return;
            case 109:
                setProcess((com.ibm.bpe.bpmn.bpmn20.Process) newValue);
                return;
            case 110:
                setProperty((Property) newValue);
                return;
            case 111:
                setReceiveTask((ReceiveTask) newValue);
                return;
            case 112:
                setRelationship((Relationship) newValue);
                return;
            case 113:
                setRendering((Rendering) newValue);
                return;
            case 114:
                setResource((Resource) newValue);
                return;
            case 115:
                setResourceAssignmentExpression((ResourceAssignmentExpression) newValue);
                return;
            case 116:
                setResourceParameter((ResourceParameter) newValue);
                return;
            case 117:
                setResourceParameterBinding((ResourceParameterBinding) newValue);
                return;
            case 118:
                setScript((Script) newValue);
                return;
            case 119:
                setScriptTask((ScriptTask) newValue);
                return;
            case 120:
                setSendTask((SendTask) newValue);
                return;
            case 121:
                setSequenceFlow((SequenceFlow) newValue);
                return;
            case 122:
                setServiceTask((ServiceTask) newValue);
                return;
            case 123:
                setSignal((Signal) newValue);
                return;
            case 124:
                setSignalEventDefinition((SignalEventDefinition) newValue);
                return;
            case 125:
                setStandardLoopCharacteristics((StandardLoopCharacteristics) newValue);
                return;
            case 126:
                setStartEvent((StartEvent) newValue);
                return;
            case 127:
                setSubChoreography((SubChoreography) newValue);
                return;
            case 128:
                setSubConversation((SubConversation) newValue);
                return;
            case 129:
                setSubProcess((SubProcess) newValue);
                return;
            case 130:
                setTask((Task) newValue);
                return;
            case 131:
                setTerminateEventDefinition((TerminateEventDefinition) newValue);
                return;
            case 132:
                setText((Text) newValue);
                return;
            case 133:
                setTextAnnotation((TextAnnotation) newValue);
                return;
            case 134:
                setThrowEvent((ThrowEvent) newValue);
                return;
            case 135:
                setTimerEventDefinition((TimerEventDefinition) newValue);
                return;
            case 136:
                setTransaction((Transaction) newValue);
                return;
            case 137:
                setUserTask((UserTask) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

} //DocumentRootImpl
