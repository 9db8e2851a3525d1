// Stand-in for the profile tool's registry Profile: one <profile> entry of profileRegistry.xml.
package com.ibm.wsspi.profile.registry;

import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileTemplate;

import java.io.File;
import java.util.List;

public class Profile extends WSProfile {

    private final String name;
    private final List augmentors;
    private final String template;
    private final boolean isDefault;

    public Profile(String name, File path, List augmentors) {
        this(name, path, augmentors, "", false);
    }

    /** An entry with the path of the template the profile was made from and whether it is the default profile. */
    public Profile(String name, File path, List augmentors, String template, boolean isDefault) {
        super(path);
        this.name = name;
        this.augmentors = augmentors;
        this.template = template;
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /** A profile is valid while its folder is there. */
    public boolean isProfileValid() {
        return getPath().isDirectory();
    }

    /** The template the profile was made from. */
    public WSProfileTemplate getWSProfileTemplateRelaxed() {
        return new WSProfileTemplate(template);
    }

    /** The templates it was augmented with. */
    public List<WSProfileTemplate> getAugmentationTemplatesRelaxed() {
        List<WSProfileTemplate> templates = new java.util.ArrayList<WSProfileTemplate>();
        for (Object path : augmentors) {
            templates.add(new WSProfileTemplate((String) path));
        }
        return templates;
    }

    public String getName() {
        return name;
    }

    /** The template paths of the profile's augment entries, in registry order. */
    public List getAugmentors() {
        return augmentors;
    }

    /** The templates the profile was augmented with, as the registry lists them. */
    public List getAugmentationTemplates() {
        return augmentors;
    }
}
