/*
 * Checks that the shared OrderIdGenerator hands out strictly rising ids.
 */
package com.synera.supermarketpos.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrderIdGeneratorTest {

    @Test
    public void idsKeepGrowingWithinOneMillisecond() {
        OrderIdGenerator generator = OrderIdGenerator.getInstance();
        long previous = generator.nextId();
        // Many of these 5000 calls can fall in the same millisecond, and the ids must still rise.
        for (int i = 0; i < 5000; i++) {
            long id = generator.nextId();
            assertTrue(id > previous);
            previous = id;
        }
    }
}
