package com.ibm.bpe.jsf.component.taglib;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.view.facelets.ComponentConfig;
import javax.faces.view.facelets.ComponentHandler;
import javax.faces.view.facelets.FaceletContext;
import javax.faces.view.facelets.MetaRuleset;
import javax.faces.view.facelets.TagAttribute;

/**
 * The dynamic link tag in a Facelets page (bpe:dynamicLink, see bpe.taglib.xml): its name, renderMenu, menuType and
 * state become the component's properties, as DynamicLinkTag sets them; its action listener a method binding, as the
 * JSF 1.x command link tag that DynamicLinkTag was written on set it, which the component asks for
 * (getActionListener) to render its menu and the menu's action field.
 */
public class DynamicLinkTagHandler extends ComponentHandler {

  public DynamicLinkTagHandler(ComponentConfig config) {
    super(config);
  }

  protected MetaRuleset createMetaRuleset(Class type) {
    // The attribute is kept out of the automatic property mapping because it is set by hand below
    // as a method binding.
    return super.createMetaRuleset(type).ignore("actionListener");
  }

  public void onComponentCreated(FaceletContext ctx, UIComponent component, UIComponent parent) {
    // Without the attribute the component gets no listener. The cast requires the tag's component
    // to be a UICommand.
    TagAttribute listener = getAttribute("actionListener");
    // The binding takes a single ActionEvent parameter, which is the signature of a JSF action
    // listener.
    if (listener != null) {
      ((UICommand) component).setActionListener(ctx.getFacesContext().getApplication()
          .createMethodBinding(listener.getValue(), new Class[] { ActionEvent.class }));
    }
  }
}
