/*
 * Serves as the container home for a stateless bean, returning either a remote BusinessFlowManager
 * or a LocalBusinessFlowManager built by the EJSHome wrapper factories. Each create method turns
 * every failure into one of its declared exceptions and, because a flag is set before each throw,
 * calls the superclass failure hook in finally only when creation did not succeed.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d
        extends EJSHome
{

    public EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d()
            throws RemoteException
    {
    }

    public BusinessFlowManager create()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        try
        {
            // With null as the argument, the inherited factory builds the remote wrapper, and the
            // cast gives it the interface type callers expect.
            return (BusinessFlowManager) super.createWrapper(null);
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
            // Unexpected throwables are wrapped in CreateFailureException, which keeps the
            // declared throws clause accurate for callers.
            throw new CreateFailureException(ex);
        } finally
        {
            // Only failure paths set the flag, so a successful return skips this call.
            if (createFailure) {
                super.createFailure(beanO);
            }
        }
    }

    public LocalBusinessFlowManager create_Local()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        boolean completedSuccessfully = false;
        try
        {
            // Mirrors create but asks for the local wrapper, so the result can be cast to the
            // local interface.
            return (LocalBusinessFlowManager) super.createWrapper_Local(null);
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
