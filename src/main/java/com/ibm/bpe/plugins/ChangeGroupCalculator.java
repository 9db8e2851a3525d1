package com.ibm.bpe.plugins;

import com.ibm.bpe.database.Tom;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;

import java.util.List;

/**
 * Turns the change log of a process migration (the change groups between the source and the
 * target process version) into the migration plan's data, when a migrating process template is
 * installed.
 */
public interface ChangeGroupCalculator
{
  /**
   * Interface fields are implicitly public, static and final, so every class implementing this
   * interface inherits this constant.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009, 2010.\n\n";

  /**
   * @param changeGroups the change groups of the change log
   * @param context the migration plan being installed
   * @param tom the database access wrapper
   */
  public void determineChangeGroups(List<BPCChangeGroup> changeGroups, MigrationPlanContext context, Tom tom);
}
