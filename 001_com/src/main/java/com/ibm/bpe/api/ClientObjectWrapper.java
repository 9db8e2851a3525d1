package com.ibm.bpe.api;

import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.bo.BOCrossScopeCopy;
import com.ibm.wsspi.bo.BOSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/** Wrapper class that provides a mechanism to pass process business service 
 *  input or output messages as SDO data objects to or from a business process.
 *  <p>
 *  This class allows a SDO data object to be a parameter of type
 *  <code>java.lang.Object</code> of the Java API. 
 */
public final class ClientObjectWrapper implements Serializable, Cloneable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  
  /**
   * Constructs a new, empty object wrapper instance.
   */
  public ClientObjectWrapper() {
    // An empty wrapper holds no object, buffer, name or source class loader.
    this(null, null);
  }
  
  /**
   * Constructs a new object wrapper instance with the given object.
   * 
   * @param object The object stored in the wrapper instance.
   */
  public ClientObjectWrapper(Object object) {
    this(object, null);
  }
  
  /**
   * Constructs a new object wrapper instance with the given object and
   * the given application name.
   * 
   * @param object The object stored in the wrapper instance.
   * @param applicationName The name of the application to which the object 
   *        belongs.
   */
  ClientObjectWrapper(Object object, String applicationName) {
    this._object = object;
    this._applicationName = applicationName;
    
    // Determine the class loader to be used for deserialization
    if (object != null && object instanceof DataObject) {
      // The source class loader is captured now, because the later version check and cross-scope
      // copy need the scope the object came from.
      this._sourceClassLoader =
        (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
          
          public Object run() {
            
            // A null or empty application name falls back to the creating thread's context class
            // loader.
            if (_applicationName != null && _applicationName.length() > 0) {
              // Return the class loader of the application
              return ApplicationClassLoaders.get(_applicationName);
            } else {
              // Return the current thread's context class loader
              return Thread.currentThread().getContextClassLoader();
            }
          }
        });
    }
  }

  /**
   * Constructs a new object wrapper instance with the given serialized
   * object (byte array).
   *
   * @param buffer The byte array containing the serialized object
   */
  private ClientObjectWrapper(byte[] buffer) {
    this._buffer = buffer;
  }

  /**
   * Constructs a new object wrapper instance with the given serialized
   * object (byte array).
   *
   * @param buffer The byte array containing the serialized object
   */
  public static ClientObjectWrapper fromByteArray(byte[] buffer){
	  // The buffer is not copied, so later changes by the caller to the array affect this wrapper.
	  return new ClientObjectWrapper(buffer); 
  }
  
  /**
   * Retrieves the data object from the wrapper object.
   * If necessary, before returning the data object, a cross-scope copy is 
   * performed if the BO version of the client application differs from the BO 
   * version of the caller application.
   * 
   * @return The data object stored in the wrapper object instance.
   */
  public Object getObject() throws ProcessException {
    
    // Deserialize object if necessary
    if (_object == null && _buffer != null) {
      boolean retVal = false;
      try {
        try {
          // The first attempt runs without any application context.
          _object = _serializer.deserialize(_buffer, true);
        } catch (Exception ex) {
          // Try it again (for deserialization using application classloader).
          retVal = ClientObjectWrapperALHelper.setALContext(_applicationName);
          // The retry runs under the application's AL context and uses the one-argument
          // deserialize call.
          _object = _serializer.deserialize(_buffer);
          // Unset is called again in the outer catch when the retry fails; retVal ensures the
          // context is only unset if it was set.
          ClientObjectWrapperALHelper.unsetALContext(_applicationName, retVal);
        }
      } catch (Exception e) {
        // A ClassNotFoundException of the deserializer is traced together
        // with the current context class loader
        ClientObjectWrapperALHelper.unsetALContext(_applicationName, retVal);
        if (e instanceof ProcessException) {
          Throwable cause = ((ProcessException)e).getRootCause();
          if (cause instanceof ClassNotFoundException) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT,
                             "Class not found in "
                               + Thread.currentThread().getContextClassLoader());
              TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
            }
          }
        }
        // Every failure reaches the caller as a ProcessException; other exceptions are wrapped.
        throw (e instanceof ProcessException) ? (ProcessException) e
                                                : new ProcessException(e);
      }
      // Once the object is deserialized the buffer is dropped, so later calls do not deserialize
      // it again.
      _buffer = null;
    }
    
    // Convert the data object from the source to the destination SDO version
    if (_object != null && _object instanceof DataObject &&
        _sourceClassLoader != null) {
      
      Type type = ((DataObject)_object).getType();
      
      String sourceVersion = getBOSPI().getBOVersion(type);
      String destinationVersion = getBOSPI().getBOVersion();
      
      // A copy is made only when the object's BO version differs from the caller's.
      if (!sourceVersion.equals(destinationVersion)) {
        boolean retVal = false;
        try {
          retVal = ClientObjectWrapperALHelper.setALContext(_applicationName);
          ClassLoader destinationClassLoader =
            (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
              
              public Object run() {
                return Thread.currentThread().getContextClassLoader();
              }
            });
          
          // copy type: 2 = BOE2BOE, 3 = BOE2BOX, 4 = BOX2BOE
          int destinationVersionType = 2;
          // Example: source version "SDOE" gives copy type 3 and "SDOX" gives 4; any other version
          // keeps the default of 2.
          if ("SDOE".equals(sourceVersion)) {
            destinationVersionType = 3;
          } else if ("SDOX".equals(sourceVersion)) {
            destinationVersionType = 4;
          }
          
          if (TraceLog.isTracing) {
            String destinationVersionTypeString;
            if (destinationVersionType
                == 3) {
              destinationVersionTypeString = "BOE2BOX";
            } else if (destinationVersionType
                       == 4) {
              destinationVersionTypeString = "BOX2BOE";
            } else {
              destinationVersionTypeString = "BOE2BOE";
            }
            
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Object is copied using copy type: "
                             + destinationVersionType + " ("
                             + destinationVersionTypeString + ")");
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Source class loader: "
                             + _sourceClassLoader.toString());
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Source BO version  : " + sourceVersion);
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Destination class loader: "
                             + destinationClassLoader.toString());
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Caller BO version  : " + destinationVersion);
          }
          try {
            // Perform cross-scope copy
            _object = getBOCrossScopeCopy().copy((DataObject)_object,
                                                       _sourceClassLoader,
                                                       destinationClassLoader,
                                                       destinationVersionType);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT,
                          "BO version after copy : " + ((DataObject)_object).getType());            
            }
          } catch (IOException e) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }
            throw new ProcessException(e);
          }
          
          // Make the source class loader the destination class loader for
          // future invocations of this method
          _sourceClassLoader = destinationClassLoader;
        } finally {
          ClientObjectWrapperALHelper.unsetALContext(_applicationName, retVal);
        }
      }
    }

    // -------------------------------------------------------------------------
    // A simple type wrapper from the namespace
    // "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper"
    // is unwrapped and its value is returned
    if (_object != null && _object instanceof DataObject) {
	// The simple type wrapper check runs after deserialization and version conversion, so a value
	// is unwrapped from an object already in the caller's scope.
	String ns = ((DataObject) _object).getType().getURI();
	String ln = ((DataObject) _object).getType().getName();
		
	if (NAMESPACE_SIMPLE_WRAPPER.equals(ns) && LOCAL_NAME_SIMPLE_WRAPPER.equals(ln)) {
		// For a simple type wrapper the caller gets its "value" property, not the data object.
		return ((DataObject) _object).get(VALUE);
	}	
    }
    // -------------------------------------------------------------------------
    return _object;
  }

  /**
   * The context class loader is switched only for a non-null loader, and is restored only when it
   * was switched.
   */
  private static byte[] serializeInternal(final Object object, final ClassLoader classLoader) throws ProcessException {
    ClassLoader origCl = null;
    try {
      origCl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction()
        {
          public Object run()
          {
            // Set the given class loader as the context class loader for
            // this thread and remember the current class loader.
            if (classLoader != null) {
              ClassLoader currentCl = Thread.currentThread().getContextClassLoader();
              Thread.currentThread().setContextClassLoader(classLoader);
              return currentCl;
            }
            return null;
          }
        });
      return _serializer.serialize(object);
    } finally {
      if (origCl != null) {
        final ClassLoader cl = origCl;
        AccessController.doPrivileged(new PrivilegedAction()
          {
            public Object run()
            {
              // Restore the current thread's context class loader
              Thread.currentThread().setContextClassLoader(cl);
              return null;
            }
          });
      }
    }
  }
  
  /**
   * Serializes the ClientObjectWrapper (writeObject).
   * 
   * @param stream Output stream used for the serialization.
   * 
   * @throws IOException
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    
    try {
      if (_object != null) {
        // Serialize the SDO object
        _buffer = serializeInternal(_object, _sourceClassLoader);
        // The live object is dropped, so after serialization the wrapper holds only the buffer,
        // and the next getObject deserializes it again.
        _object = null; // reset the SDO object
      }
    } catch (ProcessException pe) {
      Throwable cause = pe.getCause();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
      }
      // The cast assumes the serializer failure was caused by an IOException.
      throw (IOException) cause;
    }
    
    // Serialize the wrapper object instance
    stream.defaultWriteObject();
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    ClientObjectWrapper theClone = null;
    
    // Invoke the clone method on the stored object if it implements
    // the Cloneable interface.
    if (_object != null && _object instanceof Cloneable) {
      try {
        Method cloneMethod = _object.getClass().getMethod("clone", ((Class[]) null));
        // The clone is made through the one-argument constructor, so its source class loader is
        // not taken from this wrapper.
        theClone = new ClientObjectWrapper(cloneMethod.invoke(_object, ((Object[]) null)));
      } catch(NoSuchMethodException e) {
        throw new CloneNotSupportedException(e.getMessage());
      } catch(IllegalAccessException e) {
        throw new CloneNotSupportedException(e.getMessage());
      } catch(InvocationTargetException e) {
        throw new CloneNotSupportedException(e.getMessage());
      }
    } else if (_buffer != null) {
      // Copy the serialized stored object
      byte[] serializedObject = new byte[_buffer.length];
      // The buffer is copied so that the clone and the original never share an array.
      System.arraycopy(_buffer, 0, serializedObject, 0, _buffer.length);
      theClone = new ClientObjectWrapper(serializedObject);
    } else if (_object != null) {
      try {
        // Serialize substitute the clone
        byte[] serializedObject = serializeInternal(_object, _sourceClassLoader);
        theClone = new ClientObjectWrapper(serializedObject);
      } catch (Exception e) {
        throw new CloneNotSupportedException( (e instanceof ProcessException) ? ((ProcessException)e).getRootCause().getMessage()
            : e.getMessage());
      }
    } else {
      // Wrapper object contains no object
      theClone = new ClientObjectWrapper();
    }

    // Copy the application name
    if (_applicationName != null) theClone.setApplicationName(_applicationName);
    
    return theClone;
  } // clone
  
  /**
   * Returns the application name.
   * 
   * @return The application name.
   */
  String getApplicationName() {
    return _applicationName;
  } // getApplicationName

  /**
   * Sets the application name.
   * 
   * @param applicationName
   *                The application name.
   */
  void setApplicationName(String applicationName) {
    // The source class loader is set again whenever the name is set, even when the wrapped object
    // is not a data object.
    this._applicationName = applicationName;
      
    // Determine the class loader to be used for deserialization
    this._sourceClassLoader =
      (ClassLoader)
      AccessController.doPrivileged(new PrivilegedAction() {    
        public Object run() {
            
          if (_applicationName != null && _applicationName.length() > 0) {
            // Return the class loader of the application
            return ApplicationClassLoaders.get(_applicationName);
          }
          else {
            // Return the current thread's context class loader
            return Thread.currentThread().getContextClassLoader();
          }
        }
      });
  } // setApplicationName

  /**
   * Resets the application name.
   */
  void resetApplicationName() {
    // Only the name is cleared; the source class loader that was captured for it stays.
    this._applicationName = null;
  } // resetApplicationName
  
  /**
   * This is lazily cached and synchronized so that concurrent wrappers share one instance.
   */
  private static synchronized BOSPI getBOSPI() {
    if (_bospi == null) {
      _bospi =
        (BOSPI) AccessController.doPrivileged(new PrivilegedAction() {
          
          public Object run() {
            return BOSPI.INSTANCE;
          }
        });
    }
    return _bospi;
  }
  
  private static synchronized BOCrossScopeCopy getBOCrossScopeCopy() {
    if (_boCrossScopeCopy == null) {
      _boCrossScopeCopy =
        (BOCrossScopeCopy) AccessController.doPrivileged(new PrivilegedAction() {
          
          public Object run() {
            return BOCrossScopeCopy.INSTANCE;
          }
        });
    }
    return _boCrossScopeCopy;
  }
  
  // Transient data members
  private transient Object _object;
  /**
   * This field is transient, so after deserialization it stays null until setApplicationName sets
   * it, and no version copy is made before then.
   */
  private transient ClassLoader _sourceClassLoader;
  
  // Persistent data members
  private byte[] _buffer;
  /**
   * The application name is serialized with the wrapper, so the receiver can deserialize the
   * buffer under that application's AL context.
   */
  private String _applicationName;
  
  private static BOSPI _bospi = null;
  private static BOCrossScopeCopy _boCrossScopeCopy = null;
  private static final SerializerDeserializer _serializer =
    new ExtendedSerializerDeserializer();

  /**
   * Used for differentiation between real SDO data objects and simple type 
   * wrappers that are not directly in the business object model.
   * <p>
   * An example for this is the business object 
   * http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper:tSimpleTypeWrapper.
   */
  private static final String NAMESPACE_SIMPLE_WRAPPER = "http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper";
  private static final String LOCAL_NAME_SIMPLE_WRAPPER = "tSimpleTypeWrapper";
  private static final String VALUE = "value";
  
  /**
   * Defines the unique serial version identifier for this class.
   * This value is used during deserialization to verify that the sender and 
   * receiver of a serialized object have loaded classes for that object that 
   * are compatible wrt serialization.
   */
  private static final long serialVersionUID = 6218809698417358320L;
}
