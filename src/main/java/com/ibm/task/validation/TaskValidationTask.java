/*
 * Validates a task model and reports each broken rule by calling createProblem on the supplied
 * problem factory, passing a message key, message arguments, the offending model object and, where
 * known, its structural feature. validateCommonFeatures runs most of the checks in a fixed order.
 * The import, interface, operation-count and escalation-activation checks are separate protected
 * entry points. The methods keep no state of their own, so data passes between them only through
 * the factory: validateLocalizedEmail stores a map from email name to locale list there, and
 * validateEscalationEmailAction reads it later. Tasks that use a Group verb in staff or escalation
 * receivers are recorded on the factory's validation context rather than reported as problems.
 */
package com.ibm.task.validation;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.ParameterType;
import com.ibm.wbit.tel.TAdministrator;
import com.ibm.wbit.tel.TAtLeastExpectedStates;
import com.ibm.wbit.tel.TAutonomy;
import com.ibm.wbit.tel.TBoolean;
import com.ibm.wbit.tel.TCompletion;
import com.ibm.wbit.tel.TCompletionBehavior;
import com.ibm.wbit.tel.TContactQuery;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;
import com.ibm.wbit.tel.TDescription;
import com.ibm.wbit.tel.TDisplayName;
import com.ibm.wbit.tel.TDocumentation;
import com.ibm.wbit.tel.TEditor;
import com.ibm.wbit.tel.TEmail;
import com.ibm.wbit.tel.TEscalation;
import com.ibm.wbit.tel.TEscalationActions;
import com.ibm.wbit.tel.TEscalationChain;
import com.ibm.wbit.tel.TEscalationReceiver;
import com.ibm.wbit.tel.TEscalationSettings;
import com.ibm.wbit.tel.TImport;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TLocalizedEmail;
import com.ibm.wbit.tel.TParallel;
import com.ibm.wbit.tel.TPotentialInstanceCreator;
import com.ibm.wbit.tel.TPotentialOwner;
import com.ibm.wbit.tel.TPotentialStarter;
import com.ibm.wbit.tel.TReader;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TSubstitutionKinds;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TUISettings;
import com.ibm.wbit.tel.TVerb;
import com.ibm.wbit.tel.exception.InterfaceException;
import com.ibm.wbit.tel.exception.WSDLNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Operation;
import javax.wsdl.PortType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Utility class providing common validation methods for tasks and human tasks.
 */
public abstract class TaskValidationTask {
  /** Versioning string. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  /**
   * Validates the features task and human task half have in common.
   * 
   * @param factory The TDP validation problem factory.
   * @param task The task being validated.
   */
  protected static void validateCommonFeatures(final TELValidationProblemFactory factory,
      final TTask task) {
    validateCommonStaffQueryRoles(factory, task);
    validateCalendarAttributes(factory, task);
    validateContactQueries(factory, task);
    validateLocaleAndDefaultLocale(factory, task);
    // validateLocalizedEmail must run before validateEscalations. The e-mail escalation check
    // reads the email-to-locale map that this call stores on the factory; without it, every e-mail
    // escalation would fall into the "message not set" branch.
    validateLocalizedEmail(factory, task);
    validateEscalations(factory, task);
    validateEscalationNamesAndRoles(factory, task);
    validateContextAuthorizationForOwner(factory, task);
    validateUiSettings(factory, task);
    validatePriorityDefinition(factory, task);
    validateSubstitutionPolicy( factory, task );
    validateAutonomy( factory, task );
    validateParallelRoutingConditions(factory, task);

    // The extra restrictions on durations, validFrom, custom properties and business relevance
    // apply only to inline tasks.
    if (task.isInline()) {
      validateInlineTaskAttributes(factory, task);
    }
    // This step only records the task name on the validation context; it never creates a problem.
    checkIfGroupVerbIsUsed(factory, task);
  }

  /**
   * Validates the existence of the tasks import and interface settings.
   * 
   * @param factory The TDP validation problem factory.
   * @param task The task being validated.
   */
  protected static void validateImportAndInterface(final TELValidationProblemFactory factory,
      final TTask task) {
    // A missing import is reported against the task itself with no feature. The location and
    // namespace checks run only when an import exists, so a missing import yields one problem
    // rather than three.
    if (task.getImport() == null) {
      factory.createProblem("Validation.TELTaskNoImportSet", new Object[] { }, task, null);
    } else {
      TImport ti = task.getImport();
      if (ti.getLocation() == null) {
        factory.createProblem("Validation.TELTaskImportLocationNotSet", new Object[] {}, ti,
            TELUtilities.getEStructuralFeature(ti, "location"));
      }
      if (ti.getNamespace() == null) {
        factory.createProblem("Validation.TELTaskImportNamespaceNotSet", new Object[] {}, ti,
            TELUtilities.getEStructuralFeature(ti, "namespace"));
      }
    }

    // The interface check does not depend on the import result, so a task lacking both gets both
    // problems.
    TInterface ti = task.getInterface();
    if (ti == null) {
      factory.createProblem("Validation.TELInterfaceIsMissing", new Object[] { }, task, null);
    }
  }

  /**
   * Validates whether the porttype and the operation of the interface are set and available.
   * 
   * @param factory The TDP factory.
   * @param task The task being validated.
   */
  protected static void validatePortTypeAndOperationOnInterface(
      final TELValidationProblemFactory factory, final TTask task) {
    // A task without an interface is skipped here because validateImportAndInterface already
    // reports that case.
    TInterface ti = task.getInterface();
    if (ti != null) {
      PortType type = null;
      // Resolving the port type can throw InterfaceException. The exception goes to first-failure
      // data capture and is then turned into a validation problem instead of propagating.
      try {
        type = ti.getPortType();
      } catch (InterfaceException e) {
        FFDCFilter.processException(e,
            "com.ibm.task.validation.TaskValidationTask.validatePortTypeAndOperationOnInterface",
            "1", new Object[] {
                task
            });

        // A WSDLNotFoundException cause selects the file-not-found message, with the file name or
        // an empty string when none is known. Any other cause is reported as port type not found,
        // with the local part of the port type QName or an empty string.
        if (e.getCause() instanceof WSDLNotFoundException) {
          String s = "";
          if (((WSDLNotFoundException) e.getCause()).getMFileName() != null) {
            s = ((WSDLNotFoundException) e.getCause()).getMFileName();
          }
          factory.createProblem("Validation.TELTaskWSDLFileNotFound", new Object[] {
            s
          }, task, null);
        } else {
          String s = "";
          if (ti.getPortTypeName() != null && ti.getPortTypeName().getLocalPart() != null) {
            s = ti.getPortTypeName().getLocalPart();
          }

          factory.createProblem("Validation.TELTaskPortTypeNotFound", new Object[] {
            s
          }, ti, TELUtilities.getEStructuralFeature(task, "portType"));
        }
      }

      // The operation is looked up only after the port type resolved, so a missing WSDL file
      // produces one problem, not a second operation problem.
      if (type != null) {
        Operation o = null;
        try {
          o = ti.getOperation();
        } catch (InterfaceException e) {
          // The message argument is the configured operation name, or an empty string when no name
          // is set.
          String s = "";
          if (ti.getOperationName() != null) {
            s = ti.getOperationName();
          }
          factory.createProblem("Validation.TELTaskOperationNotFound", new Object[] {
            s
          }, ti, TELUtilities.getEStructuralFeature(task, "operation"));
        }
      }
    }
  }

