/*
 * Dispatches an object to the most specific typed case method for the workflow extension model,
 * trying the object's own class first and then each supertype in a fixed order until one case
 * returns non-null, and falling back to defaultCase. doSwitch(EObject) reads the object's class,
 * doSwitch(EClass, EObject) climbs first supertypes until it reaches a class of this package, and
 * doSwitch(int, EObject) runs the fallback chain for that classifier id. Every case method here
 * returns null, so a subclass overrides only the cases it handles, and an unextended switch
 * returns null for any object.
 */
package com.ibm.bpe.bpmn.ext.workflow.util;

import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance;
import com.ibm.bpe.bpmn.ext.workflow.AutoDelete;
import com.ibm.bpe.bpmn.ext.workflow.BusinessCategory;
import com.ibm.bpe.bpmn.ext.workflow.Calendar;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue;
import com.ibm.bpe.bpmn.ext.workflow.ErrorQName;
import com.ibm.bpe.bpmn.ext.workflow.EventHandlerName;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionMode;
import com.ibm.bpe.bpmn.ext.workflow.ExtensionElements;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole;
import com.ibm.bpe.bpmn.ext.workflow.HasNext;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.InvocationTask;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.JavaGlobals;
import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.OperationRef;
import com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService;
import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.Priority;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.StringWrapper;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior;
import com.ibm.bpe.bpmn.ext.workflow.WebClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkBasket;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The switch of the workflow extension model: calls the case method of an object's class, then
 * those of its supertypes, until one returns non-null; else defaultCase. An object of a class
 * from another package is switched on its first supertype from this package, if any.
 */
public class WorkflowSwitch {
	/**
	 * Shared by all instances and filled lazily by the first constructor call; the switch compares
	 * class containers against it and takes classifier ids from it.
	 */
	protected static WorkflowPackage modelPackage;

	/**
	 * Assigning only when null keeps the first package instance; constructing any switch is what
	 * makes modelPackage non-null for doSwitch.
	 */
	public WorkflowSwitch() {
		if (modelPackage == null) {
			modelPackage = WorkflowPackage.eINSTANCE;
		}
	}

