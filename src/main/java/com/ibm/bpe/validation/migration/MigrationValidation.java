/*
 * Checks a process migration plan, the two BPEL processes it names and every difference between
 * them, and writes each problem as a message into one shared MessageContainer instead of stopping.
 * The calls must come in order. validateMigPlan first loads the plan through hasMigplan and checks
 * its source and target version entries. It then asks the subclass to set the two BPEL resources
 * and stores the process found in each. validateBPEL and the delta validators read the plan and
 * the stored target process, so they only work after that step. validateChanges computes the
 * deltas and routes each one through validateDelta to one per-type validator, which returns
 * whether it handled the delta; the rest go to validateUnknownDelta when the unknown-change
 * property allows it.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.compare.BPELCompareServiceWrapper;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.bpe.validation.migration.Constants.SourceOrTarget;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.Branches;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.Compensate;
import com.ibm.wbit.bpel.CompletionCondition;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Copy;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.Import;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.StringWrapper;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.compare.BPELCompareService;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeUtils;
import com.ibm.wbit.bpel.compare.compositeDelta.MoveActivityCompositeDelta;
import com.ibm.wbit.bpel.compare.compositeDelta.MoveLinkCompositeDelta;
import com.ibm.wbit.bpel.compare.exception.ProcessIDNotEqualException;
import com.ibm.wbit.bpel.compare.exception.WPCIDReusedException;
import com.ibm.wbit.bpel.compare.taskDelta.ITELChangeDelta;
import com.ibm.wbit.bpel.compare.taskDelta.MONChangeDelta;
import com.ibm.wbit.bpel.compare.taskDelta.WSDLChangeDelta;
import com.ibm.wbit.bpel.compare.taskDelta.XSDChangeDelta;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Annotation;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.bpelpp.CompensationSphere;
import com.ibm.wbit.bpelpp.ContinueOnError;
import com.ibm.wbit.bpelpp.CounterVariableId;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.bpelpp.Documentation;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.ExitCondition;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.Generated;
import com.ibm.wbit.bpelpp.IgnoreMissingData;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.JavaGlobals;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.Literal;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.ProcessResolver;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.ValidFrom;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.bpelpp.VariableIsBusinessRelevant;
import com.ibm.wbit.bpelpp.Version;
import com.ibm.wbit.bpelpp.util.VersionInfo;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.wbit.migrationplan.TProcessVersion;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.xtools.comparemerge.emf.delta.AddDelta;
import com.ibm.xtools.comparemerge.emf.delta.ChangeDelta;
import com.ibm.xtools.comparemerge.emf.delta.CompositeDelta;
import com.ibm.xtools.comparemerge.emf.delta.DeleteDelta;
import com.ibm.xtools.comparemerge.emf.delta.Delta;
import com.ibm.xtools.comparemerge.emf.delta.Location;
import com.ibm.xtools.comparemerge.emf.delta.MoveDelta;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.extensions.ExtensibilityElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * Base class for migration plan validation. It checks the plan entries, then each BPEL process,
 * then every delta between source and target, and records each problem in the message container
 * instead of throwing. Subclasses supply the source and target BPEL resources. The subclass type
 * also picks the compare service used in validateChanges.
 */
public abstract class MigrationValidation {

	  public static final String COPYRIGHT =
	        "\n\n" +
	        " Copyright Example Vendor 2009, 2012.\n" +
	        "\n";

	/**
	 * Copied from the plan resource's resource set in the constructor. This class only stores it
	 * and hands it to subclasses through getResourceSet.
	 */
	private ResourceSet _resourceSet;
	/**
	 * Resource the plan is read from. hasMigplan reads it on each call, so replacing it through
	 * the protected setter changes which plan the next validation loads.
	 */
	private Resource _migPlanResource;
	/**
	 * Stays null until hasMigplan stores the loaded plan. validateBPEL dereferences it and its
	 * version entries without checks, so it must be set before that method runs.
	 */
	private TMigrationPlan _migPlan;
	/**
	 * Label attached to messages about the plan. It is assigned only inside setMigPlan, so before
	 * hasMigplan has stored a plan it still holds its initial null.
	 */
	private String _migPlanName;
	/**
	 * Filled by the subclass in setSourceAndTargetBPELResourceFromMigPlan. validateMigPlan reports
	 * SourceBpelInvalid when it is still null afterwards.
	 */
	private Resource _sourceBpelResource;
	/**
	 * First Process found in the source resource, stored by validateMigPlan. It stays null when
	 * the resource has none.
	 */
	private Process _sourceProcess;
	/**
	 * Target counterpart of the source resource. It is set by the subclass and checked right after
	 * in validateMigPlan.
	 */
	private Resource _targetBpelResource;
	/**
	 * Target process stored by validateMigPlan. Most delta validators use its name as the label of
	 * their messages, so it must be set before validateChanges runs its checks.
	 */
	private Process _targetProcess;
	/**
	 * Created once per instance by the resource helper factory with the key "bpel" and cast to the
	 * BPEL helper type. Subclasses reach it through getBpelHelper.
	 */
	private BPELIResourceHelper _bpelHelper = (BPELIResourceHelper) IResourceHelper.newInstance("bpel");
	/**
	 * Never null once the constructor has finished. It is shared with the message container and
	 * queried by logErrorsRegardingSchemaLocation.
	 */
	private ValidationEntityResolver _entityResolver;
	/**
	 * Like the resolver, it is replaced by a default when null and handed to the message container
	 * at construction.
	 */
	private ValidationErrorHandler _errorHandler;
	/**
	 * Single sink for every problem found. Since no check throws, callers read the outcome from
	 * here and from the boolean results.
	 */
	private MessageContainer _messageContainer;

	/**
	 * Fixed once per instance from an environment property. It decides whether deltas that no
	 * specific validator handled are still reported in validateChanges.
	 */
	private final boolean _validateUnknownChanges;

	// Trace object
	private static TraceLogger logger = TraceLogger.newTraceLogger(MigrationValidation.class);

	// Constructors
	protected MigrationValidation(Resource migrationPlanResource, ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler) {
		// The plan resource must be non-null here, because its resource set is read on the next
		// line.
		setMigPlanResource(migrationPlanResource);

		setResourceSet(migrationPlanResource.getResourceSet());
		// A null resolver is replaced by a new default, so getEntityResolver never returns null.
		// logErrorsRegardingSchemaLocation depends on that, since it calls the resolver without a
		// check.
		setEntityResolver(entityResolver != null ? entityResolver : new ValidationEntityResolver());
		// The message container is built after the resolver and the error handler are stored, so
		// it always receives the defaults when either argument is null.
		setErrorHandler(errorHandler != null ? errorHandler : new ValidationErrorHandler());
		// The container is given the stored resolver and handler, read back through the getters.
		// It therefore shares the same instances this class later queries.
		setMessageContainer(new MessageContainer(getEntityResolver(), getErrorHandler()));

		// get property, unknown changes are validated by default
		String validateUnknownChanges = Environment.getProperty("validateUnknownMigrationChanges");
		// The property is read once, here. Changing it later has no effect on an existing
		// instance, because the field is final.
		if(validateUnknownChanges != null) {
			// Any value other than "true" (ignoring case) turns the unknown-change check off.
			// Without the property it stays on, so the default is to report every change no
			// validator recognises.
			_validateUnknownChanges = new Boolean(validateUnknownChanges);

		} else {
			// Unboxes to true. Both branches assign the final field exactly once, which the
			// language requires for a final field set in a constructor.
			_validateUnknownChanges = new Boolean("true");
		}
		// Trace only. It records which mode this instance will use when leftover deltas are found.
		if (logger.isLogging(null)) logger.trace(TraceLogger.TYPE_DEBUG,"validate unknown changes = " + String.valueOf(_validateUnknownChanges));
	}

	/*
	 * HELPER METHODS
	 */
	protected boolean validateMigPlan() {
		// Entry and exit traces bracket the method. The exit trace records the returned flag, so a
		// trace shows whether later checks were allowed.
		if (logger.isLogging(null)) logger.entry();

		// Starts true, and each blocking problem sets it false. The checks keep running after a
		// failure, so one call reports every plan problem it can see, not just the first.
		boolean furtherValidationPossible = true;

		// hasMigplan loads the plan and sets its name. When it fails it has already written
		// MigrationPlanInvalid, so the else branch below only clears the flag.
		if (hasMigplan()) {
			// check if the source & target version section is valid and
			// if the source/target BPEL files are properly set
			TProcessVersion sourceVersion  = getMigPlan().getSourceVersion();
			// Boxed flags set only by a null test on either snapshot id. Here an empty-string id
			// already counts as present, while validateBPEL also requires the id to be non-empty.
			Boolean sourceContainsSnapshotId = false;
			Boolean targetContainsSnapshotId = false;

			// With no source entry, every source field check is skipped and the flag is cleared.
			// The target entry is still examined, so both missing entries are reported in one
			// pass.
			if (sourceVersion == null) {
				// --- source version tag not provided
				getMessageContainer().createMessage(
						"Validation.MigrationSourceVersionNotValid",
						new Object[] {}, getMigPlan(), null, getMigPlanName());
				// A missing source entry also blocks the resource loading further down, since that
				// step dereferences the source version.
				furtherValidationPossible = false;
			} else {
				// source version available -> check content

				if ((sourceVersion.getToolkitSnapshotID() != null) || (sourceVersion.getProcessAppSnapshotID() != null)) {
					// Having either id is enough. Example: a source with only a process app
					// snapshot id skips the module-name and validFrom requirements below.
					sourceContainsSnapshotId = true;
				}

				// Null and the empty string are treated alike. The component name is required
				// whether or not a snapshot id is present.
				if (sourceVersion.getComponentName() == null || "".equals(sourceVersion.getComponentName())) {
					// --- componentName should always be provided for a source version
					getMessageContainer()
							.createMessage(
									"Validation.MigrationSourceComponentNameNotSet",
									new Object[] {}, getMigPlan(), null,
									getMigPlanName());
					// Clearing the flag here also protects the component-name comparison further
					// down, which calls equals on the source name without a null check.
					furtherValidationPossible = false;
				}

				// Without a snapshot id, a source is identified by module name and validFrom, so
				// both must be set.
				if (!sourceContainsSnapshotId && (sourceVersion.getModuleName() == null || "".equals(sourceVersion.getModuleName()))) {
					// --- moduleName should be provided for a source
					// version without snapshot id
					getMessageContainer().createMessage(
							"Validation.MigrationSourceModuleNameNotSet",
							new Object[] {}, getMigPlan(), null,
							getMigPlanName());
					// This check and the validFrom check below can both fire for the same entry.
					// For example, a source with neither a snapshot id, a module name nor a
					// validFrom produces two messages.
					furtherValidationPossible = false;
				}

				// A snapshot id and a validFrom together are rejected for the source, because the
				// version must be identified one way only.
				if (sourceContainsSnapshotId && sourceVersion.getValidFrom() != null) {
					getMessageContainer().createMessage(
							"Validation.MigrationSourceContainsValidFromAndSnapshotId",
							new Object[] {}, getMigPlan(), null,
							getMigPlanName());
					// For the source this conflict blocks further checks, unlike the same conflict
					// on the target.
					furtherValidationPossible = false;
				}

				// Example: a source entry with no snapshot ids and validFrom set to the empty
				// string is reported here, because empty counts as missing.
				if (!sourceContainsSnapshotId && (sourceVersion.getValidFrom() == null || "".equals(sourceVersion.getValidFrom()))) {
					// --- validFrom should be provided for a source
					// version without snapshot id
					getMessageContainer()
							.createMessage(
									"Validation.MigrationSourceValidFromNotSet",
									new Object[] {}, getMigPlan(), null,
									getMigPlanName());
					// Clearing the flag keeps the date comparison below from parsing a missing
					// source validFrom when no snapshot ids are in play.
					furtherValidationPossible = false;
				}
			}// ---else sourceVersion null

			// Read even when the source entry failed, so problems in both entries reach the
			// container together.
			TProcessVersion targetVersion = getMigPlan().getTargetVersion();

			// The message is attached to the plan itself, because there is no target entry to
			// attach it to.
			if (targetVersion == null) {
				// --- target version tag not provided
				getMessageContainer().createMessage(
						"Validation.MigrationTargetVersionNotValid",
						new Object[] {}, getMigPlan(), null,
						getMigPlanName());
				// A missing target entry blocks loading of both processes, since the block below
				// reads both entries.
				furtherValidationPossible = false;
			} else {
				// target version available -> check content

				if ((targetVersion.getToolkitSnapshotID() != null) || (targetVersion.getProcessAppSnapshotID() != null)) {
					// Unlike validFrom on the source side, the target's validFrom is not required
					// when no snapshot id is present. The date check below may therefore meet a
					// target without one.
					targetContainsSnapshotId = true;
				}

				// Required on every target, like on the source. The non-null name is relied on by
				// the equals call that compares the two component names.
				if (targetVersion.getComponentName() == null || "".equals(targetVersion.getComponentName())) {
					// --- componentName should always be provided for a target
					// version
					getMessageContainer().createMessage(
							"Validation.MigrationTargetComponentNameNotSet",
							new Object[] {}, getMigPlan(), null, getMigPlanName());
					// Reported against the plan object and labelled with the plan name, like the
					// other version-entry messages.
					furtherValidationPossible = false;
				}

				// Unlike the source, the target always needs a module name, even with a snapshot
				// id.
				if (targetVersion.getModuleName() == null || "".equals(targetVersion.getModuleName())) {
					// --- moduleName should always be provided for a target
					// version
					getMessageContainer().createMessage(
							"Validation.MigrationTargetModuleNameNotSet",
							new Object[] {},
							getMigPlan(), null,
							getMigPlanName());
					// A missing target module name blocks the BPEL checks that follow.
					furtherValidationPossible = false;
				}

				// This only reports the problem. It does not clear furtherValidationPossible, so
				// the later checks still run.
				if (targetContainsSnapshotId && targetVersion.getValidFrom() != null) {
					getMessageContainer().createMessage(
							"Validation.MigrationTargetContainsValidFromAndSnapshotId",
							new Object[] {},
							getMigPlan(), null,
							getMigPlanName());
				}
			}// ---else targetVersion null

			// Only reached when both version entries exist and their required fields are set. The
			// steps below dereference sourceVersion, targetVersion and their component names
			// without null checks.
			if (furtherValidationPossible) {
				// finally check if the source BPEL/targetBPEL file is properly set
				setSourceAndTargetBPELResourceFromMigPlan(getMigPlan());
				// The subclass has just had its chance to set both resources. A null here means
				// the plan's source could not be resolved; the message points at the source
				// version entry rather than at the plan.
				if (getSourceBpelResource() == null) {
					getMessageContainer().createMessage(
							"Validation.SourceBpelInvalid",
							new Object[] {}, sourceVersion, null,
							getMigPlanName());
					furtherValidationPossible = false;
				} else {
					// retrieveProcess asserts a non-null resource, so it is only called in the
					// branch where the resource exists.
					setSourceProcess(retrieveProcess(getSourceBpelResource()));
					// A resource whose top-level contents hold no Process gets the same message as
					// a missing resource, so the user cannot tell the two apart from the message
					// key alone.
					if (getSourceProcess() == null) {
						getMessageContainer().createMessage(
								"Validation.SourceBpelInvalid",
								new Object[] {}, sourceVersion, null,
								getMigPlanName());
						furtherValidationPossible = false;

					}					
				}

				// Checked even after a source failure, so a plan with two bad references gets both
				// messages.
				if (getTargetBpelResource() == null) {
					getMessageContainer().createMessage(
							"Validation.TargetBpelInvalid",
							new Object[] {}, targetVersion, null,
							getMigPlanName());
					furtherValidationPossible = false;
				} else {
					// On success the stored target process is what later gives the delta messages
					// their label.
					setTargetProcess(retrieveProcess(getTargetBpelResource()));
					if (getTargetProcess() == null) {
						getMessageContainer().createMessage(
								"Validation.TargetBpelInvalid",
								new Object[] {}, targetVersion, null,
								getMigPlanName());
						// The flag is cleared, but the component-name and date checks below still
						// run in this pass.
						furtherValidationPossible = false;
					}
				
				}
												
				// after that check if the component names of source and target differ
				if (!sourceVersion.getComponentName().equals(targetVersion.getComponentName())) {
					getMessageContainer().createMessage(
							"Validation.SourceAndTargetComponentNameNotMatch",
							new Object[] {}, getMigPlan(), null, getMigPlanName());
				}
				
			    // check dates for process versions
				if (!(sourceContainsSnapshotId || targetContainsSnapshotId)) {
					
					// Only ParseException is caught, so other exceptions from building the dates
					// leave the method.
					try {

						// convert both strings to UTCDate objects
						UTCDate validFromSource = new UTCDate(sourceVersion.getValidFrom());
						UTCDate validFromTarget = new UTCDate(targetVersion.getValidFrom());
			
						// compare the validFrom of the source and target BPEL
						if (validFromTarget.compareTo(validFromSource) <= 0) {
							// error if the source validFrom is newer (or equal) then the target validFrom
							getMessageContainer().createMessage("Validation.ValidFromFromSourceIsNewer",
									new Object[] {}, targetVersion, "validFrom", getMigPlanName());
						}
					} catch (ParseException e) {
						// unparsable time stamp
						FFDCFilter.processException(
								e,
								"com.ibm.bpe.validation.migration.MigrationValidation.validateMigPlan",
								"1",
								new Object[] { sourceVersion.getValidFrom(), targetVersion.getValidFrom() });
						// A timestamp that cannot be parsed produces no validation message and
						// leaves the result unchanged. It only reaches the diagnostic filter and
						// the trace.
						if (logger.isLogging(null)) logger.exception(TraceLogger.TYPE_DEBUG, e);
						
					}
				}
				
			} //if (furtherValidationPossible)
				
		} else {
			//-- no migrationplan 
			furtherValidationPossible = false;
		}

		// Note that this flag only reflects plan problems. Date ordering and component-name
		// mismatches are reported without affecting it.
		if (logger.isLogging(null)) logger.exit(furtherValidationPossible);
		// True means the plan entries were complete and both processes were loaded, so the caller
		// can go on with the BPEL and delta checks.
		return furtherValidationPossible;
	
	}

