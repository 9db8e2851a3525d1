package com.ibm.task.vmm;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.GroupDetail;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.UserDetail;
import com.ibm.task.core.GroupDetailImpl;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.core.UserDetailImpl;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.wim.util.SDOUtils;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Contains methods to process the results of VMM queries which resolve users and groups
 */
public class VMMQueryResults {

    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Extracts all the user and group entities from the DataObject representing the results of a group
     * members query
     * 
     * @param resultDO
     *            The DataObject representing the results of a group members query
     * @param groupPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve for groups
     * @param userPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve for users
     * @return The OrganizationalEntity containing the extracted sub-groups and users
     */
    public static OrganizationalEntity extractAllFromGroupMembersQuery(DataObject resultDO,
                                                                       List<String> groupPropertiesToRetrieve,
                                                                       List<String> userPropertiesToRetrieve) {

        if (TraceLog.isTracing) {
            // The data graph is turned into a string only when tracing is on, since doing so for
            // every call would be costly.
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO));
        }

        // The members list is walked twice, once for groups and once for users; the combined
        // entity contains sub-groups followed by users.
        OrganizationalEntity subGroupsOE = extractGroupsFromGroupMembersQuery(resultDO, groupPropertiesToRetrieve);
        OrganizationalEntity usersOE = extractUsersFromGroupMembersQuery(resultDO, userPropertiesToRetrieve);
        OrganizationalEntityImpl oe = new OrganizationalEntityImpl();
        oe.addAll(subGroupsOE);
        oe.addAll(usersOE);

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }

    /**
     * Extracts the groups from the returned DataObject of a group members query
     * 
     * @param resultDO
     *            The DataObject representing the results of a group
     * @param groupPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve
     * @returns The OrganizationalEntity containing the extracted sub-groups
     */
    public static OrganizationalEntity extractGroupsFromGroupMembersQuery(DataObject resultDO, List<String> groupPropertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO), groupPropertiesToRetrieve);
        }

        // LinkedHashSet keeps the order of the query result and drops a group equal to one already
        // added, for example one listed under two entities.
        @SuppressWarnings("unchecked")
        Set<GroupDetail> groups = new LinkedHashSet<GroupDetail>();

        // entities is the top-level attribute containing resulting entities
        @SuppressWarnings("unchecked")
        // entities contain several nested "members" of various types
        List<DataObject> entities = resultDO.getList("entities");

        if (entities != null && entities.size() > 0) {

            for (DataObject entity : entities) {

                // Get the members within this entity
                @SuppressWarnings("unchecked")
                List<DataObject> members = entity.getList("members");

                if (members != null && members.size() > 0) {

                    for (DataObject member : members) {

                        Type type = member.getType();

                        // Members of any other type, such as person accounts, are skipped here;
                        // the user extraction handles those.
                        if (type.getName().equals("Group")) {

                            GroupDetail groupDetail = extractGroup(member, groupPropertiesToRetrieve);
                            groups.add(groupDetail);
                        }
                    }
                }
            }
        }

        OrganizationalEntity oe = new OrganizationalEntityImpl(Collections.<UserDetail> emptyList(), groups);

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }

    /**
     * Extracts the groups from the returned DataObject of a search query
     * 
     * @param resultDO
     *            The DataObject representing the results of a group
     * @param groupPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve
     * @returns The OrganizationalEntity containing the extracted sub-groups
     */
    public static OrganizationalEntity extractGroupsFromSearchQuery(DataObject resultDO, List<String> groupPropertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO), groupPropertiesToRetrieve);
        }

        @SuppressWarnings("unchecked")
        Set<GroupDetail> groups = new LinkedHashSet<GroupDetail>();

        // entities is the top-level attribute containing resulting entities
        @SuppressWarnings("unchecked")
        List<DataObject> entities = resultDO.getList("entities");

        if (entities != null && entities.size() > 0) {

            for (DataObject entity : entities) {

                // Every search result is treated as a group without checking its type, so this is
                // only valid for queries that return groups alone.
                GroupDetail groupDetail = extractGroup(entity, groupPropertiesToRetrieve);
                groups.add(groupDetail);
            }
        }

        OrganizationalEntity oe = new OrganizationalEntityImpl(Collections.<UserDetail> emptySet(), groups);

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }

    /**
     * Extracts the users from the returned DataObject of a group members query
     * 
     * @param resultDO
     *            The DataObject representing the results of a group
     * @param userPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve
     * @returns The OrganizationalEntity containing the extracted users
     */
    public static OrganizationalEntity extractUsersFromGroupMembersQuery(DataObject resultDO, List<String> userPropertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO), userPropertiesToRetrieve);
        }

        @SuppressWarnings("unchecked")
        Set<UserDetail> users = new LinkedHashSet<UserDetail>();

        // entities is the top-level attribute containing resulting entities
        @SuppressWarnings("unchecked")
        // entities contain several nested "members" of various types
        List<DataObject> entities = resultDO.getList("entities");

        if (entities != null && entities.size() > 0) {

            for (DataObject entity : entities) {

                // Get the members within this entity
                @SuppressWarnings("unchecked")
                List<DataObject> members = entity.getList("members");

                if (members != null && members.size() > 0) {

                    for (DataObject member : members) {

                        Type type = member.getType();

                        // Only person accounts become users; groups found among the members are
                        // skipped here.
                        if (type.getName().equals("PersonAccount")) {

                            UserDetail userDetail = extractUser(member, userPropertiesToRetrieve);
                            users.add(userDetail);
                        }
                    }
                }
            }
        }

        OrganizationalEntity oe = new OrganizationalEntityImpl(users, Collections.<GroupDetail> emptyList());

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }

    /**
     * Extracts the users from the returned DataObject of a users query
     * 
     * @param resultDO
     *            The DataObject representing the results of users query
     * @param userPropertiesToRetrieve
     *            The SDO Currency Property names to retrieve
     * @returns The OrganizationalEntity containing the extracted users
     */
    public static OrganizationalEntity extractUsersFromSearchQuery(DataObject resultDO, List<String> userPropertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO), userPropertiesToRetrieve);
        }

        @SuppressWarnings("unchecked")
        Set<UserDetail> users = new LinkedHashSet<UserDetail>();

        // entities is the top-level attribute containing resulting entities
        @SuppressWarnings("unchecked")
        List<DataObject> entities = resultDO.getList("entities");

        if (entities != null && entities.size() > 0) {

            for (DataObject entity : entities) {

                // Every search result is treated as a user without checking its type, so this is
                // only valid for queries that return person accounts alone.
                UserDetail userDetail = extractUser(entity, userPropertiesToRetrieve);
                users.add(userDetail);

            }
        }

        OrganizationalEntity oe = new OrganizationalEntityImpl(users, Collections.<GroupDetail> emptySet());

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }

    /**
     * Creates a GroupDetail with a unique name from the group in the given DataObject
     * 
     * @param groupDO
     *            The Group DataObject
     * @param propertiesToRetrieve
     *            The BPC Entity Property names to retrieve
     * @returns The GroupDetail with the extracted group
     */
    private static GroupDetail extractGroup(DataObject groupDO, List<String> propertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(groupDO), propertiesToRetrieve);
        }

        // identifier holds the unique name of the group
        DataObject identifier = groupDO.getDataObject("identifier");

        // The unique name is the ID for the group
        String uniqueName = identifier.getString("uniqueName");

        // Every value is stored as a list, even for a single-valued property, so callers read one
        // shape regardless of cardinality.
        HashMap<String, Object> propertyMap = new HashMap<String, Object>();

        for (String propertyName : propertiesToRetrieve) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName = " + propertyName);
            }

            // A requested property that is not set fails the assertion rather than being skipped,
            // so every name in the list must be present on each group returned by the query.
            if (groupDO.isSet(propertyName)) {

                Object property = groupDO.get(propertyName);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "property : " + property);
                }

                @SuppressWarnings("unchecked")
                List<Object> propertyValues = new ArrayList<Object>();

                // SDO returns many-valued properties as an EList; each element is unwrapped on its
                // own, so a list of identifiers becomes a list of unique-name strings.
                if (property instanceof EList) {

                    @SuppressWarnings("unchecked")
                    EList<Object> propertyValuesList = (EList<Object>) property;
                    propertyValues = extractPropertiesFromMultiValuedParameter(propertyValuesList);
                }
                else {

                    Object propertyValue = extractPropertyFromSingleValuedParameter(property);
                    propertyValues.add(propertyValue);
                }

                propertyMap.put(propertyName, propertyValues);
            }
            else {

                Assert.assertion(false, "The group property '" + propertyName + "' is not set!");
            }
        }

        // The unique name is checked only after all properties are gathered, so a missing property
        // is reported before a missing unique name.
        if (uniqueName == null) {
            Assert.assertion(false, "uniqueName is null - extracting data from group failed");
        }

        GroupDetailImpl groupDetailImpl = new GroupDetailImpl(uniqueName, propertiesToRetrieve);
        groupDetailImpl.setPropertyMap(propertyMap);

        if (TraceLog.isTracing) {
            TraceLog.exit(groupDetailImpl);
        }

        return groupDetailImpl;
    }

    /**
     * Creates a UserDetail user with a unique name from the user in the given DataObject
     * 
     * @param userDO
     *            The User DataObject
     * @param propertiesToRetrieve
     *            The BPC Entity Property names to retrieve
     * @returns The UserDetail user with the extracted user
     */
    @SuppressWarnings("unchecked")
    private static UserDetail extractUser(DataObject userDO, List<String> propertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(userDO), propertiesToRetrieve);
        }

        // The uid is the ID for the user
        String uid = null;

        HashMap<String, List<Object>> propertyMap = new HashMap<String, List<Object>>();

        for (String propertyName : propertiesToRetrieve) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName = " + propertyName);
            }

            // The uid is read directly instead of going into the property map, so "uid" must
            // appear in the requested list or the uid stays null and the check below fails.
            if (propertyName.equals("uid")) {

                uid = userDO.getString("uid");
            }
            else {

                if (userDO.isSet(propertyName)) {

                    Object property = userDO.get(propertyName);

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "property : " + property);
                    }

                    List<Object> propertyValues = new ArrayList<Object>();

                    if (property instanceof EList) {

                        EList<Object> propertyValuesList = (EList<Object>) property;
                        propertyValues = extractPropertiesFromMultiValuedParameter(propertyValuesList);
                    }
                    else {

                        Object propertyValue = extractPropertyFromSingleValuedParameter(property);
                        propertyValues.add(propertyValue);
                    }

                    propertyMap.put(propertyName, propertyValues);

                }
                else {

                    Assert.assertion(false, "The user property '" + propertyName + "' is not set!");
                }
            }
        }

        // The uid is only assigned inside the loop, so an empty property list always reaches this
        // assertion.
        if (uid == null) {
            Assert.assertion(false, "uid is null - extracting data from user failed");
        }

        UserDetailImpl userDetailImpl = new UserDetailImpl(uid, propertiesToRetrieve);
        userDetailImpl.setPropertyMap(propertyMap);

        if (TraceLog.isTracing) {
            TraceLog.exit(userDetailImpl);
        }

        return userDetailImpl;
    }

    /**
     * Extracts the properties from a multi-valued parameter
     * 
     * @param propertyValues
     *            The list of property objects
     * @return The list of property values
     */
    private static List<Object> extractPropertiesFromMultiValuedParameter(List<Object> propertyValues) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Output order follows the SDO list, and one input element gives exactly one output
        // element.
        List<Object> multiValuedList = new ArrayList<Object>(propertyValues.size());

        for (Object propertyValue : propertyValues) {
            Object extractPropertyValue = extractPropertyFromSingleValuedParameter(propertyValue);
            multiValuedList.add(extractPropertyValue);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(multiValuedList);
        }

        return multiValuedList;
    }

    /**
     * Extracts the property from a single-valued parameter
     * 
     * @param propertyValue
     *            Object retrieved from SDO
     * @return The extracted value for the property
     */
    private static Object extractPropertyFromSingleValuedParameter(Object propertyValue) {

        if (TraceLog.isTracing) {
            TraceLog.entry(propertyValue);
        }

        Object extractedValue = null;

        // Only strings and identifier objects are accepted; any other value type, including
        // numbers or dates, fails the assertion.
        if (propertyValue instanceof String) {

            extractedValue = propertyValue;
        }
        else if (propertyValue instanceof DataObject) {

            DataObject propertyValueDO = (DataObject) propertyValue;

            // An identifier stands in for a referenced entity, so only its unique name is kept,
            // not the whole object.
            if (propertyValueDO.getType().getName().equals("IdentifierType")) {

                extractedValue = extractUniqueNameFromIdentifier(propertyValueDO);
            }
            else {

                Assert.assertion(false, "Unexpected data object: " + SDOUtils.getDataGraphAsString(propertyValueDO));
            }
        }
        else {

            // A null value reaches this branch and getClass() throws a NullPointerException while
            // the message is being built.
            Assert.assertion(false, "Unexpected property value type: " + propertyValue.getClass().getName());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(extractedValue);
        }

        return extractedValue;
    }

    /**
     * Extracts a unique name from an identifier data object
     * 
     * @param identifierDO
     *            The data object representing the identifier
     * @return The found unique name
     */
    private static String extractUniqueNameFromIdentifier(DataObject identifierDO) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(identifierDO));
        }

        // This check repeats the one in the caller, so the method can be called from elsewhere
        // without first testing the type.
        if (!identifierDO.getType().getName().equals("IdentifierType")) {

            Assert.precondition(false, "dataObject is not an 'identifier' type");
        }
        String uniqueName = identifierDO.getString("uniqueName");

        if (TraceLog.isTracing) {
            TraceLog.exit(uniqueName);
        }

        return uniqueName;
    }

    /**
     * Extracts the user and group entities from the DataObject representing a user or group query
     * 
     * @param resultDO
     *            The DataObject representing the results of a user or group query
     * @param propertiesToRetrieve
     *            The SDO Currency Property names to retrieve
     * @return The OrganizationalEntity containing the extracted users or groups
     */
    public static OrganizationalEntity extractPropertiesFromEntity(DataObject resultDO, List<String> propertiesToRetrieve) {

        if (TraceLog.isTracing) {
            TraceLog.entry(SDOUtils.getDataGraphAsString(resultDO), propertiesToRetrieve);
        }

        // LinkedHashSet keeps the query order and drops entries equal to one already collected.
        @SuppressWarnings("unchecked")
        Set<UserDetail> users = new LinkedHashSet<UserDetail>();

        @SuppressWarnings("unchecked")
        Set<GroupDetail> groups = new LinkedHashSet<GroupDetail>();

        // entities is the top-level attribute containing resulting entities
        @SuppressWarnings("unchecked")
        List<DataObject> entities = resultDO.getList("entities");

        // A null or empty entity list yields an empty entity rather than an error.
        if (entities != null && entities.size() > 0) {

            for (DataObject entity : entities) {

                Type type = entity.getType();

                // Entities of any other type are dropped silently; only groups and person accounts
                // are collected.
                if (type.getName().equals("Group")) {

                    // The same property list is used for groups and users, so each name must be
                    // set on both kinds of entity or the assertions fail.
                    GroupDetail groupDetail = extractGroup(entity, propertiesToRetrieve);
                    groups.add(groupDetail);
                }
                else if (type.getName().equals("PersonAccount")) {

                    UserDetail userDetail = extractUser(entity, propertiesToRetrieve);
                    users.add(userDetail);
                }
            }
        }

        OrganizationalEntity oe = new OrganizationalEntityImpl(users, groups);

        if (TraceLog.isTracing) {
            TraceLog.exit(oe);
        }

        return oe;
    }
}