	/**
	 * Starts the search at the object's runtime class, so an instance of a class from another
	 * package can still be matched through its supertypes.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// A class belongs to this model when its direct container is the workflow package; only
		// then is its classifier id meaningful for the switch below.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		List<EClass> eSuperTypes = theEClass.getESuperTypes();
		// Only the first supertype is followed, one level per call. Example: a foreign class whose
		// first supertype is CustomSetting reaches the CUSTOM_SETTING case in one step, while a
		// foreign class with no supertypes goes straight to defaultCase; supertypes after the
		// first are not examined.
		return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
	}

	/**
	 * The id must belong to theEObject's class, because each case casts the object to the matching
	 * interface and a mismatch throws ClassCastException.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		// Classes with no listed ancestors, such as ApplyTo, get only their own case and then
		// defaultCase.
		case WorkflowPackage.APPLY_TO: {
			ApplyTo applyTo = (ApplyTo) theEObject;
			Object result = caseApplyTo(applyTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// CustomClientSettings falls back to the ExtensibilityElement case; its subtypes
		// PortalClientSettings and WebClientSettings also pass through caseCustomClientSettings
		// below.
		case WorkflowPackage.CUSTOM_CLIENT_SETTINGS: {
			CustomClientSettings customClientSettings = (CustomClientSettings) theEObject;
			Object result = caseCustomClientSettings(customClientSettings);
			if (result == null) result = caseExtensibilityElement(customClientSettings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// A CustomSetting object, such as one built by CustomSettingImpl, reaches only its own
		// case and defaultCase.
		case WorkflowPackage.CUSTOM_SETTING: {
			CustomSetting customSetting = (CustomSetting) theEObject;
			Object result = caseCustomSetting(customSetting);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.DEFAULT_BINDING: {
			DefaultBinding defaultBinding = (DefaultBinding) theEObject;
			Object result = caseDefaultBinding(defaultBinding);
			if (result == null) result = caseExtensibilityElement(defaultBinding);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.DESCRIPTION: {
			Description description = (Description) theEObject;
			Object result = caseDescription(description);
			if (result == null) result = caseExtensibilityElement(description);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// The longest chains list every ancestor in a fixed order, here RootElement before
		// ExtensibilityElement and BaseElement, ending at BPMNElement; the first override
		// returning non-null wins, so caseBaseElement is not consulted once caseRootElement has
		// answered.
		case WorkflowPackage.EXTENSION_ELEMENTS: {
			ExtensionElements extensionElements = (ExtensionElements) theEObject;
			Object result = caseExtensionElements(extensionElements);
			if (result == null) result = caseRootElement(extensionElements);
			if (result == null) result = caseExtensibilityElement(extensionElements);
			if (result == null) result = caseBaseElement(extensionElements);
			if (result == null) result = caseExtensibleElement(extensionElements);
			if (result == null) result = caseElementWithID(extensionElements);
			if (result == null) result = caseElementWithDocumentation(extensionElements);
			if (result == null) result = caseBPMNElement(extensionElements);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// The workflow HumanPerformer case runs first, then the BPMN 2.0 interface of the same
		// simple name through caseBpmn20_HumanPerformer, then the performer and resource-role
		// ancestors.
		case WorkflowPackage.HUMAN_PERFORMER: {
			HumanPerformer humanPerformer = (HumanPerformer) theEObject;
			Object result = caseHumanPerformer(humanPerformer);
			if (result == null) result = caseBpmn20_HumanPerformer(humanPerformer);
			if (result == null) result = caseExtensibilityElement(humanPerformer);
			if (result == null) result = casePerformer(humanPerformer);
			if (result == null) result = caseResourceRole(humanPerformer);
			if (result == null) result = caseBaseElement(humanPerformer);
			if (result == null) result = caseElementWithName(humanPerformer);
			if (result == null) result = caseExtensibleElement(humanPerformer);
			if (result == null) result = caseElementWithID(humanPerformer);
			if (result == null) result = caseElementWithDocumentation(humanPerformer);
			if (result == null) result = caseBPMNElement(humanPerformer);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.IMPORT_TYPE: {
			ImportType importType = (ImportType) theEObject;
			Object result = caseImportType(importType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.INLINE_PEOPLE_QUERY: {
			InlinePeopleQuery inlinePeopleQuery = (InlinePeopleQuery) theEObject;
			Object result = caseInlinePeopleQuery(inlinePeopleQuery);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.INVOCATION_TASK: {
			InvocationTask invocationTask = (InvocationTask) theEObject;
			Object result = caseInvocationTask(invocationTask);
			if (result == null) result = caseExtensibilityElement(invocationTask);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.JAVA_GLOBALS: {
			JavaGlobals javaGlobals = (JavaGlobals) theEObject;
			Object result = caseJavaGlobals(javaGlobals);
			if (result == null) result = caseExtensibilityElement(javaGlobals);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.JSP: {
			JSP jsp = (JSP) theEObject;
			Object result = caseJSP(jsp);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.MAPPING: {
			Mapping mapping = (Mapping) theEObject;
			Object result = caseMapping(mapping);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.MAPPINGS: {
			Mappings mappings = (Mappings) theEObject;
			Object result = caseMappings(mappings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.PEOPLE_RESOLUTION_SERVICE: {
			PeopleResolutionService peopleResolutionService = (PeopleResolutionService) theEObject;
			Object result = casePeopleResolutionService(peopleResolutionService);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Example: a subclass that overrides only caseExtensibilityElement to return "x" gets null
		// from casePortalClientSettings and caseCustomClientSettings, then "x" here, so
		// defaultCase is not called.
		case WorkflowPackage.PORTAL_CLIENT_SETTINGS: {
			PortalClientSettings portalClientSettings = (PortalClientSettings) theEObject;
			Object result = casePortalClientSettings(portalClientSettings);
			if (result == null) result = caseCustomClientSettings(portalClientSettings);
			if (result == null) result = caseExtensibilityElement(portalClientSettings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Rendering, like HumanPerformer, extends a BPMN 2.0 type of the same simple name, handled
		// by caseBpmn20_Rendering before the generic element cases; unlike most cases it has no
		// ExtensibilityElement step.
		case WorkflowPackage.RENDERING: {
			Rendering rendering = (Rendering) theEObject;
			Object result = caseRendering(rendering);
			if (result == null) result = caseBpmn20_Rendering(rendering);
			if (result == null) result = caseBaseElement(rendering);
			if (result == null) result = caseExtensibleElement(rendering);
			if (result == null) result = caseElementWithID(rendering);
			if (result == null) result = caseElementWithDocumentation(rendering);
			if (result == null) result = caseBPMNElement(rendering);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.WEB_CLIENT_SETTINGS: {
			WebClientSettings webClientSettings = (WebClientSettings) theEObject;
			Object result = caseWebClientSettings(webClientSettings);
			if (result == null) result = caseCustomClientSettings(webClientSettings);
			if (result == null) result = caseExtensibilityElement(webClientSettings);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.WORK_BASKET: {
			WorkBasket workBasket = (WorkBasket) theEObject;
			Object result = caseWorkBasket(workBasket);
			if (result == null) result = caseExtensibilityElement(workBasket);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.BUSINESS_CATEGORY: {
			BusinessCategory businessCategory = (BusinessCategory) theEObject;
			Object result = caseBusinessCategory(businessCategory);
			if (result == null) result = caseExtensibilityElement(businessCategory);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.PRIORITY: {
			Priority priority = (Priority) theEObject;
			Object result = casePriority(priority);
			if (result == null) result = caseExtensibilityElement(priority);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.DURATION_UNTIL_DELETION: {
			DurationUntilDeletion durationUntilDeletion = (DurationUntilDeletion) theEObject;
			Object result = caseDurationUntilDeletion(durationUntilDeletion);
			if (result == null) result = caseExtensibilityElement(durationUntilDeletion);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.DURATION_UNTIL_DUE: {
			DurationUntilDue durationUntilDue = (DurationUntilDue) theEObject;
			Object result = caseDurationUntilDue(durationUntilDue);
			if (result == null) result = caseExtensibilityElement(durationUntilDue);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Attribute-style extensions such as this one try caseExtensibilityAttribute before
		// caseExtensibilityElement, so an override of the attribute case takes precedence for
		// them.
		case WorkflowPackage.AUTHORIZATION_INHERITANCE: {
			AuthorizationInheritance authorizationInheritance = (AuthorizationInheritance) theEObject;
			Object result = caseAuthorizationInheritance(authorizationInheritance);
			if (result == null) result = caseExtensibilityAttribute(authorizationInheritance);
			if (result == null) result = caseExtensibilityElement(authorizationInheritance);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.EVENT_HANDLER_NAME: {
			EventHandlerName eventHandlerName = (EventHandlerName) theEObject;
			Object result = caseEventHandlerName(eventHandlerName);
			if (result == null) result = caseExtensibilityAttribute(eventHandlerName);
			if (result == null) result = caseExtensibilityElement(eventHandlerName);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// StringWrapper sits among the attribute-style cases but, like Mapping, JSP and
		// ImportType, has no ancestor cases.
		case WorkflowPackage.STRING_WRAPPER: {
			StringWrapper stringWrapper = (StringWrapper) theEObject;
			Object result = caseStringWrapper(stringWrapper);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.GENERIC_HUMAN_ROLE: {
			GenericHumanRole genericHumanRole = (GenericHumanRole) theEObject;
			Object result = caseGenericHumanRole(genericHumanRole);
			if (result == null) result = caseExtensibilityAttribute(genericHumanRole);
			if (result == null) result = caseExtensibilityElement(genericHumanRole);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.CALENDAR: {
			Calendar calendar = (Calendar) theEObject;
			Object result = caseCalendar(calendar);
			if (result == null) result = caseExtensibilityAttribute(calendar);
			if (result == null) result = caseExtensibilityElement(calendar);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.HAS_NEXT: {
			HasNext hasNext = (HasNext) theEObject;
			Object result = caseHasNext(hasNext);
			if (result == null) result = caseExtensibilityAttribute(hasNext);
			if (result == null) result = caseExtensibilityElement(hasNext);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.AUTO_DELETE: {
			AutoDelete autoDelete = (AutoDelete) theEObject;
			Object result = caseAutoDelete(autoDelete);
			if (result == null) result = caseExtensibilityAttribute(autoDelete);
			if (result == null) result = caseExtensibilityElement(autoDelete);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.EXECUTION_MODE: {
			ExecutionMode executionMode = (ExecutionMode) theEObject;
			Object result = caseExecutionMode(executionMode);
			if (result == null) result = caseExtensibilityAttribute(executionMode);
			if (result == null) result = caseExtensibilityElement(executionMode);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.TRANSACTIONAL_BEHAVIOR: {
			TransactionalBehavior transactionalBehavior = (TransactionalBehavior) theEObject;
			Object result = caseTransactionalBehavior(transactionalBehavior);
			if (result == null) result = caseExtensibilityAttribute(transactionalBehavior);
			if (result == null) result = caseExtensibilityElement(transactionalBehavior);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.ERROR_QNAME: {
			ErrorQName errorQName = (ErrorQName) theEObject;
			Object result = caseErrorQName(errorQName);
			if (result == null) result = caseExtensibilityAttribute(errorQName);
			if (result == null) result = caseExtensibilityElement(errorQName);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case WorkflowPackage.OPERATION_REF: {
			OperationRef operationRef = (OperationRef) theEObject;
			Object result = caseOperationRef(operationRef);
			if (result == null) result = caseExtensibilityAttribute(operationRef);
			if (result == null) result = caseExtensibilityElement(operationRef);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Classifier ids without a case here go directly to defaultCase, without any cast.
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Each case method returns null to mean not handled, letting the chain move on to the next
	 * ancestor; an override that itself returns null cannot stop the chain, which then ends in
	 * defaultCase.
	 */
	public Object caseApplyTo(ApplyTo object) {
		return null;
	}

