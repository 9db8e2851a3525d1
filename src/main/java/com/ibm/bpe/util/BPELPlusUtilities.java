package com.ibm.bpe.util;

import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * Helper class to the access BPEL / BPEL++ artifacts.
 * 
 */
public class BPELPlusUtilities extends BPELUtilities {

    /**
     * Copyright header
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

    /*
     * Extensions to BPEL model
     */
    public static final String WPCR_NAMESPACE_URI  = "http://com.ibm.websphere/business-process/runtime";
    
    static {
    	// This runs when the class is loaded, so the runtime extension package must already be
    	// registered.
    	EPackage eWPCRPackage  = EPackage.Registry.INSTANCE.getEPackage(WPCR_NAMESPACE_URI);
    	// If the package is missing, class initialization fails with ProcessAssertionError.
    	Assert.assertion(eWPCRPackage != null, "eWPCRPackage != null");
        // After this, createObject can resolve names in the runtime namespace through its factory.
        uriToFactories.put(WPCR_NAMESPACE_URI,   eWPCRPackage.getEFactoryInstance());
    }
    
    /**
     * Creates an object of the runtime extension model.
     * @param name
     * @return the created object
     */
    public static EObject createObject(String name) {
        return createObject(WPCR_NAMESPACE_URI, name);
    }
    
    /**
     * Checks if the specified ext element is an unknown ext
     * @param extElement
     * @return true if this ext element is not a known ext element 
     */
    public static boolean isUnknownExtension(ExtensibilityElement extElement) {
        
        String ns = extElement.getElementType().getNamespaceURI();
        // These namespaces and the runtime namespace are the known extensions; every other one is
        // unknown.
        if ( ("http:///com/ibm/wbit/bpelpp.ecore".equals(ns)) ||
        	 ("http://www.ibm.com/schemas/workflow/wswf/plugins/staff".equals(ns)) ||
        	 ("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/".equals(ns)) ||
        	 (BPELPlusUtilities.WPCR_NAMESPACE_URI.equals(ns)) )
            return false;
        
        return true;
    }

    /**
     * Returns the links of all flows enclosing the target.
     * 
     * @param target
     * @return Link[]
     */
    public static Link[] getVisibleLinks(EObject target) {
        List<Link> allVisibleLinks = new ArrayList<Link>();
        addVisibleLinks(target, allVisibleLinks);
        Link[] result = new Link[allVisibleLinks.size()];
        allVisibleLinks.toArray(result);
        return result;
    }
    
    /**
     * Recurses to the outermost container first, so links of outer flows come before links of
     * inner flows.
     */
    private static void addVisibleLinks(EObject target, List<Link> allVisibleLinks) {
    	// Recursion stops at the Resource or at the top of the containment chain.
    	if ( (target == null) || (target instanceof Resource)) 
    		return;
    	
        addVisibleLinks(target.eContainer(), allVisibleLinks);
        // Both the BPEL Flow and the bpelpp Flow carry links, so each is checked.
        if (target instanceof Flow) {
            Links links = ((Flow) target).getLinks();
            if ((null != links) && (null != links.getChildren())) {
                Iterator<Link> linksIterator = links.getChildren().iterator();
                while (linksIterator.hasNext()) {
                    allVisibleLinks.add(linksIterator.next());
                }
            }
        } else if (target instanceof com.ibm.wbit.bpelpp.Flow) {
            Links links = ((com.ibm.wbit.bpelpp.Flow) target).getLinks();
            if ((null != links) && (null != links.getChildren())) {
                Iterator<Link> linksIterator = links.getChildren().iterator();
                while (linksIterator.hasNext()) {
                    allVisibleLinks.add(linksIterator.next());
                }
            }
        }
    }
}
