/*
 * Wraps the BusinessFlowManager home interface so that every call passes through the EJB
 * container. Each method borrows a deployed-support record and asks preInvoke for the home bean at
 * a fixed index. It calls the matching bean method and records any exception on the record.
 * postInvoke with the same index, and the return of the record, run in nested finally blocks. The
 * indices are 0 for create, 1 for the metadata, 2 for the home handle, and 3 and 4 for the
 * primary-key and Handle forms of remove.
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

/**
 * The container field used by every method is inherited from EJSWrapper, since no fields are
 * declared here.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJBHome_a412961d extends EJSWrapper
        implements com.ibm.bpe.api.BusinessFlowManagerHome {

    /**
     * Returns the BusinessFlowManager built by the home bean. result stays null until the bean
     * call returns.
     */
    public BusinessFlowManager create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        BusinessFlowManager result = null;
        // The record is borrowed before the try so the finally block always has one to post-invoke
        // and release.
        s = container.getEJSDeployedSupport(this);

        try {
          // An empty argument array is built only when JACC needs the EJB arguments, since create
          // has none; otherwise preInvoke receives null.
          if (container.doesJaccNeedsEJBArguments(this))
               args = new java.lang.Object[0];
          EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d beanObject
              =(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d)container.preInvoke(this, 0, s, args);
          result = beanObject.create();
        } catch (CreateException e) {
          // CreateException is declared by the method, so it is recorded as checked and reaches
          // the caller as the same object.
          s.setCheckedException(e);
          throw e;
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
          // Any other failure is recorded as unchecked and wrapped. For example, a
          // ClassCastException becomes a RemoteException whose cause is that exception.
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          try {
            container.postInvoke(this, 0, s);
          } finally {
              // The inner finally hands the record back even if postInvoke throws.
              container.putEJSDeployedSupport(s);
          }
        }
        return result;
    }

    /**
     * Follows the same flow at index 1, with no parameters.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        EJBMetaData result = null;
        s = container.getEJSDeployedSupport(this);

        try {
          if (container.doesJaccNeedsEJBArguments(this))
               args = new java.lang.Object[0];
          EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d beanObject
              =(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d)container.preInvoke(this, 1, s, args);
          result = beanObject.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          try {
            container.postInvoke(this, 1, s);
          } finally {
              container.putEJSDeployedSupport(s);
          }
        }
        return result;
    }

    /**
     * Follows the same flow at index 2, returning the bean's HomeHandle.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        HomeHandle result = null;
        s = container.getEJSDeployedSupport(this);

        try {
          if (container.doesJaccNeedsEJBArguments(this))
               args = new java.lang.Object[0];
          EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d beanObject
              =(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d)container.preInvoke(this, 2, s, args);
          result = beanObject.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          try {
            container.postInvoke(this, 2, s);
          } finally {
              container.putEJSDeployedSupport(s);
          }
        }
        return result;
    }

    /**
     * Runs at index 3, with the primary key as the only element of the JACC argument array.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        s = container.getEJSDeployedSupport(this);

        try {
          if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = primaryKey;
            }
          EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d beanObject
              =(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d)container.preInvoke(this, 3, s, args);
          beanObject.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (RemoveException e) {
          // RemoveException passes through unchanged after being recorded as checked, because the
          // method declares it.
          s.setCheckedException(e);
          throw e;
        } catch (java.lang.Throwable ex) {
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          try {
            container.postInvoke(this, 3, s);
          } finally {
              container.putEJSDeployedSupport(s);
          }
        }

    }

    /**
     * This Handle form of remove runs at index 4 and differs from the key form only in the
     * argument it forwards.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        s = container.getEJSDeployedSupport(this);

        try {
          if (container.doesJaccNeedsEJBArguments(this))
               {
               args = new java.lang.Object[1];
               args[0] = handle;
            }
          EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d beanObject
              =(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d)container.preInvoke(this, 4, s, args);
          beanObject.remove(handle);
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (RemoveException e) {
          s.setCheckedException(e);
          throw e;
        } catch (java.lang.Throwable ex) {
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          try {
            container.postInvoke(this, 4, s);
          } finally {
              container.putEJSDeployedSupport(s);
          }
        }

    }

    public EJSRemoteStatelessGenericBusinessFlowManagerEJBHome_a412961d() throws RemoteException {
        super();
    }

    /**
     * Hands a record back to the container and pairs with getDeployedSupport below.
     */
    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    /**
     * Fetches a record keyed to this wrapper, which the caller must later pass to
     * putDeployedSupport.
     */
    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }
}
