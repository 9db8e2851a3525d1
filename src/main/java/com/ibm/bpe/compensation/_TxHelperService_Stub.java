/*
 * Implements TxHelperService for callers of an RMI over IIOP service, so one interface call either
 * reaches a servant in the same ORB or travels as a remote request. Each method first asks
 * Util.isLocal where the target lives. When it is local, the method gets the servant through
 * _servant_preinvoke, hands it ORB-made copies of the arguments, copies back any result or
 * exception, and releases the servant with _servant_postinvoke. Otherwise it writes the arguments
 * into a request in a fixed order, invokes it, reads any result, and turns user exceptions, which
 * arrive tagged with a repository id, into the declared Java exceptions. Class objects needed for
 * marshalling are resolved once through loadClass and cached in static fields shared by all
 * methods.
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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub, through ObjectImpl, supplies _request, _invoke, _servant_preinvoke and _orb. It keeps no
 * instance fields of its own, so everything the calls rely on comes from the ORB delegate the stub
 * is connected to.
 */
public class _TxHelperService_Stub extends Stub implements TxHelperService, Remote {
  /**
   * The RMI repository id of the remote interface, given to the ORB as the type this stub
   * supports. Editing the string changes the type identity the ORB sees.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.bpe.compensation.TxHelperService:0000000000000000"
  };

  /**
   * The ORB and narrowing code read the supported repository ids from here.
   */
  @Override
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Reaches the service's authorization check for one PKID. Both paths below deliver the three
   * declared engine exceptions as themselves, and transport or system failures as RemoteException.
   */
  @Override
  public void checkAuthorization(PKID id)
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException
  {
    // True only when the target object is served by an ORB in this process. The call then skips
    // marshalling, but keeps by-value semantics through explicit copies.
    if (Util.isLocal(this)) {
      // The class passed is the type the servant must have. A null result means the ORB declines
      // local dispatch for this call.
      ServantObject _so = _servant_preinvoke("checkAuthorization", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        // Calling itself starts over with a fresh isLocal test, so the ORB can route the retry,
        // including down the remote path.
        checkAuthorization(id);
        return;
      } // if _so
      // Copying id through the ORB gives the servant its own instance, so changes the servant
      // makes are not seen by the caller, just as over the wire.
      try {
        // copy args
          PKID _arg0 = (PKID) Util.copyObject(id, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).checkAuthorization(_arg0);
          // Returning inside the try still runs the finally, so the servant is released on success
          // too.
          return;
      } catch (Throwable ex) {
         // The exception is copied as well, so the caller gets its own instance, as if it had been
         // unmarshalled from a reply.
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        // Each declared checked exception is rethrown as its own type, so callers can catch the
        // same classes whether the call was local or remote.
        if (exCopy instanceof EngineNotAuthorizedException) {
          throw(EngineNotAuthorizedException) exCopy;
        } else if (exCopy instanceof ObjectDoesNotExistException) {
          throw(ObjectDoesNotExistException) exCopy;
        } else if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          // Any other throwable, runtime exceptions and errors included, goes through
          // Util.wrapException, which gives the client-side exception a remote caller would
          // receive for it.
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        // Each successful preinvoke must be paired with a postinvoke. The finally block makes that
        // hold for normal return and for every thrown exception.
        _servant_postinvoke(_so);
      } // finally
    } // if local

    // This outer try catches the CORBA SystemException the ORB raises for transport, marshalling
    // and server-side system failures. It is converted at the bottom, so callers see only the
    // declared java.rmi types.
    try {
      // On a normal void reply _in stays null, because the stream _invoke returns is not kept.
      // Only the user-exception branch fills it, and _releaseReply is given whatever it holds,
      // null included.
      InputStream _in = null;
      try {
        // The true flag asks for a response, so _invoke waits for the reply and can report user
        // exceptions.
        OutputStream _out = (OutputStream) _request("checkAuthorization",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

              // The server reads arguments in the order and encodings written here. For this
              // operation that is one PKID value, typed with pkidClass.
              _invoke(_out);

      } catch(ApplicationException _ex) {
        // ApplicationException signals a user exception raised by the server. Its stream starts
        // with that exception's repository id string, and the exception value follows.
        _in = (InputStream) _ex.getInputStream();
        // The id must be read first. The value after it can only be decoded once the id has picked
        // the right Java class.
        String _id = _in.read_string();

          // The ids use IDL names ending in Ex, not the Java class names, so each branch maps one
          // id to one Java exception class and reads the value with that class. For example, the
          // id ObjectDoesNotExistEx selects the second branch, and an ObjectDoesNotExistException
          // is thrown.
          if( _id.equals("IDL:com/ibm/bpe/api/EngineNotAuthorizedEx:1.0")) {
            throw (EngineNotAuthorizedException) _in.read_value(engineNotAuthorizedClass != null ? engineNotAuthorizedClass : (engineNotAuthorizedClass = loadClass("com.ibm.bpe.api.EngineNotAuthorizedException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
            throw (ObjectDoesNotExistException) _in.read_value(objectDoesNotExistClass != null ? objectDoesNotExistClass : (objectDoesNotExistClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             // An id this operation does not declare is reported as java.rmi.UnexpectedException,
             // with the id as its message.
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // RemarshalException is how the ORB asks for the request to be marshalled and sent again.
         // The recursive call rebuilds it from the original arguments and redoes the local test.
         checkAuthorization(id);
      } finally {
         // Hands the reply stream back to the ORB on every exit from the inner try: normal return,
         // rethrown user exception, or retry.
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       // Util.mapSystemException turns the CORBA system exception into the corresponding java.rmi
       // exception for the caller.
       throw Util.mapSystemException(_ssEx);
    }
  }

 /**
  * Class.forName resolves the name with the loader of this stub class. A missing class becomes
  * NoClassDefFoundError, which is unchecked, so none of the remote methods has to declare
  * ClassNotFoundException.
  */
 static Class loadClass(String className) {
  try {
   return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
 }

  /**
   * Sends one TxHelperWork object to the service to be run. Apart from transport failures, only
   * UnexpectedFailureException is passed through as itself.
   */
  @Override
  public void execute(TxHelperWork work)
    throws UnexpectedFailureException, RemoteException
  {
    // Same split as the other methods: a local servant is called directly, anything else goes
    // through a marshalled request.
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("execute", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        // The retry re-enters from the top, so if the target has stopped being local the remote
        // path handles the call.
        execute(work);
        return;
      } // if _so
      // work is copied whole before the servant sees it. State the servant changes inside work
      // does not reach the caller's instance.
      try {
        // copy args
          TxHelperWork _arg0 = (TxHelperWork) Util.copyObject(work, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).execute(_arg0);
          return;
      } catch (Throwable ex) {
         // Only UnexpectedFailureException keeps its type. Every other throwable is wrapped at the
         // else branch.
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // The operation name string must equal the name the server dispatches on.
        OutputStream _out = (OutputStream) _request("execute",true);

              // write args
                _out.write_value((Serializable)work,txHelperWorkClass != null ? txHelperWorkClass : (txHelperWorkClass = loadClass("com.ibm.bpe.compensation.TxHelperWork")));

              // work is written as a value of the TxHelperWork class, so the receiving side must
              // be able to load that class.
              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          // This operation declares just one user exception. Any other id, however valid
          // elsewhere, ends in UnexpectedException.
          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry resends work from the caller's original reference, not from the copy made for
         // a local call.
         execute(work);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Passes a PKID, a boolean flag and an arbitrary Serializable payload to the service.
   */
  @Override
  public void finalizeUndoAction(PKID id,boolean b,Serializable obj)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("finalizeUndoAction", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        finalizeUndoAction(id,b,obj);
        return;
      } // if _so
      // Util.copyObjects copies id and obj in one call, which keeps any sharing between them, as
      // RMI semantics require. b is left out because a boolean is already passed by value.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {id,obj}, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).finalizeUndoAction((PKID) _args[0],b,(Serializable) _args[1]);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("finalizeUndoAction",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

                // The boolean goes between the two objects, because the server reads the three
                // arguments in this order.
                _out.write_boolean(b);

               // obj is typed only as Serializable, so it is sent as a CORBA any through
               // Util.writeAny. That carries its runtime type, and the receiver can rebuild
               // whatever class was passed.
               Util.writeAny(_out, obj);

              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // Retrying sends b unchanged along with the original id and obj.
         finalizeUndoAction(id,b,obj);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Reads an int status for the combination of ATID, PIID, EHIID and FEIID given.
   */
  @Override
  public int getRollbackStatus(ATID id,PIID pI,EHIID id1,FEIID id2)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("getRollbackStatus", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
         // A non-void method returns whatever the retried call returns.
         return getRollbackStatus(id,pI,id1,id2);
      } // if _so
      // All four identifiers are copied in one call. The int result needs no copy.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {id,pI,id1,id2}, _orb());
          // invoke the servant's method (implementing this method)
         return((TxHelperService)_so.servant).getRollbackStatus((ATID) _args[0],(PIID) _args[1],(EHIID) _args[2],(FEIID) _args[3]);
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // Arguments are written as ATID, PIID, EHIID, FEIID, the same order as the parameters. The
        // server must read them in exactly this order.
        OutputStream _out = (OutputStream) _request("getRollbackStatus",true);

              // write args
                _out.write_value((Serializable)id,atidClass != null ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));

                _out.write_value((Serializable)pI,piidClass != null ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));

                _out.write_value((Serializable)id1,ehiidClass != null ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));

                _out.write_value((Serializable)id2,feiidClass != null ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));

              // Here the reply stream is kept because a result follows. The finally releases it
              // only after the read below has finished.
              _in = (InputStream)_invoke(_out);

        // read result if method is non-void
        int __result = _in.read_long();
       // The value came off the wire as a CORBA long, which is 32 bits and matches a Java int. A
       // reply carrying 3 returns 3 unchanged.
       return __result;
      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry's return value is passed straight back, so the caller never sees the
         // RemarshalException.
         return getRollbackStatus(id,pI,id1,id2);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Asks whether a compensation state is pending for the four identifiers plus a String argument,
   * and returns a boolean.
   */
  @Override
  public boolean isCompensationStatePending(PIID pI,ATID id,EHIID id1,FEIID id2,String str)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("isCompensationStatePending", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
         return isCompensationStatePending(pI,id,id1,id2,str);
      } // if _so
      // All five arguments, the String included, go through one copyObjects call, which keeps any
      // sharing among them.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {pI,id,id1,id2,str}, _orb());
          // invoke the servant's method (implementing this method)
         return((TxHelperService)_so.servant).isCompensationStatePending((PIID) _args[0],(ATID) _args[1],(EHIID) _args[2],(FEIID) _args[3],(String) _args[4]);
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("isCompensationStatePending",true);

              // write args
                _out.write_value((Serializable)pI,piidClass != null ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));

                _out.write_value((Serializable)id,atidClass != null ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));

                _out.write_value((Serializable)id1,ehiidClass != null ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));

                _out.write_value((Serializable)id2,feiidClass != null ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));

                // The String is written as a value typed with stringClass, the same way as the
                // identifiers. A null str is then sent as a null value.
                _out.write_value((Serializable)str,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

              // The reply stream is kept because the boolean result follows it.
              _in = (InputStream)_invoke(_out);

        // read result if method is non-void
        boolean __result = _in.read_boolean();
       // read_boolean takes one octet from the reply, and the server wrote it as the return value.
       return __result;
      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // Retrying repeats the whole request, including marshalling all five arguments again.
         return isCompensationStatePending(pI,id,id1,id2,str);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Records a new int rollback status for the four identifiers.
   */
  @Override
  public void newRollbackStatus(ATID id,PIID pI,EHIID id1,FEIID id2,int n)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("newRollbackStatus", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        newRollbackStatus(id,pI,id1,id2,n);
        return;
      } // if _so
      // Only the four objects are copied. n is a primitive, so it goes to the servant directly.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {id,pI,id1,id2}, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).newRollbackStatus((ATID) _args[0],(PIID) _args[1],(EHIID) _args[2],(FEIID) _args[3],n);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("newRollbackStatus",true);

              // write args
                _out.write_value((Serializable)id,atidClass != null ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));

                _out.write_value((Serializable)pI,piidClass != null ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));

                _out.write_value((Serializable)id1,ehiidClass != null ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));

                _out.write_value((Serializable)id2,feiidClass != null ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));

