/*
 * Serves as the container home for the install-service bean, giving out either the remote
 * BusinessFlowManagerInstallService wrapper or the local one. Both create methods delegate to the
 * inherited wrapper factories, pass declared exceptions through, wrap any other throwable in
 * CreateFailureException, and call the superclass failure hook in finally only when a catch has
 * set the failure flag.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88
        extends EJSHome
{

    public EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88()
            throws RemoteException
    {
    }

    public BusinessFlowManagerInstallService create()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        try
        {
            // The remote wrapper returned here is the kind whose business calls go through
            // preInvoke and postInvoke.
            return (BusinessFlowManagerInstallService) super.createWrapper(null);
        } catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        } catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        } catch (Throwable ex)
        {
            createFailure = true;
            // Wrapping keeps undeclared throwables from escaping create.
            throw new CreateFailureException(ex);
        } finally
        {
            // Only the catch blocks set the flag, so the failure hook never runs after a
            // successful return.
            if (createFailure) {
                super.createFailure(beanO);
            }
        }
    }

    public LocalBusinessFlowManagerInstallService create_Local()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        boolean completedSuccessfully = false;
        try
        {
            // This uses the local factory with the same null argument and the same failure
            // handling as create.
            return (LocalBusinessFlowManagerInstallService) super.createWrapper_Local(null);
        } catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        } catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        } catch (Throwable ex)
        {
            createFailure = true;
            throw new CreateFailureException(ex);
        } finally
        {
            if (createFailure) {
                super.createFailure(beanO);
            }
        }
    }

    static final long serialVersionUID = 61L;
}
