package com.ibm.wbimonitor.migration.modelmerge.metamodel.performance;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.Assignment;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Command;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Notification;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Type;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Variable;

/**
 * A variable whose value comes from an expression, guarded by an optional condition, with an
 * optional notification.
 */
public class BusinessMeasure extends Variable {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

  /**
   * Expression associated with this Business Measure
   */
  private Equation fExpression;

  /**
   * Location associated with this Business Measure
   */
  private Location fLocation;

  /**
   * Notification associated with this Business Measure
   */
  private Notification fNotification;

  private Equation fCondition;

  public BusinessMeasure(String name, Type type) {
    super(name, type);
  }

  /**
   * Gets the Notification associated with this Business Measure
   * @return Notification
   */
  public Notification getNotification() {
    return fNotification;
  }

  /**
   * Gets the Expression associated with this Business Measure
   * @return Equation
   */
  public Equation getExpression() {
    return fExpression;
  }

  /**
   * Gets the Location associated with this Business Measure
   * @return Location
   */
  public Location getLocation() {
    return fLocation;
  }

  /**
   * Sets the Notification associated with this Business Measure
   */
  public void setNotification(Notification Notification) {
    fNotification = Notification;
  }

  /**
   * Sets the Expression associated with this Business Measure
   */
  public void setExpression(Equation expression) {
    fExpression = expression;
  }

  /**
   * Sets the Location associated with this Business Measure
   */
  public void setLocation(Location location) {
    fLocation = location;
  }

  public Equation getCondition() {
    return fCondition;
  }

  public void setCondition(Equation condition) {
    fCondition = condition;
  }

  /**
   * Builds a fresh Command on every call, assigning the expression to this measure under the
   * condition; a measure named "Cost" yields "Cost_Command".
   */
  public Command getCommand() {
    Assignment assignment = new Assignment(this, getExpression());
    Command cmd = new Command(getCondition(), assignment);
    cmd.setName(getName() + '_' + "Command");
    cmd.setNotification(getNotification());
    return cmd;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Variable)) {
      return false;
    }
    // equal when the names match exactly
    if (this.getName().equals(((Variable) o).getName())) {
      return true;
    } else {
      return false;
    }
  }
}
