/*
 * Routes the remote home's five methods through the container in the same way as the local home:
 * create, getEJBMetaData, getHomeHandle and the two remove overloads. They use indexes 0 to 4 in
 * that order for both preInvoke and postInvoke. A declared checked exception is recorded with
 * setCheckedException and rethrown. A RemoteException from the bean is only recorded with
 * setUncheckedException. Any other Throwable is recorded and then rethrown wrapped in a
 * RemoteException that keeps it as the cause. postInvoke is not guarded, so exceptions from it
 * reach the caller.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessGenericHumanTaskManagerEJBHome_efcf8cd2 extends EJSWrapper
	implements HumanTaskManagerHome
{

	public EJSRemoteStatelessGenericHumanTaskManagerEJBHome_efcf8cd2()
		throws RemoteException
	{
		super();
		
	}

	public HumanTaskManager create()
		throws CreateException, RemoteException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		HumanTaskManager _EJS_result = null;
		// Stays null unless doesJaccNeedsEJBArguments is true; it is then an empty array, since
		// create has no parameters.
		Object[] parms = (Object[])null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
				parms = new Object[0];
			// Index 0 here and in postInvoke below must stay equal.
			_EJS_result = ((EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)container.preInvoke(this, 0, deployedSupport, parms)).create();
		}
		catch(CreateException createexception)
		{
			deployedSupport.setCheckedException(createexception);
			throw createexception;
		}
		catch(RemoteException remoteexception)
		{
			// Only recorded; create then returns null unless postInvoke throws.
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(Throwable throwable)
		{
			deployedSupport.setUncheckedException(throwable);
			// Unchecked failures reach a remote caller only as RemoteException, with the original
			// as the cause.
			throw new RemoteException("bean method raised unchecked exception", throwable);
		}
		finally
		{
			try
			{
				// Unlike the local home, a RemoteException from postInvoke is not caught here and
				// propagates.
				container.postInvoke(this, 0, deployedSupport);
			}
			finally
			{
				// The inner finally hands the support back even if postInvoke throws.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return _EJS_result;
	}

	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		javax.ejb.EJBMetaData _EJS_result = null;
		Object[] parms = (Object[])null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
				parms = new Object[0];
			// Index 1; no checked bean exception is declared, so only the RemoteException and
			// Throwable branches apply.
			_EJS_result = ((EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)container.preInvoke(this, 1, deployedSupport, parms)).getEJBMetaData();
		}
		catch(RemoteException remoteexception)
		{
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(Throwable throwable)
		{
			deployedSupport.setUncheckedException(throwable);
			throw new RemoteException("bean method raised unchecked exception", throwable);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, deployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return _EJS_result;
	}

	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		javax.ejb.HomeHandle _EJS_result = null;
		Object[] parms = (Object[])null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
				parms = new Object[0];
			// Index 2, handled like getEJBMetaData.
			_EJS_result = ((EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)container.preInvoke(this, 2, deployedSupport, parms)).getHomeHandle();
		}
		catch(RemoteException remoteexception)
		{
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(Throwable throwable)
		{
			deployedSupport.setUncheckedException(throwable);
			throw new RemoteException("bean method raised unchecked exception", throwable);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, deployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return _EJS_result;
	}

	public void remove(Object obj)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[])null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// One slot holding the object to remove.
				parms = new Object[1];
				parms[0] = obj;
			}
			((EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)container.preInvoke(this, 3, deployedSupport, parms)).remove(obj);
		}
		catch(RemoteException remoteexception)
		{
			// A RemoteException is only recorded, while a RemoveException below is recorded as
			// checked and rethrown.
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(RemoveException removeexception)
		{
			deployedSupport.setCheckedException(removeexception);
			throw removeexception;
		}
		catch(Throwable throwable)
		{
			deployedSupport.setUncheckedException(throwable);
			throw new RemoteException("bean method raised unchecked exception", throwable);
		}
		finally
		{
			try
			{
				// Index 3 matches the preInvoke call of remove(Object).
				container.postInvoke(this, 3, deployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] parms = (Object[])null;
		try
		{
			// Same steps as remove(Object), but with index 4 and the Handle as the only argument.
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				parms[0] = handle;
			}
			((EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2)container.preInvoke(this, 4, deployedSupport, parms)).remove(handle);
		}
		catch(RemoteException remoteexception)
		{
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(RemoveException removeexception)
		{
			deployedSupport.setCheckedException(removeexception);
			throw removeexception;
		}
		catch(Throwable throwable)
		{
			deployedSupport.setUncheckedException(throwable);
			throw new RemoteException("bean method raised unchecked exception", throwable);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, deployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}
}
