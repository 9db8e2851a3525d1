/*
 * Each method sends one call to the configuration service, or combines several, for the session
 * the changes belong to. Any exception from the service becomes the configuration exception that
 * names the failed operation, with the original kept as cause. The lookups build on one another:
 * getObject filters what getObjects returns, matching reads values through getAttribute, and
 * templates are chosen by the same matching. Variables and resource properties follow one pattern:
 * find the holder object at a scope, create it when missing, then create or update the entry
 * inside it.
 */
package com.ibm.bpe.config.util.wccm;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.ObjectCreationFailedException;
import com.ibm.bpe.config.exception.ObjectRemovalFailedException;
import com.ibm.bpe.config.exception.RetrievingAttributeFailedException;
import com.ibm.bpe.config.exception.RetrievingObjectByPathFailedException;
import com.ibm.bpe.config.exception.RetrievingObjectFailedException;
import com.ibm.bpe.config.exception.RetrievingObjectsByTypeFailedException;
import com.ibm.bpe.config.exception.RetrievingParentFailedException;
import com.ibm.bpe.config.exception.TemplateNotFoundException;
import com.ibm.bpe.config.exception.TemplateQueryFailedException;
import com.ibm.bpe.config.exception.ValidatingConfigObjectTypeFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Access to the configuration service for the configuration commands: queries by type, scope,
 * path and attributes, attribute access, creation and removal of configuration objects,
 * templates, variables and resource properties. A failure of the configuration service is
 * reported as the matching configuration exception.
 */
