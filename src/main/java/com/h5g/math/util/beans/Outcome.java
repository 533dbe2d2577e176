/*
 * One award: the symbol name, credit win and free spins won.
 */
package com.h5g.math.util.beans;

public record Outcome(String symbol, long win, int spins) {}
