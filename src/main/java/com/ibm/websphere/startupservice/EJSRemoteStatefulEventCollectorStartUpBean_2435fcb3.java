/*
 * Remote business wrapper for StartUpBean. Both start and stop run the same container cycle:
 * getEJSDeployedSupport, then preInvoke with a method index (0 for start, 1 for stop), then a call
 * on the StartUpBean that preInvoke returns. The cycle ends with postInvoke under the same index
 * and putEJSDeployedSupport. Failures the bean throws, other than RemoteException, are recorded as
 * unchecked on the support object and reach the client wrapped in a RemoteException.
 */
package com.ibm.websphere.startupservice;

import com.ibm.bpe.observer.eventconsumer.ejb.StartUpBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatefulEventCollectorStartUpBean_2435fcb3
                extends EJSWrapper
                        implements AppStartUp {

    public EJSRemoteStatefulEventCollectorStartUpBean_2435fcb3()
                    throws RemoteException {
    }
    
    public boolean start()
                    throws RemoteException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        boolean result = false;
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};}
            
            // preInvoke returns the StartUpBean instance the call is dispatched to; its boolean
            // answer is returned only after postInvoke and the release of the support object.
            result = ((StartUpBean)container.preInvoke(this, 0, s, args)).start();}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
        return result;
    }
    
    public void stop()
                    throws RemoteException {
        EJSDeployedSupport s =
                        container.getEJSDeployedSupport(this);
        Object[] args = null;  
        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};}
            
            ((StartUpBean)container.preInvoke(this, 1, s, args)).stop();}
        catch (RemoteException rex) {
            s.setUncheckedException(rex);}
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // putEJSDeployedSupport sits in an inner finally, so the support object goes back to
            // the container even if postInvoke throws.
            try {
                container.postInvoke(this, 1, s);}
            finally {
                container.putEJSDeployedSupport(s);
            } }
    }
    
}

/* Implementation class name: StartUpBean */
