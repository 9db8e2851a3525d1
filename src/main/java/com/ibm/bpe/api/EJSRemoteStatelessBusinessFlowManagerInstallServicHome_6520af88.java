/*
 * Forwards remote calls on the install service home to the home bean through the container, in the
 * same order of steps as the local wrappers. Each method takes a support object, optionally builds
 * the argument array, calls preInvoke under its index, calls the bean, runs postInvoke with that
 * index and returns the support object. Exception handling is adapted for remote callers. Declared
 * CreateException and RemoveException are recorded and rethrown, a RemoteException from the bean
 * is recorded and left to postInvoke, and anything else is recorded and rethrown wrapped in a
 * RemoteException. Exceptions from postInvoke are not caught, so they reach the caller.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Remote home wrapper; indices 0 to 4 map to create, getEJBMetaData, getHomeHandle, remove(Object)
 * and remove(Handle).
 */
public class EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88 extends com.ibm.ejs.container.EJSWrapper implements BusinessFlowManagerInstallServiceHome
{

	public BusinessFlowManagerInstallService create()
		throws javax.ejb.CreateException,
		java.rmi.RemoteException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		BusinessFlowManagerInstallService result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 0, s, args);
			// Calls the bean's remote create, whereas the local home calls create_Local.
			result = beanRef.create();
			
		}
		catch (javax.ejb.CreateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			// A RemoteException is recorded but not rethrown here; unlike the local wrappers, any
			// exception from postInvoke reaches the caller.
			s.setUncheckedException(re);
		}
		catch (Throwable ex)
		{
			// Any other throwable is recorded and wrapped in a RemoteException, with the original
			// as its cause, to fit the remote interface.
			s.setUncheckedException(ex);
			// The finally block runs postInvoke before this exception leaves the method; if
			// postInvoke throws, its exception replaces this one.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// postInvoke has no catch here, so a RemoteException it throws propagates, while
				// the inner finally still returns the support object.
				container.postInvoke(this, 0, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		// Null if a RemoteException was recorded and postInvoke did not throw.
		return result;
	}

	/**
	 * Declares only RemoteException, so any failure from the bean other than a RemoteException
	 * reaches the caller wrapped.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		javax.ejb.EJBMetaData result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 1, s, args);
			result = beanRef.getEJBMetaData();
			
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Same bracket under index 2; the handle returned by the bean is passed back as is, or null
	 * when a RemoteException was recorded and postInvoke did not throw.
	 */
	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		javax.ejb.HomeHandle result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 2, s, args);
			result = beanRef.getHomeHandle();
			
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * A RemoveException from the bean is recorded as checked and rethrown as is. Because nothing
	 * is returned, a recorded RemoteException that postInvoke does not rethrow ends in a normal
	 * return.
	 */
	public void remove(Object key)
		throws javax.ejb.RemoveException,
		java.rmi.RemoteException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {key};
			}
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 3, s, args);
			// The key's static type is Object, so this calls the bean's remove(Object).
			beanRef.remove(key);
			
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedException(re);
		}
		catch (javax.ejb.RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void remove(javax.ejb.Handle key)
		throws javax.ejb.RemoveException,
		java.rmi.RemoteException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {key};
			}
			// Index 4 distinguishes the Handle overload from remove(Object) at index 3.
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 4, s, args);
			// The static type javax.ejb.Handle selects the bean's Handle overload.
			beanRef.remove(key);
			
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedException(re);
		}
		catch (javax.ejb.RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Default constructor
	 */
	public EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88()
		throws java.rmi.RemoteException
	{
		// The superclass constructor may throw RemoteException, which is why this constructor
		// declares it.
		super();
	}
}
