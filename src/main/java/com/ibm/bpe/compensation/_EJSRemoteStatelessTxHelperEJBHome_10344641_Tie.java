package com.ibm.bpe.compensation;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * <p>
 * CORBA tie that dispatches incoming requests to the stateless TxHelper EJB home.
 **/
public class _EJSRemoteStatelessTxHelperEJBHome_10344641_Tie extends ObjectImpl implements Tie {
     /**
      * Stays null until setTarget is called. Any dispatch before then fails with
      * NullPointerException inside _invoke.
      */
     private EJSRemoteStatelessTxHelperEJBHome_10344641 target = null;

     /**
      * Cached by _set_delegate so deactivate can disconnect. When it is null, deactivate does
      * nothing.
      */
     private ORB orb = null;

     /**
      * Define the repository IDs supported by this tie.
      **/
     private static final String[] _type_ids =
             {"RMI:com.ibm.bpe.compensation.TxHelperHome:0000000000000000",
                     "RMI:javax.ejb.EJBHome:0000000000000000",
                     "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                     "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
                     "RMI:javax.ejb.EJBObject:0000000000000000"};

     static Class handleClass;

     static Class removeExceptionClass;

     static Class ejbMetaDataClass;

     static Class createExceptionClass;

     /**
      * Empty constructor.
      **/
     public _EJSRemoteStatelessTxHelperEJBHome_10344641_Tie() {}

