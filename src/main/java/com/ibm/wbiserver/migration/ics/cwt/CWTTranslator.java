package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The CWTTranslator class reads the XML document that represents a WebSphere
 * InterChange Server collaboration template and creates a Template object that
 * represents it. The Template object is stored in the CWTManager so that it can
 * be retrieved and processed by other elements of the Migration Tool.
 * 
 *  
 */

public class CWTTranslator extends Translator {

    // =========================================
    // ===== CLASS CONSTANTS
    // =========================================

    public static final String COPYRIGHT = "(C) Copyright Example Co. 2004, 2006."; //$NON-NLS-1$

    /**
     * The names listed below are for nodes or attributes on nodes. Required to
     * get the values for those nodes.
     */
    private static final String IMPORTS = "Imports"; //$NON-NLS-1$
    private static final String PROPERTY_VALUES = "PropertyValues"; //$NON-NLS-1$
    private static final String SYSTEM_PROPERTIES = "SystemProperties"; //$NON-NLS-1$
    private static final String CLASS_NAME = "ClassName"; //$NON-NLS-1$
    private static final String LONG_LIVED_BUSINESS_PROCESS = "LongLivedBusinessProcess"; //$NON-NLS-1$
    private static final String LOGERROR_EMAIL_LOG = "LOGERROR_EMAIL_LIST"; //$NON-NLS-1$
    private static final String ATTRIBUTE_TAG_NAME = "Attribute"; //$NON-NLS-1$
    private static final String BUSOBJ_REF_TAG_NAME = "BusObjRef"; //$NON-NLS-1$
    private static final String BUSOBJ_TYPE_TAG_NAME = "BusObjType"; //$NON-NLS-1$
    private static final String COLLAB_TEMPLATE_TAG_NAME = "CollabTemplate"; //$NON-NLS-1$
    private static final String DIAGRAM_TAG_NAME = "Diagram"; //$NON-NLS-1$
    private static final String GUI_TEMPLATE_DEFINITION_TAG_NAME = "GUITemplateDefinition"; //$NON-NLS-1$
    private static final String GUI_USER_SECTION_1_TAG_NAME = "GUIUserSection1"; //$NON-NLS-1$
    private static final String GUI_USER_SECTION_2_TAG_NAME = "GUIUserSection2"; //$NON-NLS-1$
    private static final String GUI_VARIABLE_TAG_NAME = "GUIVariable"; //$NON-NLS-1$
    private static final String LINKS_TAG_NAME = "Links"; //$NON-NLS-1$
    private static final String MSG_TAG_NAME = "Msg"; //$NON-NLS-1$
    private static final String MSG_KEY_TAG_NAME = "msg_key"; //$NON-NLS-1$
    private static final String MSGBODY_TAG_NAME = "MsgBody"; //$NON-NLS-1$
    private static final String MSGEXPL_TAG_NAME = "MsgExpl"; //$NON-NLS-1$
    private static final String NAME_TAG_NAME = "Name"; //$NON-NLS-1$
    private static final String NODES_TAG_NAME = "Nodes"; //$NON-NLS-1$
    private static final String OBJECT_TYPE_TAG_TYPE = "ObjectType"; //$NON-NLS-1$
    private static final String PROPERTY_TAG_NAME = "Property"; //$NON-NLS-1$
    private static final String SCENARIO_TAG_NAME = "Scenario"; //$NON-NLS-1$
    private static final String SCENARIO_NAME_TAG_NAME = "ScenarioName"; //$NON-NLS-1$
    private static final String VALUE_TAG_NAME = "Value"; //$NON-NLS-1$
    private static final String VAR_NAME_TAG_NAME = "VarName"; //$NON-NLS-1$
    private static final String VAR_VALUE_TAG_TYPE = "VarValue"; //$NON-NLS-1$
    private static final String VERB_TAG_NAME = "Verb"; //$NON-NLS-1$

    private Template cwt = null;
    /**
     * Static and not read in the shown code; any value would be shared by all translator
     * instances.
     */
    private static boolean addBreakInit = false;

    public CWTTranslator() {
        super();
    }

