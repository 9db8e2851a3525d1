/*
 * Turns CORBA requests for a remote compensation-repair object into Java calls on a target
 * wrapper. The ORB passes an operation name to _invoke, which picks a private handler by name
 * length and then by exact name. Each handler reads its arguments from the input stream in order
 * and calls the target. It then writes either a normal reply or an exception reply made of a
 * repository id followed by the exception value. setTarget has to run before requests arrive,
 * since every handler uses the target field; the ORB is recorded in _set_delegate so deactivate
 * can later disconnect the tie.
 */
package com.ibm.bpe.api;

import java.rmi.Remote;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP tie that dispatches incoming requests to the remote
 * compensation repair bean wrapper.
 */
public class _EJSRemoteStatelessCompensationRepairEJB_163861ef_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie  {

    /**
     * The target object.
     */
    private EJSRemoteStatelessCompensationRepairEJB_163861ef target = null;
    
    /**
     * ORB to serve this request.
     */
    private org.omg.CORBA.ORB orb = null;
    
    /**
     * Contains the implemented remote interfaces
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.bpe.api.CompensationRepair:0000000000000000",  
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.bpe.api.CompensationRepairService:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    /**
     * Class objects passed to read_value and write_value so the stream knows which Java type to
     * marshal. Each starts null, is filled by loadClass on first use through the inline null
     * check, and is reused by all later requests and by every handler that marshals the same type.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class integerClass;
    static java.lang.Class engineNotAuthorizedExceptionClass;
    static java.lang.Class unexpectedFailureExceptionClass;
    static java.lang.Class failedUndoOperationArrayClass;
    static java.lang.Class stringClass;
    static java.lang.Class engineWrongStateExceptionClass;
    static java.lang.Class idWrongFormatExceptionClass;
    static java.lang.Class idWrongTypeExceptionClass;
    static java.lang.Class objectDoesNotExistExceptionClass;

    

/**
 * Bean method getEJBHome
 */
private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
    // The target is cast to EJSWrapper to reach the EJBObject methods. writeRemoteObject sends the
    // home as an object reference, and the input stream is not read because the operation takes no
    // arguments.
    javax.ejb.EJBHome __result = null;
    __result = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    Util.writeRemoteObject(out,__result);
    return out;
}

/**
 * Bean method getHandle
 */
private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
    javax.ejb.Handle __result = null;
    __result = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // writeAbstractObject is used because a Handle may travel either as a value or as an object
    // reference, and this call lets the stream choose the form that fits the object.
    Util.writeAbstractObject(out,__result);
    return out;
}

/**
 * Bean method getPrimaryKey
 */
private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
    Object __result = null;
    __result = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    // writeAny encodes the key together with its type code, since the static type is only Object
    // and the reader must learn the concrete type from the stream.
    Util.writeAny(out,__result);
    return out;
}

public String[] _ids() {
    // Returns the shared static array of repository ids that the ORB reports as the interfaces
    // this object supports.
    return _type_ids;
}

