/*
 * Home bean behind the local audit DB home. create_Local asks the EJSHome superclass for a local
 * wrapper with a null argument and returns it as AuditDBLocal. CreateException and RemoteException
 * are rethrown as they are, and any other Throwable is wrapped in CreateFailureException. In each
 * of these failure cases the finally block calls createFailure so the home can clean up.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAuditDBHomeBean_77def1e9 extends EJSHome
{
    public EJSStatelessAuditDBHomeBean_77def1e9()
    throws RemoteException
    {
        super();
    }

    //----------------------------------------------------------------------
    // Start of Create method implementations
    //----------------------------------------------------------------------

    public AuditDBLocal create_Local()
        throws CreateException
, RemoteException
    {
        BeanO beanO = null;
        Object result = null;
        boolean createFailed = false;
        int state = 0;
        try
        {
            // The cast assumes the superclass builds a wrapper that implements AuditDBLocal. A
            // failed cast is a Throwable and so takes the CreateFailureException path.
            return (AuditDBLocal) super.createWrapper_Local(null);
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
