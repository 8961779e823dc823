package com.ibm.etools.mft.connector.base;

import java.util.Objects;

/**
 * One symbol a connector contributes to the builder's symbol table, equal to another with the same
 * symbol.
 */
public class ConnectorBuilderSymbolData {

	private String symbol;

	public ConnectorBuilderSymbolData(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public boolean equals(Object obj) {
		// Two null symbols compare equal, and a null argument fails the instanceof test, so equals
		// returns false for it.
		return obj instanceof ConnectorBuilderSymbolData && Objects.equals(symbol, ((ConnectorBuilderSymbolData) obj).symbol);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(symbol);
	}
}
