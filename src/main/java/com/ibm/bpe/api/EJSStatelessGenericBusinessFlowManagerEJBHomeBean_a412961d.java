/*
 * Hands out remote and local BusinessFlowManager references by delegating wrapper creation to the
 * EJSHome superclass and casting the result. Both create methods share one error protocol: every
 * catch sets a flag before rethrowing. The finally block then notifies super.createFailure, so the
 * container hears of the failure whichever exception type occurred. Unexpected throwables are
 * converted into CreateFailureException so that callers only see the declared exception types.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d extends EJSHome {
    public EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d()
                    throws RemoteException
    {
        // Initialization done by super class
    }

    public BusinessFlowManager create()
                    throws CreateException, RemoteException
    {
        // Stays false on the normal return path, so the finally block runs createFailure only
        // after an exception.
        boolean createFailure = false;
        BeanO ivBeanO = null;

        try	
        {
            return (BusinessFlowManager) super.createWrapper(null);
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
		// Catches anything that is not a CreateException or RemoteException, such as a
		// RuntimeException from the cast.
		createFailure = true;
            throw new CreateFailureException(ex);
	}
	finally
        {
		if (createFailure)
	      super.createFailure(ivBeanO);

	}
    }

    public LocalBusinessFlowManager create_Local()
                    throws CreateException, RemoteException
    {
        boolean createFailure = false;
        BeanO ivBeanO = null;
        try
        {

            return (LocalBusinessFlowManager) super.createWrapper_Local(null);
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
