/*
 * Remote component wrapper that forwards the single business method, migrateInstances, through the
 * container to a ProcessInstanceMigrationBean. It borrows an EJSDeployedSupport and calls
 * preInvoke with method index 0, passing boxed arguments only if the container asks. It then calls
 * the bean and runs postInvoke and putEJSDeployedSupport in nested finally blocks.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.ProcessException;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

public class EJSRemoteStatelessProcessInstanceMigrationService_23387449 extends EJSWrapper
	implements InstanceMigrationInterface
{

	public EJSRemoteStatelessProcessInstanceMigrationService_23387449()
		throws RemoteException
	{
		super();
		
	}

	public InstanceMigrationResult migrateInstances(String s, String s1, String s2, int i, List list)
		throws RemoteException, ProcessException
	{
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		com.ibm.bpe.framework.migration.InstanceMigrationResult _EJS_result = null;
		Object[] parms = (Object[])null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[5];
				parms[0] = s;
				parms[1] = s1;
				parms[2] = s2;
				// The int is boxed as an Integer so that all five arguments fit one Object array;
				// the bean still receives the primitive i.
				parms[3] = new Integer(i);
				parms[4] = list;
			}
			_EJS_result = ((ProcessInstanceMigrationBean)container.preInvoke(this, 0, deployedSupport, parms)).migrateInstances(s, s1, s2, i, list);
		}
		catch(RemoteException remoteexception)
		{
			deployedSupport.setUncheckedException(remoteexception);
		}
		catch(ProcessException processexception)
		{
			// ProcessException is the declared application exception, so it is marked checked and
			// rethrown unchanged, while other Throwables become RemoteException.
			deployedSupport.setCheckedException(processexception);
			throw processexception;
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
				container.postInvoke(this, 0, deployedSupport);
			}
			finally
			{
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
		return _EJS_result;
	}
}
