/*
 * Serves as the container home for a stateless bean, handing out a remote CompensationRepair or a
 * LocalCompensationRepair through the wrapper factories inherited from EJSHome. Both create
 * methods follow one pattern: any failure sets a flag and leaves as a CreateException,
 * RemoteException or CreateFailureException, and the finally block then reports the failed
 * creation to the superclass.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessCompensationRepairEJBHomeBean_163861ef
        extends EJSHome
{

    public EJSStatelessCompensationRepairEJBHomeBean_163861ef()
            throws RemoteException
    {
    }

    public CompensationRepair create()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        try
        {
            // Passing null gives createWrapper no creation argument, which fits a stateless bean;
            // the returned wrapper is cast to the remote interface this home exposes.
            return (CompensationRepair) super.createWrapper(null);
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
            // Any other throwable, including runtime exceptions and errors, is wrapped so that
            // callers only ever see the exception types create declares.
            throw new CreateFailureException(ex);
        } finally
        {
            // Every catch sets the flag before throwing, so this cleanup runs on each failure path
            // and never after a normal return.
            if (createFailure) {
                super.createFailure(beanO);
            }
        }
    }

    public LocalCompensationRepair create_Local()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        boolean completedSuccessfully = false;
        try
        {
            // Same flow as create, but through the local wrapper factory, so the caller gets the
            // local view of the bean.
            return (LocalCompensationRepair) super.createWrapper_Local(null);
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
