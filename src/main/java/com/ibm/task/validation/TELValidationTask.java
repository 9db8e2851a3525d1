/*
 * Reports TEL validation results as diagnostics. execute runs TELValidation on a resource whose
 * URI TELUtilities accepts as TEL and collects the problems into a list. Whatever problems were
 * collected, even when validation throws TELValidationException, are then translated again from
 * key and attributes through the message catalog. Each is passed to the context's diagnostic
 * listener, with getKind mapping its problem type to a diagnostic kind.
 */
package com.ibm.task.validation;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ErrorTypeEnum;
import com.ibm.task.api.ValidationProblem;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;
import com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Recieves validation messages from TEL Validation and 
 * reports them as diagnostics. 
 */
public class TELValidationTask implements WBICommonTask 
{
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /**
   * @see com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask#execute(org.eclipse.emf.ecore.resource.Resource, com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext)
   */
  public void execute(Resource resource, WBICommonContext context) 
  {
    try
    {
      if( TraceLog.isTracing ) TraceLog.entry( new Object[] {resource, context} );
      
      if( resource != null 
       && TELUtilities.isTELResource( resource.getURI() ) )
      {
        // Filled in place by validateTEL, so problems added before an exception still get reported
        // in the finally block.
        List problemList = new ArrayList<ValidationProblem>();
        
        try
        {
          //Run TELValidation and collect the problems
          TELValidation.validateTEL( resource.getURI(), context.getResourceSet() , problemList);
        }
        catch( TELValidationException e )
        {
          // The exception is only traced and not rethrown, so the caller sees just the
          // diagnostics.
          if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, e ); 
        }
        finally
        {
          Catalog catalog = new Catalog( "com.ibm.task.catalog.Messages" );
          
          DiagnosticListener diagnosticListener = context.getDiagnosticListener(Resource.class);
          //Now report each problem as a diagnostic
          for (ValidationProblem vp : (List<ValidationProblem>) problemList)
          {
            Diagnostic.Kind kind = getKind( vp );
            
            // Every entry must be a TELValidationProblem, since the text is rebuilt from its
            // message key rather than taken from getMessage.
            String messageText = catalog.get( ((TELValidationProblem)vp).getMessageKey(), vp.getMessageAttributes());
            // Each diagnostic refers to the whole resource; the problem's EObject and feature are
            // not passed on.
            Diagnostic diagnostic  = new DiagnosticBuilder( resource, kind, messageText).build();
          
            diagnosticListener.report( diagnostic );
          }
        }
      }
    }
    finally {
      if( TraceLog.isTracing ) TraceLog.exit();
    }
  }
  
  private static final Diagnostic.Kind
    getKind(ValidationProblem vp )
  {
    if ( vp.getType() == ErrorTypeEnum.INFO )
    {
      return Diagnostic.Kind.NOTE;
    }
    else if ( vp.getType() == ErrorTypeEnum.WARNING )
    {
      return Diagnostic.Kind.WARNING;
    }
    else if ( vp.getType() == ErrorTypeEnum.ERROR )
    {
      return Diagnostic.Kind.ERROR;
    }
    else
    {
      // Any type outside the three known ones is reported as an error.
      return Diagnostic.Kind.ERROR;
    }
  }
}
