package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.view.facelets.ComponentConfig;
import javax.faces.view.facelets.ComponentHandler;
import javax.faces.view.facelets.CompositeFaceletHandler;
import javax.faces.view.facelets.FaceletContext;
import javax.faces.view.facelets.FaceletHandler;
import javax.faces.view.facelets.MetaRuleset;
import javax.faces.view.facelets.TagAttribute;
import javax.faces.view.facelets.TagConfig;
import javax.faces.view.facelets.TagHandler;

/**
 * The list tag in a Facelets page (bpe:list with its bpe:column children, see bpe.taglib.xml): when the view
 * creates the list component, the handler populates it as the JSP container runs ListTag and ColumnTag, through
 * their own population (the component's subtree, the model, the checkbox setting and the columns).
 */
public class ListTagHandler extends ComponentHandler {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  public ListTagHandler(ComponentConfig config) {
    super(config);
  }

  /** The tag's attributes are the list tag's, not the component's properties. */
  protected MetaRuleset createMetaRuleset(Class type) {
    return super.createMetaRuleset(type).ignoreAll();
  }

  public void onComponentCreated(final FaceletContext ctx, UIComponent component, UIComponent parent) {
    // ListTag reads its FacesContext through this override, so it uses the context of the current
    // Facelet run.
    ListTag tag = new ListTag() {
      protected FacesContext getFacesContext() {
        return ctx.getFacesContext();
      }
    };
    // The model is required, and getRequiredAttribute fails the tag when it is absent. When
    // checkbox is absent, ListTag keeps its own setting.
    tag.setModel(getRequiredAttribute("model").getValue());
    TagAttribute checkbox = getAttribute("checkbox");
    if (checkbox != null) {
      tag.setCheckbox(checkbox.getValue());
    }
    // A single child handler is not wrapped in a composite, so both shapes are turned into an
    // array. Children that are not columns are ignored.
    FaceletHandler[] children = nextHandler instanceof CompositeFaceletHandler
        ? ((CompositeFaceletHandler) nextHandler).getHandlers() : new FaceletHandler[] { nextHandler };
    for (FaceletHandler child : children) {
      if (child instanceof Column) {
        // Columns are added in the order they appear on the page.
        tag.addColumn(new ColumnTag.Column(((Column) child).tag()));
      }
    }
    WidgetComponentBase list = (WidgetComponentBase) component;
    // The subtree must exist before population fills it. finishComponentTree runs only after both
    // population steps succeed.
    list.createSubTree();
    try {
      tag.startPopulation(list);
      tag.finishPopulation(list);
      list.finishComponentTree();
    } catch (ConfigurationException e) {
      // A configuration error is stored on the component instead of being thrown, so the view
      // still builds. In that case finishComponentTree is not called.
      list.setPendingException(e);
    }
  }

  /** A column of the list (bpe:column): its property, label and action, as ColumnTag holds them. */
  public static class Column extends TagHandler {

    public Column(TagConfig config) {
      super(config);
    }

    ColumnTag tag() {
      ColumnTag tag = new ColumnTag();
      // The name is required. The label and action are passed as null when their attributes are
      // absent.
      tag.setName(getRequiredAttribute("name").getValue());
      TagAttribute label = getAttribute("label");
      tag.setLabel(label == null ? null : label.getValue());
      TagAttribute action = getAttribute("action");
      tag.setAction(action == null ? null : action.getValue());
      return tag;
    }

    /** The column produces no component of its own. */
    public void apply(FaceletContext ctx, UIComponent parent) {
    }
  }
}
