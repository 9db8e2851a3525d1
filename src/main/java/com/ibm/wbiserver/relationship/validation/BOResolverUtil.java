package com.ibm.wbiserver.relationship.validation;

import java.util.Iterator;
import java.util.StringTokenizer;

import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Static helpers that find features of XSD complex types by a "/" separated path, descending
 * through nested complex types.
 */
public class BOResolverUtil {
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /**
     * Only static members, so no instances are made.
     */
    private BOResolverUtil() {
    }


    /**
     * Returns the feature in the business object that matches the attribute path,
     * following each "/" separated segment through nested complex types.
     * 
     * @param bo the Business Object
     * @param attrName the name of the attribute
     * @return the feature in the business object that matches the attribute name, or null
     */
    public static XSDFeature getNextBOFeature(XSDComplexTypeDefinition bo, String attrName) {
        // Empty segments are skipped, so "a//b" resolves like "a/b"; "" or "/" resolves to null.
        StringTokenizer st = new StringTokenizer(attrName, "/"); //$NON-NLS-1$
        return getBOFeature(bo, st);
    }
    
    /**
     * Returns the XSDFeature within the specified complex type definition that matches
     * the feature name specified.
     * 
     * @param type the complex type definition.
     * @param name the feature name to look for.
     * @return the XSDFeature within the specified complex type definition that matches the name.
     */
    public static XSDFeature getFeature(XSDComplexTypeDefinition type, String name) {
        // Attributes are searched before element content, so an attribute hides an element with
        // the same name.
        for (Iterator attrs = type.getAttributeContents().iterator(); attrs.hasNext(); ) {
            Object attr = attrs.next();
            if (attr instanceof XSDAttributeUse) {
                XSDFeature f = ((XSDAttributeUse)attr).getContent();
                if (name.equals(f.getName()))
                    return f;
            }
        }
        // Only model-group children of the content are searched here; each is walked depth-first
        // in particle order.
        if (type.getContent() != null)
        for (Iterator elements = type.getContent().eContents().iterator(); elements.hasNext(); ) {
            Object c = elements.next();
            if (c instanceof XSDModelGroup) {
                XSDFeature f = getFeature((XSDModelGroup)c, name);
                if (f != null)
                    return f;
            }
        }
        XSDTypeDefinition baseType = type.getBaseType();
        // The comparison with type itself ends the walk at a type that is its own base. Otherwise
        // the lookup recurses up the derivation chain.
        if (baseType != null && baseType != type) {
            if (baseType instanceof XSDComplexTypeDefinition)
                return getFeature((XSDComplexTypeDefinition)baseType, name);
            // A simple base type has no features, so the search ends here.
            return null;
        }
        return null;
    }

    /*
     * Returns the XSDFeature within the specified model group definition that matches
     * the feature name specified.
     * 
     * @param group the model group definition.
     * @param name the feature name to look for.
     * @return the XSDFeature within the specified model group definition that matches the name.
     */
    private static XSDFeature getFeature(XSDModelGroup group, String name) {
        for (Iterator contents = group.getParticles().iterator(); contents.hasNext(); ) {
            XSDParticleContent c = ((XSDParticle)contents.next()).getContent();
            if (c instanceof XSDFeature) {
                XSDFeature f = (XSDFeature)c;
                String f_name = f.getName();
                // An element reference has no name of its own, so the referenced declaration's
                // name is compared. On a match the resolved declaration is returned, not the
                // reference.
                if (f_name == null) {
                    f = f.getResolvedFeature();
                    if (f != null)
                        f_name = f.getName();
                }
                if (name.equals(f_name))
                    return f;
            }
            else if (c instanceof XSDModelGroup) {
                XSDFeature f = getFeature((XSDModelGroup)c, name);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
    
    
    /**
     * Returns whether the attribute within the business object can contain more than one value
     * 
     * @param bo business object
     * @param attrName complete attribute name in XPATH format
     * @return true if the attribute can contain more than one value
     */
    public static boolean isMany(XSDComplexTypeDefinition bo, String attrName) {
        // An attribute path that does not resolve counts as single-valued.
        StringTokenizer st = new StringTokenizer(attrName, "/"); //$NON-NLS-1$
        XSDFeature f = getBOFeature(bo, st);
        if (f != null)
            return isMany(f);
        return false;
    }
    
    /*
     * Returns the last XSDFeature from the business object definition that matches
     * the attributes name in the StringTokenizer
     * 
     * @param bo the complex type definition.
     * @param st the StringTokenizer for the attribute name.
     * @return the XSDFeature within the specified complex type definition that matches the attribute.
     */

    private static XSDFeature getBOFeature(XSDComplexTypeDefinition bo, StringTokenizer st) {
        // Consumes one segment per nesting level.
        if (!st.hasMoreTokens())
            return null;
        String attrName = st.nextToken();
        XSDFeature feature = getFeature(bo, attrName);
        if (feature == null)
            return null;
        // Every segment except the last must have a complex type. For example, "a/b" gives null
        // when "a" is simple-typed.
        if (st.hasMoreTokens()) {
            XSDTypeDefinition type = feature.getType();
            if (type instanceof XSDComplexTypeDefinition)
                return getBOFeature((XSDComplexTypeDefinition)type, st);
            return null;
        }
        return feature;
    }

    /*
     * Returns whether the feature can contain more than one value, i.e. its containing
     * particle has maxOccurs greater than one or unbounded (-1).
     * 
     * @param feature XSD feature
     * @return true if the attribute can contain more than one value
     */
    public static boolean isMany(XSDFeature feature) {
        // Only an element in a particle can repeat; an attribute, or any feature not held by a
        // particle, is single-valued. An unset maxOccurs means the default of one. For example,
        // maxOccurs 3 or unbounded (-1) gives true, and 1 gives false.
        if (feature.eContainer() instanceof XSDParticle) {
            XSDParticle particle = (XSDParticle)feature.eContainer();
            if (particle.isSetMaxOccurs()) {
                int i = particle.getMaxOccurs();
                if (i > 1 || i == -1)
                    return true;
            }
        }
        return false;
    }
}
