/*
 * Home bean that gets a reference to the stateless migration service from the inherited
 * EJSHome.createWrapper and returns it cast to InstanceMigrationInterface. Unexpected Throwables
 * are wrapped in CreateFailureException, and declared exceptions pass through unchanged.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessProcessInstanceMigrationServiceHomeBean_23387449 extends EJSHome
{
	static final long serialVersionUID = 61L;

	public EJSStatelessProcessInstanceMigrationServiceHomeBean_23387449()
		throws RemoteException
	{
		super();
	}

	public InstanceMigrationInterface create()
		throws CreateException, RemoteException
	{
		BeanO beano = null;
		// Set in every catch branch, so createFailure in the finally block runs only when creation
		// did not return normally.
		boolean flag = false;
		try
		{
			com.ibm.bpe.framework.migration.InstanceMigrationInterface _EJS_result = null;
			_EJS_result = (com.ibm.bpe.framework.migration.InstanceMigrationInterface)super.createWrapper(beano);
			return _EJS_result;
		}
		catch(CreateException _EJS_Ex)
		{
			flag = true;
			throw _EJS_Ex;
		}
		catch(RemoteException _EJS_Ex)
		{
			flag = true;
			throw _EJS_Ex;
		}
		catch(Throwable _EJS_Ex)
		{
			flag = true;
			throw new CreateFailureException(_EJS_Ex);
		}
		finally
		{
			if(flag)
				super.createFailure(beano);
		}
	}
}
