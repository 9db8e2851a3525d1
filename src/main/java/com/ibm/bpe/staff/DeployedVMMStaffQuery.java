package com.ibm.bpe.staff;

import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A deployed Virtual Member Manager (VMM) staff query.
 * 
 * <ul>
 * <li>Nobody
 * <li>Everybody
 * <li>Users ids
 * <li>Group ids
 * </ul>
 */
public final class DeployedVMMStaffQuery implements DeployedStaffQuery {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006, 2009.";

  /**
   * This is the platform line separator. It is used in all toString() output and to normalise
   * search expressions.
   */
  public static final String NL = System.getProperty("line.separator");

  /**
   * Changing any serialVersionUID in this file makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 2006031300001000L;

  /**
   * The set of context variables and corresponding data types values of which can be used in the
   * staff assigned to an activity.
   */
  private String[] _contextSignature;

  /** The set of queries. */
  private VMMQuery[] _queries;

  /** The threshold. */
  private int _threshold;

  /** The type. */
  private int _type;

  /**
   * Cached hash code, computed lazily on first use. The value 0 means "not computed yet", so a
   * hash that happens to come out as 0 is recomputed on every call. The field is volatile so that
   * a value written by one thread is seen by others. Every field that feeds the hash must stay
   * unchanged once hashCode() has been called.
   */
  private volatile int _hashCode = 0;

  private int _substitutionPolicy = 0;

