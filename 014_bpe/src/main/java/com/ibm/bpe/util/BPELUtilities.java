/*
 * Provides helpers over EMF models of BPEL processes and WSDL definitions. The static initializer
 * maps the two process namespace URIs to the factories of their registered EPackages, and
 * createObject builds model objects from those factories by namespace and capitalized type name.
 * getActivityList walks structured activities through features it finds by name with getFeature,
 * and setFeatureValue uses getFeatureKind to choose between setting a value and appending to a
 * list. readPropertyAliasesForMessage collects the shadow WSDL definition and everything it
 * imports through the two loadImport overloads, then groups the matching property aliases by
 * property name.
 */
package com.ibm.bpe.util;

import com.ibm.etools.ctc.bpel.Activity;
import com.ibm.etools.ctc.bpel.Case;
import com.ibm.etools.ctc.bpel.Catch;
import com.ibm.etools.ctc.bpel.FaultHandler;
import com.ibm.etools.ctc.bpel.OnAlarm;
import com.ibm.etools.ctc.bpel.OnMessage;
import com.ibm.etools.ctc.bpel.Otherwise;
import com.ibm.etools.ctc.bpel.proxy.PartProxy;
import com.ibm.etools.ctc.bpel.resource.BPELResource;
import com.ibm.etools.ctc.bpel.services.messageproperties.Property;
import com.ibm.etools.ctc.bpel.services.messageproperties.PropertyAlias;
import com.ibm.etools.ctc.bpel.util.BPELUtils;
import com.ibm.etools.ctc.wsdl.Definition;
import com.ibm.etools.ctc.wsdl.ExtensibilityElement;
import com.ibm.etools.ctc.wsdl.Import;
import com.ibm.etools.ctc.wsdl.resources.BaseURI;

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
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 * All the utility methods to support the Model API.
 * 
 */
public class BPELUtilities {
	/**
	 * Feature kinds: getFeatureKind returns one of these and setFeatureValue switches on it.
	 */
	public static final int DATATYPE_SINGLE = 1;

	public static final int DATATYPE_IS_MANY = 2;

	public static final int IS_MANY_ADD = 3;

	public static final int IS_MANY_MOVE = 4;

	public static final int OTHER = 5;
	
	/**
	 * Structural feature names that getActivityList looks up by name on an object's EClass to tell
	 * which kind of structured activity it holds.
	 */
	public static final String ACTIVITY = "activity"; //$NON-NLS-1$
	
	public static final String ACTIVITIES = "activities"; //$NON-NLS-1$
	
	public static final String FAULT_HANDLER = "faultHandler"; //$NON-NLS-1$
	
	public static final String FAULT_HANDLERS = "faultHandlers"; //$NON-NLS-1$
	
	public static final String COMPENSATION_HANDLER = "compensationHandler"; //$NON-NLS-1$
	
	public static final String CATCH = "catch"; //$NON-NLS-1$
	
	public static final String CATCH_ALL = "catchAll"; //$NON-NLS-1$
	
	public static final String ON_MESSAGES = "messages"; //$NON-NLS-1$
	
	public static final String ON_ALARMS = "alarm"; //$NON-NLS-1$
	
	public static final String CASES = "cases"; //$NON-NLS-1$
	
	public static final String OTHERWISE = "otherwise"; //$NON-NLS-1$
	
	public static final String EXTENSIBILITY_ELEMENTS = "eExtensibilityElements"; //$NON-NLS-1$
	
	/**
	 * Groups the feature names above except EXTENSIBILITY_ELEMENTS.
	 */
	public static final String[] IDENTIFIERS = new String[] {
		ACTIVITY, ACTIVITIES, FAULT_HANDLER, FAULT_HANDLERS, COMPENSATION_HANDLER, CATCH, CATCH_ALL, ON_MESSAGES, ON_ALARMS, CASES, OTHERWISE
	};
	
	public static final String BPEL_NAMESPACE_URI = "http://schemas.xmlsoap.org/ws/2002/07/business-process/";
	
	public static final String BPEL_PLUS_NAMESPACE_URI = "http://www.ibm.com/websphere/v5.1/business-process/";
	
	public static final String WSDL_PART_EXTENSION_URI = "http://schemas.xmlsoap.org/wsdl/part-extensions/";
	
	public static final String WSDL_PART_EXTENSION_LOCAL_NAME = "message";
	
