/*
 * Carries calls made on the remote ClassLoaderProxyHome interface to a home bean instance through
 * the EJB container. Each method follows one order: borrow an EJSDeployedSupport from the
 * container, build a JACC argument array if the container asks for one, call preInvoke with a
 * fixed method index to get the bean, invoke it, then call postInvoke with the same index and hand
 * the support object back. The indices are 0 for create, 1 for getEJBMetaData, 2 for
 * getHomeHandle, 3 for remove(Object) and 4 for remove(Handle), so preInvoke and postInvoke within
 * one method must always receive matching numbers. The container field comes from EJSWrapper and
 * is shared by every call.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessInternalClassLoaderHome_5b374a2f extends EJSWrapper implements ClassLoaderProxyHome {

    public EJSRemoteStatelessInternalClassLoaderHome_5b374a2f()
            throws RemoteException {
    }

    /**
     * Returns a support object obtained from the container; the invocation methods below pair
     * every get with a put through putEJSDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport ejssupport) {
        container.putEJSDeployedSupport(ejssupport);
    }

    /**
     * Index 0 identifies create to the container; the bean's create result is what the client
     * receives.
     */
    public ClassLoaderProxy create() throws CreateException, RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        ClassLoaderProxy ejsremote = null;
        try {
            // The array is built only when the container needs the call arguments for JACC
            // authorization, otherwise preInvoke gets null; create has no parameters, so the array
            // is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke must run before the bean is touched because it supplies the instance,
            // which is cast to the home bean class; postInvoke in the finally block balances it.
            ejsremote = ((EJSStatelessInternalClassLoaderHomeBean_5b374a2f) container.preInvoke(this, 0,
                    ejssupport, args)).create();
        }
        catch (CreateException ex) {
            // CreateException is declared by create, so it is recorded as checked and rethrown
            // unchanged for the client to handle.
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Anything else, such as a runtime exception, is recorded as unchecked and wrapped in
            // a RemoteException that keeps it as the cause, since the remote method may only throw
            // its declared types.
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs on success and on every failure path, always with the same index as the
                // matching preInvoke.
                container.postInvoke(this, 0, ejssupport);
            }
            finally {
                // The nested finally returns the support object to the container even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return ejsremote;
    }

    /**
     * Index 1; only RemoteException is declared, so there is no checked-exception branch here.
     */
    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        EJBMetaData ejsremote = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            ejsremote = ((EJSStatelessInternalClassLoaderHomeBean_5b374a2f) container.preInvoke(this, 1, ejssupport,
                    args)).getEJBMetaData();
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
                container.postInvoke(this, 1, ejssupport);
            }
            finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return ejsremote;
    }

    /**
     * Index 2, built the same way as getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
            throws RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        HomeHandle ejsremote = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            ejsremote = ((EJSStatelessInternalClassLoaderHomeBean_5b374a2f) container.preInvoke(this, 2, ejssupport,
                    args)).getHomeHandle();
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
                container.postInvoke(this, 2, ejssupport);
            }
            finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return ejsremote;
    }

    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        try {
            // The JACC array holds the single argument, so args becomes {primaryKey}.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatelessInternalClassLoaderHomeBean_5b374a2f) container.preInvoke(this, 3, ejssupport, args)).remove(primaryKey);
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            // RemoveException is a declared checked exception of both remove overloads and reaches
            // the caller as is.
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, ejssupport);
            }
            finally {
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

    /**
     * Index 4 keeps this overload apart from remove(Object) at index 3, since both share a name.
     */
    public void remove(Handle handle)
            throws RemoteException, RemoveException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        try {
            // Here the one-element array carries the Handle instead of a key.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatelessInternalClassLoaderHomeBean_5b374a2f) container.preInvoke(this, 4, ejssupport, args)).remove(handle);
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, ejssupport);
            }
            finally {
                // Returned last so the support object is released after postInvoke has used it.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }
}
