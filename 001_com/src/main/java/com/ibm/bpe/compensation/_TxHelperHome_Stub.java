/*
 * Client-side proxy that forwards calls on a home interface for TxHelper objects, plus the
 * standard EJB home operations, over CORBA. Each method first asks Util.isLocal whether the target
 * is in the same ORB. If it is not, the method marshals a named request, invokes it and unmarshals
 * the reply, turning application exceptions into Java ones by repository id and system exceptions
 * via mapSystemException. If it is, the method gets the servant from _servant_preinvoke, calls it
 * directly, copies results and exceptions with Util.copyObject, and always ends with
 * _servant_postinvoke. Class objects needed for unmarshalling are cached in static fields that
 * loadClass fills on first use.
 */
package com.ibm.bpe.compensation;

import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

public class _TxHelperHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.bpe.compensation.TxHelperHome {
	/**
	 * Repository ids returned by _ids, naming this interface and its parent EJBHome, so the ORB
	 * can check type compatibility.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.bpe.compensation.TxHelperHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	@Override
	public String[] _ids() {
		return _type_ids;
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				// The getter is sent under the IDL attribute-accessor name, and the reply is read
				// as a value type.
				_in = (InputStream) _invoke(_request("_get_EJBMetaData", true));
				return (javax.ejb.EJBMetaData) _in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass
						: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// The reply stream starts with a repository id. This method declares no
				// application exception, so every id becomes UnexpectedException.
				_in = (InputStream) ex.getInputStream();
				String id = _in.read_string();
				throw new java.rmi.UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// A RemarshalException asks for the request to be sent again, so the call repeats
				// itself.
				return getEJBMetaData();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every path to release the reply stream. _in is still null if _invoke
				// threw before any reply was read.
				_releaseReply(_in);
			}
		} else {
			// Collocated path. The expected type is EJBHome because that interface declares
			// getEJBMetaData.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			// Null means the servant cannot be used in-process, so the call starts over and checks
			// isLocal again.
			if (_so == null)
				return getEJBMetaData();
			try {
				// The result is copied so the caller gets its own value, as it would from a remote
				// call.
				return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(),
						_orb());
			} catch (Throwable ex) {
				// The exception is copied first, then converted by wrapException into a form this
				// method may throw.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public com.ibm.bpe.compensation.TxHelper create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				_in = (InputStream) _invoke(_request("create", true));
				// read_Object is given the TxHelper class so the returned reference comes back as
				// that type.
				return (com.ibm.bpe.compensation.TxHelper) _in.read_Object(txHelperClass != null ? txHelperClass
						: (txHelperClass = loadClass("com.ibm.bpe.compensation.TxHelper")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_in = (InputStream) ex.getInputStream();
				String id = _in.read_string();
				// Only the CreateException id is declared. For example,
				// "IDL:javax/ejb/CreateEx:1.0" is read as a CreateException value and rethrown,
				// and any other id becomes UnexpectedException.
				if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (javax.ejb.CreateException) _in.read_value(createExceptionClass != null ? createExceptionClass
							: (createExceptionClass = loadClass("javax.ejb.CreateException")));
				else
					throw new java.rmi.UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return create();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			// Unlike the inherited methods, create is looked up against TxHelperHome, the
			// interface that declares it.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
					txHelperHomeClass != null ? txHelperHomeClass
							: (txHelperHomeClass = loadClass("com.ibm.bpe.compensation.TxHelperHome")));
			if (_so == null)
				return create();
			try {
				return (com.ibm.bpe.compensation.TxHelper) Util
						.copyObject(((com.ibm.bpe.compensation.TxHelperHome) _so.servant).create(), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// CreateException is declared by create, so it passes through unchanged, and every
				// other throwable is wrapped.
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				_in = (InputStream) _invoke(_request("_get_homeHandle", true));
				// HomeHandle is read as an abstract interface, so it can arrive either as an
				// object reference or as a value.
				return (javax.ejb.HomeHandle) _in.read_abstract_interface(homeHandleClass != null ? homeHandleClass
						: (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_in = (InputStream) ex.getInputStream();
				String id = _in.read_string();
				throw new java.rmi.UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getHomeHandle();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null)
				return getHomeHandle();
			try {
				return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(),
						_orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				// The two remove overloads are sent under different operation names, made by
				// appending the parameter type with dots replaced by underscores.
				org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
				// The argument is written as an any, which carries its runtime type so the
				// receiver can rebuild it.
				Util.writeAny(_out, arg0);
				_invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_in = (InputStream) ex.getInputStream();
				String id = _in.read_string();
				if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// After the retry, control passes through finally and the void method returns
				// normally.
				remove(arg0);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(arg0);
				return;
			}
			try {
				// The argument is copied before the servant sees it, so the servant works on its
				// own instance as it would after a remote call.
				java.lang.Object arg0Copy = Util.copyObject(arg0, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
				// The handle is written as an abstract object, as either a reference or a value
				// depending on its runtime type.
				Util.writeAbstractObject(_out, arg0);
				_invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_in = (InputStream) ex.getInputStream();
				String id = _in.read_string();
				if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				remove(arg0);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
					ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				// Same restart as the other overload when no local servant is available.
				remove(arg0);
				return;
			}
			try {
				javax.ejb.Handle arg0Copy = (javax.ejb.Handle) Util.copyObject(arg0, _orb());
				((javax.ejb.EJBHome) _so.servant).remove(arg0Copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Classes resolved lazily on first use for marshalling and servant lookup
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class txHelperClass;
	static Class createExceptionClass;
	static Class txHelperHomeClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError, an Error, so it does not have to fit
	 * the checked exceptions declared by the calling methods.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

	}
}