  /**
   * Creates an object.
   * 
   * @param contextSignature
   * @param queries
   * @param thresholdValue
   * @param substitutionPolicy
   * @exception ProcessDeploymentException
   */
  DeployedVMMStaffQuery(final List contextSignature,
                        final List queries,
                        final String thresholdValue,
                        final int substitutionPolicy)
    throws ProcessDeploymentException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        contextSignature, queries, thresholdValue, StaffQueryTemplate.getSubstitutionPolicyAsString(substitutionPolicy)
      });
    }

    // toArray copies the list into a new array, so later changes to the caller's list are not seen
    // here. Every element must be a String, or the copy fails with an ArrayStoreException.
    _contextSignature = (String[]) contextSignature.toArray(new String[contextSignature.size()]);
    // Every element must be a VMMQuery, or toArray throws an ArrayStoreException.
    _queries = (VMMQuery[]) queries.toArray(new VMMQuery[queries.size()]);
    // The threshold is taken from the threshold value. "staffQueries" is the attribute name passed
    // along with it.
    _threshold = StaffPluginUtil.computeThreshold(thresholdValue, "staffQueries");
    // Users query.
    _type = 3;
    _substitutionPolicy = substitutionPolicy;

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates an object.
   * 
   * @param type
   *          0 for nobody, 1 for everybody.
   * @exception ProcessDeploymentException
   * @throws IllegalArgumentException
   *           type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY
   */
  DeployedVMMStaffQuery(final int type) throws ProcessDeploymentException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { new Integer(type) });
    }

    _contextSignature = new String[0];
    _queries = new VMMQuery[0];
    // Nobody and everybody queries run no subqueries, so the threshold is set to the largest int
    // rather than to a real limit.
    _threshold = Integer.MAX_VALUE;

    // Only 0 (nobody) and 1 (everybody) are accepted here. Types 3 and 4 come only from the other
    // constructors. The substitution policy keeps its default of 0.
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
   * Two queries are equal only if threshold, type, substitution policy, signature and queries all
   * match. The arrays are compared element by element in the same order, so a reordered list
   * counts as a different query.
   */
  public boolean equals(Object other) {
    if (TraceLog.isTracing) {
      TraceLog.entry(other, this);
    }

    if (other == this) {
      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    if (!(other instanceof DeployedVMMStaffQuery)) {
      return false;
    }
    DeployedVMMStaffQuery otherDeployedVMMStaffQuery = (DeployedVMMStaffQuery) other;

    if (otherDeployedVMMStaffQuery._threshold != _threshold) {
      return false;
    }
    if (otherDeployedVMMStaffQuery._type != _type) {
      return false;
    }
    if (otherDeployedVMMStaffQuery._substitutionPolicy != _substitutionPolicy) {
      return false;
    }

    String[] otherContextSignature = otherDeployedVMMStaffQuery._contextSignature;
    if (otherContextSignature.length != _contextSignature.length) {
      return false;
    }
    // Signature elements are assumed to be non-null. A null entry in the list passed to the
    // constructor would make this equals() call throw.
    for (int i = 0; i < _contextSignature.length; i++) {
      if (!_contextSignature[i].equals(otherContextSignature[i])) {
        return false;
      }
    }
    VMMQuery[] otherQueries = otherDeployedVMMStaffQuery._queries;
    if (otherQueries.length != _queries.length) {
      return false;
    }
    for (int i = 0; i < _queries.length; i++) {
      if (!_queries[i].equals(otherQueries[i])) {
        return false;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.TRUE);
    }
    return true;
  }

  /**
   * Gets the context signature. May not return <b>null</b>, but may returned a zero-length array
   * when there isn't a signature.
   * 
   * @return Returns the contextSignature.
   */
  public String[] getContextSignature() {
    return _contextSignature;
  }

  /**
   * Gets the queries. May not return <b>null</b>, but may return a zero-length array when there
   * aren't any queries.
   * 
   * @return Returns the queries.
   */
  public VMMQuery[] getQueries() {
    return _queries;
  }

  /**
   * @see com.ibm.bpe.plugins.DeployedStaffQuery#getPluginType()
   * @return "VirtualMemberManager"
   */
  public String getPluginType() {
    // This fixed string identifies the staff plugin that handles this deployed query.
    return "VirtualMemberManager";
  }

  /**
   * Gets the threshold.
   * 
   * @return Returns the threshold.
   */
  int getThreshold() {
    return _threshold;
  }

  /**
   * Gets the type.
   * 
   * @return Returns the type.
   */
  public int getType() {
    return _type;
  }

  /**
   * Gets the substitution policy.
   * 
   * @return Returns the substitution policy.
   */
  int getSubstitutionPolicy() {
    return _substitutionPolicy;
  }

  /**
   * Creates a group ids query.
   * 
   * @param contextSignature
   *          must not be <b>null</b>.
   * @param groupIDQuery
   *          must not be <b>null</b>.
   */
  DeployedVMMStaffQuery(final List contextSignature,
                        final GroupIDQuery groupIDQuery) {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { contextSignature, groupIDQuery });
    }

    _contextSignature = (String[]) contextSignature.toArray(new String[contextSignature.size()]);
    // A group ids query always holds exactly one GroupIDQuery and uses threshold 1. The
    // substitution policy stays at its default of 0.
    _queries = new VMMQuery[] { groupIDQuery };
    _threshold = 1;
    // Group ids query.
    _type = 4;
  }

  /**
   * Combines every field in a fixed order with multiplier 59, starting from 23. With an empty
   * signature and no queries, the value before the final step is 59 * 23 = 1357. int arithmetic
   * wraps silently on overflow, which is expected here. Array order matters, so the same elements
   * in another order give a different hash, as in equals().
   */
  public int hashCode() {
    if (_hashCode == 0) {
      int hashCode = 23;
      for (int i = 0; i < _contextSignature.length; i++) {
        hashCode = 59 * hashCode + _contextSignature[i].hashCode();
      }
      // This extra multiplication separates the signature section from the query section. Without
      // it, a trailing signature element and a leading query element would be mixed in at the same
      // position.
      hashCode = 59 * hashCode;
      for (int i = 0; i < _queries.length; i++) {
        hashCode = 59 * hashCode + _queries[i].hashCode();
      }
      // Folds in threshold, type and substitution policy in that order, matching the fields
      // equals() compares. If a field is added to equals(), it must be added here too, or equal
      // objects could hash differently.
      _hashCode =
        (59 * (59 * (59 * (59 * hashCode) + _threshold) + _type) + _substitutionPolicy);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(_hashCode));
    }
    return _hashCode;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(NL + "DeployedVMMStaffQuery object content:" + NL);
    // The constructors always set both arrays. The null checks only matter for an object whose
    // fields were left unset, for example by deserialization.
    if (_contextSignature == null) {
      buffer.append("Context signature: null" + NL);
    }
    else {
      buffer.append("Context signature (").append(_contextSignature.length)
        .append("):" + NL);
      for (int i = 0; i < _contextSignature.length; i++) {
        buffer.append(i + 1).append(": ");
        buffer.append(_contextSignature[i]).append(NL);
      }
    }
    buffer.append("SubstitutionPolicy: ")
      .append(StaffQueryTemplate.getSubstitutionPolicyAsString(_substitutionPolicy))
      .append(NL);
    if (_queries == null) {
      buffer.append("Queries: null" + NL);
    }
    else {
      buffer.append("Queries (").append(_queries.length).append("):" + NL);
      for (int i = 0; i < _queries.length; i++) {
        buffer.append(i + 1).append(": ");
        buffer.append(_queries[i]);
      }
    }
    buffer.append("Threshold: ").append(_threshold).append(NL);
    buffer.append("Type: ");
    // The numeric types are 0 nobody, 1 everybody, 3 user ids and 4 group ids. Any other value is
    // reported rather than rejected.
    switch (_type) {
      case 1 :
        buffer.append("RESULT_TYPE_EVERYBODY" + NL);
        break;
      case 0 :
        buffer.append("RESULT_TYPE_NOBODY" + NL);
        break;
      case 3 :
        buffer.append("RESULT_TYPE_USERIDS" + NL);
        break;
      case 4 :
        buffer.append("RESULT_TYPE_GROUPIDS" + NL);
        break;
      default :
        buffer.append("Illegal value!!!" + NL);
        break;
    }
    buffer.append("End DeployedVMMStaffQuery object content." + NL);

    return buffer.toString();
  }

  /**
   * User id query.
   */
  static final class UserIDQuery implements VMMQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300002000L;

    /**
     * The user id.
     */
    private String _userID;

    /**
     * The result entities. May be <b>null </b> when this query doesn't have any result entities.
     */
    private ResultEntity[] _resultEntities;

    private volatile int _hashCode = 0;

    /**
     * @param userID
     *          must not be <b>null </b> and {@link String#length() userID.length() } must not be
     *          zero.
     * @param resultEntities
     *          may be <b>null </b> or an empty List when this query doesn't have any result
     *          entities.
     * @exception ProcessDeploymentException
     */
    UserIDQuery(final String userID,
                final List resultEntities)
      throws ProcessDeploymentException {

      if (TraceLog.isTracing) {
        TraceLog.entry(userID);
      }

      // Rejects an empty user id as well as null. From here on _userID is never null, which
      // equals() and hashCode() rely on.
      if (userID == null || userID.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          "name", "userID"
        });
      }
      _userID = userID;

      // A null list leaves _resultEntities null, while an empty list gives a zero-length array.
      // equals() treats these two states as different.
      if (resultEntities != null) {
        _resultEntities =
          (ResultEntity[]) resultEntities.toArray(new ResultEntity[resultEntities.size()]);
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof UserIDQuery)) {
        return false;
      }
      UserIDQuery otherUserIDQuery = (UserIDQuery) other;

      // The user ID may never be null, so one doesn't need to check for it.
      if (!_userID.equals(otherUserIDQuery._userID)) {
        return false;
      }

      ResultEntity[] otherResultEntities = otherUserIDQuery.getResultEntities();
      // The null states of both sides must match before the lengths are compared. A null result
      // entities array never equals an empty one.
      if (_resultEntities == null && otherResultEntities != null) {
        return false;
      }
      if (_resultEntities != null && otherResultEntities == null) {
        return false;
      }
      if (_resultEntities != null) {
        if (_resultEntities.length != otherResultEntities.length) {
          return false;
        }
        for (int i = 0; i < _resultEntities.length; i++) {
          if (!_resultEntities[i].equals(otherResultEntities[i])) {
            return false;
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the user id.
     * 
     * @return Returns the user id.
     */
    String getUserID() {
      return _userID;
    }

    /**
     * Gets the result entities. May be <b>null </b> when this query doesn't have any result
     * entities.
     * 
     * @return Returns the result entities.
     */
    ResultEntity[] getResultEntities() {
      return _resultEntities;
    }

    public int hashCode() {
      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * hashCode + _userID.hashCode();
        if (_resultEntities == null) {
          hashCode = 59 * hashCode;
        }
        else {
          for (int i = 0; i < _resultEntities.length; i++) {
            hashCode = 59 * hashCode + _resultEntities[i].hashCode();
          }
          _hashCode = hashCode;
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  UserIDQuery object content:" + NL);
      buffer.append("  UserID: ").append(_userID).append(NL);
      if (_resultEntities != null) {
        buffer.append("  " + ResultEntity.arrayToString(_resultEntities));
      }
      buffer.append("  End UserIDQuery object content." + NL);

      return buffer.toString();
    }
  }

  /**
   * Group id query.
   */
  static final class GroupIDQuery implements VMMQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006032900001000L;

    /**
     * The group id.
     */
    private String _groupID = null;

    private volatile int _hashCode = 0;

    /**
     * Creates a <b>GroupIDQuery </b> object.
     * 
     * @param groupID
     *          must not be <b>null </b> and {@link String#length() groupID.length() } must not be
     *          zero.
     * @exception ProcessDeploymentException
     */
    GroupIDQuery(final String groupID)
      throws ProcessDeploymentException {
      if (TraceLog.isTracing) {
        TraceLog.entry(groupID);
      }

      // Rejects an empty group id as well as null, so _groupID is never null afterwards.
      if (groupID == null || groupID.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          "name", "groupID"
        });
      }
      _groupID = groupID;
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof GroupIDQuery)) {
        return false;
      }
      GroupIDQuery otherGroupIDQuery = (GroupIDQuery) other;

      // The group ID may never be null, so one doesn't need to check for it.
      if (!_groupID.equals(otherGroupIDQuery._groupID)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the group id.
     * 
     * @return Returns the group id.
     */
    String getGroupID() {
      return _groupID;
    }

    public int hashCode() {
      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * hashCode + _groupID.hashCode();
        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  GroupIDQuery object content:" + NL);
      buffer.append("  GroupID: ").append(_groupID).append(NL);
      buffer.append("  End GroupIDQuery object content." + NL);

      return buffer.toString();
    }
  }

  /**
   * The common parts of a class for reuse (flattened).
   */
  protected static abstract class ReusableQuery
  implements VMMQuery {

    public static final int INTERMEDIATE_RESULT = 10001;

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300003000L;

    /**
     * The XML element name for the intermediate result.
     */
    static final String STRING_ELEMENT_INTERMEDIATERESULT = "intermediateResult";

    /**
     * The XML attribute name for a name of a result.
     */
    static final String STRING_ATTRIBUTE_NAME = "name";

    /**
     * A boolean value if the result of this query should be used as an intermediate result.
     */
    private boolean _intermediateResult;

    /**
     * The intermediate result threshold. Is -1 when the parameter isn't set.
     */
    private int _intermediateResultThreshold;

    private String _resultName;

    /**
     * The result entities. May be <b>null </b> when this query doesn't have any result entities.
     */
    private ResultEntity[] _resultEntities;

    /**
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param intermediateResultThresholdValue
     *          the threshold property value, signaling intermediate yes.
     * @param resultEntities
     *          may be <b>null </b> or an empty List when this query doesn't have any result
     *          entities.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @exception ProcessDeploymentException
     */
    protected ReusableQuery(final boolean intermediateResult,
                            final String intermediateResultThresholdValue,
                            final List resultEntities,
                            final String resultName)
      throws ProcessDeploymentException {

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          intermediateResultThresholdValue, resultName
        });
      }

      _intermediateResult = intermediateResult;

      // A result name is required only for an intermediate result. Otherwise any name passed in is
      // dropped and stored as null.
      if (_intermediateResult) {
        if (resultName == null || resultName.length() == 0) {
          throw new StaffPluginEmptyAttributeValueException(new Object[] {
            ReusableQuery.STRING_ATTRIBUTE_NAME,
            ReusableQuery.STRING_ELEMENT_INTERMEDIATERESULT
          });
        }
        _resultName = resultName;
      }
      else {
        _resultName = null;
      }

      // The intermediate threshold is -1 when the query is not intermediate or when no threshold
      // value was given. Only an intermediate query with a value gets a computed threshold.
      if (_intermediateResult) {
        if (intermediateResultThresholdValue == null) {
          _intermediateResultThreshold = -1;
        }
        else {
          _intermediateResultThreshold =
            StaffPluginUtil.computeThreshold(intermediateResultThresholdValue,
                                             ReusableQuery.STRING_ELEMENT_INTERMEDIATERESULT);
        }
      }
      else {
        _intermediateResultThreshold = -1;
      }

      // The same null-versus-empty distinction applies here as in UserIDQuery: a null list keeps
      // _resultEntities null.
      if (resultEntities != null) {
        _resultEntities =
          (ResultEntity[]) resultEntities.toArray(new ResultEntity[resultEntities.size()]);
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    public boolean equals(Object other) {

      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      // Accepts any ReusableQuery subclass. Subclasses check their own type and fields first and
      // then call this method, so only the shared part is compared here.
      if (!(other instanceof ReusableQuery)) {
        return false;
      }
      ReusableQuery otherReusableQuery = (ReusableQuery) other;

      if (otherReusableQuery._intermediateResult != _intermediateResult) {
        return false;
      }

      if (otherReusableQuery._intermediateResultThreshold != _intermediateResultThreshold) {
        return false;
      }

      if (_resultName != null) {
        if (otherReusableQuery._resultName == null) {
          return false;
        }
        if (!_resultName.equals(otherReusableQuery._resultName)) {
          return false;
        }
      }
      else {
        if (otherReusableQuery._resultName != null) {
          return false;
        }
      }

      ResultEntity[] otherResultEntities = otherReusableQuery.getResultEntities();
      if (_resultEntities == null && otherResultEntities != null) {
        return false;
      }
      if (_resultEntities != null && otherResultEntities == null) {
        return false;
      }
      if (_resultEntities != null) {
        if (_resultEntities.length != otherResultEntities.length) {
          return false;
        }
        for (int i = 0; i < _resultEntities.length; i++) {
          if (!_resultEntities[i].equals(otherResultEntities[i])) {
            return false;
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the intermediate result threshold.
     * 
     * @return the intermediate result threshold.
     */
    int getIntermediateResultThreshold() {
      return _intermediateResultThreshold;
    }

    /**
     * Gets the name of the result of this query to be referenced by the following queries. May be
     * <b>null </b> when result name is not explicitly set.
     * 
     * @return Returns the result name of this query to be referenced by the following queries.
     */
    String getResultName() {
      return _resultName;
    }

    /**
     * Gets the result entities. May be <b>null </b> when this query doesn't have any result
     * entities.
     * 
     * @return Returns the result entities.
     */
    ResultEntity[] getResultEntities() {
      return _resultEntities;
    }

    /**
     * This hash is not cached and is recomputed on every call. Subclasses cache the combined value
     * in their own _hashCode field.
     */
    public int hashCode() {

      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      int hashCode = 23;
      // true maps to 0 and false to 1. The mapping only needs to tell the two apart.
      hashCode = 59 * hashCode + (_intermediateResult ? 0 : 1);
      // A threshold of -1 (unset) is mixed in like any other value.
      hashCode = 59 * hashCode + _intermediateResultThreshold;
      if (_resultName == null) {
        hashCode = 59 * hashCode;
      }
      else {
        hashCode = 59 * hashCode + _resultName.hashCode();
      }
      if (_resultEntities == null) {
        hashCode = 59 * hashCode;
      }
      else {
        for (int i = 0; i < _resultEntities.length; i++) {
          hashCode = 59 * hashCode + _resultEntities[i].hashCode();
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(hashCode));
      }

      return hashCode;
    }

    /**
     * If the result of this query should be used as an intermediate result.
     * 
     * @return Returns <b>true </b>, when this query should be used as an intermediate result.
     */
    boolean isIntermediateResult() {
      return _intermediateResult;
    }

  }

  /**
   * User query.
   */
  static final class UserQuery extends ReusableQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300004000L;

    /**
     * The id used for the query.
     */
    private String _id;

    /**
     * The id type may be 'uniqueName', 'uniqueID', 'externalName' or 'WASUserID'.
     */
    private String _idType;

    private volatile int _hashCode = 0;

    /**
     * @param id
     *          must not be <b>null </b> and {@link String#length() id.length() }must not be zero!
     * @param idType
     *          ID-Type must not be <b>null </b> and {@link String#length() idType.length() }must
     *          not be zero!
     * @param resultEntities
     *          may be <b>null </b> or an empty List when this query doesn't have any result
     *          entities.
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @param intermediateResultThresholdValue
     *          the threshold property value.
     * @exception ProcessDeploymentException
     */
    UserQuery(final String id,
              final String idType,
              final List resultEntities,
              final boolean intermediateResult,
              final String resultName,
              final String intermediateResultThresholdValue)
      throws ProcessDeploymentException {

      // The superclass validates result name and threshold before the id is checked. An invalid
      // intermediate result is therefore reported before an empty id.
      super(intermediateResult, intermediateResultThresholdValue, resultEntities, resultName);

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          id, idType, intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName, intermediateResultThresholdValue,
          resultEntities
        });
      }

      if (id == null || id.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_ID, "userID"
        });
      }
      _id = id;

      // A null or empty idType throws an IllegalArgumentException. A non-empty value outside the
      // four accepted id types throws the plugin's invalid-value exception, which lists those
      // types.
      if (idType == null || idType.length() == 0) {
        throw new IllegalArgumentException("idType== null || idType.length() == 0");
      }
      else if (idType.equals(VMMQuery.STRING_ID_TYPE_UNIQUENAME) ||
               idType.equals(VMMQuery.STRING_ID_TYPE_UNIQUEID) ||
               idType.equals(VMMQuery.STRING_ID_TYPE_EXTERNALNAME) ||
               idType.equals(VMMQuery.STRING_ID_TYPE_WASUSERID)) {
        // No change!
      }
      else {
        throw new StaffPluginInvalidAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_IDTYPE,
          "'" + VMMQuery.STRING_ID_TYPE_UNIQUENAME + "', '" + VMMQuery.STRING_ID_TYPE_UNIQUEID +
                  "', '" + VMMQuery.STRING_ID_TYPE_EXTERNALNAME + "', '" +
                  VMMQuery.STRING_ID_TYPE_WASUSERID + "'",
          idType
        });
      }
      _idType = idType;

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof UserQuery)) {
        return false;
      }
      UserQuery otherUserQuery = (UserQuery) other;

      if (!_idType.equals(otherUserQuery._idType)) {
        return false;
      }

      // The id can never be null, so we can call equals
      // without first checking against null.
      if (!_id.equals(otherUserQuery._id)) {
        return false;
      }

      else if (!super.equals(other)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the id. May not be null for UserQuery.
     * 
     * @return Returns the id.
     */
    String getID() {
      return _id;
    }

    /**
     * Gets the id type. May not be null for UserQuery.
     * 
     * @return Returns the id type.
     */
    String getIDType() {
      return _idType;
    }

    public int hashCode() {

      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * super.hashCode();
        hashCode = 59 * hashCode + _id.hashCode();
        hashCode = 59 * hashCode + _idType.hashCode();

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  UserQuery object content:" + NL);
      buffer.append("  Is intermediate Result: ").append(super._intermediateResult).append(NL);
      buffer.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NL);
      buffer.append("  Intermediate Result Name: ").append(super._resultName).append(NL);

      buffer.append("  User ID: ").append(_id).append(NL);
      buffer.append("  User ID Type: ").append(_idType).append(NL);
      if (super._resultEntities != null) {
        buffer.append("  " + ResultEntity.arrayToString(super._resultEntities));
      }
      buffer.append("  End UserQuery object content." + NL);

      return buffer.toString();
    }

  }

  /**
   * The users of group query.
   */
  static final class UsersOfGroupQuery extends ReusableQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300005000L;

    /**
     * The group id used for the query.
     */
    private String _groupID;

    /**
     * The group id type may be 'uniqueName', 'uniqueID' or 'externalName'.
     */
    private String _idType;

    /**
     * Whether the query searches recursive.
     */
    private boolean _recursive;

    /**
     * The entity type. Must not be <b>null </b> or empty.
     */
    private String _entityType;

    private volatile int _hashCode = 0;

    /**
     * @param id
     *          ID must not be <b>null </b> and {@link String#length() id.length() }must not be zero!
     * @param idType
     *          ID-Type must not be <b>null </b> and {@link String#length() idType.length() }must
     *          not be zero!
     * @param recursiveValue
     *          must be <b>yes </b> or <b>no </b>.
     * @param entityType
     *          must not be <b>null </b>.
     * @param resultEntities
     *          may be <b>null </b> or an empty List when this query doesn't have any result
     *          entities.
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @param thresholdValue
     *          the threshold property value.
     * @exception ProcessDeploymentException
     * @throws IllegalArgumentException
     *           if (<b>recursive == null || recursive.length() == 0</b>).
     */
    UsersOfGroupQuery(final String id,
                      final String idType,
                      final String recursiveValue,
                      final String entityType,
                      final List resultEntities,
                      final boolean intermediateResult,
                      final String resultName,
                      final String thresholdValue)
      throws ProcessDeploymentException {

      super(intermediateResult, thresholdValue, resultEntities, resultName);

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          id, idType, recursiveValue, intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName, thresholdValue,
          resultEntities
        });
      }

      if (id == null || id.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_ID, "usersOfGroup"
        });
      }
      _groupID = id;

      // Group queries accept only uniqueName, externalName and uniqueID. WASUserID is rejected
      // here, unlike in UserQuery.
      if (idType == null || idType.length() == 0) {
        throw new IllegalArgumentException("idType == null || idType.length() == 0");
      }
      else if (idType.equals(VMMQuery.STRING_ID_TYPE_UNIQUENAME) ||
               idType.equals(VMMQuery.STRING_ID_TYPE_EXTERNALNAME) ||
               idType.equals(VMMQuery.STRING_ID_TYPE_UNIQUEID)) {
        // No change!
      }
      else {
        throw new StaffPluginInvalidAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_IDTYPE,
          "'" + VMMQuery.STRING_ID_TYPE_UNIQUENAME + "', '" + VMMQuery.STRING_ID_TYPE_UNIQUEID +
                  "', '" + VMMQuery.STRING_ID_TYPE_EXTERNALNAME + "', '", idType
        });
      }
      _idType = idType;

      // The recursive value must be exactly "yes" or "no", compared case-sensitively. Any other
      // non-empty value is rejected.
      if (recursiveValue == null || recursiveValue.length() == 0) {
        throw new IllegalArgumentException("recursive == null || recursive.length() == 0");
      }
      else if (recursiveValue.equals("yes")) {
        _recursive = true;
      }
      else if (recursiveValue.equals("no")) {
        _recursive = false;
      }
      else {
        throw new StaffPluginInvalidAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_RECURSIVE, "'" + VMMQuery.STRING_RECURSIVE_YES +
                                                      ", '" + VMMQuery.STRING_RECURSIVE_NO + "'",
          recursiveValue
        });
      }

      // Rejects an empty entity type as well as null, so getEntityType() never returns null.
      if (entityType == null || entityType.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_ENTITYTYPE, "usersOfGroup"
        });
      }
      _entityType = entityType;
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof UsersOfGroupQuery)) {
        return false;
      }
      UsersOfGroupQuery otherUsersOfGroupQuery = (UsersOfGroupQuery) other;

      if (!_idType.equals(otherUsersOfGroupQuery._idType)) {
        return false;
      }

      if (!_entityType.equals(otherUsersOfGroupQuery._entityType)) {
        return false;
      }

      if (_recursive != otherUsersOfGroupQuery._recursive) {
        return false;
      }

      // Group ID can never be null, so we can call equals
      // without first checking against null.
      if (!_groupID.equals(otherUsersOfGroupQuery._groupID)) {
        return false;
      }

      else if (!super.equals(other)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the groupID. May not be null for UsersOfGroupQuery.
     * 
     * @return Returns the groupID.
     */
    String getGroupID() {
      return _groupID;
    }

    /**
     * Gets the id type. May not be null for UsersOfGroupQuery.
     * 
     * @return Returns the id type.
     */
    String getIDType() {
      return _idType;
    }

    /**
     * Gets the entityType. May not be null for UsersOfGroupQuery.
     * 
     * @return Returns the entityType.
     */
    String getEntityType() {
      return _entityType;
    }

    public int hashCode() {

      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * super.hashCode();
        hashCode = 59 * hashCode + _groupID.hashCode();
        hashCode = 59 * hashCode + _idType.hashCode();
        // Within this hash, recursive maps true to 0 and false to 1.
        hashCode = 59 * hashCode + (_recursive ? 0 : 1);

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    /**
     * Whether the group query must be resolved recursively.
     * 
     * @return <b>True </b>, when the query for group users must be resolved recursively, otherwise
     *         <b>false</b>.
     */
    boolean isRecursive() {
      return _recursive;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  UsersOfGroupQuery object content:" + NL);
      buffer.append("  Is Recursive: ").append(_recursive).append(NL);
      buffer.append("  Is intermediate Result: ").append(super._intermediateResult).append(NL);
      buffer.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NL);

      buffer.append("  Group ID: ").append(_groupID).append(NL);
      buffer.append("  Group ID Type: ").append(_idType).append(NL);
      buffer.append("  Group Entity Type: ").append(_entityType).append(NL);
      if (super._resultEntities != null) {
        buffer.append("  " + ResultEntity.arrayToString(super._resultEntities));
      }
      buffer.append("  End UsersOfGroupQuery object content." + NL);

      return buffer.toString();
    }

  }

  /**
   * The search query.
   */
  static final class SearchQuery extends ReusableQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300006000L;

    static final String STRING_ATTRIBUTE_TIMEOUT = "timeout";

    /**
     * The search base. May be <b>null </b>.
     */
    private String _searchBase = null;
    static final String STRING_ATTRIBUTE_SEARCH_BASE = "searchBase";

    /**
     * The search expression. May not be <b>null </b>.
     */
    private String _searchExpression = null;
    static final String STRING_ATTRIBUTE_SEARCH_EXPRESSION = "searchExpression";

    private volatile int _hashCode = 0;

    /**
     * @param searchBase
     *          may be <b>null </b> or {@link String#length() searchBase.length() }may be zero.
     * @param searchExpression
     *          must not be <b>null </b> and {@link String#length() searchExpression.length() }must
     *          not be zero.
     * @param resultEntities
     *          may be <b>null </b> or an empty List when this query doesn't have any result
     *          entities.
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @param thresholdValue
     *          the threshold property value.
     * @exception ProcessDeploymentException
     */
    SearchQuery(final String searchBase,
                final String searchExpression,
                final List resultEntities,
                final boolean intermediateResult,
                final String resultName,
                final String thresholdValue)
      throws ProcessDeploymentException {

      super(intermediateResult, thresholdValue, resultEntities, resultName);

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          searchBase, searchExpression, resultEntities, intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName,
          thresholdValue, resultEntities
        });
      }

      // An empty search base is stored as null, so "" and null give the same state for
      // getSearchBase(), equals() and hashCode().
      if (searchBase != null && searchBase.length() != 0) {
        _searchBase = searchBase;
      }
      else {
        _searchBase = null;
      }

      if (searchExpression == null || searchExpression.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          SearchQuery.STRING_ATTRIBUTE_SEARCH_EXPRESSION
        });
      }
      // Replaces the line separators by spaces.
      _searchExpression = DeployedVMMStaffQuery.replaceString(searchExpression, NL, " ");
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof SearchQuery)) {
        return false;
      }
      SearchQuery otherSearchQuery = (SearchQuery) other;

      if (!Objects.equals(_searchBase, otherSearchQuery._searchBase)) {
        return false;
      }

      if (!_searchExpression.equals(otherSearchQuery._searchExpression)) {
        return false;
      }

      else if (!super.equals(other)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the search base. May be null.
     * 
     * @return Returns the search base.
     */
    String getSearchBase() {
      return _searchBase;
    }

    /**
     * Gets the search expression. May not be null for SearchQuery.
     * 
     * @return Returns the search expression.
     */
    String getSearchExpression() {
      return _searchExpression;
    }

    public int hashCode() {

      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * super.hashCode();
        hashCode = 59 * hashCode + _searchExpression.hashCode();
        if (_searchBase == null) {
          hashCode = 59 * hashCode;
        }
        else {
          hashCode = 59 * hashCode + _searchBase.hashCode();
        }

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "      SearchQuery object content:" + NL);
      buffer.append("  Is intermediate Result: ").append(super._intermediateResult).append(NL);
      buffer.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NL);
      buffer.append("  Intermediate Result Name: ").append(super._resultName).append(NL);
      buffer.append("      Search Base: ").append(_searchBase).append(NL);
      buffer.append("      Search Expression: ").append(_searchExpression).append(NL);
      if (super._resultEntities != null) {
        buffer.append("  " + ResultEntity.arrayToString(super._resultEntities));
      }
      buffer.append("      End SearchQuery object content:" + NL);

      return buffer.toString();
    }

  }

  /**
   * The remove query.
   */
  static final class RemoveQuery extends ReusableQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300007000L;

    /**
     * The value. Must not be <b>null </b> or empty.
     */
    private String _value;

    private volatile int _hashCode = 0;

    /**
     * @param value
     *          must not be <b>null </b> or empty.
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @param thresholdValue
     *          the threshold property value.
     * 
     * @exception ProcessDeploymentException
     */
    RemoveQuery(final String value,
                final boolean intermediateResult,
                final String resultName,
                final String thresholdValue)
      throws ProcessDeploymentException {
      // Remove queries never carry result entities, so the inherited array is always null.
      super(intermediateResult, thresholdValue, null, resultName);

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          value, intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName, thresholdValue
        });
      }
      // Rejects an empty value as well as null, so _value is never null and hashCode() can use it
      // directly.
      if (value == null || value.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_VALUE, "remove"
        });
      }
      _value = value;
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof RemoveQuery)) {
        return false;
      }
      RemoveQuery otherRemoveQuery = (RemoveQuery) other;

      if (!_value.equals(otherRemoveQuery._value)) {
        return false;
      }

      else if (!super.equals(other)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the value.
     * 
     * @return Returns the value.
     */
    String getValue() {
      return _value;
    }

    public int hashCode() {

      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * super.hashCode();
        hashCode = 59 * hashCode + _value.hashCode();

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  RemoveQuery object content:" + NL);
      buffer.append("  Is intermediate Result: ").append(super._intermediateResult).append(NL);
      buffer.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NL);
      buffer.append("  Intermediate Result Name: ").append(super._resultName).append(NL);
      buffer.append("  Value: ").append(_value).append(NL);
      buffer.append("  End RemoveQuery object content." + NL);

      return buffer.toString();
    }

  }

  /**
   * The intersect query.
   */
  static final class IntersectQuery extends ReusableQuery {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2009012300009000L;

    /**
     * The value. Must not be <b>null </b> or empty.
     */
    private String _value;

    private volatile int _hashCode = 0;

    /**
     * @param value
     *          must not be <b>null </b> or empty.
     * @param intermediateResult
     *          if the result of this query should be used as an intermediate result.
     * @param resultName
     *          the name of the result of this query to be referenced by the following queries. Must
     *          not be <b>null </b> and {@link String#length() resultName.length() }must not be
     *          zero when 'intermediateResult' is <b>true </b>.
     * @param thresholdValue
     *          the threshold property value.
     * 
     * @exception ProcessDeploymentException
     */
    IntersectQuery(final String value,
                   final boolean intermediateResult,
                   final String resultName,
                   final String thresholdValue)
      throws ProcessDeploymentException {
      // Intersect queries never carry result entities, so the inherited array is always null.
      super(intermediateResult, thresholdValue, null, resultName);

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          value, intermediateResult ? Boolean.TRUE : Boolean.FALSE, resultName, thresholdValue
        });
      }
      // Rejects an empty value as well as null, so _value is never null and hashCode() can use it
      // directly.
      if (value == null || value.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          VMMQuery.STRING_ATTRIBUTE_VALUE, "intersect"
        });
      }
      _value = value;
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof IntersectQuery)) {
        return false;
      }
      IntersectQuery otherIntersectQuery = (IntersectQuery) other;

      if (!_value.equals(otherIntersectQuery._value)) {
        return false;
      }

      else if (!super.equals(other)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the value.
     * 
     * @return Returns the value.
     */
    String getValue() {
      return _value;
    }

    public int hashCode() {

      if (_hashCode == 0) {
        final int hashCodeOffset = 29;
        int hashCode = hashCodeOffset;
        hashCode = 59 * super.hashCode();
        hashCode = 59 * hashCode + _value.hashCode();

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(NL + "  IntersectQuery object content:" + NL);
      buffer.append("  Is intermediate Result: ").append(super._intermediateResult).append(NL);
      buffer.append("  Intermediate Result Threshold: ").append(super._intermediateResultThreshold).append(NL);
      buffer.append("  Intermediate Result Name: ").append(super._resultName).append(NL);
      buffer.append("  Value: ").append(_value).append(NL);
      buffer.append("  End IntersectQuery object content." + NL);

      return buffer.toString();
    }

  }

  /**
   * An attribute of a result entity, mapping an attribute name to a destination.
   */
  static final class EntityAttribute implements Serializable {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300008000L;

    static final String STRING_ELEMENT_ATTRIBUTE = "attribute";

    static final String STRING_ATTRIBUTE_NAME = "name";

    static final String STRING_ATTRIBUTE_DESTINATION = "destination";

    private String _name;

    private String _destination;

    private volatile int _hashCode = 0;

    /**
     * Creates one of these objects.
     * 
     * @param name
     *          the name. Must not be <b>null </b> and must not be empty.
     * @param destination
     *          must not be <b>null </b> and {@link String#length() destination.length() }must not
     *          be zero!
     * @exception ProcessDeploymentException
     */
    EntityAttribute(final String name,
                    final String destination)
      throws ProcessDeploymentException {

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          name, destination
        });
      }

      // Name and destination are both required to be non-empty. Only the deserialization
      // constructor skips these checks.
      if (name == null || name.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          EntityAttribute.STRING_ATTRIBUTE_NAME, EntityAttribute.STRING_ELEMENT_ATTRIBUTE
        });
      }
      _name = name;

      if (destination == null || destination.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          EntityAttribute.STRING_ATTRIBUTE_DESTINATION, EntityAttribute.STRING_ELEMENT_ATTRIBUTE
        });
      }
      _destination = destination;
    }

    /**
     * Creates one of these objects. There is no consistency check done!
     * 
     * @param name
     * @param destination
     */
    EntityAttribute(final String name,
                    final String destination,
                    final boolean onlyForDeserializationReasons) {

      // Performs no validation, so name or destination may be null here. hashCode() and equals()
      // would then throw.
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          name, destination
        });
      }

      _name = name;

      _destination = destination;
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof EntityAttribute)) {
        return false;
      }

      EntityAttribute otherEntityAttribute = (EntityAttribute) other;

      if (!Objects.equals(_name, otherEntityAttribute._name)) {
        return false;
      }
      // Destination is not expected to be null, so it is not checked against null.
      if (!_destination.equals(otherEntityAttribute._destination)) {
        return false;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Gets the name.
     * 
     * @return Returns the name.
     */
    String getName() {
      return _name;
    }

    /**
     * Gets the destination.
     * 
     * @return Returns the destination.
     */
    String getDestination() {
      return _destination;
    }

    public int hashCode() {
      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * hashCode + _name.hashCode();
        hashCode = 59 * hashCode + _destination.hashCode();

        _hashCode = hashCode;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("      EntityAttribute object content:");
      buffer.append("   name: ").append(_name);
      buffer.append("   destination: ").append(_destination).append(NL);

      return buffer.toString();
    }
  }

  /**
   * A result entity with its type and attributes.
   */
  static final class ResultEntity implements Serializable {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    private static final long serialVersionUID = 2006031300009000L;

    static final String STRING_ELEMENT_RESULTENTITY = "resultEntity";

    static final String STRING_ATTRIBUTE_TYPE = "type";

    /**
     * The entity type.
     */
    private String _type;

    /**
     * The entity attributes.
     */
    private EntityAttribute[] _attributes;

    private volatile int _hashCode = 0;

    /**
     * Creates an object.
     * 
     * @param type
     *          the entity type. Must not be <b>null </b> and {@link String#length()
     *          type.length()}must not be zero!
     * @param attributes
     *          the entity attributes.
     * @exception ProcessDeploymentException
     */
    ResultEntity(final String type,
                 final List attributes)
      throws ProcessDeploymentException {

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          type, attributes.toString()
        });
      }

      // The type must be non-empty. The attributes list must not be null: both the trace call and
      // toArray dereference it.
      if (type == null || type.length() == 0) {
        throw new StaffPluginEmptyAttributeValueException(new Object[] {
          ResultEntity.STRING_ATTRIBUTE_TYPE,
          ResultEntity.STRING_ELEMENT_RESULTENTITY
        });
      }

      _type = type;
      // The list is copied into a new array. Every element must be an EntityAttribute, or toArray
      // throws an ArrayStoreException.
      _attributes =
        (EntityAttribute[]) attributes.toArray(new EntityAttribute[attributes.size()]);
    }

    /**
     * Creates an object. There is no consistency check done!
     * 
     * @param type
     * @param attributes
     */
    ResultEntity(final String type,
                 final List attributes,
                 final boolean onlyForDeserializationReasons) {

      // Performs no validation of type. The attributes list must still be non-null, because it is
      // dereferenced just as in the checked constructor.
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          type, attributes.toString()
        });
      }

      _type = type;
      _attributes =
        (EntityAttribute[]) attributes.toArray(new EntityAttribute[attributes.size()]);
    }

    public boolean equals(Object other) {
      if (TraceLog.isTracing) {
        TraceLog.entry(other, this);
      }

      if (other == this) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.TRUE);
        }
        return true;
      }

      if (!(other instanceof ResultEntity)) {
        return false;
      }

      ResultEntity otherResultEntity = (ResultEntity) other;

      if (!Objects.equals(_type, otherResultEntity._type)) {
        return false;
      }

      EntityAttribute[] otherEntityAttribute = otherResultEntity.getEntityAttributes();
      // The attribute array can only be null if it was set so through setEntityAttributes. An
      // entity with null attributes never equals another.
      if (otherEntityAttribute == null) {
        return false;
      }

      int length = _attributes.length;

      if (length != otherEntityAttribute.length) {
        return false;
      }

      else {
        for (int i = 0; i < length; i++) {
          if (!_attributes[i].equals(otherEntityAttribute[i])) {
            return false;
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.TRUE);
      }
      return true;
    }

    /**
     * Returns the type.
     * 
     * @return the type.
     */
    String getType() {
      return _type;
    }

    /**
     * Returns the entity attributes.
     * 
     * @return the entity attributes.
     */
    EntityAttribute[] getEntityAttributes() {
      return _attributes;
    }

    /**
     * Replacing the attributes after hashCode() has run leaves the cached hash based on the old
     * attributes.
     */
    void setEntityAttributes(EntityAttribute[] attrLongStrings) {
      this._attributes = attrLongStrings;
    }

    public int hashCode() {
      if (_hashCode == 0) {
        int hashCode = 23;
        hashCode = 59 * hashCode + _type.hashCode();

        // Attributes are hashed in array order, matching the ordered comparison in equals().
        for (int i = 0, length = _attributes.length; i < length; i++) {
          hashCode = 59 * hashCode + _attributes[i].hashCode();
        }
        _hashCode = hashCode;
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(new Integer(_hashCode));
      }
      return _hashCode;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();

      buffer.append("    ResultEntity object content:");
      buffer.append("   type: ").append(_type).append(NL);

      buffer.append(" ResultEntity object content: " + _type + "( ");
      for (int i = 0, length = _attributes.length; i < length; i++) {
        EntityAttribute currentAttribute = _attributes[i];
        buffer.append(currentAttribute.getName()).append("->").append(currentAttribute.getDestination()).append(" ");
      }
      buffer.append(")" + NL);

      return buffer.toString();
    }

    /**
     * The array must not be null, and neither may any entity's attributes. Entries are separated
     * by "), " and the last ends with ") ". Two entities a (x->y) and b (no attributes) give
     * "Result Entities: { a( x->y ),  b( ) }".
     */
    static String arrayToString(ResultEntity[] resultEntities) {
      StringBuffer buffer = new StringBuffer();

      buffer.append("Result Entities: {");
      for (int i = 0, length = resultEntities.length; i < length; i++) {
        ResultEntity currentEntity = resultEntities[i];
        buffer.append(" " + currentEntity.getType() + "( ");
        EntityAttribute[] entityAttributes = currentEntity.getEntityAttributes();
        for (EntityAttribute currentAttribute : entityAttributes) {
          buffer.append(currentAttribute.getName()).append("->").append(currentAttribute.getDestination()).append(" ");
        }
        if (i < length - 1) {
          buffer.append("), ");
        }
        else {
          buffer.append(") ");
        }
      }
      buffer.append("}" + NL);

      return buffer.toString();
    }
  }

  /**
   * Gets the name of the attribute of a <b>ResultEntity</b> that is mapped to the given
   * destination.
   * 
   * @param resultEntity
   *          the <b>ResultEntity</b>.
   * @param destination
   *          the destination attribute.
   * @return the name of the attribute mapped to the destination or <b>null</b>.
   */
  static String getSourceToDestinationAttribute(ResultEntity resultEntity,
                                                String destination) {
    // Returns the name of the first attribute whose destination equals the given one, so later
    // duplicates are ignored. Returns null when nothing matches.
    EntityAttribute[] attributes = resultEntity.getEntityAttributes();
    for (int i = 0, length = attributes.length; i < length; i++) {
      // Destinations are assumed non-null. An attribute built by the unchecked constructor with a
      // null destination would throw here.
      if (attributes[i].getDestination().equals(destination)) {
        return attributes[i].getName();
      }
    }

    return null;
  }

  /**
   * Replaces all occurrences of a given sub-string in a string.
   * 
   * @param result
   *          the raw input string which is to be manipulated.
   * @param originalWord
   *          the whole expression to be searched for.
   * @param newWord
   *          a new string to replace all found occurrences of 'originalWord'.
   * @return the input string after replacing all found occurrences of 'originalWord' by
   *         'newWord'.
   */
  public static String replaceString(final String result,
                                     final String originalWord,
                                     final String newWord) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        "replaceString", result + ":" + originalWord + ":" + newWord
      });
    }
    int currentPosition = 0;
    int originalWordIndex = 0;
    StringBuffer resultString = new StringBuffer();

    // Walks the input, copying each stretch before a match and then the replacement. For example,
    // replaceString("a\nb\n", "\n", " ") gives "a b ". originalWord must not be empty: indexOf("",
    // pos) returns pos, currentPosition never advances, and the loop never ends. A null result or
    // originalWord throws a NullPointerException.
    while ((originalWordIndex = result.indexOf(originalWord, currentPosition)) >= 0) {
      resultString.append(result.substring(currentPosition, originalWordIndex));
      resultString.append(newWord);

      // Matches do not overlap, because the search resumes just past each one. Replacing "aa" in
      // "aaa" gives a single replacement followed by the trailing "a".
      currentPosition = originalWordIndex + originalWord.length();
    }

    // Appends the tail after the last match. When nothing matched, this is the whole input
    // unchanged.
    resultString.append(result.substring(currentPosition));

    if (TraceLog.isTracing) {
      TraceLog.exit("resultString: " + resultString);
    }
    return resultString.toString();
  }

  /**
   * A VMM query. Includes the ID type constants used to indicate the <b>idType</b> attribute of
   * user and group queries.
   */
  interface VMMQuery
    extends
      Serializable {

    /**
     * The int ID_TYPE constants and the string STRING_ID_TYPE constants describe the same id types
     * in two forms. The constructors validate against the string forms.
     */
    String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";

    /**
     * The identifier is a unique name.
     */
    int ID_TYPE_UNIQUENAME = 1;

    /**
     * The identifier is an external name.
     */
    int ID_TYPE_EXTERNALNAME = 2;

    /**
     * The identifier is a unique id.
     */
    int ID_TYPE_UNIQUEID = 3;

    /**
     * The identifier is a WAS user id.
     */
    int ID_TYPE_WAS_USERID = 4;

    /**
     * The qualifier for an id attribute.
     */
    String STRING_ATTRIBUTE_ID = "id";

    /**
     * The qualifier for an idType attribute.
     */
    String STRING_ATTRIBUTE_IDTYPE = "idType";

    /**
     * The qualifier for an entity type attribute.
     */
    String STRING_ATTRIBUTE_ENTITYTYPE = "entityType";

    /**
     * The qualifier for a recursive attribute.
     */
    String STRING_ATTRIBUTE_RECURSIVE = "recursive";

    /**
     * The qualifier for a value attribute.
     */
    String STRING_ATTRIBUTE_VALUE = "value";

    String STRING_ID_TYPE_UNIQUENAME = "uniqueName";

    String STRING_ID_TYPE_UNIQUEID = "uniqueID";

    String STRING_ID_TYPE_EXTERNALNAME = "externalName";

    /**
     * This id type is accepted only by UserQuery, not by UsersOfGroupQuery.
     */
    String STRING_ID_TYPE_WASUSERID = "WASUserID";

    /**
     * Values of the recursive attribute can be 'yes' or 'no'.
     */
    String STRING_RECURSIVE_YES = "yes";

    String STRING_RECURSIVE_NO = "no";

    /**
     * The default WAS attribute.
     */
    String DEFAULT_WAS_ATTRIBUTE = "principalName";

    /**
     * The default IDType - used by all query types.
     */
    String DEFAULT_ID_TYPE = STRING_ID_TYPE_UNIQUENAME;
  }
}
