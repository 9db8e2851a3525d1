package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.ws.bpm.session.WBISessionManager;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WorkAreaServicesBPC implements WorkAreaServices
{
  public static final String COPYRIGHT = "\n" + //  //$NON-NLS-1$
                                          "\n" + //  //$NON-NLS-1$
                                          " Copyright IBM Corporation 2007, 2009.\n" + //  //$NON-NLS-1$
                                          "\n"; //  //$NON-NLS-1$

  private static final String WA_LOOKUP = "java:comp/websphere/UserWorkArea";

  private UserWorkArea _wbiSessionWorkArea = null;
  private UserWorkArea _userWorkArea = null;

  /**
   * iCtx is ignored; the work area always comes from the WBI session manager.
   */
  public UserWorkArea getUserWorkArea(InitialContext iCtx) 
	throws EngineParentProcessContextException 
	{
    // Only use the WBI Session Manager workarea
    
    if ( _wbiSessionWorkArea == null  )
    {
      // Cached only once non-null, so a missing session work area is fetched again on the next
      // call.
      _wbiSessionWorkArea = WBISessionManager.getInstance().userWorkArea;
    }  
    
    if ( _wbiSessionWorkArea == null )
    {
      // Turns a missing session work area into the checked engine exception, with no message
      // arguments.
      throw new EngineParentProcessContextException(
          new Object[] {},
          new RuntimeException( "No WBI Session work Area" )
      );
      
    }
    
    
    return _wbiSessionWorkArea;
	}

	/**
	 * Looks up the user work area object through JNDI and caches it.
	 * 
	 * @param iCtx
	 *          the JNDI InitialContext to look up the user work area object
	 * @return the user work area object
	 * @throws EngineParentProcessContextException
	 */
	public UserWorkArea getUserWorkArea_OldStyle(final InitialContext iCtx)
			throws EngineParentProcessContextException 
	{
		try {
			// The first successful lookup is cached and iCtx is ignored after that; a failed
			// lookup leaves the field null, so the next call looks it up again.
			if (_userWorkArea == null) {
			  // Copied into a final local so the anonymous action can use it.
			  final InitialContext initialContext = iCtx; 
				// Look up the WorkArea object as a privileged action
			  _userWorkArea = (UserWorkArea) AccessController
						.doPrivileged(new PrivilegedExceptionAction() {

							public Object run() throws NamingException {

								// A NamingException thrown here reaches the catch below wrapped in
								// PrivilegedActionException.
								return (UserWorkArea) initialContext.lookup(WA_LOOKUP);

							}
						});

			}

			return _userWorkArea;
		} catch (PrivilegedActionException pae) {

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.getException());

			// Unwraps the PrivilegedActionException so the engine exception carries the
			// NamingException itself as its cause.
			EngineParentProcessContextException e = new EngineParentProcessContextException(
          new Object[] {},
					pae.getException());
			
			throw e; 
			
		}

	}

}
