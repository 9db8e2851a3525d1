/*
 * Resolves staff queries against a member service reached through JNDI and EJB calls, in two
 * phases. At deployment, deployStaffQuery reads a staffQueries XML element, checks element names,
 * namespaces and attributes, and turns each child into a deployed query object while collecting
 * the variable names it uses. At run time, resolveStaff takes that deployed query and the caller's
 * context map, expands variables, and runs the user, group, search and remove queries in document
 * order, collecting user names into one deduplicated set bounded by a threshold. Every
 * member-service call goes through a privileged, subject-switched wrapper, and a remote or service
 * failure gets one session rebuild from the stored configuration before it is reported. The
 * service handle and the current ConfigurationParameters are instance state shared by all calls:
 * the setters store raw values, start builds and logs in a configuration when no service exists,
 * and initialize replaces the service.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DataAnotherElementExpectedException;
import com.ibm.bpe.plugins.DataAttributeMissingException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.DeploymentElementNotFoundException;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginCannotAccessWMMEJBException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDuplicateReturnTypeException;
import com.ibm.bpe.plugins.StaffPluginDuplicateSearchAttributeException;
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
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl;
import com.ibm.websphere.wmm.MemberService;
import com.ibm.websphere.wmm.adapter.datatype.ExternalMemberIdentifier;
import com.ibm.websphere.wmm.datatype.Attribute;
import com.ibm.websphere.wmm.datatype.AttributeFactory;
import com.ibm.websphere.wmm.datatype.AttributeSearchConditions;
import com.ibm.websphere.wmm.datatype.AttributeSearchConditionsFactory;
import com.ibm.websphere.wmm.datatype.GroupScope;
import com.ibm.websphere.wmm.datatype.GroupScopeFactory;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.websphere.wmm.datatype.MemberIdentifierFactory;
import com.ibm.websphere.wmm.datatype.MemberIterator;
import com.ibm.websphere.wmm.datatype.MemberSet;
import com.ibm.websphere.wmm.datatype.MemberTypeAttributeMap;
import com.ibm.websphere.wmm.datatype.MemberTypeAttributeMapFactory;
import com.ibm.websphere.wmm.datatype.SearchConditionFactory;
import com.ibm.websphere.wmm.datatype.SearchCriteria;
import com.ibm.websphere.wmm.datatype.SearchCriteriaFactory;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.websphere.wmm.datatype.StringSetFactory;
import com.ibm.websphere.wmm.exception.MemberNotFoundException;
import com.ibm.websphere.wmm.exception.WMMApplicationException;
import com.ibm.websphere.wmm.exception.WMMException;
import com.ibm.websphere.wmm.objects.MemberServiceHome;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.security.auth.j2c.WSDefaultPrincipalMapping;
import com.ibm.ws.security.util.AuthData;

import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Staff resolution plugin implementation using the MemberManager component.
 */
public final class MemberManagerStaffResolutionPlugin implements StaffResolutionPlugin {

    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006."; //$NON-NLS-1$

    /**
     * Maps each element name accepted inside an intermediateResult to the numeric query type that
     * the deploy code branches on; for example userID is 2 and groupID is 8. It is passed as the
     * allowed list for the wrapper's children, and because it lacks intermediateResult and remove,
     * neither of those can be wrapped inside an intermediateResult. It is also the list named in
     * the error when a query set deploys nothing.
     */
    private final static StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES = 
        { new StaffPluginUtil.QueryMap("advancedSearch", 10002),
          new StaffPluginUtil.QueryMap("everybody", 1),
          new StaffPluginUtil.QueryMap("membersOfGroup", 10003),
          new StaffPluginUtil.QueryMap("nobody", 0),
          new StaffPluginUtil.QueryMap("search", 4),
          new StaffPluginUtil.QueryMap("user", 5),
          new StaffPluginUtil.QueryMap("userID", 2),
          new StaffPluginUtil.QueryMap("usersOfGroup", 6),
          new StaffPluginUtil.QueryMap("groupID", 8)
        };
     
    /**
     * Top-level allowed list: the same mapping plus intermediateResult (10001) and remove (7).
     * Only direct children of staffQueries are checked against it, so remove queries and
     * intermediate results can only appear at the top level of a query set.
     */
    private final static StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT = 
        { new StaffPluginUtil.QueryMap("advancedSearch", 10002),
          new StaffPluginUtil.QueryMap("everybody", 1),
          new StaffPluginUtil.QueryMap("intermediateResult", 10001),
          new StaffPluginUtil.QueryMap("membersOfGroup", 10003),
          new StaffPluginUtil.QueryMap("nobody", 0),
          new StaffPluginUtil.QueryMap("search", 4),
          new StaffPluginUtil.QueryMap("user", 5),
          new StaffPluginUtil.QueryMap("userID", 2),
          new StaffPluginUtil.QueryMap("usersOfGroup", 6),
          new StaffPluginUtil.QueryMap("remove", 7),
          new StaffPluginUtil.QueryMap("groupID", 8)
        };
    
    /**
     * Every element the deploy code inspects (the root, searchAttribute, complexCondition,
     * simpleCondition, returnType and each search-attribute child) is compared with this namespace
     * by exact string equality, so any other spelling of the namespace, even one differing only by
     * a trailing character, is refused.
     */
    private final static String STAFF_NAMESPACE =
       "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/membermanager"; //$NON-NLS-1$

    
	/**
	 * Platform line separator, used only to lay out multi-line trace text and the
	 * ConfigurationParameters dump.
	 */
	private final static String NEWLINE = System.getProperty("line.separator");

	/** the service to resolved staff information */
    private MemberService _wmm = null;

    /** configuration constant 1 */
    private String _contextFactory;

    /** configuration constant 2 */
    private String _providerURL;

    /** configuration constant 3 */
    private String _timeout;

    /** configuration constant 4 */
    private String _wmmEJBHomeName;

    /** configuration constant 5 */
    private String _authenticationAlias;

    /** current configuration parameters */
    private ConfigurationParameters _currentConfig;

    private InitialContext _context = null;

    /**
     * Creates an unconfigured plugin and opens no connection. The setters store raw settings and
     * resolveStaff calls start on first real use, so a setting with a wrong value only fails at
     * the first query that needs the member service, not at construction or deployment.
     */
    public MemberManagerStaffResolutionPlugin() {
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.plugins.StaffResolutionPlugin#deployStaffQuery(
     * com.ibm.bpe.plugins.DeploymentDescriptor, org.w3c.dom.Node)
     */
    public DeployedStaffQuery deployStaffQuery( final DeploymentDescriptor descriptor,
                                                final Node node
                                              ) throws ProcessDeploymentException {
        // Deployment only parses and validates the XML; it never contacts the member service, so a
        // query naming a user or group that does not exist deploys without error and simply yields
        // nothing at run time. Any broken rule anywhere in the tree throws a
        // ProcessDeploymentException subtype, and no partially deployed query is ever returned.
        if (TraceLog.isTracing) {
            TraceLog.entry(descriptor, node);
        }
        // These flags mark the three exclusive query kinds. Each may only come first: its own
        // branch below fails if a query was already deployed, and once a flag is set, the check
        // just before the dispatch refuses any later non-comment child. Example: user then
        // everybody fails in the everybody branch, while everybody then user fails at the flag
        // check.
        boolean nobody = false;
        boolean everybody = false;
        boolean isGroupID = false;

        Element root = (Element) node;
        // normalize merges adjacent text nodes and drops empty ones throughout the subtree, so the
        // child loops below see a stable node list; note that it changes the caller's DOM in
        // place.
        root.normalize();
        // The root has to be a staffQueries element in the membermanager namespace; anything else
        // is rejected before the children are read.
        if (!root.getLocalName().equals("staffQueries")) {
            throw new DataAnotherElementExpectedException(
                new Object[] { "staffQueries", root.getLocalName()});
        }
        if (!root.getNamespaceURI().equals(STAFF_NAMESPACE)) {
            throw new StaffPluginWrongNameSpaceURIException(
                new Object[] { "staffQueries", root.getNamespaceURI(), STAFF_NAMESPACE });
        }
        // The root threshold is kept as text and only handed to the composite query constructor at
        // the end; nobody, everybody and group ID results never use it.
        String overallThreshold = null;
        if (root.hasAttribute("threshold")) {
            overallThreshold = root.getAttribute("threshold");
        }

        // -------------------------------------------------------------
        // process attributes
        // -------------------------------------------------------------

        NodeList nodes = root.getChildNodes();
        // The count includes whitespace text and comment nodes, so a root holding only a comment
        // passes this check and is instead refused by the emptiness check after the loop.
        int iNodes = nodes.getLength();

        // A root with no child nodes at all is rejected. Children that are only comments are
        // caught later by the empty-queries check.
        if (iNodes < 1) {
            StaffPluginUtil.throwInvalidQueryTypeException(
                ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT, true, ""); //$NON-NLS-1$
        }

        // interim list for all variables
        List allVariables = new ArrayList();

        // interim list for all inter mediate results
        List allResultNames = new ArrayList();

        // interim list of wmm queries
        List wmmQueries = new ArrayList();

        // ----------------------------------
        //  process query type elements
        // -----------------------------------
        for (int n = 0; n < iNodes; n++) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deploying node no. " + n); //$NON-NLS-1$
            }
            // threshold value of an intermediate result
            String threshold                     = null;
            // These four are declared inside the loop, so the name, threshold and intermediate
            // flag of one intermediateResult never carry over to the child that follows it.
            boolean isIntermediateResult         = false;
            String resultName                    = null;
            DeployedWMMStaffQuery.WMMQuery query = null;

            // Each direct child is checked against the wider table, the only place
            // intermediateResult and remove are accepted. The returned pair holds the element that
            // carries the query and its numeric type from the table.
            StaffPluginUtil.StaffQueryElement sq = StaffPluginUtil.processStaffQuery(
                nodes.item(n), STAFF_NAMESPACE,ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT);

            // allow comment nodes
            if (sq == null) {
                continue;
            }
            int queryType = sq.getQueryType();
            Element queryEl = sq.getQueryElement();

