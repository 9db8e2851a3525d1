package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.utils.MessageBuffer;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Model of one template being migrated: its ports, flow, variables, scenarios and the messages
 * raised while converting it. Most setters store the given collection itself, so callers and the
 * template share it.
 */
public class Template {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    private static final String IMPORT_PATTERN = "import (.*?);";
    private static final String IMPORT_REPLACE = "$1";
    public static final String FAULT = "WICSFault";
    public static final String FAULT_VARNAME = "WICSFault";

    private String name = null;
    private boolean longLived = false;
    private HashMap customProperties = new HashMap();
    private HashSet imports = new HashSet();
    private HashMap ports = new HashMap();
    private ArrayList triggeringPort = null;
    private Port currTriggeringPort = null;
    private Step flow = null;
    private MessageBuffer messages = new MessageBuffer();
    private String templateCode = null;
    private HashMap templateVars = new HashMap();
    private HashSet boVars = new HashSet();
    private HashMap scenarios = new HashMap();
    private HashMap correlationSet = null;
    private HashMap templateFaultVars = null;
    private String originalName = null;
    private boolean asyncIn;
    private ArrayList WICSEndSuccessFlagNames = null;

    /**
     * @param name The name of the template.
     */
    public Template(String name) {
        this.name = name;
        longLived = false;
        customProperties = new HashMap();
        imports = new HashSet();
        ports = new HashMap();
        triggeringPort = null;
        currTriggeringPort = null;
        flow = null;
        messages = new MessageBuffer();
        templateCode = null;
        templateVars = new HashMap();
        boVars = new HashSet();
        scenarios = new HashMap();
        asyncIn = false;
        // Unlike the field initializer, the constructor starts the correlation set as an empty
        // map, so getCorrelationSet returns non-null until setCorrelationSet replaces it.
        correlationSet = new HashMap();
        // Every template starts with the three fault fields type, subtype and description, each
        // typed String.
        templateFaultVars = new HashMap();
        // the types of wicsfaults have to String
        templateFaultVars.put("type", "String");
        templateFaultVars.put("subtype", "String");
        templateFaultVars.put("description", "String");
        
        WICSEndSuccessFlagNames = new ArrayList();
    }

    /**
     * @returns Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        // The stored name is XML-escaped, so getName can differ from the value passed here; the
        // constructor stores its argument unescaped.
        this.name = NamingUtil.escapeXML(name);
    }

    /**
     * @returns Returns the original name.
     */
    public String getOriginalName() {
        return originalName;
    }

    /**
     * @param name The original name to set.
     */
    public void setOriginalName(String name) {
        // Escaped the same way as setName.
        this.originalName = NamingUtil.escapeXML(name);
    }

    /**
     * @return Returns whether the template is long lived.
     */
    public boolean isLongLived() {
        return longLived;
    }

    /**
     * @param longLived
     */
    public void setLongLived(boolean longLived) {
        this.longLived = longLived;
    }

    /**
     * @returns Returns the customProperties.
     */
    public HashMap getCustomProperties() {
        return customProperties;
    }

    /**
     * @param customProperties The customProperties to set.
     */
    public void setCustomProperties(HashMap customProperties) {
        this.customProperties = customProperties;
    }

    /**
     * @param key The name of the custom property to add.
     * @param value The value of the custom property.
     */
    public void addCustomProperty(String key, String value) {
        this.customProperties.put(key, value);
    }

    /**
     * @returns Returns the imports.
     */
    public HashSet getImports() {
        return imports;
    }

    /**
     * @param imports The imports to set.
     */
    public void setImports(HashSet imports) {
        this.imports = imports;
    }

    /**
     * @param importCode The import statement to add.
     */
    public void addImport(String importCode) {
        // Null, empty and whitespace-only input is ignored. The import keyword and the semicolon
        // are stripped, so "import java.util.Date;" is stored as "java.util.Date".
        if (importCode != null) {
            String trimmedImport = importCode.trim();
            if (trimmedImport.length() > 0) {
                String importText = trimmedImport.replaceAll(IMPORT_PATTERN, IMPORT_REPLACE);
                this.imports.add(importText);
            }
        }
    }

