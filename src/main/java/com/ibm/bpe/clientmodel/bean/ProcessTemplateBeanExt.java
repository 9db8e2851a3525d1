/*
 * Wraps a process template in a bean that can also be built from a generic query entity, whose
 * attribute values are then kept in a map keyed by attribute name. A static table maps bean
 * property names to column names qualified by PROCESS_TEMPLATE. The entity constructor uses that
 * table to recognise the name and display-name columns, and getDBToPropertyNameMap lazily builds
 * the reverse lookup from it. Label and converter lookups delegate to ProcessTemplateBean, and a
 * property counts as valid when it has a label. The available actions are fetched once per bean
 * and cached for later checks.
 */
package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.EntityAttributeMap;
import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateActions;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends the process template bean with the attribute values of a query entity.
 */
public class
       ProcessTemplateBeanExt
       extends
       ProcessTemplateBean 
{
	static final public String COPYRIGHT =
	        "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n";
	
    private static final long serialVersionUID = 1L;

    /**
     * These three property names are reused below as keys of propertyNameToDBMap, so changing one
     * changes the key it is stored under.
     */
    protected static final String INVOKEBYCALL_PROPERTY = "invokeByCall"; //$NON-NLS-1$

    protected static final String INVOKEBYINITIATE_PROPERTY = "invokeByInitiate"; //$NON-NLS-1$

    protected static final String COMPENSATIONSPHERE_PROPERTY = "compensationSphere"; //$NON-NLS-1$

    
    
    /**
     * Maps each bean property name to its table-qualified column, for example "version" to
     * "PROCESS_TEMPLATE.VERSION"; it is a public, non-final HashMap, and the reverse map is built
     * from whatever it holds at first use.
     */
    public static Map<String, String> propertyNameToDBMap;

    public final static String TABLE_NAME = "PROCESS_TEMPLATE";

    /**
     * Runs once at class load, so the "displayName" and "name" entries exist before any
     * constructor compares columns against them.
     */
    static
    {
        propertyNameToDBMap = new HashMap<String, String>();

        propertyNameToDBMap.put( "ID", TABLE_NAME + '.' + "PTID" );
        propertyNameToDBMap.put( "validFromTime", TABLE_NAME + '.' + "VALID_FROM" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "version", TABLE_NAME + '.' + "VERSION" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "targetNamespace", TABLE_NAME + '.'
        + "TARGET_NAMESPACE" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "description", TABLE_NAME + '.'
        + "DESCRIPTION" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "name", TABLE_NAME + '.' + "NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "displayName", TABLE_NAME + '.'
        + "DISPLAY_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "applicationName", TABLE_NAME + '.'
        + "APPLICATION_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "creationTime", TABLE_NAME + '.' + "CREATED" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "state", TABLE_NAME + '.' + "STATE" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "executionMode", TABLE_NAME + '.'
        + "EXECUTION_MODE" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "continueOnError", TABLE_NAME + '.'
        + "CONTINUE_ON_ERROR" ); //$NON-NLS-1$
        propertyNameToDBMap.put( INVOKEBYCALL_PROPERTY, TABLE_NAME + '.' + "CAN_RUN_SYNC" ); //$NON-NLS-1$
        propertyNameToDBMap.put( INVOKEBYINITIATE_PROPERTY, TABLE_NAME + '.'
        + "CAN_RUN_INTERRUP" ); //$NON-NLS-1$
        propertyNameToDBMap.put( COMPENSATIONSPHERE_PROPERTY, TABLE_NAME + '.' + "COMP_SPHERE" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "snapshotID", TABLE_NAME + '.'
        + "SNAPSHOT_ID" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "snapshotName", TABLE_NAME + '.'
        + "SNAPSHOT_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "topLevelToolkitAcronym", TABLE_NAME + '.'
        + "TOP_LEVEL_TOOLKIT_ACRONYM" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "topLevelToolkitName", TABLE_NAME + '.'
        + "TOP_LEVEL_TOOLKIT_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "trackName", TABLE_NAME + '.' + "TRACK_NAME" );
        propertyNameToDBMap.put( "processAppName", TABLE_NAME + '.' + "PROCESS_APP_NAME" );
        propertyNameToDBMap.put( "processAppAcronym", TABLE_NAME + '.' + "PROCESS_APP_ACRONYM" );
        propertyNameToDBMap.put( "toolkitSnapshotID", TABLE_NAME + '.'
        + "TOOLKIT_SNAPSHOT_ID" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "toolkitSnapshotName", TABLE_NAME + '.'
        + "TOOLKIT_SNAPSHOT_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "toolkitName", TABLE_NAME + '.'
        + "TOOLKIT_NAME" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "toolkitAcronym", TABLE_NAME + '.'
        + "TOOLKIT_ACRONYM" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "tip", TABLE_NAME + '.'
        + "IS_TIP" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText1", TABLE_NAME + '.'
        + "CUSTOM_TEXT1" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText2", TABLE_NAME + '.'
        + "CUSTOM_TEXT2" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText3", TABLE_NAME + '.'
        + "CUSTOM_TEXT3" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText4", TABLE_NAME + '.'
        + "CUSTOM_TEXT4" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText5", TABLE_NAME + '.'
        + "CUSTOM_TEXT5" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText6", TABLE_NAME + '.'
        + "CUSTOM_TEXT6" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText7", TABLE_NAME + '.'
        + "CUSTOM_TEXT7" ); //$NON-NLS-1$
        propertyNameToDBMap.put( "customText8", TABLE_NAME + '.'
        + "CUSTOM_TEXT8" ); //$NON-NLS-1$
    }
    /**
     * Stays null until the first call to getDBToPropertyNameMap and is reused afterwards, so
     * entries added to propertyNameToDBMap after that call are not reflected.
     */
    private static Map<String, String> dbToPropertyNameMap = null;
    /**
     * Fills the dbToPropertyNameMap; this map depends on the propetyNameToDBMap,
     *  so it must
     *  be called after the last entry is added to the propertyNameToDBMap.
     * 
     */
    public static Map<String, String> getDBToPropertyNameMap() {
        if( dbToPropertyNameMap == null ) {
            // The inversion is done by QueryUtils, and the result is cached in the static field
            // for every later call.
            dbToPropertyNameMap = QueryUtils.getDBToPropertyNameMap(propertyNameToDBMap);
        }

        return dbToPropertyNameMap;
    }


    /**
     * Yields exactly the converter ProcessTemplateBean gives, adding no conversion of its own.
     */
    public static SimpleConverter getConverter(String propertyName)
    {
        return ProcessTemplateBean.getConverter(propertyName);
    }


    /**
     * Finds the appropriate label for the property name.
     * 
     * @param propertyName
     * @return Label
     */
    public static String getLabel(String propertyName)
    {
        return ProcessTemplateBean.getLabel(propertyName);
    }

    /**
     * Finds the appropriate label for the property name.
     * 
     * @param propertyName
     * @param locale
     * 
     * @return Label
     */
    public static String getLabel(String propertyName, Locale locale)
    {
        // Resolves the unlocalised label first, then passes it to LocaleUtils together with the
        // requested locale.
        String label = getLabel(propertyName);
        label = LocaleUtils.getLocalizedString(label, locale);
        
        return label;   
    }

    
    /**
     * Checks whether the specified property is valid.
     * @param propertyName The name of the property.
     * @return True if the property is valid, false if not.
     */
    public static boolean isValid(String propertyName)
    {
        // Validity depends only on whether ProcessTemplateBean knows a label; propertyNameToDBMap
        // is not consulted.
        return getLabel(propertyName) != null;
    }

    /**
     * If the property name is invalid, null is returned
     * 
     * @param propertyName
     *  
     * @return null if property name is invalid; otherwise a
     *          ColumnInfo object
     */
    public static ColumnInfo getColumnInfo(String propertyName, String linkTarget)
    {
        if (isValid(propertyName))
        {
            // The link target is passed through unchanged, while label and converter come from the
            // same lookups that validated the name.
            return new ColumnInfo(propertyName,
                                  getLabel(propertyName),
                                  getConverter(propertyName),
                                  linkTarget);
        }
        return null;
    }
    

    
	//use Map interface to access attribute values in order to support user-defined attributes
	private Map<String, Serializable> attributes = null;
    

    /**
     * In this path attributes is never assigned, so getAttributes returns null for beans built
     * from ProcessTemplateData.
     */
    public
    ProcessTemplateBeanExt( ProcessTemplateData processTemplate, BFMConnection bfmConnection )
    {
        super( processTemplate, bfmConnection );
        // Assigned after super returns; the field has no initializer, so nothing overwrites this
        // value.
        connection = bfmConnection;
    }

    /**
     * Builds the bean from a query result: every attribute described by the entity's type is
     * copied into the attributes map, arrays as their value arrays and scalars as single values.
     */
    public
    ProcessTemplateBeanExt( Entity entity, PTID id, BFMConnection bfmConnection )
    {
        // Only the template id and connection reach the superclass; the entity's values are kept
        // in the attributes map.
        super( id, bfmConnection );
        
        if (BPCClientTrace.isTracing) {
        	BPCClientTrace.trace(
        		TraceLogger.TYPE_DEBUG, "entityTypeName=" + entity.getEntityInfo().getEntityTypeName()
        	);
        }
        
		List<AttributeInfo> attributeInfoList = entity.getEntityInfo().getAttributeInfo();
		// Sized to the number of attributes the entity type describes.
		attributes = new EntityAttributeMap(attributeInfoList.size());

		String ptDisplayName = null;
		String ptDisplayNameAttributeName = null;
        String ptName = null;
        
		for(Iterator<AttributeInfo> it = attributeInfoList.iterator(); it.hasNext();) {			
			AttributeInfo attr = it.next();
			String attrName = attr.getName();
			// Array attributes are stored whole and are never compared with the name or
			// display-name columns.
			if (attr.isArray()) {
				attributes.put(attrName, entity.getAttributeValuesOfArray(attrName));
			} else {				
				// Builds the qualified source column, for example "PROCESS_TEMPLATE.DISPLAY_NAME",
				// so it can be matched against values in propertyNameToDBMap.
				String dbColumn = attr.getSourceQueryTableName() + "." + attr.getSourceAttributeName();
				//if no process template display name is available, process template name will be used as display name 
				if (propertyNameToDBMap.get("displayName").equals(dbColumn)) {
				    // The attribute name is recorded as well as the value so that the display name
				    // can be replaced after the loop.
				    ptDisplayName = (String)entity.getAttributeValue(attrName);
                    ptDisplayNameAttributeName = attrName;
				} else if (propertyNameToDBMap.get("name").equals(dbColumn)) {
				    ptName = (String)entity.getAttributeValue(attrName);
				}
				// Every scalar attribute is stored as read, including name and display name; the
				// display name may be overwritten below.
				attributes.put(attrName, entity.getAttributeValue(attrName));
			}
		}
		
		// Substitution happens only when the entity has a display-name column; for example a
		// display name of "  " with name "OrderProcess" is stored as "OrderProcess", and if no
		// name column was present, null is stored instead.
		if (ptDisplayNameAttributeName != null) {
		    if ((ptDisplayName == null) || ("".equals(ptDisplayName.trim()))) {
		        if (BPCClientTrace.isTracing) {
		    		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No process template display name, process template name is used as display name: " + ptName);
		    	}
                attributes.put(ptDisplayNameAttributeName, ptName);
		    }		    
		}
		
		// Set after the attributes are copied; getConnection and setConnection use this field.
		connection = bfmConnection;
    }

    public 
	BFMConnection getConnection() {
		return connection;
	}

	public
	void setConnection(BFMConnection connection) {
		this.connection = connection;
	}

    

    
    /*reference on the BFM connection*/
    private BFMConnection connection;
    
    private List<Integer> availableActions = null;  
    
    /*used for tracing*/
    private static Map<Integer,String> actionNames = null;

    /**
     * Reports whether the action code is among those returned by getAvailableActions; the first
     * call caches them in availableActions for the life of this bean and also rebuilds the static
     * actionNames map, which is used only to name codes in trace output.
     */
    public
    boolean
    isActionAvailable( int action )
    {        
    	boolean available = false;
        if( availableActions == null )
        {
            int[] actions = getAvailableActions();
            // Boxed into a list so indexOf can search it; an empty array gives an empty list,
            // making every action unavailable.
            availableActions = new ArrayList<Integer>( actions.length );
            for( int i = 0; i < actions.length; ++i )
            {
                availableActions.add( Integer.valueOf( actions[i] ) );
            }       
            
			//create a map for tracing that maps the actions to their names
			actionNames = 
				FieldMapCreator.createKeyMap( 
					ProcessTemplateActions.class, "", "" );                
        }
        
        if( availableActions != null )
        {
        	// indexOf boxes the int and matches by Integer equality; with cached codes 3 and 7,
        	// asking for 7 gives index 1 and so true.
        	available = availableActions.indexOf( action ) > -1;
        
            if( BPCClientTrace.isTracing )
            {
                // A code absent from actionNames is printed as null in the trace text.
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Action " +
                        actionNames.get(action) + " available: " +
                        Boolean.toString( available ) );
            }
        }

        return available;
    }
    
    
	/**
	 * Returns the field itself, which is null when the bean was built from ProcessTemplateData.
	 */
	public Map<String, Serializable> getAttributes() {
		return attributes;
	}

}
