package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.BPCJSFComponentTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Each property node corresponds exactly to a single commonj.sdo.Property. It
 * can have 0..many child nodes, each of which correspond to a particular
 * instance of that property.
 */
public class PropertyNode extends TreeNode {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005, 2006.\n\n";

	private List properties = null;

	Integer lowerBound = null;

	Integer upperBound = null;

	Property property = null;

	Boolean insertPossible = null;

	Boolean appendPossible = null;
	
	/* 
 	 * Simple Mode indicates single instance properties without further tree 
 	 * nodes.
	 */
	boolean simplificationMode = false;
	
	/*
	 * Set to true as soon as a PropertyNode cannot be processed due to 
	 * backing-implementation restrictions (the elements of the property 
	 * could not be created). No further elements can be appended then.
	 */
	boolean inPanic = false;
	
	/**
	 * Builds the node for properties[index]; numberBrotherAndSister is the list size, so siblings
	 * are created lazily by index. A null parent leaves identifier and xpath unset.
	 */
	PropertyNode(TreeNode parent, List properties, int index, boolean simplificationMode) {
		super(parent);
		this.index = index;
		this.numberBrotherAndSister = properties.size();
		this.properties = properties;
		this.simplificationMode = simplificationMode;

		if (parent != null) {
			Property property = (Property) properties.get(index);
			// A root-level parent has no identifier, so the name alone is used; deeper nodes get a
			// dotted path, e.g. "order" + "item" gives "order.item".
			if (parent.identifier == null) {
				this.identifier = property.getName();
			}
			else {
				this.identifier = new StringBuffer().append(parent.identifier)
						.append(".").append(property.getName()).toString();
			}
			this.xpath = new StringBuffer().append(parent.xpath).append("/")
					.append(property.getName()).toString();
		}
	}

