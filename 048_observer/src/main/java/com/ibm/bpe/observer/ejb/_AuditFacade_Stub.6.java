package com.ibm.bpe.observer.ejb;

import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for AuditFacade. Every method first tries a same-process call on the
 * servant and otherwise sends a remote request using the operation name as its key.
 */
public class _AuditFacade_Stub extends Stub implements AuditFacade {

	/**
	 * Class objects are resolved lazily on first use and cached in these fields; concurrent first
	 * calls may resolve the same class twice, which gives the same result.
	 */
	static Class class$javax$ejb$EJBObject;

	static Class class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException;

	static Class class$com$ibm$bpe$observer$ejb$AuditFacade;

	static Class class$java$util$ArrayList;

	static Class class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition;

	static Class class$java$lang$String;

	public java.util.ArrayList getInstancesPerProcessAndState(
			com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piql)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getInstancesPerProcessAndState", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			// A null servant means the local shortcut is not available for this call; the method
			// calls itself again, and Util.isLocal is evaluated anew on that call.
			if (sobj == null)
				return getInstancesPerProcessAndState(piql);
			try {
				// The argument is copied through the ORB before the local call to keep
				// pass-by-value semantics, so the servant cannot change the caller's query object.
				com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piqlCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition) Util
						.copyObject(piql, _orb());
				// The result is copied as well, so lists returned by the servant are never shared
				// with the caller.
				java.util.ArrayList readiqlCopy = (java.util.ArrayList) Util
						.copyObject(((AuditFacade) sobj.servant)
								.getInstancesPerProcessAndState(piqlCopy),
								_orb());
				return readiqlCopy;
			} catch (Throwable aex) {
				// The servant's exception is copied before it is thrown so the caller never holds
				// an object shared with the servant; only AuditLogEJBException keeps its checked
				// type, everything else is wrapped as a remote exception.
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				// Postinvoke must run after every preinvoke that returned a servant, on both
				// normal return and exception, so it sits in finally.
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getInstancesPerProcessAndState", true);
				out.write_value(piql,
						class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition == null ? (class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition"))
								: class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// The reply is read with the declared ArrayList type so the value-type
				// unmarshalling yields that class; changing the return type on the bean side
				// without changing this read breaks decoding.
				java.util.ArrayList readResult = (java.util.ArrayList) in
						.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
								: class$java$util$ArrayList);
				return readResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				// An application exception reply begins with the repository id string, which
				// decides which checked exception to rebuild; the id compared here is the wire
				// name and differs from the Java package path.
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getInstancesPerProcessAndState(piql);
			} finally {
				// The reply stream is released even when it is still null, since an exception can
				// occur before any reply was read.
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions are turned into the matching RemoteException subclass so
			// callers see only the RMI exceptions declared on the interface.
			throw Util.mapSystemException(ex);
		}
	}

	public java.util.ArrayList getInstancesPerStateStatistics(
			com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piql)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getInstancesPerStateStatistics", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			if (sobj == null)
				return getInstancesPerStateStatistics(piql);
			try {
				com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition piqlCopy = (com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition) Util
						.copyObject(piql, _orb());
				java.util.ArrayList readiqlCopy = (java.util.ArrayList) Util
						.copyObject(
								((AuditFacade) sobj.servant)
										.getInstancesPerStateStatistics(piqlCopy),
								_orb());
				return readiqlCopy;
			} catch (Throwable aex) {
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getInstancesPerStateStatistics", true);
				out.write_value(piql,
						class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition == null ? (class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition = class$("com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition"))
								: class$com$ibm$bpe$observer$model$query$ProcessInstanceQueryDefinition);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				java.util.ArrayList readResult = (java.util.ArrayList) in
						.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList"))
								: class$java$util$ArrayList);
				return readResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getInstancesPerStateStatistics(piql);
			} finally {
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public String getParametersOfQuery(int type)
			throws java.rmi.RemoteException,
			com.ibm.bpe.observer.ejb.exception.AuditLogEJBException {
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("getParametersOfQuery", class$com$ibm$bpe$observer$ejb$AuditFacade == null ? (class$com$ibm$bpe$observer$ejb$AuditFacade = class$("com.ibm.bpe.observer.ejb.AuditFacade"))
					: class$com$ibm$bpe$observer$ejb$AuditFacade);
			if (sobj == null)
				return getParametersOfQuery(type);
			try {
				// The String result is returned without a copy because strings cannot be changed,
				// so sharing it keeps value semantics.
				String readerResultCopy = ((AuditFacade) sobj.servant)
						.getParametersOfQuery(type);
				return readerResultCopy;
			} catch (Throwable aex) {
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				if (aexCopy instanceof com.ibm.bpe.observer.ejb.exception.AuditLogEJBException)
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) aexCopy;
				throw Util.wrapException(aexCopy);
			} finally {
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"getParametersOfQuery", true);
				// The int argument goes on the wire as an IDL long, a 32-bit value, so the full
				// int range passes unchanged.
				out.write_long(type);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				String readerResult = (String) in
						.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
				return readerResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				String id = in.read_string();
				if (id
						.equals("IDL:com/ibm/bpe/observer/ejb/_exception/AuditLogEJBEx:1.0"))
					throw (com.ibm.bpe.observer.ejb.exception.AuditLogEJBException) in
							.read_value(class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException == null ? (class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException = class$("com.ibm.bpe.observer.ejb.exception.AuditLogEJBException"))
									: class$com$ibm$bpe$observer$ejb$exception$AuditLogEJBException);
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getParametersOfQuery(type);
			} finally {
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject sobj = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
					: class$javax$ejb$EJBObject);
			if (sobj == null)
				return getPrimaryKey();
			try {
				java.lang.Object readerResultCopy = Util.copyObject(
						((EJBObject) sobj.servant).getPrimaryKey(), _orb());
				return readerResultCopy;
			} catch (Throwable aex) {
				Throwable aexCopy = (Throwable) Util.copyObject(aex, _orb());
				throw Util.wrapException(aexCopy);
			} finally {
				_servant_postinvoke(sobj);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"_get_primaryKey", true);
				in = _invoke(out);
				// The primary key is read as a CORBA any because its type is not fixed by the
				// interface.
				java.lang.Object readerResult = Util.readAny(in);
				return readerResult;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				// getPrimaryKey declares no application exceptions, so any id at all becomes an
				// UnexpectedException carrying that id.
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// the ORB asked for the request to be sent again
				return getPrimaryKey();
			} finally {
				_releaseReply(in);
			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

}