/**
 * Dispatches an incoming request to the operation named by {@code method}.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
    try {
    // The cast to the CORBA 2.3 stream is needed because read_value, which the handlers use for
    // value-type arguments, is only declared there.
    org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
    // The name length is a cheap first filter, and an exact equals test then confirms the name.
    // For example, "remove" has 6 characters and is the only name of that length. Length 11 must
    // test both "_get_handle" and "isIdentical".
    switch (method.length()) {
		
        case 6 :
            if(method.equals("remove")) {return remove(in,reply);}
			break;
		
        case 11 :
            if(method.equals("_get_handle")) {return _get_handle(in,reply);}
			if(method.equals("isIdentical")) {return isIdentical(in,reply);}
			break;
		
        case 12 :
            if(method.equals("_get_EJBHome")) {return _get_EJBHome(in,reply);}
			break;
		
        case 15 :
            if(method.equals("_get_primaryKey")) {return _get_primaryKey(in,reply);}
			break;
			
        // forceCompleteUndoOperation(java.lang.String)
		case 26 :
		    if(method.equals("forceCompleteUndoOperation")) {
		        return forceCompleteUndoOperation(in, reply);
		    }
		    break;
        // forceRetryUndoOperation(java.lang.String, java.io.Serializable)
		case 65 :
	        // The two forceRetryUndoOperation overloads arrive under mangled names that append the
	        // parameter types: 43 characters for the String-only form and 65 for the form that
	        // also takes a Serializable. The plain 23-character name falls into the case for
	        // getFailedUndoOperations, fails its equals test and ends at BAD_OPERATION.
	        if(method.equals("forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable")) {
	            return forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable(in, reply);
	        }
	        break;
		// void forceRetryUndoOperation(java.lang.String)
		case 43 :
		    if(method.equals("forceRetryUndoOperation__CORBA_WStringValue")) {
		        return forceRetryUndoOperation__CORBA_WStringValue(in, reply);
		    }
		    break;
		// FailedUndoOperation[] getFailedUndoOperations(java.lang.Integer)
		case 23 :
		    if(method.equals("getFailedUndoOperations")) {
		        return getFailedUndoOperations(in, reply);
		    }
		    break;
		// void stopUndoOperation(java.lang.String)
		case 17 :
		    if(method.equals("stopUndoOperation")) {
		        return stopUndoOperation( in, reply);
		    }
		    break;
            
    }
    // Reached when no case matched, including a length match whose equals test failed.
    // BAD_OPERATION is a SystemException, so the first catch below passes it to the ORB unchanged.
    throw new BAD_OPERATION();
    }
    catch (SystemException ex) {
    // CORBA system exceptions, including the BAD_OPERATION above, are rethrown as they are. This
    // catch must stay before the Throwable catch, or they would be wrapped as unknown.
    throw ex;
    }
    catch (Throwable ex) {
    // Anything else that leaves a handler is wrapped so the ORB can send it as a system exception.
    // Examples are a runtime exception from the target or the NoClassDefFoundError from loadClass.
    throw new UnknownException(ex);
    }
}

/**
 * Bean method isIdentical
 */
private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
    boolean __result = false;
    // The argument is read as an object reference narrowed by the EJBObject class and compared by
    // the target; the reply carries only the boolean.
    javax.ejb.EJBObject obj = (javax.ejb.EJBObject)in.read_Object((ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
    __result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(obj);
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    out.write_boolean(__result);
    return out;
}

/**
 * javax.rmi.CORBA.Tie-method
 */
public org.omg.CORBA.ORB orb() {
    // Returns the ORB of the current delegate through _orb(), not the cached orb field; with no
    // delegate set, ObjectImpl throws BAD_OPERATION here.
    return _orb();
}

/**
 * javax.rmi.CORBA.Tie-method
 */
public void orb(org.omg.CORBA.ORB orb) {
    // Connecting registers this tie with the given ORB, which gives it a delegate through
    // _set_delegate; that is where the orb field gets recorded.
    orb.connect(this);
}

/**
 * Bean method remove
 */
private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
    try {
    ((com.ibm.ejs.container.EJSWrapper)target).remove();
    // remove returns void, so the reply on success has no body. A RemoveException becomes an
    // exception reply instead of being thrown, so _invoke never sees it.
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    return out;
    }
    catch(javax.ejb.RemoveException ex) {
    // The repository id is written before the exception value. The client reads the id to pick the
    // exception type and only then reads the value, so the order must stay this way.
    String id="IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
    out.write_string(id);
    out.write_value(ex,(removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException"))));
    return out;
    }
}

static Class loadClass(String className) {
    try {
        // Class.forName uses the loader of this class. A missing class becomes
        // NoClassDefFoundError, an Error, so handlers need not declare it and _invoke wraps it in
        // UnknownException.
        return Class.forName(className);
    } catch(ClassNotFoundException ex) {
        throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
}

public void deactivate() {
    // Acts only when _set_delegate has recorded an ORB. Clearing the delegate also resets orb to
    // null, so a second call does nothing.
    if(orb!=null) {
        orb.disconnect(this);
        _set_delegate(null);
    }
}

private java.io.Serializable castArray(Object obj) {
    // write_value takes a Serializable. Every Java array implements java.io.Serializable, so this
    // cast holds for the FailedUndoOperation array and for null.
    return (java.io.Serializable)obj;
}


private org.omg.CORBA.portable.OutputStream forceCompleteUndoOperation(
        InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
        throws Throwable 
{
    // in parameters
    String undoOperationId1 = (java.lang.String) in.read_value((stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))));
    // The id is read as a value type before the try. A failure while reading it is therefore not
    // turned into one of the exception replies below; it reaches _invoke instead.
    try {
		// Each of the six checked exceptions the target may throw has its own catch block. Each
		// block sends back an exception reply with that exception's repository id, using the same
		// id-then-value layout.
		target.forceCompleteUndoOperation(undoOperationId1);
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
	} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        // The exception class is loaded on first use and cached in its static field, which the
        // other handlers mapping the same exception share.
        out.write_value(ex,(engineNotAuthorizedExceptionClass!=null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass=loadClass("com.ibm.bpe.api.EngineNotAuthorizedException"))));
        return out;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineWrongStateExceptionClass!=null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass=loadClass("com.ibm.bpe.api.EngineWrongStateException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongFormatExceptionClass!=null?idWrongFormatExceptionClass:(idWrongFormatExceptionClass=loadClass("com.ibm.bpe.api.IdWrongFormatException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongTypeExceptionClass!=null?idWrongTypeExceptionClass:(idWrongTypeExceptionClass=loadClass("com.ibm.bpe.api.IdWrongTypeException"))));
        return out;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
        String id2="IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(objectDoesNotExistExceptionClass!=null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass=loadClass("com.ibm.bpe.api.ObjectDoesNotExistException"))));
        return out;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
        String id2="IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(unexpectedFailureExceptionClass!=null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass=loadClass("com.ibm.bpe.api.UnexpectedFailureException"))));
        return out;
    }
}

