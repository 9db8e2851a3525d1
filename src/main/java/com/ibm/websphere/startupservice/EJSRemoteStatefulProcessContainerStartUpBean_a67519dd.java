/*
 * Serves the remote AppStartUp interface by getting a StartUpBean from the container's preInvoke
 * and calling start under method index 0 or stop under index 1. Both methods borrow a support
 * object, build an empty JACC array when the container asks for one, and always end with
 * postInvoke and the return of the support object.
 */
package com.ibm.websphere.startupservice;

import com.ibm.bpe.framework.StartUpBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatefulProcessContainerStartUpBean_a67519dd extends EJSWrapper implements AppStartUp {

    public EJSRemoteStatefulProcessContainerStartUpBean_a67519dd()
            throws RemoteException {
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport ejssupport) {
        container.putEJSDeployedSupport(ejssupport);
    }

    /**
     * Index 0; started holds the bean's answer and stays false unless the bean call completes.
     */
    public boolean start() throws RemoteException {
        EJSDeployedSupport ejssupport = getDeployedSupport();
        Object args[] = (Object[]) null;
        boolean started = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke supplies the bean instance, cast to StartUpBean, before start is called on
            // it.
            started = ((StartUpBean) container.preInvoke(this, 0, ejssupport, args)).start();
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Runtime failures from start are marked unchecked and rethrown wrapped in a
            // RemoteException that keeps the cause.
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, ejssupport);
            }
            finally {
                putDeployedSupport(ejssupport);
            }
        }
        // Reached only when no exception escaped the try block.
        return started;
    }

    /**
     * Index 1; stop returns nothing, so only the exception handling and cleanup differ from a
     * plain call.
     */
    public void stop() throws RemoteException {
        EJSDeployedSupport ejssupport = getDeployedSupport();
        Object args[] = (Object[]) null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            ((StartUpBean) container.preInvoke(this, 1, ejssupport, args)).stop();
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Uses index 1 to match the preInvoke for stop.
                container.postInvoke(this, 1, ejssupport);
            }
            finally {
                // Inner finally hands the support object back even if postInvoke throws.
                putDeployedSupport(ejssupport);
            }
        }
    }
}
