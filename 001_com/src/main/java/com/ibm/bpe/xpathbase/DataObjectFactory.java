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
 * The DataObjectFactory is called from the JXPath library to create a new data object when
 * XPath creates a non existing tree.   
 */ 
public class DataObjectFactory extends AbstractFactory {

  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2004, 2008.\n\n";

  /** The reason why the creation of an object failed. */  
  private String _reason = "";
  
  /**
   * The reason text in case the creation of an object fails. 
   */ 
  public String getReason() {
    return _reason;
  }
  
  /**
   * Create a new object at the specified position. 
   */ 
  public boolean createObject(JXPathContext context, Pointer pointer, Object parent, String id, int index) {
    Assert.precondition(parent instanceof DataObject, "parent instanceof DataObject");   
    try {
      DataObject obj = (DataObject) parent;
      if (TraceLog.isTracing) {
        TraceLog.entry();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to create object: " + id);
      }
      
      // A wildcard names no concrete property, so nothing can be created and false tells JXPath
      // creation failed.
      if (id.equals("*")) {
        // a wildcard step cannot be created
        _reason = "Property name not set: * ";
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create object, property name is not set: * ");
          TraceLog.exit();
        }
        return false;
      }

      // the property is looked up by its name only, ignoring the namespace
      Property childProperty = obj.getType().getProperty(id);

	  // For a non-containment property only list room is made; the value itself is set by JXPath
	  // afterwards.
	  if (!childProperty.isContainment())
	  { // grow the value list up to the requested index
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Simple type with URI " + childProperty.getType().getURI() + 
                         " and name " + childProperty.getType().getName());
        }
        // Integer.MIN_VALUE means no index was given, so a single-valued property needs no list
        // preparation.
        if (index != Integer.MIN_VALUE)
        {
          List list = obj.getList(childProperty);
          if (list == null) {
            list = new ArrayList(index + 1);
            obj.setList(childProperty, list);
          }
          // Pads with nulls so the index is valid: for index 2 on an empty list, three nulls give
          // size 3.
          while (list.size() <= index) {
            list.add(null);
          }
        }
	  }
      else if ("commonj.sdo".equals(childProperty.getType().getURI()) && "Object".equals(childProperty.getType().getName())) {
        // the property is an anyType, which cannot be created
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "xsd:anyType can't be created");
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Complex type with URI " + childProperty.getType().getURI() + 
                         " and name " + childProperty.getType().getName());
        }
		// The new child is attached to the parent through the containment property, so JXPath
		// finds it on the next step.
		obj.createDataObject(childProperty);
      }
    } 
    catch (RuntimeException _e) {
      FFDCFilter.processException(
        _e,
        "com.ibm.bpe.xpathbase.DataObjectFactory.createObject",
        "133",
        new Object[] { parent, id });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, _e);
      }
      // The exception is recorded for diagnostics and then rethrown, so callers still see the
      // failure.
      throw _e;
    }    
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return true;
  }
}
