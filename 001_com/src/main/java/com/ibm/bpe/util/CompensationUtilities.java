/*
 * Looks up and caches three shared services in static fields: the user compensation scope from
 * JNDI, the work area partition named "BPECompensation" and a message logger named after the
 * BpelEngine class. Each getter fills its field on first use and returns the cached value
 * afterwards; getCScope goes through getUserCompensationScope. A failure is reported to FFDC and
 * tracing and then checked with Assert.postcondition. initialize() clears all three fields, so the
 * next call of each getter looks it up again.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaPartitionManager;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.UserCompensationScope;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Provides some utilities to access the UserCompensationScope and the 
 * UserWorkArea
 * 
 */
public class CompensationUtilities {
    
    public static final String COPYRIGHT =
        "\n" +
        "\n" +
        "(C) Copyright IBM Corporation 2004, 2009.\n" +
        "\n" +
        "";

    private final static String _className = CompensationUtilities.class
        .getName();
    /**
     * Holds the scope found by getUserCompensationScope; null until a lookup succeeds and again
     * after initialize().
     */
    private static UserCompensationScope _userCompensationScope = null;
    
    /**
     * Holds the work area partition found by getWorkArea; null until the lookup succeeds and again
     * after initialize().
     */
    private static UserWorkArea _workArea = null;

    /**
     * Holds the logger created by getMessageLogger; null until created and again after
     * initialize().
     */
    private static MessageLogger _messageLogger = null;
    
    /**
     * Defines Object required to do the synchronization of the 
     * initializers.
     */
    private static String _UCmutex = "1";
    /**
     * Each getter locks its own distinct string literal, so the three lazy initializers never wait
     * on one another.
     */
    private static String _WAmutex = "3";
    private static String _MLmutex = "4";
    

    /**
     * Get the user compensation scope.
     * 
     */
    public static UserCompensationScope getUserCompensationScope() {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        try {
            if ( _userCompensationScope == null ) {
                
                if ( TraceLog.isTracing )
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "UserCompensationScope not obtained yet, get it now." );
                    
                // The JNDI lookup runs inside doPrivileged, so it uses this code's own permissions
                // rather than those of its callers; a NamingException arrives wrapped in a
                // PrivilegedActionException.
                Object o = AccessController.doPrivileged(new PrivilegedExceptionAction()
                {
                    public Object run() throws NamingException
                    {
                        InitialContext ic = new InitialContext();
                        return ic.lookup("java:comp/websphere/UserCompensationScope");
                    }
                });
                // The lookup runs outside the lock, so concurrent first callers may each look the
                // scope up; the re-check under _UCmutex keeps the value that was stored first.
                if (_userCompensationScope == null)
                {
                    synchronized (_UCmutex)
                    {
                        if (_userCompensationScope == null)
                        {
                            _userCompensationScope = (UserCompensationScope) o;
                        }
                    }
                }
            }
            
        } catch (PrivilegedActionException e) {     
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Could not get UserCompensationScope for " + "java:comp/websphere/UserCompensationScope", e);
            
            FFDCFilter.processException(
                e, 
                _className + ".getUserCompensationScope", 
                "101");
                
                // Assert.postcondition gets a false condition after FFDC reporting; the finally
                // block still traces the exit with whatever is cached.
                Assert.postcondition(false, "Error: Could not get UserCompensationScope for " + "java:comp/websphere/UserCompensationScope");
        } catch (Exception e) {       
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);         
            
            FFDCFilter.processException(
                e, 
                _className + ".getUserCompensationScope", 
                "107");
                
                Assert.postcondition(false, "Exception: " + e);
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit(_userCompensationScope);
        }
        // Stays null when the lookup failed and Assert.postcondition returns normally.
        return _userCompensationScope;
    }

    /**
     * Get the C-scope in case it does not exist yet, it will be created when
     * calling the getCScope method on UserCompensationScope.
     */
    public static CScope getCScope() {
        CScope cscope = null;
        try {
            if (TraceLog.isTracing)
                TraceLog.entry();

            UserCompensationScope ucs = getUserCompensationScope();
            // According to the method comment, the scope creates the C-scope if none exists yet.
            cscope = ucs.getCScope();

            Assert.postcondition(
                cscope != null,
                "cscope != null");
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit(cscope);
        }
        return cscope;
    }

    /**
     * Get the UserWorkArea.
     */
    public static UserWorkArea getWorkArea() {
        
        // Once the partition is cached, this skips JNDI entirely.
        if (_workArea == null) {
            
            try {
                Context ctx = new InitialContext();
                
                WorkAreaPartitionManager wapm = (WorkAreaPartitionManager) 
                    ctx.lookup("services:websphere/WorkAreaPartitionManager");
                
                if ( _workArea == null ) {
                    synchronized (_WAmutex)
                    {
                        if (_workArea == null)
                        {
                            _workArea = wapm.getWorkAreaPartition("BPECompensation");
                        }
                    }
                }
                
            } catch (Exception e) {
                
                if (TraceLog.isTracing) {
                   
                TraceLog.trace(TraceLogger.TYPE_EVENT, 
                               "Could not get WorkAreaPartition 'BPECompensation'. [JNDI Name of WorkAreaPartitionManager] [Exception]:");
                TraceLog.trace(TraceLogger.TYPE_EVENT,
                               "services:websphere/WorkAreaPartitionManager");
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                
                // A failed lookup is only traced and recorded here; the null check that follows
                // reports the missing partition.
                FFDCFilter.processException(e, _className, "221");
            }
        }

        Assert.postcondition(_workArea != null, "workArea != null");

        return _workArea;
    }

    /**
     * Get MessageLogger.
     */
    public static synchronized MessageLogger getMessageLogger() {

        // The method is synchronized on the class, so the checks and the _MLmutex lock below
        // already run under the class monitor.
        if (_messageLogger == null) {

            try {
                if (_messageLogger == null)
                {
                    synchronized (_MLmutex)
                    {
                        if (_messageLogger == null)
                        {
                            _messageLogger = MessageLogger.newMessageLogger(BpelEngine.class.getName());
                        }
                    }
                }
            } catch (Throwable t) {
               
                // Any Throwable, Errors included, is only traced here; the postcondition below
                // then reports the null logger.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, t);
                }
            }
            Assert.postcondition(_messageLogger != null,
                "_messageLogger != null");
        }

        return _messageLogger;
    }

    /**
     * Resets the cached instances.
     */
    public static synchronized void initialize() {

        // After this, each getter performs a new lookup or creation on its next call.
        _messageLogger = null;
        _userCompensationScope = null;
        _workArea = null;
    }

}
