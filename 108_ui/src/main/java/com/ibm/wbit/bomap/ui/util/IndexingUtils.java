package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;

/**
 * 
 * Utilities for walking a BO Map and retrieving the BO objects that are 
 * referenced from XPath expressions
 * 
 *
 */
public class IndexingUtils {
    /** The copyright string. **/
    public static final String copyright = "Licensed Material - Property of Acme  " //$NON-NLS-1$
    + "5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " //$NON-NLS-1$
    + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
    + "Contract with Acme Corp.".intern(); //$NON-NLS-1$
  
    /**
     * This method is responsible for retrieving the XPath dependencies of the
     * attributes referenced by the inputs and outputs of the map's rules.
     * 
     * @return A list of the collected XPath dependencies
     */
    public static List getBOsFromAttributes(BusinessObjectMap bomap) {
        // walk the inputs and outputs of each PropertyMap, and dig in to
        // find the attributes that correspond to them.  We'll then collect
        // up the XPath dependencies in each of those attributes.
        
        List deps = new ArrayList();
        
        // Every transformation rule is visited and both its inputs and outputs are searched, so an
        // attribute used on either side counts.
        List rules = MappingUtils.getAllTransformationRules(bomap);
        PropertyMap rule = null;
        
        for( int i = 0; i < rules.size(); i++ )
        {
            rule = (PropertyMap) rules.get(i);
            
            walkOutsIns( MappingConnectionUtils.getPropertyMapInputs(rule), bomap, deps );
            walkOutsIns( MappingConnectionUtils.getPropertyMapOutputs(rule), bomap, deps);
        }
        
        // Dependencies are appended without removing duplicates, so an attribute used by several
        // rules adds its dependencies once per use.
        return deps;
    }

    /**
     * Inputs and outputs may be one reference or an EList of them; both shapes reach addDeps one
     * reference at a time.
     */
    private static void walkOutsIns(Object obj, BusinessObjectMap bomap, List deps) {
        if( obj instanceof EList )
        {
            Iterator it = ((EList) obj).iterator();
            while( it.hasNext() )
            {
                Object opaque = it.next();
                addDeps(bomap, opaque, deps);
            }
        }
        else
        {
            addDeps(bomap, obj, deps);
        }        
    }

    /**
     * The referenced attribute and its owning business object are resolved first and passed
     * together to the XPath dependency lookup.
     */
    private static void addDeps(BusinessObjectMap map, Object opaque, List newDeps) {
        XSDFeature referentAttrib = MappingReferenceUtils.getReferenceProperty(opaque);
        String referentObject = MappingReferenceUtils.getReferenceObjectName(opaque);     
        XSDElementDeclaration referentBO = MappingReferenceUtils.getXSDBO(referentObject, map);
        newDeps.addAll( XPathRefactorUtility.getXPathDependencies(referentAttrib, referentBO) );
    }
}
