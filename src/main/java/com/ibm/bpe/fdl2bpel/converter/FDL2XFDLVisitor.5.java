package com.ibm.bpe.fdl2bpel.converter;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivityDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlColor;
import com.ibm.bpe.fdl2bpel.fdl.FdlFontSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlPEServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlPerson;
import com.ibm.bpe.fdl2bpel.fdl.FdlPersonSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlPlatformSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcess;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessCategory;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessCategorySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessGraphics;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

// Writes FDL parse nodes out as XFDL DOM elements.
public class FDL2XFDLVisitor extends NopVisitor
{
	// XFDL document
	private Document doc;

	// condition translator
	private Condition2XFDL condition2XFDL = null;

	// list of subproceses; the first element is the method level process
	static ArrayList blockHierarchy = new ArrayList();

    private List processName;
    private List hasSubprocesses;
    
	/**
	 * Create an XFDL representation of the FDL PE server context: platform, 
	 * implementation support and user support
	 */
	@Override
	public Object visit(FdlPEServerContext n, Object data) throws ParseException
	{
		Element startElement = (Element) data;
		String str;
		Token t;
		Token firstToken = n.getFirstToken();
		String firstTokenString = firstToken.image;
		String lastTokenString = n.getLastToken().image;

		if (firstTokenString.equals("PLATFORM")) 
		{
			startElement.setAttribute("os", lastTokenString);
		}
		else if (firstTokenString.equals("IMPLEMENTATION_SUPPORT"))
		{
			t = firstToken.next;
			// The loop always handles the first token after the keyword, then stops once a token's
			// text equals the last token's text. A repeated value earlier in the list ends the
			// loop early.
			do
			{
				str = t.image;

				if (str.equals("DLL"))
				{
					startElement.setAttribute("dllSupported", "yes");
				}
				else if (str.equals("EXE"))
				{
					startElement.setAttribute("exeSupported", "yes");
				}
				else if (str.equals("EXTERNAL"))
				{
					startElement.setAttribute("externalSupported", "yes");
				}
				if (str.equals(lastTokenString))
					break;
				t = t.next;
			} while (true);
		}
		else if (firstTokenString.equals("USER_SUPPORT"))
		{
			startElement.setAttribute("userSupport", lastTokenString.toLowerCase());
		}
		
	    return null;
	}
	
	/**
	 * Create an XFDL representation of FDL person (includes the fdl person settings) 
	 */
	@Override
	public Object visit(FdlPerson n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child;
		Token nameToken;
		String name, displayName;
		int i;

		startElement = (Element) data;
		
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        
		i=0;
		childNode = n.jjtGetChild(i);
		// When a processing option comes first, its visit returns the element the person must be
		// appended under, and the name moves to the next child.
		if (childNode instanceof FdlProcessingOption)
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		nameToken = (Token) childNode.jjtAccept(this, null);
		displayName = nameToken.image;
		name = nameConvert(nameToken, 7);
		child.setAttribute("name", name);
		child.setAttribute("displayName", displayName);

		// Starts after the name child, so the name is not translated twice; later FdlName children
		// are skipped as well.
		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			
			if (!(childNode instanceof FdlName))
				childNode.jjtAccept(this, child);
		}
		
