/*
 * Looks up the user work area by a fixed JNDI name and keeps it in an instance field, so later
 * calls on the same object return it without another lookup. The lookup runs in a privileged
 * action, and a naming failure is rethrown as an EngineParentProcessContextException.
 */
package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WorkAreaServicesEBPC implements WorkAreaServices {

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

    /**
     * JNDI name resolved against the caller's InitialContext.
     */
    private static final String WA_LOOKUP = "java:comp/websphere/UserWorkArea";

    /**
     * Stays null until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    private UserWorkArea _userWorkArea = null;

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.flavor.WorkAreaServices#getUserWorkArea(javax.naming.InitialContext)
     */
    public UserWorkArea getUserWorkArea(InitialContext ctx) throws EngineParentProcessContextException {

        // final copy for use in the privileged action
        final InitialContext initialContext = ctx;

        // Once cached, the ctx argument of later calls is ignored.
        if (_userWorkArea == null) {
            try {
                _userWorkArea = (UserWorkArea) AccessController
                        .doPrivileged(new PrivilegedExceptionAction() {
                            public Object run() throws NamingException {
                                return (UserWorkArea) initialContext
                                        .lookup(WA_LOOKUP);
                            }
                        });
            } catch (PrivilegedActionException xcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
                }
                // getException unwraps the NamingException thrown by lookup, so the real cause is
                // passed on.
                throw new EngineParentProcessContextException(new Object[0], xcpt
                        .getException());
            }
        }

        return _userWorkArea;
    }

    /**
     * Shares the same cached work area as getUserWorkArea.
     */
    public UserWorkArea getUserWorkArea_OldStyle(InitialContext ctx) throws EngineParentProcessContextException {
        return getUserWorkArea(ctx);
    }

}
