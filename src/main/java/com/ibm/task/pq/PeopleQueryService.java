/*
 * Resolves a people query into the users and groups it names and the time until which that answer
 * holds. resolvePeopleQuery checks that the definition is a String and passes it to the staff
 * query manager, together with the directory and substitution policy from the properties and the
 * parameter values. It then copies the returned IDs into an organizational entity. The class holds
 * no state and cannot be instantiated.
 */
package com.ibm.task.pq;

import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.core.PeopleQueryException;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Resolves a people query: its definition (the staff verb in the people directory's
 * query language) is evaluated by the staff plug-in that the properties name, with the
 * query's parameter values as the staff context.
 */
public final class PeopleQueryService
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n";

  private PeopleQueryService()
  {
  }

  public static PeopleQueryServiceResult resolvePeopleQuery(final Serializable queryDefinition,
                                                            final Map<String, Serializable> parameterValues,
                                                            final PeopleQueryProperties properties,
                                                            final CallContext callContext) throws PeopleQueryException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] {queryDefinition, parameterValues});
    }
    // A null or non-String definition is rejected before any directory call is made, wrapped in
    // the checked exception.
    if (!(queryDefinition instanceof String))
    {
      throw new PeopleQueryException(null, new IllegalArgumentException("people query definition: " + queryDefinition));
    }

    final StaffQueryResult staffResult;
    try
    {
      staffResult = StaffQueryManager.getInstance().getStaffResult((String) queryDefinition,
                                                                   properties.getStaffPluginJNDIName(),
                                                                   properties.getSubstitutionPolicy(),
                                                                   parameterValues);
    }
    catch (StaffServiceRuntimeException e)
    {
      // Runtime failures of the staff service are turned into the checked PeopleQueryException, so
      // callers handle one exception type.
      throw new PeopleQueryException(null, e);
    }

    // Empty lists are the defaults, so a null result or null ID arrays give an entity with no
    // members instead of null lists.
    List<String> users = Collections.emptyList();
    List<String> groups = Collections.emptyList();
    // User IDs are read only from a StaffResultSet, but group IDs from any StaffQueryResult;
    // another result type yields groups and no users.
    if (staffResult instanceof StaffResultSet && ((StaffResultSet) staffResult).getUserIDs() != null)
    {
      users = Arrays.asList(((StaffResultSet) staffResult).getUserIDs());
    }
    if (staffResult != null && staffResult.getGroupIDs() != null)
    {
      groups = Arrays.asList(staffResult.getGroupIDs());
    }
    // With a null staff result the expiry is null, which the result type reads as never expiring.
    final PeopleQueryServiceResult result = new PeopleQueryServiceResult(
        new OrganizationalEntityImpl(users, groups), staffResult == null ? null : staffResult.getValidUntilDate());

    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);
    }
    return result;
  }
}