		return null;
	}
	
	/**
	 * Create an XFDL representation of the FDL person settings  
	 */
	@Override
	public Object visit(FdlPersonSetting n, Object data) throws ParseException
	{
		Element startElement, child;
		String firstTokenString, value;
		Token firstToken, lastToken, t;
		
		startElement = (Element) data;
		firstToken = n.getFirstToken();
		firstTokenString = firstToken.image;

		// The value is the token right after the keyword; settings that take a name use
		// nameConvert on that token instead.
		t = firstToken.next;
		
		value = t.image;

		if (firstTokenString.equals("DESCRIPTION"))
		{
			this.processDescDoc(startElement,n);
		}
		else if (firstTokenString.equals("PERSON_ID"))
		{
			startElement.setAttribute("personID", value);
		}
		else if (firstTokenString.equals("PASSWORD"))
		{
			startElement.setAttribute("password", value);
		}
		else if (firstTokenString.equals("GROUP"))
		{
			startElement.setAttribute("group", value);
		}
		else if (firstTokenString.equals("SYSTEM"))
		{
			startElement.setAttribute("system", value);
		}
		else if (firstTokenString.equals("FIRST_NAME"))
		{
			startElement.setAttribute("firstName", value);
		}
		else if (firstTokenString.equals("MIDDLE_NAME"))
		{
			startElement.setAttribute("middleName", value);
		}
		else if (firstTokenString.equals("LAST_NAME"))
		{
			startElement.setAttribute("lastName", value);
		}
		else if (firstTokenString.equals("PHONE"))
		{
			startElement.setAttribute("phone", value);
		}
		else if (firstTokenString.equals("SECOND_PHONE"))
		{
			startElement.setAttribute("secondPhone", value);
		}
		else if (firstTokenString.equals("LEVEL"))
		{
			startElement.setAttribute("level", value);
		}
		else if (firstTokenString.equals("SUBSTITUTE"))
		{
			value = nameConvert(t, 7);
			startElement.setAttribute("substitute", value);
		}
		else if (firstTokenString.equals("RELATED_ROLE"))
		{
				Node childNode;
				Token tmp;
				// one relatedRole element per child
				for (int i=0; i<n.jjtGetNumChildren(); i++)	
				{
				childNode = n.jjtGetChild(i);
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:relatedRole");
				tmp = (Token) childNode.jjtAccept(this,null);
				value = tmp.image;
				child.setAttribute("role",nameConvert(tmp,8));
				startElement.appendChild(child);
				}
		}
		else if (firstTokenString.equals("RELATED_ORGANIZATION"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:relatedOrganization");
			value = nameConvert(t,6);
			child.setAttribute("name", value);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("IS_ABSENT"))
		{
			startElement.setAttribute("absent", "yes");
		}
		else if (firstTokenString.equals("IS_NOT_ABSENT"))
		{
			startElement.setAttribute("absent", "no");
		}
		else if (firstTokenString.equals("DO"))
		{
			startElement.setAttribute("resetAbsent", "no");
		}
		else if (firstTokenString.equals("RESET_ABSENT"))
		{
			startElement.setAttribute("resetAbsent", "yes");
		}
		// one authorization element per listed right
		else if (firstTokenString.equals("AUTHORIZED_FOR"))
		{
			lastToken = n.getLastToken();
			// Advances before testing, so the AUTHORIZED_FOR keyword itself never yields an
			// element. The loop ends on identity with the last token, and each listed right adds
			// its own authorization element, duplicates included.
			do
			{
				firstToken = firstToken.next;
				if (firstToken.image.equals("AUTHORIZATION"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type","authorization");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("OPERATION"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "operation");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("PROCESS_MODELING"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "processModeling");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("STAFF"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "staff");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("TOPOLOGY"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "topology");
					startElement.appendChild(child);
				}
			} while (firstToken != lastToken);
			
			// Child nodes are translated into the person element as well, after the authorization
			// elements.
			n.childrenAccept(this,startElement);
		}
		return null;
	}
	
	/**
	 * Create an XFDL representation of the FDL platform setting for a person  
	 */
	@Override
	public Object visit(FdlPlatformSetting n, Object data) throws ParseException
	{
		Element startElement, child;
		String os, bindingType;
		Token firstToken;
		
		startElement = (Element) data;
		firstToken = n.getFirstToken();
		os = firstToken.image;
		bindingType = firstToken.next.image;
		if (bindingType.equals("EXTERNAL"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:binding");
			child.setAttribute("type", bindingType);
		}
		else
		{		
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:binding");
			child.setAttribute("type", bindingType);
		}
		child.setAttribute("os", os);	
		startElement.appendChild(child);
		
		n.childrenAccept(this,child);

		return null;
	}
	
	/**
	 * Create an XFDL representation of an FDL process (includes the fdl process settings) 
	 */
	@Override
	public Object visit(FdlProcess n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child, defaultSettingsElement;
		Token nameToken;
		String displayName,name;
		boolean foundDefaultSetting;
		int i;
		
		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:process");
		defaultSettingsElement = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:activityDefaultSetting");

		foundDefaultSetting = false;
       
		i = 0;
		childNode = n.jjtGetChild(i);
		// Same processing-option handling as for a person: the returned element becomes the
		// parent, and the name is the following child.
		if (childNode instanceof FdlProcessingOption) 
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		nameToken = (Token) childNode.jjtAccept(this, null);
		displayName = nameToken.image;
		name = nameConvert(nameToken, 1);
						
		// Each process starts a new hierarchy whose only entry is its display name. Activities
		// visited afterwards qualify their names against this list, so a process must be visited
		// before its activities.
		blockHierarchy = new ArrayList();
		blockHierarchy.add(displayName);
        
        // processName and hasSubprocesses grow together, one entry per process; the last entry
        // always belongs to the process being visited.
        this.processName.add(name);
        this.hasSubprocesses.add(Boolean.FALSE);
        
		child.setAttribute("name", name);
		child.setAttribute("displayName", displayName);
		this.createFDLLocationElement(n.getFirstToken(),child);
		
		// Starts after the name child; the default settings collect in a separate element rather
		// than in the process element.
		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			if (!(childNode instanceof FdlName))
			{
				if (childNode instanceof FdlActivityDefaultSetting) 
				{
					childNode.jjtAccept(this, defaultSettingsElement);
					foundDefaultSetting = true;
				}
				else if (childNode instanceof FdlProcessGraphics)
				{
					Element layoutElement;
					// Graphics settings are merged into one layout element, created only when the
					// first graphics child appears.
					layoutElement = getChildNS(child,"http://www.ibm.com/workflow/2003", "layout");
					if (layoutElement==null) 
					{
						layoutElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:layout");
						child.appendChild(layoutElement);
					}
					childNode.jjtAccept(this,layoutElement);
				}
				else
					childNode.jjtAccept(this, child);
			}
		}
		// The default settings element is appended last and only when at least one default setting
		// was present, so no empty element is written.
		if (foundDefaultSetting)
			child.appendChild(defaultSettingsElement);
		
		return null;
	}

	/**
	 * Create an XFDL representation of the FDL process activity 
	 */
	@Override
	public Object visit(FdlProcessActivity n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child,defaultSettingsElement, processChildElement; 
		Token nameToken;
		String displayName, activityFullyQualifName;
		FullyQualifActName logicalActivityName;
		boolean foundDefaultSetting;
		int i;

		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:processActivity");
		createFDLLocationElement(n.getFirstToken(),child);
		startElement.appendChild(child);
		
		// empty process child; a PROCESS activity setting fills it in
		processChildElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:process");
		child.appendChild(processChildElement);
		
		defaultSettingsElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:defaultSetting");
		foundDefaultSetting = false;

		for (i=0;i<n.jjtGetNumChildren();i++)
		{
			childNode = n.jjtGetChild(i);
			if (childNode instanceof FdlName)
			{
				// only the first FdlName child names the activity
				if (!child.hasAttribute("name"))
				{
					nameToken = (Token) childNode.jjtAccept(this,null);
					displayName = nameToken.image;

					// The activity name is qualified by the current blockHierarchy, so it depends
					// on which process was visited last.
					logicalActivityName = new FullyQualifActName(blockHierarchy,displayName, nameToken.beginLine, nameToken.beginColumn);
					activityFullyQualifName = actConvert(logicalActivityName);
					child.setAttribute("name", activityFullyQualifName);
					child.setAttribute("displayName", displayName);
					
					// trace the first subprocess activity of the current process
					int lastBlockHierarchyListItem;
					// Reads the flag of the current process, which is the last entry added by
					// visit(FdlProcess); the list must not be empty here.
					lastBlockHierarchyListItem = this.hasSubprocesses.size()-1;
					boolean hasSubprocess;
					hasSubprocess = ((Boolean) hasSubprocesses.get(lastBlockHierarchyListItem)).booleanValue();
					// The flag makes the trace fire only for the first subprocess activity of each
					// process.
					if (!hasSubprocess)
					{
						CEnv.trace("In process \""+blockHierarchy.get(0)+"\""+
				                   	"the subprocess activity \""+displayName+"\" was found.");
						hasSubprocesses.set(lastBlockHierarchyListItem,Boolean.TRUE );
					}
				}
			}
			else
			{
				if (childNode instanceof FdlActivityDefaultSetting) 
				{
					childNode.jjtAccept(this,defaultSettingsElement);
					foundDefaultSetting = true;
				}
				else
				{
					childNode.jjtAccept(this,child);
				}
			}
		}
			
		// As for a process, the default settings go last and only when present.
		if (foundDefaultSetting)
			child.appendChild(defaultSettingsElement);

		return null;
	}
	
	@Override
	public Object visit(FdlProcessActivitySetting n, Object data) throws ParseException
	{
		Element startElement, child;
		String firstTokenString, value;
		Token t;
		
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		value = n.getFirstToken().next.image;
			
		if (firstTokenString.equals("PROCESS"))
		{
			// reuse the process child of the activity or create it
			child = this.getChildNS(startElement, "http://www.ibm.com/workflow/2003", "process");
			if (child==null)	
			{	
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:process");
				startElement.appendChild(child);
			}
			
			t = (Token)getAccept(n);
			
			// With TAKEN_FROM, the process is chosen by conditions, which are translated into the
			// process element; otherwise the token names the process.
			if (value.equals("TAKEN_FROM"))	
			{
				// conditions
				condition2XFDL.translate(t,doc,child);
			}
			else									
			// the process name is directly specified
			{
				child.setAttribute("name",nameConvert(t,1));
			}
		}
		else if (firstTokenString.equals("SYSTEM"))
		{
			// nothing is translated for SYSTEM
		}
		return null;
	}	
	
	/**
	 * Create an XFDL representation of the FDL process category; its name is
	 * taken over unchanged and its settings are translated into the category element.
	 */
	@Override
	public Object visit(FdlProcessCategory n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child;
		String name;
		int i;
		
		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:processCategory");
        
		i = 0;
		childNode = n.jjtGetChild(i);
		// Same processing-option handling as for a person and a process.
		if (childNode instanceof FdlProcessingOption)
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		// Unlike persons and processes, the category name is taken over without nameConvert.
		name = (String) ((Token) childNode.jjtAccept(this, null)).image;

		child.setAttribute("name", name);

		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			if (!(childNode instanceof FdlName))
				childNode.jjtAccept(this, child);
		}
		
		return null;
	}

	/**
	 * Create an XFDL representation of the FDL process catgory settings 
	 */
	@Override
	public Object visit(FdlProcessCategorySetting n, Object data) throws ParseException
	{
		Element startElement;
		String firstTokenString;

		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;

		if (firstTokenString.equals("DESCRIPTION") || firstTokenString.equals("DOCUMENTATION"))
		{
			this.processDescDoc(startElement,n);
		}
		
		return null;
	}
	
	/*
	 * Translation of the Process settings. 
	 */
	@Override
	public Object visit(FdlProcessDefaultSetting n, Object data) throws ParseException
	{
		Element startElement, child, grandchild;
		String firstTokenString,lastTokenString, attrValue;
		
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		lastTokenString = n.getLastToken().image;

		if (firstTokenString.equals("NOTIFICATION_MODE"))		
		{
			// Reuses the notification element, so the mode and the autonomy settings end up on one
			// element.
			child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification"); 
			if (child==null)
			{
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
				startElement.appendChild(child);
			}
			child.setAttribute("mode",lastTokenString.toLowerCase());
		}
		else if (firstTokenString.equals("REFRESH_POLICY"))
		{
			startElement.setAttribute("refreshPolicy",lastTokenString.toLowerCase());
		}
		else if (firstTokenString.equals("KEEP_WORKITEMS"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:keepWorkItems");
			n.jjtGetChild(0).jjtAccept(this,child);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("KEEP_PROCESSES"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:keepProcesses");
			n.jjtGetChild(0).jjtAccept(this,child);
			startElement.appendChild(child);
		}
		else if (lastTokenString.equals("AUDIT"))
		{
			// A bare AUDIT keyword gives "yes"; a prefixed form such as NO AUDIT gives the prefix
			// in lower case, e.g. "no".
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
			
			startElement.setAttribute("audit",attrValue);
		}
		else if (lastTokenString.equals("AUDIT_TO_DB"))
		{
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("auditToDB",attrValue);
		}
		else if (lastTokenString.equals("AUDIT_TO_MQ"))
		{
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("auditToMQ",attrValue);
		}
		else if (lastTokenString.equals("TERMINATE_ON_ERROR"))
		{
			// DO TERMINATE_ON_ERROR maps to "no" and any other prefix maps to "yes".
			if (firstTokenString.equals("DO"))
			{
				attrValue = "no";
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("terminateOnError",attrValue);
		}
		else if (lastTokenString.equals("AUTONOMY"))
		{
			// FULL and NO set autonomy on the notification and staff elements and on the control
			// and administration attributes together. Both reuse existing notification and staff
			// children so repeated settings do not duplicate them.
			if (firstTokenString.equals("FULL"))
			{
				child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification");
				if (child==null) {
					child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
					startElement.appendChild(child);
				}
				child.setAttribute("autonomy","yes");
				
				grandchild = getChildNS(startElement,"http://www.ibm.com/workflow/2003","staff");
				if (grandchild==null)
				{
					grandchild=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:staff");
					startElement.appendChild(grandchild);
				}
				grandchild.setAttribute("autonomy","yes");
				
				startElement.setAttribute("controlAutonomy","yes");
				startElement.setAttribute("administrationAutonomy","yes");
			}
			else if (firstTokenString.equals("NO"))
			{
				child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification");
				if  (child==null)
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
				    startElement.appendChild(child);
				}
				child.setAttribute("autonomy","no");
				
				grandchild = getChildNS(startElement,"http://www.ibm.com/workflow/2003","staff");
				if (grandchild==null)
				{
					grandchild=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:staff");
					startElement.appendChild(grandchild);
				}
				grandchild.setAttribute("autonomy","no");
				
				startElement.setAttribute("controlAutonomy","no");
				startElement.setAttribute("administrationAutonomy","no");
			}
			else // other autonomy values are handled by the child node
			{
				// Any other autonomy form is delegated to the first child node, which writes into
				// the same element.
				n.jjtGetChild(0).jjtAccept(this,startElement);
			}
		}
		return null;
	}
	
	/*
	 * Translation of the Process graphics. 
	 */
	@Override
	public Object visit(FdlProcessGraphics n, Object data) throws ParseException
	{
		Element resultElement=null, startElement, child, fontElement;
		String firstTokenString, lastTokenString, firstTokenStringForColor;
		Node childNode;
		boolean foundFontSetting,isNotUnique;
		int i;
		
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		lastTokenString = n.getLastToken().image;
		firstTokenStringForColor = n.getFirstToken().next.image;

		if (firstTokenString.equals("WINDOW"))
		{
			// Window settings from several graphics nodes merge into one window element.
			child = getChildNS(startElement,"http://www.ibm.com/workflow/2003", "window");
			if (child==null)
			 {		
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:window");
				startElement.appendChild(child);
			 }
			n.childrenAccept(this,child);
		}
		else if (firstTokenString.equals("ICON"))
		{
			// ICON, PAPER and PAPER_BACKGROUND create a new element each time, so repeating them
			// gives repeated elements.
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:symbol");	
			child.setAttribute("icon",lastTokenString);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("PAPER"))
		{
			child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:paper");
			startElement.appendChild(child);
			n.jjtGetChild(0).jjtAccept(this,child);
		}
		else if (firstTokenString.equals("PAPER_BACKGROUND"))
		{
			child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:paperBackGround");
			startElement.appendChild(child);
			n.jjtGetChild(0).jjtAccept(this,child);
		}
		else if  (firstTokenString.equals("ACTIVITY_NAMES"))
		{
			// Each graphics category has one element, reused if an earlier graphics node already
			// created it.
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","activityNames");
			if  (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:activityNames");
			    startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("CONTROL_CONNECTORS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","controlConnectors");
			if (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:controlConnectors");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("DATA_CONNECTORS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","dataConnectors");
			if (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:dataConnectors");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("EXIT_CONDITIONS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","exitConditions");
			if (resultElement==null)	
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:exitConditions");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("TRANSITION_CONDITIONS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","transitionConditions");
			if (resultElement==null)	
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:transitionConditions");
				startElement.appendChild(resultElement);
			}
		}
			
		if (resultElement!=null)
		{	
			foundFontSetting=false;

			// An existing font element is reused. A new one is created detached, so it is appended
			// only when a font setting is found and nothing empty is left behind.
			fontElement= getChildNS(resultElement,"http://www.ibm.com/workflow/2003","font");
	        isNotUnique = false;
			
			if (fontElement==null)
			{
				isNotUnique = true;
				fontElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:font");				
			}
			
			i=0;
			
		// a leading color setting goes to the result element itself
		if (firstTokenStringForColor.equals("COLOR"))
		{
			childNode = n.jjtGetChild(i);
            if (childNode instanceof FdlColor)
			{
				childNode.jjtAccept(this,resultElement);
				i++;
			} 
		}
		
		// Continues from the child after the leading color, if there was one; children other than
		// font settings are ignored.
		for (i=i;i<n.jjtGetNumChildren();i++)
		{
			childNode = n.jjtGetChild(i);
            if (childNode instanceof FdlFontSetting)
			{
				foundFontSetting=true;
				childNode.jjtAccept(this,fontElement);
			}
		}
		if (foundFontSetting)
		{
			if (isNotUnique)
				resultElement.appendChild(fontElement);
		}
		}
		return null;	
	}
}