            // process intermediateResult if found
            if (queryType == 10001) {
                
                isIntermediateResult  = true;
                // Name and threshold are optional attributes read from the wrapper element itself,
                // not from the wrapped query, and reach the deploy helpers as resultName and
                // threshold.
                resultName = queryEl.hasAttribute("name")
                           ? queryEl.getAttribute("name")
                           : null;
                if (queryEl.hasAttribute("threshold")) {
                   threshold = queryEl.getAttribute("threshold");
                }
                // The wrapper's own children are scanned with the narrower table; nodes for which
                // processStaffQuery returns null are skipped, and exactly one real query is
                // required among the rest.
                NodeList intermediateNodes = queryEl.getChildNodes();
                int iIntermidateNodes = intermediateNodes.getLength();
                StaffPluginUtil.StaffQueryElement intermediateResultQueryEl = null;  
                
                // iterate through intermediate result elements
                for (int i = 0; i < iIntermidateNodes; i++) {
                	
                    // process children of result
                    StaffPluginUtil.StaffQueryElement temp = StaffPluginUtil.processStaffQuery(
                        intermediateNodes.item(i), STAFF_NAMESPACE, ALLOWED_QUERY_TYPES);
                    if (temp != null) {
                    	// An intermediateResult may wrap exactly one query; a second query child
                    	// is rejected.
                    	if (intermediateResultQueryEl != null) {
                    		StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);
                    	}
                    	intermediateResultQueryEl = temp;
                    }
                }
                // intermediate result child was not found
                if (intermediateResultQueryEl == null) {
                	// A wrapper with no query inside is refused with the same invalid-type error
                	// as one holding two queries.
                	StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);
                }
                // changing environment for further processing
                queryType = intermediateResultQueryEl.getQueryType();
                // From here on queryType and queryEl describe the wrapped query, so the dispatch
                // below deploys it like a top-level query except that isIntermediateResult is true
                // and the wrapper's name and threshold are passed along.
                queryEl = intermediateResultQueryEl.getQueryElement();
                // everybody, nobody, userID and groupID are not allowed as intermediate result
                if (queryType == 1 ||
                    queryType == 0 ||
                    queryType == 2 ||
                    queryType == 8
                   ) {
                	// What stays allowed inside a wrapper is advancedSearch, membersOfGroup,
                	// search, user and usersOfGroup, the kinds whose resolution produces a set of
                	// user entries that can be published under a name.
                	throw new StaffPluginInvalidIntermediateResultContentException(null);
                }
            }
            
            // nobody, everybody or group ID was detected but there are further queries in the model
            if ((everybody == true || nobody == true || isGroupID == true)) {
            	throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }

            // process everybody query ------------------------------------------------------
            if (queryType == 1) {
                // everybody is refused when any query was deployed before it; together with the
                // flag check above this means it must be the only query in the set. nobody below
                // follows the same rule.
                if (wmmQueries.size() > 0) {
                    throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
                }
                everybody = true;
            }
            // process nobody query ----------------------------------------------------------
            else if (queryType == 0) {
                if (wmmQueries.size() > 0) {
                    throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
                }
                nobody = true;
            }
            else {
                // ----------------------------------------------
                // DEPLOYED WMM QUERIES
            	// ----------------------------------------------

                // process members of group query ---------------------------------------------
                if (queryType == 10003) {
                	// Each if below tests a different constant, so at most one helper runs for a
                	// given child, and each helper returns a fully built query or throws.
                	query = deployMembersOfGroup(
                        queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process advanced search query ----------------------------------------------
                if (queryType == 10002) {
                	query = deployAdvancedSearch(
                        queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process search query
                if (queryType == 4) {
                	query = deploySearch (
                    	queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process user query ----------------------------------------------------------
                if (queryType == 5) {
                	query = deployUser(
                        queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process member ID query ------------------------------------------------------
                if (queryType == 2) {
                    // userID needs a non-empty name attribute. The value is stored unresolved; at
                    // run time it is variable-expanded and each value is added as a user name
                    // directly, without asking the member service whether such a user exists.
                    if (!queryEl.hasAttribute("name")) {
                        throw new DataAttributeMissingException(
                            new Object[] { "name",
                                           queryEl.getLocalName() });
                    }
                    String userId = queryEl.getAttribute("name");
                    if (userId.length() == 0) {
                        throw new StaffPluginEmptyAttributeValueException(
                            new Object[] { "name",
                                           queryEl.getLocalName() });
                    }
                    StaffPluginUtil.extractVariableNames(userId, allVariables);
                    // The raw text, variables included, is all a UserIDQuery holds; it carries no
                    // intermediate flag because userID is refused inside a wrapper.
                    query = new DeployedWMMStaffQuery.UserIDQuery(userId);
                }
                // process users of group query ----------------------------------------------------------
                if (queryType == 6) {
                	query = deployUsersOfGroup(
                        queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process remove query ----------------------------------------------------------
                if (queryType == 7) {
                	query = deployRemove(
                        queryEl, allVariables, isIntermediateResult, resultName, threshold);
                }
                // process group ID query ------------------------------------------------------------
                if (queryType == 8) {
                	// groupID has the same must-be-first rule as everybody and nobody and
                	// additionally needs group work items enabled on the descriptor. Because of
                	// the order of checks, a groupID after another query reports the ordering
                	// error rather than the descriptor error.
                	if (wmmQueries.size() > 0) {
                		throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
                	}
                	isGroupID = true;
                	// check for group work items enabled
                    if (!descriptor.isGroupWorkItemEnabled()) {
                      throw new StaffPluginGroupWINotEnabledException(null); 
                    }
                    if (!queryEl.hasAttribute("name")) {
                        throw new DataAttributeMissingException(new 
                           Object[] {"name", queryEl.getLocalName()});
                    }
                    
                    String groupID = queryEl.getAttribute("name");
                    if (groupID.length() == 0) {
                         throw new StaffPluginEmptyAttributeValueException(
                            new Object[] { "name",
                                           queryEl.getLocalName() });
                    }
                    StaffPluginUtil.extractVariableNames(groupID, allVariables);
                    // The group ID text is stored unresolved; at run time it is expanded against
                    // the context map only and must yield at most one value.
                    query = new DeployedWMMStaffQuery.GroupIDQuery(groupID);	
                }
                // Only reached for a query type that has no branch above, such as
                // intermediateResult appearing as the type again.
                if (query == null) {
                                    throw new StaffPluginDeploymentException(
                                        new Object[] { "Internal error in staff plugin deployment." }); //$NON-NLS-1$
                }
                // Queries are appended in document order, which is exactly the order resolveStaff
                // runs them in.
                wmmQueries.add(query);
                if (isIntermediateResult) {
                // Only names of intermediate results are recorded here; they are taken out of the
                // variable list at the end because later queries obtain them from this query set
                // rather than from the caller's context.
                allResultNames.add(resultName);
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deployed: " + query); //$NON-NLS-1$
                }
            }
        }
        // Every query element was a comment, so nothing was deployed.
        if ((wmmQueries.isEmpty()) && (nobody == false) && (everybody == false) && (isGroupID == false)) {
            StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, true, ""); //$NON-NLS-1$
        }
        DeployedStaffQuery dsq;
        if (nobody) {  // process nobody --------------------------------------------------------
            // nobody and everybody carry no queries and no variables; only the result type is
            // stored.
            dsq = new DeployedWMMStaffQuery(0);
        }
        else if (everybody) { // process everybody --------------------------------------------
            dsq = new DeployedWMMStaffQuery(1);
        }
        else if (isGroupID) {
          // The exclusivity checks leave the group ID query as the single entry at index 0, so
          // reading that index and casting it always finds the right object.
          DeployedWMMStaffQuery.GroupIDQuery wmmGroupIDQuery = (DeployedWMMStaffQuery.GroupIDQuery) wmmQueries.get(0);
          dsq = new DeployedWMMStaffQuery(allVariables, wmmGroupIDQuery);
        }
        else {  // process members of group ------------------------------------------------------
            // remove names of intermediate result(s) from variables list
            allVariables.removeAll(allResultNames);
            // removeAll drops every occurrence of each result name. Example: variables [dept,
            // mgrs, dept] and result names [mgrs] leave [dept, dept], so duplicates among the
            // other names stay as collected, and the composite query gets that list together with
            // all deployed queries and the root threshold text.
            dsq = new DeployedWMMStaffQuery(allVariables, wmmQueries, overallThreshold);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(dsq);
        }
        return dsq;
    }

    private DeployedWMMStaffQuery.WMMQuery deployAdvancedSearch( final Element element,
                                                                 final List allVariables,
                                                                 final boolean isIntermediateResult,
                                                                 final String resultName,
                                                                 final String threshold
                                                               ) throws ProcessDeploymentException {
        // GET ATTRIBUTES FOR WMM RETURN TYPE
        String attribute = "accountName";
        // Return attribute and return type default to accountName of person. Only one ReturnType
        // is built, so an advanced search always returns a single attribute of a single member
        // type.
        if (element.hasAttribute("returnAttribute")) {
            attribute = element.getAttribute("returnAttribute");
        }
        String returnTypeName = "person";
        if (element.hasAttribute("returnType")) {
            returnTypeName = element.getAttribute("returnType");
        }
        DeployedWMMStaffQuery.ReturnType rt =
            new DeployedWMMStaffQuery.ReturnType(attribute, returnTypeName);
        
        // we only allow one return type
        List returnTypes = new ArrayList(1);
        returnTypes.add(rt);

        // GET ATTRIBUTES FOR ADVANCED SEARCH
        String timeout = null;
        // The timeout stays text here; at run time search uses the query's timeout when it is
        // positive and the configured default otherwise.
        if (element.hasAttribute("timeout")) {
            timeout = element.getAttribute("timeout");
        }
        List searchAttrList = new ArrayList();

        // GET ALL SEARCH ATTRIBUTES
        NodeList attrNodes
            = element.getElementsByTagNameNS("*", "searchAttribute");  //$NON-NLS-1$
        // The wildcard lookup collects searchAttribute elements at any depth and in any namespace,
        // in document order; the namespace is enforced per element in deploySearchAttribute. At
        // least one is required.
        int iAttrNodes = attrNodes.getLength();
        if (iAttrNodes < 1) {
            throw new DeploymentElementNotFoundException(
                new Object[] { "searchAttribute" });
        }
        for (int a=0; a<iAttrNodes; a++) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Deploying WMM searchAttribute no. " + a); //$NON-NLS-1$
            }
            Element attrEl = (Element) attrNodes.item(a);
            // Each element becomes a name plus a flattened condition sequence. A search attribute
            // that isRegistered already finds in the list is refused, reported by its name, so the
            // first occurrence wins and a repeat fails deployment.
            DeployedWMMStaffQuery.SearchAttribute sa =
                deploySearchAttribute(attrEl, allVariables);

            // check for search attributes with same name
            if (sa.isRegistered(searchAttrList)) {
                throw new StaffPluginDuplicateSearchAttributeException(
                    new Object[] { sa.getName() });
            }
            searchAttrList.add(sa);
        }

        // Advanced search has no search base; a per-query timeout and full condition trees on
        // several attributes are what set it apart from the simple search.
        return new DeployedWMMStaffQuery.SearchQuery(searchAttrList,
                                                     timeout,
                                                     isIntermediateResult,
                                                     resultName,
                                                     threshold,
                                                     returnTypes,
                                                     null //searchBase
                                                    );
    }

    /**
     * Flattens one complexCondition subtree into the shared conditionSequence, recursing for
     * nested complex conditions. Operands go in first and the operator last, so nesting yields
     * postfix order. Example: or(a, and(b, c)) appends a, then b, c and AND from the recursive
     * call, then OR, giving [a, b, c, AND, OR]. Variables found in every simple condition of the
     * subtree are added to allVariables.
     */
    private void deployComplexCondition(final Element element,
                                        final List allVariables,
                                        final List conditionSequence
                                       ) throws ProcessDeploymentException {
        // DEPLOYED PART OF A CONDITION SEQUENCE
        // check namespaceURI
        if (!element.getNamespaceURI().equals(STAFF_NAMESPACE)) {
            throw new StaffPluginWrongNameSpaceURIException(
                new Object[] {
                    "complexCondition",
                    element.getNamespaceURI(),
                    STAFF_NAMESPACE });
        }
        // check logical operator
        if (!element.hasAttribute("operator")) {
            throw new DataAttributeMissingException(new Object[] {
                "operator",
                "complexCondition" });
        }
        // The operator is read now but only validated after the children, so a tree with a bad
        // operator and fewer than two operands reports the missing operands first.
        String operator = element.getAttribute("operator");
        NodeList childNodes = element.getChildNodes();
        int nChildren = childNodes.getLength();
        // nChild counts element children only; text and comment nodes between conditions do not
        // count toward the minimum of two operands.
        int nChild = 0;
        for (int n=0; n<nChildren; n++) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Deploying complex condition no. " + n); //$NON-NLS-1$
            }
            Node childNode = childNodes.item(n);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                nChild++;
                Element child = (Element) childNode;
                if (child.getLocalName().equals("complexCondition")) {
                    // The nested call writes its operands and its own operator straight into the
                    // same sequence, so the parent's operator, appended last, applies to the
                    // nested result as a whole.
                    deployComplexCondition(child, allVariables, conditionSequence);
                }
                else if (child.getLocalName().equals("simpleCondition")) {
                    conditionSequence.add(deploySimpleCondition(child, allVariables));
                }
                else {
                    throw new DataAnotherElementExpectedException(
                        new Object[] { "complexCondition || simpleCondition", //$NON-NLS-1$
                                       child.getLocalName() });
                }
            }
        }
        // A complex condition needs at least two operands; they can be simple conditions or nested
        // complex ones.
        if (nChild < 2) {
            throw new DeploymentElementNotFoundException(
                new Object[] { "2 * (complexCondition || simpleCondition)" }); //$NON-NLS-1$
        }

        // process operator
        Short s;
        // Matching is exact and case-sensitive: "AND" or "Or" is refused with the invalid-value
        // error listing the two accepted words.
        if (operator.equals("and")) {
            s = AttributeSearchConditions.OPERATOR_AND;
        }
        else if (operator.equals("or")) {
            s = AttributeSearchConditions.OPERATOR_OR;
        }
        else {
            throw new StaffPluginInvalidAttributeValueException(
                new Object[] {
                    "operator",
                    "'and', 'or'" });
        }
        // The operator is appended after its operands, keeping the sequence in postfix order;
        // search() replays it in this order.
        conditionSequence.add(s);
    }

    /**
     * Deploys a membersOfGroup element: a group id, its id type, a recursion flag and one or more
     * returnType children that may name different member types. It builds the same
     * UsersOfGroupQuery class as usersOfGroup, so both kinds are resolved by resolveMembersOfGroup
     * at run time; this one differs by allowing several return types.
     */
    private DeployedWMMStaffQuery.WMMQuery deployMembersOfGroup( final Element element,
                                                                 final List allVariables,
                                                                 final boolean isIntermediateResult,
                                                                 final String resultName,
                                                                 final String threshold
                                                               ) throws ProcessDeploymentException {
        // GET ATTRIBUTES FOR GROUP ID 
        if (!element.hasAttribute("id")) {
            throw new DataAttributeMissingException(
                new Object[] { "id",
                               "usersOfGroup" });
        }
        // The group id may hold variables; it is stored unresolved and at run time may expand to
        // several group ids, each resolved separately into the same set.
        String groupID = element.getAttribute("id");
        StaffPluginUtil.extractVariableNames(groupID, allVariables);

        // GET ATTRIBUTES FOR GROUP ID TYPE
        String idType = "memberDN";
        // idType and recursive are kept as text with defaults memberDN and yes; the numeric id
        // type and the boolean read at run time come from the query object built from these
        // strings.
        if (element.hasAttribute("idType")) {
            idType = element.getAttribute("idType");
        }

        // GET ATTRIBUTES FOR RECURSIVE SEARCH
        String recursive = "yes";
        if (element.hasAttribute("recursive")) {
            recursive = element.getAttribute("recursive");
        }

        // GET ATTRIBUTES OF ALL RETURN TYPES
        ArrayList rtList = null;
        // Collects returnType elements at any depth below the query and in any namespace; each one
        // is then required to be in the staff namespace and to carry both name and attribute.
        NodeList rtNodes
            = element.getElementsByTagNameNS("*", "returnType");  //$NON-NLS-1$
        int iRtNodes = rtNodes.getLength();
        // With no returnType children the default is a person's accountName.
        if (iRtNodes > 0) {
            rtList = new ArrayList(iRtNodes);
            for (int rt=0; rt<iRtNodes; rt++) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Deploying WMM returnType no. " + rt); //$NON-NLS-1$
                }
                Element rtEl = (Element) rtNodes.item(rt);
                if (!rtEl.getNamespaceURI().equals(STAFF_NAMESPACE))
                    throw new StaffPluginWrongNameSpaceURIException(
                            new Object[] { 
                                "returnType",
                                rtEl.getNamespaceURI(),
                                STAFF_NAMESPACE });
                if (!rtEl.hasAttribute("name")) {
                    throw new DataAttributeMissingException(
                        new Object[] { "name",
                                       rtEl.getLocalName() });
                }
                // The name attribute is the member type label stored in the ReturnType; run time
                // matches it against each returned member's type.
                String label = rtEl.getAttribute("name");
                // groupRecursive is only valid for searches, not for group membership.
                if (label.equals("groupRecursive")) {
                    throw new StaffPluginInvalidAttributeValueException(
                        new Object[] {
                            "name",
                            "'group', 'organization', 'organizationalUnit', 'person'",
                            label });
                }
                if (!rtEl.hasAttribute("attribute")) {
                    throw new DataAttributeMissingException(
                        new Object[] { "attribute",
                                       rtEl.getLocalName() });
                }
                String attributeValue = rtEl.getAttribute("attribute");
                // isRegistered is checked before adding, so the first return type of a kind is
                // kept and a repeat is refused, reported with its label and attribute.
                DeployedWMMStaffQuery.ReturnType rt1
                    = new DeployedWMMStaffQuery.ReturnType(attributeValue, label);
                // check for duplicate attributes
                if (rt1.isRegistered(rtList)) {
                    throw new StaffPluginDuplicateReturnTypeException(
                        new Object[] { label, attributeValue });
                }
                rtList.add(rt1);
            }
        }
        else { // no custom return types -> we use defaults
            // we use the default return type, the person's account name
            rtList = new ArrayList(1);
            // Without any returnType child the query still returns a single person attribute,
            // matching what usersOfGroup builds by default.
            rtList.add(new DeployedWMMStaffQuery.ReturnType(
                    "accountName", "person"));
        }

        // The recursion flag, id type and return type list are the only differences the run-time
        // code sees between this query and a usersOfGroup query.
        return new DeployedWMMStaffQuery.UsersOfGroupQuery(
            groupID, idType, recursive,
            isIntermediateResult,
            resultName, threshold,
            rtList);
    }

    /**
     * Deploys a simple search: one search attribute with a single comparison and no logical
     * operator, plus an optional search base. All four of searchAttribute, operator,
     * referenceValue and referenceType are required, but only referenceValue is scanned for
     * variables, so variables written in the other three are passed on as plain text at run time.
     */
    private DeployedWMMStaffQuery.WMMQuery deploySearch( final Element element,
                                                         final List allVariables,
                                                         final boolean isIntermediateResult,
                                                         final String resultName,
                                                         final String threshold
                                                       ) throws ProcessDeploymentException {
        // GET ATTRIBUTES FOR SEARCH ATTRIBUTE
        if (!element.hasAttribute("searchAttribute")) {
            throw new DataAttributeMissingException(
                new Object[] { "searchAttribute",
                               "search" });
        }
        String searchAttribute = element.getAttribute("searchAttribute");
        // GET ATTRIBUTES FOR OPERATOR 
        if (!element.hasAttribute("operator")) {
            throw new DataAttributeMissingException(
                new Object[] { "operator",
                               "search" });
        }
        String operator = element.getAttribute("operator");
        // GET ATTRIBUTES FOR REFERENCEVALUE 
        if (!element.hasAttribute("referenceValue")) {
            throw new DataAttributeMissingException(
                new Object[] { "referenceValue",
                               "search" });
        }
        String referenceValue = element.getAttribute("referenceValue");
        // Only this value is expanded at run time, and it must expand to exactly one value or the
        // search fails.
        StaffPluginUtil.extractVariableNames(referenceValue, allVariables);
        // GET ATTRIBUTES FOR REFERENCETYPE 
        if (!element.hasAttribute("referenceType")) {
            throw new DataAttributeMissingException(
                new Object[] { "referenceType",
                               "search" });
        }
        String referenceType = element.getAttribute("referenceType");

        // GET ATTRIBUTES FOR WMM RETURN TYPE
        String attribute = "accountName";
        if (element.hasAttribute("returnAttribute")) {
            attribute = element.getAttribute("returnAttribute");
        }
        String returnTypeName = "person";
        if (element.hasAttribute("returnType")) {
            returnTypeName = element.getAttribute("returnType");
        }
        DeployedWMMStaffQuery.ReturnType rt =
            new DeployedWMMStaffQuery.ReturnType(attribute, returnTypeName);

        // GET ATTRIBUTES FOR SEARCH BASE
        String searchBase = null;
        // The search base is taken as written, without variable expansion, and is the only search
        // base any query kind sets.
        if (element.hasAttribute("searchBase")) {
            searchBase = element.getAttribute("searchBase");
        }

        // A one-element condition sequence needs no operator; search replays it as a single search
        // condition on the named attribute.
        DeployedWMMStaffQuery.Condition condition = new DeployedWMMStaffQuery.Condition(
            operator,
            referenceValue,
            referenceType,
            "search");
        List conditionSequence = new ArrayList(1);
        conditionSequence.add(condition);
        DeployedWMMStaffQuery.SearchAttribute sa =
            new DeployedWMMStaffQuery.SearchAttribute(searchAttribute, conditionSequence);
        List searchAttributes = new ArrayList(1);
        searchAttributes.add(sa);
        // we only allow one return type
        List returnTypes = new ArrayList(1);
        returnTypes.add(rt);
        return new DeployedWMMStaffQuery.SearchQuery(searchAttributes,
                                                     null, //timeout
                                                     isIntermediateResult,
                                                     resultName,
                                                     threshold,
                                                     returnTypes,
                                                     searchBase);
    }

    /**
     * Builds one search attribute from its condition children. Several element children are
     * appended to the same sequence one after another, and a complexCondition child is flattened
     * into it by deployComplexCondition. At least one element child is required; text and comments
     * are ignored.
     */
    private DeployedWMMStaffQuery.SearchAttribute deploySearchAttribute(
                                                            final Element element,
                                                            final List allVariables
                                                         ) throws ProcessDeploymentException {
        // DEPLOYED PART OF A SEARCH ATTRIBUTE
        // check namespaceURI
        if (!element.getNamespaceURI().equals(STAFF_NAMESPACE)) {
            throw new StaffPluginWrongNameSpaceURIException(
                new Object[] {
                    "searchAttribute",
                    element.getNamespaceURI(),
                    STAFF_NAMESPACE });
        }
        if (!element.hasAttribute("name")) {
            throw new DataAttributeMissingException(
                new Object[] { "name",
                               element.getLocalName() });
       }
        // The name is not scanned for variables; it is used as written as the attribute name the
        // member service searches on.
        String attributeName = element.getAttribute("name");
        NodeList childNodes = element.getChildNodes();
        int nChildren = childNodes.getLength();
        List conditionSequence = new ArrayList();
        boolean found = false;
        for (int n=0; n<nChildren; n++) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Deploying WMM SearchAttribute condition no. " + n); //$NON-NLS-1$
            }
            Node childNode = childNodes.item(n);
            // Only element nodes count toward found; each must be in the staff namespace and be a
            // complexCondition or simpleCondition.
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                found = true;
                Element child = (Element) childNode;
                // check namespaceURI
                if (!child.getNamespaceURI().equals(STAFF_NAMESPACE)) {
                    throw new StaffPluginWrongNameSpaceURIException(
                        new Object[] {
                            child.getLocalName(),
                            child.getNamespaceURI(),
                            STAFF_NAMESPACE });
                }
                if (child.getLocalName().equals("complexCondition")) {
                    deployComplexCondition(child, allVariables, conditionSequence);
                }
                else if (child.getLocalName().equals("simpleCondition")) {
                    conditionSequence.add(deploySimpleCondition(child, allVariables));
                }
                else {
                    throw new DataAnotherElementExpectedException(
                        new Object[] { "complexCondition || simpleCondition", //$NON-NLS-1$
                                       child.getLocalName() });
                }
            }
        }
        if (!found) {
            throw new DeploymentElementNotFoundException(
                new Object[] {"complexCondition || simpleCondition" });
        }
        return new DeployedWMMStaffQuery.SearchAttribute(attributeName, conditionSequence);
    }

    /**
     * Checks namespace and the three required attributes of a simpleCondition; only referenceValue
     * is scanned for variables, which go into the list passed as free. Operator and reference type
     * stay text here and are read back at run time as the operator and the numeric reference type
     * that selects the value conversion in search.
     */
    private DeployedWMMStaffQuery.Condition deploySimpleCondition(final Element element,
                                                                  final List free
                                                                 ) throws ProcessDeploymentException {
        // check namespaceURI
        if (!element.getNamespaceURI().equals(STAFF_NAMESPACE)) {
            throw new StaffPluginWrongNameSpaceURIException(
                new Object[] {
                    "simpleCondition",
                    element.getNamespaceURI(),
                    STAFF_NAMESPACE });
        }
        // DEPLOYED PART OF A SIMPLE CONDITION
        if (!element.hasAttribute("operator")) {
            throw new DataAttributeMissingException(
                new Object[] { "operator",
                               "simpleCondition" });
        }
        String operator = element.getAttribute("operator");
        if (!element.hasAttribute("referenceValue")) {
            throw new DataAttributeMissingException(
                new Object[] { "referenceValue",
                               "simpleCondition" });
        }
        String referenceValue = element.getAttribute("referenceValue");
        // Variables in the reference value are recorded so that the query set's variable list
        // covers every name that must be present when the search runs.
        StaffPluginUtil.extractVariableNames(referenceValue, free);
        if (!element.hasAttribute("referenceType")) {
            throw new DataAttributeMissingException(
                new Object[] { "referenceType",
                               "simpleCondition" });
        }
        String referenceType = element.getAttribute("referenceType");
        return new DeployedWMMStaffQuery.Condition(operator,
                                                   referenceValue,
                                                   referenceType,
                                                   "simpleCondition");
    }

    /**
     * Deploys a user element: an id that may hold variables, its id type (default memberDN) and
     * the attribute to return, always from a person. At run time each expanded id is looked up on
     * its own by resolveMember.
     */
    private DeployedWMMStaffQuery.WMMQuery deployUser( final Element element,
                                                       final List allVariables,
                                                       final boolean isIntermediateResult,
                                                       final String resultName,
                                                       final String threshold
                                                      ) throws ProcessDeploymentException {
        // GET ATTRIBUTES FOR ID 
        if (!element.hasAttribute("id")) {
            throw new DataAttributeMissingException(
                new Object[] { "id",
                               "user" });
        }
        String userID = element.getAttribute("id");
        StaffPluginUtil.extractVariableNames(userID, allVariables);

        // GET ATTRIBUTES FOR ID TYPE 
        String idType = "memberDN";
        if (element.hasAttribute("idType")) {
            idType = element.getAttribute("idType");
        }

        // GET ATTRIBUTES FOR REALM 
        String realm = null;
        if (element.hasAttribute("realm")) {
            realm = element.getAttribute("realm");
        }

        // GET ATTRIBUTE FOR WMM RETURN TYPE
        String attribute = "accountName";
        // The attribute defaults to accountName and is always read from a person, because the
        // return type label is fixed below.
        if (element.hasAttribute("attribute")) {
            attribute = element.getAttribute("attribute");
        }
        DeployedWMMStaffQuery.ReturnType rt =
            new DeployedWMMStaffQuery.ReturnType(attribute, "person");
        // we only allow one return type
        List rtList = new ArrayList(1);
        rtList.add(rt);
        return new DeployedWMMStaffQuery.UserQuery(userID,
                                                   idType,
                                                   realm,
                                                   isIntermediateResult,
                                                   resultName,
                                                   threshold,
                                                   rtList);
    }

    /**
     * Deploys usersOfGroup: the same group fields as membersOfGroup, but the return type is always
     * a single person attribute named by the attribute attribute, defaulting to accountName.
     */
    private DeployedWMMStaffQuery.WMMQuery deployUsersOfGroup( final Element element,
                                                               final List allVariables,
                                                               final boolean isIntermediateResult,
                                                               final String resultName,
                                                               final String threshold
                                                             ) throws ProcessDeploymentException {
        // GET ATTRIBUTES FOR GROUP ID 
        if (!element.hasAttribute("id")) {
            throw new DataAttributeMissingException(
                new Object[] { "id",
                               "usersOfGroup" });
        }
        String groupID = element.getAttribute("id");
        StaffPluginUtil.extractVariableNames(groupID, allVariables);

        // GET ATTRIBUTES FOR GROUP ID TYPE
        String idType = "memberDN";
        if (element.hasAttribute("idType")) {
            idType = element.getAttribute("idType");
        }

        // GET ATTRIBUTES FOR RECURSIVE SEARCH
        String recursive = "yes";
        if (element.hasAttribute("recursive")) {
            recursive = element.getAttribute("recursive");
        }

        // GET ATTRIBUTE FOR WMM RETURN TYPE
        String attribute = "accountName";
        if (element.hasAttribute("attribute")) {
            attribute = element.getAttribute("attribute");
        }
        DeployedWMMStaffQuery.ReturnType rt =
            new DeployedWMMStaffQuery.ReturnType(attribute, "person");
        // we only allow one return type
        List rtList = new ArrayList(1);
        rtList.add(rt);

        return new DeployedWMMStaffQuery.UsersOfGroupQuery(
            groupID, idType, recursive,
            isIntermediateResult,
            resultName, threshold,
            rtList);
    }

    /**
     * Deploys a remove element. Only value is read; it may hold a comma-separated list and
     * variables, which resolveStaff splits and expands before taking the matching user names out
     * of the set being built.
     */
    private DeployedWMMStaffQuery.WMMQuery deployRemove( final Element element,
                                                         final List allVariables,
                                                         final boolean isIntermediateResult,
                                                         final String resultName,
                                                         final String threshold
                                                       ) throws ProcessDeploymentException {
        // GET ATTRIBUTE FOR THE VALUE TO REMOVE
        if (!element.hasAttribute("value")) {
            throw new DataAttributeMissingException(
                new Object[] { "value",
                               "remove" });
        }
        String rvalue = element.getAttribute("value");
        // Variables in the value are collected like any other query's, so a remove can name an
        // intermediate result defined earlier in the same set.
        StaffPluginUtil.extractVariableNames(rvalue, allVariables);

        // GET ATTRIBUTE FOR WMM RETURN TYPE
        DeployedWMMStaffQuery.ReturnType rt =
            new DeployedWMMStaffQuery.ReturnType("value", "person");
        // we only allow one return type
        List rtList = new ArrayList(1);
        rtList.add(rt);

        return new DeployedWMMStaffQuery.RemoveQuery(
            rvalue,
            isIntermediateResult,
            resultName, threshold,
            rtList);
    }

    /**
     * Every WMM call runs in two layers: doPrivileged first, then WSSubject.doAs with the
     * configured subject. WMMException and RemoteException are unwrapped out of both layers, and
     * anything else stays wrapped as PrivilegedActionException. The method is synchronized on the
     * plugin.
     */
    private synchronized MemberSet getGroupMembers(final MemberIdentifier groupId,
                                                   final GroupScope groupScope,
                                                   final MemberTypeAttributeMap taMap,
                                                   final MemberService wmm
                                                  ) throws RemoteException,
                                                           WMMException,
                                                           PrivilegedActionException {
        MemberSet member = null;
        try {
            // doPrivileged wraps any checked exception thrown from run in a new
            // PrivilegedActionException. The inner catch therefore unwraps what WSSubject.doAs
            // wrapped and rethrows it from run, and the outer catch unwraps the second wrapping. A
            // failure of another type is rethrown as e1 and wrapped again, so the caller then gets
            // a PrivilegedActionException whose cause is another PrivilegedActionException.
            member = (MemberSet) AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, WMMException, PrivilegedActionException {
                        try {
                            return (MemberSet) WSSubject.doAs( _currentConfig._subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, WMMException {
                                        // The subject is read from _currentConfig each time the
                                        // action runs, so after a relogin the next call already
                                        // runs as the renewed subject; the service object is
                                        // passed in rather than read from _wmm.
                                        return wmm.getGroupMembers(groupId, groupScope, taMap);
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof WMMException) {
                                throw (WMMException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof WMMException) {
                throw (WMMException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
        return member;
    }

    /**
     * Fetches one member by identifier with only the named attributes, using the same two-layer
     * privileged call and exception unwrapping as getGroupMembers; being synchronized, it never
     * overlaps another member-service call on this plugin.
     */
    private synchronized Member getMember(final MemberIdentifier memberId,
                                          final StringSet attributeNames,
                                          final MemberService wmm
                                         ) throws RemoteException, WMMException, PrivilegedActionException {
        Member member = null;
        try {
            member = (Member) AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, WMMException, PrivilegedActionException {
                        try {
                            return (Member) WSSubject.doAs( _currentConfig._subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, WMMException {
                                        return wmm.getMember(memberId, attributeNames);
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof WMMException) {
                                throw (WMMException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof WMMException) {
                throw (WMMException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
        return member;
    }

    /**
     * Looks a person up by account name, optional realm and requested attributes, with the same
     * privileged wrapping and unwrapping; resolveMember passes realm as null.
     */
    private synchronized Member getPersonByAccountName(final String id,
                                                        final String realm,
                                                        final StringSet attributeNames,
                                                        final MemberService wmm
                                                       ) throws RemoteException, WMMException,  PrivilegedActionException {
        Member member = null;
        try {
            member = (Member) AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, WMMException, PrivilegedActionException {
                        try {
                            return (Member) WSSubject.doAs( _currentConfig._subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, WMMException {
                                        return wmm.getPersonByAccountName(id, realm, attributeNames);
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof WMMException) {
                                throw (WMMException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof WMMException) {
                throw (WMMException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
        return member;
    }

    /**
     * Builds the member-service session. With a config it is the first setup, called from start.
     * With null it reuses the current configuration after logging its subject in again, which is
     * how the retry loops rebuild a failed session.
     */
    private void initialize( final ConfigurationParameters config
                           ) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(config);
        }
        ConfigurationParameters loc_cfg = config;
        // relogin after WMM access exception
        if (loc_cfg == null) {
            // Without a stored configuration there is nothing to log in again, so a rebuild
            // requested before any successful setup fails as not available.
            if (_currentConfig == null) {
                throw new StaffPluginNotAvailableException(null,
                    new StaffPluginNoConfigurationParametersException(null));
            }
            // Clearing both fields before the rebuild means a failure anywhere below leaves
            // neither a service nor a configuration, so the next resolveStaff call sees _wmm null
            // and builds a fresh configuration through start instead of reusing the old one.
            loc_cfg = _currentConfig;
            _currentConfig = null;
            _wmm = null;
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Relogin WMM access subject"); //$NON-NLS-1$
                }
                // reloginSubject calls login again on the stored LoginContext and replaces the
                // subject; its StaffPluginNotAvailableException is passed on unchanged.
                loc_cfg.reloginSubject();
            }
            catch (StaffPluginNotAvailableException e) {
                throw e;
            }
        }

        // Only the initial context factory is set in the environment; InitialContext takes any
        // other naming properties from system properties and resource files in the usual JNDI way.
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", loc_cfg._contextFactory);

        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Initializing connection: " + env); //$NON-NLS-1$
            }
            InitialContext ctx = new InitialContext(env);
            // The constructor never returns null, so this check cannot be true.
            if (ctx == null) {
                throw new StaffPluginNotAvailableException(null,
                    new StaffPluginNoInitialContextException(null));
            }

            if (TraceLog.isTracing) {
                String accessPrincipal =
                    (loc_cfg._subject.getPrincipals().iterator().next()).toString();
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                	NEWLINE +
                     "XXXX    contextFactory: " + loc_cfg._contextFactory + NEWLINE + //$NON-NLS-1$
                    "XXXX    wmmEJBHomeName: " + loc_cfg._wmmEJBHomeName + NEWLINE + //$NON-NLS-1$
                    "XXXX    principal name: " + accessPrincipal); //$NON-NLS-1$
            }
            // Order matters: the home is looked up by its JNDI name as the configured subject,
            // narrowed from the remote stub to the home interface, and only then asked to create
            // the service, again as that subject.
            Object wmmEJB = getWMMEJB(loc_cfg._subject, ctx, loc_cfg._wmmEJBHomeName);
          
            System.out.println("    after lookup, before casting to wmmHome");
            MemberServiceHome wmmHome = (MemberServiceHome) PortableRemoteObject.
                       narrow(wmmEJB, MemberServiceHome.class);
            
            // Service and configuration are assigned only after lookup, narrowing and creation
            // have all succeeded, so the shared fields never point at a half-built session.
            _wmm = createWMMHome(loc_cfg._subject, wmmHome);
            // everything went well
            _currentConfig = loc_cfg;
        }
        catch (NamingException e) {
        	// Each failure is recorded under its own FFDC probe id and rethrown as
        	// StaffPluginNotAvailableException with the original cause, so callers see one
        	// exception type for any setup failure.
        	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "initialize_1");
            throw new StaffPluginNotAvailableException(null, e);
        }
        catch (CreateException e) {
        	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "initialize_2");
            throw new StaffPluginNotAvailableException(null, e);
        }
        catch (RemoteException e) {
        	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "initialize_3");
            throw new StaffPluginNotAvailableException(null, e);
        }
        catch (PrivilegedActionException e) {
        	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "initialize_4");
            throw new StaffPluginNotAvailableException(null, e);
        }
    }

    /**
     * create() is called as the supplied subject; CreateException and RemoteException are
     * unwrapped out of both privileged layers.
     */
    private MemberService createWMMHome( final Subject subject,
                                      final MemberServiceHome wmmHome
                                    ) throws RemoteException , CreateException , PrivilegedActionException {
        // Only CreateException and RemoteException are unwrapped; a failure of another type
        // reaches initialize as a PrivilegedActionException and is recorded under the initialize_4
        // probe.
        MemberService wmm = null;
        try {
            wmm = (MemberService) AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, CreateException , PrivilegedActionException {
                        try {
                            return (MemberService) WSSubject.doAs( subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, CreateException{
                                       
                                        return wmmHome.create();
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof CreateException) {
                                throw (CreateException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof CreateException) {
                throw (CreateException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
       
        return wmm;
    }

    /**
     * The JNDI lookup runs as the supplied subject; NamingException and RemoteException are
     * unwrapped.
     */
    private Object getWMMEJB( final Subject subject,
                              final InitialContext ctx,
                              final String wmmEJBHomeName
                            ) throws RemoteException, NamingException, PrivilegedActionException {
        // A NamingException from the lookup is unwrapped so initialize records it under
        // initialize_1; a failure of any other checked type arrives there as a
        // PrivilegedActionException.
        Object wmmEJB = null;
        try {
            wmmEJB = AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, NamingException, PrivilegedActionException {
                        try {
                            return WSSubject.doAs( subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, NamingException, PrivilegedActionException{
                                        
                                        return ctx.lookup(wmmEJBHomeName);
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof NamingException) {
                                throw (NamingException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof NamingException) {
                throw (NamingException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
       
        return wmmEJB;
    }

    /**
     * Publishes a finished intermediate result under its name in the replacements map, which later
     * queries read during variable expansion and which resolveStaff copies into the context map at
     * the end.
     */
    private void registerIntermediateResult(
            final Set resolvedIds,
            final Map contextMap,
            final String resultName
    ) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{resolvedIds, contextMap, resultName});
        }
        // Add intermediate result 
        final int resultSize = resolvedIds.size();
        // An empty result is stored as null under its name, with a warning, rather than as an
        // empty array.
        if (resultSize == 0) {
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                    "StaffPlugin.EmptyIntermediateResult", resultName);
            contextMap.put(resultName, null);
            return;
        }

        // Only the user names are published, in the set's iteration order.
        String[] value = new String[resultSize];
        Iterator iter = resolvedIds.iterator();
        int i = 0;
        while (iter.hasNext()) {
            // The cast relies on every element being a UserDataImpl, which holds for every set
            // filled in this class, since each resolver adds only UserDataImpl entries.
            UserDataImpl userData = (UserDataImpl) iter.next();
            value[i] = userData.getUserName();
            i++;
        }
        contextMap.put(resultName, value);
        if (TraceLog.isTracing) {
            TraceLog.exit(contextMap);
        }
    }

    /**
     * Looks up one already-expanded id and adds every value of the query's single return attribute
     * as a user entry. A missing member, an application error or a missing attribute only logs a
     * warning and adds nothing; remote and other service errors get one session rebuild and retry,
     * and privileged-call failures are thrown at once.
     */
    private void resolveMember( final String id,
                                final DeployedWMMStaffQuery.UserQuery query,
                                final int overAllThreshold,
                                final HashSet resolvedIds
                              ) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{id, query, new Integer(overAllThreshold), resolvedIds});
        }
        // threshold exceeded ?
        if (resolvedIds.size() >= overAllThreshold) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Threshold reached"); //$NON-NLS-1$
            }
            // A set that is already full skips the lookup entirely, which matters when several ids
            // or several queries feed the same set.
            return;
        }
        // n counts session rebuilds: 0 on the first attempt and 1 after the single rebuild
        // allowed.
        int n = 0;
        while (true) {
            boolean sessionInitializationError = false;
            try {
                // get return type
                DeployedWMMStaffQuery.ReturnType rt = query.getReturnTypes()[0];
                // deployUser always builds exactly one return type, so index 0 is the only entry,
                // and only that one attribute is requested from the member service.
                StringSet attributeList = StringSetFactory.getInstance(1);
                attributeList.add(rt.getAttribute());

                Member member = null;
                // id type: account name
                if (query.getIDType() == 4) { 
                	try {
                		if (TraceLog.isTracing) {
	    					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	    						NEWLINE +
	                            "WMM method invokation:" + NEWLINE + //$NON-NLS-1$
	                            "   method: getPersonByAccountName(id, realm, stringSet, _wmm)" + NEWLINE + //$NON-NLS-1$
	                            "       id       : " + id + NEWLINE + //$NON-NLS-1$
	                            "       stringSet: " + attributeList); //$NON-NLS-1$
	                    }
            			String realm = null;
            			member = getPersonByAccountName(id, realm, attributeList, _wmm);
            			if (TraceLog.isTracing) {
            				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            					NEWLINE +
                            	"WMM resulting member: " + member + NEWLINE); //$NON-NLS-1$
                        }
            		}
                    catch (MemberNotFoundException e) {
     	               // logging of MemberNotFoundException
                       if (TraceLog.isTracing) {
                           TraceLog.exit("WMM member not found. id: " + id + NEWLINE //$NON-NLS-1$
                               + e);
                       }
                       // A member that does not exist only yields a warning and ends this id; the
                       // caller goes on with the next id, so one unknown user never fails the
                       // staff query.
                       StaffPluginUtil._messageLogger.message(
                           MessageLogger.TYPE_WARNING,
                         "StaffPlugin.MemberNotFound",
                         id,
                         e.getLocalizedMessage());
                       return;
                    }
                    catch (WMMApplicationException e) {
                        FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMember_1");
                        if (TraceLog.isTracing) {
                            TraceLog.exit(
                                "WMM getPersonByAccountName input parameter error. query: " + query //$NON-NLS-1$
                                    + NEWLINE + e);
                        }
                        // WMMApplicationException is handled like a missing member, with an FFDC
                        // record added; other WMMException subtypes are not caught here and reach
                        // the retry handler of the loop.
                        StaffPluginUtil._messageLogger.message(
                            MessageLogger.TYPE_WARNING,
                          "StaffPlugin.WMMAPIError",
                            new Object[] {"getPersonByAccountName", id, e.getLocalizedMessage() }); //$NON-NLS-1$
                        return;
                    }
                    catch (PrivilegedActionException e) {
              		    	FFDCFilter.processException(e,
              		    			"com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin",
              		    			"resolveMember_2");
              		    	if (TraceLog.isTracing) {
              		    		TraceLog.exit("Access denied to secured WMM EJB." + NEWLINE + e);
              		    	}
              		    	// Privileged-call failures are wrapped as cannot-access errors and
              		    	// thrown at once, without a session rebuild.
              		    	throw new StaffPluginNotAvailableException(
              		    			null, new StaffPluginCannotAccessWMMEJBException(null, e));
              		    }
                } else { // id type: unique ID or member DN
		            MemberIdentifier memberIdentifier = null;
		            // determine id type
		            if (query.getIDType() == 1) {
		                // Type 1 passes the id as the first factory argument and type 3 as the
		                // second; which identifier field each argument fills is decided by
		                // MemberIdentifierFactory.
		                memberIdentifier = MemberIdentifierFactory.getInstance(id, null);
		            }
		            else if (query.getIDType() == 3) {
		                memberIdentifier = MemberIdentifierFactory.getInstance(null, id);
		            }
		            else {
		            	// this should be checked in the deployment already
		                throw new StaffPluginRuntimeException(new Object[] {
		                	"Internal error: invalid query id type." }); //$NON-NLS-1$
		            }
		
		            try {
		                if (TraceLog.isTracing) {
		                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        NEWLINE +
		                        "WMM method invocation:" + NEWLINE + //$NON-NLS-1$
		                        "   method: getMember(memberID, stringSet, _wmm)" + NEWLINE + //$NON-NLS-1$
		                        "       memberID : " + memberIdentifier + NEWLINE + //$NON-NLS-1$
		                        "       stringSet: " + attributeList); //$NON-NLS-1$
		                }
		                member = getMember(memberIdentifier, attributeList, _wmm);
		                if (TraceLog.isTracing) {
		                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                    	NEWLINE +
		                        "WMM resulting member: " + member + NEWLINE); //$NON-NLS-1$
		                }
		            }
		            catch (MemberNotFoundException e) {
		                // logging of MemberNotFoundException
		                if (TraceLog.isTracing) {
		                    TraceLog.exit("WMM member not found. id: " + id + NEWLINE //$NON-NLS-1$
		                            + e);
		                }
		                StaffPluginUtil._messageLogger.message(
		                        MessageLogger.TYPE_WARNING,
		                        "StaffPlugin.MemberNotFound",
		                        id,
		                        e.getLocalizedMessage());
		                return;
		            }
		
		            catch (WMMApplicationException e) {
		                FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMember_3");
		                if (TraceLog.isTracing) {
		                    TraceLog.exit(
		                            "WMM getMember input parameter error. query: " + query //$NON-NLS-1$
		                                    + NEWLINE + e);
		                }
		                StaffPluginUtil._messageLogger.message(
		                        MessageLogger.TYPE_WARNING,
		                        "StaffPlugin.WMMAPIError",
		                        new Object[] {"getMember", id, e.getLocalizedMessage() }); //$NON-NLS-1$
		                return;
		            }
		            catch (PrivilegedActionException e) {
		              	FFDCFilter.processException(e,
		              			"com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin",
		              			"resolveMember_4");
		              	if (TraceLog.isTracing) {
		              		TraceLog.exit(
			              		"Access denied to secured WMM EJB."
			              		+ NEWLINE + e);
		              	}
		              	throw new StaffPluginNotAvailableException(
		              			null, new StaffPluginCannotAccessWMMEJBException(null, e));
		            } 
                }

                // A null member is only logged; the member.getAttribute call below then throws a
                // NullPointerException, which the retry loop does not catch.
                if (member == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        	"Member=null received: " + id + NEWLINE); //$NON-NLS-1$
                    }
                    StaffPluginUtil._messageLogger.message(
                        MessageLogger.TYPE_WARNING,
                      "StaffPlugin.MemberIsNullRcved",
                      id,""); //$NON-NLS-1$
                }

                Attribute a = member.getAttribute(rt.getAttribute());
                // A member found without the requested attribute yields a warning and no entries,
                // and ends this id.
                if (a == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.exit(
                            "Return attribute not found: " + rt.getAttribute() + NEWLINE); //$NON-NLS-1$
                    }
                    StaffPluginUtil._messageLogger.message(
                        MessageLogger.TYPE_WARNING,
                      "StaffPlugin.ReturnAttributeNotFound",
                      rt.getAttribute(),""); //$NON-NLS-1$
                    return;
                }
                // A multi-valued attribute produces one user entry per value, each converted by
                // convertResultToString; equal names collapse into one set entry.
                Iterator iter = a.getValues().iterator();
                while (iter.hasNext()) {
                    String value = convertResultToString(iter.next());
                    resolvedIds.add(new UserDataImpl(value, (Locale) null, (String)null));
                    // The check follows each add. Adding a duplicate does not grow the HashSet, so
                    // the loop keeps going until the set's real size reaches the threshold.
                    if (resolvedIds.size() >= overAllThreshold) {
                        if (TraceLog.isTracing) {
                            TraceLog.exit("Threshold reached");
                        }
                        return;
                    }
                }
                // everything went fine, exiting
                break;

            } catch (WMMException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMember_5");
                    throw new StaffPluginNotAvailableException(null, e);
                }
                else {
                    // First WMMException or RemoteException only flags a retry; after
                    // initialize(null) a second failure (n == 1) is thrown as
                    // StaffPluginNotAvailableException, so there are at most two attempts.
                    sessionInitializationError = true;
                }
            } catch (RemoteException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMember_6");
                    throw new StaffPluginNotAvailableException(null, e);
                }
                else {
                    sessionInitializationError = true;
                }
            }
            // A flagged failure rebuilds the session and loops, rerunning the whole lookup;
            // entries added before the failure stay in resolvedIds, and the set absorbs any
            // repeats from the second attempt.
            if (sessionInitializationError) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Trying to reinitialize WMM session."); //$NON-NLS-1$
                }
                synchronized (this) {
                    // Passing null makes initialize log the stored subject in again and rebuild
                    // the MemberService from the current configuration; the counter moves to 1 so
                    // the next failure is final.
                    initialize(null);
                    n++;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(resolvedIds);
        }
    }

    /**
     * Converts a WMM attribute value to a String. Identifier types give their member DN, and an
     * unknown type falls back to toString() with a warning. A null value throws a
     * NullPointerException.
     */
    private String convertResultToString(Object objectValue) {
        if (TraceLog.isTracing) {
            TraceLog.entry(objectValue);
        }
        String retVal = ""; //$NON-NLS-1$
        if (objectValue instanceof String) {
            retVal = (String) objectValue;
        }
        else if (objectValue instanceof Timestamp) {
            retVal = ((Timestamp) objectValue).toString();
        }
        else if (objectValue instanceof Long) {
            retVal = ((Long) objectValue).toString();
        }
        else if (objectValue instanceof Integer) {
            retVal = ((Integer) objectValue).toString();
        }
        else if (objectValue instanceof Double) {
            retVal = ((Double) objectValue).toString();
        }
        else if (objectValue instanceof MemberIdentifier) {
            // Both identifier types come back as their member DN, so an identifier-valued
            // attribute yields DNs as user names.
            retVal = ((MemberIdentifier) objectValue).getMemberDN();
        }
        else if (objectValue instanceof ExternalMemberIdentifier) {
            retVal = ((ExternalMemberIdentifier) objectValue).getMemberDN();
        }
        else {
            retVal = objectValue.toString();
            if (TraceLog.isTracing) {
                TraceLog.trace(  TraceLogger.TYPE_DEBUG,
                		         "Unknown attribute result class:" + objectValue.getClass().getName() + //$NON-NLS-1$
                		         ", using its toString() method which returns:" +  //$NON-NLS-1$
                		         objectValue.toString() ); 
            }
            StaffPluginUtil._messageLogger.message(
                MessageLogger.TYPE_WARNING,
                "StaffPlugin.UnknownResultType",
                 new Object[] {objectValue.getClass().getName() });   
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return retVal;
    }

    /**
     * Resolves one expanded group id to its members and adds the value of each member's matching
     * return attribute. The recursion flag selects the group scope, and all return types go into
     * one type-attribute map so that a single call fetches the attributes for every member type
     * requested.
     */
    private void resolveMembersOfGroup( final String id,
                                        final DeployedWMMStaffQuery.UsersOfGroupQuery query,
                                        final int overAllThreshold,
                                        final HashSet resolvedIds
                                      ) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{id, query, new Integer(overAllThreshold), resolvedIds});
        }

        // threshold exceeded ?
        if (resolvedIds.size() >= overAllThreshold) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Threshold reached"); //$NON-NLS-1$
            }
            return;
        }
        // Same retry scheme as resolveMember: the counter starts at 0 and a second service or
        // remote failure after one rebuild is final.
        int n = 0;
        while (true) {
            boolean sessionInitializationError = false;
            try {
                MemberIdentifier memberIdentifier = null;
                // determine id type
                if (query.getIDType() == 1) {
                    memberIdentifier = MemberIdentifierFactory.getInstance(id, null);
                }
                else if (query.getIDType() == 3) {
                    memberIdentifier = MemberIdentifierFactory.getInstance(null, id);
                }
                else {
                    // this should be checked during deployment already
                    throw new StaffPluginRuntimeException(new Object[] {
                        "Internal error: invalid query id type."}); //$NON-NLS-1$
                }

                // determine scope
                short scopeValue = query.isRecursive()
                                 ? (short) 1
                                 : (short) 0;
                // Scope 1 when the query is recursive and 0 otherwise; the factory turns this
                // value into the scope object the member service expects.
                GroupScope scope = GroupScopeFactory.getInstance(scopeValue);

                // build type attribute map
                MemberTypeAttributeMap taMap = MemberTypeAttributeMapFactory.getInstance();
                int length = query.getReturnTypes().length;
                for (int r=0; r<length; r++) {
                    DeployedWMMStaffQuery.ReturnType rt = query.getReturnTypes()[r];
                    // Each return type adds its attribute under its member type. Example:
                    // returnType elements person/mail and group/cn ask for mail on persons and cn
                    // on groups in the same call.
                    taMap.addAttributeName(rt.getType(), rt.getAttribute());
                }

                MemberSet memberSet = null;
                try {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "WMM getGroupMembers invoked: " //$NON-NLS-1$
                            + "getGroupMembers(groupId, scope, taMap, _wmm) groupId: " + memberIdentifier //$NON-NLS-1$
                            + "scope: " + scope + "taMap: " + taMap.toString() + NEWLINE); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    memberSet = getGroupMembers(memberIdentifier, scope, taMap, _wmm);
                    if (TraceLog.isTracing) {
                         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        	 "WMM resulting memberSet: " + memberSet + NEWLINE); //$NON-NLS-1$
                    }
                }
                catch (MemberNotFoundException e) {
                    // logging of MemberNotFoundException
                    if (TraceLog.isTracing) {
                        TraceLog.exit("WMM getGroupMembers input parameter error. query: " //$NON-NLS-1$
                                + query + NEWLINE + e);
                    }
                    // Here a group that cannot be found is logged as an API error rather than as
                    // member-not-found, and ends resolution of this group id only.
                    StaffPluginUtil._messageLogger.message(
                       MessageLogger.TYPE_WARNING,
                       "StaffPlugin.WMMAPIError",
                       new Object[] {"getGroupMembers", memberIdentifier, e.getLocalizedMessage() }); //$NON-NLS-1$
                    return;
                }
                catch (WMMApplicationException e) {
                    FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMembersOfGroup_1");
                    if (TraceLog.isTracing) {
                        TraceLog.exit("WMM getGroupMembers input parameter error. query: " //$NON-NLS-1$
                                + query + NEWLINE + e);
                    }
                    StaffPluginUtil._messageLogger.message(
                       MessageLogger.TYPE_WARNING,
                       "StaffPlugin.WMMAPIError",
                       new Object[] {"getGroupMembers", memberIdentifier, e.getLocalizedMessage() }); //$NON-NLS-1$
                    return;
                }
                catch (PrivilegedActionException e) {
                	FFDCFilter.processException(e,
                			"com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin",
                			"resolveMembersOfGroup_2");
                	if (TraceLog.isTracing) {
                		TraceLog.exit(
                				"Access denied to secured WMM EJB."
                				+ NEWLINE + e);
                	}
                	throw new StaffPluginNotAvailableException(
                			null, new StaffPluginCannotAccessWMMEJBException(null, e));
                }

                // A null member set is only logged; the iterator call below then throws a
                // NullPointerException, which the retry loop does not catch.
                if (memberSet == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.exit("MemberSet is NULL received "+NEWLINE); //$NON-NLS-1$
                    }
                    StaffPluginUtil._messageLogger.message(
                        MessageLogger.TYPE_WARNING,
                      "StaffPlugin.MemberSetIsNullRcved",
                      "","");  //$NON-NLS-1$ //$NON-NLS-2$
                }

                MemberIterator memberIterator = memberSet.iterator();
                while (memberIterator.hasNext()) {
                    Member member = memberIterator.next();
                    Attribute a = null;

                    // get member type based on the member class
                    short memberType = member.getMemberType();
                    DeployedWMMStaffQuery.ReturnType rt = null;
                    // Every configured return type is checked; when several share the member's
                    // type the last match wins.
                    for (int r=0; r<length; r++) {
                        rt = query.getReturnTypes()[r];
                        if (rt.getType() == memberType) {
                            a = member.getAttribute(rt.getAttribute());
                        }
                    }

                    // rt holds the last return type checked, not necessarily one whose type
                    // matched, so the attribute named in the warning may belong to another member
                    // type. If the query has no return types rt is null here. A missing attribute
                    // ends the whole group resolution, not just this member.
                    if (a == null) {
                        if (TraceLog.isTracing) {
                            TraceLog.exit(
                                    "Return attribute not found: " + rt.getAttribute() + NEWLINE); //$NON-NLS-1$
                        }
                        StaffPluginUtil._messageLogger.message(
                            MessageLogger.TYPE_WARNING,
                            "StaffPlugin.ReturnAttributeNotFound",
                          rt.getAttribute(),""); //$NON-NLS-1$
                        return;
                    }
                    // All values of the matched attribute become user entries; the threshold is
                    // checked after each add and, once reached, stops the whole group, including
                    // members not yet visited.
                    Iterator iter1 = a.getValues().iterator();
                    while (iter1.hasNext()) {
                        String s = convertResultToString(iter1.next());
                        resolvedIds.add(new UserDataImpl(s, (Locale) null, (String)null));
                        if (resolvedIds.size() >= overAllThreshold) {
                            if (TraceLog.isTracing) {
                                TraceLog.exit("Threshold reached");
                            }
                            return;
                        }
                    }
                }
                // everything went fine, exiting
                break;

            } catch (WMMException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMembersOfGroup_3");
                    throw new StaffPluginNotAvailableException(null, e);
                }
                else {
                    // First WMMException or RemoteException only flags a retry; the loop then
                    // re-initializes the session from the current configuration and tries once
                    // more. On the second failure (n == 1) the error surfaces as
                    // StaffPluginNotAvailableException, so at most two attempts are made.
                    sessionInitializationError = true;
                }
            } catch (RemoteException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "resolveMembersOfGroup_4");
                    throw new StaffPluginNotAvailableException(null, e);
                }
                else {
                    sessionInitializationError = true;
                }
            }
            if (sessionInitializationError) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Trying to reinitialize WMM session."); //$NON-NLS-1$
                }
                synchronized (this) {
                    initialize(null); // use current configuration
                    n++;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(resolvedIds);
        }
    }

    public StaffQueryResult resolveStaff ( final DeployedStaffQuery query,
                                           final Map contextMap
                                         ) throws ProcessException {
        // Runs a deployed query against the caller's context map. The query must be a
        // DeployedWMMStaffQuery, as the cast fails for any other implementation. The result holds
        // deduplicated user names, and for composite and group ID queries the context map also
        // receives removed users and intermediate results before the method returns.
        if (TraceLog.isTracing) {
            TraceLog.entry(query, contextMap);
        }
        
        // check for nobody & everybody
        int type = ((DeployedWMMStaffQuery) query).getType();
        // everybody and nobody return before the session check, so they never start or use the
        // member service and leave the context map untouched.
        if (type == 1) { // process everybody
            StaffQueryResultImpl result = new StaffQueryResultImpl((Collection) null, null, type);
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
            return result;
        }
        else if (type == 0) { // process nobody
            StaffQueryResultImpl result = new StaffQueryResultImpl((Collection) null, null, type);
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
            return result;
        }

        // Check for null session and reinitialize connection
        synchronized (this) {
            // A null service means no session has been built yet, or a re-initialization failed;
            // start() builds a fresh configuration from the setter values and logs in again.
            if (_wmm == null) {
            	start();
            }
        }

        /* Set of user data objects of the staff query result.
         * We use always a set because we have to handle
         * duplicates (group memberships). */
        HashSet result = new HashSet(100);
        // replacements maps each intermediate result name to its String[] of user names, or to
        // null when it came out empty; variable expansion in later queries reads it alongside the
        // context map.
        HashMap replacements = new HashMap();
        
        // we have to handle removed users to be able to correctly detect
        // deadlocks in the case where a removed user is the last owner/potowner 
        HashSet removedUsers = new HashSet();

        DeployedWMMStaffQuery.WMMQuery[] wmmQueries = ((DeployedWMMStaffQuery) query).getQueries();
        // The overall threshold caps the size of the final result set; each resolver stops adding
        // once the set reaches it.
        int overAllThreshold = ((DeployedWMMStaffQuery) query).getThreshold();

        StaffQueryResultImpl sq;
        // Type 3 is the composite query list, run in deployment order. Intermediate results go
        // into replacements as they are produced, so a later query can use an earlier result name
        // as a variable; this only works if the result is defined before it is referenced.
        if (((DeployedWMMStaffQuery) query).getType() == 3) 
        { // process members of group
            for (int i=0; i < wmmQueries.length; i++) {
                DeployedWMMStaffQuery.WMMQuery dwmmQuery = wmmQueries[i];
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Processing query no. " + i + " :" + NEWLINE //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            + dwmmQuery);
                }
                // userID values are expanded and added straight to the final result without a
                // member-service lookup; since userID cannot be wrapped in an intermediateResult,
                // it never fills an intermediate set.
                if (dwmmQuery instanceof DeployedWMMStaffQuery.UserIDQuery) {
                   repalecement4StaffpluginUtil_processUserID(((DeployedWMMStaffQuery.UserIDQuery) dwmmQuery).getUserID(),
                            result,contextMap, overAllThreshold);
                } else if (dwmmQuery instanceof DeployedWMMStaffQuery.ReusableQuery) {
                	// Only reusable queries can be intermediate results; their local threshold is
                	// read up front and only takes effect when positive.
                	int localThreshold =
                    	((DeployedWMMStaffQuery.ReusableQuery) dwmmQuery).getIntermediateResultThreshold();
                	HashSet intermediateResolvedIds = null;
                	// An intermediate result collects into its own set and then becomes a named
                	// replacement. Any other query adds directly into the final result.
                	if (((DeployedWMMStaffQuery.ReusableQuery) dwmmQuery).isIntermediateResult()) {
                	   intermediateResolvedIds = new HashSet(100);
                    } else {
                	   intermediateResolvedIds = result;
                	}
                	if (dwmmQuery instanceof DeployedWMMStaffQuery.SearchQuery) {
                		DeployedWMMStaffQuery.SearchQuery wmmQuery =
                			(DeployedWMMStaffQuery.SearchQuery) dwmmQuery;
                		int threshold = overAllThreshold;
                		if (wmmQuery.isIntermediateResult()) {
                			// The local threshold replaces the overall one only for intermediate
                			// results, and only when it is positive.
                			if (localThreshold > 0) {
                				threshold = localThreshold;
                			}
                		}
                        search(contextMap, replacements, threshold, wmmQuery, intermediateResolvedIds);
                		
                		if (wmmQuery.isIntermediateResult()) {
                    		registerIntermediateResult(intermediateResolvedIds,
                    			replacements,
                    			wmmQuery.getResultName());
                        }
                    }
                	else if (dwmmQuery instanceof DeployedWMMStaffQuery.UserQuery) {
                		DeployedWMMStaffQuery.UserQuery wmmQuery =
                			(DeployedWMMStaffQuery.UserQuery) dwmmQuery;
                		String id = wmmQuery.getID();
                		// An id that expands to several values, for example through an
                		// intermediate result holding several names, is resolved once per value
                		// into the same set, every call bounded by the same threshold.
                		String[] resolvedIds = StaffPluginUtil.replaceVariables(
                			id, contextMap, replacements);
                		int address = 0;
                		while (address < resolvedIds.length) {
                		    // A positive local threshold bounds an intermediate set; otherwise the
                		    // overall threshold applies. Example: local 5 and overall 100 stop an
                		    // intermediate result at 5 users, while local 0 lets it grow to 100.
                		    if (wmmQuery.isIntermediateResult() && localThreshold > 0) {
                                resolveMember(resolvedIds[address], wmmQuery, localThreshold, intermediateResolvedIds); 
                		    }
                		    else {
                                resolveMember(resolvedIds[address], wmmQuery, overAllThreshold, intermediateResolvedIds);
                		    }
                		    address++;
                		}
                        if (wmmQuery.isIntermediateResult()) {
                			registerIntermediateResult(intermediateResolvedIds,
                				replacements,
                				wmmQuery.getResultName());
                        }
                    }
                	else if (dwmmQuery instanceof DeployedWMMStaffQuery.UsersOfGroupQuery) {
                		DeployedWMMStaffQuery.UsersOfGroupQuery wmmQuery =
                			(DeployedWMMStaffQuery.UsersOfGroupQuery) dwmmQuery;
                		String groupID = wmmQuery.getGroupID();
                		// Group ids are expanded the same way, and each resulting id is resolved
                		// into the same set, so members shared by two groups count once.
                		String[] resolvedGroupIDs = StaffPluginUtil.replaceVariables(
                			groupID, contextMap, replacements);
                		int address = 0;
                		// if there are several resolved group IDs the result just simply adds up
                		while (address < resolvedGroupIDs.length) {
                		    if (wmmQuery.isIntermediateResult() && localThreshold > 0) {
                                resolveMembersOfGroup(resolvedGroupIDs[address], wmmQuery, localThreshold, intermediateResolvedIds); 
                		    } else {
                                resolveMembersOfGroup(resolvedGroupIDs[address], wmmQuery, overAllThreshold, intermediateResolvedIds); 
                		    }
                		    address++;
                		}
                        if (wmmQuery.isIntermediateResult()) {
                			registerIntermediateResult(intermediateResolvedIds,
                				replacements,
                				wmmQuery.getResultName());
                		}
                	}
                	//  handle remove query
                	else if (dwmmQuery instanceof DeployedWMMStaffQuery.RemoveQuery) {
                        DeployedWMMStaffQuery.RemoveQuery wmmQuery =
                            (DeployedWMMStaffQuery.RemoveQuery) dwmmQuery;
                        
                        String value = wmmQuery.getValue();
                        // The value is split on commas first and each part is then
                        // variable-expanded, so "a,%x%" removes a together with every value of x.
                        final String values[] = value.split(","); //$NON-NLS-1$
                        
                        for (final String v : values) {
                            final String valueToRemove[] = StaffPluginUtil.replaceVariables(
                                v, contextMap, replacements); 
                        
	                        for (int ti=0; ti < valueToRemove.length; ti++) {
		                        // Each part is trimmed after expansion, so "a, b" removes both a
		                        // and b. Removal only affects entries present at this point; a
		                        // query later in the set can add the same user again.
		                        String s = (valueToRemove[ti]).trim();
		                        // remove the user from the current result
			                    intermediateResolvedIds.remove(new UserDataImpl(s, (Locale) null, (String)null));
			                    if (TraceLog.isTracing) {
		                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
		                                "value to remove: " + s); //$NON-NLS-1$
		                        }
		                        // if the remove query is a non-intermediate result query
	                            // we have to store removed users for the deadlock detection
		                        if ( !wmmQuery.isIntermediateResult() ) {
		                            // Users taken out of the final result are recorded so that
		                            // deadlock detection still sees a removed user who was the
		                            // last owner or potential owner.
		                            removedUsers.add(s);
		                        } 
                            }
                        }
                        if (wmmQuery.isIntermediateResult()) {
	                        registerIntermediateResult(intermediateResolvedIds,
	                            replacements,
	                            wmmQuery.getResultName());
			            }                        
                    }// end if
                }
            }
            // The composite result carries the deduplicated set with type 3 and no group id.
            sq = new StaffQueryResultImpl(result, (String) null, 3);
        } else if (((DeployedWMMStaffQuery) query).getType() == 4) { 
            // process group ID
        	
        	DeployedWMMStaffQuery.GroupIDQuery wmmQuery =
               (DeployedWMMStaffQuery.GroupIDQuery) wmmQueries[0];
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Processing groupid query:" + NEWLINE //$NON-NLS-1$ //$NON-NLS-2$ 
                        + wmmQuery);
            }
        	
            String gid = wmmQuery.getGroupID();
            // Variables are replaced with no intermediate results, so a group ID can only refer to
            // context variables.
            String[] resolvedGroupId = StaffPluginUtil.replaceVariables(
              gid, contextMap, null);
            
            // only one result allowed
            if (resolvedGroupId.length > 1) {
            	// More than one value after expansion is refused, because the result can name only
            	// one group.
            	throw new StaffPluginMultiValueNotSupportedException(
			        new Object[] {"groupID"});
            }
            // A group ID that resolves to no value is returned as result type 0, the same type as
            // nobody.
            if (resolvedGroupId.length < 1) {
              // empty group ID
              sq = new StaffQueryResultImpl((Collection) null, (String) null, 0);
            } else {  
              // A single resolved group id is returned as the group itself with type 4; no member
              // lookup is done for it.
              sq = new StaffQueryResultImpl((Collection) null, resolvedGroupId[0], 
                                        4);
            }  
        }
        else {
            throw new StaffPluginRuntimeException(new Object[] {"Internal error."}); //$NON-NLS-1$
        }

        // set intermediate results in the context map
        if (contextMap != null) {
          
          // set removed users in context to enable potential owner/task owner
          // deadlock checker to work in case of removed users
           contextMap.put("HTM_REMOVED_USERS", removedUsers.toArray( new String[removedUsers.size()] ) );
          
           if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "removed users: " + removedUsers); //$NON-NLS-1$
           }
          
          // set intermediate results
          if (replacements != null) {
               // Intermediate results are copied into the caller's context map under their result
               // names, replacing entries with the same key. When a context map is given, every
               // composite and group ID call also stores the removed-users array under
               // HTM_REMOVED_USERS, empty when nothing was removed.
               contextMap.putAll(replacements);
          }
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "added intermediate results to context map: " + replacements); //$NON-NLS-1$
          }
          
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(sq);
        }
        return sq;
    }

    /**
     * Runs one search query: builds search criteria from the deployed condition sequences with
     * variables expanded, calls the member service once and adds each returned member's attribute
     * values. For the group-recursive return type it searches groups and expands each group's
     * members instead. A failed value conversion or a missing attribute ends the search with a
     * warning; service failures get one session rebuild.
     */
    private void search( final Map contextMap,
                         final Map replacements,
                         final int overAllThreshold,
                         final DeployedWMMStaffQuery.SearchQuery query,
                         final HashSet resolvedIds
                       ) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{contextMap, query, new Integer(overAllThreshold), resolvedIds});
        }

        // threshold exceeded ?
        if (resolvedIds.size() >= overAllThreshold) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Threshold reached"); //$NON-NLS-1$
            }
            return;
        }
        int n = 0;
        while (true) {
            boolean sessionInitializationError = false;
            try {
                // get return type
                DeployedWMMStaffQuery.ReturnType rt = query.getReturnTypes()[0];
                // Only the first return type is used; deployment builds exactly one for both the
                // simple and the advanced search.
                String name = rt.getAttribute();
                // _DN cannot be requested as a result attribute; in that case the first
                // search attribute is requested instead and the member DN is returned.
                String resultAttType = null;
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    		"WMM search: deployed result attribute name" + name); //$NON-NLS-1$
                }
                // _DN cannot be requested as a result attribute. The first search attribute is
                // requested instead, and the member DN is later put into a synthetic _DN
                // attribute. With no search attributes the name stays _DN and is requested as it
                // is.
                if (name.equals("_DN")) { //$NON-NLS-1$
                	if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "WMM search: _DN expected as search result"); //$NON-NLS-1$
                    }
                	if (query.getSearchAttributes().length > 0) {
                	   String searchAtt = query.getSearchAttributes()[0].getName();
                	   name = searchAtt;
                       resultAttType = "_DN"; //$NON-NLS-1$
                	}
                }

                // create attribute name list (must contain EXACTLY one attribute)
                StringSet attributeList = StringSetFactory.getInstance(1);
                // The member service receives exactly this one result attribute name, which for a
                // _DN request is the first search attribute.
                attributeList.add(name);
                // get member type based on the user requested attribute type
                GroupScope scope = null;
                MemberTypeAttributeMap taMap = null;
                short memberType = 0;
                
                // Type 2000 is the group-recursive return type. The search looks for groups
                // (member type 1), and each group found is then expanded recursively (scope 1)
                // into its members of type 0 with the requested attribute.
                if (rt.getType() == 2000) {
                	// group recursive: search groups, then resolve their person members recursively
                	memberType = 1;
                	// Scope and map are only built for the group-recursive type and are only read
                	// in the group-recursive branch below; direct searches leave them null.
                	scope = GroupScopeFactory.getInstance(
                			 (short) 1);
                	taMap = MemberTypeAttributeMapFactory.getInstance();
                    taMap.addAttributeName((short) 0, name);
                }
                else {
                	// A direct search asks for the return type's own member type, and each
                	// returned member is expected to be of that type.
                	memberType = rt.getType();
                	// process people and organizations
                }
                // set general timeout valid for all attributes
                int searchTimeout = 0;
                // A query timeout of zero or less falls back to the configured default, which
                // ConfigurationParameters sets to 10000 when none is given.
                if (query.getTimeout() > 0) {
                    searchTimeout = query.getTimeout();
                }
                else {        
                    searchTimeout = _currentConfig._timeout;
                }

                // create search criteria
                SearchCriteria searchCriteria = SearchCriteriaFactory.getInstance();
                // check and optionally set search bases
                String searchBase = query.getSearchBase();
                // Only the simple search sets a base; without one the criteria keep whatever
                // search bases the member service uses by default.
                if (searchBase != null) {
                    StringSet sb = StringSetFactory.getInstance(1);
                    sb.add(searchBase);
                    searchCriteria.setSearchBases(sb);
                }
                // set search attributes
                for (int sa=0;sa < query.getSearchAttributes().length;sa++) {
                    // Each deployed search attribute becomes one AttributeSearchConditions object
                    // named after it; its operands and operators are added in the stored order,
                    // and the object is added to the criteria once its sequence has been replayed.
                    DeployedWMMStaffQuery.SearchAttribute saa = query.getSearchAttributes()[sa];
                    AttributeSearchConditions saCond = AttributeSearchConditionsFactory.
                       getInstance(saa.getName());
                    int length = saa.getConditionSequence().length;
                    for (int cs=0; cs < length; cs++) {
                        Object cond = saa.getConditionSequence()[cs];
                        // A Short in the condition sequence is a logical operator and a Condition
                        // is an operand. deployComplexCondition stores the operator after its
                        // children, so the sequence is in postfix order: for "a and b" it holds
                        // [a, b, AND].
                        if (cond instanceof Short) {
                           saCond.addLogicalOperator((Short) cond);
                        }
                        else if (cond instanceof DeployedWMMStaffQuery.Condition) {
                           DeployedWMMStaffQuery.Condition c = (DeployedWMMStaffQuery.Condition) cond;
                           // Expansion reads both the caller's context map and the intermediate
                           // results published so far, so a reference value can name an earlier
                           // result, provided that result holds exactly one user.
                           String[] resolvedValue = StaffPluginUtil.replaceVariables(
                                   c.getReferenceValue(), contextMap, replacements);
                           // Each reference value has to resolve to exactly one value. A variable
                           // that expands to several values, or to none, fails the search.
                           if (resolvedValue.length != 1) {
                               throw new StaffPluginMultiValueNotSupportedException(
                                   new Object[] {"returnAttribute"});
                           }
                           Object value = null;
                           String s = resolvedValue[0];
                           // The numeric reference type picks the conversion, as labelled in the
                           // case comments, and the converted value goes with the operator into a
                           // search condition. Example: type 3 with "42" gives Long 42, while
                           // "4.2" under type 3 fails conversion and ends the search.
                           switch (c.getReferenceType()) {
                              case 1 : // string
                                value = s;
                                break;
                              case 2 : // timestamp
                                try {
                                   // Timestamp.valueOf accepts only the JDBC escape form of a
                                   // date, a time and optional fractional seconds; any other text
                                   // throws IllegalArgumentException.
                                   value = java.sql.Timestamp.valueOf(s);
                                }
                                catch (IllegalArgumentException e) {
                                   FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_4");
                                   StaffPluginUtil._messageLogger.message(
                                       MessageLogger.TYPE_WARNING,
                                     "StaffPlugin.TypeConversion",
                                     new Object[] {s, "Timestamp", e.getLocalizedMessage() }); //$NON-NLS-1$
                                   // A value that cannot be converted ends the whole search with
                                   // only a warning; whatever was resolved before this point is
                                   // kept.
                                   return;
                                }
                                break;
                              case 3 : // long
                                try {
                                   value = new Long(s);
                                }
                                catch (NumberFormatException e) {
                                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_3");
                                   StaffPluginUtil._messageLogger.message(
                                       MessageLogger.TYPE_WARNING,
                                     "StaffPlugin.TypeConversion",
                                     new Object[] {s, "Long", e.getLocalizedMessage() }); //$NON-NLS-1$
                                   return;
                                }
                                break;
                              case 4 : // integer
                                try {
                                   value = new Integer(s);
                                }
                                catch (NumberFormatException e) {
                                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_2");
                                    StaffPluginUtil._messageLogger.message(
                                    MessageLogger.TYPE_WARNING,
                                    "StaffPlugin.TypeConversion",
                                    new Object[] {s, "Integer", e.getLocalizedMessage() }); //$NON-NLS-1$
                                    return;
                                }
                                break;
                              case 5 : // double
                                try {
                                   value = new Double(s);
                                }
                                catch (NumberFormatException e) {
                                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_1");
                                   StaffPluginUtil._messageLogger.message(
                                       MessageLogger.TYPE_WARNING,
                                     "StaffPlugin.TypeConversion",
                                     new Object[] {s, "Double", e.getLocalizedMessage() }); //$NON-NLS-1$
                                   return;
                                }
                                break;
                              case 6 : // member identifier
                                // Type 6 wraps the text as the first factory argument of a member
                                // identifier; nothing here checks that such a member exists.
                                value = MemberIdentifierFactory.getInstance(s, null);
                                break;
                              default :
                                throw new StaffPluginRuntimeException(
                                    new Object[] { "Internal error: Invalid referenceType for search attribute: "
                                    + saa.getName() }); //$NON-NLS-1$
                           }
                           // The operator text goes to the factory unchanged; which operators the
                           // member service accepts is decided there.
                           saCond.addSearchCondition(SearchConditionFactory.
                               getInstance(c.getOperator(),value));
                        }
                        else {
                            throw new StaffPluginRuntimeException(
                               new Object[] {"Internal error: Invalid condition sequence member type."}); //$NON-NLS-1$
                        }
                    }
                    searchCriteria.addAttributeSearchConditions(saCond);
                }
                MemberSet memberSet = null;
                try {             
                    if (TraceLog.isTracing) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            NEWLINE +
                            "WMM method invokation:" + NEWLINE + //$NON-NLS-1$
                            "   method: search(memberType, searchCriteria, resultAttributes, timeout, 0, _wmm)" + NEWLINE + //$NON-NLS-1$
                            "       memberType    : " + memberType + NEWLINE + //$NON-NLS-1$
                            "       searchCriteria: " + searchCriteria + NEWLINE +  //$NON-NLS-1$
                            "       resultAttributes: " + attributeList); //$NON-NLS-1$
                    }
                    memberSet = search(memberType,
                                       searchCriteria,
                                       attributeList, 
                                       searchTimeout,
                                       0, 
                                         _wmm);
                   
                    if (TraceLog.isTracing) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    		NEWLINE +
                            "WMM resulting memberSet: " + memberSet + NEWLINE); //$NON-NLS-1$
                    }
                }
                catch (MemberNotFoundException e) {
                    // logging of MemberNotFoundException
                    if (TraceLog.isTracing) {
                        TraceLog.exit("WMM search input parameter error. query: " //$NON-NLS-1$
                            + query + NEWLINE + e);
                    }
                    // A member-not-found answer to a search is logged as an API error and ends
                    // this search without adding anything from it.
                    StaffPluginUtil._messageLogger.message(
                        MessageLogger.TYPE_WARNING,
                      "StaffPlugin.WMMAPIError",
                      new Object[] {"search", query.toString(), e.getLocalizedMessage() }); //$NON-NLS-1$
                    return;
                }
                catch (WMMApplicationException e) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_5");
                    if (TraceLog.isTracing) {
                        TraceLog.exit("WMM search input parameter error. query: " //$NON-NLS-1$
                            + query + NEWLINE + e);
                    }
                    StaffPluginUtil._messageLogger.message(
                            MessageLogger.TYPE_WARNING,
                            "StaffPlugin.WMMAPIError",
                            new Object[] {"search", query.toString(), e.getLocalizedMessage() }); //$NON-NLS-1$
                        return;
                }
                catch (PrivilegedActionException e) {
                	// This handler reuses the FFDC probe id search_5.
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_5");
                	if (TraceLog.isTracing) {
                		TraceLog.exit(
                				"Access denied to secured WMM EJB."
                				+ NEWLINE + e);
                	}
                	// As in the other resolvers, an access failure is not retried and surfaces at
                	// once as not available.
                	throw new StaffPluginNotAvailableException(
                			null, new StaffPluginCannotAccessWMMEJBException(null, e));
                }

                // A null memberSet from the WMM call would throw a NullPointerException here.
                MemberIterator memberIterator = memberSet.iterator();
                while (memberIterator.hasNext()) {
                    Member member = memberIterator.next();
                    
                    // Direct mapping: the found member itself supplies the values, with no further
                    // lookup.
                    if (rt.getType() != 2000) { // < direct result mapping ! >
                        /* check whether return object type matches requested return object type */
                        if (rt.getType() == member.getMemberType()) {                 	
                            Attribute a = null;
                            // return the member DN as a synthetic _DN attribute if requested
                            if (resultAttType != null && resultAttType.equals("_DN")) { //$NON-NLS-1$
                                // For a deployed _DN result the value comes from the member's
                                // identifier, and the search attribute requested in its place is
                                // not read.
                                a = AttributeFactory.getInstance("_DN"); //$NON-NLS-1$
                                a.setValue(member.getMemberIdentifier().getMemberDN());
                            }
                            else {
                                a = member.getAttribute(name);
                            }
                            // check whether return object has the requested attribute
                            if (a == null) {
                                if (TraceLog.isTracing) {
                                    TraceLog.exit(
                                        "Return attribute not found: " + rt.getAttribute() + NEWLINE); //$NON-NLS-1$
                                }
                                StaffPluginUtil._messageLogger.message(
                                    MessageLogger.TYPE_WARNING,
                                  "StaffPlugin.ReturnAttributeNotFound",
                                  rt.getAttribute(),""); //$NON-NLS-1$
                                // One member missing the return attribute ends the whole search,
                                // dropping any members that had not been processed yet.
                                return;
                            }
                            // process all attribute values
                            Iterator iter = a.getValues().iterator();
                            while (iter.hasNext()) {
                                String value = convertResultToString(iter.next());
                                resolvedIds.add(new UserDataImpl(value, (Locale) null, (String)null));
                                // The threshold bounds the size of the target set, which can
                                // already hold results from earlier queries, so a later query can
                                // add fewer than threshold entries.
                                if (resolvedIds.size() >= overAllThreshold) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.exit("Threshold reached");
                                    }
                                    return;
                                }
                            }
                        }
                        else {
                           // this should never happen
                           throw new StaffPluginRuntimeException(new
                                Object[] {"Internal error: Unsolicited WMM object returned. Returned type: "
                                + member.getMemberType()
                                + " Requested type: " + rt.getType() }); //$NON-NLS-1$
                        }
                    }
                    else {
                    	// In the group-recursive case the search returns groups only, so any other
                    	// member type is treated as an internal error.
                    	if (member.getMemberType() != 1) {
                    		// this should never happen
                            throw new StaffPluginRuntimeException(new
                            Object[] {"Internal error: Unsolicited WMM object returned. Returned type: "
                                + member.getMemberType()
                                + " Requested type: group" }); //$NON-NLS-1$
                    	}
                    	MemberSet gms = null;
                    	try {
                    		// Each group found is expanded with the recursive scope and the
                    		// person-attribute map built above, one getGroupMembers call per
                    		// group.
                    		gms = getGroupMembers( member.getMemberIdentifier(), scope, taMap, _wmm);
                    	}
                        catch (WMMApplicationException e) {
                            // logging of WMMApplicationException
                            if (TraceLog.isTracing) {
                                TraceLog.exit("WMM getGroupMembers following search input parameter error. query: " //$NON-NLS-1$
                                        + query + NEWLINE + e);
                            }
                            // The warning names the group's DN so the failing group can be told
                            // apart from the others found by the same search.
                            StaffPluginUtil._messageLogger.message(
                                MessageLogger.TYPE_WARNING,
                              "StaffPlugin.WMMAPIError",
                              new Object[] {"getGroupMembers/(search)", //$NON-NLS-1$
                            	  			member.getMemberIdentifier().getMemberDN(), 
                            	  			e.getLocalizedMessage() 
                            	  			}); 
                            
                            // An application error on one group skips only that group. Other
                            // WMMExceptions and RemoteExceptions still go to the session retry of
                            // the outer loop, and that retry runs the whole search again.
                            continue;
                        } 
                    	catch (PrivilegedActionException e) {
                    		FFDCFilter.processException(e,
                    				"com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin",
                    				"search_6");
                    		if (TraceLog.isTracing) {
                    			TraceLog.exit("Access denied to secured WMM EJB." + NEWLINE + e);
                    		}
                    		throw new StaffPluginNotAvailableException(
                    				null, new StaffPluginCannotAccessWMMEJBException(null, e));
                    	}
                    	
                        MemberIterator it1 = gms.iterator();
                        while (it1.hasNext()) {
                        	Member m = it1.next();
                        	
	                        Attribute ga = null;
	                        // return the member DN as a synthetic _DN attribute if requested
	                        if (resultAttType != null && resultAttType.equals("_DN")) { //$NON-NLS-1$
	                            ga = AttributeFactory.getInstance("_DN"); //$NON-NLS-1$
	                            ga.setValue(m.getMemberIdentifier().getMemberDN());
	                        }
	                        else {
	                            ga = m.getAttribute(name);
	                        }
	
	                        /* check whether member has the attribute requested for return types */
	                        if (ga == null) {
	                            if (TraceLog.isTracing) {
	                                TraceLog.exit(
	                                    "Return attribute not found: " + rt.getAttribute() + NEWLINE); //$NON-NLS-1$
	                            }
	                            StaffPluginUtil._messageLogger.message(
	                                MessageLogger.TYPE_WARNING,
	                              "StaffPlugin.ReturnAttributeNotFound",
	                              rt.getAttribute(),""); //$NON-NLS-1$
	                            // One group member missing the return attribute ends the whole
	                            // search, not just the expansion of this group.
	                            return;
	                        }
		                    // process all attribute values
	                        Iterator iter1 = ga.getValues().iterator();
	                        while (iter1.hasNext()) {
	                            String value = convertResultToString(iter1.next());
	                            // Values from all expanded groups collect into one set, so a user
	                            // in two groups counts once toward the threshold.
	                            resolvedIds.add(new UserDataImpl(value, (Locale) null, (String)null));
	                            if (resolvedIds.size() >= overAllThreshold) {
	                                if (TraceLog.isTracing) {
	                                    TraceLog.exit("Threshold reached");
	                                }
	                                return;
	                            }
	                        }
                        }
                    }
                }
                // everything went fine, exiting
                break;

            } catch (WMMException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_7");
                    throw new StaffPluginNotAvailableException(null, e);
                }
            	else {
                    // First WMMException or RemoteException only flags a retry; after
                    // initialize(null) a second failure (n == 1) is thrown as
                    // StaffPluginNotAvailableException, so there are at most two attempts.
                    sessionInitializationError = true;
                }
            } catch (RemoteException e) {
                if (n == 1) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "search_8");
                    throw new StaffPluginNotAvailableException(null, e);
                }
            	else {
                    sessionInitializationError = true;
                }
            }
            // Rebuilding reruns the whole search, including variable expansion and criteria
            // building, so a second service or remote failure at any step ends the query.
            if (sessionInitializationError) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Trying to reinitialize WMM session."); //$NON-NLS-1$
                }
                synchronized (this) {
                    initialize(null); // use current configuration
                    n++;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(resolvedIds);
        }
    }

    /**
     * Low-level search call with the same two-layer privileged wrapping and unwrapping as
     * getGroupMembers; being synchronized like the other call wrappers, searches and lookups on
     * one plugin instance never overlap.
     */
    private synchronized MemberSet search( final short memberType,
                                           final SearchCriteria sc,
                                           final StringSet attributes,
                                           final int timeout,
                                           final int maxRows,
                                           final MemberService wmm
                                         ) throws RemoteException, WMMException, PrivilegedActionException {
        MemberSet memberSet = null;
        try {
            memberSet = (MemberSet) AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws RemoteException, WMMException, PrivilegedActionException {
                        try {
                            return (MemberSet) WSSubject.doAs( _currentConfig._subject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws RemoteException, WMMException {
                                        return wmm.search( memberType,
                                                           sc,
                                                           attributes,
                                                           timeout,
                                                           maxRows);
                                    }
                                });
                        }
                        catch ( PrivilegedActionException e1) {
                            Exception ei = e1.getException();
                            if (ei instanceof WMMException) {
                                throw (WMMException) ei;
                            }
                            if (ei instanceof RemoteException) {
                                throw (RemoteException) ei;
                            }
                            throw e1;
                        }
                    }
            });
        }
        catch (PrivilegedActionException e) {
            Exception e1 = e.getException();
            if (e1 instanceof WMMException) {
                throw (WMMException) e1;
            }
            if (e1 instanceof RemoteException) {
                throw (RemoteException) e1;
            }
            throw e;
        }
        return memberSet;
    }

    //  configuration setters     --------------------------------------------------------

    public synchronized void setAuthenticationAlias(final String name) {
        // The setters only store raw text. The values take effect when start builds a
        // ConfigurationParameters, which happens only while no service exists, so changing a
        // setting later does not touch the current session. The alias has no default: a null alias
        // makes the configuration fail at the first query that needs the member service.
        _authenticationAlias = name;
    }

    /**
     * Null selects the default initial context factory at start; an empty string makes start throw
     * IllegalArgumentException.
     */
    public synchronized void setContextFactory(final String name) {
        _contextFactory = name;
    }

    /**
     * Null selects the default provider URL and an empty string is refused at start with
     * IllegalArgumentException.
     */
    public synchronized void setProviderURL(final String name) {
       _providerURL = name;
    }

    /**
     * Parsed as a decimal int at start; null gives 10000, while empty, non-numeric or non-positive
     * text fails the configuration.
     */
    public synchronized void setDefaultSearchTimeout(final String name) {
       _timeout = name;
    }

    /**
     * JNDI name of the member service home looked up by initialize; null uses the default name and
     * an empty string is refused.
     */
    public synchronized void setWMMEJBHomeName(final String name) {
        _wmmEJBHomeName = name;
    }

    /**
     * Builds a new configuration from the current setter values and initializes with it. The
     * ConfigurationParameters constructor logs in, so a wrong alias or credentials fail here, and
     * its IllegalArgumentException for empty settings is unchecked and propagates out of
     * resolveStaff unchanged.
     */
    private void start() throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        initialize(new ConfigurationParameters(_contextFactory, _providerURL, _timeout, _wmmEJBHomeName,
                _authenticationAlias));
    }
    // ----------------------------------------------------------------------------------
    private static final class ConfigurationParameters {
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2001, 2006."; //$NON-NLS-1$

        // JNDI initial context factory
        private String _contextFactory      ;
        // provider URL - currently not used
        private String _providerURL         ;
        // default search timeout
        private int _timeout             ;
        // JNDI name of the WMM EJB home
        private String _wmmEJBHomeName      ;
        /**
         * The authenticated subject every member-service call runs as; set after the first
         * successful login and replaced on each relogin.
         */
        private Subject  _subject       ;

        /** used to log in again during re-initialization */
        private LoginContext _loginContext = null;

        /**
         * constructor
         *
         * @throws StaffPluginNotAvailableException
         *
         */
        private ConfigurationParameters( final String contextFactory,
                                         final String providerURL,
                                         final String timeout,
                                         final String wmmEJBHomeName,
                                         final String authenticationAlias
                                       ) throws ProcessException {
            // Validates and defaults each setting, then logs in through the authentication alias.
            // Any failure throws, so a constructed object always holds a logged-in subject
            // together with the LoginContext that produced it.
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[]{ contextFactory,
                                             providerURL,
                                             timeout,
                                             wmmEJBHomeName,
                                             authenticationAlias
                                           });
            }
            // a missing context factory is replaced by the default one
            if (contextFactory == null) {
                // A null context factory, provider URL or EJB home name takes the default, while
                // an empty string is rejected. The provider URL is stored but never put into the
                // JNDI environment.
                this._contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
            }
            else if (contextFactory.length() == 0) {
                throw new IllegalArgumentException("contextFactory.length() == 0"); //$NON-NLS-1$
            }
            else {
                this._contextFactory = contextFactory;
            }

            // a missing provider URL is replaced by the default one
            if (providerURL == null) {
                this._providerURL = "iiop://localhost:2809";
            }
            else if (providerURL.length() == 0) {
                throw new IllegalArgumentException("providerURL.length() == 0"); //$NON-NLS-1$
            }
            else {
                this._providerURL = providerURL;
            }

            if (timeout == null) {
                this._timeout = 10000;
            }
            else if (timeout.length() == 0) {
                throw new IllegalArgumentException("timeout.length() == 0"); //$NON-NLS-1$
            }
            else {
                try {
                    // Example: "30000" gives 30000; "0" or "-5" parse but fail the positive check;
                    // "30s" throws NumberFormatException and is reported with the same
                    // invalid-value error, carrying the parse failure as its cause.
                    this._timeout = Integer.parseInt(timeout);
                    // The timeout must parse to a value from 1 to Integer.MAX_VALUE.
                    if (this._timeout <= 0) {
                        throw new StaffPluginInvalidAttributeValueException(new Object[] {
                            "timeout", "1 ... 2147483647" });
                    }
                }
                catch (NumberFormatException e) {
                	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "ConfigurationParameters_1");
                    throw new StaffPluginInvalidAttributeValueException(
                        new Object[] { "timeout",
                                       "1 ... 2147483647" }, e);
                }
            }

            // a missing WMM EJB home name is replaced by the default one
            if (wmmEJBHomeName == null) {
                this._wmmEJBHomeName = "ejb/MemberServiceHome";
            }
            else if (wmmEJBHomeName.length() == 0) {
                throw new IllegalArgumentException("wmmEJBHomeName.length() == 0"); //$NON-NLS-1$
            }
            else {
                this._wmmEJBHomeName = wmmEJBHomeName;
            }

            // There is no default alias; the login always needs credentials taken from the alias.
            if (authenticationAlias == null) {
                throw new IllegalArgumentException("authenticationAlias == null"); //$NON-NLS-1$
            }

            // try to access WMM EJB
            this._subject = null;
            AuthData ad = null;
            try {
                // The alias is resolved to a user id and password in a privileged block; a
                // permission failure during that lookup is reported as cannot-access.
                ad = getAuthenticationAlias(authenticationAlias);
               
               // WSLogin is the JAAS login configuration used, with a callback handler that
               // answers with the alias's user id and password.
               LoginContext loginContext = getLoginContext("WSLogin", new WSCallbackHandlerImpl(ad.uid, ad.psw)); //$NON-NLS-1$

                if (loginContext == null) {
                    throw new StaffPluginNotAvailableException(null,
                        new StaffPluginCannotAccessWMMEJBException(
                            new Object[] {"loginContext == null"})); //$NON-NLS-1$                    
                }
                // The LoginContext is kept so that reloginSubject can call login() on it again
                // later.
                loginContext.login();
                // The context is stored only after a successful login, so reloginSubject never
                // reuses a context whose first login failed.
                this._loginContext = loginContext;
                this._subject = loginContext.getSubject();
            }

            catch (AccessControlException e) {
                    FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "ConfigurationParameters_1.1");
                    if (TraceLog.isTracing) {
                        TraceLog.exit(
                            "Could not retrieve authentication alias for WMM access, alias name is: " //$NON-NLS-1$
                            + authenticationAlias + NEWLINE + e);
                    }
                    throw new StaffPluginNotAvailableException(null,
                        new StaffPluginCannotAccessWMMEJBException(null, e)); 
            }

            catch (LoginException e) {
                FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "ConfigurationParameters_2");
                if (TraceLog.isTracing) {
                    TraceLog.exit(
                        "Could not login WMM EJB access user: " + ad.uid + NEWLINE + e); //$NON-NLS-1$
                }
                throw new StaffPluginNotAvailableException(null,
                    new StaffPluginCannotAccessWMMEJBException(null, e));
            }
            catch (PrivilegedActionException e) {
                FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "ConfigurationParameters_1.2");
                if (TraceLog.isTracing) {
                    TraceLog.exit(
                        "Could not retrieve authentication alias for WMM access, alias name is: " //$NON-NLS-1$
                        + authenticationAlias + NEWLINE + e);
                }
                throw new StaffPluginNotAvailableException(null,
                    new StaffPluginCannotAccessWMMEJBException(null, e));
            }
        }

        /**
         * method is called on WMM configuration parameters to relogin
         * 'after' (perhaps temporary) WMM access exception.
         *
         * @throws StaffPluginNotAvailableException - if relogin fails
         */
        private void reloginSubject() throws ProcessException {
            // Requires the LoginContext kept from construction; without it there is nothing to log
            // in again, and the plugin reports itself unavailable.
            try {
                if (this._loginContext == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.exit("Could not relogin subject, login context is not available " ); //$NON-NLS-1$
                    }
                    throw new StaffPluginNotAvailableException(null,
                        new StaffPluginCannotAccessWMMEJBException(
                            new Object[] { "loginContext == null" })); //$NON-NLS-1$
                }
                // login() is called again on the same LoginContext, and the subject is replaced
                // with the result.
                this._loginContext.login();
                // The subject is reread from the context so that later calls, which read _subject
                // through _currentConfig, run under the renewed credentials.
                this._subject = _loginContext.getSubject();
            }
            catch (LoginException e) {
            	FFDCFilter.processException(e, "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "ConfigurationParameters_2");
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not relogin WMM subject"); //$NON-NLS-1$
                }
                throw new StaffPluginNotAvailableException(null,
                    new StaffPluginCannotAccessWMMEJBException(
                        new Object[] { "Could not relogin WMM subject" })); //$NON-NLS-1$
            }
        }
        
        /**
         * Retrieves the authentication alias specified via the given name.
         * 
         * @param authenticationAlias The name of the authentication alias to retrieve.
         * 
         * @return The authentication alias specified via the given name.
         * 
         * @throws AccessControlException
         * @throws PrivilegedActionException
         */
        private AuthData getAuthenticationAlias( 
        		final String authenticationAlias) throws AccessControlException, PrivilegedActionException {
            // Returns the user id and password stored under the alias, looked up inside
            // doPrivileged so the lookup runs with this code's own permissions.
            AuthData ad = null;
            try {				
                ad = (AuthData)AccessController.doPrivileged(new PrivilegedExceptionAction() {	
                	public Object run() {
                        return WSDefaultPrincipalMapping.getAuthDataInt(authenticationAlias); 
                	}
                });
            }
            catch (PrivilegedActionException e) {
    			// AccessControlException is unwrapped; any other failure stays wrapped.
    			Exception e2 = e.getException();
    			if ( e2 instanceof AccessControlException ) {
    				throw (AccessControlException) e2;
    			}
    			throw e;
            }
            return ad;
        }
 
        /**
         * Returns a login context with specified login context identifier name using the specified 
         * callback handler information.
         * 
         * @param loginName The login context identifier name.
         * @param callbackHandler The callback handler.
         * 
         * @return A loginContext
         * 
         * @throws LoginException
         * @throws PrivilegedActionException
         */
        private LoginContext getLoginContext( 
        		final String loginName, final CallbackHandler callbackHandler) throws LoginException, PrivilegedActionException {
        	// The LoginContext is created inside doPrivileged because, under a security manager,
        	// JAAS checks a createLoginContext permission for the login name against the calling
        	// code.
        	LoginContext loginContext;
			try {
				loginContext = (LoginContext)AccessController.doPrivileged(
						new PrivilegedExceptionAction() {
						public Object run() throws LoginException {
							return new LoginContext(loginName, callbackHandler);
						}
					}
				);
			}
			catch (PrivilegedActionException ex) {
				Throwable t = ex.getException();
				if (t instanceof LoginException) {
					throw (LoginException)t;
				}
				else {
					throw ex;
				}
			}
			return loginContext;			
        }
        
        /**
         * Lists every setting and the subject's principals for traces; the alias credentials are
         * not part of the dump.
         */
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append(NEWLINE + "ConfigurationParameters object content:" + NEWLINE); //$NON-NLS-1$
            sb.append("Context factory: " + this._contextFactory + NEWLINE); //$NON-NLS-1$
            sb.append("Provider URL: " + this._providerURL + NEWLINE); //$NON-NLS-1$
            sb.append("Default search timeout: " + this._timeout + NEWLINE); //$NON-NLS-1$
            sb.append("WMM EJB home name: " + this._wmmEJBHomeName + NEWLINE); //$NON-NLS-1$
            // Throws a NullPointerException if the login never produced a subject.
            sb.append("WMM EJB access subject: " + this._subject.getPrincipals() + NEWLINE);  //$NON-NLS-1$
            sb.append("End ConfigurationParameters object content." + NEWLINE); //$NON-NLS-1$
            return sb.toString();
        }

    } // end of inner class ConfigurationParameters

    /**
     * Expands a userID value against the context map only, without intermediate results, and adds
     * each value as a user entry until the threshold is reached. Example: an expansion to ["u1",
     * "%x%", "%x"] adds u1 and %x but skips %x%, because only text that both starts and ends with
     * % counts as an unresolved variable; "%" alone is skipped as well.
     */
    public static void repalecement4StaffpluginUtil_processUserID(String userID, HashSet users,
                Map varMap, int threshold) throws ProcessException {
            if (TraceLog.isTracing) {
                TraceLog.entry(userID);
            }
            String[] result = StaffPluginUtil.replaceVariables(userID, varMap, null);
            for (int i = 0; i < result.length; i++) {
               // The threshold is checked before each add, so a full set stops further values; an
               // add that would go past the threshold never happens.
               if (users.size() >= threshold) {
                  if (TraceLog.isTracing) {
                     TraceLog.exit("threshold reached");
                  }
                  return;
               }
               // skip values that are still unresolved variables (%name%)
               if (result[i].trim() == null || (!result[i].trim().startsWith("%") || !result[i].trim().endsWith("%"))) {
                  String text = result[i];
                  // The untrimmed value is added, so spaces around a name stay part of the stored
                  // user name.
                  users.add(new UserDataImpl(text, (Locale) null, (String)null));
               }
            }
         }

}
