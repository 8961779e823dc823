package com.ibm.mb.connector.discovery.model.descriptor;

import com.ibm.mb.common.model.Group;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a discovery group specified in the descriptor xml file: a list of property groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discoveryGroup", propOrder = { "groups" })
public class DiscoveryGroup {

    // Null when the wrapper element is absent, unlike the list inside it.
    protected DiscoveryGroup.Groups groups;

    public DiscoveryGroup.Groups getGroups() {
        return groups;
    }

    /**
     * The property groups of a discovery group.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "group" })
    public static class Groups {

        protected List<Group> group;

        // Created on first call so callers never see null; the stored list is returned, so adding
        // to it changes the model.
        public List<Group> getGroup() {
            if (group == null) {
                group = new ArrayList<Group>();
            }
            return this.group;
        }
    }
}
