/*
 * Home bean behind the remote audit facade home. It works like the DB home, but it creates a
 * remote wrapper through createWrapper and returns it as AuditFacade. Each failure sets
 * createFailed so that the finally block calls createFailure. Unexpected Throwables are wrapped in
 * CreateFailureException, while CreateException and RemoteException pass through unchanged.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAuditFacadeHomeBean_f6836870 extends EJSHome
{
    public EJSStatelessAuditFacadeHomeBean_f6836870()
    throws RemoteException
    {
        super();
    }

    //----------------------------------------------------------------------
    // Start of Create method implementations
    //----------------------------------------------------------------------

    public AuditFacade create()
        throws CreateException
, RemoteException
    {
        BeanO beanO = null;
        Object result = null;
        // Set only in the catch blocks, so a successful return skips the cleanup, even though the
        // finally block still runs after the return.
        boolean createFailed = false;
        try
        {
            return (AuditFacade) super.createWrapper(null);
        }
        catch (CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Let the home clean up after a failed create
            if (createFailed)
            {
                super.createFailure(beanO);
            }
        }
    }

    //----------------------------------------------------------------------
    // End of Create method implementations
    //----------------------------------------------------------------------

}
