/*
 * Routes the local home's create and remove calls through the container's invocation steps. Each
 * method takes an EJSDeployedSupport from the container and builds an argument array only when
 * doesJaccNeedsEJBArguments is true. It then calls preInvoke with a fixed method index to get the
 * EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2 and delegates to it, recording any
 * exception on the deployed support. In finally it calls postInvoke with the same index and hands
 * the support back; create uses index 0 and remove index 1.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessGenericHumanTaskManagerEJBHome_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManagerHome
{
  public LocalHumanTaskManager create()
    throws CreateException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    // Stays null unless the container asks for the arguments; create has none, so the array is
    // then empty.
    Object[] arrayOfObject = (Object[])null;
    LocalHumanTaskManager localLocalHumanTaskManager = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[0];
      }

      // The same index, 0, is passed to postInvoke below; the two must change together.
      EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2 localEJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2 = (EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)this.container.preInvoke(this, 0, localEJSDeployedSupport, arrayOfObject);

      localLocalHumanTaskManager = localEJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2.create_Local();
    } catch (CreateException localCreateException) {
      // CreateException is the only declared exception: it is recorded as checked and rethrown
      // unchanged.
      localEJSDeployedSupport.setCheckedException(localCreateException);

      throw localCreateException;
    } catch (RemoteException localRemoteException) {
      // Only recorded here, not thrown; postInvoke receives this support, and if nothing is thrown
      // create returns null.
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        // Runs after success and failure alike; a RemoteException from postInvoke is recorded
        // rather than thrown.
        this.container.postInvoke(this, 0, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        // The nested finally hands the support back even when postInvoke throws something other
        // than RemoteException.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localLocalHumanTaskManager;
  }

  public void remove(Object paramObject)
    throws RemoveException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);

    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramObject;
      }

      EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2 localEJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2 = (EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)this.container.preInvoke(this, 1, localEJSDeployedSupport, arrayOfObject);

      localEJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2.remove(paramObject);
    } catch (RemoveException localRemoveException) {
      // RemoveException alone is rethrown as is; EJBException, RemoteException and any other
      // Throwable are only recorded as unchecked local exceptions.
      localEJSDeployedSupport.setCheckedException(localRemoveException);

      throw localRemoveException;
    }
    catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    } finally {
      try {
        this.container.postInvoke(this, 1, localEJSDeployedSupport);
      } catch (RemoteException localRemoteException1) {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException1);
      }
      finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
}
