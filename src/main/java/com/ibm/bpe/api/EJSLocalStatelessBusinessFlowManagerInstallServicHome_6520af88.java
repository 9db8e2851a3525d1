/*
 * Local home wrapper that passes create and remove calls to a stateless home bean through the
 * container's invocation steps. Each method gets a support object from the container, calls
 * preInvoke with a fixed method index to obtain the bean, and calls the bean. It then records any
 * exception on the support object, calls postInvoke with the same index, and finally returns the
 * support object to the container.
 */
package com.ibm.bpe.api;

import javax.ejb.CreateException;

public class EJSLocalStatelessBusinessFlowManagerInstallServicHome_6520af88 extends com.ibm.ejs.container.EJSLocalWrapper implements LocalBusinessFlowManagerInstallServiceHome
{

	public LocalBusinessFlowManagerInstallService create()
		throws CreateException
	{
		// The support object s follows this call through preInvoke, the catch blocks and
		// postInvoke, and is returned in the inner finally even if postInvoke throws.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		LocalBusinessFlowManagerInstallService result = null;
		try
		{
			// Arguments are packed only when the container asks for them; create takes none, so
			// the array is empty.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			// Index 0 identifies create to preInvoke and must match the postInvoke call below.
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 0, s, args);
			result = beanRef.create_Local();
			
		}
		catch (javax.ejb.CreateException ex)
		{
			// CreateException is recorded and rethrown; the other catches only record the failure,
			// so result can be returned as null.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 0, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object key)
		throws javax.ejb.RemoveException,
				javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {key};
			}
			// Index 1 identifies remove here and again in postInvoke.
			EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88 beanRef = (EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88)container.preInvoke(this, 1, s, args);
			beanRef.remove(key);
			
		}
		catch (javax.ejb.RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
