/*
 * Stands in as the DataObjectService when the provider resource cannot be found, so that
 * constructing SDOServiceEBPC succeeds and the failure is deferred to first use. Each operation
 * throws IllegalStateException through SDOServiceEBPC.throwDOSNotFoundException, except serialize.
 * Serialize first looks up the service recorded for that data object in SDOServiceEBPC's weak map
 * and delegates to it when one is present.
 */
package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.plugins.DataObjectService;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShadowDataObjectService implements DataObjectService {

    /**
     * The return values are unreachable; Java still requires them because the throw happens inside
     * the called method.
     */
    public DataObject create(String uri, String type) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public DataObject createByType(Type type) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public DataObject createByElement(String uri, String element) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public DataObject copy(DataObject dataObject) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public Type getType(String uri, String typeName) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public Type getTypeByElement(String uri, String elementName) { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public void serialize(DataObject dataObject, OutputStream dest) throws IOException {
        // A data object produced by a real service, such as one held by another SDOServiceEBPC
        // whose class loader found the resource, can still be written out here because the map is
        // static.
        DataObjectService cachedDataObjectService4DataObject = SDOServiceEBPC.getCachedDataObjectService4DataObject(dataObject);
        if (cachedDataObjectService4DataObject != null) {
            cachedDataObjectService4DataObject.serialize(dataObject, dest);
        } else {
            SDOServiceEBPC.throwDOSNotFoundException();
        }
    }
    public DataObject deserialize(InputStream in) throws IOException { SDOServiceEBPC.throwDOSNotFoundException(); return null; }
    public boolean equality(DataObject dataobject1, DataObject dataobject2) { SDOServiceEBPC.throwDOSNotFoundException(); return false; }

}
