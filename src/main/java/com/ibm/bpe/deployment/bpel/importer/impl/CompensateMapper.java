/*
 * Turns one BPEL compensate activity into a deployed activity template and registers it with the
 * importer. install creates the template, links it to an enclosing fault, compensation or event
 * handler as the mapping object directs, and, when a target scope is named, reports the activity
 * to the importer. The importer is then asked to complete the scope and invoke activities for that
 * scope STID and target name.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Compensate;

import java.util.List;

public class CompensateMapper extends AbstractMapperImpl
{
  public CompensateMapper( Tom tom, Importer importer, ProcessIDGenerator generator )
  {
    super( tom, importer, generator );
  }

  @Override
  public List<MappingObject> install( MappingObject mappingObject ) throws ProcessDeploymentException
  {
    try
    {
      if(TraceLog.isTracing) TraceLog.entry( mappingObject );

      // The mapping object must carry a Compensate; the cast below relies on this check.
      Assert.precondition( mappingObject.getObject() instanceof Compensate,
                           "'" + mappingObject.getObject() + "' instanceof Compensate" );

      Compensate compensate = ( Compensate )mappingObject.getObject();

      // create new deployed activity template (kind: compensate)
      ActivityTemplateB atb = tom.newActivityTemplateB( mappingObject.getProcessTemplate() );
      atb.setKind( 29 );

      handleActivityAttributes( mappingObject, atb, null );

      // check whether we are the primary activity of a <faultHandler>
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT )
      {
        final FaultHandlerTemplateB fhtb = mappingObject.getFaultHandlerTemplate();
        // Only the first activity mapped on the fault path becomes the handler's implementation,
        // because an existing ATID is never overwritten.
        if( fhtb != null && fhtb.getImplementationATID() == null )
          fhtb.setImplementationATID( atb.getATID() );
      }
      
      // check whether we are the primary activity of a <compensationHandler>
      if( mappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION )
      {
        final ScopeTemplateB stb = mappingObject.getCompensationHandlerScopeTemplate();
        if( stb != null && stb.getCompHandlerATID() == null )
          stb.setCompHandlerATID( atb.getATID() );
      }
      
      // remember the compensate activity for the target scope/invoke activity
      if( compensate.getScope() != null )
      {
        Activity compensateScope = ( Activity )compensate.getScope();

        // The compensate activity is registered under the enclosing scope's STID and the target
        // activity's name. The two completion calls below run afterwards, with the same keys.
        importer.addCompensateActivity( mappingObject.getScopeTemplateSTID(), compensateScope.getName(), atb );
        
        // whether the attached activity should be completed
        importer.completeScopeActivities( mappingObject.getScopeTemplateSTID(), compensateScope.getName() );
        importer.completeInvokeActivities( mappingObject.getScopeTemplateSTID(), compensateScope.getName() );

      }
      
      final EventHandlerTemplateB eventHandlerTemplateB = mappingObject.getEventHandlerTemplate();
      if (null != eventHandlerTemplateB)
      {
        // Every compensate inside an event handler is tagged with its EHTID. Only the first
        // activity of the handler is also marked as the end activity and set as the handler's
        // implementation.
        atb.setImplementsEHTID( eventHandlerTemplateB.getEHTID() );
        if (mappingObject.isFirstActivityInEventHandler())
        {
          atb.setIsEventHandlerEndActivity( true );
          eventHandlerTemplateB.setImplATID( atb.getATID() );
        }
      }
      
      return null;
    }
    catch( Exception e )
    {
      // Any exception raised during mapping is wrapped in a ProcessDeploymentException.
      throw new ProcessDeploymentException( e );
    }
    finally
    {
      if(TraceLog.isTracing) TraceLog.exit();
    }
  }

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software 2001, 2009.\n\n";
}
