package com.ibm.task.wim;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.StaffResolutionException;
import com.ibm.task.spi.StaffQueryResult;

import java.util.Map;

/**
 * Task-specific interface for delegated staff resolution.
 * 
 */
public interface TaskStaffDelegator
{
  /**
   * Copyright
   */
  public static final String COPYRIGHT
      = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  
  /**
   * Return result of staff query resolution.
   *  
   * @param query_tid_p  query template identifier
   * @param activity_id_p  activity instance identifier
   * @param param_qtype_p parameter query type
   * @param param_qfmod_p parameter query flags
   * @param runtime_parameters_p  map with parameter values
   * @param resolution_context_p staff query sharing context
   * @param session  database transaction object 
   * @return staff resolution result
   * @throws StaffResolutionException 
   */
  StaffQueryResult getStaffQueryResult(QTID query_tid_p, OID activity_id_p,
          int param_qtype_p, int param_qfmod_p, Map runtime_parameters_p,
          StaffQuerySharingContext resolution_context_p, Tom session) throws StaffResolutionException;
  
  
  /**
   * Determine context sharing ids for staff resolution context.
   * 
   * @param resolution_context_id_p  staff resolution context identifier
   * @param activity_id_p   activity identifier
   * @param session_p   database session
   * @return staff query sharing data object
   */
  StaffQuerySharingContext getSharingContext(int resolution_context_id_p,
          OID activity_id_p, Tom session_p);
  
  
  /**
   * Re-run staff query evaluation according to context sharing data.
   * 
   * @param query_instance_p  staff query instance
   * @param runtime_parameters_p  parameter values
   * @param sharing_context_p  staff query sharing data
   * @param session_p  database session
   * @param wim_p  WIM interface reference
   * @return staff query result
   * @throws StaffResolutionException
   */
  StaffQueryResult refreshStaffQueryResult(StaffQueryInstance query_instance_p,
          Map runtime_parameters_p, 
          StaffQuerySharingContext sharing_context_p, 
          Tom session_p, WorkItemManager wim_p)
    throws StaffResolutionException;

}
