package com.ibm.xmlns.prod.websphere.business_process.types._7;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of activity instance types.
 *             
 *             
 * <p>Java class for ActivityInstancesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityInstancesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="activityInstance" type="{http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0}ActivityInstanceType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityInstancesType",
    namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
    propOrder = {"activityInstance"})
public class ActivityInstancesType {

  // This is null until first access or until unmarshalling fills it, and minOccurs is 0, so an
  // empty result is valid.
  protected List<ActivityInstanceType> activityInstance;

  /**
   * Gets the value of the activityInstance property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the activityInstance property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getActivityInstance().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link ActivityInstanceType }
   * 
   * 
   */
  public List<ActivityInstanceType> getActivityInstance() {
    // The list is created lazily so the getter never returns null, and there is no setter, so
    // callers fill it through the returned list.
    if (activityInstance == null) {
      activityInstance = new ArrayList<ActivityInstanceType>();
    }
    // Returns the live list, not a copy, so callers that add or remove items change this object.
    return this.activityInstance;
  }

}
