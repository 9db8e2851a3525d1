/*
 * Client-side RMI-IIOP stub for the CompensationRepair remote interface and the EJBObject
 * operations it inherits. Every business method runs the same loop. If the stub's delegate reports
 * a remote servant, the method marshals its arguments into a CORBA request, invokes it, and then
 * unmarshals either the result or a declared exception chosen by repository id. If the servant is
 * in the same ORB, the method fetches it with _servant_preinvoke, copies the arguments and results
 * through the ORB to keep pass-by-value behaviour, and releases it with _servant_postinvoke. The
 * only shared state is a set of static Class fields, filled lazily through classForName and reused
 * by all methods and instances.
 */
package com.ibm.bpe.api;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so request creation, invocation, reply release and servant
 * pre/post-invoke all go through the delegate that the ORB installs when this stub is connected.
 * The stub holds no per-instance fields of its own.
 */
public class _CompensationRepair_Stub extends javax.rmi.CORBA.Stub
  implements com.ibm.bpe.api.CompensationRepair
{
  
  /**
   * Repository ids this object reports to the ORB through _ids, used when a reference is narrowed
   * or type-checked. The first entry is the most derived interface, so the order matters to code
   * that takes the leading id as the object's type.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.bpe.api.CompensationRepair:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.bpe.api.CompensationRepairService:0000000000000000"
  };
  
  /**
   * Returns the shared static array itself, so a caller that writes into it changes the ids
   * reported by every instance of this stub.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }
  
  /**
   * Lazily resolved Class objects used as type arguments for marshalling and for
   * _servant_preinvoke. Each one starts null and is set on first use by the `field != null ? field
   * : (field = classForName(...))` idiom. There is no locking, so two threads may both resolve the
   * same name, and the later write simply replaces the earlier one.
   */
  static java.lang.Class ejbHomeClass = null;
  static java.lang.Class ejbObjectClass = null;
  static java.lang.Class removeExceptionClass = null;
  static java.lang.Class handleClass = null;
  static java.lang.Class integerClass = null;
  /**
   * Resolved from the JVM binary name of the array type "[Lcom.ibm.bpe.api.FailedUndoOperation;",
   * because an array class cannot be named with a plain class name in Class.forName.
   * getFailedUndoOperations uses it to read its whole result as one value.
   */
  static java.lang.Class failedUndoOperationArrayClass = null;
  static java.lang.Class engineNotAuthorizedExceptionClass = null;
  static java.lang.Class unexpectedFailureExceptionClass = null;
  static java.lang.Class compensationRepairClass = null;
  static java.lang.Class stringClass = null;
  static java.lang.Class engineWrongStateExceptionClass = null;
  static java.lang.Class idWrongFormatExceptionClass = null;
  static java.lang.Class idWrongTypeExceptionClass = null;
  static java.lang.Class objectDoesNotExistExceptionClass = null;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup can sit
   * inside the lazy-cache expressions of methods whose throws clauses do not allow it. Only the
   * message is carried over; the original exception is not attached as the cause.
   */
  static java.lang.Class classForName (String className)
  {
    try {
      return java.lang.Class.forName (className);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError (ex.getMessage());
    }
  }
  
  /**
   * Sends one job id and expects no result, so on success no reply body is read. The six declared
   * engine exceptions arrive either as CORBA application exceptions (remote path) or as thrown
   * copies (local path); anything else surfaces as a RemoteException form.
   */
  public void forceCompleteUndoOperation (String jobId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException
  {
    // Each pass decides afresh whether to go local or remote. The loop ends only by return or
    // throw and repeats when the ORB asks for remarshalling or when no local servant can be
    // obtained.
    while (true) {
      // Util.isLocal asks the stub's delegate whether the target servant lives in this ORB; only
      // when it does not is the IIOP request path taken.
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        // Stays null on the success path, because a void call reads nothing from the reply. It is
        // set only when an exception reply is read, and that stream is what the finally block
        // hands back to the ORB.
        InputStream in = null;
        try {
          // The first argument is the operation name sent on the wire, and the server selects the
          // method by this string, so it must not change independently of the server side. Passing
          // true asks for a reply, which is what lets declared exceptions come back.
          OutputStream out =
            (OutputStream) _request ("forceCompleteUndoOperation", true);
          // jobId is written as a value of class String rather than with write_string. This is the
          // same encoding the mangled overload names below mark as CORBA_WStringValue, so the
          // server must read it the same way.
          out.write_value (jobId, (stringClass != null) ? stringClass : (stringClass = classForName ("java.lang.String")));
          // The reply stream from _invoke is discarded because the operation has no return value,
          // and the following return leaves the loop.
          _invoke (out);
          return;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            // The id is read before the body so that the matching class can be passed to
            // read_value. The ids are distinct, so the order of the checks does not matter. An id
            // that matches none of them becomes a java.rmi.UnexpectedException carrying the id
            // text.
            String id = in.read_string ();
            if (id.equals ("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
              throw (com.ibm.bpe.api.EngineNotAuthorizedException) in.read_value ((engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName ("com.ibm.bpe.api.EngineNotAuthorizedException")));
            if (id.equals ("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
              throw (com.ibm.bpe.api.EngineWrongStateException) in.read_value ((engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName ("com.ibm.bpe.api.EngineWrongStateException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongFormatException) in.read_value ((idWrongFormatExceptionClass != null) ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName ("com.ibm.bpe.api.IdWrongFormatException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongTypeException) in.read_value ((idWrongTypeExceptionClass != null) ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName ("com.ibm.bpe.api.IdWrongTypeException")));
            if (id.equals ("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
              throw (com.ibm.bpe.api.ObjectDoesNotExistException) in.read_value ((objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName ("com.ibm.bpe.api.ObjectDoesNotExistException")));
            if (id.equals ("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
              throw (com.ibm.bpe.api.UnexpectedFailureException) in.read_value ((unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName ("com.ibm.bpe.api.UnexpectedFailureException")));
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          // Runs on every exit from the remote branch, including the continue after remarshalling,
          // so each reply stream is returned to the ORB once per attempt.
          _releaseReply (in);
        }
      } else {
        // Asks the delegate for the co-located servant, checked against the CompensationRepair
        // interface that declares this operation. A null result means the servant cannot be used
        // locally right now, and continue re-enters the loop, where isLocal may now send the call
        // remotely.
        ServantObject so = _servant_preinvoke ("forceCompleteUndoOperation", (compensationRepairClass != null) ? compensationRepairClass : (compensationRepairClass = classForName ("com.ibm.bpe.api.CompensationRepair")));
        if (so == null)
          continue;
        // jobId is passed to the servant without copyObject; a String cannot be changed by the
        // servant, so the caller's value is unaffected.
        try {
          ((com.ibm.bpe.api.CompensationRepair) so.servant).forceCompleteUndoOperation (jobId);
        } catch (Throwable ex) {
          // The servant's exception is copied through the ORB before being rethrown, so the caller
          // never holds the same instance the servant created, matching what a remote call would
          // deliver.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.ibm.bpe.api.EngineNotAuthorizedException)
            throw (com.ibm.bpe.api.EngineNotAuthorizedException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.EngineWrongStateException)
            throw (com.ibm.bpe.api.EngineWrongStateException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongFormatException)
            throw (com.ibm.bpe.api.IdWrongFormatException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongTypeException)
            throw (com.ibm.bpe.api.IdWrongTypeException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.ObjectDoesNotExistException)
            throw (com.ibm.bpe.api.ObjectDoesNotExistException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.UnexpectedFailureException)
            throw (com.ibm.bpe.api.UnexpectedFailureException)exCopy;
          // Any copied throwable that is not one of the declared types is handed to
          // Util.wrapException, which chooses the client-side exception to throw. Undeclared
          // checked exceptions therefore cannot escape unwrapped.
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          // Pairs with the successful _servant_preinvoke above; it is reached only after so was
          // non-null, and it runs on both the normal and the exception exit.
          _servant_postinvoke (so);
        }
        // Reached only when the servant call returned normally, since every catch path ends in a
        // throw.
        return;
      }
    }
  } // forceCompleteUndoOperation
  
  /**
   * One-argument overload of forceRetryUndoOperation. Because Java overloads share a name, the
   * wire operation name carries the parameter types so that the server can tell it apart from the
   * two-argument form.
   */
  public void forceRetryUndoOperation (String jobId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          OutputStream out =
            (OutputStream) _request ("forceRetryUndoOperation__CORBA_WStringValue", true);
          out.write_value (jobId, (stringClass != null) ? stringClass : (stringClass = classForName ("java.lang.String")));
          _invoke (out);
          return;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            if (id.equals ("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
              throw (com.ibm.bpe.api.EngineNotAuthorizedException) in.read_value ((engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName ("com.ibm.bpe.api.EngineNotAuthorizedException")));
            if (id.equals ("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
              throw (com.ibm.bpe.api.EngineWrongStateException) in.read_value ((engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName ("com.ibm.bpe.api.EngineWrongStateException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongFormatException) in.read_value ((idWrongFormatExceptionClass != null) ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName ("com.ibm.bpe.api.IdWrongFormatException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongTypeException) in.read_value ((idWrongTypeExceptionClass != null) ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName ("com.ibm.bpe.api.IdWrongTypeException")));
            if (id.equals ("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
              throw (com.ibm.bpe.api.ObjectDoesNotExistException) in.read_value ((objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName ("com.ibm.bpe.api.ObjectDoesNotExistException")));
            if (id.equals ("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
              throw (com.ibm.bpe.api.UnexpectedFailureException) in.read_value ((unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName ("com.ibm.bpe.api.UnexpectedFailureException")));
            // Reached when the repository id matches none of the six declared exceptions; the id
            // text becomes the message of the UnexpectedException.
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        // Uses the same mangled operation name as the remote request, so both paths identify the
        // same overload.
        ServantObject so = _servant_preinvoke ("forceRetryUndoOperation__CORBA_WStringValue", (compensationRepairClass != null) ? compensationRepairClass : (compensationRepairClass = classForName ("com.ibm.bpe.api.CompensationRepair")));
        if (so == null)
          continue;
        try {
          ((com.ibm.bpe.api.CompensationRepair) so.servant).forceRetryUndoOperation (jobId);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.ibm.bpe.api.EngineNotAuthorizedException)
            throw (com.ibm.bpe.api.EngineNotAuthorizedException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.EngineWrongStateException)
            throw (com.ibm.bpe.api.EngineWrongStateException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongFormatException)
            throw (com.ibm.bpe.api.IdWrongFormatException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongTypeException)
            throw (com.ibm.bpe.api.IdWrongTypeException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.ObjectDoesNotExistException)
            throw (com.ibm.bpe.api.ObjectDoesNotExistException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.UnexpectedFailureException)
            throw (com.ibm.bpe.api.UnexpectedFailureException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
        return;
      }
    }
  } // forceRetryUndoOperation
  
  /**
   * Two-argument overload that also passes a Serializable retry context, whose concrete class is
   * known only at run time; its wire name appends the java_io_Serializable parameter to the
   * mangled form.
   */
  public void forceRetryUndoOperation (String jobId, java.io.Serializable retryContext) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          OutputStream out =
            (OutputStream) _request ("forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable", true);
          out.write_value (jobId, (stringClass != null) ? stringClass : (stringClass = classForName ("java.lang.String")));
          // retryContext is declared only as Serializable, so it is written as a CORBA any that
          // records its runtime type. This lets the receiver rebuild whatever concrete class the
          // caller passed, not just the declared interface.
          javax.rmi.CORBA.Util.writeAny (out, retryContext);
          _invoke (out);
          return;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            if (id.equals ("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
              throw (com.ibm.bpe.api.EngineNotAuthorizedException) in.read_value ((engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName ("com.ibm.bpe.api.EngineNotAuthorizedException")));
            if (id.equals ("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
              throw (com.ibm.bpe.api.EngineWrongStateException) in.read_value ((engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName ("com.ibm.bpe.api.EngineWrongStateException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongFormatException) in.read_value ((idWrongFormatExceptionClass != null) ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName ("com.ibm.bpe.api.IdWrongFormatException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongTypeException) in.read_value ((idWrongTypeExceptionClass != null) ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName ("com.ibm.bpe.api.IdWrongTypeException")));
            if (id.equals ("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
              throw (com.ibm.bpe.api.ObjectDoesNotExistException) in.read_value ((objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName ("com.ibm.bpe.api.ObjectDoesNotExistException")));
            if (id.equals ("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
              throw (com.ibm.bpe.api.UnexpectedFailureException) in.read_value ((unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName ("com.ibm.bpe.api.UnexpectedFailureException")));
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("forceRetryUndoOperation__CORBA_WStringValue__java_io_Serializable", (compensationRepairClass != null) ? compensationRepairClass : (compensationRepairClass = classForName ("com.ibm.bpe.api.CompensationRepair")));
        if (so == null)
          continue;
        try {
          // Both arguments are copied in one copyObjects call rather than two copyObject calls, so
          // that if jobId and retryContext share objects, the copies share them too, as they would
          // after remote marshalling.
          Object copies[] = 
            javax.rmi.CORBA.Util.copyObjects (new Object[] {
            jobId, retryContext
          }, _orb());
          // The copies replace the parameters in array order, index 0 for jobId and index 1 for
          // retryContext, so the servant can change its retryContext without touching the caller's
          // object.
          jobId = (String)copies[0];
          retryContext = (java.io.Serializable)copies[1];
          ((com.ibm.bpe.api.CompensationRepair) so.servant).forceRetryUndoOperation (jobId, retryContext);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.ibm.bpe.api.EngineNotAuthorizedException)
            throw (com.ibm.bpe.api.EngineNotAuthorizedException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.EngineWrongStateException)
            throw (com.ibm.bpe.api.EngineWrongStateException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongFormatException)
            throw (com.ibm.bpe.api.IdWrongFormatException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongTypeException)
            throw (com.ibm.bpe.api.IdWrongTypeException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.ObjectDoesNotExistException)
            throw (com.ibm.bpe.api.ObjectDoesNotExistException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.UnexpectedFailureException)
            throw (com.ibm.bpe.api.UnexpectedFailureException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
        return;
      }
    }
  } // forceRetryUndoOperation
  
  /**
   * EJBObject accessor sent as the attribute-style operation "_get_EJBHome". No application
   * exceptions are declared, so any exception reply is reported as an UnexpectedException.
   */
  public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        // Uses the base portable InputStream because only read_Object and read_string are needed
        // here, not the value-type reads of the CORBA 2.3 stream.
        org.omg.CORBA.portable.InputStream in = null;
        try {
          in = _invoke (_request ("_get_EJBHome", true));
          // read_Object with the EJBHome class reads an object reference and returns it as a stub
          // of that type, so the caller receives a remote reference rather than a copy of the
          // home.
          javax.ejb.EJBHome $result = (javax.ejb.EJBHome) in.read_Object ((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome")));
          return $result;
        } catch (ApplicationException ex) {
          try {
            in = ex.getInputStream ();
            String id = in.read_string ();
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        // Checks the servant against EJBObject, the interface that declares this accessor, instead
        // of CompensationRepair.
        ServantObject so = _servant_preinvoke ("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
        if (so == null)
          continue;
        try {
          // The servant's result passes through copyObject, so the returned home is copied or
          // connected for the caller the same way a remote reply would provide it.
          javax.ejb.EJBHome $result = (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject (((javax.ejb.EJBObject) so.servant).getEJBHome (), _orb());
          return $result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
    }
  } // getEJBHome
  
  /**
   * Sends an Integer limit and receives an array of FailedUndoOperation values. Only the two
   * engine exceptions listed in the throws clause are decoded; any other exception id becomes an
   * UnexpectedException.
   */
  public com.ibm.bpe.api.FailedUndoOperation[] getFailedUndoOperations (Integer limit) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          OutputStream out =
            (OutputStream) _request ("getFailedUndoOperations", true);
          // limit is written as a boxed Integer value type, not as a primitive long or int, which
          // keeps the parameter's object form for the server.
          out.write_value (limit, (integerClass != null) ? integerClass : (integerClass = classForName ("java.lang.Integer")));
          in = (InputStream) _invoke (out);
          // The whole array is read as one value of the cached array class, so shared references
          // between its elements are rebuilt as they were sent.
          com.ibm.bpe.api.FailedUndoOperation[] $result = (com.ibm.bpe.api.FailedUndoOperation[]) in.read_value ((failedUndoOperationArrayClass != null) ? failedUndoOperationArrayClass : (failedUndoOperationArrayClass = classForName ("[Lcom.ibm.bpe.api.FailedUndoOperation;")));
          return $result;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            if (id.equals ("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
              throw (com.ibm.bpe.api.EngineNotAuthorizedException) in.read_value ((engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName ("com.ibm.bpe.api.EngineNotAuthorizedException")));
            if (id.equals ("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
              throw (com.ibm.bpe.api.UnexpectedFailureException) in.read_value ((unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName ("com.ibm.bpe.api.UnexpectedFailureException")));
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("getFailedUndoOperations", (compensationRepairClass != null) ? compensationRepairClass : (compensationRepairClass = classForName ("com.ibm.bpe.api.CompensationRepair")));
        if (so == null)
          continue;
        try {
          // limit is copied before the servant sees it, and the servant's array is copied before
          // it is returned, so neither side can change the other's objects through shared
          // references.
          limit = (Integer)javax.rmi.CORBA.Util.copyObject (limit, _orb());
          com.ibm.bpe.api.FailedUndoOperation[] $result = (com.ibm.bpe.api.FailedUndoOperation[]) javax.rmi.CORBA.Util.copyObject (((com.ibm.bpe.api.CompensationRepair) so.servant).getFailedUndoOperations (limit), _orb());
          return $result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.ibm.bpe.api.EngineNotAuthorizedException)
            throw (com.ibm.bpe.api.EngineNotAuthorizedException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.UnexpectedFailureException)
            throw (com.ibm.bpe.api.UnexpectedFailureException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
    }
  } // getFailedUndoOperations
  
  /**
   * Reads the EJB handle through "_get_handle". As with the other EJBObject accessors, there are
   * no declared application exceptions.
   */
  public javax.ejb.Handle getHandle () throws java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          in = (InputStream) _invoke (_request ("_get_handle", true));
          // read_abstract_interface is used because the handle type is read as an abstract
          // interface, which on the wire may arrive either as an object reference or as a value.
          javax.ejb.Handle $result = (javax.ejb.Handle) in.read_abstract_interface ((handleClass != null) ? handleClass : (handleClass = classForName ("javax.ejb.Handle")));
          return $result;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
        if (so == null)
          continue;
        try {
          javax.ejb.Handle $result = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject (((javax.ejb.EJBObject) so.servant).getHandle (), _orb());
          return $result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
    }
  } // getHandle
  
  /**
   * The primary key is typed only as Object, so its runtime type travels with it.
   */
  public Object getPrimaryKey () throws java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          in = _invoke (_request ("_get_primaryKey", true));
          // readAny rebuilds the key from an any that carries its own type description, which is
          // how a result declared as Object keeps its concrete class.
          Object $result = javax.rmi.CORBA.Util.readAny (in);
          return $result;
        } catch (ApplicationException ex) {
          try {
            in = ex.getInputStream ();
            String id = in.read_string ();
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
        if (so == null)
          continue;
        try {
          Object $result = javax.rmi.CORBA.Util.copyObject (((javax.ejb.EJBObject) so.servant).getPrimaryKey (), _orb());
          return $result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
    }
  } // getPrimaryKey
  
  /**
   * Sends another EJB object and receives a boolean result, read straight from the reply with
   * read_boolean.
   */
  public boolean isIdentical (javax.ejb.EJBObject obj) throws java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out =
            _request ("isIdentical", true);
          // writeRemoteObject sends obj as an object reference rather than by value, so the server
          // compares against the identity of a remote object and not a copy of its state.
          javax.rmi.CORBA.Util.writeRemoteObject (out, obj);
          in = _invoke (out);
          boolean $result = in.read_boolean ();
          return $result;
        } catch (ApplicationException ex) {
          try {
            in = ex.getInputStream ();
            String id = in.read_string ();
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
        if (so == null)
          continue;
        try {
          // obj goes through copyObject before the servant compares it, so the local call sees the
          // argument in the same form a remote call would deliver.
          obj = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject (obj, _orb());
          boolean $result = ((javax.ejb.EJBObject) so.servant).isIdentical (obj);
          return $result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
      }
    }
  } // isIdentical
  
  /**
   * Removes the EJB object. javax.ejb.RemoveException is the only application exception decoded,
   * under the repository id "IDL:javax/ejb/RemoveEx:1.0".
   */
  public void remove () throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          _invoke (_request ("remove", true));
          return;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            // Any other exception id falls through to the UnexpectedException on the next line.
            if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
              throw (javax.ejb.RemoveException) in.read_value ((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName ("javax.ejb.RemoveException")));
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        ServantObject so = _servant_preinvoke ("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName ("javax.ejb.EJBObject")));
        if (so == null)
          continue;
        try {
          ((javax.ejb.EJBObject) so.servant).remove ();
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          // On the local path a RemoveException copy is rethrown as is; every other throwable goes
          // through wrapException.
          if (exCopy instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          _servant_postinvoke (so);
        }
        return;
      }
    }
  } // remove
  
  /**
   * Sends a job id to stop an undo operation. It uses the same marshalling and the same
   * six-exception decoding as forceCompleteUndoOperation, differing only in the operation name.
   */
  public void stopUndoOperation (String jobId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException
  {
    while (true) {
      if (!javax.rmi.CORBA.Util.isLocal (this)) {
        InputStream in = null;
        try {
          OutputStream out =
            (OutputStream) _request ("stopUndoOperation", true);
          out.write_value (jobId, (stringClass != null) ? stringClass : (stringClass = classForName ("java.lang.String")));
          _invoke (out);
          return;
        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream ();
            String id = in.read_string ();
            if (id.equals ("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0"))
              throw (com.ibm.bpe.api.EngineNotAuthorizedException) in.read_value ((engineNotAuthorizedExceptionClass != null) ? engineNotAuthorizedExceptionClass : (engineNotAuthorizedExceptionClass = classForName ("com.ibm.bpe.api.EngineNotAuthorizedException")));
            if (id.equals ("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0"))
              throw (com.ibm.bpe.api.EngineWrongStateException) in.read_value ((engineWrongStateExceptionClass != null) ? engineWrongStateExceptionClass : (engineWrongStateExceptionClass = classForName ("com.ibm.bpe.api.EngineWrongStateException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongFormatEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongFormatException) in.read_value ((idWrongFormatExceptionClass != null) ? idWrongFormatExceptionClass : (idWrongFormatExceptionClass = classForName ("com.ibm.bpe.api.IdWrongFormatException")));
            if (id.equals ("IDL:com/ibm/bpe/api/IdWrongTypeEx:1.0"))
              throw (com.ibm.bpe.api.IdWrongTypeException) in.read_value ((idWrongTypeExceptionClass != null) ? idWrongTypeExceptionClass : (idWrongTypeExceptionClass = classForName ("com.ibm.bpe.api.IdWrongTypeException")));
            if (id.equals ("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0"))
              throw (com.ibm.bpe.api.ObjectDoesNotExistException) in.read_value ((objectDoesNotExistExceptionClass != null) ? objectDoesNotExistExceptionClass : (objectDoesNotExistExceptionClass = classForName ("com.ibm.bpe.api.ObjectDoesNotExistException")));
            if (id.equals ("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0"))
              throw (com.ibm.bpe.api.UnexpectedFailureException) in.read_value ((unexpectedFailureExceptionClass != null) ? unexpectedFailureExceptionClass : (unexpectedFailureExceptionClass = classForName ("com.ibm.bpe.api.UnexpectedFailureException")));
            throw new java.rmi.UnexpectedException (id);
          } catch (SystemException e) {
            throw javax.rmi.CORBA.Util.mapSystemException (e);
          }
        } catch (RemarshalException ex) {
          continue;
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException (ex);
        } finally {
          _releaseReply (in);
        }
      } else {
        // The local path must use the same operation name as the remote request above, and it
        // checks the servant against CompensationRepair.
        ServantObject so = _servant_preinvoke ("stopUndoOperation", (compensationRepairClass != null) ? compensationRepairClass : (compensationRepairClass = classForName ("com.ibm.bpe.api.CompensationRepair")));
        if (so == null)
          continue;
        try {
          ((com.ibm.bpe.api.CompensationRepair) so.servant).stopUndoOperation (jobId);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
          if (exCopy instanceof com.ibm.bpe.api.EngineNotAuthorizedException)
            throw (com.ibm.bpe.api.EngineNotAuthorizedException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.EngineWrongStateException)
            throw (com.ibm.bpe.api.EngineWrongStateException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongFormatException)
            throw (com.ibm.bpe.api.IdWrongFormatException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.IdWrongTypeException)
            throw (com.ibm.bpe.api.IdWrongTypeException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.ObjectDoesNotExistException)
            throw (com.ibm.bpe.api.ObjectDoesNotExistException)exCopy;
          if (exCopy instanceof com.ibm.bpe.api.UnexpectedFailureException)
            throw (com.ibm.bpe.api.UnexpectedFailureException)exCopy;
          throw javax.rmi.CORBA.Util.wrapException (exCopy);
        } finally {
          // Releases the servant obtained above on both normal and exceptional exit before the
          // method returns or throws.
          _servant_postinvoke (so);
        }
        return;
      }
    }
  } // stopUndoOperation
  
} // class _CompensationRepair_Stub
