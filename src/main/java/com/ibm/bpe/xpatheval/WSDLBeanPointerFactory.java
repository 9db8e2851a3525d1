/*
 * Registers with JXPath a factory that would wrap beans in BeanPointers. However, getBeanInfo
 * returns null for every bean, so both createNodePointer methods return null for any non-null
 * object and JXPath falls through to its other factories. Only a null child value gets a pointer,
 * a NullPointer. init() adds one instance, guarded by a synchronized static flag.
 */
package com.ibm.bpe.xpatheval;

import com.ibm.bpe.util.TraceLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.jxpath.JXPathBeanInfo;
import org.apache.commons.jxpath.ri.JXPathContextReferenceImpl;
import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.NodePointerFactory;
import org.apache.commons.jxpath.ri.model.beans.BeanPointer;
import org.apache.commons.jxpath.ri.model.beans.NullPointer;

/**
 * NodePointerFactory for WSDL beans, registered with JXPath by init().
 *
 */
public class WSDLBeanPointerFactory implements NodePointerFactory {
	
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2003, 2012.\n\n";	

	public NodePointer createNodePointer(QName name, Object bean, Locale locale) {
	    JXPathBeanInfo beanInfo = getBeanInfo(bean);
	    return beanInfo == null ? null :
	        new BeanPointer(name, bean, beanInfo, locale);
	}

	public NodePointer createNodePointer(NodePointer parent, QName name, Object bean) {
	    // This is checked before getBeanInfo, so a null child still yields a NullPointer that
	    // carries the parent and name.
	    if (bean == null) {
	        return new NullPointer(parent, name);
	    }
	    JXPathBeanInfo beanInfo = getBeanInfo(bean);
	    return beanInfo == null ? null :
	        new BeanPointer(parent, name, bean, beanInfo);
	}

	/**
	 * With order 899, JXPath consults this factory after ones with lower orders, such as
	 * DataObjectPointerFactory at 98.
	 */
	public int getOrder() {
		return 899;
	}
    
    private JXPathBeanInfo getBeanInfo(Object bean) {
    	
  	  if ( TraceLog.isTracing )
        { TraceLog.entry(bean.getClass().getName()); }
	  	
	  // No bean info is provided, so no bean pointer is created.
	  return null;
    }    
    
	// Whether this factory has been registered with JXPath.
	private static boolean isRegistered = false;

	/**
	 * Registers a WSDL bean pointer factory with JXPath.
	 */
	public static synchronized void init() {    		    	
        if ( TraceLog.isTracing )
          { TraceLog.entry(); }		
		    
		// The guard keeps repeated init calls from adding a second instance to JXPath's shared
		// list.
		if (!isRegistered) {
			JXPathContextReferenceImpl.addNodePointerFactory(new WSDLBeanPointerFactory());
			isRegistered = true;
		}
        if ( TraceLog.isTracing )
          { TraceLog.exit();} 		
	}
    
    private Map classesCache = new HashMap();	
     
}
