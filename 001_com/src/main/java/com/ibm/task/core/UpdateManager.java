package com.ibm.task.core;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.auth.InstanceAuthorizationRules;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * Abstract class for all update managers.
 * 
 * @param <A> The authorizable asset for which the update manager was created.
 * @param <R> The roles of the asset for which the update manager was created.
 * @param <P> The updatable properties of the asset for which the update manager was created.
 */
public abstract class UpdateManager<A extends Enum<A>, R extends Enum<R>, P extends Enum<P>>
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008, 2010.\n\n";

   /**
    * Task manager call context.
    */
   protected CallContext _callContext;

   /**
    * Tom object.
    */
   protected Tom _tom;

   /**
    * Current user name.
    */
   protected String _principal;

   /**
    * The user's roles.
    */
   protected Set<R> _userRoles;

   /**
    * Authorization status for all properties.
    */
   private Boolean _isAuthorizedForAllProperties;

   /**
    * Constructor.
    * 
    * @param callContext Context of the API call. May not be <code>null</code>.
    */
   public UpdateManager(CallContext callContext)
   {
      if (callContext == null)
      {
         // Uses assertion rather than precondition, unlike the other checks in this package.
         Assert.assertion(false, "context is null");
      }

      _callContext = callContext;
      _tom = _callContext.getTom();
      _principal = _callContext.getPrincipal();

      // Roles and the all-properties result are loaded lazily; null means not yet determined.
      _userRoles = null;
      _isAuthorizedForAllProperties = null;
   }

   /**
    * Performs authorization check to see if the user is authorized to update all the properties 
    * of the asset. 
    * 
    * @return <code>true</code> if the user is allowed for all properties, <code>false</code> if not.
    */
   protected boolean checkAuthorizationForAllProperties()
   {
      // retrieve the roles of the given user
      if (_userRoles == null)
      {
         // Subclasses fill _userRoles in retrieveUserRoles; if it stays null, the rules receive
         // null.
         retrieveUserRoles();
      }

      // check if the user is authorized for all properties
      boolean isAuthorizedForAllProperties = getAuthorizationRules().isAuthorizedToUpdateAllProperties(_userRoles);

      if (TraceLog.isTracing)
      {
         if (isAuthorizedForAllProperties)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "user is authorized to update all properties");
         }
         else
         {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "user is NOT authorized to update all properties ");
         }
      }

      return isAuthorizedForAllProperties;
   }
   
   /**
    * Must be implemented by sub-class, i.e. return the {@link InstanceAuthorizationRules} to use.
    * 
    * @return Returns the {@link InstanceAuthorizationRules} to use.
    */
   protected abstract InstanceAuthorizationRules<A, R, P> getAuthorizationRules();

   /**
    * @return The stored roles of the current user, <code>null</code> if not yet retrieved.
    * 
    * @see #retrieveUserRoles()
    * @see #_userRoles
    */
   protected Set<R> getUserRoles()
   {
      return _userRoles;
   }

   /**
    * Checks whether the current user is authorized for all properties or, if not, for the given property. 
    * 
    * @param property The given property the authorization should be checked for.
    * 
    * @return True if the user is authorized, false otherwise.
    */
   protected boolean isAuthorized(P property)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(property);
      }

      // retrieve the roles of the given user (necessary for the authorization check)
      if (_userRoles == null)
      {
         retrieveUserRoles();
      }

      // first check if the user is authorized to update all properties
      boolean isAuthorized = isAuthorizedForAllProperties();
      // The per-property check runs only when the cached all-properties check fails.
      if (!isAuthorized)
      {
         // now check if the user is authorized for this specific property
         isAuthorized = getAuthorizationRules().isAuthorizedToUpdateProperty(property, true, _userRoles);
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(Boolean.valueOf(isAuthorized));
      }

      return isAuthorized;
   }
   
   /**
    * Checks if user is authorized for all properties.
    * 
    * @return <code>true</code> if user is authorized for all properties, <code>false</code> otherwise.
    * 
    * @see #checkAuthorizationForAllProperties
    */
   protected boolean isAuthorizedForAllProperties()
   {
      // The result is cached for the lifetime of this manager, so role changes after the first
      // check are not seen.
      if (_isAuthorizedForAllProperties == null)
      {
         // perform check for all properties and remember the result
         _isAuthorizedForAllProperties = checkAuthorizationForAllProperties();
      }

      return _isAuthorizedForAllProperties;
   }

   /**
    * To be implemented by inheriting class.
    * 
    * Retrieves the roles of the current user and stores them in {@link #_userRoles}.
    * 
    * @see #_userRoles
    */
   protected abstract void retrieveUserRoles();
   
   /**
    * Sets the principal.
    * 
    * @param principal The principal.
    */
   void setPrincipal(String principal)
   {
      // A changed principal does not reset the cached roles or authorization result.
      _principal = principal;
   }
}
