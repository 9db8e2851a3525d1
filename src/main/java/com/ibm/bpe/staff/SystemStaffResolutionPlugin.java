/*
 * Validates and deploys staff queries for the system staff plugin, then resolves the deployed
 * queries into staff results. deployStaffQuery checks a staffQueries XML element in a fixed
 * namespace and turns its everybody, nobody, userID, groupID and remove children into a deployed
 * query object. resolveStaff later turns that object, together with the variable values, into a
 * StaffQueryResultImpl. deployPeopleAssignment builds the same XML from a PeopleAssignment and
 * hands it to deployStaffQuery, so both entry points share one set of checks. The instance flag
 * set through setV5DeploymentStyle picks which deployed class is built (DeployedSystemStaffQuery
 * or DeployedSSQuery), and resolveStaff branches on that class.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DataAnotherElementExpectedException;
import com.ibm.bpe.plugins.DataAttributeMissingException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginGroupWINotEnabledException;
import com.ibm.bpe.plugins.StaffPluginMultiValueNotSupportedException;
import com.ibm.bpe.plugins.StaffPluginNoFurtherStaffQueryAllowedException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginSubstitutionUnsupportedException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Everybody;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <br>
 * <p>
 * System staff plugin implementing the StaffResolutionPlugin and PeopleAssignmentResolutionPlugin
 * interfaces for everybody, nobody, user ID, group ID and remove queries.
 * </p>
 * <br>
 */
public final class SystemStaffResolutionPlugin implements StaffResolutionPlugin, PeopleAssignmentResolutionPlugin {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
  
  /**
   * Used only in trace output, to put the query text on its own line after the query number.
   */
  private static final String NL = System.getProperty("line.separator");
  
  //if set to true then the V5 style of deployment is used
  //if set to false then the default style of deployment is used
  private transient boolean testV5deployment = false;
  
  /** Allowed staff query types together with their constant values. */
  private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES = {
      new StaffPluginUtil.QueryMap("everybody", 1), 
      new StaffPluginUtil.QueryMap("nobody", 0), 
      new StaffPluginUtil.QueryMap("userID", 2),
      new StaffPluginUtil.QueryMap("groupID", 8),
      new StaffPluginUtil.QueryMap("remove", 7) };

