package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.jsf.BPCJSFComponentTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TreeNodeUtils {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

  /**
   * Append the element defined by the new <code>propertyNode</code>
   *        to the business object.   
   * @param  propertyNode 
   *             the <code>node</code> specifying the property 
   *             to which we want to append another element.
   */
  static void append(PropertyNode propertyNode) {

    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.entry(propertyNode.getIdentifier());
    }

    Property property = propertyNode.getProperty();

    // The parent of a property node is always a type node, whose element is the data object that
    // owns the property.
    DataObject dO = (DataObject) ((TypeNode) propertyNode.getParent()).getElement();

    // Appends exactly one new element to the property of the owning data object.
    SDOUtils.appendEmptyElement(MessageNodeUtils.getSDOImplHelper(dO), dO, property, 1, propertyNode.getIdentifier());

    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.exit();
    }    
  }

  /**
   * Inserts the element defined by <code>typeNode</code>
   *        to the business object.   
   * @param  typeNode    The <code>node</code> specifying the element 
   *            to insert into the corresponding business object.
   */
  static void insert(TypeNode typeNode) {

    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.entry(typeNode.getIdentifier());
    }
    
    // The tree alternates type and property nodes, so the grandparent holds the data object that
    // owns the list this node belongs to.
    PropertyNode pNode = (PropertyNode) typeNode.getParent();
    TypeNode tNode = (TypeNode) pNode.getParent();
    Property property = pNode.getProperty();

    // The new element goes in at this node's own index, in front of the element it represents.
    SDOUtils.insert(MessageNodeUtils.getSDOImplHelper((DataObject) tNode.getElement()), (DataObject) tNode.getElement(), property, typeNode.getIndex(), typeNode.getIdentifier());
    
    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.exit();
    }
  }

  /**
   * Removes the element represented by <code>typeNode</code> from the 
   * business object which contains it.
   * @param typeNode The typenode where the business object is removed.
   */
  static void remove(TypeNode typeNode) {

    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.entry(typeNode.getIdentifier());
    }
    
    PropertyNode pNode = (PropertyNode) typeNode.getParent();
    TypeNode tNode = (TypeNode) pNode.getParent();
    Property property = pNode.getProperty();
    
    DataObject dO = (DataObject) tNode.getElement();
    // The index of this node in its list selects which occurrence of the property is removed.
    SDOUtils.remove(dO, property, typeNode.getIndex(), typeNode.getIdentifier());
    
    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.exit();
    }
  }

  /**
   * Creates a TreeNode, which represents the business object.
   * 
   * @param businessObject business object, which has to be shown
   * @param    simplificationMode 
   * @return TreeNode
   */
  public static TypeNode createRootTreeNode(DataObject businessObject, boolean simplificationMode) {

    if (BPCJSFComponentTrace.isTracing) {
      BPCJSFComponentTrace.trace(TraceLogger.TYPE_DEBUG, "Create initial TreeNode using SimplificationMode: " + simplificationMode);
    }

    // The root is modelled as a list of one element so it can use the same constructor as nodes
    // for many-valued properties.
    List <Object> dOList = new ArrayList<Object>();
    dOList.add(businessObject);
    
    // A null parent marks the root; it gets no identifier or xpath from a parent.
    TypeNode rootNode = new TypeNode(null, dOList, 0, businessObject.getType(),  simplificationMode);
      
    return rootNode;
  }
  
  /**
   * Decide whether the value represented by <code>node</code>
   * can be edited in a JSF code (which we call simple data type).
   * 
   * @param node node, which represents a child node of a complex type
   * @return boolean <code>true</code> if <code>node</code> represents a property
   * or a leaf type node whose type is a simple data type.
   */
  public static boolean isSimpleDataNode(TreeNode node) {
    
    // A null node is never editable.
    if (node == null) {
      return false;
    }
    
    Type type = null;
    // A type node counts only when it is a leaf; a type node with children is a complex value.
    if (node instanceof TypeNode) {
      // the leaf type node is the candidate to edit
      if (!node.isLeaf())
        return false;

      type = ((TypeNode) node).getType();
    }
    else if (node instanceof PropertyNode) {
      type = ((PropertyNode) node).getProperty().getType();
    }
    
    // If node is neither a type node nor a property node, type stays null and the decision is left
    // to SDOUtils.
    return SDOUtils.isSimpleDataNode(type);  
  }
  
  /**
   * Returns the TreeNode for the passed <code>xpath</code>.
   * The root of the path is the type of the object <code>businessObject</code>.
   * The returned TreeNode is either a TypeNode or a PropertyNode.
   * 
   * @param businessObject root of instance tree
   * @param xpath xpath which identifies the tree node
   * @param simplificiationMode
   * @return tree node, identified by <code>xpath</code> or <code>null</code>
   * 		     if no node with such a path exists.
   */
  public static TreeNode getTreeNode(DataObject businessObject, String xpath, boolean simplificiationMode) {

    if (xpath == null)
      return null;  
    
    // true if the path addresses a property node (prefix "P")
    boolean valid = false;
    
    // Segments are separated by dots, for example "P.address.street" or "T.items[2]".
    StringTokenizer tokens = new StringTokenizer(xpath, ".");
    
    // no segments --> invalid
    if (!tokens.hasMoreTokens())
      return null;
    
    // decides the type of path
    String identifier = tokens.nextToken();
    // Only the first segment decides the kind of result; anything other than "P" yields a type
    // node.
    if ("P".equals(identifier)) {
      valid = true;
    }
    
    // Walking always starts at a freshly built root node, so the result is a new node object on
    // every call.
    TypeNode nextType = createRootTreeNode(businessObject, simplificiationMode);
      
    // PropertyNode which might get assigned
    PropertyNode propertyNode = null;
    
    while (tokens.hasMoreTokens()) {
      // fetch next name
      String name = tokens.nextToken();
      
      // more tokens to come?
      if (tokens.hasMoreTokens()) {  
        // get next type node
        nextType = getNextTypeNode(nextType, name);
        if (nextType == null)
          return null;
      }
      // case of last name defining an element or a property
      else {
        // the last segment names a property
        if (valid) {
          // Property segments take no index, so a bracketed name here matches no property and null
          // is returned.
          propertyNode = getNextPropertyNode(nextType, name);
        }
        // it's a type node 
        else {
          nextType = getNextTypeNode(nextType, name);
        }
      }
    }
    
    // case of a property path
    if (valid)
      return propertyNode;
    else
      return nextType;    
  }

  /**
   * Returns the type node of a first child for the passed <code>TypeNode parent</code>.
   * 
   * @param	parent parent node of which the first child must be returned
   * @param	name of the first child. For any many occurence the name must contain the
   * 		       index of the child instance like e.g. 'name[1]' for the second
   * 		       instance of 'name'.     
   * @return TypeNode with the passed <code>name</code> of a child 
   */
  private static TypeNode getNextTypeNode(TypeNode parent, String name) {
    
    // The right indexed for arrays to adjust the iterations
    int index = 0;
    
    // Without brackets the index stays 0, so the first occurrence is used.
    String nameOfPropertyNode = name;
    
    // Check if "name" describes a simple or a 
    // complex type of the next node.
    // For complex types it's possible to check 
    // if instance index is set,
    // Example 'myList[3]'
    // meaning the forth instance of a complex occurence of 'myList'
    
    int leftIndex = name.indexOf("[");
    
    // We have a complex occurence
    if (leftIndex != -1) {
      // retrieve right index
      String indexAsString = name.substring(leftIndex + 1, name.length() - 1);
      
      // determine name of property node, without the index value :
      // Example: myList[3] --> name = myList
      nameOfPropertyNode = name.substring(0, leftIndex);
     
      // retrieve the index from the name 
      index = Integer.parseInt(indexAsString);
      
    }
   
    // fetch first child of current node
    PropertyNode node = (PropertyNode) parent.getFirstChild();
    
    while (node != null) {
      // check if the property node has the searched 
      // property name
      if (nameOfPropertyNode.equals(node.getName())) {
        // retrieve the node for the calculated index
        Assert.assertion(node != null, "Property must not be null");
        TypeNode type = (TypeNode) node.getFirstChild();
        // Steps through siblings index times; an index past the last element makes getNextSibling
        // return null, and null is returned.
        for (int i = 0; i < index && type != null; i++) {
          type = (TypeNode)type.getNextSibling();
        } 
        
        return type;
      }
      
      // go to next first child
      node = (PropertyNode) node.getNextSibling();
      
    }
    
    // not a child of <code>node</code> with the passed 
    // name / index
    return null;
  }
  
  /**
   * Returns the first occurence of a property node with the passed 
   * <code>name</code>.
   * 
   * @param	parent parent node of which the first child must be returned
   * @param	name of the first child occurence
   * @return PropertyNode with the passed <code>name</code> of a child 
   */
  private static PropertyNode getNextPropertyNode(TypeNode parent, String name) {
   
    String nameOfPropertyNode = name;
    
    // fetch first child of current node
    PropertyNode node = (PropertyNode) parent.getFirstChild();
    
    while (node != null) {
      // check if the property node has the searched 
      // property name
      if (nameOfPropertyNode.equals(node.getName())) {
        return node; 
      }
      
      // go to next first child
      node = (PropertyNode) node.getNextSibling();
      
    }
    
    // not a child of <code>node</code> with the passed 
    // name
    return null;
    
  }
  
  /**
   * Calculates the label of the passed PropertyNode.
   * @param	node PropertyNode of which the label must be computed.
   * @return   String with the label. 
   */
  public static String getPropertyLabel(PropertyNode node) {
    // The label is the XSD name of the property, not the SDO property name.
    return SDO2EMF.getXSDPropertyName(node.getProperty());
  }
  
}
