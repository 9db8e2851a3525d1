/*
 * CORBA server-side tie for the migration service component: _invoke passes six operations to the
 * EJSRemoteStatelessProcessInstanceMigrationService_23387449 given to setTarget. migrateInstances
 * is the business call. remove, isIdentical and the EJBHome, handle and primaryKey getters are
 * EJBObject operations, served through the target's EJSWrapper base. Each handler reads its
 * arguments, calls the target, and writes a normal reply, or an exception reply with repository id
 * and serialized exception for a declared ProcessException or RemoveException.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.ProcessException;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessProcessInstanceMigrationService_23387449_Tie extends ObjectImpl
	implements Tie
{

	public _EJSRemoteStatelessProcessInstanceMigrationService_23387449_Tie()
	{
	}

	/**
	 * Returns the shared static array of repository ids itself, not a copy.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// The cast to EJSWrapper reaches the inherited EJBObject method on the target.
		EJBHome result = ((EJSWrapper)target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// The home goes back as a remote reference, not by value.
		Util.writeRemoteObject(out, result);
		return out;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		Handle result = ((EJSWrapper)target).getHandle();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// Written as an abstract interface, so the handle may travel as a reference or as a value.
		Util.writeAbstractObject(out, result);
		return out;
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		Object result = ((EJSWrapper)target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// The primary key has no fixed type, so it is sent as a CORBA any.
		Util.writeAny(out, result);
		return out;
	}

	public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler handler)
		throws SystemException
	{
		try
		{
			InputStream _in = (InputStream)in;
			// The character at index 5 differs among all six names, for example 't' in
			// "migrateInstances" and 'e' in "remove", and equals then checks the full name.
			switch(opName.charAt(5))
			{
			case 69: // 'E'
				if(opName.equals("_get_EJBHome"))
					return _get_EJBHome(_in, handler);
				break;

			case 101: // 'e'
				if(opName.equals("remove"))
					return remove(_in, handler);
				break;

			case 104: // 'h'
				if(opName.equals("_get_handle"))
					return _get_handle(_in, handler);
				break;

			case 110: // 'n'
				if(opName.equals("isIdentical"))
					return isIdentical(_in, handler);
				break;

			case 112: // 'p'
				if(opName.equals("_get_primaryKey"))
					return _get_primaryKey(_in, handler);
				break;

			case 116: // 't'
				if(opName.equals("migrateInstances"))
					return migrateInstances(_in, handler);
				break;
			}
			// No operation matched, so the client receives BAD_OPERATION.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			// System exceptions pass through unchanged; any other Throwable, including a failed
			// class load, becomes UnknownException.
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
		// orb follows the delegate and is null whenever no delegate is attached.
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
			// Reported as an Error, which _invoke wraps in UnknownException.
			throw new NoClassDefFoundError(clsNotFoundEx.getMessage());
		}
	}

	public void deactivate()
	{
		if(orb != null)
		{
			orb.disconnect(this);
			// Clearing the delegate resets orb to null, so a second deactivate call does nothing.
			_set_delegate(null);
		}
	}

	public Remote getTarget()
	{
		return target;
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// The argument arrives as an object reference narrowed to javax.ejb.EJBObject.
		EJBObject obj = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper)target).isIdentical(obj);
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// The comparison result is the whole reply body.
		out.write_boolean(result);
		return out;
	}

	private OutputStream migrateInstances(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// Arguments must be read in declaration order: three strings as value types, then the int
		// as an IDL long, which is 32 bits like Java int, then the list as a value.
		String s = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		String s1 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		String s2 = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
		int i = in.read_long();
		List list = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
		com.ibm.bpe.framework.migration.InstanceMigrationResult result;
		try
		{
			result = target.migrateInstances(s, s1, s2, i, list);
		}
		catch(ProcessException ex)
		{
			// Only ProcessException becomes an exception reply here; any other failure goes up to
			// _invoke.
			String id = "IDL:com/ibm/bpe/api/ProcessEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, processExceptionClass != null ? processExceptionClass : (processExceptionClass = loadClass("com.ibm.bpe.api.ProcessException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
		// The result is sent by value, so InstanceMigrationResult travels as a serialized copy.
		out.write_value(result, instanceMigrationResultClass != null ? instanceMigrationResultClass : (instanceMigrationResultClass = loadClass("com.ibm.bpe.framework.migration.InstanceMigrationResult")));
		return out;
	}

	public ORB orb()
	{
		return _orb();
	}

	public void orb(ORB orb)
	{
		orb.connect(this);
	}

	private OutputStream remove(InputStream in, ResponseHandler handler)
		throws Throwable
	{
		// The no-argument EJBObject remove is served by the target's EJSWrapper base.
		try
		{
			((EJSWrapper)target).remove();
		}
		catch(RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		// A successful remove sends an empty normal reply.
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		return out;
	}

	public void setTarget(Remote target)
	{
		// Any other Remote makes this cast throw ClassCastException, so only the matching
		// component wrapper can be the target.
		this.target = (EJSRemoteStatelessProcessInstanceMigrationService_23387449)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	/**
	 * Null until setTarget runs, and every handler uses it.
	 */
	private EJSRemoteStatelessProcessInstanceMigrationService_23387449 target;
	private ORB orb;
	/**
	 * Repository ids returned by _ids: the component interface first, then EJBObject and two
	 * container interfaces.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.bpe.framework.migration.InstanceMigrationInterface:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};
	/**
	 * Each of these starts null and is set by loadClass the first time a handler needs that class.
	 */
	static Class removeExceptionClass; // Allocate cache for RMI class
	static Class ejbObjectClass; // Allocate cache for RMI class
	static Class stringClass; // Allocate cache for RMI class
	static Class listClass; // Allocate cache for RMI class
	static Class processExceptionClass; // Allocate cache for RMI class
	static Class instanceMigrationResultClass; // Allocate cache for RMI class

}