	/**
	 * Overriding this also affects PortalClientSettings and WebClientSettings objects whose own
	 * cases return null.
	 */
	public Object caseCustomClientSettings(CustomClientSettings object) {
		return null;
	}

	public Object caseCustomSetting(CustomSetting object) {
		return null;
	}

	public Object caseDefaultBinding(DefaultBinding object) {
		return null;
	}

	public Object caseDescription(Description object) {
		return null;
	}

	/**
	 * Called only for EXTENSION_ELEMENTS, which is the one class here that also reaches
	 * caseRootElement.
	 */
	public Object caseExtensionElements(ExtensionElements object) {
		return null;
	}

	public Object caseHumanPerformer(HumanPerformer object) {
		return null;
	}

	public Object caseImportType(ImportType object) {
		return null;
	}

	public Object caseInlinePeopleQuery(InlinePeopleQuery object) {
		return null;
	}

	public Object caseInvocationTask(InvocationTask object) {
		return null;
	}

	public Object caseJavaGlobals(JavaGlobals object) {
		return null;
	}

	public Object caseJSP(JSP object) {
		return null;
	}

	public Object caseMapping(Mapping object) {
		return null;
	}

	public Object caseMappings(Mappings object) {
		return null;
	}

	public Object casePeopleResolutionService(PeopleResolutionService object) {
		return null;
	}