	/*
	 * This method validates a BPEL Process present in com.ibm.wbit.bpel.Process format. It is assumed, that the type(source or target)  
	 * is "matching" the given source or target process. That is if the source/target flag says "source", the given process
	 * contains the source process and vice versa. This way only one method implementation has to handle both, source and targetprocesses.  
	 */
	protected boolean validateBPEL(Process process, SourceOrTarget sourceOrTarget) { 
		// Called once per side with the matching flag. Every message below points at the matching
		// plan version entry, so a source problem is shown on the source entry.
		if (logger.isLogging(null)) logger.entry(new Object[]{process, sourceOrTarget}); 
		// Every rule below is checked independently, and each violation clears the result. A
		// process breaking several rules gets one message per rule.
		boolean furtherValidationPossible = true;
		// Assumes validateMigPlan has already confirmed that both version entries exist. Otherwise
		// this dereference would fail.
		TProcessVersion processVersion = sourceOrTarget == SourceOrTarget.SOURCE ? getMigPlan().getSourceVersion() : getMigPlan().getTargetVersion();

		if((sourceOrTarget == SourceOrTarget.SOURCE && 
		    ((getMigPlan().getSourceVersion().getToolkitSnapshotID() != null && !"".equals(getMigPlan().getSourceVersion().getToolkitSnapshotID())) ||
		     (getMigPlan().getSourceVersion().getProcessAppSnapshotID() != null && !"".equals(getMigPlan().getSourceVersion().getProcessAppSnapshotID())))) ||
		   (sourceOrTarget == SourceOrTarget.TARGET && 
		    ((getMigPlan().getTargetVersion().getToolkitSnapshotID() != null && !"".equals(getMigPlan().getTargetVersion().getToolkitSnapshotID())) ||
		     (getMigPlan().getTargetVersion().getProcessAppSnapshotID() != null && !"".equals(getMigPlan().getTargetVersion().getProcessAppSnapshotID()))))) {
			// there is a snapshot for the process available. In this case all checks regarding ValidFrom
			// can be omitted, because with snapshots the components are identified exactly over the two snapshot ids.
		}
		
		// Used as the first argument of every message in this method, so one message text serves
		// both sides.
		final String sourceOrTargetString = (sourceOrTarget == SourceOrTarget.SOURCE) ? "source" : "target";
		// Stays null when the process carries no ValidFrom extension. The check after the loop
		// reports this only if the plan entry has a validFrom.
		String validFrom = null;
		// Starts empty rather than null, so startsWith and the matcher below need no null test.
		String version = "";
		// Set when any CompensationSphere extension is found. It is reported once after the loop,
		// however many there are.
		boolean compensationSphereExist = false;		
		// check if process type is long running
		// - It could NOT be a microflow
		// - It could NOT be a short running
		// - ValidFrom tag must exist and content must match with the validFrom defined in the migplan
		// - the version must be valid and at least 7.0.0
		// - CompensationSphere must not exist
		// - Abstract process must not exist
		EList extensibilityElements = process.getEExtensibilityElements();
		ExtensibilityElement extensibilityElement;
		// A single pass over the process-level extensions. If several ValidFrom or Version
		// elements appear, the last one wins, because each one overwrites the variable.
		for (int i = 0; i < extensibilityElements.size(); i++) {
			extensibilityElement = (ExtensibilityElement) extensibilityElements.get(i);
			// The value is taken as it stands. It is compared with the plan entry as a string
			// further down.
			if (extensibilityElement instanceof ValidFrom) {
				validFrom = ((ValidFrom) extensibilityElement).getValidFrom();
			} else if (extensibilityElement instanceof CompensationSphere) {
				compensationSphereExist = true;
			} else if (extensibilityElement instanceof Version) {
				// Only the string is kept; it is parsed later against VersionInfo.PATTERN.
				version = ((Version)extensibilityElement).getVersion();
			} else if (extensibilityElement instanceof ExecutionMode &&
					ExecutionModeEnum.LONG_RUNNING_LITERAL != ((ExecutionMode)extensibilityElement).getExecutionMode()) {
				// Reported inside the loop, once for each ExecutionMode element that is not long
				// running. A process with no ExecutionMode element passes this rule.
				getMessageContainer().createMessage("Validation.BusinessProcessTypeMustLongRunning",
						new Object[]{sourceOrTargetString, process.getName() !=null ? process.getName().trim() : ""},
						processVersion, null, getMigPlanName());
				// Clearing the flag here does not stop the loop. The other extensions are still
				// collected and checked.
				furtherValidationPossible = false;
			}
		}
		
		// The validFrom comparison is an exact string match. It is skipped entirely when the plan
		// entry has no validFrom, for example when a snapshot id is used.
		if (processVersion.getValidFrom() != null && validFrom == null) {
			// Only reached when the plan entry names a validFrom but the process carries none.
			getMessageContainer().createMessage("Validation.ValidFromDoesNotExist",
					new Object[]{sourceOrTargetString, process.getName() !=null ? process.getName().trim() : ""}, 
					processVersion, null, getMigPlanName());
			furtherValidationPossible = false;
		} else if (processVersion.getValidFrom() != null && validFrom != null && !validFrom.equals(processVersion.getValidFrom())) {
			// The comparison uses equals, so two strings that differ only in formatting are
			// reported even if they denote the same moment.
			getMessageContainer().createMessage("Validation.ValidFromDoesNotMatch",
					new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : ""}, 
					processVersion, null, getMigPlanName());
			furtherValidationPossible = false;			
		} 		
		
		// A leading "IBM_" is dropped before matching, so "IBM_7.0.0" is checked as "7.0.0". If
		// the process has no Version extension, the empty string is matched against the pattern as
		// is.
		if (version.startsWith("IBM_")) {
			// Only a leading prefix is stripped. The same text inside or at the end of the string
			// stays part of what is matched.
			version = version.substring("IBM_".length());
		}
		// The whole string must match, not just a part of it, because matches() is used rather
		// than find().
		Matcher matcher = VersionInfo.PATTERN.matcher(version);
		boolean matches = matcher.matches();
		if (matches) {
			// VersionInfo is only built from a string that passed the pattern, so its parsing sees
			// well-formed input.
			VersionInfo versionInfo = new VersionInfo(version);
			// Artefacts older than 7.0.0 are rejected; for example, 6.2.0 compares below 7.0.0 and
			// is reported.
			if (versionInfo.compareTo(new VersionInfo("7.0.0")) < 0) {
				// The version passed as a message argument is the one without the prefix, because
				// the variable was reassigned above.
				getMessageContainer().createMessage("Validation.BPELArtefactVersionIsInvalid",
						new Object[]{sourceOrTargetString, process.getName() !=null ? process.getName().trim() : "",
							version != null ? version : ""}, processVersion, null, getMigPlanName());
				furtherValidationPossible = false;
			}
		} else {
			// A version that does not fit the pattern, including an empty one, gets the same
			// message key as a version that is too old.
			getMessageContainer().createMessage("Validation.BPELArtefactVersionIsInvalid",
					new Object[]{sourceOrTargetString, process.getName() !=null ? process.getName().trim() : "",
						version != null ? version : ""}, processVersion, null, getMigPlanName());
			furtherValidationPossible = false;
		}		
		
