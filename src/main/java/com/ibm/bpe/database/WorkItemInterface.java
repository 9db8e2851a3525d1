package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;

/**
 * A shared work item: one entry of a work item set that entities share (see WorkItemEntity).
 * A child work item's hash code is computed with its parent work item.
 */
interface WorkItemInterface
{
  /** The sharing patterns of a work item set (as SWI and WIS_MetaData store them). */
  int SHARING_PATTERN_1 = 0;
  /**
   * These values are stored, so renumbering them would misread existing SWI and WIS_MetaData rows.
   */
  int SHARING_PATTERN_2 = 1;

  PKID getPKID();

  WIID getWIID();

  void setWIID(WIID wiid);

  WIID getParentWIID();

  void setParentWIID(WIID parentWIID);

  WSID getWSID();

  void setWSID(WSID wsid);

  int getHashCode();

  void setHashCode(int hashCode);

  /**
   * Hash code of the work item set, kept apart from the item's own hash code in getHashCode.
   */
  Integer getWIS_hashCode();

  void setWIS_hashCode(Integer wisHashCode);

  int getKind();

  void setKind(int kind);

  int getAuthInfo();

  int getObjectType();

  void setObjectType(int objectType);

  int getReason();

  void setReason(int reason);

  QIID getQIID();

  void setQIID(QIID qiid);

  OID getTemplateID();

  void setTemplateID(OID templateID);

  void setAccessKey(int accessKey);

  String getOwnerId();

  String getGroupName();

  boolean getEverybody();

  String[] getAdHocUserIds();

  /** True if the work item is of kind 1 with auth info 0 (its users were resolved ad hoc). */
  boolean hasAdHocRetrievedUsers();

  /** True while the work item is created in this transaction and not yet written. */
  boolean isNewCreated();

  boolean isEmpty();

  boolean isChildWorkItem();

  /**
   * A child's hash code is computed with its parent, so the parent must be set before that hash
   * code is taken.
   */
  void setParentWorkItem(WorkItemInterface parent);

  WorkItemInterface getParentWorkItem();

  /**
   * The parent's hash code that a child work item's hash code is computed with.
   */
  int getParentHashCode();

  boolean isParentWorkItemSet();

  /** True if the classic work item grants the same as this one (owner, reason, object, group, users). */
  boolean compare(WorkItem wi);
}
