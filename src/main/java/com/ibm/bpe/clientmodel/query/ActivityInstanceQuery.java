package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpc.clientcore.util.QueryResultSetWrapper;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanPropertyExt;

import java.util.Map;

/**
 * Activity instance query implementation
 */
public class ActivityInstanceQuery extends BFMQuery
{
    /** Standard copyright */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
    
    /** this query's type */
    public static final String TYPE = BFMQueryConstants.ACTIVITYINSTANCEQUERYTYPE;
    
    /**
     * Creates a new instance of this query with default settings.
     */
    public ActivityInstanceQuery()
    {
        // Uses the activity instance query attributes, which set up the selection, filters and
        // ordering.
        super(new ActivityInstanceQueryAttributes());
        setType(TYPE);
    }     

    @Override
    protected Object createBean(QueryResultSetWrapper resultSet)
    {
        //interpret Query Result Set Wrapper as BFM Query Result Set
        return new ActivityInstanceBeanPropertyExt(resultSet.getBFMQueryResultSet(), getConnection());
    }

    /**
     * Entity results carry the ID in the key column that the ID property maps to; the bean is
     * built from the entity together with that ID.
     */
    @Override
    protected Object createBean(EntityWrapper entity)
    {        
        // get the ActivityInstance ID from the query result column
        AIID id = (AIID)getBFMQueryTableKeyAttribute(entity, ActivityInstanceBeanExt.propertyNameToDBMap.get("ID"));
        // get the activity instance entity 
        return new ActivityInstanceBeanPropertyExt(entity.getBFMEntity(), id, getConnection());
    }
    
    @Override
    protected void updateCustomProperties(Object bean, Map customPropertyValues)
    {
        ((ActivityInstanceBeanPropertyExt)bean).addCustomProperties(customPropertyValues);     
    }
    
    @Override
    protected void updateQueryProperties(Object bean, Map queryPropertyValues)
    {
        ((ActivityInstanceBeanPropertyExt)bean).addQueryProperties(queryPropertyValues);
    }
    
    /**
     * Returns the ID of an activity instance bean.
     */  
    @Override
    protected OID getID(Object bean)
    {
        // Assumes every bean was created by createBean, so the cast holds.
        return ((ActivityInstanceBeanPropertyExt)bean).getID();
    }
}
