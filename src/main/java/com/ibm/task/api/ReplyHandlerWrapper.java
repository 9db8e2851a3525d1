package com.ibm.task.api;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ReplyHandlerWrapper objects contain a serializable
 * reference to a <code>ReplyHandler</code>.
 */
public final class ReplyHandlerWrapper
implements Serializable, Cloneable
{

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

	/** Default constructor.
	 */
	public ReplyHandlerWrapper()
	{
		// Both fields are null, so clone yields another empty wrapper and getObject returns null.
		_object = null;
		_buffer = null;
	}

	/**
	 * Constructor.
	 * 
	 * @param object The reply handler instance to serialize.
	 */
	public ReplyHandlerWrapper(ReplyHandler object)
	{
		// Only the live handler is kept here. The buffer is filled lazily by writeObject.
		this._object = object;
	}


	/**
	 * Private constructor for cloning purpose.
	 * 
	 * @param buffer The buffer with the serialized reply handler.
	 */
	private ReplyHandlerWrapper(byte[] buffer)
	{
		// The array is kept by reference and not copied. clone copies it before calling this.
		this._buffer = buffer;
	}


	/**
	 * Factory method to wrap the given byte buffer.
	 * 
	 * @param array The serialized reply handler instance.
	 */
	public static ReplyHandlerWrapper fromByteArray(byte[] array)
	{
		return new ReplyHandlerWrapper(array);
	}


	/**
	 * Get the reply handler instance.
	 */
	public ReplyHandler getObject() throws TaskException
	{
		// Deserializes at most once. After this the live handler is cached and the buffer dropped.
		if (_object == null && _buffer != null) {
			try {
				_object = (ReplyHandler) _serializer.deserialize(_buffer);
			}
			catch (ProcessException xcpt) {
				
			  // Trace the context class loader when a class could not be found.
				Throwable cause = xcpt.getRootCause();
				// Records the context class loader, because a missing class usually means the
				// wrong loader was used for deserializing.
				if (cause instanceof ClassNotFoundException && TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader());
					TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
				}
				// The root cause is wrapped, not the ProcessException itself.
				throw new TaskException(cause);
			}
			// Cleared only after a successful deserialize. On failure the buffer stays, so a later
			// call can retry.
			_buffer = null;
		}
		
		return _object;
	}


	/**
	 * Serialize the private variables.
	 */
	private void writeObject(ObjectOutputStream out)
	throws IOException
	{
		try {
			// _object is transient, so it must be turned into _buffer before defaultWriteObject.
			// Otherwise the handler would be lost.
			if (_object != null)  {
				_buffer = _serializer.serialize(_object);
				// After serialization the wrapper holds only bytes, and the next getObject
				// deserializes a fresh instance.
				_object = null;
			}
		}
		catch(ProcessException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
			}
			// Assumes the cause of the ProcessException is an IOException. Any other cause type
			// fails this cast with a ClassCastException.
			throw (IOException)(xcpt.getCause());
		}

		// Now execute the default serialization operation.
		out.defaultWriteObject();
	}


	/**
	 * Clone the wrapper.
	 * If the object supports the <code>Cloneable</code> interface,
	 * then clone that object; else clone the serialized object
	 * byte array.
	 * 
	 * @return The cloned object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		ReplyHandlerWrapper result = null;

		// The handler's own public clone is preferred, found through reflection because clone is
		// protected on Object.
		if ((_object != null) && (_object instanceof Cloneable)) {
			// Use clone method if possible.
			try {
				Method method = _object.getClass().getMethod("clone", (Class[])null);
				result = new ReplyHandlerWrapper((ReplyHandler)method.invoke(_object, (Object[])null));
			}
			catch(NoSuchMethodException xcpt) {
				throw new CloneNotSupportedException(xcpt.getMessage());
			}
			catch(IllegalAccessException xcpt) {
				throw new CloneNotSupportedException(xcpt.getMessage());
			}
			catch(InvocationTargetException xcpt)  {
				throw new CloneNotSupportedException(xcpt.getMessage());
			}

		}
		else if (_buffer != null) {
			// Copy buffer
			byte[] new_buffer = new byte[_buffer.length];
			// The buffer is copied so that the clone and the original never share a mutable array.
			System.arraycopy(_buffer, 0, new_buffer, 0, _buffer.length);
			result = new ReplyHandlerWrapper(new_buffer);
		}
		else if (_object != null) {
			// Try to serialize and deserialize to get a clone
			try {
				// A round trip through the serializer yields a deep copy for handlers that are not
				// Cloneable.
				byte[] buffer = _serializer.serialize(_object);
				Object obj = _serializer.deserialize(buffer);
				result = new ReplyHandlerWrapper((ReplyHandler)obj);
			}
			catch(ProcessException xcpt){
				// Reports the root cause's message, so a null root cause would throw here.
				throw new CloneNotSupportedException(xcpt.getRootCause().getMessage());
			}

		}
		else {
			result = new ReplyHandlerWrapper();
		}

		return result;
	}


	/** Static serialization helper.
	 */
	private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
    
	/**
	 * Reply handler instance (transient).
	 */
	private transient ReplyHandler _object;
    		
	/**
	 * Serialized instance of reply handler.
	 */
	private byte[] _buffer;
    
	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
