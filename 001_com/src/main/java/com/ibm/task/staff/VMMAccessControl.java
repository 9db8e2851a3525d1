package com.ibm.task.staff;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.VMMEntityAttributeNotAvailableException;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.GroupDetailImpl;
import com.ibm.task.core.UserDetailImpl;
import com.ibm.task.core.VMMAccessGenericRuntimeException;
import com.ibm.task.core.VMMAttributeInvalidValueException;
import com.ibm.task.core.VMMEntityAttributeCouldNotBeInitializedOrUpdatedException;
import com.ibm.task.core.VMMEntityAttributeIsNotInSchemaException;
import com.ibm.task.core.VMMEntityNotAvailableException;
import com.ibm.task.core.VMMSearchExpressionNotApplicableException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.wim.Service;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.EntityNotFoundException;
import com.ibm.websphere.wim.exception.InvalidUniqueNameException;
import com.ibm.websphere.wim.exception.SearchControlException;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.exception.WIMSystemException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.websphere.wim.util.SDOUtils;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * The <code>VMMAccessControl</code> class implements the interaction with the 
 * Virtual Member Manager component. It is a central point to retrieve/search for 
 * entity information or update entities in an underlying user registry. 
 * <em>Internal Use Only.</em> <br>
 */
public final class VMMAccessControl
{
   /** constant containing the copyright notice */
   public final static String COPYRIGHT = "(C) Copyright Example Corporation 2006, 2009."; //$NON-NLS-1$

   /** constant NL for the String containing the new line character */
   public final static String NL = System.getProperty("line.separator"); //$NON-NLS-1$
   
   /** constant containing a prefix for all information/error/debug log messages, to be used by VMMAccessControl*/
   public final static String LOGPREFIX_VMM = "HTM_PA_VMM" + NL; //$NON-NLS-1$

   /** field containing a cached VMM service handle */
   private static com.ibm.websphere.wim.Service _vmmService = null;
   
  
   static PrintWriter _writer = null;
   /**
    * Sets the writer.
    * @param writer
    */
   public static void setWriter(PrintWriter writer)
   {
       _writer = writer;
   }
   
   /** (one and only)timezone containing UTC time */
   private static TimeZone _utcTimeZone = TimeZone.getTimeZone("UTC"); //$NON-NLS-1$

