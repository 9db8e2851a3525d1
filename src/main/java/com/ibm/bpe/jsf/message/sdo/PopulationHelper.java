/*
 * Converts between SDO DataObject messages and flat maps keyed by XPath, in both directions.
 * Reading builds a MessageNode tree from a message and collects its leaves into the map, either as
 * typed values or as locale-formatted strings. Writing splits the map keys, and any removal paths,
 * on "/" into a Node tree whose siblings are sorted by step text. processNodeTree then walks that
 * tree alongside the DataObject, and handle sets each leaf, creates missing complex children and
 * list entries, and returns the child object to descend into. Failed literal conversions are
 * recorded in maps supplied by the caller, while structural mismatches throw.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.PropertyNotFoundException;
import com.ibm.bpe.jsf.exception.PropertyPopulationException;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class PopulationHelper {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n"; //$NON-NLS-1$
    
    /*********************************************************************
     * Returns a Map with Message XPath and Object String objects
     * @param dataObject
     * @param locale
     * @return
     *********************************************************************/
    public static Map<String, Object> createMessageMap(DataObject dataObject, Locale locale) {
        // The whole object becomes one node tree, and its leaves are stored as typed objects, not
        // strings.
        MessageNode node = MessageNodeUtils.createMessageItem(dataObject, false, false);
        Map<String, Object> valueMap = new HashMap<String, Object>();
        createMessageMap(node, valueMap, false, locale);
        return valueMap;
    }

    public static Map<String, Object> createMessageMapWithLiterals(Object value, Locale locale) {
        Map<String, Object> valueMap = new HashMap<String, Object>();
        // A value that is not a DataObject, such as a plain or boxed primitive message, produces a
        // single "this" entry; a null value gives an empty-string literal rather than no entry.
        if (value instanceof DataObject) {
            MessageNode node = MessageNodeUtils.createMessageItem((DataObject) value, false, false);
            createMessageMap(node, valueMap, true, locale);
        }
        else {
            String literal = ""; //$NON-NLS-1$
            if (value != null) {
                // This conversion is chosen by the value's runtime class, because no SDO property
                // describes it.
                literal = SDO110Converter.getAsString(locale, value.getClass(), value);
            }
            valueMap.put("this", literal); //$NON-NLS-1$
        }
        return valueMap;
    }
    
    /** 
     * Recursively collects the leaf values of the given node into the map, keyed by XPath
     * @param node
     * @param valueMap
     * @param useLiterals if true, values are converted to their string literals
     * @param locale
     */
    private static void createMessageMap(MessageNode node, Map<String, Object> valueMap, boolean useLiterals, Locale locale) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(node.getIdentifier());
        }
        // Only leaf MessageItems add entries. Every other node is treated as a container and its
        // children are visited, so a leaf that is not a MessageItem adds nothing.
        if ( node instanceof MessageItem && node.isLeaf() ) {
            String xpath = node.getXPath();
            MessageItem typeNode = (MessageItem) node;
            // A leaf that holds a DataObject is stored as that object; otherwise its primitive is
            // used, and that may still be null.
            Object value = typeNode.getDataObject();
            if (value == null)
                value = typeNode.getPrimitive();
            if (useLiterals) {
                Property property = typeNode.getContainingProperty();
                // The containing property decides how the value is formatted. The entry is put
                // even when the literal is null, so the key is present with a null value.
                String literal = SDO110Converter.getAsString(node.getSDOImplHelper(), locale, property, value);
                if ( BPCClientTrace.isTracing && literal != null ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding " + xpath + " -> " + literal); //$NON-NLS-1$ //$NON-NLS-2$
                }
                valueMap.put( xpath, literal );
            } else {
                if ( BPCClientTrace.isTracing && value != null ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding " + xpath + " -> " + value); //$NON-NLS-1$ //$NON-NLS-2$
                }
                valueMap.put( xpath, value );
            }
        } else {
            for (MessageNode child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                createMessageMap(child, valueMap, useLiterals, locale);
            }
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(node.getIdentifier());
        }
    }

    /*********************************************************************
     * Populates value attribute with data from message Map
     * @param message
     * @param valueMap
     * @param locale
     * @param prefix
     * @throws PropertyNotFoundException
     * @throws PropertyPopulationException
     *********************************************************************/
    public static void populateDataObject(DataObject message, Map<String, Object> valueMap, Map<String, Exception> errorMap, Map<String, String> erroneousValuesMap, Locale locale, String prefix) throws PropertyNotFoundException, PropertyPopulationException, IllegalArgumentException {
        populateMessageWithLiterals(message, valueMap, errorMap, erroneousValuesMap, locale, prefix);
    }

    /**
     * Every map value is cast to String, so a non-String value throws ClassCastException. Only
     * keys that start with prefix are used, and the prefix is stripped: with prefix "msg", the key
     * "msg/order/item[2]" becomes "/order/item[2]".
     */
    public static void populateMessageWithLiterals(DataObject message, Map<String, Object> valueMap, Map<String, Exception> errorMap, Map<String, String> erroneousValuesMap, Locale locale, String prefix) throws PropertyNotFoundException, PropertyPopulationException, IllegalArgumentException {
        Node root = new Node();

        Collection<Entry<String, Object>> parameters = valueMap.entrySet();
        Iterator<Entry<String, Object>> iter = parameters.iterator();

        while(iter.hasNext()) {
            Entry<String, Object> entry = iter.next();

            String key = entry.getKey();
            String literal = (String)entry.getValue();

            if ( key != null && key.startsWith(prefix) ) {
                String xPath = key.substring( prefix.length() );
                // Only the literal is stored here; the typed value stays null and is produced
                // later by conversion in handle.
                addValue2Tree(root, xPath, literal, null);
            }
        }
        
        // In literal mode a failed conversion writes to errorMap and erroneousValuesMap, so both
        // must be non-null whenever any literal can fail.
        processNodeTree(root, message, locale, errorMap, erroneousValuesMap, true);
    }

    /**
     * Removals are added to the tree before values. If a path is both removed and valued, handle
     * checks isRemoved before it sets anything, so the removal wins. removals must be non-null.
     */
    public static void populateMessage(DataObject message, Map<String, Object> valueMap, Set<String> removals) throws PropertyNotFoundException, PropertyPopulationException {
        Node root = new Node();

        Iterator<String> iterRemoval = removals.iterator();
        
        while (iterRemoval.hasNext()) {
            String xpath = iterRemoval.next();
            addRemoval2Tree(root, xpath);
        }

        Collection<Entry<String, Object>> parameters = valueMap.entrySet();
        Iterator<Entry<String, Object>> iter = parameters.iterator();

        while(iter.hasNext()) {
            Entry<String, Object> entry = iter.next();

            String xpath = entry.getKey();

            Object value = entry.getValue();
            // Null values are skipped entirely, so a null in the map never clears a property;
            // clearing needs a removal entry.
            if ( value != null )
                addValue2Tree(root, xpath, null, value);
        }

        // No locale or error maps are passed: with useLiterals false the conversion branch in
        // handle never runs.
        processNodeTree(root, message, null, null, null, false);

    }

    /*********************************************************************
     * Creates the property tree
     * @param root
     * @param xpath
     *********************************************************************/
    private static void addRemoval2Tree(Node root, String xPath) {
        if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                        "Processing removal for \"" + xPath + "\""); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Consecutive slashes yield no tokens, so "/a//b/" walks through a and then b.
        StringTokenizer tokenizer = new StringTokenizer(xPath, "/"); //$NON-NLS-1$
        Node currentNode = root;
        String token;

        while (tokenizer.hasMoreTokens()) {
            token = tokenizer.nextToken();
            if ( "".equals(token) ) continue; //$NON-NLS-1$

            // Children are looked up by the full step text including its index, so "item[1]" and
            // "item[2]" are separate siblings for the same property.
            Node nextNode = currentNode.getChild(token);
            if ( nextNode != null )
                    currentNode = nextNode;
            else
                    currentNode = currentNode.addChild(token);
        }

        // Only the final node is marked; the intermediate nodes just route the walk. An empty path
        // marks the root, and processNodeTree never passes the root to handle.
        currentNode.setRemoved(true);
    }

    /*********************************************************************
     * Creates the property tree
     * @param root
     * @param xpath
     * @param literal
     * @param value
     *********************************************************************/
    private static void addValue2Tree(Node root, String xPath, String literal, Object value) throws IllegalArgumentException {
        if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                        "Processing addition for \"" + xPath + "\""); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Creating a child can throw IllegalArgumentException for a bad index step; see the Node
        // constructor.
        StringTokenizer tokenizer = new StringTokenizer(xPath, "/"); //$NON-NLS-1$
        Node currentNode = root;
        String token;

        while (tokenizer.hasMoreTokens()) {
            token = tokenizer.nextToken();
            if ( "".equals(token) ) continue; //$NON-NLS-1$

            Node nextNode = currentNode.getChild(token);            
            if ( nextNode != null )
                currentNode = nextNode;
            else
                currentNode = currentNode.addChild(token);
        }

        // Both fields are always overwritten, so when a path is added twice the last call wins,
        // and a literal entry clears any earlier value, and the reverse.
        currentNode.setLiteral(literal);
        currentNode.setValue(value);
    }

    /**
     * Populates the messase tree nodes
     * @param node
     * @param dataObject
     * @param useLiterals
     * @param locale
     * @param errorMap 
     * @param erroneousValuesMap 
     * @throws PropertyNotFoundException
     * @throws PropertyPopulationException
     */
    private static void processNodeTree(Node node, DataObject dataObject, Locale locale, Map<String, Exception> errorMap, Map<String, String> erroneousValuesMap, boolean useLiterals) throws PropertyNotFoundException, PropertyPopulationException {
        
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.entry( node.getXPath() );
        }

        // A node without children ends the recursion. Children come in TreeMap key order, which is
        // lexical, so "item[10]" is handled before "item[2]".
        Collection<Node> children = node.getChildren();

        if ( children.isEmpty() ) {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.exit( node.getXPath() );
            }
            return;
        }

        DataObject childDataObject;

        for (Iterator<Node> iter = children.iterator(); iter.hasNext();) {
            Node child = iter.next();

            childDataObject = handle(dataObject, child, locale, errorMap, erroneousValuesMap, useLiterals);

            // handle returns null when a leaf was set, an element removed, a conversion failed or
            // a list could not grow, so nothing under that step is visited.
            if ( childDataObject != null ) {
                processNodeTree(child, childDataObject, locale, errorMap, erroneousValuesMap, useLiterals);

            }
        }

        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.exit( node.getXPath() );
        }

    }

    /**
     * @param parentDataObject
     * @param child
     * @param locale
     * @param errorMap 
     * @param erroneousValuesMap
     * @param useLiterals
     * @return
     * @throws PropertyNotFoundException
     * @throws PropertyPopulationException
     */
    private static DataObject handle(DataObject parentDataObject, Node child, Locale locale, Map<String, Exception> errorMap, Map<String, String> erroneousValuesMap, boolean useLiterals) throws
        PropertyNotFoundException, PropertyPopulationException {

        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.entry( child.getXPath() );
        }

        SDOImplHelper sdoHelper = MessageNodeUtils.getSDOImplHelper(parentDataObject);
        // The property is resolved on the parent's type by the step name, with its index and any
        // leading "@" removed. An unknown name throws PropertyNotFoundException, with the node's
        // xpath given as both message arguments.
        Property property = MessageNodeUtils.getProperty(parentDataObject.getType(),  child.getProperty());
        String literal = child.getLiteral();
        Object value = child.getValue();

        if (property == null) {
            throw new PropertyNotFoundException(new Object[] {child.getXPath(), child.getXPath()});
        }
        
        // Conversion runs before the removal check, so in literal mode the value always comes from
        // the literal.
        if (useLiterals && literal != null) {
            Exception validationException = null;
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, child.getXPath() + " --> " + literal); //$NON-NLS-1$
            }
            try {
                value = SDO110Converter.getAsObject(sdoHelper, locale, property, literal);
            }
            catch (ProcessException e) {
                validationException = e;
            }
            if (validationException != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                            "Adding ValidationExeption: " + validationException.getMessage()); //$NON-NLS-1$
                }
                String xpath = child.getXPath();
                // Errors are keyed by the node's tree path, which is the prefix-stripped path with
                // a leading "/" (for example "/order/qty"), not the original map key.
                errorMap.put(xpath, validationException);
                erroneousValuesMap.put(xpath, literal);
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.exit();
                }
                return null;
            }
        }

        if ( child.isRemoved() ) {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Removing element " + child.getXPath());
            }
            // Removing from a list always drops the last element, whatever index the path names:
            // removing "item[1]" from three elements keeps the first two. On an empty list,
            // remove(-1) throws IndexOutOfBoundsException.
            if ( child.isMany() ) {
                List elements = parentDataObject.getList(property);
                int numberExistingChildren = elements.size();
                elements.remove(numberExistingChildren-1);
            } else {
                parentDataObject.set(property, null);
            }

            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit();
            }
            return null;
        }

        DataObject result = null;

        // The four branches pair an indexed or plain step with a many-valued or single-valued
        // property; the two mismatched pairs throw.
        if ( child.isMany() && property.isMany() ) {

            int index = child.getNumber();
            List elements = parentDataObject.getList(property);
            int numberExistingChildren = elements.size();

            // The path "item[3]" gives index 2. With one existing element, 2+1-1 = 2 empty
            // elements are appended, so index 2 exists before it is used.
            if ( numberExistingChildren <= index ) {
                if ( SDOUtils.isExtensible(property) ) {
                    elements = (List) SDOUtils.appendEmptyElement(sdoHelper, parentDataObject, property, index+1-numberExistingChildren, child.getXPath());
                } else { // not extendable
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace
                                .trace(TraceLogger.TYPE_DEBUG,
                                "Property " + property.getName() + " is not extensible -- cannot add new elements"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.exit();
                    }
                    // On a list that cannot be extended, a step past its end is dropped without
                    // error, and so is everything below it.
                    return null;
                }
            }

            if ( value != null ) {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, child.getXPath() + " is set to "+ value);                     //$NON-NLS-1$
                }
                elements.set( index, value );
                result = null;
            } else { // value == null
                
                // With no value, a complex element is returned so the walk can descend into it,
                // while a datatype element is cleared to null.
                if (!property.getType().isDataType()) { // complex type

                    result = (DataObject) elements.get(index);
                } else {
                    elements.set( index, null );
                    result = null;
                }
            }

        } else if ( !child.isMany() && !property.isMany() ) {
            if ( value != null ) {
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                            "Property: Name= " + property.getName() + " Type = " + property.getType().getName());
                }
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                            "Element: Class= " + value.getClass().getName() + " Value = " + value.toString());
                }

                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, child.getXPath() + " is set to "+ value);                     //$NON-NLS-1$
                }              
                // A property whose type is named "Object" receives the value through
                // createDataTypeWrapper instead of being set directly.
                if ("Object".equals(property.getType().getName())) {
                    parentDataObject.set(property, SDOUtils.createDataTypeWrapper(value));
                }
                else {
                    parentDataObject.set(property, value);
                }
                result = null;
            } else { // value == null
                if (!property.getType().isDataType()) { // complex type
                    DataObject childDataObject = (DataObject) parentDataObject.get(property);

                    // A missing complex child is created as one empty element so that deeper steps
                    // have a target.
                    if (childDataObject == null) {
                        childDataObject = (DataObject) SDOUtils.appendEmptyElement(sdoHelper, parentDataObject, 
                                property, 1, child.getXPath());
                    }

                    result = childDataObject;
                } else {
                    parentDataObject.set(property, null);
                    result = null;
                }
            }
        } else if ( child.isMany() && !property.isMany() ) {
            String xPath = child.getXPath();
            // The suggested path drops everything from the last "[" onward, so "/a[1]/b[2]" is
            // suggested as "/a[1]/b".
            String suggestedXPath = Node.removeBrackets(child);
            throw new PropertyPopulationException(
                    new Object[] {xPath, suggestedXPath});

        } else if ( !child.isMany() && property.isMany() ) {
            String xPath = child.getXPath();
            // A plain step on a list property gets "[1]" appended as the suggested path.
            String suggestedXPath = child.getXPath() + "[1]"; //$NON-NLS-1$

            throw new PropertyPopulationException(
                    new Object[] {xPath, suggestedXPath});
        }

        if (BPCClientTrace.isTracing) {
            // The exit trace records whether the walk will descend into a child object.
            BPCClientTrace.exit( result != null );
        }

        return result;        
    }



    // -------------- inner class
    static class Node {
        public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n"; //$NON-NLS-1$

        /**
         * The number given to plain steps, which have no index.
         */
        static final int NOT_SET = -1;
        private String literal = null;
        private Object value = null;
        /**
         * The step name with any index removed; a leading "@" is dropped only for indexed steps.
         */
        private String property = ""; //$NON-NLS-1$
        /**
         * The full path from the root, built as the parent's path plus "/" plus the step; the
         * root's path is "".
         */
        private String xPath = ""; //$NON-NLS-1$
        private boolean many;
        private int number = NOT_SET;
        /**
         * Keyed by the raw step text and sorted lexically, which fixes the order in which
         * processNodeTree visits siblings.
         */
        private SortedMap<String, Node> childrenMap = new TreeMap<String, Node>();
        private boolean removed = false;

        public Node() {
            // The root's "root" element only fills its fields; handle never reads the root's
            // property.
            this("", "root"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        /**
         * @param xPath
         * @param xPathElement
         */
        private Node(String xPath, String xPathElement) throws IllegalArgumentException {
            if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.entry(xPath);
            }

            this.xPath = xPath;

            // Only the first "[" and "]" count. "item[3]" gives many, property "item" and number
            // 2, changing the 1-based index to 0-based. "item[0]" is rejected, a non-numeric index
            // throws NumberFormatException (an IllegalArgumentException), and a step with no "]"
            // throws StringIndexOutOfBoundsException.
            int index = xPathElement.indexOf("["); //$NON-NLS-1$

            if (index != -1) {
                int index2 = xPathElement.indexOf("]"); //$NON-NLS-1$
                this.many = true;
                this.property = xPathElement.substring(0, index);
                if (this.property.startsWith("@")) { //$NON-NLS-1$
                    this.property = this.property.substring(1);
                }
                number = Integer.parseInt(xPathElement.substring(index + 1, index2));
                number--;
                if (number < 0) {
                    throw new IllegalArgumentException(xPathElement + " is not valid XPath statement. Array indexes must start with 1 not 0 in a XPath statement."); //$NON-NLS-1$
                }
            } // if (index != -1)
            else {
                this.many = false;
                number = NOT_SET;
                this.property = xPathElement;
            }

            if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.exit();
            }
        }

        public Node getChild(String xPathElement) {
            return childrenMap.get(xPathElement);
        }

        public Node addChild(String xPathElement) throws IllegalArgumentException {
            // An existing child with the same key would be replaced, so callers check getChild
            // first.
            Node newChild = new Node(this.xPath + "/" + xPathElement, xPathElement); //$NON-NLS-1$
            childrenMap.put(xPathElement, newChild);
            return newChild;
        }

        public Collection<Node> getChildren() {
            return childrenMap.values();
        }

        public boolean isMany() {
            return many;
        }

        public int getNumber() {
            return number;
        }

        public String getProperty() {
            return property;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
            if (value != null) {
	            if ( BPCClientTrace.isTracing ) {
	                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "value = \"" + this.value + "\""); //$NON-NLS-1$ //$NON-NLS-2$
	            }
            }
        }

        public String getLiteral() {
            return literal;
        }

        public void setLiteral(String literal) {
            this.literal = literal;
            if (literal != null) {
	            if ( BPCClientTrace.isTracing ) {
	                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Literal = \"" + this.literal + "\""); //$NON-NLS-1$ //$NON-NLS-2$
	            }
            }
        }

        public String getXPath() {
            return xPath;
        }

        /**
         * Cuts from the last "[" to the end of the path, so any text after that bracket is removed
         * too.
         */
        public static String removeBrackets(Node node) {
            String xPath = node.getXPath();
            int index = xPath.lastIndexOf("["); //$NON-NLS-1$

            if (index != -1) {
                return xPath.substring(0, index);
            }

            return xPath;
        }

        public boolean isRemoved() {
            return removed;
        }

        public void setRemoved(boolean removed) {
            this.removed = removed;
        }
    }

    
    
    /**
     * Converts one literal to objectClass and stores it as the whole message. Values must be
     * Strings, the same as for populateMessageWithLiterals.
     */
    public static void populateBoxedPrimitive(MessageWrapper message, Class objectClass,
            Map<String, Object> valueMap, List errorList, List errorValueList, 
            Locale locale, String prefix) {
        Collection<Entry<String, Object>> parameters = valueMap.entrySet();
        Iterator<Entry<String, Object>> iter = parameters.iterator();

        while(iter.hasNext()) {
            Entry<String, Object> entry = iter.next();

            String key = entry.getKey();
            String literal = (String)entry.getValue();

            // The loop uses the first entry whose key matches the prefix. HashMap iteration order
            // is unspecified, so when several keys match, which one is used is not fixed.
            if ( key == null || !key.startsWith(prefix) ) {
                continue;
            }
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Setting \"" + literal + "\"" );
            }
            // value starts as the literal, so when conversion fails, both errorValueList and the
            // message receive the unconverted string.
            Object value = literal;

                // validate the value
                Exception validationException = null;

                try {
                    value = SDO110Converter.getAsObject(locale, objectClass, literal);
                }
                catch (ProcessException e) {
                    validationException = e;
                }

                if (validationException != null) {
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                                "Adding ValidationExeption: " + validationException.getMessage()); //$NON-NLS-1$
                    }
                    errorList.add( validationException );
                    errorValueList.add(value);
                }
                // The message is set even after a validation error; the caller has to check
                // errorList to tell the two cases apart.
                message.setMessage(value);

            // Only one matching entry is ever applied.
            break;
        }
    }
}
