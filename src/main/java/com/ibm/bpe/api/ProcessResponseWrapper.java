/*
 * Wraps a response object so it can cross serialization and class-loader boundaries. When the
 * wrapper is serialized, the live object is turned into a byte buffer; when an application name is
 * set, the application's class loader serves as the context loader during that step. getMessage
 * deserializes the buffer lazily. For SDO DataObjects the wrapper records a source class loader
 * and BO mode, at construction or in setApplicationName. If the caller's BO mode differs,
 * getMessage copies the object into the caller's context loader. Application context is set and
 * unset around these steps through ProcessResponseWrapperALHelper, and the two BO SPIs are fetched
 * once and cached in static fields shared by every instance.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.bo.spi.BOCrossScopeCopySPI;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * A serializable wrapper for messages returned from the BPC.
 */
public final class ProcessResponseWrapper implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  /**
   * Holds the serialized form, filled by writeObject or fromByteArray and cleared once getMessage
   * has deserialized it.
   */
  private byte[] _buffer;
  private CustomClientSettings _settings;
  private String _applicationName;
  private String _boMode;
  /**
   * The live object and its source loader are transient, so defaultWriteObject writes only the
   * buffer, the settings, the application name and the BO mode.
   */
  private transient Object _object;
  private transient ClassLoader _sourceClassLoader;
  private static BOTypeSPI _boTypeSpi = null;
  private static BOCrossScopeCopySPI _boCrossScopeCopySpi = null;

  /**
   * Creates a new wrapper without an object and without UI settings.
   */
  public ProcessResponseWrapper() {
    this(null, null, null);
  }
  /**
   * Creates a new wrapper for an <code>Object</code>.
   * 
   * @param message The object to wrap
   * 
   * @param setting The UI settings of the process
   */
  public ProcessResponseWrapper(Object message, CustomClientSettings setting) {
    this(message, setting, null);
  }
  
  /*
   * Creates a new wrapper for an object of the given application.
   */
  ProcessResponseWrapper(Object message, CustomClientSettings setting, String applicationName) {
    
    _object = message;
    _settings = setting;
    _applicationName = applicationName;
    // Only DataObjects get a source loader and BO mode; for any other message _sourceClassLoader
    // stays null, so getMessage never attempts the cross-scope copy.
    if ((message != null) && (message instanceof DataObject)) {
      // The field _applicationName must already be assigned because run() reads it; a non-empty
      // name selects the application's loader, otherwise the thread's context loader is used.
      _sourceClassLoader = 
          (ClassLoader)AccessController.doPrivileged(
              new PrivilegedAction() {
                  public Object run() {
                      if ((_applicationName != null) && (_applicationName.length() > 0))
                        return ApplicationClassLoaders.get(_applicationName);
                      else
                        return Thread.currentThread().getContextClassLoader();
                  }
              }
         );
      // Records the BO mode in effect at creation so getMessage can compare it with the caller's
      // mode.
      _boMode = getBOTypeSPI().getBOMode();
    }
  }
  
  /** 
   * Used internally to wrap serialized objects.
   */
  private ProcessResponseWrapper(byte[] buffer, CustomClientSettings setting) {
    _buffer = buffer;
    _settings = setting;
  }
  
  /**
   * Used internally to unwrap objects returned from the server.
   */
  public static ProcessResponseWrapper fromByteArray(byte[] buffer, CustomClientSettings setting) {
    return new ProcessResponseWrapper(buffer, setting);
  }

  /**
   * Returns the wrapped object, deserializing it if it was passed as a byte array.
   * 
   * @return The wrapped object, or <code>null</code> if the wrapped object
   *         is <code>null</code>
   * @throws ProcessException If an exception occurred attempting to deserialize this
   *      <code>ProcessResponseWrapper<code>. The cause of the
   *      <code>ProcessException</code> is the underlying exception. 
   */
  public Object getMessage() throws ProcessException {
    // Deserializes only once: after success _buffer is nulled, so later calls return the cached
    // _object.
    if ((_object == null) && (_buffer != null)) {
      boolean isALSet = false;
      try {
        try {
          // The first attempt uses the two-argument deserialize; if it throws, the application
          // context is set for _applicationName and the one-argument form is tried.
          _object = _serializer.deserialize(_buffer, true);
        } catch (Exception xcpt) {
          isALSet = ProcessResponseWrapperALHelper.setALContext(_applicationName);
          _object = _serializer.deserialize(_buffer);
          ProcessResponseWrapperALHelper.unsetALContext(_applicationName, isALSet);
        }
      } catch (Exception xcpt) {
        // Reached when the fallback deserialize throws before its own unset runs; if the context
        // was never set, isALSet is false and the unset does nothing.
        ProcessResponseWrapperALHelper.unsetALContext(_applicationName, isALSet);
        if (xcpt instanceof ProcessException){
          Throwable cause = ((ProcessException) xcpt).getRootCause();
          if (cause instanceof ClassNotFoundException && TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_EVENT, 
                           "Class not found in " + Thread.currentThread().getContextClassLoader());
            TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
          }
        }
        // ProcessExceptions propagate unchanged, and any other exception is wrapped as the cause
        // of a new ProcessException.
        throw xcpt instanceof ProcessException ? (ProcessException)xcpt : new ProcessException(xcpt);
      }
      _buffer = null; // done with buffer now
    }
    // A wrapper that has just been deserialized has a null _sourceClassLoader because the field is
    // transient, so no copy happens unless setApplicationName has been called since.
    if ((_object != null) && (_object instanceof DataObject) && (_sourceClassLoader != null)) {
      String targetMode = getBOTypeSPI().getBOMode();
      boolean isALSet = false;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Source BO version : " + _boMode);
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Caller BO version : " + targetMode);
      // Equal modes return the object as is; the copy and the context handling below run only when
      // the recorded mode differs from the caller's.
      if (!_boMode.equals(targetMode)) {
        try {
          try {
            isALSet = ProcessResponseWrapperALHelper.setALContext(_applicationName);
          } catch (Exception xcpt) {
              // If setting the context throws, isALSet is forced to true so the finally block
              // still calls unset.
              isALSet = true;
          }
          ClassLoader targetClassLoader = 
            (ClassLoader)AccessController.doPrivileged(
                new PrivilegedAction() {
                  public Object run() {
                    return Thread.currentThread().getContextClassLoader();
                }
              }
          );
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Object            : " + String.valueOf(_object));
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "sClassloader      : " + String.valueOf(_sourceClassLoader));
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "tClassloader      : " + String.valueOf(targetClassLoader));
          try {
            _object = getBOCrossScopeCopySPI().copy((DataObject)_object,_sourceClassLoader,targetClassLoader);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "BO version after copy : " + ((DataObject)_object).getType());
          } catch (IOException xcpt) {  
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
            throw new ProcessException(xcpt);
          }
          // Adopting the caller's loader and mode makes later calls from the same mode skip the
          // copy.
          _sourceClassLoader = targetClassLoader;    
          _boMode = targetMode;   
        } finally {
            ProcessResponseWrapperALHelper.unsetALContext(_applicationName, isALSet);
        }
      }
    }
    return _object;
  }

  /**
   * Returns the UI settings of this response.
   * 
   * @return The UI settings of this response
   */
  public CustomClientSettings getClientUISettings() {
    return _settings;
  }
  
  /*
   * Serializes the object with the given classloader as context classloader.
   */
  private static byte[] serializeInternal(final Object obj, final ClassLoader classLoader)
      throws ProcessException {
    // Stays null when no loader is passed, which tells the finally block not to restore anything.
    ClassLoader threadClassLoader = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[]{obj, classLoader});
      }
           
      
      threadClassLoader = 
        (ClassLoader)AccessController.doPrivileged(
            new PrivilegedAction() {
              public Object run() {

                // The context loader is swapped only when a loader is given, and the previous one
                // is returned so the finally block can put it back.
                if (classLoader != null) {
                  // save the original context classloader
                  ClassLoader cl = Thread.currentThread().getContextClassLoader();
                  Thread.currentThread().setContextClassLoader(classLoader);
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());

                  return cl;
                }
                
                return null;
              }
          }
      );
         

      // Serialization runs with the swapped loader in place, and the finally block restores the
      // original even if serialize throws.
      return _serializer.serialize(obj);

    }
    finally {
      if (threadClassLoader != null) {
        final ClassLoader finalCl = threadClassLoader;
        
        AccessController.doPrivileged(
            new PrivilegedAction() {
              public Object run() {
                Thread.currentThread().setContextClassLoader(finalCl);
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());

                return null;
              }
            }
        );

      }
    }
  }
  
  /*
   * Serializes the wrapped object into the buffer before writing the fields.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      if (_object != null) {
        // The source loader is used only for a non-empty application name; otherwise the current
        // context loader is left alone. Dropping _object afterwards leaves the wrapper holding
        // only bytes.
        _buffer = serializeInternal(_object, (_applicationName != null && _applicationName.length() > 0) ? _sourceClassLoader : null);
        _object = null;
      }
    } catch (ProcessException xcpt) {
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
      }
      // writeObject may only throw IOException, so the cause of the ProcessException is rethrown
      // in its place.
      throw (IOException)xcpt.getCause();
    }
    // Runs after the buffer is filled so the freshly serialized bytes are part of the stream.
    out.defaultWriteObject();
  }
  
  /**
   * Get the application name.
   * @return the application name.
   */
  String getApplicationName() {
    return _applicationName;
  }
  
  /*
   * Set the application name.
   */
  void setApplicationName(String applicationName) {
    // Recomputes the source loader and BO mode for the new name as the constructor does, but for
    // any message type, so a deserialized wrapper becomes eligible for the cross-scope copy again.
    _applicationName = applicationName;
	  _sourceClassLoader = 
      (ClassLoader)AccessController.doPrivileged(
          new PrivilegedAction() {
              public Object run() {
                  if ((_applicationName != null) && (_applicationName.length() > 0))
                    return ApplicationClassLoaders.get(_applicationName);
                  else
                    return Thread.currentThread().getContextClassLoader();
              }
          }
       );
  	_boMode = getBOTypeSPI().getBOMode();
  }
  
  /*
   * Reset the application name.
   */
  void resetApplicationName() {
    // Only the name is cleared; the source loader and BO mode are kept.
    _applicationName = null;
  }
  
  /**
   * Synchronized so the static cache is filled once even when several threads call it
   * concurrently.
   */
  private synchronized static BOTypeSPI getBOTypeSPI() {
    if (_boTypeSpi == null) {
      _boTypeSpi = 
        (BOTypeSPI) AccessController.doPrivileged(
            new PrivilegedAction() {
                public Object run() {
                 return BOTypeSPI.INSTANCE;
                }
            }
        );
    } 
    return _boTypeSpi;
  }
 
  private synchronized static BOCrossScopeCopySPI getBOCrossScopeCopySPI() {
    if (_boCrossScopeCopySpi == null) {
      _boCrossScopeCopySpi = 
        (BOCrossScopeCopySPI) AccessController.doPrivileged(
            new PrivilegedAction() {
                public Object run() {
                 return BOCrossScopeCopySPI.INSTANCE;
                }
            }
        );
    } 
    return _boCrossScopeCopySpi;
  }
  
  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
  private final static long serialVersionUID = 1L;
}
