/*
 * Topic and tag names for brand messages, filled through the setters. The tests expect brand-added
 * messages on topic COMMODITY_BRAND_TOPIC with tag BRAND_ADD.
 */
package com.ohaotian.commodity.config;

/**
 * Description: MQ主题配置<br>
 */
public class TopicConfig {

    private String brandTopicName;
    private String brandTagName;

    public String getBrandTopicName() {
        return brandTopicName;
    }

    public void setBrandTopicName(String brandTopicName) {
        this.brandTopicName = brandTopicName;
    }

    public String getBrandTagName() {
        return brandTagName;
    }

    public void setBrandTagName(String brandTagName) {
        this.brandTagName = brandTagName;
    }
}