	public Object casePortalClientSettings(PortalClientSettings object) {
		return null;
	}

	public Object caseRendering(Rendering object) {
		return null;
	}

	public Object caseWebClientSettings(WebClientSettings object) {
		return null;
	}

	public Object caseWorkBasket(WorkBasket object) {
		return null;
	}

	public Object caseBusinessCategory(BusinessCategory object) {
		return null;
	}

	public Object casePriority(Priority object) {
		return null;
	}

	public Object caseDurationUntilDeletion(DurationUntilDeletion object) {
		return null;
	}

	public Object caseDurationUntilDue(DurationUntilDue object) {
		return null;
	}

	public Object caseAuthorizationInheritance(AuthorizationInheritance object) {
		return null;
	}

	public Object caseEventHandlerName(EventHandlerName object) {
		return null;
	}

	public Object caseStringWrapper(StringWrapper object) {
		return null;
	}

	public Object caseGenericHumanRole(GenericHumanRole object) {
		return null;
	}

	public Object caseCalendar(Calendar object) {
		return null;
	}

	public Object caseHasNext(HasNext object) {
		return null;
	}

	public Object caseAutoDelete(AutoDelete object) {
		return null;
	}

	public Object caseExecutionMode(ExecutionMode object) {
		return null;
	}

	public Object caseTransactionalBehavior(TransactionalBehavior object) {
		return null;
	}

	public Object caseErrorQName(ErrorQName object) {
		return null;
	}

	public Object caseOperationRef(OperationRef object) {
		return null;
	}

	/**
	 * Reached by 24 of the 34 classifier cases, so overriding it alone covers most workflow
	 * extension objects that no more specific override answers.
	 */
	public Object caseExtensibilityElement(ExtensibilityElement object) {
		return null;
	}

	/**
	 * Last generic step for ExtensionElements, HumanPerformer and Rendering, the only three cases
	 * that climb the BPMN 2.0 element hierarchy.
	 */
	public Object caseBPMNElement(BPMNElement object) {
		return null;
	}

	public Object caseExtensibleElement(ExtensibleElement object) {
		return null;
	}

	public Object caseElementWithID(ElementWithID object) {
		return null;
	}

	public Object caseElementWithDocumentation(ElementWithDocumentation object) {
		return null;
	}

	public Object caseBaseElement(BaseElement object) {
		return null;
	}

	public Object caseRootElement(RootElement object) {
		return null;
	}

	public Object caseElementWithName(ElementWithName object) {
		return null;
	}

	public Object caseResourceRole(ResourceRole object) {
		return null;
	}

	public Object casePerformer(Performer object) {
		return null;
	}

	/**
	 * Reached only by the ten attribute-style cases from AUTHORIZATION_INHERITANCE onward,
	 * excluding STRING_WRAPPER, each time just before caseExtensibilityElement.
	 */
	public Object caseExtensibilityAttribute(ExtensibilityAttribute object) {
		return null;
	}

	/**
	 * The parameter is written fully qualified because the workflow package's own HumanPerformer
	 * is imported under the same simple name.
	 */
	public Object caseBpmn20_HumanPerformer(com.ibm.bpe.bpmn.bpmn20.HumanPerformer object) {
		return null;
	}

	/**
	 * Likewise qualified, since the workflow Rendering is the imported one.
	 */
	public Object caseBpmn20_Rendering(com.ibm.bpe.bpmn.bpmn20.Rendering object) {
		return null;
	}

	/**
	 * Final result when no case returns non-null or when the class has no supertype in this
	 * package; returning null here makes doSwitch return null.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //WorkflowSwitch
