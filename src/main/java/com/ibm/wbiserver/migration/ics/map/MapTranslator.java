package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.map.models.Map;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.map.utils.MapNamingUtil;
import com.ibm.wbiserver.migration.ics.map.utils.MapStepFactory;
import com.ibm.wbiserver.migration.ics.map.utils.MapTargetFactory;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Creates a map model by extracting data from an MPI xml file.
 * <p>
 * Translation is achieved using the following procedure.
 * <ol>
 * <li>Create a new map object with the name property set to the Name
 * attribute of the root element and read the trace level.
 * <li>For every Property element, based on its Name attribute, process each
 * of its Attribute elements as follows.
 * <ul>
 * <li>Imports - convert the value into a Java import statement and add it to
 * the map object.
 * <li>PropertyValues - set the Data Validation Level or the Fail On Invalid
 * Data property on the map object.
 * <li>SystemProperty - set the Implicit DB Transaction Bracketing property on
 * the map object.
 * </ul>
 * <li>For every DLMParmRef element add its ParmObjType to the map object as
 * an output BO if ParmUsage is 2, otherwise as an input BO, and register its
 * DLMParmName as an alias.
 * <li>For every BaseAttr element collect the source and destination BO paths,
 * keyed by its UniqIDRef attribute.
 * <li>Convert section 1 and section 2 of the Diagram element into a custom
 * code step.
 * <li>For every ActionNode element
 * <ul>
 * <li>Extract a map step from its CodeFragment.
 * <li>Connect the steps in the same order they were connected in MPI.
 * </ul>
 * <li>For each message defined by the map add the message key, the message
 * body and the message explanation to the map object.
 * </ol>
 */