private org.omg.CORBA.portable.OutputStream forceRetryUndoOperation__CORBA_WStringValue(
        InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
        throws Throwable 
{
    // in parameters
    String undoOperationId1 = (java.lang.String) in.read_value((stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))));
    try {
		// Calls the one-argument overload of the target with a single String. It answers with an
		// empty reply on success or with the same six exception mappings as
		// forceCompleteUndoOperation.
		target.forceRetryUndoOperation(undoOperationId1);
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
	} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineNotAuthorizedExceptionClass!=null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass=loadClass("com.ibm.bpe.api.EngineNotAuthorizedException"))));
        return out;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineWrongStateExceptionClass!=null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass=loadClass("com.ibm.bpe.api.EngineWrongStateException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongFormatExceptionClass!=null?idWrongFormatExceptionClass:(idWrongFormatExceptionClass=loadClass("com.ibm.bpe.api.IdWrongFormatException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongTypeExceptionClass!=null?idWrongTypeExceptionClass:(idWrongTypeExceptionClass=loadClass("com.ibm.bpe.api.IdWrongTypeException"))));
        return out;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
        String id2="IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(objectDoesNotExistExceptionClass!=null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass=loadClass("com.ibm.bpe.api.ObjectDoesNotExistException"))));
        return out;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
        String id2="IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(unexpectedFailureExceptionClass!=null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass=loadClass("com.ibm.bpe.api.UnexpectedFailureException"))));
        return out;
    }
}

private org.omg.CORBA.portable.OutputStream forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable(
        InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
        throws Throwable 
{
    // in parameters
    String undoOperationId1 = (java.lang.String) in.read_value((stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))));
    // The second argument is read with readAny because its static type is only Serializable. The
    // reads must follow the client's write order: id first, data second.
    java.io.Serializable data2 = (java.io.Serializable) javax.rmi.CORBA.Util.readAny(in);
    try {
		// Calls the two-argument overload of the target; the 43-character handler above calls the
		// one-argument form.
		target.forceRetryUndoOperation(undoOperationId1, data2);
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
	} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineNotAuthorizedExceptionClass!=null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass=loadClass("com.ibm.bpe.api.EngineNotAuthorizedException"))));
        return out;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineWrongStateExceptionClass!=null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass=loadClass("com.ibm.bpe.api.EngineWrongStateException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongFormatExceptionClass!=null?idWrongFormatExceptionClass:(idWrongFormatExceptionClass=loadClass("com.ibm.bpe.api.IdWrongFormatException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongTypeExceptionClass!=null?idWrongTypeExceptionClass:(idWrongTypeExceptionClass=loadClass("com.ibm.bpe.api.IdWrongTypeException"))));
        return out;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
        String id2="IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(objectDoesNotExistExceptionClass!=null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass=loadClass("com.ibm.bpe.api.ObjectDoesNotExistException"))));
        return out;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
        String id2="IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(unexpectedFailureExceptionClass!=null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass=loadClass("com.ibm.bpe.api.UnexpectedFailureException"))));
        return out;
    }
}

