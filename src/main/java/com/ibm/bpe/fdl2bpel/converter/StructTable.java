/*
 * A static, process-wide symbol table maps each structure name to its fields, and each field to a
 * basic type or to another structure. It also fixes the declared type of literals in conditions.
 * init must run first, because both static collections start as null. The put methods then fill
 * map, and checkConditionForBinaryLiterals queues the element children of each condition. complete
 * walks the queued trees with checkBinaryLiterals. For a literal declared as a string whose value
 * looks hexadecimal, it finds the structure member it is compared with and copies that member's
 * basic type name onto the literal, resolved through getBasicType and getStructName.
 */
package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Very simple non-persistent symbol table for structure definitions.
 * Used to remember all the fields of a record (struct) and their types.
 * 
 */ 

class StructTable {

    public static final String COPYRIGHT         = "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

    /**
     * Replaces both collections with empty ones, which discards every structure and queued literal
     * from an earlier run.
     */
    static void init () {

        map = new HashMap();
        literal = new ArrayList();

    } // init

    /**
     * The literal check is a separate later pass because getBasicType reads map, so every
     * structure should be registered before complete is called.
     */
    static void complete () {

        for (int litIndex = 0; litIndex < literal.size (); litIndex ++) {
            checkBinaryLiterals ((Element) literal.get (litIndex));
        } // for

    } // complete

    /**
     * Works as get-or-create: a second call with the same name returns the same field map, so
     * fields added in separate calls collect under one structure. An empty name is rejected with
     * an exception.
     */
    static Map put (String structName) {

        Map newMap = null;

        if (structName.length () == 0) {
            throw new UnsupportedOperationException ("Error: struct name empty.");
        } // if

        newMap = (Map) map.get (structName);
        
        if (newMap == null) {
            newMap = new HashMap ();
            map.put (structName, newMap);
        } // if

        return newMap;

    } // put

    /**
     * Fields are stored in the map returned by put(structName), so naming a field also creates its
     * structure. Registering the same field name again replaces the earlier entry.
     */
    static void put (String structName, String fieldName, String typeName) {

        boolean found = false;
        Map fieldMap = null;

        if (typeName.length() == 0) {
            throw new UnsupportedOperationException ("Error: type name empty.");
        } // if

        CEnv.trace ("Reading element \"" + structName + "\", \"" + fieldName + "\", \"" + typeName + "\".");
        fieldMap = put (structName);

        // The position of the matching entry in basicType becomes the stored type, so "float" is
        // stored as 3 (FLOAT). A type name matching no entry, for example "Address", is kept as
        // the name of a nested structure.
        for (int typeIndex = 0; !found && typeIndex < basicType.length; typeIndex ++) {

            if (basicType[typeIndex].equals (typeName)) {
                fieldMap.put (fieldName, new StructField (typeIndex));
                found = true;
            } // if

        } // for

        if (!found) {
            fieldMap.put (fieldName, new StructField (typeName));
        } // if

    } // put 

    /**
     * Only the direct element children of an fdl:condition element are queued, and text nodes
     * between them are skipped. They are examined later by complete, not here.
     */
    static void checkConditionForBinaryLiterals (Element condition) {

        NodeList children = null;
        Node child = null;

        CEnv.trace ("element: " + condition.getTagName ());

        if (condition.getTagName ().equals ("fdl:condition")) {
            children = condition.getChildNodes ();

            for (int childIndex = 0; childIndex < children.getLength (); childIndex ++) {

                if (children.item (childIndex) instanceof Element) {
                    child = children.item (childIndex);
                    literal.add ((Element) child);
                } // if

            } // for

        } // if

    } // checkConditionForBinaryLiterals

