/*
 * Wraps an ActivityServiceTemplateData and forwards almost every getter to it. It adds static
 * lookups that map property-name constants to label keys for display. getInputMessageWrapper asks
 * the business flow manager service, reached through the shared BFMConnection, to create the input
 * message. It wraps that message with the application name of the process template, which is
 * fetched once on demand over the same connection. When a web client type is configured, it also
 * attaches the context root and URL of the input JSP taken from the client UI settings.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.ClientUIHelper;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.JspLocation;
import com.ibm.bpe.api.JspUsageEnum;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WebClientSetting;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * The class implements the ActivityServiceTemplateData.
 * <p>
 * The method getInputMessageWrapper() also gets the client specific
 * information (i.e. the JSP location).
 * 
 */
public class ActivityServiceTemplateBean implements ActivityServiceTemplateData {
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2004, 2008.\n\n"; //$NON-NLS-1$

   /**
    * Read only by getConverter. A property with no entry yields null.
    */
   private static Map converters = new HashMap();

   private static final long serialVersionUID = 1L;

   /**
    * Maps each property-name constant to a resource key and is filled once by the static block.
    * isValid and both getLabel methods read it, so a property without an entry counts as unknown.
    */
   private static Map labels = new HashMap();

   /**
    * Filled lazily by getProcessTemplate and reused afterwards. getInputMessageWrapper reads the
    * application name from it.
    */
   private ProcessTemplateBean processTemplate = null;

   /**
    * Serves two purposes: retrieving the process template and obtaining the
    * BusinessFlowManagerService for message creation and UI settings.
    */
   private BFMConnection connection = null;

   public final static String ACTIVITYDESCRIPTION_PROPERTY =
      "activityDescription"; //$NON-NLS-1$

   public final static String ACTIVITYDISPLAYNAME_PROPERTY =
      "activityDisplayName"; //$NON-NLS-1$

   public final static String ACTIVITYNAME_PROPERTY = "activityName"; //$NON-NLS-1$

   public final static String AVAILABLEACTIONS_PROPERTY =
      "availableActions"; //$NON-NLS-1$

   public final static String INPUTMESSAGETYPENAME_PROPERTY =
      "inputMessageTypeName"; //$NON-NLS-1$

   public final static String INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY =
      "inputMessageTypeTypeSystemName"; //$NON-NLS-1$

   public final static String OPERATIONNAME_PROPERTY = "operationName"; //$NON-NLS-1$

   public final static String PARTNERLINKNAME_PROPERTY = "partnerLinkName"; //$NON-NLS-1$

   public final static String PORTTYPENAME_PROPERTY = "portType"; //$NON-NLS-1$

   public final static String PORTTYPENAMESPACE_PROPERTY =
      "portTypeNameSpace"; //$NON-NLS-1$

   public final static String PROCESSTEMPLATEID_PROPERTY =
      "processTemplateID"; //$NON-NLS-1$

   public final static String SERVICETEMPLATEID_PROPERTY =
      "serviceTemplateID"; //$NON-NLS-1$

