/*
 * Gives the engine a UserWorkArea in two ways: from the WBI session manager's current work area,
 * or by a JNDI lookup through a supplied InitialContext. Each way caches its own result in a
 * separate field once that result is non-null, so later calls return the same object without
 * asking again.
 */
package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WorkAreaServicesBPC
  implements WorkAreaServices
{
  public static final String COPYRIGHT =
                                         "\n\n Copyright IBM Corporation 2007, 2009.\n\n"; //$NON-NLS-1$

  /**
   * The JNDI name to look up the WorkArea
   */
  private static final String WA_LOOKUP =
                                          "java:comp/websphere/UserWorkArea"; //$NON-NLS-1$

  private UserWorkArea        _wbiSessionWorkArea                               =
                                                                                  null;

  private UserWorkArea        _userWorkArea                                     =
                                                                                  null;

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.bpe.flavor.WorkAreaServices#getUserWorkArea(javax.naming.InitialContext)
   */
  public UserWorkArea getUserWorkArea(
    InitialContext ctx)
    throws EngineParentProcessContextException
  {
    // The ctx argument is not used here; the work area comes from the session manager singleton,
    // and as long as that yields null, every call asks again.
    if (this._wbiSessionWorkArea == null)
    { // we don't have looked it up, or something wrong
      // try again to get it
      this._wbiSessionWorkArea =
        com.ibm.ws.bpm.session.WBISessionManager.getInstance().userWorkArea;
    }

    // A null that remains after the retry means no session work area exists; callers get an
    // EngineParentProcessContextException wrapping a RuntimeException rather than null.
    if (this._wbiSessionWorkArea == null)
    {
      // something wrong, raise an exception
      throw new EngineParentProcessContextException(new Object[] {},
        new RuntimeException(
          "No WBI Session work Area"));
    }
    return this._wbiSessionWorkArea;

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.bpe.flavor.WorkAreaServices#getUserWorkArea_OldStyle(javax.naming.InitialContext)
   */
  public UserWorkArea getUserWorkArea_OldStyle(
    final InitialContext ctx)
    throws EngineParentProcessContextException
  {
    if (this._userWorkArea == null)
    { // we don't have looked it up, or something wrong
      // try again to get it
      try
      {
        // The lookup runs inside doPrivileged. ctx only matters on the first successful call,
        // because after that the cached result is returned whatever context is passed.
        this._userWorkArea =
          (com.ibm.websphere.workarea.UserWorkArea) java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction()
          {
            public Object run() throws NamingException
            {
              return (com.ibm.websphere.workarea.UserWorkArea) ctx
                  .lookup(WA_LOOKUP);
            }
          });

      }
      catch (java.security.PrivilegedActionException xcpt)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
            xcpt.getException());
        // The NamingException from the lookup becomes the cause of the thrown exception, and the
        // field stays null so a later call retries.
        throw new EngineParentProcessContextException(new Object[] {},
          xcpt.getException());
      }

    }

    return this._userWorkArea;

  }
}
