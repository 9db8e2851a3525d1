/*
 * Wraps the home interface so that every call goes through the EJB container. Each method borrows
 * a deployed-support record and asks preInvoke for the home bean at a fixed method index. It then
 * calls the matching bean method and records any exception on the record. postInvoke with the same
 * index, and the return of the record, run in nested finally blocks on success and on failure. The
 * indices are 0 for create, 1 for the metadata, 2 for the home handle, and 3 and 4 for the two
 * forms of remove.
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
 * The container field used by every method is inherited from EJSWrapper, since this class declares
 * no fields of its own.
 */
public class EJSRemoteStatelessCompensationRepairEJBHome_163861ef extends EJSWrapper
        implements com.ibm.bpe.api.CompensationRepairHome {

    /**
     * Returns the CompensationRepair built by the home bean. result stays null until the bean call
     * returns, and whatever it holds after cleanup is what the caller receives.
     */
    public CompensationRepair create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        CompensationRepair result = null;
        // The record is taken before the try so the finally block can always post-invoke and
        // release it.
        s = container.getEJSDeployedSupport(this);

        try {
          // The argument array is built only when the container reports that JACC authorization
          // needs the EJB arguments; otherwise preInvoke receives null. create has no parameters,
          // so the array is empty.
          if (container.doesJaccNeedsEJBArguments(this))
               args = new java.lang.Object[0];
          EJSStatelessCompensationRepairEJBHomeBean_163861ef beanObject
              =(EJSStatelessCompensationRepairEJBHomeBean_163861ef)container.preInvoke(this, 0, s, args);
          result = beanObject.create();
        } catch (CreateException e) {
          // Recording the exception as checked before rethrowing lets postInvoke see an
          // application failure, and the caller gets the same CreateException object.
          s.setCheckedException(e);
          throw e;
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
          // For example, a NullPointerException from the bean is recorded as unchecked and reaches
          // the caller as a RemoteException whose cause is that exception.
          s.setUncheckedException(ex);
          throw new java.rmi.RemoteException
              ("bean method raised unchecked exception", ex);
        } finally {
          // The inner finally returns the record to the container even if postInvoke itself
          // throws.
          try {
            container.postInvoke(this, 0, s);
          } finally {
              container.putEJSDeployedSupport(s);
          }
        }
        return result;
    }

    /**
     * Follows the same flow as create at index 1, with no parameters and so an empty JACC array.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = null;
        Object[] args = null;
        EJBMetaData result = null;
        s = container.getEJSDeployedSupport(this);

        try {
          if (container.doesJaccNeedsEJBArguments(this))
               args = new java.lang.Object[0];
          EJSStatelessCompensationRepairEJBHomeBean_163861ef beanObject
              =(EJSStatelessCompensationRepairEJBHomeBean_163861ef)container.preInvoke(this, 1, s, args);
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
          EJSStatelessCompensationRepairEJBHomeBean_163861ef beanObject
              =(EJSStatelessCompensationRepairEJBHomeBean_163861ef)container.preInvoke(this, 2, s, args);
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
     * Follows the same flow at index 3, with the primary key as the only element of the JACC
     * argument array.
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
          EJSStatelessCompensationRepairEJBHomeBean_163861ef beanObject
              =(EJSStatelessCompensationRepairEJBHomeBean_163861ef)container.preInvoke(this, 3, s, args);
          beanObject.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
          s.setUncheckedException(ex);
        } catch (RemoveException e) {
          // RemoveException is declared by the method, so it passes through unchanged after being
          // recorded as checked rather than being wrapped.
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
          EJSStatelessCompensationRepairEJBHomeBean_163861ef beanObject
              =(EJSStatelessCompensationRepairEJBHomeBean_163861ef)container.preInvoke(this, 4, s, args);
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

    public EJSRemoteStatelessCompensationRepairEJBHome_163861ef() throws RemoteException {
        super();
    }

    /**
     * Hands a record back to the container and pairs with getDeployedSupport below, which fetches
     * one for this wrapper.
     */
    public void putDeployedSupport(EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    public EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }
}