private org.omg.CORBA.portable.OutputStream getFailedUndoOperations(
       InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
       throws Throwable 
{
    // in parameter
    Integer undoStateMask1 = (Integer) in.read_value((integerClass!=null?integerClass:(integerClass=loadClass("java.lang.Integer"))));
    // Declared outside the try so the normal reply can be built after it. Every catch returns, so
    // only the success path reaches the reply code below.
    com.ibm.bpe.api.FailedUndoOperation[] returnValue;
    try {
	    // Only two checked exceptions are mapped for this operation, and any other throwable
	    // leaves the handler for _invoke to wrap. The mask is passed on as read and is null if the
	    // client sent null.
	    returnValue = target.getFailedUndoOperations( undoStateMask1 );
	} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
        String id="IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex,(engineNotAuthorizedExceptionClass!=null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass=loadClass("com.ibm.bpe.api.EngineNotAuthorizedException"))));
        return out;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
        String id="IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex,(unexpectedFailureExceptionClass!=null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass=loadClass("com.ibm.bpe.api.UnexpectedFailureException"))));
        return out;
    }    
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    // The array is written as a value, using the class name in the form Class.forName expects for
    // an object array. The client thus gets the elements as FailedUndoOperation values, and a null
    // result is written as a null value.
    out.write_value(this.castArray(returnValue),(failedUndoOperationArrayClass!=null?failedUndoOperationArrayClass:(failedUndoOperationArrayClass=loadClass("[Lcom.ibm.bpe.api.FailedUndoOperation;"))));
    return out;
}

private org.omg.CORBA.portable.OutputStream stopUndoOperation(
        InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
        throws Throwable 
{
    // in parameters
    String undoOperationId = (java.lang.String) in.read_value((stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))));
    try {
		// Another void call: it answers with an empty reply on success, or with one of the six
		// exception replies used by the other undo handlers.
		target.stopUndoOperation(undoOperationId);
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
	} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineNotAuthorizedExceptionClass!=null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass=loadClass("com.ibm.bpe.api.EngineNotAuthorizedException"))));
        return out;
    } catch (com.ibm.bpe.api.EngineWrongStateException ex) {
        String id2="IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(engineWrongStateExceptionClass!=null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass=loadClass("com.ibm.bpe.api.EngineWrongStateException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongFormatExceptionClass!=null?idWrongFormatExceptionClass:(idWrongFormatExceptionClass=loadClass("com.ibm.bpe.api.IdWrongFormatException"))));
        return out;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
        String id2="IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(idWrongTypeExceptionClass!=null?idWrongTypeExceptionClass:(idWrongTypeExceptionClass=loadClass("com.ibm.bpe.api.IdWrongTypeException"))));
        return out;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
        String id2="IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(objectDoesNotExistExceptionClass!=null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass=loadClass("com.ibm.bpe.api.ObjectDoesNotExistException"))));
        return out;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
        String id2="IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id2);
        out.write_value(ex,(unexpectedFailureExceptionClass!=null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass=loadClass("com.ibm.bpe.api.UnexpectedFailureException"))));
        return out;
    }
}

public Remote getTarget() {
    // Returns the object given to setTarget, or null before setTarget has been called.
    return target;
}

public org.omg.CORBA.Object thisObject() {
    // The tie is itself the CORBA object that the ORB dispatches to, so it returns itself.
    return this;
}

/**
 * Sets the object that requests are dispatched to.
 */
public void setTarget(Remote target) {
    // The cast throws ClassCastException for any other Remote type. A null argument passes the
    // cast and clears the target.
    this.target = (EJSRemoteStatelessCompensationRepairEJB_163861ef)target;
}

    /**
     * Sets the delegate and keeps the ORB of the delegate for {@link #deactivate()}.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
    // The superclass stores the delegate first so that _orb() below can read the ORB from it.
    super._set_delegate(delegate);
    if (delegate != null){
        orb = this._orb();
    } else {
        // With no delegate the tie is not connected, so a later deactivate skips the disconnect.
        orb = null;
    }
    }

}
