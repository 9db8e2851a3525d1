/*
 * Client-side RMI-IIOP proxy for a business flow manager home: each method first asks Util.isLocal
 * whether the target servant shares this ORB. If the servant is remote, the method marshals the
 * operation name and any argument, invokes the request and reads the reply. It maps CORBA
 * application and system exceptions back to Java exceptions and releases the reply stream in a
 * finally block. If the servant is local, the method calls it directly between _servant_preinvoke
 * and _servant_postinvoke, copying arguments, results and exceptions with Util.copyObject. A
 * RemarshalException, or a null servant, makes the method call itself again.
 */
package com.ibm.bpe.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _BusinessFlowManagerHome_Stub extends javax.rmi.CORBA.Stub implements BusinessFlowManagerHome
{

	/**
	 * The ORB uses these repository IDs to learn which interfaces this proxy supports; the shared
	 * static array itself is returned, not a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * The most derived interface comes first, followed by EJBHome, which it extends.
	 */
	private static final  java.lang.String[] __ids = {
		"RMI:com.ibm.bpe.api.BusinessFlowManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	public BusinessFlowManager create()
		throws CreateException,
			RemoteException
	{

		// Chooses between sending the call through the ORB and calling a servant in the same
		// process.
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			String operationName = "create";
			InputStream $in = null;
			try
			{
				// The true flag asks for a reply; create takes no arguments, so nothing is written
				// after the operation name.
				OutputStream $out = _request(operationName, true);
				$in = (InputStream) _invoke($out);

				// Passing the class narrows the object reference in the reply to a
				// BusinessFlowManager proxy.
				BusinessFlowManager $result = (BusinessFlowManager) $in.read_Object (BusinessFlowManager .class);

				return $result;
			}
			catch (ApplicationException $e)
			{
				try
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$e.getInputStream();
					// An application exception reply starts with a repository ID. Only the
					// CreateException ID is read back as that exception; any other ID becomes an
					// UnexpectedException that carries the ID as its message.
					String id = $in.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
					{
						throw ((javax.ejb.CreateException)$in.read_value(javax.ejb.CreateException.class));
					}
					else{
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (SystemException $se)
				{
					// A CORBA failure while reading the exception body is turned into a Java
					// remote exception as well.
					throw javax.rmi.CORBA.Util.mapSystemException($se);
				}

			}
			catch (RemarshalException $e)
			{
				// send the request again
				return create();
			}
			catch (SystemException $e)
			{
				throw javax.rmi.CORBA.Util.mapSystemException($e);
			}
			finally
			{
				// This runs on every path, including when $in is still null because no reply was
				// received.
				_releaseReply($in);
			}
		}
		else
			{
			org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke("create", com.ibm.bpe.api.BusinessFlowManagerHome.class) ;

			// A null result means the local servant cannot serve this call, so create is entered
			// again and isLocal is checked afresh.
			if ($so == null)
			{
				return create();
		    }
		    try
		    {
				// The result is copied through the ORB, so the caller gets the same by-value
				// behaviour a remote call would give.
				return (com.ibm.bpe.api.BusinessFlowManager)	
				javax.rmi.CORBA.Util.copyObject(((com.ibm.bpe.api.BusinessFlowManagerHome)$so.servant).create(), _orb());
			}
			catch (javax.ejb.CreateException $ex)
			{
				// A declared CreateException is copied and rethrown as its own type. Every other
				// Throwable is copied and passed through wrapException.
				throw  (javax.ejb.CreateException)
					javax.rmi.CORBA.Util.copyObject($ex, _orb());
			}
			catch (java.lang.Throwable $ex)
			{
				java.lang.Throwable $ex2 =
					(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
		    }
			finally
			{
				// Every non-null _servant_preinvoke must be matched by this call, whether the
				// servant call returned or threw.
				_servant_postinvoke($so);
			}
		}
	}


	public javax.ejb.EJBMetaData getEJBMetaData()
		throws RemoteException
	{

		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			// Getter methods for attributes use operation names with a _get_ prefix on the wire.
			String operationName = "_get_EJBMetaData";
			InputStream $in = null;
			try
			{
				OutputStream $out = _request(operationName, true);
				$in = (InputStream) _invoke($out);

				// EJBMetaData is read as a value type, so the caller receives a copy of the state
				// rather than a reference.
				javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) $in.read_value(javax.ejb.EJBMetaData.class);

				return $result;
			}
			catch (ApplicationException $e)
			{
				try
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$e.getInputStream();
					String id = $in.read_string();
					// getEJBMetaData declares no application exceptions, so any ID found here
					// becomes an UnexpectedException.
					throw new java.rmi.UnexpectedException(id);
				}
				catch (SystemException $se)
				{
					throw javax.rmi.CORBA.Util.mapSystemException($se);
				}

			}
			catch (RemarshalException $e)
			{
				// send the request again
				return getEJBMetaData();
			}
			catch (SystemException $e)
			{
				throw javax.rmi.CORBA.Util.mapSystemException($e);
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
			{
			org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class) ;

			if ($so == null)
			{
				return getEJBMetaData();
		    }
		    try
		    {
				return (javax.ejb.EJBMetaData)	
				javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)$so.servant).getEJBMetaData(), _orb());
			}
			catch (java.lang.Throwable $ex)
			{
				java.lang.Throwable $ex2 =
					(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
		    }
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}


	public javax.ejb.HomeHandle getHomeHandle()
		throws RemoteException
	{

		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			String operationName = "_get_homeHandle";
			InputStream $in = null;
			try
			{
				OutputStream $out = _request(operationName, true);
				$in = (InputStream) _invoke($out);

				// HomeHandle is read as an abstract interface, because the sender may have written
				// either an object reference or a value.
				javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) $in.read_abstract_interface(javax.ejb.HomeHandle.class);

				return $result;
			}
			catch (ApplicationException $e)
			{
				try
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$e.getInputStream();
					String id = $in.read_string();
					throw new java.rmi.UnexpectedException(id);
				}
				catch (SystemException $se)
				{
					throw javax.rmi.CORBA.Util.mapSystemException($se);
				}

			}
			catch (RemarshalException $e)
			{
				// send the request again
				return getHomeHandle();
			}
			catch (SystemException $e)
			{
				throw javax.rmi.CORBA.Util.mapSystemException($e);
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
			{
			org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class) ;

			if ($so == null)
			{
				return getHomeHandle();
		    }
		    try
		    {
				return (javax.ejb.HomeHandle)	
				javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)$so.servant).getHomeHandle(), _orb());
			}
			catch (java.lang.Throwable $ex)
			{
				java.lang.Throwable $ex2 =
					(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
		    }
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}


	public void remove(java.lang.Object p0)
		throws RemoteException,
			javax.ejb.RemoveException
	{

		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			// The two remove overloads share a Java name, so the parameter type is encoded in each
			// operation name to tell them apart.
			String operationName = "remove__java_lang_Object";
			InputStream $in = null;
			try
			{
				OutputStream $out = _request(operationName, true);
				// The argument's declared type is Object, so it is written as a CORBA any that
				// carries its runtime type.
				javax.rmi.CORBA.Util.writeAny($out, p0);
				// remove returns nothing, so the reply is never read and $in stays null unless an
				// exception reply arrives.
				_invoke($out);

			}
			catch (ApplicationException $e)
			{
				try
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$e.getInputStream();
					String id = $in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw ((javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class));
					}
					else{
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (SystemException $se)
				{
					throw javax.rmi.CORBA.Util.mapSystemException($se);
				}

			}
			catch (RemarshalException $e)
			{
				// send the request again
				remove(p0);
			    // After the repeated call finishes, return stops control from falling through to
			    // the code that follows.
			    return;
			}
			catch (SystemException $e)
			{
				throw javax.rmi.CORBA.Util.mapSystemException($e);
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
			{
			org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class) ;

			if ($so == null)
			{
				remove(p0);
				return;
		    }
		    try
		    {
				// The argument is copied before the servant sees it, so changes made by the
				// servant do not reach the caller's object.
				java.lang.Object p0Copy =
					(java.lang.Object)javax.rmi.CORBA.Util.copyObject(p0, _orb());
				
				((javax.ejb.EJBHome)$so.servant).remove(p0Copy);
			}
			catch (javax.ejb.RemoveException $ex)
			{
				throw  (javax.ejb.RemoveException)
					javax.rmi.CORBA.Util.copyObject($ex, _orb());
			}
			catch (java.lang.Throwable $ex)
			{
				java.lang.Throwable $ex2 =
					(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
		    }
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}


	public void remove(javax.ejb.Handle p0)
		throws RemoteException,
			javax.ejb.RemoveException
	{

		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			String operationName = "remove__javax_ejb_Handle";
			InputStream $in = null;
			try
			{
				OutputStream $out = _request(operationName, true);
				// A Handle is written as an abstract object, which sends it either as a reference
				// or by value, depending on what it is at run time.
				javax.rmi.CORBA.Util.writeAbstractObject($out, p0);
				_invoke($out);

			}
			catch (ApplicationException $e)
			{
				try
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$e.getInputStream();
					String id = $in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw ((javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class));
					}
					else{
						throw new java.rmi.UnexpectedException(id);
					}
				}
				catch (SystemException $se)
				{
					throw javax.rmi.CORBA.Util.mapSystemException($se);
				}

			}
			catch (RemarshalException $e)
			{
				// send the request again
				remove(p0);
			    return;
			}
			catch (SystemException $e)
			{
				throw javax.rmi.CORBA.Util.mapSystemException($e);
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
			{
			org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class) ;

			if ($so == null)
			{
				remove(p0);
				return;
		    }
		    try
		    {
				// As in the other remove, the handle is copied first so that the local call keeps
				// by-value behaviour.
				javax.ejb.Handle p0Copy =
					(javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(p0, _orb());
				
				((javax.ejb.EJBHome)$so.servant).remove(p0Copy);
			}
			catch (javax.ejb.RemoveException $ex)
			{
				throw  (javax.ejb.RemoveException)
					javax.rmi.CORBA.Util.copyObject($ex, _orb());
			}
			catch (java.lang.Throwable $ex)
			{
				java.lang.Throwable $ex2 =
					(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
		    }
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

}
