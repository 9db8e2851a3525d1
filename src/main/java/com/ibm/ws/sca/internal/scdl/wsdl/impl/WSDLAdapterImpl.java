/*
 * Attaches to an Ecore element the WSDL object it was built from and the config it was built in,
 * and finds the WSDL documents a service depends on. getWSDLClosure picks the config's definitions
 * that hold the service and walks their imports recursively, gathering document base URIs in a set
 * that keeps the order they were first reached.
 */
package com.ibm.ws.sca.internal.scdl.wsdl.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Service;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * The WSDL object an Ecore element was built from, and the config it was built in.
 */
public class WSDLAdapterImpl extends AdapterImpl implements WSDLAdapter {

    protected final Config config;

    protected final Object wsdlObject;

    public WSDLAdapterImpl(Config config, Object wsdlObject) {
        this.config = config;
        this.wsdlObject = wsdlObject;
    }

    public Object getWSDLObject() {
        return wsdlObject;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * If several definitions hold the service, each one's closure is added. The result is document
     * URIs, not Definition objects, with each holding definition before the documents it imports,
     * depth first.
     */
    public Collection getWSDLClosure(Service service) {
        Set closure = new LinkedHashSet();
        for (Iterator it = config.getWSDLDefinitions().iterator(); it.hasNext();) {
            Definition definition = (Definition) it.next();
            if (definition.getServices().containsValue(service)) {
                addClosure(definition, closure);
            }
        }
        return closure;
    }

    private static void addClosure(Definition definition, Set closure) {
        // The set is also the visited mark: a document reached again, as in an import cycle A to B
        // to A, stops here, so the recursion ends.
        if (!closure.add(definition.getDocumentBaseURI())) {
            return;
        }
        for (Iterator lists = definition.getImports().values().iterator(); lists.hasNext();) {
            for (Iterator imports = ((List) lists.next()).iterator(); imports.hasNext();) {
                Definition imported = ((Import) imports.next()).getDefinition();
                // An import that has no definition is passed over.
                if (imported != null) {
                    addClosure(imported, closure);
                }
            }
        }
    }

    public boolean isAdapterForType(Object type) {
        return type == WSDLAdapter.class;
    }
}
