/*
 * Stand-in for the maker's framework (not served by any registry): an in-process producer. No broker
 * is rebuilt; each message is logged and kept in memory.
 */
package com.ohaotian.plugin.mq.proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxyMessageProducer {

    private static final Logger logger = LoggerFactory.getLogger(ProxyMessageProducer.class);

    private final List<ProxyMessage> sentMessages = new CopyOnWriteArrayList<>();

    public void sendOneway(ProxyMessage message) {
        logger.info("sendOneway topic={} tag={} body={}", message.getTopic(), message.getTag(), message.getBody());
        sentMessages.add(message);
    }

    public List<ProxyMessage> getSentMessages() {
        return sentMessages;
    }
}
