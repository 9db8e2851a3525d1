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
import com.ibm.wbit.bpelpp.IorInGateway;
import com.ibm.wbit.bpelpp.OriginalActivityID;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * This class contains mapping logic to transform a WTP BPEL IorInGateway object into
 * a BPC TOM database objects. See class comment of
 * com.ibm.bpe.deployment.bpel.importer.Importer for more details.
 *
 */
public class IorInGatewayMapper extends AbstractMapperImpl
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /**
   * Constructor
   */
  public IorInGatewayMapper(Tom tom, Importer importer, ProcessIDGenerator processIDGenerator)
  {
    super(tom, importer, processIDGenerator);
  }

  /**
   * Maps one WTP BPEL IorInGateway object 
   * to the necessary BPC TOM database objects, thereby 
   * filling the passed table of TOM database objects.
   *
   * @see AbstractMapper
   */
  public List<MappingObject> install(MappingObject toInstall) throws  ProcessDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(toInstall);
      }

      ActivityTemplateB _iorInGatewayTemplate;

      Assert.precondition(toInstall.getObject() instanceof IorInGateway, "'" + toInstall.getObject() + "' instanceof IorInGateway");
        
      // Create Activity
      _iorInGatewayTemplate = tom.newActivityTemplateB(toInstall.getProcessTemplate());
      // Kind 54 marks an inclusive-or input gateway. It has no service template, so
      // handleActivityAttributes receives null for it.
      _iorInGatewayTemplate.setKind(54);

      // Handle the common activity attributes
      handleActivityAttributes(toInstall, _iorInGatewayTemplate, null);
      
      Activity originalActivity = null;      
      EList _extensibilityElements = ((Activity)toInstall.getObject()).getEExtensibilityElements();
      // If several OriginalActivityID elements are present, the last one wins.
      for (int i = 0; i < _extensibilityElements.size(); i++)
      {
        Object _extensibilityElement = _extensibilityElements.get(i);
        if (_extensibilityElement instanceof com.ibm.wbit.bpelpp.OriginalActivityID)
        {          
          com.ibm.wbit.bpelpp.OriginalActivityID _originalActivityID = (com.ibm.wbit.bpelpp.OriginalActivityID)_extensibilityElement;
          originalActivity = (Activity) _originalActivityID.getOriginalActivityID();
        }
      }
      // A gateway without an original activity ID fails here, and the failure is wrapped into a
      // ProcessDeploymentException.
      Assert.assertion(originalActivity != null, "originalActivity != null");
      // The gateway is registered with both its original activity and itself, so the importer can
      // resolve the link later.
      importer.addIorInGateway(_iorInGatewayTemplate,originalActivity,(Activity)toInstall.getObject());

      if (toInstall.getAffiliation() == AffiliationEnum.PATH_FAULT)
      {
        // If the iorInGateway is first or only activity of fault handler 
        // the implementationATID of the fault handler template has to be set:
        FaultHandlerTemplateB faultHandlerTemplate = toInstall.getFaultHandlerTemplate();
        if (faultHandlerTemplate != null)
        {
          // Only the first activity mapped into the fault handler sets its implementation ATID.
          if (faultHandlerTemplate.getImplementationATID() == null)
          {
            // the activity template associated with the current activity has to be set:
            faultHandlerTemplate.setImplementationATID(_iorInGatewayTemplate.getATID());
          }
        }
      }
      
      if (toInstall.getAffiliation() == AffiliationEnum.PATH_COMPENSATION)
      {
        // If the iorInGateway is first or only activity of handler activity 
        // the iorInGateway activity templates have to be adjusted:
        ScopeTemplateB _enclosingScopeTemplate = toInstall.getCompensationHandlerScopeTemplate();

        if (_enclosingScopeTemplate != null)
        {
          if (_enclosingScopeTemplate.getCompHandlerATID() == null)
          {
            // the activity template associated with the current activity has to be set:
            _enclosingScopeTemplate.setCompHandlerATID(_iorInGatewayTemplate.getATID());
          }
        }
      }
      
      // if it is an event handler path 
      EventHandlerTemplateB _eventHandler;
      // The gateway records its event handler, but it becomes the handler's implementation and end
      // activity only when it is the first activity there.
      if ((_eventHandler = toInstall.getEventHandlerTemplate()) != null)
      {
        _iorInGatewayTemplate.setImplementsEHTID(_eventHandler.getEHTID());
        
        if (toInstall.isFirstActivityInEventHandler())
        {
          // is the first activity, needed for dependencies and to know the AT which will implement 
          _iorInGatewayTemplate.setIsEventHandlerEndActivity(true);  
          // store implementation ATID in event handler
          _eventHandler.setImplATID(_iorInGatewayTemplate.getATID());
        }
      }
      
    }
      
    

    catch (Exception th)
    {
      throw new ProcessDeploymentException(th);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    // No follow-up mapping objects are produced.
    return null;

  }

}
