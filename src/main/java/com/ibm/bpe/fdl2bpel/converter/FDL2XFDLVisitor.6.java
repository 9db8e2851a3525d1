package com.ibm.bpe.fdl2bpel.converter;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivityDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlArgumentList;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlPlatformSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessInstancesList;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessStaffAssignment;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessTemplatesList;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingAction;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgram;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlQueueManager;
import com.ibm.bpe.fdl2bpel.fdl.FdlQueueManagerSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlRole;
import com.ibm.bpe.fdl2bpel.fdl.FdlRoleSetting;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generate XFDL document from FDL source. Visit every node and extract
 * the corresponding meta-data. 
 *
 */
public class FDL2XFDLVisitor extends NopVisitor {

	static final String XFDL_NS = "http://www.ibm.com/workflow/2003";
    
	private Condition2XFDL condition2XFDL = null;
	private Document doc;
	
	static ArrayList blockHierarchy = new ArrayList();


	public Object visit(FdlProcessInstancesList node, Object data) throws ParseException {
		Element parent = (Element) data;

		// create initElements
		Element initElement = doc.createElementNS(XFDL_NS, "fdl:processInstancesList");
		int i = 0;
		// An optional leading processing option (CREATE, REPLACE, UPDATE) becomes the parent, so
		// the list element nests inside that option element instead of directly under the caller's
		// element. The option visitor returns null for any other keyword, and the append below
		// would then fail.
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(initElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(initElement);
		}

		// add name
		String name = ((Token) child.jjtAccept(this, null)).image;
		initElement.setAttribute("name", name);
		i++;

		child = null;
		// Name nodes are skipped here because the name was already written as an attribute above.
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, initElement);
		}
		return null;
	}

	public Object visit(FdlProcessSetting node, Object data) throws ParseException {
		Element element = (Element) data;

		String settingName = node.getFirstToken().image;
		if (settingName.equals("DESCRIPTION") || settingName.equals("DOCUMENTATION")) {
			// DESCRIPTION DOCUMENTATION
			this.parseDescDoc(element, node);
		} else if (settingName.equals("INPUT_CONTAINER")) {
			// INPUT_CONTAINER
			processContainer(node, element, "input", "noInputProcDataStruct");
		} else if (settingName.equals("OUTPUT_CONTAINER")) {
			// OUTPUT_CONTAINER
			processContainer(node, element, "output", "noOutputProcDataStruct");
		} else if (settingName.equals("CATEGORY")) {
			// CATEGORY
			Token t = this.getAccept(node);
			element.setAttribute("category", t.image);
		} else if (settingName.equals("RC_CREATION")) {
			// RC_CREATION
			String oid = node.getLastToken().image;
			element.setAttribute("rcCreation", oid);
		} else if (settingName.equals("VALID_FROM")) {
			// VALID_FROM
			StringBuffer StrValidFrom = new StringBuffer((String) node.jjtGetChild(0).jjtAccept(this, null));
			if (-1 == StrValidFrom.indexOf(" ")) {
				StrValidFrom.append(" 00:00:00");
			} else {
				int iOccurrences = 0;
				// Counts colons only; the pre-increment moves the search past the colon just
				// found, so the loop ends once indexOf returns -1.
				for (int fromIndex = StrValidFrom.indexOf(":"); fromIndex >= 0; fromIndex = StrValidFrom.indexOf(":",
						++fromIndex)) {
					++iOccurrences;
				}
				if (0 == iOccurrences)
					StrValidFrom.append(":00:00");
				else if (1 == iOccurrences)
					StrValidFrom.append(":00");
			}
			element.setAttribute("validFrom", StrValidFrom.toString());
		} else if (settingName.equals("DO")) {
			element.setAttribute("promptAtProcessStart", "no");
		} else if (settingName.equals("PROMPT_AT_PROCESS_START")) {
			element.setAttribute("promptAtProcessStart", "yes");
		} else if (settingName.equals("GLOBAL_CONTAINER")) {
			Element globalContainer = doc.createElementNS(XFDL_NS, "fdl:globalContainer");
			globalContainer.setAttribute("name", "GLOBAL_CONTAINER");
			element.appendChild(globalContainer);
			
			/* global container type here */
			Token structName = node.getFirstToken().next.next;
			globalContainer.setAttribute("type", this.nameConvert(structName, 9));
			
			/* global container data defaults here, dropped again if empty */
			Element defaultDataStruct = doc.createElementNS(XFDL_NS, "fdl:dataDefaults");
			globalContainer.appendChild(defaultDataStruct);

			node.childrenAccept(this, globalContainer);
			
			if (defaultDataStruct.getChildNodes().getLength() == 0)
				globalContainer.removeChild(defaultDataStruct);
		}
		return null;
	}

	public Object visit(FdlProcessStaffAssignment node, Object data) throws ParseException {
		Element parent = (Element) data;

        // These int flags act as booleans. Staff and notification elements are reused if the
        // parent already has them, and a newly created one is attached only when this assignment
        // actually put content into it, so a parent never gets an empty or a duplicate staff or
        // notification element.
        int bStaffNew = 0, bUse = 0, bNotify = 0, bNotifyNew = 0;
		Element staffElement = getChildNS(parent, XFDL_NS, "staff");
		if (staffElement == null) {
			staffElement = doc.createElementNS(XFDL_NS, "fdl:staff");
			bStaffNew = 1;
		}

		Element notifyElement = getChildNS(parent, XFDL_NS, "notification");
		if (notifyElement == null) {
			notifyElement = doc.createElementNS(XFDL_NS, "fdl:notification");
			bNotifyNew = 1;
		}

		String assignType = node.getFirstToken().image;
		String assignType2 = node.getFirstToken().next.image;
		if (assignType.equals("DATA")) {
			// DATA
			Element dataFromInputContainerElement = doc.createElementNS(XFDL_NS, "fdl:dataFromInputContainer");
			staffElement.appendChild(dataFromInputContainerElement);
			bUse = 1;
		} else if (assignType.equals("NOTIFICATION")) {
			// NOTIFICATION
			if (node.getFirstToken().next.next.image.equals("TAKEN_FROM")) {
				Token t = this.getAccept(node);
				condition2XFDL.translate(t, doc, notifyElement);
			} else {
				node.jjtGetChild(0).jjtAccept(this, notifyElement);
			}
			bNotify = 1;
		} else if (assignType.equals("ORGANIZATION")) {
			// ORGANIZATION
			Element organizationElement = doc.createElementNS(XFDL_NS, "fdl:organization");
			staffElement.appendChild(organizationElement);
			Token t = this.getAccept(node);
			// The second token decides whether the value is taken from a container expression or
			// is a literal name; the same rule applies to the administrator and role branches
			// below.
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, organizationElement);
			} else {
				organizationElement.setAttribute("organizationName", this.nameConvert(t, 6));
			}
			bUse = 1;
		} else if (assignType.equals("PROCESS_ADMINISTRATOR")) {
			// PROCESS_ADMINISTRATOR
			Element processAdministratorElement = doc.createElementNS(XFDL_NS, "fdl:processAdministrator");
			staffElement.appendChild(processAdministratorElement);
			Token t = this.getAccept(node);
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, processAdministratorElement);
			} else {
				processAdministratorElement.setAttribute("name", this.nameConvert(t, 7));
			}
			bUse = 1;
		} else if (assignType.equals("ROLE")) {
			// ROLE
			Element roleElement = doc.createElementNS(XFDL_NS, "fdl:role");
			staffElement.appendChild(roleElement);
			Token t = this.getAccept(node);
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, roleElement);
			} else {
				roleElement.setAttribute("roleName", this.nameConvert(t, 8));
			}
			bUse = 1;
		}

		// The staff element is attached only when it is new; an existing one is already in the
		// tree and has been filled in place.
		if (bUse != 0) {
			if (bStaffNew != 0)
				parent.appendChild(staffElement);
		}

		if (bNotify != 0) {
			if (bNotifyNew != 0)
				parent.appendChild(notifyElement);
		}
		return null;
	}

	public Object visit(FdlProcessTemplatesList node, Object data) throws ParseException {
		Element parent = (Element) data;

		// create templates 
		Element templateslist = doc.createElementNS(XFDL_NS, "fdl:templateList");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(templateslist);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(templateslist);
		}

		// add template name
		String name = ((Token) child.jjtAccept(this, null)).image;
		templateslist.setAttribute("name", name);
		i++;

		// add templates
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, templateslist);
		}
		return null;
	}

	public Object visit(FdlProcessingAction node, Object data) throws ParseException {
		Element parent = (Element) data;

		String procAction = node.getFirstToken().image;
		if (procAction.equals("DELETE")) {
			Element delElement = doc.createElementNS(XFDL_NS, "fdl:delete");
			parent.appendChild(delElement);
			node.childrenAccept(this, delElement);
		}
		return null;
	}

	public Object visit(FdlProcessingOption node, Object data) throws ParseException {
		Element parent = (Element) data;

		Element optionElement = null;
		String optionValue = node.getFirstToken().image;
		if (optionValue.equals("CREATE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:create");
			parent.appendChild(optionElement);
		} else if (optionValue.equals("REPLACE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:replace");
			parent.appendChild(optionElement);
		} else if (optionValue.equals("UPDATE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:update");
			parent.appendChild(optionElement);
		}
		return optionElement;
	}

	public Object visit(FdlProgram node, Object data) throws ParseException {
		Element parent = (Element) data;

		// create programElement
		Element programElement = doc.createElementNS(XFDL_NS, "fdl:program");
        // The location element goes on the program element before the optional processing option
        // is handled, so it stays with the program wherever the program ends up being attached.
        createFDLLocationElement(node.getFirstToken(), programElement);
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(programElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(programElement);
		}

		// add program name
		Token programName = (Token) child.jjtAccept(this, null);
		// The name attribute holds the converted identifier, and displayName keeps the name as
		// written in the FDL source.
		programElement.setAttribute("name", this.nameConvert(programName, 2));
        programElement.setAttribute("displayName", programName.image);
		i++;

		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			// Only argument lists, program settings and platform settings are visited; any other
			// child, including the name, is skipped.
			if (child instanceof FdlArgumentList)
				child.jjtAccept(this, programElement);
			if (child instanceof FdlProgramSetting)
				child.jjtAccept(this, programElement);
			if (child instanceof FdlPlatformSetting)
				child.jjtAccept(this, programElement);
		}
		return null;
	}

	public Object visit(FdlProgramActivity node, Object data) throws ParseException {
		Element parent = (Element) data;
		int i = 0;

		Element progActivityElement = doc.createElementNS(XFDL_NS, "fdl:programActivity");
		parent.appendChild(progActivityElement);
        createFDLLocationElement(node.getFirstToken(), progActivityElement);

		Element programElement = doc.createElementNS(XFDL_NS, "fdl:program");
		progActivityElement.appendChild(programElement);

		Element defaultSettingElement = doc.createElementNS(XFDL_NS, "fdl:defaultSetting");
		// The default setting element is filled while the children are walked and attached only at
		// the end if at least one default setting was seen, so it comes after the other children
		// and is never empty.
		boolean defaultSetting = false;

		i = 0;
		while (i < node.jjtGetNumChildren()) {
			Node child = node.jjtGetChild(i);

			if (child instanceof FdlName) {
				Token t = (Token) child.jjtAccept(this, null);
				String currentProgramActName = t.image;
				// Only the first name child sets the activity name. It is qualified with the
				// enclosing block hierarchy and the source position, and the raw name is kept as
				// displayName.
				if (!progActivityElement.hasAttribute("name")) {
					progActivityElement.setAttribute("name", 
                            actConvert(new FullyQualifActName(blockHierarchy, 
                                    currentProgramActName, 
                                    t.beginLine, 
                                    t.beginColumn)));
					progActivityElement.setAttribute("displayName", currentProgramActName);
				}
			} else if (child instanceof FdlActivityDefaultSetting) {
				child.jjtAccept(this, defaultSettingElement);
				defaultSetting = true;
			} else {
				child.jjtAccept(this, progActivityElement);
			}
			i++;
		}

		if (defaultSetting)
			progActivityElement.appendChild(defaultSettingElement);
		return null;

	}

	public Object visit(FdlProgramActivitySetting node, Object data) throws ParseException {
		Element parent = (Element) data;

		// The program element made by the program activity visitor is reused, so several settings
		// add to one element; a new one is created only when none is present.
		Element programElement = getChildNS(parent, XFDL_NS, "program");
		if (programElement == null) {
			programElement = doc.createElementNS(XFDL_NS, "fdl:program");
			parent.appendChild(programElement);
		}

		String firstImage = node.getFirstToken().image;
		String secondImage = node.getFirstToken().next.image;
		if (firstImage.equals("PROGRAM")) {
			// PROGRAM
			Token programName = this.getAccept(node);
			programElement.setAttribute("name", this.nameConvert(programName, 2));
		} else if (firstImage.equals("PROGRAM_EXECUTION_SERVER") || firstImage.equals("PROGRAM_EXECUTION_UNIT")) {
			// PROGRAM_EXECUTION_SERVER | PROGRAM_EXECUTION_UNIT
			Token programExecutionName = this.getAccept(node);
			if (secondImage.equals("TAKEN_FROM")) {
				condition2XFDL.translate(programExecutionName, doc, programElement);
			} else {
				String str = programExecutionName.image;
                String programName = "";
                String programExtension = "";
                // Only the part before the first dot is converted, and the extension is added back
                // unchanged: "srv.exe" becomes the converted "srv" followed by ".exe".
                int dot = str.indexOf('.');
                if (dot == -1) {
                    programName = str;
                } else {
                    programName = str.substring(0, dot);
                    programExtension = str.substring(dot);
                }
                String converted 
                = this.nameConvert(programName, 
                        3, 
                        programExecutionName.beginLine,
                        programExecutionName.beginColumn);
				programElement.setAttribute("programExecutionUnit", converted + programExtension);
			}
		} else if (firstImage.equals("SYNCHRONIZATION")) {
			// SYNCHRONIZATION
			programElement.setAttribute("synchronization", node.getLastToken().image.toLowerCase());
		}
		return null;
	}

	public Object visit(FdlProgramDefaultSetting node, Object data) throws ParseException {
		Element parent = (Element) data;

		String firstImage = node.getFirstToken().image;
		// The keyword can be the first or the last token: EXECUTION_MODE, EXECUTION_USER and ICON
		// lead, while flag settings such as NO FENCED_MODE end with the keyword and use the first
		// token as the negation.
		String secondImage = node.getLastToken().image;
		String attribute = null;
		String value = null;
		if (firstImage.equals("EXECUTION_MODE")) {
			attribute = "executionMode";
			value = secondImage.toLowerCase();
		} else if (firstImage.equals("EXECUTION_USER")) {
			attribute = "executionUser";
			value = secondImage.toLowerCase();
		} else if (firstImage.equals("ICON")) {
			attribute = "icon";
			value = secondImage;
		} else if (secondImage.equals("FENCED_MODE")) {
			attribute = "executeFenced";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("KEEP_LOADED")) {
			attribute = "keepLoaded";
			// For KEEP_LOADED the negating word is "DO", as in the process setting, unlike the
			// other flags, which use "NO" or "NOT"; anything else gives "yes".
			if (firstImage.equals("DO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("INPUT_CONTAINER_ACCESS")) {
			attribute = "inputContainerAccess";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("OUTPUT_CONTAINER_ACCESS")) {
			attribute = "outputContainerAccess";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("DLL_V2_COMPATIBILITY")) {
			attribute = "dllV2Compatibility";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("TRUSTED")) {
			attribute = "trusted";
			if (firstImage.equals("NOT"))
				value = "no";
			else
				value = "yes";
		}

		// A setting that matches no branch leaves the parent unchanged.
		if (attribute != null)
			parent.setAttribute(attribute, value);
		return null;
	}

	public Object visit(FdlProgramSetting node, Object data) throws ParseException {
		Element parent = (Element) data;

		Token keyWord = node.getFirstToken();
		String keyWordImage = keyWord.image;
		// "NO" and "NOT" prefixes turn off the flag named by the next token; the unprefixed
		// keywords further down turn the same flags on.
		if (keyWordImage.equals("NO")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("STRUCTURES_FROM_ACTIVITY"))
				parent.setAttribute("structuresFromActivity", "no");
			else if (keyWordSecond.equals("INPUT_CONTAINER_ACCESS"))
				parent.setAttribute("inputContainerAccess", "no");
			else if (keyWordSecond.equals("OUTPUT_CONTAINER_ACCESS"))
				parent.setAttribute("outputContainerAccess", "no");
		} else if (keyWordImage.equals("NOT")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("UNATTENDED"))
				parent.setAttribute("unattended", "no");
			else if (keyWordSecond.equals("TRUSTED"))
				parent.setAttribute("trusted", "no");
		} else if (keyWordImage.equals("ICON")) {
			parent.setAttribute("icon", keyWord.next.image);
		} else if (keyWordImage.equals("DESCRIPTION") || keyWordImage.equals("DOCUMENTATION")) {
			this.processDescDoc(parent, node);
		} else if (keyWordImage.equals("EXECUTION_MODE")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("NORMAL"))
				parent.setAttribute("executionMode", "normal");
			else if (keyWordSecond.equals("SAFE"))
				parent.setAttribute("executionMode", "safe");
		} else if (keyWordImage.equals("EXECUTION_USER")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("AGENT"))
				parent.setAttribute("executionUser", "agent");
			else if (keyWordSecond.equals("STARTER"))
				parent.setAttribute("executionUser", "starter");
		} else if (keyWordImage.equals("TRUSTED")) {
			parent.setAttribute("trusted", "yes");
		} else if (keyWordImage.equals("UNATTENDED")) {
			parent.setAttribute("unattended", "yes");
		} else if (keyWordImage.equals("STRUCTURES_FROM_ACTIVITY")) {
			parent.setAttribute("structuresFromActivity", "yes");
		} else if (keyWordImage.equals("INPUT_CONTAINER_ACCESS")) {
			parent.setAttribute("inputContainerAccess", "yes");
		} else if (keyWordImage.equals("OUTPUT_CONTAINER_ACCESS")) {
			parent.setAttribute("outputContainerAccess", "yes");
		}
		return null;
	}

	public Object visit(FdlQueueManager node, Object data) throws ParseException {
		Element parent = (Element) data;

		// create queueManagerElement
		Element queueManagerElement = doc.createElementNS(XFDL_NS, "fdl:queueManager");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(queueManagerElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(queueManagerElement);
		}

		// add queueManager name
		String name = ((Token) child.jjtAccept(this, null)).image;
		queueManagerElement.setAttribute("name", name);
		i++;

		// add queueManager settings
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, queueManagerElement);
		}
		return null;
	}

	public Object visit(FdlQueueManagerSetting node, Object data) throws ParseException {
		Element parent = (Element) data;

		Token one = node.getFirstToken();
		Token two = node.getLastToken();
		String firstImage = one.image;
		String lastImage = two.image;

		if (firstImage.equals("RELATED_SYSTEM")) {
			// RELATED_SYSTEM, one element per child
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Element relatedSystemElement = doc.createElementNS(XFDL_NS, "fdl:relatedSystem");
				Token t = this.getAccept(node, i);
				relatedSystemElement.setAttribute("name", t.image);
				parent.appendChild(relatedSystemElement);
			}
		} else if (firstImage.equals("QUEUE_MANAGER_NAME")) {
			// QUEUE_MANAGER_NAME
			parent.setAttribute("queueManagerName", lastImage);
		} else if (firstImage.equals("SYSTEM")) {
			// SYSTEM
			parent.setAttribute("system", lastImage);
		} else if (firstImage.equals("DESCRIPTION") || firstImage.equals("DOCUMENTATION")) {
			// DESCRIPTION | DOCUMENTATION
			this.processDescDoc(parent, node);
		}
		return null;
	}

	public Object visit(FdlRole node, Object data) throws ParseException {
		Element parent = (Element) data;

		// create roleElement
		Element roleElement = doc.createElementNS(XFDL_NS, "fdl:role");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(roleElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(roleElement);
		}

		// add role name
		Token t = (Token) child.jjtAccept(this, null);
		String name = t.image;
		roleElement.setAttribute("name", this.nameConvert(t, 8));
		roleElement.setAttribute("displayName", name);
		i++;

		// add role settings
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, roleElement);
		}
		return null;
	}

	public Object visit(FdlRoleSetting node, Object data) throws ParseException {
		Element parent = (Element) data;

		Token one = node.getFirstToken();
		String firstImage = one.image;
		// Roles accept only DESCRIPTION here; unlike the other settings, DOCUMENTATION is not
		// matched and falls through with no effect.
		if (firstImage.equals("DESCRIPTION")) {
			// DESCRIPTION
			this.processDescDoc(parent, node);
		} else if (firstImage.equals("COORDINATOR")) {
			// COORDINATOR
			Token t = this.getAccept(node);
			parent.setAttribute("coordinator", this.nameConvert(t, 7));
		} else if (firstImage.equals("RELATED_PERSON")) {
			// RELATED_PERSON, one element per child
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Token t = this.getAccept(node, i);
				Element relatedPersonElement = doc.createElementNS(XFDL_NS, "fdl:relatedPerson");
				relatedPersonElement.setAttribute("name", this.nameConvert(t, 7));
				parent.appendChild(relatedPersonElement);
			}
		}
		return null;
	}
	
}
