/*
 * Creates remote ClassLoaderProxy references by taking a wrapper from the EJSHome superclass. Any
 * failure sets a flag, and the finally block then reports the failure to super.createFailure.
 * CreateException and RemoteException are rethrown as they are, while other throwables are wrapped
 * in CreateFailureException.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessInternalClassLoaderHomeBean_5b374a2f extends EJSHome {
    public EJSStatelessInternalClassLoaderHomeBean_5b374a2f()
                    throws java.rmi.RemoteException
    {
        // Initialization done by super class
    }

    public com.ibm.bpe.api.ClassLoaderProxy create()
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        boolean createFailure = false;
        BeanO ivBeanO = null;

        try	
        {
            return (com.ibm.bpe.api.ClassLoaderProxy) super.createWrapper(null);
		}catch (javax.ejb.CreateException ex) {

    	createFailure = true;
    	throw ex;
    }
    catch (java.rmi.RemoteException ex)
        {
		createFailure = true;
            throw ex;
	}
        catch (java.lang.Throwable ex)
        {
		// The flag must be set before the new exception is thrown so that the finally block still
		// sees the failure.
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
