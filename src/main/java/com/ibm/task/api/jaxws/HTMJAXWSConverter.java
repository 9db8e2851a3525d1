package com.ibm.task.api.jaxws;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CustomPropertyImpl;
import com.ibm.bpe.util.BPCJAXWSConverter;
import com.ibm.task.util.SCADataMapping7;
import com.ibm.task.util.TraceLog;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertyType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType;

import commonj.sdo.DataObject;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**  
 * This class converts objects from EJB interface to Web service interface and vice versa.
 * 
 * 
 */
public class HTMJAXWSConverter extends BPCJAXWSConverter {

  /**
   * The COPYRIGHT
   */
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";

  /** 
   * Singelton instance. 
   */
  private static HTMJAXWSConverter instance = null;

  /** 
   * The initial JNDI context (java.naming.Context)
   */
  private Context initialContext = null;

  /**
   * Returns the singleton instance.
   * 
   * @throws RuntimeException if can not resolve initial context
   */
  public static HTMJAXWSConverter getInstance() {
    // Lazy creation is not synchronized, so concurrent first calls may each build an instance; the
    // last assignment wins.
    if (instance == null) {
      try {
        instance = new HTMJAXWSConverter();
      }
      catch (NamingException e) {
        FFDCFilter.processException(e, "com.ibm.task.util.HTMJAXWSConverter<init>", "88");
        throw new RuntimeException(e);
      }
    }
    return instance;
  }

  /**
   * Private constructor.
   * 
   * @throws NamingException if can not resolve initial context
   */
  private HTMJAXWSConverter() throws NamingException {
    this.initialContext = new InitialContext();
  }


  /**
   * Converts SDO DataObjects into the JAXB variant using the HT specific JAXB package.
   * 
   * @param dobj
   *          The data object to be converted
   * @return corresponding JAXB object
   * @throws UnexpectedFailureException when unmarshalling problems occur
   */
  public Object getJAXBInstance(DataObject dobj) throws UnexpectedFailureException {
    Object returnObj = null;

    try {
      // Delegates with the human-task JAXB package and rewraps the process-side exception into the
      // task API's UnexpectedFailureException.
      returnObj = getJAXBInstance(dobj, HTM_JAXB_PACKAGE);
    } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
      throw new UnexpectedFailureException(null, e);
    }
    return returnObj;
  }

  /**
   * Converts a list of custom property impls to a JAXB CustomPropertiesType instance. The list must not be
   * null.
   * 
   * @param List<CustomPropertyImpl> in the list of custom properties
   * @return JAXB CustomPropertiesType instance containing specified custom properties
   */
  public CustomPropertiesType getCustomPropertiesType(final List<CustomPropertyImpl> in) {
    if (TraceLog.isTracing) {
      TraceLog.entry("List: " + in);
    }

    CustomPropertiesType cpt = new CustomPropertiesType();

    // Null input throws NullPointerException; an empty list yields an empty CustomPropertiesType.
    // Order is kept as given.
    for (CustomPropertyImpl cpi : in) {
      CustomPropertyType cp = new CustomPropertyType();
      cp.setName(cpi.getName());
      cp.setValue(cpi.getValue());
      cpt.getCustomProperty().add(cp);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(cpt.getClass());
    }

    return cpt;
  }

  /**
   * Returns a JAXB instance of SubTaskIDsType from the Java list.
   * 
   * @param in
   *          is a list of task ids
   * @return SubTaskIDsType type object filled from the list
   */
  public SubTaskIDsType getSubTaskIDsType(final List<TKIID> in) {
    if (TraceLog.isTracing) {
      TraceLog.entry("List: " + in);
    }

    SubTaskIDsType stidt = new SubTaskIDsType();

    // Each ID is stored in its toString form; a null list throws, and a null element throws
    // NullPointerException.
    for (TKIID id : in) {
      stidt.getSubTaskID().add(id.toString());
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(stidt.getClass());
    }
    return stidt;
  }


  /**
   * Returns a JAXB instance of TaskTemplatesType from the Java array.
   * 
   * @param TaskTemplate[] in
   *          is a array of task templates
   * @return TaskTemplatesType JAXB type object filled from the array
   */
  public TaskTemplatesType getTaskTemplatesType(final TaskTemplate[] in) throws UnexpectedFailureException {
    if (TraceLog.isTracing) {
      TraceLog.entry("EventHandlerTemplateData[]: " + in);
    }

    final TaskTemplatesType ttst = new TaskTemplatesType();

    // Each template goes through an SDO copy and then JAXB conversion; any failed element aborts
    // the whole call and no partial result is returned.
    for (TaskTemplate t : in) {
      final DataObject data = SCADataMapping7.copyToDataObject(t);
      // The cast assumes the HT JAXB package maps a task template DataObject to TaskTemplateType;
      // any other mapping throws ClassCastException.
      TaskTemplateType tt = (TaskTemplateType) getJAXBInstance(data);
      ttst.getTaskTemplate().add(tt);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return ttst;
  }

}
