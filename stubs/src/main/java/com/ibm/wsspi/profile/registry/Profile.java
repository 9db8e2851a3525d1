// Stand-in for the profile tool's registry Profile: one <profile> entry of profileRegistry.xml.
package com.ibm.wsspi.profile.registry;

import com.ibm.wsspi.profile.WSProfile;

import java.io.File;
import java.util.List;

public class Profile extends WSProfile {

    private final String name;
    private final List augmentors;

    public Profile(String name, File path, List augmentors) {
        super(path);
        this.name = name;
        this.augmentors = augmentors;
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
