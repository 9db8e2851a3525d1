/*
 * Obtains a module's ServiceLocal by looking up its local EJB home in JNDI and calling the home's
 * no-argument create method through reflection. Both static lookup methods build a fresh locator
 * and use the name "sca/<module>/Module". Lookup only happens in a managed container. Naming and
 * creation failures are logged and yield null instead of an exception.
 */
package com.ibm.wbit.comptest.controller.util;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.ejb.module.ServiceLocal;
import com.ibm.wsspi.sca.scdl.Module;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBLocalHome;
import javax.naming.NamingException;

public class EJBStubLocator
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
                                              "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
                                              "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public static ServiceLocal lookup( Module module )
	{
		return new EJBStubLocator().internalLookup( module.getName() );
	}

	public static ServiceLocal lookup( String moduleName )
	{
		return new EJBStubLocator().internalLookup( moduleName );
	}
	
	private ServiceLocal internalLookup( String moduleName )
	{
		// E.g. module "Orders" gives "sca/Orders/Module".
		String jndiName = "sca/" + moduleName + "/Module";

		try
		{
			Object localHome = locate( jndiName );
			
			Object localObject = null;
			
			// A result that is not an EJBLocalHome, including null outside managed mode, leaves
			// localObject null, so null is returned.
			if( localHome instanceof EJBLocalHome )
				localObject = createEJBLocalObject(localHome);
			
			return (ServiceLocal) localObject;			
		}
		catch( NamingException e )
		{
			Log.logException(e);
		}
		catch( RemoteException e )
		{
			Log.logException(e);
		}
		return null;
	}

	protected Object locate( String jndiName ) throws NamingException
	{
		// Outside a managed container no lookup is attempted; a message is logged at level 20 and
		// null returned.
		if( Container.INSTANCE.isManaged() )			
			return LocalHomeAccessor.lookup( jndiName );	
		else 
		{						
			Log.log( 20, "Attempting to call EJB when not running in managed mode" );
			return null;
		}
	}
	
	protected Object createEJBLocalObject( Object localHome ) 
		throws RemoteException
	{
		try
		{
			// Null parameter types and arguments select and call the no-argument create method.
			Class[] params = null;
			Object[] args = null;
			Method method = localHome.getClass().getMethod( "create", params );			
			return method.invoke( localHome, args );
		}
		catch( NoSuchMethodException ignore ){ return null; }
		catch( InvocationTargetException t )
		{
			// The exception thrown by create itself is logged and rethrown as a RemoteException,
			// which internalLookup logs again before returning null.
			Log.logException( t.getTargetException() );
			throw new RemoteException( t.getTargetException().toString() );
		}
		catch( Exception e )
		{
			Log.logException( e );
			throw new RemoteException( e.toString() );
		}
	}

}
