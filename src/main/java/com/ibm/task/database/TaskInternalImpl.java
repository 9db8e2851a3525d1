/*
 * Wraps one persistent object, either an ActivityInstanceB or a TaskInstance, and presents it
 * through the TaskServerData interface. Each constructor fills exactly one of the two references,
 * so every getter tests both and only the matching branch contributes. Attributes the wrapped
 * object cannot supply fall back to a default (null, false or 0). For a TaskInstance, many string
 * attributes also fall back to the task template loaded at construction. Setters are honoured only
 * when the wrapper was built for update, and they write only to a TaskInstance. The navigation
 * methods wrap related persistent objects in fresh internal wrappers, and equals/hashCode compare
 * primary-key column values.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Exposes a TOM activity instance or task instance as task server data.
 */

public class TaskInternalImpl
   implements TaskServerData
{
   
   /**
    * Public constant holding a notice string; nothing in this class reads it.
    */
   public static final String COPYRIGHT = 
       "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n";

  /**
   * Set from TomFactory.getInstance() in both constructors. Callers ask it for getTom() on each
   * use instead of holding the TOM object, and that TOM is what ApiHelper and the TaskInstance
   * lookups receive.
   */
  private final TomFactory _tomFactory;
  /**
   * Write permission fixed at construction: when false, every setter except setDisplayName and
   * setDescription throws UnsupportedOperationException before touching the wrapped object.
   * Wrappers created by getParentTask and getTopLevelTask inherit the flag the caller passes
   * there.
   */
  private final boolean _isForUpdate;

   /**
    * Activity-backed variant: only _tomObjectB is set, and _template stays null, so no template
    * fallback ever applies. Getters that read only the TaskInstance return their defaults, and
    * setters that pass the update check change nothing.
    */
   public TaskInternalImpl(ActivityInstanceB tomObject, boolean forUpdate) {
      Assert.precondition(tomObject != null, "TOM Object is missing!");
      _tomFactory = TomFactory.getInstance();
      _tomObjectB = tomObject;
      _isForUpdate = forUpdate;
      
   }
   
   /**
    * Construct internal task using persistent task data
    */
   public TaskInternalImpl(TaskInstance tomObject, boolean forUpdate) {
      // Task-backed variant: besides storing the instance, it reads the task template once and
      // caches it in _template, which the getters consult whenever the instance itself yields null
      // for a templated attribute.
      Assert.precondition(tomObject != null, "TOM Object is missing!");
      _tomFactory = TomFactory.getInstance();
      _tomObjectC = tomObject;
      _isForUpdate = forUpdate;
      // Passing the factory's TOM lets the instance resolve its template; if that lookup yields
      // null, the template fallbacks simply never fire.
      _template = _tomObjectC.getTaskTemplate(_tomFactory.getTom());
   }
   
  // ---------------------------------------------------------
  // -                      Getter                           -
   // ---------------------------------------------------------
   
  /**
   * Returns the task instance identifier (TKIID).
   */
   public TKIID getID() {
      // An activity-backed wrapper has no task instance ID, so the B branch deliberately leaves
      // the result null and only a TaskInstance supplies a TKIID.
      TKIID id = null;
      if (_tomObjectB != null)
         id = null;

      if (_tomObjectC != null)
         id = _tomObjectC.getTKIID();

      return (id);
   }

  /**
   * @return the state of the task.
   */
   public int getState() {
      // Zero is returned only if neither object is present; otherwise the state comes from
      // whichever object was wrapped.
      int state = 0;
      if (_tomObjectB != null)
         state = _tomObjectB.getState();

      if (_tomObjectC != null)
         state = _tomObjectC.getState();

      return state;
   }

  /**
   * @return the suspended property of the task.
   */
   public boolean isSuspended() {
      // Suspension is known only for a TaskInstance, so an activity-backed wrapper always reports
      // false.
      boolean ret = false;

      if (_tomObjectC != null)
         ret = _tomObjectC.getIsSuspended();

      return (ret);
   }

  /**
   * Returns whether the task is an ad-hoc task or not.
   */
     public boolean isAdHoc() {
         // As with isSuspended, only a TaskInstance can report true here.
         boolean ret = false;

         if (_tomObjectC != null)
         ret = _tomObjectC.getIsAdHoc();

      return (ret);
   }

      public boolean isInline() {
          // Inline status is also TaskInstance-only; activity-backed wrappers answer false.
          boolean ret = false;
          if (_tomObjectC != null)
             ret = _tomObjectC.getIsInline();
          return ret;
   }

  /**
   * Returns the activation time of the task. If the task has never been activated
   * <code>null</code> is returned.
   */
    public Calendar getActivationTime() {
        // Converts the stored UTCDate to a new Calendar built with Calendar.getInstance, so the
        // instant is preserved but the Calendar carries the JVM default time zone and locale. Each
        // call returns a fresh Calendar, so callers may change it without affecting the wrapped
        // object. A null stored date yields null rather than a Calendar.
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectB != null) {
            date = _tomObjectB.getActivated();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }

        if (_tomObjectC != null) {
            date = _tomObjectC.getActivationTime();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }
        return ret;
    }

  /**
   * Returns the first activation time of the task. If the task has never been activated
   * <code>null</code> is returned.
   */
    public Calendar getFirstActivationTime() {
        // Same conversion as getActivationTime, but it reads the first activation, which stays
        // fixed while the plain activation time can be replaced by later activations.
        UTCDate lDate = null;
        Calendar ret = null;

        if (_tomObjectB != null) {
            lDate = _tomObjectB.getFirstActivated();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }

        if (_tomObjectC != null) {
            lDate = _tomObjectC.getFirstActivationTime();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
        return ret;
    }

  /**
   * Returns the completion time of the task. If the task is not completed
   * yet <code>null</code> is returned.
   */
    public Calendar getCompletionTime() {
        // Null means no completion has been recorded; the activity variant reads its finished
        // timestamp, the task variant its completion time.
        UTCDate lDate = null;
        Calendar ret = null;
        if (_tomObjectB != null) {
            lDate = _tomObjectB.getFinished();

            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }

        if (_tomObjectC != null) {
            lDate = _tomObjectC.getCompletionTime();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
        return ret;
    }

  /**
   * Returns the last modification time (last write operation) of the task.
   */
    public Calendar getLastModificationTime() {
        // Both variants keep a last-modified stamp, so unlike the task-only time getters this one
        // can be non-null for an activity-backed wrapper.
        UTCDate lDate = null;
        Calendar ret = null;
        if (_tomObjectB != null) {
            lDate = _tomObjectB.getLastModified();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
        if (_tomObjectC != null) {
            lDate = _tomObjectC.getLastModificationTime();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
        return ret;
    }

  /**
   * Returns the time of the last state transition.
   */
    public Calendar getLastStateChangeTime() {
        // The activity and task objects name this stamp differently, but both feed the same
        // Calendar conversion.
        UTCDate lDate = null;
        Calendar ret = null;
        if (_tomObjectB != null) {
            lDate = _tomObjectB.getLastStateChange();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
        if (_tomObjectC != null) {
            lDate = _tomObjectC.getLastStateChangeTime();
            if (lDate != null) {
                ret = Calendar.getInstance();
                ret.setTime(lDate.getDate());
            }
        }
      return ret;
   }

  /**
   * Returns the absolute expiration time of the task object or
   * <code>null</code> if the task object does not set expiration time.
    */
    public Calendar getExpirationTime() {
        // The activity variant stores the absolute expiry as its expires date; a null date
        // produces a null Calendar, meaning no expiration is set.
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectB != null) {
            date = _tomObjectB.getExpires();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }

        if (_tomObjectC != null) {
            date = _tomObjectC.getExpirationTime();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }
      return ret;
   }

  /**
   * Returns the originator of the task.
   */
   public String getOriginator() {
      String name = null;

      // For an activity, the originator is not a direct field but is resolved through ApiHelper
      // using the TOM; a task instance stores it directly.
      if (_tomObjectB != null)
         name = ApiHelper.getOriginator(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         name = _tomObjectC.getOriginator();

      return name;
   }

  /**
   * Returns the user who started the task.
   */
   public String getStarter() {
      // Only a TaskInstance records a starter, so activity-backed wrappers return null.
      String name = null;
      if (_tomObjectC != null)
         name = _tomObjectC.getStarter();
      return (name);
   }

  /**
   * Returns the owner of the task.
   */
   public String getOwner() {
      String name = null;

      // Both variants store the owner directly, with no template fallback.
      if (_tomObjectB != null)
         name = _tomObjectB.getOwner();

      if (_tomObjectC != null)
         name = _tomObjectC.getOwner();

      return name;
   }

  /**
   * Returns the containment context identifier of the task.
   */
   public OID getContainmentContextID() {
      OID lContextID = null;

      // Activities derive their containment context via ApiHelper with the TOM; task instances
      // store the ID.
      if (_tomObjectB != null)
         lContextID = ApiHelper.getContainmentContextID(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         lContextID = _tomObjectC.getContainmentContextID();

      return lContextID;
   }

  /**
   * Returns the parent context ID of the task.
   */
   public OID getParentContextID() {
      OID name = null;

      // Same split as the containment context: computed for activities, stored for tasks.
      if (_tomObjectB != null)
         name = ApiHelper.getParentContextID(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         name = _tomObjectC.getParentContextID();

      return name;
   }

  /**
   * Returns the name of the task instance object.
   */
   public String getName() {
      String name = null;

      // The template fallback after both branches only matters for a TaskInstance whose own name
      // is null, because _template is null for activity-backed wrappers. Example: instance name
      // null, template name "T1" gives "T1".
      if (_tomObjectB != null)
         name = ApiHelper.getTaskName(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         name = _tomObjectC.getName();
      if (name == null && _template != null)
         name = _template.getName();
      return (name);
   }

  /**
   * Return the kind (type) of task instance.
   */
   public int getKind() {
      int kind = 0;

      // The activity's kind is derived through ApiHelper; without any wrapped object the result
      // would be 0.
      if (_tomObjectB != null)
         kind = ApiHelper.getKind(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         kind = _tomObjectC.getKind();

      return kind;
   }

  /**
   * Returns a locale based display name.
   *
   * @param locale to enable proper language support.
   */
   public String getDisplayName(Locale locale){
      String name = null;

      // Returns straight from ApiHelper for whichever object is wrapped, so the local name
      // variable only supplies the null result when nothing is wrapped.
      if (_tomObjectB != null)
         return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectB, locale);

      if (_tomObjectC != null)
         return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC, locale);

      return name;
   }

  /**
   * Returns the locales of all display names in this TaskInstance object.
   */
   public List getLocalesOfDisplayNames(){
      // A new empty list is created first and returned only when no object is wrapped; otherwise
      // the list comes directly from ApiHelper.
      ArrayList lc = new ArrayList();

      if (_tomObjectB != null)
         return ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         return ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectC);

      return lc;
   }

  /**
   * Returns a locale based task description.
   *
   * @param locale is used to determine the description of the task
   *                      in a specific language or using specific regional
   *                      settings.
   */
   public String getDescription(Locale locale){
      String desc = null;

      // Like getDisplayName, the description text is resolved per locale by ApiHelper for either
      // variant, so the same method serves both object kinds.
      if (_tomObjectB != null)
         return ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectB, locale);

      if (_tomObjectC != null)
         return ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC, locale);

      return desc;
   }

  /**
   * Returns the locales of all descriptions in this TaskInstance object.
   */
   public List getLocalesOfDescriptions(){
      ArrayList lc = new ArrayList();

      // Mirrors getLocalesOfDisplayNames: the empty list is the result only when no object is
      // wrapped.
      if (_tomObjectB != null)
         return ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         return ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);

      return lc;
   }

  /**
   * Returns the business relevancy flag of the task.
   */
   public boolean isBusinessRelevant(){
      boolean ret = false;

      // Activities get relevance through ApiHelper; task instances read their stored flag.
      if (_tomObjectB != null)
         ret = ApiHelper.isBusinessRelevant(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         ret = _tomObjectC.getBusinessRelevance();

      return ret;
   }

  /**
   * Returns the fully qualified name of the input message type that is defined
   * for this task instance object.
   */
   public String getInputMessageTypeName(){
      String msgTypeName = null;

      // Both branches resolve the input message type through ApiHelper, which accepts either
      // object kind.
      if (_tomObjectB != null)
         return ApiHelper.getInputMessageTypeName(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         return ApiHelper.getInputMessageTypeName(_tomFactory.getTom(), _tomObjectC);

      return msgTypeName;
   }

  /**
   * Returns the fully qualified name of the output message type that is defined
   * for this task instance object.
   */
   public String getOutputMessageTypeName(){
      String msgTypeName = null;

      // Output message type, resolved the same way as the input type.
      if (_tomObjectB != null)
         return ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         return ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(), _tomObjectC);

      return msgTypeName;
   }

  /**
   * Returns the application defaults id of the task.
   */
   public ACOID getApplicationDefaultsID(){
      ACOID id = null;

      // Activities look the application defaults ID up through ApiHelper; task instances store it.
      if (_tomObjectB != null)
         id = ApiHelper.getApplicationDefaultsID(_tomFactory.getTom(), _tomObjectB);

      if (_tomObjectC != null)
         id = _tomObjectC.getApplicationDefaultsID();

      return id;
   }

  /**
   * Indicates whether tasks automatic claim feature is enabled or not. 
   */
   public boolean supportsAutomaticClaim(){
      boolean ret = false;

      // Automatic claim is a TaskInstance setting; activity-backed wrappers report false.
      if (_tomObjectC != null)
         ret = _tomObjectC.getSupportsAutoClaim();

      return (ret);
   }

  /**
   * Returns the calendar name of the task.
   */
    public String getCalendarName() {
        // The instance value wins and the template value applies only when the instance has none;
        // with neither, null is returned.
        String name = null;
        if (_tomObjectC != null)
            name = _tomObjectC.getCalendarName();
        if (name == null && _template != null)
            name = _template.getCalendarName();
        return (name);
    }

  /**
   * Returns the JNDI name of the calendar of the task.
   */
    public String getJNDINameOfCalendar() {
        // Same instance-then-template precedence as getCalendarName, applied to the calendar's
        // JNDI name.
        String name = null;
        if (_tomObjectC != null)
            name = _tomObjectC.getJndiNameCalendar();
        if (name == null && _template != null) 
            name = _template.getJndiNameCalendar();
        return (name);
    }

    /**
     * Due time exists only on TaskInstance, so activity-backed wrappers always return null.
     */
    public Calendar getDueTime() {
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectC != null) {
            date = _tomObjectC.getDueTime();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
      }
      return ret;
   }

   /**
    * The duration strings are passed through exactly as stored, without parsing, so their format
    * is whatever the TaskInstance holds.
    */
   public String getDurationUntilDeleted() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getDurationUntilDeleted();
      return ret;
   }

   public String getDurationUntilDue() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getDurationUntilDue();
      return ret;
   }

   /**
    * Like the other duration getters: stored text, no template fallback, null for activities.
    */
   public String getDurationUntilExpires() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getDurationUntilExpires();
      return ret;
   }

   /**
    * Escalation is a stored TaskInstance flag.
    */
   public boolean isEscalated() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getIsEscalated();
      return ret;
   }

    /**
     * The staff plugin provider's JNDI name follows the same instance-then-template precedence as
     * the other templated strings.
     */
    public String getJNDINameOfStaffPluginProvider() {
        String name = null;
        if (_tomObjectC != null)
            name = _tomObjectC.getJndiNameStaffProvider();
        if (name == null && _template != null) 
            name = _template.getJndiNameStaffProvider();
        return name;
    }

    /**
     * Namespace falls back to the template's namespace when the instance's is null.
     */
    public String getNamespace() {
        String ret = null;
        if (_tomObjectC != null)
            ret = _tomObjectC.getNamespace();
        if (ret == null && _template != null)
            ret = _template.getNamespace();
        return (ret);
    }

   /**
    * A boxed Integer is returned, so null signals that no priority is set or that the wrapper is
    * activity-backed.
    */
   public Integer getPriority() {
      Integer ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getPriority();
      return ret;
   }

    /**
     * Start time is TaskInstance-only and uses the same UTCDate-to-Calendar conversion as the
     * other time getters.
     */
    public Calendar getStartTime() {
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectC != null) {
            date = _tomObjectC.getStartTime();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
      }
      return ret;
   }

   /**
    * Delegation support is a stored TaskInstance flag; activities report false.
    */
   public boolean supportsDelegation() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getSupportsDelegation();
      return ret;
   }

   public boolean supportsSubTasks() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getSupportsSubTask();
      return ret;
   }


   /**
    * The top-level task ID is read from the TaskInstance without loading that task;
    * getTopLevelTask is the method that loads and wraps it.
    */
   public TKIID getTopLevelTaskID() {
      TKIID top = null;
      if (_tomObjectC != null)
         top = _tomObjectC.getTopTKIID();
      return top;
   }

   /**
    * Only the follow-on ID is returned; no follow-on task is loaded here.
    */
   public TKIID getFollowOnTaskID() {
      TKIID tkiid = null;
      if (_tomObjectC != null)
         tkiid = _tomObjectC.getFollowOnTKIID();
      return tkiid;
   }

   /**
    * Returns the template's TKTID stored on the instance.
    */
   public TKTID getTaskTemplateID() {
      TKTID tkiid = null;
      if (_tomObjectC != null)
         tkiid = _tomObjectC.getTKTID();
      return tkiid;
   }

   public String getTaskTemplateName() {
      String ret = null;
      if (_tomObjectC != null) {
         // Loads the template afresh through the TOM instead of using the cached _template; the
         // cached copy is used only when this lookup gives no name.
         TaskTemplate template = _tomObjectC.getTaskTemplate(_tomFactory.getTom());
         if (template != null)
            ret = template.getName();
      }
      if (ret == null && _template != null)
         ret = _template.getName();
      return ret;
   }

   public String getType() {
      // Type follows instance-then-template precedence.
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getType();
      if (ret == null && _template != null)
         ret = _template.getType();
      return (ret);
   }

   public boolean isWaitingForSubTask() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getIsWaitingForSubtask();
      return ret;
   }

   /**
    * Zero is returned for activity-backed wrappers and otherwise the stored context authorization
    * value.
    */
   public int getContextAuthorizationOfOwner() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getContextAuthorization();
      return ret;
   }


   public boolean supportsClaimIfSuspended() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getSupportsClaimSuspended();
      return ret;
   }

    /**
     * Event handler name follows instance-then-template precedence.
     */
    public String getEventHandlerName() {
        String ret = null;
        if (_tomObjectC != null)
            ret = _tomObjectC.getEventHandlerName();
        if (ret == null && _template != null)
            ret = _template.getEventHandlerName();
        return (ret);
    }

   /**
    * Hierarchy position is stored on the TaskInstance; activities report 0.
    */
   public int getPositionInHierarchy() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getHierarchyPosition();
      return ret;
   }

    /**
     * The resumption time is taken from the TaskInstance resumes date and converted to a fresh
     * Calendar.
     */
    public Calendar getResumptionTime() {
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectC != null) {
            date = _tomObjectC.getResumes();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }
      return ret;
   }

   /**
    * Auto-deletion mode is passed through as a raw int.
    */
   public int getAutoDeletionMode() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getAutoDeleteMode();
      return ret;
   }


  /**
   * Returns the definition name of a task or null if not set.
   */
   public String getDefinitionName() {
      // Definition name and namespace are resolved through ApiHelper, but only for a TaskInstance;
      // activity-backed wrappers get null.
      String name = null;
      if (_tomObjectC != null)
         name = ApiHelper.getDefinitionName(_tomFactory.getTom(), _tomObjectC);
      return name;
   }

   public String getDefinitionNamespace() {
      String ret = null;
      if (_tomObjectC != null)
         ret = ApiHelper.getDefinitionNamespace(_tomFactory.getTom(), _tomObjectC);
      return ret;
   }

   /**
    * The substitution policy is returned as its stored int code.
    */
   public int getSubstitutionPolicy() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getSubstitutionPolicy();
      return ret;
   }

   public boolean supportsFollowOnTasks() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getSupportsFollowOnTask();
      return ret;
   }

    /**
     * Application name follows instance-then-template precedence.
     */
    public String getApplicationName() {
        String ret = null;
        if (_tomObjectC != null)
            ret = _tomObjectC.getApplicationName();
        if (ret == null && _template != null)
            ret = _template.getApplicationName();
        return (ret);
    }

   public boolean isChild() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getIsChild();
      return ret;
   }

    /**
     * Deletion time is TaskInstance-only and comes back as a new Calendar, or null when unset.
     */
    public Calendar getDeletionTime() {
        UTCDate date = null;
        Calendar ret = null;
        if (_tomObjectC != null) {
            date = _tomObjectC.getDeletionTime();
            if (date != null) {
                ret = Calendar.getInstance();
                ret.setTime(date.getDate());
            }
        }
      return ret;
   }

   /**
    * The assignment type and inherited authorization are returned as the stored ints, with 0 for
    * activity-backed wrappers.
    */
   public int getAssignmentType() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getAssignmentType();
      return ret;
   }

   public int getInheritedAuthorization() {
      int ret = 0;
      if (_tomObjectC != null)
         ret = _tomObjectC.getInheritedAuth();
      return ret;
   }

  /**
   * Returns the ID of the invoked instance.
   */
   public OID getInvokedInstanceID() {
      // Both variants store the invoked instance ID directly, so this works for either object
      // kind.
      OID id = null;

      if (_tomObjectB != null)
         id = _tomObjectB.getInvokedInstanceID();

      if (_tomObjectC != null)
         id = _tomObjectC.getInvokedInstanceID();

      return (id);
   }
   
  /** 
   * Returns the type of the invoked instance.
   */
   public int getInvokedInstanceType() {
      // Invoked instance type is read from whichever object is wrapped; 0 only when neither is
      // present.
      int type = 0;

      if (_tomObjectB != null)
         type = _tomObjectB.getInvokedInstanceType();

      if (_tomObjectC != null)
         type = _tomObjectC.getInvokedInstanceType();

      return ( type );
   }

   /**
    * Read status is stored on the TaskInstance; activities report false.
    */
   public boolean isRead() {
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getIsRead();
      return ret;
   }

  /**
   * Indicates whether this task has been transferred to a work basket or not.
   */
   public boolean isTransferredToWorkBasket(){
      // Work basket transfer state is stored on the TaskInstance; activities report false.
      boolean ret = false;
      if (_tomObjectC != null)
         ret = _tomObjectC.getIsTransferredToWorkBasket();
      return ret;
   }

   public String getWorkBasketName() {
      // The work basket name falls back to the template's work basket when the instance has none.
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getWorkBasket();
      if (ret == null && _template != null)
         ret = _template.getWorkBasket();
      return (ret);
   }

   public String getCustomText1() {
      // The custom text getters 1 through 8 share one rule: the instance's value wins and the
      // template's same-numbered value fills in when it is null.
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText1();
      if (ret == null && _template != null)
         ret = _template.getCustomText1();
      return ret;
   }

   public String getCustomText2() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText2();
      if (ret == null && _template != null)
         ret = _template.getCustomText2();
      return ret;
   }

   public String getCustomText3() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText3();
      if (ret == null && _template != null)
         ret = _template.getCustomText3();
      return ret;
   }

   public String getCustomText4() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText4();
      if (ret == null && _template != null)
         ret = _template.getCustomText4();
      return ret;
   }

   public String getCustomText5() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText5();
      if (ret == null && _template != null)
         ret = _template.getCustomText5();
      return ret;
   }

   public String getCustomText6() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText6();
      if (ret == null && _template != null)
         ret = _template.getCustomText6();
      return ret;
   }

   public String getCustomText7() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText7();
      if (ret == null && _template != null)
         ret = _template.getCustomText7();
      return ret;
   }

   public String getCustomText8() {
      String ret = null;
      if (_tomObjectC != null)
         ret = _tomObjectC.getCustomText8();
      if (ret == null && _template != null)
         ret = _template.getCustomText8();
      return ret;
   }

  /**
   * Display names cannot be changed here; the call has no effect.
   */
   public void setDisplayName(java.lang.String name, java.util.Locale locale)
        throws UnsupportedOperationException {
   }

   /**
    * Matches the empty setDisplayName body: display names are reported as not updateable.
    */
   public boolean isDisplayNameUpdateable() {
      return false;
   }

  /**
   * Descriptions cannot be changed here; the call has no effect.
   */
   public void setDescription(java.lang.String desc,java.util.Locale locale)
        throws UnsupportedOperationException {
   }

   public boolean isDescriptionUpdateable() {
      return false;
   }

  /**
   * Sets whether the task can be claimed while suspended.
   */
   public void setSupportsClaimIfSuspended(boolean claimSuspended){
      // The update check comes first. A read-only wrapper throws even if it wraps an activity,
      // while an updateable activity-backed wrapper accepts the call and changes nothing.
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }

      if (_tomObjectC != null)
         _tomObjectC.setSupportsClaimSuspended(claimSuspended);
   }

   /**
    * Like the other is...Updateable methods, this returns false whatever _isForUpdate holds.
    */
   public boolean isSupportsClaimIfSuspendedUpdateable() {
      return false;
   }

  /** Sets the context authorization level of task owner.
   *
   * @param authOwner with one of the supported values.
   */
     public void setContextAuthorizationOfOwner(int authOwner) {
        // The value is stored without any range check here, so the TaskInstance receives whatever
        // int the caller supplies.
        if (! _isForUpdate) {
            throw new UnsupportedOperationException();
        }

        if (_tomObjectC != null)
            _tomObjectC.setContextAuthorization(authOwner);
     }

   public boolean isContextAuthorizationOfOwnerUpdateable() {
      return false;
   }

  /**
   * Sets the new name of the task.
   */
   public void setName(String name){
      // The try covers only the ProcessException that the TaskInstance write can raise. That
      // exception is caught and dropped, so the call returns normally even if the name was not
      // stored. The UnsupportedOperationException from the update check is unchecked and unrelated
      // to ProcessException, so it still reaches the caller.
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null)
            _tomObjectC.setName(name);
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isNameUpdateable() {
      return false;
   }

  /**
   * Sets the new namespace of the task.
   */
   public void setNamespace(String namespace) {
      // Same pattern as setName: a read-only wrapper throws, and a ProcessException from the write
      // is swallowed.
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null)
            _tomObjectC.setNamespace(namespace);
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isNamespaceUpdateable() {
      return false;
   }

  /**
   * Sets the duration until due of the task.
   * @param duration
   *   the duration.
   */
   public void setDurationUntilDue(String duration) {
      // The duration text is handed to the TaskInstance unchanged; a ProcessException from the
      // write is swallowed as in setName.
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null)
            _tomObjectC.setDurationUntilDue(duration);
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isDurationUntilDueUpdateable() {
      return false;
   }

  /**
   * Sets the due time of the task.
   * @param dueTime
   *   the due date.
   */
   public void setDueTime(Calendar dueTime) {
      // Unlike the string setters, this one has no try/catch, so any exception from the
      // TaskInstance write propagates to the caller.
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         if (dueTime != null) {
            // Only the Calendar's instant survives: getTimeInMillis ignores the Calendar's time
            // zone. For example, a Calendar set to epoch millisecond 0 in any zone becomes
            // UTCDate(0).
            _tomObjectC.setDueTime(new UTCDate(dueTime.getTimeInMillis()));
         }
         else {
            // A null Calendar clears the stored due time instead of failing on getTimeInMillis.
            _tomObjectC.setDueTime(null);
         }
      }
   }

   public boolean isDueTimeUpdateable() {
      return false;
   }

  /**
   * Sets the duration until deleted of the task.
   * @param duration
   *   the duration.
   *
   */
   public void setDurationUntilDeleted(String duration) {
      // The deletion duration is passed through as text, with ProcessException swallowed as in the
      // other string setters.
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null)
            _tomObjectC.setDurationUntilDeleted(duration);
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isDurationUntilDeletedUpdateable() {
      return false;
   }

  /**
   * Sets the deletion time of the task.
   * @param deletionTime
   *   the deletion date.
   *
   */
   public void setDeletionTime(Calendar deletionTime) {
      // The same conversion as setDueTime: a Calendar becomes a UTCDate from its millisecond
      // instant, and null clears the stored value.
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         if (deletionTime != null) {
            _tomObjectC.setDeletionTime(new UTCDate(deletionTime.getTimeInMillis()));
         }
         else {
            _tomObjectC.setDeletionTime(null);
         }
      }
   }

   public boolean isDeletionTimeUpdateable() {
      return false;
   }

  /**
   * Sets the new priority of the task.
   * @param priority
   *   the priority of this task.
   *
   */
   public void setPriority(Integer priority) {
      // A null Integer is passed through unchanged, so callers can clear the priority this way.
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setPriority(priority);
      }
   }

   public boolean isPriorityUpdateable() {
      return false;
   }

  /**
   * Sets the new type of the task.
   */
   public void setType(String type) {
      // Type updates follow the swallow-ProcessException pattern of the other string setters.
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null) {
            _tomObjectC.setType(type);
         }
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isTypeUpdateable() {
      return false;
   }


  /**
   * Allows/disallows the delegation of the task.
   */
   public void setSupportsDelegation(boolean supportDelegation) {
      // The delegation, sub-task, follow-on and business-relevance flag setters all write straight
      // to the TaskInstance after the update check, with no exception handling.
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setSupportsDelegation(supportDelegation);
      }
   }

   public boolean isSupportsDelegationUpdateable() {
      return false;
   }

   public void setSupportsSubTasks(boolean supportsSubTask) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setSupportsSubTask(supportsSubTask);
      }
   }

   public boolean isSupportsSubTasksUpdateable() {
      return false;
   }

  /**
   * Sets the new business relevance of the task.
   */
   public void setBusinessRelevance(boolean relevance) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setBusinessRelevance(relevance);
      }
   }

   public boolean isBusinessRelevanceUpdateable() {
      return false;
   }

   /**
    * The handler name is written with ProcessException swallowed, so a failed write is invisible
    * to the caller.
    */
   public void setEventHandlerName(String handler){
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null)
            _tomObjectC.setEventHandlerName(handler);
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isEventHandlerNameUpdateable() {
      return false;
   }

   /**
    * The new parent context ID is stored as given, and null is not rejected here.
    */
   public void setParentContextID(OID id) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setParentContextID(id);
      }
   }

   public boolean isParentContextIDUpdateable() {
      return false;
   }

   public void setSupportsFollowOnTasks(boolean supportsFollowOnTask) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setSupportsFollowOnTask(supportsFollowOnTask);
      }
   }

   public boolean isSupportsFollowOnTasksUpdateable() {
      return false;
   }

   /**
    * Like the other duration setters, the expiry duration is stored as text with ProcessException
    * swallowed.
    */
   public void setDurationUntilExpires(String duration) {
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null) {
            _tomObjectC.setDurationUntilExpires(duration);
         }
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isDurationUntilExpiresUpdateable() {
      return false;
   }

   /**
    * The absolute expiration time takes the same Calendar-to-UTCDate path as setDueTime and
    * setDeletionTime.
    */
   public void setExpirationTime(Calendar expirationTime) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         if (expirationTime != null) {
            _tomObjectC.setExpirationTime(new UTCDate(expirationTime.getTimeInMillis()));
         }
         else {
            _tomObjectC.setExpirationTime(null);
         }
      }
   }

   public boolean isExpirationTimeUpdateable() {
      return false;
   }

   /**
    * The escalation and read flags are written directly once the update check passes.
    */
   public void setEscalated(boolean escalated) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setIsEscalated(escalated);
      }
   }

  public boolean isEscalatedUpdateable() {
     return false;
  }

   public void setRead(boolean isRead) {
      if (! _isForUpdate) {
         throw new UnsupportedOperationException();
      }
      if (_tomObjectC != null) {
         _tomObjectC.setIsRead(isRead);
      }
   }

  public boolean isReadUpdateable() {
     return false;
  }

   /**
    * The work basket name is written with ProcessException swallowed. Reads may still fall back to
    * the template's value if the stored name is null.
    */
   public void setWorkBasketName(String name) {
      try {
         if (! _isForUpdate) {
            throw new UnsupportedOperationException();
         }
         if (_tomObjectC != null) {
            _tomObjectC.setWorkBasket(name);
         }
      }
      catch (ProcessException ex) {
      }
   }

   public boolean isWorkBasketNameUpdateable() {
      return false;
   }

  /**
   * Returns the task template which is used for creating this task instance object.
   */
   public TaskTemplateServerData getTaskTemplate(){
      // Loads the template through the TOM on each call and wraps it with false as the update
      // flag; null comes back for activity-backed wrappers or when no template is found.
      TaskTemplate template = null;
      if (_tomObjectC != null)
         template = _tomObjectC.getTaskTemplate(_tomFactory.getTom());

      if (template != null)
         return new TaskTemplateInternalImpl(template,false);
      else
         return null;
   }

   public TaskServerData getParentTask(boolean forUpdate) {
      TaskInstance task = null;
      if (_tomObjectC != null) {
         // The forUpdate argument goes both to the TOM lookup and to the new wrapper, so the
         // returned parent accepts setter calls only when the caller asked for update.
         task = _tomObjectC.getParentTaskInstance(_tomFactory.getTom(), forUpdate);
      }
      if (task != null)
         return new TaskInternalImpl(task, forUpdate);
      else
         return null;
   }

   public TaskServerData getTopLevelTask(boolean forUpdate) {
      TaskInstance task = null;
      if (_tomObjectC != null) {
         // Same as getParentTask, but it follows the link to the top of the task hierarchy.
         task = _tomObjectC.getTopTaskInstance(_tomFactory.getTom(), forUpdate);
      }
      if (task != null)
         return new TaskInternalImpl(task, forUpdate);
      else
         return null;
   }

   public List getTaskMessages() {
      List colInstances = null;
      if (_tomObjectC != null) {
         // Each TaskMessageInstance from the TOM is wrapped in a new TaskMessageInternalImpl with
         // false as its update flag and copied into a fresh list. Null is returned for
         // activity-backed wrappers, or when the TOM returns null.
         colInstances = _tomObjectC.getTaskMessageInstances(_tomFactory.getTom());
      }
      if (colInstances != null) {
         ArrayList ret = new ArrayList();
         for (int i = 0; i < colInstances.size(); i++) {
            ret.add(new TaskMessageInternalImpl((TaskMessageInstance) colInstances.get(i), false));
         }
         return ret;
      }
      else
         return null;
   }
   // don't add any methods that changes tom objects without having _isForUpdate set 

   public boolean equals(Object other) {
      // Equality rests on primary-key column values of the wrapped persistent object, not on
      // identity of the wrapper. The other wrapper is read through the package-private getters for
      // the same kind of object that this one wraps.
      if (! (other instanceof TaskInternalImpl))
         return false;

      TaskInternalImpl that = (TaskInternalImpl) other;

      String[] pkColum = null;
      String[] pkOther = null;
      if (_tomObjectB != null) {
         pkColum = _tomObjectB.getPkColumnValues(); 
         pkOther = that.getTomObjectB().getPkColumnValues();
      }         
      if (_tomObjectC != null) {
         pkColum = _tomObjectC.getPkColumnValues(); 
         pkOther = that.getTomObjectC().getPkColumnValues();
      }         

      // Columns are compared pairwise over this object's key length, with String.equals on each
      // value.
      for ( int i = 0; i < pkColum.length; ++i) {
         if (!pkColum[i].equals(pkOther[i]))
            return false;
      }

      return true;
   }

   public int hashCode() {
      // Combines the same key column values that equals compares, so equal wrappers hash alike.
      // Example with two columns whose hashes are h1 and h2: the result is (17*37 + h1)*37 + h2.
      int result = 17;

      String[] pkColum = null;
      if (_tomObjectB != null)
         pkColum = _tomObjectB.getPkColumnValues(); 
      if (_tomObjectC != null)
         pkColum = _tomObjectC.getPkColumnValues(); 

      for ( int i = 0; i < pkColum.length; ++i) 
         result = 37 * result + pkColum[i].hashCode();

      return result;
   }

   // internal getter 
   ActivityInstanceB getTomObjectB() {
     // Package-private accessor that equals uses to reach another wrapper's activity object.
     return _tomObjectB;
   }

   // internal getter 
   TaskInstance getTomObjectC() {
     // Package-private accessor that equals uses to reach another wrapper's task instance.
     return _tomObjectC;
   }

   /**
    * These null initializers run before either constructor body, so they never overwrite the
    * reference a constructor assigns, even though they appear after the constructors.
    */
   private ActivityInstanceB _tomObjectB = null;
   private TaskInstance _tomObjectC = null;
   /**
    * Cached template, set only by the TaskInstance constructor; it is the fallback source for the
    * templated string getters.
    */
   private TaskTemplate _template = null;

   private static final long serialVersionUID = 1L;
}
