package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.wsspi.al.ALFactory;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * <BR>Title:
 * <BR>Description: This class wraps the al context extensions and should be instantiated by clients to obtain {@link ALContextImpl} 
 * instances to work with containers like EJBs etc.
 * Clients have to create an ALContextImpl instance with this class to get access to the container resources.
 * To enforce this pattern clients should always switch if done with the work, use
 *   <pre><code>
 *    ALContextSwitch contextSwitch = new ALContextSwitch();
 *    contextSwitch.switchTo(someSourcePath);
 *	   try{
 *			ALContextImpl alContextImpl = new ALContextImpl();
 *			//Call the container
 *			... do other stuff
 *      } finally {
 *			contextSwitch .reset();
 *		}
 * 	</code></pre> 
 *
 */

public class ALContextSwitch {

    private String directoryPath = null;
    private Archive earFile = null;
    
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";
    
    /**
     * Client should switch the context prior to creating the an ALContextImpl for operations on the directoryPath
     * @param path
     */
    public void switchTo(String path){
    	if (TraceLog.isTracing) {
			TraceLog.entry(path);
    	}
    	// Any context left from an earlier switch is removed first, so at most one directory path
    	// or archive is registered by this instance at a time.
    	reset();
        directoryPath = path;
        // The path field is set before the factory call, so a later reset removes the entry even
        // if creation throws.
        ALFactory.create(directoryPath);
    	if (TraceLog.isTracing) {
			TraceLog.exit();
    	}
    }

    /**
     * Client should switch the context prior to creating the an ALContextImpl for operations on the ear
     * @param earFile
     */
    public void switchTo(Archive earFile){
    	if (TraceLog.isTracing) {
			TraceLog.entry(earFile);
    	}
    	reset();
        
        this.earFile = earFile;
        ALFactory.create(earFile);
    	if (TraceLog.isTracing) {
			TraceLog.exit();
    	}
    }
	
	/**
     * Client should switch the context prior to creating the an ALContextImpl for operations on the ear
     * @param earFile
	 * @param scheduler 
     */
    public void switchTo(Archive earFile, Scheduler scheduler){
    	if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { earFile, scheduler });
    	}
    	// Same ordering as the other overloads: the previous path or archive is released before
    	// the new one is registered with the scheduler.
    	reset();
        
        this.earFile = earFile;
        ALFactory.create(earFile, scheduler);
    	if (TraceLog.isTracing) {
			TraceLog.exit();
    	}
    }
    
    public void reset(){
    	if (TraceLog.isTracing) {
			TraceLog.entry();
    	}
    	// Both fields are checked on their own, because a switch sets only one of them; after this
    	// call both are null, and calling reset again does nothing.
    	if (directoryPath != null) {
    		ALFactory.remove(directoryPath);
    		directoryPath = null;
    	}
    	if (earFile != null) {
    		ALFactory.remove(earFile);
    		earFile = null;
    	}
    	if (TraceLog.isTracing) {
			TraceLog.exit();
    	}
    }


}
