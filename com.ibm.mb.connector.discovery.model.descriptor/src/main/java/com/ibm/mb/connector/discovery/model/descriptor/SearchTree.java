package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the search tree specified in the descriptor xml file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchTree")
public class SearchTree {

    /**
     * When a node of the search tree may be selected.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SelectionEnablement {

        /**
         * The value change that enables a selection.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ValueChange {

        }

    }
}