    // =========================================
    // ===== UTILITY METHODS
    // =========================================

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbiserver.migration.ics.Translator#translate()
     */
    public Object translate() throws MigrationException {
        ArrayList al = new ArrayList();
        Element el = null;

        // GET THE TAG FOR THE CWT NAME
        NodeList nodes = doc.getElementsByTagName(COLLAB_TEMPLATE_TAG_NAME);
        // Assumes the document has a CollabTemplate element; without one, el is null and the next
        // line throws.
        el = (Element) nodes.item(0);
        String originalName = el.getAttribute(NAME_TAG_NAME);
        cwt = new Template(originalName);

        // GET THE TAG FOR THE PROPERTY VALUES
        nodes = doc.getElementsByTagName(PROPERTY_TAG_NAME);
        handleProperties(nodes);

        // GET THE TAG FOR THE Bus Object Ref
        nodes = doc.getElementsByTagName(BUSOBJ_REF_TAG_NAME);
        handleBOs(nodes);

        // GET THE TAG FOR THE GUITemplateDefinition
        nodes = doc.getElementsByTagName(GUI_TEMPLATE_DEFINITION_TAG_NAME);
        // Assumes a GUITemplateDefinition element is present; handleTemplateCode dereferences it
        // directly.
        handleTemplateCode((Element) nodes.item(0));

        // GET THE SUB-TAGS FOR THE SCENARIO tags
        nodes = doc.getElementsByTagName(SCENARIO_TAG_NAME);
        // getElementsByTagName searches the whole document, so Scenario elements at any depth are
        // collected.
        handleScenarios(nodes);

        // GET THE MSG VALUES
        nodes = doc.getElementsByTagName(MSG_TAG_NAME);
        handleMessages(nodes);

        // Do any post traversal processing for the flow
        // This just uses the diagrams etc. that the scenarios have
        // to actually trace the template logical flow.
        TreeTranslator tt = new TreeTranslator();
        // The flow is traced only after every scenario has been built, because TreeTranslator uses
        // the diagrams those scenarios hold.
        Iterator it = cwt.getScenarios().values().iterator();
        Scenario scen = null;
        while (it.hasNext()) {
            scen = (Scenario) it.next();
            tt.translate(scen);
        }

        // Templates can have a number of ports and therefore a number
        // of different triggering ports. When there is more than one, this
        // creates a copy of the template with the port name as suffix for
        // each triggering port.
        ArrayList invokePorts = cwt.getTriggeringPorts();
        String tempName = cwt.getName();
        Port p = null;
        try {
            // A template with no triggering port cannot produce a process, so migration stops with
            // an error here.
            if (invokePorts == null || invokePorts.size() == 0) {
                String s = NLSUtil.getString("cwt.triggeringports.null"); //$NON-NLS-1$
                Logger.INSTANCE.logp(Level.SEVERE, CWTTranslator.class.getName(),
                        "translate", "cwt.triggeringports.null"); //$NON-NLS-1$ //$NON-NLS-2$
                throw new MigrationException(s);
            } else {
                Template copy = null;
                int k = invokePorts.size();
                for (int i = 0; i < k; i++) {
                    p = (Port) invokePorts.get(i);
                    String newName = tempName + "_" + p.getName(); //$NON-NLS-1$
                    // With a single port the original is reused instead of cloned. With several,
                    // each port gets its own clone, so setting the name, port and flow does not
                    // leak between copies.
                    if (k != 1)
                        copy = (Template) cwt.clone();
                    else
                        copy = cwt;
                    copy.setOriginalName(tempName);
                    copy.setName(newName);
                    // JavaFactory is given the current copy before the flow is translated, which
                    // presumably relies on it to generate code for this copy.
                    JavaFactory.setTemplate(copy);
                    copy.setTriggeringPort(p);
                    ProcessTranslator pt = new ProcessTranslator();
                    copy.setFlow(pt.translate(copy));
                    al.add(copy);
                }
            }
        } catch (CloneNotSupportedException cnse) {
            throw new MigrationException(cnse.getMessage());
        }

        return al;
    }

    private void handleProperties(NodeList nodes) {
        int length = nodes.getLength();
        Element e = null;
        String name = null;
        NodeList attributes = null;
        for (int j = 0; j < length; j++) {
            e = (Element) nodes.item(j);
            name = e.getAttribute(NAME_TAG_NAME);
            attributes = e.getElementsByTagName(ATTRIBUTE_TAG_NAME);
            handleAttributes(name, attributes);
        }
    }

