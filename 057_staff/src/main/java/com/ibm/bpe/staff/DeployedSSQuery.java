package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * WebSphere Process Choreographer internal class.</p>
 * <p>
 * Representation of a single system staff query.</p>
 * <p>
 * Type can be:</p>
 * <ul>
 * <li><p>Everybody (= no restriction)</p>
 * <li><p>Noboby</p>
 * <li><p>User IDs</p>
 * <li><p>Group IDs</p>
 * </ul>
 * <p>
 * Every query may specify:</p>
 * <ul>
 * <li><p>A threshold, that specifies the maximum number of users that can be
 * returned.</p>
 * <li><p>A context signature.</p>
 * <li><p>A set of queries.</p>
 * </ul>
 *
 */
public final class DeployedSSQuery implements DeployedStaffQuery {

  /*
   * This class implements DeployedStaffQuery. It is thread-safe because the
   * attributes are constant, and the equals method does not change any of the
   * related attributes. The only exception is the hashCode method, which may be
   * called every time, however, its final value is cached in a volatile integer
   * attribute. Since volatile is provided an access to a single attribute is
   * considered atomic.
   */

  /** The copyright statement. */
  public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

  /** The platform-dependend end-of-line characters. */
  private final static String NL = System.getProperty("line.separator");

  /** The <code>serialVersionUID</code> fo the class. */
  private static final long serialVersionUID = 2002052100001001L;

  /** The context signature. */
  private String[] _contextSignature;

  /** The hash code cache. */
  private volatile int _hashCode = 0;

  /** The type. */
  private int _type;

  /** The threshold. */
  private int _threshold;

  /** The queries. */
  private SSQuery[] _queries;

  /** Constant name for the value attribute. */
  static final String STRING_ATTRIBUTE_VALUE = "value";

  /**
   * Creates an instance. The context signature is cached locally, the user id
   * queries are stored in an own local collection. The threshold is converted
   * into an int value, and the type is set to
   * <code>RESULT_TYPE_USERIDS</code>.
   *
   * @param contextSignature
   *          A list of process and activity context variable names.
   * @param queries
   *          A list of user ID queries.
   * @param threshold
   *          The maximum number of users that can be returned.
   *
   * @throws ProcessDeploymentException
   *           if the deployed query cannot be instantiated
   *
   * @see #RESULT_TYPE_NOBODY
   * @see #RESULT_TYPE_EVERYBODY
   * @see #RESULT_TYPE_USERIDS
   */
  DeployedSSQuery(List contextSignature,
                  List queries,
                  String threshold) throws ProcessDeploymentException {

    // enter the new method
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { contextSignature, queries, threshold });

