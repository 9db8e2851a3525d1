/*
 * Acts as the client-side RMI-IIOP proxy for the TxHelper bean. Each business method and each
 * EJBObject method either marshals its arguments into a CORBA request and unmarshals the reply,
 * or, when Util.isLocal reports that the servant shares this ORB, calls the servant directly
 * between _servant_preinvoke and _servant_postinvoke. On the local path, arguments, results and
 * exceptions are copied through Util so callers keep pass-by-value behaviour. Both paths map
 * failures the same way: declared checked exceptions are rethrown as themselves, unknown
 * application exceptions become java.rmi.UnexpectedException, and CORBA system exceptions become
 * RemoteException. All methods share the static Class caches filled lazily by loadClass and the
 * repository ids set once in the static block.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;

import java.io.Serializable;
import java.rmi.RemoteException;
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
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Every method pairs either _request/_invoke
 * with _releaseReply in a finally block, or _servant_preinvoke with _servant_postinvoke in a
 * finally block, so the ORB always gets its reply buffer or servant back.
 */
public class _TxHelper_Stub extends Stub implements TxHelper {
   /**
    * Repository ids this stub answers to; assigned once by the static initializer and returned
    * as-is by _ids.
    */
   private static final String[] _type_ids;
   /**
    * Each static Class field caches a type used either as a marshalling hint or as the expected
    * servant type. It starts null and is filled on first use by the pattern field != null ? field
    * : (field = loadClass(name)). The cache is not synchronized, so two threads may both call
    * loadClass, which only repeats a lookup of the same name. This one is read only by getEJBHome
    * to narrow the returned home reference.
    */
   static Class ejbHomeClass;
   /**
    * Expected servant type passed to _servant_preinvoke by the five EJBObject methods: getEJBHome,
    * getHandle, getPrimaryKey, isIdentical and remove.
    */
   static Class ejbObjectClass;
   /**
    * Read only by remove, to unmarshal a RemoveException from the reply.
    */
   static Class removeExceptionClass;
   /**
    * Read only by getHandle, as the type for read_abstract_interface.
    */
   static Class handleClass;
   static Class aiidClass;
   /**
    * Used only by runNextUndoAction to read its result value.
    */
   static Class undoInvocationResultClass;
   /**
    * Shared by all thirteen TxHelperService methods, since each one declares
    * UnexpectedFailureException and reads it from the reply when the repository id matches.
    */
   static Class unexpectedFailureExceptionClass;
   /**
    * Expected servant type passed to _servant_preinvoke by every TxHelperService method; the
    * EJBObject methods use ejbObjectClass instead.
    */
   static Class txHelperServiceClass;
   /**
    * Used both to write PKID arguments and to read the PKID that skipUndoOperation returns.
    */
   static Class pkidClass;
   /**
    * Read by runUndoOperation, skipUndoOperation, stopUndoOperation and updateInputData, the
    * methods that declare EngineWrongStateException.
    */
   static Class engineWrongStateExceptionClass;
   /**
    * Read by checkAuthorization and by the four methods that also declare
    * EngineWrongStateException.
    */
   static Class objectDoesNotExistExceptionClass;
   /**
    * Used only by runUndoOperation to read its result.
    */
   static Class repairUndoInvocationResultClass;
   /**
    * Used only by checkAuthorization.
    */
   static Class engineNotAuthorizedExceptionClass;
   /**
    * Used only by execute, to marshal its work argument.
    */
   static Class txHelperWorkClass;
   /**
    * The four identifier classes here are written in the same order in getRollbackStatus,
    * newRollbackStatus and updateRollbackStatus, and in the order piid, atid, ehiid, feiid in the
    * two compensation-state methods.
    */
   static Class atidClass;
   static Class piidClass;
   static Class ehiidClass;
   static Class feiidClass;
   /**
    * Lets the String argument of the two compensation-state methods be marshalled as a value
    * through write_value.
    */
   static Class stringClass;

