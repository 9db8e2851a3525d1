/*
 * Turns staff query definitions, written as XML elements in one fixed namespace, into deployed
 * query objects, and later resolves those objects into the users that are assigned.
 * deployStaffQuery validates the staffQueries element, hands each query kind to a deploy helper
 * and collects the variable names it finds. deployPeopleAssignment builds such an element from a
 * people assignment object and passes it to deployStaffQuery. resolveStaff runs resolveStaff1 with
 * privileges; resolveStaff1 executes the deployed queries in order through VMMAccessControl into
 * one user map. Along the way it feeds named intermediate results into the variables of later
 * queries and applies threshold, remove, intersect and substitution rules. setGroupMembersTemplate
 * must fill both cached template nodes before a GroupMembersAndUsers assignment is deployed.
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
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginElementWithExpectedAttributeValueMissingException;
import com.ibm.bpe.plugins.StaffPluginElementWithTooManyOccurencesException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginGroupWINotEnabledException;
import com.ibm.bpe.plugins.StaffPluginInvalidIntermediateResultContentException;
import com.ibm.bpe.plugins.StaffPluginMultiValueNotSupportedException;
import com.ibm.bpe.plugins.StaffPluginNoFurtherStaffQueryAllowedException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityNotAvailableException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Everybody;
import com.ibm.task.api.GroupMembersAndUsers;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * VMMStaffResolutionPlugin implements the StaffResolutionPlugin and the
 * PeopleAssignmentResolutionPlugin for the VMM. <br>This class performs the
 * deployment of queries of type VMM and resolving of queries of type VMM.
 * 
 * @see com.ibm.bpe.plugins.StaffResolutionPlugin#deployStaffQuery(DeploymentDescriptor,
 *      Node)
 * @see com.ibm.bpe.plugins.StaffResolutionPlugin#resolveStaff(DeployedStaffQuery,
 *      Map)
 * @see com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin#deployPeopleAssignment(DeploymentDescriptor,
 *      com.ibm.task.api.PeopleAssignment)
 */