    // store context signature and user ids queries
    _contextSignature =
        (String[])contextSignature.toArray(new String[contextSignature.size()]);
    // The lists are copied into arrays, so later changes to the caller's lists do not reach this
    // instance; a null list fails here with a NullPointerException before any field is trusted.
    _queries = (SSQuery[])queries.toArray(new SSQuery[queries.size()]);
    // The threshold string is turned into an int by StaffPluginUtil, and "staffQueries" is passed
    // along, presumably to name the element in any deployment error it raises.
    _threshold =
        StaffPluginUtil.computeThreshold(threshold, "staffQueries");
    // The type is set last, after every step that can throw, so no half-built instance of this
    // type escapes.
    _type = DeployedStaffQuery.RESULT_TYPE_USERIDS;
  }

  /**
   * Creates an instance. The context signature is cached locally, the group id
   * query is stored in an own local collection.
   *
   * @param contextSignature
   *          A list of process and activity context variable names.
   * @param query
   *          A group id query.
   *
   * @see #RESULT_TYPE_GROUPIDS
   */
  DeployedSSQuery(List contextSignature, SSQuery query) {

    // enter the new method
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { contextSignature, query });

    // store context signature and groupids queries
    _contextSignature =
        (String[])contextSignature.toArray(new String[contextSignature.size()]);
    // A group query always holds exactly one entry, so equals and hashCode see a one-element array
    // here.
    _queries = new SSQuery[] { query };
    // The threshold is fixed at 1 for group queries and is not read from any input; equals still
    // compares it, so two group queries differ only by signature and query.
    _threshold = 1;
    _type = DeployedStaffQuery.RESULT_TYPE_GROUPIDS;
  }

  /**
   * Creates an instance without a context signature, user ids and a threshold,
   * but a type that is either <code>RESULT_TYPE_NOBODY</code> or
   * <code>RESULT_TYPE_EVERYBODY</code>.
   *
   * @param type
   *          The user defined type: 0 for nobody, 1 for everybody.
   *
   * @throws ProcessDeploymentException
   *           if the deployed query cannot be instantiated
   */
  DeployedSSQuery(int type) throws ProcessDeploymentException {

    // enter the new method
    if (TraceLog.isTracing)
      TraceLog.entry(new Integer(type));

    // store type
    _contextSignature = null;
    // Null queries and a null signature, not empty arrays, mark the nobody and everybody kinds;
    // equals and hashCode treat null as distinct from an empty array.
    _queries = null;
    // A threshold of -1 marks "no threshold" for these two kinds and also takes part in equals and
    // hashCode.
    _threshold = -1;
    // Only 0 and 1 are accepted; any other value throws IllegalArgumentException, not the declared
    // ProcessDeploymentException.
    if (type == 0) {
      _type = RESULT_TYPE_NOBODY;
    }
    else if (type == 1) {
      _type = RESULT_TYPE_EVERYBODY;
    }
    else
      throw new IllegalArgumentException(
          "type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY");
  }

  /**
   * Tests the given object for equality with the current instance.
   * <code>True</code> is returned if the the passed in object is the current
   * instance, or the passed in object and the current instance have the same
   * context signature, queries, threshold and type. Two instances of
   * this class <b>cannot</b> be compared to their <code>toString()</code>
   * results. The <code>toString()</code> method returns information only for
   * debugging.
   *
   * @return Whether the passed in object and the current instance are equal.
   *
   * @see #hashCode()
   * @see #toString()
   */
  public boolean equals(Object obj) {

    // enter the new method
    if (TraceLog.isTracing)
      TraceLog.entry(obj, this);

    // is it the same instance?
    if (obj == this) {
      // The exit trace is written only on the paths that return true; the false returns leave an
      // entry without a matching exit in the trace.
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.TRUE);
      return (true);
    }

    // instance of what kind of object is that?
    if (!(obj instanceof DeployedSSQuery))
      return (false);

    // prepare for the equality test
    DeployedSSQuery alien = (DeployedSSQuery)obj;

    // compare types
    if (alien._type != this._type)
      return (false);

    // compare thresholds
    if (alien._threshold != _threshold)
      return (false);

    // compare queries
    if (this._queries != null) {

      // compare total set
      if (alien._queries == null)
        return (false);
      // Queries are compared by position, so the same queries in a different order make two
      // instances unequal, and hashCode follows the same order.
      if (alien._queries.length != this._queries.length)
        return (false);

      // test each single query
      for (int i = 0; i < this._queries.length; i++) {

        // compare current query
        if (!this._queries[i].equals(alien._queries[i]))
          return (false);
      }
    }
    else if (alien._queries != null)
      return (false);

    // compare context signatures
    if (this._contextSignature != null) {

      // compare total set
      if (alien._contextSignature == null)
        return (false);
      // Signature names are compared by position too; a null element inside the array would throw
      // a NullPointerException here.
      if (alien._contextSignature.length != this._contextSignature.length)
        return (false);

      // test each single name
      for (int i = 0; i < this._contextSignature.length; i++) {

        // compare current name
        if (!this._contextSignature[i].equals(alien._contextSignature[i]))
          return (false);
      }
    }
    else if (alien._contextSignature != null)
      return (false);

    // the two objects are equal
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.TRUE);
    return (true);
  }

  /*
   * @see com.ibm.bpe.plugins.DeployedStaffQuery#getContextSignature()
   */
  public String[] getContextSignature() {

    // return the context signature
    return(_contextSignature);
  }

  /*
   * @see com.ibm.bpe.plugins.DeployedStaffQuery#getPluginType()
   */
  public String getPluginType() {

    // return the type of plugin
    return("System");
  }

  /**
   * WebSphere Process Choreographer internal method.</p> The specified
   * threshold.
   *
   * @return An integer
   */
  int getThreshold() {
    // The value is -1 for the nobody and everybody kinds and 1 for group queries.
    return(_threshold);
  }

  /*
   * @see com.ibm.bpe.plugins.DeployedStaffQuery#getType()
   */
  public int getType() {
    return(_type);
  }

  /**
   * WebSphere Process Choreographer internal method.</p> The queries.
   *
   * @return An array of queries
   */
  public SSQuery[] getQueries() {
    // The internal array is returned, not a copy, so a caller that writes into it changes this
    // instance and leaves the cached hash code stale.
    return(_queries);
  }

  /**
   * Computes the hash code of the current instance. This value is computed from
   * the queries, the threshold, the context signature and the type attribute.
   * <code>equals</code> uses these attributes to compare it with other
   * instances.
   *
   * @return This instances hash code.
   *
   * @see #equals(Object)
   */
  public int hashCode() {

    // compute the hashcode
    if (_hashCode == 0) {

      // prepare hash computation
      int result = 17;

      // compute context signature
      if (_contextSignature == null)
        result = 37 * result;
      else {
        // Each name is folded in by the multiply-by-37 rule; for example, starting from 17 with
        // one name whose hash is 5 gives 37*17+5 = 634.
        for (int i = 0; i < _contextSignature.length; i++)
          result = 37 * result + _contextSignature[i].hashCode();
        // The extra multiply after the loop separates a null signature from an empty one only by
        // the values folded in later, since both end as 37*17 at this point.
        result = 37 * result;
      }

      // add type
      result = 37 * result + _type;

      // add threshold
      result = 37 * result + _threshold;

      // compute queries
      if (_queries == null)
        result = 37 * result;
      else {
        // The queries are folded in the same order equals compares them, so equal instances always
        // get equal hashes.
        for (int i = 0; i < _queries.length; i++)
          result = 37 * result + _queries[i].hashCode();
        // As with the signature, a null and an empty query array leave the same value at this
        // point.
        result = 37 * result;
      }

      // store the value
      _hashCode = result;
    }

    // leave the method
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(_hashCode));
    // A computed hash that happens to be 0 is never cached, so it is worked out again on every
    // call; the result stays the same because the fields do not change after construction.
    return (_hashCode);
  }

  /**
   * Produces a <code>String</code> representation of its state. The
   * <code>toString()</code> method is used for debugging purposes only.
   *
   * @see #equals(Object)
   */
  public String toString() {

    // create a buffer
    StringBuffer buf = new StringBuffer();

    //add content
    buf.append(NL).append("DeployedSSQuery object content:").append(NL);

    // add context signature
    if (_contextSignature == null)
      buf.append("Context signature: null").append(NL);
    else {
      buf
        .append("Context signature (")
        .append(_contextSignature.length)
        .append("):")
        .append(NL);
      for (int i = 0; i < _contextSignature.length; i++)
        buf.append(i + 1).append(": ").append(_contextSignature[i]).append(NL);
    }

    // add type
    buf.append("Type: ");
    // The group-ID kind has its own case here, unlike in DeployedSystemStaffQuery, because only
    // this class builds group queries.
    switch (_type) {
    case RESULT_TYPE_NOBODY:
      buf.append("RESULT_TYPE_NOBODY").append(NL);
      break;

    case RESULT_TYPE_EVERYBODY:
      buf.append("RESULT_TYPE_EVERYBODY").append(NL);
      break;

    case RESULT_TYPE_USERIDS:
      buf.append("RESULT_TYPE_USERIDS").append(NL);
      break;

    case RESULT_TYPE_GROUPIDS:
      buf.append("RESULT_TYPE_GROUPIDS").append(NL);
      break;
      
    default:
      buf.append("Illegal value!!!").append(NL);
    }

    // add theashold 
    buf.append("Threshold: ").append(_threshold).append(NL);

    // add queries
    if (_queries == null)
      buf.append("Queries: null").append(NL);
    else {
      buf
        .append("Queries (")
        .append(_queries.length)
        .append("):")
        .append(NL);
      for (int i = 0; i < _queries.length; i++)
        buf.append(i + 1).append(": ").append(_queries[i]).append(NL);
    }

    // add ending
    buf.append("End DeployedSSQuery object content.").append(NL);

    // exit from the method
    return(buf.toString());
  }

  /**
   * WebSphere Process Choreographer internal class.</p> Base class for all
   * kinds of query handled by the <code>DeployedSSQuery</code> query plugin
   * provider.
   *
   */
  interface SSQuery extends Serializable {

    /** The copyright statement. */
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

    /** Constant name for the value attribute. */
    static final String STRING_ATTRIBUTE_VALUE = "value";
  }

  /**
   * WebSphere Process Choreographer internal class.</p> Representation of the
   * <code>userID</code> query type.
   *
   */
  final static class UserIDQuery implements SSQuery {

    /** The copyright statement. */
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

    /** The <code>serialVersionUID</code> fo the class. */
    private static final long serialVersionUID = 2002052100002000L;

    /** The hash code cache. */
    private volatile int _hashCode = 0;

    /** The user ID, not null or zero-length. */
    private String _userID;

    /**
     * Creates an instance.
     *
     * @param userID The user ID. Cannot be null or zero-length.
     *
     * @throws ProcessDeploymentException The user id is emtpy.
     */
    UserIDQuery(String userID) throws ProcessDeploymentException {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(userID);

      // test whether it is emtpy
      if ((userID == null) || (userID.length() == 0))
        throw new StaffPluginEmptyAttributeValueException(new Object[] { "name", "userID" });

      // store the user id
      _userID = userID;
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(obj, this);

      // is it the same instance?
      if (obj == this) {
        if (TraceLog.isTracing)
          TraceLog.exit(Boolean.TRUE);
        return (true);
      }

      // instance of what kind of object is that?
      if (!(obj instanceof UserIDQuery))
        return (false);

      // prepare for the equality test
      UserIDQuery alien = (UserIDQuery)obj;

      // compare user ids
      if (!this._userID.equals(alien._userID))
        return (false);

      // the two objects are equal
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.TRUE);
      return (true);
    }

    /**
     * Provides the <code>userID</code>.
     *
     * @return A String.
     */
    String getUserID() {
      return(_userID);
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {

      // compute the hashcode
      if (_hashCode == 0) {

        // compute user id
        int result = 11;
        // A user query starts from seed 11, the same seed as GroupIDQuery, so a user query and a
        // group query with the same text hash alike; equals still tells them apart through the
        // instanceof test.
        result = 37 * result + _userID.hashCode();

        // store the value
        _hashCode = result;
      }

      // leave the method
      if (TraceLog.isTracing)
        TraceLog.exit(new Integer(_hashCode));
      return (_hashCode);
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {

      // create a buffer
      StringBuffer buf = new StringBuffer();

      //add content
      buf.append(NL).append("  UserIDQuery object content:").append(NL);

      // add user id
      buf.append("  UserID: ").append(_userID).append(NL);

      // add ending
      buf.append("  End UserIDQuery object content.").append(NL);

      // exit from the method
      return (buf.toString());
    }
  }

  /**
   * WebSphere Process Choreographer internal class.</p>
   * Representation of the <code>groupID</code> query type.
   *
   */
  final static class GroupIDQuery implements SSQuery {

    /** The copyright statement. */
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    /** The <code>serialVersionUID</code> fo the class. */
    private static final long serialVersionUID = 2006032300001000L;

    /** The hash code cache. */
    private volatile int _hashCode = 0;

    /** The group ID, not null or zero-length. */
    private String _GroupID;

    /**
     * Creates an instance.
     *
     * @param GroupID The group ID. Cannot be null or zero-length.
     *
     * @throws ProcessDeploymentException The group id is emtpy.
     */
    GroupIDQuery(String GroupID) throws ProcessDeploymentException {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(GroupID);

      // test whether it is emtpy
      if ((GroupID == null) || (GroupID.length() == 0))
        throw new StaffPluginEmptyAttributeValueException(new Object[] { "name", "groupID" });

      // store the group id
      _GroupID = GroupID;
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(obj, this);

      // is it the same instance?
      if (obj == this) {
        if (TraceLog.isTracing)
          TraceLog.exit(Boolean.TRUE);
        return (true);
      }

      // instance of what kind of object is that?
      if (!(obj instanceof GroupIDQuery))
        return (false);

      // prepare for the equality test
      GroupIDQuery alien = (GroupIDQuery) obj;

      // compare group ids
      if (!this._GroupID.equals(alien._GroupID))
        return (false);

      // the two objects are equal
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.TRUE);
      return (true);
    }

    /**
     * Provides the <code>groupID</code>.
     *
     * @return A String.
     */
    String getGroupID() {
      return(_GroupID);
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {

      // compute the hashcode
      if (_hashCode == 0) {

        // compute group id
        int result = 11;
        // The seed matches UserIDQuery; only the class check in equals keeps a group ID from
        // equalling the same user ID.
        result = 37 * result + _GroupID.hashCode();

        // store the value
        _hashCode = result;
      }

      // leave the method
      if (TraceLog.isTracing)
        TraceLog.exit(new Integer(_hashCode));
      return (_hashCode);
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {

      // create a buffer
      StringBuffer buf = new StringBuffer();

      //add content
      buf.append(NL).append("  GroupIDQuery object content:").append(NL);

      // add group id
      buf.append("  GroupID: ").append(_GroupID).append(NL);

      // add ending
      buf.append("  End GroupIDQuery object content.").append(NL);

      // exit from the method
      return (buf.toString());
    }
  }

  /**
   * WebSphere Process Choreographer internal class.</p> Representation of the
   * <code>remove</code> query type.
   *
   */
  final static class RemoveQuery implements SSQuery {

    /** The copyright statement. */
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";

    /** The <code>serialVersionUID</code> fo the class. */
    private static final long serialVersionUID = 2002052100004000L;

    /** Constant name for the value attribute. */
    static final String STRING_ATTRIBUTE_VALUE = "value";

    /** The hash code cache. */
    private volatile int _hashCode = 0;

    /** The value, not null or zero-length. */
    private String _value;

    /**
     * Creates an instance.
     *
     * @param value
     *          The value. Cannot be null or zero-length.
     *
     * @throws ProcessDeploymentException
     *           The value is empty.
     */
    RemoveQuery(String value) throws ProcessDeploymentException {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[] { value });

      // test whether it is empty
      if ((value == null) || (value.length() == 0))
        throw new StaffPluginEmptyAttributeValueException(new Object[] { STRING_ATTRIBUTE_VALUE,
            "remove" });

      // store the value
      _value = value;
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

      // enter the new method
      if (TraceLog.isTracing)
        TraceLog.entry(obj, this);

      // is it the same instance?
      if (obj == this) {
        if (TraceLog.isTracing)
          TraceLog.exit(Boolean.TRUE);
        return(true);
      }

      // instance of what kind of object is that?
      if (!(obj instanceof RemoveQuery))
        return(false);

      // prepare for the equality test
      RemoveQuery alien = (RemoveQuery)obj;

      // compare values
      if (!this._value.equals(alien._value))
        return(false);

      // the two objects are equal
      if (TraceLog.isTracing)
        TraceLog.exit(Boolean.TRUE);
      return(true);
    }

    /**
     * Provides the value of the <code>remove</code> expression.
     *
     * @return A strings, never <code>null</code> or zero-length
     */
    String getValue() {
      return(_value);
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {

      // compute the hash code
      if (_hashCode == 0) {

        // compute value
        int result = 23;
        // The seed 23 differs from the user and group seeds, so a remove query rarely shares a
        // hash with those for the same text.
        result = 37 * result + _value.hashCode();

        // store the value
        _hashCode = result;
      }

      // leave the method
      if (TraceLog.isTracing)
        TraceLog.exit(new Integer(_hashCode));
      return(_hashCode);
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {

      // create a buffer
      StringBuffer buf = new StringBuffer();

      //add content
      buf.append(NL).append("  RemoveQuery object content:").append(NL);

      // add value
      buf.append("  Value: ").append(_value).append(NL);

      // add ending
      buf.append("  End RemoveQuery object content.").append(NL);

      // exit from the method
      return (buf.toString());
    }
  }
}
