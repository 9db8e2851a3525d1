package com.ibm.bpe.xpathbase;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jxpath.AbstractFactory;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;

/**
 * The implementation of the AbstractFactory interface for creating
 * new objects within the "commonj.sdo" model.
 *
 */
public class DataObjectFactory extends AbstractFactory {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

	private String _reason = ""; //used in extension functions to return
	// a better message

	public String getReason() {
		return _reason;
	}

	/**
	 * Called by JXPath when a path step has no node yet. Returns false only for the "*" wildcard;
	 * runtime failures are reported to FFDC and rethrown.
	 */
	public boolean createObject(JXPathContext context, Pointer pointer, Object parent, String propertyName, int index) {
		Assert.precondition(parent instanceof DataObject, "parent instanceof DataObject");
		try {
			DataObject parentObj = (DataObject) parent;

			if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to create object: " + propertyName); }

			// A wildcard step names no property, so there is nothing to create; the reason is kept
			// for getReason().
			if (propertyName.equals("*")) {
				_reason = "Property name not set: * ";
				if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create object, property name is not set: * "); TraceLog.exit(); }
				return false;
			}

			Property property = parentObj.getType().getProperty(propertyName);
			// Non-containment properties get no new object; at most their list is padded so the
			// later set can write at the index.
			if (!property.isContainment()) {
				if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Simple type with URI " + property.getType().getURI() + " and name " + property.getType().getName()); }
				// Integer.MIN_VALUE marks a step without an index. With index 2 and an empty list,
				// three nulls are added, giving size 3.
				if (index != Integer.MIN_VALUE) {
					//if this is a list, grow the list until it is big enough
					List list = parentObj.getList(property);
					if (list == null) {
						list = new ArrayList(index+1);
						parentObj.setList(property, list);
					}
					while (list.size() <= index) {
						list.add(null);
					}
				} //end if this is a list
			} //end if property is not containment
			else if ("commonj.sdo".equals(property.getType().getURI()) && "Object".equals(property.getType().getName())) {
				if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "xsd:anyType can't be created"); }
			} //end if xsd:anyType is not created
			else {
				//create the object
				if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complex type with URI " + property.getType().getURI() + " and name " + property.getType().getName()); }
				parentObj.createDataObject(property);
			} //end if complex type is created
		} //end try
		catch (RuntimeException rte) {
			FFDCFilter.processException(rte, "com.ibm.bpe.xpathbase.DataObjectFactory.createObject",
				"133", new Object [] {parent, propertyName});
			if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, rte); }
			throw rte;
		}
		if (TraceLog.isTracing) { TraceLog.exit(); }
		return true;
	}
}
