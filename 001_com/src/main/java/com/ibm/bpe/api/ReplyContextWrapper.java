package com.ibm.bpe.api;

import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A ReplyContextWrapper is used to safely transport an instance of the interface ReplyContext across classloader boundaries.
 * To do so, the wrapper transparently serializes the wrapped ReplyContext object when it is transported across classloader
 * boundaries (which means when it is serialized) and deserializes it when the wrapped object is requested (and not yet 
 * deserialized).
 * 
 *
 */
public final class ReplyContextWrapper implements Serializable, Cloneable {
    
    /**
     * Solely for internal usage.
     */
    public ReplyContextWrapper() {
        _object = null;
        _buffer = null;
    }
    
    /**
     * Solely for internal usage.
     */
    public ReplyContextWrapper( ReplyContext object ) {
        _object = object;
    }
    
    /**
     * Solely for internal usage.
     */
    public ReplyContextWrapper( byte[] buffer ) {
        _buffer = buffer;
    }
    
    /**
     * Solely for internal usage.
     */
    public static ReplyContextWrapper fromByteArray( byte[] buffer ) {
        return new ReplyContextWrapper( buffer );
    }
    
    public ReplyContext getObject() throws ProcessException
    {
        // With neither field set, null is returned.
        if( (_object == null) && (_buffer != null)  )
        {
            try {
                // Deserialization is lazy and uses the buffer only once; a failure leaves the
                // buffer in place, so a later call with a different context class loader can
                // retry.
                _object = (ReplyContext) _serializer.deserialize( _buffer );
            } catch( ProcessException e ) {
                // A ClassNotFoundException root cause usually means the calling class loader
                // cannot see the reply context class, so the loader is traced.
                Throwable cause = e.getRootCause();
                if( cause instanceof ClassNotFoundException )
                {
                    if( TraceLog.isTracing )
                    {
                        TraceLog.trace( TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader() );
                        TraceLog.trace( TraceLogger.TYPE_EVENT, cause );
                    }
                }
                
                /*
                 * Rethrow exception without interception. This makes sure, that any information available in the root
                 * cause is not lost.
                 */
                throw e;
            }
            
            // Dropping the buffer once the object exists keeps exactly one of the two fields set,
            // the form the other methods check for.
            _buffer = null;    
        }

        return _object;
    }
    
    /**
     * Serializes the wrapped ReplyContext object before it is written to a stream. The byte array of the serialized
     * object is written to the stream.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        // The object field is transient, so it must be turned into the buffer before default
        // serialization or the content would be lost.
        try {
            if( _object != null ) 
            {
                _buffer = _serializer.serialize( _object );
                // After serialization the wrapper holds only bytes; the next getObject call
                // deserializes a new instance, so earlier references are no longer the wrapped
                // object.
                _object = null;
            }    
        } catch( ProcessException e ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_EVENT, e );
            // Assumes the serializer wraps an IOException as the cause; any other cause fails this
            // cast with a ClassCastException.
            throw (IOException) e.getCause();
        }

        out.defaultWriteObject();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException{
        
        ReplyContextWrapper clone = null;
        
        // Cloneable objects are copied through their public clone method, found by reflection
        // because ReplyContext does not declare clone.
        if ( _object != null && _object instanceof Cloneable ){
            
            try {
            
                Method cloneMethod = _object.getClass().getMethod("clone",(Class[])null);
                ReplyContext clonedObject = (ReplyContext)cloneMethod.invoke(_object,(Object[])null);
                clone = new ReplyContextWrapper(clonedObject);
                
            }catch (NoSuchMethodException nsme){
                
                throw new CloneNotSupportedException(nsme.getMessage());
                
            }catch (IllegalAccessException iae){
                
                throw new CloneNotSupportedException(iae.getMessage());
                
            }catch (InvocationTargetException ite){
                
                throw new CloneNotSupportedException(ite.getMessage());
            }
            
        }else if ( _buffer != null ){
            
            // The buffer is copied so that the clone and the original never share one mutable
            // array.
            byte[] clonedBuffer = new byte[_buffer.length];
            System.arraycopy(_buffer,0,clonedBuffer,0,_buffer.length);
            clone = new ReplyContextWrapper(clonedBuffer);
            
        }else if ( _object != null ){
            
            try {
                
                // Objects that are not Cloneable get a deep copy by a serialize and deserialize
                // round trip.
                byte[] buffer = _serializer.serialize( _object );
                Object clonedObject = _serializer.deserialize(buffer);
                clone = new ReplyContextWrapper((ReplyContext)clonedObject);
                
            }catch (ProcessException pe){
                
                throw new CloneNotSupportedException(pe.getRootCause().getMessage());
                
            }
            
        }else{
            
            // An empty wrapper yields an empty clone.
            clone = new ReplyContextWrapper();
         
        }
        
        return clone;
    
    }
    
    /* -----------------------------------------------------------------------------------------
     * Private fields
     * --------------------------------------------------------------------------------------*/
    
    /**
     * The wrapped ReplyContext object, which is transient and therefore not serialized automatically
     */
    private transient ReplyContext _object;
    
    /**
     * A buffer holding the serialized ReplyContext object
     */
    private byte[] _buffer;
    
    /**
     * The serializer used to serialize and deserialize the wrapped ReplyContext object
     */
    private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
    
    /**
     * Serialization version of this class
     */
    final private static long serialVersionUID = 1L;
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$
}
