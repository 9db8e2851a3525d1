/*
 * Serves as an EJB home that hands out wrappers for a stateless bean, one method for the remote
 * view and one for the local view, both delegating to the inherited EJSHome wrapper creation with
 * a null argument. Each create follows the same failure protocol: any exception marks the attempt
 * as failed so createFailure runs before the exception leaves the method.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is a home implementation class.
 */
public class EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 extends EJSHome
{
    public EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88()
    throws RemoteException
    {
        super();
    }

    public BusinessFlowManagerInstallService create() throws CreateException, RemoteException
    {
        // Set only in the catch blocks, so the finally block calls createFailure on failure paths
        // and never after a successful return.
        int createFailed = 0;
        BeanO ivBean = null;
        BusinessFlowManagerInstallService _EJS_result = null;

        try
        {
            _EJS_result = (BusinessFlowManagerInstallService) super.createWrapper(null);

        }
        catch (CreateException ex)
        {
            createFailed = 1;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailed = 1;
            throw ex;
        }
        catch (Throwable ex)
        {
            createFailed = 1;
            // Any other Throwable, such as a RuntimeException, reaches the caller wrapped in
            // CreateFailureException instead of escaping unchanged.
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailed != 0)
            {
                super.createFailure(ivBean);
            }
        }

        return _EJS_result;
    }


    /**
     * Handle a create request for a local interface and return the local
     * wrapper for this bean.
     */
    public LocalBusinessFlowManagerInstallService create_Local() throws CreateException, RemoteException
    {
        int createFailed = 0;
        BeanO ivBean = null;
        LocalBusinessFlowManagerInstallService _EJS_result = null;
        try
        {
            // Same failure handling as create, but the inherited call returns the local wrapper.
            _EJS_result = (LocalBusinessFlowManagerInstallService) super.createWrapper_Local(null);

        }
        catch (CreateException ex)
        {
            createFailed = 1;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailed = 1;
            throw ex;
        }
        catch (Throwable th)
        {
            createFailed = 1;
            throw new CreateFailureException(th);
        }
        finally
        {
            if (createFailed != 0)
                super.createFailure(ivBean);
        }

        return _EJS_result;
    }


}
