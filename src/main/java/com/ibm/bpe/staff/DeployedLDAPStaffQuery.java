/*
 * Holds immutable descriptions of directory-service staff queries that are built from parsed
 * descriptors at deployment time. An outer query carries context variable names, an ordered array
 * of sub-queries, a threshold and a result type code. Sub-queries are either plain identifier
 * queries (user ID, group ID) or subclasses of ReusableQuery (search, user, users of group,
 * remove, intersect), which share intermediate-result naming, thresholds, recursion and a
 * description of result attributes or result objects. Constructors check descriptor strings and
 * throw deployment exceptions for empty or unknown values, and no method reassigns a field
 * afterwards, so each class can cache its hash lazily. Equality everywhere compares fields and
 * arrays in order, and toString produces a nested, indented dump.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.directory.SearchControls;

/**
 * Static query class to ask questions against a LDAP like directory service.
 */
public final class DeployedLDAPStaffQuery implements DeployedStaffQuery {

  /**
   * Platform line separator, read once when the class loads. Every toString in this file,
   * including those of the nested types, ends its lines with it, so the dumps differ between
   * operating systems.
   */
  private static final String NEWLINE = System.getProperty("line.separator");

  /** Copyright statement in string constant */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  /** Class version information */
  private static final long serialVersionUID = 2002102100008000L;
  /**
   * Cached hash of the outer query, where 0 means not yet computed. It is volatile so that a value
   * written by one thread is visible to others; racing threads compute the same number because the
   * hashed fields are set only in the constructors.
   */
  private volatile int _hashCode = 0;

  /**
   * Names of the context variables, in the caller's order. No constructor leaves this null: it is
   * empty for the nobody and everybody forms.
   */
  private String[] _contextSignature;
  /**
   * Sub-queries in descriptor order, which matters to equals and hashCode. It holds only the
   * single GroupIDQuery for a group query and is empty for the nobody and everybody forms.
   */
  private LDAPQuery[] _queries;
  /**
   * Threshold computed by StaffPluginUtil for user-ID queries, 1 for group queries, and
   * Integer.MAX_VALUE for the nobody and everybody forms.
   */
  private int _threshold;
  /**
   * Result type code. The constructors assign only 0 (nobody), 1 (everybody), 3 (user IDs) or 4
   * (group IDs), and toString maps these back to labels.
   */
  private int _type;

  /**
   * constructor to create an advanced query object for LDAP
   * @param contextSignature list of context variable names
   * @param queries List of {@link LDAPQuery}
   * @param thresholdString the threshold of the query
   * @throws ProcessDeploymentException if the threshold is invalid
   */
  DeployedLDAPStaffQuery(List<String> contextSignature, List<LDAPQuery> queries, String thresholdString) throws ProcessDeploymentException {
    // The argument array is built only when tracing is on, so a disabled trace costs a single
    // field read. The same guard pattern wraps every trace call in this file.
    if (TraceLog.isTracing) TraceLog.entry(new Object[]{contextSignature, queries, thresholdString});

    // Copies the lists into arrays, so later changes to the lists do not affect this query. The
    // elements themselves are shared.
    _contextSignature = new String[contextSignature.size()];
    // The target array is sized exactly to the list, so toArray fills it in place instead of
    // allocating another, and the returned reference can be ignored.
    contextSignature.toArray(_contextSignature);
    _queries = new LDAPQuery[queries.size()];
    // Null elements would be copied through unchanged. equals and hashCode call methods on every
    // element, so callers supply non-null queries.
    queries.toArray(_queries);

    // The threshold string is checked and converted by StaffPluginUtil; an invalid value aborts
    // deployment. Type 3 is printed as RESULT_TYPE_USERIDS.
    _threshold = StaffPluginUtil.computeThreshold(thresholdString, "staffQueries");
    _type = 3;
  }

  /**
   * constructor to create an advanced query object for an LDAP group
   * 
   * @param contextSignature A list containing the names of all context variables involved in the query.
   * @param groupQuery A query to request the members of a group.
   */
  DeployedLDAPStaffQuery(List<String> contextSignature, GroupIDQuery groupQuery) {
    // Unlike the user-ID constructor, this one parses no threshold string and so declares no
    // checked exception.
    if (TraceLog.isTracing) TraceLog.entry(new Object[]{contextSignature, groupQuery});

    _contextSignature = new String[contextSignature.size()];
    contextSignature.toArray(_contextSignature);
    _queries = new LDAPQuery[1];
    // The group query is stored directly rather than copied from a list. equals and hashCode call
    // methods on it, so callers pass a non-null query.
    _queries[0] = groupQuery;

    // A group query always has exactly one sub-query and threshold 1; type 4 is printed as
    // RESULT_TYPE_GROUPIDS.
    _threshold = 1;
    _type = 4;
  }

  /**
   * Builds the nobody (0) or everybody (1) query, with no context variables, no queries and an
   * unlimited threshold. Any other value is rejected.
   */
  DeployedLDAPStaffQuery(int queryType) throws ProcessDeploymentException {
    if (TraceLog.isTracing) TraceLog.entry(new Object[]{new Integer(queryType)});

    // Empty arrays rather than null let the loops in equals, hashCode and toString run without
    // null checks.
    _contextSignature = new String[0];
    _queries = new LDAPQuery[0];
    // Integer.MAX_VALUE serves as the unlimited threshold. hashCode adds it as is, and the int
    // arithmetic wraps.
    _threshold = Integer.MAX_VALUE;

    // 0 = nobody, 1 = everybody
    if (queryType == 0) {
      _type = 0;
    }
    else if (queryType == 1) {
      _type = 1;
    }
    else{
      // Any other code, for example 2, is rejected with the unchecked IllegalArgumentException,
      // which the throws clause does not need to declare, rather than with a deployment exception.
      throw new IllegalArgumentException("type != QUERY_TYPE_EVERYBODY && type != " + "QUERY_TYPE_NOBODY");
    }
  }
  
  /**
   * Retrieves the names of the context variables used by the query.
   * 
   * @return The queries context signature.
   */
  public String[] getContextSignature() {
    // Returns the internal array, so a caller that modifies it changes this query and invalidates
    // its cached hash.
    return _contextSignature;
  }

  /**
   * Retrieves the definition of the query for the return value of this
   * DeployedStaffQuery.
   * 
   * @return The array of queries from this DeployedStaffQuery.
   */
  public LDAPQuery[] getQueries() {
    // Like getContextSignature, this returns the internal array, whose elements are the query
    // objects themselves.
    return _queries;
  }

  /**
   * Return value is always LDAP.
   * 
   * @return The type of staff plugin this deployed query requires.
   *  Always LDAP.
   */
  public String getPluginType() {
    // Constant identifier of the required plugin. It does not depend on the query type, so nobody
    // and everybody queries report it too.
    return "LDAP";
  }

  /**
   * @return the threshold of the query
   */
  int getThreshold() {
    // Package-private accessor. It returns the computed value for user-ID queries, 1 for group
    // queries, and Integer.MAX_VALUE for nobody and everybody.
    return _threshold;
  }

  /**
   * The query type
   */
  public int getType() {
    // Returns one of the four codes the constructors assign: 0, 1, 3 or 4.
    return _type;
  }

