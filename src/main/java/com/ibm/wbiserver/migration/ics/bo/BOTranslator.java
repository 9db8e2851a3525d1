/*
 * Rewrites a parsed business object schema held in the inherited doc into the target schema form
 * and builds a BusObj that describes it and shares the same DOM. translate runs a fixed sequence:
 * the object's name is found first because later steps read busObj, and removeAnonymousTypes fills
 * busObj's child attributes. In graph mode the verbs are collected and the verb, size and
 * ObjectEventId declarations are dropped; otherwise the verb attribute's type is rewritten.
 * Removals are queued in nodesToRemove and applied together in removeNodes, after the scans over
 * live NodeLists have finished.
 */
package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BOTranslator extends Translator {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    //Constants
    private static final String ICS_BO_NS =
        "http://www.ibm.com/websphere/crossworlds/2002/BOSchema";
    private static final String XMLSCHEMA_NS =
        "http://www.w3.org/2001/XMLSchema";
    /**
     * Used twice: as the source of the appinfo inserted by addMetadata and as the namespace of its
     * annotationSet element.
     */
    private static final String ASI_NS = "commonj.connector.asi";
    private static final String ASI_PREFIX = "asi";
    private static final String ANNOTATION_TAG_NAME = "annotation";
    private static final String ANNOTATION_SET_TAG_NAME = "annotationSet";
    private static final String APP_SPECIFIC_INFO_TAG_NAME =
        "appSpecificInfo";
    private static final String APP_INFO_TAG_NAME = "appinfo";
    private static final String ASI_NS_URI_TAG_NAME = "asiNSURI";
    private static final String ASI_SCHEMA_LOCATION_TAG_NAME =
        "asiSchemaLocation";
    /**
     * Set as an ordinary attribute so the serialized annotationSet carries its own declaration of
     * the asi prefix.
     */
    private static final String ASI_XMLNS_TAG_NAME = "xmlns:asi";
    private static final String ATTRIBUTE_TAG_NAME = "attribute";
    private static final String ATTRIBUTE_INFO_TAG_NAME = "attributeInfo";
    private static final String BASE_TAG_NAME = "base";
    private static final String COMPLEX_TYPE_TAG_NAME = "complexType";
    private static final String DEFAULT_TAG_NAME = "default";
    private static final String ELEMENT_TAG_NAME = "element";
    private static final String ENUMERATION_TAG_NAME = "enumeration";
    private static final String IMPORT_TAG_NAME = "import";
    private static final String IS_KEY_TAG_NAME = "isKey";
    private static final String MAXOCCURS_TAG_NAME = "maxOccurs";
    private static final String NAME_TAG_NAME = "name";
    private static final String NAMESPACE_TAG_NAME = "namespace";
    private static final String NILLABLE = "nillable";
    /**
     * Name of the event id element, which removeAnonymousTypes skips and removeObjectEventId drops
     * in graph mode.
     */
    private static final String OBJECT_EVENT_ID_TAG_NAME = "ObjectEventId";
    private static final String REF_TAG_NAME = "ref";
    private static final String RESTRICTION_TAG_NAME = "restriction";
    private static final String SEQUENCE_TAG_NAME = "sequence";
    private static final String SIZE_TAG_NAME = "size";
    private static final String SOURCE_TAG_NAME = "source";
    private static final String STRING_TAG_NAME = "string";
    private static final String TYPE_TAG_NAME = "type";
    private static final String VALUE_TAG_NAME = "value";
    private static final String VERB_TAG_NAME = "verb";

    //Business object built from the translated schema
    private BusObj busObj = null;

    //Nodes to be removed at end
    private ArrayList nodesToRemove = null;

    //flag indicating whether running migration or SDO optimization. Migration takes place with BG, whereas SDO optimization does not.
    private boolean generateBG = true;

    /**
     * Constructor
     */
    public BOTranslator(boolean generateBG) {
        super();
        busObj = null;
        // Starts empty; steps append to it, and removeNodes detaches the collected nodes.
        nodesToRemove = new ArrayList();
        this.generateBG = generateBG;
    }

    /**
     * @return Returns the busObj.
     */
    protected BusObj getBusObj() {
        return busObj;
    }

    /**
     * @return Returns a list of the XML nodes that need to be removed
     */
    protected ArrayList getNodesToRemove() {
        return nodesToRemove;
    }

    /**
     * @return BusObj
     * @throws MigrationException
     */
    public Object translate() throws MigrationException {
        // Must run first: every later step that touches busObj needs the instance this creates.
        findBOName();
        addMetadata();
        removeSelfImport();
        removeBadDefaults();
        removeAnonymousTypes();
        // Graph mode turns verbs into metadata and drops their declarations; SDO mode keeps the
        // verb attribute and only retypes it.
        if(generateBG){
            findVerbs();
            removeAttributes();
            removeObjectEventId();
        }
        else{
            changeVerbType();
        }
        // Runs after addMetadata, so the asi appinfo already carries a source and keeps it.
        addSourceToAppInfo();
        // Queued nodes are detached only here, after every scan that built the queue has finished.
        removeNodes();
        addNillables();

        return busObj;
    }

    /**
     * Finds the root element name (the business object's name)
     */
    protected void findBOName() {
        Element root = doc.getDocumentElement();
        Element rootElem =
            XMLUtil.getFirst(root, XMLSCHEMA_NS, ELEMENT_TAG_NAME);
        // The object's name is the name of the first schema element found under the document root.
        String name = XMLUtil.getAttribute(rootElem, NAME_TAG_NAME);

        busObj = new BusObj(name);
        // BusObj holds this same DOM, so every later edit shows up in what BOMigrator.generate
        // saves.
        busObj.setDoc(doc);
    }

    /**
     * Inserts an asi annotation set at the start of the first annotation
     */
    protected void addMetadata() {
        // Precondition: the document has at least one schema annotation, because elem is
        // dereferenced without a check.
        Element elem =
            XMLUtil.getFirst(
                doc.getDocumentElement(),
                XMLSCHEMA_NS,
                ANNOTATION_TAG_NAME);
        //reuse the schema prefix of the annotation element
        String prefix = elem.getPrefix();
        Element appInfo =
            doc.createElementNS(XMLSCHEMA_NS, APP_INFO_TAG_NAME);
        appInfo.setAttribute(SOURCE_TAG_NAME, ASI_NS);
        appInfo.setPrefix(prefix);
        //annotationSet goes inside appinfo
        Element annotationSet =
            doc.createElementNS(ASI_NS, ANNOTATION_SET_TAG_NAME);
        // Declares the asi prefix on the new element and records the source business object
        // namespace in asiNSURI.
        annotationSet.setAttribute(ASI_XMLNS_TAG_NAME, ASI_NS);
        annotationSet.setAttribute(ASI_NS_URI_TAG_NAME, ICS_BO_NS);
        // hard code the asi prefix
        annotationSet.setPrefix(ASI_PREFIX);
        appInfo.appendChild(annotationSet);
        // Inserting before the first child makes the annotation set the annotation's first entry;
        // with no children it is simply appended.
        elem.insertBefore(appInfo, elem.getFirstChild());
    }

    /**
     * Removes the import of the business object's own namespace
     */
    protected void removeSelfImport() {
        String ns = busObj.getBONS();
        NodeList nl =
            doc.getElementsByTagNameNS(XMLSCHEMA_NS, IMPORT_TAG_NAME);
        int size = nl.getLength();
        Element elem = null;
        String importNS = null;
        for (int i = 0; i < size; i++) {
            elem = (Element) nl.item(i);
            importNS = XMLUtil.getAttribute(elem, NAMESPACE_TAG_NAME);
            // Only an import whose namespace equals the object's own is removed, and the break
            // stops after the first such import.
            if (ns.equals(importNS)) {
                elem.getParentNode().removeChild(elem);
                break;
            }
        }
    }

    /** 
     * Removes blank "default" attributes from elements of non-string types
     */
    protected void removeBadDefaults() {
        NodeList elements = doc.getElementsByTagNameNS(XMLSCHEMA_NS,
                ELEMENT_TAG_NAME);
        int length = elements.getLength();
        Element elem = null;
        String value = null;
        String defaultValue = null;
        int index = -1;
        for(int i=0; i < length; i++) {
            elem = (Element) elements.item(i);
            value = elem.getAttribute(TYPE_TAG_NAME);
            // getAttribute gives an empty string for a missing attribute, so untyped elements are
            // skipped here.
            if(value.length() < 1) continue;
            
            index = value.indexOf(":");
            // Strips any prefix, so "xsd:int" is compared as "int".
            if(index != -1) value = value.substring(index + 1);
            defaultValue = elem.getAttribute(DEFAULT_TAG_NAME);

            // string types may keep whitespace-only defaults
            if(!STRING_TAG_NAME.equals(value) && 
                    defaultValue.trim().length() < 1) 
                elem.removeAttribute(DEFAULT_TAG_NAME);
        }
    }

    /**
     * Converts Attributes with complexTypes directly under them (indicating the
     * objects is an anonymous type), and converts them to named complex 
     * complex types.  This removes the complexType, and adds a type attribute
     * to the Attribute element)
     */
    protected void removeAnonymousTypes() {
    	    Element elem = null;
        // the root element and its annotation
        elem = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS,
                ELEMENT_TAG_NAME);
        // The root element's annotation is moved into the complex type so the metadata survives
        // when the element is replaced below.
        Element metadata = XMLUtil.getFirst(elem, XMLSCHEMA_NS, ANNOTATION_TAG_NAME);
        Element complexType = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS,
                COMPLEX_TYPE_TAG_NAME);
        if(!complexType.hasChildNodes()) 
            throw new IllegalArgumentException("No children found for " + COMPLEX_TYPE_TAG_NAME);
        // Naming the type after the object turns the anonymous type into a named one.
        complexType.setAttribute(NAME_TAG_NAME, busObj.getBOName());
        complexType.insertBefore(metadata, complexType.getFirstChild());
        
        // The now-named complex type takes the root element's place in the document.
        elem.getParentNode().replaceChild(complexType, elem);
         
        // Collects the elements declared inside the object's type; each becomes one child
        // Attribute of busObj.
        NodeList elements = complexType.getElementsByTagNameNS(XMLSCHEMA_NS,
                ELEMENT_TAG_NAME);
        int length = elements.getLength();
        Element parent = null;
        NodeList nl = null;
        Attribute attr = null;
        String parentName = null;
        Element complexTypeElem = null;
        Element ref = null;
        int index = 0;
        String refVal = null;
        String typeName = null;
        String maxOccurs = null;
        Element metadataElem = null;
        for(int i=0; i < length; i++) {
            parent = (Element) elements.item(i);
            // The list is live and nested types are removed inside this loop, so it can shrink
            // below the length taken at the start and item can return null.
            if(parent == null) continue;
            attr = new Attribute();

            // if this is the EventId attribute under the root BO, then ignore
            // it.
            parentName = XMLUtil.getAttribute(parent, NAME_TAG_NAME);
            // ObjectEventId is left out of busObj's children, so it never takes part in key
            // resolution.
            if(OBJECT_EVENT_ID_TAG_NAME.equals(parentName)) continue;

            // try to find the simple attributes
            attr.setName(parentName);
            nl = parent.getElementsByTagNameNS(ICS_BO_NS, ATTRIBUTE_INFO_TAG_NAME);
            // Only exactly one attributeInfo sets the key flag; Boolean.valueOf yields true only
            // for "true" in any letter case.
            if(nl.getLength() == 1) {
                metadataElem = (Element) nl.item(0);
                attr.setKey(Boolean.valueOf(metadataElem.getAttribute(IS_KEY_TAG_NAME)));
            }

            //else search for complex types
            nl = parent.getElementsByTagNameNS(XMLSCHEMA_NS, COMPLEX_TYPE_TAG_NAME);

            // With no nested complexType the attribute stays simple, its type left null, and it is
            // recorded at once.
            if(nl.getLength()<1) {
                busObj.addChild(attr);
                continue;
            }

            complexTypeElem = (Element) nl.item(0);
            ref = XMLUtil.getFirst(complexTypeElem, XMLSCHEMA_NS,
                    ELEMENT_TAG_NAME);
            refVal = XMLUtil.getAttribute(ref, REF_TAG_NAME);
            index = refVal.indexOf(":");
            // the type name without its prefix
            if(index != -1) typeName = refVal.substring(index + 1);
            else typeName = refVal;
            // Example: ref "bo:Address" keeps "bo:Address" as the element's XML type, while the
            // Attribute gets the unprefixed "Address".
            attr.setType(typeName);
            maxOccurs = ref.getAttribute(MAXOCCURS_TAG_NAME);
            parent.setAttribute(TYPE_TAG_NAME, refVal);
            // maxOccurs is copied to the outer element and the attribute marked many only when the
            // inner reference sets it.
            if(maxOccurs.length() > 0) {
		parent.setAttribute(MAXOCCURS_TAG_NAME, maxOccurs);
		attr.setMany(true);
            }
            busObj.addChild(attr);
            // Dropping the inner anonymous type leaves the element pointing at its named type
            // through the type attribute.
            parent.removeChild(complexTypeElem);
        }
    }

    /**
     * Looks for the verbs of the given business object
     * @throws MigrationException
     */
    protected void findVerbs() throws MigrationException {
        NodeList elems =
            doc.getElementsByTagNameNS(XMLSCHEMA_NS, ENUMERATION_TAG_NAME);
        int size = elems.getLength();
        // At least one enumeration is required; every enumeration in the document is read as a
        // verb.
        if (size < 1)
            throw new IllegalArgumentException("No " + ENUMERATION_TAG_NAME + " found");

        Element e = null;
        String verb = null;
        Node asi = null;
        NodeList nl = null;
        String asiVal = null;
        StringBuffer msg = null;

        for (int i = 0; i < size; i++) {
            e = (Element) elems.item(i);
            verb = XMLUtil.getAttribute(e, VALUE_TAG_NAME);
            // there doesn't have to be a asi
            nl =
                e.getElementsByTagNameNS(
                    ICS_BO_NS,
                    APP_SPECIFIC_INFO_TAG_NAME);
            if (nl.getLength() < 1) {
                // A verb with no appSpecificInfo is recorded with null information.
                busObj.addVerb(verb, null);
                continue;
            }

            // error if there are multiple
            if (nl.getLength() > 1) {
                msg = new StringBuffer();
                msg.append("Multiple ASI found for verb: ").append(verb);
                throw new IllegalArgumentException(msg.toString());
            }

            asi = nl.item(0);
            // An empty appSpecificInfo element also counts as no information.
            if (!asi.hasChildNodes()) {
                busObj.addVerb(verb, null);
                continue;
            }

            // Takes the value of the first child only; text that is empty or whitespace after
            // trimming is stored as null.
            asiVal = asi.getFirstChild().getNodeValue();
            // empty node count as no asi
            if (asiVal.trim().length() < 1) busObj.addVerb(verb, null);
            else busObj.addVerb(verb, asiVal);
        }
    }

    /**
     * Removes the Attribute elements that correspond to verbs
     * @throws MigrationException
     */
    protected void removeAttributes() throws MigrationException {
        NodeList elems =
            doc.getElementsByTagNameNS(XMLSCHEMA_NS, ATTRIBUTE_TAG_NAME);
        int size = elems.getLength();
        // The schema must declare at least one attribute, or translation stops.
        if (size < 1)
            throw new IllegalArgumentException("No " + ATTRIBUTE_TAG_NAME + " found");

        Element e = null;
        String name = null;

        //find the verb and size attributes
        for (int i = 0; i < size; i++) {
            e = (Element) elems.item(i);
            name = XMLUtil.getAttribute(e, NAME_TAG_NAME);

            // Matching nodes are queued rather than removed, since removing them here would shift
            // the live list being indexed.
            if (VERB_TAG_NAME.equals(name)
                || SIZE_TAG_NAME.equals(name))
                nodesToRemove.add(e);
        }
    }

    /**
     * Removes the ObjectEventId element
     * @throws MigrationException
     */
    protected void removeObjectEventId() throws MigrationException {
        // Searches the first complexType in the document for the event id element.
        Element e =
            XMLUtil.getFirst(
                doc.getDocumentElement(),
                XMLSCHEMA_NS,
                COMPLEX_TYPE_TAG_NAME);
        NodeList elems =
            e.getElementsByTagNameNS(XMLSCHEMA_NS, ELEMENT_TAG_NAME);
        int size = elems.getLength();
        if (size < 1)
            throw new IllegalArgumentException("No " + ELEMENT_TAG_NAME + " found");

        String name = null;

        //find the ObjectEventId element
        for (int i = 0; i < size; i++) {
            e = (Element) elems.item(i);
            name = XMLUtil.getAttribute(e, NAME_TAG_NAME);
            if (OBJECT_EVENT_ID_TAG_NAME.equals(name)) {
                nodesToRemove.add(e);
                // Only the first ObjectEventId element is queued.
                break;
            }
        }
    }
    
    /**
     * Changes the verb restriction base to string and adds an empty enumeration.
     * Used when no business graph is generated.
     */
    protected void changeVerbType() throws MigrationException {
	    NodeList attributes = doc.getElementsByTagNameNS(XMLSCHEMA_NS,
				    						ATTRIBUTE_TAG_NAME);
	    int attributeLen = attributes.getLength();
	    if(attributeLen < 1) 
		    throw new IllegalArgumentException("No " + ATTRIBUTE_TAG_NAME + " found");

	    Element attribute = null;
	    String name = null;
	    Element element = null;
        for(int i = 0; i < attributeLen; i++) {
            attribute = (Element) attributes.item(i);
            name = XMLUtil.getAttribute(attribute, NAME_TAG_NAME);
            if(!VERB_TAG_NAME.equals(name)) continue;           
            element =
		XMLUtil.getFirst(attribute, XMLSCHEMA_NS, RESTRICTION_TAG_NAME);
           // The restriction's prefix is reused for both the new base and the new enumeration, so
           // they resolve in the same namespace as the restriction.
           String restrictionPrefix = element.getPrefix();
		element.setAttribute(BASE_TAG_NAME,
		                                BOUtil.getQName(restrictionPrefix, STRING_TAG_NAME));
		Element enumeration = doc.createElementNS(XMLSCHEMA_NS, ENUMERATION_TAG_NAME);
		enumeration.setPrefix(restrictionPrefix);
		// The added enumeration has an empty value, placed ahead of the existing enumerations.
		enumeration.setAttribute(VALUE_TAG_NAME, new String());
		// Throws when the restriction has no children, before anything is inserted, though the
		// base attribute has already been changed.
		if(!element.hasChildNodes())
		throw new IllegalArgumentException("No children found for " +
				RESTRICTION_TAG_NAME);
		element.insertBefore(enumeration, element.getFirstChild());
		// Only the first attribute named verb is rewritten.
		break;
	    }
    }

    /**
     * Removes the nodes that need to be deleted at the end of the process
     */
    protected void removeNodes() {
        Node node = null;
        for (Iterator iter = nodesToRemove.iterator(); iter.hasNext();) {
            node = (Node) iter.next();
            // Each queued node must still be attached; a detached node stops the process with an
            // exception.
            if(node.getParentNode() == null) 
                throw new IllegalArgumentException("Tried to remove node with null parent");
            node.getParentNode().removeChild(node);
        }
    }

    /**
     * Adds the source attribute to all appInfo elements
     */
    protected void addSourceToAppInfo() {
        NodeList nl =
            doc.getElementsByTagNameNS(XMLSCHEMA_NS, APP_INFO_TAG_NAME);
        int size = nl.getLength();

        Element e = null;
        for (int i = 0; i < size; i++) {
            e = (Element) nl.item(i);
            // An appinfo that already has a source keeps it; every other one gets the source
            // business object namespace.
            if (e.hasAttribute(SOURCE_TAG_NAME))
                continue;
            e.setAttribute(SOURCE_TAG_NAME, ICS_BO_NS);
        }
    }

    /**
     * Add nillable attribute to all element
     */
    protected void addNillables() {
        Element e = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS,
                SEQUENCE_TAG_NAME);
        // Only direct children of the first sequence are marked; elements in nested or later
        // sequences are not.
        NodeList nl = e.getChildNodes();
        int size = nl.getLength();
        Node child = null;
        for(int i = 0; i < size; i++) {
            child = nl.item(i);
            // The node type check skips whitespace text and other non-element children.
            if(Node.ELEMENT_NODE == child.getNodeType())
                ((Element)child).setAttribute(NILLABLE, Boolean.TRUE.toString());
        }
    }
}
