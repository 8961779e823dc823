/*
 * Maps a function QName from an XPath expression to a proxy around the matching registered
 * connector function, and returns null when none matches.
 */
package com.ibm.etools.mft.connector.base.xpath;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathFunction;
import javax.xml.xpath.XPathFunctionResolver;

public class ConnectorXPathFunctionResolver implements XPathFunctionResolver {

	private ConnectorXPathEvaluator evaluator;

	public ConnectorXPathFunctionResolver(ConnectorXPathEvaluator evaluator) {
		this.evaluator = evaluator;
	}

	public XPathFunction resolveFunction(QName name, int arity) {
		ConnectorXPathManager connectorXPathManager = evaluator.getConnectorXPathManager();
		List functionNames = connectorXPathManager.getXPathFunctionNames();
		List connectorXPathFunctions = connectorXPathManager.getXPathFunctions();

		// Relies on the manager keeping its name list and function list index-aligned. QName
		// equality compares namespace URI and local name but not prefix, and arity is not compared
		// here.
		for (int i = 0; i < connectorXPathFunctions.size(); i++) {
			QName functionName = (QName) functionNames.get(i);

			if (functionName.equals(name)) {
				return new ConnectorXPathFunctionProxy(evaluator,
						(IConnectorXPathFunction) connectorXPathFunctions.get(i));
			}
		}
		return null;
	}

}
