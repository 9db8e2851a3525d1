package com.ibm.wbiserver.monitoring.validation.util;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A set of Bpel utility functions. This class does not provide Bpel API
 * functionality, just more minor functions on top of basic model object
 * navigation - i.e. functionality that should perhaps be in an official Bpel
 * API.
 */
public class Bpel {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * Retrieve an Activity for a specified ID.
     *
     * @param process process in which to find the Activity
     * @param id activity id to search for.
     * @return Activity for the specified ID, null if not found.
     */
    public static Activity getActivityWithId( Process process, int id ){
        // eAllContents walks every descendant depth-first, so nested activities are found too.
        // When several activities share an Id, the first one in document order is returned.
        TreeIterator i = process.eAllContents();
        while( i.hasNext() ){
            Object o = i.next();
            if( o instanceof Activity ){
                Activity activity = (Activity)o;
                for( Iterator it = activity.getEExtensibilityElements().iterator(); it.hasNext(); ){
                    Object extObj = it.next();
                    if( extObj instanceof Id ){
                        Id idObj = (Id)extObj;
                        // The model holds the id as text; an Id element without a value matches no id.
                        if( String.valueOf(id).equals(idObj.getId()) )
                            return activity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieve Activities with the specified name.
     * @param process Process in which the activities are to be found.
     * @param name Name of the activities to look for.
     * @return found activities.
     */
    public static Activity[] getActivitiesWithName( Process process, String name ){
		// A null name or process yields an empty array, never null.
		if( name == null || process == null )
			return new Activity[] {};
    	List<Activity> resList = new ArrayList<Activity>();
        TreeIterator i = process.eAllContents();
        while( i.hasNext() ){
        	Object o = i.next();
        	if( o instanceof Activity ){
        		Activity activity = (Activity)o;
	            // Comparing as name.equals keeps activities with no name from causing a
	            // NullPointerException; they never match.
	            if( name.equals( activity.getName() ) )
	            	resList.add( activity );
        	}
        }
        return resList.toArray( new Activity[resList.size()] );
	}

	/**
	 * Load a Process from the specified URL string.
	 * @param url resource specifier.
	 * @param resourceSet resource set to use.
	 * @return loaded process - null if error occurs.
	 */
	public static Process loadProcess( String url, ResourceSet resourceSet ){
		URI procUri = URI.createURI( url );
        Resource procRes = null;
        // With loadOnDemand set to true, getResource loads the resource. A load failure arrives as
        // a WrappedException, which is swallowed so the method returns null instead.
        try { procRes = resourceSet.getResource( procUri, true ); }
        catch( WrappedException ex ){ /* cannot find, ignore */ }
        
        // Only the first root object is returned, and it is cast to Process. An empty resource
        // throws IndexOutOfBoundsException, and a non-process root throws ClassCastException.
        // Neither is caught here.
        return procRes != null ? (Process)procRes.getContents().get(0) : null;
	}
	

    /**
     * Retrieve BPELVariables for a specified ID.
     *
     * @param process process in which to retrieve the variables.
     * @param id ID to look for.
     * @return variables for the specified ID.
     */
    public static Variable[] getVariableWithId( Process process, int id ){
        TreeIterator allContents = process.eAllContents();
        List<Variable> varList = new ArrayList<Variable>();
        while( allContents.hasNext() ){
            EObject obj = (EObject)allContents.next();
            if( obj instanceof BPELVariable ){
            	// Fault variables under a Catch and event variables under an OnEvent are skipped
            	// here and handled by the branches below. Their Id is read from the enclosing
            	// Catch or OnEvent, not from the variable, so matching them here as well could add
            	// the same variable twice.
            	if( (obj.eContainer() instanceof Catch) || (obj.eContainer() instanceof OnEvent) )
            		continue; // skip it - will be treated further
                BPELVariable v = (BPELVariable)obj;
                for( Iterator it = v.getEExtensibilityElements().iterator(); it.hasNext(); ){
                    Object extObj = it.next();
                    if( extObj instanceof Id ){
                        Id idObj = (Id)extObj;
                        if( String.valueOf(id).equals(idObj.getId()) ){
                            varList.add( v );
                            // Stop at the first matching Id so one variable is added once, even if
                            // it carries several equal Id elements.
                            break;
                        }
                    }
                }
            }
            else if( obj instanceof Catch ){
            	Catch catchElem = (Catch)obj;
            	Variable catchVar = catchElem.getFaultVariable();
                for( Iterator it = catchElem.getEExtensibilityElements().iterator(); it.hasNext(); ){
                    Object extObj = it.next();
                    if( extObj instanceof Id ){
                        Id idObj = (Id)extObj;
                        if( String.valueOf(id).equals(idObj.getId()) ){
                            // The variable is added on the Catch's Id, even when
                            // getFaultVariable() returned null, so the result array can then hold
                            // a null entry.
                            varList.add( catchVar );
                            break;
                        }
                    }
                }            	
            }
            else if( obj instanceof OnEvent ){
            	OnEvent onEvent = (OnEvent)obj;
            	Variable onEventVar = onEvent.getVariable();
                for( Iterator it = onEvent.getEExtensibilityElements().iterator(); it.hasNext(); ){
                    Object extObj = it.next();
                    if( extObj instanceof Id ){
                        Id idObj = (Id)extObj;
                        if( String.valueOf(id).equals(idObj.getId()) ){
                            varList.add( onEventVar );
                            break;
                        }
                    }
                }            	
            }
        }
        return varList.toArray( new Variable[0] );
    }
	
    /**
     * Retrieve variables with the specified name.
     * @param name Name to look for.
     * @return Variables with the specified name.
     */
    public static Variable[] getVariableWithName( Process process, String name ){
    	// Unlike getActivitiesWithName, a null process is not guarded and throws a
    	// NullPointerException.
    	if( name == null )
    		return new Variable[0];
    	List<Variable> resList = new ArrayList<Variable>();
        TreeIterator i = process.eAllContents();
        while( i.hasNext() ){
        	EObject obj = (EObject)i.next();
        	if( obj instanceof Variable ){
                // The name check for Catch and OnEvent variables is done in the branches below,
                // off their containers, so each one is counted only once.
                if( (obj.eContainer() instanceof Catch) || (obj.eContainer() instanceof OnEvent) )
            		continue; // skip it - will be treated further
        		if( name.equals( ((Variable)obj).getName()) )
        			resList.add( (Variable)obj );
        		
        	}
        	else if( obj instanceof Catch ){
        		Catch catchElem = (Catch)obj;
        		Variable var = catchElem.getFaultVariable();
        		// A Catch or OnEvent with no variable is ignored, and no null is added.
        		if( var != null && name.equals( var.getName() ) )
        			resList.add( var );
        	}
        	else if( obj instanceof OnEvent ){
        		OnEvent onEventElem = (OnEvent)obj;
        		Variable var = onEventElem.getVariable();
        		if( var != null && name.equals( var.getName() ) )
        			resList.add( var );
        	}
        }
        return resList.toArray( new Variable[0] );
    }

    /**
     * Retrieve Integer value for Id extensibility element if defined.
     *
     * @param proc process from which value is to be retrieved.
     * @return id of process or null if no Id has been defined.
     */
    public static Integer getId(Process proc){
        if( proc == null )
            return null;
        // Only the first Id extensibility element is used, and any later ones are ignored.
        for( Iterator it = proc.getEExtensibilityElements().iterator(); it.hasNext(); ){
            Object obj = it.next();
            if( obj instanceof Id ){
                return Integer.valueOf(((Id)obj).getId());
            }
        }
        return null;
    }


    
}
