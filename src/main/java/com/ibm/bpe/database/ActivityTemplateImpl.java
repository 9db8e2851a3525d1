/*
 * Copies the values of an ActivityTemplateB into fields once, at construction, and serves them
 * through plain getters that never call back into the source object. The constructor takes its two
 * main arguments as Object, checks that they are non-null, then casts them. The output message
 * type name comes from the caller rather than from the template. The kind is stored as an int
 * code, and getKindAsString and setKindAsString translate between that code and a fixed set of
 * KIND_ names. Equality and hashing use only the primary key column values taken from the source
 * object, so two instances built from the same key compare equal even if their other fields
 * differ.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityTemplateData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;

/**
 * Implements activity template data as a snapshot of an
 * {@link ActivityTemplateB} object.
 */
public class ActivityTemplateImpl implements ActivityTemplateData
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2011.\n\n";

  /**
   * Construct activity template information based on a
   * {@link ActivityTemplateB} object.
   * 
   * @param tomParm
   *          tom (obligatory)
   * @param tomObjectParm
   *          ActivityTemplateB object (obligatory)
   * @param outputMessageTypeNameParm
   *          outputMessageTypeName
   */
  public ActivityTemplateImpl(Object tomParm, Object tomObjectParm,
                              String outputMessageTypeNameParm)
  {
    // check parameter
    Assert.precondition(tomParm != null, "TOM is missing!");

    // Both null checks run before the casts below, so a missing argument fails the precondition
    // with its own message instead of reaching a cast.
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");

    // cast the parameters to their expected types
    Tom tom = (Tom) tomParm;
    // Every field set below is read from this cast reference, so the second argument must really
    // be an ActivityTemplateB or the cast throws a ClassCastException before any field is set.
    ActivityTemplateB tomObject = (ActivityTemplateB) tomObjectParm;

    // meta type
    _objectMetaType = META_TYPE_B;
    // Each value is read from the source object once, here, and the getters return these stored
    // references unchanged.
    _id = tomObject.getATID();
    // The key column values are the only state that equals and hashCode look at, so keeping them
    // here lets both work without the source object.
    _pkValues = tomObject.getPkColumnValues();
    _description = tomObject.getDescription();
    _documentation = tomObject.getDocumentation();
    _processTemplateID = tomObject.getPTID();
    // The raw int code is stored; getKindAsString names it, and setKindAsString is the only method
    // that can change it after construction.
    _kind = tomObject.getKind();
    _name = tomObject.getName();
    _displayName = tomObject.getDisplayName();
    // Stored exactly as passed; the constructor does not check it, so null is accepted and
    // returned by getOutputMessageTypeName.
    _outputMessageTypeName = outputMessageTypeNameParm;
  }

  /**
   * @return the activity template ID
   */
  public ATID getID()
  {
    return _id;
  }

  /**
   * @return the description
   */
  public String getDescription()
  {
    return _description;
  }

  /**
   * @return the documentation
   */
  public String getDocumentation()
  {
    return _documentation;
  }

  /**
   * @return the process template ID
   */
  public PTID getProcessTemplateID()
  {
    return _processTemplateID;
  }

  /**
   * @return the kind
   */
  public int getKind()
  {
    return _kind;
  }

  /** {@inheritDoc} */
  public String getKindAsString()
  {
    // return according String value according to INT value
    String result = null;

    // Maps the stored code to its KIND_ name, and the cases must stay in step with the reverse
    // table in setKindAsString. For example, _kind 112 gives "KIND_XOR_GATEWAY" and 103 gives
    // "KIND_USER_TASK". A code with no case, such as 0 (the field's initial value) or 28, falls
    // through the switch and leaves result null.
    switch (_kind)
    {
    case 3:
      result = "KIND_EMPTY";
      break;
    case 21:
      result = "KIND_INVOKE";
      break;
    case 22:
      result = "KIND_INVOKE_END";
      break;
    case 23:
      result = "KIND_RECEIVE";
      break;
    case 24:
      result = "KIND_REPLY";
      break;
    case 25:
      result = "KIND_THROW";
      break;
    case 26:
      result = "KIND_TERMINATE";
      break;
    case 27:
      result = "KIND_WAIT";
      break;
    case 29:
      result = "KIND_COMPENSATE";
      break;
    case 30:
      result = "KIND_SEQUENCE";
      break;
    case 31:
      result = "KIND_SEQUENCE_END";
      break;
    case 32:
      result = "KIND_SWITCH";
      break;
    case 33:
      result = "KIND_SWITCH_END";
      break;
    case 34:
      result = "KIND_WHILE";
      break;
    case 35:
      result = "KIND_WHILE_END";
      break;
    case 36:
      result = "KIND_PICK";
      break;
    case 37:
      result = "KIND_PICK_END";
      break;
    case 38:
      result = "KIND_FLOW";
      break;
    case 39:
      result = "KIND_FLOW_END";
      break;
    case 40:
      result = "KIND_SCOPE";
      break;
    case 41:
      result = "KIND_SCOPE_END";
      break;
    case 42:
      result = "KIND_SCRIPT";
      break;
    case 43:
      result = "KIND_STAFF";
      break;
    case 44:
      result = "KIND_ASSIGN";
      break;
    case 45:
      result = "KIND_CUSTOM";
      break;
    case 46:
      result = "KIND_RETHROW";
      break;
    case 47:
      result = "KIND_FOR_EACH_SERIAL";
      break;
    case 48:
      result = "KIND_FOR_EACH_SERIAL_END";
      break;
    case 49:
      result = "KIND_FOR_EACH_PARALLEL";
      break;
    case 50:
      result = "KIND_FOR_EACH_PARALLEL_END";
      break;
    case 51:
      result = "KIND_COMPENSATE_SCOPE";
      break;
    case 52:
      result = "KIND_REPEAT_UNTIL";
      break;
    case 53:
      result = "KIND_REPEAT_UNTIL_END";
      break;
    case 54:
      result = "KIND_IOR_IN_GATEWAY";
      break;
    case 100:
      result = "KIND_SERVICE_TASK";
      break;
    case 101:
      result = "KIND_SEND_TASK";
      break;
    case 102:
      result = "KIND_RECEIVE_TASK";
      break;
    case 103:
      result = "KIND_USER_TASK";
      break;
    case 104:
      result = "KIND_SCRIPT_TASK";
      break;
    case 105:
      result = "KIND_ABSTRACT_TASK";
      break;
    case 106:
      result = "KIND_SUBPROCESS_ACTIVITY";
      break;
    case 107:
      result = "KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY";
      break;
    case 108:
      result = "KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY";
      break;
    case 109:
      result = "KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY";
      break;
    case 110:
      result = "KIND_CALL_ACTIVITY";
      break;
    case 111:
      result = "KIND_PARALLEL_GATEWAY";
      break;
    case 112:
      result = "KIND_XOR_GATEWAY";
      break;
    case 113:
      result = "KIND_IOR_GATEWAY";
      break;
    case 114:
      result = "KIND_EVENT_BASED_GATEWAY";
      break;
    case 115:
      result = "KIND_NONE_START_EVENT";
      break;
    case 116:
      result = "KIND_MESSAGE_START_EVENT";
      break;
    case 117:
      result = "KIND_MESSAGE_CATCH_EVENT";
      break;
    case 118:
      result = "KIND_TIMER_CATCH_EVENT";
      break;
    case 119:
      result = "KIND_MESSAGE_THROW_EVENT";
      break;
    case 120:
      result = "KIND_COMPENSATION_THROW_EVENT";
      break;
    case 121:
      result = "KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT";
      break;
    case 122:
      result = "KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT";
      break;
    case 123:
      result = "KIND_NONE_END_EVENT";
      break;
    case 124:
      result = "KIND_MESSAGE_END_EVENT";
      break;
    case 125:
      result = "KIND_TERMINATE_END_EVENT";
      break;
    case 126:
      result = "KIND_ERROR_END_EVENT";
      break;
    case 127:
      result = "KIND_COMPENSATION_END_EVENT";
      break;
    case 128:
      result = "KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT";
      break;
    case 129:
      result = "KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT";
      break;
    case 130:
      result = "KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT";
      break;
    case 131:
      result = "KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT";
      break;
    }

    // A null return means the code is not in the table above, not that the kind is unset.
    return result;
  }

  /** {@inheritDoc} */
  public void setKindAsString(String rempKind)
  {
    // Tests the argument against each name in turn, with the literal as the receiver of equals so
    // that a null argument simply matches nothing. An unknown or null name leaves _kind unchanged
    // rather than resetting it. For example, "KIND_USER_TASK" sets _kind to 103, and
    // getKindAsString then returns the same name.
    if ("KIND_EMPTY".equals(rempKind))
      _kind = 3;
    else if ("KIND_INVOKE".equals(rempKind))
      _kind = 21;
    else if ("KIND_INVOKE_END".equals(rempKind))
      _kind = 22;
    else if ("KIND_RECEIVE".equals(rempKind))
      _kind = 23;
    else if ("KIND_REPLY".equals(rempKind))
      _kind = 24;
    else if ("KIND_THROW".equals(rempKind))
      _kind = 25;
    else if ("KIND_TERMINATE".equals(rempKind))
      _kind = 26;
    else if ("KIND_WAIT".equals(rempKind))
      _kind = 27;
    else if ("KIND_COMPENSATE".equals(rempKind))
      _kind = 29;
    else if ("KIND_SEQUENCE".equals(rempKind))
      _kind = 30;
    else if ("KIND_SEQUENCE_END".equals(rempKind))
      _kind = 31;
    else if ("KIND_SWITCH".equals(rempKind))
      _kind = 32;
    else if ("KIND_SWITCH_END".equals(rempKind))
      _kind = 33;
    else if ("KIND_WHILE".equals(rempKind))
      _kind = 34;
    else if ("KIND_WHILE_END".equals(rempKind))
      _kind = 35;
    else if ("KIND_PICK".equals(rempKind))
      _kind = 36;
    else if ("KIND_PICK_END".equals(rempKind))
      _kind = 37;
    else if ("KIND_FLOW".equals(rempKind))
      _kind = 38;
    else if ("KIND_FLOW_END".equals(rempKind))
      _kind = 39;
    else if ("KIND_SCOPE".equals(rempKind))
      _kind = 40;
    else if ("KIND_SCOPE_END".equals(rempKind))
      _kind = 41;
    else if ("KIND_SCRIPT".equals(rempKind))
      _kind = 42;
    else if ("KIND_STAFF".equals(rempKind))
      _kind = 43;
    else if ("KIND_ASSIGN".equals(rempKind))
      _kind = 44;
    else if ("KIND_CUSTOM".equals(rempKind))
      _kind = 45;
    else if ("KIND_RETHROW".equals(rempKind))
      _kind = 46;
    else if ("KIND_FOR_EACH_SERIAL".equals(rempKind))
      _kind = 47;
    else if ("KIND_FOR_EACH_SERIAL_END".equals(rempKind))
      _kind = 48;
    else if ("KIND_FOR_EACH_PARALLEL".equals(rempKind))
      _kind = 49;
    else if ("KIND_FOR_EACH_PARALLEL_END".equals(rempKind))
      _kind = 50;
    else if ("KIND_COMPENSATE_SCOPE".equals(rempKind))
      _kind = 51;
    else if ("KIND_REPEAT_UNTIL".equals(rempKind))
      _kind = 52;
    else if ("KIND_REPEAT_UNTIL_END".equals(rempKind))
      _kind = 53;
    else if ("KIND_IOR_IN_GATEWAY".equals(rempKind))
      _kind = 54;
    else if ("KIND_SERVICE_TASK".equals(rempKind))
      _kind = 100;
    else if ("KIND_SEND_TASK".equals(rempKind))
      _kind = 101;
    else if ("KIND_RECEIVE_TASK".equals(rempKind))
      _kind = 102;
    else if ("KIND_USER_TASK".equals(rempKind))
      _kind = 103;
    else if ("KIND_SCRIPT_TASK".equals(rempKind))
      _kind = 104;
    else if ("KIND_ABSTRACT_TASK".equals(rempKind))
      _kind = 105;
    else if ("KIND_SUBPROCESS_ACTIVITY".equals(rempKind))
      _kind = 106;
    else if ("KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY".equals(rempKind))
      _kind = 107;
    else if ("KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY".equals(rempKind))
      _kind = 108;
    else if ("KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY".equals(rempKind))
      _kind = 109;
    else if ("KIND_CALL_ACTIVITY".equals(rempKind))
      _kind = 110;
    else if ("KIND_PARALLEL_GATEWAY".equals(rempKind))
      _kind = 111;
    else if ("KIND_XOR_GATEWAY".equals(rempKind))
      _kind = 112;
    else if ("KIND_IOR_GATEWAY".equals(rempKind))
      _kind = 113;
    else if ("KIND_EVENT_BASED_GATEWAY".equals(rempKind))
      _kind = 114;
    else if ("KIND_NONE_START_EVENT".equals(rempKind))
      _kind = 115;
    else if ("KIND_MESSAGE_START_EVENT".equals(rempKind))
      _kind = 116;
    else if ("KIND_MESSAGE_CATCH_EVENT".equals(rempKind))
      _kind = 117;
    else if ("KIND_TIMER_CATCH_EVENT".equals(rempKind))
      _kind = 118;
    else if ("KIND_MESSAGE_THROW_EVENT".equals(rempKind))
      _kind = 119;
    else if ("KIND_COMPENSATION_THROW_EVENT".equals(rempKind))
      _kind = 120;
    else if ("KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT".equals(rempKind))
      _kind = 121;
    else if ("KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT".equals(rempKind))
      _kind = 122;
    else if ("KIND_NONE_END_EVENT".equals(rempKind))
      _kind = 123;
    else if ("KIND_MESSAGE_END_EVENT".equals(rempKind))
      _kind = 124;
    else if ("KIND_TERMINATE_END_EVENT".equals(rempKind))
      _kind = 125;
    else if ("KIND_ERROR_END_EVENT".equals(rempKind))
      _kind = 126;
    else if ("KIND_COMPENSATION_END_EVENT".equals(rempKind))
      _kind = 127;
    else if ("KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT".equals(rempKind))
      _kind = 128;
    else if ("KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT".equals(rempKind))
      _kind = 129;
    else if ("KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT".equals(rempKind))
      _kind = 130;
    else if ("KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT".equals(rempKind))
      _kind = 131;
  }

  /**
   * @return the name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * @return the display name
   */
  public String getDisplayName()
  {
    return _displayName;
  }

  /**
   * @return outputMessageTypeName
   */
  public String getOutputMessageTypeName()
  {
    return _outputMessageTypeName;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object obj)
  {
    // Null fails this instanceof test, so comparing with null returns false before any cast.
    if (!(obj instanceof ActivityTemplateData))
      return false;

    ActivityTemplateImpl object = (ActivityTemplateImpl) obj;

    // The other object's key values are read through the package-private accessor. If exactly one
    // side holds null, the objects differ; if both are null, the content loop is skipped and they
    // count as equal.
    String[] pkValues = object.getPkValues();

    // if one null and the other's != null
    if ((pkValues != null && _pkValues == null) || (pkValues == null && _pkValues != null))
      return false;

    // check content
    if (pkValues != null && _pkValues != null)
      for (int i = 0; i < pkValues.length; i++)
        if (!(pkValues[i].equals(_pkValues[i])))
          return false;

    // Reached when every position compared matched. The loop is driven by the other object's array
    // length and compares element by element, so order matters. For example, keys {"A","x"} and
    // {"x","A"} are not equal.
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode()
  {
    // Folds the key values in order as result = 37 * result + element hash, starting from 17, so
    // equal key arrays always give equal hashes, as equals requires. For example, a single key
    // value with hash 5 yields 37 * 17 + 5 = 634.
    int result = 17;

    // With null key values the loop is skipped and the hash stays 17, which matches equals
    // treating two null-keyed objects as equal.
    if (_pkValues != null)
      for (int i = 0; i < _pkValues.length; i++)
        result = 37 * result + _pkValues[i].hashCode();

    return result;
  }

  /**
   * Returns the stored array itself, not a copy, so changing its elements changes this object's
   * equality and hash code.
   */
  String[] getPkValues()
  {
    return _pkValues;
  }

  /** ID. */
  private final ATID _id;

  /** Primary Key values */
  private final String[] _pkValues;

  /** Description. */
  private String _description = null;

  /** Documentation. */
  private String _documentation = null;

  /** Process Template ID. */
  private PTID _processTemplateID = null;

  /** Kind. */
  private int _kind = 0;

  /** Name. */
  private String _name = null;

  /** DisplayName. */
  private String _displayName = null;

  /** OutputMessageTypeName. */
  private String _outputMessageTypeName = null;

  /** Definition of META_TYPE_A. */
  private static final short META_TYPE_A = 0;

  /** Definition of META_TYPE_B. */
  private static final short META_TYPE_B = 1;

  /** Definition of META_TYPE_C. */
  private static final short META_TYPE_C = 2;

  /** Meta type */
  private short _objectMetaType;

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
}
