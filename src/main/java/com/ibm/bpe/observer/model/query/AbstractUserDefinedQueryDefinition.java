package com.ibm.bpe.observer.model.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This abstract class provides the basic functionality for 
 * user defined query definitions, which constitute a model 
 * of the textual definition.
 * <p>
 * User defined queries are text based, and consist of a set
 * of components, where each component represents an element of
 * the query definition in a tree like structure.
 * <p>
 * Each refining element of the query xml will be specified in a
 * Java class and each of these classes are derived from this
 * abstract base class.
 *
 */
public abstract class AbstractUserDefinedQueryDefinition extends AbstractQueryDefinition {
	/** List of child components */
	private List children = new ArrayList();
	/** Element name of this component */
	private String id;
	/** Parent element, is null if this is the root element of the query */
	private AbstractUserDefinedQueryDefinition parent;
	
	/**
	 * Reset state of definition.
	 */
	public void resetQuery() {
		// Intentionally empty in the base class; subclasses that keep extra state can override it.
		return;
	}
	
	/**
	 * Builds up the xml-text of this component and all its subtrees.
	 */
	public StringBuffer getXMLStream() {
		// A fresh converter per call, so every top-level call starts with an empty buffer and base
		// indentation.
		StringBuffer result = null;
		XMLConverter builder = new XMLConverter();
		
		result = getXMLStreamImpl(builder);
		
		return result;
	}
	
	/**
	 * Builds up the xml-text which is returned.
	 * 
	 * Attention: Please keep in mind that the builder is shared by all
	 *            components; each increaseStack call is matched by a
	 *            decreaseStack call once the children are written.
	 *            
	 * @param builder used to format the textbuffer
	 * @return StringBuffer text representation of the xml form
	 */
	private StringBuffer getXMLStreamImpl(XMLConverter builder) {
		// Children are written in insertion order, so the order of addChild calls decides the
		// order of elements in the XML.
		Iterator iter = getChildren().iterator();
		builder.setStackFormat();
		
		// Raised before the start tag and lowered after all children, so each child is indented
		// one level deeper than its parent.
		builder.increaseStack();
		builder.convertElement(getStartText());
		while(iter.hasNext()) {
			AbstractUserDefinedQueryDefinition child = (AbstractUserDefinedQueryDefinition) iter.next();
			child.getXMLStreamImpl(builder);
		}
		// Lowered before the end tag, so the closing tag lines up with its own opening tag.
		builder.decreaseStack();
		// add the endtext if necessary
		if (getEndText() != null) {
			// value and description keep their end tag directly after their data
			if (!getId().equals("value") && !getId().equals("description"))   {
				// Every other end tag starts on a new indented line; value and description are
				// skipped so their text and end tag stay together.
				builder.setStackFormat();
			}
			builder.convertElement(getEndText());
		}
		// Every recursive call returns the same shared buffer, so the result at the root holds the
		// whole tree.
		return builder.getXMLStream();
	}
	
	/**
	 * The starting String to build up the XML-text-representation,
	 * usually an opening tag and the attribute values if present.
	 * 
	 * Example: <query displayName="processInstanceQuery" type="processInstances"
     *           editorVersion="BPCObserver6.1">
	 */
	abstract public StringBuffer getStartText();
	
	/**
	 * The ending String to build up the XML-text-representation.
	 * Default is a closing tag, the method has to be overlaid if the specific 
	 * element needs another type of closing. 
	 * 
	 * Example1: </query>
     * Example2: null (stand alone element)
	 */
	public StringBuffer getEndText() {
		// Builds "</" + id + ">", for example "</where>"; if the id was never set this gives
		// "</null>".
		StringBuffer endString =  new StringBuffer("</");
		endString.append(getId());
		endString.append(">");
		return endString;
	}
	
	/**
	 * Insert subtree.
	 * @param element
	 */
	public void addChild(AbstractUserDefinedQueryDefinition element) {
		// Also sets the back link, so the parent stays consistent with the child list.
		children.add(element);
		element.setParent(this);
	}
	
	/**
	 * Remove subtree.
	 * @param element
	 */
	public void removeChild(AbstractUserDefinedQueryDefinition element) {
		// Only detaches the element from this list; its parent reference is left unchanged.
		children.remove(element);
	}
	
	/**
	 * Returns a specific child.
	 * @param index
	 * @return AbstractUserDefinedQueryDefinition
	 */
	public AbstractUserDefinedQueryDefinition getChild(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
		return (AbstractUserDefinedQueryDefinition) children.get(index);
	}	
	
	/**
	 * Returns all children as List.
	 * 
	 * @return List containing all child Definitions
	 */
	protected List getChildren() {
		// Returns the live list, so changes made through it change the tree directly and skip
		// setParent.
		return children;
	}
	/**
	 * Returns the id of the current element.
	 */ 
	public String getId() {
		return id;
	}
	
	/**
	 * Sets the id of a specific element
	 * The id is set from the subclasses
	 * @param id
	 */
	protected void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Returns the parent component.
	 */
	public AbstractUserDefinedQueryDefinition getParent() {
		return parent;
	}
	
	/**
	 * Sets the parent for this child.
	 * The method is called automatically when adding a child
	 * to the parent.
	 * @param element
	 */
	public void setParent(AbstractUserDefinedQueryDefinition element) {
	    this.parent = element;
	}
}
