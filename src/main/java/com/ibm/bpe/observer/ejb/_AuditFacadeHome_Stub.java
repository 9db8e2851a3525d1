/*
 * Lets a client call the AuditFacadeHome home interface over RMI-IIOP. Each method first asks
 * javax.rmi.CORBA.Util whether the target servant lives in the same ORB. If it does, the stub
 * calls the servant directly and copies arguments, results and exceptions through the ORB, so that
 * caller and servant share no objects. If it does not, the stub marshals a request by operation
 * name, sends it, and unmarshals the reply. Declared checked exceptions are rethrown as
 * themselves, other application exceptions become UnexpectedException, and CORBA system exceptions
 * are mapped to RemoteException. Static Class fields cache lazily loaded classes for all
 * instances.
 */
package com.ibm.bpe.observer.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * The inherited Stub supplies the ORB delegate behind _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb.
 */
public class _AuditFacadeHome_Stub
   extends Stub
   implements AuditFacadeHome
{

   /**
    * Returns a reference to a new AuditFacade, and CreateException is the only application
    * exception passed through unchanged.
    */
   public com.ibm.bpe.observer.ejb.AuditFacade create()
      throws javax.ejb.CreateException, RemoteException
   {
      // The loop restarts the whole call when a local servant cannot be obtained or the ORB asks
      // for the request to be remarshalled.
      while (true)
      {
         // isLocal is true when the delegate reports that the servant shares this ORB, which
         // allows the direct call.
         if (javax.rmi.CORBA.Util.isLocal(this))
         {
            // The operation name and expected type let the ORB hand back the colocated servant;
            // the type's Class is loaded on first use and kept in the static field.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", auditFacadeHomeClass != null ? auditFacadeHomeClass : (auditFacadeHomeClass = _AuditFacadeHome_Stub.loadClass("com.ibm.bpe.observer.ejb.AuditFacadeHome")));
            // A null ServantObject means the servant could not be handed over locally, so the loop
            // checks again and may fall through to the remote path.
            if (so == null)
            {
               // no local servant available; check again
               continue;
            }
            try
            {
               // copyObject gives the caller its own copy of the result, as if it had crossed the
               // wire.
               com.ibm.bpe.observer.ejb.AuditFacade $result = (com.ibm.bpe.observer.ejb.AuditFacade) javax.rmi.CORBA.Util.copyObject(((AuditFacadeHome) so.servant).create(), _orb());
               return $result;
            }
            catch (java.lang.Throwable ex)
            {
               // The exception is copied as well, so the caller holds no object that still belongs
               // to the servant side.
               java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
               if (ex2 instanceof javax.ejb.CreateException)
               {
                  throw (javax.ejb.CreateException) ex2;
               }
               // wrapException turns any exception that is not a CreateException into a
               // RemoteException form, matching what a remote caller would see.
               throw javax.rmi.CORBA.Util.wrapException(ex2);
            }
            finally
            {
               // postinvoke runs on both return and throw, pairing every successful preinvoke.
               _servant_postinvoke(so);
            }
         }
         // in starts as null so that _releaseReply in finally handles paths where no reply stream
         // was obtained.
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try
         {
            // The true flag marks the request as expecting a response.
            org.omg.CORBA.portable.OutputStream out = _request("create", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // read_Object reads the object reference and narrows it to the AuditFacade type.
            com.ibm.bpe.observer.ejb.AuditFacade $result = (com.ibm.bpe.observer.ejb.AuditFacade) in.read_Object(auditFacadeClass != null ? auditFacadeClass : (auditFacadeClass = _AuditFacadeHome_Stub.loadClass("com.ibm.bpe.observer.ejb.AuditFacade")));
            return $result;
         }
         catch (org.omg.CORBA.portable.ApplicationException ex)
         {
            // The exception reply holds the repository id first and then the exception value.
            try
            {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = in.read_string();
               // Only this id is decoded; any other id is thrown as UnexpectedException with the
               // id as its message.
               if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                  throw (javax.ejb.CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.CreateException")));
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException e)
            {
               // A system exception raised while reading the exception body is mapped in the same
               // way as one raised by the call itself.
               throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
         }
         catch (org.omg.CORBA.portable.RemarshalException ex)
         {
            // RemarshalException is the ORB's signal to resend, so the loop builds a fresh
            // request.
            continue;
         }
         catch (org.omg.CORBA.SystemException ex)
         {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
         }
         finally
         {
            // The reply stream is released after success, application exception or failure alike.
            _releaseReply(in);
         }
      }
   }

   /**
    * Inherited from EJBHome, so the servant is cast to EJBHome and the operation uses the
    * attribute-getter name.
    */
   public javax.ejb.EJBMetaData getEJBMetaData()
      throws RemoteException
   {
      while (true)
      {
         if (javax.rmi.CORBA.Util.isLocal(this))
         {
            // The expected type is EJBHome because the method is declared there, not on
            // AuditFacadeHome.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null)
            {
               // no local servant available; check again
               continue;
            }
            try
            {
               javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), _orb());
               return $result;
            }
            catch (java.lang.Throwable ex)
            {
               java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
               // Only RemoteException is declared, so every exception from the servant goes
               // through wrapException.
               throw javax.rmi.CORBA.Util.wrapException(ex2);
            }
            finally
            {
               _servant_postinvoke(so);
            }
         }
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try
         {
            org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // EJBMetaData arrives as a value, so read_value rebuilds a local object instead of a
            // reference.
            javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.EJBMetaData")));
            return $result;
         }
         catch (org.omg.CORBA.portable.ApplicationException ex)
         {
            try
            {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = in.read_string();
               // No application exception is declared for this operation, so any id is unexpected.
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException e)
            {
               throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
         }
         catch (org.omg.CORBA.portable.RemarshalException ex)
         {
            continue;
         }
         catch (org.omg.CORBA.SystemException ex)
         {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
         }
         finally
         {
            _releaseReply(in);
         }
      }
   }

   /**
    * Fetches the home's handle through the same local and remote paths as the other EJBHome
    * methods.
    */
   public javax.ejb.HomeHandle getHomeHandle()
      throws RemoteException
   {
      while (true)
      {
         if (javax.rmi.CORBA.Util.isLocal(this))
         {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null)
            {
               // no local servant available; check again
               continue;
            }
            try
            {
               javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(((EJBHome) so.servant).getHomeHandle(), _orb());
               return $result;
            }
            catch (java.lang.Throwable ex)
            {
               java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
               throw javax.rmi.CORBA.Util.wrapException(ex2);
            }
            finally
            {
               _servant_postinvoke(so);
            }
         }
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try
         {
            org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            // read_abstract_interface accepts the handle whether the server sent it as an object
            // reference or as a value.
            javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.HomeHandle")));
            return $result;
         }
         catch (org.omg.CORBA.portable.ApplicationException ex)
         {
            try
            {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException e)
            {
               throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
         }
         catch (org.omg.CORBA.portable.RemarshalException ex)
         {
            continue;
         }
         catch (org.omg.CORBA.SystemException ex)
         {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
         }
         finally
         {
            _releaseReply(in);
         }
      }
   }

   /**
    * The operation name carries the parameter type to tell the two remove overloads apart on the
    * wire.
    */
   public void remove(java.lang.Object arg0)
      throws RemoteException, javax.ejb.RemoveException
   {
      while (true)
      {
         if (javax.rmi.CORBA.Util.isLocal(this))
         {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null)
            {
               // no local servant available; check again
               continue;
            }
            try
            {
               // The argument is copied before the local call so the servant cannot change the
               // caller's object.
               java.lang.Object arg0Copy = javax.rmi.CORBA.Util.copyObject(arg0, _orb());
               ((EJBHome) so.servant).remove(arg0Copy);
               return;
            }
            catch (java.lang.Throwable ex)
            {
               java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
               if (ex2 instanceof javax.ejb.RemoveException)
               {
                  throw (javax.ejb.RemoveException) ex2;
               }
               throw javax.rmi.CORBA.Util.wrapException(ex2);
            }
            finally
            {
               _servant_postinvoke(so);
            }
         }
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try
         {
            org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
            // writeAny encodes the argument with its runtime type, since the declared type Object
            // says nothing about how to marshal it.
            javax.rmi.CORBA.Util.writeAny(out, arg0);
            // The call returns nothing, so the reply stream is not read or kept.
            _invoke(out);
            return;
         }
         catch (org.omg.CORBA.portable.ApplicationException ex)
         {
            try
            {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                  throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.RemoveException")));
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException e)
            {
               throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
         }
         catch (org.omg.CORBA.portable.RemarshalException ex)
         {
            continue;
         }
         catch (org.omg.CORBA.SystemException ex)
         {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
         }
         finally
         {
            _releaseReply(in);
         }
      }
   }

   /**
    * Same flow as remove(Object), but the argument is an EJB Handle, encoded as an abstract
    * interface.
    */
   public void remove(javax.ejb.Handle arg0)
      throws RemoteException, javax.ejb.RemoveException
   {
      while (true)
      {
         if (javax.rmi.CORBA.Util.isLocal(this))
         {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.EJBHome")));
            if (so == null)
            {
               // no local servant available; check again
               continue;
            }
            try
            {
               javax.ejb.Handle arg0Copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
               ((EJBHome) so.servant).remove(arg0Copy);
               return;
            }
            catch (java.lang.Throwable ex)
            {
               java.lang.Throwable ex2 = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
               if (ex2 instanceof javax.ejb.RemoveException)
               {
                  throw (javax.ejb.RemoveException) ex2;
               }
               throw javax.rmi.CORBA.Util.wrapException(ex2);
            }
            finally
            {
               _servant_postinvoke(so);
            }
         }
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try
         {
            org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
            // writeAbstractObject sends the handle as a reference or as a value depending on its
            // runtime object.
            Util.writeAbstractObject(out, arg0);
            _invoke(out);
            return;
         }
         catch (org.omg.CORBA.portable.ApplicationException ex)
         {
            try
            {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                  throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _AuditFacadeHome_Stub.loadClass("javax.ejb.RemoveException")));
               throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.SystemException e)
            {
               throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
         }
         catch (org.omg.CORBA.portable.RemarshalException ex)
         {
            continue;
         }
         catch (org.omg.CORBA.SystemException ex)
         {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
         }
         finally
         {
            _releaseReply(in);
         }
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the inline
    * lazy loads need no try block of their own.
    */
   static Class loadClass(final String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * The ORB uses these repository ids for type checks and narrowing; the most derived interface
    * comes first.
    */
   public String[] _ids()
   {
      return _type_ids;
   }

   /**
    * Class caches filled on first use by the conditional expressions in the methods; each is null
    * until then.
    */
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class auditFacadeClass;
   static Class createExceptionClass;
   static Class auditFacadeHomeClass;

   /**
    * Repository ids for AuditFacadeHome and its base EJBHome, in that order.
    */
   private static final String[] _type_ids = { "RMI:com.ibm.bpe.observer.ejb.AuditFacadeHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

}
