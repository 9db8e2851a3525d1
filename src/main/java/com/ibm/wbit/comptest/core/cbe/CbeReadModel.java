package com.ibm.wbit.comptest.core.cbe;

import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** This class is intended to represent an open READ ONLY EMF model
  * of an event definition resource. It has convenience methods to search the contents.
  */

public class CbeReadModel {
       
     public static final String copyright = "Licensed Material - Property of Example  " +
      "5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
    
     /**
      * Cache of loaded models keyed by IFile; a file whose content has no event definition list is
      * never stored, so it is reloaded on each request.
      */
     private static final HashMap /*IFile, CbeReadModel*/ cbeHashMap = new HashMap();
    
    /** use this ResourceSet to load all <b>READ-ONLY</b> models. */
    private static final ResourceSet resourceSet = new ResourceSetImpl(); 
    
    /**
     * Reads and writes the cache while holding its lock, like the lookups by name and
     * definition, which hold its lock while iterating.
     */
    public static CbeReadModel getcbeModel(IFile file){
        synchronized(cbeHashMap){
            CbeReadModel cbe = (CbeReadModel)cbeHashMap.get(file);
            if (cbe == null){
                cbe = loadModel(file);
                if (cbe != null){
                    cbeHashMap.put(file,cbe);
                }
            }
            return cbe;
        }
        
    }
    
    /** find the loaded CbeReadModel that defines the given event name
      */
    public static CbeReadModel getcbeModel(String eventName){
        // Returns the first cached model defining the name; with duplicate names across files,
        // which one wins depends on HashMap order. Each call may reload stale models.
        synchronized(cbeHashMap){
            Iterator iter = cbeHashMap.values().iterator();
            while (iter.hasNext()) {
                CbeReadModel model = (CbeReadModel)iter.next();
                if (model.getEventDefinition(eventName)!=null){
                    return model;
                }
            }
        }
        return null;
    }
    
    /** find the loaded CbeReadModel that contains the given event definition
      */
    public static CbeReadModel getcbeModel(EventDefinitionType event){
        synchronized(cbeHashMap){
            Iterator iter = cbeHashMap.values().iterator();
            while (iter.hasNext()) {
                CbeReadModel model = (CbeReadModel)iter.next();
                if (model.containsEventDefinition(event)){
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null file or content without an event definition list; getResource with
     * load=true lets EMF load errors propagate.
     */
    private static CbeReadModel loadModel(IFile file) {
        //Loading model
        CbeReadModel model = null;
        if (file != null) {
            URI uri = URI.createPlatformResourceURI(file.getFullPath().toOSString());
            Resource res = resourceSet.getResource(uri, true);
            
            //Make sure there is a proper model
            EventDefinitionListType list = getEventDefList(res);
            if (list != null){
                model = new CbeReadModel(list,file); 
            } else {
                resourceSet.getResources().remove(res);
            }
        }
        return model;        
    }

    private static EventDefinitionListType getEventDefList(Resource res) {
        // Only a resource with exactly one root that is a DocumentRoot is accepted; the first
        // EventDefinitionListType in its mixed content is used.
        if(res.getContents().size() == 1) {
            Object obj = res.getContents().get(0);
            if(obj instanceof DocumentRoot) {
                DocumentRoot docRoot = (DocumentRoot) obj;
                for (int i=0; i<docRoot.getMixed().size(); i++){
                    Object value = docRoot.getMixed().getValue(i);
                    if ( value instanceof EventDefinitionListType){
                        return (EventDefinitionListType)value;
                    }
                    
                }
            }
        }
        return null;
    }


    
    private EventDefinitionListType eventdefList;
    private IFile cbeFile;
    /**
     * Local timestamp of the file when the list was last loaded; any difference, newer or older,
     * triggers a reload.
     */
    private long reload;
    
    /** Use this constructor to create a model with real data. */
    private CbeReadModel(EventDefinitionListType list, IFile file){
        eventdefList = list;
        cbeFile = file;
        reload = cbeFile.getLocalTimeStamp();
    }

    public List getEventDefinitions() {
        reloadIfNecessary();
        return eventdefList.getEventDefinition();
    }
    
    public IFile getFile(){
        return cbeFile;
    }
    
    
    /**
     * Checks the current list without a reload, so after an edit an old definition object is no
     * longer found once a reload has replaced the list.
     */
    protected boolean containsEventDefinition(EventDefinitionType eventdef){
        return eventdefList.getEventDefinition().contains(eventdef);
    }

    /** do a simple find on event name.
      */
    public EventDefinitionType getEventDefinition(String name){
        List list = getEventDefinitions();
        for (int i = 0; i < list.size(); i++) {
            EventDefinitionType evdef = (EventDefinitionType) list.get(i);
            // Throws NullPointerException if a definition has no name.
            if (evdef.getName().equals(name)){
                return evdef;
            }
        }
        return null;
    }

    private void reloadIfNecessary() {
        long currentLocal = cbeFile.getLocalTimeStamp();
        if (reload != currentLocal){
            //  remember where the EventDefinitionListType came from
            URI saveURI = EcoreUtil.getURI(eventdefList);
            // Removing the resource from the shared set forces getEObject below to read the file
            // again instead of returning the cached object.
            resourceSet.getResources().remove(eventdefList.eResource());
            //  ENSURE RESOURCE IS RELOADED FROM THE FILE
            eventdefList = (EventDefinitionListType) resourceSet.getEObject(saveURI, true);
            reload = currentLocal;
        }
    }
/** look up the event name given and return a string containing it's name plus ancestors
 * @throws InvalidEventDefException */
    public String getHierarchy(String startEventName) throws InvalidEventDefException {
        // Throws NullPointerException if the name is not defined in this model.
        EventDefinitionType eventDef = getEventDefinition(startEventName);
        String result = startEventName;
        // Recursion stops at a missing parent or the root name "event"; a parent cycle would
        // recurse until the stack overflows. For a chain A -> B -> event, getHierarchy("A")
        // returns "B.A".
        if (eventDef.getParent() != null && !eventDef.getParent().equals("event")){ //$NON-NLS-1$
            //  May not exist
            CbeReadModel model = getcbeModel(eventDef.getParent());
            if (model != null){
                return model.getHierarchy(eventDef.getParent())+"."+ result; //$NON-NLS-1$
            }else{
                throw new InvalidEventDefException(
                        "Could not find parent event: "+eventDef.getParent());//$NON-NLS-1$
            }
        }else{
            return result;
        }
        
    }

}