	/**
	 * Key of the extension attribute under which convertMessage stores the QName of the message
	 * that owns a part.
	 */
	public static final QName WSDL_PART_EXTENSION_QNAME = new QName(WSDL_PART_EXTENSION_URI, WSDL_PART_EXTENSION_LOCAL_NAME);
	
	/**
	 * Maps a process namespace URI to the EFactory that createObject uses; it is filled once by
	 * the static initializer below.
	 */
	protected static Map uriToFactories = new HashMap();;

	static {
		// The package must already be registered when this class initializes, because the factory
		// is taken from it on the next lines.
		EPackage eBPELPackage = EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/etools/ctc/bpel.ecore");
		Assert.assertion(eBPELPackage != null, "eBPELPackage != null");
		uriToFactories.put(BPEL_NAMESPACE_URI, eBPELPackage.getEFactoryInstance());
		
		EPackage eBPELPlusPackage = EPackage.Registry.INSTANCE.getEPackage("http:///bpelpp.ecore");
		Assert.assertion(eBPELPlusPackage != null, "eBPELPlusPackage != null");
		uriToFactories.put(BPEL_PLUS_NAMESPACE_URI, eBPELPlusPackage.getEFactoryInstance());
	}

	/**
	 * Upper-cases only the first character so that an element name matches an EClass name, e.g.
	 * "invoke" becomes "Invoke" and "Invoke" is returned unchanged. An empty string makes chars[0]
	 * throw.
	 */
	protected static String convertNameToClass(String name) {
		String result = name;

		try {
			if (TraceLog.isTracing)
				TraceLog.entry(name);

			char[] chars = name.toCharArray();
			if (!Character.isUpperCase(chars[0])) {
				chars[0] = Character.toUpperCase(chars[0]);
				result = new String(chars);
			}
			return result;

		} finally {

			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
	}

	/**
	 * A data-type feature is DATATYPE_SINGLE or DATATYPE_IS_MANY. A many-valued reference is
	 * IS_MANY_MOVE only when its opposite exists, is not transient and is itself many-valued, and
	 * is IS_MANY_ADD otherwise. Every single-valued reference falls through to OTHER.
	 */
	protected static int getFeatureKind(EStructuralFeature feature) {
		int kind = OTHER;

		try {
			if (TraceLog.isTracing)
				TraceLog.entry(feature);

			if (feature.getEType() instanceof EDataType) {
				if (feature.isMany())
					kind = DATATYPE_IS_MANY;
				else
					kind = DATATYPE_SINGLE;

			} else if (feature.isMany()) {
				// In Ecore a feature whose type is not an EDataType is a reference, which is why
				// this cast holds here.
				EReference eReference = (EReference) feature;
				EReference eOpposite = eReference.getEOpposite();
				if (eOpposite == null || eOpposite.isTransient() || !eOpposite.isMany())
					kind = IS_MANY_ADD;
				else
					kind = IS_MANY_MOVE;
			}
			return kind;

		} finally {

			if (TraceLog.isTracing)
				TraceLog.exit(String.valueOf(kind));
		}
	}

	/**
	 * This method will return a feature. It will return one of the attributes that belongs to the owner.
	 */
	public static EStructuralFeature getFeature(EObject eObject, String namespaceURI, String localPart) {
		EStructuralFeature result = null;

		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] {
					eObject, namespaceURI, localPart
				});