  /** Namespace used in XML staff queries. */
  private static final String STAFF_NAMESPACE =
      "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
  
  
  /**
   * Deploys a staff query in XML format and returns the instance
   * of the deployed query. We validate the incoming XML in this operation and throw a
   * <code>ProcessDeploymentException</code> if something is wrong.
   * 
   * @param descriptor contains information about the context of the deployed entity
   * @param source The XML document (top level element) that describes the staff query.
   * @return the deployed instance of the staff query.
   */
  public DeployedStaffQuery deployStaffQuery(DeploymentDescriptor descriptor, Node source)
      throws ProcessDeploymentException {
   
    if (TraceLog.isTracing) {
      TraceLog.entry(descriptor, source);
    }
    
    // A null descriptor or a missing template context skips the policy check entirely. Any
    // non-null policy other than 0 fails the deployment before the XML is looked at.
    if (descriptor != null) {
      TemplateContext tc = descriptor.getCurrentTemplateContext();
      if (tc != null) {
        Integer staffSubstitutionPolicy =
            (Integer) tc.getProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY");
        // only the default policy (0) is supported; no property set means the default
        if (staffSubstitutionPolicy != null
            && staffSubstitutionPolicy.intValue() != 0) {
          throw new StaffPluginSubstitutionUnsupportedException(new Object[] {
              "STAFF_PLUGIN_SUBSTITUTION_POLICY", "System" });
        }
      }
    }

    // These flags record which query kinds earlier children produced, so later children can be
    // rejected when they may not be combined with them.
    DeployedStaffQuery result = null;
    boolean everybodyQuerySeen = false;
    boolean nobodyQuerySeen = false;
    boolean userIDQuerySeen = false;
    boolean groupIDQuerySeen = false;

    // The cast requires the source to be a DOM Element; any other node kind fails with a
    // ClassCastException.
    Element rootNode = (Element) source;
    String nsURI = STAFF_NAMESPACE;
    // normalize merges adjacent text nodes and drops empty ones below the root, so the child list
    // walked below is in normal form.
    rootNode.normalize();

    if (!rootNode.getLocalName().equals("staffQueries")) {
      throw new DataAnotherElementExpectedException(new Object[] {
          "staffQueries", rootNode.getLocalName() });
    }
    // The namespace must match STAFF_NAMESPACE exactly; an element with the right local name in
    // another namespace is rejected.
    if (!rootNode.getNamespaceURI().equals(nsURI)) {
      throw new StaffPluginWrongNameSpaceURIException(new Object[] {
          "staffQueries", rootNode.getNamespaceURI(), nsURI });
    }

    // The threshold stays a raw string and is null when the attribute is absent. It is passed only
    // to the user-ID style deployed queries, not to everybody, nobody or group results.
    String threshold = null;
    if (rootNode.hasAttribute("threshold")) {
      threshold = rootNode.getAttribute("threshold");
    }
    NodeList children = rootNode.getChildNodes();
    int nOfChildren = children.getLength();
    // This catches only a root with no child nodes at all. A root holding just whitespace text
    // passes here and is caught by the checks after the loop instead.
    if (nOfChildren < 1) {
      StaffPluginUtil.throwInvalidQueryTypeException(SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES, true, "");
    }
    // Shared by every child: extractVariableNames appends the variable names found in each name or
    // value attribute to this one list.
    List varNames = new ArrayList();
    if (testV5deployment) {
      //V5 deployment style 
      List queryVals = new ArrayList();

      for (int i = 0; i < nOfChildren; i++) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying query no. " + i);
        }

        // processStaffQuery maps a child to its numeric type from ALLOWED_QUERY_TYPES. A null
        // return skips the child, so only children it recognises count.
        StaffPluginUtil.StaffQueryElement queryElem = StaffPluginUtil.processStaffQuery(children
            .item(i), nsURI, SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES);

        if (queryElem != null) {
          int queryType = queryElem.getQueryType();
          Element qElement = queryElem.getQueryElement();
          // In this style, everybody or nobody must stand alone. Once either is seen, any further
          // query fails, and each also fails after a userID. Valid inputs are a single everybody,
          // a single nobody, or one or more userID children.
          if (everybodyQuerySeen || nobodyQuerySeen) {
            throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
          } else if (queryType == 1) { // everybody
            if (userIDQuerySeen) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            everybodyQuerySeen = true;
          } else if (queryType == 0) { // nobody
            if (userIDQuerySeen) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            nobodyQuerySeen = true;
          } else if (queryType == 2) { // userID

            // The name attribute must be present and non-empty; its text is kept as written, with
            // any variables still in it.
            if (!qElement.hasAttribute("name")) {
              throw new DataAttributeMissingException(new Object[] {
                  "name", qElement.getLocalName() });
            }
            String userID = qElement.getAttribute("name");
            if (userID == null || userID.length() == 0) {
              throw new StaffPluginEmptyAttributeValueException(new Object[] {
                  "name", qElement.getLocalName() });
            }
            StaffPluginUtil.extractVariableNames(userID, varNames);
            userIDQuerySeen = true;
            // This style keeps plain strings in queryVals, while the default style below stores
            // query objects.
            queryVals.add(userID);
          }
        }//if (queryElem != null)
      }// for

      // Fails when no recognised query was found, for example when the root held only text nodes.
      if (!(userIDQuerySeen || everybodyQuerySeen || nobodyQuerySeen)) {
        StaffPluginUtil.throwInvalidQueryTypeException(SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES, true, "");
      }

      // At most one of everybody or nobody can be set, because the loop rejects any query after
      // either one; the order of these tests therefore does not change the result.
      if (everybodyQuerySeen) {
        result = new DeployedSystemStaffQuery(1);
      } else if (nobodyQuerySeen) {
        result = new DeployedSystemStaffQuery(0);
      } else {
        result = new DeployedSystemStaffQuery(varNames, queryVals, threshold);
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    } else {
      //default style
      List queryVals = new ArrayList();

      for (int i = 0; i < nOfChildren; i++) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying query no. " + i);
        }
        // Reset for each child so that a query built for one child is never added again for the
        // next.
        DeployedSSQuery.SSQuery query = null;

        StaffPluginUtil.StaffQueryElement queryElem = StaffPluginUtil.processStaffQuery(children
            .item(i), nsURI, SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES);

