/*
 * Binds one node of the message tree to edit operations: reading and writing the SDO value behind
 * a TypeNode, and appending, inserting or removing elements through TreeNodeUtils. Each mutating
 * call first checks the matching is...Possible test and throws UnsupportedOperationException when
 * it fails. The simplification flag only narrows which nodes may be removed and, through
 * isOptional, which count as optional.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.List;

public class DataObjectContext extends Context {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

    /**
     * When true, removal is limited further than the base context allows; see isRemovePossible.
     */
    private boolean simplification = false;
    
    public DataObjectContext(TreeNode node, boolean readOnly, boolean simplification, String editFragment) {
        super(node, readOnly, editFragment);
        this.simplification = simplification;
    }
    
    /**
     * In simplification mode a removal the base class allows stays allowed only for an element of
     * a many-valued property or for a non-leaf node; a leaf TypeNode under a single-valued
     * property, for example, is not removable. With simplification off the base answer is returned
     * unchanged.
     */
    public boolean isRemovePossible() {
        boolean retVal = super.isRemovePossible();
        if (simplification) {
            if (retVal) {
                if (node instanceof TypeNode) {
                    PropertyNode parent = (PropertyNode) node.getParent();
                    // the wrapped value node is in a many-context
                    if (parent != null && parent.isMany()) {
                        // we still support remove
                        return true;
                    }

                    // in simplification mode is possible for complex datatypes if type node is not a leaf node
                    return !node.isLeaf();
                }
                else {
                    // leaf nodes are never removable
                    return !node.isLeaf();
                }
            }
            else {
                return false;
            }
        }
        else {
            return retVal;
        }
    }
    
    /**
     * Only TypeNodes carry a value; for a property node this throws.
     */
    public Object getValue() throws UnsupportedOperationException {
        if (!(node instanceof TypeNode)) {
            throw new UnsupportedOperationException("getLiteral not supported");
        }
        return ((TypeNode) node).getElement();
    }

    public void setValue(Object value) throws UnsupportedOperationException {
        if (!(node instanceof TypeNode)) {
            throw new UnsupportedOperationException("setLiteral not supported");
        }

        TypeNode typeNode = (TypeNode) node;
        // An empty string entered into an artificial node is dropped, so no empty value reaches
        // the data object.
        if (typeNode.isArtifical() && "".equals(value)) {
            // special case for simplification
	         if (BPCClientTrace.isTracing) {
	            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring input \"\" since TypeNode is artifical");
	         }
            return;
        }        
        
        if (BPCClientTrace.isTracing) {
           BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, typeNode.getIdentifier() + " ---> " + value);
        }
        
        // The tree alternates TypeNode, PropertyNode, TypeNode, so the value is written into the
        // DataObject held by the grandparent TypeNode; a parent and a grandparent must exist.
        PropertyNode propertyNode = (PropertyNode) typeNode.getParent();
        TypeNode parentNode = (TypeNode) propertyNode.getParent();
        DataObject dataObject = (DataObject) parentNode.getElement();        
        Property property = propertyNode.getProperty();
        // For a many-valued property the element at this node's index is replaced in place, so the
        // list length does not change.
        if (property.isMany()) {
            List list = dataObject.getList(property);
            list.set(typeNode.getIndex(), value);
        }
        else {
           dataObject.set(property, value);
        }
    }

    /**
     * Append works on the property node itself, while insert and remove below work on an element
     * TypeNode; each returns null after delegating.
     */
    public String append() throws UnsupportedOperationException {
        if (!isAppendPossible()) {
            throw new UnsupportedOperationException("append not supported");
        }
        
        PropertyNode propertyNode = (PropertyNode) node;
        TreeNodeUtils.append(propertyNode);
        
        return null;
    }

    public String insert() throws UnsupportedOperationException {
        if (!isInsertPossible()) {
            throw new UnsupportedOperationException("insert not supported");
        }
        
        TypeNode typeNode = (TypeNode) node;
        TreeNodeUtils.insert(typeNode);

        return null;
    }

    public String remove() throws UnsupportedOperationException {
        if (!isRemovePossible()) {
            throw new UnsupportedOperationException("remove not supported");
        }

        TypeNode typeNode = (TypeNode) node;
        TreeNodeUtils.remove(typeNode);
        
        return null;
    }

    public boolean isArtifical() {
		return (node instanceof TypeNode) && ((TypeNode) node).isArtifical();
	}

	/**
	 * An element of a many-valued property is never reported as optional, even when it can be
	 * removed; otherwise optional means removable.
	 */
	public boolean isOptional() {
		if (node instanceof TypeNode) {
			PropertyNode propertyNode = (PropertyNode) node.getParent();
			if (propertyNode != null && propertyNode.isMany()) {
				return false;
			}
		}
		return isRemovePossible();
	}
}
