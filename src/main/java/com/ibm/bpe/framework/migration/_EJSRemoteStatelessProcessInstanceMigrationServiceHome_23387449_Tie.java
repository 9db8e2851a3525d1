/*
 * CORBA server-side tie that takes remote requests for the migration service home and passes them
 * to the EJSRemoteStatelessProcessInstanceMigrationServiceHome_23387449 given to setTarget, which
 * must be called before requests arrive. _invoke chooses a handler by operation name. Each handler
 * reads its arguments from the request, calls the target, and writes either a normal reply or, for
 * a declared EJB exception, an exception reply holding a repository id followed by the serialized
 * exception. The orb field follows the delegate so that deactivate can disconnect the tie. Class
 * objects needed for value marshalling are loaded on first use and kept in static fields.
 */
package com.ibm.bpe.framework.migration;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessProcessInstanceMigrationServiceHome_23387449_Tie extends ObjectImpl
	implements Tie
{

	public _EJSRemoteStatelessProcessInstanceMigrationServiceHome_23387449_Tie()
	{
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy.
		return _type_ids;
	}

	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// EJBMetaData is sent as a value type, and its class is resolved once and then reused from
		// ejbMetaDataClass.
		out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		HomeHandle result = target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// A HomeHandle is written as an abstract interface, so it goes out as a reference or as a
		// value depending on the object.
		Util.writeAbstractObject(out, result);
		return out;
	}

	public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler handler)
		throws SystemException
	{
		try
		{
			InputStream _in = (InputStream)in;
			// Matching on length first leaves at most two string comparisons: "create" has length
			// 6, while both remove overloads have length 24 and are told apart only by equals.
			switch(opName.length())
			{
			case 6: // '\006'
				if(opName.equals("create"))
					return create(_in, handler);
				break;

			case 15: // '\017'
				if(opName.equals("_get_homeHandle"))
					return _get_homeHandle(_in, handler);
				break;

			case 16: // '\020'
				if(opName.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(_in, handler);
				break;

			case 24: // '\030'
				if(opName.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(_in, handler);
				if(opName.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(_in, handler);
				break;
			}
			// No name matched, so the client receives BAD_OPERATION.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			// CORBA system exceptions already have a wire form and pass through; any other
			// Throwable from a handler or the target is wrapped in UnknownException.
			throw ex;
		}
		catch(Throwable ex)
		{
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		// orb is set only while a delegate is attached, and clearing the delegate also clears it,
		// so a second deactivate does nothing.
		if(delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException clsNotFoundEx)
		{
			// A missing class becomes NoClassDefFoundError, which _invoke's Throwable handler
			// turns into UnknownException.
			throw new NoClassDefFoundError(clsNotFoundEx.getMessage());
		}
	}

	private OutputStream create(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		com.ibm.bpe.framework.migration.InstanceMigrationInterface result;
		try
		{
			result = target.create();
		}
		catch(CreateException ex)
		{
			// The repository id is written before the exception value so the client can map the
			// reply back to CreateException.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// The created component goes back as a remote object reference, not by value.
		Util.writeRemoteObject(out, result);
		return out;
	}

	public void deactivate()
	{
		if(orb != null)
		{
			// Runs only while connected, since orb is non-null only while a delegate is set.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public Remote getTarget()
	{
		return target;
	}

	public ORB orb()
	{
		return _orb();
	}

	public void orb(ORB orb)
	{
		// The orb field is not assigned here; only _set_delegate assigns it.
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// The argument is read as a CORBA any because its declared type is plain Object.
		Object obj = Util.readAny(in);
		try
		{
			target.remove(obj);
		}
		catch(RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		// A void operation still needs an empty normal reply.
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// The handle arrives as an abstract interface value typed as javax.ejb.Handle.
		javax.ejb.Handle handle0 = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		try
		{
			target.remove(handle0);
		}
		catch(RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		return out;
	}

	public void setTarget(Remote target)
	{
		// Any other Remote makes this cast throw ClassCastException, so only this home wrapper can
		// be the target.
		this.target = (EJSRemoteStatelessProcessInstanceMigrationServiceHome_23387449)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	/**
	 * Null until setTarget runs, and every handler dereferences it.
	 */
	private EJSRemoteStatelessProcessInstanceMigrationServiceHome_23387449 target;
	private ORB orb;
	private static final String _type_ids[] = {
		"RMI:com.ibm.bpe.framework.migration.InstanceMigrationHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};
	/**
	 * Each of these starts null and is filled by loadClass the first time a handler needs that
	 * class.
	 */
	static Class handleClass; // Allocate cache for RMI class
	static Class removeExceptionClass; // Allocate cache for RMI class
	static Class ejbMetaDataClass; // Allocate cache for RMI class
	static Class createExceptionClass; // Allocate cache for RMI class

}
