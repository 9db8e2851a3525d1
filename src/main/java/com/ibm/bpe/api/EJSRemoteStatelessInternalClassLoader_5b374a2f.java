/*
 * Serves ClassLoaderProxy.getClassBytes by obtaining a ClassLoaderProxyBean from the container's
 * preInvoke under method index 0 and calling it, then postInvoke and a return of the support
 * object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.ClassLoaderProxyBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.io.IOException;
import java.rmi.RemoteException;

public class EJSRemoteStatelessInternalClassLoader_5b374a2f extends EJSWrapper implements ClassLoaderProxy {

    public EJSRemoteStatelessInternalClassLoader_5b374a2f()
            throws RemoteException {
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport ejssupport) {
        container.putEJSDeployedSupport(ejssupport);
    }

    public byte[] getClassBytes(String className, String loaderName)
            throws IOException, ClassNotFoundException, RemoteException {
        EJSDeployedSupport ejssupport = getDeployedSupport();
        Object args[] = (Object[]) null;
        byte classBytes[] = (byte[]) null;
        try {
            // Both parameters go into the JACC array in declaration order, giving {className,
            // loaderName}.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = className;
                args[1] = loaderName;
            }
            classBytes = ((ClassLoaderProxyBean) container.preInvoke(this, 0, ejssupport, args)).getClassBytes(className, loaderName);
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (IOException ex) {
            // IOException and ClassNotFoundException are the declared checked exceptions and reach
            // the caller unwrapped.
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (ClassNotFoundException ex) {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, ejssupport);
            }
            finally {
                // Goes through this wrapper's own put method, which passes the support object back
                // to the container.
                putDeployedSupport(ejssupport);
            }
        }
        return classBytes;
    }
}
