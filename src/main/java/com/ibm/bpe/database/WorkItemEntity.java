package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WSID;

/**
 * An entity that work items refer to. It holds, for each sharing pattern (0 or 1), the id of the
 * shared work item set it uses (WSID) and that set's hash code.
 */
public interface WorkItemEntity
{
  /** The entity's own id. */
  OID getOID();

  /** The id of the entity's template, or null if it has none. */
  OID getTemplateID();

  /** The object type code of the entity, as stored in the work item rows. */
  int getObjectType();

  /**
   * Hash code of the work item set used under sharingPattern, which is
   * WorkItemInterface.SHARING_PATTERN_1 or SHARING_PATTERN_2.
   */
  Integer getWSID_HC(int sharingPattern);

  WSID getWSID(int sharingPattern);

  /**
   * The WSID and its hash code are set by separate calls, so a caller changing one must set the
   * other for the same pattern.
   */
  void setWSID(WSID wsid, int sharingPattern);

  void setWSID_HC(Integer hc, int sharingPattern);

  /** True while the entity is created in this transaction and not yet written. */
  boolean isNewCreated();

  /** True if the entity is held for update in this transaction. */
  boolean isForUpdate();
}
