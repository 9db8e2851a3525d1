package com.ibm.bpe.jsf.test;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.faces.component.UIComponent;

/**
 * Use this class as a wrapper for objects that we want to serialize, in order to 
 * programmatically trace the serialized objects to find related exceptions.
 */

public class TraceSerializationWrapper implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2012.\n\n"; 

	public static final boolean DEVELOPMENT = false;
	
	private Object _object = null;
	private String _id = null;
	
	/**
	 * The object is stored whether or not it is Serializable; when tracing is on, a
	 * non-serializable object is reported here, before serialization fails on it.
	 */
	public TraceSerializationWrapper(Object object, String id) {
		_object = object;
		_id = id;
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getTraceString(_object, _id) + " - " + (_object!= null ? _object.toString() : "null"));			
			if (_object != null) {
			    if (!(_object instanceof Serializable)) BPCClientTrace.trace(TraceLogger.TYPE_EVENT, getTraceString(_object, _id) + " is not serializable!!!");
			}
		}
	}
	
	public Object getObject() {
		return _object;
	}
	
	/**
	 * Get something that uniquely identifies an UIComponent
	 */
	public static String getComponentIdentifier(UIComponent component) {
	    return "(" + component.getClass().getName() + "," + component.getId() + ")";
	}
	
	private static String getTraceString(final Object object, final String id) {
		return id + ": " + (object!= null ? object.getClass().getName() : "null");
	}
	
	/**
	 * Use this method to enclose elements of the array in a wrapper.
	 * Purpose: Traps exeptions during serialization and helps as to find the root cause.
	 * Non-serializable elements will still cause any exception during serialisation. 
	 */
	public static Object[] wrapArray(final Object[] array, final String id) {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(id);
		Object[] result = new Object[array.length];
		for (int i = 0; i < array.length; i++) {
			Object object = array[i];
			// Nested Object arrays are wrapped element by element rather than as one wrapper, so
			// the trace names the element that fails. Null elements get a wrapper holding null.
			if (object instanceof Object[]) object = wrapArray((Object[])object, id);
			else object = new TraceSerializationWrapper(array[i], id);
			result[i] = object;			
		}
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(id);
		return result;
	}
	
	public static Object[] unwrapArray(Object[] array, String id) {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(id);
		Object[] result = new Object[array.length];
		for (int i = 0; i < array.length; i++) {
			Object object = array[i];
			// Elements that are not wrappers pass through unchanged, so unwrapping a plain array
			// only copies it.
			if (object instanceof Object[]) object = unwrapArray((Object[])object, id);
			else if (object instanceof TraceSerializationWrapper) object = ((TraceSerializationWrapper)array[i]).getObject();
			result[i] = object;			
		}
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(id);
		return result;
	}
	
	private void writeObject(final ObjectOutputStream oos) throws IOException {
		// Entry and exit bracket the default write, so an exception thrown while writing the
		// wrapped object leaves an entry without a matching exit in the trace.
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(getTraceString(_object, _id));
		oos.defaultWriteObject();
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(getTraceString(_object, _id));
	}
	
	private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Before defaultReadObject the fields are still null, so the entry trace reads "null:
		// null"; only the exit trace shows the restored id and class.
		if (BPCClientTrace.isTracing) BPCClientTrace.entry(getTraceString(_object, _id));
		ois.defaultReadObject();
		if (BPCClientTrace.isTracing) BPCClientTrace.exit(getTraceString(_object, _id));
	}

}
