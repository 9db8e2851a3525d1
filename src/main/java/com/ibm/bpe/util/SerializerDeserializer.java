package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * This class and its sub classes handle the serialization and deserialization of objects into a
 * byte field.
 */
public abstract class SerializerDeserializer {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Cached result of the object size trace check, one of the TRACE_OBJECT_SIZE_* values.
     */
    protected static int _traceObjectSize = 0;

    /**
     * The values are used to trace the size of the serialized object.
     */
    protected static final int TRACE_OBJECT_SIZE_UNKNOWN = 0;

    protected static final int TRACE_OBJECT_SIZE_YES = 1;

    protected static final int TRACE_OBJECT_SIZE_NO = 2;

    /*
     * This property defines if data will be compressed at all. The default is "true"
     */
    protected final boolean compressData;

    /*
     * If the data compression is enabled the serialized data will be compressed if they are larger
     * than a specified size. If this property is set, the size given by the caller is used,
     * otherwise ZIP_LIMIT. The default is "true"
     */
    protected final boolean dataCompressionOptimization;

    // default limit in bytes when data should be zipped / compressed
    protected final int ZIP_LIMIT = 16384;

    /**
     * Reads the compression settings from the environment.
     */
    public SerializerDeserializer() {
        String strCompressData = Environment.getProperty("CompressData");
        if (strCompressData != null && strCompressData.length() > 0) {
            compressData = Boolean.valueOf(strCompressData).booleanValue();
        }
        else {
            compressData = Boolean.valueOf("true")
                .booleanValue();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "compress data = '"
                + compressData + "'");
        }

