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
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.RootElement;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed = null;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation = null;

	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getDocumentRoot();
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public Activity getActivity() {
		return (Activity) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), true);
	}

	public NotificationChain basicSetActivity(Activity newActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed())
				.basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), newActivity, msgs);
	}

	public void setActivity(Activity newActivity) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), newActivity);
	}

	public AdHocSubProcess getAdHocSubProcess() {
		return (AdHocSubProcess) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(), true);
	}

	public NotificationChain basicSetAdHocSubProcess(AdHocSubProcess newAdHocSubProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(),
				newAdHocSubProcess, msgs);
	}

	public void setAdHocSubProcess(AdHocSubProcess newAdHocSubProcess) {
		((FeatureMap.Internal) getMixed())
				.set(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(), newAdHocSubProcess);
	}

	public FlowElement getFlowElement() {
		return (FlowElement) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(), true);
	}

	public NotificationChain basicSetFlowElement(FlowElement newFlowElement, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(),
				newFlowElement, msgs);
	}

	public void setFlowElement(FlowElement newFlowElement) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(), newFlowElement);
	}

	public Artifact getArtifact() {
		return (Artifact) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(), true);
	}

	public NotificationChain basicSetArtifact(Artifact newArtifact, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(),
				newArtifact, msgs);
	}

	public void setArtifact(Artifact newArtifact) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(), newArtifact);
	}

	public Assignment getAssignment() {
		return (Assignment) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Assignment(), true);
	}

	public NotificationChain basicSetAssignment(Assignment newAssignment, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Assignment(),
				newAssignment, msgs);
	}

	public void setAssignment(Assignment newAssignment) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Assignment(), newAssignment);
	}

	public Association getAssociation() {
		return (Association) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Association(), true);
	}

	public NotificationChain basicSetAssociation(Association newAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Association(),
				newAssociation, msgs);
	}

	public void setAssociation(Association newAssociation) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Association(), newAssociation);
	}

	public Auditing getAuditing() {
		return (Auditing) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(), true);
	}

	public NotificationChain basicSetAuditing(Auditing newAuditing, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(),
				newAuditing, msgs);
	}

	public void setAuditing(Auditing newAuditing) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(), newAuditing);
	}

	public BaseElement getBaseElement() {
		return (BaseElement) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElement(), true);
	}

	public NotificationChain basicSetBaseElement(BaseElement newBaseElement, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElement(),
				newBaseElement, msgs);
	}

	public void setBaseElement(BaseElement newBaseElement) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElement(), newBaseElement);
	}

	public BaseElementWithMixedContent getBaseElementWithMixedContent() {
		return (BaseElementWithMixedContent) getMixed().get(
				Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElementWithMixedContent(), true);
	}

	public NotificationChain basicSetBaseElementWithMixedContent(
			BaseElementWithMixedContent newBaseElementWithMixedContent, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElementWithMixedContent(), newBaseElementWithMixedContent,
				msgs);
	}

	public void setBaseElementWithMixedContent(BaseElementWithMixedContent newBaseElementWithMixedContent) {
		((FeatureMap.Internal) getMixed()).set(
				Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElementWithMixedContent(), newBaseElementWithMixedContent);
	}

	public BoundaryEvent getBoundaryEvent() {
		return (BoundaryEvent) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_BoundaryEvent(), true);
	}

	public NotificationChain basicSetBoundaryEvent(BoundaryEvent newBoundaryEvent, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_BoundaryEvent(),
				newBoundaryEvent, msgs);
	}

	public void setBoundaryEvent(BoundaryEvent newBoundaryEvent) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_BoundaryEvent(),
				newBoundaryEvent);
	}

	public BusinessRuleTask getBusinessRuleTask() {
		return (BusinessRuleTask) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_BusinessRuleTask(), true);
	}

	public NotificationChain basicSetBusinessRuleTask(BusinessRuleTask newBusinessRuleTask, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_BusinessRuleTask(),
				newBusinessRuleTask, msgs);
	}

	public void setBusinessRuleTask(BusinessRuleTask newBusinessRuleTask) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_BusinessRuleTask(),
				newBusinessRuleTask);
	}

	public CallableElement getCallableElement() {
		return (CallableElement) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CallableElement(), true);
	}

	public NotificationChain basicSetCallableElement(CallableElement newCallableElement, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CallableElement(),
				newCallableElement, msgs);
	}

	public void setCallableElement(CallableElement newCallableElement) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CallableElement(),
				newCallableElement);
	}

	public CallActivity getCallActivity() {
		return (CallActivity) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CallActivity(), true);
	}

	public NotificationChain basicSetCallActivity(CallActivity newCallActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CallActivity(),
				newCallActivity, msgs);
	}

	public void setCallActivity(CallActivity newCallActivity) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CallActivity(),
				newCallActivity);
	}

	public CallChoreography getCallChoreography() {
		return (CallChoreography) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CallChoreography(), true);
	}

	public NotificationChain basicSetCallChoreography(CallChoreography newCallChoreography, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CallChoreography(),
				newCallChoreography, msgs);
	}

	public void setCallChoreography(CallChoreography newCallChoreography) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CallChoreography(),
				newCallChoreography);
	}

	public CallConversation getCallConversation() {
		return (CallConversation) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CallConversation(), true);
	}

	public NotificationChain basicSetCallConversation(CallConversation newCallConversation, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CallConversation(),
				newCallConversation, msgs);
	}

	public void setCallConversation(CallConversation newCallConversation) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CallConversation(),
				newCallConversation);
	}

	public ConversationNode getConversationNode() {
		return (ConversationNode) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationNode(), true);
	}

	public NotificationChain basicSetConversationNode(ConversationNode newConversationNode, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationNode(),
				newConversationNode, msgs);
	}

	public void setConversationNode(ConversationNode newConversationNode) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationNode(),
				newConversationNode);
	}

	public CancelEventDefinition getCancelEventDefinition() {
		return (CancelEventDefinition) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(),
				true);
	}

	public NotificationChain basicSetCancelEventDefinition(CancelEventDefinition newCancelEventDefinition,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(), newCancelEventDefinition, msgs);
	}

	public void setCancelEventDefinition(CancelEventDefinition newCancelEventDefinition) {
		((FeatureMap.Internal) getMixed()).set(
				Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(), newCancelEventDefinition);
	}

	public EventDefinition getEventDefinition() {
		return (EventDefinition) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_EventDefinition(), true);
	}

	public NotificationChain basicSetEventDefinition(EventDefinition newEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_EventDefinition(),
				newEventDefinition, msgs);
	}

	public void setEventDefinition(EventDefinition newEventDefinition) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_EventDefinition(),
				newEventDefinition);
	}

	public RootElement getRootElement() {
		return (RootElement) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_RootElement(), true);
	}

	public NotificationChain basicSetRootElement(RootElement newRootElement, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_RootElement(),
				newRootElement, msgs);
	}

	public void setRootElement(RootElement newRootElement) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_RootElement(), newRootElement);
	}

	public CatchEvent getCatchEvent() {
		return (CatchEvent) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CatchEvent(), true);
	}

	public NotificationChain basicSetCatchEvent(CatchEvent newCatchEvent, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CatchEvent(),
				newCatchEvent, msgs);
	}

	public void setCatchEvent(CatchEvent newCatchEvent) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CatchEvent(), newCatchEvent);
	}

	public Category getCategory() {
		return (Category) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Category(), true);
	}

	public NotificationChain basicSetCategory(Category newCategory, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Category(),
				newCategory, msgs);
	}

	public void setCategory(Category newCategory) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Category(), newCategory);
	}

	public CategoryValue getCategoryValue() {
		return (CategoryValue) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CategoryValue(), true);
	}

	public NotificationChain basicSetCategoryValue(CategoryValue newCategoryValue, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CategoryValue(),
				newCategoryValue, msgs);
	}

	public void setCategoryValue(CategoryValue newCategoryValue) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CategoryValue(),
				newCategoryValue);
	}

	public Choreography getChoreography() {
		return (Choreography) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Choreography(), true);
	}

	public NotificationChain basicSetChoreography(Choreography newChoreography, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Choreography(),
				newChoreography, msgs);
	}

	public void setChoreography(Choreography newChoreography) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Choreography(),
				newChoreography);
	}

	public Collaboration getCollaboration() {
		return (Collaboration) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Collaboration(), true);
	}

	public NotificationChain basicSetCollaboration(Collaboration newCollaboration, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Collaboration(),
				newCollaboration, msgs);
	}

	public void setCollaboration(Collaboration newCollaboration) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Collaboration(),
				newCollaboration);
	}

	public ChoreographyActivity getChoreographyActivity() {
		return (ChoreographyActivity) getMixed()
				.get(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyActivity(), true);
	}

	public NotificationChain basicSetChoreographyActivity(ChoreographyActivity newChoreographyActivity,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyActivity(), newChoreographyActivity, msgs);
	}

	public void setChoreographyActivity(ChoreographyActivity newChoreographyActivity) {
		((FeatureMap.Internal) getMixed()).set(
				Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyActivity(), newChoreographyActivity);
	}

} //DocumentRootImpl
