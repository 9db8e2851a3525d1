/*
 * Renames an operation in a WSDL port type and previews the renames that cascade from it.
 * createChangesFor loads the Definition that holds the changing element. refactor finds the port
 * type and the operation, then adds a RunnableChange that renames the operation, cascades through
 * IEUtil and marks resources modified. It then asks IEUtil for the cascade preview and adds one
 * empty change per message, part, element declaration, input or output, recording each resource in
 * affectedResources. The runnable reads that set only when it runs, after createFakeChanges has
 * filled it.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.ie.IEUtil;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.EmptyChange;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.RunnableChange;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.ui.WBIUIConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.xsd.XSDElementDeclaration;

public class InterfaceOpRenameChangeParticipant extends
    AbstractElementLevelParticipant {

  public static final String copyright = "Licensed Material - Property of Example Corporation (C) Copyright Example Corporation 2007 - All Rights Reserved.".intern();

  /**
   * Wraps the change arguments to give the old and new operation names.
   */
  ElementRenameArgWrapper args;

  /**
   * Resources owned by objects the cascade touches; a set, so a resource shared by several items
   * is marked only once.
   */
  Set affectedResources;

  protected void initialize(RefactoringArguments arguments) {
    super.initialize(arguments);

    this.args = new ElementRenameArgWrapper(this.getChangeArguments());

    // A fresh set per initialize, so resources from an earlier run are not re-marked.
    this.affectedResources = new HashSet(2);
  }

  protected void createChangesFor(IElement element) {
    final Resource res = this.getResource(element);
    if (res == null) {
      return;
    }

    Object contents = RefactorHelpers.getResourceContents(res);
    // Contents that are not a Definition are ignored silently, with no warning.
    if ((contents instanceof Definition)) {
      final Definition wsdl = (Definition) contents;
      refactor(element.getContainingFile(), res, wsdl);
    }
  }

  private void refactor(IFile file, final Resource res, final Definition wsdl) {
    // Only local names are used; any namespace on the old or new name plays no part in the lookup
    // or the rename.
    final String oldName = this.args.getOldName().getLocalName();
    final String newName = this.args.getNewName().getLocalName();

    // rename port type operation
    final QName portTypeName = this.getChangingElement()
        .getCorrespondingIndexedElement().getElementName();
    // The index QName is converted to a javax QName for the lookup; a missing port type or
    // operation means no change is added at all.
    PortType portType = (PortType) wsdl.getPortType(new javax.xml.namespace.QName(
        portTypeName.getNamespace(), portTypeName.getLocalName()));
    if (null == portType)
      return;

    // Looks the operation up by name alone, passing null input and output names.
    final Operation op = (Operation) portType.getOperation(oldName, null,
        null);
    if (null == op)
      return;

    String label = MessageFormat
        .format(
            Messages.getString("InterfaceOperationRename.changeOperation.description"), new String[]{newName}); //$NON-NLS-1$
    String detailedUML2WSDLLabel = MessageFormat
        .format(
            Messages.getString("InterfaceOperationRename.changeOperation.details"), new String[]{oldName, newName}); //$NON-NLS-1$

    // The rename is deferred until the change is performed; the cascade receives the old name
    // after setName has already applied the new one.
    final RunnableChange c = new RunnableChange(label,
        detailedUML2WSDLLabel, new Runnable() {
          public void run() {
            op.setName(newName);
            IEUtil.cascadeOperationNameChanges(op, oldName);

            res.setModified(true);

            // Iterated at run time, so it includes the resources that createFakeChanges added
            // after this change was built.
            Iterator i = InterfaceOpRenameChangeParticipant.this.affectedResources
                .iterator();
            while (i.hasNext()) {
              ((Resource) i.next()).setModified(true);
            }
          }
        }, this.getChangeArguments());

    this.addChange(c);

    // create fake changes for the elements affected by the cascading rename
    this.createFakeChanges(file, op, newName, oldName);

  }

  private void addChangedResource(Resource res) {
    // Objects with no resource (unresolved) are left out of the set.
    if (res != null)
      this.affectedResources.add(res);
  }

  private void createFakeChanges(IFile file, Operation op, String newName,
      String oldName) {
    // Filled by IEUtil with PreviewItem entries, each holding the changing object and its old and
    // new names.
    ArrayList block = new ArrayList(10);

    // Preview arguments are new then old name, unlike cascadeOperationNameChanges, which takes
    // only the old name.
    IEUtil.getCascadeOperationNameChangePreview(op, newName, oldName, block);

    Iterator i = block.iterator();
    while (i.hasNext()) {
      IEUtil.PreviewItem item = (IEUtil.PreviewItem) i.next();
      // Each type check is independent; objects of any other type get no change and no resource
      // entry.
      Object o = item.changingObject;

      // handle messages
      if (o instanceof Message) {
        this.createFakeMessageChanges(file, (Message) o, item);
        this.addChangedResource(((Message) o).eResource());
      }

      // handle parts
      if (o instanceof Part) {
        this.createFakePartChanges(file, (Part) o, item);
        this.addChangedResource(((Part) o).eResource());
      }

      // handle elements
      if (o instanceof XSDElementDeclaration) {
        this.createFakeElementChanges(file, (XSDElementDeclaration) o, item);
        this.addChangedResource(((XSDElementDeclaration) o).eResource());
      }

      // handle 'input' elements
      if (o instanceof Input) {
        this.createFakeInputChanges(file, (Input) o, item);
        this.addChangedResource(((Input) o).eResource());
      }

      // handle 'output' elements
      if (o instanceof Output) {
        this.createFakeOutputChanges(file, (Output) o, item);
        this.addChangedResource(((Output) o).eResource());
      }

    }
  }

  private void createFakeMessageChanges(IFile file, Message msg,
      IEUtil.PreviewItem item) {
    // The message keeps its namespace and takes its new local name from the preview item, not from
    // the operation's new name.
    javax.xml.namespace.QName name = msg.getQName();
    Element e = new Element(new QName(
        "http://schemas.xmlsoap.org/wsdl", "message"), new QName( //$NON-NLS-1$ //$NON-NLS-2$
        name.getNamespaceURI(), name.getLocalPart()), file);

    ElementRenameArguments args2 = new ElementRenameArguments();
    args2.setChangingElement(e);
    args2.setNewElementName(new QName(name.getNamespaceURI(), item.newName));

    String label = MessageFormat
        .format(
            Messages.getString("InterfaceOperationRename.messageChange.description"), new String[]{item.oldName, item.newName}); //$NON-NLS-1$

    this.addChange(new EmptyChange(label, args2));
  }

  private void createFakePartChanges(IFile file, Part part,
      IEUtil.PreviewItem item) {
    String oldName = item.oldName;
    // Parts have a null namespace, so they are identified by linking to the containing message as
    // the indexed element; this relies on the part's container being a Message.
    Element e = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "part"), new QName(null, //$NON-NLS-1$ //$NON-NLS-2$
        oldName), file);
    javax.xml.namespace.QName parentName = ((Message) part.eContainer()).getQName();
    e
        .setCorrespondingIndexedElement(new Element(
            new QName("http://schemas.xmlsoap.org/wsdl", "message"), new QName(parentName //$NON-NLS-1$ //$NON-NLS-2$
                .getNamespaceURI(), parentName.getLocalPart()), file));

    ElementRenameArguments args2 = new ElementRenameArguments();
    args2.setChangingElement(e);
    args2.setNewElementName(new QName(null, item.newName));

    String label = MessageFormat
        .format(
            Messages.getString("InterfaceOperationRename.partNameChange.description"), new String[]{item.oldName, item.newName}); //$NON-NLS-1$

    this.addChange(new EmptyChange(label, args2));
  }

  private void createFakeInputChanges(IFile file, Input input,
      IEUtil.PreviewItem item) {
    String oldName = item.oldName;
    // An input is identified under its enclosing port type, indexed with the ("com.ibm.wbit.ie",
    // "Interfaces") element type, with a null-namespace name.
    Element e = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "input"), new QName(null, //$NON-NLS-1$ //$NON-NLS-2$
        oldName), file);
    javax.xml.namespace.QName parentName = WSDLUtils.getEnclosingPortType((Operation) input.eContainer()).getQName();
    e
        .setCorrespondingIndexedElement(new Element(
            new QName("com.ibm.wbit.ie", "Interfaces"), new QName(parentName.getNamespaceURI(), parentName //$NON-NLS-1$ //$NON-NLS-2$
                .getLocalPart()), file));

    ElementRenameArguments args2 = new ElementRenameArguments();
    args2.setChangingElement(e);
    args2.setNewElementName(new QName(null, item.newName));

    // Input and output changes use the generic label with the old and new names.
    String label = MessageFormat
        .format(
            Messages.getString("GenericChange"), new String[]{item.oldName, item.newName}); //$NON-NLS-1$

    this.addChange(new EmptyChange(label, args2));
  }

  private void createFakeOutputChanges(IFile file, Output output,
      IEUtil.PreviewItem item) {
    String oldName = item.oldName;
    // Same scheme as the input case, for output elements.
    Element e = new Element(new QName("http://schemas.xmlsoap.org/wsdl", "output"), new QName(null, //$NON-NLS-1$ //$NON-NLS-2$
        oldName), file);
    javax.xml.namespace.QName parentName = WSDLUtils.getEnclosingPortType((Operation) output.eContainer()).getQName();
    e
        .setCorrespondingIndexedElement(new Element(
            new QName("com.ibm.wbit.ie", "Interfaces"), new QName(parentName.getNamespaceURI(), parentName //$NON-NLS-1$ //$NON-NLS-2$
                .getLocalPart()), file));

    ElementRenameArguments args2 = new ElementRenameArguments();
    args2.setChangingElement(e);
    args2.setNewElementName(new QName(null, item.newName));

    String label = MessageFormat
        .format(
            Messages.getString("GenericChange"), new String[]{item.oldName, item.newName}); //$NON-NLS-1$

    this.addChange(new EmptyChange(label, args2));
  }

  private void createFakeElementChanges(IFile file,
      XSDElementDeclaration element, IEUtil.PreviewItem item) {

    // By default the change is recorded against the operation's file.
    IFile actualFile = file;
    // An unresolved declaration adds a warning but still gets a change, recorded against the
    // operation's file.
    if (element.eResource() == null) // declaration could not be resolved
    {
      this.refactoringStatus
          .addWarning(MessageFormat
              .format(
                  Messages.getString("InterfaceOpRenameChangeParticipant.DeclarationNotFound"), new String[]{element.getName()})); //$NON-NLS-1$
    } else {
      // A resolved declaration is recorded against the file of its own resource; if no workspace
      // file maps to that URI, no change is added.
      actualFile = ResourceUtils.getIFileForURI(element.eResource().getURI());
      if (actualFile == null)
        return;
    }

    // The declaration is described as a data type in its own target namespace, and only its local
    // name changes.
    Element e = new Element(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(element.getTargetNamespace(),
        element.getName()), actualFile);

    ElementRenameArguments args2 = new ElementRenameArguments();
    args2.setChangingElement(e);
    args2.setNewElementName(new QName(element.getTargetNamespace(),
        item.newName));

    String label = MessageFormat
        .format(
            Messages.getString("InterfaceOperationRename.elementNameChange.description"), new String[]{item.oldName, item.newName}); //$NON-NLS-1$

    this.addChange(new EmptyChange(label, args2));
  }

}
