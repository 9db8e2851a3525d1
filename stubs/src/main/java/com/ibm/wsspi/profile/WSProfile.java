// Stand-in for the profile tool's WSProfile: reads the profile registry file
// (<was.install.root>/properties/profileRegistry.xml, or the file named by was.profile.registry).
package com.ibm.wsspi.profile;

import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WSProfile {

    private final File path;

    protected WSProfile(File path) {
        this.path = path;
    }

    /** The profile's folder. */
    public File getPath() {
        return path;
    }

    /** The registry file of an installation, or null when it has none. */
    public static File getRegistryFile(String wasHome) throws WSProfileException {
        String named = System.getProperty("was.profile.registry");
        if (named != null) {
            return new File(named);
        }
        if (wasHome == null) {
            return null;
        }
        File file = new File(wasHome + File.separator + "properties" + File.separator + "profileRegistry.xml");
        return file.exists() ? file : null;
    }

    /** The profiles of the registry of this installation (system property was.install.root). */
    public static List getProfileList() throws WSProfileException {
        File registry = getRegistryFile(System.getProperty("was.install.root"));
        if (registry == null) {
            throw new WSProfileException("No profile registry found");
        }
        return getProfileList(registry);
    }

    public static List getProfileList(File registry) throws WSProfileException {
        List profiles = new ArrayList();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = factory.newDocumentBuilder().parse(registry);
            NodeList nodes = doc.getElementsByTagName("profile");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element profile = (Element) nodes.item(i);
                List augmentors = new ArrayList();
                NodeList augments = profile.getElementsByTagName("augmentor");
                for (int j = 0; j < augments.getLength(); j++) {
                    augmentors.add(((Element) augments.item(j)).getAttribute("template"));
                }
                profiles.add(new Profile(profile.getAttribute("name"), new File(profile.getAttribute("path")), augmentors,
                        profile.getAttribute("template"), "true".equals(profile.getAttribute("isDefault"))));
            }
        } catch (Exception e) {
            throw new WSProfileException("Cannot read profile registry " + registry, e);
        }
        return profiles;
    }

    /** The registered profile of that name, or null. */
    public static Profile getProfile(String profileName) throws WSProfileException {
        List profiles = getProfileList();
        for (int i = 0; i < profiles.size(); i++) {
            Profile profile = (Profile) profiles.get(i);
            if (profile.getName().equals(profileName)) {
                return profile;
            }
        }
        return null;
    }

    /** The registered profile of that name in that registry, or null. */
    public static Profile getProfile(String profileName, File registry) throws WSProfileException {
        for (Object o : getProfileList(registry)) {
            if (((Profile) o).getName().equals(profileName)) {
                return (Profile) o;
            }
        }
        return null;
    }

    /** The name under which the registry holds the profile of that folder, or null. */
    public static String getProfileName(File profileDir, File registry) throws WSProfileException {
        for (Object o : getProfileList(registry)) {
            Profile profile = (Profile) o;
            if (profile.getPath().getAbsoluteFile().toPath().normalize().equals(profileDir.getAbsoluteFile().toPath().normalize())) {
                return profile.getName();
            }
        }
        return null;
    }

    /** The registry's default profile (isDefault="true"), else its first, or null when it has none. */
    public static Profile getDefaultProfile(File registry) throws WSProfileException {
        List profiles = getProfileList(registry);
        for (Object o : profiles) {
            if (((Profile) o).isDefault()) {
                return (Profile) o;
            }
        }
        return profiles.isEmpty() ? null : (Profile) profiles.get(0);
    }
}