		if (compensationSphereExist) {
			// Reported after the loop, so several CompensationSphere elements still produce one
			// message.
			getMessageContainer().createMessage("Validation.CompensationSphereMustNotExist",
					new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : ""}, 
					processVersion, null, getMigPlanName());
			furtherValidationPossible = false;
		}

		if (process.getAbstractProcess()) {
			// A flag on the process model rather than an extension, so it is tested outside the
			// extension loop.
			getMessageContainer().createMessage("Validation.AbstractProcessMustNotExist",
					new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : ""}, 
					processVersion, null, getMigPlanName());
			furtherValidationPossible = false;
		}
		
		// check the activities of the process
		// - Undo must not exist
		// - CompensationHandler must not exist
		// - Compensate must not exist
		EList activityList = BPELUtilities.getActivityList(process, true, true);
		// Only Invoke, Scope and Compensate are examined. Every other activity type passes without
		// a message.
		for (Object activity : activityList) {
			if (activity instanceof Invoke) {
				Invoke invoke = (Invoke)activity;
				// The extensions of each invoke are scanned on their own. Every Undo element found
				// yields its own message naming the invoke.
				EList invokeExtensibilityElements = invoke.getEExtensibilityElements();
				Object invokeExtensibleElement;
				for (Object invokeExtensibilityElement : invokeExtensibilityElements) {
					invokeExtensibleElement = invokeExtensibilityElement;
					// A matching delta on Undo is accepted silently in validateActivity, because
					// the element is already rejected here.
					if (invokeExtensibleElement instanceof Undo) {
						getMessageContainer().createMessage("Validation.UndoMustNotExist",
								new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : "",
									invoke.getName()!=null ? invoke.getName().trim() : "" }, processVersion, null, getMigPlanName());
						furtherValidationPossible = false;
					}
				}
				// Deltas on compensation handlers are likewise accepted silently in
				// validateActivity, since this rule already reports their presence.
				if (invoke.getCompensationHandler() != null) {
					getMessageContainer().createMessage("Validation.CompensationHandlerMustNotExist",
							new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : "",
								invoke.getName()!=null ? invoke.getName().trim() : "" }, processVersion, null, getMigPlanName());
					furtherValidationPossible = false;
				}
			} else if (activity instanceof Scope) {
				Scope scope = (Scope)activity;
				// Same rule for scopes, with the scope name as the third message argument.
				if (scope.getCompensationHandler() != null) {
					getMessageContainer().createMessage("Validation.CompensationHandlerMustNotExist",
							new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : "",
								scope.getName()!=null ? scope.getName().trim() : "" }, processVersion, null, getMigPlanName());
					furtherValidationPossible = false;
				}
			} else if (activity instanceof Compensate) {
				Compensate compensate = (Compensate)activity;
				// A Compensate activity is reported for being present, whatever its settings.
				getMessageContainer().createMessage("Validation.CompensateMustNotExist",
						new Object[]{sourceOrTargetString, process.getName()!=null ? process.getName().trim() : "",
							compensate.getName()!=null ? compensate.getName().trim() : "" }, processVersion, null, getMigPlanName());
				furtherValidationPossible = false;
			}
		}
		
	
		// Unlike validateMigPlan, the exit trace here does not record the returned flag.
		if (logger.isLogging(null)) logger.exit();
		// True means the process broke none of the rules above.
		return furtherValidationPossible;
	}

	/**
	 * Validate the changes between given source process and target process.
	 * It compares the source and target BPEL Processes, validates the changes
	 * one by one and creates a message for each invalid change.
	 * 
	 * @param sourceProcess source BPEL Process
	 * @param targetProcess target BPEL Process
	 * @return all changes(Deltas) between source and target BPEL Process
	 */
	protected List<Delta> validateChanges(Process sourceProcess, Process targetProcess) {
		// The two processes are passed in, but the per-type validators label their messages with
		// getTargetProcess(). That field therefore has to be set, normally by validateMigPlan.
		if (logger.isLogging(null)) logger.entry(new Object[]{sourceProcess, targetProcess}); 
		// Stays null if the compare throws, or if this instance is neither of the two subclasses
		// tested below. No delta is then checked, and null is returned.
		List<Delta> deltasAll = null;

		try {
			// Compute all deltas
			if (this instanceof WIDMigrationValidation) {
				// The concrete subclass decides which of the two compare entry points computes the
				// deltas. Both take the source process first and the target second.
				deltasAll = BPELCompareService.compareBPELProcesses_PureEMF(sourceProcess, targetProcess);
			} else if (this instanceof WPSMigrationValidation) { 
				deltasAll = BPELCompareServiceWrapper.compareBPELProcesses_PureEMF(sourceProcess, targetProcess);
			}
		} catch (ProcessIDNotEqualException pidInexc) {
			// Raised when the two processes do not share an id. The message points at the target
			// process, but is labelled with the plan name.
			getMessageContainer().createMessage(
					"Validation.ProcessIdDeltaMustEqual",
					new Object[] { targetProcess.getName() }, targetProcess,
					null, getMigPlanName());
			
		} catch (WPCIDReusedException wpsIDinexc) {
			// As with the id mismatch, no deltas are produced, so none of the checks below run.
			getMessageContainer().createMessage(
					"Validation.WpcIdDeltaMustNotBeReused",
					new Object[] { targetProcess.getName() }, targetProcess,
					null, getMigPlanName());

		}
		
		// Validate changes
		if (deltasAll != null) {
			// Collects every delta some validator claimed. These are removed from the working copy
			// once the loop is done.
			List<Delta> deltasChecked = new ArrayList<Delta>();
			// A separate copy is worked on, so removing handled deltas does not change the full
			// list returned to the caller.
			List<Delta > deltasUnchecked = new ArrayList<Delta>(deltasAll);
			if (deltasUnchecked != null) {
				// Each delta is sent to exactly one validator through validateDelta, which chooses
				// by the object type of the change.
				for (Delta delta : deltasUnchecked) {
					// A null delta is never handed to validateDelta, so it stays in the unchecked
					// list.
					if (delta == null) {
						// Only traced. The null stays in the unchecked list, but the
						// unknown-change loop skips nulls too, so it is never reported.
						if (logger.isLogging(null)) logger.trace(TraceLogger.TYPE_DEBUG,"delta == null"); 
					} else {
						// A delta counts as handled when validateDelta returns true. That happens
						// when it was either accepted or already reported with a specific message.
						if (validateDelta(delta)) {
							// Both accepted deltas and deltas that already got a specific message
							// land here. Only deltas no validator recognised remain unchecked.
							deltasChecked.add(delta);
						}
					}
				}
				// Removal happens after the loop, because removing during the iteration would
				// break the iterator. Each call removes the first equal entry.
				for (Delta delta : deltasChecked) {
					// Each checked entry removes one equal element. A delta present twice and
					// checked twice is therefore removed twice.
					deltasUnchecked.remove(delta);
				}
			}
			
			// validate unknown changes
			if (_validateUnknownChanges) {
				// With the property off, unrecognised changes pass silently. With it on, each one
				// gets a generic message from validateUnknownDelta.
				for (Delta delta : deltasUnchecked) {
					if (delta != null) {
						validateUnknownDelta(delta);
					}
				}
			}
		}
		
		if (logger.isLogging(null)) logger.exit();
		// The full list is returned, including accepted, reported and null deltas. Callers cannot
		// tell from it which deltas caused messages.
		return deltasAll;
		
		
	}
	
	/**
	 * This method validates the delta. It finds out what type of delta it is and accordingly validates and prints 
	 * the error message if any. isChecked is a flag which tells whether a particular delta has been validated or not.
	 * This flag will be returned back to validateChanges
	 * 
	 * @param delta
	 * @return isChecked - whether delta validated or not.
	 */
	private boolean validateDelta(Delta delta) {
		
		// The delta is traced in full only when tracing is on, because traceDelta walks every
		// feature reflectively.
		if (logger.isLogging(null)) { logger.entry(new Object[]{delta}); traceDelta(delta); }
		
		// Remains false for object types without a case below. Such deltas fall through to the
		// unknown-change handling in validateChanges.
		boolean isChecked = false;		
		
		// The classification alone decides which validator sees the delta, so a change the
		// classifier files under another type never reaches the validator named after its object.
		BPCChange.ObjectType objectType = BPCChangeUtils.classifyObjectType(delta);
		Object[] deltaObjects = BPCChangeUtils.getAffectedObjects(delta, false);
		// Assumes the affected object array has at least one element and that this element is an
		// EObject.
		EObject deltaEObject = (EObject) deltaObjects[0];
		// The validators compare this against lower-case literals such as "suppressjoinfailure"
		// and "children". A feature only matches when its name arrives in that form.
		String deltaFeatureName = MigrationUtils.getAffectedFeatureName(delta);
		// The location can be null. The per-type validators then receive a null locationEObject,
		// and their instanceof tests on it are simply false.
		Location location = BPCChangeUtils.getChangeLocation(delta);
		EObject locationEObject = null;
		if (location != null) {
			// The changed object's location, for example the container a correlation lives in.
			// Several validators inspect it or its containers when the affected object alone is
			// not enough.
			locationEObject = location.getObject();
		}
		
		// Each case calls one validator with the same four values and copies its result. No case
		// falls through to the next.
		switch(objectType) {
		
		/*
		 * process delta
		 */
		case PROCESS:
			// Process-level changes include imports, attributes, extensions and administrative
			// tasks on the process.
			isChecked = validateProcess(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
			
		/*
		 * variable delta
		 */
		case VARIABLE:
			// Variable changes include type, initialisation, query properties and removal of
			// variables.
			isChecked = validateVariable(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
		
		/*
		 * partnerLink delta
		 */
		case PARTNER_LINK:			
			// Partner link changes include roles, link type, name and process resolver.
			isChecked = validatePartnerLink(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;

			
		/*
		 * activity delta
		 */
		case ACTIVITY:
			// The activity validator has the longest accepted list, and reports changes to
			// receives, picks and activity identities.
			isChecked = validateActivity(delta, deltaEObject, deltaFeatureName, locationEObject);			
			break;
		
		/*
		 * faultHandler delta
		 */	
		case FAULT_HANDLER:
			// Fault handler changes are mostly accepted, except for renamed fault variables.
			isChecked = validateFaultHandler(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
		
		/*
		 * eventHandler delta
		 */
		case EVENT_HANDLER:
			// Event handler rules depend on whether the handler belongs to the process or to an
			// activity.
			isChecked = validateEventHandler(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
		
		/*
		 * Branch/OnMessage delta
		 */
		case BRANCH:
			/*
			 * Validate both onMessage in Pick and Case in Switch
			 */
			isChecked = validateBranches(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
			
		/*
		 * Link delta
		 */
		case LINK:
			// Link changes, including composite link moves, are mostly accepted, but a link rename
			// is reported.
			isChecked = validateLink(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;
		
		/*
		 * Correlation Set delta
		 */
		case CORRELATION_SET:
			// Correlation set changes are reported, including changes to the correlations of
			// onMessage branches.
			isChecked = validateCorrelationSet(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;	

		/*
		 * Custom Property delta
		 */
		case CUSTOM_PROPERTY:
			// Custom property changes on a process or an activity are always reported once they
			// reach this validator.
			isChecked = validateCustomProperty(delta, deltaEObject, deltaFeatureName, locationEObject);
			break;			
		}
		
		if (logger.isLogging(null)) logger.exit();
		
		// True tells validateChanges that this delta needs no generic unknown-change message.
		return isChecked;
		
	}
	
	/**
	 * This method validates for process delta. Deltas on extensions and other
	 * uncritical fields are ignored.
	 * 
	 * @param delta
	 * @param deltaEObject
	 * @param deltaFeatureName
	 * @return isChecked - true or false
	 */
	private boolean validateProcess(Delta delta, EObject deltaEObject, String deltaFeatureName, EObject locationEObject) {
		if (logger.isLogging(null)) logger.entry();
		
		// The branches are tried in order and the first match decides. A delta matching two
		// branches is handled by the earlier one only.
		boolean isChecked = false;
		
		// These process-level changes are accepted without a message: documentation-like
		// extensions, imports, validFrom, Java globals, language settings, monitoring deltas, and
		// adding or removing whole fault or event handlers.
		if ((deltaEObject instanceof Documentation) ||
                (deltaEObject instanceof Description) ||
                (deltaEObject instanceof BusinessRelevant) ||
                (deltaEObject instanceof IgnoreMissingData) ||
                (deltaEObject instanceof DisplayName) ||
                (deltaEObject instanceof ContinueOnError) ||
                (deltaEObject instanceof AutoDelete) ||
                (deltaEObject instanceof Import) || // imports are ignored
                "imports".equals(deltaFeatureName) ||
                (deltaEObject instanceof ValidFrom) ||
                (deltaEObject instanceof JavaGlobals)||
                "suppressjoinfailure".equals(deltaFeatureName) ||
                "expressionlanguage".equals(deltaFeatureName)||
                "querylanguage".equals(deltaFeatureName)||
                (delta instanceof MONChangeDelta)||
                ((deltaEObject instanceof FaultHandler)&&(("faulthandlers").equals(deltaFeatureName))&&(((delta instanceof AddDelta)||(delta instanceof DeleteDelta)))) ||
                ((deltaEObject instanceof EventHandler)&&(("eventhandlers").equals(deltaFeatureName))&&(((delta instanceof AddDelta)||(delta instanceof DeleteDelta))))
            ) {
			
			// Accepted silently: these changes need no message and are not passed on as unknown.
			isChecked = true;			
			
		} else if (deltaEObject instanceof Version) {
            // the target version must not be older than the source version
            if (delta instanceof ChangeDelta) {
            	// Both values are cast to String. A Version delta that is an add or a delete skips
            	// the comparison and is still counted as checked below.
            	String oldVersion = (String)((ChangeDelta) delta).getOldValue();
            	String newVersion = (String)((ChangeDelta) delta).getNewValue();
    			
        		// If either value does not fit the pattern, no comparison and no message happen,
        		// but the delta still counts as checked.
        		final Matcher matcherOld = VersionInfo.PATTERN.matcher(oldVersion);
        		final Matcher matcherNew = VersionInfo.PATTERN.matcher(newVersion);

    	        if (matcherOld.matches() && matcherNew.matches()) {	            	            
    	            VersionInfo versionInfoNew = new VersionInfo(newVersion);
    	            VersionInfo versionInfoOld = new VersionInfo(oldVersion);
    
    	            // Example: old "7.0.1" and new "7.0.0" compare below zero, so the target is
    	            // reported as older. Equal or newer versions pass silently.
    	            if (versionInfoNew.compareTo(versionInfoOld) < 0) {
            			// The first argument is the VersionInfo object, not the string, and the
            			// label is the plan name rather than the target process name used
            			// elsewhere here.
            			getMessageContainer().createMessage(
            					"Validation.BPELArtefactVersionTargetOlderThenSource",
            					new Object[]{versionInfoNew, oldVersion}, null, null,
            					getMigPlanName());
    	            }
    	        }
            }                		
			// Set for every Version delta, whether or not a message was written, so version
			// changes never reach the unknown-change report.
			isChecked = true;
			
		} else if (deltaEObject instanceof Autonomy) {
			
		    // the autonomy has changed
			getMessageContainer().createMessage(
					"Validation.AutonomyMustNotChanged",
					new Object[] {}, null, null,
					getTargetProcess().getName());
			
			// Any Autonomy delta is reported, whatever its kind, with no old or new value in the
			// message.
			isChecked = true;			
			
		} else if ((deltaEObject instanceof Process) && ("abstractprocess").equals(deltaFeatureName) ) {
			// Accepted without a message, since validateBPEL already rejects an abstract process
			// on either side.
			isChecked = true;

			
		} else if ((deltaEObject instanceof ExecutionMode) ) {
			// Likewise accepted here, because validateBPEL reports each process that is not long
			// running.
			isChecked = true;

			
		} else if ((deltaEObject instanceof Process) && (("name").equals(deltaFeatureName)) ) {
			
			// The delta is treated as a ChangeDelta to read the old and new names, so this branch
			// relies on a name delta always being a change.
			getMessageContainer().createMessage(
					"Validation.ProcessNameMustNotChanged",
					new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue()}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
			
		} else if ((deltaEObject instanceof Process) && ("targetnamespace").equals(deltaFeatureName)) {
			
			// Same cast as for the name, so both namespace strings appear in the message.
			getMessageContainer().createMessage(
					"Validation.TargetNameSpaceMustNotChanged",
					new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue()},
					null, null,	getTargetProcess().getName());
			
			isChecked = true;

			
		} else if ((deltaEObject instanceof CompensationSphere) ) { 
			
			// delta detected on ExtensionObject directly
			isChecked = true;
			
			
		} else if (delta instanceof ITELChangeDelta &&
				(((ITELChangeDelta) delta).getOriginalEObject() instanceof OnEvent)) {
			
			// ITEL change delta for onEvent event handler
			String displayName = MigrationUtils.getDisplayName((ExtensibleElement)((ITELChangeDelta) delta).getOriginalEObject());
			// The onEvent's display name identifies the handler in the message, since the delta's
			// own object may be the process.
			getMessageContainer().createMessage(
                    "Validation.EventHandlerItelMustNotModify",
                    new Object[] { displayName }, 
                    null, null, getTargetProcess().getName());
			
			isChecked = true;
			

		} else if ((delta instanceof ITELChangeDelta) && (deltaEObject instanceof Process) && 
							(((ITELChangeDelta)delta).isAdminTaskChange())) {
		    // ADT may be contained within ITEL!!!
			getMessageContainer().createMessage(
					"Validation.AdminTaskItelOnProcessMustNotChanged",
					new Object[] {}, 
					null, null, getTargetProcess().getName());
			// Matched only when the affected object is the process itself and the ITEL delta marks
			// an admin task change.
			isChecked = true;
			
		} else 	if (deltaEObject instanceof AdminTask) {
				// Any delta whose object is a process admin task is reported, including adds and
				// deletes.
				getMessageContainer().createMessage(
						"Validation.AdminTaskMustOnProcessNotChanged",
						new Object[] {}, 
						null, null, getTargetProcess().getName());
				isChecked = true;
				
			} 
			else if (deltaEObject instanceof ActivityAdminTask) {
				// this is added to the process, so we must register it as ADT on process
				getMessageContainer().createMessage(
						"Validation.ActivityAdminTaskOnProcessMustNotChanged",
						new Object[] {}, 
						null, null, getTargetProcess().getName());
				// An activity admin task found at this level is reported under a process-level
				// message key.
				isChecked =  true;
			}

		// Exit trace without the result, as in the other validators.
		if (logger.isLogging(null)) logger.exit();
		
		// False for any process delta that none of the branches matched, for example an
		// unrecognised attribute change.
		return isChecked;
		
	}
	
	/**
	 * This method validates the delta of partner link including addition and deletion of one.
	 * It takes care of adding and deleting partner link to the partner link container also. 
	 * It checks for each and every partner link delta which is supposed to be a part of partner link.
	 * Those might be Role, processResolver, myRole, partnerRole.
	 * 
	 * @param delta
	 * @param deltaEObject
	 * @param deltaFeatureName
	 * @return
	 */
	private boolean validatePartnerLink(Delta delta, EObject deltaEObject, String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();		
				
		// Stays false only for partner link deltas that match none of the features below, leaving
		// them to the unknown-change report.
		boolean isChecked = false;
		// The parent serves both for naming the link and for the role-name fallback below.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		
		String partnerLinkName = "";
		// The name is looked up on the location first, then on the changed object, then on its
		// parent. It stays empty when none of them is a partner link.
		if (locationEObject instanceof PartnerLink) {
			partnerLinkName = ((PartnerLink)locationEObject).getName();
		} else if (deltaEObject instanceof PartnerLink) {
			partnerLinkName = ((PartnerLink)deltaEObject).getName();
		} else if (parentEObject instanceof PartnerLink) {
			partnerLinkName = ((PartnerLink)parentEObject).getName();
		}
			
		
		// Adding or removing a whole partner link in the partner links container is accepted.
		if ((deltaEObject instanceof PartnerLink) 
				&& (parentEObject instanceof PartnerLinks) 
				&& ("children").equals(deltaFeatureName) &&
				(delta instanceof AddDelta || delta instanceof DeleteDelta)) {
		      /*
		       * Addition and Deletion of partner link is ignored.
		       */
				isChecked = true;
			
		} else if (("myrole").equals(deltaFeatureName)) {
			// Any delta whose feature is myrole is reported. The role name is only filled in when
			// the changed object is a Role.
			String roleName = "";
			
			if ((deltaEObject instanceof Role)) {
				// The Role's own name is used first. An unnamed Role falls back to the partner
				// link's current myRole.
				roleName = ((Role) deltaEObject).getName();
				// When the role object has no name, the name is taken from the partner link's own
				// role of the same kind.
				if ((roleName == null || roleName.equals("")) 
						&& (parentEObject instanceof PartnerLink)
						&& (((PartnerLink)parentEObject).getMyRole() != null)) {
					roleName = ((PartnerLink)parentEObject).getMyRole().getName();
				
				}
			} 
						
			// Reported for adds, deletes and changes alike, since a delta on this feature of any
			// kind is treated as not allowed.
			getMessageContainer().createMessage(
	                "Validation.MyRoleNameMustNotChanged",
					new Object[] {roleName, partnerLinkName}, 
					null, null, getTargetProcess().getName());

			isChecked = true;	
			
		} else if (("partnerrole").equals(deltaFeatureName)) {
			// Same scheme as myRole, with the partner role as the fallback source of the name.
			String roleName = "";
			
			if ((deltaEObject instanceof Role)) {
				roleName = ((Role) deltaEObject).getName();
				if ((roleName == null || roleName.equals("")) 
						&& (parentEObject instanceof PartnerLink)
						&& (((PartnerLink)parentEObject).getPartnerRole() != null)) {
					roleName = ((PartnerLink)parentEObject).getPartnerRole().getName();
				}
			} 
									
			// As with myRole, the message is written even when no role name could be found, with
			// an empty first argument.
			getMessageContainer().createMessage(
	                "Validation.PartnerRoleNameMustNotChanged",
					new Object[] {roleName, partnerLinkName}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
			
		} else if (("partnerlinktype").equals(deltaFeatureName)) {
				// Any change of partner link type is reported with the partner link name alone.
				getMessageContainer().createMessage(
		                "Validation.PartnerLinkTypeMustNotChanged",
						new Object[] {partnerLinkName}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
		} else if ((delta instanceof WSDLChangeDelta && deltaEObject instanceof PartnerLink)) {
			// Requires the changed object to be the partner link itself. A WSDL change reported on
			// another object skips this branch.
			getMessageContainer().createMessage(
	                "Validation.PartnerLinkWsdlMustNotChanged",
					new Object[] {partnerLinkName}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
		} else if((delta instanceof ChangeDelta)) {
			// Inside this branch only name and processtemplatename produce messages. Any other
			// ChangeDelta on a partner link returns false and is later reported as unknown.
			if (("name").equals(deltaFeatureName)) {
				// The old and new names come straight from the delta, not from the name looked up
				// above, so both spellings appear in the message.
				getMessageContainer().createMessage(
		                "Validation.PartnerLinkNameMustNotChanged",
						new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue()}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			}  else if (("processtemplatename").equals(deltaFeatureName)) {
			    if (delta instanceof ChangeDelta) {
			            // process resolver name changed
			            getMessageContainer().createMessage(
			                    "Validation.ProcessTemplateNameMustNotChanged",
			                    new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue(), partnerLinkName }, 
			                    null, null, getTargetProcess().getName());
			            
			            // The message carries old name, new name and partner link name, in that
			            // order.
			            isChecked = true;
		        } else {
		                // processResolved name added/deleted
		                getMessageContainer().createMessage(
	                       "Validation.ProcessTemplateNameMustNotAddedDeleted",
	                        new Object[] {partnerLinkName }, 
	                        null, null, getTargetProcess().getName());
	                
	                isChecked = true;		                
		        }
			}
		} else if ((delta instanceof DeleteDelta) && ("processresolver").equals(deltaFeatureName) ||
		        (delta instanceof DeleteDelta && deltaEObject instanceof ProcessResolver)) {
            // && binds tighter than ||, so this reads as (delete and processresolver feature) or
            // (delete of a ProcessResolver object). Either form gets the add-or-delete message.
            getMessageContainer().createMessage(
               "Validation.ProcessTemplateNameMustNotAddedDeleted",
                new Object[] { partnerLinkName }, 
                null, null, getTargetProcess().getName());
            
            isChecked = true;
		} else if ((delta instanceof AddDelta) && ("processresolver").equals(deltaFeatureName) ||
            (delta instanceof AddDelta && deltaEObject instanceof ProcessResolver)) {
               // A change delta on a process resolver never reaches here, because every
               // ChangeDelta was already taken by the branch above.
               getMessageContainer().createMessage(
                       "Validation.ProcessTemplateNameMustNotAddedDeleted",
                       new Object[] { partnerLinkName }, 
                       null, null, getTargetProcess().getName());
               
               isChecked = true;
		}
		
		if (logger.isLogging(null)) logger.exit();
		
		return isChecked;
	}
	
	/**
	 * This method validates the delta of correlation set including addition and deletion of one.
	 * It takes care of adding and deleting correlation set to the correlation set container also. 
	 * It checks for each and every correlation set delta which is supposed to be a part of correlation set.
	 * Those which include property and wsdl change.
	 * It also looks into correlation set coming from location EObject.
	 * 
	 * @param delta
	 * @param deltaEObject
	 * @param deltaFeatureName
	 * @return isChecked - true or false
	 */
	private boolean validateCorrelationSet(Delta delta, EObject deltaEObject, String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();

		// Stays false for correlation deltas outside the cases below, such as a move of a set.
		boolean isChecked = false;
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		
		// Taken from the changed object or its parent, and empty otherwise. Add and delete
		// messages may therefore show an empty set name.
		String correlationSetName = "";
		if (deltaEObject instanceof CorrelationSet) {
			correlationSetName = ((CorrelationSet) deltaEObject).getName();
		} else if (parentEObject instanceof CorrelationSet) {
			correlationSetName = ((CorrelationSet) parentEObject).getName();
		}
		
			// correlation set of a correlation that belongs to an onMessage
		if (("set").equals(deltaFeatureName) &&
			locationEObject instanceof Correlation &&
			locationEObject.eContainer() instanceof Correlations &&
			locationEObject.eContainer().eContainer() instanceof OnMessage) {
			
			// Assumes the correlation at this location always refers to a set; a correlation
			// without one would fail here.
			String correlationName = ((Correlation) locationEObject).getSet().getName();
			
			// The onMessage sits two containers above the correlation, matching the checks in the
			// condition.
			String onMessageName = MigrationUtils.getDisplayName((ExtensibleElement) locationEObject.eContainer().eContainer());
			
			// This message names the referenced set, taken from the correlation, rather than
			// correlationSetName, which may be empty here.
			getMessageContainer().createMessage(
		            "Validation.OnMessageCorrelationMustNotChanged",
					new Object[] {correlationName, onMessageName}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
			
		} else if (deltaEObject instanceof CorrelationSet) {
			
			// Definition changes are reported before name or membership changes, so a set with
			// both gets only the WSDL or XSD message.
			if (delta instanceof WSDLChangeDelta) {
				getMessageContainer().createMessage(
						"Validation.CorrelationWsdlMustNotChanged",
						new Object[] {((CorrelationSet) deltaEObject).getName()}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if (delta instanceof XSDChangeDelta) {
				getMessageContainer().createMessage(
						"Validation.CorrelationXsdMustNotChanged",
						new Object[] {((CorrelationSet) deltaEObject).getName()}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if (("name").equals(deltaFeatureName) && delta instanceof ChangeDelta) {
				// Example: renaming a set from "orderId" to "orderKey" yields one message with
				// both names.
				getMessageContainer().createMessage(
		                "Validation.CorrelationSetNameMustNotChanged",
						new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue()}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if ("set".equals(deltaFeatureName) || ("children").equals(deltaFeatureName)) {						
				// Only adds and deletes are reported. Another delta kind under the set or children
				// feature leaves isChecked false.
				if (delta instanceof AddDelta) {
					getMessageContainer().createMessage(
			                "Validation.CorrelationSetMustNotAdded",
							new Object[] {correlationSetName}, 
							null, null, getTargetProcess().getName());
					
					isChecked = true;
				} else if (delta instanceof DeleteDelta) {
					getMessageContainer().createMessage(
			                "Validation.CorrelationSetMustNotDeleted",
							new Object[] {correlationSetName}, 
							null, null, getTargetProcess().getName());
					
					isChecked = true;					
				}
			}
			
		} else if ((deltaEObject instanceof Property) && ("properties").equals(deltaFeatureName)) {
			// Only Property objects under the properties feature are reported. Other Property
			// deltas fall through unchecked.
			getMessageContainer().createMessage(
	                "Validation.CorrelationSetPropertiesMustNotChanged",
					new Object[] {correlationSetName}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
		}

		if (logger.isLogging(null)) logger.exit();

		return isChecked;
	}	
	
	/**
	 * This method validates the custom property on both Activity and Process.
	 * 
	 * @param delta
	 * @param deltaEObject
	 * @param deltaFeatureName
	 * @return
	 */
	private boolean validateCustomProperty(Delta delta, EObject deltaEObject,
			String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();
				
		// The parent decides the rule set: a Process parent gets the process messages, and any
		// other parent, including null, gets the activity messages.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		// False only when the changed object is not a CustomProperty at all.
		boolean isChecked = false;
			
		if (deltaEObject instanceof CustomProperty) {
			// The name is read from the changed object itself, so for a rename it is whichever
			// value that object holds.
			String customPropName = ((CustomProperty) deltaEObject).getName();
			
			if (parentEObject instanceof Process) {
				// process specific custom properties
                if (("name").equals(deltaFeatureName)) {
                    /*
                     * name of the customProperty
                     */
					getMessageContainer().createMessage(
							"Validation.CustomPropertyNameMustNotChangedOnProcess",
							new Object[] {customPropName}, null, null, getTargetProcess().getName());
					
					// Each of the three outcomes writes a message, so any custom property delta on
					// a process is reported.
					isChecked = true;
                } else if (("value").equals(deltaFeatureName)) {
                    /*
                     * value of the customProperty
                     */
					getMessageContainer().createMessage(
							"Validation.CustomPropertyValueMustNotChangedOnProcess",
							new Object[] {customPropName}, null, null, getTargetProcess().getName());
					
					// A value change gets its own key. Any other feature, such as an add or a
					// delete, gets the generic key below.
					isChecked = true;
                } else {
					getMessageContainer().createMessage(
							"Validation.CustomPropertyMustNotChangedOnProcess",
							new Object[] {customPropName}, null, null, getTargetProcess().getName());
					
					// Catches every process custom property delta other than a name or value
					// change.
					isChecked = true;
                }
			} else { // activity specific
	              
			    // The activity name is taken from the direct parent only. A property held deeper
			    // inside an activity is reported with an empty name.
			    String activityName = "";
			    // Outside an activity, the activity name in the message stays empty.
			    if (parentEObject instanceof Activity) {
			        activityName = ((Activity) parentEObject).getName();
			    }
			    
                if (("name").equals(deltaFeatureName)) {
                    /*
                     * name of the customProperty
                     */
					getMessageContainer().createMessage(
							"Validation.CustomPropertyNameMustNotChangedOnActivity",
							new Object[] {customPropName, activityName}, 
							null, null, getTargetProcess().getName());
					
					// The activity messages carry the activity name as a second argument, unlike
					// the process messages.
					isChecked = true;
                } else if (("value").equals(deltaFeatureName)) {
                    /*
                     * value of the customProperty
                     */
					getMessageContainer().createMessage(
							"Validation.CustomPropertyValueMustNotChangedOnActivity",
							new Object[] {customPropName, activityName}, 
							null, null, getTargetProcess().getName());
					
					isChecked = true;
                } else {
					getMessageContainer().createMessage(
							"Validation.CustomPropertyMustNotChangedOnActivity",
							new Object[] {customPropName, activityName}, 
							null, null, getTargetProcess().getName());
					
					// As on the process side, every activity custom property delta is reported, so
					// none reaches the unknown report.
					isChecked = true;
                }				
			}		
		}
		if (logger.isLogging(null)) logger.exit();
		
		return isChecked;
	}

	
	/**
	 * This method validates for eventHandlers like OnAlarm and OnEvent.
	 * It validates for changes inside particular OnAlarm or OnEvent and validates the full eventhandlers.
	 * 
	 * @param delta
	 * @param deltaEObject
	 * @param deltaFeatureName
	 * @return
	 */
	private boolean validateEventHandler(Delta delta, EObject deltaEObject, String deltaFeatureName, EObject locationEObject) {
		if (logger.isLogging(null)) logger.entry();
		
				
		// Stays false for handler deltas that none of the lists below match.
		boolean isChecked = false;
		// The parent is both where the climb to the owner starts and the context most branches
		// test.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		        
        // Set only when the climb ends on the process. A climb that runs out at a null container
        // leaves the handler treated as activity-level.
        boolean isProcessEH = false;		
		// The display name is taken from the changed object, then from the location, then from the
		// first onAlarm or onEvent met while climbing.
		String displayName = "";
        		
		if ((deltaEObject instanceof OnAlarm || deltaEObject instanceof OnEvent)) {
			// The cast to ExtensibleElement is only reached for OnAlarm and OnEvent objects.
			displayName = MigrationUtils.getDisplayName((ExtensibleElement) deltaEObject);
		}
		// The location is consulted only when the changed object gave no name.
		if (displayName.equals("") && 
				(locationEObject instanceof OnEvent || locationEObject instanceof OnAlarm)) {
			displayName = MigrationUtils.getDisplayName((ExtensibleElement) locationEObject);
		}
        
		// walk up to the owning activity or process, taking the name of the first onAlarm/onEvent
		EObject tempEObject = parentEObject;
		
		// Climbs containers until an activity or the process is reached. Because of the || it
		// keeps climbing through EventHandler objects, so tempEObject ends on the handler's owner,
		// or on null.
		while (tempEObject != null && 
				!(tempEObject instanceof Activity) && 
				!(tempEObject instanceof Process) ||
				(tempEObject instanceof EventHandler)) {
			
		    // Only the first onAlarm or onEvent met on the way up supplies the name, and only if
		    // none was found before.
		    if (tempEObject instanceof OnAlarm || tempEObject instanceof OnEvent) {
                if (displayName == "") {
                    displayName = MigrationUtils.getDisplayName((ExtensibleElement) tempEObject);
                }
            }
		    
			// The climb ends on an activity, the process or null. A process-level handler
			// therefore ends on the Process and sets isProcessEH below.
			tempEObject = tempEObject.eContainer();
		}
		// The owner decides the rule set. For a process-level handler the permissive branch below
		// is skipped.
		if (tempEObject instanceof Process) {
		    // Example: an onAlarm in the process's own event handlers climbs through EventHandler
		    // to Process. Its duration changes then skip the accepted list below and are reported.
		    isProcessEH = true;
        }
	
		if ((deltaEObject instanceof DisplayName) || 
				(deltaEObject instanceof VariableIsBusinessRelevant) ||
				("variableisbusinessrelevant").equals(deltaFeatureName) ||
				(deltaEObject instanceof Generated)) {
			
			// Presentation flags are accepted whatever the handler's owner.
			isChecked = true;
			
		} else if (!isProcessEH && // OnAlarm is not allowed in ProcessEH
		        (("for").equals(deltaFeatureName) ||
                  ("onalarm").equals(deltaFeatureName) ||
                  ("alarm").equals(deltaFeatureName) ||
                  ("duration").equals(deltaFeatureName) ||
                  (deltaEObject instanceof Timeout) ||
                  ("until").equals(deltaFeatureName) ||
                  ((deltaEObject instanceof StringWrapper) &&
                   (parentEObject instanceof Expression) &&
                   (("body").equals(deltaFeatureName))&&(((parentEObject).eContainer()) instanceof OnAlarm)) ||
                             (("expressionlanguage").equals(deltaFeatureName) && (deltaEObject instanceof Expression) && parentEObject instanceof OnAlarm) ||
                             (("repeatevery").equals(deltaFeatureName) && (parentEObject instanceof OnAlarm)) ||
                             ((deltaEObject instanceof OnAlarm) && (delta instanceof MoveDelta)) || // for handling onAlarm moves
                             ((deltaEObject instanceof Variable) && (parentEObject instanceof OnEvent)) ||
                             ((deltaEObject instanceof VariableId) && (parentEObject instanceof OnEvent)) ||
                             (("messagetype").equals(deltaFeatureName) && (parentEObject instanceof OnEvent)) ||
                             ((deltaEObject instanceof Variable) && (parentEObject instanceof OnMessageParameter)) &&
                                                              ((("variable").equals(deltaFeatureName))) ||
                             ((deltaEObject instanceof OnMessageParameter) && (parentEObject instanceof OnMessageParameters)) ||
                             ((deltaEObject instanceof OnMessageParameters)&&(parentEObject instanceof OnEvent)) ||
                             (((deltaEObject instanceof Task) && (parentEObject instanceof OnEvent)) &&(!(deltaEObject instanceof AdminTask))))) {
            
            // changes inside event handlers of activities are accepted
            isChecked = true;                        

        } else {
			
			// WSDL, XSD, operation, port type, correlation, partner link, event list and variable
			// name changes are reported whatever the handler's owner.
			if 	(delta instanceof WSDLChangeDelta) {				
				// Reached by every process-level handler delta not accepted above, and by
				// activity-level deltas outside the long accepted list. Alarm timing, onEvent
				// variables, parameters and tasks of process-level handlers continue to the
				// isProcessEH block below.
				getMessageContainer().createMessage(
	                    "Validation.EventHandlerWsdlMustNotChanged",
	                    new Object[] { displayName  }, 
	                    null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if (delta instanceof XSDChangeDelta) {
	            // XSD changes inside a handler are reported with just the display name, like WSDL
	            // changes.
	            getMessageContainer().createMessage(
	                    "Validation.EventHandlerXsdMustNotChanged",
	                    new Object[] { displayName }, 
	                    null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if (("operation").equals(deltaFeatureName) && 
					parentEObject instanceof OnEvent) {
				
				// Only operations directly under an onEvent are matched here.
				getMessageContainer().createMessage(
						"Validation.EventHandlerOperationMustNotModify",
						new Object[] { displayName }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if ((("porttype").equals(deltaFeatureName)) && (parentEObject instanceof OnEvent)) {				
				isChecked = true;
				// The port type of an onEvent may not change, whatever the handler's owner.
				getMessageContainer().createMessage(
						"Validation.EventHandlerPortTypeMustNotModify",
						new Object[] { displayName }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if ((deltaEObject instanceof Correlation || deltaEObject instanceof Correlations ||
					deltaEObject instanceof CorrelationSet || deltaEObject instanceof CorrelationSets)) {
				
                // Filled for a Correlation or a CorrelationSet. It stays empty for the
                // Correlations and CorrelationSets containers.
                String correlationName = "";
                
				if (deltaEObject instanceof Correlation) {
					// Assumes the correlation refers to a set; a correlation without one would
					// fail here.
					correlationName = ((Correlation)deltaEObject).getSet().getName();
				} else if (deltaEObject instanceof CorrelationSet) {
					// A set's own name is used, while a correlation's name comes from the set it
					// refers to.
					correlationName = ((CorrelationSet)deltaEObject).getName();
				}
				// The initiate attribute gets its own message key. Any other correlation delta in
				// a handler uses the general key.
				if (("initiate").equals(deltaFeatureName)) {
					getMessageContainer().createMessage(
							"Validation.EventHandlerCorrelationInitiateMustNotModify",
							new Object[] { displayName, correlationName }, 
							null, null, getTargetProcess().getName());
					
				} else {
					getMessageContainer().createMessage(
							"Validation.EventHandlerCorrelationMustNotModify",
							new Object[] { displayName, correlationName }, 
							null, null, getTargetProcess().getName());
				}
				
				// Set after either message, so every correlation delta inside a handler counts as
				// handled.
				isChecked = true;
				
			} else if (("partnerlink").equals(deltaFeatureName) && 
					(deltaEObject instanceof PartnerLink) &&
					(parentEObject instanceof PartnerLinks)) {
				
				// The partner link name comes first and the handler's display name second in this
				// message.
				getMessageContainer().createMessage(
						"Validation.EventHandlerPartnerLinkMustNotModify",
						new Object[] {((PartnerLink)deltaEObject).getName(), displayName }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if ((deltaEObject instanceof OnEvent && ("events").equals(deltaFeatureName))) {
				
				// Changes to the events list of an onEvent are reported whatever the handler's
				// owner.
				getMessageContainer().createMessage(
						"Validation.OnEventMustNotModify",
						new Object[] { displayName }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			} else if ((deltaEObject instanceof Variable) && ("name").equals(deltaFeatureName)&&
					delta instanceof ChangeDelta) {
				// Only renames of handler variables reach this message. Other variable changes are
				// handled in the process-level block or were accepted earlier.
				getMessageContainer().createMessage(
						"Validation.EventHandlerVariableNameMustNotChanged",
						new Object[] { ((Variable)deltaEObject).getName(), displayName }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
				
			} else if (isProcessEH) {
				// generic ProcessEH checks
			    if ((deltaEObject instanceof Task) && (parentEObject instanceof OnEvent) && !(deltaEObject instanceof AdminTask)) {
    			
    				// On a process-level onEvent, a human task may be neither added nor deleted. A
    				// change to an existing task leaves isChecked false and goes to the unknown
    				// report.
    				if (delta instanceof AddDelta) {
    					getMessageContainer().createMessage(
    							"Validation.HumanTaskOnProcessEHMustNotAdded",
    							new Object[] { displayName }, null, null,
    							getTargetProcess().getName());				
    					isChecked = true;
    					
    				} else if (delta instanceof DeleteDelta) {
    					
    					// Admin tasks are excluded by the condition above, so they follow the
    					// other branches instead.
    					getMessageContainer().createMessage(
    							"Validation.HumanTaskOnProcessEHMustNotDeleted",
    							new Object[] { displayName }, null, null,
    							getTargetProcess().getName());				
    					isChecked = true;				
    				}
    			} else if (("onalarm").equals(deltaFeatureName) ||
    					("alarm").equals(deltaFeatureName)) {
    				// ProcessEH contains onAlarm. This is invalid.
    				getMessageContainer().createMessage(
                            "Validation.OnAlarmMustNotModify",
                            new Object[] { displayName }, null, null,
                            getTargetProcess().getName());
                
                    // Any alarm-level delta of a process handler is reported, since the object
                    // level cannot be changed there.
                    isChecked = true;
                    
    			} else if((deltaEObject instanceof Timeout) && (parentEObject instanceof Expression) &&
						(parentEObject.eContainer() instanceof OnAlarm)) {
                        
                        // The text is built inline and passed to the generic message key, unlike
                        // the keyed messages around it. This branch comes before the duration
                        // check, so a timeout nested in an expression gets this text.
                        getMessageContainer().createMessage(
                            "Validation.MigrationGenericValidationError",
                            new Object[] { "The timeout expression of  the '" +displayName + "' onAlarm event handler was changed in the target process." +
                            		"Explanation: It is not allowed to change the expression for an onAlarm event handler in a process that is referenced in a migration plan." +
                            		"User action: Ensure that the timeout expression is the same in the source process as it is in the target process" }, null, null,
                            getTargetProcess().getName());
                    
                        isChecked = true;
    				
    			} else if (("duration").equals(deltaFeatureName) ||
    					((deltaEObject instanceof Timeout) &&
    							(parentEObject instanceof OnAlarm))) {
                    
                    // Example: changing a process-level onAlarm duration, either as a duration
                    // feature or as a Timeout directly under the OnAlarm, gives this message.
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmDurationMustNotModify",
                        new Object[] { displayName }, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
    				
    			} else if (("until").equals(deltaFeatureName)) {
                    
                    // The until and for variants each have their own key, though they follow the
                    // same rule.
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmUntilMustNotModify",
                        new Object[] { displayName }, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
    				
                } else if (("for").equals(deltaFeatureName)) {
                    
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmForMustNotModify",
                        new Object[] {displayName}, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
                    
                } else if (((deltaEObject instanceof Expression) &&
                        (("body").equals(deltaFeatureName))&&(parentEObject instanceof OnAlarm))
                            ||
						   (deltaEObject instanceof StringWrapper) &&
                                  (parentEObject instanceof Expression) &&
                                   (("body").equals(deltaFeatureName))&&(((parentEObject).eContainer()) instanceof OnAlarm)) 
                           {
                    
                    // Covers a body change on the expression itself, and a change on the string
                    // wrapper inside an expression held by the onAlarm.
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmExpressionMustNotModify",
                        new Object[] {displayName}, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
                    
                } else if (("repeatevery").equals(deltaFeatureName) && (parentEObject instanceof OnAlarm)){
                    
                    // Only matched when the parent is the onAlarm itself.
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmRepeatMustNotModify",
                        new Object[] {displayName}, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
                    
                } else if ((("expressionlanguage").equals(deltaFeatureName) && (deltaEObject instanceof Expression) && (parentEObject instanceof OnAlarm))) {
                    
                    // An expression-language change on an onAlarm expression is reported
                    // separately from body changes.
                    getMessageContainer().createMessage(
                        "Validation.OnAlarmExpressionLanguageMustNotModify",
                        new Object[] {displayName}, null, null,
                        getTargetProcess().getName());
                
                    isChecked = true;
                    
                } else if ((deltaEObject instanceof OnAlarm) && (delta instanceof MoveDelta) && (parentEObject instanceof EventHandler)) {
    				// an onAlarm must keep its position
                    
    				getMessageContainer().createMessage(
                            "Validation.OnAlarmMustNotMoved",
                            new Object[]{displayName}, null, null,
                            getTargetProcess().getName());
					// Moving an onAlarm inside the process event handlers changes its position,
					// which is rejected here.
					isChecked=true;
					
    			} else if (("variableid").equals(deltaFeatureName) || (deltaEObject instanceof VariableId)) {
                    // Variable id changes are accepted silently on process-level handlers, with no
                    // message.
                    isChecked = true;
    				
                } else if (((deltaEObject instanceof Variable) && ("variable").equals(deltaFeatureName) && (parentEObject instanceof OnEvent)) ||
                                        ((deltaEObject instanceof Variable) && (parentEObject instanceof OnEvent))){
                    
                    	// Any onEvent variable delta on a process-level handler is reported, with
                    	// the variable name and the handler name.
                    	getMessageContainer().createMessage(
                    			"Validation.EHVariableMustNotChanged",
                                new Object[] { ((Variable)deltaEObject).getName(), displayName }, null, null,
                                getTargetProcess().getName());
						isChecked=true;
						
                } else if (((deltaEObject instanceof OnMessageParameters)) ||
                                        (((deltaEObject instanceof OnMessageParameter)) && (parentEObject instanceof OnMessageParameters))) {
                    
						// Both the parameter container and single parameters inside it are
						// reported under one key.
						getMessageContainer().createMessage(
								"Validation.EventHandlerOnMessageParameterMustNotModify",
								new Object[] { displayName }, null, null,
								getTargetProcess().getName());
                        
						isChecked = true;
                        
                } else if ((deltaEObject instanceof Variable) && (parentEObject instanceof OnMessageParameter)) {
                    
                    // Variables bound to onMessage parameters may not change on a process-level
                    // handler.
                    getMessageContainer().createMessage(
                            "Validation.OnMessageVariableForMustNotModify",
                            new Object[] { displayName }, null, null,
                            getTargetProcess().getName());
                    
                    isChecked = true;
                    
                } else if ((deltaEObject instanceof Message && (("messagetype").equals(deltaFeatureName)))) {
                    
                    // A process-level handler delta that matches none of these branches returns
                    // false and is later reported as unknown.
                    getMessageContainer().createMessage(
    						"Validation.EventHandlerMessageTypeMustNotModify",
    						new Object[] { displayName }, null, null,
    						getTargetProcess().getName());
    				
                    isChecked = true;
                }			
							
			} // ---else if processEH
			
        }// ---else other type of delta

		if (logger.isLogging(null)) logger.exit();
		
		// True whenever a branch either accepted the delta or wrote a message for it.
		return isChecked;
	}

    /**
     * Accepts nearly every fault handler change, including adding, removing and moving catches,
     * fault names and types, and fault variables. The only change it reports is a rename of a
     * Variable.
     */
    private boolean validateFaultHandler(Delta delta, EObject deltaEObject,
            String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();
		
				
		// Stays false for fault handler deltas outside the accepted list and the rename case.
		boolean isChecked = false;
		// The parent is tested to tell fault variables of a catch apart from other variables.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		
		if ((deltaEObject instanceof DisplayName) ||
				(deltaEObject instanceof VariableIsBusinessRelevant) || 
                (((deltaEObject instanceof Catch)) && (("catch").equals(deltaFeatureName))&&(((delta instanceof AddDelta)||(delta instanceof DeleteDelta)))) || 
                (((deltaEObject instanceof CatchAll)) && (("catchall").equals(deltaFeatureName))&&(((delta instanceof AddDelta)||(delta instanceof DeleteDelta)))) ||
                (("faulttype").equals(deltaFeatureName) || (deltaEObject instanceof FaultType)) ||
                (("faultname").equals(deltaFeatureName)) ||
                (("faultmessagetype").equals(deltaFeatureName)) ||
                (("faultvariable").equals(deltaFeatureName) &&
                         (deltaEObject instanceof Variable) && (parentEObject instanceof Catch))||
                ((deltaEObject instanceof VariableId) &&
                         (parentEObject instanceof Catch))||
                ((deltaEObject instanceof Variable) &&
                         (parentEObject instanceof Catch)&& (delta instanceof XSDChangeDelta))||
                ((deltaEObject instanceof Variable) &&
                         (parentEObject instanceof Catch)&& (delta instanceof WSDLChangeDelta)) ||
                 ((deltaEObject instanceof Catch)&&
                         ((delta instanceof WSDLChangeDelta)||(delta instanceof XSDChangeDelta)))||
                         ((deltaEObject instanceof Catch)&& (parentEObject instanceof FaultHandler) &&(delta instanceof MoveDelta))) {
			
			// Accepted silently, so these changes never reach the unknown report.
			isChecked = true;
			
		} else if ((deltaEObject instanceof Variable) && ("name").equals(deltaFeatureName)&&
				(delta instanceof ChangeDelta)) {
			// Empty unless the renamed variable belongs directly to a catch, whose display name is
			// then used.
			String displayName = "";
			if (parentEObject instanceof Catch) {
				displayName = MigrationUtils.getDisplayName((ExtensibleElement) parentEObject);
			}
			
			// The variable name is read from the changed object, so for a rename it is whichever
			// value that object holds.
			getMessageContainer().createMessage(
					"Validation.FaultVariableNameMustNotChanged",
					new Object[] { ((Variable)deltaEObject).getName(), displayName }, null, null,
					getTargetProcess().getName());
			
			isChecked = true;			
			
		}
			
		if (logger.isLogging(null)) logger.exit();
		
		// False for any fault handler delta matching neither the accepted list nor the rename
		// case.
		return isChecked;
	}
	
    
	/**
	 * Handles deltas in pick branches and switch cases. Most switch changes, pick alarm timing,
	 * onMessage outputs and tasks are accepted, while WSDL, operation, port type, correlation,
	 * partner link and membership changes of pick onMessages are reported.
	 */
	private boolean validateBranches(Delta delta, EObject deltaEObject,
            String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();		
			
		// Stays false for branch deltas that none of the branches below match.
		boolean isChecked = false;
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		
		// Both names stay empty when no onMessage is found on the way up. Messages may then show
		// empty names.
		String onMessageDisplayName = "";
		String pickName = "";		
		// to get the activity name of the onMessage
		EObject tempEObject = deltaEObject;
		
		// Climbs from the changed object until an onMessage is found, or an activity, the process
		// or the root stops the search.
		while (onMessageDisplayName == "" &&
				tempEObject != null && 
				!(tempEObject instanceof Activity) && 
				!(tempEObject instanceof Process)) {
			
			if (tempEObject instanceof OnMessage) {
				onMessageDisplayName = MigrationUtils.getDisplayName((ExtensibleElement) tempEObject);
				// The pick name is only known when the onMessage sits directly in a Pick.
				if (tempEObject.eContainer() instanceof Pick) {
					pickName  = ((Pick)tempEObject.eContainer()).getName();
				}
			} 
			tempEObject = tempEObject.eContainer();
		}
		
		
		// The location is searched only when the climb from the changed object found no onMessage.
		tempEObject = locationEObject;
		
		while (onMessageDisplayName == "" &&
				tempEObject != null && 
				!(tempEObject instanceof Activity) && 
				!(tempEObject instanceof Process)) {
			
			if (tempEObject instanceof OnMessage) {
				onMessageDisplayName = MigrationUtils.getDisplayName((ExtensibleElement) tempEObject);
				if (tempEObject.eContainer() instanceof Pick) {
					pickName  = ((Pick)tempEObject.eContainer()).getName();
				}
			} 
			tempEObject = tempEObject.eContainer();
		}
			
		// Accepted silently: switch conditions, cases and otherwise, pick alarm timing, onMessage
		// outputs and parameters, variable add or delete, and tasks of pick onMessages other than
		// admin tasks.
		if ((deltaEObject instanceof DisplayName) ||
				((deltaEObject instanceof Condition) && (parentEObject instanceof Case)) ||
				((deltaEObject instanceof Otherwise) && (parentEObject instanceof Switch)) ||
                ((deltaEObject instanceof Case) && (parentEObject instanceof Switch)) ||
                ((deltaEObject instanceof OnAlarm) && (parentEObject instanceof Pick) && 
						(("alarm").equals(deltaFeatureName))) ||
                	(("duration").equals(deltaFeatureName)) && (parentEObject instanceof OnAlarm)&&((parentEObject).eContainer()instanceof Pick) ||
                			(((deltaEObject instanceof Timeout)) && ((parentEObject instanceof OnAlarm))&&((parentEObject).eContainer()instanceof Pick)) ||
                				(("until").equals(deltaFeatureName)) && (parentEObject instanceof OnAlarm)&&((parentEObject).eContainer()instanceof Pick) ||
                                     ((deltaEObject instanceof StringWrapper) &&
                                                              (parentEObject instanceof Expression) &&
                                                              (("body").equals(deltaFeatureName))&&(((parentEObject).eContainer()) instanceof OnAlarm)&&
                                                              (((parentEObject).eContainer()).eContainer()instanceof Pick)) ||
                                                              (("for").equals(deltaFeatureName)) && (parentEObject instanceof OnAlarm)&&((parentEObject).eContainer()instanceof Pick) ||
                             ((deltaEObject instanceof Output) && (parentEObject instanceof OnMessage)&&((parentEObject).eContainer()instanceof Pick)) ||
                             /*
                              * variable of a parameter of an onMessage in a pick
                              */
                             ((deltaEObject instanceof Variable)&&(("variable").equals(deltaFeatureName)) && 
                                 (parentEObject instanceof Parameter)&&(parentEObject).eContainer()instanceof Output&&
                                 ((parentEObject).eContainer()).eContainer()instanceof OnMessage &&
                                 (((parentEObject).eContainer()).eContainer()).eContainer()instanceof Pick)||
                             /*
                              * parameter of an onMessage in a pick
                              */
                             (((deltaEObject instanceof Parameter)&&(parentEObject instanceof Output)&&
                                 (("parameter").equals(deltaFeatureName)))&&
                                 (parentEObject).eContainer()instanceof OnMessage &&
                                 ((parentEObject).eContainer()).eContainer()instanceof Pick)||
                            ((("variable").equals(deltaFeatureName)) && (((deltaEObject instanceof Variable)&&(parentEObject instanceof Variables)) &&((delta instanceof AddDelta)||(delta instanceof DeleteDelta))) ||
                            ((deltaEObject instanceof Task) && (parentEObject instanceof OnMessage)&&(((parentEObject).eContainer()instanceof Pick)&&(!(deltaEObject instanceof AdminTask))))))
				 {
					
		  // Accepted, so these branch changes never reach the unknown report.
		  isChecked = true;
			
		} else if (delta instanceof WSDLChangeDelta &&
				deltaEObject instanceof OnMessage &&
				parentEObject instanceof Pick) {
			// A null display name is replaced by an empty string before it goes into the message.
			String displayName = MigrationUtils.getDisplayName((ExtensibleElement) deltaEObject);
			getMessageContainer().createMessage(
					"Validation.OnMessageWsdlMustNotChanged",
					new Object[] {displayName != null ? displayName : "",
									((Pick)parentEObject).getName() }, 
					null, null,	getTargetProcess().getName());
	
			isChecked = true;
			
		} else if ((("operation").equals(deltaFeatureName) && parentEObject.eContainer() instanceof Pick)) {			
			
			// This branch reads the parent's container directly, so it needs a non-null parent
			// whenever the feature is operation.
			getMessageContainer().createMessage(
					"Validation.PickOnMessageOperationMustNotChanged",
					new Object[] { pickName, onMessageDisplayName }, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;				
			
		} else if (("porttype").equals(deltaFeatureName) &&
				(parentEObject instanceof OnMessage) && 
				(parentEObject.eContainer() instanceof Pick)) {
			
			// Here the parent is the onMessage, and its container is the pick named in the
			// message.
			String displayName = MigrationUtils.getDisplayName((ExtensibleElement) parentEObject);
			getMessageContainer().createMessage(
					"Validation.OnMessagePortTypeMustNotModify",
					new Object[] { displayName != null ? displayName : "",
									((Pick)parentEObject.eContainer()).getName() }, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;			
			
		} else if (deltaEObject instanceof OnMessage && 
				("messages").equals(deltaFeatureName) &&
				parentEObject instanceof Pick) {
			
			// Adding or deleting an onMessage in a pick is reported with names from the earlier
			// search.
			getMessageContainer().createMessage(
					"Validation.PickOnMessageMustNotAddDelete",
					new Object[] { pickName, onMessageDisplayName }, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;			
		} else if ((((deltaEObject instanceof Correlation) && (parentEObject instanceof Correlations))) ||
		                 ((locationEObject instanceof Correlation) && (locationEObject.eContainer() instanceof Correlations))){
		    // Taken from the changed correlation if there is one, otherwise from the correlation
		    // at the location. In both cases the correlation must refer to a set.
		    String correlationName = "";
		    
			if (deltaEObject instanceof Correlation) {
				correlationName = ((Correlation)deltaEObject).getSet().getName();
			} else {
				correlationName = ((Correlation)locationEObject).getSet().getName();
			}
			
			// As in the event handler validator, initiate changes get their own message key.
			if (("initiate").equals(deltaFeatureName)) {				
                    getMessageContainer().createMessage(
		                  "Validation.OnMessageCorrelationInitiateMustNotModify",
		                  new Object[] { onMessageDisplayName, pickName, correlationName }, 
		                  null, null, getTargetProcess().getName());
			} else {
                    getMessageContainer().createMessage(
		                  "Validation.OnMessageCorrelationMustNotModify",
		                  new Object[] { onMessageDisplayName, pickName, correlationName }, 
		                  null, null, getTargetProcess().getName());
			}
			
			isChecked = true;				
		} else if (("partnerlink").equals(deltaFeatureName) && 
				(deltaEObject instanceof PartnerLink) &&
				(parentEObject instanceof PartnerLinks)) {
			
			// Unlike the other pick messages, this one gives the partner link name first.
			getMessageContainer().createMessage(
					"Validation.OnMessagePartnerLinkMustNotModify",
					new Object[] {((PartnerLink)deltaEObject).getName(),
									onMessageDisplayName, pickName }, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
			
		}
		
		if (logger.isLogging(null)) logger.exit();
		
		// True for each accepted or reported delta. False sends the delta to the unknown report.
		return isChecked;
	}
	
    
	/**
	 * Accepts composite link moves and nearly every link, source and target change. It reports
	 * only a renamed link.
	 */
	private boolean validateLink(Delta delta, EObject deltaEObject,
            String deltaFeatureName, EObject locationEObject) {
		
		if (logger.isLogging(null)) logger.entry();
		
		// Stays false when neither the composite check, the accepted list nor the rename check
		// applies.
		boolean isChecked = false;
		// Read once, for both the faultsource and the link-move tests below.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		// Filled only for composite deltas. Non-composite deltas skip straight to the list checks.
		List<Delta> compositeDeltas = null;
		// A link move arrives either as a MoveLinkCompositeDelta or as exactly three additions or
		// three deletions. It is accepted only if every part affects a source, a target or a link.
		// Example: add Link, add Source, add Target is accepted; if one part touches a variable,
		// the composite is not.
		if (delta instanceof CompositeDelta) {
            // The parts are inspected only for the three-part add or delete shape below.
            compositeDeltas = ((CompositeDelta) delta).getDeltas(); 
            /* A MoveLinkCompositeDelta is accepted. A move of links also shows up
             * as a composite delta of three additions or three deletions. */

            if (delta instanceof MoveLinkCompositeDelta) { 
                // Accepted whatever its parts contain.
                isChecked = true;
                
            } else if (delta instanceof CompositeDelta && compositeDeltas.size() == 3
	             && ((compositeDeltas.get(0) instanceof AddDelta && compositeDeltas.get(1)instanceof AddDelta && compositeDeltas.get(2) instanceof AddDelta)
                         || (compositeDeltas.get(0) instanceof DeleteDelta && compositeDeltas.get(1)instanceof DeleteDelta && compositeDeltas.get(2) instanceof DeleteDelta))) { 
	            // Starts true, and each off-list part clears it. Later parts are still examined,
	            // but they can only keep it false.
	            isChecked = true;
	            for (Delta compositeDelta : compositeDeltas) {
    	            // Only the first affected object of each part is tested, so each part must
    	            // have one.
    	            EObject cDeltaEObject = (EObject)BPCChangeUtils.getAffectedObjects(compositeDelta, false)[0];                 
    	            // only sources, targets and links may be part of the move
    	            if (!(cDeltaEObject instanceof Source || cDeltaEObject instanceof Target || cDeltaEObject instanceof Link)) {
    	                	// A rejected composite still goes through the single-delta lists
    	                	// below, which test the composite's own first object.
    	                	isChecked = false;            	                
    	            }
	            }		            
			}	        
        }
		
		// Runs only if the composite check did not accept the delta, so each delta goes through
		// both lists at most once.
		if (!isChecked) {
			// The fully qualified name selects the bpelpp Catch, which the imported bpel Catch
			// would otherwise shadow.
			if (("catch").equals(deltaFeatureName) && deltaEObject instanceof com.ibm.wbit.bpelpp.Catch) {															
				isChecked = true;
				
			} else if (("catchall").equals(deltaFeatureName) && deltaEObject instanceof com.ibm.wbit.bpelpp.CatchAll){
                // As with catch, the bpelpp CatchAll is meant, not the BPEL fault handler element.
                isChecked = true;
                
            } else if (((deltaEObject instanceof Link) && ("link").equals(deltaFeatureName)) ||
					(deltaEObject instanceof DisplayName) ||
                    (deltaEObject instanceof Documentation) ||
                    (deltaEObject instanceof Description) ||
                    (deltaEObject instanceof Generated) ||
                    ((deltaEObject instanceof Link) && ("children").equals(deltaFeatureName)) ||
                    ("transitioncondition").equals(deltaFeatureName) ||
                    (deltaEObject instanceof Target) ||
                    (deltaEObject instanceof Source) ||
                    ("sources").equals(deltaFeatureName) ||
                    ("faultsource").equals(deltaFeatureName)&&(parentEObject instanceof Sources)||
                    ("targets").equals(deltaFeatureName) ||
                    ((deltaEObject instanceof Source)&&(delta instanceof MoveDelta)) ||
                    ((deltaEObject instanceof com.ibm.wbit.bpelpp.Catch)&& ("faultname").equals(deltaFeatureName)) ||
                    ((delta instanceof MoveDelta)&&((deltaEObject instanceof Link)&&((parentEObject instanceof Links)))) || 
		    ((deltaEObject instanceof Variable)&&(("faultvariable").equals(deltaFeatureName)) && (parentEObject instanceof com.ibm.wbit.bpelpp.Catch)) ||
                    ((deltaEObject instanceof Variable)&&(("faultvariable").equals(deltaFeatureName)) && (parentEObject instanceof Variables))) {														
				// Precedence matters here: faultsource is only accepted when its parent is
				// Sources, since && binds tighter than ||.
				isChecked = true;
				
			} 		
		} 
		
		// Only a link rename is reported. Any other link delta not accepted above stays unchecked.
		if (!isChecked) {

            // Only a ChangeDelta on a Link's name is reported. Renames of sources or targets were
            // already accepted above.
            if (((deltaEObject instanceof Link) && (delta instanceof ChangeDelta))
                    && ("name").equals(deltaFeatureName)) { 
    			/*
                 * the name of a link must not change
    			 */			
    			getMessageContainer().createMessage(
    					"Validation.LinkNameMustNotChanged",
    					new Object[] { ((ChangeDelta)delta).getOldValue(), ((ChangeDelta)delta).getNewValue() }, 
    					null, null, getTargetProcess().getName());

                // Old and new link names both appear in the message.
                isChecked = true;
            }

		}
		
		if (logger.isLogging(null)) logger.exit();
		
		// False means the link delta matched nothing, so it is reported as unknown if that is
		// enabled.
		return isChecked;
	}
	
    
	/**
	 * Checks activity-level changes. A long list is accepted silently; changes that would alter
	 * receives, picks, partner bindings, correlations of receives or activity identities are
	 * reported.
	 */
	private boolean validateActivity(Delta delta, EObject deltaEObject,
            String deltaFeatureName, EObject locationEObject) {
		if (logger.isLogging(null)) logger.entry();
		
		
		// Stays false for activity deltas outside both the accepted list and the reporting
		// branches.
		boolean isChecked = false;
		// Nearly every rule tests the parent, often up to three containers above the changed
		// object.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
        
		// Large allow list of activity changes that migration tolerates: documentation,
		// expressions of wait, while, repeatUntil and forEach, copies in assigns, invoke and reply
		// details, correlations of invoke and reply, and so on. It accepts adding or deleting
		// activities in a container except Receive and Pick, which are reported below.
		if ((deltaEObject instanceof Documentation) ||
                (deltaEObject instanceof Description) ||
                (deltaEObject instanceof DisplayName) ||               
                (deltaEObject instanceof ExitCondition) ||
                (deltaEObject instanceof Generated) ||
                (deltaEObject instanceof BusinessRelevant) ||
                (deltaEObject instanceof TransactionalBehavior) ||
                (deltaEObject instanceof ContinueOnError) || 
                (deltaEObject instanceof Annotation) ||
                ((deltaEObject instanceof StringWrapper) && (parentEObject instanceof Expression) && ((parentEObject.eContainer()) instanceof Wait)) ||
                    ((deltaEObject instanceof Expression) &&
                                    (parentEObject instanceof Wait) &&
                                        (("until").equals(deltaFeatureName)||
                                         ("for").equals(deltaFeatureName)||
                                         ("body").equals(deltaFeatureName))) ||
                    ((deltaEObject instanceof Timeout) &&
                                        (parentEObject instanceof Wait)) ||
                 /*
                  * condition of while and repeatUntil
                  */
                ((deltaEObject instanceof Condition) &&
                                                 ((parentEObject instanceof While) || (parentEObject instanceof RepeatUntil)) &&
                                                 ((("condition").equals(deltaFeatureName)))) ||
                 (("expressionlanguage").equals(deltaFeatureName)) ||
                 ((deltaEObject instanceof StringWrapper) && (parentEObject instanceof Expression)&& ((parentEObject.eContainer()) instanceof ForEach)) ||
                 /* completion condition of forEach */
                 ((deltaEObject instanceof StringWrapper) && (parentEObject instanceof Branches)&& ((parentEObject.eContainer()) instanceof CompletionCondition) &&
                        (parentEObject.eContainer().eContainer()) instanceof ForEach) ||
                 ((deltaEObject instanceof Branches)&&((parentEObject instanceof CompletionCondition)) && (parentEObject.eContainer()) instanceof ForEach &&
                                                                 (("body").equals(deltaFeatureName))) ||
                 (("successfulbranchesonly").equals(deltaFeatureName)) ||
                 ((deltaEObject instanceof Expression) && (parentEObject instanceof ForEach) 
                     && "expressionlanguage".equals(deltaFeatureName)) ||
                 (deltaEObject instanceof CompletionCondition  && parentEObject instanceof ForEach) ||
                 (deltaEObject instanceof ForEach && "parallel".equals(deltaFeatureName)) ||
                 (deltaEObject instanceof Compensable && parentEObject instanceof Scope) ||
                 (("isolated").equals(deltaFeatureName)&&(deltaEObject instanceof Scope)) ||
                 ((deltaEObject instanceof Condition)&&(parentEObject instanceof Targets)&&(("joincondition").equals(deltaFeatureName))) ||
                 ((deltaEObject instanceof Type)&&((parentEObject instanceof Targets)||(parentEObject instanceof Sources))) ||
                 ((deltaEObject instanceof Activity)&&(("suppressjoinfailure").equals(deltaFeatureName))) ||
                 (deltaEObject instanceof JavaScriptActivity)&&parentEObject instanceof Invoke ||
                 /*
                  * Expiration Delta is applicable for Invoke Activity
                  */
                 (deltaEObject instanceof Expiration)&&parentEObject instanceof Invoke ||
                             (parentEObject instanceof Expiration)&&(parentEObject).eContainer() instanceof Invoke||
                              (("body").equals(deltaFeatureName)) &&(deltaEObject instanceof Expression)&&(parentEObject instanceof ForEach) ||
            ((delta instanceof AddDelta)&&((deltaEObject instanceof Activity)&&(!((deltaEObject instanceof Receive)||(deltaEObject instanceof Pick)))&&(("activities").equals(deltaFeatureName)))) || //Adding Receive/Pick is not allowed
				((delta instanceof DeleteDelta)&&((deltaEObject instanceof Activity)&&(!((deltaEObject instanceof Receive)||(deltaEObject instanceof Pick)))&&(("activities").equals(deltaFeatureName)))) || //Deleting Receive/Pick is not allowed
				((((delta instanceof DeleteDelta)||(delta instanceof AddDelta))&&(deltaEObject instanceof Activity)&&(("activity").equals(deltaFeatureName))))||
						    (((delta instanceof DeleteDelta)||(delta instanceof AddDelta))&&((deltaEObject instanceof Source)||(deltaEObject instanceof Target)))||
				((((delta instanceof DeleteDelta)||(delta instanceof AddDelta)|| (delta instanceof ChangeDelta))&&((locationEObject != null)&&((locationEObject).eContainer()instanceof Copy)))) ||
				(("copy").equals(deltaFeatureName)&&(deltaEObject instanceof  Copy)&&(parentEObject instanceof Assign)) ||
					/*
					 * delta on from and to of a copy
					 */
					(((locationEObject != null)&&
						(((locationEObject).eContainer() instanceof From) || ((locationEObject).eContainer() instanceof To)) &&((locationEObject).eContainer().eContainer() instanceof Copy))) ||
				((deltaEObject instanceof PortType)&&(("porttype").equals(deltaFeatureName))&&((parentEObject instanceof Invoke)||(parentEObject instanceof Reply)))||
                ((deltaEObject instanceof Operation)&&(("operation").equals(deltaFeatureName))&&((parentEObject instanceof Invoke)||(parentEObject instanceof Reply)))||
                (("faultname").equals(deltaFeatureName)&&((deltaEObject instanceof Throw)||(deltaEObject instanceof Reply)))||
                ((("partnerlink").equals(deltaFeatureName)&&(deltaEObject instanceof PartnerLink))&&((parentEObject instanceof Invoke)||(parentEObject instanceof Reply)))||
                    ((("partnerlink").equals(deltaFeatureName)&&(deltaEObject instanceof PartnerLink))&&(parentEObject instanceof PartnerLinks)&& 
                                        ((locationEObject instanceof Invoke) || (locationEObject instanceof Reply))) || //Make the partnerlink sure that it is inside the invoke/reply activity
                ((deltaEObject instanceof Correlation)&&((("correlations").equals(deltaFeatureName))&&((parentEObject instanceof Reply) || (parentEObject instanceof Invoke)))) || 
                        ((deltaEObject instanceof Correlation)&&(parentEObject instanceof Correlations)&&
                        		(((parentEObject).eContainer() instanceof Reply) || ((parentEObject).eContainer() instanceof Invoke))) ||
                ((deltaEObject instanceof Correlations)&&((("correlations").equals(deltaFeatureName))&&((parentEObject instanceof Reply) || (parentEObject instanceof Invoke)))) ||
                ((deltaEObject instanceof CorrelationSet)&&((locationEObject instanceof Correlation)&&((locationEObject.eContainer() instanceof Correlations)&&
                        ((locationEObject.eContainer().eContainer() instanceof Reply) || (locationEObject.eContainer().eContainer() instanceof Invoke))))) ||
                ((deltaEObject instanceof CounterVariableId)&&(("countervariableid").equals(deltaFeatureName))&&(parentEObject instanceof ForEach)) ||
				(deltaEObject instanceof Variable)&&((parentEObject instanceof Receive)||(parentEObject instanceof Reply)) ||
                ((deltaEObject instanceof Variable)&&(("faultvariable").equals(deltaFeatureName))&&(parentEObject instanceof Variables)) ||
                ((deltaEObject instanceof Variable)&&((parentEObject instanceof Throw)&&(("faultvariable").equals(deltaFeatureName))))||
                ((deltaEObject instanceof Variable)&&(parentEObject instanceof Variables)&&((("outputvariable").equals(deltaFeatureName)) || 
						    (("inputvariable").equals(deltaFeatureName)))) ||
				(((deltaEObject instanceof Output))&&(parentEObject instanceof Receive)) ||
                ((((deltaEObject instanceof Output))&&(parentEObject instanceof Invoke)) ||
                ((deltaEObject instanceof Output)&&(parentEObject instanceof Reply))) ||
                (((deltaEObject instanceof Parameter))&&(parentEObject instanceof Output)&&(((parentEObject).eContainer() instanceof Receive) ||
                					((parentEObject).eContainer() instanceof Invoke) || ((parentEObject).eContainer() instanceof Reply))) ||
                							(((deltaEObject instanceof Variable))&&(((parentEObject instanceof Parameter)&&((parentEObject).eContainer() instanceof Output)&&
                									((((parentEObject).eContainer()).eContainer()instanceof Invoke) || ((((parentEObject).eContainer()).eContainer() instanceof Receive))) ))) ||
                	 ((("variable").equals(deltaFeatureName))&&(deltaEObject instanceof Variable)&&(parentEObject instanceof Variables)&&((delta instanceof AddDelta)||(delta instanceof DeleteDelta))) ||
                	 ((deltaEObject instanceof Input)&&((parentEObject instanceof Reply)||(parentEObject instanceof Invoke))) ||
                	 ((deltaEObject instanceof Parameter)&&(parentEObject instanceof Input)&&(((parentEObject).eContainer() instanceof Reply) ||
		 					((parentEObject).eContainer() instanceof Invoke))) ||
                                                   ((deltaEObject instanceof Variable))&&(((parentEObject instanceof Parameter)&&((parentEObject).eContainer() instanceof Input)&&
                                                    ((((parentEObject).eContainer()).eContainer()instanceof Invoke) || ((((parentEObject).eContainer()).eContainer() instanceof Reply)) ))  ||
                                    ((deltaEObject instanceof Parameter)&&((parentEObject instanceof Invoke)||(parentEObject instanceof Reply)))||
                                    
                                    (delta instanceof WSDLChangeDelta)&&(deltaEObject instanceof Invoke)||
                                    (delta instanceof WSDLChangeDelta)&& (deltaEObject instanceof Reply) ||
            ((delta instanceof WSDLChangeDelta)&&((deltaEObject instanceof From) ||(deltaEObject instanceof To))&&(parentEObject instanceof Copy)&&((parentEObject).eContainer() instanceof Assign)) ||
			(((deltaEObject instanceof FaultHandler)&& (("faulthandlers").equals(deltaFeatureName))&&((delta instanceof AddDelta) || (delta instanceof DeleteDelta)))) ||
            (((deltaEObject instanceof FaultHandler)&& (("faulthandler").equals(deltaFeatureName))&&((delta instanceof AddDelta) || (delta instanceof DeleteDelta))&&(parentEObject instanceof Invoke))) ||
			(((delta instanceof ITELChangeDelta &&
			        ((ITELChangeDelta) delta).getOriginalEObject() instanceof
			            OnEvent))) ||
			((delta instanceof ITELChangeDelta && ((deltaEObject instanceof Invoke) || 
					(deltaEObject instanceof Receive) || (deltaEObject instanceof Pick)) && (!((ITELChangeDelta)delta).isAdminTaskChange()))) || //If the Itel is on non-humantask activities
            (deltaEObject instanceof Task && (parentEObject instanceof Invoke || parentEObject instanceof Receive) &&(!(deltaEObject instanceof AdminTask))) ||
                    (((deltaEObject instanceof EventHandler)) && ((("eventhandlers")).equals(deltaFeatureName))&&((delta instanceof AddDelta) || (delta instanceof DeleteDelta))))) {
			// Accepted: these changes need no message and are kept out of the unknown report.
			isChecked = true;
			
		} else if (deltaEObject instanceof Undo) {				
			// Undo is accepted silently here, since validateBPEL already reports its presence on
			// invokes.
			isChecked = true;
			
		}else if (delta instanceof WSDLChangeDelta &&
				deltaEObject instanceof Receive ) {
			// WSDL changes are accepted for invoke and reply in the list above, but reported for
			// receive.
			getMessageContainer().createMessage(
					"Validation.ReceiveWsdlMustNotChanged",			
					new Object[]{((Receive)deltaEObject).getName()}, 
					null, null, getTargetProcess().getName());
			
			isChecked = true;
			
		} else if ((deltaEObject instanceof PortType) && (("porttype").equals(deltaFeatureName)) &&
				(parentEObject instanceof Receive)) {
			
			// Port type and operation changes are accepted for invoke and reply, but reported when
			// the parent is a receive.
			getMessageContainer().createMessage(
					"Validation.ReceivePortTypeMustNotModify",			
					new Object[]{((Receive)parentEObject).getName()}, null, null,getTargetProcess().getName());
			
			isChecked = true;
			
		}else if ((deltaEObject instanceof Operation) && (("operation").equals(deltaFeatureName)) && 
				(parentEObject instanceof Receive)) {
			
			// The receive's own name identifies it in the message.
			getMessageContainer().createMessage(
					"Validation.ReceiveOperationMustNotModify",			
					new Object[]{((Receive)parentEObject).getName()}, null, null,getTargetProcess().getName());
			
			isChecked = true;
			
		} else if ((("partnerlink").equals(deltaFeatureName)) && 
				(deltaEObject instanceof PartnerLink) &&
				(parentEObject instanceof PartnerLinks) &&
				(locationEObject instanceof Receive)) {
			
			// The partner link here is the container entry, and the receive is found through the
			// location.
			getMessageContainer().createMessage(
					"Validation.ReceivePartnerLinkMustNotModify",			
					new Object[]{((PartnerLink)deltaEObject).getName(), 
								 ((Receive)locationEObject).getName() }, null, null,getTargetProcess().getName());
			
			isChecked = true;
			
		} else if ((("partnerlink").equals(deltaFeatureName)) && 
				(deltaEObject instanceof PartnerLink) &&
				(parentEObject instanceof Receive)){
			
			
			// Same message when the partner link reference sits directly on the receive.
			getMessageContainer().createMessage(
					"Validation.ReceivePartnerLinkMustNotModify",			
					new Object[]{((PartnerLink)deltaEObject).getName(),
								((Receive)parentEObject).getName() }, null, null,getTargetProcess().getName());
			
			isChecked = true;
			
	
		} else if ((deltaEObject instanceof ProcessResolver) &&
				(parentEObject instanceof PartnerLink)) {
			
			// A ChangeDelta carries old and new template names. Any other delta kind counts as
			// adding or removing the resolver.
			if (delta instanceof ChangeDelta) {     // process resolver name going to be changed
				getMessageContainer().createMessage(
		                "Validation.ProcessTemplateNameMustNotChanged",
						new Object[]{((ChangeDelta)delta).getOldValue(), ((ChangeDelta)delta).getNewValue(), 
						((PartnerLink)parentEObject).getName() }, null, null,getTargetProcess().getName());
			
				isChecked = true;
			} else {
			    // processResolved name added or deleted
	            getMessageContainer().createMessage(
                        "Validation.ProcessTemplateNameMustNotAddedDeleted",
                        new Object[] { ((PartnerLink) parentEObject).getName()}, 
                        null, null, getTargetProcess().getName());
	            
	            // Both outcomes set isChecked, so a resolver delta under a partner link never
	            // reaches the unknown report.
	            isChecked = true;		                
			}
	
	    } else if (((deltaEObject instanceof Correlation) &&
                    ((("correlations").equals(deltaFeatureName))&&(parentEObject instanceof Receive)))||
                          ((deltaEObject instanceof Correlation)&&(parentEObject instanceof Correlations)&&
                                  ((parentEObject).eContainer()instanceof Receive)) ||
                        ((((deltaEObject instanceof Correlations) && (("correlations").equals(deltaFeatureName))) && 
                              (parentEObject instanceof Receive))) ||
                        ((deltaEObject instanceof CorrelationSet) && (locationEObject instanceof Correlation)
                         && (locationEObject.eContainer() instanceof Correlations)&&(locationEObject.eContainer().eContainer() instanceof Receive))) {
            // The receive name is searched on the parent, then its container, then two levels
            // above the location. The parent and location are assumed non-null on the paths that
            // reach those lookups.
            String receiveName = "";
            if (parentEObject instanceof Receive) {
                receiveName = ((Receive)parentEObject).getName();
            } else if (parentEObject.eContainer() instanceof Receive) {
                receiveName = ((Receive)parentEObject.eContainer()).getName();
            } else if ((locationEObject).eContainer().eContainer() instanceof Receive) {
                receiveName = ((Receive)((locationEObject).eContainer().eContainer())).getName();
            }
            
            // Any correlation change on a receive is reported with just the receive name.
            getMessageContainer().createMessage(
                    "Validation.ReceiveCorrelationMustNotModify",        
                    new Object[]{receiveName}, null, null,
                    getTargetProcess().getName());
            
            isChecked = true;
            
        } else if (("compensationhandler").equals(deltaFeatureName)) {
            // compensation handlers are reported by validateBPEL, so the delta counts as checked
	        isChecked = true;
		} else if ((deltaEObject instanceof AdminTask) && (parentEObject instanceof Invoke || 
				parentEObject instanceof Scope)) {
			// this is added to the invoke/scope, so we must register it as ADT on activity
			getMessageContainer().createMessage(

					"Validation.AdminTaskOnActivityMustNotChanged",
					new Object[] {((Activity)parentEObject).getName()}, 
					null, null, getTargetProcess().getName());
			// The admin task's parent, an invoke or a scope, names the activity in the message.
			isChecked = true;

		} else if ((delta instanceof ITELChangeDelta) && ((deltaEObject instanceof Invoke ) ||
				(deltaEObject instanceof Scope )) && (((ITELChangeDelta)delta).isAdminTaskChange())) {
			//same as above
			getMessageContainer().createMessage(
					"Validation.AdminTaskITELOnActivityMustNotChanged",
					new Object[]{((Activity)deltaEObject).getName()}, 
					null, null, getTargetProcess().getName());
			
			// An ITEL delta that marks an admin task change on an invoke or scope gets its own
			// key. Other ITEL deltas on invokes were accepted above.
			isChecked = true;

		} else if (deltaEObject instanceof Activity) {
			// Read from the changed object, so for a rename it is whichever value that object
			// holds.
			String activityName = ((Activity)deltaEObject).getName();
			
			// This is a separate if, not part of the else-if chain below. A deleted Receive or
			// Pick is reported here, and the chain that follows then finds no further match for
			// it.
			if ((delta instanceof DeleteDelta)&&((deltaEObject instanceof Receive)||(deltaEObject instanceof Pick))&&(("activities").equals(deltaFeatureName))) { //If Receive/Pick has been deleted
				
				getMessageContainer().createMessage(
						"Validation.ReceivePickMustNotDeleted",
						new Object[]{activityName}, 
						null, null,	getTargetProcess().getName());
				
				isChecked = true;					
				
											
			}	
			
			// Chained with the checks below, so an added Receive or Pick is reported once and
			// skips the name, createinstance and move tests.
			if ((delta instanceof AddDelta)&&((deltaEObject instanceof Receive)||(deltaEObject instanceof Pick))&&(("activities").equals(deltaFeatureName))) { //If Receive/Pick has been added
				
				getMessageContainer().createMessage(
						"Validation.ReceivePickMustNotAdded",
						new Object[]{activityName}, 
						null, null,	getTargetProcess().getName());
				
				isChecked = true;									
											
			} else if (("name").equals(deltaFeatureName)) { //If name has changed
				
				// Any name delta on an activity is treated as a ChangeDelta here, to read both
				// names.
				getMessageContainer().createMessage(
						"Validation.ActivityNameMustNotChanged",
						new Object[]{((ChangeDelta)delta).getOldValue(),
									((ChangeDelta)delta).getNewValue()}, 
						null, null,	getTargetProcess().getName());
				
				isChecked = true;											
				
			} else if (("createinstance").equals(deltaFeatureName) &&
					((deltaEObject instanceof Pick)||(deltaEObject instanceof Receive))) { //If CreateInstance has changed
				
				// createinstance is only checked for receives and picks, since only they start
				// instances.
				getMessageContainer().createMessage(
						"Validation.ActivityCreateInstanceMustNotChanged",
						new Object[]{activityName }, 
						null, null,	getTargetProcess().getName());
				
				isChecked = true;											
				
			
			} else if (delta instanceof MoveDelta) {
				// Any activity move is reported by the activity's own name.
				getMessageContainer().createMessage(
		                "Validation.ActivityMustNotMove",
						new Object[]{activityName }, null, null,getTargetProcess().getName());
				isChecked = true;
			
			} else if (delta instanceof MoveActivityCompositeDelta) {
				MoveActivityCompositeDelta aMoveActivityCompositeDelta = (MoveActivityCompositeDelta) delta;

				// The first contained delta is taken to affect the moved activity, so the list
				// must be non-empty and its first object must be an Activity.
				Delta firstDelta = (Delta) aMoveActivityCompositeDelta.getDeltas().get(0);
				Activity movedActivity = (Activity) firstDelta.getAffectedObject();
				// The moved activity's name comes from the first part of the composite.
				getMessageContainer().createMessage(
		                "Validation.ActivityMustNotMove",
						new Object[]{movedActivity.getName()}, null, null,getTargetProcess().getName());
				// Other activity deltas that reach this branch without matching leave isChecked
				// false.
				isChecked = true;
			
			} 		
			
		} else if (((deltaEObject instanceof Variable) && (parentEObject instanceof ForEach) && ("name").equals(deltaFeatureName)&&
				(delta instanceof ChangeDelta))) {
			// Renaming a forEach counter variable is reported with the counter and the forEach
			// name.
			getMessageContainer().createMessage(
					"Validation.CounterNameMustNotChanged",
					new Object[] { ((Variable)deltaEObject).getName(),
									((ForEach)parentEObject).getName()}, 
					null, null,	getTargetProcess().getName());
			
			isChecked = true;			
		}
		
		if (logger.isLogging(null)) logger.exit();
		
		return isChecked;
	}
	
	/**
	 * Checks variable-level changes. Additions, business flags and several context-specific
	 * variables are accepted, while type, definition, initialisation, query properties, renames,
	 * moves and deletions are reported.
	 */
	private boolean validateVariable(Delta delta, EObject deltaEObject, String deltaFeatureName, EObject locationEObject) { 
		
		if (logger.isLogging(null)) logger.entry();
				
		// Used both for the name search and for the context tests below.
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		// Stays empty when no Variable is found, so messages may carry an empty name.
		String variableName = "";
		
		// The variable name is taken directly from the delta object, except for changes located in
		// a From. Otherwise it comes from the nearest Variable ancestor of the parent, then of the
		// location. It stays empty if there is none.
		if ((deltaEObject instanceof Variable) && (!(locationEObject instanceof From))) {
			// For a change located in a From, the variable name is searched for in the containers
			// instead.
			variableName = ((Variable)deltaEObject).getName();
		} else {
			// search for the first variable ancestor of the parent and take it's name 
			EObject tempEObject = parentEObject;
			
			// Climbs the parent's containers to the root, stopping at the first Variable.
			while (variableName.equals("") &&
					tempEObject != null) {
				
				if (tempEObject instanceof Variable) {
					variableName = ((Variable)tempEObject).getName();
				} 
				// Moving to the container ends the loop at the root, where eContainer returns
				// null.
				tempEObject = tempEObject.eContainer();
			}
			
			// The location's containers are searched only when the parent chain found no variable.
			tempEObject = locationEObject;
			
			while (variableName.equals("") &&
					tempEObject != null) {
				
				if (tempEObject instanceof Variable) {
					variableName = ((Variable)tempEObject).getName();
				} 
				tempEObject = tempEObject.eContainer();
			}
		}
		
		// Stays false for deltas on a variable that none of the branches below matches, for
		// example a non-name ChangeDelta.
		boolean isChecked = false;		
		
		// Accepted without a message: business relevance, generated and display name flags, added
		// variables, forEach counters, variables of activity-level onEvent and pick onMessage, and
		// fault variables of catches. Deleting a variable is not in this list and is reported
		// further down.
		if ((deltaEObject instanceof BusinessRelevant) ||
				(deltaEObject instanceof Generated) ||
				(deltaEObject instanceof DisplayName) || 
				((deltaEObject instanceof Variable) && (delta instanceof AddDelta)&&(parentEObject instanceof Variables))||  
				((deltaEObject instanceof Variable) && (("countername").equals(deltaFeatureName))&&(parentEObject instanceof ForEach))||
				(("variable").equals(deltaFeatureName)&&(((deltaEObject instanceof Variable)&&(parentEObject instanceof OnEvent)&&((parentEObject).eContainer() instanceof  EventHandler)
			        							&&((((parentEObject).eContainer()).eContainer() instanceof Activity))) )) ||
				((deltaEObject instanceof Variable) && ((locationEObject instanceof OnMessage) &&((locationEObject).eContainer() instanceof  Pick))) ||
				((deltaEObject instanceof Message) && (("messagetype").equals(deltaFeatureName)) && 
						((parentEObject instanceof Variable) &&((parentEObject).eContainer() instanceof  Catch)))||
				((deltaEObject instanceof Variable) &&
						((parentEObject instanceof Catch)))||
				(("type").equals(deltaFeatureName) &&
						((deltaEObject != null)&&((parentEObject instanceof Variable) &&((parentEObject).eContainer() instanceof  Catch))))) {
			
			// Accepted, so none of these changes reaches the unknown report.
			isChecked = true;
		} else if (delta instanceof XSDChangeDelta) { 
			// Schema changes behind a variable are reported before the feature checks, so a
			// variable with both gets only this message.
			getMessageContainer().createMessage(
					"Validation.VariableXsdMustNotChanged",			
					new Object[]{variableName  }, 
					null, null, getTargetProcess().getName());	
			
			isChecked = true;
			
		} else if (delta instanceof WSDLChangeDelta) {
			       // The same precedence applies to WSDL changes.
			       getMessageContainer().createMessage(
					"Validation.VariableWsdlMustNotChanged",			
					new Object[]{variableName },		
					null, null, getTargetProcess().getName());			
			
			isChecked = true;
			
		} else if ((deltaEObject instanceof QueryProperties) ||
                  (deltaEObject instanceof QueryProperty) ||
                  (deltaEObject instanceof Query)) {
			
			// Query property adds and deletes get one key, and any other query change another.
			// Both set isChecked.
			if ((delta instanceof AddDelta) || (delta instanceof DeleteDelta)) {
				getMessageContainer().createMessage(
						"Validation.QueryPropertiesMustNotAddedDeleted",			
						new Object[]{variableName  }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
			}else {
				getMessageContainer().createMessage(
						"Validation.QueryPropertiesMustNotChanged",			
						new Object[]{variableName }, 
						null, null,	getTargetProcess().getName());
				
				isChecked = true;
				
			} 		
			
		} else if (("variable").equals(deltaFeatureName)&&
				     (deltaEObject instanceof Variable)&&
             (parentEObject instanceof OnEvent)&&
             (parentEObject).eContainer() instanceof EventHandler &&
             (parentEObject).eContainer().eContainer() instanceof Process) {
			// Only onEvents of process-level handlers reach this branch, because variables of
			// activity-level onEvents were accepted above.
			String onEventDisplayName = MigrationUtils.getDisplayName((ExtensibleElement)parentEObject);
             // A null display name is replaced by an empty string before it goes into the message.
             getMessageContainer().createMessage(
	                 "Validation.EHVariableMustNotChanged",
					 new Object[] { variableName,
							onEventDisplayName != null ? onEventDisplayName : "" }, 
					 null, null, getTargetProcess().getName());
             isChecked = true;					
						
		} else if ((("from").equals(deltaFeatureName) && (deltaEObject instanceof From)) ||
				(locationEObject instanceof From) ||
				(((locationEObject instanceof Expression) || 
						(locationEObject instanceof Literal)) &&
						(locationEObject).eContainer() instanceof From)) {				
				
				// Covers the From itself, changes located in a From, and expressions or literals
				// held by a From. Any change to how a variable is initialised is reported.
				getMessageContainer().createMessage(
						"Validation.VariableInitializationMustNotChanged",			
						new Object[]{variableName  }, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;				
			
		} else if (("messagetype").equals(deltaFeatureName)) {				
				// Message types of catch variables were accepted above. All other message type
				// changes are reported.
				getMessageContainer().createMessage(
						"Validation.VariableMessageTypeMustNotChanged",			
						new Object[]{variableName}, 
						null, null, getTargetProcess().getName());
				
				isChecked = true;
				
		} else if (("type").equals(deltaFeatureName)) {
			// Likewise, type changes are reported except on catch variables.
			getMessageContainer().createMessage(
					"Validation.VariableTypeMustNotChanged",			
					new Object[]{variableName }, 
					null, null, getTargetProcess().getName());
						
			isChecked = true;										      				
			
		} else if (("element").equals(deltaFeatureName) ||
				(("xsdelement").equals(deltaFeatureName))) {
							
			
			// Both element feature spellings produce the same message.
			getMessageContainer().createMessage(
					"Validation.VariableElementMustNotChanged",			
					new Object[]{variableName },
					null,null, getTargetProcess().getName());
					
			isChecked = true;
    		
		} else if (deltaEObject instanceof Variable) {
			// Deletion is reported while addition was accepted above, so a target may add
			// variables but not drop them.
			if (delta instanceof DeleteDelta) {
				
				getMessageContainer().createMessage(
						"Validation.VariableMustNotRemoved",							
						new Object[]{variableName }, 
						null, null, getTargetProcess().getName());
					
				isChecked = true;

			} else if (delta instanceof ChangeDelta) {
				// Only renames produce a message. Any other ChangeDelta on a Variable returns
				// false and later gets the generic report.
				if (("name").equals(deltaFeatureName)) {
					getMessageContainer().createMessage(
			                "Validation.VariableNameMustNotChanged",
							new Object[] {((ChangeDelta) delta).getOldValue(), ((ChangeDelta) delta).getNewValue() }, 
							null, null, getTargetProcess().getName());
					
					isChecked = true;
					
				} 
				 
			} else if (delta instanceof MoveDelta) {
				// Moving a variable to another container is reported by its name.
				getMessageContainer().createMessage(
		                "Validation.VariableMustNotMoved",
						new Object[]{variableName}, null, null,getTargetProcess().getName());
				isChecked = true;
			}
		}
		
		if (logger.isLogging(null)) logger.exit();
		
		// True for each accepted or reported variable delta.
		return isChecked;			
		
	}
	
	/**
	 * Reports a delta no specific validator handled, with one message per delta kind. Composite
	 * deltas are split up and each part is reported on its own.
	 */
	private void validateUnknownDelta(Delta delta) {
		
		if (logger.isLogging(null)) { logger.entry(new Object[]{delta}); traceDelta(delta); }
		
		// These labels fill most of the messages below, so each message names the kind of object
		// and the object.
		String objectTypeString = MigrationUtils.getObjectTypeString(delta);
		String objectName = MigrationUtils.getObjectName(delta);
		EObject parentEObject = MigrationUtils.getParentEObject(delta);
		// The delta id is shown in add, delete and move messages instead of old and new values.
		String deltaString =  delta.getId();
		
		Object[] deltaObjects = BPCChangeUtils.getAffectedObjects(delta, false);
		// Only traced here, so unlike in validateDelta it is not cast to EObject.
		Object deltaEObject = deltaObjects[0];
		String deltaFeatureName = MigrationUtils.getAffectedFeatureName(delta);
		Location location = BPCChangeUtils.getChangeLocation(delta);
		EObject locationEObject = null;
		if (location != null) {
			locationEObject = location.getObject();
		}
		
		// The values gathered above serve the trace only. The messages below use the type string,
		// the name, the id and the delta itself.
		if (logger.isLogging(null)) { 
			logger.trace(TraceLogger.TYPE_DEBUG,"objectTypeString: '" + objectTypeString + '"');
			logger.trace(TraceLogger.TYPE_DEBUG,"objectName: '" + objectName + "'");
			if (parentEObject != null) logger.trace(TraceLogger.TYPE_DEBUG,"parentEObject: '" + parentEObject.toString() + "'");
			if (deltaEObject != null) logger.trace(TraceLogger.TYPE_DEBUG,"deltaEObject: '" + deltaEObject.toString() + '"');
			if (locationEObject != null) logger.trace(TraceLogger.TYPE_DEBUG,"locationEObject: '" + locationEObject.toString() + '"');
			logger.trace(TraceLogger.TYPE_DEBUG,"deltaString: '" + deltaString + "'");
			logger.trace(TraceLogger.TYPE_DEBUG,"deltaFeatureName" + deltaFeatureName + "'");
		}
		
			
		// The specific delta kinds are tested before ChangeDelta. If they are also ChangeDeltas,
		// they still get their own message instead of the generic change message.
		if (delta instanceof ITELChangeDelta) {	
			
			// This is the first test, so an ITEL delta gets this message even if it is also one of
			// the kinds tested later.
			getMessageContainer().createMessage(
					"Validation.ITELChangeDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName }, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof XSDChangeDelta) {

			/*
			 * XSD changes are reported with the generic error
			 */
			getMessageContainer().createMessage(
	                "Validation.MigrationGenericValidationError",
					new Object[]{objectTypeString, objectName }, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof WSDLChangeDelta) {
			
			// A WSDL delta gets its own key before the generic ChangeDelta test below.
			getMessageContainer().createMessage(
					"Validation.WSDLChangeDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName }, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof ChangeDelta) {
			// Example: an unrecognised change of an attribute from "a" to "b" is reported with
			// type, name, "a" and "b".
			getMessageContainer().createMessage(
					"Validation.ChangeDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName, ((ChangeDelta) delta).getOldValue(), 
						((ChangeDelta) delta).getNewValue()	}, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof AddDelta) {
			// Adds, deletes and moves show the delta id, since they have no old and new values.
			getMessageContainer().createMessage(
					"Validation.AddDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName, deltaString  }, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof DeleteDelta) {
			getMessageContainer().createMessage(
					"Validation.DeleteDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName, deltaString  }, null, null, getTargetProcess().getName());
			
		} else if (delta instanceof MoveDelta) {
			
			getMessageContainer().createMessage(
					"Validation.MoveDeltaMustNotExist",			
					new Object[]{objectTypeString, objectName, deltaString  }, null, null, getTargetProcess().getName());				
			
		} else if (delta instanceof CompositeDelta) {
			// validate the contained deltas one by one
			List<Delta> deltas = ((CompositeDelta)delta).getDeltas();
			// Each part of a composite is reported on its own, and nested composites recurse
			// further. The composite itself gets no message.
			for (Delta delta2 : deltas) {
				validateUnknownDelta(delta2);
			}
			
		} else {
			
			// Fallback for a delta of none of the kinds above. The message text is built from the
			// delta's toString.
			getMessageContainer().createMessage(
	                "Validation.MigrationGenericValidationError",
					new Object[]{"Change is not allowed: " + delta }, null, null, getTargetProcess().getName());
			
		}
		
		if (logger.isLogging(null)) logger.exit();
		
	}
	
	/**
	 * Writes every non-null feature of the delta to the trace. Composite deltas are traced
	 * recursively, part by part.
	 */
	private void traceDelta(Delta delta) {
		// The whole body runs only when tracing is on, so calls with tracing off do nothing.
		if (logger.isLogging(null)) { logger.entry(new Object[]{delta});
			// A composite is traced as a marker line followed by each of its parts, recursively.
			if (delta instanceof CompositeDelta) {
				List<Delta> deltas = ((CompositeDelta)delta).getDeltas();
				logger.trace(TraceLogger.TYPE_DEBUG,"CompositeDelta");
				for (Delta delta2 : deltas) {
					traceDelta(delta2);
				}
			} else {
				// Reads every structural feature the delta's class declares or inherits, and
				// traces each non-null value through toString.
				EList eAllStructuralFeatures = delta.eClass().getEAllStructuralFeatures();
				
				if (eAllStructuralFeatures != null) {
					for (int structuralFeatureNumber = 0; structuralFeatureNumber < eAllStructuralFeatures.size(); structuralFeatureNumber++) {
						EStructuralFeature structuralFeature = (EStructuralFeature)eAllStructuralFeatures.get(structuralFeatureNumber);
						Object deltaValue = delta.eGet(structuralFeature);
						if (deltaValue != null) {
							logger.trace(TraceLogger.TYPE_DEBUG,structuralFeature.getName() + " = " + deltaValue.toString());
						}
					}
				}
			}
		
			logger.exit();
		}
	}
	
	/**
	 * Loads the plan and remembers it, together with its name. On a missing resource or plan, it
	 * reports an invalid plan and returns false. The exit trace runs on every path.
	 */
	private boolean hasMigplan() {
		// The finally block writes the exit trace on both return paths.
		try {
			if (logger.isLogging(null)) logger.entry();
			
			if (getMigPlanResource() != null) {
				// setMigPlan also sets the plan name, so a null plan leaves the name empty. With a
				// null resource, setMigPlan is not called and the name keeps its previous value.
				setMigPlan(MigrationUtils.retrieveMigPlan(getMigPlanResource()));
				if (getMigPlan() != null) {
					return true;
				} else {
					if (logger.isLogging(null)) logger.trace(TraceLogger.TYPE_DEBUG,"migplan is null"); 
					// Missing plan content and a missing resource share the same message key.
					getMessageContainer().createMessage("Validation.MigrationPlanInvalid", new Object[] {}, null, null, getMigPlanName());
				}
			} else {
				if (logger.isLogging(null)) logger.trace(TraceLogger.TYPE_DEBUG,"resource is null"); 
				getMessageContainer().createMessage("Validation.MigrationPlanInvalid", new Object[] {}, null, null, getMigPlanName());
			}
		} finally {
			if (logger.isLogging(null)) logger.exit();
		}
		
		return false;
	}


	/**
	 * A missing schema location is reported. A wrong one is reported only when a location was set.
	 */
	protected void logErrorsRegardingSchemaLocation() {
		// Reads flags kept by the entity resolver, so it reports only what that resolver recorded
		// before the call.
		if (!getEntityResolver().isSchemaLocationSet()) {
			getMessageContainer().createMessage("Validation.SchemaLocationNotSet", new Object[] {}, null, null, getMigPlanName());
		} else {
			if (getEntityResolver().isWrongSchemaLocationUsed()) {
				getMessageContainer().createMessage("Validation.SchemaLocationIsIncorrect", new Object[] {}, null, null, getMigPlanName());
			}
		}
		
	}
	
	/**
	 * Returns the first Process among the resource's top-level contents, or null if there is none.
	 */
	protected com.ibm.wbit.bpel.Process retrieveProcess(Resource resource) {
		// Fails on a null resource. validateMigPlan calls this only after it has tested the
		// resource.
		Assert.precondition(resource != null, "resource != null");
		com.ibm.wbit.bpel.Process process = null;
		EList objects = resource.getContents();
		
		if (objects != null) {
			EObject object;
			// Contents are scanned in order, and the first Process ends the scan, so any later
			// process in the same resource is ignored.
			for (int i = 0; i < objects.size(); i++) {
				object = (EObject) objects.get(i);
				if (object instanceof com.ibm.wbit.bpel.Process) {
					process = (com.ibm.wbit.bpel.Process) object;
					break;
				}
			}
		}
			
		// Null when no Process was found, which validateMigPlan reports as an invalid BPEL file.
		return process;
	}

	
	/******************
	 * ABSTRACT METHODS
	 *******************/
	protected abstract void setSourceAndTargetBPELResourceFromMigPlan(TMigrationPlan migPlan);


	/*****************
	 * GETTER / SETTER
	 *****************/
	
	protected Resource getMigPlanResource() {
		return _migPlanResource;
	}

	protected void setMigPlanResource(Resource resource) {
		// hasMigplan reads this on each call, so setting it before validateMigPlan changes which
		// plan is validated.
		_migPlanResource = resource;
	}

	protected ResourceSet getResourceSet() {
		return _resourceSet;
	}

	private void setResourceSet(ResourceSet rs) {
		_resourceSet = rs;
	}

	protected MessageContainer getMessageContainer() {
		return _messageContainer;
	}

	private void setMessageContainer(MessageContainer messageContainer) {
		_messageContainer = messageContainer;
	}

	protected ValidationEntityResolver getEntityResolver() {
		return _entityResolver;
	}

	private void setEntityResolver(ValidationEntityResolver entityResolver) {
		_entityResolver = entityResolver;
	}

	protected ValidationErrorHandler getErrorHandler() {
		return _errorHandler;
	}

	private void setErrorHandler(ValidationErrorHandler errorHandler) {
		_errorHandler = errorHandler;
	}
	
	protected BPELIResourceHelper getBpelHelper() {
		return _bpelHelper;
	}
	
	protected TMigrationPlan getMigPlan() {
		return _migPlan;
	}
	
	private void setMigPlan(TMigrationPlan migPlan) {
		// The name is never left null, so messages created before or without a plan get an empty
		// name instead.
		setMigPlanName((migPlan != null && migPlan.getName() != null ? migPlan.getName() : ""));
		// The name is set before the plan, so both are in place when hasMigplan returns.
		_migPlan = migPlan;
	}
	
	protected String getMigPlanName() {
		return _migPlanName;
	}
	
	private void setMigPlanName(String migPlanName) {
		_migPlanName = migPlanName;
	}

	protected Resource getSourceBpelResource() {
		return _sourceBpelResource;
	}

	/**
	 * The subclass's setSourceAndTargetBPELResourceFromMigPlan sets this, and validateMigPlan
	 * reads it right after that call.
	 */
	protected void setSourceBpelResource(Resource bpelResource) {
		this._sourceBpelResource = bpelResource;
	}
	
	protected com.ibm.wbit.bpel.Process getSourceProcess() {
		return _sourceProcess;
	}

	protected void setSourceProcess(com.ibm.wbit.bpel.Process process) {
		// Set by validateMigPlan from the source resource. It may be null when no Process was
		// found.
		this._sourceProcess = process;
	}

	protected Resource getTargetBpelResource() {
		return _targetBpelResource;
	}

	protected void setTargetBpelResource(Resource bpelResource) {
		// Set by the subclass like the source resource, and tested right after in validateMigPlan.
		this._targetBpelResource = bpelResource;
	}
	
	protected com.ibm.wbit.bpel.Process getTargetProcess() {
		// Most delta validators take this name as the label of every message, so it must be
		// non-null when validateChanges finds deltas.
		return _targetProcess;
	}

	protected void setTargetProcess(com.ibm.wbit.bpel.Process process) {
		this._targetProcess = process;
	}
	
}
