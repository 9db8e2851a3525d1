/*
 * Turns a staffQueries XML element from the system staff namespace into a deployed query object,
 * and later resolves that object into a StaffQueryResult. deployStaffQuery checks the element and
 * walks its child queries. It builds a v5-style DeployedSystemStaffQuery when the test flag is
 * set, and a DeployedSSQuery otherwise. resolveStaff branches on which of those two classes it
 * receives and then on the object's type code. deployPeopleAssignment builds the same XML element
 * from an Everybody or OrganizationalEntity assignment and passes it through deployStaffQuery, so
 * both entry points share one set of validation rules. The only instance state is the v5 test
 * flag.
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
 * <p>This class is the system plug-in for the Staff Activity. The plug-in can
 * support multiple kinds of queries.</p>
 * 
 */
public final class SystemStaffResolutionPlugin implements StaffResolutionPlugin, PeopleAssignmentResolutionPlugin
{
  
  public static final String COPYRIGHT =
  "\n\n" +
  "(C) Copyright Sample Vendor 2001, 2010." + 
  "\n\n";
  
  /**
   * New line used in trace messages
   */
  private static final String NL = System.getProperty("line.separator");

  /**
   * Stores whether or not we're in the test mode, i.e. testV5deployment = true
   */
  private transient boolean testV5deployment = false;
  
  /**
   * Named query types understood by this plug-in, mapped to their query type codes
   */
  private static final StaffPluginUtil.QueryMap[] m_allowedQueryTypes = new StaffPluginUtil.QueryMap[] 
  {
      new StaffPluginUtil.QueryMap("everybody", 1),
      new StaffPluginUtil.QueryMap("nobody", 0),  
      new StaffPluginUtil.QueryMap("userID", 2),
      new StaffPluginUtil.QueryMap("groupID", 8),
      new StaffPluginUtil.QueryMap("remove", 7)
  };
  
  /**
   * Namespace uri which can be used for specification of people assignment.
   */
  private static final String STAFF_NAMESPACE = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
  
