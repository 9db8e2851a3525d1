/*
 * Maps a BPEL rethrow activity into a single activity template with no service template. A rethrow
 * is accepted only on a fault path that has a fault handler template, and it becomes that
 * handler's implementation entry if the handler has none yet.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Rethrow;

import java.util.List;

/**
 * RethrowMapper :
 */
public class RethrowMapper extends AbstractMapperImpl
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";
  /**
   * Extension ctor.
   */
  public RethrowMapper(
    final Tom                   tom,
    final Importer              importer,
    final ProcessIDGenerator    processIDGenerator)
  {
    super(
        tom,
        importer,
        processIDGenerator);
  }

  /**
   * @param mappingObject
   * @return null
   * @throws ProcessDeploymentException if a problem occurs
  */
  public List<MappingObject> install(MappingObject mappingObject) throws ProcessDeploymentException
  {
    // Returns null because a rethrow has no child activities; any Exception is rethrown wrapped in
    // a ProcessDeploymentException.
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(mappingObject);

      Assert.precondition(
          mappingObject.getObject() instanceof Rethrow,
          "'" + mappingObject.getObject() + "' instanceof Rethrow");

      final ActivityTemplateB activityTemplate = tom.newActivityTemplateB(mappingObject.getProcessTemplate());
      activityTemplate.setKind(46);

      //-----------------------------------------
      // handle standard activity attributes
      //-----------------------------------------
      handleActivityAttributes(mappingObject, activityTemplate, null);

      //-----------------------------------------
      // this activity must reside in fault handler
      //-----------------------------------------
      Assert.assertion(
          mappingObject.getAffiliation().equals(AffiliationEnum.PATH_FAULT),
          "object.getAffiliation().equals()");
      // The affiliation assertion above and the null check below are preconditions, but the
      // activity attributes have already been applied by the time they run.
      final FaultHandlerTemplateB faultHandlerTemplate = mappingObject.getFaultHandlerTemplate();
      Assert.assertion(
          faultHandlerTemplate != null,
          "faultHandlerTemplate != null");
      // First-wins: an earlier activity in the same handler keeps its ATID and this one is not
      // recorded.
      if (faultHandlerTemplate.getImplementationATID() == null)
      {
        faultHandlerTemplate.setImplementationATID(activityTemplate.getATID());
      }

      return null;
        }
        catch (final Exception exc)
        {
          // Wraps every Exception raised while mapping, so callers see a single exception type.
          throw new ProcessDeploymentException(exc);
        }
        finally
        {
          if (TraceLog.isTracing)
            TraceLog.exit();
        }
      }

} // RethrowMapper
