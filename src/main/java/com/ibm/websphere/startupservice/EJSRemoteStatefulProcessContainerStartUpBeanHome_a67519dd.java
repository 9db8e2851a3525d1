/*
 * Carries calls on the remote AppStartUpHome interface to a home bean instance via the EJB
 * container. Every method takes an EJSDeployedSupport from the container, optionally fills a JACC
 * argument array, asks preInvoke for the bean under a method index, calls it, then runs postInvoke
 * with that index and returns the support object in a nested finally. Index 0 is create, 1
 * getEJBMetaData, 2 getHomeHandle, 3 remove(Object) and 4 remove(Handle); a mismatch between the
 * preInvoke and postInvoke numbers in one method would report a different method to the container.
 */
package com.ibm.websphere.startupservice;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatefulProcessContainerStartUpBeanHome_a67519dd extends EJSWrapper implements AppStartUpHome {

    public EJSRemoteStatefulProcessContainerStartUpBeanHome_a67519dd()
            throws RemoteException {
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport ejssupport) {
        container.putEJSDeployedSupport(ejssupport);
    }

    /**
     * Index 0; create hands back the AppStartUp reference the home bean produces.
     */
    public AppStartUp create() throws CreateException, RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        AppStartUp ejsremote = null;
        try {
            // The container decides whether JACC needs arguments; when it does not, preInvoke
            // receives null, and when it does, a zero-length array stands for the empty parameter
            // list.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // The object returned by preInvoke is the bean to call, cast to the home bean class;
            // no bean method runs before this call.
            ejsremote = ((EJSStatefulProcessContainerStartUpBeanHomeBean_a67519dd) container.preInvoke(this, 0,
                    ejssupport, args)).create();
        }
        catch (CreateException ex) {
            // CreateException is declared by create, so it is marked as checked and rethrown in
            // its own type.
            ejssupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Undeclared failures are marked unchecked and surfaced to the remote client as a
            // RemoteException with the original as its cause.
            ejssupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Always executed, whether the bean call returned or threw, so every preInvoke
                // gets its postInvoke.
                container.postInvoke(this, 0, ejssupport);
            }
            finally {
                // Inner finally guarantees the support object goes back to the container even if
                // postInvoke fails.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
        return ejsremote;
    }

    /**
     * Index 1; only RemoteException is declared, so all failures take the unchecked path.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        EJBMetaData ejsremote = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            ejsremote = ((EJSStatefulProcessContainerStartUpBeanHomeBean_a67519dd) container.preInvoke(this, 1, ejssupport,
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
     * Index 2, same flow as getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        HomeHandle ejsremote = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            ejsremote = ((EJSStatefulProcessContainerStartUpBeanHomeBean_a67519dd) container.preInvoke(this, 2, ejssupport,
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

    /**
     * Index 3 marks the by-key removal to the container.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        try {
            // With JACC arguments on, the array is {primaryKey}, one entry matching the one
            // parameter.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatefulProcessContainerStartUpBeanHomeBean_a67519dd) container.preInvoke(this, 3, ejssupport, args)).remove(primaryKey);
        }
        catch (RemoteException ex) {
            ejssupport.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            // RemoveException is declared by both remove methods and is passed through unchanged
            // after being recorded.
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
     * Index 4 tells the container this is the Handle overload, not remove(Object).
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport ejssupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[]) null;
        try {
            // The single argument recorded for JACC is the handle.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatefulProcessContainerStartUpBeanHomeBean_a67519dd) container.preInvoke(this, 4, ejssupport, args)).remove(handle);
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
                // The support object is released only after postInvoke has finished with it.
                container.putEJSDeployedSupport(ejssupport);
            }
        }
    }

}
