/*
 * Builds a two-column JSF data table that shows a property in one column and its value in the
 * other, and maps the delegating component's attributes onto that table. The constructor hands the
 * shared static dispatch table to init. init calls createComponentTree, which creates the table,
 * columns and output texts, registers three of them under the keys TABLE, PROPERTY and VALUE, and
 * returns the table as the root. init then also registers that root under THIS. The target strings
 * in the dispatch table name these same keys, followed by a component property.
 */
package com.ibm.bpe.jsf.component.impl;

import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class DetailsList extends BasicAssemblyEntity
{  public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Corporation 2005.\n\n";
  
  /**
   * Shared by all instances and filled once in the static block. Each rule pairs an attribute name
   * with a target made of a registered key, a dot and a component property.
   */
  private static Map dispatchTable = new HashMap();
  static
  {
    AssemblyHelper.addDispatchRule (dispatchTable, "MODEL",              "TABLE.value",        false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "CONTENTSTYLECLASS",  "TABLE.styleClass",   false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "COLUMNCLASSES",      "TABLE.columnClasses",false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "ROWCLASSES",         "TABLE.rowClasses",   false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "PROPERTY",           "PROPERTY.value",     false, 0);
    AssemblyHelper.addDispatchRule (dispatchTable, "PROPERTYVALUE",      "VALUE.value",        false, 0);
    AssemblyHelper.addDispatchRule( dispatchTable, "VAR",                 "TABLE.var",         false, 0);
  }


  /**
   * Constructor for the {@link AssemblyEntity}.
   * @param composite the UIComponent
   */
  public DetailsList(UIComponent composite)
  {
    // createComponentTree runs inside this call, after the assembly data exists, so its register
    // calls pass the base class assertion.
    init (dispatchTable, composite);
  }


  /**
   * @return the UIComponent
   */
  @Override
  protected UIComponent createComponentTree()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    UIViewRoot view = context.getViewRoot();
    // create HtmlDataTable
    HtmlDataTable table = (HtmlDataTable) AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlDataTable" , "dlHDT");

    // create the columns: one for the property and one for the value
    UIColumn propertyColumn = (UIColumn)AssemblyUtils.createUIComponent(application, view, "javax.faces.Column" , "dlC1");
    // Fixed IDs are passed so that createUIComponent does not fall back to a unique ID taken from
    // the view.
    UIColumn valueColumn = (UIColumn)AssemblyUtils.createUIComponent(application, view, "javax.faces.Column" , "dlC2");
    HtmlOutputText property = (HtmlOutputText)AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlOutputText" , "dlHOT1");
    HtmlOutputText value = (HtmlOutputText)AssemblyUtils.createUIComponent(application, view, "javax.faces.HtmlOutputText" , "dlHOT2");
    propertyColumn.getChildren().add(property);
    valueColumn.getChildren().add(value);
    table.getChildren().add(propertyColumn);
    table.getChildren().add(valueColumn);
    register("TABLE", table);
    register("PROPERTY", property);
    register("VALUE", value);
    // the table is the root of the tree
    return table;
  }

}
