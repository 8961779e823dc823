package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An enumeration of a connector model and its values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enum")
public class Enum {

    /**
     * The values of an enumeration.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EnumValues {

        /**
         * One value of an enumeration.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EnumValue {

            /**
             * With FIELD access, JAXB sets valueName from the attribute. There is no setter, and
             * an absent attribute leaves it null.
             */
            @XmlAttribute
            protected String valueName;

            public String getValueName() {
                return valueName;
            }
        }
    }
}
