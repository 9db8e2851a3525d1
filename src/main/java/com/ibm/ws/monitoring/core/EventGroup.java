/*
 * Loads event definitions from Event Specification (.es) files into one static repository keyed by
 * event name, and looks them up by that name. Class initialization registers a root event, then
 * loads the file for each kind that ModelLocator reports. loadES reads each file in two passes: it
 * first maps alias names to the events they reference, then creates each non-alias event with its
 * parent resolved and its payload merged with the parent's. EventGroup instances separately wrap a
 * per-kind map from nature to Event.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;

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
 * An EventGroup is a group of Events loaded from an individual Event 
 * Specification (.es file).
 * 
 */
class EventGroup implements MessageConstants {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    private QName qName;
    private QName componentKind;
    private Map events;

    /**
     * Shared by every loadES call for the life of the class; entries are never replaced, so the
     * root event or a name from an earlier file wins over any later definition.
     */
    static private TreeMap repository = new TreeMap();

    static {
        // Runs once when the class is initialized; a RuntimeException is reported to FFDC and
        // logged, then rethrown, which makes class initialization fail and leaves EventGroup
        // unusable.
        try {
            loadKnownInstances();
        } catch (RuntimeException re) {
            FFDCFilter.processException( re, EventGroup.class.getName()+".anonymous static block initializer", "1");
            LOGGER.log(LR.severe(EventGroup.class, "anonymous static block initializer", "eUNEXPECTED_RUNTIME_EXCEPTION",re));
            throw re ;
        }
    }

    private static void loadKnownInstances() {
        // add a default root Event
        com.ibm.wsspi.monitoring.metadata.Event rootEvent = com.ibm.wsspi.monitoring.metadata.Event.Factory.create(ESF.WBI_MONITORING_EVENT,null,new com.ibm.wsspi.monitoring.metadata.Data[] { }) ;
        repository.put(ESF.WBI_MONITORING_EVENT, rootEvent) ;
        
        QName[] knownEventKinds = ModelLocator.getKnownEventKinds();

        // The boolean from loadES is ignored, so a kind whose file cannot be found or loaded is
        // skipped and the loop goes on.
        for (int i = 0; i < knownEventKinds.length; i++) {
            loadES(knownEventKinds[i]);
        }
    }

    EventGroup(QName aQName, QName componentKind, Map anEventGroup) {
        this.qName = aQName;
        this.componentKind = componentKind;
        // A null map is replaced by the empty map, so getEvent returns null instead of throwing.
        this.events = anEventGroup != null ? anEventGroup : Collections.EMPTY_MAP;
    }

