/*
 * Represents one SDO Property of a parent MessageItem's DataObject as a node in a message tree.
 * The constructor works out every capability and type flag up front from the property's type,
 * whether its value is set, the parent's Sequence, and the parent's simplified and read-only
 * state. The identifier and XPath are built by extending the parent's. Sibling nodes are new
 * instances at the next position of the shared properties list, with the same index maps. Children
 * are built lazily by getFirstChild and cached. Reads and writes go through the parent's Sequence
 * when there is one, and otherwise through the parent's DataObject.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.converter.ConverterUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A MessageNode representing a Property of a DataObject 
 */
public class MessageProperty implements MessageNode{
  /** A convenience property. */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 2007, 2009.\n\n"; //$NON-NLS-1$
  
	  private SDOImplHelper sdoHelper = null;
  private MessageItem parent = null;
  
  /**
   * firstChildSet records that getFirstChild has already run, so a cached null result is not
   * recomputed.
   */
  private MessageItem firstChildCache = null;
  boolean firstChildSet = false;
  
  private int level = 0;
  
  //Level obove which container elements are no longer expanded
  private final static int EXPANSION_LEVEL_LIMIT = 16;
  
  /**
   * Shared by all siblings. indexMap maps a position in this list to a position in the parent's
   * Sequence, where -1 means the property has no entry there. xPathIndexMap gives the 1-based
   * occurrence number of a repeated element.
   */
  private List properties = null;
  private Map<Integer,Integer> indexMap = null;
  private int indexInPropertiesMap = 0;
  private Map<Integer,Integer> xPathIndexMap = null;
  
  private boolean simplified = false;
  private boolean readOnly = false;

  String identifier = ""; //$NON-NLS-1$
  String xPath = ""; //$NON-NLS-1$
  	  
  private Property property = null;
  private Sequence sequence = null;
  
  private boolean insertPossible = false;
  private boolean appendPossible = false;
  private boolean removePossible = false;
  
  private boolean arrayProperty = false;
  private boolean sequenceProperty = false;
  
  private boolean attribute = false;
  private boolean array = false;
  private boolean wildcard = false;
  private boolean booleanField = false;
  private boolean dataType = false;
  private boolean any = false;
  
  private QName type = null;
  private QName wrappedSimpleType = null;
  
