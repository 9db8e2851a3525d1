/*
 * Declares the root object of a BPMN document as an EMF EObject. Three accessors at the top expose
 * the document's mixed content and its XML namespace bookkeeping. Every other member is a getter
 * or setter typed to one model interface of this package, one pair per element kind that can head
 * the document. The parameter types stop a value of the wrong kind at compile time. Which pairs
 * may hold a value at the same moment is not stated here and is left to the implementing class.
 */
package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Root of a BPMN document: holds the mixed content, the XML namespace prefix
 * and schema location maps, and one accessor per top-level element kind.
 */
public interface DocumentRoot extends EObject {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * FeatureMap is EMF's list of entries that each pair a structural feature with its value, so
	 * text and elements can be kept in document order in a single list.
	 */
	FeatureMap getMixed();

	/**
	 * Keyed by namespace prefix, with the namespace URI as the value; an EMap can be used both as
	 * a map and as an EList of its entries.
	 */
	EMap getXMLNSPrefixMap();

	/**
	 * Keyed by namespace URI, with the schema location given for that namespace in the
	 * xsi:schemaLocation attribute as the value.
	 */
	EMap getXSISchemaLocation();

	/**
	 * From here on, most getters are followed by a setter that takes the same type, so a new
	 * element kind is normally added as such a pair.
	 */
	Activity getActivity();

	void setActivity(Activity value);

	AdHocSubProcess getAdHocSubProcess();

	void setAdHocSubProcess(AdHocSubProcess value);

	/**
	 * FlowElement is a supertype of several kinds declared in this package, such as DataObject and
	 * DataObjectReference, so those values also fit setFlowElement even though that pair is a
	 * separate member from their own pairs.
	 */
	FlowElement getFlowElement();

	void setFlowElement(FlowElement value);

	Artifact getArtifact();

	void setArtifact(Artifact value);

	Assignment getAssignment();

	void setAssignment(Assignment value);

	Association getAssociation();

	void setAssociation(Association value);

	Auditing getAuditing();

	void setAuditing(Auditing value);

	/**
	 * BaseElement is extended by many kinds here, for example DataInput, DataOutput,
	 * CorrelationKey, ConversationLink and DataAssociation, so setBaseElement accepts any of them
	 * as well as a plain BaseElement.
	 */
	BaseElement getBaseElement();

	void setBaseElement(BaseElement value);

	BaseElementWithMixedContent getBaseElementWithMixedContent();

	void setBaseElementWithMixedContent(BaseElementWithMixedContent value);

	BoundaryEvent getBoundaryEvent();

	void setBoundaryEvent(BoundaryEvent value);

	BusinessRuleTask getBusinessRuleTask();

	void setBusinessRuleTask(BusinessRuleTask value);

	CallableElement getCallableElement();

	void setCallableElement(CallableElement value);

	CallActivity getCallActivity();

	void setCallActivity(CallActivity value);

	CallChoreography getCallChoreography();

	void setCallChoreography(CallChoreography value);

	CallConversation getCallConversation();

	void setCallConversation(CallConversation value);

	/**
	 * Conversation extends ConversationNode, so a Conversation value fits both this pair and
	 * setConversation.
	 */
	ConversationNode getConversationNode();

	void setConversationNode(ConversationNode value);

	CancelEventDefinition getCancelEventDefinition();

	void setCancelEventDefinition(CancelEventDefinition value);

	EventDefinition getEventDefinition();

	void setEventDefinition(EventDefinition value);

	/**
	 * CorrelationProperty and DataStore both extend RootElement, so either can be passed to
	 * setRootElement as well as to its own setter.
	 */
	RootElement getRootElement();

	void setRootElement(RootElement value);

	CatchEvent getCatchEvent();

	void setCatchEvent(CatchEvent value);

	Category getCategory();

	void setCategory(Category value);

	CategoryValue getCategoryValue();

	void setCategoryValue(CategoryValue value);

	Choreography getChoreography();

	void setChoreography(Choreography value);

	Collaboration getCollaboration();

	void setCollaboration(Collaboration value);

	ChoreographyActivity getChoreographyActivity();

	void setChoreographyActivity(ChoreographyActivity value);

