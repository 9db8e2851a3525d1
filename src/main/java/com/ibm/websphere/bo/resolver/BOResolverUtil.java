package com.ibm.websphere.bo.resolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The class to parse business object structure.
 */
public class BOResolverUtil {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /**
     * Gets a child attribute of the BO.
     * 
     * @param attrName
     *            child attribute name
     * @param bo
     *            the BO type
     * @return the child attribute with name <code>attrName</code> of the
     *         <code>bo</code>, <code>null</code> if no the attribute found
     */
    public static XSDFeature getBOAttribute(XSDComplexTypeDefinition bo,
            String attrName) {
        // Elements are searched before attributes, so when an element and an attribute share a
        // name, the element is returned.
        Iterator it = getChildElements(bo).iterator();
        while (it.hasNext()) {
            XSDFeature feature = (XSDFeature) it.next();
            if (attrName.equals(feature.getName())) {
                return feature;
            }
        }
        it = getChildAttributes(bo).iterator();
        while (it.hasNext()) {
            XSDFeature attribute = (XSDFeature) it.next();
            if (attrName.equals(attribute.getName())) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * Whether a complex path exists in a BO.
     * 
     * @param bo
     *            BO type
     * @param attrName
     *            complex path with '/'
     * @return whether a complex path exists in <code>bo</code>
     */
    public static boolean getNextBOAttribute(XSDComplexTypeDefinition bo,
            String attrName) {
        // StringTokenizer skips empty segments, so "a//b" and "/a/b/" walk the same path as "a/b".
        // A path with no tokens, such as "" or "/", makes nextToken throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(attrName, "/"); //$NON-NLS-1$
        return hasAttribute(bo, st);
    }

    /**
     * Whether a complex path, <code bo/property</code>, exists in a
     * <code>bo</code>.
     * 
     * @param bo
     *            BO type
     * @param st
     *            tokenizer of <code>'/'</code> separated path
     * @return whether a complex path exists in <code>bo</code>
     */
    private static boolean hasAttribute(XSDComplexTypeDefinition bo,
            StringTokenizer st) {
        // Each call consumes one segment. For "address/street", address is looked up in bo, then
        // street is looked up in address's complex type.
        String attrName = st.nextToken();
        XSDFeature feature = getBOAttribute(bo, attrName);
        if (feature == null) {
            return false;
        }
        // If segments remain but the feature has a simple type, the path cannot continue, so the
        // answer is false.
        if (st.hasMoreTokens()) {
            XSDTypeDefinition type = feature.getType();
            if (type instanceof XSDComplexTypeDefinition) {
                return hasAttribute((XSDComplexTypeDefinition) type, st);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Gets all child elements and attributes.
     * 
     * @param bo
     * @return all
     */
    public static List getBOAttributes(XSDComplexTypeDefinition bo) {
        // getChildElements builds a new list on each call, so appending attributes to it leaves
        // the model untouched. Elements come first, then attributes.
        List boAttrs = getChildElements(bo);
        boAttrs.addAll(getChildAttributes(bo));
        return boAttrs;
    }

    /**
     * Get the child attributes of a BO
     * 
     * @param bo
     *            BO
     * 
     * @return child attributes of the <code>bo</code>
     */
    public static List getChildAttributes(XSDComplexTypeDefinition bo) {
        EList uses = bo.getAttributeContents();
        List attrs = new ArrayList();
        for (int i = 0; i < uses.size(); i++) {
            // Each use is resolved to its attribute declaration, so an attribute given by
            // reference yields the referenced declaration.
            attrs.add(((XSDAttributeUse) uses.get(i)).getContent()
                    .getResolvedAttributeDeclaration());
        }
        return attrs;
    }

    /**
     * Get the child elements of a BO
     * 
     * @param bo
     *            BO
     * 
     * @return child elements of the <code>bo</code>
     */
    public static List getChildElements(XSDComplexTypeDefinition bo) {
        return getChildElements(getModelGroup(bo));
    }

    /**
     * Get all child element features of a model group
     * 
     * @param group
     *            parent
     * 
     * @return child element features of the <code>group</code>
     */
    public static List getChildElements(XSDModelGroup group) {
        if (group == null) {
            return new ArrayList();
        }
        List children = new ArrayList();
        Iterator i = group.getContents().iterator();
        while (i.hasNext()) {
            XSDParticle next = (XSDParticle) i.next();
            // Only direct particles whose content is a feature are collected. Elements inside a
            // nested sequence or choice, and wildcards, are not returned.
            if (next.getContent() instanceof XSDFeature) {
                children.add(next.getContent());
            }
        }
        return children;
    }

    /**
     * @param cType
     * @return the model group of the given complex type
     */
    public static XSDModelGroup getModelGroup(XSDComplexTypeDefinition cType) {
        // A complex type with no particle, such as one with empty or simple content, has no model
        // group, and null is returned.
        XSDParticle particle = cType.getComplexType();
        if (particle == null) {
            return null;
        }
        // The particle content is assumed to be a model group. If that group is empty or belongs
        // to another resource, and a base type exists, the type's own content particle is used
        // instead.
        XSDModelGroup group = (XSDModelGroup) particle.getContent();
        if (group.getContents().isEmpty()
                || group.eResource() != cType.eResource()) {
            if (cType.getBaseType() != null) {
                // fall back to the content of the derived type
                XSDComplexTypeContent content = cType.getContent();
                if (content instanceof XSDParticle) {
                    group = (XSDModelGroup) ((XSDParticle) content).getContent();
                }
            }
        }
        return group;
    }
}
