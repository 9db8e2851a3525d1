package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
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

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/*
 * Accessors and mutators for the document root's elements, each read and
 * written through the mixed feature map.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	public ChoreographyTask getChoreographyTask() {
		return (ChoreographyTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), true);
	}

	public NotificationChain basicSetChoreographyTask(ChoreographyTask newChoreographyTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), newChoreographyTask, msgs);
	}

	public void setChoreographyTask(ChoreographyTask newChoreographyTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), newChoreographyTask);
	}

	public CompensateEventDefinition getCompensateEventDefinition() {
		return (CompensateEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), true);
	}

	public NotificationChain basicSetCompensateEventDefinition(CompensateEventDefinition newCompensateEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), newCompensateEventDefinition, msgs);
	}

	public void setCompensateEventDefinition(CompensateEventDefinition newCompensateEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), newCompensateEventDefinition);
	}

	public ComplexBehaviorDefinition getComplexBehaviorDefinition() {
		return (ComplexBehaviorDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), true);
	}

	public NotificationChain basicSetComplexBehaviorDefinition(ComplexBehaviorDefinition newComplexBehaviorDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), newComplexBehaviorDefinition, msgs);
	}

	public void setComplexBehaviorDefinition(ComplexBehaviorDefinition newComplexBehaviorDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), newComplexBehaviorDefinition);
	}

	public ComplexGateway getComplexGateway() {
		return (ComplexGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), true);
	}

	public NotificationChain basicSetComplexGateway(ComplexGateway newComplexGateway, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), newComplexGateway, msgs);
	}

	public void setComplexGateway(ComplexGateway newComplexGateway) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), newComplexGateway);
	}

	public ConditionalEventDefinition getConditionalEventDefinition() {
		return (ConditionalEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), true);
	}

	public NotificationChain basicSetConditionalEventDefinition(ConditionalEventDefinition newConditionalEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), newConditionalEventDefinition, msgs);
	}

	public void setConditionalEventDefinition(ConditionalEventDefinition newConditionalEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), newConditionalEventDefinition);
	}

	public Conversation getConversation() {
		return (Conversation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), true);
	}

	public NotificationChain basicSetConversation(Conversation newConversation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), newConversation, msgs);
	}

	public void setConversation(Conversation newConversation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), newConversation);
	}

	public ConversationAssociation getConversationAssociation() {
		return (ConversationAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), true);
	}

	public NotificationChain basicSetConversationAssociation(ConversationAssociation newConversationAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), newConversationAssociation, msgs);
	}

	public void setConversationAssociation(ConversationAssociation newConversationAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), newConversationAssociation);
	}

	public ConversationLink getConversationLink() {
		return (ConversationLink)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), true);
	}

	public NotificationChain basicSetConversationLink(ConversationLink newConversationLink, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), newConversationLink, msgs);
	}

	public void setConversationLink(ConversationLink newConversationLink) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), newConversationLink);
	}

	public CorrelationKey getCorrelationKey() {
		return (CorrelationKey)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), true);
	}

	public NotificationChain basicSetCorrelationKey(CorrelationKey newCorrelationKey, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), newCorrelationKey, msgs);
	}

	public void setCorrelationKey(CorrelationKey newCorrelationKey) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), newCorrelationKey);
	}

	public CorrelationProperty getCorrelationProperty() {
		return (CorrelationProperty)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), true);
	}

	public NotificationChain basicSetCorrelationProperty(CorrelationProperty newCorrelationProperty, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), newCorrelationProperty, msgs);
	}

	public void setCorrelationProperty(CorrelationProperty newCorrelationProperty) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), newCorrelationProperty);
	}

	public CorrelationPropertyBinding getCorrelationPropertyBinding() {
		return (CorrelationPropertyBinding)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), true);
	}

	public NotificationChain basicSetCorrelationPropertyBinding(CorrelationPropertyBinding newCorrelationPropertyBinding, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), newCorrelationPropertyBinding, msgs);
	}

	public void setCorrelationPropertyBinding(CorrelationPropertyBinding newCorrelationPropertyBinding) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), newCorrelationPropertyBinding);
	}

	public CorrelationPropertyRetrievalExpression getCorrelationPropertyRetrievalExpression() {
		return (CorrelationPropertyRetrievalExpression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), true);
	}

	public NotificationChain basicSetCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression newCorrelationPropertyRetrievalExpression, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), newCorrelationPropertyRetrievalExpression, msgs);
	}

	public void setCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression newCorrelationPropertyRetrievalExpression) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), newCorrelationPropertyRetrievalExpression);
	}

	public CorrelationSubscription getCorrelationSubscription() {
		return (CorrelationSubscription)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), true);
	}

	public NotificationChain basicSetCorrelationSubscription(CorrelationSubscription newCorrelationSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), newCorrelationSubscription, msgs);
	}

	public void setCorrelationSubscription(CorrelationSubscription newCorrelationSubscription) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), newCorrelationSubscription);
	}

	public DataAssociation getDataAssociation() {
		return (DataAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), true);
	}

	public NotificationChain basicSetDataAssociation(DataAssociation newDataAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), newDataAssociation, msgs);
	}

	public void setDataAssociation(DataAssociation newDataAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), newDataAssociation);
	}

	public DataInput getDataInput() {
		return (DataInput)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), true);
	}

	public NotificationChain basicSetDataInput(DataInput newDataInput, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), newDataInput, msgs);
	}

	public void setDataInput(DataInput newDataInput) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), newDataInput);
	}

	public DataInputAssociation getDataInputAssociation() {
		return (DataInputAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), true);
	}

	public NotificationChain basicSetDataInputAssociation(DataInputAssociation newDataInputAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), newDataInputAssociation, msgs);
	}

	public void setDataInputAssociation(DataInputAssociation newDataInputAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), newDataInputAssociation);
	}

	public DataObject getDataObject() {
		return (DataObject)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), true);
	}

	public NotificationChain basicSetDataObject(DataObject newDataObject, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), newDataObject, msgs);
	}

	public void setDataObject(DataObject newDataObject) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), newDataObject);
	}

	public DataObjectReference getDataObjectReference() {
		return (DataObjectReference)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), true);
	}

	public NotificationChain basicSetDataObjectReference(DataObjectReference newDataObjectReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), newDataObjectReference, msgs);
	}

	public void setDataObjectReference(DataObjectReference newDataObjectReference) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), newDataObjectReference);
	}

	public DataOutput getDataOutput() {
		return (DataOutput)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), true);
	}

	public NotificationChain basicSetDataOutput(DataOutput newDataOutput, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), newDataOutput, msgs);
	}

	public void setDataOutput(DataOutput newDataOutput) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), newDataOutput);
	}

	public DataOutputAssociation getDataOutputAssociation() {
		return (DataOutputAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), true);
	}

	public NotificationChain basicSetDataOutputAssociation(DataOutputAssociation newDataOutputAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), newDataOutputAssociation, msgs);
	}

	public void setDataOutputAssociation(DataOutputAssociation newDataOutputAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), newDataOutputAssociation);
	}

	public DataState getDataState() {
		return (DataState)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), true);
	}

	public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), newDataState, msgs);
	}

	public void setDataState(DataState newDataState) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), newDataState);
	}

	public DataStore getDataStore() {
		return (DataStore)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), true);
	}

	public NotificationChain basicSetDataStore(DataStore newDataStore, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), newDataStore, msgs);
	}

	public void setDataStore(DataStore newDataStore) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), newDataStore);
	}

	public DataStoreReference getDataStoreReference() {
		return (DataStoreReference)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), true);
	}

	public NotificationChain basicSetDataStoreReference(DataStoreReference newDataStoreReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), newDataStoreReference, msgs);
	}

	public void setDataStoreReference(DataStoreReference newDataStoreReference) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), newDataStoreReference);
	}

	public Definitions getDefinitions() {
		return (Definitions)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), true);
	}

	public NotificationChain basicSetDefinitions(Definitions newDefinitions, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), newDefinitions, msgs);
	}

	public void setDefinitions(Definitions newDefinitions) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), newDefinitions);
	}

	public Documentation getDocumentation() {
		return (Documentation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), true);
	}

	public NotificationChain basicSetDocumentation(Documentation newDocumentation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), newDocumentation, msgs);
	}

	public void setDocumentation(Documentation newDocumentation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), newDocumentation);
	}

}
