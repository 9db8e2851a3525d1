/*
 * Builds task-API objects from database records read through a Tom: tasks, task templates,
 * escalations, escalation templates, application components, binary custom properties, work
 * baskets and business categories. For the task and escalation kinds, it reads each record's
 * localized rows, turns each row's underscore-separated locale string into a Locale, and collects
 * display names and descriptions into two maps keyed by that Locale. It then passes those maps to
 * the matching Impl constructor. For task and escalation instances the linked template's rows are
 * read first and the instance's rows second, so an instance entry replaces a template entry for
 * the same Locale. Work baskets and business categories leave map building to helper classes and
 * take the Tom from a CallContext.
 */
package com.ibm.task.util;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.bc.BusinessCategoryHelper;
import com.ibm.task.core.CallContext;
import com.ibm.task.database.ApplicationComponentImpl;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.database.BusinessCategoryImpl;
import com.ibm.task.database.EscalationImpl;
import com.ibm.task.database.EscalationTemplateImpl;
import com.ibm.task.database.TaskImpl;
import com.ibm.task.database.TaskTemplateImpl;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.database.WorkBasketImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import javax.xml.namespace.QName;

/**
 * Every method is static and the only field is a constant, so no state is shared between calls and
 * they may be made in any order or concurrently.
 */
public class ObjectFactory
{  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  /**
   * Create an {@link ApplicationComponent}
   * 
   * @param tom
   * @param applicationComponent
   * 
   * @return extended application component
   */
  public static ApplicationComponent createApplicationComponent( Tom tom,
                                                                 com.ibm.bpe.database.ApplicationComponent applicationComponent ) {
    // Both arguments must be non-null, and each check has its own message so a failure names the
    // missing argument.
    Assert
      .precondition( tom != null,
                     "Tom == null" );
    Assert
      .precondition( applicationComponent != null,
                     "ApplicationComponent == null" );
    // No localized names or descriptions are gathered for application components; the Tom and the
    // database record go straight to the constructor.
    return new ApplicationComponentImpl( tom, applicationComponent );
  } // end createApplicationComponent

  /**
   * Create an {@link com.ibm.task.api.EscalationTemplate}
   * 
   * @param tom
   * @param escalationTemplate
   * 
   * @return extended escalation template
   */
  public static EscalationTemplate createEscalationTemplate( Tom tom,
                                                             com.ibm.bpe.database.EscalationTemplate escalationTemplate ) {
    // The Tom is needed both here and later to read the localized rows, so it is checked before
    // any database access.
    Assert.precondition( tom != null, "Tom == null" );
    Assert.precondition( escalationTemplate != null, "EscalationTemplate == null" );
    // Both maps start empty and are keyed by Locale with String values, so a template without
    // localized rows yields two empty maps rather than null.
    Map displayNames = new HashMap();
    Map descriptions = new HashMap();

    // Each element is an EscTemplLDesc holding one locale string plus an optional display name and
    // description, read through the supplied Tom.
    List lDescriptions = escalationTemplate.getLDescriptions( tom );
    for ( int i = 0; i < lDescriptions.size(); i++ ) {
      EscTemplLDesc ld = (EscTemplLDesc)lDescriptions.get( i );
      // Declared outside the try so the catch block can pass it to FFDCFilter and the map puts
      // below can use it; it stays null if parsing does not reach an assignment.
      Locale displayLocale = null;
      try {
        // String.split drops trailing empty pieces, so "en_US_" splits into two pieces just like
        // "en_US"; the number of pieces then picks one of the three constructor forms below.
        String[] localeStrings = ld.getLocale().split( "_" );
        // Three or more pieces: the first is the language, the second the country, and everything
        // after them becomes the variant.
        if ( localeStrings.length > 2 ) {
          if ( localeStrings.length > 3 ) {
            // Pieces after the second are joined with no separator, so "ja_JP_A_B_C" gives
            // language "ja", country "JP" and variant "ABC"; the underscores inside the variant
            // are not kept.
            String variant = localeStrings[2] + localeStrings[3];
            for ( int j = 4; j < localeStrings.length; j++ ) {
              variant += localeStrings[j];
            } // end for
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        variant );
          }
          else { // exactly two '_'
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        localeStrings[2] );
          }
        }
        else if ( localeStrings.length > 1 ) {
          // Exactly two pieces become language and country, for example "en_US" becomes
          // Locale("en", "US").
          displayLocale = new Locale( localeStrings[0],
                                      localeStrings[1] );
        }
        else { //no '_'
          // A single piece, such as "fr", is used as the language alone with no country or
          // variant.
          displayLocale = new Locale( localeStrings[0] );
        }
      }
      catch ( PatternSyntaxException e ) {
        // FFDCFilter receives the exception, the class name qualified with this method's name, a
        // fixed tag string and the objects involved, including the locale as far as it was built.
        FFDCFilter.processException( e,
                                     ObjectFactory.class.getName() + ".createEscalationTemplate",
                                     "125",
                                     new Object[] {escalationTemplate,
                                                   displayLocale,
                                                   ld} );
        // logging an assertion message here
        Assert.assertion( false,
                          "Invalid pattern to split language and country code" );
      }

