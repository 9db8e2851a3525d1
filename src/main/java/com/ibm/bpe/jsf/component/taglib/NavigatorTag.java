/*
 * Extends the section tag with user roles and an action method expression. It applies both to a
 * NavigatorComponent after SectionTag has set the title, style classes and collapsed state.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.NavigatorComponent;
import com.ibm.bpe.util.TraceLogger;

import javax.el.MethodExpression;
import javax.faces.component.UIComponent;

/**
 * Tag handler class of the NavigatorComponent.
 */
public class NavigatorTag extends SectionTag {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";

  private String userRoles;
  
  private MethodExpression action;
  
  public NavigatorTag() {
    super();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.jsf.component.taglib.SectionTag#getComponentType()
   */
  public String getComponentType() {
    return "NavigatorComponent";
  }
  
  public void setUserRoles(String roles) {
    userRoles = roles;
  }

  public String getUserRoles() {
    return userRoles;
  }
  
  public void setAction(MethodExpression action) {
    this.action = action;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.jsf.component.taglib.SectionTag#setProperties(javax.faces.component.UIComponent)
   */
  protected void setProperties(UIComponent comp) {
    // Section attributes are applied first; the cast then requires the created component to be a
    // NavigatorComponent.
    super.setProperties(comp);
    NavigatorComponent component = (NavigatorComponent) comp;
    if(BPCClientTrace.isTracing){
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"userRoles=" + userRoles +
          (action != null ? ", action="+action.getExpressionString() : "") );
    }
    // userRoles is passed even when null, while the action is set only when given, so an action
    // already on the component is kept when the page has none.
    component.setUserRoles(userRoles);
    if (action != null)
      component.setActionExpression(action);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.jsf.component.taglib.SectionTag#release()
   */
  public void release() {
    // Base state is released first, then the two navigator fields are cleared.
    super.release();
    action = null;
    userRoles = null;
  }  
}
