/*
 * The jackpot amount, and the bound of the random roll that the bet is compared against.
 */
package com.h5g.math.util.beans;

public record ProgressiveConfig(long value, long odds) {}