public final class VMMStaffResolutionPlugin implements StaffResolutionPlugin,
    PeopleAssignmentResolutionPlugin
{

    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n" ;
    /** New line */
    public static final String NL = System.getProperty( "line.separator" ) ;
    /** Log prefix */
    public static final String LOGPREFIX_VMM = "HTM_PA_VMM" + NL ;

    // Note: before adding new query types, you must check all switch/if
    // statements in deployStaffQuery and potentially newly created
    // conversion methods (e.g. used by peopleAssignment conversion).
    /** Allowed query types */
    private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES = {
        // @formatter:off
        new StaffPluginUtil.QueryMap( "everybody", 1 ),
        new StaffPluginUtil.QueryMap( "nobody", 0 ),
        new StaffPluginUtil.QueryMap( "search", 4 ),
        new StaffPluginUtil.QueryMap( "user", 5 ),
        new StaffPluginUtil.QueryMap( "userID", 2 ),
        new StaffPluginUtil.QueryMap( "usersOfGroup", 6 ),
        new StaffPluginUtil.QueryMap( "remove", 7 ),
        new StaffPluginUtil.QueryMap( "groupID", 8 ),
        new StaffPluginUtil.QueryMap( "intersect", 9 ),
    // @formatter:on
    } ;

    // Note: this is the set of allowed query types used in the intermediate
    // result query mode
    // (e.g. a query of type intermedate result might only contain queries of
    // those types which
    // won't return a single user only).
    /** Allowded query types with intermediate result. */
    private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT = {
        // @formatter:off
        new StaffPluginUtil.QueryMap( "everybody", 1 ),
        new StaffPluginUtil.QueryMap( "intermediateResult", 10001 ),
        new StaffPluginUtil.QueryMap( "nobody", 0 ),
        new StaffPluginUtil.QueryMap( "search", 4 ),
        new StaffPluginUtil.QueryMap( "user", 5 ),
        new StaffPluginUtil.QueryMap( "userID", 2 ),
        new StaffPluginUtil.QueryMap( "usersOfGroup", 6 ),
        new StaffPluginUtil.QueryMap( "remove", 7 ),
        new StaffPluginUtil.QueryMap( "groupID", 8 ),
        new StaffPluginUtil.QueryMap( "intersect", 9 ),
    // @formatter:on
    } ;

    /** Namespace */
    private static final String STAFF_NAMESPACE = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/vmm" ;

    /**
     * Static, so a writer passed to setWriter is shared by every instance of the plugin rather
     * than kept per instance.
     */
    static PrintWriter _writer = null ;

    /**
     * setWriter
     * 
     * @param pr
     */
    public static void setWriter( final PrintWriter pr )
    {
        // Replaces any writer set earlier for all instances at once; passing null clears it again.
        _writer = pr ;
    }

    /**
     * Used only by deployPeopleAssignment, to create fresh empty DOM documents in which the
     * staffQueries elements for Everybody and OrganizationalEntity assignments are built.
     */
    final DocumentBuilderFactory _parserFactory ;

    /**
     * Cached group members template Node - --including-- subgroups.
     * <code>null</code> for not initialized
     */
    Node cachedGroupMembersTemplateNodeIncludeSubGroupsTrue = null ;

    /**
     * Cached group members template Node - --excluding-- subgroups.
     * <code>null</code> for not initialized
     */
    Node cachedGroupMembersTemplateNodeIncludeSubGroupsFalse = null ;

    /**
     * Constructor
     */
    public VMMStaffResolutionPlugin()
    {
        // The factory is created once per plugin instance, so each deployPeopleAssignment call
        // only has to ask it for a new DocumentBuilder.
        _parserFactory = DocumentBuilderFactory.newInstance() ;
    }

    /**
     * {@inheritDoc}
     */
    public DeployedStaffQuery deployStaffQuery( final DeploymentDescriptor _descr, final Node _node ) throws ProcessDeploymentException
    {
        // Validates a staffQueries element and converts it into one DeployedVMMStaffQuery. Child
        // queries are read in document order. Everybody, nobody and groupID must each stand alone.
        // The userID, user, usersOfGroup, search, remove and intersect queries, the last five
        // optionally wrapped in intermediateResult, are deployed by the helpers below and
        // collected into a list. Variable names found in query attributes are gathered into
        // _names. Names of intermediate results are taken out of that list at the end, because
        // resolveStaff1 fills them from earlier queries rather than from process variables.
        if( TraceLog.isTracing ) TraceLog.entry( LOGPREFIX_VMM + _descr, _node ) ;

        // Get substitution policy
        Assert.assertion( _descr != null, "DeploymentDescriptor is not set" ) ;
        // Every deployment needs a template context, because the substitution policy that shapes
        // userID queries is read from it.
        final TemplateContext _ctx = _descr.getCurrentTemplateContext() ;
        Assert.assertion( _ctx != null, "Context template is not set" ) ;
        final Object _policyProp = _ctx.getProperty( "STAFF_PLUGIN_SUBSTITUTION_POLICY" ) ;
        Assert.assertion( _policyProp != null, "Substitution policy is not set" ) ;
        // The property must hold an Integer, or this cast fails with ClassCastException. A value
        // of zero means no substitution: only a non-zero value adds the user-ID-only result entity
        // to userID queries and is stored for resolveStaff1.
        final int _substitutionPolicy = ((Integer)_policyProp).intValue() ;

        // evaluate children under "staffQueries" item
        boolean _bQueryNobody = false ;
        // These three flags mark queries that must stand alone. Once one of them is set, the check
        // at the top of the loop rejects whatever child comes next, and after the loop the first
        // flag that is set picks the kind of result.
        boolean _bQueryEverybody = false ;
        boolean _bQueryGroupID = false ;

        // The cast requires the caller to pass an Element; deployPeopleAssignment passes the
        // element it has just built.
        final Element _staffQueries_item = (Element)_node ;
        // normalize merges adjacent text nodes, so the whitespace between two query elements
        // reaches the loop as a single text node, which processStaffQuery turns into null and the
        // loop skips.
        _staffQueries_item.normalize() ;
        // Local name and namespace are checked separately, so a staffQueries element in a foreign
        // namespace gets its own wrong-namespace exception instead of an unexpected-element one.
        if( !_staffQueries_item.getLocalName().equals( "staffQueries" ) )
        {
            throw new DataAnotherElementExpectedException( new Object[] {
                "staffQueries",
                _staffQueries_item.getLocalName()} ) ;
        }
        if( !_staffQueries_item.getNamespaceURI().equals( STAFF_NAMESPACE ) )
        {
            throw new StaffPluginWrongNameSpaceURIException( new Object[] {
                "staffQueries",
                _staffQueries_item.getNamespaceURI(),
                STAFF_NAMESPACE} ) ;
        }

        // try to retrieve threshold if exists
        String _sThreshold = null ;
        // The list-wide threshold stays null when the attribute is absent. It is handed to
        // DeployedVMMStaffQuery unparsed, and resolveStaff1 later reads it back as an int through
        // getThreshold.
        if( _staffQueries_item.hasAttribute( "threshold" ) )
        {
            _sThreshold = _staffQueries_item.getAttribute( "threshold" ) ;
        }

        // The child list holds text nodes as well as elements, so its length can exceed the number
        // of queries.
        final NodeList _queries = _staffQueries_item.getChildNodes() ;
        final int _queryCnt = _queries.getLength() ;

        // Only an element with no child nodes at all fails here. One that contains nothing but
        // whitespace passes this check and is caught after the loop, when nothing has been
        // deployed.
        if( _queryCnt < 1 ) // At least one query must be defined
        {
            StaffPluginUtil.throwInvalidQueryTypeException( ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT, true, "" ) ;
        }

        // Variable names found in the query attributes. After intermediate result names are
        // removed, these become the variable list of the deployed query.
        final ArrayList _names = new ArrayList() ; // that contain variables
        // Result names declared by intermediateResult wrappers. They are subtracted from _names at
        // the end, because later queries refer to them as variables that resolveStaff1 fills
        // itself.
        final ArrayList _namesIntermediateResults = new ArrayList() ;
        // Deployed query objects in document order. resolveStaff1 runs them in this order and
        // registers intermediate results as it goes, so a query only sees intermediate results
        // produced by queries before it.
        final ArrayList _deployedQueriesLst = new ArrayList() ;

        // loop over all queries child tags
        for( int i = 0 ; i < _queryCnt ; i++ )
        {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Deploying node no. " + i + ": " + _queries.item( i ) ) ;

            // Reset for every child, so the threshold of one intermediateResult wrapper never
            // carries over to the next query.
            String _sThresholdIntermediateResult = null ;

            // if anybody/noboby/groupID has already been deployed, than error
            // because
            // this doesn't make sense to set other queries than
            // <nobody>/<everybody>/<groupID> in the queries list
            if( _bQueryEverybody || _bQueryNobody || _bQueryGroupID ) { throw new StaffPluginNoFurtherStaffQueryAllowedException( null ) ; }

            // The outer node is checked against the table that alone contains intermediateResult.
            // Whitespace-like text yields null and is skipped just below.
            final StaffPluginUtil.StaffQueryElement _vmmQuery = StaffPluginUtil.processStaffQuery( _queries.item( i ),
                                                                                                   STAFF_NAMESPACE,
                                                                                                   ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT ) ;
            if( _vmmQuery == null )
            {
                // skip white space like text
                continue ;
            }
            // _type and _vmmQueryElement start out as the outer element. For an
            // intermediateResult, both are replaced by the single wrapped query, so the branches
            // below always see a concrete query type.
            int _type = _vmmQuery.getQueryType() ;
            // Get the Element to work with. This may change if _type is
            // intermediateResult
            Element _vmmQueryElement = _vmmQuery.getQueryElement() ;

            // process intermediate result stuff if applicable
            boolean _bIsIntermediateResult = false ;
            String _sIntermediateResultName = null ;
            // 10001 is the code that ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT gives to
            // intermediateResult. For example, <intermediateResult name="r1"><search
            // .../></intermediateResult> is deployed as a search query flagged as intermediate,
            // with result name r1.
            if( _type == 10001 ) // intermediateResult
            {
                _bIsIntermediateResult = true ;
                // The name stays null when the attribute is absent. It is the key under which
                // registerIntermediateResult later stores the result, and the name later queries
                // use as a variable.
                if( _vmmQueryElement.hasAttribute( "name" ) )
                {
                    _sIntermediateResultName = _vmmQueryElement.getAttribute( "name" ) ;
                }
                // A per-result threshold. resolveStaff1 uses it in place of the list-wide
                // remaining threshold only when it is greater than zero.
                if( _vmmQueryElement.hasAttribute( "threshold" ) )
                {
                    _sThresholdIntermediateResult = _vmmQueryElement.getAttribute( "threshold" ) ;
                }

                // The intermediateResult MUST contain EXACTLY one query of an
                // allowed type
                final NodeList _intermediateResultChilds = _vmmQueryElement.getChildNodes() ;
                // Inner children are checked against ALLOWED_QUERY_TYPES, which has no
                // intermediateResult entry, so a wrapper cannot contain another wrapper.
                final int _intermediateResultChildsCnt = _intermediateResultChilds.getLength() ;
                StaffPluginUtil.StaffQueryElement _myQuery = null ;
                for( int j = 0 ; j < _intermediateResultChildsCnt ; j++ )
                {
                    // Whitespace children return null and are not counted as queries.
                    final StaffPluginUtil.StaffQueryElement _innerVMMQuery = StaffPluginUtil.processStaffQuery( _intermediateResultChilds.item( j ),
                                                                                                                STAFF_NAMESPACE,
                                                                                                                ALLOWED_QUERY_TYPES ) ;
                    if( _innerVMMQuery != null )
                    {
                        // A second real query inside the same wrapper fails, so exactly one query
                        // is accepted per wrapper.
                        if( _myQuery != null )
                        {
                            // too many queries within intermediateResult -->
                            // error
                            StaffPluginUtil.throwInvalidQueryTypeException( ALLOWED_QUERY_TYPES, false, null ) ;
                        }
                        else
                        {
                            // use this query
                            _myQuery = _innerVMMQuery ;
                        }
                    }
                }
                // A wrapper that holds only whitespace, or nothing at all, fails the same way as
                // one with too many queries.
                if( _myQuery == null ) // no query within intermediateResult -->
                // error
                {
                    StaffPluginUtil.throwInvalidQueryTypeException( ALLOWED_QUERY_TYPES, false, null ) ;
                }
                // From here on the wrapped query is handled as if it stood at the top level.
                // _bIsIntermediateResult tells the helpers to require the intermediate destination
                // instead of userID.
                _type = _myQuery.getQueryType() ;
                _vmmQueryElement = _myQuery.getQueryElement() ;

                // check that the staff query within the intermediate result
                // is not everybody, nobody, userID or groupID
                if( _type == 1 || _type == 0
                    || _type == 2 || _type == 8 )
                {
                    // resolveStaff1 registers intermediate results only in the user, usersOfGroup,
                    // search, remove and intersect branches, so these four types are refused
                    // inside a wrapper.
                    throw new StaffPluginInvalidIntermediateResultContentException( null ) ;
                }
            }

            // everybody is accepted only while nothing else has been deployed; together with the
            // flag check at the top of the loop, it must be the only query.
            if( _type == 1 ) // everybody
            {
                // everybody must be the only query
                if( _deployedQueriesLst.size() > 0 ) { throw new StaffPluginNoFurtherStaffQueryAllowedException( null ) ; }
                // Nothing is added to _deployedQueriesLst; after the loop, this flag alone selects
                // the everybody result.
                _bQueryEverybody = true ;
            }
            else if( _type == 0 ) // nobody
            {
                // nobody must be the only query
                if( _deployedQueriesLst.size() > 0 ) { throw new StaffPluginNoFurtherStaffQueryAllowedException( null ) ; }
                // Like everybody, nobody leaves the query list empty and is represented only by
                // its flag.
                _bQueryNobody = true ;
            }
            else
            {
                // Stays null unless one of the branches below matches; the null check after them
                // reports a type code that has no handler.
                Object _deployedQuery = null ;
                // A userID query names a user directly. Its name may contain variables, which
                // resolveStaff1 replaces.
                if( _type == 2 ) // userID
                {
                    // is attr. "name" present?
                    if( !_vmmQueryElement.hasAttribute( "name" ) )
                    {
                        throw new DataAttributeMissingException( new Object[] {
                            "name",
                            _vmmQueryElement.getLocalName()} ) ;
                    }
                    final String _name = _vmmQueryElement.getAttribute( "name" ) ;
                    // An empty name is reported separately from a missing one, so name="" fails
                    // with StaffPluginEmptyAttributeValueException.
                    if( _name.length() == 0 ) { throw new StaffPluginEmptyAttributeValueException( new Object[] {
                        "name",
                        _vmmQueryElement.getLocalName()} ) ; }

                    // evaluate the resultEntity tag
                    final List _additionalUserIDs = deployResultEntities( _vmmQueryElement,
                                                                          0,
                                                                          0,
                                                                          _bIsIntermediateResult ) ;
                    // deployResultEntities was called with a minimum and maximum of zero, so any
                    // resultEntity child of a userID query raises
                    // StaffPluginElementWithTooManyOccurencesException, and the list is empty
                    // here. With a non-zero policy, a single result entity that fetches only the
                    // user ID is added; the substitution search path in resolveStaff1 loops over
                    // it.
                    if( _substitutionPolicy != 0 )
                    {
                        // if a substitution policy is set, we need to retrieve the
                        // userIDs for the substitution
                        _additionalUserIDs.add( StaffObject.getResultEntityWithUserIdOnly() ) ;
                    }

                    // collect the variable names used in the query
                    StaffPluginUtil.extractVariableNames( _name, _names ) ;
                    // Create the deployed query object
                    _deployedQuery = new DeployedVMMStaffQuery.UserIDQuery( _name, _additionalUserIDs ) ;
                }
                // groupID must be the first query and, through its flag, the only one. Its result
                // is one group ID, not a list of users.
                if( _type == 8 ) // groupID
                {
                    // only <groupID/> or <everybody/> or <nobody/> allowed
                    if( _deployedQueriesLst.size() > 0 ) { throw new StaffPluginNoFurtherStaffQueryAllowedException( null ) ; }

                    // remember GROUP_ID query was deployed
                    _bQueryGroupID = true ;

                    // groups are only allowed if group work items are enabled
                    if( !CommonHTMEnvironment.isGroupWorkItemsEnabled() ) { throw new StaffPluginGroupWINotEnabledException( null ) ; }

                    // is attr. "name" present?
                    if( !_vmmQueryElement.hasAttribute( "name" ) )
                    {
                        throw new DataAttributeMissingException( new Object[] {
                            "name",
                            _vmmQueryElement.getLocalName()} ) ;
                    }
                    final String _name = _vmmQueryElement.getAttribute( "name" ) ;
                    // As for userID, the group name must be present and non-empty; it may contain
                    // variables.
                    if( _name.length() == 0 ) { throw new StaffPluginEmptyAttributeValueException( new Object[] {
                        "name",
                        _vmmQueryElement.getLocalName()} ) ; }

                    // collect the variable names used in the query
                    StaffPluginUtil.extractVariableNames( _name, _names ) ;
                    // Create the deployed query object
                    _deployedQuery = new DeployedVMMStaffQuery.GroupIDQuery( _name ) ;
                }

                // A user query needs exactly one result entity, because deployUser passes a
                // minimum and maximum of 1.
                if( _type == 5 ) // user
                {
                    _deployedQuery = deployUser( _vmmQueryElement,
                                                 _names,
                                                 _bIsIntermediateResult,
                                                 _sIntermediateResultName,
                                                 _sThresholdIntermediateResult ) ;
                }
                // usersOfGroup and search accept any number of result entities from one upward.
                if( _type == 6 ) // usersOfGroup
                {
                    _deployedQuery = deployUsersOfGroup( _vmmQueryElement,
                                                         _names,
                                                         _bIsIntermediateResult,
                                                         _sIntermediateResultName,
                                                         _sThresholdIntermediateResult ) ;
                }

                if( _type == 4 ) // search
                {
                    _deployedQuery = deploySearch( _vmmQueryElement,
                                                   _names,
                                                   _bIsIntermediateResult,
                                                   _sIntermediateResultName,
                                                   _sThresholdIntermediateResult ) ;
                }
                // remove and intersect carry a comma list or value in a value attribute instead of
                // result entities.
                if( _type == 7 ) // remove
                {
                    _deployedQuery = deployRemove( _vmmQueryElement,
                                                   _names,
                                                   _bIsIntermediateResult,
                                                   _sIntermediateResultName,
                                                   _sThresholdIntermediateResult ) ;
                }
                if( _type == 9 ) // intersect
                {
                    _deployedQuery = deployIntersect( _vmmQueryElement,
                                                      _names,
                                                      _bIsIntermediateResult,
                                                      _sIntermediateResultName,
                                                      _sThresholdIntermediateResult ) ;
                }

                // Reached only when _type matched none of the handled codes, for example if a code
                // were added to the type tables without a branch here.
                if( _deployedQuery == null )
                {
                    // this should never happen
                    throw new StaffPluginDeploymentException( new Object[] {
                        "Internal error in staff plugin deployment."} ) ;
                }
                // The order of addition is the order of execution in resolveStaff1.
                _deployedQueriesLst.add( _deployedQuery ) ;
                if( _bIsIntermediateResult )
                {
                    // The result name, which is null when the wrapper had no name attribute, is
                    // later subtracted from the variable names.
                    _namesIntermediateResults.add( _sIntermediateResultName ) ;
                }
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Deployed: " + _deployedQuery ) ;
            } // else
        } // for

        // Catches a staffQueries element whose children were all whitespace or otherwise skipped.
        if( _deployedQueriesLst.isEmpty() && !_bQueryNobody && !_bQueryEverybody && !_bQueryGroupID )
        {
            // none of the query types was deployed --> error
            StaffPluginUtil.throwInvalidQueryTypeException( ALLOWED_QUERY_TYPES, true, "" ) ;
        }

        DeployedStaffQuery _result = null ;
        // Checked in the order nobody, everybody, groupID. At most one of them can be set, because
        // each one rejects any later child.
        if( _bQueryNobody )
        {
            // The one-argument constructor carries only the type code, 0 for nobody and 1 for
            // everybody, which resolveStaff1 tests first.
            _result = new DeployedVMMStaffQuery( 0 ) ;
        }
        else if( _bQueryEverybody )
        {
            _result = new DeployedVMMStaffQuery( 1 ) ;
        }
        else if( _bQueryGroupID )
        {
            // groupID had to be the first and only deployed query, so index 0 holds its
            // GroupIDQuery.
            final DeployedVMMStaffQuery.GroupIDQuery _groupIDQuery = (DeployedVMMStaffQuery.GroupIDQuery)_deployedQueriesLst.get( 0 ) ;
            _result = new DeployedVMMStaffQuery( _names, _groupIDQuery ) ;
        }
        else
        {
            // remove variable names which are actually names of intermediate
            // results
            _names.removeAll( _namesIntermediateResults ) ;
            // By now _names holds only true process variables. For example, a search using ${r1}
            // together with an intermediateResult named r1 leaves r1 out of the list.
            _result = new DeployedVMMStaffQuery( _names,
                                                 _deployedQueriesLst,
                                                 _sThreshold,
                                                 _substitutionPolicy ) ;
        }
        if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _result ) ;
        return _result ;
    } // deploy

    /**
     * deployRemove deploys the remove query
     * 
     * @param _vmmQueryElement
     * @param _names
     * @param _bIsIntermediateResult
     * @param _sIntermediateResultName
     * @param _sThresholdIntermediateResult
     * @return deployed query
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private DeployedVMMStaffQuery.VMMQuery deployRemove( final Element _vmmQueryElement,
                                                         final List _names,
                                                         final boolean _bIsIntermediateResult,
                                                         final String _sIntermediateResultName,
                                                         final String _sThresholdIntermediateResult ) throws ProcessDeploymentException
    {
        // is attr. "value" present?
        if( !_vmmQueryElement.hasAttribute( "value" ) ) { throw new DataAttributeMissingException( new Object[] {
            "value",
            "remove"} ) ; }
        // Deploys a remove query. Only the presence of value is checked, so an empty value is
        // accepted; resolveStaff1 later splits it on commas and resolves each part. Any variables
        // in it are added to _names.
        final String _value = _vmmQueryElement.getAttribute( "value" ) ;

        StaffPluginUtil.extractVariableNames( _value, _names ) ;

        // Create the deployed query object
        return new DeployedVMMStaffQuery.RemoveQuery( _value,
                                                      _bIsIntermediateResult,
                                                      _sIntermediateResultName,
                                                      _sThresholdIntermediateResult ) ;
    }

    /**
     * deployIntersect deploys the intersect query
     * 
     * @param _vmmQueryElement
     * @param _names
     * @param _bIsIntermediateResult
     * @param _sIntermediateResultName
     * @param _sThresholdIntermediateResult
     * @return deployed query
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private DeployedVMMStaffQuery.VMMQuery deployIntersect( final Element _vmmQueryElement,
                                                            final List _names,
                                                            final boolean _bIsIntermediateResult,
                                                            final String _sIntermediateResultName,
                                                            final String _sThresholdIntermediateResult ) throws ProcessDeploymentException
    {
        // is attr. "value" present?
        if( !_vmmQueryElement.hasAttribute( "value" ) ) { throw new DataAttributeMissingException( new Object[] {
            "value",
            "intersect"} ) ; }
        // Deploys an intersect query. resolveStaff1 resolves the variables of value and keeps only
        // those current entries whose key appears among the resolved names. As with remove, an
        // empty value is accepted.
        final String _value = _vmmQueryElement.getAttribute( "value" ) ;

        StaffPluginUtil.extractVariableNames( _value, _names ) ;

        // Create the deployed query object
        return new DeployedVMMStaffQuery.IntersectQuery( _value,
                                                         _bIsIntermediateResult,
                                                         _sIntermediateResultName,
                                                         _sThresholdIntermediateResult ) ;
    }

    /**
     * deployUser deploys the user query
     * 
     * @param _vmmQueryElement
     * @param _names
     * @param _bIsIntermediateResult
     * @param _sIntermediateResultName
     * @param _sThresholdIntermediateResult
     * @return deployed query
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private DeployedVMMStaffQuery.VMMQuery deployUser( final Element _vmmQueryElement,
                                                       final List _names,
                                                       final boolean _bIsIntermediateResult,
                                                       final String _sIntermediateResultName,
                                                       final String _sThresholdIntermediateResult ) throws ProcessDeploymentException
    {
        // is attr. "id" present?
        if( !_vmmQueryElement.hasAttribute( "id" ) ) { throw new DataAttributeMissingException( new Object[] {
            "id",
            "user"} ) ; }
        // id is required, idType falls back to uniqueName, and deployResultEntities is given a
        // minimum and maximum of 1, so exactly one distinct result entity is required.
        final String _id = _vmmQueryElement.getAttribute( "id" ) ;

        // Only id is scanned for variables; idType is stored exactly as written.
        StaffPluginUtil.extractVariableNames( _id, _names ) ;

        String _idType = "uniqueName" ;
        if( _vmmQueryElement.hasAttribute( "idType" ) )
        {
            _idType = _vmmQueryElement.getAttribute( "idType" ) ;
        }
        // evaluate the resultEntity tag
        final List _resultEntity = deployResultEntities( _vmmQueryElement,
                                                         1,
                                                         1,
                                                         _bIsIntermediateResult ) ;

        // Create the deployed query object
        return new DeployedVMMStaffQuery.UserQuery( _id,
                                                    _idType,
                                                    _resultEntity,
                                                    _bIsIntermediateResult,
                                                    _sIntermediateResultName,
                                                    _sThresholdIntermediateResult ) ;
    }

    /**
     * deployUsersOfGroup
     * 
     * @param _vmmQueryElement
     * @param _names
     * @param _bIsIntermediateResult
     * @param _sIntermediateResultName
     * @param _sThresholdIntermediateResult
     * @return deployed query
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private DeployedVMMStaffQuery.VMMQuery deployUsersOfGroup( final Element _vmmQueryElement,
                                                               final List _names,
                                                               final boolean _bIsIntermediateResult,
                                                               final String _sIntermediateResultName,
                                                               final String _sThresholdIntermediateResult ) throws ProcessDeploymentException
    {
        // is attr. "id" present?
        if( !_vmmQueryElement.hasAttribute( "id" ) ) { throw new DataAttributeMissingException( new Object[] {
            "id",
            "usersOfGroup"} ) ; }
        // id names the group. idType defaults to uniqueName, recursive to yes and entityType to
        // Group when the attributes are absent.
        final String _id = _vmmQueryElement.getAttribute( "id" ) ;

        StaffPluginUtil.extractVariableNames( _id, _names ) ;

        // determine what kind of id it is. Default is 'uniqueName'
        String _idType = "uniqueName" ;
        if( _vmmQueryElement.hasAttribute( "idType" ) )
        {
            _idType = _vmmQueryElement.getAttribute( "idType" ) ;
        }

        // "recursive" atttribute defaults to "yes"
        String _recursive = "yes" ;
        // Any string is stored here, not only yes or no; UsersOfGroupQuery turns it into the
        // boolean that isRecursive returns.
        if( _vmmQueryElement.hasAttribute( "recursive" ) )
        {
            _recursive = _vmmQueryElement.getAttribute( "recursive" ) ;
        }

        // "entityType" attribute defaults to "Group"
        String _entityType = "Group" ;
        // entityType is handed unchanged to doPluginGetGroupMembers at resolution time.
        if( _vmmQueryElement.hasAttribute( "entityType" ) )
        {
            _entityType = _vmmQueryElement.getAttribute( "entityType" ) ;
        }

        // evaluate the resultEntity tag; maximum is any number
        final List _resultEntity = deployResultEntities( _vmmQueryElement,
                                                         1,
                                                         Integer.MAX_VALUE,
                                                         _bIsIntermediateResult ) ;

        // Create the deployed query object
        return new DeployedVMMStaffQuery.UsersOfGroupQuery( _id,
                                                            _idType,
                                                            _recursive,
                                                            _entityType,
                                                            _resultEntity,
                                                            _bIsIntermediateResult,
                                                            _sIntermediateResultName,
                                                            _sThresholdIntermediateResult ) ;
    }

    /**
     * deploySearch
     * 
     * @param _vmmQueryElement
     * @param _names
     * @param _bIsIntermediateResult
     * @param _sIntermediateResultName
     * @param _sThresholdIntermediateResult
     * @return deployed query
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private DeployedVMMStaffQuery.VMMQuery deploySearch( final Element _vmmQueryElement,
                                                         final List _names,
                                                         final boolean _bIsIntermediateResult,
                                                         final String _sIntermediateResultName,
                                                         final String _sThresholdIntermediateResult ) throws ProcessDeploymentException
    {
        // is attr. "searchBase" present?
        String _searchBase = null ;
        // searchBase is optional. It stays null when absent, and resolveStaff1 then passes null as
        // the base to doPluginSearch.
        if( _vmmQueryElement.hasAttribute( "searchBase" ) )
        {
            _searchBase = _vmmQueryElement.getAttribute( "searchBase" ) ;
        }

        // is attr. "searchExpression" present?
        if( !_vmmQueryElement.hasAttribute( "searchExpression" ) )
        {
            throw new DataAttributeMissingException( new Object[] {
                "searchExpression",
                "search"} ) ;
        }
        // Only searchExpression is scanned for variables. Variables written in searchBase are not
        // added to _names, and resolveStaff1 does not replace them.
        final String _searchExp = _vmmQueryElement.getAttribute( "searchExpression" ) ;

        StaffPluginUtil.extractVariableNames( _searchExp, _names ) ;

        // evaluate the resultEntity tag; maximum is any number
        final List _resultEntity = deployResultEntities( _vmmQueryElement,
                                                         1,
                                                         Integer.MAX_VALUE,
                                                         _bIsIntermediateResult ) ;

        // Create the deployed query object
        return new DeployedVMMStaffQuery.SearchQuery( _searchBase,
                                                      _searchExp,
                                                      _resultEntity,
                                                      _bIsIntermediateResult,
                                                      _sIntermediateResultName,
                                                      _sThresholdIntermediateResult ) ;
    }

    /**
     * deployResultEntities deploys the result entities
     * 
     * @param _vmmQueryElement
     * @param _minCount
     * @param _maxCount
     * @param _bIsIntermediateResult
     * @return deployed results
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private List deployResultEntities( final Element _vmmQueryElement,
                                       final int _minCount,
                                       final int _maxCount,
                                       final boolean _bIsIntermediateResult ) throws ProcessDeploymentException
    {
        // Collects the distinct resultEntity children of a query element and checks their number
        // against _minCount and _maxCount. Types seen before are skipped, so the first element of
        // each type wins, and duplicates neither count nor fail. Example: children of type A, A
        // and B give two entities, which fails for a user query (maximum 1) and passes for search.
        final List _resultEntityTypeLst = new ArrayList() ; // that contain the
        // types of the result entities

        final NodeList _resultEntityList = _vmmQueryElement.getElementsByTagNameNS( "*",
                                                                                    "resultEntity" ) ;
        // With the wildcard namespace, this matches descendants at any depth in any namespace. A
        // resultEntity in a foreign namespace is therefore found and reported as a wrong namespace
        // rather than silently ignored.
        final int _resultEntityCnt = _resultEntityList.getLength() ;

        // The capacity is the raw element count; skipped duplicates leave the final list shorter.
        final List _resultEntity = new ArrayList( _resultEntityCnt ) ;

        // loop over resultEntity tag
        for( int j = 0 ; j < _resultEntityCnt ; j++ )
        {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Deploying ResultEntity no. " + j ) ;

            // getElementsByTagNameNS returns only element nodes, so the cast holds.
            final Element _resultEntity_item = (Element)_resultEntityList.item( j ) ;

            // handle the case of a wrong namespace URI
            if( !_resultEntity_item.getNamespaceURI().equals( STAFF_NAMESPACE ) )
            {
                throw new StaffPluginWrongNameSpaceURIException( new Object[] {
                    "resultEntity",
                    _resultEntity_item.getNamespaceURI(),
                    STAFF_NAMESPACE} ) ;
            }

            // Every resultEntity must name its type; the type is also the key used to drop
            // duplicates.
            if( !_resultEntity_item.hasAttribute( "type" ) )
            {
                throw new DataAttributeMissingException( new Object[] {
                    "type",
                    _resultEntity_item.getLocalName()} ) ;
            }
            final String _type = _resultEntity_item.getAttribute( "type" ) ;

            // result entities with an already deployed type are ignored
            if( _resultEntityTypeLst.indexOf( _type ) == -1 )
            {
                // The type is recorded before its attributes are deployed, so a later duplicate is
                // skipped even if this one's attributes raise no error.
                _resultEntityTypeLst.add( _type ) ;

                // The intermediate flag is passed on because the required attribute destination
                // differs: intermediate for wrapped queries, userID otherwise.
                final List _entityAttr = deployEntityAttributes( _resultEntity_item,
                                                                 _bIsIntermediateResult ) ;
                // Add a item to the result list
                _resultEntity.add( new DeployedVMMStaffQuery.ResultEntity( _type,
                                                                           _entityAttr ) ) ;
            }
        } // for
        // checks for min. and max. occcurences
        final int _resultEntityCntit = _resultEntity.size() ;
        // Check for min number of "resultEntity" tags
        if( _resultEntityCntit < _minCount )
        {
            // The minimum is checked on the deduplicated count, so two elements of one type count
            // as one.
            throw new DeploymentElementNotFoundException( new Object[] {
                "resultEntity"} ) ;
        }
        // Check for max number of "resultEntity" tags
        if( _resultEntityCntit > _maxCount )
        {
            // For a userID query the maximum is zero, so any resultEntity ends here.
            throw new StaffPluginElementWithTooManyOccurencesException( new Object[] {
                "resultEntity",
                new Integer( _resultEntityCntit ),
                new Integer( _maxCount )} ) ;
        }
        return _resultEntity ;
    }

    /**
     * deployEntityAttributes deploys all attributes used by the query
     * 
     * @param _resultEntityElement
     * @param _bIsIntermediateResult
     * @return deployed entity attributes
     * @throws ProcessDeploymentException
     */
    @SuppressWarnings("unchecked")
    private List deployEntityAttributes( final Element _resultEntityElement,
                                         final boolean _bIsIntermediateResult ) throws ProcessDeploymentException
    {
        // Collects the attribute children of one resultEntity into EntityAttribute objects. Only
        // the first occurrence of each name is considered, and of those only the first for each
        // destination is kept. Example: (uid to userID), (mail to userID), (uid to x) keeps only
        // the first, since the second repeats the destination userID and the third the name uid.
        // Afterwards, an intermediate entity must map exactly one attribute, to destination
        // intermediate; any other entity must map one attribute to userID.
        final List _entityAttributeLst = new ArrayList(); // that contain
        // the attribute names
        final List _entityAttributeDestinationLst = new ArrayList() ; // that
        // contain
        // the
        // destinations

        final NodeList _entityAttributeList = _resultEntityElement.getElementsByTagNameNS( "*",
                                                                                          "attribute" ) ;
        // As with resultEntity, the wildcard search finds attribute elements at any depth below
        // the result entity.
        final int _entityAttributeCnt = _entityAttributeList.getLength() ;

        final List _entityAttribute = new ArrayList() ;

        // loop over attribute tag
        Element _attribute_item ;
        for( int j = 0 ; j < _entityAttributeCnt ; j++ )
        {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Deploying EntityAttribute no. " + j ) ;

            if( !_resultEntityElement.getNamespaceURI().equals( STAFF_NAMESPACE ) )
            {
                throw new StaffPluginWrongNameSpaceURIException( new Object[] {
                    "attribute",
                    _resultEntityElement.getNamespaceURI(),
                    STAFF_NAMESPACE} ) ;
            }
            _attribute_item = (Element)_entityAttributeList.item( j ) ;

            String _name = null ;
            // is attr. "name" present?
            if( !_attribute_item.hasAttribute( "name" ) )
            {
                throw new DataAttributeMissingException( new Object[] {
                    "name",
                    _attribute_item.getLocalName()} ) ;
            }
            // Each attribute element must carry a name; a missing name fails even for an element
            // that would be skipped as a duplicate.
            _name = _attribute_item.getAttribute( "name" ) ;
            // A repeated name is skipped before its destination is read, so a duplicate without a
            // destination is not an error.
            if( _entityAttributeLst.indexOf( _name ) == -1 )
            {
                // determine mandatory attribute destination
                String _destination = null ;
                // is attr. "destination" present?
                if( !_attribute_item.hasAttribute( "destination" ) )
                {
                    // The destination is required for the first occurrence of each name.
                    throw new DataAttributeMissingException( new Object[] {
                        "destination",
                        _attribute_item.getLocalName()} ) ;
                }
                _destination = _attribute_item.getAttribute( "destination" ) ;
                // Add a item to the attribute list
                if( _entityAttributeDestinationLst.indexOf( _destination ) == -1 )
                {
                    // A destination that is already taken is skipped, and then the name is not
                    // recorded either, so a later attribute with the same name can still claim a
                    // new destination.
                    _entityAttribute.add( new DeployedVMMStaffQuery.EntityAttribute( _name,
                                                                                     _destination ) ) ;

                    _entityAttributeLst.add( _name ) ;
                    _entityAttributeDestinationLst.add( _destination ) ;
                }
            } // if
        } // for
        // check that the required destination is specified
        if( _bIsIntermediateResult )
        {
            // for intermediate we need 'intermediate' destination
            if( _entityAttributeDestinationLst.indexOf( "intermediate" ) == -1 ) { throw new StaffPluginElementWithExpectedAttributeValueMissingException( new Object[] {
                "attribute",
                "destination",
                "intermediate"} ) ; }
            // for intermediate, exactly one destination is allowed
            if( _entityAttributeDestinationLst.size() > 1 )
            {
                // Example: attributes with destinations intermediate and userID in one wrapped
                // query give a size of 2, which exceeds the allowed 1.
                throw new StaffPluginElementWithTooManyOccurencesException( new Object[] {
                    "destination",
                    new Integer( _entityAttributeDestinationLst.size() ),
                    new Integer( 1 )} ) ;
            }
        }
        else
        {
            // For the non-intermediate result, we need userID
            if( _entityAttributeDestinationLst.indexOf( "userID" ) == -1 ) { throw new StaffPluginElementWithExpectedAttributeValueMissingException( new Object[] {
                "attribute",
                "destination",
                "userID"} ) ; }
        }
        // The list keeps document order, minus the skipped duplicates.
        return _entityAttribute ;
    }

    /**
     * {@inheritDoc}
     */
    public StaffQueryResult resolveStaff( final DeployedStaffQuery query, final Map _varDef ) throws ProcessException
    {
        // Runs resolveStaff1 inside AccessController.doPrivileged, so permission checks for the
        // lookups stop at this frame instead of also examining the callers. Checked exceptions
        // arrive wrapped in PrivilegedActionException and are unwrapped below; unchecked
        // exceptions pass through doPrivileged unchanged and are not caught here.
        Object _oTmp = null ;
        try
        {
            _oTmp = AccessController.doPrivileged( new PrivilegedExceptionAction()
            {
                public java.lang.Object run() throws ProcessException
                {
                    // query and _varDef are final parameters so that the anonymous class can
                    // capture them.
                    return resolveStaff1( query, _varDef ) ;
                }
            } ) ;
        }
        catch( PrivilegedActionException _ex )
        {
            // getException returns the checked exception that run threw.
            final Exception _exInner = _ex.getException() ;
            // The inner exception, not the wrapper, is reported through FFDCFilter with probe id
            // "1", so the real failure is what gets recorded.
            FFDCFilter.processException( _exInner, getClass().getName(), "1" ) ;
            // trace exception details
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + getExceptionInfo_msg_causemsg_trace( _exInner ) ) ;

            // A ProcessException is rethrown as is, keeping its type and message for the caller.
            if( _exInner instanceof ProcessException ) { throw (ProcessException)_exInner ; }

            // Any other checked exception becomes a plain ProcessException carrying only its
            // message, or its cause's message when its own is null; the original exception is not
            // attached.
            throw new ProcessException( getExceptionInfo_msgORcausemsg( _exInner ) ) ;
        }
        // resolveStaff1 returns a StaffQueryResult, so this cast holds whenever no exception was
        // thrown.
        return (StaffQueryResult)_oTmp ;
    } // resolveStaff

    /**
     * resolveStaff1 resolves the staff query for the VMM plugin
     * 
     * @param query
     * @param _varDef
     * @return StaffQueryResult
     * @throws ProcessException
     */
    StaffQueryResult resolveStaff1( final DeployedStaffQuery query, final Map _varDef ) throws ProcessException
    {
        // Resolves a deployed query according to its type code. Codes 1 and 0 return everybody and
        // nobody results at once, 4 returns a single group ID, and only 3 goes on to execute the
        // query list. The list runs in order: userID queries add users directly to _vmmUsers,
        // while reusable queries write either into _vmmUsers or into a fresh map that is
        // registered as a named intermediate result. Substitution is applied last, and the removed
        // users are published in _varDef.
        if( TraceLog.isTracing ) TraceLog.entry( LOGPREFIX_VMM + query, _varDef ) ;

        StaffQueryResultImpl _result = null ;

        // The cast requires a query produced by deployStaffQuery of this plugin.
        final int _queryResultType = ((DeployedVMMStaffQuery)query).getType() ;

        // check "everybody" and "nobody" query result type
        if( _queryResultType == 1 ) // everybody
        {
            // The everybody result carries no users, no group and no map; the type code alone
            // conveys it.
            _result = new StaffQueryResultImpl( (Collection)null,
                                                (HashMap)null,
                                                (String[])null,
                                                1 ) ;
            if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _result ) ;
            return _result ;
        }
        if( _queryResultType == 0 ) // nobody
        {
            // Both early results skip substitution and leave _varDef untouched.
            _result = new StaffQueryResultImpl( (Collection)null,
                                                (HashMap)null,
                                                (String[])null,
                                                0 ) ;
            if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _result ) ;
            return _result ;
        }
        else if( _queryResultType == 4 ) // group ID
        {
            // deployStaffQuery stores the GroupIDQuery as the only entry of the list, so index 0
            // holds it.
            final DeployedVMMStaffQuery.GroupIDQuery _groupIDQuery = (DeployedVMMStaffQuery.GroupIDQuery)((DeployedVMMStaffQuery)query).getQueries()[0] ;
            // resolve variables
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Processing groupid query:" + NL + _groupIDQuery ) ;

            // null is passed instead of an intermediate result map, because a groupID query list
            // has no intermediate results. The replacement may yield zero, one or several group
            // IDs.
            final String[] _groupIDs = StaffPluginUtil.replaceVariables( _groupIDQuery.getGroupID(),
                                                                         _varDef,
                                                                         null ) ;
            // process result of variable replacement
            if( _groupIDs.length > 1 ) { throw new StaffPluginMultiValueNotSupportedException( new Object[] {
                "groupID"} ) ; }
            // A group ID that resolves to no value, for example through a variable with no value,
            // gives a nobody result instead of an error. Several values were already rejected just
            // above.
            if( _groupIDs.length < 1 )
            {
                _result = new StaffQueryResultImpl( (Collection)null,
                                                    (HashMap)null,
                                                    (String[])null,
                                                    0 ) ;
            }
            else
            {
                // Exactly one value gives a type 4 result holding that single group ID.
                _result = new StaffQueryResultImpl( (Collection)null,
                                                    (HashMap)null,
                                                    new String[] { _groupIDs[0] },
                                                    4 ) ;
            }
            if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _result ) ;
            return _result ;
        }
        else if( ((DeployedVMMStaffQuery)query).getType() != 3 ) { throw new StaffPluginRuntimeException( new Object[] {
            "Internal error."} ) ; }

        // The final user map handed to StaffQueryResultImpl. Its size drives the
        // remaining-threshold computations, and an intersect that is not intermediate replaces it
        // as a whole.
        HashMap _vmmUsers = new HashMap() ;
        // Maps intermediate result names to null, a String or a String[], as
        // registerIntermediateResult stores them. It is passed to every replaceVariables call, so
        // later queries can use earlier results as variable values.
        final HashMap _intermediateResultQueries = new HashMap() ;

        // users removed by "remove" queries; stays empty if there are none
        HashSet _vmmRemovedUsers = new HashSet() ;

        // The environment switch is read on every call. The userID substitution path needs both
        // this switch and a non-zero deployed policy.
        final boolean _substitutionEnabled = CommonHTMEnvironment.isSubstitutionEnabled() ;
        // The policy captured at deployment time from the template context.
        final int _substitutionPolicy = ((DeployedVMMStaffQuery)query).getSubstitutionPolicy() ;

        final DeployedVMMStaffQuery.VMMQuery[] _vmmQueries = ((DeployedVMMStaffQuery)query).getQueries() ;
        final int _vmmQueriesCnt = _vmmQueries.length ;

        // The list-wide cap on collected users; each handler is given what remains of it.
        final int _staffThreshold = ((DeployedVMMStaffQuery)query).getThreshold() ;

        // execute one query after the other
        for( int i = 0 ; i < _vmmQueriesCnt ; i++ )
        {
            final DeployedVMMStaffQuery.VMMQuery _vmmQuery = _vmmQueries[i] ;

            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "Processing query no. " + i + " :" + NL + _vmmQuery ) ;

            // userID queries are handled outside the ReusableQuery logic and can never be
            // intermediate results, matching the deployment rule.
            if( _vmmQuery instanceof DeployedVMMStaffQuery.UserIDQuery )
            {
                // user is known
                final int _staffRemainingThreshold = _staffThreshold - _vmmUsers.size() ;
                // The remaining threshold is computed before this query runs. For example, a
                // threshold of 10 with 7 users already gathered leaves 3 for this query.
                final DeployedVMMStaffQuery.UserIDQuery _userId_item = (DeployedVMMStaffQuery.UserIDQuery)_vmmQuery ;

                // if substitution disabled or NONE, we carry on as standard
                if( _substitutionEnabled && _substitutionPolicy != 0 )
                {
                    // With substitution active, the user is looked up by a search instead of
                    // processUserID. This way the result entities, including the user-ID-only
                    // entity added at deployment, receive the attributes that substitution needs.
                    final String _vmmID = _userId_item.getUserID() ;
                    final DeployedVMMStaffQuery.ResultEntity[] _aResultEntities = _userId_item.getResultEntities() ;
                    final int _aResultEntitiesLen = _aResultEntities.length ;

                    // add substitution attributes to all result entities
                    SubstitutionManager.addSubstitutionAttributesToResultEntities( _substitutionPolicy,
                                                                                   _aResultEntities ) ;

                    // resolve variables and retrieve user (if exists)
                    final String[] _vmmIDs = StaffPluginUtil.replaceVariables( _vmmID,
                                                                               _varDef,
                                                                               _intermediateResultQueries ) ;
                    // Each resolved ID is searched once per result entity; for example, two IDs
                    // and two entities give four searches.
                    for( int k = 0 ; k < _vmmIDs.length ; k++ )
                    {
                        for( int j = 0 ; j < _aResultEntitiesLen ; j++ )
                        {
                            // loop through all result entities (of UserID
                            // query)
                            final DeployedVMMStaffQuery.ResultEntity _resultItem = _aResultEntities[j] ;

                            // Get the attribute mapped to the destination userID.
                            // If none is found, use principalName
                            String _attrNameOfDefAttrNameForDestinationUserID = DeployedVMMStaffQuery.getSourceToDestinationAttribute( _resultItem,
                                                                                                                                       "userID" ) ;
                            // principalName is the attribute matched when the entity maps nothing
                            // to the destination userID.
                            if( _attrNameOfDefAttrNameForDestinationUserID == null ) { _attrNameOfDefAttrNameForDestinationUserID = "principalName" ; }

                            // Example: u1 becomes 'u1', O'Brien becomes "O'Brien" in double
                            // quotes, and a value containing both quote characters yields null.
                            final String _idLiteral = toSearchLiteral( _vmmIDs[k] ) ;
                            if( _idLiteral == null )
                            {
                                // the user ID cannot be expressed as a literal
                                // of the search expression; no entity matches
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity not found for user ID: " + _vmmIDs[k] ) ;
                                // Such an ID adds no user; the remaining entities and IDs are
                                // still processed.
                                continue ;
                            }

                            // Example: entity type T, attribute principalName and ID u1 give
                            // //entities[@xsi:type='T' and principalName='u1'].
                            final String _exp = "//entities[@xsi:type='" + _resultItem.getType() + "' and "
                                                + _attrNameOfDefAttrNameForDestinationUserID
                                                + "="
                                                + _idLiteral
                                                + "]" ;
                            try
                            {
                                // No search base is given, and results go straight into the final
                                // map, limited by the remaining threshold computed before the
                                // loop.
                                VMMAccessControl.doPluginSearch( null,
                                                                 _exp,
                                                                 _resultItem,
                                                                 _vmmUsers,
                                                                 _staffRemainingThreshold ) ;
                            }
                            // catch exception thrown in case the VMM entity
                            // is not available
                            catch( StaffPluginVMMEntityNotAvailableException _exc )
                            {
                                // write diagnose message
                                if( CommonHTMEnvironment.showStaffDiagnosisMsg() )
                                {
                                    // @formatter:off LTC_STRING_OK
                                    StaffPluginUtil._messageLogger.message( MessageLogger.TYPE_WARNING,
                                                                            "StaffPlugin.VMMEntityNotFound",
                                                                            new Object[] {getExceptionInfo_msgORcausemsg( _exc )} ) ;
                                    // @formatter:on LTC_STRING_OK
                                }
                                // An entity that is not available does not abort resolution. After
                                // the optional warning it is only traced, and the loop continues
                                // with the next entity or ID.
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity not found using search expression: " + _exp + " VMM message is: " + getExceptionInfo_msg_causemsg( _exc ) ) ;
                            }
                        } // for
                    } // for
                } // if substitution enabled and policy is not none
                else
                // no substitution
                {
                    // Without substitution, processUserID resolves the variables of the user ID
                    // and fills _vmmUsers, and it is given the remaining threshold.
                    StaffPluginUtil.processUserID( _userId_item.getUserID(),
                                                   _vmmUsers,
                                                   _varDef,
                                                   _staffRemainingThreshold ) ;
                } // else
            } // if 'userID' tag
            else
            {
                // unknown query type: return the users collected so far
                if( !(_vmmQuery instanceof DeployedVMMStaffQuery.ReusableQuery) )
                {
                    // This early return stops the list and hands back the users gathered so far
                    // with type 3, skipping substitution and the HTM_REMOVED_USERS entry below.
                    return new StaffQueryResultImpl( (Collection)null,
                                                     _vmmUsers,
                                                     (String[])null,
                                                     3 ) ;
                }
                // compute the collection where we are going to put the result
                // into.
                final DeployedVMMStaffQuery.ReusableQuery _reusableQuery = (DeployedVMMStaffQuery.ReusableQuery)_vmmQuery ;
                HashMap _target = null ;
                if( _reusableQuery.isIntermediateResult() )
                {
                    // An intermediate result gets a map of its own, so its users reach the final
                    // result only if a later query pulls them in through a variable.
                    _target = new HashMap( 100 ) ; // Note: initial capacity is
                    // high since an intermediate
                    // result may contain
                    // many persons
                }
                else
                {
                    // A final query adds its users straight to the map that is returned.
                    _target = _vmmUsers ;
                }
                // get remaining threshold:
                // if the intermediate result defines a threshold, apply it,
                // otherwise use the global threshold
                final int _staffRemainingThresholdIntermediateResult = _reusableQuery.getIntermediateResultThreshold() ;
                final int _curRemainingThreshold ;
                // Example: an intermediate result with threshold 50 gets 50, no matter how full
                // _vmmUsers is. Without its own threshold, or for a final query, the global
                // threshold minus the users gathered so far is used, for example 20 - 20 = 0.
                if( _reusableQuery.isIntermediateResult() && _staffRemainingThresholdIntermediateResult > 0 )
                {
                    _curRemainingThreshold = _staffRemainingThresholdIntermediateResult ;
                }
                else
                {
                    _curRemainingThreshold = _staffThreshold - _vmmUsers.size() ;
                }
                // This is a break, not a continue: no later query runs once the cap is reached,
                // but substitution and the final result below still apply. An intermediate query
                // without its own threshold also stops here once the final map is full.
                if( _curRemainingThreshold <= 0 )
                {
                    // threshold reached, we must break the outer loop
                    break ;
                }

                // now execute query handler
                if( _reusableQuery instanceof DeployedVMMStaffQuery.UserQuery )
                {
                    // A user query looks up one entity per resolved ID and per result entity,
                    // using the deployed idType.
                    final DeployedVMMStaffQuery.UserQuery _user_item = (DeployedVMMStaffQuery.UserQuery)_reusableQuery ;
                    final String _vmmID = _user_item.getID() ;
                    final String _idType = _user_item.getIDType() ;

                    // get result entity and its size
                    final DeployedVMMStaffQuery.ResultEntity[] _aResultEntities = _user_item.getResultEntities() ;
                    // Substitution attributes are added here for the deployed policy whether or
                    // not the environment switch is on; the userID branch above checks both.
                    final int _aResultEntitiesLen = _aResultEntities.length ;

                    // add substitution attributes to all result entities
                    SubstitutionManager.addSubstitutionAttributesToResultEntities( _substitutionPolicy,
                                                                                   _aResultEntities ) ;

                    // resolve variables and retrieve user (if exists)
                    final String[] _vmmIDs = StaffPluginUtil.replaceVariables( _vmmID,
                                                                               _varDef,
                                                                               _intermediateResultQueries ) ;
                    for( int k = 0 ; k < _vmmIDs.length ; k++ )
                    {
                        for( int j = 0 ; j < _aResultEntitiesLen ; j++ )
                        {
                            // loop through all result entities
                            final DeployedVMMStaffQuery.ResultEntity _resultItem = _aResultEntities[j] ;

                            try
                            {
                                // Reads the entity by ID and idType and writes the attributes
                                // mapped by the result entity into _target, bounded by
                                // _curRemainingThreshold.
                                VMMAccessControl.doPluginGetEntityAttribute( _vmmIDs[k],
                                                                             _idType,
                                                                             _resultItem,
                                                                             _target,
                                                                             _curRemainingThreshold ) ;
                            }
                            // catch exception thrown in case the VMM entity is
                            // not available
                            catch( StaffPluginVMMEntityNotAvailableException _exc )
                            {
                                // write diagnose message
                                if( CommonHTMEnvironment.showStaffDiagnosisMsg() )
                                {
                                    // @formatter:off LTC_STRING_OK
                                    StaffPluginUtil._messageLogger.message( MessageLogger.TYPE_WARNING,
                                                                            "StaffPlugin.VMMEntityNotFound",
                                                                            new Object[] {getExceptionInfo_msgORcausemsg( _exc )} ) ;
                                    // @formatter:on LTC_STRING_OK
                                }
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity not found: " + getExceptionInfo_msg_causemsg( _exc ) ) ;
                            }
                        }
                    }

                    // if it is an intermediate result, register it
                    if( _user_item.isIntermediateResult() )
                    {
                        // The result is registered even when nothing was found;
                        // registerIntermediateResult then stores null under the name.
                        registerIntermediateResult( _target,
                                                    _intermediateResultQueries,
                                                    _user_item.getResultName() ) ;
                    }
                }
                else if( _reusableQuery instanceof DeployedVMMStaffQuery.UsersOfGroupQuery )
                {
                    // usersOfGroup resolves the group ID through variables and collects the
                    // members of each resulting group.
                    final DeployedVMMStaffQuery.UsersOfGroupQuery _users_item = (DeployedVMMStaffQuery.UsersOfGroupQuery)_reusableQuery ;
                    final String _vmmID = _users_item.getGroupID() ;
                    final String _idType = _users_item.getIDType() ;
                    final String _entityType = _users_item.getEntityType() ;
                    final boolean _recursive = _users_item.isRecursive() ;

                    final DeployedVMMStaffQuery.ResultEntity[] _aResultEntities = _users_item.getResultEntities() ;
                    final int _aResultEntitiesLen = _aResultEntities.length ;

                    // add substitution attributes to all result entities
                    SubstitutionManager.addSubstitutionAttributesToResultEntities( _substitutionPolicy,
                                                                                   _aResultEntities ) ;

                    // resolve variables and retrieve users of group (if exist)
                    final String[] _vmmIDs = StaffPluginUtil.replaceVariables( _vmmID,
                                                                               _varDef,
                                                                               _intermediateResultQueries ) ;
                    for( int k = 0 ; k < _vmmIDs.length ; k++ )
                    {
                        for( int j = 0 ; j < _aResultEntitiesLen ; j++ )
                        {
                            // loop through all result entities
                            final DeployedVMMStaffQuery.ResultEntity _resultItem = _aResultEntities[j] ;
                            try
                            {
                                // entityType and the recursive flag come unchanged from
                                // deployment; the members land in _target, bounded by the current
                                // remaining threshold.
                                VMMAccessControl.doPluginGetGroupMembers( _vmmIDs[k],
                                                                          _idType,
                                                                          _entityType,
                                                                          _recursive,
                                                                          _resultItem,
                                                                          _target,
                                                                          _curRemainingThreshold ) ;
                            }
                            // catch exception thrown in case the VMM entity is
                            // not available
                            catch( StaffPluginVMMEntityNotAvailableException _exc )
                            {
                                // write diagnose message
                                if( CommonHTMEnvironment.showStaffDiagnosisMsg() )
                                {
                                    // @formatter:off LTC_STRING_OK
                                    StaffPluginUtil._messageLogger.message( MessageLogger.TYPE_WARNING,
                                                                            "StaffPlugin.VMMEntityNotFound",
                                                                            new Object[] {getExceptionInfo_msgORcausemsg( _exc )} ) ;
                                    // @formatter:on LTC_STRING_OK
                                }
                                // A missing group is treated like a missing user: a warning when
                                // enabled, a trace line, then the next group or entity.
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity not found: " + getExceptionInfo_msg_causemsg( _exc ) ) ;
                            }
                        }
                    }

                    // if it is an intermediate result, register it
                    if( _users_item.isIntermediateResult() )
                    {
                        registerIntermediateResult( _target,
                                                    _intermediateResultQueries,
                                                    _users_item.getResultName() ) ;
                    }
                } // else if
                else if( _vmmQuery instanceof DeployedVMMStaffQuery.SearchQuery )
                {
                    // Here the search expression itself goes through variable replacement, so one
                    // deployed search can fan out into several expressions, one for each value.
                    final DeployedVMMStaffQuery.SearchQuery _search_item = (DeployedVMMStaffQuery.SearchQuery)_vmmQuery ;
                    final String _searchBase = _search_item.getSearchBase() ;
                    final String _exp = _search_item.getSearchExpression() ;

                    final DeployedVMMStaffQuery.ResultEntity[] _aResultEntities = _search_item.getResultEntities() ;
                    final int _aResultEntitiesLen = _aResultEntities.length ;

                    // add substitution attributes to all result entities
                    SubstitutionManager.addSubstitutionAttributesToResultEntities( _substitutionPolicy,
                                                                                   _aResultEntities ) ;

                    // resolve variables and retrieve users of search (if exist)
                    final String[] _vmmExps = StaffPluginUtil.replaceVariables( _exp,
                                                                                _varDef,
                                                                                _intermediateResultQueries ) ;
                    for( int k = 0 ; k < _vmmExps.length ; k++ )
                    {
                        for( int j = 0 ; j < _aResultEntitiesLen ; j++ )
                        {
                            // loop through all result entities
                            final DeployedVMMStaffQuery.ResultEntity _resultItem = _aResultEntities[j] ;

                            try
                            {
                                // The optional search base is the same for every expanded
                                // expression.
                                VMMAccessControl.doPluginSearch( _searchBase,
                                                                 _vmmExps[k],
                                                                 _resultItem,
                                                                 _target,
                                                                 _curRemainingThreshold ) ;
                            }
                            // catch exception thrown in case the VMM entity is
                            // not available
                            catch( StaffPluginVMMEntityNotAvailableException _exc )
                            {
                                // write diagnose message
                                if( CommonHTMEnvironment.showStaffDiagnosisMsg() )
                                {
                                    // @formatter:off LTC_STRING_OK
                                    StaffPluginUtil._messageLogger.message( MessageLogger.TYPE_WARNING,
                                                                            "StaffPlugin.VMMEntityNotFound",
                                                                            new Object[] {getExceptionInfo_msgORcausemsg( _exc )} ) ;
                                    // @formatter:on LTC_STRING_OK
                                }
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " VMM entity not found using search expression: " + _vmmExps[k] + " VMM message is: " + getExceptionInfo_msg_causemsg( _exc ) ) ;
                            }
                        }
                    }

                    // if it is an intermediate result, register it
                    if( _search_item.isIntermediateResult() )
                    {
                        registerIntermediateResult( _target,
                                                    _intermediateResultQueries,
                                                    _search_item.getResultName() ) ;
                    }
                }
                else if( _vmmQuery instanceof DeployedVMMStaffQuery.RemoveQuery )
                {
                    // A remove query drops the listed IDs from the current target map.
                    final DeployedVMMStaffQuery.RemoveQuery _remove_item = (DeployedVMMStaffQuery.RemoveQuery)_vmmQuery ;
                    // Splitting happens before variable replacement, so "u1,${list}" gives the
                    // parts u1 and ${list}, and the second part may itself resolve to several IDs.
                    // Spaces around the commas stay part of the IDs.
                    final String[] _namesToBeRemovedList = _remove_item.getValue().split( "," ) ;
                    final int _rmValCnt = _namesToBeRemovedList.length ;
                    // fill a set of all names which were passed as attribute
                    final HashSet tmp = new HashSet() ;
                    String val ;
                    for( int k = 0 ; k < _rmValCnt ; k++ )
                    {
                        // resolve variables (if exists) and retrieve value
                        val = _namesToBeRemovedList[k] ;
                        final String[] _vmmIDs = StaffPluginUtil.replaceVariables( val,
                                                                                   _varDef,
                                                                                   _intermediateResultQueries ) ;
                        for( int m = 0 ; m < _vmmIDs.length ; m++ )
                        {
                            final String _id = _vmmIDs[m] ;
                            // A set, so an ID listed twice or produced by two variables is removed
                            // and reported once.
                            tmp.add( _id ) ;
                        } // for
                    } // for

                    // remove the above entities from the current results
                    StaffObject.removeBasedOnStaffIds( tmp, _target ) ;

                    // keep for substitution, if no intermediate
                    // result
                    if( !_remove_item.isIntermediateResult() )
                    {
                        // Each non-intermediate remove replaces the set instead of merging into
                        // it, so with two such queries only the IDs of the later one reach
                        // HTM_REMOVED_USERS and applySubstitution.
                        _vmmRemovedUsers = tmp ;
                    }

                    // if it is an intermediate result, register it
                    if( _remove_item.isIntermediateResult() )
                    {
                        // For an intermediate remove, the target map with those IDs taken out
                        // becomes the named result.
                        registerIntermediateResult( _target,
                                                    _intermediateResultQueries,
                                                    _remove_item.getResultName() ) ;
                    }
                } // else if
                else if( _vmmQuery instanceof DeployedVMMStaffQuery.IntersectQuery )
                {
                    // An intersect keeps only those entries of the current target whose key
                    // appears among the resolved values.
                    final DeployedVMMStaffQuery.IntersectQuery _intersect_item = (DeployedVMMStaffQuery.IntersectQuery)_vmmQuery ;
                    final String _value = _intersect_item.getValue() ;
                    // Variables are resolved against intermediate results too, so value usually
                    // refers to an earlier named result.
                    final String[] _names = StaffPluginUtil.replaceVariables( _value,
                                                                              _varDef,
                                                                              _intermediateResultQueries ) ;
                    List _namesList = null ;
                    if( _names != null )
                    {
                        _namesList = Arrays.asList( _names ) ;
                    }
                    else
                    {
                        _namesList = new ArrayList() ;
                    }

                    // The loop walks whichever side is smaller, the keys of _target or the
                    // resolved names. Example: target keys a, b and c with names b and d give 3 <
                    // 2 as false, so the names are walked and only b is kept.
                    final int _rmValCnt = _names.length ;
                    final int _rmTargetCnt = _target.size() ;
                    final List _intersectResult = new ArrayList() ;
                    String val ;
                    // iterate over the smaller collection
                    if( _rmTargetCnt < _rmValCnt )
                    {
                        final Iterator _it2 = _target.keySet().iterator() ;
                        while( _it2.hasNext() )
                        {
                            val = (String)_it2.next() ;
                            // check intersection
                            if( _namesList.contains( val ) )
                            {
                                _intersectResult.add( val ) ;
                            }
                        }
                    }
                    else
                    {
                        final Iterator _it2 = _namesList.iterator() ;
                        while( _it2.hasNext() )
                        {
                            val = (String)_it2.next() ;
                            // check intersection
                            if( _target.containsKey( val ) )
                            {
                                _intersectResult.add( val ) ;
                            }
                        }
                    }
                    // make a map; this map might be used by the next query as
                    // intermediate result, or is finally returned
                    final HashMap _resultMap = new HashMap( _intersectResult.size() ) ;
                    // Each kept key keeps the value it had in _target, so an intersection only
                    // filters and never adds attributes.
                    final Iterator _it3 = _intersectResult.iterator() ;
                    while( _it3.hasNext() )
                    {
                        val = (String)_it3.next() ;
                        _resultMap.put( val, _target.get( val ) ) ;
                    }
                    // An intermediate intersect is registered by name. Otherwise, the filtered map
                    // replaces the final map, dropping every user gathered earlier that is not
                    // among the values.
                    if( _intersect_item.isIntermediateResult() )
                    {
                        registerIntermediateResult( _resultMap,
                                                    _intermediateResultQueries,
                                                    _intersect_item.getResultName() ) ;
                    }
                    else
                    {
                        // put the map as final result
                        _vmmUsers = _resultMap ;
                    }
                } // else if
            } // else
        } // for

        // Whether substitution happens depends on the environment switch. The deployed policy and
        // the removed users go to applySubstitution, whose returned map is used from here on.
        if( CommonHTMEnvironment.isSubstitutionEnabled() )
        {
            _vmmUsers = SubstitutionManager.applySubstitution( _substitutionPolicy,
                                                               _vmmUsers,
                                                               _vmmRemovedUsers ) ;
        }

        // Type 3 marks a result made of the user map.
        _result = new StaffQueryResultImpl( (Collection)null,
                                            _vmmUsers,
                                            (String[])null,
                                            3 ) ;

        // provide the users removed by "remove" queries with the context
        // (always, also if no user was removed)
        if( _varDef != null )
        {
            // _varDef is the caller's map and is changed here. HTM_REMOVED_USERS is set to a
            // String[] of the IDs from the last non-intermediate remove query, or to an empty
            // array when there was none.
            _varDef.put( "HTM_REMOVED_USERS",
                         _vmmRemovedUsers.toArray( new String[_vmmRemovedUsers.size()] ) ) ;
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "removed users: " + _vmmRemovedUsers ) ;
        }
        if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _result ) ;
        return _result ;
    } // resolveStaff1

    /**
     * Registers the users found in the given result under the given name as
     * intermediate result
     * 
     * @param _target - the result of the query
     * @param _intermediateResultQueries - the map containing the intermediate results
     * @param _resultName - the name
     */
    private void registerIntermediateResult( final HashMap _target,
                                             final Map _intermediateResultQueries,
                                             final String _resultName )
    {
        // Reads the list stored under the key intermediate in _target, which is the destination
        // that deployEntityAttributes requires for intermediate results. It stores that list under
        // _resultName in one of three forms: null for none, a single String for one ID, a String[]
        // for more. Example: the list [u1, u2] is stored as String[]{u1, u2}.
        if( TraceLog.isTracing ) TraceLog.entry( new Object[] {LOGPREFIX_VMM + _target, _intermediateResultQueries, _resultName} ) ;
        int _resultCnt = 0 ;
        List _tmp = null ;
        final Object _obj = _target.get( "intermediate" ) ;
        // Anything other than a List under that key, or no key at all, counts as an empty result.
        if( _obj != null && _obj instanceof List )
        {
            // get list of users
            _tmp = (List)_obj ;
            _resultCnt = _tmp.size() ;
        }
        switch( _resultCnt )
        {
            case 0:
                // no result --> store empty intermediate result
                if( CommonHTMEnvironment.showStaffDiagnosisMsg() )
                {
                    // @formatter:off LTC_STRING_OK
                    StaffPluginUtil._messageLogger.message( MessageLogger.TYPE_WARNING,
                                                            "StaffPlugin.EmptyIntermediateResult",
                                                            _resultName ) ;
                    // @formatter:on LTC_STRING_OK
                }
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "found empty intermediate result: " + _resultName ) ;
                // The name is still put into the map, with a null value, so it is present for
                // later variable replacement even when empty.
                _intermediateResultQueries.put( _resultName, (String[])null ) ;
                break ;
            case 1:
                // With one entry, the ID is stored as a plain String; the cast requires the list
                // to hold Strings.
                _intermediateResultQueries.put( _resultName,
                                                (String)_tmp.iterator().next() ) ;
                break ;
            default:
                // toArray with a sized String array keeps the list order and yields a String[]
                // that replaceVariables can receive.
                final String[] _names2 = (String[])_tmp.toArray( new String[_resultCnt] ) ;
                _intermediateResultQueries.put( _resultName, _names2 ) ;
                break ;
        } // switch
        if( TraceLog.isTracing ) TraceLog.exit( LOGPREFIX_VMM + _intermediateResultQueries ) ;
    }

    /**
     * Returns the given value as a quoted literal of a search expression, or
     * <code>null</code> if the value contains both quote characters.
     * 
     * @param _value the value
     * @return quoted literal or <code>null</code>
     */
    private static String toSearchLiteral( final String _value )
    {
        final String _val = String.valueOf( _value ) ;
        // Single quotes come first. Double quotes are used only when the value itself contains a
        // single quote, so the delimiter never appears inside the literal.
        if( _val.indexOf( '\'' ) == -1 ) { return "'" + _val + "'" ; }
        if( _val.indexOf( '"' ) == -1 ) { return "\"" + _val + "\"" ; }
        // No quoting without escapes fits a value containing both quote characters, so the caller
        // skips that ID.
        return null ;
    }

    // ---------------------------------------------------------

    /**
     * This method returns a string containing the exception's message, the
     * cause's message and the stack trace
     * 
     * @param _ex Exception to be printed
     * @return _msg string containing exception information
     */
    static String getExceptionInfo_msg_causemsg_trace( final Throwable _ex )
    {
        // Only the direct cause's message is added here; deeper causes appear only in the stack
        // trace, which printStackTrace prints with its cause chain.
        if( _ex == null ) { return "" ; }
        final StringBuffer _msg = new StringBuffer( 1000 ) ;
        _msg.append( LOGPREFIX_VMM + "exception message is: " + _ex.getMessage() ) ;
        if( _ex.getCause() != null )
        {
            _msg.append( NL + "exception cause message is: " + _ex.getCause().getMessage() ) ;
        }
        final StringWriter _sw = new StringWriter() ;
        final PrintWriter _pw = new PrintWriter( _sw ) ;
        // Printing into a StringWriter captures the trace as text for the trace log instead of
        // writing it to standard error.
        _ex.printStackTrace( _pw ) ;
        final String _stack = _sw.toString() ;
        _msg.append( NL + "exception stack trace is: " + NL + _stack + NL ) ;
        return _msg.toString() ;
    }

    /**
     * This method returns the exceptions information as string. The method
     * does not dump the exception stack
     * 
     * @param _ex Exception to be printed
     * @return _msg string containing exception information
     */
    static String getExceptionInfo_msg_causemsg( final Throwable _ex )
    {
        // Same as the variant above but without the stack trace; it is used in trace lines for
        // entities that are not found.
        if( _ex == null ) { return "" ; }
        final StringBuffer _msg = new StringBuffer( 1000 ) ;
        _msg.append( LOGPREFIX_VMM + "exception message is: " + _ex.getMessage() ) ;
        if( _ex.getCause() != null )
        {
            _msg.append( NL + "exception cause message is: " + _ex.getCause().getMessage() + NL ) ;
        }
        return _msg.toString() ;
    }

    /**
     * This method returns the exception's message if not null or else the cause
     * message
     * 
     * @param _ex
     * @return _msg
     */
    static String getExceptionInfo_msgORcausemsg( final Throwable _ex )
    {
        // Returns the exception's own message, else the direct cause's message, else null. Callers
        // use the result as ProcessException text and as a message insert, so null can reach both.
        if( _ex == null ) { return "" ; }
        if( _ex.getMessage() != null ) { return _ex.getMessage() ; }
        if( _ex.getCause() != null ) { return _ex.getCause().getMessage() ; }
        return null ;
    }

    /**
     * {@inheritDoc}
     */
    public DeployedStaffQuery deployPeopleAssignment( final DeploymentDescriptor templCtx, final PeopleAssignment peopleAssignment ) throws ProcessDeploymentException
    {
        // Builds a staffQueries element equivalent to the people assignment and deploys it through
        // deployStaffQuery, so assignments and written queries share one validation path.
        // Everybody becomes <everybody/>; an OrganizationalEntity becomes userID elements or one
        // groupID element; GroupMembersAndUsers becomes one usersOfGroup element per group, copied
        // from a cached template, followed by userID elements for its users. Unsupported types
        // fail through Assert.assertion.
        if( TraceLog.isTracing ) TraceLog.entry( peopleAssignment ) ;

        // build the staff query element for the people assignment and deploy it

        Element elem = null ;
        if( (Object)peopleAssignment instanceof Everybody )
        {
            Document doc = null ;
            try
            {
                // Each call gets a new empty document, so elements built for different deployments
                // never share a document.
                doc = _parserFactory.newDocumentBuilder().newDocument() ;
            }
            catch( final ParserConfigurationException _ex )
            {
                throw new ProcessDeploymentException( _ex ) ;
            }
            // Created in STAFF_NAMESPACE, so the namespace checks in deployStaffQuery accept it.
            elem = doc.createElementNS( STAFF_NAMESPACE, "staffQueries" ) ;
            // add everybody
            elem.appendChild( doc.createElementNS( STAFF_NAMESPACE,
                                                   "everybody" ) ) ;
        }
        else if( peopleAssignment instanceof OrganizationalEntity )
        {
            Document doc = null ;
            try
            {
                doc = _parserFactory.newDocumentBuilder().newDocument() ;
            }
            catch( final ParserConfigurationException _ex )
            {
                throw new ProcessDeploymentException( _ex ) ;
            }
            elem = doc.createElementNS( STAFF_NAMESPACE, "staffQueries" ) ;
            final OrganizationalEntity _oe = (OrganizationalEntity)peopleAssignment ;
            // An entity with both users and groups is refused with an assertion.
            if( _oe.getUsers().size() > 0 && _oe.getGroups().size() > 0 )
            {
                // not supported
                Assert.assertion( false,
                                  "OrganizationalEntity does not support both users and groups" ) ;
            }

            // Users come first; when there are neither users nor groups, the final else asserts.
            if( _oe.getUsers().size() > 0 )
            {
                // users
                addUserIDElements( doc, elem, _oe.getUsers() ) ;
            }
            else if( _oe.getGroups().size() > 0 )
            {
                // groups
                final List/* <String> */_groups = _oe.getGroups() ;
                // Exactly one group is allowed, matching deployStaffQuery's rule that a groupID
                // query must stand alone.
                if( _groups.size() != 1 )
                {
                    Assert.assertion( false,
                                      "People assignment supports max 1 group at the moment." ) ;
                }
                final Element elemGroupID = doc.createElementNS( STAFF_NAMESPACE,
                                                                 "groupID" ) ;
                // The group name goes into the name attribute, which deployStaffQuery requires to
                // be non-empty.
                elemGroupID.setAttribute( "name",
                                          (String)_groups.get( 0 ) ) ;
                elem.appendChild( elemGroupID ) ;
            }
            else
            {
                Assert.assertion( false,
                                  "OrganizationalEntity must contain at least one user or group" ) ;
            }
        }
        else if( peopleAssignment instanceof GroupMembersAndUsers )
        {
            // group members and users: built from the cached group members template
            Assert.assertion( cachedGroupMembersTemplateNodeIncludeSubGroupsTrue != null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse != null,
                              "cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null" ) ;

            // Both template nodes must have been supplied through setGroupMembersTemplate;
            // isGroupMembersTemplateFromStylesheetNeeded tells whether that is still pending.
            final GroupMembersAndUsers _ge = (GroupMembersAndUsers)peopleAssignment ;

            // do we have to include subroups ( = recursive search)
            final Node cachedGroupMembersTemplateNode = _ge.includeSubGroups() ? cachedGroupMembersTemplateNodeIncludeSubGroupsTrue
                                                                              : cachedGroupMembersTemplateNodeIncludeSubGroupsFalse ;

            // elem is created by the template's owner document, and the userID elements below come
            // from that same document, because DOM appendChild rejects a child owned by another
            // document.
            elem = cachedGroupMembersTemplateNode.getOwnerDocument().createElementNS( STAFF_NAMESPACE, "staffQueries" ) ;

            // For each group, copy the usersOfGroup element of the template with
            // ${group} replaced by the group, then add a userID element for each user.

            final List/* <String> */_groups = _ge.getGroups() ;
            // Having no groups is only traced. The element then holds only userID elements, or
            // nothing, in which case deployStaffQuery rejects it.
            if( TraceLog.isTracing && _groups.size() == 0 )
            {
                TraceLog.trace( TraceLogger.LEVEL_FINE,
                                "There are no groups for GroupMembersAndUsers" ) ;
            }

            for( final Iterator _iter = _groups.iterator() ; _iter.hasNext() ; )
            {
                // Each group gets its own copy of the template with ${group} replaced by the group
                // name, and only the first usersOfGroup element of that copy is appended. Example:
                // groups g1 and g2 give two usersOfGroup elements, one filled in with g1 and one
                // with g2.
                final String _group = (String)_iter.next() ;
                // add group node to staff query
                elem.appendChild( ((Element)StaffPluginUtil.copyNodeAndReplace( cachedGroupMembersTemplateNode,
                                                                                new String[][] {{
                        "${group}", _group}} ))
                                  .getElementsByTagNameNS( STAFF_NAMESPACE,
                                                           "usersOfGroup" )
                                  .item( 0 ) ) ;
            }

            // add userID tags
            final List/* <String> */_users = _ge.getUsers() ;
            // Users are appended after all groups, so resolveStaff1 runs the usersOfGroup queries
            // before the userID queries.
            addUserIDElements( cachedGroupMembersTemplateNode.getOwnerDocument(),
                               elem,
                               _users ) ;
        }
        else
        {
            // The message names the assignment and its class, so an unsupported subtype can be
            // identified from the failure.
            Assert.assertion( false,
                              "Unsupported people assignment '" + peopleAssignment
                                      + "' of type '" + peopleAssignment.getClass() + "'" ) ;
        }

        if( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "staff query to deploy: "
                                                 + StaffPluginUtil.getSerializedDOM( elem ) ) ;
        }

        // The built element is validated exactly like a staff query written by hand, so any rule
        // broken by it surfaces as the same deployment exception.
        final DeployedStaffQuery result = deployStaffQuery( templCtx, elem ) ;
        if( TraceLog.isTracing ) TraceLog.exit() ;
        return result ;
    }

    /**
     * Returns whether the group members template nodes still have to be
     * created from a stylesheet.
     * 
     * @return <code>true</code> if the template nodes are not initialized.
     */
    public boolean isGroupMembersTemplateFromStylesheetNeeded()
    {
        // if initialized then stylesheets are not needed
        if( cachedGroupMembersTemplateNodeIncludeSubGroupsFalse == null || cachedGroupMembersTemplateNodeIncludeSubGroupsTrue == null )
        {
            // true when either of the two template nodes is missing; GroupMembersAndUsers
            // assignments need both.
            return true ;
        }
        else
        {
            return false ;
        }
    }

    /**
     * <code>setGroupMembersTemplate</code> assigns the given Nodes to the
     * cached group members template nodes.
     */
    public void setGroupMembersTemplate( final Node cachedGroupMembersTemplateNodeIncludeSubGroupsTrue,
                                         final Node cachedGroupMembersTemplateNodeIncludeSubGroupsFalse )
    {
        // Both cached templates are overwritten together; passing null for either makes
        // isGroupMembersTemplateFromStylesheetNeeded report true again.
        this.cachedGroupMembersTemplateNodeIncludeSubGroupsTrue = cachedGroupMembersTemplateNodeIncludeSubGroupsTrue ;
        this.cachedGroupMembersTemplateNodeIncludeSubGroupsFalse = cachedGroupMembersTemplateNodeIncludeSubGroupsFalse ;
    }

    /**
     * Add a userID element in the form <code>&lt;userID name="user1" /&gt;</code>
     * in the staff namespace to the topNode for each user.
     *
     * @param doc Document of element
     * @param topNode parent node
     * @param users list of user names
     */
    void addUserIDElements( final Document doc, final Element topNode, final List<String> users )
    {
        // Each entry of users, in list order, becomes one <userID name="..."/> element; an empty
        // list appends nothing.
        for( final Iterator _iter = users.iterator() ; _iter.hasNext() ; )
        {
            final Element elemUserID = doc.createElementNS( STAFF_NAMESPACE,
                                                            "userID" ) ;
            // The cast requires every entry to be a String; any other entry fails with
            // ClassCastException.
            elemUserID.setAttribute( "name", (String)_iter.next() ) ;
            topNode.appendChild( elemUserID ) ;
        }
    }
}
