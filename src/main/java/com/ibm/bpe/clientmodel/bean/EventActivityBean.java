package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Beans for EventActivities.
 */
public class EventActivityBean
{
   /**
    * Important Copyright Info
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

   /**
    * Never filled in this class, so getConverter returns null for every property unless entries
    * are added here.
    */
   private static Map converters = new HashMap();

   /**
    * Maps each public property name to a resource key; isValid and both getLabel methods depend on
    * every property having an entry here.
    */
   private static Map labels = new HashMap();

   /**
    * Description property.
    */
   public static String ACTIVITY_DESCRIPTION_PROPERTY = "description";

   /**
    * Portype name property.
    */
   public static String ACTIVITY_PORTTYPENAME_PROPERTY = "portTypeName";

   /**
    * Operation name property.
    */
   public static String ACTIVITY_OPERATIONNAME_PROPERTY = "operation";

   /**
    * PIID property.
    */
   public static String PROCESSINSTANCE_ID_PROPERTY = "PIID";

   /**
    * Input message name property.
    */
   public static String PROCESSINSTANCE_INPUTMESSAGE_PROPERTY = "inputMessageTypeName";

   /**
    * PortType namespace property.
    */
   public static String ACTIVITY_PORTTYPENAMESPACE_PROPERTY = "portTypeNameSpace";

   /**
    * Process template name property.
    */
   public static String PROCESSTEMPLATE_NAME_PROPERTY = "processTemplateName";

   /**
    * Process template ID property.
    */
   public static String PROCESSTEMPLATE_ID_PROPERTY = "processTemplateId";

   /**
    * Event Handler property.
    */
   public static String ACTIVITY_EVENTHANDLER_PROPERTY = "eventHandler";

   static
   {
      // Keys must match the property name constants exactly, since lookups use the plain string
      // given by the caller.
      labels.put(ACTIVITY_DESCRIPTION_PROPERTY, "ACTIVITY.DESCRIPTION");
      labels.put(ACTIVITY_PORTTYPENAME_PROPERTY, "ACTIVITY.PORTTYPENAME");
      labels.put(ACTIVITY_OPERATIONNAME_PROPERTY, "ACTIVITY.OPERATIONNAME");
      labels.put(PROCESSINSTANCE_ID_PROPERTY, "PROCESS.INSTANCE.PIID");
      labels.put(PROCESSINSTANCE_INPUTMESSAGE_PROPERTY, "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE");
      labels.put(ACTIVITY_PORTTYPENAMESPACE_PROPERTY, "ACTIVITY.PORTTYPENAMESPACE");
      labels.put(PROCESSTEMPLATE_NAME_PROPERTY, "PROCESS.TEMPLATE.NAME");
      labels.put(PROCESSTEMPLATE_ID_PROPERTY, "PROCESS.TEMPLATE.ID");
      labels.put(EventActivityBean.ACTIVITY_EVENTHANDLER_PROPERTY, "ACTIVITY.EVENT.HANDLER");
   }

   /**
    * Returns the converter for given property name.
    * 
    * @param propertyName
    * @return converter, may be <code>null</code>
    */
   public static SimpleConverter getConverter(String propertyName)
   {
      // Returns null for any name without a registered converter, including unknown or null names.
      final SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
      return converter;
   }

   /**
    * Returns the default label for a given property name.
    * 
    * @param propertyName
    * @return default label text
    */
   public static String getLabel(String propertyName)
   {
      final String label = (String) labels.get(propertyName);
      return label;
   }

   /**
    * Returns the label for a given property name.
    * 
    * label text lookup is done on basis of the current client locale
    * 
    * @param propertyName
    * @param locale
    * @return localized label text
    */
   public static String getLabel(String propertyName, Locale locale)
   {
      // An unknown property yields a null key, which is passed on to the localization call as it
      // is.
      final String label = LocaleUtils.getLocalizedString((String) labels.get(propertyName),
         locale);
      return label;
   }

