/*
 * Builds a slash-separated path from node names and optional indices and writes it as the value of
 * the FromLocation in a parameter mediation's first parameter binding. The constructor assembles
 * the path, and setXPath can replace it. execute saves the previous value and writes the path,
 * undo writes the saved value back, and redo writes the path again. All three find the location
 * through getTargetFromLocation and change nothing when it returns null.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 *  Stores XPath information for BOs
 *
 */
public class ModifyXPathValueCommand extends Command implements IEditModelCommand {

    public static final String copyright = IMediationEditorCommandNames.copyright; 	
	private String xPath = null;
	private String boParamName;
    private String oldValue;
    public static String SLASH = "/"; //$NON-NLS-1$
    public static String OPEN_BRACKET = "["; //$NON-NLS-1$
    public static String CLOSE_BRACKET = "]"; //$NON-NLS-1$
    private ParameterMediation parameterMediation;
    private InterfaceMediationContainer interfaceMediationContainer;
    private MediationEditor editor;
    
    public ModifyXPathValueCommand(Vector nodeNames, Vector indexList, String boParamName, ParameterMediation parameterMediation, MediationEditor editor)
    {
        super(IMediationEditorCommandNames.CMD_NAME_SET_XPATH);

        // The field initializer has already set xPath to null, so the path is always built here.
        if (xPath == null)
        {
            StringBuffer buffer = new StringBuffer("");   //$NON-NLS-1$
            // Create the xPath
    		for (int i = 0; i < nodeNames.size(); i++)
    		{
    			buffer.append(SLASH);
    			buffer.append((String) nodeNames.get(i));
    			if (i < indexList.size())
    			{
    				// Elements of indexList must be Integer objects for this cast.
    				int idx = ((Integer) indexList.get(i)).intValue();
    				if (idx > -1)
    				{
    					buffer.append(OPEN_BRACKET);
    					buffer.append(idx);
    					buffer.append(CLOSE_BRACKET);
    				}
    			}	
    		}
            xPath = buffer.toString();
        }
        
        this.boParamName = boParamName;
        this.parameterMediation = parameterMediation;
        this.editor = editor;
    }

    public void execute()
    {
        // The container is fetched on the first execute; if the editor has none, execute returns
        // without writing anything.
        if (interfaceMediationContainer == null)        
        	this.interfaceMediationContainer = editor.getMediationContainer();

    	if (this.interfaceMediationContainer == null)
    		return;
    	
        FromLocation fl = getTargetFromLocation();   
        if (fl != null)
        {
        	// The previous value is kept so undo can restore it.
        	oldValue = fl.getValue();	
        	fl.setValue(xPath);        	
        }        
    }

    
    public void undo()
    {
    	FromLocation fl = getTargetFromLocation();
    	if (fl != null)
    	{
        	// Undo swaps: it restores the saved value and keeps the value it replaced in oldValue.
        	String newValue = fl.getValue();
        	fl.setValue(oldValue);        	  	
        	oldValue = newValue;        	
    	}       
    }

    
    public void redo()
    {
    	FromLocation fl = getTargetFromLocation();
    	if (fl != null)
    	{
           	// Redo reads the current value again instead of relying on what undo left in oldValue.
           	oldValue = fl.getValue();	
        	fl.setValue(xPath);        	  	
    	}       
    }
    
    
    /**
     * Only the first parameter binding's from location is used. The result is null when the
     * mediation is null, when it has no bindings, or when the first binding is null.
     */
    private FromLocation getTargetFromLocation()
    {
        FromLocation fromLoc = null;
        
        if (this.parameterMediation != null){
        	List parBinding = this.parameterMediation.getParameterBinding();
        	if (parBinding != null && parBinding.size() > 0){
	        	ParameterBinding pBinding = (ParameterBinding)parBinding.get(0);
	        	if (pBinding != null){
	        		fromLoc = pBinding.getFrom();
	        	}
        	}
        }
        
        return fromLoc;
    }

    /**
     *   Sets the xpath information.
     *   @param xp xpath expression
     */
    public void setXPath(String xp) {
        
        // The new path is used by the next execute or redo, since both write this field.
        this.xPath =  xp;
    }


    
	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
	   */
	  public Resource[] getModifiedResources() {
	    // Both resource methods report the editor passed to the constructor.
	    return new Resource[] { editor.getResource() };
	  }
	  
	  /* (non-Javadoc)
	   * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	   */
	  public Resource[] getResources() {
	    return new Resource[] { editor.getResource() };
	  }

}
