/*
 * Serves remote and local CompensationRepair references through the container's EJSHome. Each
 * create method asks the superclass for a wrapper and casts it to the client interface. When any
 * exception escapes, it flags the attempt as failed, so the finally block calls
 * super.createFailure before the exception reaches the caller. CreateException and RemoteException
 * pass through unchanged, and every other Throwable is wrapped in CreateFailureException.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessCompensationRepairEJBHomeBean_163861ef extends EJSHome {
    public EJSStatelessCompensationRepairEJBHomeBean_163861ef()
                    throws RemoteException
    {
        // Initialization done by super class
    }

    public CompensationRepair create()
                    throws CreateException, RemoteException
    {
        // Only the catch blocks set this flag, so a successful return skips the failure cleanup in
        // finally.
        boolean createFailure = false;
        BeanO ivBeanO = null;

        try
        {
            return (CompensationRepair) super.createWrapper(null);
    }catch (CreateException ex) {

        createFailure = true;
        throw ex;
    }
    catch (RemoteException ex)
        {
    createFailure = true;
            throw ex;
    }
        catch (Throwable ex)
        {
    createFailure = true;
            throw new CreateFailureException(ex);
    }
    finally
        {
    if (createFailure)
      super.createFailure(ivBeanO);

    }
    }

    /**
     * Same flow as create, but uses the superclass's local wrapper path and casts to the local
     * interface.
     */
    public LocalCompensationRepair create_Local()
                    throws CreateException, RemoteException
    {
        boolean createFailure = false;
        BeanO ivBeanO = null;
        try
        {

            return (LocalCompensationRepair) super.createWrapper_Local(null);
    }catch (CreateException ex) {

        createFailure = true;
        throw ex;
    }
    catch (RemoteException ex)
        {
    createFailure = true;
            throw ex;
    }
        catch (Throwable ex)
        {
    createFailure = true;
            throw new CreateFailureException(ex);
    }
    finally
        {
    if (createFailure)
      super.createFailure(ivBeanO);

    }
    }

}
