/*
 * Acts as the client-side RMI-IIOP stub for the compensation repair service. Each interface method
 * either calls a servant in the same ORB directly or sends a CORBA request and decodes the reply.
 * Every method runs inside a while loop. A local call gets the servant through _servant_preinvoke,
 * copies arguments, results and thrown exceptions where needed to keep pass-by-value behaviour,
 * and releases the servant with _servant_postinvoke. A remote call writes the arguments to a
 * request stream, invokes it, maps user exceptions by repository ID and maps system exceptions to
 * RemoteException. Static Class fields, filled lazily through classForName, are shared by all
 * methods.
 */
package com.ibm.bpe.api;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so the delegate, ORB access, request creation and servant lookup
 * used below come from the ObjectImpl machinery. Each override follows the same two-path template;
 * only the operation name, the argument marshalling and the set of declared exceptions differ.
 */
public class _CompensationRepairService_Stub extends Stub implements CompensationRepairService, Remote {

  /**
   * Holds the single repository ID this stub reports through _ids. It is the RMI form of the
   * interface's ID, not the IDL form used for the exceptions further down.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.bpe.api.CompensationRepairService:0000000000000000"
  };

  /**
   * returns ids of type, encoded in stub 
   */
  @Override
  public String[] _ids() { 
    // Returns the shared static array itself, not a copy, so every caller sees the same instance.
    return _type_ids; 
  }