  MessageProperty(SDOImplHelper sdoHelper, MessageItem parent, List properties, int indexInPropertiesMap, Map<Integer, Integer> indexMap, Map<Integer, Integer> xPathIndexMap) {
	  this.sdoHelper = sdoHelper;
    this.parent = parent;
    this.properties = properties;
    this.indexInPropertiesMap = indexInPropertiesMap;
    this.indexMap = indexMap;
    this.xPathIndexMap = xPathIndexMap;
    property = (Property)properties.get(indexInPropertiesMap);
    
    // Stays false when no Property was found at that position.
    dataType = property != null ? property.getType().isDataType() : false;
    attribute = MessageNodeUtils.isAttribute(property);
    sequence = parent.getSequence();
        
    if (this.parent != null) {
      array = this.parent.isArray();
      }
    
    if (this.parent != null) {
      level = this.parent.getLevel()+1;
      }
    
    calculateIdentifiers();
    
    if ((sequence != null) && BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, identifier + " contains Sequence with size " + sequence.size()); //$NON-NLS-1$
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, indexMap.toString());
      }
    
    // When the parent has a Sequence, isSet is always true, so this branch is taken.
    if (this.isSet()) {
      //Property is set, so insert is not possible.
      if (property.isMany()) {
        Object value = getValue();
        if (value instanceof List) {
          //Pseudo-Array
          arrayProperty = true;
          int size = ((List)value).size();
          // A negative upper bound is treated as unbounded. For example, with an upper bound of 3,
          // a list of size 2 allows append, but a list of size 3 does not.
          int upperBound = sdoHelper.getUpperBound(MessageNodeUtils.boHelper, property);
          
          if (upperBound < 0)
            appendPossible = true;
          else if (size < upperBound)
            appendPossible = true; 
          }
        else if (value instanceof Sequence) {
          sequenceProperty = true;
          }
        }
      }
    else {
      //Property is not set. Append is possible except for Ecore wildcard elements.
      Type type = property.getType();
      // An Ecore feature-map entry is shown as a sequence and cannot be appended to directly.
      if ("EFeatureMapEntry".equals(type.getName()) && "http://www.eclipse.org/emf/2002/Ecore".equals(type.getURI())) { //$NON-NLS-1$ //$NON-NLS-2$
        appendPossible = false;
         sequenceProperty = true;
        }
      else {
        if (property.isMany())
          arrayProperty = true;
        appendPossible = true;
        }
      }
    
    // Within a sequenced parent, append is always offered and remove never is, whatever the checks
    // above found.
    if (sequence != null) {
      appendPossible = true;
      removePossible = false;
    }
      
    if (this.parent != null) {
      simplified = this.parent.isSimplified();
      readOnly = this.parent.isReadOnly();
       }
      
    // Wildcard content turns off append and insert. Later checks can still change these flags.
    if (sdoHelper.isWildcardContent(MessageNodeUtils.boHelper, property)) {
      if (BPCClientTrace.isTracing) 
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getIdentifier() + " is wildcard property"); //$NON-NLS-1$
      wildcard = true;
      appendPossible = false;
      insertPossible = false;
      }

    // A complex type with no properties stands for an element without content. It may be appended
    // once, only while it is unset.
    if ((property.getType() != null) && !property.getType().isDataType() && (property.getType().getProperties().size() == 0)) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property with complex type without properties. I.e. element without content."); //$NON-NLS-1$
        }
      wildcard = true;
      insertPossible = false;
      if (this.isSet()) 
        appendPossible = false;
      else 
        appendPossible = true;
      }

    // This comes after the other checks so that read-only wins over every earlier append or insert
    // decision.
    if (readOnly) {
    	appendPossible =false;
    	insertPossible = false;
    }
    
    if (property != null) {
		String uri = property.getType().getURI();
		String typeName = property.getType().getName();
		if ("commonj.sdo".equals(uri) && "Boolean".equals(typeName)) { //$NON-NLS-1$ //$NON-NLS-2$
			booleanField = true;
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getIdentifier() + " is a boolean field"); //$NON-NLS-1$
				}
			}
		else if ("commonj.sdo".equals(uri) && "Object".equals(typeName)) { //$NON-NLS-1$ //$NON-NLS-2$
			any = true;
			if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, getIdentifier() + " is a any field"); //$NON-NLS-1$
				}
			
			// For an "any" field, the shown XML type comes from the runtime value. That value is
			// either the "value" of a wrapper DataObject or, for mixed content, the simple value
			// itself. Clearing wildcard hides the add-element option.
			Object value = getValue();
			if ((value != null) && (value instanceof DataObject)) {
				DataObject message = (DataObject)value;
			    if (MessageNodeUtils.isWrapperType(message)) {
			    	Object data = message.get("value"); //$NON-NLS-1$
			    	if (data != null ) {
			    		wrappedSimpleType = ConverterUtils.getXSDTypeForClazz(data.getClass());
			    		wildcard = false; //Hide add element option
			    		}
			    	}
				}
			//Mixed Content
			else if (property.getType().isDataType() && (value != null)){
	    		wrappedSimpleType = ConverterUtils.getXSDTypeForClazz(value.getClass());
	    		wildcard = false; //Hide add element option				
			}
				
			}
      }
    }  
 
  /**
   * Dots in the name are doubled so that a single "." stays the path separator. For example,
   * parent "a" and attribute "b.c" give "a.@b..c". Inside a sequence, a many-valued property with
   * xPathIndexMap value 2 gets "[1]" appended. The XPath uses the raw name. With no parent, both
   * values stay empty.
   */
  private void calculateIdentifiers() {
    if (parent != null) {
      String encodedPropertyName = property.getName();
      if (attribute) 
    	  encodedPropertyName = "@" + encodedPropertyName; //$NON-NLS-1$
      encodedPropertyName = encodedPropertyName != null ? encodedPropertyName.replaceAll("\\.", "..") : null; //$NON-NLS-1$ //$NON-NLS-2$

      if (parent.identifier==null) 
        identifier = encodedPropertyName;
      else 
    	  identifier = parent.identifier + "." + encodedPropertyName;//$NON-NLS-1$

      if ((sequence != null) && property.isMany()) 
         identifier += "[" + ((xPathIndexMap.get(indexInPropertiesMap)-1)) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	    
      if (attribute)
       	xPath = parent.xPath + "/@" + property.getName(); //$NON-NLS-1$
      	else 
      	xPath = parent.xPath + "/" + property.getName(); //$NON-NLS-1$
	  }
  }
  
  /**
   * Without an indexMap, the list position is used as the sequence position unchanged.
   */
  private int getIndex(int indexInPropertiesMap) {
    if (this.indexMap != null)
      return indexMap.get(indexInPropertiesMap).intValue();
    return indexInPropertiesMap;
  }
  
  /**
   * The position of this property in the parent's sequence.
   */
  public int getIndex() {
    return getIndex(indexInPropertiesMap);
  }

  public MessageNode getParent() {
    return parent;
  }

  /**
   * Each call builds a new instance, so the child cache is not shared between calls. Returns null
   * after the last property.
   */
  public MessageNode getNextSibling() {
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry();
    MessageProperty sibling = null;
    if (indexInPropertiesMap+1 < properties.size()) { 
      sibling = new MessageProperty(sdoHelper, parent, properties, indexInPropertiesMap+1, indexMap, xPathIndexMap);
      }
    else 
      sibling = null;
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.exit(sibling != null ? sibling.getIdentifier() : "-");   //$NON-NLS-1$
    return sibling;
  }
  
  /**
   * Children come from one of three sources: the whole parent sequence for array nodes, the single
   * sequence entry at this property's position, or the DataObject value.
   */
  public MessageNode getFirstChild() {
    if (BPCClientTrace.isTracing) 
      BPCClientTrace.entry();
    
    MessageItem firstChild = null;
    
    if (firstChildSet) {
      if (BPCClientTrace.isTracing) 
        BPCClientTrace.exit("Returning cached Item"); //$NON-NLS-1$
      return firstChildCache;
      }
    
    List items = new ArrayList();
    
    // Every entry of the parent's sequence becomes a child. Null entries are replaced by EmptyItem
    // placeholders so that positions stay aligned.
    if (isArray()) {
       
      DataObject container = parent.getDataObject();
      Sequence sequence = container.getSequence();
    
      for (int i=0;i<sequence.size();i++) {
        Object item = sequence.getValue(i);
        
        if (item == null) {
          items.add(new MessageItem.EmptyItem());
          }
        else {
          items.add(item);
        }
      }
    }
    else if ((sequence != null) && (attribute == false)) {
      // An index of -1 means there is no sequence entry, which leaves no child.
      int index = getIndex(indexInPropertiesMap);
      if (index != -1) {  
         items.add(sequence.getValue(index));
      }
    }
    else { 
      DataObject container = parent.getDataObject();
      
      if (container.isSet(property)) {
        Object item = container.get(this.property);
        // For a many-valued property, the value list itself is used as the children list.
        if ((item instanceof List) && this.property.isMany())
          items = (List)item;
        else 
          items.add(item);
        }
      else {
        if (BPCClientTrace.isTracing) 
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, identifier + " is not set"); //$NON-NLS-1$
        }
      
      //Incorporate and expand mandatory (according to XSD) missing items
      //Check if append is possible to prevent infinite recursion by trying to append
      //the missing item instace.
      if (appendPossible && (level < EXPANSION_LEVEL_LIMIT)) 
        items = MessageNodeUtils.addManadatoryItems(sdoHelper, items, container, property, xPath);
 
    }
    
    if (items.size() != 0) {
      if (BPCClientTrace.isTracing) 
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "#Children: " + items.size()); //$NON-NLS-1$
      // The children are wrapped in one MessageItem that starts at position 0 and walks the list.
      firstChild = new MessageItem(sdoHelper, this, items, 0);
      }
    else {
      //Simplified user interface logic
      firstChild = null;
      
      //If simplified display is requested we check the properties and create artificial
      //child items for properties that require a child.
      if (isSimplified()) {
        //No Item for array valued properties.
        //Use option to insert one of these to have a child.
        if ((!arrayProperty) && (!sequenceProperty) && (level < EXPANSION_LEVEL_LIMIT)) {
          
          // This artificial child is only created for extensible simple-typed properties outside a
          // sequence that are neither boolean nor wildcard.
          if ((sequence == null) && SDOUtils.isExtensible(property) && property.getType().isDataType() && !booleanField && !wildcard) {
            //Pseudo-Type to fake the necessity of a child item for a property.
            //This scenario occurs only for "mixed content" (extensible,sdoListType), where the flat list pattern is used. 
            //E.g. "foo"1"bar"2
            Object primitive = SDOUtils.createPrimitive(sdoHelper, property);

            items.add(primitive);
            firstChild = new MessageItem(sdoHelper, this, items, 0);
            firstChild.setArtifical(true);
            }
          }
        }
      }

    if (BPCClientTrace.isTracing) 
      BPCClientTrace.exit(firstChild != null ? firstChild.getIdentifier() :  "-"); //$NON-NLS-1$
    
    // The result is cached, so later calls return it without rereading the data, even if the data
    // has changed.
    firstChildSet = true;
    firstChildCache = firstChild;
    return firstChild;
  }

  /**
   * This count includes this property itself.
   */
  public int getNumberBrotherAndSister() {
    return properties.size();
  }
  

  
  public String getIdentifier() {
    // For example, identifier "a.b" gives "P.a.b", and a null identifier gives "P".
    return identifier != null ? "P." + identifier : "P"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  public String getXPath() {
    return xPath;
  }
  
  public boolean isLeaf() {
	  // This runs getFirstChild and therefore fills its cache.
	  return getFirstChild() == null; 
  }
  
  public boolean isInsertPossible() {
    return insertPossible;
  }
  
  public boolean isAppendPossible() {
    return appendPossible;
  }
  
  public boolean isRemovePossible() {
    return removePossible; 
  }
  
  public boolean isSimplified() {
    return simplified;
  }

  public boolean isReadOnly() {
    return readOnly;
  }
  
  public boolean isArrayProperty() {
    return arrayProperty;
  }
  
  public boolean isSequencePropery() {
    return sequenceProperty;
  }
  
  /**
   * Names that start with ":" produce an empty label. At level 1 the raw property name is used.
   * Deeper down the declared name is preferred unless it is null or starts with ":". Attributes
   * get an "@" prefix.
   */
  public String getLabel() {
    String label = ""; //$NON-NLS-1$
    if (property != null) {
      String propertyName = property.getName();
      
      if (propertyName.startsWith(":")) //$NON-NLS-1$
        return ""; //$NON-NLS-1$
        
      String name = null;
      
      //Workaround for legacy names
      String displayName = null;
      if (level == 1) 
        displayName = propertyName;
      else 
    	  displayName = MessageNodeUtils.getDeclaredName(sdoHelper, property);
      
      if ((displayName != null) && !displayName.startsWith(":")) //$NON-NLS-1$
    	  name = displayName;
      else {
          name = propertyName;
        }
      if (attribute) 
    	  name = "@" + name; //$NON-NLS-1$
      label = name;
      }
    return label;
  }  

  Property getProperty() {
    return property;
  }
  
void setProperty(Property property) {
    this.property = property;
  }
  
  /**
   * An index of -1 yields null. Attributes are read from the parent's DataObject even when the
   * parent is sequenced.
   */
  Object getValue() {
    if (sequence != null) {
      int index = getIndex(indexInPropertiesMap);
      if (index != (-1)) { 
        if (attribute)
          return parent.getDataObject().get(property);
         
        //sequence.getValue() returns the scalar value of element.
        return sequence.getValue(index);
        }
      else {
        return null;
        }
      }
    else {
      //Return Item for Item.identifier denoting property.
      return parent.getDataObject().get(property); 
      }
    }
  
  /**
   * Sequenced many-valued properties are written into the list at occurrence minus one, so an
   * xPathIndexMap value of 3 writes position 2. Sequenced single values go to the mapped sequence
   * slot. Outside a sequence, many-valued properties use arrayIndex, and array nodes write at the
   * mapped index through SDOUtils.
   */
  public void setValue(int arrayIndex, Object value) {
	if ((sequence != null) && (getIndex(indexInPropertiesMap) != (-1))) {
	  if (property.isMany()) {
		  List values = parent.getSequencedDataObject().getList(property);
		  int size = values.size();
		  int index = xPathIndexMap.get(indexInPropertiesMap).intValue() - 1;
		  	  
		  //Trace if the index is not smaller than the size of the list.
		    if (index >= size)
		      if (BPCClientTrace.isTracing) 
		        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "[" + identifier + "] index " + index + " is not smaller than size of list: " + size); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		  
		  values.set(index, value);
	      } 
	  else {
	    int index = getIndex(indexInPropertiesMap);

	    if (index != (-1)) 
	      sequence.setValue(index,  value);
	    }
	    }
    else {
      
    	  if (property.isMany()) {
		  List values = (List)getValue();
	    values.set(arrayIndex, value);
		  
        }
      else {
    	  if (isArray()) {
  		    DataObject container = parent.getDataObject();
  		    SDOUtils.setArrayAtPosition(container, property, getIndex(indexInPropertiesMap), value, getXPath());
  		    }
  		else {
  		    parent.getDataObject().set(property, value);
  		    }
        }

      }
    }
  
  boolean isSet() {
    if (sequence != null)
      return true;
    else 
      return (parent.getDataObject()).isSet(this.property);
    }
  
  public boolean inSequence() {
    return sequence != null;
  }
  
  /**
   * The wrapped runtime type set by the constructor takes precedence over the schema type. Only
   * the local part of the name is returned.
   */
  public String getXMLTypeName() {
    QName type = null;
    if (wrappedSimpleType != null) {
    	type = wrappedSimpleType;
    	}
    else if (property != null) {
    	type = sdoHelper.getSchemaType(property);
      }
    return type != null ? type.getLocalPart() : null; 
  }
  
  public QName getType() {
    return type;
  }

  public boolean isWildCard() {
    return wildcard;
    }

  public boolean isAny() {
	  return any;
  }

  public boolean isAttribute() {
    return attribute;
  }

  public int getLevel() {
    return level;
  }
  
  public boolean isArray() {
    return array;
  }

  public boolean isBooleanField() {
    return booleanField;
  }

  public boolean isDataType() {
    return dataType;
  }
  
  /**
   * Without an xPathIndexMap the occurrence is 1, the first one.
   */
  public int getXPathArrayIndex() {
    if (xPathIndexMap != null) 
      return xPathIndexMap.get(indexInPropertiesMap);
    return 1;
  }

public SDOImplHelper getSDOImplHelper() {
	return sdoHelper;
}
}
