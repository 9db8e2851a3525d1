/*
 * Adapts a pluggable DataObjectService to the SDOService interface. The constructor looks for the
 * provider resource through the thread's context class loader. If a service was already created
 * for that resource URL, it reuses it from a static map. Otherwise it loads the class named on the
 * resource's first line and caches it. If the resource is absent, a ShadowDataObjectService is
 * used instead. Each method that creates, copies or deserializes a data object records the
 * producing service in a static weak map, which the shadow service reads when asked to serialize;
 * the type-query and any-type methods return fixed values without delegating.
 */
package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.plugins.DataObjectService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.WeakHashMap;

import javax.xml.namespace.QName;

public class SDOServiceEBPC implements SDOService {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    /**
     * Maps each provider resource URL to the service created from it, shared across all instances;
     * every access synchronizes on the map itself.
     */
    private static HashMap dataObjectServiceProviders = new HashMap();
    /**
     * Maps each data object produced here to the service that produced it. Weak keys let an entry
     * vanish once the data object is otherwise unreachable. Lookups use the data object's equals
     * and hashCode, not identity.
     */
    private static WeakHashMap cachedDaos4DataObjects = new WeakHashMap();
    private static final String PROVIDER_FILE = "ebpc_sdo.provider";

    /**
     * Delegate for all real work; the constructor either assigns it a non-null value or throws.
     */
    private DataObjectService dos = null;