	ChoreographyTask getChoreographyTask();

	void setChoreographyTask(ChoreographyTask value);

	CompensateEventDefinition getCompensateEventDefinition();

	void setCompensateEventDefinition(CompensateEventDefinition value);

	/**
	 * A ComplexBehaviorDefinition carries a FormalExpression condition and the ImplicitThrowEvent
	 * that occurs when that condition holds.
	 */
	ComplexBehaviorDefinition getComplexBehaviorDefinition();

	void setComplexBehaviorDefinition(ComplexBehaviorDefinition value);

	/**
	 * ComplexGateway extends Gateway and carries an activation Expression plus a reference to its
	 * default SequenceFlow.
	 */
	ComplexGateway getComplexGateway();

	void setComplexGateway(ComplexGateway value);

	/**
	 * ConditionalEventDefinition extends EventDefinition, so it is also assignable through
	 * setEventDefinition.
	 */
	ConditionalEventDefinition getConditionalEventDefinition();

	void setConditionalEventDefinition(ConditionalEventDefinition value);

	Conversation getConversation();

	void setConversation(Conversation value);

	ConversationAssociation getConversationAssociation();

	void setConversationAssociation(ConversationAssociation value);

	ConversationLink getConversationLink();

	void setConversationLink(ConversationLink value);

	/**
	 * A CorrelationKey lists the CorrelationProperty objects it uses, and a
	 * CorrelationSubscription points back at a key, so these three pairs describe connected parts
	 * of one correlation setup.
	 */
	CorrelationKey getCorrelationKey();

	void setCorrelationKey(CorrelationKey value);

	CorrelationProperty getCorrelationProperty();

	void setCorrelationProperty(CorrelationProperty value);

	CorrelationPropertyBinding getCorrelationPropertyBinding();

	void setCorrelationPropertyBinding(CorrelationPropertyBinding value);

	CorrelationPropertyRetrievalExpression getCorrelationPropertyRetrievalExpression();

	void setCorrelationPropertyRetrievalExpression(
			CorrelationPropertyRetrievalExpression value);

	CorrelationSubscription getCorrelationSubscription();

	void setCorrelationSubscription(CorrelationSubscription value);

	/**
	 * DataAssociation is the shared supertype of DataInputAssociation and DataOutputAssociation;
	 * neither subtype adds members, so they differ only by type.
	 */
	DataAssociation getDataAssociation();

	void setDataAssociation(DataAssociation value);

	/**
	 * DataInput and DataOutput extend the same four interfaces, so only the declared type tells
	 * these two pairs apart.
	 */
	DataInput getDataInput();

	void setDataInput(DataInput value);

	DataInputAssociation getDataInputAssociation();

	void setDataInputAssociation(DataInputAssociation value);

	DataObject getDataObject();

	void setDataObject(DataObject value);

	DataObjectReference getDataObjectReference();

	void setDataObjectReference(DataObjectReference value);

	DataOutput getDataOutput();

	void setDataOutput(DataOutput value);

	DataOutputAssociation getDataOutputAssociation();

	void setDataOutputAssociation(DataOutputAssociation value);

	DataState getDataState();

	void setDataState(DataState value);

	/**
	 * A DataStore has both a BigInteger capacity and an isUnlimited flag with unset and isSet
	 * operations, so an unset flag can be told apart from one set to false.
	 */
	DataStore getDataStore();

	void setDataStore(DataStore value);

	/**
	 * DataStoreReference holds a reference to a DataStore, so a document rooted here names its
	 * store only indirectly.
	 */
	DataStoreReference getDataStoreReference();

	void setDataStoreReference(DataStoreReference value);

	/**
	 * Definitions has its own FeatureMap of root elements alongside a root-element list, which
	 * mirrors the mixed-content model this root uses.
	 */
	Definitions getDefinitions();

	void setDefinitions(Definitions value);

	/**
	 * The Documentation body is typed as Object, so callers must check its runtime type before
	 * treating it as text.
	 */
	Documentation getDocumentation();

	void setDocumentation(Documentation value);

	EndEvent getEndEvent();

	void setEndEvent(EndEvent value);

	EndPoint getEndPoint();

