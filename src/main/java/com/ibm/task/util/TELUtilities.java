package com.ibm.task.util;

import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * utility class for simple operations on TEL models.
 *
 */
public class TELUtilities {

   /** copyright statement */
   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2004, 2009.\n\n";

   // Names of features used in TEL models.
   public static final String KIND = "kind";
   /**
    * Feature names as they appear in TEL models, to be passed to getEStructuralFeature.
    */
   public static final String SUPPORTS_DELEGATION = "supportsDelegation";
   public static final String SUPPORTS_SUB_TASK = "supportsSubTask";
   public static final String SUPPORTS_FOLLOW_ON_TASK = "supportsFollowOnTask";
   public static final String CATEGORY = "category";
   public static final String CALENDAR_NAME = "calendarName";
   public static final String DESCRIPTION = "description";
   public static final String DOCUMENTATION = "documentation";
   public static final String DISPLAY_NAME = "displayName";
   public static final String NAME = "name";
   public static final String PORT_TYPE = "portType";
   public static final String OPERATION = "operation";
   public static final String LOCATION = "location";
   public static final String NAMESPACE = "namespace";
   public static final String ESCALATION_ACTION = "escalationAction";
   public static final String EVENT_HANDLER_NAME = "eventHandlerName";
   public static final String CONTEXT_AUTHORIZATION_FOR_OWNER = "contextAuthorizationForOwner";
   public static final String DURATION_UNTIL_DELETED = "durationUntilDeleted";
   public static final String DURATION_UNTIL_EXPIRES = "durationUntilExpires";
   public static final String DURATION_UNTIL_DUE = "durationUntilDue";
   public static final String VALID_FROM = "validFrom";
   public static final String CUSTOM_PROPERTY = "customProperty";
   public static final String BUSINESS_RELEVANCE = "businessRelevance";
   public static final String AT_LEAST_EXPECTED_STATE = "atLeastExpectedState";
   public static final String ALLOW_CLAIM_WHEN_SUSPENDED = "allowClaimWhenSuspended";
   public static final String AUTO_CLAIM = "autoClaim";
   public static final String DURATION_UNTIL_ESCALATION = "durationUntilEscalation";
   public static final String AUTO_REPEAT_DURATION = "autoRepeatDuration";

   public static final String GROUP_VERB = "Group";

   // plugin provider ids for get-people installations
   public static final String PLUGIN_PROVIDER_USERREGISTRYCONFIGURATION = "bpe/staff/userregistryconfiguration";
   public static final String PLUGIN_PROVIDER_EVERYBODYCONFIGURATION = "bpe/staff/everybodyconfiguration";
   public static final String PLUGIN_PROVIDER_SYSTEMCONFIGURATION = "bpe/staff/systemconfiguration";
   public static final String PLUGIN_PROVIDER_SAMPLELDAPCONFIGURATION = "bpe/staff/sampleldapconfiguration";
   public static final String PLUGIN_PROVIDER_WPSWMMCONFIGURATION = "bpe/staff/wpswmmconfiguration";

   /**
    * constructor.
    *
    */
   private TELUtilities() {
      super();
   }
   /**
    * retrieve the single {@link TTask} definition out of a <code>Resource</code>.
    * The resource contains the root object <em>DocumentRoot</em> which contains a {@link TTask}
    * @param  rsc the <code>Resource</code> on which to find the <code>TTask</code>
    * @return TTask definition if a <code>TTask</code> exists; <code>null</code> otherwise.
    */
   public static TTask retrieveTask(Resource rsc) {
      // The finally block writes the exit trace on every return path, including the null return.
      try {
         if(TraceLog.isTracing) TraceLog.entry(rsc);
         EList l = rsc.getContents();

         EObject obj;
         for (int i = 0; i < l.size(); i++) {
            obj = (EObject) l.get(i);
            // Only the first DocumentRoot among the resource contents is used; later roots are
            // ignored.
            if (obj instanceof DocumentRoot) {
               return ((DocumentRoot)obj).getTask();
            }
         }
         return null;
      } finally {
         if(TraceLog.isTracing) TraceLog.exit();
      }
   }
   /**
    * determines in case of a URI, if the ending is either <b>tel</b> or <b>itel</b>.
    */
   public static boolean isTELResource(URI uri) {
      boolean result = false;
      // Only file URIs qualify; the extension match ignores case, so "Task.TEL" and "x.itel" both
      // count.
      if (uri.isFile() && (uri.fileExtension() != null) && ((uri.fileExtension().equalsIgnoreCase("tel"))
            || (uri.fileExtension().equalsIgnoreCase("itel")))) {
         result = true;
      }
      return result;
   }
   /**
    * determines in case of an {@link IResource IResource}, if the ending is either <b>tel</b> or <b>itel</b>.
    */
   public static boolean isTELResource(IResource org) {
      boolean result = false;
      // Folders and projects never qualify even when their name ends in a TEL extension.
      if ( (org.getType() == IResource.FILE) &&
            (org.getFileExtension() != null) &&
            ((org.getFileExtension().equalsIgnoreCase("tel")) || (org.getFileExtension().equalsIgnoreCase("itel"))) ) {
         result = true;
      }
      return result;
   }
   /**
    * Retrieves the structural feature of the Ecore object containing the given features by its name.
    * 
    * @param eObject
    *           the Ecore object that possibly contains the given feature.
    * @param featureName
    *           the name of the feature that is possibly contained in the given eObject.
    * 
    * @return the EStructuralFeature object if found one; null otherwise.
    * 
    */
   public static EStructuralFeature getEStructuralFeature(EObject eObject, String featureName) {
      EStructuralFeature result = null;
      try {
         if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{eObject, featureName});
         // The lookup goes through the object's EClass, so inherited features are found too; an
         // unknown name gives null.
         result = eObject.eClass().getEStructuralFeature(featureName);
         return result;
      } finally {
         if (TraceLog.isTracing)
            TraceLog.exit(result);
      }
   }
}