        String strDataCompressionOptimization = Environment
            .getProperty("DataCompressionOptimization");
        if (strDataCompressionOptimization != null && strDataCompressionOptimization.length() > 0) {
            dataCompressionOptimization = Boolean.valueOf(strDataCompressionOptimization)
                .booleanValue();
        }
        else {
            dataCompressionOptimization = Boolean
                .valueOf("true").booleanValue();
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "data compression optimization = '"
                    + dataCompressionOptimization + "'");
        }
    }

    /**
     * Serializes the given object into a byte array. The result is compressed if it exceeds the
     * default limit.
     * 
     * @return the serialized object.
     * @throws ProcessException
     */
    public byte[] serialize(Object object)
        throws ProcessException
    {
        return this.serialize(null, object, true, ZIP_LIMIT); // use default
    }

    /**
     * Serializes the given object into a byte array. The result is compressed if it exceeds the
     * default limit.
     * 
     * @param callback
     *            receives the context class loader
     * @return the serialized object.
     * @throws ProcessException
     */
    public byte[] serialize(SerializerDeserializerCallback callback, Object object)
        throws ProcessException
    {
        return this.serialize(callback, object, true, ZIP_LIMIT); // use default
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @param object
     * @param zipLimit
     *            - if the serialized object reaches this limit the serialized byte array will be
     *            compressed
     * @return the serialized object
     * @throws ProcessException
     */
    public byte[] serialize(Object object, int zipLimit)
        throws ProcessException
    {
        return this.serialize(null, object, true, zipLimit);
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @param callback
     *            receives the context class loader
     * @param object
     * @param zipLimit
     *            - if the serialized object reaches this limit the serialized byte array will be
     *            compressed
     * @return the serialized object
     * @throws ProcessException
     */
    public byte[] serialize(SerializerDeserializerCallback callback, Object object, int zipLimit)
        throws ProcessException
    {
        return this.serialize(callback, object, true, zipLimit);
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @return the serialized object.
     * @param enableCompression true - the method tries to compress the serialized byte array
     * @throws ProcessException
     */
    public byte[] serialize(Object object, boolean enableCompression)
        throws ProcessException
    {
        return this.serialize(null, object, enableCompression, ZIP_LIMIT);
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @return the serialized object.
     * @param enableCompression true - the method tries to compress the serialized byte array
     * @throws ProcessException
     */
    public byte[] serialize(SerializerDeserializerCallback callback, Object object, boolean enableCompression)
        throws ProcessException
    {
        return this.serialize(callback, object, enableCompression, ZIP_LIMIT);
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @param object
     * @param enableCompression true - the method tries to compress the serialized byte array
     * @param zipLimit
     *            - if the serialized object reaches this limit the serialized byte array will be
     *            compressed
     * @throws ProcessException
     */
    public byte[] serialize(Object object, boolean enableCompression, int zipLimit)
        throws ProcessException
    {
        return this.serialize(null, object, enableCompression, zipLimit);
    }

    /**
     * Serialize the given object into a byte array.
     * 
     * @param callback
     *            receives the context class loader
     * @param object
     * @param enableCompression true - the method tries to compress the serialized byte array
     * @throws ProcessException
     */
    public byte[] serialize(SerializerDeserializerCallback callback,
                            Object object, boolean enableCompression, int zipLimit)
        throws ProcessException
    {
        try {
            byte[] bytes = serializeInternal(callback, object, enableCompression, zipLimit);
            return bytes;
        }
        catch (IOException xcpt) {
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Serialize the given object into a byte array and add additional information about the
     * serialized byte array.<br>
     * The first four bytes in the resulting byte field contains the length of the serialized byte
     * array that contains the object. The following bytes contains the serialized object.<br>
     * use method SerializerDeserializer#getSizeInfoAsInt(sizeInfo) to calculate the correct size
     * information
     * 
     * @return the serialized object
     * @throws ProcessException
     */
    public byte[] serializeWithSizeInfo(Object object)
        throws ProcessException
    {
        return this.serializeWithSizeInfo(object, ZIP_LIMIT); // use default
    }

    /**
     * Serialize the given object into a byte array and add additional information about the
     * serialized byte array.<br>
     * The first four bytes in the resulting byte field contains the length of the serialized byte
     * array that contains the object. The following bytes contains the serialized object.<br>
     * use method SerializerDeserializer#getSizeInfoAsInt(sizeInfo) to calculate the correct size
     * information
     * 
     * @param object
     * @param zipLimit
     *            - if the serialized object reaches this limit the serialized byte array will be
     *            compressed
     * @return the serialized object
     * @throws ProcessException
     */
    public byte[] serializeWithSizeInfo(Object object, int zipLimit)
        throws ProcessException
    {
        try {

            byte[] serializedObject = serializeInternal(null, object, true, zipLimit);

            // size of serialized object
            int size = serializedObject.length;

            // return value: size + serialized object
            byte[] completeMessage = new byte[4 + size];

            // store size in the first 4 bytes of returned byte array completeMessage
            completeMessage[0] = (byte) (size & 0xff);
            completeMessage[1] = (byte) ((size >> 8) & 0xff);
            completeMessage[2] = (byte) ((size >> 16) & 0xff);
            completeMessage[3] = (byte) ((size >> 24) & 0xff);

            // serialized object follows the size stored in the first 4 bytes
            System.arraycopy(serializedObject, 0, completeMessage, 4, size);

            return completeMessage;
        }
        catch (IOException xcpt) {
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Returns the first four bytes of the given byte field as integer representation.
     * 
     * @param sizeInfo
     *            the size information is stored in the first four bytes
     * @return the size information as integer value
     */
    public static final int getSizeInfoAsInt(byte[] sizeInfo)
    {
        Assert.assertion(sizeInfo.length == 4,
                         "Method SerializerDeserializer.getSizeAsInt may only used with sizeInfo.length==4");

        int length = 0;

        length = (sizeInfo[0] & 0xff) + ((sizeInfo[1] & 0xff) << 8) + ((sizeInfo[2] & 0xff) << 16) + ((sizeInfo[3] & 0xff) << 24);

        return length;
    }

    /**
     * Serialize the given object into a file. The data is compressed if it exceeds the default
     * limit.
     * 
     * @param object
     * @param serializedObjectFile
     * @throws ProcessException
     */
    public void serialize(Object object, File serializedObjectFile)
        throws ProcessException
    {
        try {
            byte[] bytes = serializeInternal(null, object, true, ZIP_LIMIT);
            OutputStream os = new FileOutputStream(serializedObjectFile);
            os.write(bytes);
            os.flush();
            os.close();
        }
        catch (IOException xcpt) {
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Serialize the given object and return the byte array.
     */
    protected byte[] serializeInternal(SerializerDeserializerCallback callback,
                                       Object object,
                                       boolean enableCompression,
                                       int zipLimit)
        throws IOException
    {
        byte[] result = null;

        if (callback != null) {
            // make the callback aware of the context classloader
            ClassLoader contextClassLoader = AccessController
                .doPrivileged(new PrivilegedAction<ClassLoader>() {

                    @Override
                    public ClassLoader run()
                    {
                        return Thread.currentThread().getContextClassLoader();
                    }

                });
            callback.setClassLoader(contextClassLoader);
        }

        MultiBufferOutputStream baos = new MultiBufferOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);

        oos.writeObject(object);
        oos.flush();
        oos.close();
        baos.close();
        byte[] bytes = baos.toByteArray();

        // zip objects that are larger than the zip limit
        if (enableCompression && !(!compressData) && ((bytes.length > zipLimit && dataCompressionOptimization
        || bytes.length > ZIP_LIMIT && !dataCompressionOptimization))) {

            ZipObject obj = new ZipObject(bytes);

            MultiBufferOutputStream os = new MultiBufferOutputStream();
            ObjectOutputStream oos2 = new ObjectOutputStream(os);

            oos2.writeObject(obj);
            oos2.flush();
            oos2.close();
            os.close();

            byte[] compBytes = os.toByteArray();

            // keep the compressed form only if it is smaller
            if (compBytes.length < bytes.length) {
                result = compBytes;
            }
            else {
                result = bytes;
            }
        }
        else {
            result = bytes;
        }

        if (TraceLog.isTracing && isTraceObjectSize()) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "OBJECT SIZE TRACE:\nObject '" + object
                + "' has the size '" + result.length + "' bytes");
        }
        return result;
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param serializedObject
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(byte[] serializedObject)
        throws ProcessException
    {
        return deserialize(null, serializedObject, false, null);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param serializedObject
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback, byte[] serializedObject)
        throws ProcessException
    {
        return deserialize(callback, serializedObject, false, null);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param serializedObject
     * @param loadOptions
     *            optional load options
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(byte[] serializedObject, Map loadOptions)
        throws ProcessException
    {
        return deserialize(null, serializedObject, false, loadOptions);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param serializedObject
     * @param loadOptions
     *            optional load options
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    byte[] serializedObject,
                                    Map loadOptions)
        throws ProcessException
    {
        return deserialize(callback, serializedObject, false, loadOptions);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param serializedObject
     * @param useSPI
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(byte[] serializedObject, boolean useSPI)
        throws ProcessException
    {
        return deserialize(null, serializedObject, useSPI, null);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param serializedObject
     * @param useSPI
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    byte[] serializedObject,
                                    boolean useSPI)
        throws ProcessException
    {
        return deserialize(callback, serializedObject, useSPI, null);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param serializedObject
     * @param usiSPI
     * @param loadOptions
     *            optional load options
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(byte[] serializedObject, boolean usiSPI, Map loadOptions)
        throws ProcessException
    {
        return deserialize(null, serializedObject, usiSPI, loadOptions);
    }

    /**
     * Deserializes a byte array to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param serializedObject
     * @param usiSPI
     * @param loadOptions
     *            optional load options
     * @return the deserialized object, or null if serializedObject is null
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    byte[] serializedObject,
                                    boolean usiSPI,
                                    Map loadOptions)
        throws ProcessException
    {
        // if the serialized object is null, deserialize returns null
        if (serializedObject == null) {
            return null;
        }
        try {
            return deserialize(callback, new ByteArrayInputStream(serializedObject), usiSPI,
                               loadOptions);
        }
        catch (IOException xcpt) {
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Deserializes a file to an object.
     * 
     * @param serializedObjectFile
     * @return the deserialized object
     * @throws ProcessException
     */
    public Serializable deserialize(File serializedObjectFile)
        throws ProcessException
    {
        try {
            return deserialize(new FileInputStream(serializedObjectFile));
        }
        catch (IOException xcpt) {
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(InputStream is)
        throws IOException, ProcessException
    {
        return deserialize(null, is, false, null);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    InputStream is) throws IOException,
        ProcessException
    {
        return deserialize(callback, is, false, null);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param loadOptions
     *            optional load options
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(InputStream is, Map loadOptions)
        throws IOException, ProcessException
    {
        return deserialize(null, is, false, loadOptions);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param loadOptions
     *            optional load options
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    InputStream is, Map loadOptions)
        throws IOException, ProcessException
    {
        return deserialize(callback, is, false, loadOptions);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param useSPI
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(InputStream is, boolean useSPI)
        throws IOException, ProcessException
    {
        return deserialize(null, is, useSPI, null);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param callback
     *            receives the context class loader
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param useSPI
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    InputStream is, boolean useSPI)
        throws IOException, ProcessException
    {
        return deserialize(callback, is, useSPI, null);
    }

    /**
     * Deserializes a stream of data to an object.
     * 
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param useSPI
     * @param loadOptions
     *            optional load options
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(InputStream is, boolean useSPI, Map loadOptions)
        throws IOException, ProcessException
    {
        return deserialize(null, is, useSPI, loadOptions);
    }

    /**
     * Deserializes a stream of data to an object. Compressed data is decompressed.
     * 
     * @param callback
     *            receives the context class loader
     * @param is
     *            a stream of data produced by one of the serialize methods
     * @param useSPI
     * @param loadOptions
     *            optional load options
     * @return the deserialized object
     * @throws java.io.IOException
     * @throws ProcessException
     */
    @SuppressWarnings("unchecked")
    public Serializable deserialize(SerializerDeserializerCallback callback,
                                    InputStream is, boolean useSPI,
                                    Map loadOptions)
        throws IOException, ProcessException
    {
        Serializable serializable = null;

        try {

            if (callback != null) {
                // make the callback aware of the context classloader
                ClassLoader contextClassLoader = AccessController
                    .doPrivileged(new PrivilegedAction<ClassLoader>() {

                        @Override
                        public ClassLoader run()
                        {
                            return Thread.currentThread().getContextClassLoader();
                        }

                    });
                callback.setClassLoader(contextClassLoader);
            }

            ObjectInputStream ois = FObjectInputStream.newInstance(is);
            Object obj = ois.readObject();
            ois.close();
            if (obj instanceof ZipObject) {
                serializable = (Serializable) ((ZipObject) obj).getObject();
            }
            else {
                serializable = (Serializable) obj;
            }

            if (TraceLog.isTracing && isTraceObjectSize()) {
                try {
                    serialize(serializable);
                }
                catch (Exception xcpt) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                    }
                }
            }

            return serializable;
        }
        catch (ClassNotFoundException xcpt) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Cannot deserialize using classloader "
                    + Thread.currentThread().getContextClassLoader());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            throw new ProcessException(xcpt);
        }
    }

    /**
     * Returns true if the environment property "traceObjectSize" is set to "yes".
     * 
     * @return true if the object size should be traced
     */
    protected boolean isTraceObjectSize()
    {
        // check the environment only once
        boolean traceObjectSize = false;

        if (_traceObjectSize == TRACE_OBJECT_SIZE_UNKNOWN) {
            _traceObjectSize = TRACE_OBJECT_SIZE_NO;

            String checkProperty = Environment.getProperty("traceObjectSize");
            if (checkProperty != null && checkProperty.toLowerCase().equals("yes")) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Tracing of object size turned on.");
                }
                _traceObjectSize = TRACE_OBJECT_SIZE_YES;
            }
        }
        if (_traceObjectSize == TRACE_OBJECT_SIZE_YES) {
            traceObjectSize = true;
        }

        return traceObjectSize;
    }

    /**
     * Wraps serialized data and writes it in compressed form.
     */
    static final class ZipObject implements Serializable {

        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2007.\n\n";

        private static final long serialVersionUID = 1L;

        public ZipObject(byte[] bytes)
        {
            decompressedData = bytes;
        }

        public Object getObject()
            throws IOException
        {
            if (obj == null) {

                if (decompressedData == null && compressedData != null) {
                    // decompress
                    decompressedData = new byte[decompressedLength];
                    try {
                        uncompress(compressedData, decompressedData);
                    }
                    catch (DataFormatException xcpt) {
                        throw new IOException(xcpt.getMessage());
                    }
                }

                try {
                    obj = deserialize(decompressedData);
                }
                catch (ClassNotFoundException xcpt) {
                    throw new IOException(xcpt.getMessage());
                }
            }
            return obj;
        }

        private static int compress(byte[] input, byte[] output)
        {
            // Compressor with fastest level of compression
            Deflater compresser = new Deflater(DEFLATOR_LEVEL);
            try {
                compresser.setInput(input);
                compresser.finish();
                // Returns the number of bytes compressed to the buffer
                return compresser.deflate(output);
            }
            finally {
                if (compresser != null) {
                    compresser.end();
                }
            }
        }

        private static void uncompress(byte[] input, byte[] output)
            throws DataFormatException
        {
            // Decompressor
            Inflater decompresser = new Inflater();
            try {
                decompresser.setInput(input, 0, input.length);
                // Decompress the data
                decompresser.inflate(output);
            }
            finally {
                if (decompresser != null) {
                    decompresser.end();
                }
            }
        }

        private static Object deserialize(byte[] bytes)
            throws ClassNotFoundException, IOException
        {
            Object obj = null;
            ByteArrayInputStream bai = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = FObjectInputStream.newInstance(bai);
            obj = ois.readObject();
            ois.close();
            bai.close();
            return obj;
        }

        private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException, DataFormatException
        {
            s.defaultReadObject();
            int compressedLength = (Integer) s.readObject();
            decompressedLength = (Integer) s.readObject();
            compressedData = new byte[compressedLength];
            int read = 0;
            int pos = 0;
            while (pos < compressedLength) {
                read = s.read(compressedData, pos, compressedLength - pos);
                if (read < 0) {
                    throw new EOFException();
                }
                pos += read;
            }
        }

        private void writeObject(ObjectOutputStream s)
            throws IOException
        {
            s.defaultWriteObject();
            // add 100 bytes just to avoid overflows
            compressedData = new byte[decompressedData.length + 100];
            int compressedLength = compress(decompressedData, compressedData);
            s.writeObject(new Integer(compressedLength));
            s.writeObject(new Integer(decompressedData.length));
            s.write(compressedData, 0, compressedLength);
        }

        private transient Object obj = null;
        private transient int decompressedLength = -1;
        private transient byte[] compressedData = null;
        private transient byte[] decompressedData = null;

        protected static final int DEFLATOR_LEVEL = Deflater.BEST_SPEED; // 1

    }
}