      // Null display names and null descriptions are skipped independently, so a row may add to
      // only one map. A later row whose Locale equals an earlier one replaces that entry, because
      // HashMap.put overwrites.
      if ( ld.getDisplayName() != null ) {
        displayNames.put( displayLocale,
                          ld.getDisplayName() );
      }
      if ( ld.getDescription() != null ) {
        descriptions.put( displayLocale,
                          ld.getDescription() );
      }

    } // end for

    // This constructor takes descriptions before displayNames; TaskImpl in createTask takes the
    // two maps in the opposite order, so keep the order when editing either call.
    return new EscalationTemplateImpl( tom,
                                       escalationTemplate,
                                       descriptions,
                                       displayNames );
  }

  /**
   * Create an {@link Escalation}
   * 
   * @param tom
   * @param escalationInstance
   * 
   * @return extended escalation
   */
  public static Escalation createEscalation( Tom tom,
                                             EscalationInstance escalationInstance ) {
    // Only the Tom and the instance are required; the template linked to the instance may be
    // missing, and that case is handled below.
    Assert.precondition( tom != null,
                         "Tom == null" );
    Assert.precondition( escalationInstance != null,
                         "EscalationInstance == null" );
    Map displayNames = new HashMap();
    Map descriptions = new HashMap();

    // The template is looked up through the instance with the same Tom. When it is null, only the
    // instance's own localized rows fill the maps.
    com.ibm.bpe.database.EscalationTemplate escalationTemplate = escalationInstance
      .getEscalationTemplate( tom );

    List lDescriptions = null;
    // The list variable is declared before this block so the instance loop below can reuse it
    // after the template rows are done.
    if ( escalationTemplate != null ) {
      lDescriptions = escalationTemplate.getLDescriptions( tom );
      for ( int i = 0; i < lDescriptions.size(); i++ ) {
        EscTemplLDesc ld = (EscTemplLDesc)lDescriptions.get( i );
        Locale displayLocale = null;
        try {
          // Locale strings are parsed the same way as in createEscalationTemplate: one piece is
          // the language, two add the country, and further pieces are joined without separators
          // into the variant.
          String[] localeStrings = ld.getLocale()
            .split( "_" );
          if ( localeStrings.length > 2 ) {
            if ( localeStrings.length > 3 ) {
              String variant = localeStrings[2] + localeStrings[3];
              for ( int j = 4; j < localeStrings.length; j++ ) {
                variant += localeStrings[j];
              } // end for
              displayLocale = new Locale( localeStrings[0],
                                          localeStrings[1],
                                          variant );
            }
            else { // exactly two '_'
              displayLocale = new Locale( localeStrings[0],
                                          localeStrings[1],
                                          localeStrings[2] );
            }
          }
          else if ( localeStrings.length > 1 ) {
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1] );
          }
          else { //no '_'
            displayLocale = new Locale( localeStrings[0] );
          }
        }
        catch ( PatternSyntaxException e ) {
          // The escalation instance and its template are both passed to FFDCFilter together with
          // the row, so the diagnostic shows which pair the row came from.
          FFDCFilter.processException( e,
                                       ObjectFactory.class.getName()
                                               + ".createEscalation",
                                       "200",
                                       new Object[] {escalationInstance,
                                                     escalationTemplate,
                                                     displayLocale,
                                                     ld} );
          // logging an assertion message here
          Assert
            .assertion( false,
                        "Invalid pattern to split language and country code" );
        }

        // Each trace string is built only while tracing is on, so the concatenations cost nothing
        // otherwise.
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "EscalationTemplate locale: "
                                  + displayLocale.toString() );
        }
        // Template entries are put first on purpose, because the instance loop that follows may
        // overwrite them for the same Locale.
        if ( ld.getDisplayName() != null ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                            "EscalationTemplate display name: "
                                    + ld.getDisplayName() );
          }
          displayNames.put( displayLocale,
                            ld.getDisplayName() );
        }
        if ( ld.getDescription() != null ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                            "EscalationTemplate description: "
                                    + ld.getDescription() );
          }
          descriptions.put( displayLocale,
                            ld.getDescription() );
        }

      } // end for
    }

    // The same list variable now holds EscInstLDesc rows, which belong to this instance rather
    // than to its template; the instance rows are read even when no template was found.
    lDescriptions = escalationInstance.getLDescriptions( tom );
    for ( int i = 0; i < lDescriptions.size(); i++ ) {
      EscInstLDesc ld2 = (EscInstLDesc)lDescriptions.get( i );
      Locale displayLocale = null;
      try {
        // The parsing matches the template loop, so a template row and an instance row with the
        // same locale string produce equal Locale keys and the instance value wins.
        String[] localeStrings = ld2.getLocale()
          .split( "_" );
        if ( localeStrings.length > 2 ) {
          if ( localeStrings.length > 3 ) {
            String variant = localeStrings[2] + localeStrings[3];
            for ( int j = 4; j < localeStrings.length; j++ ) {
              variant += localeStrings[j];
            } // end for
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        variant );
          }
          else { // exactly two '_'
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        localeStrings[2] );
          }
        }
        else if ( localeStrings.length > 1 ) {
          displayLocale = new Locale( localeStrings[0],
                                      localeStrings[1] );
        }
        else { //no '_'
          displayLocale = new Locale( localeStrings[0] );
        }
      }
      catch ( PatternSyntaxException e ) {
        FFDCFilter.processException( e,
                                     ObjectFactory.class.getName()
                                             + ".createEscalation",
                                     "273",
                                     new Object[] {escalationInstance,
                                                   escalationTemplate,
                                                   displayLocale,
                                                   ld2} );
        // logging an assertion message here
        Assert
          .assertion( false,
                      "Invalid pattern to split language and country code" );
      }

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "EscalationInstance locale: "
                                + displayLocale.toString() );
      }
      if ( ld2.getDisplayName() != null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "EscalationInstance display name: "
                                  + ld2.getDisplayName() );
        }
        // Because instance rows are put after template rows, the instance text is kept on a shared
        // Locale: a template "en_US" name "Late" followed by an instance "en_US" name "Overdue"
        // leaves "Overdue" in the map. Template-only locales keep the template text.
        displayNames.put( displayLocale,
                          ld2.getDisplayName() );
      }
      if ( ld2.getDescription() != null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "EscalationInstance description: "
                                  + ld2.getDescription() );
        }
        descriptions.put( displayLocale,
                          ld2.getDescription() );
      }

    } // end for

    // Descriptions come before displayNames here, as in the EscalationTemplateImpl call.
    return new EscalationImpl( tom,
                               escalationInstance,
                               descriptions,
                               displayNames );
  }

  /**
   * Create an {@link com.ibm.task.api.TaskTemplate}
   * 
   * @param tom
   * @param taskTemplate
   * 
   * @return extended task template
   */
  public static com.ibm.task.api.TaskTemplate createTaskTemplate( Tom tom,
                                                                  com.ibm.bpe.database.TaskTemplate taskTemplate ) {
    // This has the same steps as createEscalationTemplate, but it reads TaskTemplLDesc rows and
    // builds a TaskTemplateImpl.
    Assert.precondition( tom != null, "Tom == null" );
    Assert.precondition( taskTemplate != null, "TaskTemplate == null" );
    Map displayNames = new HashMap();
    Map descriptions = new HashMap();

    // There is no instance here, so the template's rows are the only source for both maps.
    List lDescriptions = taskTemplate.getLDescriptions( tom );
    for ( int i = 0; i < lDescriptions.size(); i++ ) {
      TaskTemplLDesc ld = (TaskTemplLDesc)lDescriptions.get( i );
      Locale displayLocale = null;
      try {
        // Locale parsing is the same as in the escalation methods: "en" becomes the language only,
        // "en_US" adds the country, and "x_Y_a_b" gives variant "ab".
        String[] localeStrings = ld.getLocale().split( "_" );
        if ( localeStrings.length > 2 ) {
          if ( localeStrings.length > 3 ) {
            String variant = localeStrings[2] + localeStrings[3];
            for ( int j = 4; j < localeStrings.length; j++ ) {
              variant += localeStrings[j];
            } // end for
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        variant );
          }
          else { // exactly two '_'
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        localeStrings[2] );
          }
        }
        else if ( localeStrings.length > 1 ) {
          displayLocale = new Locale( localeStrings[0],
                                      localeStrings[1] );
        }
        else { //no '_'
          displayLocale = new Locale( localeStrings[0] );
        }
      }
      catch ( PatternSyntaxException e ) {
        FFDCFilter.processException( e,
                                     ObjectFactory.class.getName() + ".createTaskTemplate",
                                     "360",
                                     new Object[] {taskTemplate,
                                                   displayLocale,
                                                   ld} );
        // logging an assertion message here
        Assert.assertion( false,
                          "Invalid pattern to split language and country code" );
      }

      // A row with a null display name or null description adds nothing to that map; an equal
      // Locale met again overwrites the earlier value.
      if ( ld.getDisplayName() != null ) {
        displayNames.put( displayLocale,
                          ld.getDisplayName() );
      }
      if ( ld.getDescription() != null ) {
        descriptions.put( displayLocale,
                          ld.getDescription() );
      }

    } // end for

    // Descriptions come before displayNames in this constructor call, as in the escalation
    // template call.
    return new TaskTemplateImpl( tom,
                                 taskTemplate,
                                 descriptions,
                                 displayNames );
  }

  /**
   * Create an {@link com.ibm.task.api.Task}
   * 
   * @param tom
   * @param taskInstance
   * 
   * @return extended task instance
   */
  public static com.ibm.task.api.Task createTask( Tom tom,
                                                  TaskInstance taskInstance ) {
    // The Tom and the task instance are required; the template and the message definitions are
    // optional and may leave fields null.
    Assert.precondition( tom != null, "Tom == null" );
    Assert.precondition( taskInstance != null, "TaskInstance == null" );
    // The instance's TKIID is traced on entry so later trace lines can be matched to this task.
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "TKIID: " + taskInstance.getTKIID() );
    }
    Map displayNames = new HashMap();
    Map descriptions = new HashMap();

    // The template may be null. In that case the template's localized rows are skipped, no
    // template message definitions are read, and the name and namespace fall back to the instance.
    com.ibm.bpe.database.TaskTemplate taskTemplate = taskInstance
      .getTaskTemplate( tom );
    if ( taskTemplate != null ) {
      List lDescriptions = taskTemplate.getLDescriptions( tom );
      for ( int i = 0; i < lDescriptions.size(); i++ ) {
        TaskTemplLDesc ld = (TaskTemplLDesc)lDescriptions.get( i );
        Locale displayLocale = null;
        try {
          // Locale strings are parsed as in the other methods: one piece is the language, two add
          // the country, and three or more put the joined remainder into the variant.
          String[] localeStrings = ld.getLocale().split( "_" );
          if ( localeStrings.length > 2 ) {
            if ( localeStrings.length > 3 ) {
              String variant = localeStrings[2] + localeStrings[3];
              for ( int j = 4; j < localeStrings.length; j++ ) {
                variant += localeStrings[j];
              } // end for
              displayLocale = new Locale( localeStrings[0],
                                          localeStrings[1],
                                          variant );
            }
            else { // exactly two '_'
              displayLocale = new Locale( localeStrings[0],
                                          localeStrings[1],
                                          localeStrings[2] );
            }
          }
          else if ( localeStrings.length > 1 ) {
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1] );
          }
          else { //no '_'
            displayLocale = new Locale( localeStrings[0] );
          }
        }
        catch ( PatternSyntaxException e ) {
          FFDCFilter.processException( e,
                                       ObjectFactory.class.getName() + ".createTask",
                                       "438",
                                       new Object[] {taskInstance,
                                                     taskTemplate,
                                                     displayLocale,
                                                     ld} );
          // logging an assertion message here
          Assert
  .assertion( false,
              "Invalid pattern to split language and country code" );
        }

        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "TaskTemplate locale: " + displayLocale.toString() );
        }
        // Template display names and descriptions are collected first so the instance rows read
        // later can replace them for the same Locale.
        if ( ld.getDisplayName() != null ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                            "TaskTemplate display name: " + ld.getDisplayName() );
          }
          displayNames.put( displayLocale,
                            ld.getDisplayName() );
        }
        if ( ld.getDescription() != null ) {
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                            "TaskTemplate description: " + ld.getDescription() );
          }
          descriptions.put( displayLocale,
                            ld.getDescription() );
        }

      } // end for
    }

    // Instance rows are read whether or not a template exists, and they overwrite template entries
    // on equal Locales, as in createEscalation.
    List lDescriptions = taskInstance.getLDescriptions( tom );
    for ( int i = 0; i < lDescriptions.size(); i++ ) {
      TaskInstLDesc ld2 = (TaskInstLDesc)lDescriptions.get( i );
      Locale displayLocale = null;
      try {
        // Same parsing as the template rows, so equal locale strings from template and instance
        // give equal map keys.
        String[] localeStrings = ld2.getLocale()
          .split( "_" );
        if ( localeStrings.length > 2 ) {
          if ( localeStrings.length > 3 ) {
            String variant = localeStrings[2] + localeStrings[3];
            for ( int j = 4; j < localeStrings.length; j++ ) {
              variant += localeStrings[j];
            } // end for
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        variant );
          }
          else { // exactly two '_'
            displayLocale = new Locale( localeStrings[0],
                                        localeStrings[1],
                                        localeStrings[2] );
          }
        }
        else if ( localeStrings.length > 1 ) {
          displayLocale = new Locale( localeStrings[0],
                                      localeStrings[1] );
        }
        else { //no '_'
          displayLocale = new Locale( localeStrings[0] );
        }
      }
      catch ( PatternSyntaxException e ) {
        FFDCFilter.processException( e,
                                     ObjectFactory.class.getName() + ".createTask",
                                     "510",
                                     new Object[] {taskInstance,
                                                   taskTemplate,
                                                   displayLocale,
                                                   ld2} );
        // logging an assertion message here
        Assert.assertion( false,
                          "Invalid pattern to split language and country code" );
      }

      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
                        "TaskInstance locale: " + displayLocale.toString() );
      }
      if ( ld2.getDisplayName() != null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "TaskInstance display name: " + ld2.getDisplayName() );
        }
        // Put after the template value, so for a shared Locale the task shows the instance's
        // display name.
        displayNames.put( displayLocale,
                          ld2.getDisplayName() );
      }
      if ( ld2.getDescription() != null ) {
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG,
                          "TaskInstance description: " + ld2.getDescription() );
        }
        descriptions.put( displayLocale,
                          ld2.getDescription() );
      }

    } // end for

    // Both names start null and only get a value when exactly one matching message definition is
    // found.
    String inputMessageTypeName = null;
    String outputMessageTypeName = null;

    // QName's constructor throws IllegalArgumentException when the local part is null. The catch
    // below logs it and keeps any name already set, so an input name found before a failing output
    // lookup is not lost.
    try {
      // Ad hoc instances hold their own message definitions, looked up by the instance's TKIID;
      // other tasks use the template's definitions, looked up by its TKTID.
      if ( taskInstance.getIsAdHoc() ) {
        // The list fetched with 1 supplies the input message type name, and the list fetched with
        // 2 supplies the output message type name.
        List l = tom.getITaskMessageDefinitions( taskInstance.getTKIID(),
                                                 1 );
        // Only a single-entry list is used: an empty list, or one with several definitions, leaves
        // the name null without an error.
        if ( l.size() == 1 ) {
          ITaskMessageDefinition itmd = (ITaskMessageDefinition)l.get( 0 );
          // QName.toString gives "{namespace}localPart", or just the local part when the namespace
          // is empty; namespace "urn:a" with name "Order" becomes "{urn:a}Order".
          inputMessageTypeName = new QName( itmd.getMessageTypeNS(),
                                            itmd.getMessageTypeName() ).toString();
        }
        l = tom.getITaskMessageDefinitions( taskInstance.getTKIID(),
                                            2 );
        if ( l.size() == 1 ) {
          ITaskMessageDefinition itmd = (ITaskMessageDefinition)l.get( 0 );
          outputMessageTypeName = new QName( itmd.getMessageTypeNS(),
                                             itmd.getMessageTypeName() ).toString();
        }
      }
      else {
        // A task that is not ad hoc and has no template gets no message type names, and both stay
        // null.
        if ( taskTemplate != null ) {
          List l = tom.getTTaskMessageDefinitions( taskTemplate.getTKTID(),
                                                   1 );
          if ( l.size() == 1 ) {
            TTaskMessageDefinition ttmd = (TTaskMessageDefinition)l.get( 0 );
            inputMessageTypeName = new QName( ttmd.getMessageTypeNS(),
                                              ttmd.getMessageTypeName() ).toString();
          }
          l = tom.getTTaskMessageDefinitions( taskTemplate.getTKTID(),
                                              2 );
          if ( l.size() == 1 ) {
            TTaskMessageDefinition ttmd = (TTaskMessageDefinition)l.get( 0 );
            outputMessageTypeName = new QName( ttmd.getMessageTypeNS(),
                                               ttmd.getMessageTypeName() ).toString();
          }
        }
      }
    }
    catch ( IllegalArgumentException iae ) {
      // we left inputMessage and outputMessage = null to display the
      // task in this simple case
      FFDCFilter.processException( iae,
                                   ObjectFactory.class.getName() + ".createTask",
                                   "590",
                                   new Object[] {taskInstance,
                                                 taskTemplate} );
    }

    // Both names are traced, including null, so the trace shows whether a definition lookup found
    // nothing.
    if ( TraceLog.isTracing ) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      "inputMessageTypeName: " + inputMessageTypeName );
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      "outputMessageTypeName: " + outputMessageTypeName );
    }

    // These two locals are only declared and set to null; TaskImpl never receives them.
    String contextID = null;
    String contextType = null;
    String templateName = null;
    String templateNamespace = null;
    // With a template present, the name and namespace come from its definition name and target
    // namespace, not from the instance.
    if ( taskTemplate != null ) {
      templateName = taskTemplate.getDefinitionName();
      templateNamespace = taskTemplate.getTargetNamespace();
    }
    else {
      // we need to fall back to the task instance for these fields
      templateName = taskInstance.getName();
      templateNamespace = taskInstance.getNamespace();
    }

    // TaskImpl takes displayNames before descriptions, which is the reverse of the template and
    // escalation constructors, followed by the input and output type names and the template name
    // and namespace.
    return new TaskImpl( tom,
                         taskInstance,
                         displayNames,
                         descriptions,
                         inputMessageTypeName,
                         outputMessageTypeName, templateName, templateNamespace );
  }

  /**
   * Create an {@link BinaryCustomProperty}
   * 
   * @param cProp
   * @return the extended template custom property
   * @throws InvalidLengthException
   * @throws ParameterNullException
   */
  public static BinaryCustomProperty createBinaryCustomProperty( TaskTemplCProp cProp )
                                                                                       throws InvalidLengthException,
                                                                                       ParameterNullException {
    // Returns null, not an empty property, when cProp is null or has no data type, so callers must
    // check the result.
    BinaryCustomProperty property = null;
    if ( cProp != null && cProp.getDataType() != null ) {
      property = new BinaryCustomProperty();
      // Name, data type and string value are copied as they are; the string value becomes the
      // property's query string.
      property.setName( cProp.getName() );
      property.setDataType( cProp.getDataType() );
      property.setQueryString( cProp.getStringValue() );
      // The stored data is cast to byte[], so data of another type fails with ClassCastException.
      // InvalidLengthException and ParameterNullException are not caught here and pass to the
      // caller.
      property.setValueFromByteArray( (byte[])cProp.getData() );
    }
    return property;
  }

  /**
   * Create an {@link BinaryCustomProperty}
   * 
   * @param cProp
   * @return the extended instance custom property
   * @throws InvalidLengthException
   * @throws ParameterNullException
   */
  public static BinaryCustomProperty createBinaryCustomProperty( TaskInstCProp cProp )
                                                                                      throws InvalidLengthException,
                                                                                      ParameterNullException {
    // Same mapping as the TaskTemplCProp overload, applied to a task instance custom property; a
    // null cProp or a null data type gives null.
    BinaryCustomProperty property = null;
    if ( cProp != null && cProp.getDataType() != null ) {
      property = new BinaryCustomProperty();
      property.setName( cProp.getName() );
      property.setDataType( cProp.getDataType() );
      property.setQueryString( cProp.getStringValue() );
      // The raw data again goes through a byte[] cast before setValueFromByteArray; any declared
      // exception from the setters reaches the caller.
      property.setValueFromByteArray( (byte[])cProp.getData() );
    }
    return property;
  }

  /**
   * Create an {@link BinaryCustomProperty}
   * 
   * @param cProp
   * @return the extended template custom property
   * @throws InvalidLengthException
   * @throws ParameterNullException
   */
  public static BinaryCustomProperty createBinaryCustomProperty( EscTemplCProp cProp )
                                                                                      throws InvalidLengthException,
                                                                                      ParameterNullException {
    // Same mapping for an escalation template custom property: name, data type, string value as
    // query string, and the data as a byte array.
    BinaryCustomProperty property = null;
    if ( cProp != null && cProp.getDataType() != null ) {
      property = new BinaryCustomProperty();
      property.setName( cProp.getName() );
      property.setDataType( cProp.getDataType() );
      property.setQueryString( cProp.getStringValue() );
      property.setValueFromByteArray( (byte[])cProp.getData() );
    }
    return property;
  }

  /**
   * Create an {@link BinaryCustomProperty}
   * 
   * @param cProp
   * @return the extended instance custom property
   * @throws InvalidLengthException
   * @throws ParameterNullException
   */
  public static BinaryCustomProperty createBinaryCustomProperty( EscInstCProp cProp )
                                                                                     throws InvalidLengthException,
                                                                                     ParameterNullException {
    // Same mapping for an escalation instance custom property; the result is null when there is no
    // property or no data type.
    BinaryCustomProperty property = null;
    if ( cProp != null && cProp.getDataType() != null ) {
      property = new BinaryCustomProperty();
      property.setName( cProp.getName() );
      property.setDataType( cProp.getDataType() );
      property.setQueryString( cProp.getStringValue() );
      property.setValueFromByteArray( (byte[])cProp.getData() );
    }
    return property;
  }


  /**
   * Converts a BPEL work basket into a work basket in task API.
   * If workBasket or callContext is null, a precondition assertion fails.
   *
   * @param workBasket                work basket in BPEL API
   * @param callContext               call context
   * @return work basket in task API
   */
  public static WorkBasketImpl convertWorkBasket( WorkBasket workBasket,
                                                 CallContext callContext ) {

    // The assertions run only when at least one argument is null, and both are then checked in
    // turn. If neither throws, callContext.getTom() below dereferences the null argument.
    if( workBasket == null || callContext == null ) {
      Assert.precondition( workBasket != null,
                           "workBasket is null" );
      Assert.precondition( callContext != null,
                           "callContext is null" );
    }

    // WorkBasketHelper builds both localized maps from the Tom held in the CallContext and returns
    // them together in one DisplayNamesAndDescriptions holder.
    DisplayNamesAndDescriptions displaysAndDescriptions = WorkBasketHelper.getDisplayNamesAndDescriptions( workBasket,
                                                                                                           callContext.getTom() );

    // The distribution target IDs are read with the whole CallContext, not just its Tom.
    List distributionTargetIDs = WorkBasketHelper.getDistributionTargetIDs( workBasket,
                                                                            callContext );

    // The Tom is taken from the CallContext again. The result is the concrete WorkBasketImpl type,
    // while the definition variant below returns the WorkBasketDefinition interface.
    return new WorkBasketImpl( callContext.getTom(),
                               workBasket,
                               displaysAndDescriptions.getDisplayNames(),
                               displaysAndDescriptions.getDescriptions(),
                               distributionTargetIDs );
  }

  /**
   * Converts a BPEL work basket into a work basket definition in task API.
   * If workBasket, peopleAssignments or callContext is null, a precondition assertion fails.
   *
   * @param workBasket                work basket in BPEL API
   * @param peopleAssignments         people assignments
   * @param callContext               call context
   * @return work basket definition in task API
   */
  public static WorkBasketDefinition createWorkBasketDefinition( WorkBasket workBasket,
                                                                Map<Integer, PeopleAssignment> peopleAssignments,
                                                                CallContext callContext ) {

    // Same guard as convertWorkBasket with peopleAssignments added; all three checks run in order
    // only when some argument is null.
    if( workBasket == null || peopleAssignments == null || callContext == null ) {
      Assert.precondition( workBasket != null,
                           "workBasket is null" );
      Assert.precondition( peopleAssignments != null,
                           "peopleAssignments is null" );
      Assert.precondition( callContext != null,
                           "callContext is null" );
    }

    // The localized maps and distribution targets are built in the same two steps as
    // convertWorkBasket, so both methods give the same names for the same work basket.
    DisplayNamesAndDescriptions displaysAndDescriptions = WorkBasketHelper.getDisplayNamesAndDescriptions( workBasket,
                                                                                                           callContext.getTom() );

    List distributionTargetIDs = WorkBasketHelper.getDistributionTargetIDs( workBasket,
                                                                            callContext );

    // The people assignments map, keyed by Integer, is passed on as given, after the distribution
    // targets.
    return new WorkBasketDefinitionImpl( callContext.getTom(),
                                         workBasket,
                                         displaysAndDescriptions.getDisplayNames(),
                                         displaysAndDescriptions.getDescriptions(),
                                         distributionTargetIDs,
                                         peopleAssignments );
  }

  /**
   * Converts a BPEL business category into a business category in task API.
   * If businessCategory or callContext is null, a precondition assertion fails.
   *
   * @param businessCategory           business category in BPEL API
   * @param callContext                call context
   * @return business category in task API
   */
  public static BusinessCategoryImpl convertBusinessCategory( BusinessCategory businessCategory,
                                                             CallContext callContext ) {

    // The guard runs both preconditions only when an argument is null, in the same way as the work
    // basket methods.
    if( businessCategory == null || callContext == null ) {
      Assert.precondition( businessCategory != null,
                           "businessCategory is null" );
      Assert.precondition( callContext != null,
                           "callContext is null" );
    }

    // Unlike the work basket path, BusinessCategoryHelper gets the full CallContext, not just the
    // Tom, to build the display names and descriptions.
    DisplayNamesAndDescriptions displaysAndDescriptions = BusinessCategoryHelper.getDisplayNamesAndDescriptions( businessCategory,
                                                                                                                 callContext );
    // No distribution target list is built for business categories; only the Tom, the record and
    // the two localized maps are passed.
    return new BusinessCategoryImpl( callContext.getTom(),
                                     businessCategory,
                                     displaysAndDescriptions.getDisplayNames(),
                                     displaysAndDescriptions.getDescriptions() );
  }

  /**
   * Converts a BPEL business category into a business category definition in task API.
   * If businessCategory, peopleAssignments or callContext is null, a precondition assertion fails.
   *
   * @param businessCategory           business category in BPEL API
   * @param peopleAssignments          people assignments
   * @param callContext                call context
   * @return business category definition in task API
   */
  public static BusinessCategoryDefinition createBusinessCategoryDefinition( BusinessCategory businessCategory,
                                                                             Map<Integer, PeopleAssignment> peopleAssignments,
                                                                             CallContext callContext ) {
    
    // All three arguments are checked in order, and only when at least one is null.
    if( businessCategory == null || peopleAssignments == null || callContext == null ) {
      Assert.precondition( businessCategory != null,
                           "businessCategory is null" );
      Assert.precondition( peopleAssignments != null,
                           "peopleAssignments is null" );
      Assert.precondition( callContext != null,
                           "callContext is null" );
    }

    // The localized maps come from the same helper call as in convertBusinessCategory, so category
    // and definition show the same texts.
    DisplayNamesAndDescriptions displaysAndDescriptions = BusinessCategoryHelper.getDisplayNamesAndDescriptions( businessCategory,
                                                                                                                 callContext );

    // The definition adds the people assignments map to the same values that
    // convertBusinessCategory passes, and it is returned as the BusinessCategoryDefinition
    // interface.
    return new BusinessCategoryDefinitionImpl( callContext.getTom(),
                                               businessCategory,
                                               displaysAndDescriptions.getDisplayNames(),
                                               displaysAndDescriptions.getDescriptions(),
                                               peopleAssignments );
  }
}