			result = eObject.eClass().getEStructuralFeature(localPart);
			return result;

		} finally {

			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
	}

	/**
	 * Returns a list of basic activities for the given BPEL structure activity.
	 */
	public static EList getActivityList(EObject eObject, boolean includeStructureElement, boolean addFaultHandlerActivities) {
		EList result = new BasicEList();

		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] {
					eObject, String.valueOf(includeStructureElement), String.valueOf(addFaultHandlerActivities)
				});

			boolean isBasicActivity = false;
			if (eObject != null) {
				// Every object passed in is expected to have an eExtensibilityElements feature,
				// since the eGet result is used as a list without a null check.
				EList eExtensibilityElements = (EList) eObject.eGet(getFeature(eObject, null, EXTENSIBILITY_ELEMENTS));
				for (int i = 0; i < eExtensibilityElements.size(); i++) {
					ExtensibilityElement eExtensibilityElement = (ExtensibilityElement) eExtensibilityElements.get(i);
					if (eExtensibilityElement instanceof Activity) // Activities may be in extensibility elements
						result.add(eExtensibilityElement);
				}

				EStructuralFeature activity = getFeature(eObject, null, ACTIVITY);
				EStructuralFeature activities = getFeature(eObject, null, ACTIVITIES);
				EStructuralFeature alarm = getFeature(eObject, null, ON_ALARMS);
				EStructuralFeature messages = getFeature(eObject, null, ON_MESSAGES);
				EStructuralFeature cases = getFeature(eObject, null, CASES);
				EStructuralFeature otherwise = getFeature(eObject, null, OTHERWISE);
				EStructuralFeature faultHandler = getFeature(eObject, null, FAULT_HANDLER);
				EStructuralFeature faultHandlers = getFeature(eObject, null, FAULT_HANDLERS);
				// Check if the object is a structure activity
				if (activity != null)
					result.addAll(getActivityList((Activity) eObject.eGet(activity), includeStructureElement, addFaultHandlerActivities));
				else if (activities != null) {
					// Each child goes back through this method, so nested structures are flattened
					// into the same result.
					EList activityList = (EList) eObject.eGet(activities);
					for (int i = 0; i < activityList.size(); i++)
						result.addAll(getActivityList((Activity) activityList.get(i), includeStructureElement, addFaultHandlerActivities));
				} else if (messages != null || alarm != null) {
					if (messages != null) {
						EList onMessageList = (EList) eObject.eGet(messages);
						for (int i = 0; i < onMessageList.size(); i++)
							result.addAll(getActivityList(((OnMessage) onMessageList.get(i)).getActivity(), includeStructureElement,
									addFaultHandlerActivities));
					}
					if (alarm != null) {
						EList onAlarmList = (EList) eObject.eGet(alarm);
						for (int i = 0; i < onAlarmList.size(); i++)
							result.addAll(getActivityList(((OnAlarm) onAlarmList.get(i)).getActivity(), includeStructureElement,
									addFaultHandlerActivities));
					}
				} else if (cases != null || otherwise != null) {
					if (cases != null) {
						EList caseList = (EList) eObject.eGet(cases);
						for (int i = 0; i < caseList.size(); i++)
							result.addAll(getActivityList(((Case) caseList.get(i)).getActivity(), includeStructureElement,
									addFaultHandlerActivities));
					}
					if (otherwise != null) {
						Otherwise otherwiseElement = (Otherwise) eObject.eGet(otherwise);
						if (otherwiseElement != null)
							result.addAll(getActivityList(otherwiseElement.getActivity(), includeStructureElement, addFaultHandlerActivities));
					}
				} else {
					// The flag stops the same object from being added a second time by the
					// structure-element step at the end.
					isBasicActivity = true;
					result.add(eObject);
				}
				// Runs after the body in every shape, basic activities included. A faultHandler
				// feature takes precedence over faultHandlers, and the catchAll activity is listed
				// before the activities of the catch clauses, in their list order.
				if (addFaultHandlerActivities) // Should the fault handler activities be added?
					if (faultHandler != null || faultHandlers != null) {
						FaultHandler faultHandlerElement = null;
						if (faultHandler != null)
							faultHandlerElement = (FaultHandler) eObject.eGet(faultHandler);
						else if (faultHandlers != null)
							faultHandlerElement = (FaultHandler) eObject.eGet(faultHandlers);
						if (faultHandlerElement != null) {
							EList activityElements = new BasicEList();
							if (faultHandlerElement.getCatchAll() != null)
								activityElements.add(faultHandlerElement.getCatchAll().getActivity());
							EList catchList = faultHandlerElement.getCatch();
							for (int i = 0; i < catchList.size(); i++)
								activityElements.add(((Catch) catchList.get(i)).getActivity());
							for (int i = 0; i < activityElements.size(); i++)
								result.addAll(getActivityList((Activity) activityElements.get(i), includeStructureElement, addFaultHandlerActivities));
						}
					}
			}
			// A structure element is appended after all of its descendants, e.g. a sequence
			// holding two invokes gives [invoke1, invoke2, sequence] when includeStructureElement
			// is true and [invoke1, invoke2] when it is false.
			if ((eObject instanceof Activity) && !isBasicActivity && includeStructureElement)
				result.add(eObject);

			return result;

		} finally {

			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
	}

	/**
	 * Set an feature to an object while taking care of the data type (isMany etc.) and adds the given object(s) to the feature
	 */
	public static void setFeatureValue(EObject eObject, EStructuralFeature feature, Object object) {
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] {
					eObject, feature, object
				});

			int featureKind = getFeatureKind(feature);
			EClassifier eClassifier = feature.getEType();
			switch (featureKind) {
			case DATATYPE_SINGLE:
				EDataType eDataType = (EDataType) eClassifier;
				eObject.eSet(feature, object);

				break;

			case DATATYPE_IS_MANY:
				eDataType = (EDataType) eClassifier;
				InternalEList eList = (InternalEList) eObject.eGet(feature);
				if (object instanceof EList) {
					List additions = (EList) object;
					// The caller's list is emptied: items are taken from its front so that they
					// keep their order. addUnique appends without checking for duplicates.
					while (!additions.isEmpty())
						eList.addUnique(additions.remove(0));
				}
				break;

			case IS_MANY_ADD:
			case IS_MANY_MOVE:
				// IS_MANY_ADD and IS_MANY_MOVE are handled the same way here.
				eList = (InternalEList) eObject.eGet(feature);
				if (eClassifier.isInstance(object)) {
					eList.addUnique(object);
				} else {
					if (object instanceof EList) {
						List additions = (EList) object;
						while (!additions.isEmpty())
							eList.addUnique(additions.remove(0));
					}
				}
				break;

			default:
				if (eClassifier instanceof EDataType) {
					eDataType = (EDataType) eClassifier;
					eObject.eSet(feature, object);
				} else {
					if (eClassifier.isInstance(object))
						eObject.eSet(feature, object);
				}
				break;
			}

		} finally {

			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * The namespace picks the factory and the type name is capitalized to find the class, e.g.
	 * (BPEL_NAMESPACE_URI, "invoke") creates an instance of the BPEL package's Invoke class. An
	 * unmapped namespace or an unknown type fails the assertions.
	 */
	public static EObject createObject(String namespaceURI, String type) {
		EObject eObject = null;

		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Object[] { namespaceURI, type });

			Assert.precondition(namespaceURI != null, "uri != null");
			Assert.precondition(type != null, "name != null");

			EFactory eFactory = (EFactory) uriToFactories.get(namespaceURI);
			Assert.assertion(eFactory != null, "eFactory != null");

			EClass eClass = (EClass) eFactory.getEPackage().getEClassifier(convertNameToClass(type));
			Assert.assertion(eClass != null, "eClass != null");

			eObject = eFactory.create(eClass);
			Assert.assertion(eObject != null, "eObject != null");

			return eObject;

		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(eObject);
		}
	}
	
	/**
	 * Converts the given message element from com.ibm.etools.ctc.wsdl.impl.MessageImpl into com.ibm.wsdl.MessageImpl.
	 */
	public static Message convertMessage(Message message)
	{
		Message result = null;
		
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(message);
			
			Assert.precondition(message != null, "message != null");
			
			result = new com.ibm.wsdl.MessageImpl();
			result.setQName(message.getQName());
			
			for (Iterator i = message.getParts().keySet().iterator(); i.hasNext();){
				
				Part part = new com.ibm.wsdl.PartImpl();
				String partName = (String) i.next();
				com.ibm.etools.ctc.wsdl.Part ctcPart = (com.ibm.etools.ctc.wsdl.Part) message.getPart(partName);
				Assert.assertion(ctcPart != null && !(ctcPart instanceof PartProxy), "part '" + ctcPart.getName() + "' must not null");
				
				part.setName(ctcPart.getName());
				part.setTypeName(ctcPart.getTypeName());
				part.setElementName(ctcPart.getElementName());
				
				if (ctcPart.getEMessage() != null) {
					// add WSDL message name as extensionAttribute
					QName messageName = ctcPart.getEMessage().getQName();
					part.setExtensionAttribute(WSDL_PART_EXTENSION_QNAME, messageName);
				}
				
				result.addPart(part);
			}
			
			return result;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
	}
	
	/**
	 * Scans every top-level object, so when a resource holds several processes the last one wins.
	 * Returns null when there is none.
	 */
	public static com.ibm.etools.ctc.bpel.Process retrieveProcess(Resource resource)
	{
		com.ibm.etools.ctc.bpel.Process result = null;
		
		try {
			
			if (TraceLog.isTracing)
				TraceLog.entry(resource);
	
			EList contents = resource.getContents();
			for (int i = 0; i < contents.size(); i++)
			{
				EObject content = (EObject) contents.get(i);
				if (content instanceof com.ibm.etools.ctc.bpel.Process)
					result = (com.ibm.etools.ctc.bpel.Process) content;
			}
			return result;
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit(result);
		}
	}
	
	/**
	 * Returns a table keyed by property name whose value is a single PropertyAlias, or an
	 * ArrayList once a second alias for the same property appears. Callers must handle both value
	 * types. For example, two aliases for "orderId" give an ArrayList of both, in the order their
	 * definitions were visited. A null argument, or no shadow definition, gives an empty table.
	 */
	public static Hashtable readPropertyAliasesForMessage(com.ibm.etools.ctc.bpel.Process process, QName messageTypeName)
	{
		Hashtable result = new Hashtable();

		if (process == null || messageTypeName == null)
			return result; // return an empty collection
		
		Resource resource = process.eResource();
		
		// The process must belong to a BPELResource, because the shadow WSDL definition is
		// obtained through it.
		BPELResource bpelResource = (BPELResource) resource;

		Definition shadownWSDLDefinition = BPELUtils.getShadownWSDLDefinition(bpelResource);
		if (shadownWSDLDefinition == null)
			return result; // return an empty collection
		
		List allDefinitions = new ArrayList();
		allDefinitions.add(shadownWSDLDefinition);
		// Imports are collected depth first after the shadow definition, so aliases from the
		// shadow definition are met first.
		loadImport(resource.getResourceSet(), resource.getURI(), shadownWSDLDefinition, allDefinitions);
		
		for (Iterator i = allDefinitions.iterator(); i.hasNext();)
		{
			Definition definition = (Definition) i.next();
			for (Iterator j = definition.getEExtensibilityElements().iterator(); j.hasNext();)
			{
				Object object = (Object) j.next();
				if (object instanceof PropertyAlias)
				{
					PropertyAlias propertyAlias = (PropertyAlias) object;
					// Aliases are selected by QName equality between their message type and the
					// requested name.
					QName qName = ((Message)propertyAlias.getMessageType()).getQName();
					if (qName != null && qName.equals(messageTypeName))
					{
						String propertyName = ((Property)propertyAlias.getPropertyName()).getName();
						if (propertyName != null) {
							if(result.containsKey(propertyName)){
								if(result.get(propertyName) instanceof PropertyAlias){
									ArrayList l = new ArrayList();
									l.add(result.get(propertyName));
									l.add(propertyAlias);
									result.put(propertyName,l);
								}
								else{
									((ArrayList)result.get(propertyName)).add(propertyAlias);
								}
							}
							else{
								result.put(propertyName, propertyAlias);
							}
						}
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * Resolves each import of the given definition against xmlModelURI, the location of the
	 * resource that holds the definition. A null definition adds nothing.
	 */
	private static void loadImport(ResourceSet resourceSet, URI xmlModelURI, Definition definition, List allDefinitions)
	{
		if (definition != null) {
			for (Iterator i = definition.getEImports().iterator(); i.hasNext();){
				Import _import = (Import) i.next();
				loadImport(resourceSet, xmlModelURI, _import, allDefinitions);
			}
		}
	}

	/**
	 * Loads the import locations in the Definition recursiv and adds all Definitions within result-Collection 
	 */
	private static void loadImport(ResourceSet resourceSet, URI xmlModelURI, Import _import, List result)
	{
		Resource resourceOfImport = null;
		// Import locations are resolved against the URI of the importing resource, so relative
		// locations work from there.
		String absolutImportLocationURI = new BaseURI(xmlModelURI).getAbsoluteURI(_import.getLocationURI());
		try {
			resourceOfImport = resourceSet.getResource(URI.createURI(absolutImportLocationURI), true);
		} catch (Exception e){}// imports that cannot be loaded are skipped
		if (resourceOfImport != null) {
			for (int r = 0; r < resourceOfImport.getContents().size(); r++){
			if(resourceOfImport.getContents().get(r) instanceof Definition){
				Definition importedDefinition = (Definition)resourceOfImport.getContents().get(r);
				// Only definitions not yet in the list are added and recursed into, so cyclic or
				// repeated imports stop here instead of recursing forever. Every nested import is
				// resolved against the location of the importing definition.
				if(!result.contains(importedDefinition)){
					result.add(importedDefinition);
					loadImport(resourceSet, resourceOfImport.getURI(), importedDefinition, result);
				}
			}
			}
		}
	}
}
