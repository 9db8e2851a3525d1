/*
 * Home bean behind the CScopeProvider local home; create_Local asks the EJSHome base for a new
 * local wrapper and casts it to CScopeProviderLocal.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessCScopeProviderHomeBean_19c383f5 extends EJSHome
 {
    static final long serialVersionUID = 61L;
    
    public CScopeProviderLocal create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The flag lets one finally block report any failed creation to createFailure;
        // CreateException and RemoteException keep their type, and any other Throwable is wrapped
        // in CreateFailureException.
        boolean createFailure = false;
        BeanO beanO = null;
        Object bean = null;

        try
        {
            return (CScopeProviderLocal) super.createWrapper_Local(null);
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
    
    public EJSStatelessCScopeProviderHomeBean_19c383f5()throws java.rmi.RemoteException {  }
}
