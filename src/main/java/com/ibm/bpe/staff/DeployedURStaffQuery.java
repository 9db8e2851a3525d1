package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * Each DeployedURStaffQuery instance represents a composite staff query
 * (predefined user registry query) defined and deployed with the staff query element
 * of the BPD file. 
 * <p>
 * There are simple and complex user registry query types, as follows:
 * <ul>
 * <li>A "query" element without input parameters (i.e. without variable elements)
 * is represented by one simple query. It is deployed as a simple UR query on the BPE engine
 * and executed as a simple UR query as well (without WPS usage).
 * <li>All other queries are represented by at least one simple query. 
 * They are executed as a simple query directly (using the UR) if they have
 * the same form as a simple query (restriction: no parameters before execution!).
 * All other queries need WPS!
 * </ul>
 * <p>
 * A &lt;staffQueries&gt; element has the following schema:
 * <pre>
 * &lt;xsd:element name="staffQueries" type="bex:staffQueriesType"&gt;
 *&lt;/xsd:element&gt;
 * &lt;xsd:complexType name="staffQueriesType"&gt;
 *   &lt;xsd:sequence&gt;
 *     &lt;xsd:element name="contextSignature" type="bex:contextSignatureType"
 *                  minOccurs="0" maxOccurs="unbounded"/&gt;
 *     &lt;xsd:element name="query" type="bex:staffQueriesType" minOccurs="0"
 *                  maxOccurs="unbounded"/&gt;
 *     &lt;xsd:element name="threshold" type="positiveIntegerOrInfinity"
 *                      minOccurs="0" maxOccurs="1"/&gt; 
 *   &lt;/xsd:sequence&gt;
 *   &lt;xsd:attribute name="resultType" type="bex:staffQueryResultTypeEnum"
 *                  default="users"/&gt;
 * &lt;/xsd:complexType&gt;
 * &lt;xsd:simpleType name="contextSignatureType"&gt;
 *   &lt;xsd:restriction base="xsd:NCName"/&gt;
 * &lt;/xsd:simpleType&gt;
 * &lt;xsd:simpleType name="positiveIntegerOrInfinity" final=""&gt;
 *   &lt;xsd:union memberTypes="xsd:positiveInteger xsd:string"/&gt;
 * &lt;/xsd:simpleType&gt;
 * &lt;xsd:simpleType name="staffQueryResultTypeEnum"&gt;
 *   &lt;xsd:restriction base="xsd:NMTOKEN"&gt;
 *     &lt;xsd:enumeration value="users"/&gt;
 *     &lt;xsd:enumeration value="groups"/&gt;
 *   &lt;/xsd:restriction&gt; 
 * &lt;/xsd:simpleType&gt;
 * </pre>
 * <p>
 * The general parts are built by the following instance variables:
 * <ul>
 * <li>The <i>context signature</i> is represented by {@link #_contextSignature}.
 * <li>None or more sub-queries are represented by an array of {@link URQuery} objects.
 * <li>The {@link #_threshold} is represented by an <code>int</code>. 
 * <li>The result type (users/groups/nobody/everybody) is represented by an <code>int</code>: {@link #_type}.
 * </ul>
 */
public final class DeployedURStaffQuery implements DeployedStaffQuery
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

    private static final long serialVersionUID = 2002102100004000L;

    /**
     * The context signature.
     */
    private String[] _contextSignature;
    /**
     * Cached hash code, computed on the first {@link #hashCode()} invocation.
     */
    private volatile int _hashCode = 0;
    /**
     * The queries in internal format (if there are ones).
     */
    private URQuery[] _queries;
    /**
     * The threshold.
     */
    private int _threshold;
    /**
     * The result type of this staff query instance.
     */
    private int _type;

    /**
     * The system-dependent newline string (according to system "line.separator").
     */
    public static final String NL =
        System.getProperty("line.separator");

    /**
     * Dedicated constructor to create a DeployedStaffQuery object for the 
     * given staff query element defined in the BPD file.
     * 
     * @param contextSignature The context signature represented by Java
     *                         List of open parameter names.
     *                         May not be <code>null</code>.
     * @param queries The queries of the staff query (without context),
     *                represented by a native Java List. May not contain
     *                <code>null</code> objects.
     * @param threshold The threshold represented as String. Must be a
     *                  String representation of a positive int.
     * @param type The query type (QUERY_TYPE_USERID or QUERY_TYPE_GROUPID),
     *             mapped to the corresponding result type.
     */
    DeployedURStaffQuery(
        List contextSignature,
        List queries,
        String threshold,
        int  type
    ) throws ProcessDeploymentException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { contextSignature, queries, threshold });
        }
        // The lists are copied into fresh arrays, so later changes to the caller's lists do not
        // affect this instance. A null list fails here with a NullPointerException, and an element
        // that is not a String or URQuery fails with an ArrayStoreException.
        _contextSignature =
            (String[])contextSignature.toArray(new String[contextSignature.size()]);
        _queries = (URQuery[])queries.toArray(new URQuery[queries.size()]);
        // The threshold string is parsed by StaffPluginUtil; "staffQueries" names the element in
        // any error it raises.
        _threshold = StaffPluginUtil.computeThreshold(threshold, "staffQueries");
        // The incoming query type is translated to the internal result type: 2 becomes 3 (printed
        // by toString as RESULT_TYPE_USERIDS) and 8 becomes 4 (RESULT_TYPE_GROUPIDS). Any other
        // value is rejected, so a constructed instance never holds an unmapped type.
        if (type == 2) {
            _type = 3;
        }
        else if (type == 8) {
            _type = 4;
        }
        else {
            throw new IllegalArgumentException("type != QUERY_TYPE_USERID && type != QUERY_TYPE_GROUPID");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Dedicated constructor to create an instance without context signature,
     * queries and threshold.
     * 
     * @param type The result type (QUERY_TYPE_EVERYBODY or QUERY_TYPE_NOBODY).
     */
    DeployedURStaffQuery(int type) throws ProcessDeploymentException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(Integer.toString(type));
        }
        // Everybody and nobody queries carry no signature and no sub-queries; empty arrays rather
        // than null keep equals and hashCode free of null checks.
        _contextSignature = new String[0];
        _queries = new URQuery[0];
        // Integer.MAX_VALUE stands in for an unlimited threshold.
        _threshold = Integer.MAX_VALUE;
        // Here 0 and 1 map to themselves (toString prints them as NOBODY and EVERYBODY); any other
        // value is rejected, so the two constructors never produce overlapping types.
        if (type == 0) {
            _type = 0;
        }
        else if (type == 1) {
            _type = 1;                    
        }
        else {
            throw new IllegalArgumentException("type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Two DeployedStaffQuery instances are regarded to be identical iff they are
     * internally represented the same way.
     */
    public boolean equals(Object obj)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(obj, this);
        }
        if (obj == this) {
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }
        // A failed comparison returns here without the trace exit call, so the trace shows an
        // entry with no matching exit for unequal objects.
        if (! (obj instanceof DeployedURStaffQuery)) return false;
        DeployedURStaffQuery alien = (DeployedURStaffQuery)obj;
        // fast execution: only one index comparison necessary
        if (alien._threshold != _threshold) return false;
        if (alien._type != _type) return false;
        // context signature
        if (alien._contextSignature.length != _contextSignature.length) return false;
        // Element order matters: the same names in a different order make two queries unequal,
        // which matches the order-dependent hash.
        for (int i = 0; i < _contextSignature.length; i++) {
            if (! _contextSignature[i].equals(alien._contextSignature[i])) return false;
        }
        // queries
        if (alien._queries.length != _queries.length) return false;
        // Each sub-query decides equality by its own class, so two different query classes holding
        // the same string are never equal.
        for (int i = 0; i < _queries.length; i++) {
            if (! _queries[i].equals(alien._queries[i])) return false;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.TRUE);
        }
        return true;
    }

    /**
     * Returns the context signature as an array of names.
     * 
     * @return An array of java.lang.String objects, possibly of length 0.
     */
    public String[] getContextSignature ()
    {
        // The internal array itself is returned, not a copy, so a caller that writes into it
        // changes this instance and can make the cached hash stale.
        return _contextSignature;
    }

    /**
     * Get the plugin type identifier (in this case: "UserRegistry").
     * 
     * @return The plugin type identifier.
     */
    public String getPluginType()
    {
        return "UserRegistry";
    }

    /**
     * Returns the different singular queries of this composite query.
     * 
     * @return An array of URQuery objects, possibly of length 0.
     */
    public URQuery[] getQueries ()
    {
        // The internal array is returned without copying, just like the context signature.
        return _queries;
    }

    /**
     * Returns the threshold as an int value.
     * 
     * @return The threshold.
     */
    int getThreshold ()
    {
        return _threshold;
    }

    /**
     * Returns the result type of this staff query (users/groups/nobody/everybody). 
     * 
     * @return One of the RESULT_TYPE constants.
     */
    public int getType()
    {
        return _type;
    }

    /**
     * The hashCode calculation is based solely on the contained attributes.
     */
    public int hashCode()
    {
        // A result of 0 is indistinguishable from "not yet computed", so an instance whose hash
        // really is 0 recomputes on every call; the result is still correct. Concurrent first
        // calls may each compute it, which is harmless because every thread derives the same value
        // from fields that are never reassigned after construction.
        if (_hashCode == 0) {
            int result = 17;
            for (int i = 0; i < _contextSignature.length; i++) {
                result = 37 * result + _contextSignature[i].hashCode();
            }
            // This extra multiply separates the context signature from the queries, so a name
            // moved from one array into the other still tends to give a different hash. With an
            // empty signature the result is 37 * 17 = 629 before the query loop starts.
            result = 37 * result;
            for (int i = 0; i < _queries.length; i++) {
                result = 37 * result + _queries[i].hashCode();
            }
            // Same separator between the queries and the scalar fields; the order of the mixed-in
            // parts must stay in step with equals, which compares the same four fields.
            result = 37 * result;
            result = 37 * result + _threshold;
            result = 37 * result + _type;
            _hashCode = result;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.toString(_hashCode));
        }
        return _hashCode;
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(NL).append("DeployedURStaffQuery object content:").append(NL);
        // The constructors never leave these arrays null, but the null branches keep toString from
        // failing if that ever changes.
        if (_contextSignature == null) {
            buf.append("Context signature: null\n");
        }
        else {
            buf.append("Context signature (").append(_contextSignature.length).append("):").append(NL);
            for (int i = 0; i < _contextSignature.length; i++) {
                buf.append(i + 1).append(": ");
                buf.append(_contextSignature[i]).append(NL);
            }
        }
        if (_queries == null) {
            buf.append("Queries: null").append(NL);
        }
        else {
            buf.append("Queries (").append(_queries.length).append("):").append(NL);
            for (int i = 0; i < _queries.length; i++) {
                buf.append(i + 1).append(": ");
                // Each sub-query's toString begins and ends with NL, so no separator is appended
                // here.
                buf.append(_queries[i]);
            }
        }
        buf.append("Threshold: ").append(_threshold).append(NL);
        buf.append("Type: ");
        switch (_type)
        {
        case 0:
            buf.append("RESULT_TYPE_NOBODY").append(NL);
            break;
        case 1:
            buf.append("RESULT_TYPE_EVERYBODY").append(NL);
            break;
        case 3:
            buf.append("RESULT_TYPE_USERIDS").append(NL);
            break;
        case 4:
            buf.append("RESULT_TYPE_GROUPIDS").append(NL);
            break;
        default:
            buf.append("Illegal value!!!").append(NL);            
        }
        buf.append("End DeployedURStaffQuery object content.").append(NL);
        return buf.toString();
    }

    /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     * <p>
     * An query string like: <code>userID=*a*</code> 
     */
    static final class SearchQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2002102100003000L;

        static final String STRING_ATTRIBUTE_PATTERN = "pattern";
        static final String STRING_ATTRIBUTE_TYPE = "type";
        static final String STRING_RESULT_TYPE_GROUP = "group";
        static final String STRING_RESULT_TYPE_USER = "user";

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The pattern of this search query.
         */
        private String _pattern;
        /**
         * The result type of this search query.
         */
        private int _resultType;

        /**
         * Constructor.
         * 
         * @param resultType The result type of the query as read out from
         *                   the search query element as String.
         * @param pattern The pattern read out from the search query element.
         */
        SearchQuery(String resultType, String pattern)
            throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { resultType, pattern });
            }
            // Only the exact lowercase strings "user" and "group" are accepted; a null resultType
            // throws a NullPointerException here, before any attribute check runs.
            if (resultType.equals(STRING_RESULT_TYPE_USER)) {
                _resultType = URQuery.RESULT_TYPE_USER;
            }
            else if (resultType.equals(STRING_RESULT_TYPE_GROUP)) {
                _resultType = URQuery.RESULT_TYPE_GROUP;
            }
            else {
                // The message arguments are the attribute name, the allowed values and the value
                // that was actually given.
                throw new StaffPluginInvalidAttributeValueException(
                    new Object[] {
                        STRING_ATTRIBUTE_TYPE, "'user', 'group'", resultType
                    }
                );
            }
            // Null and empty patterns are both rejected, so _pattern is never null and equals and
            // hashCode need no guards.
            if (pattern == null || pattern.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { STRING_ATTRIBUTE_PATTERN, "search" }
                );
            }
            _pattern = pattern;
        }

        /**
         * Two SearchQuery instances are regarded to be identical iff their
         * result types and patterns are identical.
         * 
         * @param obj The alien. Must be a <code>SearchQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof SearchQuery)) return false;
            SearchQuery alien = (SearchQuery)obj;
            if (alien._resultType != _resultType) return false;
            if (! _pattern.equals(alien._pattern)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the pattern.
         * 
         * @return The pattern.
         */
        String getPattern ()
        {
            return _pattern;
        }

        /**
         * Get the result type of the query (users or groups).
         * 
         * @return One of the RESULT_TYPE_XXX values.
         */
        int getResultType()
        {
            return _resultType;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                int result = 17;
                result = 37 * result + _pattern.hashCode();
                // The result type is mixed in after the pattern, so a user search and a group
                // search with the same pattern usually get different hashes.
                result = 37 * result + _resultType;
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the pattern and the result type.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  SearchQuery object content:").append(NL);
            buf.append("  Pattern: ").append(_pattern).append(NL);
            buf.append("  Result type: ");
            if (_resultType == RESULT_TYPE_GROUP) {
                buf.append("group").append(NL);
            }
            else if (_resultType == RESULT_TYPE_USER) {
                buf.append("user").append(NL);
            }
            else {
                buf.append("unknown").append(NL);
            }            
            buf.append("  End SearchQuery object content.").append(NL);
            return buf.toString();
        }
    }
    
    /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     * <p>
     * An query string like: <code>userID=*a*</code> 
     */
    static final class UserIDQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2002102100001000L;

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The userID of this query.
         */
        private String _userID;


        /**
         * Constructor.
         * @param userID  the userId this query is about, must be not empty or null
         * @throws ProcessDeploymentException   on Error
         */
        UserIDQuery(String userID) throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(userID);
            }
            // Null and empty IDs are rejected up front, so _userID is always non-null afterwards.
            if (userID == null || userID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { "name", "userID" }
                );
            }
            _userID = userID;
        }

        /**
         * Two UserIDQuery instances are regarded to be identical iff their
         * userID are identical.
         * 
         * @param obj The alien. Must be a <code>UserIDQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof UserIDQuery)) return false;
            UserIDQuery alien = (UserIDQuery)obj;
            if (! _userID.equals(alien._userID)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the userID.
         * 
         * @return The userID name.
         */
        String getUserID ()
        {
            return _userID;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                // UserIDQuery and GroupIDQuery share the seed 11, so equal IDs give equal hashes;
                // the two still never compare equal because equals checks the class.
                int result = 11;
                result = 37 * result + _userID.hashCode();
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the userID.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  UserIDQuery object content:").append(NL);
            buf.append("  UserID: ").append(_userID).append(NL);
            buf.append("  End UserIDQuery object content.").append(NL);
            return buf.toString();
        }
    }

    
     /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     * <p> 
     * An query string like: <code>groupID=*a*</code> 
     */
    static final class GroupIDQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2006031300001000L;

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The group ID of this query.
         */
        private String _groupID;


        /**
         * Constructor.
         * @param groupID  the groupId this query is about, must be not empty or null
         * @throws ProcessDeploymentException   on Error
         */
        GroupIDQuery(String groupID) throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(groupID);
            }
            if (groupID == null || groupID.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { "name", "groupID" }
                );
            }
            _groupID = groupID;
        }

        /**
         * Two GroupIDQuery instances are regarded to be identical iff their
         * group IDs are identical.
         * 
         * @param obj The alien. Must be a <code>GroupIDQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof GroupIDQuery)) return false;
            GroupIDQuery alien = (GroupIDQuery)obj;
            if (! _groupID.equals(alien._groupID)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the group ID.
         * 
         * @return The group ID.
         */
        String getGroupID ()
        {
            return _groupID;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                int result = 11;
                result = 37 * result + _groupID.hashCode();
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the group ID.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  GroupIDQuery object content:").append(NL);
            buf.append("  GroupID: ").append(_groupID).append(NL);
            buf.append("  End GroupIDQuery object content.").append(NL);
            return buf.toString();
        }
    }
    
    
    /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     */
    static final class UserQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2002102900002000L;

        static final String STRING_ATTRIBUTE_NAME = "name";

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The name of this query.
         */
        private String _name;


        /**
         * Constructor.
         * @param name    the name of a user to check this query is about, must not be null or empty
         * @throws ProcessDeploymentException   On Error
         */
        UserQuery(String name) throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { name });
            }
            if (name == null || name.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { STRING_ATTRIBUTE_NAME, "user" }
                );
            }
            _name = name;
        }

        /**
         * Two UserQuery instances are regarded to be identical iff their
         * names are identical.
         * 
         * @param obj The alien. Must be a <code>UserQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof UserQuery)) return false;
            UserQuery alien = (UserQuery)obj;
            if (! _name.equals(alien._name)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the user name.
         * 
         * @return The user name.
         */
        String getName ()
        {
            return _name;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                // Each query class seeds its hash differently to spread equal strings apart.
                // UsersOfGroupQuery and RemoveQuery both use 23, so the same string gives the same
                // hash in those two classes.
                int result = 19;
                result = 37 * result + _name.hashCode();
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the single-valued user name.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  UserQuery object content:").append(NL);
            buf.append("  User name: ").append(_name).append(NL);
            buf.append("  End UserQuery object content.").append(NL);
            return buf.toString();
        }
    }


    
    /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     * <p>
     * An query string like: <code>usersOfGroup=Managers</code> 
     */
    static final class UsersOfGroupQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2002102900001000L;

        static final String STRING_ATTRIBUTE_GROUPNAME = "groupName";

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The group name of this query.
         */
        private String _groupName;


        /**
         * Constructor.
         * @param groupName  the name of the group for this query, must not be empty or null
         * @throws ProcessDeploymentException
         */
        UsersOfGroupQuery(String groupName) throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { groupName });
            }
            if (groupName == null || groupName.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { STRING_ATTRIBUTE_GROUPNAME, "usersOfGroup" }
                );
            }
            _groupName = groupName;
        }

        /**
         * Two UsersOfGroupQuery instances are regarded to be identical iff their
         * group names are identical.
         * 
         * @param obj The alien. Must be a <code>UsersOfGroupQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof UsersOfGroupQuery)) return false;
            UsersOfGroupQuery alien = (UsersOfGroupQuery)obj;
            if (! _groupName.equals(alien._groupName)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the group name.
         * 
         * @return The group name.
         */
        String getGroupName ()
        {
            return _groupName;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                int result = 23;
                result = 37 * result + _groupName.hashCode();
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the group name.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  UsersOfGroupQuery object content:").append(NL);
            buf.append("  Group name: ").append(_groupName).append(NL);
            buf.append("  End UsersOfGroupQuery object content.").append(NL);
            return buf.toString();
        }
    }


    /**
     * This class represents a simple user registry staff query in
     * filled-out form.
     */
    static final class RemoveQuery
        implements URQuery
    {
        private static final long serialVersionUID = 2002102900004000L;

        static final String STRING_ATTRIBUTE_VALUE = "value";

        /**
         * Cached hash code, computed on the first {@link #hashCode()} invocation.
         */
        private volatile int _hashCode = 0;
        /**
         * The value of this query.
         */
        private String _value;


        /**
         * Constructor.
         * @param value    the value of this query, must not be null or empty
         * @throws ProcessDeploymentException  
         */
        RemoveQuery(String value) throws ProcessDeploymentException
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { value });
            }
            if (value == null || value.length() == 0) {
                throw new StaffPluginEmptyAttributeValueException(
                    new Object[] { STRING_ATTRIBUTE_VALUE, "remove" }
                );
            }
            _value = value;
        }

        /**
         * Two RemoveQuery instances are regarded to be identical iff their
         * values are identical.
         * 
         * @param obj The alien. Must be a <code>RemoveQuery</code>.
         * @return Whether the alien is regarded equal to this instance, <code>true</code> or 
         *         <code>false</code>.
         * 
         * @see #hashCode()
         */
        public boolean equals(Object obj)
        {
            if (TraceLog.isTracing) {
                TraceLog.entry(obj, this);
            }
            if (obj == this) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.TRUE);
                }
                return true;
            }
            if (! (obj instanceof RemoveQuery)) return false;
            RemoveQuery alien = (RemoveQuery)obj;
            if (! _value.equals(alien._value)) return false;
            if (TraceLog.isTracing) {
                TraceLog.exit(Boolean.TRUE);
            }
            return true;
        }

        /**
         * Get the value of this query.
         * 
         * @return The value.
         */
        String getValue()
        {
            return _value;
        }

        public int hashCode()
        {
            if (_hashCode == 0) {
                // This is the same seed as UsersOfGroupQuery, so hashes can match across these two
                // classes while equals still keeps them apart.
                int result = 23;
                result = 37 * result + _value.hashCode();
                _hashCode = result;
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.toString(_hashCode));
            }
            return _hashCode;
        }

        /**
         * More elaborated version.
         * <p>
         * Printing out the value.
         */
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append(NL).append("  RemoveQuery object content:").append(NL);
            buf.append("  Value: ").append(_value).append(NL);
            buf.append("  End RemoveQuery object content.").append(NL);
            return buf.toString();
        }
    }

    /**
     * This interface unifies all significant UR sub-queries.
     */
    interface URQuery
        extends Serializable
    {
        /**
         * These are the values SearchQuery stores in _resultType; they are separate from the 0, 1,
         * 3 and 4 result types of the enclosing query.
         */
        static final int RESULT_TYPE_USER = 1;
        static final int RESULT_TYPE_GROUP = 2;
        static final String STRING_ATTRIBUTE_VALUE = "value";
    }
}
