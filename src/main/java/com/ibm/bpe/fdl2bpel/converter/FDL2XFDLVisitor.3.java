package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlDataMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlDataSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDeclaration;
import com.ibm.bpe.fdl2bpel.fdl.FdlDistributionServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlDomain;
import com.ibm.bpe.fdl2bpel.fdl.FdlDomainSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlExecutionServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlExpiration;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalDomain;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalDomainSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlFontSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlGroup;
import com.ibm.bpe.fdl2bpel.fdl.FdlGroupSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlImportDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlLevel;
import com.ibm.bpe.fdl2bpel.fdl.FdlLevelSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlListCommonSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FDL2XFDLVisitor extends NopVisitor {

	private Document doc;
	
	private Condition2XFDL condition2XFDL = null;
	
	// contains all parent blocks, used to qualify activity names
	static ArrayList blockHierarchy = new ArrayList();

	@Override
	public Object visit(FdlDataMap a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;
		
		Token first = a_node.getFirstToken();
		Token last = a_node.getLastToken();
		String curImg = first.image;

		if (curImg.equals("LOOP")) {
			
			Token tmpT = getAccept(a_node);
			// LOOP and DEFAULT connectors carry a single activity name and return early, so no
			// from/to attributes are set for them.
			xfdlParent.setAttribute("loop", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));			
			return "loop";
		}
		else if (curImg.equals("DEFAULT")) {
			
			Token tmpT = getAccept(a_node);
			xfdlParent.setAttribute("default", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));			
			
			return "default";
		}
		
		// skip the leading 'FROM'
		if (curImg.equals("FROM")) {
			first = first.next;
			curImg = first.image;
		}

		if (curImg.equals("SOURCE")) {
			first = first.next;
			curImg = first.image;
			if (curImg.equals("TO") || curImg.equals("-")) {
				first = first.next;
			}
			else {
				// One layout element per parent is reused, so SOURCE and SINK entries of the same
				// connector end up side by side.
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSource = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:SOURCE");			
				xfdlLayout.appendChild(xfdlSource);
				
				// 'SOURCE' is an implicit object, set its id
				xfdlSource.setAttribute("id", curImg);
				
				// The token after SOURCE is either the connector, which is skipped, or an id; an
				// id gets a SOURCE element in the layout and then the id and the token after it
				// are skipped, so first lands on the target.
				first = first.next.next;
			}

			xfdlParent.setAttribute("from", "SOURCE");
		}
		else {
			Token tmpT = getAccept(a_node);
			xfdlParent.setAttribute("from", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));
			
			// The source activity name and the token after it are consumed here, so first now
			// points at the target keyword or name.
			first = first.next.next;
		}
		
		curImg = first.image;
		
		// to see if it's SINK
		if (curImg.equals("SINK")) {			

			// build SINK element in topology layout
			if (first != last) {
				Token tmpTL = first.next;
				
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSink = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:SINK");			
				xfdlLayout.appendChild(xfdlSink);
				
				// 'SINK' is an implicit object, set its id
				xfdlSink.setAttribute("id", tmpTL.image);
			}
			
			xfdlParent.setAttribute("to", "SINK");
		}
		else if (curImg.equals("GLOBAL_CONTAINER")) {
			
			// build GLOBAL_CONTAINER element in topology layout
			if (first != last) {
				// Same as SINK: only a GLOBAL_CONTAINER followed by a token gets a layout element,
				// with that token as its id.
				Token tmpTL = first.next;
				
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSink = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:GLOBAL_CONTAINER");			
				xfdlLayout.appendChild(xfdlSink);
				
				// 'GLOBAL_CONTAINER' is an implicit object, set its id
				xfdlSink.setAttribute("id", tmpTL.image);
			}
			
			xfdlParent.setAttribute("to", "GLOBAL_CONTAINER");
		}
		else {
			// A named target is taken from the last child, because the first child holds the
			// source when both are activities.
			Token tmpT = getAccept(a_node, a_node.jjtGetNumChildren() - 1);
			xfdlParent.setAttribute("to", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));	
		}

		return "dataflow";
	}

	@Override
	public Object visit(FdlDataSetting a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;
				
		// map or layout
		String curImg = a_node.getFirstToken().image;
		if (curImg.equals("LAYOUT")) {

			// Bendpoints collect in a single element under the layout, so repeated LAYOUT settings
			// add points to the same list.
			Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
			if (xfdlLayout == null) {
				xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
				xfdlParent.appendChild(xfdlLayout);
			}

			Element xfdlBendpoints = getChildNS(xfdlLayout, "http://www.ibm.com/workflow/2003", "bendpoints");
			if (xfdlBendpoints == null) {
				xfdlBendpoints = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints");			
				xfdlLayout.appendChild(xfdlBendpoints);
			}
			
			for (int i = 0; i < a_node.jjtGetNumChildren(); i++) {

				Element xfdlPoint = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:point");
				// Each child fills one point element.
				a_node.jjtGetChild(i).jjtAccept(this, xfdlPoint);
				
				// add sub-element
				xfdlBendpoints.appendChild(xfdlPoint);
			}
		}
		else {
			Element xfdlMap = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:map");
						
			// add sub-element
			xfdlParent.appendChild(xfdlMap);
			
			// A non-LAYOUT data setting holds one map whose content comes from the first child.
			a_node.jjtGetChild(0).jjtAccept(this, xfdlMap);				
		}		

		return null;
	}

	@Override
	public Object visit(FdlDeclaration declaration, Object o) throws ParseException {
		declaration.childrenAccept(this, o);
		return null;
	}

	@Override
	public Object visit(FdlDistributionServerContext a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		// The distribution server context becomes a distributionReceiveTime element filled from
		// the first child.
		Element xfdlDistServCont = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:distributionReceiveTime");
		xfdlParent.appendChild(xfdlDistServCont);
		
		a_node.jjtGetChild(0).jjtAccept(this, xfdlDistServCont);

		return null;
	}

	@Override
	public Object visit(FdlDomain a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;

		Element xfdlDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:domain");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		if (node instanceof FdlProcessingOption) {
			// Visiting a processing option returns the extension element, and the new domain is
			// appended there instead of to the parent.
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlDomain);
			
			// When the option is present the name is the second child, so start advances to keep
			// the later loop from revisiting it.
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlDomain);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlDomain.setAttribute("name", curImg);
		
		// Children after the name become settings of this element; any further name node is
		// skipped.
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlDomain);				
			}
		}

		return null;
	}

	@Override
	public Object visit(FdlDomainSetting a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("RELATED_EXTERNAL_DOMAIN")) {

			for (int i = 0; i < a_node.jjtGetNumChildren(); i++) {
			
				Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedExternalDomain");			

				// a domain 'Name' is expected here for 'RELATED_EXTERNAL_DOMAIN'
				String tmpStr = getAccept(a_node, 0).image;

				xfdlRelDomain.setAttribute("name", tmpStr);
				xfdlParent.appendChild(xfdlRelDomain);
			}
		}
		else if (curImg.equals("MAXIMUM_MESSAGE_SIZE")) {
			// The child visit with a null parent must return the size as a String.
			xfdlParent.setAttribute("maxMessageSize", (String)a_node.jjtGetChild(0).jjtAccept(this, null));			
		}
		else if (lastImg.equals("EXTERNAL_VERIFICATION")) {			
			// Any first token other than NO enables external verification.
			if (curImg.equals("NO")) {
				xfdlParent.setAttribute("externalVerification", "no");
			}
			else {
				xfdlParent.setAttribute("externalVerification", "yes");
			}
		}		
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlExecutionServerContext a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		String key = null;
		String value = null;
				
		if (curImg.equals("CREATE_NOTIFICATION_ITEMS_THRESHOLD")) {
			key = "createNotificationItemsThreshold";
			value = lastImg;
		}
		else if (curImg.equals("DELETE_NOTIFICATION_ITEMS_THRESHOLD")) {

			key = "deleteNotificationItemsThreshold";
			value = lastImg;
		}
		else if (curImg.equals("PROCESS_BEHAVIOUR")) {

			key = "processBehaviour";
			// The behaviour keyword is stored lowercased, for example SUSPEND becomes "suspend".
			value = lastImg.toLowerCase();
		}
		else if (curImg.equals("NAVIGATION_TRANSACTION_THRESHOLD")) {

			key = "navigationTransactionThreshold";
			value = lastImg;
		}		
		else if (lastImg.equals("LEAST_WORKLOAD_SUPPORT")) {
			
			key = "leastWorkloadSupport";
			if (curImg.equals("NO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}												
		else if (lastImg.equals("IMMEDIATE_CLEANUP")) {
			
			key = "immediateCleanup";
			if (curImg.equals("NO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}
		
		// Settings that match no branch leave key null and add no attribute.
		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlExpiration a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		Element xfdlExp = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:expiration");
		xfdlParent.appendChild(xfdlExp);
		
		// if there is a condition
		Token tmpT = a_node.getFirstToken();
		// The third token of the expiration tells the two forms apart; only the TAKEN_FROM form is
		// translated as a condition from the last token.
		tmpT = tmpT.next.next;

		if (tmpT.image.equals("TAKEN_FROM")) {
			
			tmpT = a_node.getLastToken();
			condition2XFDL.translate(tmpT, doc, xfdlExp);
		}
		else {
			// Without TAKEN_FROM the first child describes the expiration and is visited with the
			// new element as parent.
			a_node.jjtGetChild(0).jjtAccept(this, xfdlExp);			
		}

		return null;
	}

	@Override
	public Object visit(FdlExternalDomain a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		Element xfdlExtDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:externalDomain");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		if (node instanceof FdlProcessingOption) {
			// Same layout as for domains: an optional processing option first, then the name, then
			// the settings.
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlExtDomain);
			
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlExtDomain);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlExtDomain.setAttribute("name", curImg);
		
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlExtDomain);				
			}
		}

		return null;
	}

	@Override
	public Object visit(FdlExternalDomainSetting a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("RELATED_EXTERNAL_DOMAIN")) {

			Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedExternalDomain");			

			// a domain 'Name' is expected here for 'RELATED_EXTERNAL_DOMAIN'
			String tmpStr = getAccept(a_node).image;

			xfdlRelDomain.setAttribute("name", tmpStr);
			xfdlParent.appendChild(xfdlRelDomain);
		}
		else if (curImg.equals("PROTOCOL")) {
			xfdlParent.setAttribute("protocol", lastImg);
		}
		else if (curImg.equals("DATASTREAM")) {
			xfdlParent.setAttribute("dataStream", lastImg);				
		}
		else if (curImg.equals("TYPE")) {
			xfdlParent.setAttribute("type", lastImg);				
		}
		else if (curImg.equals("ADDRESS")) {
			xfdlParent.setAttribute("address", lastImg);
		}	
		else if (curImg.equals("VERSION")) {
			xfdlParent.setAttribute("version", lastImg);
		}
		else if (curImg.equals("RELEASE")) {
			xfdlParent.setAttribute("release", lastImg);
		}
		else if (curImg.equals("LEVEL")) {				
			xfdlParent.setAttribute("level", lastImg);
		}		
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlExternalSetting a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		String key = null;
		// Most external settings copy the last token as the value; only the yes/no flags replace
		// it.
		String value = lastImg;
				
		if (curImg.equals("SERVICE")) {
			key = "serviceName";
		}
		else if (curImg.equals("SERVICE_TYPE")) {
			key = "serviceType";
		}
		else if (curImg.equals("INVOCATION_TYPE")) {
			key = "invocationType";				
		}
		else if (curImg.equals("EXECUTABLE")) {
			key = "executableName";
		}
		else if (curImg.equals("EXECUTABLE_TYPE")) {
			key = "executableType";				
		}
		else if (curImg.equals("CODEPAGE")) {
			key = "codePage";				
		}
		else if (curImg.equals("DURATION")) {
			key = null;
			// DURATION adds no attribute of its own; its child writes into the same parent.
			a_node.jjtGetChild(0).jjtAccept(this, xfdlParent);
		}
		else if (curImg.equals("MAPPING_TYPE")) {
			key = "mappingType";
		}
		else if (curImg.equals("FORWARD_MAPPING")) {
			key = "forwardMappingFormat";
		}
		else if (curImg.equals("BACKWARD_MAPPING")) {
			key = "backwardMappingFormat";
		}
		else if (curImg.equals("FORWARD_MAPPING_PARAMETERS")) {
			key = "forwardMappingParameters";				
		}
		else if (curImg.equals("BACKWARD_MAPPING_PARAMETERS")) {
			key = "backwardMappingParameters";				
		}				
		else if (lastImg.equals("LOCAL_USER")) {
			
			key = "isLocalUser";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";				
			}
		}												
		else if (lastImg.equals("SECURITY_CHECKING")) {
			
			key = "isSecurityRoutineCall";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";				
			}
		}												
		else if (lastImg.equals("MAPPING")) {
			
			key = "isMappingRoutineCall";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";
			}
		}
		
		// Unrecognised settings leave key null and are dropped.
		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlFontSetting a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;
			
		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("FONT")) {
			xfdlParent.setAttribute("name", lastImg);
								
		}
		else if (curImg.equals("FONT_SIZE")) {
			xfdlParent.setAttribute("size", lastImg);
		}				
		else if (curImg.equals("FONT_STYLE")) {
						
			Token first = a_node.getFirstToken();
			// The arguments run from the token after FONT_STYLE up to and including the last
			// token; words other than BOLD and ITALIC are ignored.
			first = first.next; // point to 1st argument 
			Token last = a_node.getLastToken();
			
			// go through the list of arguments
			while (true) {
				curImg = first.image;
				
				if (curImg.equals("BOLD")) {
					xfdlParent.setAttribute("bold", "yes");
				}
				else if (curImg.equals("ITALIC")) {
					xfdlParent.setAttribute("italic", "yes");
				}				
				
				// The check sits after the attribute handling so that the last token is also
				// examined.
				if (first == last) {
					break;
				}
				first = first.next;
			}							
		}			
		else if (curImg.equals("FONT_DESCRIPTOR")) {
			xfdlParent.setAttribute("fontDescriptor", lastImg);
								
		}
		return null;
	}

	@Override
	public Object visit(FdlGroup a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		Element xfdlGroup = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:group");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		if (node instanceof FdlProcessingOption) {
			// Same layout as for domains: an optional processing option first, then the name, then
			// the settings.
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlGroup);
			
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlGroup);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlGroup.setAttribute("name", curImg);
		
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlGroup);				
			}
		}
		
		return null;
	}

	@Override
	public Object visit(FdlGroupSetting a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		
		if (curImg.equals("RELATED_DOMAIN")) {
			
			Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedDomain");			

			// a domain 'Name' is expected here for 'RELATED_DOMAIN'
			String tmpStr = getAccept(a_node).image;

			xfdlRelDomain.setAttribute("name", tmpStr);
			xfdlParent.appendChild(xfdlRelDomain);
		}
		else if (curImg.equals("PARENT_GROUP")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("parentGroup", tmpStr);
		}
		else if (curImg.equals("AUDIT_QUEUE_MANAGER_NAME")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("auditQueueManagerName", tmpStr);
		}				
		else if (curImg.equals("AUDIT_QUEUE_NAME")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("auditQueueName", tmpStr);
		}
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlImportDefaultSetting a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;

		String key = null;
		String value = null;
				
		// The counter value is the last token of the setting.
		if (curImg.equals("IMPORT_OBJECT_COUNTER")) {
			
			key = "importObjectCounter";
			value = lastImg;
		}
		else if (lastImg.equals("STOP_ON_ERROR")) {
			
			key = "stopOnError";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}						
		else if (lastImg.equals("RESET_TO_DEFAULT")) {
			
			key = "resetToDefault";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}								
		else if (lastImg.equals("IGNORE_REFERENCE_ERRORS")) {
			
			key = "ignoreReferenceErrors";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}									
		else if (lastImg.equals("ROLLBACK_ON_ERROR")) {
			
			key = "rollbackOnError";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}												
		else if (lastImg.equals("OVERWRITE")) {
			
			key = "overwrite";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}

		// Settings that match no branch leave key null and add no attribute.
		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlLevel a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;
		
		Element xfdlLevel = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:level");		
		
		Token tmpT = a_node.getFirstToken();
		int start = 0;
		
		// A level with no children still gets its element and its levelNum.
		if (a_node.jjtGetNumChildren() > 0) {
			Node node = a_node.jjtGetChild(start);
		
			if (node instanceof FdlProcessingOption) {
				Object retObj = node.jjtAccept(this, xfdlParent); // root extension
				Element xfdlExt = (Element)retObj;

				xfdlExt.appendChild(xfdlLevel);

				// With a processing option ahead of it the level number is two tokens after the
				// first; otherwise it is the next token.
				tmpT = tmpT.next.next;
				// The processing option child was already handled, so the settings loop starts
				// after it.
				start++;
			}
			else {
				xfdlParent.appendChild(xfdlLevel);

				tmpT = tmpT.next;
			}
		}
		else {
			xfdlParent.appendChild(xfdlLevel);

			tmpT = tmpT.next;
		}

		xfdlLevel.setAttribute("levelNum", tmpT.image);
		
		for (int i = start; i < a_node.jjtGetNumChildren(); i++) {
			Node node = a_node.jjtGetChild(i);
			
			node.jjtAccept(this, xfdlLevel);
		}

		return null;
	}

	@Override
	public Object visit(FdlLevelSetting a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;
		
		String curImg = a_node.getFirstToken().image;
		
		// A level accepts only DESCRIPTION here, not DOCUMENTATION.
		if (curImg.equals("DESCRIPTION")) {
			
			processDescDoc(xfdlParent, a_node);
		}			
		else if (curImg.equals("NAME")) {
						
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("name", tmpStr);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlListCommonSetting a_node, Object o) throws ParseException {
		
		Element xfdlParent = (Element)o;
		
		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("TYPE")) {
			
			// The word after TYPE picks the list kind; a PRIVATE list also records its owner, and
			// any other kind sets no type.
			String tmpStr = a_node.getFirstToken().next.image;
			if (tmpStr.equals("PRIVATE")) {

				xfdlParent.setAttribute("type", "private");
				String uid = getAccept(a_node).image;
				xfdlParent.setAttribute("owner", uid);
			}
			else if (tmpStr.equals("PUBLIC_RESTRICTED")) {

				xfdlParent.setAttribute("type", "publicRestricted");
			}								
		}
		else if (curImg.equals("WHERE")) {
			xfdlParent.setAttribute("where", lastImg);						
		}
		else if (curImg.equals("ORDER_BY")) {
			xfdlParent.setAttribute("orderBy", lastImg);						
		}
		else if (curImg.equals("THRESHOLD")) {
			xfdlParent.setAttribute("threshold", lastImg);						
		}			
		else if (curImg.equals("DESCRIPTION")) {
			processDescDoc(xfdlParent, a_node);
		}
		return null;
	}

} // end of FDL2XFDLVisitor