   /**
    * Returns <code>true</code> if, and only if, the given property name is a valid
    * attribute of this bean class (has an entry in the labels map).
    * 
    * @param propertyName
    * @return whether the given property name is valid
    */
   public static boolean isValid(String propertyName)
   {
      // A property counts as valid only when it has a label entry, so a new property needs a
      // labels entry to be accepted.
      final boolean propertyExists = labels.get(propertyName) != null;
      return propertyExists;
   }

   private BFMConnection connection = null;

   private ATID atid;

   private String description;

   private EHTID ehtid;

   private String inputMessageTypeName;

   private String operation;

   private PIID piid;

   private PTID ptid;

   private String portTypeName;

   private String portTypeNameSpace;

   private String processTemplateName;

   private VTID vtid;

   private String applicationName;

   /**
    * Create event activities for Activity Service template data (for a process template) The
    * process instance is set as it's owner
    * 
    * @param ast the origin
    * @param ownerPIID owner, for pick element condition
    * @param bfmConnection the connection, called in usual way, see {@link BFMConnection}
    */
   public EventActivityBean(ActivityServiceTemplateData ast, BFMConnection bfmConnection,
         PIID ownerPIID)
   {
      this.connection = bfmConnection;
      this.atid = ast.getActivityTemplateID();
      this.vtid = ast.getServiceTemplateID();
      // Kept null so getID and getInputMessageWrapper take the activity path rather than the event
      // handler path.
      this.ehtid = null;
      this.portTypeName = ast.getPortTypeName();
      this.description = ast.getActivityDescription();
      this.operation = ast.getOperationName();
      this.inputMessageTypeName = ast.getInputMessageTypeName();
      this.portTypeNameSpace = ast.getPortTypeNamespace();
      this.processTemplateName = ast.getProcessTemplateName();
      this.ptid = ast.getProcessTemplateID();
      this.piid = ownerPIID;
   }

   /**
    * Create event handler correlated to a running process instance
    * 
    * @param origin the origin
    * @param ownerPIID owner of the event handler
    * @param bfmConnection the connection, called in usual way, see {@link BFMConnection}
    */
   public EventActivityBean(EventHandlerTemplateData origin, BFMConnection bfmConnection,
         PIID ownerPIID)
   {
      // The delegated constructor leaves piid unset, so the owner is assigned after it returns.
      this(origin, bfmConnection);
      this.piid = ownerPIID;
   }

   /**
    * Constructor for event handler
    * 
    * @param origin the origin
    * @param bfmConnection the connection, called in usual way, see {@link BFMConnection}
    */
   public EventActivityBean(EventHandlerTemplateData origin, BFMConnection bfmConnection)
   {
      this.connection = bfmConnection;
      this.ehtid = origin.getID();
      this.atid = null;
      this.vtid = null;
      this.portTypeName = origin.getPortTypeName();
      // The event handler template data gives no description here, so it stays null.
      this.description = null;
      this.operation = origin.getOperationName();
      this.inputMessageTypeName = origin.getInputMessageTypeName();
      this.portTypeNameSpace = origin.getPortTypeNamespace();
      this.processTemplateName = origin.getProcessTemplateName();
      this.ptid = origin.getProcessTemplateID();
   }

