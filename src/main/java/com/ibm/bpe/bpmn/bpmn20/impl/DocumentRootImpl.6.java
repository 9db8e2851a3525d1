package com.ibm.bpe.bpmn.bpmn20.impl;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 * <li>{@link DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 * <li>{@link DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>
 * }</li>
 * <li>{@link DocumentRootImpl#getActivity <em>Activity</em>}</li>
 * <li>{@link DocumentRootImpl#getAdHocSubProcess <em>Ad Hoc Sub Process</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getFlowElement <em>Flow Element</em>}</li>
 * <li>{@link DocumentRootImpl#getArtifact <em>Artifact</em>}</li>
 * <li>{@link DocumentRootImpl#getAssignment <em>Assignment</em>}</li>
 * <li>{@link DocumentRootImpl#getAssociation <em>Association</em>}</li>
 * <li>{@link DocumentRootImpl#getAuditing <em>Auditing</em>}</li>
 * <li>{@link DocumentRootImpl#getBaseElement <em>Base Element</em>}</li>
 * <li>{@link DocumentRootImpl#getBaseElementWithMixedContent <em>Base Element
 * With Mixed Content</em>}</li>
 * <li>{@link DocumentRootImpl#getBoundaryEvent <em>Boundary Event</em>}</li>
 * <li>{@link DocumentRootImpl#getBusinessRuleTask <em>Business Rule Task</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getCallableElement <em>Callable Element</em>}</li>
 * <li>{@link DocumentRootImpl#getCallActivity <em>Call Activity</em>}</li>
 * <li>{@link DocumentRootImpl#getCallChoreography <em>Call Choreography</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getCallConversation <em>Call Conversation</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getConversationNode <em>Conversation Node</em>}</li>
 * <li>{@link DocumentRootImpl#getCancelEventDefinition <em>Cancel Event
 * Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getEventDefinition <em>Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getRootElement <em>Root Element</em>}</li>
 * <li>{@link DocumentRootImpl#getCatchEvent <em>Catch Event</em>}</li>
 * <li>{@link DocumentRootImpl#getCategory <em>Category</em>}</li>
 * <li>{@link DocumentRootImpl#getCategoryValue <em>Category Value</em>}</li>
 * <li>{@link DocumentRootImpl#getChoreography <em>Choreography</em>}</li>
 * <li>{@link DocumentRootImpl#getCollaboration <em>Collaboration</em>}</li>
 * <li>{@link DocumentRootImpl#getChoreographyActivity <em>Choreography
 * Activity</em>}</li>
 * <li>{@link DocumentRootImpl#getChoreographyTask <em>Choreography Task</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getCompensateEventDefinition
 * <em>Compensate Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getComplexBehaviorDefinition
 * <em>Complex Behavior Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getComplexGateway <em>Complex Gateway</em>}</li>
 * <li>{@link DocumentRootImpl#getConditionalEventDefinition
 * <em>Conditional Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getConversation <em>Conversation</em>}</li>
 * <li>{@link DocumentRootImpl#getConversationAssociation
 * <em>Conversation Association</em>}</li>
 * <li>{@link DocumentRootImpl#getConversationLink <em>Conversation Link</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getCorrelationKey <em>Correlation Key</em>}</li>
 * <li>{@link DocumentRootImpl#getCorrelationProperty
 * <em>Correlation Property</em>}</li>
 * <li>{@link DocumentRootImpl#getCorrelationPropertyBinding
 * <em>Correlation Property Binding</em>}</li>
 * <li>{@link DocumentRootImpl#getCorrelationPropertyRetrievalExpression
 * <em>Correlation Property Retrieval Expression</em>}</li>
 * <li>{@link DocumentRootImpl#getCorrelationSubscription
 * <em>Correlation Subscription</em>}</li>
 * <li>{@link DocumentRootImpl#getDataAssociation <em>Data Association</em>}</li>
 * <li>{@link DocumentRootImpl#getDataInput <em>Data Input</em>}</li>
 * <li>{@link DocumentRootImpl#getDataInputAssociation
 * <em>Data Input Association</em>}</li>
 * <li>{@link DocumentRootImpl#getDataObject <em>Data Object</em>}</li>
 * <li>{@link DocumentRootImpl#getDataObjectReference
 * <em>Data Object Reference</em>}</li>
 * <li>{@link DocumentRootImpl#getDataOutput <em>Data Output</em>}</li>
 * <li>{@link DocumentRootImpl#getDataOutputAssociation
 * <em>Data Output Association</em>}</li>
 * <li>{@link DocumentRootImpl#getDataState <em>Data State</em>}</li>
 * <li>{@link DocumentRootImpl#getDataStore <em>Data Store</em>}</li>
 * <li>{@link DocumentRootImpl#getDataStoreReference
 * <em>Data Store Reference</em>}</li>
 * <li>{@link DocumentRootImpl#getDefinitions <em>Definitions</em>}</li>
 * <li>{@link DocumentRootImpl#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link DocumentRootImpl#getEndEvent <em>End Event</em>}</li>
 * <li>{@link DocumentRootImpl#getEndPoint <em>End Point</em>}</li>
 * <li>{@link DocumentRootImpl#getError <em>Error</em>}</li>
 * <li>{@link DocumentRootImpl#getErrorEventDefinition
 * <em>Error Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getEscalation <em>Escalation</em>}</li>
 * <li>{@link DocumentRootImpl#getEscalationEventDefinition
 * <em>Escalation Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getEvent <em>Event</em>}</li>
 * <li>{@link DocumentRootImpl#getEventBasedGateway
 * <em>Event Based Gateway</em>}</li>
 * <li>{@link DocumentRootImpl#getExclusiveGateway <em>Exclusive Gateway</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getExpression <em>Expression</em>}</li>
 * <li>{@link DocumentRootImpl#getExtension <em>Extension</em>}</li>
 * <li>{@link DocumentRootImpl#getExtensionElements
 * <em>Extension Elements</em>}</li>
 * <li>{@link DocumentRootImpl#getFlowNode <em>Flow Node</em>}</li>
 * <li>{@link DocumentRootImpl#getFormalExpression <em>Formal Expression</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getGateway <em>Gateway</em>}</li>
 * <li>{@link DocumentRootImpl#getGlobalBusinessRuleTask
 * <em>Global Business Rule Task</em>}</li>
 * <li>{@link DocumentRootImpl#getGlobalChoreographyTask
 * <em>Global Choreography Task</em>}</li>
 * <li>{@link DocumentRootImpl#getGlobalConversation
 * <em>Global Conversation</em>}</li>
 * <li>{@link DocumentRootImpl#getGlobalManualTask <em>Global Manual Task</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getGlobalScriptTask <em>Global Script Task</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getGlobalTask <em>Global Task</em>}</li>
 * <li>{@link DocumentRootImpl#getGlobalUserTask <em>Global User Task</em>}</li>
 * <li>{@link DocumentRootImpl#getGroup <em>Group</em>}</li>
 * <li>{@link DocumentRootImpl#getHumanPerformer <em>Human Performer</em>}</li>
 * <li>{@link DocumentRootImpl#getPerformer <em>Performer</em>}</li>
 * <li>{@link DocumentRootImpl#getResourceRole <em>Resource Role</em>}</li>
 * <li>{@link DocumentRootImpl#getImplicitThrowEvent
 * <em>Implicit Throw Event</em>}</li>
 * <li>{@link DocumentRootImpl#getImport <em>Import</em>}</li>
 * <li>{@link DocumentRootImpl#getInclusiveGateway <em>Inclusive Gateway</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getInputSet <em>Input Set</em>}</li>
 * <li>{@link DocumentRootImpl#getInterface <em>Interface</em>}</li>
 * <li>{@link DocumentRootImpl#getIntermediateCatchEvent
 * <em>Intermediate Catch Event</em>}</li>
 * <li>{@link DocumentRootImpl#getIntermediateThrowEvent
 * <em>Intermediate Throw Event</em>}</li>
 * <li>{@link DocumentRootImpl#getIoBinding <em>Io Binding</em>}</li>
 * <li>{@link DocumentRootImpl#getIoSpecification <em>Io Specification</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getItemDefinition <em>Item Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getLane <em>Lane</em>}</li>
 * <li>{@link DocumentRootImpl#getLaneSet <em>Lane Set</em>}</li>
 * <li>{@link DocumentRootImpl#getLinkEventDefinition
 * <em>Link Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getLoopCharacteristics <em>Loop Characteristics</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getManualTask <em>Manual Task</em>}</li>
 * <li>{@link DocumentRootImpl#getMessage <em>Message</em>}</li>
 * <li>{@link DocumentRootImpl#getMessageEventDefinition
 * <em>Message Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getMessageFlow <em>Message Flow</em>}</li>
 * <li>{@link DocumentRootImpl#getMessageFlowAssociation
 * <em>Message Flow Association</em>}</li>
 * <li>{@link DocumentRootImpl#getMonitoring <em>Monitoring</em>}</li>
 * <li>{@link DocumentRootImpl#getMultiInstanceLoopCharacteristics
 * <em>Multi Instance Loop Characteristics</em>}</li>
 * <li>{@link DocumentRootImpl#getOperation <em>Operation</em>}</li>
 * <li>{@link DocumentRootImpl#getOutputSet <em>Output Set</em>}</li>
 * <li>{@link DocumentRootImpl#getParallelGateway <em>Parallel Gateway</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getParticipant <em>Participant</em>}</li>
 * <li>{@link DocumentRootImpl#getParticipantAssociation
 * <em>Participant Association</em>}</li>
 * <li>{@link DocumentRootImpl#getParticipantMultiplicity
 * <em>Participant Multiplicity</em>}</li>
 * <li>{@link DocumentRootImpl#getPartnerEntity <em>Partner Entity</em>}</li>
 * <li>{@link DocumentRootImpl#getPartnerRole <em>Partner Role</em>}</li>
 * <li>{@link DocumentRootImpl#getPotentialOwner <em>Potential Owner</em>}</li>
 * <li>{@link DocumentRootImpl#getProcess <em>Process</em>}</li>
 * <li>{@link DocumentRootImpl#getProperty <em>Property</em>}</li>
 * <li>{@link DocumentRootImpl#getReceiveTask <em>Receive Task</em>}</li>
 * <li>{@link DocumentRootImpl#getRelationship <em>Relationship</em>}</li>
 * <li>{@link DocumentRootImpl#getRendering <em>Rendering</em>}</li>
 * <li>{@link DocumentRootImpl#getResource <em>Resource</em>}</li>
 * <li>{@link DocumentRootImpl#getResourceAssignmentExpression
 * <em>Resource Assignment Expression</em>}</li>
 * <li>{@link DocumentRootImpl#getResourceParameter
 * <em>Resource Parameter</em>}</li>
 * <li>{@link DocumentRootImpl#getResourceParameterBinding
 * <em>Resource Parameter Binding</em>}</li>
 * <li>{@link DocumentRootImpl#getScript <em>Script</em>}</li>
 * <li>{@link DocumentRootImpl#getScriptTask <em>Script Task</em>}</li>
 * <li>{@link DocumentRootImpl#getSendTask <em>Send Task</em>}</li>
 * <li>{@link DocumentRootImpl#getSequenceFlow <em>Sequence Flow</em>}</li>
 * <li>{@link DocumentRootImpl#getServiceTask <em>Service Task</em>}</li>
 * <li>{@link DocumentRootImpl#getSignal <em>Signal</em>}</li>
 * <li>{@link DocumentRootImpl#getSignalEventDefinition
 * <em>Signal Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getStandardLoopCharacteristics
 * <em>Standard Loop Characteristics</em>}</li>
 * <li>{@link DocumentRootImpl#getStartEvent <em>Start Event</em>}</li>
 * <li>{@link DocumentRootImpl#getSubChoreography <em>Sub Choreography</em>}
 * </li>
 * <li>{@link DocumentRootImpl#getSubConversation <em>Sub Conversation</em>}</li>
 * <li>{@link DocumentRootImpl#getSubProcess <em>Sub Process</em>}</li>
 * <li>{@link DocumentRootImpl#getTask <em>Task</em>}</li>
 * <li>{@link DocumentRootImpl#getTerminateEventDefinition
 * <em>Terminate Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getText <em>Text</em>}</li>
 * <li>{@link DocumentRootImpl#getTextAnnotation <em>Text Annotation</em>}</li>
 * <li>{@link DocumentRootImpl#getThrowEvent <em>Throw Event</em>}</li>
 * <li>{@link DocumentRootImpl#getTimerEventDefinition
 * <em>Timer Event Definition</em>}</li>
 * <li>{@link DocumentRootImpl#getTransaction <em>Transaction</em>}</li>
 * <li>{@link DocumentRootImpl#getUserTask <em>User Task</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
  /**
   * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
   * 
   * @see #getMixed()
   */
  protected FeatureMap                        mixed           = null;

  /**
   * The cached value of the '{@link #getXMLNSPrefixMap()
   * <em>XMLNS Prefix Map</em>}' map.
   * 
   * @see #getXMLNSPrefixMap()
   */
  protected EMap                              xMLNSPrefixMap  = null;

  /**
   * The cached value of the '{@link #getXSISchemaLocation()
   * <em>XSI Schema Location</em>}' map.
   * 
   * @see #getXSISchemaLocation()
   */
  protected EMap                              xSISchemaLocation = null;

  /**
   * Clears the given feature: list and map features are emptied, single
   * references are set to null; unknown features go to the dynamic handling.
   */
  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      getMixed().clear();
      return;
    case 1:
      getXMLNSPrefixMap().clear();
      return;
    case 2:
      getXSISchemaLocation().clear();
      return;
    case 3:
      setActivity(null);
      return;
    case 4:
      setAdHocSubProcess(null);
      return;
    case 5:
      setFlowElement(null);
      return;
    case 6:
      setArtifact(null);
      return;
    case 7:
      setAssignment(null);
      return;
    case 8:
      setAssociation(null);
      return;
    case 9:
      setAuditing(null);
      return;
    case 10:
      setBaseElement(null);
      return;
    case 11:
      setBaseElementWithMixedContent(null);
      return;
    case 12:
      setBoundaryEvent(null);
      return;
    case 13:
      setBusinessRuleTask(null);
      return;
    case 14:
      setCallableElement(null);
      return;
    case 15:
      setCallActivity(null);
      return;
    case 16:
      setCallChoreography(null);
      return;
    case 17:
      setCallConversation(null);
      return;
    case 18:
      setConversationNode(null);
      return;
    case 19:
      setCancelEventDefinition(null);
      return;
    case 20:
      setEventDefinition(null);
      return;
    case 21:
      setRootElement(null);
      return;
    case 22:
      setCatchEvent(null);
      return;
    case 23:
      setCategory(null);
      return;
    case 24:
      setCategoryValue(null);
      return;
    case 25:
      setChoreography(null);
      return;
    case 26:
      setCollaboration(null);
      return;
    case 27:
      setChoreographyActivity(null);
      return;
    case 28:
      setChoreographyTask(null);
      return;
    case 29:
      setCompensateEventDefinition(null);
      return;
    case 30:
      setComplexBehaviorDefinition(null);
      return;
    case 31:
      setComplexGateway(null);
      return;
    case 32:
      setConditionalEventDefinition(null);
      return;
    case 33:
      setConversation(null);
      return;
    case 34:
      setConversationAssociation(null);
      return;
    case 35:
      setConversationLink(null);
      return;
    case 36:
      setCorrelationKey(null);
      return;
    case 37:
      setCorrelationProperty(null);
      return;
    case 38:
      setCorrelationPropertyBinding(null);
      return;
    case 39:
      setCorrelationPropertyRetrievalExpression(null);
      return;
    case 40:
      setCorrelationSubscription(null);
      return;
    case 41:
      setDataAssociation(null);
      return;
    case 42:
      setDataInput(null);
      return;
    case 43:
      setDataInputAssociation(null);
      return;
    case 44:
      setDataObject(null);
      return;
    case 45:
      setDataObjectReference(null);
      return;
    case 46:
      setDataOutput(null);
      return;
    case 47:
      setDataOutputAssociation(null);
      return;
    case 48:
      setDataState(null);
      return;
    case 49:
      setDataStore(null);
      return;
    case 50:
      setDataStoreReference(null);
      return;
    case 51:
      setDefinitions(null);
      return;
    case 52:
      setDocumentation(null);
      return;
    case 53:
      setEndEvent(null);
      return;
    case 54:
      setEndPoint(null);
      return;
    case 55:
      setError(null);
      return;
    case 56:
      setErrorEventDefinition(null);
      return;
    case 57:
      setEscalation(null);
      return;
    case 58:
      setEscalationEventDefinition(null);
      return;
    case 59:
      setEvent(null);
      return;
    case 60:
      setEventBasedGateway(null);
      return;
    case 61:
      setExclusiveGateway(null);
      return;
    case 62:
      setExpression(null);
      return;
    case 63:
      setExtension(null);
      return;
    case 64:
      setExtensionElements(null);
      return;
    case 65:
      setFlowNode(null);
      return;
    case 66:
      setFormalExpression(null);
      return;
    case 68:
      setGlobalBusinessRuleTask(null);
      return;
    case 69:
      setGlobalChoreographyTask(null);
      return;
    case 70:
      setGlobalConversation(null);
      return;
    case 71:
      setGlobalManualTask(null);
      return;
    case 72:
      setGlobalScriptTask(null);
      return;
    case 73:
      setGlobalTask(null);
      return;
    case 74:
      setGlobalUserTask(null);
      return;
    case 75:
      setGroup(null);
      return;
    case 76:
      setHumanPerformer(null);
      return;
    case 77:
      setPerformer(null);
      return;
    case 78:
      setResourceRole(null);
      return;
    case 79:
      setImplicitThrowEvent(null);
      return;
    case 80:
      setImport(null);
      return;
    case 81:
      setInclusiveGateway(null);
      return;
    case 82:
      setInputSet(null);
      return;
    case 83:
      setInterface(null);
      return;
    case 84:
      setIntermediateCatchEvent(null);
      return;
    case 85:
      setIntermediateThrowEvent(null);
      return;
    case 86:
      setIoBinding(null);
      return;
    case 87:
      setIoSpecification(null);
      return;
    case 88:
      setItemDefinition(null);
      return;
    case 89:
      setLane(null);
      return;
    case 90:
      setLaneSet(null);
      return;
    case 91:
      setLinkEventDefinition(null);
      return;
    case 92:
      setLoopCharacteristics(null);
      return;
    case 93:
      setManualTask(null);
      return;
    case 94:
      setMessage(null);
      return;
    case 95:
      setMessageEventDefinition(null);
      return;
    case 96:
      setMessageFlow(null);
      return;
    case 97:
      setMessageFlowAssociation(null);
      return;
    case 98:
      setMonitoring(null);
      return;
    case 99:
      setMultiInstanceLoopCharacteristics(null);
      return;
    case 100:
      setOperation(null);
      return;
    case 101:
      setOutputSet(null);
      return;
    case 102:
      setParallelGateway(null);
      return;
    case 103:
      setParticipant(null);
      return;
    case 104:
      setParticipantAssociation(null);
      return;
    case 105:
      setParticipantMultiplicity(null);
      return;
    case 106:
      setPartnerEntity(null);
      return;
    case 107:
      setPartnerRole(null);
      return;
    case 108:
      setPotentialOwner(null);
      return;
    case 109:
      setProcess(null);
      return;
    case 110:
      setProperty(null);
      return;
    case 111:
      setReceiveTask(null);
      return;
    case 112:
      setRelationship(null);
      return;
    case 113:
      setRendering(null);
      return;
    case 114:
      setResource(null);
      return;
    case 115:
      setResourceAssignmentExpression(null);
      return;
    case 116:
      setResourceParameter(null);
      return;
    case 117:
      setResourceParameterBinding(null);
      return;
    case 118:
      setScript(null);
      return;
    case 119:
      setScriptTask(null);
      return;
    case 120:
      setSendTask(null);
      return;
    case 121:
      setSequenceFlow(null);
      return;
    case 122:
      setServiceTask(null);
      return;
    case 123:
      setSignal(null);
      return;
    case 124:
      setSignalEventDefinition(null);
      return;
    case 125:
      setStandardLoopCharacteristics(null);
      return;
    case 126:
      setStartEvent(null);
      return;
    case 127:
      setSubChoreography(null);
      return;
    case 128:
      setSubConversation(null);
      return;
    case 129:
      setSubProcess(null);
      return;
    case 130:
      setTask(null);
      return;
    case 131:
      setTerminateEventDefinition(null);
      return;
    case 132:
      setText(null);
      return;
    case 133:
      setTextAnnotation(null);
      return;
    case 134:
      setThrowEvent(null);
      return;
    case 135:
      setTimerEventDefinition(null);
      return;
    case 136:
      setTransaction(null);
      return;
    case 137:
      setUserTask(null);
      return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return mixed != null && !mixed.isEmpty();
    case 1:
      return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
    case 2:
      return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
    case 3:
      return getActivity() != null;
    case 4:
      return getAdHocSubProcess() != null;
    case 5:
      return getFlowElement() != null;
    case 6:
      return getArtifact() != null;
    case 7:
      return getAssignment() != null;
    case 8:
      return getAssociation() != null;
    case 9:
      return getAuditing() != null;
    case 10:
      return getBaseElement() != null;
    case 11:
      return getBaseElementWithMixedContent() != null;
    case 12:
      return getBoundaryEvent() != null;
    case 13:
      return getBusinessRuleTask() != null;
    case 14:
      return getCallableElement() != null;
    case 15:
      return getCallActivity() != null;
    case 16:
      return getCallChoreography() != null;
    case 17:
      return getCallConversation() != null;
    case 18:
      return getConversationNode() != null;
    case 19:
      return getCancelEventDefinition() != null;
    case 20:
      return getEventDefinition() != null;
    case 21:
      return getRootElement() != null;
    case 22:
      return getCatchEvent() != null;
    case 23:
      return getCategory() != null;
    case 24:
      return getCategoryValue() != null;
    case 25:
      return getChoreography() != null;
    case 26:
      return getCollaboration() != null;
    case 27:
      return getChoreographyActivity() != null;
    case 28:
      return getChoreographyTask() != null;
    case 29:
      return getCompensateEventDefinition() != null;
    case 30:
      return getComplexBehaviorDefinition() != null;
    case 31:
      return getComplexGateway() != null;
    case 32:
      return getConditionalEventDefinition() != null;
    case 33:
      return getConversation() != null;
    case 34:
      return getConversationAssociation() != null;
    case 35:
      return getConversationLink() != null;
    case 36:
      return getCorrelationKey() != null;
    case 37:
      return getCorrelationProperty() != null;
    case 38:
      return getCorrelationPropertyBinding() != null;
    case 39:
      return getCorrelationPropertyRetrievalExpression() != null;
    case 40:
      return getCorrelationSubscription() != null;
    case 41:
      return getDataAssociation() != null;
    case 42:
      return getDataInput() != null;
    case 43:
      return getDataInputAssociation() != null;
    case 44:
      return getDataObject() != null;
    case 45:
      return getDataObjectReference() != null;
    case 46:
      return getDataOutput() != null;
    case 47:
      return getDataOutputAssociation() != null;
    case 48:
      return getDataState() != null;
    case 49:
      return getDataStore() != null;
    case 50:
      return getDataStoreReference() != null;
    case 51:
      return getDefinitions() != null;
    case 52:
      return getDocumentation() != null;
    case 53:
      return getEndEvent() != null;
    case 54:
      return getEndPoint() != null;
    case 55:
      return getError() != null;
    case 56:
      return getErrorEventDefinition() != null;
    case 57:
      return getEscalation() != null;
    case 58:
      return getEscalationEventDefinition() != null;
    case 59:
      return getEvent() != null;
    case 60:
      return getEventBasedGateway() != null;
    case 61:
      return getExclusiveGateway() != null;
    case 62:
      return getExpression() != null;
    case 63:
      return getExtension() != null;
    case 64:
      return getExtensionElements() != null;
    case 65:
      return getFlowNode() != null;
    case 66:
      return getFormalExpression() != null;
    case 67:
      return getGateway() != null;
    case 68:
      return getGlobalBusinessRuleTask() != null;
    case 69:
      return getGlobalChoreographyTask() != null;
    case 70:
      return getGlobalConversation() != null;
    case 71:
      return getGlobalManualTask() != null;
    case 72:
      return getGlobalScriptTask() != null;
    case 73:
      return getGlobalTask() != null;
    case 74:
      return getGlobalUserTask() != null;
    case 75:
      return getGroup() != null;
    case 76:
      return getHumanPerformer() != null;
    case 77:
      return getPerformer() != null;
    case 78:
      return getResourceRole() != null;
    case 79:
      return getImplicitThrowEvent() != null;
    case 80:
      return getImport() != null;
    case 81:
      return getInclusiveGateway() != null;
    case 82:
      return getInputSet() != null;
    case 83:
      return getInterface() != null;
    case 84:
      return getIntermediateCatchEvent() != null;
    case 85:
      return getIntermediateThrowEvent() != null;
    case 86:
      return getIoBinding() != null;
    case 87:
      return getIoSpecification() != null;
    case 88:
      return getItemDefinition() != null;
    case 89:
      return getLane() != null;
    case 90:
      return getLaneSet() != null;
    case 91:
      return getLinkEventDefinition() != null;
    case 92:
      return getLoopCharacteristics() != null;
    case 93:
      return getManualTask() != null;
    case 94:
      return getMessage() != null;
    case 95:
      return getMessageEventDefinition() != null;
    case 96:
      return getMessageFlow() != null;
    case 97:
      return getMessageFlowAssociation() != null;
    case 98:
      return getMonitoring() != null;
    case 99:
      return getMultiInstanceLoopCharacteristics() != null;
    case 100:
      return getOperation() != null;
    case 101:
      return getOutputSet() != null;
    case 102:
      return getParallelGateway() != null;
    case 103:
      return getParticipant() != null;
    case 104:
      return getParticipantAssociation() != null;
    case 105:
      return getParticipantMultiplicity() != null;
    case 106:
      return getPartnerEntity() != null;
    case 107:
      return getPartnerRole() != null;
    case 108:
      return getPotentialOwner() != null;
    case 109:
      return getProcess() != null;
    case 110:
      return getProperty() != null;
    case 111:
      return getReceiveTask() != null;
    case 112:
      return getRelationship() != null;
    case 113:
      return getRendering() != null;
    case 114:
      return getResource() != null;
    case 115:
      return getResourceAssignmentExpression() != null;
    case 116:
      return getResourceParameter() != null;
    case 117:
      return getResourceParameterBinding() != null;
    case 118:
      return getScript() != null;
    case 119:
      return getScriptTask() != null;
    case 120:
      return getSendTask() != null;
    case 121:
      return getSequenceFlow() != null;
    case 122:
      return getServiceTask() != null;
    case 123:
      return getSignal() != null;
    case 124:
      return getSignalEventDefinition() != null;
    case 125:
      return getStandardLoopCharacteristics() != null;
    case 126:
      return getStartEvent() != null;
    case 127:
      return getSubChoreography() != null;
    case 128:
      return getSubConversation() != null;
    case 129:
      return getSubProcess() != null;
    case 130:
      return getTask() != null;
    case 131:
      return getTerminateEventDefinition() != null;
    case 132:
      return getText() != null;
    case 133:
      return getTextAnnotation() != null;
    case 134:
      return getThrowEvent() != null;
    case 135:
      return getTimerEventDefinition() != null;
    case 136:
      return getTransaction() != null;
    case 137:
      return getUserTask() != null;
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mixed: ");
    result.append(mixed);
    result.append(')');
    return result.toString();
  }

} //DocumentRootImpl