    // Depth-first search. 
    static void checkBinaryLiterals (Element pred) {

        // The local map is the literal's attribute map, not the static structure table. The
        // attribute loop below only writes trace output.
        NodeList children = null;
        Element operator = null;
        NamedNodeMap map = pred.getAttributes ();

        if (map == null) {
            CEnv.trace ("map is null");
        } else {

            for (int attributeIndex = 0; attributeIndex < map.getLength (); attributeIndex ++) {
                CEnv.trace ("value[" + attributeIndex + "] of map: " + map.item (attributeIndex).getNodeName () + ": " + map.item (attributeIndex).getNodeValue ());
            } // for

        } // if

        // Operators are searched recursively through their element children. Only an fdl:literal
        // that is declared with type "string" and whose value is not classified as STRING is
        // changed.
        if (pred.getTagName ().equals("fdl:operator")) {
            children = pred.getChildNodes ();

            for (int childIndex = 0; childIndex < children.getLength (); childIndex ++) {

                if (children.item (childIndex) instanceof Element) {
                    checkBinaryLiterals ((Element) children.item (childIndex));
                } // if

            } // for

        } else if (pred.getTagName ().equals ("fdl:literal") &&
                   map.getNamedItem ("type") != null &&
                   map.getNamedItem ("type").getNodeValue ().equals ("string") &&
                   getTypeOfLiteral (map.getNamedItem ("value").getNodeValue ()) != STRING) {

            // The literal's parent is expected to be the operator that compares it. The first
            // sibling fdl:dataStructureMemberName other than the literal decides its type. For
            // example, a member of basic type long turns the literal's type from "string" into
            // "long".
            operator = (Element) pred.getParentNode();

            if (operator.getTagName ().equals ("fdl:operator")) {
                children = operator.getChildNodes ();

                for (int childIndex = 0; childIndex < children.getLength (); childIndex ++) {

                    if (children.item (childIndex) instanceof Element) {
                        Element candidate = (Element) children.item (childIndex);

                        if (candidate != pred &&
                            candidate.getTagName ().equals ("fdl:dataStructureMemberName")) {
                            pred.setAttribute ("type", StructTable.getBasicType (null, candidate, 0, 0));
                            break;
                        } // if

                    } // if

                } // for

            } // if

        } // if

    } // checkBinaryLiterals

    /**
     * A value is classified as UNKNOWN only when it has even length and every character is a
     * hexadecimal digit. Anything else is STRING. For example, "0A1f" gives UNKNOWN, while "ABC"
     * (odd length) and "0G" give STRING. The empty string has even length and no characters to
     * reject, so it gives UNKNOWN.
     */
    static int getTypeOfLiteral (String value) {

        int type = STRING;
        char digit = ' ';

        CEnv.trace("value: \"" + value + "\".");

        if (value.length () % 2 == 1) {
            type = STRING;
        } else {
            type = UNKNOWN;

            // The loop stops at the first non-hex character, because the type then becomes STRING.
            for (int digitIndex = 0; type == UNKNOWN && digitIndex < value.length (); digitIndex ++) {
                digit = value.charAt (digitIndex);

                if ('0' <= digit && digit <= '9') {
                    type = UNKNOWN;
                } else if ('a' <= digit && digit <= 'f') {
                    type = UNKNOWN;
                } else if ('A' <= digit && digit <= 'F') {
                    type = UNKNOWN;
                } else {
                    type = STRING;
                } // if

            } // for

        } // if

        return type;

    } // getTypeOfLiteral
    
