/*
 * Renders a JSF command link together with an icon that opens a client-side popup menu for one
 * named item, or that shows the progress of an asynchronous query. encodeBegin writes, in order, a
 * one-row table, a hidden field holding the item name, the icon (with or without a menu anchor and
 * scripts, depending on state), an optional hidden action field, and then opens the link cell.
 * encodeEnd closes that cell, the row and the table, so the two always run as a pair. On postback,
 * decode and queueEvent read the hidden fields back by client-id suffix and queue a
 * DynamicLinkEvent. The attributes name, renderMenu, menuType and state can each be a literal or a
 * value binding, and they survive requests through a five-slot state array.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.event.DynamicLinkEvent;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.webapp.UIComponentTag;

/**
 * This component renders an anchor link showing additional icon that reveal a popup menu with 
 * different actions. The popup menu allows to delete and move the navigated item.
 * The components stores the name of the navigated item as hidden value in JSF and 
 * render the different management actions and menus by itself.  
 */
public class DynamicLink extends HtmlCommandLink {

    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

    // the object identifier of the managed item
    private String name = null;

    // controls if the popup menu is rendered
    private Boolean renderMenu = null;

    // controls the displayed content of the popup menu
    public static final String MENU_TYPE_ALL = "all";
    public static final String MENU_TYPE_DELETE_AND_MOVE = "deleteAndMove";
    public static final String MENU_TYPE_NO_MOVE = "noMove";
    public static final String MENU_TYPE_MOVE_ONLY = "moveOnly";
    public static final String MENU_TYPE_ASYNC = "async";
    /**
     * Local literal menu type. When null, getMenuType falls back to the "menuType" binding and
     * then to MENU_TYPE_ALL. The result is passed unquoted-escaped into the client showMenu call,
     * so it must stay one of the five constants above.
     */
    private String menuType = null;
    
    // current state of the asynchronous queries
    private String state = null;
    /**
     * STATE_NONE equals the "NONE" default returned by getState. Any state outside the five ASYNC_
     * values renders the clickable menu anchor. The ASYNC_ values replace the anchor with status
     * icons and scripts.
     */
    public static final String STATE_NONE = "NONE";
    public static final String STATE_PREPARING = "ASYNC_PREPARING";
    public static final String STATE_PREPARED = "ASYNC_PREPARED";
    public static final String STATE_RUNNING = "ASYNC_RUNNING";
    public static final String STATE_OK = "ASYNC_OK";
    public static final String STATE_FAILED = "ASYNC_FAILED";

