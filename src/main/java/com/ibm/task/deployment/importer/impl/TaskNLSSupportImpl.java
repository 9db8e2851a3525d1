package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.Mapper;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TDescription;
import com.ibm.wbit.tel.TDisplayName;
import com.ibm.wbit.tel.TDocumentation;
import com.ibm.wbit.tel.TTask;

import java.util.List;

/**
 * Utility class supporting the handling of NLS related elements during
 * task deployment.
 * 
 * <p>
 * This class is ment for internal usage only and must <b>not</b> be used
 * by any callers.
 * </p>
 */
abstract class TaskNLSSupportImpl implements Mapper
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
  
  /** The one and only reference to 'TOM' */
  private Tom             _tom;
  
  /** The one and only reference to 'Importer' */
  @SuppressWarnings("unused")
  private Importer        _importer;
     
  /**
   * Create a new 'TaskNLSSupportImpl' object.
   * @param aTom      The reference to 'Tom' for data base access.
   * @param anImporter The reference to the 'Importer'.
   */
  TaskNLSSupportImpl( Tom aTom, Importer anImporter ) 
  {
    _tom      = aTom;
    _importer = anImporter;
  }

  public abstract List<MappingObject> installTemplate( MappingObject anMO ) throws TaskDeploymentException;
  public abstract List<MappingObject> installInstance( MappingObject anMO ) throws TaskDeploymentException;
  
  /**
   * Handle TDisplayName, TDescription, TDocumentation and TTask.
   * Get or create the local description data base entity
   * ({Task|Escalation}<Template|Instance>LDesc) for the given locale,
   * depending on the owner type and on the available template or instance.
   * 
   * @param aMO       The mapping object to handle.
   * @param aLocale   The locale of the local description.
   * 
   * @return The local description, or null if there is nothing to do.
   * 
   * @throws  TaskDeploymentException Thrown in case of any problems
   */
  protected Object handleTomDescriptionObject( MappingObject  aMO,
                                               String         aLocale) throws TaskDeploymentException
  {
    try
    {
      if( TraceLog.isTracing )
        TraceLog.entry( aMO );
      
      /* Input validation */
      Assert.precondition( aMO != null , "object != null" );
      // Any other kind of element is ignored and yields null rather than an error.
      if( !( aMO.getObject() instanceof TDisplayName )   && 
          !( aMO.getObject() instanceof TDescription )   &&
          !( aMO.getObject() instanceof TDocumentation ) && 
          !( aMO.getObject() instanceof TTask ))  
      {
        return null; // nothing to do
      }
              
      TaskTemplate  template = aMO.getTaskTemplate();
      TaskInstance  instance = aMO.getTaskInstance();
      Object        ldesc;
     
      // Any owner type other than OWNER_TASK, including the unset value 0, takes the escalation
      // branch.
      if( aMO.getOwnerType() == MappingObject.OWNER_TASK ) 
      {
        // A template takes precedence over an instance when both are set on the mapping object.
        if ( template != null )
          ldesc = getTaskTemplLDesc( _tom, template, aLocale );
        else if( instance != null )
          ldesc = getTaskInstLDesc( _tom, instance, aLocale );
        else
          return null;  // no owner available
      } 
      else
      {
        // The escalation template or instance is read from the mapping object without a null
        // check; the helpers dereference it immediately.
        if ( template != null )
          ldesc = getEscTemplLDesc( _tom, template, aMO.getEscalationTemplate(), aLocale );
        else if ( instance != null )
          ldesc = getEscInstLDesc( _tom, instance, aMO.getEscalationInstance(), aLocale );
        else
          return null;  // no owner available
      }
        
      return ldesc;
      
    } 
    finally
    {
      if( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
  
  /**
   * Constant string for default locale
   */
  static String  DEFAULT_LOCALE        = "default"; 
    
  /**
   * Get escalation instance local description from tables.
   *  
   * NOTE: If ESCINSTLDESC does not exist, it is created.
   * 
   * @param aTom          reference to TOM
   * @param aTaskInst     reference to task instance
   * @param anEscInst     reference to escalation instance
   * @param aLocale       the locale of the local description
   * 
   * @return EscInstLDesc found / created escalation instance local desc
   */
  static EscInstLDesc getEscInstLDesc( Tom                  aTom, 
                                       TaskInstance         aTaskInst,
                                       EscalationInstance   anEscInst,
                                       String               aLocale) 
    throws TaskDeploymentException
  { 
    // check if esc inst ldesc exists
    EscInstLDesc eidl = aTom.getEscInstLDesc( anEscInst.getESIID(), 
                                              aLocale, 
                                              true ); 
        
    // The lookup is done first so that deploying the same locale twice reuses the existing row and
    // never creates a duplicate.
    if( eidl == null)
    {
       // creat it it doesn't exist
       try
       {
         // InvalidLengthException from creating the row, for example an over-long locale, is
         // wrapped as a deployment error.
         eidl = aTom.newEscInstLDesc( anEscInst.getESIID(), aLocale );                         
       }
       catch ( InvalidLengthException e )
       {
         throw new TaskDeploymentException( e );
       }
       
       // set the container id to the top of the inst tree
       eidl.setContainmentContextID( aTaskInst.getTopTKIID() );  
    } 
     
    return eidl;
  }
  
  /**
   * Get escalation template local description from tables.
   *  
   * NOTE: If ESCTEMPLLDESC does not exist, it is created.
   * 
   * @param aTom          reference to TOM
   * @param aTaskTempl    reference to task template
   * @param anEscTempl    reference to escalation template
   * @param aLocale       the locale of the local description
   * 
   * @return EscTemplLDesc found / created escalation template local desc
   */
  static EscTemplLDesc getEscTemplLDesc( Tom                  aTom, 
                                         TaskTemplate         aTaskTempl,
                                         EscalationTemplate   anEscTempl, 
                                         String               aLocale ) 
    throws TaskDeploymentException
  { 
    // check if esc templ ldesc exists
    EscTemplLDesc etdl = aTom.getEscTemplLDesc( anEscTempl.getESTID(), aLocale );
       
    if( etdl == null )
    {
      // creat it if it doesn't exist
      try
      {
       etdl = aTom.newEscTemplLDesc(anEscTempl, aLocale);                         
      }
      catch ( InvalidLengthException e )
      {
        throw new TaskDeploymentException( e );
      }
      
      // The task template id is set only when the row is newly created.
      etdl.setTKTID( aTaskTempl.getTKTID() );
      // An inline template shares its container's containment context. A standalone template is
      // its own context, keyed by its TKTID.
      if( aTaskTempl.getIsInline() )
        etdl.setContainmentContextID( aTaskTempl.getContainmentContextID() );
      else
        etdl.setContainmentContextID( aTaskTempl.getTKTID() ); 
    }
     
    return etdl;
  }
  
  /**
   * Get task template local description from data base.
   * If does not exist it is created.
   * 
   * @param aTom          reference to TOM
   * @param aTaskTempl    reference to task template
   * @param aLocale       the locale of the local description
   * 
   * @return TaskTemplLDesc found / created task template local desc
   */
  static TaskTemplLDesc getTaskTemplLDesc( Tom             aTom, 
                                           TaskTemplate    aTaskTempl,
                                           String          aLocale)
    throws TaskDeploymentException                                       
  { 
    // check if task template ldesc exists
    TaskTemplLDesc ttdl = aTom.getTaskTemplLDesc( aTaskTempl.getTKTID(), aLocale );
                         
    if(ttdl == null ) 
    {
      // create the ldesc if it doesn't exist
      try
      {
        ttdl = aTom.newTaskTemplLDesc( aTaskTempl, aLocale );                         
      }
      catch ( InvalidLengthException e )
      {
        throw new TaskDeploymentException( e );
      }

      // Uses the same containment rule as the escalation template description: inherit the context
      // when inline, otherwise use the template's own TKTID.
      if ( aTaskTempl.getIsInline() )
        ttdl.setContainmentContextID( aTaskTempl.getContainmentContextID() );
      else
        ttdl.setContainmentContextID( aTaskTempl.getTKTID() );
    }

    return ttdl;
  }
 
  
  /**
   * Get task instance local description from tables.
   * If doesn't exist it is created.
   * 
   * @param aTom          reference to TOM
   * @param anTaskInst    reference to task instance
   * @param aLocale       the locale of the local description
   * 
   * @return TaskInstLDesc found / created task instance local desc
   */
  static TaskInstLDesc getTaskInstLDesc( Tom             aTom,
                                         TaskInstance    anTaskInst,
                                         String          aLocale ) 
    throws TaskDeploymentException
  { 
    // check if task inst ldesc exists
    TaskInstLDesc tidl = aTom.getTaskInstLDesc( anTaskInst.getTKIID(), 
                                                aLocale, 
                                                true );
    if( tidl == null )
    {
      // create it if it doesn't exist
      try
      {
        tidl = aTom.newTaskInstLDesc( anTaskInst.getTKIID(), aLocale );                         
      }
      catch ( InvalidLengthException e )
      {
        throw new TaskDeploymentException( e );
      }
      // set the container id to the top of the local description tree
      tidl.setContainmentContextID( anTaskInst.getTopTKIID() );
    }
    
    return tidl;
  }
}
