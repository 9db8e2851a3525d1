/*
 * Edits the process template name held in a ProcessResolver extension, exchanging it with callers
 * as a plain string. get reduces the stored QName to its local part, and set wraps a string back
 * into a QName.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.ProcessResolver;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public class SetProcessResolverCommand extends SetExtensionCommand
{

    public SetProcessResolverCommand(EObject extensionContainer, String templateName)
    {
        super(extensionContainer, BPELPlusPackage.eINSTANCE.getProcessResolver(), templateName);
    }

    public Object get()
    {
        QName qname =  (QName)((ProcessResolver)targetExt).getProcessTemplateName();
        // Only the local part is returned, so any namespace on the stored name is not reported.
        return qname == null? null : qname.getLocalPart();
    }

    public void set(Object o)
    {
        // Null clears the name; otherwise, for example, "Order" is stored as a QName with local
        // part "Order" and no namespace.
        if (o==null)
            ((ProcessResolver)targetExt).setProcessTemplateName(null);
        else
            ((ProcessResolver)targetExt).setProcessTemplateName( new QName(null, (String) o));
    }
    
    public String getDefaultLabel() {
        return IBPELUIConstants.CMD_EDIT_PROCESS_TEMPLATE;
    }

}
