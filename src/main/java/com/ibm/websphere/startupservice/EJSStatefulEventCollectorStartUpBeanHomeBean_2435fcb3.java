/*
 * Creates StartUpBean instances for the home. create obtains a BeanO from the inherited EJSHome
 * and runs the bean's ejbCreate between preEjbCreate and postCreate. It returns the wrapper that
 * postCreate yields, as an AppStartUp.
 */
package com.ibm.websphere.startupservice;

import com.ibm.bpe.observer.eventconsumer.ejb.StartUpBean;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3
                extends EJSHome {

    public EJSStatefulEventCollectorStartUpBeanHomeBean_2435fcb3()
                    throws RemoteException {
        super();
    }
    
    public AppStartUp create()
                    throws CreateException, RemoteException {
        BeanO beanO = null;
        StartUpBean bean = null;
        AppStartUp ejb = null;  
        // preEjbCreate reports whether it began a transaction; afterPostCreateCompletion runs only
        // in that case, and only when creation succeeded.
        boolean tranStarted = false;
        boolean removing = false;
        try {
            beanO = super.createBeanO();

            bean = (StartUpBean)beanO.getEnterpriseBean();
            tranStarted = super.preEjbCreate(beanO);
            bean.ejbCreate();
            ejb = (AppStartUp)super.postCreate(beanO);
        } catch (CreateException ex) {
            // Any failure sets removing, so the finally block calls createFailure instead of
            // completing creation; throwables other than CreateException and RemoteException are
            // wrapped in a CreateFailureException.
            removing = true;
            throw ex;}
        catch (RemoteException ex) {
            removing = true;
            throw ex;}
        catch (Throwable ex) {
            removing = true;
            throw new CreateFailureException(ex);
        } finally {
            if(tranStarted && !removing)
                super.afterPostCreateCompletion(beanO);
            if(removing)
                super.createFailure(beanO);

        } 
        return ejb;
    }

}
