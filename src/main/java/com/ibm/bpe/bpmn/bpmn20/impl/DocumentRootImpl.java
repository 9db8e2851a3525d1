/*
 * Acts as a document-level root whose element features, IDs 3 to 137, are not kept in their own
 * fields but as entries in one lazily created feature map, mixed. Each such feature has a getter
 * that reads mixed with proxy resolution, a basicSet that adds to mixed through
 * FeatureMap.Internal and returns a notification chain, and a plain setter that replaces the
 * feature's entry. IDs 1 and 2 are two separate lazily built string-to-string maps. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove turn a feature into its numeric ID and
 * switch on it, and anything they do not match goes to the superclass's dynamic handlers.
 */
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
import com.ibm.bpe.bpmn.bpmn20.Documentation;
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
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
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
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import java.util.Collection;

/**
 * Extends EObjectImpl, which supplies eDerivedStructuralFeatureID, the eDynamic fallbacks,
 * eBasicSetContainer and eIsProxy used below; the typed accessors all share the single mixed map
 * rather than per-feature storage.
 */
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

	/**
	 * Protected, so only subclasses and code in this package can construct a root; all three
	 * storage fields start null and are built on first access.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Supplies the class against which eDerivedStructuralFeatureID computes IDs, so every case
	 * number in the switches below is a feature ID of this class; if the package changed its
	 * feature order, each switch would have to be renumbered to match.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getDocumentRoot();
	}

	/**
	 * Every typed getter and setter for IDs 3 to 137 goes through this method, so calling any of
	 * them, or eIsSet for one of them, forces mixed into existence.
	 */
	public FeatureMap getMixed() {
		// Lazy creation: a root that is never touched holds no map, and toString then prints null
		// for it.
		if (mixed == null) {
			// The 0 is the feature ID under which this map itself is known, matching case 0 in
			// eGet, eSet, eUnset, eIsSet and eInverseRemove.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	/**
	 * Built on first call, like mixed, and returned as the same instance on every later call.
	 */
	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries use the string-to-string map entry class from the Ecore package; the 1 is
			// the feature ID that case 1 of each reflective switch refers to.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	/**
	 * A separate map from the prefix map even though both use the same entry type, so clearing one
	 * never touches the other.
	 */
	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// The 2 handed to EcoreEMap must equal the case 2 used by the switches for this map.
			xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(),
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	/**
	 * Feature ID 3. Reads the Activity entry from mixed with resolve set to true, so a proxy is
	 * resolved before the cast, and returns null when mixed holds no entry for this feature.
	 */
	public Activity getActivity() {
		return (Activity) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), true);
	}

	/**
	 * Adds through the internal feature-map API, which records any notification in msgs and
	 * returns the chain for the caller to dispatch; eInverseRemove case 3 calls it with null and
	 * returns that chain directly.
	 */
	public NotificationChain basicSetActivity(Activity newActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed())
				.basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), newActivity, msgs);
	}

	/**
	 * FeatureMap.Internal.set replaces the current entry for this feature; eSet case 3 passes the
	 * cast new value and eUnset case 3 passes null.
	 */
	public void setActivity(Activity newActivity) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Activity(), newActivity);
	}

	/**
	 * Feature ID 4; eGet case 4 returns this value and eIsSet case 4 is true only when it is
	 * non-null.
	 */
	public AdHocSubProcess getAdHocSubProcess() {
		return (AdHocSubProcess) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(), true);
	}

	/**
	 * Same pattern as the other basicSet methods: the caller owns msgs and must dispatch the
	 * returned chain; eInverseRemove case 4 passes null here.
	 */
	public NotificationChain basicSetAdHocSubProcess(AdHocSubProcess newAdHocSubProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(),
				newAdHocSubProcess, msgs);
	}

	/**
	 * Called by eSet case 4 with a cast value and by eUnset case 4 with null.
	 */
	public void setAdHocSubProcess(AdHocSubProcess newAdHocSubProcess) {
		((FeatureMap.Internal) getMixed())
				.set(Bpmn20Package.eINSTANCE.getDocumentRoot_AdHocSubProcess(), newAdHocSubProcess);
	}

	/**
	 * Feature ID 5. The cast assumes the entry stored under this feature is a FlowElement; the
	 * value comes from mixed, not from a field.
	 */
	public FlowElement getFlowElement() {
		return (FlowElement) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(), true);
	}

	/**
	 * Returns the chain built by basicAdd, so notifications for this change are delayed until the
	 * caller dispatches msgs.
	 */
	public NotificationChain basicSetFlowElement(FlowElement newFlowElement, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(),
				newFlowElement, msgs);
	}

	public void setFlowElement(FlowElement newFlowElement) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowElement(), newFlowElement);
	}

	/**
	 * Feature ID 6; returns null both when mixed was just created and when no Artifact entry
	 * exists.
	 */
	public Artifact getArtifact() {
		return (Artifact) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(), true);
	}

	/**
	 * Used with null by eInverseRemove case 6.
	 */
	public NotificationChain basicSetArtifact(Artifact newArtifact, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(),
				newArtifact, msgs);
	}

	public void setArtifact(Artifact newArtifact) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Artifact(), newArtifact);
	}

	/**
	 * Feature ID 7, read from mixed with proxy resolution; eIsSet case 7 compares this result with
	 * null.
	 */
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

	/**
	 * Feature ID 8; eGet case 8 returns whatever this gives, ignoring eGet's own resolve argument
	 * because the lookup always passes true.
	 */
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

	/**
	 * Feature ID 9. Only one entry per feature is read here, the one FeatureMap.get returns for
	 * this single-valued feature.
	 */
	public Auditing getAuditing() {
		return (Auditing) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(), true);
	}

	public NotificationChain basicSetAuditing(Auditing newAuditing, NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(),
				newAuditing, msgs);
	}

	/**
	 * Replaces rather than appends, so two calls in a row leave only the second value stored under
	 * this feature.
	 */
	public void setAuditing(Auditing newAuditing) {
		((FeatureMap.Internal) getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Auditing(), newAuditing);
	}

	/**
	 * Feature ID 10; the value is stored under its own feature in mixed, separate from the entry
	 * of any other feature such as ID 5.
	 */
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

	/**
	 * Feature ID 11. The signature wraps onto two lines only because of the long type name;
	 * behaviour matches the other getters.
	 */
	public BaseElementWithMixedContent getBaseElementWithMixedContent() {
		return (BaseElementWithMixedContent) getMixed().get(
				Bpmn20Package.eINSTANCE.getDocumentRoot_BaseElementWithMixedContent(), true);
	}

	/**
	 * The parameter sits on its own line; eInverseRemove case 11 calls this with null.
	 */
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

	/**
	 * Feature ID 12; eUnset case 12 clears it by calling the plain setter with null.
	 */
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

	/**
	 * Feature ID 13; a freshly constructed root returns null here after first creating an empty
	 * mixed map.
	 */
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

	/**
	 * Feature ID 14. Note that ID 14 is CallableElement and ID 15 is CallActivity, an order the
	 * switches follow exactly.
	 */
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

	/**
	 * Feature ID 15, read with proxy resolution from mixed.
	 */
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

	/**
	 * Feature ID 16; eSet case 16 feeds its value in via setCallChoreography.
	 */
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

	/**
	 * Feature ID 17; null when no entry for this feature exists in mixed.
	 */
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

	/**
	 * Feature ID 18, the last of the call-related features before the cancel event definition at
	 * 19.
	 */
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

	/**
	 * Feature ID 19. The lookup call is split over two lines, but still passes true for proxy
	 * resolution.
	 */
	public CancelEventDefinition getCancelEventDefinition() {
		return (CancelEventDefinition) getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(),
				true);
	}

	/**
	 * eInverseRemove case 19 passes null and returns the chain this produces.
	 */
	public NotificationChain basicSetCancelEventDefinition(CancelEventDefinition newCancelEventDefinition,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(), newCancelEventDefinition, msgs);
	}

	public void setCancelEventDefinition(CancelEventDefinition newCancelEventDefinition) {
		((FeatureMap.Internal) getMixed()).set(
				Bpmn20Package.eINSTANCE.getDocumentRoot_CancelEventDefinition(), newCancelEventDefinition);
	}

	/**
	 * Feature ID 20; eIsSet case 20 reports whether this is non-null.
	 */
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

	/**
	 * Feature ID 21; reading it creates mixed if it does not exist yet, like every typed getter
	 * here.
	 */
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

	/**
	 * Feature ID 22, stored and read as an entry of mixed.
	 */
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

	/**
	 * Feature ID 23; eGet case 23 returns this.
	 */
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

	/**
	 * Feature ID 24; the plain setter for it is reached from eSet case 24 and eUnset case 24.
	 */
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

	/**
	 * Feature ID 25, resolved from mixed; null when absent.
	 */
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

	/**
	 * Feature ID 26; eInverseRemove case 26 clears it through basicSetCollaboration(null, msgs).
	 */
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

	/**
	 * Feature ID 27. The chained call is wrapped, but the lookup is the same resolve-true get on
	 * mixed.
	 */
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


	/**
	 * Feature ID 28; from here on the accessors are written without spaces after the casts, with
	 * no change in behaviour.
	 */
	public ChoreographyTask getChoreographyTask() {
		return (ChoreographyTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), true);
	}


	public NotificationChain basicSetChoreographyTask(ChoreographyTask newChoreographyTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), newChoreographyTask, msgs);
	}


	public void setChoreographyTask(ChoreographyTask newChoreographyTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ChoreographyTask(), newChoreographyTask);
	}


	/**
	 * Feature ID 29; eIsSet case 29 calls this and tests for null.
	 */
	public CompensateEventDefinition getCompensateEventDefinition() {
		return (CompensateEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), true);
	}


	public NotificationChain basicSetCompensateEventDefinition(CompensateEventDefinition newCompensateEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), newCompensateEventDefinition, msgs);
	}


	public void setCompensateEventDefinition(CompensateEventDefinition newCompensateEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CompensateEventDefinition(), newCompensateEventDefinition);
	}


	/**
	 * Feature ID 30, read through the shared mixed map.
	 */
	public ComplexBehaviorDefinition getComplexBehaviorDefinition() {
		return (ComplexBehaviorDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), true);
	}


	public NotificationChain basicSetComplexBehaviorDefinition(ComplexBehaviorDefinition newComplexBehaviorDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), newComplexBehaviorDefinition, msgs);
	}


	public void setComplexBehaviorDefinition(ComplexBehaviorDefinition newComplexBehaviorDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexBehaviorDefinition(), newComplexBehaviorDefinition);
	}


	/**
	 * Feature ID 31; eGet case 31 returns this result as is.
	 */
	public ComplexGateway getComplexGateway() {
		return (ComplexGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), true);
	}


	public NotificationChain basicSetComplexGateway(ComplexGateway newComplexGateway, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), newComplexGateway, msgs);
	}


	public void setComplexGateway(ComplexGateway newComplexGateway) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ComplexGateway(), newComplexGateway);
	}


	/**
	 * Feature ID 32, with proxy resolution on the lookup.
	 */
	public ConditionalEventDefinition getConditionalEventDefinition() {
		return (ConditionalEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), true);
	}


	public NotificationChain basicSetConditionalEventDefinition(ConditionalEventDefinition newConditionalEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), newConditionalEventDefinition, msgs);
	}


	public void setConditionalEventDefinition(ConditionalEventDefinition newConditionalEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConditionalEventDefinition(), newConditionalEventDefinition);
	}


	/**
	 * Feature ID 33; eSet case 33 sets it through setConversation.
	 */
	public Conversation getConversation() {
		return (Conversation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), true);
	}


	public NotificationChain basicSetConversation(Conversation newConversation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), newConversation, msgs);
	}


	public void setConversation(Conversation newConversation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Conversation(), newConversation);
	}


	/**
	 * Feature ID 34; null when mixed has no entry for it.
	 */
	public ConversationAssociation getConversationAssociation() {
		return (ConversationAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), true);
	}


	public NotificationChain basicSetConversationAssociation(ConversationAssociation newConversationAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), newConversationAssociation, msgs);
	}


	public void setConversationAssociation(ConversationAssociation newConversationAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationAssociation(), newConversationAssociation);
	}


	/**
	 * Feature ID 35, the last conversation-related ID before the correlation features 36 to 40.
	 */
	public ConversationLink getConversationLink() {
		return (ConversationLink)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), true);
	}


	public NotificationChain basicSetConversationLink(ConversationLink newConversationLink, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), newConversationLink, msgs);
	}


	public void setConversationLink(ConversationLink newConversationLink) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ConversationLink(), newConversationLink);
	}


	/**
	 * Feature ID 36; eInverseRemove case 36 clears it with a null basicSet.
	 */
	public CorrelationKey getCorrelationKey() {
		return (CorrelationKey)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), true);
	}


	public NotificationChain basicSetCorrelationKey(CorrelationKey newCorrelationKey, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), newCorrelationKey, msgs);
	}


	public void setCorrelationKey(CorrelationKey newCorrelationKey) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationKey(), newCorrelationKey);
	}


	/**
	 * Feature ID 37, resolved from mixed.
	 */
	public CorrelationProperty getCorrelationProperty() {
		return (CorrelationProperty)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), true);
	}


	public NotificationChain basicSetCorrelationProperty(CorrelationProperty newCorrelationProperty, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), newCorrelationProperty, msgs);
	}


	public void setCorrelationProperty(CorrelationProperty newCorrelationProperty) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationProperty(), newCorrelationProperty);
	}


	/**
	 * Feature ID 38; eIsSet case 38 is true only when this is non-null.
	 */
	public CorrelationPropertyBinding getCorrelationPropertyBinding() {
		return (CorrelationPropertyBinding)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), true);
	}


	public NotificationChain basicSetCorrelationPropertyBinding(CorrelationPropertyBinding newCorrelationPropertyBinding, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), newCorrelationPropertyBinding, msgs);
	}


	public void setCorrelationPropertyBinding(CorrelationPropertyBinding newCorrelationPropertyBinding) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyBinding(), newCorrelationPropertyBinding);
	}


	/**
	 * Feature ID 39, the longest type name here; eSet case 39 wraps its cast onto a second line
	 * for the same reason.
	 */
	public CorrelationPropertyRetrievalExpression getCorrelationPropertyRetrievalExpression() {
		return (CorrelationPropertyRetrievalExpression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), true);
	}


	public NotificationChain basicSetCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression newCorrelationPropertyRetrievalExpression, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), newCorrelationPropertyRetrievalExpression, msgs);
	}


	public void setCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression newCorrelationPropertyRetrievalExpression) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationPropertyRetrievalExpression(), newCorrelationPropertyRetrievalExpression);
	}


	/**
	 * Feature ID 40; eUnset case 40 passes null to the plain setter.
	 */
	public CorrelationSubscription getCorrelationSubscription() {
		return (CorrelationSubscription)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), true);
	}


	public NotificationChain basicSetCorrelationSubscription(CorrelationSubscription newCorrelationSubscription, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), newCorrelationSubscription, msgs);
	}


	public void setCorrelationSubscription(CorrelationSubscription newCorrelationSubscription) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_CorrelationSubscription(), newCorrelationSubscription);
	}


	/**
	 * Feature ID 41, the first of the data features that run through ID 50.
	 */
	public DataAssociation getDataAssociation() {
		return (DataAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), true);
	}


	public NotificationChain basicSetDataAssociation(DataAssociation newDataAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), newDataAssociation, msgs);
	}


	public void setDataAssociation(DataAssociation newDataAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataAssociation(), newDataAssociation);
	}


	/**
	 * Feature ID 42; reading it can create mixed as a side effect.
	 */
	public DataInput getDataInput() {
		return (DataInput)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), true);
	}


	public NotificationChain basicSetDataInput(DataInput newDataInput, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), newDataInput, msgs);
	}


	public void setDataInput(DataInput newDataInput) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInput(), newDataInput);
	}


	/**
	 * Feature ID 43; eGet case 43 returns this.
	 */
	public DataInputAssociation getDataInputAssociation() {
		return (DataInputAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), true);
	}


	public NotificationChain basicSetDataInputAssociation(DataInputAssociation newDataInputAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), newDataInputAssociation, msgs);
	}


	public void setDataInputAssociation(DataInputAssociation newDataInputAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataInputAssociation(), newDataInputAssociation);
	}


	/**
	 * Feature ID 44, looked up with resolve set to true.
	 */
	public DataObject getDataObject() {
		return (DataObject)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), true);
	}


	public NotificationChain basicSetDataObject(DataObject newDataObject, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), newDataObject, msgs);
	}


	public void setDataObject(DataObject newDataObject) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObject(), newDataObject);
	}


	/**
	 * Feature ID 45; null when no entry exists.
	 */
	public DataObjectReference getDataObjectReference() {
		return (DataObjectReference)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), true);
	}


	public NotificationChain basicSetDataObjectReference(DataObjectReference newDataObjectReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), newDataObjectReference, msgs);
	}


	public void setDataObjectReference(DataObjectReference newDataObjectReference) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataObjectReference(), newDataObjectReference);
	}


	/**
	 * Feature ID 46; eInverseRemove case 46 clears it through basicSetDataOutput(null, msgs).
	 */
	public DataOutput getDataOutput() {
		return (DataOutput)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), true);
	}


	public NotificationChain basicSetDataOutput(DataOutput newDataOutput, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), newDataOutput, msgs);
	}


	public void setDataOutput(DataOutput newDataOutput) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutput(), newDataOutput);
	}


	/**
	 * Feature ID 47, read from mixed.
	 */
	public DataOutputAssociation getDataOutputAssociation() {
		return (DataOutputAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), true);
	}


	public NotificationChain basicSetDataOutputAssociation(DataOutputAssociation newDataOutputAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), newDataOutputAssociation, msgs);
	}


	public void setDataOutputAssociation(DataOutputAssociation newDataOutputAssociation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataOutputAssociation(), newDataOutputAssociation);
	}


	/**
	 * Feature ID 48; eIsSet case 48 tests this against null.
	 */
	public DataState getDataState() {
		return (DataState)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), true);
	}


	public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), newDataState, msgs);
	}


	public void setDataState(DataState newDataState) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataState(), newDataState);
	}


	/**
	 * Feature ID 49; eSet case 49 casts to DataStore before calling the setter.
	 */
	public DataStore getDataStore() {
		return (DataStore)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), true);
	}


	public NotificationChain basicSetDataStore(DataStore newDataStore, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), newDataStore, msgs);
	}


	public void setDataStore(DataStore newDataStore) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStore(), newDataStore);
	}


	/**
	 * Feature ID 50, the last data feature.
	 */
	public DataStoreReference getDataStoreReference() {
		return (DataStoreReference)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), true);
	}


	public NotificationChain basicSetDataStoreReference(DataStoreReference newDataStoreReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), newDataStoreReference, msgs);
	}


	public void setDataStoreReference(DataStoreReference newDataStoreReference) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_DataStoreReference(), newDataStoreReference);
	}


	/**
	 * Feature ID 51; like every element feature, it is stored as an entry in mixed rather than in
	 * a field of its own.
	 */
	public Definitions getDefinitions() {
		return (Definitions)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), true);
	}


	public NotificationChain basicSetDefinitions(Definitions newDefinitions, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), newDefinitions, msgs);
	}


	public void setDefinitions(Definitions newDefinitions) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Definitions(), newDefinitions);
	}


	/**
	 * Feature ID 52; the next feature by number, EndEvent at 53, is declared further down, after
	 * toString.
	 */
	public Documentation getDocumentation() {
		return (Documentation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), true);
	}


	public NotificationChain basicSetDocumentation(Documentation newDocumentation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), newDocumentation, msgs);
	}


	public void setDocumentation(Documentation newDocumentation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Documentation(), newDocumentation);
	}


	/**
	 * Feature ID 105 even though it sits after Documentation (52) in this file; the switches, not
	 * the member order, decide which case reaches each accessor.
	 */
	public ParticipantMultiplicity getParticipantMultiplicity() {
		return (ParticipantMultiplicity)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), true);
	}


	/**
	 * Reached with null from eInverseRemove case 105.
	 */
	public NotificationChain basicSetParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), newParticipantMultiplicity, msgs);
	}


	public void setParticipantMultiplicity(ParticipantMultiplicity newParticipantMultiplicity) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantMultiplicity(), newParticipantMultiplicity);
	}


	/**
	 * Feature ID 106; eGet case 106 returns it.
	 */
	public PartnerEntity getPartnerEntity() {
		return (PartnerEntity)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), true);
	}


	public NotificationChain basicSetPartnerEntity(PartnerEntity newPartnerEntity, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), newPartnerEntity, msgs);
	}


	public void setPartnerEntity(PartnerEntity newPartnerEntity) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerEntity(), newPartnerEntity);
	}


	/**
	 * Feature ID 107, resolved from mixed.
	 */
	public PartnerRole getPartnerRole() {
		return (PartnerRole)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), true);
	}


	public NotificationChain basicSetPartnerRole(PartnerRole newPartnerRole, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), newPartnerRole, msgs);
	}


	public void setPartnerRole(PartnerRole newPartnerRole) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PartnerRole(), newPartnerRole);
	}


	/**
	 * Feature ID 108; eUnset case 108 clears it.
	 */
	public PotentialOwner getPotentialOwner() {
		return (PotentialOwner)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), true);
	}


	public NotificationChain basicSetPotentialOwner(PotentialOwner newPotentialOwner, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), newPotentialOwner, msgs);
	}


	public void setPotentialOwner(PotentialOwner newPotentialOwner) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_PotentialOwner(), newPotentialOwner);
	}


	/**
	 * Feature ID 109. The type is written fully qualified because a bare Process in this file
	 * would mean java.lang.Process, which is imported implicitly.
	 */
	public com.ibm.bpe.bpmn.bpmn20.Process getProcess() {
		return (com.ibm.bpe.bpmn.bpmn20.Process)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), true);
	}


	/**
	 * Also fully qualified for the same reason; eInverseRemove case 109 passes null.
	 */
	public NotificationChain basicSetProcess(com.ibm.bpe.bpmn.bpmn20.Process newProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), newProcess, msgs);
	}


	/**
	 * eSet case 109 casts with the qualified name too, so a java.lang.Process value would fail the
	 * cast.
	 */
	public void setProcess(com.ibm.bpe.bpmn.bpmn20.Process newProcess) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Process(), newProcess);
	}


	/**
	 * Feature ID 110; null when absent.
	 */
	public Property getProperty() {
		return (Property)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), true);
	}


	public NotificationChain basicSetProperty(Property newProperty, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), newProperty, msgs);
	}


	public void setProperty(Property newProperty) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Property(), newProperty);
	}


	/**
	 * Feature ID 111; eIsSet case 111 checks it against null.
	 */
	public ReceiveTask getReceiveTask() {
		return (ReceiveTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), true);
	}


	public NotificationChain basicSetReceiveTask(ReceiveTask newReceiveTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), newReceiveTask, msgs);
	}


	public void setReceiveTask(ReceiveTask newReceiveTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ReceiveTask(), newReceiveTask);
	}


	/**
	 * Feature ID 112, read with proxy resolution.
	 */
	public Relationship getRelationship() {
		return (Relationship)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), true);
	}


	public NotificationChain basicSetRelationship(Relationship newRelationship, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), newRelationship, msgs);
	}


	public void setRelationship(Relationship newRelationship) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Relationship(), newRelationship);
	}


	/**
	 * Feature ID 113; eSet case 113 casts to Rendering before calling the setter.
	 */
	public Rendering getRendering() {
		return (Rendering)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), true);
	}


	public NotificationChain basicSetRendering(Rendering newRendering, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), newRendering, msgs);
	}


	public void setRendering(Rendering newRendering) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Rendering(), newRendering);
	}


	/**
	 * Feature ID 114. Resource here is the imported model type from this package.
	 */
	public Resource getResource() {
		return (Resource)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), true);
	}


	public NotificationChain basicSetResource(Resource newResource, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), newResource, msgs);
	}


	public void setResource(Resource newResource) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Resource(), newResource);
	}


	/**
	 * Feature ID 115; eGet case 115 returns it.
	 */
	public ResourceAssignmentExpression getResourceAssignmentExpression() {
		return (ResourceAssignmentExpression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), true);
	}


	public NotificationChain basicSetResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), newResourceAssignmentExpression, msgs);
	}


	public void setResourceAssignmentExpression(ResourceAssignmentExpression newResourceAssignmentExpression) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceAssignmentExpression(), newResourceAssignmentExpression);
	}


	/**
	 * Feature ID 116, read from mixed.
	 */
	public ResourceParameter getResourceParameter() {
		return (ResourceParameter)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), true);
	}


	public NotificationChain basicSetResourceParameter(ResourceParameter newResourceParameter, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), newResourceParameter, msgs);
	}


	public void setResourceParameter(ResourceParameter newResourceParameter) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameter(), newResourceParameter);
	}


	/**
	 * Feature ID 117; eInverseRemove case 117 clears it with a null basicSet.
	 */
	public ResourceParameterBinding getResourceParameterBinding() {
		return (ResourceParameterBinding)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), true);
	}


	public NotificationChain basicSetResourceParameterBinding(ResourceParameterBinding newResourceParameterBinding, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), newResourceParameterBinding, msgs);
	}


	public void setResourceParameterBinding(ResourceParameterBinding newResourceParameterBinding) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceParameterBinding(), newResourceParameterBinding);
	}


	/**
	 * Feature ID 118; null when no entry exists.
	 */
	public Script getScript() {
		return (Script)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), true);
	}


	public NotificationChain basicSetScript(Script newScript, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), newScript, msgs);
	}


	public void setScript(Script newScript) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Script(), newScript);
	}


	/**
	 * Feature ID 119, resolved from mixed.
	 */
	public ScriptTask getScriptTask() {
		return (ScriptTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), true);
	}


	public NotificationChain basicSetScriptTask(ScriptTask newScriptTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), newScriptTask, msgs);
	}


	public void setScriptTask(ScriptTask newScriptTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ScriptTask(), newScriptTask);
	}


	/**
	 * Feature ID 120; eUnset case 120 passes null.
	 */
	public SendTask getSendTask() {
		return (SendTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), true);
	}


	public NotificationChain basicSetSendTask(SendTask newSendTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), newSendTask, msgs);
	}


	public void setSendTask(SendTask newSendTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SendTask(), newSendTask);
	}


	/**
	 * Feature ID 121; eIsSet case 121 compares it with null.
	 */
	public SequenceFlow getSequenceFlow() {
		return (SequenceFlow)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), true);
	}


	public NotificationChain basicSetSequenceFlow(SequenceFlow newSequenceFlow, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), newSequenceFlow, msgs);
	}


	public void setSequenceFlow(SequenceFlow newSequenceFlow) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SequenceFlow(), newSequenceFlow);
	}


	/**
	 * Feature ID 122, read from the shared map.
	 */
	public ServiceTask getServiceTask() {
		return (ServiceTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), true);
	}


	public NotificationChain basicSetServiceTask(ServiceTask newServiceTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), newServiceTask, msgs);
	}


	public void setServiceTask(ServiceTask newServiceTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ServiceTask(), newServiceTask);
	}


	/**
	 * Feature ID 123; eGet case 123 returns it.
	 */
	public Signal getSignal() {
		return (Signal)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), true);
	}


	public NotificationChain basicSetSignal(Signal newSignal, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), newSignal, msgs);
	}


	public void setSignal(Signal newSignal) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Signal(), newSignal);
	}


	/**
	 * Feature ID 124; eSet case 124 casts to SignalEventDefinition.
	 */
	public SignalEventDefinition getSignalEventDefinition() {
		return (SignalEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), true);
	}


	public NotificationChain basicSetSignalEventDefinition(SignalEventDefinition newSignalEventDefinition, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), newSignalEventDefinition, msgs);
	}


	public void setSignalEventDefinition(SignalEventDefinition newSignalEventDefinition) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SignalEventDefinition(), newSignalEventDefinition);
	}


	/**
	 * Feature ID 125, with proxy resolution.
	 */
	public StandardLoopCharacteristics getStandardLoopCharacteristics() {
		return (StandardLoopCharacteristics)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), true);
	}


	public NotificationChain basicSetStandardLoopCharacteristics(StandardLoopCharacteristics newStandardLoopCharacteristics, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), newStandardLoopCharacteristics, msgs);
	}


	public void setStandardLoopCharacteristics(StandardLoopCharacteristics newStandardLoopCharacteristics) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_StandardLoopCharacteristics(), newStandardLoopCharacteristics);
	}


	/**
	 * Feature ID 126; null when absent.
	 */
	public StartEvent getStartEvent() {
		return (StartEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), true);
	}


	public NotificationChain basicSetStartEvent(StartEvent newStartEvent, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), newStartEvent, msgs);
	}


	public void setStartEvent(StartEvent newStartEvent) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_StartEvent(), newStartEvent);
	}


	/**
	 * Feature ID 127; eInverseRemove case 127 clears it.
	 */
	public SubChoreography getSubChoreography() {
		return (SubChoreography)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), true);
	}


	public NotificationChain basicSetSubChoreography(SubChoreography newSubChoreography, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), newSubChoreography, msgs);
	}


	public void setSubChoreography(SubChoreography newSubChoreography) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubChoreography(), newSubChoreography);
	}


	/**
	 * Feature ID 128, read from mixed.
	 */
	public SubConversation getSubConversation() {
		return (SubConversation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), true);
	}


	public NotificationChain basicSetSubConversation(SubConversation newSubConversation, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), newSubConversation, msgs);
	}


	public void setSubConversation(SubConversation newSubConversation) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubConversation(), newSubConversation);
	}


	/**
	 * Feature ID 129; eIsSet case 129 tests it against null.
	 */
	public SubProcess getSubProcess() {
		return (SubProcess)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), true);
	}


	public NotificationChain basicSetSubProcess(SubProcess newSubProcess, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), newSubProcess, msgs);
	}


	public void setSubProcess(SubProcess newSubProcess) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_SubProcess(), newSubProcess);
	}


	/**
	 * Feature ID 130; eGet case 130 returns it.
	 */
	public Task getTask() {
		return (Task)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), true);
	}


	public NotificationChain basicSetTask(Task newTask, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), newTask, msgs);
	}


	public void setTask(Task newTask) {
		((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Task(), newTask);
	}


	/**
	 * Feature ID 131, resolved from mixed.
	 */
	public TerminateEventDefinition getTerminateEventDefinition() {
		return (TerminateEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), true);
	}


 /**
  * From here the layout changes to split parameters and brace on a new line, with no change in
  * behaviour; eInverseRemove case 131 passes null.
  */
 public NotificationChain basicSetTerminateEventDefinition( TerminateEventDefinition newTerminateEventDefinition,
                                                            NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), newTerminateEventDefinition, msgs);
  }


  public void setTerminateEventDefinition( TerminateEventDefinition newTerminateEventDefinition ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TerminateEventDefinition(), newTerminateEventDefinition);
  }


  /**
   * Feature ID 132. The return type is fully qualified even though Text is imported, so both names
   * refer to the same type.
   */
  public com.ibm.bpe.bpmn.bpmn20.Text getText() {
    return (com.ibm.bpe.bpmn.bpmn20.Text)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), true);
  }


  /**
   * eInverseRemove case 132 calls this with null.
   */
  public NotificationChain basicSetText( Text newText,
                                         NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), newText, msgs);
  }


  public void setText( Text newText ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Text(), newText);
  }


  /**
   * Feature ID 133; eSet case 133 casts to TextAnnotation.
   */
  public com.ibm.bpe.bpmn.bpmn20.TextAnnotation getTextAnnotation() {
    return (com.ibm.bpe.bpmn.bpmn20.TextAnnotation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), true);
  }


  public NotificationChain basicSetTextAnnotation( TextAnnotation newTextAnnotation,
                                                   NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), newTextAnnotation, msgs);
  }


  public void setTextAnnotation( TextAnnotation newTextAnnotation ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TextAnnotation(), newTextAnnotation);
  }


  /**
   * Feature ID 134, read with proxy resolution.
   */
  public com.ibm.bpe.bpmn.bpmn20.ThrowEvent getThrowEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.ThrowEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), true);
  }


  public NotificationChain basicSetThrowEvent( ThrowEvent newThrowEvent,
                                               NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), newThrowEvent, msgs);
  }


  public void setThrowEvent( ThrowEvent newThrowEvent ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ThrowEvent(), newThrowEvent);
  }


  /**
   * Feature ID 135; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition getTimerEventDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), true);
  }


  public NotificationChain basicSetTimerEventDefinition( TimerEventDefinition newTimerEventDefinition,
                                                         NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), newTimerEventDefinition, msgs);
  }


  public void setTimerEventDefinition( TimerEventDefinition newTimerEventDefinition ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_TimerEventDefinition(), newTimerEventDefinition);
  }


  /**
   * Feature ID 136; eUnset case 136 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.Transaction getTransaction() {
    return (com.ibm.bpe.bpmn.bpmn20.Transaction)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), true);
  }


  public NotificationChain basicSetTransaction( Transaction newTransaction,
                                                NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), newTransaction, msgs);
  }


  public void setTransaction( Transaction newTransaction ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Transaction(), newTransaction);
  }


  /**
   * Feature ID 137, the highest ID any switch here handles; IDs above it go to the dynamic
   * fallbacks.
   */
  public com.ibm.bpe.bpmn.bpmn20.UserTask getUserTask() {
    return (com.ibm.bpe.bpmn.bpmn20.UserTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), true);
  }


  public NotificationChain basicSetUserTask( UserTask newUserTask,
                                             NotificationChain msgs )
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), newUserTask, msgs);
  }


  public void setUserTask( UserTask newUserTask ) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_UserTask(), newUserTask);
  }


  /**
   * Clears one side of a bidirectional link when the other end drops it, by turning the feature ID
   * into this class's ID and removing or nulling the matching value.
   */
  public NotificationChain eInverseRemove( InternalEObject otherEnd,
                                           int featureID,
                                           Class baseClass,
                                           NotificationChain msgs )
  {
    // A negative ID is not one of this class's features but this object's own container link,
    // handled after the switch.
    if (featureID >= 0) {
      // Translates the ID relative to baseClass, so an ID from an interface or supertype is mapped
      // to this class's numbering before the switch.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        // The three collection features remove the specific otherEnd from their list; the casts
        // rely on the feature map and both EcoreEMaps supporting the internal list API.
        case 0:return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
        case 1:return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
        case 2:return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
        // Single-valued element features are cleared by passing null to their basicSet, and the
        // returned chain carries any notification.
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
        // ID 67 clears the Gateway entry through basicSetGateway, which is declared at the end of
        // the class.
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
        // Any other non-negative ID, for instance a feature added dynamically, goes to the
        // superclass's dynamic handler.
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // Clears the container link and returns msgs with any notification added.
    return eBasicSetContainer(null, featureID, msgs);
  }


  /**
   * The resolve flag only reaches eDynamicGet; the typed getters always pass true to the map
   * lookup.
   */
  public Object eGet( EStructuralFeature eFeature,
                      boolean resolve )
  {
    // Worked example: a feature whose ID is 3 returns getActivity(), which reads the Activity
    // entry of mixed; ID 0 returns the feature map itself.
    switch (eDerivedStructuralFeatureID(eFeature)) {
      // Returning the live map or EMap objects for IDs 0 to 2 means callers change this root's
      // state when they modify the returned collections.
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
        // ID 67 returns the Gateway entry.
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
    // IDs outside 0 to 137 are looked up dynamically, with the resolve flag passed through.
    return eDynamicGet(eFeature, resolve);
  }


    /**
     * Routes the new value to the typed setter of the given feature; features
     * without a case here go to the dynamic setter.
     */
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        // IDs 0 through 66 and 68 through 137 have cases; anything else, including 67, reaches
        // eDynamicSet.
        switch (this.eDerivedStructuralFeatureID(eFeature)) {
            // For the collection features the new value must be a Collection; the map is cleared
            // first, then every element is added, so the old entries are gone even if the addAll
            // fails part way.
            case 0:
                // getMixed() is called twice but returns the same instance after the first call
                // creates it.
                getMixed().clear();
                getMixed().addAll((Collection) newValue);
                return;
            // Same clear-then-add replacement for the prefix map; the elements must be acceptable
            // as entries of that EMap.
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
            // Worked example: eSet with the feature of ID 3 casts newValue to Activity and calls
            // setActivity, which replaces the Activity entry in mixed; a value of another type
            // throws ClassCastException at the cast.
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
                // Fully qualified because a bare Error would mean java.lang.Error.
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
                // The next case is 68: after FormalExpression the switch goes straight to
                // GlobalBusinessRuleTask.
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
                // The Process cast is qualified so it targets the model type, not
                // java.lang.Process.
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
        // Handles any ID not matched above.
        eDynamicSet(eFeature, newValue);
    }


  /**
   * Clears the given feature: list and map features are emptied, single
   * references are set to null; unknown features go to the dynamic handling.
   */
  public void eUnset(EStructuralFeature eFeature)
  {
    // Resets a feature to empty: IDs 0 to 2 are cleared, single features get null; as in eSet, ID
    // 67 is not among the cases.
    switch (eDerivedStructuralFeatureID(eFeature)) {
    // Clearing mixed removes every element feature too, since they are all entries of this map.
    case 0:
      getMixed().clear();
      return;
    case 1:
      getXMLNSPrefixMap().clear();
      return;
    case 2:
      getXSISchemaLocation().clear();
      return;
    // Passing null to the setter removes the Activity entry, so eIsSet case 3 becomes false
    // afterwards.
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
    // The case after 66 is 68.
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
    // Dynamic handling for IDs without a case, including 67.
    eDynamicUnset(eFeature);
  }


  /**
   * Reports whether a feature holds a value; serializers and copiers commonly use this to decide
   * what to write or copy.
   */
  public boolean eIsSet(EStructuralFeature eFeature)
  {
    // Worked example: on a new root, ID 0 reads the null mixed field and returns false without
    // creating it, while ID 3 calls getActivity, which creates an empty mixed map first and then
    // returns false.
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      // Reads the field directly instead of calling getMixed, so asking about ID 0 never forces
      // creation; null and empty both count as unset.
      return mixed != null && !mixed.isEmpty();
    case 1:
      // Same direct field check for the prefix map: unset when never created or when empty.
      return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
    case 2:
      return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
    // Element features count as set exactly when their getter returns non-null; since the getter
    // resolves proxies, a proxy that fails to resolve still counts as set.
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
    // ID 67 does have a case here, unlike eSet and eUnset.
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
    // IDs outside the cases are checked dynamically.
    return eDynamicIsSet(eFeature);
  }


  @Override
  public String toString()
  {
    // A proxy prints only the superclass form, without reading mixed, so a proxy is never made to
    // create or resolve its content just to be printed.
    if (eIsProxy()) {
      return super.toString();
    }

    // StringBuffer starts with the superclass's text, and the mixed contents are appended to it.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mixed: ");
    // Appends the field, not getMixed(), so printing never creates the map; a root whose map was
    // never built prints "(mixed: null)".
    result.append(mixed);
    result.append(')');
    return result.toString();
  }

  /**
   * Feature ID 53, declared after toString but numbered directly after Documentation (52).
   */
  public com.ibm.bpe.bpmn.bpmn20.EndEvent getEndEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.EndEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_EndEvent(), true);
  }

  /**
   * eInverseRemove case 53 calls this with null.
   */
  public NotificationChain basicSetEndEvent(com.ibm.bpe.bpmn.bpmn20.EndEvent value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_EndEvent(), value, msgs);
  }

  /**
   * Reached from eSet case 53 and eUnset case 53.
   */
  public void setEndEvent(com.ibm.bpe.bpmn.bpmn20.EndEvent value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_EndEvent(), value);
  }

  /**
   * Feature ID 54, resolved from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.EndPoint getEndPoint() {
    return (com.ibm.bpe.bpmn.bpmn20.EndPoint)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_EndPoint(), true);
  }

  public NotificationChain basicSetEndPoint(com.ibm.bpe.bpmn.bpmn20.EndPoint value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_EndPoint(), value, msgs);
  }

  public void setEndPoint(com.ibm.bpe.bpmn.bpmn20.EndPoint value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_EndPoint(), value);
  }

  /**
   * Feature ID 55. Qualified because a bare Error would refer to java.lang.Error.
   */
  public com.ibm.bpe.bpmn.bpmn20.Error getError() {
    return (com.ibm.bpe.bpmn.bpmn20.Error)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Error(), true);
  }

  /**
   * eInverseRemove case 55 passes null; the parameter type is the model's Error, not
   * java.lang.Error.
   */
  public NotificationChain basicSetError(com.ibm.bpe.bpmn.bpmn20.Error value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Error(), value, msgs);
  }

  public void setError(com.ibm.bpe.bpmn.bpmn20.Error value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Error(), value);
  }

  /**
   * Feature ID 56; eIsSet case 56 tests it against null.
   */
  public com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition getErrorEventDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ErrorEventDefinition(), true);
  }

  public NotificationChain basicSetErrorEventDefinition(com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ErrorEventDefinition(), value, msgs);
  }

  public void setErrorEventDefinition(com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ErrorEventDefinition(), value);
  }

  /**
   * Feature ID 57; returns the model Escalation entry held in mixed, or null.
   */
  public com.ibm.bpe.bpmn.bpmn20.Escalation getEscalation() {
    return (com.ibm.bpe.bpmn.bpmn20.Escalation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Escalation(), true);
  }

  public NotificationChain basicSetEscalation(com.ibm.bpe.bpmn.bpmn20.Escalation value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Escalation(), value, msgs);
  }

  /**
   * eSet case 57 casts to the imported Escalation type, which is the same type this qualified name
   * refers to.
   */
  public void setEscalation(com.ibm.bpe.bpmn.bpmn20.Escalation value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Escalation(), value);
  }

  /**
   * Feature ID 58, read with proxy resolution.
   */
  public com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition getEscalationEventDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_EscalationEventDefinition(), true);
  }

  public NotificationChain basicSetEscalationEventDefinition(com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_EscalationEventDefinition(), value, msgs);
  }

  public void setEscalationEventDefinition(com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_EscalationEventDefinition(), value);
  }

  /**
   * Feature ID 59; eGet case 59 returns it.
   */
  public com.ibm.bpe.bpmn.bpmn20.Event getEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.Event)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Event(), true);
  }

  public NotificationChain basicSetEvent(com.ibm.bpe.bpmn.bpmn20.Event value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Event(), value, msgs);
  }

  public void setEvent(com.ibm.bpe.bpmn.bpmn20.Event value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Event(), value);
  }

  /**
   * Feature ID 60; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.EventBasedGateway getEventBasedGateway() {
    return (com.ibm.bpe.bpmn.bpmn20.EventBasedGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_EventBasedGateway(), true);
  }

  public NotificationChain basicSetEventBasedGateway(com.ibm.bpe.bpmn.bpmn20.EventBasedGateway value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_EventBasedGateway(), value, msgs);
  }

  public void setEventBasedGateway(com.ibm.bpe.bpmn.bpmn20.EventBasedGateway value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_EventBasedGateway(), value);
  }

  /**
   * Feature ID 61; eUnset case 61 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway getExclusiveGateway() {
    return (com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ExclusiveGateway(), true);
  }

  public NotificationChain basicSetExclusiveGateway(com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ExclusiveGateway(), value, msgs);
  }

  public void setExclusiveGateway(com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ExclusiveGateway(), value);
  }

  /**
   * Feature ID 62, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.Expression getExpression() {
    return (com.ibm.bpe.bpmn.bpmn20.Expression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Expression(), true);
  }

  public NotificationChain basicSetExpression(com.ibm.bpe.bpmn.bpmn20.Expression value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Expression(), value, msgs);
  }

  public void setExpression(com.ibm.bpe.bpmn.bpmn20.Expression value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Expression(), value);
  }

  /**
   * Feature ID 63; eInverseRemove case 63 clears it.
   */
  public com.ibm.bpe.bpmn.bpmn20.Extension getExtension() {
    return (com.ibm.bpe.bpmn.bpmn20.Extension)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Extension(), true);
  }

  public NotificationChain basicSetExtension(com.ibm.bpe.bpmn.bpmn20.Extension value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Extension(), value, msgs);
  }

  public void setExtension(com.ibm.bpe.bpmn.bpmn20.Extension value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Extension(), value);
  }

  /**
   * Feature ID 64; eSet case 64 casts to ExtensionElements.
   */
  public com.ibm.bpe.bpmn.bpmn20.ExtensionElements getExtensionElements() {
    return (com.ibm.bpe.bpmn.bpmn20.ExtensionElements)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ExtensionElements(), true);
  }

  public NotificationChain basicSetExtensionElements(com.ibm.bpe.bpmn.bpmn20.ExtensionElements value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ExtensionElements(), value, msgs);
  }

  public void setExtensionElements(com.ibm.bpe.bpmn.bpmn20.ExtensionElements value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ExtensionElements(), value);
  }

  /**
   * Feature ID 65, resolved from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.FlowNode getFlowNode() {
    return (com.ibm.bpe.bpmn.bpmn20.FlowNode)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowNode(), true);
  }

  public NotificationChain basicSetFlowNode(com.ibm.bpe.bpmn.bpmn20.FlowNode value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowNode(), value, msgs);
  }

  public void setFlowNode(com.ibm.bpe.bpmn.bpmn20.FlowNode value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_FlowNode(), value);
  }

  /**
   * Feature ID 66; the last ID before the gap at 67 in eSet and eUnset.
   */
  public com.ibm.bpe.bpmn.bpmn20.FormalExpression getFormalExpression() {
    return (com.ibm.bpe.bpmn.bpmn20.FormalExpression)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_FormalExpression(), true);
  }

  public NotificationChain basicSetFormalExpression(com.ibm.bpe.bpmn.bpmn20.FormalExpression value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_FormalExpression(), value, msgs);
  }

  public void setFormalExpression(com.ibm.bpe.bpmn.bpmn20.FormalExpression value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_FormalExpression(), value);
  }

  /**
   * Feature ID 67; used by eGet case 67 and eIsSet case 67. Its basicSet is declared at the end of
   * the class, and the reflective setters have no case for it.
   */
  public com.ibm.bpe.bpmn.bpmn20.Gateway getGateway() {
    return (com.ibm.bpe.bpmn.bpmn20.Gateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Gateway(), true);
  }

  /**
   * Feature ID 68, the first of the global task features running through ID 74.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask getGlobalBusinessRuleTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalBusinessRuleTask(), true);
  }

  public NotificationChain basicSetGlobalBusinessRuleTask(com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalBusinessRuleTask(), value, msgs);
  }

  public void setGlobalBusinessRuleTask(com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalBusinessRuleTask(), value);
  }

  /**
   * Feature ID 69, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask getGlobalChoreographyTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalChoreographyTask(), true);
  }

  public NotificationChain basicSetGlobalChoreographyTask(com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalChoreographyTask(), value, msgs);
  }

  public void setGlobalChoreographyTask(com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalChoreographyTask(), value);
  }

  /**
   * Feature ID 70; eGet case 70 returns it.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalConversation getGlobalConversation() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalConversation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalConversation(), true);
  }

  public NotificationChain basicSetGlobalConversation(com.ibm.bpe.bpmn.bpmn20.GlobalConversation value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalConversation(), value, msgs);
  }

  public void setGlobalConversation(com.ibm.bpe.bpmn.bpmn20.GlobalConversation value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalConversation(), value);
  }

  /**
   * Feature ID 71; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalManualTask getGlobalManualTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalManualTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalManualTask(), true);
  }

  public NotificationChain basicSetGlobalManualTask(com.ibm.bpe.bpmn.bpmn20.GlobalManualTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalManualTask(), value, msgs);
  }

  public void setGlobalManualTask(com.ibm.bpe.bpmn.bpmn20.GlobalManualTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalManualTask(), value);
  }

  /**
   * Feature ID 72; eUnset case 72 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask getGlobalScriptTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalScriptTask(), true);
  }

  public NotificationChain basicSetGlobalScriptTask(com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalScriptTask(), value, msgs);
  }

  public void setGlobalScriptTask(com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalScriptTask(), value);
  }

  /**
   * Feature ID 73, stored under its own feature and separate from IDs 68 to 72 and 74.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalTask getGlobalTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalTask(), true);
  }

  public NotificationChain basicSetGlobalTask(com.ibm.bpe.bpmn.bpmn20.GlobalTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalTask(), value, msgs);
  }

  public void setGlobalTask(com.ibm.bpe.bpmn.bpmn20.GlobalTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalTask(), value);
  }

  /**
   * Feature ID 74; eIsSet case 74 compares it with null.
   */
  public com.ibm.bpe.bpmn.bpmn20.GlobalUserTask getGlobalUserTask() {
    return (com.ibm.bpe.bpmn.bpmn20.GlobalUserTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalUserTask(), true);
  }

  public NotificationChain basicSetGlobalUserTask(com.ibm.bpe.bpmn.bpmn20.GlobalUserTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalUserTask(), value, msgs);
  }

  public void setGlobalUserTask(com.ibm.bpe.bpmn.bpmn20.GlobalUserTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_GlobalUserTask(), value);
  }

  /**
   * Feature ID 75, resolved from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.Group getGroup() {
    return (com.ibm.bpe.bpmn.bpmn20.Group)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Group(), true);
  }

  public NotificationChain basicSetGroup(com.ibm.bpe.bpmn.bpmn20.Group value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Group(), value, msgs);
  }

  public void setGroup(com.ibm.bpe.bpmn.bpmn20.Group value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Group(), value);
  }

  /**
   * Feature ID 76; eSet case 76 casts to HumanPerformer.
   */
  public com.ibm.bpe.bpmn.bpmn20.HumanPerformer getHumanPerformer() {
    return (com.ibm.bpe.bpmn.bpmn20.HumanPerformer)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_HumanPerformer(), true);
  }

  public NotificationChain basicSetHumanPerformer(com.ibm.bpe.bpmn.bpmn20.HumanPerformer value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_HumanPerformer(), value, msgs);
  }

  public void setHumanPerformer(com.ibm.bpe.bpmn.bpmn20.HumanPerformer value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_HumanPerformer(), value);
  }

  /**
   * Feature ID 77, stored under its own feature and separate from ID 76.
   */
  public com.ibm.bpe.bpmn.bpmn20.Performer getPerformer() {
    return (com.ibm.bpe.bpmn.bpmn20.Performer)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Performer(), true);
  }

  public NotificationChain basicSetPerformer(com.ibm.bpe.bpmn.bpmn20.Performer value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Performer(), value, msgs);
  }

  public void setPerformer(com.ibm.bpe.bpmn.bpmn20.Performer value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Performer(), value);
  }

  /**
   * Feature ID 78; eInverseRemove case 78 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.ResourceRole getResourceRole() {
    return (com.ibm.bpe.bpmn.bpmn20.ResourceRole)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceRole(), true);
  }

  public NotificationChain basicSetResourceRole(com.ibm.bpe.bpmn.bpmn20.ResourceRole value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceRole(), value, msgs);
  }

  public void setResourceRole(com.ibm.bpe.bpmn.bpmn20.ResourceRole value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ResourceRole(), value);
  }

  /**
   * Feature ID 79, read with proxy resolution.
   */
  public com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent getImplicitThrowEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ImplicitThrowEvent(), true);
  }

  public NotificationChain basicSetImplicitThrowEvent(com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ImplicitThrowEvent(), value, msgs);
  }

  public void setImplicitThrowEvent(com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ImplicitThrowEvent(), value);
  }

  /**
   * Feature ID 80; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.Import getImport() {
    return (com.ibm.bpe.bpmn.bpmn20.Import)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Import(), true);
  }

  public NotificationChain basicSetImport(com.ibm.bpe.bpmn.bpmn20.Import value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Import(), value, msgs);
  }

  public void setImport(com.ibm.bpe.bpmn.bpmn20.Import value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Import(), value);
  }

  /**
   * Feature ID 81; eGet case 81 returns it.
   */
  public com.ibm.bpe.bpmn.bpmn20.InclusiveGateway getInclusiveGateway() {
    return (com.ibm.bpe.bpmn.bpmn20.InclusiveGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_InclusiveGateway(), true);
  }

  public NotificationChain basicSetInclusiveGateway(com.ibm.bpe.bpmn.bpmn20.InclusiveGateway value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_InclusiveGateway(), value, msgs);
  }

  public void setInclusiveGateway(com.ibm.bpe.bpmn.bpmn20.InclusiveGateway value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_InclusiveGateway(), value);
  }

  /**
   * Feature ID 82, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.InputSet getInputSet() {
    return (com.ibm.bpe.bpmn.bpmn20.InputSet)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_InputSet(), true);
  }

  public NotificationChain basicSetInputSet(com.ibm.bpe.bpmn.bpmn20.InputSet value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_InputSet(), value, msgs);
  }

  public void setInputSet(com.ibm.bpe.bpmn.bpmn20.InputSet value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_InputSet(), value);
  }

  /**
   * Feature ID 83; eUnset case 83 clears it.
   */
  public com.ibm.bpe.bpmn.bpmn20.Interface getInterface() {
    return (com.ibm.bpe.bpmn.bpmn20.Interface)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Interface(), true);
  }

  public NotificationChain basicSetInterface(com.ibm.bpe.bpmn.bpmn20.Interface value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Interface(), value, msgs);
  }

  public void setInterface(com.ibm.bpe.bpmn.bpmn20.Interface value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Interface(), value);
  }

  /**
   * Feature ID 84; eIsSet case 84 tests it.
   */
  public com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent getIntermediateCatchEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateCatchEvent(), true);
  }

  public NotificationChain basicSetIntermediateCatchEvent(com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateCatchEvent(), value, msgs);
  }

  public void setIntermediateCatchEvent(com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateCatchEvent(), value);
  }

  /**
   * Feature ID 85, resolved from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent getIntermediateThrowEvent() {
    return (com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateThrowEvent(), true);
  }

  public NotificationChain basicSetIntermediateThrowEvent(com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateThrowEvent(), value, msgs);
  }

  public void setIntermediateThrowEvent(com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_IntermediateThrowEvent(), value);
  }

  /**
   * Feature ID 86. The accessor name says IoBinding, but the value type is InputOutputBinding, and
   * eSet case 86 casts to that type.
   */
  public com.ibm.bpe.bpmn.bpmn20.InputOutputBinding getIoBinding() {
    return (com.ibm.bpe.bpmn.bpmn20.InputOutputBinding)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_IoBinding(), true);
  }

  public NotificationChain basicSetIoBinding(com.ibm.bpe.bpmn.bpmn20.InputOutputBinding value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_IoBinding(), value, msgs);
  }

  public void setIoBinding(com.ibm.bpe.bpmn.bpmn20.InputOutputBinding value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_IoBinding(), value);
  }

  /**
   * Feature ID 87, typed as InputOutputSpecification despite the shorter accessor name.
   */
  public com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification getIoSpecification() {
    return (com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_IoSpecification(), true);
  }

  public NotificationChain basicSetIoSpecification(com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_IoSpecification(), value, msgs);
  }

  public void setIoSpecification(com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_IoSpecification(), value);
  }

  /**
   * Feature ID 88; eSet case 88 casts to ItemDefinition.
   */
  public com.ibm.bpe.bpmn.bpmn20.ItemDefinition getItemDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.ItemDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ItemDefinition(), true);
  }

  public NotificationChain basicSetItemDefinition(com.ibm.bpe.bpmn.bpmn20.ItemDefinition value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ItemDefinition(), value, msgs);
  }

  public void setItemDefinition(com.ibm.bpe.bpmn.bpmn20.ItemDefinition value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ItemDefinition(), value);
  }

  /**
   * Feature ID 89; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.Lane getLane() {
    return (com.ibm.bpe.bpmn.bpmn20.Lane)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Lane(), true);
  }

  public NotificationChain basicSetLane(com.ibm.bpe.bpmn.bpmn20.Lane value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Lane(), value, msgs);
  }

  public void setLane(com.ibm.bpe.bpmn.bpmn20.Lane value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Lane(), value);
  }

  /**
   * Feature ID 90, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.LaneSet getLaneSet() {
    return (com.ibm.bpe.bpmn.bpmn20.LaneSet)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_LaneSet(), true);
  }

  public NotificationChain basicSetLaneSet(com.ibm.bpe.bpmn.bpmn20.LaneSet value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_LaneSet(), value, msgs);
  }

  public void setLaneSet(com.ibm.bpe.bpmn.bpmn20.LaneSet value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_LaneSet(), value);
  }

  /**
   * Feature ID 91; eInverseRemove case 91 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition getLinkEventDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_LinkEventDefinition(), true);
  }

  public NotificationChain basicSetLinkEventDefinition(com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_LinkEventDefinition(), value, msgs);
  }

  public void setLinkEventDefinition(com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_LinkEventDefinition(), value);
  }

  /**
   * Feature ID 92, resolved with proxies followed.
   */
  public com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics getLoopCharacteristics() {
    return (com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_LoopCharacteristics(), true);
  }

  public NotificationChain basicSetLoopCharacteristics(com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_LoopCharacteristics(), value, msgs);
  }

  public void setLoopCharacteristics(com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_LoopCharacteristics(), value);
  }

  /**
   * Feature ID 93; eGet case 93 returns it.
   */
  public com.ibm.bpe.bpmn.bpmn20.ManualTask getManualTask() {
    return (com.ibm.bpe.bpmn.bpmn20.ManualTask)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ManualTask(), true);
  }

  public NotificationChain basicSetManualTask(com.ibm.bpe.bpmn.bpmn20.ManualTask value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ManualTask(), value, msgs);
  }

  public void setManualTask(com.ibm.bpe.bpmn.bpmn20.ManualTask value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ManualTask(), value);
  }

  /**
   * Feature ID 94; eUnset case 94 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.Message getMessage() {
    return (com.ibm.bpe.bpmn.bpmn20.Message)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Message(), true);
  }

  public NotificationChain basicSetMessage(com.ibm.bpe.bpmn.bpmn20.Message value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Message(), value, msgs);
  }

  public void setMessage(com.ibm.bpe.bpmn.bpmn20.Message value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Message(), value);
  }

  /**
   * Feature ID 95, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition getMessageEventDefinition() {
    return (com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageEventDefinition(), true);
  }

  public NotificationChain basicSetMessageEventDefinition(com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageEventDefinition(), value, msgs);
  }

  public void setMessageEventDefinition(com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageEventDefinition(), value);
  }

  /**
   * Feature ID 96; eIsSet case 96 compares it with null.
   */
  public com.ibm.bpe.bpmn.bpmn20.MessageFlow getMessageFlow() {
    return (com.ibm.bpe.bpmn.bpmn20.MessageFlow)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlow(), true);
  }

  public NotificationChain basicSetMessageFlow(com.ibm.bpe.bpmn.bpmn20.MessageFlow value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlow(), value, msgs);
  }

  public void setMessageFlow(com.ibm.bpe.bpmn.bpmn20.MessageFlow value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlow(), value);
  }

  /**
   * Feature ID 97; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation getMessageFlowAssociation() {
    return (com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlowAssociation(), true);
  }

  public NotificationChain basicSetMessageFlowAssociation(com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlowAssociation(), value, msgs);
  }

  public void setMessageFlowAssociation(com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_MessageFlowAssociation(), value);
  }

  /**
   * Feature ID 98; eSet case 98 casts to Monitoring.
   */
  public com.ibm.bpe.bpmn.bpmn20.Monitoring getMonitoring() {
    return (com.ibm.bpe.bpmn.bpmn20.Monitoring)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Monitoring(), true);
  }

  public NotificationChain basicSetMonitoring(com.ibm.bpe.bpmn.bpmn20.Monitoring value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Monitoring(), value, msgs);
  }

  public void setMonitoring(com.ibm.bpe.bpmn.bpmn20.Monitoring value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Monitoring(), value);
  }

  /**
   * Feature ID 99, read with proxy resolution.
   */
  public com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics getMultiInstanceLoopCharacteristics() {
    return (com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_MultiInstanceLoopCharacteristics(), true);
  }

  public NotificationChain basicSetMultiInstanceLoopCharacteristics(com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_MultiInstanceLoopCharacteristics(), value, msgs);
  }

  public void setMultiInstanceLoopCharacteristics(com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_MultiInstanceLoopCharacteristics(), value);
  }

  /**
   * Feature ID 100; eGet case 100 returns it.
   */
  public com.ibm.bpe.bpmn.bpmn20.Operation getOperation() {
    return (com.ibm.bpe.bpmn.bpmn20.Operation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Operation(), true);
  }

  public NotificationChain basicSetOperation(com.ibm.bpe.bpmn.bpmn20.Operation value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Operation(), value, msgs);
  }

  public void setOperation(com.ibm.bpe.bpmn.bpmn20.Operation value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Operation(), value);
  }

  /**
   * Feature ID 101, read from mixed.
   */
  public com.ibm.bpe.bpmn.bpmn20.OutputSet getOutputSet() {
    return (com.ibm.bpe.bpmn.bpmn20.OutputSet)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_OutputSet(), true);
  }

  public NotificationChain basicSetOutputSet(com.ibm.bpe.bpmn.bpmn20.OutputSet value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_OutputSet(), value, msgs);
  }

  public void setOutputSet(com.ibm.bpe.bpmn.bpmn20.OutputSet value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_OutputSet(), value);
  }

  /**
   * Feature ID 102; eInverseRemove case 102 passes null.
   */
  public com.ibm.bpe.bpmn.bpmn20.ParallelGateway getParallelGateway() {
    return (com.ibm.bpe.bpmn.bpmn20.ParallelGateway)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ParallelGateway(), true);
  }

  public NotificationChain basicSetParallelGateway(com.ibm.bpe.bpmn.bpmn20.ParallelGateway value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ParallelGateway(), value, msgs);
  }

  public void setParallelGateway(com.ibm.bpe.bpmn.bpmn20.ParallelGateway value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ParallelGateway(), value);
  }

  /**
   * Feature ID 103; null when absent.
   */
  public com.ibm.bpe.bpmn.bpmn20.Participant getParticipant() {
    return (com.ibm.bpe.bpmn.bpmn20.Participant)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_Participant(), true);
  }

  public NotificationChain basicSetParticipant(com.ibm.bpe.bpmn.bpmn20.Participant value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Participant(), value, msgs);
  }

  public void setParticipant(com.ibm.bpe.bpmn.bpmn20.Participant value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_Participant(), value);
  }

  /**
   * Feature ID 104; with it the numbering runs on to 105, whose accessors sit after Documentation
   * in this file.
   */
  public com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation getParticipantAssociation() {
    return (com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation)getMixed().get(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantAssociation(), true);
  }

  public NotificationChain basicSetParticipantAssociation(com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation value, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantAssociation(), value, msgs);
  }

  public void setParticipantAssociation(com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation value) {
    ((FeatureMap.Internal)getMixed()).set(Bpmn20Package.eINSTANCE.getDocumentRoot_ParticipantAssociation(), value);
  }
  /**
   * The basicSet for ID 67, called with null by eInverseRemove case 67; it adds the value to mixed
   * under the Gateway feature and returns the chain like the others.
   */
  public NotificationChain basicSetGateway(com.ibm.bpe.bpmn.bpmn20.Gateway newGateway, NotificationChain msgs) {
    return ((FeatureMap.Internal)getMixed()).basicAdd(Bpmn20Package.eINSTANCE.getDocumentRoot_Gateway(), newGateway, msgs);
  }

} //DocumentRootImpl
