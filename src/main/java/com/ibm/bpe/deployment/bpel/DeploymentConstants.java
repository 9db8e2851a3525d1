/*
 * Gathers the string names used while deploying BPEL processes: labels for activity and link
 * kinds, begin and end markers for structured activities, condition kinds, element and attribute
 * names, and namespace URIs for BPEL dialects, expression languages and XML Schema. Each value is
 * a compile-time constant that the compiler inlines into every class using it, so changing one
 * requires recompiling those classes.
 */
package com.ibm.bpe.deployment.bpel;

/**
 * Defines constants used during BPEL process deployment.
 */
public interface DeploymentConstants
{
    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers written
     * here add nothing.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";


    static final String SCOPE = "Scope";
    static final String INVOKE = "Invoke";
    static final String SEQUENCE = "Sequence";
    static final String GENERATED_LINK = "GeneratedLink";
    static final String GENERATED_SPLIT_LINK = "GeneratedSplitLink";
    static final String LOOP_BACK_LINK = "LoopBackLink";
    static final String TRANSITION_CONDITION = "TransitionCondition";
    static final String BUILT_IN_CONDITION = "BuiltInCondition";

    static final String CONDITION_OTHERWISE = "Otherwise";
    static final String CONDITION_TRUE = "True";
    static final String CONDITION_FALSE = "False";
    static final String CONDITION_ALL = "All";
    static final String CONDITION_ANY = "Any";

    static final String SOURCE = "Source";
    static final String TARGET = "Target";
    
    /**
     * Begin and end markers come in pairs for flow, scope, sequence, while, repeat-until, pick,
     * switch and both forEach forms, while invoke has only an end marker here.
     */
    static final String FLOW_BEGIN = "FlowBegin";
    static final String FLOW_END = "FlowEnd";
    static final String SCOPE_BEGIN = "ScopeBegin";
    static final String SCOPE_END = "ScopeEnd";
    static final String SEQUENCE_BEGIN = "SequenceBegin";
    static final String SEQUENCE_END = "SequenceEnd";
    static final String WHILE_BEGIN = "WhileBegin";
    static final String WHILE_END = "WhileEnd";
    static final String REPEAT_UNTIL_BEGIN = "RepeatUntilBegin";
    static final String REPEAT_UNTIL_END = "RepeatUntilEnd";
    static final String PICK_BEGIN = "PickBegin";
    static final String PICK_END = "PickEnd";
    static final String INVOKE_END = "InvokeEnd";
    
    static final String SWITCH_BEGIN = "SwitchBegin";
    static final String SWITCH_END = "SwitchEnd";
    
    static final String FOR_EACH_SERIAL_BEGIN = "ForEachSerialBegin";
    static final String FOR_EACH_SERIAL_END = "ForEachSerialEnd";
    static final String FOR_EACH_PARALLEL_BEGIN = "ForEachParallelBegin";
    static final String FOR_EACH_PARALLEL_END = "ForEachParallelEnd";
    
    static final String END_ACTIVITY = "EndActivity";
    
    static final String EXTENSIBILITY_VARIABLE = "ExtensibilityVariable";
    static final String BPELVARIABLE = "BPELVariable";
    static final String VARIABLES = "Variables";
    static final String COMPENSATION_HANDLER = "CompensationHandler";
    
    /**
     * Java string comparison is case-sensitive, so lowercase values here such as correlations,
     * links and name do not equal capitalized forms like Links.
     */
    static final String CORRELATIONS = "correlations";
    
    
    static final String YES = "yes";
    static final String NO = "no";
    
    static final String JOIN = "join";
    static final String ID = "Id";
    
    // this name is misspelled
    static final String VaribleID = "VariableId";
    
    static final String NAME = "name";
    
    static final String LINKS = "links";
    static final String SOURCES = "sources";
    static final String TARGETS = "targets";
    
    static final String ASSIGN = "Assign";
    static final String COPY = "Copy";
    static final String FROM = "From";
    static final String TO = "To";
    static final String INPUT = "input";
    static final String PARAMETER = "parameter";
    
    static final String BUSINESS_RELEVANT = "BusinessRelevant";
    
    // all data related elements
    static final String MESSAGE = "Message";
    static final String PART = "Part";
    static final String TYPE = "Type";
    
    static final String REGIONS = "Regions";
    
    /**
     * Names the two client setting plugins, a default one and a web one.
     */
    static final String CLIENT_SETTING_PLUGIN_DEFAULT  = "Default";
    static final String CLIENT_SETTING_PLUGIN_WEB  = "Web";
    
    /**
     * Each of these namespace URIs ends with a slash, and exact string comparison treats a URI
     * without it as a different namespace.
     */
    static final String BPEL_NAMESPACE_2003 =
        "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
    static final String BPEL_NAMESPACE_2004 =
        "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
    static final String WPC_NAMESPACE_51 =
        "http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/";
    static final String WPC_NAMESPACE_60 =
        "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
   
    /**
     * Expression language URIs: two XPath forms, one for Java and one for built-in expressions.
     * Unlike the process namespaces above, the two XPath URIs have no trailing slash.
     */
    static final String EXPRESSION_LANGUAGE_XPATH =
        "http://www.w3.org/TR/1999/REC-xpath-19991116";
    static final String EXPRESSION_LANGUAGE_XPATH_BPEL2_0 =
        "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0";    
    static final String EXPRESSION_LANGUAGE_JAVA =
        "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
    static final String EXPRESSION_LANGUAGE_BUILT_IN =
        "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/";    
    
    static final String INTERNAL_REPAIR_PROCESS_NAMESPACE =
        "http://w3.ibm.com/___com.ibm.bpe.internal.compensation___";

    /**
     * Standard W3C namespaces for XML Schema and XML Schema instance documents.
     */
    static final String XSD_SCHEMA_NAMESPACE_2001 =
        "http://www.w3.org/2001/XMLSchema";
    static final String XSI_SCHEMA_INSTANCE_NAMESPACE_2001 =
        "http://www.w3.org/2001/XMLSchema-instance";

}
