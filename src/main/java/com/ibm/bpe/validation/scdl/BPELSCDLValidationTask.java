/*
 * Validates the BPEL-SCDL part of a component resource and reports each problem found as a
 * diagnostic to the listener that the context supplies. execute stores the context first and
 * passes this object to the validation as its callback, so loadResource can resolve referenced
 * resources through that context. Problems are collected in a list during validation. A
 * BPELSCDLValidationException is only traced, and the finally block still reports every problem
 * gathered before it was thrown. getKind turns each problem's error type into a diagnostic kind.
 */
package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.plugins.BPELSCDLValidationException;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;
import com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.resource.Resource;

public class BPELSCDLValidationTask implements WBICommonTask, WBICommonContextCallback
{

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2009.\n\n";

	private WBICommonContext context = null;
	
	//-----------------------------------------------------------------------------
	// 1. validation caller
	//-----------------------------------------------------------------------------

	/**
	 * Validates the BPEL-SCDL part of a component file by going through the EcoreEMF model.
	 * 
	 * Reports a diagnostic for every validation problem.
	 * 
	 * @param resource the EMF resource to be validated
	 * @param context the context providing the resource set and the diagnostic listener
	 */
	public void execute( Resource resource, WBICommonContext context )
	{
		try {
			if (TraceLog.isTracing)
      		    TraceLog.entry( new Object[] { resource, context } );

			// Set before validation starts, because loadResource delegates to this field while
			// validateBPELSCDL runs.
			this.context = context;

			if( resource.getURI() != null && BPELSCDLValidation.isBPELSCDL( resource.getURI(), context.getResourceSet() ) ) {

			    ArrayList problemList = new ArrayList();

			    try {

					BPELSCDLValidation.validateBPELSCDL( context.getResourceSet(), resource.getURI(), this, problemList );
					
				} catch( BPELSCDLValidationException bve ) {

					if( TraceLog.isTracing )
					    TraceLog.trace( TraceLogger.TYPE_DEBUG, bve );

				} finally {

					// The text is looked up again from the catalog using the key and attributes,
					// rather than taken from problem.getMessage.
					Catalog catalog = new Catalog( "com.ibm.bpe.validation.catalog.Messages" );

					DiagnosticListener callback = context.getDiagnosticListener( Resource.class );				
					BPELSCDLValidationProblem problem;

					for( Iterator i = problemList.iterator(); i.hasNext(); ) {

								problem = (BPELSCDLValidationProblem) i.next();
			
								Diagnostic.Kind kind = getKind(problem);
								String loc = catalog.get( problem.getMessageKey(), problem.getMessageAttributes() );
				
								callback.report( new DiagnosticBuilder( resource, kind, loc ).build() );								
			
					}
					
				}

			}

		} finally {
			if(TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
    public Resource loadResource(Resource origResource, String targetURI)
    {
        // Returns null if execute has not yet stored a context.
        return (context == null) ? null : context.loadResource(origResource, targetURI);
    }
    
    /**
     * INFO maps to NOTE and WARNING maps to WARNING. ERROR and any other value map to ERROR, so an
     * unknown type is reported as an error.
     */
    private static final Diagnostic.Kind getKind( BPELSCDLValidationProblem problem ){
    	
		if (problem.getErrorType() == BPELSCDLValidationProblem.INFO) {
			return Diagnostic.Kind.NOTE;
		}				
		else if (problem.getErrorType() == BPELSCDLValidationProblem.WARNING) {
			return Diagnostic.Kind.WARNING;
			
		} else if (problem.getErrorType() == BPELSCDLValidationProblem.ERROR) {
			return Diagnostic.Kind.ERROR;
		}
		else {
			return Diagnostic.Kind.ERROR;					
		}
    }
}
