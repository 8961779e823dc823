/*
 * Resolves namespace prefixes in connector XPath expressions for one evaluator. The xml prefix
 * maps to the standard XML namespace URI. Any other prefix is looked up among the QNames of the
 * functions registered with the evaluator's manager, so pp resolves to the connector authoring
 * namespace. Only the prefix-to-URI direction is implemented.
 */
package com.ibm.etools.mft.connector.base.xpath;

import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * This class implements the namespace context to support connector authoring.
 * Prefixes are resolved against the functions registered with the
 * ConnectorXPathManager.
 *
 */
public class ConnectorNamespaceContext implements NamespaceContext {
	private ConnectorXPathEvaluator evaluator;
	
	public static final String CONNECTOR_AUTHORING_PREFIX = "pp"; //$NON-NLS-1$ 
	public static final String CONNECTOR_AUTHORING_NAMESPACE = "http://www.ibm.com/mb/connector/xpath"; //$NON-NLS-1$
	public static final String DEFAULT_XML_NAMESPACE = "xml"; //$NON-NLS-1$
	
	public ConnectorNamespaceContext(ConnectorXPathEvaluator evaluator) {
		this.evaluator = evaluator;
	}

	public String getNamespaceURI(String prefix) {
		if (prefix == null)
			throw new NullPointerException();
		ConnectorXPathManager connectorXPathManager = evaluator.getConnectorXPathManager();
		if (prefix.equals(ConnectorNamespaceContext.DEFAULT_XML_NAMESPACE))
			return XMLConstants.XML_NS_URI;
		//search the list of Connector specific namespaces
		List namespaceSet = connectorXPathManager.getXPathFunctionNames();
		for (int i=0; i < namespaceSet.size(); i++) {
			QName qname = (QName)namespaceSet.get(i);
			// Matches on the prefix stored in each registered function QName; a prefix with no
			// match yields XMLConstants.NULL_NS_URI rather than null.
			if (qname.getPrefix().equals(prefix)) {
				return qname.getNamespaceURI();
			}
		}
		return XMLConstants.NULL_NS_URI;
	}

	public String getPrefix(String uri) {
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	public Iterator getPrefixes(String uri) {
		throw new UnsupportedOperationException();
	}
}
