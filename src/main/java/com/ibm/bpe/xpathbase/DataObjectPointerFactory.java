/*
 * Gives JXPath node pointers for SDO DataObjects. Each createNodePointer wraps a DataObject in a
 * DataObjectPointer and returns null for any other object, which lets JXPath try its next factory.
 * init() adds one instance to JXPath's shared factory list.
 */
package com.ibm.bpe.xpathbase;

import com.ibm.bpe.util.TraceLog;

import commonj.sdo.DataObject;

import java.util.Locale;

import org.apache.commons.jxpath.ri.JXPathContextReferenceImpl;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.NodePointerFactory;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;

/**
 * NodePointerFactory instance that recognizes and
 * instantiates the relevant NodePointer types for the SDO
 * DataObject model.
 *
 */
public class DataObjectPointerFactory implements NodePointerFactory {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	/**
	 * JXPath sorts its factories by this value, lowest first, so 98 puts this one ahead of
	 * factories with higher orders.
	 */
	public int getOrder() {
		return 98;
	}

	public NodePointer createNodePointer(
		QName name,
		Object object,
		Locale locale) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// This stays null unless the object is a DataObject, so a null root object also gives
		// null, unlike the child variant below.
		NodePointer nodePointer = null;
		if (object instanceof DataObject) {
			nodePointer =
				new DataObjectPointer(name, (DataObject) object, locale);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(nodePointer != null ? nodePointer.getClass().getName() : "null");
		}
		return nodePointer;
	}

	public NodePointer createNodePointer(
		NodePointer parent,
		QName name,
		Object object) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		NodePointer nodePointer = null;
		if (object instanceof DataObject) {
			nodePointer =
				new DataObjectPointer(parent, name, (DataObject) object);
		}
		else if (object == null) {
			// A null child value becomes a NullPointer that keeps the parent and name, so the path
			// can still be addressed.
			nodePointer = new NullPointer(parent, name);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(nodePointer != null ? nodePointer.getClass().getName() : "null");
		}
		return nodePointer;
	}

	// Whether this factory has been registered with JXPath.
	private static boolean _isRegistered = false;

	/**
	 * Registers a DataObject pointer factory with JXPath.
	 */
	public static synchronized void init() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// The static flag and the synchronized method together stop a second call, even from
		// another thread, from registering a duplicate instance.
		if (!_isRegistered) {
			JXPathContextReferenceImpl.addNodePointerFactory(
				new DataObjectPointerFactory());
			_isRegistered = true;
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
