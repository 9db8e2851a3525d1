package com.ibm.task.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *<code>WebClientSettingImpl</code> wraps URLs for task client.
 *
 */

public final class WebClientSettingImpl implements WebClientSetting {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  private final String clientType;
  private final Map<JspUsageEnum, ?> jspPatterns;
  private final Map<String, String> customSettings;
  /**
   * Kept free of duplicates by both setters; the order of insertion is kept.
   */
  private List<JspApplicableRoleEnum> applicableRoles = new ArrayList<JspApplicableRoleEnum>();
  private static final long serialVersionUID = 1L;

  /**
   * The regular constructor
   *
   * @param clientType the type of the task client
   * @param customSettings the custom settings by name, or null for none
   * @param jspPatterns the JSP locations by usage, or null for none
   */
  public WebClientSettingImpl(String clientType, Map<String, String> customSettings,
      Map<JspUsageEnum, ?> jspPatterns) {
    this.clientType = clientType;
    // Null maps become empty maps, so the lookups below never need a null check; non-null maps are
    // kept by reference.
    this.jspPatterns = (null != jspPatterns ? jspPatterns : new HashMap());
    this.customSettings = (null != customSettings ? customSettings : new HashMap());
  }

  /**
   * <p>
   * Replaces the set roles with the given single role.
   * </p>
   *
   * @param applicableRole the role to set
   */
  public void setApplicableRole(JspApplicableRoleEnum applicableRole) {
    // Clearing first makes this a replace rather than an add; afterwards the list holds just this
    // one role.
    if (!applicableRoles.isEmpty()) {
      applicableRoles.clear();
    }
    if (!applicableRoles.contains(applicableRole)) {
      applicableRoles.add(applicableRole);
    }
  }

  /**
   * <p>
   * Replaces the set roles with the given roles, skipping duplicates.
   * </p>
   *
   * @param applicableRoles the roles to set
   */
  public void setApplicableRoles(JspApplicableRoleEnum[] applicableRoles) {
    if (!this.applicableRoles.isEmpty()) {
      this.applicableRoles.clear();
    }
    // A null array throws NullPointerException after the old roles are already cleared. Duplicates
    // keep their first position, so {A, B, A} is stored as [A, B].
    for (int i = 0; i < applicableRoles.length; ++i) {
      if (!this.applicableRoles.contains(applicableRoles[i])) {
        this.applicableRoles.add(applicableRoles[i]);
      }
    }
  }

  /**
   * <p>
   * Gets roles which has already been set
   * </p>
   *
   * @return ApplicableRole[] the applicable roles
   */
  public JspApplicableRoleEnum[] getApplicableRoles() {
    // The result is a new array, so changing it does not affect the stored roles.
    return applicableRoles
        .toArray(new JspApplicableRoleEnum[applicableRoles.size()]);
  }

  /**
   * <p>
   * Gets the task client type.
   * </p>
   *
   * @return the client type
   */
  public String getClientType() {
    return clientType;
  }

  /**
   * <p>
   * Gets the custom settings.
   * </p>
   *
   * @param name the name of the custom setting
   * @return the value of the custom setting
   */
  public String getCustomSetting(String name) {
    // Values are looked up by name; an unknown name, or a name mapped to null, yields null.
    if (customSettings.containsKey(name)) {
      return customSettings.get(name);
    }

    return null;
  }

  /**
   * <p>
   * Gets the list of custom setting names.
   * </p>
   *
   * @return A list of allowed names of custom settings
   */
  public List<String> getCustomSettingNames() {
    // A new list, so callers can change it without affecting the settings.
    List<String> names = new ArrayList<String>();
    for (Iterator<String> iter = customSettings.keySet().iterator(); iter.hasNext();) {
      names.add(iter.next());
    }

    return names;
  }

  /**
   * <p>
   * Gets the right JSP location which can be used to display the JSP associated ALL users.
   * </p>
   *
   * @param usage the JSP usage
   * @return A valid JspLocation if found or null if not found
   */
  public JspLocation getJspLocation(JspUsageEnum usage) {
    // A usage maps either to one JspLocation or to a List of them; any other value yields null.
    if (jspPatterns.containsKey(usage)) {
      if (jspPatterns.get(usage) instanceof JspLocation) {
        return (JspLocation) jspPatterns.get(usage);
      } else if (jspPatterns.get(usage) instanceof List) {
        List<JspLocation> list = (List) jspPatterns.get(usage);
        // A list is only treated as a single location when it has exactly one entry; an empty or
        // longer list yields null.
        if (list.size() == 1) {
          return list.get(0);
        }
      }
    }

    return null;
  }

  /**
   * <p>
   * Gets the right JSP locations which can be used to display the JSP associated ALL users.
   * </p>
   *
   * @param usage the JSP usage
   * @return The JspLocations if found or null if not found
   */
  public JspLocation[] getJspLocations(JspUsageEnum usage) {
    if (jspPatterns.containsKey(usage)) {
      if (jspPatterns.get(usage) instanceof JspLocation) {
        // A single location is wrapped in a one-element array so callers see one shape for both
        // forms.
        return new JspLocation[] { (JspLocation) jspPatterns.get(usage) };
      } else if (jspPatterns.get(usage) instanceof List) {
        List<JspLocation> list = (List) jspPatterns.get(usage);
        return list.toArray(new JspLocation[list.size()]);
      }
    }

    return null;
  }