  /**
   * Validates whether there is exactly one operation on the interface.
   * 
   * @param factory The TDP factory.
   * @param task The task being validated.
   */
  protected static void validateNumberOfOperationsOnInterface(
      final TELValidationProblemFactory factory, final TTask task) {
    TInterface ti = task.getInterface();
    if (ti != null) {
      PortType type = null;

      try {
        // A failed lookup leaves type null, so the operation count below is simply not checked.
        type = ti.getPortType();
      } catch (InterfaceException e) {
        // ignore it since it was already reported
      }

      if (type != null) {
        List operations = type.getOperations();
        // Inline tasks are exempt. A non-inline task needs exactly one operation, so a null list,
        // an empty port type or one with two operations each produce the wrong-number problem.
        if (!task.isInline() && (operations == null || operations.size() != 1)) {
          factory.createProblem("Validation.TELTaskWrongNumberOfOperations", new Object[] {
            task.getName()
          }, ti, TELUtilities.getEStructuralFeature(ti, "portType"));
        }
      }
    }
  }

  /**
   * Applies the "%wf:" parameter rule to the verb parameters of six staff roles: administrator,
   * editor, potential instance creator, potential owner, potential starter and reader. A role
   * without a verb or a parameter list is skipped.
   */
  private static void validateCommonStaffQueryRoles(TELValidationProblemFactory factory,
      TTask task) {
    if (task.getStaffSettings() != null) {
      TStaffSettings staffSettings = task.getStaffSettings();
      TAdministrator administrator = staffSettings.getAdministrator();

      if (administrator != null && administrator.getVerb() != null
          && administrator.getVerb().getParameter() != null) {
        validateParameterList(factory, task, administrator.getVerb().getParameter());
      }

      TEditor editor = staffSettings.getEditor();
      if (editor != null && editor.getVerb() != null && editor.getVerb().getParameter() != null) {
        validateParameterList(factory, task, editor.getVerb().getParameter());
      }

      TPotentialInstanceCreator potentialInstanceCreator = staffSettings
          .getPotentialInstanceCreator();
      if (potentialInstanceCreator != null && potentialInstanceCreator.getVerb() != null
          && potentialInstanceCreator.getVerb().getParameter() != null) {
        validateParameterList(factory, task, potentialInstanceCreator.getVerb().getParameter());
      }

      TPotentialOwner potentialOwner = staffSettings.getPotentialOwner();
      if (potentialOwner != null && potentialOwner.getVerb() != null
          && potentialOwner.getVerb().getParameter() != null) {
        validateParameterList(factory, task, potentialOwner.getVerb().getParameter());
      }

      TPotentialStarter potentialStarter = staffSettings.getPotentialStarter();
      if (potentialStarter != null && potentialStarter.getVerb() != null
          && potentialStarter.getVerb().getParameter() != null) {
        validateParameterList(factory, task, potentialStarter.getVerb().getParameter());
      }

      TReader reader = staffSettings.getReader();

      if (reader != null && reader.getVerb() != null && reader.getVerb().getParameter() != null) {
        validateParameterList(factory, task, reader.getVerb().getParameter());
      }
    }
  }

