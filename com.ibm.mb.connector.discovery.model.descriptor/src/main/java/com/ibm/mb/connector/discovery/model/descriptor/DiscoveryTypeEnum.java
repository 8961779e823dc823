/*
 * Binds the descriptor's discovery type token, "structured" or "unstructured", to an enum constant
 * for JAXB.
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
This class represents the discovery type specified in the descriptor xml file.
**/
@XmlType(name = "discoveryTypeEnum")
@XmlEnum
public enum DiscoveryTypeEnum {

    @XmlEnumValue("structured")
    STRUCTURED("structured"),
    @XmlEnumValue("unstructured")
    UNSTRUCTURED("unstructured");

    private final String value;

    DiscoveryTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Uses an exact, case-sensitive match on the token, so any other string, including null,
     * throws an IllegalArgumentException carrying that input.
     */
    public static DiscoveryTypeEnum fromValue(String v) {
        for (DiscoveryTypeEnum c: DiscoveryTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
