package com.ibm.bpe.api;

import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

   /**
    * Wraps a ReplyContext. When the wrapper is serialized, the wrapped
    * ReplyContext is kept in serialized form and only deserialized again
    * when it is requested.
    *
    * <br><br>
    *
    * This class is <b>Serializable</b>, i.e. if necessary you can transfer it via an ObjectOutputStream.
    */
   public final class ReplyContextWrapper implements Serializable, Cloneable
   {
      /**
       * An empty wrapper holds neither form, so getObject returns null and clone returns another
       * empty wrapper.
       */
      public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
      // ------------------------- constructors
      /**
        * Creates an empty wrapper.
        *
        */
      public ReplyContextWrapper()
      {
         _object = null;
         _buffer = null;
      }

      /**
        * This constructor should only be used by the API layer implementation.
        *
        * @param object passed on object
        */
      public ReplyContextWrapper(ReplyContext object)
      {
         // Only the live form is set; _buffer stays null until the wrapper itself is serialized.
         _object = object;
      }

	  /**
        * This custom constructor allows the API layer to set the
        * state of the object annotated by this wrapper from a byte[].
        * DO NOT USE THIS METHOD IN ANY OTHER CONTEXT THAN THE API LAYER.
        *
        */
      public ReplyContextWrapper(byte[] buffer)
      {
         // The array is kept as given, not copied, and is deserialized only on the first getObject
         // call.
         _buffer = buffer;
      }

	  /**
        * This factory method allows the API layer to set the
        * state of the object annotated by this wrapper from a byte[].
        *
        * @param buffer the serialized reply context
        * @return a ReplyContextWrapper holding the given buffer
        */
      public static ReplyContextWrapper fromByteArray (byte[] buffer)
      {
         return new ReplyContextWrapper(buffer);
      }

	  /**
        * This method allows the API layer to retrieve the
        * wrapped ReplyContext.
        *
        * @return object passed on object
        */
   public ReplyContext getObject () throws ProcessException
   {
      // Deserializes lazily and at most once. If deserialization throws, _buffer is left as it
      // was, so a later call tries again.
      if ((_object == null) && (_buffer != null)) {
          try {
              _object = (ReplyContext) _serializer.deserialize(_buffer);
          } catch (ProcessException xcpt) {
              Throwable cause = xcpt.getRootCause();
              // a class not found exception is traced; in every case
              // the original exception is rethrown.
              if (cause instanceof ClassNotFoundException) {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_EVENT, "Class not found in " + Thread.currentThread().getContextClassLoader());
                      TraceLog.trace(TraceLogger.TYPE_EVENT, cause);
                  }
              }
              throw xcpt;
          }
          // Drops the bytes so the object is the only state; writeObject rebuilds them from the
          // object when needed.
          _buffer = null;
      }
      return _object;
   }

	   /**
	    * _object is transient, so it must be turned into _buffer before the default write. This
	    * changes the live wrapper too: afterwards it holds only bytes, and the next getObject
	    * deserializes a new object.
	    */
	   private void writeObject (java.io.ObjectOutputStream out)
		   throws java.io.IOException
	   {
		   try {
			   if (_object != null) {
				   _buffer = _serializer.serialize(_object);
				   _object = null;
			   }
		   } catch (ProcessException xcpt) {
			   if (TraceLog.isTracing) {
				   TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
			   }
			   throw (java.io.IOException)xcpt.getCause();
		   }
		   out.defaultWriteObject();
	   }
      /**
       * Create a clone of this ReplyContextWrapper.
       *
       */
      public Object clone() 
         throws CloneNotSupportedException
      {
         Object retVal = null;
         // Cloneable objects are cloned by reflection, a byte buffer is copied, any other object
         // goes through a serialize and deserialize round trip, and an empty wrapper yields an
         // empty wrapper.
         if (_object != null && _object instanceof Cloneable) {
            try {
               Method meth = _object.getClass().getMethod("clone", null);
               retVal = new ReplyContextWrapper((ReplyContext)meth.invoke(_object, null));
            } catch (NoSuchMethodException xcpt) {
               throw new CloneNotSupportedException(xcpt.getMessage());
            } catch (IllegalAccessException xcpt) {
               throw new CloneNotSupportedException(xcpt.getMessage());
            } catch (InvocationTargetException xcpt) {
               throw new CloneNotSupportedException(xcpt.getMessage());
            }
         } else if (_buffer != null) {
            // Copying keeps the two wrappers from sharing one array.
            byte[] buffer = new byte[_buffer.length];
            System.arraycopy(_buffer, 0, buffer, 0, _buffer.length);
            retVal = new ReplyContextWrapper(buffer);
         } else if (_object != null) {
             // if the underlying ReplyContext is not cloneable
             // we serialize and deserialize it to prevent
             // the original from being altered
            try {
               // this is a local clone so we can serialize
               // directly to avoid the reply contex wrapper
               // state issues.
               byte[] buffer = _serializer.serialize(_object);
               // Serializes into a local array rather than through writeObject, so this wrapper
               // keeps its _object and does not switch to byte form.
               retVal = _serializer.deserialize(buffer);
               retVal = new ReplyContextWrapper((ReplyContext)retVal);
            } catch (ProcessException xcpt) {
               throw new CloneNotSupportedException(xcpt.getRootCause().getMessage());
            }
         } else {
            retVal = new ReplyContextWrapper();
         }
         return retVal;
      }
	  /**
	   * The constructors, getObject and writeObject leave at most one of _object and _buffer
	   * non-null; only _buffer reaches the stream.
	   */
	  private transient ReplyContext _object;
	  private byte[] _buffer;
	  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
	  private static final long serialVersionUID = 1L;   }