   /**
    * Constructs the EventActivityBean from given query row.
    * 
    * @param resultSet a query result set row
    */
   public EventActivityBean(QueryResultSet resultSet)
   {
      // Result set columns are 1-based, so the loop runs from 1 through numberColumns inclusive.
      for (int col = 1; col <= resultSet.numberColumns(); col++)
      {
         final String table = resultSet.getTableDisplayName(col);
         final String column = resultSet.getColumnDisplayName(col);
         // Table and column names are matched case-insensitively; columns from any other table are
         // ignored.
         if (table.equalsIgnoreCase("ACTIVITY"))
         {
            if (column.equalsIgnoreCase("ATID"))
            {
               this.atid = (ATID) resultSet.getOID(col);
            }
            if (column.equalsIgnoreCase("DESCRIPTION"))
            {
               this.description = resultSet.getString(col);
            }
            if (column.equalsIgnoreCase("PTID"))
            {
               this.ptid = (PTID) resultSet.getOID(col);
            }
            // PIID can come from either the ACTIVITY or the ACTIVITY_SERVICE table; whichever
            // column comes later in the row wins.
            if (column.equalsIgnoreCase("PIID"))
            {
               this.piid = (PIID) resultSet.getOID(col);
            }
         }

         // Beans built from a query row never set ehtid, portTypeNameSpace, inputMessageTypeName
         // or processTemplateName, so those stay null.
         if (table.equalsIgnoreCase("ACTIVITY_SERVICE"))
         {
            if (column.equalsIgnoreCase("VTID"))
            {
               this.vtid = (VTID) resultSet.getOID(col);
            }
            if (column.equalsIgnoreCase("PORT_TYPE"))
            {
               this.portTypeName = resultSet.getString(col);
            }
            if (column.equalsIgnoreCase("OPERATION"))
            {
               this.operation = resultSet.getString(col);
            }
            if (column.equalsIgnoreCase("PIID"))
            {
               this.piid = (PIID) resultSet.getOID(col);
            }
         }
      }
   }

   /**
    * Returns the event's atid.
    * 
    * @return atid
    */
   public ATID getATID()
   {
      return this.atid;
   }

   /**
    * Returns the event's description.
    * 
    * @return description
    */
   public String getDescription()
   {
      return this.description;
   }

   /**
    * Returns the EventHandler's ehtid.
    * 
    * @return ehtid
    */
   public EHTID getEHTID()
   {
      return this.ehtid;
   }

   /**
    * Returns the event's id.
    * 
    * @return id
    */
   public String getID()
   {
      // Event handlers are identified by their template id alone, with no prefix.
      if (this.ehtid != null)
      {
         return this.ehtid.toString();
      }
      // Other events get an id made of a prefix plus whichever of vtid, atid and piid are set, in
      // that order; missing parts are skipped, so the result may be the bare prefix.
      final StringBuffer id = new StringBuffer("_EAID");
      if (getVTID() != null)
      {
         id.append(getVTID().toString());
      }
      if (getATID() != null)
      {
         id.append(getATID().toString());
      }
      if (getPIID() != null)
      {
         id.append(getPIID().toString());
      }
      return id.toString();
   }

   /**
    * Returns the event's input message type name.
    * 
    * @return inputMessageTypeName
    */
   public String getInputMessageTypeName()
   {
      return this.inputMessageTypeName;
   }

   /**
    * Returns the event's operation.
    * 
    * @return operation
    */
   public String getOperation()
   {
      return this.operation;
   }

   /**
    * Returns the event's Process Instance ID
    * 
    * @return PIID
    */
   public PIID getPIID()
   {
      return this.piid;
   }

   /**
    * Returns the event's port type name.
    * 
    * @return port type name
    */
   public String getPortTypeName()
   {
      return this.portTypeName;
   }

   /**
    * Returns the event's port type name space.
    * 
    * @return port type name space
    */
   public String getPortTypeNameSpace()
   {
      return this.portTypeNameSpace;
   }

   /**
    * Returns the event's process template name.
    * 
    * @return process template name
    */
   public String getProcessTemplateName()
   {
      return this.processTemplateName;
   }

   /**
    * Returns the event's process template ID.
    * 
    * @return process template id, PTID object
    */
   public PTID getProcessTemplateId()
   {
      return this.ptid;
   }

   /**
    * Returns the event's VTID.
    * 
    * @return vtid
    */
   public VTID getVTID()
   {
      return this.vtid;
   }

   /**
    * Return true, if this instance is an event handler
    */
   public boolean isEventHandler()
   {
      // The kind is told apart by atid alone, so a query row without an ATID column is also
      // treated as an event handler.
      return this.atid == null;
   }

