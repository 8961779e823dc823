/*
 * Lists the kinds of WSDL or XSD construct that a selected object's output can refer to, binding
 * each underscore-joined token in the descriptor XML to a constant. SelectedObjectGroup stores one
 * of these in its outputRef field.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
This class represents the output reference specified in the descriptor xml file.
**/
@XmlType(name = "outputReferenceEnum")
@XmlEnum
public enum OutputReferenceEnum {

    @XmlEnumValue("wsdl_operation")
    WSDL_OPERATION("wsdl_operation"),
    @XmlEnumValue("wsdl_porttype")
    WSDL_PORTTYPE("wsdl_porttype"),
    @XmlEnumValue("wsdl_operationInput")
    WSDL_OPERATION_INPUT("wsdl_operationInput"),
    @XmlEnumValue("wsdl_operationOutput")
    WSDL_OPERATION_OUTPUT("wsdl_operationOutput"),
    @XmlEnumValue("xsd_type")
    XSD_TYPE("xsd_type"),
    @XmlEnumValue("xsd_element")
    XSD_ELEMENT("xsd_element"),
    @XmlEnumValue("wsdl_serviceEndpoint")
    WSDL_SERVICE_ENDPOINT("wsdl_serviceEndpoint");

    private final String value;

    OutputReferenceEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares each constant's token exactly, so "xsd_type" gives XSD_TYPE, while "XSD_TYPE" or
     * the constant name itself throws an IllegalArgumentException.
     */
    public static OutputReferenceEnum fromValue(String v) {
        for (OutputReferenceEnum c: OutputReferenceEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
