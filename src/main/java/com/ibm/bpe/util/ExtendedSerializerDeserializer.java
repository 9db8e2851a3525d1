/*
 * Adds SDO DataObject support to the base serializer. When writing, a DataObject is wrapped in a
 * DataObjectWrapper before the superclass serializes it, and any other object passes through
 * unchanged. When reading, the superclass result is checked, and a wrapper is turned back into a
 * DataObject using the same compression flag and load options the caller passed.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Map;

public final class ExtendedSerializerDeserializer extends SerializerDeserializer {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2006, 2011.\n\n";

    protected byte[] serializeInternal(final SerializerDeserializerCallback callback, final Object object, final boolean isCompressed, final int compressThreshold)
            throws IOException {
        final Object serializableObject;
        // Only DataObject values are wrapped, so the wrapper type on the read side identifies
        // exactly those values.
        if (object instanceof DataObject) {
            final DataObject dataObject = (DataObject) object;
            serializableObject = new DataObjectWrapper(dataObject);
        } else {
            serializableObject = object;
        }

        return (super.serializeInternal(callback, serializableObject, isCompressed, compressThreshold));
    }

    public Serializable deserialize(InputStream ims, boolean isCompressed, Map loadOptions) throws IOException, ProcessException {
        // Convenience overload that passes a null callback to the full deserialize method.
        return (deserialize(null, ims, isCompressed, loadOptions));
    }

    public Serializable deserialize(final SerializerDeserializerCallback callback, final InputStream ims, final boolean isCompressed, final Map loadOptions)
            throws IOException, ProcessException {
        final Serializable serializableObject = super.deserialize(callback, ims, isCompressed, loadOptions);

        // A wrapper is unwrapped with this call's isCompressed and loadOptions; any other result
        // is returned as the superclass produced it.
        if (serializableObject instanceof DataObjectWrapper) {
            final DataObjectWrapper wrapper = (DataObjectWrapper) serializableObject;
            return (wrapper.getDataObject(isCompressed, loadOptions));
        } else {
            return (serializableObject);
        }
    }

}
