package com.ibm.bpe.util;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.Import;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.util.BPELUtils;
import com.ibm.wbit.bpelpp.Literal;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wsdl.MessageImpl;
import com.ibm.wsdl.PartImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.util.WSDLResourceImpl;

/**
 * Utility methods for working with BPEL process models.
 */
public class BPELUtilities {

	/**
	 * The Constructor.
	 */
	public BPELUtilities() {
		super();
	}//BPELUtilities

	public static final String COPYRIGHT =
		"\n\n" +
		"(C) Copyright IBM Corporation 2001, 2011.\n\n";

	/**
	 * Converts the <code>name</code> to its upper case version and returns the result.
	 * 
	 * A classname must start with an upper case character.
	 * 
	 * @param name the name to be converted to its upper case version
	 * 
	 * @return the result, the converted <code>name</code>
	 */
	protected static String convertNameToClass(String name) {
		String className = name;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(name);
			// An empty name throws ArrayIndexOutOfBoundsException and a null name a
			// NullPointerException; the tracing exit call still runs first.
			char[] ch = name.toCharArray();
			// Only the first character changes, for example "receive" becomes "Receive"; the rest
			// keeps its case.
			if (!Character.isUpperCase(ch[0])) {
				ch[0] = Character.toUpperCase(ch[0]);
				className = new String(ch);
			}
			return className;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(className);
		}
	} //convertNameToClass

	/**
	 * Get the parent of <code>eObject</code> and return
	 * the result.
	 * It's a wrapper for the method eContainer().
	 *  
	 * @param eObject the "child" 
	 * @return the parent or null if eObject == null.
	 */
	public static EObject getParent(EObject eObject) {
		EObject parent = (eObject != null) ? eObject.eContainer() : null;
		return parent;
 	}//getParent
	
	/**
	 * Check if <code>eObject</code> has a parent and return
	 * the result.
	 *  
	 * @param eObject the object for which the check should be made
	 * @return true - if eObject has a parent, otherwise false. 
	 * 	       In particular - if eObject == null false will be returned.
	 */
	public static boolean hasParent(EObject eObject) {
		boolean hasParent = 
			     (eObject != null) && 
			     (eObject.eContainer() != null);
		return hasParent;
	}//hasParent

	/**
	 * The Constant DATATYPE_SINGLE.
	 */
	public static final int DATATYPE_SINGLE = 1;
	/**
	 * The Constant DATATYPE_IS_MANY.
	 */
	public static final int DATATYPE_IS_MANY = 2;
	/**
	 * The Constant IS_MANY_ADD.
	 */
	public static final int IS_MANY_ADD = 3;
	/**
	 * The Constant IS_MANY_MOVE.
	 */
	public static final int IS_MANY_MOVE = 4;
	/**
	 * The Constant OTHER.
	 */
	public static final int OTHER = 5;

	/**
	 * The Constant MY_ROLE.
	 */
	/* different roles for the partner links */
	public static final int MY_ROLE = 11;
	/**
	 * The Constant PARTNER_ROLE.
	 */
	public static final int PARTNER_ROLE = 12;

	/**
	 * The Constant ACTIVITY.
	 */
	//feature identifier
	public static final String ACTIVITY = "activity";
	/**
	 * The Constant ACTIVITIES.
	 */
	public static final String ACTIVITIES = "activities";
	/**
	 * The Constant CHILDREN.
	 */
	public static final String CHILDREN = "children";
	/**
	 * The Constant VARIABLES.
	 */
	public static final String VARIABLES = "variables";
	/**
	 * The Constant EVENT_HANDLER.
	 */
	public static final String EVENT_HANDLER = "eventHandler";
	/**
	 * The Constant EVENT_HANDLERS.
	 */
	public static final String EVENT_HANDLERS = "eventHandlers";
	/**
	 * The Constant FAULT_HANDLER.
	 */
	public static final String FAULT_HANDLER = "faultHandler";
	/**
	 * The Constant FAULT_HANDLERS.
	 */
	public static final String FAULT_HANDLERS = "faultHandlers";
	/**
	 * The Constant COMPENSATION_HANDLER.
	 */
	public static final String COMPENSATION_HANDLER = "compensationHandler";
	/**
	 * The Constant CATCH.
	 */
	public static final String CATCH = "catch";
	/**
	 * The Constant CATCH_ALL.
	 */
	public static final String CATCH_ALL = "catchAll";
	/**
	 * The Constant ON_ALARMS.
	 */
	public static final String ON_ALARMS = "alarm";
	/**
	 * The Constant ON_EVENTS.
	 */
	public static final String ON_EVENTS = "events";
	/**
	 * The Constant ON_MESSAGES.
	 */
	public static final String ON_MESSAGES = "messages";
	/**
	 * The Constant CASES.
	 */
	public static final String CASES = "cases";
	/**
	 * The Constant OTHERWISE.
	 */
	public static final String OTHERWISE = "otherwise";
	/**
	 * The Constant EXTENSIBILITY_ELEMENTS.
	 */
	public static final String EXTENSIBILITY_ELEMENTS = "eExtensibilityElements";

	/**
	 * The Constant WSDL_NAMESPACE_URI.
	 */
	public static final String WSDL_NAMESPACE_URI = "http://schemas.xmlsoap.org/wsdl/";
	/**
	 * The Constant BPEL_NAMESPACE_URI.
	 */
	public static final String BPEL_NAMESPACE_URI = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
	/**
	 * The Constant BPEL_PLUS_NAMESPACE_URI.
	 */
	public static final String BPEL_PLUS_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
	/**
	 * The Constant TASK_NAMESPACE_URI.
	 */
	public static final String TASK_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";

	/**
	 * The feature names that are checked when building the current path of an object.
	 */
	public static final String[] IDENTIFIERS = { 
		ACTIVITY,
		ACTIVITIES,
		CHILDREN,
		VARIABLES,
		EVENT_HANDLER,
		EVENT_HANDLERS,
		FAULT_HANDLER,
		FAULT_HANDLERS,
		COMPENSATION_HANDLER,
		CATCH,
		CATCH_ALL,
		ON_ALARMS,
		ON_EVENTS,
		ON_MESSAGES,
		CASES,
		OTHERWISE
	};

	/**
	 * Gets the feature kind that describes the type of the structural feature.
	 * 
	 * @param feature the feature for which the kind should be retrieved
	 * 
	 * @return the kind, one of DATATYPE_SINGLE,	DATATYPE_IS_MANY,	IS_MANY_ADD,IS_MANY_MOVE,OTHER
	 */
	protected static int getFeatureKind(EStructuralFeature feature) {
		// Defaults to OTHER, which covers single-valued references.
		int kind = OTHER;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(feature);			
			EClassifier eMetaObject = feature.getEType();
			if (eMetaObject instanceof EDataType)
				if (feature.isMany())
				{
					kind = DATATYPE_IS_MANY;
					return kind;
				} else {
					kind = DATATYPE_SINGLE;
					return kind;
				}
			else if (feature.isMany()) {
				// Many-valued features that are not data types are assumed to be references; the
				// cast fails for any other kind.
				EReference reference = (EReference) feature;
				EReference opposite = reference.getEOpposite();
				// A many-valued reference counts as a move only when its opposite is a persisted
				// many-valued reference; one-sided, transient or single-valued opposites give an
				// add.
				if ((opposite == null) || opposite.isTransient() || !opposite.isMany()) {
					kind = IS_MANY_ADD;
					return kind;
				} else {
					kind = IS_MANY_MOVE;
					return kind;
				}
			} else {
				return kind;
			}
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(String.valueOf(kind));
		}
 	}//getFeatureKind

	/**
	 * Gets the EStructuralFeature given by <code>featureName</code> from <code>eObject</code> and return
	 * the result. The <code>eObject</code> must be a EMF class and implement the interface EStructuralFeature. 
	 * If the mentioned feature doesn't exists null will be returned.
	 * 
	 * @param eObject the source eobject from which the feature will be retrieved
	 * @param featureName the name of the feature which will be retrieved, this parameter must be not null!
	 *
	 * @return the feature if it exists, otherwise null
	 */
	public static EStructuralFeature getFeature(EObject eObject, String featureName) {
		EStructuralFeature feature = null;
		try {
			if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { eObject, featureName });

			if (eObject != null && (featureName!=null)) {
				EClass eClass = eObject.eClass();
				feature = eClass.getEStructuralFeature(featureName);
			}
			return feature;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(feature);
		}		
	}//getFeature
	

	/**
	 * Recursively iterates over the children from <code>eObject</code> and the reference features
	 *  related to the different BPEL Activities. In all BPEL activities will be gathered and
	 *  returned in an EList. 
	 * 
	 * @param eObject the parent from the activities
	 * @param includeComplexActivities include the complex activities (such as ForEach, etc.) or not (if false, then only the atomic BPEL activities will be put in the result list)
	 * @param includeHandlers include EventHandler, CompensationHandler, FaultHandler as children of the <code>eObject</code> or not 
	 *     (if false, then activities from this handlers will be not collected and will not returned as part in the result list)
	 * 
	 * @return the list of activities
	 */
	public static EList getActivityList(
		EObject eObject,
		boolean includeComplexActivities,
		boolean includeHandlers) 
	{		
		EList activityList = new BasicEList();
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] { 
					eObject,
					String.valueOf(includeComplexActivities),
					String.valueOf(includeHandlers)});

			boolean atomicActivity = false;

			if (eObject != null) {
				EStructuralFeature eActivityFeature = getFeature(eObject, ACTIVITY);
				EStructuralFeature eActivitiesFeature = getFeature(eObject, ACTIVITIES);
				EStructuralFeature eOnAlarmFeature = getFeature(eObject, ON_ALARMS);
				EStructuralFeature eOnMessageFeature = getFeature(eObject, ON_MESSAGES);
				EStructuralFeature eCaseFeature = getFeature(eObject, CASES);
				EStructuralFeature eOtherwiseFeature = getFeature(eObject, OTHERWISE);

				// collect the extensibility elements of type BPEL activity
				EStructuralFeature eExtensibilityFeature = getFeature(eObject, EXTENSIBILITY_ELEMENTS);
				
				// Assumes every object reaching here has the eExtensibilityElements feature; an
				// object without it makes eGet fail before any activity is collected.
				EList extensibilityElements = (EList) eObject.eGet(eExtensibilityFeature);							
				for (int i = 0; i < extensibilityElements.size(); i++) {
					ExtensibilityElement extensibilityElement = (ExtensibilityElement)extensibilityElements.get(i);
					if (extensibilityElement instanceof Activity) {
						activityList.add(extensibilityElement);
					}
				}				
				
				// the complex activities
				if (eActivityFeature != null) {
					//complex activity or activity not from BPEL
					Activity subActivity = (Activity) eObject.eGet(eActivityFeature);
					activityList.addAll(getActivityList(subActivity, includeComplexActivities, includeHandlers));
				} 
				else if (eActivitiesFeature != null) {
					//complex activity
					EList subActivityList = (EList) eObject.eGet(eActivitiesFeature);							
					for (int i = 0; i < subActivityList.size(); i++) {
						Activity subActivity = (Activity)subActivityList.get(i);
						activityList.addAll(getActivityList(subActivity, includeComplexActivities, includeHandlers));
					}
				} 
				else {
					// Objects with onMessage or alarm children are treated as picks; their own
					// node is added later only if complex activities are requested.
					if (eOnMessageFeature != null || eOnAlarmFeature != null) {
						//activity is an PickModel
						//------------------------------------------
						// nested complex activity
						// iterate through the subactivities and add the referenced activities
						if (eOnMessageFeature != null) {
							EList onMessageList = (EList) eObject.eGet(eOnMessageFeature);
							for (int i = 0; i < onMessageList.size(); i++) {
								OnMessage onMessage = (OnMessage) onMessageList.get(i);
								activityList.addAll(getActivityList(onMessage.getActivity(), includeComplexActivities, includeHandlers));
							}
						}
						if (eOnAlarmFeature != null) {
							EList onAlarmList = (EList)eObject.eGet(eOnAlarmFeature);
							for (int i = 0; i < onAlarmList.size(); i++) {
								OnAlarm onAlarm = (OnAlarm)onAlarmList.get(i);
								activityList.addAll(getActivityList(onAlarm.getActivity(), includeComplexActivities, includeHandlers));
							}
						}
						//------------------------------------------
					}
					else {
						// activity is a SwitchModel						
						//------------------------------------------
						if (eCaseFeature != null || eOtherwiseFeature != null) {
							if (eCaseFeature != null) {
								EList caseList = (EList) eObject.eGet(eCaseFeature);
								for (int i = 0; i < caseList.size(); i++) {
									Case caseActivity = (Case) caseList.get(i);
									activityList.addAll(getActivityList(caseActivity.getActivity(),
									                                    includeComplexActivities,
											                            includeHandlers));
								}
							}
							if (eOtherwiseFeature != null) {
								Otherwise otherwise = (Otherwise) eObject.eGet(eOtherwiseFeature);
								if (otherwise != null) {
									activityList.addAll(getActivityList(otherwise.getActivity(),
											                            includeComplexActivities,
											                            includeHandlers));
								}
							}
						}
						//------------------------------------------
						else  {
							// the atomic activity
							atomicActivity = true;
							activityList.add(eObject);
						}
					}
				}
				
				// the handlers and child activities
				if (includeHandlers) {
					// get children of handlers
					EStructuralFeature eEventHandlerFeature = getFeature(eObject, EVENT_HANDLER);
					EStructuralFeature eEventHandlersFeature = getFeature(eObject, EVENT_HANDLERS);
					EStructuralFeature eFaultHandlerFeature = getFeature(eObject, FAULT_HANDLER);
					EStructuralFeature eFaultHandlersFeature = getFeature(eObject, FAULT_HANDLERS);
					EStructuralFeature eCompHandlerFeature = getFeature(eObject, COMPENSATION_HANDLER);

					if (eFaultHandlerFeature != null || eFaultHandlersFeature != null) {
						FaultHandler faultHandler = null;
						if (eFaultHandlerFeature != null)
							faultHandler = (FaultHandler) eObject.eGet(eFaultHandlerFeature);
						else if (eFaultHandlersFeature != null)
							faultHandler = (FaultHandler) eObject.eGet(eFaultHandlersFeature);
						if (faultHandler != null) {
							// The catchAll activity is collected before the catch activities, so
							// it appears first in the result.
							EList activities = new BasicEList();
							if (faultHandler.getCatchAll() != null)
								activities.add(faultHandler.getCatchAll().getActivity());
							EList catchList = faultHandler.getCatch();
							for (int i = 0; i < catchList.size(); i++) {
								activities.add(((Catch) catchList.get(i)).getActivity());
							}
							for (int i = 0; i < activities.size(); i++) {
								activityList.addAll(getActivityList((Activity)activities.get(i), includeComplexActivities, includeHandlers));
							}
						}
					}
					if (eCompHandlerFeature != null) {
						CompensationHandler compHandler = (CompensationHandler) eObject.eGet(eCompHandlerFeature);
						if (compHandler != null)
							activityList.addAll(getActivityList(compHandler.getActivity(), includeComplexActivities, includeHandlers));
					}
					if (eEventHandlerFeature != null || eEventHandlersFeature != null) {
						EventHandler eventHandler = null;
						if (eEventHandlerFeature != null)
							eventHandler = (EventHandler) eObject.eGet(eEventHandlerFeature);
						else if (eEventHandlersFeature != null)
							eventHandler = (EventHandler) eObject.eGet(eEventHandlersFeature);
						if (eventHandler != null) {
							EList activities = new BasicEList();
							EList alarmList = eventHandler.getAlarm();
							for (int i = 0; i < alarmList.size(); i++) {
								activities.add(((OnAlarm) alarmList.get(i)).getActivity());
							}
							EList eventList = eventHandler.getEvents();
							for (int i = 0; i < eventList.size(); i++) {
								activities.add(((OnEvent) eventList.get(i)).getActivity());
							}
							for (int i = 0; i < activities.size(); i++) {
								activityList.addAll(getActivityList((Activity)activities.get(i), includeComplexActivities, includeHandlers));
							}
						}
					}
				}				
			}
			// do not include any atomic activity
			if (eObject instanceof Activity && !atomicActivity) {
				if(includeComplexActivities)
					activityList.add(eObject);
			} 
			return activityList;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(activityList);
		}
	}//getActivityList

	/**
	 * Gets the variableList assigned to a BPEL Activity represented by the <code>eObject</code>.
	 * The variableList behind these activity will be searched and returned.
	 * 
	 * @param eObject the BPEL activty, in particular it might be <code>com.ibm.wbit.bpel.Process</code> or <code>com.ibm.wbit.bpel.Scope</code>
	 * 
	 * @return the resulting list
	 */
	public static EList getVariableList(EObject eObject) {
		EList variableList = new BasicEList();
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] { eObject });

			// A null object, for example a branch without an activity, yields an empty list, which
			// lets the recursion pass child activities unchecked.
			if (eObject != null) {
				// get features for EObject
				EStructuralFeature eActivityFeature = getFeature(eObject, ACTIVITY);
				EStructuralFeature eActivitiesFeature = getFeature(eObject, ACTIVITIES);
				EStructuralFeature eOnAlarmFeature = getFeature(eObject, ON_ALARMS);
				EStructuralFeature eOnMessageFeature = getFeature(eObject, ON_MESSAGES);
				EStructuralFeature eCaseFeature = getFeature(eObject, CASES);
				EStructuralFeature eOtherwiseFeature = getFeature(eObject, OTHERWISE);
				EStructuralFeature eEventHandlerFeature = getFeature(eObject, EVENT_HANDLER);
				EStructuralFeature eEventHandlersFeature = getFeature(eObject, EVENT_HANDLERS);
				EStructuralFeature eFaultHandlerFeature = getFeature(eObject, FAULT_HANDLER);
				EStructuralFeature eFaultHandlersFeature = getFeature(eObject, FAULT_HANDLERS);
				EStructuralFeature eCompHandlerFeature = getFeature(eObject, COMPENSATION_HANDLER);

				// the activities
				if (eActivityFeature != null) {
					//complex activity
					Activity subActivity = (Activity) eObject.eGet(eActivityFeature);
					variableList.addAll(getVariableList(subActivity));							
				} 
				else if (eActivitiesFeature != null) {
					//complex activity
					EList subActivityList = (EList) eObject.eGet(eActivitiesFeature);							
					for (int i = 0; i < subActivityList.size(); i++) {
						Activity subActivity = (Activity)subActivityList.get(i);
						variableList.addAll(getVariableList(subActivity));
					}
				} 
				else {
					if (eOnMessageFeature != null || eOnAlarmFeature != null) {
						//activity is an PickModel
						//------------------------------------------
						// nested complex activity
						// iterate through the subactivities and add the referenced activities
						if (eOnMessageFeature != null) {
							EList onMessageList = (EList) eObject.eGet(eOnMessageFeature);
							for (int i = 0; i < onMessageList.size(); i++) {
								OnMessage onMessage = (OnMessage) onMessageList.get(i);
								variableList.addAll(getVariableList(onMessage.getActivity()));
							}
						}
						if (eOnAlarmFeature != null) {
							EList onAlarmList = (EList)eObject.eGet(eOnAlarmFeature);
							for (int i = 0; i < onAlarmList.size(); i++) {
								OnAlarm onAlarm = (OnAlarm)onAlarmList.get(i);
								variableList.addAll(getVariableList(onAlarm.getActivity()));
							}
						}
						//------------------------------------------
					} 
					else if (eCaseFeature != null || eOtherwiseFeature != null) {
						// activity is a SwitchModel
						//------------------------------------------
						if (eCaseFeature != null) {
							EList caseList = (EList) eObject.eGet(eCaseFeature);
							for (int i = 0; i < caseList.size(); i++) {
								Case caseActivity = (Case) caseList.get(i);
								variableList.addAll(getVariableList(caseActivity.getActivity()));
							}
						}
						if (eOtherwiseFeature != null) {
							Otherwise otherwise = (Otherwise) eObject.eGet(eOtherwiseFeature);
							if (otherwise != null) {
									variableList.addAll(getVariableList(otherwise.getActivity()));
							}
						}
						//------------------------------------------
					}
				}
				// the handlers and child activities
				// get children of handlers
				if (eFaultHandlerFeature != null || eFaultHandlersFeature != null) {
					FaultHandler faultHandler = null;
					if (eFaultHandlerFeature != null)
						faultHandler = (FaultHandler) eObject.eGet(eFaultHandlerFeature);
					else if (eFaultHandlersFeature != null)
						faultHandler = (FaultHandler) eObject.eGet(eFaultHandlersFeature);
					if (faultHandler != null) {
						EList activities = new BasicEList();
						if (faultHandler.getCatchAll() != null)
							activities.add(faultHandler.getCatchAll().getActivity());
						EList catchList = faultHandler.getCatch();
						for (int i = 0; i < catchList.size(); i++) {
							Catch Catch = ((Catch) catchList.get(i));
							// Catch and onEvent elements that declare a variable are returned
							// themselves, not a variable object, so the list mixes element types.
							if (Catch.getFaultVariable() != null)
								variableList.add(Catch);
							activities.add(Catch.getActivity());
						}
						for (int i = 0; i < activities.size(); i++) {
							variableList.addAll(getVariableList((Activity)activities.get(i)));
						}
					}
				}
				if (eCompHandlerFeature != null) {
					CompensationHandler compHandler = (CompensationHandler) eObject
						.eGet(eCompHandlerFeature);
					if (compHandler != null)
						variableList.addAll(getVariableList(compHandler.getActivity()));
				}
				if (eEventHandlerFeature != null || eEventHandlersFeature != null) {
					EventHandler eventHandler = null;
					if (eEventHandlerFeature != null)
						eventHandler = (EventHandler) eObject.eGet(eEventHandlerFeature);
					else if (eEventHandlersFeature != null)
						eventHandler = (EventHandler) eObject.eGet(eEventHandlersFeature);
					if (eventHandler != null) {
						EList activities = new BasicEList();
						EList alarmList = eventHandler.getAlarm();
						for (int i = 0; i < alarmList.size(); i++) {
							activities.add(((OnAlarm) alarmList.get(i)).getActivity());
						}
						EList eventList = eventHandler.getEvents();
						for (int i = 0; i < eventList.size(); i++) {
							OnEvent onEvent = ((OnEvent) eventList.get(i));
							if (onEvent.getVariable() != null)
								variableList.add(onEvent);
							EList extensibilityElements = onEvent.getEExtensibilityElements();
							for (int t = 0; t < extensibilityElements.size(); t++) {
								EObject extensibilityElement = (EObject)extensibilityElements.get(t);
								if (extensibilityElement instanceof OnMessageParameters) {
									OnMessageParameters onMessageParameters = (OnMessageParameters)extensibilityElement;
									EList parameterList = onMessageParameters.getParameter() ;
									// Parameters without a variable are skipped.
									for (int e = 0; e < parameterList.size(); e++) {
										OnMessageParameter onMessageParameter = (OnMessageParameter)parameterList.get(e);
										if (onMessageParameter.getVariable() != null) {
											variableList.add(onMessageParameter);
										}
									}
								}
							}
							activities.add(onEvent.getActivity());
						}
						for (int i = 0; i < activities.size(); i++) {
							variableList.addAll(getVariableList((Activity)activities.get(i)));
						}
					}
				}
				// the internal variables
				if (eObject instanceof com.ibm.wbit.bpel.Process) {
					Process process = (Process) eObject;						
					Variables variables = process.getVariables();
					if (variables != null && variables.getChildren() != null ) 
						variableList.addAll(variables.getChildren());
				}
				else if (eObject instanceof Scope) {
					Scope scope = (Scope)eObject;
					Variables variables = scope.getVariables();
					if (variables != null && variables.getChildren() != null ) 
						variableList.addAll(variables.getChildren());
				}
			}// end activity != null
			return variableList;

		} // end try
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(variableList);
		} // end finally
	} // getVariableList

	/**
	 * Sets the feature of value in <code>eObject</code> if it is supported, otherwise
	 * the value will be ignored. The <code>value</code> can be also an EList which
	 * should be assigned to <code>obj</code>. If <code>eObject</code> contains <code>feature</code>
	 * which has more elements than <code>value</code> contains, only the values 
	 * which are in <code>value</code> will be added.
	 * 
	 * @param eObject the object which will be used to set the <code>feature</code>
	 * @param feature the feature which will be set to <code>eObject</code>
	 * @param value the value or EList of values which are added to <code>eObject</code>, 
	 *        if value is not supported by <code>eObject</code> it will be ignored.
	 */
	public static void setFeatureValue(EObject eObject,
		EStructuralFeature feature,
		Object value) {
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] { eObject, feature, value });
			// The feature must be non-null; getFeatureKind dereferences it.
			int kind = getFeatureKind(feature);
			EClassifier eMetaObject = feature.getEType();
			InternalEList list;
			switch (kind) {
				case DATATYPE_SINGLE :
					eObject.eSet(feature, value);
					break;
				case DATATYPE_IS_MANY :
					list = (InternalEList) eObject.eGet(feature);
					if (value instanceof EList) {
						// The source list is drained as it is copied, so a list passed as value is
						// empty afterwards. A single non-list value for a many-valued data type is
						// silently ignored.
						EList temporary = (EList) value;
						while (!temporary.isEmpty()) {
							// addUnique bypasses the uniqueness check, so duplicates already in
							// the target list are kept.
							list.addUnique(temporary.remove(0));
						}
					}
					break;
				case IS_MANY_MOVE :
				case IS_MANY_ADD :
					list = (InternalEList) eObject.eGet(feature);
					// A single instance of the reference type is appended; a list is moved element
					// by element; any other value is ignored.
					if (eMetaObject.isInstance(value)) {
						list.addUnique(value);
					} else if (value instanceof EList) {
						EList temporary = (EList) value;
						while (!temporary.isEmpty()) {
							list.addUnique(temporary.remove(0));
						}
					}
					break;
				default :
					// Single data-type values are set without a type check, while single
					// references are set only when the value is an instance of the reference type,
					// otherwise ignored.
					if (eMetaObject instanceof EDataType) {
						eObject.eSet(feature, value);
					} else {
						if (eMetaObject.isInstance(value))
							eObject.eSet(feature, value);
					}
					break;
			}
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	} // setFeatureValue

	
	/**
	 * The Constant PARAMETER.
	 */
	public static final String PARAMETER = "parameter";

	/**
	 * Gets the currentPath of <code>eObject</code> and return the result.
	 * This current path will be given by the name of the parent object combined with the featurexpression.
	 * 
     * @param eObject the source eobject for the lookup
     *
     * @return the path within the parent if it can be determined, otherwise null
     */
    public static String getCurrentPath(EObject eObject) {
		Assert.assertion(eObject != null, "obj != null");
		if (hasParent(eObject)) {
			EObject parent = getParent(eObject);
			EClass eClass = parent.eClass();
			//---------------------------------------------
			//handle the first step of the path
			//---------------------------------------------
			EStructuralFeature feature = eClass.getEStructuralFeature(PARAMETER);
			// A "parameter" list on the parent is checked before IDENTIFIERS; an object found
			// there gets an index, for example "Parameters[2]".
			if (feature != null) {
				Object object = parent.eGet(feature);
				Assert.assertion(object instanceof EList, "object instanceof EList");
				EList list = (EList) object;
				if (list.contains(eObject)) {
					int index = list.indexOf(eObject);
					// The path names the parent's class, not the feature, so for example the third
					// child of a Sequence yields "Sequence[2]".
					return eClass.getName() + "[" + (new Integer(index)).toString() + "]";
				}
			}
			// IDENTIFIERS order decides the result when an object is reachable through more than
			// one feature; the first match wins.
			for (int i = 0; i < IDENTIFIERS.length; i++) {
				feature = eClass.getEStructuralFeature(IDENTIFIERS[i]);
				if (feature != null) {
					Object object = parent.eGet(feature);
					// A single-valued feature holding the object yields the parent class name
					// without an index.
					if (eObject.equals(object)) {

						return eClass.getName();
					} else if (object instanceof EList) {
						EList list = (EList) object;
						if (list.contains(eObject)) {
							int index = list.indexOf(eObject);
							return eClass.getName() + "[" + (new Integer(index)).toString() + "]";
						} //if obj in list
					} //if object is list
				} //if feature != null
			} //for identifiers			 
		}// if has parent
		// Null when the object has no parent or sits in none of the checked features.
		return null;
	} //getCurrentPath


	/**
	 * Creates an object of the package registered for the namespace <code>uri</code>
	 * with the specified <code>name</code> as class name and returns the result.
	 * The uri must be one of:<br>
	 * 	- <code>BPEL_NAMESPACE_URI</code><br>
	 *  - <code>BPEL_PLUS_NAMESPACE_URI</code><br>
	 *  - <code>WSDL_NAMESPACE_URI</code><br>
	 *  - <code>TASK_NAMESPACE_URI</code><br>
	 * The name may be an expression of a class but also may be a only an attribute/reference name.
	 * 
	 * @param uri the namespace uri of the package
	 * @param name the name which should be converted to a class name
	 * 
	 * @return the resulting <code>eObject</code>
	 */
	public static EObject createObject(String uri, String name) {
		EObject eObject = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] {uri, name });

			Assert.precondition(uri != null, "uri != null");
			Assert.precondition(name != null, "name != null");

			// Only the four namespaces registered in the static block are supported; any other uri
			// fails the assertion.
			EFactory eFactory = uriToFactories.get(uri);
			Assert.assertion(eFactory != null, "eFactory != null");

			EPackage ePackage = eFactory.getEPackage();
			// The first character is upper-cased, so a feature name such as "sequence" resolves to
			// the class "Sequence".
			EClass eClass = (EClass)ePackage.getEClassifier(convertNameToClass(name));			
			Assert.assertion(eClass != null, "eClass != null");			
			
			eObject = eFactory.create(eClass);
			Assert.assertion(eObject != null, "eObject != null");				
			//-------------------------------------------------
			//add extension attribute 
			//-------------------------------------------------
			if (eObject instanceof Activity && 
				uri.equals(BPEL_NAMESPACE_URI)) {
				ExtensibilityElement extension = (ExtensibilityElement)BPELPlusUtilities.createObject("Generated");
				((Activity)eObject).addExtensibilityElement(extension);
			}
			return eObject;
		} 
		finally {
			if (TraceLog.isTracing)
				TraceLog.exit(eObject);
		}
	} //createObject

	/** 
	 * factory map  
	 */
	protected static Map<String, EFactory> uriToFactories = new HashMap<String, EFactory>();
	static {
		// Packages are looked up from the global EMF registry when the class loads; they must be
		// registered by then, or the assertions fail and class initialization aborts.
		EPackage eBPELPackage =
			EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpel.ecore");
		Assert.assertion(eBPELPackage != null, "eBPELPackage != null");
		uriToFactories.put(BPEL_NAMESPACE_URI, eBPELPackage.getEFactoryInstance());

		EPackage eBPELPlusPackage =
			EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpelpp.ecore");
		Assert.assertion(eBPELPlusPackage != null, "eBPELPlusPackage != null");
		uriToFactories.put(BPEL_PLUS_NAMESPACE_URI, eBPELPlusPackage.getEFactoryInstance());
		
		EPackage eWSDLPackage = EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL");
		Assert.assertion(eWSDLPackage != null, "eWSDLPackage != null");
		uriToFactories.put(WSDL_NAMESPACE_URI, eWSDLPackage.getEFactoryInstance());

		// The task package is registered under its namespace URI directly, unlike the others,
		// which use model URIs.
		EPackage eTaskPackage = EPackage.Registry.INSTANCE.getEPackage(TASK_NAMESPACE_URI);
		Assert.assertion(eTaskPackage != null, "eTaskPackage != null");
		uriToFactories.put(TASK_NAMESPACE_URI, eTaskPackage.getEFactoryInstance());
	}

	/**
	 * Gets the portType out of the myRole in partnerLink. If no portType 
	 * in myRole has found assertion is raised and a exception thrown 
	 * later - in release mode.
	 * 
	 * @param partnerLink - the partnerLink from which the portType should be retrieved
	 * 
	 * @return the portType from partnerLink.myRole
	 */
	public static PortType getPortTypeFromPartnerLinkMyRole(PartnerLink partnerLink) {
		return getPortTypeFromPartnerLink(partnerLink, MY_ROLE);
	}

	/**
	 * Gets the portType out of the partnerRole in partnerLink. If no portType 
	 * in partnerRole has found assertion is raised and a exception thrown later - in release mode.
	 * 
	 * @param partnerLink - the partnerLink from which the portType should be retrieved
	 * 
	 * @return the portType from partnerLink.partnerRole
	 */
	public static PortType getPortTypeFromPartnerLinkPartnerRole(PartnerLink partnerLink) {
		return getPortTypeFromPartnerLink(partnerLink, PARTNER_ROLE);
	}

	/**
	 * Gets the portType out of the role (myRole or partnerRole) in
	 * PartnerLink. If no portType in role has found assertion is raised and a exception thrown later
	 * in release mode.
	 * 
	 * @param partnerLink - the partnerLink from which the portType should be retrieved
	 * @param roleType one of (MY_ROLE, PARTNER_ROLE)
	 * 
	 * @return the corresponding portType from partnerLink of the roleType
	 */
	private static PortType getPortTypeFromPartnerLink(PartnerLink partnerLink, int roleType) {
		Assert.precondition(partnerLink != null, "partnerLink is null");

		Role role;
		if (roleType == MY_ROLE)
			role = partnerLink.getMyRole();
		else
			role = partnerLink.getPartnerRole();

		// A role still held as an unresolved proxy, or a port type whose name does not resolve to
		// a PortType, is treated as invalid; the assertion reports it, and if assertions do not
		// throw, the cast below fails instead.
		if (role == null
			|| role instanceof com.ibm.wbit.bpel.proxy.RoleProxy
			|| role.getPortType() == null
			|| role.getPortType().getName() == null
			|| !(role.getPortType().getName() instanceof PortType)) {
			Assert.assertion(
				false,
				"invalid partnerLink, role or portType when retrieving the portType from partnerLink"
					+ partnerLink.getName()
					+ " with roleType "
					+ Integer.toString(roleType));
		}
		// The port type's name accessor returns the resolved PortType object here, which is why it
		// is cast rather than read as a string.
		return (org.eclipse.wst.wsdl.PortType) role.getPortType().getName();
	} //getPortTypeFromPartnerLink

	
	/**
	 * The Constant WSDL_PART_EXTENSION_URI.
	 */
	public static final String WSDL_PART_EXTENSION_URI = "http://schemas.xmlsoap.org/wsdl/part-extensions/";
	
	/**
	 * The Constant WSDL_PART_EXTENSION_LOCAL_NAME
	 */
	public static final String WSDL_PART_EXTENSION_LOCAL_NAME = "message";	
	
	/**
	 * The Constant WSDL_PART_EXTENSION_QNAME
	 */
	public static final QName WSDL_PART_EXTENSION_QNAME = 
		new QName(WSDL_PART_EXTENSION_URI,WSDL_PART_EXTENSION_LOCAL_NAME);
	

	
	/**
	 * Copies <code>message</code> into new <code>MessageImpl</code> and <code>PartImpl</code>
	 * instances and returns the result.
	 * 
	 * @param message the message to be copied
	 * 
	 * @return the copied message, must be not null!
	 */
	public static Message convertMessage(Message message) {
		Message newMessage = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(message);

			Assert.precondition(message != null, "message != null");			
			newMessage = new MessageImpl();

			// The copy keeps the QName and parts but no other message content; parts are copied by
			// name, type name and element name only.
			newMessage.setQName(message.getQName());
			Part newPart;
			Part part;
			String partName;
			Map parts = message.getParts();
			Iterator iterParts = parts.keySet().iterator();
			while (iterParts.hasNext()) {
				partName = (String) iterParts.next();

				newPart = new PartImpl();
				part = message.getPart(partName);

				// The message text dereferences part, so a null part throws a null pointer while
				// the message is built, before the assertion can report it.
				Assert.assertion(
					part != null && !(part instanceof com.ibm.wbit.bpel.proxy.PartProxy),
					"part '" + part.getName() + "' must not null");
				newPart.setName(part.getName());
				newPart.setTypeName(part.getTypeName());
				newPart.setElementName(part.getElementName());
				// Parts without an owning message are copied without the extension attribute; when
				// present, the owning message's QName is stored under WSDL_PART_EXTENSION_QNAME.
				if (((org.eclipse.wst.wsdl.Part)part).getEMessage() != null) {// this will at times be null
					QName value = ((org.eclipse.wst.wsdl.Part)part).getEMessage().getQName();
					newPart.setExtensionAttribute(WSDL_PART_EXTENSION_QNAME, value);
				}
				newMessage.addPart(newPart);
			} //while
			return newMessage;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(newMessage);
		} //finally

	} //convertMessage

	/**
	 * Deep copy <code>obj</code> EObject and all its dependent objects and return the result.
	 * 
	 * @param obj the object to be duplicated
	 * 
	 * @return a deeply copied <code>obj</code>
	 */
	public static EObject copyEObject(EObject obj) {
		// Copying the references after the containment copy makes references inside the copied
		// tree point to the copies; references leaving the tree keep their original targets.
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		EObject copy = copier.copy(obj);
		copier.copyReferences();
		return copy;
	} //copyEObject


	/**
	 * Retrieves the process from given <code> bpelResource </code> and
	 * return the result.
	 * 
	 * @param bpelResource the bpelResource which contains a business process
	 * 
	 * @return the process
	 */
	public static Process retrieveProcess(Resource bpelResource) {
		Process process = null;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(bpelResource);

			// retrieve the process
			EList objects = bpelResource.getContents();
			for (int i = 0; i < objects.size(); i++) {
				EObject object = (EObject) objects.get(i);
				// If several processes are present, the last one wins; null is returned when the
				// resource contains none.
				if (object instanceof Process) {
					process = (Process) object;
				}
			} //for
			return process;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(process);
		} //finally
	} //retriveProcess

	
	/**
	 * Reads the PropertyAliases definitions for a given Message QName. The alias map holds
	 * as key the QNames of the properties and the matching PropertyAlias EObjects as values.
	 * 
	 * This method searches in the WSDLs artifacts used by the given BPEL process.
	 * 
	 * @param scaModuleJarName the path to the related SCA module or serviceprovider.jar file name  
	 * @param pro the BPEL process 
	 * @param messageQName the QNames of the Message 
	 * 
	 * @return the map with the alias properties
	 */
	public static Map<String,List<PropertyAlias>> readPropertyAliasesForMessage(String scaModuleJarName, Process pro, QName messageQName) {
		Map<String,List<PropertyAlias>> propertyAliasesForQname = new Hashtable<String,List<PropertyAlias>>();
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { scaModuleJarName, pro, messageQName });
			}
			String useArtifactLoaderStr = Environment.getProperty("UseArtifactLoader");
			
			// The artifact loader is used by default; only an explicit "UseArtifactLoader"
			// environment property parsing to false switches to import scanning, and any value
			// other than "true" (ignoring case) counts as false.
			boolean useArtifactLoader = Boolean.valueOf("true").booleanValue();
			if (useArtifactLoaderStr != null) {
				useArtifactLoader = Boolean.valueOf(useArtifactLoaderStr).booleanValue();			
			}
			if (TraceLog.isTracing)  {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "use artifact loader: " + String.valueOf(useArtifactLoader));		
			}
			if (pro != null && messageQName != null) {
				List<PropertyAlias> propertyAliases = null;
				if (useArtifactLoader) {
					// With the artifact loader, aliases come from the SCA module jar; otherwise
					// they are collected from the process imports, which needs the process to be
					// attached to a resource in a resource set.
					propertyAliases = (List)WSDLResolverUtil.resolvePropertyAliases(scaModuleJarName, pro);
				}
				else {
					propertyAliases = getAllPropertyAliasesByImports(pro);
				}
				Iterator<PropertyAlias> iterPA = propertyAliases.iterator();
				PropertyAlias pa = null;		                    
				while (iterPA.hasNext()) {
       				pa = iterPA.next();
					if (pa.getMessageType() != null) {
						QName paTypeQname = ((Message) pa.getMessageType()).getQName();
						if (paTypeQname != null && paTypeQname.equals(messageQName)) {
							String aliasPropertyQName = null;
							if (pa.getPropertyName() != null) {
								// The key is the property's target namespace and local name joined
								// by a colon, for example "urn:a:orderId"; this requires the
								// property to be contained directly in a WSDL Definition.
								String ns = ((org.eclipse.wst.wsdl.Definition)((Property) pa.getPropertyName()).eContainer()).getTargetNamespace();
								aliasPropertyQName = ns + ":" + ((Property) pa.getPropertyName()).getName();
							}
							if (aliasPropertyQName != null) {								
								List<PropertyAlias> tempList = null;
								if (propertyAliasesForQname.containsKey(aliasPropertyQName)) {
									tempList = propertyAliasesForQname.get(aliasPropertyQName);
								}
								else {
									tempList = new ArrayList<PropertyAlias>();
								}
								tempList.add(pa);
								// Put only for a newly created list; an existing list was already
								// mutated in place by the add above.
								if (!propertyAliasesForQname.containsKey(aliasPropertyQName)) propertyAliasesForQname.put(aliasPropertyQName, tempList);
							}
						}						
					}
				}
			}
			return propertyAliasesForQname;			
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(propertyAliasesForQname);
			}	
		}
	} //readPropertyAliasesForMessage

	/**
	 * The validator's form of readPropertyAliasesForMessage (no SCA module): the aliases come from
	 * the process imports. A property with one alias for the message maps to that PropertyAlias,
	 * one with several to the list of them; the key is "namespace:name" of the property.
	 */
	public static Hashtable readPropertyAliasesForMessage(Process pro, QName messageQName) {
		Hashtable aliases = new Hashtable();
		if (pro != null && messageQName != null) {
			for (Iterator it = getAllPropertyAliasesByImports(pro).iterator(); it.hasNext();) {
				PropertyAlias pa = (PropertyAlias) it.next();
				if (pa.getMessageType() != null && messageQName.equals(((Message) pa.getMessageType()).getQName())
						&& pa.getPropertyName() != null) {
					Property property = (Property) pa.getPropertyName();
					String key = ((org.eclipse.wst.wsdl.Definition) property.eContainer()).getTargetNamespace() + ":" + property.getName();
					Object known = aliases.get(key);
					if (known == null) {
						aliases.put(key, pa);
					} else if (known instanceof List) {
						((List) known).add(pa);
					} else {
						List several = new ArrayList();
						several.add(known);
						several.add(pa);
						aliases.put(key, several);
					}
				}
			}
		}
		return aliases;
	}


	
	/**
	 * Gets all property aliases for a given property. The property can have more than one 
	 * alias message definition.
	 * 
	 * This method searches in the WSDLs artifacts used by the given BPEL process.
	 * 
	 * @param scaModuleJarName the path to the related SCA module or serviceprovider.jar 
	 * @param process the business process   
	 * @param property the property for which the aliases should retrieved 
	 * 
	 * @return the list of corresponding alias definition of the property, if no alias exists an empty list is returned
	 */
	/**
	 * The property aliases of the property, from every module jar (no module filter).
	 */
	public static List<PropertyAlias> getAllPropertyAliasDef(Process process, Property property) {
		return getAllPropertyAliasDef(null, process, property);
	}

	public static List<PropertyAlias> getAllPropertyAliasDef(String scaModuleJarName, Process process, Property property) {
		Assert.precondition(process != null && property != null,"process != null && property != null");
		List<PropertyAlias> propertyAliasList = new ArrayList<PropertyAlias>();
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { scaModuleJarName, process, property });
			}
			String useArtifactLoaderStr = Environment.getProperty("UseArtifactLoader");
			
			boolean useArtifactLoader = Boolean.valueOf("true").booleanValue();
			if (useArtifactLoaderStr != null) {
				useArtifactLoader = Boolean.valueOf(useArtifactLoaderStr).booleanValue();			
			}
			if (TraceLog.isTracing)  {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "use artifact loader: " + String.valueOf(useArtifactLoader));		
			}
			List<PropertyAlias> propertyAliases = null;
			if (useArtifactLoader) {
				propertyAliases = (List)WSDLResolverUtil.resolvePropertyAliases(scaModuleJarName, process);
			}
			else {
				propertyAliases = getAllPropertyAliasesByImports(process);
			}
			Iterator<PropertyAlias> iterpropertyAliases = propertyAliases.iterator();
			PropertyAlias pa = null;
			while (iterpropertyAliases.hasNext()) {
       				pa = iterpropertyAliases.next();
       				Property p = (Property) pa.getPropertyName();
  				// Matching is by QName, not identity, so aliases loaded into a different resource
  				// than the given property still match; an alias without a property name fails here
  				// with a null pointer.
  				if (property.getQName().equals(p.getQName())) {
					propertyAliasList.add(pa);	               		
       				}
			} //while						
			return propertyAliasList;
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(propertyAliasList);
			}	
		}
	} //getAllPropertyAliasDef
			
	
	/**
	 * Retrieves the Literal extension element from this from element.
	 * if it exists
	 * 
	 * @param from the check-relevant from
	 * 
	 * @return the extension element within from, if it exists, otherwise a null 
	 */
	public static Literal getLiteralExtensibilityElement(From from) {
		EList extensibilityElements = from.getEExtensibilityElements();
		Literal literalElement = null;
		for (int i = 0; i < extensibilityElements.size(); i++) {
			ExtensibilityElement extensibilityElement = (ExtensibilityElement)extensibilityElements.get(i);
			// With several Literal elements the last one is returned.
			if (extensibilityElement instanceof Literal) {
				literalElement = (Literal)extensibilityElement;
			}
		} //for
		return literalElement;
	} //getLiteralExtensibilityElement
	
	
	/**
	 * Look up through all Import elements, resolve the WSDL resource of each 
	 * WSDL in the import and retrieve all PropertyAlias in the WSDL resource, including 
	 * those in imported WSDLs
	 * 
	 * @param aProcess - the Process
	 * 
	 * @return a List of PropertyAlias
	 */
	private static List<PropertyAlias> getAllPropertyAliasesByImports(Process aProcess) {
		List<PropertyAlias> list = new ArrayList<PropertyAlias>();	
		List<Definition> definitions = new ArrayList<Definition>();		
		
		Resource bpel = aProcess.eResource();
		if (aProcess.getImports() != null && aProcess.getImports().size() > 0) {
			Iterator<Import> impIt = aProcess.getImports().iterator();
			while (impIt.hasNext()) {					
				Import imp = impIt.next();
				if (WSDL_NAMESPACE_URI.equals(imp.getImportType())) {
					String location = imp.getLocation();
					Resource wsdl = null;
					if (!bpel.getURI().isRelative()) {
						BaseURI bpelBaseURI = new BaseURI(bpel.getURI());
						String absoluteWsdlLocationURL = bpelBaseURI.getAbsoluteURI(location);					
	    			    location  = absoluteWsdlLocationURL; 
					}

					try {
						wsdl = bpel.getResourceSet().getResource(URI.createURI(location), true);
					} catch(Exception e) {}
					
					// Only WSDL resources are scanned; a load failure is swallowed above, so an
					// unreadable import contributes no aliases and raises nothing.
					if (wsdl != null && wsdl.getContents() != null && wsdl instanceof WSDLResourceImpl) {			
						for (int i = 0; i < wsdl.getContents().size(); i++) {			
							if (wsdl.getContents().get(i) instanceof Definition) {
					            
								Definition definition = (Definition) wsdl.getContents().get(i);
								// Definitions seen before are skipped so that a WSDL imported by
								// several others, or imports forming a cycle, is read once and the
								// recursion ends.
								if (definition != null && !definitions.contains(definition)) {
									definitions.add(definition);
									loadImport(bpel.getResourceSet(), wsdl.getURI(), definition, definitions);	
								}
							}
						}	
					}				
				}
			}
		}
		else {
			// With no imports on the process, aliases are taken from the shadow WSDL definition of
			// the BPEL resource instead; this cast requires the resource to be a BPELResource.
			Definition definition = BPELUtils.getShadowWSDLDefinition((BPELResource)bpel);			
			if (definition != null) {					
				definitions.add(definition);
				loadImport(bpel.getResourceSet(), bpel.getURI(), definition, definitions);				
			}					
		}
		
		// The aliases of every definition found, the imported ones included
		for (Definition definition : definitions) {
			for (Object element : definition.getExtensibilityElements()) {
				if (element instanceof PropertyAlias) {
					list.add((PropertyAlias)element);
				}
			}
		}
		return list;
	}	//getAllPropertyAliasesByImports
	
	
	/**
	 * Recursively iterates through the import elements of a WSDL definition and 
	 * resolves the referenced WSDL definition and store the definitions in a List
	 * 
	 * @param aResourceSet - the resource set used to load the WSDL
	 * @param aBaseURI - the URI of the resource that holds the definition
	 * @param aDefinition - the working definition in the list
	 * @param definitions - the List of Definition for checking
	 */
	private static void loadImport(ResourceSet aResourceSet, URI aBaseURI, Definition aDefinition, List<Definition> definitions) {
		if (aDefinition != null) {
			Iterator<org.eclipse.wst.wsdl.Import> it = aDefinition.getEImports().iterator();
			while (it.hasNext()) {
				loadImport(aResourceSet, aBaseURI, it.next(), definitions);					
			}
		}				
	}
	
	
	/**
	 * Resolves the WSDL resource of the import and if possible, store the definition 
	 * in a List to make sure each definition is checked only once, and then call to 
	 * process any import within this definition
	 *
	 * @param aResourceSet - the resource set that is used to load the WSDL
	 * @param aBaseURI - the URI of the importing resource for getting absolute URI
	 * @param aWSDLImport - the WSDL Import to be resolved
	 * @param aDefinitions - the List that holds the collection of unique definitions
	 */
	private static void loadImport(ResourceSet aResourceSet, URI aBaseURI, org.eclipse.wst.wsdl.Import aWSDLImport, List<Definition> aDefinitions) {
		Resource wsdlResource = null;

		String uri = aWSDLImport.getLocationURI();
		// Imports are resolved against the location of the importing resource.
		if (!aBaseURI.isRelative()) {
			BaseURI bpelBaseURI = new BaseURI(aBaseURI);
			String absoluteWsdlLocationURL = bpelBaseURI.getAbsoluteURI(uri);					
			uri = absoluteWsdlLocationURL;
		}
		
		// Any load failure is swallowed and leaves the resource null, so an unresolvable import is
		// silently skipped rather than aborting the whole alias search.
		try {							
			wsdlResource = aResourceSet.getResource(URI.createURI(uri), true);			
		} catch(Exception xcpt) {}
		
		if (wsdlResource != null) {
			for (int i = 0; i < wsdlResource.getContents().size(); i++) {			
				if (wsdlResource.getContents().get(i) instanceof Definition) {					
					Definition definition = (Definition) wsdlResource.getContents().get(i);
					// This membership check is what ends the recursion: a definition is added
					// before its own imports are followed, so a cycle of imports returns here and
					// stops.
					if (!aDefinitions.contains(definition)) {
						aDefinitions.add(definition);
						loadImport(aResourceSet, wsdlResource.getURI(), definition, aDefinitions);											
					}
				}
			}
		}
	}
	
}//BPELUtilities
