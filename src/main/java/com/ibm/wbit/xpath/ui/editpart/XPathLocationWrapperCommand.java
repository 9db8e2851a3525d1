package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.utils.Messages;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;
import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.XPath;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * XPathLocationWrapperCommand is a command for modifying the value in XPathLocationExprWrapper
 * It also updates the value in a child XPathLocationExpr of the XPathLocationExprWrapper.
 */
public class XPathLocationWrapperCommand extends DirectEditCommand implements IEditModelCommand
{
  public XPathLocationWrapperCommand(
    XPathLocationExprWrapper wrapper, 
    DirectEditText directEditText,
    XPathBuilderRootEditPart rootEEditPart,
    XPath xpath) 
  {
    // The command starts from the wrapper's current text.
    super(Messages.getString("XPathLoctionWrapperCommand.label"), wrapper, wrapper.getText());
    this.editText = directEditText;
    this.xpath=xpath;
    this.rootEditPart = rootEEditPart;
  }
  
  protected final XPathLocationExprWrapper getWrapper()
  {
    return (XPathLocationExprWrapper)getModel();
  }

  public final Resource[] getResources()
  {
    // Only the wrapped object's resource is reported as modified.
    return new Resource[] {
        getWrapper().getEObject().eResource()};
  }

  public final Resource[] getModifiedResources()
  {
    return getResources();
  }
/**
 * Override the method in DirectEditCommand to update both the model for this command and the model for the
 * child of this model.
 */
  protected   void updateModel(final Object model, final java.lang.String text){
    if (model != null) {
      // text must not be null when model is non-null.
      String newText = text.trim();
      
      // Set the new text on the wrapper and on the wrapped location expression.
    ((XPathLocationExprWrapper)model).setValue(newText);
    ((XPathLocationExprWrapper)model).getXPathLocationExpr().setValue(newText);
    // Update the corresponding edit part for the wrapped model
    ((XPathLocationExprWrapperEditPart)rootEditPart.getChildEditPart(
    "com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart")).getDirectEditText().setText(newText);
    // Update the wrapper model.
    ((XPathLocationExprWrapper)model).getModellocationExpr().setValue(newText);
    
    // Clear the values for the predicate (location and value).
    xpath.getSimpleXPath().getPredicate().getLocation().setValue("");
    // Both predicate fields are cleared after every location edit, so an earlier predicate never
    // survives a location change.
    xpath.getSimpleXPath().getPredicate().getValue().setValue("");
    FullXPathExpression fullXPathExpr = xpath.getFullXPath();

    // Show the full xpath in the visual area
    FullXPathTextEditPart fullXPathTextEditPart = (FullXPathTextEditPart)rootEditPart.getChildEditPart(
        "com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart");
    // The full XPath edit part must exist under the root, or the cast result is null and this
    // throws.
    fullXPathTextEditPart.getDirectEditText().setText(fullXPathExpr.getValue());  
  
    }
  }
  
  /**
   * rootEditPart private reference to the getRootEditPart
   */
  private XPathBuilderRootEditPart rootEditPart;
 
   /**
   * reference to the DirectEditText for this model
   */   
  private DirectEditText editText;

/**
 * Private reference to xpath
 */
private XPath xpath;
  
  private static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
}
