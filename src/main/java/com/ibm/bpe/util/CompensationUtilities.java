package com.ibm.bpe.util;

import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaPartitionManager;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.UserCompensationScope;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class provides access to compensation related resources. 
 * (UserCompensationScope, WorkArea)
 * 
 */
public class CompensationUtilities   {
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2004, 2010.\n\n";

  /**
   * ClassName for FFDC.
   */
  private static final String _className = CompensationUtilities.class.getName();
  

  /* UserCompensationScope instance */
  private static UserCompensationScope _userCompensationScope=null;

  /* WorkArea instance */
  private static UserWorkArea _workArea=null;
  
  private static MessageLogger _messageLogger = null;
  
  

  /*
   * synchronize on mutex when writing, but not when reading 
   */
  private static String _UCmutex = "1";
  /**
   * String literals are interned, so every class locking on an equal literal shares this monitor.
   */
  private static String _WAmutex = "3";
  /* MessageLogger mutex */
  private static String _MLmutex = "4";
  
  /**
   * Method to get the UserCompensationScope instance
   * @return UserCompensationScope instance 
   */
  public static UserCompensationScope getUserCompensationScope() { 
	  // A local captured by the anonymous action below; it must stay effectively final.
	  String ucsKey = "java:comp/websphere/UserCompensationScope";
	  if (TraceLog.isTracing) TraceLog.entry();
	    try {
	        // Unsynchronized read; the field is not volatile, so another thread may do the lookup
	        // twice, and the first stored value wins under the mutex.
	        if ( _userCompensationScope == null ) { 	    	
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"UserCompensationScope not obtained yet, get it now.");
			    
				// perform lookup of UserCompensationScope in a privileged block
				Object obj = AccessController.doPrivileged(new PrivilegedExceptionAction()    {public Object run() throws NamingException {	       
                    InitialContext ic  = new InitialContext();
                    return ic.lookup(ucsKey);
                }});
			    
				// only cause a sychronization event if not found at beginning
				if (  _userCompensationScope == null ) {
					synchronized ( _UCmutex ) {
						// but do not locate again while waiting
						if ( _userCompensationScope == null ) {
							_userCompensationScope = (UserCompensationScope)obj;
						}
					}
				}
				
		    }		   
		} catch ( PrivilegedActionException e ){
			  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,
					  "Error: Could not get UserCompensationScope for " +
					  "java:comp/websphere/UserCompensationScope", e);
			  FFDCFilter.processException( e, _className+".getUserCompensationScope", 
			    		  "101" );
			  // A failed lookup is reported through an assertion instead of returning null
			  // silently.
			  Assert.postcondition( false ,
				"Error: Could not get UserCompensationScope for " +
				"java:comp/websphere/UserCompensationScope");
		  }
		  catch ( Exception e ){
			  // other kind of possible exception	  	    
			  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,e);
			  FFDCFilter.processException( e, _className+".getUserCompensationScope", 
			    		  "107" );
			  Assert.postcondition( false , "Exception: "+e);
          }
		  finally {
			  if (TraceLog.isTracing) TraceLog.exit(_userCompensationScope);
		  }
		  // May still be null if Assert.postcondition does not throw.
		  return _userCompensationScope;
  }

 /**
  * Method to get the internal CScope within the associated UserCompensationScope
  * @return CScope instance 
  */
  public static CScope getCScope() {	  
    CScope cscope = null;
    try {	      
        if (TraceLog.isTracing) TraceLog.entry();
        UserCompensationScope ucs = getUserCompensationScope();	                
        cscope = ucs.getCScope();
        // Also throws NullPointerException first if no UserCompensationScope was obtained.
        Assert.postcondition( cscope != null, "cscope != null" );
    }
      finally {
	      if (TraceLog.isTracing) TraceLog.exit(cscope);
      }
	  return cscope;
  }
 
  /**
  * Method to get the WorkArea instance. 
  * @return WorkArea instance 
  */
  public static UserWorkArea getWorkArea() {
	  // perform the lookup of the internal WorkArea
	  String wapmKey="services:websphere/WorkAreaPartitionManager";
	  // The lookup runs outside a privileged block, unlike getUserCompensationScope.
	  if ( _workArea == null ) {
		try {
		    InitialContext ic  = new InitialContext();	
		    WorkAreaPartitionManager mgr =
			(WorkAreaPartitionManager)ic.lookup(wapmKey);	
		    
		    if ( _workArea == null ) {
		    	synchronized (_WAmutex) {
		    		if ( _workArea == null ) {
		    			_workArea = mgr.getWorkAreaPartition("BPECompensation");
			    	}
			    }
		    }
		} catch (Exception e) { 
			  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,"Could not get WorkAreaPartition " +
					  "'BPECompensation'. [JNDI Name of WorkAreaPartitionManager] [Exception]:");									
			  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, wapmKey);
			  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT,e);
			  // Errors are only traced and reported; the postcondition below then signals the
			  // missing partition.
			  FFDCFilter.processException( e, _className, "221" );
		}
	}

	Assert.postcondition( _workArea != null, 
			"workArea != null" );
	return _workArea;
  }

  /**
   * Return Message logger 
   */
  public static synchronized MessageLogger getMessageLogger()
  {
    // The method is already synchronized on the class, so the inner checks and mutex add no
    // further exclusion.
    if ( _messageLogger == null ) {

      try {
          if ( _messageLogger == null ) {
              synchronized ( _MLmutex ) {
                  // but do not locate again while waiting
                  if ( _messageLogger == null ) {
                      _messageLogger = MessageLogger.newMessageLogger( ProcessEngine.class.getName() );
                  }
              }
          }
      } catch ( Throwable exception ) {
          if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, exception );
      }
      Assert.postcondition( _messageLogger != null, "_messageLogger != null" );
    }
    return _messageLogger;
  }  

  /**
   * Reset state, enable loading of different resources
   */
  public static synchronized void initialize()
  {
    // cleanup state
    _messageLogger = null;
    _userCompensationScope = null;
    _workArea = null;
  }
}