  /**
   * loads a class by name 
   */
  static private java.lang.Class classForName (String className)
  {
    // Called only when one of the cached Class fields below is still null, so each class is
    // normally looked up once per class loader.
    try
    {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an Error. The stub methods can then use this
      // inline without adding the exception to their throws clauses, and a missing class surfaces
      // as NoClassDefFoundError at first use.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    } 
  }

  /* method forwarding logic */
  /**
   * implementation of
   * <br>public void forceCompleteUndoOperation(java.lang.String operationId) throw com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException;
   * <br>inherited from  com.ibm.bpe.api.CompensationRepairService#forceCompleteUndoOperation(java.lang.String)
   */  
  @Override
  public void forceCompleteUndoOperation(java.lang.String operationId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException {
    // The loop exists only for retries. An iteration ends by returning or throwing, except when no
    // local servant is returned or a RemarshalException is caught, and then the call starts over.
    while(true) {
    // True when the delegate says the target object lives in this ORB. The check is repeated on
    // every pass, so a retry can fall through to the remote path if the object is no longer local.
    if (Util.isLocal(this))
    {
      ServantObject so = null;
      // Asks the ORB for the servant under the operation name, which must match the name used in
      // _request below. The expected type is passed so the servant can be checked against the
      // interface, and its Class is loaded on first use and then cached.
      so = _servant_preinvoke("forceCompleteUndoOperation",compensationRepairServiceClass != null ? compensationRepairServiceClass : (compensationRepairServiceClass = classForName("com.ibm.bpe.api.CompensationRepairService")));
      // A null result means the servant cannot serve this call locally right now; the continue
      // below retries from the isLocal check.
      if (so != null)
      {
        try {
          CompensationRepairService serv = (CompensationRepairService)so.servant;
          // operationId is passed without copying, because a String cannot be changed by the
          // servant.
          serv.forceCompleteUndoOperation(operationId);
        }catch (java.lang.Throwable e) {
          try {
            // The servant's exception is copied through the ORB before it is rethrown, so the
            // caller gets its own instance as a remote call would give it, not the object the
            // servant still refers to.
            java.lang.Throwable clone = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(e, _orb());
            // The declared exception types are tested in throws-clause order and the first match
            // is rethrown with its own static type. That lets the method signature stay exactly as
            // the interface declares it.
            if (clone instanceof  com.ibm.bpe.api.EngineNotAuthorizedException)
            {
              throw(com.ibm.bpe.api.EngineNotAuthorizedException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.EngineWrongStateException)
            {
              throw(com.ibm.bpe.api.EngineWrongStateException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongFormatException)
            {
              throw(com.ibm.bpe.api.IdWrongFormatException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongTypeException)
            {
              throw(com.ibm.bpe.api.IdWrongTypeException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.ObjectDoesNotExistException)
            {
              throw(com.ibm.bpe.api.ObjectDoesNotExistException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.UnexpectedFailureException)
            {
              throw(com.ibm.bpe.api.UnexpectedFailureException)clone;
            }
            // Any other throwable, such as a RuntimeException or an Error from the servant, is
            // turned by wrapException into a RemoteException, which this method may throw.
            throw javax.rmi.CORBA.Util.wrapException(clone);
          } finally {
            // On the exception path each throw above leaves before the postinvoke below can run.
            // This finally therefore gives the single required _servant_postinvoke call for that
            // path.
            _servant_postinvoke(so);
          }
        }
        // Normal-completion counterpart to the finally above. Each successful _servant_preinvoke
        // is matched by exactly one _servant_postinvoke.
        _servant_postinvoke(so);
        return;
      }
      // no servant available yet, try again
      continue;
    }

    // Declared outside the try so that the finally can release whatever reply stream was obtained.
    // For this void operation it is assigned only when an ApplicationException carries a reply, so
    // on success null is passed to _releaseReply.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      // The second argument true marks the request as expecting a response, so _invoke waits for
      // the reply and can raise user exceptions.
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("forceCompleteUndoOperation",true);
      // Marshals the id as a value of class String, which the CORBA 2.3 output stream writes as a
      // boxed string value rather than a plain IDL string.
      $out.write_value(operationId,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // The returned reply stream is ignored because the operation has no result. A user exception
      // from the server arrives as the ApplicationException handled below.
      _invoke($out);
      return;

    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // system errors while reading the reply are mapped as well
      try {
      // The exception's stream is stored in $in so the finally block releases it after the
      // exception value has been read.
      $in = (org.omg.CORBA.portable.InputStream) $ex.getInputStream();
      // The reply body starts with the exception's repository ID. It must be read before the value
      // so the matching class can be chosen for read_value.
      String _id = $in.read_string();
      // These IDs follow the Java-to-IDL mapping, where an exception class ending in Exception
      // maps to an IDL name ending in Ex. A change to the exception classes has to keep these
      // strings in step.
      if (_id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
        throw(com.ibm.bpe.api.EngineNotAuthorizedException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName("com.ibm.bpe.api.EngineNotAuthorizedException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
        throw(com.ibm.bpe.api.EngineWrongStateException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineWrongStateExceptionClass != null ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName("com.ibm.bpe.api.EngineWrongStateException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongFormatException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName("com.ibm.bpe.api.IdWrongFormatException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongTypeException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName("com.ibm.bpe.api.IdWrongTypeException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
        throw(com.ibm.bpe.api.ObjectDoesNotExistException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName("com.ibm.bpe.api.ObjectDoesNotExistException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
        throw(com.ibm.bpe.api.UnexpectedFailureException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName("com.ibm.bpe.api.UnexpectedFailureException"))));
      // An ID that matches none of the declared exceptions becomes an UnexpectedException whose
      // message is that ID.
      throw new UnexpectedException(_id);
      } catch( org.omg.CORBA.SystemException $sx) {
        // A SystemException raised while unmarshalling the exception reply is converted to a
        // RemoteException, just as one raised by the request itself would be.
        throw javax.rmi.CORBA.Util.mapSystemException($sx);
      }

    }catch(org.omg.CORBA.portable.RemarshalException $rm) {
    }catch( org.omg.CORBA.SystemException $ex) {
      // A RemarshalException is caught by the empty clause just above and falls through, so the
      // finally runs and the while loop resends the request. Any other SystemException, such as a
      // communication failure, is mapped here to a RemoteException subclass.
      throw javax.rmi.CORBA.Util.mapSystemException($ex);
    }finally {
      // Runs on every exit from the remote path, including the remarshal retry, so each reply
      // stream is released before the next attempt or the return.
      _releaseReply($in);
    }
    }
  }

  /**
   * implementation of
   * <br>public void forceRetryUndoOperation(java.lang.String operationId) throw com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException;
   * <br>inherited from  com.ibm.bpe.api.CompensationRepairService#forceRetryUndoOperation(java.lang.String)
   */  
  @Override
  public void forceRetryUndoOperation(java.lang.String operationId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException {
    // Same local-or-remote loop as forceCompleteUndoOperation; only the operation name differs.
    while(true) {
    if (Util.isLocal(this))
    {
      ServantObject so = null;
      // This method is overloaded, so the Java-to-IDL mapping gives it a mangled name made of the
      // method name plus its parameter types. The same string must be used here and in _request,
      // or servant lookup and remote dispatch would disagree.
      so = _servant_preinvoke("forceRetryUndoOperation__CORBA_WStringValue",compensationRepairServiceClass != null ? compensationRepairServiceClass : (compensationRepairServiceClass = classForName("com.ibm.bpe.api.CompensationRepairService")));
      if (so != null)
      {
        try {
          CompensationRepairService serv = (CompensationRepairService)so.servant;
          // As in forceCompleteUndoOperation, the String id is handed to the servant uncopied.
          serv.forceRetryUndoOperation(operationId);
        }catch (java.lang.Throwable e) {
          try {
            // Copying the throwable keeps the caller from sharing the servant's exception
            // instance.
            java.lang.Throwable clone = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(e, _orb());
            if (clone instanceof  com.ibm.bpe.api.EngineNotAuthorizedException)
            {
              throw(com.ibm.bpe.api.EngineNotAuthorizedException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.EngineWrongStateException)
            {
              throw(com.ibm.bpe.api.EngineWrongStateException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongFormatException)
            {
              throw(com.ibm.bpe.api.IdWrongFormatException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongTypeException)
            {
              throw(com.ibm.bpe.api.IdWrongTypeException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.ObjectDoesNotExistException)
            {
              throw(com.ibm.bpe.api.ObjectDoesNotExistException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.UnexpectedFailureException)
            {
              throw(com.ibm.bpe.api.UnexpectedFailureException)clone;
            }
            // Throwables outside the declared set reach the caller only as a RemoteException.
            throw javax.rmi.CORBA.Util.wrapException(clone);
          } finally {
            // Releases the servant on the exception path, since the throws above bypass the call
            // after the catch.
            _servant_postinvoke(so);
          }
        }
        // Releases the servant after a normal return.
        _servant_postinvoke(so);
        return;
      }
      // no servant available yet, try again
      continue;
    }

    // Stays null on a successful send of this void operation and is set only by the exception
    // branch.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      // Uses the same mangled name as the servant lookup above, so the server dispatches to the
      // one-argument overload.
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("forceRetryUndoOperation__CORBA_WStringValue",true);
      // The id is written as a String value, matching the parameter type named by the mangled
      // operation name.
      $out.write_value(operationId,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // The reply carries no result, so only a user exception from the server affects the flow
      // from here.
      _invoke($out);
      return;

    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // system errors while reading the reply are mapped as well
      try {
      // Keeps the exception stream in $in so the finally can release it once decoding ends.
      $in = (org.omg.CORBA.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
        throw(com.ibm.bpe.api.EngineNotAuthorizedException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName("com.ibm.bpe.api.EngineNotAuthorizedException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
        throw(com.ibm.bpe.api.EngineWrongStateException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineWrongStateExceptionClass != null ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName("com.ibm.bpe.api.EngineWrongStateException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongFormatException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName("com.ibm.bpe.api.IdWrongFormatException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongTypeException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName("com.ibm.bpe.api.IdWrongTypeException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
        throw(com.ibm.bpe.api.ObjectDoesNotExistException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName("com.ibm.bpe.api.ObjectDoesNotExistException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
        throw(com.ibm.bpe.api.UnexpectedFailureException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName("com.ibm.bpe.api.UnexpectedFailureException"))));
      // Reached only when the ID names none of the six declared exceptions.
      throw new UnexpectedException(_id);
      } catch( org.omg.CORBA.SystemException $sx) {
        // Covers failures while reading the exception reply itself.
        throw javax.rmi.CORBA.Util.mapSystemException($sx);
      }

    }catch(org.omg.CORBA.portable.RemarshalException $rm) {
    }catch( org.omg.CORBA.SystemException $ex) {
      // Maps transport and ORB failures to a RemoteException; a RemarshalException falls through
      // the empty clause above and leads to a resend.
      throw javax.rmi.CORBA.Util.mapSystemException($ex);
    }finally {
      // Releases the reply stream, if any, before the method returns, throws or loops.
      _releaseReply($in);
    }
    }
  }

  /**
   * implementation of
   * <br>public void forceRetryUndoOperation(java.lang.String operationId, java.io.Serializable data) throw com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException;
   * <br>inherited from  com.ibm.bpe.api.CompensationRepairService#forceRetryUndoOperation(java.lang.String, java.io.Serializable)
   */  
  @Override
  public void forceRetryUndoOperation(java.lang.String operationId, java.io.Serializable data) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException {
    // Same loop as the other methods; unlike the one-argument overload, this one copies its
    // arguments on the local path.
    while(true) {
    if (Util.isLocal(this))
    {
      ServantObject so = null;
      // The mangled name lists both parameter types and tells this overload apart from the
      // one-argument form.
      so = _servant_preinvoke("forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable",compensationRepairServiceClass != null ? compensationRepairServiceClass : (compensationRepairServiceClass = classForName("com.ibm.bpe.api.CompensationRepairService")));
      if (so != null)
      {
        try {
          CompensationRepairService serv = (CompensationRepairService)so.servant;
          java.lang.Object _args[] = null;
          // Both arguments are copied in one copyObjects call. Under RMI semantics this keeps any
          // shared references between them shared in the copies, unlike copying each one
          // separately.
          _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{operationId, data}, _orb());
          // The copies come back in the same order the arguments were packed: index 0 is the id
          // and index 1 is the data.
          java.lang.String operationId_copy = (java.lang.String)_args[(int)0];
          java.io.Serializable data_copy = (java.io.Serializable)_args[(int)1];
          // The servant gets only the copies, so changes it makes to data cannot reach the
          // caller's object.
          serv.forceRetryUndoOperation(operationId_copy, data_copy);
        }catch (java.lang.Throwable e) {
          try {
            // As in the other overloads, the caller receives a copy of whatever the servant threw.
            java.lang.Throwable clone = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(e, _orb());
            if (clone instanceof  com.ibm.bpe.api.EngineNotAuthorizedException)
            {
              throw(com.ibm.bpe.api.EngineNotAuthorizedException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.EngineWrongStateException)
            {
              throw(com.ibm.bpe.api.EngineWrongStateException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongFormatException)
            {
              throw(com.ibm.bpe.api.IdWrongFormatException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongTypeException)
            {
              throw(com.ibm.bpe.api.IdWrongTypeException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.ObjectDoesNotExistException)
            {
              throw(com.ibm.bpe.api.ObjectDoesNotExistException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.UnexpectedFailureException)
            {
              throw(com.ibm.bpe.api.UnexpectedFailureException)clone;
            }
            // Undeclared throwables are wrapped into a RemoteException before they reach the
            // caller.
            throw javax.rmi.CORBA.Util.wrapException(clone);
          } finally {
            // Exception-path release of the servant.
            _servant_postinvoke(so);
          }
        }
        // Normal-path release of the servant.
        _servant_postinvoke(so);
        return;
      }
      // no servant available yet, try again
      continue;
    }

    org.omg.CORBA.portable.InputStream $in = null;
    try {
      // The mangled name here must match the one used for the local servant lookup.
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable",true);
      $out.write_value(operationId,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // data is declared only as Serializable, so it is written as a CORBA any. That carries its
      // runtime type, letting the receiver rebuild the actual class.
      javax.rmi.CORBA.Util.writeAny($out,data);
      // Arguments are written in declaration order, id then data, which is the order the server
      // reads them.
      _invoke($out);
      return;

    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // system errors while reading the reply are mapped as well
      try {
      // The exception stream is stored in $in so that the finally releases it.
      $in = (org.omg.CORBA.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
        throw(com.ibm.bpe.api.EngineNotAuthorizedException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName("com.ibm.bpe.api.EngineNotAuthorizedException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
        throw(com.ibm.bpe.api.EngineWrongStateException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineWrongStateExceptionClass != null ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName("com.ibm.bpe.api.EngineWrongStateException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongFormatException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName("com.ibm.bpe.api.IdWrongFormatException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongTypeException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName("com.ibm.bpe.api.IdWrongTypeException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
        throw(com.ibm.bpe.api.ObjectDoesNotExistException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName("com.ibm.bpe.api.ObjectDoesNotExistException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
        throw(com.ibm.bpe.api.UnexpectedFailureException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName("com.ibm.bpe.api.UnexpectedFailureException"))));
      // Any ID outside the six declared exceptions ends here.
      throw new UnexpectedException(_id);
      } catch( org.omg.CORBA.SystemException $sx) {
        throw javax.rmi.CORBA.Util.mapSystemException($sx);
      }

    }catch(org.omg.CORBA.portable.RemarshalException $rm) {
    }catch( org.omg.CORBA.SystemException $ex) {
      // Maps ORB failures from sending or invoking to a RemoteException; a RemarshalException
      // caught above causes a resend.
      throw javax.rmi.CORBA.Util.mapSystemException($ex);
    }finally {
      // Releases the reply stream before the method exits or loops.
      _releaseReply($in);
    }
    }
  }

  /**
   * implementation of
   * <br>public com.ibm.bpe.api.FailedUndoOperation [] getFailedUndoOperations(java.lang.Integer page) throw com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException;
   * <br>inherited from  com.ibm.bpe.api.CompensationRepairService#getFailedUndoOperations(java.lang.Integer)
   */  
  @Override
  public com.ibm.bpe.api.FailedUndoOperation [] getFailedUndoOperations(java.lang.Integer page) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException {
    // Same loop; this is the only method that returns a value, so both paths also have to hand
    // back the array.
    while(true) {
    if (Util.isLocal(this))
    {
      ServantObject so = null;
      // Not overloaded, so the plain method name serves as the operation name.
      so = _servant_preinvoke("getFailedUndoOperations",compensationRepairServiceClass != null ? compensationRepairServiceClass : (compensationRepairServiceClass = classForName("com.ibm.bpe.api.CompensationRepairService")));
      if (so != null)
      {
        // Declared before the try so that the result is still in scope after _servant_postinvoke,
        // which must run before the return.
        com.ibm.bpe.api.FailedUndoOperation [] _result;
        try {
          CompensationRepairService serv = (CompensationRepairService)so.servant;
          // The Integer page number is copied through the ORB before the servant sees it.
          java.lang.Integer page_copy = (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(page, _orb());
          // The servant's array is copied before it is returned, so the caller and the servant do
          // not share the same array or its elements.
          _result = (com.ibm.bpe.api.FailedUndoOperation [])javax.rmi.CORBA.Util.copyObject(serv.getFailedUndoOperations(page_copy), _orb());
        }catch (java.lang.Throwable e) {
          try {
            // Only two exception types are declared for this operation, so every other throwable
            // goes to wrapException.
            java.lang.Throwable clone = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(e, _orb());
            if (clone instanceof  com.ibm.bpe.api.EngineNotAuthorizedException)
            {
              throw(com.ibm.bpe.api.EngineNotAuthorizedException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.UnexpectedFailureException)
            {
              throw(com.ibm.bpe.api.UnexpectedFailureException)clone;
            }
            // Also covers failures in the argument or result copying above, since these happen
            // inside the same try.
            throw javax.rmi.CORBA.Util.wrapException(clone);
          } finally {
            _servant_postinvoke(so);
          }
        }
        // Must run before the return below, because _result is returned only after the servant is
        // released.
        _servant_postinvoke(so);
        return(com.ibm.bpe.api.FailedUndoOperation [])_result;
      }
      // no servant available yet, try again
      continue;
    }

    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getFailedUndoOperations",true);
      // The page number is marshalled as an Integer value, so it can stay a boxed object.
      $out.write_value(page,integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
      // Unlike the void operations, the reply stream is kept here because it holds the result, and
      // the finally releases it after reading.
      $in = _invoke($out);
      // The Class is looked up by the JVM's array name for FailedUndoOperation[], which
      // Class.forName accepts, and is cached like the other classes.
      com.ibm.bpe.api.FailedUndoOperation [] $result = (com.ibm.bpe.api.FailedUndoOperation [])(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(failedUndoOperationArrayClass != null ? failedUndoOperationArrayClass : (failedUndoOperationArrayClass = classForName("[Lcom.ibm.bpe.api.FailedUndoOperation;"))));
      // The finally releases the reply after the result is read but before control returns to the
      // caller.
      return $result;

    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // system errors while reading the reply are mapped as well
      try {
      // Stores the exception stream for release in the finally.
      $in = (org.omg.CORBA.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
        throw(com.ibm.bpe.api.EngineNotAuthorizedException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName("com.ibm.bpe.api.EngineNotAuthorizedException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
        throw(com.ibm.bpe.api.UnexpectedFailureException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName("com.ibm.bpe.api.UnexpectedFailureException"))));
      // Any ID other than the two declared exceptions gives an UnexpectedException.
      throw new UnexpectedException(_id);
      } catch( org.omg.CORBA.SystemException $sx) {
        throw javax.rmi.CORBA.Util.mapSystemException($sx);
      }

    }catch(org.omg.CORBA.portable.RemarshalException $rm) {
    }catch( org.omg.CORBA.SystemException $ex) {
      // Maps ORB failures to a RemoteException; a RemarshalException makes the loop send the
      // request again.
      throw javax.rmi.CORBA.Util.mapSystemException($ex);
    }finally {
      // Releases the reply stream on every exit path from the remote branch.
      _releaseReply($in);
    }
    }
  }

  /**
   * implementation of
   * <br>public void stopUndoOperation(java.lang.String operationId) throw com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException;
   * <br>inherited from  com.ibm.bpe.api.CompensationRepairService#stopUndoOperation(java.lang.String)
   */  
  @Override
  public void stopUndoOperation(java.lang.String operationId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException {
    // Same local-or-remote loop as forceCompleteUndoOperation, with the same six declared
    // exceptions.
    while(true) {
    if (Util.isLocal(this))
    {
      ServantObject so = null;
      // The plain method name is used because stopUndoOperation has a single signature.
      so = _servant_preinvoke("stopUndoOperation",compensationRepairServiceClass != null ? compensationRepairServiceClass : (compensationRepairServiceClass = classForName("com.ibm.bpe.api.CompensationRepairService")));
      if (so != null)
      {
        try {
          CompensationRepairService serv = (CompensationRepairService)so.servant;
          // The String id is passed to the servant without copying.
          serv.stopUndoOperation(operationId);
        }catch (java.lang.Throwable e) {
          try {
            // The servant's exception is copied so the caller does not share its instance.
            java.lang.Throwable clone = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(e, _orb());
            if (clone instanceof  com.ibm.bpe.api.EngineNotAuthorizedException)
            {
              throw(com.ibm.bpe.api.EngineNotAuthorizedException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.EngineWrongStateException)
            {
              throw(com.ibm.bpe.api.EngineWrongStateException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongFormatException)
            {
              throw(com.ibm.bpe.api.IdWrongFormatException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.IdWrongTypeException)
            {
              throw(com.ibm.bpe.api.IdWrongTypeException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.ObjectDoesNotExistException)
            {
              throw(com.ibm.bpe.api.ObjectDoesNotExistException)clone;
            }
            else if (clone instanceof  com.ibm.bpe.api.UnexpectedFailureException)
            {
              throw(com.ibm.bpe.api.UnexpectedFailureException)clone;
            }
            // Throwables outside the declared set are wrapped into a RemoteException.
            throw javax.rmi.CORBA.Util.wrapException(clone);
          } finally {
            // Exception-path release of the servant.
            _servant_postinvoke(so);
          }
        }
        // Normal-path release of the servant.
        _servant_postinvoke(so);
        return;
      }
      // no servant available yet, try again
      continue;
    }

    org.omg.CORBA.portable.InputStream $in = null;
    try {
      // Expects a response so that the server's user exceptions come back to this caller.
      org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("stopUndoOperation",true);
      $out.write_value(operationId,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // The reply stream is not needed on success because the operation returns nothing.
      _invoke($out);
      return;

    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // system errors while reading the reply are mapped as well
      try {
      // Stores the exception stream for release in the finally.
      $in = (org.omg.CORBA.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
        throw(com.ibm.bpe.api.EngineNotAuthorizedException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineNotAuthorizedExceptionClass != null ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName("com.ibm.bpe.api.EngineNotAuthorizedException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
        throw(com.ibm.bpe.api.EngineWrongStateException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(engineWrongStateExceptionClass != null ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName("com.ibm.bpe.api.EngineWrongStateException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongFormatException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongFormatExceptionClass != null ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName("com.ibm.bpe.api.IdWrongFormatException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
        throw(com.ibm.bpe.api.IdWrongTypeException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(idWrongTypeExceptionClass != null ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName("com.ibm.bpe.api.IdWrongTypeException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
        throw(com.ibm.bpe.api.ObjectDoesNotExistException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(objectDoesNotExistExceptionClass != null ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName("com.ibm.bpe.api.ObjectDoesNotExistException"))));
      else if (_id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
        throw(com.ibm.bpe.api.UnexpectedFailureException)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(unexpectedFailureExceptionClass != null ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName("com.ibm.bpe.api.UnexpectedFailureException"))));
      // Gives an UnexpectedException when no declared exception matches the repository ID.
      throw new UnexpectedException(_id);
      } catch( org.omg.CORBA.SystemException $sx) {
        throw javax.rmi.CORBA.Util.mapSystemException($sx);
      }

    }catch(org.omg.CORBA.portable.RemarshalException $rm) {
    }catch( org.omg.CORBA.SystemException $ex) {
      // Maps ORB failures to a RemoteException; a RemarshalException caught above leads to a
      // retry.
      throw javax.rmi.CORBA.Util.mapSystemException($ex);
    }finally {
      // Releases the reply stream before the method exits or loops.
      _releaseReply($in);
    }
    }
  }
  // Cached classes used for marshalling and servant lookup
  private static java.lang.Class integerClass = null;
  /**
   * Cached Class for FailedUndoOperation[], read by getFailedUndoOperations when it decodes the
   * reply.
   */
  private static java.lang.Class failedUndoOperationArrayClass = null;
  /**
   * Used by every method when an ApplicationException carries the not-authorized ID.
   */
  private static java.lang.Class engineNotAuthorizedExceptionClass = null;
  /**
   * Used by every method when decoding the unexpected-failure ID.
   */
  private static java.lang.Class unexpectedFailureExceptionClass = null;
  /**
   * Passed to every _servant_preinvoke call so the local servant can be matched against the
   * interface type.
   */
  private static java.lang.Class compensationRepairServiceClass = null;
  /**
   * Used by the four methods that marshal an operation id as a String value.
   */
  private static java.lang.Class stringClass = null;
  /**
   * Used only by the methods that declare the wrong-state exception, which are all except
   * getFailedUndoOperations.
   */
  private static java.lang.Class engineWrongStateExceptionClass = null;
  /**
   * Used when the reply ID names the wrong-format exception.
   */
  private static java.lang.Class idWrongFormatExceptionClass = null;
  /**
   * Used when the reply ID names the wrong-type exception.
   */
  private static java.lang.Class idWrongTypeExceptionClass = null;
  /**
   * Used when the reply ID names the does-not-exist exception.
   */
  private static java.lang.Class objectDoesNotExistExceptionClass = null;

}
