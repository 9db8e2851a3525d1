/*
 * Remote home for the audit facade bean. Each of the five operations (create, metadata, home
 * handle, and the two removes) fetches a support object and calls preInvoke with a fixed method
 * index from 0 to 4. It then casts the returned home bean and delegates to it, calls postInvoke
 * with the same index, and releases the support object. CreateException and RemoveException are
 * recorded as checked and rethrown unchanged. Any other Throwable except RemoteException is
 * recorded as unchecked and rethrown wrapped in a RemoteException, which every method here
 * declares.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessAuditFacadeHome_f6836870 extends EJSWrapper implements AuditFacadeHome
{
    public EJSRemoteStatelessAuditFacadeHome_f6836870()
        throws java.rmi.RemoteException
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
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;
        AuditFacade ret = null;
        
        try
        {
            // Arguments are collected only when the container needs them for JACC authorization.
            // Create takes none, so an empty array is passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            ret = ((EJSStatelessAuditFacadeHomeBean_f6836870) container.preInvoke(this, 0, s, args)).create();
        }
        catch (CreateException ex)
        {
            // Do not log ex here.  This is a normal application
            // exception.
            s.setCheckedException(ex);
            // Rethrown as is, so the caller sees its own application exception, and postInvoke
            // still runs in the finally block.
            throw ex;
        }
        catch (RemoteException ex)
        {
            // A RemoteException from the bean is recorded but not rethrown here, so ret stays null
            // unless postInvoke raises it.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapping keeps the original failure as the cause. For example, a
            // NullPointerException in the bean reaches the caller as a RemoteException whose
            // getCause() is that NullPointerException.
            throw new RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Unlike the local home, a RemoteException from postInvoke is not caught here and
                // propagates to the caller.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Runs even if postInvoke throws, so the support object is handed back on every
                // path.
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }
    //----------------------------------------------------------------------
    // End of Create method implementations
    //----------------------------------------------------------------------

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object args[] = null;
        javax.ejb.EJBMetaData ret = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 1 must match the postInvoke call below, because each method in this class uses
            // its own index from 0 to 4.
            ret = ((EJSStatelessAuditFacadeHomeBean_f6836870) container.preInvoke(this, 1, s, args)).getEJBMetaData();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;
        javax.ejb.HomeHandle ret = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 2 follows the same pattern as getEJBMetaData, with a HomeHandle as the result.
            ret = ((EJSStatelessAuditFacadeHomeBean_f6836870) container.preInvoke(this, 2, s, args)).getHomeHandle();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    public void remove(java.lang.Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The key reaches the authorization check only through args, while the bean call
                // receives it directly either way.
                args[0] = primaryKey;
            }
            ((EJSStatelessAuditFacadeHomeBean_f6836870) container.preInvoke(this, 3, s, args)).remove(primaryKey);
        }
        catch (RemoteException ex)
        {
            // Recorded without a rethrow, so the remove returns normally unless postInvoke throws.
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex)
        {
            // Do not log ex here.  This is a normal application
            // exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object args[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // Index 4 tells removal by handle apart from removal by key (index 3) in the
                // container's pre- and post-invoke calls.
                args[0] = handle;
            }
            ((EJSStatelessAuditFacadeHomeBean_f6836870) container.preInvoke(this, 4, s, args)).remove(handle);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex)
        {
            // Do not log ex here.  This is a normal application
            // exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