	/**
	 * Validates the XML and builds the deployed query in one pass. Each child query is checked
	 * against the flags and list collected from earlier children, so the order of the children
	 * decides which combinations are rejected.
	 */
	public DeployedStaffQuery deployStaffQuery(final DeploymentDescriptor env, final Node staffQuerySpecification) throws ProcessDeploymentException
	{
		if (TraceLog.isTracing)
			TraceLog.entry(env, staffQuerySpecification);
	
		if (env != null)
		{
			TemplateContext currentTC = env.getCurrentTemplateContext();
			if (currentTC != null)
			{
	    	  // Any nonzero substitution policy in the current template context is rejected. A
	    	  // missing property or the value 0 lets deployment go on, and so does a null
	    	  // descriptor or context.
	    	  Integer substitutionPolicyAsInt = (Integer)currentTC.getProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY");
	      	if ((substitutionPolicyAsInt != null) && (substitutionPolicyAsInt.intValue() != 0)) {
	      		throw new StaffPluginSubstitutionUnsupportedException( new Object[] { "STAFF_PLUGIN_SUBSTITUTION_POLICY", "System" });
	      	}
			}
		}
		
		//Tracking whether we already found the special 0 or 1 query
		boolean nobodyFound = false;
		boolean everybodyFound = false;
		boolean groupIDFound = false;
		boolean userIDFound = false;
		
		// The cast assumes the caller passes an Element; deployPeopleAssignment always does.
		Element fdmlSnippet = (Element) staffQuerySpecification;
    // normalize snippet for easier processing of the DOM tree	
    fdmlSnippet.normalize();
    // check if right element is passed
    if(!fdmlSnippet.getLocalName().equals("staffQueries")) {
      throw new DataAnotherElementExpectedException(new Object[] { "staffQueries", fdmlSnippet.getLocalName() });
    }
    // check namespace
    if(!fdmlSnippet.getNamespaceURI().equals(STAFF_NAMESPACE)) {
    	throw new StaffPluginWrongNameSpaceURIException(new Object[] { "staffQueries", fdmlSnippet.getNamespaceURI(), STAFF_NAMESPACE });          
    }
    
    //Checking for threshold parameter fetched for results filtering
    String m_threshold = null;
    // Kept as the raw attribute string and handed only to the user-list deploylets, which
    // interpret it. It stays null when the attribute is absent.
    if (fdmlSnippet.hasAttribute("threshold"))
    	m_threshold = fdmlSnippet.getAttribute("threshold");
    
    //Processing all childnodes of staffQueries - the queries we should run
    NodeList queryList = fdmlSnippet.getChildNodes();
  	// This counts every child node, whitespace text included. Nodes that processStaffQuery turns
  	// into null are skipped later, so a non-empty count does not guarantee that a query was found.
  	int numQueries = queryList.getLength();
  	if (numQueries < 1)
  		StaffPluginUtil.throwInvalidQueryTypeException(m_allowedQueryTypes, true, "");
    
    // Collects variable names found in the name and value attributes of every deployed query, for
    // the deploylet constructors.
    ArrayList m_names = new ArrayList();
    String m_groupID = null;

    // In the v5 format only everybody, nobody and userID have an effect. Other recognised types
    // pass through the loop without changing any flag or list.
    if (testV5deployment) {
    	//Deploying the query in the v5 format
    	ArrayList m_userIDs = new ArrayList();
    	    
			for(int i = 0; i < numQueries; i++) {
				if (TraceLog.isTracing)
					TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Deploying query no. " + i);
      		
				StaffPluginUtil.StaffQueryElement queryElement = StaffPluginUtil.processStaffQuery(queryList.item(i), STAFF_NAMESPACE, m_allowedQueryTypes);
	    	if (queryElement != null) {
	    		int queryType = queryElement.getQueryType();
	    		Element query = queryElement.getQueryElement();
      		
	    		// Once everybody or nobody has been seen, any further query is rejected. Together
	    		// with the userID checks below, this means everybody and nobody only deploy when
	    		// they are the only query.
	    		if (everybodyFound || nobodyFound) // only 1 query allowed 
	    			throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	
	    		if (queryType == 1) { // everybody
	    			if (userIDFound) // the v5 implementation cannot handle userID and everybody
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	    			else
	    				everybodyFound = true;
	    		} else if (queryType == 0) { // nobody
	    			if (userIDFound) // the v5 implementation cannot handle userID and nobody
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	    			else
	    				nobodyFound = true;
	    		} else if (queryType == 2) { // userID
	    			if(!query.hasAttribute("name")) //testing if name specified
	    				throw new DataAttributeMissingException( new Object[] { "name",  query.getLocalName() } );
          
	    			String name = query.getAttribute("name");
	    			//Testing if name specified
	    			if(name == null || name.length() == 0) 
	    				throw new StaffPluginEmptyAttributeValueException( new Object[] { "name", query.getLocalName() } ); 
			            
	    			// Variable names in the user ID are added to the shared list before the ID
	    			// itself is stored.
	    			StaffPluginUtil.extractVariableNames(name, m_names);
			            
	    			userIDFound = true;
	    			m_userIDs.add(name);
	    		}
    		}
      }
    	    	        
			//Case nothing was deployed
    	if (!userIDFound && !everybodyFound && !nobodyFound) {
    		StaffPluginUtil.throwInvalidQueryTypeException(m_allowedQueryTypes, true, "");
    	}

    	DeployedSystemStaffQuery deploylet;
    	
    	// everybody wins over nobody here, but both flags can never be set together because of the
    	// check at the top of the loop.
    	if (everybodyFound) {
	    	deploylet = new DeployedSystemStaffQuery(1);	    	
    	} else if (nobodyFound) {
    		deploylet = new DeployedSystemStaffQuery(0);
    	} else {
    		deploylet = new DeployedSystemStaffQuery(m_names, m_userIDs, m_threshold);	  	    
    	}	  	    	
    
    	if (TraceLog.isTracing)
    		TraceLog.exit(deploylet);	  
    	
    	return deploylet;
    } else {
      //Actual queries the plugin is composed from
    	ArrayList m_queries = new ArrayList();

    	//Processing of the query element by element 
    	for(int i = 0; i < numQueries; i++) {
    		if (TraceLog.isTracing)
    			TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Deploying query no. " + i);
 		
    		DeployedSSQuery.SSQuery deployedQuery = null;
		
    		StaffPluginUtil.StaffQueryElement queryElement = StaffPluginUtil.processStaffQuery(queryList.item(i), STAFF_NAMESPACE, m_allowedQueryTypes);
    		if (queryElement != null) {
    			int queryType = queryElement.getQueryType();
    			Element query = queryElement.getQueryElement();
					    		
    			// everybody, nobody and groupID must each be the last query. Any child after them
    			// fails here, before its own type is looked at.
    			if (everybodyFound || nobodyFound || groupIDFound) //only 1 query allowed
    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	    		
    			if (queryType == 1) { // everybody
    				// m_queries only holds groupID, userID and remove entries, so a non-empty list
    				// means such a query came first. For example, userID followed by everybody
    				// fails at this check, while everybody followed by userID fails at the check
    				// above.
    				if (m_queries.size() > 0) {// deploying the query, testing if we have more than 1 query just now
    					throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
    				}
    				everybodyFound = true;
    			}
    			else if (queryType == 0) { // nobody
    				if (m_queries.size() > 0) {// deploying the query, testing if we have more than 1 query just now
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	    			}
	    			nobodyFound = true;
	    		} 
	    		else if (queryType == 8) { // groupID
	    			// groupID must be the first and only query. An earlier userID or remove
	    			// already sits in m_queries, and a later query is caught by the groupIDFound
	    			// check above.
	    			if (m_queries.size() > 0 || groupIDFound) {// the groupID has to go solo
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
	    			}
            groupIDFound = true;
	    			// The group flag is set before this environment check, but an exception here
	    			// ends deployment anyway.
	    			if(!CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
	    				throw new StaffPluginGroupWINotEnabledException(null);
	    			}	
	    			if(!query.hasAttribute("name")) {
	    				throw new DataAttributeMissingException( new Object[] { "name",  query.getLocalName() } );
	    			}
	    			// getAttribute cannot return a missing value here because hasAttribute was
	    			// checked just before, so only the empty string is the real case to reject.
	    			m_groupID = query.getAttribute("name");
	    			if(m_groupID == null || m_groupID.length() == 0) {
	    				throw new StaffPluginEmptyAttributeValueException( new Object[] { "name", query.getLocalName() } );      		
	    			}
	    			StaffPluginUtil.extractVariableNames(m_groupID, m_names);
	    			deployedQuery = new DeployedSSQuery.GroupIDQuery(m_groupID);
	    			if (deployedQuery != null) {	    			
	    				m_queries.add(deployedQuery);
	    			} else {
	    				throw new StaffPluginDeploymentException( new Object[] { "Internal error in staff plugin deployment." });
	    			}
	    		}
				    		
	    		// Separate if statements rather than else-if. A groupID query already matched
	    		// above never also has code 2 or 7, so each child still takes only one branch.
	    		if (queryType == 2) { // userID
	    			if (groupIDFound) // the groupID has to go solo
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);            			
    			        			
	    			if(!query.hasAttribute("name")) {
	    				throw new DataAttributeMissingException( new Object[] { "name",  query.getLocalName() } );
	    			}

	    			String temp = query.getAttribute("name");
	    			if(temp.length() == 0) {
	    				throw new StaffPluginEmptyAttributeValueException( new Object[] { "name", query.getLocalName() } );      		
	    			}

	    			StaffPluginUtil.extractVariableNames(temp, m_names);

	    			deployedQuery = new DeployedSSQuery.UserIDQuery(temp);
	    			if (deployedQuery != null) {
	    				m_queries.add(deployedQuery);
	    				if (TraceLog.isTracing)
	    					TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Deployed: " + deployedQuery);
	    			} else {
	    				throw new StaffPluginDeploymentException( new Object[] { "Internal error in staff plugin deployment." });
	    			}
	    		}

	    		// Unlike name, the value attribute is only required to be present; an empty value
	    		// is not rejected at deployment.
	    		if (queryType == 7) { // remove
	    			if (groupIDFound) // the groupID has to go solo
	    				throw new StaffPluginNoFurtherStaffQueryAllowedException(null);  

	    			if(!query.hasAttribute("value")) {
	    				throw new DataAttributeMissingException( new Object[] { "value", query.getLocalName() } );
	    			}

	    			String temp = query.getAttribute("value");
	    			StaffPluginUtil.extractVariableNames(temp, m_names);
	    			deployedQuery = new DeployedSSQuery.RemoveQuery(temp);
	    			if (deployedQuery != null) {
	    				m_queries.add(deployedQuery);
	    				if (TraceLog.isTracing)
	    					TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Deployed: " + deployedQuery);
	    			}
	    			else {
	    				throw new StaffPluginDeploymentException( new Object[] { "Internal error in staff plugin deployment." });
	    			}
	    		}
	    	}	    
    }
    
    //Case nothing was deployed
    if (m_queries.isEmpty() && !nobodyFound && !everybodyFound && !groupIDFound) {
    	StaffPluginUtil.throwInvalidQueryTypeException(m_allowedQueryTypes, true, "");
    }
    
    // A second check that a groupID deployment holds exactly one query, applied after the loop.
    if (groupIDFound && m_queries.size() > 1) {
    	StaffPluginUtil.throwInvalidQueryTypeException(m_allowedQueryTypes, true, "");
    }
    
    DeployedSSQuery deploylet;
	    
    // The deploylet kind follows the flags. nobody and everybody carry only their code; groupID
    // wraps its single query; anything else keeps the full ordered list and the threshold.
    if (nobodyFound) {
    	deploylet = new DeployedSSQuery(0);
    } else if (everybodyFound) {
    	deploylet = new DeployedSSQuery(1);
    } else if (groupIDFound) {
    	deploylet = new DeployedSSQuery(m_names, (DeployedSSQuery.SSQuery)m_queries.get(0));
    } else {
    	deploylet = new DeployedSSQuery(m_names, m_queries, m_threshold);	    
    }	    	
	
    if (TraceLog.isTracing)
    	TraceLog.exit(deploylet);	   
    return deploylet;
	}
	}

	/**
	 * This is the method which has to be implemented for the staff resolution for the provide
	 * deployed staff query.
	 * 
	 * @param deployedStaffQuery the deployed version of the staff query, as it was returned from {@link #deployStaffQuery(DeploymentDescriptor, Node)}
	 * @param contextValues a map of key-value pairs as parameters which can be used for substitutions during staff resolution
	 * @return the result of the staff query
	 * @throws ProcessException if the query cannot be resolved
	 */

	public StaffQueryResult resolveStaff(
			final DeployedStaffQuery deployedStaffQuery, final Map contextValues) throws ProcessException
	{       
		if (TraceLog.isTracing)
			TraceLog.entry(deployedStaffQuery, contextValues);
		
		// The two deploylet classes come from the two deployment formats in deployStaffQuery.
		// Anything else, including null, ends in the final runtime exception.
		if (deployedStaffQuery instanceof DeployedSystemStaffQuery) {
			if (TraceLog.isTracing)
				TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
					"Processing DeployedSystemStaffQuery");
    	
			DeployedSystemStaffQuery systemStaffQuery = null;
			systemStaffQuery = (DeployedSystemStaffQuery)deployedStaffQuery;
    	
			final int queryType = systemStaffQuery.getType();

			if (queryType == 1) { // everybody
				StaffQueryResultImpl result = 
					new StaffQueryResultImpl((Collection) null, (HashMap) null, (String) null, queryType);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			} 
			else if (queryType == 0) { // nobody
				StaffQueryResultImpl result =
					new StaffQueryResultImpl((Collection) null, (HashMap) null, (String) null, queryType);
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			} else if (queryType == 3) { // user IDs
				final String[] inputUserIDs = systemStaffQuery.getUserIDs();
				StaffQueryResultImpl result;

				// With context values, or with more IDs than the threshold, IDs are processed
				// against the caller's map and the loop stops as soon as the result reaches the
				// threshold. For example, with threshold 2 and IDs a, b, c, the loop breaks once
				// the map holds two entries, so c is never processed. Otherwise every ID is
				// processed against a new empty map, so the caller's map is never used.
				if ((contextValues != null && !contextValues.isEmpty()) || (inputUserIDs.length > systemStaffQuery.getThreshold())) {
					final HashMap outputUserIDMap = new HashMap();
					for (int i = 0; i < inputUserIDs.length; i++) {
						StaffPluginUtil.processUserID(inputUserIDs[i], outputUserIDMap, contextValues, systemStaffQuery.getThreshold());
						if (outputUserIDMap.size() >= systemStaffQuery.getThreshold()) break;
					}
					result = new StaffQueryResultImpl((Collection) null, outputUserIDMap, null, queryType);
					if (TraceLog.isTracing)
						TraceLog.exit(result);
				} else {
					HashMap newContextValues = new HashMap();
					final HashMap outputUserIDMap = new HashMap();
					for (int i = 0; i < inputUserIDs.length; i++) {
						StaffPluginUtil.processUserID(inputUserIDs[i], outputUserIDMap, newContextValues, systemStaffQuery.getThreshold());
					}
					result = new StaffQueryResultImpl((Collection) null, outputUserIDMap, null, queryType);
				}
			
				return result;
			} else {
				throw new StaffPluginRuntimeException( new Object[] { "Unrecongnized kind of system plugin query" });      
			}
		}

		else if (deployedStaffQuery instanceof DeployedSSQuery) {
			if (TraceLog.isTracing)
				TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, 
					"Processing DeployedSSQuery");
   		
			DeployedSSQuery ssQuery = (DeployedSSQuery)deployedStaffQuery;
    	
			final int queryType = ssQuery.getType();
			
			if (queryType == 1) { // everybody
				StaffQueryResultImpl result = 
					new StaffQueryResultImpl( (Collection) null, (HashMap) null, (String) null, queryType );
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			} 
			else if (queryType == 0) { // nobody
				StaffQueryResultImpl result = 
					new StaffQueryResultImpl((Collection) null, (HashMap) null, (String) null, queryType );
				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;
			} 
			else if (queryType == 4) { // group ID
				DeployedSSQuery.SSQuery[] queries = ssQuery.getQueries();
				if (queries.length == 1) { //should be 1 exactly 1 but just to be sure
					DeployedSSQuery.SSQuery query = queries[0];
					if (query instanceof DeployedSSQuery.GroupIDQuery) {
						final String groupID = ((DeployedSSQuery.GroupIDQuery)query).getGroupID();
        					        		
						// The group name may contain variables that expand to several values. More
						// than one value is rejected, and no value turns the result into nobody
						// with type code 0.
						final String[] groups = StaffPluginUtil.replaceVariables(groupID, contextValues, null);
						if (groups.length > 1)
							throw new StaffPluginMultiValueNotSupportedException( new Object[] { "groupID" } );
						StaffQueryResultImpl result;
         			
						if (groups.length < 1)
							result = new StaffQueryResultImpl((Collection) null, (HashMap) null, (String) null, 0);
						else
							result = new StaffQueryResultImpl((Collection) null, (HashMap) null, groups[0], 4);
						
						if (TraceLog.isTracing)
							TraceLog.exit(result);
						return result;						
					} 
				}
				throw new StaffPluginRuntimeException( new Object[] { "Unrecongnized type of system plugin query result" });
			} 
    	
			else if (queryType == 3) { // user IDs
				//collect the users, then apply the remove filters
				HashMap userDataMap = new HashMap(100);
				HashSet removedValuesSet = new HashSet();
				
				DeployedSSQuery.SSQuery[] queries = ssQuery.getQueries();
				final int threshold = ssQuery.getThreshold();
        	
				//Running the queries one by one, skipping further userID queries once the threshold is reached
				for (int i = 0; i < queries.length; i++) {
					DeployedSSQuery.SSQuery query = queries[i];

					if (TraceLog.isTracing)
						TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "Processing query no. " + i + " :" + NL + query);

					if (query instanceof DeployedSSQuery.UserIDQuery) {
						// userID queries are skipped entirely once the map reaches the threshold,
						// but remove queries are still applied after that point.
						if (userDataMap.size() < threshold)
							StaffPluginUtil.processUserID( ((DeployedSSQuery.UserIDQuery)query).getUserID(), userDataMap, contextValues, threshold);        					
					}
					else {
						if (query instanceof DeployedSSQuery.RemoveQuery) {
							DeployedSSQuery.RemoveQuery remQuery = (DeployedSSQuery.RemoveQuery) query;
							// Each comma-separated part is expanded for variables and then
							// trimmed. For example, the value "x, ${v}" yields "x" plus each
							// trimmed expansion of ${v}, and every one of them is removed from the
							// map.
							String[] values = remQuery.getValue().split(",");
							int size = values.length;
							for (int j = 0; j < size; j++) {
								String[] contextAdaptedValues = StaffPluginUtil.replaceVariables(values[j], contextValues, null);
								for (int k = 0; k < contextAdaptedValues.length; k++) {
									String value = contextAdaptedValues[k].trim();
									userDataMap.remove(value);
									if (TraceLog.isTracing)
										TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "value to remove: " + value);
									// Values are recorded even when no matching user was in the
									// map, so the set lists what was asked to be removed rather
									// than what was actually removed.
									removedValuesSet.add(value);
								}
							}
						}
					}
				}
        	                
				StaffQueryResultImpl result = 
				new StaffQueryResultImpl((Collection) null, userDataMap, (String) null, queryType);
			
			
				// The removed values are written back into the caller's context map under
				// HTM_REMOVED_USERS. This happens only when the caller supplied a map, so a null
				// map gets no report.
				if (contextValues != null)	{
					contextValues.put("HTM_REMOVED_USERS", removedValuesSet.toArray(new String[removedValuesSet.size()]));
					if (TraceLog.isTracing)
						TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "removed users: " + removedValuesSet);
				}

				if (TraceLog.isTracing)
					TraceLog.exit(result);
				return result;        	 
    	}
			else {
				throw new StaffPluginRuntimeException( new Object[] { "Unrecongnized type of system plugin query result" });
			}
    }
    else {
      throw new StaffPluginRuntimeException( new Object[] { "Unrecongnized kind of system plugin query" });
    }
	}	
	
	
	/**
	 * Sets a marker that differentiates between the v5 and the current staff query format
	 * Only for unit tests!!	 
	 */		
	protected void setV5DeploymentStyle(boolean v5)
	{
		// Only deployments started after this call use the new format; already deployed queries
		// keep their own class.
		this.testV5deployment = v5;
	}
	


	/**
	 * Converts a people assignment into a staffQueries DOM element with the same shape as
	 * hand-written XML, then reuses deployStaffQuery for validation and building. The result
	 * therefore obeys the same ordering and exclusivity rules.
	 */
	public DeployedStaffQuery deployPeopleAssignment(DeploymentDescriptor deployDesc, PeopleAssignment peopleAssignment) throws ProcessDeploymentException {

		if (TraceLog.isTracing)
			TraceLog.entry(peopleAssignment);
		DeployedStaffQuery deployedStaffQuery = null;

		//assemble the staffQueries element
		DocumentBuilder parser;
		try {
			parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			//non recoverable error
			throw new ProcessDeploymentException( e );
		}
		
		Document doc = parser.newDocument();
		// The root is never appended to the document. It only needs the local name and namespace
		// that deployStaffQuery checks, and createElementNS supplies both.
		Element root = doc.createElementNS(STAFF_NAMESPACE,"staffQueries");

  	//got an everybody, map to system everybody
  	if ((Object) peopleAssignment instanceof Everybody) {
  		Element everybodyElement = doc.createElementNS(STAFF_NAMESPACE, "everybody");
  		//not needing any text node child for the 'everybody'
  		root.appendChild(everybodyElement);
  	} 
		//got an organizational entity, map to users
  	else if (peopleAssignment instanceof OrganizationalEntity) {
  		OrganizationalEntity oe = (OrganizationalEntity) peopleAssignment;
  		// An entity with both users and groups is reported through Assert because the system
  		// plugin cannot mix userID and groupID queries.
  		if (oe.getUsers().size() > 0 && oe.getGroups().size() > 0) {
  			Assert.assertion(false, "The system staff plugin does not support group members with users");
      }
  		else if(oe.getUsers().size() > 0) {
  			//user IDs
  			final List<String> userIDs = oe.getUsers();
  			// Each user becomes its own userID child, in list order, which deployStaffQuery turns
  			// into an ordered list of user queries.
  			for (String userID: userIDs) {
  				//create a userID element with current user id
  				Element currentElement = doc.createElementNS(STAFF_NAMESPACE, "userID");
  				currentElement.setAttribute("name", userID);
  				root.appendChild(currentElement);
  			}
  		}
  		else if (oe.getGroups().size() > 0) {
  			//system plugin supports only 1 group
  			final List<String> groups = oe.getGroups();
  			// groupID must be the only query, so only a single group can be expressed; the first
  			// group is the one used below.
  			if (groups.size() != 1) {
  				Assert.assertion(false, "People assignment supports max 1 group at the moment.");
  			}
			  			
  			Element currentElement = doc.createElementNS(STAFF_NAMESPACE, "groupID");
				currentElement.setAttribute("name", groups.get(0));      
				root.appendChild(currentElement);
  		}
  		else {
  			Assert.assertion(false,
  							"OrganizationalEntity must contain at least one user or group");
  		}
  	}
  	else {
  		// Only Everybody and OrganizationalEntity are mapped; there is no mapping for nobody or
  		// remove queries here.
  		Assert.assertion(false,
  						"Unsupported people assignment '" + peopleAssignment + "' of type '" + peopleAssignment.getClass() + "'");
  	}
		
  	if (TraceLog.isTracing)
  		TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "staff query to deploy: " + StaffPluginUtil.getSerializedDOM(root));
		
		// The deployment descriptor is passed on, so the substitution policy check in
		// deployStaffQuery also applies to people assignments.
		deployedStaffQuery = deployStaffQuery(deployDesc, (Node)root);  		
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		return deployedStaffQuery;
	}
	

	/**
	 * Returns false, so no group-members template is needed from a stylesheet;
	 * setGroupMembersTemplate treats any call as an invalid branch.
	 */
	public boolean isGroupMembersTemplateFromStylesheetNeeded()	{
		//system plugin doesn't need group members query support
		return false;
	}

	public void setGroupMembersTemplate(Node templateNodeIncludeSubGroupsTrue, Node templateNodeIncludeSubGroupsFalse) {
		Assert.assertion(false, "Invalid branch!");
	}
}
