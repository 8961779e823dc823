/*
 * Registry that JAXB consults to create each bound descriptor class, including the static nested
 * types of SearchTree, RuntimeConfiguration and Discoveries, and the root element wrapper. Each
 * create method returns a new instance with no setup, so callers fill it through its setters and
 * live lists. The discoveries element is the one top-level element declared here with
 * @XmlElementDecl, which lets a Discoveries object be read or written as a document root.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
This class represents a hook for all types specified in the descriptor xml file.
**/
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the root element. The namespace must match the descriptor XML exactly, or
     * the element will not bind to Discoveries.
     */
    private final static QName _Discoveries_QNAME = new QName("http://www.ibm.com/mb/connector", "discoveries");


    public ObjectFactory() {
    }


    public SearchTree createSearchTree() {
        return new SearchTree();
    }


    /**
     * Nested types are created through their outer class names, which is why
     * SearchTree.SelectionEnablement.ValueChange has its own method further down.
     */
    public SearchTree.SelectionEnablement createSearchTreeSelectionEnablement() {
        return new SearchTree.SelectionEnablement();
    }


    public RuntimeConfiguration createRuntimeConfiguration() {
        return new RuntimeConfiguration();
    }


    public Discoveries createDiscoveries() {
        return new Discoveries();
    }


    public PolicyGroup createPolicyGroup() {
        return new PolicyGroup();
    }


    public PolicyGroups createPolicyGroups() {
        return new PolicyGroups();
    }


    public OutputGroup createOutputGroup() {
        return new OutputGroup();
    }


    public DiscoveryGroups createDiscoveryGroups() {
        return new DiscoveryGroups();
    }


    public DiscoveryGroup createDiscoveryGroup() {
        return new DiscoveryGroup();
    }


    public ConfigurableNode createConfigurableNode() {
        return new ConfigurableNode();
    }


    public SelectedObjectGroup createSelectedObjectGroup() {
        return new SelectedObjectGroup();
    }


    public SearchTree.SelectionEnablement.ValueChange createSearchTreeSelectionEnablementValueChange() {
        return new SearchTree.SelectionEnablement.ValueChange();
    }


    public RuntimeConfiguration.Jars createRuntimeConfigurationJars() {
        return new RuntimeConfiguration.Jars();
    }


    public RuntimeConfiguration.Libraries createRuntimeConfigurationLibraries() {
        return new RuntimeConfiguration.Libraries();
    }


    public RuntimeConfiguration.ConfigParameter createRuntimeConfigurationConfigParameter() {
        return new RuntimeConfiguration.ConfigParameter();
    }


    public Discoveries.Discovery createDiscoveriesDiscovery() {
        return new Discoveries.Discovery();
    }


    public Discoveries.Policy createDiscoveriesPolicy() {
        return new Discoveries.Policy();
    }


    /**
     * Wraps a Discoveries object with the root QName so it can be marshalled as the discoveries
     * element. The null scope argument makes it a global declaration.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/mb/connector", name = "discoveries")
    public JAXBElement<Discoveries> createDiscoveries(Discoveries value) {
        return new JAXBElement<Discoveries>(_Discoveries_QNAME, Discoveries.class, null, value);
    }

}
