/*
 * Builds a static, name-keyed repository of event definitions from event specification resources
 * for every known component kind when the class initializes, and answers lookups through
 * getEventFromGlobal. loadES loads the first locatable resource for a kind and makes two passes
 * over its events: the first records each event's refName alias, and the second turns each
 * non-alias event into an Event whose payload is its parent's data followed by its own. Instances
 * only wrap a separate per-group event map. The repository field must exist before the static
 * block calls loadKnownInstances.
 */
package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.cei.model.es.EventSpec;
import com.ibm.wbit.cei.model.es.EventType;
import com.ibm.wbit.cei.model.es.EventsType;
import com.ibm.wbit.cei.model.es.PayloadType;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * LOGGER, used unqualified throughout, comes from the MessageConstants interface.
 */
class EventGroup implements MessageConstants
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    private QName qName;
    private QName componentKind;
    /**
     * Maps event name to Event for this group; never null after construction.
     */
    private Map events;
    
    // must be initialized before the static block below fills it
    private static TreeMap repository = new TreeMap();
    
    /**
     * Any RuntimeException from loading is sent to FFDC, logged as severe and rethrown, which
     * makes class initialization fail, so the class cannot be used afterwards.
     */
    static 
    {
	    try 
	    {
	        loadKnownInstances();
	    } 
	    catch (RuntimeException e) 
	    {
	        FFDCFilter.processException(e, EventGroup.class
	                                                    .getName()+ ".anonymous static block initializer", "1");
	        LOGGER.log(LR.severe(EventGroup.class, "anonymous static block initializer", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
	        throw e;
	    }    
    }
    
    private static void loadKnownInstances()
    {
    	// The base event, with no parent and no data, goes in before any resource loads. Events
    	// naming it as parent can then resolve it, and an es event with the same name is skipped
    	// rather than replacing it.
    	Event wbiBaseEvent = Event.Factory.create("WBI.MonitoringEvent", 
		         				  null, 
		         				  new com.ibm.wsspi.monitoring.metadata.Data[]{});
        repository.put("WBI.MonitoringEvent", wbiBaseEvent);
        // The boolean from loadES is ignored, so a kind with no loadable resource is simply
        // skipped.
        QName[] knownEventKinds = ModelLocator.getKnownEventKinds();
        for (int i = 0; i < knownEventKinds.length; i++)
        {
            loadES(knownEventKinds[i]);
        }
    }
    
    EventGroup(QName qname, QName componentKind, Map events)
    {
        this.qName = qname;
        this.componentKind = componentKind;
        // A null map becomes the shared empty map, so getEvent returns null instead of throwing.
        this.events = (events == null)?Collections.EMPTY_MAP: events;
    }
    
    public QName getqName()
    {
        return qName;
    }
    
    public QName getComponentKind()
    {
        return componentKind;
    }
    
    /**
     * Returns null when the name is not in this group's map.
     */
    public Event getEvent(String eventName)
    {
        return (Event)events.get(eventName);
    }
        
    /**
     * Adds every non-alias event of one component kind's es resource to the shared static
     * repository. Returns false only when no located URI loads, and true once both passes finish.
     */
    public static boolean loadES(QName componentTypeQName)
    {
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.log(Level.FINE,
                       MessageFormat.format("Loading ES:{0}",
                                            new Object[]{componentTypeQName.toNamespacedString()}));
        }
        // URIs are tried in order and the first one that loads wins; the rest are ignored.
        URI[] mesURIs = ModelLocator.locate(componentTypeQName, "es");
        Resource resource = null;
        for (int i = 0; i < mesURIs.length; i ++)
        {
            resource = Loader.load(mesURIs[i]);
            if (resource != null) break;
        }
        if (resource == null)
        {
            if (LOGGER.isLoggable(Level.FINE))
            {
                LOGGER.log(Level.FINE,
                           MessageFormat.format("Loading ES failed:{0}",
                                                new Object[]{componentTypeQName.toNamespacedString()}));
            }
            return false;
        }
        try
        {
	        // The first content object is taken as the EventSpec root; any other type fails the
	        // cast.
	        EventSpec root = (EventSpec)resource.getContents().get(0);
	        EventsType eventStype = root.getEvents();
	        Iterator i = eventStype.getEvent().iterator();
	        TreeMap eventRefs = new TreeMap();
	        Object eEvent;
	        // Every named event is recorded, including those with a null refName, whose later
	        // lookup yields null so the parent name is kept as written. An event B with refName A
	        // maps B to A.
	        while (i.hasNext())
	        {
	            eEvent = i.next();
	            String refName = ((EventType)eEvent).getRefName();
	            String evName = ((EventType)eEvent).getName();
	            if (evName != null)
	            {
	            	eventRefs.put(evName, refName);            	
	            }
	        }
	        // Runs only after all aliases are known, so any parent alias can be resolved. A parent
	        // is found only if it is already in the repository: the base event, an event from an
	        // earlier kind, or one earlier in this list.
	        i = eventStype.getEvent().iterator();
	        while (i.hasNext())
	        {
	            eEvent = i.next();
	            collectEvents4Plugin((EventType)eEvent, eventRefs, repository);
	        }
            if (LOGGER.isLoggable(Level.FINE))
            {
                LOGGER.log(Level.FINE,
                           MessageFormat.format("Loading ES succeeded:{0}",
                                                new Object[]{componentTypeQName.toNamespacedString()}));
            }
	        return true;
        }
        finally
        {
        	// Unloading in finally frees the model even when a cast or lookup throws.
        	resource.unload();
        }
    }
    
    /**
     * Reflective form of the first pass that reads refName and name by feature name. Unlike the
     * loop in loadES, it records nothing for events without a refName.
     */
    private static void collectEventReferences(EObject eEvent, TreeMap eventRefs)
    {
    	String refName = ((String)eEvent.eGet(eEvent.eClass()
				  			      .getEStructuralFeature("refName")));
    	if (refName == null)
    	{
    		return;
    	}
    	String evName = ((String)eEvent.eGet(eEvent.eClass()
    										  .getEStructuralFeature("name")));
        if (evName != null)
        {
        	eventRefs.put(evName, refName);            	
        }
    }
    
    /**
     * Reflective counterpart of collectEvents4Plugin, reading each attribute through eGet by
     * feature name and converting data items with the core Data.fromEObject.
     */
    private static void collectEvents(EObject eEvent, TreeMap eventRefs, TreeMap events)
    {
    	String refName = ((String)eEvent.eGet(eEvent.eClass()
				  			      .getEStructuralFeature("refName")));
	    if (refName != null)
	    {
	    	return;
	    }
	    String evName = ((String)eEvent.eGet(eEvent.eClass()
	    										  .getEStructuralFeature("name")));
	    if (events.containsKey(evName))
	    {
	    	return;
	    }
	    String parent = ((String)eEvent.eGet(eEvent.eClass()
	    												  .getEStructuralFeature("parent")));
	    Event parentEvent = null;
        if (parent != null) 
        {
        	String dereferedName = (String)eventRefs.get(parent);
        	if (dereferedName != null)
        	{
        		parent = dereferedName;
        	}
        	
        	parentEvent = (Event)events.get(parent);
	    }
        com.ibm.wsspi.monitoring.metadata.Data[] data = assembletPayloadSpec(eEvent, parentEvent);
        String situationType = ((String)eEvent.eGet(eEvent.eClass().getEStructuralFeature("situationType")));
        String situationCategory = ((String)eEvent.eGet(eEvent.eClass().getEStructuralFeature("situationCategory")));
        String situationReasoningScope = ((String)eEvent.eGet(eEvent.eClass().getEStructuralFeature("reasoningScope")));
        Event ev = Event.Factory.create(evName, 
        						   		parentEvent, 
        						   		data, 
        						   		situationType, 
        						   		situationCategory, 
        						   		situationReasoningScope);
	    events.put(evName, ev);
    }
    
    private static void collectEvents4Plugin(EventType eEvent, TreeMap eventRefs, TreeMap events)
    {
    	// Events carrying a refName are aliases and produce no Event of their own.
    	String refName = eEvent.getRefName();
	    if (refName != null)
	    {
	    	return;
	    }
	    String evName = eEvent.getName();
	    // A name already present is left alone, so the first definition wins, even across kinds,
	    // because loadES passes the shared repository.
	    if (events.containsKey(evName))
	    {
	    	return;
	    }
	    String parent = eEvent.getParent();
	    Event parentEvent = null;
        if (parent != null) 
        {
        	// An alias parent is swapped for its target: parent X with eventRefs X to Y looks up
        	// Y. A name with no alias entry is used as is, and an unknown parent leaves
        	// parentEvent null.
        	String dereferedName = (String)eventRefs.get(parent);
        	if (dereferedName != null)
        	{
        		parent = dereferedName;
        	}
        	
        	parentEvent = (Event)events.get(parent);
	    }
        com.ibm.wsspi.monitoring.metadata.Data[] data = assembletPayloadSpec4Plugin(eEvent, parentEvent);
        String situationType = eEvent.getSituationType();
        String situationCategory = eEvent.getSituationCategory();
        String situationReasoningScope = eEvent.getReasoningScope();
        Event ev = Event.Factory.create(evName, 
        						   		parentEvent, 
        						   		data, 
        						   		situationType, 
        						   		situationCategory, 
        						   		situationReasoningScope);
	    events.put(evName, ev);
    }
    
    private static com.ibm.wsspi.monitoring.metadata.Data[] assembletPayloadSpec(EObject eEvent, Event parentEvent)
    {
	    EList payloadList = ((EList)eEvent.eGet(eEvent.eClass()
							   .getEStructuralFeature("Payload")));
	    List dataList = new ArrayList();
	    if (payloadList.size() > 0) 
	    {
		    EObject payLoad = (EObject)payloadList.get(0); //So far, one payload per event.
		    Iterator dataIterator = ((EList)payLoad.eGet(payLoad.eClass().getEStructuralFeature("Data"))).iterator();
		    while (dataIterator.hasNext()) 
		    {
				EObject data = (EObject)dataIterator.next();    
				com.ibm.wsspi.monitoring.metadata.Data item = 
		            com.ibm.ws.monitoring.core.Data.fromEObject(data);
				if (item != null) 
				{
				    dataList.add(item);
				}
		    }
	    }
	    // The parent's data goes before the event's own items. For example, parent data a, b and
	    // own data c give a, b, c; an empty or missing parent leaves the own list unchanged.
	    if (parentEvent != null) 
	    {
			com.ibm.wsspi.monitoring.metadata.Data[] parentData = parentEvent.getData();
			if (parentData.length > 0) 
			{
			    List mergedDataList = new ArrayList(parentData.length + dataList.size());
			    mergedDataList.addAll(Arrays.asList(parentData));
			    mergedDataList.addAll(dataList);
			    dataList = mergedDataList;
			}
	    }
	    com.ibm.wsspi.monitoring.metadata.Data[] data = new com.ibm.wsspi.monitoring.metadata.Data[dataList.size()];
	    dataList.toArray(data);
	    return data;
    }
    
    private static com.ibm.wsspi.monitoring.metadata.Data[] assembletPayloadSpec4Plugin(EventType eventtype, Event parentEvent)
    {
	    EList payloadList = eventtype.getPayload();
	    List dataList = new ArrayList();
	    // Only the first payload is read; an event with no payload contributes no items of its
	    // own.
	    if (payloadList.size() > 0) 
	    {
		    PayloadType payload = (PayloadType)payloadList.get(0); //So far, one payload per event.
		    Iterator dataIterator = payload.getData().iterator();
		    while (dataIterator.hasNext()) 
		    {
		    	com.ibm.wbit.cei.model.es.Data data = (com.ibm.wbit.cei.model.es.Data)dataIterator.next();    
				com.ibm.wsspi.monitoring.metadata.Data item = 
					Data.fromEObject4Plugin(data);
				if (item != null) 
				{
				    dataList.add(item);
				}
		    }
	    }
	    // Same parent-first merge as in assembletPayloadSpec.
	    if (parentEvent != null) 
	    {
			com.ibm.wsspi.monitoring.metadata.Data[] parentData = parentEvent.getData();
			if (parentData.length > 0) 
			{
			    List mergedDataList = new ArrayList(parentData.length + dataList.size());
			    mergedDataList.addAll(Arrays.asList(parentData));
			    mergedDataList.addAll(dataList);
			    dataList = mergedDataList;
			}
	    }
	    com.ibm.wsspi.monitoring.metadata.Data[] data = new com.ibm.wsspi.monitoring.metadata.Data[dataList.size()];
	    dataList.toArray(data);
	    return data;
    }
    
    /**
     * Looks up the static repository filled at class initialization and by later loadES calls;
     * returns null for an unknown name.
     */
    public static Event getEventFromGlobal(String eventName){
    	if(repository.containsKey(eventName)){
    		return (Event)repository.get(eventName);
    	}else{
    		return null;
    	}
    }
}