    /**
     * Process the attributes of a property group defined in the .cwt file.
     * 
     * @param componentName This is the name of the custom properties grouping,
     *            so to speak. Valid values are, Imports, PropertyValues,
     *            SystemProperties, and potentially other custom values.
     * @param nodes This is the list of attributes for the property type.
     */
    private void handleAttributes(String componentName, NodeList nodes) {
        Element e = null;
        int len = nodes.getLength();
        if (len < 1)
            return;

        if (IMPORTS.equals(componentName)) {
            String s = null;
            for (int j = 0; j < len; j++) {
                e = (Element) nodes.item(j);
                // Assumes each import has a non-empty Value element; an empty one has no first
                // child and throws.
                s = ((Element) (e.getElementsByTagName(VALUE_TAG_NAME)
                        .item(0))).getFirstChild().getNodeValue();
                // Skip imports that are commented out.
                if (!s.startsWith("//")) { //$NON-NLS-1$
                    cwt.addImport(s);
                }
            }
        } else if (PROPERTY_VALUES.equals(componentName)) {
            // The email list property is always registered with a null value, even when the
            // template does not define it.
            cwt.addCustomProperty(LOGERROR_EMAIL_LOG, null);
            String prop_name = null;
            Element val = null;
            String prop_value = null;
            for (int j = 0; j < len; j++) {
                e = (Element) nodes.item(j);
                prop_name = e.getAttribute(NAME_TAG_NAME);
                // ClassName is skipped and not turned into a custom property.
                if (!CLASS_NAME.equals(prop_name)) {
                    val = (Element) (e.getElementsByTagName(VALUE_TAG_NAME)
                            .item(0));
                    if (val.hasChildNodes())
                        prop_value = val.getFirstChild().getNodeValue();
                    else
                        prop_value = null;
                    // Convert the property name into a usable identifier.
                    prop_name = NamingUtil.convertName(prop_name);
                    cwt.addCustomProperty(prop_name, prop_value);
                }
            }
        } else if (SYSTEM_PROPERTIES.equals(componentName)) {
            String prop_value = null;
            String prop_name = null;
            boolean longLived = false;
            for (int j = 0; j < len; j++) {
                e = (Element) nodes.item(j);
                prop_name = e.getAttribute(NAME_TAG_NAME);
                // The only System property we care about is whether the BPO is 
                // long-lived.
                if (LONG_LIVED_BUSINESS_PROCESS.equals(prop_name)) {
                    prop_value = ((Element) (e.getElementsByTagName(VALUE_TAG_NAME)
                            .item(0))).getFirstChild().getNodeValue();
                    // Boolean.valueOf gives true only for "true", ignoring case; anything else
                    // means not long-lived.
                    longLived = Boolean.valueOf(prop_value).booleanValue();
                    cwt.setLongLived(longLived);
                }
            }
        }
    }

    private void handleBOs(NodeList nodes) throws MigrationException {
        int size = nodes.getLength();
        Element busObjElement = null;
        Element verbNode = null;
        String objName = null;
        String type = null;
        String verb = null;
        Port objectPort = null;
    int i = -1;
    NodeList list = null;
    Element el = null;
    int length = -1;
    String trigger = null;

        for (i = 0; i < size; i++) {
            busObjElement = (Element) nodes.item(i);
            objName = busObjElement.getAttribute(NAME_TAG_NAME);
            type = busObjElement.getAttribute(BUSOBJ_TYPE_TAG_NAME);
            // Each BusObjRef becomes a port named after the reference and typed by its business
            // object type.
            objectPort = new Port(objName, type);

            list = busObjElement.getElementsByTagName(VERB_TAG_NAME);
            length = list.getLength();
            for (int j = 0; j < length; j++) {
                el = (Element) list.item(j);
                verb = el.getAttribute(NAME_TAG_NAME);
                objectPort.addVerb(verb);
                verbNode = (Element)el.getElementsByTagName(SCENARIO_NAME_TAG_NAME).item(0);
                // A verb is a trigger only when its ScenarioName has non-blank text; it then maps
                // the verb to that scenario.
                if (verbNode.hasChildNodes()){
                    trigger = verbNode.getFirstChild().getNodeValue().trim();
                    if (trigger != null && trigger.length() > 0)
                        objectPort.addTrigger(verb, trigger);
                }
            }
            cwt.addPort(objectPort);
            // Only ports with at least one trigger become triggering ports, and each of those
            // later yields its own template copy.
            if (!(objectPort.getTriggers().isEmpty()))
                cwt.addTriggeringPort(objectPort);
        }
    }

