package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.BPCJSFComponentTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

public class TypeNode extends TreeNode {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2005.\n\n";

  /**
   * Type of this node
   */
  protected Type type = null;
  
  /**
   * List with all children elements which have identical type
   * as this node. 
   */
  private List elements = null;
  
  /**
   * Flags if this node is an artificial node i.e. is not defined
   * in the underlying business object.
   */
  private boolean artifical = false;
  
  /**
   * Cached decision whether this node can be removed;
   * <code>null</code> until calculated.
   */
  private Boolean removePossible = null;
  
  /**
   * Cached decision whether an element can be inserted at this node;
   * <code>null</code> until calculated.
   */
  private Boolean insertPossible = null;
  
  /**
   * Flags whether the simplification mode is used for the created nodes
   */
  private boolean simplificationMode = false;
  
  /**
   * Flags whether the represented type belongs to a simple any type object
   */
  private boolean isSimpleAnyTypeValue = false;


  /**
   * Constructor of a new TypeNode with a parent node (which might be <code>null</code>, 
   * if <code>TypeNode</code> is a root node).
   *
   * @param parent The parent of this TypeNode.
   * @param elements The list with all objects, which this node represents
   * @param index An index which defines which element of the list this node represents
   * @param type Type of the element represented by this node
   * @param simplificationMode Flags the type of node to create
   */
  TypeNode(TreeNode parent, List elements, int index, Type type, boolean simplificationMode) {

    super(parent);

    // All nodes built from the same list share its size as their sibling count.
    this.numberBrotherAndSister = elements.size();
    this.index = index;
    this.type  = type;
    this.elements = elements;
    this.simplificationMode = simplificationMode;
    
    // The declared type of the element may differ from the object actually
    // contained in the list, e.g. a SimpleAnyType object or a data object
    // of another type.
    if (elements != null) {

      // The index must be within the list, otherwise get throws.
      Object element = elements.get(index);
      if (element != null && element instanceof SimpleAnyType) {
        // The current type node has to be handled like a simple value
        isSimpleAnyTypeValue = true;
      }
      
      if (element != null && element instanceof DataObject) {
        // If the data object has another type than the declared one,
        // the node represents the actual type of the data object.
        Type actualType = ((DataObject) element).getType();
        // The declared type from the property may be a supertype; the node then reports the
        // runtime type, so its children come from the actual object.
        if (!type.equals(actualType)) {
          if (BPCJSFComponentTrace.isTracing) {
            BPCJSFComponentTrace.trace(TraceLogger.TYPE_EVENT, "ATTENTION: actual type(" + actualType.getName() + ") != type(" + type.getName() + ")");
          }
          
          this.type = actualType;
        }
      }
    }
    
    if (parent != null) {
 
      // If a property has many occurences we have to use the index 
      // to define
      // - identifier
      // - xpath 
      // Example:  For xpath 'R.location[3]' we have to 
      // append all following properties to 
      // 'R.location[3]' identifier. Whereas we have to append 
      // all following properties for 'R.HomeAddress' to 
      // identifier 'R.HomeAddress'
      if (((PropertyNode) getParent()).getProperty().isMany()) {
        // The identifier uses the zero-based index while the xpath uses a one-based position, for
        // example index 2 gives "[2]" and "[3]".
        identifier = new StringBuffer().append(parent.identifier).append("[")
        .append(index).append("]").toString();
      
        xpath = new StringBuffer().append(parent.xpath).append("[")
        .append(index + 1).append("]").toString(); 
      }
      else {
        // Single-valued properties add no segment of their own, so the type node shares its
        // parent's identifier and xpath.
        identifier = parent.identifier;
        xpath = parent.xpath;
      }
    }
    
    // Runs after identifier and xpath are set, so the check sees the full node.
    sanityChecker.checkCircularReferences(this);

  }
 
  /**
   * Constructor of a new TypeNode for the use by other TreeNodes.
   *
   * @param parent The parent of this TypeNode.
   */
  protected TypeNode(TreeNode parent) {
    super(parent);
  }

