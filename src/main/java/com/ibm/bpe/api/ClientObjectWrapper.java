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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Client object wrapper.
 * <p>
 * Wraps an arbitrary object, typically a business object, and keeps it in serialized form
 * until it is requested. Business objects are copied into the business object version of
 * the caller when required.
 * <p>
 * Constructor is provided to wrap an arbitrary serializable object.
 */
public final class ClientObjectWrapper
     implements Serializable, Cloneable {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Systems 2001, 2011.\n\n";

    ///////////////////////////////////////////////////////////////////////////
    // constructor(s)
    ///////////////////////////////////////////////////////////////////////////

    /**
     * empty constructor
     */
    public ClientObjectWrapper ()
    {
    	this (null, null);
    }
    
    /**
     * constructor
     * 
     * @param object
     */
    public ClientObjectWrapper (Object object)
    {
    	this (object, null);
    }
    
    /**
     * Records the source classloader and BO mode only for DataObjects, since only they may need a
     * version copy in getObject. Other objects keep both fields null, so the copy step is always
     * skipped for them.
     */
    ClientObjectWrapper (Object object, String applicationName)
    {
        _object = object;
        _applicationName = applicationName;

        if (_object != null && _object instanceof DataObject)
        {
	        final String appName = _applicationName;
	        // Runs privileged because reading the thread context classloader or an application's
	        // loader may need permission. An empty or null name falls back to the current context
	        // classloader.
	        _sourceClassLoader = 
	        (ClassLoader)AccessController.doPrivileged(
	            new PrivilegedAction() {
	            	public Object run() {
		                if (appName != null && appName.length() > 0)
		                    return ApplicationClassLoaders.get(appName);
		                else
		                    return Thread.currentThread().getContextClassLoader();
	            	}
	            }
	        );           
	        _boMode = getBOTypeSPI().getBOMode();
        }
    }

    /**
     * constructor (private use only)
     * 
     * @param buffer
     * @param unwrapSimpleTypes
     */
    private ClientObjectWrapper (byte[] buffer, boolean unwrapSimpleTypes)
    {
        _buffer = buffer;
        _unwrapSimpleTypes = unwrapSimpleTypes;
    }

	
    /**
     * Returns the object value of this ClientObjectWrapper
     * <p>
     * The returned object needs to be casted to the business object it actually represents.
     * If you need to get the simple type object, use getObject(true) instead.
     * 
     * @return
     *      Object If the actual value is a simple type (e.g. String), this object will be a
     *  wrapper for the simple type. See getObject(boolean unwrapSimpleTypes) for more details.
     * @see #getObject(boolean)
     * @throws ProcessException
     * if actual object can not be returned
     */
    public Object getObject () throws ProcessException
    {
    	return getObject(false);
    }
    
    /**
     * Returns the object value of this ClientObjectWrapper
     * <p>
     * The returned object needs to be casted to the business object it actually represents.
     * 
     * @param unwrapSimpleTypes If true, simple types (e.g. String and Integer) are returned as is.
     *  Otherwise, the value of simple types are encapsulated by a business object in the simple  
     *  type wrapper namespace: simpleTypeWrapper.xsd. This namespace has an element "value" whose  
     *  type is the simple type, e.g.:
     *  <pre>
     *    {@code <simpleTypeWrapper:tSimpleTypeWrapper xmlns:simpleTypeWrapper="http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper">
     *    <simpleTypeWrapper:value>success code</simpleTypeWrapper:value>
     *    </simpleTypeWrapper:tSimpleTypeWrapper>}
     *  </pre>
     *  The return value can be cast to DataObject to get the simple type value:
     *  <pre>
     *    String value = (String)((DataObject)wrapper).get("value");
     *  </pre>
     *  
     * @return 
     *      Object If the actual value is a simple type (e.g. String) and unwrapSimpleTypes is 
     *  false, this object will be a wrapper for the simple type.
     * @throws ProcessException
     * if actual object can not be returned
     */
    public Object getObject (boolean unwrapSimpleTypes) throws ProcessException
    {
        // Deserializes lazily, only once. A wrapper with neither object nor buffer returns null.
        if (_object == null && _buffer != null)                
        {
            boolean isALSet = false;
            try {
                try {
                    // The first attempt needs no application context. Only if it fails is the AL
                    // context of the application set and deserialization retried.
                    _object = _serializer.deserialize(_buffer, true);
                }
                // we don't know yet if the problem is caused by the classloader configuration
                catch (Exception xcpt) { 
                    // If this set succeeds but the retry throws, the outer catch unsets the
                    // context again. isALSet carries that state across both handlers.
                    isALSet = ClientObjectWrapperALHelper.setALContext (_applicationName);
                    _object = _serializer.deserialize(_buffer); 
                    ClientObjectWrapperALHelper.unsetALContext(_applicationName, isALSet);
                }
            }
            catch (Exception xcpt) {
                // need to clean up in case exception happened in retry
                ClientObjectWrapperALHelper.unsetALContext(_applicationName, isALSet);
                if (xcpt instanceof ProcessException) {
                    Throwable cause =((ProcessException)xcpt).getRootCause();
                    // Class-not-found errors usually point at the wrong context classloader, so
                    // that loader is traced for diagnosis.
                    if (cause instanceof ClassNotFoundException && TraceLog.isTracing) {
                        TraceLog.trace (TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader());
                        TraceLog.trace (TraceLogger.TYPE_EVENT, cause);                        
                    }
                }
                throw (xcpt instanceof ProcessException ? (ProcessException)xcpt : new ProcessException(xcpt));
            }
                        
            // object has been deserialized; we do not need the buffer any more, can set it to null to save space
            _buffer = null;
        }
        
        // A copy happens only when the caller's BO mode differs from the mode recorded with the
        // source classloader. After the copy, both fields are updated, so repeated calls do not
        // copy again.
        if (_object != null && _object instanceof DataObject &&
        	_sourceClassLoader != null) // BO version needs to be corrected?
        {    
            String targetMode = getBOTypeSPI().getBOMode();
            boolean isALSet = false;
            if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_EVENT, "Source BO version : " + _boMode);
                TraceLog.trace (TraceLogger.TYPE_EVENT, "Caller BO version : " + targetMode);            
            } 
            if (!targetMode.equals(_boMode)) {
                try {
                    // Create and copy a business object of the version of the caller.
                    // Setup context of target application for classloader resolution.            
                    try {
                        // The target application's context must be active, so the current context
                        // classloader is the caller's loader used as the copy target.
                        isALSet = ClientObjectWrapperALHelper.setALContext(_applicationName);
                    }
                    // These exceptions might be planned if no AL is around.
                    catch (Exception xcpt) { 
                        // Setting true makes the finally block call unset even though setting
                        // failed. The unset is still skipped when the application name is null.
                        isALSet = true;
                    }
                    final ClassLoader sClassloader = _sourceClassLoader; 
                    final ClassLoader tClassloader = 
                    (ClassLoader)AccessController.doPrivileged (
                        new PrivilegedAction () {
                            public Object run () {
                                return Thread.currentThread().getContextClassLoader();
                            }
                    });
                    if (TraceLog.isTracing) {
                        TraceLog.trace (TraceLogger.TYPE_EVENT, "Object            : " + _object);
                        TraceLog.trace (TraceLogger.TYPE_EVENT, "sClassloader      : " + sClassloader);
                        TraceLog.trace (TraceLogger.TYPE_EVENT, "tClassloader      : " + tClassloader);                        
                    }
                    try{
                        if (TraceLog.isTracing) {
                            TraceLog.trace (TraceLogger.TYPE_EVENT, "BO version before copy : " + ((DataObject)_object).getType());
                        }
                        _object = getBOCrossScopeCopySPI().copy((DataObject)_object, sClassloader, tClassloader);
                        if (TraceLog.isTracing) {
                            TraceLog.trace (TraceLogger.TYPE_EVENT, "BO version after copy :  " + ((DataObject)_object).getType());
                        }
                    }  
                    catch (IOException xcpt) {
                        if (TraceLog.isTracing) 
                            TraceLog.trace (TraceLogger.TYPE_EVENT, xcpt);
                        throw new ProcessException(xcpt);
                    }
                    _sourceClassLoader = tClassloader;
                    _boMode = targetMode;
                }
                finally {
                    ClientObjectWrapperALHelper.unsetALContext(_applicationName, isALSet);
                }
            }
        }
        
        //test for simple type wrapper:
        if ((unwrapSimpleTypes || _unwrapSimpleTypes)
        	&& _object != null
        	&& _object instanceof DataObject
        	&& NAMESPACE_SIMPLE_WRAPPER.equals(((DataObject)_object).getType().getURI())
        	&& LOCAL_NAME_SIMPLE_WRAPPER.equals(((DataObject)_object).getType().getName()))
        {
        	return ((DataObject)_object).get(VALUE);
        }
        
        return _object;
    }

    /**
     * Returns a ClientObjectWrapper for the given byte representation
     * 
     * @param buffer
     * @param decodeSimpleTypes Indicates that the byte content represents a wrapper for simple types.
     *  (See getObject(boolean unwrapSimpleTypes))
     *  
     * @return ClientObjectWrapper
     */
    public static ClientObjectWrapper fromByteArray (final byte[] buffer, boolean decodeSimpleTypes)
    {
    	return new ClientObjectWrapper(buffer, decodeSimpleTypes);
    }

    /**
     * Returns a ClientObjectWrapper for the given byte representation, whose content may be a
     * wrapper for a simple type (as a REST client sends a simple-typed message): see
     * fromByteArray(byte[], boolean).
     */
    public static ClientObjectWrapper fromByteArray(byte[] buffer){
	  return fromByteArray(buffer, true);
    }

    /**
     * Serializes the given object, using the given classloader (if any) as context classloader
     * during serialization.
     */
    private static byte[] serializeInternal(Object object, final ClassLoader classloader) throws ProcessException
    {
    	ClassLoader contextCl = null;
    	try
    	{
	        if (TraceLog.isTracing)
	        	TraceLog.entry(new Object[] {object, classloader});

	        contextCl = (ClassLoader)AccessController.doPrivileged (
	            new PrivilegedAction() {
	            	public Object run() {
	        	        if (classloader != null)
	        	        {
	        	        	ClassLoader cl = Thread.currentThread().getContextClassLoader();
	    	                Thread.currentThread().setContextClassLoader(classloader);  
	    	            	if (TraceLog.isTracing)	
	    	            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());
	        	            return cl;
	        	        }
	        	        return null;
	        		}
	        	}
        	);
        	
            return _serializer.serialize(object);
    	}
    	finally
    	{
    		final ClassLoader finalCl = contextCl;
    		if (finalCl != null)
    		{
    			AccessController.doPrivileged (
            		new PrivilegedAction() {
            			public Object run() {
		                	Thread.currentThread().setContextClassLoader(finalCl);
	    	              	if (TraceLog.isTracing)	
	    	            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "context classloader = " + Thread.currentThread().getContextClassLoader());
	   	                	return null;
            			}
            		});
    		}
    	}
    }
   
    ///////////////////////////////////////////////////////////////////////////
    // serialization support
    ///////////////////////////////////////////////////////////////////////////
   
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try {
            if (_object != null) {
            	_buffer = serializeInternal(_object, 
            			_applicationName != null && _applicationName.length() > 0 ? _sourceClassLoader : null);
                _object = null;
            }
        }
        catch (ProcessException xcpt) {
            if (TraceLog.isTracing) 
                TraceLog.trace (TraceLogger.TYPE_EVENT, xcpt);
            // Assumes the ProcessException from serialization wraps an IOException. Any other
            // cause makes this cast throw ClassCastException.
            throw (IOException)xcpt.getCause();
        }
        out.defaultWriteObject();
    }

    /**
     * Copies this wrapper together with the wrapped object
     * 
     * @return
     *      clone of this ClientObjectWrapper
     */	
	public Object clone() throws CloneNotSupportedException {
	    ClientObjectWrapper result;
	    // Cloneable objects are cloned reflectively because Object.clone is protected. Such a
	    // clone gets default unwrap settings, and only the application name is carried over below.
	    if (_object != null && _object instanceof Cloneable) {
	        try {
	            Method clone = _object.getClass().getMethod("clone", (Class[])null);
	            result = new ClientObjectWrapper(clone.invoke(_object, (Object[])null));
	        }
	        catch (NoSuchMethodException xcpt) {
	            throw new CloneNotSupportedException(xcpt.getMessage());
	        }
	        catch (IllegalAccessException xcpt) {
	            throw new CloneNotSupportedException(xcpt.getMessage());
	        }
	        catch (InvocationTargetException xcpt) {
	            throw new CloneNotSupportedException(xcpt.getMessage());
	        }
	    }
	    else if (_buffer != null) {
	        // Copies the buffer so the clone and the original never share a mutable array.
	        byte[] buffer = new byte[_buffer.length];
	        System.arraycopy(_buffer, 0, buffer, 0, _buffer.length);
	        result = new ClientObjectWrapper(buffer, _unwrapSimpleTypes);
	    }
	    else if (_object != null) {
	        try {
	            byte[] buffer = serializeInternal(_object,
	            		_applicationName != null && _applicationName.length() > 0 ? _sourceClassLoader : null);
	            result = new ClientObjectWrapper(buffer, _unwrapSimpleTypes);
	        }
	        catch (Exception xcpt) {
	            throw new CloneNotSupportedException(xcpt instanceof ProcessException ?
	                ((ProcessException)xcpt).getRootCause().getMessage() : xcpt.getMessage());
	        }
	    }
	    else {
	        result = new ClientObjectWrapper();
	    }
	    
	    // setApplicationName also takes a fresh classloader and BO mode for the clone, in the
	    // current context.
	    if (_applicationName != null)
	    	result.setApplicationName(_applicationName);
	    
	    return result; 
	}

    ///////////////////////////////////////////////////////////////////////////
    // application name support
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @return
     * Returns the application name.
     */
    String getApplicationName() {
        return _applicationName;
    }

    /**
     * @param applicationName 
     *  The application name to set.
     */
    void setApplicationName(String applicationName) {
    	// The classloader and BO mode are always recorded here, whether or not the object is a
    	// DataObject. An empty or null name uses the current context classloader.
    	_applicationName = applicationName;
        
    	final String appName = _applicationName; 
        _sourceClassLoader =  
        (ClassLoader)AccessController.doPrivileged(
            new PrivilegedAction() {
            	public Object run() {
	                if (appName != null && appName.length() > 0)
	                    return ApplicationClassLoaders.get(appName);
	                else
	                    return Thread.currentThread().getContextClassLoader();
            	}
            }
        );
        _boMode = getBOTypeSPI().getBOMode();
    }
    
    /**
     * clear the application name
     */
    void resetApplicationName() {
    	// Only the name is cleared. The source classloader and BO mode from the earlier call stay
    	// in place.
    	_applicationName = null;
    }
    
    /**
     * @return
     * Returns the BO type SPI.
     */
    private static synchronized BOTypeSPI getBOTypeSPI()
    {
    	// Lazy init under the class lock. The SPI instance is fetched once and then shared by all
    	// wrappers.
    	if (_boTypeSpi == null)
    	{
            _boTypeSpi = (BOTypeSPI)AccessController.doPrivileged (
            	new PrivilegedAction () {
                    public Object run () {
                        return BOTypeSPI.INSTANCE;
                    }
            	});
    	}
    	return _boTypeSpi;
    }
    
    /**
     * @return
     * Returns the BO cross scope copy SPI.
     */
    private static synchronized BOCrossScopeCopySPI getBOCrossScopeCopySPI()
    {
    	// Same lazy, synchronized pattern as getBOTypeSPI.
    	if (_boCrossScopeCopySpi == null) {
	        _boCrossScopeCopySpi = (BOCrossScopeCopySPI)AccessController.doPrivileged (
	        	new PrivilegedAction () {
	                public Object run () {
	                    return BOCrossScopeCopySPI.INSTANCE;
	                }
	        	});
    	}
    	return _boCrossScopeCopySpi;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // member variables
    ///////////////////////////////////////////////////////////////////////////
    
    private byte[] _buffer;
    /**
     * Transient, so unwrapping requested through fromByteArray is lost when the wrapper is
     * serialized. After that, only getObject(true) unwraps.
     */
    private transient boolean _unwrapSimpleTypes = false;
    private transient Object _object;
    private transient ClassLoader _sourceClassLoader;
    private String _boMode;
    private String _applicationName;
    
    private static BOTypeSPI _boTypeSpi = null;
    private static BOCrossScopeCopySPI _boCrossScopeCopySpi = null; 
    
    private static final SerializerDeserializer _serializer =
    	new ExtendedSerializerDeserializer();

    private static final String NAMESPACE_SIMPLE_WRAPPER =
    	"http://www.ibm.com/xmlns/prod/websphere/bpm/rest/bfm/v1/simpleTypeWrapper";
    private static final String LOCAL_NAME_SIMPLE_WRAPPER = "tSimpleTypeWrapper";
    private static final String VALUE = "value";
    
    private static final long serialVersionUID = 6218809698417358320L;

}