    public QName getqName() {
        return qName;
    }
    public QName getComponentKind() {
        return componentKind;
    }
    public com.ibm.wsspi.monitoring.metadata.Event getEvent(String nature) {
        return (com.ibm.wsspi.monitoring.metadata.Event) events.get(nature);
    }
    
    
    /**
     * Returns false when no location yields a resource, including when ModelLocator finds none; an
     * exception while reading the model propagates after the finally block unloads the resource.
     */
    public static boolean loadES(QName esQName) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(
                Level.FINE,
                MessageFormat.format("Loading ES:{0}", new Object[]{esQName.toNamespacedString()}));
        }

        URI[] locations = 
        	ModelLocator.locate(esQName, ESF.FILE_EXTENSION_ES);
        
        Resource res = null ;
        // Locations are tried in order, and the first one for which Loader returns non-null is
        // used; the rest are never read.
        for (int i = 0 ; i < locations.length ; ++i) {
            res = Loader.load(locations[i]);
            
            if (res != null ) {
                break;
            } 
        }
       
        if (res == null) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(
                    Level.FINE,
                    MessageFormat.format("Loading ES failed:{0}", new Object[]{esQName.toNamespacedString()}));
            }

            return false;
        }
        
        try {
          EObject root = res.getEObject(ESF.ES_EVENTS_ROOT) ;
          EList events0 = 
              (EList) root.eGet(
               		root.eClass().getEStructuralFeature(ESF.EVENT));
          
          Iterator i = events0.iterator() ;
          TreeMap refNameMap = new TreeMap() ;
          // The first pass over every event builds the alias map before any event is created, so
          // an alias used as a parent resolves no matter where it appears in the file.
          while (i.hasNext()) {
             EObject e = (EObject) i.next() ;
             collectEventReferences(e,refNameMap) ;
          }
          
          i = 
              ((EList) root.eGet(
                  root.eClass().getEStructuralFeature(ESF.EVENT))).iterator();
          while(i.hasNext()) {
            EObject e = (EObject) i.next() ;
            collectEvents(e,refNameMap,repository) ;
          }
          
          if (LOGGER.isLoggable(Level.FINE)) {
              LOGGER.log(
                  Level.FINE,
                  MessageFormat.format("Loading ES succeeded:{0}", new Object[]{esQName.toNamespacedString()}));
          }

          return true;
        } finally {
            res.unload();
        }
    }

    
    /**
     * An event that carries refName is an alias: for name A with refName B, refNameMap gets A→B.
     * Events without refName, and aliases without a name, add nothing.
     */
    private static void collectEventReferences(EObject event, TreeMap refNameMap) 
    {
	      String refName = 
              (String) event.eGet(
	        	     event.eClass().getEStructuralFeature(
                       ESF.refName));
	      if (refName == null) return ;
	      
        String name = 
            (String) event.eGet(
		             event.eClass().getEStructuralFeature(
	                       ESF.name));
        
        if (name != null) refNameMap.put(name, refName) ;
	}

    private static void collectEvents(
      EObject event, TreeMap refNameMap, TreeMap evenMap
    ) 
    {
      String refName = 
          (String) event.eGet(
           event.eClass().getEStructuralFeature(
                   ESF.refName));
      // Alias entries create no Event of their own.
      if (refName != null) {
        // references are resolved through refNameMap
      } else {
        String name = 
            (String) event.eGet(
             event.eClass().getEStructuralFeature(
                     ESF.name));
        
        // The first definition wins: a later event with the same name, whether in this file or
        // already in the repository, is ignored.
        if (evenMap.containsKey(name)) {
          // already defined; keep the first definition
        } else {
          String parent = 
              (String) event.eGet(
               event.eClass().getEStructuralFeature(
                       ESF.parent));
          com.ibm.wsspi.monitoring.metadata.Event p = null ;
          // The parent name is mapped through the alias table, then looked up among events already
          // created. For example, parent A with alias A→B yields B's Event if B was created
          // earlier. A parent defined later in the file, or one that is unknown, leaves p null.
          if (parent != null) {
            String p2 = (String) refNameMap.get(parent) ;
            if (p2 != null) {
              parent = p2 ;
            }
            p = (com.ibm.wsspi.monitoring.metadata.Event) evenMap.get(parent);
          }
          
          // The payload is built after p is resolved because the parent's Data go first in the
          // merged array.
          com.ibm.wsspi.monitoring.metadata.Data[] data = assembletPayloadSpec(event,p) ;
          
          String situationType = 
              (String) event.eGet(
               event.eClass().getEStructuralFeature(
                       ESF.situationType));
          String situationCategory = 
              (String) event.eGet(
               event.eClass().getEStructuralFeature(
                       ESF.situationCategory));
          String situationReasoningScope = 
              (String) event.eGet(
               event.eClass().getEStructuralFeature(
                       ESF.reasoningScope));
          
          evenMap.put(name,com.ibm.wsspi.monitoring.metadata.Event.Factory.create(name,p,data,situationType,situationCategory,situationReasoningScope)) ;
        }
      }
    }
    
  /**
   * Only the first Payload element is read, and entries that Data.fromEObject turns into null are
   * dropped. The parent's Data come before the event's own, e.g. parent [a, b] and own [c] give
   * [a, b, c]. With no Payload element the result is the parent's Data alone, or an empty array if
   * there is no parent.
   */
  private static com.ibm.wsspi.monitoring.metadata.Data[] assembletPayloadSpec(
    EObject event, com.ibm.wsspi.monitoring.metadata.Event parent
  ) 
  {
    EList list = (EList) event.eGet(
        event.eClass().getEStructuralFeature(ESF.Payload));
    List data = new ArrayList() ;
    if (list.size() > 0) {
      List datas = new ArrayList() ;
      EObject payload = (EObject) list.get(0) ;
       for(Iterator i = ((EList) payload.eGet(
                             payload.eClass().getEStructuralFeature(ESF.Data))).iterator();i.hasNext();) {
        com.ibm.wsspi.monitoring.metadata.Data d = Data.fromEObject((EObject) i.next()) ;
        if (d != null) {
          datas.add(d) ;
        }
      }
      
      data = datas ;
    }
    
    if (parent != null) {
      com.ibm.wsspi.monitoring.metadata.Data[] parentData = 
          parent.getData() ;
      
      if (parentData.length > 0) {
        List merged = new ArrayList(parentData.length+data.size()) ;
        merged.addAll(Arrays.asList(parentData)) ;
        merged.addAll(data) ;
        data = merged ;
      }
    } 
    
    com.ibm.wsspi.monitoring.metadata.Data[] datas = new com.ibm.wsspi.monitoring.metadata.Data[data.size()] ;
    data.toArray(datas) ;
    return datas ;
  } 

    
    /**
     * Looks up an exact event name across every loaded file and the root event, and returns null
     * for unknown names; the first use of the class triggers the static loading above.
     */
    public static com.ibm.wsspi.monitoring.metadata.Event getEventFromGlobal(String identifier) {
      if (repository.containsKey(identifier)) {
        return (com.ibm.wsspi.monitoring.metadata.Event) repository.get(identifier) ;
      }
      return null ;
    }
}
