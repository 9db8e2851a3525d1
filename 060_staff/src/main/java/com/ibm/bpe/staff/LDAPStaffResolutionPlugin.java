/*
 * Resolves people for staff queries against an LDAP directory through JNDI. Deployment checks a
 * staffQueries XML element, given directly or built from a people assignment, and turns it into a
 * DeployedLDAPStaffQuery; along the way it collects the variable names the element uses. At run
 * time resolveStaff walks the deployed queries in order and runs LDAP searches or attribute reads
 * through one shared DirContext. It gathers user IDs into a map of user data and stores
 * intermediate results under their names so later queries can use them. The context is built
 * lazily by start from setter values or environment properties and held in _context, with its
 * ConfigurationParameters in _currentConfig; after a naming failure it is rebuilt once before the
 * plug-in reports itself unavailable.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DataAnotherElementExpectedException;
import com.ibm.bpe.plugins.DataAttributeMissingException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.DeploymentElementNotFoundException;
import com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginAttributeResultObjectCombinationException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDuplicateAttributeDestinationException;
import com.ibm.bpe.plugins.StaffPluginDuplicateLDAPAttributeException;
import com.ibm.bpe.plugins.StaffPluginDuplicateResultObjectException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginGroupWINotEnabledException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidIntermediateResultContentException;
import com.ibm.bpe.plugins.StaffPluginMultiValueNotSupportedException;
import com.ibm.bpe.plugins.StaffPluginNoConfigurationParametersException;
import com.ibm.bpe.plugins.StaffPluginNoFurtherStaffQueryAllowedException;
import com.ibm.bpe.plugins.StaffPluginNoInitialContextException;
import com.ibm.bpe.plugins.StaffPluginNotAvailableException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginSubstitutionUnsupportedException;
import com.ibm.bpe.plugins.StaffPluginTooManyMultivalueVariablesException;
import com.ibm.bpe.plugins.StaffPluginWrongAttributeDestinationException;
import com.ibm.bpe.plugins.StaffPluginWrongLDAPObjectTypeException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Everybody;
import com.ibm.task.api.GroupMembersAndUsers;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.ws.security.auth.j2c.WSDefaultPrincipalMapping;
import com.ibm.ws.security.util.AuthData;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * LDAP staff resolution plugin.
 * <br/><br/>
 * This LDAP staff plug-in uses an underlying LDAP connection, which is defined by the 
 * properties held in {@link ConfigurationParameters}.
 * <br/>After successful completion of {@link #start()}, this staff resolution plugin is ready to take staff queries.
 * <br/><br/>
 * If none of context factory, provider URL, base DN and search scope were set, the following
 * properties are read from the environment:
 * <br/>
 * <br/>LDAPContextFactory
 * <br/>LDAPProviderURL
 * <br/>LDAPSearchScope
 * <br/>LDAPBaseDN 
 * <br/>LDAPUserID 
 * <br/>LDAPPassword 
 * <br/>LDAPAuthenticationType
 * <br/>LDAPCasesensitivenessForObjectclasses
 * <br/><br/>
 * The name space for the staff plug-in is given by STAFF_NAMESPACE.<br/>
 * The plugin specific query elements reside in the element "staffQueries".
 * <br/><br/>
 * By default the connection to the LDAP server is authenticated with the configured userID and password;
 * if no userID is set, anonymous access is used.<br/>
 * This default plug-in behaviour can be <b>overridden</b> by setting the alias name of a J2C authentication
 * data item. If this alias is set, then this leads to the following behaviour:
 * <ul>
 * <li>If the alias name cannot be resolved to an existing J2C authentication
 * data item, then the LDAP plug-in is not available, i.e. throws a StaffPluginNotAvailableException</li>
 * <li>If a matching J2C authentication data item is found, then its user id and password are used
 * to perform LDAP search requests.</li>
 * </ul>
 */

