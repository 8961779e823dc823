/*
 * Maps the root element of the descriptor XML to Java through JAXB field access, so the
 * unmarshaller writes the protected fields directly and the class exposes only getters. The root
 * carries optional plugins and runtime configuration, a list of Discovery entries in the order set
 * by propOrder, and three attributes. Each Discovery bundles its groups, search tree, shared
 * enumerations and specification. Values read as null when the matching element or attribute is
 * absent, except the discovery list, which is created on first access.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import com.ibm.mb.common.model.Enums;
import com.ibm.mb.common.model.Plugins;
import com.ibm.mb.common.model.Specification;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the root of the descriptor xml file: its discoveries and the settings they share.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discoveries", propOrder = { "plugins", "runtimeConfiguration", "discovery" })
public class Discoveries {

    protected Plugins plugins;
    protected RuntimeConfiguration runtimeConfiguration;
    @XmlElement(required = true)
    protected List<Discoveries.Discovery> discovery;
    // Attributes of the root element rather than child elements; each stays null when its
    // attribute is absent.
    @XmlAttribute
    protected String modelVersion;
    @XmlAttribute
    protected String resourceBundleTemplate;
    @XmlAttribute
    protected Boolean writeSensitiveData;

    public Plugins getPlugins() {
        return plugins;
    }

    public RuntimeConfiguration getRuntimeConfiguration() {
        return runtimeConfiguration;
    }

    // Creates the list on first call so callers never see null; the live list is returned, so
    // adding to it changes this model.
    public List<Discoveries.Discovery> getDiscovery() {
        if (discovery == null) {
            discovery = new ArrayList<Discoveries.Discovery>();
        }
        return this.discovery;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public String getResourceBundleTemplate() {
        return resourceBundleTemplate;
    }

    // Returns the wrapper, which is null when the attribute is missing; unboxing it straight into
    // a boolean then throws NullPointerException.
    public Boolean isWriteSensitiveData() {
        return writeSensitiveData;
    }

    /**
     * One discovery: its property groups, search tree, shared enumerations and specification.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "discoveryGroups", "searchTree", "sharedEnums", "specification" })
    public static class Discovery {

        @XmlElement(required = true)
        protected DiscoveryGroups discoveryGroups;
        protected SearchTree searchTree;
        protected Enums sharedEnums;
        protected Specification specification;
        @XmlAttribute
        protected Boolean testConnectionEnabled;

        public DiscoveryGroups getDiscoveryGroups() {
            return discoveryGroups;
        }

        public SearchTree getSearchTree() {
            return searchTree;
        }

        public Enums getSharedEnums() {
            return sharedEnums;
        }

        public Specification getSpecification() {
            return specification;
        }

        // Null when the attribute is absent, so test it before unboxing.
        public Boolean isTestConnectionEnabled() {
            return testConnectionEnabled;
        }
    }

    /**
     * A policy of the discoveries.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Policy {

    }
}
