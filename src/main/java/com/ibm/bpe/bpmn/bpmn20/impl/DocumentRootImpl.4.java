package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

 public NotificationChain basicSetTerminateEventDefinition( TerminateEventDefinition newTerminateEventDefinition,
                                                            NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), newTerminateEventDefinition, msgs);
  }

  public void setTerminateEventDefinition( TerminateEventDefinition newTerminateEventDefinition ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), newTerminateEventDefinition);
  }

  public Text getText() {
    return (Text)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), true);
  }

  public NotificationChain basicSetText( Text newText,
                                         NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), newText, msgs);
  }

  public void setText( Text newText ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), newText);
  }

  public TextAnnotation getTextAnnotation() {
    return (TextAnnotation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), true);
  }

  public NotificationChain basicSetTextAnnotation( TextAnnotation newTextAnnotation,
                                                   NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), newTextAnnotation, msgs);
  }

  public void setTextAnnotation( TextAnnotation newTextAnnotation ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), newTextAnnotation);
  }

  public ThrowEvent getThrowEvent() {
    return (ThrowEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), true);
  }

  public NotificationChain basicSetThrowEvent( ThrowEvent newThrowEvent,
                                               NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), newThrowEvent, msgs);
  }

  public void setThrowEvent( ThrowEvent newThrowEvent ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), newThrowEvent);
  }

  public TimerEventDefinition getTimerEventDefinition() {
    return (TimerEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), true);
  }

  public NotificationChain basicSetTimerEventDefinition( TimerEventDefinition newTimerEventDefinition,
                                                         NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), newTimerEventDefinition, msgs);
  }

  public void setTimerEventDefinition( TimerEventDefinition newTimerEventDefinition ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), newTimerEventDefinition);
  }

  public Transaction getTransaction() {
    return (Transaction)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), true);
  }

  public NotificationChain basicSetTransaction( Transaction newTransaction,
                                                NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), newTransaction, msgs);
  }

  public void setTransaction( Transaction newTransaction ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), newTransaction);
  }

  public UserTask getUserTask() {
    return (UserTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), true);
  }

  public NotificationChain basicSetUserTask( UserTask newUserTask,
                                             NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), newUserTask, msgs);
  }

  public void setUserTask( UserTask newUserTask ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), newUserTask);
  }

  public NotificationChain eInverseRemove( InternalEObject otherEnd,
                                           int featureID,
                                           Class baseClass,
                                           NotificationChain msgs )
  {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 0:return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
        case 1:return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
        case 2:return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
        case 3:return basicSetActivity(null, msgs);
        case 4:return basicSetAdHocSubProcess(null, msgs);
        case 5:return basicSetFlowElement(null, msgs);
        case 6:return basicSetArtifact(null, msgs);
        case 7:return basicSetAssignment(null, msgs);
        case 8:return basicSetAssociation(null, msgs);
        case 9:return basicSetAuditing(null, msgs);
        case 10:return basicSetBaseElement(null, msgs);
        case 11:return basicSetBaseElementWithMixedContent(null, msgs);
        case 12:return basicSetBoundaryEvent(null, msgs);
        case 13:return basicSetBusinessRuleTask(null, msgs);
        case 14:return basicSetCallableElement(null, msgs);
        case 15:return basicSetCallActivity(null, msgs);
        case 16:return basicSetCallChoreography(null, msgs);
        case 17:return basicSetCallConversation(null, msgs);
        case 18:return basicSetConversationNode(null, msgs);
        case 19:return basicSetCancelEventDefinition(null, msgs);
        case 20:return basicSetEventDefinition(null, msgs);
        case 21:return basicSetRootElement(null, msgs);
        case 22:return basicSetCatchEvent(null, msgs);
        case 23:return basicSetCategory(null, msgs);
        case 24:return basicSetCategoryValue(null, msgs);
        case 25:return basicSetChoreography(null, msgs);
        case 26:return basicSetCollaboration(null, msgs);
        case 27:return basicSetChoreographyActivity(null, msgs);
        case 28:return basicSetChoreographyTask(null, msgs);
        case 29:return basicSetCompensateEventDefinition(null, msgs);
        case 30:return basicSetComplexBehaviorDefinition(null, msgs);
        case 31:return basicSetComplexGateway(null, msgs);
        case 32:return basicSetConditionalEventDefinition(null, msgs);
        case 33:return basicSetConversation(null, msgs);
        case 34:return basicSetConversationAssociation(null, msgs);
        case 35:return basicSetConversationLink(null, msgs);
        case 36:return basicSetCorrelationKey(null, msgs);
        case 37:return basicSetCorrelationProperty(null, msgs);
        case 38:return basicSetCorrelationPropertyBinding(null, msgs);
        case 39:return basicSetCorrelationPropertyRetrievalExpression(null, msgs);
        case 40:return basicSetCorrelationSubscription(null, msgs);
        case 41:return basicSetDataAssociation(null, msgs);
        case 42:return basicSetDataInput(null, msgs);
        case 43:return basicSetDataInputAssociation(null, msgs);
        case 44:return basicSetDataObject(null, msgs);
        case 45:return basicSetDataObjectReference(null, msgs);
        case 46:return basicSetDataOutput(null, msgs);
        case 47:return basicSetDataOutputAssociation(null, msgs);
        case 48:return basicSetDataState(null, msgs);
        case 49:return basicSetDataStore(null, msgs);
        case 50:return basicSetDataStoreReference(null, msgs);
        case 51:return basicSetDefinitions(null, msgs);
        case 52:return basicSetDocumentation(null, msgs);
        case 53:return basicSetEndEvent(null, msgs);
        case 54:return basicSetEndPoint(null, msgs);
        case 55:return basicSetError(null, msgs);
        case 56:return basicSetErrorEventDefinition(null, msgs);
        case 57:return basicSetEscalation(null, msgs);
        case 58:return basicSetEscalationEventDefinition(null, msgs);
        case 59:return basicSetEvent(null, msgs);
        case 60:return basicSetEventBasedGateway(null, msgs);
        case 61:return basicSetExclusiveGateway(null, msgs);
        case 62:return basicSetExpression(null, msgs);
        case 63:return basicSetExtension(null, msgs);
        case 64:return basicSetExtensionElements(null, msgs);
        case 65:return basicSetFlowNode(null, msgs);
        case 66:return basicSetFormalExpression(null, msgs);
        case 67:return basicSetGateway(null, msgs);
        case 68:return basicSetGlobalBusinessRuleTask(null, msgs);
        case 69:return basicSetGlobalChoreographyTask(null, msgs);
        case 70:return basicSetGlobalConversation(null, msgs);
        case 71:return basicSetGlobalManualTask(null, msgs);
        case 72:return basicSetGlobalScriptTask(null, msgs);
        case 73:return basicSetGlobalTask(null, msgs);
        case 74:return basicSetGlobalUserTask(null, msgs);
        case 75:return basicSetGroup(null, msgs);
        case 76:return basicSetHumanPerformer(null, msgs);
        case 77:return basicSetPerformer(null, msgs);
        case 78:return basicSetResourceRole(null, msgs);
        case 79:return basicSetImplicitThrowEvent(null, msgs);
        case 80:return basicSetImport(null, msgs);
        case 81:return basicSetInclusiveGateway(null, msgs);
        case 82:return basicSetInputSet(null, msgs);
        case 83:return basicSetInterface(null, msgs);
        case 84:return basicSetIntermediateCatchEvent(null, msgs);
        case 85:return basicSetIntermediateThrowEvent(null, msgs);
        case 86:return basicSetIoBinding(null, msgs);
        case 87:return basicSetIoSpecification(null, msgs);
        case 88:return basicSetItemDefinition(null, msgs);
        case 89:return basicSetLane(null, msgs);
        case 90:return basicSetLaneSet(null, msgs);
        case 91:return basicSetLinkEventDefinition(null, msgs);
        case 92:return basicSetLoopCharacteristics(null, msgs);
        case 93:return basicSetManualTask(null, msgs);
        case 94:return basicSetMessage(null, msgs);
        case 95:return basicSetMessageEventDefinition(null, msgs);
        case 96:return basicSetMessageFlow(null, msgs);
        case 97:return basicSetMessageFlowAssociation(null, msgs);
        case 98:return basicSetMonitoring(null, msgs);
        case 99:return basicSetMultiInstanceLoopCharacteristics(null, msgs);
        case 100:return basicSetOperation(null, msgs);
        case 101:return basicSetOutputSet(null, msgs);
        case 102:return basicSetParallelGateway(null, msgs);
        case 103:return basicSetParticipant(null, msgs);
        case 104:return basicSetParticipantAssociation(null, msgs);
        case 105:return basicSetParticipantMultiplicity(null, msgs);
        case 106:return basicSetPartnerEntity(null, msgs);
        case 107:return basicSetPartnerRole(null, msgs);
        case 108:return basicSetPotentialOwner(null, msgs);
        case 109:return basicSetProcess(null, msgs);
        case 110:return basicSetProperty(null, msgs);
        case 111:return basicSetReceiveTask(null, msgs);
        case 112:return basicSetRelationship(null, msgs);
        case 113:return basicSetRendering(null, msgs);
        case 114:return basicSetResource(null, msgs);
        case 115:return basicSetResourceAssignmentExpression(null, msgs);
        case 116:return basicSetResourceParameter(null, msgs);
        case 117:return basicSetResourceParameterBinding(null, msgs);
        case 118:return basicSetScript(null, msgs);
        case 119:return basicSetScriptTask(null, msgs);
        case 120:return basicSetSendTask(null, msgs);
        case 121:return basicSetSequenceFlow(null, msgs);
        case 122:return basicSetServiceTask(null, msgs);
        case 123:return basicSetSignal(null, msgs);
        case 124:return basicSetSignalEventDefinition(null, msgs);
        case 125:return basicSetStandardLoopCharacteristics(null, msgs);
        case 126:return basicSetStartEvent(null, msgs);
        case 127:return basicSetSubChoreography(null, msgs);
        case 128:return basicSetSubConversation(null, msgs);
        case 129:return basicSetSubProcess(null, msgs);
        case 130:return basicSetTask(null, msgs);
        case 131:return basicSetTerminateEventDefinition(null, msgs);
        case 132:return basicSetText(null, msgs);
        case 133:return basicSetTextAnnotation(null, msgs);
        case 134:return basicSetThrowEvent(null, msgs);
        case 135:return basicSetTimerEventDefinition(null, msgs);
        case 136:return basicSetTransaction(null, msgs);
        case 137:return basicSetUserTask(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  public Object eGet( EStructuralFeature eFeature,
                      boolean resolve )
  {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getMixed();
      case 1:
        return getXMLNSPrefixMap();
      case 2:
        return getXSISchemaLocation();
      case 3:
        return getActivity();
      case 4:
        return getAdHocSubProcess();
      case 5:
        return getFlowElement();
      case 6:
        return getArtifact();
      case 7:
        return getAssignment();
      case 8:
        return getAssociation();
      case 9:
        return getAuditing();
      case 10:
        return getBaseElement();
      case 11:
        return getBaseElementWithMixedContent();
      case 12:
        return getBoundaryEvent();
      case 13:
        return getBusinessRuleTask();
      case 14:
        return getCallableElement();
      case 15:
        return getCallActivity();
      case 16:
        return getCallChoreography();
      case 17:
        return getCallConversation();
      case 18:
        return getConversationNode();
      case 19:
        return getCancelEventDefinition();
      case 20:
        return getEventDefinition();
      case 21:
        return getRootElement();
      case 22:
        return getCatchEvent();
      case 23:
        return getCategory();
      case 24:
        return getCategoryValue();
      case 25:
        return getChoreography();
      case 26:
        return getCollaboration();
      case 27:
        return getChoreographyActivity();
      case 28:
        return getChoreographyTask();
      case 29:
        return getCompensateEventDefinition();
      case 30:
        return getComplexBehaviorDefinition();
      case 31:
        return getComplexGateway();
      case 32:
        return getConditionalEventDefinition();
      case 33:
        return getConversation();
      case 34:
        return getConversationAssociation();
      case 35:
        return getConversationLink();
      case 36:
        return getCorrelationKey();
      case 37:
        return getCorrelationProperty();
      case 38:
        return getCorrelationPropertyBinding();
      case 39:
        return getCorrelationPropertyRetrievalExpression();
      case 40:
        return getCorrelationSubscription();
      case 41:
        return getDataAssociation();
      case 42:
        return getDataInput();
      case 43:
        return getDataInputAssociation();
      case 44:
        return getDataObject();
      case 45:
        return getDataObjectReference();
      case 46:
        return getDataOutput();
      case 47:
        return getDataOutputAssociation();
      case 48:
        return getDataState();
      case 49:
        return getDataStore();
      case 50:
        return getDataStoreReference();
      case 51:
        return getDefinitions();
      case 52:
        return getDocumentation();
      case 53:
        return getEndEvent();
      case 54:
        return getEndPoint();
      case 55:
        return getError();
      case 56:
        return getErrorEventDefinition();
      case 57:
        return getEscalation();
      case 58:
        return getEscalationEventDefinition();
      case 59:
        return getEvent();
      case 60:
        return getEventBasedGateway();
      case 61:
        return getExclusiveGateway();
      case 62:
        return getExpression();
      case 63:
        return getExtension();
      case 64:
        return getExtensionElements();
      case 65:
        return getFlowNode();
      case 66:
        return getFormalExpression();
      case 67:
        return getGateway();
      case 68:
        return getGlobalBusinessRuleTask();
      case 69:
        return getGlobalChoreographyTask();
      case 70:
        return getGlobalConversation();
      case 71:
        return getGlobalManualTask();
      case 72:
        return getGlobalScriptTask();
      case 73:
        return getGlobalTask();
      case 74:
        return getGlobalUserTask();
      case 75:
        return getGroup();
      case 76:
        return getHumanPerformer();
      case 77:
        return getPerformer();
      case 78:
        return getResourceRole();
      case 79:
        return getImplicitThrowEvent();
      case 80:
        return getImport();
      case 81:
        return getInclusiveGateway();
      case 82:
        return getInputSet();
      case 83:
        return getInterface();
      case 84:
        return getIntermediateCatchEvent();
      case 85:
        return getIntermediateThrowEvent();
      case 86:
        return getIoBinding();
      case 87:
        return getIoSpecification();
      case 88:
        return getItemDefinition();
      case 89:
        return getLane();
      case 90:
        return getLaneSet();
      case 91:
        return getLinkEventDefinition();
      case 92:
        return getLoopCharacteristics();
      case 93:
        return getManualTask();
      case 94:
        return getMessage();
      case 95:
        return getMessageEventDefinition();
      case 96:
        return getMessageFlow();
      case 97:
        return getMessageFlowAssociation();
      case 98:
        return getMonitoring();
      case 99:
        return getMultiInstanceLoopCharacteristics();
      case 100:
        return getOperation();
      case 101:
        return getOutputSet();
      case 102:
        return getParallelGateway();
      case 103:
        return getParticipant();
      case 104:
        return getParticipantAssociation();
      case 105:
        return getParticipantMultiplicity();
      case 106:
        return getPartnerEntity();
      case 107:
        return getPartnerRole();
      case 108:
        return getPotentialOwner();
      case 109:
        return getProcess();
      case 110:
        return getProperty();
      case 111:
        return getReceiveTask();
      case 112:
        return getRelationship();
      case 113:
        return getRendering();
      case 114:
        return getResource();
      case 115:
        return getResourceAssignmentExpression();
      case 116:
        return getResourceParameter();
      case 117:
        return getResourceParameterBinding();
      case 118:
        return getScript();
      case 119:
        return getScriptTask();
      case 120:
        return getSendTask();
      case 121:
        return getSequenceFlow();
      case 122:
        return getServiceTask();
      case 123:
        return getSignal();
      case 124:
        return getSignalEventDefinition();
      case 125:
        return getStandardLoopCharacteristics();
      case 126:
        return getStartEvent();
      case 127:
        return getSubChoreography();
      case 128:
        return getSubConversation();
      case 129:
        return getSubProcess();
      case 130:
        return getTask();
      case 131:
        return getTerminateEventDefinition();
      case 132:
        return getText();
      case 133:
        return getTextAnnotation();
      case 134:
        return getThrowEvent();
      case 135:
        return getTimerEventDefinition();
      case 136:
        return getTransaction();
      case 137:
        return getUserTask();
    }
    return eDynamicGet(eFeature, resolve);
  }

}
