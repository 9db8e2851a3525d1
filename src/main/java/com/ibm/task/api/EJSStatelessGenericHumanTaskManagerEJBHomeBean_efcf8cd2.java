/*
 * Hands out remote or local HumanTaskManager references by asking the EJSHome base class for a
 * wrapper and casting it. Both create methods share one pattern: any exception sets a flag, so the
 * finally block reports the failure to the container.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2
  extends EJSHome
{
  static final long serialVersionUID = 61L;
  
  public EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2()
    throws RemoteException
  {}
  
  public HumanTaskManager create()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;
    Object deployedSupport = null;
    int failed = 0;
    try
    {
      // The result is cast to the remote interface, so a mismatch raises ClassCastException, which
      // the Throwable branch wraps.
      return (HumanTaskManager)super.createWrapper(null);
    }
    catch (CreateException createException)
    {
      // Setting the flag before rethrowing lets the finally block tell a failure from a normal
      // return.
      failed = 1;
      throw createException;
    }
    catch (RemoteException remoteException)
    {
      failed = 1;
      throw remoteException;
    }
    catch (Throwable throwable)
    {
      failed = 1;
      // Unchecked errors are wrapped rather than propagated raw.
      throw new CreateFailureException(throwable);
    }
    finally
    {
      // let the container clean up after a failed creation
      if (failed != 0) {
        super.createFailure(beanO);
      }
    }
  }
  
  public LocalHumanTaskManager create_Local()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;
    Object deployedSupport = null;
    int failed = 0;
    int flag = 0;
    try
    {
      // Same flow through the local wrapper path, cast to the local interface.
      return (LocalHumanTaskManager)super.createWrapper_Local(null);
    }
    catch (CreateException createException)
    {
      failed = 1;
      throw createException;
    }
    catch (RemoteException remoteException)
    {
      failed = 1;
      throw remoteException;
    }
    catch (Throwable throwable)
    {
      failed = 1;
      throw new CreateFailureException(throwable);
    }
    finally
    {
      // let the container clean up after a failed creation
      if (failed != 0) {
        super.createFailure(beanO);
      }
    }
  }
}
