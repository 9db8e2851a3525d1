package com.ibm.bpe.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WebClientSettingImpl implements WebClientSetting {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Labs 2001, 2009.\n\n";

  private final String clientType;
  private List<JspApplicableRoleEnum> applicableRoles  = new ArrayList<JspApplicableRoleEnum>();

  private final Map<JspUsageEnum, ?> jspPatterns;
  private final Map<String, String> customSettings;

  public WebClientSettingImpl(String type, Map<String, String> custom, Map<JspUsageEnum, ?> jsps) {
    this.clientType = type;
    this.jspPatterns = (jsps != null) ? jsps : new HashMap<JspUsageEnum, JspLocationImpl>();
    this.customSettings = (custom != null) ? custom : new HashMap<String, String>();
  }

  /**
   * Sets the single applicable role, replacing any previous ones.
   *
   * @param applyTo The applicable role.
   */
  public void setApplicableRole(JspApplicableRoleEnum applyTo) {
    if (!applicableRoles.isEmpty()) applicableRoles.clear();
    if (!applicableRoles.contains(applyTo)) applicableRoles.add(applyTo);
  }

  /**
   * Sets a list of applicable roles.
   *
   * @param applyTo A list of applicable roles.
   */
  public void setApplicableRoles(JspApplicableRoleEnum[] applyTo) {
    if (!this.applicableRoles.isEmpty()) this.applicableRoles.clear();
    for (int i=0; i<applyTo.length; i++) {
      if (!this.applicableRoles.contains(applyTo[i])) this.applicableRoles.add(applyTo[i]);
    }
  }

  /**
   * Returns a list of applicable roles.
   *
   * @return A list of applicable roles.
   */
  public JspApplicableRoleEnum[] getApplicableRoles() {
    return applicableRoles.toArray(new JspApplicableRoleEnum[applicableRoles.size()]);
  }

  /** @see WebClientSetting#getClientType() */
  public String getClientType() {
    return this.clientType;
  }

  /** @see WebClientSetting#getCustomSetting(String) */
  public String getCustomSetting(final String name) {
    String value = null;

    if (this.customSettings.containsKey(name)) {
      value = this.customSettings.get(name);
    }

    return value;
  }

  /** @see WebClientSetting#getCustomSettingNames() */
  public List<String> getCustomSettingNames() {
    final List<String> names = new ArrayList<String>();
    for (Iterator<String> i=this.customSettings.keySet().iterator(); i.hasNext(); ) {
      names.add(i.next());
    }
    return names;
  }

  /** @see WebClientSetting#getJspLocation(JspUsageEnum) */
  public JspLocation getJspLocation(final JspUsageEnum type) {
    JspLocation location = null;

    if (this.jspPatterns.containsKey(type)) {
      if (this.jspPatterns.get(type) instanceof JspLocation) {
        location = (JspLocation) this.jspPatterns.get(type);
      } else if (this.jspPatterns.get(type) instanceof List) {
        List<JspLocation> list = (List<JspLocation>) this.jspPatterns.get(type);
        if (list.size() == 1) {
          location = list.get(0);
        }
      }
    }

    return location;
  }

  /** @see WebClientSetting#getJspLocations(JspUsageEnum) */
  public JspLocation[] getJspLocations(final JspUsageEnum type) {
    JspLocation[] locations = null;

    if (this.jspPatterns.containsKey(type)) {
      if (this.jspPatterns.get(type) instanceof JspLocation) {
        locations = new JspLocation[]{ (JspLocation) this.jspPatterns.get(type)};
      } else if (this.jspPatterns.get(type) instanceof List) {
        List<JspLocation> list = (List<JspLocation>) this.jspPatterns.get(type);
        locations = list.toArray(new JspLocation[list.size()]);
      }
    }

    return locations;
  }

  /**
   * Gets the jsp location for the specified usage and applicable role.
   *
   * @param type The usage enumeration value.
   * @param applyTo The applicable role.
   * @return The jsp location for the specified usage and applicable role.
   */
  public JspLocation getJspLocation(final JspUsageEnum type, final JspApplicableRoleEnum applyTo) {
    JspLocation location = null;

    if (this.jspPatterns.containsKey(type)) {
      if (type != JspUsageEnum.FAULT) {
        if (this.jspPatterns.get(type) instanceof JspLocation) {
          JspLocation loc = (JspLocation) this.jspPatterns.get(type);
          if (loc.getApplyTo().contains(applyTo)) location = loc;
        } else if (this.jspPatterns.get(type) instanceof List) {
          List<JspLocation> list = (List<JspLocation>) this.jspPatterns.get(type);
          for (int i=0; i<list.size(); i++) {
            JspLocation loc = list.get(i);
            if (loc.getApplyTo().contains(applyTo)) {
              location = loc;
              break;
            }
          }
        }
      }
    }
    
    return location;
  }

  /**
   * Gets the fault jsp location for the specified fault name and applicable role.
   *
   * @param name The fault name.
   * @param applyTo The applicable role.
   * @return The jsp location for the specified fault name and applicable role.
   */
  public JspLocation getJspLocation(final String name, final JspApplicableRoleEnum applyTo) {
    JspLocation location = null;

    if (this.jspPatterns.containsKey(JspUsageEnum.FAULT)) {
      List<JspLocation> list = (List<JspLocation>) this.jspPatterns.get(JspUsageEnum.FAULT);
      for (int i=0; i<list.size(); i++) {
        JspLocation loc = list.get(i);
        if (loc.getApplyTo().contains(applyTo)) {
          if (loc.getFaultName().equals(name)) {
            location = loc;
            break;
          }
        }
      }
    }
  
    return location;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // first clone jsp patterns
    Map<JspUsageEnum, Object> clonedJspPatterns = new HashMap<JspUsageEnum, Object>();
    for ( JspUsageEnum jspUsageEnum : jspPatterns.keySet() ) {
      Object clonedObject = null;
      Object subValue = jspPatterns.get(jspUsageEnum);
      if ( subValue instanceof JspLocation ) {
        clonedObject = ((JspLocationImpl)subValue).clone();
      } else if ( subValue instanceof List ) {
        List<JspLocationImpl> jspList = (List<JspLocationImpl>)subValue;
        clonedObject = new ArrayList<JspLocationImpl>();
        for ( JspLocationImpl subSubValue : jspList ) {
          ((List<JspLocationImpl>)clonedObject).add((JspLocationImpl) subSubValue.clone());
        }
      }
      
      clonedJspPatterns.put(jspUsageEnum, clonedObject);
      
    }
    
    // now create cloned copy of this object
    WebClientSettingImpl clonedWebClientSetting = 
      new WebClientSettingImpl(clientType, 
          // custom settings map holds only strings, a shallow copy is sufficient
          new HashMap<String, String>(this.customSettings), 
          clonedJspPatterns );

    // finally copy applicable roles
    clonedWebClientSetting.setApplicableRoles(this.getApplicableRoles());
    
    return clonedWebClientSetting;
  } // end clone
  
  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();

    buffer.append("WebClientSetting: " + super.toString() + "\n");
    buffer.append("  type: " + this.clientType + "\n");
    for (final Iterator<String> i=this.customSettings.keySet().iterator(); i.hasNext(); ) {
      final String name = i.next();
      final String value = this.customSettings.get(name);
      buffer.append("  name: " + name + ", value: " + value + "\n");
    }
    for (final Iterator<JspUsageEnum> j=this.jspPatterns.keySet().iterator(); j.hasNext(); ) {
      final JspUsageEnum usage = j.next();
      buffer.append("  for: " + usage.toString() + ", uri: " + this.jspPatterns.get(usage) + "\n");
    }
    buffer.append("  applicableRoles: " + this.applicableRoles.toString() + "\n");

    return buffer.toString();
  }

  private static final long serialVersionUID = 1L;
}
