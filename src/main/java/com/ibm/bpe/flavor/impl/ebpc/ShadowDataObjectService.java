package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.plugins.DataObjectService;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shadow implementation of DataObjectService that will throw IllegalStateExceptions for invocation
 * of almost any method. This implementation can be used to avoid checked exceptions at construction
 * of SDOServiceEBPC, if the absence of an implementation of DataObjectService leads to critical
 * errors anyway. For DataObjectS that have been already created and that have been cached in
 * SDOServiceEBPC, the cached implementations can still be accessed.
 * 
 */

public class ShadowDataObjectService implements DataObjectService {

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#create(java.lang.String, java.lang.String)
     */
    public DataObject create(String namespace, String name) {
        // The return is unreachable because this call always throws. It exists only to satisfy the
        // compiler.
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#createByType(commonj.sdo.Type)
     */
    public DataObject createByType(Type type) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#createByElement(java.lang.String, java.lang.String)
     */
    public DataObject createByElement(String namespace, String name) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#copy(commonj.sdo.DataObject)
     */
    public DataObject copy(DataObject source) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#getType(java.lang.String, java.lang.String)
     */
    public Type getType(String namespace, String name) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#getTypeByElement(java.lang.String,
     *      java.lang.String)
     */
    public Type getTypeByElement(String namespace, String name) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#serialize(commonj.sdo.DataObject,
     *      java.io.OutputStream)
     */
    public void serialize(DataObject source, OutputStream outStream) throws IOException {

        // An object created earlier by a real provider, even under another class loader view, can
        // still be serialized through the provider that created it.
        DataObjectService dos = SDOServiceEBPC.getCachedDataObjectService4DataObject(source);

        if (dos != null) {
            dos.serialize(source, outStream);
        } else {
            // This object has no provider recorded, which happens if it came from elsewhere or its
            // cache entry was reclaimed.
            SDOServiceEBPC.throwDOSNotFoundException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#deserialize(java.io.InputStream)
     */
    public DataObject deserialize(InputStream inStream) throws IOException {
        SDOServiceEBPC.throwDOSNotFoundException();
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.plugins.DataObjectService#equality(commonj.sdo.DataObject,
     *      commonj.sdo.DataObject)
     */
    public boolean equality(DataObject dataObj1, DataObject dataObj2) {
        SDOServiceEBPC.throwDOSNotFoundException();
        return false;
    }
}