	void setEndPoint(EndPoint value);

	/**
	 * Error resolves to this package's model type, not java.lang.Error, because a type in the same
	 * package shadows the implicitly imported java.lang types.
	 */
	Error getError();

	void setError(Error value);

	ErrorEventDefinition getErrorEventDefinition();

	void setErrorEventDefinition(ErrorEventDefinition value);

	Escalation getEscalation();

	void setEscalation(Escalation value);

	EscalationEventDefinition getEscalationEventDefinition();

	void setEscalationEventDefinition(EscalationEventDefinition value);

	Event getEvent();

	void setEvent(Event value);

	EventBasedGateway getEventBasedGateway();

	void setEventBasedGateway(EventBasedGateway value);

	ExclusiveGateway getExclusiveGateway();

	void setExclusiveGateway(ExclusiveGateway value);

	Expression getExpression();

	void setExpression(Expression value);

	Extension getExtension();

	void setExtension(Extension value);

	ExtensionElements getExtensionElements();

	void setExtensionElements(ExtensionElements value);

	FlowNode getFlowNode();

	void setFlowNode(FlowNode value);

	FormalExpression getFormalExpression();

	void setFormalExpression(FormalExpression value);

	Gateway getGateway();

	GlobalBusinessRuleTask getGlobalBusinessRuleTask();

	void setGlobalBusinessRuleTask(GlobalBusinessRuleTask value);

	GlobalChoreographyTask getGlobalChoreographyTask();

	void setGlobalChoreographyTask(GlobalChoreographyTask value);

	GlobalConversation getGlobalConversation();

	void setGlobalConversation(GlobalConversation value);

	GlobalManualTask getGlobalManualTask();

	void setGlobalManualTask(GlobalManualTask value);

	GlobalScriptTask getGlobalScriptTask();

	void setGlobalScriptTask(GlobalScriptTask value);

	GlobalTask getGlobalTask();

	void setGlobalTask(GlobalTask value);

	GlobalUserTask getGlobalUserTask();

	void setGlobalUserTask(GlobalUserTask value);

	Group getGroup();

	void setGroup(Group value);

	HumanPerformer getHumanPerformer();

	void setHumanPerformer(HumanPerformer value);

	Performer getPerformer();

	void setPerformer(Performer value);

	ResourceRole getResourceRole();

	void setResourceRole(ResourceRole value);

	ImplicitThrowEvent getImplicitThrowEvent();

	void setImplicitThrowEvent(ImplicitThrowEvent value);

	Import getImport();

	void setImport(Import value);

	InclusiveGateway getInclusiveGateway();

	void setInclusiveGateway(InclusiveGateway value);

	InputSet getInputSet();

	void setInputSet(InputSet value);

	Interface getInterface();

	void setInterface(Interface value);

	IntermediateCatchEvent getIntermediateCatchEvent();

	void setIntermediateCatchEvent(IntermediateCatchEvent value);

	IntermediateThrowEvent getIntermediateThrowEvent();

	void setIntermediateThrowEvent(IntermediateThrowEvent value);

	/**
	 * The accessor name differs from its type name, InputOutputBinding, so a search for the type
	 * name alone misses this pair; the same holds for the next pair and InputOutputSpecification.
	 */
	InputOutputBinding getIoBinding();

	void setIoBinding(InputOutputBinding value);

	InputOutputSpecification getIoSpecification();

	void setIoSpecification(InputOutputSpecification value);

	ItemDefinition getItemDefinition();

	void setItemDefinition(ItemDefinition value);

	Lane getLane();

	void setLane(Lane value);

	LaneSet getLaneSet();

	void setLaneSet(LaneSet value);

	LinkEventDefinition getLinkEventDefinition();

	void setLinkEventDefinition(LinkEventDefinition value);

	LoopCharacteristics getLoopCharacteristics();

	void setLoopCharacteristics(LoopCharacteristics value);

	ManualTask getManualTask();

	void setManualTask(ManualTask value);

	Message getMessage();

	void setMessage(Message value);

	MessageEventDefinition getMessageEventDefinition();

	void setMessageEventDefinition(MessageEventDefinition value);

	MessageFlow getMessageFlow();

