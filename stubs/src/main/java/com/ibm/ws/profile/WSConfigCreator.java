// Stand-in for the profile tool's command (manageprofiles) in process: -delete/-deleteAll remove entries of the profile registry.
package com.ibm.ws.profile;

import com.ibm.wsspi.profile.WSProfile;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WSConfigCreator {

    /** Return codes as the profile command gives them: 0 success, 1 failure. */
    public static int mainForInProcessCalls(String[] args) {
        // Only -delete with -profileName, and -deleteAll, are handled; any other command gives 1,
        // while the real manageprofiles command also creates and augments profiles.
        List argList = Arrays.asList(args);
        boolean all = argList.contains("-deleteAll");
        int nameAt = argList.indexOf("-profileName");
        String name = nameAt >= 0 && nameAt + 1 < args.length ? args[nameAt + 1] : null;
        if (!all && !(argList.contains("-delete") && name != null)) {
            return 1;
        }
        try {
            File registry = WSProfile.getRegistryFile(System.getProperty("was.install.root"));
            if (registry == null) {
                return 1;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            Document doc = factory.newDocumentBuilder().parse(registry);
            NodeList profiles = doc.getElementsByTagName("profile");
            boolean removed = false;
            for (int i = profiles.getLength() - 1; i >= 0; i--) {
                Element profile = (Element) profiles.item(i);
                if (all || profile.getAttribute("name").equals(name)) {
                    profile.getParentNode().removeChild(profile);
                    removed = true;
                }
            }
            if (!removed && !all) {
                return 1;
            }
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(registry));
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }
}
