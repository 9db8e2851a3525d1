package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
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

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

// Accessor, basic setter and setter methods for the document root's element features.
// Each reads or writes its element through the mixed feature map returned by getMixed().
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	public ParticipantMultiplicity getParticipantMultiplicity() {
		return (ParticipantMultiplicity)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), true);
	}

	public NotificationChain basicSetParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), newParticipantMultiplicity, msgs);
	}

	public void setParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), newParticipantMultiplicity);
	}

	public PartnerEntity getPartnerEntity() {
		return (PartnerEntity)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), true);
	}

	public NotificationChain basicSetPartnerEntity(PartnerEntity newPartnerEntity, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), newPartnerEntity, msgs);
	}

	public void setPartnerEntity(PartnerEntity newPartnerEntity) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), newPartnerEntity);
	}

	public PartnerRole getPartnerRole() {
		return (PartnerRole)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), true);
	}

	public NotificationChain basicSetPartnerRole(PartnerRole newPartnerRole, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), newPartnerRole, msgs);
	}

	public void setPartnerRole(PartnerRole newPartnerRole) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), newPartnerRole);
	}

	public PotentialOwner getPotentialOwner() {
		return (PotentialOwner)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), true);
	}

	public NotificationChain basicSetPotentialOwner(PotentialOwner newPotentialOwner, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), newPotentialOwner, msgs);
	}

	public void setPotentialOwner(PotentialOwner newPotentialOwner) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), newPotentialOwner);
	}

	public com.ibm.bpe.bpmn.bpmn20.Process getProcess() {
		return (com.ibm.bpe.bpmn.bpmn20.Process)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), true);
	}

	public NotificationChain basicSetProcess(com.ibm.bpe.bpmn.bpmn20.Process newProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), newProcess, msgs);
	}

	public void setProcess(com.ibm.bpe.bpmn.bpmn20.Process newProcess) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), newProcess);
	}

	public Property getProperty() {
		return (Property)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), true);
	}

	public NotificationChain basicSetProperty(Property newProperty, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), newProperty, msgs);
	}

	public void setProperty(Property newProperty) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), newProperty);
	}

	public ReceiveTask getReceiveTask() {
		return (ReceiveTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), true);
	}

	public NotificationChain basicSetReceiveTask(ReceiveTask newReceiveTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), newReceiveTask, msgs);
	}

	public void setReceiveTask(ReceiveTask newReceiveTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), newReceiveTask);
	}

	public Relationship getRelationship() {
		return (Relationship)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), true);
	}

	public NotificationChain basicSetRelationship(Relationship newRelationship, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), newRelationship, msgs);
	}

	public void setRelationship(Relationship newRelationship) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), newRelationship);
	}

	public Rendering getRendering() {
		return (Rendering)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), true);
	}

	public NotificationChain basicSetRendering(Rendering newRendering, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), newRendering, msgs);
	}

	public void setRendering(Rendering newRendering) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), newRendering);
	}

	public Resource getResource() {
		return (Resource)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), true);
	}

	public NotificationChain basicSetResource(Resource newResource, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), newResource, msgs);
	}

	public void setResource(Resource newResource) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), newResource);
	}

	public ResourceAssignmentExpression getResourceAssignmentExpression() {
		return (ResourceAssignmentExpression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), true);
	}

	public NotificationChain basicSetResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), newResourceAssignmentExpression, msgs);
	}

	public void setResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), newResourceAssignmentExpression);
	}

	public ResourceParameter getResourceParameter() {
		return (ResourceParameter)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), true);
	}

	public NotificationChain basicSetResourceParameter(ResourceParameter newResourceParameter, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), newResourceParameter, msgs);
	}

	public void setResourceParameter(ResourceParameter newResourceParameter) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), newResourceParameter);
	}

	public ResourceParameterBinding getResourceParameterBinding() {
		return (ResourceParameterBinding)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), true);
	}

	public NotificationChain basicSetResourceParameterBinding(ResourceParameterBinding newResourceParameterBinding, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), newResourceParameterBinding, msgs);
	}

	public void setResourceParameterBinding(ResourceParameterBinding newResourceParameterBinding) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), newResourceParameterBinding);
	}

	public Script getScript() {
		return (Script)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), true);
	}

	public NotificationChain basicSetScript(Script newScript, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), newScript, msgs);
	}

	public void setScript(Script newScript) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), newScript);
	}

	public ScriptTask getScriptTask() {
		return (ScriptTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), true);
	}

	public NotificationChain basicSetScriptTask(ScriptTask newScriptTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), newScriptTask, msgs);
	}

	public void setScriptTask(ScriptTask newScriptTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), newScriptTask);
	}

	public SendTask getSendTask() {
		return (SendTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), true);
	}

	public NotificationChain basicSetSendTask(SendTask newSendTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), newSendTask, msgs);
	}

	public void setSendTask(SendTask newSendTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), newSendTask);
	}

	public SequenceFlow getSequenceFlow() {
		return (SequenceFlow)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), true);
	}

	public NotificationChain basicSetSequenceFlow(SequenceFlow newSequenceFlow, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), newSequenceFlow, msgs);
	}

	public void setSequenceFlow(SequenceFlow newSequenceFlow) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), newSequenceFlow);
	}

	public ServiceTask getServiceTask() {
		return (ServiceTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), true);
	}

	public NotificationChain basicSetServiceTask(ServiceTask newServiceTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), newServiceTask, msgs);
	}

	public void setServiceTask(ServiceTask newServiceTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), newServiceTask);
	}

	public Signal getSignal() {
		return (Signal)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), true);
	}

	public NotificationChain basicSetSignal(Signal newSignal, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), newSignal, msgs);
	}

	public void setSignal(Signal newSignal) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), newSignal);
	}

	public SignalEventDefinition getSignalEventDefinition() {
		return (SignalEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), true);
	}

	public NotificationChain basicSetSignalEventDefinition(SignalEventDefinition newSignalEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), newSignalEventDefinition, msgs);
	}

	public void setSignalEventDefinition(SignalEventDefinition newSignalEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), newSignalEventDefinition);
	}

	public StandardLoopCharacteristics getStandardLoopCharacteristics() {
		return (StandardLoopCharacteristics)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), true);
	}

	public NotificationChain basicSetStandardLoopCharacteristics(StandardLoopCharacteristics newStandardLoopCharacteristics, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), newStandardLoopCharacteristics, msgs);
	}

	public void setStandardLoopCharacteristics(StandardLoopCharacteristics newStandardLoopCharacteristics) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), newStandardLoopCharacteristics);
	}

	public StartEvent getStartEvent() {
		return (StartEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), true);
	}

	public NotificationChain basicSetStartEvent(StartEvent newStartEvent, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), newStartEvent, msgs);
	}

	public void setStartEvent(StartEvent newStartEvent) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), newStartEvent);
	}

	public SubChoreography getSubChoreography() {
		return (SubChoreography)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), true);
	}

	public NotificationChain basicSetSubChoreography(SubChoreography newSubChoreography, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), newSubChoreography, msgs);
	}

	public void setSubChoreography(SubChoreography newSubChoreography) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), newSubChoreography);
	}

	public SubConversation getSubConversation() {
		return (SubConversation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), true);
	}

	public NotificationChain basicSetSubConversation(SubConversation newSubConversation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), newSubConversation, msgs);
	}

	public void setSubConversation(SubConversation newSubConversation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), newSubConversation);
	}

	public SubProcess getSubProcess() {
		return (SubProcess)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), true);
	}

	public NotificationChain basicSetSubProcess(SubProcess newSubProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), newSubProcess, msgs);
	}

	public void setSubProcess(SubProcess newSubProcess) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), newSubProcess);
	}

	public Task getTask() {
		return (Task)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), true);
	}

	public NotificationChain basicSetTask(Task newTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), newTask, msgs);
	}

	public void setTask(Task newTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), newTask);
	}

	public TerminateEventDefinition getTerminateEventDefinition() {
		return (TerminateEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), true);
	}
}
