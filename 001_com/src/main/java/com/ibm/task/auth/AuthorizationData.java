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
 * An <code>AuthorizationData</code> is manually loaded in order to initialize the
 * <code>AuthorizationChecker</code>.
 */
public class AuthorizationData
{

  /** This is the copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /** The XPath factory. */
  private final XPathFactory _xpfactory;

  /** the name of the authorization rules file */
  private String _fileName;
  
  /** the document to be searched for authorization rules */
  private Document _document;
  
  /**
   * Creates new instance of the <code>AuthorizationData</code> 
   * from the specific <code>fileName</code>. 
   * 
   * @param fileName  the name of the authorization data file
   * 
   */
  private AuthorizationData(String fileName)
  {
    // initialize the XPath factory class
    _xpfactory = XPathFactory.newInstance();

    // save the file name for reporting load failures
    _fileName = fileName;      
    
    // The document stays null until loadAuthorizationData parses the stream, which newInstance
    // always does before returning.
    _document = null;
  }
  
  /**
   * loads all kinds of rules from the specific <code>fileName</code>. 
   * 
   * @param fileName  the name of the authorization data file
   * @param stream    the <code>InputStream</code> as a source of parsing
   * 
   * @return   the AuthorizationData
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading for <code>fileName</code> failed
   *    
   */
  public static AuthorizationData newInstance(String fileName, InputStream stream) 
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    AuthorizationData data = new AuthorizationData(fileName);
    