     /**
      * Dispatch method for the EJBHome method
      * 'javax.ejb.EJBMetaData getEJBMetaData()'.
      **/
     private OutputStream _get_EJBMetaData(InputStream _is, ResponseHandler _rh) throws Throwable {

          EJBMetaData result = target.getEJBMetaData();
          // The CORBA_2_3 stream is required for write_value, which plain CORBA output streams
          // lack.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();

          // write method response
          _out.write_value((java.io.Serializable) result, (ejbMetaDataClass != null ? ejbMetaDataClass
                  : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
          return (OutputStream) _out;
     }

     /**
      * Dispatch method for the EJBHome method
      * 'javax.ejb.HomeHandle getHomeHandle()'.
      **/
     private OutputStream _get_homeHandle(InputStream _is, ResponseHandler _rh) throws Throwable {

          HomeHandle result = target.getHomeHandle();

          OutputStream _out = _rh.createReply();
          // HomeHandle is written as an abstract interface, which lets the ORB send it either as a
          // reference or as a value.
          javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
          return _out;
     }

     /**
      * This method returns an array containing all of the repository Ids that represent interfaces
      * supported by this object.
      * 
      * @return java.lang.String[]
      **/
     public String[] _ids() {
          // Returns the shared static array itself, so a caller that modifies it changes the IDs
          // reported by every instance.
          return _type_ids;
     }

     /**
      * Switch method that branches to correct operation.
      * 
      * @param operation The operation name.
      * @param in The input stream to read the operation parameters from. Must not be null.
      * @param rh Response handler responsible for dispatch. Must not be null.
      * @return org.omg.CORBA.portable.OutputStream
      **/
     public OutputStream _invoke(String operation,
                                 org.omg.CORBA.portable.InputStream in,
                                 ResponseHandler rh)
                                                    throws SystemException {

          // CORBA system exceptions pass through unchanged. Any other Throwable, including
          // NullPointerException from an unset target, reaches the client as UnknownException.
          try {

               InputStream is = (InputStream) in;
               // Dispatch first narrows candidates by name length, then confirms with equals. A
               // name of a known length that matches none of its candidates falls out of the
               // switch and is answered with BAD_OPERATION.
               switch (operation.length()) {

                    case 15:
                         if (operation.equals("_get_homeHandle")) {
                              return _get_homeHandle(is, rh);
                         }
                         break;
                    case 16:
                         if (operation.equals("_get_EJBMetaData")) {
                              return _get_EJBMetaData(is, rh);
                         }
                         break;
                    case 24:
                         if (operation.equals("remove__java_lang_Object")) {
                              return remove__java_lang_Object(is, rh);
                         } else if (operation.equals("remove__javax_ejb_Handle")) {
                              return remove__javax_ejb_Handle(is, rh);
                         }
                    case 6:
                         if (operation.equals("create")) {
                              return create(is, rh);
                         }
                         break;
               }
               // operation does not match
               throw new org.omg.CORBA.BAD_OPERATION();

          } catch (SystemException ex) {
               // re-throw system exception
               throw ex;
          } catch (Throwable thr) {
               // wrap in unknown exception and throw
               throw new org.omg.CORBA.portable.UnknownException(thr);
          }
     }

     /**
      * Sets the delegate of this tie and caches the ORB it belongs to.
      * 
      * @param delegate The delegate object
      **/
     public void _set_delegate(Delegate delegate) {

          super._set_delegate(delegate);

          // Needed for deactivate() method
          if (delegate != null) {

               // _orb() needs a delegate, so it is only called on the non-null branch.
               orb = _orb();

          } else {

               orb = null;
          }
     }

     /**
      * Turns a missing class into NoClassDefFoundError. That is an Error, not a SystemException,
      * so _invoke passes it to the caller wrapped in UnknownException.
      */
     static Class loadClass(String className) {
          try {

               return Class.forName(className);

          } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
          }
     }

     /**
      * Dispatch method for the home interface method 'TxHelper create()'.
      **/
     private OutputStream create(InputStream _is, ResponseHandler _rh) throws Throwable {

          TxHelper _result = null;
          org.omg.CORBA_2_3.portable.OutputStream _out;

          // Invoke the bean
          try {
               // Only CreateException becomes a user exception reply. Anything else propagates to
               // _invoke.
               _result = target.create();
          } catch (CreateException exce) {
               // An exception reply starts with the repository id string and is followed by the
               // valuetype. The client reads them in that order, so they must not be swapped.
               _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

               // write exception id
               _out.write_string("IDL:javax/ejb/CreateEx:1.0");

               // write exception
               _out.write_value((java.io.Serializable) exce, (createExceptionClass != null ? createExceptionClass
                       : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
               return (OutputStream) _out;
          }
          OutputStream _reply = _rh.createReply();
          // Writes the created bean as a remote reference, so the client gets a stub rather than a
          // copy.
          javax.rmi.CORBA.Util.writeRemoteObject(_reply, _result);
          return _reply;
     }

     /**
      * Release method for the Tie wrapper class.
      **/
     public void deactivate() {
          if (orb != null) {
               // Disconnect comes before clearing the delegate, because disconnect works on the
               // still-connected tie. Clearing the delegate also resets orb to null, so a second
               // call does nothing.
               orb.disconnect(this);
               // Zap the delegate that connects this Tie instance to the Server instance
               this._set_delegate(null);
          }
     }

     /**
      * Get the implementation object the tie is using.
      **/
     public java.rmi.Remote getTarget() {
          return target;
     }

     /**
      * Get the orb the tie is using.
      **/
     public org.omg.CORBA.ORB orb() {

          // Asks the delegate directly rather than using the cached field, so it fails if no
          // delegate is set.
          return this._orb();
     }

     /**
      * Connect this Tie to the given ORB.
      **/
     public void orb(org.omg.CORBA.ORB orb) {

          // Connecting through the ORB gives this tie its delegate, and the ORB is then cached
          // through _set_delegate.
          orb.connect(this);
     }

     /**
      * Dispatch method for the home interface method 'void remove(java.lang.Object value)'.
      **/
     private OutputStream remove__java_lang_Object(InputStream _is, ResponseHandler _rh) throws Throwable {

          // Parameters are read from the stream before the bean is invoked. A read failure
          // therefore never reaches remove.
          org.omg.CORBA_2_3.portable.OutputStream _out;

          // Read all of the method parameters from the ORB input stream.
          Object value = javax.rmi.CORBA.Util.readAny(_is);

          try {

               // Invoke remove
               target.remove(value);

               // Create response
               return _rh.createReply();

          } catch (RemoveException exce) {

               // A RemoveException is reported as a user exception reply. The same id and encoding
               // are used by both remove variants.
               _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

               // write exception id
               _out.write_string("IDL:javax/ejb/RemoveEx:1.0");

               // write exception
               _out.write_value((java.io.Serializable) exce, (removeExceptionClass != null ? removeExceptionClass
                       : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));

               return (OutputStream) _out;
          }
     }

     /**
      * Dispatch method for the home interface method 'void remove(javax.ejb.Handle hdl)'.
      **/
     private OutputStream remove__javax_ejb_Handle(InputStream _is, ResponseHandler _rh) throws Throwable {

          // The handle is read as an abstract interface, mirroring how clients write a
          // javax.ejb.Handle.
          org.omg.CORBA_2_3.portable.OutputStream _out;

          // Read all of the method parameters from the ORB input stream.
          Handle hdl = (Handle) _is.read_abstract_interface(handleClass != null ? handleClass
                  : (handleClass = loadClass("javax.ejb.Handle")));

          try {

               // Invoke remove
               target.remove(hdl);

               // Create response
               return _rh.createReply();

          } catch (RemoveException exce) {

               // Same user exception encoding as the Object variant of remove, with the id first
               // and the value second.
               _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();

               // write exception id
               _out.write_string("IDL:javax/ejb/RemoveEx:1.0");

               // write exception
               _out.write_value((java.io.Serializable) exce, (removeExceptionClass != null ? removeExceptionClass
                       : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));

               return (OutputStream) _out;
          }
     }

     /**
      * Set the implementation object the tie is to use.
      **/
     public void setTarget(java.rmi.Remote target) {

          // The cast throws ClassCastException for any Remote that is not the TxHelper home, and
          // leaves the previous target unchanged.
          this.target = (EJSRemoteStatelessTxHelperEJBHome_10344641) target;
     }

     /**
      * This method returns this CORBA object as an org.omg.CORBA.Object type.
      * 
      * @return org.omg.CORBA.Object
      **/
     public org.omg.CORBA.Object thisObject() {
          return this;
     }

}