  /**
   * Arrays are compared element by element in order, so the same context variables or queries in a
   * different order are unequal. Elements must not be null.
   */
  public boolean equals(Object obj) {
    if (TraceLog.isTracing) TraceLog.entry(obj, this);

    // The identity short-circuit skips the element-by-element array comparison when an object is
    // compared with itself.
    if(obj == this)
    {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    // instanceof also rejects null, so equals(null) returns false. Because the class is final, no
    // subclass can make the comparison asymmetric.
    if(!(obj instanceof DeployedLDAPStaffQuery))
    {
       return false;
    }

    DeployedLDAPStaffQuery alien = (DeployedLDAPStaffQuery) obj;

    // The scalar fields are compared before the arrays, so most unequal pairs return without
    // walking any array.
    if(alien._threshold != this._threshold)
    {
      return false;
    }

    if(alien._type != this._type)
    {
      return false;
    }

    // A length mismatch returns early, which also keeps the following index loop within bounds of
    // the other array.
    if(alien._contextSignature.length != this._contextSignature.length)
    {
      return false;
    }

    for(int i = 0; i < this._contextSignature.length; i++)
    {
      if(!this._contextSignature[i].equals(alien._contextSignature[i]))
      {
        return false;
      }
    }

    if(alien._queries.length != this._queries.length)
    {
      return false;
    }

    for(int j = 0; j < this._queries.length; j++)
    {
      // This delegates to the concrete query's own equals, which checks the exact subclass first.
      // A SearchQuery therefore never equals a UserQuery even when their shared ReusableQuery
      // fields match.
      if(!this._queries[j].equals(alien._queries[j]))
      {
        return false;
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
    return true;
  }

  public int hashCode() {
    // Lazily cached; 0 doubles as "not computed", so a genuine hash of 0 is recomputed on every
    // call. Safe only because all hashed fields are fixed after construction.
    if(_hashCode == 0)
    {
      // Standard 17/37 accumulation: each step multiplies the running value by 37 and adds the
      // next field. With both arrays empty, the two separator multiplies give 17*37*37 = 23273, so
      // threshold t and type y yield 37*(861101+t)+y, wrapping on int overflow.
      int result = 17;
      for(int i = 0; i < this._contextSignature.length; i++)
      {
        // Order-sensitive: swapping two names changes the hash, which matches the ordered
        // comparison in equals.
        result = 37 * result + this._contextSignature[i].hashCode();
      }
      // Separates context signature names from query hashes, so moving an entry between the two
      // arrays changes the result.
      result = 37 * result;
      for(int j = 0; j < this._queries.length; j++)
      {
        // Each query contributes its own hash. Most query types cache theirs, so repeated outer
        // hashing stays cheap.
        result = 37 * result + this._queries[j].hashCode();
      }
      // A second separator closes the query section before the scalar fields are added.
      result = 37 * result;

      result = 37 * result + _threshold;
      result = 37 * result + _type;
      // The cache is written once, after the full computation, so a concurrent reader sees either
      // 0 or the final value, never a partial one.
      _hashCode = result;
    }

    if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
    return _hashCode;  
  }

  public String toString() {
    // StringBuffer accumulates the multi-line dump. The nested query, attribute and result-object
    // dumps are appended verbatim inside it.
    StringBuffer buf = new StringBuffer();
    buf.append(NEWLINE + "DeployedLDAPStaffQuery object content:" + NEWLINE);
    
    // The constructors never leave these arrays null; the null branches only guard the printout.
    if(_contextSignature == null)
    {
      buf.append("Context signature: null" + NEWLINE);  
    }
    else
    {
      // The count is printed first, followed by one line per name numbered from 1. An empty
      // signature prints only the "(0)" header line.
      buf.append("Context signature (").append(_contextSignature.length).append("):" + NEWLINE);  
      for(int i = 0; i < _contextSignature.length; i++)
      {
        buf.append(i+1).append(": ");
        buf.append(_contextSignature[i]).append(NEWLINE);
      }
    }
    
    if(_queries == null)
    {
      buf.append("Queries: null" + NEWLINE);
    }
    else
    {
      buf.append("Queries (").append(_queries.length).append("):" + NEWLINE);
      for(int j = 0; j < _queries.length; j++)
      {
        buf.append(j+1).append(": ");
        // Each nested query dump begins with NEWLINE and ends with its own closing line, so
        // nothing is appended after the numbered prefix or after the query.
        buf.append(_queries[j]);
      }
    }
    buf.append("Threshold: ").append(_threshold).append(NEWLINE);
    
    buf.append("Type: ");
    
    // Maps the stored code back to a label. Any value other than the four codes the constructors
    // set falls through to the default label.
    switch(_type)
    {
      case 1:
        buf.append("RESULT_TYPE_EVERYBODY" + NEWLINE);
        break;
        
      case 4:
        buf.append("RESULT_TYPE_GROUPIDS" + NEWLINE);
        break;
        
      case 0:
        buf.append("RESULT_TYPE_NOBODY" + NEWLINE);
        break;
        
      case 3:
        buf.append("RESULT_TYPE_USERIDS" + NEWLINE);
        break;
        
      default:
        buf.append("Illegal value!!!" + NEWLINE);
    }
    
    buf.append("End DeployedLDAPStaffQuery object content." + NEWLINE);
    return buf.toString();
  }

  // **************************************************************************
  // *** Inner classes - representation of parsed descriptors ***
  // **************************************************************************

  /**
   * This interface joins concrete query implementations.
   */
  interface LDAPQuery extends Serializable
  {
    /** Copyright statement in string constant */
    String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";    
    
    public final static String STRING_ATTRIBUTE_RECURSIVE = "recursive";
    public final static String STRING_RECURSIVE_YES = "yes";
    public final static String STRING_RECURSIVE_NO = "no";
    public final static String STRING_ATTRIBUTE_VALUE = "value";

  }

  // **************************************************************************


  /**
   * search query
   */
  static final class SearchQuery extends ReusableQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102100003000L;
    
    /**
     * Cached combined hash of this search query and its shared fields, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * Descriptor attribute names used in error reports. The three scope names below are the only
     * values accepted for searchScope and are also joined into the list of allowed values when a
     * scope is rejected.
     */
    static final String STRING_ATTRIBUTE_BASEDN = "baseDN";
    static final String STRING_ATTRIBUTE_FILTER = "filter";
    static final String STRING_ATTRIBUTE_SEARCHSCOPE = "searchScope";
    static final String STRING_SEARCH_SCOPE_OBJECT = "objectScope";
    static final String STRING_SEARCH_SCOPE_ONELEVEL = "onelevelScope";
    static final String STRING_SEARCH_SCOPE_SUBTREE = "subtreeScope";

    /**
     * The base DN may stay null when the descriptor omits it. equals and hashCode both handle null
     * explicitly.
     */
    private String _baseDN;
    private String _searchFilter;
    /**
     * Holds one of the SearchControls scope constants, or -1 when no scope was given.
     */
    private int _searchScope;

    SearchQuery(String baseDN, String filter, String searchScope, String recursive, boolean intermediate, String name, String threshold, List<?> attributes) throws ProcessDeploymentException
    {
      // Java requires the super call first, so the shared fields are validated before this class
      // checks its own. An invalid recursive value is therefore reported ahead of an empty filter.
      super(intermediate, threshold, name, attributes, recursive);

      if (TraceLog.isTracing) TraceLog.entry(new Object[]{baseDN, filter, searchScope, recursive, intermediate ? Boolean.TRUE : Boolean.FALSE, name, threshold, attributes});

      // Stored without any check, so an empty string is kept as is and compares unequal to a null
      // base DN.
      _baseDN = baseDN;

      // The filter is mandatory while the base DN may be null; equals and hashCode rely on the
      // filter never being null.
      if(filter == null || filter.length() == 0)
      {
        throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_FILTER, "search"});
      }
      else{ _searchFilter = filter;}

      // A missing scope is stored as -1, outside the SearchControls scope constants, and toString
      // prints it as "undefined".
      if(searchScope == null || searchScope.length() == 0){ _searchScope = -1;}
      else if(searchScope.equals(STRING_SEARCH_SCOPE_OBJECT))
      {
        // In javax.naming.directory, OBJECT_SCOPE searches only the named base entry itself.
        _searchScope = SearchControls.OBJECT_SCOPE;
      }
      else if(searchScope.equals(STRING_SEARCH_SCOPE_ONELEVEL))
      {
        // ONELEVEL_SCOPE searches the entries directly below the base, but not the base itself.
        _searchScope = SearchControls.ONELEVEL_SCOPE;
      }
      else if(searchScope.equals(STRING_SEARCH_SCOPE_SUBTREE))
      {
        // SUBTREE_SCOPE searches the base and its whole subtree.
        _searchScope = SearchControls.SUBTREE_SCOPE;
      }
      else{ throw new StaffPluginInvalidAttributeValueException(new Object[]{STRING_ATTRIBUTE_SEARCHSCOPE, "'"+STRING_SEARCH_SCOPE_OBJECT+"', '"+STRING_SEARCH_SCOPE_ONELEVEL+"', '"+STRING_SEARCH_SCOPE_SUBTREE+"'", searchScope});}
    }

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Exact-type check against a final class: a UserQuery or RemoveQuery with identical shared
      // fields is never equal to a search query.
      if(!(obj instanceof SearchQuery))
      {
         return false;
      }

      SearchQuery alien = (SearchQuery) obj;

      if(alien._searchScope != this._searchScope)
      {
        return false;
      }

      // Null-aware comparison: two null base DNs are equal, while null against non-null is not.
      // The comparison uses case-sensitive String.equals.
      if(this._baseDN != null)
      {
        if(alien._baseDN == null)
        {
          return false;
        }
        else if(!this._baseDN.equals(alien._baseDN))
        {
          return false;
        }
      }
      else if(alien._baseDN != null)
      {
        return false;
      }

      // The constructor rejects a null or empty filter, so equals can be called on it directly.
      if(!this._searchFilter.equals(alien._searchFilter))
      {
        return false;
      }

      // The shared ReusableQuery fields are compared last. The super call repeats the identity and
      // type checks, which pass because alien is a SearchQuery and therefore a ReusableQuery.
      if(!super.equals(alien))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    String getBaseDN()
    {
      return _baseDN;
    }

    String getSearchFilter()
    {
      return _searchFilter;
    }

    /**
     * Returns -1 when no scope was given, otherwise one of the three SearchControls scope
     * constants.
     */
    int getSearchScope()
    {
      return _searchScope;
    }

    public int hashCode() {
      if(_hashCode == 0)
      {
        int result = 17;
        // The seed 17 is overwritten here, so the hash starts from 37 times the superclass hash;
        // changing this alters every stored hash value.
        result = 37 * super.hashCode();
        if (this._baseDN == null)
        {
          // A null base DN still advances the hash by one multiply so that positions of later
          // fields stay aligned.
          result = 37 * result;
        }
        else
        {
          result = 37 * result + this._baseDN.hashCode();
        }
        // The filter hash is followed by the scope, so an unspecified scope adds -1 in the final
        // step.
        result = 37 * result + this._searchFilter.hashCode();
        result = 37 * result + this._searchScope;
        // Cached once. ReusableQuery.hashCode does not cache, so it runs only on the first call
        // here, not on every call.
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  SearchQuery object content:" + NEWLINE);
      
      // The superclass fields are private, but nested classes of the same top-level class may read
      // each other's private members, so they are accessed directly through super.
      buf.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);
      
      buf.append("  Is Recursive: ").append(super._recursive).append(NEWLINE);

      buf.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
      
      buf.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
      
      buf.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);
      
      buf.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);  
      // Each attribute dump starts with NEWLINE, so no separator follows the numbered prefix. When
      // result objects are used, this loop prints only its "(0)" header.
      for(int i = 0; i < super._resultAttributes.length; i++)
      {
        buf.append("  ").append(i+1).append(": ");
        buf.append(super._resultAttributes[i]);
      }
      
