/*
 * Receives CORBA requests for a remote EJB home and forwards each one to the target object given
 * to setTarget. _invoke chooses a handler from the operation name. Each handler reads its
 * arguments from the request stream, calls the target, and writes either a normal reply or an
 * exception reply through the ResponseHandler. The orb field follows the delegate set through
 * _set_delegate, and deactivate uses that field to disconnect. Class objects needed for
 * marshalling are loaded on first use and cached in static fields.
 */
package com.ibm.bpe.api;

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

public class _EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88_Tie extends ObjectImpl implements Tie {
	/**
	 * Null until setTarget runs. Every handler dereferences it, so a request that arrives earlier
	 * ends as a NullPointerException, which _invoke wraps in UnknownException.
	 */
	private com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88 target = null;
	private ORB orb = null;
	/**
	 * Repository IDs returned by _ids. They list the remote interfaces this object claims to
	 * support.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.bpe.api.BusinessFlowManagerInstallServiceHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
		};
	/**
	 * Lazily filled Class caches. Each use site checks for null and calls loadClass only the first
	 * time, then reuses the stored value.
	 */
	static Class class$javax$ejb$Handle;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$CreateException;

	public _EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88_Tie() {
	}
	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			javax.ejb.EJBMetaData result = target.getEJBMetaData();
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}
	private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			javax.ejb.HomeHandle result = target.getHomeHandle();
			out = rh.createReply();
			// A home handle may be either a remote reference or a serializable value, so it is
			// written as an abstract object and the stream picks the encoding.
			Util.writeAbstractObject(out,result);
		return out;
	}
	public String[] _ids() {
		return _type_ids;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
		try {
			InputStream _in = (InputStream)in;
			// Switching on the name length narrows the candidates before any string comparison.
			// For example, "_get_homeHandle" has 15 characters and lands in case 15. The cases
			// have no break, so a name of matching length but different text falls through the
			// later checks and reaches BAD_OPERATION.
			switch (methodName.length()) {
					case 6: // create
						if (methodName.equals("create")){
							return create(_in,rh);
						}
					case 24: // remove__java_lang_Object
						if (methodName.equals("remove__java_lang_Object")){
							return remove__java_lang_Object(_in,rh);
						}
						// remove__javax_ejb_Handle
						if (methodName.equals("remove__javax_ejb_Handle")){
							return remove__javax_ejb_Handle(_in,rh);
						}
					case 16: // _get_EJBMetaData
						if (methodName.equals("_get_EJBMetaData")){
							return _get_EJBMetaData(_in,rh);
						}
					case 15: // _get_homeHandle
						if (methodName.equals("_get_homeHandle")){
							return _get_homeHandle(_in,rh);
						}
			}
			// Any operation name not matched above is reported to the caller as a standard CORBA
			// system exception.
			throw new BAD_OPERATION();
		}
		catch (SystemException e) {
			// ORB system exceptions are rethrown as they are, so that the catch below does not
			// wrap them a second time.
			throw e;
		}
		catch (Throwable e) {
			// Any other throwable, including runtime errors from the target, is wrapped so that it
			// can travel back as a CORBA system exception.
			throw new UnknownException(e);
		}
	}
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			// Keeps the cached orb field in step with the delegate. deactivate relies on it being
			// null once the delegate is cleared.
			orb = _orb();
		}
		else {
			orb = null;
		}
	}
	static Class loadClass(String className) {
		try {
			// A missing class becomes NoClassDefFoundError, which is unchecked, so the inline
			// cache expressions can call this method without a try block.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private OutputStream create(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
		com.ibm.bpe.api.BusinessFlowManagerInstallService result;
		try {
			result = target.create();
			out = rh.createReply();
			// create returns a remote bean interface, so it is marshalled as an object reference
			// and not by value.
			Util.writeRemoteObject(out,result);
		}
      		catch (javax.ejb.CreateException ex) {
			// A CreateException becomes a user exception reply. The repository ID string is
			// written first and the exception body second, as CORBA user exceptions require.
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:javax/ejb/CreateEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
		}
		return out;
	}
	public void deactivate()  {
		// Acts only while connected. Disconnecting and then clearing the delegate sets orb back to
		// null, so a second call does nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
	public java.rmi.Remote getTarget() {
		return target;
	}
	public ORB orb() {
		return _orb();
	}
	public void orb(ORB orb) {
		// Registers this tie with the given ORB. The parameter is not stored here; the orb field
		// is filled only when a delegate arrives through _set_delegate.
		orb.connect(this);
	}
	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			java.lang.Object arg0 = null;
			// The parameter's declared type is Object, so it is read as a CORBA any, which carries
			// its own type information.
			arg0 = Util.readAny(in);
      		try {
			target.remove(arg0);
			out = rh.createReply();
		}
      		catch (javax.ejb.RemoveException ex) {
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:javax/ejb/RemoveEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
		}
		return out;
	}
	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			javax.ejb.Handle arg0 = null;
			// A Handle can arrive either as a reference or as a value, so it is read as an
			// abstract interface.
			arg0 = (javax.ejb.Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
      		try {
			target.remove(arg0);
			out = rh.createReply();
		}
      		catch (javax.ejb.RemoveException ex) {
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:javax/ejb/RemoveEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
		}
		return out;
	}
	public void setTarget(java.rmi.Remote target) {
		// Throws ClassCastException when given any other Remote type, and in that case leaves the
		// previous target in place.
		this.target = ((com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88)target);
	}
	public org.omg.CORBA.Object thisObject() {
		// The tie is itself the CORBA object, so it returns itself.
		return this;
	}
}
