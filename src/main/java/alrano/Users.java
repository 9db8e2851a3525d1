/*
 * Looks up users and resolves address lists for callers that pass either a numeric user id or a
 * user name. getUserIdFromNameOrId decides which one it is: text that parses as a BigDecimal is
 * taken as an id, and anything else goes to UserCore.getOrCreateUserId. getUser wraps the UserInfo
 * it finds, and resolveAddresses returns the resolved groups as a tw_result XML string with a
 * wasSuccessful attribute.
 */
package alrano;

import com.lombardisoftware.core.GroupInfo;
import com.lombardisoftware.core.TWUserInfo;
import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.core.AlraNoRuntimeException;
import com.lombardisoftware.core.UserInfo;
import com.lombardisoftware.core.XMLUtilities;
import com.lombardisoftware.server.core.ParticipantHelper;
import com.lombardisoftware.server.core.UserCore;
import com.lombardisoftware.server.core.UtilityCore;
import com.lombardisoftware.server.eai.core.ConnectorException;

import java.math.BigDecimal;

import org.jdom.Element;

public class Users {

    public static TWUserInfo getUser( String usernameOrUserId ) throws ConnectorException {
            BigDecimal uid = getUserIdFromNameOrId( usernameOrUserId );
            if (uid != null) {
                UserInfo ui = UserCore.getUserInfoObject(uid);
                if (ui != null)
                    return TWUserInfo.getWrapperData(ui);
            }
        // Reached both when no id can be derived and when no UserInfo exists for the id.
        throw new ConnectorException("User does not exist");
    }

    private static BigDecimal getUserIdFromNameOrId( String usernameOrUserId ) {
        try {
            // For example, "42" yields id 42 directly, while "admin" throws NumberFormatException
            // and falls through to the name lookup; a null argument throws an uncaught
            // NullPointerException here.
            BigDecimal uid = new BigDecimal(usernameOrUserId);
            return uid;
        }
        catch (NumberFormatException nfe) { }

        // Not numeric, so treat the value as a user name
        try {
            return UserCore.getOrCreateUserId(usernameOrUserId);
        } catch (AlraNoException ex) {
            // The checked exception is rethrown as an unchecked one, so callers such as getUser
            // need not declare it.
            throw AlraNoRuntimeException.asAlraNoRuntimeException( ex );
        }
    }

    public static String resolveAddresses( String addressListToResolve, String userNameOrUserId ) {
		return resolveAddresses( addressListToResolve, getUserIdFromNameOrId( userNameOrUserId ) );
	}

    public static String resolveAddresses( String addressListToResolve ) {
		// The cast selects the private BigDecimal overload, because a bare null would be ambiguous
		// between the String and BigDecimal versions.
		return resolveAddresses( addressListToResolve, (BigDecimal) null );
	}

    private static String resolveAddresses( String addressListToResolve, BigDecimal userId ) {
		Element elem = new Element("tw_result");

		try {
            GroupInfo groupInfo = ParticipantHelper.resolveUserGroups( addressListToResolve, false, true );
            groupInfo.toXML(elem);
			elem.setAttribute("wasSuccessful", "true");

        }
        catch (Exception ex) {
            // Failures in resolving or serializing the groups come back as XML rather than as an
            // exception: handleException writes its details into the same element, and
            // wasSuccessful is set to false.
            UtilityCore.handleException(ex, elem);
            elem.setAttribute("wasSuccessful", "false");
		}

		return XMLUtilities.getXMLAsString(elem);
    }
}
