/*
 * Receives CORBA requests for a remote EJB bean object and forwards them to the target set by
 * setTarget. Handlers cover creating, deleting and drawing process templates, plus the standard
 * EJBObject operations. The handlers for handle, home, primary key, identity and remove cast the
 * target to EJSWrapper, while the process template handlers call the target's own methods.
 * Overloaded methods are told apart by mangled operation names that include the argument types.
 * The orb field follows the delegate, and static fields cache Class objects after their first
 * load.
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

public class _EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88_Tie extends ObjectImpl implements Tie {
	/**
	 * Null until setTarget runs. Handlers dereference it without checking, so an early request
	 * fails inside _invoke and is wrapped in UnknownException.
	 */
	private com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88 target = null;
	private ORB orb = null;
	/**
	 * Repository IDs reported by _ids, listing the interfaces this object answers for.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.bpe.api.BusinessFlowManagerInstallService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
		};
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBObject;
	static Class class$java$lang$String;
	static Class class$com$ibm$bpe$api$ProcessTemplateDefinition;
	static Class class$com$ibm$bpe$api$ProcessException;
	static Class class$com$ibm$bpe$api$ProcessTemplateInstallResult;
	static Class class$com$ibm$bpe$api$PTID;
	/**
	 * Caches the class for byte[], loaded by its JVM name "[B". The getGraphics handlers use it to
	 * write their results.
	 */
	static Class class$$B$;

	public _EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88_Tie() {
	}
	private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			// If the target is not an EJSWrapper, this cast throws ClassCastException, which
			// _invoke wraps in UnknownException.
			javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
			out = rh.createReply();
			// The home is itself a remote object, so it is sent as a reference.
			Util.writeRemoteObject(out,result);
		return out;
	}
	private OutputStream _get_handle(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
			out = rh.createReply();
			// A handle may be a remote reference or a serializable value, so it is written as an
			// abstract object.
			Util.writeAbstractObject(out,result);
		return out;
	}
	private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
			out = rh.createReply();
			// The primary key is typed Object, so it is written as an any that carries its own
			// type.
			Util.writeAny(out,result);
		return out;
	}
	public String[] _ids() {
		return _type_ids;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
		try {
			InputStream _in = (InputStream)in;
			// The name length picks a case and the exact text then confirms it. For example,
			// "deleteProcessTemplate__CORBA_WStringValue__boolean" has 50 characters. Length 11 is
			// shared by "_get_handle" and "isIdentical", so that case tests both names. With no
			// break statements, a non-matching name falls through the later checks to
			// BAD_OPERATION.
			switch (methodName.length()) {
					case 22: // createProcessTemplates
						if (methodName.equals("createProcessTemplates")){
							return createProcessTemplates(_in,rh);
						}
					case 6: // remove
						if (methodName.equals("remove")){
							return remove(_in,rh);
						}
					// The two deleteProcessTemplate overloads differ only in their suffix. The
					// String form says CORBA_WStringValue, and the PTID form spells out the type's
					// full name, which gives the lengths 50 and 52.
					case 50: // deleteProcessTemplate__CORBA_WStringValue__boolean
						if (methodName.equals("deleteProcessTemplate__CORBA_WStringValue__boolean")){
							return deleteProcessTemplate__CORBA_WStringValue__boolean(_in,rh);
						}
					case 52: // deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean
						if (methodName.equals("deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean")){
							return deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean(_in,rh);
						}
					case 71: // getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
						if (methodName.equals("getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue")){
							return getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(_in,rh);
						}
					case 73: // getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue
						if (methodName.equals("getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue")){
							return getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue(_in,rh);
						}
					case 11: // _get_handle
						if (methodName.equals("_get_handle")){
							return _get_handle(_in,rh);
						}
						// isIdentical
						if (methodName.equals("isIdentical")){
							return isIdentical(_in,rh);
						}
					case 12: // _get_EJBHome
						if (methodName.equals("_get_EJBHome")){
							return _get_EJBHome(_in,rh);
						}
					case 15: // _get_primaryKey
						if (methodName.equals("_get_primaryKey")){
							return _get_primaryKey(_in,rh);
						}
			}
			// Operation names matched by no case end here as a standard CORBA system exception.
			throw new BAD_OPERATION();
		}
		catch (SystemException e) {
			// System exceptions are already in CORBA form, so they are rethrown unwrapped.
			throw e;
		}
		catch (Throwable e) {
			// Every other throwable, such as a runtime error from the target, is wrapped so that
			// the ORB can return it.
			throw new UnknownException(e);
		}
	}
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null) {
			// Mirrors the delegate into orb so that deactivate can tell whether the tie is still
			// connected.
			orb = _orb();
		}
		else {
			orb = null;
		}
	}
	// arrays are Serializable; the cast lets them be passed to write_value
	private java.io.Serializable cast_array(java.lang.Object obj) {
		return (java.io.Serializable) obj;
	}
	static Class loadClass(String className) {
		try {
			// Turns a missing class into an unchecked NoClassDefFoundError, so the inline cache
			// expressions need no try block.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private OutputStream createProcessTemplates(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			java.lang.String arg0 = null;
			// Each String is read as a value type, which in RMI-IIOP lets a null string arrive.
			// The four arguments must be read in the method's parameter order because the stream
			// is positional.
			arg0 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			java.lang.String arg1 = null;
			arg1 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			java.lang.String arg2 = null;
			arg2 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			com.ibm.bpe.api.ProcessTemplateDefinition arg3 = null;
			arg3 = (com.ibm.bpe.api.ProcessTemplateDefinition)in.read_value(class$com$ibm$bpe$api$ProcessTemplateDefinition != null ? class$com$ibm$bpe$api$ProcessTemplateDefinition : (class$com$ibm$bpe$api$ProcessTemplateDefinition = loadClass("com.ibm.bpe.api.ProcessTemplateDefinition")));
			com.ibm.bpe.api.ProcessTemplateInstallResult result;
			try {
				// Only ProcessException is caught here. Any other exception from the target goes
				// up to _invoke and becomes a system exception.
				result = target.createProcessTemplates(arg0,arg1,arg2,arg3);
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result,class$com$ibm$bpe$api$ProcessTemplateInstallResult != null ? class$com$ibm$bpe$api$ProcessTemplateInstallResult : (class$com$ibm$bpe$api$ProcessTemplateInstallResult = loadClass("com.ibm.bpe.api.ProcessTemplateInstallResult")));
			}
      			catch (com.ibm.bpe.api.ProcessException ex) {
				// Writes a user exception reply: first the repository ID string, then the
				// exception body as a value.
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:com/ibm/bpe/api/ProcessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$com$ibm$bpe$api$ProcessException != null ? class$com$ibm$bpe$api$ProcessException : (class$com$ibm$bpe$api$ProcessException = loadClass("com.ibm.bpe.api.ProcessException")));
			}
		return out;
	}
	public void deactivate()  {
		// Does nothing unless connected. Clearing the delegate afterwards resets orb, so repeated
		// calls are harmless.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
	private OutputStream deleteProcessTemplate__CORBA_WStringValue__boolean(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			java.lang.String arg0 = null;
			arg0 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			boolean arg1 = false;
			// The boolean follows the string in the stream, so these two reads must stay in this
			// order.
			arg1 = in.read_boolean();
      		try {
			target.deleteProcessTemplate(arg0,arg1);
			out = rh.createReply();
		}
      		catch (com.ibm.bpe.api.ProcessException ex) {
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:com/ibm/bpe/api/ProcessEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$com$ibm$bpe$api$ProcessException != null ? class$com$ibm$bpe$api$ProcessException : (class$com$ibm$bpe$api$ProcessException = loadClass("com.ibm.bpe.api.ProcessException")));
		}
		return out;
	}
	private OutputStream deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			com.ibm.bpe.api.PTID arg0 = null;
			// The template identifier is a serializable value type, read together with its class
			// from the cache.
			arg0 = (com.ibm.bpe.api.PTID)in.read_value(class$com$ibm$bpe$api$PTID != null ? class$com$ibm$bpe$api$PTID : (class$com$ibm$bpe$api$PTID = loadClass("com.ibm.bpe.api.PTID")));
			boolean arg1 = false;
			arg1 = in.read_boolean();
      		try {
			target.deleteProcessTemplate(arg0,arg1);
			out = rh.createReply();
		}
      		catch (com.ibm.bpe.api.ProcessException ex) {
			out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:com/ibm/bpe/api/ProcessEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$com$ibm$bpe$api$ProcessException != null ? class$com$ibm$bpe$api$ProcessException : (class$com$ibm$bpe$api$ProcessException = loadClass("com.ibm.bpe.api.ProcessException")));
		}
		return out;
	}
	private OutputStream getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			java.lang.String arg0 = null;
			arg0 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			java.lang.String arg1 = null;
			arg1 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			java.lang.String arg2 = null;
			arg2 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			byte[] result;
			try {
				// The result is a byte array. cast_array lets it be written as a value whose
				// declared class is the cached byte[] class.
				result = target.getGraphics(arg0,arg1,arg2);
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(cast_array(result),class$$B$ != null ? class$$B$ : (class$$B$ = loadClass("[B")));
			}
      			catch (com.ibm.bpe.api.ProcessException ex) {
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:com/ibm/bpe/api/ProcessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$com$ibm$bpe$api$ProcessException != null ? class$com$ibm$bpe$api$ProcessException : (class$com$ibm$bpe$api$ProcessException = loadClass("com.ibm.bpe.api.ProcessException")));
			}
		return out;
	}
	private OutputStream getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			com.ibm.bpe.api.PTID arg0 = null;
			// This overload differs from the previous one only in its first argument, a PTID read
			// as a value instead of a String.
			arg0 = (com.ibm.bpe.api.PTID)in.read_value(class$com$ibm$bpe$api$PTID != null ? class$com$ibm$bpe$api$PTID : (class$com$ibm$bpe$api$PTID = loadClass("com.ibm.bpe.api.PTID")));
			java.lang.String arg1 = null;
			arg1 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			java.lang.String arg2 = null;
			arg2 = (java.lang.String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			byte[] result;
			try {
				result = target.getGraphics(arg0,arg1,arg2);
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(cast_array(result),class$$B$ != null ? class$$B$ : (class$$B$ = loadClass("[B")));
			}
      			catch (com.ibm.bpe.api.ProcessException ex) {
				out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_string("IDL:com/ibm/bpe/api/ProcessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex,class$com$ibm$bpe$api$ProcessException != null ? class$com$ibm$bpe$api$ProcessException : (class$com$ibm$bpe$api$ProcessException = loadClass("com.ibm.bpe.api.ProcessException")));
			}
		return out;
	}
	public java.rmi.Remote getTarget() {
		return target;
	}
	private OutputStream isIdentical(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
			javax.ejb.EJBObject arg0 = null;
			// The argument is an object reference typed as EJBObject, so read_Object with that
			// class returns a stub or a local object to compare against.
			arg0 = (javax.ejb.EJBObject)in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			// Identity is decided by the wrapper, and only the boolean result is written back.
			boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(arg0);
			out = rh.createReply();
			out.write_boolean(result);
		return out;
	}
	public ORB orb() {
		return _orb();
	}
	public void orb(ORB orb) {
		orb.connect(this);
	}
	private OutputStream remove(InputStream in, ResponseHandler rh) throws java.lang.Throwable {
		OutputStream out = null;
      		try {
			((com.ibm.ejs.container.EJSWrapper)target).remove();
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
		// Throws ClassCastException for any other Remote type, and in that case the previous
		// target stays unchanged.
		this.target = ((com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88)target);
	}
	public org.omg.CORBA.Object thisObject() {
		// The tie is its own CORBA object, so it returns itself.
		return this;
	}
}
