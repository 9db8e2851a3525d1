package com.ibm.task.core.auth;

import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Facade providing lookups for <code>AuthorizationRules</code>
 * 
 */
public class AuthorizationChecker
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n";

  private static final String CP_USE_RULES_BASED_AUTH = "HTM.useRulesBasedAuthorization";
  private static final String CP_AUTHORIZATION_RULES = "HTM.AuthorizationRules";

  /**
   * Shared by every instance, so a reload replaces the timestamp of the throttle for the whole
   * class, not per file.
   */
  private static long lastCheckedTime = 0l;

  /**
   * Static initialization calls getInstance(), which reads instance while it is still null and so
   * builds and loads a fresh checker on class load.
   */
  private static AuthorizationChecker instance = AuthorizationChecker.getInstance();

  private String fileName;

  /**
   * This method checks to see if the task management has been configured to use
   * a rules based solution for the authorization decisions.
   * 
   * @return TRUE if rules based authorization is to be used, FALSE otherwise
   */
  public static boolean useRules(final CallContext currentCallContext)
  {
    // Stays false when the property is absent, unrecognised, or the rules failed to load.
    boolean useRules = false;

    /* first try to read from environment */
    String val = Environment.getProperty(CP_USE_RULES_BASED_AUTH);

    if (val == null)
    {
      val = System.getProperty(CP_USE_RULES_BASED_AUTH);
    }

    // Only "yes" in any case or exactly "1" turns rules on; "true" or "Yes " do not.
    if (val != null && (val.equalsIgnoreCase("yes") || val.equals("1")))
    {
      // Rules are used only if a checker exists whose file still matches the configured name and
      // whose manager loaded.
      useRules = (instance != null) && (instance.isValid());
    }
    return useRules;
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding one task template
   * 
   * @param thisReqTaskTemplate the referenced task template
   * @param reason defined in <code>UserInclusion</code>
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   * @throws InvalidApplicationStateException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void checkRequest(final TaskTemplate thisReqTaskTemplate,
                                  final int reason,
                                  final CallContext currentCallContext) throws InvalidApplicationStateException,
                                                                       NotAuthorizedException, WrongKindException,
                                                                       WrongStateException
  {
    // getInstance() returns null when no rules file is configured, so every checkRequest throws
    // NullPointerException unless callers first confirm useRules; a failed load leaves
    // getChecker() null with the same effect.
    getInstance().getChecker().isAuthorizedFor(reason, thisReqTaskTemplate, currentCallContext);
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding one task instance (getter).
   * 
   * @param aTaskInstance the referenced task instance
   * @param reason defined in <code>UserInclusion</code>
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void checkRequest(final TaskInstance aTaskInstance,
                                  final int reason,
                                  final CallContext currentCallContext) throws NotAuthorizedException,
                                                                       WrongKindException, WrongStateException
  {
    getInstance().getChecker().isAuthorizedFor(reason, aTaskInstance, currentCallContext);
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding two task instances (getters).
   * 
   * @param reason defined in <code>UserInclusion</code> regarding the first given instance
   * @param aTaskInstance the first referenced task instance
   * @param reason2 defined in <code>UserInclusion</code> regarding the second given instance
   * @param aTaskInstance2 the second referenced task instance
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void checkRequest(final TaskInstance aTaskInstance,
                                  final TaskInstance aTaskInstance2,
                                  final int reason,
                                  final int reason2,
                                  final CallContext currentCallContext) throws NotAuthorizedException,
                                                                       WrongKindException, WrongStateException
  {
    getInstance().getChecker().isAuthorizedFor(reason, aTaskInstance, reason2, aTaskInstance2, currentCallContext);
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding a task instance (getter) and a task template (setter).
   * 
   * @param reason defined in <code>UserInclusion</code> regarding the first given instance
   * @param aTaskInstance the first referenced task instance
   * @param reason2 defined in <code>UserInclusion</code> regarding the second given instance
   * @param thisReqTaskTemplate the referenced task template
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void checkRequest(final TaskInstance aTaskInstance,
                                  final TaskTemplate thisReqTaskTemplate,
                                  final int reason,
                                  final int reason2,
                                  final CallContext currentCallContext) throws NotAuthorizedException,
                                                                       WrongKindException, WrongStateException
  {
    getInstance().getChecker().isAuthorizedFor(reason, aTaskInstance, reason2, thisReqTaskTemplate, currentCallContext);
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding a task instance (getter) and a task model (setter).
   * 
   * @param reason defined in <code>UserInclusion</code> regarding the first given instance
   * @param aTaskInstance the referenced task instance
   * @param reason2 defined in <code>UserInclusion</code> regarding the second given instance
   * @param aTaskModel the referenced task model
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   * @throws WrongStateException
   * @throws WrongKindException
   */
  public static void checkRequest(final TaskInstance aTaskInstance,
                                  final TaskModel aTaskModel,
                                  final int reason,
                                  final int reason2,
                                  final CallContext currentCallContext) throws NotAuthorizedException,
                                                                       WrongKindException, WrongStateException
  {
    getInstance().getChecker().isAuthorizedFor(reason, aTaskInstance, reason2, aTaskModel, currentCallContext);
  }

  /**
   * Convenience method for user inclusion checks using rules in requests regarding a task model and an application component
   * 
   * @param aTaskModel the referenced task model
   * @param anAppComp the referenced application component
   * @param reason defined in <code>UserInclusion</code>
   * @param currentCallContext current session to determine the roles to check
   * @throws NotAuthorizedException
   */
  public static void checkRequest(final TaskModel aTaskModel,
                                  final ApplicationComponent anAppComp,
                                  final int reason,
                                  final CallContext currentCallContext) throws NotAuthorizedException
  {
    getInstance().getChecker().isAuthorizedFor(reason, aTaskModel, anAppComp, currentCallContext);
  }

  /**
   * Returns the single instance; if it does not exist yet, the constructor will be called on behalf of a singleton pattern.
   * 
   * @return AuthorizationChecker
   */
  private static synchronized AuthorizationChecker getInstance()
  {
    // Stays null when no rules file name is configured, which callers must handle.
    AuthorizationChecker temp = null;
    String val = Environment.getProperty(CP_AUTHORIZATION_RULES);

    if (val == null)
    {
      val = System.getProperty(CP_AUTHORIZATION_RULES);
    }

    if (val != null && val.length() > 0)
    {
      // A valid instance is refreshed in place (at most once a minute); otherwise a new one is
      // built, for example after the configured file name changed.
      if (instance != null && instance.isValid())
      {
        instance.update();
      }
      else
      {
        temp = new AuthorizationChecker(val);
        temp.load();
        // setInstance ignores an invalid checker, so after a failed load the previous instance
        // (possibly null or stale) is returned below.
        setInstance(temp);
      }

      temp = instance;
    }

    return temp;
  }

  /**
   * set the (singleton) instance
   * 
   * @param newInstance the authorization checker
   */
  private static synchronized void setInstance(final AuthorizationChecker newInstance)
  {
    // Guarding here keeps a failed load from replacing a working instance.
    if (newInstance.isValid())
    {
      instance = newInstance;
    }
  }

  /**
   * constructor - to re- load the rules
   * 
   * @param rulesFileName
   */
  private AuthorizationChecker(final String rulesFileName)
  {
    fileName = rulesFileName;
  }

  /**
   * Method to check, whether the AuthorizationChecker is valid
   * 
   * @return true, if fileName matches and the rules have been loaded
   */
  private boolean isValid()
  {
    String val = Environment.getProperty(CP_AUTHORIZATION_RULES);

    // Unlike getInstance, the system property is consulted only under JUnit, so outside tests a
    // name set only there never validates and the checker is rebuilt on every call.
    if (val == null && CallContextImpl.runsInJUnitEnvironment2())
    {
      val = System.getProperty(CP_AUTHORIZATION_RULES);
    }

    // Validity means the configured name still equals this instance's file and the manager was
    // built; a file name change invalidates the current instance.
    return (val != null && val.equals(fileName)) && (checker != null);
  }

  /**
   * Load the rules from file.
   */
  private void load()
  {
    // Set before loading so a failing load also postpones the next change check by the full
    // interval.
    lastCheckedTime = System.currentTimeMillis();

    InputStream is = null;

    try
    {
      // update now with file (if exists)
      is = getInputStream();
      // Read right after opening so the stored time matches the content being parsed; a later edit
      // is then caught by hasBeenChanged.
      lastModified = getLastModifiedTime();
      // If no source was found the stream is null; any exception from the manager is caught below
      // and leaves checker null, making this instance invalid.
      checker = new AuthorizationManager(is);
    }
    catch (final Throwable t)
    {
      // All failures, including errors, are logged and swallowed so that authorization setup never
      // propagates an exception to the caller.
      FFDCFilter.processException(t, getClass().getName(), "309", new Object[]
      {
        fileName
      });

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Exception reading the rules:");
        TraceLog.trace(TraceLogger.LEVEL_FINE, t);
      }
    }
    finally
    {
      // The stream is closed here in every case since the manager is given it only during
      // construction.
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch (final IOException e)
        {
          FFDCFilter.processException(e, getClass().getName(), "316", new Object[]
          {
            fileName
          });
        }
      }
    }
  }

  /**
   * Reload the rules, if the file has been changed; this is checked at most once every 60 seconds.
   */
  private void update()
  {
    // Throttle: with 60000 ms and a check at t, the next disk check happens only after t + 60000.
    if (lastCheckedTime + 60000l < System.currentTimeMillis())
    {
      lastCheckedTime = System.currentTimeMillis();

      // do update, if rules have been changed
      if (hasBeenChanged())
      {
        // load into a separate instance first, so the current rules
        // stay in use while the new ones are being loaded
        AuthorizationChecker temp = new AuthorizationChecker(fileName);
        // Loading into a separate object keeps the current rules active, and a failed reload keeps
        // them in place.
        temp.load();

        // replace the instance with file-based one
        if (temp.isValid())
        {
          setInstance(temp);
        }
      }
    }
  }

  /**
   * Provide a stream on the file needed.
   * 
   * @return the input stream instance
   */
  private InputStream getInputStream()
  {
    InputStream is = null;

    // A null or empty name yields a null stream.
    if (fileName != null && fileName.length() > 0)
    {
      File f = new File(fileName);

      try
      {
        // if it is not in file system
        if (fileName.equals("AuthorizationRules.class"))
        {
          // the build-version is taken
          byte[] buffer = AuthorizationRules.getRules().getBytes(); // here the
          // real
          // authorization
          // rules are
          // stored
          is = new ByteArrayInputStream(buffer);
        }
        else if (f.exists() && f.canRead() && f.isFile())
        {
          is = new FileInputStream(f);
        }
        else if (ClassLoader.getSystemResource(fileName) != null)
        {
          is = ClassLoader.getSystemResourceAsStream(fileName);
        }
        else if (getClass().getResource(fileName) != null)
        {
          is = getClass().getResourceAsStream(fileName);
        }
      }
      catch (final Throwable t)
      {
        FFDCFilter.processException(t, getClass().getName(), "359", new Object[]
        {
          fileName
        });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Exception opening the rules file: " + fileName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, t);
        }
      }
    }

    return is;
  }

  /**
   * checking, whether the rules file has been changed since it was loaded.
   * 
   * @return boolean told if it has been changed
   */
  private boolean hasBeenChanged()
  {
    // Only the built-in rules and plain files are compared; resources never count as changed, so
    // editing them needs a restart or a name change.
    boolean isObsolete = false;

    if (fileName != null && fileName.length() > 0)
    {
      File f = new File(fileName);

      try
      {
        // if it is not in file system
        if (fileName.equals("AuthorizationRules.class"))
        {
          // the build-version is taken
          if (lastModified != AuthorizationRules.getTimestamp())
          { // here the real authorization
            // rules are stored
            isObsolete = true;
          }
        }
        else if (f.exists() && f.canRead() && f.isFile())
        {
          if (lastModified != f.lastModified())
          {
            isObsolete = true;
          }
        }
        else if (ClassLoader.getSystemResource(fileName) != null)
        {
          // system resources are not checked for changes
        }
        else if (getClass().getResource(fileName) != null)
        {
          // class resources are not checked for changes
        }
      }
      catch (final Throwable t)
      {
        FFDCFilter.processException(t, getClass().getName(), "359", new Object[]
        {
          fileName
        });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Exception checking the timestamp of the rules file: "
                                                 + fileName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, t);
        }
      }
    }

    return isObsolete;
  }

  /**
   * @return the timestamp of last modification of the file
   */
  private long getLastModifiedTime()
  {
    // Zero is returned for resources and on errors, matching what hasBeenChanged ignores for those
    // sources.
    long timeStamp = 0l;

    if (fileName != null && fileName.length() > 0)
    {
      File f = new File(fileName);

      try
      {
        // if it is not in file system
        if (fileName.equals("AuthorizationRules.class"))
        {
          // the build-version is taken
          timeStamp = AuthorizationRules.getTimestamp();
        }
        else if (f.exists() && f.canRead() && f.isFile())
        {
          timeStamp = f.lastModified();
        }
        else if (ClassLoader.getSystemResource(fileName) != null)
        {
          // system resources have no timestamp
        }
        else if (getClass().getResource(fileName) != null)
        {
          // class resources have no timestamp
        }
      }
      catch (final Throwable t)
      {
        FFDCFilter.processException(t, getClass().getName(), "359", new Object[]
        {
          fileName
        });

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Exception checking the timestamp of the rules file: "
                                                 + fileName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, t);
        }
      }
    }

    return timeStamp;
  }

  /*
   * storing the time of last modification
   */
  private long lastModified = 0l;

  /*
   * storing the authorization logic
   */
  private AuthorizationManager checker = null;

  /**
   * @return the authorization manager
   */
  private AuthorizationManager getChecker()
  {
    return checker;
  }
}