   static {
      // The values are resource keys, not display text; getLabel(property, locale) resolves them
      // through LocaleUtils.
      labels.put(ACTIVITYDESCRIPTION_PROPERTY, "ACTIVITY.DESCRIPTION"); //$NON-NLS-1$
      // The display-name and name properties share the key ACTIVITY.ACTIVITYNAME, so both resolve
      // to the same label.
      labels.put(ACTIVITYDISPLAYNAME_PROPERTY, "ACTIVITY.ACTIVITYNAME"); //$NON-NLS-1$
      labels.put(ACTIVITYNAME_PROPERTY, "ACTIVITY.ACTIVITYNAME"); //$NON-NLS-1$
      labels.put(AVAILABLEACTIONS_PROPERTY, "ACTIVITY.AVAILABLEACTIONS"); //$NON-NLS-1$
      labels.put(INPUTMESSAGETYPENAME_PROPERTY, "ACTIVITY.INPUTMESSAGETYPENAME"); //$NON-NLS-1$
      labels.put(INPUTMESSAGETYPETYPESYSTEMNAME_PROPERTY,
         "ACTIVITY.INPUTMESSAGETYPETYPESYSTEMNAME"); //$NON-NLS-1$
      labels.put(OPERATIONNAME_PROPERTY, "ACTIVITY.OPERATIONNAME"); //$NON-NLS-1$
      labels.put(PARTNERLINKNAME_PROPERTY, "ACTIVITY.PARTNERLINKNAME"); //$NON-NLS-1$
      labels.put(PORTTYPENAME_PROPERTY, "ACTIVITY.PORTTYPENAME"); //$NON-NLS-1$
      labels.put(PORTTYPENAMESPACE_PROPERTY, "ACTIVITY.PORTTYPENAMESPACE"); //$NON-NLS-1$
      labels.put(PROCESSTEMPLATEID_PROPERTY, "ACTIVITY.IPROCESSTEMPLATEID"); //$NON-NLS-1$
      labels.put(SERVICETEMPLATEID_PROPERTY, "ACTIVITY.SERVICETEMPLATEID"); //$NON-NLS-1$
   }

   /**
    * Returns the SimpleConverter for the property.
    * 
    * @param property
    *           the property
    * @return the SimpleConverter for the property, otherwise null
    */
   public static SimpleConverter getConverter(String property) {
      // The cast is unchecked against the map contents; a property with no entry returns null.
      SimpleConverter converter = (SimpleConverter) converters.get(property);
      return converter;
   }

   /**
    * Returns the label for the property.
    * 
    * @param property
    *           the property.
    * @return the label for the property, otherwise null
    * @see #isValid(String) to avoid such a case
    */
   public static String getLabel(String property) {
      String label = (String) labels.get(property);
      return label;
   }

   /**
    * Returns the localized label for the property.
    * 
    * @param property
    *           the property.
    * @param locale
    *           the locale.
    * @return the uninterpreted label for the property and locale, otherwise
    *         null
    * @see #isValid(String) to avoid such a case
    */
   public static String getLabel(String property, Locale locale) {
      // For an unknown property the map lookup gives null, and that null is passed on as the key,
      // so callers should check isValid first.
      String label =
         LocaleUtils.getLocalizedString((String) labels.get(property), locale);
      return label;
   }

   /**
    * Checks, if the property exists.
    * 
    * @param property
    *           the property.
    * @return true, if the property exists, otherwise false
    */
   public static boolean isValid(String property) {
      // Validity means having an entry in labels. For example, "activityName" is valid and "foo"
      // is not.
      boolean propertyExists = labels.get(property) != null ? true : false;
      return propertyExists;
   }

   /**
    * Every delegating getter reads through getOriginal. The constructor does not check this value,
    * so a null activityTemplate fails on the first such getter.
    */
   private ActivityServiceTemplateData original = null;

