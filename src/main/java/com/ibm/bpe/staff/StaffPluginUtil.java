package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.DataAnotherElementExpectedException;
import com.ibm.bpe.plugins.DataExactlyOneElementExpectedException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginSyntaxErrorInQueryStatementException;
import com.ibm.bpe.plugins.StaffPluginTooManyMultivalueVariablesException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.wbit.staff.ParameterType;
import com.ibm.wbit.staff.Verb;
import com.ibm.wbit.tel.TVerb;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.EList;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class StaffPluginUtil
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2012.\n\n";


  public static final String REMOVED_USERS = "HTM_REMOVED_USERS";

  /**  Delimiter character for variables in staff queries */
  private static final int KEY_CHAR = '%';

  // The namespace URI of staff verbs.
  static final String VERB_NAMESPACE = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff";

  // The string attribute 'threshold'.
  static final String STRING_ATTRIBUTE_THRESHOLD = "threshold";

  // The string attribute 'userID.name'.
  static final String STRING_ATTRIBUTE_USERID_NAME = "name";

  // The string attribute 'groupID.name'.
  static final String STRING_ATTRIBUTE_GROUPID_NAME = "name";

  // The string 'staffQueries'.
  static final String STRING_ELEMENT_STAFFQUERIES         = "staffQueries";
  
  // The string 'everybody'.
  static final String STRING_QUERY_TYPE_EVERYBODY         = "everybody";
  
  // The string 'nobody'.
  static final String STRING_QUERY_TYPE_NOBODY            = "nobody";
   
  // The string 'search'.
  static final String STRING_QUERY_TYPE_SEARCH            = "search";
  
  // The string  'user'.
  static final String STRING_QUERY_TYPE_USER              = "user";

  // The string  'userID'.
  static final String STRING_QUERY_TYPE_USERID            = "userID";
  
  // The string  'groupID'.
  static final String STRING_QUERY_TYPE_GROUPID           = "groupID";
  
  // The string  'usersOfGroup'.
  static final String STRING_QUERY_TYPE_USERSOFGROUP      = "usersOfGroup";
  
  // The string  'remove'.
  static final String STRING_QUERY_TYPE_REMOVE            = "remove";  
  
  // The string  'intersect'.
  static final String STRING_QUERY_TYPE_INTERSECT         = "intersect";  
  
  // The key to the verb name in the staff verb map.
  static final String STAFF_VERB_NAME_IN_STAFF_VERB_MAP   = "HTM_VERB_NAME";
  
  /** The constant for the configuration JNDI name of the default staff plugin provider */
  static final String JNDI_CONTAINER_DEFAULT = "CONTAINER_DEFAULT";

  // The IBM message logger.
  public static final MessageLogger _messageLogger = MessageLogger.newMessageLogger(StaffPluginUtil.class.getName());

  static final DocumentBuilderFactory _parserFactory = DocumentBuilderFactory.newInstance();
  static final TransformerFactory _transformerFactory = TransformerFactory.newInstance();

  private static StaffResolutionPlugin _sss;

  static {
    // Namespace awareness is needed for getLocalName and getNamespaceURI in processStaffQuery; the
    // factory is shared, and parsers come from it per call.
    _parserFactory.setNamespaceAware(true);
  }

  //-------------------------------------------------------------------------------

  /**
   * Computes a threshold. If the String threshold is null, Integer#MAX is returned.
   * Otherwise the String is parsed as an integer value. 
   * 
   * @param thresholdString The String representation of the threshold value.
   * @param containingElement The element containing the threshold sttribute.
   * @return the computed threshold.
   * @throws ProcessDeploymentException Thrown if an invalid input was provided or the 
   *    calculated threshold value is less than or equal to zero.
   */
  public static int computeThreshold(
    String thresholdString, 
    String containingElement) throws ProcessDeploymentException {

    int threshold;

    // containingElement is only used in error messages, yet it is required, and a missing one is
    // treated as a programming error.
    if ( (containingElement == null) || (containingElement.length() == 0) ) {
      throw new IllegalArgumentException("containingElement == null || containingElement.length() == 0");
    }
    try {
      // A missing attribute means no limit (Integer.MAX_VALUE); an attribute that is present but
      // empty is an error, not a default.
      if (thresholdString == null) {
        threshold = Integer.MAX_VALUE;
      }
      else {
        if (thresholdString.length() == 0) {
          throw new StaffPluginEmptyAttributeValueException(
            new Object[] {STRING_ATTRIBUTE_THRESHOLD, containingElement});
        }
        threshold = Integer.parseInt(thresholdString);
        // Valid range is 1 to Integer.MAX_VALUE; "0" and negative values are rejected, and
        // out-of-range text fails in parseInt.
        if (threshold <= 0) {
          throw new StaffPluginInvalidAttributeValueException(
            new Object[] {STRING_ATTRIBUTE_THRESHOLD, "1 ... " + Integer.MAX_VALUE, thresholdString});
        }
      }
    }
    catch (NumberFormatException e) {
      throw new StaffPluginInvalidAttributeValueException(
              new Object[] {STRING_ATTRIBUTE_THRESHOLD, "1 ... " + Integer.MAX_VALUE, thresholdString}, e);
    }
  
    return threshold;
  }
  
  
  /**
   * Deploy a staff verb.
   * 
   * @param messageCatalog The MessageCatalog to be used for this message.
   * @param name The name of this deploylet. It is typically the activity name.
   * @param pluginJNDIName The JNDI name of the staff plugin provider configuration space:
   *        either <code>CONTAINER_DEFAULT</code> or the JNDI name of a staff plug-in provider 
   *        configuration. If <code>CONTAINER_DEFAULT</code> is specified, the default staff
   *        plugin provider configuration is taken.
   * @param validFrom The timestamp from when the deployed staff query is valid.
   * @param staffJndiContext A List of Strings, the elements of which are to be used as JNDI 
   *        contex string for the JNDI lookups according to the specific ResolutionPlugin. 
   *        For more information on this field, we refer to the documentation for the Enterprise 
   *        JavaBeans Specification. The list can be set to null, in which case it is ignored.
   * @param verb The PeopleTaskModeler verb to be deployed.
   *        
   * @return the deployed staff query.     
   * @throws ProcessDeploymentException
   */
  public static DeployedStaffQuery deployProcessStaffVerb(
    Catalog messageCatalog, 
    String name, 
    String pluginJNDIName,
    UTCDate validFrom, 
    List staffJndiContext, 
    Verb verb) throws ProcessDeploymentException {

    return deployProcessStaffVerb(messageCatalog,                   // messageCatalog  
                                  name,                             // name 
                                  pluginJNDIName,                   // pluginJNDIName
                                  validFrom,                        // validFrom 
                                  staffJndiContext,                 // staffJndiContext
                                  verb,                             // verb
                                  0); // substitutionPolicy
  }
  
  
  /**
   * Deploy a staff verb.
   * 
   * @param messageCatalog The MessageCatalog to be used for this message.
   * @param name The name of this deploylet. It is typically the activity name.
   * @param pluginJNDIName The JNDI name of the staff plugin provider configuration space: 
   *        either <code>CONTAINER_DEFAULT</code> or the JNDI name of a staff plugin provider 
   *        configuration. If <code>CONTAINER_DEFAULT</code> is specified, the default staff
   *        plugin provider configuration is taken.
   * @param validFrom The timestamp from when the deployed staff query is valid.
   * @param staffJndiContext A List of Strings, the elements of which are to be used as JNDI context string
   *        for the JNDI lookups according to the specific ResolutionPlugin. For more information on 
   *        this field, we refer to the documentation for the Enterprise JavaBeans Specification.
   *        The list can also be set to null, in which case it is ignored.
   * @param verb The PeopleTaskModeler verb to be deployed.
   * @param substitutionPolicy A value indicating the substitution policy which should be used for 
   *        resolving the staff queries; possible values are:
   *        <ul>
   *          <li><code>StaffQuery.SUBSTITUTION_POLICY_NOT_RESOLVED_IS_KEPT</code> to keep 
   *          undefined context variables in the query expression</li>
   *          <li><code>StaffQuery.SUBSTITUTION_POLICY_NOT_RESOLVED_IS_IGNORED</code> to 
   *          remove undefined context variables from the query expression</li>
   *        </ul>
   *        
   * @return the deployed staff query.
   * @throws ProcessDeploymentException
   */
  public static DeployedStaffQuery deployProcessStaffVerb(
    Catalog messageCatalog, 
    String name, 
    String pluginJNDIName,
    UTCDate validFrom, 
    List staffJndiContext, 
    Verb verb, 
    int substitutionPolicy) throws ProcessDeploymentException {

    if ( TraceLog.isTracing )
      TraceLog.entry(verb);

    // CONTAINER_DEFAULT is resolved here, before the null check below.
    String realPluginJNDIName = getPluginJNDIName(pluginJNDIName);
    
    DeployedStaffQuery deploylet = null;

    DeploymentDescriptor descriptor = new DeploymentDescriptor(messageCatalog, true);
    
    // This checks the caller's name; the resolved default name is not checked for null and is
    // dereferenced at the JUnit comparison.
    if (pluginJNDIName == null ) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name == null");
      throw new StaffPluginDeploymentException(
        new Object[] {"Staff plug-in provider configuration JNDI name == null"});
    }
    
    TemplateContext template = new TemplateContext(name, validFrom);
    
    template.setProperty("STAFF_PLUGIN_JNDI_NAME", realPluginJNDIName);

    template.setProperty("STAFF_PLUGIN_JNDI_CONTEXT", staffJndiContext);

    template.setProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY", new Integer(substitutionPolicy));
    
    descriptor.setCurrentTemplateContext(template);

    DocumentBuilder parser;
    try {
      parser = _parserFactory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) {
      throw new ProcessDeploymentException(e);
    }
    Document doc = parser.newDocument();


    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name: " + realPluginJNDIName);
    // Unless a JUnit test is deploying, the staff verb is deployed by the staff support service.
    if ( !realPluginJNDIName.equals("JUnitTestFakeJNDIName") ) {
      Element xmlSnippet;
      xmlSnippet = doc.createElementNS(VERB_NAMESPACE, "staff:verb");

      Element verbName = doc.createElementNS(VERB_NAMESPACE, "staff:name");
      String verbNameString = verb.getName();
      Assert.assertion(verbNameString != null && verbNameString.length() != 0, "verbNameString != null && verbNameString.length() != 0");
      Text verbNameText = doc.createTextNode(verbNameString);
      verbName.appendChild(verbNameText);
      xmlSnippet.appendChild(verbName);

      Element verbId = doc.createElementNS(VERB_NAMESPACE, "staff:id");
      // the verbName is used as verbID
      String verbIDString = verbNameString;
      Assert.assertion(verbIDString != null && verbIDString.length() != 0, "verbIDString != null && verbIDString.length() != 0");
      Text verbIDText = doc.createTextNode(verbIDString);
      verbId.appendChild(verbIDText);
      xmlSnippet.appendChild(verbId);

      EList params = verb.getParameter();
      if ( params != null ) {
        Iterator paramIterator = params.iterator();

        ParameterType emfParam;
        Element domParam;
        Attr attribute;

        while ( paramIterator.hasNext() ) {
          emfParam = (ParameterType) paramIterator.next();
          domParam = doc.createElementNS(VERB_NAMESPACE, "staff:parameter");

          attribute = doc.createAttribute("id");
          String paramID = emfParam.getId();
          Assert.assertion(paramID != null && paramID.length() != 0, "paramID != null && paramID.length() != 0");
          attribute.setValue(paramID);

          String paramValue = emfParam.getValue();
          Assert.assertion(paramValue != null && paramValue.length() != 0, "paramValue != null && paramValue.length() != 0");
          Text paramValueText = doc.createTextNode(paramValue);
          domParam.appendChild(paramValueText);
          domParam.setAttributeNode(attribute);
          xmlSnippet.appendChild(domParam);
        }
      }

      if ( TraceLog.isTracing ) {
        try {
          // Serialising for trace is best effort; any failure is logged and deployment carries on.
          Source source = new DOMSource(xmlSnippet);
          Transformer transformer = _transformerFactory.newTransformer();
          Writer writer = new StringWriter();
          Result output = new StreamResult(writer);
          transformer.transform(source, output);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Translated XML staff verb: " + writer.toString());
        }
        catch (Exception e) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception: " + e.toString());
        }
      }

      try {
        // _sss is a lazily filled static shared by all deploy and resolve methods; two threads may
        // each create an instance, and the last write wins.
        if (_sss == null) {
          PluginFactory pluginFactory = PluginFactory.newInstance();
          _sss = (StaffResolutionPlugin)pluginFactory.newStaffResolutionPlugin("staffSupportService");
        }
      } catch (ProcessException e) {
          throw new StaffPluginDeploymentException(
                  new Object[] {"Cannot load Staff Support Service plug-in"}, e);
      }

      // The descriptor must already carry the template context set above, since the plugin reads
      // the JNDI name, context and policy from it.
      deploylet = _sss.deployStaffQuery(descriptor, xmlSnippet);
    }
    // In case of a JUnit test: use the System staff resolution plugin.
    else {
      // Create the staff verbs for JUnit testcases dealing with the system verbs.
      String ssys = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
      Element xmlSnippet = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_ELEMENT_STAFFQUERIES);
      Attr namespace = doc.createAttribute("xmlns" + ":" + "ssys");
      namespace.setValue(ssys);
      xmlSnippet.setAttributeNode(namespace);

      Assert.assertion(verb.getId() != null, "verb.getId() != null");
      String verbID = verb.getId();
      // This branch dispatches on getId, while the TEL variant below dispatches on getName.
      if (verbID.equals("Everybody")) {
        // Everybody
        Element everybody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_EVERYBODY);
        xmlSnippet.appendChild(everybody);  
      }
      else if (verbID.equals("Nobody")) {
        // Nobody
        Element nobody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_NOBODY);  
        xmlSnippet.appendChild(nobody);  
      }
      else if (verbID.equals("Users") || verbID.equals("Users by user ID")) {
        EList params = verb.getParameter();
        if ( params != null ) {
          Iterator paramIterator = params.iterator();
  
          ParameterType emfParam;
          Element domParam;
          Attr attribute;
  
          while ( paramIterator.hasNext() ) {
            emfParam = (ParameterType) paramIterator.next();
            // Each parameter becomes one userID element named by its value; a null value is caught
            // by the assertion, but an empty one passes.
            domParam = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_USERID);
  
            attribute = doc.createAttribute(StaffPluginUtil.STRING_ATTRIBUTE_USERID_NAME);
            Assert.assertion(emfParam.getValue() != null, "emfParam.getValue() != null");
            attribute.setValue(emfParam.getValue());
            domParam.setAttributeNode(attribute);
            xmlSnippet.appendChild(domParam);
          }
        }
        else {
          Assert.assertion(false, "Missing verb parameters");
        }
      }
      else {
        Assert.assertion(false, "Unsupported verb type");
      }
      
      // Get the XML'ed verb and deploy it.
      StaffResolutionPlugin sysPlugin;
      try {
        // Load the System staff resolution plugin.
        PluginFactory pluginFactory = PluginFactory.newInstance();
        sysPlugin = (StaffResolutionPlugin)
          pluginFactory.newStaffResolutionPlugin("System");
      } catch (ProcessException e) {
          throw new StaffPluginDeploymentException(
                  new Object[] {"Cannot load System staff resolution plug-in"}, e);
      }

      // Deploy the staff verb using the System staff resolution plugin.
      deploylet = sysPlugin.deployStaffQuery(descriptor, xmlSnippet);

    }

    if ( TraceLog.isTracing )
      TraceLog.exit(deploylet);
    return deploylet;
  }






  /**
   * Deploy a staff verb.
   * 
   * @param messageCatalog The MessageCatalog to be used for this message.
   * @param name The name of this deploylet. It is typically the activity name.
   * @param pluginJNDIName The JNDI name of the staff plugin provider configuration space: 
   *        either <code>CONTAINER_DEFAULT</code> or the JNDI name of a staff plugin provider 
   *        configuration. If <code>CONTAINER_DEFAULT</code> is specified, the default staff
   *        plugin provider configuration is taken.
   * @param validFrom The timestamp from when the deployed staff query is valid.
   * @param staffJndiContext A List of Strings, the elements of which are to be used as JNDI context string
   *        for the JNDI lookups according to the specific ResolutionPlugin. For more information on 
   *        this field, we refer to the documentation for the Enterprise JavaBeans Specification.
   *        The list can also be set to null, in which case it is ignored.
   * @param verb The tel verb to be deployed.
   *        
   * @return the deployed staff query.
   * @throws ProcessDeploymentException
   */
  public static DeployedStaffQuery deployTaskStaffVerb(
    Catalog messageCatalog, 
    String name, 
    String pluginJNDIName,
    UTCDate validFrom, 
    List staffJndiContext, 
    TVerb verb,
    boolean isGroupWorkItemEnabled) throws ProcessDeploymentException {

    return deployTaskStaffVerb( messageCatalog,       // messageCatalog  
                                name,                 // name
                                pluginJNDIName,       // pluginJNDIName
                                validFrom,            // validFrom 
                                staffJndiContext,     // staffJndiContext
                                verb,                 // verb
                                0,                    // substitutionPolicy
                                isGroupWorkItemEnabled);  // isGroupWorkItemEnabled
 
  }

  /**
   * Tells the staff support service to deploy the staff verb in the provided description language 
   * using the named plug-in described by an entry in the staff plugin configuration repository
   * described by its JNDI name.
   * 
   * @param messageCatalog The MessageCatalog to be used for this message.
   * @param name The name of this deploylet. It is typically the activity name.
   * @param pluginJNDIName The JNDI name of the staff plugin provider configuration space: 
   *        either <code>CONTAINER_DEFAULT</code> or the JNDI name of a staff plugin provider 
   *        configuration. If <code>CONTAINER_DEFAULT</code> is specified, the default staff
   *        plugin provider configuration is taken.
   * @param validFrom The timestamp from when the deployed staff query is valid.
   * @param staffJndiContext A List of Strings, the elements of which are to be used as JNDI context string
   *        for the JNDI lookups according to the specific ResolutionPlugin. For more information on 
   *        this field, we refer to the documentation for the Enterprise JavaBeans Specification.
   *        The list can also be set to null, in which case it is ignored.
   * @param verb The tel verb to be deployed.
   * @param substitutionPolicy A value indicating the substitution policy which should be used for 
   *        resolving the staff queries; possible values are:
   *        <ul>
   *          <li><code>StaffQuery.SUBSTITUTION_POLICY_NOT_RESOLVED_IS_KEPT</code> to keep 
   *          undefined context variables in the query expression</li>
   *          <li><code>StaffQuery.SUBSTITUTION_POLICY_NOT_RESOLVED_IS_IGNORED</code> to 
   *          remove undefined context variables from the query expression</li>
   *        </ul>
   *        
   * @return the deployed staff query.
   * @throws ProcessDeploymentException
   */
  public static DeployedStaffQuery deployTaskStaffVerb(
    Catalog messageCatalog, 
    String name, 
    String pluginJNDIName,
    UTCDate validFrom, 
    List staffJndiContext, 
    TVerb verb, 
    int substitutionPolicy,
    boolean isGroupWorkItemEnabled) throws ProcessDeploymentException {

    if ( TraceLog.isTracing )
      TraceLog.entry(verb);

    String realPluginJNDIName = getPluginJNDIName(pluginJNDIName);
    
    DeployedStaffQuery deploylet = null;

    DeploymentDescriptor descriptor = new DeploymentDescriptor(messageCatalog, true);
    
    // The isGroupWorkItemEnabled flag is communicated to the staff plugin
    // as part of the deployment descriptor.
    descriptor.setGroupWorkItemEnabled( isGroupWorkItemEnabled ); 
    
    if (realPluginJNDIName == null ) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name == null");
      throw new StaffPluginDeploymentException(
        new Object[] {"Staff plug-in provider configuration JNDI name == null"});
    }
    
    TemplateContext template = new TemplateContext(name, validFrom);
    
    template.setProperty("STAFF_PLUGIN_JNDI_NAME", realPluginJNDIName);

    template.setProperty("STAFF_PLUGIN_JNDI_CONTEXT", staffJndiContext);
    
    template.setProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY",  new Integer(substitutionPolicy));
    
    descriptor.setCurrentTemplateContext(template);

    DocumentBuilder parser;
    try {
    	parser = _parserFactory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) {
      throw new ProcessDeploymentException(e);
    }
    Document doc = parser.newDocument();
    
    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name: " + realPluginJNDIName);
    // Unless a JUnit test is deploying, the staff verb is deployed by the staff support service.
    if ( !realPluginJNDIName.equals("JUnitTestFakeJNDIName") ) {
      Element xmlSnippet;
      xmlSnippet = doc.createElementNS(VERB_NAMESPACE, "staff:verb");
      
      Element verbName = doc.createElementNS(VERB_NAMESPACE, "staff:name");
      String verbNameString = verb.getName();
      Assert.assertion(verbNameString != null && verbNameString.length() != 0, "verbNameString != null && verbNameString.length() != 0");
      Text verbNameText = doc.createTextNode(verbNameString);
      verbName.appendChild(verbNameText);
      xmlSnippet.appendChild(verbName);
      
      Element verbId = doc.createElementNS(VERB_NAMESPACE, "staff:id");
      // the verbName is used as verbID
      String verbIDString = verbNameString;
      Assert.assertion(verbIDString != null && verbIDString.length() != 0, "verbIDString != null && verbIDString.length() != 0");
      Text verbIDText = doc.createTextNode(verbIDString);
      verbId.appendChild(verbIDText);
      xmlSnippet.appendChild(verbId);
      

      EList params = verb.getParameter();
      if ( params != null ) {
        Iterator paramIterator = params.iterator();

        com.ibm.wbit.tel.ParameterType emfParam;
        Element domParam;
        Attr attribute;

        while ( paramIterator.hasNext() ) {
          emfParam = (com.ibm.wbit.tel.ParameterType) paramIterator.next();
          domParam = doc.createElementNS(VERB_NAMESPACE, "staff:parameter");

          attribute = doc.createAttribute("id");
          String paramID = emfParam.getId();
          Assert.assertion(paramID != null && paramID.length() != 0, "paramID != null && paramID.length() != 0");
          attribute.setValue(paramID);

          String paramValue = (String) emfParam.getValue();
          Assert.assertion(paramValue != null && paramValue.length() != 0, "paramValue != null && paramValue.length() != 0");
          Text paramValueText = doc.createTextNode(paramValue);
          domParam.appendChild(paramValueText);
          domParam.setAttributeNode(attribute);
          xmlSnippet.appendChild(domParam);
        }
      }

      if ( TraceLog.isTracing ) {
        try {
          Source source = new DOMSource(xmlSnippet);
          Transformer transformer = _transformerFactory.newTransformer();
          Writer writer = new StringWriter();
          Result output = new StreamResult(writer);
          transformer.transform(source, output);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Translated XML staff verb: " + writer.toString());
        } 
        catch (Exception e) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception: " + e.toString());
        }
      }
      
      try {
        if (_sss == null) {
          PluginFactory pluginFactory = PluginFactory.newInstance();
          _sss = (StaffResolutionPlugin)pluginFactory.newStaffResolutionPlugin("staffSupportService");
        }
      } catch (ProcessException e) {
          throw new StaffPluginDeploymentException(
                  new Object[] {"Cannot load Staff Support Service plug-in"}, e);
      }
      
      deploylet = _sss.deployStaffQuery(descriptor, xmlSnippet);
    }
    // In case of a JUnit test: use the System staff resolution plugin.
    else {
      // Create the staff verbs for JUnit testcases dealing with the system verbs.
      String ssys = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
      Element xmlSnippet = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_ELEMENT_STAFFQUERIES);
      Attr namespace = doc.createAttribute("xmlns" + ":" + "ssys");
      namespace.setValue(ssys);
      xmlSnippet.setAttributeNode(namespace);

      Assert.assertion(verb.getName() != null, "verb.getName() != null");
      String verbName = verb.getName();
      if (verbName.equals("Everybody")) {
        // Everybody
        Element everybody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_EVERYBODY);
        xmlSnippet.appendChild(everybody);  
      }
      else if (verbName.equals("Nobody")) {
        // Nobody
        Element nobody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_NOBODY);  
        xmlSnippet.appendChild(nobody);  
      }
      else if (verbName.equals("Users") || verbName.equals("Users by user ID") || verbName.equals("Email Address for Users by user ID")) { 
        EList params = verb.getParameter();
        if ( params != null ) {
          Iterator paramIterator = params.iterator();

          com.ibm.wbit.tel.ParameterType telEmfParam;
          Element domParam;
          Attr attribute;
  
          while ( paramIterator.hasNext() ) {
            telEmfParam = (com.ibm.wbit.tel.ParameterType) paramIterator.next();
            domParam = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_USERID);
            attribute = doc.createAttribute(StaffPluginUtil.STRING_ATTRIBUTE_USERID_NAME);
            Assert.assertion(telEmfParam.getValue() != null, "emfParam.getValue() != null");
            attribute.setValue((String) telEmfParam.getValue());
            domParam.setAttributeNode(attribute);
            xmlSnippet.appendChild(domParam);
          }
        }
        else {
          Assert.assertion(false, "Missing verb parameters");
        }
      }
      else {
        Assert.assertion(false, "Unsupported verb type");
      }
      
      // Get the XML'ed verb and deploy it.
      StaffResolutionPlugin sysPlugin;
      try {
        // Load the System staff resolution plugin.
        PluginFactory pluginFactory = PluginFactory.newInstance();
        sysPlugin = (StaffResolutionPlugin) 
          pluginFactory.newStaffResolutionPlugin("System");
      } catch (ProcessException e) {
          throw new StaffPluginDeploymentException(
                  new Object[] {"Cannot load System staff resolution plug-in"}, e);
      }

      // Deploy the staff verb using the System staff resolution plugin.
      deploylet = sysPlugin.deployStaffQuery(descriptor, xmlSnippet);

    }

    if ( TraceLog.isTracing )
      TraceLog.exit(deploylet);
    return deploylet;

  }


  /**
   * Tells the staff support service to deploy the staff verb in the provided description language 
   * using the named plug-in described by an entry in the staff plugin configuration repository
   * described by its JNDI name.
   * 
   * @param pluginJNDIName
   * @param verbAsString
   * @param isGroupWorkItemEnabled
   * @return the deployed staff query.
   * @throws TaskDeploymentException
   * 
   * @ibm-api
   */
  public static DeployedStaffQuery deployTaskStaffVerb(
    String                    pluginJNDIName, 
    String                    verbAsString,
    boolean                   isGroupWorkItemEnabled) throws TaskDeploymentException {

    return deployTaskStaffVerb(pluginJNDIName, verbAsString, 0, isGroupWorkItemEnabled);
  }



  /**
   * Tells the staff support service to deploy the staff verb in the provided description language 
   * using the named plug-in described by an entry in the staff plugin configuration repository
   * described by its JNDI name.
   * 
   * This isthe most generic method for deploying a TEL based staff verb.
   * 
   * @param pluginJNDIName
   * @param verbAsString
   * @param substitutionPolicy
   * @param isGroupWorkItemEnabled
   * @return the deployed staff query.
   * @throws TaskDeploymentException
   * 
   * @ibm-api
   */
  public static DeployedStaffQuery deployTaskStaffVerb(
    String                    pluginJNDIName, 
    String                    verbAsString,
    int                       substitutionPolicy,
    boolean                   isGroupWorkItemEnabled) throws TaskDeploymentException {

    if ( TraceLog.isTracing )
      TraceLog.entry(verbAsString);

    String realPluginJNDIName = getPluginJNDIName(pluginJNDIName);

    // An empty JNDI context list is passed to the staff plugin.
    List staffJndiContext = new ArrayList();
    
    DeployedStaffQuery deploylet = null;

    DeploymentDescriptor descriptor = new DeploymentDescriptor(null, true);
    
    // The isGroupWorkItemEnabled flag is communicated to the staff plugin
    // as part of the deployment descriptor.
    descriptor.setGroupWorkItemEnabled( isGroupWorkItemEnabled ); 
    
    if (realPluginJNDIName == null ) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name == null");
      throw new TaskDeploymentException("Staff plug-in provider configuration JNDI name == null");
    }
    
    // Unlike the EMF-based overloads, this deploys with a fixed name and no validFrom date.
    TemplateContext template = new TemplateContext("dummyName", null);
    
    template.setProperty("STAFF_PLUGIN_JNDI_NAME", realPluginJNDIName);

    template.setProperty("STAFF_PLUGIN_JNDI_CONTEXT", staffJndiContext);

    template.setProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY", new Integer(substitutionPolicy));
    
    descriptor.setCurrentTemplateContext(template);

    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = null;

    try {
      // no DOCTYPE declarations, so no external entities are resolved
      docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      docBuilder = docBuilderFactory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) {
      throw new TaskDeploymentException(e);
    }
    
    StringReader reader = new StringReader(verbAsString);
    InputSource inputSource = new InputSource(reader);
    Document doc = null;
    try {
      doc = docBuilder.parse(inputSource);
    }
    catch (SAXException e) {
      throw new TaskDeploymentException("Could not parse received staff verb",e);
    } catch (IOException e) {
      throw new TaskDeploymentException("Could not parse received staff verb",e);
    }
    

    if ( TraceLog.isTracing )
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name: " + realPluginJNDIName);
    // getElementsByTagName matches the literal qualified name, so the input must use the prefix
    // "staff"; a verb under another prefix is reported as missing.
    Element verbAsElement = (Element) doc.getElementsByTagName("staff:verb").item(0);
    
    if ( verbAsElement == null ) {
      // Tracing the error
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No staff verb element found in the received verb string: " + verbAsString);
      }
      
      // Throwing the exception
      throw new TaskDeploymentException("No staff verb element found in the received verb string: " + verbAsString); 
    }
    
    if ( !realPluginJNDIName.equals("JUnitTestFakeJNDIName") ) {
      
      // Trace the staff verb
      if ( TraceLog.isTracing ) {
          try {
              Source source = new DOMSource(verbAsElement);
              Transformer transformer = _transformerFactory.newTransformer();
              Writer writer = new StringWriter();
              Result output = new StreamResult(writer);
              transformer.transform(source, output);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Translated XML staff verb: " + writer.toString());
          } 
          catch (Exception e) { 
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught exception: " + e.toString());
          }
      }
      
      try {
        if (_sss == null) {
          PluginFactory pluginFactory = PluginFactory.newInstance();
          _sss = (StaffResolutionPlugin)pluginFactory.newStaffResolutionPlugin("staffSupportService");
        }
      }
      catch (ProcessException e) {
          throw new TaskDeploymentException("Cannot load Staff Support Service plug-in", e);
      }
      
      try {
          deploylet = _sss.deployStaffQuery(descriptor, verbAsElement);
      }
      catch (ProcessDeploymentException e) {
          throw new TaskDeploymentException("Could not deploy staff verb", e);
      }
      
    }
    // In case of a JUnit test: use the System staff resolution plugin.
    else {
      // Create the staff verbs for JUnit testcases dealing with the system verbs.
      String ssys = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
      Element xmlSnippet = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_ELEMENT_STAFFQUERIES);
      Attr namespace = doc.createAttribute("xmlns" + ":" + "ssys");
      namespace.setValue(ssys);
      xmlSnippet.setAttributeNode(namespace);

      String verbName = null;
      
      // Only the first staff:name is read. When it has several text nodes, the last non-blank one
      // after trimming wins.
      Element nameAsElement = (Element) verbAsElement.getElementsByTagName("staff:name").item(0);
      if (nameAsElement == null) {
          // Tracing the error
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "No staff name element found in the received verb string: " + verbAsString);
          }

          // Throwing the exception
          throw new TaskDeploymentException("No staff name element found in the received verb string: " + verbAsString); 
      }

      NodeList childList = nameAsElement.getChildNodes();
      int length = childList.getLength();
  
      for (int i=0; i<length; i++) {
        Node node = childList.item(i);
        if (node.getNodeType() == Node.TEXT_NODE) {
            String nameValue = node.getTextContent();
            if (nameValue != null) {
                if (nameValue.trim().length() > 0) {
                    verbName = nameValue.trim();
                }
            }
        }
      }
      Assert.assertion(verbName != null, "verbName() != null");
      
      if (verbName.equals("Everybody")) {
        // Everybody
        Element everybody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_EVERYBODY);
        xmlSnippet.appendChild(everybody);  
      }
      else if (verbName.equals("Nobody")) {
        // Nobody
        Element nobody = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_NOBODY);  
        xmlSnippet.appendChild(nobody);  
      }
      else if (verbName.equals("Users") || verbName.equals("Users by user ID") || verbName.equals("Email Address for Users by user ID")) { 
        NodeList verbChildNodes = verbAsElement.getChildNodes();
        int verbChildCount = verbChildNodes.getLength();
        
        Element domParam;
        boolean foundParams = false;
        
        for (int i=0; i<verbChildCount; i++) {
            Node node = verbChildNodes.item(i);
            
            String nodeName = node.getNodeName();
        
            // Only direct children named exactly "staff:parameter" are taken. Their id attribute
            // is ignored, and getNodeValue is always null for an element, so the text content is
            // used.
            if (nodeName != null && nodeName.equals("staff:parameter")) {
                String paramValue = node.getNodeValue();
                if (paramValue == null) {
                    paramValue = node.getTextContent();
                }
                
                Assert.assertion(paramValue != null, "paramValue != null");
                domParam = doc.createElementNS(ssys, "ssys" + ":" + StaffPluginUtil.STRING_QUERY_TYPE_USERID);
                Attr attribute = doc.createAttribute(StaffPluginUtil.STRING_ATTRIBUTE_USERID_NAME);
                attribute.setValue(paramValue);
                domParam.setAttributeNode(attribute);
                xmlSnippet.appendChild(domParam);
                foundParams = true;
            }
        }

        
        if (!foundParams) {
          Assert.assertion(false, "Missing verb parameters");
        }
      }
      else {
        Assert.assertion(false, "Unsupported verb type");
      }
      
      // Get the XML'ed verb and deploy it.
      StaffResolutionPlugin sysPlugin;
      try {
        // Load the System staff resolution plugin.
        PluginFactory pluginFactory = PluginFactory.newInstance();
        sysPlugin = (StaffResolutionPlugin) pluginFactory.newStaffResolutionPlugin("System");
      } 
      catch (ProcessException e) {
          throw new TaskDeploymentException("Cannot load System staff resolution plug-in", e);
      }
  
      // Deploy the staff verb using the System staff resolution plugin.
      try {  
        deploylet = sysPlugin.deployStaffQuery(descriptor, xmlSnippet);
      } 
      catch (ProcessDeploymentException pde) {
        throw new TaskDeploymentException("Verb deployment failed in system plugin", pde);            
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit(deploylet);
    return deploylet;
  }
  
  
  /**
   * Transforms a TEL verb into a HashMap mapping the verb parameter IDs to either
   * a single String value or an array of String values.
   * @param verb
   */
  public static HashMap extractStaffVerbToHashMap(TVerb verb)
  {
    if ( TraceLog.isTracing )
      TraceLog.entry(verb);
    
    HashMap verbMap = new HashMap(); 
    
    /**
     * check the verb for validity
     */
    // save the Verb name
    String verbName =  verb.getName();
    Assert.assertion (verbName != null 
                        && verbName.length() != 0,
                        "verbName != null && verbName.length() != 0");

    
    verbMap.put(StaffPluginUtil.STAFF_VERB_NAME_IN_STAFF_VERB_MAP, verbName);
    
    /**
     * Once we know the verb is valid, store its parameters in the lookup Map
     */
    EList params = verb.getParameter();

    // save the Parameters
    if ( params != null ) {
      Iterator paramIterator = params.iterator();

      com.ibm.wbit.tel.ParameterType emfParam;

      List valuesList;

      while ( paramIterator.hasNext() ) {
        
        emfParam = (com.ibm.wbit.tel.ParameterType) paramIterator.next();
        
        String paramID = emfParam.getId();

        String paramValue = (String) emfParam.getValue();
        
        /*
         * save parameter ID and value in the verb map
         */
        if (verbMap.containsKey(paramID) == false)
        {
          /*
           * There is no mapping yet for this Parameter, hence we create.
           */
          valuesList = new ArrayList();
          valuesList.add(paramValue);
          
          verbMap.put(paramID, valuesList );
        }
        else
        {
          /**
           * There is already a mapping for this parameter. We extract the list
           * fromthe HashMap, add the new value, and update the HashMap once again.
           */
          List values = (List) verbMap.get(paramID);
          values.add(paramValue);
          
          verbMap.put(paramID, values);
        }
      } // while
    } // params != null

    if ( TraceLog.isTracing )
    {
      TraceLog.trace (TraceLogger.LEVEL_FINEST, verbMap.toString());
    }
    
    
    /**
     *  Once all values have been found, the map is traversed one last time in
     *  order to store the value as a String for all non-Multivalue variables.
     *  We discover this by having only one value.
     *  This transforms the List into a String.
     */ 
    Iterator iterator = verbMap.keySet().iterator();
    String nextKey;
    ArrayList nextList;

    
    while (iterator.hasNext())
    {
      nextKey = (String) iterator.next();
      
      /**
       * Skip the Verb representation
       */
      if (nextKey.equals(StaffPluginUtil.STAFF_VERB_NAME_IN_STAFF_VERB_MAP))
      {
        continue;
      }
      
      // The same single-versus-multivalue collapse as in the String overload; the two must give
      // identical map shapes.
      nextList = (ArrayList)verbMap.get(nextKey);
      if (nextList.size() == 1)
      {
        /**
         * Single-Value Attribute: replace the list with its first value
         */
        verbMap.put (nextKey, (String) nextList.get(0));
      }
      else
      {
        /**
         * Multi-Value Attribute: replace the List with an appropriate array
         */
        verbMap.put(nextKey, 
                     (String[])nextList.toArray(new String[nextList.size()]));
      }
    } // while
    
    if ( TraceLog.isTracing )
      TraceLog.exit( verbMap);
    
    return verbMap;
  }
  
  

  /**
   * Transforms a verb string into a HashMap. The verb must be represented
   * as a staff:verb element, namely: 

   * <staff:verb>
   *         <staff:name>verb_name</staff:name>
   *         <staff:parameter id='verb_parameter_ID'>first_occurring_value</staff:parameter>
   *         <staff:parameter id='verb_parameter_ID'>second_occurring_value</staff:parameter>
   *         ...
   *         <staff:parameter id='verb_parameter_ID'>last_occurring_value</staff:parameter>    
   * </staff:verb>
   * 
   * The result will be a HashMap mapping the verb parameter IDs to either 
   * a single String value (for non-Multivalue variables) or an Array of 
   * String values (for Multivalaue variables).
   * 
   * @param verbAsString
   * @return the resulting verb map
   * @throws TaskDeploymentException 
   * 
   * @ibm-api 
   */
  public static HashMap extractStaffVerbToHashMap(String verbAsString)
    throws TaskDeploymentException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry(verbAsString);
    
    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
    DocumentBuilder docBuilder = null;

    try {
      // no DOCTYPE declarations, so no external entities are resolved
      docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      docBuilder = docBuilderFactory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e) {
      throw new TaskDeploymentException(e);
    }
    
    StringReader reader = new StringReader(verbAsString);
    InputSource inputSource = new InputSource(reader);
    Document doc = null;
    try {
      doc = docBuilder.parse(inputSource);
    }
    catch (SAXException e) {
      throw new TaskDeploymentException("Could not parse received staff verb",e);
    } catch (IOException e) {
      throw new TaskDeploymentException("Could not parse received staff verb",e);
    }
    

    Element verbAsElement = (Element) doc.getElementsByTagName("staff:verb").item(0);
    
    if ( verbAsElement == null ) {
      // Tracing the error
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No staff verb element found in the received verb string: " + verbAsString);
      }
      
      // Throwing the exception
      throw new TaskDeploymentException("No staff verb element found in the received verb string: " + verbAsString); 
    }

    String verbName = null;
    
    NodeList nameElements = verbAsElement.getElementsByTagName("staff:name");
    // This throws NullPointerException if the verb has no staff:name element, since item(0)
    // returns null; only the first text child is taken, and it is not trimmed.
    NodeList nameChildNodes = nameElements.item(0).getChildNodes();
    for (int i=0; i<nameChildNodes.getLength(); i++) {
      if (nameChildNodes.item(i).getNodeType() == Node.TEXT_NODE) {
        verbName = nameChildNodes.item(i).getNodeValue();
        break;
      }
    }    
    Assert.assertion(verbName != null && verbName
                                              .length() != 0,
                      "verbName != null && verbName.length() != 0");
    
    // verbName contains the name of the verb but not its parameters, although we need
    // the id attributes of the staff:parameter element. Therefore, the parameters have
    // to be put in a HashMap as well. To distinguish between parameters and the verb
    // itself in the map, a fixed name for the key "HTM_VERB_NAME" is constructed.
    HashMap verbMap = new HashMap();
    // Stored under a fixed key so the verb name cannot collide with a parameter id, unless a
    // parameter id equals HTM_VERB_NAME.
    verbMap.put(StaffPluginUtil.STAFF_VERB_NAME_IN_STAFF_VERB_MAP, verbName);
    
    NodeList paramElements = verbAsElement.getElementsByTagName("staff:parameter");
    int size = paramElements.getLength();    
    
    for (int i=0; i<size; i++) {
      String paramName = null;
      String paramValue = null;      
      Node nextNode = paramElements.item(i);
      NamedNodeMap attrNodeMap = nextNode.getAttributes();
      // A staff:parameter without an id attribute makes nextAttr null and fails on the next line.
      Node nextAttr = attrNodeMap.getNamedItem("id"); 
      paramName = nextAttr.getNodeValue();
      NodeList paramChildNodes = nextNode.getChildNodes();

      // A parameter with no text child keeps paramValue null, which is stored as a list entry.
      for (int j=0; j<paramChildNodes.getLength(); j++) {
        if (paramChildNodes.item(j).getNodeType() == Node.TEXT_NODE) {
          paramValue = paramChildNodes.item(j).getNodeValue();
          break;
        }
      }
            
      /**
       * Once we know the verb is valid, store its parameters in the lookup Map
       */

        if (verbMap.containsKey(paramName) == false) {
          /**
           * There is no mapping yet for this Parameter, hence we create.
           */
          List valuesList = new ArrayList();
          valuesList.add(paramValue);
          verbMap.put(paramName, valuesList );
        }
        else {
          /**
           * There is already a mapping for this parameter. We extract the list
           * from the HashMap, add the new value, and update the HashMap once 
           * again.
           */

          List values = (List) verbMap.get(paramName);
          values.add(paramValue);
          verbMap.put(paramName, values);
        }
    } // for
    


    /**
     * If we have only one parameter, then delete the list of 
     * parameters and keep the string instead.
     */
    if ( TraceLog.isTracing )
    {
      TraceLog.trace (TraceLogger.LEVEL_FINEST, verbMap.toString());
    }
    
    // Values are replaced while iterating over keySet. That is allowed for HashMap because put on
    // an existing key is not a structural change.
    Iterator iterator = verbMap.keySet().iterator();
    String nextKey;
    ArrayList nextList;
    
    while (iterator.hasNext())
    {
      nextKey  = (String) iterator.next();
      
      /**
       * Skip the Verb representation
       */
      if (nextKey.equals(StaffPluginUtil.STAFF_VERB_NAME_IN_STAFF_VERB_MAP))
      {
        continue;
      }
      
      // Every key other than the verb name key holds an ArrayList at this point, because only
      // ArrayLists were stored above.
      nextList = (ArrayList)verbMap.get(nextKey);
      // A single value becomes a plain String and two or more become a String[]; callers must
      // handle both types. Example: ids a,a,b give {a: String[2], b: String}.
      if (nextList.size() == 1)
      {
        /**
         * Single-Value Attribute: replace the list with its first value
         */
        verbMap.put (nextKey, (String) nextList.get(0)); 
      }
      else
      {
        /**
         * Multi-Value Attribute: replace the List with an appropriate array
         */
        verbMap.put(nextKey, 
                     (String[])nextList.toArray(new String[nextList.size()]));
      }
    } // while
    
    
    
    if ( TraceLog.isTracing )
      TraceLog.exit( verbMap);
    
    return verbMap;
  }
  
  //-------------------------------------------------------------------------------
  /**
   * Returns a List containing the names of the variables included in the specified
   * staffQuery. The variable names are enclosed in '%' characters; two consecutive
   * '%' characters are skipped.
   * There is no check for the validity of the variable names. It is not an error if
   * variable names of the list are not defined in the context.
   * If the passed List is not null, this will be used to return the values. The
   * result list is returned by this method.
   * For a description of a staffQuery, see class {@link com.ibm.bpe.plugins.StaffQuery StaffQuery}.
   * 
   * @param staffQuery The staffQuery for which the variables are to be extracted.
   * @param variableList A List into which the values are stored if not null. Else a new one is
   *        created and returned.
   * @return the List containing the variable names included in the specified staffQuery.
   * @throws ProcessDeploymentException
   * 		Thrown if the specified String contains a '%' sign without a closing one.
   */
  public static List extractVariableNames(String staffQuery, List variableList) throws ProcessDeploymentException {
    if ( TraceLog.isTracing )
      TraceLog.entry(staffQuery, variableList);
    
    int begin, end;
    String variable;

    // parameter staffQuery must not be null
    if ( staffQuery == null )
      throw new IllegalArgumentException("staffQuery == null");
      
    // see if we have to allocate a new List
    if ( variableList == null ) {
      variableList = new ArrayList();
    }

    // check if there is a variable in the message text
    begin = staffQuery.indexOf(KEY_CHAR);
    // The scan starts after each closing '%', so a '%' is never used both as the end of one
    // variable and the start of the next. Example: "a%x%b%y%" yields [x, y].
    while ( begin != -1 ) {									// no more variable defined
      end = staffQuery.indexOf(KEY_CHAR, begin + 1);
      if ( end == -1 ) { 										// start but no end character
        throw new StaffPluginSyntaxErrorInQueryStatementException(
          new Object[] {new String(new char[] {KEY_CHAR}),staffQuery});
      }
      else if ( begin + 1 != end ) {							// do not trigger on double KEY_CHARs
        variable = staffQuery.substring(begin + 1, end);		// store variable name
        variableList.add(variable);
      }
      // Duplicates are kept; "%x% %x%" adds x twice to the list.
      begin = staffQuery.indexOf(KEY_CHAR, end + 1);
    }
    
    
    
    if ( TraceLog.isTracing )
      TraceLog.exit(variableList);
    return variableList;
  }
  
  
  /**
   * Get a staff query string from the array of QueryMap objects based on the query 
   * type provided as parameter.
   * 
   * @param queryType The query type mapping to a value of the _queryMap attribute
   * @return the associated query string
   * @throws ProcessDeploymentException
   */
  public static String getQueryString(int queryType, QueryMap[] map) throws ProcessDeploymentException {
    // The first QueryMap with a matching type wins; when none matches, a deployment exception is
    // thrown, never null.
    for (int i = 0; i < map.length; i++) {
      if ( queryType == map[i].getQueryType() ) {
        return map[i].getQueryString();
      }
    }
    throw new StaffPluginDeploymentException(
      new Object[] {"Invalid queryType: " + queryType});
  }
  

  /**
   * Get a staff query type from the array of QueryMap objects based on the query 
   * string provided as parameter.
   * 
   * @param queryTypeString The query type string mapping to a value of the _queryMap attribute 
   * @param allowedValues The array of QueryMap values to search in
   * @return the associated query types
   * @throws ProcessDeploymentException
   */
  public static int getQueryType(
    String    queryTypeString, 
    QueryMap  allowedValues[]) throws ProcessDeploymentException {

    // queryTypeString must not be null; the lookup is a linear, case-sensitive match, and the
    // first entry wins for duplicate strings.
    for ( int i=0; i < allowedValues.length; i++ ) {
      if ( queryTypeString.equals(allowedValues[i].getQueryString()) ) {
        return allowedValues[i].getQueryType();
      }
    }
  
    StringBuffer buf = new StringBuffer();
    
    for ( int i = 0; i < allowedValues.length; i++ ) {
      buf.append(allowedValues[i].getQueryString());
      if ( i+1 < allowedValues.length) {
        buf.append(" || ");
      }
    }
    throw new DataAnotherElementExpectedException(
      new Object[]{buf.toString(), queryTypeString});
  }
  

  /**
   * Adds the staff query result timeout (in seconds) from
   * <code>com.ibm.task.util.CommonHTMEnvironment.getStaffQueryResultTimeout()</code>
   * to the current time.
   * @return the timestamp describing the expiration time for staff queries.
   */
  public static UTCDate getStaffExpirationTimestamp() {
    UTCDate now = new UTCDate();
    // The timeout is in seconds; the 1000L literal keeps the multiplication in long. Example: 3600
    // s gives now + 3,600,000 ms.
    long millis = now.getTime() + CommonHTMEnvironment.getStaffQueryResultTimeout() * 1000L;
    return new UTCDate(millis);
  }
  

  /**
   * Returns the Element representing the staff query contained in the Node
   * provided as argument. 
   * 
   * @param node The node which should contain the staff query
   * @param namespace The namespace URI to compare the element node's namespace against
   * @param allowedValues The allowed values for query types
   * 
   * @return a StaffQueryElement for further processing; the method returns null
   *              if the provided node is not of type Node.ELEMENT_NODE 
   * @throws ProcessDeploymentException 
   */
  public static StaffQueryElement processStaffQuery(
    Node      node, 
    String    namespace, 
    QueryMap  allowedValues[])  throws ProcessDeploymentException {
  
    StaffQueryElement sqe;
    if ( node.getNodeType() == Node.ELEMENT_NODE ) {
      Element element = (Element) node;
      String elementName = element.getLocalName();
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query element: " + elementName
                                                + "Namespace: " + element.getNamespaceURI());
      // getNamespaceURI is null for an element with no namespace, which throws
      // NullPointerException here, not the namespace exception.
      if ( !element.getNamespaceURI().equals(namespace) ) {
        throw new StaffPluginWrongNameSpaceURIException(new Object[] {
          elementName, 
          element.getNamespaceURI(), 
          namespace
        });
      }
      
      int queryType = -1;
      // getQueryType already throws when the name is unmatched, so the validity loop after it is
      // always satisfied.
      queryType = getQueryType(elementName, allowedValues);
      boolean isValidQueryType = false;
      for ( int j = 0; j < allowedValues.length; j++ ) {
        if ( allowedValues[j].getQueryType() == queryType ) {
          isValidQueryType = true;
        }
      }
      if ( !isValidQueryType ) {
        throwInvalidQueryTypeException(allowedValues,true,element.getLocalName());
      }
      if ( TraceLog.isTracing ) {
        StringBuffer buf = new StringBuffer();
        buf.append("Query element: ").append(element).append(", ");
        buf.append("Query type: ").append(queryType).append(", ");
        TraceLog.exit(buf);
      }
      sqe = new StaffQueryElement(element, queryType);
    }
    else {
      // Text, comment and other non-element nodes give null, so callers can pass every child node
      // and skip the nulls.
      sqe = null;
    }
    
    return sqe;
    
  }
  



  /**
   * Creates an userDataImpl object out of the provided userID. To replace all variables that
   * are defined in userID the provided contextValues are used. This fills the userDataMap 
   * with the created UserDataImpl object.
   * 
   * @param userID The String representing the user id to use as a base to create the 
   *        UserDataImpl object.
   * @param userDataMap The HashMap which stores the previously found users.
   * @param contextValues The Map containing the values for the variables.
   * @param threshold the limit for adding users to the map.
   * @throws ProcessException
   */
  public static void processUserID(
    String    userID, 
    HashMap   userDataMap, 
    Map       contextValues, 
    int       threshold) throws ProcessException {

    if ( TraceLog.isTracing )
      TraceLog.entry(userID);
    
    // replaceVariables() never returns null, but possibly an empty String array.
    String[] replacedUserID = replaceVariables(userID, contextValues, null);
    for (int i = 0; i < replacedUserID.length; i++) {
      // The threshold is checked before each insert, so the map never grows past threshold through
      // this method; users already present still count toward it.
      if ( userDataMap.size() >= threshold ) {
        if ( TraceLog.isTracing )
          TraceLog.exit("threshold reached");
        return;
      }
      else {
        // If the string is not valid for some reason it is discarded
        String replacedUser = replacedUserID[i].trim();
        // A value both starting and ending with '%' is an unresolved variable and is skipped. The
        // null test cannot fail after trim, and a value such as "%abc" is kept.
        if ( replacedUser != null &&
             ( !replacedUser.startsWith("%") ||
               !replacedUser.endsWith("%")
             ) &&
               replacedUser.length() > 0) {
          // Keying by the user ID collapses duplicates: the same user repeated replaces the
          // earlier entry without raising the size.
          userDataMap.put(replacedUser, new UserDataImpl(replacedUser, (Locale) null, (String) null));
        }
      }
    }
  }

  
  /**
   * Adds the groups resulting from the provided group String to the group list. To replace
   * all variables that might be included in group the provided contextValues are used.
   * 
   * @param group The String representing the group to use as a base.
   * @param groupList The list which stores the previously found groups.
   * @param contextValues The Map containing the values for the variables.
   * @throws ProcessException
   */
  public static void processGroup(
    String group, 
    List groupList, 
    Map contextValues) throws ProcessException {
    if ( TraceLog.isTracing )
      TraceLog.entry(group);
    
    // replaceVariables() never returns null, but possibly an empty String array.
    String[] replacedGroups = replaceVariables(group, contextValues, null);
    for ( int i = 0; i < replacedGroups.length; i++) {
      String replacedGroup = replacedGroups[i].trim();
      // Unlike processUserID, there is no threshold and no length check here, so an empty group
      // string can be added once; duplicates are filtered by a linear contains.
      if ( replacedGroup != null &&
           ( !replacedGroup.startsWith("%") || 
             !replacedGroup.endsWith("%")
           ) &&
           !groupList.contains(replacedGroup)) {
        groupList.add(replacedGroup);
      }
    }
  }
  
  /**
   * Tries to replace all variables provided in the staffQuery String with their defined content 
   * by the parameter contextValues and intermediateResults. If a variable cannot be replaced it 
   * is kept as "%variable%" in the resultxs. Variables to replace can be both; 
   * String arrays or single strings.
   * For a description of a staffQuery String, see class staffQuery.
   * 
   * @param staffQuery String to replace its variables by content
   * @param contextValues List containing data to replace variables. Passing null ignores the
   *          varaible.
   * @param intermediateResults Similar to contextValues. This is to be used to hand over ordered
   *          results at runtime which are not used yet. Passing null ignores the parameter.
   * @return staffQuery String with defined variables replaced by their contents.
   * @throws IllegalArgumentException if the staffQuery parameter is null
   * @throws ProcessException
   */
    public static String[] replaceVariables(
		String staffQuery, 
		Map contextValues, 
		Map intermediateResults)
		throws ProcessException {
		if (TraceLog.isTracing)
			TraceLog.entry(
				new Object[] { staffQuery, contextValues, intermediateResults });
			// staffQuery must not be null; the check runs before extractVariableNames, so the
			// caller gets an IllegalArgumentException rather than a failure deeper in parsing.
			if (staffQuery == null)
				throw new IllegalArgumentException(
						"staffQuery == null");
			String[] result;
			StringBuffer currentResult;
			int resultSize = 1;
			int queryStringLength = staffQuery.length();
			String foundMultivalueVariable = null;
		String key, variable, replacement;
		Object value;
		int end;
		// Fails early with a syntax exception when a '%' has no closing '%', so the replacement
		// loop below only meets balanced delimiters.
		List validValues = extractVariableNames(staffQuery, null);
			// first, iterate through the extracted keys to determine the size of the
			// result array and check if there is more than one multiValue value
			for (Iterator i = validValues.iterator(); i.hasNext();) {
			key = (String) i.next();
			value = null;
				// intermediateResults take precedence over contextValues when both define the same
				// key; the same order is repeated in the replacement loop below and the two must
				// stay in step.
				if (intermediateResults != null
						&& intermediateResults.containsKey(key)) {
					value = intermediateResults.get(key);
				} else if (contextValues != null && contextValues.containsKey(key)) {
					value = contextValues.get(key);
				  }
				// At most one variable may hold a String[]; its length sets how many result
				// strings are produced. Example: "%a%-%b%" with a={"x","y"} and b="z" gives
				// {"x-z","y-z"}.
				if (value instanceof String[]) {
					// A second multivalue variable is rejected because the result would otherwise
					// need a cross product that this method does not build.
					if (foundMultivalueVariable != null) { 
						throw new StaffPluginTooManyMultivalueVariablesException(
							new Object[] { foundMultivalueVariable, key });
					}
					foundMultivalueVariable = key;
					// A zero-length array makes resultSize 0, so an empty array is returned, not
					// the unchanged query.
					resultSize = ((String[]) value).length;
				  }
				}
			// get the result
			result = new String[resultSize];
			for (int i = 0; i < resultSize; i++) {
			currentResult = new StringBuffer(queryStringLength);
							
				// replace the variables one by one and extract only the value at the
				// index i if the variable is multiValue
				for (int j = 0; j < queryStringLength; j++) {
				char c = staffQuery.charAt(j);
					// variable found
					if (c == KEY_CHAR) {
						end = staffQuery.indexOf(KEY_CHAR, j + 1);
						if (end == -1) { // start but no end character
						throw new StaffPluginSyntaxErrorInQueryStatementException(
								new Object[] { new String(new char[] { KEY_CHAR }),
										staffQuery });
							} else if (j + 1 == end) { // double KEY_CHARs
							currentResult.append('%'); // append the KEY_CHAR as
															// is
																j++; // set the iteration index to next char
														}
							else {
						 		variable = staffQuery.substring(j + 1, end);
								value = null;
								if (intermediateResults != null
										&& intermediateResults.containsKey(variable)) {
									value = intermediateResults.get(variable);
								} else if (contextValues != null
										&& contextValues.containsKey(variable)) {
									value = contextValues.get(variable);
									}
								if (value instanceof String[]) {
								// Index i is valid only because the array was sized from the
								// single multivalue variable found in the first pass.
								replacement = ((String[]) value)[i];
									} else {
									replacement = (String) value;
									}
								if (replacement != null) {
								currentResult.append(replacement);
									} else { // variable not replaceable, so keep as is
									currentResult.append('%');
									currentResult.append(variable);
									currentResult.append('%');
								}
								// set the iteration index to the last KEY_CHAR
								j = end;
							} // variable replacement
						} else {
							currentResult.append(c);
					}
				} // staffQuery loop
			result[i] = currentResult.toString();
			} // resulting Array loop
		// Paranoia: Remove all variables from result that are either empty or
		// only contain whitespaces			
		List<String> filteredList = new ArrayList<String>(result.length);
		for (String item : result) {
			if (item != null && item.trim().length() > 0) {
				filteredList.add(item);
			}
		}
		// only replace the result array if entries were removed
		if( filteredList.size() != result.length){
  			result = filteredList.toArray(new String[filteredList.size()]);
		}
		if (TraceLog.isTracing) {
			StringBuffer buf = new StringBuffer();
				for (int i = 0; i < result.length; i++) {
				buf.append(result[i]).append(", ");
			}
			TraceLog.exit(buf);
		}
		return result;
	}

  
  /**
   * @param allowedValues
   * @param isWrongValue
   * @param value
   * @throws ProcessDeploymentException
   */
  public static void throwInvalidQueryTypeException(
    QueryMap    allowedValues[],
    boolean     isWrongValue, 
    String      value) throws ProcessDeploymentException {
    StringBuffer buf = new StringBuffer();
    for ( int i = 0; i < allowedValues.length; i++ ) {
      buf.append(allowedValues[i].getQueryString());
      if ( i+1 < allowedValues.length) {
        buf.append(" || ");
      }
    }
    // This method always throws; isWrongValue only chooses between the two exception types.
    if (isWrongValue) {
      throw new DataAnotherElementExpectedException(
        new Object[] {buf.toString(), value});
    }
    throw new DataExactlyOneElementExpectedException(
      new Object[] {buf.toString()});
  }
  
  /**
   * @param deployedStaffQuery
   * @param contextValues
   * @return Return a StaffQueryResult.
   */
  public static StaffQueryResult resolveStaff(DeployedStaffQuery deployedStaffQuery, Map contextValues) throws ProcessException {
    StaffQueryResult queryResult = null;

    try {
        if (_sss == null) {
          PluginFactory pluginFactory = PluginFactory.newInstance();
          _sss = (StaffResolutionPlugin)pluginFactory.newStaffResolutionPlugin("staffSupportService");
        }

        // Exceptions thrown by resolveStaff itself are also reported with the "Cannot load"
        // message, because one catch covers both loading and resolving.
        queryResult = _sss.resolveStaff(deployedStaffQuery, contextValues);

        return queryResult;
        
    } catch (ProcessException e) {
      throw new StaffPluginDeploymentException(
        new Object[] {"Cannot load Staff Support Service plug-in"}, e);
    }
    
  }
  
  
  //------------------------------------------------------------
  //// INNER CLASSES
  
  static public final class StaffQueryElement {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";
    
    private Element _query;
    private int _queryType;
    
    public StaffQueryElement(Element query, int queryType) throws ProcessDeploymentException {
      _query = query;
      _queryType = queryType;
    }

    /**
     * @return Returns the query.
     */
    public Element getQueryElement() {
      return _query;
    }
    
    /**
     * @return Returns the queryType.
     */
    public int getQueryType() {
      return _queryType;
    }
    
  }
  
  //-----------------------------------------------------------------
  static public final class QueryMap {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

    private String _string;
    private int _queryType;
    
    public QueryMap(String queryString, int queryType) {
      _string = queryString;
      _queryType = queryType;
    }
    
    /**
     * @return Returns the string.
     */
    public String getQueryString() {
      return _string;
    }
    /**
     * @return Returns the queryType.
     */
    public int getQueryType() {
      return _queryType;
    }
  }


  /**
   * This helper method performs the actual staff deployment for people assignments,
   * which can be targeting at either the staff support service or, for JUnit tests,
   * the System staff resolution plugin.
   * If People assignment is deployed on a plugin which does not support the PeopleAssignment
   * API a corresponding TaskDeploymentException is thrown. 
   * @param messageCatalog the message catalog
   * @param pluginJNDIName the JNDI name of the external plugin
   * @param staffJndiContext the JNDI staff context.
   * @param peopleAssignment the people assignment object
   * @param substitutionPolicy the substitution policy
   * @param isGroupWorkItemEnabled indicates whether work item can be a group work item 
   * @return deployed descriptor
   * @throws TaskDeploymentException
   */
  private static DeployedStaffQuery deployPeopleAssignment(
    Catalog               messageCatalog,
    String                pluginJNDIName,
    List<?>               staffJndiContext,
    PeopleAssignment      peopleAssignment,
    int                   substitutionPolicy,
    boolean               isGroupWorkItemEnabled ) throws TaskDeploymentException {
      
    if ( TraceLog.isTracing )
      TraceLog.entry(new Object[] {messageCatalog, pluginJNDIName, staffJndiContext, peopleAssignment,
          Integer.valueOf(substitutionPolicy), Boolean.valueOf(isGroupWorkItemEnabled)});
    
    // CONTAINER_DEFAULT is replaced by the JNDI name of the default staff plugin provider
    String realPluginJNDIName = getPluginJNDIName(pluginJNDIName);
    
    DeploymentDescriptor descriptor = new DeploymentDescriptor(messageCatalog, true);
    // The isGroupWorkItemEnabled flag is communicated to the staff plugin
    // as part of the deployment descriptor.
    descriptor.setGroupWorkItemEnabled( isGroupWorkItemEnabled );
    
    if ( realPluginJNDIName == null ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name == null");
      }
      throw new TaskDeploymentException("Staff plug-in provider configuration JNDI name == null");
    }
    
    // Every people assignment is deployed with a fixed template name and the current time as its
    // validFrom.
    TemplateContext template = new TemplateContext("TODO",new UTCDate());
    template.setProperty("STAFF_PLUGIN_JNDI_NAME", realPluginJNDIName);
    template.setProperty("STAFF_PLUGIN_JNDI_CONTEXT", staffJndiContext);
    template.setProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY", new Integer(substitutionPolicy));
    descriptor.setCurrentTemplateContext(template);

    DeployedStaffQuery deployedStaffQuery = null;

    if (!realPluginJNDIName.equals("JUnitTestFakeJNDIName") ) {
      // deploy on external plugin

      try {
        if ( _sss == null ) {
          _sss = (StaffResolutionPlugin)PluginFactory.newInstance().newStaffResolutionPlugin("staffSupportService");
        }
      }
      catch (ProcessException e) {
        throw new TaskDeploymentException("Cannot load Staff Support Service plug-in", e);
      }
      
      try {
          // Only plugins that also implement PeopleAssignmentResolutionPlugin can deploy people
          // assignments; any other plugin type is rejected with a TaskDeploymentException.
          if ( _sss instanceof PeopleAssignmentResolutionPlugin ) {
            deployedStaffQuery = ((PeopleAssignmentResolutionPlugin)_sss).deployPeopleAssignment(descriptor, peopleAssignment);
          }
          else {
            // we did not find an appropriate plugin for this plugin interface. We raise an exception.
            throw new TaskDeploymentException("Plugin '" + _sss.getClass().getName() + "' with JNDI name '" +
                      realPluginJNDIName + "' does not support PeopleAssignment deployment!");
          }
      }
      catch (ProcessDeploymentException e) {
          throw new TaskDeploymentException("Could not deploy people assignment", e);
      }


    } 
    // In case of a JUnit test: use the System staff resolution plugin.
    else {  
      // deploy on system plugin

      try {
        // When _sss is already set, even by the staff support service, it is reused here and the
        // System plugin is not loaded; whichever path runs first in the JVM decides the plugin for
        // both.
        if ( _sss == null ) {
          _sss = (StaffResolutionPlugin)PluginFactory.newInstance().newStaffResolutionPlugin("System");
        }
      } 
      catch (ProcessException e) {
        throw new TaskDeploymentException("Cannot load system staff resolution plug-in", e);
      }
  
      try {

          if ( _sss instanceof PeopleAssignmentResolutionPlugin ) {
            deployedStaffQuery = ((PeopleAssignmentResolutionPlugin)_sss).deployPeopleAssignment(descriptor, peopleAssignment);
          }
          else {
            // we did not find an appropriate plugin for this plugin interface. We raise an exception.
            throw new TaskDeploymentException("Plugin '" + _sss.getClass().getName() + "' with JNDI name '" +
                      realPluginJNDIName + "' does not support PeopleAssignment deployment!");
          }

      } catch (ProcessDeploymentException e) {
          throw new TaskDeploymentException("Could not deploy people assignment", e);
      }
    }
    

    if ( TraceLog.isTracing )
      TraceLog.exit(deployedStaffQuery);
  
    return deployedStaffQuery;
  }




  
  /**
   * This public interface of this class deploys a people assignment,
   * which can be targeting at either the configured staff plugin provider 
   * or the default one if CONTAINER_DEFAULT is provided as JNDI name.
   * 
   * @param pluginJNDIName.
   * @param peopleAssignment object.
   * @param substitutionPolicy the substitution policy
   * @param isGroupWorkItemEnabled indicates whether work item can be a group work item 
   * @return deployed query/staff query.
   * @throws TaskDeploymentException
   * 
   * @ibm-api
   */
  public static DeployedStaffQuery deployPeopleAssignment(
    String                    pluginJNDIName,
    PeopleAssignment          peopleAssignment,
    int                       substitutionPolicy,
    boolean                   isGroupWorkItemEnabled ) throws TaskDeploymentException {
    
    // An empty JNDI context list is passed to the staff plugin.
    List<?> staffJndiContext = new ArrayList();

    // A null catalog and an empty JNDI context list are passed, matching the String-based verb
    // deployment.
    return deployPeopleAssignment(null, pluginJNDIName, staffJndiContext, peopleAssignment, substitutionPolicy, isGroupWorkItemEnabled);
  }


  