   /**
    * synchronized method to initialize the VMM service using privileged action.
    * If running in the JUnit environment the service is initialized without privileged action.
    * 
    * @throws StaffServiceCannotAccessVMMException
    */
   static synchronized void initVMMService() throws StaffServiceCannotAccessVMMException
   {
      // The method is synchronized, so concurrent first callers create only one provider. Once it
      // is set, every later call returns immediately and the handle is never cleared, even after a
      // failure elsewhere.
      if (_vmmService!=null)
      {
         // VMM service already activated in this JVM
         return;
      }
      else if (! CallContextImpl.runsInJUnitEnvironment2())
      {
         // create the service as system user
         try
         {
            // runAsSystem is nested inside doPrivileged so that the provider is created with the
            // server's system identity and the Java 2 security permissions of this code, not those
            // of the caller. Checked failures from the constructor arrive wrapped in
            // PrivilegedActionException.
            _vmmService = (Service)AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
               public Object run() throws PrivilegedActionException
               {
                  return  ContextManagerFactory.getInstance().runAsSystem( 
                              new PrivilegedExceptionAction() {
                                 public Object run() throws WIMException, RemoteException, NamingException, CreateException {
                                    return new LocalServiceProvider(null);
                                 }
                              }); 
               }            
            }); //AccessController.doPrivileged
         }
         catch (PrivilegedActionException e)
         {
            Exception exception = e.getException();
            FFDCFilter.processException(exception, "com.ibm.task.staff.VMMAccessControl", "1"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,StaffUtils.getExceptionInfo_msg_causemsg(exception));                     
            throw new StaffServiceCannotAccessVMMException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(exception)}, e);
         }
      }
      else
      {
         // initialize without System context 
         try 
         {
            // In the JUnit environment there is no security context manager, so the provider is
            // created directly.
            _vmmService = new LocalServiceProvider(null); 
         }
         catch (Exception e)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "2"); //$NON-NLS-1$ //$NON-NLS-2$
            throw new StaffServiceCannotAccessVMMException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
         }
      }
   }

   /**
    * static method to validate that a list of attributes are available in the schema of the specified entity type.
    * The attribute data type and multivalue property are validated in the VMM schema in the same way.
    * If an attribute is not found an Runtime Exception is thrown. 
    * The attribute types and multiValued flags can either be null or of the same length as the attrnames array;
    * a null list or a null entry means that this property is not checked.
    *
    * @param entityTypeName the name of one of the VMM entity Types:
    *        "Root" (can have multiple children !),
    *        "AuthenticationInformationTypeWithoutPW",
    *        "PersonAccount", "LoginAccount", "Group", "OrgContainer", "PostalAddress", "Audit"
    * @param attributeNames the names of one of the VMM attributes defined on the entity.
    * @param attributeTypes if null the data type is not checked
    * @param attributeMultiValued if null the multivalue property is not checked
    * @throws StaffServiceCannotAccessVMMException failed to activate VMM service
    * @throws VMMEntityAttributeIsNotInSchemaException the attribute is not available in the schema
    * @throws VMMAccessGenericRuntimeException failed to access VMM service
    * @throws StaffServiceRuntimeException
    */
   static void validateAttributesAreAvailableInEntityType(
      String entityTypeName,
      List attributeNames,
      List attributeTypes,
      List attributeMultiValued
   )
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityAttributeIsNotInSchemaException,
      VMMAccessGenericRuntimeException,
      StaffServiceRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM
         + "EntitityType: "+entityTypeName
         + NL + "AttrNames: "+attributeNames
         + NL + "AttrTypes: "+attributeTypes
         + NL + "MultiValued: "+attributeMultiValued
      );
      
      try { initVMMService(); }
      catch (StaffServiceCannotAccessVMMException e) { throw e; }

      // step 1:
      // create control data object to get schema of the specified entity type for the specified attributes by name only
      DataObject schemaControl = null;
      DataObject schemaResult=null;
      try
      {
         schemaControl = SDOHelper.createRootDataObject();
         DataObject control = SDOHelper.createControlDataObject(schemaControl, null, "PropertyDefinitionControl"); //$NON-NLS-1$
         control.set("entityTypeName", entityTypeName); //$NON-NLS-1$
         control.getList("propertyNames").addAll(attributeNames); //$NON-NLS-1$
         
         schemaResult=null;
      }
      catch (WIMException e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "3"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
            + " failed VMM API call: could not construct control object for VMM getSchema: " + e.getMessage()); //$NON-NLS-1$
         throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }        
      // step 2: issue the getSchema call        
      try
      {                   
         schemaResult = doVMMGetSchema(_vmmService, schemaControl);
         schemaControl=null;               
      }
      catch (PrivilegedActionException pae)
      {
         Exception e = pae.getException();
         if (e!=null)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "4"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
               + " failed VMM API call: could not retrieve schema object for the attributes: "+ attributeNames+" message is: "+e.getMessage()); //$NON-NLS-1$
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(pae)}, pae);
         }
         else
         {
            FFDCFilter.processException(pae, "com.ibm.task.staff.VMMAccessControl", "5"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
               + " failed VMM API call: could not retrieve schema object for attributes: "+attributeNames
               + StaffUtils.getExceptionInfo_msg_causemsg(pae));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(pae)}, pae);
         }
      }        
      
      // step 3: find out which of the specified attributes are available in the schema
      // init boolean values for finding the requested attributes in the schema     
      boolean[] found = new boolean[attributeNames.size()];
      try
      {
         DataObject schema = (DataObject)schemaResult.get("schema"); //$NON-NLS-1$
         if (schema != null)
         {            
            Iterator attrNamesIter = attributeNames.iterator();
            int pos = -1;
            while (attrNamesIter.hasNext())
            {
               pos++;
               String attrName = (String)attrNamesIter.next();
               
               // check schema for attribute
               DataObject property = null;
               boolean propertyHasSameName = false;
               List propertiesList = (List)schema.get("propertySchema"); //$NON-NLS-1$
               if (propertiesList != null && propertiesList.size() > 0)
               {
                  Iterator propertyIter = propertiesList.iterator();
                  while (propertyIter.hasNext())
                  {
                     property = (DataObject)propertyIter.next();
                     String resultAttributeName = property.getString("propertyName"); //$NON-NLS-1$
                     String resultAttributeType = property.getString("dataType"); //$NON-NLS-1$
                     String resultAttributeIsMultivalued = property.getString("multiValued"); //$NON-NLS-1$
                     // even 'resultAttributeType' may be null
                     propertyHasSameName = true;
                     // A schema entry matches only if its name is equal ignoring case and, where
                     // given, its type and multiValued string are also equal ignoring case. A null
                     // requested name matches only an entry whose name is null. The first match
                     // ends the scan for this name.
                     if (attrName==null && resultAttributeName != null || attrName != null && ! attrName.equalsIgnoreCase(resultAttributeName))
                     {
                        propertyHasSameName = false;
                     }
                     else if (attributeTypes!=null && attributeTypes.get(pos)!=null && ! ((String)attributeTypes.get(pos)).equalsIgnoreCase(resultAttributeType))
                     {
                        propertyHasSameName = false;
                     }
                     else if (attributeMultiValued!=null && attributeMultiValued.get(pos)!=null && ! ((String)attributeMultiValued.get(pos)).equalsIgnoreCase(resultAttributeIsMultivalued))
                     {
                        propertyHasSameName = false;
                     }
                     if (propertyHasSameName)
                     {
                        found[pos]=true;
                        break;
                     }
                  }
               }
            }
         }
      }
      catch (IllegalArgumentException e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "6"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
            + " failed VMM API call: could not retrieve schema object for attributes: "+attributeNames+StaffUtils.getExceptionInfo_msg_causemsg(e));
         throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }        

      // The first requested name without a match raises the exception. "*" is passed where the
      // single-attribute variant reports the type, because several attributes are checked here.
      for (int pos=0; pos<attributeNames.size(); pos++)
      {
         if (!found[pos])
         {
            // attribute not found in schema
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM+" could not retrieve attribute: "+attributeNames.get(pos)); //$NON-NLS-1$
            throw new VMMEntityAttributeIsNotInSchemaException(new Object[] { attributeNames.get(pos), "*", entityTypeName }); //$NON-NLS-1$
         }
      }
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+" validated attributes: "+attributeNames + " are defined for entity type: "+entityTypeName);
   }

   /**
    * static method to validate that a specified attribute is available in the schema of the specified entity type.
    * The attribute data type and multivalue property are validated in the VMM schema in the same way.
    * If an attribute is not found an Runtime Exception is thrown. 
    * 
    * @param entityTypeName the name of one of the VMM entity Types:
    *        "Root" (can have multiple children !),
    *        "AuthenticationInformationTypeWithoutPW",
    *        "PersonAccount", "LoginAccount", "Group", "OrgContainer", "PostalAddress", "Audit"
    * @param attributeType the name of one of the VMM attributes data types: "Integer", "String", "Boolean", "Timestamp"
    * @param attributeMultiValued "true" for list attributes or "false" for single value
    * @param attributeName the name of one of the VMM attributes defined on the entity.
    * @throws StaffServiceCannotAccessVMMException failed to activate VMM service
    * @throws VMMEntityAttributeIsNotInSchemaException the attribute is not available in the schema
    * @throws VMMAccessGenericRuntimeException failed to access VMM service
    * @throws StaffServiceRuntimeException
    */
   static void validateAttributeIsAvailableInEntityType(
      String entityTypeName,
      String attributeType,
      String attributeMultiValued,
      String attributeName
   )
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityAttributeIsNotInSchemaException,
      VMMAccessGenericRuntimeException,
      StaffServiceRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM+"EntitityType: "+entityTypeName+NL
         +"AttrType: "+attributeType+NL
         +"AttrIsMultivalued: "+attributeMultiValued+NL
         +"AttrName: "+attributeName);
      
      try { initVMMService(); }
      catch (StaffServiceCannotAccessVMMException e) { throw e; }

      // step 1:
      // create control data object to get schema of the specified entity type for the specified attributes by name only
      DataObject schemaControl = null;
      DataObject schemaResult=null;
      try
      {
         schemaControl = SDOHelper.createRootDataObject();
         DataObject control = SDOHelper.createControlDataObject(schemaControl, null, "PropertyDefinitionControl"); //$NON-NLS-1$
         control.set("entityTypeName", entityTypeName); //$NON-NLS-1$
         control.getList("propertyNames").add(attributeName); //$NON-NLS-1$
         
         schemaResult=null;
      }
      catch (WIMException e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "7"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
            + " failed VMM API call: could not construct control object for VMM getSchema: " + e.getMessage()); //$NON-NLS-1$
         throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }        
      // step 2: issue the getSchema call        
      try
      {                   
         schemaResult = doVMMGetSchema(_vmmService, schemaControl);
         schemaControl=null;               
      }
      catch (PrivilegedActionException pae)
      {
         Exception e = pae.getException();
         if (e!=null)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "8"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
               + " failed VMM API call: could not retrieve schema object for attribute: "+ attributeName+" message is: "+e.getMessage()); //$NON-NLS-1$
            // In this variant, access failures during getSchema are reported as the attribute not
            // being in the schema, not as a generic access error.
            throw new VMMEntityAttributeIsNotInSchemaException(new Object[]{attributeName, attributeType+" multiValued:"+attributeMultiValued, entityTypeName},e);
         }
         else
         {
            FFDCFilter.processException(pae, "com.ibm.task.staff.VMMAccessControl", "9"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
               + " failed VMM API call: could not retrieve schema object for attribute: "+attributeName
               + StaffUtils.getExceptionInfo_msg_causemsg(pae));
            throw new VMMEntityAttributeIsNotInSchemaException(new Object[]{attributeName, attributeType+" multiValued:"+attributeMultiValued, entityTypeName},e);
         }
      }                
      
      // step 3: find out whether the specified attribute is available in the schema
      boolean found = false;
      try
      {
         DataObject schema = (DataObject)schemaResult.get("schema"); //$NON-NLS-1$
         if (schema != null)
         {
            // check schema for attribute
            DataObject property = null;
            List propertiesList = (List)schema.get("propertySchema"); //$NON-NLS-1$
            if (propertiesList != null && propertiesList.size() > 0)
            {
               Iterator propertyIter = propertiesList.iterator();
               while (propertyIter.hasNext())
               {
                  property = (DataObject)propertyIter.next();
                  if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM+"schema property found: "
                     + SDOUtils.getDataGraphAsString(property));
                  String resultAttributeName = property.getString("propertyName"); //$NON-NLS-1$
                  String resultAttributeType = property.getString("dataType"); //$NON-NLS-1$
                  String resultAttributeIsMultivalued = property.getString("multiValued"); //$NON-NLS-1$
                  
                  if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM+"   retrieved property name: "+ resultAttributeName);
                  if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,"   retrieved property type: "+ resultAttributeType);
                  if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,"   retrieved property is multivalued: "+ resultAttributeIsMultivalued);
                            
                  // even 'resultAttributeType' may be null
                  if (attributeName.equalsIgnoreCase(resultAttributeName)
                         && attributeType.equalsIgnoreCase(resultAttributeType)
                         && attributeMultiValued.equalsIgnoreCase(resultAttributeIsMultivalued)
                     )
                  {
                     found = true;
                  }
               }
            }
         }
      }
      catch (IllegalArgumentException e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "10"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM
            + " failed VMM API call: could not retrieve schema object for attribute: "+attributeName+StaffUtils.getExceptionInfo_msg_causemsg(e));
         throw new VMMEntityAttributeIsNotInSchemaException(new Object[]{attributeName, attributeType+" multiValued:"+attributeMultiValued, entityTypeName}, e);        
      }

      if (!found)
      {
         // attribute not found in schema
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM+" could not retrieve attribute: "+ attributeName); //$NON-NLS-1$
         throw new VMMEntityAttributeIsNotInSchemaException(new Object[]{attributeName, attributeType+" multiValued:"+attributeMultiValued, entityTypeName});
      }
      else if (TraceLog.isTracing)
      {
         TraceLog.exit(LOGPREFIX_VMM+" retrieved attribute: "+ attributeName);
      }        
   }
   /**
    * Execute the VMM API getSchema method with runAsSystem credentials of WAS.
    * Checked and runtime exceptions issued from the VMM API call are preserved.
    * @param service vmm service
    * @param schemaControl control object
    * @return data object holding schema
    * @throws PrivilegedActionException if there is a checked exception to be thrown
    * @throws VMMAccessGenericRuntimeException
    */       
   private static DataObject doVMMGetSchema(final com.ibm.websphere.wim.Service service,final DataObject schemaControl) throws PrivilegedActionException,VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(schemaControl));

      // suspend the global transaction and run the call in a local transaction
      Object ltx = StaffUtils.suspendGlobalStartLocalTx();
         
      PrivilegedExceptionAction privilegedExceptionAction = new PrivilegedExceptionAction()
      {
         public Object run() throws Exception {
            return service.getSchema(schemaControl);
         }
      };
      DataObject result = null;
      try {
         result =
              (DataObject)ContextManagerFactory.getInstance().runAsSystem(privilegedExceptionAction);
      }finally{
       if(ltx != null){
        StaffUtils.endLocalResumeGlobalTx(ltx);
       }
      }
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(result));
      return result;
   }

   /**
    * Get the group details using vmm service <code>get</code> for group and members.
    * For VMM calls a new control object is built for each VMM call.
    * @param groupName the VMM group unique name identifying the group
    * @param groupProperties the properties to include of the group itself
    * @param userProperties the properties to include of the members (users)
    * @param subgroupProperties the properties to include of the members (subgroups)
    * @param threshold the maximum number of included details for the group, users and subgroups together, or null 
    * @return group detail for the specified group name
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException no Group entity exists which has the specified groupName value as uniqueName
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */
   static GroupDetailImpl getGroupDetail(
      String groupName,
      List groupProperties,
      List userProperties,
      List subgroupProperties,
      Integer threshold)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       groupName               : " + groupName       + NL
         + "       groupProperties           : " + groupProperties           + NL
         + "       userProperties           : " + userProperties           + NL
         + "       subgroupProperties           : " + subgroupProperties           + NL
         + "       threshold           : " + threshold
      );
      // if unavailable initialize the VMM access
      initVMMService();
      
      // The principalName is used as identifier of the user details, so it is added to the
      // user properties if missing; the flag keeps it out of the property maps.
      boolean addPrincipalNameToUserProp = false;
      // userProperties is changed in place, so the caller's list gains "principalName". The flag
      // lets extractGroupDetail leave that added entry out of each member's property map. When
      // userProperties is empty, nothing is added.
      if(userProperties != null && userProperties.size() > 0
            &&  ! userProperties.contains("principalName")) //$NON-NLS-1$
      {
         userProperties.add("principalName"); //$NON-NLS-1$
         addPrincipalNameToUserProp = true;
      }
      DataObject foundEntity = getGroupEntity(
         groupName,
         groupProperties,
         userProperties,
         subgroupProperties
      );

      
      GroupDetailImpl gd = extractGroupDetail(foundEntity,addPrincipalNameToUserProp,
            groupName, groupProperties, userProperties, subgroupProperties, threshold);
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " retrieved group detail: " + gd); //$NON-NLS-1$
      return gd;
   }

      /**
      * Get the group entity using vmm service <code>get</code> for group and members.
      * For VMM calls a new control object is built for each VMM call.
      * @param groupName the VMM group unique name identifying the group
      * @param groupProperties the properties to include of the group itself
      * @param userProperties the properties to include of the members (users)
      * @param subgroupProperties the properties to include of the members (subgroups)
      * @return data object representing the found group
      * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
      * @throws VMMEntityNotAvailableException no Group entity exists which has the specified groupName value as uniqueName
      * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
      */
   static DataObject getGroupEntity(
      String groupName,
      List groupProperties,
      List userProperties,
      List subgroupProperties)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       groupName               : " + groupName       + NL
         + "       groupProperties           : " + groupProperties           + NL
         + "       userProperties           : " + userProperties           + NL
         + "       subgroupProperties           : " + subgroupProperties
      );

      // if unavailable initialize the VMM access
      initVMMService();
      
      // subgroupProperties and userProperties must be non-null, since addAll throws on null. When
      // both are empty, no GroupMemberControl is added, so VMM returns no members.
      List combinedMemberProps = new ArrayList();
      combinedMemberProps.addAll(subgroupProperties);
      combinedMemberProps.addAll(userProperties);    
        
      DataObject foundEntity = null;
      // step 1: create getControl object
      // =================================
      DataObject getRoot = null;
      DataObject getControl = null;
      try
      {
         // construct get object
         getRoot = SDOHelper.createRootDataObject();
         // build group identifier
         DataObject entity = SDOHelper.createEntityDataObject(getRoot, null, "Group");   //$NON-NLS-1$
         DataObject identifier = entity.createDataObject("identifier"); //$NON-NLS-1$
         identifier.set("uniqueName", groupName); //$NON-NLS-1$
         // build group properties
         getControl = SDOHelper.createControlDataObject(getRoot, null, "PropertyControl"); //$NON-NLS-1$
         getControl.getList("properties").addAll(groupProperties); //$NON-NLS-1$
         // build member properties
         if (combinedMemberProps.size() > 0)
         {
            DataObject mcontrol = SDOHelper.createControlDataObject(getRoot, null, "GroupMemberControl");  //$NON-NLS-1$
            mcontrol.getList("properties").addAll(combinedMemberProps);  //$NON-NLS-1$
            // set level
            mcontrol.setInt("level", 1); //$NON-NLS-1$
         }
      }
      catch (Exception e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "11"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing)
         {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + StaffUtils.getExceptionInfo_msgORcausemsg(e));
            if(e.getCause()!=null) { TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + "   cause message: " + StaffUtils.getExceptionInfo_msgORcausemsg(e)); } //$NON-NLS-1$
         }
         throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
      }
 
      foundEntity=null;
      // step 2: issue get call
      // =================================
      DataObject getResult = null;
      try
      {                 
         getResult = doVMMGet(_vmmService, getRoot);         
         getRoot=null;//let GC
      }
      catch (PrivilegedActionException pae)
      {
         Exception e = pae.getException();
         if (e instanceof EntityNotFoundException)
         {
            // VMM: Found no entity with the specified unique name.
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msgORcausemsg(e));
            throw new VMMEntityNotAvailableException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);            
         }
         else
         {
            FFDCFilter.processException(pae, "com.ibm.bpe.staff.VMMAccessControl", "12"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msgORcausemsg(pae));
            throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},pae);
         }
      }
      if (getResult == null)
      {
         VMMAccessGenericRuntimeException ae = new VMMAccessGenericRuntimeException( new Object[]{"failed VMM API call: result==null"}); //$NON-NLS-1$
         FFDCFilter.processException(ae,"com.ibm.bpe.staff.VMMAccessControl", "401"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
               LOGPREFIX_VMM + " failed VMM API call: result==null");
         throw ae;
      }       
      if (getResult != null)
      {   
         List returnedEntities = (List)getResult.get("entities"); //$NON-NLS-1$
         // Only the first returned entity is used. The group was addressed by its uniqueName, so
         // the result holds at most one entity.
         if (returnedEntities != null && returnedEntities.size() >= 1)
         {
            foundEntity = (DataObject)returnedEntities.get(0);
         }
      }
      if (foundEntity == null)
      {
         // no group entity found
         VMMEntityNotAvailableException samenae = new VMMEntityNotAvailableException(new Object[]{""}); //$NON-NLS-1$ 
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
               LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msgORcausemsg(samenae));
         throw samenae;
      }
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " found entity: "
            + SDOUtils.getDataGraphAsString(foundEntity));
      return foundEntity;
   }
   
   /**
    * Extracts the required information from the specified entity into a corresponding group detail. 
    * @param foundEntity the entity found for the specified groupname.
    * @param addedPrincipalName boolean flag to control removal of the added principalName attribute
    * @param groupName the name of the group.
    * @param groupProperties the requested properties.
    * @param userProperties the requested user properties.
    * @param subgroupProperties the requested subgroup properties.
    * @param threshold the max. number of the group, returned users and subgroups combined.
    * @return the extracted group detail. 
    */
      
   static GroupDetailImpl extractGroupDetail(DataObject foundEntity,boolean addedPrincipalName, String groupName, List groupProperties, 
            List userProperties, List subgroupProperties, Integer threshold)
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       foundEntity               : " + SDOUtils.getDataGraphAsString(foundEntity)       + NL
         + "       addedPrincipalName        : " + addedPrincipalName        + NL
         + "       groupProperties           : " + groupProperties           + NL
         + "       userProperties           : " + userProperties           + NL
         + "       subgroupProperties           : " + subgroupProperties           + NL
          + "       threshold           : " + threshold
      );

      // create group detail using specified group name
      GroupDetailImpl gd = new GroupDetailImpl(groupName, groupProperties);
      gd.setIsInDirectory(true);
      // initialize values
      HashMap grouppropMap = new HashMap();
      String propertyName;

      // for each group property
      for (Iterator gpIterator = groupProperties.iterator(); gpIterator.hasNext();)
      {
         // get property name
         propertyName = (String)gpIterator.next();

         // get property values as list
         List attList = getAttributeValues(foundEntity,propertyName);
         
         if (attList != null && attList.size() > 0)
         {
            grouppropMap.put(propertyName, attList);
         }   
      }            
      // set the group properties map
      gd.setPropertyMap(grouppropMap);

      // counter starts at 1 because the group itself counts toward the threshold. Example: with
      // threshold 3, the group plus the first two members are included, and the rest are dropped.
      // With threshold 1 or less, only the group is returned, with empty member lists.
      int counter = 1;
      // is threshold reached already?
      if (threshold != null && counter >= threshold.intValue())
      {
         gd.setUserDetails(new ArrayList());
         gd.setSubgroupDetails(new ArrayList());
         return gd;
      }
      
      // get the members attribute
      List members = (List)foundEntity.get("members"); //$NON-NLS-1$
      
      List userDetails = new ArrayList();        
      List subgroupDetails = new ArrayList();
      // When the group has no members, setUserDetails and setSubgroupDetails are never called, so
      // the member lists keep the defaults of GroupDetailImpl.
      if(members != null && members.size() > 0)
      {
         for (int i=0; i<members.size(); i++)
         {
            // get member (can be Group or PersonAccount)
            DataObject member = (DataObject)members.get(i);
            if (member.getType().getName().equals("Group")) //$NON-NLS-1$
            {
               // retrieve group unique name
               String subgroupUniqueName = (String)((DataObject)member.get("identifier")).get("uniqueName"); //$NON-NLS-1$ //$NON-NLS-2$
               // create subgroup detail with uniquename and properties
               GroupDetailImpl subgroupDetail = new GroupDetailImpl(subgroupUniqueName, subgroupProperties);
               subgroupDetail.setIsInDirectory(true);
  
               HashMap memberpropMap = new HashMap();
               // for each subgroup property
               for (Iterator spIterator = subgroupProperties.iterator(); spIterator.hasNext();)
               {
                  // get property name
                  propertyName = (String)spIterator.next();
                
                  // get property values as list
                  List attList = getAttributeValues(member,propertyName);
                  
                  if (attList != null && attList.size() > 0)
                  {
                     memberpropMap.put(propertyName, attList);
                  }         
               }
               // set the member property map
               subgroupDetail.setPropertyMap(memberpropMap);
               subgroupDetails.add(subgroupDetail);
  
               counter = counter + 1;
               // has threshold been reached?
               if (threshold != null && counter >= threshold.intValue())
               {
                  // The break leaves the member loop, so members after the threshold are not
                  // processed even if they are of the other type.
                  break; // leave iteration
               }
            }
            if (member.getType().getName().equals("PersonAccount")) //$NON-NLS-1$
            {
               // the principal name identifies the user detail
               String memberUniqueName = (String)member.get("principalName"); //$NON-NLS-1$
               // Person members without a principalName are skipped and are not counted against
               // the threshold.
               if(memberUniqueName == null) continue;
               
               // create user detail with uniquename and properties
               UserDetailImpl memberDetail = new UserDetailImpl(memberUniqueName, userProperties);
               memberDetail.setIsInDirectory(true);
               
               HashMap memberpropMap = new HashMap();
               
               // for each user property
               for (Iterator upIterator = userProperties.iterator(); upIterator.hasNext();)
               {
                  // get property name
                  propertyName = (String)upIterator.next();
                  // skip "principalName" if it was added automatically to the users property list
                  if(addedPrincipalName && propertyName.equals("principalName")) continue;
                  // get property values as list
                  List attList = getAttributeValues(member,propertyName);
                  
                  if (attList != null && attList.size() > 0)
                  {
                     memberpropMap.put(propertyName, attList);
                  }   
               }             
               
               // set the member property map
               memberDetail.setPropertyMap(memberpropMap);
               userDetails.add(memberDetail);

               counter = counter + 1;
               // has threshold been reached?
               if (threshold != null && counter >= threshold.intValue())
               {
                  break; // leave iteration
               }
            }
         }  
         // set the lists as inner elements of the group detail
         gd.setUserDetails(userDetails);
         gd.setSubgroupDetails(subgroupDetails);
      }
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " found group detail object: " + gd);
      return gd;
   }  
      
   
   /**
    * Search for Group entities with the search expression. The search is performed from the root of the data store. 
    * For VMM calls a new control object is built for each call.
    * @param searchExpression the search expression specifying required Groups.
    * @param groupProperties the requested group properties.
    * @param userProperties the requested user properties.
    * @param subgroupProperties the requested subgroup properties.
    * @param threshold the max. number of returned groups.
    * @return a list of group details.
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException no Group entity matches the search expression
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */    
   static List searchGroupDetails(
      String searchExpression,
      List groupProperties,
      List userProperties,
      List subgroupProperties,
      Integer threshold)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + "       searchCondition          : " + searchExpression + NL
         + "       groupProperties           : " + groupProperties           + NL
         + "       userProperties           : " + userProperties           + NL
         + "       subgroupProperties           : " + subgroupProperties           + NL
         + "       threshold                : " + threshold
      );

      // if unavailable initialize the VMM access
      initVMMService();
      
      // make search expression
      searchExpression = "//entities[@xsi:type='Group' and (" +         //$NON-NLS-1$
         searchExpression +
         ")]";    //$NON-NLS-1$
      
      // search
      List resultEntities = searchForEntities(null, searchExpression, new ArrayList(), threshold);
      
      // The principalName is used as identifier of the user details, so it is added to the
      // user properties if missing; the flag keeps it out of the property maps.
      boolean addPrincipalNameToUserProp = false;
      if(userProperties != null && userProperties.size() > 0
            &&  ! userProperties.contains("principalName")) //$NON-NLS-1$
      {
         userProperties.add("principalName"); //$NON-NLS-1$
         addPrincipalNameToUserProp = true;
      }
      
      List groupDetails = new ArrayList();
      int counter = 0;
      
      for (Iterator iter = resultEntities.iterator(); iter.hasNext();)
      {
         DataObject groupEntity = (DataObject)iter.next();
         String groupName = (String)((DataObject)groupEntity.get("identifier")).get("uniqueName"); //$NON-NLS-1$ //$NON-NLS-2$
         // extract group detail for group name
         GroupDetailImpl gd = extractGroupDetail(
            getGroupEntity(groupName, groupProperties, userProperties, subgroupProperties), 
               addPrincipalNameToUserProp, groupName, groupProperties, userProperties, 
               subgroupProperties, threshold);
         groupDetails.add(gd); 
         // The threshold caps the total number of details across all groups, including each group
         // itself and its members. The last group can push the count past the threshold before the
         // loop stops.
         counter = counter + gd.getIncludedDetailsNumber();
         // check threshold
         if (threshold != null && counter >= threshold.intValue())
         {
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + " threshold reached, stopping further group detail retrieval"); //$NON-NLS-1$
            break; // leave iteration 
         }
      }                      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " retrieved group details list: "+groupDetails);
      return groupDetails;
   }


   /**
    * Get the user details from the VMM service using <code>search</code>.
    * For VMM calls a new control object is built for each VMM call.
    * @param userId the principal name of the user
    * @param userProperties the user properties to include into the user detail
    * @return the user detail
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException no user entity exists with the userId value as a principal name
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */
   static UserDetailImpl getUserDetail(String userId, List userProperties)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       userID: " + userId + NL
         + "       userProperties: " + userProperties
      );

      // if unavailable initialize the VMM access
      initVMMService();

      // find the user and get the user detail data object 
      DataObject foundEntity = (DataObject) searchForEntities(null, "//entities[@xsi:type='PersonAccount' and principalName="+quoteSearchValue(userId)+"]", //$NON-NLS-1$ //$NON-NLS-2$
            userProperties, new Integer(1)).get(0);
            
      // extract the userDetail from the returned data object
      UserDetailImpl userDetail = extractUserDetail(foundEntity, false, userId, userProperties);

      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+" retrieved user detail: "+userDetail);
      return userDetail;
   }

   /**
    * Generate userDetail from data object.
    * @param foundEntity that is returned from the VMM service.
    * @return the user detail
    */   
   static UserDetailImpl extractUserDetail(DataObject foundEntity,boolean addedPrincipalName,String userId, List userProperties)
   {      
      // create user detail
      UserDetailImpl userDetail = new UserDetailImpl(userId, userProperties);

      userDetail.setIsInDirectory(true);
      // build property map
      HashMap propMap = new HashMap();
      for (Iterator upIterator = userProperties.iterator(); upIterator.hasNext();)
      {
         String propertyName = (String)upIterator.next();
         // skip "principalName" if it was added automatically to the users property list
         if(addedPrincipalName && propertyName.equals("principalName"))                   //$NON-NLS-1$
         {
            continue;
         }
        // get property values as list 
         List atts = getAttributeValues(foundEntity, propertyName);
         
         if (atts != null && atts.size() > 0)
         {
            propMap.put(propertyName, atts);
         }
      }                  
      // set property map and return user detail
      userDetail.setPropertyMap(propMap);
      return userDetail;
   }
   /**
    * Search for user entities with the search expression. The search is performed from the root of the data store. 
    * For VMM calls a new control object is built for each call.
    * @param searchCondition the search expression specifying the required users (PersonAccounts).
    * @param properties the requested properties for the users.
    * @param threshold the max. number of returned users.
    * @return a list of user details.
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException no user entity matches the search expression
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */    
   static List searchUserDetails(String searchCondition, List properties, Integer threshold)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + "       searchCondition          : " + searchCondition + NL
         + "       properties           : " + properties           + NL
         + "       threshold                : " + threshold
      );

      // if unavailable initialize the VMM access
      initVMMService();

      // make search expression
      searchCondition = "//entities[@xsi:type='PersonAccount' and (" +         //$NON-NLS-1$
         searchCondition +
         ")]";    //$NON-NLS-1$

      // the principalName identifies the user details, add it if missing
      boolean addedPrincipalName = false;
      // properties must be a non-null, modifiable list. It is changed in place so that each result
      // carries the principalName that identifies the user detail.
      if(!properties.contains("principalName")) //$NON-NLS-1$
      {
         properties.add("principalName"); //$NON-NLS-1$
         addedPrincipalName = true;
      }

      // find the users and get the user detail data objects 
      List foundEntities = searchForEntities(null, searchCondition, properties, threshold);
      
      List userDetails = new ArrayList();
      int counter = 0;
      // loop over all found entities
      for (Iterator iter = foundEntities.iterator(); iter.hasNext();)
      {
         DataObject foundEntity = (DataObject) iter.next();
         // get the user unique name
         String uniqueUserName = foundEntity.getString("principalName"); //$NON-NLS-1$
         if(uniqueUserName == null)
         {
            // retrieved user data object does not have a principal name
            continue;
         }
         // extract user detail from retrived data object
         UserDetailImpl userDetail = extractUserDetail(foundEntity,addedPrincipalName,uniqueUserName,properties);
         userDetails.add(userDetail);

         // check configured threshold if reached return current result (list of user details)
         if (threshold != null)
         {
            counter = counter + 1;
            if (counter >= threshold.intValue())
            {
               break; // leave iteration 
            }
         }
      }
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " retrieved user details list: "+userDetails);
      return userDetails;
   }

   /**
    * Get the substitution details for a specified user from the VMM service using <code>search</code>.
    * For VMM calls a new control object is built for each VMM call.
    * @param userId PersonAccount entity principal name
    * @return the user substitution details
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException the entity identified with the principal name was not found
    * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException
    * @throws VMMEntityAttributeNotAvailableException
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */
   public static UserSubstitutionDetail getUserSubstitutionDetail(String userId)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
      VMMEntityAttributeNotAvailableException,
      VMMAccessGenericRuntimeException 
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       userID: " + userId
      );

      // if unavailable initialize the VMM access
      initVMMService();

      // find the user and get the user detail data object 
      String searchCondition = "//entities[@xsi:type='PersonAccount' and principalName="+quoteSearchValue(userId)+"]"; //$NON-NLS-1$ //$NON-NLS-2$
      List userProps  = new ArrayList();
      userProps.add(StaffObject.VMM_SUBSTITUTES);
      userProps.add(StaffObject.VMM_STARTDATE);
      userProps.add(StaffObject.VMM_ENDDATE);
      String searchBase = null;

      DataObject foundEntity = (DataObject) 
      searchForEntities(searchBase, searchCondition, userProps, new Integer(1)).get(0);
      
      UserSubstitutionDetail substitutiondetail = 
         extractUserSubstitutionDetail(foundEntity, userId);
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+" retrieved user substitution detail: "+substitutiondetail);
      return substitutiondetail;
   }
   
   /**
    * Generate UserSubstitutionDetail from data object.
    * @param foundEntity that is returned from the VMM service.
    * @return the user substitution detail
    */   
   static UserSubstitutionDetail extractUserSubstitutionDetail(DataObject foundEntity, String userId)
   {      
      UserSubstitutionDetail substitutionDetail = new UserSubstitutionDetail();
      
      // retrieve uniqueName of entity object
      String uniqueName = ((DataObject)foundEntity.get("identifier")).get("uniqueName").toString(); //$NON-NLS-1$
 
      List attValues = getAttributeValues(foundEntity, StaffObject.VMM_SUBSTITUTES);
      // An absent substitutes attribute becomes an empty list, never null.
      if (attValues!=null) { substitutionDetail.setSubstitutes(attValues); }
      //else the substitutes list is set to an empty list instead of null
      else                 { substitutionDetail.setSubstitutes(new ArrayList()); }

      attValues = getAttributeValues(foundEntity, StaffObject.VMM_STARTDATE);
      if (attValues!=null) 
      {
         String datestr=null;
         try         
         {
            // Only the first value of each date attribute is parsed. On a parse failure, a warning
            // is logged and the date is left unset; no exception is thrown.
            datestr = (String)attValues.get(0);
            substitutionDetail.setStartDate(StaffUtils.getCalendarFromUTCDate(datestr));
         }
         catch (ParseException e)
         {
            if (CommonHTMEnvironment.showStaffDiagnosisMsg())
            {
               StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                "StaffPlugin.VMMEntityInvalidAttributeValue", new Object[] {uniqueName, "startDate", datestr, "yyyy-MM-dd hh:mm:ss.SSS"}); //$NON-NLS-1$
            }           
            if (TraceLog.isTracing)
            {
               TraceLog.trace( TraceLogger.TYPE_DEBUG,
               " startDate could not be parsed for VMM entity: " + uniqueName); //$NON-NLS-1$
               TraceLog.trace( TraceLogger.TYPE_DEBUG,
               " startDate was: " + datestr + " expected startDate format is: yyyy-MM-dd hh:mm:ss.SSS" + uniqueName); //$NON-NLS-1$
            }
         }
      }
      
      attValues = getAttributeValues(foundEntity, StaffObject.VMM_ENDDATE);
      if (attValues!=null) 
      {
         String datestr=null;
         try
         {
            datestr = (String)attValues.get(0);
            substitutionDetail.setEndDate(StaffUtils.getCalendarFromUTCDate(datestr));
         }
         catch (ParseException e)
         {
            if (CommonHTMEnvironment.showStaffDiagnosisMsg())
            {
               StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                  "StaffPlugin.VMMEntityInvalidAttributeValue", new Object[] {uniqueName, "endDate", datestr, "yyyy-MM-dd hh:mm:ss.SSS"}); //$NON-NLS-1$
            }
            if (TraceLog.isTracing)
            {
               TraceLog.trace( TraceLogger.TYPE_DEBUG,
               " endDate could not be parsed for VMM entity: " + uniqueName); //$NON-NLS-1$
               TraceLog.trace( TraceLogger.TYPE_DEBUG,
               " endDate was: " + datestr + " expected endDate format is: yyyy-MM-dd hh:mm:ss.SSS" + uniqueName); //$NON-NLS-1$
            }
         }
      }
      return substitutionDetail;
   }

   /**
    * Set the substitution detail for a specified user using VMM service <code>update</code>.
    * For VMM calls a new control object is built for each VMM call.
    * @param userId PersonAccount entity principal name
    * @param substitutionDetail the substitution details 
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException the entity identified with the principal name was not found
    * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException the entity could not be updated
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */
   public static void setUserSubstitutionDetail(String userId, UserSubstitutionDetail substitutionDetail)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + NL
         + "       userID: " + userId + NL
         + "       substitution Detail: " + substitutionDetail
      );

      // if unavailable initialize the VMM access
      initVMMService();
      
      // store all attributes into map which can be null or has special 'empty' values
      HashMap attributes = new HashMap();
      attributes.put(StaffObject.VMM_SUBSTITUTES, substitutionDetail.getSubstitutes());
      attributes.put(StaffObject.VMM_STARTDATE, substitutionDetail.getStartDate());
      attributes.put(StaffObject.VMM_ENDDATE, substitutionDetail.getEndDate());
      // Storing a substitution detail always writes VMM_ABSENCE as false along with the
      // substitutes and the dates. A null start or end date unsets that attribute in
      // setAttributesForUser.
      attributes.put(StaffObject.VMM_ABSENCE, false);

      setAttributesForUser(userId, attributes);

      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+"substitution detail was updated");
   }

   /**
    * Get the value of for the specified attribute of a VMM user.
    * For VMM calls a new control object is built for each VMM call.
    * @param userId PersonAccount entity principal name
    * @param attributeName the attribute name. null means undefined.
    * @return a list of attribute values for the specified userId, an empty list if attributeName is null,
    *         or null if the attribute has no value
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException the entity identified with the principal name was not found in the directory
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */
   static List<String> getAttributeValuesForUser(String userId,String attributeName)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM
          + "       userId          : " + userId           + NL
          + "       attribute      : " + attributeName
      );
      

      // With a null attributeName, no search is made and an empty list is returned. Otherwise the
      // result is null when the attribute is unset on the user.
      List result = new ArrayList();
      
      //searchbase=null means search in complete directory 
      if (attributeName !=null)
      {
         // if unavailable initialize the VMM access
         initVMMService();
         String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + quoteSearchValue(userId) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
         DataObject foundEntity = (DataObject) searchForEntities(null, searchExpression, Arrays.asList(new String[]{attributeName}), new Integer(1)).get(0);
         result = getAttributeValues(foundEntity,attributeName);
      }
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+" result list: "+result);
      return result;
   }

   /**
    * Set vmm user attributes to the specified values.
    * For VMM calls a new control object is built for each VMM call.
    * Supported value types are String, Boolean, List of Strings and Calendar.
    * 
    * @param userId PersonAccount entity principal name
    * @param attributeValuesMap the map of attribute names and corresponding values for the specified userId. Null or blank list items are skipped. A null value or an empty list unsets the attribute.
    * @throws StaffServiceCannotAccessVMMException VMM service cannot be used
    * @throws VMMEntityNotAvailableException the entity identified with the principal name was not found
    * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException the entity could not be updated
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */   
   public static void setAttributesForUser(String userId, HashMap attributesMap)
      throws
      StaffServiceCannotAccessVMMException,
      VMMEntityNotAvailableException,
      VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
      VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM
         + "       userId          : " + userId           + NL
         + "       attributesMap   : " + attributesMap.toString()
      );

      // if unavailable initialize the VMM access
      try { initVMMService(); }
      catch (StaffServiceCannotAccessVMMException e) { throw e; }
      // find the user and get the user detail data object 
      String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + quoteSearchValue(userId) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
      DataObject foundEntity = null;
      DataObject updateRoot = null;
      // retrieve uniqueName of entity object
      String uniqueName = null;

      foundEntity = (DataObject) searchForEntities(null,searchExpression, new ArrayList(),new Integer(1)).get(0);
      uniqueName = (String)((DataObject)foundEntity.get("identifier")).get("uniqueName"); //$NON-NLS-1$ //$NON-NLS-2$
     
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM+ "   found entity, user has unique name: "+uniqueName);

      // flag to indicate which get call variant to use
      boolean unsetAttribute = false;      
      // get attributes as list
      List attNames = new ArrayList();
      // fill attNames list and set the unsetAttribute flag
      for (Iterator keyIterator = attributesMap.keySet().iterator(); keyIterator.hasNext();)
      {
         // The map is scanned up front only to collect the attribute names and to detect any unset
         // request, which is a null value or an empty List. That result decides which get variant
         // is used below.
         Object attrVal = null;
         String attrName = (String)keyIterator.next();
         attNames.add(attrName);
         attrVal = attributesMap.get(attrName);
         if (attrVal==null)
         {
            unsetAttribute = true;                     
         }
         else if (attrVal instanceof List && ((List)attrVal).size()==0)
         {
            unsetAttribute = true;
         }
      }

      DataObject getResult = null;
      if (unsetAttribute)
      {
         // get the entity again with a property control for the attributes to be updated
         DataObject getControl = null;
         String propertyName;
         try
         {
            // Only when at least one attribute is to be unset, the entity is fetched again with a
            // PropertyControl listing every attribute in the map. The fetched graph then holds
            // those attributes, so isSet can tell which ones actually need unsetting. The get
            // request is built on the data graph root of the search result, which is reused for
            // the request.
            updateRoot = foundEntity.getDataGraph().getRootObject().getDataObject("Root"); //$NON-NLS-1$
            foundEntity = null; // let GC
         }
         catch (Exception e)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "13"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
         }
         try
         {
            getControl = SDOHelper.createControlDataObject(updateRoot, null, "PropertyControl"); //$NON-NLS-1$
         }
         catch (Exception e)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "14"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{"failed VMM API call"},e); //$NON-NLS-1$
         }
         List getControlProps = getControl.getList("properties"); //$NON-NLS-1$
         // build attribute properties list
         for (Iterator attIter = attNames.iterator(); attIter.hasNext();)
         {
            propertyName = (String)attIter.next();
            getControlProps.add(propertyName);
         }

         try
         {
            getResult = doVMMGet(_vmmService, updateRoot);           
            updateRoot=null; // let GC
         }
         catch (PrivilegedActionException pae)
         {
            Exception e = pae.getException();
            if (e instanceof EntityNotFoundException || e instanceof InvalidUniqueNameException)
            {
               FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "15"); //$NON-NLS-1$ //$NON-NLS-2$
               if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                           LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));   
               throw new VMMEntityNotAvailableException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);            
               
            }
            else if (e instanceof IllegalArgumentException)
            {
               FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "16"); //$NON-NLS-1$ //$NON-NLS-2$
               if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                     LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
               throw new VMMEntityNotAvailableException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
            }
            else
            {
               FFDCFilter.processException(pae, "com.ibm.task.staff.VMMAccessControl", "17"); //$NON-NLS-1$ //$NON-NLS-2$
               if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                     LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(pae));
               throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(pae)},pae);
            }
         }
         
         if (getResult == null)
         {
            VMMAccessGenericRuntimeException ae = new VMMAccessGenericRuntimeException( new Object[]{"failed VMM API call: result==null"}); //$NON-NLS-1$
            FFDCFilter.processException(ae,"com.ibm.task.staff.VMMAccessControl", "15"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  LOGPREFIX_VMM + " failed VMM API call: result==null");
            throw ae;
         }
      }
      else
      {
         // use the root of the found entity as update object
         try
         {
            // When nothing needs unsetting, the root of the search result graph is updated in
            // place and sent back to VMM. The entity it holds was searched with no properties, so
            // only the attributes set below are changed.
            getResult = foundEntity.getDataGraph().getRootObject().getDataObject("Root"); //$NON-NLS-1$
         }
         catch (Exception e)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "18"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
         }
      }  
      // issue get result
      DataObject returnedEntities = (DataObject)getResult; 
      List foundEntities = (List)returnedEntities.get("entities"); //$NON-NLS-1$
      // Both branches leave getResult as a root object whose first entity is the user. The update
      // is made on that entity, and the whole root is passed to doVMMUpdate.
      foundEntity = (DataObject)foundEntities.get(0);

      Iterator attrItr = attributesMap.keySet().iterator();
      // set updates
      boolean updateRequired = false;

      while (attrItr.hasNext())
      {
         List attributeValues = null;
         String attributeStr = null;
         Object attributeObj = null;
         String attributeName = (String)attrItr.next();
         attributeObj = attributesMap.get(attributeName);
         // trim values of list or single value before setting

         // only String, Boolean, List and Calendar values are supported
         if (attributeObj instanceof Boolean)
         {
            attributeStr = ((Boolean) attributeObj).toString();
         }
         else 
         {
            if (attributeObj instanceof String)
            {
               if (attributeObj!=null) attributeStr = ((String)attributeObj).trim();
            }
            else if (attributeObj instanceof List)
            {
               attributeValues=new ArrayList();
               Iterator suppliedListIter = ((List)attributeObj).iterator();
               String attrValue=null;
               while (suppliedListIter.hasNext())
               {
                  attrValue=(String)suppliedListIter.next();
                  // trim value and skip adding null or empty strings
                  if (attrValue!=null)
                  {
                     attrValue=attrValue.trim();
                     if ( attrValue.length()>0) { attributeValues.add(attrValue); } 
                  }
               }                        
            }
            else if (attributeObj instanceof Calendar)
            {
               if (attributeObj!=null) 
               {
                  // Convert Calendar value to UTC String. 
                  long timeInMSec = ((Calendar)attributeObj).getTimeInMillis();
                  // The Calendar is written as an XSD UTC timestamp, whatever time zone the
                  // Calendar has.
                  attributeStr = new UTCDate(timeInMSec).toXsdString();
               }
            }
            else if (attributeObj!=null)
            {
               VMMAttributeInvalidValueException ae = 
                  new VMMAttributeInvalidValueException(new Object[]{attributeName,"String, Boolean, List", null}); //$NON-NLS-1$
               FFDCFilter.processException(ae, "com.ibm.task.staff.VMMAccessControl", "b1"); //$NON-NLS-1$ //$NON-NLS-2$
               if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                     LOGPREFIX_VMM + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(ae));
               throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(ae)}, ae);
            }
         }   
         // attributeStr is non-null for Boolean, String and Calendar values, so these are always
         // written. A String that trims to empty is still written as an empty value, not unset.
         if(attributeStr != null)
         {
            foundEntity.set(attributeName, attributeStr);
            updateRequired = true;
         }
         else if (attributeObj!=null && attributeValues.size()!=0)
         {
            foundEntity.setList(attributeName, attributeValues);
            updateRequired = true;
         }
         else if (foundEntity.isSet(attributeName)) 
         {
            // unset request for the attribute and it is not already unset
            foundEntity.unset(attributeName);
            updateRequired = true;
         }
      }   
   
      // When no attribute changed, the update call is skipped entirely and the method returns
      // early with its own trace exit.
      if (updateRequired)
      {
         // issue SDO command update
         try
         {
            doVMMUpdate(_vmmService, getResult);
         }
         catch (PrivilegedActionException pae)
         {
            Exception e = pae.getException();
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "19"); //$NON-NLS-1$ //$NON-NLS-2$
            // Every update failure logs the substitution-not-enabled info message, even when this
            // method was called for attributes other than substitution.
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsNotEnabled", null, null); //$NON-NLS-1$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  LOGPREFIX_VMM + " VMM entity could not be updated: VMM message is: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
            if (e instanceof EntityNotFoundException || e instanceof InvalidUniqueNameException)
            {
               throw new VMMEntityNotAvailableException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
            }
            else if (e instanceof WIMSystemException)
            {
               throw new VMMEntityAttributeCouldNotBeInitializedOrUpdatedException(new Object[]{attNames.toString(), uniqueName}, e);
            }
            else
            {
               throw new VMMEntityAttributeCouldNotBeInitializedOrUpdatedException(new Object[]{attNames.toString(), uniqueName}, e);
            }
         }
      }
      else 
      {
         if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+"    update is not needed");
         return; 
      }
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM+"    succesful updated of attribute(s): "+attributesMap.keySet());
      return;
   }


   /**
    * Execute the VMM API get method with runAsSystem WebSphere credentials.
    * Checked exceptions from the VMM API are wrapped in a PrivilegedActionException.
    * 
    * @param service  vmm service
    * @param getControl  control object
    * @return  data object holding values
    */
   private static DataObject doVMMGet(final com.ibm.websphere.wim.Service service,final DataObject getControl) throws PrivilegedActionException, VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(getControl));
     
      // suspend the global transaction and run the call in a local transaction
      Object ltx = StaffUtils.suspendGlobalStartLocalTx();

           
      PrivilegedExceptionAction privilegedExceptionAction = new PrivilegedExceptionAction()
      {
         public Object run() throws Exception {
             return service.get(getControl);
         }
      };
      DataObject result = null;
      try {
         result =
             (DataObject)ContextManagerFactory.getInstance().runAsSystem(privilegedExceptionAction);
      }finally{
       if(ltx != null){
        StaffUtils.endLocalResumeGlobalTx(ltx);
       }
      }   
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(result));
      return result;
   }

   /**
    * Execute the VMM API update method with runAsSystem WebSphere credentials.
    * Checked exceptions from the VMM API are wrapped in a PrivilegedActionException.
    * 
    * @param service  vmm service
    * @param updateControl  control object
    * @return  data object returned by the update call
    */
   private static DataObject doVMMUpdate(final com.ibm.websphere.wim.Service service, final DataObject updateControl) throws PrivilegedActionException, VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(updateControl));
     
      // suspend the global transaction and run the call in a local transaction
      Object ltx = StaffUtils.suspendGlobalStartLocalTx();
      
      PrivilegedExceptionAction privilegedExceptionAction = new PrivilegedExceptionAction()
      {
         public Object run() throws Exception {
             return service.update(updateControl);
         }
      };
      DataObject result = null;
      try {
         result =
             (DataObject)ContextManagerFactory.getInstance().runAsSystem(privilegedExceptionAction);
      }finally{             
       if(ltx != null){
        StaffUtils.endLocalResumeGlobalTx(ltx);
       }
      }
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(result));
      return result;
   }

   /**
    * Returns the entities which match the given search criteria.
    * @param searchBase The node in the directory tree from which the search should be performed. If null, then the search is performed from the root of the data store.
    * @param searchExpression the search expression specifying the requested entities
    * @param searchAttributes list of properties of Group and also list of properties of PersonAccount
    * @param threshold the max. number of returned entities.
    * @return list of found entities.
    * @throws VMMEntityNotAvailableException no entity was found
    * @throws VMMAccessGenericRuntimeException generic VMM access or exception mapping failed
    */      
   private static List searchForEntities(String searchBase, String searchExpression, List searchAttributes, Integer threshold )
         throws 
         VMMEntityNotAvailableException,
         VMMAccessGenericRuntimeException     
   {
      if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,LOGPREFIX_VMM + "       searchBase      : " + searchBase + NL
            + "       searchExpression: " + searchExpression  + NL
            + "       attributes      : " + searchAttributes + "       threshold       : " + threshold);

      // initialize search request
      DataObject searchRequest = null;
      try 
      {
         searchRequest = SDOHelper.createRootDataObject();
      }
      catch (WIMException e)
      {
         FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "20"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e)); //$NON-NLS-1$
         throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
      }

      DataObject searchControl = SDOHelper.createControlDataObject(searchRequest, null, "SearchControl"); //$NON-NLS-1$
      // add attributes and expression to request
      searchControl.getList("properties").addAll(searchAttributes); //$NON-NLS-1$
      // search in all searchbases
      if (searchBase != null) { searchControl.getList("searchBases").add(searchBase); } //$NON-NLS-1$
      searchControl.setString("expression",searchExpression); //$NON-NLS-1$
      // search with user threshold 
      if (threshold!=null && threshold.intValue()>=0)
      { searchControl.setInt("countLimit", threshold.intValue()); }

      // issue search call
      DataObject searchResult = null;
      try
      {         
         // issue search call on VMM service
         searchResult = doVMMSearch(_vmmService, searchRequest);
         searchControl=null; // let GC
      }
      catch (PrivilegedActionException pae)
      {
         Exception e = pae.getException();
         // All VMM failures are mapped to the checked or runtime exceptions that callers declare.
         // A SearchControlException, which usually means an unusable expression, is wrapped twice
         // so the expression appears in the message.
         if (e instanceof EntityNotFoundException || e instanceof InvalidUniqueNameException)
         {
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,NL+" VMM entity not found using search expression: "+searchExpression
                           + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMEntityNotAvailableException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
         }
         else if (e instanceof IllegalArgumentException)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "21"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
         }
         else if (e instanceof SearchControlException)
         {
            VMMSearchExpressionNotApplicableException se = 
               new VMMSearchExpressionNotApplicableException(
                  new Object[]{searchExpression, StaffUtils.getExceptionInfo_msgORcausemsg(e)}, e);
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "b3"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(se)},se);
            
         }
         else if (  e instanceof WIMSystemException)
         {
            FFDCFilter.processException(e, "com.ibm.task.staff.VMMAccessControl", "b4"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(e));
            throw new VMMAccessGenericRuntimeException(new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(e)},e);
         }
         else
         {
            FFDCFilter.processException(pae, "com.ibm.task.staff.VMMAccessControl", "b5"); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(pae));
            throw new VMMAccessGenericRuntimeException( new Object[]{StaffUtils.getExceptionInfo_msgORcausemsg(pae)},pae);
         }
      }
      if ( searchResult == null)
      {
         VMMAccessGenericRuntimeException ae = new VMMAccessGenericRuntimeException( new Object[]{"failed VMM API call: result==null"}); //$NON-NLS-1$
         FFDCFilter.processException(ae,"com.ibm.task.staff.VMMAccessControl", "b6"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
               NL + " failed VMM API call: " + StaffUtils.getExceptionInfo_msg_causemsg(ae));
         throw ae;
      } 

      List foundEntities = (List)searchResult.get("entities"); //$NON-NLS-1$
      // An empty search result raises VMMEntityNotAvailableException, so every caller can take
      // element 0 without checking.
      if (foundEntities == null || foundEntities.size() < 1)
      {
         // no entity found
         VMMEntityNotAvailableException ae = new VMMEntityNotAvailableException(new Object[]{""});             //$NON-NLS-1$
         FFDCFilter.processException(ae,"com.ibm.task.staff.VMMAccessControl", "b7"); //$NON-NLS-1$ //$NON-NLS-2$
         if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
               NL + " VMM entity not found using search expression: "
               +searchExpression
               +" VMM message is: " + StaffUtils.getExceptionInfo_msg_causemsg(ae));
          throw ae;
      }
      else
      {
         if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + " number of found entitites: "+foundEntities.size());
         return foundEntities;
      }       
   }

   /**
    * Execute the VMM API search method with runAsSystem WebSphere credentials.
    * Checked exceptions from the VMM API are wrapped in a PrivilegedActionException.
    * 
    * @param service  vmm service
    * @param searchControl  search request object
    * @return  found data objects given in search control
    */
   private static DataObject doVMMSearch(final com.ibm.websphere.wim.Service service, final DataObject searchControl) throws PrivilegedActionException, VMMAccessGenericRuntimeException
   {
      if (TraceLog.isTracing) TraceLog.entry(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(searchControl));
     
      // suspend the global transaction and run the call in a local transaction
      Object ltx = StaffUtils.suspendGlobalStartLocalTx();
           
      PrivilegedExceptionAction privilegedExceptionAction = new PrivilegedExceptionAction()
      {
          public Object run() throws Exception {
             return service.search(searchControl);
          }
       };
       DataObject result = null;
       try {
          result =
              (DataObject)ContextManagerFactory.getInstance().runAsSystem(privilegedExceptionAction);
       }finally{
        if(ltx != null){
         StaffUtils.endLocalResumeGlobalTx(ltx);
        }
       }
      
      if (TraceLog.isTracing) TraceLog.exit(LOGPREFIX_VMM + SDOUtils.getDataGraphAsString(result));
      return result;
   }
   
   /**
    * Returns the specified value as a quoted string literal for a VMM search expression.
    */
   private static String quoteSearchValue(String value)
   {
      // Picks a quoting style: values without an apostrophe get single quotes, values with an
      // apostrophe but no double quote get double quotes, and values with both get single quotes
      // with each apostrophe doubled. Example: O'Brien becomes "O'Brien", and a'"b becomes
      // 'a''"b'. A null value yields the literal 'null'.
      if (value == null || value.indexOf('\'') < 0) return "'" + value + "'"; //$NON-NLS-1$ //$NON-NLS-2$
      if (value.indexOf('"') < 0) return "\"" + value + "\""; //$NON-NLS-1$ //$NON-NLS-2$
      return "'" + value.replace("'", "''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
   }

   /**
    * Utility method for getting the attribute values for the detail.
    */
   private static List getAttributeValues(DataObject entity, String attName)
   {
      if (TraceLog.isTracing) TraceLog.entry();
      List attvalues = new ArrayList();
      Property p = null;
      try 
      { 
         List props = entity.getType().getProperties();
         int sizeprop = props.size();
         Property pr;
         // search the property by name in the entity type
         for (int i = 0; i < sizeprop; i++) 
         {
            pr = (Property) props.get(i);
            // There is no break, so if several properties share the name, the last one wins.
            if (attName.equals(pr.getName())) { p=pr; }
         }
      } 
      catch (Exception e) 
      { 
         // Failure to read the type's properties is treated as an unknown attribute and returns
         // null.
         if (CommonHTMEnvironment.showStaffDiagnosisMsg())
         {
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING,"Core.VMMEntityAttributeNotFound",  //$NON-NLS-1$
               new Object[] {((DataObject)entity.get("identifier")).get("uniqueName"),  //$NON-NLS-1$
                     attName,  //$NON-NLS-1$
                "String" } , null); //$NON-NLS-1$ 
         }
         if (TraceLog.isTracing) 
         { 
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  NL + " VMMEntityAttributeNotFound: retrievedDO" +
                  ((DataObject)entity.get("identifier")).get("uniqueName") +  //$NON-NLS-1$
                  " resultAttributeName: " + attName);
            TraceLog.exit();
         }
         return null; 
      }
      
      // An unknown or unset property returns null, while a set property whose values are all blank
      // returns an empty list. Callers treat both as having no value.
      if (p!=null && entity.isSet(p))
      {
         if (p.isMany())
         {
            List propvalues = entity.getList(p);
            int sizepropvalues = propvalues.size();
            // for each value
            for (int j = 0; j < sizepropvalues; j++)
            {
               String propertyValue = extractAttributeValue((Object)propvalues.get(j));
               // check value != null and not only blanks
               if (propertyValue != null && propertyValue.length() > 0)
               {
                  attvalues.add(propertyValue);
               }
               else
               {                    
                  if (CommonHTMEnvironment.showStaffDiagnosisMsg())
                  {
                     HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING,"Core.VMMEntityAttributeNotFound",  //$NON-NLS-1$
                        new Object[] {
                           ((DataObject)entity.get("identifier")).get("uniqueName"),  //$NON-NLS-1$
                           attName, 
                           "String" //$NON-NLS-1$
                        } ,null);         
                  }
               }
            }
         }
         else  // single value attribute
         {
            String propertyValue = extractAttributeValue((Object) entity.get(p));         
            
            // check value != null and not only blanks
            if (propertyValue != null && propertyValue.length() > 0)
            {
               attvalues.add(propertyValue);
            }
            else
            {                    
               if (CommonHTMEnvironment.showStaffDiagnosisMsg())
               {
                  HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING,"Core.VMMEntityAttributeNotFound",  //$NON-NLS-1$
                     new Object[] {((DataObject)entity.get("identifier")).get("uniqueName"), //$NON-NLS-1$
                           attName, //$NON-NLS-1$
                      "String" } , //$NON-NLS-1$
                      null); 
               }
            }
         }
         if (TraceLog.isTracing) TraceLog.exit();
         return attvalues;
      }
      else
      {
         // property unknown or not set
         if (CommonHTMEnvironment.showStaffDiagnosisMsg())
         {
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_WARNING,"Core.VMMEntityAttributeNotFound", //$NON-NLS-1$
               new Object[] {((DataObject)entity.get("identifier")).get("uniqueName"), //$NON-NLS-1$
                         attName, //$NON-NLS-1$
                "String" } , //$NON-NLS-1$
                null); 
         }
         // no attribute values exist for this particular property
         if (TraceLog.isTracing) TraceLog.exit();
         return null;
      }
   }
   /**
    * Utility method for extracting attribute value from a property value.
    */
   private static String extractAttributeValue(Object propertyobject)
   {
      if (TraceLog.isTracing) TraceLog.entry(propertyobject);
      if (propertyobject instanceof String)
      {
         if (TraceLog.isTracing) TraceLog.exit((String)propertyobject);
         // Strings are trimmed, so values made only of blanks become empty and are dropped by the
         // caller.
         return ((String)propertyobject).trim();
      }
      else if (propertyobject instanceof DataObject)
      {
         DataObject dob = (DataObject)propertyobject;
         // check type of identifier
         if (dob.getType().getName().equals("IdentifierType")) //$NON-NLS-1$
         {
            String triminternalvalue = (String)(dob.get("uniqueName")); //$NON-NLS-1$
            if (triminternalvalue != null)
            {
               triminternalvalue = triminternalvalue.trim();
            }
            if (TraceLog.isTracing)
            {
               TraceLog.exit(triminternalvalue);
            }
           return triminternalvalue;
         }
         else 
         {
           if (propertyobject!=null) { return propertyobject.toString(); }
         }
            
      }
      if (TraceLog.isTracing) TraceLog.exit();
      return null;
   }
   
} // end class com.ibm.task.staff.VMMAccessControl
