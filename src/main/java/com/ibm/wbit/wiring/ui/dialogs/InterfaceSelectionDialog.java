/*
 * Specialises the shared interface selection dialog so the selected interface can be checked
 * against an SCDL interface set. setIntefaceSet installs an InterfaceDialogValidator, which the
 * base dialog calls on selection changes and whose status it shows in the status line. The
 * validator returns an error when the chosen WSDL port type or Java type already appears in the
 * set as a different interface. Port types match by QName local part and namespace URI, and Java
 * types by fully qualified name. In every other case it returns an OK status with an empty
 * message.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.scdl.java.impl.ManagedJavaInterfaceImpl;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wbit.ui.NamespaceUtils;
import com.ibm.wbit.ui.SelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.IInterfaceSelectionDialog;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

import java.text.MessageFormat;
import java.util.List;

import javax.wsdl.PortType;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

public class InterfaceSelectionDialog extends com.ibm.wbit.ui.InterfaceSelectionDialog implements IInterfaceSelectionDialog 
{

   /**
    * Creates an instance.
    * @param parent the parent shell
    * @param expectedRootObject the expected parent object
    * @param projectScope the underlying scope of available projects
    */
   public InterfaceSelectionDialog(Shell parent, QName expectedRootObject, IProject projectScope) 
   {
      // Placing the status line above the buttons keeps the duplicate-interface error close to the
      // selection area.
      super(parent, expectedRootObject, projectScope);
      
      // Force status line to be above button area
      setStatusLineAboveButtons(true);
   }
   
   /*
    * (non-Javadoc)
    * @see com.ibm.wbit.wiring.ui.dialogs.misc.IInterfaceSelectionDialog#setIntefaceSet(com.ibm.wsspi.sca.scdl.InterfaceSet, com.ibm.wsspi.sca.scdl.Interface)
    */
   public void setIntefaceSet(InterfaceSet interfaceSet, Interface scdlInterface) 
   {
      // Each call replaces the validator. Passing a null interface set yields a validator that
      // accepts every selection.
      setValidator(new InterfaceDialogValidator(interfaceSet, scdlInterface));      
   }
   
   /*
    * Reports an error when the selected WSDL port type or Java interface
    * is already used by another interface of the interface set.
    */
   protected class InterfaceDialogValidator implements ISelectionStatusValidator 
   {
      /**
       * The set whose existing interfaces are compared against the selection; when null, validate
       * returns OK at once.
       */
      protected InterfaceSet _interfaceSet = null;
      /**
       * The interface being edited. It is skipped by identity, so re-selecting the type it already
       * uses is not reported as a duplicate.
       */
      protected Interface _interface = null;
      
      protected InterfaceDialogValidator(InterfaceSet interfaceSet, Interface iface)
      {
         _interfaceSet = interfaceSet;
         _interface = iface;
      }
      
      public IStatus validate(Object[] selection) 
      {
         //Set default status
         IStatus status = new org.eclipse.core.runtime.Status(IStatus.OK, "com.ibm.wbit.wiring.ui", 0, "", null);
         if(_interfaceSet == null)
         {
            return status;
         }   
         
         //Get selection
         Object selected = getLowerSelectedElement(); //This is the result from searching for an interface
         if(selected == null)
         {
            // The fallback applies only when exactly one element is selected; with zero or several
            // the selection stays null and validation passes.
            if(getSelectedElements().length == 1)
            {
               selected = getSelectedElements()[0]; //This is always the search results (i.e., interfaces and projects)
            }   
         }   
         if(selected == null) 
         {
            return status;
         }
         
         if(selected instanceof InterfaceArtifact)
         {
            InterfaceArtifact ia = (InterfaceArtifact)selected;   
            // Artifacts without a file or display name cannot be resolved to a port type, so they
            // are accepted without checking.
            if((ia.getPrimaryFile() == null) || (ia.getDisplayName() == null))
            {
               return status;
            }   
            
            //WSDL PortType
            if(ia.getArtifactTypeQName() == WBIUIConstants.INDEX_QNAME_INTERFACE)
            {
               // Resolving the port type needs a project, so any other selection scope is treated
               // as an illegal argument.
               if(getSelectionScope() instanceof IProject)
               {   
                  PortType pt = SCDLUIUtils.getPortType(ia.getPrimaryFile(), ia.getDisplayName(), (IProject)getSelectionScope());
                  List interfaces = _interfaceSet.getInterfaces();
                  for(int i = 0; i < interfaces.size(); i++)
                  {
                     // Only WSDL-backed entries can clash with a port type; Java-backed entries
                     // are ignored in this loop.
                     if(interfaces.get(i) instanceof ManagedWSDLPortTypeImpl)
                     {
                        if(interfaces.get(i) == _interface)
                        {
                           continue;
                        }
                        
                        ManagedWSDLPortTypeImpl ptType = (ManagedWSDLPortTypeImpl)interfaces.get(i);
                        Object qName = ptType.getPortType();
                        // Both parts must match. For example, a selected port type with local part
                        // Order duplicates an existing entry only if that entry also has local
                        // part Order and the same namespace URI; an Order in another namespace
                        // passes.
                        if(XMLTypeUtil.getQNameLocalPart(qName).equals(pt.getQName().getLocalPart()) 
                        && XMLTypeUtil.getQNameNamespaceURI(qName).equals(pt.getQName().getNamespaceURI()))
                        {    
                           String errorMessage = Messages.getString("InterfaceSelectionDialog.error.wsdlInterfaceAlreadyExists");
                           // The first message argument is the local part, and the second is the
                           // namespace URI converted to display form by NamespaceUtils.
                           Object[] args = new String[] { pt.getQName().getLocalPart(), NamespaceUtils.convertUriToNamespace(pt.getQName().getNamespaceURI())};
                           errorMessage = MessageFormat.format(errorMessage, args);
                           return new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", 0, errorMessage , null );                    
                        }
                     }
                  }
                  
                  return status;
               }
               else
               {
                  throw new IllegalArgumentException(getSelectionScope() + " is not an instance of IProject");
               }   
            }
            
            //Java
            if(ia.getArtifactTypeQName() == WBIUIConstants.SELECTION_QNAME_JAVA_INTERFACE)
            {
               
            }   
         }
         else if(selected instanceof TypeNameMatch)
         {
            {
               // A TypeNameMatch comes from a Java type search and is checked against Java-backed
               // entries instead of port types.
               IType iType = ((TypeNameMatch)selected).getType();
               List interfaces = _interfaceSet.getInterfaces();
               String javaInterfaceName = iType.getFullyQualifiedName();
               for(int i = 0; i < interfaces.size(); i++)
               {
                  if(interfaces.get(i) instanceof ManagedJavaInterfaceImpl)
                  {
                     if(interfaces.get(i) == _interface)
                     {
                        continue;
                     }

                     ManagedJavaInterfaceImpl ptType = (ManagedJavaInterfaceImpl)interfaces.get(i);
                     // Entries without an interface name cannot match and are skipped, which also
                     // prevents calling equals on null.
                     if(ptType.getInterface() == null)
                     {
                       continue;
                     }  
                     
                     // A plain string comparison: an entry naming a.b.Foo clashes with a selected
                     // type whose fully qualified name is a.b.Foo.
                     if(ptType.getInterface().equals(javaInterfaceName))
                     {  
                        String errorMessage = Messages.getString("InterfaceSelectionDialog.error.javaInterfaceAlreadyExists");
                        Object[] args = new String[] { javaInterfaceName };
                        errorMessage = MessageFormat.format(errorMessage, args);
                        return new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", 0, errorMessage , null );                  
                     }
                  }
               }
               
               return status;
            }
         }   
         
         // Selections of any other kind, including interface artifacts that are not port types,
         // are accepted with the OK status.
         return status;       	 
      }
   }   
}
