package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.CircularReferenceInMessageException;
import com.ibm.bpe.jsf.exception.ConfigurationError;
import com.ibm.bpe.jsf.exception.NodesLimitExceededException;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This data structures represents a item in an Array/List in a data structure.
 * It has always a parent-node and presents the data of the according
 * data structure.
 * </p> The structure of MessageNode, MessageProperty and MessageItem are:
 * a tree, where Property instances are the inner nodes and items are in
 * the leaf-nodes of the MessageTree. As every Property is also a parent
 * of a Property, every item has a parent. The small amount of Propertys, ObjectItems
 * or LeafItems and the operations on the structure itself are a compromise between
 * a nice data structure and high effort of operations and lots of data structures
 * which require memory.
 * 
 * @see MessageNode
 * @see MessageProperty
 */

public class MessageItem implements MessageNode {
	/**
	 * Fixed notice text, not read by any of the methods below.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

    // number of lines of a text value
    private int numberOfTextLines = 1;

    //helper for SDO implementation specific operations
	private SDOImplHelper sdoHelper = null;
	
	//Nearest Parent which represents the Property which has this item
	private MessageProperty parent = null;
	//cached first child of this item
	private MessageProperty firstChildCache = null;
	boolean firstChildSet = false;
	//Level inside the tree; starting with 0
	private int level = 0;
	
	//maximum number of ancestors checked for circular references
	private static final int LEVEL_LIMIT = 59;
	
	//The list of items; The data structure is 
	//shared across different MessageItem instances 
	private List items = null; //List of Objects
	//index within the list of items
	private int index = 0;
	
	//flag whether the item is simplified; will be propagated 
	//to further MessageItemImpls
	private boolean simplified = false;
	
	//flag whether the item is readOnly;
	//will be propagated further MessageItemImpls
	private boolean readOnly = false;
	
	//flag to signal whether an item is artificial for internal purposes
	//artificial nodes cannot be inserted, appended or removed
	private boolean artifical = false;
	
	//flag whether a primitive value is nil (NULL)
	private boolean nil = false;
	
	//XPath and identifier to access the current item
	String identifier = null;
	String xPath = "";
	
	//containing dataObject (can be null: this item contains 'primitive' or sequence)
	private DataObject dataObject = null;
	// containing dataObject of a Sequence it itself simple object contained
	private Sequence sequence = null;
	private DataObject sequencedDataObject = null;
	
	//primitive (maybe null: this item contains 'dataObject')
	private Object primitive = null;
	
	//operations which are possible for that item
	private boolean insertPossible = false;
	private boolean appendPossible = false;
	private boolean removePossible = false;
	private boolean removeInCellPossible = false;

	//flag whether item is a text element with mixed content
	private boolean textElement = false;
	
	//flag whether item is array 
	private boolean array = false;
	
	//flag whether item is in Array
	private boolean inArray = false;
	
	//flag whether item is an EmptyItem
	private boolean empty = false;
	
	//flags whether set/unset operation is possible
	private boolean setPossible = false;
	private boolean unsetPossible = false;
	
	//flag whether this item is an ANY type
	private boolean anyType = false;

	/*              MessageWrapper               */

	//flag whether we are looking at a MessageWrapper wrapped boolean  value
	private boolean booleanField = false;

	//flag whether we are looking at a wrapped datatype
	private boolean wrapperDataObjectType = false;
	
	/*            MessageWrapper end             */

