/*
 * Home bean behind the ProcessNavigation local home; create_Local gets a new local wrapper from
 * the EJSHome base and casts it to ProcessNavigationLocal.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessProcessNavigationHomeBean_0f2917d9 extends EJSHome
 {
    static final long serialVersionUID = 61L;
    
    public ProcessNavigationLocal create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The flag is set on every failure path so the finally block calls createFailure once;
        // CreateException and RemoteException are rethrown as they are, and any other Throwable
        // becomes a CreateFailureException.
        boolean createFailure = false;
        BeanO beanO = null;
        Object bean = null;

        try
        {
            return (ProcessNavigationLocal) super.createWrapper_Local(null);
        } catch(javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        } catch(Throwable ex) {
            createFailure = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailure == true)
                super.createFailure(beanO);
        }
    }
    
    public EJSStatelessProcessNavigationHomeBean_0f2917d9()throws java.rmi.RemoteException {  }
}