    /**
     * Resolves a member name one fdl:nameComponent at a time, following nested structures until a
     * basic type is reached. Example: the components "Order", "addr" and "zip", where Order.addr
     * is the structure Address and Address.zip is long. The first component selects Order's
     * fields, "addr" switches to Address's fields, and "zip" yields "long". fileLine and charPos
     * are only used in error messages. The method returns null on an unknown name, or when the
     * components run out before a basic type is reached.
     */
    static String getBasicType (String structName, Node fieldName, int fileLine, int charPos) {

        NodeList children;
        Map fieldMap = null;
        int cmpCount = 0;
        String nameComp = null;
        StructField currField = null;
        String type = null;

        CEnv.trace("structName: \"" + structName + "\".");
        CEnv.trace("fieldName.getNodeName(): \"" + fieldName.getNodeName () + "\".");

        children = fieldName.getChildNodes ();

        for (int cmpIndex = 0; cmpIndex < children.getLength (); cmpIndex ++) {
            Node node = children.item (cmpIndex);
            CEnv.trace("node.getNodeName(): \"" + node.getNodeName () + "\".");

            if (node.getNodeName ().equals ("fdl:nameComponent")) {
                nameComp = node.getAttributes ().getNamedItem ("name").getNodeValue ();
                CEnv.trace("cmpCount: " + cmpCount + ", nameComp: \"" + nameComp + "\".");

                // The first component names the starting structure. "_STRUCT" means it comes from
                // the context: the caller's structName, or, if that is null, the lookup done by
                // getStructName from the DOM position.
                if (cmpCount == 0) {

                    if (nameComp.equals ("_STRUCT")) {
                        if (structName == null) {
                            structName = StructTable.getStructName (node);
                        } // if
                    } else {
                        structName = nameComp;
                    } // if

                } else {
                    // Each later component must be a field of the structure selected so far. A
                    // basic-type field ends the walk, and a structure-typed field makes its
                    // structure the next one to search.
                    currField = (StructField) fieldMap.get (nameComp);

                    if (currField == null) {
                        CEnv.write (1, "unknownNameComp", new String [] {CEnv.getFDLFileName(), Integer.toString(fileLine), Integer.toString(charPos), nameComp });
                        return null;
                    } else {
                        CEnv.trace("currField: " + currField);
                        
                        if (currField.type != UNKNOWN) {
                            type = basicType [currField.type];
                        } else {
                            structName = currField.structName;
                        } // if

                    } // if

                } // if

                // While no basic type is known, the field map of the current structure is loaded
                // for the next component. An unknown structure name is reported and ends the walk
                // with null.
                if (type == null) {
                    fieldMap = (Map) map.get (structName);

                    if (fieldMap == null) {
                        CEnv.write (1, "unknownStructName", new String [] {CEnv.getFDLFileName(), Integer.toString(fileLine), Integer.toString(charPos), structName });
                        return null;
                    } // if

                    cmpCount ++;
                } else {
                    break;
                } // if

            } // if

        } // for

        return type;

    } // getBasicType

