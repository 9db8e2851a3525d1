package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A class holding the collection of templates read from the standard template
 * file and from any custom template directory, keyed by template name and
 * id.<br>
 * <br>
 * <br>
 * <br>
 *
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.Template
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.CodeFor
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.CodeIf
 */

public class TemplateHandler {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2004, 2006.";

    public static final String CLASSNAME = TemplateHandler.class.getName();
    private static final String BEGIN_FLAG = "\\$\\{";
    private static final String END_FLAG = "\\}";

    /**
     * Structure containing all the templates, keyed by name and id.
     */
    private HashMap templateMap;

    /**
     * TemplateHandler constructor initialized with default templates.
     */
    public TemplateHandler() {
        final String METHODNAME = "TemplateHandler";
        templateMap = new HashMap();
        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.entering(CLASSNAME, METHODNAME);
        }

        // The standard file is loaded first so that custom templates with the same name or id
        // replace standard ones in the map.
        try {
            Document xmlDoc =
                XMLReader.load(TemplateURIConstants.getStandardTemplateFile());
            storeTemplatesFromFileIntoMap(xmlDoc);
            // Check the template override directory for user defined templates.
            URI templateDir = TemplateURIConstants.getCustomTemplateDir();
            if (templateDir != null) {
                URI[] uris =
                    TemplateURIConstants.getCustomTemplateDirectoryURIs(templateDir);
                if (uris != null) {
                    // Custom files are read in the order the directory listing returns them, and
                    // that order is not defined. When two files share a template name, the one
                    // read last wins.
                    for (int i = 0; i < uris.length; i++) {
                        xmlDoc = XMLReader.load(uris[i]);
                        storeTemplatesFromFileIntoMap(xmlDoc);
                    }
                }

            }
        } catch (MigrationException exc) {
            Logger.INSTANCE.logp(Level.SEVERE,
                                 CLASSNAME,
                                 METHODNAME,
                                 "xmlsnippet.template.documenterror",
                                 exc.getLocalizedMessage());
            if (Logger.INSTANCE.isLoggable(Level.FINE)) {
                Logger.INSTANCE.logException(exc);
            }
        }

        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Reads every tmpl:template element of the given document into a Template
     * and stores it in the map under its name and, if present, its id. A
     * warning is logged when a template with the same name already exists.
     */
    private void storeTemplatesFromFileIntoMap(Document xmlDoc) {
        final String METHODNAME = "storeTemplatesFromFileIntoMap";
        NodeList templates = xmlDoc.getElementsByTagName(Template.TEMPLATE_ELEM);
        int numTemplates = templates.getLength();
        Template template = null;
        if (numTemplates > 0) {
            for (int i = 0; i < numTemplates; i++) {
                template = readEntry((Element) templates.item(i));
                String templateName = template.getName();
                String templateId = template.getId();
                // If we are overriding an existing template, then we want
                // a warning issued.
                if (templateMap.containsKey(templateName)) {
                    Logger.INSTANCE.logp(Level.WARNING,
                                         CLASSNAME,
                                         METHODNAME,
                                         "xmlsnippet.template.templateoverride",
                                         templateName);
                }
                // Templates are hashed on their names and their IDs
                templateMap.put(templateName, template);
                // One Template can sit under two keys, so a name in one template can be
                // overwritten by an id in another, and the reverse.
                if (templateId != null && !templateId.equals(""))
                  templateMap.put(templateId, template);
            }
        } else {
            Logger.INSTANCE.logp(Level.INFO,
                                 CLASSNAME,
                                 METHODNAME,
                                 "xmlsnippet.template.notemplates");
        }
    }