   /**
    * Returns the MessageWrapper for this event's input message.
    * 
    * @return input message wrapper
    * @throws ClientException if an error occurs while creating the message wrapper
    */
   public MessageWrapper getInputMessageWrapper() throws ClientException
   {
      MessageWrapper message = null;
      try
      {
         // The application name is resolved first, so a lookup failure aborts before any message
         // is created.
         message = new MessageWrapperImpl(getApplicationName());

         final BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(this.connection);
         ClientObjectWrapper cow = null;
         // Event handlers use the handler template id; other events use the service and activity
         // template ids.
         if (getEHTID() != null)
         {
            try
            {
               // tries with correlation sets filled (if deployed)
               cow = service.createMessageWithCorrelationSetsForEventHandler(getEHTID(), getPIID());
            }
            catch (ProcessException pe)
            {
               // if unsuccessful for any reason: fall back to normal message creation and see what happens
               if (BPCClientTrace.isTracing)
               {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, pe);
               }
               cow = service.createMessage(getEHTID(), getInputMessageTypeName());
            }
         }
         else
         {
            if (BPCClientTrace.isTracing)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Create message " + getInputMessageTypeName() + " with initialized correlation sets for " + getPIID());
            }
            try
            {
               // Creates the message with correlation sets filled from the owning instance; with a
               // null piid the service may reject this and the fallback below is used.
               cow = service.createMessageWithCorrelationSets(getVTID(), getATID(), getPIID(), getInputMessageTypeName());
            }
            catch (ProcessException pe)
            {
               if (BPCClientTrace.isTracing)
               {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, pe);
               }
               cow = service.createMessage(getVTID(), getATID(), getInputMessageTypeName());
            }
         }
         // Without a created message the wrapper is still returned, with no message set.
         if (cow != null)
         {
            message.setMessage(cow.getObject());
         }
      }
      catch (EngineWrongKindException wke)
      {
         // Wrong kind is not treated as an error: the wrapper is returned as built so far,
         // possibly with no message set.
         if (BPCClientTrace.isTracing)
         {
            // this is an expected excetion
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No message available for this kind");
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, wke);
         }
      }
      catch (RemoteException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]{"BusinessFlowManager.getInputMessage"}, e);
      }
      catch (ProcessException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new BFMCommandException(new Object[]{"BusinessFlowManager.getInputMessage"}, e);
      }
      catch (EJBException e)
      {
         if (BPCClientTrace.isTracing)
         {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
         }
         throw new CommunicationException(new Object[]{"BusinessFlowManager.getInputMessage"}, e);
      }
      return message;
   }

   /**
    * Resolved once and cached in applicationName; stays null if neither ptid nor piid is set, and
    * the remote lookup is repeated while the result is null.
    */
   private String getApplicationName() throws CommunicationException, ProcessException
   {
      if (this.applicationName == null)
      {
         if ( (this.ptid != null) || (this.piid != null))
         {
            final BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(this.connection);
            String methodName = null;
            try
            {
               // The template id takes precedence; the instance lookup is used only when ptid is
               // null.
               if (this.ptid != null)
               {
                  methodName = "BusinessFlowManagerService.getProcessTemplate";
                  final ProcessTemplateData template = service.getProcessTemplate(this.ptid);
                  this.applicationName = template.getApplicationName();
               }
               else
               {
                  if (this.piid != null)
                  {
                     methodName = "BusinessFlowManagerService.getProcessInstance";
                     final ProcessInstanceData instance = service.getProcessInstance(this.piid);
                     this.applicationName = BFMUtils.lookupApplicationName(service, instance);
                  }
               }
            }
            catch (final RemoteException re)
            {
               if (BPCClientTrace.isTracing)
               {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, re);
               }
               // methodName names the remote call that failed so the exception message can show
               // it.
               throw new CommunicationException(new Object[]{methodName}, re);
            }
            catch (final ProcessException pe)
            {
               if (BPCClientTrace.isTracing)
               {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, pe);
               }
               throw new BFMCommandException(new Object[]{methodName}, pe);
            }
            catch (final EJBException ejbe)
            {
               if (BPCClientTrace.isTracing)
               {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, ejbe);
               }
               throw new CommunicationException(new Object[]{methodName}, ejbe);
            }
         }
      }
      return this.applicationName;
   }

}
