/*
 * Assembles a composite JSF widget around a MessageComponent. A static dispatch table maps outer
 * parameter names onto "PART.attribute" targets, and each instance hands that table to init.
 * createComponentTree builds the MessageComponent and fills its facets "default", "textarea",
 * "actions", "boolean", "dialog" and "validation" with inputs, outputs and command buttons. Every
 * value, rendered flag and action in those facets is an EL binding on a per-node variable named
 * "node". The inner parts are then registered under the PART names the table targets, and the
 * MessageComponent is returned as the root of the tree.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.jsf.component.impl.AssemblyHelper;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;
import com.ibm.bpe.jsf.component.impl.UIInput4DifferentStyles;
import com.ibm.bpe.jsf.component.impl.UIInputTextarea4DifferentStyles;
import com.ibm.bpe.jsf.component.impl.UIMessages4ID;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.message.sdo.SDO110Converter;
import com.ibm.bpe.jsf.util.FacesUtils;

import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

/**
 * An instance of this class wraps the whole MessageComponent inside the
 * faces context.
 */
public class MessageFormComponent extends WidgetComponentBase
{
    
    public static final String COPYRIGHT = 
        "\n\n" +
        "(C) Copyright Example Vendor 2005, 2012." +
        "\n\n";
    /**
     * Shared by all instances and filled once in the static block below. Every constructor passes
     * this same map to init, so it must stay unchanged after class loading.
     */
    private static Map dispatchTable = new HashMap();
    
