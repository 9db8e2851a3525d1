/*
 * Holds the named parts of a performance model in seven hash tables keyed by name: business
 * measures, locations, expressions, criteria, notification templates, data fields and database
 * metrics. Saving stores an object under its name and replaces any earlier one. Deleting first
 * checks for references and keeps an entry that is still referenced. Locations, expressions,
 * criteria and templates are checked through the business measures, while data fields and metrics
 * are checked through the operand trees of stored expressions. Lookups, existence checks and
 * enumerations all read these same tables, which the setters can replace wholesale.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel.performance;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.DBMetric;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.DataField;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.FunctionOperand;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.IsValidFunction;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Notification;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.NotificationTemplate;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Operand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PerformanceModel implements Serializable {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

  /**
   * All seven tables are created either at their declaration or in the constructor, so they stay
   * non-null until a setter stores null. Hashtable rejects null keys and values, so every saved
   * object needs a non-null name.
   */
  private Hashtable fMeasuresList;
  private Hashtable fLocationsList = new Hashtable();
  private Hashtable fExpressionsList;
  private Hashtable fCriteriaList;
  private Hashtable fBMNotificationTemplatesList = new Hashtable();
  private Hashtable fDataFieldsList;
  private Hashtable fDBMetricsList;

  public PerformanceModel() {
    fExpressionsList = new Hashtable();
    fDataFieldsList = new Hashtable();
    fDBMetricsList = new Hashtable();
    fCriteriaList = new Hashtable();
    fMeasuresList = new Hashtable();
  }

  /**
   * Both branches leave one entry under the measure's name holding the new object; the earlier
   * measure with that name is dropped, not merged.
   */
  public void saveBusinessMeasure(BusinessMeasure BusinessMeasure) {
    if (!fMeasuresList.containsKey(BusinessMeasure.getName())) {
      fMeasuresList.put(BusinessMeasure.getName(), BusinessMeasure);
    } else {
      // remove and add for overwrite
      fMeasuresList.remove(BusinessMeasure.getName());
      fMeasuresList.put(BusinessMeasure.getName(), BusinessMeasure);

    }

  }

  public void saveLocation(Location activityPoint) {
    if (!fLocationsList.containsKey(activityPoint.getName())) {
      fLocationsList.put(activityPoint.getName(), activityPoint);
    } else {
      // remove and add for overwrite
      fLocationsList.remove(activityPoint.getName());
      fLocationsList.put(activityPoint.getName(), activityPoint);
    }
  }

  // record usage checking
  public boolean deleteLocation(String pointId) {
    // Returns false and leaves the table as it is while any measure still refers to a location
    // with this name. A name that is not in the table is reported as deletable.
    boolean deletable = !isLocationInUse(pointId);
    if (deletable) {
      fLocationsList.remove(pointId);
    }
    return deletable;
  }

  public void saveExpression(Equation equation) {
    if (!fExpressionsList.containsKey(equation.getName())) {
      fExpressionsList.put(equation.getName(), equation);
    } else {
      // remove and add for overwrite
      fExpressionsList.remove(equation.getName());
      fExpressionsList.put(equation.getName(), equation);
    }
  }

  // record usage checking
  public boolean deleteExpression(String equationId) {
    // The name counts as in use when some measure has it as its expression or its condition.
    boolean deletable = !isExpressionInUse(equationId);
    if (deletable) {
      fExpressionsList.remove(equationId);
    }

    return deletable;
  }

  public void saveCriteria(Equation equation) {
    if (!fCriteriaList.containsKey(equation.getName())) {
      fCriteriaList.put(equation.getName(), equation);
    } else {
      // remove and add for overwrite
      fCriteriaList.remove(equation.getName());
      fCriteriaList.put(equation.getName(), equation);
    }
  }

  // record usage checking
  public boolean deleteCriteria(String criteriaId) {
    // Matches against the criteria of the measures' notifications, not against expression
    // operands.
    boolean deletable = !isCriteriaInUse(criteriaId);
    if (deletable) {
      fCriteriaList.remove(criteriaId);
    }
    return deletable;
  }

  public void saveBMNotificationTemplate(NotificationTemplate template) {
    if (!fBMNotificationTemplatesList.containsKey(template.getName())) {
      fBMNotificationTemplatesList.put(template.getName(), template);
    } else {
      // remove and add for overwrite
      fBMNotificationTemplatesList.remove(template.getName());
      fBMNotificationTemplatesList.put(template.getName(), template);
    }
  }

  // record usage checking
  public boolean deleteBMNotificationTemplate(String targetPointId) {
    // The parameter is a template name, matched against the templates of the measures'
    // notifications.
    boolean deletable = !isBMNotificationTemplateInUse(targetPointId);
    if (deletable) {
      fBMNotificationTemplatesList.remove(targetPointId);
    }
    return deletable;
  }

  public void saveDataField(DataField dataField) {
    if (!fDataFieldsList.containsKey(dataField.getName())) {
      fDataFieldsList.put(dataField.getName(), dataField);
    } else {
      // remove and add for overwrite
      fDataFieldsList.remove(dataField.getName());
      fDataFieldsList.put(dataField.getName(), dataField);
    }
  }

  // record usage checking
  public boolean deleteDataField(String dataField) {
    // Only operands of equations in the expressions table are searched; equations in the criteria
    // table are not.
    boolean deletable = !isDataFieldMetricInUse(dataField);
    if (deletable) {
      fDataFieldsList.remove(dataField);
    }
    return deletable;
  }

  public void saveDBMetric(DBMetric DBMetric) {
    if (!fDBMetricsList.containsKey(DBMetric.getName())) {
      fDBMetricsList.put(DBMetric.getName(), DBMetric);
    } else {
      // remove and add for overwrite
      fDBMetricsList.remove(DBMetric.getName());
      fDBMetricsList.put(DBMetric.getName(), DBMetric);
    }
  }

  // record usage checking
  public boolean deleteDBMetric(String DBMetricId) {
    boolean deletable = !isDBMetricInUse(DBMetricId);
    if (deletable) {
      fDBMetricsList.remove(DBMetricId);
    }
    return deletable;
  }

  /**
   * Each list getter returns the stored objects in Hashtable order, or null only after a setter
   * has stored a null table.
   */
  public Enumeration getBMNotificationTemplatesList() {
    if (fBMNotificationTemplatesList != null) {
      return fBMNotificationTemplatesList.elements();
    } else {
      return null;
    }
  }

  public Enumeration getCriteriaList() {
    if (fCriteriaList != null) {
      return fCriteriaList.elements();
    } else {
      return null;
    }
  }

  public Enumeration getExpressionsList() {
    if (fExpressionsList != null) {
      return fExpressionsList.elements();
    } else {
      return null;
    }
  }

  public Enumeration getLocationsList() {
    if (fLocationsList != null) {
      return fLocationsList.elements();
    } else {
      return null;
    }
  }

  public Enumeration getDataFieldsList() {
    if (fDataFieldsList != null) {
      return fDataFieldsList.elements();
    } else {
      return null;
    }
  }

  public Enumeration getDBMetricsList() {
    if (fDBMetricsList != null) {
      return fDBMetricsList.elements();
    } else {
      return null;
    }
  }

  /**
   * Keeps the given table itself, so later saves and deletes also change the caller's table.
   */
  public void setDBMetricsList(Hashtable hashtable) {
    fDBMetricsList = hashtable;
  }

  public Enumeration getMeasuresList() {
    if (fMeasuresList != null) {
      return fMeasuresList.elements();
    } else {
      return null;
    }
  }

  public void setBMNotificationTemplatesList(Hashtable hashtable) {
    fBMNotificationTemplatesList = hashtable;
  }

  public void setCriteriaList(Hashtable hashtable) {
    fCriteriaList = hashtable;
  }

  public void setExpressionsList(Hashtable hashtable) {
    fExpressionsList = hashtable;
  }

  public void setLocationsList(Hashtable hashtable) {
    fLocationsList = hashtable;
  }

  public void setMeasuresList(Hashtable hashtable) {
    fMeasuresList = hashtable;
  }

  /**
   * Flattens the equation's operand tree in preorder, each operand before its children. For f(a,
   * g(b)), where f and g are function operands, the array is [f, a, g, b]. A null main operand
   * gives an empty array.
   */
  public static Operand[] getAllOperands(Equation expression) {
    Vector operands = new Vector();

    getAllOperands(expression.getMainOperand(), operands);   

    Operand[] result = new Operand[operands.size()];
    operands.copyInto(result);

    return result;
  }

  private static void getAllOperands(Operand operand, Vector allOperands) {
    // Null operands, including null children of a function, are skipped rather than added.
    if (operand == null) {
      return;
    }

    allOperands.addElement(operand);
    // Only function operands and isValid functions have children here; every other operand is a
    // leaf.
    if (operand instanceof FunctionOperand) {
      Operand[] array = ((FunctionOperand) operand).getOperands();
      for (int i = 0; i < array.length; i++) {
        getAllOperands(array[i], allOperands);
      }
    }
    else if (operand instanceof IsValidFunction) {
      getAllOperands(((IsValidFunction)operand).getOperand(), allOperands);
    }
  }

  /**
   * Each lookup returns null for a name that is not present and throws NullPointerException for a
   * null name.
   */
  public BusinessMeasure getBusinessMeasure(String name) {
    return (BusinessMeasure) fMeasuresList.get(name);
  }

  public Location getLocation(String name) {
    return (Location) fLocationsList.get(name);
  }

  public DataField getDataField(String name) {
    return (DataField) fDataFieldsList.get(name);
  }

  public DBMetric getDBMetric(String name) {
    return (DBMetric) fDBMetricsList.get(name);
  }

  public Equation getExpression(String name) {
    return (Equation) fExpressionsList.get(name);
  }

  public Equation getCriteria(String name) {
    return (Equation) fCriteriaList.get(name);
  }

  public NotificationTemplate getNotificationnTemplate(String name) {
    return (NotificationTemplate) fBMNotificationTemplatesList.get(name);
  }

  /**
   * containsValue scans every entry and calls the stored value's equals. For measures and
   * locations that compares names only, so a different object with the same name counts as
   * present.
   */
  public boolean isBusinessMeasureExist(BusinessMeasure businessMeasure) {
    return (fMeasuresList.containsValue(businessMeasure));
  }  

  public boolean isTemplateExist(NotificationTemplate template) {
    return (fBMNotificationTemplatesList.containsValue(template));
  }

  public boolean isLocationExist(Location location) {
    return (fLocationsList.containsValue(location));
  }

  public boolean isEquationExist(Equation equation) {
    return fExpressionsList.containsValue(equation);
  }  
  
  public boolean isCriteriaExist(Equation criteria) {
    return fCriteriaList.containsValue(criteria);
  }

  public boolean isDataFieldExist(DataField dataField) {
    return fDataFieldsList.containsValue(dataField);
  }

  /**
   * Does not stop at the first hit, so it always walks every operand of every stored expression.
   * An operand counts only when it is a DBMetric with exactly this name.
   */
  public boolean isDBMetricInUse(String metricName) {
    boolean usageFound = false;
    Enumeration expressions = fExpressionsList.elements();
    while (expressions.hasMoreElements()) {
      Equation expression = (Equation) expressions.nextElement();
      Operand[] operands = getAllOperands(expression);

      for (int i = 0; i < operands.length; i++) {
        if (operands[i] instanceof DBMetric) {
          if ((operands[i]).getName().equals(metricName)) {
            usageFound = true;
          }
        }
      }
    }
    return usageFound;
  }

  public boolean isDataFieldMetricInUse(String fieldName) {
    boolean usageFound = false;
    Enumeration expressions = fExpressionsList.elements();
    while (expressions.hasMoreElements()) {
      Equation expression = (Equation) expressions.nextElement();
      Operand[] operands = getAllOperands(expression);

      for (int i = 0; i < operands.length; i++) {
        if (operands[i] instanceof DataField) {
          if ((operands[i]).getName().equals(fieldName)) {
            usageFound = true;
          }
        }
      }
    }
    return usageFound;
  }

  /**
   * Stops at the first measure whose notification has a template with this name; measures without
   * a notification or template are skipped.
   */
  public boolean isBMNotificationTemplateInUse(String templateName) {
    boolean usageFound = false;
    Enumeration measures = fMeasuresList.elements();
    while (measures.hasMoreElements()) {
      BusinessMeasure m = (BusinessMeasure) measures.nextElement();
      Notification n = m.getNotification();
      if (n != null) {
        if (n.getTemplate() != null) {
          if (n.getTemplate().getName().equals(templateName)) {
            usageFound = true;
            break;
          }
        }
      }
    }
    return usageFound;
  }

  public boolean isCriteriaInUse(String criteriaName) {
    boolean usageFound = false;
    Enumeration measures = fMeasuresList.elements();
    while (measures.hasMoreElements()) {
      BusinessMeasure m = (BusinessMeasure) measures.nextElement();
      Notification n = m.getNotification();
      if (n != null) {
        if (n.getCriteria() != null) {
          if (n.getCriteria().getName().equals(criteriaName)) {
            usageFound = true;
            break;
          }
        }
      }
    }
    return usageFound;
  }

  /**
   * A measure matches if either its expression or its condition carries the name; either of them
   * may be null.
   */
  public boolean isExpressionInUse(String expressionName) {
    boolean usageFound = false;
    Enumeration measures = fMeasuresList.elements();
    while (measures.hasMoreElements()) {
      BusinessMeasure m = (BusinessMeasure) measures.nextElement();
      Equation e = m.getExpression();
      Equation condition = m.getCondition();
      if ((e != null && e.getName().equals(expressionName))
          || (condition != null && condition.getName().equals(expressionName))) {

        usageFound = true;
        break;
      }
    }
    return usageFound;
  }

  /**
   * Uses the same match as isExpressionInUse but collects every matching measure instead of
   * stopping. Returns an empty list when none match, with the measures in Hashtable order.
   */
  public ArrayList getBusinessMeasuresByExpression(String expressionName) {
    ArrayList ml = new ArrayList();
    Enumeration measures = fMeasuresList.elements();
    while (measures.hasMoreElements()) {
      BusinessMeasure m = (BusinessMeasure) measures.nextElement();
      Equation e = m.getExpression();
      Equation condition = m.getCondition();
      if ((e != null && e.getName().equals(expressionName))
          || (condition != null && condition.getName().equals(expressionName))) {

        ml.add(m);
      }
    }
    return ml;
  }

  /**
   * Compares location names, not objects, so a measure holding a different Location with the same
   * name still blocks deleteLocation.
   */
  public boolean isLocationInUse(String locationName) {
    boolean usageFound = false;
    Enumeration measures = fMeasuresList.elements();
    while (measures.hasMoreElements()) {
      BusinessMeasure m = (BusinessMeasure) measures.nextElement();
      Location loc = m.getLocation();
      if (loc != null) {
        if (loc.getName().equals(locationName)) {
          usageFound = true;
          break;
        }
      }
    }
    return usageFound;
  }
}