    /**
     * Constructor
     */
    public DynamicLink() {
        // The constructor does nothing except emit a trace exit record.
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(this);
        }
    }
    
    //------------------------------------------------------------------------------
    // respected tags
    //------------------------------------------------------------------------------
    
    /**
     * Returns the name
     */
    public String getName() {
        // Resolution order is the local literal first, then the "name" binding. The result is null
        // when neither exists. A binding that yields a non-String value makes the cast throw
        // ClassCastException.
        String result = null;

        if (null != this.name) {
            result = this.name;
        } else {
            ValueBinding vb = getValueBinding("name");

            if (vb != null)
                result = (String) vb.getValue(getFacesContext());
        }

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(result);
        }

        return result;
    }
    
    public String getJSEscapedName() {
    	String result = getName();
    	if (result != null) {
    		StringBuilder sb = new StringBuilder(result.length() + 16);
    		for (int i = 0; i < result.length(); i++) {
    			char c = result.charAt(i);
    			switch (c) {
    			// Each source character is visited once, so doubling the backslash cannot
    			// interfere with the escapes added for later characters.
    			case '\\':
    				sb.append("\\\\");
    				break;
    			case '\'':
    				sb.append("\\'");
    				break;
    			case '"':
    				sb.append("\\\"");
    				break;
    			case '<':
    			case '>':
    			case '&':
    				sb.append(String.format("\\u%04X", (int) c));
    				break;
    			default:
    				if (c < 0x20 || c == 0x2028 || c == 0x2029) {
    					sb.append(String.format("\\u%04X", (int) c));
    				} else {
    					sb.append(c);
    				}
    			}
    		}
    		result = sb.toString();
    		return result;
    	} else {
    		return null;
    	}
    }
    
    /**
     * Setter for the renderMenu variable
     */
    public void setRenderMenu(Boolean menu) {
        this.renderMenu = menu;
    }
    
    /**
     * Returns the rendedMenu flag.
     * @return <code>Boolean</code> indicating if the popup menu should be rendered. Default is <code>true</code>.
     */
    public Boolean getRenderMenu() {
    	// A local value set through setRenderMenu or restored from state takes precedence over any
    	// binding.
    	if (this.renderMenu != null) {
            return renderMenu;
    	}

    	ValueBinding vb = getValueBinding("renderMenu");
    	// The default is true when there is neither a literal nor a binding. A binding that
    	// evaluates to null returns null here, and the boolean unboxing in encodeBegin then
    	// throws.
    	return vb != null ? (Boolean) vb.getValue( getFacesContext() ) : new Boolean(true);
    }
    
    /**
     * Set the name
     */ 
    public void setName(String name) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(name);
        }
        this.name = name;
    }
    
    public String getState()
    {
      // The local literal wins, then the "state" binding. Otherwise "NONE" is returned, which
      // matches STATE_NONE and so renders the normal menu anchor.
      if (null != this.state)
        return this.state;
      else {
        ValueBinding vb = getValueBinding("state");

        if (vb != null) {
          return (String) vb.getValue(getFacesContext());
        }
        return "NONE";
      }
    }

    public void setState(String s)
    {
      this.state = s;
    }
    
    /**
     * Always returns one of the five MENU_TYPE constants, never null. encodeBegin relies on this
     * when it inserts the value into the href script unescaped.
     */
    public String getMenuType() {
    	if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(menuType);
    	}
    	
    	String type = null;
    	
    	if (menuType != null) {
    		type = menuType;
    	} else {
    		ValueBinding vb = getValueBinding("menuType");
    		if (vb != null) {
    			type = (String) vb.getValue(getFacesContext());
    		}
    	}
    	
    	// An unknown value, for example "delete", is traced at debug level and replaced by
    	// MENU_TYPE_ALL, so it is never sent to the client.
    	if (type != null && !MENU_TYPE_ALL.equals(type) && !MENU_TYPE_DELETE_AND_MOVE.equals(type) && !MENU_TYPE_NO_MOVE.equals(type) && !MENU_TYPE_ASYNC.equals(type) && !MENU_TYPE_MOVE_ONLY.equals(type)) {
    		if (BPCClientTrace.isTracing) {
    			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Invalid value for menuType: " + type);
    		}
    		type = MENU_TYPE_ALL;
    	}
    	
    	// With neither a literal nor a binding, the full menu is the default.
    	if (type == null) {
    		type = MENU_TYPE_ALL;
    	}
    	
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.exit(type);
    	}
    	return type;
    }
    
    public void setMenuType(String menuType) {
    	this.menuType = menuType;
    }
    
    /**
     * @see UIComponent#decode
     */
    public void decode(FacesContext facesContext) {
        String clientId = getClientId(facesContext);
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("clientId: " + clientId);
        }

        // The superclass decode runs first so the standard link-click detection can queue its
        // ActionEvent. That event arrives in this class's queueEvent and is converted there.
        super.decode(facesContext);
        
        // The parameter names are built from the same suffix helpers that encodeBegin used for the
        // hidden input ids. Both sides must keep the same suffixes.
        Map<String, String> parameter = facesContext.getExternalContext().getRequestParameterMap();
        String linkAction = parameter.get(getClientIdAction(clientId));
        String linkName = parameter.get(getClientIdQueryName(clientId));

        // The action field is rendered with an empty value and is only filled on the client once a
        // menu entry is chosen. It is absent entirely when no menu was rendered. In any of these
        // cases no menu event is raised.
        if (linkAction == null || "".equals(linkAction) || linkName == null) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit();
            }
            return;            
        }

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "linkAction: " + linkAction + " - linkName: " + linkName);
        }        
        
        // This event carries the chosen action and the item name, and goes through queueEvent's
        // else branch straight to the superclass.
        DynamicLinkEvent linkEvent = new DynamicLinkEvent(this, linkAction, linkName, null); 
        this.queueEvent(linkEvent);
    }
    
    /**
     * Add a new ActionEvent if one occurs and add the name parameter of the linked object to the event
     */
    public void queueEvent(FacesEvent event) {
        // Only plain ActionEvents are rewritten. DynamicLinkEvents are let through unchanged,
        // which keeps the event queued by decode from being converted a second time.
        if (event instanceof ActionEvent && !(event instanceof DynamicLinkEvent)) {
            FacesContext ctx = this.getFacesContext();
        	
            // The client id comes from the event's source component, so the name field looked up
            // is the one rendered for that component.
            String clientId = ((ActionEvent)event).getComponent().getClientId(ctx); 
        	    
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry("clientId: " + clientId);
            }

            Map<String, String> parameter = getFacesContext().getExternalContext().getRequestParameterMap();
        	String linkName = parameter.get(getClientIdQueryName(clientId));
        	      
        	// When the hidden name field is missing from the request, nothing is queued and the
        	// original ActionEvent is dropped.
        	if (linkName != null) {
        	    if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "linkName: " + linkName);
        	    }        	        
        	    // The action argument is null here because this event comes from a click on the
        	    // link itself, not from a popup menu entry.
        	    DynamicLinkEvent linkEvent = new DynamicLinkEvent(event.getComponent(), null, linkName, null);
        	    
        	    super.queueEvent(linkEvent);
        	}
        	
        	if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit();
        	}
        	
        } else {
            super.queueEvent(event);
        }
    }
    
    /**
     * Renders the popup menu icon and the link
     * @see UIComponent#encodeBegin
     */
    public void encodeBegin(FacesContext ctx) throws IOException {
    	MethodBinding actionListener = getActionListener();
        ResponseWriter writer = ctx.getResponseWriter();
        // Auto-unboxing the Boolean, so getRenderMenu must not return null.
        boolean renderMenuFlag = getRenderMenu();
        String menuTypeValue = getMenuType();
        String clientId = getClientId(ctx);
        String clientIdIcon = getClientIdIcon(clientId);
        String clientIdQueryName = getClientIdQueryName(clientId);
        String iconStyle = "width:14;height:11;vertical-align:middle;margin-top:2px;margin-bottom:2px;";
           
        // build up a table to show the drop down list and the link
        writer.startElement("table", this);
        writer.writeAttribute("style", "table-layout:fixed;width:100%;", "style");
        writer.startElement("tr", this);
        writer.startElement("td", this);
        writer.writeAttribute("style", "width:18px", "style");
        
        // hidden field to store the name of the linked object
        writer.startElement("input", this);
        writer.writeAttribute("type", "hidden", null);
        writer.writeAttribute("id", clientIdQueryName, null);
        writer.writeAttribute("name", clientIdQueryName, null);
        writer.writeAttribute("value", getName(), null);
        writer.endElement("input");

        // determine if the popup menu should be rendered
        if (actionListener != null && renderMenuFlag) {
        	
        	Locale locale = LocaleUtils.getLocale();
        	String lang = locale.getLanguage();
        	// The languages he, iw and ar select right-to-left menu placement. Every other
        	// language gets ltr.
        	String direction = (lang.equalsIgnoreCase("he") || lang.equalsIgnoreCase("ar") || lang.equalsIgnoreCase("iw")) ? "rtl" : "ltr";
                 	    
            // the anchor opening the popup menu is only rendered while no asynchronous query is active
        	if (!getState().equals(STATE_RUNNING) && !getState().equals(STATE_PREPARING) && 
        		!getState().equals(STATE_PREPARED) && !getState().equals(STATE_OK) &&
        		!getState().equals(STATE_FAILED))
        	{
        	  writer.startElement("a", this);

        	  // The client showMenu call receives the icon element, the menu type, the text
        	  // direction and the escaped item name, in that order. The four-argument signature
        	  // must match the page script.
        	  writer.writeAttribute("href", "javascript:showMenu(document.getElementById('" + clientIdIcon + "'), '" + menuTypeValue + "', '" + direction + "','" + getJSEscapedName() + "')", "href");

        	  writer.writeAttribute("class", "popupDynamicLink", null);
        	}
        	writer.startElement("img", this);
            writer.writeAttribute("id", clientIdIcon, "id");
            writer.writeAttribute("style", iconStyle + ";cursor:pointer", "style"); 
            
            // This brace-less if governs the whole state chain below, and the else further down
            // pairs with it. For the menu types all, noMove and async, the icon reflects the query
            // state. For deleteAndMove and moveOnly, the viewPredefined icon is always shown,
            // whatever the state.
            if (MENU_TYPE_ALL.equals(menuTypeValue) || MENU_TYPE_NO_MOVE.equals(menuTypeValue) || MENU_TYPE_ASYNC.equals(menuTypeValue))

              if (getState().equals(STATE_PREPARING))
              {
                writer.writeAttribute("src", FacesUtils.getImageUrl("viewUser.gif"), "src");
              }
              else if (getState().equals(STATE_PREPARED))
              {
                writer.writeAttribute("src", FacesUtils.getImageUrl("viewUser.gif"), "src");
              }
              else if (getState().equals(STATE_RUNNING))
              {
                writer.writeAttribute("src", FacesUtils.getImageUrl("asyncProgess.gif"), "src");
              }
              else if (getState().equals(STATE_OK))
              {
                writer.writeAttribute("src", FacesUtils.getImageUrl("asyncOk.gif"), "src");

                // In the OK and FAILED states the icon itself becomes interactive, showing the
                // query result by keyboard or click, because no anchor surrounds it.
                writer.writeAttribute("onkeydown", "showAsyncResult(this.id)", "onkeydown");
                writer.writeAttribute("onClick", "showAsyncResult(this.id)", "onClick");
              }
              else if (getState().equals(STATE_FAILED))
              {
                writer.writeAttribute("src", FacesUtils.getImageUrl("asyncFailed.gif"), "src");

                writer.writeAttribute("onkeydown", "showAsyncResult(this.id);", "onkeydown");
                writer.writeAttribute("onClick", "showAsyncResult(this.id);", "onClick");
              }
              else {
            	  writer.writeAttribute("src", FacesUtils.getImageUrl("viewUser.gif"), "src");
              }
            else {
                writer.writeAttribute("src", FacesUtils.getImageUrl("viewPredefined.gif"), "src");
            }

            // The popup hint appears only on the normal menu icon. The onLoad handler replaces the
            // English default with the client-side SHOW_POPUP_TEXT value once the image loads.
            if (!getState().equals(STATE_PREPARING) &&
            		!getState().equals(STATE_RUNNING) &&
            		!getState().equals(STATE_PREPARED) &&
            		!getState().equals(STATE_OK) &&
            		!getState().equals(STATE_FAILED))
            {
              writer.writeAttribute("alt", "Show pop-up menu", "alt");
              writer.writeAttribute("title", "Show pop-up menu", "title");
              
              writer.writeAttribute("onLoad", "this.alt=SHOW_POPUP_TEXT;this.title=SHOW_POPUP_TEXT", "onLoad");
            }
            writer.endElement("img");

            // This condition must stay identical to the one that opened the anchor. Otherwise the
            // end element would be unbalanced.
            if (!getState().equals(STATE_RUNNING) &&
	        		!getState().equals(STATE_PREPARING) &&
	        		!getState().equals(STATE_PREPARED) &&
	        		!getState().equals(STATE_OK) &&
	        		!getState().equals(STATE_FAILED))
	        	{
	        	  writer.endElement("a");
	        	}
            
            // In the PREPARED state the page starts the asynchronous request. In the RUNNING state
            // it polls for completion. Both scripts receive the escaped name and the icon id, so
            // the client can update that icon.
            if (getState().equals(STATE_PREPARED))
            {
              writer.startElement("script", this);
              writer.write("triggerAsyncRequest('" + getJSEscapedName() + "','" + clientIdIcon + "');");
              writer.endElement("script");
            }
            if (getState().equals(STATE_RUNNING))
            {
              writer.startElement("script", this);
              writer.write("pollQueryState('" + getJSEscapedName() + "','" + clientIdIcon + "');");
              writer.endElement("script");
            }
     
        // there is no popup menu delivered for the link
        } else {
            // Without a menu, a plain icon with an empty alt text is shown. No anchor and no
            // action field are rendered, so decode finds no action and raises no menu event.
            writer.startElement("img", this);
            writer.writeAttribute("style", iconStyle, "style"); 
            writer.writeAttribute("src", FacesUtils.getImageUrl("viewNoMenu.gif"), "src");
            writer.writeAttribute("alt", "", "alt");
            writer.writeAttribute("title", "", "title");
            writer.endElement("img");
        }
        
        // the value of this hidden field is set on the client after an action has been choosen
        if (actionListener != null && renderMenuFlag) {
            String clientIdAction = getClientIdAction(clientId);
            
            writer.startElement("input", this);
            writer.writeAttribute("type", "hidden", null);
            writer.writeAttribute("id", clientIdAction, null);
            writer.writeAttribute("name", clientIdAction, null);
            writer.writeAttribute("value", "", null);
            writer.endElement("input");
        }
        
        // The icon cell is closed and the link cell is left open. The superclass then renders the
        // anchor inside it, and encodeEnd closes the cell.
        writer.endElement("td");
        writer.startElement("td", this);
        
        // finally render the anchor link
        super.encodeBegin(ctx);        
    }

    /**
     * Terminates the generation of the link
     * @see UIComponent#encodeEnd
     */
    public void encodeEnd(FacesContext ctx) throws IOException {        
        // The superclass closes the link first, so the td, tr and table opened in encodeBegin are
        // closed in reverse order around it.
        super.encodeEnd(ctx);
        
        ResponseWriter writer = ctx.getResponseWriter();
        writer.endElement("td");
        writer.endElement("tr");
        writer.endElement("table");
    }

    //-----------------------------------------------------------------------------------------
    // methods for common data
    //-----------------------------------------------------------------------------------------
    
    /**
     * Builds the client id required for the id of the image.
     */
    private String getClientIdIcon(String clientId) {
        // For example, clientId form:link gives form:link:popupMenu as the id of the icon element.
        return clientId + ":popupMenu";
    }

    /**
     * Builds the client id required for the action
     */
    private String getClientIdAction(String clientId) {
        // For the same clientId this gives form:link:popupMenu:action, which is the icon id plus
        // an action suffix.
        return clientId + ":popupMenu:" + "action";
    }
    
    /**
     * Builds the client id required for the linked object
     */
    private String getClientIdQueryName(String clientId) {
        // For the same clientId this gives form:link:queryName, the id of the hidden name field.
        return clientId + ":" + "queryName";
    } 
    
    //-----------------------------------------------------------------------------------------
    // methods for dynamic binding
    //-----------------------------------------------------------------------------------------
    
    /**
     * restoreState
     */
    public void restoreState(FacesContext context, Object stateObject) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("Restoring attributes...");
        }
        
        // The state object must be the five-slot array built by saveState. Slot 0 is the
        // superclass state, and slots 1 to 4 hold name, renderMenu, menuType and state.
        Object superState = ((Object[]) stateObject)[0];
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "superState: " + (Object[]) superState);
        }        
        
        super.restoreState(context, superState);
        
        // restore name
        String nameState = null;        
        
        // A null slot leaves the field at its current value and creates no binding.
        if (((Object[]) stateObject)[1] != null) {
            nameState = (String) ((Object[]) stateObject)[1];
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "name = " + nameState);
            }
            
            // A value-reference string, such as one in #{...} form, is turned back into a binding.
            // Any other string is restored as the literal.
            if (UIComponentTag.isValueReference(nameState)) {
                setValueBinding("name", nameState);
            } else {
                this.name = nameState;
            }
        }

        // restore renderMenu
        if (((Object[]) stateObject)[2] != null) {
            Object renderMenuState = ((Object[]) stateObject)[2];
        	
            // Slot 2 holds either a Boolean literal or a binding expression string written by
            // saveState. Anything that is not a Boolean is treated as an expression string.
            if (renderMenuState instanceof Boolean) {
                this.renderMenu = (Boolean) renderMenuState;
                
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "renderMenu = " + this.renderMenu);
                }
            } else {
                setValueBinding("renderMenu", (String) renderMenuState);
                    
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "renderMenu = " + (String) renderMenuState);
                }
            }
        }
        
        // restore menuType
        if (((Object[]) stateObject)[3] != null) {
        	String menuTypeState = (String) ((Object[]) stateObject)[3];
                
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "menuType = " + menuTypeState);
            }
        	
            // The same literal-or-binding rule as for name applies to menuType.
            if (UIComponentTag.isValueReference((String) ((Object[]) stateObject)[3])) {
                setValueBinding("menuType", menuTypeState);
            } else {
                menuType = menuTypeState;
            }
        }
        
        // restore state
        if (((Object[]) stateObject)[4] != null) {
        	String stateState = (String) ((Object[]) stateObject)[4];
                
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "state = " + stateState);
            }
        	
            // The same rule restores state. A literal here overrides any binding when getState is
            // called.
            if (UIComponentTag.isValueReference(stateState)) {
                setValueBinding("state", stateState);
            } else {
                state = stateState;
            }
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit("action = " + (getAction() == null ? "none" : getAction().getExpressionString()));
        }
    }
    
    /**
     * saveState
     */
    public Object saveState(FacesContext context) {

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("Saving attributes...");
        }
        
        Object superState = super.saveState(context);
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "superState: " + (Object[]) superState);
        }        
        
        // The slot order must match the indexes read in restoreState.
        Object[] state = new Object[5];
        
        state[0] = superState;

        state[1] = this.name;

        state[2] = this.renderMenu;

        state[3] = this.menuType;
        
        state[4] = this.state;
        
        // Without a local literal, the binding's expression string is saved so that restoreState
        // can rebuild the binding. Without a binding, the plain attribute-map value is stored
        // instead.
        if (this.name == null) {
            if (getValueBinding("name") == null) {
                state[1] = getAttributes().get("name");
            } else {
                state[1] = getValueBinding("name").getExpressionString();
            }
            
        	if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "name = " + (String) state[1]);
        	}
        }

        if (this.renderMenu == null) {
            if (getValueBinding("renderMenu") == null) {
                // This value may be a Boolean or some other object, and restoreState treats every
                // non-Boolean as an expression string.
                state[2] = getAttributes().get("renderMenu");
            } else {
                state[2] = getValueBinding("renderMenu").getExpressionString();
            }
            
        	if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "renderMenu = " + state[2]);
        	}
        }
        
        if (this.menuType == null) {
        	if (getValueBinding("menuType") == null) {
                state[3] = getAttributes().get("menuType");
            } else { 
            	state[3] = getValueBinding("menuType").getExpressionString();
            }
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "menuType = " + (String) state[3]);
            }
        }
        
        // The field name state is shadowed in this method by the local array. Here this.state is
        // the field holding the async query state.
        if (this.state == null) {
        	if (getValueBinding("state") == null) {
                state[4] = getAttributes().get("state");
            } else { 
            	state[4] = getValueBinding("state").getExpressionString();
            }
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "state = " + (String) state[4]);
            }
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit("action = " + this.getAction());
        }

        return state;
    }
    
    /**
     * Creates a value binding from the given expression and sets it for the attribute.
     * @param attributeName
     * @param attributeValue
     */
    protected void setValueBinding(String attributeName, String attributeValue) {
        // The binding is built through the current request's Application, so this method needs an
        // active FacesContext, as it has during restoreState.
        FacesContext ctx = FacesContext.getCurrentInstance();
        Application app = ctx.getApplication();
       
        ValueBinding vb = app.createValueBinding(attributeValue);
        setValueBinding(attributeName, vb);
         
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(attributeName + "; " + vb.getExpressionString());
        }
    }

}
