/*
 * Supplies the UserWorkArea by a JNDI lookup of java:comp/websphere/UserWorkArea, done under
 * doPrivileged and kept in an instance field after the first success. The old-style method
 * forwards to the same lookup, so both share that field.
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
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
	private static final String WA_LOOKUP = "java:comp/websphere/UserWorkArea";
    /**
     * Null until the first successful lookup; after that, the InitialContext passed in is no
     * longer used.
     */
    private UserWorkArea _userWorkArea = null;

	/**Return an implementation for an UserWorkArea instance.<br>
	 * The instance is looked up once and then cached.
	 * @return current WorkArea
	 */
	public UserWorkArea getUserWorkArea(InitialContext ic) throws EngineParentProcessContextException {
		
        // A final copy is needed because the anonymous action class captures it.
        final InitialContext initialContext = ic;
        
        // A failed lookup leaves the field null, so the next call retries.
        if ( _userWorkArea == null ) {
			try {
				_userWorkArea = (UserWorkArea) AccessController.doPrivileged(
						new PrivilegedExceptionAction() {
							public Object run() throws NamingException {
								return (UserWorkArea) initialContext.lookup(WA_LOOKUP);
							}
						});			
			} catch (PrivilegedActionException ple) {
                // getException yields the NamingException thrown by lookup; it is traced, then
                // wrapped with an empty message-argument array.
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ple.getException()); 
				throw new EngineParentProcessContextException(new Object[0], ple.getException());
			}
        }
        return _userWorkArea;
        
	}
	
	public UserWorkArea getUserWorkArea_OldStyle(InitialContext ic) throws EngineParentProcessContextException {
		// same as getUserWorkArea
		return getUserWorkArea(ic);
	}
}
