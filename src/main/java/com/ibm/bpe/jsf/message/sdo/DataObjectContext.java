/*
 * Binds a tree node over an SDO DataObject graph to an editing context. It reads and writes the
 * value held by a TypeNode and forwards append, insert and remove to TreeNodeUtils after checking
 * the matching capability. Writes go through the parent PropertyNode to the DataObject held by the
 * grandparent TypeNode. With simplification on, removability and optionality follow the tree shape
 * rather than only the node's own answer.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.BPCJSFComponentTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.List;

/**
 * 
 * DataObjectContext represents one DataObject (arrays as well).
 * 
 */
public class DataObjectContext extends Context {
    
	public static final String COPYRIGHT =
	      "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	// When set, TypeNodes inside a multi-valued property and non-leaf nodes are removable
	private boolean simplification = false;

	public DataObjectContext(TreeNode node, boolean readOnly, boolean simplification, String validationClientId) {
		super(node, readOnly, validationClientId);
		this.simplification = simplification;
	}
	
	public boolean isRemovePossible() {
		boolean removePossible = super.isRemovePossible();
		// With simplification, a removable node stays removable only if it is an entry of a
		// many-valued property or has children; a leaf TypeNode under a single-valued property
		// yields false even when the node itself allows removal.
		if (simplification) {
			if (removePossible) {
				if (node instanceof TypeNode) {
					// A TypeNode without a parent skips the many-valued test and falls through to
					// the leaf check.
					PropertyNode epn = (PropertyNode) node.getParent();
					// Entries of a multi-valued property can be removed
					if (epn != null && epn.isMany()) {
						return true;
					}
					return !node.isLeaf();
				} else {
					return !node.isLeaf();
				}
			}
			return false;
		}
		return removePossible;
	}

	public Object getValue() throws UnsupportedOperationException {
		// only support nodes which contain values
		if ((node instanceof TypeNode)) {
			return ((TypeNode) node).getElement();
		}
		throw new UnsupportedOperationException("getLiteral not supported");
	}

	public void setValue(Object newElement) throws UnsupportedOperationException {
		// only support nodes which contain values
		if (!(node instanceof TypeNode)) {
			throw new UnsupportedOperationException("setLiteral not supported");
		}
		TypeNode tn = (TypeNode) node;

		// an empty string for an artifical TypeNode is ignored
		if (tn.isArtifical() && "".equals(newElement)) {
			if (BPCJSFComponentTrace.isTracing) {
				BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
						"Ignoring input \"\" since TypeNode is artifical");
			}
			return;
		}
		//set the new Property value
		if (BPCJSFComponentTrace.isTracing)
			BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG, tn.getIdentifier()
					+ " ---> " + newElement);
		PropertyNode epn = (PropertyNode) tn.getParent();
		// The grandparent TypeNode holds the owning DataObject; for a many-valued property,
		// getIndex picks the list slot to replace, so index 2 overwrites the third entry.
		DataObject dat = (DataObject) ((TypeNode) epn.getParent()).getElement();
		Property prop = epn.getProperty();

		if (prop.isMany()) {
			List l = dat.getList(prop);
			l.set(tn.getIndex(), newElement);
		} else {
			dat.set(prop, newElement);
		}
	}

	public String append() throws UnsupportedOperationException {
		if (isAppendPossible()) {
			TreeNodeUtils.append((PropertyNode) node);
		} else {
			throw new UnsupportedOperationException("append not supported");
		}
		// Returns null after a successful edit; failure is signalled only by the exception.
		return null;
	}

	public String insert() throws UnsupportedOperationException {
		if (isInsertPossible()) {
			TreeNodeUtils.insert((TypeNode) node);
		} else {
			throw new UnsupportedOperationException("insert not supported");
		}
		return null;
	}

	public String remove() throws UnsupportedOperationException {
		if (isRemovePossible()) {
			TreeNodeUtils.remove((TypeNode) node);
		} else {
			throw new UnsupportedOperationException("remove not supported");
		}
		return null;
	}

	public boolean isArtifical() {
		if (node instanceof TypeNode) {
			if (((TypeNode) node).isArtifical()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isOptional() {
		if (node instanceof TypeNode) {
			PropertyNode epn = (PropertyNode) node.getParent();
			// Entries of a multi-valued property are not optional
			if (epn != null && epn.isMany()) {
				return false;
			}
		}
		
		// Other nodes are optional exactly when they can be removed, so a read-only context is
		// never optional.
		return isRemovePossible();
	}
}