	public boolean isAnyType() {
		Property property = (Property) properties.get(index);
		if ("Object".equals(property.getType().getName())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Each call returns a new node, so sibling nodes are never shared or cached; null past the
	 * last property.
	 */
	public TreeNode getNextSibling() {
		TreeNode node = null;
		if (this.index + 1 < this.numberBrotherAndSister) {
			node = new PropertyNode(getParent(), properties, this.index + 1,
					simplificationMode);
		}
		return node;
	}

	/**
	 * Returns the first instance of this property as a TypeNode, creating elements up to the lower
	 * bound where the property is extensible. The parent must be a TypeNode whose element is a
	 * populated DataObject.
	 */
	public TreeNode getFirstChild() {
		TypeNode parent = (TypeNode) getParent();
		Property property = getProperty();
		DataObject parentElement = (DataObject) parent.getElement();
		Assert.assertion(parentElement != null, new StringBuffer()
				.append("The parent node (").append(parent.getIdentifier())
				.append(") must be populated.").toString());

		int lowerBound = getLowerBound();
		// A negative lower bound is treated as 0, so nothing is created for it.
		lowerBound = lowerBound < 0 ? 0 : lowerBound;

		/**
		 * If the property is many, look up a collection corresponding to the
		 * property name. If one is present then ensure that it contains at least
		 * lowerBound members. Otherwise the property must be backed by a 
		 * sequence.
		 */
		if (property.isMany()) {
			Object list = parentElement.get(property);

			// Assert.assertion may not stop execution, so null is returned explicitly for values
			// that are neither a List nor a Sequence.
			if (!(list instanceof List) && !(list instanceof Sequence)) {
				Assert.assertion(
						false,
						new StringBuffer()
								.append("The property (")
								.append(this.identifier)
								.append(
										") must be related to either a List or a Sequence")
								.toString());
				return null;
			}

			if (list instanceof List) {
				List tmpList = (List) list;
				int actual = tmpList.size();
				if (lowerBound > actual) {
					if (!SDOUtils.isExtensible(property)) {
						if (BPCJSFComponentTrace.isTracing) {
							BPCJSFComponentTrace
									.trace(
											TraceLogger.TYPE_DEBUG,
											new StringBuffer()
													.append("Property ")
													.append(this.getIdentifier())
													.append(
															" is not extensible -- cannot add any elements")
													.toString());
						}
					}
					else {
						// Only the missing count is appended, e.g. lower bound 3 with 1 present
						// appends 2.
						int diff = lowerBound - actual;
						if (BPCJSFComponentTrace.isTracing) {
							BPCJSFComponentTrace.trace(
									TraceLogger.TYPE_DEBUG, new StringBuffer()
											.append("Creating ")
											.append(diff).append(" elements")
									.toString());
						}
						try {
							tmpList = (List) SDOUtils.appendEmptyElement(MessageNodeUtils.getSDOImplHelper(parentElement), parentElement,
									property, diff, this.identifier);
						}
						catch (Throwable t) {
							if (BPCJSFComponentTrace.isTracing) {
								BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
									t);
								BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
									"PropertyNode in panic");
							}
							// On failure tmpList stays the original list and inPanic blocks later
							// appends via calculateAppend.
							inPanic = true;
						}
					}
				}
				// An empty list or a null first entry yields no child node.
				return (tmpList.size() == 0 || tmpList.get(0) == null) ? null : 
					new TypeNode(this, tmpList, 0, property.getType(), simplificationMode);
			}
			else {
				Sequence sequence = (Sequence) list;
				if (sequence == null || sequence.size() == 0) {
					return null;
				}
				return new SequenceTypeNode(this, sequence, 0, property.getType());
			}

		}

		/**
		 * If this is not a List/Sequence property, then we have to make sure
		 * that there is a single value in that property (and that it is not
		 * null). If there is no value present, it is created when the lower 
		 * bound is 1, or an artificial initial value is used for simple types 
		 * in simplification mode; otherwise there is no child.
		 */
		boolean artificial = false;
		Object value = parentElement.get(property);
		boolean valueSet = parentElement.isSet(property);
		// Unset or null single values are filled only when the lower bound is exactly 1, or as an
		// artificial value in simplification mode.
		if ((value == null) || !valueSet) {
			if (lowerBound == 1) {
				if (!SDOUtils.isExtensible(property)) {
					if (BPCJSFComponentTrace.isTracing) {
						BPCJSFComponentTrace
								.trace(
										TraceLogger.TYPE_DEBUG,
										new StringBuffer()
												.append("Property ")
												.append(this.getIdentifier())
												.append(
														" is not extensible -- cannot add an element")
												.toString());
					}
				}
				else {
					try {
						value = (value != null) ? value : SDOUtils.appendEmptyElement(MessageNodeUtils.getSDOImplHelper(parentElement),
								parentElement, property, 1, this.identifier);
					}
					catch (Throwable t) {
						// For DataObject types no fallback exists, so value stays null and the
						// node panics; for simple types an initial value stands in and the child
						// is flagged artificial.
						if (SDO2EMF.isDataObjectType(property.getType())) {
							if (BPCJSFComponentTrace.isTracing) {
								BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
									t);
								BPCJSFComponentTrace.trace(
										TraceLogger.TYPE_DEBUG,
										"PropertyNode in panic");
							}
							inPanic = true; /* resulting value will still be null */
						}
						else {
							if (BPCJSFComponentTrace.isTracing) {
								BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
									t);
								BPCJSFComponentTrace.trace(
										TraceLogger.TYPE_DEBUG,
										"Creating artificial child instead");
							}
							artificial = true;
							value = (value != null) ? value : SDOUtils
									.createInitialValue(MessageNodeUtils.getSDOImplHelper(parentElement), parentElement, property);
						}
					}
				}
			}
			else {
				/**
				 * Here the actual property does not require existing data objects to be of
				 * type DataObject (simple types, or anytype) => simplificationMode is 
				 * enabled for non-Data-object type. 
				 */
				if (!SDO2EMF.isDataObjectType(property.getType()) 
						&& this.simplificationMode) {
					if (BPCJSFComponentTrace.isTracing) {
						BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG,
							new StringBuffer().append("Creating artifical TypeNode(")
									.append(this.identifier).append(")")
									.toString());
					}
					artificial = true;
					value = value != null ? value : SDOUtils
							.createInitialValue(MessageNodeUtils.getSDOImplHelper(parentElement), parentElement, property);
				}
				else { // in case of only display values or in case of no value
					// Without a required value or simplification mode a present but unset value is
					// dropped too, so no child is shown.
					value = null;
				}
			}

		}

		if (value == null) {
			return null;
		}

		// A single value is wrapped in a one-element list so TypeNode handles it like a
		// many-valued property.
		ArrayList singleton = new ArrayList();
		singleton.add(value);
		TypeNode child = new TypeNode(this, singleton, 0, property
				.getType(), simplificationMode);
		if (artificial) {
			child.setArtifical(true);
		}

		return child;
	}

	public Property getProperty() {
		if (property == null) {
			this.property = (Property) properties.get(this.index);
		}
		return property;
	}

	/**
	 * Resolves the property through getProperty, so the result does not depend on earlier calls.
	 */
	public boolean isMany() {
		return (getProperty() != null) ? property.isMany() : false;
	}

	/**
	 * The "P." prefix distinguishes property identifiers from other node identifiers built from
	 * the same path.
	 */
	public String getIdentifier() {
		if (this.identifier != null) {
			return new StringBuffer().append("P.").append(this.identifier)
					.toString();
		}
		return "P";
	}

	public int getLowerBound() {
		if (lowerBound == null) {
			Property property = getProperty();
			this.lowerBound = new Integer(SDO2EMF.getLowerBound(property));
		}
		return lowerBound.intValue();
	}

	public int getUpperBound() {
		if (upperBound == null) {
			Property property = getProperty();
			this.upperBound = new Integer(SDO2EMF.getUpperBound(property));
		}
		return upperBound.intValue();
	}

	/**
	 * Computes appendPossible; insertPossible is set only in the panic or sequence branch and
	 * otherwise stays null.
	 */
	private void calculateAppend() {
		Property property = getProperty();
		if (inPanic || (SDOUtils.isSequenceProperty(property))) {
			this.appendPossible = Boolean.FALSE;
			this.insertPossible = Boolean.FALSE;
			if (this.inPanic) {
			}
			return;
		}
		// Calling getFirstChild here may itself create elements up to the lower bound and set
		// inPanic.
		TypeNode firstNode  = (TypeNode) getFirstChild();
		int childCount = 0;
		if (firstNode != null) {
			childCount = firstNode.getNumberBrotherAndSister();
		}
		int upperBound = getUpperBound();

		// A single simple-type property in simplification mode always has an artificial child, so
		// it counts as full.
		if (!property.isMany() && this.simplificationMode 
				&& !SDO2EMF.isDataObjectType(property.getType())) {
			childCount = 1;
		}
		// A negative upper bound means unbounded; e.g. upper bound 2 with 2 children disallows
		// append.
		if ((upperBound >= 0) && (childCount >= upperBound)) {

			this.appendPossible = Boolean.FALSE;
		}
		else {
			if (!SDOUtils.isExtensible(property)) {
				this.appendPossible = Boolean.FALSE;
			}
			else {
				this.appendPossible = Boolean.TRUE;
			}
		}
	}

	public boolean isAppendPossible() {
		if (appendPossible == null) {
			calculateAppend();
		}
		return appendPossible.booleanValue();
	}

	public boolean isRemovePossible() {
		return false;
	}

	public boolean isInsertPossible() {
		return false;
	}

	public String getName() {
		Property property = getProperty();
		return (property != null) ? property.getName() : "";		
	}
}