	//MessageWrapper instance for values which SDO cannot handle
	private MessageWrapper wrapper = null;
	private DataObject wrapperDataObject = null;


	
	/**
	 * All values are supposed to be already set.
	 * Equality must be ensured for all items by the list
	 * which contains all items. (The criterion is implemented in
	 * this class by means of identifier-string). 
	 * 
	 * @param sdoHelper
	 * @param parent
	 * @param items
	 * @param index
	 */
	MessageItem(SDOImplHelper sdoHelper, MessageProperty parent, List items, int index)
	{
		super();
		
		this.sdoHelper = sdoHelper;
		this.parent = parent;
		this.items = items;
		this.index = index;
		
		//check whether simple structure 
		inArray = (this.parent != null) ? this.parent.isArray(): false;
		
		//level
		if (this.parent != null) {
			this.level = this.parent.getLevel() + 1;
		}
		
		this.primitive = items.get(index);
		
		if (primitive instanceof EmptyItem) { // NULL/empty item
			empty = true;
		}
		
		// A MessageWrapper is unwrapped before the DataObject test, so a wrapped DataObject is
		// still treated as a DataObject.
		if (primitive instanceof MessageWrapper) {
		
			//-- unpack strings  -- 
			this.wrapper = (MessageWrapper)primitive;
			this.primitive = wrapper.getMessage();
			
			//access a boolean value 
			if (primitive instanceof Boolean)
				booleanField = true;
		}
		
		if (primitive instanceof DataObject) {
			this.dataObject = (DataObject) primitive;
			this.primitive = null;
			
			// access Sequenced DataObject
			if (dataObject != null && dataObject.getType().isSequenced()) {
	            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
	            		"isSequenced=" + true);
				// A sequenced DataObject is kept in sequencedDataObject and dataObject is cleared.
				// Child lookup then goes through the sequence.
				if (this.dataObject.getSequence() != null) {
					this.sequence = dataObject.getSequence();
					this.sequencedDataObject = dataObject;
					this.dataObject = null;
					// A single sequence entry without a property holds text only, so the item is a
					// terminal mixed-content text element.
					if (sequence != null && sequence.size() == 1 && sequence.getProperty(0) == null) {
						this.textElement = true; //terminal item with mixed content
					}
				}
			}

			this.wrapperDataObjectType = MessageNodeUtils.isWrapperType(dataObject);
			
			//check whether non sequenced MessageProperty; 
			//if the value of containging Property is anyType or ANY 
			Property containingProperty = (parent != null ) ? parent.getProperty() : null;
			if (containingProperty != null) { 
		    	this.anyType = sdoHelper.isWildcardContent(MessageNodeUtils.boHelper, containingProperty);
		    }

			array = false;
		}
		else { // non DataObject items
			
			if (primitive instanceof Sequence) {
				this.sequence = (Sequence)primitive;
				this.primitive = null;
			}
			else {
				if (BPCClientTrace.isTracing) {
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "primitive=" + this.primitive);
				}
				if (this.primitive == null) {
					this.nil = true;
				}
			}
		}

		// The value of a wrapper type is stored under "value". The item then behaves like a
		// primitive, and writes go back through wrapperDataObject.
		if (wrapperDataObjectType == true) {
			
			//access unknown wrapper for some type of that value
			this.primitive = dataObject.get("value");
			this.wrapperDataObject = this.dataObject;
			this.dataObject = null;
	
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                    "WrapperDataObject setting primitive to " + primitive);
            }
		}
		
		//readonly and simplified mode; 
		//propagation by Property and Tree/List is done by parent
		if (this.parent != null) {
			this.simplified = this.parent.isSimplified();
			this.readOnly = this.parent.isReadOnly();
		}
		
		calculateIdentifiers();
		
		//remain false for top nodes without parent
		if (parent != null && ! isAnyType()) {

			//set, remove possible because NULL handling
			if (isEmpty()) {
				this.setPossible = true;
				this.removePossible = true;
			}
			else {
				
				Property property = parent.getProperty();

				if (parent != null && parent.isBooleanField())
					booleanField = true;
				
				// Multiplicity is checked only outside sequences. A negative lower bound counts as
				// 1, and an upper bound of -1 means unbounded. Example: lower 1 with 2 items
				// allows remove; upper 3 with 2 items allows insert.
				if (! parent.inSequence() && this.sequence == null) {

					int lowerBound = sdoHelper.getLowerBound(MessageNodeUtils.boHelper, property);
					int upperBound = sdoHelper.getUpperBound(MessageNodeUtils.boHelper, property);
					
					lowerBound = (lowerBound < 0) ? 1 : lowerBound;
					
					int size = items.size();
					
					if (lowerBound < size) {
						removePossible = true;
					}
					
					if (upperBound == -1) { // many
						insertPossible = true;
					}
					else if (size < upperBound) { // still smaller
						insertPossible = true;
					}
					removeInCellPossible = removePossible;
				} 

				//no values for sequences, DataObjects and booleans
				if (primitive != null) {
					if (property.isMany()) {
						removeInCellPossible = false;
					}
					else if (booleanField) {
						removePossible = false;
					}
					else if (simplified) {
						removePossible = false;
						removeInCellPossible = false;
					}
				}

				if (inArray) { // unsettable in Arrays
					unsetPossible = true;
				}
			}
		}
				
		if (booleanField) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                                    getIdentifier() + " is a boolean field");
            }
		}		
		
		// Runs after the parent chain and dataObject are set, because it walks up the parents
		// comparing DataObjects.
		checkCircularReferences();
		
		if (primitive != null && primitive instanceof String) {
			numberOfTextLines = countLines((String)primitive);
		}
	}
	
	/**
	 * Identifiers are 0-based and XPaths are 1-based. For example, index 2 of a many-valued
	 * property gives identifier suffix "[2]" and XPath suffix "[3]". Single-valued properties get
	 * "[0]" and keep the parent XPath.
	 */
	private void calculateIdentifiers() {
		
		if (this.parent != null) {
			Property property = parent.getProperty();
			if (parent.inSequence()) {
				if (property.isMany()) {
					this.identifier = this.parent.identifier;
					this.xPath = this.parent.xPath + "[" + this.parent.getXPathArrayIndex() + "]";
				}
				else {
					this.identifier = this.parent.identifier + "[" + (parent.getXPathArrayIndex() -1) + "]";
					this.xPath = this.parent.xPath;
				}
			}
			else { // no children in a sequence
				if (property.isMany()) {
					this.identifier = this.parent.identifier + "[" + this.index + "]";
					this.xPath = this.parent.xPath + "[" + (this.index + 1) + "]";
				}
				else {
					this.identifier = this.parent.identifier + "[0]";
					this.xPath = this.parent.xPath;
				}
			}
		}
	}
	
	/**
	 * Items without a dataObject are skipped. Reference identity, not equals, marks a cycle.
	 */
	void checkCircularReferences () {
        
		if (dataObject == null)
			return;

        MessageNode node = this;
		int l = 0;
		
		while ((node = node.getParent()) != null) {
			l++;

			if (!(node instanceof MessageItem))
				continue;
		
			//DataObject
			MessageItem item = (MessageItem) node;
		
			// l counts every ancestor, not only MessageItems, so the limit is reached after 59
			// ancestors of any kind.
			if (l > LEVEL_LIMIT) {
				throw new NodesLimitExceededException(new Object[] {Integer.toString(LEVEL_LIMIT/2)});
			}
				
			if (item.dataObject != null && dataObject == item.dataObject) {
				MessageLogger logger = MessageLogger.newMessageLogger(BPCClientTrace.class.getName());
				ConfigurationError exception = new CircularReferenceInMessageException(new Object[] {this.getXPath(), node.getXPath()});
				logger.text(MessageLogger.TYPE_ERROR, exception.getLocalizedMessage());
				throw exception;
			}
		}
	}
	
	/**
	 * count the number of lines in the given string.
	 * @param text the string to count lines
	 * @return number of lines
	 */
	public int countLines(String text) {
       // Counts newline characters plus one. For example, "x\ny" gives 2, and a trailing newline
       // adds a further empty line.
       if (BPCClientTrace.isTracing) BPCClientTrace.entry();
       
        int number = 1;
        int start = 0;
        int index = 0;
        StringBuffer buffer = new StringBuffer(text);
        
       while((index=buffer.indexOf("\n", start))!=-1){
          start = index+1;
          number++;
       }
       if (number > 1) {
           if (BPCClientTrace.isTracing) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                        this.identifier + " is multiple line item");
           }
       }  
       if (BPCClientTrace.isTracing) BPCClientTrace.exit(Integer.toString(number));
       return number;
    }
	
	/****************************
	 * MessageNode interface  *
	 ****************************/

    /* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#getParent()
	 */
	public MessageNode getParent() {
		return this.parent;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#getNextSibling()
	 */
	public MessageNode getNextSibling() {

        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		MessageItem sibling = null;

		if (this.index+1 < items.size()) {
			sibling = new MessageItem(this.sdoHelper, this.parent, items, this.index+1);
		}
		else {
			sibling = null;
		}
        if (BPCClientTrace.isTracing) 
            BPCClientTrace.exit(sibling != null ? sibling.getIdentifier() : "-");

        return sibling;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#getFirstChild()
	 */
	public MessageNode getFirstChild() {
        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
        // firstChildSet is needed because a cached null (no children) must be told apart from "not
        // yet computed".
        if (firstChildSet) {
            if (BPCClientTrace.isTracing) BPCClientTrace.exit("Returning cached Property");
        	return firstChildCache;
        }
		MessageProperty firstChild = null;
		
		List properties = new ArrayList();
		List propertiesInSequence = null;
		
		//normal DataObject
		if (isArray()) {
			Property arrayProperty = (Property) dataObject.getType().getProperties().get(0);
			properties.add(arrayProperty);
		}
		else {
			//Sequenced DataObject
			if (sequence != null) {
				
				int size = sequence.size();
	            if (BPCClientTrace.isTracing) {
	                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                            "Number of properties in sequence: " + size);
	            }
				// Null properties (text entries) are kept in this list so that its positions match
				// the sequence positions used in indexMap.
				propertiesInSequence = new ArrayList();
				for (int i = 0; i < size; i ++) {
					Property p = sequence.getProperty(i);
					if (p != null) {
						properties.add(p);
					}
					propertiesInSequence.add(p);
				}
				
				//add missing properties of SequencedDataObject to the list 
				Type type = sequencedDataObject.getType();
				List<Property> sProps = type.getProperties();
				
				int sPropsSize = sProps.size();
				int propertiesSize = properties.size();
				
				// Declared properties not present in the sequence are appended after the sequence
				// entries, so they still get a child node.
				for(int i = 0; i < sPropsSize; i++) {
					Property p1 = sProps.get(i);
					
					boolean found = false;
					for(int j = 0; j < propertiesSize; j++) {
						Property p2 = (Property)properties.get(j);
						if (p1 != null && p2 != null 
								&& p1.getName() != null 
								&& p1.getName().equals(p2.getName())) {
							// ok wise have it - so nothing to do
							found = true;
							break;
						} 
					}
					if( found == false ) {
			            if (BPCClientTrace.isTracing) {
			                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
	                            p1.getName() + " missing in sequenced DataObject");
			            }						
						properties.add(p1);
					}
				}
			}	
			else if (dataObject != null) { 
				
				// access properties of DataObject
				Property bgProperty = BusinessGraphUtils.getBGProperty(dataObject.getType());
		    	if (bgProperty != null) {
		    		properties.add(bgProperty);
	                if (BPCClientTrace.isTracing) {
	                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                            "Creating Property for Business Object with xpath " + getIdentifier());
	                }
		    	}
		    	else {
		    		List sdoProperties = dataObject.getInstanceProperties();
		    		properties.addAll(sdoProperties);
		    	}
			}
		}
		
		// remove dublicate undeclared ANY types
		properties = MessageNodeUtils.removeDublicateProperties(dataObject, properties);
		if (isAnyType()) {
			properties = MessageNodeUtils.removeUnSetProperties(dataObject, properties);
		}
		else {
			properties = MessageNodeUtils.removeUnkownProperties(dataObject, properties);
		}
		
		if ( properties.size() != 0) {
	        if (BPCClientTrace.isTracing) 
	            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "#Children: " + properties.size());

	        Map<Integer, Integer> indexMap = null;
	        Map<Integer, Integer> xPathIndexMap = null;
	        
		    // Maps each child position to its sequence position, or to -1 if none exists. target
		    // only moves forward, so matching follows sequence order. xPathIndexMap holds the
		    // 1-based occurrence count of the same property up to that position; for example, [a,
		    // b, a] gives 1, 1, 2.
		    if (propertiesInSequence != null) {
		    	int target = 0;
		    
		    	indexMap = new HashMap<Integer,Integer>();
		    	xPathIndexMap = new HashMap<Integer,Integer>();
		    
		    	for (int key=0; key < properties.size(); key ++) {
		    		
		    		Property property = (Property)properties.get(key);

		    		int xPathIndex = 0;
		    		for (int i=0; i <= key; i ++) {
		    			Property p = (Property)properties.get(i);
		    			if (p == property) {
		    				xPathIndex++;
		    			}
		    		}
		            if (BPCClientTrace.isTracing) 
		                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
		                    "XPathIndex: " + xPathIndex);
		    		xPathIndexMap.put(key, xPathIndex); // array index: 1-n

		    		while (true) {
			    		if (target > propertiesInSequence.size()-1) {
			    			indexMap.put(key, -1); // no associate in seq found
			    			break;
			    		}
			    		Property propertyInSequence = (Property)propertiesInSequence.get(target);
			    		if (property == propertyInSequence) {
				    		indexMap.put(key, target);
							if (BPCClientTrace.isTracing) {
	                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                                        "Adding " + key + " -> " + target);
							}
				    		target++;
			    			break;
				    	}
				    	else {
				    		target++;
				    	}
		    		}
		    	}
		    }
		    firstChild = new MessageProperty(this.sdoHelper, this, properties, 0, indexMap, xPathIndexMap);
		}
		else {
		    firstChild = null;
		}

        if (BPCClientTrace.isTracing) 
            BPCClientTrace.exit(firstChild != null ? firstChild.getIdentifier() : "-");
        firstChildSet = true;
        firstChildCache = firstChild;
		return firstChild;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#getNumberBrotherAndSister()
	 */
	public int getNumberBrotherAndSister() {
		return this.items.size();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#getIdentifier()
	 */
	public String getIdentifier() {
		// Identifiers always begin with "T"; the root item has identifier "T" alone.
		if (this.identifier != null)
			return "T." + this.identifier;
		else 
			return "T";
	}

	public String getXPath() {
		return this.xPath;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#isLeaf()
	 */
	public boolean isLeaf() {
		// Computes, and thereby caches, the first child.
		return (getFirstChild() == null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#isInsertPossible()
	 */
	public boolean isInsertPossible() {
		return this.insertPossible && ! this.artifical;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#isAppendPossible()
	 */
	public boolean isAppendPossible() {
		return this.appendPossible && ! this.artifical;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.jsf.message.sdo.MessageNode#isRemovePossible()
	 */
	public boolean isRemovePossible() {
		return this.removePossible && ! this.artifical;
	}
		
    /**
     * @return the removePossibleInCell
     */
    public boolean isRemoveInCellPossible() {
        return removeInCellPossible;
    }
    
    /**
	 * @return the containing DataObject
	 */
	DataObject getDataObject() {
		if (this.dataObject != null) 
			return this.dataObject;
		else 
			return this.sequencedDataObject;
	}

	public DataObject getSequencedDataObject() {
		return this.sequencedDataObject;
	}

    /**
     * @return the anyType
     */
    boolean isAnyType() {
        return anyType;
    }
    
    Property getContainingProperty() {
    	if (parent != null)
    		return parent.getProperty();
    	return null;
    }
    
	/**
	 * Sets a new DataObject value
	 * @param dataObject the value to set.
	 */
	void setDataObject(DataObject dataObject) {
		this.dataObject = dataObject;
	}
	
	/**
	 * @return its value as a Java primitive
	 */
	Object getPrimitive() {
		return primitive;
	}
	
	/**
	 * Sets a new primitive value (SDO wrappers are unwrapped)
	 * @param primitive the value to set.
	 */
	void setPrimitive(Object primitive) {
       
        if (wrapper != null) {
            wrapper.setMessage(primitive);
        }
        else if (wrapperDataObject != null) {
            wrapperDataObject.set("value", primitive);
        }
        else {
        	this.primitive = primitive;
        }
	}

	/**
	 * @return the sequence
	 */
	public Sequence getSequence() {
		return sequence;
	}

	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(Sequence sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * @return the simplified
	 */
	public boolean isSimplified() {
		return simplified;
	}

	/**
	 * @param simplified the simplified to set
	 */
	public void setSimplified(boolean simplified) {
        if (BPCClientTrace.isTracing) 
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                    "IsSimplified: " + simplified);
		this.simplified = simplified;
	}

	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
        if (BPCClientTrace.isTracing) 
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                "IsReadOnly: " + readOnly);
		this.readOnly = readOnly;
	}

	/**
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * @return the artificial flag
	 */
	public boolean isArtifical() {
		return artifical;
	}

	/**
	 * @param artifical the artifical to set
	 */
	public void setArtifical(boolean artifical) {
		this.artifical = artifical;
	}

	public int getLevel() {
		return level;
	}


	/**
	 * @return true if the value will be handled as an array
	 */
	public boolean isArray() {
		return this.array;
	}
	
	public boolean isInArray() {
		return this.inArray;
	}
	
	public boolean isEmpty() {
		return this.empty;
	}
	
	/**
	 * New EmptyItem data 
	 */
	public static class EmptyItem {
		
		public EmptyItem() {
			super();
		}
	};
	
	public boolean isSetPossible() {
		return this.setPossible;
	}
	
	public boolean isUnsetPossible() {
		return this.unsetPossible;
	}

	public boolean isBooleanField() {
		return this.booleanField;
	}
	
	public boolean isTextElement() {
		return this.textElement;
	}
	
	public boolean isWrapperDataObject() {
		return this.wrapperDataObjectType;
	}
	
	public boolean isNil() {
		return this.nil;
	}

	public SDOImplHelper getSDOImplHelper() {
		return sdoHelper;
	}
	
	/**
     * @return true if the text value has more than one line
     */
    public boolean isMultipleLines() {
        return numberOfTextLines > 1;
    }
}
