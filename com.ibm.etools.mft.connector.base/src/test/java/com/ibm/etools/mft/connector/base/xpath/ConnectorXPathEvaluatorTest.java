/*
 * Tests the pp:getValue XPath function of a connector evaluator. The values come from a provider
 * lambda that looks ids up in a map, so a missing id gives null and evaluates as an empty string,
 * as the concat case shows.
 */
package com.ibm.etools.mft.connector.base.xpath;

import static org.junit.Assert.*;

import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.junit.Test;

public class ConnectorXPathEvaluatorTest {

	private ConnectorXPathEvaluator evaluator(Map<String, String> values) {
		ConnectorXPathEvaluator evaluator = ConnectorXPathManager.getConnectorXPathManager().createConnectorXPathEvaluator();
		evaluator.setConnectorExpressionProvider((e, id) -> values.get(id));
		return evaluator;
	}

	@Test
	public void evaluatesGetValueThroughTheProvider() throws Exception {
		ConnectorXPathEvaluator evaluator = evaluator(Map.of("host", "localhost", "secure", "true"));
		assertEquals("localhost", evaluator.evaluate("pp:getValue('host')"));
		assertEquals("-x", evaluator.evaluate("concat(pp:getValue('missing'), '-x')"));
		assertTrue(evaluator.evaluateBoolean("pp:getValue('secure') = 'true'"));
		assertFalse(evaluator.evaluateBoolean("pp:getValue('host') = 'remote'"));
		evaluator.compileExpression("pp:getValue('host')");

		// Once a new value is set, getValue is expected to return it instead of the provider's
		// value.
		evaluator.setNewValue("fromEvent");
		assertEquals("fromEvent", evaluator.evaluate("pp:getValue('host')"));
	}

	@Test
	public void wrongArgumentCountFails() throws Exception {
		try {
			evaluator(Map.of()).evaluate("pp:getValue('a', 'b')");
			fail();
		} catch (XPathExpressionException e) {
			// The message and the cause are joined, because the arity error may appear in either
			// one.
			assertTrue(String.valueOf(e.getMessage()) + e.getCause(), String.valueOf(e.getMessage() + e.getCause()).contains("Wrong number of arguments (getValue)"));
		}
	}
}