    /**
     * @returns Returns the ports.
     */
    public HashMap getPorts() {
        return ports;
    }

    /**
     * @param ports The ports to set.
     */
    public void setPorts(HashMap ports) {
        this.ports = ports;
    }

    /**
     * @param port The port to add.
     */
    public void addPort(Port port) {
        // Ports are keyed by name; a second port with the same name replaces the first.
        this.ports.put(port.getName(), port);
    }

    /**
     * @returns Returns the triggeringPorts.
     */
    public ArrayList getTriggeringPorts() {
        return triggeringPort;
    }

    /**
     * @param triggeringPorts The triggeringPorts to set.
     */
    public void setTriggeringPorts(ArrayList triggeringPorts) {
        this.triggeringPort = triggeringPorts;
    }

    /**
     * @returns Returns the current triggering port.
     */
    public Port getTriggeringPort() {
        return currTriggeringPort;
    }

    /**
     * @param longLivedPort The current triggering port to set.
     */
    public void setTriggeringPort(Port longLivedPort) {
        this.currTriggeringPort = longLivedPort;
    }

    /**
     * @param longLivedPort The triggering port to add.
     */
    public void addTriggeringPort(Port longLivedPort) {
        // The list is created lazily, so getTriggeringPorts returns null until a port is added or
        // a list is set.
        if (triggeringPort == null)
            triggeringPort = new ArrayList();
        this.triggeringPort.add(longLivedPort);
    }

    /**
     * @returns Returns the flow.
     */
    public Step getFlow() {
        return flow;
    }

    /**
     * @param flow The flow to set.
     */
    public void setFlow(Step flow) {
        this.flow = flow;
    }

    /**
     * @returns Returns the messages.
     */
    public MessageBuffer getMessages() {
        return messages;
    }

    public boolean getAsyncIn() {
        return asyncIn;
    }

    public void setAsyncIn(boolean asyncIn) {
        this.asyncIn = asyncIn;
    }

    /**
     * @param messages The messages to set.
     */
    public void setMessages(MessageBuffer messages) {
        this.messages = messages;
    }

    /**
     * Adds a message to the message buffer.
     */
    public void addMessage(String type, String text, String target) {
        this.messages.addMessage(type, text, target);
    }


    /**
     * @returns Returns the templateCode.
     */
    public String getTemplateCode() {
        return templateCode;
    }

    /**
     * @param templateCode The templateCode to set.
     */
    public void setTemplateCode(String templateCode) {
        // Null or blank code is ignored and the earlier code is kept, so this setter cannot clear
        // the template code.
        if (templateCode != null && templateCode.trim().length() > 0)
            this.templateCode = templateCode;
    }

    /**
     * @return Returns the templateVars.
     */
    public HashMap getTemplateVars() {
        return templateVars;
    }

    /**
     * @param templateVars The templateVars to set.
     */
    public void setTemplateVars(HashMap templateVars) {
        this.templateVars = templateVars;
    }

    /**
     * @param name The name of the template variable to add.
     * @param type The type of the template variable.
     */
    public void addTemplateVars(String name, String type) {
        this.templateVars.put(name, type);
    }

    /**
     * Copies every entry into the existing map, overwriting variables with the same name. Keys and
     * values must be Strings or the casts fail.
     */
    public void addTemplateVars(HashMap vars) {
        // The key and value iterators of the same unmodified HashMap walk the entries in the same
        // order, so each key pairs with its own value.
        Iterator it = vars.keySet().iterator();
        Iterator vals = vars.values().iterator();
        String key = null;
        String value = null;
        while (it.hasNext()) {
            key = (String)it.next();
            value = (String)vals.next();
            this.templateVars.put(key, value);
        }
    }

    public HashMap getTemplateFaultVars() {
        return templateFaultVars;
    }

    /**
     * @return Returns the boVars.
     */
    public HashSet getBoVars() {
        return boVars;
    }