   /**
    * Called through the ORB's portable ObjectImpl machinery to learn which interfaces this
    * reference supports. It returns the shared static array itself, not a copy.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Sends pkid to the bean's checkAuthorization operation. The declared failures are
    * EngineNotAuthorizedException, ObjectDoesNotExistException and UnexpectedFailureException. On
    * the remote path each is rebuilt from the reply; on the local path each is copied from what
    * the servant threw.
    */
   public void checkAuthorization(PKID pkid) throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException {
      // Util.isLocal is true only when the servant lives in this ORB. The remote branch builds a
      // full request; the local branch calls the servant object directly.
      if(!Util.isLocal(this)) {
         // Every pass of this loop ends in a return or a throw; the retry after a
         // RemarshalException is done by a recursive call instead.
         while(true) {
            // Holds the reply stream so the finally block can release it. For this void operation
            // the result of _invoke is not kept, so in is set only when an ApplicationException
            // supplies a stream, and _releaseReply may receive null.
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  // The true flag asks the ORB to wait for a reply, which is needed so the caller
                  // learns of exceptions even though nothing is returned.
                  OutputStream out = (OutputStream)this._request("checkAuthorization", true);
                  // pkid is marshalled as a value type. The Class argument names the type being
                  // written, so the receiving side can rebuild the same class.
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  // The returned stream is ignored because nothing is returned; a remote exception
                  // surfaces here as ApplicationException instead.
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  // The exception reply begins with the repository id of the thrown exception, and
                  // that id picks the class used by the following read_value.
                  String id = in.read_string();
                  // Each recognised id maps to exactly one declared checked exception. Its state
                  // is read from the rest of the stream and thrown unchanged, so callers see the
                  // same type the servant threw.
                  if(id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
                     throw (EngineNotAuthorizedException)in.read_value(engineNotAuthorizedExceptionClass != null?engineNotAuthorizedExceptionClass:(engineNotAuthorizedExceptionClass = loadClass("com.ibm.bpe.api.EngineNotAuthorizedException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
                     throw (ObjectDoesNotExistException)in.read_value(objectDoesNotExistExceptionClass != null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     // An id outside the declared list cannot be rethrown as a checked exception,
                     // so it is reported as java.rmi.UnexpectedException with the id as its
                     // message.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.checkAuthorization(pkid);
                  // The recursive call above redoes the whole request, including the isLocal test,
                  // and its outcome stands for this call.
                  return;
               } finally {
                  // Runs on success, on every throw and after the retry, returning the reply
                  // buffer to the ORB.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               // CORBA system exceptions such as communication or marshalling failures are
               // converted to a java.rmi.RemoteException subtype, which fits the RemoteException
               // in the signature.
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Asks the ORB for the colocated servant, passing the type the servant must have. A
         // non-null result must later be released with _servant_postinvoke.
         ServantObject servantObject = this._servant_preinvoke("checkAuthorization", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         // Null means the servant cannot be used locally at this moment. The method then starts
         // over, and the repeated isLocal check may route it down the remote path.
         if(servantObject == null) {
            this.checkAuthorization(pkid);
            return;
         }

         try {
            // The argument is copied before the call so the servant works on its own object and
            // cannot change the caller's, as it could not over a real remote call.
            PKID pkidCopy = (PKID)Util.copyObject(pkid, this._orb());
            ((TxHelperService)servantObject.servant).checkAuthorization(pkidCopy);
         } catch (Throwable ex) {
            // Whatever the servant throws is copied too, for the same reason, before it is
            // classified.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            // Declared checked exceptions are rethrown as their own types, tested in the order of
            // the throws clause.
            if(copied instanceof EngineNotAuthorizedException) {
               throw (EngineNotAuthorizedException)copied;
            }

            if(copied instanceof ObjectDoesNotExistException) {
               throw (ObjectDoesNotExistException)copied;
            }

            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            // Anything else goes to Util.wrapException, which converts it into the client-side
            // exception the stub throws.
            throw Util.wrapException(copied);
         } finally {
            // Always runs once _servant_preinvoke has returned a servant, even when the servant
            // call throws, so the servant is released exactly once.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Resolves a class by name for the lazy Class caches. A missing class becomes
    * NoClassDefFoundError, so callers need no checked handling, and the failure shows up at the
    * first method that needs that type.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Passes a TxHelperWork to the bean's execute operation. The only declared checked failure is
    * UnexpectedFailureException.
    */
   public void execute(TxHelperWork work) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("execute", true);
                  // write_value takes a Serializable, so work must be Serializable at runtime for
                  // this cast to succeed. txHelperWorkClass tells the stream which value type is
                  // being written.
                  out.write_value((Serializable)work, txHelperWorkClass != null?txHelperWorkClass:(txHelperWorkClass = loadClass("com.ibm.bpe.compensation.TxHelperWork")));
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  // The repository id is read first and compared against the single declared
                  // exception.
                  String id = in.read_string();
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     // Any other application exception id is reported as UnexpectedException.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.execute(work);
                  // After the recursive retry has completed, this call returns without reading
                  // anything more.
                  return;
               } finally {
                  // Releases the exception reply stream, if there was one. On success in is still
                  // null.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               // Converts CORBA system failures to RemoteException, the same as every other
               // method.
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Same local dispatch as checkAuthorization, with TxHelperService as the expected servant
         // type.
         ServantObject servantObject = this._servant_preinvoke("execute", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         // With no servant available, the whole call restarts and may go remote.
         if(servantObject == null) {
            this.execute(work);
            return;
         }

         try {
            // work is copied so the servant's execute runs on its own instance and changes it
            // makes are not seen by the caller.
            TxHelperWork workCopy = (TxHelperWork)Util.copyObject(work, this._orb());
            ((TxHelperService)servantObject.servant).execute(workCopy);
         } catch (Throwable ex) {
            // The thrown exception is copied before classification, so a declared failure reaches
            // the caller as a detached object.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            // Undeclared failures are converted through Util.wrapException.
            throw Util.wrapException(copied);
         } finally {
            // Releases the servant obtained from _servant_preinvoke.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Sends pkid, a boolean and a Serializable payload to finalizeUndoAction. The boolean is a
    * primitive, so it is written directly and never copied on the local path.
    */
   public void finalizeUndoAction(PKID pkid, boolean flag, Serializable serializable) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("finalizeUndoAction", true);
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  // Written between pkid and the payload. Arguments must go on the wire in the
                  // same order the receiving side reads them.
                  out.write_boolean(flag);
                  // The declared type is Serializable rather than a concrete class, so the payload
                  // is marshalled as a CORBA any, which carries its own type information.
                  Util.writeAny(out, serializable);
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // UnexpectedFailureException is the only declared application exception here.
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.finalizeUndoAction(pkid, flag, serializable);
                  return;
               } finally {
                  // Releases the exception reply stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch requires a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("finalizeUndoAction", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.finalizeUndoAction(pkid, flag, serializable);
            return;
         }

         try {
            // copyObjects copies pkid and the payload together, so an object reachable from both
            // stays shared within the copies instead of being duplicated. The copies come back in
            // input order.
            Object[] copies = Util.copyObjects(new Object[]{pkid, serializable}, this._orb());
            // Index 0 is pkid and index 1 is the payload, following the array built above.
            PKID pkidCopy = (PKID)copies[0];
            Serializable serializableCopy = (Serializable)copies[1];
            ((TxHelperService)servantObject.servant).finalizeUndoAction(pkidCopy, flag, serializableCopy);
         } catch (Throwable ex) {
            // Copies any thrown exception before deciding how to rethrow it.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            // Any failure that is not UnexpectedFailureException is converted by
            // Util.wrapException.
            throw Util.wrapException(copied);
         } finally {
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Returns the bean's home through the _get_EJBHome operation, the IDL attribute form of
    * EJBObject.getEJBHome.
    */
   public EJBHome getEJBHome() throws RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            // Declared with the base portable stream type, since only read_Object and read_string
            // are needed.
            org.omg.CORBA.portable.InputStream in;
            try {
               in = null;

               try {
                  in = this._invoke(this._request("_get_EJBHome", true));
                  // read_Object with the EJBHome class gives a stub for the home reference that is
                  // already typed as EJBHome.
                  EJBHome home = (EJBHome)in.read_Object(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                  return home;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  // Reads the repository id of an exception the bean side raised.
                  String id = in.read_string();
                  // getEJBHome declares no application exceptions, so any id reaching this point
                  // is unexpected.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  // Runs on every exit from the inner try, including the successful return, so the
                  // reply stream is released before the home is handed back.
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException, because every other path of the inner
               // try returns or throws. The recursive call starts the request over.
               EJBHome home = this.getEJBHome();
               return home;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // EJBObject methods are dispatched to the servant as an EJBObject, not a TxHelperService.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBHome", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            // With no local servant available, the call restarts through isLocal.
            return this.getEJBHome();
         } else {
            try {
               // The home returned by the servant goes through copyObject, so the caller gets the
               // same kind of reference a remote call would give.
               EJBHome home = (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
               return home;
            } catch (Throwable ex) {
               // Copies the exception before wrapping it, since no application exceptions are
               // declared.
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(copied);
            } finally {
               // Releases the servant whether getEJBHome returned or threw.
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Returns the bean's Handle through the _get_handle attribute operation.
    */
   public Handle getHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            // Uses the CORBA_2_3 InputStream, which provides read_abstract_interface.
            InputStream in;
            try {
               in = null;

               try {
                  in = (InputStream)this._invoke(this._request("_get_handle", true));
                  // Handle maps to an abstract interface in RMI-IIOP, so it is read with
                  // read_abstract_interface, which accepts either an object reference or a value
                  // on the wire.
                  Handle handle = (Handle)in.read_abstract_interface(handleClass != null?handleClass:(handleClass = loadClass("javax.ejb.Handle")));
                  return handle;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // No application exception is declared, so every id becomes UnexpectedException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the request is sent again through a
               // fresh call.
               Handle handle = this.getHandle();
               return handle;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Dispatched against the EJBObject servant type, like the other EJBObject methods.
         ServantObject servantObject = this._servant_preinvoke("_get_handle", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.getHandle();
         } else {
            try {
               // The servant's Handle is copied so the caller does not share the servant's
               // instance.
               Handle handle = (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
               return handle;
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(copied);
            } finally {
               // Releases the servant after getHandle returns or throws.
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Returns the bean's primary key through the _get_primaryKey attribute operation.
    */
   public Object getPrimaryKey() throws RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA.portable.InputStream in;
            try {
               in = null;

               try {
                  in = this._invoke(this._request("_get_primaryKey", true));
                  // The key's type is not known to the stub, so it arrives as an any and
                  // Util.readAny rebuilds the Java object from the type information in the stream.
                  Object primaryKey = Util.readAny(in);
                  return primaryKey;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  // No application exception is declared for this operation.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the whole request is repeated.
               Object primaryKey = this.getPrimaryKey();
               return primaryKey;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Uses the EJBObject servant type for local dispatch.
         ServantObject servantObject = this._servant_preinvoke("_get_primaryKey", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.getPrimaryKey();
         } else {
            try {
               // The key is copied before it is returned, so a caller that changes it does not
               // change the servant's key.
               Object primaryKey = Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), this._orb());
               return primaryKey;
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(copied);
            } finally {
               // Releases the servant on every exit.
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Sends four identifiers and returns the int rollback status the bean reports.
    */
   public int getRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getRollbackStatus", true);
                  // The identifiers are written in the order atid, piid, ehiid, feiid, which must
                  // match the order the receiving side reads them.
                  out.write_value(atid, atidClass != null?atidClass:(atidClass = loadClass("com.ibm.bpe.api.ATID")));
                  out.write_value(piid, piidClass != null?piidClass:(piidClass = loadClass("com.ibm.bpe.api.PIID")));
                  out.write_value(ehiid, ehiidClass != null?ehiidClass:(ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
                  out.write_value(feiid, feiidClass != null?feiidClass:(feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // An IDL long is 32 bits, so read_long gives the Java int status directly.
                  int status = in.read_long();
                  return status;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The only declared application exception is rebuilt from the stream and thrown.
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  // Releases either the normal reply stream or the exception stream, whichever in
                  // holds.
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the status comes from a repeated call.
               int status = this.getRollbackStatus(atid, piid, ehiid, feiid);
               return status;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("getRollbackStatus", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            return this.getRollbackStatus(atid, piid, ehiid, feiid);
         } else {
            try {
               // All four identifiers are copied in one call, which keeps any sharing among them.
               // Indices 0 to 3 follow this array's order.
               Object[] copies = Util.copyObjects(new Object[]{atid, piid, ehiid, feiid}, this._orb());
               ATID atidCopy = (ATID)copies[0];
               PIID piidCopy = (PIID)copies[1];
               EHIID ehiidCopy = (EHIID)copies[2];
               FEIID feiidCopy = (FEIID)copies[3];
               // The int result is a primitive and is returned without copying.
               int status = ((TxHelperService)servantObject.servant).getRollbackStatus(atidCopy, piidCopy, ehiidCopy, feiidCopy);
               return status;
            } catch (Throwable ex) {
               // Copies the exception before testing whether it is the declared one.
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof UnexpectedFailureException) {
                  throw (UnexpectedFailureException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Releases the servant whether the status was returned or an exception was thrown.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Sends the four identifiers plus a String and returns the boolean the bean reports for them.
    */
   public boolean isCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String value) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("isCompensationStatePending", true);
                  // This operation writes piid before atid, the reverse of the rollback-status
                  // operations; each operation's argument order is fixed separately.
                  out.write_value(piid, piidClass != null?piidClass:(piidClass = loadClass("com.ibm.bpe.api.PIID")));
                  out.write_value(atid, atidClass != null?atidClass:(atidClass = loadClass("com.ibm.bpe.api.ATID")));
                  out.write_value(ehiid, ehiidClass != null?ehiidClass:(ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
                  out.write_value(feiid, feiidClass != null?feiidClass:(feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
                  // The String goes through write_value with java.lang.String as its type, so it
                  // is marshalled as a value rather than with write_string.
                  out.write_value(value, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // The boolean result follows directly in the reply stream.
                  boolean pending = in.read_boolean();
                  return pending;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Only UnexpectedFailureException is recognised; any other id becomes
                  // UnexpectedException.
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the boolean comes from a repeated call.
               boolean pending = this.isCompensationStatePending(piid, atid, ehiid, feiid, value);
               return pending;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch uses the TxHelperService servant type.
         ServantObject servantObject = this._servant_preinvoke("isCompensationStatePending", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            return this.isCompensationStatePending(piid, atid, ehiid, feiid, value);
         } else {
            try {
               // All five object arguments, including the String, are copied together in the same
               // order they are passed to the servant.
               Object[] copies = Util.copyObjects(new Object[]{piid, atid, ehiid, feiid, value}, this._orb());
               PIID piidCopy = (PIID)copies[0];
               ATID atidCopy = (ATID)copies[1];
               EHIID ehiidCopy = (EHIID)copies[2];
               FEIID feiidCopy = (FEIID)copies[3];
               String valueCopy = (String)copies[4];
               // The copies are passed in the servant's parameter order, piid first.
               boolean pending = ((TxHelperService)servantObject.servant).isCompensationStatePending(piidCopy, atidCopy, ehiidCopy, feiidCopy, valueCopy);
               return pending;
            } catch (Throwable ex) {
               // Copies the exception before classifying it.
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof UnexpectedFailureException) {
                  throw (UnexpectedFailureException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Releases the servant after the call.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Asks the bean whether the given EJBObject refers to the same bean. The argument travels as an
    * object reference, not as a value.
    */
   public boolean isIdentical(EJBObject object) throws RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA.portable.InputStream in;
            try {
               in = null;

               try {
                  // Only the base portable OutputStream is needed, since no value types are
                  // written.
                  org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                  // Util.writeRemoteObject writes the argument as a CORBA object reference, so the
                  // server receives a reference to the same remote object rather than a copy of
                  // its state.
                  Util.writeRemoteObject(out, object);
                  in = this._invoke(out);
                  // The boolean answer is the whole reply body.
                  boolean identical = in.read_boolean();
                  return identical;
               } catch (ApplicationException ex) {
                  in = ex.getInputStream();
                  String id = in.read_string();
                  // isIdentical declares no application exceptions.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the comparison is requested again.
               boolean identical = this.isIdentical(object);
               return identical;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Dispatched against the EJBObject servant type.
         ServantObject servantObject = this._servant_preinvoke("isIdentical", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            return this.isIdentical(object);
         } else {
            try {
               // copyObject is applied to the reference argument before the servant compares it.
               EJBObject objectCopy = (EJBObject)Util.copyObject(object, this._orb());
               boolean identical = ((EJBObject)servantObject.servant).isIdentical(objectCopy);
               return identical;
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               // Any thrown failure is copied and wrapped, since nothing is declared.
               throw Util.wrapException(copied);
            } finally {
               // Releases the servant on every exit.
               this._servant_postinvoke(servantObject);
            }

         }
      }
   }

   /**
    * Sends the four identifiers followed by an int status to newRollbackStatus. Nothing is
    * returned.
    */
   public void newRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int status) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("newRollbackStatus", true);
                  // Wire order is atid, piid, ehiid, feiid, then status, which is the same layout
                  // as updateRollbackStatus.
                  out.write_value(atid, atidClass != null?atidClass:(atidClass = loadClass("com.ibm.bpe.api.ATID")));
                  out.write_value(piid, piidClass != null?piidClass:(piidClass = loadClass("com.ibm.bpe.api.PIID")));
                  out.write_value(ehiid, ehiidClass != null?ehiidClass:(ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
                  out.write_value(feiid, feiidClass != null?feiidClass:(feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
                  // The status follows the identifiers as a 32-bit IDL long.
                  out.write_long(status);
                  // The reply is not read, because the operation returns nothing.
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Rebuilds the declared UnexpectedFailureException from the reply.
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.newRollbackStatus(atid, piid, ehiid, feiid, status);
                  return;
               } finally {
                  // Releases the exception stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("newRollbackStatus", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.newRollbackStatus(atid, piid, ehiid, feiid, status);
            return;
         }

         try {
            // Only the object arguments are copied. The primitive status is passed as is.
            Object[] copies = Util.copyObjects(new Object[]{atid, piid, ehiid, feiid}, this._orb());
            ATID atidCopy = (ATID)copies[0];
            PIID piidCopy = (PIID)copies[1];
            EHIID ehiidCopy = (EHIID)copies[2];
            FEIID feiidCopy = (FEIID)copies[3];
            ((TxHelperService)servantObject.servant).newRollbackStatus(atidCopy, piidCopy, ehiidCopy, feiidCopy, status);
         } catch (Throwable ex) {
            // Copies the exception before classifying it.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            // Failures other than UnexpectedFailureException go through Util.wrapException.
            throw Util.wrapException(copied);
         } finally {
            // Releases the servant after the call.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Calls EJBObject.remove on the bean. RemoveException is the only declared application failure
    * besides RemoteException.
    */
   public void remove() throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         while(true) {
            // Declared as the CORBA_2_3 stream because RemoveException is read with read_value.
            InputStream in;
            try {
               in = null;

               try {
                  // The request carries no arguments, and any normal reply is discarded.
                  this._invoke(this._request("remove", true));
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The id tested here is the repository id for javax.ejb.RemoveException; every
                  // other id becomes UnexpectedException.
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.remove();
                  return;
               } finally {
                  // Releases the exception stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Dispatched against the EJBObject servant type.
         ServantObject servantObject = this._servant_preinvoke("remove", ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
         if(servantObject == null) {
            this.remove();
            return;
         }

         // There are no arguments to copy, so the servant is called directly.
         try {
            ((EJBObject)servantObject.servant).remove();
         } catch (Throwable ex) {
            // Copies whatever remove threw before rethrowing or wrapping it.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            // A RemoveException is rethrown as itself; anything else is wrapped below.
            if(copied instanceof RemoveException) {
               throw (RemoveException)copied;
            }

            throw Util.wrapException(copied);
         } finally {
            // Releases the servant whether remove succeeded or threw.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Passes an AIID and returns the UndoInvocationResult produced by the bean.
    */
   public UndoInvocationResult runNextUndoAction(AIID aiid) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("runNextUndoAction", true);
                  // The AIID is written as a value with its class as the type hint.
                  out.write_value(aiid, aiidClass != null?aiidClass:(aiidClass = loadClass("com.ibm.bpe.api.AIID")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // The result is read as a value of UndoInvocationResult, so the caller receives
                  // a newly built object.
                  UndoInvocationResult result = (UndoInvocationResult)in.read_value(undoInvocationResultClass != null?undoInvocationResultClass:(undoInvocationResultClass = loadClass("com.ibm.bpe.compensation.UndoInvocationResult")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // UnexpectedFailureException is the only declared application exception.
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  // Releases the reply or exception stream held in in.
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the result comes from a repeated call.
               UndoInvocationResult result = this.runNextUndoAction(aiid);
               return result;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("runNextUndoAction", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            return this.runNextUndoAction(aiid);
         } else {
            try {
               // The argument is copied first so the servant cannot change the caller's AIID.
               AIID aiidCopy = (AIID)Util.copyObject(aiid, this._orb());
               // The servant's result is copied before it is returned, so caller and servant never
               // share the same result object.
               UndoInvocationResult result = (UndoInvocationResult)Util.copyObject(((TxHelperService)servantObject.servant).runNextUndoAction(aiidCopy), this._orb());
               return result;
            } catch (Throwable ex) {
               // Copies any exception before classifying it.
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               if(copied instanceof UnexpectedFailureException) {
                  throw (UnexpectedFailureException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Releases the servant on every exit.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Sends pkid and returns the RepairUndoInvocationResult from runUndoOperation. Three checked
    * failures are declared: EngineWrongStateException, ObjectDoesNotExistException and
    * UnexpectedFailureException.
    */
   public RepairUndoInvocationResult runUndoOperation(PKID pkid) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("runUndoOperation", true);
                  // pkid is marshalled with the shared pkidClass hint.
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // The result is read as a value of RepairUndoInvocationResult.
                  RepairUndoInvocationResult result = (RepairUndoInvocationResult)in.read_value(repairUndoInvocationResultClass != null?repairUndoInvocationResultClass:(repairUndoInvocationResultClass = loadClass("com.ibm.bpe.compensation.RepairUndoInvocationResult")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The ids are tested in the same order as the throws clause, and each selects
                  // its own class for read_value.
                  if(id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
                     throw (EngineWrongStateException)in.read_value(engineWrongStateExceptionClass != null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
                     throw (ObjectDoesNotExistException)in.read_value(objectDoesNotExistExceptionClass != null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     // An id matching none of the three declared exceptions becomes
                     // UnexpectedException.
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  // Releases the reply or exception stream.
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the request is sent again.
               RepairUndoInvocationResult result = this.runUndoOperation(pkid);
               return result;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("runUndoOperation", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            return this.runUndoOperation(pkid);
         } else {
            try {
               // Copies pkid before handing it to the servant.
               PKID pkidCopy = (PKID)Util.copyObject(pkid, this._orb());
               // Copies the servant's result so the caller owns it.
               RepairUndoInvocationResult result = (RepairUndoInvocationResult)Util.copyObject(((TxHelperService)servantObject.servant).runUndoOperation(pkidCopy), this._orb());
               return result;
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               // Declared exceptions are rethrown as their own types, in the order of the throws
               // clause; anything else is wrapped.
               if(copied instanceof EngineWrongStateException) {
                  throw (EngineWrongStateException)copied;
               } else if(copied instanceof ObjectDoesNotExistException) {
                  throw (ObjectDoesNotExistException)copied;
               } else if(copied instanceof UnexpectedFailureException) {
                  throw (UnexpectedFailureException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Releases the servant whether the call returned or threw.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Sends the same five arguments, in the same order and with the same marshalling as
    * isCompensationStatePending, but returns nothing.
    */
   public void setCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String value) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  // Wire order is piid, atid, ehiid, feiid, then the String value.
                  OutputStream out = (OutputStream)this._request("setCompensationStatePending", true);
                  out.write_value(piid, piidClass != null?piidClass:(piidClass = loadClass("com.ibm.bpe.api.PIID")));
                  out.write_value(atid, atidClass != null?atidClass:(atidClass = loadClass("com.ibm.bpe.api.ATID")));
                  out.write_value(ehiid, ehiidClass != null?ehiidClass:(ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
                  out.write_value(feiid, feiidClass != null?feiidClass:(feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
                  // The String is written as a value with java.lang.String as its type, matching
                  // isCompensationStatePending.
                  out.write_value(value, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                  // The reply is ignored because nothing is returned.
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.setCompensationStatePending(piid, atid, ehiid, feiid, value);
                  return;
               } finally {
                  // Releases the exception stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("setCompensationStatePending", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.setCompensationStatePending(piid, atid, ehiid, feiid, value);
            return;
         }

         try {
            // Copies all five object arguments together, keeping any sharing among them. Indices
            // follow the array order piid, atid, ehiid, feiid, value.
            Object[] copies = Util.copyObjects(new Object[]{piid, atid, ehiid, feiid, value}, this._orb());
            PIID piidCopy = (PIID)copies[0];
            ATID atidCopy = (ATID)copies[1];
            EHIID ehiidCopy = (EHIID)copies[2];
            FEIID feiidCopy = (FEIID)copies[3];
            String valueCopy = (String)copies[4];
            ((TxHelperService)servantObject.servant).setCompensationStatePending(piidCopy, atidCopy, ehiidCopy, feiidCopy, valueCopy);
         } catch (Throwable ex) {
            // Copies any thrown exception before classifying it.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            throw Util.wrapException(copied);
         } finally {
            // Releases the servant after the call.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Sends pkid and returns the PKID that skipUndoOperation yields. The same pkidClass cache
    * serves both writing the argument and reading the result.
    */
   public PKID skipUndoOperation(PKID pkid) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("skipUndoOperation", true);
                  // Writes the input key as a value.
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  // Reads the returned key as a PKID value, so the caller gets a new object rather
                  // than the argument it passed.
                  PKID result = (PKID)in.read_value(pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The three declared exceptions are matched by id in throws-clause order.
                  if(id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
                     throw (EngineWrongStateException)in.read_value(engineWrongStateExceptionClass != null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
                     throw (ObjectDoesNotExistException)in.read_value(objectDoesNotExistExceptionClass != null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again below
               } finally {
                  // Releases whichever stream in holds.
                  this._releaseReply(in);
               }

               // Reached only after a RemarshalException; the result comes from a repeated call.
               PKID result = this.skipUndoOperation(pkid);
               return result;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("skipUndoOperation", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            return this.skipUndoOperation(pkid);
         } else {
            try {
               // The argument is copied first so the servant cannot change the caller's key.
               PKID pkidCopy = (PKID)Util.copyObject(pkid, this._orb());
               // The returned key is copied as well, so a servant that returns its own argument
               // still hands the caller a separate object.
               PKID result = (PKID)Util.copyObject(((TxHelperService)servantObject.servant).skipUndoOperation(pkidCopy), this._orb());
               return result;
            } catch (Throwable ex) {
               Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
               // Declared exceptions are rethrown as themselves; anything else is wrapped.
               if(copied instanceof EngineWrongStateException) {
                  throw (EngineWrongStateException)copied;
               } else if(copied instanceof ObjectDoesNotExistException) {
                  throw (ObjectDoesNotExistException)copied;
               } else if(copied instanceof UnexpectedFailureException) {
                  throw (UnexpectedFailureException)copied;
               } else {
                  throw Util.wrapException(copied);
               }
            } finally {
               // Releases the servant on every exit.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Sends pkid to stopUndoOperation, which returns nothing. It declares the same three checked
    * failures as runUndoOperation and skipUndoOperation.
    */
   public void stopUndoOperation(PKID pkid) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("stopUndoOperation", true);
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  // The reply stream is ignored because the operation returns nothing.
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Maps each declared repository id to its exception class, in throws-clause
                  // order.
                  if(id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
                     throw (EngineWrongStateException)in.read_value(engineWrongStateExceptionClass != null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
                     throw (ObjectDoesNotExistException)in.read_value(objectDoesNotExistExceptionClass != null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.stopUndoOperation(pkid);
                  return;
               } finally {
                  // Releases the exception stream, if any; on success in is null.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("stopUndoOperation", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.stopUndoOperation(pkid);
            return;
         }

         try {
            // Copies pkid so the servant works on its own instance.
            PKID pkidCopy = (PKID)Util.copyObject(pkid, this._orb());
            ((TxHelperService)servantObject.servant).stopUndoOperation(pkidCopy);
         } catch (Throwable ex) {
            // Copies the exception first, then tests it against each declared type in turn.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof EngineWrongStateException) {
               throw (EngineWrongStateException)copied;
            }

            if(copied instanceof ObjectDoesNotExistException) {
               throw (ObjectDoesNotExistException)copied;
            }

            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            throw Util.wrapException(copied);
         } finally {
            // Releases the servant whether the call returned or threw.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Sends pkid and a Serializable payload to updateInputData. The payload is marshalled as an
    * any, as in finalizeUndoAction.
    */
   public void updateInputData(PKID pkid, Serializable serializable) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("updateInputData", true);
                  // pkid is written first, then the payload, which is the order the receiving side
                  // must read.
                  out.write_value(pkid, pkidClass != null?pkidClass:(pkidClass = loadClass("com.ibm.bpe.api.PKID")));
                  // An any is used because the payload's concrete class is not fixed by the
                  // signature; the stream carries the type information.
                  Util.writeAny(out, serializable);
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // The three declared exceptions are matched by repository id; any other id
                  // becomes UnexpectedException.
                  if(id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
                     throw (EngineWrongStateException)in.read_value(engineWrongStateExceptionClass != null?engineWrongStateExceptionClass:(engineWrongStateExceptionClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
                     throw (ObjectDoesNotExistException)in.read_value(objectDoesNotExistExceptionClass != null?objectDoesNotExistExceptionClass:(objectDoesNotExistExceptionClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
                  } else if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.updateInputData(pkid, serializable);
                  return;
               } finally {
                  // Releases the exception stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("updateInputData", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.updateInputData(pkid, serializable);
            return;
         }

         try {
            // copyObjects copies pkid and the payload together, so an object reachable from both
            // remains shared in the copies. The results come back in input order.
            Object[] copies = Util.copyObjects(new Object[]{pkid, serializable}, this._orb());
            PKID pkidCopy = (PKID)copies[0];
            Serializable serializableCopy = (Serializable)copies[1];
            ((TxHelperService)servantObject.servant).updateInputData(pkidCopy, serializableCopy);
         } catch (Throwable ex) {
            // Copies the thrown exception before classifying it.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof EngineWrongStateException) {
               throw (EngineWrongStateException)copied;
            }

            if(copied instanceof ObjectDoesNotExistException) {
               throw (ObjectDoesNotExistException)copied;
            }

            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            // Anything that is not one of the three declared types goes through
            // Util.wrapException.
            throw Util.wrapException(copied);
         } finally {
            // Releases the servant on every exit.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   /**
    * Uses the same wire layout as newRollbackStatus: atid, piid, ehiid and feiid as values, then
    * the int status as an IDL long. Nothing is returned.
    */
   public void updateRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int status) throws UnexpectedFailureException, RemoteException {
      if(!Util.isLocal(this)) {
         while(true) {
            org.omg.CORBA_2_3.portable.InputStream in;
            try {
               in = null;

               try {
                  OutputStream out = (OutputStream)this._request("updateRollbackStatus", true);
                  out.write_value(atid, atidClass != null?atidClass:(atidClass = loadClass("com.ibm.bpe.api.ATID")));
                  out.write_value(piid, piidClass != null?piidClass:(piidClass = loadClass("com.ibm.bpe.api.PIID")));
                  out.write_value(ehiid, ehiidClass != null?ehiidClass:(ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));
                  out.write_value(feiid, feiidClass != null?feiidClass:(feiidClass = loadClass("com.ibm.bpe.api.FEIID")));
                  // The status is written last, after the four identifiers.
                  out.write_long(status);
                  // The reply is ignored because the operation returns nothing.
                  this._invoke(out);
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
                     throw (UnexpectedFailureException)in.read_value(unexpectedFailureExceptionClass != null?unexpectedFailureExceptionClass:(unexpectedFailureExceptionClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
                  } else {
                     throw new UnexpectedException(id);
                  }
               } catch (RemarshalException ex) {
                  // send the request again
                  this.updateRollbackStatus(atid, piid, ehiid, feiid, status);
                  return;
               } finally {
                  // Releases the exception stream, if any.
                  this._releaseReply(in);
               }

               return;
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }
      } else {
         // Local dispatch expects a TxHelperService servant.
         ServantObject servantObject = this._servant_preinvoke("updateRollbackStatus", txHelperServiceClass != null?txHelperServiceClass:(txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
         if(servantObject == null) {
            this.updateRollbackStatus(atid, piid, ehiid, feiid, status);
            return;
         }

         try {
            // Only the four object arguments are copied; the int status needs no copy.
            Object[] copies = Util.copyObjects(new Object[]{atid, piid, ehiid, feiid}, this._orb());
            ATID atidCopy = (ATID)copies[0];
            PIID piidCopy = (PIID)copies[1];
            EHIID ehiidCopy = (EHIID)copies[2];
            FEIID feiidCopy = (FEIID)copies[3];
            ((TxHelperService)servantObject.servant).updateRollbackStatus(atidCopy, piidCopy, ehiidCopy, feiidCopy, status);
         } catch (Throwable ex) {
            // Copies the exception before testing it against the declared type.
            Throwable copied = (Throwable)Util.copyObject(ex, this._orb());
            if(copied instanceof UnexpectedFailureException) {
               throw (UnexpectedFailureException)copied;
            }

            throw Util.wrapException(copied);
         } finally {
            // Releases the servant after the call.
            this._servant_postinvoke(servantObject);
         }

      }
   }

   static {
      // Three RMI-style repository ids, naming TxHelper itself, javax.ejb.EJBObject and
      // TxHelperService, so type checks on this stub recognise all three interfaces.
      String[] ids = new String[]{"RMI:com.ibm.bpe.compensation.TxHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.bpe.compensation.TxHelperService:0000000000000000"};
      // Assigned once during class initialization, before any stub method can run.
      _type_ids = ids;
   }
}
