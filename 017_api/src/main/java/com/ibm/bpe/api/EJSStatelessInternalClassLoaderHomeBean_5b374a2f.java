/*
 * Serves as the container home for a stateless bean, with a single create method that returns a
 * remote ClassLoaderProxy wrapper. It uses the same failure handling as the other homes: declared
 * exceptions pass through, anything else becomes a CreateFailureException, and the superclass is
 * notified in finally.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessInternalClassLoaderHomeBean_5b374a2f
        extends EJSHome
{

    public EJSStatelessInternalClassLoaderHomeBean_5b374a2f()
            throws RemoteException
    {
    }

    public ClassLoaderProxy create()
            throws CreateException, RemoteException
    {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailure = false;
        try
        {
            return (ClassLoaderProxy) super.createWrapper(null);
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
            // Wrapping here means no undeclared exception escapes create.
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