    /**
     * @param boVars The boVars to set.
     */
    public void setBoVars(HashSet boVars) {
        this.boVars = boVars;
    }

    /**
     * @param c The BO names to add, each gets the suffix "BusObj".
     */
    public void addBoVars(Collection c) {
        String boname = null;
        for (Iterator iter = c.iterator(); iter.hasNext();) {
            boname = (String)iter.next();
            boname += "BusObj";
            this.boVars.add(boname);
        }
    }

    /**
     * @return Returns the scenarios.
     */
    public HashMap getScenarios() {
        return scenarios;
    }

    /**
     * @param scenarios The scenarios to set.
     */
    public void setScenarios(HashMap Scenarios) {
        this.scenarios = Scenarios;
    }

    /**
     * @param scenario The scenario to add.
     */
    public void addScenarios(Scenario scenario) {
        // Keyed by scenario name; a later scenario with the same name replaces the earlier one.
        this.scenarios.put(scenario.getName(), scenario);
    }


    /**
     * collects all types of all ports
     * @return HashSet(String)
     */
    public HashSet getPortBOTypes() {
        // Port types are collected into a set, so ports that share a BO type add only one entry.
        HashSet bos = new HashSet();
        String type = null;

        for (Iterator iter = getPorts().values().iterator(); iter.hasNext();) {
            Port port = (Port)iter.next();
            type = port.getBoType();
            bos.add(type);
        }

        return bos;
    }

    /**
     * @return Returns the correlationSet.
     */
    public HashMap getCorrelationSet() {
        return correlationSet;
    }

    /**
     * @param correlationSet The correlationSet to set.
     */
    public void setCorrelationSet(HashMap correlationSet) {
        this.correlationSet = correlationSet;
    }

    /**
     * Two templates are equal when they share the same flow instance and the same current
     * triggering port instance and have equal names. A null name throws here. hashCode is not
     * overridden to match.
     */
    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (!(object instanceof Template))
            return false;
        Template template = (Template)object;

        if (template.getFlow() == this.getFlow() && template.getName().equals(this.getName())
                && template.getTriggeringPort() == this.getTriggeringPort())
            return true;
        else
            return false;
    }


    /**
     * Only the current triggering port, the flow and each scenario are cloned, and the end-success
     * flag names are copied into a list of the clone's own. Every other collection, including
     * messages, imports, ports and variables, is shared with the original, so changing it in one
     * template changes it in both.
     */
    public Object clone() throws CloneNotSupportedException {
        Template ret = new Template(this.name);
        ret.name = this.name;
        ret.longLived = this.longLived;
        ret.customProperties = this.customProperties;
        ret.imports = this.imports;
        ret.ports = this.ports;
        ret.triggeringPort = this.triggeringPort;
        ret.currTriggeringPort = this.currTriggeringPort == null ? null : (Port)this.currTriggeringPort.clone();
        ret.flow = this.flow == null ? null : (Step)this.flow.clone();
        ret.messages = this.messages;
        ret.templateCode = this.templateCode;
        ret.templateVars = this.templateVars;
        ret.boVars = this.boVars;
        ret.asyncIn = this.asyncIn;

        HashMap scenariosClone = new HashMap();
        Iterator it = this.scenarios.keySet().iterator();
        Iterator vals = this.scenarios.values().iterator();
        String key = null;
        Scenario value = null;
        // Keys and values come from the same map, so they stay paired; cloning a null scenario
        // value would throw.
        while (it.hasNext() && vals.hasNext()) {
            key = (String)it.next();
            value = (Scenario)vals.next();
            scenariosClone.put(key, value.clone());
        }
        ret.scenarios = scenariosClone;

        ret.correlationSet = this.correlationSet;

        ret.templateFaultVars = this.templateFaultVars;
        ret.originalName = this.originalName;
        ret.WICSEndSuccessFlagNames = new ArrayList(this.WICSEndSuccessFlagNames);
        return ret;
    }
    
    public ArrayList getWICSEndSuccessFlagNames() {
		return WICSEndSuccessFlagNames;
	}
}
