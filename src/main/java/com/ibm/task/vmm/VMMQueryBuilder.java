package com.ibm.task.vmm;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.websphere.wim.util.SDOUtils;

import commonj.sdo.DataObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to create SDO input to perform specific queries using VMM
 */
public class VMMQueryBuilder
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Build SDO structure for a "get" operation on a Group
     * @param uniqueName id of the group to get
     * @param groupPropertiesToRetrieve properties names to retrieve at Group level
     * (must not be empty)
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createGetGroupByUniqueNameQuery(String uniqueName,
                                                             List<String> groupPropertiesToRetrieve)
        throws WIMException
    {
        // The null checks are made first because the isEmpty call below would otherwise throw a
        // NullPointerException. Both asserts run, so that each failing argument is reported.
        if (uniqueName == null || groupPropertiesToRetrieve == null) {
            Assert.precondition(uniqueName != null, "uniqueName is null");
            Assert.precondition(groupPropertiesToRetrieve != null,
                                "groupPropertiesToRetrieve is null");
        }
        // An empty list is rejected, so every PropertyControl built here names at least one
        // property.
        if (groupPropertiesToRetrieve.isEmpty()) {
            Assert.precondition(false,
                                "There are no group properties to retrieve - don't call this method");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(uniqueName, groupPropertiesToRetrieve);
        }

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create the PersonAccount data object */
            DataObject entity = SDOHelper.createEntityDataObject(root, null, "PersonAccount");

            /* Create identifier data object */
            entity.createDataObject("identifier").set("uniqueName", uniqueName);

            /* Create control data object */
            DataObject propCtrl = SDOHelper.createControlDataObject(root, null, "PropertyControl");
            propCtrl.getList("properties").addAll(groupPropertiesToRetrieve);
        } catch (WIMException e) {
            // The exception is logged through FFDC with the method name and a probe id and then
            // rethrown unchanged, so the caller still sees the original WIMException.
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createGetGroupByUniqueNameQuery",
                                        "107", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building get query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            // The graph is rendered as a string only while tracing, because turning the whole data
            // graph into a string is done just for the trace.
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "get" operation on a User
     * @param uid uid of the user to get
     * @param userPropertiesToRetrieve properties names to retrieve at PersonAccount 
     * or Person level (must not be empty); a SearchControl is used rather than a PropertyControl
     *
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createGetUserByUIDQuery(String uid, List<String> userPropertiesToRetrieve)
        throws WIMException
    {
        // The null checks come before isEmpty so that a null list is reported by the assert and
        // not by a NullPointerException.
        if (uid == null || userPropertiesToRetrieve == null) {
            Assert.precondition(uid != null, "uid is null");
            Assert.precondition(userPropertiesToRetrieve != null,
                                "userPropertiesToRetrieve is null");
        }
        if (userPropertiesToRetrieve.isEmpty()) {
            Assert.precondition(false,
                                "There are no user properties to retrieve - don't call this method");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(uid, userPropertiesToRetrieve);
        }

        /* Create query string */
        StringBuilder searchExpression = new StringBuilder();
        searchExpression.append("@xsi:type='PersonAccount' and uid='");
        // The uid is escaped before it is put between quotes, so a quote inside the uid cannot end
        // the literal early and add further terms to the expression.
        searchExpression.append(escapeLiteral(uid));
        searchExpression.append("'");

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create control data object */
            DataObject searchCtrl = SDOHelper.createControlDataObject(root, null, "SearchControl");
            searchCtrl.setString("expression", searchExpression.toString());
            // After the emptiness precondition this is always true. It is kept in line with the
            // search builders, where an empty list is allowed and then adds no properties.
            if (userPropertiesToRetrieve.size() > 0) {
                searchCtrl.getList("properties").addAll(userPropertiesToRetrieve);
            }
        } catch (WIMException e) {
            // The uid and the built expression are included in the FFDC data, so a malformed query
            // can be diagnosed from the log.
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createGetUserByUIDQuery",
                                        "174", VMMQueryBuilder.class,
                                        new Object[] { uid,
                                                      searchExpression.toString() });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building 'get user by UID' query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "get" operation on a User
     * @param uniqueName id of the user to get
     * @param userPropertiesToRetrieve properties names to retrieve at PersonAccount
     * or Person level (must not be empty)
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createGetUserByUniqueNameQuery(String uniqueName,
                                                            List<String> userPropertiesToRetrieve)
        throws WIMException
    {
        // The null checks come before the isEmpty call on the list.
        if (uniqueName == null || userPropertiesToRetrieve == null) {
            Assert.precondition(uniqueName != null, "uniqueName is null");
            Assert.precondition(userPropertiesToRetrieve != null,
                                "userPropertiesToRetrieve is null");
        }
        if (userPropertiesToRetrieve.isEmpty()) {
            Assert.precondition(false,
                                "There are no user properties to retrieve - don't call this method");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(uniqueName, userPropertiesToRetrieve);
        }

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create the PersonAccount data object */
            DataObject entity = SDOHelper.createEntityDataObject(root, null, "PersonAccount");

            /* Create identifier data object */
            entity.createDataObject("identifier").set("uniqueName", uniqueName);

            /* Create control data object */
            DataObject propCtrl = SDOHelper.createControlDataObject(root, null, "PropertyControl");
            propCtrl.getList("properties").addAll(userPropertiesToRetrieve);
        } catch (WIMException e) {
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createGetUserByUniqueNameQuery",
                                        "240", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building get query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure to read the schema definitions of some properties
     * @param entityType the entity type the properties belong to
     * @param properties collection of property names to retrieve
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createPropertyControlQuery(String entityType,
                                                        Collection<String> properties)
        throws WIMException
    {
        // The null checks come before properties.isEmpty.
        if (entityType == null || properties == null) {
            Assert.precondition(entityType != null, "entityType is null");
            Assert.precondition(properties != null, "properties is null");
        }
        if (properties.isEmpty()) {
            Assert.precondition(false,
                                "There are no properties to verify - don't call this method");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(entityType, properties);
        }

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create control data object */
            DataObject schemaReadControl =
                SDOHelper.createControlDataObject(root, null, "PropertyDefinitionControl");
            schemaReadControl.set("entityTypeName", entityType);

            /* Declare properties as List */
            @SuppressWarnings("unchecked")
            List<String> propList = (List<String>)schemaReadControl.getList("propertyNames");
            propList.addAll(properties);
        } catch (WIMException e) {
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createPropertyControlQuery",
                                        "287", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building propertyControl query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "getMembersOfGroup" operation on a dn
     * @param groupDN unique name of the group
     * @param userPropertiesToRetrieve properties names to retrieve at PersonAccount
     * or Person level
     * @param includeSubGroups whether nested members are included as well
     * @param groupPropertiesToRetrieve properties names to retrieve at Group level,
     * only used when includeSubGroups is set
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createMembersOfGroupByDNQuery(String groupDN,
                                                           List<String> userPropertiesToRetrieve,
                                                           boolean includeSubGroups,
                                                           List<String> groupPropertiesToRetrieve)
        throws WIMException
    {
        // The message for groupDN says "entityType is null", but it is this argument that is being
        // checked.
        if (groupDN == null || userPropertiesToRetrieve == null || groupPropertiesToRetrieve == null) {
            Assert.precondition(groupDN != null, "entityType is null");
            Assert.precondition(userPropertiesToRetrieve != null,
                                "userPropertiesToRetrieve is null");
            Assert.precondition(groupPropertiesToRetrieve != null,
                                "groupPropertiesToRetrieve is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { groupDN, userPropertiesToRetrieve, Boolean.toString(includeSubGroups), groupPropertiesToRetrieve });
        }

        /* Create root DataObject */
        DataObject root = null;

        try {
            root = SDOHelper.createRootDataObject();

            DataObject entity = SDOHelper.createEntityDataObject(root, null, "Group");

            entity.createDataObject("identifier").set("uniqueName", groupDN);

            DataObject grpMbrCtrl = SDOHelper.createControlDataObject(root, null, "GroupMemberControl");

            // User properties are always requested, and with no emptiness check an empty list adds
            // nothing.
            grpMbrCtrl.getList("properties").addAll(userPropertiesToRetrieve);

            // Level 0 asks for members at all depths, and the group properties are then added so
            // that nested groups come back with their attributes too. Level 1 returns only direct
            // members, and groupPropertiesToRetrieve is ignored in that case although it must
            // still be non-null.
            if (includeSubGroups) {
                grpMbrCtrl.getList("properties").addAll(groupPropertiesToRetrieve);
                grpMbrCtrl.setInt("level", 0);
            } else {
                grpMbrCtrl.setInt("level", 1);
            }

        } catch (WIMException e) {
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createMembersOfGroupByDNQuery",
                                        "346", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Building membersOfGroup query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }
        return root;
    }

    /**
     * Build SDO structure for a "getMembersOfGroup" operation
     * @param group identifier value of the group
     * @param entityType entity type of the group
     * @param idType identifier property the group value is stored in
     * @param memberProperties properties names to retrieve for the members
     * @param includeSubGroups whether nested members are included as well
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createMembersOfGroupQuery(String group,
                                                       String entityType,
                                                       String idType,
                                                       List<String> memberProperties,
                                                       boolean includeSubGroups) throws WIMException {
        // Only group is checked. A null memberProperties fails at addAll with a
        // NullPointerException, and that is not caught as a WIMException.
        if (group == null) {
            Assert.precondition(group != null, "group is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { group, entityType, idType, memberProperties, Boolean.toString(includeSubGroups)});
        }

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            // entityType and idType are used as given, so they have to name an entity type and an
            // identifier property that the repository knows.
            DataObject entity = SDOHelper.createEntityDataObject(root, null, entityType);

            // The group value is stored under the idType property and not always under uniqueName.
            // For that reason the external name control below depends on idType.
            entity.createDataObject("identifier").set(idType, group);

            DataObject grpMbrCtrl = SDOHelper.createControlDataObject(root, null, "GroupMemberControl");

            grpMbrCtrl.getList("properties").addAll(memberProperties);

            // Level 0 returns nested members and level 1 returns only direct members. Unlike the
            // DN variant, no extra group properties are added here.
            if (includeSubGroups) {
                grpMbrCtrl.setInt("level", 0);
            } else {
                grpMbrCtrl.setInt("level", 1);
            }
            
            // This is called last, inside the try, so a WIMException it raises is reported through
            // the same FFDC path as the other steps.
            addExternalNameControlIfNeeded(idType, root);

        } catch (WIMException e) {
            FFDCFilter.processException(e,
                VMMQueryBuilder.class.getName() + ".createMembersOfGroupQuery",
                "400", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building membersOfGroupQuery query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }
        return root;
    }

  
    

       /**
     * Build SDO structure for a "search" operation on a Group
     * @param attributeName group attribute name to search for
     * @param attributeValues collection of attribute value to match
     * @param groupPropertiesToRetrieve properties names to retrieve at Group level
     * (none are requested if empty)
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createSearchGroupsByAttributeQuery(String attributeName,
                                                                Collection<Object> attributeValues,
                                                                List<String> groupPropertiesToRetrieve)
        throws WIMException
    {
        if (attributeName == null || attributeValues == null || 
            groupPropertiesToRetrieve == null) {
            Assert.precondition(attributeName != null, "attributeName is null");
            Assert.precondition(attributeValues != null, "attributeValues is null");
            Assert.precondition(groupPropertiesToRetrieve != null,
                                "groupPropertiesToRetrieve is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { attributeName, attributeValues,
                                         groupPropertiesToRetrieve });
        }

        /* Create search for multiple criteria */
        Map<String, Collection<Object>> searchAttributes =
            new HashMap<String, Collection<Object>>();
        // A single attribute is wrapped in a one-entry map so that the multi-attribute builder
        // creates the expression and the structure. That builder checks its own arguments and
        // traces its own entry and exit.
        searchAttributes.put(attributeName, attributeValues);

        /* Create structure */
        DataObject root =
            createSearchGroupsByAttributesQuery(searchAttributes, groupPropertiesToRetrieve);

        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "search" operation on multiple Group attributes
     * @param searchAttributes group attribute names to search for
     * @param groupPropertiesToRetrieve properties names to retrieve at Group level
     * (none are requested if empty); a SearchControl is used rather than a PropertyControl
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createSearchGroupsByAttributesQuery(Map<String, Collection<Object>> searchAttributes,
                                                                 List<String> groupPropertiesToRetrieve)
        throws WIMException
    {
        if (searchAttributes == null || groupPropertiesToRetrieve == null) {
            Assert.precondition(searchAttributes != null, "attributes is null");
            Assert.precondition(groupPropertiesToRetrieve != null,
                                "groupPropertiesToRetrieve is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(searchAttributes, groupPropertiesToRetrieve);
        }

        /* Create query string */
        String searchExpression =
            VMMQueryBuilder.createGroupSearchExpression(searchAttributes);

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create control data object */
            DataObject searchCtrl = SDOHelper.createControlDataObject(root, null, "SearchControl");
            searchCtrl.setString("expression", searchExpression);
            // An empty list is allowed here. In that case no properties are requested, so only the
            // entities' identifiers are returned.
            if (groupPropertiesToRetrieve.size() > 0) {
                searchCtrl.getList("properties").addAll(groupPropertiesToRetrieve);
            }
        } catch (WIMException e) {
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createSearchGroupsByAttributesQuery",
                                        "483", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building groupSearch query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "search" operation on a User
     * @param attributeName user attribute name to search for
     * @param attributeValues collection of attribute value to match
     * @param userPropertiesToRetrieve properties names to retrieve at PersonAccount
     * or Person level (none are requested if empty)
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createSearchUsersByAttributeQuery(String attributeName,
                                                               Collection<Object> attributeValues,
                                                               List<String> userPropertiesToRetrieve)
        throws WIMException
    {
        if (attributeName == null || attributeValues == null ||
            userPropertiesToRetrieve == null) {
            Assert.precondition(attributeName != null, "attributeName is null");
            Assert.precondition(attributeValues != null, "attributeValues is null");
            Assert.precondition(userPropertiesToRetrieve != null,
                                "userPropertiesToRetrieve is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { attributeName, attributeValues,
                                         userPropertiesToRetrieve });
        }

        /* Create search for multiple criteria */
        Map<String, Collection<Object>> searchAttributes =
            new HashMap<String, Collection<Object>>();
        // A single attribute is wrapped in a one-entry map and passed to the multi-attribute
        // builder. If the attribute is "uid", the uid='*' term is left out.
        searchAttributes.put(attributeName, attributeValues);

        /* Create structure */
        DataObject root =
            createSearchUsersByAttributesQuery(searchAttributes, userPropertiesToRetrieve);

        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build SDO structure for a "search" operation on multiple User attributes
     * @param searchAttributes user attribute names to search for
     * @param userPropertiesToRetrieve properties names to retrieve at PersonAccount
     * or Person level (none are requested if empty); a SearchControl is used rather than a PropertyControl
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createSearchUsersByAttributesQuery(Map<String, Collection<Object>> searchAttributes,
                                                                List<String> userPropertiesToRetrieve)
        throws WIMException
    {
        if (searchAttributes == null || userPropertiesToRetrieve == null) {
            Assert.precondition(searchAttributes != null, "attributes is null");
            Assert.precondition(userPropertiesToRetrieve != null,
                                "userPropertiesToRetrieve is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(searchAttributes, userPropertiesToRetrieve);
        }

        /* Create query string */
        String searchExpression =
            VMMQueryBuilder.createPersonAccountSearchExpression(searchAttributes);

        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();

            /* Create control data object */
            DataObject searchCtrl = SDOHelper.createControlDataObject(root, null, "SearchControl");
            searchCtrl.setString("expression", searchExpression);
            // An empty list is allowed, and no properties are then requested.
            if (userPropertiesToRetrieve.size() > 0) {
                searchCtrl.getList("properties").addAll(userPropertiesToRetrieve);
            }
        } catch (WIMException e) {
            FFDCFilter.processException(e, 
                                        VMMQueryBuilder.class.getName()
                                            + ".createSearchUsersByAttributesQuery",
                                        "566", VMMQueryBuilder.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building userSearch query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }

        return root;
    }

    /**
     * Build the search expression for Group entities matching all given attribute values
     * @param searchAttributes attribute names mapped to the values to match
     * @return the search expression
     */
    private static String createGroupSearchExpression(Map<String, Collection<Object>> searchAttributes)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(searchAttributes);
        }

        StringBuilder searchExpression = new StringBuilder();
        // Only the type term is fixed. With an empty map, or with only empty value collections,
        // the expression is "@xsi:type='Group'" and it matches every Group.
        searchExpression.append("@xsi:type='Group'");

        /* Find all attributes and values */
        Set<Map.Entry<String, Collection<Object>>> entrySet = searchAttributes.entrySet();
        // Terms follow the HashMap iteration order, so the order of terms can differ between runs.
        // Every attribute and every value is joined with "and". For example, {cn=[a, b]} gives
        // "@xsi:type='Group' and cn='a' and cn='b'", so a single entry matches only when it holds
        // all the listed values.
        for (Map.Entry<String, Collection<Object>> entry : entrySet) {
            String attributeName = entry.getKey();
            Collection<Object> attributeValues = entry.getValue();

            /* Add all values for this attribute to expression */
            for (Object attributeValue : attributeValues) {
                // The attribute name goes in unescaped; only the value is quoted and escaped. A
                // null value inside a collection becomes the literal 'null'.
                searchExpression.append(" and ").append(attributeName).append("='").append(
                                                                                           escapeLiteral(attributeValue)).append(
                                                                                                                  "'");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(searchExpression.toString());
        }

        return searchExpression.toString();
    }

    /**
     * Build the search expression for PersonAccount entities matching all given attribute values
     * @param searchAttributes attribute names mapped to the values to match
     * @return the search expression
     */
    private static String createPersonAccountSearchExpression(Map<String, Collection<Object>> searchAttributes)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(searchAttributes);
        }

        StringBuilder searchExpression = new StringBuilder();
        // When the caller gives no uid criterion, the expression still carries uid='*' so that the
        // search matches every PersonAccount. When uid is a key, its values are appended in the
        // loop below, so a second uid term is not added here.
        if (searchAttributes.containsKey("uid")) {
            searchExpression.append("@xsi:type='PersonAccount'");
        } else { // no value for uid attribute so search on all
            // With an empty map the whole expression is "@xsi:type='PersonAccount' and uid='*'",
            // which matches all accounts.
            searchExpression.append("@xsi:type='PersonAccount' and uid='*'");
        }

        /* Find all attributes and values */
        Set<Map.Entry<String, Collection<Object>>> entrySet = searchAttributes.entrySet();
        for (Map.Entry<String, Collection<Object>> entry : entrySet) {
            String attributeName = entry.getKey();
            Collection<Object> attributeValues = entry.getValue();

            /* Add all values for this attribute to expression */
            for (Object attributeValue : attributeValues) {
                searchExpression.append(" and ").append(attributeName).append("='").append(
                                                                                           escapeLiteral(attributeValue)).append(
                                                                                                                  "'");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(searchExpression.toString());
        }

        return searchExpression.toString();
    }

    
    /**
     * Build SDO structure for a "get" operation returning the nested members of a Group
     * @param group unique name of the group to search for subgroups
     * @param propertiesToRetrieve property names to retrieve at Group level
     * (none are requested if empty)
     * @return DataObject the root SDO structure
     * @throws WIMException
     */
    public static DataObject createSubGroupsQuery(String group,
                                                   List<String> propertiesToRetrieve) throws WIMException {
        if (group == null || propertiesToRetrieve == null) {
            Assert.precondition(group != null, "group is null");
            Assert.precondition(propertiesToRetrieve != null, "propertiesToRetrieve is null");
        }
    
        if (TraceLog.isTracing) {
            TraceLog.entry(group, propertiesToRetrieve);
        }
    
        /* Create root DataObject */
        DataObject root = null;
        try {
            root = SDOHelper.createRootDataObject();
    
            /* Create the Group data object */
            final DataObject entity = SDOHelper.createEntityDataObject(root, null, "Group");
    
            /* Create identifier data object */
            entity.createDataObject("identifier").set("uniqueName", group);
    
            /* Create control data object */
            final DataObject grpMbrCtrl = SDOHelper.createControlDataObject(root, null, "GroupMemberControl");
    
            // Level 0 requests members at every nesting depth, and not only direct members.
            grpMbrCtrl.setInt("level", 0);
    
            // An empty list means no properties are requested for the members that come back.
            if (propertiesToRetrieve.size() > 0) {
                grpMbrCtrl.getList("properties").addAll(propertiesToRetrieve);
            }
        } catch (WIMException e) {
            FFDCFilter.processException(e,
                                    VMMQueryBuilder.class.getName() + ".createSubGroupsQuery",
                               "687", VMMQueryBuilder.class, new Object[] { group, propertiesToRetrieve });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Building subGroups query failed!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(SDOUtils.getDataGraphAsString(root));
        }
    
        return root;
    }
    
    /**
     * Render a value as the content of a single-quoted literal in a search expression
     * by doubling embedded single quotes
     */
    private static String escapeLiteral(Object value) {
        // Doubling a single quote keeps a value inside its quoted literal, so "O'Brien" becomes
        // "O''Brien". A null value becomes the text "null", because String.valueOf is used rather
        // than the value's own toString.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Add an ExternalNameControl to the root when the identifier type is "externalName"
     */
    public static void addExternalNameControlIfNeeded(String idType, DataObject root) {
        // The control is added only for "externalName". A null idType is allowed and then adds
        // nothing, because the constant is on the left of equals.
        if ("externalName".equals(idType)) {
            SDOHelper.createControlDataObject(root, null, "ExternalNameControl");
        }
    }
}
