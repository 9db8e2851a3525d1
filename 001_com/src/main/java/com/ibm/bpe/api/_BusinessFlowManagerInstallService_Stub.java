/*
 * Client-side RMI-IIOP stub for the BusinessFlowManagerInstallService remote interface, sending
 * each call either over the ORB or straight to a servant in the same process. Each remote method
 * first asks Util.isLocal whether the target is co-located. If not, it marshals the arguments into
 * a request stream, invokes it, and unmarshals either the result or an application exception
 * picked out by its repository ID. If the target is local, it gets the servant from
 * _servant_preinvoke and copies arguments, results and thrown exceptions through Util, so callers
 * keep pass-by-value semantics, with _servant_postinvoke in a finally block. The Class objects
 * needed for marshaling are loaded lazily through loadClass and cached in static fields shared by
 * all instances.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.plugins.ProcessDeploymentException;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements the service interface on top of the RMI-IIOP Stub base, whose delegate supplies
 * _request, _invoke, _releaseReply, _orb and the servant pre/post-invoke hooks used by every
 * method below.
 */
public class _BusinessFlowManagerInstallService_Stub extends Stub implements BusinessFlowManagerInstallService {

	/**
	 * Repository IDs returned by _ids so the ORB can tell which interfaces the referenced object
	 * supports: the service interface first, then the EJBObject base.
	 */
	private static final String[] _type_ids = {
        "RMI:com.ibm.bpe.api.BusinessFlowManagerInstallService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

	/**
	 * Sends the three strings and then the template definition, an order the receiving side must
	 * read in the same sequence, and returns the install result or one of the four declared
	 * application exceptions.
	 */
	public ProcessTemplateInstallResult createProcessTemplates(
			String bpeappname, String processtemplatename,
			String namespace, ProcessTemplateDefinition ptd)
			throws java.rmi.RemoteException, EngineNotAuthorizedException,
			UnexpectedFailureException, ProcessDeploymentException,
			ProcessException 
	{
		// Util.isLocal is true when the stub's target lives in this process; the else branch then
		// calls the servant directly instead of marshaling a request.
		if( !Util.isLocal(this) ) {
		  // The outer try turns any CORBA SystemException raised while marshaling, invoking or
		  // reading into a java.rmi.RemoteException via Util.mapSystemException, so callers see
		  // only Java exception types.
		  try {
			InputStream in = null;
	        try {
	            // The second argument true asks for a reply; the operation name stays unmangled
	            // because createProcessTemplates has no overload.
	            OutputStream out = (OutputStream)this._request ("createProcessTemplates", true);
	            // Each static Class field is filled on first use by loadClass and reused
	            // afterwards, so the ternary loads a class only while its cache is still null;
	            // write_value uses that class to marshal the string as a value type.
	            out.write_value (bpeappname,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (processtemplatename,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (namespace,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (ptd,((java.lang.Class) (processTemplateDefinitionClass != null ? processTemplateDefinitionClass : (processTemplateDefinitionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessTemplateDefinition")))));
	            in = (InputStream)this._invoke (out);
	            // The reply is read as a value of the install result class, and the cast relies on
	            // the receiving side having written that type.
	            ProcessTemplateInstallResult result = (ProcessTemplateInstallResult)in.read_value(((java.lang.Class) (processTemplateInstallResultClass != null ? processTemplateInstallResultClass : (processTemplateInstallResultClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessTemplateInstallResult")))));
	            return result;
	        } catch (ApplicationException ex) {
	            in = (InputStream) ex.getInputStream();
	            // The stream inside an ApplicationException starts with the repository ID of the
	            // thrown exception; reading it first leaves the stream positioned at the
	            // exception's own value.
	            String id = in.read_string();
	            // Known IDs are compared in turn, and the first match is unmarshaled and rethrown
	            // as its declared Java exception type.
	            if( id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
					throw (EngineNotAuthorizedException) in.read_value(((java.lang.Class) (engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineNotAuthorizedException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
					throw (UnexpectedFailureException) in.read_value(((java.lang.Class) (unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.UnexpectedFailureException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/plugins/ProcessDeploymentEx:1.0")) {
					throw (ProcessDeploymentException) in.read_value(((java.lang.Class) (processDeploymentExceptionClass != null ? processDeploymentExceptionClass : (processDeploymentExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.plugins.ProcessDeploymentException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0")) {
					throw (ProcessException) in.read_value(((java.lang.Class) (processExceptionClass != null ? processExceptionClass : (processExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessException")))));
	        	}
	            // An ID matching none of the declared exceptions becomes
	            // java.rmi.UnexpectedException with that ID as its message.
	            throw new UnexpectedException(id);
	        } catch (RemarshalException ex) {
	            // RemarshalException means the ORB wants the request sent again, for example after
	            // a location forward, so the method calls itself with the same arguments; the
	            // retry goes through Util.isLocal again.
	            return this.createProcessTemplates (bpeappname, processtemplatename, namespace, ptd
				);
	        } finally {
	            // The reply stream is handed back to the ORB on every exit path, including after a
	            // thrown exception was read from it.
	            this._releaseReply (in);
	        }
		  } catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		  }
	    } else {
	        // Asks the delegate for the co-located servant, checked against the service interface
	        // class; a null answer means the servant cannot be used directly for this call.
	        ServantObject so = this._servant_preinvoke ("createProcessTemplates", ((java.lang.Class) (businessFlowManagerInstallServiceClass != null ? businessFlowManagerInstallServiceClass : (businessFlowManagerInstallServiceClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.BusinessFlowManagerInstallService")))));
	        // On null the method recurses, which re-evaluates Util.isLocal and may now route the
	        // call through the remote branch.
	        if (so == null) {
	           return  createProcessTemplates(bpeappname, processtemplatename, 
		   namespace, ptd
				);
	        }
	        try {
	            // All four arguments are copied in one copyObjects call, so the servant cannot
	            // change the caller's objects and any reference shared between arguments stays
	            // shared in the copies, as RMI semantics require.
	            Object args[] = Util.copyObjects (new Object[] { bpeappname, processtemplatename, namespace, ptd}, this._orb());
	            String bpelappname_copy = (String)args[0];
	            String processtemplatename_copy = (String)args[1];
	            String namespace_copy = (String)args[2];
	            ProcessTemplateDefinition ptd_copy = (ProcessTemplateDefinition)args[3];
	            ProcessTemplateInstallResult result = (ProcessTemplateInstallResult) ((BusinessFlowManagerInstallService)so.servant).createProcessTemplates( bpelappname_copy, processtemplatename_copy, namespace_copy, ptd_copy
	                                           );
	            // The result is copied as well, so the caller gets its own object just as a remote
	            // caller would.
	            return (ProcessTemplateInstallResult)Util.copyObject (result, this._orb());
	        } catch (Throwable ex) {
	            // Thrown exceptions are copied for the same reason; the instanceof tests run in
	            // order and the first declared type that matches is rethrown.
	            Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
	            if (exCopy instanceof EngineNotAuthorizedException) {
					throw (EngineNotAuthorizedException) exCopy;
	        	}
	        	if (exCopy instanceof UnexpectedFailureException) {
					throw (UnexpectedFailureException) exCopy;
	        	} 
	        	if (exCopy instanceof ProcessDeploymentException) {
					throw (ProcessDeploymentException) exCopy;
	        	}
	        	if (exCopy instanceof ProcessException) {
					throw (ProcessException) exCopy;
	        	}
	        	// Anything else, such as a RuntimeException or Error from the servant, goes to
	        	// Util.wrapException, which returns the client-side exception the remote path
	        	// would have produced.
	        	throw Util.wrapException(exCopy);
	        } finally {
	            // _servant_postinvoke has to follow every successful _servant_preinvoke, so it
	            // sits in finally and runs whether the servant returned or threw.
	            this._servant_postinvoke (so);
	        }
	    }
	}

	/**
	 * Overload that addresses the template by PTID; it sends the id as a value and the flag as a
	 * plain boolean and returns nothing.
	 */
	public void deleteProcessTemplate(
    	PTID ptid, boolean deleteRemoteData)
   		throws java.rmi.RemoteException, EngineNotAuthorizedException, 
			IdWrongFormatException, UnexpectedFailureException,
			ProcessException {
				
		if( !Util.isLocal(this)) {
		  try {
			InputStream in = null;
			try {
				// Because deleteProcessTemplate is overloaded, the operation name is mangled from
				// the parameter types: the PTID class's fully qualified name with dots turned into
				// underscores, then boolean, each part joined by a double underscore.
				OutputStream out = (OutputStream)this._request (
					"deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean", true);
				out.write_value( ptid, ((java.lang.Class) (ptidClass != null ? 
					ptidClass : 	(ptidClass = 
					_BusinessFlowManagerInstallService_Stub.loadClass("com.ibm.bpe.api.PTID")))));
				// The primitive boolean is written directly rather than as a value type, after the
				// PTID, matching the order the receiving side reads.
				out.write_boolean(deleteRemoteData);
				// There is no result to read, so the reply stream is not kept here; only the
				// exception path assigns in.
				this._invoke (out);
			} catch (ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
	        	String id = in.read_string();
	        	if( id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
					throw (EngineNotAuthorizedException) in.read_value(((java.lang.Class) (engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineNotAuthorizedException")))));
	        	}
	        	// IdWrongFormatEx is an ID this overload maps that createProcessTemplates does
	        	// not.
	        	if( id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0")) {
					throw (IdWrongFormatException) in.read_value(((java.lang.Class) (idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.IdWrongFormatException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
					throw (UnexpectedFailureException) in.read_value(((java.lang.Class) (unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.UnexpectedFailureException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0")) {
					throw (ProcessException) in.read_value(((java.lang.Class) (processExceptionClass != null ? processExceptionClass : (processExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessException")))));
	        	}
	        	throw new UnexpectedException(id);
	        } catch (RemarshalException ex) {
	        	// Retries the whole call after RemarshalException; with a void result there is
	        	// nothing to pass back.
	        	this.deleteProcessTemplate (ptid, deleteRemoteData);
	        	return;
	        } finally {
	        	this._releaseReply (in);
	        }
		  } catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		  }
		} else {
			// The local lookup uses the same mangled name as the remote request, so the servant
			// dispatch reaches the PTID overload.
			ServantObject so = this._servant_preinvoke ("deleteProcessTemplate__com_ibm_bpe_api_PTID__boolean", 
				((java.lang.Class) (businessFlowManagerInstallServiceClass != null ? 
					businessFlowManagerInstallServiceClass : 	(businessFlowManagerInstallServiceClass = 
						_BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.BusinessFlowManagerInstallService")))));
			// As in the other methods, a null servant sends the call back through Util.isLocal by
			// recursion.
			if (so == null) {
				deleteProcessTemplate(ptid, deleteRemoteData);
				return;
	        }
	        try {
	        	// Only the PTID is copied; deleteRemoteData is a primitive and already passed by
	        	// value.
	        	PTID ptid_copy = (PTID)Util.copyObject(ptid, this._orb());
	        	((BusinessFlowManagerInstallService)so.servant).deleteProcessTemplate( ptid_copy, deleteRemoteData );
				return;
	        } catch (Throwable ex) {
	            Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
	            if (exCopy instanceof EngineNotAuthorizedException) {
					throw (EngineNotAuthorizedException) exCopy;
	        	}
	        	if(exCopy instanceof IdWrongFormatException) {
					throw (IdWrongFormatException) exCopy;
	        	}
	        	if(exCopy instanceof UnexpectedFailureException) {
					throw (UnexpectedFailureException) exCopy;
	        	}
	        	if(exCopy instanceof ProcessException) {
					throw (ProcessException) exCopy;
	        	}
	        	throw Util.wrapException(exCopy);
	        } finally {
	            this._servant_postinvoke (so);
	        }
		}
	}

	/**
	 * Overload that addresses templates by an application name; it also maps IdWrongTypeException,
	 * which the PTID overload does not.
	 */
	public void deleteProcessTemplate(String bpeAppname,
		boolean deleteRemoteData)
   		throws java.rmi.RemoteException, EngineNotAuthorizedException, 
			IdWrongFormatException, IdWrongTypeException, 
			UnexpectedFailureException, ProcessException {
				
			if( !Util.isLocal(this)) {
			  try {
				InputStream in = null;
				try {
					// Java String maps to CORBA_WStringValue in the mangled name, which is what
					// keeps this request apart from the PTID overload on the wire.
					OutputStream out = (OutputStream)this._request (
						"deleteProcessTemplate__CORBA_WStringValue__boolean", true);
					out.write_value( bpeAppname, ((java.lang.Class) (stringClass != null ? 
						stringClass : 	(stringClass = 
						_BusinessFlowManagerInstallService_Stub.loadClass("java.lang.String")))));
					out.write_boolean(deleteRemoteData);
					this._invoke (out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
	        		String id = in.read_string();
	        		if( id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
						throw (EngineNotAuthorizedException) in.read_value(((java.lang.Class) (engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineNotAuthorizedException")))));
	        		}
	        		if( id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0")) {
						throw (IdWrongFormatException) in.read_value(((java.lang.Class) (idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.IdWrongFormatException")))));
	        		}
	        		if( id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0")) {
						throw (IdWrongTypeException) in.read_value(((java.lang.Class) (idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.IdWrongTypeException")))));
	        		}
	        		if( id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
						throw (UnexpectedFailureException) in.read_value(((java.lang.Class) (unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.UnexpectedFailureException")))));
	        		}
	        		if( id.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0")) {
						throw (ProcessException) in.read_value(((java.lang.Class) (processExceptionClass != null ? processExceptionClass : (processExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessException")))));
	        		}
	        		throw new UnexpectedException(id);
	        	} catch (RemarshalException ex) {
	        		this.deleteProcessTemplate (bpeAppname, deleteRemoteData);
	        		return;
	        	} finally {
	        		this._releaseReply (in);
	        	}
			  } catch (SystemException ex) {
			    throw Util.mapSystemException(ex);
			  }
			} else {
				// Uses the String overload's mangled name so the local dispatch matches the remote
				// one.
				ServantObject so = this._servant_preinvoke ("deleteProcessTemplate__CORBA_WStringValue__boolean", 
					((java.lang.Class) (businessFlowManagerInstallServiceClass != null ? 
						businessFlowManagerInstallServiceClass : 	(businessFlowManagerInstallServiceClass = 
							_BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.BusinessFlowManagerInstallService")))));
				if (so == null) {
					deleteProcessTemplate(bpeAppname, deleteRemoteData);
					return;
	        	}
	        	// The name string goes to the servant uncopied; Java strings are immutable, so
	        	// sharing it cannot change the caller's value.
	        	try {
	        		((BusinessFlowManagerInstallService)so.servant).deleteProcessTemplate( bpeAppname, deleteRemoteData );
					return;
	        	} catch (Throwable ex) {
	            	// Exceptions from the servant are still copied before any is rethrown, the
	            	// same as in the PTID overload.
	            	Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
	            	if (exCopy instanceof EngineNotAuthorizedException) {
						throw (EngineNotAuthorizedException) exCopy;
	        		}
	        		if(exCopy instanceof IdWrongFormatException) {
						throw (IdWrongFormatException) exCopy;
	        		}
	        		if(exCopy instanceof IdWrongTypeException) {
						throw (IdWrongTypeException) exCopy;
	        		}
	        		if(exCopy instanceof UnexpectedFailureException) {
						throw (UnexpectedFailureException) exCopy;
	        		}
	        		if(exCopy instanceof ProcessException) {
						throw (ProcessException) exCopy;
	        		}
	        		throw Util.wrapException(exCopy);
	        	} finally {
	            	this._servant_postinvoke (so);
	        	}
			}
		}

	/**
	 * Returns the server's byte array for the template named by the PTID; type and nodeState are
	 * passed through as strings without being checked here.
	 */
	public byte[] getGraphics(PTID ptid,
		String type, String nodeState)
	    throws EngineNotAuthorizedException, EngineParameterNullException,
	    	IdWrongTypeException, InvalidParameterException, 
	    	ObjectDoesNotExistException, ProcessException, 
	    	UnexpectedFailureException, java.rmi.RemoteException {
	    	
		if( !Util.isLocal(this) ) {
		  try {
			InputStream in = null;
	        try {
	            // Worked example of the mangling: parameters PTID, String, String give the PTID's
	            // underscored class name followed by CORBA_WStringValue twice, each joined by a
	            // double underscore.
	            OutputStream out = (OutputStream)this._request ("getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue", true);
	            out.write_value (ptid,((java.lang.Class) (ptidClass != null ? ptidClass : (ptidClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.PTID")))));
	            out.write_value (type,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (nodeState, ((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            in = (InputStream)this._invoke (out);
	            // "[B" is the JVM name of byte[], so Class.forName yields the byte-array class and
	            // the reply is read as a single value.
	            byte[] result = (byte[])in.read_value(((java.lang.Class) (byteArrayClass != null ? byteArrayClass : (byteArrayClass = _BusinessFlowManagerInstallService_Stub.loadClass( "[B")))));
	            return result;
	        } catch (ApplicationException ex) {
	            in = (InputStream) ex.getInputStream();
	            String id = in.read_string();
	            if( id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
					throw (EngineNotAuthorizedException) in.read_value(((java.lang.Class) (engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineNotAuthorizedException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/EngineParameterNullEx:1.0")) {
					throw (EngineParameterNullException) in.read_value(((java.lang.Class) (engineParameterNullExceptionClass != null ? engineParameterNullExceptionClass : (engineParameterNullExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineParameterNullException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0")) {
					throw (IdWrongTypeException) in.read_value(((java.lang.Class) (idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.IdWrongTypeException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/InvalidParameterEx:1.0")) {
					throw (InvalidParameterException) in.read_value(((java.lang.Class) (invalidParameterExceptionClass != null ? invalidParameterExceptionClass : (invalidParameterExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.InvalidParameterException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
					throw (ObjectDoesNotExistException) in.read_value(((java.lang.Class) (objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ObjectDoesNotExistException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0")) {
					throw (ProcessException) in.read_value(((java.lang.Class) (processExceptionClass != null ? processExceptionClass : (processExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
					throw (UnexpectedFailureException) in.read_value(((java.lang.Class) (unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.UnexpectedFailureException")))));
	        	}
	            // Any of the seven declared IDs has been handled above; any other becomes
	            // UnexpectedException.
	            throw new UnexpectedException(id);
	        } catch (RemarshalException ex) {
	            // Retries with the same three arguments after RemarshalException.
	            return this.getGraphics (ptid, type, nodeState);
	        } finally {
	            this._releaseReply (in);
	        }
		  } catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		  }
	    } else {
	        ServantObject so = this._servant_preinvoke ("getGraphics__com_ibm_bpe_api_PTID__CORBA_WStringValue__CORBA_WStringValue", ((java.lang.Class) (businessFlowManagerInstallServiceClass != null ? businessFlowManagerInstallServiceClass : (businessFlowManagerInstallServiceClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.BusinessFlowManagerInstallService")))));
	        if (so == null) {
	           return  getGraphics(ptid, type, nodeState);
	        }
	        try {
	            // The PTID and both strings are copied together, unlike the string-only overload
	            // below, which passes its strings straight through.
	            Object args[] = Util.copyObjects (new Object[] {ptid, type, nodeState}, this._orb());
	            PTID ptid_copy = (PTID)args[0];
	            String type_copy = (String)args[1];
	            String nodeState_copy = (String)args[2];
	            byte[] result = (byte[]) ((BusinessFlowManagerInstallService)so.servant).getGraphics( ptid_copy, type_copy, nodeState_copy
	                                           );
	            // The byte array is copied before it is returned, so writes by the caller do not
	            // reach the servant's array.
	            return (byte[])Util.copyObject (result, this._orb());
	        } catch (Throwable ex) {
	            Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
	            if (exCopy instanceof EngineNotAuthorizedException) {
					throw (EngineNotAuthorizedException) exCopy;
	        	}
	        	if (exCopy instanceof EngineParameterNullException) {
					throw (EngineParameterNullException) exCopy;
	        	}
	        	if (exCopy instanceof IdWrongTypeException) {
					throw (IdWrongTypeException) exCopy;
	        	}
	        	if (exCopy instanceof InvalidParameterException) {
					throw (InvalidParameterException) exCopy;
	        	}
	        	if (exCopy instanceof ObjectDoesNotExistException) {
					throw (ObjectDoesNotExistException) exCopy;
	        	}
	        	// Here ProcessException is tested before UnexpectedFailureException, the reverse
	        	// of createProcessTemplates; the order matters only if one type extends the other.
	        	if (exCopy instanceof ProcessException) {
					throw (ProcessException) exCopy;
	        	}
	        	if (exCopy instanceof UnexpectedFailureException) {
					throw (UnexpectedFailureException) exCopy;
	        	}
	        	throw Util.wrapException(exCopy);
	        } finally {
	            this._servant_postinvoke (so);
	        }
	    }
	}
	
	/**
	 * Overload that names the template by name and namespace instead of a PTID; it declares and
	 * maps the same seven exceptions as the PTID version.
	 */
	public byte[] getGraphics(String processTemplateName,
		String nameSpace, String nodeState)
	    throws EngineNotAuthorizedException, EngineParameterNullException,
	    	IdWrongTypeException, InvalidParameterException, 
	    	ObjectDoesNotExistException, ProcessException, 
	    	UnexpectedFailureException, java.rmi.RemoteException {
	    	
		if( !Util.isLocal(this) ) {
		  try {
			InputStream in = null;
	        try {
	            // With three String parameters the mangled name repeats CORBA_WStringValue three
	            // times, which keeps it distinct from the PTID overload.
	            OutputStream out = (OutputStream)this._request ("getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
	            out.write_value (processTemplateName,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (nameSpace,((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            out.write_value (nodeState, ((java.lang.Class) (stringClass != null ? stringClass : (stringClass = _BusinessFlowManagerInstallService_Stub.loadClass( "java.lang.String")))));
	            in = (InputStream)this._invoke (out);
	            byte[] result = (byte[])in.read_value(((java.lang.Class) (byteArrayClass != null ? byteArrayClass : (byteArrayClass = _BusinessFlowManagerInstallService_Stub.loadClass( "[B")))));
	            return result;
	        } catch (ApplicationException ex) {
	            in = (InputStream) ex.getInputStream();
	            String id = in.read_string();
	            if( id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
					throw (EngineNotAuthorizedException) in.read_value(((java.lang.Class) (engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineNotAuthorizedException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/EngineParameterNullEx:1.0")) {
					throw (EngineParameterNullException) in.read_value(((java.lang.Class) (engineParameterNullExceptionClass != null ? engineParameterNullExceptionClass : (engineParameterNullExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.EngineParameterNullException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0")) {
					throw (IdWrongTypeException) in.read_value(((java.lang.Class) (idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.IdWrongTypeException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/InvalidParameterEx:1.0")) {
					throw (InvalidParameterException) in.read_value(((java.lang.Class) (invalidParameterExceptionClass != null ? invalidParameterExceptionClass : (invalidParameterExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.InvalidParameterException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
					throw (ObjectDoesNotExistException) in.read_value(((java.lang.Class) (objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ObjectDoesNotExistException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/ProcessEx:1.0")) {
					throw (ProcessException) in.read_value(((java.lang.Class) (processExceptionClass != null ? processExceptionClass : (processExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.ProcessException")))));
	        	}
	        	if( id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
					throw (UnexpectedFailureException) in.read_value(((java.lang.Class) (unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.UnexpectedFailureException")))));
	        	}
	            throw new UnexpectedException(id);
	        } catch (RemarshalException ex) {
	            // Retries after RemarshalException with the same name, namespace and node state.
	            return this.getGraphics (processTemplateName, nameSpace, nodeState);
	        } finally {
	            this._releaseReply (in);
	        }
		  } catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		  }
	    } else {
	        ServantObject so = this._servant_preinvoke ("getGraphics__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", ((java.lang.Class) (businessFlowManagerInstallServiceClass != null ? businessFlowManagerInstallServiceClass : (businessFlowManagerInstallServiceClass = _BusinessFlowManagerInstallService_Stub.loadClass( "com.ibm.bpe.api.BusinessFlowManagerInstallService")))));
	        if (so == null) {
	           return  getGraphics(processTemplateName, nameSpace, nodeState);
	        }
	        try {
	            // The strings go to the servant uncopied since they are immutable; only the
	            // returned array is copied.
	            byte[] result = (byte[]) ((BusinessFlowManagerInstallService)so.servant).getGraphics( processTemplateName, nameSpace, nodeState);
	            return (byte[])Util.copyObject (result, this._orb());
	        } catch (Throwable ex) {
	            Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
	            if (exCopy instanceof EngineNotAuthorizedException) {
					throw (EngineNotAuthorizedException) exCopy;
	        	}
	        	if (exCopy instanceof EngineParameterNullException) {
					throw (EngineParameterNullException) exCopy;
	        	}
	        	if (exCopy instanceof IdWrongTypeException) {
					throw (IdWrongTypeException) exCopy;
	        	}
	        	if (exCopy instanceof InvalidParameterException) {
					throw (InvalidParameterException) exCopy;
	        	}
	        	if (exCopy instanceof ObjectDoesNotExistException) {
					throw (ObjectDoesNotExistException) exCopy;
	        	}
	        	if (exCopy instanceof ProcessException) {
					throw (ProcessException) exCopy;
	        	}
	        	if (exCopy instanceof UnexpectedFailureException) {
					throw (UnexpectedFailureException) exCopy;
	        	}
	        	throw Util.wrapException(exCopy);
	        } finally {
	            this._servant_postinvoke (so);
	        }
	    }
	}
	
	/**
	 * EJBObject attribute getter; the request name _get_EJBHome follows the Java-to-IDL rule that
	 * a getter maps to a read-only attribute accessor.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {
          try {
            org.omg.CORBA.portable.InputStream in = null;
            try {
    			org.omg.CORBA.portable.OutputStream out = this._request( "_get_EJBHome", true );
    			in = this._invoke( out );
        		// The home is read as an object reference with read_Object rather than read_value,
        		// because EJBHome is a remote interface.
        		EJBHome result = (EJBHome)in.read_Object(((java.lang.Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBHome")))));
        		return result;
        	} catch( ApplicationException ex ) {
                in = ex.getInputStream();
				// No application exceptions are declared, so any ID read here is reported as
				// UnexpectedException.
				String _id = in.read_string();
        		throw new UnexpectedException(_id);
        	} catch( RemarshalException ex ) {
            	return this.getEJBHome();
        	} finally {
            	this._releaseReply(in);
        	}
          } catch( SystemException ex ) {
            throw Util.mapSystemException(ex);
          }
        } else {
        	// The EJBObject methods check the servant against the EJBObject class rather than the
        	// service interface.
        	ServantObject so = this._servant_preinvoke("_get_EJBHome",((java.lang.Class) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBObject")))));
            if( so == null ) {
                return getEJBHome();
            }
            try {
            	// The returned home passes through copyObject, which copies or connects it as it
            	// would any local result.
            	EJBHome result = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(),this._orb());
            	return result;
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            	// With no declared checked exceptions, every throwable from the servant is
            	// wrapped.
            	throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke( so );
            }
        }
	}
	
	/**
	 * Fetches the EJB handle through the _get_handle attribute accessor, with the same remote and
	 * local split as getEJBHome.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
        if( !Util.isLocal(this) ) {
          try {
            InputStream in = null;
            try {
    			org.omg.CORBA.portable.OutputStream out = this._request( "_get_handle", true );
    			in = (InputStream)this._invoke( out );
        		// Handle is read with read_abstract_interface, which accepts either an object
        		// reference or a value on the wire.
        		Handle result = (Handle)in.read_abstract_interface(( (java.lang.Class) (handleClass != null ? handleClass : (handleClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.Handle")))));
        		return result;
        	} catch( ApplicationException ex ) {
                in = (InputStream) ex.getInputStream();
				String _id = in.read_string();
        		throw new UnexpectedException(_id);
        	} catch( RemarshalException ex ) {
            	return this.getHandle();
        	} finally {
            	this._releaseReply(in);
        	}
          } catch( SystemException ex ) {
            throw Util.mapSystemException(ex);
          }
        } else {
        	ServantObject so = this._servant_preinvoke("_get_handle",((java.lang.Class) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBObject")))));
            if( so == null ) {
            	// A null servant sends the call back through the isLocal check, as in the other
            	// getters.
            	return this.getHandle();
            }
            try {
            	Handle result = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(),this._orb());
            	return result;
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            	throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke( so );
            }
        }
	}
	
	/**
	 * Fetches the primary key through the _get_primaryKey attribute accessor.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
	    if( !Util.isLocal(this) ) {
	      try {
    		org.omg.CORBA.portable.InputStream in = null;
        	try {
            	org.omg.CORBA.portable.OutputStream out = this._request( "_get_primaryKey", true );
    			in = this._invoke( out );
        		// The return type Object maps to a CORBA any, so Util.readAny unmarshals whatever
        		// typed value the server wrote.
        		Object result = (Object)Util.readAny(in);
            	return result;
        	} catch( ApplicationException ex ) {
            	in = ex.getInputStream();
				String _id = in.read_string();
            	throw new UnexpectedException(_id);
        	} catch(RemarshalException ex) {
            	// Retries the read after RemarshalException.
            	return this.getPrimaryKey();
        	} finally {
        		this._releaseReply( in );
        	}
	      } catch( SystemException ex ) {
	        throw Util.mapSystemException(ex);
	      }
        } else {
            ServantObject so = this._servant_preinvoke( "_get_primaryKey",((java.lang.Class) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBObject")))));
            if( so == null ) {
            	return this.getPrimaryKey();
    		}
        	try {
            	// The key from the servant is copied so the caller cannot change the servant's own
            	// key object.
            	Object result = (Object)Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),this._orb());
            	return result;
        	} catch( Throwable ex ) {
            	Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            	throw Util.wrapException(exCopy);
        	} finally {
            	this._servant_postinvoke( so );
        	}
    	}
	}
	
	/**
	 * Asks whether obj refers to the same bean as this stub's target; the answer comes back as a
	 * plain boolean.
	 */
	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
		if( !Util.isLocal(this) ) {
		  try {
	    	org.omg.CORBA.portable.InputStream in = null;
	        try {
				org.omg.CORBA.portable.OutputStream out = this._request( "isIdentical", true );
				// Util.writeRemoteObject writes obj as a CORBA object reference, not as a value,
				// because EJBObject is a remote interface.
				Util.writeRemoteObject( out, obj );
				in = this._invoke( out );
		    	boolean result = in.read_boolean();
	        	return result;
	        } catch( ApplicationException ex ) {
	            in = ex.getInputStream();
				String _id = in.read_string();
	        	throw new UnexpectedException(_id);
	        } catch(RemarshalException ex) {
	        	return this.isIdentical(obj);
	        } finally {
	        	this._releaseReply( in );
	        }
		  } catch( SystemException ex ) {
		    throw Util.mapSystemException(ex);
		  }
	    } else {
	    	ServantObject so = this._servant_preinvoke("isIdentical",((java.lang.Class) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBObject")))));
	        if(so == null) {
	        	return this.isIdentical(obj);
	        }
	        try {
	        	// The argument is copied or connected before the servant compares it, matching
	        	// what a remote servant would receive.
	        	EJBObject obj_copy = (EJBObject) Util.copyObject(obj, this._orb());
		    	boolean result = ((EJBObject)so.servant).isIdentical(obj_copy);
		    	return result;
	        } catch( Throwable ex ) {
	            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
		        throw Util.wrapException(exCopy);
			} finally {
	            this._servant_postinvoke(so);
	        }
		}
	}
	
	/**
	 * Removes the bean behind this reference; RemoveException is the only application exception it
	 * maps, and every other ID becomes UnexpectedException.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		if( !Util.isLocal(this)  ) {
		  try {
			InputStream in = null;
			try {
	        	org.omg.CORBA.portable.OutputStream out = this._request( "remove", true );
				// No result is read, so the reply stream is not kept on success.
				this._invoke(out);
			} catch( ApplicationException ex ) {
				in = (InputStream)ex.getInputStream();
				String _id = in.read_string();
				if( _id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (RemoveException)in.read_value(((java.lang.Class) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.RemoveException")))));
				}
				throw new UnexpectedException(_id);
			} catch( RemarshalException ex ) {
				// Retries the removal after RemarshalException.
				this.remove();
				return;
			} finally {
				this._releaseReply(in);
			}
		  } catch( SystemException ex ) {
		    throw Util.mapSystemException(ex);
		  }
		} else {
			ServantObject so = this._servant_preinvoke("remove",((java.lang.Class) (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _BusinessFlowManagerInstallService_Stub.loadClass( "javax.ejb.EJBObject")))));
            if( so == null ) {
				this.remove();
				return;
        	}
        	try {
        		((EJBObject)so.servant).remove();
				return;
        	} catch (Throwable ex) {
            	Throwable exCopy = (Throwable)Util.copyObject (ex, this._orb());
            	// A copied RemoveException is rethrown as it is; anything else is wrapped into the
            	// remote-path equivalent.
            	if (exCopy instanceof RemoveException) {
					throw (RemoveException)exCopy;
        		}
        		throw Util.wrapException(exCopy);
        	} finally {
            	this._servant_postinvoke(so);
        	}
		}
	}

    /**
     * Cached Class objects, one per type the stub marshals or checks, each null until the first
     * method that needs it calls loadClass; all instances of the stub share them.
     */
    private static Class stringClass;

    /**
     * Passed to _servant_preinvoke by the business methods as the expected servant type.
     */
    private static Class businessFlowManagerInstallServiceClass;

    private static Class processTemplateInstallResultClass;

    private static Class engineNotAuthorizedExceptionClass;

    private static Class unexpectedFailureExceptionClass;

    private static Class processDeploymentExceptionClass;

    private static Class processTemplateDefinitionClass;

    private static Class processExceptionClass;

    private static Class idWrongFormatExceptionClass;

    private static Class ptidClass;

    private static Class idWrongTypeExceptionClass;

    /**
     * Holds the byte[] class, loaded by its JVM name "[B".
     */
    private static Class byteArrayClass;

    private static Class engineParameterNullExceptionClass;

    private static Class invalidParameterExceptionClass;

    private static Class objectDoesNotExistExceptionClass;

    private static Class ejbHomeClass;

    /**
     * Expected servant type for the EJBObject methods getEJBHome, getHandle, getPrimaryKey,
     * isIdentical and remove.
     */
    private static Class ejbObjectClass;

    private static Class handleClass;

    private static Class removeExceptionClass;

    /**
     * Resolves a class with Class.forName and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so it can be called inside argument expressions of methods that do not
     * declare it; a missing class therefore fails at the first call that needs it, not when the
     * stub is created.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError (ex.getMessage());
        }
    }
}
