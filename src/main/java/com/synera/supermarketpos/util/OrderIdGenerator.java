package com.synera.supermarketpos.util;

/**
 * Order ids made on the device: the time in milliseconds followed by three digits of sequence,
 * so ids grow and never repeat in this process, even for many orders in one millisecond or when
 * the clock is set back.
 */
public class OrderIdGenerator {
    private static final OrderIdGenerator INSTANCE = new OrderIdGenerator();
    private long lastId;

    public static OrderIdGenerator getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long id = System.currentTimeMillis() * 1000;
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id;
    }
}
