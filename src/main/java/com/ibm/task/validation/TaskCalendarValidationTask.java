package com.ibm.task.validation;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ValidationMessageTypeEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.ValidationMessage;
import com.ibm.task.spi.CalendarValidationPlugin;
import com.ibm.wbit.tel.TEscalation;
import com.ibm.wbit.tel.TTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class takes care of the calendar validation.
 */
public final class TaskCalendarValidationTask 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

  /**
   * Private constructor to disable the instantiation. 
   * @param calendarType - Database calendar name.
   * @param vpFactory - Validation problem factory to be used for error reporting.
   */
  private TaskCalendarValidationTask(final String calendarType,
                                     final TELValidationProblemFactory vpFactory)
  {
    super();
    _calendarType = calendarType;
    _vpFactory = vpFactory;
  }
  
  /**
   * Validates a given task property with the validation plugin of the calendar.
   * @param propValue - Property representing an XML expression.
   * @param calendarType - Database calendar for the execution of the current task.
   * @param vpFactory - Validation problem factory to be used for error reporting.
   * @param task - Task from where to get the deadline property.
   * @param propName - The name of the property to evaluate (e.g. startby).
   * @param feature - eStructuralFeature to set to the validation problem.
   */
  public static void validateCalendar(final String propValue, 
                                      final String calendarType,
                                      final TELValidationProblemFactory vpFactory,
                                      final TTask task, 
                                      final String propName,
                                      final EStructuralFeature feature) 
  {
    // With a null escalation, problems are reported against the task.
    validateCalendar(propValue, calendarType, vpFactory, task, propName, feature, null);
  }
  
  /**
   * Validates a given task or escalation property with the validation plugin of the calendar.
   * @param propValue - Task escalation deadline as xml expression
   * @param calendarType - Database calendar for the execution of the current task.
   * @param vpFactory - Validation problem factory to be used for error reporting.
   * @param task - Top level task that called this operation.
   * @param propName - The name of the property to evaluate 
   * @param feature - eStructuralFeature to set to the validation problem.
   * @param escalation - The escalation according to the given property, or null. 
   */  
  public static void validateCalendar(final String propValue, 
                                      final String calendarType,
                                      final TELValidationProblemFactory vpFactory,
                                      final TTask task,                                      
                                      final String propName,
                                      final EStructuralFeature feature,
                                      final TEscalation escalation) 
  {
    try {
      if ( TraceLog.isTracing ) TraceLog.entry( propValue );
      // A new instance is created per call; only the plugin cache and the plugin factory are
      // shared across calls.
      final TaskCalendarValidationTask manager = new TaskCalendarValidationTask( calendarType,
                                                                                vpFactory );
      manager.validate( propValue, task, propName, feature, escalation );
    }
    finally {
      if ( TraceLog.isTracing ) TraceLog.exit();
    }  
  }

  /**
   * Runs the calendar validation plugin and reports its messages as validation problems.
   * @param propValue - Property representing an XML expression.
   * @param task - Task from where to get the deadline property. 
   * @param propName - The name of the property to evaluate.
   * @param feature - eStructuralFeature to set to the validation problem.
   * @param escalation - The escalation.
   */
  private void validate(String propValue, 
                        TTask task, 
                        String propName,
                        EStructuralFeature feature,
                        TEscalation escalation) 
  {
    CalendarValidationPlugin calPlg = null;
    // critial section
    synchronized ( _CALENDAR_VALIDATION_PLUGIN_MAP ) {
      // containsKey is used instead of get, because a null value records a calendar type with no
      // plugin and must not trigger another attempt.
      if ( _CALENDAR_VALIDATION_PLUGIN_MAP.containsKey( _calendarType ) ) calPlg = (CalendarValidationPlugin)_CALENDAR_VALIDATION_PLUGIN_MAP.get( _calendarType );
      else {
        // we need to instanciate the ValidationPlugin
        try {
          if ( _pluginFactory == null ) _pluginFactory = PluginFactory.newInstance();
          calPlg = (CalendarValidationPlugin)_pluginFactory.newCalendarValidationPlugin( _calendarType );
          _CALENDAR_VALIDATION_PLUGIN_MAP.put( _calendarType, calPlg );   
        }
        catch ( TaskException te ) {
          //There is no validation plugin for this calendar type. Ignore
          _CALENDAR_VALIDATION_PLUGIN_MAP.put( _calendarType, null );     
          if ( TraceLog.isTracing ) 
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "CalendarValidationPlugin for calendartype " +  _calendarType + " could not be found" );
        }
        catch ( ProcessException pe )
        {
          // Nothing is cached in this case, so the next call tries to load the plugin again and
          // may report the problem again.
          _vpFactory.createProblem( "Validation.TELExceptionLoadingPlugInForCalendarValidation", 
                                    new Object[] { pe.getClass().toString() + ": " + 
                                                   pe.getLocalizedMessage() }, 
                               task, null);
        }          
      }  
    }
    // Without a plugin the property passes without any problem reported.
    if ( calPlg != null ) {
      List validationMessages = calPlg.validate( propValue );
      if ( validationMessages != null ) {
        for ( int i=0; i< validationMessages.size(); i++ )
        {
          Object validationMessage = validationMessages.get( i );
          // Only ValidationMessage results are mapped by type; any other object is reported as an
          // invalid result using its string form.
          if ( validationMessage instanceof ValidationMessage )
          {
            ValidationMessage vMessage = (ValidationMessage)validationMessage;
            String messageText = vMessage.getMessageText();
            if (vMessage.getMessageType().equals(ValidationMessageTypeEnum.ERROR))
            {
              if ( escalation == null )
              {
                // Problems for task-level properties point at the task; problems for escalation
                // properties point at the escalation, with its name added to the attributes.
                _vpFactory.createProblem( "Validation.TELTaskCalendarValidationError", 
                                          new Object[] { task.getName(),
                                                         propName,
                                                         propValue,
                                                         messageText }, 
                                          task,
                                          feature);
              }
              else
              {
                _vpFactory.createProblem( "Validation.TELEscalationCalendarValidationError", 
                                          new Object[] { task.getName(),
                                                         escalation.getName(),
                                                         propName,
                                                         propValue,
                                                         messageText }, 
                        escalation,
                        feature);
              }
            }
            else if (vMessage.getMessageType().equals(ValidationMessageTypeEnum.WARNING))
            {
              if ( escalation == null )
              {
                _vpFactory.createProblem( "Validation.TELTaskCalendarValidationWarning", 
                    new Object[] { task.getName(),
                                   propName,
                                   propValue,
                                   messageText }, 
                    task,
                    feature);
              }
              else
              {
              _vpFactory.createProblem( "Validation.TELEscalationCalendarValidationWarning", 
                  new Object[] { task.getName(),
                                 escalation.getName(),
                                 propName,
                                 propValue,
                                 messageText }, 
                  escalation,
                  feature);
              }
            }
            else
            {
              // Every message type other than error or warning is reported with the information
              // keys, which leave out the property value.
              if ( escalation == null )
              {
                _vpFactory.createProblem( "Validation.TELTaskCalendarValidationInformation", 
                    new Object[] { task.getName(),
                                   propName,
                                   messageText }, 
                    task,
                    feature);                
              }
              else
              {
                _vpFactory.createProblem( "Validation.TELEscalationCalendarValidationInformation", 
                    new Object[] { task.getName(),
                                   escalation.getName(),
                                   propName,
                                   messageText }, 
                    escalation,
                    feature);
              }
            }
          }
          else
          {
            if ( escalation == null )
            {
              _vpFactory.createProblem( "Validation.TELTaskCalendarValidationInvalidResult", 
                  new Object[] { task.getName(),
                                 propName,
                                 propValue,
                                 validationMessage.toString()}, 
                  task,
                  feature);
            }
            else
            {
              _vpFactory.createProblem( "Validation.TELEscalationCalendarValidationInvalidResult", 
                  new Object[] { task.getName(),
                                 escalation.getName(),
                                 propName,
                                 propValue,
                                 validationMessage.toString()}, 
                  escalation,
                  feature);
            }
          } 
        }
      }
    }
  }

  private final String _calendarType;

  /**
   * Keyed by calendar type; a value may be null. The map is not typed, so each get is cast to
   * CalendarValidationPlugin.
   */
  private static final Map _CALENDAR_VALIDATION_PLUGIN_MAP = new HashMap();
  /**
   * Created lazily while holding the map lock and shared by every calendar type.
   */
  private static PluginFactory _pluginFactory = null;
  private TELValidationProblemFactory _vpFactory = null;
}
