/*
 * Holds one object either live in _object or as serialized bytes in _buffer, and converts lazily
 * between the two so the wrapper can cross serialization boundaries. Building from an object
 * records a source classloader and business object mode for a DataObject, while fromByteArray
 * keeps only bytes. getObject deserializes the buffer on first use, retrying with an application
 * context set through ClientObjectWrapperALHelper. It then copies a DataObject into the caller's
 * context classloader when the mode has changed, and can unwrap a simple-type wrapper to its
 * value. writeObject turns the live object back into bytes before default serialization, and clone
 * copies whichever form is held.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.ws.bo.spi.BOCrossScopeCopySPI;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class is a generic serializable wrapper for business objects and other
 * objects that are passed to and from J2EE components.
 * <p>
 * Restrictions:<br>
 * When {@link #getObject getObject()} returns a DataObject, it returns the
 * copied object in the context classloader 
 * (if the business object mode changed between 
 * when this ClientObjectWrapper was created and 
 * when getObject was called).
 */
public final class ClientObjectWrapper
      implements 
         Serializable, Cloneable
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n";

   /**
    * Constructs an instance of ClientObjectWrapper without a wrapped object.
    */
   public ClientObjectWrapper()
   {
      // Delegates with a null object and no application name, so neither _object nor _buffer is
      // set and getObject returns null.
      this(null, null);
   }


   /**
    * Constructs an instance of ClientObjectWrapper with the specified object.
    * The object must be serializable.
    * If the object to wrap is a Data Object, the current classloader and
    * business object mode are recorded.
    */
   public ClientObjectWrapper(final Object object)
   {
      this(object, null);
   }


   /**
    * Package-private constructor that also binds the wrapper to an application; the name decides
    * which classloader is recorded for a DataObject.
    */
   ClientObjectWrapper(final Object object, final String applicationName)
   {
      _object = object;
      _applicationName = applicationName;
      // Only DataObjects get a source classloader and mode; other objects leave both null, which
      // makes getObject skip the cross-scope copy.
      if (  object != null
         && object instanceof DataObject
         ) {
         // Runs privileged so the classloader lookup works under a security manager.
         _sourceClassLoader = (ClassLoader)java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction()
                            {
                               public Object run()
                               {
                                  // A non-empty application name selects that application's
                                  // registered classloader; a null or empty name falls back to the
                                  // calling thread's context classloader.
                                  if (   _applicationName != null
                                      && _applicationName.length() > 0
                                     ) {
                                     return ApplicationClassLoaders.get(_applicationName); 
                                  }
                                  return Thread.currentThread().getContextClassLoader();
                               }
                            }
                         );
         // The mode recorded here is compared in getObject with the caller's current mode to
         // decide whether a copy is needed.
         _boMode = getBOTypeSPI().getBOMode();
      }

   }


   /**
    * Internal Use Only.
    *
    * @param ba the serialized object
    * @param unwrapSimpleTypes whether simple DataObjects are unwrapped
    */
   private ClientObjectWrapper(final byte[] ba, final boolean unwrapSimpleTypes)
   {
      // Only the bytes are kept, so after deserialization getObject skips the cross-scope copy
      // unless setApplicationName has recorded a classloader in the meantime.
      _buffer = ba;
      // Remembered so that getObject unwraps simple-type wrappers even when it is called without
      // the flag.
      _unwrapSimpleTypes = unwrapSimpleTypes;
   }


   /**
    * Construct a ClientObjectWrapper with the byte array of a serialized object.
    * 
    * @param ba the byte array of the serialized object.
    * @param unwrapSimpleTypes whether a wrapped simple DataObject is unwrapped
    * 
    * @return a ClientObjectWrapper wrapping the serialized object
    */
   public static ClientObjectWrapper fromByteArray(final byte[] ba, final boolean unwrapSimpleTypes)
   {
      return new ClientObjectWrapper(ba, unwrapSimpleTypes);
   }


   /**
    * Returns the business object or other object wrapped by this wrapper object.
    * 
    * @return object the object wrapped by this wrapper object.
    */
   public Object getObject()
      throws TaskException
   {
      // Passes false, but a wrapper built by fromByteArray with unwrapSimpleTypes true still
      // unwraps through the stored flag.
      return getObject(false);
   }

   /**
    * Returns the business object wrapped by this wrapper object.
    * 
    * @param unwrapSimpleTypes if a simple DataObject should be unwrapped
    *        
    * @return object the object wrapped by this wrapper object.
    */
   public Object getObject(final boolean unwrapSimpleTypes)
      throws TaskException
   {
      
      // Deserialization happens at most once per byte form: the buffer is cleared after success,
      // so later calls go straight to the live object.
      if (   _object == null
          && _buffer != null
         ) {
         // Records whether the retry set the application context, so the outer handler unsets it
         // only in that case.
         boolean cont = false;
         try
         {
            try
            {
               // The first attempt runs in the thread's current context; any exception from it
               // leads to the second attempt below.
               _object = _serializer.deserialize(_buffer, true);
            }
            catch (java.lang.Exception xcpt)
            {
               // retry with the application context set
               cont = ClientObjectWrapperALHelper.setALContext(_applicationName); 
               // The second attempt runs with the wrapper's application context set on the thread;
               // if it fails, the exception goes to the outer catch.
               _object = _serializer.deserialize(_buffer);
               ClientObjectWrapperALHelper.unsetALContext(_applicationName, cont); 
            }
         }
         catch (java.lang.Exception xcpt)
         {
            // Reached when the retry fails; without this call the thread would keep the
            // application context that was set for the retry.
            ClientObjectWrapperALHelper.unsetALContext(_applicationName, cont);
            // unset only acts if the context was set
            
            if (xcpt instanceof TaskException)
            {
               // A ClassNotFoundException root cause is traced together with the context
               // classloader that could not find the class.
               Throwable rootCause = ((TaskException)xcpt).getRootCause();
               if (   rootCause instanceof java.lang.ClassNotFoundException
                   && TraceLog.isTracing
                  ) {
                  TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                    "Class not found in " + Thread.currentThread().getContextClassLoader()
                                 );
                  TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                    rootCause
                                 );
               }
            }
            // A TaskException propagates unchanged and any other exception is wrapped; _buffer
            // stays intact, so a later call tries again.
            throw (xcpt instanceof TaskException) ? (TaskException)xcpt : new TaskException(xcpt);
         }
         // Dropping the bytes marks the object as live; writeObject serializes it again when
         // needed.
         _buffer = null;
      }
      // The copy applies only to DataObjects with a recorded source classloader, that is, those
      // wrapped through the object constructors or given an application name.
      if (   _object != null
          && _object instanceof DataObject 
          && _sourceClassLoader != null
         ) {
         // if the BO mode differs from the caller's, copy the DataObject into the caller's classloader
         
         String targetMode = getBOTypeSPI().getBOMode();
         // Tracks whether setALContext succeeded, so the finally block unsets only what was set.
         boolean cont = false;     
         
         if(TraceLog.isTracing)
         {
        	 TraceLog.trace(
                     TraceLogger.TYPE_EVENT, 
                     "Source BO version : " + _boMode
                   );
        	 
        	 TraceLog.trace(
                     TraceLogger.TYPE_EVENT, 
                     "Caller BO version : " + targetMode
                   );
         }

         // Example: an object wrapped in mode A is read in mode B; the strings differ, so the
         // object is copied and the new classloader and mode are recorded, and a second call in
         // mode B skips this block.
         if (!targetMode.equals(_boMode))
         {
            try
            {
               try{
                  cont = ClientObjectWrapperALHelper.setALContext(_applicationName);
               }
               catch(Exception e){
                  // If setting the context throws, cont is set to true, so the finally block still
                  // calls unset.
                  cont = true;
               }

               // Read after the context step, so the copy targets whatever context classloader the
               // thread holds at that point.
               ClassLoader targetClassLoader = (ClassLoader)java.security.AccessController.doPrivileged(
                     new java.security.PrivilegedAction()
                     {
                        public Object run()
                        {
                           return Thread.currentThread().getContextClassLoader();
                        }
                     }
               );

               if (TraceLog.isTracing) { 
                  TraceLog.trace (  TraceLogger.TYPE_EVENT, 
                                    "Object            : "+ _object  
                                 );
                  TraceLog.trace (  TraceLogger.TYPE_EVENT, 
                                    "sClassloader      : " + _sourceClassLoader
                                 );
                  TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                    "tClassloader      : "+ targetClassLoader 
                                 );
               }
               // copy the businessobject in the context classloader
               try {
                  if ( TraceLog.isTracing) {	
                     TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                       "BO version before copy : "+((DataObject)_object).getType()
                                    );
                  }  	 
                  // Copies the DataObject from the scope of the recorded source classloader into
                  // the target classloader, and the copy replaces the wrapped object.
                  _object = getBOCrossScopeCopySPI().copy((DataObject)_object, _sourceClassLoader, 
                                                          targetClassLoader
                                                         );
                  if ( TraceLog.isTracing) {	     		 
                     TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                       "BO version after copy :  "+((DataObject)_object).getType()
                                    );
                  }  	 
               } catch (IOException xcpt) {
                  if (TraceLog.isTracing) {
                     TraceLog.trace (  TraceLogger.TYPE_EVENT,
                                       xcpt
                                    ); 
                  }
                  // The IOException from the copy is rethrown as a TaskException; the finally
                  // block still runs.
                  throw new TaskException(xcpt);
               }
               // Both fields are updated only after a successful copy, so they keep describing the
               // object actually held; on failure the old object, classloader and mode remain.
               _sourceClassLoader = targetClassLoader;
               _boMode = targetMode;
            }
            finally
            {
               // Runs whether the copy succeeds or fails, restoring the thread's application
               // context when it was set above.
               ClientObjectWrapperALHelper.unsetALContext(_applicationName, cont); //Check RAL context
            }
         }
      }
      // Either the argument or the flag stored by fromByteArray enables unwrapping, which needs
      // the DataObject type to match the simple wrapper's namespace and local name exactly.
      if (   ( unwrapSimpleTypes || _unwrapSimpleTypes )
          && _object != null
          && _object instanceof DataObject
          && NAMESPACE_SIMPLE_WRAPPER.equals(((DataObject)_object).getType().getURI())
          && LOCAL_NAME_SIMPLE_WRAPPER.equals(((DataObject)_object).getType().getName())
         ) {

         // Returns only the value property; the wrapper DataObject stays in _object, so a call
         // without unwrapping still returns the whole object.
         return ((DataObject)_object).get(VALUE);
      }

      return _object;
   }



   /**
    * Serializes the object, using the given classloader (if not null) as
    * context classloader during serialization.
    */
   private static byte[] serializeInternal (final Object obj,
                                            final ClassLoader classLoader
                                           )
      throws ProcessException
   {
      // Holds the thread's previous context classloader when one was swapped in; null means there
      // is nothing to restore.
      ClassLoader cl = null;
      try
      {
         if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{obj, classLoader});
         }
         
         cl = (ClassLoader)java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction()
                            {
                               public Object run() {
                                  // With a null classloader the context classloader is left as it
                                  // is and null is returned, so the finally block restores
                                  // nothing.
                                  if (classLoader != null) {
                                     ClassLoader cl = Thread.currentThread().getContextClassLoader();
                                     Thread.currentThread().setContextClassLoader(classLoader);
                                     if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());
                                     }
                                     return cl;
                                  }
                                  return null;
                               }
                            }
                         );
         
         // Serialization runs while the swapped context classloader is still in place.
         return _serializer.serialize(obj);
      }
      finally
      {
         // Restores the previous context classloader even when serialization throws, so the thread
         // does not keep the application's loader.
         if (cl != null) {
            // Copied into a final local because the anonymous class can only capture final
            // variables.
            final ClassLoader finalCl = cl;
            java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction()
                            {
                               public Object run() {
                                  Thread.currentThread().setContextClassLoader(finalCl);
                                  if (TraceLog.isTracing) {
                                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());
                                  }
                                  return null;
                               }
                            }
                         );
         }
      }
   }
  

   /**
    * Custom serialization hook that turns a live object into bytes in _buffer before the default
    * fields are written, since the transient object itself is not serialized.
    */
   private void writeObject (java.io.ObjectOutputStream oos)
      throws java.io.IOException
   {
      try
      {
         if (_object != null) {
            // The recorded source classloader is used only when an application name is set and
            // non-empty; otherwise the current context classloader stays in place.
            _buffer = serializeInternal(_object, _applicationName != null && _applicationName.length() > 0 ? _sourceClassLoader : null);
            // Clearing the live object leaves the wrapper in byte form, so a later getObject
            // deserializes again and repeats the mode check.
            _object = null;
         }
      }
      catch (ProcessException xcpt)
      {
         if (TraceLog.isTracing) {
            TraceLog.trace ( TraceLogger.TYPE_EVENT, 
                             xcpt
                           );
         }
         // The cause of the serializer's ProcessException is rethrown as the IOException that the
         // stream contract expects.
         throw (IOException)xcpt.getCause();
      }
      // Writes the non-transient fields: the bytes, the recorded mode and the application name.
      oos.defaultWriteObject();
   }
   

   /**
    * Creates and returns a deep copy of the ClientObjectWrapper.
    * This copy can then be safely modified without affecting this object.
    */
   public Object clone()
      throws CloneNotSupportedException
   {
      ClientObjectWrapper cow;
      // Cases in order: a Cloneable live object is cloned reflectively, a byte form is copied, any
      // other live object is serialized into a new byte form, and an empty wrapper yields an empty
      // copy.
      if (   _object != null
          && _object instanceof Cloneable
         ) {
         try
         {
            // The public clone method is looked up reflectively because Object.clone is protected
            // and Cloneable declares no methods.
            Method clone = _object.getClass().getMethod("clone", (Class[])null);
            // The clone goes through the public constructor, so a DataObject clone gets its
            // classloader and mode recorded anew.
            cow = new ClientObjectWrapper(clone.invoke(_object, (Object[])null));
         }
         catch (NoSuchMethodException xcpt)
         {
            throw new CloneNotSupportedException(xcpt.getMessage());
         }
         catch (IllegalAccessException xcpt)
         {
            throw new CloneNotSupportedException(xcpt.getMessage());
         }
         catch (InvocationTargetException xcpt)
         {
            throw new CloneNotSupportedException(xcpt.getMessage());
         }
      }
      else if (_buffer != null) {
         // Copies the array so the two wrappers never share a mutable buffer.
         byte[] ba = new byte[_buffer.length];
         System.arraycopy(_buffer, 0, ba, 0, _buffer.length);
         cow = new ClientObjectWrapper(ba, _unwrapSimpleTypes);
      }
      else if (_object != null) {
         try
         {
            // Other objects are deep-copied through serialization, and the new wrapper
            // deserializes them lazily.
            byte[] ba = serializeInternal(_object, _applicationName != null && _applicationName.length() > 0 ? _sourceClassLoader : null);
            cow = new ClientObjectWrapper(ba, _unwrapSimpleTypes);
         }
         catch (Exception xcpt)
         {
            // For a TaskException the message of its root cause is reported; other exceptions
            // report their own message.
            throw new CloneNotSupportedException(
                                                (xcpt instanceof TaskException)
                                                 ? ((TaskException)xcpt).getRootCause().getMessage()
                                                 : xcpt.getMessage()
                                                );
         }         
      }
      else {
         cow = new ClientObjectWrapper();
      }
      // Carrying the name over also recomputes the copy's source classloader and mode through
      // setApplicationName.
      if (_applicationName != null) {
         cow.setApplicationName(_applicationName);
      }
      return cow;
   }
   
   /**
    * Rebinds the wrapper to an application and, unlike the constructor, records a classloader and
    * mode whether or not the object is a DataObject.
    */
   void setApplicationName (String applicationName) {
      _applicationName = applicationName;
      _sourceClassLoader = (ClassLoader)java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction()
                            {
                               public Object run()
                               {
                                   if (   _applicationName != null
                                       && _applicationName.length() > 0
                                      ) {
                                      return ApplicationClassLoaders.get(_applicationName); 
                                   }
                                   return Thread.currentThread().getContextClassLoader();
                               }
                            }
                         );
     _boMode = getBOTypeSPI().getBOMode();
   }
   String getApplicationName() {
      return _applicationName;
   }
   /**
    * Clears only the name; the classloader and mode recorded earlier stay, while writeObject and
    * clone then fall back to the current context classloader.
    */
   void resetApplicationName() {
      _applicationName = null;
   }


   /**
    * Runtime state; the transient fields are not serialized.
    */
   private transient boolean _unwrapSimpleTypes = false;
   private transient Object _object;
   private transient ClassLoader _sourceClassLoader;
   /**
    * Of these fields only _boMode is serialized; the live object and the classloader are transient
    * and arrive null on the receiving side.
    */
   private String _boMode;
   /**
    * Lazily filled caches for the SPI singletons, guarded by the synchronized getters below.
    */
   private static BOTypeSPI _boTypeSpi = null;
   private static BOCrossScopeCopySPI _boCrossScopeCopySpi = null;
   /**
    * One serializer shared by all wrappers, used by getObject and serializeInternal.
    */
   private static final SerializerDeserializer _serializer = 
      new ExtendedSerializerDeserializer();


   /** 
    * Fields of the simple wrapper DataObject and the value
    */
   private static final String NAMESPACE_SIMPLE_WRAPPER = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/htm/v1/simpleTypeWrapper";
   private static final String LOCAL_NAME_SIMPLE_WRAPPER = "tSimpleTypeWrapper";
   private static final String VALUE = "value";

   /**
    * Content of byte array (holds contents of serialized object 
    * if instantiated with a serialized object)
    */
   private byte[] _buffer;

   /**
    * appName of the app the wrapped object is using
    */
   private String _applicationName;


   /* (non-Javadoc)
    * @see java.io.Serializable
    */
   private static final long serialVersionUID = +6218809698417358320L;


   /**
    * Looks up the singleton once under the class lock and caches it; the privileged block lets the
    * lookup run under a security manager.
    */
   private static synchronized BOTypeSPI getBOTypeSPI()
   {
      if (_boTypeSpi == null)
      {
         _boTypeSpi = (BOTypeSPI)java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction() 
                            {
                               public Object run() { return BOTypeSPI.INSTANCE; }
                            }
                         );
      }
      return _boTypeSpi;
   }

   /**
    * Same lazy, synchronized caching as getBOTypeSPI, for the service that copies DataObjects
    * between classloader scopes.
    */
   private static synchronized BOCrossScopeCopySPI getBOCrossScopeCopySPI()
   {
      if (_boCrossScopeCopySpi == null)
      {
         _boCrossScopeCopySpi = (BOCrossScopeCopySPI)java.security.AccessController.doPrivileged(
                                    new java.security.PrivilegedAction()
                            {
                               public Object run() { return BOCrossScopeCopySPI.INSTANCE; }
                            }
                         );
      }
      return _boCrossScopeCopySpi;
   }


}
