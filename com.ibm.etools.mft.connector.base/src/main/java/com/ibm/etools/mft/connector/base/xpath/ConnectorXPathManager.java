/*
 * Holds the registry of connector XPath functions as a lazily created single instance. On
 * construction it loads the functions and records a QName for each one at the same index. The
 * resolver and the namespace context read these two lists, and createConnectorXPathEvaluator hands
 * out evaluators bound to this registry.
 */
package com.ibm.etools.mft.connector.base.xpath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Main point of interaction for stub XPath functions. Current implementaion
 * allows for a single xpath function. This class can be expanded as required.
 * 
 */
public final class ConnectorXPathManager {

	private List<QName> xpathFunctionNames = new ArrayList<QName>();
	private static ConnectorXPathManager connectorXPathManager = null;

	private List<IConnectorXPathFunction> xpathFunctions = new ArrayList<IConnectorXPathFunction>();

	public static ConnectorXPathManager getConnectorXPathManager() {
		if (connectorXPathManager == null) {
			connectorXPathManager = new ConnectorXPathManager();
		}
		return connectorXPathManager;
	}

	private ConnectorXPathManager() {
		loadConnectorXPathFunctions();
	}
	
	
	public ConnectorXPathEvaluator createConnectorXPathEvaluator() {
		return new ConnectorXPathEvaluator(this);
	}

	private void loadConnectorXPathFunctions() {
		// Replaces the list with the built-in set, which holds only getValue, before the names are
		// derived from it.
		xpathFunctions = loadCustomXPathFunctions();

		for (int i = 0; i < xpathFunctions.size(); i++) {
			IConnectorXPathFunction connectorXPathFunction = xpathFunctions.get(i);
			String functionName = connectorXPathFunction.getFunctionName();
			String ns = connectorXPathFunction.getNamespace();
			String prefix = connectorXPathFunction.getDefaultPrefix();
			// The QName is built from namespace, local name and prefix, so getValue becomes
			// pp:getValue in the connector authoring namespace.
			QName funcQName = new QName(ns, functionName, prefix);
			xpathFunctionNames.add(i, funcQName);
		}
	}

	private List<IConnectorXPathFunction> loadCustomXPathFunctions() {
		List<IConnectorXPathFunction> list = new ArrayList<IConnectorXPathFunction>();
		list.add(new ConnectorGetValueXPathFunction());
		return list;
	}

	/**
	 * Both getters return the live lists, not copies.
	 */
	public List<IConnectorXPathFunction> getXPathFunctions() {
		return xpathFunctions;
	}

	public List<QName> getXPathFunctionNames() {
		return xpathFunctionNames;
	}
}