public final class LDAPStaffResolutionPlugin
implements StaffResolutionPlugin, PeopleAssignmentResolutionPlugin {

  /** Line separator */
  private static final String NEWLINE = System.getProperty("line.separator");

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Corp 2001, 2010." + "\n\n";

  /** Define allowed query types */
  private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES;
  static{
    // Codes for the query elements that may stand alone or sit inside an intermediateResult
    // wrapper. deployStaffQuery and resolveStaff compare only these numbers, so each code must
    // match the literal tested there: for example search is 4, user is 5 and usersOfGroup is 6.
    // remove, intersect and intermediateResult itself are absent from this table, which keeps them
    // out of an intermediateResult wrapper and out of the error text listing valid inner queries.
    ALLOWED_QUERY_TYPES = new StaffPluginUtil.QueryMap[7];
    ALLOWED_QUERY_TYPES[0] = new StaffPluginUtil.QueryMap("everybody", 1);
    ALLOWED_QUERY_TYPES[1] = new StaffPluginUtil.QueryMap("nobody", 0);
    ALLOWED_QUERY_TYPES[2] = new StaffPluginUtil.QueryMap("search", 4);
    ALLOWED_QUERY_TYPES[3] = new StaffPluginUtil.QueryMap("user", 5);
    ALLOWED_QUERY_TYPES[4] = new StaffPluginUtil.QueryMap("userID", 2);
    ALLOWED_QUERY_TYPES[5] = new StaffPluginUtil.QueryMap("usersOfGroup", 6);
    ALLOWED_QUERY_TYPES[6] = new StaffPluginUtil.QueryMap("groupID", 8);
  };
  
  /**
   * Define allowed query types with intermediate result implementation<br/>
   * This shows statically what query types are supported
   */
  private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT = new StaffPluginUtil.QueryMap[]{ 
    new StaffPluginUtil.QueryMap("everybody", 1),
    new StaffPluginUtil.QueryMap("intermediateResult", 10001),
    new StaffPluginUtil.QueryMap("nobody", 0),
    new StaffPluginUtil.QueryMap("search", 4),
    new StaffPluginUtil.QueryMap("user", 5),
    new StaffPluginUtil.QueryMap("userID", 2),
    new StaffPluginUtil.QueryMap("usersOfGroup", 6),
    new StaffPluginUtil.QueryMap("remove", 7),
    new StaffPluginUtil.QueryMap("groupID", 8),
    new StaffPluginUtil.QueryMap("intersect", 9) 
  };

  /** Name space for this staff plugin */
  private static final String STAFF_NAMESPACE = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/ldap";

  /** An empty String array used as a return value to indicate an empty result */
  final static String[] emptyStringArray = new String[0];
  
  /** Additional parameter name 1. */
  private String _additionalParameterName1 = null;

  /** Additional parameter value 1. */
  private String _additionalParameterValue1 = null;

  /** Additional parameter name 2. */
  private String _additionalParameterName2 = null;

  /** Additional parameter value 2. */
  private String _additionalParameterValue2 = null;

  /** Additional parameter name 3. */
  private String _additionalParameterName3 = null;

  /** Additional parameter value 3. */
  private String _additionalParameterValue3 = null;

  /** Additional parameter name 4. */
  private String _additionalParameterName4 = null;

  /** Additional parameter value 4. */
  private String _additionalParameterValue4 = null;

  /** Additional parameter name 5. */
  private String _additionalParameterName5 = null;

  /** Additional parameter value 5. */
  private String _additionalParameterValue5 = null;

  /** Container managed J2C authentication alias. */
  private String _authenticationAlias;
  
  /** Authentication type. */
  private String _authenticationType = null;

  /** Base DN. */
  private String _baseDN = null;

  /** Initial context. */
  private DirContext _context = null;

  /** Context factory. */
  private String _contextFactory = null;

  /** Current configuration parameters. */
  private ConfigurationParameters _currentConfig = null;

  /** Password. */
  private String _password = null;

  /** Provider URL. */
  private String _providerURL = null;

  /** Casesensitiveness flag for Objectclass */
  private boolean _casesensitivenessForObjectclasses = false;

  /** Search scope. */
  private String _searchScope;

  /** UserID. */
  private String _userID;

  /** Parser factory. */
  final DocumentBuilderFactory _parserFactory;

  /** 
   * Cached template for staff query for GroupMembersAndUsers 
   * with attribute include subgroups='true'
   */
  Node cachedGroupMembersTemplateNodeIncludeSubGroupsTrue = null;

  /** 
   * Cached template for staff query for GroupMembersAndUsers 
   * with attribute include subgroups='false' or absent
   */
  Node cachedGroupMembersTemplateNodeIncludeSubGroupsFalse = null;

  /**
   * Default constructor.
   */
  public LDAPStaffResolutionPlugin(){
    super();
    // One factory serves every deployPeopleAssignment call, which uses it only to create empty
    // documents to hold generated staffQueries elements for everybody and organizational entities.
    _parserFactory = DocumentBuilderFactory.newInstance();
  }

  /**
   * Deploy and check attribute and/or resultObject definitions from a child node of the given 
   * deployment node.<br/>
   * Element name is either 'attribute' or 'resultObject'.
   */
  private List deployAttributes(Element deploymentNode, boolean intermediate) 
  throws ProcessDeploymentException {

    if(TraceLog.isTracing){
      TraceLog.entry();  
    }

    // Three-state marker for which result form was deployed. null means neither form has been seen
    // yet, FALSE means legacy attribute elements were deployed, and TRUE means resultObject
    // elements were. Mixing both forms fails further down, and a null left at the end means the
    // query element defines no result specification at all.
    Boolean deployingResultObjects = null;
    // The "*" wildcard matches attribute elements of any namespace at any depth below the node, so
    // the namespace is checked element by element. The deprecation warning for the legacy form is
    // logged once per query element, not once per attribute.
    NodeList attrNodeList = deploymentNode.getElementsByTagNameNS("*", "attribute");
    int numAttrs = attrNodeList.getLength();

    List result = null;

    if(numAttrs > 0){
      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.DeprecatedElement", 
          new Object[]{"attribute", deploymentNode.getLocalName(), "resultObject"});

      deployingResultObjects = Boolean.FALSE;
      DeployedLDAPStaffQuery.LDAPAttribute currentAttr = null;
      Element currentNode = null;
      result = new ArrayList(numAttrs);

      for(int i=0; i<numAttrs; i++){

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying LDAP attribute no. " + i);

        currentNode = (Element)attrNodeList.item(i);

        if(! currentNode.getNamespaceURI().equals(STAFF_NAMESPACE))
          throw new StaffPluginWrongNameSpaceURIException(new Object[]{"attribute", currentNode.getNamespaceURI(), STAFF_NAMESPACE});

        // name, objectclass and usage are all mandatory on a legacy attribute element; the first
        // missing one ends deployment with DataAttributeMissingException naming it.
        if(! currentNode.hasAttribute("name")){
          throw new DataAttributeMissingException(new Object[]{"name", currentNode.getLocalName()});
        }
        String name = currentNode.getAttribute("name");

        if(! currentNode.hasAttribute("objectclass")){
          throw new DataAttributeMissingException(new Object[]{"objectclass", currentNode.getLocalName()});
        }
        String objectclass = currentNode.getAttribute("objectclass");

        if(! currentNode.hasAttribute("usage")){
          throw new DataAttributeMissingException(new Object[]{"usage", currentNode.getLocalName()});
        }
        String usage = currentNode.getAttribute("usage");

        // Whether an attribute counts as already present is decided by isRegistered against the
        // attributes collected so far; a repeat fails deployment instead of being merged or
        // ignored.
        currentAttr = new DeployedLDAPStaffQuery.LDAPAttribute(name, objectclass, usage);
        if(currentAttr.isRegistered(result)){
          throw new StaffPluginDuplicateLDAPAttributeException(new Object[]{currentAttr.getName(), currentAttr.getObjectclass()});
        }
        else
          result.add(currentAttr);
      }
    }

    // Unlike legacy attribute elements, resultObject elements are not namespace-checked here; the
    // check applies to their resultAttribute children in deployResultAttributes.
    NodeList objectNodeList = deploymentNode.getElementsByTagNameNS("*", "resultObject");
    int numObjects = objectNodeList.getLength();

    List resultObjects = null;

    if(numObjects > 0){
      // A query may be described by legacy attribute elements or by resultObject elements, never
      // by both; the combination exception names the enclosing query element.
      if(deployingResultObjects != null && deployingResultObjects.equals(Boolean.FALSE))
        throw new StaffPluginAttributeResultObjectCombinationException(new Object[]{deploymentNode.getLocalName()});

      deployingResultObjects = Boolean.TRUE;
      resultObjects = new ArrayList();
      DeployedLDAPStaffQuery.ResultObject currentObject = null;
      Element currentNode = null;
      List currentResultAttributes = null;

      for(int i=0; i<numObjects; i++){

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Deploying resultObject no. " + i);

        currentNode = (Element)objectNodeList.item(i);

        // A resultObject needs objectclass and usage; the objectclass is later compared with the
        // objectclass values of each LDAP entry to select this specification.
        if(! currentNode.hasAttribute("objectclass")){
          throw new DataAttributeMissingException(new Object[]{"objectclass", currentNode.getLocalName()});
        }
        String objectclass = currentNode.getAttribute("objectclass");

        if(! currentNode.hasAttribute("usage")){
          throw new DataAttributeMissingException(new Object[]{"usage", currentNode.getLocalName()});
        }
        String usage = currentNode.getAttribute("usage");

        // usage is passed on so that a recursive result object, and every object inside an
        // intermediate result, may route its attributes only to the intermediate destination.
        currentResultAttributes = deployResultAttributes(currentNode, intermediate, usage);

        //for checking duplicates
        currentObject = new DeployedLDAPStaffQuery.ResultObject(objectclass, usage, currentResultAttributes);
        // A second resultObject that isRegistered judges equal to an earlier one is rejected, with
        // its objectclass and the enclosing query element named in the message.
        if(currentObject.isRegistered(resultObjects)){
          throw new StaffPluginDuplicateResultObjectException(new Object[]{objectclass, deploymentNode.getLocalName()});
        }
        else
          resultObjects.add(currentObject);
        // Set on every pass, so the returned list is the resultObject list whenever at least one
        // resultObject exists; the legacy list is never returned together with it because mixing
        // already threw.
        result = resultObjects;
      }
    }

    // Still null only when the node has neither attribute nor resultObject descendants; the
    // message then names the current form, resultObject, as the missing element.
    if(deployingResultObjects == null)
      throw new DeploymentElementNotFoundException(new Object[]{"resultObject"});

    if(TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Deploy and check resultAttribute definitions from a child node of the given deployment node.<br/>
   * Element name is 'resultAttribute'.
   */
  private List deployResultAttributes(Element deploymentNode, boolean intermediate, String usage) 
    throws ProcessDeploymentException {

    if(TraceLog.isTracing){
      TraceLog.entry();
    }

    // Called once per resultObject element, so it collects the resultAttribute descendants of that
    // element only. At least one is required; an element without any ends deployment in the else
    // branch.
    NodeList attrNodeList = deploymentNode.getElementsByTagNameNS("*", "resultAttribute");
    int numAttrs = attrNodeList.getLength();

    List result = null;

    if(numAttrs > 0){
      result = new ArrayList(numAttrs);
      DeployedLDAPStaffQuery.ResultAttribute currentAttr = null;
      Element currentNode = null;

      for(int i=0; i<numAttrs; i++){

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying result attribute no. " + i);

        currentNode = (Element)attrNodeList.item(i);

        // resultAttribute elements must be in this plug-in's namespace, and each needs both a name
        // and a destination.
        if(! currentNode.getNamespaceURI().equals(STAFF_NAMESPACE))
          throw new StaffPluginWrongNameSpaceURIException(new Object[]{"resultAttribute", currentNode.getNamespaceURI(), STAFF_NAMESPACE});

        if(! currentNode.hasAttribute("name")){
          throw new DataAttributeMissingException(new Object[]{"name", currentNode.getLocalName()});
        }
        String name = currentNode.getAttribute("name");

        if(! currentNode.hasAttribute("destination")){
          throw new DataAttributeMissingException(new Object[]{"destination", currentNode.getLocalName()});
        }
        String destination = currentNode.getAttribute("destination");

        // Only the destination intermediate is allowed when the enclosing query is an
        // intermediateResult or the resultObject usage is recursive. For example, a
        // resultAttribute with destination userID inside a resultObject with usage recursive fails
        // here, with recursive named in the message.
        if(! destination.equals("intermediate")){

          if(intermediate){
            throw new StaffPluginWrongAttributeDestinationException(
                new Object[]{name, destination, "intermediate", "intermediateResult"});
          }
          if(usage.equals("recursive")){
            throw new StaffPluginWrongAttributeDestinationException(
                new Object[]{name, destination, "intermediate", "recursive"});
          }
        }

        // A repeated resultAttribute, as judged by isRegistered, fails with its name and
        // destination in the message; otherwise it is kept in document order.
        currentAttr = new DeployedLDAPStaffQuery.ResultAttribute(name, destination);
        if(currentAttr.isRegistered(result)){
          throw new StaffPluginDuplicateAttributeDestinationException(new Object[]{name, destination});
        }
        else
          result.add(currentAttr);
      }
    }
    else{
      throw new DeploymentElementNotFoundException(new Object[]{"resultAttribute"});
    }

    if(TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  private DeployedLDAPStaffQuery.LDAPQuery deploySearch(Element deploymentNode, List variableNames, boolean intermediate, String name, String threshold)
  throws ProcessDeploymentException {

    // filter is the only mandatory attribute of a search. baseDN and searchScope stay null when
    // absent; at resolution the configured base DN is used instead, and search uses the configured
    // scope whenever the query reports scope -1.
    if(! deploymentNode.hasAttribute("filter")){
      throw new DataAttributeMissingException(new Object[]{"filter", deploymentNode.getLocalName()});
    }
    String filter = deploymentNode.getAttribute("filter");
    String baseDN = null;

    if(deploymentNode.hasAttribute("baseDN")){
      baseDN = deploymentNode.getAttribute("baseDN");
    }
    String searchScope = null;
    if(deploymentNode.hasAttribute("searchScope")){
      searchScope = deploymentNode.getAttribute("searchScope");
    }
    // Variable names found in the filter and the base DN are appended to the shared list that
    // becomes the query's return parameter names. searchScope is not scanned, so it is taken
    // literally.
    StaffPluginUtil.extractVariableNames(filter, variableNames);
    if(baseDN != null)
      StaffPluginUtil.extractVariableNames(baseDN, variableNames);
    // Nested groups are expanded unless the element sets recursive; the string is handed unchanged
    // to the SearchQuery constructor.
    String resultRecursive = "yes";
    if(deploymentNode.hasAttribute("recursive")){
      resultRecursive = deploymentNode.getAttribute("recursive");
    }

    List attrList = deployAttributes(deploymentNode, intermediate);
    return 
    new DeployedLDAPStaffQuery.SearchQuery(baseDN, filter, searchScope, 
                                   resultRecursive, intermediate, name, threshold, attrList);
  }

  /**
   * @see com.ibm.bpe.plugins.StaffResolutionPlugin#deployStaffQuery(com.ibm.bpe.plugins.DeploymentDescriptor, org.w3c.dom.Node)
   */
  public DeployedStaffQuery deployStaffQuery(DeploymentDescriptor deploymentDesc, Node deploymentNode)
  throws ProcessDeploymentException {

    if(TraceLog.isTracing){
      TraceLog.entry(deploymentDesc, deploymentNode);
    }

    //check for unsupported template context substitution policy
    if(deploymentDesc != null){
      // Only a missing substitution policy or policy 0 is accepted; any other value stops
      // deployment, with the property name and LDAP named in the message.
      TemplateContext deploymentContext = deploymentDesc.getCurrentTemplateContext();
      if(deploymentContext != null){
        Integer substitutionPolicy = (Integer)deploymentContext.getProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY");
        if(substitutionPolicy != null
            && substitutionPolicy.intValue() != 0){
          throw new StaffPluginSubstitutionUnsupportedException(
              new Object[]{"STAFF_PLUGIN_SUBSTITUTION_POLICY", "LDAP"});
        }
      }
    }

    boolean nobody = false;
    boolean everybody = false;
    boolean groupid = false;

    Element rootDeploymentNode = null;
    NodeList deploymentNodeList = null;
    int numNodes = -1;

    // normalize merges adjacent text nodes and drops empty ones, so the child loop below meets
    // fewer nodes that processStaffQuery has to skip.
    rootDeploymentNode = (Element)deploymentNode;
    rootDeploymentNode.normalize();

    //search for root element
    if(! rootDeploymentNode.getLocalName().equals("staffQueries")){
      throw new DataAnotherElementExpectedException(new Object[]{"staffQueries", rootDeploymentNode.getLocalName()});
    }
    if(! rootDeploymentNode.getNamespaceURI().equals(STAFF_NAMESPACE)){
      throw new StaffPluginWrongNameSpaceURIException(new Object[]{"staffQueries", rootDeploymentNode.getNamespaceURI(), STAFF_NAMESPACE});
    }

    String threshold = null;
    if(rootDeploymentNode.hasAttribute("threshold"))
      threshold = rootDeploymentNode.getAttribute("threshold");

    deploymentNodeList = rootDeploymentNode.getChildNodes();

    numNodes = deploymentNodeList.getLength();

    // A root with no child nodes at all is rejected with the list of allowed query types. A root
    // whose children are all ignorable gets past this check and is caught after the loop.
    if(numNodes < 1){
      StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT, true, "");
    }

    ArrayList returnParamNames = new ArrayList();
    ArrayList intermediateResultNames = new ArrayList();
    ArrayList staffQueries = new ArrayList();
    Element currentNode = null;
    DeployedLDAPStaffQuery.LDAPQuery currentStaffQuery = null;
    String intermediateResultName = null;
    String intermediateResultThreshold = null;

    for(int c=0; c<numNodes; c++){

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying node no. " + c);

      // Reset for each child so that an intermediate name or threshold never leaks into the next
      // query.
      intermediateResultName = null;
      intermediateResultThreshold = null;
      // processStaffQuery returns null for a child to be ignored; otherwise it returns the element
      // together with its numeric type taken from the table that includes intermediateResult,
      // remove and intersect.
      StaffPluginUtil.StaffQueryElement staffQueryElementInfo = StaffPluginUtil.processStaffQuery(deploymentNodeList.item(c), 
                                                                                  STAFF_NAMESPACE, 
                                                                                  ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT);

      if(staffQueryElementInfo == null){
        //ignorable node
        continue;
      }
      else{
        int staffQueryType = staffQueryElementInfo.getQueryType();
        currentNode = staffQueryElementInfo.getQueryElement();
        boolean intermediateResult = false;

        // An intermediateResult wrapper is unwrapped. Its name and threshold are remembered, and
        // its single inner query replaces currentNode and staffQueryType. intermediateResult is
        // set so that the inner query later stores its users under that name instead of in the
        // final result.
        if(staffQueryType == 10001){
          intermediateResult = true;

          // A missing name leaves null, and registerIntermediateResult then stores that query's
          // values under a null key.
          if(currentNode.hasAttribute("name"))
            intermediateResultName = currentNode.getAttribute("name");

          if(currentNode.hasAttribute("threshold"))
            intermediateResultThreshold = currentNode.getAttribute("threshold");

          NodeList intermediateNodeList = currentNode.getChildNodes();
          int nodeCount = intermediateNodeList.getLength();
          StaffPluginUtil.StaffQueryElement processedIntermediateResultQueryElement = null;

          //catch more than one valid intermediate result quey type  
          for(int i=0; i<nodeCount; i++){
            StaffPluginUtil.StaffQueryElement tempQueryElement = 
              StaffPluginUtil.processStaffQuery(intermediateNodeList.item(i), STAFF_NAMESPACE, ALLOWED_QUERY_TYPES);

            if(tempQueryElement != null){
              if(processedIntermediateResultQueryElement == null)
                processedIntermediateResultQueryElement = tempQueryElement;
              else
                StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);
            }
          }
          //catch none intermediate result quey type  
          if(processedIntermediateResultQueryElement == null)
            StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);

          staffQueryType = processedIntermediateResultQueryElement.getQueryType();
          currentNode = processedIntermediateResultQueryElement.getQueryElement();

          // everybody, nobody, userID and groupID cannot feed an intermediate result, so search,
          // user and usersOfGroup are the only forms a wrapper can hold.
          if(staffQueryType == 1 || staffQueryType == 0 ||
              staffQueryType == 2 || staffQueryType == 8){
            throw new StaffPluginInvalidIntermediateResultContentException(null);
          }
        }

        // Once everybody, nobody or groupID has been seen, any further query element fails.
        // Together with the size checks below, this makes each of the three legal only as the sole
        // query of the root.
        if(everybody || nobody || groupid){
          throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
        }

        // everybody and nobody are accepted only as the first query, and they are recorded only by
        // their flags, never in staffQueries.
        if(staffQueryType == 1){

          if(staffQueries.size() > 0)
            throw new StaffPluginNoFurtherStaffQueryAllowedException(null);

          everybody = true;
        }
        else if(staffQueryType == 0){

          if(staffQueries.size() > 0)
            throw new StaffPluginNoFurtherStaffQueryAllowedException(null);

          nobody = true;
        }
        else{
          // Reset so that the null check after the dispatch catches a type without a branch.
          // search is tested by its own if, and the chain that follows starts at user; for type 4
          // nothing in that chain matches, so the search query deployed first is kept.
          currentStaffQuery = null;

          if(staffQueryType == 4){
            currentStaffQuery = deploySearch(currentNode, returnParamNames, intermediateResult, 
                                             intermediateResultName, intermediateResultThreshold);
          }
          if(staffQueryType == 5){
            currentStaffQuery = deployUser(currentNode, returnParamNames, intermediateResult, 
                                           intermediateResultName, intermediateResultThreshold);
          }
          else if(staffQueryType == 2){
            // userID needs a non-empty name. Its variables are collected, and at resolution the
            // query is handed to StaffPluginUtil.processUserID instead of reading LDAP entries
            // here.
            if(! currentNode.hasAttribute("name")){
              throw new DataAttributeMissingException(new Object[]{"name", currentNode.getLocalName()});
            }
            String name = currentNode.getAttribute("name");
            if(name.length() == 0){
              throw new StaffPluginEmptyAttributeValueException(new Object[]{"name", currentNode.getLocalName()});
            }
            StaffPluginUtil.extractVariableNames(name, returnParamNames);
            currentStaffQuery = new DeployedLDAPStaffQuery.UserIDQuery(name);
          }
          else if(staffQueryType == 6){
            currentStaffQuery = deployUsersOfGroup(currentNode, returnParamNames, intermediateResult, 
                                                   intermediateResultName, intermediateResultThreshold);
          }
          else if(staffQueryType == 7){
            currentStaffQuery = deployRemove(currentNode, returnParamNames, intermediateResult, 
                                             intermediateResultName, intermediateResultThreshold);
          }
          else if(staffQueryType == 9){
            currentStaffQuery = deployIntersect(currentNode, returnParamNames, intermediateResult, 
                                                intermediateResultName, intermediateResultThreshold);
          }
          else if(staffQueryType == 8){

            // groupID must be the first and only query, and it requires group work items to be
            // enabled in the environment before its name is even checked.
            if(staffQueries.size() > 0)
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);

            groupid = true;

            if(! CommonHTMEnvironment.isGroupWorkItemsEnabled())
              throw new StaffPluginGroupWINotEnabledException(null);

            if(! currentNode.hasAttribute("name")){
              throw new DataAttributeMissingException(new Object[]{"name", currentNode.getLocalName()});
            }
            String name = currentNode.getAttribute("name");
            if(name.length() == 0){
              throw new StaffPluginEmptyAttributeValueException(new Object[]{"name", currentNode.getLocalName()});
            }
            StaffPluginUtil.extractVariableNames(name, returnParamNames);
            currentStaffQuery = new DeployedLDAPStaffQuery.GroupIDQuery(name);
          }
          if(currentStaffQuery == null){
            throw new StaffPluginDeploymentException(new Object[]{"Internal error in staff plugin deployment."});
          }

          // Queries are kept in document order, and resolveStaff runs them in that order, so an
          // intermediate result must be defined before the queries that use it.
          staffQueries.add(currentStaffQuery);

          // The intermediate name is remembered so it can be dropped from the return parameters
          // later. Later queries refer to it as a variable, but its value is produced during
          // resolution in the intermediate result map.
          if(intermediateResult)
            intermediateResultNames.add(intermediateResultName);

          if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deployed: " + currentStaffQuery);
        }
      }
    }

    // Only a root whose children were all ignorable reaches this with an empty list and all three
    // flags false.
    if(staffQueries.isEmpty() && (! nobody) && (! everybody) && (! groupid)){
      StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, true, "");
    }

    DeployedLDAPStaffQuery result = null;

    // nobody and everybody deploy without queries or parameters. groupID keeps its single query
    // and its variable names. Every other combination becomes a query list with the root
    // threshold, which resolveStaff handles as type 3, with groupID handled as type 4.
    if(nobody){
      result = new DeployedLDAPStaffQuery(0);
    }
    else if(everybody){
      result = new DeployedLDAPStaffQuery(1);
    }
    else if(groupid){
      // The list holds exactly this GroupIDQuery, because groupID had to come first and nothing
      // may follow it.
      DeployedLDAPStaffQuery.GroupIDQuery groupIDQueryObject = (DeployedLDAPStaffQuery.GroupIDQuery)staffQueries.get(0);

      result = new DeployedLDAPStaffQuery(returnParamNames, groupIDQueryObject);
    }
    else{
      //intermediate result names are no return parameters
      returnParamNames.removeAll(intermediateResultNames);
      result = new DeployedLDAPStaffQuery(returnParamNames, staffQueries, threshold);
    }

    if(TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  private DeployedLDAPStaffQuery.LDAPQuery deployUser(Element deploymentNode, List variableNames, boolean intermediate, String name, String threshold)
  throws ProcessDeploymentException {

    // dn is mandatory and may contain variables; resolveStaff replaces them and may expand the
    // value into several DNs, each resolved separately.
    if(! deploymentNode.hasAttribute("dn")){
      throw new DataAttributeMissingException(new Object[]{"dn", "user"});
    }
    String dn = deploymentNode.getAttribute("dn");
    List attrList = null;

    StaffPluginUtil.extractVariableNames(dn, variableNames);
    //for downward compatibility only
    String objectclass = null;
    String attribute = null;
    // Legacy form: the attribute and objectclass attributes on the user element must come as a
    // pair and describe one attribute of usage simple. Either one alone fails, and each use logs
    // two deprecation warnings.
    if(deploymentNode.hasAttribute("attribute")){
      if(deploymentNode.hasAttribute("objectclass")){
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.DeprecatedAttribute", 
            new Object[]{"attribute", "user", "resultObject"});
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.DeprecatedAttribute", 
            new Object[]{"objectclass", "user", "resultObject"});

        attribute = deploymentNode.getAttribute("attribute");
        objectclass = deploymentNode.getAttribute("objectclass");

        attrList  = new ArrayList(1);
        DeployedLDAPStaffQuery.LDAPAttribute currentAttr = new DeployedLDAPStaffQuery.LDAPAttribute(attribute, objectclass, "simple");

        attrList.add(currentAttr);
      }
      else{
        throw new DataAttributeMissingException(new Object[]{"objectclass", "user"});
      }
    }
    else if(deploymentNode.hasAttribute("objectclass")){
      throw new DataAttributeMissingException(new Object[]{"attribute", "user"});
    }

    // Without the legacy pair, nested resultObject or attribute elements describe the result. With
    // the pair, nested resultObject elements are rejected rather than combined.
    if(attrList == null){
      attrList = deployAttributes(deploymentNode, intermediate);
    }
    else if(deploymentNode.getElementsByTagNameNS("*", "resultObject").getLength() > 0){
      throw new StaffPluginAttributeResultObjectCombinationException(new Object[]{"user"});
    }

    return new DeployedLDAPStaffQuery.UserQuery(dn, intermediate, name, threshold, attrList);
  }

  private DeployedLDAPStaffQuery.LDAPQuery deployUsersOfGroup(Element deploymentNode, List variableNames, boolean intermediate, String name, String threshold)
  throws  ProcessDeploymentException {

    // groupDN is mandatory and may hold variables; recursive defaults to yes, so nested groups are
    // expanded unless the element turns it off.
    if(! deploymentNode.hasAttribute("groupDN")){
      throw new DataAttributeMissingException(new Object[]{"groupDN", "usersOfGroup"});
    } 
    String groupDN = deploymentNode.getAttribute("groupDN");
    StaffPluginUtil.extractVariableNames(groupDN, variableNames);

    String resultRecursive = "yes";
    if(deploymentNode.hasAttribute("recursive")){
      resultRecursive = deploymentNode.getAttribute("recursive");
    }

    List attrList = deployAttributes(deploymentNode, intermediate);
    return 
    new DeployedLDAPStaffQuery.UsersOfGroupQuery(groupDN, 
                                         resultRecursive, intermediate, name, threshold, attrList);
  }

  private DeployedLDAPStaffQuery.LDAPQuery deployRemove(Element deploymentNode, List variableNames, boolean intermediate, String name, String threshold)
  throws ProcessDeploymentException {

    // value names the users to remove. resolveStaff splits it on commas before replacing
    // variables, so one value can list several entries.
    if(! deploymentNode.hasAttribute("value")){
      throw new DataAttributeMissingException(new Object[]{"value", "remove"});
    }
    String value = deploymentNode.getAttribute("value");

    StaffPluginUtil.extractVariableNames(value, variableNames);

    String resultRecursive = "yes";

    //dummy attribute list for the remove query
    List attrList  = new ArrayList(1);
    // Resolution never reads LDAP for a remove query; it only deletes keys from the users
    // collected so far, so this attribute entry is never looked up.
    DeployedLDAPStaffQuery.LDAPAttribute currentAttr = new DeployedLDAPStaffQuery.LDAPAttribute("dummyname", "dummyclass", "simple");
    attrList.add(currentAttr);

    return 
    new DeployedLDAPStaffQuery.RemoveQuery(value, 
                                   resultRecursive, intermediate, name, threshold, attrList);
  }

  private DeployedLDAPStaffQuery.LDAPQuery deployIntersect(Element deploymentNode, List variableNames, boolean intermediate, String name, String threshold)
  throws ProcessDeploymentException {

    if(! deploymentNode.hasAttribute("value")){
      throw new DataAttributeMissingException(new Object[]{"value", "intersect"});
    }
    // value lists the user IDs to keep. Like remove, intersect only filters the users already
    // collected, and its empty attribute list is never read.
    String value = deploymentNode.getAttribute("value");

    StaffPluginUtil.extractVariableNames(value, variableNames);

    String resultRecursive = "yes";

    List attrList = new ArrayList();

    return 
    new DeployedLDAPStaffQuery.IntersectQuery(value, 
                                      resultRecursive, intermediate, name, threshold, attrList);
  }

  /**
   * Retrieve attribute values of the current object dn.
   */
  private String[] getAttributeValues(String attributeName, String dn, String objectclass, Attributes ldapAttrs) 
  throws StaffPluginWrongLDAPObjectTypeException, NamingException {

    // Every early exit returns the shared empty array, so callers can loop over the result without
    // a null check but must not store into it.
    String[] result = emptyStringArray;

    if(attributeName == null || attributeName.length() == 0){

      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute name is null or undefined.");

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "null | \"\"", dn);
      return result;
    }
    //Return dn
    if(_currentConfig.getCasesensitivenessForObjectclasses()){
      if(attributeName.equals("dn")){

        if(TraceLog.isTracing)
          TraceLog.exit("returning dn: " + dn);

        return new String[]{dn};
      } 
    } 
    else{
      if(attributeName.equalsIgnoreCase("dn")){

        if(TraceLog.isTracing)
          TraceLog.exit("returning dn: " + dn);

        return new String[]{dn};
      } 
    }

    // ldapAttrs holds only the attributes requested by resolveKey through getAttributesToQuery, so
    // a name missing from that list is also reported here as not found.
    Attribute attrValues = ldapAttrs.get(attributeName);

    if(attrValues == null){
      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute \"" + attributeName + "\" not found in: " + ldapAttrs);

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", attributeName, dn);
      return result;
    }

    int numValues = attrValues.size();

    // An attribute that is present but has no values logs its own empty-attribute warning and
    // yields the empty array.
    if(numValues == 0){
      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute \"" + attributeName + "\"is empty in: " + ldapAttrs);

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPAttributeIsEmpty", attributeName, dn);
      return result;
    }

    List valueList = new ArrayList(numValues);
    Object currentVal;

    // Null values are skipped and String values are kept in order; any other value type, such as a
    // byte array returned for a binary attribute, aborts with
    // StaffPluginWrongLDAPObjectTypeException. Example: three values with the second null give a
    // two-element array.
    for(int a=0; a<numValues; a++){
      currentVal = attrValues.get(a);
      //Check null
      if(currentVal == null){
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Attribute value is null, will be ignored. " +
              "Object dn: " + dn + 
              "Attribute name: " + attrValues.getID() + 
              "Value ID" + a );
        }
      }
      else if(currentVal instanceof String)
        valueList.add(currentVal);
      else
        throw new StaffPluginWrongLDAPObjectTypeException(new Object[]{currentVal.getClass().getName(), attrValues.getID(), objectclass});
    }

    if(TraceLog.isTracing)
      TraceLog.exit(valueList);

    return (String[])valueList.toArray(new String[valueList.size()]);
  }

  /**
   * Retrieve first non empty attribute value of the current object dn.
   */
  private String getFirstNonemptyAttributeValue(String attributeName, String dn, String objectclass, Attributes ldapAttrs) 
  throws StaffPluginWrongLDAPObjectTypeException, NamingException {

    // Same lookup rules as getAttributeValues, but the loop stops at the first non-null String and
    // returns it. null is returned rather than an empty array when nothing is found, which
    // resolveKey uses to decide whether an entry has a user ID.
    String result = null;

    if(attributeName == null || attributeName.length() == 0){

      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute name is null or undefined.");

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "null | \"\"", dn);
      return result;
    }

    //Return dn
    if(_currentConfig.getCasesensitivenessForObjectclasses()){
      if(attributeName.equals("dn")){

        if(TraceLog.isTracing)
          TraceLog.exit("returning dn: " + dn);

        return dn;
      } 
    } 
    else{
      if(attributeName.equalsIgnoreCase("dn")){

        if(TraceLog.isTracing)
          TraceLog.exit("returning dn: " + dn);

        return dn;
      } 
    }

    Attribute attrValues = ldapAttrs.get(attributeName);

    if(attrValues == null){
      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute \"" + attributeName + "\" not found in: " + ldapAttrs);

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", attributeName, dn);
      return result;
    }

    int numValues = attrValues.size();

    if(numValues == 0){
      if(TraceLog.isTracing)
        TraceLog.exit("Requested attribute \"" + attributeName + "\"is empty in: " + ldapAttrs);

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPAttributeIsEmpty", attributeName, dn);
      return result;
    }

    Object currentVal;

    // A non-String value met before any String still throws, even if a later value would have been
    // usable.
    for(int a=0; a<numValues; a++){
      currentVal = attrValues.get(a);
      //Check null
      if(currentVal == null){
        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Attribute value is null, will be ignored. " +
              "Object dn: " + dn + 
              "Attribute name: " + attrValues.getID() + 
              "Value ID" + a );
        }
      }
      else if(currentVal instanceof String){
        result = (String)currentVal;

        if(TraceLog.isTracing)
          TraceLog.exit(result);

        return result;
      }
      else
        throw new StaffPluginWrongLDAPObjectTypeException(new Object[]{currentVal.getClass().getName(), attrValues.getID(), objectclass});
    }

    return result;
  }

  /**
   * Determine resultObject defined for the current dn by its objectclass id.<br/>
   * This determination is the first step to retrieve the attributes values of an LDAP object.
   */
  private DeployedLDAPStaffQuery.ResultObject getResultObjectSpec(Attribute originalValues, DeployedLDAPStaffQuery.ReusableQuery resolverQuery) throws NamingException {

    if(TraceLog.isTracing)
      TraceLog.entry(originalValues, resolverQuery);

    // The values are the objectclass attribute of the entry; each comparison below honours the
    // configured case sensitivity for objectclasses.
    int numValues = originalValues.size();
    boolean casesensitive = _currentConfig.getCasesensitivenessForObjectclasses();
    TraceLog.trace(TraceLogger.LEVEL_FINE, "Case sensitive comparison:" + casesensitive);

    DeployedLDAPStaffQuery.ResultObject result = null;

    // With resultObject definitions, the specs are tried in deployment order and each one against
    // every objectclass of the entry; the first spec that matches any objectclass wins. An entry
    // with objectclasses person and groupOfNames, checked against specs for groupOfNames then
    // person, resolves to the groupOfNames spec.
    if(resolverQuery.hasResultObject()){
      DeployedLDAPStaffQuery.ResultObject[] resultQueriesDefinition = resolverQuery.getResultObjects();

      if(resultQueriesDefinition != null){
        int numSpecs = resultQueriesDefinition.length;

        for(int i=0; i<numSpecs; i++){
          for(int v=0; v<numValues; v++){

            if(TraceLog.isTracing){
              TraceLog.trace(TraceLogger.LEVEL_FINE, NEWLINE + "Comparing query objectclass: " + 
                resultQueriesDefinition[i].getObjectclass() + "with available objectclass:" + (String)originalValues.get(v));
            }

            if(casesensitive){
              if(resultQueriesDefinition[i].getObjectclass().equals((String)originalValues.get(v)))
              result = resultQueriesDefinition[i];
            }
            else{
              if(resultQueriesDefinition[i].getObjectclass().equalsIgnoreCase((String)originalValues.get(v)))
                result = resultQueriesDefinition[i];
            }

            if(result != null){

              if(TraceLog.isTracing)
                TraceLog.exit(result);

              return result;
            }
          }
        }
      }
    }
    else{
      // Legacy attribute definitions are converted here into a ResultObject with a single
      // attribute, so resolveKey handles both forms the same way.
      DeployedLDAPStaffQuery.LDAPAttribute[] resultQueriesDefinition = resolverQuery.getResultAttributes();
      DeployedLDAPStaffQuery.LDAPAttribute temp = null;

      if(resultQueriesDefinition != null){
        int numSpecs = resultQueriesDefinition.length;

        for(int i=0; i<numSpecs; i++){
          for(int v=0; v<numValues; v++){

            if(TraceLog.isTracing){

              TraceLog.trace(TraceLogger.LEVEL_FINE, NEWLINE + "Comparing query objectclass: " + 
                resultQueriesDefinition[i].getObjectclass() + "with available objectclass:" + (String)originalValues.get(v));
            }

            if(casesensitive){
              if(resultQueriesDefinition[i].getObjectclass().equals((String)originalValues.get(v)))
                temp = (resultQueriesDefinition[i]);
            }
            else{
              if(resultQueriesDefinition[i].getObjectclass().equalsIgnoreCase((String)originalValues.get(v)))
                temp = (resultQueriesDefinition[i]);
            }

            if(temp != null){
              //check for intermediate leaf processing and recursive usage
              String newDestination = null;
              // The converted attribute goes to the intermediate destination when the query feeds
              // an intermediate result or the definition has usage 2, the usage resolveKey follows
              // as a list of further DNs. Otherwise it becomes the user ID attribute.
              if(resolverQuery.isIntermediateResult() || (temp.getUsage() == 2))
                newDestination = "intermediate";
              else
                newDestination = "userID";

              DeployedLDAPStaffQuery.ResultAttribute attrDef = null;
              try{
                attrDef = new DeployedLDAPStaffQuery.ResultAttribute(temp.getName(), newDestination);
              }
              catch(ProcessDeploymentException pde){
                // A ProcessDeploymentException from these fixed values is reported as a failed
                // assertion rather than passed on, since this method declares only
                // NamingException.
                Assert.assertion(false, "Unexpected exception." + pde.getMessage());
              }
              result = new DeployedLDAPStaffQuery.ResultObject(temp.getObjectclass(), temp.getUsage(), attrDef);

              if(TraceLog.isTracing)
                TraceLog.exit(result);

              return result;
            }
          }
        }
      }
    }

    if(TraceLog.isTracing)
      TraceLog.exit("No matching attribute found");

    // null means the entry's objectclasses match no definition; resolveKey then skips the entry
    // with a warning.
    return result;
  }

  /**
   * Open the LDAP connection using the given configuration parameters.
   * If no configuration parameters are given, then the current configuration
   * is used to reopen the connection.
   */
  private void initialize(ConfigurationParameters configuration) throws ProcessException {
    if(TraceLog.isTracing){
      TraceLog.entry(configuration);
    }

    // A null argument means reconnect with the current configuration, as resolveKey and search do
    // after a NamingException. _currentConfig is cleared first and set again only at the very end,
    // so it stays null if connecting fails before that point.
    if(configuration == null){
      if(_currentConfig == null){
        StaffPluginNoConfigurationParametersException se = new StaffPluginNoConfigurationParametersException(null);
        throw new StaffPluginNotAvailableException(null, se);
      }
      configuration = _currentConfig;
      _currentConfig = null;
    }

    // The JNDI environment is built fresh each time from the configuration; nothing from the
    // earlier context is reused.
    Hashtable environment = new Hashtable();
    environment.put(Context.INITIAL_CONTEXT_FACTORY, configuration.getContextFactory());
    environment.put(Context.PROVIDER_URL, configuration.getProviderURL());

    // Anonymous means setAuthenticationData was never called, so no authentication type, principal
    // or credentials are put into the environment.
    if(configuration.isAnonymousConnection()){

      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Anonymous LDAP access attempted.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Some LDAP servers return an empty " +
            "query result list, if an authenticated access is required.");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Make sure the correct access type is configured " +
            "for the LDAP staff plugin provider.");
      }

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.AnonymousLDAPAccessAttempted");
    }
    else{
      environment.put(Context.SECURITY_AUTHENTICATION, configuration.getAuthenticationType());
      // getUserID may resolve the J2C alias and throw StaffPluginNotAvailableException if the
      // alias cannot be read. The credentials entry holds a masked text until the environment has
      // been traced, and the real password is put in only after tracing, so the trace never shows
      // it.
      environment.put(Context.SECURITY_PRINCIPAL, configuration.getUserID());
      environment.put(Context.SECURITY_CREDENTIALS, "*****");
    }

    Map additionalParameters = configuration.getAdditionalParameters();
    Object currentKey;
    String currentKeyString;
    Iterator keySetIterator = additionalParameters.keySet().iterator();

    while(keySetIterator.hasNext()){
      currentKey = keySetIterator.next();
      currentKeyString = (String)currentKey;
      //Do not add specific search limits as environment settings for initial context.
      if(currentKeyString.equals(ConfigurationParameters.SEARCHCOUNTLIMIT_PARAMNAME) || 
         currentKeyString.equals(ConfigurationParameters.SEARCHTIMELIMIT_PARAMNAME)){
        continue;
      }

      environment.put(currentKey, additionalParameters.get(currentKey));
    }

    if(TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing connection: " + environment);

    if(! configuration.isAnonymousConnection()){
      environment.put(Context.SECURITY_CREDENTIALS, configuration.getPassword());
    }

    // A NamingException from the constructor arrives wrapped in PrivilegedActionException and is
    // reported as the plug-in being unavailable. _context is left null, so the next resolveStaff
    // calls start again.
    try{
      _context = getInitialContext(environment);
    }
    catch(PrivilegedActionException pae){
      _context = null;
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error: could not initiliaze DirContext: could not connect to LDAP server " + pae);
      throw new StaffPluginNotAvailableException(null, pae);
    }

    if(_context == null){
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error: could not initiliaze DirContext: could not connect to LDAP server");
      StaffPluginNoInitialContextException se = new StaffPluginNoInitialContextException(null);
      throw new StaffPluginNotAvailableException(null, se);
    }
    // Set only after a context exists, so _currentConfig and _context describe the same
    // connection.
    _currentConfig = configuration;
  }

  /**
   * Create the initial directory context in a privileged block.
   */
  private DirContext getInitialContext(final Hashtable initialContextEnvironment)
  throws PrivilegedActionException {

    // doPrivileged makes the connection attempt run with this class's own permissions rather than
    // those of the code that called into the plug-in. A checked exception thrown inside arrives
    // wrapped in PrivilegedActionException.
    return (DirContext)AccessController.doPrivileged(new PrivilegedExceptionAction(){
      public Object run() throws NamingException{
        return new InitialDirContext(initialContextEnvironment);
      }});
  }

  /**
   * Put result of subquery of intermediate type to corresponding map.<br/>
   * The key under which the intermediate result is stored is the
   * name of the subquery.
   */
  private void registerIntermediateResult(Set newResult, Map intermediateResults, String subQueryName){
    if(TraceLog.isTracing)
      TraceLog.entry(new Object[]{newResult, intermediateResults, subQueryName});

    // The stored shape depends on the count. None stores null under the name and logs a warning,
    // one stores the single String, and more store a String array in the set's iteration order,
    // which for a HashMap key set is unspecified.
    int numResults = newResult.size();

    switch(numResults){
      case(0):
        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.EmptyIntermediateResult", subQueryName);
        intermediateResults.put(subQueryName, null);
        break;
      case(1):
        intermediateResults.put(subQueryName, (String)newResult.iterator().next());
        break;
      default:
        String[] resultArray = (String[])newResult.toArray(new String[numResults]);
        intermediateResults.put(subQueryName, resultArray);
    }
    if(TraceLog.isTracing)
      TraceLog.exit(intermediateResults);
  }

  /**
   * Recursively it resolves all staff query sub elements until only final results are left.
   * The results are put into the given result map.
   */
  private void resolveKey(String currentDn, int threshold, DeployedLDAPStaffQuery.ReusableQuery resolverQuery, HashMap result, HashSet knownMembers, boolean secondRecursion)
  throws ProcessException {

    if(TraceLog.isTracing){
      TraceLog.entry(new Object[]{currentDn, resolverQuery, new Integer(threshold), result, knownMembers, new Boolean(secondRecursion)});
    }

    // Checked on every call, recursive ones included, so expanding a large group stops as soon as
    // threshold users are collected; a threshold of 0 returns at once.
    if(result.size() >= threshold){
      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
      if(TraceLog.isTracing){
        TraceLog.exit("Threshold reached: threshold is: " + threshold);
      }
      return;
    }

    // loop detection
    if(knownMembers != null && knownMembers.contains(currentDn)){
      if(TraceLog.isTracing){
        TraceLog.exit("WARNING: During group member resolution a DN was reencountered, " +
            "this may be due to a circular recursion in the subgroup hierarchy");
      }
      return;
    }

    boolean retry = true;
    int retryCount = 0;

    // At most two attempts. The first NamingException not handled inside reconnects through
    // initialize(null) and repeats the whole body; the second throws
    // StaffPluginNotAvailableException. Each recursive call keeps its own counter.
    while(retry){
      try{
        String[] originalAttributesList = resolverQuery.getAttributesToQuery();

        Attributes originalValues = null;
        try{
          // The shared _context is read under this object's lock, the same lock initialize runs
          // under when it replaces the context.
          synchronized(this){
            originalValues = _context.getAttributes(currentDn, originalAttributesList);
          }
        }
        catch(NameNotFoundException nnfe){
          if(TraceLog.isTracing)
            TraceLog.exit("LDAP object not found. dn: " + currentDn + NEWLINE + nnfe);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPObjectFound", currentDn);
          break;
        }
        catch(InvalidNameException ine){
          if(TraceLog.isTracing)
            TraceLog.exit("LDAP syntax error. dn: " + currentDn + NEWLINE + ine);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.WrongLDAPDNSyntax", currentDn);
          break;
        }

        // objectclass must be among the attributes read; without it the entry cannot be matched to
        // a result specification and is skipped.
        Attribute currentAttrValues = originalValues.get("objectclass");

        if(currentAttrValues == null){ 
          if(TraceLog.isTracing){
            TraceLog.exit("Object will be ignored. No objectclass returned.");
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, 
                "StaffPlugin.NoLDAPAttributeFound", "objectclass=objectclass", currentDn);
          }
          break;
        }

        // Only the objectclass values decide the specification; the other attributes read above
        // supply the values it names.
        DeployedLDAPStaffQuery.ResultObject resultObject = getResultObjectSpec(currentAttrValues, resolverQuery);

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Resolved result object specification: " + resultObject);

        if(resultObject == null){
          if(TraceLog.isTracing){
            TraceLog.exit("Object will be ignored. No matching attribute found: " + originalValues);
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, 
                "StaffPlugin.NoLDAPAttributeFound", "objectclass=objectclass", currentDn);
          }
          break;
        }
        // Usage 1 entries are leaves that contribute users. Usage 2 entries are containers whose
        // intermediate attribute lists further DNs to resolve. Any other usage is an internal
        // error.
        switch(resultObject.getUsage()){
          case(1):
            //check for intermediate leaf processing
            if(resolverQuery.isIntermediateResult()){
              String attributeForValues = resultObject.getIntermediateAttribute();
              String[] userIDValues = getAttributeValues(attributeForValues, currentDn, resultObject.getObjectclass(), originalValues);
              for(int v=0; v<userIDValues.length; v++)
                result.put(userIDValues[v], new UserDataImpl(userIDValues[v], (Locale)null, (String)null));
              if(TraceLog.isTracing)
                TraceLog.exit(result.keySet());
              return;
            }
            //check for special interpretation of USERID usage attribute
            if(resultObject.hasOnlyUserIDAttribute()){
              String attributeForValues = resultObject.getUserIDAttribute();
              String[] userIDValues = getAttributeValues(attributeForValues, currentDn, resultObject.getObjectclass(), originalValues);
              for(int v=0; v<userIDValues.length; v++){
                if(result.size() >= threshold){
                  StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
                  if(TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Threshold reached: threshold is: " + threshold);
                    TraceLog.exit(result.keySet());
                  }
                  return;
                }
                result.put(userIDValues[v], new UserDataImpl(userIDValues[v], (Locale)null, (String)null));
              }
              if(TraceLog.isTracing)
                TraceLog.exit(result.keySet());
              return;
            }          
            if(result.size() >= threshold){
              StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
              if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Threshold reached: threshold is: " + threshold);
                TraceLog.exit(result.keySet());
              }
              return;
            }

            // Otherwise one user is built from the first value of each of the user ID, e-mail and
            // locale attributes. An entry without a user ID is skipped with a warning, while a
            // missing e-mail or locale simply stays null.
            String userID = null;
            String preferredLocale = null;
            String emailAddress = null;

            //so far only single (string) value is supported for userid
            userID = getFirstNonemptyAttributeValue(resultObject.getUserIDAttribute(), 
                                                    currentDn, resultObject.getObjectclass(), originalValues);

            emailAddress = getFirstNonemptyAttributeValue(resultObject.getEMailAddressAttribute(), 
                                                          currentDn, resultObject.getObjectclass(), originalValues);

            preferredLocale = getFirstNonemptyAttributeValue(resultObject.getPreferredLocaleAttribute(),
                                                             currentDn, resultObject.getObjectclass(), originalValues);

            if(userID != null){
              // A later entry with the same user ID replaces the earlier UserDataImpl, so the map
              // never holds duplicates. The locale string is passed whole to the one-argument
              // Locale constructor, which treats it as the language.
              result.put(userID, new UserDataImpl(userID, 
                                                  (preferredLocale != null)?new Locale(preferredLocale):(Locale)null, 
                                                      (emailAddress != null)?emailAddress:(String)null));
            }
            else{
              if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Requested attribute \"" + resultObject.getUserIDAttribute() + "\"is empty in: " + originalValues);
              }
              StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, 
                  "StaffPlugin.LDAPAttributeIsEmpty", resultObject.getUserIDAttribute(), currentDn);
            }
            break;
          case(2):
            //For group loop detection
            if(knownMembers != null && resolverQuery.isResultRecursive())
              knownMembers.add(currentDn);
            //for an already processed dn, i.e. sub entry in tree: ignored
            if(secondRecursion && (! resolverQuery.isResultRecursive())){
              if(TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring found object because of second recursion. Object dn: " + currentDn);
              }
            }
            else{
              String attributeForSubkeys = resultObject.getIntermediateAttribute();
              String[] dnList = getAttributeValues(attributeForSubkeys, currentDn, resultObject.getObjectclass(), originalValues);
              for(int i=0; i<dnList.length; i++){
                // Each member DN is resolved with the same query, result map and known set, so the
                // threshold and loop detection cover the whole tree below the starting DN.
                resolveKey(dnList[i], threshold, resolverQuery, result, knownMembers, true);
              }
            }
            break;
          default:
            throw new StaffPluginRuntimeException(new Object[]{"Internal error: invalid attribute usage type."});
        }
        if(TraceLog.isTracing)
          TraceLog.exit(result.keySet());

        return;
      }
      catch(NamingException ne){

        // retryCount is 1 only after a reconnect already happened in this call, so a second naming
        // failure is reported as unavailability instead of looping.
        if(retryCount == 1){
          retry = false;
          throw new StaffPluginNotAvailableException(null, ne);
        }

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Trying to reinitialize LDAP session.");

        // initialize runs under the same lock as the directory calls, so no thread reads _context
        // while it is being replaced.
        synchronized(this){
          initialize(null);
          retryCount++;
        }
      }
    }
  }

  /**
   * @see com.ibm.bpe.plugins.StaffResolutionPlugin#resolveStaff(com.ibm.bpe.plugins.DeployedStaffQuery, java.util.Map)
   */
  public StaffQueryResult resolveStaff(DeployedStaffQuery deployedStaffQuery, Map returnParamValues)
  throws ProcessException {

    if(TraceLog.isTracing)
      TraceLog.entry(deployedStaffQuery, returnParamValues);

    // The cast requires a query produced by this plug-in's own deployment methods.
    DeployedLDAPStaffQuery rootStaffQuery = (DeployedLDAPStaffQuery)deployedStaffQuery;
    int queryType = rootStaffQuery.getType();

    // everybody and nobody are answered from the deployed type alone, without connecting or
    // touching LDAP.
    if(queryType == 1){

      StaffQueryResultImpl result = new StaffQueryResultImpl((Collection)null, (HashMap)null, (String)null, 1);

      if(TraceLog.isTracing)
        TraceLog.exit(result);

      return result;
    }
    else if(queryType == 0){

      StaffQueryResultImpl result = new StaffQueryResultImpl((Collection)null, (HashMap)null, (String)null, 0);

      if(TraceLog.isTracing)
        TraceLog.exit(result);

      return result;
    }

    // The connection is opened lazily on first real use, and again after a failed connect left
    // _context null; the lock keeps two threads from starting it at the same time.
    synchronized(this){
      if(_context == null)
        start();
    }

    //result objects
    HashMap resultObjects = new HashMap(100);
    HashMap intermediateResults = new HashMap();
    HashSet removedMembers = new HashSet();

    DeployedLDAPStaffQuery.LDAPQuery[] rootQueries = rootStaffQuery.getQueries();
    // The root threshold applies across all non-intermediate queries together, because they all
    // add to the same result map.
    int threshold = rootStaffQuery.getThreshold();
    StaffQueryResult result = null;

    if(rootStaffQuery.getType() == 3){
      DeployedLDAPStaffQuery.LDAPQuery currentQuery = null;
      HashMap temp1;

      // Queries run in deployment order, so a query can use only the intermediate results and
      // removals of the queries before it.
      for(int q=0; q<rootQueries.length; q++){
        currentQuery = rootQueries[q];

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing query no. " + q + " :" + NEWLINE + currentQuery);

        //process user id query
        if(currentQuery instanceof DeployedLDAPStaffQuery.UserIDQuery){
          DeployedLDAPStaffQuery.UserIDQuery userIDQuery = (DeployedLDAPStaffQuery.UserIDQuery)currentQuery;
          // userID queries are handed to StaffPluginUtil.processUserID with the same result map,
          // the caller's parameter values and the root threshold.
          StaffPluginUtil.processUserID(userIDQuery.getUserID(), resultObjects, returnParamValues, threshold);
        }
        else if(currentQuery instanceof DeployedLDAPStaffQuery.ReusableQuery){
          DeployedLDAPStaffQuery.ReusableQuery reusableQuery = (DeployedLDAPStaffQuery.ReusableQuery)currentQuery;

          //check for common(local) or intermediate leaf results
          int intermediateResultThreshold = reusableQuery.getIntermediateResultThreshold();
          // An intermediate query collects into its own fresh map, so its users never reach the
          // final result directly. Any other query adds to resultObjects, that is, to whatever map
          // that variable holds at this point.
          if(reusableQuery.isIntermediateResult())
            temp1 = new HashMap(100);
          else
            temp1 = resultObjects;

          if(currentQuery instanceof DeployedLDAPStaffQuery.SearchQuery){

            DeployedLDAPStaffQuery.SearchQuery currentSearchQuery = (DeployedLDAPStaffQuery.SearchQuery)currentQuery;

            //check for new baseDN
            String baseDNs[] = null;
            // Variable replacement may turn one base DN or filter into several values; the
            // configured base DN is used when the query has none.
            if(currentSearchQuery.getBaseDN() != null){
              baseDNs = StaffPluginUtil.replaceVariables(currentSearchQuery.getBaseDN(), returnParamValues, intermediateResults);
            }
            else{
              //default from configuration
              baseDNs = new String[]{_currentConfig.getBaseDN()};
            }

            //check for search filter
            //change search filter using multivalues if found
            String[] filters = StaffPluginUtil.replaceVariables(currentSearchQuery.getSearchFilter(), returnParamValues, intermediateResults);
            // Only one side may expand to several values. One base DN with three filters runs
            // three searches, two base DNs with one filter run two, and two with three fail
            // instead of running a cross product.
            if(baseDNs.length > 1 && filters.length > 1){
              throw new StaffPluginTooManyMultivalueVariablesException(
                  new Object[]{currentSearchQuery.getBaseDN(), currentSearchQuery.getSearchFilter()});
            }
            else{
              int currentSearchThreshold = -1;     
              // An intermediate query with its own positive threshold uses it; all others,
              // including intermediate queries without one, use the root threshold.
              if(currentSearchQuery.isIntermediateResult() && intermediateResultThreshold > 0){
                currentSearchThreshold = intermediateResultThreshold;
              }
              else{
                currentSearchThreshold = threshold;
              }
              // The single-value case has its own if, and the chain below covers only the
              // multi-value cases, so exactly one branch runs the searches. If either array is
              // empty, no search runs and nothing is added.
              if(baseDNs.length == 1 && filters.length == 1){
                search(baseDNs[0], filters[0], currentSearchThreshold, currentSearchQuery, temp1);
              }
              if(baseDNs.length > 1 && filters.length == 1){
                for(int i=0; i<baseDNs.length; i++){
                  search(baseDNs[i], filters[0], currentSearchThreshold, currentSearchQuery, temp1);
                }
              }
              else if(baseDNs.length == 1 && filters.length > 1){
                for(int i=0; i<filters.length; i++){
                  search(baseDNs[0], filters[i], currentSearchThreshold,  currentSearchQuery, temp1);
                }
              }
              // After all searches have run, the collected keys are published under the query's
              // result name for later queries.
              if(currentSearchQuery.isIntermediateResult()){
                registerIntermediateResult(temp1.keySet(), intermediateResults, currentSearchQuery.getResultName());
              }
            }
          }
          else if(currentQuery instanceof DeployedLDAPStaffQuery.UserQuery){

            DeployedLDAPStaffQuery.UserQuery currentUserQuery = (DeployedLDAPStaffQuery.UserQuery)currentQuery;
            // Each DN produced by replacing variables is read directly, without a search, and no
            // loop-detection set is passed for user queries.
            String[] userDNs = StaffPluginUtil.replaceVariables(currentUserQuery.getDN(), returnParamValues, intermediateResults);

            int currentQueryThreshold = -1;     
            for(int i=0; i<userDNs.length; i++){
              if(currentUserQuery.isIntermediateResult() && intermediateResultThreshold > 0){
                currentQueryThreshold = intermediateResultThreshold;
                resolveKey(userDNs[i], currentQueryThreshold, currentUserQuery, temp1, null, false);
              }
              else{
                currentQueryThreshold = threshold;
                resolveKey(userDNs[i], currentQueryThreshold, currentUserQuery, temp1, null, false);
              }
            }

            if(currentUserQuery.isIntermediateResult()){
              registerIntermediateResult(temp1.keySet(), intermediateResults, currentUserQuery.getResultName());
            }
          }
          //process usersOfGroup
          else if(currentQuery instanceof DeployedLDAPStaffQuery.UsersOfGroupQuery){

            DeployedLDAPStaffQuery.UsersOfGroupQuery currentUsersOfGroupQuery = (DeployedLDAPStaffQuery.UsersOfGroupQuery)currentQuery;
            // Each group DN gets its own loop-detection set when recursion is on, so a group
            // shared by two listed groups is expanded once for each of them, while users still
            // collapse into the same map.
            String[] groupDNs = StaffPluginUtil.replaceVariables(currentUsersOfGroupQuery.getGroupDN(), returnParamValues, intermediateResults);

            for(int i=0; i<groupDNs.length; i++){
              HashSet temp = null;
              if(currentUsersOfGroupQuery.isResultRecursive())
                temp = new HashSet(10);

              int currentQueryThreshold = -1;     

              if(currentUsersOfGroupQuery.isIntermediateResult() && intermediateResultThreshold > 0){
                currentQueryThreshold = intermediateResultThreshold;
                resolveKey(groupDNs[i], currentQueryThreshold, currentUsersOfGroupQuery, temp1, temp, false);
              }
              else{
                currentQueryThreshold = threshold;
                resolveKey(groupDNs[i], currentQueryThreshold, currentUsersOfGroupQuery, temp1, temp, false);
              }
            }

            if(currentUsersOfGroupQuery.isIntermediateResult()){
              registerIntermediateResult(temp1.keySet(), intermediateResults, currentUsersOfGroupQuery.getResultName());
            }
          }
          //process remove
          else if(currentQuery instanceof DeployedLDAPStaffQuery.RemoveQuery){

            DeployedLDAPStaffQuery.RemoveQuery currentRemoveQuery = (DeployedLDAPStaffQuery.RemoveQuery)currentQuery;
            String temp = null;
            // The value is split on commas first; each piece then has its variables replaced and
            // is trimmed. For example, the value "a, b" removes the keys a and b from the users
            // collected so far, and later queries can still add them again.
            String[] value = currentRemoveQuery.getValue().split(",");
            String[] users = null;
            for(int k=0; k<value.length; k++){
              users = StaffPluginUtil.replaceVariables(value[k], returnParamValues, intermediateResults);
              for(int i=0; i<users.length; i++){
                temp = users[i].trim();
                temp1.remove(temp);

                if(TraceLog.isTracing){
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "value to remove: " + temp);
                }

                // Removals are recorded even when the ID was not in the result, and the whole set
                // is returned to the caller under HTM_REMOVED_USERS.
                if(! currentRemoveQuery.isIntermediateResult())
                  removedMembers.add(temp);
              }
            }
            if(currentRemoveQuery.isIntermediateResult()){
              registerIntermediateResult(temp1.keySet(), intermediateResults, currentRemoveQuery.getResultName());
            }
          }
          //process intersect
          else if(currentQuery instanceof DeployedLDAPStaffQuery.IntersectQuery){

            DeployedLDAPStaffQuery.IntersectQuery currentUserQuery = (DeployedLDAPStaffQuery.IntersectQuery)currentQuery;
            String values[] = StaffPluginUtil.replaceVariables(currentUserQuery.getValue(), returnParamValues, intermediateResults);
            List value = null;

            if(values != null){
              value = Arrays.asList(values);
            }
            else{
              value = new ArrayList();
            }
            // The smaller side is scanned and looked up in the other. With collected users a, b
            // and c and values b and d, the values are scanned and only b is kept; when both sides
            // have the same size the values are scanned as well.
            int value_end = values.length;
            int mem_end = temp1.size();
            ArrayList intersectResult = new ArrayList();

            if(mem_end < value_end){
              Iterator iter = temp1.keySet().iterator();
              String temp = null;

              while(iter.hasNext()){
                temp = (String)iter.next();
                if(value.contains(temp)){
                  intersectResult.add(temp);
                }
              }
            }
            else{
              String temp = null; 
              for(int x=0; x<value.size(); x++){
                temp = (String)value.get(x);
                if(temp1.containsKey(temp)){
                  intersectResult.add(temp);
                }
              }
            }
            // The kept IDs carry over their existing user data. For a non-intermediate intersect
            // this map replaces resultObjects, so later queries add to the intersected result.
            HashMap temp = new HashMap(intersectResult.size());
            for(int i=0; i<intersectResult.size(); i++){
              String key = (String)intersectResult.get(i);
              temp.put(key, temp1.get(key));
            }
            if(currentUserQuery.isIntermediateResult()){
              registerIntermediateResult(temp1.keySet(), intermediateResults, currentUserQuery.getResultName());
            }
            else{
              resultObjects = temp;
            }
          }
        }
      }
      result =  new StaffQueryResultImpl((Collection)null, resultObjects, (String)null, 3);
    }
    else if(rootStaffQuery.getType() == 4){

      // A groupID deployment holds exactly one query, the GroupIDQuery.
      DeployedLDAPStaffQuery.GroupIDQuery groupQuery = (DeployedLDAPStaffQuery.GroupIDQuery)rootQueries[0];

      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing groupid query:" + NEWLINE + groupQuery);

      // Group IDs are not expanded into users: the group name, with variables replaced and no
      // intermediate results available, is returned as it stands. Several values fail, and no
      // value turns the answer into nobody.
      String[] groupIDs = StaffPluginUtil.replaceVariables(groupQuery.getGroupID(), returnParamValues, null);

      if(groupIDs.length > 1){
        throw new StaffPluginMultiValueNotSupportedException(
            new Object[]{"groupID"});
      }
      else if(groupIDs.length < 1){
        result = new StaffQueryResultImpl((Collection)null, (HashMap)null, (String)null, 0);
      }
      else{
        result = new StaffQueryResultImpl((Collection)null, (HashMap)null, groupIDs[0], 4);
      }
    }
    else{
      throw new StaffPluginRuntimeException(new Object[]{"Internal error."});
    }

    // The caller's map is written to: the removed IDs go under HTM_REMOVED_USERS, present even
    // when empty, and every intermediate result goes under its name, replacing any caller entry
    // with the same key.
    if(returnParamValues != null){
      returnParamValues.put("HTM_REMOVED_USERS", removedMembers.toArray(new String[removedMembers.size()]));

      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "removed users: " + removedMembers);
      }
      if(intermediateResults != null)
        returnParamValues.putAll(intermediateResults);
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "added intermediate results to context map: " + intermediateResults);
      }
    }

    if(TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * LDAP search using a context content and the token specified as arguments of the staff query.
   */
  private void search(String baseDN, String filter, int threshold, DeployedLDAPStaffQuery.SearchQuery currentQuery, HashMap result) 
  throws ProcessException {

    if(TraceLog.isTracing)
      TraceLog.entry(new Object[]{baseDN, filter, new Integer(threshold), currentQuery, result.keySet()});

    // Checked before contacting LDAP, so repeated searches for several base DNs or filters stop
    // once the shared map is full; resolveKey checks again for each entry.
    if(result.size() >= threshold){
      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.StaffQueryThresholdReached", new Object[0]);
      if(TraceLog.isTracing){
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Threshold reached: threshold is: " + threshold);
        TraceLog.exit(result.keySet());
      }
      return;
    }

    boolean retry = true;
    int retryCount = 0;
    // The limits stay -1 unless set through the additional parameters, and -1 leaves the count and
    // time limits of SearchControls at their defaults. The configured scope applies when the
    // query's own scope is -1.
    int countLimit = _currentConfig.getSearchCountLimit();
    int timeLimit = _currentConfig.getSearchTimeLimit();

    while(retry){
      try{

        SearchControls controls = new SearchControls();
        if(countLimit > -1){
          controls.setCountLimit(countLimit);
        }
        if(timeLimit > -1){
          controls.setTimeLimit(timeLimit);
        }
        if(currentQuery.getSearchScope() != -1)
          controls.setSearchScope(currentQuery.getSearchScope());
        else
          controls.setSearchScope(_currentConfig.getSearchScope());

        // A null base DN falls back to the configured one, which is also what gets appended to
        // relative entry names below.
        if(baseDN == null){
          baseDN = _currentConfig.getBaseDN();
        }

        if(TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "Invoking LDAP search with baseDN: " + baseDN + " filter: " + filter + 
                         " searchScope: " + controls.getSearchScope());
        }

        NamingEnumeration searchedObjects = null;
        try{
          synchronized(this){
            // A missing base, a bad filter or a bad DN only logs a warning and ends the search
            // with nothing added; other naming errors go to the retry handler.
            searchedObjects = _context.search(baseDN, filter, controls);
          }
        }
        catch(NameNotFoundException nnfe){
          if(TraceLog.isTracing)
            TraceLog.exit("LDAP object not found. baseDN: " + baseDN + "filter: " + filter + NEWLINE + nnfe);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, 
              "StaffPlugin.LDAPSearchResultIsEmpty", baseDN, filter);
          break;
        }
        catch(InvalidSearchFilterException isfe){
          if(TraceLog.isTracing)
            TraceLog.exit("LDAP search filter syntax error. baseDN: " + baseDN + "filter: " + filter + NEWLINE + isfe);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, 
              "StaffPlugin.LDAPSearchFilterSyntaxError", filter);
          break;
        }
        catch(InvalidNameException ine){
          if(TraceLog.isTracing)
            TraceLog.exit("LDAP syntax error. baseDN: " + baseDN + "filter: " + filter + NEWLINE + ine);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.WrongLDAPDNSyntax", baseDN);
          break;
        }

        SearchResult[] temp = null;
        String currentDn = null;
        StringBuffer dnAsString = null;

        // hasMore and next can also throw NamingException. The handler below treats it like any
        // other: reconnect and repeat the whole search once, then report unavailability. Entries
        // already resolved stay in the map and are simply put again.
        while(searchedObjects.hasMore()){
          synchronized(this){
            temp = new SearchResult[]{(SearchResult)searchedObjects.next()};
          }
          currentDn = null;
          // Search result names are relative to the base DN, so the entry's DN is built by
          // appending the base: the name uid=u1 under the base o=org gives uid=u1,o=org. An empty
          // name is the base entry itself.
          String name = temp[0].getName();
          if(name != null && name.length() > 0){
            dnAsString = new StringBuffer(name);
            dnAsString.append(',');
            dnAsString.append(baseDN);
            currentDn = dnAsString.toString();
          }
          else
            currentDn = baseDN;

          HashSet knownMembers = null;

          // A fresh loop-detection set for each hit means a group reached from two hits is
          // expanded once for each, while the map still holds each user only once.
          if(currentQuery.isResultRecursive()){
            knownMembers = new HashSet(10);
          }
          resolveKey(currentDn, threshold, currentQuery, result, knownMembers, false);
        }
        if(TraceLog.isTracing)
          TraceLog.exit(result.keySet());
        return;
      }
      catch(NamingException ne){
        if(retryCount == 1){
          retry = false;
          throw new StaffPluginNotAvailableException(null, ne);
        }

        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Trying to reinitialize LDAP session.");

        synchronized(this){
          initialize(null);
          retryCount++;
        }
      }
    }
  }

  /**
   * Set additional parameter 1.
   * <br/>
   * Valid name: com.ibm.task.ldap.searchcountlimit (positive Integer)
   * <br/>
   * Valid name: com.ibm.task.ldap.searchtimelimit  (positive Integer)
   * <br/>
   * Other values are passed to the JNDI initial context as LDAP provider specific parameters.
   * <br/>
   * 
   * @param additionalParameterName1 The additional parameter name.
   */
  public synchronized void setadditionalParameterName1(String additionalParameterName1){
    // Only stored here; start reads it when it builds the configuration, and start runs only while
    // no context exists. Changes made after the first connection are therefore not seen by later
    // reconnects, which reuse _currentConfig.
    _additionalParameterName1 = additionalParameterName1;
  }

  /**
   * Set additional parameter value 1.
   * 
   * @param additionalParameterValue1 The additional parameter value. 
   */
  public synchronized void setadditionalParameterValue1(String additionalParameterValue1){
    // Must be non-empty exactly when name 1 is non-empty, or setAdditionalParameters rejects the
    // pair while start runs.
    _additionalParameterValue1 = additionalParameterValue1;
  }

  /**
   * Set additional parameter 2.
   * <br/>
   * Valid name: com.ibm.task.ldap.searchcountlimit (positive Integer)
   * <br/>
   * Valid name: com.ibm.task.ldap.searchtimelimit  (positive Integer)
   * <br/>
   * Other values are passed to the JNDI initial context as LDAP provider specific parameters.
   * <br/>
   * 
   * @param additionalParameterName2 The additional parameter name.
   */
  public synchronized void setadditionalParameterName2(String additionalParameterName2){
    // Same rules as pair 1; a name equal to an earlier one replaces that earlier value in the
    // parameter map.
    _additionalParameterName2 = additionalParameterName2;
  }

  /**
   * Set additional parameter value 2.
   * 
   * @param additionalParameterValue2 The additional parameter value.
   */
  public synchronized void setadditionalParameterValue2(String additionalParameterValue2){
    _additionalParameterValue2 = additionalParameterValue2;
  }

  /**
   * Set additional parameter 3.
   * <br/>
   * Valid name: com.ibm.task.ldap.searchcountlimit (positive Integer)
   * <br/>
   * Valid name: com.ibm.task.ldap.searchtimelimit  (positive Integer)
   * <br/>
   * Other values are passed to the JNDI initial context as LDAP provider specific parameters.
   * <br/>
   * 
   * @param additionalParameterName3 The additional parameter name.
   */
  public synchronized void setadditionalParameterName3(String additionalParameterName3){
    _additionalParameterName3 = additionalParameterName3;
  }

  /**
   * Set additional parameter value 3.
   * 
   * @param additionalParameterValue3 The additional parameter value.
   */
  public synchronized void setadditionalParameterValue3(String additionalParameterValue3){
    _additionalParameterValue3 = additionalParameterValue3;
  }

  /**
   * Set additional parameter 4.
   * <br/>
   * Valid name: com.ibm.task.ldap.searchcountlimit (positive Integer)
   * <br/>
   * Valid name: com.ibm.task.ldap.searchtimelimit  (positive Integer)
   * <br/>
   * Other values are passed to the JNDI initial context as LDAP provider specific parameters.
   * <br/>
   * 
   * @param additionalParameterName4 The additional parameter name.
   */
  public synchronized void setadditionalParameterName4(String additionalParameterName4){
    _additionalParameterName4 = additionalParameterName4;
  }

  /**
   * Set additional parameter value 4.
   * 
   * @param additionalParameterValue4 The additional parameter value.
   */
  public synchronized void setadditionalParameterValue4(String additionalParameterValue4){
    _additionalParameterValue4 = additionalParameterValue4;
  }

  /**
   * Set additional parameter 5.
   * <br/>
   * Valid name: com.ibm.task.ldap.searchcountlimit (positive Integer)
   * <br/>
   * Valid name: com.ibm.task.ldap.searchtimelimit  (positive Integer)
   * <br/>
   * Other values are passed to the JNDI initial context as LDAP provider specific parameters.
   * <br/>
   * 
   * @param additionalParameterName5 The additional parameter name.
   */
  public synchronized void setadditionalParameterName5(String additionalParameterName5){
    // The fifth and last slot; only these five name and value pairs can reach the JNDI environment
    // or the search limits.
    _additionalParameterName5 = additionalParameterName5;
  }

  /**
   * Set additional parameter value 5.
   * 
   * @param additionalParameterValue5 The additional parameter value.
   */
  public synchronized void setadditionalParameterValue5(String additionalParameterValue5){
    _additionalParameterValue5 = additionalParameterValue5;
  }

  /**
   * Set container managed J2C authentication alias.
   * <br/>
   * Null or empty values are ignored.
   * <br/>
   * @param authenticationAlias The name of configured authentication alias.
   */
  public synchronized void setAuthenticationAlias(String authenticationAlias){

    // Null or empty leaves any earlier alias in place, so an alias once set cannot be cleared
    // through this setter. A non-empty alias makes start authenticate with the alias credentials
    // even without a user ID.
    if(authenticationAlias == null || authenticationAlias.length() == 0){
      return;
    }
    _authenticationAlias = authenticationAlias;
  }

  /**
   * Set authentication type.
   * <br/>
   * Value: 'simple'
   * 
   * @param authenticationType The authentication identifier.
   */
  public synchronized void setAuthenticationType(String authenticationType){
    // A null or empty value keeps the configuration default, simple, whenever the connection is
    // authenticated.
    _authenticationType = authenticationType;
  }

  /**
   * Set base DN.
   * <br/>
   * @param baseDN The base DN of the LDAP directory tree.
   */
  public synchronized void setBaseDN(String baseDN){
    // Together with the context factory, provider URL and scope, this must be non-empty when start
    // builds the configuration; setting any one of the four turns off the fallback to environment
    // properties.
    _baseDN = baseDN;
  }

  /**
   * Set context factory.
   * <br/>
   * Value: com.sun.jndi.ldap.LdapCtxFactory
   * <br/>
   * @param contextFactory The name of context factory to be used.
   */
  public synchronized void setContextFactory(String contextFactory){
    _contextFactory = contextFactory;
  }

  /**
   * Set password.
   * <br/>
   * @param password The password to be used for authentication.
   */
  public synchronized void setPassword(String password){
    // Used only when a user ID is set and no alias is; setAuthenticationData then requires it to
    // be non-empty.
    _password = password;
  }

  /**
   * Set provider URL.
   * <br/>
   * Value: an ldap:// URL, or an ldaps:// URL for ssl access
   * <br/>
   * @param providerURL The URL of the LDAP directory tree provider.
   */
  public synchronized void setProviderURL(String providerURL){
    _providerURL = providerURL;
  }

  /**
   * Set search scope.
   * <br/>
   * Value: 'objectScope' 'onelevelScope' 'subtreeScope'
   * <br/>
   * @param searchScope The name of the search scope.
   */
  public synchronized void setSearchScope(String searchScope){
    // Must be objectScope, onelevelScope or subtreeScope, matched exactly; any other value makes
    // start fail with StaffPluginInvalidAttributeValueException.
    _searchScope = searchScope;
  }

  /**
   * Set user id.
   * <br/>
   * @param userID The name of the user id.
   */
  public synchronized void setUserID(String userID){
    // A non-empty user ID switches the connection from anonymous to authenticated when start
    // builds the configuration.
    _userID = userID;
  }

  /**
   * Start all LDAP related services.
   *
   * @throws ProcessException
   */
  private void start() throws ProcessException{
    if(TraceLog.isTracing)
      TraceLog.entry();

    // The environment properties are read only when none of the four core settings was set, so a
    // partial configuration is never completed from them. In that path, case sensitivity defaults
    // to true when the property is absent; otherwise it keeps the field's default of false or the
    // value read.
    if(_contextFactory == null && _providerURL == null && _baseDN == null && _searchScope == null){

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.ConfigurationParametersFromFile");

      _contextFactory = Environment.getProperty("LDAPContextFactory");
      _providerURL = Environment.getProperty("LDAPProviderURL");
      _baseDN = Environment.getProperty("LDAPBaseDN");
      _searchScope = Environment.getProperty("LDAPSearchScope");
      _userID = Environment.getProperty("LDAPUserID");
      _password = Environment.getProperty("LDAPPassword");
      _authenticationType = Environment.getProperty("LDAPAuthenticationType");

      if(Environment.getProperty("LDAPCasesensitivenessForObjectclasses") == null){
        _casesensitivenessForObjectclasses = true;
      }
      else{
        _casesensitivenessForObjectclasses = Boolean.valueOf(Environment.getProperty("LDAPCasesensitivenessForObjectclasses")).booleanValue();
      }
    }

    // The constructor validates the four core values and converts the scope name, throwing before
    // any connection is tried.
    ConfigurationParameters currentConfig = 
      new ConfigurationParameters(_contextFactory, _providerURL, _baseDN, _searchScope, _casesensitivenessForObjectclasses);

    //userID/ password
    if(((_userID != null) && (_userID.length() > 0)) 
        ||
        ((_authenticationAlias != null) && (_authenticationAlias.length() > 0))){
      currentConfig.setAuthenticationData(_userID, _password, _authenticationType, _authenticationAlias);
    }

    //additional parameters
    currentConfig.setAdditionalParameters(_additionalParameterName1, _additionalParameterValue1, 
                                          _additionalParameterName2, _additionalParameterValue2, 
                                          _additionalParameterName3, _additionalParameterValue3, 
                                          _additionalParameterName4, _additionalParameterValue4, 
                                          _additionalParameterName5, _additionalParameterValue5);

    // initialize opens the connection and stores this configuration in _currentConfig only if that
    // succeeds.
    initialize(currentConfig);
  }

  /**
   * Inner class holding required LDAP provider parameters.
   */
  private final static class ConfigurationParameters{

    public static final String COPYRIGHT = NEWLINE + NEWLINE +
    "(C) Copyright Example Corp 2001, 2005." + 
    NEWLINE + NEWLINE;

    /**
     * These two names are read by setAdditionalParameters as search limits and kept out of the
     * JNDI environment by initialize.
     */
    private static final String SEARCHCOUNTLIMIT_PARAMNAME = "com.ibm.task.ldap.searchcountlimit";

    private static final String SEARCHTIMELIMIT_PARAMNAME = "com.ibm.task.ldap.searchtimelimit";

    /**
     * Additional JNDI parameters by name, filled by setAdditionalParameters; initialize copies
     * every entry except the two limit names into the environment.
     */
    private HashMap _additionalParameters;

    /**
     * Stays true unless setAuthenticationData runs; initialize adds credentials only when it is
     * false.
     */
    private boolean _anonymous = true;

    private String _authenticationAlias;

    private String _authenticationType = "simple";

    private String _baseDN;

    private String _contextFactory;

    private String _password;

    private String _providerURL;

    /**
     * One of the SearchControls scope constants, set from the scope name in the constructor.
     */
    private int _searchScope;

    private String _userID;

    private boolean _casesensitivenessForObjectclasses;

    /**
     * -1 means no limit was configured; values parsed from the additional parameters are always at
     * least 1.
     */
    private int _searchcountlimit = -1;

    private int _searchtimelimit = -1;

    /**
     * start builds a new instance each time it runs, and initialize keeps it in _currentConfig
     * once a context exists.
     */
    private ConfigurationParameters(String contextFactory, String providerURL, String baseDN, String searchScope, boolean casesensitivenessForObjectclasses)
    throws ProcessException {

      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{contextFactory, providerURL, baseDN, searchScope});

      // A missing core value throws IllegalArgumentException, which reaches the caller of
      // resolveStaff unwrapped rather than as a ProcessException.
      if(contextFactory == null || contextFactory.length() == 0){
        throw new IllegalArgumentException("contextFactory == null || contextFactory.length() == 0");
      }
      if(providerURL == null || providerURL.length() == 0){
        throw new IllegalArgumentException("providerURL == null || providerURL.length() == 0");
      }
      if(baseDN == null || baseDN.length() == 0){
        throw new IllegalArgumentException("baseDN == null || baseDN.length() == 0");
      }
      if(searchScope == null || searchScope.length() == 0){
        throw new IllegalArgumentException("searchScope == null || searchScope.length() == 0");
      }
      _baseDN = baseDN;
      _contextFactory = contextFactory;
      _providerURL = providerURL;
      _casesensitivenessForObjectclasses = casesensitivenessForObjectclasses;

      // Scope names are matched exactly, case included: subtreeScope maps to
      // SearchControls.SUBTREE_SCOPE, while SubtreeScope is rejected.
      if(searchScope.equals("objectScope")){
        _searchScope = SearchControls.OBJECT_SCOPE;
      }
      else if(searchScope.equals("onelevelScope")){
        _searchScope = SearchControls.ONELEVEL_SCOPE;
      }
      else if(searchScope.equals("subtreeScope")){
        _searchScope = SearchControls.SUBTREE_SCOPE;
      }
      else{
        throw new StaffPluginInvalidAttributeValueException(new Object[]{"searchScope", "'objectScope', 'onelevelScope', 'subtreeScope'"});
      }
      _additionalParameters = new HashMap(5);
    }

    private Map getAdditionalParameters(){
      return _additionalParameters;
    }

    private String getAuthenticationType(){
      return _authenticationType;
    }

    private String getBaseDN(){
      return _baseDN;
    }

    private String getContextFactory(){
      return _contextFactory;
    }

    /**
     * With an alias, the password is looked up afresh on every call, so each reconnect and each
     * toString reads the current alias data. A failed lookup, or one that returns nothing, makes
     * the plug-in unavailable instead of falling back to the stored password.
     */
    private String getPassword()
    throws StaffPluginNotAvailableException{
      String temp = null;
      if(_authenticationAlias != null){
        AuthData result = null;
        try{
          result = getAuthenticationAlias(_authenticationAlias);
        }
        catch(PrivilegedActionException e){
          if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Error: could not read authentication alias: " + _authenticationAlias + e);
          }
          throw new StaffPluginNotAvailableException(null, e);
        }
        if(result != null){
          temp = result.psw;
        }
        else{
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.GenericWarning", 
              new Object[]{"LDAP staff plug-in configuration error: could not read authentication alias: " + _authenticationAlias, ""});
          if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias);
          }
          throw new StaffPluginNotAvailableException(null, 
                                                     new StaffPluginRuntimeException(new Object[]{"LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias}));
        }
      }
      else{
        temp = _password;
      }
      return temp;
    }

    private String getProviderURL(){
      return _providerURL;
    }

    private int getSearchScope(){
      return _searchScope;
    }

    /**
     * Same alias handling as getPassword, returning the user ID from the alias data instead of the
     * password.
     */
    private String getUserID()
    throws StaffPluginNotAvailableException{
      String temp = null;
      if(_authenticationAlias != null){
        AuthData result = null;
        try{
          result = getAuthenticationAlias(_authenticationAlias);
        }
        catch(PrivilegedActionException e){
          if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Error: could not read authentication alias: " + _authenticationAlias + e);
          }
          throw new StaffPluginNotAvailableException(null, e);
        }
        if(result != null){
          temp = result.uid;
        }
        else{
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.GenericWarning", 
              new Object[]{"LDAP staff plug-in configuration error: could not read authentication alias. ", _authenticationAlias});
          if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias);
          }
          throw new StaffPluginNotAvailableException(null, 
                                                     new StaffPluginRuntimeException(new Object[]{"LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias}));
        }
      }
      else{
        temp = _userID;
      }
      return temp;
    }

    /**
     * The alias lookup runs in a privileged block so that permission checks consider this class's
     * permissions rather than those of its caller.
     */
    private AuthData getAuthenticationAlias(final String alias)
    throws PrivilegedActionException {

      PrivilegedExceptionAction action = null;
      action = new PrivilegedExceptionAction(){
        public Object run()
        throws SecurityException {

          return WSDefaultPrincipalMapping.getAuthDataInt(alias);
        }
      };
      return (AuthData)AccessController.doPrivileged(action);
    }

    private boolean getCasesensitivenessForObjectclasses(){
      return _casesensitivenessForObjectclasses;
    }

    private boolean isAnonymousConnection(){
      return _anonymous;
    }

    private int getSearchCountLimit(){
      return _searchcountlimit;
    }

    private int getSearchTimeLimit(){
      return _searchtimelimit;
    }

    /**
     * Each numbered pair must be either both set or both empty, otherwise
     * IllegalArgumentException. Set pairs go into the map, where a later pair replaces an earlier
     * one with the same name.
     */
    private void setAdditionalParameters(String paramName1, String paramValue1,
                                         String paramName2, String paramValue2, 
                                         String paramName3, String paramValue3, 
                                         String paramName4, String paramValue4, 
                                         String paramName5, String paramValue5){
      if(TraceLog.isTracing){
        TraceLog.entry(new Object[]{paramName1, paramValue1, paramName2, paramValue2, paramName3, paramValue3, paramName4, paramValue4, paramName5, paramValue5});
      }

      if(paramName1 != null && paramName1.length() != 0 && (paramValue1 == null || paramValue1.length() == 0)){
        throw new IllegalArgumentException("paramName1.length() != 0 && paramValue1.length() == 0");
      }
      if(paramValue1 != null && paramValue1.length() != 0 && (paramName1 == null || paramName1.length() == 0)){
        throw new IllegalArgumentException("paramValue1.length() != 0 && paramName1.length() == 0");
      }
      if(paramName1 != null && paramName1.length() != 0){
        _additionalParameters.put(paramName1, paramValue1);
      }

      if(paramName2 != null && paramName2.length() != 0 && (paramValue2 == null || paramValue2.length() == 0)){
        throw new IllegalArgumentException("paramName2.length() != 0 && paramValue2.length() == 0");
      }
      if(paramValue2 != null && paramValue2.length() != 0 && (paramName2 == null || paramName2.length() == 0)){
        throw new IllegalArgumentException("paramValue2.length() != 0 && paramName2.length() == 0");
      }
      if(paramName2 != null && paramName2.length() != 0){
        _additionalParameters.put(paramName2, paramValue2);
      }

      if(paramName3 != null && paramName3.length() != 0 && (paramValue3 == null || paramValue3.length() == 0)){
        throw new IllegalArgumentException("paramName3.length() != 0 && paramValue3.length() == 0");
      }
      if(paramValue3 != null && paramValue3.length() != 0 && (paramName3 == null || paramName3.length() == 0)){
        throw new IllegalArgumentException("paramValue3.length() != 0 && paramName3.length() == 0");
      }
      if(paramName3 != null && paramName3.length() != 0){
        _additionalParameters.put(paramName3, paramValue3);
      }

      if(paramName4 != null && paramName4.length() != 0 && (paramValue4 == null || paramValue4.length() == 0)){
        throw new IllegalArgumentException("paramName4.length() != 0 && paramValue4.length() == 0");
      }
      if(paramValue4 != null && paramValue4.length() != 0 && (paramName4 == null || paramName4.length() == 0)){
        throw new IllegalArgumentException("paramValue4.length() != 0 && paramName4.length() == 0");
      }
      if(paramName4 != null && paramName4.length() != 0){
        _additionalParameters.put(paramName4, paramValue4);
      }

      if(paramName5 != null && paramName5.length() != 0 && (paramValue5 == null || paramValue5.length() == 0)){
        throw new IllegalArgumentException("paramName5.length() != 0 && paramValue5.length() == 0");
      }
      if(paramValue5 != null && paramValue5.length() != 0 && (paramName5 == null || paramName5.length() == 0)){
        throw new IllegalArgumentException("paramValue5.length() != 0 && paramName5.length() == 0");
      }
      if(paramName5 != null && paramName5.length() != 0){
        _additionalParameters.put(paramName5, paramValue5);
      }

      // After collection, the two limit parameters are parsed as positive integers: "500" gives a
      // limit of 500, while "0", "-5" or "abc" throw IllegalArgumentException.
      Set keyset = _additionalParameters.keySet();
      Iterator iterator = keyset.iterator();
      String currentKey;
      Object currentValue;
      while(iterator.hasNext()){
        currentKey = (String)iterator.next();
        currentValue = _additionalParameters.get(currentKey);
        if(currentKey.equals(SEARCHCOUNTLIMIT_PARAMNAME)){
          try{
            _searchcountlimit = (new Integer((String)currentValue)).intValue();

            if(_searchcountlimit < 1){
              throw new IllegalArgumentException("param: " + currentKey + " illegal int argument: " + (String)currentValue);
            }
          }
          catch(NumberFormatException e){
            throw new IllegalArgumentException("param: " + currentKey + " illegal int argument: " + (String)currentValue);
          }
        }
        else if(currentKey.equals(SEARCHTIMELIMIT_PARAMNAME)){
          try{
            _searchtimelimit = (new Integer((String)currentValue)).intValue();

            if(_searchtimelimit < 1){
              throw new IllegalArgumentException("param: " + currentKey + " illegal int argument: " + (String)currentValue);
            }
          }
          catch(NumberFormatException e){
            throw new IllegalArgumentException("param: " + currentKey + " illegal int argument: " + (String)currentValue);
          }
        }
      }
    }

    /**
     * An alias wins: when present, userID and password are neither checked nor stored, and the
     * credentials come from the alias at connect time. Without an alias, both userID and password
     * must be non-empty. Every path that does not throw makes the connection authenticated.
     */
    private void setAuthenticationData(String userID, String password, 
                                       String authenticationType, String authenticationAlias){

      if(TraceLog.isTracing)
        TraceLog.entry(new Object[]{userID, authenticationType, authenticationAlias});

      if(authenticationAlias != null && authenticationAlias.length() > 0){
        _authenticationAlias = authenticationAlias;
      }
      else if(userID == null || userID.length() == 0){
        throw new IllegalArgumentException("userID == null || userID.length() == 0");
      }
      else if(password == null || password.length() == 0){
        throw new IllegalArgumentException("password == null || password.length() == 0");
      }
      else{
        _userID = userID;
        _password = password;
      }

      // The authentication type replaces the default simple only when non-empty.
      if(authenticationType != null && authenticationType.length() > 0){
        _authenticationType = authenticationType;
      }
      _anonymous = false;

      if(TraceLog.isTracing)
        TraceLog.exit();
    }

    /**
     * toString() method.
     * @return String
     */
    public String toString(){
      // Prints only the length of the password, never the password. With an alias, the length and
      // the user ID come from a live alias lookup, and a failed lookup is shown as unavailable
      // rather than thrown.
      StringBuffer result = new StringBuffer();

      result.append(NEWLINE + "ConfigurationParameters object content:" + NEWLINE);

      result.append("Anonymous connection: ").append(_anonymous).append(NEWLINE);

      if(_additionalParameters.size() == 0){
        result.append("Additional parameters: none" + NEWLINE);
      }
      else{
        result.append("Additional parameters (").append(_additionalParameters.size()).append("):" + NEWLINE);
        Iterator iterator = _additionalParameters.keySet().iterator();
        int count = 1;
        while(iterator.hasNext()){
          result.append(count).append(": ");
          count++;
          Object currentKey = iterator.next();
          result.append(currentKey).append(" with value: ").append(_additionalParameters.get(currentKey)).append(NEWLINE);
        }
      }

      result.append("Authentication type: ").append(_authenticationType).append(NEWLINE);
      result.append("Base dn: ").append(_baseDN).append(NEWLINE);
      result.append("Context factory: ").append(_contextFactory).append(NEWLINE);

      if(_password == null && _authenticationAlias == null){
        result.append("Password: null" + NEWLINE);
      }
      else{
        try{
          result.append("Password length: ").append(getPassword().length()).append(NEWLINE);
        }
        catch(StaffPluginNotAvailableException e){
          result.append("Password length: unavailable: could not read authentication alias").append(NEWLINE);
        }
      }

      result.append("Provider URL: ").append(_providerURL).append(NEWLINE);
      result.append("Search scope: " );

      // The numbers are the SearchControls constants OBJECT_SCOPE, ONELEVEL_SCOPE and
      // SUBTREE_SCOPE.
      if(_searchScope == 0){
        result.append("objectScope").append(NEWLINE);
      }
      else if(_searchScope == 1){
        result.append("onelevelScope").append(NEWLINE);
      }
      else if(_searchScope == 2){
        result.append("subtreeScope").append(NEWLINE);
      }

      if(_userID == null && _authenticationAlias == null){
         result.append("UserID: null" + NEWLINE);
      }
      else{
        try{
          result.append("UserID: ").append(getUserID()).append(NEWLINE);
        }
        catch(StaffPluginNotAvailableException e){
          result.append("UserID: unavailable: could not read authentication alias").append(NEWLINE);
        }
      }

      result.append("CasesensitivenessForObjectclasses: ").append(_casesensitivenessForObjectclasses).append(NEWLINE);
      result.append("End ConfigurationParameters object content." + NEWLINE);
      return result.toString();
    }
  }

  /**
   * @see com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin#deployPeopleAssignment(DeploymentDescriptor deploymentDesc, PeopleAssignment assignment)
   */
  public DeployedStaffQuery deployPeopleAssignment(DeploymentDescriptor deploymentDesc, PeopleAssignment assignment) throws ProcessDeploymentException{

    // Translates a people assignment into an equivalent staffQueries DOM element and deploys it
    // through deployStaffQuery, so both deployment entry points share one set of checks.
    if (TraceLog.isTracing)
      TraceLog.entry( assignment);
    Element querySnippet = null;

    // Everybody becomes a staffQueries root with a single everybody child.
    if( assignment instanceof Everybody){
      //participant is defined as everybody

      Document doc = null;
      try{
        doc = _parserFactory.newDocumentBuilder().newDocument();
      }catch(ParserConfigurationException e){
        throw new ProcessDeploymentException( e);
      }
      querySnippet = doc.createElementNS( STAFF_NAMESPACE, "staffQueries");
      Element everybody = doc.createElementNS( STAFF_NAMESPACE, "everybody");
      querySnippet.appendChild(everybody);

    } else if(assignment instanceof OrganizationalEntity){
      //user or group has been defined as a participant

      // entity definitions must not contain both users and groups
      OrganizationalEntity orgEntity = (OrganizationalEntity) assignment;
      Document doc = null;
      try{
        doc = _parserFactory.newDocumentBuilder().newDocument();
      }catch(ParserConfigurationException e){
        throw new ProcessDeploymentException( e);
      }
      querySnippet = doc.createElementNS( STAFF_NAMESPACE, "staffQueries");
      
      // An entity with both users and groups, with more than one group, or with neither is
      // reported through Assert.assertion. Users become userID elements, and a single group
      // becomes a groupID element named after it.
      if( orgEntity.getUsers().size() > 0 &&
        orgEntity.getGroups().size() > 0){
        Assert.assertion( false, "OrganizationalEntity does not support both users and groups");
      }

      if( orgEntity.getUsers().size() > 0){
        addUserIDElements( doc, querySnippet, orgEntity.getUsers());
      } else if( orgEntity.getGroups().size() > 0){
        //get all groups
        List groups = orgEntity.getGroups();
        if( groups.size() != 1){
          //only one group is supported
          Assert.assertion( false, "People assignment supports max 1 group at the moment.");
        }
        Element group = doc.createElementNS( STAFF_NAMESPACE, "groupID");
        group.setAttribute( "name",  (String)groups.get(0));
        querySnippet.appendChild( group);

      } else{
        //none user nor group defined, illegal
        Assert.assertion( false, "OrganizationalEntity must contain at least one user or group");
      }
    } else if(assignment instanceof GroupMembersAndUsers){
      //subgroups or result of group query defined as participant
      Assert.assertion( cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null,
                          "cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null");
      // GroupMembersAndUsers relies on both template nodes having been set through
      // setGroupMembersTemplate; the include-subgroups flag selects which one is copied for each
      // group.
      GroupMembersAndUsers groupMembersAndUsers = (GroupMembersAndUsers)assignment;

      Node templateNode;

      if( groupMembersAndUsers.includeSubGroups())
        templateNode = cachedGroupMembersTemplateNodeIncludeSubGroupsTrue;
      else
        templateNode = cachedGroupMembersTemplateNodeIncludeSubGroupsFalse;
        
      // The root, and the userID elements added at the end, are created in the template's owner
      // document, because DOM appendChild rejects nodes owned by another document.
      Document doc = templateNode.getOwnerDocument(); 
      //outerElement is an element toplevel that will contain sub elements
      querySnippet = doc.createElementNS(STAFF_NAMESPACE, "staffQueries");
      
      // iterate over all groups and create queries by replacing "${group}" in template node
      List groups = groupMembersAndUsers.getGroups();
      if( TraceLog.isTracing && groups.size()==0){
        TraceLog.trace(TraceLogger.LEVEL_FINE, "There are no groups for GroupMembersAndUsers");
      }
      
      // The single replacement pair is reused: its target is overwritten with each group name
      // before copying, so every group gets its own copy of the template with the ${group} token
      // replaced.
      String[][] from2to = 
      { 
        { "${group}", "Not set" }  
      };
      
      Iterator i = groups.iterator();
      while( i.hasNext()){
        String groupName = (String)i.next();
        from2to[0][1] = groupName;
        Element n = (Element)StaffPluginUtil.copyNodeAndReplace(templateNode, from2to);
        // take the first element with name "usersOfGroup"
        n = (Element)n.getElementsByTagNameNS(STAFF_NAMESPACE,
            "usersOfGroup").item(0);
        // Appending moves that element out of its copy into the staffQueries root, giving one
        // usersOfGroup query per group in list order; anything else in the copy is dropped.
        querySnippet.appendChild( n);
      }
      
      // Individual users are added after all group queries as userID elements. With no groups and
      // no users the root stays empty, and deployStaffQuery rejects it.
      List users = groupMembersAndUsers.getUsers();

      addUserIDElements( templateNode.getOwnerDocument(), querySnippet,  users);
    }
    else
      Assert.assertion( false, "Unsupported people assignment '"+assignment+"' of type '"+assignment.getClass()+"'");

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "staff query to deploy: "+StaffPluginUtil.getSerializedDOM( querySnippet));
    // The generated element goes through the same checks as hand-written staff queries, including
    // the substitution policy of the deployment descriptor.
    DeployedStaffQuery result = deployStaffQuery( deploymentDesc, querySnippet);
    if (TraceLog.isTracing)
      TraceLog.exit();
    return result;
  }

  /**
   * @see com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin#isGroupMembersTemplateFromStylesheetNeeded()
   */
  public boolean isGroupMembersTemplateFromStylesheetNeeded() {
    // Templates are needed until both have been set; setting only one still asks for them.
    if(cachedGroupMembersTemplateNodeIncludeSubGroupsFalse != null 
        && cachedGroupMembersTemplateNodeIncludeSubGroupsTrue != null)
      // has been set!
      return false;
    else
      return true;
  }

  /**
   * @see com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin#setGroupMembersTemplate(org.w3c.dom.Node, org.w3c.dom.Node)
   */
  public void setGroupMembersTemplate(Node cachedGroupMembersTemplateNodeIncludeSubGroupsTrue,
                                      Node cachedGroupMembersTemplateNodeIncludeSubGroupsFalse) {
    // The nodes are kept as given; deployPeopleAssignment passes them to
    // StaffPluginUtil.copyNodeAndReplace once per group and appends only from the result.
    this.cachedGroupMembersTemplateNodeIncludeSubGroupsTrue = cachedGroupMembersTemplateNodeIncludeSubGroupsTrue;
    this.cachedGroupMembersTemplateNodeIncludeSubGroupsFalse = cachedGroupMembersTemplateNodeIncludeSubGroupsFalse;
  }
  
  /**
   * Adds one userID element per user, in list order, each carrying the user name in its name
   * attribute; an empty list adds nothing. doc must own queries for appendChild to accept the new
   * elements.
   */
  void addUserIDElements(Document doc, Element queries, List<String> users) {
    Iterator i;
    i = users.iterator();
    while( i.hasNext()){
      Element userID = doc.createElementNS( STAFF_NAMESPACE, "userID");
      userID.setAttribute( "name", (String)i.next() );
      queries.appendChild( userID);
    }
  }
}