public class MapTranslator extends Translator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    private static final String ACTION_NODE_TAG_NAME = "ActionNode"; //$NON-NLS-1$

    private static final String ATTRIBUTE_TAG_NAME = "Attribute"; //$NON-NLS-1$

    private static final String BASE_ATTR_TAG_NAME = "BaseAttr"; //$NON-NLS-1$

    private static final String BO_PATH_TAG_NAME = "BOPath"; //$NON-NLS-1$

    private static final String BO_PATH_DST_TAG_NAME = "BOPathDst"; //$NON-NLS-1$

    private static final String BO_PATH_SRCS_TAG_NAME = "BOPathSrcs"; //$NON-NLS-1$

    private static final String CODE_FRAGMENT_TAG_NAME = "CodeFragment"; //$NON-NLS-1$

    private static final String CONNECT_TAG_NAME = "Connect"; //$NON-NLS-1$

    private static final String DIAGRAM_TAG_NAME = "Diagram"; //$NON-NLS-1$

    private static final String DLM_PARM_NAME_TAG_NAME = "DLMParmName"; //$NON-NLS-1$

    private static final String DLM_PARM_REF_TAG_NAME = "DLMParmRef"; //$NON-NLS-1$

    private static final String FROM_TAG_NAME = "From"; //$NON-NLS-1$

    private static final String INITIAL_NODE_TAG_NAME = "InitialNode"; //$NON-NLS-1$

    private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement"; //$NON-NLS-1$

    private static final String MSG_TAG_NAME = "Msg"; //$NON-NLS-1$

    private static final String MSG_KEY_TAG_NAME = "msg_key"; //$NON-NLS-1$

    private static final String MSGBODY_TAG_NAME = "MsgBody"; //$NON-NLS-1$

    private static final String MSGEXPL_TAG_NAME = "MsgExpl"; //$NON-NLS-1$

    private static final String NAME_TAG_NAME = "Name"; //$NON-NLS-1$

    private static final String PARM_OBJ_TYPE_TAG_NAME = "ParmObjType"; //$NON-NLS-1$

    private static final String PARM_USAGE_TAG_NAME = "ParmUsage"; //$NON-NLS-1$

    private static final String PROPERTY_TAG_NAME = "Property"; //$NON-NLS-1$

    private static final String SECTION1_TAG_NAME = "Section1"; //$NON-NLS-1$

    private static final String SECTION2_TAG_NAME = "Section2"; //$NON-NLS-1$

    private static final String SEQ_NO_TAG_NAME = "SeqNo"; //$NON-NLS-1$

    private static final String TO_TAG_NAME = "To"; //$NON-NLS-1$

    private static final String TRACE_LEVEL_TAG_NAME = "TraceLevel"; //$NON-NLS-1$

    private static final String UNIQ_ID_TAG_NAME = "UniqID"; //$NON-NLS-1$

    private static final String UNIQ_ID_REF_TAG_NAME = "UniqIDRef"; //$NON-NLS-1$

    private static final String VALUE_TAG_NAME = "Value"; //$NON-NLS-1$

    private static final String FAIL_ON_INVALID_DATA = "FAIL_ON_INVALID_DATA"; //$NON-NLS-1$

    private static final String DATA_VALIDATION_LEVEL = "DATA_VALIDATION_LEVEL"; //$NON-NLS-1$

    private static final String IMPLICIT_DB_TRANSACTION_BRACKETING = "ImplicitDBTransactionBracketing"; //$NON-NLS-1$

    private static final String INPUT = "Input"; //$NON-NLS-1$

    private static final String OUTPUT = "Output"; //$NON-NLS-1$

    private static final String OUTPUT_USAGE = "2"; //$NON-NLS-1$

    public static final String CUSTOM_HEADER = "//--------------------Generated Code Begin--------------------"; //$NON-NLS-1$

    public static final String CUSTOM_FOOTER = "//--------------------Generated Code End ---------------------"; //$NON-NLS-1$

    private static final String SECTION1_HEADER = "//----------Section 1 - Begin----------"; //$NON-NLS-1$

    private static final String SECTION1_FOOTER = "//----------Section 1 - End -----------"; //$NON-NLS-1$

    private static final String SECTION2_HEADER = "//----------Section 2 - Begin----------"; //$NON-NLS-1$

    private static final String SECTION2_FOOTER = "//----------Section 2 - End -----------"; //$NON-NLS-1$

    private static final HashMap properties = new HashMap();

    private static final int IMPORTS = 1;

    private static final int PROPERTY_VALUES = 2;

    private static final int SYSTEM_PROPERTY = 3;

    private Map map = null;

    /**
     * Initializes all static resources.
     */
    static {
        properties.put("Imports", new Integer(IMPORTS)); //$NON-NLS-1$
        properties.put("PropertyValues", new Integer(PROPERTY_VALUES)); //$NON-NLS-1$
        properties.put("SystemProperty", new Integer(SYSTEM_PROPERTY)); //$NON-NLS-1$
    }

    /**
     * Default constructor.
     */
    public MapTranslator() {
        super();
        map = null;
    }

    protected Map getMap() {
        return map;
    }

    protected void setMap(Map map) {
        this.map = map;
    }

    /**
     * Creates a map object from MPI source.
     * 
     * @see com.ibm.wbiserver.migration.ics.Translator#translate()
     */
    public Object translate() throws MigrationException {
    	
        // The map must be created first: every handler below writes into this field.
        map = new Map(XMLUtil.getAttribute(doc.getDocumentElement(), NAME_TAG_NAME));

        // A missing or non-numeric TraceLevel falls back to 0 because any exception from parsing
        // is caught.
        String value = XMLUtil.getText(XMLUtil.getFirst(doc.getDocumentElement(), TRACE_LEVEL_TAG_NAME));
        try {
            map.setTraceLevel(Integer.parseInt(value));
        } catch (Exception e) {
            map.setTraceLevel(0);
        }
        // Properties and BOs are read before the diagram, since handleInstanceCode needs the map
        // name and at least one input BO.
        handleProperties(doc.getElementsByTagName(PROPERTY_TAG_NAME));

        handleBOs(doc.getElementsByTagName(DLM_PARM_REF_TAG_NAME));

        HashMap targets = getCustomTargets(doc.getElementsByTagName(BASE_ATTR_TAG_NAME));

        // process diagram
        Element diagram = XMLUtil.getFirst(doc.getDocumentElement(), DIAGRAM_TAG_NAME);

        // The instance code step is added to the map before the ordered action steps, so it always
        // comes first.
        handleInstanceCode(diagram);

        HashMap links = getLinks(diagram.getElementsByTagName(CONNECT_TAG_NAME));

        // determine the node where processing starts (first MapStep)
        Element initialNode = XMLUtil.getFirst(diagram, INITIAL_NODE_TAG_NAME);

        // model activity element of the initial node
        Element node = XMLUtil.getFirst(initialNode, MODEL_ACTIVITY_ELEMENT_TAG_NAME);

        String initialId = XMLUtil.getAttribute(node, UNIQ_ID_TAG_NAME);

        // Steps are keyed by the UniqID of their ModelActivityElement, the same ids used as From
        // and To in the Connect elements.
        HashMap steps = handleNodes(diagram.getElementsByTagName(ACTION_NODE_TAG_NAME), targets);

        // orderSteps starts from the node linked from the initial node; the initial node itself is
        // not a step.
        orderSteps(steps, links, initialId);

        handleMessages(doc.getElementsByTagName(MSG_TAG_NAME));

        return map;
    }

    /**
     * Processes all property elements.
     * 
     * @param nl
     */
    protected void handleProperties(NodeList nl) {

        int len = nl.getLength();
        Element el = null;
        Integer propType = null;
        String name = null;
        NodeList attrList = null;

        for (int i = 0; i < len; i++) {

            el = (Element) nl.item(i);
            
            name = XMLUtil.getAttribute(el, NAME_TAG_NAME);
            
            // A Property whose Name is not Imports, PropertyValues or SystemProperty yields null
            // here and is skipped.
            propType = (Integer) properties.get(name);
            if (propType == null)
                continue;
            
            attrList = el.getElementsByTagName(ATTRIBUTE_TAG_NAME);

            handleAttributes(propType.intValue(), attrList);
        }
    }

    /**
     * Processes all attributes of a particular property
     * 
     * @param type -
     *            the property "type"
     * @param attrList -
     *            a NodeList of Attribute tag name
     */
    protected void handleAttributes(int type, NodeList attrList) {

        int len = attrList.getLength();
        Element attr = null;
        String attrName = null;
        Element valueEl = null;
        String value = null;
        
        for (int i = 0; i < len; i++) {

            attr = (Element) attrList.item(i);

            attrName = XMLUtil.getAttribute(attr, NAME_TAG_NAME);

            valueEl = XMLUtil.getFirst(attr, VALUE_TAG_NAME);

            value = XMLUtil.getText(valueEl);

            switch (type) {
            case IMPORTS: {

                // Imports that convertImport turns into null are skipped.
                String pkg = MapNamingUtil.convertImport(value);

                if (pkg != null)
                    map.addImport(pkg);
                break;
            }
            case PROPERTY_VALUES: {

                if (DATA_VALIDATION_LEVEL.equals(attrName)) {

                    try {
                        // A malformed validation level becomes 0 rather than failing the
                        // translation.
                        map.setDataValidationLevel(Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        map.setDataValidationLevel(0);
                    }
                } else if (FAIL_ON_INVALID_DATA.equals(attrName)) {
                    // Boolean.valueOf is true only for "true" ignoring case; anything else,
                    // including null, gives false.
                    boolean b = Boolean.valueOf(value).booleanValue();
                    map.setFailOnInvalidData(b);
                }
                break;
            }
            case SYSTEM_PROPERTY: {
                if (IMPLICIT_DB_TRANSACTION_BRACKETING.equals(attrName)) {
                    boolean b = Boolean.valueOf(value).booleanValue();
                    map.setImplicitDBTransactionBracketing(b);
                }
                break;
            }
            default:
                StringBuffer sb = new StringBuffer();
                sb.append("Illegal value for Attribute Type: ");
                sb.append("'").append(type).append("'");
                // Unreachable from handleProperties, which only passes the three registered type
                // codes.
                throw new IllegalArgumentException(sb.toString());
            };

        }
    }

    protected void handleBOs(NodeList nl) {
        int len = nl.getLength();
        Element el = null;
        StringBuffer sb = new StringBuffer();
        String boAlias;
        boolean output;
        String seq;
        String type;

        for (int i = 0; i < len; i++) {
            el = (Element) nl.item(i);
            boAlias = XMLUtil.getAttribute(el, DLM_PARM_NAME_TAG_NAME);
            // Only a ParmUsage of exactly "2" marks an output BO; any other value or a missing one
            // makes it an input.
            output = (OUTPUT_USAGE.equals(XMLUtil.getText(XMLUtil.getFirst(
                    el, PARM_USAGE_TAG_NAME))));
            seq = XMLUtil.getText(XMLUtil.getFirst(el, SEQ_NO_TAG_NAME));
            type = XMLUtil.getText(XMLUtil.getFirst(el, PARM_OBJ_TYPE_TAG_NAME));
            // The BO key is type plus Input or Output plus SeqNo; for type Customer, usage 2 and
            // SeqNo 1 it is CustomerOutput1. The buffer is reset at the end of each pass.
            sb.append(type);
            if (output) {
                sb.append(OUTPUT).append(seq);
                map.addOutputBO(sb.toString(), type);
            } else {
                sb.append(INPUT).append(seq);
                map.addInputBO(sb.toString(), type);
            }
            // The DLMParmName alias points at the generated key, not at the raw type.
            map.addBoAlias(boAlias, sb.toString());
            sb.setLength(0);
        }
    }

    /**
     * Each BaseAttr gives a placeholder step of type -1 that only carries source and destination
     * paths, keyed by UniqIDRef so handleNodes can match it to an ActionNode id.
     */
    protected HashMap getCustomTargets(NodeList nl) {
        HashMap map = new HashMap();
        MapStep step = null;
        Element bAttr = null;
        int len = nl.getLength();
        for (int i = 0; i < len; i++) {
            bAttr = (Element) nl.item(i);
            step = new MapStep(-1);
            step.setFroms(addPaths(XMLUtil.getFirst(bAttr, BO_PATH_SRCS_TAG_NAME)));
            step.setTos(addPaths(XMLUtil.getFirst(bAttr, BO_PATH_DST_TAG_NAME)));
            // A repeated UniqIDRef replaces the earlier entry.
            map.put(XMLUtil.getAttribute(bAttr, UNIQ_ID_REF_TAG_NAME), step);
        }
        return map;
    }

    protected ArrayList addPaths(Element el) {
        ArrayList themIn = new ArrayList();
        // getElementsByTagName searches all descendants, so nested BOPath elements are collected
        // too, in document order.
        NodeList nl = el.getElementsByTagName(BO_PATH_TAG_NAME);
        int len = nl.getLength();
        Element el1 = null;
        for (int i = 0; i < len;i++) {
            el1 = (Element) nl.item(i);
            themIn.add(MapTargetFactory.createFromBOPath(el1));
        }
        return themIn;
    }

    /**
     * Extracts section 1 and section 2 instance code from the Diagram section
     * of the MPI source. Section 1 and section 2 are converted into a
     * custom code step appended to the list of steps.
     * 
     * @param diagram -
     *            the diagram element
     * @throws MigrationException
     */
    protected void handleInstanceCode(Element diagram)
            throws MigrationException {

        Element section1El = null;
        Element section2El = null;
        StringBuffer sb = new StringBuffer();
        StringBuffer futureSb = new StringBuffer();

        SnippetInfo info = null;

        sb.append(CUSTOM_HEADER).append(Constants.NEWLINE);

        // Every custom code step starts with these two statements, whether or not section 1 or 2
        // has content.
        sb.append("proxy = new BaseDLM(\"").append(map.getName()).append("\");").append(Constants.NEWLINE);
        sb.append("cwExecCtx = new CxExecutionContext(execContext);").append(Constants.NEWLINE);

        section1El = XMLUtil.getFirst(diagram, SECTION1_TAG_NAME);
        // Empty sections are skipped; a section holding only whitespace still counts as having
        // child nodes.
        if (section1El.hasChildNodes()) {
            futureSb.append(SECTION1_HEADER).append(Constants.NEWLINE);
            futureSb.append(XMLUtil.getText(section1El)).append(
                    Constants.NEWLINE);
            futureSb.append(SECTION1_FOOTER).append(Constants.NEWLINE);
        }
        section2El = XMLUtil.getFirst(diagram, SECTION2_TAG_NAME);
        if (section2El.hasChildNodes()) {
            futureSb.append(SECTION2_HEADER).append(Constants.NEWLINE);
            futureSb.append(XMLUtil.getText(section2El)).append(
                    Constants.NEWLINE);
            futureSb.append(SECTION2_FOOTER).append(Constants.NEWLINE);
        }

        // call snippet parser
        if (futureSb.length() > 0) {
            // Both sections are parsed as one snippet so declarations in either are found
            // together.
            info = JavaSnippetParser.parse(futureSb.toString(), 0);
            // add variables to the map
            HashMap defs = info.getDefinitions();
            // The declarations become fields of the map; the parsed code has them removed.
            map.setVariables(defs);

            // reconstruct source code from Section 1 and Section 2 with
            // declarations removed
            sb.append(Constants.NEWLINE);
            sb.append("{").append(Constants.NEWLINE);
            sb.append(info.getCode()).append(Constants.NEWLINE);
            String name = null;
            // After the section code runs, each local is copied into the field of the same name,
            // for example Foo.this.count = count; for map Foo and variable count.
            for (Iterator iter = defs.keySet().iterator(); iter.hasNext();) {
                name = (String) iter.next();
                sb.append(map.getName()).append(".this.").append(name);
                sb.append(" = ").append(name).append(";");
                sb.append(Constants.NEWLINE);
            }
            sb.append("}").append(Constants.NEWLINE);
            sb.append(Constants.NEWLINE);
        }
        sb.append(CUSTOM_FOOTER);

        // step type 6 is custom code
        MapStep step = new MapStep(6);
        step.addParam(sb.toString()); // generated source code

        // The second parameter is always a set, empty when there was no section code.
        if (info == null)
            step.addParam(new HashSet()); // no variables
        else
            step.addParam(info.getVariables());
        MapTarget mt = new MapTarget();
        // Uses the first input BO key; a map with no input BOs makes this throw, and with several
        // the choice follows HashMap order.
        mt.setBoName(map.getInputBOs().keySet().toArray()[0].toString());
        step.addFrom(mt);

        map.addMapStep(step);

    }

    /**
     * Processes all connect elements and returns their From and To attributes
     * as a HashMap.
     * 
     * @param nl
     * @return - a HashMap
     */
    protected HashMap getLinks(NodeList nl) {
        int len = nl.getLength();
        // One entry per From attribute; a node with two outgoing Connects keeps only the last one
        // read, so the chain cannot branch.
        HashMap links = new HashMap(len);
        Element connect = null;
        for (int i = 0; i < len; i++) {
            connect = (Element) nl.item(i);
            links.put(XMLUtil.getAttribute(connect, FROM_TAG_NAME), XMLUtil.getAttribute(connect, TO_TAG_NAME));
        }
        return links;
    }

    /**
     * Extracts a HashMap of MapSteps keyed by node id.
     * 
     * @param nl
     * @param customTargets
     * @return - A HashMap
     */
    protected HashMap handleNodes(NodeList nl, HashMap customTargets)
            throws MigrationException {

        HashMap steps = new HashMap();

        Element node = null;

        String id = null;

        MapStep step = null;
        MapStep customStep = null;
        int len = nl.getLength();
        for (int i = 0; i < len; i++) {
            node = (Element) nl.item(i);

            // get the ID
            id = XMLUtil.getAttribute(XMLUtil
                    .getFirst(node, MODEL_ACTIVITY_ELEMENT_TAG_NAME),
                    UNIQ_ID_TAG_NAME);

            // create map step
            step = MapStepFactory.createMapStep(XMLUtil.getFirst(node,
                    CODE_FRAGMENT_TAG_NAME));

            // custom code steps take their sources and targets from BaseAttr
            if (6 == step.getType()) {
                customStep = (MapStep) customTargets.get(id);
                step.setFroms(customStep.getFroms());
                step.setTos(customStep.getTos());
            }

            steps.put(id, step);
        }
        return steps;
    }

    /**
     * Connects steps according to information from links.
     * 
     * @param steps
     * @param links
     * @param initialId
     * @throws MigrationException
     */
    protected void orderSteps(HashMap steps, HashMap links, String initialId)
            throws MigrationException {

        String id = initialId;

        MapStep step = null;

        String idTo = null;

        // Follows From to To links until every step has been taken, or until as many links as
        // exist have been followed; ids that are not steps are passed over.
        int hops = links.size();
        while (!steps.isEmpty() && hops-- > 0) {
            idTo = (String) links.get(id);
            // Removing each step as it is reached means a step is added at most once even if links
            // revisit its id.
            step = (MapStep) steps.remove(idTo);
            if (step != null)
                map.addMapStep(step);
            id = idTo;
        }
    }

    /**
     * Appends messages to map object.
     * 
     * @param nl
     */
    protected void handleMessages(NodeList nl) {

        int len = nl.getLength();

        Element el = null;

        Element msgExpl = null;

        String key = null;

        String mbody = null;

        String me = null;

        for (int i = 0; i < len; i++) {

            el = (Element) nl.item(i);

            key = XMLUtil.getAttribute(el, MSG_KEY_TAG_NAME);

            mbody = XMLUtil.getText(XMLUtil.getFirst(el, MSGBODY_TAG_NAME));

            msgExpl = XMLUtil.getFirst(el, MSGEXPL_TAG_NAME);

            // An empty MsgExpl gives a null explanation instead of an empty string.
            if (msgExpl.hasChildNodes())
                me = XMLUtil.getText(msgExpl);
            else
                me = null;

            map.addMessage(key, mbody, me);
        }
    }

}
