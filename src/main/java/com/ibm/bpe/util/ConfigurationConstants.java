/*
 * Collects the string constants that the code-generation configurations share: command
 * identifiers, project name suffixes, execution modes, binding types, option and parameter keys,
 * plus a map of default option values. The class is final and every member is static, so callers
 * read the values directly. The default map is filled once by a static initializer when the class
 * is first loaded. Its keys are written as literals that repeat the values of the matching OPTION_
 * constants rather than referring to them.
 */
package com.ibm.bpe.util;

import java.util.HashMap;

/**
 * Utility class for supplying common constants used by configurations.
 */
public final class ConfigurationConstants 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2004." + "\n\n";

  /**
   * Inbound binding commands.
   */
  public static final String COMMAND_GENERATE_PROCESS_INBOUND_EJB = "com.ibm.etools.ctc.commands.process.inbound.GenerateProcessInboundEJB";
  /**
   * Each command identifier is a fully qualified dotted name. Callers compare it or look it up as
   * text, so any change to it must match the consumer exactly.
   */
  public static final String COMMAND_GENERATE_PROCESS_INBOUND_JMS = "com.ibm.etools.ctc.commands.process.inbound.GenerateProcessInboundJMS";
  
  public static final String COMMAND_GENERATE_PROCESS_INBOUND_SOAP_APACHE = "com.ibm.etools.ctc.commands.process.inbound.GenerateProcessInboundSOAPApache";  
  public static final String COMMAND_GENERATE_PROCESS_INBOUND_SOAP_HTTP = "com.ibm.etools.ctc.commands.process.inbound.ProcessHTTPSOAP";
  public static final String COMMAND_GENERATE_PROCESS_INBOUND_SOAP_JMS = "com.ibm.etools.ctc.commands.process.inbound.ProcessJMSSOAP";

  /**
   * Suffix for Enterprise Application projects.
   */
  public static final String EAR_PROJECT_SUFFIX = "EAR";
  /**
   * Suffix for EJB projects.
   */
  public static final String EJB_PROJECT_SUFFIX = "EJB";
  /**
   * Suffix for Web projects.
   */
  public static final String WEB_PROJECT_SUFFIX = "WEB";
  
  /**
   * Suffix for Router EJB projects
   */
  public static String EJB_ROUTER_PROJECT_SUFFIX = "EJBRouter";
  
  /**
   * Possible execution modes 
   */
  public static final String EXECUTION_MODE_COMMAND_LINE = "commandLine";
  /**
   * The two execution modes are plain strings. The default map stores the command line value under
   * the executionMode key.
   */
  public static final String EXECUTION_MODE_IDE = "IDE";
  
  /**
   * Possible binding types
   */
  public static final String BINDING_TYPE_EJB  = "EJB";
  /**
   * These binding type names are case-sensitive string values. BINDING_TYPE_EJB has the same text
   * as EJB_PROJECT_SUFFIX, so an equality check cannot tell the two apart.
   */
  public static final String BINDING_TYPE_JMS  = "JMS";
  public static final String BINDING_TYPE_WSIFSOAP  = "WSIFSOAP";
  public static final String BINDING_TYPE_APACHESOAP  = "ApacheSOAP";
  public static final String BINDING_TYPE_IBMWSJMS  = "IBMWSJMS";
  public static final String BINDING_TYPE_IBMWSHTTP  = "IBMWSHTTP";
  
  /**
   * Value for <code>Yes</code>.
   */
  public static final String VALUE_YES = "yes";
  /**
   * Value for <code>encoded</code>
   */
  public static final String VALUE_ENCODED = "encoded";
  /**
   * Value for <code>literal</code>
   */
  public static final String VALUE_LITERAL = "literal";
  /**
   * Value for <code>rpc</code>
   */
  public static final String VALUE_RPC = "rpc";
  /**
   * Value for <code>document</code>
   */
  public static final String VALUE_DOCUMENT = "document";
  /**
   * Value for <code>queue</code>
   */
  public static final String VALUE_QUEUE = "queue";
  /**
   * Value for <code>topic</code>
   */
  public static final String VALUE_TOPIC = "topic";

  /**
   * Files extensions
   */
  public static final String FILE_EXTENSION_BPEL = "bpel";
  /**
   * The extensions are stored without a leading dot, for example bpel rather than .bpel.
   */
  public static final String FILE_EXTENSION_COMPONENT = "component";
  public static final String FILE_EXTENSION_WSDL = "wsdl";

  
  /** ALL CONFIGURATION **/
  /**
   * Update Process Model ConfigurationType Id
   */
  public static final String UPDATE_PROCESS_MODEL_CONFIGURATION = "com.ibm.etools.ctc.bpel.codegen.updateProcessModelConfiguration";
  
  /**
   * Modify Component File ConfigurationType Id 
   */
  public static final String MODIFY_COMPONENT_FILE_CONFIGURATION = "com.ibm.etools.ctc.bpel.codegen.modifyComponentFileConfiguration";  
  
  /**
   * This is a configuration type identifier in the same dotted form as the two declared above it.
   */
  public static final String GENERATE_DEPLOY_CODE_HEADLESS_CONFIGURATION = "com.ibm.etools.ctc.bpel.codegen.generateDeployCodeHeadlessConfiguration";
  
  /** OPTIONS */
  
  public static final String OPTION_ACTIVATE_PROCESS = "activateProcess";
  /**
   * Each OPTION_ constant is a key into an options map. Its value must equal the literal key used
   * in DEFAULT_OPTIONS_MAP for that default to be found.
   */
  public static final String OPTION_CREATE_TABLES = "createTables";
  public static final String OPTION_DATABASE = "database";
  public static final String OPTION_TARGET = "target";
  public static final String OPTION_MDB_QCF = "genericMdbConnectionFactory";
  public static final String OPTION_MDB_QUEUE = "genericMdbQueue";
  public static final String OPTION_INITIAL_CF = "jndiInitialContextFactory";
  /**
   * OPTION_INITIAL_CF and OPTION_JNDI_INITIAL_CONTEXT_FACTORY share the text
   * jndiInitialContextFactory. Either one therefore reads or writes the same map entry.
   */
  public static final String OPTION_JNDI_PROVIDER_URL = "jndiProviderURL";
  public static final String OPTION_JNDI_INITIAL_CONTEXT_FACTORY ="jndiInitialContextFactory";
  public static final String OPTION_EXECUTION_MODE = "executionMode";
  public static final String ALLOW_OPTIMIZATION = "allowOptimizations";
  public static final String OPTIONS_DEPLOY_AS_APACHE_SOAP = "deployAsApacheSOAP";
  public static final String OPTIONS_DEPLOY_AS_SOAP = "deployAsSOAP";
  public static final String OPTIONS_DEPLOY_AS_EJB = "deployAsEJB";
  public static final String OPTIONS_DEPLOY_AS_JMS = "deployAsJMS";
  public static final String OPTIONS_DEPLOY_AS_SOAP_JMS = "deployAsSOAPJMS";  
  
  /******** Options from Command Line Code generation ********/
  public static final String OPTION_VALID_FROM = "validFrom";
  /**
   * The command-line option keys below are looked up by name. Only validFrom through
   * ejbProjectPath, not the later JMS keys, have no default in the map.
   */
  public static final String OPTION_STAFF_PROVIDER = "staffProvider";
  public static final String OPTION_SAVE_GENERATED_SOURCE = "saveGeneratedSource";
  public static final String OPTION_PORT_TYPE = "portType";
  public static final String OPTION_PROCESS_COMPONENT = "processComponent";
  public static final String OPTION_INBOUND_COMPONENT = "inboundComponent";
  public static final String OPTION_SESSION_BEAN_JNDI_NAME = "sessionEjbJndiName";
  public static final String OPTION_SESSION_EJB_HOME_NAME = "sessionEjbHomeName";
  public static final String OPTION_WEB_PROJECT_PATH = "webProjectPath";
  public static final String OPTION_ROUTER_PROJECT_PATH = "routerProjectPath";
  public static final String OPTION_ROUTER_ADRESS = "routerAddress";
  public static final String OPTION_WSDL_FILE_NAME = "wsdlFileName";
  public static final String OPTION_SOAP_DOCUMENT_STYLE = "soapDocumentStyle";
  public static final String OPTION_SOAP_DOCUMENT_USE = "soapDocumentUse";
  public static final String OPTION_SOAP_ACTION = "soapAction";
  public static final String OPTION_SOAP_ADDRESS = "soapAddress";
  /**
   * This key is declared as Object rather than String. It still works as a map key through equals
   * and hashCode, but a String-typed parameter needs a cast to accept it.
   */
  public static final Object OPTION_SOAP_ENCODING_STYLE = "soapEncodingStyle";
  public static final String OPTION_EJB_PROJECT_PATH = "ejbProjectPath";
  
  /**
   * Of these JMS option keys, jmsDestination, jmsConnectionFactory and jndiJmsDestination have
   * defaults in the map; the other three do not.
   */
  public static final String OPTION_JMS_DESTINATION = "jmsDestination";
  public static final String OPTION_JMS_CONNECTION_FACTORY = "jmsConnectionFactory";
  public static final String OPTION_JNDI_JMS_DESTINATION = "jndiJmsDestination";
  public static final String OPTION_JMS_JNDI_PROVIDER_URL = "jmsJndiProviderURL";
  public static final String OPTION_EJB_ROUTER_PROJECT_PATH = "ejbRouterProjectPath";
  /**
   * Like OPTION_SOAP_ENCODING_STYLE, this key is typed as Object, so only Object-accepting APIs
   * such as Map.get take it without a cast.
   */
  public static final Object OPTION_MDB_LISTENER_PORT_NAME = "mdbListenerPortName";   
  
  /**
   * General parameters
   */
  public static final String PARAM_SOURCE_DIRECTORY = "srcdir";

  /**
   * This is a parameter name, kept separate from the option keys.
   */
  public static final String PARAM_OPTIONS = "options";
  public static final String PARAM_EAR_FILE_NAME = "earFileName";

  
  
  /*
   * Default options map containing default values for options.
   */
  public static final HashMap DEFAULT_OPTIONS_MAP = new HashMap();
  static {
	// The map is a raw, mutable HashMap behind a final reference. Any caller that puts or removes
	// an entry changes the defaults that every later reader sees.
	DEFAULT_OPTIONS_MAP.put("activateProcess", "yes");
	DEFAULT_OPTIONS_MAP.put("createTables", "yes");
	// The database default is an opaque identifier that is passed through as text.
	DEFAULT_OPTIONS_MAP.put("database", "DB2UDB_V81");
	DEFAULT_OPTIONS_MAP.put("genericMdbConnectionFactory", "jms/BPECF");
	DEFAULT_OPTIONS_MAP.put("genericMdbQueue", "jms/BPEIntQueue");
	// This default equals EXECUTION_MODE_COMMAND_LINE, so a run with no executionMode option
	// behaves as a command-line run.
	DEFAULT_OPTIONS_MAP.put("executionMode", "commandLine");
	// The boolean default is stored as the string false rather than a Boolean. A reader must parse
	// it, for example with Boolean.valueOf, which yields false here.
	DEFAULT_OPTIONS_MAP.put("saveGeneratedSource", "false");
    // This default equals VALUE_QUEUE, so a JMS destination with no explicit option is a queue
    // rather than a topic.
    DEFAULT_OPTIONS_MAP.put("jmsDestination", "queue");
    DEFAULT_OPTIONS_MAP.put("jmsConnectionFactory", "jms/qcf");
    DEFAULT_OPTIONS_MAP.put("jndiJmsDestination", "jms/queue");
    // Because OPTION_INITIAL_CF and OPTION_JNDI_INITIAL_CONTEXT_FACTORY share this key, this one
    // entry is the default for both constants.
    DEFAULT_OPTIONS_MAP.put("jndiInitialContextFactory", "com.ibm.websphere.naming.WsnInitialContextFactory");
  }
  /********* End of command line options ***********/

}
