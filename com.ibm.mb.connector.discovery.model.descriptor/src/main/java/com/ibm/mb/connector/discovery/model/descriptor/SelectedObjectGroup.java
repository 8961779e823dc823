/*
 * Describes one selected object in a descriptor: its id, optional node name, node types, two
 * configuration groups and an optional output reference. JAXB binds these in the propOrder
 * sequence, and DiscoveryGroups keeps a list of such objects. Token fields pass through
 * CollapsedStringAdapter, and the node-type list is created by its getter on demand.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import com.ibm.mb.common.model.Group;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
This class represents the selected object group specified in the descriptor xml file.
**/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selectedObjectGroup", propOrder = { "id", "nodeName", "nodeType", "dataConfiguration", "interactionConfiguration", "outputRef" })
public class SelectedObjectGroup {

    // When unmarshalling, CollapsedStringAdapter trims the text and collapses each inner run of
    // whitespace to one space, so an id written as "  a   b " is read as "a b".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String id;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nodeName;
    // Repeated element whose entries are each collapsed like id. There is no setter, so callers
    // edit the list through getNodeType.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected List<String> nodeType;
    // Group comes from the common model package. Both configuration sections use it, and either
    // may be absent, leaving null.
    protected Group dataConfiguration;
    protected Group interactionConfiguration;
    protected OutputReferenceEnum outputRef;


    public String getId() {
        return id;
    }


    public void setId(String value) {
        this.id = value;
    }


    public String getNodeName() {
        return nodeName;
    }


    public void setNodeName(String value) {
        this.nodeName = value;
    }


    // Creates the list on first use so it never returns null. Later calls return the same list, so
    // additions persist in this object.
    public List<String> getNodeType() {
        if (nodeType == null) {
            nodeType = new ArrayList<String>();
        }
        return this.nodeType;
    }


    public Group getDataConfiguration() {
        return dataConfiguration;
    }


    public void setDataConfiguration(Group value) {
        this.dataConfiguration = value;
    }


    public Group getInteractionConfiguration() {
        return interactionConfiguration;
    }


    public void setInteractionConfiguration(Group value) {
        this.interactionConfiguration = value;
    }


    public OutputReferenceEnum getOutputRef() {
        return outputRef;
    }


    public void setOutputRef(OutputReferenceEnum value) {
        this.outputRef = value;
    }

}