	void setMessageFlow(MessageFlow value);

	MessageFlowAssociation getMessageFlowAssociation();

	void setMessageFlowAssociation(MessageFlowAssociation value);

	Monitoring getMonitoring();

	void setMonitoring(Monitoring value);

	MultiInstanceLoopCharacteristics getMultiInstanceLoopCharacteristics();

	void setMultiInstanceLoopCharacteristics(
			MultiInstanceLoopCharacteristics value);

	Operation getOperation();

	void setOperation(Operation value);

	OutputSet getOutputSet();

	void setOutputSet(OutputSet value);

	ParallelGateway getParallelGateway();

	void setParallelGateway(ParallelGateway value);

	Participant getParticipant();

	void setParticipant(Participant value);

	ParticipantAssociation getParticipantAssociation();

	void setParticipantAssociation(ParticipantAssociation value);

	ParticipantMultiplicity getParticipantMultiplicity();

	void setParticipantMultiplicity(ParticipantMultiplicity value);

	PartnerEntity getPartnerEntity();

	void setPartnerEntity(PartnerEntity value);

	PartnerRole getPartnerRole();

	void setPartnerRole(PartnerRole value);

	PotentialOwner getPotentialOwner();

	void setPotentialOwner(PotentialOwner value);

	/**
	 * Process resolves to this package's model type rather than java.lang.Process, by the same
	 * package-shadowing rule as Error.
	 */
	Process getProcess();

	void setProcess(Process value);

	Property getProperty();

	void setProperty(Property value);

	ReceiveTask getReceiveTask();

	void setReceiveTask(ReceiveTask value);

	Relationship getRelationship();

	void setRelationship(Relationship value);

	Rendering getRendering();

	void setRendering(Rendering value);

	Resource getResource();

	void setResource(Resource value);

	ResourceAssignmentExpression getResourceAssignmentExpression();

	void setResourceAssignmentExpression(ResourceAssignmentExpression value);

	ResourceParameter getResourceParameter();

	void setResourceParameter(ResourceParameter value);

	ResourceParameterBinding getResourceParameterBinding();

	void setResourceParameterBinding(ResourceParameterBinding value);

	Script getScript();

	void setScript(Script value);

	ScriptTask getScriptTask();

	void setScriptTask(ScriptTask value);

	SendTask getSendTask();

	void setSendTask(SendTask value);

	/**
	 * SequenceFlow is also the type that ComplexGateway uses for its default outgoing flow.
	 */
	SequenceFlow getSequenceFlow();

	void setSequenceFlow(SequenceFlow value);

	ServiceTask getServiceTask();

	void setServiceTask(ServiceTask value);

	Signal getSignal();

	void setSignal(Signal value);

	SignalEventDefinition getSignalEventDefinition();

	void setSignalEventDefinition(SignalEventDefinition value);

	StandardLoopCharacteristics getStandardLoopCharacteristics();

	void setStandardLoopCharacteristics(StandardLoopCharacteristics value);

	StartEvent getStartEvent();

	void setStartEvent(StartEvent value);

	SubChoreography getSubChoreography();

	void setSubChoreography(SubChoreography value);

	SubConversation getSubConversation();

	void setSubConversation(SubConversation value);

	SubProcess getSubProcess();

	void setSubProcess(SubProcess value);

	Task getTask();

	void setTask(Task value);

	TerminateEventDefinition getTerminateEventDefinition();

	void setTerminateEventDefinition(TerminateEventDefinition value);

	Text getText();

	void setText(Text value);

	TextAnnotation getTextAnnotation();

	void setTextAnnotation(TextAnnotation value);

	ThrowEvent getThrowEvent();

	void setThrowEvent(ThrowEvent value);

	TimerEventDefinition getTimerEventDefinition();

	void setTimerEventDefinition(TimerEventDefinition value);

	Transaction getTransaction();

	void setTransaction(Transaction value);

	/**
	 * The pairs are roughly, not strictly, alphabetical by type (FlowElement follows
	 * AdHocSubProcess, and EventDefinition follows CancelEventDefinition), so a pair cannot be
	 * located by position alone.
	 */
	UserTask getUserTask();

	void setUserTask(UserTask value);

}