                // n goes last as a CORBA long, four bytes, after the four value-typed identifiers.
                _out.write_long(n);

              // The reply stream is not kept, because the method returns nothing. Only a user
              // exception makes _in non-null.
              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry uses the same n, so a remarshalled request carries the same status value.
         newRollbackStatus(id,pI,id1,id2,n);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Asks the service to run the next undo action for an AIID, and returns an UndoInvocationResult.
   */
  @Override
  public UndoInvocationResult runNextUndoAction(AIID id)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("runNextUndoAction", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
         return runNextUndoAction(id);
      } // if _so
      // Both the AIID going in and the result coming out are copied, so neither caller nor servant
      // holds the other's instance.
      try {
        // copy args
          AIID _arg0 = (AIID) Util.copyObject(id, _orb());
          // invoke the servant's method (implementing this method)
          UndoInvocationResult r = ((TxHelperService)_so.servant).runNextUndoAction(_arg0);
          // The result copy happens inside the try. If copying fails, that failure goes through
          // the same exception handling as a servant failure, and postinvoke still runs.
          return (UndoInvocationResult) Util.copyObject(r, _orb());
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // The request carries one AIID value, typed with aiidClass.
        OutputStream _out = (OutputStream) _request("runNextUndoAction",true);

              // write args
                _out.write_value((Serializable)id,aiidClass != null ? aiidClass : (aiidClass = loadClass("com.ibm.bpe.api.AIID")));

              _in = (InputStream)_invoke(_out);

        // read result if method is non-void
        UndoInvocationResult __result = (UndoInvocationResult)_in.read_value(undoInvocationResultClass != null ? undoInvocationResultClass : (undoInvocationResultClass = loadClass("com.ibm.bpe.compensation.UndoInvocationResult")));
       // The result was read as a value of the UndoInvocationResult class, which must be loadable
       // on this side.
       return __result;
      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // On remarshal the retried call produces the result, and this frame returns it unchanged.
         return runNextUndoAction(id);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Runs one undo operation for a PKID and returns a RepairUndoInvocationResult. It declares three
   * engine exceptions, each of which both paths reproduce by type.
   */
  @Override
  public RepairUndoInvocationResult runUndoOperation(PKID id)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("runUndoOperation", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
         return runUndoOperation(id);
      } // if _so
      try {
        // copy args
          PKID _arg0 = (PKID) Util.copyObject(id, _orb());
          // invoke the servant's method (implementing this method)
          RepairUndoInvocationResult r = ((TxHelperService)_so.servant).runUndoOperation(_arg0);
          // The servant's result is copied before it is returned, as a remote reply would be.
          return (RepairUndoInvocationResult) Util.copyObject(r, _orb());
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        // The wrong-state, missing-object and unexpected-failure exceptions are tested in turn.
        // The first matching instanceof decides which type is rethrown.
        if (exCopy instanceof EngineWrongStateException) {
          throw(EngineWrongStateException) exCopy;
        } else if (exCopy instanceof ObjectDoesNotExistException) {
          throw(ObjectDoesNotExistException) exCopy;
        } else if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // The request carries one PKID value, and the reply carries the result value read just
        // below.
        OutputStream _out = (OutputStream) _request("runUndoOperation",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

              _in = (InputStream)_invoke(_out);

        // read result if method is non-void
        RepairUndoInvocationResult __result = (RepairUndoInvocationResult)_in.read_value(repairUndoInvocationResultClass != null ? repairUndoInvocationResultClass : (repairUndoInvocationResultClass = loadClass("com.ibm.bpe.compensation.RepairUndoInvocationResult")));
       return __result;
      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          // These three ids match the three declared exceptions. Any other id becomes
          // UnexpectedException.
          if( _id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
            throw (EngineWrongStateException) _in.read_value(engineWrongStateClass != null ? engineWrongStateClass : (engineWrongStateClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
            throw (ObjectDoesNotExistException) _in.read_value(objectDoesNotExistClass != null ? objectDoesNotExistClass : (objectDoesNotExistClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retried call returns the result, so the caller sees one normal return.
         return runUndoOperation(id);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Marks a compensation state as pending, taking the same five arguments as the matching query
   * but returning nothing.
   */
  @Override
  public void setCompensationStatePending(PIID pI,ATID id,EHIID id1,FEIID id2,String str)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("setCompensationStatePending", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        setCompensationStatePending(pI,id,id1,id2,str);
        return;
      } // if _so
      // All five arguments are copied together before the servant is called.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {pI,id,id1,id2,str}, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).setCompensationStatePending((PIID) _args[0],(ATID) _args[1],(EHIID) _args[2],(FEIID) _args[3],(String) _args[4]);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("setCompensationStatePending",true);

              // write args
                _out.write_value((Serializable)pI,piidClass != null ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));

                _out.write_value((Serializable)id,atidClass != null ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));

                _out.write_value((Serializable)id1,ehiidClass != null ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));

                _out.write_value((Serializable)id2,feiidClass != null ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));

                // The String goes last as a value typed with stringClass. This layout must match
                // what the server reads for this operation name.
                _out.write_value((Serializable)str,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

              // The reply carries no result, so the returned stream is dropped and _in stays null
              // unless a user exception arrives.
              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry resends the five original arguments.
         setCompensationStatePending(pI,id,id1,id2,str);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Skips one undo operation by PKID and returns a PKID from the service.
   */
  @Override
  public PKID skipUndoOperation(PKID id)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("skipUndoOperation", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
         return skipUndoOperation(id);
      } // if _so
      try {
        // copy args
          PKID _arg0 = (PKID) Util.copyObject(id, _orb());
          // invoke the servant's method (implementing this method)
          PKID r = ((TxHelperService)_so.servant).skipUndoOperation(_arg0);
          // The returned PKID is copied, so the caller's object is independent of the servant's.
          return (PKID) Util.copyObject(r, _orb());
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof EngineWrongStateException) {
          throw(EngineWrongStateException) exCopy;
        } else if (exCopy instanceof ObjectDoesNotExistException) {
          throw(ObjectDoesNotExistException) exCopy;
        } else if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // One PKID goes out and one comes back, and both are marshalled with the same cached
        // pkidClass.
        OutputStream _out = (OutputStream) _request("skipUndoOperation",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

              _in = (InputStream)_invoke(_out);

        // read result if method is non-void
        PKID __result = (PKID)_in.read_value(pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));
       // The PKID read from the reply is returned as is. No copy is needed, since the ORB built it
       // from the stream.
       return __result;
      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
            throw (EngineWrongStateException) _in.read_value(engineWrongStateClass != null ? engineWrongStateClass : (engineWrongStateClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
            throw (ObjectDoesNotExistException) _in.read_value(objectDoesNotExistClass != null ? objectDoesNotExistClass : (objectDoesNotExistClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // Remarshal retries return the retried call's PKID.
         return skipUndoOperation(id);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Stops one undo operation by PKID. It returns nothing but can raise the three declared engine
   * exceptions.
   */
  @Override
  public void stopUndoOperation(PKID id)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("stopUndoOperation", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        stopUndoOperation(id);
        return;
      } // if _so
      try {
        // copy args
          PKID _arg0 = (PKID) Util.copyObject(id, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).stopUndoOperation(_arg0);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof EngineWrongStateException) {
          throw(EngineWrongStateException) exCopy;
        } else if (exCopy instanceof ObjectDoesNotExistException) {
          throw(ObjectDoesNotExistException) exCopy;
        } else if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("stopUndoOperation",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

              // A void operation. A normal reply ends the method, and a user exception goes to the
              // branch below.
              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
            throw (EngineWrongStateException) _in.read_value(engineWrongStateClass != null ? engineWrongStateClass : (engineWrongStateClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
            throw (ObjectDoesNotExistException) _in.read_value(objectDoesNotExistClass != null ? objectDoesNotExistClass : (objectDoesNotExistClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry calls this same void method again with the original PKID.
         stopUndoOperation(id);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Replaces input data for a PKID with an arbitrary Serializable payload.
   */
  @Override
  public void updateInputData(PKID id,Serializable obj)
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("updateInputData", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        updateInputData(id,obj);
        return;
      } // if _so
      // id and obj are copied together, so if obj refers to id, the servant sees that same link
      // between its copies.
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {id,obj}, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).updateInputData((PKID) _args[0],(Serializable) _args[1]);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof EngineWrongStateException) {
          throw(EngineWrongStateException) exCopy;
        } else if (exCopy instanceof ObjectDoesNotExistException) {
          throw(ObjectDoesNotExistException) exCopy;
        } else if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream) _request("updateInputData",true);

              // write args
                _out.write_value((Serializable)id,pkidClass != null ? pkidClass : (pkidClass = loadClass("com.ibm.bpe.api.PKID")));

               // As in finalizeUndoAction, the untyped payload goes as a CORBA any, so its runtime
               // class travels with it. It is written after the PKID.
               Util.writeAny(_out, obj);

              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/EngineWrongStateEx:1.0")) {
            throw (EngineWrongStateException) _in.read_value(engineWrongStateClass != null ? engineWrongStateClass : (engineWrongStateClass = loadClass("com.ibm.bpe.api.EngineWrongStateException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/ObjectDoesNotExistEx:1.0")) {
            throw (ObjectDoesNotExistException) _in.read_value(objectDoesNotExistClass != null ? objectDoesNotExistClass : (objectDoesNotExistClass = loadClass("com.ibm.bpe.api.ObjectDoesNotExistException")));
          } else if ( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // Retrying resends the caller's original payload, not a copy.
         updateInputData(id,obj);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

  /**
   * Changes the int rollback status for the four identifiers, with the same argument layout as
   * newRollbackStatus.
   */
  @Override
  public void updateRollbackStatus(ATID id,PIID pI,EHIID id1,FEIID id2,int n)
    throws UnexpectedFailureException, RemoteException
  {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("updateRollbackStatus", txHelperServiceClass != null ? txHelperServiceClass : (txHelperServiceClass = loadClass("com.ibm.bpe.compensation.TxHelperService")));
      if (_so == null) {
        updateRollbackStatus(id,pI,id1,id2,n);
        return;
      } // if _so
      try {
        // copy args
          Object[] _args = Util.copyObjects(new Object[] {id,pI,id1,id2}, _orb());
          // invoke the servant's method (implementing this method)
          ((TxHelperService)_so.servant).updateRollbackStatus((ATID) _args[0],(PIID) _args[1],(EHIID) _args[2],(FEIID) _args[3],n);
          return;
      } catch (Throwable ex) {
         Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof UnexpectedFailureException) {
          throw(UnexpectedFailureException) exCopy;
        } else {
          throw Util.wrapException(exCopy);
        }


      // call postinvoke
      } finally {
        _servant_postinvoke(_so);
      } // finally
    } // if local

    try {
      InputStream _in = null;
      try {
        // Only this operation name separates this request from newRollbackStatus, whose arguments
        // are written identically.
        OutputStream _out = (OutputStream) _request("updateRollbackStatus",true);

              // write args
                _out.write_value((Serializable)id,atidClass != null ? atidClass : (atidClass = loadClass("com.ibm.bpe.api.ATID")));

                _out.write_value((Serializable)pI,piidClass != null ? piidClass : (piidClass = loadClass("com.ibm.bpe.api.PIID")));

                _out.write_value((Serializable)id1,ehiidClass != null ? ehiidClass : (ehiidClass = loadClass("com.ibm.bpe.api.EHIID")));

                _out.write_value((Serializable)id2,feiidClass != null ? feiidClass : (feiidClass = loadClass("com.ibm.bpe.api.FEIID")));

                // The status goes out as a 32-bit CORBA long, after the identifiers.
                _out.write_long(n);

              _invoke(_out);

      } catch(ApplicationException _ex) {
        _in = (InputStream) _ex.getInputStream();
        String _id = _in.read_string();

          if( _id.equals("IDL:com/ibm/bpe/api/UnexpectedFailureEx:1.0")) {
            throw (UnexpectedFailureException) _in.read_value(unexpectedFailureClass != null ? unexpectedFailureClass : (unexpectedFailureClass = loadClass("com.ibm.bpe.api.UnexpectedFailureException")));
          } else {
             throw new UnexpectedException(_id);
          }


      } catch(RemarshalException _exRm) {
         // The retry passes the same status n again.
         updateRollbackStatus(id,pI,id1,id2,n);
      } finally {
         _releaseReply(_in);
      }
    } catch(SystemException _ssEx) {
       throw Util.mapSystemException(_ssEx);
    }
  }

/**
 * Cached Class objects used for marshalling, one per type. Each is null until its first use, and
 * then filled by the conditional expressions that call loadClass, so later calls skip the lookup.
 */
static java.lang.Class aiidClass;
static java.lang.Class undoInvocationResultClass;
static java.lang.Class unexpectedFailureClass;
/**
 * The expected servant type handed to every _servant_preinvoke call in this stub.
 */
static java.lang.Class txHelperServiceClass;
/**
 * Shared by every method that writes or reads a PKID, including skipUndoOperation's result.
 */
static java.lang.Class pkidClass;
static java.lang.Class engineWrongStateClass;
static java.lang.Class objectDoesNotExistClass;
static java.lang.Class repairUndoInvocationResultClass;
static java.lang.Class engineNotAuthorizedClass;
static java.lang.Class txHelperWorkClass;
static java.lang.Class atidClass;
static java.lang.Class piidClass;
static java.lang.Class ehiidClass;
static java.lang.Class feiidClass;
/**
 * Used to write the String arguments as values rather than plain CDR strings.
 */
static java.lang.Class stringClass;
}
