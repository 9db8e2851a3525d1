package com.ibm.task.staff;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDetail;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.VMMEntityAttributeNotAvailableException;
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
import com.ibm.task.vmm.VMMAccess;
import com.ibm.task.vmm.VMMQueryBuilder;
import com.ibm.websphere.wim.Service;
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
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * this class allows for access to the VMM repository.
 */

public final class VMMAccessControl
{
    public static final String COPYRIGHT = "(C) Copyright Example Corp. 2006, 2011.";

    /** Platform-specific line separator */
    private final static String NL = System.getProperty ("line.separator");

    public static final String LOGPREFIX_VMM = "HTM_PA_VMM" + NL;
    
    /**
     * Set through setWriter; not read anywhere in this class.
     */
    static PrintWriter _writer = null;

    public static void setWriter (PrintWriter writer) {
    	_writer = writer;
    }
    private static Service getService() throws StaffServiceCannotAccessVMMException {
    	
    	Service service = null;

    	try {

    		// VMM errors while fetching the service are recorded and rethrown as the staff service
    		// exception, so callers see one failure type for access problems.
    		service = VMMAccess.getService ();

    	} catch (WIMException ex) {

    		FFDCFilter.processException (ex, VMMAccessControl.class.getName () + ".getService",  "107", VMMAccessControl.class);

    		if (TraceLog.isTracing) {
    			TraceLog.trace (TraceLogger.TYPE_DEBUG, "Fetching the VMM service failed!");
    			TraceLog.trace (TraceLogger.TYPE_DEBUG, ex);
    		}

    		// Chain the exception

    		throw new StaffServiceCannotAccessVMMException (
    				new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
    	}// catch
		return service;
    }
    /**
     * This method wraps Service.doGetSchema() for property attributes.
     * <p>
     * Any entity type and attribute name can be specified and it is explicitly checked with VMM if it ist defined properly.
     * This can be used e.g. to check if optional VMM attributes are defined (e.g. if substition is supported).<br>
     * This method uses the schema API to retrieve the schema of the entity type.
     * All retrieved schema properties are iterated to find each specific attribute.<br>
     * The matching attributes are marked in an array. After iterating the schema,
     * the array is checked for each attribute of the attributesList.<br> 
     * 
     * @param entityType - Unqualified VMM entity type name of (required)
     * @param attributeNames - list of property attribute names that are of validated (required)
     * @param attrTypes - list of property attribute types that correspond to the attributes names (can be null)
     * @param multiValued - list of true or false, corresponding to the property attributes (can be null)
     * 
     * @throws VMMEntityAttributeIsNotInSchemaException if a VMM attribute is not available in the specified type.
     * @throws StaffServiceRuntimeException if an error has occurred while calling VMM
     * @throws VMMAccessGenericRuntimeException if an error has occurred while calling VMM
     * @throws UnexpectedFailureException if an error has occurred
     */
    static void validateAttributesAreAvailableInEntityType (
			String entityType,
			List<String> attributeNames, 
			List<String> attrTypes, 
			List<String> multiValued) 
         throws 
         	StaffServiceCannotAccessVMMException,
            VMMEntityAttributeIsNotInSchemaException, 
            VMMAccessGenericRuntimeException,
            StaffServiceRuntimeException,
            UnexpectedFailureException {
    	
    	if (TraceLog.isTracing) {
			TraceLog.entry (
					LOGPREFIX_VMM +
					"EntitityType: " + entityType + NL + 
					"AttrNames: " + attributeNames + NL + 
					"AttrTypes: " + attrTypes + NL +
					"MultiValued: " + multiValued
				);
		}
    	
        DataObject rcvdSchemaObject = null;

        try {
            DataObject schemaDO = VMMQueryBuilder.createPropertyControlQuery (entityType,attributeNames);
            rcvdSchemaObject = VMMAccess.doGetSchema (schemaDO);
        }
        catch (WIMException ex) {
            // A failure while building or sending the query is reported as a generic runtime
            // failure, whereas the single-attribute check below reports a schema failure as a
            // missing attribute.
            throw new VMMAccessGenericRuntimeException (
            		new Object [] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
        }

        // One flag per requested name, in the order of attributeNames; any flag still false after
        // the scan causes the exception thrown below.
        boolean[] validatedAttributes = new boolean[attributeNames.size()];
        
        try {
        	// First get the SchemaObject
            DataObject schemaObject = (DataObject) rcvdSchemaObject.get ("schema");

            if (schemaObject != null) {

            	// Iterate over the attribute names
            	Iterator<String> attrIterator = attributeNames.iterator ();
            	// The index is incremented before first use, so the first attribute uses index 0,
            	// and it stays aligned with attrTypes and multiValued, which must hold at least as
            	// many entries as attributeNames when they are non-null.
            	int index = -1;//start at 0
            	
                while (attrIterator.hasNext()) {
                    index++;
                    boolean validatedAttribute = false;
                    String attrName = attrIterator.next ();
                    
                    // search the list for each attribute, if it is defined, if the datatype and multiValued values match
                    
                    List<?> properties = (List<?>) schemaObject.get("propertySchema");//list of DO's
                    if (properties != null && properties.size() > 0) {
                        Iterator<?> iterator = properties.iterator();
                        while (iterator.hasNext()) {  // iterate over the entity type properties
                            DataObject property = (DataObject) iterator.next();
                            String propName = property.getString ("propertyName");
                            String propType = property.getString ("dataType");
                            String propIsMultiValued = property.getString ("multiValued");
                            
                            validatedAttribute = true;//assume true, until single check fails
                            
                            // validate the schema attribute name 
                            if ( 
                            		(attrName == null && propName != null) ||
                            		(attrName != null && !attrName.equalsIgnoreCase (propName))
                            	) {
                            	validatedAttribute = false;
                            }
                            // validate the type of the schema attribute
                            else if (
                            		attrTypes != null && 
                            		attrTypes.get(index) != null && 
                            		!attrTypes.get(index).equalsIgnoreCase (propType)
                            	) {
                            	validatedAttribute = false;
                            }
                            // validate the multiValued setting of the attribute
                            else if (
                            		multiValued != null && 
                            		multiValued.get(index) != null && 
                            		!multiValued.get (index).equalsIgnoreCase (propIsMultiValued)
                            ) {
                            	validatedAttribute = false;
                            }
                            // if all 3 match just save this match in the array and get out
                            
                            if (validatedAttribute) {
                            	validatedAttributes[index] = true;
                            	break;
                            }
                        }
                    }
                }
            }
        }
        catch (IllegalArgumentException iae) {
            
            FFDCFilter.processException (
            		iae, 
            		"com.ibm.task.staff.VMMAccessControl", 
            		"6", 
            		VMMAccessControl.class);
            
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                		LOGPREFIX_VMM +
                		" failed VMM API call: could not retrieve schema object for attributes: " +
                		attributeNames + 
                		StaffUtils.getExceptionInfo_msg_causemsg (iae));
            }

            throw new VMMAccessGenericRuntimeException (
            		new Object[] {StaffUtils.getExceptionInfo_msgORcausemsg (iae)}, 
            		iae);
        }
        
        
        // Check for any missing attributes and throw an exception
        for (int i=0;i<attributeNames.size ();i++) {
        	if (!validatedAttributes[i]) {
        		if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
						LOGPREFIX_VMM +
						" could not retrieve attribute: " +
						attributeNames.get(i));
				}
                // The "*" stands in the exception text for a type that is not specified in this
                // overload.
                throw new VMMEntityAttributeIsNotInSchemaException (
						new Object [] {
								attributeNames.get (i),
								"*",
								entityType});
        	}
        }
        
        if (TraceLog.isTracing) {
			TraceLog.exit (
					LOGPREFIX_VMM +
					" validated attributes: " + attributeNames + " are defined for entity type: " + entityType);
		}
    }

    /**
     * This method wraps Service.doGetSchema() for property attributes.
     * <p>
     * Any entity type and attribute name can be specified and it is explicitly checked with VMM if it ist defined properly.
     * This can be used e.g. to check if optional VMM attributes are defined (e.g. if substition is supported).<br>
     * This method uses the schema API to retrieve the schema of the entity type.
     * All retrieved schema properties are iterated to find the specific one with its type.<br>
     * If VMM is does not provide this attribute for this entity type an exception is thrown to
     * notify the caller
     * 
     * @param entityType Unqualified VMM entity type name of (required)
     * @param attributeType parameter type: String, Boolean or List (required)
     * @param isMultiValue set to true if a list, else false.
     * @param attributeName name of the parameter (required)
     * 
     * @throws VMMEntityAttributeIsNotInSchemaException if the VMM attribute is not available on this environment.
     * @throws StaffServiceRuntimeException if an error has occurred while calling VMM
     * @throws VMMAccessGenericRuntimeException if an error has occurred while calling VMM
     * @throws UnexpectedFailureException if an error has occurred  
     */
    static void validateAttributeIsAvailableInEntityType (String entityType,
																		String attributeType,
																		boolean isMultiValue,
																		String attributeName) throws 
																				StaffServiceCannotAccessVMMException, 
																										VMMEntityAttributeIsNotInSchemaException, 
																										VMMAccessGenericRuntimeException,
																										StaffServiceRuntimeException,UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry (new Object[] { entityType, attributeName, attributeType, Boolean.toString (isMultiValue) });
		}
        
        DataObject schemaDO = null;
        DataObject rcvdSchemaObject = null;

        // Build the schema query object  
        
        try
        {
            List<String> attributeNames = Arrays.asList(new String[] { attributeName });
            schemaDO = VMMQueryBuilder.createPropertyControlQuery (entityType,attributeNames);
        }
        catch (WIMException ex)
        {
            throw new VMMAccessGenericRuntimeException (
            		new Object [] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, 
            		ex);
        }

        // send the schema query
        try
        {
        	// Here a failing schema call is reported as the attribute being absent, not as a VMM
        	// access error.
        	rcvdSchemaObject = VMMAccess.doGetSchema (schemaDO);
        }
        catch (WIMException ex)
        {
            throw new VMMEntityAttributeIsNotInSchemaException (new Object[] 
                { attributeName ,
				  attributeType + " multiValued:" + Boolean.toString(isMultiValue),
				  entityType}, ex);
        }

        // SchemaObject is retreived from the received entity DataObject
        try {
        	boolean attributeValidated = false;
        	// First get the SchemaObject
            DataObject schemaObject = (DataObject) rcvdSchemaObject.get ("schema");

            if (schemaObject != null) {
                List<?> properties = (List<?>) schemaObject.get("propertySchema");//list of DO's
                if (properties != null && properties.size() > 0) {
                    Iterator<?> iterator = properties.iterator();
                    while (iterator.hasNext()) {
                        DataObject property = (DataObject) iterator.next();
                        
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            		LOGPREFIX_VMM +
                            		"schema property found: " +
                            		SDOUtils.getDataGraphAsString (property));
                        }

                        String propName = property.getString ("propertyName");
                        String propType = property.getString ("dataType");
                        String propIsMultiValued = property.getString ("multiValued");
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            		LOGPREFIX_VMM + 
                            		"   retrieved property name: " + 
                            		propName);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            		"   retrieved property type: " + 
                            		propType);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            		"   retrieved property is multivalued: " + 
                            		propIsMultiValued);
                        }
                        
                        // Name and type are compared ignoring case; the multiValued string is
                        // parsed with Boolean.parseBoolean, so null or any text other than "true"
                        // means single-valued.
                        if (
                        		attributeName.equalsIgnoreCase (propName) &&
                                attributeType.equalsIgnoreCase (propType) &&
                                isMultiValue == Boolean.parseBoolean (propIsMultiValued)
                        ) {
                        	// The loop does not stop at the first match; it keeps going only so
                        	// that every schema property is traced.
                        	attributeValidated = true;
                        }
                    }
                }
            }
            
            if (!attributeValidated) {
            	if (TraceLog.isTracing) {
    	            TraceLog.trace (
    	            		TraceLogger.TYPE_DEBUG, 
    	            		LOGPREFIX_VMM + 
    	            		" could not retrieve attribute: " + 
    	            		attributeName);
    	        }
                // The null cause marks this as a plain mismatch rather than a failed call.
                throw new VMMEntityAttributeIsNotInSchemaException (
                		new Object[] 
                        		   { attributeName ,
                       				  attributeType + " multiValued:" + Boolean.toString (isMultiValue),
                       				  entityType}
                        		   , null);
            }
        }
        catch (IllegalArgumentException iae) {
            FFDCFilter.processException (
            		iae,
            		"com.ibm.task.staff.VMMAccessControl.validateAttributeIsAvailableInEntityType",
					"343", 
					VMMAccessControl.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						LOGPREFIX_VMM + 
						" failed VMM API call: could not retrieve schema object for attribute: " +
						attributeName);
                TraceLog.trace (TraceLogger.TYPE_DEBUG, iae);
            }
            
            throw new VMMEntityAttributeIsNotInSchemaException(
            		new Object[] 
                        		   { attributeName ,
                       				  attributeType + " multiValued:" + Boolean.toString(isMultiValue),
                       				  entityType}, 
                       				  iae);
        }

		if (TraceLog.isTracing)
		{
             TraceLog.exit();
		}
	}

    /**
     * This method wraps Service.doGet() for 'Group'.
     * @param groupName name of the group that is going to be retrieved (required) 
     * @param groupProperties names of the group's VMM properties that are going to be retrieved
     * @param userProperties names of the VMM PersonAccounts' properties that are going to be retrieved (required; if empty the detail object is empty) 
     * @param subgroupProperties names of the VMM sub Groups' properties that are going to be retrieved (required; if empty user details only are returned) 
     * @param threshold maximum number of member entry elements to be retrieved; if <code>null</code> no limit is applied
     * @return the <code>GroupDetail</code> object containing the retrieved properties 
     * @throws VMMEntityNotAvailableException if such group or user does not exist in VMM
     * @throws VMMAccessGenericRuntimeException if an error has occurred while calling VMM
     * @throws StaffServiceRuntimeException if an error has occurred while calling VMM
     * @throws UnexpectedFailureException if an error has occurred while calling VMM
     * @throws StaffServiceCannotAccessVMMException if the staff service cannot access the VMM
     */
    public static GroupDetailImpl getGroupDetail (String groupName, 
    		List<String> groupProperties, List<String> userProperties,
            List<String> subgroupProperties, Integer threshold
            ) throws StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException,
            		 VMMAccessGenericRuntimeException, UnexpectedFailureException
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry (
				LOGPREFIX_VMM + NL +
				"       groupName               : " + groupName + NL +
				"       groupProperties           : " + groupProperties + NL +
				"       userProperties           : " + userProperties + NL +
				"       subgroupProperties           : " + subgroupProperties + NL +
				"       threshold           : " + threshold
				);
		}
        
        // attribute 'principalName' is needed to identify member users; it is left out
        // of the user details in extractUserDetail() if not contained in the original 'userProperties' list
        boolean addedPrincipalName = false;
        // A copy of the caller's list is made so that adding principalName never changes that
        // list.
        List<String> enhancedUserProperties = new ArrayList<String>(userProperties);
        // principalName is needed as the user ID of member users; the flag lets extractUserDetail
        // hide it again when the caller did not ask for it.
        if ( ! userProperties.contains ("principalName") ) {
            enhancedUserProperties.add ("principalName");
            addedPrincipalName = true;
        }

        // retrieving group entity object from VMM, raveling in all member user entries regardless of any threshold;
        // (thresholding the retrieved member entries will be done in extractGroupDetail() below)
        DataObject foundEntity = getGroupEntity (groupName, groupProperties, enhancedUserProperties, subgroupProperties);

        GroupDetailImpl groupDetail = extractGroupDetail (foundEntity, addedPrincipalName,
                groupName, groupProperties, enhancedUserProperties, subgroupProperties, threshold);

		if (TraceLog.isTracing)
		{
			TraceLog.exit (LOGPREFIX_VMM + " retrieved group detail: " + groupDetail);
		}

        return groupDetail;
    }

    /**
     * This method wraps Service.doGet() for 'Group'.
     * @param groupName maps to the VMM Group UniqueName (required)
     * @param groupProperties maps to the VMM attribute names which detail the specified Group  (required; may be empty)
     * @param userProperties maps to the VMM attribute names which detail the VMM PersonAccounts  (required; may be empty)
     * @param subgroupProperties maps to the VMM attribute names which detail the VMM sub Groups  (required; may be empty)
     * @return entity DataObject representing the retrieved 'Group'
	 * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws StaffServiceRuntimeException if an error has occurred while calling VMM
     * @throws UnexpectedFailureException if an error has occurred while calling VMM
     * @throws VMMEntityNotAvailableException VMM entity was not available in VMM
     * @throws StaffServiceCannotAccessVMMException if the staff service cannot access the VMM
     */
     static DataObject getGroupEntity (String groupName,
            List<String> groupProperties, List<String> userProperties, List<String> subgroupProperties)
            throws StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException,
            		VMMAccessGenericRuntimeException, UnexpectedFailureException
    {

		if (TraceLog.isTracing) {
			TraceLog.entry (
				LOGPREFIX_VMM + NL +
				"       groupName               : " + groupName + NL +
				"       groupProperties           : " + groupProperties + NL +
				"       userProperties           : " + userProperties + NL +
				"       subgroupProperties           : " + subgroupProperties
			);
		}

		// we do NOT distinguish between member Group and member User
		// we take the attributes as one
		List<String> memberProperties = new ArrayList<String> ();
		// Subgroup and user properties are merged into one member property list, because VMM
		// applies a single member control to both kinds of member.
		memberProperties.addAll (subgroupProperties);
		memberProperties.addAll (userProperties);

		DataObject getControl = null;

		try {
			getControl = SDOHelper.createRootDataObject ();

			// Create specification for the request control object
			DataObject entity = SDOHelper.createEntityDataObject (getControl, null, "Group");
			entity.createDataObject ("identifier").set ("uniqueName", groupName);

			// the property control
			DataObject propCtrl = SDOHelper.createControlDataObject (getControl, null, "PropertyControl");
			List propCtrlList = propCtrl.getList ("properties");
			propCtrlList.addAll (groupProperties);

			// MemberControl
			if (memberProperties.size() > 0) {
				DataObject memberCtrl = SDOHelper.createControlDataObject (getControl, null, "GroupMemberControl");
				List memberCtrlPropList = memberCtrl.getList("properties");
				memberCtrlPropList.addAll(memberProperties);//copies the list
				// Level 1 returns direct members only, so nested subgroup members are not
				// expanded.
				memberCtrl.setInt("level", 1); 			// ONLY retrieve member objects one level below the group
			}
		}
		catch (Exception e)  {
			FFDCFilter.processException (e, "com.ibm.task.staff.VMMAccessControl", "11", VMMAccessControl.class);

			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + StaffUtils.getExceptionInfo_msgORcausemsg (e));
				if (e.getCause () != null) {
					TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "   cause message: " + StaffUtils.getExceptionInfo_msgORcausemsg (e));
				}
			}

			throw new VMMAccessGenericRuntimeException (
					new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (e) }, e);
		}

		DataObject resultDO = null;
		try {
			Service vmmService = getService ();

			resultDO = VMMAccess.doGet (vmmService, getControl); 			
		}
		catch (WIMException ex) {

			// Only a not-found error maps to an unavailable entity here; an invalid unique name
			// becomes a generic failure, unlike in searchForEntities.
			if (ex instanceof EntityNotFoundException ) {

				throw new VMMEntityNotAvailableException (new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
			}
			else
			{
				throw new VMMAccessGenericRuntimeException (new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
			}
		}

		if (resultDO == null)
		{
			VMMAccessGenericRuntimeException e = new VMMAccessGenericRuntimeException (
						new Object [] {"failed VMM API call: result==null"});

			FFDCFilter.processException (e, "com.ibm.bpe.staff.VMMAccessControl", "401",  VMMAccessControl.class);

			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + " failed VMM API call: result==null");
			}

			throw e;
		}

		// Get the entities data objects

		List entities = (List) resultDO.get("entities");

		if ((entities == null) || (entities.size () < 1)) {
			VMMEntityNotAvailableException e = new VMMEntityNotAvailableException (new Object[] {""});

			if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.TYPE_DEBUG,
					LOGPREFIX_VMM +
					" failed VMM API call: " +
					StaffUtils.getExceptionInfo_msgORcausemsg (e));
			}

			throw e;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit (
					LOGPREFIX_VMM +
					" found entity: " +
					SDOUtils.getDataGraphAsString ((DataObject) entities.get (0)));
		}

        // Only the first entity is used; the get is addressed by one unique name.
        return (DataObject) entities.get (0);
    }

    // builds the group detail object from the supplied entity object
    static GroupDetailImpl extractGroupDetail (
            DataObject foundEntity, boolean addedPrincipalName, String uniqueName,
            List<String> groupProperties, List<String> userProperties,
            List<String> subgroupProperties, Integer threshold)
    {

		if (TraceLog.isTracing) {
			TraceLog.entry (
				LOGPREFIX_VMM + NL +
				"       foundEntity               : " + SDOUtils.getDataGraphAsString (foundEntity) + NL +
				"       addedPrincipalName        : " + addedPrincipalName + NL +
				"       groupProperties           : " + groupProperties + NL +
				"       userProperties           : " + userProperties + NL +
				"       subgroupProperties           : " + subgroupProperties + NL +
				"       threshold           : " + threshold
				);
		}

        GroupDetailImpl groupDetail = new GroupDetailImpl (uniqueName, groupProperties);
        groupDetail.setIsInDirectory (true);

        HashMap<String, List<String>> retrievedGroupPropMap = new HashMap<String, List<String>>();

        // iterate over the query attribute names
        for( String propName : groupProperties ) {

            // extract the property attribute value(s) in the data graph
            // there should be at most and normally exactly one value for each property
            List<String> propValues = getAttributeValues (foundEntity, propName);
            if( propValues != null && propValues.size() > 0 ) {
                retrievedGroupPropMap.put (propName, propValues);
            }
        }
        groupDetail.setPropertyMap (retrievedGroupPropMap);

         
        List<UserDetail> userDetailsList = new ArrayList<UserDetail> ();
        List<GroupDetail> subgroupDetailsList = new ArrayList<GroupDetail> ();

        // counter of total number of user and subgroup detail objects
        int foundDetails = 1; // group counts as one detail
        // A threshold of 0 or less also takes the early-return branch below, leaving the group
        // with empty member lists.
        if ( null == threshold || foundDetails < threshold ) {

            // extract the member DataObjects (either group members or user members; one level only; thresholding supported)
            List<?> memberDOList = (List<?>) foundEntity.get ("members");
            // When the member list is absent or empty, the user and subgroup details are never set
            // on the group detail.
            if ( null != memberDOList && memberDOList.size() > 0 ) {
                Iterator<?> memberDOIterator = memberDOList.iterator();
                while ( memberDOIterator.hasNext() )
                {
                    DataObject memberDO = (DataObject) memberDOIterator.next();

                    // handling subgroup members mapped to VMM 'Group' entity type
                    if ( memberDO.getType().getName().equals ("Group") )
                    {
                        // get the subgroup name, which is at the subgroups 'members' identifier/uniqueName sub-object
                        String subgroupName = (String)((DataObject)memberDO.get ("identifier")) .get ("uniqueName");

                        // retrieve the subgroup's details
                        GroupDetailImpl subgroupDetail = new GroupDetailImpl (subgroupName, subgroupProperties);
                        subgroupDetail.setIsInDirectory (true);
                        HashMap<String,List<String>> retrievedSubgroupPropMap = new HashMap<String,List<String>>();

                        // iterate over the query attribute names
                        Iterator<String> subgroupPropIterator = subgroupProperties.iterator();
                        while ( subgroupPropIterator.hasNext() ) {

                            // extract the property attribute value(s) in the data graph
                            // there should be at most and normally exactly one value for each property
                            String subgroupPropName = subgroupPropIterator.next();
                            List<String> subgroupPropValues = getAttributeValues (memberDO, subgroupPropName);
                            if ( subgroupPropValues != null && subgroupPropValues.size() > 0 ) {
                                retrievedSubgroupPropMap.put (subgroupPropName, subgroupPropValues);
                            }
                        }
                        subgroupDetail.setPropertyMap (retrievedSubgroupPropMap);
                        subgroupDetailsList.add (subgroupDetail);

                        // thresholding
                        foundDetails ++;
                        // The count is checked after the detail is added, so the group plus its
                        // members never exceed the threshold.
                        if ( null != threshold && foundDetails >= threshold ) {
                            break;
                        }
                    }
                    // ... or mapped to the VMM 'PersonAccount' entity type
                    else if ( memberDO.getType().getName().equals ("PersonAccount") ) {

                        String userID = (String)memberDO.get ("principalName");

                        // members without a principal name are skipped
                        if ( userID == null ) {
                            continue;
                        }

                        // retrieve the uers's details
                        UserDetailImpl userDetail = extractUserDetail (memberDO, addedPrincipalName, userID, userProperties);
                        userDetailsList.add (userDetail);

                        // thresholding
                        foundDetails ++;
                        if ( null != threshold && foundDetails >= threshold ) {
                            break;
                        }
                    }
                    // other entity types are ignored
                }
                groupDetail.setUserDetails (userDetailsList);
                groupDetail.setSubgroupDetails (subgroupDetailsList);
            }
        }
        else {
            // early return since the group itself already reaches the threshold
            groupDetail.setUserDetails (userDetailsList);
            groupDetail.setSubgroupDetails (subgroupDetailsList);
            return groupDetail;
        }

		if (TraceLog.isTracing) {
			TraceLog.exit (
					LOGPREFIX_VMM +
					" found group detail object: " +
					groupDetail);
		}

        return groupDetail;
    }

    /**
     * Searches the VMM groups matching the search condition and builds a group detail for each of them,
     * until the total number of included details reaches the threshold.
     */
    public static List<GroupDetail> searchGroupDetails (String searchCondition, 
			List<String> groupProperties, List<String> userProperties,
            List<String> subgroupProperties, Integer threshold) throws StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException,
            VMMAccessGenericRuntimeException, UnexpectedFailureException
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry (
				LOGPREFIX_VMM + 
				"       searchCondition          : " + searchCondition + NL +
				"       groupProperties           : " + groupProperties + NL +
				"       userProperties           : " + userProperties + NL +
				"       subgroupProperties           : " + subgroupProperties + NL +
				"       threshold                : " + threshold
				);
		}
		
        // Create search expression for the DataService.search() method
        String searchExpression = "//entities[@xsi:type='Group' and (" + searchCondition + ")]";	
		
        // Since currently this search method has no base, none is used.
        String searchBase = null;
        // only the group names are needed here, no properties are retrieved
        List<DataObject> foundEntities = searchForEntities (searchBase, searchExpression, Collections.emptyList(), threshold);

        boolean addedPrincipalName = false;
        List<String> enhancedUserProperties = new ArrayList<String>(userProperties);
        if (! userProperties.contains ("principalName")) {
            enhancedUserProperties.add("principalName");
            addedPrincipalName = true;
        }

        // build group detail for each found group
        List<GroupDetail> retrievedGroupDetailsList = new ArrayList<GroupDetail>();

        //thresholding total number of user and group detail objects
        int foundDetails = 0;
        for (DataObject foundEntity : foundEntities) {

            // extract group's unique name
            DataObject identifierDO = (DataObject)foundEntity.get ("identifier");
            String groupName = (String)identifierDO.get ("uniqueName");

            // retrieving group entity object from VMM, raveling in all member user entries
            DataObject foundGroupEntity = getGroupEntity (groupName, groupProperties, enhancedUserProperties, subgroupProperties);

            // get details and thresholding their number
            GroupDetailImpl groupDetail = extractGroupDetail (foundGroupEntity, addedPrincipalName,
                    groupName, groupProperties, enhancedUserProperties, subgroupProperties, threshold);
            retrievedGroupDetailsList.add (groupDetail);
            foundDetails += groupDetail.getIncludedDetailsNumber();

            // reached threshold
            if ( null != threshold && foundDetails >= threshold ) {
				if (TraceLog.isTracing) {
					TraceLog.trace (TraceLogger.TYPE_DEBUG,
						LOGPREFIX_VMM +
						" threshold reached, stopping further group detail retrieval");
				}
                break;
            }
        }

		if (TraceLog.isTracing) {
			TraceLog.exit (
				LOGPREFIX_VMM +
				" retrieved group details list: " +
				retrievedGroupDetailsList);
		}
		
        return retrievedGroupDetailsList;
    }

    /**
     * This method wraps user ID search in VMM
     * @param userID name of the desired user (required) 
     * @param userProperties names of the VMM PersonAccounts' properties that are going to be retrieved (required; if empty the detail object is empty) 
     * @return the {@link UserDetail} object containing the retrieved properties 
     * @throws VMMEntityNotAvailableException if such group or user does not exist in VMM
     * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws StaffServiceRuntimeException if an error has occurred
     * @throws UnexpectedFailureException if an error has occurred while calling VMM
     * @throws StaffServiceCannotAccessVMMException if the staff service cannot access the VMM
     */
    static UserDetailImpl getUserDetail (String userID, List<String> userProperties) 
             throws StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException,
            VMMAccessGenericRuntimeException, UnexpectedFailureException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry (
                LOGPREFIX_VMM + NL +
                "       userID: " + userID + NL +
                "       userProperties: " + userProperties);
        }

        // build the search expression: search by person principal name
        String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + toSearchLiteral (userID) + "]";

        // since this method searches on person account level, no base is currently used
        String searchBase = null;

        // search for the user and retrieve the property values
        List<DataObject> foundEntities = searchForEntities (searchBase, searchExpression, userProperties, new Integer (1));

        // unique user expected
        DataObject foundEntity = foundEntities.get (0);

        // The caller's property list is used as it is, so principalName is not hidden even when it
        // was requested.
        boolean addedPrincipalName = false;
        UserDetailImpl userDetail = extractUserDetail (foundEntity, addedPrincipalName, userID, userProperties);

        if ( TraceLog.isTracing ) {
            TraceLog.exit (LOGPREFIX_VMM + " retrieved user detail: " + userDetail);
        }

        return userDetail;
    }

    // builds user detail object from supplied user entity object
    static UserDetailImpl extractUserDetail (DataObject foundEntity, boolean addedPrincipalName,
            String userID, List<String> userProperties)
    {
        // The detail shares these list and map instances, so the entries filled in below are
        // visible through userDetail.
        List<String> userPropsList = new ArrayList<String> (userProperties.size ());
        HashMap<String, List<String>> retrievedUserPropMap = new HashMap<String, List<String>>();
        UserDetailImpl userDetail = new UserDetailImpl (userID, userPropsList);
        userDetail.setIsInDirectory (true);
        userDetail.setPropertyMap (retrievedUserPropMap);

        // iterate over the query attribute names
        for ( String userPropName : userProperties ) {

            // skip the principalName if it was only added by this class
            // and not requested by the caller
            if (addedPrincipalName && userPropName.equals("principalName")) {
                continue;
            }
            else {
                userPropsList.add (userPropName);
            }

            // extract the property attribute value(s) in the data graph
            // there should be at most and normally exactly one value for each property
            List<String> userPropValues = getAttributeValues (foundEntity, userPropName);
            if ( userPropValues != null && userPropValues.size() > 0 ) {

                retrievedUserPropMap.put (userPropName, userPropValues);
            }
        }
        return userDetail;
    }


    /**
     * This method wraps Service.search() for PersonAccount.
     * @param searchCondition search expression to search PersonAccount for
     * @param userProperties user attribute names to be retrieved along (required; may be empty)
     * @param threshold maximum of user elements
     * @return list of {@link UserDetail} objects containing the retrieved attributes and entitlements
     * @throws VMMEntityNotAvailableException if such group or user does not exist in VMM
     * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws StaffServiceRuntimeException if an error has occurred
     * @throws UnexpectedFailureException if an error has occurred while calling VMM
     * @throws StaffServiceCannotAccessVMMException if the staff service cannot access the VMM
     */
    public static List<UserDetail> searchUserDetails (String searchCondition, List<String> userProperties,
            Integer threshold) throws StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException,
            VMMAccessGenericRuntimeException, UnexpectedFailureException
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry (
				LOGPREFIX_VMM + 
				"       searchCondition          : " + searchCondition + NL +
				"       properties           : " + userProperties + NL +
				"       threshold                : " + threshold
				);
		}

        // Create search expression
        String searchFilter = "//entities[@xsi:type='PersonAccount' and (" + searchCondition + ")]";
                           
        // the principal name is needed as user ID of each found user
        boolean addedPrincipalName = false;
        List<String> enhancedUserProperties = new ArrayList<String>(userProperties);
        if ( ! userProperties.contains ("principalName") ) {
            enhancedUserProperties.add("principalName");
            addedPrincipalName = true;
        }

        // Since currently this search method has no base, none is used.
        String searchBase = null;
        List<DataObject> foundEntities = searchForEntities (searchBase, searchFilter, enhancedUserProperties, threshold);

        ArrayList<UserDetail> retrievedUserDetailsList = new ArrayList<UserDetail>();

        int includedDetails = 0;
        for( DataObject foundEntity : foundEntities ){

            // default princiapl Name retrieval
            String userID =  foundEntity.getString("principalName");

            // skip PersonAccounts without a principal name
            if( userID == null ) {
                continue;
            }

            // retrieve the uers's details
            UserDetailImpl userDetail = extractUserDetail (foundEntity, addedPrincipalName, userID, enhancedUserProperties);
            retrievedUserDetailsList.add (userDetail);

            // thresholding
            if (null != threshold) {
                ++includedDetails;
                if (includedDetails >= threshold) {
                    break;
                }
            }
        }

		if (TraceLog.isTracing) {
			TraceLog.exit (
					LOGPREFIX_VMM +
					" retrieved user details list: " +
					retrievedUserDetailsList);
		}

        return retrievedUserDetailsList;

    }

    /**
     * Returns the substitution detail (substitutes, start date and end date) of a user
     * as stored in the VMM repository.
     *
     * @param userID principal name of user (required)
     * @return the UserSubstitutionDetail described above
     * @throws StaffServiceCannotAccessVMMException if VMM cannot be accessed
     * @throws StaffServiceRuntimeException if VMM throws a WIMException
     * @throws UnexpectedFailureException if a VMM entity could not be found using the specified userID
     * @throws VMMEntityNotAvailableException if  an error has occurred
     * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException if the VMM attribute is not available in the specified type
     * @throws VMMEntityAttributeNotAvailableException if the VMM attribute is not available in the specified type
     */
    public static UserSubstitutionDetail getUserSubstitutionDetail (String userID)
	throws StaffServiceCannotAccessVMMException, 
    VMMEntityNotAvailableException,
    VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
    VMMEntityAttributeNotAvailableException,
    VMMAccessGenericRuntimeException,
    UnexpectedFailureException
    
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry (
                LOGPREFIX_VMM + NL +
                "       userID: " + userID);
        }

        // create search expression for the search method
        String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + toSearchLiteral (userID) + "]";

        // since this method searches on person account level, no base is currently used
        String searchBase = null;

        // requested properties of searched user
        List<String> userProperties = new ArrayList<String> ();

        // requested user substitution detail properties
        userProperties.add (StaffObject.VMM_SUBSTITUTES);
        userProperties.add (StaffObject.VMM_STARTDATE);
        userProperties.add (StaffObject.VMM_ENDDATE);
        // the absence property is not requested

        List<DataObject> foundEntities = searchForEntities (searchBase, searchExpression, userProperties, new Integer (1));

        // unique user expected
        DataObject foundEntity = foundEntities.get (0);

        // Only the first match is used; the search is by principal name with a count limit of 1.
        UserSubstitutionDetail userSubstDetail = extractUserSubstitutionDetail (foundEntity, userID);

        if ( TraceLog.isTracing ) {
            TraceLog.exit (LOGPREFIX_VMM + " retrieved user substitution detail: " + userSubstDetail);
        }

        return userSubstDetail;
    }

    // builds UserSubstitutionDetail object from user DataObject retrieved from VMM
    static UserSubstitutionDetail extractUserSubstitutionDetail (DataObject foundEntity, String userID)
    {
        UserSubstitutionDetail userSubstDetail = new UserSubstitutionDetail ();

        // The identifier and its unique name must be present; otherwise this line throws a
        // NullPointerException.
        String uniqueName = ((DataObject) foundEntity.get ("identifier")).get ("uniqueName").toString ();

        String startDate_s = null;
        String endDate_s = null;

        // substitutes
        List<String> substitutesValues = getAttributeValues (foundEntity, StaffObject.VMM_SUBSTITUTES);
        // A missing attribute yields null from getAttributeValues and is replaced by an empty
        // list, so callers never see null substitutes.
        if( substitutesValues != null ) {

            userSubstDetail.setSubstitutes (substitutesValues);
        }
        else {

            // no substitutes: set an empty list instead of null
            userSubstDetail.setSubstitutes (new ArrayList<String> ());
        }

        // start date
        List<String> startDateValues = getAttributeValues (foundEntity, StaffObject.VMM_STARTDATE);
        if( startDateValues != null ) {

            try {

                // parse the UTCDate string to a Calendar object
                startDate_s = startDateValues.get (0);
                Calendar startDate = StaffUtils.getCalendarFromUTCDate (startDate_s);

                userSubstDetail.setStartDate (startDate);
            }
            catch (ParseException pe) {

                if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
					StaffPluginUtil._messageLogger.message (
						MessageLogger.TYPE_WARNING,
						"StaffPlugin.VMMEntityInvalidAttributeValue", 
						new Object[] {uniqueName, "startDate", startDate_s, "yyyy-MM-dd hh:mm:ss.SSS"});
                }

				if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
                        " startDate could not be parsed for VMM entity: " + uniqueName); 						
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
						" startDate was: " + startDate_s + 
						" expected startDate format is: yyyy-MM-dd hh:mm:ss.SSS" + uniqueName); 
				}
            }
        }

        // end date
        List<String> endDateValues = getAttributeValues (foundEntity, StaffObject.VMM_ENDDATE);
        if( endDateValues != null ) {

            try {

                // parse the UTCDate string to a Calendar object
                endDate_s = endDateValues.get (0);
                Calendar endDate = StaffUtils.getCalendarFromUTCDate (endDate_s);

                userSubstDetail.setEndDate (endDate);
            }
            catch (ParseException pe) {

                if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
					StaffPluginUtil._messageLogger.message (
						MessageLogger.TYPE_WARNING,
						"StaffPlugin.VMMEntityInvalidAttributeValue", 
						new Object[] {uniqueName, "endDate", endDate_s, "yyyy-MM-dd hh:mm:ss.SSS"});
                }

				if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
                        " endDate could not be parsed for VMM entity: " + uniqueName); 
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
						" endDate was: " + endDate_s + 
						" expected endDate format is: yyyy-MM-dd hh:mm:ss.SSS" + uniqueName); 
				}
            }
        }

        // absence is not part of the substitution detail, therefor it is ignored here

        return userSubstDetail;
    }

    /**
     * Writes the substitution detail (substitutes, start date and end date) of an existing VMM user
     * into the VMM repository. The absence attribute of the user is reset to false.
     * 
     * @param userID - principal name of user (required)
     * @param userSubstDetail UserSubstitutionDetail object containing the data to be inserted.
     * 
     * @throws StaffServiceCannotAccessVMMException if VMM cannot be accessed
     * @throws StaffServiceRuntimeException if VMM throws a WIMException
     * @throws VMMEntityNotAvailableException VMM entity was not available in VMM
     * @throws UnexpectedFailureException if a VMM entity could not be found using the specified userID
     * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException if the VMM attribute cannot be updated
     */
    public static void setUserSubstitutionDetail (String userID, 
													UserSubstitutionDetail userSubstDetail) throws
															StaffServiceCannotAccessVMMException, 
															VMMEntityNotAvailableException,
															VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
															VMMAccessGenericRuntimeException,
															UnexpectedFailureException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry (
				LOGPREFIX_VMM + NL +
				"       userID: " + userID + NL +
				"       substitution Detail: " + userSubstDetail);
		}

        // write
        HashMap<String, Object> attributesMap = new HashMap<String, Object> ();

        // substitutes
        attributesMap.put (StaffObject.VMM_SUBSTITUTES, userSubstDetail.getSubstitutes ());

        // start date
        Calendar startDate = userSubstDetail.getStartDate ();
        // A null date is still put in the map, so setAttributesForUser unsets that attribute in
        // VMM.
        attributesMap.put (StaffObject.VMM_STARTDATE, startDate);

        // end date
        Calendar endDate = userSubstDetail.getEndDate ();
        attributesMap.put (StaffObject.VMM_ENDDATE, endDate); // always put the value, which may be null

        // absence is not part of the UserSubstitutionDetail object, it is reset
        attributesMap.put (StaffObject.VMM_ABSENCE, false);

        // set the according properties on the user
        setAttributesForUser (userID, attributesMap);

		if (TraceLog.isTracing)
		{
			TraceLog.exit (LOGPREFIX_VMM + "substitution detail was updated");
		}
    }

    /**
     * This method helps working with single attributes of a user and returns their values.
     * 
     * @param userId - principal name of the user (required)
     * @param attribute - attribute to get
     * @throws StaffServiceCannotAccessVMMException if VMM cannot be accessed
     * @throws StaffServiceRuntimeException if VMM throws a WIMException
     * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws UnexpectedFailureException if a VMM entity could not be found using the specified userID
     * @throws VMMEntityNotAvailableException VMM entity was not available in VMM
     * 
     * @return List of attribute values
     */
    static List<String> getAttributeValuesForUser (String userId, String attribute) throws 
	    StaffServiceCannotAccessVMMException, VMMEntityNotAvailableException, VMMAccessGenericRuntimeException, UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry (LOGPREFIX_VMM +
					"       userId          : " + userId + NL +
					"       attribute      : " + attribute 
			);
		}

	    List<String> result = new ArrayList<String>();
	
	    if (attribute!=null) {
	        // Create search expression
	        String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + toSearchLiteral (userId) + "]";

	        List<String> attributesList = Arrays.asList(new String[] { attribute });
	
	        // Since currently this search method has no base, none is used.
	        String searchBase = null;
	        List<DataObject> foundEntities = searchForEntities (searchBase, searchExpression, attributesList, new Integer(1));
	
	        // the only entity, since we expect this user to be unique and since our threshold was set to only one result
	        DataObject foundEntity = foundEntities.get (0);
	
	        result = getAttributeValues(foundEntity, attribute);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit (
				LOGPREFIX_VMM +
				" result list: " +
				result);
		}

	    return result;
	    
	}

	/**
     * Sets attributes of a VMM user from a map of attribute names to values.
     * Supported values are String, Boolean, List of Strings and Calendar;
     * a null value or an empty list unsets the attribute.
     *
     * @param userId - principal name of the user (required)
     * @param attributesMap - Java map that maps attribute names to values (required)
     *
     * @throws StaffServiceCannotAccessVMMException if VMM cannot be accessed
     * @throws StaffServiceRuntimeException if VMM throws a WIMException
     * @throws VMMAccessGenericRuntimeException if an error has occurred
     * @throws UnexpectedFailureException if a VMM entity could not be found using the specified userID
     * @throws VMMEntityNotAvailableException VMM entity was not available in VMM
     * @throws VMMEntityAttributeCouldNotBeInitializedOrUpdatedException if the VMM attribute cannot be updated
     */
    public static void setAttributesForUser (String userId,
												HashMap<String, Object> attributesMap) throws
											StaffServiceCannotAccessVMMException,
											VMMEntityNotAvailableException,
											VMMEntityAttributeCouldNotBeInitializedOrUpdatedException,
											VMMAccessGenericRuntimeException,
											UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry (userId, attributesMap);
		}

	    // Create search expression
	    String searchExpression = "//entities[@xsi:type='PersonAccount' and principalName=" + toSearchLiteral (userId) + "]";
	
	    // Since currently this search method has no base, none is used.
	    List<DataObject> entities = searchForEntities (null, searchExpression, new ArrayList<String>(), new Integer(1));
	
	    // The entity is our user, since we expect this user to be unique and since our threshold was set to only one result.
	    DataObject userDO = entities.get (0);
	
	    // We need the unique name of the user:
	    String uniqueName = (String) ((DataObject) userDO.get ("identifier")).get("uniqueName");
		if (TraceLog.isTracing) {
			TraceLog.trace (TraceLogger.TYPE_DEBUG,
				LOGPREFIX_VMM +
				"   found entity, user has unique name: " +
				uniqueName
				);
		}

	    // We need to check then if we have to get the entity again or the one found with search
	    // does contain the properties we want to set.
	    List<String> sourceAttributesList = new ArrayList<String>();
	    boolean unsetNeeded = false;
	
	    // First iterate over the attributesMap and add the attribute names to the attributesList and check on the way the values.
	    Iterator<String> attrIterator = attributesMap.keySet().iterator();
	    while (attrIterator.hasNext()) {
	
	        String attributeName = attrIterator.next();
	        sourceAttributesList.add (attributeName);
	
	        Object values = attributesMap.get (attributeName);
	
	        // a null value means the attribute has to be unset at VMM
            if (values == null) {
	    	        unsetNeeded = true;
	        }
	        else {
	            // an empty list means the attribute has to be unset as well
	            if (values instanceof List) {
	                List<?> attributeValuesList = (List<?>) values;
	                if (attributeValuesList.size () == 0) {
	                    unsetNeeded = true;
	                }
	            }
	        }
	    }

		//the update VMM entity
	    DataObject updateControl = null;
	    
        // An unset requires the attribute to be present in the entity, so the entity is read again
        // with all mapped attributes; the same root object is reused as the get request.
        if (unsetNeeded) {

            // get the entity again with the properties to be set
            DataObject getControl = null;
            try {
                // The root object of the search result graph is reused as the request.
                getControl = userDO.getDataGraph().getRootObject ().getDataObject ("Root");
            }
            catch (Exception e) {
                FFDCFilter.processException (e,	"com.ibm.task.staff.VMMAccessControl", "13", VMMAccessControl.class);
				if (TraceLog.isTracing) { 
					TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + StaffUtils.getExceptionInfo_msg_causemsg (e)); 
				}

                throw new VMMAccessGenericRuntimeException (
                		new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (e) }, 
						e);
            }

            //on top of the get DataObject add a PropertyControl object
            DataObject propCtrl = null;
            try {
                propCtrl = SDOHelper.createControlDataObject (
                        getControl, 		//the data object to initialize
                        null, 				//no current properties in this control object
                        "PropertyControl"); //set the type to PropertyControl
        	}
            catch (Exception e) {
                FFDCFilter.processException (e, "com.ibm.task.staff.VMMAccessControl", "14",  VMMAccessControl.class);

				if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG, 
						LOGPREFIX_VMM +
						" failed VMM API call: " +
						StaffUtils.getExceptionInfo_msg_causemsg (e)); 						
				}

                throw new VMMAccessGenericRuntimeException  (
                		new Object [] {"failed VMM API call"},	e);
            }

            // add properties to control
            List propCtrlList = propCtrl.getList ("properties");
            propCtrlList.addAll (sourceAttributesList);
            
            try {
                Service vmmService = getService();
                updateControl = VMMAccess.doGet (vmmService, getControl);
            }
            catch (WIMException ex) {
				// Both not-found and invalid-name errors mean the user is no longer available.
				if ((ex instanceof EntityNotFoundException) || (ex instanceof InvalidUniqueNameException)) {
                	throw new VMMEntityNotAvailableException (
                			new Object[] {StaffUtils.getExceptionInfo_msgORcausemsg (ex)}, 
							ex);
            	}
            	else {
					throw new VMMAccessGenericRuntimeException (
							new Object[] {StaffUtils.getExceptionInfo_msgORcausemsg (ex)}, 
							ex);
            	}
            }
            
            
            if (updateControl == null) {
                VMMAccessGenericRuntimeException e = new VMMAccessGenericRuntimeException (
						new Object [] {"failed VMM API call: result==null"});

                FFDCFilter.processException (e, "com.ibm.task.staff.VMMAccessControl", "15", VMMAccessControl.class);

                if (TraceLog.isTracing) {

                    TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM +	" failed VMM API call: result==null");
                }

                throw e;
            }
        }
        else {
            // Now the DataGraph is the one we want to manipulate and the one we will use to call the doUpdate with.
            try {
                DataObject updateDO = userDO.getDataGraph().getRootObject ();
            	updateControl = updateDO.getDataObject ("Root");
            }
			catch (Exception e) {
				FFDCFilter.processException (e, 
						"com.ibm.task.staff.VMMAccessControl", 
						"18",  
						VMMAccessControl.class);

				if (TraceLog.isTracing) {
					TraceLog.trace (
							TraceLogger.TYPE_DEBUG, 
							LOGPREFIX_VMM +
							StaffUtils.getExceptionInfo_msg_causemsg (e));
				}

				// Chain the exception
				throw new VMMAccessGenericRuntimeException (
						new Object [] { StaffUtils.getExceptionInfo_msgORcausemsg (e)}, 
						e);
			}
        }
        
        // Start iterating over our map again and get their values,
        // but this time checking for the type in order to call the correct
        // method on the data object.
		DataObject personDO = (DataObject) ((List<?>)updateControl.get("entities")).get (0);

        Iterator<String> iterator = attributesMap.keySet().iterator(); 
        boolean updateNeeded = false;
        while (iterator.hasNext())
        {
        	String attributeName = null; 
			String attributeValue = null; //for primitives
    		List<String> attributeValuesList = null; //for lists

        	attributeName= iterator.next();
        	
        	Object values = attributesMap.get (attributeName);
        	
        	if (values instanceof Boolean) {
        		// Boolean
        		attributeValue = ((Boolean) values).toString ();
			}
        	else if (values instanceof String) {
        		// String
        		if (values != null) {
        			// String values are trimmed before storing. Trimming does not turn an
        			// all-blank string into null, so such a string is still written as an empty
        			// value.
        			attributeValue = ((String) values).trim ();
        		}
        	}
        	else if (values instanceof List) {
        		// List
    			attributeValuesList = new ArrayList<String>();
    			
    			// copy all elements that are not null and whitespace
        		Iterator<String> valueListIterator = ((List<String>) values).iterator ();
    			// Null and blank entries are dropped, so a list of only blanks counts as empty and
    			// unsets the attribute.
    			while (valueListIterator.hasNext()) {
    				String nextValue = valueListIterator.next();
    				if (nextValue != null) {
						nextValue = nextValue.trim ();
    					if (nextValue.length () > 0) {
    						attributeValuesList.add (nextValue);
    					}
    				}
    			}// while
        	}// List
            else if (values instanceof Calendar) {
            	// Calendar
            	if (values != null) {
					// The Calendar is converted to an XSD date-time string in UTC through its
					// milliseconds value.
					long time_millis = ((Calendar) values).getTimeInMillis ();

					// store the time as XSD date time string
					UTCDate time_utcdate = new UTCDate (time_millis);
					attributeValue = time_utcdate.toXsdString ();
            	}
            }
            else if (values != null) {
        		// other value types cannot be addressed
            	String valuesClassName = values.getClass ().getName ();
            	// Any other value type aborts the whole update before anything is sent to VMM.
            	VMMAttributeInvalidValueException e = new VMMAttributeInvalidValueException (
					new Object[] { attributeName, "String, Boolean, List", valuesClassName});

            	FFDCFilter.processException (e, 
						"com.ibm.task.staff.VMMAccessControl", 
						"b1", 
						VMMAccessControl.class);

		    	 if (TraceLog.isTracing) { 
			    		TraceLog.trace (TraceLogger.TYPE_DEBUG, 
		    			LOGPREFIX_VMM +
		    			" failed VMM API call: " +
		    			StaffUtils.getExceptionInfo_msg_causemsg (e));
		    	 }

            	throw new VMMAccessGenericRuntimeException (
            			new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (e) }, 
						e);
			}

			// A scalar value is stored and ends processing of this key.
			if (attributeValue != null) {			
			    // update attribute
			    personDO.set (attributeName, attributeValue);
				updateNeeded = true;
				continue;
            }
            else if ((values != null)&&(attributeValuesList.size() != 0)) {        
                //update list
                personDO.setList (attributeName, attributeValuesList);
                updateNeeded = true;
                continue;
            }

            // if we have not used the set method above, the value was null
            // or an empty list, so we remove the property if it is set.
            boolean attributeIsSet = personDO.isSet (attributeName);
            
            // Unsetting an attribute that is not set would change nothing, so it does not count as
            // an update.
            if (attributeIsSet) {
            	// remove the object from graph
				personDO.unset (attributeName);

				updateNeeded = true;
            }
        }

        // No VMM call is made when every value was already absent.
        if (updateNeeded == false) {
   		   if (TraceLog.isTracing) {
 				TraceLog.exit (
					LOGPREFIX_VMM +
					"    update is not needed"
					);
		   }
        	return;
        }

        // Finally the service update the VMM user object

        try {
            Service vmmService = getService();
            doVMMUpdate (vmmService, updateControl);
		} catch (PrivilegedActionException privActionEx) {
        	Exception we = privActionEx.getException();

        	FFDCFilter.processException (we, "com.ibm.task.staff.VMMAccessControl", "19", VMMAccessControl.class);

	        // Every failed update also logs that substitution is not enabled, whatever the cause.
	        HTMEnvironment.logNLSMessage (MessageLogger.TYPE_INFO,
                                              "Core.SubstitutionIsNotEnabled",
                                              null, null);       
        	if (TraceLog.isTracing) {
				TraceLog.trace (TraceLogger.TYPE_DEBUG,
					LOGPREFIX_VMM +
					" VMM entity could not be updated: VMM message is: " +
					StaffUtils.getExceptionInfo_msg_causemsg (we));
        	}

			if((we instanceof EntityNotFoundException)|| (we instanceof InvalidUniqueNameException)) {
				throw new VMMEntityNotAvailableException (
						new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (we) }, 
						we);

       	}
       	else {

       		// A system exception and any other failure both end in the same exception type.
       		if(we instanceof WIMSystemException) {
       			throw new VMMEntityAttributeCouldNotBeInitializedOrUpdatedException (
						new Object[] { 
							sourceAttributesList.toString(),
							uniqueName}, 
						we);
       		}
         		
       		// unspecified Attribute value
       		throw new VMMEntityAttributeCouldNotBeInitializedOrUpdatedException (
					new Object[] { 
						sourceAttributesList.toString(),
						uniqueName}, 
					we);
       }
		}

		if (TraceLog.isTracing) {
			TraceLog.exit (
				LOGPREFIX_VMM +
				"    succesful updated of attribute(s): " + attributesMap.keySet ()
				);
		}

    }

    /**
     * Builds a quoted string literal for a search expression, using the quote
     * character that does not occur in the value.
     */
    private static String toSearchLiteral (String value) throws VMMEntityNotAvailableException {
        // A value with no single quote is wrapped in single quotes; one with a single quote but no
        // double quote is wrapped in double quotes. A value holding both kinds cannot be quoted,
        // so it is reported as an unavailable entity rather than built into a broken expression. A
        // null value is wrapped as the text 'null'.
        if (value == null || value.indexOf ('\'') < 0) {
            return "'" + value + "'";
        }
        if (value.indexOf ('"') < 0) {
            return "\"" + value + "\"";
        }
        throw new VMMEntityNotAvailableException (new Object[] { value });
    }

    private static DataObject doVMMUpdate (final Service service, final DataObject updateControl) 
																	throws PrivilegedActionException, 
																			VMMAccessGenericRuntimeException {

		if (TraceLog.isTracing) {
			TraceLog.entry (LOGPREFIX_VMM + SDOUtils.getDataGraphAsString (updateControl));
		}
        
		// The global transaction is suspended and a local one started for the VMM update; the
		// finally block below resumes it on every path, including when runAsSystem throws.
		Object initialTx = StaffUtils.suspendGlobalStartLocalTx ();
		
        // the update runs as system since the user currently logged on may not have
        // administrative privileges to execute VMM methods
        PrivilegedExceptionAction<DataObject> updateAction = new PrivilegedExceptionAction<DataObject>() {
            // Executed by runAsSystem; any exception thrown here reaches the caller wrapped in a
            // PrivilegedActionException, which setAttributesForUser unwraps with getException().
            public DataObject run() throws Exception {
                return service.update(updateControl);
            }
        };
        
		DataObject result = null;
		
		try {
			// try to run updateAction as system
			result = (DataObject) ContextManagerFactory.getInstance().runAsSystem(updateAction);
		}
		finally {
			// Only a non-null handle is passed back, so a call that did not suspend anything does
			// not try to resume.
			if (initialTx != null) {
				StaffUtils.endLocalResumeGlobalTx (initialTx);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit (LOGPREFIX_VMM + SDOUtils.getDataGraphAsString (result));
		}
        
	    return result;
    }
    
	/**
     * Searches VMM entities with the given search expression and returns the found entities
     * with the requested attributes; throws if no entity is found.
    */
    private static List<DataObject> searchForEntities (String searchBase,
            String searchExpression, List<String>  attributes, Integer threshold) throws StaffServiceCannotAccessVMMException,
            VMMEntityNotAvailableException, VMMAccessGenericRuntimeException, UnexpectedFailureException
    {
        if ( TraceLog.isTracing ) {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_VMM + "       searchBase      : " + searchBase + NL +
                    "       searchExpression: " + searchExpression +  NL + "       attributes      : " + attributes + "       threshold       : " + threshold);
        }

        DataObject root = null;
        try
        {
            root = SDOHelper.createRootDataObject();
        }
        catch (WIMException ex)
        {
            FFDCFilter.processException (ex, "com.ibm.task.staff.VMMAccessControl", "20", VMMAccessControl.class);

            if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
						NL +
						" failed VMM API call: " +	
						StaffUtils.getExceptionInfo_msg_causemsg (ex));
			 }

            // Chain the exception
            throw new VMMAccessGenericRuntimeException (
                new Object [] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
        }

        DataObject searchCtrl = SDOHelper.createControlDataObject (
                root,                 // the data object to initialize
                null,                 // no current properties in this control object
                "SearchControl");    // set the type to SearchControl

        // simply get a reference on the property attributes and add them
        List<String> searchCtrlPropList = searchCtrl.getList ("properties");
        searchCtrlPropList.addAll (attributes);

        // If there is a search base set add it to the searchControl
        if (searchBase != null) {
            searchCtrl.getList("searchBases").add (searchBase);
        }

        // set the search expression
        searchCtrl.setString ("expression", searchExpression);

        // set the threshold, if any
        if (null != threshold && threshold >= 0) {
            searchCtrl.setInt ("countLimit", threshold);
        }

        // The expected count of returned entities is known by the caller of this method.
        DataObject resultDO = null;

        try
        {
            // Call the VMM search using the search control dataobject

            Service vmmService = getService();
            resultDO = VMMAccess.doSearch (vmmService, root);
        }
        catch (WIMException ex)
        {
            // Both an unknown entity and a malformed unique name are reported to callers as an
            // entity that is not available.
            if ((ex instanceof EntityNotFoundException) || (ex instanceof InvalidUniqueNameException)) {
	                throw new VMMEntityNotAvailableException (new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (ex)}, ex);
            }
			else {
				// A search control failure is wrapped twice, first so the search expression is
				// named in the message, then as the generic runtime exception callers expect.
				if (ex instanceof SearchControlException) {
					VMMSearchExpressionNotApplicableException se = 
						new VMMSearchExpressionNotApplicableException (
								new Object[] { searchExpression, StaffUtils.getExceptionInfo_msgORcausemsg (ex) },
								ex
							);
					throw new VMMAccessGenericRuntimeException (
							new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (se) }, 
							se);
				}
       			else {
       	            throw new VMMAccessGenericRuntimeException (
       	                new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg (ex) }, ex);
           		}
			}
        }
        // Any search that returns no entities ends in an exception, so callers may take get(0) of
        // the returned list without checking for emptiness.
        if (resultDO == null ) {
        		VMMAccessGenericRuntimeException e = new VMMAccessGenericRuntimeException (
							new Object [] {"failed VMM API call: result==null"});

				FFDCFilter.processException (e, "com.ibm.task.staff.VMMAccessControl", "b6", VMMAccessControl.class);

				if (TraceLog.isTracing) {
					TraceLog.trace (
						TraceLogger.TYPE_DEBUG,
						NL +
						" failed VMM API call: " +
						StaffUtils.getExceptionInfo_msg_causemsg (e));
				}

	    	    throw e;
	    }

        // Get the entities data objects
        List<DataObject> entities = (List<DataObject>) resultDO.get ("entities");

        // VMM returned entity objects
        if (entities != null && entities.size() >= 1) {
			if (TraceLog.isTracing) {
				TraceLog.exit (
					LOGPREFIX_VMM +
					" number of found entitites: " + entities.size ());
			}

            return entities;
        }
        
        // VMM returned no entity objects
        VMMEntityNotAvailableException e = new VMMEntityNotAvailableException (new Object[] {""});

		FFDCFilter.processException (e, "com.ibm.task.staff.VMMAccessControl", "b7", VMMAccessControl.class);

		if (TraceLog.isTracing) {
				TraceLog.trace (
					TraceLogger.TYPE_DEBUG,
					NL +
					" VMM entity not found using search expression: " + searchExpression +
					" VMM message is: " +
					StaffUtils.getExceptionInfo_msg_causemsg (e));
		}

		throw e;
    }

    /**
     * Retrieves one or more Sring attribute values.
     * If the attribute is a collection all the elements are returned
     *
     * @param retrievedDO the data object to get the string values from
     * @param attributeName the name of the attribute to get.
     * @return a list or elements or <b>null</b> if the attribute is not found or not set
     */
    private static List<String> getAttributeValues (
            DataObject retrievedDO, String attributeName)
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }


        // retrieved attribute values
        List<String> collectedAttributeValues = new ArrayList<String>();
        Property retrievedProperty = null;

        // The last property with a matching name wins; the lookup is exact and case sensitive,
        // unlike the schema checks above, which ignore case.
        try {
            List<?> propsList = retrievedDO.getType().getProperties();
            int size = propsList.size();
            for (int i = 0; i < size; i++) {
                Property prop = (Property)propsList.get(i);
                if (attributeName.equals(prop.getName())) {
                    retrievedProperty = prop;
                }
            }
        }
        catch (Exception e) {
            // Any failure while reading the type's properties is reported the same way as a
            // missing attribute, and the method returns null.
            if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
				HTMEnvironment.logNLSMessage (
					MessageLogger.TYPE_WARNING,
					"Core.VMMEntityAttributeNotFound",
					new Object[] { ((DataObject) retrievedDO.get("identifier")).get ("uniqueName"), attributeName, "String"},
					null);
            }

			if (TraceLog.isTracing) {
				TraceLog.trace (
					TraceLogger.TYPE_DEBUG,
					NL +
					" VMMEntityAttributeNotFound: retrievedDO" + ((DataObject) retrievedDO.get("identifier")).get ("uniqueName") +
					" resultAttributeName: " + attributeName);
				TraceLog.exit ();
			}

            return null;
        }

        // if attribute is set
        if (retrievedProperty != null && retrievedDO.isSet (retrievedProperty)) {

            // collection
            if (retrievedProperty.isMany ()) {
                List<?> retrievedAttributes = retrievedDO.getList (retrievedProperty);
                int numRetrievedAttributes = retrievedAttributes.size ();
                for (int l = 0; l < numRetrievedAttributes; l++) {

                    // single value
                    String retrievedAttributeValue = extractAttributeValue (retrievedAttributes.get (l));

                    // Blank values are dropped, so a two-element list holding " x " and " " yields
                    // the single value "x".
                    if( retrievedAttributeValue != null && retrievedAttributeValue.length () > 0 ) {

                        collectedAttributeValues.add (retrievedAttributeValue);
                    }
                    else {
                        if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
							HTMEnvironment.logNLSMessage (
								MessageLogger.TYPE_WARNING,
								"Core.VMMEntityAttributeNotFound",
								new Object[] { ((DataObject) retrievedDO.get("identifier")).get ("uniqueName"), attributeName, "String"}, 
								null);
                        }
                    }
                }
            }
            // single value
            else {
                String retrievedAttributeValue = extractAttributeValue (retrievedDO.get (retrievedProperty));
                if( retrievedAttributeValue != null && retrievedAttributeValue.length () > 0 ) {

                    collectedAttributeValues.add (retrievedAttributeValue);
                }
                else {
                    if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
						HTMEnvironment.logNLSMessage (
							MessageLogger.TYPE_WARNING,
							"Core.VMMEntityAttributeNotFound",
							new Object[] { ((DataObject) retrievedDO.get("identifier")).get ("uniqueName"), attributeName, "String"}, 
							null);
                    }
                }
            }

            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }

			return collectedAttributeValues;
        }
		else {
            if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
				HTMEnvironment.logNLSMessage (
						MessageLogger.TYPE_WARNING,
						"Core.VMMEntityAttributeNotFound",
						new Object[] { ((DataObject) retrievedDO.get("identifier")).get ("uniqueName"), attributeName, "String"}, 
						null);
            }
            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }

			return null;
		}
    }

    /**
     * This method extracts the String representation of a value given as Object.
     * If the value is a String, the trimmed value is returned. 
     * If it is a DataObject of type IdentifierType, its trimmed uniqueName is returned.
     * 
     * @param o - object of which to get the string representation
     * @return string representation of the specified object: toString() for other DataObjects, null for anything else
     */
    private static String extractAttributeValue (Object o) {

        if ( TraceLog.isTracing ) {
            TraceLog.entry (o);
        }

        // in case of a String just return it
        if (o instanceof String) {
            // The trace records the value before trimming, while the trimmed value is returned.
            if ( TraceLog.isTracing ) {
                TraceLog.exit ((String)o);
            }
            return ((String) o).trim ();
        }
        // in case of a DataObject extract the information out of
        // the identifierType's uniqueName attribute
        else if(o instanceof DataObject) {
            DataObject dataObject = (DataObject) o;
            // For identifier references the unique name is the value; any other DataObject falls
            // through to toString().
            if (dataObject.getType().getName().equals ("IdentifierType")) {
                String value = (String) dataObject.get ("uniqueName");
                if (value != null) {
                    value = value.trim ();
                }
				if (TraceLog.isTracing) {
					TraceLog.exit (value);
				}
                return value;
            }
            // Always true inside this branch, since instanceof already excluded null.
            if (o != null) {
                return o.toString();
            }
        }
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
        return null;
    }

}
