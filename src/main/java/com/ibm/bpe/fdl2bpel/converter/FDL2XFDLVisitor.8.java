package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlActivityDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberDeclaration;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.FdlStreamDetail;
import com.ibm.bpe.fdl2bpel.fdl.FdlStructure;
import com.ibm.bpe.fdl2bpel.fdl.FdlStructureSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlSymbolLayout;
import com.ibm.bpe.fdl2bpel.fdl.FdlSymbolSize;
import com.ibm.bpe.fdl2bpel.fdl.FdlSystem;
import com.ibm.bpe.fdl2bpel.fdl.FdlSystemSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlTime;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeEvent;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeInterval;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeIntervalToken;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimePeriod;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeStamp;
import com.ibm.bpe.fdl2bpel.fdl.FdlToolSet;
import com.ibm.bpe.fdl2bpel.fdl.FdlToolSetSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlTopologyDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlUPESContext;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FDL2XFDLVisitor extends NopVisitor {
	private Document doc;

	public Object visit(FdlStreamDetail node, Object data)
			throws ParseException {
		Element xfdl = (Element) data;
		Token token = node.getFirstToken();
		if (token != null) {
			if (token.image.equals("CODEPAGE")) {
				token = token.next;
				xfdl.setAttribute("codepage", token.image);
				token = token.next;
				// The release part is optional and only looked for directly after the codepage
				// value.
				if (token != null && token.image.equals("FM_RELEASE")) {
					token = token.next;
					String fm_rel_name = token.image;
					token = token.next;
					// optional release value token following the release name
					if (token != null && token.kind == 436) {
						String fm_rel_value = token.image;
						xfdl.setAttribute("fm_release", fm_rel_name + ' '
								+ fm_rel_value);
					} else
						xfdl.setAttribute("fm_release", fm_rel_name);
				}
			}
		}

		// always create process_info structure
		Element struct_process_info = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:structure");
		struct_process_info.setAttribute("name", "_PROCESS_INFO");
		xfdl.appendChild(struct_process_info);

		// role
		Element member_process_info_role = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_role.setAttribute("name", "Role");
		member_process_info_role.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_role);

		// organization
		Element member_process_info_org = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_org.setAttribute("name", "Organization");
		member_process_info_org.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_org);

		// process administrator
		Element member_process_info_admin = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_admin.setAttribute("name", "ProcessAdministrator");
		member_process_info_admin.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_admin);
		
		// duration
		Element member_process_duration = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_duration.setAttribute("name", "Duration");
		member_process_duration.setAttribute("type", "long");
		struct_process_info.appendChild(member_process_duration);

		// always create activity_info structure
		Element struct_activity_info = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:structure");
		struct_activity_info.setAttribute("name", "_ACTIVITY_INFO");
		xfdl.appendChild(struct_activity_info);

		// priority
		Element member_activity_priority = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_priority.setAttribute("name", "Priority");
		member_activity_priority.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_priority);

		// members of roles
		Element member_activity_roles = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_roles.setAttribute("name", "MembersOfRoles");
		member_activity_roles.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_roles);

		// coordinator of role
		Element member_activity_coord = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_coord.setAttribute("name", "CoordinatorOfRole");
		member_activity_coord.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_coord);

		// organization
		Element member_activity_owner = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_owner.setAttribute("name", "Organization");
		member_activity_owner.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_owner);

		// organization type
		Element member_activity_owner_type = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_owner_type.setAttribute("name", "OrganizationType");
		member_activity_owner_type.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_owner_type);

		// lower level
		Element member_activity_lowerl = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_lowerl.setAttribute("name", "LowerLevel");
		member_activity_lowerl.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_lowerl);

		// upper level
		Element member_activity_upperl = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_upperl.setAttribute("name", "UpperLevel");
		member_activity_upperl.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_upperl);

		// people
		Element member_activity_people = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_people.setAttribute("name", "People");
		member_activity_people.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_people);

		// person to notify
		Element member_activity_to_notify = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_to_notify.setAttribute("name", "PersonToNotify");
		member_activity_to_notify.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_to_notify);
		
		// duration
		Element member_activity_duration = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_duration.setAttribute("name", "Duration");
		member_activity_duration.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_duration);
		
		// second duration
		Element member_activity_time = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_time.setAttribute("name", "Duration2");
		member_activity_time.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_time);

		return null;
	}

	public Object visit(FdlStructure node, Object data) throws ParseException {
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:structure");
		createFDLLocationElement(node.getFirstToken(), element);

		int i = 0;

		// An optional leading processing option yields a container element, and the new element is
		// nested inside it instead of directly under the parent; either way the element is
		// attached before its settings are visited.
		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		// The name child returns its Token rather than an element; the converted name becomes the
		// key and the raw text is kept as displayName.
		Token realName = (Token) next.jjtAccept(this, null);
		String name = nameConvert(realName, 9);
		element.setAttribute("name", name);
		element.setAttribute("displayName", realName.image);

		// Registers the converted name so later references to this structure can be resolved.
		StructTable.put(name);

		i++;

		// Only settings and member declarations are visited; other children after the name are
		// ignored.
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			if (next instanceof FdlStructureSetting)
				next.jjtAccept(this, element);
			if (next instanceof FdlMemberDeclaration)
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlStructureSetting node, Object data)
			throws ParseException {
		Element element = (Element) data;

		Token t = node.getFirstToken();
		String s = t.image;
		if (s.equals("DESCRIPTION") || s.equals("DOCUMENTATION")) {
			processDescDoc(element, node);
		}

		return null;
	}

	public Object visit(FdlSymbolLayout node, Object data)
			throws ParseException {
		node.childrenAccept(this, data);
		return null;
	}

	public Object visit(FdlSymbolSize node, Object data) throws ParseException {
		Element element = (Element) data;

		Token t = node.getFirstToken();
		t = t.next;
		String width = t.image;
		// Width is the token after the keyword and height is the last token of the node.
		t = node.getLastToken();
		String height = t.image;

		element.setAttribute("height", height);
		element.setAttribute("width", width);

		return null;
	}

	public Object visit(FdlSystem node, Object data) throws ParseException {
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:system");

		int i = 0;

		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		Token t = (Token) next.jjtAccept(this, null);			
		String name = t.image;
		element.setAttribute("name", name);

		i++;

		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			if (!(next instanceof FdlName))
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlSystemSetting node, Object data)
			throws ParseException {
		Element element = (Element) data;

		Token t = node.getFirstToken();
		String s = t.image;

		t = node.getLastToken();
		String value = t.image;

		// Related group, node and queue manager each add one child element named by the accepted
		// value.
		if (s.equals("RELATED_GROUP")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedGroup");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("RELATED_NODE")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedNode");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("RELATED_QUEUE_MANAGER")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedQueueManager");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("OBSERVED_SYSTEM")) {
			// One observedSystem element is created per child node, in child order.
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:observedSystem");
				child.setAttribute("name", getAccept(node, i).image);
				element.appendChild(child);
			}
		} 
		else {
			// For PRIMARY_SYSTEM the keyword is the last token, and a leading NO marks a
			// non-primary system; any other first token means yes.
			if (value.equals("PRIMARY_SYSTEM")) {
				if (s.equals("NO"))
					element.setAttribute("primarySystem", "no");
				else
					element.setAttribute("primarySystem", "yes");
			} else if (s.equals("SYSTEM_IDENTIFIER")) {
				element.setAttribute("systemID", value);
			} else if (s.equals("VERSION")) {
				element.setAttribute("version", value);
			} else if (s.equals("RELEASE")) {
				element.setAttribute("release", value);
			} else if (s.equals("LEVEL")) {
				element.setAttribute("level", value);
			} else if (s.equals("DESCRIPTION") || s.equals("DOCUMENTATION")) {
				processDescDoc(element, node);
			}
		}

		return null;
	}

	public Object visit(FdlTime node, Object data) throws ParseException {
		// Joins the first and last token texts with a colon, for example "10" and "30" become
		// "10:30".
		String s = "";
		Token t = node.getFirstToken();

		s = t.image + ":";

		t = node.getLastToken();
		s += t.image;

		return s;
	}

	public Object visit(FdlTimeEvent node, Object data) throws ParseException {
		Element element = (Element) data;

		Token s = node.getFirstToken();

		if (s.image.equals("ANYTIME")) {
			element.setAttribute("anyTime", "yes");

		} else {
			// Skips the first token; each optional part below advances s only when it matches, so
			// period, "ON" and weekday may each be absent but must come in this order.
			s = s.next;
			if (	s.image.equals("DAY") 		|| 
					s.image.equals("MONTH")		|| 
					s.image.equals("WEEK") 		||
					s.image.equals("YEAR") 		)
			{
				element.setAttribute("period", s.image.toLowerCase());
				s = s.next;
			}
			

			
			if ( s.image.equals("ON"))
				s = s.next;
			
			if (	s.image.equals("MONDAY") 	||
					s.image.equals("TUESDAY") 	||
					s.image.equals("WEDNESDAY") ||
					s.image.equals("THURSDAY") 	||
					s.image.equals("FRIDAY") 	||
					s.image.equals("SATURDAY") 	||
					s.image.equals("SUNDAY") 	) 
			{
			    element.setAttribute("day", s.image.toLowerCase());
				s = s.next;
			}

			// The time value is taken from the single child only when exactly one child is
			// present.
			if (node.jjtGetNumChildren() == 1)
				element.setAttribute("time", (String) node.jjtGetChild(0)
						.jjtAccept(this, null));

		}

		return null;
	}

	public Object visit(FdlTimeInterval node, Object data)
			throws ParseException {
		Element element = (Element) data;

		int[] time = { 0, 0, 0, 0, 0, 0, 0 };
		// seconds, minutes, hours, days, weeks, months, years

		node.childrenAccept(this, time);

		// month is 30 days
		int seconds_total = (time[0] + time[1] * 60 + time[2] * 3600
				+ time[3] * 86400 + time[4] * 604800 + time[5] * 2592000 + time[6] * 31536000);

		// Split the total seconds into days, hours, minutes and seconds from the largest unit
		// down, leaving the remainder in seconds_total after each step.
		int days = seconds_total / 86400;
		seconds_total -= days*86400;
		
		int hours = seconds_total/3600;
		seconds_total -= hours*3600;
		
		int minutes = seconds_total/60;
		seconds_total -= minutes*60;
		
		int seconds = seconds_total;
		
		// Parts are appended smallest unit first, each with a leading space and no space between
		// number and unit, for example " 30seconds 2minutes".
		StringBuffer b = new StringBuffer(50);

		if (seconds != 0) {
			b.append(" ").append(Integer.toString(seconds)).append("seconds");
		}

		if (minutes != 0) {
			b.append(" ").append(Integer.toString(minutes)).append("minutes");
		}
		
		if (hours != 0) {
		    b.append(" ").append(Integer.toString(hours)).append("hours");			
		}
		
		if (days != 0) {
			b.append(" ").append(Integer.toString(days)).append("days");
		}

		// substring(1) drops the leading space of the first part; if every part is zero the buffer
		// is empty and substring(1) throws.
		element.setAttribute("maximumDuration", b.substring(1));

		return null;
	}

	public Object visit(FdlTimeIntervalToken node, Object data)
			throws ParseException {
		// data must be the seven-slot array built by the FdlTimeInterval visitor; a repeated unit
		// overwrites the earlier value instead of adding to it.
		int time[] = (int[]) data;

		Token first = node.getFirstToken();
		// The first token must be a decimal integer, otherwise parseInt throws
		// NumberFormatException.
		int value = Integer.parseInt(first.image);
		Token last = node.getLastToken();
		String image = last.image;

		if (image.equals("YEARS")) {
			time[6] = value;
		} else if (image.equals("MONTHS")) {
			time[5] = value;
		} else if (image.equals("WEEKS")) {
			time[4] = value;
		} else if (image.equals("DAYS")) {
			time[3] = value;
		} else if (image.equals("HOURS")) {
			time[2] = value;
		} else if (image.equals("MINUTES")) {
			time[1] = value;
		} else if (image.equals("SECONDS")) {
			time[0] = value;
		}

		return null;
	}

	public Object visit(FdlTimePeriod node, Object data) throws ParseException {
		Element element = (Element) data;

		Token s = node.getFirstToken();

		// FOREVER and NEVER are written as lowercase literals; any other period is handled by the
		// first child, which sets maximumDuration itself.
		if (s.image.equals("FOREVER") || s.image.equals("NEVER"))
			element.setAttribute("maximumDuration", s.image.toLowerCase());
		else 
			node.jjtGetChild(0).jjtAccept(this, element);

		return null;
	}

	public Object visit(FdlTimeStamp node, Object data) throws ParseException {

		String value = "";

		Token t = node.getFirstToken();
		String i = t.image;
		String j = node.getLastToken().image;

		// Walks the token chain until it reaches a token whose text equals the last token's text,
		// joining the texts with single spaces; an earlier token with the same text as the last
		// one ends the walk early.
		while (!i.equals(j)) {
			value += i + " ";
			t = t.next;
			i = t.image;
		}
		value += i;

		return value;
	}

	public Object visit(FdlToolSet node, Object data) throws ParseException {
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:toolSet");

		int i = 0;

		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		Token t = (Token) next.jjtAccept(this, null);
		String name = t.image;
		element.setAttribute("name", name);

		i++;

		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			if (!(next instanceof FdlName))
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlToolSetSetting node, Object data)
			throws ParseException {
		Element element = (Element) data;

		Token t = node.getFirstToken();
		// Only DESCRIPTION is handled here; DOCUMENTATION is ignored for tool sets, unlike
		// structures and systems.
		if (t.image.equals("DESCRIPTION")) {
			{
				processDescDoc(element, node);
			}
		}

		return null;
	}

	public Object visit(FdlTopologyDefaultSetting node, Object data)
			throws ParseException {
		Element element = (Element) data;

	    Token t = node.getFirstToken();
        String image = t.image;

		// SERVER settings are applied directly to the given element; every other kind goes into a
		// per-kind container child.
		if (image.equals("SERVER")) {

	        node.childrenAccept(this, data);
			
		} else if (image.equals("PROGRAM_EXECUTION_AGENT")) {
			
			// The container is looked up first so that repeated settings of one kind share a
			// single container element instead of creating duplicates.
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"programExecutionAgentDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:programExecutionAgentDefaultSetting");
				createFDLLocationElement(t, container);
				element.appendChild(container);
			}

			node.childrenAccept(this, container);
		}
		else if (image.equals("PROCESS")) {
			
			// A PROCESS setting may hold both process and activity defaults; each child is routed
			// to its own container, and the activity container is the same one an ACTIVITY setting
			// uses.
			for(int i = 0; i < node.jjtGetNumChildren(); i++) {
				Node n = node.jjtGetChild(i);
				if (n instanceof FdlProcessDefaultSetting) {
					
					Element container = getChildNS(element,
							"http://www.ibm.com/workflow/2003",
							"processDefaultSetting");
					if (container == null) {
						container = doc.createElementNS("http://www.ibm.com/workflow/2003",
								"fdl:processDefaultSetting");
						element.appendChild(container);
					}
					
					n.jjtAccept(this, container);
				}
				else if (n instanceof FdlActivityDefaultSetting) {
							
					Element container = getChildNS(element,
							"http://www.ibm.com/workflow/2003",
							"activityDefaultSetting");
					if (container == null) {
						container = doc.createElementNS("http://www.ibm.com/workflow/2003",
								"fdl:activityDefaultSetting");
						element.appendChild(container);
					}
					
					n.jjtAccept(this, container);					
				}
			}
		}
		else if (image.equals("ACTIVITY")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"activityDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:activityDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);
						
		}
		else if (image.equals("PROGRAM")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"programDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:programDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
			
		}
		else if (image.equals("IMPORT")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"importDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:importDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}
		else if (image.equals("OPERATION")) {
			Element container = getChildNS(element,
				"http://www.ibm.com/workflow/2003",
				"operationDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:operationDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}
		else if (image.equals("SESSION")) {
			Element container = getChildNS(element,
				"http://www.ibm.com/workflow/2003",
				"sessionDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:sessionDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}

		return null;
	}

	/**
	 * The caller passes the token before the keyword; the keyword and its value are the next two
	 * tokens. The value token is returned so the caller can continue after it. Unknown keywords
	 * set nothing.
	 */
	public Object visit(FdlUPESContext node, Object data, Token t)
			throws ParseException {
		Element element = (Element) data;
		String s = t.next.image;
		String value = t.next.next.image;

		if (s.equals("MQSYSTEM")) {
			element.setAttribute("mqSystem", value);
		} else if (s.equals("MESSAGE_FORMAT")) {
			element.setAttribute("messageFormat", value);
		} else if (s.equals("PHYSICAL_QUEUE_NAME")) {
			element.setAttribute("physicalQueueName", value);
		} else if (s.equals("QUEUE_MANAGER_NAME")) {
			element.setAttribute("queueManagerName", value);
		} else if (s.equals("VERSION")) {
			element.setAttribute("version", value);
		} else if (s.equals("RELEASE")) {
			element.setAttribute("release", value);
		} else if (s.equals("LEVEL")) {
			element.setAttribute("level", value);
		}

		return t.next.next;
	}
}