  /**
   * Reports every String parameter value that starts with "%wf:" when the task is not inline,
   * attaching the problem to the parameter itself. For example, "%wf:x" is reported on a
   * non-inline task and accepted on an inline one. Entries that are not ParameterType and values
   * that are not Strings are ignored.
   */
  private static void validateParameterList(TELValidationProblemFactory factory, TTask task,
      EList list) {
    // verify all parameters in the list
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) instanceof ParameterType) {
        ParameterType type = (ParameterType) list.get(i);
        // check if parameter is a String
        if (type.getValue() instanceof String) {
          String value = (String) type.getValue();

          // will not be allowed to start with %wf: for non inline tasks
          if (value.startsWith("%wf:") && !task.isInline()) {
            factory.createProblem("Validation.TELTaskInvalidParameterValue", new Object[] {
              value
            }, type, null);
          }
        }
      }
    }
  }

  private static void validateEscalationEmailAction(TELValidationProblemFactory factory,
      TTask task, TEscalation escalation) {

    // Checks one direction: an e-mail name set while the action's numeric value is not 1 is
    // reported as the e-mail action not being set.
    if (escalation.getEmail() != null
        && escalation.getEscalationAction().getValue() != 1)
      factory.createProblem("Validation.TELTaskEscalationEmailActionNotSet", new Object[] {
          escalation.getEmail(), task.getName(), escalation.getName()
      }, escalation, null);

    // Checks the other direction: with action value 1, an e-mail must be named, appear in the
    // factory's email-to-locale map, and list the task's default locale. For example, email
    // "notify" mapped to ["de"] with default locale "en" reports the default locale as not found.
    // A name absent from the map, or a null map, reports the message as not set.
    if (escalation.getEscalationAction().getValue() == 1) {
      if (escalation.getEmail() == null)
        factory.createProblem("Validation.TELTaskEscalationEmailNameNotSet", new Object[] {
            task.getName(), escalation.getName()
        }, escalation, null);

      // verify that specified email exists and could be referenced
      else if (factory.getEmailLocaleList() != null
          && factory.getEmailLocaleList().containsKey(escalation.getEmail())) {
        // verify that the default locale is available, too

        List localeList = (List) factory.getEmailLocaleList().get(escalation.getEmail());
        // The locale list comes from validateLocalizedEmail, which adds the default locale for a
        // localized entry without a locale, so such an entry satisfies this check.
        if (!localeList.contains(task.getDefaultLocale()))
          factory.createProblem("Validation.TELTaskEmailMessageDefaultLocaleNotFound", new Object[] {
              task.getName(), escalation.getName(), escalation.getEmail()
          }, escalation, null);
      } else
        factory.createProblem("Validation.TELTaskEmailMessageNotSet", new Object[] {
            escalation.getEmail(), task.getName(), escalation.getName()
        }, escalation, null);
    }
  }

  // e-mail escalations are not allowed for nobody, everybody or group receivers
  private static void validateEscalationNotifications(TELValidationProblemFactory factory,
      TTask task, TEscalation escalation) {
    // The action is compared with the enumeration literal, so a null action simply counts as no
    // e-mail.
    String escalationName = escalation.getName();
    boolean emailExist = TEscalationActions.EMAIL_LITERAL.equals(escalation.getEscalationAction());

    String receiver = "";

    TEscalationReceiver eReceiver = escalation.getEscalationReceiver();
    if (eReceiver != null) {
      TVerb verb = eReceiver.getVerb();
      if (verb != null) {
        // The verb name is lower-cased, so "Group", "GROUP" and "group" all match below. Without a
        // receiver or verb, the receiver stays empty and no problem arises.
        receiver = verb.getName().toLowerCase();
      }
    }

    // The problem is attached to the escalation's name feature.
    if (("nobody".equals(receiver) || "everybody".equals(receiver) || "group".equals(receiver))
        && emailExist) {
      factory.createProblem("Validation.TELTaskEscalationActionEMailIsNotAllowed", new Object[] {
          task.getName(), escalationName
      }, escalation, TELUtilities.getEStructuralFeature(escalation, "name"));
    }
  }

  private static void validateEscalationNamesAndRoles(TELValidationProblemFactory factory,
      TTask task) {
    // Walks every escalation of every chain. The names go into one set shared by all chains, so
    // names must be unique across the whole task, not just within a chain. HashSet accepts null,
    // so two unnamed escalations also count as a duplicate.
    TEscalationSettings escalationSettings = task.getEscalationSettings();
    boolean eventNameIsRequired = false;

    Set escalationsNames = new HashSet();

    if (escalationSettings != null) {
      List escalationChainList = escalationSettings.getEscalationChain();

      if (escalationChainList != null && !escalationChainList.isEmpty()) {
        for (Iterator it = escalationChainList.iterator(); it.hasNext();) {
          TEscalationChain escalationChain = (TEscalationChain) it.next();

          List escalationList = escalationChain.getEscalation();
          if (escalationList != null && !escalationList.isEmpty()) {
            for (Iterator it2 = escalationList.iterator(); it2.hasNext();) {
              TEscalation escalation = (TEscalation) it2.next();

              String escalationName = escalation.getName();
              // The first occurrence of a name is kept, and each later occurrence is reported
              // separately.
              if (escalationsNames.contains(escalationName)) {
                factory.createProblem("Validation.TELTaskEscalationNameIsNotUnique", new Object[] {
                    task.getName(), escalationName
                }, escalation, TELUtilities.getEStructuralFeature(escalation, "name"));
              } else {
                escalationsNames.add(escalationName);
              }

              // The verb parameters of both the e-mail receiver and the escalation receiver go
              // through the same "%wf:" check used for the staff roles.
              if (escalation.getEMailReceiver() != null
                  && escalation.getEMailReceiver().getVerb() != null
                  && escalation.getEMailReceiver().getVerb().getParameter() != null) {
                validateParameterList(factory, task, escalation.getEMailReceiver().getVerb()
                    .getParameter());
              }
              
              if (escalation.getEscalationReceiver() != null
                      && escalation.getEscalationReceiver().getVerb() != null
                      && escalation.getEscalationReceiver().getVerb().getParameter() != null) {
                  validateParameterList(factory, task, escalation.getEscalationReceiver().getVerb()
                      .getParameter());
                }

              // An e-mail action combined with one of these three staff plugin provider JNDI names
              // is reported on the escalationAction feature. validateSubstitutionPolicy rejects
              // substitution for the same three names.
              if (escalation.getEscalationAction() != null
                  && TEscalationActions.EMAIL_LITERAL
                      .equals(escalation.getEscalationAction())
                  && task.getJndiNameStaffPluginProvider() != null
                  && ("bpe/staff/userregistryconfiguration"
                      .equals(task.getJndiNameStaffPluginProvider())
                      || "bpe/staff/everybodyconfiguration"
                          .equals(task.getJndiNameStaffPluginProvider()) || "bpe/staff/systemconfiguration"
                      .equals(task.getJndiNameStaffPluginProvider())))

              {
                factory.createProblem(
                    "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport", new Object[] {
                        task.getJndiNameStaffPluginProvider(), escalationName
                    }, escalation,
                    TELUtilities.getEStructuralFeature(escalation, "escalationAction"));

              }

              // an event escalation requires the event handler name to be set
              if (escalation.getEscalationAction() != null
                  && TEscalationActions.EVENT_LITERAL.equals(escalation.getEscalationAction())) {
                // The flag never resets, so one event escalation anywhere in the task is enough.
                // The handler-name check after the loops therefore produces at most one problem.
                eventNameIsRequired = true;
              }
            }
          }
        }
      }
    }

    // The event handler name is checked once for the whole task, not once per event escalation.
    if (eventNameIsRequired) {
      if (task.getEventHandlerName() == null) {
        factory.createProblem("Validation.TELTaskEventHandlerNameNotSet", new Object[] {}, task,
            TELUtilities.getEStructuralFeature(task, "eventHandlerName"));
      }
    }
  }

  /**
   * Uses an empty calendar name when the task has none. Each duration that is present is handed to
   * TaskCalendarValidationTask.validateCalendar with the escalation as the object to report
   * against; absent durations are skipped.
   */
  private static void validateEscalationDurations(TELValidationProblemFactory factory, TTask task,
      TEscalation escalation) {
    String nameOfCalendar = "";
    if (task.getCalendarName() != null) {
      nameOfCalendar = task.getCalendarName();
    }

    String DUD = escalation.getDurationUntilEscalation();
    if (DUD != null) {
      TaskCalendarValidationTask.validateCalendar(DUD, nameOfCalendar, factory, task,
          "durationUntilEscalation",
          TELUtilities.getEStructuralFeature(escalation, "durationUntilEscalation"), escalation);
    }

    String autoRepeatDur = escalation.getAutoRepeatDuration();
    if (autoRepeatDur != null) {
      TaskCalendarValidationTask.validateCalendar(autoRepeatDur, nameOfCalendar, factory, task,
          "autoRepeatDuration",
          TELUtilities.getEStructuralFeature(escalation, "autoRepeatDuration"), escalation);
    }
  }

  /**
   * Checks locale uniqueness and default-locale presence for the task's description, documentation
   * and display name lists, then for the same three lists of each escalation in every chain.
   */
  private static void validateLocaleAndDefaultLocale(TELValidationProblemFactory factory,
      TTask task) {
    validateLocaleAndDefaultLocaleSettings(factory, task, task.getDescription());
    validateLocaleAndDefaultLocaleSettings(factory, task, task.getDocumentation());
    validateLocaleAndDefaultLocaleSettings(factory, task, task.getDisplayName());

    TEscalationSettings escalationSettings = task.getEscalationSettings();
    if (escalationSettings != null) {
      List escalationChainList = escalationSettings.getEscalationChain();
      if (escalationChainList != null && !escalationChainList.isEmpty()) {
        for (Iterator it = escalationChainList.iterator(); it.hasNext();) {
          TEscalationChain escalationChain = (TEscalationChain) (it.next());
          List escalationList = escalationChain.getEscalation();
          if (escalationList != null && !escalationList.isEmpty()) {
            for (Iterator it2 = escalationList.iterator(); it2.hasNext();) {
              TEscalation escalation = (TEscalation) it2.next();
              // Passing the escalation selects the escalation message keys. The default locale
              // still comes from the owning task, found through getTask.
              validateLocaleAndDefaultLocaleSettings(factory, escalation, escalation
                  .getDescription());
              validateLocaleAndDefaultLocaleSettings(factory, escalation, escalation
                  .getDocumentation());
              validateLocaleAndDefaultLocaleSettings(factory, escalation, escalation
                  .getDisplayName());
            }
          }
        }
      }
    }
  }

  /**
   * A null or empty list is not checked at all, so an object with no entries of a kind never
   * reports a missing default locale for that kind.
   */
  private static void validateLocaleAndDefaultLocaleSettings(
      TELValidationProblemFactory factory,
      Object taskOrEscalation,
      List<EObject> list) {

    if (list != null && !list.isEmpty()) {
      // The assertion limits the owner to a task or an escalation, the two cases handled in the
      // message selection below, and makes the EObject cast for getTask valid.
      Assert
          .assertion(
              taskOrEscalation instanceof TTask || taskOrEscalation instanceof TEscalation,
              "taskOrEscalation instanceof TTask || taskOrEscalation instanceof TEscalation");

      // For an escalation, getTask climbs the containment chain, so the default locale is always
      // that of the enclosing task.
      String defaultLocale = getTask((EObject) taskOrEscalation).getDefaultLocale();

      String objectType = null;
      boolean defaultLocaleFound = false;

      Set localeList = new HashSet();

      // The flag starts false here; only an entry whose locale equals the default locale turns it
      // true.
      if (list != null && list.size() > 0) {
        // for default locale check. if default locale has to be set, it has to be available
        defaultLocaleFound = false;
      } else {
        // there is nothing to set, so nothing to check
        defaultLocaleFound = true;
      }

      // The object type used in messages and feature lookup is taken from the first recognised
      // element. Elements of other types leave the locale null.
      for (Iterator it = list.iterator(); it.hasNext();) {
        String locale = null;
        EObject element = (EObject) it.next();

        if (element instanceof TDescription) {
          locale = ((TDescription) element).getLocale();
          if (objectType == null) {
            objectType = "description";
          }
        } else if (element instanceof TDocumentation) {
          locale = ((TDocumentation) element).getLocale();
          if (objectType == null) {
            objectType = "documentation";
          }
        } else if (element instanceof TDisplayName) {
          locale = ((TDisplayName) element).getLocale();
          if (objectType == null) {
            objectType = "displayName";
          }
        }

        // A null locale never matches. If the task's default locale is null, no entry matches
        // either, and the missing-default problem is reported for every non-empty list.
        if (locale != null) {
          if (locale.equals(defaultLocale)) {
            defaultLocaleFound = true;
          }
        }

        // Null locales also go into the set, so two entries without a locale count as duplicates.
        // For example, locales en, de, en with default de report the third entry as not unique and
        // no missing default.
        if (localeList.contains(locale)) {
          if (taskOrEscalation instanceof TTask) {
            TTask task = (TTask) taskOrEscalation;

            factory.createProblem("Validation.TELTaskLocaleIsNotUnique", new Object[] {
                task.getName(), objectType
            }, element, TELUtilities.getEStructuralFeature(element, objectType));
          } else if (taskOrEscalation instanceof TEscalation) {
            TEscalation escalation = (TEscalation) taskOrEscalation;

            factory.createProblem("Validation.TELEscalationLocaleIsNotUnique", new Object[] {
                escalation.getName(), objectType
            }, element, TELUtilities.getEStructuralFeature(element, objectType));
          }
        } else {
          localeList.add(locale);
        }
      }

      // At most one missing-default problem is created per list, reported against the task or
      // escalation rather than an element.
      if (!defaultLocaleFound) {
        if (taskOrEscalation instanceof TTask) {
          TTask task = (TTask) taskOrEscalation;

          factory.createProblem("Validation.TELTaskDefaultLocaleMissing", new Object[] {
              task.getName(), objectType
          }, task, null);
        } else if (taskOrEscalation instanceof TEscalation) {
          TEscalation escalation = (TEscalation) taskOrEscalation;

          factory.createProblem("Validation.TELEscalationDefaultLocaleMissing", new Object[] {
              escalation.getName(), objectType
          }, escalation, null);
        }
      }
    }
  }

  // each contact query category may occur only once in a task
  private static void validateContactQueries(TELValidationProblemFactory factory, TTask task) {
    // A category may occur once per task. The set accepts null, so two queries without a category
    // are reported as a duplicate too.
    Set categoryList = new HashSet();

    TStaffSettings sSettings = task.getStaffSettings();

    if (sSettings != null) {
      List contactQueryList = sSettings.getContactQuery();

      if (contactQueryList != null && !contactQueryList.isEmpty()) {
        for (Iterator it = contactQueryList.iterator(); it.hasNext();) {
          TContactQuery cQuery = (TContactQuery) it.next();

          String category = cQuery.getCategory();

          if (categoryList.contains(category)) {
            factory.createProblem("Validation.TELContactQueriesCategoryNotUnique", new Object[] {
                task.getName(), category
            }, cQuery, TELUtilities.getEStructuralFeature(cQuery, "category"));
          } else {
            categoryList.add(category);
          }
        }
      }
    }
  }

  /**
   * Validates that when a jndi -name is defined a calendar name exists and that names calendar and
   * durations/ timestamps have the correct format.
   * 
   * @param task TTask The task model
   */
  protected static void validateCalendarAttributes(TELValidationProblemFactory factory, TTask task) {
    // A calendar JNDI name without a calendar name is reported on the calendarName feature.
    if (task.getCalendarJNDIName() != null && task.getCalendarName() == null) {
      factory.createProblem("Validation.TELTaskAttributeCalendarNameIsEmpty", new Object[] {
        task.getName()
      }, task, TELUtilities.getEStructuralFeature(task, "calendarName"));
    }
    // An empty string stands for no calendar name when the durations are validated.
    String nameOfCalendar = "";
    if (task.getCalendarName() != null) {
      nameOfCalendar = task.getCalendarName();
    }

    // Due, deleted and expires durations are each validated against the same calendar name, and
    // any that is absent is skipped.
    String DUD = task.getDurationUntilDue();
    if (DUD != null) {
      TaskCalendarValidationTask.validateCalendar(DUD, nameOfCalendar, factory, task,
          "durationUntilDue", TELUtilities.getEStructuralFeature(task, "durationUntilDue"));
    }

    String DUD2 = task.getDurationUntilDeleted();
    if (DUD2 != null) {
      TaskCalendarValidationTask.validateCalendar(DUD2, nameOfCalendar, factory, task,
          "durationUntilDeleted", TELUtilities.getEStructuralFeature(task, "durationUntilDeleted"));
    }

    String DUD3 = task.getDurationUntilExpires();
    if (DUD3 != null) {
      TaskCalendarValidationTask.validateCalendar(DUD3, nameOfCalendar, factory, task,
          "durationUntilExpires", TELUtilities.getEStructuralFeature(task, "durationUntilExpires"));
    }
  }

  /**
   * Validates the context authorization for owner.
   * 
   * @param factory The valuation factory.
   * @param task The task being validated.
   */
  protected static void validateContextAuthorizationForOwner(
      final TELValidationProblemFactory factory, final TTask task) {
    // contextAuthorizationForOwner may only be switched on for inline PTASKs
    if (task.getContextAuthorizationForOwner() != null
        && task.getContextAuthorizationForOwner().getValue() == 1) {
      // Applies only when the flag's numeric value is 1. Any task that is not both inline and of
      // kind PTASK is reported, and the message includes the kind name.
      if (!task.isInline() || task.getKind() != TTaskKinds.PTASK_LITERAL) {
        factory.createProblem("Validation.ContextAuthorizationForOwnerNotAllowed", new Object[] {
            task.getName(), task.getKind().getName()
        }, task,
            TELUtilities.getEStructuralFeature(task, "contextAuthorizationForOwner"));
      }
    }

  }

  /**
   * Validates an escalation chain's activation state.
   * 
   * @param factory The TDP validation problem factory.
   * @param task The currently valid tasks.
   * @param chain The escalation chain.
   */
  protected static void validateEscalationActivationStates(
      final TELValidationProblemFactory factory, final TTask task, final TEscalationChain chain) {
    // Only an activation state with numeric value 2 is checked, and only ATASK and OTASK kinds are
    // reported. Other kinds accept that state here.
    if (chain.getActivationState() != null
        && chain.getActivationState().getValue() == 2) {
      if (task.getKind() == TTaskKinds.ATASK_LITERAL) {
        factory.createProblem(
            "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet", new Object[] {
              task.getName()
            }, chain, null);
      } else if (task.getKind() == TTaskKinds.OTASK_LITERAL) {
        factory.createProblem(
            "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet", new Object[] {
              task.getName()
            }, chain, null);
      }
    }
  }

  /**
   * Validates inline task attributes.
   * 
   * @param task The given inline task.
   */
  private static void validateInlineTaskAttributes(TELValidationProblemFactory factory, TTask task) {
    // The trace entry and exit bracket the whole method when tracing is on.
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getName());
    }

    // OTASK kinds are exempt from both duration rules; inline tasks of any other kind may set
    // neither durationUntilDeleted nor durationUntilExpires.
    if (task.getDurationUntilDeleted() != null && task.getKind() != TTaskKinds.OTASK_LITERAL) {
      factory.createProblem("Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
          new Object[] {
            task.getName()
          }, task, TELUtilities.getEStructuralFeature(task, "durationUntilDeleted"));
    }

    if (task.getDurationUntilExpires() != null && task.getKind() != TTaskKinds.OTASK_LITERAL) {
      factory.createProblem("Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
          new Object[] {
            task.getName()
          }, task, TELUtilities.getEStructuralFeature(task, "durationUntilExpires"));
    }

    // validFrom, a non-empty custom property list and business relevance YES are rejected for
    // every inline task, whatever its kind.
    if (task.getValidFrom() != null) {
      factory.createProblem("Validation.TELInlineTaskValidFromMustNotBeSet", new Object[] {
        task.getName()
      }, task, TELUtilities.getEStructuralFeature(task, "validFrom"));
    }
    if (task.getCustomProperty() != null && task.getCustomProperty().size() > 0) {
      factory.createProblem("Validation.TELInlineTaskCustomPropertyMustNotBeSet", new Object[] {
        task.getName()
      }, task, TELUtilities.getEStructuralFeature(task, "customProperty"));
    }

    if (task.getBusinessRelevance() == TBoolean.YES_LITERAL) {
      factory.createProblem("Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", new Object[] {
        task.getName()
      }, task, TELUtilities.getEStructuralFeature(task, "businessRelevance"));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Validate escalations;
   * 
   * @param factory The TDP validation problem factory.
   * @param task The currently valid tasks.
   */
  private static void validateEscalations(TELValidationProblemFactory factory, TTask task) {
    if (TraceLog.isTracing) {
      TraceLog.entry(task.getName());
    }

    TEscalationSettings escalationSettings = task.getEscalationSettings();
    if (escalationSettings != null) {
      List escalationChainList = escalationSettings.getEscalationChain();
      if (escalationChainList != null && !escalationChainList.isEmpty()) {
        // For each chain, the activation state is checked first, then each of its escalations in
        // list order.
        for (Iterator it = escalationChainList.iterator(); it.hasNext();) {
          TEscalationChain escalationChain = (TEscalationChain) (it.next());

          validateEscalationActivationStates(factory, task, escalationChain);

          // validate that the at least expected states and their sequence are correct
          List escalationList = escalationChain.getEscalation();
          if (escalationList != null && !escalationList.isEmpty()) {
            // The previous state resets for every chain, so sequence rules compare only
            // neighbouring escalations within the same chain.
            TAtLeastExpectedStates lastAtLeastExpectedState = null;

            for (Iterator it2 = escalationList.iterator(); it2.hasNext();) {
              TEscalation escalation = (TEscalation) it2.next();
              // Each escalation gets its duration, notification, e-mail action, expected-state and
              // sequence checks. The e-mail action check depends on the map stored earlier by
              // validateLocalizedEmail.
              validateEscalationDurations(factory, task, escalation);
              validateEscalationNotifications(factory, task, escalation);
              validateEscalationEmailAction(factory, task, escalation);

              validateEscalationAtLeastExpectedState(factory, task, escalation);
              validateEscalationAtLeastExpectedStateSequence(factory, task, escalation,
                  lastAtLeastExpectedState);

              // The next escalation is compared with this one's state. If this one has none, the
              // next sequence check is skipped because the previous state is null.
              lastAtLeastExpectedState = escalation.getAtLeastExpectedState();
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private static void validateEscalationAtLeastExpectedState(
      TELValidationProblemFactory factory, TTask task, TEscalation escalation) {
    // at least expected state must be correct
    TAtLeastExpectedStates atLeastExpectedState = escalation.getAtLeastExpectedState();
    // Escalations without an expected state are skipped. PTASK and HTASK accept Claimed,
    // SubTasksCompleted and Ended; ATASK and OTASK accept only Ended. Other kinds are not checked,
    // and because the kinds are distinct literals at most one branch fires.
    if (atLeastExpectedState != null) {
      // PTask
      // Ready can only skip to Claimed, SubTasksCompleted or Ended
      if (task.getKind() == TTaskKinds.PTASK_LITERAL) {
        if (atLeastExpectedState != TAtLeastExpectedStates.CLAIMED_LITERAL
            && atLeastExpectedState != TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL
            && atLeastExpectedState != TAtLeastExpectedStates.ENDED_LITERAL) {
          // PTask Escalation {0} in task {1} at least expected state is {2}; Ready can only skip to
          // Claimed, SubTasksCompleted or Ended"
          factory.createProblem("Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
        }
      }
      // HTask
      // Ready can only skip to Claimed, SubTasksCompleted or Ended
      if (task.getKind() == TTaskKinds.HTASK_LITERAL) {
        if (atLeastExpectedState != TAtLeastExpectedStates.CLAIMED_LITERAL
            && atLeastExpectedState != TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL
            && atLeastExpectedState != TAtLeastExpectedStates.ENDED_LITERAL) {
          // HTask Escalation {0} in task {1} at least expected state is {2}; Ready can only skip to
          // Claimed, SubTasksCompleted or Ended"
          factory.createProblem("Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
        }
      }
      // ATask
      // Ready can only skip to Ended
      if (task.getKind() == TTaskKinds.ATASK_LITERAL) {
        if (atLeastExpectedState != TAtLeastExpectedStates.ENDED_LITERAL) {
          // ATask Escalation {0} in task {1} at least expected state is {2}; Ready can only skip to
          // Ended"
          factory.createProblem("Validation.TELATaskEscalationAtLeastExpectedStateWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
        }
      }
      // OTask
      // Ready can only skip to Ended
      if (task.getKind() == TTaskKinds.OTASK_LITERAL) {
        if (atLeastExpectedState != TAtLeastExpectedStates.ENDED_LITERAL) {
          // OTask Escalation {0} in task {1} at least expected state is {2}; Ready can only skip to
          // Ended"
          factory.createProblem("Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
        }
      }
    }
  }

  private static void validateEscalationAtLeastExpectedStateSequence(
      TELValidationProblemFactory factory, TTask task, TEscalation escalation,
      TAtLeastExpectedStates lastAtLeastExpectedState) {
    // validate the sequence of the atLeastExpectedStates, if there is already a previous
    // atLeastExpectedState
    if (lastAtLeastExpectedState != null) {
      // Only PTASK and HTASK kinds have sequence rules. After Ended, a following Claimed or
      // SubTasksCompleted is reported; after SubTasksCompleted, a following Claimed is reported.
      // For example, the chain Claimed, Ended, Claimed reports the third escalation with previous
      // state Ended. Repeating the same state, or an escalation without a state, is not reported.
      TAtLeastExpectedStates atLeastExpectedState = escalation.getAtLeastExpectedState();

      // PTask
      if (task.getKind() == TTaskKinds.PTASK_LITERAL) {
        if ((lastAtLeastExpectedState == TAtLeastExpectedStates.ENDED_LITERAL && (atLeastExpectedState == TAtLeastExpectedStates.CLAIMED_LITERAL || atLeastExpectedState == TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL ))
                || (lastAtLeastExpectedState == TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL && atLeastExpectedState == TAtLeastExpectedStates.CLAIMED_LITERAL))
          // PTask Escalation {0} in task {1} at least expected state is {2} and the previous one is {3}; This
          // is an illogical sequence"
          factory.createProblem("Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName(),
                  lastAtLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
      }
      // HTask
      if (task.getKind() == TTaskKinds.HTASK_LITERAL) {
        if ((lastAtLeastExpectedState == TAtLeastExpectedStates.ENDED_LITERAL && (atLeastExpectedState == TAtLeastExpectedStates.CLAIMED_LITERAL || atLeastExpectedState == TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL ))
                || (lastAtLeastExpectedState == TAtLeastExpectedStates.SUB_TASKS_COMPLETED_LITERAL && atLeastExpectedState == TAtLeastExpectedStates.CLAIMED_LITERAL))
          // HTask Escalation {0} in task {1} at least expected state is {2} and the previous one is {3}; This
          // is an illogical sequence"
          factory.createProblem("Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
              new Object[] {
                  task.getName(), escalation.getName(), atLeastExpectedState.getName(),
                  lastAtLeastExpectedState.getName()
              }, escalation,
              TELUtilities.getEStructuralFeature(escalation, "atLeastExpectedState"));
      }
    }
  }

  /**
   * Validates the localized email sections. The locales of an email must be unique and should be
   * the default locale. The collected locales per email name are handed to the factory.
   * 
   * @param factory The TDP validation problem factory.
   * @param task The task being validated.
   */
  protected static void validateLocalizedEmail(TELValidationProblemFactory factory, TTask task) {
    // Builds one locale list per email and keeps the email name as the map key.
    String defaultLocale = task.getDefaultLocale();
    EList emailList = task.getEmail();

    Map mapEmailNamesAndLocales = new HashMap();
    for (int i = 0; i < emailList.size(); i++) {
      TEmail email = (TEmail) emailList.get(i);
      EList localizedEmailList = email.getLocalizedEmail();
      List localeList = new ArrayList();
      for (int j = 0; j < localizedEmailList.size(); j++) {
        TLocalizedEmail localizedEmail = (TLocalizedEmail) localizedEmailList.get(j);
        String locale = localizedEmail.getLocale();

        if (locale == null) {
          // a missing locale stands for the default locale
          if (localeList.contains(defaultLocale)) {
            // A duplicate default-locale entry is reported with an empty string as the locale
            // argument, because the entry itself named no locale.
            factory.createProblem("Validation.TELTaskEmailLocaleNotUnique", new Object[] {
                "", task.getName(), email.getName()
            }, task, null);
          } else {
            localeList.add(defaultLocale);
          }
        } else {
          // An explicit locale is checked for both uniqueness and equality with the default
          // locale. With default en, the list en, de reports de as not default, and the list null,
          // en reports en as a duplicate, since the null entry already counted as en.
          if (localeList.contains(locale)) {
            factory.createProblem("Validation.TELTaskEmailLocaleNotUnique", new Object[] {
                locale, task.getName(), email.getName()
            }, task, null);
          } else {
            localeList.add(locale);
          }

          if (!locale.equals(defaultLocale)) {
            factory.createProblem("Validation.TELTaskEmailLocaleNotDefaultLocale", new Object[] {
                locale, task.getName(), email.getName()
            }, task, null);
          }
        }

        // The put happens inside the inner loop, so an email with no localized entries gets no map
        // entry, and an escalation naming it reports the message as not set. Two emails with the
        // same name share a key, so the later list replaces the earlier one.
        mapEmailNamesAndLocales.put(email.getName(), localeList);
      }
    }

    // The map replaces whatever the factory held before, and validateEscalationEmailAction reads
    // it later.
    factory.setEmailLocaleList(mapEmailNamesAndLocales);
  }

  /**
   * Validates custom settings for all three client types.
   * 
   * @param factory The TDP validation problem factory.
   * @param task The task being validated.
   */
  protected static void validateUiSettings(TELValidationProblemFactory factory, TTask task) {
    // The custom, portal and web lists are validated in separate calls, each with its own
    // client-type list, so the same client type in two different lists is not reported.
    TUISettings uiSettings = task.getUiSettings();
    if (uiSettings != null) {
      EList customClientSettings = uiSettings.getCustomClientSettings();
      EList portalClientSettings = uiSettings.getPortalClientSettings();
      EList webClientSettings = uiSettings.getWebClientSettings();

      if (customClientSettings.size() > 0) {
        validateCustomClientSettings(customClientSettings, factory, task);
      }

      if (portalClientSettings.size() > 0) {
        validateCustomClientSettings(portalClientSettings, factory, task);
      }

      if (webClientSettings.size() > 0) {
        validateCustomClientSettings(webClientSettings, factory, task);
      }
    }
  }

  // client types and the setting names within one client must be unique
  protected static void validateCustomClientSettings(EList list,
      TELValidationProblemFactory factory, TTask task) {
    // Each client type after its first occurrence is reported. Setting names need only be unique
    // within one client entry, so the same name under two client entries is accepted. Problems are
    // attached to the task, not to the setting.
    List clientTypeList = new ArrayList();

    for (int i = 0; i < list.size(); i++) {
      TCustomClientSettings customClientSettings = (TCustomClientSettings) list.get(i);
      String clientType = customClientSettings.getClientType();

      if (clientTypeList.contains(clientType)) {
        factory.createProblem("Validation.TELTaskCustomClientSettingClientTypeNotUnique",
            new Object[] {
                task.getName(), clientType
            }, task, null);
      } else {
        clientTypeList.add(clientType);
      }

      EList customSettings = customClientSettings.getCustomSetting();
      List customSettingList = new ArrayList();

      for (int j = 0; j < customSettings.size(); j++) {
        TCustomSetting customSetting = (TCustomSetting) customSettings.get(j);

        String name = customSetting.getName();

        if (customSettingList.contains(name)) {
          factory.createProblem("Validation.TELTaskCustomSettingNameNotUnique", new Object[] {
              task.getName(), clientType, name
          }, task, null);
        } else {
          customSettingList.add(name);
        }
      }
    }
  }

  protected static void validatePriorityDefinition(TELValidationProblemFactory factory, TTask task) {
    if (task.getPriorityDefinition() != null) {
      // The value is trimmed before checking, and any value that starts and ends with "%" is
      // accepted as a variable, including a lone "%". Anything else must parse as a non-negative
      // int: " 5 " passes, "-1" fails. "high" and values beyond int range throw
      // NumberFormatException and get the same problem. The message shows the untrimmed value.
      String priority = task.getPriorityDefinition().trim();
      if (priority.startsWith("%") && priority.endsWith("%"))
        ; // was a variable
      else {
        try {
          int p = Integer.parseInt(priority);
          if (p < 0) {
            factory.createProblem("Validation.TELTaskPriorityDefinitionInvalid", new Object[] {
              task.getPriorityDefinition()
            }, task, null);
          }
        } catch (NumberFormatException ne) {
          factory.createProblem("Validation.TELTaskPriorityDefinitionInvalid", new Object[] {
            task.getPriorityDefinition()
          }, task, null);
        }
      }
    }
  }

  // these staff plugin providers do not support substitution
  protected static void validateSubstitutionPolicy(TELValidationProblemFactory factory, TTask task) {
    // Any substitution policy other than NO_SUBSTITUTION is reported when the task uses one of the
    // three staff plugin provider JNDI names that escalation e-mail is also rejected for.
    if (task.getSubstitutionPolicy() != TSubstitutionKinds.NO_SUBSTITUTION_LITERAL
        && task.getJndiNameStaffPluginProvider() != null
        && ("bpe/staff/userregistryconfiguration".equals(task.getJndiNameStaffPluginProvider())
            || "bpe/staff/everybodyconfiguration".equals(task.getJndiNameStaffPluginProvider()) || "bpe/staff/systemconfiguration"
                .equals(task.getJndiNameStaffPluginProvider()))) {
      factory.createProblem("Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
          new Object[] {
              task.getSubstitutionPolicy().getName(), task.getJndiNameStaffPluginProvider()
          }, task, null);
    }

  }
  
  protected static void validateAutonomy(TELValidationProblemFactory factory, TTask task) {

    // Runs only when autonomy is explicitly set. An inline task is reported whatever the value.
    // For a non-inline task, CHILD is rejected outright for kinds other than PTASK, and checked
    // against the operation for PTASK. Other autonomy values are accepted.
    if( task.isSetAutonomy()) {
      final TAutonomy autonomy = task.getAutonomy();

      if( task.isInline()) {
        factory.createProblem("Validation.TELTaskAutonomyOnInlineTask", new Object[] { task.getName() }, task, null);

      } else if (autonomy.equals(TAutonomy.CHILD_LITERAL)) {
        if (task.getKind().equals(TTaskKinds.PTASK_LITERAL)) {
          
          TInterface ti = task.getInterface();
          
          if (ti != null) {
            PortType type = null;
            List operations = null;

            try {
              type = ti.getPortType();
            } catch (InterfaceException e) {
              // ignore it since it was already reported
            }

            if (type != null) {
              operations = type.getOperations();
              // A PTASK counts as one-way when its port type has exactly one operation and that
              // operation has no output. A port type with several operations is left to
              // validateNumberOfOperationsOnInterface.
              if (operations.size()==1 && ((Operation)operations.get(0)).getOutput() == null) {
                factory.createProblem(
                    "Validation.TELTaskAutonomyOnOneWayPTask",
                    new Object[] { task.getName() }, 
                    task, 
                    null);
              }
            }
          }
        } else {
          factory.createProblem(
              "Validation.TELTaskAutonomyChild", 
              new Object[] { task.getName() }, 
              task, 
              null);
        }
      }

    }
  }

  
  /**
   * Gets a task model from either the model its own or from its parents up to the top level task.
   * 
   * @param eobject The base instance.
   * @return The found task.
   */
  protected static TTask getTask(final EObject eobject) {
    // A task is returned as is. Otherwise the method walks up the eContainer chain until it
    // reaches a TTask, and the assertion fires if the chain runs out first.
    if (eobject instanceof TTask) {
      return (TTask) eobject;
    } else {
      EObject container = eobject.eContainer();
      while (!(container instanceof TTask)) {
        container = container.eContainer();
        Assert.assertion(container != null, "container != null");
      }

      return (TTask) container;
    }
  }
  
  // registers the task name at the validation context if a Group verb is used
  private static void checkIfGroupVerbIsUsed(TELValidationProblemFactory factory, TTask task) {

    if (TraceLog.isTracing) {
      TraceLog.entry(task.getName());
    }

    // Set when a staff role already matched, so the task is registered once and the escalation
    // scan is skipped.
    boolean break2Level = false;

    ValidationContext valContext = factory.getValidationContext();

    TStaffSettings ss = task.getStaffSettings();

    if (ss != null) {
      // && binds tighter than ||, so each role adds one term: present, has a verb, and the verb is
      // named exactly "Group". The roles are administrator, editor, potential instance creator,
      // potential owner and reader. The match is case-sensitive, unlike the lower-cased comparison
      // in validateEscalationNotifications.
      if (ss.getAdministrator() != null && ss.getAdministrator().getVerb() != null
          && "Group".equals(ss.getAdministrator().getVerb().getName()) || ss.getEditor() != null
          && ss.getEditor().getVerb() != null
          && "Group".equals(ss.getEditor().getVerb().getName())
          || ss.getPotentialInstanceCreator() != null
          && ss.getPotentialInstanceCreator().getVerb() != null
          && "Group".equals(ss.getPotentialInstanceCreator().getVerb().getName())
          || ss.getPotentialOwner() != null && ss.getPotentialOwner().getVerb() != null
          && "Group".equals(ss.getPotentialOwner().getVerb().getName()) || ss.getReader() != null
          && ss.getReader().getVerb() != null
          && "Group".equals(ss.getReader().getVerb().getName())) {
              valContext.addTaskNameWithGroupVerbEnabled(task.getName());
          break2Level = true;
      }
    }
    if (!break2Level) {
      // Reached only when no staff role used Group. Every escalation's e-mail receiver and
      // escalation receiver are checked, and the task name is registered for each matching
      // escalation.
      if (task.getEscalationSettings() != null
          && !task.getEscalationSettings().getEscalationChain().isEmpty()) {
        for (Iterator it = task.getEscalationSettings().getEscalationChain().iterator(); it
            .hasNext();) {
          TEscalationChain tec = (TEscalationChain) it.next();
          List escalationList = tec.getEscalation();
          if (escalationList != null && !escalationList.isEmpty()) {
            for (Iterator it2 = escalationList.iterator(); it2.hasNext();) {
              TEscalation elem = (TEscalation) it2.next();
              if ((elem.getEMailReceiver() != null && elem.getEMailReceiver().getVerb() != null && "Group"
                  .equals(elem.getEMailReceiver().getVerb().getName()))
                  || (elem.getEscalationReceiver() != null
                      && elem.getEscalationReceiver().getVerb() != null && "Group".equals(elem
                      .getEscalationReceiver().getVerb().getName()))) {
                valContext.addTaskNameWithGroupVerbEnabled(task.getName());
              }
            }
          }
        }
      }
    }
  }
  
  /*
   For parallel routing of potential owners: escalation chains must not be activated in the
   ready or claimed state. A completion using the default result construction must not define
   a result and needs a default completion. Each completion needs a condition or a 'for' criterion.
   */
  private static void validateParallelRoutingConditions(TELValidationProblemFactory factory, TTask task) {

    if (TraceLog.isTracing) {
      TraceLog.entry(task.getName());
    }

    // Null-safe access: a task without staff settings is treated as having no potential owner.
    TPotentialOwner potentialOwner = task.getStaffSettings() != null
        ? task.getStaffSettings().getPotentialOwner() : null;
    // All checks below need a potential owner with parallel routing.
    if (potentialOwner != null && potentialOwner.getParallel() != null) {
      TParallel potentialOwnerParallel = potentialOwner.getParallel();
      // Both the chain activation check and the completion checks sit inside this block, so they
      // run only when escalation settings exist.
      if (task.getEscalationSettings() != null) {
        List escalationChains = task.getEscalationSettings().getEscalationChain();

        if (escalationChains != null && !escalationChains.isEmpty()) {
          for (Iterator it = escalationChains.iterator(); it.hasNext();) {
            TEscalationChain tec = (TEscalationChain) it.next();
            // Each chain whose activation state has numeric value 0 or 1 is reported, with the
            // state's literal in the message.
            if (tec.getActivationState() != null && (tec.getActivationState().getValue() == 1
                || tec.getActivationState().getValue() == 0)) {
              factory.createProblem("Validation.TELTaskParallelStateReadyClaimed", new Object[] {
                  task.getName(), tec.getActivationState().getLiteral()
              }, tec, null);
            }
          }
        }

        if (potentialOwnerParallel.getCompletionBehavior() != null
            && potentialOwnerParallel.getCompletionBehavior().getCompletion() != null) {
          // This reads the same completion behavior object that
          // potentialOwnerParallel.getCompletionBehavior() returned above.
          TCompletionBehavior cmpBehavior = potentialOwner.getParallel().getCompletionBehavior();
          List cmpList = cmpBehavior.getCompletion();

          if (cmpList != null && !cmpList.isEmpty()) {
            for (Iterator it = cmpList.iterator(); it.hasNext();) {
              TCompletion elem = (TCompletion) it.next();

              // The three completion checks are independent, so one completion can produce up to
              // three problems, each attached to that completion.
              if (elem.getUseDefaultResultConstruction() == TBoolean.YES_LITERAL && elem.getResult() != null) {
                factory.createProblem("Validation.TELTaskParallelCompletionWithDefault",
                    new Object[] {
                        elem.getName(), task.getName()
                    }, elem, null);
              }

              // A default-construction completion is reported when the completion behavior defines
              // no default completion.
              if (elem.getUseDefaultResultConstruction() == TBoolean.YES_LITERAL
                  && cmpBehavior.getDefaultCompletion() == null) {
                factory.createProblem("Validation.TELTaskParallelCompletionWithOutDefault",
                    new Object[] {
                        elem.getName(), task.getName()
                    }, elem, null);
              }

              // A completion is reported when it has no criterion, or a criterion with neither a
              // condition nor a for value.
              if (elem.getCriterion() == null
                  || ((elem.getCriterion().getCondition() == null) && (elem.getCriterion().getFor() == null))) {
                factory.createProblem("Validation.TELTaskParallelCompletionWithOutCondAndFor",
                    new Object[] {
                        elem.getName(), task.getName()
                    }, elem, null);
              }

            }
          }
        }
      }

      // The trace exit runs only on this path, inside the parallel-routing block.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

}
