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
 * This class realizes an extension to navigate within the script data object paths. 
 */ 
public class DataObjectPointerFactory implements NodePointerFactory {

  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2004, 2009.\n\n";
  
  /** Boolean indicating if the extension has already been registered. */
  private static boolean _isRegistered = false;

  /** Order of this factory among the registered node pointer factories. */  
  public int getOrder() {
    // Order 98 places this factory relative to JXPath's built-in factories, so it gets the chance
    // to claim DataObject beans.
    return 98;
  }

  /** 
   * Return a pointer for a particular DataObject. 
   */ 
  public NodePointer createNodePointer(QName name, Object bean, Locale locale) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    NodePointer result = null;
    // Returning null for any other bean lets the next factory in order handle it.
    if (bean instanceof DataObject) {
      result = new DataObjectPointer(name, (DataObject) bean, locale);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result != null ? result.getClass().getName() : "null");
    }
    return result;
  }

  /** 
   * Return a child pointer: a DataObjectPointer for data objects, a NullPointer for null. 
   */ 
  public NodePointer createNodePointer( NodePointer parent,
                                        QName name,
                                        Object bean) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    NodePointer result = null;
    if (bean instanceof DataObject) {
      result = new DataObjectPointer(parent, name, (DataObject) bean);
    } else if (bean == null) {
      result = new NullPointer(parent, name);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result != null ? result.getClass().getName() : "null");
    }
    return result;
  }

  /**
   * Registers this NodePointerFactory with the JXPathContextReferenceImpl so that
   * it will be dynamically activated.
   */
  public static synchronized void init() {
    // Synchronized together with the flag so the factory is added only once even under concurrent
    // class loading.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (!_isRegistered ) {
      JXPathContextReferenceImpl.addNodePointerFactory(new DataObjectPointerFactory());
      _isRegistered = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