    /**
     * Walks up from the member name to its activity or control connector, then further up to the
     * enclosing block or process. It works out which activity's data is meant, and returns the
     * type attribute of that activity's fdl:output. With scope "_BLOCK", it returns the block's
     * own fdl:input type instead.
     */
    static String getStructName (Node fieldName) {

        Node actOrControlNode = fieldName;
        Node blockNode = null;
        Node dataStructureMemberName = null;

        String actName = null;
        String structName = null;

        String scope = null;
        Node scopeNode = null;
        boolean controlFlow = false;

        NodeList children;
        Element child;

        // Walk up to the enclosing activity or control connector, remembering the member name node on the way.
        do {
            // If several fdl:dataStructureMemberName nodes lie on the way up, the last one met,
            // the outermost below the activity, is kept.
            if (actOrControlNode.getNodeName ().equals ("fdl:dataStructureMemberName")) {
                dataStructureMemberName = actOrControlNode;
            } // if

            actOrControlNode = actOrControlNode.getParentNode ();
            CEnv.trace("actOrControlNode.getNodeName(): \"" + actOrControlNode.getNodeName () + "\".");
        } while (!actOrControlNode.getNodeName ().equals ("fdl:programActivity") &&
                 !actOrControlNode.getNodeName ().equals ("fdl:processActivity") &&
                 !actOrControlNode.getNodeName ().equals ("fdl:block") &&
                 !actOrControlNode.getNodeName ().equals ("fdl:control"));

        blockNode = actOrControlNode;

        // The search starts above the activity, so an activity that is itself an fdl:block still
        // finds its parent block or process.
        do {
            blockNode = blockNode.getParentNode ();
            CEnv.trace("blockNode.getNodeName(): \"" + blockNode.getNodeName () + "\".");
        } while (!blockNode.getNodeName ().equals ("fdl:block") &&
                 !blockNode.getNodeName ().equals ("fdl:process"));

        controlFlow = blockNode.getNodeName ().equals ("fdl:block");

        scopeNode = dataStructureMemberName.getAttributes ().getNamedItem ("scope");

        if (scopeNode != null) {
            scope = scopeNode.getNodeValue ();
            CEnv.trace("scope: \"" + scope + "\".");
        } // if

        // Without a scope attribute, the activity is the enclosing one. For a control connector it
        // is the connector's source activity, named by its "from" attribute. Any other scope value
        // is taken as the name of the activity.
        if (scope == null) {

            if (actOrControlNode.getNodeName ().equals ("fdl:control")) {
                actName = actOrControlNode.getAttributes ().getNamedItem ("from").getNodeValue ();
            } else {
                actName = actOrControlNode.getAttributes ().getNamedItem ("name").getNodeValue ();
            } // if

        } else if (scope.equals ("_BLOCK")) {

            children = blockNode.getChildNodes ();

            for (int childIndex = 0; childIndex < children.getLength (); childIndex ++) {

                if (children.item (childIndex) instanceof Element) {
                    child = (Element) children.item (childIndex);

                    if (child.getTagName ().equals ("fdl:input")) {
                        structName = child.getAttributes ().getNamedItem ("type").getNodeValue ();
                        CEnv.trace("structName: \"" + structName + "\".");
                    } // if

                } // if

            } // for

        } else {
            actName = scope;
        } // if

        CEnv.trace("actName: \"" + actName + "\".");

        if (structName == null) {
            children = blockNode.getChildNodes ();

            // Inside a block, the sibling activities live under its fdl:blockImplementation, so
            // the search switches to that element's children.
            if (controlFlow) {
        
                for (int impIndex = 0; impIndex < children.getLength (); impIndex ++) {

                    if (children.item (impIndex) instanceof Element) {
                        Element candidate = (Element) children.item (impIndex);
                        CEnv.trace("candidate.getNodeName(): \"" + candidate.getNodeName () + "\".");

                        if (candidate.getNodeName ().equals ("fdl:blockImplementation")) {
                            children = candidate.getChildNodes (); 
                            break;
                        } // if

                    } // if

                } // for

            } // if

            for (int childIndex = 0; childIndex < children.getLength (); childIndex ++) {

                if (children.item (childIndex) instanceof Element) {
                    child = (Element) children.item (childIndex);
                    CEnv.trace("candidate.getNodeName(): \"" + child.getNodeName () + "\".");
                    CEnv.trace("name: \"" + child.getAttributes ().getNamedItem ("name") + "\".");

                    // If several fdl:output elements match, the last one wins. A structName that
                    // stays null means no activity matched.
                    if ((child.getNodeName ().equals ("fdl:programActivity") ||
                         child.getNodeName ().equals ("fdl:processActivity") ||
                         child.getNodeName ().equals ("fdl:block")) &&
                        child.getAttributes ().getNamedItem ("name").getNodeValue ().equals (actName)) {
                        CEnv.trace("name: \"" + child.getAttributes ().getNamedItem ("name") + "\".");
                        CEnv.trace("name: \"" + child.getAttributes ().getNamedItem ("name").getNodeValue() + "\".");
                        NodeList grandChildren = child.getChildNodes ();
                        CEnv.trace("");

                        for (int grandNr = 0; grandNr < grandChildren.getLength (); grandNr ++) {
                            CEnv.trace("");

                            if (grandChildren.item (grandNr) instanceof Element) {
                                Element grandChild = (Element) grandChildren.item (grandNr);

                                if (grandChild.getTagName ().equals ("fdl:output")) {
                                    structName = grandChild.getAttributes ().getNamedItem ("type").getNodeValue ();
                                    CEnv.trace("structName: \"" + structName + "\".");
                                } // if

                            } // if

                        } // for

                    } // if

                } // if

            } // for

        } // if
        
        return structName;

    } // getStructName

    /**
     * Structure name to a map of field name to StructField. It is filled by put and read by
     * getBasicType.
     */
    static HashMap map = null;
    /**
     * The order must match the constants BINARY to FLOAT, since StructField.type is used as an
     * index into this array.
     */
    static String [] basicType = {"binary", "string", "long", "float"};

    /**
     * A field holds either a basic type index with no structure name, or UNKNOWN together with the
     * name of a nested structure.
     */
    private static class StructField {

        public static final String COPYRIGHT         = "\n\n(C) Copyright IBM Corporation 2004.\n\n";

        private int type;
        String structName;

        StructField (int type) {
            this.type = type;
            this.structName = null;
        } // Constructor

        StructField (String structName) {
            type = UNKNOWN;
            this.structName = structName;
        } // Constructor

    } // StructField

    /**
     * UNKNOWN marks a structure-typed field, and the other four are indexes into basicType.
     */
    static int UNKNOWN = -1;
    static int BINARY = 0;
    static int STRING = 1;
    static int LONG = 2;
    static int FLOAT = 3;

    /**
     * The condition children queued by checkConditionForBinaryLiterals and consumed by complete.
     */
    static ArrayList literal = null;

} // StructTable
