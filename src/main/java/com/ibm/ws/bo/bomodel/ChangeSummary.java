package com.ibm.ws.bo.bomodel;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.sdo.EChangeSummary;

/**
 * The model object <b>Change Summary</b> of a business graph: it records the changes of the business objects the
 * graph holds while logging.
 */
public interface ChangeSummary extends EChangeSummary
{
  /** The business graph that contains this change summary (the opposite of its changeSummary). */
  BusinessGraph getEBusinessGraph();

  void setEBusinessGraph(BusinessGraph value);

  void clearOldContainmentInformation();

  /**
   * Clears the cached changes of this one data object. The overload without an argument clears
   * those of every object.
   */
  void clearObjectChangesCache(DataObject dataObject);

  void clearObjectChangesCache();

  void clearDeletedObjectsCache();
} //ChangeSummary
