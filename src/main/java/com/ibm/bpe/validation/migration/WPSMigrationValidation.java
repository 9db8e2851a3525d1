/*
 * Validates a business-process migration plan against a source process resource and a target
 * process given by URI, then turns the model differences it finds into grouped change objects. The
 * static entry point builds an instance, and the constructor stores the target URI and the source
 * resource. validate then checks the plan, the source, the target and the changes in that order,
 * and stops early if the plan or source check fails. Collected messages are logged in every case,
 * and any recorded error ends the run with an exception carrying a summary and all message texts.
 * An overridden base-class hook loads the target resource from the stored URI and does not read
 * its plan argument.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.bpe.plugins.MigrationValidationException;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.wbit.bpel.compare.BPELCompareService;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.xtools.comparemerge.emf.delta.Delta;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class WPSMigrationValidation extends MigrationValidation {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Target location given by the caller; when it is null,
     * setSourceAndTargetBPELResourceFromMigPlan loads no target resource.
     */
    private URI _targetBpelURI;
	
	/**
	 * Validates the migration plan against the source and target process and
	 * returns the grouped changes between them.
	 * 
	 * @param migrationPlan
	 * @param targetProcessURI
	 * @param sourceProcess
	 * @param resolver
	 * @param errorHandler
	 * @throws MigrationValidationException
	 */
	public static List<BPCChangeGroup> validateMigrationPlan(final Resource migrationPlan,
														     final URI targetProcessURI,
														     final Resource sourceProcess, 
														 	 final ValidationEntityResolver resolver, 
														 	 final ValidationErrorHandler errorHandler) throws MigrationValidationException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object [] {migrationPlan});
		}
		
		// Each call builds a new instance, so the plan, resolver, error handler and message
		// container of one run are not mixed with another run.
		WPSMigrationValidation validation = 
			new WPSMigrationValidation (migrationPlan, 
									    targetProcessURI,
									    sourceProcess, 
									    resolver, 
									    errorHandler);
		// validate throws MigrationValidationException when any error was recorded, so grouping is
		// reached only by runs with zero errors.
		List<Delta> changes = validation.validate();		
		return validation.getBPCChangeObjects(changes);
	}
	
	/**
	 * 
	 * @return
	 * @throws MigrationValidationException
	 */
	private List<com.ibm.xtools.comparemerge.emf.delta.Delta> validate() throws MigrationValidationException {
		// Starts empty so that a failed plan or source check returns an empty list rather than
		// null.
		List<Delta>  filteredChanges = new ArrayList<Delta> ();
			
		if (validateMigPlan()) {
			if (validateBPEL(getSourceProcess(), Constants.SourceOrTarget.SOURCE)) {
				// The result of the target check is not tested, so changes are compared whenever
				// the plan and source pass; errors recorded here still cause the exception in the
				// message step below.
				validateBPEL(getTargetProcess(), Constants.SourceOrTarget.TARGET);
				
				filteredChanges = validateChanges(getSourceProcess(), getTargetProcess()); 				
			}
		} 
		
		// Runs whichever branches were taken, so messages from a partial check are logged and
		// errors raise the exception before any changes are returned.
		writeMessagesToSystemOutWithException();	
		
		return filteredChanges;
	}
	
	/**
	 * 
	 * @param changes
	 * @return
	 */
	private List<BPCChangeGroup> getBPCChangeObjects(List<Delta> changes) {
		List<BPCChangeGroup> bpcChanges = new ArrayList<BPCChangeGroup>();
		
		// A null list yields an empty group list without calling the compare service.
		if (null != changes) {
			bpcChanges = BPELCompareService.groupChanges(changes, false);
		}
		
		return bpcChanges;
	}
	
	/**
	 * 
	 * @param migrationPlan
	 * @param targetProcessURI
	 * @param sourceProcess
	 * @param resolver
	 * @param errorHandler
	 */
	protected WPSMigrationValidation (final Resource migrationPlan,
									  final URI targetProcessURI,
									  final Resource sourceProcess, 
			 						  final ValidationEntityResolver resolver, 
			 						  final ValidationErrorHandler errorHandler) {
		super(migrationPlan, resolver, errorHandler);
		
		// Only the URI is kept here; the target resource itself is loaded by
		// setSourceAndTargetBPELResourceFromMigPlan.
		setTargetBpelURI(targetProcessURI);
		
        setSourceBpelResource(sourceProcess);
	}

	/**
	 * 
	 * @return
	 */
	private StringBuffer writeMessagesToSystemOut() {
		StringBuffer cummulatedList = new StringBuffer();
		
		// Syntactical messages are gathered before the loop so they appear in both the log and the
		// returned text.
		getMessageContainer().collectSyntacticalMessages();  
		// Each message is logged with its key and parameters, and its text is appended after a
		// platform line separator, so the result starts with a separator; two messages A and B
		// give "\nA\nB" on a system whose separator is "\n".
		for (int i = 0; i < getMessageContainer().getMessageList().size(); i++) {
			ValidationMessage message =  getMessageContainer().getMessageList().get(i);
			MessageEventType sMessageType;
			// message kind 2 is an error, 1 a warning, anything else an info
			if (Constants.ERROR == message.getMessageKind()) {
				sMessageType = MessageLogger.TYPE_ERROR;
			} else if (Constants.WARNING == message.getMessageKind()) {
				sMessageType = MessageLogger.TYPE_WARNING;
			} else {
				sMessageType = MessageLogger.TYPE_INFO;
			}
			getMessageContainer().logMessage(sMessageType, message.getMessageKey(), message.getParameters());
			cummulatedList.append(System.getProperty("line.separator"));
			cummulatedList.append(message.getMessage());
		}
		
		return cummulatedList;
	}
	
	/**
	 * 
	 * @throws MigrationValidationException
	 */
	private void writeMessagesToSystemOutWithException() throws MigrationValidationException {
		StringBuffer cummulatedList = writeMessagesToSystemOut();
		
		// A summary with the error, warning and info counts is logged first, then the exception
		// carries the same counts plus the accumulated message text as its last parameter.
		if (getMessageContainer().getErrors() > 0) {
			// Add a summary for the errors
			getMessageContainer().logMessage(MessageLogger.TYPE_ERROR, 
						  "Validation.MigrationSummaryIsNotValid", 
						  new Object [] {getMigPlanName(), 
										 String.valueOf(getMessageContainer().getErrors()),
										 String.valueOf(getMessageContainer().getWarnings()),
										 String.valueOf(getMessageContainer().getInfos())}
			 );
			throw new MigrationValidationException("com.ibm.bpe.validation.migration.resources.workflowvalidationmigPIIMessages", 
												   "Validation.MigrationExceptionIsNotValid", 
												   new Object [] {getMigPlanName(), 
																  String.valueOf(getMessageContainer().getErrors()),
																  String.valueOf(getMessageContainer().getWarnings()),
																  String.valueOf(getMessageContainer().getInfos()),
																  cummulatedList.toString()},
												   "CWWBX0003E", 
												   null);
		} else {
			// With no errors the summary counts only warnings and infos, and the method returns
			// normally.
			getMessageContainer().logMessage(MessageLogger.TYPE_INFO, 
					  						 "Validation.MigrationSummaryIsValid", 
					  						 new Object [] {getMigPlanName(), 
					  										String.valueOf(getMessageContainer().getWarnings()),
					  										String.valueOf(getMessageContainer().getInfos())}
			);			
		}
	}
	
	/**
	 * 
	 * @param migPlan
	 */
	@Override
	protected void setSourceAndTargetBPELResourceFromMigPlan(TMigrationPlan migPlan)  {
		// The three display-id exceptions from loading are only traced, so the target resource is
		// left unset and validation goes on.
		try {
		    if (null != getTargetBpelURI()) {
		        Resource rsTarget = getBpelHelper().getResource(getResourceSet(), getTargetBpelURI(), true);
				setTargetBpelResource(rsTarget);
		   } 
		} catch (DeploymentDuplicateDisplayIdException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		} catch (DeploymentUnsupportedDisplayIdPrefixException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}			
		} catch (DeploymentUnsupportedDisplayIdFormatException e) {			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		}		
	}

	private URI getTargetBpelURI() {
		return _targetBpelURI;
	}

	private void setTargetBpelURI(URI bpelURI) {
		_targetBpelURI = bpelURI;
	}

	
}