    /**
     * GUIVariables are used both at the "higher" template level, as well as at
     * the subordinate scenario level. Therefore, it makes sense to have a
     * reusable method here.
     * 
     * @param nodes The NodeList of all of the nodes representing GUIVariables
     *            in the .cwt file.
     * @return The variable declarations.
     */
    private StringBuffer handleGUIVariables(NodeList nodes) {
        StringBuffer code = new StringBuffer();
        int size = nodes.getLength();
        Element variable = null;
        String varName = null;
        String varType = null;
        String varValue = null;
        Node n = null;
        for (int j = 0; j < size; j++) {
            variable = (Element) nodes.item(j);

            // Variables with an empty VarName are skipped.
            n = variable.getElementsByTagName(VAR_NAME_TAG_NAME).item(0);
            // A VarName element with no text is skipped, as is one holding only whitespace, which
            // the later length check catches.
            if (n.hasChildNodes()) {
                varName = n.getFirstChild().getNodeValue().trim();
                // The ObjectType text is read without a check, so a named variable must have a
                // type.
                varType = variable.getElementsByTagName(OBJECT_TYPE_TAG_TYPE).item(0)
                        .getFirstChild().getNodeValue().trim();
                n = variable.getElementsByTagName(VAR_VALUE_TAG_TYPE).item(0);
                if (n.hasChildNodes())
                    varValue = n.getFirstChild().getNodeValue().trim();
                else
                    varValue = null;
                if (varName.length() > 0) {
                    code.append(varType).append(" ").append(varName); //$NON-NLS-1$
                    if (varValue != null && varValue.length() > 0) {
                        code.append(" = ").append(varValue); //$NON-NLS-1$
                    }
                    // For example, type String, name x and value "a" produce the line: String x =
                    // "a";
                    code.append(";").append(Constants.NEWLINE); //$NON-NLS-1$
                }
            }
        }
        return code;
    }

    /*
     * Build the template level code: a business object for each port, the
     * template variables and the user sections.
     */
    private void handleTemplateCode(Element e) {
    StringBuffer buf = new StringBuffer();
    String value = null;

    // Declare a business object for each port of the template.
    Iterator it = cwt.getPorts().values().iterator();
    Port obj = null;
    while (it.hasNext()){
        obj = (Port)it.next();
            buf.append("BusObj ").append(obj.getName()); //$NON-NLS-1$
            // The variable name is the port name followed by BusObj. For a port named From this
            // gives: BusObj FromBusObj = new BusObj("type");
            buf.append("BusObj = new BusObj(\""); //$NON-NLS-1$
            buf.append(obj.getBoType()).append("\");"); //$NON-NLS-1$
            buf.append(Constants.NEWLINE);
    }

    // all of the GUIVariable that apply at this level
    buf.append(handleGUIVariables(e.getElementsByTagName(GUI_VARIABLE_TAG_NAME)));

    Element userSection1Node = (Element)e.getElementsByTagName(GUI_USER_SECTION_1_TAG_NAME)
            .item(0);
    // Only the first child node's text is used, and blank sections add nothing.
    if (userSection1Node.hasChildNodes()) {
        value = userSection1Node.getFirstChild().getNodeValue().trim();
        if (value != null && value.trim().length() > 0) {
            buf.append(value).append(Constants.NEWLINE);
        }
    }
    Element userSection2Node = (Element)e.getElementsByTagName(GUI_USER_SECTION_2_TAG_NAME)
            .item(0);
    if (userSection2Node.hasChildNodes()) {
        value = userSection2Node.getFirstChild().getNodeValue().trim();
        if (value != null && value.trim().length() > 0) {
            buf.append(value).append(Constants.NEWLINE);
        }
    }
    cwt.setTemplateCode(buf.toString());
    }

    /**
     * @param scenarios
     * @throws MigrationException
     */
    private void handleScenarios(NodeList scenarios)
            throws MigrationException {
        int size = scenarios.getLength();
        Scenario scen = null;

        for (int i = 0; i < size; i++) {
            scen = handleScenario((Element) scenarios.item(i));
            cwt.addScenarios(scen);
        }

    }

    /**
     * This method creates a Scenario from a Scenario node. Its code is made of
     * the declarations of its GUIVariables followed by its first user section.
     * The diagrams of the scenario are then processed.
     * 
     * @param element
     * @return the new Scenario
     * @throws MigrationException
     */
    private Scenario handleScenario(Element element)
            throws MigrationException {

        String scenario_name = element.getAttribute(NAME_TAG_NAME);
        Scenario scen = new Scenario(scenario_name);

        // code section: GUIVariable
        StringBuffer var = new StringBuffer();
        // Template variables stay separate; a scenario's code holds only its own variables and its
        // first user section.
        var.append(handleGUIVariables(element.getElementsByTagName(GUI_VARIABLE_TAG_NAME)));
        Node n = element.getElementsByTagName(GUI_USER_SECTION_1_TAG_NAME).item(0);
        String value = null;
        if (n.hasChildNodes()) {
            value = n.getFirstChild().getNodeValue().trim();
            if (value.length() > 0)
                var.append(value).append(Constants.NEWLINE);
        }
        scen.setScenarioCode(var.toString());

        NodeList diagrams = element.getElementsByTagName(DIAGRAM_TAG_NAME);
        handleDiagrams(diagrams, scen);

        return scen;
    }