   /**
    * Creates the ActivityServiceTemplateBean with <code>activityTemplate</code>
    * and <code>connection</code> .
    * 
    * @param activityTemplate
    *           the ActivityServiceTemplate
    * @param connection
    *           the BFMConnection
    */
   public ActivityServiceTemplateBean(ActivityServiceTemplateData activityTemplate,
    BFMConnection connection) {
      // Only the wrapped data and the connection are stored here; the process template stays null
      // until getProcessTemplate first runs.
      super();
      this.original = activityTemplate;
      this.connection = connection;
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getActivityDescription()
   public String getActivityDescription() {
      return getOriginal().getActivityDescription();
   }

   // @see
   // com.ibm.bpe.api.ActivityServiceTemplateData#getActivityDisplayName()
   public String getActivityDisplayName() {
      String displayName = getOriginal().getActivityDisplayName();
      // Both null and the empty string fall back to the activity name. For example, a display name
      // of "" with the name "approve" returns "approve".
      if (displayName != null && !displayName.equals("")) { //$NON-NLS-1$
         return displayName; // return if set
      }
      else {
         return getActivityName();
      }
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getActivityName()
   public String getActivityName() {
      return getOriginal().getActivityName();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getActivityTemplateID()
   public ATID getActivityTemplateID() {
      return getOriginal().getActivityTemplateID();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getAvailableActions()
   public int[] getAvailableActions() {
      return getOriginal().getAvailableActions();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getID()
   public OID getID() {
      // The bean's identity is the service template ID (VTID), not the activity template ID.
      return getServiceTemplateID();
   }

   // @see
   // com.ibm.bpe.api.ActivityServiceTemplateData#getInputMessageTypeName()
   public String getInputMessageTypeName() {
      return getOriginal().getInputMessageTypeName();
   }

   // @see
   // com.ibm.bpe.api.ActivityServiceTemplateData#getInputMessageTypeTypeSystemName()
   public String getInputMessageTypeTypeSystemName() {
      return getOriginal().getInputMessageTypeTypeSystemName();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getOperationName()
   public String getOperationName() {
      return getOriginal().getOperationName();
   }

   /**
    * This is the single access point to the wrapped data, used by every delegating getter.
    */
   private ActivityServiceTemplateData getOriginal() {
      return original;
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getPartnerLinkName()
   public String getPartnerLinkName() {
      return getOriginal().getPartnerLinkName();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getPortTypeName()
   public String getPortTypeName() {
      return getOriginal().getPortTypeName();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getPortTypeNamespace()
   public String getPortTypeNamespace() {
      return getOriginal().getPortTypeNamespace();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getProcessTemplateID()
   public PTID getProcessTemplateID() {
      return getOriginal().getProcessTemplateID();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getTaskTemplateID()
   public TKTID getTaskTemplateID() {
      return getOriginal().getTaskTemplateID();
   }

   // @see
   // com.ibm.bpe.api.ActivityServiceTemplateData#getProcessTemplateName()
   public String getProcessTemplateName() {
      return getOriginal().getProcessTemplateName();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getServiceTemplateID()
   public VTID getServiceTemplateID() {
      return getOriginal().getServiceTemplateID();
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#isTwoWayOperation()
   public boolean isTwoWayOperation() {
      return getOriginal().isTwoWayOperation();
   }

   /**
    * Returns the ProcessTemplateBeanPropertyExt that is assigned to this
    * ActivityServiceTemplateBean.
    * 
    * @return the ProcessTemplateBeanPropertyExt
    * @throws ClientException
    *            a general exception
    */
   public ProcessTemplateBean getProcessTemplate() throws ClientException {
      // The first call does a remote retrieve by the wrapped process template ID, and later calls
      // reuse the cached bean. If retrieve throws, the field stays null, so the next call tries
      // again.
      if (this.processTemplate == null) {
         /*
          * We get the originating process on demand.
          */
         ProcessTemplateData ptd = (ProcessTemplateData) this.connection.retrieve(getOriginal()
            .getProcessTemplateID());
         // The result is cast to ProcessTemplateData and wrapped together with the same
         // connection, so the template bean shares this bean's connection.
         this.processTemplate = new ProcessTemplateBeanPropertyExt(ptd, this.connection);
      }
      return this.processTemplate;
   }

   // @see com.ibm.bpe.api.ActivityServiceTemplateData#getInputMessageWrapper()
   public MessageWrapper getInputMessageWrapper() throws ClientException {
      // Only the tracing path reads these IDs early; the same getters are called again for
      // createMessage.
      if (BPCClientTrace.isTracing) {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "Creating message with ActivityServiceTemplateID " + getServiceTemplateID()); //$NON-NLS-1$
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "                 with ActivityTemplateID " + getActivityTemplateID()); //$NON-NLS-1$
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
            "                 with InputMessageTypeName " + getInputMessageTypeName()); //$NON-NLS-1$
      }

      MessageWrapperImpl inputMessage = null;
      // The service is looked up from the connection on every call rather than cached in a field.
      BusinessFlowManagerService bfm = BFMUtils.getBusinessFlowManagerService(this.connection);

      // Create the input message
      ClientObjectWrapper coMessage = null;
      try {
         // The message is keyed by service template ID, activity template ID and input message
         // type name, all read from the wrapped data.
         coMessage =
            bfm.createMessage(getServiceTemplateID(), getActivityTemplateID(),
               getInputMessageTypeName());
      }
      catch (ProcessException ex) {
         // Each failure carries the failing operation name as its message argument. Process errors
         // become BFMCommandException, while remote and EJB failures become
         // CommunicationException.
         throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.createMessage" }, ex); //$NON-NLS-1$
      }
      catch (RemoteException ex) {
         throw new CommunicationException(
            new Object[] { "BusinessFlowManagerService.createMessage" }, ex); //$NON-NLS-1$
      }
      catch (EJBException ex) {
         throw new CommunicationException(
            new Object[] { "BusinessFlowManagerService.createMessage" }, ex); //$NON-NLS-1$
      }

      // getProcessTemplate may do a remote retrieve here. Because it comes after createMessage, a
      // failed createMessage never triggers that retrieve.
      inputMessage = new MessageWrapperImpl(getProcessTemplate().getApplicationName());
      // A null wrapper leaves the message without a payload; this is only traced, not treated as
      // an error.
      if (coMessage != null) {
         try {
            // With tracing on, getObject is called once for the check and again for setMessage.
            if (BPCClientTrace.isTracing && coMessage.getObject() == null) {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "ClientObjectWrapper contained no data!"); //$NON-NLS-1$
            }
            inputMessage.setMessage(coMessage.getObject());
         }
         catch (ProcessException ex) {
            // This is the only place where getObject's ProcessException is mapped; the other
            // failures in this method come from service calls.
            throw new BFMCommandException(new Object[] { "ClientObjectWrapper.getObject" }, ex); //$NON-NLS-1$
         }
      }
      else {
         if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
               "BusinessFlowManagerService.createMessage returned null!"); //$NON-NLS-1$
         }
      }

      // Without a web client type the UI settings are never fetched, and the context root and URL
      // are left unset on the wrapper.
      if (ClientUIHelper.getWebClientType() != null) { // only if a web client type
         // is set
         CustomClientSettings customClientSettings = null;
         try {
            customClientSettings =
               bfm.getClientUISettings(getServiceTemplateID(), getActivityTemplateID());
         }
         catch (ProcessException ex) {
            // The exceptions are mapped the same way as for createMessage, but each names
            // getClientUISettings as the failing operation.
            throw new BFMCommandException(
               new Object[] { "BusinessFlowManagerService.getClientUISettings" }, ex); //$NON-NLS-1$
         }
         catch (RemoteException ex) {
            throw new CommunicationException(
               new Object[] { "BusinessFlowManagerService.getClientUISettings" }, ex); //$NON-NLS-1$
         }
         catch (EJBException ex) {
            throw new CommunicationException(
               new Object[] { "BusinessFlowManagerService.getClientUISettings" }, ex); //$NON-NLS-1$
         }

         // Each step passes null along: missing settings give no web client setting, and that
         // gives no JSP location.
         WebClientSetting wcs =
            customClientSettings != null
               ? customClientSettings.getWebClientSetting(ClientUIHelper.getWebClientType()) : null;

         // The JSP is looked up for INPUT usage, meaning the form for entering the input message
         // of the originating interface.
         JspLocation jspLocation =
            wcs != null
               ? ClientUIHelper.getJspLocationForOriginatingInterface(JspUsageEnum.INPUT, wcs)
               : null;

         // If any link in the chain is null, both contextRoot and url end up null together.
         String contextRoot = jspLocation != null ? jspLocation.getContextRoot() : null;
         String url = jspLocation != null ? jspLocation.getUriAsString() : null;

         // Both values are set even when null, so a wrapper built under a web client type always
         // has them assigned explicitly.
         inputMessage.setContextRoot(contextRoot);
         inputMessage.setUrl(url);
      }

      // The message may carry no payload when createMessage returned null; callers still receive a
      // non-null wrapper.
      return inputMessage;
   }

}