  /**
   * <p>
   * Gets the right JSP location which can be used to display the JSP associated with a user.
   * </p>
   *
   * @param usage the JSP usage
   * @param applicableRole the role the location must apply to
   * @return A valid JspLocation if found or null if not found
   */
  public JspLocation getJspLocation(JspUsageEnum usage, JspApplicableRoleEnum applicableRole) {
    // FAULT locations are looked up by fault name through the other overload, so they are never
    // returned here.
    if (!jspPatterns.containsKey(usage) || (usage == JspUsageEnum.FAULT)) {
      return null;
    }

    if (jspPatterns.get(usage) instanceof JspLocation) {
      JspLocation jspLocation = (JspLocation) jspPatterns.get(usage);
      if (jspLocation.getApplyTo().contains(applicableRole)) {
        return jspLocation;
      }
    } else if (jspPatterns.get(usage) instanceof List) {
      List<JspLocation> list = (List) jspPatterns.get(usage);
      // The first location in list order whose applyTo set contains the role wins.
      for (int i = 0; i < list.size(); ++i) {
        JspLocation jspLocation = list.get(i);
        if (jspLocation.getApplyTo().contains(applicableRole)) {
          return jspLocation;
        }
      }
    }

    return null;
  }

  /**
   * <p>
   * Gets the right JSP location which can be used to display the fault associated with a user.
   * </p>
   *
   * @param faultName the name of the fault
   * @param applicableRole the role the location must apply to
   * @return A valid JspLocation if found or null if not found
   */
  public JspLocation getJspLocation(String faultName, JspApplicableRoleEnum applicableRole) {
    if (!jspPatterns.containsKey(JspUsageEnum.FAULT)) {
      return null;
    }

    // FAULT is assumed to map to a List; a single JspLocation under FAULT would throw
    // ClassCastException here.
    List<JspLocation> list = (List) jspPatterns.get(JspUsageEnum.FAULT);
    for (int i = 0; i < list.size(); ++i) {
      JspLocation jspLocation = list.get(i);
      // Both the role and the exact fault name must match; a location with no fault name throws
      // NullPointerException.
      if (jspLocation.getApplyTo().contains(applicableRole)
          && jspLocation.getFaultName().equals(faultName)) {
        return jspLocation;
      }
    }

    return null;
  }

  /**
   * <p>
   * Clones the WebClientSetting.
   * </p>
   *
   * @return the clone
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // A deep copy: every location is cloned, so changing the clone's locations leaves this object
    // untouched.
    Map clonedJspPatterns = new HashMap(); // <JspUsageEnum, Object>
    for (Iterator<JspUsageEnum> iter = jspPatterns.keySet().iterator(); iter.hasNext();) {
      JspUsageEnum jspUsageEnum = iter.next();
      Object clonedObject = null;

      Object value = jspPatterns.get(jspUsageEnum);
      if (value instanceof JspLocation) {
        // Assumes every JspLocation is a JspLocationImpl; any other implementation throws
        // ClassCastException.
        clonedObject = ((JspLocationImpl) value).clone();
      } else if (value instanceof List) {
        clonedObject = new ArrayList(); // <JspLocation>
        for (Iterator<JspLocation> iterLocation = ((List<JspLocation>) value).iterator(); iterLocation
            .hasNext();) {
          JspLocation location = iterLocation.next();
          ((List) clonedObject).add(((JspLocationImpl) location).clone());
        }
      }

      // Values that are neither a location nor a list are stored as null in the clone.
      clonedJspPatterns.put(jspUsageEnum, clonedObject);
    }

    // The custom settings are copied into a new HashMap, whatever map type was passed in.
    WebClientSettingImpl clonedWebClientSetting = new WebClientSettingImpl(clientType,
        new HashMap<String, String>(customSettings), clonedJspPatterns);
    // Roles are copied through the array getter, so the clone gets its own role list.
    clonedWebClientSetting.setApplicableRoles(getApplicableRoles());

    return clonedWebClientSetting;
  }

  /**
   * <p>
   * Returns a toString() representation of the this WebClientSetting object.
   * </p>
   *
   * @return String
   */
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("WebClientSetting: " + super.toString() + "\n");
    buffer.append("  type: " + clientType + "\n");

    for (Iterator<String> iter = customSettings.keySet().iterator(); iter.hasNext();) {
      String name = iter.next();
      String value = customSettings.get(name);
      buffer.append("  name: " + name + ", value: " + value + "\n");
    }

    for (Iterator<JspUsageEnum> iter = jspPatterns.keySet().iterator(); iter.hasNext();) {
      JspUsageEnum usage = iter.next();
      buffer.append("  for: " + usage.toString() + ", uri: " + jspPatterns.get(usage) + "\n");
    }

    buffer.append("  applicableRoles: " + applicableRoles.toString() + "\n");

    return buffer.toString();
  }

}
