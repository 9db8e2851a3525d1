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
 * This class is intended for internal use only.
 * It holds the implementation of the transport object.
 * 
 * @ibm-spi
 */
public final class ReplyHandlerWrapper implements Serializable, Cloneable {
	/**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

	/**
	 * Only one form is kept at a time: the live handler, or its serialized bytes in _buffer.
	 */
	private transient ReplyHandler _object = null;
	private byte[] _buffer = null;

	public ReplyHandlerWrapper() {
		// nothing to do
	}

	public ReplyHandlerWrapper(ReplyHandler object) {
		_object = object;
	}

	private ReplyHandlerWrapper(byte[] buffer) {
		_buffer = buffer;
	}

	/**
	 * Factory method for unmarshaling of any object from its byte array
	 * representation.
	 * 
	 * @param buffer
	 *        the input buffer for unmarshaling
	 * @return the ReplyHandlerWrapper instance
	 */
	public static ReplyHandlerWrapper fromByteArray(byte[] buffer) {
		return new ReplyHandlerWrapper(buffer);
	}

	/**
	 * @return the reply handler instance
	 * @throws TaskException
	 *         in case of unmarshaling errors
	 */
    public ReplyHandler getObject() throws TaskException {
		if (_object == null && _buffer != null) {
			try {
				// Deserialization is lazy, on first access, and uses the shared serializer.
				_object = (ReplyHandler) _serializer.deserialize(_buffer);
            } catch (ProcessException ex) {
				Throwable rootcause = ex.getRootCause();
				if (rootcause instanceof ClassNotFoundException && TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT,"Class not found in " + Thread.currentThread().getContextClassLoader());
					TraceLog.trace(TraceLogger.TYPE_EVENT,rootcause);
				}
                // The root cause is wrapped, not the ProcessException itself.
                throw new TaskException(rootcause);
            }
			// The bytes are dropped once the object is restored, so later calls return the cached
			// object.
			_buffer = null;
		}
		return _object;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			if (_object != null) {
				// The handler is turned into bytes before default serialization, because _object
				// is transient and would otherwise be lost.
				_buffer = _serializer.serialize(_object);
				_object = null;
			}
		} catch (ProcessException ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_EVENT,
					ex);
			}
			// The cast assumes the cause is an IOException; any other cause throws
			// ClassCastException instead.
			throw (java.io.IOException) ex.getCause();
		}
		out.defaultWriteObject();
	}

	public Object clone() throws CloneNotSupportedException {
		ReplyHandlerWrapper cloneObject = null;

		// check if reply handler is available and cloneable
		if (_object != null && _object instanceof Cloneable) {
			// try to apply clone mechanism of the inner object
			try {
				Class partypes[] = null;
				Method method = _object.getClass().getMethod("clone", partypes);

				// Reflection is used because Object.clone is protected and cannot be called
				// directly on the interface type.
				cloneObject = new ReplyHandlerWrapper(
					(ReplyHandler) method.invoke(_object, (Object[]) null));
			} catch (NoSuchMethodException ex) {
				throw new CloneNotSupportedException(ex.getMessage());
			} catch (IllegalAccessException ex) {
				throw new CloneNotSupportedException(ex.getMessage());
			} catch (InvocationTargetException ex) {
				throw new CloneNotSupportedException(ex.getMessage());
			}
		}
		// otherwise do clone by marshaling and unmarshaling
		else if (_buffer != null) {
			// create the clone for the buffer
			byte[] cloneBuffer = new byte[_buffer.length];
			// The buffer is copied so the clone and the original never share a mutable array.
			System.arraycopy(_buffer, 0, cloneBuffer, 0, _buffer.length);

			cloneObject = new ReplyHandlerWrapper(cloneBuffer);
		} else if (_object != null) {
			try {
				// A serialize-and-deserialize round trip gives a deep copy of handlers that are
				// not Cloneable.
				byte[] buffer = _serializer.serialize(_object);
				Object clone = _serializer.deserialize(buffer);
				cloneObject = new ReplyHandlerWrapper((ReplyHandler) clone);
            } catch (ProcessException ex) {
                throw new CloneNotSupportedException(ex.getRootCause().getMessage());
            }
		} else {
			// An empty wrapper is cloned into another empty wrapper.
			cloneObject = new ReplyHandlerWrapper();
		}

		// return result
		return cloneObject;
	}

	private final static SerializerDeserializer _serializer =
		new ExtendedSerializerDeserializer();

	private static final long serialVersionUID = 1L;
}
