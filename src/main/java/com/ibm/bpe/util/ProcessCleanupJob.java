package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A CleanupJob for process instances. It describes the end states of the
 * process instances to be deleted and the templates whose instances are
 * deleted.
 * 
 */
public class ProcessCleanupJob extends CleanupJob {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    //properties    
    private static final long serialVersionUID = 1L;
    
    /**
     * Sets the states
     * ("finished", "terminated", "failed") which has to be deleted
     * @param statesForDeletionString
     */
    public void setStates(String statesForDeletionString) {

	    if (TraceLog.isTracing) {
	    	TraceLog.entry("Set cleanup service job states: " + statesForDeletionString);
	    }

	    // Matching ignores case, so "finished" and "Finished" are both accepted, and duplicates
	    // are added more than once.
	    List tempList = parseCommaSeparatedList(statesForDeletionString);
	    
	    List states = new ArrayList();

	    for(int i=0;i<tempList.size();i++){
	    	String entry = (String)tempList.get(i);
	    	entry = entry.toUpperCase();
	    	if(entry.equals("FINISHED")){
	    		states.add("PROCESS_INSTANCE.STATE.STATE_FINISHED");
	    	}
	    	else if(entry.equals("TERMINATED")){
	    		states.add("PROCESS_INSTANCE.STATE.STATE_TERMINATED");
	    	}
	    	else if(entry.equals("FAILED")){
	    		states.add("PROCESS_INSTANCE.STATE.STATE_FAILED");
	    	}
	    	
	    	// Unrecognized states are ignored
	    }
	    
	    // Unknown names are dropped, but an input with no recognized state is rejected so the job
	    // never runs without an end state.
	    if (states.size() == 0){
		    if (TraceLog.isTracing) {
			    TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: There are no valid states provided.");
		    }
		    throw new IllegalArgumentException("There must be at least one valid end state selected for the cleanup service. " +
		    		"The provided state(s) were: <" + statesForDeletionString + ">.");
	    }
	    
	    // The earlier state list is replaced, not added to.
	    this._statesForDeletion = states;
   
	    if (TraceLog.isTracing) {
	    	TraceLog.exit("Cleanup service job delete older than set to: " + _statesForDeletion);
	    }
    } 
    
    public void addTemplateForDeletion(String tns, String name, String validFrom) {
    	
	    if (TraceLog.isTracing) {
	    	TraceLog.entry("Cleanup service job add template for deletion: " 
	    			+ "Name: <" + name + ">.");
	    }
	    
	    // * is also possible - in that case we don't need to put the template in the
	    // list because all can be deleted by the job
	    if (name != null && name.trim().equals("*"))
	    {
		    if (TraceLog.isTracing) {
			    TraceLog.exit();
		    }
		    return;
	    }
	    
	    // Only the name is kept; the tns and validFrom arguments are not passed on.
	    TemplateForDeletion tfd = new TemplateForDeletion(null, name, null);
	    
	    this._templatesForDeletion.add(tfd);
	    
	    if (TraceLog.isTracing) {
		    TraceLog.exit();
	    }
    }
    
}