//---------------------------------------------------------------------  


  
  /**
   * This method returns the JNDI name of the configured staff plugin provider when CONTAINER_DEFAULT
   * is specified, otherwise the provided JNDI name.
   * @return JNDI name as String
   */
  private static String getPluginJNDIName(String providedJNDIName) {

      // If CONTAINER_DEFAULT is specified the JNDI name of the staff plugin provider will be obtained
      // from the HTM environment.
      String retVal = providedJNDIName;
      
      // Only the exact CONTAINER_DEFAULT string is replaced, and the comparison is case-sensitive;
      // null passes through for the caller's check.
      if (providedJNDIName != null && providedJNDIName.equals(JNDI_CONTAINER_DEFAULT)) {
          
          retVal = CommonHTMEnvironment.getDefaultJNDINameOfStaffPluginProvider();
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Replacing 'CONTAINER_DEFAULT' with '" + retVal + "'.");
          }
      }
      
      return retVal;
  }


	/**
	 * Generate a String serialization of a Node, for debugging purposes only.
	 * @param node the Node to serialize
	 * @return a String representation of the provided Node. In case of an error the Stack-Trace 
	 * is returned (which is so for debugging purposes on only).
	 */
	public static String getSerializedDOM(Node node) {
		StringWriter sw = new StringWriter();
		try {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer;
			transformer = transformerFactory.newTransformer();
			
			// Errors are written into the returned string instead of being thrown, so a result is
			// always produced.
			transformer.transform(new DOMSource(node), new StreamResult(sw));
		} catch (TransformerException e) {
			// if we encounter an exception at this point we just write down the exception
			// as this method is intended for debugging purposes only
			
			e.printStackTrace(new PrintWriter(sw));

		}
		
		return sw.toString();
	}
  	
  	
	/**
	 * Create a deep copy of a node and replace the occurrence of one or more 
	 * string expression in the node with new expressions. Applied to a node that
	 * represents a peopke query expressions it will return a copy of the people
	 * query with one or moe occurences of a given particular old people attribute 
	 * qualfier replaced with a new qualifier. 
	 *  
	 * @param node the root node of the tree to copy.
	 * @param replacements a two-dimensional array each element of which contains 
	 *   an array with two elements: the string to replace and its replacement.
	 *   
	 * @return the root node of the resulting copy. 
	 * 
	 * This method will not check the syntactic/semantic validity of any resulting
	 * profile queries.
	 * 
	 * @ibm-api
	 * 
	 */
	public static Node copyNodeAndReplace(Node node, String[][] replacements) {

		// copy node and any children
		
		Node copiedNode = node.cloneNode(true);
		
		// now traverse the copy and replace any occurrence of the old expression with an equivalent new one
		
		replaceTextValuesRecursive(copiedNode, replacements);
	
		return copiedNode;
	}

	
	/**
	 * Helper method that performs the recursive descent into the XML DOM that represents the TEL staff query
	 * and checks the text and attribute values for occurences of old people query expressions and replaces them.  
	 * @param nodeToReplace the notde to check for the occurrence of the old expression and replace it.
	 * @param replacements a two-dimensional array each element of which contains 
	 *   an array with two elements: the string to replace and its replacement.
	 */
	private static void replaceTextValuesRecursive(Node nodeToReplace, String[][] replacements) {		
		
		// check node itself
		
		if (nodeToReplace instanceof Text) {
			
			String textContent = nodeToReplace.getTextContent();
			if (textContent != null) {
				for (int i = 0; i < replacements.length; i++) {
					String[] replacement = replacements[i];
					// Only whole-value matches are replaced, not substrings. Every pair is tried
					// in order, so a later pair can rewrite the output of an earlier one.
					if (textContent.equals(replacement[0])) {
						// replace
						
						nodeToReplace.setTextContent(replacement[1]);
					}
				}
			}
		} else if (nodeToReplace instanceof Element) {
			
			// replace matching attribute values
			NamedNodeMap attributes = nodeToReplace.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				
				Attr attr = (Attr) attributes.item(i);
				String attributeValue = attr.getValue();
				if (attributeValue != null) {
					for (int j = 0; j < replacements.length; j++) {
						String[] replacement = replacements[j];
						if (attributeValue.equals(replacement[0])) {
							// replace
							
							attr.setValue(replacement[1]);
						}
					}
				}
			}
		}
		
		// replace in children
		NodeList childNodes = nodeToReplace.getChildNodes();
		// getLength is re-read on every pass, but replacement only edits values and never adds or
		// removes children, so the count stays stable.
		for (int i = 0; i < childNodes.getLength(); i++) {
			replaceTextValuesRecursive(childNodes.item(i), replacements);
		}
	}
  
  
}