      buf.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);
      for(int j = 0; j < super._resultObjects.length; j++)
      {
        buf.append("  ").append(j+1).append(": ");
        buf.append(super._resultObjects[j]);
      }
      
      // A null base DN is printed as the text "null" by StringBuffer.append.
      buf.append("  Search baseDN : ").append(_baseDN).append(NEWLINE);
      
      buf.append("  Search filter: ").append(_searchFilter).append(NEWLINE);
      
      buf.append("  Search scope: ");
      
      if(_searchScope == -1)
      {
        buf.append("undefined").append(NEWLINE);
      }
      else if(_searchScope == SearchControls.OBJECT_SCOPE)
      {
        buf.append("objectScope").append(NEWLINE);
      }
      else if(_searchScope == SearchControls.ONELEVEL_SCOPE)
      {
        buf.append("onelevelScope").append(NEWLINE);
      }
      else if(_searchScope == SearchControls.SUBTREE_SCOPE)
      {
        buf.append("subtreeScope").append(NEWLINE);
      }
        
      buf.append("  End SearchQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * user Id query
   */
  static final class UserIDQuery implements LDAPQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102100001000L;
    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * User ID, fixed at construction and never null or empty.
     */
    private String _userID;

    /**
     * The empty-value error reuses ResultAttribute's "name" constant as the attribute name and
     * reports the element as "userID".
     */
    UserIDQuery(String userID) throws ProcessDeploymentException
    {
      if (TraceLog.isTracing) TraceLog.entry(userID);

      // An empty user ID is rejected, so equals and hashCode can rely on a non-null value.
      if (userID == null || userID.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{ResultAttribute.STRING_ATTRIBUTE_NAME, "userID"});}
      else{ _userID = userID;}
    }

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // A GroupIDQuery holding the same string is not equal, because this check requires the exact
      // UserIDQuery type.
      if(!(obj instanceof UserIDQuery))
      {
         return false;
      }

      UserIDQuery alien = (UserIDQuery) obj;

      // Case-sensitive comparison, so IDs that differ only in letter case are different queries.
      if(!this._userID.equals(alien._userID))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    String getUserID()
    {
      return _userID;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        // Seed 11, then one step: 37*11 + userID.hashCode() = 407 plus the ID's hash. For example,
        // the ID "a" (hash 97) gives 504.
        int result = 11;
        result = 37 * result + this._userID.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    /**
     * Prints only the ID between header and footer lines, with two-space indentation to sit inside
     * the outer dump.
     */
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  UserIDQuery object content:" + NEWLINE);
      buf.append("  UserID: ").append(_userID).append(NEWLINE);
      buf.append("  End UserIDQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  
  /**
   * group Id query 
   */
  static final class GroupIDQuery implements LDAPQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2006103270001000L;
    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * Group ID, fixed at construction and never null or empty.
     */
    private String _groupID;

GroupIDQuery(String groupID) throws ProcessDeploymentException {
  if (TraceLog.isTracing) TraceLog.entry(groupID);

  // Same empty check as UserIDQuery. The error names the element "groupID" and uses
  // ResultAttribute's "name" constant.
  if (groupID == null || groupID.length() == 0){ 
    throw new StaffPluginEmptyAttributeValueException(new Object[]{ResultAttribute.STRING_ATTRIBUTE_NAME, "groupID"});}
  else{ _groupID = groupID;}
}

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Requires the exact GroupIDQuery type, so a UserIDQuery with the same string is never equal
      // even though both hash identically.
      if(!(obj instanceof GroupIDQuery))
      {
         return false;
      }

      GroupIDQuery alien = (GroupIDQuery) obj;

      if(!this._groupID.equals(alien._groupID))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    String getGroupID()
    {
      return _groupID;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        // Uses the same seed and formula as UserIDQuery, so a user ID and a group ID with the same
        // text hash alike and are told apart only by equals.
        int result = 11;
        result = 37 * result + this._groupID.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  GroupIDQuery object content:" + NEWLINE);
      buf.append("  GroupID: ").append(_groupID).append(NEWLINE);
      buf.append("  End GroupIDQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * user query
   */
  static final class UserQuery extends ReusableQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102900002000L;

    /**
     * Attribute name reported when the DN is missing or empty.
     */
    static final String STRING_ATTRIBUTE_DN = "dn";

    private volatile int _hashCode = 0;
    /**
     * Distinguished name of the user entry, never null or empty after construction.
     */
    private String _dn;

    UserQuery(String dn, boolean intermediateResult, String name, String threshold, List<?> attributes) throws ProcessDeploymentException
    {
      // User queries are never recursive; the flag is fixed to "no".
      super(intermediateResult, threshold, name, attributes, STRING_RECURSIVE_NO);
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{dn, intermediateResult ? Boolean.TRUE : Boolean.FALSE, name, threshold, attributes});
      
      // Checked after super, so errors in the shared fields, such as a missing intermediate-result
      // name, are reported first.
      if(dn == null || dn.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_DN, "user"});}
      else{ _dn = dn;}
    }


    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Exact-type check: other ReusableQuery subclasses with the same shared fields are not
      // equal.
      if(!(obj instanceof UserQuery))
      {
         return false;
      }

      UserQuery alien = (UserQuery) obj;

      // The DN is compared as a plain case-sensitive string, so DNs that differ only in letter
      // case or spacing are unequal.
      if(!this._dn.equals(alien._dn))
      {
        return false;
      }

      // The shared fields are compared after the DN, through ReusableQuery.equals.
      if(!super.equals(alien))
      {
        return false;
      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    String getDN()
    {
      return _dn;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        // The seed is overwritten by the next line, so only the superclass hash and the DN
        // contribute.
        int result = 19;
        result = 37 * super.hashCode();
        // The net value is 1369*super.hashCode() + dn.hashCode(), with int wraparound.
        result = 37 * result + this._dn.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  UserQuery object content:" + NEWLINE);  
      // There is no "Is Recursive" line, since user queries are always built non-recursive.
      buf.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);  
      buf.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
      
      buf.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
      
      buf.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);
      
      buf.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);  
      for(int i = 0; i < super._resultAttributes.length; i++)
      {
        buf.append("  ").append(i+1).append(": ");
        buf.append(super._resultAttributes[i]);
      }
      
      buf.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);
      for(int j = 0; j < super._resultObjects.length; j++)
      {
        buf.append("  ").append(j+1).append(": ");
        buf.append(super._resultObjects[j]);
      }
      
      // The DN follows the shared result attributes and objects, matching the order of the other
      // dumps.
      buf.append("  dn: ").append(_dn).append(NEWLINE);  
      buf.append("  End UserQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * user of group query 
   */
  static final class UsersOfGroupQuery extends ReusableQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102900002000L;

    /**
     * Attribute name reported when the group DN is missing or empty.
     */
    static final String STRING_ATTRIBUTE_GROUPDN = "groupDN";

    private volatile int _hashCode = 0;
    /**
     * Distinguished name of the group whose members are requested, never null or empty.
     */
    private String _groupDN;

    UsersOfGroupQuery(String groupDN, String recursive, boolean intermediateResult, String name, String threshold, List<?> attributes) throws ProcessDeploymentException
    {
      // Unlike UserQuery, this passes the descriptor's recursive flag through, so it must be
      // exactly "yes" or "no".
      super(intermediateResult, threshold, name, attributes, recursive);
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{groupDN, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, name, threshold, attributes});

      // Checked only after the shared fields, so their errors are reported first.
      if(groupDN == null || groupDN.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_GROUPDN, "usersOfGroup"});}
      else{ _groupDN = groupDN;}
    }


    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Requires the exact type: a RemoveQuery with the same string and shared fields is not
      // equal.
      if(!(obj instanceof UsersOfGroupQuery))
      {
         return false;
      }

      UsersOfGroupQuery alien = (UsersOfGroupQuery) obj;

      // Case-sensitive comparison of the group DN, done before the shared fields.
      if(!this._groupDN.equals(alien._groupDN))
      {
        return false;
      }

      if(!super.equals(alien))
      {
        return false;
      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    String getGroupDN()
    {
      return _groupDN;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        int result = 13;
        // As in UserQuery, the net value is 1369*super.hashCode() + groupDN.hashCode(). Equal
        // strings in different subclasses can therefore hash alike, and equals separates them.
        result = 37 * super.hashCode();
        result = 37 * result + this._groupDN.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  UsersOfGroupQuery object content:" + NEWLINE); 
      
      buf.append("  Has Result Object: ").append(super._hasResultObject).append(NEWLINE);
      
      // The recursive flag is printed here because it comes from the descriptor for this type.
      buf.append("  Is Recursive: ").append(super._recursive).append(NEWLINE);
      
      buf.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
      
      buf.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
      
      buf.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);
      
      buf.append("  Result Attributes (").append(super._resultAttributes.length).append("):" + NEWLINE);  
      for(int i = 0; i < super._resultAttributes.length; i++)
      {
        buf.append("  ").append(i+1).append(": ");
        buf.append(super._resultAttributes[i]);
      }
      
      buf.append("  Result Objects (").append(super._resultObjects.length).append("):" + NEWLINE);
      for(int j = 0; j < super._resultObjects.length; j++)
      {
        buf.append("  ").append(j+1).append(": ");
        buf.append(super._resultObjects[j]);
      }
      
      buf.append("  Group dn: ").append(_groupDN).append(NEWLINE);  
      buf.append("  End UsersOfGroupQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * resultset remove query 
   */
  static final class RemoveQuery extends ReusableQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102900004000L;
    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * Descriptor value for the remove step, kept as the raw string and not interpreted within this
     * file.
     */
    private String _value;

    RemoveQuery(String value, String recursive, boolean intermediateResult, String name, String threshold, List<?> attributes) throws ProcessDeploymentException
    {
      // The recursive flag is validated by the superclass and must be "yes" or "no".
      super(intermediateResult, threshold, name, attributes, recursive);
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{value, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, name, threshold, attributes});

      // The error names the "value" attribute of the "remove" element.
      if(value == null || value.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{LDAPQuery.STRING_ATTRIBUTE_VALUE, "remove"});}
      else{ _value = value;}
    }


    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Exact-type check, so an IntersectQuery with the same value and shared fields is not equal.
      if(!(obj instanceof RemoveQuery))
      {
         return false;
      }

      RemoveQuery alien = (RemoveQuery) obj;

      // Case-sensitive comparison of the raw value, done before the shared fields.
      if(!this._value.equals(alien._value))
      {
        return false;
      }

      if(!super.equals(alien))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }
    String getValue()
    {
      return _value;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        int result = 13;
        // The net value is 1369*super.hashCode() + value.hashCode(), the same scheme the other
        // subclasses use.
        result = 37 * super.hashCode();
        result = 37 * result + this._value.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  RemoveQuery object content:" + NEWLINE);
   
      // The dump shows only the intermediate-result fields and the value. Result attributes,
      // result objects and recursion are left out, although equals still compares them.
      buf.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
      buf.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
      buf.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);
      buf.append("  Value: ").append(_value).append(NEWLINE);
      buf.append("  End RemoveQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * resultset intersect query
   */
  static final class IntersectQuery extends ReusableQuery
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002102900005000L;
    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * Descriptor value for the intersect step, kept as the raw string.
     */
    private String _value;

    IntersectQuery(String value, String recursive, boolean intermediateResult, String name, String threshold, List<?> attributes) throws ProcessDeploymentException
    {
      // The shared fields, including a "yes" or "no" recursive flag, are validated first by the
      // superclass.
      super(intermediateResult, threshold, name, attributes, recursive);
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{value, recursive, intermediateResult ? Boolean.TRUE : Boolean.FALSE, name, threshold, attributes});

      // An empty value reports the element as "remove", the same as RemoveQuery.
      if(value == null || value.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{LDAPQuery.STRING_ATTRIBUTE_VALUE, "remove"});}
      else{ _value = value;}
    }


    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Requires the exact type, so a RemoveQuery with an identical value and shared fields is not
      // equal.
      if(!(obj instanceof IntersectQuery))
      {
         return false;
      }

      IntersectQuery alien = (IntersectQuery) obj;

      // Case-sensitive comparison of the raw value, done before the shared fields.
      if(!this._value.equals(alien._value))
      {
        return false;
      }

      if(!super.equals(alien))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }
    String getValue()
    {
      return _value;
    }

    public int hashCode() {
      if(this._hashCode == 0)
      {
        // The seed is overwritten by the next line.
        int result = 23;
        result = 37 * super.hashCode();
        // The net value is 1369*super.hashCode() + value.hashCode(), with int wraparound.
        result = 37 * result + this._value.hashCode();
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "  IntersectQuery object content:" + NEWLINE);
   
      // Like RemoveQuery's dump, this omits result attributes, result objects and recursion.
      buf.append("  Is intermediate Result: ").append(super._intermediateResult).append(NEWLINE);
      buf.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NEWLINE);
      buf.append("  Intermediate Result Name: ").append(super._resultName).append(NEWLINE);
      buf.append("  Value: ").append(_value).append(NEWLINE);
      buf.append("  End IntersectQuery object content." + NEWLINE);
      return buf.toString();
    }
  }

  // **************************************************************************

  /**
   * allows reuse of query properties
   */
  protected abstract static class ReusableQuery implements LDAPQuery{

    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002103100001000L;
    /**
     * Zero-length arrays cannot be modified, so every instance may share these two defaults.
     */
    static final LDAPAttribute[] emptyLDAPAttributeArray = new LDAPAttribute[]{};
    static final ResultObject[] emptyResultObjectArray = new ResultObject[]{};
    
    public static final int INTERMEDIATE_RESULT = 10001;
    /**
     * Attribute name that getAttributesToQuery adds in both forms.
     */
    static final String OBJECT_CLASS = "objectclass";
    
    /**
     * Element and attribute names reported when an intermediate result has no name.
     */
    static final String STRING_ELEMENT_INTERMEDIATERESULT = "intermediateResult";
    static final String STRING_ATTRIBUTE_NAME ="name";
    
    /**
     * Whether this query's result is kept as a named intermediate result.
     */
    private boolean _intermediateResult;
    /**
     * Non-null exactly when the query is intermediate, in which case it is non-empty.
     */
    private String _resultName;
    /**
     * -1 when no threshold applies, otherwise the value computed by StaffPluginUtil.
     */
    private int _intermediateResultThreshold;
    /**
     * Set from the exact strings "yes" (true) or "no" (false).
     */
    private boolean _recursive;
    /**
     * At most one of these two arrays is non-empty, and _hasResultObject records which form
     * applies.
     */
    private LDAPAttribute[] _resultAttributes;
    private ResultObject[] _resultObjects;
    /**
     * True for the result-object form and for an empty attribute list.
     */
    private boolean _hasResultObject = false;
    /**
     * Built lazily by getAttributesToQuery. Because it is volatile, an array fully built by one
     * thread is seen complete by others.
     */
    private volatile String[] _attributesToQuery = null; 

    /**
     * Initializes the common query properties
     */
    protected ReusableQuery(boolean intermediateResult, String threshold, String name, List<?> attributes, String recursive) throws ProcessDeploymentException
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{threshold, name, attributes, recursive});
      
      // A null list is a caller error and is reported before any field is set.
      if (attributes == null){ throw new IllegalArgumentException("attributes == null");}
      
      // An empty attribute list is treated as the result-object form, so _hasResultObject is true
      // and both arrays are empty.
      if(attributes.size() == 0)
      {
        this._hasResultObject = true;
        _resultObjects = emptyResultObjectArray;
        _resultAttributes = emptyLDAPAttributeArray;
      }
      else if(attributes.get(0) instanceof ResultObject)
      {
        // Only the first element decides the form. toArray then throws ArrayStoreException if any
        // later element is not a ResultObject. A null first element fails the instanceof test and
        // leads to the attribute branch instead.
        this._hasResultObject = true;
        _resultObjects = new ResultObject[attributes.size()];
        attributes.toArray(_resultObjects);
        _resultAttributes = emptyLDAPAttributeArray;
      }
      else
      {
        this._hasResultObject = false; // attributes
        // Every element must be an LDAPAttribute, or toArray throws ArrayStoreException.
        this._resultAttributes = new LDAPAttribute[attributes.size()];
        attributes.toArray(_resultAttributes);
        _resultObjects = emptyResultObjectArray;
      }
      
      // The flag is stored first because both the name check and the threshold check below depend
      // on it.
      _intermediateResult = intermediateResult;
      // A name is required only for intermediate results; non-intermediate queries always keep a
      // null name.
      if(this._intermediateResult)
      {
        // An intermediate result without a name is rejected. The error reports the "name"
        // attribute of "intermediateResult".
        if(name == null || name.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_NAME, STRING_ELEMENT_INTERMEDIATERESULT});}
        else{ this._resultName = name;}
      }
      else
      {
        this._resultName = null;
      }
            
      // The threshold string is read only for intermediate results; -1 means no threshold, both
      // when the query is not intermediate and when an intermediate threshold is null.
      if(this._intermediateResult)
      {
        // Only a null threshold means no limit. An empty string is passed on to StaffPluginUtil to
        // be judged.
        if (threshold == null){ this._intermediateResultThreshold = -1;}
        else
        {
          this._intermediateResultThreshold = StaffPluginUtil.computeThreshold(threshold, STRING_ELEMENT_INTERMEDIATERESULT);
        }
      }
      else
      {
        this._intermediateResultThreshold = -1;
      }
      
      // The recursive flag must be exactly "yes" or "no"; null or empty is a programming error
      // rather than a deployment error, so it raises IllegalArgumentException.
      if (recursive == null || recursive.length() == 0){ throw new IllegalArgumentException("recursive == null || recursive.length() == 0");}
      
      else if (recursive.equals(STRING_RECURSIVE_YES)){ this._recursive = true;}
      else if (recursive.equals(STRING_RECURSIVE_NO)){ this._recursive = false;}
      else{ throw new StaffPluginInvalidAttributeValueException(new Object[]{LDAPQuery.STRING_ATTRIBUTE_RECURSIVE, "'"+STRING_RECURSIVE_YES+"', '"+STRING_RECURSIVE_NO+"'", recursive});}
    }

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      // Checks against the abstract type, not the exact class, because subclasses call this after
      // their own exact-type checks.
      if(!(obj instanceof ReusableQuery))
      {
        return false;
      }

      ReusableQuery alien = (ReusableQuery) obj;

      // The cheap scalar fields are compared first, so most unequal pairs return before any array
      // is walked.
      if(alien._hasResultObject != this._hasResultObject)
      {
        return false;
      }

      if(alien._intermediateResult != this._intermediateResult)
      {
        return false;
      }

      if(alien._intermediateResultThreshold != this._intermediateResultThreshold)
      {
        return false;
      }

      if(alien._recursive != this._recursive)
      {
        return false;
      }

      // Result attributes and result objects are always compared, as hashCode hashes both.
      if(this._resultName != null)
      {
        if(alien._resultName == null)
        {
          return false;
        }
        else if(!this._resultName.equals(alien._resultName))
        {
          return false;
        }
      }
      else if(alien._resultName != null)
      {
        return false;
      }

      if(alien._resultAttributes.length != this._resultAttributes.length)
      {
        return false;
      }
      
      for(int i = 0; i < this._resultAttributes.length; i++)
      {
        // Element-by-element comparison in order, matching the ordered accumulation in hashCode.
        if(!this._resultAttributes[i].equals(alien._resultAttributes[i]))
        {
          return false;
        }
      }

      if(alien._resultObjects.length != this._resultObjects.length)
      {
        return false;
      }

      for(int j = 0; j < this._resultObjects.length; j++)
      {
        // Result objects compare their usage, object class and attributes in order, through
        // ResultObject.equals.
        if(!this._resultObjects[j].equals(alien._resultObjects[j]))
        {
          return false;
        }
      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }
    /**
     * Determines all attributes which have to be retrieved from the LDAP server for a specific user.
     * @return property array of attributes which need to be queried
     */
    String[] getAttributesToQuery ()
    {
      // The trace entry is logged on every call, including calls served from the cache.
      if (TraceLog.isTracing) TraceLog.entry();
      
      // Computed once and cached in a volatile field; concurrent first calls may both build the
      // array, but each builds the same content, so the last write wins harmlessly. The result
      // depends only on fields fixed at construction.
      if(_attributesToQuery == null) // computed lazily
      {
        if(this._hasResultObject)
        {
          // With result objects, "objectclass" comes first, followed by every result attribute
          // name of every result object in order; duplicates are not removed. Example: two result
          // objects with attributes {uid, mail} and {cn} give [objectclass, uid, mail, cn].
          List<String> attributeList = new ArrayList<String>();
          // "objectclass" always comes first in this form, so the entry type is retrieved along
          // with the mapped attributes.
          attributeList.add(OBJECT_CLASS);
          for (int i=0; i<_resultObjects.length; i++) 
          {
            ResultAttribute [] resultAttributes = this._resultObjects[i].getAttributes();
            for(int j=0; j < resultAttributes.length; j++) 
            {
              attributeList.add(resultAttributes[j].getName());
            }
          }
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Composite list of attributes to query: " + NEWLINE + attributeList);
          // toArray with an exactly sized array fills and returns that same array, which becomes
          // the cache.
          _attributesToQuery = attributeList.toArray(new String[attributeList.size()]);
        }
        else
        {
          // Without result objects, the array holds the attribute names followed by "objectclass"
          // last, so its length is attribute count plus one. Example: attributes {cn, mail} give
          // [cn, mail, objectclass]. With no attributes at all, the result-object branch is taken
          // instead, giving just [objectclass].
          String[] attributeArray = new String[_resultAttributes.length+1];
          for (int i=0; i<_resultAttributes.length; i++) 
          {
            attributeArray[i] = _resultAttributes[i].getName();
          }
          // The last slot is reserved for the object class, which is why the array has one extra
          // element.
          attributeArray[_resultAttributes.length] = OBJECT_CLASS;
          _attributesToQuery = attributeArray;
        }
      }
      if (TraceLog.isTracing)TraceLog.exit(new Integer(_attributesToQuery.length));
      
      // The cached array itself is returned, so every caller shares one instance.
      return _attributesToQuery;  
    }

    /**
     * @return int the intermediate result threshold, -1 if none is set
     */
    int getIntermediateResultThreshold()
    {
      return _intermediateResultThreshold;
    }

    LDAPAttribute[] getResultAttributes()
    {
      // Internal array, empty when the query uses the result-object form.
      return _resultAttributes;
    }

    String getResultName()
    {
      // Null unless the query is an intermediate result.
      return _resultName;
    }

    ResultObject[] getResultObjects()
    {
      // Internal array, empty when the query uses plain attributes.
      return _resultObjects;
    }

    /**
     * Not cached, unlike the subclasses, which cache their own combined value. Every field that
     * equals compares contributes here, so a change in either method must keep equal objects
     * hashing alike.
     */
    public int hashCode() {
      
      int result = 17;
      
      // Booleans add 0 for true and 1 for false. Example: result-object form, not intermediate,
      // threshold -1, not recursive gives 629, then 23274, then 861137, then 31862070 before the
      // arrays.
      result = 37 * result + (this._hasResultObject ? 0 : 1);
      
      result = 37 * result + (this._intermediateResult ? 0 : 1);
        
      result = 37 * result + this._intermediateResultThreshold;
        
      result = 37 * result + (this._recursive ? 0 : 1);
      
      for(int i = 0; i < this._resultAttributes.length; i++)
      {
        // LDAPAttribute caches its own hash, so this loop stays cheap even though this method does
        // not cache.
        result = 37 * result + this._resultAttributes[i].hashCode();
      }
      
      // The extra multiply after each array loop separates the array contributions from the
      // following fields.
      result = 37 * result;

      if (this._resultName == null)
      {
        // A null name adds nothing but still shifts the value by a factor of 37, keeping the
        // result objects that follow at fixed positions.
        result = 37 * result;
      }
      else
      {
        result = 37 * result + this._resultName.hashCode();
      }
      for(int j = 0; j < this._resultObjects.length; j++)
      {
        // Each result object's hash already includes its usage, object class and attributes.
        result = 37 * result + this._resultObjects[j].hashCode();
      }
      
      result = 37 * result;

      if (TraceLog.isTracing)TraceLog.exit(new Integer(result));
  
      return result;  
    }

    boolean hasResultObject()
    {
      return _hasResultObject;
    }

    boolean isIntermediateResult()
    {
      return this._intermediateResult;
    }

    boolean isResultRecursive()
    {
      return this._recursive;
    }

    /**
     * Restores the non-null invariant of both arrays for serialized forms that lack them, since
     * equals, hashCode, toString and getAttributesToQuery dereference them without checks.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
      // The default-serialized fields are restored first, so the checks below act on the values
      // just read.
      in.defaultReadObject();
      // Only the two arrays are repaired. The cached attribute list and hash are left as read.
      if(this._resultAttributes == null){_resultAttributes = emptyLDAPAttributeArray;}
      if(this._resultObjects == null){ _resultObjects = emptyResultObjectArray;}
    }
  }
  // **************************************************************************

  /**
   * content object
   */
  static final class LDAPAttribute implements Serializable
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2002052100001000L;

    /**
     * Descriptor attribute and value names used to parse the usage and to build error reports.
     */
    final static String STRING_ATTRIBUTE_NAME ="name";
    final static String STRING_ATTRIBUTE_OBJECTCLASS ="objectclass";
    final static String STRING_ATTRIBUTE_USAGE ="usage";
    final static String STRING_ELEMENT_ATTRIBUTE ="attribute";
    final static String STRING_USAGE_SIMPLE ="simple";
    final static String STRING_USAGE_RECURSIVE ="recursive";

    /**
     * The only usage codes the constructors assign. toString labels any other value as illegal.
     */
    final static int USAGE_SIMPLE = 1;
    final static int USAGE_RECURSIVE = 2;

    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;

    /**
     * Attribute name, never null or empty.
     */
    private String _name;
    /**
     * Object class this attribute belongs to, never null or empty. isRegistered matches on it.
     */
    private String _objectclass;
    /**
     * Either USAGE_SIMPLE or USAGE_RECURSIVE.
     */
    private int _usage;

    LDAPAttribute(String name, String objectclass, String usage) throws ProcessDeploymentException
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{name, objectclass, usage});
      // Checks run in the order name, object class, usage, so only the first failing field is
      // reported.
      if (name == null || name.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_NAME, STRING_ELEMENT_ATTRIBUTE});}
      else{ this._name = name;}

      if (objectclass == null || objectclass.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_ATTRIBUTE});}
      else{ this._objectclass = objectclass;}

      // Usage strings are matched case-sensitively, so "Simple" is rejected as an invalid value
      // rather than an empty one.
      if (usage == null || usage.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_USAGE, STRING_ELEMENT_ATTRIBUTE});}
      
      else if(usage.equals(STRING_USAGE_SIMPLE)){this._usage = USAGE_SIMPLE;}
      else if(usage.equals(STRING_USAGE_RECURSIVE)){ this._usage = USAGE_RECURSIVE;}
      else{ throw new StaffPluginInvalidAttributeValueException(new Object[]{STRING_ATTRIBUTE_USAGE, "'"+STRING_USAGE_SIMPLE+"', '"+STRING_USAGE_RECURSIVE+"'", usage});}
    }

    /**
     * creates an attribute whose usage is derived from the recursive flag
     */
    LDAPAttribute(String name, String objectclass, boolean isRecursive) throws ProcessDeploymentException
    {
      // Validates the name and object class exactly as the string constructor does, but it cannot
      // fail on usage.
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{name, objectclass, new Boolean(isRecursive)});
      
      if (name == null || name.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_NAME, STRING_ELEMENT_ATTRIBUTE});}
      else{ this._name = name;}

      if (objectclass == null || objectclass.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_ATTRIBUTE});}
      else{ this._objectclass = objectclass;}
      // true maps to USAGE_RECURSIVE (2) and false to USAGE_SIMPLE (1), the same codes the string
      // constructor produces.
      if(isRecursive){this._usage = USAGE_RECURSIVE;}     
      else{ this._usage = USAGE_SIMPLE;}
    }

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      if(!(obj instanceof LDAPAttribute))
      {
         return false;
      }

      LDAPAttribute alien = (LDAPAttribute) obj;
      
      // The usage code is compared first because it is the cheapest check, then the object class,
      // then the name.
      if(alien._usage != this._usage)
      {
        return false;
      }

      if(!this._objectclass.equals(alien._objectclass))
      {
        return false;
      }

      if(!this._name.equals(alien._name))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }
    String getName()
    {
      return _name;
    }

    String getObjectclass()
    {
      return _objectclass;
    }

    int getUsage()
    {
      return _usage;
    }

    public int hashCode()
    {
      if(this._hashCode == 0)
      {
        int result = 17;
        // Name, object class and usage are added in that order, so swapping the name and object
        // class strings changes the hash.
        result = 37 * result + this._name.hashCode();
        result = 37 * result + this._objectclass.hashCode();
        result = 37 * result + this._usage;
        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }
    
    /**
     * Matches on object class alone, so an attribute with a different name but the same class
     * counts as registered.
     */
    public boolean isRegistered(List<LDAPAttribute> list)
    {
      // Linear scan where the first match wins. An empty list gives false, and a null list throws
      // NullPointerException when iterator() is called.
      for (Iterator<LDAPAttribute> iterator = list.iterator(); iterator.hasNext();)
      {
        LDAPAttribute listAtt = iterator.next();
        if(listAtt._objectclass.equals(_objectclass))
        {
          return true;
        }
      }
      return false;
    }
    
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "    LDAPAttribute object content:" + NEWLINE);   
      buf.append("    Name: ").append(_name).append(NEWLINE);   
      buf.append("    Objectclass: ").append(_objectclass).append(NEWLINE);   
      buf.append("    Usage: ");
      // Maps the stored code back to its descriptor string.
      switch(_usage)
      {
        case USAGE_RECURSIVE:
          buf.append(STRING_USAGE_RECURSIVE).append(NEWLINE);
          break;
      
        case USAGE_SIMPLE:
          buf.append(STRING_USAGE_SIMPLE).append(NEWLINE);
          break;
        
        default:
          buf.append("Illegal value!!!" + NEWLINE);   
      }
      
      buf.append("    End LDAPAttribute object content." + NEWLINE);   
      
      return buf.toString();
    }

  }

  // **************************************************************************

  /**
   * resultObject is a container holding result attributes
   */
  static final class ResultObject implements Serializable
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2007050900001000L;

    /**
     * Descriptor names used to parse the usage and to report errors for the "resultObject"
     * element.
     */
    final static String STRING_ATTRIBUTE_OBJECTCLASS ="objectclass";
    final static String STRING_ATTRIBUTE_USAGE ="usage";
    final static String STRING_ELEMENT_RESULTOBJECT ="resultObject";
    final static String STRING_USAGE_SIMPLE ="simple";
    final static String STRING_USAGE_RECURSIVE ="recursive";
    /**
     * Same usage codes as LDAPAttribute, kept separately for this type.
     */
    final static int USAGE_SIMPLE = 1;
    final static int USAGE_RECURSIVE = 2;
 
    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;
 
    /**
     * Object class of the result entries, which isRegistered matches on.
     */
    private String _objectclass;
    private int _usage;
    /**
     * Result attributes in descriptor order, and the source for the destination lookups.
     */
    private ResultAttribute[] _attributes;
 
    ResultObject(String objectclass, String usage, List<ResultAttribute> attributes) throws ProcessDeploymentException
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{objectclass, usage, attributes});
      
      // A null list is a programming error; an empty list is accepted and gives a result object
      // without attributes.
      if(attributes == null){throw new IllegalArgumentException("attributes == null");}
      // The list is copied before the object class and usage checks, so a null list is reported
      // ahead of an empty object class.
      this._attributes = new ResultAttribute[attributes.size()];
      attributes.toArray(this._attributes);

      if (objectclass == null || objectclass.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_OBJECTCLASS, STRING_ELEMENT_RESULTOBJECT});}
      else{ this._objectclass = objectclass;}

      // Case-sensitive match against "simple" and "recursive". An empty usage raises the
      // empty-value exception, and any other text raises the invalid-value exception.
      if (usage == null || usage.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_USAGE, STRING_ELEMENT_RESULTOBJECT});}
      else if(usage.equals(STRING_USAGE_SIMPLE)){this._usage = USAGE_SIMPLE;}
      else if(usage.equals(STRING_USAGE_RECURSIVE)){ this._usage = USAGE_RECURSIVE;}
      else{ throw new StaffPluginInvalidAttributeValueException(new Object[]{STRING_ATTRIBUTE_USAGE, "'"+STRING_USAGE_SIMPLE+"', '"+STRING_USAGE_RECURSIVE+"'", usage});}

      if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Performs no validation; the caller must supply a non-null object class and attribute, since
     * equals and hashCode dereference them.
     */
    ResultObject(String objectclass, int usage, ResultAttribute attribute)
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{objectclass, new Integer(usage), attribute});
      
      // Always a single-element array. A null attribute would be stored as given.
      this._attributes = new ResultAttribute[1];
      this._attributes[0] = attribute;

      this._objectclass = objectclass;

      // The usage code is stored as given, so a value other than 1 or 2 is printed as illegal by
      // toString.
      this._usage = usage;

      if (TraceLog.isTracing) TraceLog.exit();
    }
 
    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      if(!(obj instanceof ResultObject))
      {
         return false;
      }

      ResultObject alien = (ResultObject) obj;

      // The usage is compared first, then the object class, then the attributes in order.
      if(alien._usage != this._usage)
      {
        return false;
      }

      if(!this._objectclass.equals(alien._objectclass))
      {
        return false;
      }

      // A length mismatch returns early and keeps the index loop within the bounds of the other
      // array.
      if(alien._attributes.length != this._attributes.length)
      {
        return false;
      }

      for(int i = 0; i < this._attributes.length; i++)
      {
        if(!this._attributes[i].equals(alien._attributes[i]))
        {
          return false;
        }
      }

      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }
 
    public ResultAttribute[] getAttributes()
    {
      // Returns the internal array, which getAttributesToQuery walks to collect attribute names.
      return _attributes;
    }
 
    /**
     * Returns the first attribute with the matching destination, or null if none; later duplicates
     * are ignored. The same holds for the other destination lookups below.
     */
    public String getEMailAddressAttribute()
    {
      for(int i = 0; i < this._attributes.length; i++)
      {
        if(this._attributes[i].getDestination() == ResultAttribute.DESTINATION_EMAILADDRESS)
        {
          return this._attributes[i].getName();
        }
      }

      return null;
    }

    public String getIntermediateAttribute()
    {
      for(int i = 0; i < this._attributes.length; i++)
      {
        if(this._attributes[i].getDestination() == ResultAttribute.DESTINATION_INTERMEDIATE)
        {
          return this._attributes[i].getName();
        }
      }

      return null;
    }

    public String getObjectclass()
    {
      return _objectclass;
    }

    public String getPreferredLocaleAttribute()
    {
      for(int i = 0; i < this._attributes.length; i++)
      {
        if(this._attributes[i].getDestination() == ResultAttribute.DESTINATION_PREFFERREDLOCALE)
        {
          return this._attributes[i].getName();
        }
      }

      return null;
    }

    public int getUsage()
    {
      return _usage;
    }

    public String getUserIDAttribute()
    {
      for(int i = 0; i < this._attributes.length; i++)
      {
        if(this._attributes[i].getDestination() == ResultAttribute.DESTINATION_USERID)
        {
          return this._attributes[i].getName();
        }
      }

      return null;
    }

    public int hashCode()
    {
      if(this._hashCode == 0)
      {
        int result = 17;
        // Usage comes before the object class here, the reverse of LDAPAttribute's order.
        result = 37 * result + this._usage;
        result = 37 * result + this._objectclass.hashCode();
        for(int i = 0; i < this._attributes.length; i++)
        {
          result = 37 * result + this._attributes[i].hashCode();
        }
        // A trailing separator follows the attribute loop, as in the other array hashes in this
        // file.
        result = 37 * result;

        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }

    public boolean hasOnlyUserIDAttribute()
    {
      // True only for exactly one attribute whose destination is the user ID, since the loop
      // excludes all other destinations.
      if(_attributes.length != 1)
      {
        return false;
      }
      
      for(int i = 0; i < this._attributes.length; i++)
      {
        // Any destination other than e-mail, intermediate or preferred locale must be the user ID,
        // given the four codes ResultAttribute assigns.
        if(this._attributes[i].getDestination() == ResultAttribute.DESTINATION_EMAILADDRESS || this._attributes[i].getDestination() == ResultAttribute.DESTINATION_INTERMEDIATE || this._attributes[i].getDestination() == ResultAttribute.DESTINATION_PREFFERREDLOCALE)
        {
          return false;
        }
      }

      return true;
    }


    /**
     * Matches on object class alone, regardless of usage or attributes.
     */
    public boolean isRegistered(List<ResultObject> list)
    {
      for (Iterator<ResultObject> iterator = list.iterator(); iterator.hasNext();)
      {
        ResultObject listAtt = iterator.next();
        if(listAtt._objectclass.equals(_objectclass))
        {
          return true;
        }
      }
      return false;
    }
    
    public String toString() {
      StringBuffer buf = new StringBuffer();
      // The dump is indented four spaces so that it nests inside a query dump.
      buf.append(NEWLINE + "    ResultObject object content:" + NEWLINE);  
      
      buf.append("      LDAP objectclass: ").append(_objectclass).append(NEWLINE);   
      buf.append("      Usage: ");
      switch(_usage)
      {
        case USAGE_RECURSIVE:
          buf.append(STRING_USAGE_RECURSIVE).append(NEWLINE);
          break;
      
        case USAGE_SIMPLE:
          buf.append(STRING_USAGE_SIMPLE).append(NEWLINE);
          break;
        
        default:
          buf.append("Illegal value!!!" + NEWLINE);   
      }
      
      // Each attribute dump begins with NEWLINE, so no separator follows the numbered prefix.
      buf.append("      Result Attributes (").append(_attributes.length).append("):" + NEWLINE);  
      for(int i = 0; i < _attributes.length; i++)
      {
        buf.append("      ").append(i+1).append(": ");
        buf.append(_attributes[i]);
      }
      buf.append("    End ResultObject object content." + NEWLINE);   
      
      return buf.toString();
    }
 
  }

  // **************************************************************************

  /**
   * result attribute is a container holding resultobject attributes
   * contains mapping and meta data
   */
  static final class ResultAttribute implements Serializable
  {
    /** Copyright statement in string constant */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
    /** Class version information */
    private static final long serialVersionUID = 2007050900001000L;
    
    /**
     * Destination codes stored in _destination. The constructor maps each of the four descriptor
     * strings to one of them.
     */
    static final int DESTINATION_USERID = 0;
    static final int DESTINATION_EMAILADDRESS  = 1;
    static final int DESTINATION_PREFFERREDLOCALE = 2;
    static final int DESTINATION_INTERMEDIATE = 3;

    /**
     * Descriptor names for the attribute, its accepted destination values and the element name
     * used in error reports.
     */
    static final String STRING_ATTRIBUTE_NAME ="name";
    static final String STRING_ATTRIBUTE_DESTINATION ="destination";
    static final String STRING_DESTINATION_USERID ="userID";
    static final String STRING_DESTINATION_EMAILADDRESS  ="eMailAddress";
    static final String STRING_DESTINATION_PREFFERREDLOCALE ="preferredLocale";
    static final String STRING_DESTINATION_INTERMEDIATE ="intermediate";
    static final String STRING_ELEMENT_RESULTATTRIBUTE ="resultAttribute";

    /**
     * Cached hash, where 0 means not computed.
     */
    private volatile int _hashCode = 0;
 
    /**
     * One of the four destination codes, which the destination lookups in ResultObject compare
     * against.
     */
    private int _destination;
    /**
     * Directory attribute name returned by the ResultObject lookups, never null or empty.
     */
    private String _name;

    ResultAttribute(String name, String destination) throws ProcessDeploymentException
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[]{name, destination});
      
      // The name is checked before the destination, so a descriptor with both empty reports the
      // name.
      if (name == null || name.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_NAME, STRING_ELEMENT_RESULTATTRIBUTE});}
      else{ this._name = name;}
      // Only the four listed destination names are accepted; the match is case-sensitive.
      if (destination == null || destination.length() == 0){ throw new StaffPluginEmptyAttributeValueException(new Object[]{STRING_ATTRIBUTE_DESTINATION, STRING_ELEMENT_RESULTATTRIBUTE});}
      else if(destination.equals(STRING_DESTINATION_EMAILADDRESS))
      {
        this._destination = DESTINATION_EMAILADDRESS;
      }
      else if(destination.equals(STRING_DESTINATION_INTERMEDIATE))
      {
        this._destination = DESTINATION_INTERMEDIATE;
      }
      else if(destination.equals(STRING_DESTINATION_PREFFERREDLOCALE))
      {
        this._destination = DESTINATION_PREFFERREDLOCALE;
      }
      else if(destination.equals(STRING_DESTINATION_USERID))
      {
        this._destination = DESTINATION_USERID;
      }
      else
      {
        throw new StaffPluginInvalidAttributeValueException(new Object[]{STRING_ATTRIBUTE_DESTINATION, "'"+STRING_DESTINATION_EMAILADDRESS+"', '"+STRING_DESTINATION_INTERMEDIATE+"', '"+STRING_DESTINATION_PREFFERREDLOCALE+"', '"+STRING_DESTINATION_USERID+"'", destination});
      }
      
      if (TraceLog.isTracing) TraceLog.exit();
    }

    public boolean equals(Object obj) {
      if (TraceLog.isTracing) TraceLog.entry(obj, this);

      if(obj == this)
      {
        if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
        return true;
      }

      if(!(obj instanceof ResultAttribute))
      {
         return false;
      }

      ResultAttribute alien = (ResultAttribute) obj;

      // The destination is compared first, then the name as a case-sensitive string.
      if(alien._destination != this._destination)
      {
        return false;
      }

      if(!this._name.equals(alien._name))
      {
        return false;
      }
      if (TraceLog.isTracing) TraceLog.exit(Boolean.TRUE);
      return true;
    }

    public int getDestination()
    {
      return _destination;
    }

    public String getName()
    {
      return _name;
    }

    public int hashCode()
    {
      if(this._hashCode == 0)
      {
        int result = 17;
        // Example: destination userID (0) and name "a" (hash 97) give 17*37+0 = 629, then
        // 629*37+97 = 23370.
        result = 37 * result + this._destination;
        result = 37 * result + this._name.hashCode();

        this._hashCode = result;
      }

      if (TraceLog.isTracing)TraceLog.exit(new Integer(_hashCode));
  
      return _hashCode;  
    }
    
    /**
     * Matches on destination alone, so a second attribute for the same destination counts as
     * registered whatever its name.
     */
    public boolean isRegistered(List<ResultAttribute> list)
    {
      // Linear scan where the first match wins. An empty list gives false, and a null list throws
      // NullPointerException when iterator() is called.
      for (Iterator<ResultAttribute> iterator = list.iterator(); iterator.hasNext();)
      {
        ResultAttribute listAtt = iterator.next();
        if(listAtt._destination == _destination)
        {
          return true;
        }
      }
      return false;
    }
    
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append(NEWLINE + "        ResultAttribute object content:" + NEWLINE);  
      
      buf.append("          Name: ").append(_name).append(NEWLINE);   
      buf.append("          Destination: ");
      
      // Maps the stored code back to its descriptor string. Any other code falls through to the
      // default label.
      switch(_destination)
      {
        case DESTINATION_EMAILADDRESS:
          buf.append(STRING_DESTINATION_EMAILADDRESS).append(NEWLINE);
          break;
          
        case DESTINATION_INTERMEDIATE:
          buf.append(STRING_DESTINATION_INTERMEDIATE).append(NEWLINE);
          break;
          
        case DESTINATION_PREFFERREDLOCALE:
          buf.append(STRING_DESTINATION_PREFFERREDLOCALE).append(NEWLINE);
          break;
          
        case DESTINATION_USERID:
          buf.append(STRING_DESTINATION_USERID).append(NEWLINE);
          break;
          
        default:
          buf.append("Illegal value!!!" + NEWLINE);   
      }
      
      buf.append("        End ResultAttribute object content." + NEWLINE);   
      
      return buf.toString();
    }
  }

}