public class BPCConfigServiceUtils
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2012.\n\n";

  /**
   * Every method reaches the service through here, so the helper decides which service, and thus
   * which configuration, is used; this class keeps no state of its own.
   */
  private static ConfigService service(BPCConfigHelper helper)
  {
    return helper.getConfigService();
  }

  /**
   * The objects of a type anywhere below the scope (anywhere when the scope is null). With
   * mustSucceed false a failing query is only traced and gives no objects.
   */
  public static ObjectName[] getObjects(BPCConfigHelper helper, Session session, String type,
      ObjectName scope, boolean mustSucceed) throws BPCConfigException
  {
    try {
      // createObjectName(null, type) gives a pattern with a type but no name, so the query returns
      // the objects of that type within the scope.
      return service(helper).queryConfigObjects(session, scope,
          ConfigServiceHelper.createObjectName(null, type), null);
    } catch (Exception e) {
      // The failure is traced in both modes, so a lenient caller that gets the empty array can
      // still find the cause in the trace.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      if (mustSucceed) {
        throw new RetrievingObjectsByTypeFailedException(new Object[] { type, scope }, e);
      }
      // An empty array rather than null lets callers loop over the result without a null check.
      return new ObjectName[0];
    }
  }

  /**
   * The first object of a type below the scope whose attributes have the values given, or null.
   */
  public static ObjectName getObject(BPCConfigHelper helper, Session session, String type,
      AttributeList attributes, ObjectName scope, boolean mustSucceed) throws BPCConfigException
  {
    // mustSucceed only relaxes the type query; matchAttributes reads values strictly, so a failing
    // read still throws even when mustSucceed is false.
    ObjectName[] candidates = getObjects(helper, session, type, scope, mustSucceed);
    for (int i = 0; i < candidates.length; i++) {
      // With no attributes the first object the query returned is taken, whatever its attributes.
      if (attributes == null || matchAttributes(helper, session, candidates[i], attributes)) {
        return candidates[i];
      }
    }
    return null;
  }

  /**
   * The first object of a type and name below the scope, or null.
   */
  public static ObjectName getObject(BPCConfigHelper helper, Session session, String type,
      String name, ObjectName scope) throws BPCConfigException
  {
    AttributeList attributes = new AttributeList(1);
    // Example: type "DataSource" and name "myDS" give the first DataSource below the scope whose
    // name attribute reads as "myDS"; a failing query always throws here.
    ConfigServiceHelper.setAttributeValue(attributes, "name", name);
    return getObject(helper, session, type, attributes, scope, true);
  }

  /**
   * The object of a containment path ("Type=name:Type=name", containmentPath true) or of a
   * deployment target ("WebSphere:cell=c,node=n,server=s" or "...,cluster=k", containmentPath
   * false); null when there is none.
   */
  public static ObjectName getObject(BPCConfigHelper helper, Session session, String name,
      boolean containmentPath) throws BPCConfigException
  {
    String path = name;
    if (!containmentPath) {
      try {
        // The target is parsed as a JMX object name, so the order of its key properties does not
        // matter.
        ObjectName target = new ObjectName(name);
        // A cluster key wins over node and server. Example: "WebSphere:cell=c1,cluster=k1" becomes
        // "ServerCluster=k1", and "WebSphere:node=n1,server=s1" becomes "Node=n1:Server=s1".
        path = target.getKeyProperty("cluster") != null ? "ServerCluster=" + target.getKeyProperty("cluster")
            : "Node=" + target.getKeyProperty("node") + ":Server=" + target.getKeyProperty("server");
        // The cell, when given, is put in front, so "WebSphere:cell=c1,node=n1,server=s1" resolves
        // as "Cell=c1:Node=n1:Server=s1".
        if (target.getKeyProperty("cell") != null) {
          path = "Cell=" + target.getKeyProperty("cell") + ":" + path;
        }
      } catch (MalformedObjectNameException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        // A malformed target gives null, like a target that is not found, while a failing resolve
        // throws.
        return null;
      }
    }
    try {
      ObjectName[] found = service(helper).resolve(session, path);
      // When the path resolves to several objects, only the first is returned.
      return found.length == 0 ? null : found[0];
    } catch (Exception e) {
      throw new RetrievingObjectByPathFailedException(new Object[] { path }, e);
    }
  }

  /**
   * Strict read: a failing read throws instead of giving null.
   */
  public static Object getAttribute(BPCConfigHelper helper, Session session, ObjectName object,
      String name) throws BPCConfigException
  {
    return getAttribute(helper, session, object, name, true);
  }

  /**
   * The value of an attribute; with mustSucceed false a failing read gives null.
   */
  public static Object getAttribute(BPCConfigHelper helper, Session session, ObjectName object,
      String name, boolean mustSucceed) throws BPCConfigException
  {
    try {
      return service(helper).getAttribute(session, object, name);
    } catch (Exception e) {
      if (mustSucceed) {
        throw new RetrievingAttributeFailedException(new Object[] { name, object }, e);
      }
      // In lenient mode null cannot be told apart from an attribute that simply has no value.
      return null;
    }
  }

  public static AttributeList getAttributes(BPCConfigHelper helper, Session session,
      ObjectName object, String[] names, boolean includeInherited) throws BPCConfigException
  {
    try {
      // includeInherited is handed to the service unchanged; any failure is reported as a failure
      // to retrieve the whole object.
      return service(helper).getAttributes(session, object, names, includeInherited);
    } catch (Exception e) {
      throw new RetrievingObjectFailedException(new Object[] { object }, e);
    }
  }

  /**
   * Whether the attribute has a value.
   */
  public static boolean hasAttribute(BPCConfigHelper helper, Session session, ObjectName object,
      String name) throws BPCConfigException
  {
    // The read is strict, so a failing read throws rather than reporting false.
    return getAttribute(helper, session, object, name) != null;
  }

  public static void setAttributes(BPCConfigHelper helper, Session session, ObjectName object,
      AttributeList attributes) throws BPCConfigException
  {
    try {
      service(helper).setAttributes(session, object, attributes);
    } catch (Exception e) {
      // A failed update is reported with the creation exception; the object fills the first
      // parameter and the type and parent slots stay null.
      throw new ObjectCreationFailedException(new Object[] { object, null, attributes, null }, e);
    }
  }

  /**
   * Sets those of the attributes that have no value yet.
   */
  public static void setDefaultAttributes(BPCConfigHelper helper, Session session,
      ObjectName object, AttributeList attributes) throws BPCConfigException
  {
    // Each attribute costs one read; only those with no value are collected, so values already set
    // are never overwritten.
    AttributeList missing = new AttributeList();
    for (Iterator<?> i = attributes.iterator(); i.hasNext();) {
      Attribute a = (Attribute) i.next();
      if (!hasAttribute(helper, session, object, a.getName())) {
        missing.add(a);
      }
    }
    // When nothing is missing the service is not called at all.
    if (!missing.isEmpty()) {
      setAttributes(helper, session, object, missing);
    }
  }

  /**
   * Whether each of the attributes has the value given (compared as strings).
   */
  public static boolean matchAttributes(BPCConfigHelper helper, Session session, ObjectName object,
      AttributeList attributes) throws BPCConfigException
  {
    for (Iterator<?> i = attributes.iterator(); i.hasNext();) {
      Attribute a = (Attribute) i.next();
      Object value = getAttribute(helper, session, object, a.getName());
      // Both sides are compared as strings. An Integer 5 matches "5", and an expected null matches
      // a missing value because both become "null". An empty list matches any object, and the loop
      // stops at the first mismatch.
      if (!String.valueOf(a.getValue()).equals(String.valueOf(value))) {
        return false;
      }
    }
    return true;
  }

  public static ObjectName createConfigObject(BPCConfigHelper helper, Session session,
      ObjectName parent, String attributeName, String type, AttributeList attributes)
      throws BPCConfigException
  {
    try {
      // attributeName is the parent's attribute that will hold the new object, such as
      // "variableMap" or "entries" below.
      return service(helper).createConfigData(session, parent, attributeName, type, attributes);
    } catch (Exception e) {
      throw new ObjectCreationFailedException(new Object[] { attributeName, type, attributes, parent }, e);
    }
  }

  public static ObjectName createObjectUsingTemplate(BPCConfigHelper helper, Session session,
      ObjectName parent, String type, AttributeList attributes, ObjectName template)
      throws BPCConfigException
  {
    try {
      // The type is passed both as the attribute of the parent that holds the new object and as
      // the type of that object.
      return service(helper).createConfigDataByTemplate(session, parent, type, type, attributes, template);
    } catch (Exception e) {
      throw new ObjectCreationFailedException(new Object[] { type, template, attributes, parent }, e);
    }
  }

  public static void deleteObject(BPCConfigHelper helper, Session session, ObjectName object)
      throws BPCConfigException
  {
    try {
      service(helper).deleteConfigData(session, object);
    } catch (Exception e) {
      // The object's type is read from its name only to fill the error message.
      throw new ObjectRemovalFailedException(new Object[] { object, ConfigServiceHelper.getConfigDataType(object), null }, e);
    }
  }

  public static ObjectName getParent(BPCConfigHelper helper, Session session, ObjectName object)
      throws BPCConfigException
  {
    try {
      return service(helper).getParent(session, object);
    } catch (Exception e) {
      throw new RetrievingParentFailedException(new Object[] { object }, e);
    }
  }

  /**
   * Adds a value to a list attribute; an attribute list becomes a new object of that list.
   */
  public static void addElement(BPCConfigHelper helper, Session session, ObjectName object,
      String attributeName, Object value) throws BPCConfigException
  {
    try {
      // A plain value is added to the list as it is; an AttributeList becomes a new configuration
      // object in that list.
      service(helper).addElement(session, object, attributeName, value);
    } catch (Exception e) {
      throw new ObjectCreationFailedException(new Object[] { attributeName, null, value, object }, e);
    }
  }

  public static void removeElement(BPCConfigHelper helper, Session session, ObjectName object,
      String attributeName, Object value) throws BPCConfigException
  {
    try {
      service(helper).removeElement(session, object, attributeName, value);
    } catch (Exception e) {
      throw new ObjectRemovalFailedException(new Object[] { value, attributeName, object }, e);
    }
  }

  /**
   * The template of a type whose attributes have the values given.
   */
  public static ObjectName getTemplate(BPCConfigHelper helper, Session session, String type,
      AttributeList attributes) throws BPCConfigException
  {
    ObjectName[] templates;
    try {
      // Failing to query templates is reported apart from finding none.
      templates = service(helper).queryTemplates(session, type);
    } catch (Exception e) {
      throw new TemplateQueryFailedException(new Object[] { type, attributes }, e);
    }
    // The first matching template, in the order the service returned them, is taken; matching is
    // strict, so a failing read throws.
    for (int i = 0; i < templates.length; i++) {
      if (matchAttributes(helper, session, templates[i], attributes)) {
        return templates[i];
      }
    }
    // The exception's single parameter joins the type and the attribute list's text.
    throw new TemplateNotFoundException(new Object[] { type + " " + attributes });
  }

  public static boolean isConfigObjectTypeSupported(BPCConfigHelper helper, Session session,
      String type) throws BPCConfigException
  {
    try {
      // The type must equal an entry of the supported list exactly, including case.
      return Arrays.asList(service(helper).getSupportedConfigObjectTypes(session)).contains(type);
    } catch (Exception e) {
      throw new ValidatingConfigObjectTypeFailedException(new Object[] { type }, e);
    }
  }

  /**
   * The variable of that name defined at the scope itself, or null.
   */
  public static ObjectName getVariable(BPCConfigHelper helper, Session session, String name,
      ObjectName scope) throws BPCConfigException
  {
    // A null scope gives null rather than querying the whole configuration.
    if (scope == null) {
      return null;
    }
    // The query also finds maps of scopes contained in this one, such as the servers of a node;
    // the parent check below keeps only the map owned by the scope itself.
    ObjectName[] maps = getObjects(helper, session, "VariableMap", scope, true);
    for (int i = 0; i < maps.length; i++) {
      ObjectName mapScope = getParent(helper, session, maps[i]);
      if (!scope.equals(mapScope)) {
        continue;
      }
      // entries holds the object names of the map's entries; a null list is skipped.
      List<?> entries = (List<?>) getAttribute(helper, session, maps[i], "entries");
      for (int j = 0; entries != null && j < entries.size(); j++) {
        ObjectName entry = (ObjectName) entries.get(j);
        // The name is compared with equals, so the match is case-sensitive and the first entry
        // found wins.
        if (name.equals(getAttribute(helper, session, entry, "symbolicName"))) {
          return entry;
        }
      }
    }
    return null;
  }

  /**
   * The value of the variable at the scope or, when it has none, at the scopes it lies in.
   */
  public static String getVariableValue(BPCConfigHelper helper, Session session, String name,
      ObjectName scope) throws BPCConfigException
  {
    // The walk runs from the scope outward, so the innermost definition wins; it ends once
    // getParent returns null.
    for (ObjectName s = scope; s != null; s = getParent(helper, session, s)) {
      ObjectName variable = getVariable(helper, session, name, s);
      if (variable != null) {
        // A variable found with no value returns null at once, without looking at outer scopes.
        return (String) getAttribute(helper, session, variable, "value");
      }
    }
    return null;
  }

  /**
   * Sets the variable at the scope (made, with the scope's variable map, when missing).
   */
  public static void setVariable(BPCConfigHelper helper, Session session, String name,
      String value, String description, ObjectName scope) throws BPCConfigException
  {
    // The same list serves an update and a creation; symbolicName is added only before a creation,
    // so an update changes only value and description.
    AttributeList attributes = new AttributeList(3);
    ConfigServiceHelper.setAttributeValue(attributes, "value", value);
    ConfigServiceHelper.setAttributeValue(attributes, "description", description);
    ObjectName variable = getVariable(helper, session, name, scope);
    if (variable != null) {
      setAttributes(helper, session, variable, attributes);
      return;
    }
    ObjectName map = null;
    ObjectName[] maps = getObjects(helper, session, "VariableMap", scope, true);
    // The first map whose parent is the scope itself is used; maps of contained scopes are
    // skipped.
    for (int i = 0; map == null && i < maps.length; i++) {
      if (scope.equals(getParent(helper, session, maps[i]))) {
        map = maps[i];
      }
    }
    if (map == null) {
      // A scope without a map gets an empty one under its "variableMap" attribute before the entry
      // is created in it.
      map = createConfigObject(helper, session, scope, "variableMap", "VariableMap", new AttributeList());
    }
    ConfigServiceHelper.setAttributeValue(attributes, "symbolicName", name);
    createConfigObject(helper, session, map, "entries", "VariableSubstitutionEntry", attributes);
  }

  public static void setResourceProperties(BPCConfigHelper helper, Session session,
      ObjectName object, List<ResourceProperty> properties) throws BPCConfigException
  {
    // Existing properties are overwritten.
    setResourceProperties(helper, session, object, properties, true);
  }

  /**
   * Sets the resource properties in the object's property set (made when missing); a property
   * that is there already keeps its value unless replace is true. No properties (null) set none.
   */
  public static void setResourceProperties(BPCConfigHelper helper, Session session,
      ObjectName object, List<ResourceProperty> properties, boolean replace) throws BPCConfigException
  {
    // Only null skips everything; an empty list still creates the property set when the object has
    // none.
    if (properties == null) {
      return;
    }
    ObjectName propertySet = (ObjectName) getAttribute(helper, session, object, "propertySet");
    if (propertySet == null) {
      propertySet = createConfigObject(helper, session, object, "propertySet", "J2EEResourcePropertySet", new AttributeList());
    }
    // The existing properties are read once before the loop, so a property created in this call is
    // not seen later in it, and two entries with the same name both create a property.
    List<?> existing = (List<?>) getAttribute(helper, session, propertySet, "resourceProperties");
    List<ObjectName> present = new ArrayList<ObjectName>();
    for (int i = 0; existing != null && i < existing.size(); i++) {
      present.add((ObjectName) existing.get(i));
    }
    for (ResourceProperty property : properties) {
      ObjectName found = null;
      // The loop does not stop at a match, so when several properties share a name the last one is
      // used.
      for (ObjectName p : present) {
        if (property.getName().equals(getAttribute(helper, session, p, "name"))) {
          found = p;
        }
      }
      AttributeList attributes = new AttributeList(4);
      ConfigServiceHelper.setAttributeValue(attributes, "value", property.getValue());
      // Name, type, description and required are set only when the property is created; an update
      // changes only its value.
      if (found == null) {
        ConfigServiceHelper.setAttributeValue(attributes, "name", property.getName());
        ConfigServiceHelper.setAttributeValue(attributes, "type", property.getType());
        ConfigServiceHelper.setAttributeValue(attributes, "description", property.getDescription());
        ConfigServiceHelper.setAttributeValue(attributes, "required", Boolean.valueOf(property.isRequired()));
        createConfigObject(helper, session, propertySet, "resourceProperties", "J2EEResourceProperty", attributes);
      } else if (replace) {
        setAttributes(helper, session, found, attributes);
      }
    }
  }
}
