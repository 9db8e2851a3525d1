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
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.namespace.QName;

/**
 * Delegates SDO work to a DataObjectService provider whose class name is the first line of the
 * provider file seen by the thread context class loader. If that file is not visible, a
 * ShadowDataObjectService is used, so construction never fails just because the file is absent.
 */
public class SDOServiceEBPC implements SDOService {

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    /**
     * Provider instances keyed by provider file URL, so all instances built under the same class
     * loader view share one provider. Guarded by synchronizing on the map itself.
     */
    private static Map dataObjectServiceProviders = new HashMap();

    /**
     * Remembers which provider produced each DataObject, so a shadow service can still serialize
     * objects created earlier. Weak keys let entries go once the DataObject is no longer
     * referenced elsewhere.
     */
    private static Map cachedDaos4DataObjects = new WeakHashMap();

    private final static String PROVIDER_FILE = "ebpc_sdo.provider";

    private DataObjectService dos = null;

    public SDOServiceEBPC() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The resource lookup runs privileged so that callers without class loader permissions can
        // still construct this service.
        URL url = (URL) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                ClassLoader currentContextClassLoader = Thread.currentThread()
                    .getContextClassLoader();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Current context class loader: " + currentContextClassLoader);
                }
                // A null context class loader would throw a NullPointerException here, because
                // nothing guards against it.
                return currentContextClassLoader.getResource(PROVIDER_FILE);
            }
        });

        // use shadow DOS if provider file is not seen
        if (url == null) {
            dos = new ShadowDataObjectService();
        } else {
            // lookup SDOService instance per URL in local hash
            synchronized (dataObjectServiceProviders) {
                // Cache and lookup are separate synchronized blocks, so two threads can both miss
                // and each load a provider. The later put then wins the cache slot.
                dos = (DataObjectService) dataObjectServiceProviders.get(url);
            }
        }

        // check whether local hash lookup was successful; if not, populate
        if (dos == null) {
            try {

                // Reached only for a URL with no cached provider. A shadow service is never null,
                // so it never gets here.
                dos = (DataObjectService) AccessController
                        .doPrivileged(new PrivilegedExceptionAction() {
                            public Object run() throws IOException,
                                                       ClassNotFoundException,
                                                       IllegalAccessException,
                                                       InstantiationException {
                                BufferedReader br = null;
                                try {
                                    InputStream is = url.openStream();
                                    br = new BufferedReader(new InputStreamReader(is));
                                    // Only the first line is read, and it must be exactly a fully
                                    // qualified class name with no surrounding whitespace. An
                                    // empty file gives null and loadClass then fails.
                                    String providerClassName = br.readLine();
                                    Class providerClass = Thread.currentThread()
                                        .getContextClassLoader().loadClass(providerClassName);
                                    // The provider class needs an accessible no-argument
                                    // constructor.
                                    return (DataObjectService) providerClass.newInstance();
                                } finally {
                                    try {
                                        // If openStream threw, br is still null. The resulting
                                        // NullPointerException is swallowed here so that the
                                        // original IOException propagates.
                                        br.close();
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                        });
            } catch (PrivilegedActionException e) {
                // Every checked failure, whether an I/O, class loading or instantiation error,
                // ends up as an unchecked RuntimeException wrapping the cause.
                Throwable t = e.getCause();
                FFDCFilter.processException(t, SDOServiceEBPC.class.getName() + ".getInstance",
                    "108");
                throw new RuntimeException(t);
            } finally {
                // Runs on both success and failure. On failure dos is still null, so nothing is
                // cached and a later construction retries the load.
                if (dos != null) {
                    // cache service provider
                    synchronized (dataObjectServiceProviders) {
                        dataObjectServiceProviders.put(url, dos);
                    }
                }
                if (TraceLog.isTracing) {
                    TraceLog.exit(dos);
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.exit(dos);
            }
        }

    }

    /**
     * Converts a DataObject instance to an instance of a WSDL-based Object.
     * 
     * @param src The DataObject to convert
     * @param isCopyRequired Indicates whether a copy of the source DataObject is returned instead
     *            of the source itself.
     * @return The converted WSDL Object
     */
    public DataObject convertToWSDLType(DataObject src, boolean isCopyRequired) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { src, new Boolean(isCopyRequired) });
        }

        // Each copy is registered in the per-object provider cache. When no copy is requested, the
        // source is returned as is and its cache entry is left untouched.
        if (isCopyRequired) {
            DataObject dao = dos.copy(src);
            setCachedDataObjectService4DataObject(dao, dos);
            if (TraceLog.isTracing) {
                TraceLog.exit(dao);
            }
            return dao;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(src);
        }

        return src;
    }

    /**
     * SCA types are not supported in eBPC; asserts and returns the source unchanged.
     * 
     * @param src The WSDL DataObject
     * @param isCopyRequired Not used.
     * @return The source DataObject
     */
    public DataObject convertToSCAType(DataObject src, boolean isCopyRequired) {

        // If assertions do not throw in this environment, the source is returned unchanged.
        Assert.assertion(false, "SCA types are not supported in eBPC therefore " + src
                                + " cannot be converted");

        return src;
    }

    public DataObject copy(DataObject source) {
        if (TraceLog.isTracing) {
            TraceLog.entry(source);
        }

        DataObject dao = dos.copy(source);
        setCachedDataObjectService4DataObject(dao, dos);

        if (TraceLog.isTracing) {
            TraceLog.exit(dao);
        }
        return dao;
    }

    /**
     * Creates a new DataObject based on the given Type-Name
     * 
     * @param namespace The Namespace of the Type.
     * @param name The Name of the Type.
     * @return The newly created DataObject
     */
    public DataObject create(String namespace, String name) {
        if (TraceLog.isTracing) {
            TraceLog.entry(namespace, name);
        }

        DataObject dao = dos.create(namespace, name);
        setCachedDataObjectService4DataObject(dao, dos);

        if (TraceLog.isTracing) {
            TraceLog.exit(dao);
        }
        return dao;
    }

    /**
     * Creates a new DataObject based on the given Element-Name.
     * 
     * @param namespace The Namespace of the Element.
     * @param name The Name of the Element.
     * @return The newly created DataObject
     */
    public DataObject createByElement(String namespace, String name) {
        if (TraceLog.isTracing) {
            TraceLog.entry(namespace, name);
        }

        DataObject dao = dos.createByElement(namespace, name);
        setCachedDataObjectService4DataObject(dao, dos);

        if (TraceLog.isTracing) {
            TraceLog.exit(dao);
        }
        return dao;
    }

    public DataObject createByType(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry(type);
        }

        DataObject dao = dos.createByType(type);
        setCachedDataObjectService4DataObject(dao, dos);

        if (TraceLog.isTracing) {
            TraceLog.exit(dao);
        }
        return dao;
    }

    /**
     * Transforms the input stream into a DataObject instance.
     * 
     * @param inStream The stream to read from.
     * @return The DataObject representation of the stream.
     * @throws IOException Thrown if an error occurs during processing of the stream.
     */
    public DataObject deserialize(InputStream inStream) throws IOException {
        return deserialize(inStream, false, null);
    }

    public DataObject deserialize(InputStream inStream,
                                  Map loadOptions) throws IOException {
        return deserialize(inStream, false, loadOptions);
    }

    /**
     * Transforms the input stream into a DataObject instance.
     * 
     * @param inStream The stream to read from.
     * @param useSPI Not used.
     * @return The DataObject representation of the stream.
     * @throws IOException Thrown if an error occurs during processing of the stream.
     */
    public DataObject deserialize(InputStream inStream,
                                  boolean useSPI) throws IOException {
        return deserialize(inStream, useSPI, null);
    }

    /**
     * useSPI and loadOptions are ignored, and every overload ends up in the provider's
     * single-argument deserialize.
     */
    public DataObject deserialize(InputStream inStream, boolean useSPI, Map loadOptions)
                                                                                        throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(inStream);
        }
        DataObject dao = dos.deserialize(inStream);
        setCachedDataObjectService4DataObject(dao, dos);

        if (TraceLog.isTracing) {
            TraceLog.exit(dao);
        }

        return dao;
    }

    public Type getSCAType(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry(type);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(type);
        }
        return type;
    }

    /**
     * Type resolution of a DataObject is not supported here.
     * 
     * @param dataObject The DataObject
     * @return Always null.
     */
    public Type getType(DataObject dataObject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Type t = null; // always return null

        if (TraceLog.isTracing) {
            TraceLog.exit(t);
        }
        return t;
    }

    /**
     * Returns the Type belonging to the given Namespace and Type-Name.
     * 
     * @param namespace The Type-Namespace.
     * @param name The Type-Name
     * @return The Type or null if it could not be resolved.
     */
    public Type getType(String namespace, String name) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { namespace, name });
        }
        Type t = dos.getType(namespace, name);
        if (TraceLog.isTracing) {
            TraceLog.exit(t);
        }
        return t;
    }

    /**
     * Returns the Type belonging to the given Namespace and Element-Name.
     * 
     * @param namespace The Element-Namespace.
     * @param name The Element-Name
     * @return The Type or null if it could not be resolved.
     */
    public Type getTypeByElement(String namespace, String name) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { namespace, name });
        }
        Type t = dos.getTypeByElement(namespace, name);
        if (TraceLog.isTracing) {
            TraceLog.exit(t);
        }
        return t;
    }

    public boolean isEqual(DataObject dataObj1, DataObject dataObj2) {
        if (TraceLog.isTracing) {
            TraceLog.entry(dataObj1, dataObj2);
        }

        boolean result = dos.equality(dataObj1, dataObj2);

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(result));
        }
        return result;
    }

    public boolean isWSDLType(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry(type);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(type);
        }
        return true;
    }

    public void serialize(DataObject dataObj, OutputStream outStream) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(dataObj, outStream);
        }

        dos.serialize(dataObj, outStream);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Writes nothing to the stream. The namespace and localname variant has no effect here.
     */
    public void serialize(DataObject dataObj, String namespace, String localname,
                          OutputStream outStream) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Currently return false to indicate that sca types are not supported.
     * 
     */
    public boolean isSCAType(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry(type);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(type);
        }
        return false;
    }

    public DataObject createWrapperForSimpleContent(Object value) {
        DataObject result = null;

        // If the assertion does not throw, the result is null.
        Assert.assertion(false, "xsd:anyType with simple content is not supported");

        return result;
    }

    public boolean isOpenContentSupported() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.FALSE);
        }
        return false;
    }

    public boolean isSDOE(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return false;
    }

    public String getBOMode() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return "BOEAGER";
    }

    public Object getAnyValue(DataObject dataobject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return null;
    }

    public Object getSimpleAnyTypeValue(DataObject dataobject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return null;
    }

    public boolean isAnyType(DataObject dataObject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return false;
    }

    public boolean isAnyType(Type type) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return false;
    }

    public boolean isSimpleAnyType(DataObject dataObject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return false;
    }

    public boolean hasAny(DataObject dataObject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return false;
    }

    public QName getPropertyQName(Property property) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return null;
    }

    public Object getEnumLiteralFromStringValue(Type type, Object value) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return null;
    }

    /**
     * Shared by ShadowDataObjectService so that every missing-provider failure reports the same
     * message.
     */
    protected static void throwDOSNotFoundException() {
        throw new IllegalStateException("Cannot find DataObjectService provider file ('"
                                        + PROVIDER_FILE + "'); check class loaders!");
    }

    /**
     * Returns null for objects not created, copied or deserialized through an SDOServiceEBPC
     * instance, or already reclaimed. Lookup is by the DataObject's equals and hashCode.
     */
    public static DataObjectService getCachedDataObjectService4DataObject(DataObject dao) {
        synchronized (cachedDaos4DataObjects) {
            return (DataObjectService) cachedDaos4DataObjects.get(dao);
        }
    }

    private static void setCachedDataObjectService4DataObject(DataObject dao,
                                                              DataObjectService daos) {
        synchronized (cachedDaos4DataObjects) {
            cachedDaos4DataObjects.put(dao, daos);
        }
    }

}
