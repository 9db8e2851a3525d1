/*
 * Receives remote calls over IIOP for a transactional helper component and forwards them to a
 * server-side wrapper object. The ORB calls _invoke with an operation name and a request stream.
 * _invoke picks one private handler per operation. Each handler reads its arguments in a fixed
 * order, calls the same-named method on target, and writes either a normal reply with the result
 * or an exception reply for a declared checked exception. The target comes from setTarget, the ORB
 * link from orb(ORB) and _set_delegate, and deactivate disconnects. Class objects needed for value
 * marshalling are loaded by name on first use and cached in static fields shared by every
 * instance.
 */
package com.ibm.bpe.compensation;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * The servant the ORB dispatches to: it is both the CORBA object (thisObject returns itself) and
 * the Tie that holds the Java target receiving the calls.
 */
public class _EJSRemoteStatelessTxHelperEJB_10344641_Tie extends ObjectImpl
        implements Tie
{
	/**
	 * Receives every forwarded call and stays null until setTarget runs. A request handled before
	 * then fails with a NullPointerException, which _invoke turns into an UnknownException reply.
	 */
	private EJSRemoteStatelessTxHelperEJB_10344641 target = null;
	/**
	 * Mirrors the ORB of the current delegate. It is set or cleared only in _set_delegate, and
	 * deactivate uses it to decide whether there is anything to disconnect.
	 */
	private ORB orb = null;
	/**
	 * RMI-style repository ids (an interface name followed by a hash field) returned by _ids as
	 * the interfaces this object claims to implement. The same static array is shared by all
	 * instances.
	 */
	private static final String _type_ids[] = {
			"RMI:com.ibm.bpe.compensation.TxHelper:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.bpe.compensation.TxHelperService:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	/**
	 * IDL attribute naming maps getEJBHome to the operation _get_EJBHome. There are no arguments,
	 * so _in is not read. The cast reaches the EJBObject methods through EJSWrapper, and the home
	 * is written as a remote reference, so the caller receives a reference rather than a copy.
	 */
	private OutputStream _get_EJBHome(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		EJBHome _result = ((EJSWrapper) target).getEJBHome();
		OutputStream _out = _rh.createReply();
		Util.writeRemoteObject(_out, _result);
		return _out;
	}

	/**
	 * The handle is written with writeAbstractObject because an abstract interface value can
	 * travel either as an object reference or as a serialized value, and the stream decides which
	 * one applies.
	 */
	private OutputStream _get_handle(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		javax.ejb.Handle _result = ((EJSWrapper) target).getHandle();
		OutputStream _out = _rh.createReply();
		Util.writeAbstractObject(_out, _result);
		return _out;
	}

	/**
	 * The declared result type is Object, so writeAny writes a type tag together with the value.
	 * Any exception thrown by getPrimaryKey is not caught here and reaches the Throwable branch of
	 * _invoke.
	 */
	private OutputStream _get_primaryKey(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		Object _result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream _out = _rh.createReply();
		Util.writeAny(_out, _result);
		return _out;
	}

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Dispatch first switches on the first character of the operation name to narrow the
	 * candidates, then compares full names. For example, "runUndoOperation" goes to case 'r',
	 * fails the "remove" and "runNextUndoAction" checks, and then matches. A name with an unlisted
	 * first character, or one that matches no candidate, leaves the switch and ends in
	 * BAD_OPERATION.
	 */
	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _input, ResponseHandler handler)
			throws SystemException
	{
		try
		{
			// The handlers need the CORBA 2.3 stream because read_value(Class) for value types
			// exists only there. An empty operation name would make charAt(0) below throw, and
			// that exception, like a failed cast here, leaves through the Throwable branch.
			InputStream _in = (InputStream) _input;
			switch (method.charAt(0))
			{
				case '_':
					if (method.equals("_get_primaryKey"))
						return _get_primaryKey(_in, handler);
					if (method.equals("_get_handle"))
						return _get_handle(_in, handler);
					if (method.equals("_get_EJBHome"))
						return _get_EJBHome(_in, handler);
					break;
				case 'c':
					if (method.equals("checkAuthorization"))
						return checkAuthorization(_in, handler);
					break;
				case 'e':
					if (method.equals("execute"))
						return execute(_in, handler);
					break;
				case 'f':
					if (method.equals("finalizeUndoAction"))
						return finalizeUndoAction(_in, handler);
					break;
				case 'g':
					if (method.equals("getRollbackStatus"))
						return getRollbackStatus(_in, handler);
					break;
				case 'i':
					if (method.equals("isIdentical"))
						return isIdentical(_in, handler);
					if (method.equals("isCompensationStatePending"))
						return isCompensationStatePending(_in, handler);
					break;
				case 'n':
					if (method.equals("newRollbackStatus"))
						return newRollbackStatus(_in, handler);
					break;
				case 'r':
					if (method.equals("remove"))
						return remove(_in, handler);
					if (method.equals("runNextUndoAction"))
						return runNextUndoAction(_in, handler);
					if (method.equals("runUndoOperation"))
						return runUndoOperation(_in, handler);
					break;
				case 's':
					if (method.equals("skipUndoOperation"))
						return skipUndoOperation(_in, handler);
					if (method.equals("stopUndoOperation"))
						return stopUndoOperation(_in, handler);
					if (method.equals("setCompensationStatePending"))
						return setCompensationStatePending(_in, handler);
					break;
				case 'u':
					if (method.equals("updateInputData"))
						return updateInputData(_in, handler);
					if (method.equals("updateRollbackStatus"))
						return updateRollbackStatus(_in, handler);
					break;
			}
			// Reached by every operation name that no case returned for, including names whose
			// first character is listed but whose full text is not.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (SystemException ex)
		{
			// SystemException is rethrown unchanged, so BAD_OPERATION and ORB-level errors reach
			// the caller with their own type. This catch must come before the Throwable catch,
			// which would otherwise wrap them.
			throw ex;
		} catch (Throwable ex)
		{
			// Catches everything else, such as unchecked exceptions from target, errors from
			// loadClass, and undeclared checked exceptions. Declared checked exceptions never
			// arrive here because each handler already turned them into exception replies.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	/**
	 * The superclass call must come first because _orb() reads the ORB from the delegate just
	 * installed. Passing null clears orb, which makes a later deactivate do nothing.
	 */
	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Reads a single PKID value and returns an empty reply on success. Each of the three declared
	 * exceptions is turned into its own exception reply.
	 */
	private OutputStream checkAuthorization(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PKID pkid = null;
		// The conditional loads the Class object once and stores it in the static field, so later
		// calls reuse the cached reference instead of calling Class.forName again.
		pkid = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		try
		{
			target.checkAuthorization(pkid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			// Under the RMI-IIOP mapping an exception reply begins with the repository id string.
			// The caller reads that id to decide which exception type the following value should
			// be read as, so the id and the value's class must stay paired.
			String id = "IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = loadClass("com.ibm.bpe.api.EngineNotAuthorizedException")));
			return out;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			String id = "IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
			return out;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Class.forName resolves the name with this class's defining loader. A missing class becomes
	 * NoClassDefFoundError, an Error that _invoke wraps in UnknownException. Only the message of
	 * the original exception is carried over.
	 */
	static Class loadClass(String clazz)
	{
		try
		{
			return Class.forName(clazz);
		} catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Does nothing unless an ORB is recorded. After disconnecting, clearing the delegate also
	 * clears orb through _set_delegate, so a second call is a no-op.
	 */
	public void deactivate()
	{
		if (orb != null)
		{
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads one TxHelperWork value. Only UnexpectedFailureException is mapped to an exception
	 * reply, and success returns an empty reply.
	 */
	private OutputStream execute(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		com.ibm.bpe.compensation.TxHelperWork work = null;
		work = (com.ibm.bpe.compensation.TxHelperWork) _in.read_value(
				(txHelperWorkClass != null) ? txHelperWorkClass : (txHelperWorkClass = loadClass("com.ibm.bpe.compensation.TxHelperWork")));
		try
		{
			target.execute(work);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Arguments are read in this exact order: PKID value, boolean, then an any. The caller must
	 * write them in the same order, or every later read misinterprets the stream.
	 */
	private OutputStream finalizeUndoAction(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PKID pkft = null;
		pkft = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		boolean success = false;
		success = _in.read_boolean();
		java.io.Serializable ctxData = null;
		// The declared parameter type is Serializable rather than a concrete class, so the value
		// comes in as an any carrying its own type tag, and is then cast back.
		ctxData = (java.io.Serializable) Util.readAny(_in);
		try
		{
			target.finalizeUndoAction(pkft, success, ctxData);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Reads the four ids in the order ATID, PIID, EHIID, FEIID. Other operations read the same
	 * four types in a different order, so each handler must follow its own order.
	 */
	private OutputStream getRollbackStatus(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.ATID atid = null;
		atid = (com.ibm.bpe.api.ATID) _in.read_value(
				(atidClass != null) ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));
		com.ibm.bpe.api.PIID piid = null;
		piid = (com.ibm.bpe.api.PIID) _in.read_value(
				(piidClass != null) ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));
		com.ibm.bpe.api.EHIID ehiid = null;
		ehiid = (com.ibm.bpe.api.EHIID) _in.read_value(
				(ehiidClass != null) ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
		com.ibm.bpe.api.FEIID feiid = null;
		feiid = (com.ibm.bpe.api.FEIID) _in.read_value(
				(feiidClass != null) ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
		int _result;
		try
		{
			_result = target.getRollbackStatus(atid, piid, ehiid, feiid);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		// An IDL long is 32 bits and maps to a Java int, so the int result goes out unchanged
		// through write_long.
		_out.write_long(_result);
		return _out;
	}

	/**
	 * Returns null until setTarget has been called.
	 */
	public Remote getTarget()
	{
		return target;
	}

	/**
	 * Reads PIID first and ATID second, which is the reverse of the rollback-status operations,
	 * then EHIID, FEIID and a String. The result goes out as a single boolean.
	 */
	private OutputStream isCompensationStatePending(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PIID piid = null;
		piid = (com.ibm.bpe.api.PIID) _in.read_value(
				(piidClass != null) ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));
		com.ibm.bpe.api.ATID atid = null;
		atid = (com.ibm.bpe.api.ATID) _in.read_value(
				(atidClass != null) ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));
		com.ibm.bpe.api.EHIID ehiid = null;
		ehiid = (com.ibm.bpe.api.EHIID) _in.read_value(
				(ehiidClass != null) ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
		com.ibm.bpe.api.FEIID feiid = null;
		feiid = (com.ibm.bpe.api.FEIID) _in.read_value(
				(feiidClass != null) ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
		String key = null;
		// In RMI-IIOP a Java String travels as a value type, so it is read with read_value using
		// the String class rather than read_string. This also lets a null key arrive.
		key = (String) _in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		boolean _result;
		try
		{
			_result = target.isCompensationStatePending(piid, atid, ehiid, feiid, key);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	private OutputStream isIdentical(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		// The argument arrives as an object reference, and read_Object narrows it to a stub of the
		// EJBObject class. No checked exceptions are mapped, so any failure goes through _invoke.
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) _in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean _result = ((EJSWrapper) target).isIdentical(other);
		OutputStream _out = _rh.createReply();
		_out.write_boolean(_result);
		return _out;
	}

	/**
	 * Uses the same wire layout as updateRollbackStatus: ATID, PIID, EHIID, FEIID values followed
	 * by a 32-bit status. Success returns an empty reply.
	 */
	private OutputStream newRollbackStatus(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.ATID atid = null;
		atid = (com.ibm.bpe.api.ATID) _in.read_value(
				(atidClass != null) ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));
		com.ibm.bpe.api.PIID piid = null;
		piid = (com.ibm.bpe.api.PIID) _in.read_value(
				(piidClass != null) ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));
		com.ibm.bpe.api.EHIID ehiid = null;
		ehiid = (com.ibm.bpe.api.EHIID) _in.read_value(
				(ehiidClass != null) ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
		com.ibm.bpe.api.FEIID feiid = null;
		feiid = (com.ibm.bpe.api.FEIID) _in.read_value(
				(feiidClass != null) ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
		int status = 0;
		status = _in.read_long();
		try
		{
			target.newRollbackStatus(atid, piid, ehiid, feiid, status);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Delegates to _orb(), which needs a delegate to be installed; it is not read from the cached
	 * orb field.
	 */
	public ORB orb()
	{
		return _orb();
	}

	public void orb(ORB orb)
	{
		// Connecting registers this servant with the given ORB so it can receive requests, and
		// deactivate reverses it. The orb field is updated only through _set_delegate.
		orb.connect(this);
	}

	/**
	 * Takes no arguments and calls the EJBObject remove operation through EJSWrapper. The only
	 * mapped exception is RemoveException, sent under its javax.ejb repository id.
	 */
	private OutputStream remove(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		try
		{
			((EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Reads an AIID value. The result is written as a value of the UndoInvocationResult class, and
	 * the cast to Serializable is needed because write_value takes that type.
	 */
	private OutputStream runNextUndoAction(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.AIID aiid = null;
		aiid = (com.ibm.bpe.api.AIID) _in.read_value(
				(aiidClass != null) ? aiidClass : (aiidClass = loadClass("com.ibm.bpe.api.AIID")));
		UndoInvocationResult _result;
		try
		{
			_result = target.runNextUndoAction(aiid);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		// The reply stream is cast to the CORBA 2.3 type because write_value with an explicit
		// Class exists only there. Handlers that reply with primitives or nothing keep the plain
		// type.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		_out.write_value((java.io.Serializable) _result, (undoInvocationResultClass != null) ? undoInvocationResultClass : (undoInvocationResultClass = loadClass("com.ibm.bpe.compensation.UndoInvocationResult")));
		return _out;
	}

	/**
	 * Reads one PKID and replies with a RepairUndoInvocationResult value. Three exception types
	 * are mapped, each to its own repository id.
	 */
	private OutputStream runUndoOperation(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		com.ibm.bpe.api.PKID pkid = null;
		pkid = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		RepairUndoInvocationResult _result;
		try
		{
			_result = target.runUndoOperation(pkid);
		} catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			String id = "IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
			return out;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			String id = "IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
			return out;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		_out.write_value((java.io.Serializable) _result, (repairUndoInvocationResultClass != null) ? repairUndoInvocationResultClass : (repairUndoInvocationResultClass = loadClass("com.ibm.bpe.compensation.RepairUndoInvocationResult")));
		return _out;
	}

	/**
	 * Reads PIID, ATID, EHIID, FEIID and then a String fault message as a value, so a null message
	 * can arrive. Success returns an empty reply.
	 */
	private OutputStream setCompensationStatePending(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PIID piid = null;
		piid = (com.ibm.bpe.api.PIID) _in.read_value(
				(piidClass != null) ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));
		com.ibm.bpe.api.ATID atid = null;
		atid = (com.ibm.bpe.api.ATID) _in.read_value(
				(atidClass != null) ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));
		com.ibm.bpe.api.EHIID ehiid = null;
		ehiid = (com.ibm.bpe.api.EHIID) _in.read_value(
				(ehiidClass != null) ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
		com.ibm.bpe.api.FEIID feiid = null;
		feiid = (com.ibm.bpe.api.FEIID) _in.read_value(
				(feiidClass != null) ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
		String ehFaultMessage = null;
		ehFaultMessage = (String) _in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		try
		{
			target.setCompensationStatePending(piid, atid, ehiid, feiid, ehFaultMessage);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Only the concrete wrapper type is accepted: any other Remote implementation fails the cast
	 * here, while null is stored and later calls fail inside the handlers.
	 */
	public void setTarget(Remote target)
	{
		this.target = (EJSRemoteStatelessTxHelperEJB_10344641) target;
	}

	/**
	 * Same arguments and exception mapping as stopUndoOperation, but the PKID returned by target
	 * is written back as a value using the cached PKID class.
	 */
	private OutputStream skipUndoOperation(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PKID pkid = null;
		pkid = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		com.ibm.bpe.api.PKID _result;
		try
		{
			_result = target.skipUndoOperation(pkid);
		} catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			String id = "IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
			return out;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			String id = "IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
			return out;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
				.createReply();
		_out.write_value(_result, (pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		return _out;
	}

	/**
	 * Reads one PKID and returns an empty reply on success. Wrong-state, missing-object and
	 * unexpected-failure exceptions each get their own exception reply.
	 */
	private OutputStream stopUndoOperation(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.PKID pkid = null;
		pkid = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		try
		{
			target.stopUndoOperation(pkid);
		} catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			String id = "IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
			return out;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			String id = "IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
			return out;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * The Tie is itself the CORBA object, so it returns itself instead of a separate servant
	 * object.
	 */
	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	/**
	 * Reads a PKID value and then an any holding the new input, which is declared only as
	 * Serializable. The three checked exceptions are mapped exactly as in skipUndoOperation.
	 */
	private OutputStream updateInputData(InputStream _in, ResponseHandler _rh)
			throws Throwable
	{
		com.ibm.bpe.api.PKID pkid = null;
		pkid = (com.ibm.bpe.api.PKID) _in.read_value(
				(pkidClass != null) ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
		java.io.Serializable input = null;
		input = (java.io.Serializable) Util.readAny(_in);
		try
		{
			target.updateInputData(pkid, input);
		} catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			String id = "IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
			return out;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			String id = "IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
			return out;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * The wire layout matches newRollbackStatus byte for byte, so only the operation name tells
	 * the two calls apart.
	 */
	private OutputStream updateRollbackStatus(InputStream _in,
			ResponseHandler _rh) throws Throwable
	{
		com.ibm.bpe.api.ATID atid = null;
		atid = (com.ibm.bpe.api.ATID) _in.read_value(
				(atidClass != null) ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));
		com.ibm.bpe.api.PIID piid = null;
		piid = (com.ibm.bpe.api.PIID) _in.read_value(
				(piidClass != null) ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));
		com.ibm.bpe.api.EHIID ehiid = null;
		ehiid = (com.ibm.bpe.api.EHIID) _in.read_value(
				(ehiidClass != null) ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
		com.ibm.bpe.api.FEIID feiid = null;
		feiid = (com.ibm.bpe.api.FEIID) _in.read_value(
				(feiidClass != null) ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
		int status = 0;
		status = _in.read_long();
		try
		{
			target.updateRollbackStatus(atid, piid, ehiid, feiid, status);
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			String id = "IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh
					.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, (unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
			return out;
		}
		OutputStream _out = _rh.createReply();
		return _out;
	}

	/**
	 * Each static Class field below starts as null and is filled on first use by the conditional
	 * expression in the handlers. It is then shared by every instance of this Tie.
	 */
	static Class removeExceptionClass;

	static Class ejbObjectClass;

	/**
	 * An instance cannot serve calls until setTarget supplies the wrapper and an ORB connection
	 * installs a delegate.
	 */
	public _EJSRemoteStatelessTxHelperEJB_10344641_Tie()
	{
	}

	static Class aiidClass;

	static Class unexpectedFailureExceptionClass;

	static Class undoInvocationResultClass;

	static Class pkidClass;

	static Class engineWrongStateExceptionClass;

	static Class objectDoesNotExistExceptionClass;

	static Class repairUndoInvocationResultClass;

	static Class engineNotAuthorizedExceptionClass;

	/**
	 * Holds the class used to read the TxHelperWork argument of execute.
	 */
	static Class txHelperWorkClass;

	static Class atidClass;

	static Class piidClass;

	static Class ehiidClass;

	static Class feiidClass;

	/**
	 * Holds the String class for reading String arguments as value types in
	 * isCompensationStatePending and setCompensationStatePending.
	 */
	static Class stringClass;
}