    static
    {
        // Each rule maps an outer parameter name to "PART.attribute", where PART is a name passed
        // to register in createComponentTree. For example, MODEL ends up on the value of the part
        // registered as MESSAGE.
        AssemblyHelper.addDispatchRule( dispatchTable, "MODEL", "MESSAGE.value", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "SIMPLE", "MESSAGE.simplificationMode", false, 0);
        
        AssemblyHelper.addDispatchRule( dispatchTable, "PREFIX_KEY", "MESSAGE.prefixKey", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "MESSAGE_KEY", "MESSAGE.messageKey", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "FAULT_KEY", "MESSAGE.faultKey", false, 0);
        
        AssemblyHelper.addDispatchRule( dispatchTable, "READONLY", "MESSAGE.readOnly", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "SOURCE_VIEW", "MESSAGE.xmlViewUsed", false, 0);
        
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_VALID", "DEFAULT_INPUT.style4validInput", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_INVALID", "DEFAULT_INPUT.style4invalidInput", false, 0);
        // One outer key may carry several rules, so one value fans out to several targets.
        // STYLE_INVALID feeds DEFAULT_INPUT.style4invalidInput, MESSAGE.style4invalidInput and
        // VALIDATION_MESSAGE.style.
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_INVALID", "MESSAGE.style4invalidInput", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_INVALID", "VALIDATION_MESSAGE.style", false, 0);
        
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_VALID", "DEFAULT_INPUT.styleClass4validInput", false, 0);

        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_INVALID", "DEFAULT_INPUT.styleClass4invalidInput", false, 0);
        // Same fan-out for the style class of invalid input: the input part, the message part and
        // the validation messages part all receive one value.
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_INVALID", "MESSAGE.styleClass4invalidInput", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_INVALID", "VALIDATION_MESSAGE.styleClass", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_OUTPUT", "DEFAULT_OUTPUT.styleClass", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "STYLE_CLASS_TABLE", "MESSAGE.tableStyleClass", false, 0);
        // BUTTONSTYLECLASS is split over two targets, ALLBUTTON.styleClass and
        // MESSAGE.styleClass4Button.
        AssemblyHelper.addDispatchRule( dispatchTable, "BUTTONSTYLECLASS", "ALLBUTTON.styleClass", false, 0);
        AssemblyHelper.addDispatchRule( dispatchTable, "BUTTONSTYLECLASS", "MESSAGE.styleClass4Button", false, 0);
    }
    
    /**
     * The table must be handed over at construction so that init knows where each incoming
     * parameter is routed.
     */
    public MessageFormComponent()
    {
        // dispatch all input parameters into the nested structures of the assembled component
        init( dispatchTable);
    }

    /**
     * Create the complex component using the application assembling
     * helper methods. This nested structure has to be consistent with the
     * component renderer. 
     * 
     * @return returns the complex part of the assembled component
     **/
    @Override
    protected UIComponent createComponentTree()
    {     
        // Requires a current FacesContext with a view root, because every child below is created
        // through this Application and view.
        FacesContext   context  = FacesContext.getCurrentInstance();
        Application    app      = context.getApplication();
        UIViewRoot     view     = context.getViewRoot();
        UIComponent    result   = null;
        
        /* the message component */    
        MessageComponent message =
            (MessageComponent)AssemblyUtils.createUIComponent( app,
                                                               view,
                                                               "MessageComponent",
                                                               "MC" );
        // The message component's own subtree is built right after creation, before any facet is
        // attached to it.
        message.createSubTree();    
        
        // and the content for the default facet        
        HtmlPanelGroup group = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGroup",
                                             "HPG2" );
        
        // Each input or output gets its own converter instance from createConverter. Each one is
        // later given its own context binding and target, so the three are configured
        // independently.
        UIInput4DifferentStyles  inputText = (UIInput4DifferentStyles)
            AssemblyUtils.createUIComponent( app, view, "UIInput4DifferentStyles", "IDS");
        SDO110Converter inputConverter = 
            (SDO110Converter)app.createConverter( "GenericMessageConverter" );
        
        HtmlOutputText outputText = (HtmlOutputText)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlOutputText",
                                             "HOT"
            );
        SDO110Converter outputConverter = (SDO110Converter)app.createConverter( "GenericMessageConverter" );

        HtmlCommandButton commandButton1 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB1" );
        
        inputText.setConverter( inputConverter );
        outputText.setConverter( outputConverter );
        
        // Default facet: the text input, the read-only output and a remove button. The rendered
        // bindings set further down make the input and the output mutually exclusive for any node.
        group.getChildren().add( inputText );
        group.getChildren().add( outputText );
        group.getChildren().add( commandButton1 );
        message.getFacets().put( "default", group );
        
        // and the content for the textarea facet
        HtmlPanelGroup groupTextArea = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGroup",
                                             "THPG2" );

        // Create input component from type TextArea
        UIInputTextarea4DifferentStyles inputTextArea = (UIInputTextarea4DifferentStyles)
            AssemblyUtils.createUIComponent( app, view, "UIInputTextarea4DifferentStyles", "TIDS" );
        // A third converter, for the textarea input, configured like the other two further down.
        SDO110Converter inputConverterTextArea = (SDO110Converter)app.createConverter( "GenericMessageConverter" );

        // Create commandButton
        HtmlCommandButton commandButton1TextArea = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "THCB1" );

        // Set the converter from the textArea component
        inputTextArea.setConverter( inputConverterTextArea );

        // Add components to the HtmlPanelGroup
        groupTextArea.getChildren().add( inputTextArea );
        // Unlike the default facet, the textarea facet has no separate output text. Read-only
        // nodes keep the textarea and only its readonly attribute is bound.
        groupTextArea.getChildren().add( commandButton1TextArea );
        message.getFacets().put( "textarea", groupTextArea );
        
        HtmlPanelGroup group2 = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGroup",
                                             "HPG3" );

        HtmlCommandButton commandButton2 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB2" );
        HtmlCommandButton commandButton3 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB3" );
        HtmlCommandButton commandButton4 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB4" );
        HtmlCommandButton commandButton10 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB10" );
        HtmlCommandButton commandButton11 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB11" );
        // The order of the adds fixes the button order inside the actions facet: add, insert, set,
        // unset, then remove.
        group2.getChildren().add( commandButton2 );
        group2.getChildren().add( commandButton3 );
        group2.getChildren().add( commandButton10 );
        group2.getChildren().add( commandButton11 );
        group2.getChildren().add( commandButton4 );
        message.getFacets().put( "actions", group2 );        
        
        HtmlPanelGroup group4 = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGroup",
                                             "HPG5" );
        HtmlSelectBooleanCheckbox checkbox1 = (HtmlSelectBooleanCheckbox)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlSelectBooleanCheckbox",
                                             "HSBC1" );
        HtmlCommandButton commandButton1b = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB1b" );
        // Boolean facet: a checkbox for the node value plus its own remove button.
        group4.getChildren().add( checkbox1 );
        group4.getChildren().add( commandButton1b );
        message.getFacets().put( "boolean", group4 );
        
        // Add onchange handler to checkbox component
        String inputFieldDirtyId = getClientId( context ) + ":MC:DIRTY"; 
        // Both ids are this component's client id joined with ":MC:" and an inner id, so they
        // depend on the MessageComponent being created with id "MC". A client id of "form:msg"
        // gives "form:msg:MC:DIRTY" and "form:msg:MC:TITLE".
        String titleId = getClientId( context ) + ":MC:TITLE";
        // Client-side onchange script. If the dirty field exists and still holds 'false', it is
        // set to 'true' and one '*' is appended to the title. Later changes find 'true' and leave
        // the title alone, so the marker is added at most once. It returns true so the change goes
        // ahead.
        String javaScriptHandler = "var node = document.getElementById('" + inputFieldDirtyId + "'); if (node != null) { if (node.value == 'false') { node.value = 'true'; var titleNode = document.getElementById('" + titleId + "'); titleNode.innerHTML = titleNode.innerHTML + '*'; }}; return true;";
        checkbox1.setOnchange(javaScriptHandler);

        // and a facet for the validation messages
        HtmlPanelGroup group3 = (HtmlPanelGroup)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGroup",
                                             "HPG4" );
        
        // Created with id "error", the same string later handed to each converter's setTo.
        UIMessages4ID uiValidationMessages = (UIMessages4ID)
            AssemblyUtils.createUIComponent( app, view, "Messages4ID", "error" );
        group3.getChildren().add( uiValidationMessages );

        // Dialog facet: a two-column grid holding a label and an Execute button.
        HtmlPanelGrid grid1 = (HtmlPanelGrid)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlPanelGrid",
                                             "HPGrid1" );
        HtmlOutputText outputText2 = (HtmlOutputText)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlOutputText",
                                             "HOT2"
            );
        
        HtmlCommandButton commandButton5 = (HtmlCommandButton)
            AssemblyUtils.createUIComponent( app,
                                             view,
                                             "javax.faces.HtmlCommandButton",
                                             "HCB5" );
        
        grid1.getChildren().add( outputText2 );
        grid1.getChildren().add( commandButton5 );
        message.getFacets().put( "dialog", grid1 );        
        // The validation facet holds only the messages component created above.
        message.getFacets().put( "validation", group3 );
        
        // and define now the variable bindings needed e.g. for the setValueBindings below
        // coming from the nested iteration method
        message.setAttribute( "var", "node");        
        
        // value to the input field
        inputText.setValueBinding( "value", app.createValueBinding("#{node.value}") );
        // Shown only when the node is editable. The output below uses the opposite condition, so
        // exactly one of the two renders for a given node.
        inputText.setValueBinding( "rendered", app.createValueBinding("#{!node.readOnly}") );
        

        // Each converter gets "#{node}" as its context binding and "error" as its target, repeated
        // for every converter instance.
        inputConverter.setContextBinding( "#{node}" );        
        inputConverter.setTo( "error" );

        outputConverter.setContextBinding( "#{node}" );        
        outputConverter.setTo( "error" );        

        // value to the output field
        outputText.setValueBinding( "value", app.createValueBinding("#{node.value}") );
        outputText.setValueBinding( "rendered", app.createValueBinding("#{node.readOnly}") );

        // the rendered attribute to the buttons
        commandButton1.setValueBinding( "rendered", app.createValueBinding("#{node.removeInCellPossible}") );
        // Button labels are looked up by message key. The remove buttons in the default, textarea
        // and boolean facets share the same key, rendered condition and "#{node.remove}" action.
        commandButton1.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.REMOVE" )  );
        commandButton1.setAction( AssemblyUtils.createActionMethodBinding("#{node.remove}") );
        
        // Fixed textarea size: 30 columns by 4 rows.
        inputTextArea.setCols( 30 );
        inputTextArea.setRows( 4 );
        // value to the input field
        inputTextArea.setValueBinding( "value", app.createValueBinding("#{node.value}") );
        // value to the readonly field
        inputTextArea.setValueBinding( "readonly", app.createValueBinding("#{node.readOnly}") );

        inputConverterTextArea.setContextBinding( "#{node}" );        
        inputConverterTextArea.setTo( "error" );
        
        // the rendered attribute to the buttons
        commandButton1TextArea.setValueBinding( "rendered", app.createValueBinding("#{node.removeInCellPossible}") );
        commandButton1TextArea.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.REMOVE" )  );
        commandButton1TextArea.setAction( AssemblyUtils.createActionMethodBinding("#{node.remove}") );

        commandButton1b.setValueBinding( "rendered", app.createValueBinding("#{node.removeInCellPossible}") );
        commandButton1b.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.REMOVE" )  );
        commandButton1b.setAction( AssemblyUtils.createActionMethodBinding("#{node.remove}") );
        
        // Each action button follows one pattern: rendered by node.xPossible and invoking node.x,
        // here for append.
        commandButton2.setValueBinding( "rendered", app.createValueBinding("#{node.appendPossible}") );
        commandButton2.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.ADD" )  );
        commandButton2.setAction( AssemblyUtils.createActionMethodBinding("#{node.append}") );

        commandButton3.setValueBinding( "rendered", app.createValueBinding("#{node.insertPossible}") );
        commandButton3.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.INSERT" )  );
        commandButton3.setAction( AssemblyUtils.createActionMethodBinding("#{node.insert}") );
        
        commandButton4.setValueBinding( "rendered", app.createValueBinding("#{node.removePossible}") );
        commandButton4.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.REMOVE" )  );
        commandButton4.setAction( AssemblyUtils.createActionMethodBinding("#{node.remove}") );

        // Set and unset follow the same pattern, using setPossible/set and unsetPossible/unset.
        commandButton10.setValueBinding( "rendered", app.createValueBinding("#{node.setPossible}") );
        commandButton10.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.SET" )  );
        commandButton10.setAction( AssemblyUtils.createActionMethodBinding("#{node.set}") );
        
        commandButton11.setValueBinding( "rendered", app.createValueBinding("#{node.unsetPossible}") );
        commandButton11.setValue( FacesUtils.lookupNonPIIMessage( "MESSAGE_COMPONENT.UNSET" )  );
        commandButton11.setAction( AssemblyUtils.createActionMethodBinding("#{node.unset}") );
        
        // the dialog
        grid1.setColumns( 2 );
        outputText2.setValue( "A dialog" );
        commandButton5.setValue( "Execute" );
        // The dialog's Execute button invokes node.addElement, and its label is set as literal
        // text rather than looked up by key.
        commandButton5.setAction( AssemblyUtils.createActionMethodBinding("#{node.addElement}") );
    
        checkbox1.setValueBinding( "value", app.createValueBinding("#{node.value}") );
        // Both readonly and disabled follow node.readOnly, so a read-only node's checkbox cannot
        // be changed.
        checkbox1.setValueBinding( "readonly", app.createValueBinding("#{node.readOnly}") );
        checkbox1.setValueBinding( "disabled", app.createValueBinding("#{node.readOnly}") );
        
        // The register names are the PART prefixes used by the dispatch table, so the dispatched
        // attributes reach these components.
        register( "MESSAGE", message);
        
        register( "DEFAULT_INPUT", inputText );
        register( "DEFAULT_OUTPUT", outputText );
        register( "VALIDATION_MESSAGE", uiValidationMessages );
        
        // The textarea input is registered under the same DEFAULT_INPUT name as inputText.
        register( "DEFAULT_INPUT", inputTextArea );
        register( "BUTTON", commandButton1TextArea );
        
        register( "BUTTON", commandButton1 );
        register( "BUTTON", commandButton1b );
        register( "BUTTON", commandButton2 );
        register( "BUTTON", commandButton3 );
        register( "BUTTON", commandButton4 );
        
        register( "BUTTON", commandButton5 );
        
        register( "BUTTON", commandButton10 );
        register( "BUTTON", commandButton11 );
                
        // the root node must be returned
        result = message;        
        // The caller receives the MessageComponent as the root of the assembled tree.
        return result;
    }
}