  /**
   * Returns the next sibling, an instance of this node's class.
   *
   * @return <code>null</code> if this node represents the last element
   * of its list, otherwise the node for the next element.
   */
  public TreeNode getNextSibling() {

    TypeNode nextSibling = null;
    
    // Each call builds a new node for the next element rather than returning a stored one.
    if ((index + 1 < numberBrotherAndSister)) {
      nextSibling = new TypeNode(getParent(), elements, index + 1, type, simplificationMode);          
    } 

    return nextSibling;
  }
  
 
  /**
   * Returns the first child of this <code>TypeNode</code>. 
   * @return The first child (an instance of PropertyNode) of this <code>TypeNode</code> 
   * or <code>null</code> if this node represents a simple any type value
   * or its type has no properties
   */
  public TreeNode getFirstChild() {

   // if this typeNode represents a simple java type,
   // then don't show any children
   if (isSimpleAnyTypeValue())
     return null;

   // fetch the first child from this type and assign
   // this node as parent
   Property bgProperty = BusinessGraphUtils.getBGProperty(type);
   
   PropertyNode propertyNode = null;
      
   // handle BusinessGraph case for MessageTree 
   if (bgProperty != null){
     List properties = new ArrayList();
     properties.add(bgProperty);
     propertyNode = new PropertyNode(this, properties, 0, this.simplificationMode);
      
     if (BPCJSFComponentTrace.isTracing) {
       BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG, "Creating Property for Business Object with xpath " + propertyNode.getIdentifier());
     }      
   }
   else {
     List properties =  type.getProperties();
     // A type without properties has no children, so the node shows as a leaf.
     if (properties.size() > 0) {
       Property firstProperty = (Property) properties.get(0);

       propertyNode = new PropertyNode(this, properties, 0, this.simplificationMode);
     }
   }
   
   return propertyNode;
  }
  
  public boolean isSimpleAnyTypeValue() {
    return isSimpleAnyTypeValue;
  }
  
  
  /** 
   * Returns the type of this TypeNode.
   */
  public Type getType() {
    return type;
  }

  /** 
   * Returns the element of this TypeNode.
   */
  public Object getElement() {
    return elements.get(index);
  }
  
  /**
   * Returns the Identifier.
   */
  public String getIdentifier() {
    if (identifier != null) {
      // The root has a null identifier and is shown as "T" alone.
      return (new StringBuffer().append("T.").append(identifier)).toString();
    }
    else {
      return "T";
    }
  }

  /**
   * Decides whether we can remove or insert elements for this node.
   * The decision of append mode is done in the PropertyNode.
   */
  private void calculateRemoveAndInsert() {
    
    PropertyNode parent = (PropertyNode) getParent();
    // The root has no containing list, so it can be neither removed nor inserted.
    if (parent == null) {
      removePossible = Boolean.FALSE;
      insertPossible = Boolean.FALSE;
    }
    else {
      // calculate lower, upper bound and number of all elements in 
      // the containing list
      int lower = parent.getLowerBound();
      int upper = parent.getUpperBound();
      int membersInList = getNumberBrotherAndSister();

      // remove is possible if we have left elements in the list
      // and we are above the lower bound
      if (lower < membersInList) {
        removePossible = Boolean.TRUE;
      }
      else {
        removePossible = Boolean.FALSE;
      }

      // insert if we are below the upper bound and the element type is
      // a business object which is in contained inside the parent business
      // object.
      // XSD base types are always insertable.

      if (upper < 0 || (membersInList < upper)) {
        // Data objects can be inserted only under containment properties; non-data-object values
        // are always insertable.
        if (parent.getProperty().isContainment() || 
            !SDO2EMF.isDataObjectType(parent.getProperty().getType())) {
          insertPossible = Boolean.TRUE;
        }
        else {
          insertPossible = Boolean.FALSE;
        }
      }
      else {
        insertPossible = Boolean.FALSE;
      }
    }
  }
  
  /**
   * Returns whether the remove functionality is possible for
   * this node.
   * @return boolean <code>true</code> if the number of siblings
   *         is above the lower bound.
   */
  public boolean isRemovePossible() {
    
    // lazy initialization
    if (removePossible == null) {
      // Both flags are computed together and cached, so later changes to the list are not
      // reflected in this node.
      calculateRemoveAndInsert();
    }
    return removePossible.booleanValue();
  }
  
  /**
   * Returns whether the append functionality is possible for this
   * node.
   * @return boolean always <code>false</code>; appending is decided
   *         by the PropertyNode
   */
  public boolean isAppendPossible() {
    return false;
  }
  
  /**
   * Returns whether the insert functionality is possible for
   * this node.
   * @return boolean <code>true</code> if there number of sibilings 
   *                 is below the upper bound.
   */
  public boolean isInsertPossible() {

    // lazy initialization
    if (insertPossible == null) {
      calculateRemoveAndInsert();
    }
    return insertPossible.booleanValue();
  }
  
  /**
   * Returns the name of the TypeNode, which is its index.
   * @return String index of this TypeNode
   */
  public String getName() {
    // we need an name, but we don't have one so we use ourself
    return Integer.toString(index);
  }
  
  /**
   * Flags whether the represented node is an artificial node.
   * @return boolean true if artificial node otherwise false
   */
  boolean isArtifical() {
    return artifical;
  }
  
  /**
   * Sets whether this node is an artifical node.
   * @param artifical boolean <code>true</code> if this node is an
   *                  artificial node, otherwise <code>false</code>
   */
  void setArtifical(boolean artifical) {
    this.artifical = artifical;
  }
  
  /**
   * Returns the index of this node within the list of its siblings.
   * @return int the index of this node
   */
  public int getIndex() {
    return index;
  }
 
}