    data.loadAuthorizationData(stream);

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return data;
  }  
  /**
   * parses the authorization data document from the given stream. 
   * 
   * @param stream    the <code>InputStream</code> as a source of parsing
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading for <code>fileName</code> failed
   *    
   */
  protected void loadAuthorizationData(InputStream stream) 
    throws LoadingAuthorizationRulesFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    try
    {
      DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      documentBuilderFactory.setExpandEntityReferences(false);
      // A parser that does not support these features throws ParserConfigurationException, which
      // is reported below as a rules-loading failure.
      _document = documentBuilderFactory.newDocumentBuilder().parse(stream); 
      
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    catch (ParserConfigurationException e)
    {
      FFDCFilter.processException(e, this.getClass().getName() + ".loadAuthorizationData", "132");
      throw new LoadingAuthorizationRulesFailedException(
          new Object[] {_fileName},
          e);
    } 
    catch (SAXException e)
    {
      FFDCFilter.processException(e, this.getClass().getName() + ".loadAuthorizationData", "135");
      throw new LoadingAuthorizationRulesFailedException(
          new Object[] {_fileName},
          e);
    } 
    catch (IOException e)
    {
      FFDCFilter.processException(e, this.getClass().getName() + ".loadAuthorizationData", "138");
      throw new LoadingAuthorizationRulesFailedException(
          new Object[] {_fileName},
          e);
    }
  }
  
  /**
   * load the rules from the specific <code>objectType</code> 
   * specific <code>fileName</code>. 
   * 
   * @param authorizationRules  the type of the authorization rule details
   * 
   * @throws LoadingAuthorizationRulesFailedException
   *      if authorization rules loading for specific <code>fileName</code> failed
   *    
   */  
  @SuppressWarnings("unchecked")
  public <A extends Enum<A>, R extends Enum<R>> void loadRules(AuthorizationRules<A, R> authorizationRules) 
    throws LoadingAuthorizationRulesFailedException
  {
    if (authorizationRules == null)
      Assert.precondition(false, "authorizationRules is null");

    if (TraceLog.isTracing)
      TraceLog.entry(authorizationRules);
    
    try
    {
      // need an interim collection
      Map<A, ActionAuthorizationRule> rules = 
        new TreeMap<A, ActionAuthorizationRule>();
      
      // create the appropriate AuthorizationDetailsFactory
      AuthorizationDetailsFactory authorizationDetailsFactory =
        AuthorizationDetailsFactory.newInstance();

      StringBuilder path = new StringBuilder();

      // build up the xpath expression: "//elementType/action"
      path.append("//").append(authorizationRules.getElementType()).append("/action");

      // A fresh XPath object is created for each evaluation because XPath objects are not
      // thread-safe and are cheap to create.
      NodeList nodes = (NodeList) _xpfactory.newXPath().evaluate(
          path.toString(), 
          _document,
          XPathConstants.NODESET);
      
      for (int i = 0; i < nodes.getLength(); i++)
      {
        Node action = nodes.item(i);
        // retrieve the name attribute - action name
        A a = (A) authorizationRules.getAction(_xpfactory.newXPath().evaluate("@name", action));
        
        // Each action may appear only once per element type; a repeat fails the whole load.
        if (rules.containsKey(a))
        {
          throw new TaskException("Duplicate action '" + 
              a.name() + "'");
        }
        
        // get performAuthorizationCheck attribute
        String performAuthorizationCheckStr = (String) 
        _xpfactory.newXPath().evaluate("@performAuthorizationCheck", action);
        
        // default value is true
        boolean performAuthorizationCheck = true;
        
        // checks the performAuthorizationCheck string
        if (performAuthorizationCheckStr.equalsIgnoreCase("false"))
          performAuthorizationCheck = false;
        
        // possible allowed roles vs. detailed further check for the action
        Map<R, UserAuthorizationDetails> allow = null;
        
        // check whether it is global or detailed further check
        if (performAuthorizationCheck == true)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.LEVEL_FINE,
                "Authorization check is to be performed for " + a + "!!!");
          
          // initialize the allow set
          allow = new TreeMap<R, UserAuthorizationDetails>();

          // get all authorized users for the particular action
          NodeList userRoles = (NodeList) _xpfactory.newXPath().evaluate(
              "userRoles/userRole", action, XPathConstants.NODESET);
          
          for (int j = 0; j < userRoles.getLength(); j++)
          {
            Node userRole = userRoles.item(j);
            
            // retrieve the name attribute - user role name.
            R r = (R) authorizationRules.getRole(_xpfactory.newXPath().evaluate("@name", userRole));
            
            // Roles must also be unique within one action; a repeat fails the load rather than
            // replacing the earlier entry.
            if (allow.containsKey(r))
            {
              throw new TaskException("Duplicate role '" + 
                  r.name() + "'");
            }
            
            // get performDetailedCheck attribute
            String performDetailedCheckStr = (String) 
              _xpfactory.newXPath().evaluate("@performDetailedCheck", userRole);
            
            // default value is FALSE
            boolean performDetailedCheck = false;
            
            // checks the performDetailedCheck string
            if (performDetailedCheckStr.equalsIgnoreCase("true"))
              performDetailedCheck = true;
            
            // check whether it is global or detailed further check
            if (performDetailedCheck == true)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    "A further detailed check is to be performed for " + r + "!!!");
              
              // delegate further detailed logic to the user rule
              UserAuthorizationDetails userRule = authorizationDetailsFactory.newActionRule(a);
              
              // Each role with a detailed check reads its own settings from its own userRole
              // element.
              userRule.loadAndParse(userRole);
              
              allow.put(r, userRule);
            }
            else
            {
              if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.LEVEL_FINE,
                    "A further detailed check is not needed for " + r + "!!!");
            
              // The shared NO_DETAILS marker is what containsAuthorizationDetails compares against
              // by identity.
              allow.put(r, UserAuthorizationDetails.NO_DETAILS);
            }
          }
          
          // An action with its check turned on but no userRole entries gets an empty map, which
          // gives it a null role set.
          rules.put(a, new ActionAuthorizationRule<A, R>(a, performAuthorizationCheck, allow));
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.LEVEL_FINE,
                "Authorization check is NOT to be performed for " + a + "!!!");
        
          // Actions without a check use the one-argument constructor, so no role map is stored for
          // them.
          rules.put(a, new ActionAuthorizationRule<A, R>(a));
        }
      }

      // final set up of the action rules
      authorizationRules.loadAndParseRules(rules);
    }
    catch (XPathExpressionException e)
    {
      FFDCFilter.processException(e, this.getClass().getName() + ".loadRules", "453", _document);
      throw new LoadingAuthorizationRulesFailedException(
          new Object[] {_fileName},
          e);
    }
    catch (TaskException e)
    {
      // Duplicate errors are not passed to FFDC here; they are only wrapped with the file name.
      throw new LoadingAuthorizationRulesFailedException(
          new Object[] {_fileName},
          e);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
