/*
 * Server-side CORBA tie that takes incoming IIOP requests for a remote EJB home, decodes each
 * request's arguments, calls the matching method on the target home and writes the result or a
 * declared exception into the reply stream. setTarget must supply the home before any request is
 * dispatched. orb(ORB) connects the tie, _set_delegate keeps the cached ORB in step with the
 * delegate, and deactivate disconnects it again. _invoke routes each operation name to one private
 * handler, and every handler builds its reply through the given ResponseHandler.
 */
package com.ibm.bpe.observer.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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

public class _EJSRemoteStatelessAuditFacadeHome_f6836870_Tie extends ObjectImpl implements Tie {

   /**
    * Set only through setTarget, whose cast throws ClassCastException for a Remote of any other
    * type; a request arriving while it is still null ends in a NullPointerException, which _invoke
    * wraps in UnknownException.
    */
   private EJSRemoteStatelessAuditFacadeHome_f6836870 target = null;
   private ORB orb = null;
   /**
    * Repository ids returned by _ids, listing the remote interfaces this object reports that it
    * supports.
    */
   private static final String[] _type_ids = {"RMI:com.ibm.bpe.observer.ejb.AuditFacadeHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

   /**
    * Loads a class by name for the lazily cached Class fields below, turning a
    * ClassNotFoundException into a NoClassDefFoundError.
    */
   static Class class$(String s) {
      Class obj;
      try {
         obj = Class.forName(s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }

      return obj;
   }
   /**
    * Each cache stays null until first use, when the handler's conditional expression fills it
    * through class$.
    */
   static Class class$javax$ejb$Handle;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$CreateException;

   public void setTarget(Remote target) {
      this.target = (EJSRemoteStatelessAuditFacadeHome_f6836870)target;
   }

   public Remote getTarget() {
      return this.target;
   }

   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   /**
    * Does nothing unless a delegate is set; clearing the delegate also nulls the orb field through
    * the _set_delegate override, so a second call is a no-op.
    */
   public void deactivate() {
      if (this.orb != null) {
         this.orb.disconnect(this);
         this._set_delegate((Delegate)null);
      }

   }

   public ORB orb() {
      return this._orb();
   }

   /**
    * Connects this tie to the given ORB; the orb field itself is updated only in _set_delegate.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * Caches the ORB of a new delegate so that deactivate can later disconnect from it, and forgets
    * it when the delegate is cleared.
    */
   public void _set_delegate(Delegate delegate) {
      super._set_delegate(delegate);
      if (delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }

   }

   public String[] _ids() {
      return _type_ids;
   }

   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
      try {
         InputStream in = (InputStream)_in;
         // Dispatches on name length first, then on exact string equality: "create" has length 6,
         // and both remove overloads have length 24, so that case compares both names in turn.
         switch(method.length()) {
        
         // A length-6 name other than "create" falls through to the default break.
         case 6:
            if (method.equals("create")) {
               return this.create(in, reply);
            }
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 25:
         default:
            break;
         case 15:
            if (method.equals("_get_homeHandle")) {
               return this._get_homeHandle(in, reply);
            }
            break;
         case 16:
            if (method.equals("_get_EJBMetaData")) {
               return this._get_EJBMetaData(in, reply);
            }
            break;
         case 24:
            if (method.equals("remove__java_lang_Object")) {
               return this.remove__java_lang_Object(in, reply);
            }

            if (method.equals("remove__javax_ejb_Handle")) {
               return this.remove__javax_ejb_Handle(in, reply);
            }
         }

         // Any name not matched above is reported to the caller as BAD_OPERATION.
         throw new BAD_OPERATION();
      } catch (SystemException e) {
         // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
         throw e;
      } catch (Throwable e) {
         // Any other failure, such as a runtime exception from the target home, reaches the client
         // wrapped in UnknownException.
         throw new UnknownException(e);
      }
   }

   /**
    * Returns the new bean as a remote object reference; a CreateException becomes an exception
    * reply holding an IDL id string followed by the exception as a value.
    */
   private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
      AuditFacade result = null;

      try {
         result = this.target.create();
         OutputStream _out = reply.createReply();
         Util.writeRemoteObject(_out, result);
         return _out;
      } catch (CreateException e) {
         String exName = "IDL:javax/ejb/CreateEx:1.0";
		 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(e, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
         return out;
      }
   }

   private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
      // The primary key arrives as a CORBA any and is passed to the home without any type check.
      Object _key = Util.readAny(in);

      try {
         this.target.remove(_key);
         OutputStream _out = reply.createReply();
         return _out;
      } catch (RemoveException e) {
         String exName = "IDL:javax/ejb/RemoveEx:1.0";
		 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
         return out;
      }
   }

   private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
      // The handle is read as an abstract interface, so it may arrive either as an object
      // reference or as a value.
      Handle _handleIn = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));

      try {
         this.target.remove(_handleIn);
         OutputStream _out = reply.createReply();
         return _out;
      } catch (RemoveException e) {
         String exName = "IDL:javax/ejb/RemoveEx:1.0";
		 org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(exName);
         out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
         return out;
      }
   }

   private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
      // The metadata is written as a value typed as EJBMetaData, which needs the cast to
      // Serializable.
      EJBMetaData _result = this.target.getEJBMetaData();
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      _out.write_value((Serializable)_result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
      return _out;
   }

   private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
      // A home handle is written as an abstract object, matching the way remove reads a Handle.
      HomeHandle _result = this.target.getHomeHandle();
      OutputStream _out = reply.createReply();
      Util.writeAbstractObject(_out, _result);
      return _out;
   }
}
