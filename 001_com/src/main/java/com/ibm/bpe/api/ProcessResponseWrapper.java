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
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Wrapper for a response object, used by the BPEContainer and in Java programs 
 * which act as clients to a BPEContainer.
 * 
 * This class has two public constructors, which can be used to construct
 * Java objects of type ProcessResponseWrapper. 
 * The default constructor of ProcessResponseWrapper can be used to 
 * create ProcessResponseWrapper objects for future usages (serialization etc.).
 */
public final class ProcessResponseWrapper
implements Serializable 
{

	/*****************************************************************
	 * STATIC VARIABLES FOR CLASS VERSIONING                        *
	 *****************************************************************/
	//Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

    /**
     * Generated serial version ID
     */
    private static final long serialVersionUID = 1L;

    /*****************************************************************
    * MEMBER VARIABLES                                             * 
    *****************************************************************/
    
    /**
     * transient member variable for an object 
     */
    private transient Object _object;

    /**
     * transient member variable to store the classloader of the source (subject) application
     */
    private transient ClassLoader _sourceClassLoader;
    
    /*****************************************************************
     * MEMBER VARIABLES (SERIALIZED)                                 *
     *****************************************************************/

    /**
     * byte[] member variable for the object 
     */
    private byte[] _buffer;
    
    /**
     * Flow UISettings
     */
    private CustomClientSettings _settings;
    
    /**
     * Application name 
     */
    private String _applicationName;
    
    /*****************************************************************
     * FACTORY METHODS (PUBLIC)                                     *
     *****************************************************************/
    /**
     * Creates a <code>ProcessResponseWrapper</code> with "null" parameters.
     */
    public ProcessResponseWrapper() {

        // Every field stays null, so getMessage returns null until the state is filled in by
        // deserialization.
        this(null, null, null);

    }

    /**
     * Creates a <code>ProcessResponseWrapper</code> for the passed object.
     * 
     * @param object 
     *            an <code>Object</code>; to be encapsulated by this ProcessResponseWrapper
     * @param uiSettings
     *            a <code>CustomClientSettings</code> with user interface properties of this ProcessResponseWrapper            
     */
    public ProcessResponseWrapper(Object object, CustomClientSettings uiSettings) {
        // Call additional internal constructor with applicationName set to null
        this(object, uiSettings, null);
    }
    
    /**
     * Creates a <code>ProcessResponseWrapper</code> for the passed object.
     * 
     * @param object 
     *            an <code>Object</code>; to be encapsulated by this ProcessResponseWrapper
     * @param uiSettings
     *            a <code>CustomClientSettings</code> with user interface properties of this ProcessResponseWrapper            
     * @param applicationName 
     *            the name of the application within the object is used
     */
    ProcessResponseWrapper(
            Object object, 
            CustomClientSettings uiSettings, 
            String applicationName)
    {
        // The object is held by reference and not copied; the buffer stays null until writeObject
        // serializes it.
        _object              = object;
        _settings            = uiSettings;
        _applicationName     = applicationName;

        // for DataObjects get the classloader of the application
        // to be able to handle multiple BO versions
        if (object != null && object instanceof DataObject) {            
            // The loader is captured now, at construction, so a later copy or serialize runs
            // against the source application, not the caller's thread.
            _sourceClassLoader = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    // An empty name counts as absent, and then the current thread's context loader
                    // is used instead.
                    if (_applicationName != null && _applicationName.length() > 0) {
                        // Retrieve application classloader
                        return ApplicationClassLoaders.get(_applicationName);
                    }
                    else {
                        return Thread.currentThread().getContextClassLoader();
                    }
                }
            });
        }        
    }

    /**
     * Creates a <code>ProcessResponseWrapper</code> for the passed byte array.
     * 
     * @param buffer 
     *            a buffer (array of byte); stores the internal state of this ProcessResponseWrapper
     * @param uiSettings
     *            a <code>CustomClientSettings</code> with user interface properties of this ProcessResponseWrapper            
     */

    private ProcessResponseWrapper(byte[] buffer, CustomClientSettings uiSettings) {

        // The buffer is kept without copying; the object is built lazily on the first getMessage.
        _buffer = buffer;
        _settings = uiSettings;

    }

    /**
     * Creates a <code>ProcessResponseWrapper</code> object from the passed
     * internal state in form of a byte array.
     * The internal state is typically the result of the serialization of the 
     * enclosed object.
     * 
     * @param buffer 
     *            the buffer is stored as internal state by this 
     *            ProcessResponseWrapper without copying; Note that the ProcessResponseWrapper 
     *            owns the buffer and for the duration of the lifetime of the 
     *            ProcessResponseWrapper the caller must neither modify nor access the 
     *            buffer
     * @param uiSettings
     *            a <code>CustomClientSettings</code> with user interface properties of this ProcessResponseWrapper            
     * 
     * @return the created <code>ProcessResponseWrapper</code>
     */

    public static ProcessResponseWrapper fromByteArray(byte[] buffer, CustomClientSettings uiSettings) {

        return new ProcessResponseWrapper(buffer, uiSettings);

    }  

	/**
	 * Retrieves the underlying object of type <code>Object</code>.
	 * <br><br>
     * For sole Java objects (not DataObjects) this operation 
     * returns the same Java object instance that is passed to 
     * the constructor.
     * <br><br>
     * For DataObjects: If the BO version of the DataObject passed
     * to the constructor is not supported by the calling
     * BO application a copy of the object in the correct version
     * is returned by this method. 
     * If the BO version of the DataObject is supported, the Java 
     * object instance passed to the constructor is returned
     * by this <code>getMessage</code> operation.
     * 
     * @return Object
     * 
     * @throws ProcessException if an unexpected error occurs,
     *  e.g. when deserializing the object fails or copying the object
     *  throws an <code>IOException</code>
     */
	public Object getMessage() 
    throws ProcessException {

		// Runs only once: a successful deserialize clears the buffer below, so later calls reuse
		// _object.
		if((_object == null) && (_buffer != null)) {
            boolean alContextSet = false;
            try {
		        // First try to deserialize without an AL context using the
		        // runtime classloader.
		        // If this fails, try again within the AL context of the application.
		        try {
	                // The first try uses no AL context. Only if it throws is the deserialize
	                // retried inside the application's AL context.
	                _object = _serializer.deserialize(_buffer, true);
		        } catch (Exception ex) {                
		            // Only set when the first attempt fails. The flag tells the unset calls
		            // whether there is anything to undo.
		            alContextSet = ProcessResponseWrapperALHelper.setALContext(_applicationName);
	                _object = _serializer.deserialize(_buffer);
                    // Not reached if the retry throws; the outer catch then unsets the context
                    // instead.
                    ProcessResponseWrapperALHelper.unsetALContext(_applicationName, alContextSet);
		        }
		    }
		    catch (Exception exc) {
                // This also runs when the first attempt alone failed in a way that escaped; with
                // alContextSet false it does nothing.
                ProcessResponseWrapperALHelper.unsetALContext(_applicationName, alContextSet);

                // If the exception is created by another exception => use root cause.
		        if (exc instanceof ProcessException) {
		            Throwable rootCause = ((ProcessException)exc).getRootCause();
		            // A missing class is traced along with the thread's context loader, to help
		            // find the wrong loader.
		            if(rootCause instanceof ClassNotFoundException) {
	                    if (TraceLog.isTracing) { 
	                        TraceLog.trace( 
	                                TraceLogger.TYPE_EVENT, 
	                                "Class not found in " + Thread.currentThread().getContextClassLoader());
	                        TraceLog.trace(TraceLogger.TYPE_EVENT, rootCause);
	                    }
		            }
		        }
		        // ProcessExceptions are rethrown as they are; anything else is wrapped so callers
		        // only see ProcessException.
		        throw (exc instanceof ProcessException ? (ProcessException)exc : new ProcessException(exc));
		    } 
			// The buffer is dropped after a successful deserialize, so the object is now the only
			// state.
			_buffer = null;
		}
        // In case of available high-level BO
        if((_object instanceof DataObject) && (_sourceClassLoader != null)) {
            // Determine BO Version supported by the calling application and the BO version of the object
            Type objectType = ((DataObject)_object).getType();
            // The copy is only made when the DataObject's BO version differs from the version the
            // current caller supports.
            String objectBOVersion = getBOSPI().getBOVersion(objectType);
            String currentBOVersion = getBOSPI().getBOVersion();
            if (!objectBOVersion.equals(currentBOVersion)) {                
                // Object is in other BO version than the calling application supports
                boolean alContextSet = false;
                try {
                    // Set / re-set appropriate AL-Context before getting the ClassLoader
                    alContextSet = ClientObjectWrapperALHelper.setALContext(_applicationName);
                    
                    final ClassLoader calledScopeClassLoader = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                        public Object run() {
                            return Thread.currentThread().getContextClassLoader();
                        }
                    });
                    
                    // Determine the copy type to use based on the source BO version
                    int copyType;
                    // The strings "SDOE" and "SDOX" select copy types 3 and 4; any other version
                    // falls back to type 2.
                    if ("SDOE".equals(objectBOVersion)) {
                        // Copy from BOE to BOX
                        copyType = 3;
                    }
                    else if ("SDOX".equals(objectBOVersion)) {
                        // Copy from BOX to BOE
                        copyType = 4;
                    }
                    else {
                        // Copy from BOE to BOE
                        copyType = 2;
                    }
                    
                    // The copy type names only feed the trace output and do not change the copy.
                    if (TraceLog.isTracing) {
                        String copyTypeName = "BOE2BOE";
                        if (copyType == 3) {
                            copyTypeName = "BOE2BOX";
                        }
                        else if (copyType == 4) {
                            copyTypeName = "BOX2BOE";
                        }
                        
                        TraceLog.trace(TraceLogger.TYPE_EVENT, 
                               "Object is copied using copy type: " + copyType + " (" + copyTypeName + ")");
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Source class loader: " + _sourceClassLoader.toString());
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Source BO version  : " + objectBOVersion);
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Destination class loader: " + calledScopeClassLoader.toString());
                        TraceLog.trace(TraceLogger.TYPE_EVENT, "Caller BO version  : " + currentBOVersion);
                    }
                    
                    // Copy the object
                    try {
                        // On success _object is replaced by the copy, so later calls see the
                        // caller's version and take no further copy.
                        _object = getBOCrossScopeCopy().copy((DataObject) _object, 
                                                             _sourceClassLoader, 
                                                             calledScopeClassLoader,
                                                             copyType);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_EVENT, "BO version after copy : " 
                                           + ((DataObject)_object).getType());
                        }
                    }
                    catch (IOException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                        }
                        // A copy failure leaves _object and _sourceClassLoader unchanged; the
                        // finally block still unsets the AL context.
                        throw new ProcessException(e);
                    }
    
                    // Set source classloader to destination classloader after the object has been copied
                    this._sourceClassLoader = calledScopeClassLoader;
                }
                finally {
                    // Context set through ClientObjectWrapperALHelper is undone here with
                    // ProcessResponseWrapperALHelper; the flag joins the two.
                    ProcessResponseWrapperALHelper.unsetALContext(_applicationName, alContextSet);
                }
            }
        }

		return _object;
	}

    /**
     * Returns the <code>CustomClientSettings</code> with user interface properties of this ProcessResponseWrapper. 
     * 
     * @return CustomClientSettings
     */
    public CustomClientSettings getClientUISettings() {
        return _settings;
    }
	
    private static byte[] serializeInternal(final Object object, final ClassLoader classLoader)
    throws ProcessException {
        // set classloader to object
        ClassLoader contextClassLoader = null;
        try {
            // The thread's context loader is swapped only when a loader is given; otherwise null
            // is returned and nothing is restored.
            contextClassLoader = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    ClassLoader thisThreadCtxClassloader = null;
                    if (classLoader != null) {
                        thisThreadCtxClassloader = Thread.currentThread().getContextClassLoader();
                        Thread.currentThread().setContextClassLoader(classLoader);
                    }
                    return thisThreadCtxClassloader;
                }
            });

            // Serialization runs with the source loader as context loader, so the object's classes
            // resolve in their own application.
            return _serializer.serialize(object);
        }
        finally {
            // The old loader is restored even if serialization throws. A null previous loader is
            // not put back.
            if (contextClassLoader != null) {
                final ClassLoader finalContextClassLoader = contextClassLoader;
                AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(finalContextClassLoader);
                        return null;
                    }
                });
            }
        }
    }

	/** implemenation details for serialization, skip this */
	private void writeObject(ObjectOutputStream out) 
    throws IOException {

	    try {
			// The object is turned into bytes just before the default write, because _object is
			// transient and only _buffer is written.
			if(_object != null) {
                // serialize the object using the source classloader
                _buffer = serializeInternal(_object, _sourceClassLoader);
				// After this, _object is null, so the next getMessage deserializes it again from
				// _buffer.
				_object = null;
			}
        }
        catch (ProcessException e) {
            // rethrow the cause as IO exception for serialization purpose
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }
            // The cause of the ProcessException is rethrown as an IOException; a cause of another
            // type would end in ClassCastException.
            throw (IOException) e.getCause();
        }
		out.defaultWriteObject();

	}
    
    /**
     * Returns the name of the application name used to retrieve the 
     * application classloader to serialize protected B0s
     * 
     * @return String application name
     */
    String getApplicationName() {
        return _applicationName;
    }

    /**
     * Sets the name of the application name used to retrieve the 
     * application classloader to serialize protected B0s
     * 
     * @param applicationName application name
     */
    void setApplicationName(String applicationName) {
        // Setting the name also refreshes the source loader. An empty or null name falls back to
        // the thread's context loader.
        _applicationName = applicationName;
        
        // get the classloader of the application
        // to be able to handle multiple BO versions
        _sourceClassLoader = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                if (_applicationName != null && _applicationName.length() > 0) {
                    // Retrieve application classloader
                    return ApplicationClassLoaders.get(_applicationName);
                }
                else {
                    return Thread.currentThread().getContextClassLoader();
                }
            }
        });        
    }

    /**
     * Resets the name of the application name
     */
    void resetApplicationName() {
        // Only the name is cleared; the source loader resolved earlier is kept.
        _applicationName = null;
    }
    
    /** Returns the cached BOSPI instance */
    private static synchronized BOSPI getBOSPI() {
        // Lazy and synchronized, so concurrent callers share a single lookup under a privileged
        // action.
        if(_bospi == null) {
            _bospi = (BOSPI) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                        return BOSPI.INSTANCE;
                    }
                });
        }
        return _bospi;
    }

    private static synchronized BOCrossScopeCopy getBOCrossScopeCopy() {
        // Cached the same way as the BOSPI instance, and looked up only once.
        if(_boCrossScopeCopy == null) {
            _boCrossScopeCopy = (BOCrossScopeCopy) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                        return BOCrossScopeCopy.INSTANCE;
                    }
                });
        }
        return _boCrossScopeCopy;
    }
    
    /** Cached BOSPI instance */
    private static BOSPI                _bospi           = null;

    /** Cached BOCrossScopeCopy instance */
    private static BOCrossScopeCopy     _boCrossScopeCopy = null;
    
    /** SerializerDeserializer instance */ 
    private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

}