        if (queryElem != null) {
          int queryType = queryElem.getQueryType();
          Element qElement = queryElem.getQueryElement();
          // everybody, nobody and groupID must each be the only query: once any of them is seen,
          // every later recognised child fails. The size checks below also reject them when they
          // come after userID or remove queries.
          if (everybodyQuerySeen || nobodyQuerySeen || groupIDQuerySeen) {
            throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
          } else if (queryType == 1) { // everybody
            if (queryVals.size() > 0) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            everybodyQuerySeen = true;
          } else if (queryType == 0) { // nobody
            if (queryVals.size() > 0) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            nobodyQuerySeen = true;
          } else if (queryType == 8) { // groupID
            if (queryVals.size() > 0 || groupIDQuerySeen) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            // The flag is set before the environment check, but a failed check throws anyway, so
            // the flag never outlives a rejected group.
            groupIDQuerySeen = true;
            // Group queries are accepted only when group work items are enabled in the common
            // environment; otherwise deployment fails.
            if (!CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
          	  throw new StaffPluginGroupWINotEnabledException(null);
            }
            if (!qElement.hasAttribute("name")) {
              throw new DataAttributeMissingException(new Object[] {
                  "name", qElement.getLocalName() });
            }
            String name = qElement.getAttribute("name");
            if (name == null || name.length() == 0) {
              throw new StaffPluginEmptyAttributeValueException(new Object[] {
                  "name", qElement.getLocalName() });
            }
            // Variable names in the group name are collected so they are recorded with the
            // deployed query, just as for user IDs.
            StaffPluginUtil.extractVariableNames(name, varNames);
            query = new DeployedSSQuery.GroupIDQuery(name);
            if (query == null) {
              throw new StaffPluginDeploymentException(new Object[] { "Internal error in staff plugin deployment." });
            }
            queryVals.add(query);
          } else {
            
            if (queryType == 2) { // userID
              if (!groupIDQuerySeen) {
                if (!qElement.hasAttribute("name")) {
                  throw new DataAttributeMissingException(new Object[] {
                      "name", qElement.getLocalName() });
                }
                String name = qElement.getAttribute("name");
                // Presence is already checked above, so only an empty value is left to reject
                // here.
                if (name.length() == 0) {
                  throw new StaffPluginEmptyAttributeValueException(new Object[] {
                      "name", qElement.getLocalName() });
                }
                StaffPluginUtil.extractVariableNames(name, varNames);
                query = new DeployedSSQuery.UserIDQuery(name);
                if (query == null) {
                  throw new StaffPluginDeploymentException(new Object[] {
                      "Internal error in staff plugin deployment."});
                }
                queryVals.add(query);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deployed: " + query);
                }
              }
              else {
                throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
              }
            }
            // A remove needs a value attribute, but unlike userID an empty value is not rejected.
            // For children userID a, userID b, remove a, queryVals holds three queries in document
            // order, which resolveStaff replays in that order.
            if (queryType == 7) { // remove
              if (!groupIDQuerySeen) {
                if (!qElement.hasAttribute("value")) {
                  throw new DataAttributeMissingException(new Object[] {
                      "value", qElement.getLocalName() });
                }
                String value = qElement.getAttribute("value");
                StaffPluginUtil.extractVariableNames(value, varNames);
                query = new DeployedSSQuery.RemoveQuery(value);
                if (query == null) {
                  throw new StaffPluginDeploymentException(new Object[] {
                      "Internal error in staff plugin deployment."});
                }
                queryVals.add(query);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deployed: " + query);
                }
              }
              else {
                throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
              }
            }
          }//query types are user and remove
        }//if (queryElem != null)
      }//for staff query

      // Fails when the loop produced nothing usable, for example when only whitespace text sat
      // under the root.
      if (queryVals.isEmpty() && !(nobodyQuerySeen || everybodyQuerySeen || groupIDQuerySeen)) {
          StaffPluginUtil.throwInvalidQueryTypeException(SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES, true, "");
      }
      // A group query must be the only entry in queryVals, because the group result is built from
      // queryVals.get(0) alone.
      if (groupIDQuerySeen && queryVals.size() > 1) {
          StaffPluginUtil.throwInvalidQueryTypeException(SystemStaffResolutionPlugin.ALLOWED_QUERY_TYPES, true, "");
      }
      
      // nobody is tested first, then everybody, then group; any other outcome is a list of user
      // and remove queries.
      if (nobodyQuerySeen) {
        result = new DeployedSSQuery(0);
      } else if (everybodyQuerySeen) {
        result = new DeployedSSQuery(1);
      } else if (groupIDQuerySeen) {
        result = new DeployedSSQuery(varNames, (DeployedSSQuery.SSQuery) queryVals.get(0));
      } else {
        // The list keeps document order, which matters because remove queries only affect users
        // added by earlier userID queries.
        result = new DeployedSSQuery(varNames, queryVals, threshold);
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
  }
 
  /**
   * Evaluates the staff query as deployed by <code>deployStaffQuery</code>.
   * 
   * @param deployedStaffQuery query to evaluate
   * @param activityVariableValues business variable values
   * @throws ProcessException
   * @return the <code>StaffQueryResult</code> class instance with team resolved. 
   */
  public StaffQueryResult resolveStaff(DeployedStaffQuery deployedStaffQuery, Map activityVariableValues)
      throws ProcessException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(deployedStaffQuery, activityVariableValues);
    }
    
    StaffQueryResult result = null;

    // The result depends on which deployed class arrives: DeployedSystemStaffQuery from the V5
    // style, or DeployedSSQuery from the default style. Any other class reaches the final throw.
    if (deployedStaffQuery instanceof DeployedSystemStaffQuery) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing DeployedSystemStaffQuery");
      }
      result = null;

      DeployedSystemStaffQuery dsq = (DeployedSystemStaffQuery) deployedStaffQuery;
      int resultType = dsq.getType();
      // everybody and nobody results carry no users or groups, only the type code.
      if (resultType == 1) { // everybody
        result = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String[]) null, resultType);
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
        return result;
      }
      if (resultType == 0) { // nobody
        result = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String[]) null, resultType);
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
        return result;
      }
      // Type 3 is handled as a plain list of user IDs checked against the threshold.
      if (resultType == 3) { // user IDs
        String[] usernames = dsq.getUserIDs();
        // Variable values are given or there are more user IDs than the threshold
        if (activityVariableValues != null && !activityVariableValues.isEmpty()
            || usernames.length > dsq.getThreshold()) {
          
          HashMap principalIDs = new HashMap();        
          for (int j = 0; j < usernames.length; j++) {
            // processUserID adds the resolved principals for one ID to principalIDs, using the
            // variable values and the threshold.
            StaffPluginUtil.processUserID(usernames[j], principalIDs, activityVariableValues,
                dsq.getThreshold());
            
            // We do not need to process more users as the principalIDs list is already at max
            // allowable length
            if (principalIDs.size() >= dsq.getThreshold()) {
              // With threshold 2 and IDs a, b, c, the loop stops after b once the map holds two
              // entries, so c is never processed.
              break;
            }            
          }
          
          result = new StaffQueryResultImpl((Collection) null, principalIDs, null, resultType);
          if (TraceLog.isTracing) {
            TraceLog.exit(result);
          }
          return result;       
          
        } else {
          // Reached only without variable values and with no more IDs than the threshold, so every
          // ID is processed with no early stop. The result carries expPrincipalIDs, the map filled
          // as the second argument.
          HashMap principalIDs = new HashMap();
          HashMap expPrincipalIDs = new HashMap();
          for (int j = 0; j < usernames.length; j++) {
            StaffPluginUtil.processUserID(usernames[j], expPrincipalIDs, principalIDs, dsq
                .getThreshold());
          }
          result = new StaffQueryResultImpl((Collection) null, expPrincipalIDs, null, resultType);
          return result;
        }
      }
      // Type codes other than 0, 1 and 3 cannot be resolved for this class.
      throw new StaffPluginRuntimeException(new Object[] { "Unrecongnized kind of system plugin query" });
    }

    else if (deployedStaffQuery instanceof DeployedSSQuery) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing DeployedSSQuery");
      }
      result = null;
      DeployedSSQuery dsq = (DeployedSSQuery) deployedStaffQuery;
      int resultType = dsq.getType();
      if (resultType == 1) { // everybody
        result = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String[]) null, resultType);  
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
        return result;
      }

      if (resultType == 0) { // nobody
        result = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String[]) null, resultType);
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
        return result;
      }
      
      // A group result needs exactly one query, and it must be a GroupIDQuery. Any other shape
      // under type 4 falls through to the type check below and fails there.
      if (resultType == 4) { // group ID
        DeployedSSQuery.SSQuery[] queries = dsq.getQueries();
        if (queries.length == 1) {
          // group id query
          if (queries[0] instanceof DeployedSSQuery.GroupIDQuery) {
            DeployedSSQuery.GroupIDQuery groupIDQuery = (DeployedSSQuery.GroupIDQuery) queries[0];
            // Variable replacement may turn the group name into several values. More than one
            // fails, none gives a nobody result (type 0), and exactly one gives a type 4 result
            // naming that group.
            String[] groupIDs = StaffPluginUtil.replaceVariables(groupIDQuery.getGroupID(),
                activityVariableValues, null);
            StaffQueryResultImpl groupQueryResult;
            
            if (groupIDs.length > 1) {
              // Multiple group IDs are not supported
              throw new StaffPluginMultiValueNotSupportedException(new Object[] { "groupID" });
            } else if (groupIDs.length < 1) {
                groupQueryResult = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String[]) null,
                    0);
            } else {
              groupQueryResult = new StaffQueryResultImpl((Collection) null, (HashMap) null, new String[] { groupIDs[0] },
                  4);
            }
            if (TraceLog.isTracing) {
              TraceLog.exit(groupQueryResult);
            }
            return groupQueryResult;
          }
        }
      }

      if (resultType != 3) {
        throw new StaffPluginRuntimeException(new Object[] { "Unrecongnized type of system plugin query result" });
      }
      
      // initial capacity for the resolved users
      HashMap principalIDs = new HashMap(100);
      // Records every name that a remove query processed, even names that were never in
      // principalIDs, so the caller sees all requested removals.
      HashSet removedUsersIDs = new HashSet();
      DeployedSSQuery.SSQuery[] queries = dsq.getQueries();
      int threshold = dsq.getThreshold();
      // Once the threshold is reached, further userID queries are skipped but remove queries still
      // apply; queries are applied in document order, so a remove only affects users added by
      // earlier userID queries.
      for (int i = 0; i < queries.length; i++) {
        DeployedSSQuery.SSQuery query = queries[i];
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing query no. " + i + " :" + NL + query);
        }
        // query is either user or removeQuery.
        if (query instanceof DeployedSSQuery.UserIDQuery && principalIDs.size() < threshold) {
          DeployedSSQuery.UserIDQuery userIDQuery = (DeployedSSQuery.UserIDQuery) query;
          String userID = userIDQuery.getUserID();
          StaffPluginUtil.processUserID(userID, principalIDs, activityVariableValues, threshold);
        } else if (query instanceof DeployedSSQuery.RemoveQuery) {
          // The value is split on commas and each piece is expanded separately. For "alice, bob"
          // the pieces are "alice" and " bob", and trimming after expansion turns the second into
          // "bob".
          String[] list = ((DeployedSSQuery.RemoveQuery) query).getValue().split(",");
          String[] userNames = null;
          for (String oneElem : list) {
            userNames = StaffPluginUtil.replaceVariables(oneElem, activityVariableValues, null);
            for (int k = 0; k < userNames.length; k++) {
              String user = userNames[k].trim();
              // Removal matches map keys equal to the trimmed name; a name that is not present is
              // ignored, apart from being recorded below.
              principalIDs.remove(user);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "value to remove: " + user);
              }
              removedUsersIDs.add(user);
            }
          }
        }
      }
      result = new StaffQueryResultImpl((Collection) null, principalIDs, (String[]) null, resultType);
      // The removed names are written back into the caller's variable map as a String array under
      // HTM_REMOVED_USERS. The order follows the HashSet, and nothing is written when the map is
      // null.
      if (activityVariableValues != null) {
        activityVariableValues.put("HTM_REMOVED_USERS", removedUsersIDs.toArray(
            new String[removedUsersIDs.size()]));
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "removed users: " + removedUsersIDs);
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }
    // Any deployed query of another class is rejected.
    throw new StaffPluginRuntimeException(new Object[] { "Unrecongnized kind of system plugin query" });
  }
  
  /**
   * Selects the V5 style of deployment.<br>
   * <code>false</code> is the default.
   * @param testDeploymentStyle boolean value that decides which version of deployment will be used.
   */
  protected void setV5DeploymentStyle(boolean testDeploymentStyle) {
    // Affects only later deployStaffQuery calls on this instance. Because the field is transient,
    // a deserialized instance starts again with the default style.
    testV5deployment = testDeploymentStyle;
  }

  /**
   * Deploys a people assignment by building the equivalent XML staff query and deploying it.
   *
   * @param descriptor a <code>DeploymentDescriptor</code> value
   * @param assignment a <code>PeopleAssignment</code> value
   * @return a <code>DeployedStaffQuery</code> value
   * @exception ProcessDeploymentException if an error occurs
   */
  public DeployedStaffQuery deployPeopleAssignment(DeploymentDescriptor descriptor,
      PeopleAssignment assignment) throws ProcessDeploymentException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry(assignment);
    }

    DeployedStaffQuery deployedQuery = null;

    // A new factory and builder are made on each call; they serve only to create the DOM nodes for
    // the query.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder db;
    try {
      db = dbf.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      // Parser configuration failures are wrapped so callers see only the declared deployment
      // exception.
      throw new ProcessDeploymentException(e);
    }
    Document doc = db.newDocument();
    // createElementNS gives the elements a local name and namespace URI, which deployStaffQuery
    // checks on the root.
    Element e = doc.createElementNS(SystemStaffResolutionPlugin.STAFF_NAMESPACE,
        "staffQueries");

    // Everybody is tested first, so an assignment that is also an OrganizationalEntity is deployed
    // as everybody.
    if ((Object) assignment instanceof Everybody) {
      Element everybody = doc.createElementNS(SystemStaffResolutionPlugin.STAFF_NAMESPACE,
          "everybody");
      e.appendChild(everybody);
    } else if (assignment instanceof OrganizationalEntity) {
      OrganizationalEntity oe = (OrganizationalEntity) assignment;
      // Users and groups together are not supported and are reported through Assert.assertion.
      if (oe.getUsers().size() > 0 && oe.getGroups().size() > 0) {
        Assert.assertion(false, "The system staff plugin does not support group members with users");
      } else if (oe.getUsers().size() > 0) {
        // Each user becomes one userID element, in the iteration order of getUsers, which
        // deployStaffQuery keeps as query order.
        Iterator i = oe.getUsers().iterator();
        while (i.hasNext()) {
          String name = (String) i.next();
          Element userid = doc.createElementNS(STAFF_NAMESPACE, "userID");
          userid.setAttribute("name", name);
          e.appendChild(userid);
        }
      } else if (oe.getGroups().size() > 0) {
        List groups = oe.getGroups();
        // Only one group is expected; whatever Assert.assertion does, the element below is built
        // from the first group in the list.
        if (groups.size() != 1) {
          Assert.assertion(false, "People assignment supports max 1 group at the moment.");
        }
        String id = (String) groups.get(0);
        Element groupid = doc.createElementNS(STAFF_NAMESPACE, "groupID");
        groupid.setAttribute("name", id);
        e.appendChild(groupid);
      } else {
        // An entity with neither users nor groups yields no query children and is reported here.
        Assert.assertion(false, "OrganizationalEntity must contain at least one user or group");
      }
    } else {
      Assert.assertion(false, "Unsupported people assignment '" + assignment + "' of type '"
          + assignment.getClass() + "'");
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "staff query to deploy: "
          + StaffPluginUtil.getSerializedDOM(e));
    }

    // The built element goes through the full validation in deployStaffQuery. The substitution
    // policy check, the group work item check and the instance deployment style therefore all
    // apply here too.
    deployedQuery = deployStaffQuery(descriptor, e);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return deployedQuery;
  }
  
  public void setGroupMembersTemplate(Node source, Node template) {
    // Reaching this method is reported as an invalid branch, since this plugin supports no group
    // member templates.
    Assert.assertion(false, "Invalid branch!");
    // not relevant since System staff plugin does not support group members extraction
  }
  
  /**
   * Always false, because this plugin never uses a group members template.
   */
  public boolean isGroupMembersTemplateFromStylesheetNeeded() {
	  return false;
  }
}
