/*
 * Validates a migration plan against a source BPEL resource and a target BPEL URI supplied by the
 * caller, logs every collected message, and returns the source-to-target changes grouped for the
 * caller. The constructor stores the target URI and the source resource, and the override below
 * loads only the target from that URI. Validation runs in stages, and each later stage runs only
 * if the earlier one passed. Afterwards all messages are logged, and if any error was recorded an
 * exception is thrown, so no change groups reach the caller.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.compare.BPELCompareServiceWrapper;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.bpe.plugins.MigrationValidationException;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.xtools.comparemerge.emf.delta.Delta;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Contains the logic to validate a migration plan, log the found problems and
 * return the grouped changes between the source and the target process.
 */
public class WPSMigrationValidation
    extends com.ibm.bpe.validation.migration.MigrationValidation
{
  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009, 2015.\n\n"; //$NON-NLS-1$

  /**
   * Location of the target process given by the caller; a null value means the target resource is
   * never set by this class.
   */
  private URI _targetBpelURI;

  /**
   * The entry point.
   * @param migrationPlanResource input resource
   * @param targetBpelURI
   * @param sourceBpelResource
   * @param entityResolver
   * @param errorHandler
   * @return List<BPCChangeGroup>
   * @throws MigrationValidationException
   */
  public static List<BPCChangeGroup> validateMigrationPlan(Resource migrationPlanResource, URI targetBpelURI,
                                                            Resource sourceBpelResource, ValidationEntityResolver entityResolver,
                                                            ValidationErrorHandler errorHandler)
                                                                                                throws MigrationValidationException
  {
    if (logger.isLogging(null))
      logger.entry(new Object[]{migrationPlanResource});

    WPSMigrationValidation validation = new WPSMigrationValidation(
        migrationPlanResource, targetBpelURI, sourceBpelResource, entityResolver, errorHandler);
    // validate() runs first; if it throws because errors were recorded, getBPCChangeObjects is not
    // reached and the exception propagates to the caller.
    return validation.getBPCChangeObjects(validation.validate());
  }

  private List<Delta> validate() throws MigrationValidationException
  {
    // Starts as an empty list, so a failed plan or source check returns no deltas instead of null,
    // and grouping then yields no change groups.
    List<Delta> deltas = new ArrayList<Delta>();

    // 1st: do an additional plan validation
    if (validateMigPlan())
    {
      // 2nd: validate the source version (i.e. look for unsolved markers)
      if (validateBPEL(getSourceProcess(),
          Constants.SourceOrTarget.SOURCE))
      {
        // 3rd: validate the target version (i.e. look for unsolved markers)
        validateBPEL(getTargetProcess(),
            Constants.SourceOrTarget.TARGET);

        // 4th: now validate the changes
        deltas = validateChanges(getSourceProcess(), getTargetProcess());
      }
    }
    // Runs whether or not the stages passed, so messages from an early failure are still logged
    // and can still raise the exception.
    writeMessagesToSystemOutWithException();
    return deltas;
  }

  private List<BPCChangeGroup> getBPCChangeObjects(List<Delta> deltas)
  {
    List<BPCChangeGroup> bpcChangeGroup = new ArrayList<BPCChangeGroup>();

    // A null delta list is tolerated and yields an empty group list instead of calling the
    // grouping service.
    if (deltas != null)
      bpcChangeGroup = BPELCompareServiceWrapper.groupChanges(deltas, false);

    return bpcChangeGroup;
  }

  protected WPSMigrationValidation(Resource migrationPlanResource,
      URI targetBpelURI, Resource sourceBpelResource,
      ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler)
  {
    super(migrationPlanResource, entityResolver, errorHandler);
    // The fields are set only after the super constructor returns, because Java requires super to
    // be called first.
    setTargetBpelURI(targetBpelURI);
    setSourceBpelResource(sourceBpelResource);
  }

  /**
   * Logs each collected message with a type taken from its kind (2 is error, 1 is warning, any
   * other value is info), and builds one text of all messages, each preceded by the platform line
   * separator; for example, messages A and B give separator, A, separator, B.
   */
  private StringBuffer writeMessagesToSystemOut()
  {
    StringBuffer allMessages = new StringBuffer();

    // syntactical messages are not collected automatically, so we do it here explicitly
    getMessageContainer().collectSyntacticalMessages();

    // finally we write reported problems to the message log.
    for (int i = 0; i < getMessageContainer().getMessageList().size(); i++)
    {
      ValidationMessage msg = (ValidationMessage) getMessageContainer()
          .getMessageList().get(i);
      MessageEventType messageEventType;

      if (2 == msg.getMessageKind())
      {
        // mark as error
        messageEventType = MessageLogger.TYPE_ERROR;
      } else if (1 == msg.getMessageKind())
      {
        // mark as warning
        messageEventType = MessageLogger.TYPE_WARNING;
      } else
      {
        // mark as info
        messageEventType = MessageLogger.TYPE_INFO;
      }

      // The message key and parameters are logged, while the already formatted text goes into the
      // returned buffer.
      getMessageContainer().logMessage(messageEventType, msg.getMessageKey(),
          msg.getParameters());
      allMessages.append(System.getProperty("line.separator")); //$NON-NLS-1$
      allMessages.append(msg.getMessage());
    }
    return allMessages;
  }
  private void writeMessagesToSystemOutWithException() throws MigrationValidationException
  {
    StringBuffer allProblems = writeMessagesToSystemOut();

    // Only errors decide the outcome; warnings and infos alone still lead to the success summary,
    // and their counts are reported in both branches.
    if (getMessageContainer().getErrors() > 0)
    {
      getMessageContainer().logMessage(
          MessageLogger.TYPE_ERROR, "Validation.MigrationSummaryIsNotValid", //$NON-NLS-1$
          new Object[] {getMigPlanName(),
              String.valueOf(getMessageContainer().getErrors()),
              String.valueOf(getMessageContainer().getWarnings()),
              String.valueOf(getMessageContainer().getInfos())});

      // The full problem text from writeMessagesToSystemOut is passed as the last parameter, so
      // the exception carries every message, not just the counts.
      throw new MigrationValidationException(
          "com.ibm.bpe.validation.migration.resources.workflowvalidationmigPIIMessages", //$NON-NLS-1$
          "Validation.MigrationExceptionIsNotValid",//$NON-NLS-1$
          new Object[] {getMigPlanName(),
              String.valueOf(getMessageContainer().getErrors()),
              String.valueOf(getMessageContainer().getWarnings()),
              String.valueOf(getMessageContainer().getInfos()),
              allProblems.toString()}, "CWWBX0003E", null); //$NON-NLS-1$
    } else
    {
      // mark the summary as success
      getMessageContainer().logMessage(MessageLogger.TYPE_INFO,
          "Validation.MigrationSummaryIsValid",//$NON-NLS-1$
          new Object[] {getMigPlanName(),
              String.valueOf(getMessageContainer().getWarnings()),
              String.valueOf(getMessageContainer().getInfos())});
    }
  }

  /**
   * The source resource comes from the constructor, so only the target is loaded here; any of the
   * three display id exceptions is traced at debug level and swallowed, which leaves the target
   * resource unset.
   */
  @Override
  protected void setSourceAndTargetBPELResourceFromMigPlan(TMigrationPlan migplan)
  {
    try
    {
      if (getTargetBpelURI() != null)
        setTargetBpelResource(getBpelHelper().getResource(getResourceSet(),
            getTargetBpelURI(), true));
    } catch (DeploymentDuplicateDisplayIdException xcpt)
    {
      if(logger.isLogging(null))
        logger.exception(TraceLogger.TYPE_DEBUG, xcpt);
    } catch (DeploymentUnsupportedDisplayIdPrefixException xcpt)
    {
      if(logger.isLogging(null))
        logger.exception(TraceLogger.TYPE_DEBUG, xcpt);
    } catch (DeploymentUnsupportedDisplayIdFormatException xcpt)
    {
      if(logger.isLogging(null))
        logger.exception(TraceLogger.TYPE_DEBUG, xcpt);
    }
  }

  private URI getTargetBpelURI()
  {
    return _targetBpelURI;
  }

  private void setTargetBpelURI(URI bpelURI)
  {
    this._targetBpelURI = bpelURI;
  }

  private static TraceLogger logger = TraceLogger
      .newTraceLogger(WPSMigrationValidation.class);
}
