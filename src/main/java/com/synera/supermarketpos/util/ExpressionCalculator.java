/*
 * Evaluates arithmetic text typed on a keypad by passing it to mXparser.
 */
package com.synera.supermarketpos.util;

import org.mariuszgromada.math.mxparser.Expression;

public class ExpressionCalculator {
    public static double evaluate(String plainText) {
        // Drops one trailing '.', '+' or '-' left by unfinished input, so "12+3+" evaluates to 15.
        // Only one character is removed, so "5+-" still ends in '+'.
        if (plainText.endsWith(".") || plainText.endsWith("+") || plainText.endsWith("-")) {
            plainText = plainText.substring(0, plainText.length() - 1);
        }
        Expression expression = new Expression(plainText);
        return expression.calculate();
    }

}
