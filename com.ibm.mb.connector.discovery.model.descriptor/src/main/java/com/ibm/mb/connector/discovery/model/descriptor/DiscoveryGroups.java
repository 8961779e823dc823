/*
 * Holds the property groups of one discovery descriptor, and JAXB reads and writes them field by
 * field in the fixed element order given by propOrder. Only discoveryProperties is marked
 * required. The other sections may be absent and then stay null, except the selected-object list,
 * which its getter creates on demand.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
This class represents the discovery groups specified in the descriptor xml file.
**/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discoveryGroups", propOrder = { "discoveryProperties", "filterProperties", "selectedObjectProperties", "selectionProperties", "runtimeConnectionProperties", "outputGenerationProperties" })
public class DiscoveryGroups {

    // Marked required in the bound schema, but the setter itself does not reject null.
    @XmlElement(required = true)
    protected DiscoveryGroup discoveryProperties;
    protected DiscoveryGroup filterProperties;
    // Repeated element with no setter, so callers add entries through the live list that
    // getSelectedObjectProperties returns.
    protected List<SelectedObjectGroup> selectedObjectProperties;
    protected DiscoveryGroup selectionProperties;
    protected DiscoveryGroup runtimeConnectionProperties;
    protected OutputGroup outputGenerationProperties;


    public DiscoveryGroup getDiscoveryProperties() {
        return discoveryProperties;
    }


    public void setDiscoveryProperties(DiscoveryGroup value) {
        this.discoveryProperties = value;
    }

    public DiscoveryGroup getFilterProperties() {
        return filterProperties;
    }


    public void setFilterProperties(DiscoveryGroup value) {
        this.filterProperties = value;
    }


    // Creates an empty ArrayList on the first call when none was unmarshalled, so callers never
    // get null. Changes made to the returned list change this object directly.
    public List<SelectedObjectGroup> getSelectedObjectProperties() {
        if (selectedObjectProperties == null) {
            selectedObjectProperties = new ArrayList<SelectedObjectGroup>();
        }
        return this.selectedObjectProperties;
    }


    public DiscoveryGroup getSelectionProperties() {
        return selectionProperties;
    }


    public void setSelectionProperties(DiscoveryGroup value) {
        this.selectionProperties = value;
    }


    public DiscoveryGroup getRuntimeConnectionProperties() {
        return runtimeConnectionProperties;
    }


    public void setRuntimeConnectionProperties(DiscoveryGroup value) {
        this.runtimeConnectionProperties = value;
    }


    // Output generation is the one section typed as OutputGroup rather than DiscoveryGroup.
    public OutputGroup getOutputGenerationProperties() {
        return outputGenerationProperties;
    }


    public void setOutputGenerationProperties(OutputGroup value) {
        this.outputGenerationProperties = value;
    }

}
