package com.ibm.bpe.xpath;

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
 * Node pointer factory for beans. It finds no bean info for any class, so it creates
 * {@link BeanPointer}s for no bean; only <code>null</code> values get a {@link NullPointer}.
 * This factory does no actual introspection.
 */
public class WSDLBeanPointerFactory implements NodePointerFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2003, 2007.\n\n";

    private Map classesCache = new HashMap();

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.jxpath.ri.model.NodePointerFactory#createNodePointer(org.apache.commons.jxpath.ri.QName, java.lang.Object, java.util.Locale)
     */
    public NodePointer createNodePointer(QName name, Object bean, Locale locale) {
        // getBeanInfo always returns null, so this overload always returns null and leaves the
        // value to other factories.
        JXPathBeanInfo bi = getBeanInfo(bean);
        return bi == null ? null : new BeanPointer(name, bean, bi, locale);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.jxpath.ri.model.NodePointerFactory#createNodePointer(org.apache.commons.jxpath.ri.model.NodePointer, org.apache.commons.jxpath.ri.QName, java.lang.Object)
     */
    public NodePointer createNodePointer(NodePointer parent, QName name, Object bean) {
        // Only null values get a pointer from this factory; every non-null bean returns null.
        if (bean == null) {
            return new NullPointer(parent, name);
        }
        JXPathBeanInfo bi = getBeanInfo(bean);
        return bi == null ? null : new BeanPointer(parent, name, bean, bi);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.jxpath.ri.model.NodePointerFactory#getOrder()
     */
    public int getOrder() {
        // JXPath consults factories in ascending order of this value.
        return 899;
    }

    private JXPathBeanInfo getBeanInfo(Object bean) {
        
        if (TraceLog.isTracing) {
            // bean must be non-null; the one-argument createNodePointer calls this without a null
            // check.
            TraceLog.entry(bean.getClass().getName());
        }

        return null;
    }

    /**
     * Ensures that the factory is registered. Does nothing if it is already registered.
     */
    public static synchronized void init() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        if (!isRegistered) {
            JXPathContextReferenceImpl.addNodePointerFactory(new WSDLBeanPointerFactory());
            isRegistered = true;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    private static boolean isRegistered = false;

}