    public SDOServiceEBPC() {
		if (TraceLog.isTracing) TraceLog.entry();
		
        // Runs privileged so the context class loader and resource access are checked against this
        // code's permissions rather than the callers'.
        URL url = (URL) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if(TraceLog.isTracing)
            		TraceLog.trace(TraceLogger.TYPE_DEBUG,
            			"Current context class loader: " + cl);

                return cl.getResource(PROVIDER_FILE);
            }
        });
        if(url == null) {
            // no provider file: use a shadow service that throws on use
            this.dos = new ShadowDataObjectService();
        } else {
            // provider file found: reuse the service already loaded for it
            synchronized(dataObjectServiceProviders) {
                this.dos = (DataObjectService) dataObjectServiceProviders.get(url);
            }
        }
        
        // Reached only when the resource exists but no service is cached for its URL yet, because
        // the missing-resource branch always assigns the shadow.
        if(this.dos == null) {
            try {
                this.dos = (DataObjectService) AccessController.doPrivileged(
                        new PrivilegedExceptionAction() {
                            public Object run()
                                    throws IOException, ClassNotFoundException, IllegalAccessException, InstantiationException {
                                InputStream in = null;
                                BufferedReader br = null;
                                try {
                                    in = url.openStream();

                                    br = new BufferedReader(new InputStreamReader(in));

                                    // the first line of the provider file names the service class
                                    String dosName = br.readLine();

                                    // Checked failures (I/O, class not found, access,
                                    // instantiation) come back wrapped in
                                    // PrivilegedActionException. Unchecked ones, such as a
                                    // ClassCastException when the named class is not a
                                    // DataObjectService, pass straight through.
                                    return (DataObjectService) Thread.currentThread().getContextClassLoader().loadClass(dosName).newInstance();

                                } finally {
                                    try {
                                        br.close();
                                    } catch (Throwable t) {
                                    }
                                }
                            } // end run
                        });
            } catch (PrivilegedActionException pae) {
                // Unwraps the checked cause, reports it to FFDC and rethrows it unchecked, so
                // construction fails instead of leaving dos null.
                Throwable e = pae.getCause();
                FFDCFilter.processException(e, SDOServiceEBPC.class.getName() + ".getInstance", "108");
                throw new RuntimeException(e);
            } finally {
                // cache the DOS for this provider URL
                if (dos != null) {
                    // Stores the service only on success, since the failure path leaves dos null;
                    // a later constructor that finds the same URL then skips loading.
                    synchronized(dataObjectServiceProviders) {
                        dataObjectServiceProviders.put(url, dos);
                    }
                }
                if (TraceLog.isTracing) TraceLog.exit(this.dos);
            }
        } else if (TraceLog.isTracing) TraceLog.exit(this.dos);
    }

	/**
	 * With processType true, returns a copy made by the delegate and recorded in the weak map.
	 * Otherwise it returns the argument itself, unchanged and not recorded.
	 */
	public DataObject convertToWSDLType(DataObject dataObject, boolean processType) {
		if (TraceLog.isTracing) TraceLog.entry(new Object[]{dataObject, new Boolean(processType)});
		
		if (processType) {
			DataObject convertedDataObject = dos.copy(dataObject);
			setCachedDataObjectService4DataObject(convertedDataObject, dos);
			
			if (TraceLog.isTracing) TraceLog.exit(convertedDataObject);
			return convertedDataObject;
		}

		if (TraceLog.isTracing) TraceLog.exit(dataObject);
		return dataObject;
	}

	public DataObject convertToSCAType(DataObject dataObject, boolean processType) {
		// Asserts false unconditionally; the argument is returned only if Assert.assertion
		// returns.
		Assert.assertion(false, "SCA types are not supported in eBPC therefore " + dataObject + " cannot be converted");
		return dataObject;
	}


	
	/**
	 * Same pattern as the create and deserialize methods: delegate, then record the delegate for
	 * the result so a later serialize through a shadow service can find it.
	 */
	public DataObject copy(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry(dataObject);
		
		DataObject dobj = dos.copy(dataObject);
		setCachedDataObjectService4DataObject(dobj, dos);
		
		if (TraceLog.isTracing) TraceLog.exit(dobj);
		return dobj;
	}

	public DataObject create(String uri, String name) {
		if (TraceLog.isTracing) TraceLog.entry(uri, name);
		
		DataObject dobj = dos.create(uri, name);
		setCachedDataObjectService4DataObject(dobj, dos);
		
		if (TraceLog.isTracing) TraceLog.exit(dobj);
		return dobj;
	}

	public DataObject createByElement(String uri, String name) {
		if (TraceLog.isTracing) TraceLog.entry(uri, name);
		
		DataObject dobj = dos.createByElement(uri, name);
		setCachedDataObjectService4DataObject(dobj, dos);
		
		if (TraceLog.isTracing) TraceLog.exit(dobj);
		return dobj;
	}

	public DataObject createByType(Type type) {
		if (TraceLog.isTracing) TraceLog.entry(type);
		
		DataObject dobj = dos.createByType(type);
		setCachedDataObjectService4DataObject(dobj, dos);
		
		if (TraceLog.isTracing) TraceLog.exit(dobj);
		return dobj;
	}

	/**
	 * Forwards with the flag false; the two-argument form does not read the flag.
	 */
	public DataObject deserialize(InputStream inputStream)
			throws IOException {
        return deserialize(inputStream, false);
    }

    public DataObject deserialize(InputStream inputStream, boolean deserializeWSDLType)
        throws IOException {
        if (TraceLog.isTracing) TraceLog.entry(inputStream);

        DataObject dobj = dos.deserialize(inputStream);
        setCachedDataObjectService4DataObject(dobj, dos);

        if (TraceLog.isTracing) TraceLog.exit(dobj);
        return dobj;
    }

	public Type getSCAType(Type type) {
		if (TraceLog.isTracing) TraceLog.entry(type);
		if (TraceLog.isTracing) TraceLog.exit(type);
		return type;
	}

	/**
	 * Returns null for every data object without consulting the delegate.
	 */
	public Type getType(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		Type r = null;
		if (TraceLog.isTracing) TraceLog.exit(r);
		return r;
	}

	public Type getType(String uri, String name) {
		if (TraceLog.isTracing) TraceLog.entry(new Object[]{uri, name});
		Type r = dos.getType(uri, name);
		if (TraceLog.isTracing) TraceLog.exit(r);
		return r;
	}
			
	public Type getTypeByElement(String uri, String name) {
		if (TraceLog.isTracing) TraceLog.entry(new Object[]{uri, name});
		Type r = dos.getTypeByElement(uri, name);
		if (TraceLog.isTracing) TraceLog.exit(r);
		return r;
	}

	/**
	 * Equality is decided entirely by the delegate's equality method.
	 */
	public boolean isEqual(DataObject dataObject, DataObject dataObject2) {
		if (TraceLog.isTracing) TraceLog.entry(dataObject, dataObject2);
		boolean r = dos.equality(dataObject, dataObject2);
		if (TraceLog.isTracing) TraceLog.exit(new Boolean(r));
		return r;
	}

	/**
	 * Every type counts as a WSDL type here, matching isSCAType, which always returns false.
	 */
	public boolean isWSDLType(Type type) {
		if (TraceLog.isTracing) TraceLog.entry(type);
		if (TraceLog.isTracing) TraceLog.exit(type);
		return true;
	}

	
	public void serialize(DataObject dataObject, OutputStream outputStream) throws IOException {
		if (TraceLog.isTracing) TraceLog.entry(dataObject, outputStream);
		dos.serialize(dataObject, outputStream);
		if (TraceLog.isTracing) TraceLog.exit();
		return;
	}

	/**
	 * Writes nothing: this variant leaves the stream untouched and ignores uri and name.
	 */
	public void serialize(DataObject dataObject, String uri, String name,
			OutputStream outputStream) throws IOException {
		if (TraceLog.isTracing) TraceLog.entry();
		// no implementation required
		if (TraceLog.isTracing) TraceLog.exit();
		return;
	}

	public boolean isSCAType(Type dataObject) {
		if (TraceLog.isTracing) TraceLog.entry(dataObject);
		if (TraceLog.isTracing) TraceLog.exit(dataObject);
		// no implementation required
		return false;
	}

	public DataObject createWrapperForSimpleContent(Object value) {
		DataObject dobj = null;
		Assert.assertion(false, "xsd:anyType with simple content is not supported");
		return dobj;
	}


	
	/**
	 * From here to the end of the public methods, the open-content, any-type, property-name and
	 * enum helpers return fixed false or null without delegating.
	 */
	public boolean isOpenContentSupported() {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit(Boolean.FALSE);
		return false;
	}

	public boolean isSDOE(Type type) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return false;
	}

	public Object getAnyValue(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return null;
	}

	public Object getSimpleAnyTypeValue(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return null;
	}

	public boolean isAnyType(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return false;
	}

	public boolean isAnyType(Type type) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return false;
	}

	public boolean isSimpleAnyType(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return false;
	}
	
    public boolean hasAny(DataObject dataObject) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return false;
	}
	
    public QName getPropertyQName(Property property) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return null;
	}
			
	public Object getEnumLiteralFromStringValue(Type type, Object stringValue) {
		if (TraceLog.isTracing) TraceLog.entry();
		if (TraceLog.isTracing) TraceLog.exit();
		return null;
	}

    /**
     * Called by ShadowDataObjectService; the message names the resource so that a missing
     * class-loader setup can be identified.
     */
    protected static void throwDOSNotFoundException() {
        throw new IllegalStateException("Cannot find DataObjectService provider file ('" + PROVIDER_FILE + "'); check class loaders!");
    }

    /**
     * Returns null for a data object that was not produced through this class or whose entry has
     * already been collected.
     */
    public static DataObjectService getCachedDataObjectService4DataObject(DataObject dataObject) {
        synchronized(cachedDaos4DataObjects) {
            return (DataObjectService) cachedDaos4DataObjects.get(dataObject);
        }
    }

    /**
     * A later put with an equal key replaces the earlier service.
     */
    private static void setCachedDataObjectService4DataObject(DataObject dataObject, DataObjectService dos) {
        synchronized(cachedDaos4DataObjects) {
            cachedDaos4DataObjects.put(dataObject, dos);
        }
    }

}