    /**
     * Create the diagrams of a scenario together with their steps and links.
     * 
     * @param nodes
     * @param scen
     * @throws MigrationException
     */
    private void handleDiagrams(NodeList nodes, Scenario scen)
            throws MigrationException {
    int length = nodes.getLength();
    Diagram diagram = null;
        Element diagramElement = null;

    for (int k = 0; k < length; k++) {
            diagramElement = (Element)nodes.item(k);
            String name = diagramElement.getAttribute(NAME_TAG_NAME);
            diagram = new Diagram(name);
        // The diagram is added before its steps and links are filled in, so the scenario holds the
        // same object as it fills.
        scen.addDiagram(diagram);
        Element el = (Element) diagramElement.getElementsByTagName(NODES_TAG_NAME).item(0);

        // We now have the <Nodes> tags and their children nodes...
        NodeList nl = el.getChildNodes();
        handleSteps(nl, diagram);

        el = (Element) diagramElement.getElementsByTagName(LINKS_TAG_NAME)
                .item(0);
        nl = el.getChildNodes();
        handleLinks(nl, diagram);
    }
    // After the loop this adds the last diagram once more. When there are no diagrams it adds
    // null.
    scen.addDiagram(diagram);
    }

    /**
     * Get the msg_key attribute and the MsgBody and MsgExpl tags and whatever 
     * data they have.
     * 
     * @param nodes
     */
    private void handleMessages(NodeList nodes) {
        Node n = null;
        int size = nodes.getLength();
        Element msg = null;
        String msgID = null;
        String msgBody = null;
        String msgExplanation = null;

        for (int i = 0; i < size; i++) {
            msg = (Element) nodes.item(i);
            msgID = msg.getAttribute(MSG_KEY_TAG_NAME);
            // get the text node of the MsgBody tag
            Element msgBodyElement = null;
            msgBodyElement = (Element) msg.getElementsByTagName(MSGBODY_TAG_NAME)
                    .item(0);
            // A missing or empty MsgBody gives an empty body rather than null, while a missing
            // explanation gives null.
            if (msgBodyElement != null && msgBodyElement.hasChildNodes()) {
                n = msgBodyElement.getFirstChild();
                msgBody = n.getNodeValue();
            } else {
                msgBody = ""; //$NON-NLS-1$
            }
            Element msgExplanationElement = (Element) msg.getElementsByTagName(MSGEXPL_TAG_NAME)
                    .item(0);
            // Unlike MsgBody, a Msg with no MsgExpl element is not checked for and throws here.
            if (msgExplanationElement.hasChildNodes()) {
                n = msgExplanationElement.getFirstChild();
                msgExplanation = n.getNodeValue();
            } else
                msgExplanation = null;

            cwt.addMessage(msgID, msgBody, msgExplanation);
        }
    }

    /**
     * Create the steps of a diagram from the element children of its Nodes tag.
     * 
     * @param nodes
     * @param diagram
     * @throws MigrationException
     */
    private void handleSteps(NodeList nodes, Diagram diagram)
            throws MigrationException {

    int length = nodes.getLength();
    Node node = null;
        Step step = null;
        HashMap corrSet = null;

    for (int j = 0; j < length; j++) {
            node = nodes.item(j);
        // Whitespace text nodes between the steps are skipped.
        if (Node.ELEMENT_NODE == node.getNodeType()) {
                step = StepFactory.createStep((Element) node);
            diagram.addStep(step);
            // we cannot be sure that each step has a set correlation node
            // so we collect them when they are there and in the end we check
            // the size of our map to see if anything was found
            corrSet = cwt.getCorrelationSet();
            // Correlation entries from every step of every diagram are merged into one
            // template-wide map. Later duplicate keys overwrite earlier ones.
            corrSet.putAll(step.getCorrelationSet());
            cwt.setCorrelationSet(corrSet);
            // type 5 marks the step the diagram starts with
            if (5 == step.getType())
                diagram.setInitialStep(step.getId());
        }
    }
    }

    /**
     * Create the links of a diagram from the element children of its Links tag.
     * 
     * @param nodes
     * @param diagram
     */
    private void handleLinks(NodeList nodes, Diagram diagram) {
    int length = nodes.getLength();
    Node node = null;
        Link transition = null;

    for (int j = 0; j < length; j++) {
            node = nodes.item(j);
        if (Node.ELEMENT_NODE == node.getNodeType()) {
                transition = LinkFactory
                    .createLink((Element) node);
            diagram.addLink(transition);
        }
    }
    }

}
