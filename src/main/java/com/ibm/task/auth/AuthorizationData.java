package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;
import com.ibm.task.auth.rules.AuthorizationDetailsFactory;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Class encapsulating the authorization data. This is an intermediate
 * object which is needed to create the final "AuthorizationRules"
 * 
 */
public class AuthorizationData
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * The XPath factory which is used to create the XPath evaluators
   */
  private final XPathFactory _xpfactory = XPathFactory.newInstance();
  
  /**
   * The name of the input file.
   */
  private String _fileName = null; 
  
  /**
   * The parsed XML document which contains the complex authorization rules.
   */
  private Document _document = null; 


  /**
   * Creates a new AuthorizationData.
   * 
   * @param fileName
   *          the name of the input file which provides the XML document
   *          containing the authorization data
   */
  private AuthorizationData(String fileName)
  {
    _fileName = fileName;
  }

  /**
   * Creates a <code>AuthorizationData</code> for the given XML
   * document.
   * 
   * @param fileName
   *          the file name of the input file (used only for messaging and
   *          analysis).
   * @param inputStream
   *          where the XML document can be read from
   * @return the newly created <code>AuthorizationData</code>.
   *         Must NOT be <code>null</code>.
   */
  public static AuthorizationData newInstance(String fileName, InputStream inputStream) 
  throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // Construction and loading are one step, so a caller never sees an instance whose document has
    // not been parsed; any parse failure surfaces as LoadingAuthorizationRulesFailedException and
    // no instance is returned.
    AuthorizationData data = new AuthorizationData(fileName);
    data.loadAuthorizationData(inputStream);
    if (TraceLog.isTracing)
      TraceLog.exit();
    return (data);
  }

  /**
   * Loads and parses the authorization data.
   * 
   * @param inputStream
   *          where the XML document can be read from
   * @throws LoadingAuthorizationRulesFailedException
   *          is thrown in case of any errors during the parsing of the
   *          document.
   */
  protected void loadAuthorizationData(InputStream inputStream) 
  throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // All three parser failures are mapped to the same exception carrying only the file name, so
    // callers cannot tell a configuration problem from malformed XML or an I/O error except
    // through the wrapped cause.
    try
    {
      // create the document-builder
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // do not resolve external entities or external DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // Disabling external parameter entities and external DTD loading keeps parsing to the given
      // stream alone, so the rules file cannot pull in content from other locations.
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // This is a parser-specific feature name; a parser that does not recognise it makes
      // setFeature throw ParserConfigurationException, which is reported as a load failure below.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();

      // create the document
      _document = builder.parse(inputStream);
    }
    catch (ParserConfigurationException e)
    {
      FFDCFilter.processException(e, AuthorizationData.class.getName()
          + ".loadAuthorizationData", "132", this);
      throw new LoadingAuthorizationRulesFailedException(
          new Object[]
          { _fileName }, e);
    }
    catch (SAXException e)
    {
      FFDCFilter.processException(e, AuthorizationData.class.getName()
          + ".loadAuthorizationData", "135", this);
      throw new LoadingAuthorizationRulesFailedException(
          new Object[]
          { _fileName }, e);
    }
    catch (IOException e)
    {
      FFDCFilter.processException(e, AuthorizationData.class.getName()
          + ".loadAuthorizationData", "138", this);
      throw new LoadingAuthorizationRulesFailedException(
          new Object[]
          { _fileName }, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Loads the rules. This can be regarded as the semantic analysis phase since
   * this tries to feed the data collected during parsing phase into the
   * constructor of <code>AuthorizationRules</code>.
   * 
   * @param authorizationRules
   *          to be filled with the parsed data
   * @throws LoadingAuthorizationRulesFailedException
   *          in case of any errors during reading and interpreting the data.
   */
  public <A extends Enum<A>, R extends Enum<R>> 
  void loadRules(AuthorizationRules<A, R> authorizationRules)
  throws LoadingAuthorizationRulesFailedException
  {
    // A null argument is reported through Assert rather than as a NullPointerException further
    // down.
    if (authorizationRules == null) Assert.precondition(false, "authorizationRules is null");
    
    if (TraceLog.isTracing)
      TraceLog.entry(authorizationRules);

    try
    {
      // create data structure for ActionRules
      
      Map<A, ActionAuthorizationRule<A, R>> actionRulesMap = 
        new TreeMap<A, ActionAuthorizationRule<A, R>>();

      // create "actions details factory" which is needed later
      AuthorizationDetailsFactory actionUserDetailsFactory = AuthorizationDetailsFactory
          .newInstance();

      StringBuilder typeActionExpression = new StringBuilder();
      // The element type supplied by the subclass selects which action elements are read, e.g. a
      // type "task" gives the expression "//task/action", matching action elements under any task
      // element at any depth.
      typeActionExpression = typeActionExpression.append("//").append(
          authorizationRules.getElementType()).append("/action");
      
      // get all "action XML nodes"
      NodeList actionNodes = (NodeList) _xpfactory.newXPath().evaluate(
          typeActionExpression.toString(), 
          _document, 
          XPathConstants.NODESET);

      // iterate over all "action XML nodes"
      for (int action_i = 0; action_i < actionNodes.getLength(); action_i++)
      {
        // get current action node
        Node actionNode = actionNodes.item(action_i);

        // get action name
        String actionName = _xpfactory.newXPath().evaluate("@name", actionNode);
        
        // Per the getAction contract an unknown name throws rather than returning null, so the map
        // key and the duplicate check below never see null.
        A action = authorizationRules.getAction(actionName);
        
        // An action may appear only once per element type; a second definition aborts the whole
        // load through the TaskException handler instead of silently replacing the first.
        if (actionRulesMap.containsKey(action))
        {
          throw new TaskException("Duplicate action '" + action.name()
              + "' defined");
        }

        // get flag whether authorization check is to be performed for this
        // action
        // default is to perform the authorization check
        String strPAC = _xpfactory.newXPath().evaluate(
            "@performAuthorizationCheck", actionNode);
        // A missing attribute evaluates to an empty string, so only an explicit "false" in any
        // letter case switches the check off; every other value keeps it on.
        boolean performAuthorizationCheck = true; // default
        if (strPAC.equalsIgnoreCase("false"))
        {
          performAuthorizationCheck = false;
        }

        // action authorization rule to be used
        ActionAuthorizationRule<A, R> actionAuthorizationRule = null;
        
        // check if authorization check is to be performed
        if (performAuthorizationCheck)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.LEVEL_FINE, "Authorization check is to be performed for " + action + "!!!");
          
          // map to collect input data for the new user rule
          Map<R, UserAuthorizationDetails> userAuthorizationDetailsMap = 
            new TreeMap<R, UserAuthorizationDetails>();

          // get "user roles XML nodes"
          NodeList roleNodes = (NodeList) _xpfactory.newXPath().evaluate(
              "userRoles/userRole", 
              actionNode, 
              XPathConstants.NODESET);

          // iterate over "user roles XML nodes"
          for (int role_i = 0; role_i < roleNodes.getLength(); role_i++)
          {
            // Get current "user role" into DOM Node:
            Node roleNode = roleNodes.item(role_i);

            // get role name
            String roleName = _xpfactory.newXPath().evaluate("@name", roleNode);

            // Roles are checked for duplicates only within the current action; the same role may
            // appear under many actions.
            R userRole = authorizationRules.getRole(roleName);
            
            if (userAuthorizationDetailsMap.containsKey(userRole))
            {
              throw new TaskException("Duplicate role '" + userRole.name()
                  + "' defined");
            }

            // get flag whether detailed check is to be performed
            // default is not to perform the detailed check
            String strPDC = _xpfactory.newXPath().evaluate(
                "@performDetailedCheck", roleNode);
            // The opposite default from performAuthorizationCheck: only an explicit "true" in any
            // letter case enables the detailed check, and a missing attribute leaves it off.
            boolean performDetailedCheck = false;
            if (strPDC.equalsIgnoreCase("true"))
            {
              performDetailedCheck = true;
            }

            if (performDetailedCheck)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE, "A further detailed check is to be performed for " + userRole + "!!!");
              
              // create an "action user details"
              UserAuthorizationDetails actionUserDetails = actionUserDetailsFactory
                  .newActionRule(action);
              // load and parse relevant data into the "action user details"
              actionUserDetails.loadAndParse(roleNode);
              // collect the new rule
              userAuthorizationDetailsMap.put(userRole, actionUserDetails);
            }
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE, "A further detailed check is not needed for " + userRole + "!!!");
              
              // collect a special "no details" detail
              userAuthorizationDetailsMap.put(userRole,
                  UserAuthorizationDetails.NO_DETAILS);
            }
          }

          // An action that requires a check but lists no roles still gets a rule, with an empty
          // role map.
          actionAuthorizationRule = new ActionAuthorizationRule<A, R>(
                                        action, 
                                        performAuthorizationCheck, 
                                        userAuthorizationDetailsMap);
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.LEVEL_FINE, "Authorization check is NOT to be performed for " + action + "!!!");
          // collect a special "no authorization required" rule
          actionAuthorizationRule = new ActionAuthorizationRule<A, R>(action);
        }
        
        // collect the new user rule
        actionRulesMap.put(action, actionAuthorizationRule);
      }

      // leave the rest to the AuthorizationRules themself.
      authorizationRules.loadAndParseRules(actionRulesMap);
    }
    catch (XPathExpressionException e)
    {
      FFDCFilter.processException(e, AuthorizationData.class.getName()
          + ".loadRules", "453", _document);
      throw new LoadingAuthorizationRulesFailedException(
          new Object[]
          { _fileName }, e);
    }
    catch (TaskException e)
    {
      // TaskException is already a domain error, so it is wrapped without an FFDC record, unlike
      // the XPath failure above.
      throw new LoadingAuthorizationRulesFailedException(
          new Object[]
          { _fileName }, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