    /**
     * Read the name, id, parameters (tmpl:params) and code (tmpl:code) of a
     * template from the passed element node.
     *
     * @param element the tmpl:template element to read.
     * @return the <code>Template</code> built from the element.
     */
    private Template readEntry(Element element) {
        String id = null;
        String name = "";
        ArrayList params = new ArrayList();
        ArrayList code = null;
        name = element.getAttribute(Template.TEMPLATE_NAME);
        // getAttribute returns an empty string, not null, when the attribute is missing, so the id
        // check in storeTemplatesFromFileIntoMap must also test for an empty string.
        id = element.getAttribute(Template.TEMPLATE_ID);
        code = new ArrayList();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only direct children are checked. If several tmpl:code elements exist, the last one
            // wins.
            String nodeName = child.getNodeName();
            if (nodeName.equals(Template.TEMPLATE_PARAMS)) {
                NodeList paramNodes =
                    ((Element) child).getElementsByTagName(Template.TEMPLATE_PARAM);
                int numParamNodes = paramNodes.getLength();
                for (int j = 0; j < numParamNodes; j++) {
                    NamedNodeMap attributes =
                        ((Element) paramNodes.item(j)).getAttributes();
                    // Each tmpl:param must have both tmpl:name and tmpl:type attributes, or
                    // getNamedItem returns null and this throws.
                    String paramName =
                        attributes.getNamedItem(Template.TEMPLATE_NAME)
                                  .getNodeValue();
                    String paramType =
                        attributes.getNamedItem(Template.TEMPLATE_TYPE)
                                  .getNodeValue();
                    params.add(new Params(paramName, paramType));
                }
            } else if (nodeName.equals(Template.TEMPLATE_CODE)) {
                code = evaluateTemplateCode((Element) child);
            }
        }
        return new Template(name, id, params, code);
    }

    /**
     * Collects the code statements of the given element: non-blank text nodes
     * as Strings, tmpl:if elements as CodeIf objects and tmpl:for-each elements
     * as CodeFor objects.
     *
     * @param templateElem the element from which to get the list of code
     *                     statements.
     * @return an array list of code statements.
     */
    private ArrayList evaluateTemplateCode(Element templateElem) {
        ArrayList templateElements = new ArrayList();
        NodeList nodes = templateElem.getChildNodes();
        int numberofNodes = nodes.getLength();
        for (int i = 0; i < numberofNodes; i++) {
            Node node = nodes.item(i);
            String nodeName = node.getNodeName();
            if ( nodeName.equals(Template.TEMPLATE_TEXT)) {
                String temp = nodes.item(i).getNodeValue();
                // Text that is only whitespace between elements is dropped; any other text is kept
                // exactly, including its surrounding whitespace.
                if ( !temp.trim().equals("")) {
                    templateElements.add(temp);
                }
            } else if(nodeName.equals(CodeIf.TMPL_IF)) {
                templateElements.add(evaluateCodeIfObject(nodes.item(i)));
            } else if (nodeName.equals(CodeFor.TMPL_FOR_EACH)) {

                templateElements.add(evaluateCodeForObject(nodes.item(i)));
            }
        }

        return templateElements;
    }

    private CodeFor evaluateCodeForObject(Node forNode) {

        String param = "";
        String index = "";
        ArrayList forCode = new ArrayList();

        // Get the param and index attributes
        NamedNodeMap forAttributes = forNode.getAttributes();
        // Unlike tmpl:if, a tmpl:for-each must carry both the tmpl:param and tmpl:index
        // attributes, or this throws.
        param = forAttributes.getNamedItem(Template.TEMPLATE_PARAM)
                             .getNodeValue();
        index = forAttributes.getNamedItem(CodeFor.TMPL_INDEX)
                             .getNodeValue();

        NodeList childrenList = forNode.getChildNodes();
        int numChildren = childrenList.getLength();

        // The loop body is read from the for-each element itself, so nested tmpl:if and
        // tmpl:for-each blocks are handled recursively.
        forCode = evaluateTemplateCode((Element) forNode); // getting for
                                                        //body code
        return new CodeFor(param, index, forCode);

    }

    private CodeIf evaluateCodeIfObject(Node ifNode) {

        String expression = "";
        String compare = "";
        ArrayList ifCode = new ArrayList();
        ArrayList elseCode = new ArrayList();

        // Get the expression and compare attributes
        NamedNodeMap ifAttributes = ifNode.getAttributes();
        Node expressionNode = ifAttributes.getNamedItem(CodeIf.TMPL_EXPR);
        if (expressionNode != null) {
            expression = expressionNode.getNodeValue();
        }
        Node compareNode = ifAttributes.getNamedItem(CodeIf.TMPL_COMPARE);
        if ( compareNode != null ) {
        	compare = compareNode.getNodeValue();
        }

        NodeList childrenList = ifNode.getChildNodes();
        int numChildren = childrenList.getLength();
        for (int i = 0; i < numChildren; i++) {
            String nodeName = childrenList.item(i).getNodeName();
            if (nodeName.equals(CodeIf.TMPL_TRUE)) {
                // Only tmpl:true and tmpl:false children count; other text directly inside tmpl:if
                // is ignored. A missing branch stays an empty list.
                ifCode = evaluateTemplateCode((Element) childrenList.item(i));
            } else if (nodeName.equals(CodeIf.TMPL_FALSE)) {
                elseCode = evaluateTemplateCode((Element) childrenList.item(i));
            }
        }
        return new CodeIf(expression, compare, ifCode, elseCode);

    }

    /**
     * Get the template of the given name or id.
     *
     * @param name the key for the template to look up in the internal map.
     * @return the Template object stored for the given key.
     * @throws MigrationException thrown if no template exists for the given
     *         key.
     */
    public Template getTemplate(String name) throws MigrationException {

        // Keys are matched exactly, including case; a name or an id both work as keys.
        if (getTemplateMap().containsKey(name)) {
            return (Template) templateMap.get(name);
        } else {
            throw new MigrationException("xmlsnippet.template.missing",
                                         name);
        }
    }

    /**
     * @return the map of templates keyed by name and id.
     */
    public HashMap getTemplateMap() {
        return templateMap;
    }
}
